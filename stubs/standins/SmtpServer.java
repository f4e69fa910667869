/*
 * Stand-in for the company's SMTP server (the code sends to host "smtp.mailhost.example", port 25,
 * and through the session "mail/tpair_mail_session"): a GreenMail SMTP server, started and stopped
 * with the context /stubs (as its listener), on localhost, port 25 or -Dtpair.smtp.port. As a
 * servlet (/stubs/mail) it lists the mail received so far: recipients, subject, start of the body.
 */
package standins;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.MessagingException;
import jakarta.mail.internet.MimeMessage;

public class SmtpServer extends HttpServlet implements ServletContextListener {

    private static final String SERVER = "standins.SmtpServer";

    public void contextInitialized(ServletContextEvent event) {
        int port = Integer.getInteger("tpair.smtp.port", 25);
        GreenMail mail = new GreenMail(new ServerSetup(port, "localhost", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        event.getServletContext().setAttribute(SERVER, mail);
        event.getServletContext().log("SMTP stand-in listening on localhost:" + port);
    }

    public void contextDestroyed(ServletContextEvent event) {
        ((GreenMail) event.getServletContext().getAttribute(SERVER)).stop();
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        GreenMail mail = (GreenMail) getServletContext().getAttribute(SERVER);
        response.setContentType("text/html; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>Mail received</title></head><body><h1>Mail received</h1>");
        try {
            for (MimeMessage m : mail.getReceivedMessages()) {
                Object content = m.getContent();
                String body = content instanceof String ? (String) content : String.valueOf(content);
                out.println("<div class=\"mail\"><p>To: " + escape(Arrays.toString(m.getAllRecipients()))
                    + "<br>Subject: " + escape(m.getSubject()) + "</p><pre>"
                    + escape(body.length() > 2000 ? body.substring(0, 2000) : body) + "</pre></div>");
            }
        } catch (MessagingException e) {
            throw new IOException(e);
        }
        out.println("</body></html>");
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
