// Stand-in for com.ibm.ws.webservices.engine.utils.QNameTable (IBM WebSphere JAX-RPC engine).
package com.ibm.ws.webservices.engine.utils;

import javax.xml.namespace.QName;

public final class QNameTable
{
    private QNameTable()
    {
    }

    public static QName createQName(String namespaceURI, String localPart)
    {
        return new QName(namespaceURI, localPart);
    }
}
