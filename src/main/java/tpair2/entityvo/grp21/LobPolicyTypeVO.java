/*
 * Pairs a lobCd string with a policy type code through plain getters and setters; both start as
 * null and nothing checks their values.
 */
package tpair2.entityvo.grp21;

public class LobPolicyTypeVO implements Cloneable {
    private String lobCd;
    private String policyTypeCd;

    public String getLobCd() {
        return this.lobCd;
    }

    public String getPolicyTypeCd() {
        return this.policyTypeCd;
    }

    public void setLobCd(String newLobCd) {
        this.lobCd = newLobCd;
    }

    public void setPolicyTypeCd(String newPolicyTypeCd) {
        this.policyTypeCd = newPolicyTypeCd;
    }
}
