/*
 * Writes an XML_REQUEST bean as one element with five children in a fixed order: METHOD_NM,
 * SOURCE_SYSTEM_CD, USER_ID, PASSWORD and XML_PAYLOAD. serialize opens the element, addElements
 * emits the children, and then the element is closed, so child output always lands inside it. The
 * three string fields take a shortcut to plain text elements when they have a value and the
 * context does not ask for xsi:type. Everything else goes through context.serialize with the XML
 * type registered for it.
 */
package com.belderia.etreaty;

public class XML_REQUEST_Ser extends com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer {
    public XML_REQUEST_Ser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }

    public void serialize(javax.xml.namespace.QName name, org.xml.sax.Attributes attributes,
                   java.lang.Object value, com.ibm.ws.webservices.engine.encoding.SerializationContext context)
          throws java.io.IOException {
			// Attributes pass through addAttributes, which returns them unchanged. The start must
			// precede addElements and endElement must follow it, or the children would be written
			// outside this element.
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
        // Any value that is not an XML_REQUEST fails here with ClassCastException.
        XML_REQUEST bean = (XML_REQUEST) value;
		javax.xml.namespace.QName qName = null;
		Object propValue = null;
		
        qName = QName_0_0;
        propValue = bean.getMETHOD_NM();
        // METHOD_NM is always delegated to the context with its >METHOD_NM type. The boolean
        // argument is true for the three elements that XML_REQUEST_Helper marks required and false
        // for the two optional ones.
        context.serialize(qName, null, propValue,
              QName_0_5, true, null);
        qName = QName_0_1;
        propValue = bean.getSOURCE_SYSTEM_CD();
        // Shortcut for a non-null value when no xsi:type is wanted: the element text is just
        // toString. A null value, or a context that sends types, falls through to
        // context.serialize with xsd:string.
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, propValue.toString());
        } else {
            context.serialize(qName, null, propValue,
              QName_1_6, true, null);
        }
        qName = QName_0_2;
        propValue = bean.getUSER_ID();
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, propValue.toString());
        } else {
            context.serialize(qName, null, propValue,
              QName_1_6, false, null);
        }
        qName = QName_0_3;
        propValue = bean.getPASSWORD();
        if (propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(qName, null, propValue.toString());
        } else {
            context.serialize(qName, null, propValue,
              QName_1_6, false, null);
        }
        qName = QName_0_4;
        propValue = bean.getXML_PAYLOAD();
        // XML_PAYLOAD, like METHOD_NM, always goes through the context, here with the >XML_PAYLOAD
        // type from QName_0_7.
        context.serialize(qName, null, propValue,
              QName_0_7, true, null);
    }

    /**
     * Element names are plain, while QName_0_5 and QName_0_7 are the >-prefixed type names that
     * XML_REQUEST_Helper registers for METHOD_NM and XML_PAYLOAD.
     */
    public static final javax.xml.namespace.QName QName_0_0= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "METHOD_NM");
    public static final javax.xml.namespace.QName QName_0_3= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "PASSWORD");
    public static final javax.xml.namespace.QName QName_0_7= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", ">XML_PAYLOAD");
    public static final javax.xml.namespace.QName QName_0_4= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "XML_PAYLOAD");
    public static final javax.xml.namespace.QName QName_1_6= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://www.w3.org/2001/XMLSchema", "string");
    public static final javax.xml.namespace.QName QName_0_5= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", ">METHOD_NM");
    public static final javax.xml.namespace.QName QName_0_1= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "SOURCE_SYSTEM_CD");
    public static final javax.xml.namespace.QName QName_0_2= com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
            "http://reinsurance.example", "USER_ID");
}
