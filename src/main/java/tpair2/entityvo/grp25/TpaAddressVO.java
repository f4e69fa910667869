/*
 * Holds one TPA address row: a TpaAddressPK key; contact name, phone, fax and email; three address
 * lines; city, state and zip codes; an active indicator, an expiry date, a reason code and an
 * audit trail id. Each is a plain field with a getter and setter that check nothing. createClone
 * makes an Object.clone copy and then gives it its own key from TpaAddressPK.createClone.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaAddressVO implements Cloneable { 
   	/**
   	 * Created eagerly so a new object has a key to fill; createClone throws NullPointerException
   	 * if it has been set to null.
   	 */
   	private TpaAddressPK tpaAddressPK = new TpaAddressPK();
    private String contactNm; 
    private String contactPhoneNo; 
    private String contactFaxNo; 
    private String contactEmailAddrTx;
    private String addrLn1Tx; 
    private String addrLn2Tx; 
    private String addrLn3Tx; 
    private String addrCtyNm; 
    private String addrStCd; 
    private String addrZpCd; 
    /**
     * Stored as a String, and nothing in this class converts it to or from selectActiveIn.
     */
    private String activeIn; 
    private Date txnXpiryDt; 
    private String expirationRsnCd; 
    private int auditTrailId;
    
    /**
     * A separate boolean with no link to activeIn: setting one never changes the other, so code
     * that needs the two to agree has to set both.
     */
    private boolean selectActiveIn;
    
    
   /**
    * The copy can share its Strings because they are immutable, but txnXpiryDt is the same Date
    * object in both, and the new key's txnEntryTs Timestamp is shared too. Change either one only
    * by replacing it through a setter.
    */
   public TpaAddressVO createClone() throws CloneNotSupportedException {
    
        TpaAddressVO copy = (TpaAddressVO)clone();
        copy.setTpaAddressPK(getTpaAddressPK().createClone());
        return copy;
   }
   public TpaAddressPK getTpaAddressPK() {
        return tpaAddressPK;
    }
    public void setTpaAddressPK(TpaAddressPK par_TpaAddressPK) {
        this.tpaAddressPK = par_TpaAddressPK;
    }

    public String getContactNm() {
        return contactNm;
    }
    public void setContactNm(String par_contactNm) {
        this.contactNm = par_contactNm;
    }

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }
    public void setContactPhoneNo(String par_contactPhoneNo) {
        this.contactPhoneNo = par_contactPhoneNo;
    }

    public String getContactFaxNo() {
        return contactFaxNo;
    }
    public void setContactFaxNo(String par_contactFaxNo) {
        this.contactFaxNo = par_contactFaxNo;
    }

    public String getContactEmailAddrTx() {
        return contactEmailAddrTx;
    }
    public void setContactEmailAddrTx(String par_contactEmailAddrTx) {
        this.contactEmailAddrTx = par_contactEmailAddrTx;
    }

    public String getAddrLn1Tx() {
        return addrLn1Tx;
    }
    public void setAddrLn1Tx(String par_addrLn1Tx) {
        this.addrLn1Tx = par_addrLn1Tx;
    }

    public String getAddrLn2Tx() {
        return addrLn2Tx;
    }
    public void setAddrLn2Tx(String par_addrLn2Tx) {
        this.addrLn2Tx = par_addrLn2Tx;
    }

    public String getAddrLn3Tx() {
        return addrLn3Tx;
    }
    public void setAddrLn3Tx(String par_addrLn3Tx) {
        this.addrLn3Tx = par_addrLn3Tx;
    }

    public String getAddrCtyNm() {
        return addrCtyNm;
    }
    public void setAddrCtyNm(String par_addrCtyNm) {
        this.addrCtyNm = par_addrCtyNm;
    }
    
    public String getAddrStCd() {
        return addrStCd;
    }
    public void setAddrStCd(String par_addrStCd) {
        this.addrStCd = par_addrStCd;
    }
    
    public String getAddrZpCd() {
        return addrZpCd;
    }
    public void setAddrZpCd(String par_addrZpCd) {
        this.addrZpCd = par_addrZpCd;
    }
    
    public String getActiveIn() {
        return activeIn;
    }
    public void setActiveIn(String par_activeIn) {
        this.activeIn = par_activeIn;
    }    
    
    public Date getTxnXpiryDt() {
        return txnXpiryDt;
    }
    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        this.txnXpiryDt = par_txnXpiryDt;
    }
    
    public String getExpirationRsnCd() {
        return expirationRsnCd;
    }
    public void setExpirationRsnCd(String par_expirationRsnCd) {
        this.expirationRsnCd = par_expirationRsnCd;
    }
    
    public int getAuditTrailId() {
        return auditTrailId;
    }
    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
    /**
     * Uses the isX form for a boolean getter, which JavaBeans-based tools rely on to expose the
     * selectActiveIn property.
     */
    public boolean isSelectActiveIn() {
        return selectActiveIn;
    }
    public void setSelectActiveIn(boolean selectActiveIn) {
        this.selectActiveIn = selectActiveIn;
    }

    
}
