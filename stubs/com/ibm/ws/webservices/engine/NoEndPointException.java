// Stand-in for com.ibm.ws.webservices.engine.NoEndPointException (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's NoEndPointException, thrown when a stub has no endpoint address.
package com.ibm.ws.webservices.engine;

public class NoEndPointException extends org.apache.axis.NoEndPointException
{
}
