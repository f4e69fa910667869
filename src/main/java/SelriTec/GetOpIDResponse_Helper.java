/*
 * Supplies the XML mapping for GetOpIDResponse and its serializer and deserializer factories. The
 * static block fills one shared TypeDesc with three element fields before either factory can run.
 * Both factories hand on that same TypeDesc, so the field list here governs reading and writing
 * alike.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class GetOpIDResponse_Helper {

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(GetOpIDResponse.class);

    static {
  		FieldDesc field;
		field =  new ElementDesc();
		field.setFieldName("isAuthenticated");
		// IsAuthenticated and AuthenticationMessages sit in the SelriTec namespace, while Op_id
		// uses the DBG namespace. The QName constants in GetOpIDResponse_Ser repeat these names
		// and must change together with them.
		field.setXmlName(QNameTable.createQName("http://SelriTec", "IsAuthenticated"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean"));

		typeDesc.addFieldDesc(field);
		field =  new ElementDesc();
		field.setFieldName("op_Id");
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "Op_id"));
		field.setXmlType(QNameTable.createQName("http://belderia.com/DBG", ">Op_id"));

		typeDesc.addFieldDesc(field);
		field =  new ElementDesc();
		field.setFieldName("authenticationMessages");
		field.setXmlName(QNameTable.createQName("http://SelriTec", "AuthenticationMessages"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
		// Only the message is marked optional, so a response lacking an AuthenticationMessages
		// element can still be read. The flag and Op_id carry no such marking.
		field.setMinOccursIs0(true);
		typeDesc.addFieldDesc(field);
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
            String mechType,
            Class _javaType,
            QName _xmlType) {

        return
                new GetOpIDResponse_Ser(
                        _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
            String mechType,
            Class _javaType,
            QName _xmlType) {

        return
                new GetOpIDResponse_Deser(
                        _javaType, _xmlType, typeDesc);
    }

}
