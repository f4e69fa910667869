package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 *DmsAlPhysicalDmgPK represents the PK class,
 *and contains all the Getters and Setters for DMS_AL_PHYSICAL_DMG table.
 * 
 */
public class DmsAlPhysicalDmgPK implements Cloneable{

	/**
	 * None of the PK classes override equals or hashCode, so two keys with the same column values
	 * are different objects and will not match as map keys or in collections.
	 */
	private int policyNo;
	/**
	 * java.sql.Date holds a date with no time of day, and this field is left null until the setter
	 * is called.
	 */
	private Date policyEfctvDt;
	private String stateCd;
	/**
	 * The short type limits the code to the range -32768 to 32767, and it defaults to 0 when never
	 * set.
	 */
	private short majorClassCd;

	/**
	 * Every field starts at its Java default: 0 for the numbers and null for the date and the
	 * string.
	 */
	public DmsAlPhysicalDmgPK() {
	}

	/**
	 * @return the policyNo
	 */
	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * @param par_policyNo the policyNo to set
	 */
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}

	/**
	 * @return the policyEfctvDt
	 */
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	/**
	 * @param par_policyEfctvDt the policyEfctvDt to set
	 */
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}

	/**
	 * @return the stateCd
	 */
	public String getStateCd() {
		return stateCd;
	}

	/**
	 * @param par_stateCd the stateCd to set
	 */
	public void setStateCd(String par_stateCd) {
		stateCd = par_stateCd;
	}

	/**
	 * @return the majorClassCd
	 */
	public short getMajorClassCd() {
		return majorClassCd;
	}

	/**
	 * @param par_majorClassCd the majorClassCd to set
	 */
	public void setMajorClassCd(short par_majorClassCd) {
		majorClassCd = par_majorClassCd;
	}	
}
