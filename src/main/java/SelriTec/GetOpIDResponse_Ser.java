/*
 * Writes a GetOpIDResponse as one element whose children come in a fixed order: IsAuthenticated,
 * Op_id, then AuthenticationMessages. serialize opens the element with the unchanged attributes
 * from addAttributes, emits the children through addElements, and closes it. The QName constants
 * at the end name each child and its XML type.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetOpIDResponse_Ser extends BeanSerializer {
    public GetOpIDResponse_Ser(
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
        GetOpIDResponse bean = (GetOpIDResponse)value;
        QName propQName = null;
        Object propValue = null;
        propQName = GetOpIDResponse_Ser.QName_2_4;
        // The primitive flag is boxed because context.serialize takes an Object. It is always
        // written, as either true or false.
        propValue =  new Boolean(bean.isIsAuthenticated());
        context.serialize(propQName, null,
                propValue,
                GetOpIDResponse_Ser.QName_1_6,
                true,
                null);
        propQName = GetOpIDResponse_Ser.QName_0_7;
        propValue =  bean.getOp_Id();
        // Op_id is always passed with its declared type QName, so a null Op_Id is still handed to
        // context.serialize.
        context.serialize(propQName, null,
                propValue,
                GetOpIDResponse_Ser.QName_0_8,
                true,
                null);
        propQName = GetOpIDResponse_Ser.QName_2_5;
        propValue =  bean.getAuthenticationMessages();
        // A non-null message with no xsi:type required becomes a simple text element. Otherwise
        // context.serialize receives false in the argument position where the other two fields
        // pass true.
        if(propValue != null && !context.shouldSendXSIType()) {
            context.simpleElement(propQName, null, propValue.toString());
        } else {
            context.serialize(propQName, null,
                    propValue,
                    GetOpIDResponse_Ser.QName_1_3,
                    false,
                    null);
        }
    }

    public static final QName QName_2_4 = QNameTable.createQName("http://SelriTec", "IsAuthenticated");
    public static final QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");
    public static final QName QName_0_7 = QNameTable.createQName("http://belderia.com/DBG", "Op_id");
    public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
    public static final QName QName_0_8 = QNameTable.createQName("http://belderia.com/DBG", ">Op_id");
    public static final QName QName_2_5 = QNameTable.createQName("http://SelriTec", "AuthenticationMessages");

}
