// Stand-in for com.ibm.ws.webservices.engine.encoding.Serializer (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's Serializer.
package com.ibm.ws.webservices.engine.encoding;

public interface Serializer extends org.apache.axis.encoding.Serializer
{
}
