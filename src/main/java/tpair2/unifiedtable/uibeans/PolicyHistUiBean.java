/*
 * Shows the change history of one policy as a sequence of display rows, on top of the
 * UniTblHistUiBean history interface. populate stores the policy number and effective date in the
 * superclass and runs PolicyBean.findPolicyHistory. The caller then alternates hasMoreElements,
 * which advances PolicyBean, with next. next copies the current PolicyVO into the superclass
 * setters and this bean's fields, and turns dates into display strings. The Connection constructor
 * wires the policy bean and the coverage-trigger code table to that connection and gets the
 * change-reason cache. The no-argument constructor does none of this, so populate and next depend
 * on the Connection constructor.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.common.cache.PolicyChangeRsnCache;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.PolicyVO;

public class PolicyHistUiBean extends UniTblHistUiBean {	

	private int contractNo;
	private short divisionNo;
	private short issuingCoCd;
	private String changeRsnCd;
	private String policyTypeCd;
	private double policyLimitAm;
	private String covgTriggerCd;
	private String aigrmPolicyIn;
	private double insuredRetntnAm;
	private Date contractEfctvDt;
	/**
	 * These display strings and insuredName keep their initial blank values until the first call
	 * to next.
	 */
	private String dispDiscoveryDate = "";
	private String dispContractEfctvDt = " ";
	private String dispRetroactiveDate = "";
	private String dispValuationEfctvDt = "";
	private double sirLimitAm;
	private String insuredName = " ";
	private String deductibleSirCd;
	private double genAggAm;
	private double prodAggAm;
	private short annlStmtCoCd;	

	/**
	 * Holds the PolicyVO of the current row, replaced on each next.
	 */
	PolicyVO policyVO = null;
	
	//--- Get a PolicyBean Instance
	PolicyBean policyBean = new PolicyBean();
	
	/**
	 * Filled with coverage trigger codes in the Connection constructor; getCovgTriggerDesc
	 * resolves covgTriggerCd through it.
	 */
	InternalCodes internalCodesCovgTrg = new InternalCodes();	
	
	private PolicyChangeRsnCache policyChangeRsnCache;
	
	public PolicyHistUiBean() {
		
	}
	
	public PolicyHistUiBean(Connection par_theConnection) throws Exception{
		super(par_theConnection);
		internalCodesCovgTrg.setConnection(par_theConnection);		
		policyBean.setConnection(par_theConnection);
		// Loads the code table once, up front, so that getCovgTriggerDesc can answer for every row
		// without further setup.
		internalCodesCovgTrg.getCoverageTriggerCodes();	
		policyChangeRsnCache = PolicyChangeRsnCache.getInstance(par_theConnection);
	}
		
	public String getAigrmPolicyIn() {
		return aigrmPolicyIn;
	}

	/**
	 * @return the change reason description.
	 */	
	public String getChangeRsnCd() {
		
		// Holds the change reason description looked up in next, not the raw code read from the
		// row.
		return changeRsnCd;
	}

	public int getContractNo() {
		return contractNo;
	}

	public String getCovgTriggerCd() {
		return covgTriggerCd;
	}

	public String getCovgTriggerDesc () {
		return internalCodesCovgTrg.getCodeDesc(covgTriggerCd);
	}

	public String getDispContractEfctvDt () {
		return dispContractEfctvDt;
	}

	public String getDispDiscoveryDate () {
		return dispDiscoveryDate;
	}

	public String getDispRetroactiveDate () {
		return dispRetroactiveDate;
	}

	public String getDispValuationEfctvDt () {
		return dispValuationEfctvDt;
	}

	public short getDivisionNo() {
		return divisionNo;
	}

	public double getInsuredRetntnAm() {
		return insuredRetntnAm;
	}

	public short getIssuingCoCd() {
		return issuingCoCd;
	}

	public double getPolicyLimitAm() {
		return policyLimitAm;
	}
	
	public String getPolicyTypeCd() {
		return policyTypeCd;
	}

	/**
	 * @return      String.
	 */
	public String getDeductibleSirCd() {
		return deductibleSirCd;
	}

	/**
	 * @return      String.
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * @return      double.
	 */
	public double getSirLimitAm() {
		return sirLimitAm;
	}

	/**
	 * @return      short.
	 */
	public short getAnnlStmtCoCd() {
		return annlStmtCoCd;
	}

	/**
	 * @return      double.
	 */
	public double getGenAggAm() {
		return genAggAm;
	}

	/**
	 * @return      double.
	 */
	public double getProdAggAm() {
		return prodAggAm;
	}

	/**
	 * This method returns a boolean true if the component class
	 * PolicyBean has another row.  This method corresponds to
	 * the next() method.
	 *
	 * This method is part of the super class interface.
	 *
	 * @return boolean
	 */
	@Override
	public boolean hasMoreElements () throws Exception{
		// The cursor moves here, not in next, so hasMoreElements must be called and return true
		// before each next.
		if (policyBean.next()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * This method walks through the PolicyVO resultset and translates it
	 * to the super class interface.
	 * 
	 * This method is part of the super class interface.
	 */
	@Override
	public void next () throws SQLException, Exception {

		policyVO = policyBean.getPolicyVO();
		
		//--- Go the super class (UniTblHistUiBean) to set these values.
		setSystemSrcCd(policyVO.getPolSystemSrcCd());
		setActiveSystemIn(policyVO.getActiveSystemIn());
		setExpirationRsnCd(policyVO.getExpirationRsnCd());
		// Timestamp.toString starts with the yyyy-mm-dd date, so the first 10 characters keep the
		// date and drop the time part.
		setTxnEntryDt(policyVO.getTxnEntryTs().toString().substring(0, 10));
		// Date.toString gives the yyyy-mm-dd form; this line and the next require non-null expiry
		// dates on the row.
		setTxnXpiryDt(policyVO.getTxnXpiryDt().toString());
		setPolicyXpirtnDt(policyVO.getPolicyXpirtnDt().toString());			
		setAuditTrailId(policyVO.getAuditTrailId());
		
		contractNo = policyVO.getContractNo();
		divisionNo = policyVO.getDivisionNo();
		issuingCoCd = policyVO.getIssuingCoCd();		
		// The code is trimmed before the cache lookup, so a padded code from the row still finds
		// its description.
		changeRsnCd = policyChangeRsnCache.getChangeReasonDesc (policyVO.getChangeRsnCd().trim());
		policyTypeCd = policyVO.getPolicyTypeCd();
		policyLimitAm = policyVO.getPolicyLimitAm();
		covgTriggerCd = policyVO.getCovgTriggerCd();
		aigrmPolicyIn = policyVO.getAigrmPolicyIn();
		insuredRetntnAm = policyVO.getInsuredRetntnAm();
		annlStmtCoCd = policyVO.getAnnlStmtCoCd();		
		
		// The contract date is shown only when the date is present and contractNo is non-zero. For
		// example, contractNo 0 with a date present still gives an empty string.
		if((policyVO.getContractEfctvDt() != null)&&(contractNo != 0)) {
			
			dispContractEfctvDt = DateRoutine.getDisplayDate(policyVO.getContractEfctvDt());
		
		} else { 
			
			dispContractEfctvDt = "";
		}
		
	  // Unlike the other dates, the valuation date is formatted without a null check.
	  dispValuationEfctvDt = DateRoutine.getDisplayDate(policyVO.getValuationEfctvDt());
		
	  // Each optional date is set to an empty string when absent, so a value from the previous row
	  // never carries over.
	  if(policyVO.getRetroactiveDt()!=null) {
		  
		  dispRetroactiveDate = DateRoutine.getDisplayDate(policyVO.getRetroactiveDt());
	  } else {
		  
		  dispRetroactiveDate = "";
	  }
	  
	  if(policyVO.getDiscoveryDt() != null) {
		  
		  dispDiscoveryDate = DateRoutine.getDisplayDate(policyVO.getDiscoveryDt());
		
	  } else {
		  
		  dispDiscoveryDate = "";
	  }

	  sirLimitAm = policyVO.getSirLimitAm();
	  insuredName = policyVO.getInsuredName();
	  deductibleSirCd = policyVO.getDeductibleSirCd();
	  prodAggAm = policyVO.getProdAggAm();
	  genAggAm = policyVO.getGenAggAm();
	}

	public void populate (int par_policyNo, Date par_policyEffectiveDate
		) throws SQLException, Exception {
		// The key goes to the superclass before the query, and the effective date is stored in the
		// yyyy-mm-dd form of Date.toString.
		setPolicyNo(par_policyNo);
		setPolicyEfctvDt(par_policyEffectiveDate.toString());
		// Only opens the history result; the rows are then read through hasMoreElements and next.
		policyBean.findPolicyHistory(par_policyNo,par_policyEffectiveDate);
	}
}
