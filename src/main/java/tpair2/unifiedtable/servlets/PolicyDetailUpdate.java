/*
 * Applies one policy maintenance request to the policy tables through a single JDBC connection,
 * keyed by a mode string (New, Edit or Delete, compared case-insensitively) and a section string.
 * The caller constructs the object with the connection, mode, section, audit trail id and layer
 * sequence, then calls process. Process first builds the beans and update services that the mode
 * and section need. It then runs the policy, program, additional data, deal type, layer rule, TPA
 * and payment plan steps in a fixed order. The steps share state through instance fields such as
 * lobCd, the user and table value objects and the beans, so later methods depend on earlier steps
 * having filled them; for master policies the written data is finally copied to each sub policy.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp12.ExcludePolicyBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.cache.IssuingCoCache;
import tpair1.common.exception.ActivePolicyNotFoundException;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyDealTypeBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.ExcludePolicyVO;
import tpair2.entityvo.grp21.PolMjcVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyDealTypePK;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.BuyoutPolInfoUpdateService;
import tpair2.unifiedtable.bo.CopyPolicyHelper1;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.DedRetAboveSIRStateUpdateService;
import tpair2.unifiedtable.bo.DedRetAboveSIRUpdateService;
import tpair2.unifiedtable.bo.DefaultPUCUpdateHelper;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateService;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyAddlDataUpdateService;
import tpair2.unifiedtable.bo.PolicyDealTypeUpdateService;
import tpair2.unifiedtable.bo.PolicyProgramUpdateService;
import tpair2.unifiedtable.bo.PolicyUpdateService;
import tpair2.unifiedtable.bo.SubPolicyUpdateService;
import tpair2.unifiedtable.bo.UserBuyBackPolicyUpdateService;
import tpair2.unifiedtable.bo.UserPolicyClientUpdateService;
import tpair2.unifiedtable.bo.UserPolicyMjcUpdateService;
import tpair2.unifiedtable.bo.UserPolicyStateUpdateService;

/**
 * All steps share these fields, so an instance carries the state of one process call, and calling
 * process again rebuilds every bean before reusing them.
 */
public class PolicyDetailUpdate
{
    /* Instance variables */
    Connection connection;
    /**
     * Passed to every update service and helper built in createBeans, and stamped on new exclude
     * rows.
     */
    int auditTrailId;
    /**
     * Written as the policy system source code on created rows and handed to most update services;
     * it is also the original source of a new policy whose contract is not from DMS.
     */
    private final String systemSrcCd = "FUSION"; // This is a constant.

    // Value objects, beans and update services for POLICY
    private PolMjcVO userPolMjcVO, tablePolMjcVO, userPolMjcVOTemp;
    /**
     * In these pairs the user value object holds the values to be written and the table one holds
     * the active row read from the database; in Edit, updatePolicy keeps a clone taken before the
     * user copy is changed.
     */
    private PolicyVO userPolicyVO, tablePolicyVO;
    private PolicyStateVO userPolStateVO, tablePolStateVO, userPolStateVOTemp;
    private PolicyClientVO userPolicyClientVO, dummyPolicyClientVO;
    private PolicyProgramVO userPolicyProgramVO, tablePolicyProgramVO;
    private PolicyAddlDataVO userPolicyAddlDataVO, tablePolicyAddlDataVO;
    private DedRetAboveSIRVO dedRetAboveSIRVO;
    private DedRetAboveSIRStateVO dedRetAboveSIRStateVO;
    private PolLayerRuleUpdateService polLayerRuleUpdateService;
    private SubPolicyVO subPolicyVO;
    private DefaultPUCUpdateHelper defaultPUCUpdateHelper;
    private PolMjcBean polMjcBean;
    private PolicyBean policyBean;
    private PolicyStateBean polStateBean;
    private PolicyClientBean policyClientBean;
    private PolicyProgramBean policyProgramBean;
    private PolicyAddlDataBean policyAddlDataBean;
    private DedRetAboveSIRBean dedRetAboveSIRBean;
    private DedRetAboveSIRStateBean dedRetAboveSIRStateBean;
    private SubPolicyBean subPolicyBean;
    private PolMjcBean tablePolMjcBean;
    private PolicyBean tablePolicyBean;
    private PolicyStateBean tablePolStateBean;
    private PolicyClientBean tablePolicyClientBean;
    private PolicyProgramBean tablePolicyProgramBean;
    private PolicyAddlDataBean tablePolicyAddlDataBean;
    private PolicyDealTypeBean policyDealTypeBean;
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean, pymntPolTpaRmbrsmntBean;
    private ContractBean contractBean;
    private ContractVO contractVO;
    private BuyBackPolicyBean tableBuyBackPolicyBean;
    private PolicyUpdateService policyUpdateService;
    private SubPolicyUpdateService subPolicyUpdateService;
    private PolicyProgramUpdateService policyProgramUpdateService;
    private PolicyAddlDataUpdateService policyAddlDataUpdateService;
    private DedRetAboveSIRUpdateService dedRetAboveSIRUpdateService;
    private DedRetAboveSIRStateUpdateService dedRetAboveSIRStateUpdateService;
    private UserBuyBackPolicyUpdateService userBuyBackPolicyUpdateService;
    private BuyoutPolInfoUpdateService buyoutPolInfoUpdateService;
    private PolicyDealTypeUpdateService policyDealTypeUpdateService;
    private PolicyDealTypeVO userDealTypeVO;
    private PolicyDealTypePK userDealTypePK;
    private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
    private UserPolicyClientUpdateService userPolicyClientUpdateService;
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

    // Other lists used
    ArrayList userPolicyMjcList, userTpaClientList, tableTpaClientList, tablePolicyMjcList, 
    userPolicyStateList, tablePolicyStateList;

    // passed as input
    public String modeValue, updateSection;

    /**
     * Line of business of the request, set by process and again by createPolicy, deletePolicy and
     * updatePolicy; processPolicyProgram reads it to let a BOUT policy lack a program row.
     */
    private String lobCd;

    private IssuingCoCache issuingCoCache;
    private CopyPolicyHelper1 copyPolicyHelper1;
    private CopyPolicyHelper2 copyPolicyHelper2;
    private ExcludePolicyBean excludePolicyBean;
    private ExcludePolicyVO excludePolicyVO;
    /**
     * Layer sequence from the constructor, used only to select the deductible and SIR-above rows
     * to delete.
     */
    int layerSqn;
    /**
     * Only stores the inputs and builds no beans, so the public create and update methods must not
     * be called before process has run createBeans, since the beans they use are still null until
     * then.
     */
    public PolicyDetailUpdate(Connection theConn, String aModeValue, String aUpdateSection, int aAuditTrailId, int LAYER_SQN)
    {
        connection = theConn;
        modeValue = aModeValue;
        auditTrailId = aAuditTrailId;
        updateSection = aUpdateSection;
        layerSqn = LAYER_SQN;
    }
    /**
     * Builds the beans and services for this mode and section. The copy helpers exist only in New
     * and Edit. The program, additional data, deductible, contract, layer rule, TPA reimbursement
     * and PUC objects exist only when the section is POLICY, and Delete uses several of them, so
     * Delete depends on section POLICY. userPolicyVO is created here only for New, because Edit
     * takes it from the table row.
     */
    private void createBeans() throws Exception
    {
        // all Beans and update services used in this update are created in this method.
        if (modeValue.equalsIgnoreCase("Edit") || modeValue.equalsIgnoreCase("New"))
        {
            // In Edit and New the sub policy bean is built even for sections other than POLICY,
            // because the cross copy at the end of process walks the sub policies.
            subPolicyBean = new SubPolicyBean(connection);   
            copyPolicyHelper1 = new CopyPolicyHelper1(connection, auditTrailId);   
            copyPolicyHelper1.setBeans();
            copyPolicyHelper2 = new CopyPolicyHelper2(connection, auditTrailId);   
        }

        // Shared cache used in createPolicy and updatePolicy to derive the annual statement
        // company from the issuing company.
        issuingCoCache = IssuingCoCache.getInstance(); 
        policyBean = new PolicyBean();
        policyBean.setConnection(connection);
        policyUpdateService = new PolicyUpdateService(connection, auditTrailId, systemSrcCd);
        subPolicyUpdateService = new SubPolicyUpdateService(connection, auditTrailId);
        if(updateSection.equalsIgnoreCase("POLICY"))
        {
            policyAddlDataBean = new PolicyAddlDataBean();                       // Policy Addl Data
            policyAddlDataBean.setConnection(connection);                        // Policy Addl Data
            
            dedRetAboveSIRBean = new DedRetAboveSIRBean();                       // Ded/SIR Above  data
            dedRetAboveSIRBean.setConnection(connection);                        // Ded/SIR Above data
            
            dedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();                       // Ded/SIR Above state data
            dedRetAboveSIRStateBean.setConnection(connection);                        // Ded/SIR Above state data
            
            policyProgramBean = new PolicyProgramBean();                         // Policy program
            policyProgramBean.setConnection(connection);                         // Policy program
            // Built again here so that the sub policy bean also exists for POLICY work outside New
            // and Edit, such as Delete, where deleteSubPolicy uses it.
            subPolicyBean = new SubPolicyBean(connection);                       // Sub Policy

            policyProgramUpdateService = new PolicyProgramUpdateService(       // Policy Program
                    connection, auditTrailId, systemSrcCd);
            userBuyBackPolicyUpdateService = new UserBuyBackPolicyUpdateService(connection, auditTrailId, systemSrcCd);
            if(modeValue.equalsIgnoreCase("New"))
                userPolicyVO = new PolicyVO();
            policyAddlDataUpdateService = new PolicyAddlDataUpdateService(       // Policy Addl Data
                    connection, auditTrailId);

            contractBean = new ContractBean();                                   // Contract
            contractBean.setConnection(connection);                              // Contract
            contractVO = new ContractVO();                                      // Contract

            dedRetAboveSIRUpdateService = new DedRetAboveSIRUpdateService(connection, auditTrailId);  //Ded/SIR Above
            dedRetAboveSIRStateUpdateService = new DedRetAboveSIRStateUpdateService(connection, auditTrailId);  //Ded/SIR above state level
            userPolicyAddlDataVO = new PolicyAddlDataVO();                       // Policy Addl Data
            dedRetAboveSIRVO = new DedRetAboveSIRVO();                             // Ded/SIR Above

            // Starts empty. Edit replaces it with a clone of the table row, except for a buyout
            // policy without a program row, where this empty object is filled and inserted.
            userPolicyProgramVO = new PolicyProgramVO();                         // Policy Program

            // Layer rules and TPA reimbursement
            polLayerRuleUpdateService = new  PolLayerRuleUpdateService(connection, auditTrailId, systemSrcCd);
            polTpaRmbrsmntBean = new PolTpaRmbrsmntBean (connection); 
            // A second bean instance does the count in processPaymentPlanChange, separate from the
            // one iterated for the rule updates.
            pymntPolTpaRmbrsmntBean = new PolTpaRmbrsmntBean (connection);         
            polTpaRmbrsmntVO =new PolTpaRmbrsmntVO ();                                         

            // PUC - Qualifier and Conditions 
            defaultPUCUpdateHelper = new  DefaultPUCUpdateHelper(connection, auditTrailId, systemSrcCd);
        }


        // Every object from here on is built for every mode and section.
        buyoutPolInfoUpdateService = new BuyoutPolInfoUpdateService(connection, auditTrailId);
        userDealTypeVO= new PolicyDealTypeVO();
        userDealTypePK= new PolicyDealTypePK();
        policyDealTypeUpdateService= new PolicyDealTypeUpdateService(connection,systemSrcCd,
                                                          auditTrailId);
        policyDealTypeBean= new PolicyDealTypeBean(connection);                 // Policy Deal Type
        polTpaRmbrsmntUpdateService= new PolTpaRmbrsmntUpdateService(connection,systemSrcCd,
                                              auditTrailId);

        userPolicyClientUpdateService = new UserPolicyClientUpdateService(connection, auditTrailId,systemSrcCd);
        userPolicyClientVO = new PolicyClientVO();
        excludePolicyBean =  new ExcludePolicyBean();
        excludePolicyBean.setTheConnection(connection);
        excludePolicyVO = new ExcludePolicyVO();
    }

    /**
     * Builds a fresh policy row from the request and inserts it. It requires New mode with section
     * POLICY, because userPolicyVO and contractBean are only created then. Fields the request does
     * not drive are fixed: the dummy and all-states-booked flags are N, the cancellation and
     * change reason codes are a single blank, and the system source is FUSION.
     */
    public void createPolicy(PolicyVO bPolicyVO) throws Exception
    {
        // insert for policy table
        userPolicyVO.setPolicyNo(bPolicyVO.getPolicyNo());
        userPolicyVO.setPolicyEfctvDt(bPolicyVO.getPolicyEfctvDt());
        userPolicyVO.setPolSystemSrcCd(systemSrcCd);

        userPolicyVO.setLobCd(bPolicyVO.getLobCd());
        userPolicyVO.setPolicyTypeCd(bPolicyVO.getPolicyTypeCd());
        userPolicyVO.setPolicyPrefixCd(bPolicyVO.getPolicyPrefixCd());
        userPolicyVO.setPolicyXpirtnDt(bPolicyVO.getPolicyXpirtnDt());
        userPolicyVO.setContractNo(bPolicyVO.getContractNo());
        userPolicyVO.setContractEfctvDt(bPolicyVO.getContractEfctvDt());
        userPolicyVO.setDivisionNo(bPolicyVO.getDivisionNo());
        short isco = bPolicyVO.getIssuingCoCd();
        // The annual statement company is never read from the request; it is looked up from the
        // issuing company through the cache.
        short asco = issuingCoCache.getAscoCd( isco );
        userPolicyVO.setIssuingCoCd(isco);
        userPolicyVO.setAnnlStmtCoCd(asco);
        userPolicyVO.setInsuredRetntnAm(bPolicyVO.getInsuredRetntnAm());
        userPolicyVO.setSirLimitAm(bPolicyVO.getSirLimitAm());
        userPolicyVO.setDeductibleSirCd(bPolicyVO.getDeductibleSirCd());
        userPolicyVO.setPolicyLimitAm(bPolicyVO.getPolicyLimitAm());
        userPolicyVO.setPolicyLimitNull(bPolicyVO.isPolicyLimitNull());
        userPolicyVO.setGenAggAm(bPolicyVO.getGenAggAm());
        userPolicyVO.setGenAggAmNull(bPolicyVO.isGenAggAmNull());
        userPolicyVO.setProdAggAm(bPolicyVO.getProdAggAm());
        userPolicyVO.setProdAggAmNull(bPolicyVO.isProdAggAmNull());
        userPolicyVO.setCovgTriggerCd(bPolicyVO.getCovgTriggerCd());
        userPolicyVO.setRetroactiveDt(bPolicyVO.getRetroactiveDt());
        userPolicyVO.setDiscoveryDt(bPolicyVO.getDiscoveryDt());
        userPolicyVO.setAllStatesCovrdIn(bPolicyVO.getAllStatesCovrdIn());
        userPolicyVO.setDummyPolicyIn("N");
        userPolicyVO.setAigrmPolicyIn(bPolicyVO.getAigrmPolicyIn());
        userPolicyVO.setInsuredNm(bPolicyVO.getInsuredName());
        userPolicyVO.setCancellationCd(" ");

        // The original source follows the contract. Only an active contract whose original source
        // is DMS, after trimming and in any case (for example " dms "), yields DMS; a missing
        // contract or any other source yields FUSION.
        if (contractBean.findActiveRow(bPolicyVO.getContractNo(), bPolicyVO.getContractEfctvDt()))
        {
            if(contractBean.getContractVO().getOrigSystemSrcCd().trim().equalsIgnoreCase("DMS"))
            {
                userPolicyVO.setOrigSystemSrcCd("DMS");
            }
            else
            {
                userPolicyVO.setOrigSystemSrcCd(systemSrcCd);
            }
        }
        else
        {
            userPolicyVO.setOrigSystemSrcCd(systemSrcCd);
        }
        userPolicyVO.setChangeRsnCd(" ");
        userPolicyVO.setValuationEfctvDt(bPolicyVO.getValuationEfctvDt());
        userPolicyVO.setAllStatesBookdIn("N");
        // Recorded for processPolicyProgram, which runs later in the same request.
        lobCd = bPolicyVO.getLobCd();
        policyUpdateService.create(userPolicyVO);
    }

    /**
     * Deletes the active policy row. Unlike the sub policy delete, a missing active row throws and
     * stops the whole Delete before any later step runs.
     */
    private void deletePolicy(PolicyVO cPolicyVO) throws Exception
    {
        // delete in policy
        lobCd = cPolicyVO.getLobCd();
        if (policyBean.findActiveRow(cPolicyVO.getPolicyNo(),
                cPolicyVO.getPolicyEfctvDt()))
        {
            tablePolicyVO = policyBean.getPolicyVO();
            // The row read from the table, not the request object, is what gets deleted.
            policyUpdateService.delete(tablePolicyVO);
        }

        else
            throw new ActivePolicyNotFoundException("TPOLICY",
                    cPolicyVO.getPolicyNo(), cPolicyVO.getPolicyEfctvDt());

    }

    /**
     * Deletes the active sub policy row for the key when there is one; a missing row is not an
     * error.
     */
    private void deleteSubPolicy(PolicyVO cPolicyVO) throws Exception
    {
        if (subPolicyBean.findActiveRow(cPolicyVO.getPolicyNo(),
                cPolicyVO.getPolicyEfctvDt()))
        {
            subPolicyVO = subPolicyBean.getSubPolicyVO();
            subPolicyUpdateService.delete(subPolicyVO);
        }
    }

    /**
     * Removes the active exclude row, if any. The shared excludePolicyVO is handed to the bean
     * before the lookup, and on a hit the field is replaced by the row read back, which is the one
     * deleted.
     */
    private void deleteExclusePolicy(int aPolicyNo, Date aPolicyEffDate) throws Exception
    {
        // delete in exclude policy
        excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
        if (excludePolicyBean.findActiveRow(aPolicyNo, aPolicyEffDate))
        {
            excludePolicyVO = excludePolicyBean.getExcludePolicyVO();
            policyUpdateService.deleteExcludePolicy(excludePolicyVO);
        }
    }

    /**
     * Called for Stop Gap policies in New and Edit. The new row is active, expires on the default
     * expiry date and carries this request's audit trail id.
     */
    private void createExclusePolicy(PolicyVO aPolicyVO) throws Exception 
    {
        // an existing exclude record is left unchanged
        if(excludePolicyBean.findActiveRow(aPolicyVO.getPolicyNo() , aPolicyVO.getPolicyEfctvDt()) == false )
        {
            excludePolicyVO.setPolicyNo(aPolicyVO.getPolicyNo());
            excludePolicyVO.setPolicyEfctvDt(aPolicyVO.getPolicyEfctvDt());
            // A new policy is stamped with this system's source, while an edited one keeps the
            // source code carried in the request.
            if(modeValue.equalsIgnoreCase("New") == true)
            {
                excludePolicyVO.setPolSystemSrcCd(systemSrcCd);
            }
            else
            {
                excludePolicyVO.setPolSystemSrcCd(aPolicyVO.getPolSystemSrcCd());
            }
            excludePolicyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
            excludePolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
            excludePolicyVO.setExpirationRsnCd("");
            excludePolicyVO.setActiveSystemIn("Y");
            excludePolicyVO.setAuditTrailId(auditTrailId);
            policyUpdateService.createExcludePolicy(excludePolicyVO);
        }
    }

    /**
     * Clears the client rows for the policy through a service built for this call only; process
     * uses it in Delete for policies that are not BOUT.
     */
    private void deletePolicyClient(int aPolicyNo, Date aPolicyEffDate) throws Exception
    {
        UserPolicyClientUpdateService polClientUpdateService =
            new UserPolicyClientUpdateService(connection, auditTrailId, systemSrcCd);
        polClientUpdateService.delete(aPolicyNo, aPolicyEffDate);
    }

    /**
     * Passes a new empty list to the MJC service's update once for each of the two flag
     * combinations, so the rows removed are whatever that update drops when given an empty user
     * list.
     */
    private void deletePolicyMjc(int aPolicyNo, Date aPolicyEffDate) throws Exception
    {
        ArrayList userPolMjcList = new ArrayList();
        UserPolicyMjcUpdateService userPolicyMjcUpdateService = new UserPolicyMjcUpdateService(connection,
                auditTrailId);

        userPolicyMjcUpdateService.update(aPolicyNo, aPolicyEffDate,
                    userPolMjcList, true, false);

        userPolicyMjcUpdateService.update(aPolicyNo, aPolicyEffDate,
                userPolMjcList, false, true);
    }

    /**
     * Follows the same pattern as deletePolicyMjc: an empty state list is passed once for the
     * covered-in states and once for the booked-in states.
     */
    private void deletePolicyState(int aPolicyNo, Date aPolicyEffDate) throws Exception
    {
        ArrayList userPolStateList = new ArrayList();
        UserPolicyStateUpdateService userPolicyStateUpdateService = new UserPolicyStateUpdateService(connection,
                auditTrailId);

        userPolicyStateUpdateService.update(aPolicyNo, aPolicyEffDate,
                userPolStateList, "COVERED_IN");
        userPolicyStateUpdateService.update(aPolicyNo, aPolicyEffDate,
                userPolStateList, "BOOKED_IN");
    }

    /**
     * Applies the request's program values. Outside New the active program row must exist, except
     * for a BOUT policy, which sets buyoutflag and is then handled like a new row. Example: Edit
     * of a BOUT policy with no program row skips the clone and inserts the fresh
     * userPolicyProgramVO instead of updating.
     */
    private void processPolicyProgram(PolicyProgramVO bPolicyProgramVO) throws Exception
    {
        // update for policy program table
        boolean buyoutflag = false;
        // select for update and create clone
        if (!modeValue.equalsIgnoreCase("New"))
        {
            if (policyProgramBean.findActiveRow(bPolicyProgramVO.getPolicyNo(),
                    bPolicyProgramVO.getPolicyEfctvDt()))
            {
                tablePolicyProgramVO = policyProgramBean
                        .getPolicyProgramVO();
            }
            else if (lobCd.equals("BOUT"))
            {   // for buyout policy
                // No exception here; buyoutflag makes Delete skip the program delete and makes
                // Edit create a row.
                buyoutflag = true;
                // throw exception for other cases that is not present
            }
            else
                throw new ActivePolicyNotFoundException("TPOLICY_PROGRAM",
                        bPolicyProgramVO.getPolicyNo(),
                        bPolicyProgramVO.getPolicyEfctvDt());
        }

        // delete in policy program
        if (modeValue.equalsIgnoreCase("Delete"))
        {
            if (!buyoutflag)    // If not buyout policy
            {
                policyProgramUpdateService.delete(tablePolicyProgramVO);
            }
            // Delete ends here, so the field copying below applies only to New and Edit.
            return;
        }

        // create clone
        if (modeValue.equalsIgnoreCase("Edit"))
        {
            if (!buyoutflag)    // If not buyout policy
            {
                // Cloning keeps the columns the request does not set, so only the fields copied
                // below change on update.
                userPolicyProgramVO = tablePolicyProgramVO
                    .createClone();
            }    
        }

        // update user vo
        userPolicyProgramVO.setCaptiveIn(bPolicyProgramVO
                .getCaptiveIn());
        userPolicyProgramVO.setCoverageTypeCd(bPolicyProgramVO
                .getCoverageTypeCd());
        userPolicyProgramVO.setLossPymtPlanCd(bPolicyProgramVO
                .getLossPymtPlanCd());
        userPolicyProgramVO.setExpenseTypeCd(bPolicyProgramVO
                .getExpenseTypeCd());
        userPolicyProgramVO.setExcessExpensePc(bPolicyProgramVO
                .getExcessExpensePc());
        userPolicyProgramVO.setValuationEfctvDt(bPolicyProgramVO.getValuationEfctvDt());
        userPolicyProgramVO.setChangeRsnCd(bPolicyProgramVO.getChangeRsnCd());
        userPolicyProgramVO.setPolSystemSrcCd(systemSrcCd);

        // update, or create when the buyout policy has no program row yet
        if (modeValue.equalsIgnoreCase("Edit") && !buyoutflag)
        {
            policyProgramUpdateService.update(userPolicyProgramVO);
        }
        else if (modeValue.equalsIgnoreCase("New") || buyoutflag)
        {
            // New rows and buyout rows need the key copied from the request and a blank change
            // reason, because no table row supplied them.
            userPolicyProgramVO.setPolicyNo(bPolicyProgramVO.getPolicyNo());
            userPolicyProgramVO.setPolicyEfctvDt(bPolicyProgramVO.getPolicyEfctvDt());
            userPolicyProgramVO.setChangeRsnCd(" ");
            policyProgramUpdateService.create(userPolicyProgramVO);
        }

    }

    /**
     * This method will delete the deductible
     * or SIR above for a policy
     *
     * @param aPolicyNo int
     * @param aPolicyEffDate date
     * @throws Exception
     */
    private void deleteDetRetAboveSIR(int aPolicyNo, Date aPolicyEffDate)
    throws Exception
    {
        // layerSqn limits the delete to the layer given to the constructor; when no active row is
        // found, nothing is deleted.
        boolean rowFound = dedRetAboveSIRBean.findActiveRow(aPolicyNo, aPolicyEffDate,layerSqn);
        if(rowFound)
        {
            dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
            dedRetAboveSIRUpdateService.delete(dedRetAboveSIRVO);
        }
    }

    /**
     * This method will delete the state level deductible
     * or SIR above for a policy
     *
     * @param aPolicyNo int
     * @param aPolicyEffDate date
     * @throws Exception
     */
    private void deleteDetRetAboveStateSIR(int aPolicyNo, Date aPolicyEffDate)
    throws Exception
    {
        // Every active state-level row for the policy and layer is read and deleted one by one; an
        // empty result deletes nothing.
        dedRetAboveSIRStateBean.findActiveRowForPolicy(aPolicyNo, aPolicyEffDate,layerSqn);
        while(dedRetAboveSIRStateBean.next())
        {
            dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
            dedRetAboveSIRStateUpdateService.delete(dedRetAboveSIRStateVO);
        }
    }
    
    /**
     * Writes the policy additional data. Unlike the program, a missing row is never an error:
     * Delete with no row returns, and Edit with no row inserts instead of updating. The user
     * object is the one from createBeans, filled only with the fields below rather than cloned
     * from the table row.
     */
    private void processPolicyAddlData(PolicyAddlDataVO bPolicyAddlDataVO)
            throws Exception
    {

        boolean rowFound = false;
        // process for policy addl data table

        // select for update
        rowFound = policyAddlDataBean.findActiveRow(bPolicyAddlDataVO
                .getPolicyNo(), bPolicyAddlDataVO.getPolicyEfctvDt());

        // The table row is kept only so that it can be deleted; New and Edit build
        // userPolicyAddlDataVO from the request instead.
        if (rowFound)
            tablePolicyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();

        // delete in policy addl data table
        if (modeValue.equalsIgnoreCase("Delete"))
        {
            if (!rowFound)
                return;
            // After the delete the method goes on filling the user object, but neither the New
            // branch nor the Edit branch matches, so no further write happens.
            policyAddlDataUpdateService.delete(tablePolicyAddlDataVO);
        }

        // update user vo
        userPolicyAddlDataVO.setPolicyNo(bPolicyAddlDataVO.getPolicyNo());
        userPolicyAddlDataVO.setPolicyEfctvDt(bPolicyAddlDataVO
                .getPolicyEfctvDt());
        userPolicyAddlDataVO.setPolSystemSrcCd(bPolicyAddlDataVO
                .getPolSystemSrcCd());
        userPolicyAddlDataVO.setChangeRsnCd(bPolicyAddlDataVO.getChangeRsnCd());
        userPolicyAddlDataVO
                .setGroundUpLoss(bPolicyAddlDataVO.getGroundUpLoss());
        userPolicyAddlDataVO
                .setExtBoughtOut(bPolicyAddlDataVO.getExtBoughtOut());
        userPolicyAddlDataVO.setProducerNo(bPolicyAddlDataVO.getProducerNo());
        userPolicyAddlDataVO.setReinsuranceAttPt(bPolicyAddlDataVO
                .getReinsuranceAttPt());
        userPolicyAddlDataVO.setPrepaidInstallProg(bPolicyAddlDataVO
                .getPrepaidInstallProg());
        userPolicyAddlDataVO.setChangeRsnCd(bPolicyAddlDataVO.getChangeRsnCd());
        // proforma credit code defaults to "0", credited branch code to empty
        if(bPolicyAddlDataVO.getProformaCreditCd()!= null && bPolicyAddlDataVO.getProformaCreditCd() != "" && bPolicyAddlDataVO.getProformaCreditCd().length() >= 1  ){
        	userPolicyAddlDataVO.setProformaCreditCd(bPolicyAddlDataVO.getProformaCreditCd());
         	}else{
         		userPolicyAddlDataVO.setProformaCreditCd("0");
         		}
        if(bPolicyAddlDataVO.getCreditedBranchCd()!= null && bPolicyAddlDataVO.getCreditedBranchCd() != "" && bPolicyAddlDataVO.getCreditedBranchCd().length() >= 1  ){
        	userPolicyAddlDataVO.setCreditedBranchCd(bPolicyAddlDataVO.getCreditedBranchCd());	
        	}else{
        		userPolicyAddlDataVO.setCreditedBranchCd(""); 	 
        		}
        // The producer number and reinsurance attachment point are turned into strings for the
        // test below; a zero producer gives "0" and a zero attachment point gives "0.0".
        Integer iProducerNo = new Integer(userPolicyAddlDataVO.getProducerNo());
        String  		sProducerNo = iProducerNo.toString();
        Double dReinsuranceAttPt = new Double(userPolicyAddlDataVO.getReinsuranceAttPt());
        String 			sReinsuranceAttPt = dReinsuranceAttPt.toString();
        userPolicyAddlDataVO.setReinsuranceAttPtNull(bPolicyAddlDataVO.isReinsuranceAttPtNull());
        userPolicyAddlDataVO.setProducerNoNull(bPolicyAddlDataVO.isProducerNoNull());
        // In New the change reason is forced to a single blank before the test, and the row is
        // inserted only when no active row already exists for the key.
        if (modeValue.equalsIgnoreCase("New"))
        {
            userPolicyAddlDataVO.setChangeRsnCd(" ");
            if (!rowFound && ( !userPolicyAddlDataVO.getGroundUpLoss().equals("")
                    || !userPolicyAddlDataVO.getExtBoughtOut().equals("")
                    || !sProducerNo.equals("")
                    || !sProducerNo.equals("0")
                    || !sReinsuranceAttPt.equals("")
                    || !sReinsuranceAttPt.equals("0.0")
                    || !userPolicyAddlDataVO.getChangeRsnCd().equals("")
                    || !userPolicyAddlDataVO.getPrepaidInstallProg().equals("")
                    || !userPolicyAddlDataVO.getProformaCreditCd().equals("")
                    || !userPolicyAddlDataVO.getCreditedBranchCd().equals("")
            ))
                policyAddlDataUpdateService.create(userPolicyAddlDataVO);
        }

        if (modeValue.equalsIgnoreCase("Edit"))
        {
            // Edit inserts when no active row exists, so a policy that never had additional data
            // gets a row on its first edit.
            if (rowFound)
                policyAddlDataUpdateService.update(userPolicyAddlDataVO);
            else
                policyAddlDataUpdateService.create(userPolicyAddlDataVO);
        }

    }

    /**
     * Edits the active policy row. The stored row becomes userPolicyVO and a clone is kept in
     * tablePolicyVO, so fields not set below, such as the line of business, dummy flag and
     * original source, keep their stored values. A missing active row throws
     * ActivePolicyNotFoundException before any table is written.
     */
    public void updatePolicy(PolicyVO dPolicyVO) throws Exception
    {
        // selecting and cloning the current vo
        lobCd = dPolicyVO.getLobCd();
        if (policyBean.findActiveRow(dPolicyVO.getPolicyNo(),
                dPolicyVO.getPolicyEfctvDt()))
        {
            userPolicyVO = policyBean.getPolicyVO();
            tablePolicyVO = userPolicyVO.createClone();

            // update in main table
            userPolicyVO.setPolicyXpirtnDt(dPolicyVO.getPolicyXpirtnDt());
            userPolicyVO.setContractNo(dPolicyVO.getContractNo());
            userPolicyVO.setContractEfctvDt(dPolicyVO.getContractEfctvDt());
            userPolicyVO.setPolicyPrefixCd(dPolicyVO.getPolicyPrefixCd());
            userPolicyVO.setDivisionNo(dPolicyVO.getDivisionNo());
            short isco = dPolicyVO.getIssuingCoCd();
            // As in createPolicy, the annual statement company is derived from the issuing company
            // rather than read from the request.
            short asco = issuingCoCache.getAscoCd( isco );
            userPolicyVO.setIssuingCoCd(isco);
            userPolicyVO.setAnnlStmtCoCd(asco);
            userPolicyVO.setPolicyTypeCd(dPolicyVO.getPolicyTypeCd());
            userPolicyVO.setPolicyLimitNull(dPolicyVO.isPolicyLimitNull());
            userPolicyVO.setPolicyLimitAm(dPolicyVO.getPolicyLimitAm());
            userPolicyVO.setInsuredRetntnAm(dPolicyVO.getInsuredRetntnAm());
            userPolicyVO.setGenAggAmNull(dPolicyVO.isGenAggAmNull());
            userPolicyVO.setGenAggAm(dPolicyVO.getGenAggAm());
            userPolicyVO.setProdAggAmNull(dPolicyVO.isProdAggAmNull());
            userPolicyVO.setProdAggAm(dPolicyVO.getProdAggAm());
            userPolicyVO.setDeductibleSirCd(dPolicyVO.getDeductibleSirCd());
            userPolicyVO.setSirLimitAm(dPolicyVO.getSirLimitAm());
            userPolicyVO.setValuationEfctvDt(dPolicyVO.getValuationEfctvDt());
            userPolicyVO.setCovgTriggerCd(dPolicyVO.getCovgTriggerCd());
            userPolicyVO.setRetroactiveDt(dPolicyVO.getRetroactiveDt());
            userPolicyVO.setDiscoveryDt(dPolicyVO.getDiscoveryDt());
            userPolicyVO.setInsuredNm(dPolicyVO.getInsuredName());
            userPolicyVO.setAigrmPolicyIn(dPolicyVO.getAigrmPolicyIn());


            // Unlike createPolicy, the change reason is taken from the request.
            userPolicyVO.setChangeRsnCd(dPolicyVO.getChangeRsnCd());

            // update
            policyUpdateService.update(userPolicyVO);
        }

        else
        {
            throw new ActivePolicyNotFoundException("TPOLICY", dPolicyVO
                    .getPolicyNo(), dPolicyVO.getPolicyEfctvDt());
        }
        
    }

    public void updatePolicyClient(HttpServletRequest request) throws Exception
    {           
    }

    public void updatePolicyMjc(HttpServletRequest request) throws Exception
    {            
    }

    public void updatePolicyState(HttpServletRequest request) throws Exception
    {            
    }
    
    /**
     * Any mode other than Delete, New included, goes through the service's update.
     */
    public void processBuyoutDetails(BuyoutPolInfoVO bBuyoutPolInfoVO) throws Exception    
    {
        if(modeValue.equalsIgnoreCase("Delete"))
        {
            buyoutPolInfoUpdateService.delete(bBuyoutPolInfoVO);
        }
        else
        {
            buyoutPolInfoUpdateService.update(bBuyoutPolInfoVO);
        }

    }
    /**
     * Writes the deal type row by mode. Delete needs only the key from the value object's primary
     * key, and any other mode string writes nothing. This runs for every section, not only POLICY.
     */
    private void processPolicyDealType(PolicyDealTypeVO par_PolicyDealTypeVO)throws Exception 
    {
        if (modeValue.equalsIgnoreCase("Delete"))
        {
            policyDealTypeUpdateService.delete(par_PolicyDealTypeVO
                            .getPolicyDealTypePK().getPolicyNo(), par_PolicyDealTypeVO
                            .getPolicyDealTypePK().getPolicyEfctvDt());
        }
        else if (modeValue.equalsIgnoreCase("Edit"))
        {
            policyDealTypeUpdateService.update(par_PolicyDealTypeVO);
        }
        else if (modeValue.equalsIgnoreCase("New"))
        {
            policyDealTypeUpdateService.create(par_PolicyDealTypeVO);
        }
    }  
    /**
     * Entry point for one request. createBeans must run first, and the policy row is written
     * before the program and additional data. Deal type, layer rules, TPA rules and the payment
     * plan then follow for every section. In Delete, deletePolicy throws when no active policy
     * exists, after only the sub policy delete has run.
     */
    public void process(PolicyVO aPolicyVO, PolicyAddlDataVO aPolicyAddlDataVO, PolicyProgramVO aPolicyProgramVO,
    		PolicyDealTypeVO apolicyDealTypeVO,BuyoutPolInfoVO aBuyoutPolInfoVO, boolean hasBuybackPolicy, boolean hasBuyoutPolicy
    		, PolicyClientVO aPolicyClientVO
    ) throws Exception
    {
        // Set before createBeans so that lobCd holds a value even in sections where no create,
        // update or delete method resets it.
        lobCd = aPolicyVO.getLobCd();
        
        // step - 0 - create all beans to be used
        createBeans();

        // Step- 2 - Depending on mode value or changed section call the appropriate method
        if (modeValue.equalsIgnoreCase("Delete"))
        {
            // delete in subpolicy
            deleteSubPolicy(aPolicyVO);

            // delete in policy
            deletePolicy(aPolicyVO);

            // delete in policy program
            processPolicyProgram(aPolicyProgramVO);

            // delete in policy addl data
            processPolicyAddlData(aPolicyAddlDataVO);
            
            // delete in Deductible/SIR Above  
            deleteDetRetAboveSIR(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());
            
            // delete in state level Deductible/SIR Above
            deleteDetRetAboveStateSIR(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());          

            // step - 1 - delete in Buyout Details
            if(aPolicyVO.getLobCd().equalsIgnoreCase("BOUT"))
            {
                // BOUT policies delete their buyout details instead of the policy client rows.
                processBuyoutDetails(aBuyoutPolInfoVO);
            }
            else
            {
                // deletepolicy client
                deletePolicyClient(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());
            }

            // delete in policy mjc
            deletePolicyMjc(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());

            // delete in policy state
            deletePolicyState(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());
            
            //Delete from Exclude Policy..
            deleteExclusePolicy(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());
        }           
        else
        {
            // update
            if (updateSection.equalsIgnoreCase("POLICY")) 
            {
                // update and delete in policy
                if (modeValue.equalsIgnoreCase("New"))
                {
                    // createPolicy fills userPolicyVO, which the master policy copy and the
                    // original source step below both read.
                    createPolicy(aPolicyVO);
                    //Step - 1 - BUYOUT POLICY - Create Buyout  Details
                    if( aPolicyVO.getLobCd().equalsIgnoreCase("BOUT"))
                    {
                        // create Buyout  Details
                        processBuyoutDetails(aBuyoutPolInfoVO);
                    }
                    // The null check comes first, so a missing policy type skips the exclude step
                    // instead of failing.
                    if(aPolicyVO.getPolicyTypeCd() != null  && aPolicyVO.getPolicyTypeCd().equalsIgnoreCase("Stop Gap"))
                    {
                        createExclusePolicy(aPolicyVO);
                    }
                }           
                else if (modeValue.equalsIgnoreCase("Edit"))
                {
                    updatePolicy(aPolicyVO);
                    if( aPolicyVO.getLobCd().equalsIgnoreCase("BOUT"))
                    {
                        processBuyoutDetails(aBuyoutPolInfoVO);
                    }
                    // The exclude row is removed only when the stored exclusion type was Stop Gap
                    // and the new policy type differs after trimming and ignoring case. For
                    // example, Stop Gap changed to MASTERPOL removes it, while Stop Gap kept as
                    // Stop Gap leaves it.
                    if(aPolicyVO.getExlsPolicyTypeCd() != null && aPolicyVO.getExlsPolicyTypeCd().equalsIgnoreCase("Stop Gap")
                    		&& (null != aPolicyVO.getPolicyTypeCd() && !(aPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase(aPolicyVO.getExlsPolicyTypeCd().trim()))))
                    {
                    	deleteExclusePolicy(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());// policy type changed from stop gap, so remove the exclude record
                    }
                    // Runs after the delete check, so a policy that stays Stop Gap keeps its row
                    // and one that becomes Stop Gap gets one.
                    if(aPolicyVO.getPolicyTypeCd() != null && aPolicyVO.getPolicyTypeCd().equalsIgnoreCase("Stop Gap"))
                    {
                        createExclusePolicy(aPolicyVO);
                    }
                }

                // Runs for both New and Edit once the policy row is written; processPolicyProgram
                // reads the lobCd set above.
                processPolicyProgram(aPolicyProgramVO);
                processPolicyAddlData(aPolicyAddlDataVO);

                // Step 3 - copy  the master policy data to sub policy
                if(modeValue.equalsIgnoreCase("New") && (userPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL") 
                    || userPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("EMPLEASING")))
                {
                    // In New, the sub policies of a MASTERPOL or EMPLEASING policy go through the
                    // first copy helper here, using the newly created userPolicyVO, and again in
                    // the cross copy at the end of process.
                    copyPolicyHelper1.initiateMasterPolicyData(userPolicyVO);
                    copyPolicyHelper1.setCopyPolicyAddlDataFlag(true);
                    subPolicyBean.findSubPolicies(userPolicyVO.getPolicyNo(), userPolicyVO.getPolicyEfctvDt());
                    while(subPolicyBean.next())
                    {
                        subPolicyVO = subPolicyBean.getSubPolicyVO();
                        copyPolicyHelper1.process(subPolicyVO);
                    }
                }
            }
            else if (updateSection.equalsIgnoreCase("POLICY_CLIENT")
                    || updateSection.equalsIgnoreCase("POLICY_MJC")
                    || updateSection.equalsIgnoreCase("POLICY_STATE"))
            {
            }

        }

        // process policy_deal_type table
        processPolicyDealType(apolicyDealTypeVO);
        // The request object is stamped with this system's source before the layer rule services
        // receive it; in New it also takes the original source that createPolicy derived from the
        // contract.
        aPolicyVO.setPolSystemSrcCd(systemSrcCd);
        if(modeValue.equalsIgnoreCase("New"))
        {
            aPolicyVO.setOrigSystemSrcCd(userPolicyVO.getOrigSystemSrcCd());
        }
        // Receives the request value objects rather than the userPolicyVO fields, with captive id
        // 0 and no reinsurance type.
        processPolicyLayerRules(aPolicyVO,aPolicyProgramVO,aPolicyAddlDataVO,0,null);
        processPolicyTPALayerRules(aPolicyClientVO,aPolicyProgramVO,aPolicyAddlDataVO);
        processPaymentPlanChange(aPolicyProgramVO,aPolicyAddlDataVO);

        /** step - 3 - begin */
        // cross copy
        if((modeValue.equalsIgnoreCase("Edit")  || modeValue.equalsIgnoreCase("New"))
        		&& (aPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL")
            	|| aPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("EMPLEASING")))
        {
            // Both helpers are loaded with the request policy. The second helper only runs for a
            // sub policy that the first reports as present, and it takes the first helper's
            // same-LOB result. The copy helpers exist only in New and Edit, the same modes this
            // test allows.
            copyPolicyHelper1.initiateMasterPolicyData(aPolicyVO);
            copyPolicyHelper1.setCopyPolicyAddlDataFlag(true);
            copyPolicyHelper2.initiateMasterPolicyData(aPolicyVO);
            subPolicyBean.findSubPolicies(aPolicyVO.getPolicyNo(), aPolicyVO.getPolicyEfctvDt());
            while(subPolicyBean.next())
            {
                subPolicyVO = subPolicyBean.getSubPolicyVO();
                copyPolicyHelper1.process(subPolicyVO);
                if(copyPolicyHelper1.isSubPolicyPresent() == true)
                {
                	copyPolicyHelper2.setSameLOB(copyPolicyHelper1.isSameLob());
                	copyPolicyHelper2.process(subPolicyVO);
                }
            }
        }
        /** step - 3 - end */
    }

    /**
     * Creates, updates or deletes the layer rules and PUCs of the policy
     * depending on the mode.
     * @param userPolicyVO
     * @param userPolicyProgramVO
     * @param userPolicyAddlDataVO
     * @throws Exception
     */
    private void processPolicyLayerRules(
            PolicyVO userPolicyVO
            ,PolicyProgramVO userPolicyProgramVO
            , PolicyAddlDataVO userPolicyAddlDataVO
            ,int par_CaptiveId
            ,String par_ReinsurancetypeCd) throws Exception
    {
        // The parameters shadow the fields of the same names, so this method works on the request
        // objects passed by process. Delete removes the layer rules, TPA reimbursement rules and
        // PUCs for the policy key.
        if (modeValue.equalsIgnoreCase("Delete"))
        {
            polLayerRuleUpdateService.delete(userPolicyVO.getPolicyNo(),userPolicyVO.getPolicyEfctvDt());
            polTpaRmbrsmntUpdateService.delete(userPolicyVO.getPolicyNo(),userPolicyVO.getPolicyEfctvDt());
            //To delete the PUC's and Expense columns if the policy is deleted
            defaultPUCUpdateHelper.deletePUCs(userPolicyVO.getPolicyNo(),userPolicyVO.getPolicyEfctvDt());
        }
        else if (modeValue.equalsIgnoreCase("Edit"))
        {
            // Edit passes the request objects to the FUSION update variant, then refreshes the
            // PUCs for the key.
            polLayerRuleUpdateService.updateFromFUSION(userPolicyVO, userPolicyProgramVO, userPolicyAddlDataVO);
            //To up date the PUC's and Expense columns if the policy is updated
            defaultPUCUpdateHelper.updatePUCs(userPolicyVO.getPolicyNo(),userPolicyVO.getPolicyEfctvDt());
        }
        else if (modeValue.equalsIgnoreCase("New") )
        {
            // New uses the create variant for the layer rules but the same updatePUCs call as Edit
            // for the PUCs.
            polLayerRuleUpdateService.createFromFusion(userPolicyVO, userPolicyProgramVO, userPolicyAddlDataVO);
            //to create the PUC's and Expense columns. 
            defaultPUCUpdateHelper.updatePUCs(userPolicyVO.getPolicyNo(),userPolicyVO.getPolicyEfctvDt()); 
        }
    }

    // creates the policy client and TPA reimbursement rules for a new policy with a TPA
    private void processPolicyTPALayerRules(PolicyClientVO userPolicyClientVO ,PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO) throws Exception
    {    
        // Only a New policy with a nonzero TPA id gets a client row and TPA reimbursement rules;
        // in any other mode the client object is never read, because the mode test comes first.
        // The parameters shadow the same-named fields.
        if (modeValue.equalsIgnoreCase("New") && userPolicyClientVO.getTpaId() != 0)
        {
            userPolicyClientUpdateService.create(userPolicyClientVO.getPolicyNo(),userPolicyClientVO.getPolicyEfctvDt(),
                                                 userPolicyClientVO.getTpaId(),userPolicyClientVO.getClientCd(),
                                                 userPolicyClientVO.getValuationEfctvDt(), userPolicyClientVO.getValuationXpiryDt());
            
            // Runs after the client row is created and takes the program and additional data
            // values from the request.
            polTpaRmbrsmntUpdateService.create(userPolicyClientVO,userPolicyProgramVO,userPolicyAddlDataVO);
        }
    }

    /**
     * Edit only: copies the request's loss payment plan and prepaid installment program onto the
     * current TPA reimbursement rules of layer 1 with the STD codes. Nothing happens when no
     * active program row exists.
     */
    private void processPaymentPlanChange(PolicyProgramVO par_PolicyProgramVO,PolicyAddlDataVO par_PolicyAddlDataVO)throws Exception 
    {
        if (modeValue.equalsIgnoreCase("Edit"))
        {
            if(policyProgramBean.findActiveRow(par_PolicyProgramVO.getPolicyNo(),par_PolicyProgramVO.getPolicyEfctvDt()) == true)
            {
                // Reassigns tablePolicyProgramVO, replacing the row that processPolicyProgram read
                // earlier in the same request.
                tablePolicyProgramVO =policyProgramBean.getPolicyProgramVO();                     
                // Layer 1 is fixed here and does not depend on the layerSqn field.
                short layerSeq = 1;
                int ptrcount = 0;
                
                // The count is taken for the STD/STD combination on layer 1, with a bean instance
                // separate from the one iterated below.
                ptrcount = pymntPolTpaRmbrsmntBean.findPTRCount(par_PolicyProgramVO.getPolicyNo(),par_PolicyProgramVO.getPolicyEfctvDt(),"STD","STD",layerSeq);
                // Rules are rewritten only when the count is exactly one; for example, a count of
                // 0 or 2 leaves every rule unchanged.
                if(ptrcount == 1)
                {
                    polTpaRmbrsmntBean.findAllCurrentRulesByPolicyLayer(par_PolicyProgramVO.getPolicyNo(),par_PolicyProgramVO.getPolicyEfctvDt(),"STD","STD",layerSeq);            
                    while(polTpaRmbrsmntBean.next())
                    {
                         polTpaRmbrsmntVO =polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                         polTpaRmbrsmntVO =polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                         // Each current rule is updated in turn with the two request values, and
                         // its other columns keep what the bean read.
                         polTpaRmbrsmntVO.setLossPymtPlanCd(par_PolicyProgramVO.getLossPymtPlanCd());
                         polTpaRmbrsmntVO.setPrepaidInstlmntCd(par_PolicyAddlDataVO.getPrepaidInstallProg());
                         polTpaRmbrsmntUpdateService.updateFromFusion(polTpaRmbrsmntVO);
                    }
                }
            }
        }
    }

}
