/*
 * Turns fourteen comma-separated column strings into a cursor over screen rows.
 * populateChangePaymentPlanScreen splits each string into a parallel array and resets the shared
 * index i. hasMoreElements compares i with the policy-number array length. Each next() parses the
 * row at i, converts its date strings with DateRoutine, and looks up code descriptions in caches
 * obtained in the constructor. It also asks PolicyClientBean for a TPA count before advancing i.
 * The calls must come in order: constructor, populate, then hasMoreElements and next in
 * alternation.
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
 * Cursor-style view bean: populateChangePaymentPlanScreen loads parallel arrays, then each next()
 * copies the row at index i into the scalar properties that the getters expose. The properties
 * always hold the last row read, so read them after next() and before the following call.
 */
public class ChangePaymentPlanUIBean {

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
    private Date paymentPlanEffDt;
    private List errorMessages;
    private short layerSqn;
    private String layerRuleType;
    private String layerRuleSubType;
    private String assignedTo;
    private short tpaId;
    private String clientId;
    private HashMap errorMsgMap;
    private String ptrTypeCd;
    private List multiplePTRPolicy;
    private boolean multiplePTRExistFlag;
    private String[] policyNoArray;
    private String[] policyEffDtArray;
    private String[] coverageTypeArray;
    private String[] paymentPlanCdArray;
    private String[] prepaidInstallCdArray;
    private String[] reimbrsmntTypeCdArray;
    private String[] layerRuleTypeArray;
    private String[] layerRuleSubTypeArray;
    private String[] layerSqnArray;
    private String[] tpaIdArray;
    private String[] clientIdArray;
    private String[] valuationEfctvDtArray;
    private String[] assignedToArray;
    private String[] ptrCdArray;
    /**
     * Index of the row the next call to next() will read; populate resets it to 0 and only next()
     * advances it.
     */
    private int i;
    private AssignPaymentPlanJoinBean assignPaymentPlanJoinBean;
    private PolicyLayerRuleVO policyLayerRuleVO;
    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
    private CoverageTypeCache coverageTypeCache;
    private ReimbursementCodeCache reimbursementCodeCache;
    private PaymentPlanCache paymentPlanCache;
    private PrepaidInstallProgCache prepaidInstallProgCache;
    private PolicyClientBean policyClientBean;

    /**
     * The same connection goes to the join bean, to each cache's getInstance and to
     * PolicyClientBean, which later runs the TPA count query in next().
     */
    public ChangePaymentPlanUIBean(Connection conn) throws Exception {
        assignPaymentPlanJoinBean = new AssignPaymentPlanJoinBean(conn);
        coverageTypeCache = CoverageTypeCache.getInstance(conn);
        paymentPlanCache = PaymentPlanCache.getInstance(conn);
        prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(conn);
        reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
        policyClientBean = new PolicyClientBean();
        policyClientBean.setConnection(conn);
    }

    /**
     * Only policyNoArray sets the row count. It throws NullPointerException if
     * populateChangePaymentPlanScreen has not run first.
     */
    public boolean hasMoreElements() throws SQLException {
        // With three policy numbers this is true for i = 0, 1, 2 and false once i reaches 3; an
        // empty policyNoString still splits to one empty entry, so it reports one row.
        if (i < policyNoArray.length) {
            return true;
        } else {
            return false;
        }
    }

    // Each argument is a comma-separated list; entries at the same index describe one row.
    public void populateChangePaymentPlanScreen(String policyNoString, String policyEffDtString,
            String coverageTypeString, String paymentPlanCdString, String prepaidInstallCdString,
            String reimbrsmntTypeCdString, String layerRuleTypeString, String layerRuleSubTypeString,
            String layerSqnString, String tpaIdString, String clientIdString, String valuationEfctvDtString,
            String assignedToString, String ptrCdString) throws SQLException {
       
        // String.split drops trailing empty entries, so "10,20," gives two entries while "10,,20"
        // keeps an empty middle one. Any array shorter than policyNoArray makes next() throw
        // ArrayIndexOutOfBoundsException at the first missing index.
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
        ptrCdArray = ptrCdString.split(",");
        // Resetting the index lets a repopulated bean start again from the first row.
        i = 0;

    }

    public void next() throws Exception {
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric entry such as
        // "null", so the policy list must hold plain integers.
        setPolicyNo(Integer.parseInt(policyNoArray[i]));
        setPolicyEfctvDt(DateRoutine.getSqlDate(policyEffDtArray[i]));
        setCoverageTypeCd(coverageTypeArray[i]);

        // Entries from split are never null; the literal text "null" is what marks a missing
        // coverage type and yields an empty description.
        if (coverageTypeArray[i] != null)
            if (!(coverageTypeArray[i].equals("null")))
                setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(coverageTypeArray[i]));
            else
                setCoverageTypeDesc("");
        else
            setCoverageTypeDesc("");

        // When the code is "null", paymentPlanCd is set to 0 and the description is cleared.
        if (paymentPlanCdArray[i] != null && (!(paymentPlanCdArray[i].equals("null")))) {
            // The code is parsed twice, but the cache receives the raw string: "3" gives code 3
            // and the cached description for "3", while "0" gives code 0 and an empty description.
            setPaymentPlanCd(Short.parseShort(paymentPlanCdArray[i]));
            if (!(Short.parseShort(paymentPlanCdArray[i]) == 0)) {
                setPaymentPlanDesc(paymentPlanCache.getPaymentPlanDesc(paymentPlanCdArray[i]));
            } else {
                setPaymentPlanDesc("");
            }
        } else {
            setPaymentPlanCd((short) 0);
            setPaymentPlanDesc("");
        }

        setPrePaidInstallProg(prepaidInstallCdArray[i]);

        // Same marker rule as coverage type: "null" or a null entry empties the description; any
        // other text is looked up in the prepaid install cache.
        if (prepaidInstallCdArray[i] != null)
            if ((!prepaidInstallCdArray[i].equals("null")))
                setPrePaidInstallProgDesc(prepaidInstallProgCache
                        .getPrepaidInstPrgDesc(prepaidInstallCdArray[i]));
            else
                setPrePaidInstallProgDesc("");
        else
            setPrePaidInstallProgDesc("");

        setReimType(reimbrsmntTypeCdArray[i]);

        // Unlike the other codes, the text "null" is not screened here and is passed to the
        // reimbursement cache as it stands.
        if (reimbrsmntTypeCdArray[i] != null) {
            setReimTypeDesc(reimbursementCodeCache
                    .getReimbursementCodeDesc(reimbrsmntTypeCdArray[i]));
        } else {
            setReimTypeDesc("");
        }

        // The payment plan effective date comes from the valuation effective-date list, not from
        // the policy effective-date list parsed above.
        setPaymentPlanEffDt(DateRoutine.getSqlDate(valuationEfctvDtArray[i]));
        setLayerRuleType(layerRuleTypeArray[i]);
        setLayerRuleSubType(layerRuleSubTypeArray[i]);
        // Short.parseShort throws NumberFormatException for "null", empty text or values outside
        // -32768 to 32767; the TPA id on the next line follows the same rule.
        setLayerSqn(Short.parseShort(layerSqnArray[i]));
        setTpaId(Short.parseShort(tpaIdArray[i]));
        setClientId(clientIdArray[i]);
        setAssignedTo(assignedToArray[i]);
        setPtrTypeCd(ptrCdArray[i]);

        int ptrcount = 0;
        // Uses the policyNo and policyEfctvDt set earlier in this call, so those setters must run
        // before this query. A count of 2 sets the flag; 0 or 1 clears it.
        ptrcount = policyClientBean.findTpaCount(policyNo, policyEfctvDt);
        if (ptrcount > 1) {
            setMultiplePTRExistFlag(true);
        } else {
            setMultiplePTRExistFlag(false);
        }

        // The index moves only after every step succeeds, so an exception leaves i on the same row
        // while the properties already set keep that row's partial values.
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

    /**
     * Holds 0 both for an explicit "0" entry and for a "null" entry, so callers cannot tell the
     * two apart.
     */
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

    /**
     * Empty only when the entry is null; every other entry, including "null", is looked up in the
     * cache.
     */
    public String getReimTypeDesc() {
        return reimTypeDesc;
    }

    public void setReimTypeDesc(String reimTypeDesc) {
        this.reimTypeDesc = reimTypeDesc;
    }

    /**
     * Filled from the valuation effective-date list by next().
     */
    public Date getPaymentPlanEffDt() {
        return paymentPlanEffDt;
    }

    public void setPaymentPlanEffDt(Date paymentPlanEffDt) {
        this.paymentPlanEffDt = paymentPlanEffDt;
    }

    /**
     * next() never fills this list; it returns whatever a caller last set.
     */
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

    public short getTpaId() {
        return tpaId;
    }

    public void setTpaId(short tpaId) {
        this.tpaId = tpaId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Like errorMessages, this map is only set from outside this class.
     */
    public HashMap getErrorMsgMap() {
        return errorMsgMap;
    }

    public void setErrorMsgMap(HashMap errorMsgMap) {
        this.errorMsgMap = errorMsgMap;
    }

	public String getPtrTypeCd() {
		return ptrTypeCd;
	}

	public void setPtrTypeCd(String ptrTypeCd) {
		this.ptrTypeCd = ptrTypeCd;
	}

	/**
	 * next() never fills this list; only setMultiplePTRPolicy changes it.
	 */
	public List getMultiplePTRPolicy() {
		return multiplePTRPolicy;
	}

	public void setMultiplePTRPolicy(List multiplePTRPolicy) {
		this.multiplePTRPolicy = multiplePTRPolicy;
	}

	/**
	 * Recomputed on every next() from the TPA count, so it describes only the row most recently
	 * read.
	 */
	public boolean isMultiplePTRExistFlag() {
		return multiplePTRExistFlag;
	}

	public void setMultiplePTRExistFlag(boolean multiplePTRExistFlag) {
		this.multiplePTRExistFlag = multiplePTRExistFlag;
	}

}
