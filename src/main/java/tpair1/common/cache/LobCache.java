/*
 * Loads every line-of-business row once through LineOfBusinessBean into a table from trimmed code
 * to trimmed description and a list of codes in read order, then serves lookups from them.
 * getInstance builds the shared instance on its first call, and later calls ignore their
 * connection. refresh only clears the static reference, so the next getInstance reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import tpair1.cmpcls.grp8.LineOfBusinessBean;

public class LobCache {

	private static LobCache lobCache;

	Hashtable lobDesc = new Hashtable();

	ArrayList lobCdList = new ArrayList();	

	
	/**
	 * The public no-arg constructor loads nothing, leaving both collections empty.
	 */
	public LobCache() {

	}

	private LobCache(Connection theConn) throws Exception {
		loadCache(theConn);
	}

	public synchronized static LobCache getInstance(Connection theConn)
			throws Exception {
		if (lobCache == null) {
			lobCache = new LobCache(theConn);
		}
		return lobCache;
	}
	
	public Iterator getLobCdList(){
		return lobCdList.iterator();
	}
	
	public String getLobDesc(String lobCd){
		// The key is trimmed to match the keys stored at load; an unknown code returns null, and a
		// null code throws NullPointerException.
		return (String)lobDesc.get(lobCd.trim());
	}


	private void loadCache(Connection theConn) throws Exception {

		LineOfBusinessBean lobBean = new LineOfBusinessBean();
		lobBean.setConnection(theConn);
		lobBean.getAll();
		while (lobBean.next()) {
			lobDesc.put(lobBean.getLobCd().trim(), lobBean.getLobDs().trim());
			lobCdList.add(lobBean.getLobCd().trim());
		}

		System.out.println("Size of Lob Code Array List is : "
				+ lobCdList.size());
		System.out.println("Size of Lob Desc Hash Table is : "
				+ lobDesc.size());
	}

	public void refresh() {
		lobCache = null;
	}
}
