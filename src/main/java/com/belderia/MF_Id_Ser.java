/*
 * Writes an MF_Id value as a single XML element whose text is the value's string form. The
 * element's attributes pass through addAttributes, a hook that subclasses may override.
 */
package com.belderia;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class MF_Id_Ser extends SimpleSerializer
{
  public MF_Id_Ser(
    Class _javaType,
    QName _xmlType,
    TypeDesc _typeDesc)
  {
    super(_javaType, _xmlType, _typeDesc);
  }

  public void serialize(
    QName name,
    Attributes attributes,
    Object value,
    SerializationContext context)
    throws IOException
  {
    // The text comes from the inherited getValueAsString. addAttributes runs before the element is
    // written, so any attributes it returns end up on that element.
    String strValue = getValueAsString(value, null);
    context.simpleElement(
      name,
      addAttributes(attributes, value, context),
      strValue);
  }

  /**
   * Override this method to add attributes dynamically.
   */
  protected Attributes addAttributes(
    Attributes attributes,
    Object value,
    SerializationContext context)
    throws IOException
  {
    // Returns the caller's attributes unchanged, so by default the element carries exactly the
    // attributes that were passed to serialize.
    return attributes;
  }

  /**
   * Override this method to add elements dynamically.
   */
  protected void addElements(Object value, SerializationContext context)
    throws IOException
  {
  }
}
