// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory (IBM
// WebSphere JAX-RPC engine): Apache Axis 1.4's BeanDeserializerFactory that first uses the
// deserializer the engine generated for the type (X_Helper.getDeserializer or X_Deser, see
// Generated).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.Deserializer;

public class BeanDeserializerFactory extends org.apache.axis.encoding.ser.BeanDeserializerFactory implements DeserializerFactory
{
    public BeanDeserializerFactory(Class javaType, QName xmlType)
    {
        super(javaType, xmlType);
    }

    protected Deserializer getSpecialized(String mechanismType)
    {
        Deserializer generated = (Deserializer) Generated.find(javaType, xmlType, mechanismType, "getDeserializer", "_Deser");
        return generated != null ? generated : super.getSpecialized(mechanismType);
    }
}
