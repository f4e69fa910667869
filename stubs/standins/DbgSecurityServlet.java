// Stand-in for the DBG security sign-in SOAP service (service SelriTec, port SelriTecPort) that
// SelriTec.DBGSecuritySOAPBindingStub calls, document/literal SOAP 1.1. It answers the operation
// AuthenticateUsingR1LanId: request {http://SelriTec}AuthenticateUsingR1LanIdRequest holding
// {http://belderia.com/DBG}LanId and Password, answer {http://SelriTec}AuthenticateUsingR1LanIdResponse
// holding IsAuthenticated and AuthenticationMessages, for the R1 LAN ids of its own list below
// (LAN ids in any case, passwords exact). Every other operation gets a SOAP fault.
package standins;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Element;

public class DbgSecurityServlet extends HttpServlet
{
    private static final String SELRITEC = "http://SelriTec";
    private static final String DBG = "http://belderia.com/DBG";

    /** R1 LAN id -> password: the users this sign-in service knows. */
    private static final Map<String, String> USERS = new HashMap<String, String>();
    static
    {
        USERS.put("TPAIRADM", "admin123");
        USERS.put("TPAIRUSR", "user123");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        Element operation;
        try
        {
            operation = Soap.body(request);
        }
        catch (IOException e)
        {
            Soap.fault(response, "Client", e.getMessage());
            return;
        }
        if (operation == null || !SELRITEC.equals(operation.getNamespaceURI())
            || !"AuthenticateUsingR1LanIdRequest".equals(operation.getLocalName()))
        {
            Soap.fault(response, "Client", "operation not offered by this DBG security service: "
                + (operation == null ? "(empty body)" : "{" + operation.getNamespaceURI() + "}" + operation.getLocalName()));
            return;
        }
        String lanId = Soap.text(operation, DBG, "LanId");
        String password = Soap.text(operation, DBG, "Password");
        String known = lanId == null ? null : USERS.get(lanId.toUpperCase());
        boolean authenticated = known != null && known.equals(password);
        String message = authenticated ? "User authenticated"
            : known == null ? "Unknown R1 LAN id" : "Invalid password";
        Soap.answer(response, "<s:AuthenticateUsingR1LanIdResponse xmlns:s=\"" + SELRITEC + "\"><s:IsAuthenticated>"
            + authenticated + "</s:IsAuthenticated><s:AuthenticationMessages>" + message
            + "</s:AuthenticationMessages></s:AuthenticateUsingR1LanIdResponse>");
    }
}
