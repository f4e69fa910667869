/*
 * Copies one active policy and its dependent rows onto one or more new policy number and effective
 * date pairs, all through a single JDBC connection and audit trail id given at construction. copy
 * drives the work: it loads the source policy into the shared policyVO field, skips targets that
 * already exist, and for each new target runs a fixed chain of copy steps. Most steps read the
 * source rows through a bean, rewrite the policy number and effective date, stamp the
 * source-system code and audit trail id, and create the rows through a bean or an update service.
 * Targets that already exist are collected in errorMessage, which getErrorMessage exposes
 * afterwards.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.cmpcls.grp21.PolMjcDeductblBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.PolicyStateDedBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRStatePK;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolMjcPK;
import tpair2.entityvo.grp21.PolMjcVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyStateDedVO;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Holds one bean or update service per copied table, each bound to the same connection. It also
 * holds scratch value objects and lists reused across targets, so one instance should not run two
 * copies at the same time.
 */
public class PolicyCopier {
    
    private UserPolicyMjcUpdateService userPolicyMjcUpdateService;
    private UserSplDeductblUpdateService userSplDeductblUpdateService;
    private UserPolicyClientUpdateService userPolicyClientUpdateService;
    private PolicyDealTypeUpdateService policyDealTypeUpdateService;
    private PolLayerRuleUpdateService polLayerRuleUpdateService;
    private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
    /**
     * Shared between copy, copyPolicy and copyPolicyProgram: copy sets the target keys on it,
     * copyPolicy inserts it, and copyPolicyProgram reads its effective date.
     */
    private PolicyVO policyVO;
    private PolicyProgramVO policyProgramVO;
    private BuyBackPolicyVO buyBackPolicyVO;
    private PolicyClientVO policyClientVO;
    private PolicyStateVO policyStateVO;    
    private PolMjcVO polMjcVO;
    private PolMjcPK polMjcPK;
    private PolMjcDeductblVO polMjcDeductblVO;
    private DedRetAboveSIRBean dedRetAboveSIRBean;
    private DedRetAboveSIRStateBean dedRetAboveSIRStateBean;
    private PolicyAddlDataBean policyAddlDataBean;
    private DedRetAboveSIRStateUpdateService dedRetAboveSIRStateUpdateService;    
    private PolicyAddlDataVO policyAddlDataVO;
    private DedRetAboveSIRVO dedRetAboveSIRVO;
    private DedRetAboveSIRStateVO dedRetAboveSIRStateVO;
    private PolicyBean policyBean;
    private PolicyProgramBean policyProgramBean;      
    private BuyBackPolicyBean buyBackPolicyBean;
    private PolicyClientBean policyClientBean;
    private PolicyStateBean policyStateBean;
    private PolMjcBean polMjcBean;
	private PolMjcDeductblBean polMjcDeductblBean;    
    private Connection theConn;
    /**
     * Built up by copy and read through getErrorMessage; it stays null until copy has run once.
     */
    private String errorMessage;
    private int auditTrailId;
    /**
     * These three lists are created once in the constructor and cleared at the start of each copy
     * step that uses them, so rows from one target never carry over to the next.
     */
    private ArrayList userPolMjcList;
    private ArrayList userPolClientList;
    private ArrayList userPolicyStateList;
    private UserPolicyStateUpdateService userPolicyStateUpdateService;
    private PolicySupplementUpdateService policySupplementUpdateService;
    private DmsPolicyPucErrorUpdateService dmsPolicyPucErrorUpdateService;
    private PolicyStateDedBean policyStateDedBean;
    private PolicyStateDedVO policyStateDedVO;	
    private UserPolStateSplDedUpdateService userPolStateSplDedUpdateService;            

    /**
     * Returns true when at least one non-blank target already exists as an active policy. Those
     * targets are skipped while the others are still copied. toPolicyEffctvDt is read at the same
     * index as toPolicyNo, so it needs at least as many entries. A null entry in toPolicyNo throws
     * NullPointerException, and a non-numeric one throws NumberFormatException from parseInt.
     * LAYER_SQN is used only to find the source rows for the two deductible-above-SIR copies.
     */
    public boolean copy(int fromPolicyNo,Date fromPolEffctvDt, String [] toPolicyNo, String [] toPolicyEffctvDt, int LAYER_SQN) throws Exception{

	    int policyNo=0;
	    Date policyEffctvDt = null;
	    boolean isError=false;

	    // The message is reset on every call, so it only describes the latest copy. If no target
	    // exists, it still holds these two header lines even though nothing is reported.
	    errorMessage="Update Unsuccessful\n";
        errorMessage+="Following Policies Already Exists" + "\n\n";

        // When the source has no active row, no target is touched and the method returns false.
        if(policyBean.findActiveRow(fromPolicyNo,fromPolEffctvDt)){

            // The source value object is read again for every target. Its number and date are
            // overwritten on each pass, and copyPolicy stamps further fields on it before
            // inserting.
            policyVO=policyBean.getPolicyVO();

            for(int i=0;i<=toPolicyNo.length-1;i++){

                // Blank target numbers are skipped, which lets callers pass fixed-size arrays with
                // unused slots.
                if(!toPolicyNo[i].equals("")){

                    policyNo=Integer.parseInt(toPolicyNo[i]);
                    // The text date is converted first to the routine's date form and then to a
                    // java.sql.Date for the keys.
                    policyEffctvDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(toPolicyEffctvDt[i]));
                    policyBean.findActiveRow(fromPolicyNo,fromPolEffctvDt);
                    policyVO=policyBean.getPolicyVO();
                    policyVO.setPolicyNo(policyNo);
                    policyVO.setPolicyEfctvDt(policyEffctvDt);

                    // The target itself is looked up. A hit adds one "Policy No:" line to the
                    // message and skips every copy step for that target.
                    if(policyBean.findActiveRow(policyNo,policyEffctvDt)){
                        errorMessage+= "Policy No:"+policyNo +"\n";
                        isError=true;
                    }
                    else{
                        // copyPolicy must run first. It inserts policyVO as prepared above, and
                        // copyPolicyProgram later reads policyVO's effective date, which at this
                        // point is the target's.
                        copyPolicy(fromPolEffctvDt,policyEffctvDt);
                        copyPolicyProgram(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyBuyoutBuyback(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyPolicyClient(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyState(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyMjc(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyMjcSpeclDedctbl(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyStateSpeclDedctbl(fromPolicyNo, fromPolEffctvDt, policyNo, policyEffctvDt);
                        copyPolicyAdditionalData(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt);
                        copyDedRetAboveSIR(fromPolicyNo,fromPolEffctvDt,policyNo,policyEffctvDt,LAYER_SQN);
                        copyDedRetAboveSIRState(fromPolicyNo, fromPolEffctvDt,policyNo,policyEffctvDt,LAYER_SQN);
                        // The remaining tables are copied by their own services, which take the
                        // source and target keys directly.
                        policyDealTypeUpdateService.copyPolicyDealType(fromPolicyNo, fromPolEffctvDt, policyNo, policyEffctvDt);
                        polLayerRuleUpdateService.copyPolicyLayers(fromPolicyNo, fromPolEffctvDt,policyNo,policyEffctvDt);
                        polTpaRmbrsmntUpdateService.copyPolicyLayers(fromPolicyNo, fromPolEffctvDt,policyNo,policyEffctvDt);
                        policySupplementUpdateService.copyProfitUnitCodes(fromPolicyNo, fromPolEffctvDt,policyNo,policyEffctvDt);
                        dmsPolicyPucErrorUpdateService.copyDmsPucErrors(fromPolicyNo, fromPolEffctvDt, policyNo, policyEffctvDt);
                    }                
                }
            }
        }

        // isError only reports targets that already existed. Exceptions from the copy steps
        // propagate out instead of being reported here.
        return isError;

    }
    
    /**
     * Holds the header lines plus one line per target found to exist; it is null if copy has never
     * run.
     */
    public String getErrorMessage(){
        return errorMessage;
    }
    
    /**
     * Every bean and service is given the same connection, so all rows of a copy are written
     * through it. The audit trail id is stamped on the copied rows.
     */
    public PolicyCopier(Connection parmConnection, int parmAuditTrailId) throws Exception{

        this.theConn=parmConnection;
        this.auditTrailId=parmAuditTrailId;

        // The services do not share one argument order. Some take the connection, source code and
        // audit id, and others take the connection, audit id and source code, so check each
        // signature when editing.
        policyDealTypeUpdateService =new PolicyDealTypeUpdateService(theConn,"FUSION",auditTrailId);
        polLayerRuleUpdateService  = new PolLayerRuleUpdateService(theConn,auditTrailId,"FUSION");
        polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(theConn,"FUSION",auditTrailId);
        policyBean = new PolicyBean();
        policyBean.setConnection(theConn);
        policyProgramBean = new PolicyProgramBean();
        policyProgramBean.setConnection(theConn);
        policyAddlDataBean = new PolicyAddlDataBean();
        policyAddlDataBean.setConnection(theConn);
        dedRetAboveSIRBean = new DedRetAboveSIRBean();
        dedRetAboveSIRBean.setConnection(theConn);
        dedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
        dedRetAboveSIRStateBean.setConnection(theConn);
        buyBackPolicyBean = new BuyBackPolicyBean();
        buyBackPolicyBean.setConnection(theConn);
        policyClientBean = new PolicyClientBean();
        policyClientBean.setConnection(theConn);
        policyStateBean = new PolicyStateBean();
        policyStateBean.setConnection(theConn);
        // These beans take the connection in their constructor, while the beans above receive it
        // through setConnection.
        polMjcBean = new PolMjcBean(theConn);
        polMjcDeductblBean = new PolMjcDeductblBean(theConn);
        policyStateDedBean = new PolicyStateDedBean(theConn);
        userPolicyMjcUpdateService = new UserPolicyMjcUpdateService(theConn,auditTrailId);
        userSplDeductblUpdateService = new UserSplDeductblUpdateService(theConn,auditTrailId
                ,"FUSION");
        userPolicyClientUpdateService = new UserPolicyClientUpdateService(theConn,auditTrailId
                ,"FUSION");
        userPolicyStateUpdateService = new UserPolicyStateUpdateService(theConn,auditTrailId);
        userPolStateSplDedUpdateService = new UserPolStateSplDedUpdateService(theConn,auditTrailId
                ,"FUSION");
        dedRetAboveSIRStateUpdateService=new DedRetAboveSIRStateUpdateService(theConn,auditTrailId);
        userPolicyStateList = new ArrayList();
        userPolMjcList = new ArrayList();
        userPolClientList = new ArrayList();
        policySupplementUpdateService = new PolicySupplementUpdateService(theConn,auditTrailId,"FUSION");
        dmsPolicyPucErrorUpdateService = new DmsPolicyPucErrorUpdateService(theConn,auditTrailId,"FUSION");
    }

    /**
     * Collects every active MJC row of the source under the target keys, then hands them to the
     * update service in one call. With no source rows, the service gets an empty iterator.
     */
    public void copyMjc(int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt) throws Exception {
        
        userPolMjcList.clear();
        
        polMjcBean.findActiveRow(fromPolicyNo,fromPolEffctvDt);

        while(polMjcBean.next()){
        
            polMjcVO = polMjcBean.getPolMjcVO();
            // Only the key is cloned before the target policy number and date are set; the rest of
            // the row's value object is taken as the bean returns it.
            polMjcPK = polMjcVO.getPolMjcPK().createClone() ;
            polMjcPK.setPolicyNo(toPolicyNo);
            polMjcPK.setPolicyEfctvDt(toPolicyEffctvDt);
            polMjcVO.setPolMjcPK(polMjcPK);
            userPolMjcList.add(polMjcVO);

        }

        // This service takes a ListIterator, while the client service below takes the list itself.
        userPolicyMjcUpdateService.create(userPolMjcList.listIterator());

    }

    /**
     * Each client row is cloned before its keys are changed, and the clones are passed to the
     * service as one list.
     */
    public void copyPolicyClient(int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt) throws Exception{
        
        userPolClientList.clear();
        policyClientBean.findActiveRow(fromPolicyNo,fromPolEffctvDt);

        while(policyClientBean.next()){

            policyClientVO = policyClientBean.getPolicyClientVO().createClone();
            policyClientVO.setPolicyNo(toPolicyNo);
            policyClientVO.setPolicyEfctvDt(toPolicyEffctvDt);
            userPolClientList.add(policyClientVO);

        }

        userPolicyClientUpdateService.create(userPolClientList);

    }

    /**
     * Here the keys are set on the value object the bean returns, and a clone taken after that
     * change is what goes into the list.
     */
    public void copyState(int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt)throws Exception{

        userPolicyStateList.clear();
        policyStateBean.findActiveRow(fromPolicyNo, fromPolEffctvDt);

        while(policyStateBean.next()){
            
            policyStateVO = policyStateBean.getPolicyStateVO();
            policyStateVO.setPolicyNo(toPolicyNo);
            policyStateVO.setPolicyEfctvDt(toPolicyEffctvDt);
            userPolicyStateList.add(policyStateVO.createClone());
        }

        userPolicyStateUpdateService.create(userPolicyStateList.listIterator());

    }

    /**
     * Unlike the list-based copies, each special-deductible row is written as soon as it is read.
     * Only the type code, insured deductible amount and coverage type are passed, together with
     * the target keys.
     */
    public void copyMjcSpeclDedctbl(int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt)throws Exception{

        polMjcDeductblBean.findActiveRow(fromPolicyNo, fromPolEffctvDt);

        while(polMjcDeductblBean.next()){

            polMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO().createClone();
            userSplDeductblUpdateService.create(toPolicyNo, toPolicyEffctvDt,
                    polMjcDeductblVO.getPolMjcDeductblPK().getSplDeductblTypCd(),
                    polMjcDeductblVO.getInsuredDeductblAm(),polMjcDeductblVO.getCoverageTypeCd());

        }
    }
    
    /**
     * Copies at most one buyout/buyback row, and only when the source has an active one.
     */
    private void copyBuyoutBuyback(int fromPolicyNo, Date fromPolicyEfctvDt, int toPolicyNo, Date toPolicyEfctvDt) throws SQLException, Exception{


        if(buyBackPolicyBean.findActiveRow(fromPolicyNo, fromPolicyEfctvDt)){


            buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
            buyBackPolicyVO.setPolicyNo(toPolicyNo);
            buyBackPolicyVO.setPolicyEfctvDt(toPolicyEfctvDt);
            buyBackPolicyVO.setPolSystemSrcCd("FUSION");
            buyBackPolicyVO.setAuditTrailId(auditTrailId);
            buyBackPolicyBean.create(buyBackPolicyVO);
        }

    }
    
    /**
     * Expects policyVO to already carry the target number and effective date, which copy sets
     * before calling it. It then stamps the row fields and inserts it as a new active row.
     */
    private void copyPolicy(Date fromPolEffctvDt, Date toPolEffctvDt) throws SQLException, Exception{

        // A different effective date moves the expiration to one year after the new effective date
        if(DateRoutine.compareDate(fromPolEffctvDt.toString(), toPolEffctvDt.toString())!=0){
            // The yyyy-mm-dd text of the date is split. For example, a year part Y with suffix
            // -mm-dd becomes Y+1 followed by the same -mm-dd, and that text is parsed back into
            // the expiration date.
            String polExpirationDt = toPolEffctvDt.toString();
            int year=Integer.parseInt(polExpirationDt.substring(0, 4))+1;
            polExpirationDt = year + polExpirationDt.substring(4, 10);
            policyVO.setPolicyXpirtnDt(DateRoutine.getSqlDate(polExpirationDt));
        }

        // Because policyVO already holds the target date, the valuation date is derived from the
        // target's effective date, not the source's.
        policyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(policyVO.getPolicyEfctvDt()));
        policyVO.setChangeRsnCd(" ");
        policyVO.setPolSystemSrcCd("FUSION");
        policyVO.setOrigSystemSrcCd("FUSION");
        policyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        policyVO.setAuditTrailId(auditTrailId);

        // A prefix of TMP, ignoring case and surrounding spaces, is replaced by a single space. A
        // null prefix is left as it is.
        if(policyVO.getPolicyPrefixCd() !=null &&
                policyVO.getPolicyPrefixCd().trim().equalsIgnoreCase("TMP")){
            policyVO.setPolicyPrefixCd(" ");
        }
        policyVO.setRowEfctvTs(DateRoutine.getCurrentTimeStamp());
        // The row gets the default expiration constant, so the copy starts out as the active
        // version.
        policyVO.setRowXpiryDt(TpairConstants.DEFAULT_EXP_DATE);

        policyBean.create(policyVO);
    }

    /**
     * Copies the single active program row, if any. Its valuation date is taken from policyVO, so
     * this method depends on copy having set policyVO to the target before it runs.
     */
    private void copyPolicyProgram(int fromPolicyNo, Date fromPolEfctvDt, int toPolicyNo, Date toPolicyEfctvDt) throws SQLException, Exception{


        if(policyProgramBean.findActiveRow(fromPolicyNo, fromPolEfctvDt)){

            policyProgramVO = policyProgramBean.getPolicyProgramVO();
            policyProgramVO.setPolicyNo(toPolicyNo);
            policyProgramVO.setPolicyEfctvDt(toPolicyEfctvDt);
            policyProgramVO.setPolSystemSrcCd("FUSION");
            policyProgramVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
            policyProgramVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(policyVO.getPolicyEfctvDt()));
            policyProgramVO.setChangeRsnCd(" ");
            policyProgramVO.setAuditTrailId(auditTrailId);
            policyProgramVO.setRowEffectiveTs(DateRoutine.getCurrentTimeStamp());
            policyProgramVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);



            policyProgramBean.create(policyProgramVO);
        }

    }

    /**
     * Each active state special-deductible row is re-created under the target keys, passing the
     * retention amount, state id, coverage type and captive indicator.
     */
    private void copyStateSpeclDedctbl(
            int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt) throws Exception {
        policyStateDedBean.findActiveRow(fromPolicyNo, fromPolEffctvDt);

        while (policyStateDedBean.next()) {
            policyStateDedVO = policyStateDedBean.getPolicyStateDedVO().createClone();
            userPolStateSplDedUpdateService.create(
                    toPolicyNo, toPolicyEffctvDt,
                    policyStateDedVO.getInsuredRetntnAm(),
                    policyStateDedVO.getPolicyStateDedPK().getStateId(),
                    policyStateDedVO.getCoverageTypeCd(),
                    policyStateDedVO.getCaptiveIn());
        }

    }
    
    

    /**
     * Copies the single active additional-data row, if any, clearing the change and expiration
     * reason codes to a single space.
     */
    private void copyPolicyAdditionalData(int fromPolicyNo, Date fromPolEfctvDt, int toPolicyNo, Date toPolicyEfctvDt) throws SQLException, Exception{


        if(policyAddlDataBean.findActiveRow(fromPolicyNo, fromPolEfctvDt)){

            policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
            policyAddlDataVO.setPolicyNo(toPolicyNo);
            policyAddlDataVO.setPolicyEfctvDt(toPolicyEfctvDt);
            policyAddlDataVO.setPolSystemSrcCd("FUSION");
            policyAddlDataVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
            policyAddlDataVO.setChangeRsnCd(" ");
            policyAddlDataVO.setExpirationRsnCd(" ");
            policyAddlDataVO.setAuditTrailId(auditTrailId);
            policyAddlDataBean.create(policyAddlDataVO);


        }

    }
    /**
     * The source row is found by the given layer sequence, but the created row is keyed with layer
     * sequence 2 whatever that argument was.
     */
    private void copyDedRetAboveSIR(int fromPolicyNo, Date fromPolEfctvDt, int toPolicyNo, Date toPolicyEfctvDt,int layerSqn) throws SQLException, Exception{


        if(dedRetAboveSIRBean.findActiveRow(fromPolicyNo, fromPolEfctvDt,layerSqn)){


            dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
            DedRetAboveSIRPK dedRetAboveSIRPK = new DedRetAboveSIRPK();
            dedRetAboveSIRPK =dedRetAboveSIRVO.getDedRetAboveSIRPK();
            // The target policy, effective date, source code and a fresh transaction timestamp are
            // all set on the key object taken from the value object.
            dedRetAboveSIRPK.setPolicyNo(toPolicyNo);
            dedRetAboveSIRPK.setPolicyEfctvDt(toPolicyEfctvDt);
            dedRetAboveSIRPK.setPolSystemSrcCd("FUSION");
            dedRetAboveSIRPK.setTrxnTS(DateRoutine.getCurrentTimeStamp());
            
            dedRetAboveSIRPK.setLayerSqn((short) 2);

            dedRetAboveSIRVO.setChangeRsnCd(" ");
            dedRetAboveSIRVO.setExpirationRsnCd(" ");
            dedRetAboveSIRVO.setAuditTrailId(auditTrailId);
            // The copy is created marked as active, with the default transaction expiration date
            // set below.
            dedRetAboveSIRVO.setActiveSystemIn("Y");
            
            dedRetAboveSIRVO.setCaptiveInd(dedRetAboveSIRVO.getCaptiveInd());
            dedRetAboveSIRVO.setCoverageType(dedRetAboveSIRVO.getCoverageType());
            dedRetAboveSIRVO.setPaymentPlan(dedRetAboveSIRVO.getPaymentPlan());
            dedRetAboveSIRVO.setExpenseType(dedRetAboveSIRVO.getExpenseType());
            dedRetAboveSIRVO.setExcessExpensePC(dedRetAboveSIRVO.getExcessExpensePC());
            dedRetAboveSIRVO.setLayerAmt(dedRetAboveSIRVO.getLayerAmt());
            dedRetAboveSIRVO.setPrepaidInstallPlan(dedRetAboveSIRVO.getPrepaidInstallPlan());
            dedRetAboveSIRVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
            
            dedRetAboveSIRBean.create(dedRetAboveSIRVO);


        }

    }
    
    /**
     * Same key rewriting as copyDedRetAboveSIR, but for every active state row of the source at
     * the given layer, each created with layer sequence 2.
     */
    private void copyDedRetAboveSIRState(int fromPolicyNo, Date fromPolEfctvDt, int toPolicyNo, Date toPolicyEfctvDt,int layerSqn) throws SQLException, Exception{


        dedRetAboveSIRStateBean.findActiveRowForPolicy(fromPolicyNo, fromPolEfctvDt,layerSqn);
        while(dedRetAboveSIRStateBean.next()){
            // Each row's key is changed on the object the bean returns and created immediately, so
            // no list is needed.
            dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
            
            DedRetAboveSIRStatePK dedRetAboveSIRStatePK=dedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
            dedRetAboveSIRStatePK.setPolicyNo(toPolicyNo);
            dedRetAboveSIRStatePK.setPolicyEfctvDt(toPolicyEfctvDt);
            dedRetAboveSIRStatePK.setPolSystemSrcCd("FUSION");
            dedRetAboveSIRStatePK.setTrxnTS(DateRoutine.getCurrentTimeStamp());
            dedRetAboveSIRStatePK.setLayerSqn((short) 2);
            
            dedRetAboveSIRStateVO.setChangeRsnCd(" ");
            dedRetAboveSIRStateVO.setExpirationRsnCd(" ");
            dedRetAboveSIRStateVO.setAuditTrailId(auditTrailId);
            dedRetAboveSIRStateVO.setActiveSystemIn("Y");
            
            dedRetAboveSIRStateBean.create(dedRetAboveSIRStateVO);
        }
        
    }
}
