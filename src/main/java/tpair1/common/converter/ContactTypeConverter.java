/*
 * JSF converter that displays contact type descriptions in place of stored codes. The constructor
 * fills an InternalCodes instance with contact codes over a connection opened by the field
 * initialiser, then commits and closes it. Later lookups read only internalCodes. Submitted text
 * is just trimmed and kept as the code.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class ContactTypeConverter implements Converter
{
    InternalCodes internalCodes;
    
    /**
     * This initialiser runs before the constructor body, so conn is set when it is handed to
     * internalCodes.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public ContactTypeConverter() throws Exception{
	internalCodes = new InternalCodes();
	internalCodes.setConnection(conn);
	internalCodes.getAigContactCodes();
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
            // A model value that is not a String fails this cast. Every exception in the block is
            // turned into a ConverterException, and the general ones are printed first.
            convertedValue = (String) value;
		
	    convertedValue =  internalCodes.getCodeDesc(convertedValue); 
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        }
	
	// Leading and trailing blanks in the looked-up description are removed before display.
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
