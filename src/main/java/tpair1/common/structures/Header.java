/*
 * Holds one header's values already in typed form, with an amount and a count beside the date,
 * reel and id fields. Each getter returns its field unchanged and each setter stores its argument
 * without any check.
 */
package tpair1.common.structures;

import java.math.BigDecimal;
import java.sql.Date;

public class Header {
    /**
     * Null until set, so callers that sum or compare amounts must check for null before using the
     * BigDecimal.
     */
    private BigDecimal amt = null;

    private String cdDs = null;

    /**
     * Numeric fields start at 0, so an unset count, reel number or id cannot be told from a real
     * zero by value alone.
     */
    private int count = 0;

    private Date fileCreationDt = null;

    /**
     * reelCt and reelNo are shorts, limited to -32768 through 32767.
     */
    private short reelCt = 0;

    private short reelNo = 0;

    private Date reportEndDt = null;

    private Date reportStartDt = null;

    private short tpaId = 0;

    public BigDecimal getAmt() {
        return this.amt;
    }

    public String getCdDs() {
        return this.cdDs;
    }

    public int getCount() {
        return this.count;
    }

    public Date getFileCreationDt() {
        return this.fileCreationDt;
    }

    public short getReelCt() {
        return this.reelCt;
    }

    public short getReelNo() {
        return this.reelNo;
    }

    public Date getReportEndDt() {
        return this.reportEndDt;
    }

    public Date getReportStartDt() {
        return this.reportStartDt;
    }

    public short getTpaId() {
        return this.tpaId;
    }

    public void setAmt(BigDecimal newAmt) {
        this.amt = newAmt;
    }

    public void setCdDs(String newCdDs) {
        this.cdDs = newCdDs;
    }

    public void setCount(int newCount) {
        this.count = newCount;
    }

    public void setFileCreationDt(Date newFileCreationDt) {
        this.fileCreationDt = newFileCreationDt;
    }

    public void setReelCt(short newReelCt) {
        this.reelCt = newReelCt;
    }

    public void setReelNo(short newReelNo) {
        this.reelNo = newReelNo;
    }

    public void setReportEndDt(Date newReportEndDt) {
        this.reportEndDt = newReportEndDt;
    }

    public void setReportStartDt(Date newReportStartDt) {
        this.reportStartDt = newReportStartDt;
    }

    public void setTpaId(short newTpaId) {
        this.tpaId = newTpaId;
    }

}
