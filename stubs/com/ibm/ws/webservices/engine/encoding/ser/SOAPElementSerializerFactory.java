// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory (IBM
// WebSphere JAX-RPC engine; Axis 1.4 has none): a part mapped to javax.xml.soap.SOAPElement is
// that element itself, written as it stands (its own name and namespaces, no wrapper).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.message.MessageElement;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;

public class SOAPElementSerializerFactory extends org.apache.axis.encoding.ser.BaseSerializerFactory implements SerializerFactory
{
    public SOAPElementSerializerFactory(Class javaType, QName xmlType)
    {
        super(SOAPElementSerializer.class, xmlType, javaType);
    }

    public static class SOAPElementSerializer extends org.apache.axis.encoding.ser.ElementSerializer
    {
        public void serialize(QName name, Attributes attributes, Object value,
            org.apache.axis.encoding.SerializationContext context) throws IOException
        {
            if (!(value instanceof MessageElement))
            {
                context.writeDOMElement((Element) value);
                return;
            }
            try
            {
                ((MessageElement) value).output(context);
            }
            catch (IOException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new IOException(e.toString());
            }
        }
    }
}
