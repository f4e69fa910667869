/*
 * Writes an AuthenticateUsingR1LanIdResponse as one XML element with an IsAuthenticated child and
 * then an AuthenticationMessages child. serialize brackets addElements between startElement and
 * endElement. addAttributes gives back the caller's attributes as they are. Child names and types
 * are read from the QName constants at the bottom, so those constants are the single place to
 * change them.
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
 *  AuthenticateUsingR1LanIdResponse_Ser
 */
public class AuthenticateUsingR1LanIdResponse_Ser extends BeanSerializer {
	/**
	 * Constructor
	 */
	public AuthenticateUsingR1LanIdResponse_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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
		AuthenticateUsingR1LanIdResponse bean = (AuthenticateUsingR1LanIdResponse) value;

		// Serialize IsAuthenticated Element
		QName propQName = AuthenticateUsingR1LanIdResponse_Ser.QName_2_4;
		// The boolean is boxed because serialize takes an Object. Since the box is never null,
		// IsAuthenticated is written on every call, typed xsd:boolean; a bean holding true yields
		// true.
		Object propValue = new Boolean(bean.isIsAuthenticated());
		context.serialize(propQName, null, propValue, AuthenticateUsingR1LanIdResponse_Ser.QName_1_6, true, null);

		// Serialize AuthenticationMessages Element
		propQName = AuthenticateUsingR1LanIdResponse_Ser.QName_2_5;
		propValue = bean.getAuthenticationMessages();
		// A non-null message with no xsi:type requested is written as plain text via toString. A
		// null message, or any message when xsi:type is wanted, goes through the typed xsd:string
		// call. That call passes false as its fifth argument, unlike the true passed for the
		// request passwords.
		if (propValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null, propValue, AuthenticateUsingR1LanIdResponse_Ser.QName_1_3, false, null);
		}
	}

	/*
	 * QNames
	 */
	public static final QName QName_2_4 = QNameTable.createQName("http://SelriTec", "IsAuthenticated");
	public static final QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");

	public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
	/**
	 * These names sit in the SelriTec namespace, the same as the plain Authenticate
	 * response.
	 */
	public static final QName QName_2_5 = QNameTable.createQName("http://SelriTec",
			"AuthenticationMessages");

}
