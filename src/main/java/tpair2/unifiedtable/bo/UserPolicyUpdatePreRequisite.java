package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.ErrMsgCd;

import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolicyProgramVO;

/*************************************************************************************
This business object class holds the logic for the checking 
The Policy Preconditions
*************************************************************************************/

public class UserPolicyUpdatePreRequisite extends PolicyUpdatePreRequisite 
{
	//*****************************************************************
	// - Inner Beans - 
	//*****************************************************************
	private PolicyProgramVO policyProgramVO; 
	
	// - Attributes -

	private int contractNo;
	private Date contractEfctvDt;
	private Date cntrctXpirtnDt;
	private Date policyEfctvDt;
	private Date policyXpirtnDt;
	private String captiveIn;
	private String coverageTypeCd;
	private short lossPymtPlanCd;
	private int buyBackPolicyId;
	private Date buyBackPolicyDt;
	private String modeValue;
	private int policyNo;
	private String aigrmPolicyIn;
	private double insuredRetntnAm;
	private double policyLimitAm;
	
	private String lobCd;
	
	private BuyoutPolicyBean buyoutPolicyBean;
	private PolicyProgramBean policyProgramBeanCov; // for the buyback policy
	private String coverageTypeCodeOfBuyback;
	private String extBoughtIn;
	
	private short expenseTypeCd;
	private String policyTypeCd;
	private String origSystemSrcCd;
	private int producerNo;
	private String groundUpLossIndicator;
	private double reinsuranceAttPt;
	private String prepaidInstlProg;
	private String proformaCreditCd;
	private String creditedBranchCd;
	private short divisionNo;

	protected PolicyAddlDataBean policyAddlDataBean;
	
	private int tableProducerNo;
	

   /**********************************************************************************
	Constructor of the UserPolicyUpdatePreRequisite.
	**********************************************************************************/
	  
	public UserPolicyUpdatePreRequisite(Connection par_theConnection) throws Exception
	{
		// The parent constructor is called first, so theConnection and the inherited beans exist
		// before the local beans share the same connection.
		super(par_theConnection);
		buyoutPolicyBean = new BuyoutPolicyBean(par_theConnection);
		policyProgramVO = new PolicyProgramVO();

		// This is a separate program bean, used only to read the buyback policy's coverage type.
		// It must not overwrite policyProgramVO.
		policyProgramBeanCov = new PolicyProgramBean();
		policyProgramBeanCov.setConnection(par_theConnection);
			
	} // end of method

	/*********************************************************************************
	This method is used to call all the methods created parent as well the local ones. 
	*********************************************************************************/	
	@Override
	public boolean check() throws Exception
	{

		// Every check below runs even after an earlier one fails, so errorCode collects every
		// failure rather than only the first.
		boolean validInfo = true;
		boolean validBuybackExists = false;
		boolean buybackAssociationExists = false;
		
		// A buyout policy may not be deleted while it is still associated
		if(modeValue.equals("Delete")&&lobCd.equalsIgnoreCase("BOUT"))
		{
			// Deleting a "BOUT" policy returns after this single check. Any match from
			// findByBuyout adds error code 105, and none of the other rules run on a delete.
			buyoutPolicyBean.findByBuyout(policyNo, policyEfctvDt);
			if(buyoutPolicyBean.next())
			{
				errorCode.add(String.valueOf(ErrMsgCd.DELETE_BOUGHTOUT_POLICIES_AND_THEN_DEL_BOUT_POLICY));
				validInfo = false;
			} // end of if
		
			return validInfo;
		} // end of if
		
		/******************************************************************
		Check if the Parent policy has been created.
		******************************************************************/	
		if(modeValue.equals("New"))
		{
			if(checkPolicyExists(policyNo,policyEfctvDt) == false)
				validInfo= false;			
		} // end of if
		
		
		/******************************************************************
		Check if the Contract Number exists in the DB Sit. 
		******************************************************************/	
		if(checkContractExists(contractNo,contractEfctvDt))
		{
			// A contract number of zero passes the existence check, but the policy's dates are
			// then not compared with the contract's dates.
			if(contractNo > 0)
			{
				if(checkPolicyEffDate(policyEfctvDt,contractEfctvDt) == false)
					validInfo = false;
			
				// contractVO is expected to be filled by checkContractExists. This line depends on
				// that call running first.
				if(checkPolicyExpDate(policyXpirtnDt,contractVO.getCntrctXpirtnDt()) == false)
					validInfo = false;
			
			} // end of if(contractNo > 0)
		} //  end of contactExists
		else
		{
			validInfo = false;
		} // end of else
		
		/******************************************************************
		Change in the PolicyType Code. 
		******************************************************************/	
		if(lobCd.equalsIgnoreCase("BOUT"))	
			if(checkChangeInPolicyType(policyNo,policyEfctvDt,policyTypeCd) == false)
				validInfo = false;

				
		policyProgramVO.setPolicyNo(policyNo);
		policyProgramVO.setPolicyEfctvDt(policyEfctvDt);
		policyProgramVO.setCoverageTypeCd(coverageTypeCd);
		policyProgramVO.setLossPymtPlanCd(lossPymtPlanCd);
		policyProgramVO.setCaptiveIn(captiveIn);
		policyProgramVO.setExpenseTypeCd(expenseTypeCd);

		// The buyback lookup runs only when both the id and the date are set. An id of 0 or a null
		// date counts as having no buyback association.
		if(buyBackPolicyId!=0 && buyBackPolicyDt!=null)
		{
			// The coverage type is reset before each lookup so a value from a previous check()
			// call cannot leak in. If there is no active program row, it stays "".
			coverageTypeCodeOfBuyback = "";
			buybackAssociationExists = true;
			if(checkBuyBackPolicyExists(buyBackPolicyId,buyBackPolicyDt))
			{
				validBuybackExists = true;

				if(policyProgramBeanCov.findActiveRow(buyBackPolicyId,buyBackPolicyDt))
					coverageTypeCodeOfBuyback = policyProgramBeanCov.getPolicyProgramVO().getCoverageTypeCd(); 

			} // end of if
			else
				validInfo = false;
		} // end of if(buyBackPolicyId!=0 && buyBackPolicyDt!=null)
		// The matrix check runs even when the buyback policy is missing. In that case
		// validBuybackExists is false while the association flag is true.
		if(checkCoverageTypeMatrix(policyProgramVO,validBuybackExists,
											buybackAssociationExists,lobCd,coverageTypeCodeOfBuyback,extBoughtIn) == false)
			validInfo = false;

		/******************************************************************
		Check the policy limit against the insured retention 
		********************************************************************/	

		if(checkPolicyLimit(policyLimitAm,insuredRetntnAm,coverageTypeCd) == false)
			validInfo = false;

		/******************************************************************
		Check if the correct Coverage Type Code has been sent.
		******************************************************************/	
		
		if(checkCoverageType(lobCd,coverageTypeCd) == false)
			validInfo = false;
		

		if(checkDBPPolicyLimit(lobCd,policyLimitAm) == false)
		{
			validInfo = false;
		} // end of if

		/******************************************************************
		Check if the correct Expense Type Code has been sent.
		******************************************************************/	

		if(checkExpenseType(coverageTypeCd,expenseTypeCd) == false)
			validInfo = false;		

		/******************************************************************
		Check if the correct Category of Coverage of Deductaible been sent
		******************************************************************/
		if(checkCovgTypeDedDetails(policyNo,policyEfctvDt,coverageTypeCd) == false )
			validInfo = false;
		
		/******************************************************************
		Check if the correct Grounup Loss Indicator has been sent.
		******************************************************************/	

		if(checkGroundUpLossIndicator(groundUpLossIndicator, coverageTypeCd) == false)
			validInfo = false; 	
			
		/******************************************************************
		Check if the correct Reinsurance Attachment Point has been sent.
		******************************************************************/
		if(checkReinsuranceAttachmentPoint(reinsuranceAttPt, coverageTypeCd) == false)
			validInfo = false; 	

		/**************************************************************
		Check the deductible / retention above SIR for the primary policy
		***************************************************************/	

		if(checkValidDedRetAboveSIRPrim(policyNo, policyEfctvDt) == false )
		{
			validInfo = false;
		} // end of if


		//-----------------------------------------
		//  - Prepaid Installation Program - 
		//----------------------------------------
	    if(checkPrepaidInstallProgram(prepaidInstlProg,lossPymtPlanCd) == false)
		{
			validInfo = false;
		} // end of if
		
	    // The prepaid installment check is called twice with the same arguments. Both calls can
	    // add errors.
	    if(checkPrepaidInstallProgram(prepaidInstlProg,lossPymtPlanCd) == false)
		{
			validInfo = false;
		} // end of if

		// A new bean is created on every check() call. tableProducerNo is not reset, so if no
		// active row is found, the value from an earlier call is used for the comparison.
		policyAddlDataBean = new PolicyAddlDataBean(); 
		policyAddlDataBean.setConnection(theConnection);	
	
		if(policyAddlDataBean.findActiveRow(policyNo,policyEfctvDt))
			if(policyAddlDataBean.getPolicyAddlDataVO()!=null)
				tableProducerNo = policyAddlDataBean.getPolicyAddlDataVO().
				getProducerNo();

		// The Estart parameters are set before the producer check, because that check is the next
		// call that could depend on them.
		setEstartParameters();
	    // The producer number is validated only when it differs from the one stored on the policy,
	    // so an unchanged producer is never rechecked.
	    if(producerNo != tableProducerNo)
	    {
	    	System.out.println("Producer No checking is successful");

	    	if(checkProducerNumber(producerNo,contractNo,aigrmPolicyIn,origSystemSrcCd,policyEfctvDt)==false)
				validInfo = false;	    	
	    } // end of if
		
	    if(checkInsuredRetentionForCoverageType(insuredRetntnAm,coverageTypeCd)== false)
	    {
	    	validInfo = false;
	    } // end of if

	    // The reinsurance attachment point is compared with the policy limit only for "DBP"
	    // business.
	    if(lobCd.equalsIgnoreCase("DBP"))
	    {
	    	if(checkReinsAttPtForDBPPolicy(reinsuranceAttPt,policyLimitAm)==false)
				validInfo = false;
	    } // end of if

	    if(checkDivision(policyEfctvDt,divisionNo)==false)
	    	validInfo = false;	    	
		
	    return validInfo;

	} // end of method
	
	// End of the check method.
	
	// Check the Payment plan validation
	public boolean checkPymtPlan() throws Exception
	{
		// This method repeats only the buyback and coverage-type-matrix part of check(). It uses a
		// fresh VO without a policy number, date or expense type.
		coverageTypeCodeOfBuyback = "";
		boolean validInfo = true;
		boolean validBuybackExists = false;
		boolean buybackAssociationExists = false;
		
		PolicyProgramVO tempPolicyProgramVO  = new PolicyProgramVO();
		tempPolicyProgramVO.setCoverageTypeCd(coverageTypeCd);
		tempPolicyProgramVO.setLossPymtPlanCd(lossPymtPlanCd);
		tempPolicyProgramVO.setCaptiveIn(captiveIn);

		if(buyBackPolicyId!=0 && buyBackPolicyDt!=null)
		{
			buybackAssociationExists = true;
			if(checkBuyBackPolicyExists(buyBackPolicyId,buyBackPolicyDt))
			{
				validBuybackExists = true;

				if(policyProgramBeanCov.findActiveRow(buyBackPolicyId,buyBackPolicyDt))
					coverageTypeCodeOfBuyback = policyProgramBeanCov.getPolicyProgramVO().getCoverageTypeCd();

			} // end of if
			else
				validInfo = false;
		} // end of if(buyBackPolicyId!=0 && buyBackPolicyDt!=null)


		if(checkCoverageTypeMatrix(tempPolicyProgramVO,validBuybackExists,
											buybackAssociationExists,lobCd,coverageTypeCodeOfBuyback,extBoughtIn) == false)
			validInfo = false;

	return validInfo;
	}
	// End  checkPymtPlan method
	
	/**
	* The method returns the Line of Business Code
	* @param - None
	* @return - String
	*/
	public String getLobCd()
	{
		return lobCd;	
	} // end of method
	
	/**
	* The method sets the aigrmPolicyIn
	* @param - String
	* @return - None
	*/
	public void setAigrmPolicyIn(String par_aigrmPolicyIn)
	{
		aigrmPolicyIn = par_aigrmPolicyIn; 	
	} // end of method
	
	/**
	* The method sets the buyBackPolicyDt
	* @param - Date 
	* @return - None
	*/
	// for buy back policy
	public void setBuyBackPolicyDt(Date par_buyBackPolicyDt)
	{
		buyBackPolicyDt = par_buyBackPolicyDt; 	
	} // end of method
	
	/**
	* The method sets the buyBackPolicyId
	* @param - int 
	* @return - None
	*/
	// for buy back policy
	public void setBuyBackPolicyId(int par_buyBackPolicyId)
	{
		buyBackPolicyId = par_buyBackPolicyId; 	
	} // end of method
	
	/**
	* The method sets the captiveIn
	* @param - String 
	* @return - None
	*/
	public void setCaptiveIn(String par_captiveIn)
	{
		captiveIn = par_captiveIn; 	
	} // end of method
	
	/**
	* The method sets the contractEfctvDt
	* @param - Date 
	* @return - None
	*/
	public void setContractEfctvDt(Date par_contractEfctvDt)
	{
		contractEfctvDt = par_contractEfctvDt; 	
	} // end of method
	
	/**
	* The method sets the contractNo
	* @param - int 
	* @return - None
	*/
	public void setContractNo(int par_contractNo)
	{
		contractNo = par_contractNo; 	
	} // end of method
	
	/**
	* The method sets the coverageTypeCd
	* @param - String 
	* @return - None
	*/
	public void setCoverageTypeCd(String par_coverageTypeCd)
	{
		coverageTypeCd = par_coverageTypeCd; 	
	} // end of method
	
	/**
	* The method sets the insuredRetntnAm
	* @param - double 
	* @return - None
	*/
	public void setInsuredRetntnAm(double par_insuredRetntnAm)
	{
		insuredRetntnAm = par_insuredRetntnAm; 	
	} // end of method
	
	/**
	* The method sets the Line of Business Code
	* @param - String newLobCd 
	* @return - None
	*/
	public void setLobCd(String newLobCd)
	{
		lobCd = newLobCd;	
	} // end of method
	
	/**
	* The method sets the lossPymtPlanCd
	* @param - short 
	* @return - None
	*/
	public void setLossPymtPlanCd(short par_lossPymtPlanCd)
	{
		lossPymtPlanCd = par_lossPymtPlanCd; 	
	} // end of method
	
	/**
	* The method sets the Mode
	* @param - String 
	* @return - None
	*/
	public void setMode(String par_modeValue)
	{
		modeValue = par_modeValue; 	
	} // end of method
	
	/**
	* The method sets the policyEfctvDt
	* @param - Date 
	* @return - None
	*/
	public void setPolicyEfctvDt(Date par_policyEfctvDt)
	{
		policyEfctvDt = par_policyEfctvDt; 	
	} // end of method
	
	/**
	* The method sets the policyLimitAm
	* @param - double 
	* @return - None
	*/
	public void setPolicyLimitAm(double par_policyLimitAm)
	{
		policyLimitAm = par_policyLimitAm; 	
	} // end of method
	
	/**
	* The method sets the policyNo
	* @param - int policyNo
	* @return - None
	*/
	public void setPolicyNo(int par_policyNo)
	{
		policyNo = par_policyNo; 	
	} // end of method
			
	/**
	* The method sets the policy Expiration date
	* @param - Date par_policyXpirtnDt
	* @return - None
	*/
	public void setPolicyXpirtnDt(Date par_policyXpirtnDt)
	{
		policyXpirtnDt = par_policyXpirtnDt; 	
	} // end of method

	/**
	* The method sets the Expense Type Code
	* @param - short par_expenseTypeCd
	* @return - None
	*/
	public void setExpenseTypeCd(short par_expenseTypeCd)
	{
		expenseTypeCd = par_expenseTypeCd; 	
	} // end of method
	
	/**
	* The method sets the policyTypeCodeCd 
	* @param - String newPolicyTypeCd
	* @return - None
	*/
	public void setPolicyTypeCd(String newPolicyTypeCd)
	{
		policyTypeCd = newPolicyTypeCd; 	
	} // end of method
	
	/**
	* The method sets the producerNo 
	* @param - int par_producerNo
	* @return - None
	*/
	public void setProducerNo(int par_producerNo)
	{
		producerNo = par_producerNo; 	
	} // end of method
	
	/**
	* The method sets the groundUpLossIndicator 
	* @param - String par_groundUpLoss
	* @return - None
	*/
	public void setGroundUpLoss(String par_groundUpLoss)
	{
		groundUpLossIndicator = par_groundUpLoss; 	
	} // end of method
	
	/**
	* The method sets the reinsuranceAttPt 
	* @param - double
	* @return - None
	*/
	public void setReinsuranceAttPt(double par_reinsuranceAttPt)
	{
		reinsuranceAttPt = par_reinsuranceAttPt; 	
	} // end of method
	
	/**
	* The method sets the prepaidInstlProg 
	* @param - String
	* @return - None
	*/
	public void setPrepaidInstallProg(String par_prepaidInstallProg)
	{
		prepaidInstlProg = par_prepaidInstallProg; 	
	} // end of method


	/**
	* The method sets the proformaCreditCd
	* @param - String
	* @return - None
	*/
	public void setProformaCreditCd(String par_ProformaCreditCd)
	{
		proformaCreditCd = par_ProformaCreditCd; 	
	} // end of method


	/**
	* The method sets the creditedBranchCd
	* @param - String
	* @return - None
	*/
	public void setCreditedBranchCd(String par_CreditedBranchCd)
	{
		creditedBranchCd = par_CreditedBranchCd; 	
	} // end of method
	
	/**
		 * This method sets the origSystemSrcCd
		 * @param - String
		 */
	 
	public void setOrigSystemSrcCd(String par_origSystemSrcCd)
	{
		origSystemSrcCd = par_origSystemSrcCd; 
	} // end of method
	
	/**
		 * This method sets the divisionNo
		 * @param - short
		 */
	 
	public void setDivisionNo(short par_divisionNo)
	{
		divisionNo = par_divisionNo; 
	} // end of method
	
	/**
	 * This method sets the extBoughtIn
	 * @param - String
	 */
 
	public void setExtBoughtIn(String par_ExtBoughtIn)
	{
		extBoughtIn = par_ExtBoughtIn; 
	} // end of method

} // end of class
