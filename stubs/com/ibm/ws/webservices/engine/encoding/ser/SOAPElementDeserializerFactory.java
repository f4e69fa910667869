// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.SOAPElementDeserializerFactory (IBM
// WebSphere JAX-RPC engine; Axis 1.4 has none): a part mapped to javax.xml.soap.SOAPElement is
// read as the element itself, an Axis MessageElement (a SAAJ SOAPElement) with all its content.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.DeserializerImpl;
import org.xml.sax.SAXException;

public class SOAPElementDeserializerFactory extends org.apache.axis.encoding.ser.BaseDeserializerFactory implements DeserializerFactory
{
    public SOAPElementDeserializerFactory(Class javaType, QName xmlType)
    {
        super(SOAPElementDeserializer.class, xmlType, javaType);
    }

    public static class SOAPElementDeserializer extends DeserializerImpl
    {
        public void onEndElement(String namespace, String localName, DeserializationContext context)
            throws SAXException
        {
            value = context.getCurElement();
        }
    }
}
