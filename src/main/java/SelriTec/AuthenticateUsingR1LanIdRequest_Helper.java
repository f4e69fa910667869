/*
 * Builds, once at class load, the TypeDesc that ties the AuthenticateUsingR1LanIdRequest bean's
 * lanId and password fields to the LanId and Password elements. Every serializer and deserializer
 * made by the two factory methods shares that one descriptor. mechType is never read, and each
 * call returns a new object around the same TypeDesc.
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
*  AuthenticateUsingR1LanIdRequest_Helper
*/
public class AuthenticateUsingR1LanIdRequest_Helper {
	// Type metadata
	private static TypeDesc typeDesc = new TypeDesc(AuthenticateUsingR1LanIdRequest.class);

	static {
		// This block depends on typeDesc already being assigned. That holds because static
		// initializers run in source order, so the field comes before this block.
		FieldDesc field = new ElementDesc();
		field.setFieldName("lanId");
		// LanId is typed by '>LanId' in the same namespace. QName_0_17 in the serializer carries
		// the same name.
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "LanId"));
		field.setXmlType(QNameTable.createQName("http://belderia.com/DBG", ">LanId"));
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
		return new AuthenticateUsingR1LanIdRequest_Ser(_javaType, _xmlType, typeDesc);
	}

	/**
	 * Get Custom Deserializer
	 */
	public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
		return new AuthenticateUsingR1LanIdRequest_Deser(_javaType, _xmlType, typeDesc);
	}
}
