// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory (IBM WebSphere
// JAX-RPC engine): Apache Axis 1.4's BeanSerializerFactory that first uses the serializer the
// engine generated for the type (X_Helper.getSerializer or X_Ser, see Generated).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.Serializer;

public class BeanSerializerFactory extends org.apache.axis.encoding.ser.BeanSerializerFactory implements SerializerFactory
{
    public BeanSerializerFactory(Class javaType, QName xmlType)
    {
        super(javaType, xmlType);
    }

    protected Serializer getSpecialized(String mechanismType)
    {
        Serializer generated = (Serializer) Generated.find(javaType, xmlType, mechanismType, "getSerializer", "_Ser");
        return generated != null ? generated : super.getSpecialized(mechanismType);
    }
}
