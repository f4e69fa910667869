package tpair1.common.structures;

/**
 * Insured and self-insured flags per line of business.
 */
public class AggregateDetails {
    /**
     * Insured flags. The self-insured flags below are set independently, so both may be true.
     */
    private boolean alIns;
    private boolean glIns;
    private boolean imIns;
    private boolean mlIns;
    private boolean plIns;
    private boolean prIns;
    private boolean wcIns;
    /**
     * Self-insured flags. No consistency with the insured flags is enforced here.
     */
    private boolean alSelfIns;
    private boolean glSelfIns;
    private boolean imSelfIns;
    private boolean mlSelfIns;
    private boolean plSelfIns;
    private boolean prSelfIns;
    private boolean wcSelfIns;

    /**
     * Get the alIns field
     * @return alIns
     */
    public boolean isAlIns() {
        return alIns;
    }

    /**
     * Get the alSelfIns field
     * @return alSelfIns
     */
    public boolean isAlSelfIns() {
        return alSelfIns;
    }

    /**
     * Get the glIns field
     * @return glIns
     */
    public boolean isGlIns() {
        return glIns;
    }

    /**
     * Get the glSelfIns field
     * @return glSelfIns
     */
    public boolean isGlSelfIns() {
        return glSelfIns;
    }

    /**
     * Get the imIns field
     * @return imIns
     */
    public boolean isImIns() {
        return imIns;
    }

    /**
     * Get the imSelfIns field
     * @return imSelfIns
     */
    public boolean isImSelfIns() {
        return imSelfIns;
    }

    /**
     * Get the mlIns field
     * @return mlIns
     */
    public boolean isMlIns() {
        return mlIns;
    }

    /**
     * Get the mlSelfIns field
     * @return mlSelfIns
     */
    public boolean isMlSelfIns() {
        return mlSelfIns;
    }

    /**
     * Get the plIns field
     * @return plIns
     */
    public boolean isPlIns() {
        return plIns;
    }

    /**
     * Get the plSelfIns field
     * @return plSelfIns
     */
    public boolean isPlSelfIns() {
        return plSelfIns;
    }

    /**
     * Get the prIns field
     * @return prIns
     */
    public boolean isPrIns() {
        return prIns;
    }

    /**
     * Get the prSelfIns field
     * @return prSelfIns
     */
    public boolean isPrSelfIns() {
        return prSelfIns;
    }

    /**
     * Get the wcIns field
     * @return wcIns
     */
    public boolean isWcIns() {
        return wcIns;
    }

    /**
     * Get the wcSelfIns field
     * @return wcSelfIns
     */
    public boolean isWcSelfIns() {
        return wcSelfIns;
    }

    /**
     * Sets the alIns field
     * @param alIns The alIns to set
     */
    public void setAlIns(boolean alIns) {
        this.alIns = alIns;
    }

    /**
     * Sets the alSelfIns field
     * @param alSelfIns The alSelfIns to set
     */
    public void setAlSelfIns(boolean alSelfIns) {
        this.alSelfIns = alSelfIns;
    }

    /**
     * Sets the glIns field
     * @param glIns The glIns to set
     */
    public void setGlIns(boolean glIns) {
        this.glIns = glIns;
    }

    /**
     * Sets the glSelfIns field
     * @param glSelfIns The glSelfIns to set
     */
    public void setGlSelfIns(boolean glSelfIns) {
        this.glSelfIns = glSelfIns;
    }

    /**
     * Sets the imIns field
     * @param imIns The imIns to set
     */
    public void setImIns(boolean imIns) {
        this.imIns = imIns;
    }

    /**
     * Sets the imSelfIns field
     * @param imSelfIns The imSelfIns to set
     */
    public void setImSelfIns(boolean imSelfIns) {
        this.imSelfIns = imSelfIns;
    }

    /**
     * Sets the mlIns field
     * @param mlIns The mlIns to set
     */
    public void setMlIns(boolean mlIns) {
        this.mlIns = mlIns;
    }

    /**
     * Sets the mlSelfIns field
     * @param mlSelfIns The mlSelfIns to set
     */
    public void setMlSelfIns(boolean mlSelfIns) {
        this.mlSelfIns = mlSelfIns;
    }

    /**
     * Sets the plIns field
     * @param plIns The plIns to set
     */
    public void setPlIns(boolean plIns) {
        this.plIns = plIns;
    }

    /**
     * Sets the plSelfIns field
     * @param plSelfIns The plSelfIns to set
     */
    public void setPlSelfIns(boolean plSelfIns) {
        this.plSelfIns = plSelfIns;
    }

    /**
     * Sets the prIns field
     * @param prIns The prIns to set
     */
    public void setPrIns(boolean prIns) {
        this.prIns = prIns;
    }

    /**
     * Sets the prSelfIns field
     * @param prSelfIns The prSelfIns to set
     */
    public void setPrSelfIns(boolean prSelfIns) {
        this.prSelfIns = prSelfIns;
    }

    /**
     * Sets the wcIns field
     * @param wcIns The wcIns to set
     */
    public void setWcIns(boolean wcIns) {
        this.wcIns = wcIns;
    }

    /**
     * Sets the wcSelfIns field
     * @param wcSelfIns The wcSelfIns to set
     */
    public void setWcSelfIns(boolean wcSelfIns) {
        this.wcSelfIns = wcSelfIns;
    }

}
