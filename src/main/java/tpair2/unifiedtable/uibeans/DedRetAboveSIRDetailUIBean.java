/*
 * Holds one layer of deductible/retention-above-SIR data for a policy, either the policy-level row
 * or a single state's row, and turns its codes into display text. The Connection constructor hands
 * one connection to both row beans and to the code caches; the no-argument constructor leaves them
 * all null. Callers set the layer with setLayerSqn, then call populatePolicyDedRetDetails or
 * populateStateDedRetDetails, which copy the active row's values into the code fields. The display
 * getters then look those codes up in the caches on every call.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.UtilityFunctions;
import tpair1.common.cache.ChangeReasonCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRStatePK;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;

public class DedRetAboveSIRDetailUIBean{

    
    private  DedRetAboveSIRVO dedRetAboveSIRVO;
    private DedRetAboveSIRPK dedRetAboveSIRPK;
    private DedRetAboveSIRBean dedRetAboveSIRBean ;
    
    private  DedRetAboveSIRStateVO dedRetAboveSIRStateVO;
    private DedRetAboveSIRStatePK dedRetAboveSIRStatePK;
    private DedRetAboveSIRStateBean dedRetAboveSIRStateBean ;
    
    protected Connection dbConnection;
    
    private int policy_no;
    private Date policy_efctv_dt;

    /**
     * Part of the row key in both populate methods; stays 0 unless setLayerSqn is called first.
     */
    private int layer_sqn;

    //Multiple states, comma separated
    private String state_ids;
    /**
     * Set by setStateid and populateStateDedRetDetails, and also overwritten by getStateNames
     * while it parses state_ids.
     */
    private short state_id;    
    private String state_names;  

    private String captive_in;       
    private String dispCaptiveIndicator;
    
    private String coverage_type_cd;         
    private String dispCoverageType;
    
    private String loss_pymt_plan_cd;   
    private String dispPaymentPlan;
    
    private String expense_type_cd;          
    private String dispExpenseType;
    
    private int excess_expense_pc;   
    
    private double layer_am;            
    private String dispLayerAmount;
    
    private String prepaid_instmnt_cd;       
    private String dispPrepaidInstmntPlan;
    
    private String change_rsn_cd;            
    private  String dispChangeReason;

    private CoverageTypeCache coverageTypeCache;
    private ChangeReasonCache changeReasonCache;
    private ExpenseTypeCache expenseTypeCache;
    private StateCache stateCache;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;

    public DedRetAboveSIRDetailUIBean(){

    }
     
    /*This function should be used when creating a new instance of this uibean*/
    public DedRetAboveSIRDetailUIBean(Connection theConn) throws Exception{

        // The same connection is given to both row beans and to five of the six caches, so every
        // lookup in this bean uses one connection.
        dbConnection = theConn;
        dedRetAboveSIRBean = new DedRetAboveSIRBean();
        dedRetAboveSIRBean.setConnection(dbConnection);

        dedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
        dedRetAboveSIRStateBean.setConnection(dbConnection);

        stateCache = StateCache.getInstance();
        coverageTypeCache = CoverageTypeCache.getInstance(dbConnection);
        expenseTypeCache = ExpenseTypeCache.getInstance(dbConnection);
        changeReasonCache = ChangeReasonCache.getInstance(dbConnection);
        paymentPlanCache = PaymentPlanCache.getInstance(dbConnection);
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(dbConnection);

    }

  
    public void setPolicyNo(int policy_no){
        
        this.policy_no = policy_no;
    }
    public int getPolicyNo(){
        
        return policy_no;
    }
    
    public void setPolicyEfctvDt (Date policy_efctv_dt){
       
        this.policy_efctv_dt = policy_efctv_dt;
    }
    public Date getPolicyEfctvDt(){
        return policy_efctv_dt;
    }
   
    public void  setStateIds(String state_ids){

        this.state_ids = state_ids;
    }
    public String getStateIds(){

        return state_ids;
    }
    
    //Builds "abbrev/paddedId" entries, comma separated, for each id in state_ids
    public String getStateNames()throws Exception{
        
        // Rebuilt from state_ids on each call, so the result always matches the current list.
        state_names = "";
        int i = 0;
        int len = 0;
        
        if(this.state_ids != null) {            
            // The loop handles every id that is followed by a comma; the last id has no comma and
            // is appended after the loop.
            len = this.state_ids.indexOf(",");
            String sub_stateId = "";
            while(len >= 0) {
               sub_stateId = this.state_ids.substring(i,len);
               // Each id except the last is stored in state_id, so after the call getStateid
               // returns the second-to-last id of a multi-id list. Ids must be bare digits,
               // because a space makes the parse throw NumberFormatException.
               state_id = Short.parseShort(sub_stateId);            
               this.state_names = this.state_names+stateCache.getStateAbrev(this.state_id)+"/"+UtilityFunctions.padStateId(this.state_id)+",";
               i = len + 1;
               len = this.state_ids.indexOf(",", i);
            }
            // Example: "5,12" gives the entry for 5 with a trailing comma inside the loop, and
            // then the entry for 12 here with no trailing comma. A null list returns "", but an
            // empty string throws because parseInt("") fails.
            this.state_names = this.state_names+stateCache.getStateAbrev(Integer.parseInt(this.state_ids.substring(i)))+"/"+UtilityFunctions.padStateId(Integer.parseInt(this.state_ids.substring(i)));
        }
        
        return state_names;        
    }

    public short getStateid(){

        return state_id;
    }
//    this method should be used for only individual states.
    public void setStateid(short state_id){

        this.state_id = state_id;
    }
    
    
    public void setLayerSqn(int layer_sqn){
        
        this.layer_sqn = layer_sqn;
    }
    
    public void setCaptiveInd(String captive_in){

        this.captive_in = captive_in;
    }
    public String getCaptiveInd(){

        return captive_in;
    }
    public String getCaptiveIndicator(){
            // Throws NullPointerException when captive_in is null. A value other than Y or N
            // leaves the earlier display text in place, which is null if none was ever set.
            if(captive_in.equalsIgnoreCase("Y"))
                dispCaptiveIndicator = "Yes";
            else if(captive_in.equalsIgnoreCase("N"))
                dispCaptiveIndicator = "No";
        
        return dispCaptiveIndicator;
    }

    public void setCoverageType(String coverage_type_cd){

        this.coverage_type_cd = coverage_type_cd;
    }
    public String getCoverageType(){

        return coverage_type_cd;
    }
     public String getCoverageTypeName(){
            // Looked up again on each call, so the result follows the latest setCoverageType or
            // populate call.
            dispCoverageType = coverageTypeCache.getCoverageTypeDesc(this.coverage_type_cd);
        
        return dispCoverageType;
    }

     public void setPaymentPlan(String loss_pymt_plan_cd){

        this.loss_pymt_plan_cd = loss_pymt_plan_cd;
    }
    public String getPaymentPlan(){

        return loss_pymt_plan_cd;
    }
    
    public String getPaymentPlanName(){
        dispPaymentPlan = paymentPlanCache.getPaymentPlanDesc(this.loss_pymt_plan_cd);  
        return dispPaymentPlan;
    }

    
     public void setExpenseType(String expense_type_cd){

        this.expense_type_cd = expense_type_cd;
    }
    public String getExpenseType(){

        return expense_type_cd;
    }
    public String getExpenseTypeName(){
        dispExpenseType = expenseTypeCache.getExpenseTypeDesc(this.expense_type_cd);
        return dispExpenseType;
    }


      public void setExcessExpensePC(int excess_expense_pc){

        this.excess_expense_pc = excess_expense_pc;
    }
    public int getExcessExpensePC(){

        return excess_expense_pc;
    }

    public void setLayerAmt(double layer_am){

        this.layer_am = layer_am;
    }
    public double getLayerAmt(){

        return layer_am;
    }

    public String getFormatedLayerAmt(){

        // The double is turned into its Java string form, for example 250000 becomes "250000.0",
        // before it is handed to the formatter.
        dispLayerAmount = UtilityFunctions.getFormatedNumber(this.layer_am+"",false);
        return dispLayerAmount;
    }


     public void setPrepaidInstallPlan(String prepaid_instmnt_cd){

        this.prepaid_instmnt_cd = prepaid_instmnt_cd;
    }
    public String getPrepaidInstallPlan(){

        return prepaid_instmnt_cd;
    }

     public String getPrepaidInstallPlanName(){
        dispPrepaidInstmntPlan = prepaidInstallProgCache.getPrepaidInstPrgDesc(this.prepaid_instmnt_cd);
        return dispPrepaidInstmntPlan;
    }

    public void setChangeRsnCd(String change_rsn_cd){

        this.change_rsn_cd = change_rsn_cd;
    }
    public String getChangeRsnCd(){

        return change_rsn_cd;
    }

    public String  getChangeReasonName(){
        dispChangeReason = changeReasonCache.getChangeReasonDesc(this.change_rsn_cd);
        return dispChangeReason;
    }

    //Loads the active policy level row for the current layer
    public boolean populatePolicyDedRetDetails(int aPolicyNo, Date aPolicyEfctvDt) throws Exception{
        boolean recordFound = true;
        setPolicyNo(aPolicyNo);
        setPolicyEfctvDt(aPolicyEfctvDt);
        // Uses the layer_sqn that is already set. When no active row is found, the code fields
        // keep their earlier values and false is returned.
        recordFound = dedRetAboveSIRBean.findActiveRow(aPolicyNo, aPolicyEfctvDt, layer_sqn);

        if(recordFound){

            dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
            this.captive_in  = dedRetAboveSIRVO.getCaptiveInd();
            this.coverage_type_cd = dedRetAboveSIRVO.getCoverageType();
            // Appending "" turns the VO value into its string form, so the cache lookups below
            // receive a String code; the expense type is converted the same way.
            this.loss_pymt_plan_cd = dedRetAboveSIRVO.getPaymentPlan()+"";
            this.expense_type_cd = dedRetAboveSIRVO.getExpenseType()+"";
            this.excess_expense_pc = dedRetAboveSIRVO.getExcessExpensePC();
            this.layer_am = dedRetAboveSIRVO.getLayerAmt();
            this.prepaid_instmnt_cd = dedRetAboveSIRVO.getPrepaidInstallPlan();
            
            this.change_rsn_cd = dedRetAboveSIRVO.getChangeRsnCd();
        }

        return recordFound;
    }

  //Loads the active row of the given state for the current layer
    public boolean populateStateDedRetDetails(int aPolicyNo, Date aPolicyEfctvDt, short aStateId) throws Exception{
        boolean recordFound = true;
        setPolicyNo(aPolicyNo);
        setPolicyEfctvDt(aPolicyEfctvDt);
        setStateid(aStateId);
        // The state row is keyed by the state id as well as the policy, date and layer. The state
        // id is stored even when no row is found.
        recordFound = dedRetAboveSIRStateBean.findActiveRow(aPolicyNo, aPolicyEfctvDt, aStateId, layer_sqn);

        if(recordFound){

            dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();

            this.captive_in  = dedRetAboveSIRStateVO.getCaptiveInd();
            this.coverage_type_cd = dedRetAboveSIRStateVO.getCoverageType();
            this.loss_pymt_plan_cd = dedRetAboveSIRStateVO.getPaymentPlan()+"";
            this.expense_type_cd = dedRetAboveSIRStateVO.getExpenseType()+"";
            this.excess_expense_pc = dedRetAboveSIRStateVO.getExcessExpensePC();
            this.layer_am = dedRetAboveSIRStateVO.getLayerAmt();
            this.prepaid_instmnt_cd = dedRetAboveSIRStateVO.getPrepaidInstallPlan();
            this.change_rsn_cd = dedRetAboveSIRStateVO.getChangeRsnCd();
        }

        return recordFound;
    }
  
    /**
     * These lists come straight from the caches and do not depend on any loaded row, but they need
     * the Connection constructor to have run.
     */
    public String[][] getExpenseTypeDetails() throws Exception{
        return expenseTypeCache.getExpenseTypeArray();
    }

    public String[][] getPaymentPlanDetails() throws Exception{
        return paymentPlanCache.getPaymentPlanArray();
    }

    public String[][] getChangeReasonCdDetails() {
        return changeReasonCache.getChangeReasonArray();
    }

    public String[][] getPrepaidInstallProgDetails() throws Exception{
        return prepaidInstallProgCache.getPrepaidInstPrgCdArray();
    }
}
