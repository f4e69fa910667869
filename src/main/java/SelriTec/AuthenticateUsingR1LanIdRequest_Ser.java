/*
 * Writes an AuthenticateUsingR1LanIdRequest as one XML element holding a LanId child followed by a
 * Password child. serialize opens the element with the caller's attributes, which addAttributes
 * returns unchanged, then calls addElements, then closes it. The children must fall between those
 * calls. The names written come from this class's QName constants, not from the TypeDesc, so they
 * must match AuthenticateUsingR1LanIdRequest_Helper by hand.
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
 *  AuthenticateUsingR1LanIdRequest_Ser
 */
public class AuthenticateUsingR1LanIdRequest_Ser extends BeanSerializer {
	/**
	 * Constructor
	 */
	public AuthenticateUsingR1LanIdRequest_Ser(Class _javaType, QName _xmlType, TypeDesc _typeDesc) {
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
		AuthenticateUsingR1LanIdRequest bean = (AuthenticateUsingR1LanIdRequest) value;

		// Serialize LanId Element
		QName propQName = AuthenticateUsingR1LanIdRequest_Ser.QName_0_16;
		// LanId always goes through the general typed call, null or not, with '>LanId' as its
		// type.
		Object propValue = bean.getLanId();
		context.serialize(propQName, null, propValue, AuthenticateUsingR1LanIdRequest_Ser.QName_0_17, true, null);

		// Serialize password Element
		propQName = AuthenticateUsingR1LanIdRequest_Ser.QName_0_1;
		propValue = bean.getPassword();
		// Checking null before toString keeps a null password from throwing. For example, "abc"
		// with no xsi:type requested is written as a plain Password element with text abc. A null
		// password, or any password when xsi:type is wanted, takes the typed xsd:string path.
		if (propValue != null && !context.shouldSendXSIType()) {
			context.simpleElement(propQName, null, propValue.toString());
		} else {
			context.serialize(propQName, null, propValue, AuthenticateUsingR1LanIdRequest_Ser.QName_1_3, true, null);
		}
	}

	/*
	 * QNames
	 */
	public static final QName QName_0_17 = QNameTable.createQName("http://belderia.com/DBG", ">LanId");

	public static final QName QName_0_16 = QNameTable.createQName("http://belderia.com/DBG", "LanId");
	public static final QName QName_1_3 = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
	public static final QName QName_0_1 = QNameTable.createQName("http://belderia.com/DBG", "Password");

}
