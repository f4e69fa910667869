/*
 * Maintains policy client rows under the given source code. create builds an active row from the
 * caller's values. deleteAllClients turns each active row into an updated expired row plus an
 * inserted deleted copy.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;

import tpair2.entityvo.grp21.PolicyClientVO;

public class AiwcsPolicyClientUpdateService extends PolicyClientUpdateService {

	PolicyClientVO tablePolicyClientVO;

	public AiwcsPolicyClientUpdateService(Connection par_connection, int par_auditTrailId, String par_systemSrcCd)
			throws Exception {

		super(par_connection, par_auditTrailId, par_systemSrcCd);

		// Sets the inherited source code that createDelRow stamps on the deleted rows.
		systemSrcCd = par_systemSrcCd;

		tablePolicyClientVO = new PolicyClientVO();

	}

	public void create(PolicyClientVO par_UserPolicyClientVO) throws Exception {

		policyClientVO.setPolicyNo(par_UserPolicyClientVO.getPolicyNo());
		policyClientVO.setPolicyEfctvDt(par_UserPolicyClientVO.getPolicyEfctvDt());
		policyClientVO.setClientCd(par_UserPolicyClientVO.getClientCd());
		policyClientVO.setTpaId(par_UserPolicyClientVO.getTpaId());
		// The valuation date is not taken from the caller; it comes from
		// DateRoutine.getLastDateOfMonth applied to the policy effective date.
		policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(par_UserPolicyClientVO.getPolicyEfctvDt()));

		createActiveRow(policyClientVO);

	}
	

	
	/*
	 * This method will delete all the active policy clients from the Unified Table by
	 * EXPIRING THE ACTIVE ROWS and adding DELETED ROWS
	 */
	public void deleteAllClients(int par_policyNo, Date par_polEfctvDt)
			throws Exception {

		policyClientBean.findActiveRow(par_policyNo, par_polEfctvDt);

		while (policyClientBean.next()) {

			
			tablePolicyClientVO = policyClientBean.getPolicyClientVO();
				
			// The order matters because expire changes the same object that createDelRow then
			// inserts. The deleted row therefore also carries active flag N and the current expiry
			// date.
			expire(tablePolicyClientVO);
			createDelRow(tablePolicyClientVO);

		}

	}
	
	protected void expire(PolicyClientVO policyClientVo)
			throws Exception {

		// Updates the existing row in place, so it stops being active and its transaction ends on
		// the current date.
		policyClientVo.setTxnXpiryDt(currentDate);
		policyClientVo.setExpirationRsnCd("COR");
		policyClientVo.setActiveSystemIn("N");

		policyClientBean.update(policyClientVo);

	}
	

	@Override
	protected void createDelRow(PolicyClientVO policyClientVo)
			throws Exception {

		policyClientVo.setPolSystemSrcCd(systemSrcCd);
		policyClientVo.setAuditTrailId(auditTrailId);
		policyClientVo.setExpirationRsnCd("DEL");
		policyClientVo.setTxnXpiryDt(currentDate);

		policyClientBean.create(policyClientVo);

	}


}
