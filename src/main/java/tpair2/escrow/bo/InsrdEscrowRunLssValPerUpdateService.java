/*
 * Inserts loss valuation period rows for an insured escrow run, refusing a row whose key is
 * already active and stamping each new row with the audit trail id given at construction.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.exception.ActiveRecordFoundException;

import tpair2.cmpcls.grp25.InsrdEscrowRunLssValPerBean;
import tpair2.entityvo.grp25.InsrdEscrowRunLssValPerPK;
import tpair2.entityvo.grp25.InsrdEscrowRunLssValPerVO;

public class InsrdEscrowRunLssValPerUpdateService {

	private InsrdEscrowRunLssValPerBean insrdEscrowRunLssValPerBean;
	private InsrdEscrowRunLssValPerVO tableInsrdEscrowRunLssValPerVO;
	private InsrdEscrowRunLssValPerPK insrdEscrowRunLssValPerPK;
	private int auditTrailId;
  
	public InsrdEscrowRunLssValPerUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {
			auditTrailId = par_auditTrailId;
	    insrdEscrowRunLssValPerBean = new InsrdEscrowRunLssValPerBean (par_connection);
	}

	/**
	 * Looks up an active row by the entity number, period end date, run sequence and financial
	 * valuation effective date from the VO's key; if one exists it throws
	 * ActiveRecordFoundException and nothing is written, otherwise it inserts.
	 */
	public void create(InsrdEscrowRunLssValPerVO userInsrdEscrowRunLssValPerVO) throws Exception {
		// Refuse to create a duplicate of an already active row
		if (insrdEscrowRunLssValPerBean.findActiveRow(
				userInsrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getBillingEntityNo(),
				userInsrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getEscrowPeriodEndDt(),
				userInsrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getInsuredEscrowRunSqn(),
				userInsrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().getFinclValtnEffDt())) {
				throw new ActiveRecordFoundException();
		}
		createRow(userInsrdEscrowRunLssValPerVO);
	}
  
	/**
	 * Sets the audit trail id on the caller's VO before the insert, so the VO is changed even if
	 * the insert fails.
	 */
	private void createRow(InsrdEscrowRunLssValPerVO userInsrdEscrowRunLssValPerVO) throws SQLException {
			userInsrdEscrowRunLssValPerVO.setAuditTrailId(auditTrailId);
			insrdEscrowRunLssValPerBean.create(userInsrdEscrowRunLssValPerVO);
	}
}
