/*
 * Reads bought-out policy layer rows for one policy through a join cursor and exposes the current
 * row as flat properties for a list view. The caller may set a start row, calls populate to open
 * the cursor, then for each row calls hasMoreElements and next. next copies the row into fields
 * and turns codes into descriptions through the caches. It also rebuilds prtInfoList with one
 * entry per current TPA reimbursement rule of the layer, including an insured-name lookup, and
 * sets the sub-policy flag. The constructor builds every helper bean and cache over one
 * connection.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.cache.CoverageTriggerCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.BoughtOutPolicyLayerJoinBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Holds the state of one row at a time, so values read through the getters belong to whichever row
 * next() copied last.
 */
public class BoughtOutPolicyLayerListViewUIBean
{

	private Connection connection;

	private BoughtOutPolicyLayerJoinBean boughtoutPolicylayerJoinbean;

	private SubPolicyBean subpolicyBeanobject;

	private int boughtOutPolicyNumber;

	private Date boughtOutPolicyEffDate;

	private String lob;

	private int policyNo;

	private Date policyEffDate;

	private Date policyExpDate;

	private int contractNo;

	private Date contractEffDate;

	private String layerRuleType;

	private String layerRuleSubType;

	private short layerNo;

	private double layerFloorAmount;

	private double layerCeilingAmount;

	private String coverageType;

	private String expenseTypeCode;

	private String expenseTypeCodeDS;
	
	private int excessPC;

	private String tpaIdClientId;

	private String tpaName;

	private String insuredName;

	private String lossPaymentPlanCd;

	private String prepaidInstallProgram;

	private String tpaReType;

	/**
	 * Zero, the default, means no repositioning. A positive value is handed to absolute in
	 * populate, so it only takes effect if it is set before populate runs.
	 */
	private int startRow;

	private String openClaims;

	private String closeReopenClaims;

	private String ibnrClaims;

	private String specificClaims;

	private String extBoughtOut;

	private String extPolicyNo;

	private String coverageTrigger;

	private String ExcessExpForProRata;

	private DefaultInsrdNmBean defaultInsrdNmBean;

	private String coverageTypeDS;

	private String lossPaymentPlanCdDS;

	private String prepaidInstallProgramDS;

	private String reimbursementTypeDS;

	private PolLayerRulePtrInfo polLayerRulePtrInfo;

	/**
	 * The same list instance is cleared and refilled by each next() call. A reference taken
	 * earlier from getPrtInfoList therefore shows the latest row's entries, unless setPrtInfoList
	 * has swapped in another list.
	 */
	List prtInfoList = new ArrayList();

	List lossPaymentPlanArray = new ArrayList();

	List prepaidInstallProgramArray = new ArrayList();

	List reimbursementTypeArray = new ArrayList();

	/**
	 * Recomputed by each next() call for the policy of the row just copied.
	 */
	private boolean issubpolicyFlag;

	private SubPolicyBean subPolicyBean;

	/**
	 * Reused for every row; each next() call reruns its query for the current layer before
	 * iterating it.
	 */
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean = null;

	private CoverageTypeCache coverageTypeCache;

	private PaymentPlanCache paymentPlanCache;

	private ExpenseTypeCache expenseTypeCache;

	private PrepaidInstallProgCache prepaidInstallProgCache;

	private ReimbursementCodeCache reimbursementCodeCache;

	private CoverageTriggerCache coverageTriggerCache;

	private TpaCache2 tpaCache;
	
	private PolicyClientBean policyClientBean;

	/**
	 * Every helper bean and cache receives the same connection. PolicyClientBean is the one that
	 * gets its connection through a setter rather than its constructor. Any failure while building
	 * them propagates as the declared Exception, leaving no usable instance.
	 */
	public BoughtOutPolicyLayerListViewUIBean(Connection conn) throws Exception
	{
		boughtoutPolicylayerJoinbean = new BoughtOutPolicyLayerJoinBean(conn);
		subPolicyBean = new SubPolicyBean(conn);
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(conn);
		defaultInsrdNmBean = new DefaultInsrdNmBean(conn);
		coverageTypeCache = CoverageTypeCache.getInstance(conn);
		paymentPlanCache = PaymentPlanCache.getInstance(conn);
		expenseTypeCache = ExpenseTypeCache.getInstance(conn);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
		coverageTriggerCache = CoverageTriggerCache.getInstance(conn);
		tpaCache = TpaCache2.getInstance(conn);
		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(conn);
	}

	/**
	 * Opens the join cursor for the given policy number and effective date. With the default
	 * startRow of 0 the cursor is left where findBoughtOutPolicyLayers placed it; a positive
	 * startRow set earlier is passed to absolute.
	 */
	public void populate(int par_policyNo, Date par_policyEfctvDt) throws Exception
	{
		boughtoutPolicylayerJoinbean.findBoughtOutPolicyLayers(par_policyNo,
				par_policyEfctvDt);
		if (startRow > 0)
			boughtoutPolicylayerJoinbean.absolute(startRow);

	}

	/**
	 * Only read by populate, so calling this afterwards has no effect on the cursor already
	 * opened.
	 */
	public void setStartRow(int par_StartRow)
	{
		startRow = par_StartRow;
	}

	/**
	 * Copies the join cursor's current row into this bean's fields without moving the cursor
	 * itself, so the cursor must already be on a row. It then rebuilds prtInfoList from the
	 * layer's current TPA reimbursement rules and sets issubpolicyFlag. It returns false on every
	 * path, so its result says nothing about whether more rows exist.
	 */
	public boolean next() throws Exception
	{
		PolicyVO policyVO = boughtoutPolicylayerJoinbean.getPolicyVO();
		PolicyLayerRuleVO polLayerRuleVO = boughtoutPolicylayerJoinbean
				.getPolicyLayerRuleVO();
		PolicyLayerRulePK polLayerRulePK = polLayerRuleVO.getPolicyLayerRulePK();
		PolicyAddlDataVO policyAddlDataVO = boughtoutPolicylayerJoinbean
				.getPolicyAddlDataVO();

		// Layer values come from the layer rule VO and its key, policy values from the policy VO,
		// and the external bought-out value from the additional-data VO.
		setBoughtOutPolicyNumber(polLayerRuleVO.getBuyoutPolicyNo());
		setBoughtOutPolicyEffDate(polLayerRuleVO.getBuyoutPolicyEffDt());
		setLob(policyVO.getLobCd());
		setPolicyNo(policyVO.getPolicyNo());
		setPolicyEffDate(policyVO.getPolicyEfctvDt());
		setPolicyExpDate(policyVO.getPolicyXpirtnDt());
		setContractNo(policyVO.getContractNo());
		setContractEffDate(policyVO.getContractEfctvDt());
		setLayerRuleType(polLayerRulePK.getPolRuleTypCd());
		setLayerRuleSubType(polLayerRulePK.getPolRuleSubtypCd());
		setLayerNo(polLayerRulePK.getLayerSqn());
		setLayerFloorAmount(polLayerRuleVO.getLayerFloorAm());
		setLayerCeilingAmount(polLayerRuleVO.getLayerCeilingAm());
		setCoverageType(polLayerRuleVO.getCoverageTypeCd());
		// The description is looked up from the coverage type code stored on the line above, so
		// the two setters must stay in this order.
		setCoverageTypeDS(coverageTypeCache.getCoverageTypeDesc(getCoverageType()));
		// This value is provisional: the null check below overwrites it in both branches, so that
		// branch decides the final code.
		setExpenseTypeCode(
				String.valueOf(polLayerRuleVO.getExpenseTypeCd()));
		// The excess percentage is wrapped in a Double and truncated to an int, e.g. 12.75 becomes
		// 12 and 99.9 becomes 99.
		setExcessPC(new Double
				(polLayerRuleVO.getExcessExpensePc()).intValue());
		setCloseReopenClaims(polLayerRuleVO.getBuyoutClosedClaimsIn());
		setOpenClaims(polLayerRuleVO.getBuyoutOpenClaimsIn());
		setIbnrClaims(polLayerRuleVO.getBuyoutIbnrClaimsIn());
		setSpecificClaims(polLayerRuleVO.getBuyoutSpecificClaimsIn());
		setExtBoughtOut(policyAddlDataVO.getExtBoughtOut());
		setCoverageTrigger(
				coverageTriggerCache.getCoverageTriggerDesc(policyVO.getCovgTriggerCd()));

		// When the expense type column is null, both the code and its description become empty
		// strings rather than the text set above. Otherwise the description is looked up by the
		// code's string form and trimmed.
		if (!polLayerRuleVO.isExpenseTypeCdNull())
		{
			setExpenseTypeCode(String.valueOf(polLayerRuleVO.getExpenseTypeCd()));
			setExpenseTypeCodeDS(
					expenseTypeCache.getExpenseTypeDesc(String.valueOf(getExpenseTypeCode())).trim());
		}
		else
		{
			setExpenseTypeCode("");
			setExpenseTypeCodeDS("");
		}

		// Load the current TPA reimbursement rules of this policy layer.
		polTpaRmbrsmntBean.findCurrentRulesByPolicyLayer(
				polLayerRulePK.getPolicyNo(), polLayerRulePK.getPolicyEfctvDt(),
				polLayerRulePK.getLayerSqn(), polLayerRulePK.getPolRuleTypCd(),
				polLayerRulePK.getPolRuleSubtypCd());

		// Without clearing, entries from the previous row's layer would remain alongside the new
		// ones.
		prtInfoList.clear();
		PolTpaRmbrsmntPK polTpaRmbrsmntPK = null;
		PolTpaRmbrsmntVO polTpaRmbrsmntVO = null;
		
		while (polTpaRmbrsmntBean.next())
		{
			// A fresh holder per rule keeps each list entry separate. The field is set to null
			// after the add, so it never keeps pointing at an entry already in the list.
			polLayerRulePtrInfo = new PolLayerRulePtrInfo();

			polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();

			polTpaRmbrsmntPK = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
			
			polLayerRulePtrInfo.setTpaId(polTpaRmbrsmntPK.getTpaId());
			polLayerRulePtrInfo
					.setTpaName(tpaCache.getTpaName(polTpaRmbrsmntPK.getTpaId()));

			polLayerRulePtrInfo.setClientCd(polTpaRmbrsmntPK.getClientCd());
			
			// The raw plan code is stored, while the lookup uses its String.valueOf form, so the
			// cache is keyed by text.
			polLayerRulePtrInfo.setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
			polLayerRulePtrInfo
					.setPaymentPlanDs(
							paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));

			polLayerRulePtrInfo.setPrepaidInstallProgram(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
			polLayerRulePtrInfo
					.setPrepaidInstallProgramDS(
							prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));

			polLayerRulePtrInfo.setReimbursementType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
			polLayerRulePtrInfo
					.setReimbursementTypeDs(
							reimbursementCodeCache
									.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));
			
			// Look up the insured name for this TPA and client.
			short tpaId = polLayerRulePtrInfo.getTpaId();
			// The client code is turned into text for findInsuredName, and the TPA id is read back
			// from the holder as a short.
			String clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());
			
			ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId, clientCd);
			// If several rows come back, each overwrites the previous one, so the first column of
			// the last row wins. With no rows, setInsuredName is never called for this entry.
			while (rs.next())
			{
				polLayerRulePtrInfo.setInsuredName(rs.getString(1));
			}
			
			prtInfoList.add(polLayerRulePtrInfo);
			polLayerRulePtrInfo = null;

		}
		// Uses policyNo and policyEffDate, which were set from the current row earlier in this
		// call, so this check must stay after those setters.
		if (subPolicyBean.findActiveRow(policyNo, policyEffDate))
		{
			issubpolicyFlag = true;
		}
		else
		{
			issubpolicyFlag = false;
		}

		
		return false;
	}

	/**
	 * does cursor has more elements
	 * @return true if yes false otherwise
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception
	{
		// Returns whatever the join bean's next reports. Since next() in this class reads without
		// moving the cursor, this is the call that steps through rows, and it must come before
		// each next(), including the first.
		if (boughtoutPolicylayerJoinbean.next())
			return true;
		else
			return false;
	}

	/**
	 * Return total row count
	 * @return integer
	 */
	public int getTotalRowCount(int par_boughtOutPolicyNumber,
			Date par_boughtOutPolicyEffDate) throws Exception
	{
		// Counts rows by the bought-out policy number and date passed in. It does not touch the
		// cursor opened by populate and ignores startRow.
		return boughtoutPolicylayerJoinbean.totalRowCount(
				par_boughtOutPolicyNumber, par_boughtOutPolicyEffDate);
	}

	//getters and setter for all intance variable.
	public int getBoughtOutPolicyNumber()
	{
		return boughtOutPolicyNumber;
	}

	public void setBoughtOutPolicyNumber(int par_boughtOutPolicyNumber)
	{
		this.boughtOutPolicyNumber = par_boughtOutPolicyNumber;
	}

	public Date getBoughtOutPolicyEffDate()
	{
		return boughtOutPolicyEffDate;
	}

	public void setBoughtOutPolicyEffDate(Date par_boughtOutPolicyEffDate)
	{
		this.boughtOutPolicyEffDate = par_boughtOutPolicyEffDate;
	}

	public String getLob()
	{
		return lob;
	}

	public void setLob(String par_lob)
	{
		this.lob = par_lob;
	}

	public int getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo)
	{
		this.policyNo = par_policyNo;
	}

	public Date getPolicyEffDate()
	{
		return policyEffDate;
	}

	public void setPolicyEffDate(Date par_policyEffDate)
	{
		this.policyEffDate = par_policyEffDate;
	}

	public Date getPolicyExpDate()
	{
		return policyExpDate;
	}

	public void setPolicyExpDate(Date par_policyExpDate)
	{
		this.policyExpDate = par_policyExpDate;
	}

	public int getContractNo()
	{
		return contractNo;
	}

	public void setContractNo(int par_contractNo)
	{
		this.contractNo = par_contractNo;
	}

	public Date getContractEffDate()
	{
		return contractEffDate;
	}

	public void setContractEffDate(Date par_contractEffDate)
	{
		this.contractEffDate = par_contractEffDate;
	}

	public String getLayerRuleType()
	{
		return layerRuleType;
	}

	public void setLayerRuleType(String par_layerRuleType)
	{
		this.layerRuleType = par_layerRuleType;
	}

	public String getLayerRuleSubType()
	{
		return layerRuleSubType;
	}

	public void setLayerRuleSubType(String par_layerRuleSubType)
	{
		this.layerRuleSubType = par_layerRuleSubType;
	}

	public short getLayerNo()
	{
		return layerNo;
	}

	public void setLayerNo(short par_layerNo)
	{
		this.layerNo = par_layerNo;
	}

	public double getLayerFloorAmount()
	{
		return layerFloorAmount;
	}

	public void setLayerFloorAmount(double par_layerFloorAmount)
	{
		this.layerFloorAmount = par_layerFloorAmount;
	}

	public double getLayerCeilingAmount()
	{
		return layerCeilingAmount;
	}

	public void setLayerCeilingAmount(double par_layerCeilingAmount)
	{
		this.layerCeilingAmount = par_layerCeilingAmount;
	}

	public String getCoverageType()
	{
		return coverageType;
	}

	public void setCoverageType(String par_coverageType)
	{
		this.coverageType = par_coverageType;
	}

	public String getExpenseTypeCode()
	{
		return expenseTypeCode;
	}

	public void setExpenseTypeCode(String par_expenseTypeCode)
	{
		this.expenseTypeCode = par_expenseTypeCode;
	}

	public int getExcessPC()
	{
		return excessPC;
	}

	public void setExcessPC(int par_excessPC)
	{
		this.excessPC = par_excessPC;
	}

	/**
	 * next() never fills this. It holds only what setTpaIdClientId stores, while per-rule TPA data
	 * lives in prtInfoList entries.
	 */
	public String getTpaIdClientId()
	{
		return tpaIdClientId;
	}

	public void setTpaIdClientId(String par_tpaIdClientId)
	{
		this.tpaIdClientId = par_tpaIdClientId;
	}

	public String getTpaName()
	{
		return tpaName;
	}

	public void setTpaName(String par_tpaName)
	{
		this.tpaName = par_tpaName;
	}

	public String getInsuredName()
	{
		return insuredName;
	}

	public void setInsuredName(String par_insuredName)
	{
		this.insuredName = par_insuredName;
	}

	/**
	 * Not filled by next(); per-rule payment plan codes and descriptions are kept on the
	 * prtInfoList entries instead.
	 */
	public String getLossPaymentPlanCd()
	{
		return lossPaymentPlanCd;
	}

	public void setLossPaymentPlanCd(String par_lossPaymentPlanCd)
	{
		this.lossPaymentPlanCd = par_lossPaymentPlanCd;
	}

	public String getPrepaidInstallProgram()
	{
		return prepaidInstallProgram;
	}

	public void setPrepaidInstallProgram(String par_prepaidInstallProgram)
	{
		this.prepaidInstallProgram = par_prepaidInstallProgram;
	}

	public String getTpaReType()
	{
		return tpaReType;
	}

	public void setTpaReType(String par_tpaReType)
	{
		this.tpaReType = par_tpaReType;
	}

	public String getCoverageTypeDS()
	{
		return coverageTypeDS;
	}

	public void setCoverageTypeDS(String par_coverageTypeDS)
	{
		this.coverageTypeDS = par_coverageTypeDS;
	}

	public String getLossPaymentPlanCdDS()
	{
		return lossPaymentPlanCdDS;
	}

	public void setLossPaymentPlanCdDS(String lossPaymentPlanCdDS)
	{
		this.lossPaymentPlanCdDS = lossPaymentPlanCdDS;
	}

	public String getPrepaidInstallProgramDS()
	{
		return prepaidInstallProgramDS;
	}

	public void setPrepaidInstallProgramDS(String prepaidInstallProgramDS)
	{
		this.prepaidInstallProgramDS = prepaidInstallProgramDS;
	}

	public String getReimbursementTypeDS()
	{
		return reimbursementTypeDS;
	}

	public void setReimbursementTypeDS(String reimbursementTypeDS)
	{
		this.reimbursementTypeDS = reimbursementTypeDS;
	}

	/**
	 * Returns the live list, not a copy, so a later next() call clears and refills what the caller
	 * holds.
	 */
	public List getPrtInfoList()
	{
		return prtInfoList;
	}

	public void setPrtInfoList(List par_prtInfoList)
	{
		this.prtInfoList = par_prtInfoList;
	}

	/**
	 * Like the other two list fields below, this starts empty and is changed only through its
	 * setter.
	 */
	public List getLossPaymentPlanArray()
	{
		return lossPaymentPlanArray;
	}

	public void setLossPaymentPlanArray(List par_lossPaymentPlanArray)
	{
		this.lossPaymentPlanArray = par_lossPaymentPlanArray;
	}

	public List getPrepaidInstallProgramArray()
	{
		return prepaidInstallProgramArray;
	}

	public void setPrepaidInstallProgramArray(List par_prepaidInstallProgramArray)
	{
		this.prepaidInstallProgramArray = par_prepaidInstallProgramArray;
	}

	public List getReimbursementTypeArray()
	{
		return reimbursementTypeArray;
	}

	public void setReimbursementTypeArray(List par_reimbursementTypeArray)
	{
		this.reimbursementTypeArray = par_reimbursementTypeArray;
	}

	/**
	 * Reflects the policy of the row most recently copied by next(). It stays false until next()
	 * has run at least once.
	 */
	public boolean isIssubpolicyFlag()
	{
		return issubpolicyFlag;
	}

	public void setIssubpolicyFlag(boolean par_issubpolicyFlag)
	{
		this.issubpolicyFlag = par_issubpolicyFlag;
	}

	public String getOpenClaims()
	{
		return openClaims;
	}

	public void setOpenClaims(String par_openClaims)
	{
		this.openClaims = par_openClaims;
	}

	public String getCloseReopenClaims()
	{
		return closeReopenClaims;
	}

	public void setCloseReopenClaims(String par_closeReopenClaims)
	{
		this.closeReopenClaims = par_closeReopenClaims;
	}

	public String getIbnrClaims()
	{
		return ibnrClaims;
	}

	public void setIbnrClaims(String par_ibnrClaims)
	{
		this.ibnrClaims = par_ibnrClaims;
	}

	public String getSpecificClaims()
	{
		return specificClaims;
	}

	public void setSpecificClaims(String par_specificClaims)
	{
		this.specificClaims = par_specificClaims;
	}

	public String getExtBoughtOut()
	{
		return extBoughtOut;
	}

	public void setExtBoughtOut(String par_extBoughtOut)
	{
		this.extBoughtOut = par_extBoughtOut;
	}

	public String getExtPolicyNo()
	{
		return extPolicyNo;
	}

	public void setExtPolicyNo(String par_extPolicyNo)
	{
		this.extPolicyNo = par_extPolicyNo;
	}

	public String getCoverageTrigger()
	{
		return coverageTrigger;
	}

	public void setCoverageTrigger(String par_coverageTrigger)
	{
		this.coverageTrigger = par_coverageTrigger;
	}

	/**
	 * The backing field starts with a capital letter, and next() never sets it, so its value comes
	 * only from this class's setter.
	 */
	public String getExcessExpForProRata()
	{
		return ExcessExpForProRata;
	}

	public void setExcessExpForProRata(String par_excessExpForProRata)
	{
		this.ExcessExpForProRata = par_excessExpForProRata;
	}

	public String getExpenseTypeCodeDS()
	{
		return expenseTypeCodeDS;
	}

	public void setExpenseTypeCodeDS(String par_expenseTypeCodeDS)
	{
		this.expenseTypeCodeDS = par_expenseTypeCodeDS;
	}

}
