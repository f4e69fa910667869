package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlPK;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;

/**
 * ****************************************************************************
 * BuyoutPolicyExtrnlUpdateService handles modifications to buyout policy
 * external records such as delete, create, update etc.
 * ****************************************************************************
 */
public class BuyoutPolicyExtrnlUpdateService {

	/**
	 * BuyoutPolicyExtrnlComparator
	 */
	private BuyoutPolicyExtrnlComparator buyoutPolicyExtrnlComparator;

	/**
	 * buyoutPolExtrnlVO
	 */
	private BuyoutPolicyExtrnlVO tableBuyoutPolicyExtrnlVO;

	/**
	 * BuyoutPolicyExtrnlPK
	 */
	private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK;

	/**
	 * buyoutPolExtrnlBean
	 */
	private BuyoutPolExtrnlBean buyoutPolExtrnlBean;

	/**
	 * auditTrailId
	 */
	private int auditTrailId;

	/**
	 * Constructor
	 * 
	 * @param par_Connection
	 * @param par_AuditTrailId
	 * @exception Exception
	 */

	public BuyoutPolicyExtrnlUpdateService(Connection par_Connection,
			int par_AuditTrailId) throws Exception {
		auditTrailId = par_AuditTrailId;
		buyoutPolicyExtrnlComparator = new BuyoutPolicyExtrnlComparator();
		buyoutPolExtrnlBean = new BuyoutPolExtrnlBean(par_Connection);
	}

	/**
	 * Creates a record through BuyoutPolExtrnlBean.
	 */
	public void create(BuyoutPolicyExtrnlVO userBuyoutPolicyExtrnlVO)
			throws Exception {
		// Sets reason code to a single space, while BuyoutPolInfoUpdateService uses an empty
		// string for active rows.
		userBuyoutPolicyExtrnlVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userBuyoutPolicyExtrnlVO.setExpirationRsnCd(" ");
		userBuyoutPolicyExtrnlVO.setAuditTrailId(auditTrailId);
		buyoutPolExtrnlBean.create(userBuyoutPolicyExtrnlVO);
	}

	/**
	 * Creates a record marked as deleted through BuyoutPolExtrnlBean.
	 */
	private void createDelRow(BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO) throws Exception {

		buyoutPolicyExtrnlVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		buyoutPolicyExtrnlVO.setExpirationRsnCd("DEL");
		buyoutPolicyExtrnlVO.setAuditTrailId(auditTrailId);
		buyoutPolExtrnlBean.create(buyoutPolicyExtrnlVO);
	}

	/**
	 * Expires the active buyout policy external record and inserts a record
	 * marked as deleted.
	 */
	public void delete(BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO) throws Exception {

		// The key is kept in a field, so it is overwritten by every delete or update call on this
		// instance.
		buyoutPolicyExtrnlPK = buyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();

		if (buyoutPolExtrnlBean
				.findActiveRow(buyoutPolicyExtrnlPK.getPolicyNo(),
						buyoutPolicyExtrnlPK.getPolicyEfctvDt())) {

			tableBuyoutPolicyExtrnlVO = buyoutPolExtrnlBean
					.getBuyoutPolExtrnlVO();

			// Expire runs first because createDelRow changes the same VO and would overwrite the
			// COR code before the update.
			expire(tableBuyoutPolicyExtrnlVO);
			createDelRow(tableBuyoutPolicyExtrnlVO);
		}
	}

	/**
	 * Expires a record through BuyoutPolExtrnlBean.
	 */
	private void expire(BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO) throws Exception {
		buyoutPolicyExtrnlVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		buyoutPolicyExtrnlVO.setExpirationRsnCd("COR");
		buyoutPolExtrnlBean.update(buyoutPolicyExtrnlVO);
	}

	/**
	 * If any attributes are modified from first vo to second vo, as detected
	 * by the comparator, the existing record is expired and a new record is
	 * added. Returns false when nothing has changed.
	 */
	public boolean update(BuyoutPolicyExtrnlVO userBuyoutPolicyExtrnlVO) throws Exception {
		buyoutPolicyExtrnlPK = userBuyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();
		if (buyoutPolExtrnlBean
				.findActiveRow(buyoutPolicyExtrnlPK.getPolicyNo(),
						buyoutPolicyExtrnlPK.getPolicyEfctvDt())) {

			tableBuyoutPolicyExtrnlVO = buyoutPolExtrnlBean
					.getBuyoutPolExtrnlVO();

			if (buyoutPolicyExtrnlComparator.compare(
					userBuyoutPolicyExtrnlVO, tableBuyoutPolicyExtrnlVO)) {
				/**
				 * Found that no field has changed so no need for making any changes.
				 */
				return false;
			}

			// expire sets COR again, so this assignment has no further effect on the stored row.
			tableBuyoutPolicyExtrnlVO.setExpirationRsnCd("COR");
			expire(tableBuyoutPolicyExtrnlVO);
			create(userBuyoutPolicyExtrnlVO);

		} else {
			// Returns true here as well: inserting a row with no active predecessor counts as a
			// change.
			create(userBuyoutPolicyExtrnlVO);
		}

		return true;
	}
}
