/*
 * Builds two lookup maps between ASCO codes and company codes from IssuingCoBean, opening and
 * closing its own connection through SQLDBAccess instead of taking one from the caller.
 * getIssuingCo maps an ASCO code to a company code and getAscoCd maps the other way. Both return 0
 * when the key is absent. The shared instance is created on the first getInstance call, and
 * referesh drops it so the next call reloads.
 */
package tpair1.common.cache;

import java.util.Hashtable;

import tpair1.cmpcls.grp8.IssuingCoBean;
import tpair1.common.DBAccess;
import tpair1.common.SQLDBAccess;

public class IssuingCoCache {

	private IssuingCoBean aIssuingCoBean;

	public short getIssuingCo(short parmAscoCd) {

		if (issuingCo.containsKey(new Short(parmAscoCd))) {
			return new Short(issuingCo.get(new Short(parmAscoCd)).toString());
		} else {
			return 0;
		}
	}
	

	Hashtable issuingCo = new Hashtable();

	private static IssuingCoCache issuingCoCache;

	/**
	 * Field initializers run before this body wherever they appear in the class, so issuingCo1
	 * already exists when loadCache fills it.
	 */
	private IssuingCoCache() throws Exception {

		loadCache();

	}

	public static synchronized IssuingCoCache getInstance() throws Exception {

		if (issuingCoCache == null) {

			issuingCoCache = new IssuingCoCache();

		}

		return issuingCoCache;
	}

	public void loadCache() throws Exception {
		DBAccess SQLdbAccess = new SQLDBAccess();
		try {

		SQLdbAccess.createConnection();

		aIssuingCoBean = new IssuingCoBean();

		aIssuingCoBean.setConnection(SQLdbAccess.getConnection());

		aIssuingCoBean.getAllAsco();

		// When two rows share a key, Hashtable keeps the last value written for it.
		while (aIssuingCoBean.next()) {

			// Maps ASCO code to company code and company code back to ASCO code.

			issuingCo.put(new Short(aIssuingCoBean.getMis780AscoCd()), new Short(aIssuingCoBean.getMis780CompCode()));
			issuingCo1.put(new Short(aIssuingCoBean.getMis780CompCode()), new Short(aIssuingCoBean.getMis780AscoCd()));
		}
		} finally {
			// Runs whether the query succeeded or threw, so the connection opened here is closed
			// in both cases.
			if (SQLdbAccess.getConnection() != null) {
				SQLdbAccess.getConnection().close();
			}
		}

	}

	public void referesh() {

		issuingCoCache = null;

	}
	
	Hashtable issuingCo1 = new Hashtable();
	
	public short getAscoCd(short parmIssuingCo) {

		if (issuingCo1.containsKey(new Short(parmIssuingCo))) {
			return new Short(issuingCo1.get(new Short(parmIssuingCo)).toString());
		} else {
			return 0;
		}
	}
}
