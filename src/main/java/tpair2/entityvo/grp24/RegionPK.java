package tpair2.entityvo.grp24;

/**
 * Primary key of a region.
 */
public class RegionPK implements Cloneable {

  /**
   * A short, so codes outside -32768 to 32767 cannot be stored.
   */
  private short regionCd;//Region code. The code identifies the location of one set of TPAs.

  public RegionPK() {
  }//end RegionPK

   public short getRegionCd() {
    return regionCd;
  }

  public void setRegionCd(short par_regionCd) {
    this.regionCd = par_regionCd;
  }

}//end RegionPK
