/*
 * JSF converter that runs date strings through UtilityFunctions.changeSQLToDisplayDate in both
 * directions. Submitted values and displayed values go through the same conversion. Null passes
 * through.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.UtilityFunctions;

public class DateConverter implements Converter
{
    public DateConverter() throws Exception{
    }

    /**
     * Errors are printed rather than thrown. If the conversion throws, convertedValue is still
     * null and null is returned.
     */
    public Object getAsObject(FacesContext context, UIComponent component, String newValue) {

        String convertedValue = null;
        if (newValue == null) {
            return newValue;
        }

        try{
	    convertedValue = String.valueOf(UtilityFunctions.changeSQLToDisplayDate(newValue));
	}catch(Exception e){
	    e.printStackTrace();
	}	
		
	return convertedValue;
    }

    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        
        String convertedValue = null;
        if (value == null) {
            return null;
        }
        
	try{
            // String.valueOf is applied to the model value first, so any object type is accepted.
            // On failure the stack trace is printed and null is shown.
            convertedValue = String.valueOf(UtilityFunctions.changeSQLToDisplayDate(String.valueOf(value)));
        } catch (Exception e) {
            e.printStackTrace();
	}
	
        return convertedValue;

    }


}
