/*
 * Presents the funding detail rows of one TPA for one valuation date, one row at a time. A caller
 * builds it with a connection and calls populate() to run the query and optionally jump to
 * startRow. It then loops with hasMoreElements() and next(); next() copies the current row's
 * funding and funding-detail values into fields that the getters expose, some formatted for
 * display. Funding type codes are turned into descriptions through a cache instance fetched at
 * construction.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.FundingTypeCache;

import tpair2.cmpcls.grp24.FundingInfoJoinBean;
import tpair2.entityvo.grp24.TpaFundingDtlVO;
import tpair2.entityvo.grp24.TpaFundingVO;

public class TPAFundingInfoUIBean {

    private TpaFundingVO tpaFundingVO;
    private TpaFundingDtlVO tpaFundingDtlVO;
    /**
     * Holds the query cursor; only the connection constructor creates it, so an instance from the
     * no-argument constructor has none for populate() or the row methods.
     */
    private FundingInfoJoinBean fundingInfoJoinBean;
    private FundingTypeCache fundingTypeCache;

    private short tpaId;
    private java.sql.Date valDt;

    private String fundingType;
    private java.sql.Date periodStartDt;
    private java.sql.Date periodEndDt;
    private short workDays;
    private String voucherNo;
    private double budgetedAmt;
    private double fundedAmt;

    /**
     * Row to position at after the query; 0 or less leaves the cursor where the query left it.
     */
    private int startRow;

    private boolean addModeFlag=false;
    private String tpaNm;

    /** Creates a new instance of TPAFundingInfoUIBean */
    public TPAFundingInfoUIBean() {
    }

    public TPAFundingInfoUIBean(short par_tpaId, Date par_valDt, Connection par_Connection) throws Exception {
        tpaId = par_tpaId;
        valDt = par_valDt;
        fundingInfoJoinBean = new FundingInfoJoinBean(par_Connection);
        fundingTypeCache = FundingTypeCache.getInstance(par_Connection);
    }

    /**
     * Forwards to the join bean's next(); call it once per row before next(), which only reads the
     * row the cursor is on.
     */
    public boolean hasMoreElements() throws Exception {
        if (fundingInfoJoinBean.next()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the cursor's current row only: the type code comes from the funding record, and the
     * period, working-day, voucher and amount values from the detail record, with the start date
     * taken from the detail key.
     */
    public void next() throws Exception {
        tpaFundingVO = fundingInfoJoinBean.getTpaFundingVO();
        tpaFundingDtlVO = fundingInfoJoinBean.getTpaFundingDtlVO();
        fundingType = tpaFundingVO.getFundingTypeCd();
        periodStartDt = tpaFundingDtlVO.getTpaFundingDtlPK().getValPerStartDt();
        periodEndDt = tpaFundingDtlVO.getValPerEndDt();
        workDays = tpaFundingDtlVO.getWorkingDaysCt();
        voucherNo = tpaFundingDtlVO.getVoucherNo();
        budgetedAmt = tpaFundingDtlVO.getPeriodBudgetAm();
        fundedAmt = tpaFundingDtlVO.getValPerFundedAm();
    }

    /**
     * Replaces the TPA id and valuation date given to the constructor, so the query uses these
     * values.
     */
    public void populate(short par_tpaId, Date par_valDt,String par_tpaNm) throws Exception {
        tpaId = par_tpaId;
        valDt = par_valDt;
        tpaNm=par_tpaNm;

        fundingInfoJoinBean.findFundingDetail(tpaId, valDt);

        // Positions the cursor at startRow only when one has been set.
        if (startRow > 0) {
            fundingInfoJoinBean.absolute(startRow);
        }

    }

    public double getBudgetedAmt() {
        return budgetedAmt;
    }

    public String getFormatedBudgetedAmt() {
        // The amount becomes text through String.valueOf before formatting, e.g. 1500.0 is passed
        // as "1500.0".
        return UtilityFunctions.getFormatedNumber(String.valueOf(budgetedAmt), true);
    }

    public double getFundedAmt() {
        return fundedAmt;
    }

    public String getFormatedFundedAmt() {
        return UtilityFunctions.getFormatedNumber(String.valueOf(fundedAmt), true);
    }

    public String getFundingType() {
        // The stored code is trimmed before the cache lookup, so a padded code still matches; it
        // must not be null, so next() has to have run first.
        return fundingTypeCache.getFundingTypeDesc(fundingType.trim());
    }

    public java.sql.Date getPeriodEndDt() {
        return periodEndDt;
    }

    public String getDisplayPeriodEndDt() {
        return DateRoutine.getDisplayDate(periodEndDt);
    }

    public java.sql.Date getPeriodStartDt() {
        return periodStartDt;
    }

    public String getDisplayPeriodStartDt() {
        return DateRoutine.getDisplayDate(periodStartDt);
    }

    public short getTpaId() {
        return tpaId;
    }

    public String getPaddedTpaId() {
        return UtilityFunctions.getTpaIdString(tpaId);
    }

    public short getWorkDays() {
        return workDays;
    }

    public java.sql.Date getValDt() {
        return valDt;
    }

    public String getDisplayValDt() {
        return DateRoutine.getDisplayDate(valDt);
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setBudgetedAmt(double amount) {
        budgetedAmt = amount;
    }

    public void setFundedAmt(double amount) {
        fundedAmt = amount;
    }

    public void setFundingType(String fundingType) {
        this.fundingType = fundingType;
    }

    public void setPeriodEndDt(java.sql.Date date) {
        periodEndDt = date;
    }

    public void setPeriodStartDt(java.sql.Date date) {
        periodStartDt = date;
    }

    public void setTpaId(short tpaId) {
        this.tpaId = tpaId;
    }

    public void setWorkDays(short workDays) {
        this.workDays = workDays;
    }

    public void setValDt(java.sql.Date date) {
        valDt = date;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public boolean isAddModeFlag() {
        return addModeFlag;
    }

    public void setAddModeFlag(boolean addModeFlag) {
        this.addModeFlag = addModeFlag;
    }

    public String getTpaNm() {
        return tpaNm;
    }

    public void setTpaNm(String tpaNm) {
        this.tpaNm = tpaNm;
    }

}
