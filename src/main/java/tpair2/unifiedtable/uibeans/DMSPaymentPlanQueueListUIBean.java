/*
 * Builds one row at a time for a list screen of DMS payment plan changes. populateListScreen runs
 * a filtered search through PolicyHistoryJoinBean, hasMoreElements calls that bean's next(), and
 * next() copies the contract, policy and history values it then holds into this bean's fields. For
 * each row, next() also fetches a reimbursement row, a layer rule, the insured name and a count of
 * reimbursement rows, and turns codes into descriptions through caches got with getInstance. The
 * fields keep the last row's values until next() runs again, and callers read them through the
 * getters. The call order is populateListScreen first, then hasMoreElements before each next().
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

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

public class DMSPaymentPlanQueueListUIBean {
	/**
	 * The one connection given to the constructor; every bean and cache built there is handed this
	 * same connection.
	 */
	private Connection theConnection;

	private int policyNo;
	private Date policyEfctvDt;
	private int contractNo;
	private Date contractEfctvDt;
	private int accountNo;
	private int quadNo;
	private String accountName;
	private String lob;
	private String policyType;
	private String coverageTypeCd;
	private String coverageTypeDesc;
	private String captiveIn;
	/**
	 * Set from the history row's transaction entry timestamp, while dmsChangeDate below comes from
	 * a separate lookup at the end of next().
	 */
	private Timestamp dmsChangeReadOn;
	private String dmsPaymentPlan;
	private String currentPaymentPlan;
	private String dmsPaymentPlanDesc;
	private String currentPaymentPlanDesc;
	private String status;
	/**
	 * Holds "Y" when findPTRCount returns more than one and "N" otherwise.
	 */
	private String multiplePTRExists;
	private short tpaId;
	private String tpaName;
	private String clientId;
	private String insuredName;
	private String prePaidInstallProg;
	private String prePaidInstallProgDesc;
	private String reimType;
	private String reimTypeDesc;
	/**
	 * Filled directly in next() from PolicyHistoryBean.getDMSChangeReadOn, not through its setter.
	 */
	private Date dmsChangeDate;
	/**
	 * Non-null only for rows whose status is "Accepted as PIT"; next() clears it for every other
	 * status.
	 */
	private Date valnEffDt;
		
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
	/**
	 * Count of reimbursement rows for the current policy, used only to choose multiplePTRExists.
	 */
	private int ptrCount;
	/**
	 * True only after next() maps a row to one of the two accepted statuses.
	 */
	private boolean enableFlag = false;

	/**
	 * Creates the query beans and fetches the caches, all on conn, so construction throws if any
	 * of them fails. The reimbursement and layer rule VOs start as empty objects until next()
	 * replaces them.
	 */
	public DMSPaymentPlanQueueListUIBean(Connection conn) throws Exception {
		theConnection = conn;
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		policyLayerRuleVO = new PolicyLayerRuleVO();
		policyHistoryJoinBean = new PolicyHistoryJoinBean(theConnection);
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
		tpaCache = TpaCache2.getInstance(theConnection);
		policyHistoryBean = new PolicyHistoryBean(theConnection);
	}

	/**
	 * Reads the join bean's current row, so it must follow a call to hasMoreElements that returned
	 * true.
	 */
	public void next() throws Exception {
		contractVO = policyHistoryJoinBean.getContractVO();
		policyVO = policyHistoryJoinBean.getPolicyVO();
		policyHistoryVO = policyHistoryJoinBean.getPolicyHistoryVO();

		// Searches the reimbursement row for this policy and effective date with the fixed codes
		// "STD", "STD" and 1. findPTRCount below is given the same arguments.
		polTpaRmbrsmntBean.findCurrentReimActiveRow(policyVO.getPolicyNo(),
				policyVO.getPolicyEfctvDt(), "STD", "STD"
				,(short)1);

		// Only the first matching row is taken. If no row matches, polTpaRmbrsmntVO is an empty VO.
		if (polTpaRmbrsmntBean.next()) {
			polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
		} else {
			polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		}

		// The layer rule search passes the number 1 before the two "STD" codes, unlike the
		// reimbursement search. The VO it yields is used as returned, with no empty fallback.
		polLayerRuleBean.findCurrentRule(policyVO.getPolicyNo(),
				policyVO.getPolicyEfctvDt(), 1, "STD", "STD");

		policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
		
		setAccountName(contractVO.getAccountNm());
		setAccountNo(contractVO.getAccountNo());
		setCaptiveIn(policyLayerRuleVO.getCaptiveIn());
		// The client code can be null when no reimbursement row was found, so "" is stored
		// instead.
		if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd() != null) {
			setClientId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		} else {
			setClientId("");
		}
		setContractEfctvDt(contractVO.getContractEfctvDt());
		setContractNo(contractVO.getContractNo());
		setCoverageTypeCd(policyLayerRuleVO.getCoverageTypeCd());
		// Each description below follows one rule: look the code up in its cache when the code is
		// non-null, else store "". So the screen gets "" rather than null for a missing
		// description.
		if (policyLayerRuleVO.getCoverageTypeCd() != null) {
			setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(policyLayerRuleVO.getCoverageTypeCd()));
		} else {
			setCoverageTypeDesc("");
		}
		// The history row's previous value becomes the current plan and its current value the DMS
		// plan. The raw codes are stored as read but trimmed before the cache lookups.
		setCurrentPaymentPlan(policyHistoryVO.getPreviousValue());
		if (policyHistoryVO.getPreviousValue() != null) {
			setCurrentPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(policyHistoryVO.getPreviousValue().trim()));
		} else {
			setCurrentPaymentPlanDesc("");
		}
		setDmsChangeReadOn(policyHistoryVO.getTxnEntryTs());
		setDmsPaymentPlan(policyHistoryVO.getCurrentValue());
		
		if (policyHistoryVO.getCurrentValue() != null) {
			setDmsPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(policyHistoryVO.getCurrentValue().trim()));
		} else {
			setDmsPaymentPlanDesc("");
		}
		
		// The TPA id and client code come from polTpaRmbrsmntVO, so they follow the same rule: the
		// value found for this row, or none.
		ResultSet rs = defaultInsrdNmBean.findInsuredName(
				polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(),
				polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());

		// When several rows come back, the last one wins. When none come back, insuredName is "".
		setInsuredName("");
		while (rs.next()) {
			setInsuredName(rs.getString(1));
		}
		// LOB and policy type are copied straight from the policy row, with no description lookup.
		setLob(policyVO.getLobCd());
		ptrCount = polTpaRmbrsmntBean.findPTRCount(policyVO.getPolicyNo(),
				policyVO.getPolicyEfctvDt(), "STD", "STD", (short) 1);
		// For example, a count of 2 gives "Y", while 1 or 0 gives "N".
		if (ptrCount > 1) {
			setMultiplePTRExists("Y");
		} else {
			setMultiplePTRExists("N");
		}

		setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		setPolicyNo(policyVO.getPolicyNo());
		setPolicyType(policyVO.getPolicyTypeCd());
		setPrePaidInstallProg(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		if (polTpaRmbrsmntVO.getPrepaidInstlmntCd() != null) {
		setPrePaidInstallProgDesc(prepaidInstallProgCache.
				getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
		} else {
			setPrePaidInstallProgDesc("");
		}
		setQuadNo(contractVO.getQuadNo());
		setReimType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
		if (polTpaRmbrsmntVO.getReimbrsmntTypeCd() != null) {
		setReimTypeDesc(reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));
		} else {
			setReimTypeDesc("");
		}
		// Map the history event code to the queue status shown on screen
		if (policyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_ACCEPTED_AS_ITD) {
			// Only the two accepted statuses enable the row, and only PIT keeps the valuation
			// effective date. An ITD row, for example, gets enableFlag true and valnEffDt null.
			setStatus("Accepted as ITD");
			setEnableFlag(true);
			setValnEffDt(null);
		} else if (policyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_ACCEPTED_AS_PIT) {
			setStatus("Accepted as PIT");
			setEnableFlag(true);
			setValnEffDt(policyHistoryVO.getValuationEfctvDt());
		} else if (policyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_REJECT_DMS_PYMT_PLAN) {
			// Rejected, pending and any unlisted event code all leave the row disabled; an
			// unlisted code shows an empty status.
			setStatus("Rejected");
			setEnableFlag(false);
			setValnEffDt(null);
		} else if (policyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED) {
			setStatus("Pending");
			setEnableFlag(false);
			setValnEffDt(null);
		} else {
			setStatus("");
			setEnableFlag(false);
			setValnEffDt(null);
		}
		// A TPA id of 0 is treated as no TPA, so the cache is not asked and the name is "".
		if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() != 0) {
			setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
			setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
		} else {
			setTpaId((short) 0);
			setTpaName("");
		}
		// Look up when the pending DMS change (event 7, field 2002) was read
		policyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
		// The event code and field id are written into the same history VO read above. This step
		// must therefore stay after the status mapping, which reads getUtEventCode before it is
		// overwritten. Short.parseShort(String.valueOf(2002)) yields the short 2002.
		policyHistoryVO.setFieldId(Short.parseShort(String.valueOf(2002)));
		// The result goes into dmsChangeDate directly. It is a Date, unlike dmsChangeReadOn, which
		// holds the history row's Timestamp.
		dmsChangeDate = policyHistoryBean.getDMSChangeReadOn(policyHistoryVO);
	} 

	/**
	 * Each call delegates to policyHistoryJoinBean.next(), so it is not a check without effects;
	 * call it once before each next().
	 */
	public boolean hasMoreElements() throws SQLException {

		if (policyHistoryJoinBean.next())
			return true;
		else
			return false;

	} 

	/**
	 * Passes every filter unchanged to findDMSPymntPlanChange, which prepares the rows that
	 * hasMoreElements and next() then walk. Month and year stay strings as the caller gives them.
	 */
	public void populateListScreen(int par_policyNo, int par_contractNo,
			int par_accountNo, int par_quadNo, short par_tpaId,
			String par_clientId, String par_status, String par_Month,
			String par_Year) throws SQLException {

		policyHistoryJoinBean.findDMSPymntPlanChange(par_policyNo,
				par_contractNo, par_accountNo, par_quadNo,  
				par_tpaId, par_clientId, par_status, par_Month,
				par_Year);

	}

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public void setContractEfctvDt(Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}

	public int getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(int accountNo) {
		this.accountNo = accountNo;
	}

	public int getQuadNo() {
		return quadNo;
	}

	public void setQuadNo(int quadNo) {
		this.quadNo = quadNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}

	public void setCoverageTypeCd(String coverageTypeCd) {
		this.coverageTypeCd = coverageTypeCd;
	}

	public String getCaptiveIn() {
		return captiveIn;
	}

	public void setCaptiveIn(String captiveIn) {
		this.captiveIn = captiveIn;
	}

	public Timestamp getDmsChangeReadOn() {
		return dmsChangeReadOn;
	}

	public void setDmsChangeReadOn(Timestamp dmsChangeReadOn) {
		this.dmsChangeReadOn = dmsChangeReadOn;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns "Y" or "N" once next() has run, and null before.
	 */
	public String getMultiplePTRExists() {
		return multiplePTRExists;
	}

	public void setMultiplePTRExists(String multiplePTRExists) {
		this.multiplePTRExists = multiplePTRExists;
	}

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short tpaId) {
		this.tpaId = tpaId;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getPrePaidInstallProg() {
		return prePaidInstallProg;
	}

	public void setPrePaidInstallProg(String prePaidInstallProg) {
		this.prePaidInstallProg = prePaidInstallProg;
	}

	public String getReimType() {
		return reimType;
	}

	public void setReimType(String reimType) {
		this.reimType = reimType;
	}

	public String getClientId() {
		return clientId;
	}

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

	/**
	 * False before the first next() and for any row not accepted as ITD or PIT.
	 */
	public boolean isEnableFlag() {
		return enableFlag;
	}

	public void setEnableFlag(boolean enableFlag) {
		this.enableFlag = enableFlag;
	}

	/**
	 * Null until next() has run; the setter lets callers overwrite the value found there.
	 */
	public Date getDmsChangeDate() {
		return dmsChangeDate;
	}

	public void setDmsChangeDate(Date dmsChangeDate) {
		this.dmsChangeDate = dmsChangeDate;
	}

	/**
	 * Null before next() and for every status other than "Accepted as PIT".
	 */
	public Date getValnEffDt() {
		return valnEffDt;
	}

	public void setValnEffDt(Date valnEffDt) {
		this.valnEffDt = valnEffDt;
	}
}
