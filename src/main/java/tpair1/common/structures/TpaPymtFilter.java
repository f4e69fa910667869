package tpair1.common.structures;

import java.sql.Date;

/**
 * Holds the two values that filter payment lookups: a TPA id and a valuation date.
 */
public class TpaPymtFilter {

	/**
	 * This is a short here, while TpaEscrowTrackingStructure keeps its TPA id as a String. Convert
	 * explicitly when moving between them.
	 */
	private short tpaId;
	/**
	 * java.sql.Date is mutable and is stored by reference. Changing the caller's instance later
	 * also changes this filter.
	 */
	private Date valtnDt;
	
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	/**
	 * @return Returns the valtnDt.
	 */
	public Date getValtnDt() {
		return valtnDt;
	}
	/**
	 * @param newTpaId
	 */
	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}
	/**
	 * @param newValtnDt
	 */
	public void setValtnDt(Date newValtnDt) {
		valtnDt = newValtnDt;
	}

}
