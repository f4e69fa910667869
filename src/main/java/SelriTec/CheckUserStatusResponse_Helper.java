/*
 * Builds, once at class load, the TypeDesc that maps CheckUserStatusResponse's user_Status and
 * authenticationMessages fields to XML elements. That descriptor is shared with every serializer
 * and deserializer the factory methods return. mechType is never read, and each call creates a new
 * object around the same TypeDesc. Only the message field is marked as optional.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

/**
 *  CheckUserStatusResponse_Helper
 */

public class CheckUserStatusResponse_Helper {
	// Type metadata
	private static TypeDesc typeDesc = new TypeDesc(CheckUserStatusResponse.class);

	static {
		// This block needs typeDesc to be assigned first, which holds because static initializers
		// run in source order.
		FieldDesc field = new ElementDesc();
		field.setFieldName("user_Status");
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "User_Status"));
		// The type '>User_Status' here is the same name the serializer's QName_0_12 carries.
		field.setXmlType(QNameTable.createQName("http://belderia.com/DBG", ">User_Status"));
		typeDesc.addFieldDesc(field);
		field = new ElementDesc();
		field.setFieldName("authenticationMessages");
		// This element is in the SelriTec namespace, unlike User_Status.
		field.setXmlName(QNameTable.createQName("http://SelriTec", "AuthenticationMessages"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		// Marks AuthenticationMessages as minOccurs 0 in the metadata; User_Status gets no such
		// call.
		field.setMinOccursIs0(true);
		typeDesc.addFieldDesc(field);
	};

	/**
	 * Return type metadata object
	 */
	public static TypeDesc getTypeDesc() {
		return typeDesc;
	}

	/**
	 * Get Custom Serializer
	 */
	public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
		return new CheckUserStatusResponse_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Custom Deserializer
	 */
	public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
		return new CheckUserStatusResponse_Deser(_javaType, _xmlType, typeDesc);
	}
}
