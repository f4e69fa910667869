// Stand-in for com.ibm.ws.webservices.engine.utils.JavaUtils (IBM WebSphere JAX-RPC engine):
// hands on to Apache Axis 1.4's JavaUtils.
package com.ibm.ws.webservices.engine.utils;

public final class JavaUtils
{
    private JavaUtils()
    {
    }

    /** The value converted to the class (collections, arrays, holders, numbers...), as Axis does. */
    public static Object convert(Object arg, Class destClass)
    {
        return org.apache.axis.utils.JavaUtils.convert(arg, destClass);
    }
}
