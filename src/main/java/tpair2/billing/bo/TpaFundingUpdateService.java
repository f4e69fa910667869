package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp24.TpaFundingBean;
import tpair2.entityvo.grp24.TpaFundingPK;
import tpair2.entityvo.grp24.TpaFundingVO;

/**
 * Service class responsible to create/modify/delete rows in the table view
 * TTPA_FUNDING.
 * 
 */
public class TpaFundingUpdateService {

	/** Bean */
	private TpaFundingBean tpaFundingBean = null;

	/** vo's */
	private TpaFundingVO tableTpaFundingVO;

	/** PK */
	private TpaFundingPK tpaFundingPK;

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
	public TpaFundingUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
		tpaFundingBean = new TpaFundingBean(par_connection);
	}

	/**
	 * Create the row in the table TTPA_FUNDING.
	 * 
	 * @param userTpaFundingVO
	 * @throws Exception
	 */
	public void create(TpaFundingVO userTpaFundingVO) throws Exception {
		tableName = "TTPA_FUNDING";
		tpaFundingPK = userTpaFundingVO.getTpaFundingPK();
		// Creating a row that already has an active version is silently skipped, not reported.
		if (!tpaFundingBean.findActiveRow(userTpaFundingVO)) {
			createActiveRow(userTpaFundingVO);
		}
	}

	/**
	 * Create the row in the table TTPA_FUNDING
	 * 
	 * @param userTpaFundingVO
	 * @throws SQLException
	 */
	private void createActiveRow(TpaFundingVO userTpaFundingVO) throws SQLException {
		// Active rows always get a blank reason and the default expiry date.
		userTpaFundingVO.setExpirationRsnCd(" ");
		userTpaFundingVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaFundingVO.setAuditTrailId(auditTrailId);
		tpaFundingBean.create(userTpaFundingVO);
	}

	/**
	 * Delete the the row in the table TTPA_FUNDING.
	 * 
	 * @param userTpaFundingVO
	 * @throws Exception
	 */
	public void delete(TpaFundingVO userTpaFundingVO) throws Exception {
		tableName = "TTPA_FUNDING";
		// Deleting a row that has no active version does nothing and raises no error.
		if (tpaFundingBean.findActiveRow(userTpaFundingVO)) {
			tableTpaFundingVO = tpaFundingBean.getTpaFundingVO();
			// The expiry must come first; the DEL row is then inserted from the same table values
			// with reason DEL.
			expireRow(tableTpaFundingVO);
			createDelRow(tableTpaFundingVO);
		}
	}

	/**
	 * Expire the rows in table TTPA_FUNDING.
	 * 
	 * @param userTpaFundingVO
	 * @throws SQLException
	 */
	private void expireRow(TpaFundingVO userTpaFundingVO) throws SQLException {
		userTpaFundingVO.setExpirationRsnCd("COR");
		userTpaFundingVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tpaFundingBean.update(userTpaFundingVO);
	}

	/**
	 * Create the Delete rows in table TTPA_FUNDING.
	 * 
	 * @param userTpaFundingVO
	 * @throws SQLException
	 */
	private void createDelRow(TpaFundingVO userTpaFundingVO) throws SQLException {
		userTpaFundingVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userTpaFundingVO.setAuditTrailId(auditTrailId);
		userTpaFundingVO.setExpirationRsnCd("DEL");
		tpaFundingBean.create(userTpaFundingVO);
	}

	/**
	 * Updates the row in the table TTPA_FUNDING.
	 * 
	 * @param userTpaFundingVO
	 * @throws Exception
	 */
	public void update(TpaFundingVO userTpaFundingVO) throws Exception {
		tableName = "TTPA_FUNDING";
		// An update with no matching active row does nothing, and no row is created.
		if (tpaFundingBean.findActiveRow(userTpaFundingVO)) {
			tableTpaFundingVO = tpaFundingBean.getTpaFundingVO();
			expireRow(tableTpaFundingVO);
			createActiveRow(userTpaFundingVO);
		}
	}
}
