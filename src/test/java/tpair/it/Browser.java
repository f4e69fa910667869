package tpair.it;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Drives the running webapp like a browser: one cookie jar (one session), pages as text. */
public class Browser {
    /**
     * Can be set with -Dtpair.url. It must end in "/" because paths are appended to it as they
     * are.
     */
    public static final String BASE = System.getProperty("tpair.url", "http://localhost:8080/tpair/");

    /**
     * Accepting every cookie keeps the session cookie from the login. Each Browser is therefore
     * its own session, and a new Browser starts logged out.
     */
    private final HttpClient client = HttpClient.newBuilder()
            .cookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ALL))
            .followRedirects(HttpClient.Redirect.NORMAL).build();

    /** GET of a path under the webapp, e.g. "SecuritySelectorServlet" or "Home/login.jsp". */
    public String get(String path) {
        return send(HttpRequest.newBuilder(URI.create(BASE + path)).GET());
    }

    /** POST of a form: name, value, name, value ... */
    public String post(String path, String... nameValues) {
        // nameValues must have an even length; an odd one throws ArrayIndexOutOfBoundsException.
        // For example, ("a b", "x&y") gives "a+b=x%26y".
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
        }
        return send(HttpRequest.newBuilder(URI.create(BASE + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())));
    }

    /** Logs in through the login form; returns the page LogInServlet answers with. */
    public String login(String user, String password) {
        return post("LogInServlet", "userid", user, "password", password);
    }

    /**
     * The fields a browser posts from the form with that id as shown: text and hidden inputs, ticked
     * boxes and radios, the selected (or first) option of each list, text areas; disabled fields are
     * not sent; the given ones typed in.
     */
    public static String[] form(String page, String formId, String... typed) {
        // The form id and a later "</form>" must both be on the page; otherwise substring throws
        // on the -1 from indexOf.
        String form = page.substring(page.indexOf("id=\"" + formId + "\""));
        form = form.substring(0, form.indexOf("</form>"));
        List<String> given = Arrays.asList(typed), pairs = new ArrayList<>(given);
        // Inputs match only when type comes first, then name, then value; other attribute orders
        // are not picked up. Groups: 1 type, 2 name, 3 value, 4 the rest of the input tag; 5
        // select name; 6 textarea name, 7 its text.
        Matcher m = Pattern.compile("<input type=\"(text|hidden|checkbox|radio)\" name=\"([^\"]+)\"[^>]*?value=\"([^\"]*)\"([^>]*)>"
            + "|<select name=\"([^\"]+)\".*?</select>|<textarea name=\"([^\"]+)\"[^>]*>([^<]*)<").matcher(form);
        while (m.find()) {
            String name = m.group(2) != null ? m.group(2) : m.group(5) != null ? m.group(5) : m.group(6), value;
            if (m.group(2) != null) {
                // Only the attributes after value are searched, so "disabled" and "checked" must
                // come after it.
                if (m.group(4).contains("disabled") || m.group(1).matches("checkbox|radio") && !m.group(4).contains("checked")) {
                    continue;
                }
                value = m.group(3);
            } else if (m.group(5) != null) {
                Matcher o = Pattern.compile("<option value=\"([^\"]*)\" selected").matcher(m.group());
                // With no option marked selected, the first option's value is sent, as a browser
                // would.
                value = o.find() ? o.group(1) : m.group().replaceAll("(?s).*?<option value=\"([^\"]*)\".*", "$1");
            } else {
                value = m.group(7);
            }
            // indexOf is -1 for a name not typed, so the field is added. A typed name sits at an
            // even index, so the form's own value is dropped and the typed one kept.
            if (given.indexOf(name) % 2 != 0) {
                pairs.add(name);
                // "&amp;" is undone last; otherwise "&amp;lt;" would turn into "<" instead of
                // "&lt;".
                pairs.add(value.replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&"));
            }
        }
        return pairs.toArray(new String[0]);
    }

    private String send(HttpRequest.Builder request) {
        try {
            return client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            // The checked exceptions of send are wrapped so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
