/*
 * Lists a policy's active TPA/client rows one at a time for display. The three-argument
 * constructor binds the policy number, effective date and connection, populate() runs the
 * active-row query, and a hasMoreElements()/next() loop then copies each row. Each copied row gets
 * its TPA name from the TPA cache and its client name from the default-insured-name lookup. The
 * no-argument constructor leaves the connection, cache and lookup bean unset, so only the
 * three-argument form can run populate and next.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.entityvo.grp21.PolicyClientVO;

public class AddTpaClientUIBean {
	
	private    short           tpaId;         
	private    String          tpaName;       
	private    String          clientId;   
	private    String          clientName;   
	private    int             policyNo;      
	private    Date            policyEffDate;
	/**
	 * Created at field initialisation for both constructors, but only the three-argument
	 * constructor gives it a connection.
	 */
	private PolicyClientBean policyClientBean=new PolicyClientBean();
	TpaCache2 tpaCache;
	private PolicyClientVO policyClientVO;
	private Connection theConn;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	 
	DefaultInsrdNmBean defaultInsrdNmBean;
	public AddTpaClientUIBean()
	{}
	public AddTpaClientUIBean(int policyNo, Date policyEfctvDt,
			Connection tmpTheConn) throws Exception {
		theConn=tmpTheConn;
		this.policyNo = policyNo;
		this.policyEffDate = policyEfctvDt;
		this.policyClientBean.setConnection(theConn);
		this.defaultInsrdNmBean = new DefaultInsrdNmBean(theConn);
		this.tpaCache = TpaCache2.getInstance(theConn);
		this.policyClientVO =  new PolicyClientVO();
	}

	
	
	public String getClientId() {
		return clientId;
	}



	public String getClientName() {
		return clientName;
	}



	public Date getPolicyEfctvDate() {
		return policyEffDate;
	}



	public int getPolicyNo() {
		return policyNo;
	}



	public short getTpaId() {
		return tpaId;
	}



	public String getTpaName() {
		return tpaName;
	}

    
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	/**
	 * Call this before each next(). next() reads whatever row policyClientBean currently holds,
	 * and populate() must have run first.
	 */
	public boolean hasMoreElements() throws Exception 
	{
		if (policyClientBean.next()) 
		{
			// Data is still there in the policy client bean so return true
			return true;
		}
        return false;
	}
    /**
     * Copies the current policy-client row into this bean. The client code must be non-null,
     * because it is trimmed before the blank check. When the client is blank, the client name
     * is set to blank.
     */
    public void next() throws SQLException, Exception {
		
    	policyClientVO = policyClientBean.getPolicyClientVO();
		setTpaId(policyClientVO.getTpaId());
		// The client code is trimmed before formatting, so a null code throws here.
		setClientId(UtilityFunctions.getClientString(policyClientVO.getClientCd().trim()));
		setTpaName(tpaCache.getTpaName(policyClientVO.getTpaId()));
		
		if(! getClientId().trim().equals("")){
		       // The same key object is reused for every row, with its TPA id and client code
		       // overwritten before each lookup.
		       defaultInsrdNmPK.setTpaId(getTpaId());
		       defaultInsrdNmPK.setClientCd(getClientId());
		   
		   // A client with no default-insured-name row gets "", the same as a blank client.
		   if(defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK))
		      setClientName(defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm());
		   
		   else 
			   setClientName(" ".trim());
		} else {
			setClientName("");
		}
		setValuationEfctvDt(policyClientVO.getValuationEfctvDt());
		setValuationXpiryDt(policyClientVO.getValuationXpiryDt());
	}
    public void populate()throws Exception{
    	 policyClientBean.findActiveRow(policyNo,policyEffDate);
     }
   
    public void setClientId(String newClientId) {
		clientId = newClientId;
	}


	public void setClientName(String newClientName) {
		clientName = newClientName;
	}


   public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}


	public void setTpaName(String newTpaName) {
		tpaName = newTpaName;
	}


   
	public void setValuationEfctvDt(Date new_Date) {
		valuationEfctvDt = new_Date;
	}
	
	 /**
	  * Returns display text rather than a Date. An expiry equal to
	  * TpairConstants.DEFAULT_EXP_DATE, compared by its toString form, shows as "", and any other
	  * date goes through DateRoutine.getDisplayDate. The field is null until next() or the setter
	  * runs, so calling this first throws.
	  */
	 public String getValuationXpiryDt() {
			if(valuationXpiryDt.toString().equals(TpairConstants.DEFAULT_EXP_DATE.toString()) )
				return "";
			else
	  return DateRoutine.getDisplayDate(valuationXpiryDt);
		}


	public void setValuationXpiryDt(Date par_valuationXpiryDt) {
		valuationXpiryDt = par_valuationXpiryDt;
	}


	
	 /**
	  * Field initialisers run before any constructor body, so this key already exists when next()
	  * first uses it, even though it is declared last.
	  */
	 DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
}
