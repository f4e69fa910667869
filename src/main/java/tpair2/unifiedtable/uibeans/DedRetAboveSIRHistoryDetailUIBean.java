/*
 * Lists the history rows of one deductible/retention-above-SIR layer for a policy. Each row's
 * codes are turned into display strings, and its audit fields are stored through the
 * UniTblHistUiBean setters. The constructor loads the coverage, expense and payment plan code
 * tables once and gets the prepaid plan and change reason caches. Callers call setLayerSqn and
 * then populateDedRetHistory, and then loop over hasMoreElements() and next(). hasMoreElements()
 * calls the row bean's next(), while next() here only reads the bean's current VO, so each
 * hasMoreElements call must be followed by one next call.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.ChangeReasonCache;
import tpair1.common.cache.PrepaidInstallProgCache;

import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;

public class DedRetAboveSIRHistoryDetailUIBean extends UniTblHistUiBean{

    private  DedRetAboveSIRVO dedRetAboveSIRVO;
    private DedRetAboveSIRPK dedRetAboveSIRPK;
    private DedRetAboveSIRBean dedRetAboveSIRBean ;


    protected Connection dbConnection;

    private int layer_sqn;

    private String dispCaptiveIndicator;
    
    private String dispCoverageType;
    
    private String dispPaymentPlan;
    
    private String dispExpenseType;
    
    private String dispExcessExpensePC;
    
    private String dispLayerAmount;
    
    private String dispPrepaidInstmntPlan;
    
    private  String dispChangeReason;
    
    private InternalCodes internalCodesCovgType = new InternalCodes();
    private InternalCodes internalCodesExpType = new InternalCodes();
    private InternalCodes internalCodesLossPymt = new InternalCodes();
    private PrepaidInstallProgCache prepaidInstallProgCache;
    private ChangeReasonCache changeReasonCache;


    //Empty constructor
    public DedRetAboveSIRHistoryDetailUIBean(){
        
    }
    
    //This constructor should be used always.
    public DedRetAboveSIRHistoryDetailUIBean(Connection theCon) throws Exception {
        // The superclass receives the same connection that is used below for the row bean and the
        // code tables.
        super(theCon);
        dbConnection = theCon;
        dedRetAboveSIRBean = new DedRetAboveSIRBean();
        dedRetAboveSIRBean.setConnection(dbConnection);
        
        internalCodesCovgType.setConnection(dbConnection);
        // Each InternalCodes object loads one code table here, and the getCodeDesc calls in next()
        // rely on that table.
        internalCodesCovgType.getCoverageTypeCodes();

        internalCodesExpType.setConnection(dbConnection);
        internalCodesExpType.getExpenseTypeCodes();
        
        internalCodesLossPymt.setConnection(dbConnection);
        internalCodesLossPymt.getPymtPlanCodes();
        
        changeReasonCache  = ChangeReasonCache.getInstance(dbConnection);
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(dbConnection);

    }

    public void setLayerSqn(int layer_sqn){

        this.layer_sqn = layer_sqn;
    }

   
    public String getCaptiveInd(){

        return dispCaptiveIndicator;
    } 
    public String getCoverageType(){

        return dispCoverageType;
    }    
    public String getPaymentPlan(){

        return dispPaymentPlan;
    }
    public String getExpenseType(){

        return dispExpenseType;
    }
    public String getExcessExpensePC(){

        return dispExcessExpensePC;
    }
    public String getLayerAmt(){
        
        return dispLayerAmount;
    }
    public String getPrepaidInstallPlan(){

        return dispPrepaidInstmntPlan;
    }
    public String getChangeRsnCd(){

        return dispChangeReason;
    }
    
    public void populateDedRetHistory(int aPolicyNo, Date aPolicyEffectiveDate) throws SQLException {        
        setPolicyNo(aPolicyNo);        
        // The superclass stores the effective date as a string, while the row query below is given
        // the Date itself.
        setPolicyEfctvDt(aPolicyEffectiveDate.toString());
        // Uses the layer_sqn that is already set, which is 0 if setLayerSqn was never called.
        dedRetAboveSIRBean.findHistory(aPolicyNo, aPolicyEffectiveDate, layer_sqn);        
    }
            
    @Override
    public boolean hasMoreElements() throws Exception{
        
        if (dedRetAboveSIRBean.next())
            return true;
        else
            return false;            
    }
    
    @Override
    public void next() throws SQLException, Exception{
        
        // Reads the row the bean is on now; this method does not move the bean to another row.
        dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
        dedRetAboveSIRPK = dedRetAboveSIRVO.getDedRetAboveSIRPK();
        setAuditTrailId(dedRetAboveSIRVO.getAuditTrailId());
        setSystemSrcCd(dedRetAboveSIRPK.getPolSystemSrcCd());
        setActiveSystemIn(dedRetAboveSIRVO.getActiveSystemIn());
        setExpirationRsnCd(dedRetAboveSIRVO.getExpirationRsnCd());
        setTxnXpiryDt(dedRetAboveSIRVO.getTxnXpiryDt().toString());
        // Only the first ten characters of the timestamp's string form are kept as the entry date.
        setTxnEntryDt(dedRetAboveSIRPK.getTrxnTS().toString().substring(0, 10));
        // Any value other than Y or y shows as "No"; a null value throws NullPointerException.
        if(dedRetAboveSIRVO.getCaptiveInd().equalsIgnoreCase("Y"))
           dispCaptiveIndicator = "Yes";
        else
           dispCaptiveIndicator = "No";
        
        dispCoverageType = internalCodesCovgType.getCodeDesc(dedRetAboveSIRVO.getCoverageType());
        dispPaymentPlan = internalCodesLossPymt.getCodeDesc(dedRetAboveSIRVO.getPaymentPlan());
        dispExpenseType = internalCodesExpType.getCodeDesc(dedRetAboveSIRVO.getExpenseType());
        // The cast to long drops any fraction before formatting, so 1234.99 becomes "1234".
        dispLayerAmount = UtilityFunctions.getFormatedNumber((long) dedRetAboveSIRVO.getLayerAmt() + "",false);
        
        //Excess expense percentage is only shown for expense type 3
        if(dedRetAboveSIRVO.getExpenseType()==TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA) {
            dispExcessExpensePC =  dedRetAboveSIRVO.getExcessExpensePC()+"";
        }
        else {
            dispExcessExpensePC =  "";
        }

        dispPrepaidInstmntPlan = prepaidInstallProgCache.getPrepaidInstPrgDesc(dedRetAboveSIRVO.getPrepaidInstallPlan());
        // The code is trimmed before the lookup, so a code with padding spaces still matches its
        // description.
        dispChangeReason = changeReasonCache.getChangeReasonDesc(dedRetAboveSIRVO.getChangeRsnCd().trim()); 

    }
}
