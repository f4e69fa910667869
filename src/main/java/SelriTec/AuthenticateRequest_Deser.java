/*
 * Reads an AuthenticateRequest from XML by passing its Java type, XML type and field metadata up
 * to the inherited bean deserializer unchanged.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 *  AuthenticateRequest_Deser
 */
public class AuthenticateRequest_Deser extends BeanDeserializer {
	/**
	 * Constructors
	 */
	public AuthenticateRequest_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}
}
