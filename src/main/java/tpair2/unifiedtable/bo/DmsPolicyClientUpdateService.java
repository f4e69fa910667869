/*
 * Keeps the third-party-administrator (TPA) id on a policy's client row for the DMS source. update
 * corrects the TPA on the stored DMS row by expiring it and writing a changed copy; when no DMS
 * row exists, it adds one that is active only if no other source holds an active row. The
 * inherited policyClientVO is a working object reused by update, create and deleteAllClients. The
 * overridden expireRow and createDelRow mark rows with the COR and DEL reasons.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;

import tpair2.entityvo.grp21.PolicyClientVO;

public class DmsPolicyClientUpdateService extends PolicyClientUpdateService {
	String userSystemSrcCd;
	
	PolicyClientVO tablePolicyClientVO = new PolicyClientVO();

	public DmsPolicyClientUpdateService(Connection par_connection,
			int par_auditTrailId, String par_systemSrcCd) throws Exception {
		super(par_connection, par_auditTrailId, par_systemSrcCd);
		userSystemSrcCd = par_systemSrcCd;
	}

	
	public void update(int par_policyNo, Date par_policyEfctvDt, short par_tpaId) throws Exception{
		// The source is fixed to "DMS" here, so setSystemSrcCd does not affect this lookup.
		policyClientBean.findActiveRowBySystemSrc(par_policyNo, par_policyEfctvDt,"DMS");

		if (policyClientBean.next()){
			tablePolicyClientVO  = policyClientBean.getPolicyClientVO();
			// An unchanged TPA id writes nothing.
			if (tablePolicyClientVO.getTpaId() !=par_tpaId) {
				// The clone is expired with reason COR, and the original then receives the new id
				// and is rewritten with its old active flag; stored TPA 12 and input 15 give an
				// expired row with 12 and a new row with 15.
				expire(tablePolicyClientVO.createClone(), "COR");
				tablePolicyClientVO.setTpaId(par_tpaId);
				if (tablePolicyClientVO.getActiveSystemIn().equalsIgnoreCase("Y"))
			    	createRow(tablePolicyClientVO);
			    else
			    	createInActiveRow(tablePolicyClientVO);
			}
		}
		else {
			policyClientVO.setPolicyNo(par_policyNo);
			policyClientVO.setPolicyEfctvDt(par_policyEfctvDt);
			policyClientVO.setClientCd(" ");
			policyClientVO.setTpaId(par_tpaId);
			// The valuation date is the last day of the effective date's month, and the client
			// code is a single space.
			policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(par_policyEfctvDt));
			policyClientBean.findActiveRow(par_policyNo, par_policyEfctvDt);
			// An active row from another source exists, so this source's row is written as
			// inactive.
			if (policyClientBean.next()) {
				   createInActiveRow(policyClientVO);
			}
			else {
			   policyClientVO.setPolicyNo(par_policyNo);
			   policyClientVO.setPolicyEfctvDt(par_policyEfctvDt);
			   policyClientVO.setTpaId(par_tpaId);
			   policyClientVO.setClientCd(" ");
			   policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(par_policyEfctvDt));
			   createActiveRow(policyClientVO);
			 }
		}
		
	}
	public void create(int par_policyNo, Date par_policyEfctvDt, short par_tpaId) throws Exception{
		policyClientVO.setPolicyNo(par_policyNo);
		policyClientVO.setPolicyEfctvDt(par_policyEfctvDt);
		policyClientVO.setClientCd(" ");
		policyClientVO.setTpaId(par_tpaId);
		policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(par_policyEfctvDt));
		// No existing rows are checked, so calling this for a policy that already has an active
		// row adds another active one.
		createActiveRow(policyClientVO);

	}

	public void deleteAllClients(int par_policyNo, Date par_policyEfctvDt)
			throws Exception {
		// Every row is handled whatever its source: expireRow sets it inactive with reason COR,
		// and createDelRow then writes the same object again as a DEL row, which keeps that N flag
		// and expiry date.
		policyClientBean.findRowByPolicy(par_policyNo, par_policyEfctvDt);
		while (policyClientBean.next()) {
			policyClientVO = policyClientBean.getPolicyClientVO();
			expireRow(policyClientVO);
			createDelRow(policyClientVO);
		}
	}

	
	@Override
	 public  void expireRow(PolicyClientVO policyClientVO) throws Exception{
		 	policyClientVO.setActiveSystemIn("N");
	        policyClientVO.setTxnXpiryDt(currentDate);
	        policyClientVO.setExpirationRsnCd("COR");
			policyClientBean.update(policyClientVO);
		}
		
	@Override
	public  void createDelRow(PolicyClientVO policyClientVO) throws Exception{
			// The DEL row is stamped with this service's source code and audit trail id, not those
			// of the expired row.
			policyClientVO.setPolSystemSrcCd(systemSrcCd); 
			policyClientVO.setAuditTrailId(auditTrailId);
	        policyClientVO.setExpirationRsnCd("DEL");
		    policyClientVO.setTxnXpiryDt(currentDate); 
			policyClientBean.create(policyClientVO);
		}
	
	public void delete(int newPolicyNo, Date newPolicyEfctvDt)
			throws Exception {
		// Only the active row of the current source is deleted.
		policyClientBean.findActiveRowBySystemSrc(newPolicyNo, newPolicyEfctvDt, userSystemSrcCd);
		if (policyClientBean.next()) {
			tablePolicyClientVO = policyClientBean.getPolicyClientVO();
			deleteRow(tablePolicyClientVO);
		}
	}
	public void setSystemSrcCd(String par_SystemSrcCd) {
		userSystemSrcCd = par_SystemSrcCd;
		// Sets both the local field, used by delete, and the parent's systemSrcCd, which
		// createDelRow stamps on DEL rows.
		systemSrcCd = par_SystemSrcCd;
	}
}
