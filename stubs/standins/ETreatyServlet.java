// Stand-in for the ETreaty (reinsurance treaty) SOAP service that
// com.belderia.etreaty.ETreatyBindingStub calls (endpoint ETREATYPORTURL), document/literal
// SOAP 1.1. The body holds an XML_REQUEST (any namespace) with METHOD_NM and an XML_PAYLOAD whose
// text is the method's own XML document. It serves METHOD_NM VALIDATE_TREATY: the payload's
// TREATY_KEY/TREATY_NO is looked up in its own treaty list below. The answer is an XML_RESPONSE in
// the request's namespace: SUCCESS_IN, and an XML_PAYLOAD whose text (escaped XML) is a
// VALIDATE_TREATY_RESPONSE with one MESSAGE: MESSAGE_NO 0000 for a known treaty, 2001 for an
// unknown one, 2000 when TREATY_NO is missing; any other method gets an ERROR_RESPONSE with
// MESSAGE_NO 9001.
package standins;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ETreatyServlet extends HttpServlet
{
    /** Treaty number (six digits) -> treaty name: the treaties this service knows. */
    private static final Map<String, String> TREATIES = new HashMap<String, String>();
    static
    {
        TREATIES.put("000101", "Workers compensation quota share");
        TREATIES.put("000245", "General liability excess of loss");
        TREATIES.put("004500", "Auto liability captive fronting");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String method;
        String payload;
        Element xmlRequest;
        try
        {
            xmlRequest = Soap.body(request);
            method = xmlRequest == null ? null : Soap.text(xmlRequest, "*", "METHOD_NM");
            payload = method == null ? null : Soap.text(xmlRequest, "*", "XML_PAYLOAD");
        }
        catch (IOException e)
        {
            Soap.fault(response, "Client", e.getMessage());
            return;
        }
        if (method == null)
        {
            Soap.fault(response, "Client", "the body holds no XML_REQUEST with a METHOD_NM");
            return;
        }
        String messageNo;
        String messageTx;
        if (!"VALIDATE_TREATY".equals(method))
        {
            messageNo = "9001";
            messageTx = "Method not served";
        }
        else
        {
            Element validate;
            try
            {
                validate = Soap.parse(new InputSource(new StringReader(payload == null ? "" : payload))).getDocumentElement();
            }
            catch (IOException e)
            {
                Soap.fault(response, "Client", "XML_PAYLOAD: " + e.getMessage());
                return;
            }
            String treatyNo = Soap.text(validate, "*", "TREATY_NO");
            if (treatyNo == null || treatyNo.length() == 0)
            {
                messageNo = "2000";
                messageTx = "Treaty number missing";
            }
            else if (TREATIES.containsKey(treatyNo))
            {
                messageNo = "0000";
                messageTx = "Valid treaty: " + TREATIES.get(treatyNo);
            }
            else
            {
                messageNo = "2001";
                messageTx = "Treaty not found";
            }
        }
        String root = "9001".equals(messageNo) ? "ERROR_RESPONSE" : "VALIDATE_TREATY_RESPONSE";
        String answer = "<" + root + "><MESSAGE><MESSAGE_NO>" + messageNo + "</MESSAGE_NO><MESSAGE_TX>" + messageTx
            + "</MESSAGE_TX></MESSAGE></" + root + ">";
        String ns = xmlRequest.getNamespaceURI() == null ? "" : xmlRequest.getNamespaceURI();
        Soap.answer(response, "<XML_RESPONSE xmlns=\"" + Soap.escape(ns) + "\"><SUCCESS_IN>" + !"9001".equals(messageNo)
            + "</SUCCESS_IN><XML_PAYLOAD>" + Soap.escape(answer) + "</XML_PAYLOAD></XML_RESPONSE>");
    }
}
