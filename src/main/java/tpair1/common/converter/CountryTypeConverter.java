/*
 * JSF converter that displays country descriptions for stored country codes. A CountryCodeCache is
 * built on a connection opened by the field initialiser, and getCountryCd is called on it before
 * the constructor commits and closes that connection. getAsString then asks the cache for
 * descriptions and never uses conn. Submitted text is only trimmed.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.TpairUtility;
import tpair1.common.cache.CountryCodeCache;

public class CountryTypeConverter implements Converter
{
    CountryCodeCache countryCodeCache;
    /**
     * Field initialisers run before the constructor body, so conn is ready when the cache is built
     * from it.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public CountryTypeConverter() throws Exception{
	countryCodeCache = new CountryCodeCache(conn);
	countryCodeCache.getCountryCd();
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
            // A model value that is not a String fails this cast. Any exception in the block
            // becomes a ConverterException carrying the same message.
            convertedValue = (String) value;
			
	    convertedValue =  countryCodeCache.getCountryDesc(convertedValue);
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Country Type Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            System.out.println(e);
            String errMsg = "Invalid Country Type Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
