/*
 * Reads a CheckUserStatusResponse from XML, leaving all work to the inherited bean deserializer
 * and the Java type, XML type and metadata passed in.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 *  CheckUserStatusResponse_Deser
 */
public class CheckUserStatusResponse_Deser extends BeanDeserializer {
	/**
	 * Constructors
	 */
	public CheckUserStatusResponse_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}
}
