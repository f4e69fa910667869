package tpair2.escrow.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp25.BillingEntInsdEscrowCalcBean;
import tpair2.entityvo.grp25.BillingEntInsdEscrowCalcPK;
import tpair2.entityvo.grp25.BillingEntInsdEscrowCalcVO;

/**
 * This class will control creation of balances and records in the insured
 * escrow calc table for the BE.
 *
 */
public class BEInsuredEscrowCalcUpdateService {

	/**
	 * One bean is built per service and bound to the constructor's connection, so rows are written
	 * on that connection's transaction.
	 */
	private BillingEntInsdEscrowCalcBean billingEntInsdEscrowCalcBean;
	private BillingEntInsdEscrowCalcVO tableBillingEntInsdEscrowCalcVO;
	private BillingEntInsdEscrowCalcPK billingEntInsdEscrowCalcPK;
	private int auditTrailId;
	private int escrowRunSqn;
	
  /**
   * Constructor - Sets up the Update service.
   * @param par_connection
   * @param par_auditTrailId
   * @throws Exception
   */
	public BEInsuredEscrowCalcUpdateService(
		Connection par_connection,
		int par_auditTrailId) throws Exception
		{
		auditTrailId = par_auditTrailId;
    billingEntInsdEscrowCalcBean = new BillingEntInsdEscrowCalcBean (par_connection);
	}

		/**
		 * Create row in database
		 * @param userBillingEntInsdEscrowCalcVO
		 * @throws Exception
		 */
		public void create(BillingEntInsdEscrowCalcVO userBillingEntInsdEscrowCalcVO)
		throws Exception
		{
			// The audit trail id given at construction overwrites whatever the caller set on the
			// VO, so every row created through this service carries the same id.
			userBillingEntInsdEscrowCalcVO.setAuditTrailId(auditTrailId);
			billingEntInsdEscrowCalcBean.create(userBillingEntInsdEscrowCalcVO);
		}

}
