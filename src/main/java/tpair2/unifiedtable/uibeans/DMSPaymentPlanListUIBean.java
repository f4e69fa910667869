package tpair2.unifiedtable.uibeans;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.TpairConstants;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.cmpcls.grp21.PolicyHistoryJoinBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Presents one row at a time of a payment plan change list: call populateListScreen, then loop
 * hasMoreElements() and next(), reading the getters after each next().
 */
public class DMSPaymentPlanListUIBean {
	private java.sql.Connection theConnection;
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private int contractNo;
	private java.sql.Date contractEfctvDt;
	private int accountNo;
	private int quadNo;
	private String accountName;
	private String lob;
	private String policyType;
	private String coverageTypeCd;
	private String coverageTypeDesc;
	private String captiveIn;
	private java.sql.Timestamp dmsChangeReadOn;
	private String dmsPaymentPlan;
	private String currentPaymentPlan;
	private String dmsPaymentPlanDesc;
	private String currentPaymentPlanDesc;
	private String status;
	private String multiplePTRExists;
	private short tpaId;
	private String tpaName;
	private String clientId;
	private String insuredName;
	private String prePaidInstallProg;
	private String prePaidInstallProgDesc;
	private String reimType;	
	private String reimTypeDesc;	
	private java.sql.Date dmsChangeDate;
	private java.sql.Date valnEffDt;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolLayerRuleBean polLayerRuleBean;
	private CoverageTypeCache coverageTypeCache;
	private TpaCache2 tpaCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private PolicyHistoryJoinBean policyHistoryJoinBean;
	private PolicyHistoryBean policyHistoryBean;
	private PolicyVO policyVO;
	private ContractVO contractVO;
	private PolicyHistoryVO policyHistoryVO;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private int ptrCount;
	private boolean enableFlag=false;

	/**
	 * Every helper bean and cache uses the given connection, so that connection must stay open for
	 * as long as this bean is in use.
	 */
	public DMSPaymentPlanListUIBean(java.sql.Connection conn) throws Exception {
		theConnection=conn;
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		policyLayerRuleVO=new PolicyLayerRuleVO();
		policyHistoryJoinBean=new PolicyHistoryJoinBean(theConnection);
		polTpaRmbrsmntBean=new PolTpaRmbrsmntBean(theConnection);
		defaultInsrdNmBean=new DefaultInsrdNmBean(theConnection);
		polLayerRuleBean=new PolLayerRuleBean(theConnection);
		coverageTypeCache=CoverageTypeCache.getInstance(theConnection);
		paymentPlanCache=PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache=PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache=ReimbursementCodeCache.getInstance(theConnection);
		tpaCache=TpaCache2.getInstance(theConnection);
		policyHistoryBean=new PolicyHistoryBean(theConnection);
		
	}

	/**
	 * Fills every display field from the join bean's current row plus lookups on the same
	 * connection. Call it only after hasMoreElements() has returned true, because it reads the row
	 * that call moved to.
	 */
	public void next() throws Exception {
		contractVO=policyHistoryJoinBean.getContractVO();
		policyVO=policyHistoryJoinBean.getPolicyVO();
		policyHistoryVO=policyHistoryJoinBean.getPolicyHistoryVO();
		// Reimbursement and layer-rule lookups are keyed by this row's policy number and effective
		// date, with the fixed arguments "STD", "STD" and 1; findPTRCount below uses the same keys
		// so the count matches the row that was read.
		polTpaRmbrsmntBean.findCurrentReimActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt(),
				"STD","STD",(short)1);
		// When no reimbursement row is found, polTpaRmbrsmntVO is replaced by an empty VO, so this
		// row shows no client, TPA, reimbursement type or prepaid program.
		if(polTpaRmbrsmntBean.next())
			 polTpaRmbrsmntVO=polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
		else
			 polTpaRmbrsmntVO=new PolTpaRmbrsmntVO();
		polLayerRuleBean.findCurrentRule(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt(),1,"STD","STD");
		policyLayerRuleVO=polLayerRuleBean.getPolicyLayerRuleVO();
		setAccountName(contractVO.getAccountNm());
		setAccountNo(contractVO.getAccountNo());
		setCaptiveIn(policyLayerRuleVO.getCaptiveIn());
		if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd()!=null)
			setClientId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		else
			setClientId("");
		setContractEfctvDt(contractVO.getContractEfctvDt());
		setContractNo(contractVO.getContractNo());
		setCoverageTypeCd(policyLayerRuleVO.getCoverageTypeCd());
		// A null code gets an empty description instead of a cache lookup; the prepaid,
		// reimbursement and client fields below follow the same rule.
		if(policyLayerRuleVO.getCoverageTypeCd()!=null)
			setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(policyLayerRuleVO.getCoverageTypeCd()));
		else
			setCoverageTypeDesc("");
		setCurrentPaymentPlan(policyHistoryVO.getPreviousValue());
		// The previous value becomes the current plan and the current value becomes the DMS plan;
		// both are trimmed before the description lookup, but the codes stored on the bean are
		// left untrimmed.
		if(policyHistoryVO.getPreviousValue()!=null)
			setCurrentPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(policyHistoryVO.getPreviousValue().trim()));
		else
			setCurrentPaymentPlanDesc("");
		setDmsChangeReadOn(policyHistoryVO.getTxnEntryTs());
		setDmsPaymentPlan(policyHistoryVO.getCurrentValue());
		if(policyHistoryVO.getCurrentValue()!=null)
			setDmsPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(policyHistoryVO.getCurrentValue().trim()));
		else
			setDmsPaymentPlanDesc("");
		// The insured-name query needs the TPA id and client code from the reimbursement row, so
		// it must run after polTpaRmbrsmntVO is chosen above.
		ResultSet rs=defaultInsrdNmBean.findInsuredName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		
			// If several names come back, the last one wins; if none come back, insuredName is
			// left empty.
			setInsuredName("");
			while(rs.next())
			setInsuredName(rs.getString(1));
		
		setLob(policyVO.getLobCd());
		ptrCount=polTpaRmbrsmntBean.findPTRCount(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt(),"STD","STD",(short)1);
		// A count of 0 or 1 gives "N"; only two or more rows give "Y".
		if(ptrCount>1)
	           this.setMultiplePTRExists("Y");
	        else
	        this.setMultiplePTRExists("N");
		setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		setPolicyNo(policyVO.getPolicyNo());
		setPolicyType(policyVO.getPolicyTypeCd());
		setPrePaidInstallProg(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		if(polTpaRmbrsmntVO.getPrepaidInstlmntCd()!=null)
			setPrePaidInstallProgDesc(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
		else
			setPrePaidInstallProgDesc("");
		setQuadNo(contractVO.getQuadNo());
		setReimType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
		if(polTpaRmbrsmntVO.getReimbrsmntTypeCd()!=null)
			setReimTypeDesc(reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));
		else
			setReimTypeDesc("");
		// map the history event code to a display status
		if(policyHistoryVO.getUtEventCode()==TpairConstants.EVENT_CODE_ACCEPTED_AS_ITD)
		{
			setStatus("Accepted as ITD");
			this.setEnableFlag(true);
			this.setValnEffDt(null);
		}
		else if(policyHistoryVO.getUtEventCode()==TpairConstants.EVENT_CODE_ACCEPTED_AS_PIT)
		{
			setStatus("Accepted as PIT");
			this.setEnableFlag(true);
			this.setValnEffDt(policyHistoryVO.getValuationEfctvDt());
		}
		else if(policyHistoryVO.getUtEventCode()==TpairConstants.EVENT_CODE_REJECT_DMS_PYMT_PLAN)
		{
			setStatus("Rejected");
			this.setEnableFlag(false);
			this.setValnEffDt(null);
		}
		
		else if(policyHistoryVO.getUtEventCode()==TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED)
		{
			setStatus("Pending");
			this.setEnableFlag(false);
			this.setValnEffDt(null);
		}
		else
		{
			setStatus("");
			this.setEnableFlag(false);
			this.setValnEffDt(null);
		}
		// A TPA id of 0 means no TPA, so the name lookup is skipped and an empty name is shown.
		if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()!=0) 
		{
			setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
			setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));			
		}
		else
		{
			setTpaId((short)0);
			setTpaName("");
		}
		// look up the date of the pending change for the payment plan field
		policyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
		// This builds the short value 2002 as the field id of the history query.
		policyHistoryVO.setFieldId(Short.parseShort(String.valueOf(2002)));
		this.setDmsChangeDate(policyHistoryBean.getDMSChangeReadOn(policyHistoryVO));
	}
	
	
	/**
	 * Moves the join bean's cursor forward one row, so calling it twice skips a row; it returns
	 * false once the result is used up.
	 */
	public boolean hasMoreElements() throws java.sql.SQLException {

		if(policyHistoryJoinBean.next())
		{
			
			return true;
		}
		return false;
	}
	
	/**
	 * Runs the search that hasMoreElements() and next() go through afterwards; call it before the
	 * first hasMoreElements(). The filter values are passed on unchanged.
	 */
	public void populateListScreen(int par_policyNo, int par_contractNo,
			int par_accountNo, int par_quadNo, short par_tpaId, String par_clientId,
			String par_status,String par_Month,String par_Year) throws SQLException {
		
		
		  policyHistoryJoinBean.findDMSPymntPlanChange( par_policyNo,
				par_contractNo, par_accountNo, par_quadNo,
				par_tpaId,  par_clientId,   par_status, par_Month, par_Year);
		
     
	}
	
	/**
	 * @return Returns the accountName.
	 */
	public String getAccountName() {
		return accountName;
	}
	/**
	 * @param accountName The accountName to set.
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	/**
	 * @return Returns the accountNo.
	 */
	public int getAccountNo() {
		return accountNo;
	}
	/**
	 * @param accountNo The accountNo to set.
	 */
	public void setAccountNo(int accountNo) {
		this.accountNo = accountNo;
	}
	/**
	 * @return Returns the captiveIn.
	 */
	public String getCaptiveIn() {
		return captiveIn;
	}
	/**
	 * @param captiveIn The captiveIn to set.
	 */
	public void setCaptiveIn(String captiveIn) {
		this.captiveIn = captiveIn;
	}
	/**
	 * @return Returns the contractEfctvDt.
	 */
	public java.sql.Date getContractEfctvDt() {
		return contractEfctvDt;
	}
	/**
	 * @param contractEfctvDt The contractEfctvDt to set.
	 */
	public void setContractEfctvDt(java.sql.Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}
	/**
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
		return contractNo;
	}
	/**
	 * @param contractNo The contractNo to set.
	 */
	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}
	/**
	 * @return Returns the coverageTypeCd.
	 */
	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}
	/**
	 * @param coverageTypeCd The coverageTypeCd to set.
	 */
	public void setCoverageTypeCd(String coverageTypeCd) {
		this.coverageTypeCd = coverageTypeCd;
	}
	/**
	 * @return Returns the dmsChangeReadOn.
	 */
	public java.sql.Timestamp getDmsChangeReadOn() {
		return dmsChangeReadOn;
	}
	/**
	 * @param dmsChangeReadOn The dmsChangeReadOn to set.
	 */
	public void setDmsChangeReadOn(java.sql.Timestamp dmsChangeReadOn) {
		this.dmsChangeReadOn = dmsChangeReadOn;
	}
	/**
	 * @return Returns the lob.
	 */
	public String getLob() {
		return lob;
	}
	/**
	 * @param lob The lob to set.
	 */
	public void setLob(String lob) {
		this.lob = lob;
	}
	/**
	 * @return Returns the policyEfctvDt.
	 */
	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	/**
	 * @param policyEfctvDt The policyEfctvDt to set.
	 */
	public void setPolicyEfctvDt(java.sql.Date policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}
	/**
	 * @return Returns the policyNo.
	 */
	public int getPolicyNo() {
		return policyNo;
	}
	/**
	 * @param policyNo The policyNo to set.
	 */
	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}
	/**
	 * @return Returns the policyType.
	 */
	public String getPolicyType() {
		return policyType;
	}
	/**
	 * @param policyType The policyType to set.
	 */
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	/**
	 * @return Returns the quadNo.
	 */
	public int getQuadNo() {
		return quadNo;
	}
	/**
	 * @param quadNo The quadNo to set.
	 */
	public void setQuadNo(int quadNo) {
		this.quadNo = quadNo;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return Returns the multiplePTRExists.
	 */
	public String getMultiplePTRExists() {
		return multiplePTRExists;
	}
	/**
	 * @param multiplePTRExists The multiplePTRExists to set.
	 */
	public void setMultiplePTRExists(String multiplePTRExists) {
		this.multiplePTRExists = multiplePTRExists;
	}
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	/**
	 * @param tpaId The tpaId to set.
	 */
	public void setTpaId(short tpaId) {
		this.tpaId = tpaId;
	}
	/**
	 * @return Returns the tpaName.
	 */
	public String getTpaName() {
		return tpaName;
	}
	/**
	 * @param tpaName The tpaName to set.
	 */
	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}
	/**
	 * @return Returns the insuredName.
	 */
	public String getInsuredName() {
		return insuredName;
	}
	/**
	 * @param insuredName The insuredName to set.
	 */
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	/**
	 * @return Returns the prePaidInstallProg.
	 */
	public String getPrePaidInstallProg() {
		return prePaidInstallProg;
	}
	/**
	 * @param prePaidInstallProg The prePaidInstallProg to set.
	 */
	public void setPrePaidInstallProg(String prePaidInstallProg) {
		this.prePaidInstallProg = prePaidInstallProg;
	}
	/**
	 * @return Returns the reimType.
	 */
	public String getReimType() {
		return reimType;
	}
	/**
	 * @param reimType The reimType to set.
	 */
	public void setReimType(String reimType) {
		this.reimType = reimType;
	}
	/**
	 * @return Returns the clientId.
	 */
	public String getClientId() {
		return clientId;
	}
	/**
	 * @param clientId The clientId to set.
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getDmsPaymentPlan() {
		return dmsPaymentPlan;
	}

	public void setDmsPaymentPlan(String dmsPaymentPlan) {
		this.dmsPaymentPlan = dmsPaymentPlan;
	}

	public String getCurrentPaymentPlan() {
		return currentPaymentPlan;
	}

	public void setCurrentPaymentPlan(String currentPaymentPlan) {
		this.currentPaymentPlan = currentPaymentPlan;
	}

	public String getReimTypeDesc() {
		return reimTypeDesc;
	}

	public void setReimTypeDesc(String reimTypeDesc) {
		this.reimTypeDesc = reimTypeDesc;
	}

	public String getPrePaidInstallProgDesc() {
		return prePaidInstallProgDesc;
	}

	public void setPrePaidInstallProgDesc(String prePaidInstallProgDesc) {
		this.prePaidInstallProgDesc = prePaidInstallProgDesc;
	}

	public String getCoverageTypeDesc() {
		return coverageTypeDesc;
	}

	public void setCoverageTypeDesc(String coverageTypeDesc) {
		this.coverageTypeDesc = coverageTypeDesc;
	}

	public String getDmsPaymentPlanDesc() {
		return dmsPaymentPlanDesc;
	}

	public void setDmsPaymentPlanDesc(String dmsPaymentPlanDesc) {
		this.dmsPaymentPlanDesc = dmsPaymentPlanDesc;
	}

	public String getCurrentPaymentPlanDesc() {
		return currentPaymentPlanDesc;
	}

	public void setCurrentPaymentPlanDesc(String currentPaymentPlanDesc) {
		this.currentPaymentPlanDesc = currentPaymentPlanDesc;
	}

	public boolean isEnableFlag() {
		return enableFlag;
	}

	public void setEnableFlag(boolean enableFlag) {
		this.enableFlag = enableFlag;
	}
	/**
	 * @return the dmsChangeDate
	 */
	public java.sql.Date getDmsChangeDate() {
		return dmsChangeDate;
	}
	/**
	 * @param dmsChangeDate the dmsChangeDate to set
	 */
	public void setDmsChangeDate(java.sql.Date dmsChangeDate) {
		this.dmsChangeDate = dmsChangeDate;
	}
	/**
	 * @return the valnEffDt
	 */
	public java.sql.Date getValnEffDt() {
		return valnEffDt;
	}
	/**
	 * @param valnEffDt the valnEffDt to set
	 */
	public void setValnEffDt(java.sql.Date valnEffDt) {
		this.valnEffDt = valnEffDt;
	}
	

}
