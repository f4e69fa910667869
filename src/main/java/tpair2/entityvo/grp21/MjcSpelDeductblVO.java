/*
 * Pairs a MjcSpelDeductblPK key, created at construction, with a lobCd string. The key getter
 * returns the live object, so edits made through it change this VO's key.
 */
package tpair2.entityvo.grp21;

public class MjcSpelDeductblVO {
    private MjcSpelDeductblPK mjcSpelDeductblPK = new MjcSpelDeductblPK();
    private String lobCd;

    public String getLobCd() {
        return this.lobCd;
    }

    public MjcSpelDeductblPK getMjcSpelDeductblPK() {
        return this.mjcSpelDeductblPK;
    }

    public void setLobCd(String par_lobCd) {
        this.lobCd = par_lobCd;
    }

    public void setMjcSpelDeductblPK(MjcSpelDeductblPK par_MjcSpelDeductblPK) {
        this.mjcSpelDeductblPK = par_MjcSpelDeductblPK;
    }
}
