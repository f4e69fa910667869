/*
 * Copies every LobAcdntStateBean row into an array of lob code, lower state code and upper state
 * code. validate answers whether a state lies within some row's range for a lob. No shared
 * instance is kept here: each construction queries the table again.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp8.LobAcdntStateBean;

/**
 * This class loads the data into a array from the database using the 
 * LobAcdntStateBean.java.
 */

public class LobAcdntStateCache {

	LobAcdntStateBean aLobAcdntStateBean;
	String[][] lobAccStArray;
	
	//Constructor
	public LobAcdntStateCache(Connection connection) throws Exception
	{
		
		aLobAcdntStateBean = new LobAcdntStateBean();
		aLobAcdntStateBean.setConnection(connection);
		// The array is sized from getCount before the rows are read. More rows from getAll throw
		// ArrayIndexOutOfBoundsException, and fewer leave null codes that make validate throw.
		lobAccStArray = new String[aLobAcdntStateBean.getCount()][3];
		int i=0;
			
		aLobAcdntStateBean.getAll(); 
		while(aLobAcdntStateBean.next())
		{
			lobAccStArray[i][0] = aLobAcdntStateBean.getLobCd();
			lobAccStArray[i][1] = Short.toString(aLobAcdntStateBean.getFromAcdntStCd());
			lobAccStArray[i][2] = Short.toString(aLobAcdntStateBean.getToAcdntStCd());
			i++;
		}
		System.out.println("Size of the Lob-Acc_State Array is     : " + lobAccStArray.length);
	}
	
	public boolean validate(String lob,short accState)
	{
		for(int n=0;n<lobAccStArray.length;n++){
            // Both bounds are inclusive and parsed on every call: a row {"A","10","20"} accepts 10
            // through 20 for lob "A" and rejects 21.
            if(lobAccStArray[n][0].equals(lob) && (accState >=Short.parseShort(lobAccStArray[n][1])) && (accState <=Short.parseShort(lobAccStArray[n][2])))
            	return true;
        }
        return false;
	}
	
	
}
