/*
 * Reads a DBGException from XML by passing its Java type, XML type and metadata to the inherited
 * bean deserializer, which does all the work.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

/**
 *  DBGException_Deser
 */
public class DBGException_Deser extends BeanDeserializer {
	/**
	 * Constructors
	 */
	public DBGException_Deser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}
}
