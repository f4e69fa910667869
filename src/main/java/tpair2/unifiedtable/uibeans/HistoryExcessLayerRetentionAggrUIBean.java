/*
 * Lists the aggregate-limit history rows of one contract for display, one row at a time. populate
 * runs the row query through ExcessLayAggBean, and each hasMoreElements call advances that bean's
 * cursor. next then copies the current row into this bean's fields, turns the expiration code into
 * a label, and looks up the user who made the entry through an AuditTrlBean on the same
 * connection. Calls must go populate, then hasMoreElements before every next, since next reads
 * whatever row the cursor is on.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.ExcessLayAggBean;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;

public class HistoryExcessLayerRetentionAggrUIBean {
	private Connection connection;
	private ExcessLayAggBean excessLayAggBean;
	private AuditTrlBean auditTrlBean;

// HistoryData Attributes

	private int contractNo;
	private Date contractEfctvDt;
	private int aggregateGrpSqn;
	private double aggLimitAm;
	private String conSysSrcCd;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private InternalCodes internalCodes;
	private Timestamp captureDate;
	private String userId;

	/**
	 * The caller's connection is shared by both data beans created here.
	 */
	public HistoryExcessLayerRetentionAggrUIBean(Connection conn)
			throws SQLException {
		connection = conn;

		excessLayAggBean = new ExcessLayAggBean(connection);
		new InternalCodes();

		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(connection);

	}

	// Loads the aggregate history rows of the contract
	public void populate(int par_contractNo, Date par_contractEfctvDt) throws Exception {
		excessLayAggBean.findAllRows(par_contractNo, par_contractEfctvDt);
	}


	public boolean next() throws Exception {
		ExcessLayerAggrVO excessLayerAggrVO = excessLayAggBean.getExcessLayerAggrVO();

		// Key fields come from the row's primary key object, and the limit amount comes from the
		// row itself.
		setAggLimitAm(excessLayerAggrVO.getAggLimitAm());
		setAggregateGrpSqn(excessLayerAggrVO.getExcessLayerAggrPK().getAggregateGrpSqn());
		setContractEfctvDt(excessLayerAggrVO.getExcessLayerAggrPK().getContractEfctvDt());
		setContractNo(excessLayerAggrVO.getExcessLayerAggrPK().getContractNo());
		setConSysSrcCd(excessLayerAggrVO.getExcessLayerAggrPK().getContSystemSrcCd());
		setCaptureDate(excessLayerAggrVO.getExcessLayerAggrPK().getTxnEntryTs());
		
		// A null expiration reason is handled like any other code. Only COR and DEL keep an
		// expiry date; any other code clears both the reason and the date.
		if ("COR".equals(excessLayerAggrVO.getExpirationRsnCd())) {
			setExpirationRsnCd("CORRECTED");
			setTxnXpiryDt(excessLayerAggrVO.getTxnXpiryDt());
		} else if ("DEL".equals(excessLayerAggrVO.getExpirationRsnCd())) {
			setExpirationRsnCd("DELETED");
			setTxnXpiryDt(excessLayerAggrVO.getTxnXpiryDt());
		} else {
			setExpirationRsnCd("");
			setTxnXpiryDt(null);
		}
		
		// The audit lookup is one extra query per row, keyed by the row's audit trail id.
		auditTrlBean.setAuditTrailId(excessLayerAggrVO.getAuditTrailId());
		// When no audit row is found, userId is cleared.
		if (auditTrlBean.findByPrimaryKey()) 
			setUserId(auditTrlBean.getUsrId());
		else
			setUserId(null);
		
		// Always returns false; moving between rows is done only by hasMoreElements.
		return false;
	}


	public boolean hasMoreElements() throws Exception {

		// True while the cursor moves onto another row, so an empty result ends the loop before
		// next is ever called.
		if (excessLayAggBean.next())
			return true;
		return false;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public void setContractEfctvDt(Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}

	public int getAggregateGrpSqn() {
		return aggregateGrpSqn;
	}

	public void setAggregateGrpSqn(int aggregateGrpSqn) {
		this.aggregateGrpSqn = aggregateGrpSqn;
	}

	public double getAggLimitAm() {
		return aggLimitAm;
	}

	public void setAggLimitAm(double aggLimitAm) {
		this.aggLimitAm = aggLimitAm;
	}

	public String getConSysSrcCd() {
		return conSysSrcCd;
	}

	public void setConSysSrcCd(String conSysSrcCd) {
		this.conSysSrcCd = conSysSrcCd;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(Date txnXpiryDt) {
		this.txnXpiryDt = txnXpiryDt;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String expirationRsnCd) {
		this.expirationRsnCd = expirationRsnCd;
	}

	/**
	 * Timestamp.toString gives the date and time followed by a fractional part of at least one
	 * digit, so the first 19 characters keep the time to whole seconds; a null capture time yields
	 * null.
	 */
	public String getCaptureDate() {
		String formattedLastUpdatedTimeStamp=null;
		if(captureDate!=null){
			formattedLastUpdatedTimeStamp=captureDate.toString();
		}
		
		return (formattedLastUpdatedTimeStamp!=null? formattedLastUpdatedTimeStamp.substring(0,19):null);
	}

	public void setCaptureDate(Timestamp captureDate) {
		this.captureDate = captureDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
}
