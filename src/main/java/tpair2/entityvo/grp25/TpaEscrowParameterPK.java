/*
 * Composite key for an escrow parameter made of tpaId, reimbrsmntCategoryCd and paramSqn, which
 * default to 0, null and 0.
 */
package tpair2.entityvo.grp25;

public class TpaEscrowParameterPK implements  Cloneable {

    private short tpaId;
    private String reimbrsmntCategoryCd;
    private int paramSqn;

    public TpaEscrowParameterPK() {
    }
    /**
     * A shallow Object.clone gives a fully separate key, since every field is a primitive or an
     * immutable String.
     */
    public TpaEscrowParameterPK createClone() throws CloneNotSupportedException{
        return (TpaEscrowParameterPK) this.clone();
    }

    public short getTpaId() {
        return tpaId;
    }

    public String getReimbrsmntCategoryCd() {
        return reimbrsmntCategoryCd;
    }

    public int getParamSqn() {
        return paramSqn;
    }
    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }

    public void setReimbrsmntCategoryCd(String par_reimbrsmntCategoryCd) {
        this.reimbrsmntCategoryCd = par_reimbrsmntCategoryCd;
    }

    public void setParamSqn(int par_paramSqn) {
        this.paramSqn = par_paramSqn;
    }
}
