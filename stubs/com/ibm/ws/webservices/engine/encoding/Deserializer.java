// Stand-in for com.ibm.ws.webservices.engine.encoding.Deserializer (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's Deserializer.
package com.ibm.ws.webservices.engine.encoding;

public interface Deserializer extends org.apache.axis.encoding.Deserializer
{
}
