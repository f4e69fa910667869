// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializerFactory (IBM
// WebSphere JAX-RPC engine): Apache Axis 1.4's SimpleDeserializerFactory that first uses the
// deserializer the engine generated for the type (X_Helper.getDeserializer or X_Deser, see
// Generated).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.Deserializer;

public class SimpleDeserializerFactory extends org.apache.axis.encoding.ser.SimpleDeserializerFactory implements DeserializerFactory
{
    public SimpleDeserializerFactory(Class javaType, QName xmlType)
    {
        super(javaType, xmlType);
    }

    protected Deserializer getSpecialized(String mechanismType)
    {
        Deserializer generated = (Deserializer) Generated.find(javaType, xmlType, mechanismType, "getDeserializer", "_Deser");
        return generated != null ? generated : super.getSpecialized(mechanismType);
    }
}
