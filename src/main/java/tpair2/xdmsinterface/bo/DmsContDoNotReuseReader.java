/*
 * Checks whether a do-not-reuse record exists for an account number, looking it up through a bean
 * opened on the connection given to the constructor.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp22.DmsContDoNotReuseBean;
import tpair2.entityvo.grp22.DmsContDoNotReusePK;

public class DmsContDoNotReuseReader {
	private DmsContDoNotReusePK dmsContDoNotReusePK = new DmsContDoNotReusePK();
	private DmsContDoNotReuseBean dmsContDoNotReuseBean;
	private boolean returnValue;

	public DmsContDoNotReuseReader(Connection par_connection) throws Exception {
		dmsContDoNotReuseBean = new DmsContDoNotReuseBean(par_connection);
	}

	public boolean read(int par_accountNo) throws Exception {

		// The one key object is reused, so each call overwrites the key of the call before it.
		dmsContDoNotReusePK.setContract1To4No(par_accountNo);

		return dmsContDoNotReuseBean.findByPrimaryKey(dmsContDoNotReusePK);
	}

}
