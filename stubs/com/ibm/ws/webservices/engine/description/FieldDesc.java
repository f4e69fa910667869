// Stand-in for com.ibm.ws.webservices.engine.description.FieldDesc (IBM WebSphere JAX-RPC
// engine). Axis 1.4 casts every element field of a TypeDesc to its ElementDesc, and the project
// describes element fields only, so this base sits on Axis' ElementDesc.
package com.ibm.ws.webservices.engine.description;

public abstract class FieldDesc extends org.apache.axis.description.ElementDesc
{
}
