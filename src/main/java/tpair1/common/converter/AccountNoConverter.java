/*
 * JSF converter that left-pads account numbers with zeros to four characters in both directions.
 * getAsObject pads the trimmed submitted text, and getAsString pads the trimmed toString of the
 * model value. Null passes through as null.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class AccountNoConverter implements Converter
{

    public static final String CONVERSION_ERROR_MESSAGE_ID = "ConversionError";

    /**
     * Trimmed lengths 1 to 3 are padded to four, so "7" becomes "0007" and "42" becomes "0042".
     * Empty input and lengths of four or more are returned trimmed but otherwise unchanged.
     */
    public Object getAsObject(FacesContext context, UIComponent component, String newValue) throws ConverterException {

        String convertedValue = null;
        if (newValue == null) {
            return newValue;
        }

        convertedValue = newValue.trim();
       
        if (convertedValue.length() == 1 ){
            convertedValue = "000" + convertedValue;
        }else
        if (convertedValue.length() == 2 ){
            convertedValue = "00" + convertedValue;
	}else
	if (convertedValue.length() == 3 ){
            convertedValue = "0" + convertedValue;
	}
		
        return convertedValue;
    }

    /**
     * Any object is accepted through toString, so a numeric model value such as 12 displays as
     * "0012".
     */
    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        
        String convertedValue = null;
        if (value == null) {
            return null;
        }
        
        convertedValue = value.toString();
        convertedValue = convertedValue.trim();
		
	if (convertedValue.length() == 1 ){
            convertedValue = "000" + convertedValue;
	}else 
	if (convertedValue.length() == 2 ){
            convertedValue = "00" + convertedValue;
	}else
        if (convertedValue.length() == 3 ){
            convertedValue = "0" + convertedValue;
	}

        return convertedValue;

    }

}
