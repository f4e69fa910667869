/*
 * Writes a GetOpIDRequest as one XML element with two children, MF_id then Password, always in
 * that order. serialize opens the element with the attributes from addAttributes, which returns
 * them unchanged. It then fills the element through addElements and closes it.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetOpIDRequest_Ser extends BeanSerializer {
    public GetOpIDRequest_Ser(
            Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
        super(_javaType, _xmlType, _typeDesc);
    }

    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
            throws IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
              throws IOException{
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context)
              throws IOException{
        // The cast assumes only GetOpIDRequest values arrive here; any other type throws
        // ClassCastException.
        GetOpIDRequest bean = (GetOpIDRequest)value;
		QName propQName = null;
		Object propValue = null;
		propQName = GetOpIDRequest_Ser.QName_0_0;
		propValue =  bean.getMF_Id();
		// MF_id is always handed to context.serialize with its declared type QName, never written
		// as a bare text element.
		context.serialize(propQName, null, 
			 propValue, 
			 GetOpIDRequest_Ser.QName_0_2,
			 true,
			 null);
		propQName = GetOpIDRequest_Ser.QName_0_1;
		propValue =  bean.getPassword();
		// A non-null password with no xsi:type required is written as a simple text element. A
		// null password, or a context that wants xsi:type, goes through context.serialize with the
		// string type.
		if(propValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null, 
			 propValue,
			 GetOpIDRequest_Ser.QName_1_3,
			 true,
			 null);
		}
    }

    public static final QName QName_0_0 = QNameTable.createQName("http://belderia.com/DBG", "MF_id");
    public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_1 = QNameTable.createQName("http://belderia.com/DBG", "Password");
    public static final QName QName_0_2 = QNameTable.createQName("http://belderia.com/DBG", ">MF_id");

}
