// Stand-in for com.ibm.ws.webservices.engine.encoding.SerializationContext (IBM WebSphere
// JAX-RPC engine). Axis 1.4 writes a message through its own SerializationContext and hands that
// object to each serializer, so the engine's context cannot be a subclass Axis would pass; it
// wraps Axis' context instead, and the engine's Bean/SimpleSerializer wrap it for the generated
// _Ser classes (see encoding.ser.BeanSerializer).
package com.ibm.ws.webservices.engine.encoding;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SerializationContext
{
    private final org.apache.axis.encoding.SerializationContext axisContext;

    public SerializationContext(org.apache.axis.encoding.SerializationContext axisContext)
    {
        this.axisContext = axisContext;
    }

    public org.apache.axis.encoding.SerializationContext getAxisContext()
    {
        return axisContext;
    }

    public void startElement(QName qName, Attributes attributes) throws IOException
    {
        axisContext.startElement(qName, attributes);
    }

    public void endElement() throws IOException
    {
        axisContext.endElement();
    }

    /** Writes the value as an element with the serializer registered for its class and type. */
    public void serialize(QName elemQName, Attributes attributes, Object value, QName xmlType,
        boolean sendNull, Boolean sendType) throws IOException
    {
        axisContext.serialize(elemQName, attributes, value, xmlType, sendNull, sendType);
    }

    public boolean shouldSendXSIType()
    {
        return axisContext.shouldSendXSIType();
    }

    /** An element holding only the text, escaped. */
    public void simpleElement(QName qName, Attributes attributes, String text) throws IOException
    {
        axisContext.startElement(qName, attributes);
        axisContext.writeSafeString(text);
        axisContext.endElement();
    }
}
