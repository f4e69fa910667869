/*
 * Holds a deductible type code and a short mjcCd as a two-part key, read and written through plain
 * properties.
 */
package tpair2.entityvo.grp21;

public class MjcSpelDeductblPK {
    private String splDeductblTypCd;
    /**
     * The short range is -32768 to 32767.
     */
    private short mjcCd;

    public short getMjcCd() {
        return this.mjcCd;
    }

    public String getSplDeductblTypCd() {
        return this.splDeductblTypCd;
    }

    public void setMjcCd(short par_mjcCd) {
        this.mjcCd = par_mjcCd;
    }

    public void setSplDeductblTypCd(String par_splDeductblTypCd) {
        this.splDeductblTypCd = par_splDeductblTypCd;
    }
}
