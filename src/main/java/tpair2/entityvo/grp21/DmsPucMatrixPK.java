package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * This Primary Key class maps to the following columns of the table
 * DmsPucMatrix
 * 
 * The primary key consists of the following columns
 * 
 * <li> dspDivisionNo <li> coverageTypeCd <li> dmsSectionNo <li> dmsPucNo <li>
 * captiveIn <li> buybackIn <li> ruleSqn <li> valuationEfctvDt <li> txnEntryTs
 * 
 */
public class DmsPucMatrixPK implements Cloneable {

	/**
	 * This field is of the class's own type, and no method in this class reads or writes it.
	 * Object.clone copies this reference along with the rest.
	 */
	private DmsPucMatrixPK dmsPucMatrixPK;

	/**
	 * Per the class comment, these nine fields form the key: division, coverage type, section,
	 * PUC, captive, buyback, rule sequence, valuation date and entry timestamp.
	 */
	private String dspDivisionNo;
	private String coverageTypeCd;
	private String dmsSectionNo;
	private String dmsPucNo;
	private String captiveIn;
	private String buybackIn;
	/**
	 * ruleSqn is an int and defaults to 0 when unset.
	 */
	private int ruleSqn;
	private Date valuationEfctvDt;
	/**
	 * The Date and Timestamp are stored by reference. createClone does not copy them, so clones
	 * share these objects.
	 */
	private Timestamp txnEntryTs;

	/**
	 * A shallow copy: the strings are immutable, but the Date and Timestamp objects are shared
	 * between copies.
	 */
	public DmsPucMatrixPK createClone() throws CloneNotSupportedException {
		return (DmsPucMatrixPK) this.clone();
	}

	/**
	 * @return the buybackIn
	 */
	public String getBuybackIn() {
		return buybackIn;
	}

	/**
	 * @return the captiveIn
	 */
	public String getCaptiveIn() {
		return captiveIn;
	}

	/**
	 * @return the coverageTypeCd
	 */
	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}

	/**
	 * @return the dmsPucNo
	 */
	public String getDmsPucNo() {
		return dmsPucNo;
	}

	/**
	 * @return the dmsSectionNo
	 */
	public String getDmsSectionNo() {
		return dmsSectionNo;
	}

	/**
	 * @return the dspDivisionNo
	 */
	public String getDspDivisionNo() {
		return dspDivisionNo;
	}

	/**
	 * @return the ruleSqn
	 */
	public int getRuleSqn() {
		return ruleSqn;
	}

	/**
	 * @return the txnEntryTs
	 */
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	/**
	 * @return the valuationEfctvDt
	 */
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	/**
	 * @param buybackIn
	 *            the buybackIn to set
	 */
	public void setBuybackIn(String buybackIn) {
		this.buybackIn = buybackIn;
	}

	/**
	 * @param captiveIn
	 *            the captiveIn to set
	 */
	public void setCaptiveIn(String captiveIn) {
		this.captiveIn = captiveIn;
	}

	/**
	 * @param coverageTypeCd
	 *            the coverageTypeCd to set
	 */
	public void setCoverageTypeCd(String coverageTypeCd) {
		this.coverageTypeCd = coverageTypeCd;
	}

	/**
	 * @param dmsPucNo
	 *            the dmsPucNo to set
	 */
	public void setDmsPucNo(String dmsPucNo) {
		this.dmsPucNo = dmsPucNo;
	}

	/**
	 * @param dmsSectionNo
	 *            the dmsSectionNo to set
	 */
	public void setDmsSectionNo(String dmsSectionNo) {
		this.dmsSectionNo = dmsSectionNo;
	}

	/**
	 * @param dspDivisionNo
	 *            the dspDivisionNo to set
	 */
	public void setDspDivisionNo(String dspDivisionNo) {
		this.dspDivisionNo = dspDivisionNo;
	}

	/**
	 * @param ruleSqn
	 *            the ruleSqn to set
	 */
	public void setRuleSqn(int ruleSqn) {
		this.ruleSqn = ruleSqn;
	}

	/**
	 * @param txnEntryTs
	 *            the txnEntryTs to set
	 */
	public void setTxnEntryTs(Timestamp txnEntryTs) {
		this.txnEntryTs = txnEntryTs;
	}

	/**
	 * @param valuationEfctvDt
	 *            the valuationEfctvDt to set
	 */
	public void setValuationEfctvDt(Date valuationEfctvDt) {
		this.valuationEfctvDt = valuationEfctvDt;
	}

}
