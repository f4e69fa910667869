/*
 * Loads one policy supplement row for a change screen. The caller fills the key properties and
 * calls populate, which builds a PolicySupplementPK from them, asks PolicySupplementBean for the
 * active row, and copies that row's key, display numbers, audit id and valuation dates back into
 * the same properties. The supplemental and booking adjustment codes are turned into descriptions
 * through the two code caches. The connection given to the constructor is handed to the supplement
 * bean and both caches. If the validation error flag is set before populate, display division,
 * section and PUC numbers already held are kept instead of the stored ones.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.SupplementalCodeCache;

import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.PolicySupplementVO;

/**
 * The key properties act as both input and output: before populate they hold what the caller asks
 * for, and afterwards they hold the values of the VO the supplement bean returns.
 */
public class PUCChangeUIBean {

    /**
     * Used only in the constructor to build the supplement bean and fetch the caches, so replacing
     * it later does not rebuild them.
     */
    private Connection theConn;
    private PolicySupplementBean policySupplementBean;
    /**
     * Rebuilt on each populate call and then replaced by the bean's own VO, so a value set through
     * setPolicySupplementVO before populate is discarded.
     */
    private PolicySupplementVO policySupplementVO;
    private SupplementalCodeCache supplementalCodeCache;
    private BookingAdjCodeCache bookingAdjCodeCache;

    private int policyNumber;
    private Date policyEffDate;
    private String calcTypeCode;
    /**
     * No code in this class fills this description or splitComponentIdDesc; they hold only what a
     * caller sets.
     */
    private String calcTypeCodeDesc;
    private String splitLayerId;
    private String splitComponentId;
    private String splitComponentIdDesc;
    private String captiveIndicator;
    private String systemSourceCode;
    private String supplementalCode;
    private String supplementalCodeDescription;
    private String bookingAdjCode;
    private String bookingAdjCodeDescription;
    private String kindCode;
    /**
     * Populate fills these display numbers from the stored row unless validationError is true, in
     * which case the values already held are left in place.
     */
    private String dspDivisionNo;
    private String dspSectionNo;
    private String dspPucNo;
    /**
     * Stays 0 until populate copies the stored row's audit trail id.
     */
    private int auditTrailId;
    private Date valuationEfctvDt;
    /**
     * Not part of the lookup key; populate only reads it from the found VO.
     */
    private Date valuationXpiryDt;


    /**
     * Must be set before populate, because it decides whether the display numbers come from the
     * caller or from the stored row.
     */
    private boolean validationError;

    public PUCChangeUIBean(Connection lclConn) throws Exception {
        theConn = lclConn;
        // Each collaborator is built from theConn, so the field is assigned before any of them.
        policySupplementBean = new PolicySupplementBean(theConn);
        supplementalCodeCache = SupplementalCodeCache.getInstance(theConn);
        // Both caches are obtained through getInstance with the connection, and an exception from
        // either one propagates out of the constructor.
        bookingAdjCodeCache = BookingAdjCodeCache.getInstance(theConn);
    }

    /**
     * The key properties must be set first, since they form the lookup key: policy number,
     * effective date, calc type, split layer and component, captive indicator, source code,
     * supplemental and booking adjustment codes, kind code and valuation effective date.
     */
    public void populate() throws Exception {

        // A fresh VO keeps values from an earlier populate call out of the new key.
        policySupplementVO = new PolicySupplementVO();
        policySupplementVO.getPolicySupplementPK()
                .setPolicyNo(getPolicyNumber());
        policySupplementVO.getPolicySupplementPK()
                .setPolicyEfctvDt(getPolicyEffDate());
        policySupplementVO.getPolicySupplementPK()
                .setCalcTypeCd(getCalcTypeCode());
        policySupplementVO.getPolicySupplementPK()
                .setSplitLayerId(getSplitLayerId());
        policySupplementVO.getPolicySupplementPK()
                .setSplitComponentId(getSplitComponentId());
        policySupplementVO.getPolicySupplementPK()
                .setCaptiveIn(getCaptiveIndicator());
        policySupplementVO.getPolicySupplementPK()
                .setPolSystemSrcCd(getSystemSourceCode());
        policySupplementVO.getPolicySupplementPK()
                .setSupplementalCd(getSupplementalCode());
        policySupplementVO.getPolicySupplementPK()
                .setBookingAdjCd(getBookingAdjCode());
        policySupplementVO.getPolicySupplementPK().setKindCd(getKindCode());
        policySupplementVO.getPolicySupplementPK()
                .setValuationEfctvDt(getValuationEfctvDt());

        // The boolean result of the lookup is not tested here; the next line takes the bean's VO
        // either way.
        policySupplementBean
                .findActiveRowPitPuc(policySupplementVO.getPolicySupplementPK());
        // From here on, every output is read from the VO the bean holds, so the key properties are
        // overwritten. For example, a policyNumber set to 12345 stays 12345 only if the bean's VO
        // carries that number.
        policySupplementVO = policySupplementBean.getPolicySupplementVO();

        setPolicyNumber(policySupplementVO.getPolicySupplementPK().getPolicyNo());
        setPolicyEffDate(policySupplementVO.getPolicySupplementPK()
                .getPolicyEfctvDt());
        setCalcTypeCode(policySupplementVO.getPolicySupplementPK()
                .getCalcTypeCd());
        setSplitLayerId(policySupplementVO.getPolicySupplementPK()
                .getSplitLayerId());
        setSplitComponentId(policySupplementVO.getPolicySupplementPK()
                .getSplitComponentId());
        setCaptiveIndicator(policySupplementVO.getPolicySupplementPK()
                .getCaptiveIn());
        setSystemSourceCode(policySupplementVO.getPolicySupplementPK()
                .getPolSystemSrcCd());
        setSupplementalCode(policySupplementVO.getPolicySupplementPK()
                .getSupplementalCd());
        // The description is looked up after the code is reassigned, so it matches the code of the
        // returned VO rather than the one the caller entered.
        setSupplementalCodeDescription(supplementalCodeCache
                .getSupplementalCodeDesc(getSupplementalCode()));
        setBookingAdjCode(policySupplementVO.getPolicySupplementPK()
                .getBookingAdjCd());
        setBookingAdjCodeDescription(bookingAdjCodeCache
                .getBookingAdjCodeDesc(getBookingAdjCode()));
        setKindCode(policySupplementVO.getPolicySupplementPK().getKindCd());
        // Each set(get()) pair here assigns a field its own value, so display numbers set before
        // populate survive unchanged.
        if (isValidationError()) {
            setDspDivisionNo(getDspDivisionNo());
            setDspSectionNo(getDspSectionNo());
            setDspPucNo(getDspPucNo());
        } else {
            // Without a validation error, the stored row's display numbers replace whatever the
            // caller had set.
            setDspDivisionNo(policySupplementVO.getDspDivisionNo());
            setDspSectionNo(policySupplementVO.getDspSectionNo());
            setDspPucNo(policySupplementVO.getDspPucNo());
        }
        // The audit trail id is taken from the VO body, not from its key.
        setAuditTrailId(policySupplementVO.getAuditTrailId());
        setValuationEfctvDt(policySupplementVO.getPolicySupplementPK()
                .getValuationEfctvDt());
        // The expiry date comes from the VO body, while the effective date above comes from its
        // key.
        setValuationXpiryDt(policySupplementVO.getValuationXpiryDt());
    }

    /**
     * @return the bookingAdjCode
     */
    public String getBookingAdjCode() {
        return bookingAdjCode;
    }

    /**
     * @param bookingAdjCode the bookingAdjCode to set
     */
    public void setBookingAdjCode(String bookingAdjCode) {
        this.bookingAdjCode = bookingAdjCode;
    }

    /**
     * @return the validationError
     */
    public boolean isValidationError() {
        return validationError;
    }

    /**
     * @param validationError the validationError to set
     */
    public void setValidationError(boolean validationError) {
        // Takes effect only if called before populate; populate reads this flag but never changes
        // it.
        this.validationError = validationError;
    }

    /**
     * @return the valuationEfctvDt
     */
    public Date getValuationEfctvDt() {
        return valuationEfctvDt;
    }

    /**
     * @param valuationEfctvDt the valuationEfctvDt to set
     */
    public void setValuationEfctvDt(Date valuationEfctvDt) {
        this.valuationEfctvDt = valuationEfctvDt;
    }

    /**
     * @return the auditTrailId
     */
    public int getAuditTrailId() {
        return auditTrailId;
    }

    /**
     * @param auditTrailId the auditTrailId to set
     */
    public void setAuditTrailId(int auditTrailId) {
        this.auditTrailId = auditTrailId;
    }

    /**
     * @return the calcTypeCode
     */
    public String getCalcTypeCode() {
        return calcTypeCode;
    }

    /**
     * @param calcTypeCode the calcTypeCode to set
     */
    public void setCalcTypeCode(String calcTypeCode) {
        this.calcTypeCode = calcTypeCode;
    }

    /**
     * @return the calcTypeCodeDesc
     */
    public String getCalcTypeCodeDesc() {
        return calcTypeCodeDesc;
    }

    /**
     * @param calcTypeCodeDesc the calcTypeCodeDesc to set
     */
    public void setCalcTypeCodeDesc(String calcTypeCodeDesc) {
        // Populate never sets this, so it stays null unless a caller fills it.
        this.calcTypeCodeDesc = calcTypeCodeDesc;
    }

    /**
     * @return the captiveIndicator
     */
    public String getCaptiveIndicator() {
        return captiveIndicator;
    }

    /**
     * @param captiveIndicator the captiveIndicator to set
     */
    public void setCaptiveIndicator(String captiveIndicator) {
        this.captiveIndicator = captiveIndicator;
    }

    /**
     * @return the dspDivisionNo
     */
    public String getDspDivisionNo() {
        return dspDivisionNo;
    }

    /**
     * @param dspDivisionNo the dspDivisionNo to set
     */
    public void setDspDivisionNo(String dspDivisionNo) {
        // A value set here survives populate only when validationError is true.
        this.dspDivisionNo = dspDivisionNo;
    }

    /**
     * @return the dspPucNo
     */
    public String getDspPucNo() {
        return dspPucNo;
    }

    /**
     * @param dspPucNo the dspPucNo to set
     */
    public void setDspPucNo(String dspPucNo) {
        this.dspPucNo = dspPucNo;
    }

    /**
     * @return the dspSectionNo
     */
    public String getDspSectionNo() {
        return dspSectionNo;
    }

    /**
     * @param dspSectionNo the dspSectionNo to set
     */
    public void setDspSectionNo(String dspSectionNo) {
        this.dspSectionNo = dspSectionNo;
    }

    /**
     * @return the kindCode
     */
    public String getKindCode() {
        return kindCode;
    }

    /**
     * @param kindCode the kindCode to set
     */
    public void setKindCode(String kindCode) {
        this.kindCode = kindCode;
    }

    /**
     * @return the policyEffDate
     */
    public Date getPolicyEffDate() {
        return policyEffDate;
    }

    /**
     * @param policyEffDate the policyEffDate to set
     */
    public void setPolicyEffDate(Date policyEffDate) {
        this.policyEffDate = policyEffDate;
    }

    /**
     * @return the policyNumber
     */
    public int getPolicyNumber() {
        return policyNumber;
    }

    /**
     * @param policyNumber the policyNumber to set
     */
    public void setPolicyNumber(int policyNumber) {
        // Because this is an int, an unset policy number enters the lookup key as 0.
        this.policyNumber = policyNumber;
    }

    /**
     * @return the splitComponentId
     */
    public String getSplitComponentId() {
        return splitComponentId;
    }

    /**
     * @param splitComponentId the splitComponentId to set
     */
    public void setSplitComponentId(String splitComponentId) {
        this.splitComponentId = splitComponentId;
    }

    /**
     * @return the splitComponentIdDesc
     */
    public String getSplitComponentIdDesc() {
        return splitComponentIdDesc;
    }

    /**
     * @param splitComponentIdDesc the splitComponentIdDesc to set
     */
    public void setSplitComponentIdDesc(String splitComponentIdDesc) {
        this.splitComponentIdDesc = splitComponentIdDesc;
    }

    /**
     * @return the splitLayerId
     */
    public String getSplitLayerId() {
        return splitLayerId;
    }

    /**
     * @param splitLayerId the splitLayerId to set
     */
    public void setSplitLayerId(String splitLayerId) {
        this.splitLayerId = splitLayerId;
    }

    /**
     * @return the supplementalCode
     */
    public String getSupplementalCode() {
        return supplementalCode;
    }

    /**
     * @param supplementalCode the supplementalCode to set
     */
    public void setSupplementalCode(String supplementalCode) {
        this.supplementalCode = supplementalCode;
    }

    /**
     * @return the systemSourceCode
     */
    public String getSystemSourceCode() {
        return systemSourceCode;
    }

    /**
     * @param systemSourceCode the systemSourceCode to set
     */
    public void setSystemSourceCode(String systemSourceCode) {
        this.systemSourceCode = systemSourceCode;
    }

    /**
     * @return the theConn
     */
    public Connection getTheConn() {
        return theConn;
    }

    /**
     * @param theConn the theConn to set
     */
    public void setTheConn(Connection theConn) {
        // Replaces only the stored reference; the supplement bean and caches keep the connection
        // they were built with.
        this.theConn = theConn;
    }

    /**
     * @return the policySupplementBean
     */
    public PolicySupplementBean getPolicySupplementBean() {
        return policySupplementBean;
    }

    /**
     * @param policySupplementBean the policySupplementBean to set
     */
    public void setPolicySupplementBean(
            PolicySupplementBean policySupplementBean) {
        // Swapping the bean changes which object populate queries and whose VO it adopts.
        this.policySupplementBean = policySupplementBean;
    }

    /**
     * @return the policySupplementVO
     */
    public PolicySupplementVO getPolicySupplementVO() {
        return policySupplementVO;
    }

    /**
     * @param policySupplementVO the policySupplementVO to set
     */
    public void setPolicySupplementVO(PolicySupplementVO policySupplementVO) {
        // Any VO set here is replaced at the start of the next populate.
        this.policySupplementVO = policySupplementVO;
    }

    /**
     * @return the bookingAdjCodeDescription
     */
    public String getBookingAdjCodeDescription() {
        return bookingAdjCodeDescription;
    }

    /**
     * @param bookingAdjCodeDescription the bookingAdjCodeDescription to set
     */
    public void setBookingAdjCodeDescription(String bookingAdjCodeDescription) {
        this.bookingAdjCodeDescription = bookingAdjCodeDescription;
    }

    /**
     * @return the supplementalCodeDescription
     */
    public String getSupplementalCodeDescription() {
        return supplementalCodeDescription;
    }

    /**
     * @param supplementalCodeDescription the supplementalCodeDescription to set
     */
    public void setSupplementalCodeDescription(String supplementalCodeDescription) {
        this.supplementalCodeDescription = supplementalCodeDescription;
    }

    /**
     * @return the valuationXpiryDt
     */
    public Date getValuationXpiryDt() {
        return valuationXpiryDt;
    }

    /**
     * @param valuationXpiryDt the valuationXpiryDt to set
     */
    public void setValuationXpiryDt(Date valuationXpiryDt) {
        // Populate overwrites this from the found VO, so a value set beforehand does not last past
        // the next populate.
        this.valuationXpiryDt = valuationXpiryDt;
    }
}
