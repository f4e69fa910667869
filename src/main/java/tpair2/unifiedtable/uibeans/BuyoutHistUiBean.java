package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.BuyoutPolicyPK;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * BuyoutHistUiBean.
 */

public class BuyoutHistUiBean extends UniTblHistUiBean {
    
    private int buyoutPolicyNo;
	private String dispBuyoutPolicyDt;
	private String polSystemSrcCd = "FUSION";	
	private String openClaimsIn;    
    private String reopenClaimIn;    
    private String ibnrClaimsIn;    
    private String specificClaimIn;   
    private String sirIn;
    private String dedRetAboveSirIn;
	
	private boolean isActivePolicy;
	private int contractNo;
	private Date contractEfctvDt;
	private Date contractExpDt;
	private String lobCd;
	private String externalBoughtOut;
	private String coverageTypeCd;
	private String coverageType;
	private String lossPymtPlan;	
	private short expenseTypeCd;
	private String expenseType;
	private String excessExpPerctProRata;
	private String captiveIn;
	private double insuredRetntnAm;	
	private String isDeductibleSirIn;	
	private String dedRetAboveSirAm;
	private String dedRetAboveSirCoverageTypeCd;	
	private String covgTypeDesc;
	private final int layer_sqn=2;//deductible/retention above SIR is looked up for layer 2 only

	private PolicyVO policyVO;
	private PolicyProgramVO policyProgramVO;
	private PolicyAddlDataVO policyAddlDataVO;
	private ContractVO contractVO;
	private DedRetAboveSIRVO dedRetAboveSIRVO;
	private BuyoutPolicyVO buyoutPolicyVO;
    private BuyoutPolicyPK buyoutPolicyPK;
	private BuyoutPolicyBean buyoutPolicyBean;
	
	private PolicyJoinBean policyJoinBean;
	private PolicyProgramBean policyProgramBean;
	private PolicyAddlDataBean policyAddlDataBean;
	private ContractBean contractBean;
	private DedRetAboveSIRBean dedRetAboveSIRBean;

	private PolicyFilter policyFilter;	

	private CoverageTypeCache coverageTypeCache ;
	private PaymentPlanCache paymentPlanCache;
	private ExpenseTypeCache expenseTypeCache;
    
	/**
	 * Standard no-argument constructor
	 */
	public BuyoutHistUiBean() {		
		
	}
	
	/**
	 * Returns a buyout history ui bean instance with Connection provided externally
	 * @param par_theConnection (java.sql.Connection) the database connection
	 */
	public BuyoutHistUiBean(Connection par_theConnection) throws Exception {
		
		// The parent is built on the same connection first, so every helper bean below shares one
		// connection and sees the same data.
		super(par_theConnection);
		
		buyoutPolicyBean = new BuyoutPolicyBean(par_theConnection);

		policyJoinBean = new PolicyJoinBean();
		policyJoinBean.setConnection(par_theConnection);

		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(par_theConnection);

		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(par_theConnection);

		contractBean = new ContractBean();
		contractBean.setConnection(par_theConnection);

		dedRetAboveSIRBean = new DedRetAboveSIRBean();
		dedRetAboveSIRBean.setConnection(par_theConnection);
		
		
		policyFilter = new PolicyFilter();
		// The three lookup caches come from getInstance with this connection, so descriptions are
		// resolved through shared instances rather than per bean.
		coverageTypeCache = CoverageTypeCache.getInstance(par_theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(par_theConnection);
		expenseTypeCache = ExpenseTypeCache.getInstance(par_theConnection);
	}
	    
	/**
	 * Returns the buyout policy number
	 * @return int (the buyout policy number)
	 */
	public int getBuyoutPolicyNo() {
		return buyoutPolicyNo;
	}
	
	
	/**
	 * Returns the buyout policy date for display
	 * @return String the buyout policy date in display format
	 */
	public String getDispBuyoutPolicyDt() {
		return dispBuyoutPolicyDt;
	}
	
	
	/**
	 * Returns the Open Claims Indicator
	 * @return String (YES/No)
	 */
	public String getOpenClaimsIn() {
		// These Yes/No getters are only valid after next() has copied a row; before that the
		// indicator is null and equalsIgnoreCase throws. Any value other than "Y" or "y" shows as
		// "No".
		return openClaimsIn.equalsIgnoreCase("Y")?"Yes":"No";
	}

	/**
	 * Returns the Incurred But Not Reported (IBNR) Claims Indicator
	 * @return String (YES/NO)
	 */
	public String getIbnrClaimsIn() {
		return ibnrClaimsIn.equalsIgnoreCase("Y")?"Yes":"No";
	}	

    /**
     * Returns the Reopen Claim Indicator
	 * @return String (YES/NO)
     */
    public String getReopenClaimIn() {
    	return reopenClaimIn.equalsIgnoreCase("Y")?"Yes":"No";
    }


    /**
     * Returns the Specific Claim Indicator
     * @return String (YES/No)
     */
    public String getSpecificClaimIn() {
    	return specificClaimIn.equalsIgnoreCase("Y")? "Yes" : "No";
    }
    
    /**
     * Returns the String for sirIn
     * @return String (sirIn)
     */
    public String getSIRIn() {
    	return sirIn;
    }
    
    /**
     * Returns the String for dedRetAboveSirIn
     * @return String (dedRetAboveSirIn)
     */
    public String getDedRetAboveSIRIn() {
    	return dedRetAboveSirIn;
    }
    
    

    /**
     * Checks for row availability in ResultSet
     * @return true when row is available.
     *				false when row is unavailable
     * @exception Exception
     */
    @Override
    public boolean hasMoreElements() throws Exception {
        // Advancing happens here, not in next(); callers must call hasMoreElements() before each
        // next() so the current row exists.
        if (buyoutPolicyBean.next()) {
            return true;
        } else {
            return false;
        }
    }

    
    /**
	 * moves the record to next row in ResultSet.
	 * @pre The bean is populated
	 */
    @Override
    public void next() throws Exception{
    	int polNo;
		Date polDate;
		buyoutPolicyVO=buyoutPolicyBean.getBuyoutPolicyVO();
		buyoutPolicyPK = buyoutPolicyVO.getBuyoutPolicyPK();
		polNo=buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo();
		polDate=buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt();

		setSystemSrcCd(polSystemSrcCd);
		setExpirationRsnCd(buyoutPolicyVO.getExpirationRsnCd());
		// Only the first ten characters of the timestamp text are kept, the date part: "2020-03-15
		// 10:22:01.0" becomes "2020-03-15".
		setTxnEntryDt(buyoutPolicyPK.getTxnEntryTs().toString().substring(0,10));
		setTxnXpiryDt(buyoutPolicyVO.getTxnXpiryDt().toString());
		setAuditTrailId(buyoutPolicyVO.getAuditTrailId());		
		setPolicyNo(polNo);
		setPolicyEfctvDt(polDate.toString());
		
		openClaimsIn	= buyoutPolicyVO.getOpenClaimsIn();
		reopenClaimIn	= buyoutPolicyVO.getReopenClaimIn();
		ibnrClaimsIn	= buyoutPolicyVO.getIbnrClaimsIn();
		specificClaimIn = buyoutPolicyVO.getSpecificClaimIn();
		
		// The SIR indicators depend on the active policy program row. Without one, both show "No"
		// instead of "N/A".
		if(policyProgramBean.findActiveRow(polNo,polDate)) {
			policyProgramVO = policyProgramBean.getPolicyProgramVO();			
			coverageType=policyProgramVO.getCoverageTypeCd();
			sirIn = buyoutPolicyVO.getSIRIn();
			// The SIR indicator applies only to coverage type "E". For "E", null or empty counts
			// as "No"; any other coverage type shows "N/A".
			if (coverageType.equalsIgnoreCase("E")){
				if (sirIn !=null && !sirIn.equals("")){
					if(sirIn.equalsIgnoreCase("Y")){
						sirIn="Yes";					
					}else{
						sirIn="No";
					}
				}else{
					sirIn="No";
				}
			}else{
				sirIn="N/A";
			}
			dedRetAboveSirIn = buyoutPolicyVO.getDedRetAboveSIRIn();	
			
			// Same rule as the SIR indicator: "Yes" only for "Y" under coverage type "E", "No" for
			// other or blank values, "N/A" for other coverage types.
			if (coverageType.equalsIgnoreCase("E")){
				if (dedRetAboveSirIn !=null && !dedRetAboveSirIn.equals("")){
					if(dedRetAboveSirIn.equalsIgnoreCase("Y")){
						dedRetAboveSirIn="Yes";					
					}else{
						dedRetAboveSirIn="No";
					}
				}else{
					dedRetAboveSirIn="No";
				}
			}else{
				dedRetAboveSirIn="N/A";
			}
		}else{
			sirIn="No";
			dedRetAboveSirIn="No";
		}
		buyoutPolicyNo=buyoutPolicyVO.getBuyoutPolicyNo();
		dispBuyoutPolicyDt=DateRoutine.getDisplayDate(buyoutPolicyVO.getBuyoutPolicyDt());
    }

    /**
	 * Performs the search for the bought out policy history
	 * @param (par_BoughtOutpolicyNo) (int) the bought out policy number
	 * @param (par_BoughtOutpolicyEffectiveDate) (Date) the bought out policy effective date
	 */
    public void populate(int par_BoughtOutpolicyNo,Date par_BoughtOutpolicyEffectiveDate) throws Exception{
    	


    		// The policy number and date are recorded on the parent even when the history search
    		// returns no rows.
    		setPolicyNo(par_BoughtOutpolicyNo);
    		setPolicyEfctvDt(par_BoughtOutpolicyEffectiveDate.toString());
	    	
	        buyoutPolicyBean.findBoughtOutHistory(par_BoughtOutpolicyNo,par_BoughtOutpolicyEffectiveDate);

    }

    public void populateBoughtOutPolicyDetail(int par_BoughtOutOutpolicyNo,Date par_BoughtOutpolicyEffectiveDate) throws Exception{
        int polNo;
		Date polEffDt;

		policyFilter.setPolicyNo(par_BoughtOutOutpolicyNo);
		policyFilter.setPolicyEfctvDt(par_BoughtOutpolicyEffectiveDate);

		// The detail fields are loaded only when the policy join finds at least one row. Otherwise
		// only isActivePolicy changes, and fields from an earlier call stay as they were.
		if(policyJoinBean.getMaxRowCount(policyFilter) > 0){
			
			// These are reset first because the lookups below fill them only when their rows
			// exist. Without the reset, values from an earlier policy would show.
			contractExpDt=null;
			dedRetAboveSirAm="";
			dedRetAboveSirCoverageTypeCd="";
			externalBoughtOut="";

			isActivePolicy = true;
			policyJoinBean.searchPolicy(policyFilter);

			// policy details
			policyJoinBean.next();
			policyVO	= policyJoinBean.getPolicyVO();
			contractNo=policyVO.getContractNo();
			// A contract number of 0 means no contract, so the effective date is cleared and the
			// contract lookup below is skipped.
			if(contractNo==0){
				contractEfctvDt=null;					
			}else{
				contractEfctvDt = policyVO.getContractEfctvDt();
			}
			polNo = policyVO.getPolicyNo();
			polEffDt = policyVO.getPolicyEfctvDt();
			setPolicyNo(polNo);
			setPolicyEfctvDt(polEffDt.toString());
			setPolicyXpirtnDt(policyVO.getPolicyXpirtnDt().toString());

			lobCd = policyVO.getLobCd();
			insuredRetntnAm = policyVO.getInsuredRetntnAm();


			// policy program details
			if(policyProgramBean.findActiveRow(par_BoughtOutOutpolicyNo,par_BoughtOutpolicyEffectiveDate)) {
			policyProgramVO = policyProgramBean.getPolicyProgramVO();			
			coverageTypeCd = policyProgramVO.getCoverageTypeCd();
			coverageType= coverageTypeCache.getCoverageTypeDesc(coverageTypeCd);
			lossPymtPlan= paymentPlanCache.getPaymentPlanDesc(Short.toString(policyProgramVO.getLossPymtPlanCd()));
			expenseTypeCd = policyProgramVO.getExpenseTypeCd();
			expenseType = expenseTypeCache.getExpenseTypeDesc(String.valueOf(expenseTypeCd));
			// set excess expense pc
			if (expenseTypeCd==TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA){	// expense type =3,excess of loss
				// The excess expense percentage is truncated toward zero, not rounded: 12.9 shows
				// as "12".
				excessExpPerctProRata = Long.toString((long)policyProgramVO.getExcessExpensePc());	
			}else{
				excessExpPerctProRata ="";
			}

			captiveIn = policyProgramVO.getCaptiveIn();		
			} else {
				policyProgramVO = null;
				coverageTypeCd = "";
				coverageType = "";
				lossPymtPlan = "";
				expenseTypeCd = 0;
				expenseType = "";
				excessExpPerctProRata = "";
				captiveIn = "";
			}
			if(policyAddlDataBean.findActiveRow(polNo,polEffDt)) {
				policyAddlDataVO =policyAddlDataBean.getPolicyAddlDataVO();
				externalBoughtOut =policyAddlDataVO.getExtBoughtOut();				
				// With no active additional-data row, externalBoughtOut stays "" rather than "No".
				if (externalBoughtOut !=null && !externalBoughtOut.equals("")){
					if(externalBoughtOut.equalsIgnoreCase("Y")){
						externalBoughtOut="Yes";					
					}else{
						externalBoughtOut="No";
					}
				}else{
					externalBoughtOut="No";
				}
			}

			// associated contract record

			if((contractNo!=0)){	     
				if(contractBean.findActiveRow(contractNo,contractEfctvDt)) {
					contractVO = contractBean.getContractVO();
					contractExpDt = contractVO.getCntrctXpirtnDt();
				}
			}
						
			// check if dedRetAboveSIR details exist, only for layer=2
			if(dedRetAboveSIRBean.findActiveRow(polNo,polEffDt,layer_sqn)) {
				dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
				dedRetAboveSirAm = Double.toString(dedRetAboveSIRVO.getLayerAmt());		
				// Double.toString of zero gives "0.0"; a zero layer amount shows as blank rather
				// than a formatted zero.
				if(dedRetAboveSirAm.equals("0") || dedRetAboveSirAm.equals("0.0"))
	         	{
					dedRetAboveSirAm="";
	         	}else{
	         		dedRetAboveSirAm=UtilityFunctions.getFormatedNumber(dedRetAboveSirAm,false);
	         	}
				dedRetAboveSirCoverageTypeCd= dedRetAboveSIRVO.getCoverageType();
				if(dedRetAboveSirCoverageTypeCd !=null && !dedRetAboveSirCoverageTypeCd.equals("")){
					covgTypeDesc = coverageTypeCache.getCoverageTypeDesc(dedRetAboveSirCoverageTypeCd);
				}else{
					covgTypeDesc="";					
				}				
				isDeductibleSirIn = "Yes";		
			}else{
				isDeductibleSirIn = "No";	
				// When there is no layer-2 row, type "E" policies show blanks, while other
				// coverage types show "N/A".
				if(coverageTypeCd.equalsIgnoreCase("E")) {
					dedRetAboveSirAm = "";
					covgTypeDesc = "";
		    	}else{
		    		dedRetAboveSirAm = "N/A";
					covgTypeDesc = "N/A";		    	
		    	}			
			}
		}else{ // bought out policy does not exist in the policy table
			isActivePolicy = false;
		}

	       	
    }
    /**
	 * Performs the search into bought out table to populate deleted bought out policy history row. 
	 * @param (par_BuyoutpolicyNo) (int) the policy number
	 * @param (par_BuyoutpolicyEffectiveDate) (Date) the policy effective date
	 */
    public void populateBoughtoutDeletePolicyHistory(int par_BuyoutpolicyNo,Date par_BuyoutpolicyEffectiveDate) throws Exception{
	           buyoutPolicyBean.findBoughtOutDeletePolicyHistory(par_BuyoutpolicyNo,par_BuyoutpolicyEffectiveDate);

    }
    
    /**
	 * Performs the search into bought out table to populate all row for particular buyout policy. 
	 * @param (par_BuyoutpolicyNo) (int) the policy number
	 * @param (par_BuyoutpolicyEffectiveDate) (Date) the policy effective date
	 */
    public void populateBoughtoutAllPolicyHistory(int par_BuyoutpolicyNo,Date par_BuyoutpolicyEffectiveDate) throws Exception{
        buyoutPolicyBean.findBoughtOutAllPolicyHistory (par_BuyoutpolicyNo,par_BuyoutpolicyEffectiveDate);

    	}

    /**
	 * Returns whether exists active row
	 * @return true or false, depending upon existence of active row
	 */
    public boolean getIsActivePolicy(){
    	return isActivePolicy;
    }

    public String getContractNo(){
    	// The contract number is returned as padded text; 0 is padded too, not blanked.
    	return UtilityFunctions.padContractNo(contractNo);
    }

    public String getDispContractEfctvDt(){   	
		return (contractEfctvDt!=null)?DateRoutine.getDisplayDate(contractEfctvDt):"";
    }  

    public String getDispContractXpirtnDt(){ 
    	return (contractExpDt!=null)?DateRoutine.getDisplayDate(contractExpDt):"";

    }

    public String getLobCd(){
    	return lobCd;
    }

    public String getExternalBoughtOutIn(){
    	return externalBoughtOut;
    }
   
    
    public String getCoverageType(){
    	return coverageType;
    }  

    public String getLossPymtPlan(){
    	return lossPymtPlan;
    }  

    public String getExpenseTyp(){
    	return (expenseType!=null)?expenseType:"";
    }

    public String getExcessExpPerctProRata(){
    	return excessExpPerctProRata;
    }  

    public String getDispCaptiveIn(){
    	// This throws if captiveIn was never loaded by populateBoughtOutPolicyDetail.
    	return  captiveIn.equalsIgnoreCase("Y")?"Yes":"No";
    }

    public String getInsuredRetntnAm(){
    	return UtilityFunctions.getFormatedNumber(Double.toString(insuredRetntnAm),false);
    }

    public String getIsDeductibleSIRIn(){
    	return isDeductibleSirIn;
    }  

    public String getDedRetAboveSIRAm(){
    	return dedRetAboveSirAm;
    }

    public String getDedRetAboveSIRCoverageType(){
    	return covgTypeDesc;
    }
    
    
}
