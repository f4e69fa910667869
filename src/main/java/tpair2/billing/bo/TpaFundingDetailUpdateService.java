package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActiveRecordFoundException;

import tpair2.cmpcls.grp24.TpaFundingDtlBean;
import tpair2.entityvo.grp24.TpaFundingDtlPK;
import tpair2.entityvo.grp24.TpaFundingDtlVO;

/**
 * Service class responsible to create/modify/delete rows in the table view
 * TTPA_FUNDING_DTL.
 * 
 */
public class TpaFundingDetailUpdateService {

	/** Bean */
	private TpaFundingDtlBean tpaFundingDtlBean = null;

	/** vo's */
	private TpaFundingDtlVO tableTpaFundingDtlVO;
	
	/** PK */
	private TpaFundingDtlPK tpaFundingDtlPK;

	/** data */
	private int auditTrailId;
	private String tableName;

	/**
	 * Constructor.
	 * 
	 * @param par_connection
	 * @param par_auditTrailId
	 * @throws Exception
	 */
	public TpaFundingDetailUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
		tpaFundingDtlBean = new TpaFundingDtlBean(par_connection);
	}

	/**
	 * Create the row in the table TTPA_FUNDING_DTL.
	 * 
	 * @param userTpaFundingDtlVO
	 * @throws Exception
	 */
	public void create(TpaFundingDtlVO userTpaFundingDtlVO) throws Exception {
		tableName = "TTPA_FUNDING_DTL";
		tpaFundingDtlPK = userTpaFundingDtlVO.getTpaFundingDtlPK();
		// A duplicate active row is an error here, unlike TpaFundingUpdateService.create, which
		// ignores it.
		if (!tpaFundingDtlBean.findActiveRow(userTpaFundingDtlVO)) {
			createActiveRow(userTpaFundingDtlVO);
		} else {
			throw new ActiveRecordFoundException(tableName, tpaFundingDtlPK.getTpaId(), tpaFundingDtlPK.getPmtRptValDt(), 
					tpaFundingDtlPK.getValPerStartDt());
		}
	}

	/**
	 * Create the row in the table TTPA_FUNDING_DTL
	 * 
	 * @param userTpaFundingDtlVO
	 * @throws SQLException
	 */
	private void createActiveRow(TpaFundingDtlVO userTpaFundingDtlVO) throws SQLException {
		// Active rows always get a blank reason and the default expiry date, whatever the caller
		// passed.
		userTpaFundingDtlVO.setExpirationRsnCd(" ");
		userTpaFundingDtlVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaFundingDtlVO.setAuditTrailId(auditTrailId);
		tpaFundingDtlBean.create(userTpaFundingDtlVO);
	}
	
	/**
	 * Delete the the row in the table TTPA_FUNDING_DTL.
	 * 
	 * @param userTpaFundingDtlVO
	 * @throws Exception
	 */
	public void delete(TpaFundingDtlVO userTpaFundingDtlVO) throws Exception {
		tableName = "TTPA_FUNDING_DTL";
		// Deleting a row that has no active version does nothing and raises no error.
		if (tpaFundingDtlBean.findActiveRow(userTpaFundingDtlVO)) {
			tableTpaFundingDtlVO = tpaFundingDtlBean.getTpaFundingDtlVO();
			// The table row is expired as COR, then a DEL copy of it is inserted, so the pair
			// marks a deletion.
			expireRow(tableTpaFundingDtlVO);
			createDelRow(tableTpaFundingDtlVO);
		}
	}

	/**
	 * Expire the rows in table TTPA_FUNDING_DTL.
	 * 
	 * @param userTpaFundingDtlVO
	 * @throws SQLException
	 */
	private void expireRow(TpaFundingDtlVO userTpaFundingDtlVO) throws SQLException {
		userTpaFundingDtlVO.setExpirationRsnCd("COR");
		userTpaFundingDtlVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tpaFundingDtlBean.update(userTpaFundingDtlVO);
	}

	/**
	 * Create the Delete rows in table TTPA_FUNDING_DTL.
	 * 
	 * @param userTpaFundingDtlVO
	 * @throws SQLException
	 */
	private void createDelRow(TpaFundingDtlVO userTpaFundingDtlVO) throws SQLException {
		userTpaFundingDtlVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userTpaFundingDtlVO.setAuditTrailId(auditTrailId);
		userTpaFundingDtlVO.setExpirationRsnCd("DEL");
		tpaFundingDtlBean.create(userTpaFundingDtlVO);
	}
	
	/**
	 * Updates the row in the table TTPA_FUNDING_DTL.
	 * 
	 * @param userTpaFundingDtlVO
	 * @throws Exception
	 */
	public void update(TpaFundingDtlVO userTpaFundingDtlVO) throws Exception {
		tableName = "TTPA_FUNDING_DTL";
		// Looked up by TPA and valuation rather than the full key, so the replacement row may
		// differ in the other key fields. If no active row matches, nothing is created.
		if (tpaFundingDtlBean.findActiveRowByTpaVal(userTpaFundingDtlVO)) {
			tableTpaFundingDtlVO = tpaFundingDtlBean.getTpaFundingDtlVO();
			expireRow(tableTpaFundingDtlVO);
			createActiveRow(userTpaFundingDtlVO);
		}
	}
	
}
