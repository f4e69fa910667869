/*
 * JSF converter that displays a stored indicator as "Included" when it is exactly "Y" and
 * "Excluded" otherwise. Submitted text is only trimmed, so the displayed words are not mapped
 * back.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class IncludeExcludeIndConverter implements Converter
{
    
    public IncludeExcludeIndConverter() throws Exception{
	    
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
            // A model value that is not a String fails this cast and is reported as a
            // ConverterException.
            convertedValue = (String) value;
		
            // Any value other than exactly "Y" falls to "Excluded", including "y", "N" and the
            // empty string.
            if (convertedValue.equals("Y")){
		
		convertedValue =  "Included";

	    } else{
		
		convertedValue =  "Excluded";

	    }

        } catch (ClassCastException ce) {
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid Contact Type Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
