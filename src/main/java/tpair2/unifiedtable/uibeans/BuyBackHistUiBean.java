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

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolicyJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This bean will be used to retrieve data from the BuyBackPolicy table for a
 * particular policy number.
 */
public class BuyBackHistUiBean extends UniTblHistUiBean {
    // ===========================================================
    // instance members       

    private int                            contractNo;

    private Date                           contractEfctvDt;

    private Date                           contractExpDt;

    private String                         insuredName;

    private String                         lobCd;

    private String                         coverageType;

    private String                         lossPymtPlanCd;

    private String                         expenseType;

    private String                         captiveIn;

    private double                         insuredRetntnAm;

    private String                         dedRetAboveSirAm;

    private String                         dedAboveSirCoverageTypeCd;
    
    private String                         dedRetAboveSirCoverageTypeCd;

    private String                         sirIn;

    // Put in this variable to handle both deductible and SIR
    private String                         dedRetAboveSirIn;

    /**
     * This is the layer sequence number used when reading the deductible/retention above SIR row.
     */
    private final int                      LAYER_SQN = 2;

    private boolean                        isActivePolicy;

    private String                         isDeductibleSirIn;

    private short                          expenseTypeCd;

    private String                         excessExpPerctProRata;

    private String                         CoverageTypeDesc;

    private PolicyVO                       policyVO;

    private ContractVO                     contractVO;

    // Temporary variables
    private DedRetAboveSIRVO               dedRetAboveSIRVO;

    private PolicyProgramBean              policyProgramBean;

    private PolicyProgramVO                policyProgramVO;

    private PolicyJoinBean                 policyJoinBean;

    private DedRetAboveSIRBean             dedRetAboveSIRBean;

    private ContractBean                   contractBean;

    private PolicyFilter                   policyFilter;

    private CoverageTypeCache              coverageTypeCache;

    private ExpenseTypeCache               expenseTypeCache;

    private PaymentPlanCache               paymentPlanCache;

    // ================================================================================
    // instance members
    //used for populate methods in bought back policies gui
    private int                            buyBackPolicyId;

    private String                         dispBuyBackPolicyDt;

    //used in next() method for next items from the recordset   
    private BuyBackPolicyVO                buyBackPolicyVO;

    private BuyBackPolicyBean              buyBackPolicyBean;

    // ================================================================================
    // Constructors
    /**
     * Default constructor.
     */
    public BuyBackHistUiBean() {
        super();
    }//end of BuyBackHistUiBean()
    
    /**
     * constructor with initiate value
     */
    public BuyBackHistUiBean(Connection par_theConnection)
        throws Exception {
        // Every helper bean shares the caller's connection. This bean does not open or close it,
        // so the caller owns its lifetime.
        super(par_theConnection);
        buyBackPolicyBean = new BuyBackPolicyBean();
        buyBackPolicyBean.setConnection(par_theConnection);

        policyJoinBean = new PolicyJoinBean();
        policyJoinBean.setConnection(par_theConnection);

        policyProgramBean = new PolicyProgramBean();
        policyProgramBean.setConnection(par_theConnection);

        contractBean = new ContractBean();
        contractBean.setConnection(par_theConnection);

        dedRetAboveSIRBean = new DedRetAboveSIRBean();
        dedRetAboveSIRBean.setConnection(par_theConnection);

        policyFilter = new PolicyFilter();

        // The caches are obtained through getInstance, and the connection is passed to each of
        // them.
        coverageTypeCache = CoverageTypeCache
                .getInstance(par_theConnection);

        expenseTypeCache = ExpenseTypeCache
                .getInstance(par_theConnection);

        paymentPlanCache = PaymentPlanCache
                .getInstance(par_theConnection);

    }//end of BuyBackHistUiBean(Connection par_theConnection )

    // ================================================================================

    public int getBuyBackPolicyId() {
        return buyBackPolicyId;

    }//end of getBuyBackPolicyId()

    public String getDispBuyBackPolicyDt() {
        return dispBuyBackPolicyDt;
    }//end of getDispBuyBackPolicyDt()       

    /**
     * This method is responsible for returning captive indicator.
     * @param none
     * @return String : the captive indicator.
     */
    public String getCaptiveIn() {
        return captiveIn;

    }//end of getCaptiveIn()

    // ================================================================================

    /**
     * This method is responsible for returning the contract effective date.
     * @param none
     * @return String : Contract effective date
     */
    public String getContractEfctvDt() {
        // A null date shows as an empty string instead of failing in the date formatter.
        return contractEfctvDt != null ? DateRoutine
                .getDisplayDate(contractEfctvDt) : "";

    }//end of getContractEfctvDt()

    /**
     * This method is responsible for returning the contract number.
     * @param none
     * @return integer : Contract number
     */
    public int getContractNo() {
        return contractNo;

    }//end of getContractNo()
    
    /**
     * This method is responsible for returning the expense type coverage type.
     * @param none
     * @return String : representing coverage type
     */
    public String getCoverageType() {
        return coverageType;

    }//end of getCoverageType()

    public String getCovgTypeDesc() {
        // This passes the raw coverage code to the cache. A null code becomes the string "null"
        // through String.valueOf, not an empty string.
        return coverageTypeCache
                .getCoverageTypeDesc(String.valueOf(coverageType));

    }//end of getCovgTypeDesc()

    /**
     * This method is responsible for returning the original retention amount.
     * @param none
     * @return String : Retention amount
     */
    public String getInsuredRetntnAm() {
        // The double is formatted from its Double.toString text, for example 25000.0 becomes
        // "25000.0" before formatting.
        return UtilityFunctions.getFormatedNumber(Double.toString(insuredRetntnAm),
                false);
    }//end of getInsuredRetntnAm()

    /**
     * This method is responsible for returning the line of business to which the
     * policy belong.
     * 
     * @param none
     * @return String : id representing the line of business to which the policy
     *         belongs
     */
    public String getLob() {
        return lobCd;

    }//end of getLob()

    /**
     * This method is responsible for returning the payment plan
     * @param none
     * @return String : payment plan description
     */
    public String getLossPymtPlanCd() {
        return lossPymtPlanCd;

    }//end of getLossPymtPlanCd()

    /**
     * This method is responsible for sending the Self Insured Retention (SIR)
     * 
     * @param none
     * @return String : send SIR 
     */
    public String getSIRIn() {

        return sirIn;

    }//end of getSIRIn()

    /**
     * This method is responsible for returning the Retention or Excess Policy Program Layer No 2
     *       
     * @param none
     * @return String : send Retention
     */
    public String getDedRetAboveSIRIn() {
        return dedRetAboveSirIn;

    }//end of getDedRetAboveSIRIn()

    /**
     * This method is responsible for returning the Retention or Excess Policy Program Layer No 2 amount;
     * blank if no amount is assigned.
     * @param none
     * @return String : send dedRetAboveSirAm
     */
    public String getDedRetAboveSirAm() {
        return dedRetAboveSirAm;

    }//end of getDedRetAboveSirAm()

    /**
     * This method is responsible for returning the Retention or Excess Policy Program Layer Coverage Type description.
     *       
     * @param none
     * @return String : coverage type description
     */
    public String getDedAboveSirCoverageTypeDesc() {
        return CoverageTypeDesc;

    }//end of getDedAboveSirCoverageTypeDesc()

    /**
     * This method is responsible for returning whether the Retention or Excess Policy Program Layer exist
     *     
     * @param none
     * @return String : send isDeductibleSirIn
     */
    public String getDeductibleSIRIn() {
        return isDeductibleSirIn;

    }//end of getDeductibleSIRIn()

    /**
     * This method is responsible for returning the contract expiry date.
     * @param none
     * @return String : Contract expiry date
     */
    public String getContractExpDt() {
        return contractExpDt != null ? DateRoutine
                .getDisplayDate(contractExpDt) : "";

    }//end of getContractExpDt

    /**
     * This method is responsible for returning the expense type.
     * @param none
     * @return String : representing the excess expense type
     */
    public String getExpenseType() {
        // The description is looked up from the numeric code each time, not from the expenseType
        // field, so setExpenseType() has no effect on what this returns.
        return expenseTypeCache.getExpenseTypeDesc(String
                .valueOf(expenseTypeCd));

    }//end of getExpenseType()

    /**
     * This method is responsible for returning the insured name.
     * @param none
     * @return String : Insured name
     */
    public String getInsuredName() {
        return (insuredName != null) ? insuredName : "";

    }//end of getInsuredName()

    /**
     * This method is responsible for returning the expense type
     * @param none
     * @return short  : representing the expense type.
     */

    public short getExpenseTypeCd() {
        return expenseTypeCd;

    }//end of getExpenseTypeCd() 

    public String getExcessExpensePC() {
        return this.excessExpPerctProRata;

    }//end of getExcessExpensePC()

    public String getDedAboveSirCoverageTypeCd() {
        return this.dedAboveSirCoverageTypeCd;

    }//end of getDedAboveSirCoverageTypeCd

    public boolean getIsActivePolicy() {
        return this.isActivePolicy;

    }//end of getIsActivePolicy

    // ================================================================================    
    //****** Inherited from base class --------------------------------          

    /**
     * This method is responsible to check whether any more elements available
     * for the execution and return. true is returned if it identifies more
     * elements
     */
    @Override
    public boolean hasMoreElements() throws Exception {
        // Each call moves the underlying result set forward by one row. It must be called exactly
        // once before each next(), or rows are skipped or read twice.
        if (buyBackPolicyBean.next()) {
            return true;

        }//end of nif

        return false;

    }//end of hasMoreElements()

    /**
     * This method is responsible to fill the buyBackPolicyVO list by using the
     * buyBackPolicy result set.
     */
    @Override
    public void next() throws Exception {
        //First of all setting the base class values for this uitable

        //***Section starts that is common across all the Ui classes of unitable GUI----------------
        buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();

        // The base-class audit fields are refreshed from the current buy back row before anything
        // else, so each row shown in the history grid carries its own source, audit and expiry
        // values.
        setSystemSrcCd(buyBackPolicyVO.getPolSystemSrcCd());
        setActiveSystemIn(buyBackPolicyVO.getActiveSystemIn());
        setExpirationRsnCd(buyBackPolicyVO.getExpirationRsnCd());
        // Only the first ten characters of the timestamp's string form are kept, so the entry date
        // carries no time part. With the java.sql.Timestamp format "yyyy-mm-dd hh:mm:ss.f", that
        // is the "yyyy-mm-dd" prefix.
        setTxnEntryDt(buyBackPolicyVO.getTxnEntryTs().toString()
                .substring(0,
                        10));

        // A null expiry date or entry timestamp on the row throws here, and the rest of the row is
        // never filled.
        setTxnXpiryDt(buyBackPolicyVO.getTxnXpiryDt().toString());

        setAuditTrailId(buyBackPolicyVO.getAuditTrailId());

        // set the policy no and policy effective date  

        setPolicyNo(buyBackPolicyVO.getPolicyNo());
        setPolicyEfctvDt(buyBackPolicyVO.getPolicyEfctvDt().toString());

        int polNo = buyBackPolicyVO.getPolicyNo();
        Date polEffDt = buyBackPolicyVO.getPolicyEfctvDt();

        //---End here -----------------------------------------------------------------------------            

        if (policyProgramBean.findActiveRow(polNo, polEffDt)) {
            policyProgramVO = policyProgramBean
                    .getPolicyProgramVO();

            coverageType = policyProgramVO.getCoverageTypeCd();

            //Always display Self Insured Retention(SIR) indicator for "Excess Expense", 
            //Display "N/A" for "Pro Rata Expense" option.
            sirIn = buyBackPolicyVO.getSirIn();
            // Only coverage type "E" (any case) shows a real Yes/No. Any other type shows "N/A". A
            // null coverage type from the program row throws here.
            if (coverageType.equalsIgnoreCase("E")) {
                // A null or empty indicator shows as "No". Only "Y" (any case) becomes "Yes", and
                // any other stored value also becomes "No".
                if (sirIn == null || sirIn.equals("")) {
                    sirIn = "No";

                }//end of nif
                else if (sirIn.equalsIgnoreCase("Y")) {
                    sirIn = "Yes";

                }//end of nif
                else {
                    sirIn = "No";

                }//end of else

            }//end of nif                     
            else {
                sirIn = "N/A";

            }//end of else

            //Display the Deductible/Retention above SIR or Excess policy program 
            // and coverage type
            dedRetAboveSirIn = buyBackPolicyVO
                    .getDedRetAboveSirIn();

            // This uses the same rule as the SIR indicator: a Yes/No only for coverage type "E",
            // "N/A" otherwise, with null, empty or anything but "Y" shown as "No".
            if (coverageType.equalsIgnoreCase("E")) {
                if ((dedRetAboveSirIn == null)
                        || (dedRetAboveSirIn.equals(""))) {
                    dedRetAboveSirIn = "No";

                }//end of nif  
                else if (dedRetAboveSirIn.equalsIgnoreCase("Y")) {
                    dedRetAboveSirIn = "Yes";

                }//end of nif
                else {
                    dedRetAboveSirIn = "No";

                }//end of else                                

            }//end of nif
            else {
                dedRetAboveSirIn = "N/A";

            }//end of nif                 

        }//end of nif
        else {
            sirIn = "No";
            dedRetAboveSirIn = "No";

        }//end of else

        // The id and display date are set on every row, whether or not a program row was found.
        buyBackPolicyId = buyBackPolicyVO.getBuyBackPolicyId();

        dispBuyBackPolicyDt = DateRoutine.getDisplayDate(buyBackPolicyVO.getBuyBackPolicyDt());

    }//end of next() 

    // ================================================================================        

    /**
     * This method is responsible for populating the policy number and policy
     * effective date.
     * @param int: par_policyNo, policy number for which details are required
     *             Date: par_policyEffectiveDate, policy effective date for which
     *             details are required
     */
    public void populate(int par_policyNo, Date par_policyEffectiveDate)
            throws Exception {
        setPolicyNo(par_policyNo);

        // A null effective date throws here before any query runs.
        setPolicyEfctvDt(par_policyEffectiveDate.toString());

        // Only sets up the result set. The rows are then read through hasMoreElements() and
        // next().
        buyBackPolicyBean.findBoughtBackHistory(par_policyNo,
                par_policyEffectiveDate);

    }//end of populate()
    
    /**
     * This method is responsible for populating the Buy Back Policy Details modal when:
     * 1. Bought Back existing policies 
     * 2. Bought back history from Buy Back Policy (Top screen)
     * 
     * @param int: par_policyNo, policy number for which details are required
     *             Date: par_policyEffectiveDate, policy effective date for which
     *             details are required
     */
    public void populateBoughtBackPolicyDetail(int par_policyNo,
            Date par_policyEffectiveDate) throws Exception {
                
        //Setting the policy filter
        policyFilter.setPolicyNo(par_policyNo);
        policyFilter.setPolicyEfctvDt(par_policyEffectiveDate);

        //Checking if there exists any row for the specified filter
        if (policyJoinBean.getMaxRowCount(policyFilter) > 0) { //Active policy exist
            // These fields are cleared first because the bean is reused between calls. Without
            // this, a missing contract or layer row would leave the values from an earlier policy
            // on screen.
            contractExpDt = null;
            dedRetAboveSirAm = "";
            dedRetAboveSirCoverageTypeCd = "";
            isActivePolicy = true;

            //Searching the specified policy
            policyJoinBean.searchPolicy(policyFilter);
            policyJoinBean.next();
            policyVO = policyJoinBean.getPolicyVO();

            contractNo = policyVO.getContractNo();

            // A contract number of 0 means there is no contract. The effective date is cleared so
            // that no contract lookup or display uses a stale date.
            if (contractNo == 0) {
                contractEfctvDt = null;

            }//end of nif
            else {
                contractEfctvDt = policyVO.getContractEfctvDt();

            }//end of else

            int polNo = policyVO.getPolicyNo();
            Date polEffDt = policyVO.getPolicyEfctvDt();

            setPolicyNo(polNo);
            setPolicyEfctvDt(polEffDt.toString());
            setPolicyXpirtnDt(policyVO.getPolicyXpirtnDt()
                    .toString());
            
            lobCd = policyVO.getLobCd();
            insuredRetntnAm = policyVO.getInsuredRetntnAm();
            insuredName = policyVO.getInsuredName();

            // Without an active program row the values come from an empty program VO, so nothing
            // is carried over from an earlier lookup.
            if (policyProgramBean.findActiveRow(par_policyNo,
                    par_policyEffectiveDate)) {
                policyProgramVO = policyProgramBean
                        .getPolicyProgramVO();

            }//end of nif
            else {
                policyProgramVO = new PolicyProgramVO();

            }//end of else

            coverageType = policyProgramVO.getCoverageTypeCd();
            // This description is overwritten by the layer lookup further down, in both of its
            // branches. The getter therefore only ever returns the layer's description or "", or
            // "N/A".
            CoverageTypeDesc = this.coverageTypeCache
                    .getCoverageTypeDesc(coverageType);

            lossPymtPlanCd = paymentPlanCache
                    .getPaymentPlanDesc(Short
                            .toString(policyProgramVO
                                    .getLossPymtPlanCd()));

            expenseTypeCd = policyProgramVO.getExpenseTypeCd();

            expenseType = expenseTypeCache
                    .getExpenseTypeDesc(String.valueOf(expenseTypeCd));

            // A percentage is shown only for expense type code 3. The cast to long drops the
            // fraction, so for example 12.75 displays as "12".
            if (expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA) {
                excessExpPerctProRata = Long
                        .toString((long) policyProgramVO
                                .getExcessExpensePc());

            }//end of nif
            else {
                excessExpPerctProRata = "";

            }//end of else

            captiveIn = policyProgramVO.getCaptiveIn();

            // The contract lookup is skipped entirely when there is no contract, so contractExpDt
            // stays null and its getter returns "".
            if ((contractNo != 0)
                    && contractBean.findActiveRow(contractNo,
                            contractEfctvDt)) {
                contractVO = contractBean.getContractVO();

                contractExpDt = contractVO.getCntrctXpirtnDt();

            }//end of nif
            
            //Deductible/Retention above SIR
            if (dedRetAboveSIRBean.findActiveRow(polNo, polEffDt, LAYER_SQN)) { //Retrive deductible/retention
                dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();                     

                dedRetAboveSirAm = Double.toString(dedRetAboveSIRVO.getLayerAmt());
                
                // A zero layer amount shows as blank instead of a formatted zero. Non-zero amounts
                // go through the number formatter from their Double.toString form.
                if (dedRetAboveSIRVO.getLayerAmt() == 0) {
                    dedRetAboveSirAm = "";

                }//end of nif  
                else {
                    dedRetAboveSirAm = UtilityFunctions.getFormatedNumber(
                            dedRetAboveSirAm, false);

                }//end of else                     
                    
                dedRetAboveSirCoverageTypeCd = dedRetAboveSIRVO.getCoverageType();
                
                // A null or empty layer coverage type gives a blank description instead of a cache
                // lookup.
                if ((dedRetAboveSirCoverageTypeCd == null)
                        || (dedRetAboveSirCoverageTypeCd.equals(""))) {
                    CoverageTypeDesc = "";

                }//end of nif 
                else {
                    CoverageTypeDesc = coverageTypeCache
                    .getCoverageTypeDesc(dedRetAboveSirCoverageTypeCd);

                }//end of else
                
                isDeductibleSirIn = "Yes";

            }//end of nif 
            else { //does not exists
                isDeductibleSirIn = "No";
                // When no layer exists, excess coverage ("E") shows blanks, and every other
                // coverage type shows "N/A" for both the amount and the description.
                if ("E".equalsIgnoreCase(coverageType)) { // for excess
                    dedRetAboveSirAm = "";
                    CoverageTypeDesc = "";

                }//end of nif  
                else { //for Pro Rata
                    dedRetAboveSirAm = "N/A";
                    CoverageTypeDesc = "N/A";

                }//end of else

            }//end of else

        }//end of if 
        else { //no active policy found
            //set active policy to false
            isActivePolicy = false;

        }//end of else                                      

    }//end of populateBoughtBackPolicyDetail()

    /**
     * This method is responsible for populating the policy number and policy
     * effective date, only if there exists delete history.
     * 
     * @param int: par_policyNo, policy number for which details are required
     *             Date: par_policyEffectiveDate, policy effective date for which
     *             details are required
     */
    public void populateDeleteHistory(int par_policyNo,
            Date par_policyEffectiveDate) throws Exception {
        buyBackPolicyBean
                .findBoughtBackDeletePolicyHistory(par_policyNo,
                        par_policyEffectiveDate);

    }//end of populateDeleteHistory()

    /**
     * This method is responsible for populating the policy number and policy
     * effective date.
     * 
     * @param int: par_policyNo, policy number for which details are required
     *             Date: par_policyEffectiveDate, policy effective date for which
     *             details are required
     */
    public void populateAllHistory(int par_policyNo,
            Date par_policyEffectiveDate) throws Exception {
        buyBackPolicyBean
                .findBoughtBackAllPolicyHistory(par_policyNo,
                        par_policyEffectiveDate);

    }//end of populateAllHistory()

    public void setContractExpDt(Date par_contractExpDate) {
        contractExpDt = par_contractExpDate;

    }//end of setContarctExpDt()  

    /**
     * This method is responsible to set value of captiveIn
     * @param String : par_captiveIn, the captive indicator
     * @return none
     */
    public void setCaptiveIn(String par_captiveIn) {
        captiveIn = par_captiveIn;

    }//end of setCaptiveIn()

    /**
     * This method is responsible for setting the buy back policy id.
     * @param int : par_buyBackPolicyId, the buy back policy id
     * @return none
     */
    public void setBuyBackPolicyId(int par_buyBackPolicyId) {
        buyBackPolicyId = par_buyBackPolicyId;

    }//end of setBuyBackPolicyId()   

    /**
     * This method is responsible for setting the contract effective date.
     * @param Date : par_contractEfctvDt, the contract effective date
     * @return none
     */
    public void setContractEfctvDt(Date par_contractEfctvDt) {
        contractEfctvDt = par_contractEfctvDt;

    }//end of setContractEfctvDt()

    /**
     * This method is responsible for setting the contract number.
     * @param int : par_contractNo, the contract number
     * @return none
     */
    public void setContractNo(int par_contractNo) {
        contractNo = par_contractNo;

    }//end of setContractNo()

    /**
     * This method is responsible for setting the coverage type.
     * @param String : par_coverageType, the coverage type
     * @return none
     */
    public void setCoverageType(String par_coverageType) {
        coverageType = par_coverageType;

    }//end of setCoverageType()

    /**
     * This method is responsible for setting the retention amount.
     * @param double : par_insuredRetntnAm, the retention amount
     * @return none
     */
    public void setInsuredRetntnAm(double par_insuredRetntnAm) {
        insuredRetntnAm = par_insuredRetntnAm;

    }//end of setInsuredRetntnAm()

    /**
     * This method is responsible for setting the line of business to which the
     * policy belong.
     * @param String : lob, a constant representing the line of business to which
     *                 the policy belongs.
     * @return none
     */
    public void setLob(String par_lob) {
        lobCd = par_lob;

    }//end of setLob()

    /**
     * This method is responsible for setting the payment plan.
     * @param String : par_lossPymtPlanCd, the payment plan
     * @return none
     */
    public void setLossPymtPlanCd(String par_lossPymtPlanCd) {
        lossPymtPlanCd = par_lossPymtPlanCd;

    }//end of setLossPymtPlanCd()
    
    

    /**
     * This method is responsible for setting the buy back policy date.
     * @param String : par_dispBuyBackPolicyDt, the buy back policy date for display
     * @return none
     */
    public void setDispBuyBackPolicyDt(String par_dispBuyBackPolicyDt) {
        dispBuyBackPolicyDt = par_dispBuyBackPolicyDt;

    }//end of setDispBuyBackPolicyDt()

    /**
     * This method is responsible for setting Self Insured Retention (SIR)
     * @param String: par_sirIn, 'YES' or 'NO'
     *               
     * @return none
     */
    public void setSIRIn(String par_sirIn) {
        sirIn = par_sirIn;

    }//end of setSIRIn()

    /**
     * This method is responsible for setting Deductible, Retention OR
     * Excess Policy Program Layer
     * @param String: par_deductibleSirIn,  'YES' or 'NO'
     *               
     * @return none
     */
    public void setDeductibleSirIn(String par_deductibleSirIn) {
        isDeductibleSirIn = par_deductibleSirIn;

    }//end of setDeductibleSirIn()    

    /**
     * This method is responsible for setting Retention Above SIR OR
     * Excess Policy Program Layer
     * @param String: par_dedRetAboveSirIn,  'YES' or 'NO'
     *               
     * @return none
     */
    public void setDedRetAboveSirIn(String par_dedRetAboveSirIn) {
        dedRetAboveSirIn = par_dedRetAboveSirIn;

    }//end of setDedRetAboveSirIn()        

    public void setDedAboveSirCoverageTypeCd(String par_dedAboveSirCoverageTypeCd) {
        this.dedAboveSirCoverageTypeCd = par_dedAboveSirCoverageTypeCd;
    }

    /**
     * This method is responsible for setting Retention/Excess Layer amount
     * @param String: par_dedAboveSirAm,  'amount'
     *               
     * @return none
     */
    public void setDedRetAboveSirAm(String par_dedAboveSirAm) {
        dedRetAboveSirAm = par_dedAboveSirAm;

    }//end of setDedRetAboveSirAm()

    /**
     * This method is responsible for setting the expense type.
     * @param String : par_expensetype, the expense type
     * @return none
     */
    public void setExpenseType(String par_expensetype) {
        expenseType = par_expensetype;

    }//end of setExpenseType()

    public void setExcessExpensePC(String par_excessExpensePC) {
        this.excessExpPerctProRata = par_excessExpensePC;
    }

    /**
     * This method is responsible for setting the insured name.
     * @param String : insuredName, a String representing the insured name
     * @return none
     */
    public void setInsuredName(String par_insuredName) {
        insuredName = par_insuredName;

    }//end of setInsuredName()  

    /**
     * This method is responsible for setting the expense type.
     * @param short : par_ExpenseTypeCd,a constant representing the expense type.
     * @return none
     */
    public void setExpenseTypeCd(short par_ExpenseTypeCd) {
        this.expenseTypeCd = par_ExpenseTypeCd;
    }

}//end of BuyBackHistUiBean
