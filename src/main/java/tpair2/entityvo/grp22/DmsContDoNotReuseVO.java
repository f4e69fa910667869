package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 * DmsContDoNotReuseVO represents the Value Object class,
 * and contains all the Getters and Setters for DMS_CONT_DO_NOT_REUSE table.
 * 
 */
public class DmsContDoNotReuseVO implements Cloneable {

	/**
	 * The key stays null until setDmsContDoNotReusePK is called.
	 */
	private DmsContDoNotReusePK dmsContDoNotReusePK;

	private String insuredNm;
	private String sourceSystemId;
	private String usrId;
	/**
	 * This holds only the date, with no time of day.
	 */
	private Date usrTs;

	/**
	 * The String fields start as null and are stored without any checks.
	 */
	public DmsContDoNotReuseVO() {
	}

	/**
	 * @return the insuredNm
	 */
	public String getInsuredNm() {
		return insuredNm;
	}

	/**
	 * @param par_insuredNm the insuredNm to set
	 */
	public void setInsuredNm(String par_insuredNm) {
		insuredNm = par_insuredNm;
	}

	/**
	 * @return the sourceSystemId
	 */
	public String getSourceSystemId() {
		return sourceSystemId;
	}

	/**
	 * @param par_sourceSystemId the sourceSystemId to set
	 */
	public void setSourceSystemId(String par_sourceSystemId) {
		sourceSystemId = par_sourceSystemId;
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
	 * @return the dmsContDoNotReusePK
	 */
	public DmsContDoNotReusePK getDmsContDoNotReusePK() {
		// This returns the shared key reference, not a copy.
		return dmsContDoNotReusePK;
	}

	/**
	 * @param newDmsContDoNotReusePK the dmsContDoNotReusePK to set
	 */
	public void setDmsContDoNotReusePK(
			DmsContDoNotReusePK newDmsContDoNotReusePK) {
		// The caller's key object is stored, so any later change the caller makes to it is seen
		// here.
		dmsContDoNotReusePK = newDmsContDoNotReusePK;
	}

	
}
