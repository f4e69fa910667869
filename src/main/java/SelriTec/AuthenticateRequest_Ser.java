/*
 * Writes an AuthenticateRequest as one XML element with an MF_id child followed by a Password
 * child. serialize opens the element with the caller's attributes, which addAttributes hands back
 * unchanged, then lets addElements write the children, then closes the element. The children must
 * be written between those two calls. Element and type names come from the QName constants below,
 * not from the TypeDesc, so they must be kept in step with AuthenticateRequest_Helper by hand.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 *  AuthenticateRequest_Ser
 */
public class AuthenticateRequest_Ser extends BeanSerializer {
	/**
	 * Constructor
	 */
	public AuthenticateRequest_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
		super(_javaType, _xmlType, _typeDesc);
	}

	/**
	 *  Serialize the bean
	 */
	public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
			throws IOException {
		context.startElement(name, addAttributes(attributes, value, context));
		addElements(value, context);
		context.endElement();
	}

	/**
	 * Add Attributes - if anyAttribute/complex types are included this must change
	 */
	protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
			throws IOException {
		return attributes;
	}

	/**
	 * Add Child Elements
	 */
	protected void addElements(Object value, SerializationContext context) throws IOException {
		/* Get the object we're serializing */
		AuthenticateRequest bean = (AuthenticateRequest) value;

		// Serialize MF_id Element
		QName propQName = AuthenticateRequest_Ser.QName_0_0;
		// MF_Id is sent through the general typed call on every invocation, null or not, with
		// '>MF_id' as its type.
		Object propValue = bean.getMF_Id();
		context.serialize(propQName, null, propValue, AuthenticateRequest_Ser.QName_0_2, true, null);

		// Serialize password Element
		propQName = AuthenticateRequest_Ser.QName_0_1;
		propValue = bean.getPassword();
		// The null test comes first so toString is never called on null. For example, "abc" with
		// no xsi:type requested becomes a plain Password element with text abc. A null password,
		// or any password when xsi:type is wanted, takes the typed xsd:string call.
		if (propValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null, propValue, AuthenticateRequest_Ser.QName_1_3, true, null);
		}
	}

	/*
	 * QNames
	 */
	public static final QName QName_0_0 = QNameTable.createQName("http://belderia.com/DBG", "MF_id");
	public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
	public static final QName QName_0_1 = QNameTable.createQName("http://belderia.com/DBG", "Password");

	public static final QName QName_0_2 = QNameTable.createQName("http://belderia.com/DBG", ">MF_id");

}
