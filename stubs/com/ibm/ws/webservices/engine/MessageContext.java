// Stand-in for com.ibm.ws.webservices.engine.MessageContext (IBM WebSphere JAX-RPC engine):
// Apache Axis 1.4's MessageContext plus the string setters for the operation's style and use,
// the engine's property name for xsi:type output, and a public clone().
package com.ibm.ws.webservices.engine;

import java.util.Iterator;

import org.apache.axis.AxisEngine;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;

public class MessageContext extends org.apache.axis.MessageContext
{
    public MessageContext(AxisEngine engine)
    {
        super(engine);
    }

    /** "rpc", "document", "wrapped" or "message"; kept on the operation set before. */
    public void setOperationStyle(String style)
    {
        getOperation().setStyle(Style.getStyle(style, Style.DEFAULT));
    }

    /** "encoded" or "literal"; kept on the operation set before. */
    public void setOperationUse(String use)
    {
        getOperation().setUse(Use.getUse(use, Use.DEFAULT));
    }

    /** The engine's "send_type_attr" is Axis' Call.SEND_TYPE_ATTR ("sendXsiTypes"). */
    public void setProperty(String name, Object value)
    {
        super.setProperty("send_type_attr".equals(name) ? Call.SEND_TYPE_ATTR : name, value);
    }

    /**
     * A new context on the same engine with this one's operation, SOAPAction, encoding style,
     * credentials, timeout, session flag and properties; changing it leaves this one alone.
     */
    public Object clone() throws CloneNotSupportedException
    {
        MessageContext copy = new MessageContext(getAxisEngine());
        copy.setOperation(getOperation());
        copy.setUseSOAPAction(useSOAPAction());
        copy.setSOAPActionURI(getSOAPActionURI());
        copy.setEncodingStyle(getEncodingStyle());
        copy.setUsername(getUsername());
        copy.setPassword(getPassword());
        copy.setTimeout(getTimeout());
        copy.setMaintainSession(getMaintainSession());
        for (Iterator it = getPropertyNames(); it.hasNext();)
        {
            String name = (String) it.next();
            copy.setProperty(name, getProperty(name));
        }
        return copy;
    }
}
