// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializerFactory (IBM WebSphere
// JAX-RPC engine): Apache Axis 1.4's SimpleSerializerFactory that first uses the serializer the
// engine generated for the type (X_Helper.getSerializer or X_Ser, see Generated).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.Serializer;

public class SimpleSerializerFactory extends org.apache.axis.encoding.ser.SimpleSerializerFactory implements SerializerFactory
{
    public SimpleSerializerFactory(Class javaType, QName xmlType)
    {
        super(javaType, xmlType);
    }

    protected Serializer getSpecialized(String mechanismType)
    {
        Serializer generated = (Serializer) Generated.find(javaType, xmlType, mechanismType, "getSerializer", "_Ser");
        return generated != null ? generated : super.getSpecialized(mechanismType);
    }
}
