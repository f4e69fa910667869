// Stand-in for com.ibm.ws.webservices.engine.client.Stub (IBM WebSphere JAX-RPC engine): Apache
// Axis 1.4's client Stub (endpoint, credentials and properties through _setProperty) with the
// fields and members the engine's generated binding stubs use; Invoke sends one operation
// through an Axis Call.
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Transport;
import org.apache.axis.description.OperationDesc;

public abstract class Stub extends org.apache.axis.client.Stub
{
    /** The stub's service (typed as JAX-RPC's; an engine Service is an Axis Service). */
    protected javax.xml.rpc.Service service;
    protected AxisEngine engine;
    protected Transport connection;
    /** One cached, primed message context per operation. */
    protected MessageContext[] messageContexts;

    /** The engine's type mapping for the encoding style ("" = literal), made on first use. */
    protected TypeMapping getTypeMapping(String encodingStyle)
    {
        return engine.getTypeMappingRegistry().getOrMakeTypeMapping(encodingStyle);
    }

    /** Copies the stub's credentials, timeout, session flag and properties into the context. */
    protected void primeMessageContext(MessageContext mc)
    {
        if (cachedUsername != null)
            mc.setUsername(cachedUsername);
        if (cachedPassword != null)
            mc.setPassword(cachedPassword);
        if (cachedTimeout != null)
            mc.setTimeout(cachedTimeout.intValue());
        if (maintainSessionSet)
            mc.setMaintainSession(maintainSession);
        for (Iterator it = cachedProperties.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            mc.setProperty((String) e.getKey(), e.getValue());
        }
    }

    /** One call of an operation: the stub, its connection, the operation's context, the arguments. */
    public static class Invoke
    {
        private final Stub stub;
        private final Transport connection;
        private final MessageContext mc;
        private final Object[] parameters;

        public Invoke(Stub stub, Transport connection, MessageContext mc, Object[] parameters)
        {
            this.stub = stub;
            this.connection = connection;
            this.mc = mc;
            this.parameters = parameters;
        }

        /**
         * Sends the request to the stub's current endpoint through an Axis Call set up from the
         * message context, and returns the return value followed by any output parameters. A SOAP
         * fault comes back as a WebServicesFault; when its detail held one of the operation's
         * declared faults, that exception is its user exception.
         */
        public Vector invoke() throws WebServicesFault
        {
            OperationDesc op = mc.getOperation();
            try
            {
                Call call = new Call((org.apache.axis.client.Service) stub.service);
                call.setOperation(op);
                call.setOperationName(op.getElementQName());
                call.setUseSOAPAction(mc.useSOAPAction());
                call.setSOAPActionURI(mc.getSOAPActionURI());
                call.setEncodingStyle(mc.getEncodingStyle());
                call.setUsername(mc.getUsername());
                call.setPassword(mc.getPassword());
                call.setTimeout(new Integer(mc.getTimeout()));
                call.setMaintainSession(mc.getMaintainSession());
                for (Iterator it = mc.getPropertyNames(); it.hasNext();)
                {
                    String name = (String) it.next();
                    call.setProperty(name, mc.getProperty(name));
                }
                if (connection != null)
                    call.setTransport(connection);
                call.setTargetEndpointAddress(stub.cachedEndpoint);

                Vector result = new Vector();
                result.add(new ParamValue(op.getReturnQName(), call.invoke(parameters)));
                for (Iterator it = call.getOutputParams().entrySet().iterator(); it.hasNext();)
                {
                    Map.Entry e = (Map.Entry) it.next();
                    result.add(new ParamValue((QName) e.getKey(), e.getValue()));
                }
                return result;
            }
            catch (AxisFault af)
            {
                WebServicesFault wsf = WebServicesFault.makeFault(af);
                if (af.detail instanceof Exception && op.getFaultByClass(af.detail.getClass()) != null)
                    wsf.setUserException((Exception) af.detail);
                throw wsf;
            }
            catch (RemoteException re)
            {
                throw WebServicesFault.makeFault(re);
            }
        }
    }
}
