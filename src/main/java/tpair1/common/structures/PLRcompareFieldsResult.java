/*
 * Records one boolean per compared field, 28 in all, each with an is getter, a set setter and no
 * other logic. Every flag starts false, and resetAllFields puts all 28 back to false, so a reused
 * instance reads the same as a new one. No flag affects another. Nothing here decides what a true
 * flag means; the code that sets the flags fixes that.
 */
package tpair1.common.structures;

public class PLRcompareFieldsResult
{

           /**
            * Flags for the coverage, expense, captive and ground-up settings. Like every flag
            * here, each is read and written only through its own accessor pair.
            */
           private  boolean coverageTypeFlag;
           private  boolean excessExpenseCdFlag;

           private  boolean excessExpensePcFlag;
           private  boolean captiveIndFlag;
           private  boolean groundUpLossIndicatorFlag;

           /**
            * The attach-point flag ends in a lower-case f, so its accessors are
            * isReinsuranceAttachpointflag and setReinsuranceAttachpointflag, and callers must use
            * these exact spellings.
            */
           private  boolean reinsuranceAttachpointflag;
           private  boolean insuredRetentionFlag;
           private  boolean buybackPolicyNoFlag;

           private  boolean buybackPolicyEffDtFlag;
           private  boolean reinsurerIdFlag;
           private  boolean reinsuranceTypeFlag;

           /**
            * The first treaty flag has a doubled F in its name, and the doubling carries into
            * isTreatyFrgnDomCdFFlag and setTreatyFrgnDomCdFFlag.
            */
           private  boolean treatyFrgnDomCdFFlag;
           private  boolean treatyLayerNoFlag;
           private  boolean treatySectionNoFlag;

           private  boolean treatyUwYearNoFlag;
           /**
            * Layer floor and layer ceiling have separate flags, so one can be true while the other
            * is false.
            */
           private  boolean layerFloorAmFlag;
           private  boolean layerCeilingAmFlag;

           private  boolean excessLayAggIndFlag;
           private  boolean buyoutPolicyNoFlag;
           private  boolean buyoutPolicyEffDtFlag;

           /**
            * The open, closed, IBNR and specific buyout claim flags are set independently, and
            * none implies another.
            */
           private  boolean buyoutOpenClaimsInFlag;
           private  boolean buyoutClosedClaimsInFlag;
           private  boolean buyoutIbnrClaimsInFlag;

           private  boolean buyoutSpecificClaimsInFlag;
           private  boolean closeoutInFlag;
           private  boolean bankruptcyInFlag;

           private  boolean assumedInFlag;
           /**
            * The two assumed flags close the list as separate values.
            */
           private  boolean assumedCoNoFlag;


    /**
     * Getters for the first 15 flags. The other 13 getters are declared after the matching setters
     * below, so both blocks must be checked when a flag is added.
     */
    public boolean isBuybackPolicyEffDtFlag() {
	return buybackPolicyEffDtFlag;
}
public boolean isBuybackPolicyNoFlag() {
	return buybackPolicyNoFlag;
}
public boolean isCaptiveIndFlag() {
	return captiveIndFlag;
}
public boolean isCoverageTypeFlag() {
	return coverageTypeFlag;
}
public boolean isExcessExpenseCdFlag() {
	return excessExpenseCdFlag;
}
public boolean isExcessExpensePcFlag() {
	return excessExpensePcFlag;
}
public boolean isGroundUpLossIndicatorFlag() {
	return groundUpLossIndicatorFlag;
}
public boolean isInsuredRetentionFlag() {
	return insuredRetentionFlag;
}
public boolean isReinsuranceAttachpointflag() {
	return reinsuranceAttachpointflag;
}
public boolean isReinsuranceTypeFlag() {
	return reinsuranceTypeFlag;
}
public boolean isReinsurerIdFlag() {
	return reinsurerIdFlag;
}
public boolean isTreatyFrgnDomCdFFlag() {
	return treatyFrgnDomCdFFlag;
}
public boolean isTreatyLayerNoFlag() {
	return treatyLayerNoFlag;
}
public boolean isTreatySectionNoFlag() {
	return treatySectionNoFlag;
}
public boolean isTreatyUwYearNoFlag() {
	return treatyUwYearNoFlag;
}
/**
 * Each setter stores its value with no check, so calling it twice keeps only the last value.
 */
public void setBuybackPolicyEffDtFlag(boolean flag) {
	this.buybackPolicyEffDtFlag = flag;
}
public void setBuybackPolicyNoFlag(boolean flag) {
	this.buybackPolicyNoFlag = flag;
}
public void setCaptiveIndFlag(boolean flag) {
	this.captiveIndFlag = flag;
}
public void setCoverageTypeFlag(boolean flag) {
	this.coverageTypeFlag = flag;
}
public void setExcessExpenseCdFlag(boolean flag) {
	this.excessExpenseCdFlag = flag;
}
public void setExcessExpensePcFlag(boolean flag) {
	this.excessExpensePcFlag = flag;
}
public void setGroundUpLossIndicatorFlag(boolean flag) {
	this.groundUpLossIndicatorFlag = flag;
}
public void setInsuredRetentionFlag(boolean flag) {
	this.insuredRetentionFlag = flag;
}
public void setReinsuranceAttachpointflag(boolean flag) {
	this.reinsuranceAttachpointflag = flag;
}
public void setReinsuranceTypeFlag(boolean flag) {
	this.reinsuranceTypeFlag = flag;
}
public void setReinsurerIdFlag(boolean flag) {
	this.reinsurerIdFlag = flag;
}
public void setTreatyFrgnDomCdFFlag(boolean flag) {
	this.treatyFrgnDomCdFFlag = flag;
}
public void setTreatyLayerNoFlag(boolean flag) {
	this.treatyLayerNoFlag = flag;
}
public void setTreatySectionNoFlag(boolean flag) {
	this.treatySectionNoFlag = flag;
}
public void setTreatyUwYearNoFlag(boolean flag) {
	this.treatyUwYearNoFlag = flag;
}
/**
 * Getters for the remaining 13 flags, from assumedCoNoFlag to layerFloorAmFlag.
 */
public boolean isAssumedCoNoFlag() {
	return assumedCoNoFlag;
}
public boolean isAssumedInFlag() {
	return assumedInFlag;
}
public boolean isBankruptcyInFlag() {
	return bankruptcyInFlag;
}
public boolean isBuyoutClosedClaimsInFlag() {
	return buyoutClosedClaimsInFlag;
}
public boolean isBuyoutIbnrClaimsInFlag() {
	return buyoutIbnrClaimsInFlag;
}
public boolean isBuyoutOpenClaimsInFlag() {
	return buyoutOpenClaimsInFlag;
}
public boolean isBuyoutPolicyEffDtFlag() {
	return buyoutPolicyEffDtFlag;
}
public boolean isBuyoutPolicyNoFlag() {
	return buyoutPolicyNoFlag;
}
public boolean isBuyoutSpecificClaimsInFlag() {
	return buyoutSpecificClaimsInFlag;
}
public boolean isCloseoutInFlag() {
	return closeoutInFlag;
}
public boolean isExcessLayAggIndFlag() {
	return excessLayAggIndFlag;
}
public boolean isLayerCeilingAmFlag() {
	return layerCeilingAmFlag;
}
public boolean isLayerFloorAmFlag() {
	return layerFloorAmFlag;
}
/**
 * Setters for those same 13 flags.
 */
public void setAssumedCoNoFlag(boolean flag) {
	this.assumedCoNoFlag = flag;
}
public void setAssumedInFlag(boolean flag) {
	this.assumedInFlag = flag;
}
public void setBankruptcyInFlag(boolean flag) {
	this.bankruptcyInFlag = flag;
}
public void setBuyoutClosedClaimsInFlag(boolean flag) {
	this.buyoutClosedClaimsInFlag = flag;
}
public void setBuyoutIbnrClaimsInFlag(boolean flag) {
	this.buyoutIbnrClaimsInFlag = flag;
}
public void setBuyoutOpenClaimsInFlag(boolean flag) {
	this.buyoutOpenClaimsInFlag = flag;
}
public void setBuyoutPolicyEffDtFlag(boolean flag) {
	this.buyoutPolicyEffDtFlag = flag;
}
public void setBuyoutPolicyNoFlag(boolean flag) {
	this.buyoutPolicyNoFlag = flag;
}
public void setBuyoutSpecificClaimsInFlag(boolean flag) {
	this.buyoutSpecificClaimsInFlag = flag;
}
public void setCloseoutInFlag(boolean flag) {
	this.closeoutInFlag = flag;
}
public void setExcessLayAggIndFlag(boolean flag) {
	this.excessLayAggIndFlag = flag;
}
public void setLayerCeilingAmFlag(boolean flag) {
	this.layerCeilingAmFlag = flag;
}
public void setLayerFloorAmFlag(boolean flag) {
	this.layerFloorAmFlag = flag;
}



           /**
            * Sets all 28 flags to false so one instance can be reused between comparisons; any
            * flag set before the call reads false after it.
            */
           public void resetAllFields()
           {


                      // The assignments follow the field declaration order. A new flag added to
                      // the class also needs a line here, or its value from an earlier comparison
                      // survives the reset.
                      coverageTypeFlag = false;
                      excessExpenseCdFlag= false;
                      excessExpensePcFlag = false;
                      captiveIndFlag = false;
                      groundUpLossIndicatorFlag = false;

                      reinsuranceAttachpointflag= false;
                      insuredRetentionFlag= false;
                      buybackPolicyNoFlag = false;

                      buybackPolicyEffDtFlag= false;
                      reinsurerIdFlag= false;
                      reinsuranceTypeFlag= false;

                      treatyFrgnDomCdFFlag = false;
                      treatyLayerNoFlag = false;
                      treatySectionNoFlag= false;

                      treatyUwYearNoFlag= false;
                                    // The layer, excess-aggregate and buyout flags continue in the
                                    // same declaration order.
                                    layerFloorAmFlag = false;
           layerCeilingAmFlag = false;

          excessLayAggIndFlag = false;
          buyoutPolicyNoFlag= false;
          buyoutPolicyEffDtFlag = false;

           buyoutOpenClaimsInFlag = false;
           buyoutClosedClaimsInFlag = false;
            buyoutIbnrClaimsInFlag = false;

          buyoutSpecificClaimsInFlag= false;
          closeoutInFlag = false;
          bankruptcyInFlag= false;
   assumedInFlag= false;
          // This is the last of the 28 assignments; the method touches no other state.
          assumedCoNoFlag=false;


           }

}
