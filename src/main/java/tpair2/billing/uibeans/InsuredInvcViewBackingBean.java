/*
 * Loads one comparison's status row, found by the same six key fields, for display only. It reads
 * the row's comment and mismatch reason code, the reason description from MismatchReasonCache, and
 * the user id and timestamp from the audit trail entry the row references. The page sets the key
 * through the setters, calls populate(), and then reads the getters; getUsrTs() reformats the
 * loaded timestamp. Nothing is written back, though populate() commits before closing its
 * connection.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.TpairUtility;
import tpair1.common.cache.MismatchReasonCache;

import tpair2.cmpcls.grp22.CarsIicCntrStsBean;
import tpair2.entityvo.grp22.CarsIicCntrStsPK;
import tpair2.entityvo.grp22.CarsIicCntrStsVO;

public class InsuredInvcViewBackingBean {

	private CarsIicCntrStsBean carsIicCntrStsBean;

	private CarsIicCntrStsVO carsIicCntrStsVO;

	private CarsIicCntrStsPK carsIicCntrStsPK;

	private AuditTrlBean auditTrlBean;

	private TpairUtility util;

	private Connection con;

	private MismatchReasonCache mismatchReasonCache;

	private short tpaId;

	private java.sql.Date valDt;

	private String clientCd;

	private int contractNo;

	private java.sql.Date cntrEffDt;

	private short comp_Det_Seq;

	/**
	 * populate() does not fill this field; the audit trail id it uses comes from the loaded row.
	 */
	private int auditTrailId;

	private String userId;

	/**
	 * Rebuilt from userTimeStamp by getUsrTs(), so a value stored by setUsrTs does not survive the
	 * next get.
	 */
	private String usrTs;

	private java.sql.Timestamp userTimeStamp;

	private String comments;

	private String carsMismatchRsnCd;

	private String carsMismatchRsnDesc;

	/**
	 * Captured at construction, which needs a current FacesContext; populate() re-reads both
	 * fields for the current request.
	 */
	private ExternalContext externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
	private HttpServletRequest request = (HttpServletRequest) externalContext
			.getRequest();

	/** default Constructor */
	public InsuredInvcViewBackingBean() throws Exception {

	}

	/**
	 * Looks up the active row by its six-part key. If none exists, every display field stays null.
	 * A row whose audit trail entry cannot be found raises an exception, and the connection is
	 * then still closed.
	 */
	public void populate() throws Exception {
		externalContext = FacesContext.getCurrentInstance().getExternalContext();
		request = (HttpServletRequest) externalContext.getRequest();
		// The connection is opened before the try, so the finally block only runs, and closes it,
		// once this call succeeded.
		con = TpairUtility.getUDBConnection();
		try {
		carsIicCntrStsBean = new CarsIicCntrStsBean(con);
		carsIicCntrStsVO = new CarsIicCntrStsVO();
		carsIicCntrStsPK = carsIicCntrStsVO.getCarsIicCntrStsPK();
		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(con);
		carsIicCntrStsPK.setTpaId(tpaId);
		carsIicCntrStsPK.setValuationEfctvDt(valDt);
		carsIicCntrStsPK.setClientCd(clientCd);
		carsIicCntrStsPK.setContractNo(contractNo);
		carsIicCntrStsPK.setContractEfctvDt(cntrEffDt);
		carsIicCntrStsPK.setComprsnDtlSqn(comp_Det_Seq);
		if (carsIicCntrStsBean.findActiveRow(carsIicCntrStsPK)) {
			carsIicCntrStsVO = carsIicCntrStsBean.getCarsIicCntrStsVO();
			this.comments = carsIicCntrStsVO.getCommentTx();
			this.carsMismatchRsnCd = carsIicCntrStsVO.getCarsMsmtchRsnCd();
			mismatchReasonCache = MismatchReasonCache.getInstance(this.con);
			// trim() throws NullPointerException if the row has no reason code; the exception
			// propagates after finally closes the connection, with no commit.
			this.carsMismatchRsnDesc = mismatchReasonCache
					.getMismatchDesc(carsMismatchRsnCd.trim());
			// The audit trail entry is located by the id stored on the loaded row.
			auditTrlBean.setAuditTrailId(carsIicCntrStsBean.getCarsIicCntrStsVO()
					.getAuditTrailId());
			// A missing audit entry aborts before the commit, leaving comments and the reason
			// fields already filled but userId and userTimeStamp unchanged.
			if (auditTrlBean.findByPrimaryKey() == false)
				throw new Exception("Invalid Audit Trail");
			this.userId = auditTrlBean.getUsrId();
			this.userTimeStamp = auditTrlBean.getUsrTs();

		}
		// Also reached when no active row matches.
		con.commit();
		} finally {
			con.close();
		}
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCarsMismatchRsnDesc() {
		return carsMismatchRsnDesc;
	}

	public void setCarsMismatchRsnDesc(String carsMismatchRsnDesc) {
		this.carsMismatchRsnDesc = carsMismatchRsnDesc;
	}

	public short getTpaId() {
		return this.tpaId;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}

	public java.sql.Date getValDt() {
		return this.valDt;
	}

	public void setValDt(java.sql.Date par_valDt) {
		this.valDt = par_valDt;
	}

	public String getClientCd() {
		return this.clientCd;
	}

	public void setClientCd(String par_clientCd) {
		this.clientCd = par_clientCd;
	}

	public int getContractNo() {
		return this.contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public java.sql.Date getCntrEffDt() {
		return this.cntrEffDt;
	}

	public void setCntrEffDt(java.sql.Date par_cntrEffDt) {
		this.cntrEffDt = par_cntrEffDt;
	}

	public short getComp_Det_Seq() {
		return this.comp_Det_Seq;
	}

	public void setComp_Det_Seq(short par_comp_Det_Seq) {
		this.comp_Det_Seq = par_comp_Det_Seq;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String par_userId) {
		this.userId = par_userId;
	}

	/** Formats the user timestamp as MM/dd/yyyy HH:mm. */
	public String getUsrTs() {
		if (this.userTimeStamp != null) {
			this.usrTs = this.userTimeStamp.toString();
			// Timestamp.toString() yields yyyy-mm-dd hh:mm:ss.fffffffff, so indices 5-7, 8-10,
			// 0-4, 11-13 and 14-16 pick out month, day, year, hour and minute; seconds and
			// fractions are dropped.
			this.usrTs = this.usrTs.substring(5, 7) + "/"
					+ this.usrTs.substring(8, 10) + "/"
					+ this.usrTs.substring(0, 4) + " "
					+ this.usrTs.substring(11, 13) + ":"
					+ this.usrTs.substring(14, 16);
		} else {
			// A timestamp that was never loaded, for example before populate() or when no row
			// matched, displays as an empty string.
			this.usrTs = "";
		}

		return this.usrTs;
	}

	public void setUsrTs(String par_usrTs) {
		this.usrTs = par_usrTs;
	}

	public int getAuditTrailId() {
		return this.auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public String getCarsMismatchRsnCd() {
		return this.carsMismatchRsnCd;
	}

	public void setCarsMismatchRsnCd(String par_carsMismatchRsnCd) {
		this.carsMismatchRsnCd = par_carsMismatchRsnCd;
	}

	public java.sql.Timestamp getUserTimeStamp() {
		return this.userTimeStamp;
	}

	public void setUserTimeStamp(java.sql.Timestamp par_userTimeStamp) {
		this.userTimeStamp = par_userTimeStamp;
	}

}
