/*
 * Turns a caller-supplied vector of line-of-business codes into a vector of their descriptions,
 * with one LineOfBusinessBean lookup per code. lobCodes and the connection are set before populate
 * runs.
 */
package tpair1.common;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.cmpcls.grp8.LineOfBusinessBean;

public class ReturnLobNames {
	protected Vector lobCodes; 
	protected Vector lobDescs;
	protected Connection connection;
	public Connection getConnection() {
		return connection;
	}
	public Vector getLobCodes() {
		return lobCodes;
	}
	public Vector getLobDescs() {
		return lobDescs;
	}
	public void setConnection(Connection newconnection) {
		connection = newconnection;
	}
	public void setLobCodes(Vector newLobCodes) {
		lobCodes = newLobCodes;
	}
	public void setLobDescs(Vector newLobDescs) {
		lobDescs = newLobDescs;
	}
	// Looks up the description of each line of business code into lobDescs.
	public void populate(){
		LineOfBusinessBean lobBean = new LineOfBusinessBean();
		try{
			// Replaced on every call, so the descriptions stay index-aligned with lobCodes. If a
			// lookup throws, the loop stops and only the earlier descriptions remain.
			lobDescs = new Vector();
			Enumeration e = getLobCodes().elements();
			String s= "";
			while (e.hasMoreElements()){
				// Each element must be a String. Any other type throws ClassCastException, which
				// ends the loop through the catch below.
				s = (String)e.nextElement();	
				lobBean.setLobCd(s);
				lobBean.setConnection(connection);
				lobBean.findByPrimaryKey();
				lobDescs.addElement(lobBean.getLobDs());
				}
		}
		catch (Exception ex) { ex.printStackTrace();System.out.println(ex.getMessage()); }
	}
}
