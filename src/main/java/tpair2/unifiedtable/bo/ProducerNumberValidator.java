/*
 * Checks a producer code against the eStart gateway. verifyProducerNo stores the URL and login
 * values in fields, getInputXML builds a getProducer request from them and the two codes,
 * callEStart sends it and turns each failure into an eStartException, and ParseProducerXML pulls
 * the producer out of the reply. The result is kept in producerNumber, which holds the parsed code
 * on a match and 0 otherwise, and is read back through getProducerNo. callEStart and getInputXML
 * read fields that only verifyProducerNo sets, so verifyProducerNo must run before either is used.
 */
package tpair2.unifiedtable.bo;

import com.belderia.dbg.estart.util.EStartGateWayClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.UnknownHostException;

import tpair1.common.exception.eStartException;
import tpair1.common.structures.ParseProducerXML;

public class ProducerNumberValidator {
    /**
     * Overwritten on every verifyProducerNo call; callEStart reads the URL and getInputXML reads
     * the other three.
     */
    private String eStartURL;
    private String eStartAppId;
    private String eStartUserId;
    private String eStartPassword;

    private static final String PRODUCER_SERVICE = "ProducerService";
    private static final String GET_PRODUCER_METHOD = "getProducer";
    /**
     * The last verified number of this validator.
     */
    private int producerNumber;

    /**
     * Builds a new gateway client for each call and returns the reply only when it is non-null;
     * every failure leaves as an eStartException, and the handlers below give codes 01 to 06 by
     * exception type.
     */
    public String callEStart(String serviceName, String methodName, String inXML) throws eStartException {
        String outXML = null;
        try {
            long startTime = System.currentTimeMillis();
            EStartGateWayClient estartClient = new EStartGateWayClient(eStartURL);
            outXML = estartClient.callEStart(serviceName, methodName, inXML);
            System.out.println("ESTART call time : " + (System.currentTimeMillis() - startTime));
            // This throw is caught by the first handler below and rethrown carrying only its
            // description.
            if (outXML == null) {
                throw new eStartException("Output XML Received from eStart is null ");
            }
        } 
        catch (eStartException e) {
            throw new eStartException(e.getErrorDesc());
        } 
        catch (UnknownHostException uhe) {
            throw new eStartException("01", "UnknownHostException", "UnknownHostException while calling eStart");
        } 
        catch (MalformedURLException mue) {
            throw new eStartException("02", "MalformedURLException", "MalformedURLException while calling eStart ");
        } 
        catch (ProtocolException pe) {
            throw new eStartException("03", "ProtocolException", "ProtocolException while calling eStart ");
        } 
        catch (IOException ioe) {
            throw new eStartException("04", "IOException", "IOException while calling eStart ");
        } 
        catch (IllegalArgumentException iae) {
            throw new eStartException("05", "IllegalArgumentException", "IllegalArgumentException while calling eStart ");
        } 
        catch (Exception e) {

            throw new eStartException("06", "General Exception", "Exception while calling eStart :: " + e.getMessage());
        }
        return outXML;
    }

    /**
     * Values go into the XML as given; a null one adds the text null, since StringBuilder appends
     * that for a null String.
     */
    private String getInputXML(String strProducerNumber, String strSourceCode) {
        // Stays empty if building the request fails, so the caller would then send an empty
        // request.
        String inputXML = new String();
        try {
            inputXML = new StringBuilder("<ProducerXML>").append("<Identity>").append("<application_id>").append(eStartAppId).append("</application_id>").append("<user_id>").append(eStartUserId).append("</user_id>")
                    .append("<password>").append(eStartPassword).append("</password>").append("<secured_id/>").append("</Identity>")
                    .append("<Request Service = 'pls.dbg' Transaction = 'getProducer'>").append("<Task Task = 'getProducer' Status = 'A'/>").append("<Parameters>").append("<SearchType Option = 'PLS_PRODNUMBER'/>")
                    .append("<producerCode>").append(strProducerNumber).append("</producerCode>").append("<sourceCd>").append(strSourceCode).append("</sourceCd>").append("</Parameters>").append("</Request>")
                    .append("</ProducerXML>").toString();
        } 
        catch (Exception te) {
            System.out.println("In the catch block of getInputXML");
        }
        return inputXML;
    }

    public void verifyProducerNo(String producerCode, String sourceCd, String strURL, String strApplicationId, String strUserId, String strPassword) throws eStartException {

        this.eStartURL = strURL;
        this.eStartAppId = strApplicationId;
        this.eStartUserId = strUserId;
        this.eStartPassword = strPassword;

        String strProducerCode = producerCode;
        String strsourceCd = sourceCd;

        String outXML = callEStart(PRODUCER_SERVICE, GET_PRODUCER_METHOD, getInputXML(strProducerCode, strsourceCd));
        ParseProducerXML parseProducerXML = new ParseProducerXML();
        String validProducer = parseProducerXML.parseOutPutXml(outXML);

        // A match needs a non-null reply equal to the request after trimming both; for example,
        // sending " 1234" and getting "1234 " stores 1234, and any other reply stores 0.
        if (validProducer != null && validProducer.trim().equals(producerCode.trim())) {
            // The trimmed code is parsed here, so a code that is not numeric throws
            // NumberFormatException.
            producerNumber = Integer.parseInt(producerCode.trim());
            setProducerNo(producerNumber);
        } 
        else {
            setProducerNo(0);
        }
    }

    public void setProducerNo(int newProducerNumber) {
        producerNumber = newProducerNumber;
    }

    /**
     * Returns 0 before any verification, since the int field starts at 0, and after a failed one.
     */
    public int getProducerNo() {
        return producerNumber;
    }

}
