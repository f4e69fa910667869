/*
 * Loads one policy's stored rows into flat raw and display-ready fields for a policy screen, and
 * hands out the code tables that screen's choice lists need. The Connection constructor binds
 * every data-access bean and code cache. populate then reads the policy row first, because
 * populatePolicy sets policyVO, lobCd, contractNo and the all-states indicators that the later
 * steps read. The line of business then decides which buyback, buyout, client, covered-state and
 * major-class loads run, and booked codes and states load last. The lists are only appended to, so
 * populating the same instance twice repeats their entries.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.LineOfBusinessBean;
import tpair1.cmpcls.grp8.StateBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.BuyoutProgramCdCache;
import tpair1.common.cache.ChangeReasonCache;
import tpair1.common.cache.CoverageTriggerCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.DealTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.LobPolicyTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PolicyChangeRsnCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ProformaCreditCache;
import tpair1.common.cache.StateCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.exception.ActivePolicyNotFoundException;
import tpair1.common.structures.TpaClientInfo;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolInfoBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyDealTypeBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;
import tpair2.entityvo.grp21.BuyoutPolicyPK;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolMjcVO;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Holds the policy details shown on the policy screen.
 */
public class PolicyDetailUIBean {

    /**
     * Beans created here get their connection in the Connection constructor; polMjcBean,
     * polPymtPlanBean and subPolicyBean, like the buyout and deal-type beans further down, are
     * created only by that constructor and stay null otherwise.
     */
    private PolicyBean policyBean = new PolicyBean();
    private PolMjcBean polMjcBean;
    private ContractBean contractBean = new ContractBean();
    private PolicyStateBean policyStateBean = new PolicyStateBean();
    private PolicyClientBean policyClientBean = new PolicyClientBean();
    private BuyBackPolicyBean buyBackPolicyBean = new BuyBackPolicyBean();
    private PolicyProgramBean policyProgramBean = new PolicyProgramBean();
    private PolPymtPlanBean polPymtPlanBean;
    private PolicyAddlDataBean policyAddlDataBean = new PolicyAddlDataBean();
    private DedRetAboveSIRBean dedRetAboveSIRBean = new DedRetAboveSIRBean();

    /**
     * Additional-data row from the last populatePolicyAddlData call. populateProgram reads its
     * proforma credit code, so the additional data has to load before the program; with no row
     * found this keeps its freshly constructed value.
     */
    private PolicyAddlDataVO policyAddlDataVO = new PolicyAddlDataVO();

    /**
     * Each successful lookup replaces these value objects. policyVO is read again by
     * populatePolicyAddlData, populateContract and getcurrentSystemSrcCd after populatePolicy sets
     * it, and populateBookedState and populateCoveredState may replace it with a fresh read.
     */
    private PolicyVO policyVO = new PolicyVO();
    private PolMjcVO polMjcVO = new PolMjcVO();
    private ContractVO contractVO = new ContractVO();
    private PolicyStateVO policyStateVO = new PolicyStateVO();
    private PolicyClientVO policyClientVO = new PolicyClientVO();
    private BuyBackPolicyVO buyBackPolicyVO = new BuyBackPolicyVO();
    private PolicyProgramVO policyProgramVO = new PolicyProgramVO();
    private PolPymtPlanVO polPymtPlanVO = new PolPymtPlanVO();
    private PolicyDealTypeVO policyDealTypeVO = new PolicyDealTypeVO();
    /**
     * Saved so getLobDetails can fetch the LOB cache when called.
     */
    protected Connection dbConnection;

    private SubPolicyBean subPolicyBean ;
    private SubPolicyVO subPolicyVO = new SubPolicyVO();
    private SubPolicyPK subPolicyPK = new SubPolicyPK();

    /**
     * Master-policy number and effective date, filled only by isMasterPolicyPresent when a
     * sub-policy row exists; until then they are 0 and null.
     */
    private int MasterPolicyNo = 0;
    private Date MasterPolicyEffDt;
    private Date MasterPolicyExpDt;
    private String dispMasterPolicyExpDt;

    /** Field to indicate whether it is SIR Limit or Deductible Retention */
    protected String isDedRetAboveSIRIn;

    protected int producerNo;
    protected String dispProducerNo;
    protected String groundUpLoss;
    protected String extBoughtOut;
    /**
     * The attachment point is kept both as int and as long, both narrowed from the same double in
     * populatePolicyAddlData.
     */
    protected int reinsuranceAttPt;
    protected long longReinsuranceAttPt;
    protected String dispReinsuranceAttPt = "";
    /**
     * The prepaidInstallProg pair comes from the additional-data row, while the curr pair comes
     * from the active payment-plan row read in populateProgram.
     */
    protected String prepaidInstallProg;
    protected String dispPrepaidInstallProg;
    protected String currPrepaidInstallProg;
    protected String currDispPrepaidInstallProg;
    /**
     * Policy number and effective date also key isSubPolicy, isMasterPolicyPresent and
     * isMasterPolicy, so populatePolicy or the setters must set them before those checks run.
     */
    protected int policyNo;
    protected int contractNo;
    protected short divisionNo;
    protected int ascoCode;
    /**
     * Starts as an empty string so getPolicyTypeByLob can trim it before any policy is loaded.
     */
    protected String lobCd = "";
    protected Date policyEfctvDt;
    protected Date policyXpirtnDt;
    protected String polSystemSrcCd;
    protected int buybackPolicyId;
    protected String dispBuybackPolicyDt;
    protected Date contractEfctvDt;
    protected Date cntrctXpirtnDt;
    protected String policyTypeCd;
    protected short issuingCoCd;
    protected String covgTriggerCd;
    protected String dispCovgTriggerCd;
    /**
     * Each limit, retention and aggregate is held as an int, a long and formatted display text,
     * all derived by populatePolicy from one double on the policy row.
     */
    protected int insuredRetntnAm;
    protected String dispInsuredRetntnAm;
    protected int sirLimitAm;
    protected String dispSirLimitAm;
    protected int genAggregateAm;
    protected String dispGenAggregateAm;
    protected int prodAggregateAm;
    protected String dispProdAggregateAm;
    protected int policyLimitAm;
    protected String dispPolicyLimitAm;
    protected String coverageTypeCd;
    protected String dispCoverageTypeCd;
    protected String captiveIn;
    protected short lossPymtPlanCd;
    protected String dispLossPymtPlanCd;
    protected String proformaCreditCd;
    protected String dispProformaCreditCd;
    protected String creditedBranchCd;
    protected String dispCreditedBranchCd;
    protected String currentSystemSrcCd;
    /**
     * lossPaymentPlanCd and its display text come from the active payment-plan row, separate from
     * lossPymtPlanCd, which comes from the program row.
     */
    protected short lossPaymentPlanCd;
    protected String dispLossPaymentPlanCd;
    protected String dispCurrPrgValnEfctvDt = "";
    protected short expenseTypeCd;
    /**
     * Display fields start as a single space or an empty string and keep that until populate
     * replaces them; in "New" mode they stay that way.
     */
    protected String insuredName = " ";
    protected String dispExpenseTypeCd;
    protected String dispPolicyEfctvDt = " ";
    protected String dispPolicyXpirtnDt = " ";
    protected String dispCntrctXpirtnDt = " ";
    protected String dispContractEfctvDt = " ";
    protected String dispValuationEfctvDt = "";
    protected String dispDiscoveryDate = "";
    protected String dispPrgValnEfctvDt = "";
    protected String dispRetroactiveDate = "";

    /**
     * Effective date as passed to populate, kept as given rather than read back from the loaded
     * row.
     */
    protected Date aPolicyEfctvDt;
    protected double excessExpensePc;
    protected String allStatesCovrdIn;
    protected String deductibleSirCd;
    protected String bookingStatusCd;
    /**
     * Screen mode: "New" makes populate set defaults only, and "View" narrows when a buyback or
     * buyout date is shown.
     */
    protected String modeValue = "View";
    protected ArrayList stateName = new ArrayList();

    /** Field to hold ArrayList of TpaClientInfo Objects * */
    private ArrayList tpaClientInfoList = new ArrayList();
    private StateBean stateBean = new StateBean();
    private LineOfBusinessBean lineOfBusinessBean = new LineOfBusinessBean();
    private TpaCache2 tpaCache;

    /**
     * Field to hold TpaClientInfo value object
     *  
     */
    TpaClientInfo tpaClientInfo = new TpaClientInfo();
    /**
     * Grows in step with tpaClientInfoList in populateClient, so the loss date at index i belongs
     * to the client at index i.
     */
    private ArrayList tpaLossDtList = new ArrayList();
    protected String aigrmPolicyIn;
    private CoverageTriggerCache coverageTriggerCache;
    private CoverageTypeCache coverageTypeCache;
    private ExpenseTypeCache expenseTypeCache;
    private PaymentPlanCache paymentPlanCache;
    private ProformaCreditCache proformaCreditCache;
    private LobPolicyTypeCache lobPolicyTypeCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;
    /**
     * polChangeRsnCd comes from the policy row and prgChangeRsnCd from the program row; each is
     * resolved against its own cache.
     */
    protected String polChangeRsnCd;
    protected String prgChangeRsnCd;
    private ChangeReasonCache changeReasonCache;
    protected String dispPrgChangeRsnCd = "";
    protected long longInsuredRetntnAm;
    protected long longPolicyLimitAm;
    protected long longSirLimitAm;
    protected long longGenAggregateAm;
    protected long longProdAggregateAm;
    protected String dispIssuingCoCd = "";
    private String dispContractNo;
    private String dispPolChangeRsnCd;
    private PolicyChangeRsnCache policyChangeRsnCache;
    private String policyPrefix;

    /**
     * Field to hold whole BuyOut program table
     * 
     *  
     */
    private BuyoutProgramCdCache buyoutProgramCdCache;

    /**
     * Field to hold Internal Buyout indicator
     * 
     *  
     */
    private String internalBuyoutIn;

    /**
     * Field to hold External Buyout indicator
     * 
     *  
     */
    private String externalBuyoutIn;

    /**
     * Field to hold Premium Amount
     * 
     *  
     */
    private double premiumAm;

    /**
     * Field to hold Premium Amount(long)
     * 
     *  
     */
    private long longPremiumAm;

    /**
     * Field to hold Premium Amount
     * 
     *  
     */
    private String dispPremiumAm;

    /**
     * Field to hold Buyout program code
     * 
     *  
     */
    private String buyoutProgramCd;

    /**
     * Empty when neither lookup found a row, "DBP" after a buyback row and "BOUT" after a buyout
     * row. buybackPolicyId then holds the buyback id or the buyout policy number, and
     * dispBuybackPolicyDt serves both.
     */
    private String buybackBuyoutInd;
    private BuyoutPolicyBean buyoutPolicyBean;
    private BuyoutPolInfoBean buyoutPolInfoBean;
    private BuyoutPolInfoVO buyoutPolInfoVO = new BuyoutPolInfoVO();
    private BuyoutPolicyVO buyoutPolicyVO = new BuyoutPolicyVO();
    private BuyoutPolicyPK buyoutPolicyPK = new BuyoutPolicyPK();
    /**
     * Set by populatePolicy, where null becomes "N", and possibly updated by populateBookedState.
     */
    private String allStatesBookdIn;

    /**
     * State lists alternate entries: the state id as text, then its abbreviation from StateCache.
     */
    protected ArrayList bookedStateName = new ArrayList();
    protected ArrayList coverageStateName = new ArrayList();

    /**
     * Major class codes as text passed through UtilityFunctions.padChars with width 3 and fill
     * '0', filled by populateCoveredMJC and populateBookedMJC.
     */
    protected ArrayList coveredMajorClassCd = new ArrayList();

    protected ArrayList bookedMajorClassCd = new ArrayList();
    /**
     * Copy of the policy type as loaded, so it survives later setPolicyTypeCd calls.
     */
    protected String origPolicyTypeCd;

    private DealTypeCache dealTypeCache;
    protected String dealTypeCd;
    protected String dispDealTypeCd;
    private PolicyDealTypeBean policyDealTypeBean;

    /**
     * TpaId and clientCd are plain properties reached only through their setters and getters;
     * populateClient does not write them.
     */
    private short TpaId;

    private String clientCd;

    /**
     * Used by populateClient to find a client's default insured name, keyed by defaultInsrdNmPK.
     */
    DefaultInsrdNmBean defaultInsrdNmBean;

    /**
     * Default constructor.
     */
    public PolicyDetailUIBean() {
    }

    /*
     * Creates the bean with its data access beans and caches on the given
     * connection.
     */
    public PolicyDetailUIBean(Connection theConn) throws Exception {
        // The no-arg constructor skips all of this and leaves the caches and several beans null,
        // so populate and the code-table getters need an instance built here.
        polMjcBean = new PolMjcBean(theConn);
        polPymtPlanBean = new PolPymtPlanBean(theConn);
        policyAddlDataBean.setConnection(theConn);
        dedRetAboveSIRBean.setConnection(theConn);
        subPolicyBean = new SubPolicyBean(theConn);

        policyBean.setConnection(theConn);
        contractBean.setConnection(theConn);
        policyStateBean.setConnection(theConn);
        policyClientBean.setConnection(theConn);
        policyProgramBean.setConnection(theConn);
        buyBackPolicyBean.setConnection(theConn);
        lineOfBusinessBean.setConnection(theConn);

        // Code caches are fetched through getInstance on the same connection; the code-table
        // getters and the description lookups during populate use them.
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConn);
        tpaCache = tpaCache.getInstance(theConn);
        expenseTypeCache = ExpenseTypeCache.getInstance(theConn);
        paymentPlanCache = PaymentPlanCache.getInstance(theConn);
        proformaCreditCache = ProformaCreditCache.getInstance(theConn);
        coverageTypeCache = CoverageTypeCache.getInstance(theConn);
        policyChangeRsnCache = PolicyChangeRsnCache.getInstance(theConn);
        coverageTriggerCache = coverageTriggerCache.getInstance(theConn);
        changeReasonCache = changeReasonCache.getInstance(theConn);
        lobPolicyTypeCache = lobPolicyTypeCache.getInstance(theConn);
        buyoutProgramCdCache = buyoutProgramCdCache.getInstance(theConn);
        defaultInsrdNmBean = new DefaultInsrdNmBean(theConn);
        // Kept for getLobDetails, which fetches LobCache on demand.
        dbConnection = theConn;
        buyoutPolInfoBean = new BuyoutPolInfoBean(theConn);
        buyoutPolicyBean = new BuyoutPolicyBean(theConn);
        dealTypeCache = DealTypeCache.getInstance(theConn);

        policyDealTypeBean = new PolicyDealTypeBean(theConn);
    }

    public int getMasterPolicyNo() throws Exception {
        // Zero until isMasterPolicyPresent finds a sub-policy row for the current policy.
        return MasterPolicyNo;
    }

    public String getMasterPolicyExpDt() throws Exception {
        return dispMasterPolicyExpDt;
    }

    public String getDispMasterPolicyEffDt() throws Exception {
        // Formats the master effective date stored by isMasterPolicyPresent; before that call the
        // date is null.
        return DateRoutine.getDisplayDate(MasterPolicyEffDt);
    }

    public boolean isSubPolicy() throws Exception {
        // True when subPolicyBean has an active sub-policy row for the current policyNo and
        // policyEfctvDt, so these must be loaded or set first.
        if (subPolicyBean.findActiveRow(policyNo, policyEfctvDt)) {
            return true;
        } else {
            return false;
        }

    }

    public boolean isMasterPolicyPresent() throws Exception {
        // Reads the sub-policy row for the current policy, stores its master number and effective
        // date, then reports whether an active policy row exists for that master. The master
        // fields stay set even when the master row is missing; with no sub-policy row they keep
        // their earlier values.
        if (subPolicyBean.findActiveRow(policyNo, policyEfctvDt)) {
            subPolicyVO = subPolicyBean.getSubPolicyVO();
            MasterPolicyNo = subPolicyVO.getMasterPolicyNo();
            MasterPolicyEffDt = subPolicyVO.getMasterPolicyEffDt();
            if (policyBean.findActiveRow(MasterPolicyNo, MasterPolicyEffDt)) {
                return true;
            }

        }
        return false;
    }

    public boolean isMasterPolicy() throws Exception {
        // Delegates to subPolicyBean.findMasterActiveRow with the current policy number and
        // effective date.
        if (subPolicyBean.findMasterActiveRow(policyNo, policyEfctvDt)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Sets the value of Policy effective date.
     */
    public void setPolicyEfctvDt(Date par_policyEfctvDt) {
        policyEfctvDt = par_policyEfctvDt;
    }

    /**
     * Returns the value of ProducerNo.
     */
    public int getProducerNo() {
        return producerNo;
    }

    /**
     * Returns the display value of ProducerNo.
     */
    public String getDispProducerNo() {
        // Null, as when neither the additional data nor the contract set it, comes back as an
        // empty string.
        if (dispProducerNo == null) {
            return "";
        } else {
            return dispProducerNo;
        }
    }

    /**
     * Returns the value of Groun up loss.
     */
    public String getGroundUpLoss() {
        // Null comes back as null; after a load, populatePolicyAddlData has already replaced a
        // missing or blank value with "N/A".
        if (groundUpLoss != null && groundUpLoss != "") {
            return groundUpLoss;
        }
        return null;
    }

    //Returns the value of external bought out

    public String getExtBoughtOut() {
        // Unlike getGroundUpLoss, a null value comes back as an empty string.
        if (extBoughtOut != null && extBoughtOut != "") {
            return extBoughtOut;
        }
        return "";
    }

    /**
     * Returns the ASCO Code
     */
    public int getAscoCode() {
        return ascoCode;
    }

    /**
     * Returns the Reinsurance Att Pt
     */
    public int getReinsuranceAttPt() {
        return reinsuranceAttPt;
    }

    public long getLongReinsuranceAttPt() {
        return longReinsuranceAttPt;
    }

    /**
     * Returns the Display Reinsurance Att Pt
     */
    public String getDispReinsuranceAttPt() {
        return dispReinsuranceAttPt;
    }

    /**
     * Returns the value of Prepaid Installment Program.
     */
    public String getPrepaidInstallProg() {
        return prepaidInstallProg;
    }

    public String[][] getPrepaidInstallProgDetails() throws Exception {
        // Returns the whole prepaid installment program code table from the cache, for the
        // screen's choice list.
        return prepaidInstallProgCache.getPrepaidInstPrgCdArray();
    }

    /**
     * Returns the value of disp Prepaid Installment Program.
     */
    public String getDispPrepaidInstallProg() {
        return dispPrepaidInstallProg;
    }

    /**
     * Returns the indicator for SIR limit or Ded Ret
     */
    public String isDedRetAboveSIRIn() {
        // Holds "YES" or "NO" as set by populateDedRetAboveSIR, or null before it runs.
        return isDedRetAboveSIRIn;
    }

    /**
     * Returns the AIGRM Policy Indicator value
     */
    public String getAigrmPolicyIn() {
        return aigrmPolicyIn;
    }

    public String getAllStatesCovrdIn() {
        return allStatesCovrdIn;
    }

    /**
     * Returns the Buyback / Buyout indicator
     */
    public String getBuybackBuyoutInd() {
        // Empty before any buyback or buyout lookup; otherwise "", "DBP" or "BOUT".
        if (buybackBuyoutInd != null) {
            return buybackBuyoutInd;
        }
        return "";
    }

    /**
     * Returns the Buyback policy Id
     */
    public int getBuybackPolicyId() {
        return buybackPolicyId;
    }

    /**
     * Returns the Captive Indicator value
     */
    public String getCaptiveIn() {
        return captiveIn;
    }

    /**
     * Returns the Change reason cd
     */
    public String[][] getChangeReasonCdDetails() {
        return changeReasonCache.getChangeReasonArray();
    }

    /**
     * Returns the Contract Expiry date
     */
    public Date getCntrctXpirtnDt() {
        return cntrctXpirtnDt;
    }

    /**
     * Returns the Contract Effective date
     */
    public Date getContractEfctvDt() {
        return contractEfctvDt;
    }

    /**
     * Returns the contract no.
     */
    public int getContractNo() {
        return contractNo;
    }

    /**
     * Returns the coverage trigger codes
     */
    public String[][] getCoverageTriggerDetails() throws Exception {
        return coverageTriggerCache.getCoverageTriggerArray();
    }

    public String getCoverageTypeCd() {
        return coverageTypeCd;
    }

    /**
     * Returns the coverage type codes
     */
    public String[][] getCoverageTypeDetails() throws Exception {
        return coverageTypeCache.getCoverageTypeArray();
    }

    public String getCovgTriggerCd() {
        return covgTriggerCd;
    }

    /**
     * Returns the DeductibleSirCd
     */
    public String getDeductibleSirCd() {
        return deductibleSirCd;
    }

    public String getDispBuybackPolicyDt() {
        return dispBuybackPolicyDt;
    }

    public String getDispCntrctXpirtnDt() {
        return dispCntrctXpirtnDt;
    }

    public String getDispContractEfctvDt() {
        return dispContractEfctvDt;
    }

    /**
     * Returns the contract no.
     */
    public String getDispContractNo() {
        return dispContractNo;
    }

    public String getDispCoverageTypeCd() {
        return dispCoverageTypeCd;
    }

    public String getDispCovgTriggerCd() {
        return dispCovgTriggerCd;
    }

    /**
     * Returns the Display Date Discovered
     */
    public String getDispDiscoveryDate() {
        return dispDiscoveryDate;
    }

    public String getDispExpenseTypeCd() {
        return dispExpenseTypeCd;
    }

    public String getDispInsuredRetntnAm() {
        return dispInsuredRetntnAm;
    }

    public String getDispGenAggregateAm() {
        return dispGenAggregateAm;
    }

    public String getDispProdAggregateAm() {
        return dispProdAggregateAm;
    }

    /**
     * Returns the Issuing COco Disply
     */
    public String getDispIssuingCoCd() {
        return dispIssuingCoCd;
    }

    public String getDispLossPymtPlanCd() {
        return dispLossPymtPlanCd;
    }

    public String getDispPolChangeRsnCd() {
        return dispPolChangeRsnCd;
    }

    public String getDispPolicyEfctvDt() {
        return dispPolicyEfctvDt;
    }

    public String getDispPolicyLimitAm() {
        return dispPolicyLimitAm;
    }

    public String getDispPolicyXpirtnDt() {
        return dispPolicyXpirtnDt;
    }

    public String getDispPremiumAm() {
        // A premium display is only set by populateBuyoutPolInfo on the BOUT path; otherwise this
        // returns an empty string.
        if (dispPremiumAm != null) {
            return dispPremiumAm;
        }
        return "";
    }

    public String getDispPrgChangeRsnCd() {
        return dispPrgChangeRsnCd;
    }

    public String getDispPrgValnEfctvDt() {
        return dispPrgValnEfctvDt;
    }

    public String getDispRetroactiveDate() {
        return dispRetroactiveDate;
    }

    public String getDispSirLimitAm() {
        return dispSirLimitAm;
    }

    public String getDispValuationEfctvDt() {
        return dispValuationEfctvDt;
    }

    public short getDivisionNo() {
        return divisionNo;
    }

    public double getExcessExpensePc() {
        return excessExpensePc;
    }

    public short getExpenseTypeCd() {
        return expenseTypeCd;
    }

    public String[][] getExpenseTypeDetails() throws Exception {
        return expenseTypeCache.getExpenseTypeArray();
    }

    /**
     * Returns the value of InsuredName.
     */
    public String getInsuredName() {
        return insuredName;
    }

    /**
     * Returns the External Buyout Indicator
     */
    public String getExternalBuyoutIn() {
        // Null, as for a policy outside the BOUT path or with no buyout info row, comes back as an
        // empty string.
        if (externalBuyoutIn == null) {
            return "";
        }
        return externalBuyoutIn;
    }

    public int getInsuredRetntnAm() {
        return insuredRetntnAm;
    }

    /**
     * Returns the Internal Buyout Indicator
     */
    public String getInternalBuyoutIn() {
        if (internalBuyoutIn == null) {
            return "";
        }
        return internalBuyoutIn;
    }

    public short getIssuingCoCd() {
        return issuingCoCd;
    }

    public String getLobCd() {
        return lobCd;
    }

    /**
     * Returns the LOBCd
     */
    public Iterator getLobDetails() throws Exception {
        // Fetches LobCache on every call with the connection saved by the constructor.
        LobCache lobCache = LobCache.getInstance(dbConnection);
        return lobCache.getLobCdList();
    }

    /**
     * Returns the LOB policy types.
     */
    public String[][] getLobPolicyTypeDetails() {
        return lobPolicyTypeCache.getLobPolicyType();
    }

    public long getLongInsuredRetntnAm() {
        return longInsuredRetntnAm;
    }

    public long getLongPolicyLimitAm() {
        return longPolicyLimitAm;
    }

    public long getLongSirLimitAm() {
        return longSirLimitAm;
    }

    public long getPremiumAm() {
        // Returns the long premium, which populateBuyoutPolInfo truncates from the double toward
        // zero; for example 1234.99 gives 1234.
        return longPremiumAm;
    }

    public Iterator getStateName() {
        return stateName.iterator();
    }

    public short getLossPymtPlanCd() {
        return lossPymtPlanCd;
    }

    public String getModeValue() {
        return modeValue;
    }

    public String[][] getPaymentPlanDetails() throws Exception {
        return paymentPlanCache.getPaymentPlanArray();
    }

    public String[][] getProformaCreditDetails() throws Exception {
        return proformaCreditCache.getProformaCreditArray();
    }

    public String[][] getPolChangeReasonCdDetails() {
        return policyChangeRsnCache.getChangeReasonArray();
    }

    public String getProformaCreditCd() {
        return proformaCreditCd;
    }

    public String getCreditedBranchCd() {
        return creditedBranchCd;
    }

    public String getcurrentSystemSrcCd() {
        // Prefers the loaded policy row's system source code, trimmed, and stores it in
        // currentSystemSrcCd; only when that is null does the value taken from the additional-data
        // row come through.
        if (policyVO.getPolSystemSrcCd() != null) {
            currentSystemSrcCd = policyVO.getPolSystemSrcCd().trim();
        }
        return currentSystemSrcCd;
    }

    /**
     * Returns the dispProformaCreditCd
     */
    public String getDispProformaCreditCd() {
        // Null maps to "0" rather than an empty string.
        if (dispProformaCreditCd == null) {
            return "0";
        }
        return dispProformaCreditCd;
    }

    /**
     * Returns the dispCreditedBranch
     */
    public String getDispCreditedBranchCd() {
        if (dispCreditedBranchCd == null) {
            return "";
        }
        return dispCreditedBranchCd;
    }

    /**
     * Returns the value for Policy reason
     */
    public String getPolChangeRsnCd() {
        return polChangeRsnCd;
    }

    public Date getPolicyEfctvDt() {
        return policyEfctvDt;
    }

    public int getPolicyLimitAm() {
        return policyLimitAm;
    }

    public int getPolicyNo() {
        return policyNo;
    }

    public String getPolicyPrefix() {
        // Null maps to a single space.
        if (policyPrefix != null) {
            return policyPrefix;
        } else {
            return " ";
        }
    }

    public Iterator getPolicyTypeByLob() {
        // Trims lobCd, so a null LOB, whether set through setLobCd or loaded from the row, makes
        // this throw.
        return lobPolicyTypeCache.getPolicyTypeByLob(lobCd.trim());
    }

    /**
     * Returns the Policy Type cd
     *  
     */
    public String getPolicyTypeCd() {
        // Trimmed; null maps to an empty string. getOrigPolicyTypeCd still gives the type as first
        // loaded.
        if (policyTypeCd != null)
            return policyTypeCd.trim();
        else
            return "";

    }

    public Date getpolicyXpirtnDt() {
        return policyXpirtnDt;
    }

    public String getPolSystemSrcCd() {
        return polSystemSrcCd;
    }

    public String getPrgChangeRsnCd() {
        return prgChangeRsnCd;
    }

    public int getSirLimitAm() {
        return sirLimitAm;
    }

    public Iterator getTpaClientInfo() {
        return tpaClientInfoList.iterator();
    }

    /**
     * Returns the ArrayList of the loss Dates for the Client
     */
    public ArrayList getTpaLossDates() {
        // Returns the list itself, so a caller's changes show up in this bean.
        return tpaLossDtList;
    }

    /**
     * Returns the deal type description.
     *  
     */
    public String getDispDealTypeCd() {
        return dispDealTypeCd;
    }

    /**
     * Returns the deal type codes
     *  
     */
    public String[][] getDealTypeDetails() throws Exception {
        return dealTypeCache.getDealTypeArray();
    }

    /**
     * Populates this bean with the values of the policy identified by the
     * policy number and effective date. In "New" mode only the defaults are
     * set.
     */
    public void populate(int aPolicyNo, Date par_aPolicyEfctvDt,
            String par_modeValue, int Layer_Sqn) throws Exception {
        // The mode is stored first because populateBuyback and populateBuyoutPolicy read it when
        // deciding whether to show a date.
        modeValue = par_modeValue;
        // In "New" mode nothing is read: only an expense type of 1, an "O" coverage trigger, a
        // blank deductible SIR code and a blank buyback date are set, and the other arguments are
        // ignored.
        if (par_modeValue.equals("New")) {
            expenseTypeCd = 1;
            covgTriggerCd = "O";
            deductibleSirCd = " ";// Deductible SIR
            dispBuybackPolicyDt = " ";// Buyback policy date is blank
        } else {
            aPolicyEfctvDt = par_aPolicyEfctvDt;

            // populatePolicy must run first: it throws when the policy row is missing and sets
            // lobCd, contractNo, policyVO and the indicators that every later step reads.
            populatePolicy(aPolicyNo, aPolicyEfctvDt);
            // Additional data needs contractNo and the AIGRM indicator from populatePolicy, and
            // must load before the program because populateProgram reads policyAddlDataVO.
            populatePolicyAddlData(aPolicyNo, aPolicyEfctvDt);

            // Deductible retention above SIR
            populateDedRetAboveSIR(aPolicyNo, aPolicyEfctvDt,Layer_Sqn);
            // Works from contractNo and policyVO set by populatePolicy rather than from the
            // arguments.
            populateContract();
            // populateProgram throws when no active program row exists, so every policy loaded
            // outside "New" mode needs one.
            populateProgram(aPolicyNo, aPolicyEfctvDt);

            // Cleared here so populateBuyback and populateBuyoutPolicy can signal through it which
            // of them found a row.
            buybackBuyoutInd = "";
            // Example: for lobCd "DBP " the trim gives "DBP", so buyout, covered codes and covered
            // states load here, and the negated test below is false, skipping the client and
            // buyback path.
            if (lobCd.trim().equals("DBP")) {
                populateBuyoutPolicy(aPolicyNo, aPolicyEfctvDt);
                populateCoveredMJC(aPolicyNo, aPolicyEfctvDt);
                // populatePolicy has already turned a null indicator into "N", so covered states
                // load unless the indicator is "Y" in either case.
                if (allStatesCovrdIn != null) {
                    if (!allStatesCovrdIn.equalsIgnoreCase("Y"))
                        populateCoveredState(aPolicyNo, aPolicyEfctvDt);
                }
            }
            // BOUT policies only carry buyout policy info
            if (!(lobCd.trim().equals("DBP") || lobCd.trim().equals("BOUT"))) {
                // Every other line of business loads covered codes and states, then clients and
                // the buyback.
                populateCoveredMJC(aPolicyNo, aPolicyEfctvDt);
                if (allStatesCovrdIn != null) {
                    if (!allStatesCovrdIn.equalsIgnoreCase("Y"))
                        populateCoveredState(aPolicyNo, aPolicyEfctvDt);
                }
                populateClient(aPolicyNo, aPolicyEfctvDt);
                populateBuyback(aPolicyNo, aPolicyEfctvDt);
                // The buyout lookup runs only when populateBuyback found no buyback row, so this
                // path ends with at most one of the two.
                if (buybackBuyoutInd.equals("")) {
                    populateBuyoutPolicy(aPolicyNo, aPolicyEfctvDt);
                }
            } else if (lobCd.trim().equals("BOUT")) {
                // BOUT policies read only the buyout info row, which supplies the indicators,
                // premium and program code.
                populateBuyoutPolInfo(aPolicyNo, aPolicyEfctvDt);
            }
            // Booked codes and states load for every line of business, after the covered ones.
            populateBookedMJC(aPolicyNo, aPolicyEfctvDt);
            if (allStatesBookdIn != null) {
                if (!allStatesBookdIn.equalsIgnoreCase("Y"))
                    populateBookedState(aPolicyNo, aPolicyEfctvDt);
            }
        }
    }

    /**
     * Populates the Buyback attributes
     */
    public void populateBuyback(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Found: the id and the "DBP" indicator are set, and the date display depends on the mode.
        // In "View" the date shows only when both date and id are set; in other modes a non-null
        // date is enough; otherwise "N/A" is shown.
        if (buyBackPolicyBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)) {
            buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
            buybackPolicyId = buyBackPolicyVO.getBuyBackPolicyId();
            buybackBuyoutInd = "DBP";
            if (modeValue.equalsIgnoreCase("View")) {
                if ((buyBackPolicyVO.getBuyBackPolicyDt() != null)
                        && (buyBackPolicyVO.getBuyBackPolicyId() != 0)) {
                    dispBuybackPolicyDt = DateRoutine
                            .getDisplayDate(buyBackPolicyVO
                                    .getBuyBackPolicyDt());
                } else
                    dispBuybackPolicyDt = "N/A";
            } else {
                if (buyBackPolicyVO.getBuyBackPolicyDt() == null) {
                    dispBuybackPolicyDt = "N/A";
                } else
                    dispBuybackPolicyDt = DateRoutine
                            .getDisplayDate(buyBackPolicyVO
                                    .getBuyBackPolicyDt());
            }
        } else {
            // No active row: the date comes from whatever buyBackPolicyVO already holds, which on
            // a fresh instance is the field's initial value object.
            if ((buyBackPolicyVO.getBuyBackPolicyDt() != null)
                    && (buyBackPolicyVO.getBuyBackPolicyId() != 0)) {
                dispBuybackPolicyDt = DateRoutine
                        .getDisplayDate(buyBackPolicyVO.getBuyBackPolicyDt());
            } else {
                dispBuybackPolicyDt = "N/A";
            }
        }

    }

    /**
     * Populates the BuyoutPolicyBean attributes
     */
    public void populateBuyoutPolicy(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Same display rules as populateBuyback, applied to the buyout row: the buyout policy
        // number goes into buybackPolicyId and the indicator becomes "BOUT".
        if (buyoutPolicyBean.find(aPolicyNo, aPolicyEfctvDt)) {
            buybackBuyoutInd = "BOUT";
            buyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
            buybackPolicyId = buyoutPolicyVO.getBuyoutPolicyNo();
            if (modeValue.equalsIgnoreCase("View")) {
                if ((buyoutPolicyVO.getBuyoutPolicyDt() != null)
                        && (buyoutPolicyVO.getBuyoutPolicyNo() != 0)) {
                    dispBuybackPolicyDt = DateRoutine
                            .getDisplayDate(buyoutPolicyVO.getBuyoutPolicyDt());
                } else
                    dispBuybackPolicyDt = "N/A";
            } else {
                if (buyoutPolicyVO.getBuyoutPolicyDt() == null) {
                    dispBuybackPolicyDt = "N/A";
                } else
                    dispBuybackPolicyDt = DateRoutine
                            .getDisplayDate(buyoutPolicyVO.getBuyoutPolicyDt());
            }
        } else {

            // No row: the date comes from the buyoutPolicyVO already held, so a buyout read by an
            // earlier call can still supply it.
            if ((buyoutPolicyVO.getBuyoutPolicyDt() != null)
                    && (buyoutPolicyVO.getBuyoutPolicyNo() != 0)) {
                dispBuybackPolicyDt = DateRoutine
                        .getDisplayDate(buyoutPolicyVO.getBuyoutPolicyDt());
            } else {
                dispBuybackPolicyDt = "N/A";
            }
        }

    }

    public void populateBuyoutPolInfo(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // When no active row exists, the indicators, premium and program code keep their earlier
        // values, and their getters turn nulls into empty strings.
        if (buyoutPolInfoBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)) {
            buyoutPolInfoVO = buyoutPolInfoBean.getBuyoutPolInfoVO();
            internalBuyoutIn = buyoutPolInfoVO.getInternalBuyoutIn();
            externalBuyoutIn = buyoutPolInfoVO.getExternalBuyoutIn();
            premiumAm = buyoutPolInfoVO.getPremiumAm();
            // The premium is kept three ways: the raw double, text formatted by
            // UtilityFunctions.getFormatedNumber, and a long truncated toward zero.
            dispPremiumAm = UtilityFunctions.getFormatedNumber(Double
                    .toString(buyoutPolInfoVO.getPremiumAm()), false);
            longPremiumAm = new Double(buyoutPolInfoVO
                    .getPremiumAm()).longValue();
            buyoutProgramCd = buyoutPolInfoVO.getBuyoutProgramCd();

        }
    }

    /**
     * Returns the Buyout Program Cd
     */
    public String getBuyoutProgramCd() {
        if (buyoutProgramCd == null)
            return "";
        else
            return buyoutProgramCd;
    }

    /**
     * Populates the PolicyClientBean attributes
     */
    public void populateClient(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // findActiveRow opens the rows and next() walks them. Each row becomes a new
        // TpaClientInfo, so the list entries are distinct objects even though the tpaClientInfo
        // field is reused.
        policyClientBean.findActiveRow(aPolicyNo, aPolicyEfctvDt);
        while (policyClientBean.next()) {
            policyClientVO = policyClientBean.getPolicyClientVO();
            tpaClientInfo = new TpaClientInfo();
            tpaClientInfo.setTpaId(policyClientVO.getTpaId());
            // The trimmed client code goes through UtilityFunctions.getClientString before it is
            // stored, and the blank test below works on the converted code.
            tpaClientInfo.setClientCd(UtilityFunctions.getClientString(policyClientVO
                    .getClientCd().trim()));

            tpaClientInfo.setTpaName(tpaCache.getTpaName(policyClientVO
                    .getTpaId()));
            // The default insured name is looked up only for a non-blank client code, through the
            // shared defaultInsrdNmPK key that each row overwrites; that field is declared near
            // the end of the class but initialized with the other fields before any constructor
            // body runs. Without a match, the client name is never set.
            if (!tpaClientInfo.getClientCd().trim().equals("")) {
                defaultInsrdNmPK.setTpaId(tpaClientInfo.getTpaId());
                defaultInsrdNmPK.setClientCd(tpaClientInfo.getClientCd());
                if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {
                    tpaClientInfo.setClientName(defaultInsrdNmBean
                            .getDefaultInsrdNmVO().getInsuredNm());
                }

            }
            tpaClientInfoList.add(tpaClientInfo);
            // Added at the same position as its client, keeping the two lists aligned.
            tpaLossDtList.add(DateRoutine.getDisplayDate(policyClientVO
                    .getValuationEfctvDt()));
        }

    }

    /**
     * Populates the ContractBean attributes
     */
    public void populateContract() throws Exception {
        // Contract number 0 or a missing contract effective date means no contract is read and
        // both contract dates display blank. Example: contractNo 0 with AIGRM "Y" gets no producer
        // here or in populatePolicyAddlData, which needs "N", so getDispProducerNo returns "".
        if (contractNo == 0) {
            dispContractEfctvDt = "";
            dispCntrctXpirtnDt = "";
        } else if (policyVO.getContractEfctvDt() == null) {
            dispContractEfctvDt = "";
            dispCntrctXpirtnDt = "";
        } else if (contractBean.findActiveRow(contractNo, policyVO
                .getContractEfctvDt())) {
            // The effective date shown is the one on the policy row, while the expiry comes from
            // the contract row.
            contractVO = contractBean.getContractVO();
            dispContractEfctvDt = DateRoutine.getDisplayDate(policyVO
                    .getContractEfctvDt());
            dispCntrctXpirtnDt = DateRoutine.getDisplayDate(contractVO
                    .getCntrctXpirtnDt());
            bookingStatusCd = contractVO.getBookingStatusCd();
            // Producer and branch come from the contract when the contract number is positive or
            // the policy is AIGRM "Y"; populatePolicyAddlData covers a non-positive number with
            // AIGRM "N".
            if (((contractNo > 0) || policyVO.getAigrmPolicyIn()
                    .equalsIgnoreCase("Y"))) {
                dispProducerNo = Integer.toString(contractVO.getProducerNo());
                dispCreditedBranchCd = Integer.toString(contractVO
                        .getBranchCd());

            }
        } else {
            // Contract row not found: only the expiry is blanked, and the effective date keeps its
            // earlier value, which starts as a single space.
            dispCntrctXpirtnDt = "";
        }

    }

    /**
     * Populates the PolicyAddlDataBean attributes
     */
    public void populatePolicyAddlData(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Runs after populatePolicy, since it reads contractNo and the AIGRM indicator from
        // policyVO.
        if (policyAddlDataBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)) {
            policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
            // with a contract the display values are set in populateContract()
            if (contractNo <= 0 && policyVO.getAigrmPolicyIn().equalsIgnoreCase("N")) {

                // Null flags for producer and branch map to empty display text.
                if (!policyAddlDataVO.isProducerNoNull()) {
                    dispProducerNo = Integer.toString(policyAddlDataVO
                            .getProducerNo());
                } else
                    dispProducerNo = "";
                if (!policyAddlDataVO.isCreditedBranchCdNull()) {
                    dispCreditedBranchCd = policyAddlDataVO.getCreditedBranchCd();
                } else
                    dispCreditedBranchCd = "";
            }
           
            // A missing or blank ground-up loss or external bought-out value is stored as "N/A".
            if ((policyAddlDataVO.getGroundUpLoss() != null)
                    && !policyAddlDataVO.getGroundUpLoss().trim().equals("")) {
                groundUpLoss = policyAddlDataVO.getGroundUpLoss();
            } else
                groundUpLoss = "N/A";

            if ((policyAddlDataVO.getExtBoughtOut() != null)
                    && !policyAddlDataVO.getExtBoughtOut().trim().equals("")) {
                extBoughtOut = policyAddlDataVO.getExtBoughtOut();
            } else
                extBoughtOut = "N/A";

            // The attachment point is narrowed to int and long here, and again below when its null
            // flag is clear; only in that case is display text formatted, and otherwise it is
            // blank.
            reinsuranceAttPt = new Double(policyAddlDataVO
                    .getReinsuranceAttPt()).intValue();
            longReinsuranceAttPt = new Double(policyAddlDataVO
                    .getReinsuranceAttPt()).longValue();
            // A null proforma credit code is stored as "0" before its description is looked up.
            if (policyAddlDataVO.getProformaCreditCd() == null)
                proformaCreditCd = "0";
            else
                proformaCreditCd = policyAddlDataVO.getProformaCreditCd();
            dispProformaCreditCd = proformaCreditCache
                    .getProformaCreditDesc(String.valueOf(proformaCreditCd));

            // getcurrentSystemSrcCd later prefers the policy row's value over this one when that
            // is non-null.
            currentSystemSrcCd = policyAddlDataVO.getPolSystemSrcCd();
            if (!policyAddlDataVO.isProformaCreditCdNull()) {
                dispProformaCreditCd = policyAddlDataVO.getProformaCreditCd();
            } else
                dispProformaCreditCd = "";
            if (!policyAddlDataVO.isReinsuranceAttPtNull()) {
                longReinsuranceAttPt = new Double(policyAddlDataVO
                        .getReinsuranceAttPt()).longValue();
                reinsuranceAttPt = new Double(policyAddlDataVO
                        .getReinsuranceAttPt()).intValue();
                dispReinsuranceAttPt = UtilityFunctions.getFormatedNumber(
                        Double.toString(policyAddlDataVO.getReinsuranceAttPt()),
                        false);
            } else
                dispReinsuranceAttPt = "";

            // A null prepaid program displays "N/A" and leaves prepaidInstallProg at its earlier
            // value; otherwise the trimmed code is resolved to its description.
            if (policyAddlDataVO.getPrepaidInstallProg() == null)
                dispPrepaidInstallProg = "N/A";
            else {
                prepaidInstallProg = policyAddlDataVO.getPrepaidInstallProg();
                dispPrepaidInstallProg = prepaidInstallProgCache
                        .getPrepaidInstPrgDesc(prepaidInstallProg.trim());
            }

        } else {
            // No additional-data row: the four display fields read "N/A", and policyAddlDataVO
            // keeps its earlier value for populateProgram.
            groundUpLoss = "N/A";
            extBoughtOut = "N/A";
            dispReinsuranceAttPt = "N/A";
            dispPrepaidInstallProg = "N/A";
        }

    }

    /**
     * Populates the DedRetAboveSIR attributes
     */
    public void populateDedRetAboveSIR(int aPolicyNo, Date aPolicyEfctvDt,
            int layer_sqn) throws Exception {
        // The row is keyed by policy, effective date and the layer sequence passed to populate;
        // the result is stored as the text "YES" or "NO".
        if (dedRetAboveSIRBean.findActiveRow(aPolicyNo, aPolicyEfctvDt, layer_sqn)) {
            isDedRetAboveSIRIn = "YES";
        } else {
            isDedRetAboveSIRIn = "NO";
        }

    }

    public void populatePolicy(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {

        // Copies the active policy row into the raw, trimmed, padded and display fields that every
        // later populate step relies on.
        if (policyBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)) {
            policyVO = policyBean.getPolicyVO();
            lobCd = policyVO.getLobCd();
            policyNo = policyVO.getPolicyNo();
            contractNo = policyVO.getContractNo();
            dispContractNo = UtilityFunctions.padContractNo(contractNo);
            divisionNo = policyVO.getDivisionNo();
            insuredName = policyVO.getInsuredName();
            issuingCoCd = policyVO.getIssuingCoCd();
            // The issuing company code goes through UtilityFunctions.padChars with width 2 and
            // fill '0'.
            dispIssuingCoCd = UtilityFunctions.padChars(Short
                    .toString(policyVO.getIssuingCoCd()), 2, '0');
            ascoCode = policyVO.getAnnlStmtCoCd();
            policyTypeCd = policyVO.getPolicyTypeCd();
            // Snapshot of the loaded type, so setPolicyTypeCd can change policyTypeCd without
            // losing it.
            origPolicyTypeCd = policyTypeCd;

            policyEfctvDt = policyVO.getPolicyEfctvDt();
            policyXpirtnDt = policyVO.getPolicyXpirtnDt();
            // The original system source code is trimmed when present; null passes through.
            if (policyVO.getOrigSystemSrcCd() != null) {
                polSystemSrcCd = policyVO.getOrigSystemSrcCd().trim();
            } else {
                polSystemSrcCd = policyVO.getOrigSystemSrcCd();
            }
            deductibleSirCd = policyVO.getDeductibleSirCd();
            allStatesCovrdIn = policyVO.getAllStatesCovrdIn();
            allStatesBookdIn = policyVO.getAllStatesBookdIn();
            aigrmPolicyIn = policyVO.getAigrmPolicyIn();
            polChangeRsnCd = policyVO.getChangeRsnCd();
            // The change reason code is trimmed before the lookup, so the policy row must carry a
            // non-null code.
            dispPolChangeRsnCd = policyChangeRsnCache
                    .getChangeReasonDesc(polChangeRsnCd.trim());
            policyPrefix = policyVO.getPolicyPrefixCd();
            // Null all-states indicators become "N", which makes populate load the state rows.
            if (allStatesCovrdIn == null)
                allStatesCovrdIn = "N";
            if (allStatesBookdIn == null)
                allStatesBookdIn = "N";
            covgTriggerCd = policyVO.getCovgTriggerCd();
            dispCovgTriggerCd = coverageTriggerCache
                    .getCoverageTriggerDesc(covgTriggerCd);
            dispPolicyEfctvDt = DateRoutine.getDisplayDate(policyVO
                    .getPolicyEfctvDt());
            dispPolicyXpirtnDt = DateRoutine.getDisplayDate(policyVO
                    .getPolicyXpirtnDt());
            dispValuationEfctvDt = DateRoutine.getDisplayDate(policyVO
                    .getValuationEfctvDt());
            // Retroactive and discovery dates replace their empty-string defaults only when
            // present.
            if (policyVO.getRetroactiveDt() != null) {
                dispRetroactiveDate = DateRoutine.getDisplayDate(policyVO
                        .getRetroactiveDt());
            }
            if (policyVO.getDiscoveryDt() != null) {
                dispDiscoveryDate = DateRoutine.getDisplayDate(policyVO
                        .getDiscoveryDt());
            }
            // Each amount is narrowed from the row's double to int and long, truncating toward
            // zero; above Integer.MAX_VALUE the int copy stops at 2147483647, for example
            // 3000000000.0 gives 2147483647 as int and 3000000000 as long.
            sirLimitAm = new Double(policyVO.getSirLimitAm()).intValue();
            longSirLimitAm = new Double(policyVO.getSirLimitAm()).longValue();
            policyLimitAm = new Double(policyVO.getPolicyLimitAm()).intValue();
            longPolicyLimitAm = new Double(policyVO.getPolicyLimitAm())
                    .longValue();
            insuredRetntnAm = new Double(policyVO.getInsuredRetntnAm())
                    .intValue();
            longInsuredRetntnAm = new Double(policyVO.getInsuredRetntnAm())
                    .longValue();

            genAggregateAm = new Double(policyVO.getGenAggAm()).intValue();
            prodAggregateAm = new Double(policyVO.getProdAggAm()).intValue();
            longGenAggregateAm = new Double(policyVO.getGenAggAm())
                    .longValue();
            longProdAggregateAm = new Double(policyVO.getProdAggAm())
                    .longValue();

            // SIR limit and insured retention are always formatted; policy limit and both
            // aggregates display blank when the row flags them null.
            dispSirLimitAm = UtilityFunctions.getFormatedNumber(Double
                    .toString(policyVO.getSirLimitAm()), false);
            if (!policyVO.isPolicyLimitNull()) {
                dispPolicyLimitAm = UtilityFunctions.getFormatedNumber(Double
                        .toString(policyVO.getPolicyLimitAm()), false);
            } else
                dispPolicyLimitAm = "";
            dispInsuredRetntnAm = UtilityFunctions.getFormatedNumber(Double
                    .toString(policyVO.getInsuredRetntnAm()), false);

            if (!policyVO.isGenAggAmNull()) {
                dispGenAggregateAm = UtilityFunctions.getFormatedNumber(Double
                        .toString(policyVO.getGenAggAm()), false);

            } else
                dispGenAggregateAm = "";
            if (!policyVO.isProdAggAmNull()) {
                dispProdAggregateAm = UtilityFunctions.getFormatedNumber(Double
                        .toString(policyVO.getProdAggAm()), false);
            } else
                dispProdAggregateAm = "";
            // The deal type comes from the current deal-type row for the arguments; without one,
            // dealTypeCd and its description keep their earlier values.
            if (this.policyDealTypeBean.findCurrentRow(aPolicyNo,
                    aPolicyEfctvDt)) {
                policyDealTypeVO = policyDealTypeBean.getPolicyDealTypeVO();
                dealTypeCd = policyDealTypeVO.getDealTypeCd();
                dispDealTypeCd = dealTypeCache.getDealTypeDesc(dealTypeCd
                        .trim());
            }
        } else {
            // A missing row stops populate with ActivePolicyNotFoundException, given "TPOLICY" and
            // the number and date of the policyVO held at that moment.
            throw new ActivePolicyNotFoundException("TPOLICY",
                    policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt());
        }

    }

    public void populateProgram(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Short codes are turned into text with String.valueOf before each cache lookup; for
        // example, expense type 1 is looked up as "1".
        if (policyProgramBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)) {
            policyProgramVO = policyProgramBean.getPolicyProgramVO();
            captiveIn = policyProgramVO.getCaptiveIn();
            expenseTypeCd = policyProgramVO.getExpenseTypeCd();
            dispExpenseTypeCd = expenseTypeCache.getExpenseTypeDesc(String
                    .valueOf(expenseTypeCd));
            lossPymtPlanCd = policyProgramVO.getLossPymtPlanCd();
            dispLossPymtPlanCd = paymentPlanCache.getPaymentPlanDesc(String
                    .valueOf(lossPymtPlanCd));
            coverageTypeCd = policyProgramVO.getCoverageTypeCd();
            dispCoverageTypeCd = (coverageTypeCache
                    .getCoverageTypeDesc(String.valueOf(coverageTypeCd)));
            excessExpensePc = policyProgramVO.getExcessExpensePc();

            dispPrgValnEfctvDt = DateRoutine.getDisplayDate(policyProgramVO
                    .getValuationEfctvDt());
            //Reason code
            prgChangeRsnCd = policyProgramVO.getChangeRsnCd();
            // String.valueOf turns a null reason code into the text "null" before trimming, so
            // this lookup does not throw on null.
            dispPrgChangeRsnCd = changeReasonCache
                    .getChangeReasonDesc(String.valueOf(prgChangeRsnCd)
                            .trim());
            // The active payment-plan row supplies the current plan, the valuation date from its
            // key and the current prepaid program. The proforma credit is reloaded here from
            // policyAddlDataVO, so populatePolicyAddlData must already have run.
            if (polPymtPlanBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)) {
                polPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
                lossPaymentPlanCd = polPymtPlanVO.getLossPymtPlanCd();

                dispLossPaymentPlanCd = paymentPlanCache
                        .getPaymentPlanDesc(String.valueOf(polPymtPlanVO
                                .getLossPymtPlanCd()));
                proformaCreditCd = policyAddlDataVO.getProformaCreditCd();

                dispProformaCreditCd = proformaCreditCache
                        .getProformaCreditDesc(String
                                .valueOf(policyAddlDataVO.getProformaCreditCd()));
                dispCurrPrgValnEfctvDt = DateRoutine
                        .getDisplayDate(polPymtPlanVO.getPolPymtPlanPK()
                                .getValuationEfctvDt());
                if (polPymtPlanVO.getPrepaidInstallProg() == null) {
                    currDispPrepaidInstallProg = "";
                } else {
                    currPrepaidInstallProg = polPymtPlanVO
                            .getPrepaidInstallProg();
                    currDispPrepaidInstallProg = prepaidInstallProgCache
                            .getPrepaidInstPrgDesc(currPrepaidInstallProg
                                    .trim());
                }
            } else {
                // No payment-plan row: the current display values go blank, while the raw current
                // codes keep their earlier values.
                dispLossPaymentPlanCd = "";
                dispCurrPrgValnEfctvDt = "";
                currDispPrepaidInstallProg = "";
            }

        } else {
            // A missing program row stops populate with "TPOLICY_PROGRAM" as the table argument.
            throw new ActivePolicyNotFoundException("TPOLICY_PROGRAM",
                    policyProgramVO.getPolicyNo(), policyProgramVO
                            .getPolicyEfctvDt());
        }

    }

    /**
     * Set the producer No.
     */
    public void setProducerNo(int par_producerNo) {
        producerNo = par_producerNo;
    }

    /**
     * Set the ProducerNo Display.
     */
    public void setDispProducerNo(String par_dispProducerNo) {
        dispProducerNo = par_dispProducerNo;
    }

    /**
     * Set the GroundUpLoss.
     */
    public void setGroundUpLoss(String par_groundUpLoss) {
        groundUpLoss = par_groundUpLoss;
    }

    /**
     * Set the External Bought Out.
     */
    public void setExtBoughtOut(String par_extBoughtOut) {
        extBoughtOut = par_extBoughtOut;
    }

    /**
     * Set the ReinsuranceAttPt.
     */
    public void setReinsuranceAttPt(int par_reinsuranceAttPt) {
        reinsuranceAttPt = par_reinsuranceAttPt;
    }

    public void setLongReinsuranceAttPt(long par_reinsuranceAttPt) {
        longReinsuranceAttPt = par_reinsuranceAttPt;
    }

    /**
     * Set the Prepaidinstall Program Code.
     */
    public void setPrepaidInstallProg(String par_prepaidInstallProg) {
        prepaidInstallProg = par_prepaidInstallProg;
    }

    /**
     * Set the AIGRM Policy Indicator set value.
     */
    public void setAigrmPolicyIn(String par_aigrmPolicyIn) {
        aigrmPolicyIn = par_aigrmPolicyIn;
    }

    /**
     * Set the All States Covered Indicator value.
     */
    public void setAllStatesCoveredIn(String par_allStatesIn) {
        allStatesCovrdIn = par_allStatesIn;
    }

    /**
     * Set the Buyback Policy Number set value.
     */
    public void setBuybackPolicyId(int par_buybackPolicyId) {
        buybackPolicyId = par_buybackPolicyId;
    }

    /**
     * Set the Captive Indicator.
     */
    public void setCaptiveIn(String par_captiveIn) {
        captiveIn = par_captiveIn;
    }

    /**
     * set the Contract no.
     */
    public void setContractNo(int par_contractNo) {
        contractNo = par_contractNo;
    }

    public void setCoverageTypeCd(String par_coverageTypeCd) {
        this.coverageTypeCd = par_coverageTypeCd;
    }

    /** Set the Covergae trigger cd* */
    public void setCovgTriggerCd(String par_covgTriggerCd) {
        covgTriggerCd = par_covgTriggerCd;
    }

    /* Setter for DeductibleSir Cd */

    public void setDeductibleSirCd(String par_deductibleSirCd) {
        deductibleSirCd = par_deductibleSirCd;
    }

    /**
     * Set the Buyback Policy Date Display.
     */
    public void setDispBuybackPolicyDt(String par_dispBuybackPolicyDt) {
        dispBuybackPolicyDt = par_dispBuybackPolicyDt;
    }

    /**
     * set the Contract Expiry Date -Displayable
     */
    public void setDispCntrctXpirtnDt(String par_dispCntrctXpirtnDt) {
        dispCntrctXpirtnDt = par_dispCntrctXpirtnDt;
    }

    /**
     * set the Contract Effective Date -Displayable
     */
    public void setDispContractEfctvDt(String par_dispContractEfctvDt) {
        dispContractEfctvDt = par_dispContractEfctvDt;
    }

    /**
     * Set the Display Discovery Date.
     */
    public void setDispDiscoveryDate(String par_dispDiscoveryDate) {
        dispDiscoveryDate = par_dispDiscoveryDate;
    }

    /**
     * Set the Policy Effective Date Display.
     */
    public void setDispPolicyEfctvDt(String par_dispPolicyEfctvDt) {
        dispPolicyEfctvDt = par_dispPolicyEfctvDt;
    }

    /**
     * Set the Policy Expiry Date Display.
     */
    public void setDispPolicyXpirtnDt(String par_dispPolicyXpirtnDt) {
        dispPolicyXpirtnDt = par_dispPolicyXpirtnDt;
    }

    /**
     * Sets the buybackBuyoutInd
     */
    public void setBuybackBuyoutInd(String aBuybackBuyoutInd) {
        buybackBuyoutInd = aBuybackBuyoutInd;
    }

    /**
     * Sets the buyoutProgramCd
     */
    public void setBuyoutProgramCd(String par_buyoutProgramCd) {
        this.buyoutProgramCd = par_buyoutProgramCd;
    }

    /**
     * Set the External Buyout Indicator set value.
     */
    public void setExternalBuyoutIn(String par_externalBuyoutIn) {
        this.externalBuyoutIn = par_externalBuyoutIn;
    }

    /**
     * Set the premiumAm value.
     */
    public void setPremiumAm(long par_premiumAm) {
        // Sets only the long premium that getPremiumAm returns; the double and the display text
        // are untouched.
        this.longPremiumAm = par_premiumAm;
    }

    /**
     * Set the Internal Buyout Indicator set value.
     */
    public void setInternalBuyoutIn(String par_internalBuyoutIn) {
        this.internalBuyoutIn = par_internalBuyoutIn;
    }

    /** Set the Program Valuation Efctive date display* */
    public void setDispPrgValnEfctvDt(String par_dispPrgValnEfctvDt) {
        dispPrgValnEfctvDt = par_dispPrgValnEfctvDt;
    }

    /** Set the Retro active date display* */
    public void setDispRetroactiveDate(String par_dispRetroactiveDate) {
        dispRetroactiveDate = par_dispRetroactiveDate;
    }

    /** Set the Valuation Efctive date* */
    public void setDispValuationEfctvDt(String par_dispValuationEfctvDt) {
        dispValuationEfctvDt = par_dispValuationEfctvDt;
    }

    /**
     * Set the divisionNo value.
     */
    public void setDivisionNo(short par_divisionNo) {
        divisionNo = par_divisionNo;
    }

    /** Set the excess expense percentage* */
    public void setExcessExpensePc(double par_excessExpensePc) {
        excessExpensePc = par_excessExpensePc;
    }

    /**
     * Set the expenseTypeCd type.
     */
    public void setExpenseTypeCd(short par_expenseTypeCd) {
        expenseTypeCd = par_expenseTypeCd;
    }

    /**
     * Set the insuredName value.
     */
    public void setInsuredName(String newInsuredName) {
        insuredName = newInsuredName;
    }

    /**
     * Set the InsuredRetntnAm value.
     */
    public void setInsuredRetntnAm(double par_insuredRetntnAm) {

        // Writes only longInsuredRetntnAm; the int field and the display text keep their loaded
        // values.
        longInsuredRetntnAm = new Double(par_insuredRetntnAm).intValue();
    }

    /**
     * Set the Aggregate Amount
     */
    public void setGenAggregateAm(double par_genAggregateAm) {

        // Writes only longGenAggregateAm; the int field and the display text are untouched.
        longGenAggregateAm = new Double(par_genAggregateAm).intValue();
    }

    public void setProdAggregateAm(double par_prodAggregateAm) {

        // Writes only longProdAggregateAm; the int field and the display text are untouched.
        longProdAggregateAm = new Double(par_prodAggregateAm).intValue();
    }

    /**
     * Set the IssuingCoCd value.
     */
    public void setIssuingCoCd(short par_issuingCoCd) {
        issuingCoCd = par_issuingCoCd;
    }

    /**
     * Set the lobCd value.
     */
    public void setLobCd(String par_lobCd) {
        // getPolicyTypeByLob trims this value, so it must be non-null.
        lobCd = par_lobCd;
    }

    /**
     * Set the LongInsuredRetntnAm value.
     */
    public void setLongInsuredRetntnAm(long par_longInsuredRetntnAm) {
        longInsuredRetntnAm = par_longInsuredRetntnAm;
    }

    /**
     * Set the LongPolicyLimitAm value.
     */
    public void setLongPolicyLimitAm(long par_longPolicyLimitAm) {
        longPolicyLimitAm = par_longPolicyLimitAm;
    }

    /**
     * Set the LongSirLimitAm value.
     */
    public void setLongSirLimitAm(long par_longSirLimitAm) {
        longSirLimitAm = par_longSirLimitAm;
    }

    public void setLongGenAggregateAm(long par_longGenAggregateAm) {
        longGenAggregateAm = par_longGenAggregateAm;
    }

    public void setLongProdAggregateAm(long par_longProdAggregateAm) {
        longProdAggregateAm = par_longProdAggregateAm;
    }

    /**
     * Set the lossPymtPlanCd value.
     */
    public void setLossPymtPlanCd(short par_lossPymtPlanCd) {
        lossPymtPlanCd = par_lossPymtPlanCd;
    }

    /**
     * Set the Program Mode value.
     */
    public void setModeValue(String par_modeValue) {
        // Changes how later buyback or buyout loads display the date; populate overwrites it with
        // its own mode argument.
        modeValue = par_modeValue;
    }

    /** Set the POlicy Change reason Cd* */

    public void setPolChangeRsnCd(String par_polChangeRsnCd) {
        polChangeRsnCd = par_polChangeRsnCd;
    }

    /**
     * Set the PolicyLimitAm value.
     */
    public void setPolicyLimitAm(double par_policyLimitAm) {
        // Writes only longPolicyLimitAm; the int field and the display text keep their loaded
        // values.
        longPolicyLimitAm = new Double(par_policyLimitAm).intValue();
    }

    /**
     * set the PolicyNo.
     */
    public void setPolicyNo(int par_policyNo) {
        policyNo = par_policyNo;
    }

    /**
     * Set the PolicyPrefix value.
     */
    public void setPolicyPrefix(String newPolicyPrefix) {
        policyPrefix = newPolicyPrefix;
    }

    /**
     * Set the Policy type Cd
     */

    public void setPolicyTypeCd(String par_policyTypeCd) {
        policyTypeCd = par_policyTypeCd;
    }

    /**
     * Set the polSystemSrcCd value.
     */
    public void setPolSystemSrcCd(String par_polSystemSrcCd) {
        polSystemSrcCd = par_polSystemSrcCd;
    }

    /**
     * Set the Prog Change reason Cd.
     */
    public void setPrgChangeRsnCd(String par_prgChangeRsnCd) {
        prgChangeRsnCd = par_prgChangeRsnCd;
    }

    /**
     * Set the Sir Limit AM
     */
    public void setSirLimitAm(double par_sirLimitAm) {
        // Writes only longSirLimitAm; the int field and the display text keep their loaded values.
        longSirLimitAm = new Double(par_sirLimitAm).intValue();
    }

    /**
     * Set the proformaCreditCd value.
     */
    public void setProformaCreditCd(String par_proformaCreditCd) {
        proformaCreditCd = par_proformaCreditCd;
    }

    /**
     * Set the creditedBranchCd value.
     */
    public void setCreditedBranchCd(String par_creditedBranchCd) {
        creditedBranchCd = par_creditedBranchCd;
    }

    /**
     * Set the dispCreditedBranchCd value.
     */
    public void setDispCreditedBranchCd(String par_dispCreditedBranchCd) {
        dispCreditedBranchCd = par_dispCreditedBranchCd;
    }

    /** Returns the value of AllStatesBookdIn */
    public String getAllStatesBookdIn() {
        return allStatesBookdIn;
    }

    /** Returns the ArrayList of StateBooked */
    public ArrayList getBookedStateName() {
        return bookedStateName;
    }

    /** Returns the ArrayList of coveredStateName */
    public ArrayList getCoverageStateName() {
        return coverageStateName;
    }

    /** Populates the booked states from the PolicyStateBean */
    public void populateBookedState(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Each active booked state row adds two entries, id then abbreviation; for example, one
        // row for state 5 adds "5" and then its abbreviation.
        boolean activeRowFoundInPolState = false;
        // StateCache is fetched without the connection, unlike the other caches.
        StateCache stateCache = StateCache.getInstance();
        policyStateBean.findActiveBookedRow(aPolicyNo, aPolicyEfctvDt);
        while (policyStateBean.next()) {
            policyStateVO = policyStateBean.getPolicyStateVO();
            bookedStateName.add(Short.toString(policyStateVO.getStateId()));
            bookedStateName.add(stateCache.getStateAbrev(policyStateVO
                    .getStateId()));
            activeRowFoundInPolState = true;
            // Finding a booked row sets the booked indicator to "N".
            allStatesBookdIn = "N";
        }
        // With no booked state rows, the policy is read again. Its booked indicator is copied only
        // when it is "Y"; a null indicator is left as it is.
        if (policyBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)
                && !activeRowFoundInPolState) {
            policyVO = policyBean.getPolicyVO();
            if ("Y".equals(policyVO.getAllStatesBookdIn())) {
                allStatesBookdIn = "Y";
            }
        }

    }

    /** Populates the covered states from the PolicyStateBean */
    public void populateCoveredState(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Same steps as populateBookedState, applied to covered rows: coverageStateName and
        // allStatesCovrdIn are written instead.
        boolean activeRowFoundInPolState = false;
        StateCache stateCache = StateCache.getInstance();
        policyStateBean.findActiveCoveredRow(aPolicyNo, aPolicyEfctvDt);
        while (policyStateBean.next()) {
            policyStateVO = policyStateBean.getPolicyStateVO();
            coverageStateName.add(Short.toString(policyStateVO.getStateId()));
            coverageStateName.add(stateCache.getStateAbrev(policyStateVO
                    .getStateId()));
            activeRowFoundInPolState = true;
            allStatesCovrdIn = "N";
        }
        // With no covered state rows, the policy is read again, and its covered indicator may be
        // null. A "Y" value restores allStatesCovrdIn.
        if (policyBean.findActiveRow(aPolicyNo, aPolicyEfctvDt)
                && !activeRowFoundInPolState) {
            policyVO = policyBean.getPolicyVO();
            if ("Y".equals(policyVO.getAllStatesCovrdIn())) {
                allStatesCovrdIn = "Y";
            }
        }

    }

    /** Returns the Booked MajorClassCd */
    public Iterator getBookedMajorClassCd() {
        return bookedMajorClassCd.iterator();
    }

    /** Returns the Covered MajorClassCd */
    public Iterator getCoveredMajorClassCd() {
        return coveredMajorClassCd.iterator();
    }

    /** Populates the booked major class codes */
    public void populateBookedMJC(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Each active booked row adds its major class code as text through padChars with width 3
        // and fill '0'.
        polMjcBean.findActiveBookedRow(aPolicyNo, aPolicyEfctvDt);
        while (polMjcBean.next()) {
            polMjcVO = polMjcBean.getPolMjcVO();
            bookedMajorClassCd.add(UtilityFunctions.padChars(Short
                    .toString(polMjcVO.getPolMjcPK().getMajorClassCd()), 3,
                    '0'));
        }
    }

    /** Populates the covered major class codes */
    public void populateCoveredMJC(int aPolicyNo, Date aPolicyEfctvDt)
            throws Exception {
        // Called from both the DBP path and the general path of populate, but not for BOUT.
        polMjcBean.findActiveCoveredRow(aPolicyNo, aPolicyEfctvDt);
        while (polMjcBean.next()) {
            polMjcVO = polMjcBean.getPolMjcVO();
            coveredMajorClassCd.add(UtilityFunctions.padChars(Short
                    .toString(polMjcVO.getPolMjcPK().getMajorClassCd()), 3,
                    '0'));
        }
    }

    public int getGenAggregateAm() {
        return genAggregateAm;
    }

    public long getLongGenAggregateAm() {
        return longGenAggregateAm;
    }

    public long getLongProdAggregateAm() {
        return longProdAggregateAm;
    }

    public int getProdAggregateAm() {
        return prodAggregateAm;
    }

    public String[][] getBuyoutProgramCdArray() {
        // Returns the whole buyout program code table from the cache.
        return (buyoutProgramCdCache.getBuyoutProgramCodeArray());

    }

    public short getLossPaymentPlanCd() {
        return lossPaymentPlanCd;
    }

    /**
     * Set the lossPaymentPlanCd value.
     */
    public void setLossPaymentPlanCd(short par_lossPaymentPlanCd) {
        lossPaymentPlanCd = par_lossPaymentPlanCd;
    }

    public String getDispLossPaymentPlanCd() {
        // Null maps to a single space, not an empty string.
        if (dispLossPaymentPlanCd != null) {
            return dispLossPaymentPlanCd;
        } else
            return " ";
    }

    /**
     * Set the dispLossPaymentPlanCd value.
     */
    public void setDispLossPaymentPlanCd(String par_dispLossPaymentPlanCd) {
        dispLossPaymentPlanCd = par_dispLossPaymentPlanCd;
    }

    public String getDispCurrPrgValnEfctvDt() {
        return dispCurrPrgValnEfctvDt;
    }

    public void setDispCurrPrgValnEfctvDt(String par_dispCurrPrgValnEfctvDt) {
        dispCurrPrgValnEfctvDt = par_dispCurrPrgValnEfctvDt;
    }

    public void setDealTypeCd(String par_DealTypeCd) {
        // Also refreshes the description from the deal-type cache, trimming both the code and the
        // description, so it needs the Connection constructor and a non-null code.
        dealTypeCd = par_DealTypeCd;
        dispDealTypeCd = dealTypeCache.getDealTypeDesc(dealTypeCd.trim())
                .trim();

    }

    /**
     * Returns the desc for the buyout program cd
     *  
     */
    public String getBuyoutProgramCdDesc(String par_buyoutProgramCd) {
        return buyoutProgramCdCache.getBuyoutProgramDesc(par_buyoutProgramCd);
    }

    public String getOrigPolicyTypeCd() {
        // Trimmed; null maps to an empty string.
        if (origPolicyTypeCd != null)
            return origPolicyTypeCd.trim();
        else
            return "";
    }

    /**
     * Populates the display value for the producer no: from the policy
     * additional data when there is no contract and the policy is not AIGRM,
     * otherwise from the active contract.
     */
    public void populateDispProducerNo(PolicyAddlDataVO aPolicyAddlDataVO, String aigrmPolicyIn, int contractNo, Date contractEffDate) throws Exception {
        // Works from its arguments, not the bean's fields. A non-positive contract number with an
        // AIGRM value other than "Y" in either case takes the producer from the given additional
        // data; otherwise the active contract for the given number and date supplies it, and if
        // none is found the display keeps its earlier value.
        if ((contractNo <= 0) && (aigrmPolicyIn.equalsIgnoreCase("Y")==false)) {

            if (!aPolicyAddlDataVO.isProducerNoNull()) {
                dispProducerNo = Integer.toString(aPolicyAddlDataVO.getProducerNo());
            } else
                dispProducerNo = "";
        } else {
        	if(contractBean.findActiveRow(contractNo, contractEffDate)) {
        		contractVO = contractBean.getContractVO();
                dispProducerNo = Integer.toString(contractVO.getProducerNo());
        	}
        }
    }

    public void setOrigPolicyTypeCd(String par_origPolicyTypeCd) {
        this.origPolicyTypeCd = par_origPolicyTypeCd;
    }

    /**
     * Key shared by every default insured name lookup in populateClient; its TPA id and client
     * code are overwritten for each client row.
     */
    DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();

    public String getBookingStatusCd() {
        return bookingStatusCd;
    }

    /**
     * Set from the active payment-plan row by populateProgram; empty when there is no such row or
     * its prepaid program is null.
     */
    public String getCurrDispPrepaidInstallProg() {
        return currDispPrepaidInstallProg;
    }

    /**
     * Returns the value of Prepaid Installment Program.
     */
    public String getCurrentPrepaidInstallProg() {
        // Raw current prepaid code; populateProgram leaves it unchanged when the payment-plan row
        // has none.
        return currPrepaidInstallProg;
    }

    /**
     * Set the Prepaidinstall Program Code.
     */
    public void setCurrentPrepaidInstallProg(String par_currPrepaidInstallProg) {
        this.currPrepaidInstallProg = par_currPrepaidInstallProg;
    }

    public void populateDispCreditedBranchCd(PolicyAddlDataVO aPolicyAddlDataVO, String aigrmPolicyIn, int contractNo,
            Date contractEffDate) throws Exception {
        // Same choice as populateDispProducerNo, for the credited branch: the given additional
        // data's branch text, or the contract's numeric branch code as text.
        if ((contractNo <= 0) && (aigrmPolicyIn.equalsIgnoreCase("Y")==false)) {
            
            if (!aPolicyAddlDataVO.isCreditedBranchCdNull()) {
                dispCreditedBranchCd = aPolicyAddlDataVO.getCreditedBranchCd();
            } else
            	dispCreditedBranchCd = "";
        } else {
        	if(contractBean.findActiveRow(contractNo, contractEffDate)){
        		contractVO = contractBean.getContractVO();
        		dispCreditedBranchCd = Integer.toString(contractVO.getBranchCd());
        	}
        }
    }

    /**
     * @return Returns the clientCd.
     */
    public String getClientCd() {
        return clientCd;
    }

    /**
     * @param par_clientCd
     *            The clientCd to set.
     */
    public void setClientCd(String par_clientCd) {
        this.clientCd = par_clientCd;
    }

    /**
     * @return Returns the tpaId.
     */
    public short getTpaId() {
        return TpaId;
    }

    /**
     * @param tpaId
     *            The tpaId to set.
     */
    public void setTpaId(short tpaId) {
        TpaId = tpaId;
    }
}
