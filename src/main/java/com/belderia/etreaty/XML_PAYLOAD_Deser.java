package com.belderia.etreaty;

/**
 * XML_PAYLOAD contains all the ceded/treaty related information
 * in XML format.
 */
public class XML_PAYLOAD_Deser extends com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer {
    /**
     * XML_PAYLOAD contains all the ceded/treaty related information
     * in XML format.
     */
    public XML_PAYLOAD_Deser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        // Deserialization of the simple-content payload is left entirely to the library base
        // class.
        super(javaType, xmlType, typeDesc);
    }

}
