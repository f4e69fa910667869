/*
 * JSF converter for address text. Submitted text is only trimmed, while a displayed non-blank
 * value gets a trailing comma. Null passes through in both directions.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class AddressFormatConverter implements Converter
{
    
    public AddressFormatConverter() throws Exception{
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
            // A model value that is not a String fails this cast and comes back as a
            // ConverterException.
            convertedValue = (String) value;

	    // A comma is added only when the trimmed value is non-blank and does not already end in
	    // one. For example " Main St " becomes "Main St,", while "", "," and "Main St," stay as
	    // they are apart from trimming.
	    if (!convertedValue.trim().equals("")
	     && !convertedValue.trim().equals(",")
	     && !convertedValue.trim().endsWith(",")
		){

	        convertedValue = convertedValue.trim() + ",";
	    }
           
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        }
	
	// This trim also applies to values that skipped the comma branch, so "  " displays as "".
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
