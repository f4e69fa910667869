/*
 * Reads LA type codes in short or long form and decides whether the request's UserAccess attribute
 * grants a given operation.
 */
package tpair3.util;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.UserAccess;

import tpair3.persistency.framework.ApplicationSettings;

public class BusinessUtil {

	public BusinessUtil() {
		super();
	}
	
	public static boolean isLATypeSystem(String laType) {
		// Both the code "A" and the word "Automatic" count, and the comparison is case-sensitive.
		return laType == null ? false : (laType.equals("A") || laType.equals("Automatic") );		
	}
	
	public static boolean isLATypeManual(String laType) {
		return laType == null ? false : (laType.equals("M") || laType.equals("Manual"));		
	}

	public static boolean hasAccess(HttpServletRequest request, String accessType){
		if(!ApplicationSettings.shouldValidate())
			return true;
		
		boolean hasAccess = false;
		UserAccess userAccess = (UserAccess) request.getAttribute("UserAccess");
		// A request with no UserAccess attribute is denied every access type.
		if(userAccess == null)
			return false;
		if(accessType.equals("Create")){
			hasAccess = userAccess.isAllowCreate();
		} else if(accessType.equals("Delete")){
			hasAccess = userAccess.isAllowDelete();
		} else if(accessType.equals("Update")){
			hasAccess = userAccess.isAllowUpdate();
		}else{
			hasAccess = userAccess.isAllowRead();
		}

		return hasAccess;
	}
}
