/*
 * Collects every NCCI accident code from NcciAccDescCodesBean into a table when the object is
 * constructed, and checks whether a given code exists.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.Hashtable;

import tpair1.cmpcls.grp9.NcciAccDescCodesBean;

public class NCCIAccDescCache {
	NcciAccDescCodesBean aNcciAccDescCodesBean = new NcciAccDescCodesBean();
	Hashtable aHashtable = new Hashtable();
	String[] draftTypeArray;
	
	public NCCIAccDescCache(Connection connection) throws Exception {
		aNcciAccDescCodesBean.setConnection(connection);
		aNcciAccDescCodesBean.getAll();
		while (aNcciAccDescCodesBean.next()) {
			// Each code is stored as its decimal string, as both key and value, so validate
			// converts its short the same way; for example, 45 is looked up as "45".
			aHashtable.put(String.valueOf(aNcciAccDescCodesBean.getAcdntCd()),String.valueOf(aNcciAccDescCodesBean.getAcdntCd()));
			}
		System.out.println("Size of the NCCI Acc Desc Hash Table is  : " + aHashtable.size());
	}

	
	/**
	 * @param aNCCIAccDesc
	 * @return boolean
	 */
	public boolean validate(short aNCCIAccDesc) {
		if (aHashtable.containsKey(String.valueOf(aNCCIAccDesc))) {
			return true;
		}else
			return false;
	}
}
