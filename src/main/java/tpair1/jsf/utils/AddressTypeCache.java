/*
 * Builds a JSF SelectItem list of address types once and shares it through a static instance. The
 * first getInstance call reads code and description rows through InternalCodes on the given
 * connection and puts a blank choice ahead of them. Later calls return that same instance and
 * ignore their connection argument, so the list is not reloaded while the class stays loaded.
 */
package tpair1.jsf.utils;

import java.sql.Connection;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

import tpair1.common.InternalCodes;

/*	Caches the list of address types as select items for the jsf pages.
	The first entry is an empty choice.
  ------------------------------------------------------------------------------------
*/


public class AddressTypeCache  {
	
	
	/**
	 * Stays null until a constructor call finishes, so a constructor exception leaves it null and
	 * the next getInstance call tries again.
	 */
	private static AddressTypeCache addressTypeCache;

		
	// Declare, init the InternalCodes
		private InternalCodes internalCodes = new InternalCodes();
	
		private ArrayList addressTypeList;
		private String addressTypCd;
		private String addressTypDs;
		
		private int arraySize;
			
		
		/**
		 * Synchronized so that two threads arriving on first use cannot both build the list.
		 */
		public static synchronized AddressTypeCache getInstance(Connection con) throws Exception{
			
			if(addressTypeCache==null) {
				addressTypeCache = new AddressTypeCache(con);
				
			}
			
			return addressTypeCache;
		}
		
	
		
		private AddressTypeCache(Connection con) throws Exception {
				this.internalCodes.setConnection(con);
				String sArray[][] = this.internalCodes.getAddressTypeCodes();
				arraySize = sArray.length;
				addressTypCd = "";
				addressTypDs = "";			
				this.addressTypeList = new ArrayList();
				this.addressTypeList.add(new SelectItem(addressTypCd, addressTypDs));
			// Each row holds the code at index 0 and the description at index 1; an empty result
			// leaves only the blank item.
			for(int i=0;i<arraySize;i++) 
			{
				addressTypCd = sArray[i][0];
				addressTypDs = sArray[i][1];				
				this.addressTypeList.add(new SelectItem(addressTypCd, addressTypDs));
				
			}
	  }
	
		
		
		
		public ArrayList getAddressTypeList() {
			return addressTypeList;
		}
	
		/**
		 * Replaces the list on the shared instance, so every later caller of getInstance sees the
		 * new list.
		 */
		public void setAddressTypeList(ArrayList addressTypeList) {
			this.addressTypeList = addressTypeList;
		}	
	
	
	
	
	
	
}
