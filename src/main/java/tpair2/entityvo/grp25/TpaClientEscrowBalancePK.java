/*
 * Identifies a client escrow balance by five fields: a short TPA id, a client code, the
 * reimbrsmentCategoryCd and escrowPrefixCd codes, and an int client escrow sequence. createClone
 * returns an Object.clone copy, and because every field is a primitive or an immutable String, the
 * copy and the original can be changed independently.
 */
package tpair2.entityvo.grp25;

public class TpaClientEscrowBalancePK implements Cloneable { 

    private short tpaId; 
    private String clientCd; 
    private String reimbrsmentCategoryCd; 
    private String escrowPrefixCd; 
    /**
     * An int, unlike the short tpaId, so this sequence can go past 32767.
     */
    private int clientEscrowSqn; 
    
    public TpaClientEscrowBalancePK createClone() throws CloneNotSupportedException {
           
        return (TpaClientEscrowBalancePK)clone();
    }
    public short getTpaId() {
        return tpaId;
    }
    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }
    public String getClientCd() {
        return clientCd;
    }
    public void setClientCd(String par_clientCd) {
        this.clientCd = par_clientCd;
    }
    public String getReimbrsmentCategoryCd() {
        return reimbrsmentCategoryCd;
    }
    public void setReimbrsmentCategoryCd(String par_reimbrsmentCategoryCd) {
        this.reimbrsmentCategoryCd = par_reimbrsmentCategoryCd;
    }
    public String getEscrowPrefixCd() {
        return escrowPrefixCd;
    }
    public void setEscrowPrefixCd(String par_escrowPrefixCd) {
        this.escrowPrefixCd = par_escrowPrefixCd;
    }
    public int getClientEscrowSqn() {
        return clientEscrowSqn;
    }
    public void setClientEscrowSqn(int par_clientEscrowSqn) {
        this.clientEscrowSqn = par_clientEscrowSqn;
    }
}
