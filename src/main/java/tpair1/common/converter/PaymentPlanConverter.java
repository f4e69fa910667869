/*
 * JSF converter that displays payment plan descriptions in place of stored codes. The constructor
 * loads plan codes into an InternalCodes instance over a connection opened by the field
 * initialiser, then commits and closes that connection. getAsString reads only internalCodes.
 * Submitted text is only trimmed, so the model keeps the code.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class PaymentPlanConverter implements Converter
{
    InternalCodes internalCodes;
    /**
     * This initialiser runs before the constructor body, so conn is ready for setConnection.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public PaymentPlanConverter() throws Exception{
	internalCodes = new InternalCodes();	
	internalCodes.setConnection(conn);	
	internalCodes.getPymtPlanCodes();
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
            // toString is used rather than a cast, so a numeric plan code is also looked up, with
            // 3 looked up as "3".
            convertedValue = value.toString();
			
	    convertedValue =  internalCodes.getCodeDesc(convertedValue);
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Cast Payment Plan Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            // Any exception from the lookup is printed and reported as a ConverterException.
            String errMsg = "Invalid Payment Plan Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
