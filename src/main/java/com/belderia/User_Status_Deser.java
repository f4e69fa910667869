/*
 * Deserializer for the User_Status simple XML type; it adds no behaviour and only forwards its
 * three constructor arguments to SimpleDeserializer.
 */
package com.belderia;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

import javax.xml.namespace.QName;

public class User_Status_Deser extends SimpleDeserializer
{
  public User_Status_Deser(
    Class _javaType,
    QName _xmlType,
    TypeDesc _typeDesc)
  {
    super(_javaType, _xmlType, _typeDesc);
  }
}
