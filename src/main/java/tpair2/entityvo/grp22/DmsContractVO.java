package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 *DmsContractVO is used to store data for the fields in the table DMS_CONTRACT
 *
 */
public class DmsContractVO implements Cloneable {

    /**
     * A sequentially assigned number identifying the internal contract numbers
     * to be used by the contract SBB
     */
    private int contractNo;

    /** The date a particular contract takes effect */
    private Date contEfctvDt;

    /** The date a particular contract expires */
    private Date contXpirtnDt;

    /**
     * Code describing the status of contract: pending, active, retired, BROKER
     */
    private String contStatusCd;

    /**
     * The date a particular contract is created and recorded in the DMS
     * contract table
     */
    private Date contBookedDt;

    /** The risk management type for particular contract */
    private String rmgBusTypCd;

    /** Indicator to show if a contract is booked through DMS */
    private String dmsBookedIn;

    /**
     * The number identifying contract submission information. Multiple records
     * existing for the same contract number must have different submission
     * numbers and are characterized by data change intervals
     */
    private int submissionNo;

    /**
     * A sequentially assigned number identifying the contract division.Only
     * valid DNB numbers will be passed to division field of contract
     */
    private short divNo;

    /**
     * The number that denotes credited division of the branch related with the
     * contract
     */
    private short creditedDivNo;

    /** A sequentially assigned number identifying the region of a business */
    private short regionCd;

    /**
     * A sequentially assigned number identifying the owning region of a
     * business
     */
    private short owningRegionCd;

    /**
     * A sequentially assigned number identifying the branch of a particular
     * business
     */
    private short branchNo;

    /**
     * A unique number identifying the producer assigned by a master system and
     * required on all production records
     */
    private int producerNo;

    /** Broker Nm is captured if there is someone managing the Policy */
    private String brokerNm;

    /**
     * A unique number identifying the enterprise, location and business
     * association
     */
    private int dnbNo;

    /**
     * A unique number identifying the ultimate enterprise, location and
     * business association
     */
    private int ultmtDnbNo;

    /** A unique number identifying the account master record */
    private int aigAcctNo;

    /**
     * Insured name is captured for some of the policies
     */
    private String insuredNm;

    /**
     * Aggregate Stop Limit Amount field is used to indicate insurers
     * contribution to the steadily growing costs occuring after the attachment
     * point has been reached. The stop loss limit protects against extraordinary
     * costs.
     */
    private double aggStopLimitAm;

    /**
     * Attachment Amount field is used to indicate the retained amount. All costs
     * will be paid by insured up to attachment point.
     */
    private double aggAtchmtAm;

    /** Create/Update User Identifier */
    private String usrId;

    /** Timestamp which indicate the Date/Time the record(s) */
    private Date usrTs;


    /**
     * @return Returns the contractNo.
     */
    public int getContractNo() {
        // This class holds contractNo directly instead of in a separate PK object, so it has no
        // key object to share.
        return contractNo;
    }
    /**
     * @param contractNo The contractNo to set.
     */
    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }
    /**
     * @return Returns the contEfctvDt.
     */
    public Date getContEfctvDt() {
        // The effective and expiry dates are stored separately, and no setter checks that the
        // effective date comes before the expiry date.
        return contEfctvDt;
    }
    /**
     * @param contEfctvDt The contEfctvDt to set.
     */
    public void setContEfctvDt(Date contEfctvDt) {
        this.contEfctvDt = contEfctvDt;
    }
    /**
     * @return Returns the contXpirtnDt.
     */
    public Date getContXpirtnDt() {
        return contXpirtnDt;
    }
    /**
     * @param contXpirtnDt The contXpirtnDt to set.
     */
    public void setContXpirtnDt(Date contXpirtnDt) {
        this.contXpirtnDt = contXpirtnDt;
    }
    /**
     * @return Returns the contStatusCd.
     */
    public String getContStatusCd() {
        return contStatusCd;
    }
    /**
     * @param contStatusCd The contStatusCd to set.
     */
    public void setContStatusCd(String contStatusCd) {
        // The value is stored as given, and no allowed codes are enforced.
        this.contStatusCd = contStatusCd;
    }
    /**
     * @return Returns the contBookedDt.
     */
    public Date getContBookedDt() {
        return contBookedDt;
    }
    /**
     * @param contBookedDt The contBookedDt to set.
     */
    public void setContBookedDt(Date contBookedDt) {
        this.contBookedDt = contBookedDt;
    }
    /**
     * @return Returns the rmgBusTypCd.
     */
    public String getRmgBusTypCd() {
        return rmgBusTypCd;
    }
    /**
     * @param rmgBusTypCd The rmgBusTypCd to set.
     */
    public void setRmgBusTypCd(String rmgBusTypCd) {
        this.rmgBusTypCd = rmgBusTypCd;
    }
    /**
     * @return Returns the dmsBookedIn.
     */
    public String getDmsBookedIn() {
        // The indicator is a String, so any value, including null, is accepted.
        return dmsBookedIn;
    }
    /**
     * @param dmsBookedIn The dmsBookedIn to set.
     */
    public void setDmsBookedIn(String dmsBookedIn) {
        this.dmsBookedIn = dmsBookedIn;
    }
    /**
     * @return Returns the submissionNo.
     */
    public int getSubmissionNo() {
        return submissionNo;
    }
    /**
     * @param submissionNo The submissionNo to set.
     */
    public void setSubmissionNo(int submissionNo) {
        // The submission numbers for one contract are meant to differ, but nothing in this class
        // checks that.
        this.submissionNo = submissionNo;
    }
    /**
     * @return Returns the divNo.
     */
    public short getDivNo() {
        return divNo;
    }
    /**
     * @param divNo The divNo to set.
     */
    public void setDivNo(short divNo) {
        // The division number is not checked against any valid list here.
        this.divNo = divNo;
    }
    /**
     * @return Returns the creditedDivNo.
     */
    public short getCreditedDivNo() {
        return creditedDivNo;
    }
    /**
     * @param creditedDivNo The creditedDivNo to set.
     */
    public void setCreditedDivNo(short creditedDivNo) {
        // The short fields are limited to -32768 through 32767, and they default to 0.
        this.creditedDivNo = creditedDivNo;
    }
    /**
     * @return Returns the regionCd.
     */
    public short getRegionCd() {
        return regionCd;
    }
    /**
     * @param regionCd The regionCd to set.
     */
    public void setRegionCd(short regionCd) {
        this.regionCd = regionCd;
    }
    /**
     * @return Returns the owningRegionCd.
     */
    public short getOwningRegionCd() {
        return owningRegionCd;
    }
    /**
     * @param owningRegionCd The owningRegionCd to set.
     */
    public void setOwningRegionCd(short owningRegionCd) {
        this.owningRegionCd = owningRegionCd;
    }
    /**
     * @return Returns the branchNo.
     */
    public short getBranchNo() {
        return branchNo;
    }
    /**
     * @param branchNo The branchNo to set.
     */
    public void setBranchNo(short branchNo) {
        this.branchNo = branchNo;
    }
    /**
     * @return Returns the producerNo.
     */
    public int getProducerNo() {
        return producerNo;
    }
    /**
     * @param producerNo The producerNo to set.
     */
    public void setProducerNo(int producerNo) {
        // The producer number defaults to 0 when it is not set, and 0 cannot be told apart from a
        // real value.
        this.producerNo = producerNo;
    }
    /**
     * @return Returns the brokerNm.
     */
    public String getBrokerNm() {
        return brokerNm;
    }
    /**
     * @param brokerNm The brokerNm to set.
     */
    public void setBrokerNm(String brokerNm) {
        this.brokerNm = brokerNm;
    }
    /**
     * @return Returns the dnbNo.
     */
    public int getDnbNo() {
        return dnbNo;
    }
    /**
     * @param dnbNo The dnbNo to set.
     */
    public void setDnbNo(int dnbNo) {
        // An int cannot hold values above 2147483647, and an unset value reads as 0.
        this.dnbNo = dnbNo;
    }
    /**
     * @return Returns the ultmtDnbNo.
     */
    public int getUltmtDnbNo() {
        return ultmtDnbNo;
    }
    /**
     * @param ultmtDnbNo The ultmtDnbNo to set.
     */
    public void setUltmtDnbNo(int ultmtDnbNo) {
        this.ultmtDnbNo = ultmtDnbNo;
    }
    /**
     * @return Returns the aigAcctNo.
     */
    public int getAigAcctNo() {
        return aigAcctNo;
    }
    /**
     * @param aigAcctNo The aigAcctNo to set.
     */
    public void setAigAcctNo(int aigAcctNo) {
        this.aigAcctNo = aigAcctNo;
    }
    /**
     * @return Returns the insuredNm.
     */
    public String getInsuredNm() {
        return insuredNm;
    }
    /**
     * @param insuredNm The insuredNm to set.
     */
    public void setInsuredNm(String insuredNm) {
        this.insuredNm = insuredNm;
    }
    /**
     * @return Returns the aggStopLimitAm.
     */
    public double getAggStopLimitAm() {
        // The stop limit and the attachment amount are independent doubles, and no setter checks
        // how they compare.
        return aggStopLimitAm;
    }
    /**
     * @param aggStopLimitAm The aggStopLimitAm to set.
     */
    public void setAggStopLimitAm(double aggStopLimitAm) {
        // The amount is stored as given, including negative values or NaN.
        this.aggStopLimitAm = aggStopLimitAm;
    }
    /**
     * @return Returns the aggAtchmtAm.
     */
    public double getAggAtchmtAm() {
        return aggAtchmtAm;
    }
    /**
     * @param aggAtchmtAm The aggAtchmtAm to set.
     */
    public void setAggAtchmtAm(double aggAtchmtAm) {
        this.aggAtchmtAm = aggAtchmtAm;
    }
	/**
	 * The usrId and usrTs accessors have no doc comments, but they follow the same plain get and
	 * set pattern as the rest.
	 */
	public String getUsrId() {
		return usrId;
	}
	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
	public Date getUsrTs() {
		// This is a java.sql.Date, so the time of day is not kept.
		return usrTs;
	}
	public void setUsrTs(Date usrTs) {
		this.usrTs = usrTs;
	}

	

}
