package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.IssuingCoBean;
import tpair1.cmpcls.grp8.ReftabTreatyBean;
import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.common.DBAccess;
import tpair1.common.DateRoutine;
import tpair1.common.ErrMsgCd;
import tpair1.common.SQLDBAccess;
import tpair1.common.TpairConstants;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.exception.eStartException;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.CovgTypeMatrixBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.cmpcls.grp21.PolStatePeriodBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolStatePeriodVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * This class is the super class for Policy create pre requisite
 * class.
 * 
 */
public abstract class PolicyUpdatePreRequisite {

	protected Connection			theConnection;
	protected ArrayList				errorCode;
	protected PolicyStateBean		policyStateBean;
	protected ContractBean 			contractBean;
	protected PolicyBean	 		policyBean;
	protected CovgTypeMatrixBean	covgTypeMatrixBean;
	protected ContractVO			contractVO;
	protected PolicyVO		 		policyVO;
	protected ExpenseTypeCache		expenseTypeCache;
	protected String				buybackCoverageTypeCd;
	protected BuyBackPolicyBean 	buybackPolicyBean;
	protected java.sql.Date 		buybackPolicyEfctvDt;
	protected int					buybackPolicyId;
	protected boolean 				hasBuybackPolicy;
	protected boolean 				hasBuyoutPolicy;
	protected PolicyProgramBean		policyProgramBean;
	protected	PolMjcBean			polMjcBean; 
	/**
	 * Fixed layer 2, used in every insured retention lookup.
	 */
	private		int					layer_sqn = 2;  //As it is Primary, we use layer as 2
	 protected 	DedRetAboveSIRBean		dedRetAboveSIRBean; 
	protected	DedRetAboveSIRVO		dedRetAboveSIRVO;
	protected	DedRetAboveSIRStateBean			dedRetAboveSIRStateBean;
	protected	DedRetAboveSIRStateVO			dedRetAboveSIRStateVO;
	protected   BuyoutPolicyBean  			buyoutPolicyBean;						
	protected   BuyoutPolicyVO				buyoutPolicyVO;
	protected   BuyBackPolicyVO				buybackPolicyVO;		
	protected	TpairConstantBean			tpairConstantBean;			
	protected 	String						strURL = "";
	protected 	String						strApplicationId = "";
	protected 	String						strUserId = "";
	protected 	String						strPassword = "";
	protected 	String						strSourceCd = "";
	protected	String						userCalcTypeCd = "";

	protected	ArrayList				validProducerList; 
	protected	ArrayList				invalidProducerList;
	
	private 	Connection				refConnection = null;
	
	protected	ReftabTreatyBean		reftabTreatyBean;
	protected	SubPolicyBean			subPolicyBean;
	protected	SubPolicyVO				subPolicyVO;
	protected	IssuingCoBean			issuingCoBean;
	protected	ReftabTreatyVO			reftabTreatyVO;
	protected	boolean					inRange  = false;	
	protected	boolean					foundCaptive  = false;
	protected	PolStatePeriodBean		polStatePeriodBean;
	protected	PolStatePeriodVO		polStatePeriodVO;
	protected	java.sql.Date			stateEfctvDt;
	protected	java.sql.Date			stateExpDt;
	protected	boolean					statePeriod = false;
	/**
	 * <p>Description: This is the public constructor.</p> 
	 * 
	 * @param     par_theConnection  - Connection  parameter specifying the database connection.
	 * @exception Exception 
	 */	
	public PolicyUpdatePreRequisite(
		Connection		par_theConnection)
		throws Exception {
		
		theConnection	= par_theConnection;
		// All beans and lists are created here, so every check method depends on the constructor
		// having completed.
		setBeans();
	}
	
	/**
	 * <p>Description: This method should be implemented by 
	 * all the classes which inherit from this class.</p>
	 *  
	 * @return boolean
	 * @exception Exception 
	 */	
	public abstract boolean check() throws Exception;

	/**
	 * <p>Description: This method checks for Buyback policy 
	 * existence. The default implementation always returns true.</p>
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkBuyBackPolicyExists() throws Exception {
		return true;
	}

	/**
	 * <p>Description: This method checks for the existence of primary
	 * 				   polices within the same policy effective and expiry dates of 
	 * 				   the buyback.</p> 
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkBuybackWithPrimary(int par_policyNo,	Date par_policyEfctvDt)	throws Exception {
		// findByBuyBack only positions the cursor; next() reports whether at least one primary row
		// lies within the buyback dates.
		buybackPolicyBean.findByBuyBack(par_policyNo,par_policyEfctvDt);
		if (!buybackPolicyBean.next()) {
			errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_NOT_ASSOCIATED_WITH_PRIMARY_POLICY)); // No Primary exists within the buyback dates.
			return false;
		} 
		return true;
	}

	/**
	 * <p>Description: This method checks if the Insd Ret ded details exists for a 
	 * base comp/dbp policy with any coverage other than E,P.</p> 
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkCovgTypeDedDetails(int par_policyNo,	Date par_policyEfctvDt,	String par_coverageType)
		throws Exception {
		// layer_sqn is fixed at 2, so all insured retention lookups here look only at the primary
		// layer.
		if (dedRetAboveSIRBean.findActiveRow(par_policyNo,par_policyEfctvDt,layer_sqn)){ 
	        if(!par_coverageType.equalsIgnoreCase("E") && !par_coverageType.equalsIgnoreCase("P")) {
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_COVERAGE_TYPE_FOR_DED_RET_ABOVE_SIR)); // Insured Retention data is present but base compound not having primary coverage type
				return false;
			}
		}
		return true;
	}

	/**
	 * <p>Description: This method checks for the Ground Up Loss indicator
	 * 				   with relation to the coverage type on the base composite.</p> 
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkGroundUpLossIndicator(String par_groundUpLossIndicator,	String par_coverageType)
		throws Exception {
		if (par_groundUpLossIndicator.equalsIgnoreCase("Y") && 
			(!par_coverageType.equalsIgnoreCase("E") && !par_coverageType.equalsIgnoreCase("P"))) {
			/* If the ground up loss indicator is 'Y', the coverage type has to 
			  be 'E' or 'P' in the composite level. "Ground Up Loss Indicator is present,
			  but base policy neither having Eroding nor having Paying coverage type" */
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_COVERAGE_TYPE_FOR_GROUND_UP_LOSS));
				return false;
		}
		return true;
	}
	/**
	 * <p>Description: This method verifies if the reinsurance attachment
	 * 				   point is greater than 0, the coverage type has to 
	 *                 be 'G'.</p> 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkReinsuranceAttachmentPoint(double par_reinsuranceAttPt,
		String par_coverageType)
		throws Exception {
		if (par_reinsuranceAttPt>0 && 
			!par_coverageType.equalsIgnoreCase("G")) { 
			// attachment point is given, while coverage type is not G
			errorCode.add(String.valueOf(ErrMsgCd.INVALID_COVERAGE_TYPE_FOR_REINSURANCE_ATTCHMNT_PT));
			return false;
		}
		return true;
	}

	/**
	 * <p>Description: This method verifies that the contractIndicator
	 * is Y and the captiveIndicator is Y and if the captiveId is 0
	 * then that is not valid.</p> 
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkCaptiveIn(
		String 	par_contractInd,
		String 	par_captiveInd,
		int		par_captiveId)
		throws Exception {
		
		if (par_contractInd.equalsIgnoreCase("Y")) {
			
			if (par_captiveInd.equalsIgnoreCase("Y")) {
					if (par_captiveId<=0) {
						//If contractInd = Y and captiveInd = Y, 
						//captiveId should not be 0.
						errorCode.add(String.valueOf(ErrMsgCd.NO_CAPTIVE_ID_FOUND_FOR_THE_CONTRACT));
						return false;
					}
				}
			}
		return true;
	}

	/**
	 * <p>Description: This method verifies If the insured retention/excess amount and 
	 * 		parts data are present, related primary does not have insured retention data</p> 
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkValidDedRetAboveSIRPrim( 
		 int par_policyNo,
		 Date par_policyEfctvDt) 
		throws Exception {
	
		// These checks run only when the primary layer has no active insured retention row.
		// Buyback, buyout and state data that claim retention data then conflict with that missing
		// row. Each check returns at its first failure.
		if (!dedRetAboveSIRBean.findActiveRow(par_policyNo,par_policyEfctvDt,layer_sqn)) {
			if (buybackPolicyBean.findActiveRow(par_policyNo,par_policyEfctvDt)) {
				buybackPolicyVO = buybackPolicyBean.getBuyBackPolicyVO();
				if (buybackPolicyVO.getDedRetAboveSirIn()!= null && buybackPolicyVO.getDedRetAboveSirIn().equalsIgnoreCase("Y")){ 
					errorCode.add(String.valueOf(ErrMsgCd.INVALID_BOUGHT_BACK_ASSOCIATION)); // Primary Layer Not having InsuredRetention data. DED_RET_ABOVE_SIR_IN for BuyBack Policy is Y
					return false;
				}
			}
			if (buyoutPolicyBean.find(par_policyNo, par_policyEfctvDt)) {
								
					buyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
					if (buyoutPolicyVO.getDedRetAboveSIRIn()!= null && buyoutPolicyVO.getDedRetAboveSIRIn().equalsIgnoreCase("Y")){ 
						errorCode.add(String.valueOf(ErrMsgCd.INVALID_BOUGHT_OUT_ASSOCIATION)); // Primary Layer Not having InsuredRetention data. DED_RET_ABOVE_SIR_IN for BuyOut Policy is Y
						return false;
					}
			}
			
			// Ded/Ret Amount not given, so no Ded/Ret state data may exist either
			dedRetAboveSIRStateBean.findActiveRowForPolicy(par_policyNo,par_policyEfctvDt,layer_sqn);
			if (dedRetAboveSIRStateBean.next()) {
				errorCode.add(String.valueOf(ErrMsgCd.DED_RET_ABOVE_SIR_PRIM_INVALID_FOR_STATE)); // "Primary having InsuredRetention state data, but no InsuredRetention amount data".  
				return false;
			}
		}
		return true;
	}

	/**
	 * <p>Description: This method verifies the prepaid install program
	 * against the payment plan code:</p>
	 * <ul>
	 *	<li>1. For payment plan 3 the prepaid install program must be blank or 'M'.</li> 
	 *	<li>2. If the prepaid install program holds a value, the payment plan 
	 *		must be 1, 2 or 3.</li>
	 *	<li>3. If the prepaid install program is blank, the payment plan 
	 *		must not be 1 or 2.</li>
	 * </ul>
	 * 
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkPrepaidInstallProgram( 
			String 	par_prepaidInstlProg,
			short 	par_paymentPlanCode) 
			throws Exception {	
		
		// The rules combine as follows. Plan 3 accepts blank or 'M'. Plans 1 and 2 require a
		// non-blank value. Any other plan requires blank. The value is trimmed first, so all-space
		// input counts as blank.
		if (par_paymentPlanCode==TpairConstants.PAYMENT_PLAN_MTH_LOSS_BILLING && (!par_prepaidInstlProg.trim().equals("") 
			&& !par_prepaidInstlProg.trim().equals("M"))) {
			errorCode.add(String.valueOf(ErrMsgCd.INVALID_PAYMENT_PLAN_FOR_PREPAID_INSTALL_PROGRAM));// Invalid Prepaid Install Program
			return false;
		}
		if (!par_prepaidInstlProg.trim().equals("")) {
			if (par_paymentPlanCode != TpairConstants.PAYMENT_PLAN_PREPAID
				&& par_paymentPlanCode != TpairConstants.PAYMENT_PLAN_INSTALLMENTS
			 	&& par_paymentPlanCode != TpairConstants.PAYMENT_PLAN_MTH_LOSS_BILLING) { 
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_PAYMENT_PLAN_FOR_PREPAID_INSTALL_PROGRAM));// Invalid Prepaid Install Program
				return false;
			}
		} else {
			if (par_paymentPlanCode == TpairConstants.PAYMENT_PLAN_PREPAID
				|| par_paymentPlanCode == TpairConstants.PAYMENT_PLAN_INSTALLMENTS) { 
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_PAYMENT_PLAN_FOR_PREPAID_INSTALL_PROGRAM));// Invalid Prepaid Install Program
				return false;
			}
		}
		return true;
	}

	/** 
	 * <p>Description: This method is used to validate ASCO field from the 
	 * policy program tree.</p> 
	 * 
	 * @param	par_policyEfctvDt  - Date
	 * @param	par_ASCO - short					
	 * @return	boolean
	 * @exception Exception 
	 */
	public boolean checkASCO(Date par_policyEfctvDt,short par_ASCO) throws Exception {
			
		// GregorianCalendar months are zero-based, so (1999, 11, 31) is 1999-12-31. A zero ASCO is
		// rejected only for effective dates after that day.
		if(((DateRoutine.compareDate(par_policyEfctvDt.toString(),
			new java.sql.Date(new GregorianCalendar(1999, 11, 31).getTime().getTime()).toString())==1)
			&& par_ASCO==0)){
			errorCode.add(String.valueOf(ErrMsgCd.ASCO_CANNOT_BE_ZERO)); //Err:178 - ASCO is not valid for X-Ed Year.
			return false;
		}
		return true;
	}
	/** 
	 * <p>Description: This method is used to validate Division field from the 
	 * policy program tree.</p> 
	 * 
	 * @param	par_policyEfctvDt  - Date
	 * @param	par_divisionNo - short					
	 * @return	boolean
	 * @exception Exception 
	 */
	public boolean checkDivision(Date par_policyEfctvDt,short par_divisionNo) throws Exception {
			
		// The same 1999-12-31 cutoff as checkASCO, applied to a zero division number.
		if(((DateRoutine.compareDate(par_policyEfctvDt.toString(),
			new java.sql.Date(new GregorianCalendar(1999, 11, 31).getTime().getTime()).toString())==1)
			&& par_divisionNo==0)){
			errorCode.add(String.valueOf(ErrMsgCd.DIVISION_CANNOT_BE_ZERO)); //Err:179 - Division is not valid for X-Ed Year.
			return false;
		}
		return true;
	}
	/**
	 * <p>Description: This method checks that the buyback/buyout policy exists
	 * and has the matching line of business.</p>
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkBuyBackPolicyExists(int buyBackPolicyId,java.sql.Date buyBackPolicyDt) throws Exception {
		
		// An error code is added only when one of the buyback or buyout flags is set. With neither
		// flag set this returns false without any code.
		if (!policyBean.findActiveRow(buyBackPolicyId, buyBackPolicyDt)) {
			if (isBuybackPolicy())
				errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_DOES_NOT_EXIST));  // Err:75 buybackPolicy not exist.
			else if(isBuyoutPolicy())
				errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_POLICY_DOES_NOT_EXIST));  // Err:95 buyout Policy not exist.		

			return false;
		}

		// policyVO is shared state; checkMasterPolicy overwrites it as well.
		policyVO = policyBean.getPolicyVO();

		// Buyback takes precedence: if both flags are set, only the DBP line of business is
		// checked.
		if (isBuybackPolicy()){
			if (!policyVO.getLobCd().trim().equalsIgnoreCase("DBP")) {
				errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_NOT_WITH_LOB_DBP));  // Err:77 buybackPolicy not valid
				return false;
			}
		} else if(isBuyoutPolicy()){
			if (!policyVO.getLobCd().trim().equalsIgnoreCase("BOUT")) {
				errorCode.add(String.valueOf(ErrMsgCd.BUYBOUT_POLICY_NOT_WITH_LOB_BOUT));  // Err:94 buyoutPolicy not valid
				return false;
			}
		}
		return true;
	}

	
	/**
	 * <p>Description: This method checks that the contract exists when a contract number is given.</p>
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkContractExists(int contractNo, java.sql.Date contractEfctvDt) throws Exception {

		// A contract number of zero or less means no contract, and the check passes. contractVO is
		// loaded only when a contract is found.
		if (contractNo > 0) {
						
			if (!contractBean.findActiveRow(contractNo, contractEfctvDt)) {
				errorCode.add(String.valueOf(ErrMsgCd.CONTRACT_NO_DOES_NOT_EXIST));  // Err:71 contract not exist.
				return false;
			}

			contractVO = contractBean.getContractVO();
		}
					
		return true;
	}
	
/**
 * <p>Description: This method checks that no producer number is given when the policy is linked
 * to a contract or is an AIG Master Policy, and validates the producer number through Estart
 * for Fusion policies effective from 2000-01-01.
 * 
 * @param	par_producerNumber		- Producer_Number from Fusion
 * @param	par_contractNo			- Contract_ID from Fusion
 * @return boolean
 * @exception eStartException 
 **/


	protected boolean checkProducerNumber(
		int 		par_producerNumber,
		int			par_contractNo,
		String		par_aigrmPolicyIn,
		String		par_OrigSystemSrcCd,
		java.sql.Date	par_PolicyEfctvDt)
		throws eStartException {
		
				try{
					// A producer number counts as populated only when it is greater than zero.
					// Zero or a negative value is treated as absent.
					if (par_contractNo>0 || par_aigrmPolicyIn.equalsIgnoreCase("Y")){
						
						if (par_producerNumber >0) {
						errorCode.add(String.valueOf(ErrMsgCd.PRODUCER_NUMBER_NOT_APPLICABLE)); //Err:127 "Producer Number should not be populated if the policy is linked to a contract or policy is an AIG Master Policy.");
						return false;
						}
					}
					// Producer validation through Estart applies only to FUSION policies effective
					// on or after 2000-01-01 that are neither master policies nor linked to a
					// contract. All other policies pass once the check above succeeds.
					int strCount=0;
					java.sql.Date dEffcDate = Date.valueOf("2000-01-01");
					if (par_OrigSystemSrcCd.trim().equalsIgnoreCase("FUSION") && (par_PolicyEfctvDt.compareTo(dEffcDate) >= 0) ) { 
						if(par_aigrmPolicyIn.equalsIgnoreCase("N") ) {
							if (par_contractNo<=0) {
								if (par_producerNumber >0) {
									Integer intProducerNumber = new Integer (par_producerNumber);
									String strPtoducerCd = intProducerNumber.toString().trim();
									// left-pad the producer code with zeros to 7 digits
									for (strCount=strPtoducerCd.length();strCount<7;strCount++ ){
										strPtoducerCd = "0" + strPtoducerCd;
								 
									}
									// Results are cached for the life of this object, so each
									// distinct producer code reaches Estart at most once. Only a
									// failed lookup is cached as invalid; an exception is not.
									if (validProducerList.contains(strPtoducerCd.trim())) {
										return true;
									} else if (invalidProducerList.contains(strPtoducerCd.trim())) {
										errorCode.add(String.valueOf(ErrMsgCd.INVALID_PRODUCER_NUMBER)); //Err:123 Invalid Producer Number");
										return false;
									} else {
										// An Estart setting that is missing or blank becomes an
										// eStartException. The catch below turns it into error
										// 123, so a configuration gap reports the producer as
										// invalid.
										if (strURL==null || strURL.trim().length()==0)
											throw new eStartException("Estart URL not Found.");
										if (strApplicationId==null || strApplicationId.trim().length()==0)
											throw new eStartException("Estart ApplicationId not Found.");
										if (strUserId==null || strUserId.trim().length()==0)
											throw new eStartException("Estart strUserId not Found.");
										if (strPassword==null || strPassword.trim().length()==0)
											throw new eStartException("Estart strPassword not Found.");
										if (strSourceCd==null || strSourceCd.trim().length()==0)
											throw new eStartException("Estart strSourceCd not Found.");
											
										ProducerNumberValidator producerNumberValidator = new ProducerNumberValidator();
										producerNumberValidator.verifyProducerNo(
													strPtoducerCd, strSourceCd, strURL,
													strApplicationId, strUserId,strPassword);
										if (producerNumberValidator.getProducerNo()>0){
											validProducerList.add(strPtoducerCd);
											return true;
										} else {
											invalidProducerList.add(strPtoducerCd);
											errorCode.add(String.valueOf(ErrMsgCd.INVALID_PRODUCER_NUMBER)); // Err:123: Invalid Producer Number.
											return false;
										}
									}
								 } else { 
									return true;
								}
							  }
						} 
					} 
					return true;
				} catch (eStartException e) {
					System.out.println(
						"Error occoured while validating Producer Number : "
							+ par_producerNumber);
					System.out.println(
						"The Number of estart exception occurred is : "
							+ e.getErrorNumber());
					System.out.println(
						"The Type of estart exception occurred is : "
							+ e.getErrorType());
					System.out.println(
						"The Description of estart exception occurred is : "
							+e.getErrorDesc());
							errorCode.add(String.valueOf(ErrMsgCd.INVALID_PRODUCER_NUMBER)); //Err:123 Invalid Producer Number");
						return false;
				}
				catch(Exception e) {
					System.out.println("SQL Exception: " +e);           
					return false;
				}
		    
			}

		   
/**
 * <p>Description: Used for setting up the values for Estart.
 **/
	public void setEstartParameters() {
		try {
			tpairConstantBean.setConstantId("ESTART_URL");
			if (tpairConstantBean.findByPrimaryKey())
				strURL = tpairConstantBean.getConstantTx().trim();
			tpairConstantBean.setConstantId("ESTART_APPLICATION_ID");
			if (tpairConstantBean.findByPrimaryKey())
				strApplicationId = tpairConstantBean.getConstantTx().trim();
			tpairConstantBean.setConstantId("ESTART_USER_ID");
			if (tpairConstantBean.findByPrimaryKey())
				strUserId = tpairConstantBean.getConstantTx().trim();
			tpairConstantBean.setConstantId("ESTART_PASSWORD");
			if (tpairConstantBean.findByPrimaryKey())
				strPassword = tpairConstantBean.getConstantTx().trim();
			tpairConstantBean.setConstantId("ESTART_SOURCE_CODE");
			if (tpairConstantBean.findByPrimaryKey())
				strSourceCd = tpairConstantBean.getConstantTx().trim();
				
		} catch (SQLException se) {
			System.out.println("Sql Exception Caught");
		}
	}
	protected boolean checkIssuingCompanyCode( 
		 short	issuingCompanyCode) 
		throws Exception {
	
		// Zero is rejected before the lookup so it never reaches the issuing company table.
		if (issuingCompanyCode == 0) {
			errorCode.add(String.valueOf(ErrMsgCd.INVALID_ISSUING_COMPANY_CODE)); //Err:124 "Issuing Company Code is incorrect");
			return false;
		}
		// The issuing company table is read through the separate reference connection opened in
		// setBeans.
		if (!issuingCoBean.findByPrimaryKey(issuingCompanyCode)){
			errorCode.add(String.valueOf(ErrMsgCd.INVALID_ISSUING_COMPANY_CODE)); //Err:124 Issuing Company Code does not exist.");
			return false;
		}
		return true;
	}
	
	protected boolean checkPolEffDtTreatyDates(
		int 	captiveId,
		java.sql.Date	policyEffectiveDate)
		throws Exception {
	
		if (captiveId>0) {
			reftabTreatyBean.findByTreatyNo(captiveId);
			while(reftabTreatyBean.next()){
				// foundCaptive and inRange are instance fields that are never cleared. After one
				// success, a later call for a different captive returns true on its first row,
				// even when that row is out of range.
				foundCaptive  = true;
				reftabTreatyVO = reftabTreatyBean.getReftabTreatyVO();
				if (checkTreatyDtRange(reftabTreatyVO,policyEffectiveDate)){
					inRange  = true;
					break;
				}
				
			}
			// When the treaty table has no rows for the captive, the policy passes. Error 125 is
			// added only when rows exist but none of them covers the effective date.
			if (foundCaptive) {
				if (inRange) {
					return true;
				} else  {
					errorCode.add(String.valueOf(ErrMsgCd.POLICY_EFFECTIVE_DATE_OUTSIDE_TREATY_EFFECTIVE_DATE)); //Err:125 Policy Effective Date Not valid for the captive
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * The range is inclusive at both ends. A treaty row with a null effective or expiry date never
	 * matches.
	 */
	private boolean checkTreatyDtRange(
		ReftabTreatyVO reftabTreatyVO,
		java.sql.Date	policyEffectiveDate){
			
			java.sql.Date treatyEfctvDt = reftabTreatyVO.getReftabTreatyPK().getTreftTrtyEffDt();
			java.sql.Date treatyXpiryDt = reftabTreatyVO.getReftabTreatyPK().getTreftTrtyExpDt();
			
			if (treatyEfctvDt != null && treatyXpiryDt != null) {
				if (policyEffectiveDate.compareTo(treatyEfctvDt)>=0 && policyEffectiveDate.compareTo(treatyXpiryDt)<=0){
					return true;
				} else {
					return false;
				}
			}
			
		return false;
	}
	/**
	 * <p>Description:This method checks: the master policy of the sub policy has master policy type of 'EMPLEASING' 
	 * or 'MASTERPOL'.
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkMasterPolicy(int par_policyNo,Date par_policyEfctvDt) throws Exception {
		// A policy that is not a sub policy, or whose master policy cannot be found, passes.
		if (subPolicyBean.findActiveRow(par_policyNo,par_policyEfctvDt)){
			subPolicyVO 				 =	subPolicyBean.getSubPolicyVO();
			if (policyBean.findActiveRow(subPolicyVO.getMasterPolicyNo(),subPolicyVO.getMasterPolicyEffDt())) {
				policyVO = policyBean.getPolicyVO();
				if (!policyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL") &&
					!policyVO.getPolicyTypeCd().trim().equalsIgnoreCase("EMPLEASING")){
					errorCode.add(String.valueOf(ErrMsgCd.MASTER_POLICY_DOES_NOT_HAVE_THE_REQUIRED_POLICY_TYPE)); //Err:126 "Master Policy Type should be either EMPLEASING or MASTERPOL"
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * <p>Description: This method checks the state periods of a policy that
	 * does not cover all states against the policy dates.</p>
	 * @return boolean
	 * @exception Exception 
	 */
	
	protected boolean checkStateEffectivePeriod(int par_policyNo,Date par_policyEfctvDt,Date par_policyExpDt,String par_allStateCoveredIndicator)
	throws Exception {
		
		// Only policies not covering all states are checked. A policy with no state period rows
		// passes.
		if (!par_allStateCoveredIndicator.equalsIgnoreCase("Y")) {
			polStatePeriodBean.findActiveRow(par_policyNo,par_policyEfctvDt);
			while (polStatePeriodBean.next()){
				polStatePeriodVO =  polStatePeriodBean.getPolStatePeriodVO();
				stateEfctvDt = polStatePeriodVO.getStateEfctvDt();
				stateExpDt = polStatePeriodVO.getStateXpirtnDt();
				
				// Each state period must start on or after the policy start and end on or before
				// the policy end, with its expiry strictly after its effective date. Any period
				// that fails one of these sets the flag and stops the loop at the first offending
				// row.
				if (stateEfctvDt.compareTo(par_policyEfctvDt)>=0){
					if (stateExpDt.compareTo(par_policyExpDt)<=0){
						if (stateExpDt.compareTo(stateEfctvDt)>0){
							// A well formed period still counts as an error when its expiry is on
							// or before the policy effective date. For example, with the policy
							// running 2005-01-01..2006-01-01, a state period of
							// 2005-01-01..2005-06-01 passes this test and does not set the flag.
							if (stateExpDt.compareTo(par_policyEfctvDt)<=0){
								// statePeriod is an instance field and is never reset here, so
								// once set it stays true for later calls on the same object. On
								// such a call the first row read makes this method fail again.
								statePeriod = true;
							}	
						} else {
							statePeriod = true;
						}
					} else {
						statePeriod = true;
					}
				} else {
					statePeriod = true;
				}
				
				if (statePeriod) {
					errorCode.add(String.valueOf(ErrMsgCd.STATE_EFTV_PERIOD_MISMATCH_WITH_POLICY_EFCTV_PERIOD));
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * <p>Description: This method checks the coverage type for the policy.</p>
	 * @return boolean
	 */
	protected boolean checkCoverageType(
		String lobCd,
		String coverageTypeCd) {
			
			if (lobCd.equalsIgnoreCase("DBP")
				&& (!coverageTypeCd.equalsIgnoreCase("D")
					&& !coverageTypeCd.equalsIgnoreCase("F")
					&& !coverageTypeCd.equalsIgnoreCase("G"))) {
				
				errorCode.add(String.valueOf(ErrMsgCd.NOT_VALID_COVERAGE_TYPE_FOR_DBP_POLICY));  // Err:84 - Coverage Type is not valid.
				return false;
			}
		
		return true;
	}
	
	/**
	 * <p>Description: This method checks for the DBP policy limit.</p>
	 * @return boolean
	 */
	public boolean checkDBPPolicyLimit(
		String lobCd,
		double policyLimitAm) {
			
			if (lobCd.equalsIgnoreCase("DBP")) {
				
				// Only an exact zero fails this check; a negative limit passes.
				if (policyLimitAm == 0) {
				
					errorCode.add(String.valueOf(ErrMsgCd.POLICY_LIMIT_SHOULD_BE_GREATER_THAN_ZERO_FOR_DBP_POLICY));  // Err:86 - Policy Limit should be greater than zero.
					return false;
				}
			}
		
		return true;
	}
	
	/**
	 * <p>Description: This method checks for the policy effective date.</p>
	 * @param policyEfctvDt
	 * @param contractEfctvDt
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkPolicyEffDate(
		java.sql.Date policyEfctvDt,
		java.sql.Date contractEfctvDt)
		throws Exception {
		
		// This check fails only when the policy effective date is strictly before the contract
		// effective date. Both values are compared through their date string form.
		if (DateRoutine.compareDate(policyEfctvDt.toString(), contractEfctvDt.toString()) == -1) {

		errorCode.add(String.valueOf(ErrMsgCd.POLICY_EFF_DT_MISMATCH_WITH_CONTRACT_EFF_DT));  // Err:72 - Policy EffDt is less than Contract EffDt.
		return false;
	}

	return true;
	}
	
	/**
	 * <p>Description: This method checks that the policy does not already exist.</p>
	 * @param policyNo
	 * @param policyEfctvDt
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkPolicyExists(
		int policyNo,
		java.sql.Date policyEfctvDt)
		throws Exception {
			
			if (policyBean.findActiveRow(policyNo, policyEfctvDt)) {
				errorCode.add(String.valueOf(ErrMsgCd.POLICY_NO_ALREADY_EXISTS));  // Err:76 - Policy already exists.
				return false;
			}

			return true;
	}
	
	/**
	 * <p>Description: This method checks for the policy expiry date.</p>
	 * @param policyXpirtnDt
	 * @param contractXpirtnDt
	 * @return boolean
	 * @exception Exception 
	 */
	protected boolean checkPolicyExpDate(
		java.sql.Date policyXpirtnDt,
		java.sql.Date contractXpirtnDt)
		throws Exception {
				
			// This check fails only when the policy expiry date is strictly after the contract
			// expiry date. Equal dates pass.
			if (DateRoutine.compareDate(policyXpirtnDt.toString(), contractXpirtnDt.toString()) == 1) {

				errorCode.add(String.valueOf(ErrMsgCd.POLICY_EXP_DT_MISMATCH_WITH_CONTRACT_EXP_DT));  // Err:73 - Policy ExpDt is greater than Contract ExpDt.
				return false;
			}

			return true;
	}
	/**
	 * <p>Description: This method returns an iterator over the error codes.</p>
	 * @return Iterator
	 */
	public Iterator getErrorCd() {

		return errorCode.iterator();
	}

	/**
	 * <p>Description: This method checks if Claims Made policy is having 
	 * 				   discovery date and retroactive date not null.</p>
	 * @param par_coverageTriggerCd
	 * @param par_discoveryDate
	 * @param par_retroactiveDate
	 * @return boolean
	 */
	public boolean checkClaimsMadePolicy(String par_coverageTriggerCd, java.sql.Date par_discoveryDate,	java.sql.Date par_retroactiveDate) {
	
		if (par_coverageTriggerCd.equalsIgnoreCase("C")) {
	
			// Both dates report the same code 80, so the code alone does not tell which date was
			// missing.
			if (par_discoveryDate == null) {
	
			errorCode.add(String.valueOf(ErrMsgCd.CLAIMS_MADE_POLICY_WITH_INVALID_DATES));  // Err:80 - DiscoveryDate is not populated of claims made policy.
			return false;
			}
	
			if (par_retroactiveDate == null) {
	
				errorCode.add(String.valueOf(ErrMsgCd.CLAIMS_MADE_POLICY_WITH_INVALID_DATES));  // Err:80 - Retroactive Date is not populated of claims made policy.
				return false;
			}
		}
		return true;
	}
	
	/**
	 * <p>Description: This method checks for coverage trigger code.</p>
	 * @param covgTriggerCd
	 * @return boolean
	 */
	protected boolean checkCoverageTriggerCd(String covgTriggerCd) {
				
			if (!covgTriggerCd.equalsIgnoreCase("O")
				&& !covgTriggerCd.equalsIgnoreCase("C")) { 
				
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_COVERAGE_TRIGGER_CD));  // Err:97 - coverageTriggerCd should be Occurrence or ClaimsMade.
				return false;
			}
		return true;
	}
	
	/**
	 * <p>Description: This method checks for the expense type.
	 * @param coverageTypeCd
	 * @param expenseTypeCd
	 * @return boolean
	 */
	protected boolean checkExpenseType(
		String coverageTypeCd,
		short expenseTypeCd) {
			
		if (coverageTypeCd.equalsIgnoreCase("D")
			|| coverageTypeCd.equalsIgnoreCase("F")) {
			
			// The expense type is validated only for coverage types 'D' and 'F'. Other coverage
			// types accept any value.
			if (!expenseTypeCache.validateExpenseTypeId(expenseTypeCd)) {
				
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_EXPENSE_TYPE));  // Err:85 - Not a valid expense type code.	
				return false;
			}
		}
		return true;
	}
	
	/**
	 * <p>Description: This method checks if the policy limit amount is nvalid for coverage type 
	 * 				   whose insured retention amount is greater than the policy limit amount.</p>
	 * @param policyLimitAm
	 * @param insuredRetntnAm
	 * @param coverageTypeCd
	 * @return boolean
	 */
	protected boolean checkPolicyLimit(
		double policyLimitAm,
		double insuredRetntnAm,
		String coverageTypeCd) {
			
			if (coverageTypeCd.equalsIgnoreCase("D")
				|| coverageTypeCd.equalsIgnoreCase("F")) {
				
				// A zero limit is exempt from this check, so an unlimited limit never fails
				// against the retention.
				if (policyLimitAm != 0 && (policyLimitAm < insuredRetntnAm)) {
					
					errorCode.add(String.valueOf(ErrMsgCd.POLICY_LIMIT_LESS_THAN_INSURED_RETENTION));  // Err:83 - Policy Limit should be greater than Insured Retention.
					return false;
				}
			}

			return true;
	}

	
	/**
	 * <p>Description: This method returns a list iterator over the error codes.</p> 
	 * 
	 * @return ListIterator
	 */	
	public ListIterator getErrorList() {
		return errorCode.listIterator();
	}
	
	/**
	 * <p>Description: This method checks for change in policy type.</p> 
	 * 
	 * @param     policyNo  - Policy Number
	 * @param     policyEfctvDt  - Policy Effective Date
	 * @param     policyTypeCd - Policy Type Code
	 * @return boolean
	 * @exception Exception 
	 */	
	protected boolean checkChangeInPolicyType(int policyNo, java.sql.Date policyEfctvDt, String policyTypeCd)
									throws Exception {
		int loop = 0;
		boolean changeFine = true;
		boolean foundFlg = false;
		
		// Each booked major class row must belong to the group for the policy type. The first row
		// that does not match fails with 112. With no booked rows this always returns true, even
		// with a blank type.
		polMjcBean.findActiveBookedRow(policyNo, policyEfctvDt);

		while (polMjcBean.next()) {
			foundFlg = false;
			// First check if policyTypeCd is blank, then go directly to Error
			if (policyTypeCd.trim().equals("")) {
				errorCode.add(String.valueOf(ErrMsgCd.MJC_NOT_COMPATIBLE_WITH_POLICY_TYPE));
				changeFine = false; 
				break;
			} else {
				// Second check if policyTypeCd is special excess works comp, the go 
				//through special excess works comp major class codes to see on this book
				//there are any type has same value as it.
				if (policyTypeCd.trim().equals("Spl Xcs WC")) {
					for (loop=0;loop<TpairConstants.POLICY_TYPE_SPL_XCS_WC_MJC.length;loop++) {
						if (polMjcBean.getPolMjcVO().getPolMjcPK().getMajorClassCd() == 
									TpairConstants.POLICY_TYPE_SPL_XCS_WC_MJC[loop]) {
							foundFlg = true;
							break;
						}	
					}	
				} else {  // If policyTypeCd is other than spl xcs wc, then go gl normal ones.
					for (loop=0;loop<TpairConstants.POLICY_TYPE_GL_MJC.length;loop++) {
						if (polMjcBean.getPolMjcVO().getPolMjcPK().getMajorClassCd() == 
									TpairConstants.POLICY_TYPE_GL_MJC[loop]) {
							foundFlg = true;
							break;
						}
					}
				}
				// foundFlg is reset for each row, so every row is compared on its own.
				if (! foundFlg) {
					errorCode.add(String.valueOf(ErrMsgCd.MJC_NOT_COMPATIBLE_WITH_POLICY_TYPE));
					changeFine = false;
					break;
				}
				
			}
		}
		
		return changeFine;
	}

	/**
	 * <p>Description: This method is used to set the flag for the buyback policy.</p>
	 * @param par_buybackPolicy
	 */
	public void setBuybackPolicy (boolean par_buybackPolicy) {
		hasBuybackPolicy = par_buybackPolicy;
	}
	
	/**
	 * <p>Description: This method is used to return the flag for the buyback policy.</p>
	 * @return boolean
	 */
	public boolean isBuybackPolicy () {
		return hasBuybackPolicy;
	}
	
	/**
	 * <p>Description: This method is used to return if it is a buyout policy.</p>
	 * @return boolean
	 */
	public boolean isBuyoutPolicy () {
		return hasBuyoutPolicy;
	}
	
	/**
	 * <p>Description: This method is used to create beans used in the class.</p>
	 * @throws Exception
	 */
	private void setBeans() throws Exception {
		contractBean			= new ContractBean();
		contractBean.setConnection(theConnection);

		policyBean				= 	new PolicyBean();
		// The MJC, coverage matrix, buyout, sub policy and state period beans take the connection
		// at construction. The others have it set afterwards.
		polMjcBean				= 	new PolMjcBean(theConnection);
		policyBean.setConnection(theConnection);

		policyProgramBean		= 	new PolicyProgramBean();
		policyProgramBean.setConnection(theConnection);

		buybackPolicyBean 	= new BuyBackPolicyBean();
		buybackPolicyBean.setConnection(theConnection);
		covgTypeMatrixBean = new CovgTypeMatrixBean(theConnection);
			
		errorCode 				= 	new ArrayList();
		expenseTypeCache		= 	ExpenseTypeCache.getInstance(theConnection);
		
		 dedRetAboveSIRBean = new DedRetAboveSIRBean(); 
		dedRetAboveSIRBean.setConnection(theConnection);
		dedRetAboveSIRStateBean =  new DedRetAboveSIRStateBean();
		dedRetAboveSIRStateBean.setConnection(theConnection);
		buyoutPolicyBean 	= new BuyoutPolicyBean(theConnection);
		tpairConstantBean	= 	new TpairConstantBean();
		tpairConstantBean.setConnection(theConnection);
		dedRetAboveSIRVO = new DedRetAboveSIRVO();
		dedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();
		buyoutPolicyVO = new BuyoutPolicyVO();
		validProducerList = new  ArrayList ();
		invalidProducerList = new ArrayList ();	
		
		// The treaty and issuing company beans use this separately opened reference connection,
		// not the one passed to the constructor. closeRefConnection closes it.
		DBAccess dbAccess	=	new SQLDBAccess();
		dbAccess.createConnection();
		refConnection 		= dbAccess.getConnection();
		reftabTreatyBean	= new ReftabTreatyBean(refConnection);
		subPolicyBean		= 	new SubPolicyBean(theConnection);
		subPolicyVO			= 	new SubPolicyVO();
		issuingCoBean		= 	new IssuingCoBean();
		issuingCoBean.setConnection(refConnection);
		polStatePeriodBean=	new PolStatePeriodBean(theConnection);
		policyStateBean = new PolicyStateBean();
		policyStateBean.setConnection(theConnection);
	}
	
	/**
	 * <p>Description: This method closes the reference connection opened in setBeans, once the
	 * caller's checks are done; the issuing company and treaty checks cannot run after it.</p>
	 * @throws SQLException
	 */
	public void closeRefConnection() throws SQLException {
		if (refConnection != null)
			refConnection.close();
	}
	
	/**
	 * <p>Description: This method is used to set the flag for the buyout policy.</p>
	 * @param par_buyoutPolicy
	 */	
	public void setBuyoutPolicy (boolean par_buyoutPolicy) {
		hasBuyoutPolicy = par_buyoutPolicy;	
	}
	/**
	 * @param newPolicyProgramVO
	 * @return boolean
	 */
	protected boolean checkCoverageTypeMatrix(
		PolicyProgramVO	newPolicyProgramVO,
		boolean validBuybackExists,
		boolean buybackAsscociationExists,
		String par_lobCd,
		String coverageTypeCodeOfBuyback,
		String extBoughtInd) throws Exception {
		
		// The line of business decides the calc type key for the matrix: DBP is BUYBACK, BOUT is
		// BUYOUT, and everything else is PRIMARY.
		if (par_lobCd.trim().equalsIgnoreCase("DBP")) {
			userCalcTypeCd = "BUYBACK";
		} else if (par_lobCd.trim().equalsIgnoreCase("BOUT")){
				userCalcTypeCd = "BUYOUT";
		} else {
			userCalcTypeCd = "PRIMARY";
		}

		// The matrix is keyed by coverage type, loss payment plan, captive indicator and the calc
		// type derived above, so the same coverage and plan can be valid for a primary and invalid
		// for a buyback.
		if (covgTypeMatrixBean.findByPrimaryKey(newPolicyProgramVO.getCoverageTypeCd(),
				newPolicyProgramVO.getLossPymtPlanCd(), newPolicyProgramVO.getCaptiveIn(),userCalcTypeCd.trim())) {
					
				return true;
		}else if (newPolicyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") 
				&& newPolicyProgramVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_NA
				&& newPolicyProgramVO.getCaptiveIn().equalsIgnoreCase("N")) {
			
			// A 'D' coverage on plan 6 without captive passes only when the buyback association
			// exists, the buyback is valid and its own coverage type is 'G'. Without that
			// association, extension bought 'Y' is enough.
			if (buybackAsscociationExists && validBuybackExists){
				if (coverageTypeCodeOfBuyback.trim().equalsIgnoreCase("G"))	 { 
					return true;
				}
			} else if (extBoughtInd.equalsIgnoreCase("Y") ) {
				return true;
			}
		}
		
		if (newPolicyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("F") 
				&& newPolicyProgramVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_NA
				&& extBoughtInd.equalsIgnoreCase("Y")) {
					return true;
		}
		
		errorCode.add(String.valueOf(ErrMsgCd.COVERAGE_TYPE_COMBINATION_INVALID));  // Err:74 - The combination of coverageTypeCd, paymentPlanCd or
											//        isCaptive is not found in the Matrix.
		return false;
	}
	/**
	 * <p>Description: This method check if the Insured_Ret_Deduct_Amt for 
	 * Coverage Type ('D','F') is NOT ZERO.</p>
	 * @param	par_insuredRetentionAmount
	 * @param	par_coverageTypeCode
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkInsuredRetentionForCoverageType( 
			double	par_insuredRetentionAmount,
			String	par_coverageTypeCode) 
			throws Exception {
			// The comparison is case sensitive, unlike the other coverage checks here: lowercase
			// 'd' or 'f' skips this check.
			if ((par_coverageTypeCode.equals("D") ||  	 			   
				par_coverageTypeCode.equals("F"))  &&
 				par_insuredRetentionAmount <= 0.0) {
					errorCode.add(String.valueOf(ErrMsgCd.INSURED_RET_NOT_GREATER_ZERO_FOR_DED_Full_COVERAGE_RETENTION)); //Err:165 "Insured Retention Amount should not be zero".
					return false;
			}
			return true;
	}
	/**
	 * <p>Description: This method check if the REINS_ATTACH_PT is NOT GREATER THAN
	 * 				   the LIMIT_AMT for a DBP policy</p>
	 * @param	par_reinsuranceAttPt
	 * @param	par_policyLimitAmt
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkReinsAttPtForDBPPolicy( 
			double	par_reinsuranceAttPt,
			double	par_policyLimitAmt	) 
			throws Exception {
			// Equal values pass; the check fails only when the attachment point strictly exceeds
			// the limit.
			if (par_reinsuranceAttPt > par_policyLimitAmt)  {
				errorCode.add(String.valueOf(ErrMsgCd.REINSURANCE_Att_Pt_Greater_Then_Policy_Limit_Amt)); //Err:166 "Reinsurance Attachment Point cannot be greater than the Policy Limit Amount")
				return false;
			}
			return true;
	}

	/**
	 * <p>Description: This method check the existence of Booked MajorClassCode
	 * 				   based upon the PolicyId and Effective Date.</p>
	 * @param	par_policyNo
	 * @param	par_policyEfctvDt
	 * @param	par_lobCd
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkBookedMJC(int par_policyNo, Date par_policyEfctvDt, String par_lobCd) 
									throws Exception {
			
			polMjcBean.findActiveBookedRow(par_policyNo,par_policyEfctvDt);						
		
			// Returns true on the first booked row. The error code depends on the line of
			// business: 167 for DBP and 169 for all others.
			while (polMjcBean.next()){
				return true;
			}		
			
			if (par_lobCd.equalsIgnoreCase("DBP")) {
				errorCode.add(String.valueOf(167));
			} else {
				errorCode.add(String.valueOf(169));
			}
			return false;				
	
	}
	
	/**
	 * <p>Description: This method check the existence of Booked State
	 * 				   based upon the PolicyId and Effective Date.</p>
	 * @param	par_policyNo
	 * @param	par_policyEfctvDt
	 * @param	par_lobCd
	 * @return boolean
	 * @exception Exception 
	 */
	public boolean checkBookedState(int par_policyNo, Date par_policyEfctvDt, String par_lobCd) 
									throws Exception {
			
			policyStateBean.findActiveBookedRow(par_policyNo,par_policyEfctvDt);						
		
			// Returns true on the first booked state row. The error code depends on the line of
			// business: 168 for DBP and 170 for all others.
			while (policyStateBean.next()){
				return true;
			}		
			
			if (par_lobCd.equalsIgnoreCase("DBP")) {
				errorCode.add(String.valueOf(168));
			} else {
				errorCode.add(String.valueOf(170));
			}
			return false;				
	
	}

}
