/*
 * Keeps one shared JSF SelectItem list of contact types, with a blank entry first and then one
 * item per code row. The rows come from InternalCodes.getAigContactCodes on the connection passed
 * to the first getInstance call. Later calls get the same object back and do not use their
 * connection.
 */
package tpair1.jsf.utils;

import java.sql.Connection;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

import tpair1.common.InternalCodes;

/*	In the ContactTypeCache class, we cache a list of Contact types
	to be used in the creating select items in the contact list jsf page.
  ------------------------------------------------------------------------------------
*/


public class ContactTypeCache  {
	
	
	/**
	 * Set once, after the constructor finishes; if the constructor throws, this field stays null
	 * and the next call rebuilds.
	 */
	private static ContactTypeCache contactTypeCache;

		
	// Declare, init the InternalCodes
		private InternalCodes internalCodes = new InternalCodes();
	
		private ArrayList contactTypeList;
		private String contactTypCd;
		private String contactTypDs;
		
		private int arraySize;
			
		
		/**
		 * The lock on the class keeps concurrent first calls from creating two instances.
		 */
		public static synchronized ContactTypeCache getInstance(Connection con) throws Exception{
			
			if(contactTypeCache==null) {
				contactTypeCache = new ContactTypeCache(con);
				
			}
			
			return contactTypeCache;
		}
		
	
		
		private ContactTypeCache(Connection con) throws Exception {
				this.internalCodes.setConnection(con);
				String sArray[][] = this.internalCodes.getAigContactCodes();
				arraySize = sArray.length;
				contactTypCd = "";
				contactTypDs = "";			
				this.contactTypeList = new ArrayList();
				this.contactTypeList.add(new SelectItem(contactTypCd, contactTypDs));
			// Column 0 of each row becomes the item value and column 1 its label; zero rows give a
			// list holding only the blank choice.
			for(int i=0;i<arraySize;i++) 
			{
				contactTypCd = sArray[i][0];
				contactTypDs = sArray[i][1];				
				this.contactTypeList.add(new SelectItem(contactTypCd, contactTypDs));
				
			}
	  }
	
		
		
		
		public ArrayList getContactTypeList() {
			return contactTypeList;
		}
	
		/**
		 * Swaps the list on the one shared instance, which changes it for every page that uses
		 * this cache.
		 */
		public void setContactTypeList(ArrayList contactTypeList) {
			this.contactTypeList = contactTypeList;
		}	
	
	
	
	
	
}
