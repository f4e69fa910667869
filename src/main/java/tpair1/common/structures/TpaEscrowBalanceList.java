package tpair1.common.structures;

/**
 * Class object is a data object.  
 */
public class TpaEscrowBalanceList implements Cloneable {
    /**
     * Every field is a String, including the amounts, dates and the timestamp. Values are kept as
     * the text given, and no setter parses or checks them, so a null or empty string is stored as
     * is.
     */
    private String tpaId;
    private String tpaName;
    private String escrowPrefixCd;
    /**
     * escrowBalanceAm here is text, while TpaClientEscrowBalanceTotal holds a field of the same
     * name as an int. Converting between them is left to the caller.
     */
    private String escrowBalanceAm;
    private String balanceEffDt; 
    private String fusionAm;
    private String fusionDt;
    private String usrId;
    private String latestBalanceIn;
    private String txnEntryTs;

    /**
     * Method returns a clone of itself.
     * @return TpaEscrowBalanceList
     */
    public TpaEscrowBalanceList createClone() throws CloneNotSupportedException{
        // All fields are immutable Strings, so the shallow copy from Object.clone leaves the clone
        // independent of the original: setting a field on one never changes the other. Because the
        // class implements Cloneable, Object.clone does not throw the declared exception.
        TpaEscrowBalanceList clonedObj;
        clonedObj = (TpaEscrowBalanceList)clone();
        return clonedObj;
    }
    
    /**
     * Method returns the tpaId.
     * @return String
     */
    public String getTpaId() {
        return tpaId;
    }
    
    /**
     * Method sets the tpaId.. 
     * @param tpaId String
     */
    public void setTpaId(String tpaId) {
        this.tpaId = tpaId;
    }

    /**
     * Method returns the escrowPrefixCd.
     * @return String
     */
    public String getEscrowPrefixCd() {
        return escrowPrefixCd;
    }
    
    /**
     * Method sets the escrowPrefixCd.. 
     * @param escrowPrefixCd String
     */
    public void setEscrowPrefixCd(String escrowPrefixCd) {
        this.escrowPrefixCd = escrowPrefixCd;
    }

    
    /**
     * Method returns the tpaName.
     * @return String
     */
    public String getTpaName() {
        return tpaName;
    }
    
    /**
     * Method sets the tpaName .. 
     * @param tpaName String
     */
    public void setTpaName(String tpaName) {
        this.tpaName = tpaName;
    }

    
    /**
     * Method returns the escrowBalanceAm.
     * @return String
     */
    public String getEscrowBalanceAm() {
        return escrowBalanceAm;
    }
    
    /**
     * Method sets the escrowBalanceAm.. 
     * @param escrowBalanceAm String
     */
    public void setEscrowBalanceAm(String escrowBalanceAm) {
        this.escrowBalanceAm = escrowBalanceAm;
    }

    /**
     * Method returns the balanceEffDt.
     * @return String
     */
    public String getBalanceEffDt() {
        return balanceEffDt;
    }
    
    /**
     * Method sets the balanceEffDt.. 
     * @param balanceEffDt String
     */
    public void setBalanceEffDt(String balanceEffDt) {
        this.balanceEffDt = balanceEffDt;
    }

    
    /**
     * Method returns the fusionAm.
     * @return String
     */
    public String getFusionAm() {
        return fusionAm;
    }
    
    /**
     * Method sets the fusionAm .. 
     * @param fusionAm String
     */
    public void setFusionAm(String fusionAm) {
        this.fusionAm = fusionAm;
    }

    
    /**
     * Method returns the fusionDt.
     * @return String
     */
    public String getFusionDt() {
        return fusionDt;
    }
    
    /**
     * Method sets the fusionDt.. 
     * @param fusionDt String
     */
    public void setFusionDt(String fusionDt) {
        this.fusionDt = fusionDt;
    }

    /**
     * Method returns the usrId.
     * @return String
     */
    public String getUsrId() {
        return usrId;
    }
    
    /**
     * Method sets the usrId.. 
     * @param usrId String
     */
    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    /**
     * Method returns the latestBalanceIn.  
     * @return String
     */
    public String getLatestBalanceIn() {
        return latestBalanceIn;
    }
    
    /**
     * Method sets the latestBalanceIn.. 
     * @param latestBalanceIn String
     */
    public void setLatestBalanceIn(String latestBalanceIn) {
        this.latestBalanceIn = latestBalanceIn;
    }

    /**
     * Method returns the txnEntryTs.
     * @return String
     */
    public String getTxnEntryTs() {
        return txnEntryTs;
    }
    
    /**
     * Method sets the txnEntryTs.. 
     * @param txnEntryTs String
     */
    public void setTxnEntryTs(String txnEntryTs) {
        this.txnEntryTs = txnEntryTs;
    }
}
