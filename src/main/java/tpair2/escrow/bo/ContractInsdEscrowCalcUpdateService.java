package tpair2.escrow.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp25.ContractInsdEscrowCalcBean;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcPK;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcVO;

/**
 * This class will control creation and updation of records in the insured escrow calculation table.
 *
 */
public class ContractInsdEscrowCalcUpdateService {

	/**
	 * Both create and update delegate to a bean bound to the constructor's connection.
	 */
	private ContractInsdEscrowCalcBean contractInsdEscrowCalcBean;
	private ContractInsdEscrowCalcVO tableContractInsdEscrowCalcVO;
	private ContractInsdEscrowCalcPK contractInsdEscrowCalcPK;
	private int auditTrailId;
	private int escrowRunSqn;
	
  /**
   * Constructor - Sets up the Update service.
   * @param par_connection a Connection
   * @param par_auditTrailId the audit trail identifier.
   * @throws Exception
   */
	public ContractInsdEscrowCalcUpdateService(
		Connection par_connection,
		int par_auditTrailId) throws Exception
		{
		auditTrailId = par_auditTrailId;
    contractInsdEscrowCalcBean = new ContractInsdEscrowCalcBean (par_connection);
	}

		/**
		 * Create row in database
		 * @param userContractInsdEscrowCalcVO
		 * @throws Exception
		 */
		public void create(ContractInsdEscrowCalcVO userContractInsdEscrowCalcVO)
		throws Exception
		{
			// The audit trail id from the constructor replaces any id already on the VO before the
			// insert.
			userContractInsdEscrowCalcVO.setAuditTrailId(auditTrailId);
			contractInsdEscrowCalcBean.create(userContractInsdEscrowCalcVO);
		}

		/**
		 * Unlike create, update leaves the VO's audit trail id unchanged, so an updated row keeps
		 * whatever id it was read with.
		 */
		public void update(ContractInsdEscrowCalcVO userContractInsdEscrowCalcVO)
		throws Exception
		{
			contractInsdEscrowCalcBean.update(userContractInsdEscrowCalcVO);
		}
}
