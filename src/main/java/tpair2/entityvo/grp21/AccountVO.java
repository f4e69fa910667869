/*
 * Holds one account's values around an AccountPK key that is created with the object, and produces
 * independent copies through createClone. getAccountNm and setAccountNm read and write the
 * accountName field, and the rest are plain field accessors.
 */
package tpair2.entityvo.grp21;

/**
 * <BR>AccountVO class represents the account entity bean.
 */
public class AccountVO implements Cloneable{
	
	/**
	 * Gives the clone its own copy of the key, so the original keeps its key and the two do not
	 * share one.
	 */
	public AccountVO createClone() throws CloneNotSupportedException{
        // Object.clone copies the primitive fields and shares the String references, which cannot
        // cause trouble because String values cannot change.
        AccountVO copy = (AccountVO) this.clone();
        // Throws NullPointerException if setAccountPK(null) was called before, since accountPK is
        // dereferenced here.
        copy.setAccountPK(accountPK.createClone());
        return copy;
	}
	public short getRegionCd() {
		return regionCd;
	}
	
	public void setRegionCd(short par_regionCd) {
		regionCd = par_regionCd;
	}
	
	public int getAigContactId() {
		return aigContactId;
	}
	
	public void setAigContactId(int par_aigContactId) {
		aigContactId = par_aigContactId;
	}
	
	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
	
	public AccountPK getAccountPK() {
		return accountPK;
	}
	
	public void setAccountPK(AccountPK par_accountPK) {
		accountPK = par_accountPK;
	}

	private AccountPK accountPK = new AccountPK();	
	private String invoiceFormatCd;
	private int captiveId;
	private int aigContactId;
	private int auditTrailId;
	private short regionCd;
	private String accountName;
         
	public int getCaptiveId() {
		return captiveId;
	}
	
	public String getInvoiceFormatCd() {
		return invoiceFormatCd;
	}
	
	public void setCaptiveId(int par_captiveId) {
		captiveId = par_captiveId;
	}
	
	public void setInvoiceFormatCd(String par_invoiceFormatCd) {
		invoiceFormatCd = par_invoiceFormatCd;
	}
	
	public void setAccountNm(String acctNm) {
		
		accountName = acctNm;
	}

	public String getAccountNm() {
		
		return accountName;
	}

}
