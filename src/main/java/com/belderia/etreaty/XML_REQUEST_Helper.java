/*
 * Holds the XML binding metadata for XML_REQUEST and hands out its serializer and deserializer. A
 * static initializer registers five child elements in the service namespace, maps each bean
 * property to an element name and XML type, and marks which ones may be omitted. Both factory
 * methods share that one TypeDesc, so every serializer and deserializer they create sees the same
 * field list.
 */
package com.belderia.etreaty;

// Type metadata
public class XML_REQUEST_Helper {
    private static com.ibm.ws.webservices.engine.description.TypeDesc typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(XML_REQUEST.class);

    static {
        com.ibm.ws.webservices.engine.description.FieldDesc field;
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        // Field names must match the bean's property names, such as getMETHOD_NM, which
        // XML_REQUEST_Ser reads. The element's XML type is the >METHOD_NM name in the same
        // namespace.
        field.setFieldName("METHOD_NM");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "METHOD_NM"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", ">METHOD_NM"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("SOURCE_SYSTEM_CD");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "SOURCE_SYSTEM_CD"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("USER_ID");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "USER_ID"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        // USER_ID and PASSWORD are the only optional elements here. XML_REQUEST_Ser mirrors this
        // by passing false for these two and true for the other three.
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("PASSWORD");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "PASSWORD"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
        field.setMinOccursIs0(true);
        typeDesc.addFieldDesc(field);
        field = new com.ibm.ws.webservices.engine.description.ElementDesc();
        field.setFieldName("XML_PAYLOAD");
        field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", "XML_PAYLOAD"));
        field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://reinsurance.example", ">XML_PAYLOAD"));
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
        // mechType is ignored, and a new serializer is built on each call, always with the shared
        // typeDesc rather than one built from the arguments.
        return 
          new com.belderia.etreaty.XML_REQUEST_Ser(
            _javaType, _xmlType, typeDesc);
    };

    /**
     * Get Custom Deserializer
     */
    public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // Follows the same pattern as getSerializer: a fresh XML_REQUEST_Deser per call over the
        // shared metadata.
        return 
          new com.belderia.etreaty.XML_REQUEST_Deser(
            _javaType, _xmlType, typeDesc);
    };

}
