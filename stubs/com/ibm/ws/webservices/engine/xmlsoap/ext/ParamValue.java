// Stand-in for com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue (IBM WebSphere JAX-RPC
// engine): one returned part of a SOAP response, as Stub.Invoke.invoke() hands it back.
package com.ibm.ws.webservices.engine.xmlsoap.ext;

import javax.xml.namespace.QName;

public class ParamValue
{
    private final QName qName;
    private final Object value;

    public ParamValue(QName qName, Object value)
    {
        this.qName = qName;
        this.value = value;
    }

    public QName getQName()
    {
        return qName;
    }

    public Object getValue()
    {
        return value;
    }
}
