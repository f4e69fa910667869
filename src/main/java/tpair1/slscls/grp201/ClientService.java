/*
 * Checks whether a client code exists for a TPA, or whether an insured name exists under a client
 * and effective date. It loads the key into a shared bean and runs that bean's finder. Both beans
 * use the connection given at construction unless setBeans replaces them.
 */
package tpair1.slscls.grp201;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.ClntHisBean;
import tpair1.cmpcls.grp2.InsrdNmBean;

public class ClientService {
	
	public ClntHisBean cHBean;
	public InsrdNmBean iNBean;
	
	public ClientService(Connection theConn) throws SQLException {
		cHBean = new ClntHisBean();
		iNBean = new InsrdNmBean();
		cHBean.setConnection(theConn);
		iNBean.setConnection(theConn);
	}
	public void setBeans(ClntHisBean cHisBean, InsrdNmBean iNameBean) {
		cHBean = cHisBean;
		iNBean = iNameBean;
	}
	/**
	 * Returns the finder's result, and the bean keeps the TPA and client code set here afterward.
	 */
	public boolean VerifyClient(short tpa, String client) throws SQLException {
		
	    boolean hasClient;
		cHBean.setTpaId(tpa);
		cHBean.setClientCd(client);	    
		hasClient = cHBean.findByClientCd();
		return hasClient;
		
	}
	public boolean VerifyInsuredNm(short tpa, String client, String insName, Date efctvDt) throws SQLException {
	    boolean hasInsName;
		iNBean.setTpaId(tpa);
		iNBean.setClientCd(client);
		iNBean.setClntEfctvDt(efctvDt);
		iNBean.setInsuredNm(insName);
		hasInsName = iNBean.findByInsrdNm();
		return hasInsName;
	}
}
