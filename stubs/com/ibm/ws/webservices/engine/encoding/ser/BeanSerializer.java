// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer (IBM WebSphere JAX-RPC
// engine): Apache Axis 1.4's BeanSerializer. Axis calls serialize with its own context; that
// call is handed, wrapped in the engine's SerializationContext, to the engine form of
// serialize, which the generated _Ser classes override (by default Axis writes the value).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class BeanSerializer extends org.apache.axis.encoding.ser.BeanSerializer implements Serializer
{
    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }

    public final void serialize(QName name, Attributes attributes, Object value,
        org.apache.axis.encoding.SerializationContext context) throws IOException
    {
        serialize(name, attributes, value, new SerializationContext(context));
    }

    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
        throws IOException
    {
        super.serialize(name, attributes, value, context.getAxisContext());
    }
}
