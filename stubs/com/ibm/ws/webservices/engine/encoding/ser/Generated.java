// Part of the stand-in for com.ibm.ws.webservices.engine.encoding.ser (IBM WebSphere JAX-RPC
// engine): finds the (de)serializer the engine generated for a bean or simple type.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;

import java.lang.reflect.InvocationTargetException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

final class Generated
{
    private Generated()
    {
    }

    /**
     * X_Helper.getSerializer/getDeserializer(mechanism, javaType, xmlType) when X_Helper has it,
     * else a new X_Ser/X_Deser(javaType, xmlType, X_Helper's TypeDesc or null), else null
     * (X = the Java type's class name).
     */
    static Object find(Class javaType, QName xmlType, String mechanism, String helperMethod, String suffix)
    {
        if (javaType == null || xmlType == null || javaType.getClassLoader() == null)
            return null;
        try
        {
            Class helper = load(javaType.getName() + "_Helper", javaType);
            if (helper != null)
            {
                try
                {
                    return helper.getMethod(helperMethod, new Class[] {String.class, Class.class, QName.class})
                        .invoke(null, new Object[] {mechanism, javaType, xmlType});
                }
                catch (NoSuchMethodException e)
                {
                    // the helper only describes the type; look for the class below
                }
            }
            Class generated = load(javaType.getName() + suffix, javaType);
            if (generated == null)
                return null;
            TypeDesc typeDesc = helper == null ? null : (TypeDesc) helper.getMethod("getTypeDesc", new Class[0]).invoke(null, new Object[0]);
            return generated.getConstructor(new Class[] {Class.class, QName.class, TypeDesc.class})
                .newInstance(new Object[] {javaType, xmlType, typeDesc});
        }
        catch (InvocationTargetException e)
        {
            throw new JAXRPCException(e.getTargetException());
        }
        catch (Exception e)
        {
            throw new JAXRPCException(e);
        }
    }

    private static Class load(String name, Class javaType)
    {
        try
        {
            return Class.forName(name, true, javaType.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }
}
