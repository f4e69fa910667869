/*
 * Wraps a single int contact id, used as InvcCntctVO's key object; the id is 0 until it is set.
 */
package tpair2.entityvo.grp21;

public class InvcCntctPK implements Cloneable {
    private int aigContactId;

    public int getAigContactId() {
        return this.aigContactId;
    }

    public void setAigContactId(int par_aigContactId) {
        this.aigContactId = par_aigContactId;
    }
}
