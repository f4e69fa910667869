/*
 * Pulls the text of an estartProducerCode element out of an XML string, using this object as its
 * own SAX handler. Collection starts at that element once a ProducerDetails element has opened,
 * and any closing tag ends it.
 */
package tpair1.common.structures;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseProducerXML extends DefaultHandler {

	DefaultHandler handler = this;
	/**
	 * This value is not cleared between parses, so a failed parse, or one with no producer code,
	 * returns the previous value, or "" on a new instance.
	 */
	String producerCd = "";
	private boolean successXML = false;
	private boolean successProducer = false;


	public ParseProducerXML() {

	}

	public String parseOutPutXml(String strXML) {
		parseXml(strXML);
		return producerCd;

	}

	public void startElement(String namespaceURI, String tagName, String qName,
			Attributes atts) throws SAXException {
		
		if (tagName.trim().equalsIgnoreCase("ProducerDetails")) {
			successXML = true;
		} 
		if (successXML){
		// Matching ignores case, and each matching start tag clears the text, so with two such
		// elements the last one wins. For example,
		// <ProducerDetails><estartProducerCode>AB</estartProducerCode></ProducerDetails> yields
		// AB.
		if (tagName.trim().equalsIgnoreCase("estartProducerCode")) {
			successProducer = true;
			producerCd = "";
		} 
		}
	}

	public void characters(char[] ch, int start, int length)
	throws SAXException {
		if (successProducer) {
			// Gathers every characters callback up to the end tag, so text split over several
			// callbacks is kept whole.
			producerCd = producerCd + new String(ch, start, length);
		} 
	}

	public void endElement(String namespaceURI, String tagName, String qName)
	throws SAXException {
		successProducer = false;
	}

	public void parseXml(String strParse) {

		try {
			InputSource is = new InputSource(new StringReader(strParse));
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setValidating(true);
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(is, handler);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
