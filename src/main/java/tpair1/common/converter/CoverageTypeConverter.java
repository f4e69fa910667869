/*
 * JSF converter that displays coverage type descriptions in place of stored codes. The constructor
 * loads coverage type codes into an InternalCodes instance over a connection opened by the field
 * initialiser, then commits and closes that connection. getAsString looks codes up through
 * internalCodes only. Submitted text is just trimmed, so the model keeps the code.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class CoverageTypeConverter implements Converter
{
    InternalCodes internalCodes;
    /**
     * This initialiser runs before the constructor body, so the connection exists when
     * setConnection is called.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public CoverageTypeConverter() throws Exception{
	internalCodes = new InternalCodes();
	internalCodes.setConnection(conn);
	internalCodes.getCoverageTypeCodes();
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
            // Failed casts and other lookup exceptions both become ConverterExceptions, each with
            // its own message; other exceptions are printed first.
            convertedValue = (String) value;
			
	    convertedValue =  internalCodes.getCodeDesc(convertedValue);
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Cast Coverage Type Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid Coverage Type Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
