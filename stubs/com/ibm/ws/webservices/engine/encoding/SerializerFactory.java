// Stand-in for com.ibm.ws.webservices.engine.encoding.SerializerFactory (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's SerializerFactory.
package com.ibm.ws.webservices.engine.encoding;

public interface SerializerFactory extends org.apache.axis.encoding.SerializerFactory
{
}
