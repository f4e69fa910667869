/*
 * Writes an XML_RESPONSE bean as one element holding SUCCESS_IN, ERROR and XML_PAYLOAD in that
 * order. Each is handed to context.serialize with the XML type registered in XML_RESPONSE_Helper.
 * Unlike the request serializer, there is no plain-text shortcut, since none of these fields is a
 * string.
 */
package com.belderia.etreaty;

public class XML_RESPONSE_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    public XML_RESPONSE_Ser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(javax.xml.namespace.QName name, org.xml.sax.Attributes attributes,
                   java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
          throws java.io.IOException {
			// The start must come before addElements and endElement after it, so the three
			// children are nested inside this element.
			context.startElement(name, addAttributes(attributes, value, context));
			addElements(value, context);
			context.endElement();
    }

	protected org.xml.sax.Attributes addAttributes(org.xml.sax.Attributes attrs, Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
		throws java.io.IOException
	{
		return attrs;
	}

	protected void addElements(Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
		throws java.io.IOException
	{
        // Any value that is not an XML_RESPONSE fails here with ClassCastException.
        XML_RESPONSE bean = (XML_RESPONSE) value;
		javax.xml.namespace.QName qName = null;
		Object propValue = null;
		
        qName = QName_0_8;
        propValue = bean.getSUCCESS_IN();
        context.serialize(qName, null, propValue,
              QName_0_10, true, null);
        qName = QName_0_9;
        propValue = bean.getERROR();
        // The boolean is false here and for XML_PAYLOAD, and true for SUCCESS_IN, matching the
        // minOccurs settings in XML_RESPONSE_Helper.
        context.serialize(qName, null, propValue,
              QName_0_11, false, null);
        qName = QName_0_4;
        propValue = bean.getXML_PAYLOAD();
        context.serialize(qName, null, propValue,
              QName_0_7, false, null);
    }

    public static final javax.xml.namespace.QName QName_0_10= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", ">XML_RESPONSE>SUCCESS_IN");
    public static final javax.xml.namespace.QName QName_0_7= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", ">XML_PAYLOAD");
    public static final javax.xml.namespace.QName QName_0_11= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", ">ERROR");
    /**
     * Has the same name and value as XML_REQUEST_Ser.QName_0_4, but each class declares its own
     * copy.
     */
    public static final javax.xml.namespace.QName QName_0_4= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "XML_PAYLOAD");
    public static final javax.xml.namespace.QName QName_0_9= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "ERROR");
    public static final javax.xml.namespace.QName QName_0_8= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "SUCCESS_IN");
}
