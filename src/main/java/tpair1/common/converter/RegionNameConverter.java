/*
 * JSF converter that displays region descriptions for stored region codes. The constructor obtains
 * a RegionCdCache through getInstance, passing the connection opened by the field initialiser,
 * then commits and closes that connection. getAsString asks the cache for descriptions and never
 * touches conn. Submitted text is only trimmed, so the model keeps the code.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;
import tpair1.common.cache.RegionCdCache;

public class RegionNameConverter implements Converter
{
    InternalCodes internalCodes;
    RegionCdCache regionCdCache;
    
    /**
     * This initialiser runs before the constructor body, so conn exists when getInstance receives
     * it.
     */
    Connection conn = TpairUtility.getUDBConnection();
	    
    public RegionNameConverter() throws Exception{
	
	regionCdCache = regionCdCache.getInstance(conn);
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
            // String.valueOf accepts any model type, so a numeric region code 7 is looked up as
            // "7".
            convertedValue = String.valueOf(value);
		
	    convertedValue =  regionCdCache.getRegionCodeDesc(convertedValue); 
			
            
        } catch (ClassCastException ce) {
            String errMsg = "Invalid Region Code";
	    throw new ConverterException(errMsg);
        } catch (Exception e) {
            // Any exception from the lookup is printed and reported as a ConverterException with
            // the region message.
            System.out.println(e);
            String errMsg = "Invalid Region Code";
	    throw new ConverterException(errMsg);
        }
	
	convertedValue = convertedValue.trim();

        return convertedValue;

    }


}
