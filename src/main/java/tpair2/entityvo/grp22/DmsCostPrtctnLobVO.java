package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 * DmsCostPrtctnLobVO represents the Value Object class,
 * and contains all the Getters and Setters for DMS_COST_PRTCTN_LOB table.
 * 
 */
public class DmsCostPrtctnLobVO implements Cloneable {

	/**
	 * createClone on this class dereferences this key, so it must be set before that method is
	 * called.
	 */
	private DmsCostPrtctnLobPK dmsCostPrtctnLobPK;
	/**
	 * The creation and update user and date pairs are independent, and no setter fills in another
	 * field.
	 */
	private String createUserId;
	/**
	 * This is a java.sql.Date, so the time of day is not kept.
	 */
	private Date createTs;
	private String updateUserId;
	private Date updateTs;

	public DmsCostPrtctnLobVO() {
	}

	/**
	 * @param par_DmsCostPrtctnLobPK
	 *            the dmsCostPrtctnLobPK to set
	 */
	public void setDmsCostPrtctnLobPK(
			DmsCostPrtctnLobPK par_DmsCostPrtctnLobPK) {
		dmsCostPrtctnLobPK = par_DmsCostPrtctnLobPK;
	}

	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		return createUserId;
	}

	/**
	 * @param par_createUserId
	 *            the createUserId to set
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
	 * @param par_createTs
	 *            the createTs to set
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
	 * @param par_updateUserId
	 *            the updateUserId to set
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
	 * @param par_updateTs
	 *            the updateTs to set
	 */
	public void setUpdateTs(Date par_updateTs) {
		updateTs = par_updateTs;
	}

	/**
	 * If the key is null, the call to the key's clone method throws a NullPointerException. The
	 * Date fields stay shared with the original because Object.clone makes only a shallow copy.
	 */
	public DmsCostPrtctnLobVO createClone() throws CloneNotSupportedException {
		DmsCostPrtctnLobVO copy = (DmsCostPrtctnLobVO) this.clone();
		// give the copy its own key instead of sharing this one
		copy.setDmsCostPrtctnLobPK(this.dmsCostPrtctnLobPK.createClone());
		return copy;
	}

	/**
	 * @return the dmsCostPrtctnLobPK
	 */
	public DmsCostPrtctnLobPK getDmsCostPrtctnLobPK() {
		// This returns the stored key itself, not a copy.
		return dmsCostPrtctnLobPK;
	}
}
