package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolicyFilter;
import tpair1.common.structures.TpaClientInfo;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

import tpair2.cmpcls.grp21.BillingEntBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Row-at-a-time view over a policy search: populate() runs the query, then each
 * hasMoreElements()/next() pair loads one policy and its contract, master, payment plan, billing
 * entity and TPA/client fields into this bean for the JSP to read.
 */
public class PolicyListViewUIBean {
    // Policy Data
    private String lob;
	private String payPlanCond1 = "Prepaid";
	private String payPlanCond2 = "Installments";
    private String policyType;
    private String captInd;    
    private int lossPymtPlan;
    private String payPlan="";
    private int billEnt;
    private String billEntNm;
    private int policyNo;
    private int contractNo;
    private short division;
    private double retntnAm;
    private String coverageType;
    private Date policyEffDate;
    private Date policyExpDate;
    private Date contractEffDate;
    private Date contractExpDate;
    private ContractBean contractBean=new ContractBean();
	private PolicyJoinBean policyJoinBean=new PolicyJoinBean();
	private PolicyClientBean policyClientBean= new PolicyClientBean();
	private PolicyProgramBean policyProgramBean = new PolicyProgramBean();
	private SubPolicyBean subPolicyBean;
	private SubPolicyVO subPolicyVO=new SubPolicyVO();
	private PolicyBean policyBean = new PolicyBean();
	private PolicyVO 			 masterPolicyVO=new PolicyVO();
    private IntrnlCodeValueBean  intrnlCodeValueBean=new IntrnlCodeValueBean();
    private InternalCodes 		 internalCodes=new InternalCodes();
    private PolicyAddlDataBean 	 policyAddlDataBean=new PolicyAddlDataBean();
    private PolPymtPlanBean 	 polPymtPlanBean;
    private PolPymtPlanVO 		 polPymtPlanVO=new PolPymtPlanVO();
    private PolicyAddlDataVO 	 policyAddlDataVO=new PolicyAddlDataVO();
    private PaymentPlanCache     paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;
    private BillingEntBean 		 billingEntBean=new BillingEntBean();
    private PolicyVO policyVO=new PolicyVO();
	private ContractVO contractVO=new ContractVO();
	private PolicyClientVO policyClientVO=new PolicyClientVO();
	private PolicyProgramVO policyProgramVO=new PolicyProgramVO();
	TpaCache2 tpaCache;
	CoverageTypeCache coverageTypeCache;
    // UI related data. 
    // Pagination data
    protected int maxRow;
    protected int pageSize;
    protected int startRow;
    private Connection theConn;
    // TPA and client info for display
    private String clientCd;
    private String clientName;
    private boolean multipleTpaInfo;
    private short tpaId;
    private boolean tpaInfoPresent;
    private String tpaName;
    private String dispContractNo;
    private TpaClientInfo tpaClientInfo = new TpaClientInfo();
    private TpaClientInfo tpaClientInfo1 = new TpaClientInfo();
    private ArrayList tpaClientInfoList = new ArrayList();
    private boolean displayFlag;
    private int ctr;
    private boolean unassignedOnlyFlag;
    private boolean isMasterPolicy;
    private int accountNo;
    private String accountName=" ";
    private double deductibleLimit;
    private short quadNo;
    private String expenseType;
    private ExpenseTypeCache expenseTypeCache;
    private String dispAccNo;
    private short  tempTpaId;
    private String tempClientCd="";
    private String tempClientName="";
    private int masterPolicyNo;
    private Date masterPolicyEffDt;
    private boolean masterExist=true;
 
    DefaultInsrdNmBean defaultInsrdNmBean;

    /**
     * Default constructor.
     */
    public PolicyListViewUIBean() {
    }
    /**
     * Constructor for PolicyListViewUIBean for unassigned policies only
     * @param contractNo is the search conditions for the Contract
     * @param contractEfctvDt is the search conditions for the Contract
     */
    public PolicyListViewUIBean(int contractNo,Date contractEfctvDt, boolean unassignedOnlyFlag,Connection tmpTheConn)throws Exception {
        theConn=tmpTheConn;
        defaultInsrdNmBean=new DefaultInsrdNmBean(theConn);
        policyClientBean.setConnection(theConn);
        policyProgramBean.setConnection(theConn);
        policyJoinBean.setConnection(theConn);
        contractBean.setConnection(theConn);
        subPolicyBean=new SubPolicyBean(theConn);
        intrnlCodeValueBean.setConnection(theConn);
        internalCodes.setConnection(theConn);
        policyAddlDataBean.setConnection(theConn);
        polPymtPlanBean=new PolPymtPlanBean(theConn);
        paymentPlanCache=PaymentPlanCache.getInstance(theConn);
        prepaidInstallProgCache=PrepaidInstallProgCache.getInstance(theConn);
        billingEntBean.setConnection(theConn);
        tpaCache=TpaCache2.getInstance(theConn);
        coverageTypeCache=CoverageTypeCache.getInstance(theConn);
        expenseTypeCache=ExpenseTypeCache.getInstance(theConn);
        this.unassignedOnlyFlag = unassignedOnlyFlag;
        this.contractNo = contractNo;
        this.contractEffDate = contractEfctvDt;
        policyBean.setConnection(theConn);
    }


    /**
     * All purpose constructor
     *
     * @param tmpTheConn is the database connection used by the beans and caches
     * @exception if an Exception has occured
     */
    public PolicyListViewUIBean(Connection tmpTheConn) throws Exception
    {
        theConn=tmpTheConn;
        defaultInsrdNmBean=new DefaultInsrdNmBean(theConn);
        contractBean.setConnection(theConn);
        policyJoinBean.setConnection(theConn);
        policyClientBean.setConnection(theConn);
        policyProgramBean.setConnection(theConn);
        subPolicyBean=new SubPolicyBean(theConn);
        intrnlCodeValueBean.setConnection(theConn);
        internalCodes.setConnection(theConn);
        policyAddlDataBean.setConnection(theConn);
        polPymtPlanBean=new PolPymtPlanBean(theConn);
        paymentPlanCache=PaymentPlanCache.getInstance(theConn);
        prepaidInstallProgCache=PrepaidInstallProgCache.getInstance(theConn);
        billingEntBean.setConnection(theConn);
        tpaCache=TpaCache2.getInstance(theConn);
        coverageTypeCache=CoverageTypeCache.getInstance(theConn);
        expenseTypeCache=ExpenseTypeCache.getInstance(theConn);
        policyBean.setConnection(theConn);
    }


    /**
     * getAccountName method is used by the controller framework to retrieve Account Name of the Contract.
     * @return Account Name of the Contract
     */

	 public String getAccountName(){
		 return accountName;
	 }
	
	 public int getAccountNo(){
		 return accountNo;
	 }
    /**
     * getAssignedFlag method is used by the controller framework to retrieve the Assigned Flag
     * @return Assigned Flag
     */

      public boolean getAssignedFlag(){
			return unassignedOnlyFlag;
	   }


    /**
     * getClientCd method is used by the controller framework to retrieve the Client Code .
     * @return ClientCd
     */

	  public String getClientCd()
	  {
	  	if(clientCd != null)
	  	{
	  	    return clientCd;
	  	}
	  	else{
	  	    return "";
	  	}
	  }
    /**
     * getClientName method is used by the controller framework to retrieve the ClientName.
     * @return ClientName
     */

	  public String getClientName()
	  {
	  	if(clientName != null)
	  	{
	  	    return clientName;
	  	}
	  	else
	  	{
	  	    return "";
	  	}
	  }

    /**
     * getContractEffDate method is used by the controller framework to retrieve the contract effective date.
     * @return contractEffDate
     */
    public String getContractEffDate()
    {
        if (contractEffDate != null)
        {
            return DateRoutine.getDisplayDate(contractEffDate);
        }
        else
        {
            return null;
        }
    }

    /**
     * getContractExpDate method is used by the controller framework to retrieve the contract expiration date.
     * @return contractExpDate
     */
    public String getContractExpDate()
    {
        if (contractExpDate != null)
        {
            return DateRoutine.getDisplayDate(contractExpDate);
        }
        else
        {
            return null;
        }
    }

    /**
     * getContractNo method is used by the controller framework to retrieve the contract number.
     * @return contractNo
     */
    public int getContractNo()
    {
        return contractNo;
    }
    /**
     * getCoverageType method is used by the controller framework to retrieve the Coverage Type
     * @return coverageType
     */

    public String getCoverageType() 
    {
    	if (coverageType != null) 
    	{
    	    return coverageType;
    	} 
    	else
    	{
    	    return "";
    	}
    }
    
     /**
     * getDeductibleLimit method is used by the controller framework to retrieve the DeductibleLimit
     * @return deductibleLimit
     */
     public double getDeductibleLimit() {
		return deductibleLimit;
	}
	
    /**
     * getDispContractNo method is used by the controller framework to retrieve the Contract Number
     * in required format.
     * @return dispContractNo
     */
    public String getDispContractNo()
    {
        return dispContractNo;
    }

    /**
     * getDisplayFlag method is used by the controller framework to retrieve the Display Flag.
     * @return displayFlag
     */
	public boolean getDisplayFlag()
    {
        return displayFlag;
    }
    /**
     * getDivision method is used by the controller framework to retrieve the Division Number.
     * @return division
     */
    public short getDivision()
    {
        return division;
    }
    /**
     * getExpenseType method is used by the controller framework to retrieve the Expense Type
     * @return expenseType
     */
    public String getExpenseType() 
    {
		if (expenseType != null) 
		{
		    return expenseType;
		} 
		else
		{
		    return "";
		}
    }
     /**
     * getFmtdAccountNo method is used by the controller framework to retrieve the Formatted Account No. 
     * @return dispAccNo
     */
	  public String getFmtdAccountNo(){
		 return dispAccNo;
	 }

     /**
     * getFmtDeductibleLimit method is used by the controller framework to retrieve the
     *  formatted Deductible Limit
     * @return DeductibleLimit
     */
	 public String getFmtDeductibleLimit(){
		return UtilityFunctions.getFormatedNumber(Double.toString(deductibleLimit), true);
	 }

    /**
     * getLob method is used by the controller framework to retrieve the Line of Business
     * @return lob
     */
    public String getLob()
	{
        return lob;
    }

    /**
     * getbillEnt method is used by the controller framework to retrieve the billEnt No.
     * @return billEnt
     */

	public int getbillEnt() {
		return billEnt;
	}
	/**
     * getbillEntNm method is used by the controller framework to retrieve the BillEnt Name
     * with its first two single quotes escaped.
     * @return billEntNm
     */

	public String getbillEntNm() {
		// Escapes at most the first two single quotes with a backslash, and only when the name
		// contains no backslash. A quote at index 0 is not escaped because indexOf must be greater
		// than 0. The escaped result is written back to billEntNm, so the name must not be null.
		StringBuffer str = new StringBuffer(billEntNm);
		if ((billEntNm.indexOf("'") > 0) && (billEntNm.indexOf("\\") < 0)) {
			str.replace(billEntNm.indexOf("'"),billEntNm.indexOf("'")+1, "\\'");
		}
		billEntNm=str.toString();
		
		int strLength=billEntNm.length();
		// After a first escape the string already holds a backslash, but the check below tests
		// only the second part, so a second quote can still be escaped. E.g. O'B'C becomes
		// O\'B\'C.
		String billEntNmFirstPart=billEntNm.substring(0,billEntNm.indexOf("'")+1);
		String billEntNmSecondPart=billEntNm.substring(billEntNm.indexOf("'")+1,strLength);
		StringBuffer strSecondPart = new StringBuffer(billEntNmSecondPart);
		if(billEntNmSecondPart.indexOf("'")>0){
			if(billEntNmSecondPart.indexOf("\\")<0){
				strSecondPart.replace(billEntNmSecondPart.indexOf("'"),billEntNmSecondPart.indexOf("'")+1, "\\'");
				billEntNm=billEntNmFirstPart+strSecondPart.toString();
			}
		}
		return billEntNm;
	}
    /**
     * getPolicyType method is used by the controller framework to retrieve the Policy Type
     * @return policyType
     */
    public String getPolicyType() {
        return policyType;
    }
     /**
     * getCaptInd method is used by the controller framework to retrieve the Policy's Captive Indicator
     * @return captInd
     */
    public String getCaptInd(){
        return captInd;
    }
    /**
     * getpayPlan method is used by the controller framework to retrieve the Policy's Loss Payment Plan
     * @return payPlan
     */

	 public String getpayPlan(){
		return payPlan;
	   }
    /**
     * getMaxRow method is used by the controller framework to retrieve the maximum number of rows
     * @return the integer value of MaxRow
     */
    public int getMaxRow() {
        return maxRow;
    }
    int getPageSize() {
        return pageSize;
    }
    /**
     * getPolicyEffDate method is used by the controller framework to retrieve the Policy Effective Date
     * @return policyEffDate
     */
    public String getPolicyEffDate() 
    {
        // No null check is made here, unlike the contract date getters.
        return DateRoutine.getDisplayDate(policyEffDate);
    }
    
    /**
     * getPolicyExpDate method is used by the controller framework to retrieve the Policy Expiration Date
     * @return policyExpDate
     */
    public String getPolicyExpDate() 
    {
        return DateRoutine.getDisplayDate(policyExpDate);
    }
    
    /**
     * getQuadNo method is used by the controller framework to retrieve quadNo
     * @return quadNo
     */  
      public short getQuadNo(){
		return quadNo;
	}


    /**
     * getPolicyNo method is used by the controller framework to retrieve the Policy NUmber
     * @return policyNo
     */
    public int getPolicyNo() 
    {
        return policyNo;
    }
	 

    /**
     * getRetntnAm method is used by the controller framework to retrieve the Retention Amount
     * for the policy.
     * @return retntnAm
     */
    public double getRetntnAm() {
        return retntnAm;
    }

    int getStartRow() {
        return startRow;
    }
    
    public Iterator getTpaClientInfo(){
        return tpaClientInfoList.iterator();
    }
    public int getTpaClientSize(){
      return ctr;
    }

    /**
     * getTpaId method is used by the controller framework to retrieve the Tpa ID
     * @return Tpa ID
     */
    public short getTpaId() {
        return tpaId;
    }

    /**
     * getTpaName method is used by the controller framework to retrieve the Tpa Name
     * @return Tpa name
     */

    	public String getTpaName(){
    	  if(tpaName != null)
    	  {
    	      return tpaName;
    	  }
    	  else
    	  {
    	      return " ";
    	  }

      }

    /**
     * hasMoreElements method is used by the JSP to verify if there are more elements in the
     * collection to display.
     * @return true if the cursor moved to another row
     * @exception Exception to handle the database exceptions.
     */
    public boolean hasMoreElements() throws Exception
    {
        // Advances the join cursor; next() must follow each true result to load that row.
        if (policyJoinBean.next())
        {
            return true;
        }
        return false;
    }

    public boolean isMultipleTpaInfo(){
        return multipleTpaInfo;
    }

    public boolean isTpaInfoPresent(){
        return tpaInfoPresent;
    }

     /**
     * next method is used to place the cursor for the next record
     */
    public void  next() throws SQLException,Exception
    {

            // Payment plan column:
            //	If the payment plan from PolPymtPlan is 'Prepaid' or 'Installments', then
            //		use the prepaid/installment program from PolPymtPlan.
            //	else if it is not empty, then
            //		use this value
            //	else if the payment plan from PolicyProgram is not 'Prepaid' or 'Installments', then
            //		use it
            //	else
            //		use the prepaid/installment program from PolicyAddlData.
            
        
         String origiPayPlan="", origiPreInsProg="";
         String currPayPlan="", currPreInsProg="";
         payPlan="";
         captInd="";
         accountName="";
         accountNo=0;
         quadNo=0;
         dispAccNo="";
         // The policy VO from the join drives every lookup below; the join cursor must already be
         // on a row, so hasMoreElements() has to return true before this is called.
         policyVO = policyJoinBean.getPolicyVO();
         this.contractNo = policyVO.getContractNo();
         // Contract number 0 marks an unassigned policy: it has no contract dates, and the billing
         // lookup below falls through to blank values.
         if(contractNo == 0)
         {
		 	contractEffDate = null;
		 	contractExpDate = null;
         } 
      	else 
      	{
		 	contractEffDate = policyVO.getContractEfctvDt();
		 	if(contractEffDate == null)
		 	{
				contractExpDate = null;
		    } 
      	    else 
      	    {
		    	// When no active contract row exists, the account number, name, quad and formatted
		    	// account stay as cleared above.
		    	if (contractBean.findActiveRow(contractNo,contractEffDate)) 
		    	{
		    		contractVO = contractBean.getContractVO();
		    		contractExpDate = contractVO.getCntrctXpirtnDt();
		    		accountNo=contractVO.getAccountNo();
		     		accountName=contractVO.getAccountNm();
		     		quadNo=contractVO.getQuadNo();
		     		dispAccNo=UtilityFunctions.getFmtdAccountNo(accountNo);
         		} 
             	else 
             	{
          	    	contractExpDate = null;
               	}
		   }	
      	}
		dispContractNo=UtilityFunctions.padContractNo(this.contractNo);
       	lob = policyVO.getLobCd();
       	// Whether this policy is a master is decided independently of whether it is a sub policy;
       	// both lookups use the policy number and effective date.
       	if(subPolicyBean.findMasterActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
   			isMasterPolicy=true;   			
   		}else{
   			isMasterPolicy=false;
   		}
   		
       	// masterPolicyNo, masterPolicyEffDt and masterExist start from their defaults on each row
       	// and are set from the sub policy row when one exists.
       	masterPolicyNo=0;
       	masterPolicyEffDt=null;
       	masterExist=true;
       	if(subPolicyBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
			subPolicyVO = subPolicyBean.getSubPolicyVO();
			masterPolicyNo=subPolicyVO.getMasterPolicyNo();
			masterPolicyEffDt=subPolicyVO.getMasterPolicyEffDt();
			if(policyBean.findActiveRow(masterPolicyNo,masterPolicyEffDt)){
				masterExist=true;
			}else{
				masterExist=false;
			}
       	}
       	policyType = policyVO.getPolicyTypeCd();
        lossPymtPlan=0;
        
	        // An absent program row leaves captInd empty and lossPymtPlan at 0.
	        if(policyProgramBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
			    policyProgramVO=policyProgramBean.getPolicyProgramVO();
			    captInd=policyProgramVO.getCaptiveIn();
			    lossPymtPlan=policyProgramVO.getLossPymtPlanCd();
	       	}
		//Get Payment Plan from Policy Program
		if(policyProgramBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
	   		 policyProgramVO=policyProgramBean.getPolicyProgramVO();
			 // Internal code 28 is looked up with the program's loss payment plan code to get the
			 // original payment plan description.
			 intrnlCodeValueBean.setInternalCodeId(Short.parseShort("28"));
			 intrnlCodeValueBean.setCodeValueTx(String.valueOf(policyProgramVO.getLossPymtPlanCd()));
			 intrnlCodeValueBean.findByPrimaryKey();
			 origiPayPlan=intrnlCodeValueBean.getCodeValueDs().trim();
		}
		
		//Get Prepaid/Installment Program from Policy AddtionalData.
		if(policyAddlDataBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
			policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
			// Internal code 44 is looked up with the additional-data prepaid/installment program
			// to get its description.
			intrnlCodeValueBean.setInternalCodeId(Short.parseShort("44"));
			intrnlCodeValueBean.setCodeValueTx(String.valueOf(policyAddlDataVO.getPrepaidInstallProg()));
			intrnlCodeValueBean.findByPrimaryKey();
			origiPreInsProg=intrnlCodeValueBean.getCodeValueDs().trim();
		}

		//Get Payment Plan from PolPymtPlan 
		if(polPymtPlanBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
			polPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
			String dispLossPaymentPlanCd = paymentPlanCache.getPaymentPlanDesc(String.valueOf(polPymtPlanVO.getLossPymtPlanCd()));
			currPayPlan=dispLossPaymentPlanCd.trim();
		}
		
		//Get Prepaid / Installment Program from PolPymtPlan
		if(polPymtPlanBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())){
			polPymtPlanVO=polPymtPlanBean.getPolPymtPlanVO();
			String currPrepaidInstallProg = polPymtPlanVO.getPrepaidInstallProg();
			// trim() is called on the stored program before the cache lookup, so a null program
			// from an existing row throws here.
			String currDispPrepaidInstallProg = prepaidInstallProgCache.getPrepaidInstPrgDesc(currPrepaidInstallProg.trim()); 
			currPreInsProg=currDispPrepaidInstallProg.trim();
		}

		// Resolution order: a PolPymtPlan plan of "Prepaid" or "Installments" shows its program;
		// another non-empty PolPymtPlan plan is shown as is; an empty one falls back to the
		// PolicyProgram plan, or to the PolicyAddlData program when that plan is itself "Prepaid"
		// or "Installments". E.g. current "" and original "Prepaid" gives origiPreInsProg.
		if(currPayPlan.equals(payPlanCond1)||currPayPlan.equals(payPlanCond2)){
			payPlan=currPreInsProg;
		}else if((currPayPlan.equals(payPlanCond1)||currPayPlan.equals(payPlanCond2))||(currPayPlan.equals(""))){
			if(origiPayPlan.equals(payPlanCond1)||origiPayPlan.equals(payPlanCond2)){
				payPlan=origiPreInsProg;
			}else{
				payPlan=origiPayPlan;
			}
		}else{
			payPlan=currPayPlan;
		}
	
		/* Billing Ent Lookup */
        billEnt=0;
		billEntNm=null;
			// Billing entity precedence is policy, then contract, then account; contract and
			// account are tried only when a contract effective date is known, so unassigned
			// policies get 0 and a blank name.
			if(billingEntBean.findByPolicy(policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt())) {		
				//Get Billing Entity by Policy No if its exists.                
				billEnt=billingEntBean.getBillingEntityNo();				
				billEntNm=billingEntBean.getBillingEntityNm();		
			} else if(contractEffDate != null)
			{
				//Should check for the contract effective date is null or not to handle the UnAssigned Policies.
				if(billingEntBean.findByContract(policyVO.getContractNo(),policyVO.getContractEfctvDt())){				
					//Get Billing Entity by Contract if Policy No. not exists. 
					
					billEnt=billingEntBean.getBillingEntityNo();	
					billEntNm=billingEntBean.getBillingEntityNm();
				}
				else if(billingEntBean.findByAccount(accountNo,policyVO.getContractNo(),policyVO.getContractEfctvDt()))
				{
					//Get Billing Entity by Account if Contract No. not exits, but Account exists.
					billEnt=billingEntBean.getBillingEntityNo();
					billEntNm=billingEntBean.getBillingEntityNm();
				}
				else
				{
					billEnt=0;
					billEntNm=" ";
				}
			}
			else
			{
				billEnt=0;
				billEntNm=" ";
			}
	    

	    policyNo=policyVO.getPolicyNo();
        retntnAm=policyVO.getInsuredRetntnAm();
        division=policyVO.getDivisionNo();
        policyEffDate=policyVO.getPolicyEfctvDt();
        policyExpDate=policyVO.getPolicyXpirtnDt();
        // Deductible limit and retention both come from the insured retention amount.
        deductibleLimit = policyVO.getInsuredRetntnAm();
        
		policyProgramVO=policyJoinBean.getPolicyProgramVO();
		coverageType = null;
		expenseType = null;
		// When the search already selected the coverage type the joined program VO is used;
		// otherwise the active program row is read.
		if (policyJoinBean.isCoverageTypeCdSelected()) 
		{
			coverageType = coverageTypeCache.getCoverageTypeDesc(policyProgramVO.getCoverageTypeCd());
			expenseType=expenseTypeCache.getExpenseTypeDesc(String.valueOf(policyProgramVO.getExpenseTypeCd()));
		}
		else
		{
			if (policyProgramBean.findActiveRow(policyVO.getPolicyNo(),policyVO.getPolicyEfctvDt())) 
			{
				policyProgramVO=policyProgramBean.getPolicyProgramVO();
				coverageType = coverageTypeCache.getCoverageTypeDesc(policyProgramVO.getCoverageTypeCd());
				expenseType=expenseTypeCache.getExpenseTypeDesc(String.valueOf(policyProgramVO.getExpenseTypeCd()));
			}
		}	
		// TPA/client data is not loaded for "BOUT" policies: their TPA/client list and count are
		// emptied, while the single TPA fields keep the previous row's values. A null lob throws
		// here.
		if(!(lob.trim().equals("BOUT")))
		{	 
	        populateTpaClientInformation();
		}
		else
		{
			tpaClientInfoList.clear();
			ctr = 0;
		}
    }
	
	/**
	 * Must be called after setPageSize, setStartRow and any contract date setter, because those
	 * values are passed to the join search here.
	 */
	public void populate(PolicyFilter policyFilter) throws Exception
    {
	    policyJoinBean.setPageSize(pageSize);
       	policyJoinBean.setContractEfctvDt(contractEffDate);
        policyJoinBean.searchPolicy(policyFilter);
        // startRow 0 or less keeps the cursor before the first row.
        if (startRow > 0)
        {
            policyJoinBean.absolute(startRow);
        }
    }  
	
	  /**
	   * Reads the policyClientVO field, not the parameter, so callers set that field first.
	   */
	  private void populateTpaClientInfo(PolicyClientVO policyClientVo)throws Exception{
	
		tpaClientInfo1 = new TpaClientInfo();
		tpaClientInfo1.setTpaId(policyClientVO.getTpaId());
		
			
		tpaClientInfo1.setTpaName(tpaCache.getTpaName(policyClientVO.getTpaId()));
		if (!(policyClientVO.getClientCd().trim().equals("")))
		{
			tpaClientInfo1.setClientCd(UtilityFunctions.getClientString(policyClientVO.getClientCd().trim()));
		}
		else
		{
			tpaClientInfo1.setClientCd("");
		}
		
	
	
		// Clearing clientName does not reset the field shown for the first entry;
		// populateTpaClientInfoList sets it again when ctr is 0.
		clientName="";
	
		if(!(policyClientVO.getClientCd().trim().equals("")))
		{
			// Reuse the previous name when TPA and client are unchanged
			if ((tpaClientInfo1.getTpaId() == tempTpaId) && (tpaClientInfo1.getClientCd().equalsIgnoreCase(tempClientCd)))
			{
				tpaClientInfo1.setClientName(tempClientName);
			}
			else{
				// The shared key object is overwritten on each lookup.
				defaultInsrdNmPK.setTpaId(tpaClientInfo1.getTpaId());
				defaultInsrdNmPK.setClientCd(tpaClientInfo1.getClientCd());
				boolean isExist = defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK);
				String insuredName = "";
				if(isExist){
					insuredName = defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm();
				}
				tpaClientInfo1.setClientName(insuredName);
			}
			
			
			
			
			
		}
	
		
    }
    
    private void populateTpaClientInfoList(int ctr) throws Exception
    {
	
	  	// The first entry also fills the single-valued TPA/client display fields; later entries
	  	// are cloned so list items do not share tpaClientInfo1.
	  	if(ctr == 0){
	
	  		populateTpaClientInfo(policyClientVO);
	  		tpaId = tpaClientInfo1.getTpaId();
	  		tpaName = tpaClientInfo1.getTpaName();
	  		clientCd = tpaClientInfo1.getClientCd();
	  		clientName = tpaClientInfo1.getClientName();
	  		tempTpaId = tpaClientInfo1.getTpaId();
	  		tempClientCd = tpaClientInfo1.getClientCd();
	  		tempClientName = tpaClientInfo1.getClientName();
	  		tpaClientInfoList.add(tpaClientInfo1);
	  		tpaInfoPresent = true;
	  		
	  	}
		
	  			 
	 	else
		{
	
			populateTpaClientInfo(policyClientVO);
            tpaClientInfo = tpaClientInfo1.crtClone();
            tempTpaId = tpaClientInfo.getTpaId();
	  		tempClientCd = tpaClientInfo.getClientCd();
	  		tempClientName = tpaClientInfo.getClientName();
    	  	tpaClientInfoList.add(tpaClientInfo);
		}
    }
    
    /**
     * Rebuilds the TPA/client list for the current policy; ctr ends as the number of client rows
     * found.
     */
    private void populateTpaClientInformation() throws SQLException,Exception
    {
	    multipleTpaInfo = false;
	    tpaInfoPresent = false;
		tpaClientInfoList.clear();
		ctr = 0;
		if (policyJoinBean.isTpaClntTableNeeded())
		{
			// policyNo and policyEffDate must already hold the current row's values, so this runs
			// after they are assigned in next().
			policyClientBean.findActiveRow(policyNo, policyEffDate);
			while (policyClientBean.next())
			{
				policyClientVO =policyClientBean.getPolicyClientVO();
		   		populateTpaClientInfoList(ctr);
				ctr++;
			}
		}
		else
		{
			// When the join already holds the client columns, exactly one entry is added and ctr
			// counts it, so getTpaClientSize() reports 1 for it.
			policyClientVO=policyJoinBean.getPolicyClientVO();
			populateTpaClientInfoList(ctr);
			ctr++;
		}
		if(ctr > 1)
		{
			multipleTpaInfo = true;
		}
		// For unassigned-only searches a non-"DBP" row is displayed only when it has no client
		// rows, or one row whose client code is empty or 0.
		if(unassignedOnlyFlag)
		{
			displayFlag = false;
			if ((!(lob.trim().equalsIgnoreCase("DBP")))) 
			{
				if(ctr == 0)
				{	
					displayFlag = true;
				}	
				else if (ctr == 1 && (tpaClientInfo1.getClientCd()==null||tpaClientInfo1.getClientCd().trim().equals("") ||(Integer.parseInt(tpaClientInfo1.getClientCd()) ==0)))
				{
					displayFlag = true;
				}
			}
		}		
	}

    /**
     * Repositions the existing result to startRow without running the search again; values of 0 or
     * less leave the cursor alone.
     */
    public void setAbsolute() throws SQLException {
        if (startRow > 0) {
            policyJoinBean.absolute(startRow);
        }
    }

    /**
     * setContractEfctvDt method is used by the controller framework to set the
     * contract effective date used when searching policies.
     * This should be used only for the un-assigned policies.
     * @param newContractEffDate initial value set by the control framework that binds to the UI.
     */
    public void setContractEfctvDt(Date newContractEffDate) {
		contractEffDate = newContractEffDate;
    }
    /**
     * setMaxRow method is used by the controller framework to set the maxRow value.
     * @param newMaxRow initial value set by the control framework that binds to the UI.
     */
    public void setMaxRow(int newMaxRow) {
        maxRow = newMaxRow;
    }
    /**
     * setPageSize method is used by the controller framework to set the PageSize
     * @param newPageSize initial value set by the control framework that binds to the UI.
     */
    public void setPageSize(int newPageSize) {
        pageSize = newPageSize;
    }

    /**
     * setStartRow method is used by the controller framework to set the starting row
     * for the pagination.
     * @param newStartRow initial value set by the control framework that binds to the UI.
     */
    public void setStartRow(int newStartRow) {
        startRow = newStartRow;
    }
   
	DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
    
   /**
    * 
    * @return Returns the isMasterPolicy.
    */
    public boolean isMasterPolicy() {
        return isMasterPolicy;
    }
    /**
     * @param isMasterPolicy The isMasterPolicy to set.
     */
    public void setMasterPolicy(boolean isMasterPolicy) {
        this.isMasterPolicy = isMasterPolicy;
    }
	/**
	 * @return Returns the masterExist.
	 */
	public boolean isMasterExist() {
		return masterExist;
	}
	/**
	 * @param masterExist The masterExist to set.
	 */
	public void setMasterExist(boolean masterExist) {
		this.masterExist = masterExist;
	}
}
