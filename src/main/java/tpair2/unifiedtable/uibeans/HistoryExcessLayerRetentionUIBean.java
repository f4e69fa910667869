/*
 * Lists the excess-layer history rows of one contract for display, one row at a time. populate
 * runs a joined query through ExcessLayAggHistoryJoinBean, and each hasMoreElements call advances
 * its cursor. For the current row, next reads three value objects: the aggregate detail row, its
 * policy and its layer rule. It copies keys from the detail row, floor and ceiling amounts from
 * the layer rule and the line-of-business code from the policy, maps the expiration code to a
 * label, and fetches the entering user through an AuditTrlBean on the same connection. populate
 * must come first, and hasMoreElements must precede each next.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.ExcessLayAggHistoryJoinBean;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

public class HistoryExcessLayerRetentionUIBean {
	private Connection connection;
	private ExcessLayAggHistoryJoinBean excessLayAggHistoryJoinBean;
	private AuditTrlBean auditTrlBean;

// HistoryData Attributes

	private int contractNo;
	private Date contractEfctvDt;
	private int aggregateGrpSqn;
	private int policyNo;
	private Date policyEfctvDt;
	private String lobCd;
	private String polRuleTypeCd;
	private String polRuleSubTpyeCd;
	private short LayerSqn;
	private double layerFloorAm;
	private double layerCeilingAm;
	private String conSysSrcCd;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private InternalCodes internalCodes;
	private Timestamp captureDate;
	private String userId;

	public HistoryExcessLayerRetentionUIBean(Connection conn)
			throws SQLException {
		connection = conn;

		// The join bean and the audit bean share the caller's connection.
		excessLayAggHistoryJoinBean = new ExcessLayAggHistoryJoinBean(connection);
		new InternalCodes();

		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(connection);

	}

	// Loads the layer history rows of the contract
	public void populate(int par_contractNo, Date par_contractEfctvDt) throws Exception {
		// Only loads the rows; the cursor is not on a row until hasMoreElements is called.
		excessLayAggHistoryJoinBean.findRowsByContract(par_contractNo, par_contractEfctvDt);
	}


	public boolean next() throws Exception {
		// All three objects are read from the join bean's current row.
		ExcessLayerAggrDetVO excessLayerAggrDetVO = excessLayAggHistoryJoinBean.getExcessLayerAggrDetVO();
		PolicyVO policyVO = excessLayAggHistoryJoinBean.getPolicyVO();
		PolicyLayerRuleVO policyLayerRuleVO = excessLayAggHistoryJoinBean.getPolicyLayerRuleVO();

		setAggregateGrpSqn(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getAggregateGrpSqn());
		setContractEfctvDt(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractEfctvDt());
		setContractNo(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractNo());

		// Floor and ceiling come from the layer rule, not from the detail row.
		setLayerCeilingAm(policyLayerRuleVO.getLayerCeilingAm());
		setLayerFloorAm(policyLayerRuleVO.getLayerFloorAm());

		// The layer sequence is kept as a short, matching the field type.
		setLayerSqn(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getLayerSqn());
		// The policy object contributes only the line-of-business code.
		setLobCd(policyVO.getLobCd());
		// Policy number, effective date and rule type codes come from the detail row's key, so
		// they name the policy and rule the layer belongs to.
		setPolicyEfctvDt(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt());
		setPolicyNo(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo());
		setPolRuleSubTpyeCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleSubTpyeCd());
		setPolRuleTypeCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleTypeCd());
		setConSysSrcCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContSystemSrcCd());
		setCaptureDate(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getTxnEntryTs());
		
		// A null expiration reason is treated like any other code. Only COR and DEL are
		// mapped to a label with their expiry date; other codes yield an empty reason and a null
		// date.
		if ("COR".equals(excessLayerAggrDetVO.getExpirationRsnCd())) {
			setExpirationRsnCd("CORRECTED");
			setTxnXpiryDt(excessLayerAggrDetVO.getTxnXpiryDt());
		} else if ("DEL".equals(excessLayerAggrDetVO.getExpirationRsnCd())) {
			setExpirationRsnCd("DELETED");
			setTxnXpiryDt(excessLayerAggrDetVO.getTxnXpiryDt());
		} else {
			setExpirationRsnCd("");
			setTxnXpiryDt(null);
		}
		
		// One audit lookup per row, keyed by the detail row's audit trail id.
		auditTrlBean.setAuditTrailId(excessLayerAggrDetVO.getAuditTrailId());
		// When no audit row is found, userId is cleared.
		if (auditTrlBean.findByPrimaryKey()) 
			setUserId(auditTrlBean.getUsrId());
		else
			setUserId(null);
		
		// Always returns false; rows are advanced only by hasMoreElements.
		return false;
	}


	public boolean hasMoreElements() throws Exception {

		// An empty result makes the first call false, so next is never reached with no row.
		if (excessLayAggHistoryJoinBean.next())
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

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}

	public String getLobCd() {
		return lobCd;
	}

	public void setLobCd(String lobCd) {
		this.lobCd = lobCd;
	}

	public String getPolRuleTypeCd() {
		return polRuleTypeCd;
	}

	public void setPolRuleTypeCd(String polRuleTypeCd) {
		this.polRuleTypeCd = polRuleTypeCd;
	}

	public String getPolRuleSubTpyeCd() {
		return polRuleSubTpyeCd;
	}

	public void setPolRuleSubTpyeCd(String polRuleSubTpyeCd) {
		this.polRuleSubTpyeCd = polRuleSubTpyeCd;
	}

	public short getLayerSqn() {
		return LayerSqn;
	}

	public void setLayerSqn(short layerSqn) {
		LayerSqn = layerSqn;
	}

	public double getLayerFloorAm() {
		return layerFloorAm;
	}

	public void setLayerFloorAm(double layerFloorAm) {
		this.layerFloorAm = layerFloorAm;
	}

	public double getLayerCeilingAm() {
		return layerCeilingAm;
	}

	public void setLayerCeilingAm(double layerCeilingAm) {
		this.layerCeilingAm = layerCeilingAm;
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
	 * Timestamp.toString always includes a fractional part, so the string is longer than 19
	 * characters and the cut keeps the date and time to whole seconds; null stays null.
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
