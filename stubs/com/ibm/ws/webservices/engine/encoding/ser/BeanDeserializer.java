// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer (IBM WebSphere JAX-RPC
// engine): Apache Axis 1.4's BeanDeserializer with two rules of the engine's generated classes:
// - a type X with a generated X_DeserProxy bean (an exception without a bean constructor) is read
//   into the proxy, and the proxy's convert() gives the value;
// - without a TypeDesc naming them, child elements match bean properties by name with the first
//   letter in either case (element IsAuthenticated -> property isAuthenticated).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.SAXException;

public class BeanDeserializer extends org.apache.axis.encoding.ser.BeanDeserializer implements Deserializer
{
    private static final String PROXY = "_DeserProxy";

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(valueClass(javaType), xmlType, typeDesc, properties(valueClass(javaType), typeDesc));
    }

    private static Class valueClass(Class javaType)
    {
        try
        {
            return Class.forName(javaType.getName() + PROXY, true, javaType.getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            return javaType;
        }
    }

    private static Map properties(Class beanClass, TypeDesc typeDesc)
    {
        Map properties = new HashMap(org.apache.axis.encoding.ser.BeanDeserializerFactory.getProperties(beanClass, typeDesc));
        for (Iterator it = new HashMap(properties).entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            String name = (String) e.getKey();
            String upper = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (!properties.containsKey(upper))
                properties.put(upper, e.getValue());
        }
        return properties;
    }

    public void valueComplete() throws SAXException
    {
        if (componentsReady() && value != null && value.getClass().getName().endsWith(PROXY))
        {
            try
            {
                value = value.getClass().getMethod("convert", new Class[0]).invoke(value, new Object[0]);
            }
            catch (Exception e)
            {
                throw new SAXException(e);
            }
        }
        super.valueComplete();
    }
}
