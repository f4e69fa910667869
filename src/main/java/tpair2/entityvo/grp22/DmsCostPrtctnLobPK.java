package tpair2.entityvo.grp22;

/**
 * DmsCostPrtctnLobPK represents the PK class,
 * and contains all the Getters and Setters for DMS_COST_PRTCTN_LOB table.
 * 
 */
public class DmsCostPrtctnLobPK implements Cloneable {
	/**
	 * The key is made of three columns: contractNo, lineOfBusCd and retentionTypeCd.
	 */
	private int contractNo;
	/**
	 * This String part of the key can be null, and no equals or hashCode is defined to compare
	 * keys by their values.
	 */
	private String lineOfBusCd;
	private String retentionTypeCd;

	/**
	 * All three fields start at 0 or null.
	 */
	public DmsCostPrtctnLobPK() {
	}

	/**
	 * @return the contractNo
	 */
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * @param par_contractNo
	 *            the contractNo to set
	 */
	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}

	/**
	 * @return the lineOfBusCd
	 */
	public String getLineOfBusCd() {
		return lineOfBusCd;
	}

	/**
	 * @param par_lineOfBusCd
	 *            the lineOfBusCd to set
	 */
	public void setLineOfBusCd(String par_lineOfBusCd) {
		lineOfBusCd = par_lineOfBusCd;
	}

	/**
	 * @return the retentionTypeCd
	 */
	public String getRetentionTypeCd() {
		return retentionTypeCd;
	}

	/**
	 * @param par_retentionTypeCd
	 *            the retentionTypeCd to set
	 */
	public void setRetentionTypeCd(String par_retentionTypeCd) {
		retentionTypeCd = par_retentionTypeCd;
	}

	/**
	 * Object.clone copies the int value and the two String references. Because Strings are
	 * immutable, sharing those references between the copy and the original is harmless.
	 */
	public DmsCostPrtctnLobPK createClone() throws CloneNotSupportedException {
		return (DmsCostPrtctnLobPK) this.clone();
	}
}
