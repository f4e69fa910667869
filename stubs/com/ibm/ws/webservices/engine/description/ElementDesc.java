// Stand-in for com.ibm.ws.webservices.engine.description.ElementDesc (IBM WebSphere JAX-RPC
// engine): a bean field written as a child element (an Axis 1.4 ElementDesc, see FieldDesc).
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc
{
}
