/*
 * Builds one shared TypeDesc that ties the AuthenticateRequest bean's MF_Id and password fields to
 * the MF_id and Password elements. It then hands that descriptor to each serializer and
 * deserializer the two factory methods create. The descriptor is filled once, when the class
 * loads. mechType is never read, and each call returns a fresh object around the same descriptor.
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
 *  AuthenticateRequest_Helper
 */

public class AuthenticateRequest_Helper {
	// Type metadata
	private static TypeDesc typeDesc = new TypeDesc(AuthenticateRequest.class);

	static {
		// This block relies on typeDesc already holding its TypeDesc, which holds because static
		// initializers run in source order with the field first.
		FieldDesc field = new ElementDesc();
		field.setFieldName("MF_Id");
		// The bean field MF_Id and the element MF_id differ only in the case of the last letter,
		// and this descriptor is what pairs them.
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "MF_id"));
		field.setXmlType(QNameTable.createQName("http://belderia.com/DBG", ">MF_id"));
		typeDesc.addFieldDesc(field);
		field = new ElementDesc();
		field.setFieldName("password");
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "Password"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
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
		return new AuthenticateRequest_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Custom Deserializer
	 */
	public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
		return new AuthenticateRequest_Deser(_javaType, _xmlType, typeDesc);
	}
}
