/*
 * Loads the "tpairconfig" resource bundle once when the class initializes and serves its keys
 * through static getters. If the bundle fails to load, properties stays null and every lookup
 * returns null. A key missing from a loaded bundle returns "" instead. The singleton is still
 * created after a load failure. Connections come from TpairUtility.
 */
package tpair3.persistency.framework;

import java.sql.Connection;
import java.util.ResourceBundle;

import tpair1.common.TpairUtility;

import tpair3.persistency.IPersistencyConstants;
import tpair3.util.CommonUtil;

/** * This class will let u access all the property */
public class ApplicationSettings implements IPersistencyConstants {

    private static ResourceBundle properties = null ;
    private static ApplicationSettings app  = null;

    public static ApplicationSettings getInstance() {
		return app ;
	}

    static {
        try {
            properties = ResourceBundle.getBundle("tpairconfig");
        }
	    catch(Exception e) {
            e.printStackTrace();
        }

	    app  = new ApplicationSettings();	    
    }

    public static Connection getConnection() throws Exception {
    	return TpairUtility.getUDBConnection();
    }
    
    public static String getProp(String prop) {
		String value = null ;
		if(properties != null) {
			try {
				value = properties.getString(prop);
            }
			catch(Exception e) {
				// getString throws for an absent key, so the result is "", unlike the null
				// returned when the bundle itself is missing.
				return "" ;
            }
        }
		return value;
    }
	
	/** Returns Report  Server URL*/
	public static String getReportsURL() {
		return getProp("REPORTURL");
    }
	
	public static String getAppURL() {
		return getProp("APPURL");
     }

	 public static String getDocURL() {
		return getProp("DOCURL");
    }

    /** Returns the schema name followed by a dot, or an empty string if none is configured */
	public static String getSchema() {
		String schemaName = getProp("SCHEMA_NAME");
        // Example: SCHEMA_NAME "PROD" gives "PROD.", while a blank or missing value gives "", so
        // the result can be placed directly before a name.
        if(CommonUtil.isNullOrEmpty(schemaName))
        	return "";
        else 
        	return schemaName + ".";
	}

	public static boolean shouldValidate() {
		// Always true, so BusinessUtil.hasAccess never skips its permission checks.
		return true;
	}
}
