/*
 * JSF converter that displays expiration reason descriptions in place of stored codes. The
 * constructor loads reason codes into an InternalCodes instance over a connection opened by the
 * field initialiser, then commits and closes that connection. getAsString looks codes up through
 * internalCodes only. Submitted text is just trimmed and kept as the code.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class ReasonCdConverter implements Converter
{
    InternalCodes internalCodes;
    /**
     * Field initialisers run before the constructor body, so conn is set when it is passed to
     * setConnection.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public ReasonCdConverter() throws Exception{
	internalCodes = new InternalCodes();	
	internalCodes.setConnection(conn);
	internalCodes.getExpirationRsnCodes();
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
            // A model value that is not a String fails this cast. Every exception in the block
            // becomes a ConverterException, and the general ones are printed first.
            convertedValue = (String) value;
			
	    convertedValue =  internalCodes.getCodeDesc(convertedValue);
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Cast ExpirationRsn Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid ExpirationRsn Code";
	    throw new ConverterException(errMsg);
        }
	
	// Leading and trailing blanks in the description are removed before it is shown.
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
