/*
 * Converts ZIP code parts for JSF components: input is only trimmed, and non-blank String output
 * gains a leading hyphen.
 */
package tpair1.common.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class ZipCodeConverter implements Converter {

  public ZipCodeConverter() throws Exception {
  }

  public Object getAsObject(FacesContext context, UIComponent component, String newValue)
                                                           throws ConverterException {

    String convertedValue = null;

    if (newValue == null) {
       return newValue;
    }

    convertedValue = newValue.trim();

    return convertedValue;
  }

  public String getAsString(FacesContext context, UIComponent component, Object value)
                                                          throws ConverterException {

    String convertedValue = null;

    if (value == null) {
      return null;
    }

    try {
       // Only String values pass; any other type fails this cast and becomes a ConverterException.
       convertedValue = (String) value;
       // Non-blank values are trimmed and prefixed, so " 1234 " becomes "-1234"; a blank value
       // such as "   " gets no hyphen and leaves as "" after the final trim.
       if (!convertedValue.trim().equals("")) {
          convertedValue = "-" + convertedValue.trim();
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
