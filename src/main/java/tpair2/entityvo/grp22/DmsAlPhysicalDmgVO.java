package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 * DmsAlPhysicalDmgVO represents the Value Object class,
 * and contains all the Getters and Setters for DMS_AL_PHYSICAL_DMG table.
 * 
 */
public class DmsAlPhysicalDmgVO implements Cloneable{

	/**
	 * Composite primary key
	 */
	private DmsAlPhysicalDmgPK dmsAlPhysicalDmgPK;

	/**
	 * A double amount can carry binary rounding, so a value such as 0.1 is not stored exactly.
	 */
	private double alPdDedAm;
	private String usrId;
	/**
	 * This is a java.sql.Date, so no time of day is kept even though the name suggests a
	 * timestamp.
	 */
	private Date usrTs;

	public DmsAlPhysicalDmgVO() {
	}

	/**
	 * @param par_DmsAlPhysicalDmgPK the dmsAlPhysicalDmgPK to set
	 */
	public void setDmsAlPhysicalDmgPK(
			DmsAlPhysicalDmgPK par_DmsAlPhysicalDmgPK) {
		dmsAlPhysicalDmgPK = par_DmsAlPhysicalDmgPK;
	}

	/**
	 * @return the alPdDedAm
	 */
	public double getAlPdDedAm() {
		return alPdDedAm;
	}

	/**
	 * @param par_alPdDedAm the alPdDedAm to set
	 */
	public void setAlPdDedAm(double par_alPdDedAm) {
		alPdDedAm = par_alPdDedAm;
	}

	/**
	 * @return the usrId
	 */
	public String getUsrId() {
		return usrId;
	}

	/**
	 * @param par_usrId the usrId to set
	 */
	public void setUsrId(String par_usrId) {
		usrId = par_usrId;
	}

	/**
	 * @return the usrTs
	 */
	public Date getUsrTs() {
		return usrTs;
	}

	/**
	 * @param par_usrTs the usrTs to set
	 */
	public void setUsrTs(Date par_usrTs) {
		usrTs = par_usrTs;
	}

	/**
	 * Object.clone gives a shallow copy, so the copy shares the same PK object and the same Date
	 * objects as this one. Changing the key through either object changes both.
	 */
	public DmsAlPhysicalDmgVO createClone()throws CloneNotSupportedException{
		return (DmsAlPhysicalDmgVO)this.clone();
	}

	/**
	 * @return the dmsAlPhysicalDmgPK
	 */
	public DmsAlPhysicalDmgPK getDmsAlPhysicalDmgPK() {
		// This returns the stored key itself, not a copy, so changes made by the caller affect
		// this object.
		return dmsAlPhysicalDmgPK;
	}
}
