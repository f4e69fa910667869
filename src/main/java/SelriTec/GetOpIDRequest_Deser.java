/*
 * Reads GetOpIDRequest beans from XML using inherited bean logic and the TypeDesc that
 * GetOpIDRequest_Helper supplies.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import javax.xml.namespace.QName;

public class GetOpIDRequest_Deser extends BeanDeserializer {
    public GetOpIDRequest_Deser(
           Class _javaType, QName _xmlType, TypeDesc _typeDesc) {

        super(_javaType, _xmlType, _typeDesc);
    }

}
