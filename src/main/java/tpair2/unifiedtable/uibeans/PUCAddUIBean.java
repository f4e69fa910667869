package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.SupplementalCodeCache;

import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.PolicySupplementVO;

/**
 * Backing bean for the add screen. Callers set the key fields through the setters, then call
 * populate() to fill the rest from an active row when one exists.
 */
public class PUCAddUIBean {

    /**
     * The connection handed in at construction. The supplement bean and both code caches are built
     * from it, so calling setTheConn later does not rewire them.
     */
    private Connection theConn;
    private PolicySupplementBean policySupplementBean;
    private PolicySupplementVO policySupplementVO;
    private SupplementalCodeCache supplementalCodeCache;
    private BookingAdjCodeCache bookingAdjCodeCache;

    private int policyNumber;
    private Date policyEffDate;
    private String calcTypeCode;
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
    private String dspDivisionNo;
    private String dspSectionNo;
    private String dspPucNo;
    private int auditTrailId;
    private Date valuationEfctvDt;
    private Date valuationXpiryDt;

    private boolean validationError;

    /**
     * All three collaborators are built here from the same connection. A failure from any of them
     * propagates as Exception and leaves no usable bean.
     */
    public PUCAddUIBean(Connection lclConn) throws Exception {
        theConn = lclConn;
        policySupplementBean = new PolicySupplementBean(theConn);
        // The caches come from getInstance rather than new, so lookups share whatever instance
        // that factory returns for this connection.
        supplementalCodeCache = SupplementalCodeCache.getInstance(theConn);
        bookingAdjCodeCache = BookingAdjCodeCache.getInstance(theConn);
    }

    /**
     * Builds a key from the fields set so far, looks for an active row, and then copies the key
     * fields back from whichever value object won. It also refreshes the code descriptions and the
     * display, audit and valuation fields. The key setters must be called before this, because
     * every key part is read from them here.
     */
    public void populate() throws Exception {

        // A fresh value object each call, so nothing from an earlier populate leaks into the
        // lookup key.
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
        // Every key part, including the valuation effective date, goes into the lookup. Leaving
        // one unset sends a null or zero for it.
        policySupplementVO.getPolicySupplementPK().setKindCd(getKindCode());
        policySupplementVO.getPolicySupplementPK()
                .setValuationEfctvDt(getValuationEfctvDt());

        // verify policyNumber; if found Active VO is found - if not found VO
        // will contain input values
        if (policySupplementBean.findActiveRowPitPuc(policySupplementVO.getPolicySupplementPK())) {
            // Only on a hit is the input-built object replaced by the found row. On a miss the
            // object built above stays, so the key fields read back below are the ones the caller
            // entered.
            policySupplementVO = policySupplementBean.getPolicySupplementVO();
        }

        // Key fields are re-read from the chosen value object so the screen shows the stored key
        // when a row was found.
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
        // This lookup must follow setSupplementalCode so the description matches the code just
        // taken from the value object, not the one entered before the lookup.
        setSupplementalCodeDescription(supplementalCodeCache
                .getSupplementalCodeDesc(getSupplementalCode()));
        setBookingAdjCode(policySupplementVO.getPolicySupplementPK()
                .getBookingAdjCd());
        // This runs after setBookingAdjCode for the same reason: the description has to match the
        // code now held.
        setBookingAdjCodeDescription(bookingAdjCodeCache
                .getBookingAdjCodeDesc(getBookingAdjCode()));
        setKindCode(policySupplementVO.getPolicySupplementPK().getKindCd());
        // After a validation error, the display numbers the user typed are kept so the form comes
        // back as entered. Otherwise they are taken from the value object, which overwrites any
        // typed values.
        if (isValidationError()) {
            setDspDivisionNo(getDspDivisionNo());
            setDspSectionNo(getDspSectionNo());
            setDspPucNo(getDspPucNo());
        } else {
            setDspDivisionNo(policySupplementVO.getDspDivisionNo());
            setDspSectionNo(policySupplementVO.getDspSectionNo());
            setDspPucNo(policySupplementVO.getDspPucNo());
        }
        // Audit trail id and valuation dates always come from the chosen value object, whether or
        // not a row was found.
        setAuditTrailId(policySupplementVO.getAuditTrailId());
        setValuationEfctvDt(policySupplementVO.getPolicySupplementPK()
                .getValuationEfctvDt());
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
        this.valuationXpiryDt = valuationXpiryDt;
    }
}
