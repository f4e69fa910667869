/*
 * JSF converter that left-pads single-character values to two characters with a zero. The same
 * rule applies on input and on display, and null passes through.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class DivRegionConverter implements Converter
{

    public static final String CONVERSION_ERROR_MESSAGE_ID = "ConversionError";

    /**
     * Only a trimmed length of exactly 1 is padded, so "5" becomes "05". Values such as "" and
     * "123" are returned trimmed and otherwise unchanged.
     */
    public Object getAsObject(FacesContext context, UIComponent component, String newValue) throws ConverterException {

        String convertedValue = null;
        if (newValue == null) {
            return newValue;
        }

        convertedValue = newValue.trim();
       
        if (convertedValue.length() == 1 ){
            convertedValue = "0" + convertedValue;
        }
		
        return convertedValue;
    }

    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        
        String convertedValue = null;
        if (value == null) {
            return null;
        }
        
        // toString allows numeric model values, so 3 displays as "03".
        convertedValue = value.toString();
        convertedValue = convertedValue.trim();

	if (convertedValue.length() == 1 ){
            convertedValue = "0" + convertedValue;
        }
	    
        return convertedValue;
    }

}
