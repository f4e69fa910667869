/*
 * Holds an account number plus insured, source and user fields, of which only the account number
 * can be read through a method.
 */
package tpair2.entityvo.grp22;

public class DmsQuardrantAcctVO implements Cloneable {
	private int accountNo;
	private java.lang.String insuredNm;
	private java.lang.String systemSrcNm;
	private java.lang.String usrId;
	private java.sql.Date usrTs;

	public int getAccountNo() {
		return accountNo;
	}

}
