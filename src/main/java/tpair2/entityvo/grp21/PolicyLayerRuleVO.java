/*
 * Holds one policy layer rule record as a mutable value object: a key object plus the layer's
 * amounts, codes, indicator strings, dates and audit fields, each reached through a plain getter
 * and setter. Primitive numeric fields whose value may be absent are paired with boolean companion
 * flags, and callers must set those flags on their own. The constructor seeds a key and blank
 * treaty fields. createClone copies the object together with its key. A group of predicates tests
 * the two source-system codes against fixed names.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolicyLayerRuleVO implements Cloneable {
    /**
     * Created in the constructor, so a new object never starts with a null key; createClone
     * depends on this field being non-null.
     */
    private PolicyLayerRulePK policyLayerRulePK;
    private String polSystemSrcCd;
    private String origSystemSrcCd;
    private String layerAssignedTo;
    private String coverageTypeCd;
    /**
     * Both bounds default to 0.0 and are stored exactly as passed in.
     */
    private double layerFloorAm;
    private double layerCeilingAm;
    /**
     * Stored as a primitive short, so an absent value cannot be held as null; the flag on the next
     * line records that fact instead.
     */
    private short expenseTypeCd;
    /**
     * Explicitly false, which is the same default the other companion flags get. setExpenseTypeCd
     * never changes this flag, so a caller that stores a real value after marking it absent must
     * clear the flag as well.
     */
    private boolean isExpenseTypeCdNull = false;
    private double excessExpensePc;
    /**
     * Like the other companion flags for excessExpensePc, buybackPolicyNo, buyoutPolicyNo and
     * assumedCoNo, this stays false until its own setter is called. It is independent of the
     * paired value, which keeps 0 or whatever was last stored.
     */
    private boolean isExcessExpensePcNull;
    private String captiveIn;
    private String reinTypeCd;
    private String excessLayAggInd;
    private int buybackPolicyNo;
    private boolean isBuybackPolicyNoNull;
    private Date buybackPolicyEffDt;
    private int buyoutPolicyNo;
    private boolean isBuyoutPolicyNoNull;
    private Date buyoutPolicyEffDt;
    private String buyoutOpenClaimsIn;
    private String buyoutClosedClaimsIn;
    private String buyoutIbnrClaimsIn;
    private String buyoutSpecificClaimsIn;
    private String closeoutIn;
    private String bankruptcyIn;
    private String assumedIn;
    private short assumedCoNo;
    private boolean isAssumedCoNoNull;
    private String groundUpLossInd;
    private String changeRsnCd;
    private Timestamp txnEntryTs;
    private Date txnXpiryDt;
    private String expirationRsnCd;
    private Timestamp rowEffectiveTs;
    private Date rowExpirationDt;
    private int auditTrailId;
    private String reinsurerId;
    private String treatyUwYearNo;
    private String treatyLayerNo;
    private String treatyFrgnDomCd;
    private String treatySectionNo;

    public PolicyLayerRuleVO() {
        policyLayerRulePK = new PolicyLayerRulePK();
        // The five treaty fields start as a single space rather than null. Every other String
        // field in this class stays null until it is set.
        this.reinsurerId = " ";
        this.treatyUwYearNo = " ";
        this.treatyLayerNo = " ";
        this.treatyFrgnDomCd = " ";
        this.treatySectionNo = " ";
    }

    public PolicyLayerRuleVO createClone() throws CloneNotSupportedException {
        // Object.clone makes a field-by-field copy. Primitives and flags are duplicated, while
        // String, Date and Timestamp fields still refer to the same objects as the original.
        PolicyLayerRuleVO clonedPolicyLayerRuleVO = (PolicyLayerRuleVO)this.clone();
        // Replaces the copied key reference with whatever the key's own createClone returns. If
        // the key was set to null, this throws NullPointerException.
        clonedPolicyLayerRuleVO.setPolicyLayerRulePK(this.getPolicyLayerRulePK().createClone());
        return clonedPolicyLayerRuleVO;
    }

    /**
     * Returns the same key object as getPolicyLayerRulePK, so changes made through either
     * reference are visible in this object.
     */
    public PolicyLayerRulePK get() {
        return (policyLayerRulePK);
    }

    /**
     * Stores the reference as given, including null. A null key makes createClone throw.
     */
    public void setPolicyLayerRulePK(PolicyLayerRulePK par_PolicyLayerRulePK) {
        policyLayerRulePK = par_PolicyLayerRulePK;
    }

    public PolicyLayerRulePK getPolicyLayerRulePK() {
        return (policyLayerRulePK);
    }

    public String getPolSystemSrcCd() {
        return (polSystemSrcCd);
    }

    public void setPolSystemSrcCd(String par_polSystemSrcCd) {
        polSystemSrcCd = par_polSystemSrcCd;
    }

    public String getOrigSystemSrcCd() {
        return (origSystemSrcCd);
    }

    public void setOrigSystemSrcCd(String par_origSystemSrcCd) {
        origSystemSrcCd = par_origSystemSrcCd;
    }

    public String getLayerAssignedTo() {
        return (layerAssignedTo);
    }

    public void setLayerAssignedTo(String par_layerAssignedTo) {
        layerAssignedTo = par_layerAssignedTo;
    }

    public String getCoverageTypeCd() {
        return (coverageTypeCd);
    }

    public void setCoverageTypeCd(String par_coverageTypeCd) {
        coverageTypeCd = par_coverageTypeCd;
    }

    public double getLayerFloorAm() {
        return (layerFloorAm);
    }

    public void setLayerFloorAm(double par_layerFloorAm) {
        layerFloorAm = par_layerFloorAm;
    }

    public double getLayerCeilingAm() {
        return (layerCeilingAm);
    }

    public void setLayerCeilingAm(double par_layerCeilingAm) {
        layerCeilingAm = par_layerCeilingAm;
    }

    public short getExpenseTypeCd() {
        return (expenseTypeCd);
    }

    public void setExpenseTypeCd(short par_expenseTypeCd) {
        expenseTypeCd = par_expenseTypeCd;
    }

    public double getExcessExpensePc() {
        return (excessExpensePc);
    }

    public void setExcessExpensePc(double par_excessExpensePc) {
        excessExpensePc = par_excessExpensePc;
    }

    public String getCaptiveIn() {
        return (captiveIn);
    }

    public void setCaptiveIn(String par_captiveIn) {
        captiveIn = par_captiveIn;
    }

    public String getReinTypeCd() {
        return (reinTypeCd);
    }

    public void setReinTypeCd(String par_reinTypeCd) {
        reinTypeCd = par_reinTypeCd;
    }

    public String getExcessLayAggInd() {
        return (excessLayAggInd);
    }

    public void setExcessLayAggInd(String par_excessLayAggInd) {
        excessLayAggInd = par_excessLayAggInd;
    }

    public int getBuybackPolicyNo() {
        return (buybackPolicyNo);
    }

    public void setBuybackPolicyNo(int par_buybackPolicyNo) {
        buybackPolicyNo = par_buybackPolicyNo;
    }

    public Date getBuybackPolicyEffDt() {
        return (buybackPolicyEffDt);
    }

    public void setBuybackPolicyEffDt(Date par_buybackPolicyEffDt) {
        buybackPolicyEffDt = par_buybackPolicyEffDt;
    }

    public int getBuyoutPolicyNo() {
        return (buyoutPolicyNo);
    }

    public void setBuyoutPolicyNo(int par_buyoutPolicyNo) {
        buyoutPolicyNo = par_buyoutPolicyNo;
    }

    public Date getBuyoutPolicyEffDt() {
        return (buyoutPolicyEffDt);
    }

    public void setBuyoutPolicyEffDt(Date par_buyoutPolicyEffDt) {
        buyoutPolicyEffDt = par_buyoutPolicyEffDt;
    }

    public String getBuyoutOpenClaimsIn() {
        return (buyoutOpenClaimsIn);
    }

    public void setBuyoutOpenClaimsIn(String par_buyoutOpenClaimsIn) {
        buyoutOpenClaimsIn = par_buyoutOpenClaimsIn;
    }

    public String getBuyoutClosedClaimsIn() {
        return (buyoutClosedClaimsIn);
    }

    public void setBuyoutClosedClaimsIn(String par_buyoutClosedClaimsIn) {
        buyoutClosedClaimsIn = par_buyoutClosedClaimsIn;
    }

    public String getBuyoutIbnrClaimsIn() {
        return (buyoutIbnrClaimsIn);
    }

    public void setBuyoutIbnrClaimsIn(String par_buyoutIbnrClaimsIn) {
        buyoutIbnrClaimsIn = par_buyoutIbnrClaimsIn;
    }

    public String getBuyoutSpecificClaimsIn() {
        return (buyoutSpecificClaimsIn);
    }

    public void setBuyoutSpecificClaimsIn(String par_buyoutSpecificClaimsIn) {
        buyoutSpecificClaimsIn = par_buyoutSpecificClaimsIn;
    }

    public String getCloseoutIn() {
        return (closeoutIn);
    }

    public void setCloseoutIn(String par_closeoutIn) {
        closeoutIn = par_closeoutIn;
    }

    public String getBankruptcyIn() {
        return (bankruptcyIn);
    }

    public void setBankruptcyIn(String par_bankruptcyIn) {
        bankruptcyIn = par_bankruptcyIn;
    }

    public String getAssumedIn() {
        return (assumedIn);
    }

    public void setAssumedIn(String par_assumedIn) {
        assumedIn = par_assumedIn;
    }

    public short getAssumedCoNo() {
        return (assumedCoNo);
    }

    public void setAssumedCoNo(short par_assumedCoNo) {
        assumedCoNo = par_assumedCoNo;
    }

    public String getGroundUpLossInd() {
        return (groundUpLossInd);
    }

    public String getChangeRsnCd() {
        return (changeRsnCd);
    }

    public void setChangeRsnCd(String par_changeRsnCd) {
        changeRsnCd = par_changeRsnCd;
    }

    public Timestamp getTxnEntryTs() {
        return (txnEntryTs);
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        txnEntryTs = par_txnEntryTs;
    }

    public Date getTxnXpiryDt() {
        return (txnXpiryDt);
    }

    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        txnXpiryDt = par_txnXpiryDt;
    }

    public String getExpirationRsnCd() {
        return (expirationRsnCd);
    }

    public void setExpirationRsnCd(String par_expirationRsnCd) {
        expirationRsnCd = par_expirationRsnCd;
    }

    public Timestamp getRowEffectiveTs() {
        return (rowEffectiveTs);
    }

    public void setRowEffectiveTs(Timestamp par_rowEffectiveTs) {
        rowEffectiveTs = par_rowEffectiveTs;
    }

    public Date getRowExpirationDt() {
        return (rowExpirationDt);
    }

    public void setRowExpirationDt(Date par_rowExpirationDt) {
        rowExpirationDt = par_rowExpirationDt;
    }

    public int getAuditTrailId() {
        return (auditTrailId);
    }

    public void setAuditTrailId(int par_auditTrailId) {
        auditTrailId = par_auditTrailId;
    }

    /**
     * The null-flag accessors from here down only read and write the flags. They never touch the
     * paired numeric value, so a flag and its value can disagree unless the caller keeps them in
     * step.
     */
    public boolean isExpenseTypeCdNull() {
        return isExpenseTypeCdNull;
    }

    public void setExpenseTypeCdNull(boolean isExpenseTypeCdNull) {
        this.isExpenseTypeCdNull = isExpenseTypeCdNull;
    }

    public boolean isAssumedCoNoNull() {
        return isAssumedCoNoNull;
    }

    public void setAssumedCoNoNull(boolean isAssumedCoNoNull) {
        this.isAssumedCoNoNull = isAssumedCoNoNull;
    }

    public boolean isBuybackPolicyNoNull() {
        return isBuybackPolicyNoNull;
    }

    public void setBuybackPolicyNoNull(boolean isBuybackPolicyNoNull) {
        this.isBuybackPolicyNoNull = isBuybackPolicyNoNull;
    }

    public boolean isBuyoutPolicyNoNull() {
        return isBuyoutPolicyNoNull;
    }

    public void setBuyoutPolicyNoNull(boolean isBuyoutPolicyNoNull) {
        this.isBuyoutPolicyNoNull = isBuyoutPolicyNoNull;
    }

    public boolean isExcessExpensePcNull() {
        return isExcessExpensePcNull;
    }

    public void setExcessExpensePcNull(boolean isExcessExpensePcNull) {
        this.isExcessExpensePcNull = isExcessExpensePcNull;
    }

    public void setGroundUpLossInd(String groundUpLossInd) {
        this.groundUpLossInd = groundUpLossInd;
    }

    /**
     * Returns a single space, not null, until a value is stored; the same holds for the other four
     * treaty getters.
     */
    public String getReinsurerId() {
        return reinsurerId;
    }

    /**
     * Stores whatever is passed, so a null here replaces the blank default set by the constructor.
     */
    public void setReinsurerId(String reinsurerId) {
        this.reinsurerId = reinsurerId;
    }

    public String getTreatyFrgnDomCd() {
        return treatyFrgnDomCd;
    }

    public void setTreatyFrgnDomCd(String treatyFrgnDomCd) {
        this.treatyFrgnDomCd = treatyFrgnDomCd;
    }

    public String getTreatyLayerNo() {
        return treatyLayerNo;
    }

    public void setTreatyLayerNo(String treatyLayerNo) {
        this.treatyLayerNo = treatyLayerNo;
    }

    public String getTreatySectionNo() {
        return treatySectionNo;
    }

    public void setTreatySectionNo(String treatySectionNo) {
        this.treatySectionNo = treatySectionNo;
    }

    public String getTreatyUwYearNo() {
        return treatyUwYearNo;
    }

    public void setTreatyUwYearNo(String treatyUwYearNo) {
        this.treatyUwYearNo = treatyUwYearNo;
    }

    /**
     * Trims surrounding spaces and ignores case, so " aiwcs " matches. origSystemSrcCd must have
     * been set first, because trim on a null field throws NullPointerException.
     */
    public boolean isOrigSystemSrcCdAIWCS() {
        return this.origSystemSrcCd.trim().equalsIgnoreCase("AIWCS");
    }

    /**
     * Same trim and case-insensitive test as above, against a different literal.
     */
    public boolean isOrigSystemSrcCdDMS() {
        return this.origSystemSrcCd.trim().equalsIgnoreCase("DMS");
    }

    /**
     * Same test again; at most one of these three origin predicates can return true for a given
     * value.
     */
    public boolean isOrigSystemSrcCdFusion() {
        return this.origSystemSrcCd.trim().equalsIgnoreCase("FUSION");
    }

    /**
     * Applies the same test to polSystemSrcCd. The constructor leaves that field null, so it must
     * be set before calling any of these three methods.
     */
    public boolean isPolSystemSrcCdAIWCS() {
        return this.polSystemSrcCd.trim().equalsIgnoreCase("AIWCS");
    }

    /**
     * Trimmed, case-insensitive comparison; throws NullPointerException if polSystemSrcCd is
     * unset.
     */
    public boolean isPolSystemSrcCdDMS() {
        return this.polSystemSrcCd.trim().equalsIgnoreCase("DMS");
    }

    /**
     * Last of the three policy-system predicates. A value matching none of the three names makes
     * all of them return false.
     */
    public boolean isPolSystemSrcCdFusion() {
        return this.polSystemSrcCd.trim().equalsIgnoreCase("FUSION");
    }
}
