/*
 * Writes an AuthenticateResponse as one XML element with an IsAuthenticated child and then an
 * AuthenticationMessages child. serialize brackets addElements between startElement and
 * endElement. addAttributes returns the caller's attributes untouched. Child names and types come
 * from the QName constants at the bottom, so a renamed element must be changed there.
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
 *  AuthenticateResponse_Ser
 */
public class AuthenticateResponse_Ser extends BeanSerializer {
	/**
	 * Constructor
	 */
	public AuthenticateResponse_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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
		AuthenticateResponse bean = (AuthenticateResponse) value;

		// Serialize IsAuthenticated Element
		QName propQName = AuthenticateResponse_Ser.QName_2_4;
		// The primitive flag is boxed because serialize takes an Object. The box is never null, so
		// IsAuthenticated is written on every call, typed xsd:boolean; a bean holding false yields
		// false.
		Object propValue = new Boolean(bean.isIsAuthenticated());
		context.serialize(propQName, null, propValue, AuthenticateResponse_Ser.QName_1_6, true, null);

		// Serialize AuthenticationMessages Element
		propQName = AuthenticateResponse_Ser.QName_2_5;
		propValue = bean.getAuthenticationMessages();
		// A non-null message with no xsi:type requested becomes a plain text element via toString.
		// A null message, or any message when xsi:type is wanted, takes the typed xsd:string call.
		// That call passes false as its fifth argument, where the password calls in
		// AuthenticateRequest_Ser and AuthenticateUsingR1LanIdRequest_Ser pass true.
		if (propValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null, propValue, AuthenticateResponse_Ser.QName_1_3, false, null);
		}
	}

	/*
	 * QNames
	 */
	public static final QName QName_2_4 = QNameTable.createQName("http://SelriTec", "IsAuthenticated");
	public static final QName QName_1_6 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");

	public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
	/**
	 * The response fields use the SelriTec namespace, not the aig.com/DBG one used by
	 * the request fields.
	 */
	public static final QName QName_2_5 = QNameTable.createQName("http://SelriTec",
			"AuthenticationMessages");

}
