/*
 * Builds a SelectItem list of countries once and hands the same instance to every caller. The
 * first getInstance call creates a CountryCodeCache on the given connection, reads its code and
 * description rows, and adds a blank choice ahead of them. Any connection passed to later calls is
 * not used.
 */
package tpair1.jsf.utils;

import java.sql.Connection;
import java.util.ArrayList;

import javax.faces.model.SelectItem;

import tpair1.common.cache.CountryCodeCache;

/*	In the CountryListCodeCache class, we cache a list of country codes
	to be used in the creating select items in the client jsf page.
  ------------------------------------------------------------------------------------
*/


public class CountryListCodeCache  {
	
	
	private static CountryListCodeCache countryListCodeCache;

		
	// Declare, init the CountryCodeCache
		private CountryCodeCache countryCodeCache;
	
		private ArrayList countryTypeList;
		private String countryTypCd;
		private String countryTypDs;
		
		private int arraySize;
			
		
		public static synchronized CountryListCodeCache getInstance(Connection con) throws Exception{
			
			if(countryListCodeCache==null) {
				countryListCodeCache = new CountryListCodeCache(con);
				
			}
			
			return countryListCodeCache;
		}
		
	
		
		private CountryListCodeCache(Connection con) throws Exception {
			
			// A CountryCodeCache is created here with the connection rather than obtained as a
			// shared instance.
			countryCodeCache = new CountryCodeCache(con);
		
			String sArray[][] = this.countryCodeCache.getCountryCd();
				arraySize = sArray.length;
				countryTypCd = "";
				countryTypDs = "";			
				this.countryTypeList = new ArrayList();
				this.countryTypeList.add(new SelectItem(countryTypCd, countryTypDs));
				
			// Code at index 0 becomes the value and description at index 1 becomes the label; no
			// rows leaves just the blank item.
			for(int i=0;i<arraySize;i++) 
			{
				countryTypCd = sArray[i][0];
				countryTypDs = sArray[i][1];				
				this.countryTypeList.add(new SelectItem(countryTypCd, countryTypDs));
				
			}
	  }
	
		
		
		
		public ArrayList getCountryTypeList() {
			return countryTypeList;
		}
	
		/**
		 * Replaces the list seen by all users of the shared instance.
		 */
		public void setCountryTypeList(ArrayList countryTypeList) {
			this.countryTypeList = countryTypeList;
		}	
	
	
	
	
	
}
