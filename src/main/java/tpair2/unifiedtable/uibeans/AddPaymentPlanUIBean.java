/*
 * Holds one row at a time of payment-plan data for a screen, taking its values from
 * comma-separated strings and adding readable descriptions looked up in cache objects. The
 * constructor builds the join bean, the caches and the policy client bean from one connection. The
 * thirteen-argument populateAddPaymentPlanScreen splits each string into parallel arrays and
 * resets the cursor i. The caller then loops on hasMoreElements and next, where each next copies
 * position i into the fields, looks up descriptions, counts TPA records for the policy and
 * advances i. The nine-argument overload only forwards its strings to the join bean and touches
 * neither the arrays nor the cursor.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import tpair1.common.DateRoutine;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;

import tpair2.cmpcls.grp21.AssignPaymentPlanJoinBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

/**
 * Bean used to store the values returned from the
 * cache classes.
 *
 */
public class AddPaymentPlanUIBean {
    private int policyNo;
    private Date policyEfctvDt;
    private String coverageTypeCd;
    private String coverageTypeDesc;
    private short paymentPlanCd;
    private String paymentPlanDesc;
    private String prePaidInstallProg;
    private String prePaidInstallProgDesc;
    private String reimType;
    private String reimTypeDesc;
    /**
     * Set only through its setter; next never changes it, so it keeps whatever the caller stored
     * across rows.
     */
    private List errorMessages;
    private short layerSqn;
    private String layerRuleType;
    private String layerRuleSubType;
    private String assignedTo;
    private short tpaId;
    private String clientId;
    /**
     * Like errorMessages, this map is filled only by the caller through the setter.
     */
    private HashMap errorMsgMap;
    private List multiplePTRPolicy;
    /**
     * Recomputed on every next call from the TPA count of the current policy, so it always
     * describes the row last loaded.
     */
    private boolean multiplePTRExistFlag;
    
    
    /**
     * Receives the selected-policy query from the nine-argument populate method; it is created
     * here with the constructor's connection.
     */
    private AssignPaymentPlanJoinBean assignPaymentPlanJoinBean;
    private PolicyLayerRuleVO policyLayerRuleVO;
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
    private PolicyClientBean policyClientBean;
    
    private CoverageTypeCache coverageTypeCache;
    private ReimbursementCodeCache reimbursementCodeCache;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;
    /**
     * Parallel arrays, one per input string: element k of each array belongs to row k, so every
     * string must list its values in the same row order.
     */
    String[] policyNoArray;
    String[] policyEffDtArray;
    String[] coverageTypeArray;
    String[] paymentPlanCdArray;
    String[] prepaidInstallCdArray;
    String[] reimbrsmntTypeCdArray;
    String[] layerRuleTypeArray;
    String[] layerRuleSubTypeArray;
    String[] layerSqnArray;
    String[] tpaIdArray;
    String[] clientIdArray;
    String[] valuationEfctvDtArray;
    String[] assignedToArray;
    /**
     * Cursor holding the index of the next row that next will load; the thirteen-argument populate
     * method resets it to 0.
     */
    int i;
    
    /**
     * The caches are obtained through getInstance with the same connection, and policyClientBean
     * is given that connection so that findTpaCount in next can run its query.
     */
    public AddPaymentPlanUIBean(Connection conn) throws Exception{
        assignPaymentPlanJoinBean = new AssignPaymentPlanJoinBean(conn);
        coverageTypeCache = CoverageTypeCache.getInstance(conn);
        paymentPlanCache = PaymentPlanCache.getInstance(conn);
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
        reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
        policyClientBean = new PolicyClientBean();
        policyClientBean.setConnection(conn);
    }
    
    /**
     * Only the length of policyNoArray is checked, so every other array needs at least as many
     * entries or next fails with ArrayIndexOutOfBoundsException; the arrays are null until the
     * thirteen-argument populate method runs, so calling this first throws NullPointerException.
     */
    public boolean hasMoreElements() throws SQLException{
        if(i < policyNoArray.length){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Method for retrieving the payment plan 
     * details by selected policies.
    */
    public void populateAddPaymentPlanScreen(String par_PolicyNoString,String par_PolicyEffDtString,
                     String par_layerRuleTypeString, String par_layerRuleSubTypeString, String par_layerSqnString,
                     String par_tpaIdString, String par_clientIdString,String par_valuationEfctvDtString,
                     String par_reimbrsmntTypeCdString)
                                                                   throws SQLException{
        // The strings are passed through unchanged and the result stays inside the join bean; the
        // arrays and the cursor of this bean are not affected.
        assignPaymentPlanJoinBean.findSelectedPolicies(par_PolicyNoString,par_PolicyEffDtString,
                     par_layerRuleTypeString, par_layerRuleSubTypeString, par_layerSqnString,
                     par_tpaIdString, par_clientIdString,par_valuationEfctvDtString,
                     par_reimbrsmntTypeCdString);
    }
    
    /**
     * method to populate the array object from the current values 
     * inside iterating
     */
    public void populateAddPaymentPlanScreen(String policyNoString, String policyEffDtString, String coverageTypeString,
            String paymentPlanCdString,String prepaidInstallCdString, String reimbrsmntTypeCdString, String layerRuleTypeString,
            String layerRuleSubTypeString, String layerSqnString, String tpaIdString, String clientIdString,
            String valuationEfctvDtString, String assignedToString)
            throws SQLException{
        
        // String.split drops trailing empty strings, so "101,102," yields two elements, and
        // "101,102" also yields ["101","102"], giving two next calls before hasMoreElements
        // returns false.
        policyNoArray = policyNoString.split(",");
        policyEffDtArray = policyEffDtString.split(",");
        coverageTypeArray = coverageTypeString.split(",");
        paymentPlanCdArray = paymentPlanCdString.split(",");
        prepaidInstallCdArray = prepaidInstallCdString.split(",");
        reimbrsmntTypeCdArray = reimbrsmntTypeCdString.split(",");
        layerRuleTypeArray = layerRuleTypeString.split(",");
        layerRuleSubTypeArray = layerRuleSubTypeString.split(",");
        layerSqnArray = layerSqnString.split(",");
        tpaIdArray = tpaIdString.split(",");
        clientIdArray = clientIdString.split(",");
        valuationEfctvDtArray = valuationEfctvDtString.split(",");
        assignedToArray = assignedToString.split(",");
        
        // Resetting the cursor lets a second populate call start again at the first row instead of
        // continuing from the old position.
        i=0;
    }
    
    /**
     * Loads the values at the current position into this bean and moves to the next one.
     */
     public void next() throws Exception
     {
         int ptrcount = 0;
         // Integer.parseInt throws NumberFormatException for any non-numeric entry, including the
         // text "null", so policy numbers must always be present.
         setPolicyNo(Integer.parseInt(policyNoArray[i]));
         // Must be set before findTpaCount runs further down, since that query reads policyNo and
         // policyEfctvDt from these fields.
         setPolicyEfctvDt(DateRoutine.getSqlDate(policyEffDtArray[i]));
         
         setCoverageTypeCd(coverageTypeArray[i]);
         // A code sent as the text "null" gets an empty description, while coverageTypeCd, set
         // just above, keeps the text "null" itself.
         if(coverageTypeArray[i] != null)
         {
             if(!coverageTypeArray[i].equals("null")){
                 setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(coverageTypeArray[i]));
             }
             else
             {
                setCoverageTypeDesc("");
             }
         }
         else
         {
            setCoverageTypeDesc("");
         }
         // A "null" text or a plan code of 0 both leave the description blank. On the "null" path
         // the plan code is reset to 0.
         if(paymentPlanCdArray[i] != null &&(!paymentPlanCdArray[i].equals("null"))){
             setPaymentPlanCd(Short.parseShort(paymentPlanCdArray[i]));
             if(Short.parseShort(paymentPlanCdArray[i]) != 0)
            {
                setPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(paymentPlanCdArray[i]));
            }
            else
            {
                setPaymentPlanDesc("");
            }
        }
        else
        {
          setPaymentPlanCd((short) 0);
          setPaymentPlanDesc("");
        }
        // Same pattern as coverage type: the raw code is stored first, and the text "null" leads
        // to an empty description instead of a cache lookup.
        setPrePaidInstallProg(prepaidInstallCdArray[i]);
        if(prepaidInstallCdArray[i] != null)
        {
            if(!prepaidInstallCdArray[i].equals("null")){
                setPrePaidInstallProgDesc(prepaidInstallProgCache.getPrepaidInstPrgDesc(prepaidInstallCdArray[i]));
            }
            else
            {
                setPrePaidInstallProgDesc("");
            }
        }
        else
        {
            setPrePaidInstallProgDesc("");
        }
        
         // There is no check for the text "null" here, so whatever string the array holds is
         // passed to the reimbursement cache lookup as given.
         setReimType(reimbrsmntTypeCdArray[i]);
         if(reimbrsmntTypeCdArray[i] !=null ){
         setReimTypeDesc(reimbursementCodeCache.getReimbursementCodeDesc(reimbrsmntTypeCdArray[i]));
        }
        else
        {
            setReimTypeDesc("");
        }

        setLayerRuleType(layerRuleTypeArray[i]);

        setLayerRuleSubType(layerRuleSubTypeArray[i]);

        // Both values are parsed as short, so a non-numeric entry or one outside -32768 to 32767
        // throws NumberFormatException and the row is not finished.
        setLayerSqn(Short.parseShort(layerSqnArray[i]));

        setTpaId(Short.parseShort(tpaIdArray[i]));

        // Client id and assigned-to are copied as raw text with no lookup or parsing, so the text
        // "null" is stored as it is.
        setClientId(clientIdArray[i]);
        
        setAssignedTo(assignedToArray[i]);
        
        // The count is queried for the policy number and effective date set earlier in this call,
        // so these setters must run before this line.
        ptrcount = policyClientBean.findTpaCount(policyNo,policyEfctvDt);
        // A count of 2 or more sets the flag; a count of 0 or 1 clears it.
        if(ptrcount > 1)
        {
            setMultiplePTRExistFlag(true);
        }
        else
        {
            setMultiplePTRExistFlag(false);
        }          
        // The cursor moves only after every field is loaded; if any step above throws, i stays the
        // same and the next call retries the same row.
        i++;
        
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
    public String getCoverageTypeCd() {
        return coverageTypeCd;
    }
    public void setCoverageTypeCd(String coverageTypeCd) {
        this.coverageTypeCd = coverageTypeCd;
    }
    public String getCoverageTypeDesc() {
        return coverageTypeDesc;
    }
    public void setCoverageTypeDesc(String coverageTypeDesc) {
        this.coverageTypeDesc = coverageTypeDesc;
    }
    public short getPaymentPlanCd() {
        return paymentPlanCd;
    }
    public void setPaymentPlanCd(short paymentPlanCd) {
        this.paymentPlanCd = paymentPlanCd;
    }
    public String getPaymentPlanDesc() {
        return paymentPlanDesc;
    }
    public void setPaymentPlanDesc(String paymentPlanDesc) {
        this.paymentPlanDesc = paymentPlanDesc;
    }
    public String getPrePaidInstallProg() {
        return prePaidInstallProg;
    }
    public void setPrePaidInstallProg(String prePaidInstallProg) {
        this.prePaidInstallProg = prePaidInstallProg;
    }
    public String getPrePaidInstallProgDesc() {
        return prePaidInstallProgDesc;
    }
    public void setPrePaidInstallProgDesc(String prePaidInstallProgDesc) {
        this.prePaidInstallProgDesc = prePaidInstallProgDesc;
    }
    public String getReimType() {
        return reimType;
    }
    public void setReimType(String reimType) {
        this.reimType = reimType;
    }
    public String getReimTypeDesc() {
        return reimTypeDesc;
    }
    public void setReimTypeDesc(String reimTypeDesc) {
        this.reimTypeDesc = reimTypeDesc;
    }
    public List getErrorMessages() {
        return errorMessages;
    }
    public void setErrorMessages(List errorMessages) {
        this.errorMessages = errorMessages;
    }
    public short getLayerSqn() {
        return layerSqn;
    }
    public void setLayerSqn(short layerSqn) {
        this.layerSqn = layerSqn;
    }
    public String getLayerRuleType() {
        return layerRuleType;
    }
    public void setLayerRuleType(String layerRuleType) {
        this.layerRuleType = layerRuleType;
    }
    public String getLayerRuleSubType() {
        return layerRuleSubType;
    }
    public void setLayerRuleSubType(String layerRuleSubType) {
        this.layerRuleSubType = layerRuleSubType;
    }
    public String getAssignedTo() {
        return assignedTo;
    }
    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }
    public String getClientId() {
        return clientId;
    }
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    public short getTpaId() {
        return tpaId;
    }
    public void setTpaId(short tpaId) {
        this.tpaId = tpaId;
    }
    public HashMap getErrorMsgMap() {
        return errorMsgMap;
    }
    public void setErrorMsgMap(HashMap errorMsgMap) {
        this.errorMsgMap = errorMsgMap;
    }
    public List getMultiplePTRPolicy() {
        return multiplePTRPolicy;
    }
    public void setMultiplePTRPolicy(List multiplePTRPolicy) {
        this.multiplePTRPolicy = multiplePTRPolicy;
    }
	public boolean isMultiplePTRExistFlag() {
		return multiplePTRExistFlag;
	}
	public void setMultiplePTRExistFlag(boolean multiplePTRExistFlag) {
		this.multiplePTRExistFlag = multiplePTRExistFlag;
	}
}
