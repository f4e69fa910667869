// Stand-in for com.ibm.ws.webservices.engine.WebServicesFault (IBM WebSphere JAX-RPC engine):
// an Apache Axis 1.4 AxisFault (so a RemoteException) that also carries the service's own
// exception when the SOAP fault's detail held one of the operation's declared faults.
package com.ibm.ws.webservices.engine;

import org.apache.axis.AxisFault;

public class WebServicesFault extends AxisFault
{
    private Exception userException;

    private WebServicesFault(Exception cause)
    {
        super(cause);
    }

    private WebServicesFault(AxisFault fault)
    {
        super(fault.getFaultCode(), fault.getFaultString(), fault.getFaultActor(), fault.getFaultDetails());
        detail = fault.detail;
    }

    /** The exception itself when it is already a WebServicesFault, else a fault around it. */
    public static WebServicesFault makeFault(Exception e)
    {
        if (e instanceof WebServicesFault)
            return (WebServicesFault) e;
        return e instanceof AxisFault ? new WebServicesFault((AxisFault) e) : new WebServicesFault(e);
    }

    /** The declared service exception read from the fault detail, or null for any other fault. */
    public Exception getUserException()
    {
        return userException;
    }

    public void setUserException(Exception userException)
    {
        this.userException = userException;
    }
}
