/*
 * Describes how GetOpIDRequest maps to XML and hands out its serializer and deserializer. A static
 * initializer puts two element fields on one shared TypeDesc. Both factory methods pass that same
 * TypeDesc, so any field added here reaches the serializer and the deserializer alike.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.ElementDesc;
import com.ibm.ws.webservices.engine.description.FieldDesc;
import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.encoding.Serializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.namespace.QName;

public class GetOpIDRequest_Helper {

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(GetOpIDRequest.class);

    static {
  		FieldDesc field;
		field =  new ElementDesc();
		// The property name MF_Id differs in case from the XML element MF_id. Both must stay as
		// written so the bean accessor and the wire name still line up.
		field.setFieldName("MF_Id");
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "MF_id"));
		field.setXmlType(QNameTable.createQName("http://belderia.com/DBG", ">MF_id"));

		typeDesc.addFieldDesc(field);
		field =  new ElementDesc();
		field.setFieldName("password");
		// Password is typed as a plain XML Schema string, unlike MF_id.
		field.setXmlName(QNameTable.createQName("http://belderia.com/DBG", "Password"));
		field.setXmlType(QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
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
            new GetOpIDRequest_Ser(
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
            new GetOpIDRequest_Deser(
                _javaType, _xmlType, typeDesc);
    }

}
