/*
 * Carries a company name, three address lines, city, state and zip parts, bank name and location,
 * several bank account fields, an active indicator, an expiry date with a reason code, and an int
 * audit id. The string and date properties have no checks. The key is a PaymentAddressPK created
 * at construction and reached through its getter. createClone is the one method that does more
 * than store a value, and it copies shallowly.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PaymentAddressVO implements Cloneable {
    private PaymentAddressPK paymentAddressPK = new PaymentAddressPK();
    private String aigCompanyNm;
    private String addrLn1Txt;
    private String addrLn2Txt;
    private String addrLn3Txt;
    private String addrCtyNm;
    private String addrStCd;
    /**
     * The zip code and its suffix are strings, so a value like "01234" keeps its leading zero,
     * which an int field would drop.
     */
    private String addrZpCd;
    private String addrZpSfxCd;
    private String bankNm;
    private String bankLocationTx;
    private String abaNo;
    private String bankAcctTx;
    private String bankAcctNm;
    /**
     * The account number is held as text, so it is never subject to numeric overflow or lost
     * leading zeros.
     */
    private String bankAcctNo;
    private String activeSystemIn;
    private String expirationRsnCd;
    /**
     * java.sql.Date is mutable and the getter returns this same instance, and createClone copies
     * only the reference.
     */
    private Date txnXpiryDt;
    private int auditTrailId;

    /**
     * Returns the live key object created at construction, which is the only way to reach the key.
     * Setting its parts through this reference changes this record's key.
     */
    public PaymentAddressPK getPaymentAddressPK() {
        return this.paymentAddressPK;
    }

    public String getAigCompanyNm() {
        return this.aigCompanyNm;
    }

    public void setAigCompanyNm(String par_aigCompanyNm) {
        this.aigCompanyNm = par_aigCompanyNm;
    }

    public String getAddrLn1Txt() {
        return this.addrLn1Txt;
    }

    public void setAddrLn1Txt(String par_addrLn1Txt) {
        this.addrLn1Txt = par_addrLn1Txt;
    }

    public String getAddrLn2Txt() {
        return this.addrLn2Txt;
    }

    public void setAddrLn2Txt(String par_addrLn2Txt) {
        this.addrLn2Txt = par_addrLn2Txt;
    }

    public String getAddrLn3Txt() {
        return this.addrLn3Txt;
    }

    public void setAddrLn3Txt(String par_addrLn3Txt) {
        this.addrLn3Txt = par_addrLn3Txt;
    }

    public String getAddrCtyNm() {
        return this.addrCtyNm;
    }

    public void setAddrCtyNm(String par_addrCtyNm) {
        this.addrCtyNm = par_addrCtyNm;
    }

    public String getAddrStCd() {
        return this.addrStCd;
    }

    public void setAddrStCd(String par_addrStCd) {
        this.addrStCd = par_addrStCd;
    }

    public String getAddrZpCd() {
        return this.addrZpCd;
    }

    public void setAddrZpCd(String par_addrZpCd) {
        this.addrZpCd = par_addrZpCd;
    }

    public String getAddrZpSfxCd() {
        return this.addrZpSfxCd;
    }

    public void setAddrZpSfxCd(String par_addrZpSfxCd) {
        this.addrZpSfxCd = par_addrZpSfxCd;
    }

    public String getBankNm() {
        return this.bankNm;
    }

    public void setBankNm(String par_bankNm) {
        this.bankNm = par_bankNm;
    }

    public String getBankLocationTx() {
        return this.bankLocationTx;
    }

    public void setBankLocationTx(String par_bankLocationTx) {
        this.bankLocationTx = par_bankLocationTx;
    }

    public String getAbaNo() {
        return this.abaNo;
    }

    public void setAbaNo(String par_abaNo) {
        this.abaNo = par_abaNo;
    }

    public String getBankAcctTx() {
        return this.bankAcctTx;
    }

    public void setBankAcctTx(String par_bankAcctTx) {
        this.bankAcctTx = par_bankAcctTx;
    }

    public String getBankAcctNm() {
        return this.bankAcctNm;
    }

    public void setBankAcctNm(String par_bankAcctNm) {
        this.bankAcctNm = par_bankAcctNm;
    }

    public String getBankAcctNo() {
        return this.bankAcctNo;
    }

    public void setBankAcctNo(String par_bankAcctNo) {
        this.bankAcctNo = par_bankAcctNo;
    }

    public int getAuditTrailId() {
        return this.auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }

    public String getActiveSystemIn() {
        return this.activeSystemIn;
    }

    public String getExpirationRsnCd() {
        return this.expirationRsnCd;
    }

    public Date getTxnXpiryDt() {
        return this.txnXpiryDt;
    }

    public void setActiveSystemIn(String par_activeSystemIn) {
        this.activeSystemIn = par_activeSystemIn;
    }

    public void setExpirationRsnCd(String par_expirationRsnCd) {
        this.expirationRsnCd = par_expirationRsnCd;
    }

    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        this.txnXpiryDt = par_txnXpiryDt;
    }

    /**
     * Makes a shallow copy. The copy shares the same PaymentAddressPK object and the same Date, so
     * setting fields on the copy's key through getPaymentAddressPK also changes this object's key.
     * The Strings and the int act independently, because replacing one through a setter on either
     * object does not affect the other.
     */
    public PaymentAddressVO createClone() throws CloneNotSupportedException {
        return (PaymentAddressVO) clone();
    }
}
