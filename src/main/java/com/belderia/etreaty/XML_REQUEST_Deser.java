/*
 * Reads XML_REQUEST elements by handing the bean class, XML type and field metadata unchanged to
 * BeanDeserializer.
 */
package com.belderia.etreaty;

public class XML_REQUEST_Deser extends com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer {
    public XML_REQUEST_Deser(java.lang.Class javaType, javax.xml.namespace.QName xmlType, com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {
        super(javaType, xmlType, typeDesc);
    }
}
