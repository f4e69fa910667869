/*
 * Writes an XML_PAYLOAD value as a single element whose text content is the value converted to a
 * string, with the caller's attributes passed through unchanged and no child elements.
 */
package com.belderia.etreaty;

/**
 * XML_PAYLOAD contains all the ceded/treaty related information
 * in XML format.
 */
public class XML_PAYLOAD_Ser extends com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializer {
    /**
     * XML_PAYLOAD contains all the ceded/treaty related information
     * in XML format.
     */
    public XML_PAYLOAD_Ser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(javax.xml.namespace.QName name, org.xml.sax.Attributes attributes,
                          Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
          throws java.io.IOException {
		// The text comes from the inherited getValueAsString, called with null as its second
		// argument.
		String s = getValueAsString(value, null);
		context.simpleElement(name, addAttributes(attributes, value, context), s);
    }

	protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attrs, Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
	  throws java.io.IOException
	{
		return attrs;
	}

	/**
	 * Empty because serialize already writes the whole value as element text, so there are no
	 * child elements to add.
	 */
	protected void addElements(Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
	  throws java.io.IOException
	{
	}
}
