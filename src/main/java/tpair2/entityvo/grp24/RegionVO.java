/*
 * Holds one region record. The region code lives in the nested RegionPK, which is created up
 * front. The name and audit id sit on this object with plain getters and setters.
 */
package tpair2.entityvo.grp24;

public class RegionVO implements Cloneable {

  private RegionPK regionPK = new RegionPK();
  private String regionNm;//Region name
  private int auditTrailId;

  public RegionVO() {
  }//end RegionVO

   public RegionPK getRegionPK() {
    return regionPK;
  }

  public void setRegionPK(RegionPK par_RegionPK) {
    this.regionPK = par_RegionPK;
  }

  public String getRegionNm() {
    return regionNm;
  }

  public void setRegionNm(String par_regionNm) {
    this.regionNm = par_regionNm;
  }

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId) {
    this.auditTrailId = par_auditTrailId;
  }

}//end RegionVO
