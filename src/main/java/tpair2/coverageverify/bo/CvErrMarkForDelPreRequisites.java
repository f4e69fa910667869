package tpair2.coverageverify.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.InputStatHistJoinBean;
import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.entityvo.grp9.DateConstantPK;
import tpair1.entityvo.grp9.DateConstantVO;

/**
 * This class is used for checking the Status Code of the TPA.
 It checks whether the Input is not in Processed Status, Not yet been applied into the system.
 If it is in any of the following status :
    BKUP - Offline.
    PRCS - Process Status.
    NATY - Processed and not able to take input
    DOWN - Nexus DB System under Maintenance
    RECV-Receiving in Process
    RJCT-Rejected
    UNPP-Unprocessed from Process Process
    UNSB-UnProcessed from SUSP-BATCH
     NRCV- File did not get received
*/
public class CvErrMarkForDelPreRequisites  
{

    /*Variables*/
    private InputStatHistJoinBean inputStatHistJoinBean;
    /**
     * Built once in setBeans and reused; each checkPreRequisite call sets its TPA id, valuation
     * date and MCV fields before querying.
     */
    private MonthlyStatusBean monthlyStatusBean;
    private DateConstantBean dateConstantBean;
    private DateConstantVO dateConstantVO;
    private DateConstantPK dateConstantPK;
    private Connection connection;    
    private DateFunctions dateFunctions;
    private ArrayList inputStatusList;
    private ListIterator statusListIterator;   
    private Date maxValuationEffctvDt;
    private Date nextValuationEffctvDt;
    private boolean preRequisiteStatus;
    private String currentStatusCode;
    private String currentStatusDesc;
    private TpaBean tpaBean;
    private String blankStatusDesc="";
    private Date splitLossValuationEffctvDt;
    private boolean splitLossStatus;
    private int comparedDateValue;


    /**
     * All beans share the connection passed in here; this class never opens or closes it.
     */
    public CvErrMarkForDelPreRequisites(Connection parmConnection) throws Exception{  
        connection = parmConnection;
        setBeans();
    }

    private void setBeans() throws Exception{
        dateFunctions = new DateFunctions();
        inputStatHistJoinBean = new InputStatHistJoinBean();
        inputStatHistJoinBean.setConnection(connection);
        dateConstantBean = new DateConstantBean(connection);
        inputStatusList = new ArrayList();
        monthlyStatusBean = new MonthlyStatusBean();
        monthlyStatusBean.setConnection(connection);
        tpaBean = new TpaBean();
        tpaBean.setConnection(connection);
    }

    /*This method checks for the existence of the tpaID
     in InputStatHistJoinBean. If it exists then the
     pre-requisite checking is done.*/
    public void checkPreRequisite(short parmTpaId)throws Exception{
        // The max-date lookup is narrowed to this TPA, claim/draft code "C" and input type "M".
        inputStatHistJoinBean.setTpaId(parmTpaId);
        inputStatHistJoinBean.setClaimDraftCd("C");
        inputStatHistJoinBean.setInputTypeCd("M");
        //set prcs
        inputStatusList.add("PRCS");
        //set naty
        inputStatusList.add("NATY");
        //set status iterator
        statusListIterator = inputStatusList.listIterator();
        //retrieve the max valution eff date
        maxValuationEffctvDt = inputStatHistJoinBean.findMaxValuationEffctvDt(statusListIterator);
            
        //if not null.
        if(maxValuationEffctvDt != null){
            // Defaults to true and stays true when the split-loss constant is absent or the max
            // date falls before the valuation date preceding it.
            splitLossStatus = true;
            /*Look up the split loss valuation effective date*/
            DateConstantVO dateConstantVO = new DateConstantVO();
            // The local VO and PK hide the fields of the same names; only the constant id set on
            // this PK drives the lookup.
            DateConstantPK dateConstantPK = dateConstantVO.getDateConstantPK();        
            dateConstantPK.setConstantId("SPLIT_LOSS_VALTN_EFF_DT");
            if (dateConstantBean.findByPrimaryKey(dateConstantPK)) {
                // The constant is the split-loss valuation effective date; the comparison below
                // uses the valuation date before it, not the constant itself.
                splitLossValuationEffctvDt = dateConstantBean.getDateConstantVO().getConstantDt();
                //compare max valuation eff date with the valuation date preceding the Split-Loss Valuation Eff Date
                comparedDateValue = DateRoutine.compareDate(DateRoutine.getStringDate(maxValuationEffctvDt), 
                                        DateRoutine.getStringDate(DateRoutine.getPrevValuationDate(splitLossValuationEffctvDt)));
                // maxValuationEffctvDt is later
                if ((comparedDateValue) == 1) {
                    // A max date after the preceding valuation date means the TPA's processed
                    // input already reaches the split-loss period.
                    splitLossStatus = false;
                } //if ((comparedDateValue) == 1)  
                // both dates are equal
                else if((comparedDateValue) == 0){
                    // Equal dates count the same as later: splitLossStatus becomes false.
                    splitLossStatus = false;
                }                                                               
            }// if (dateConstantBean.findByPrimaryKey(dateConstantPK))    
            //get the next valuation eff date
            nextValuationEffctvDt = dateFunctions.getNextValuationDate(maxValuationEffctvDt);
            //check if the claim can be processed.
            //get the Status Message from the Step 03 for next Eff Date
            getStatusMessage(parmTpaId);
            
            // preRequisiteStatus is true only when the next valuation date's status is one of
            // these seven codes; PRCS, NATY or any other code gives false. A null code here throws
            // NullPointerException.
            if(!((currentStatusCode.equals("RJCT"))
                ||(currentStatusCode.equals("NRCV")) 
                ||(currentStatusCode.equals("UNSB")) 
                ||(currentStatusCode.equals("RECV")) 
                ||(currentStatusCode.equals("BKUP")) 
                ||(currentStatusCode.equals("DOWN"))
                ||(currentStatusCode.equals("UNPP")))){
                // Note inputStatusList is a field and is never cleared, so PRCS and NATY are
                // appended again on each call and the list grows.
                preRequisiteStatus = false;            
            }else{
                preRequisiteStatus = true;
            }
        }else{
            //throw a new error stating no max eff date can be found.
            throw new Exception("Maximum Valuation Effective Date Not found for the TPA");
        }//if(maxValuationEffctvDt != null){
    }
    
    /*A call will be made to the StatusBasedOnMcvInd 
    to obtain the status for next Valuation Effective
    Date.*/
    private void getStatusMessage(short parmTpaId)throws Exception{
        
        //setting the MCV Enabled and MCV Enable loss valuation date
        // from tpa table before getting the status  
        tpaBean.setTpaId(parmTpaId);
        // The TPA row must exist; getMthlyCvEnableIn is dereferenced directly, and when it is "y"
        // the loss valuation date must be non-null.
        tpaBean.findByPrimaryKey();
        monthlyStatusBean.setMcvEnableInd(tpaBean.getMthlyCvEnableIn());
        if((tpaBean.getMthlyCvEnableIn()).equalsIgnoreCase("y"))
            monthlyStatusBean.setMcvEnabledLossValuationDate((tpaBean.getMnthlyCvLssVlnDt()).toString());
        else
            monthlyStatusBean.setMcvEnabledLossValuationDate("");
        monthlyStatusBean.setTpaId(parmTpaId);       
        // The status is looked up for the valuation date after the latest processed one, not for
        // the max date itself.
        monthlyStatusBean.setValuationEffDate(DateRoutine.getDisplayDate(nextValuationEffctvDt));
        monthlyStatusBean.executeTpaStatus();       
        currentStatusCode = monthlyStatusBean.getStatusCd();
        blankStatusDesc  = monthlyStatusBean.getStatus();
        // The MCV-specific description wins; the bean's generic status text is kept only as a
        // fallback when it returns null.
        currentStatusDesc = monthlyStatusBean.getStatusBasedOnMcvInd(currentStatusCode);
        if(currentStatusDesc==null)
            currentStatusDesc = blankStatusDesc ;
    }
    
    public boolean getPreRequisiteStatus(){
        return preRequisiteStatus;
    }
    
    public String getCurrentStatusDesc(){
        return currentStatusDesc;
    }
    
    public Date getMaxValuationEffctvDt(){
        return maxValuationEffctvDt;
    }
    
    public Date getNextValuationEffctvDt(){
        return nextValuationEffctvDt;
    }
    
    public boolean getSplitLossStatus(){
        return splitLossStatus;
    }
}
