/*
 * Holds the XML binding metadata for XML_RESPONSE by registering three child elements: SUCCESS_IN,
 * ERROR and XML_PAYLOAD. It also supplies serializer and deserializer factories that all share the
 * one static TypeDesc.
 */
package com.belderia.etreaty;

// Type metadata
public class XML_RESPONSE_Helper {
    /**
     * Built once for XML_RESPONSE.class and filled by the static block below before any factory
     * method can hand it out.
     */
    private static com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(XML_RESPONSE.class);

    static {
        com.ibm.ws.webservices.engine.description.FieldDesc field;
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("SUCCESS_IN");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "SUCCESS_IN"));
        // SUCCESS_IN is the only required element here and uses its own nested type name,
        // >XML_RESPONSE>SUCCESS_IN.
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", ">XML_RESPONSE>SUCCESS_IN"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("ERROR");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "ERROR"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", ">ERROR"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("XML_PAYLOAD");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "XML_PAYLOAD"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", ">XML_PAYLOAD"));
        // In the request, XML_PAYLOAD has no minOccurs setting, but the response lets it be
        // omitted, as it does ERROR. XML_RESPONSE_Ser passes false for both.
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
    };

    /**
     * Return type metadata object
     */
    public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored, and each call builds a new XML_RESPONSE_Ser over the shared
        // typeDesc.
        return 
          new com.belderia.etreaty.XML_RESPONSE_Ser(
            _javaType, _xmlType, typeDesc);
    };

    /**
     * Get Custom Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // Likewise builds a new XML_RESPONSE_Deser per call over the same metadata.
        return 
          new com.belderia.etreaty.XML_RESPONSE_Deser(
            _javaType, _xmlType, typeDesc);
    };

}
