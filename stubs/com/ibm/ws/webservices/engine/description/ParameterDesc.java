// Stand-in for com.ibm.ws.webservices.engine.description.ParameterDesc (IBM WebSphere JAX-RPC
// engine): Apache Axis 1.4's ParameterDesc.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class ParameterDesc extends org.apache.axis.description.ParameterDesc
{
    /**
     * The last two flags (marked "literal" and "elementOnly" where the project names them) have
     * no Axis counterpart; the part always travels in the SOAP body.
     */
    public ParameterDesc(QName name, byte mode, QName xmlType, Class javaType, boolean literal, boolean elementOnly)
    {
        super(name, mode, xmlType, javaType, false, false);
    }
}
