/*
 * JSF converter for a captive indicator. Stored "Y" and "N" display as "Yes" and "No", and any
 * other value displays as its trimmed toString. Submitted text is only trimmed, so the displayed
 * words are not mapped back to letters.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class CaptiveIndConverter implements Converter
{
    
    InternalCodes internalCodes;
    Connection conn = TpairUtility.getUDBConnection();
	
	
    /**
     * Commits and closes the connection that the field initialiser opened before this body runs.
     */
    public CaptiveIndConverter() throws Exception{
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
	    if (value != null){

		// Matching is exact and case-sensitive. A value like " Y" does not match and only gets
		// trimmed, so it displays as "Y".
		convertedValue = value.toString();

		if (convertedValue.equals("Y")){
		    convertedValue = "Yes";
		}else
		    if (convertedValue.equals("N")){
		    convertedValue = "No";
		}
	    } else 
		convertedValue = "";
	    
	} catch (ClassCastException ce) {
            // Every exception in the block becomes a ConverterException; general ones are printed
            // first.
            String errMsg = "Invalid CaptiveInd Cast Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid CaptiveInd  Exception Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
