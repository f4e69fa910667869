// Stand-in for the eStart gateway's producer service that com.belderia.dbg.estart.util.EStartGateWayClient
// calls (TTPAIR_CONSTANT ESTART_URL): a POST of the request XML with ?service=ProducerService&method=getProducer.
// It reads the ProducerXML request (Identity, Request/Parameters/producerCode) and looks the producer
// code up in its own producer list below. A known code is answered with
// ProducerXML/Response/ProducerDetails/estartProducerCode (what ParseProducerXML reads); an unknown one
// with a Response holding an Error and no ProducerDetails; a request without an application id is
// refused the same way. Any other service or method is HTTP 404, a request that is not XML HTTP 400.
package standins;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class EStartServlet extends HttpServlet
{
    /** Producer code (seven digits) -> producer name: the producers this service knows. */
    private static final Map<String, String> PRODUCERS = new HashMap<String, String>();
    static
    {
        PRODUCERS.put("0004521", "Harbor Risk Brokers");
        PRODUCERS.put("0012345", "Midland Insurance Agency");
        PRODUCERS.put("0100200", "Coastal Commercial Partners");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        if (!"ProducerService".equals(request.getParameter("service")) || !"getProducer".equals(request.getParameter("method")))
        {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "eStart serves only service=ProducerService&method=getProducer");
            return;
        }
        Element producerXml;
        try
        {
            producerXml = Soap.parse(new InputSource(request.getInputStream())).getDocumentElement();
        }
        catch (IOException e)
        {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
            return;
        }
        String applicationId = Soap.text(producerXml, "*", "application_id");
        String code = Soap.text(producerXml, "*", "producerCode");
        String answer;
        if (applicationId == null || applicationId.length() == 0)
            answer = "<Error><ErrorNo>E100</ErrorNo><ErrorDesc>Application id missing</ErrorDesc></Error>";
        else if (code != null && PRODUCERS.containsKey(code))
            answer = "<ProducerDetails><estartProducerCode>" + code + "</estartProducerCode><producerName>"
                + PRODUCERS.get(code) + "</producerName></ProducerDetails>";
        else
            answer = "<Error><ErrorNo>E200</ErrorNo><ErrorDesc>Producer not found: "
                + Soap.escape(code == null ? "" : code) + "</ErrorDesc></Error>";
        response.setContentType("text/xml; charset=utf-8");
        response.getWriter().write("<?xml version=\"1.0\" encoding=\"utf-8\"?><ProducerXML><Response Service=\"pls.dbg\""
            + " Transaction=\"getProducer\">" + answer + "</Response></ProducerXML>");
    }
}
