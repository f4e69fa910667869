/*
 * Bean deserializer for the ERROR type; it adds no behaviour and only forwards the Java type, XML
 * type and type description to BeanDeserializer.
 */
package com.belderia.etreaty;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class ERROR_Deser extends BeanDeserializer
{
  public ERROR_Deser(
    Class _javaType,
    QName _xmlType,
    TypeDesc _typeDesc)
  {
    super(_javaType, _xmlType, _typeDesc);
  }
}
