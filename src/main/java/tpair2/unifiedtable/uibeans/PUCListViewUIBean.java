/*
 * Steps through the policy supplement rows that findActiveRowsByPolicy returns for one policy and
 * effective date, and exposes the current row's fields as bean properties. populate takes no
 * arguments and uses the policy number and effective date already held in this object, so the
 * caller sets those first. After that, the caller alternates hasMoreElements, which calls the
 * supplement bean's next, with next, which copies that bean's current row into the fields. The
 * supplemental and booking adjustment descriptions come from two caches obtained with the
 * constructor's connection. Because next overwrites policyNumber and policyEffDate from each row,
 * those two properties act as both query input and row output.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.SupplementalCodeCache;

import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.PolicySupplementVO;

/**
 * Holds one row at a time: next replaces the copied properties, and the last row's values stay in
 * place after iteration ends.
 */
public class PUCListViewUIBean{
    private Connection theConn;
    private PolicySupplementBean policySupplementBean;
    private PolicySupplementVO policySupplementVO;
    private SupplementalCodeCache supplementalCodeCache;
    private BookingAdjCodeCache bookingAdjCodeCache;
    /**
     * Query key for populate, and after each next the current row's policy number. It is 0 if
     * never set.
     */
    private int policyNumber;
    /**
     * Query key for populate alongside policyNumber. It is null until set, and next overwrites it
     * from each row.
     */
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
    private Date valuationEfctvDt;
    private Date valuationXpiryDt;


    /**
     * Builds the supplement bean on the given connection and obtains both caches for it. A later
     * setTheConn does not change the connection those objects were given.
     */
    public PUCListViewUIBean(Connection connection)throws Exception{
        theConn = connection;
        policySupplementBean = new PolicySupplementBean(connection);
        supplementalCodeCache= SupplementalCodeCache.getInstance(theConn);
        bookingAdjCodeCache=BookingAdjCodeCache.getInstance(theConn);
    }

    /**
     * Passes the current policyNumber and policyEffDate to the query, so call both setters first.
     * With neither set, it passes 0 and null. After an earlier pass, these fields hold the last
     * row's values, and those become the keys unless reset.
     */
    public void populate()throws Exception{
        policySupplementBean.findActiveRowsByPolicy(getPolicyNumber() , getPolicyEffDate());
    }

    /**
     * Reads whatever VO the supplement bean currently exposes, so it belongs after a
     * hasMoreElements call that returned true. Unlike the history bean, it makes no audit lookup.
     */
    public void next()throws Exception{
        policySupplementVO = policySupplementBean.getPolicySupplementVO();
        setPolicyNumber(policySupplementVO.getPolicySupplementPK().getPolicyNo());
        setPolicyEffDate(policySupplementVO.getPolicySupplementPK().getPolicyEfctvDt());
        setCalcTypeCode(policySupplementVO.getPolicySupplementPK().getCalcTypeCd());
        setSplitLayerId(policySupplementVO.getPolicySupplementPK().getSplitLayerId());
        setSplitComponentId(policySupplementVO.getPolicySupplementPK().getSplitComponentId());
        setCaptiveIndicator(policySupplementVO.getPolicySupplementPK().getCaptiveIn());
        setSystemSourceCode(policySupplementVO.getPolicySupplementPK().getPolSystemSrcCd());
        setSupplementalCode(policySupplementVO.getPolicySupplementPK().getSupplementalCd());
        // The lookup reads back the code set on the line above, so the pair must stay in this
        // order; the booking adjustment pair below depends on the same order.
        setSupplementalCodeDescription(supplementalCodeCache.getSupplementalCodeDesc(getSupplementalCode()));
        setBookingAdjCode(policySupplementVO.getPolicySupplementPK().getBookingAdjCd());
        setBookingAdjCodeDescription(bookingAdjCodeCache.getBookingAdjCodeDesc(getBookingAdjCode()));
        setKindCode(policySupplementVO.getPolicySupplementPK().getKindCd());
        setValuationEfctvDt(policySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
        setValuationXpiryDt(policySupplementVO.getValuationXpiryDt());
        setDspDivisionNo(policySupplementVO.getDspDivisionNo());
        setDspSectionNo(policySupplementVO.getDspSectionNo());
        setDspPucNo(policySupplementVO.getDspPucNo());
    }

    /**
     * Each call invokes the supplement bean's next exactly once and returns its result.
     */
    public boolean hasMoreElements() throws SQLException{
        if(policySupplementBean.next()){
            return true;
        }
        return false;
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


    public PolicySupplementBean getPolicySupplementBean() {
        return policySupplementBean;
    }

    /**
     * Replacing the bean changes the object that populate, hasMoreElements and next all work on.
     */
    public void setPolicySupplementBean(PolicySupplementBean policySupplementBean) {
        this.policySupplementBean = policySupplementBean;
    }

    public PolicySupplementVO getPolicySupplementVO() {
        return policySupplementVO;
    }

    /**
     * next replaces this VO with the bean's current one on every call, so a value set here lasts
     * only until then.
     */
    public void setPolicySupplementVO(PolicySupplementVO policySupplementVO) {
        this.policySupplementVO = policySupplementVO;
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
     * Only replaces this reference; the supplement bean and caches keep the connection from the
     * constructor.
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

    public Date getValuationEfctvDt() {
        return valuationEfctvDt;
    }

    public void setValuationEfctvDt(Date date) {
        valuationEfctvDt = date;
    }

    public Date getValuationXpiryDt() {
        return valuationXpiryDt;
    }

    public void setValuationXpiryDt(Date date) {
        valuationXpiryDt = date;
    }
}
