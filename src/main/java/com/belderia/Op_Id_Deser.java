/*
 * Deserializer for the Op_Id simple XML type; it adds no behaviour and only forwards its three
 * constructor arguments to SimpleDeserializer.
 */
package com.belderia;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;

import javax.xml.namespace.QName;

public class Op_Id_Deser extends SimpleDeserializer
{
  public Op_Id_Deser(
    Class _javaType,
    QName _xmlType,
    TypeDesc _typeDesc)
  {
    super(_javaType, _xmlType, _typeDesc);
  }
}
