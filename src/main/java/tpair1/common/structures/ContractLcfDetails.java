package tpair1.common.structures;

/**
 *
 * Simple data structure holding one flag per line of business
 * (AL, WC, GL, PL, IM, ML, PR) for a contract.
 *
**/

public class ContractLcfDetails {
	public ContractLcfDetails(){
		super();
	}

	/**
	 * All seven flags default to false, so a new object means no line of business is flagged until
	 * a setter is called.
	 */
	private boolean alIns;
	private boolean wcIns;
	private boolean glIns;
	private boolean plIns;
	private boolean imIns;
	private boolean mlIns;
	private boolean prIns;

	/**
	 * Returns if alIns.
	 * @return boolean
	 */
	public boolean isAlIns() {
		return alIns;
	}

	/**
	 * Returns if glIns.
	 * @return boolean
	 */
	public boolean isGlIns() {
		return glIns;
	}

	/**
	 * Returns if imIns.
	 * @return boolean
	 */
	public boolean isImIns() {
		return imIns;
	}

	/**
	 * Returns if mlIns.
	 * @return boolean
	 */
	public boolean isMlIns() {
		return mlIns;
	}
	/**
	 * Returns if plIns.
	 * @return boolean
	 */
	public boolean isPlIns() {
		return plIns;
	}

	/**
	 * Returns if prIns.
	 * @return boolean
	 */
	public boolean isPrIns() {
		return prIns;
	}

	/**
	 * Returns if wcIns.
	 * @return boolean
	 */
	public boolean isWcIns() {
		return wcIns;
	}

	/**
	 * Sets if alIns.
	 * @param newAlIns The alIns to set
	 */
	public void setAlIns(boolean newAlIns) {
		alIns = newAlIns;
	}

	/**
	 * Sets the glIns.
	 * @param newGlIns The glIns to set
	 */
	public void setGlIns(boolean newGlIns) {
		glIns = newGlIns;
	}

	/**
	 * Sets the imIns.
	 * @param newImIns The imIns to set
	 */
	public void setImIns(boolean newImIns) {
		imIns = newImIns;
	}

	/**
	 * Sets the mlIns.
	 * @param newMlIns The mlIns to set
	 */
	public void setMlIns(boolean newMlIns) {
		mlIns = newMlIns;
	}

	/**
	 * Sets the plIns.
	 * @param newPlIns The plIns to set
	 */
	public void setPlIns(boolean newPlIns) {
		plIns = newPlIns;
	}
	/**
	 * Sets the prIns.
	 * @param newPrIns The prIns to set
	 */
	public void setPrIns(boolean newPrIns) {
		prIns = newPrIns;
	}

	/**
	 * Sets the wcIns.
	 * @param newWcIns The wcIns to set
	 */
	public void setWcIns(boolean newWcIns) {
		wcIns = newWcIns;
	}
}
