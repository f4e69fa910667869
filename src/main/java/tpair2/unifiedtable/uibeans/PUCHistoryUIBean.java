/*
 * Steps through the policy supplement rows that findAllRows returns for one policy number and
 * effective date, and exposes the current row's fields as bean properties. The caller runs
 * populate once, then alternates hasMoreElements, which calls the supplement bean's next, with
 * next, which copies the row that bean then holds into this object's fields. While copying, next
 * looks up descriptions for the supplemental and booking adjustment codes in the two caches, and
 * loads the row's audit trail record to get the user id. The supplement bean, the audit bean and
 * both caches are set up from the one connection given to the constructor.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.SupplementalCodeCache;

import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.PolicySupplementVO;

/**
 * Holds one row at a time: each call to next overwrites the copied properties, so values read
 * between calls belong to the most recently copied row.
 */
public class PUCHistoryUIBean extends UniTblHistUiBean{
    private Connection theConn;
    private PolicySupplementBean policySupplementBean;
    private PolicySupplementVO policySupplementVO;
    /**
     * Reused for every row: next gives it the row's audit trail id and reloads it, so it only ever
     * holds the latest row's audit record.
     */
    private AuditTrlBean auditTrlBean;
    private SupplementalCodeCache supplementalCodeCache;
    private BookingAdjCodeCache bookingAdjCodeCache;

    private int policyNumber;
    private Date policyEffDate;
    private String captureDate;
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
    private Date expiryDate;
    private String expiryReasonCd;
    private String userId;
    /**
     * Assigned straight from the audit bean after its lookup rather than through setAuditTrailId.
     */
    private int auditTrailId;
    private String activeSystemIn;
    private Date valEffDt;
    private Date valuationXpiryDt;


    /**
     * Builds the supplement bean on the given connection, hands the same connection to a new audit
     * bean, and obtains both code caches for it. Any failure propagates as Exception.
     */
    public PUCHistoryUIBean(Connection theConnection) throws Exception{
        theConn = theConnection;
        policySupplementBean = new PolicySupplementBean(theConn);
        auditTrlBean = new AuditTrlBean();
        auditTrlBean.setConnection(theConn);
        supplementalCodeCache= SupplementalCodeCache.getInstance(theConn);
        bookingAdjCodeCache=BookingAdjCodeCache.getInstance(theConn);
    }

    /**
     * The arguments go only to the query and are not stored in policyNumber or policyEffDate; next
     * fills those from each row. Call this before the first hasMoreElements.
     */
    public void populate(int policyNo , java.sql.Date policyEffDate)throws Exception{
        policySupplementBean.findAllRows(policyNo ,policyEffDate );
    }

    /**
     * Reads whatever VO the supplement bean currently exposes, so it belongs after a
     * hasMoreElements call that returned true. Each call makes one audit trail lookup.
     */
    public void next()throws Exception{
        policySupplementVO = policySupplementBean.getPolicySupplementVO();
        setPolicyNumber(policySupplementVO.getPolicySupplementPK().getPolicyNo());
        setPolicyEffDate(policySupplementVO.getPolicySupplementPK().getPolicyEfctvDt());
        // Keeps the first 19 characters of the entry timestamp's string form. For a
        // java.sql.Timestamp printed as yyyy-mm-dd hh:mm:ss.fff, that is the text up to whole
        // seconds. A shorter string makes substring throw StringIndexOutOfBoundsException.
        setCaptureDate(policySupplementVO.getPolicySupplementPK().getTxnEntryTs().toString().substring(0,19) );
        setCalcTypeCode(policySupplementVO.getPolicySupplementPK().getCalcTypeCd());
        setSplitLayerId(policySupplementVO.getPolicySupplementPK().getSplitLayerId());
        setSplitComponentId(policySupplementVO.getPolicySupplementPK().getSplitComponentId());
        setCaptiveIndicator(policySupplementVO.getPolicySupplementPK().getCaptiveIn());
        setSystemSourceCode(policySupplementVO.getPolicySupplementPK().getPolSystemSrcCd());
        setSupplementalCode(policySupplementVO.getPolicySupplementPK().getSupplementalCd());
        // The lookup reads back the code set on the line above, so these two lines must stay in
        // this order; the booking adjustment pair below depends on the same order.
        setSupplementalCodeDescription(supplementalCodeCache.getSupplementalCodeDesc(getSupplementalCode()));
        setBookingAdjCode(policySupplementVO.getPolicySupplementPK().getBookingAdjCd());
        setBookingAdjCodeDescription(bookingAdjCodeCache.getBookingAdjCodeDesc(getBookingAdjCode()));
        setKindCode(policySupplementVO.getPolicySupplementPK().getKindCd());
        setDspDivisionNo(policySupplementVO.getDspDivisionNo());
        setDspSectionNo(policySupplementVO.getDspSectionNo());
        setDspPucNo(policySupplementVO.getDspPucNo());
        setExpiryDate(policySupplementVO.getTxnXpiryDt());
        setExpiryReasonCd(policySupplementVO.getExpirationRsnCd());

        // Points the shared audit bean at this row's id before loading it, so the user id read
        // below belongs to this row, not the previous one.
        auditTrlBean.setAuditTrailId(policySupplementVO.getAuditTrailId());
        auditTrlBean.findByPrimaryKey();
        auditTrailId = auditTrlBean.getAuditTrailId();
        setUserId(auditTrlBean.getUsrId());
        setActiveSystemIn(policySupplementVO.getActiveSystemIn());
        setValEffDt(policySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
        setValuationXpiryDt(policySupplementVO.getValuationXpiryDt());
    }

    /**
     * Each call invokes the supplement bean's next exactly once and returns its result; that call
     * is what brings the following row into view for next.
     */
    public boolean hasMoreElements() throws SQLException{
        if(policySupplementBean.next()){
            return true;
        }
        return false;
    }

    /**
     * Returns the id stored by the last next call, unless setAuditTrailId changed it since.
     */
    public int getAuditTrailId() {
        return auditTrailId;
    }

    public void setAuditTrailId(int auditTrailId) {
        this.auditTrailId = auditTrailId;
    }

    public String getCaptureDate() {
        return captureDate;
    }

    public void setCaptureDate(String captureDate) {
        this.captureDate = captureDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getExpiryReasonCd() {
        return expiryReasonCd;
    }

    public void setExpiryReasonCd(String expiryReasonCd) {
        this.expiryReasonCd = expiryReasonCd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBookingAdjCode() {
        return bookingAdjCode;
    }

    public void setBookingAdjCode(String string) {
        bookingAdjCode = string;
    }

    public String getCalcTypeCode() {
        return calcTypeCode;
    }

    public void setCalcTypeCode(String string) {
        calcTypeCode = string;
    }

    public String getCalcTypeCodeDesc() {
        return calcTypeCodeDesc;
    }

    public void setCalcTypeCodeDesc(String string) {
        calcTypeCodeDesc = string;
    }

    public String getCaptiveIndicator() {
        return captiveIndicator;
    }

    public void setCaptiveIndicator(String string) {
        captiveIndicator = string;
    }

    public String getDspDivisionNo() {
        return dspDivisionNo;
    }

    public void setDspDivisionNo(String string) {
        dspDivisionNo = string;
    }

    public String getDspPucNo() {
        return dspPucNo;
    }

    public void setDspPucNo(String string) {
        dspPucNo = string;
    }

    public String getDspSectionNo() {
        return dspSectionNo;
    }

    public void setDspSectionNo(String string) {
        dspSectionNo = string;
    }

    public String getKindCode() {
        return kindCode;
    }

    public void setKindCode(String string) {
        kindCode = string;
    }

    public Date getPolicyEffDate() {
        return policyEffDate;
    }

    public void setPolicyEffDate(Date date) {
        policyEffDate = date;
    }

    public int getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(int i) {
        policyNumber = i;
    }

    public String getSplitComponentId() {
        return splitComponentId;
    }

    public void setSplitComponentId(String string) {
        splitComponentId = string;
    }

    public String getSplitComponentIdDesc() {
        return splitComponentIdDesc;
    }

    public void setSplitComponentIdDesc(String string) {
        splitComponentIdDesc = string;
    }

    public String getSplitLayerId() {
        return splitLayerId;
    }

    public void setSplitLayerId(String string) {
        splitLayerId = string;
    }

    public String getSupplementalCode() {
        return supplementalCode;
    }

    public void setSupplementalCode(String string) {
        supplementalCode = string;
    }

    public String getSystemSourceCode() {
        return systemSourceCode;
    }

    public void setSystemSourceCode(String string) {
        systemSourceCode = string;
    }

    public Connection getTheConn() {
        return theConn;
    }

    /**
     * Only replaces this reference; the supplement bean, audit bean and caches keep the connection
     * they received in the constructor.
     */
    public void setTheConn(Connection connection) {
        theConn = connection;
    }

    public String getBookingAdjCodeDescription() {
        return bookingAdjCodeDescription;
    }

    public void setBookingAdjCodeDescription(String string) {
        bookingAdjCodeDescription = string;
    }

    public String getSupplementalCodeDescription() {
        return supplementalCodeDescription;
    }

    public void setSupplementalCodeDescription(String string) {
        supplementalCodeDescription = string;
    }

    public String getActiveSystemIn() {
        return activeSystemIn;
    }

    public void setActiveSystemIn(String c) {
        activeSystemIn = c;
    }

    public Date getValuationXpiryDt() {
        return valuationXpiryDt;
    }

    public void setValuationXpiryDt(Date valuationXpiryDt) {
        this.valuationXpiryDt = valuationXpiryDt;
    }

    public Date getValEffDt() {
        return valEffDt;
    }

    public void setValEffDt(Date valEffDt) {
        this.valEffDt = valEffDt;
    }
}
