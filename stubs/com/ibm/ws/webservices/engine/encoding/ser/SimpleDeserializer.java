// Stand-in for com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer (IBM WebSphere
// JAX-RPC engine): Apache Axis 1.4's SimpleDeserializer (text content to a value built by the
// type's String constructor).
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import javax.xml.namespace.QName;

public class SimpleDeserializer extends org.apache.axis.encoding.ser.SimpleDeserializer implements Deserializer
{
    public SimpleDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc)
    {
        super(javaType, xmlType, typeDesc);
    }
}
