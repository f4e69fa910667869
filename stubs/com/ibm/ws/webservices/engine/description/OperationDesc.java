// Stand-in for com.ibm.ws.webservices.engine.description.OperationDesc (IBM WebSphere JAX-RPC
// engine): Apache Axis 1.4's OperationDesc.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class OperationDesc extends org.apache.axis.description.OperationDesc
{
    public OperationDesc(String name, ParameterDesc[] parameters, QName returnQName)
    {
        super(name, parameters, returnQName);
    }
}
