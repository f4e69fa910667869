/*
 * Reads an AuthenticateUsingR1LanIdRequest from XML, adding nothing to the inherited bean
 * deserializer beyond passing its Java type, XML type and field metadata up.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 *  AuthenticateUsingR1LanIdRequest_Deser
 */
public class AuthenticateUsingR1LanIdRequest_Deser extends BeanDeserializer {
	/**
	 * Constructors
	 */
	public AuthenticateUsingR1LanIdRequest_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}
}
