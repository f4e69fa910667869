/*
 * JSF converter that displays a stored indicator as "Yes" for "Y", "Review" for "R" and "No" for
 * everything else. Submitted text is only trimmed and kept as typed.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class IndicatorConverter implements Converter
{
    
    public IndicatorConverter() throws Exception{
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
		
            // Comparisons are exact and case-sensitive, so "y", "r", "N" and "" all display as
            // "No".
            if (convertedValue.equals("Y")){
		
		convertedValue =  "Yes";

	    } else if (convertedValue.equals("R")){
		
		convertedValue =  "Review";

	    } else{
		
		convertedValue =  "No";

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
