/*
 * Maps each minor payment code to its draft type code, read from MinorPymtCodeBean when the object
 * is constructed. It also keeps the draft type of the most recent lookup. There is no shared
 * instance, so each construction queries the database.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.Hashtable;

import tpair1.cmpcls.grp8.MinorPymtCodeBean;

public class MinorPaymentCache {
	public MinorPymtCodeBean aMinorPymtCodeBean = new MinorPymtCodeBean();
	
	Hashtable aHashtable = new Hashtable();

	/**
	 * Set by validate and getDraftTypeCd(short), and returned by the no-arg getter, so its value
	 * depends on the order of calls on this instance.
	 */
	String draftTypeCd = null;

	public MinorPaymentCache(Connection connection) throws Exception {

		aMinorPymtCodeBean.setConnection(connection);
		aMinorPymtCodeBean.getAll();

		while (aMinorPymtCodeBean.next()) {
			aHashtable.put(new Short(aMinorPymtCodeBean.getMinorPymtCd()),
					aMinorPymtCodeBean.getDraftTypeCd());
		}
		System.out.println("Size of the MPC Hashtable is : "
				+ aHashtable.size());
	}

	/**
	 * @return String
	 */
	public String getDraftTypeCd() {
		return draftTypeCd;
	}

	/**
	 * @param parmMpc MPC
	 * @return String
	 */
	
	public String getDraftTypeCd(short parmMpc) {
		// Keys are Short objects, so a Short built from the argument matches by value. An unknown
		// code stores null in draftTypeCd and returns null.
		draftTypeCd = (String) aHashtable.get(new Short(parmMpc));
		if (draftTypeCd != null) {
			return draftTypeCd;
		}else{
			return null;
		}
	}

	/**
	 * @param parmMpc MPC
	 * @return boolean
	 */
	
	public boolean validate(short parmMpc) {
		// A failed check leaves draftTypeCd as it was.
		if (aHashtable.containsKey(new Short(parmMpc))) {
			draftTypeCd = (String) aHashtable.get(new Short(parmMpc));
			return true;
		}else
			return false;
	}
}
