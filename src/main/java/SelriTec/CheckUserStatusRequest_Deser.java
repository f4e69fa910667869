/*
 * Reads a CheckUserStatusRequest from XML, leaving all work to the inherited bean deserializer and
 * the Java type, XML type and metadata given to its constructor.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 *  CheckUserStatusRequest_Deser
 */
public class CheckUserStatusRequest_Deser extends BeanDeserializer {
	/**
	 * Constructors
	 */
	public CheckUserStatusRequest_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}
}
