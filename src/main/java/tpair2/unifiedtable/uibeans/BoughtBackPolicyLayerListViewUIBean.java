package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolLayerRulePtrInfo;

import tpair2.cmpcls.grp21.BoughtBackPolicyLayerJoinBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * UI bean that lists the policy layers bought back by a given policy.
 */
public class BoughtBackPolicyLayerListViewUIBean {
    //Connection
    private Connection connection;
    //Joinbean
    private BoughtBackPolicyLayerJoinBean boughtbackPolicylayerJoinbean;
    //Used to hold the PolTpaReimbursementBean class reference
    private PolTpaRmbrsmntBean polTpaReimbursementBean;
    //Attribute holds value for  bought back policy number from PolicyLayerComDTO screen
    //of tpair2.cmpcls.grp21 package after populate the first record
    private int boughtBackPolicyNumber;
    //Attribute holds value for bought back pilicy eff date from PolicyLayerComDTO screen
    //of tpair2.cmpcls.grp21 package after populate the first record
    private Date boughtBackPolicyEffDate;
    //Holds values for lob from Policy table after populate and get the first record
    private String lob;
    //Holds values for policy number  from Policy table after populate and get the first record
    private int policyNo;
    //Holds values for policy eff date from Policy table after populate and get the first record
    private Date policyEffDate;
    //Holds values for policy expiration date from Policy table after populate and get the first record
    private Date policyExpDate;
    //Holds values for contractNo from Policy table after populate and get the first record
    private int contractNo;
    //Holds values for contractEffeDate from Policy table after populate and get the first record
    private Date contractEffDate;
    //Holds values for layerRuleType from Policy_Layer_Rule table after populate and get the first record
    private String layerRuleType;
    //Holds values for layerRuleSuptype from Policy_Layer_Rule table after populate and get the first record
    private String layerRuleSubType;
    //Holds values for layerNo from Policy_Layer_Rule table after populate and get the first record
    private short layerNo;
    //Holds values for layerFloorAmount from Policy_Layer_Rule table after populate and get the first record
    private double layerFloorAmount;
    //Holds values for layerCeilingAmount from Policy_Layer_Rule table after populate and get the first record
    private double layerCeilingAmount;
    //Holds values for Coverage Type from Policy_Layer_Rule table after populate and get the first record
    private String coverageType;
    //Holds values for captive_in from Policy_Layer_Rule table after populate and get the first record
    private String captiveInd;
    //Holds values for expenseTypeCode from Policy_Layer_Rule table after populate and get the first record
    private String expenseTypeCode;
    //Holds values for excessForProRata from Policy_Layer_Rule table after populate
    //and get the first record
    private String excessExpForProRata;
    //Holds values for TpaId from pol_tpa_rmbrsmnt table after populate and get the first record
    private short tpaId;
    //Holds values for  clientCd from  pol_tpa_rmbrsmnt table after populate and get the first record
    private String clientCd;
    //Holds values forTPAName from  pol_tpa_rmbrsmnt table after populate and get the first record
    private String tpaName;
    //Holds values for insured name
    private String insuredName;
    //Holds values for lossPaymentPlanCd from  pol_tpa_rmbrsmnt table after populate and get the first record
    private String lossPaymentPlanCd;
    //Holds values for prepaidInstallProgCd from  pol_tpa_rmbrsmnt table after populate and get the first record
    private String prepaidInstallProgram;
    //Holds values for reimbursementtype code from  pol_tpa_rmbrsmnt table after populate and get the first record
    private String reimbursementType;
    //Holds the defaultInsrdNmBean reference
    private DefaultInsrdNmBean    defaultInsrdNmBean;
    //Holds the polTpaRmbrsmntPK reference
    private PolTpaRmbrsmntPK      polTpaRmbrsmntPK;
    //Holds the polTpaRmbrsmntVO reference
    private PolTpaRmbrsmntVO      polTpaRmbrsmntVO;
    //Holds values for W_Coverage_Type_cd from w_coverage_type table for Coverage Type description
    private String coverageTypeDS;

    //Holds values for 76.W_Payment_Plan_Cd	 table PP_DESC for loss payment plan description
    private String lossPaymentPlanCdDesc;
    //Holds values for 29.W_Prepaid_Installment_Cd table for Prepaid installment plan description
    private String prepaidInstallProgramDesc;
    //Holds values for 50.W_REIMBRSMNT_TYPE table for Reimbursement type description
    private String reimbursementTypeDesc;
    //Holds values for expenseTypeCode description from W_Expense_Type table
    private String ExpenseTypeCodeDS;
    //Holds values for paymentplan, prepaidInstallmentPlan,reimbursementtype description
    private PolLayerRulePtrInfo polLayerRulePtrInfo;
    //TPA reimbursement details of the current layer
    List prtInfoList = new ArrayList();
    /**
     * This list and the three below are never filled by this class. They hold only what is passed
     * to their setters.
     */
    List tpaIdClientId = new ArrayList();
    List lossPaymentPlanArray = new ArrayList();
    List prepaidInstallProgramArray = new ArrayList();
    List reimbursementTypeArray = new ArrayList();
    //Holds issubpolicyFlag

    private boolean issubpolicyFlag;
    //Holds reference for subPolicyBean class
    private SubPolicyBean subPolicyBean;
    
    /**
     * This is the reimbursement bean that next() queries. The polTpaReimbursementBean field
     * declared above is not assigned in this class.
     */
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
    
    /**
     * Hold the join bean's current row between the reads in next(). They are replaced on each
     * call.
     */
    private PolicyVO policyVO;
    private PolicyLayerRuleVO polLayerRuleVO;
    private PolicyLayerRulePK polLayerRulePK;
 
 	private CoverageTypeCache coverageTypeCache;
 	private ExpenseTypeCache expenseTypeCache;
 	private ReinsuranceTypeCache reinsuranceTypeCache;
 	private PaymentPlanCache paymentPlanCache;
 	private PrepaidInstallProgCache prepaidInstallProgCache;
 	private ReimbursementCodeCache reimbursementCodeCache;
 	private TpaCache2 tpaCache;
    
    /**
     * Constructor
     * @param conn Connection
     * @throws Exception Exception
     */
    public BoughtBackPolicyLayerListViewUIBean(Connection conn)
                                               throws Exception {
        //intializing the data member to prticular values
        this.connection = conn;
        // Every helper bean and cache below is built on the one connection passed in. That
        // connection must stay open for as long as this bean is used.
        this.boughtbackPolicylayerJoinbean =
                new BoughtBackPolicyLayerJoinBean(connection);
        this.polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(connection);
        //Intializing subPolicyBean class
        subPolicyBean = new SubPolicyBean(connection);
        defaultInsrdNmBean = new DefaultInsrdNmBean(connection);
        // Caches are obtained through getInstance rather than created here. Descriptions used in
        // next() come from them, not from the join query.
        coverageTypeCache = CoverageTypeCache.getInstance(connection);
    	expenseTypeCache = ExpenseTypeCache.getInstance(connection);
    	reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(connection);
    	paymentPlanCache = PaymentPlanCache.getInstance(connection);
    	prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(connection);	
    	reimbursementCodeCache = ReimbursementCodeCache.getInstance(connection);
    	tpaCache = TpaCache2.getInstance(connection);
    }
    
    /**
     * Looks up the layers bought back by the given policy.
     * @param par_policyNo int
     * @param par_policyEfctvDt Date
     * @throws Exception Exception
     */
    public void populate(int par_policyNo, Date par_policyEfctvDt) throws Exception {
        //set the bought back policyNumber and bought back policy effective date jsp to class level
        boughtbackPolicylayerJoinbean.findBoughtBackPolicyLayers(par_policyNo,par_policyEfctvDt);
        // These two values reflect the request only until next() runs. next() overwrites them with
        // the buyback policy number and date of the loaded row.
        setBoughtBackPolicyNumber(par_policyNo);
        setBoughtBackPolicyEffDate(par_policyEfctvDt);

    }
    /**
     * Loads the current row of the join bean into this bean.
     * @throws Exception Exception
     * @return boolean always false
     */
    public boolean next() throws Exception {
            // Reads the join bean's current row. hasMoreElements() must have returned true first,
            // or there is no row positioned to copy.
            policyVO = boughtbackPolicylayerJoinbean.getPolicyVO();
            polLayerRuleVO = boughtbackPolicylayerJoinbean.getPolicyLayerRuleVO();
            polLayerRulePK = polLayerRuleVO.getPolicyLayerRulePK();

        	//assign boughtBackPolicyNumber after populate the record from database
            setBoughtBackPolicyNumber(polLayerRuleVO.getBuybackPolicyNo());
            //assign boughtBackPolicyEffDate after populate the record from database
            setBoughtBackPolicyEffDate(polLayerRuleVO.getBuybackPolicyEffDt());
            //assign Lob after populate the record from database
            
            setLob(policyVO.getLobCd());
            //assign policyNumber after populate the record from database
            setPolicyNo(policyVO.getPolicyNo());
            //assign EffctvDt after populate the record from database
            setPolicyEffDate(policyVO.getPolicyEfctvDt());
            //assign PolicyExpDate after populate the record from database
            setPolicyExpDate(policyVO.getPolicyXpirtnDt());
            //assign contractNo after populate the record from database
            setContractNo(policyVO.getContractNo());
            //assign contract ctvDt after populate the record from database
            setContractEffDate(policyVO.getContractEfctvDt());
            //assign layer sequence number after populate record from database
            setLayerNo(polLayerRulePK.getLayerSqn());
            //assign Layer rule typecd after populate the record form database
            setLayerRuleType(polLayerRulePK.getPolRuleTypCd());
            //assign layer rule subtypec after populate record from database
            setLayerRuleSubType(polLayerRulePK.getPolRuleSubtypCd());
            //assign layer floor amount after populate the record from database
            setLayerFloorAmount(polLayerRuleVO.getLayerFloorAm());
            //assign ceiling amount after populate the record from database
            setLayerCeilingAmount(polLayerRuleVO.getLayerCeilingAm());
            //assign coverageType after populate the record form database
            setCoverageType(polLayerRuleVO.getCoverageTypeCd());
            //assign coveragetype Desc after populate the record form database
            setCoverageTypeDS(coverageTypeCache.getCoverageTypeDesc(getCoverageType()));
            //assign captive ind after populate the record from database
            setCaptiveInd(polLayerRuleVO.getCaptiveIn());
            //assign expenseTypeCode after populate the record from database
           
            if(!polLayerRuleVO.isExpenseTypeCdNull())
             {
	            // The expense type code is stored as its String form. The description lookup below
	            // uses that same string.
	            setExpenseTypeCode((String.valueOf(polLayerRuleVO.getExpenseTypeCd())));
	            //assign expenseTypeCode description after populate the record from database
	            setExpenseTypeCodeDS(expenseTypeCache.getExpenseTypeDesc(String.valueOf(getExpenseTypeCode())));
             }else{
                 // A null expense type code becomes empty strings for both code and description,
                 // so the page shows blanks instead of a stale value from the previous row.
                 setExpenseTypeCode("");
                 setExpenseTypeCodeDS("");
             }
            //assign excess Expnse rate after populate the record form database
            setExcessExpForProRata(Double.toString(polLayerRuleVO.getExcessExpensePc()));
            
            // These locals hide the tpaId and clientCd fields of the same name. They are scratch
            // values for the insured-name lookup, and the fields are left untouched by next().
            short tpaId = 0;
            String clientCd = null;
            ResultSet rs = null;
            // Loads the current reimbursement rules for exactly this layer's full key: policy,
            // effective date, layer sequence, rule type and subtype.
            polTpaRmbrsmntBean.findCurrentRulesByPolicyLayer(polLayerRulePK.getPolicyNo(), polLayerRulePK.getPolicyEfctvDt(), polLayerRulePK.getLayerSqn(), polLayerRulePK.getPolRuleTypCd(), polLayerRulePK.getPolRuleSubtypCd())  ;  
    		// The same list instance is emptied and refilled for each layer. A reference a caller
    		// got from getPrtInfoList() for an earlier row will show the current row's entries,
    		// not the old ones.
    		prtInfoList.clear();
    		PolTpaRmbrsmntPK polTpaRmbrsmntPK = null;
            PolTpaRmbrsmntVO polTpaRmbrsmntVO = null;
            //collect the TPA reimbursement details of the layer
            while(polTpaRmbrsmntBean.next()){
            	
	            // A fresh info object for each reimbursement row, so entries in the list never
	            // share state.
	            polLayerRulePtrInfo = new PolLayerRulePtrInfo();
                // The clones, not the bean's own objects, are read into the info entry, and each
                // entry is built from its own pair.
                polTpaRmbrsmntVO =  polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().createClone();
                // The key is taken from the cloned VO, so key and values come from the same row.
                polTpaRmbrsmntPK =  polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().createClone();
                polLayerRulePtrInfo.setTpaId(polTpaRmbrsmntPK.getTpaId());
                // The TPA name comes from the cache by id, not from the reimbursement row.
                polLayerRulePtrInfo.setTpaName(tpaCache.getTpaName(polTpaRmbrsmntPK.getTpaId()));
                polLayerRulePtrInfo.setClientCd(polTpaRmbrsmntPK.getClientCd());
                polLayerRulePtrInfo.setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
                // The payment plan code is turned into a String before the cache lookup, since the
                // description cache is keyed by String.
                polLayerRulePtrInfo.setPaymentPlanDs(paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));
                polLayerRulePtrInfo.setPrepaidInstallProgram(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
                polLayerRulePtrInfo.setPrepaidInstallProgramDS(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
                polLayerRulePtrInfo.setReimbursementType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
                polLayerRulePtrInfo.setReimbursementTypeDs(reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));

                tpaId =  polLayerRulePtrInfo.getTpaId();
                // The client code is passed on as a String for the insured-name lookup.
                clientCd = String.valueOf(polLayerRulePtrInfo.getClientCd());
                // Runs one lookup per reimbursement row, keyed by that row's TPA id and client
                // code.
                rs =  defaultInsrdNmBean.findInsuredName(tpaId, clientCd)  ;
         	 
                // If several rows come back, the last name read is the one kept. If none come
                // back, the entry's insured name is never set.
                while(rs.next()){
            		polLayerRulePtrInfo.setInsuredName(rs.getString(1));
             	}       
   	        // Entries are added in the order the reimbursement rows are returned. An empty list
   	        // means the layer has no current reimbursement rules.
   	        prtInfoList.add(polLayerRulePtrInfo);
   	        // Only the field reference is dropped. The entry just added stays in prtInfoList.
   	        polLayerRulePtrInfo= null;
   	     }	
         // Uses the policyNo and policyEffDate fields that setPolicyNo and setPolicyEffDate filled
         // earlier in this call. This check must stay after those setters, or it would test the
         // previous row's policy (or 0 and null on the first row).
         if(subPolicyBean.findActiveRow(policyNo,policyEffDate)){
       	// The flag is set on every row in either branch, so a value from an earlier row is never
       	// carried over.
       	setIssubpolicyFlag(true);
       }else{
       	setIssubpolicyFlag(false);
       }    
		// Always returns false, even when a row was loaded. Callers cannot use this result to
		// drive a loop. Iteration is driven by hasMoreElements(), which moves the join bean
		// forward; next() only copies whatever row the join bean is on.
		return false;
}    
    
    
    /**
     * This method returns hasMoreElements.
     * @throws Exception Exception
    * @return boolean
    */
    public boolean hasMoreElements() throws Exception {
    	//check whether more record exist or not and hold
        //the more_flag status to true or  false
        if(boughtbackPolicylayerJoinbean.next())
            return true;
        else
            return false;    
    }
    
    /**
     * getBoughtBackPolicyNumber
     * @return int
     */
    public int getBoughtBackPolicyNumber() {
        // After populate() this is the requested policy number; after next() it is the loaded
        // row's buyback policy number.
        return boughtBackPolicyNumber;
    }

    /**
     * setBoughtBackPolicyNumber
     * @param par_boughtBackPolicyNumber int
     */
    public void setBoughtBackPolicyNumber(int par_boughtBackPolicyNumber) {
        this.boughtBackPolicyNumber = par_boughtBackPolicyNumber;
    }

    /**
     * getBoughtBackPolicyEffDate
     * @return Date
     */
    public Date getBoughtBackPolicyEffDate() {
        // After populate() this is the requested effective date; after next() it is the loaded
        // row's buyback policy effective date.
        return boughtBackPolicyEffDate;
    }

    /**
     * setBoughtBackPolicyEffDate
     * @param par_boughtBackPolicyEffDate Date
     */
    public void setBoughtBackPolicyEffDate(Date par_boughtBackPolicyEffDate) {
        this.boughtBackPolicyEffDate = par_boughtBackPolicyEffDate;
    }

    /**
     * getLob
     * @return String
     */
    public String getLob() {
        return lob;
    }

    /**
     * setLob
     * @param par_lob String
     */
    public void setLob(String par_lob) {
        this.lob = par_lob;
    }

    /**
     * getPolicyNo
     * @return int
     */
    public int getPolicyNo() {
        // Set by next() from the policy of the loaded row. The subpolicy check in next() relies on
        // it.
        return policyNo;
    }

    /**
     * setPolicyNo
     * @param par_policyNo int
     */
    public void setPolicyNo(int par_policyNo) {
        this.policyNo = par_policyNo;
    }

    /**
     * getPolicyEffDate
     * @return Date
     */
    public Date getPolicyEffDate() {
        // Set by next() from the loaded row. The subpolicy check in next() relies on it.
        return policyEffDate;
    }

    /**
     * setPolicyEffDate
     * @param par_policyEffDate Date
     */
    public void setPolicyEffDate(Date par_policyEffDate) {
        this.policyEffDate = par_policyEffDate;
    }

    /**
     * getPolicyExpDate
     * @return Date
     */
    public Date getPolicyExpDate() {
        return policyExpDate;
    }

    /**
     * setPolicyExpDate
     * @param par_policyExpDate Date
     */
    public void setPolicyExpDate(Date par_policyExpDate) {
        this.policyExpDate = par_policyExpDate;
    }

    /**
     * getContractNo
     * @return int
     */
    public int getContractNo() {
        return contractNo;
    }

    /**
     * setContractNo
     * @param par_contractNo int
     */
    public void setContractNo(int par_contractNo) {
        this.contractNo = par_contractNo;
    }

    /**
     * getContractEffDate
     * @return Date
     */
    public Date getContractEffDate() {
        return contractEffDate;
    }

    /**
     * setContractEffDate
     * @param par_contractEffDate Date
     */
    public void setContractEffDate(Date par_contractEffDate) {
        this.contractEffDate = par_contractEffDate;
    }

    /**
     * getLayerRuleType
     * @return String
     */
    public String getLayerRuleType() {
        return layerRuleType;
    }

    /**
     * setLayerRuleType
     * @param par_layerRuleType String
     */
    public void setLayerRuleType(String par_layerRuleType) {
        this.layerRuleType = par_layerRuleType;
    }

    /**
     * getLayerRuleSubType
     * @return String
     */
    public String getLayerRuleSubType() {
        return layerRuleSubType;
    }

    /**
     * setLayerRuleSubType
     * @param par_layerRuleSubType String
     */
    public void setLayerRuleSubType(String par_layerRuleSubType) {
        this.layerRuleSubType = par_layerRuleSubType;
    }

    /**
     * getLayerNo
     * @return int
     */
    public int getLayerNo() {
        // Returns the short layer sequence widened to int. The setter still takes a short, so
        // values outside the short range cannot be stored.
        return layerNo;
    }

    /**
     * setLayerNo
     * @param par_layerNo short
     */
    public void setLayerNo(short par_layerNo) {
        this.layerNo = par_layerNo;
    }

    /**
     * getLayerFloorAmount
     * @return double
     */
    public double getLayerFloorAmount() {
        return layerFloorAmount;
    }

    /**
     * setLayerFloorAmount
     * @param par_layerFloorAmount double
     */
    public void setLayerFloorAmount(double par_layerFloorAmount) {
        this.layerFloorAmount = par_layerFloorAmount;
    }

    /**
     * getLayerCeilingAmount
     * @return double
     */
    public double getLayerCeilingAmount() {
        return layerCeilingAmount;
    }

    /**
     * setLayerCeilingAmount
     * @param par_layerCeilingAmount double
     */
    public void setLayerCeilingAmount(double par_layerCeilingAmount) {
        this.layerCeilingAmount = par_layerCeilingAmount;
    }

    /**
     * getCoverageType
     * @return String
     */
    public String getCoverageType() {
        return coverageType;
    }

    /**
     * setCoverageType
     * @param par_coverageType String
     */
    public void setCoverageType(String par_coverageType) {
        this.coverageType = par_coverageType;
    }

    /**
     * getCaptiveInd
     * @return String
     */
    public String getCaptiveInd() {
        return captiveInd;
    }

    /**
     * setCaptiveInd
     * @param par_captiveInd String
     */
    public void setCaptiveInd(String par_captiveInd) {
        this.captiveInd = par_captiveInd;
    }

    /**
     * getExpenseTypeCode
     * @return String
     */
    public String getExpenseTypeCode() {
        // Empty string, not null, when the loaded row has no expense type code.
        return expenseTypeCode;
    }

    /**
     * setExpenseTypeCode
     * @param par_expenseTypeCode String
     */
    public void setExpenseTypeCode(String par_expenseTypeCode) {
        this.expenseTypeCode = par_expenseTypeCode;
    }

    /**
     * getExcessExpForProRata
     * @return String
     */
    public String getExcessExpForProRata() {
        // Holds Double.toString of the excess expense percentage. For example 12.5 becomes "12.5"
        // and 10 becomes "10.0".
        return excessExpForProRata;
    }

    /**
     * setExcessExpForProRata
     * @param par_excessExpForProRata String
     */
    public void setExcessExpForProRata(String par_excessExpForProRata) {
        this.excessExpForProRata = par_excessExpForProRata;
    }

    /**
     * getTpaId
     * @return short
     */
    public short getTpaId() {
        // Not set by next(). The TPA ids of the current layer are in the entries of
        // getPrtInfoList().
        return tpaId;
    }

    /**
     * setTpaId
     * @param par_tpaId short
     */
    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }

    /**
     * getClientCd
     * @return String
     */
    public String getClientCd() {
        // Not set by next(). Client codes of the current layer are in the entries of
        // getPrtInfoList().
        return clientCd;
    }

    /**
     * setClientCd
     * @param par_clientCd String
     */
    public void setClientCd(String par_clientCd) {
        this.clientCd = par_clientCd;
    }

    /**
     * getTpaIdClientId
     * @return List
     */
    public List getTpaIdClientId() {
        // Returns the list instance itself, not a copy. Changes made by the caller affect this
        // bean.
        return tpaIdClientId;
    }

    /**
     * setTpaIdClientId
     * @param par_tpaIdClientId List
     */
    public void setTpaIdClientId(List par_tpaIdClientId) {
        this.tpaIdClientId = par_tpaIdClientId;
    }
    /**
     * getTpaName
     * @return String
     */

    public String getTpaName() {
        // Not set by next(). TPA names are set on each entry of getPrtInfoList().
        return tpaName;
    }
    /**
     * setTpaName
     * @param par_tpaName String
     */
    public void setTpaName(String par_tpaName) {
        this.tpaName = par_tpaName;
    }

    /**
     * getInsuredName
     * @return String
     */

    public String getInsuredName() {
        // Not set by next(). Insured names are set on each entry of getPrtInfoList().
        return insuredName;
    }

    /**
     * setInsuredName
     * @param par_insuredName String
     */
    public void setInsuredName(String par_insuredName) {
        this.insuredName = par_insuredName;
    }

    /**
     * getLossPaymentPlanCd
     * @return String
     */
    public String getLossPaymentPlanCd() {
        return lossPaymentPlanCd;
    }

    /**
     * setLossPaymentPlanCd
     * @param par_lossPaymentPlanCd String
     */
    public void setLossPaymentPlanCd(String par_lossPaymentPlanCd) {
        this.lossPaymentPlanCd = par_lossPaymentPlanCd;
    }

    /**
     * getPrepaidInstallProgram
     * @return String
     */
    public String getPrepaidInstallProgram() {
        return prepaidInstallProgram;
    }

    /**
     * setPrepaidInstallProgram
     * @param par_prepaidInstallProgram String
     */
    public void setPrepaidInstallProgram(String par_prepaidInstallProgram) {
        this.prepaidInstallProgram = par_prepaidInstallProgram;
    }

    /**
     * getReimbursementType
     * @return String
     */
    public String getReimbursementType() {
        return reimbursementType;
    }

    /**
     * setReimbursementType
     * @param par_reimbursementType String
     */
    public void setReimbursementType(String par_reimbursementType) {
        this.reimbursementType = par_reimbursementType;
    }

    /**
     * getLossPaymentPlanCdDesc
     * @return String
     */
    public String getLossPaymentPlanCdDesc() {
        return lossPaymentPlanCdDesc;
    }

    /**
     * setLossPaymentPlanCdDesc
     * @param par_lossPaymentPlanCdDesc String
     */
    public void setLossPaymentPlanCdDesc(String par_lossPaymentPlanCdDesc) {
        this.lossPaymentPlanCdDesc = par_lossPaymentPlanCdDesc;
    }

    /**
     * getPrepaidInstallProgramDesc
     * @return String
     */
    public String getPrepaidInstallProgramDesc() {
        return prepaidInstallProgramDesc;
    }

    /**
     * setPrepaidInstallProgramDesc
     * @param par_prepaidInstallProgramDesc String
     */
    public void setPrepaidInstallProgramDesc(String par_prepaidInstallProgramDesc) {
        this.prepaidInstallProgramDesc = par_prepaidInstallProgramDesc;
    }

    /**
     * getReimbursementTypeDesc
     * @return String
     */
    public String getReimbursementTypeDesc() {
        return reimbursementTypeDesc;
    }

    /**
     * setReimbursementTypeDesc
     * @param par_reimbursementTypeDesc String
     */
    public void setReimbursementTypeDesc(String par_reimbursementTypeDesc) {
        this.reimbursementTypeDesc = par_reimbursementTypeDesc;
    }
    
   /**
    * This method returns lossPaymentPlanArray.    
   * @return List
   */
    public List getLossPaymentPlanArray() {
        return lossPaymentPlanArray;
    }
    
    /**
     * @param par_lossPaymentPlanArray The lossPaymentPlanArray to set.
     */
    public void setLossPaymentPlanArray(List par_lossPaymentPlanArray) {
        this.lossPaymentPlanArray = par_lossPaymentPlanArray;
    }
    
    /**
	 * This method returns prepaidInstallProgramArray.
	 * @return The prepaidInstallProgramArray.
	 */
	public List getPrepaidInstallProgramArray() {
	    return prepaidInstallProgramArray;
	}
	
	    /**
	     * @param par_prepaidInstallProgramArray The prepaidInstallProgramArray to set.
	     */
		public void setPrepaidInstallProgramArray(List par_prepaidInstallProgramArray) {
	        this.prepaidInstallProgramArray = par_prepaidInstallProgramArray;
	    }
	    
    /**
     * This method returns reimbursementTypeArray.
     * @return List
     */
    public List getReimbursementTypeArray() {
        return reimbursementTypeArray;
    }
    /**
     * @param par_reimbursementTypeArray The reimbursementTypeArray to set.
     */
    public void setReimbursementTypeArray(List par_reimbursementTypeArray) {
        this.reimbursementTypeArray = par_reimbursementTypeArray;
    }
	/**
	 * This method returns the issubpolicyFlag
	 * @return boolean
	 */
	public boolean getIssubpolicyFlag() {
		// Reflects only the most recently loaded row. It is true when subPolicyBean finds an
		// active row for that row's policy number and effective date.
		return issubpolicyFlag;
	}
	/**
	 * This method sets the issubpolicyFlag
	 * @param par_issubpolicyFlag
	 */	
	public void setIssubpolicyFlag(boolean par_issubpolicyFlag) {
		this.issubpolicyFlag = par_issubpolicyFlag;
	}
	/**
	 * This method returns the subPolicyBean
	 * @return subPolicyBean
	 */		
	public SubPolicyBean getSubPolicyBean() {
		return subPolicyBean;
	}
	/**
	 * This method sets the subPolicyBean
	 * @param par_subPolicyBean SubPolicyBean
	 */		
	public void setSubPolicyBean(SubPolicyBean par_subPolicyBean) {
		// next() uses the bean set here for the subpolicy check, so a replacement must share the
		// same lifetime as the connection.
		this.subPolicyBean = par_subPolicyBean;
	}
	
    /**
     * getPrtInfoList
     * @return List
     */
    public List getPrtInfoList() {
        // Returns the live list that next() clears and refills for each layer. Callers that need
        // one layer's entries after moving on must copy them first.
        return prtInfoList;
    }
    /**
     * setPrtInfoList
     * @param prtInfoList List
     */
    
	public void setPrtInfoList(List prtInfoList) {
        // Replaces the list instance. next() then clears and refills the list given here.
        this.prtInfoList = prtInfoList;
    }

	/**
	 * @return the coverageTypeDS
	 */
	public String getCoverageTypeDS() {
		// Description looked up from the coverage type cache for the coverage type of the loaded
		// row.
		return coverageTypeDS;
	}

	/**
	 * @param coverageTypeDS the coverageTypeDS to set
	 */
	public void setCoverageTypeDS(String coverageTypeDS) {
		this.coverageTypeDS = coverageTypeDS;
	}

	/**
	 * @return the expenseTypeCodeDS
	 */
	public String getExpenseTypeCodeDS() {
		// Empty string, not null, when the loaded row has no expense type code.
		return ExpenseTypeCodeDS;
	}

	/**
	 * @param expenseTypeCodeDS the expenseTypeCodeDS to set
	 */
	public void setExpenseTypeCodeDS(String expenseTypeCodeDS) {
		// The backing field name starts with a capital letter. Rename it together with this getter
		// and setter.
		ExpenseTypeCodeDS = expenseTypeCodeDS;
	}


}
