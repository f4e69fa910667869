// Stand-in for com.ibm.ws.webservices.engine.encoding.DeserializerFactory (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's DeserializerFactory.
package com.ibm.ws.webservices.engine.encoding;

public interface DeserializerFactory extends org.apache.axis.encoding.DeserializerFactory
{
}
