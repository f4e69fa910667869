/*
 * Asks a remote treaty service whether a treaty applies to a policy and returns the answer as a
 * boolean. validateTreaty first reads three settings through TpairConstantBean, and unless the
 * switch setting is "Y" it returns true at once. Otherwise it builds one XML request from the
 * arguments, the section/PUC rows and the major class rows, sends it through ETreatyPortTypeProxy,
 * and passes the reply through decodeXMLDocument, getDocument and getNodeValue in that order.
 * Settings and looked-up codes live in instance fields, so they carry over between calls on the
 * same object.
 */
package tpair1.common;

import com.belderia.etreaty.ETreatyPortTypeProxy;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import tpair1.cmpcls.grp12.PolMjcBean;
import tpair1.cmpcls.grp8.TpairConstantBean;

import tpair2.cmpcls.grp21.DivisionPucBean;
import tpair2.cmpcls.grp21.PolicySupplementBean;

import webserviceutils.com.ibm.etools.webservice.util.SoapElementHelper;

public class SRITreatyValidator {
	private int policyNo;
	private Date policyEfctvDt;
	private short ascoNo;
	private String divisionNo;
	private String captiveIn;
	private String treatyNo;
	/**
	 * Left null when the matching constant row is missing, in which case string concatenation
	 * writes the text "null" into the request.
	 */
	private String sriXmlNs = null;
	private String sriSchemaLocation = null;
	private String sectionCd = null;
	private String pucCd = null;
	private String kindCd;
	short mjcCd;
	boolean validTreaty = false;
	/**
	 * Starts empty so that, with no PERFORM_TREATY_VALIDATION row, the "Y" test fails and
	 * validation is skipped; once one call sets it, a later call that finds no row keeps the
	 * earlier value.
	 */
	private String performTreatyValidation = "";
	Connection con = null;

	public SRITreatyValidator(Connection connection) {
		con = connection;

	}

	/**
	 * Returns true when validation is switched off, otherwise true only when the reply's
	 * MESSAGE_NO trims to "0000"; failures while building, sending or parsing reach the caller as
	 * exceptions.
	 */
	public boolean validateTreaty(int policyNo, Date policyEfctvDt,
			short ascoNo, String divisionNo, String captiveIn, String treatyNo)
			throws Exception {
		SOAPElement sriRequest = null;
		SOAPElement sriResponse = null;
		ETreatyPortTypeProxy proxy = new ETreatyPortTypeProxy();

		TpairConstantBean tpairConstantBean = new TpairConstantBean(con);
		PolMjcBean polMjcBean = new PolMjcBean(con);
		DivisionPucBean divisionPucBean = new DivisionPucBean(con);
		PolicySupplementBean policySupplementBean = new PolicySupplementBean(
				con);

		StringBuffer inputXML = new StringBuffer();

		kindCd = "10";

		// One bean serves all three lookups: the id is set before each findByPrimaryKey, and the
		// text is read only when that returns true.
		tpairConstantBean.setConstantId("PERFORM_TREATY_VALIDATION");
		if (tpairConstantBean.findByPrimaryKey()) {
			performTreatyValidation = tpairConstantBean.getConstantTx().trim();
		}

		tpairConstantBean.setConstantId("SRI_SCHEMA_LOCATION");
		if (tpairConstantBean.findByPrimaryKey()) {
			sriSchemaLocation = tpairConstantBean.getConstantTx().trim();
		}

		tpairConstantBean.setConstantId("SRI_XML_NS");
		if (tpairConstantBean.findByPrimaryKey()) {
			sriXmlNs = tpairConstantBean.getConstantTx().trim();
		}

		// The comparison ignores case, so "y" also turns validation on.
		if (performTreatyValidation.equalsIgnoreCase("Y")) {
			inputXML
					.append("<XML_REQUEST  xsi:schemaLocation=\"");
			inputXML.append(sriSchemaLocation+"\"");
			inputXML
			        .append(" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns=");
			inputXML.append("\"" +sriXmlNs+ "\">");
			inputXML.append("<METHOD_NM>VALIDATE_TREATY</METHOD_NM>");
			inputXML.append("<SOURCE_SYSTEM_CD>FUSION</SOURCE_SYSTEM_CD>");
			// Everything from VALIDATE_TREATY_REQUEST to its closing tag sits inside CDATA, so the
			// service receives it as the text of XML_PAYLOAD rather than as child elements.
			inputXML
					.append("<XML_PAYLOAD><![CDATA[<VALIDATE_TREATY_REQUEST>");
			inputXML
					.append("<TREATY_KEY><TREATY_NO>"
							+ treatyNo
							+ "</TREATY_NO>");
			inputXML.append("<UW_YEAR_NO></UW_YEAR_NO>");
			inputXML.append("<LAYER_NO></LAYER_NO>");
			inputXML.append("<DOMESTIC_CD></DOMESTIC_CD>");
			inputXML.append("<SECTION_NO></SECTION_NO></TREATY_KEY>");
			inputXML.append("<ASCO_NO>" + ascoNo + "</ASCO_NO>");
			inputXML
					.append("<POLICY_EFF_DT>"
							+ UtilityFunctions.expandStringDate(UtilityFunctions
									.dateToRawDate(policyEfctvDt))
							+ "</POLICY_EFF_DT>");
			
			// Section/PUC codes: policy supplement first, then division defaults, else -1
			boolean divisionPucFlag = false;
			policySupplementBean.findSectionPuc(policyNo, divisionNo,
					"RETENTION", captiveIn, kindCd);
			// Only the first supplement row is used here, whereas the division branch appends one
			// DSP block per row it finds, so two division rows give two DSP elements.
			if (policySupplementBean.next()) {
				sectionCd = policySupplementBean.getPolicySupplementVO().getDspSectionNo();
				pucCd = policySupplementBean.getPolicySupplementVO().getDspPucNo();

				inputXML.append("<DSP><DIVISION_NO>" + divisionNo
						+ "</DIVISION_NO>");
				inputXML.append("<SECTION_CD>" + sectionCd
						+ "</SECTION_CD>");
				inputXML.append("<PUC_CD>" + pucCd + "</PUC_CD></DSP>");
				divisionPucFlag = true;
			} else {
				divisionPucBean.findSectionPuc(divisionNo,
						"RETENTION", captiveIn);
				while (divisionPucBean.next()) {
				sectionCd = divisionPucBean.getDivisionPucVO().getDspSectionNo();
				pucCd = divisionPucBean.getDivisionPucVO().getDspPucNo();

				inputXML.append("<DSP><DIVISION_NO>" + divisionNo
						+ "</DIVISION_NO>");
				inputXML.append("<SECTION_CD>" + sectionCd
						+ "</SECTION_CD>");
				inputXML.append("<PUC_CD>" + pucCd + "</PUC_CD></DSP>");
				divisionPucFlag = true;
				}
			}
			
			// Reached only when neither query returned a row, so one DSP block with section and
			// PUC of -1 is still sent.
			if (!divisionPucFlag) {
				inputXML.append("<DSP><DIVISION_NO>" + divisionNo
						+ "</DIVISION_NO>");
				inputXML.append("<SECTION_CD>-1</SECTION_CD>");
				inputXML.append("<PUC_CD>-1</PUC_CD></DSP>");
            }
			// Major class codes of the policy, or 0 when none exist
			boolean mjcCdExistsFlag = false;
			polMjcBean.setPolicyNo(policyNo);
			polMjcBean.setPolicyEfctvDt(policyEfctvDt);
			polMjcBean.findByPolicy();
			while (polMjcBean.next()) {
				mjcCd = polMjcBean.getMajorClassCd();
				inputXML.append("<MAJOR_CLASS_CD>" + mjcCd + "</MAJOR_CLASS_CD>");
				mjcCdExistsFlag = true;
			}
			
			if (!mjcCdExistsFlag) {
				inputXML.append("<MAJOR_CLASS_CD>0</MAJOR_CLASS_CD>");
            }
				
			inputXML.append("</VALIDATE_TREATY_REQUEST>]]></XML_PAYLOAD></XML_REQUEST>");

			sriRequest = SoapElementHelper
					.createSOAPElementFromXMLString(inputXML.toString());
			sriResponse = proxy.ETreatyRequest(sriRequest);

			String outputXML = sriResponse.toString();

			// The response text carries the inner result escaped, so the entities are turned back
			// into tags before parsing. For example, "&lt;MESSAGE_NO&gt;" becomes "<MESSAGE_NO>".
			String outputXMLdecoded = decodeXMLDocument(outputXML);

			Document resultDoc = getDocument(outputXMLdecoded);

			// When the reply has no MESSAGE_NO element this is the empty string, which fails the
			// "0000" test and makes the method return false.
			String messageNo = getNodeValue(resultDoc);

			if (messageNo.trim().equals("0000"))
				return true;
			else
				return false;
		} else
			return true;
	}

	/**
	 * Walks every MESSAGE_NO element and keeps the trimmed text of the last one, so with several
	 * matches only the final value counts.
	 */
	private String getNodeValue(Document document) {
		String resultVal = "";

		NodeList messageNo = document.getElementsByTagName("MESSAGE_NO");

		for (int i = 0; i < messageNo.getLength(); i++) {
			Node node = messageNo.item(i);

			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				resultVal = element.getFirstChild().getNodeValue()
						.trim();

			}
		}

		return resultVal;
	}

	/**
	 * Returns null for null input without parsing; the disallow-doctype-decl feature makes the
	 * parser reject any input that declares a DOCTYPE.
	 */
	private Document getDocument(String xml) throws Exception {
		Document document = null;
		DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;

		try {
			if (null != xml) {
				dbf = DocumentBuilderFactory.newInstance();
				dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				db = dbf.newDocumentBuilder();
				document = db.parse(new InputSource(new StringReader(xml)));
			}

			return document;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Only &lt; and &gt; are turned back, so other entities such as &amp; are left for the parser;
	 * for example "&lt;A&gt;1&lt;/A&gt;" becomes "<A>1</A>".
	 */
	private String decodeXMLDocument(String responseXML) {
		String decodedXML = "";
		decodedXML = responseXML.replaceAll("&lt;","<");
		decodedXML = decodedXML.replaceAll("&gt;",">");
		
		return decodedXML;
}
}
