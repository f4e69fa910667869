package tpair1.entityvo.grp8;

/**
 * Key for a company reference row, made of two Strings and an int. With no equals or hashCode it
 * compares by identity.
 */
public class ReftabCompanyPK implements Cloneable{
	private String trefCompRidbNo;
	/**
	 * An int field that defaults to zero when it is not set.
	 */
	private int trefCompWwComp;
	private String trefCompBrch;
/**
 * @return Returns the trefCompBrch.
 */
public String getTrefCompBrch() {
	return trefCompBrch;
}
/**
 * @return Returns the trefCompRidbNo.
 */
public String getTrefCompRidbNo() {
	return trefCompRidbNo;
}
/**
 * @return Returns the trefCompWwComp.
 */
public int getTrefCompWwComp() {
	return trefCompWwComp;
}
/**
 * @param par_trefCompBrch The trefCompBrch to set.
 */
public void setTrefCompBrch(String par_trefCompBrch) {
	trefCompBrch = par_trefCompBrch;
}
/**
 * @param par_trefCompRidbNo The trefCompRidbNo to set.
 */
public void setTrefCompRidbNo(String par_trefCompRidbNo) {
	trefCompRidbNo = par_trefCompRidbNo;
}
/**
 * @param par_trefCompWwComp The trefCompWwComp to set.
 */
public void setTrefCompWwComp(int par_trefCompWwComp) {
	trefCompWwComp = par_trefCompWwComp;
}
}
