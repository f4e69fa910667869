// Stand-in for com.ibm.ws.webservices.engine.description.TypeDesc (IBM WebSphere JAX-RPC
// engine): Apache Axis 1.4's TypeDesc (the XML names and types of a bean's fields).
package com.ibm.ws.webservices.engine.description;

public class TypeDesc extends org.apache.axis.description.TypeDesc
{
    public TypeDesc(Class javaClass)
    {
        super(javaClass);
    }
}
