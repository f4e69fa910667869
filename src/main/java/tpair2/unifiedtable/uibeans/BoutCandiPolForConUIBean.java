/*
 * Gathers display values for the policies associated with a contract, on behalf of one buyout
 * policy. The constructor gives each data bean the same connection and fetches the description
 * caches. The caller then sets the filter and a message array and calls populate, which runs the
 * policy search. After that it loops: hasMoreAssociatedPolicies moves to the next policy, and
 * populateAssociatedPolDetails fills per-policy fields that the getters read. Those fields are
 * shared and overwritten on each row, so getters reflect only the most recent row.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTriggerCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.BuyoutPolicyPreRequisite;

public class BoutCandiPolForConUIBean
{
	private PolicyJoinBean policyJoinBean;
	private PolicyClientBean policyClientBean;
	private PolicyAddlDataBean policyAddlDataBean;
	private DedRetAboveSIRBean dedRetAboveSIRBean;
	private PolicyProgramBean policyProgramBean;
	private PolicyFilter policyFilter;
	private PolicyClientVO policyClientVO;
	private PolicyVO policyVO;
	private PolicyAddlDataVO policyAddlDataVO;
	private DedRetAboveSIRVO dedRetAboveSIRVO;
	private PolicyProgramVO policyProgramVO;
	private CoverageTriggerCache coverageTriggerCache;
	private ExpenseTypeCache expenseTypeCache;
	private CoverageTypeCache coverageTypeCache;
	private BuyoutPolicyPreRequisite buyoutPolicyPreRequisite;	
	private int buyoutPolicyNo;
	private Date buyoutPolicyEfctvDt;	
	private String openClaimsIn;
	private String reopenClaimIn;
	private String ibnrClaimsIn;
	private String specificClaimIn;	
	private int policyNo;
	private String lobCd;
	private Date policyEfctvDt, policyXpirtnDt;
	private String externalBoughtOut;
	private String coverageType;
	private double insuredRetntnAm;
	private String isDeductibleSirIn, dedRetAboveSirAm;
	private String coverageTriggerCd;
	private String expenseTypCd, excessExpPerctProRata;	
	private boolean multipleTpaInfo;
	private short tpaId;
	private String clientCd;	
	private int ctr;
	/**
	 * Layer sequence passed to the Ded/Ret Above SIR lookup; the shown code never changes it from
	 * 2.
	 */
	private int layer_sqn = 2;
	private int contractNo;
	private Date contractExpDt;
	private Date contractEfctvDt;
	private String dedRetAboveSirIn;	
	private String[] messageArray;
	private boolean isValidPolicy;
	private short expenseType;

	/********************* Constructors *************************/
	public BoutCandiPolForConUIBean()
	{

	}
	/**
	 * The buyout policy number and date are only stored here and echoed by getters. Every data
	 * bean is bound to par_Connection, so all lookups for the page run on that one connection.
	 */
	public BoutCandiPolForConUIBean(int par_PolicyNo, Date par_PolicyEfctvDt, Connection par_Connection)
															throws Exception
	{
		buyoutPolicyNo = par_PolicyNo;
		buyoutPolicyEfctvDt = par_PolicyEfctvDt;
		
		policyJoinBean = new PolicyJoinBean();
		policyJoinBean.setConnection(par_Connection);
		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(par_Connection);
		
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(par_Connection);
		
		dedRetAboveSIRBean = new DedRetAboveSIRBean();
		dedRetAboveSIRBean.setConnection(par_Connection);
		
		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(par_Connection);

		buyoutPolicyPreRequisite = new BuyoutPolicyPreRequisite(par_Connection);
		
		coverageTriggerCache = CoverageTriggerCache.getInstance(par_Connection);
		coverageTypeCache = CoverageTypeCache.getInstance(par_Connection);
		expenseTypeCache = ExpenseTypeCache.getInstance(par_Connection);
	}

	/**
	 * Advances the join cursor opened by populate's searchPolicy, so populate must run first. On a
	 * hit it caches the row's PolicyVO and its prerequisite check result, which
	 * populateAssociatedPolDetails and getIsValidPolicy then read.
	 */
	public boolean hasMoreAssociatedPolicies()
														  throws Exception
	{
		if (policyJoinBean.next())
		{
			policyVO = policyJoinBean.getPolicyVO();
			
			isValidPolicy = buyoutPolicyPreRequisite.isValidPolicy(policyVO);
			return true;
		}
		return false;
	}
	
	/**
	 * Reads policyVO from the last successful hasMoreAssociatedPolicies call; without one,
	 * policyVO is null and this throws.
	 */
	public void populateAssociatedPolDetails()
													  throws Exception
	{
		// These fields are reset because the bean is reused for every row, and each is only set by
		// a lookup that may find nothing.
		dedRetAboveSirAm = "";
		externalBoughtOut =  "";
		ctr = 0;
		multipleTpaInfo = false;
		
		policyNo = policyVO.getPolicyNo();
		lobCd = policyVO.getLobCd();
		policyEfctvDt = policyVO.getPolicyEfctvDt();
		policyXpirtnDt = policyVO.getPolicyXpirtnDt();
		insuredRetntnAm = policyVO.getInsuredRetntnAm();
		coverageTriggerCd = coverageTriggerCache.getCoverageTriggerDesc(
												String.valueOf((policyVO.getCovgTriggerCd())));										
												 			
		// get the Policy Addl Data details
		if (policyAddlDataBean.findActiveRow(policyNo, policyEfctvDt)) 
		{
			policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
			externalBoughtOut = policyAddlDataVO.getExtBoughtOut();
			// Normalises the flag to display text: null or "" gives "No", "y" or "Y" gives "Yes",
			// and any other value, such as "N", gives "No".
			if (externalBoughtOut == null || externalBoughtOut.equals(""))
				externalBoughtOut = "No";
			else
			{
				if (externalBoughtOut.equalsIgnoreCase("Y"))
					externalBoughtOut = "Yes";
				else
					externalBoughtOut = "No";
			}
		}

		// get the Policy Program details
		if (policyProgramBean.findActiveRow(policyNo, policyEfctvDt))
		{
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
			coverageType = policyProgramVO.getCoverageTypeCd();			
			
			expenseTypCd = expenseTypeCache.getExpenseTypeDesc(
									String.valueOf(policyProgramVO.getExpenseTypeCd()));
									
			expenseType = policyProgramVO.getExpenseTypeCd();
			
			// The percentage is shown only for the pro-rata expense type, and the cast truncates
			// it; for example, 12.75 becomes "12".
			if (expenseType == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA)
				excessExpPerctProRata = Long.toString((long)policyProgramVO.getExcessExpensePc());
			else
				excessExpPerctProRata = "";
		}	
		
		// get the Ded Ret Above SIR Details
		if (dedRetAboveSIRBean.findActiveRow(policyNo, 
										  policyEfctvDt, 
										  layer_sqn))
		{			
			dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
			dedRetAboveSirAm = Double.toString(dedRetAboveSIRVO.getLayerAmt());
			// A zero layer amount is shown as blank. A non-zero amount such as 25000.0 first
			// becomes "25000.0" and is then passed to the formatter.
			if (dedRetAboveSIRVO.getLayerAmt() == 0)
				dedRetAboveSirAm = "";
			else
				dedRetAboveSirAm = UtilityFunctions.getFormatedNumber(dedRetAboveSirAm, false);
			
			isDeductibleSirIn = "Yes";				
										  					  	
		} 
		else
		{
			isDeductibleSirIn = "No";
						
			// With no layer row, a coverage type of "E" or "e" gives an empty amount. Any other
			// value, including null, gives "N/A".
			if ("E".
				equalsIgnoreCase(coverageType))
			{
				// For Excess policies the Ded/Ret Above SIR Amount is left empty
				dedRetAboveSirAm = "";
			}
			else
				dedRetAboveSirAm = "N/A";
		}	
		
		// The boolean result of findActiveRow is not checked; the loop relies on next() to walk
		// whatever rows it found. Only the first row supplies tpaId and clientCd, while ctr counts
		// all rows, so two or more rows set multipleTpaInfo.
		policyClientBean.findActiveRow(policyNo, policyEfctvDt);
		while (policyClientBean.next())			
		{
			if (ctr == 0)
			{
				policyClientVO = policyClientBean.getPolicyClientVO();
				tpaId = policyClientVO.getTpaId();
				clientCd = policyClientVO.getClientCd();
			}
			
			ctr++;				
		}
		
		if (ctr > 1)
			multipleTpaInfo = true;
	}
		
	public void populate()
											throws Exception
	{
		// policyFilter must be set, and messageArray must be non-null with at least one slot,
		// before this runs. The search itself runs only when the count is positive.
		if (policyJoinBean.getMaxRowCount(policyFilter) <= 0)
			messageArray[0] = " No Policies Associated with this Contract ";
		else
		{
			policyJoinBean.searchPolicy(policyFilter);						
			messageArray[0] = "";			
		}
		
		// The contract number and date are copied from the filter whether or not any policies were
		// found.
		setContractNo(policyFilter.getContractNo());
		setContractEfctvDate(policyFilter.getContractEfctvDt());		
		setMessageArray(messageArray);			
	}

	public void setPolicyFilter(PolicyFilter par_policyFilter)
	{
		policyFilter = par_policyFilter;
	}
	
	public void setMessageArray(String[] par_Message)
	{
		messageArray = par_Message;
	}
		
	public String[] getMessageArray()
	{
		return messageArray;
	}
	public void setContractNo(int par_ContractNo)
	{
		contractNo = par_ContractNo;
	}
	
	public void setContractEfctvDate(Date par_ContractEfctvDate) 
	{
		contractEfctvDt = par_ContractEfctvDate;
	}
	
	public void setOpenClaimsIn(String par_OpenClaimsIn)
	{
		openClaimsIn = par_OpenClaimsIn;
	}
	
	public void setReopenClaimIn(String par_ReopenClaimIn)
	{
		reopenClaimIn = par_ReopenClaimIn;
	}
	
	public void setIbnrClaimsIn(String par_IbnrClaimsIn)
	{
		ibnrClaimsIn = par_IbnrClaimsIn;
	}

	public void setSpecificClaimIn(String par_SpecificClaimIn)
	{
		specificClaimIn = par_SpecificClaimIn;
	}
			
	/******************* Getters **************************/
	
	public int getPolicyNo()
	{
		return policyNo;
	}
	
	public int getBuyoutPolicyNo()
	{
		return buyoutPolicyNo;
	}
	
	public String getBuyoutPolicyEfctvDt()
	{
		// Unlike getDispContractEfctvDt, this passes the date to the formatter without a null
		// check.
		return DateRoutine.getDisplayDate(buyoutPolicyEfctvDt);
	}
						
	public String getContractNo()
	{
		// The numeric contract number is turned into display text by padContractNo.
		return UtilityFunctions.padContractNo(contractNo);
	}
	
	public String getDispContractEfctvDt()
	{
		// A contract date that was never set shows as an empty string.
		return contractEfctvDt != null ? 
					DateRoutine.getDisplayDate(contractEfctvDt) : "";
	}
	
	public String getLobCd()
	{
		return lobCd;
	}
	
	public String getDispPolicyEfctvDt()
	{
		return DateRoutine.getDisplayDate(policyEfctvDt);
	}
	
	public String getPolicyXpirtnDt()
	{
		return DateRoutine.getDisplayDate(policyXpirtnDt);
	}
	
	public String getExternalBoughtOutIn()
	{
		return externalBoughtOut;
	}
	
	public String getCoverageTypeDesc()
	{
		// coverageType holds the code; the description is looked up in the cache on every call.
		return coverageTypeCache.getCoverageTypeDesc(coverageType);
	}
	
	public String getInsuredRetntnAm()
	{
		// The amount is turned into text with Double.toString before formatting; for example,
		// 50000.0 is passed as "50000.0".
		return UtilityFunctions.getFormatedNumber(
							Double.toString(insuredRetntnAm), false);
	}
	
	public String getIsDeductibleSIRIn()
	{
		return isDeductibleSirIn;
	}
	
	public String getDedRetAboveSIRAm()
	{
		return dedRetAboveSirAm;
	}
	
	public String getCoverageTypeCode()
	{
	    return coverageType;	
	}
	
	public String getCoverageTriggerDesc()
	{
		// Returns "" when the cache lookup produced null.
		return coverageTriggerCd != null ? coverageTriggerCd : "";
	}
	
	public String getExpenseTypCdDesc()
	{
		return expenseTypCd != null ? expenseTypCd : "";
	}
	
	public String getExcessExpPerctProRata()
	{
		return excessExpPerctProRata;
	}
	
	public boolean isMultipleTpaInfo()
	{
		return multipleTpaInfo;
	}
	
	public String getTpaId()
	{
		// tpaId stays 0 until a client row is read, and it keeps the previous policy's value if
		// the current one has no client rows.
		return UtilityFunctions.getTpaIdString(tpaId);
	}
	
	public String getClientCd()
	{
		// clientCd likewise carries over from an earlier policy when the current one has no client
		// rows.
		return clientCd != null ? clientCd : "";
	}
	
	public boolean getIsValidPolicy()
	{
		return isValidPolicy;
	}
	
	public String getOpenClaimsIn()
	{
		return openClaimsIn;
	}
	
	public String getReopenClaimIn()
	{
	   return reopenClaimIn;	
	}
	
	public String getIbnrClaimsIn()
	{
		return ibnrClaimsIn;
	}
	
	public String getSpecificClaimIn()
	{
		return specificClaimIn;
	}	
}
