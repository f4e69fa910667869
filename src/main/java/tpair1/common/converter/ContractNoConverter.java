/*
 * JSF converter that left-pads contract numbers with zeros to six characters. The same rule
 * applies to submitted text and to the toString of model values. Null passes through in both
 * directions.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class ContractNoConverter implements Converter
{

    public static final String CONVERSION_ERROR_MESSAGE_ID = "ConversionError";

    /**
     * Trimmed lengths 1 to 5 are padded to six, so "7" becomes "000007" and "1234" becomes
     * "001234". Empty text and lengths of six or more are returned trimmed and unpadded, so
     * "1234567" is kept as it is.
     */
    public Object getAsObject(FacesContext context, UIComponent component, String newValue) throws ConverterException {

        String convertedValue = null;
        if (newValue == null) {
            return newValue;
        }

        convertedValue = newValue.trim();
       
        if (convertedValue.length() == 1 ){
            convertedValue = "00000" + convertedValue;
        }else
        if (convertedValue.length() == 2 ){
            convertedValue = "0000" + convertedValue;
         }else
	if (convertedValue.length() == 3 ){
            convertedValue = "000" + convertedValue;
	}	
	else
        if (convertedValue.length() == 4 ){
            convertedValue = "00" + convertedValue;
	}else
	if (convertedValue.length() == 5 ){
            convertedValue = "0" + convertedValue;
	 }	
        return convertedValue;
    }

    /**
     * toString is used rather than a cast, so numeric model values are accepted, and 45 displays
     * as "000045".
     */
    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        
        String convertedValue = null;
        if (value == null) {
            return null;
        }
        
        convertedValue = value.toString();
        convertedValue = convertedValue.trim();
		
	 if (convertedValue.length() == 1 ){
            convertedValue = "00000" + convertedValue;
        }else
        if (convertedValue.length() == 2 ){
            convertedValue = "0000" + convertedValue;
	}else
        if (convertedValue.length() == 3 ){
            convertedValue = "000" + convertedValue;
	 }	
        else
        if (convertedValue.length() == 4 ){
            convertedValue = "00" + convertedValue;
	}else
        if (convertedValue.length() == 5 ){
            convertedValue = "0" + convertedValue;
	}

        return convertedValue;

    }

}
