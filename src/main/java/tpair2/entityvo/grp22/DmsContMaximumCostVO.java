package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 * DmsContMaximumCostVO represents the Value Object class,
 * and contains all the Getters and Setters for DMS_CONT_MAXIMUM_COST table.
 * 
 */
public class DmsContMaximumCostVO implements Cloneable {

    /**
     * The key stays null until setDmsContMaximumCostPK is called.
     */
    private DmsContMaximumCostPK dmsContMaximumCostPK;

    /**
     * All the amounts are doubles, so sums and comparisons can pick up binary rounding errors. For
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double maximumCostAm;
    private double maxCostLossesAm;
    /**
     * No setter checks that minimumCostAm is at most maximumCostAm. Either can be set to any
     * value, including a negative one.
     */
    private double minimumCostAm;
    private String rtgBasisTypeCd;
    /**
     * An unset amount reads as 0.0, the same as a real zero.
     */
    private double estimatedBasisAm;
    /**
     * This is a rate held as a double, and no range is checked.
     */
    private double ratingBasisRt;
    /**
     * The short type limits this to -32768 through 32767, and it defaults to 0.
     */
    private short rtgBasisPerQt;
    /**
     * Creation, update and approval are each recorded as a separate user and date pair, and no
     * setter changes another pair.
     */
    private String createUserId;
    /**
     * This is a java.sql.Date, so it holds the date only, with no time of day.
     */
    private Date createTs;
    private String updateUserId;
    private Date updateTs;
    private double minLosCntanmtAm;
    private double minInsrncChrgAm;
    private String approvedUserId;
    /**
     * This stays null until it is set, and nothing here sets it as a result of setting
     * approvedUserId.
     */
    private Date approvedTs;

    /**
     * Every number starts at 0 and every reference starts at null.
     */
    public DmsContMaximumCostVO() {
    }

    /**
     * @param par_DmsContMaximumCostPK the dmsContMaximumCostPK to set
     */
    public void setDmsContMaximumCostPK(
            DmsContMaximumCostPK par_DmsContMaximumCostPK) {
        // The caller's key object is stored and shared.
        dmsContMaximumCostPK = par_DmsContMaximumCostPK;
    }

    /**
     * @return the maximumCostAm
     */
    public double getMaximumCostAm() {
        return maximumCostAm;
    }

    /**
     * @param par_maximumCostAm the maximumCostAm to set
     */
    public void setMaximumCostAm(double par_maximumCostAm) {
        maximumCostAm = par_maximumCostAm;
    }

    /**
     * @return the maxCostLossesAm
     */
    public double getMaxCostLossesAm() {
        return maxCostLossesAm;
    }

    /**
     * @param par_maxCostLossesAm the maxCostLossesAm to set
     */
    public void setMaxCostLossesAm(double par_maxCostLossesAm) {
        maxCostLossesAm = par_maxCostLossesAm;
    }

    /**
     * @return the minimumCostAm
     */
    public double getMinimumCostAm() {
        return minimumCostAm;
    }

    /**
     * @param par_minimumCostAm the minimumCostAm to set
     */
    public void setMinimumCostAm(double par_minimumCostAm) {
        minimumCostAm = par_minimumCostAm;
    }

    /**
     * @return the rtgBasisTypeCd
     */
    public String getRtgBasisTypeCd() {
        return rtgBasisTypeCd;
    }

    /**
     * @param par_rtgBasisTypeCd the rtgBasisTypeCd to set
     */
    public void setRtgBasisTypeCd(String par_rtgBasisTypeCd) {
        rtgBasisTypeCd = par_rtgBasisTypeCd;
    }

    /**
     * @return the estimatedBasisAm
     */
    public double getEstimatedBasisAm() {
        return estimatedBasisAm;
    }

    /**
     * @param par_estimatedBasisAm the estimatedBasisAm to set
     */
    public void setEstimatedBasisAm(double par_estimatedBasisAm) {
        estimatedBasisAm = par_estimatedBasisAm;
    }

    /**
     * @return the ratingBasisRt
     */
    public double getRatingBasisRt() {
        return ratingBasisRt;
    }

    /**
     * @param par_ratingBasisRt the ratingBasisRt to set
     */
    public void setRatingBasisRt(double par_ratingBasisRt) {
        ratingBasisRt = par_ratingBasisRt;
    }

    /**
     * @return the rtgBasisPerQt
     */
    public short getRtgBasisPerQt() {
        return rtgBasisPerQt;
    }

    /**
     * @param par_rtgBasisPerQt the rtgBasisPerQt to set
     */
    public void setRtgBasisPerQt(short par_rtgBasisPerQt) {
        // An int value needs a cast to short before it is passed here.
        rtgBasisPerQt = par_rtgBasisPerQt;
    }

    /**
     * @return the createUserId
     */
    public String getCreateUserId() {
        return createUserId;
    }

    /**
     * @param par_createUserId the createUserId to set
     */
    public void setCreateUserId(String par_createUserId) {
        createUserId = par_createUserId;
    }

    /**
     * @return the createTs
     */
    public Date getCreateTs() {
        return createTs;
    }

    /**
     * @param par_createTs the createTs to set
     */
    public void setCreateTs(Date par_createTs) {
        createTs = par_createTs;
    }

    /**
     * @return the updateUserId
     */
    public String getUpdateUserId() {
        return updateUserId;
    }

    /**
     * @param par_updateUserId the updateUserId to set
     */
    public void setUpdateUserId(String par_updateUserId) {
        updateUserId = par_updateUserId;
    }

    /**
     * @return the updateTs
     */
    public Date getUpdateTs() {
        return updateTs;
    }

    /**
     * @param par_updateTs the updateTs to set
     */
    public void setUpdateTs(Date par_updateTs) {
        updateTs = par_updateTs;
    }

    /**
     * @return the minLosCntanmtAm
     */
    public double getMinLosCntanmtAm() {
        return minLosCntanmtAm;
    }

    /**
     * @param par_minLosCntanmtAm the minLosCntanmtAm to set
     */
    public void setMinLosCntanmtAm(double par_minLosCntanmtAm) {
        minLosCntanmtAm = par_minLosCntanmtAm;
    }

    /**
     * @return the minInsrncChrgAm
     */
    public double getMinInsrncChrgAm() {
        return minInsrncChrgAm;
    }

    /**
     * @param par_minInsrncChrgAm the minInsrncChrgAm to set
     */
    public void setMinInsrncChrgAm(double par_minInsrncChrgAm) {
        minInsrncChrgAm = par_minInsrncChrgAm;
    }

    /**
     * @return the approvedUserId
     */
    public String getApprovedUserId() {
        return approvedUserId;
    }

    /**
     * @param par_approvedUserId the approvedUserId to set
     */
    public void setApprovedUserId(String par_approvedUserId) {
        approvedUserId = par_approvedUserId;
    }

    /**
     * @return the approvedTs
     */
    public Date getApprovedTs() {
        return approvedTs;
    }

    /**
     * @param par_approvedTs the approvedTs to set
     */
    public void setApprovedTs(Date par_approvedTs) {
        approvedTs = par_approvedTs;
    }

    /**
     * @return the dmsContMaximumCostPK
     */
    public DmsContMaximumCostPK getDmsContMaximumCostPK() {
        // This returns the shared key reference, not a copy.
        return dmsContMaximumCostPK;
    }

}
