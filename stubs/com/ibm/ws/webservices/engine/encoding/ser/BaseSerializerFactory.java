// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory (IBM WebSphere
// JAX-RPC engine): only its static createFactory, which hands on to Apache Axis 1.4's.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializerFactory;

import javax.xml.namespace.QName;

public final class BaseSerializerFactory
{
    private BaseSerializerFactory()
    {
    }

    /** A factory of the given engine factory class for the Java and XML type, or null. */
    public static SerializerFactory createFactory(Class factory, Class javaType, QName xmlType)
    {
        return (SerializerFactory) org.apache.axis.encoding.ser.BaseSerializerFactory.createFactory(factory, javaType, xmlType);
    }
}
