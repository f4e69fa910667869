/*
 * Holds an account's acctNo and quadNo; createClone uses Object.clone, which copies both primitive
 * fields, so the copy is fully independent.
 */
package tpair2.entityvo.grp21;

public class AccountPK implements Cloneable{

	private int acctNo;
	private short quadNo;
	
	public AccountPK createClone() throws CloneNotSupportedException{
        return (AccountPK) this.clone();                
	}
	public int getAcctNo() {
		return acctNo;
	}
	public void setAcctNo(int par_acctNo) {
		acctNo = par_acctNo;
	}
	public short getQuadNo() {
		return quadNo;
	}
	public void setQuadNo(short par_quadNo) {
		quadNo = par_quadNo;
	}
}
