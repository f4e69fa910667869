// Stand-in for com.ibm.ws.webservices.engine.client.Service (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's client Service (engine, calls, javax.xml.rpc.Service) plus getConnection.
package com.ibm.ws.webservices.engine.client;

import java.net.URL;

import org.apache.axis.client.Transport;
import org.apache.axis.transport.http.HTTPTransport;

public class Service extends org.apache.axis.client.Service
{
    /**
     * The HTTP transport a stub keeps for its endpoint (it holds the session cookies when the
     * session is maintained); null without an endpoint.
     */
    public Transport getConnection(URL endpoint)
    {
        if (endpoint == null)
            return null;
        Transport transport = new HTTPTransport();
        transport.setUrl(endpoint.toString());
        return transport;
    }
}
