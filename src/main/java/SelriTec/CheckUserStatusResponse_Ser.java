/*
 * Writes a CheckUserStatusResponse as one XML element holding a User_Status child followed by an
 * AuthenticationMessages child. serialize opens the element with the caller's attributes, which
 * addAttributes returns untouched, then writes the children, then closes the element. Names and
 * types come from the QName constants at the bottom, not from the TypeDesc, so they must stay in
 * step with CheckUserStatusResponse_Helper.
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
 *  CheckUserStatusResponse_Ser
 */
public class CheckUserStatusResponse_Ser extends BeanSerializer {
	/**
	 * Constructor
	 */
	public CheckUserStatusResponse_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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
		CheckUserStatusResponse bean = (CheckUserStatusResponse) value;

		// Serialize User_Status Element
		QName propQName = CheckUserStatusResponse_Ser.QName_0_11;
		// The status is sent through the general typed call on every invocation, null or not, with
		// '>User_Status' as its type.
		Object propValue = bean.getUser_Status();
		context.serialize(propQName, null, propValue, CheckUserStatusResponse_Ser.QName_0_12, true, null);

		// Serialize AuthenticationMessages Element
		propQName = CheckUserStatusResponse_Ser.QName_2_5;
		propValue = bean.getAuthenticationMessages();
		// A non-null message with no xsi:type requested becomes a plain text element via toString.
		// A null message, or any message when xsi:type is wanted, takes the typed xsd:string call,
		// which passes false as its fifth argument.
		if (propValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null, propValue, CheckUserStatusResponse_Ser.QName_1_3, false, null);
		}
	}

	/*
	 * QNames
	 */
	public static final QName QName_0_11 = QNameTable.createQName("http://belderia.com/DBG", "User_Status");
	public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");

	public static final QName QName_0_12 = QNameTable.createQName("http://belderia.com/DBG", ">User_Status");

	public static final QName QName_2_5 = QNameTable.createQName("http://SelriTec",
			"AuthenticationMessages");

}
