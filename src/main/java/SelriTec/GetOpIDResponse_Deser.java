/*
 * Reads GetOpIDResponse beans from XML using inherited bean logic and the TypeDesc that
 * GetOpIDResponse_Helper supplies.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class GetOpIDResponse_Deser extends BeanDeserializer {
    public GetOpIDResponse_Deser(
            Class _javaType, QName _xmlType, TypeDesc _typeDesc) {

        super(_javaType, _xmlType, _typeDesc);
    }

}
