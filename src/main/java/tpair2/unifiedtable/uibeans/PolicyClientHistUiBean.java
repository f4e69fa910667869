package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.InsuredName;
import tpair1.common.cache.TpaCache;

import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.entityvo.grp21.PolicyClientVO;

/**
 * This bean hybridizes the VO and Composite Class information for display on
 * the JSP.
 */

public class PolicyClientHistUiBean extends UniTblHistUiBean{
	
	//--- Get a PolicyClientBean Instance
	PolicyClientBean policyClientBean = new PolicyClientBean ();
	PolicyClientVO policyClientVO = null;
	private Connection theConnection;
	
    private short tpaId;
    private String tpaName;
    private String clientCd;
    private String clientName;
    
    private TpaCache tpaCache;
    
    private InsuredName insName = new InsuredName();
    
	public PolicyClientHistUiBean (Connection par_theConnection) throws Exception{
		super(par_theConnection);
		theConnection = par_theConnection;
	}
		
	public String getClientCd () {
		return clientCd;
	}

	public String getClientName () {
		return clientName;
	}

	public short getTpaId () {
		return tpaId;
	}

    public String getTpaName(){
        return tpaName;
    }

	/**
	 * This method returns a boolean true if the component class
	 * PolicyClientBean has another row.  This method corresponds to
	 * the next() method.
	 *
	 * This method is part of the super class interface.
	 *
	 * @return boolean
	 */
	@Override
	public boolean hasMoreElements () throws Exception{
		if (policyClientBean.next()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * This method walks through the PolicyClientVO resultset and translates it
	 * to the super class interface.
	 * 
	 * This method is part of the super class interface.
	 */
	@Override
	public void next () throws SQLException, Exception {

		policyClientVO = policyClientBean.getPolicyClientVO();
		
		//--- Get Tpa Name from the cache
		tpaId = policyClientVO.getTpaId();
        // tpaCache is created only in populate(), so calling next() before populate() throws a
        // NullPointerException here.
        tpaName = tpaCache.getTpaName(tpaId);
        clientCd = policyClientVO.getClientCd();      
		
		// One InsuredName object serves every row, so both keys are reset on each row before the
		// name lookup.
		insName.setClientCd(clientCd);
		insName.setTpaId(tpaId); 
		
		clientName = insName.getInsuredName();
		
		//--- Go the super class (UniTblHistUiBean) to set these values.
		setActiveSystemIn(policyClientVO.getActiveSystemIn());
		setSystemSrcCd(policyClientVO.getPolSystemSrcCd());
		// Timestamp.toString() has the form yyyy-mm-dd hh:mm:ss.f, so the first ten characters are
		// the date alone, e.g. "2004-03-15 10:22:01.0" becomes "2004-03-15".
		setTxnEntryDt(policyClientVO.getTxnEntryTs().toString().substring(0, 10));
		setValuationEfctvDt(policyClientVO.getValuationEfctvDt().toString());
		setTxnXpiryDt(policyClientVO.getTxnXpiryDt().toString());			
		setExpirationRsnCd(policyClientVO.getExpirationRsnCd());
		setAuditTrailId(policyClientVO.getAuditTrailId());		
	}

	public void populate (int par_policyNo, Date par_policyEffectiveDate
		) throws SQLException, Exception {
		
		// The connection has to reach all three helpers before the history query runs and before
		// any row is read.
		policyClientBean.setConnection(theConnection);
		
		tpaCache = new TpaCache(theConnection);
		
		insName.setConnection(theConnection);
		
		policyClientBean.findPolicyHistory(par_policyNo,par_policyEffectiveDate);
		
		//--- Go to the super class to set these values.
		setPolicyNo(par_policyNo);
		// A null effective date fails here, after the history query has already been issued.
		setPolicyEfctvDt(par_policyEffectiveDate.toString());
	}
}
