/*
 * getAsObject and getAsString apply one formatting rule after trimming. getAsString differs only
 * in first casting the model value to String. Null passes through unchanged in both directions.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

/**
 * JSF converter that formats exactly ten characters as "XXX-XXX-XXXX". A value already in that
 * format is kept, on input and on display. Any other value, including empty, becomes an empty string.
 */
public class PhoneNoConverter implements Converter
{

    public static final String CONVERSION_ERROR_MESSAGE_ID = "ConversionError";

    public Object getAsObject(FacesContext context, UIComponent component, String newValue) throws ConverterException {

        String convertedValue = null;
        if (newValue == null) {
            return newValue;
        }

        convertedValue = newValue.trim();
       
        // Ten characters are split 3-3-4, so "5551234567" becomes "555-123-4567". The characters
        // are not checked to be digits.
        if (convertedValue.length() == 10 ){
            convertedValue = convertedValue.substring(0,3) + "-"
			   + convertedValue.substring(3,6) + "-"
			   + convertedValue.substring(6,10);
        }else if (!(convertedValue.length() == 12 && convertedValue.charAt(3) == '-'
                    && convertedValue.charAt(7) == '-')){
             // This branch is reached for every other length, and for twelve characters without
             // dashes at index 3 and 7. So "555-123-4567" skips it and is kept, while "555 123
             // 4567" becomes "".
             convertedValue = "";
        }
		
        return convertedValue;
    }

    public String getAsString(FacesContext context, UIComponent component, Object value) throws ConverterException {
        
        String convertedValue = null;
        if (value == null) {
            return null;
        }
        
	try{
            // A model value that is not a String is reported here as a ConverterException.
            convertedValue = (String) value;
           
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Phone Number";
	    throw new ConverterException(errMsg);
        }

	// Trimming happens after the cast, so " 5551234567 " still formats as "555-123-4567".
	convertedValue = convertedValue.trim();	
	
	if (convertedValue.length() == 10 ){
            convertedValue = convertedValue.substring(0,3) + "-"
			   + convertedValue.substring(3,6) + "-"
			   + convertedValue.substring(6,10);
        }else if (!(convertedValue.length() == 12 && convertedValue.charAt(3) == '-'
                    && convertedValue.charAt(7) == '-')){
             // Stored values that fit neither shape display blank, so a seven-character "1234567"
             // shows as "".
             convertedValue = "";
        }
	
        return convertedValue;

    }

}
