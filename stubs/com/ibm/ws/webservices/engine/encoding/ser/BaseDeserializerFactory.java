// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory (IBM WebSphere
// JAX-RPC engine): only its static createFactory, which hands on to Apache Axis 1.4's.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import javax.xml.namespace.QName;

public final class BaseDeserializerFactory
{
    private BaseDeserializerFactory()
    {
    }

    /** A factory of the given engine factory class for the Java and XML type, or null. */
    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType)
    {
        return (DeserializerFactory) org.apache.axis.encoding.ser.BaseDeserializerFactory.createFactory(factory, javaType, xmlType);
    }
}
