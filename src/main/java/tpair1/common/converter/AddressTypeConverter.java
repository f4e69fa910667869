/*
 * JSF converter that shows address type descriptions in place of stored codes. The constructor
 * loads address type codes into an InternalCodes instance over a connection opened when the field
 * is initialised, then commits and closes that connection. getAsString later resolves codes
 * through internalCodes and never uses conn. Submitted text is only trimmed, so the value sent
 * back to the model stays the code.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class AddressTypeConverter implements Converter
{
    InternalCodes internalCodes;
    /**
     * Field initialisers run before the constructor body, so this connection already exists when
     * setConnection is called.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public AddressTypeConverter() throws Exception{
	internalCodes = new InternalCodes();
	internalCodes.setConnection(conn);
	internalCodes.getAddressTypeCodes();
	conn.commit();
	conn.close();	
    }

    public Object getAsObject(FacesContext context, UIComponent component, String newValue) throws ConverterException {

        String convertedValue = null;
        if (newValue == null) {
            return newValue;
        }

        convertedValue = newValue.trim();
       
        return convertedValue;
    }

    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        
        String convertedValue = null;
        if (value == null) {
            return null;
        }
        
	try{
            convertedValue = (String) value;

            // A code with a trailing asterisk is looked up without the asterisk, and the asterisk
            // is appended to the trimmed description, so "BRO*" shows as the "BRO" description
            // followed by "*". Only these four starred codes are handled this way; any other value
            // is looked up exactly as it stands.
            if (convertedValue.equals("BRO*")){
		
		convertedValue =  internalCodes.getCodeDesc("BRO");
		convertedValue = convertedValue.trim() + "*";

	    } else if (convertedValue.equals("CAP*")){
		
		convertedValue =  internalCodes.getCodeDesc("CAP");
		convertedValue = convertedValue.trim() + "*";

	    } else if (convertedValue.equals("INS*")){

		convertedValue =  internalCodes.getCodeDesc("INS");
		convertedValue = convertedValue.trim() + "*";
		
	    } else if (convertedValue.equals("OTH*")){

		convertedValue =  internalCodes.getCodeDesc("OTH");
		convertedValue = convertedValue.trim() + "*";
		
	    }else
	    
		convertedValue =  internalCodes.getCodeDesc(convertedValue); 
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            // Any other exception raised inside the try is printed and then reported as a
            // ConverterException with the same message as a failed cast.
            System.out.println(e);
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
