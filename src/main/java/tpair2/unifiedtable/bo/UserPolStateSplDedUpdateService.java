/*
 * Maintains a policy's state-level deductible rows and the matching DedRetAboveSIRState row at
 * layer sequence 2. create fills the inherited key and value object and inserts them, and update
 * hands its object straight to updateRow. delete removes the active state deductible row if one
 * exists. It then looks up the layer-2 retention row for the same policy, date and type code,
 * parsed as a short, and deletes it through a separate update service. deleteDedRet runs only that
 * second step. The connection and audit trail id saved by the constructor are what the separate
 * service and bean are built from.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.PolicyStateDedVO;

public class UserPolStateSplDedUpdateService extends PolStateSplDedUpdateService {
	private DedRetAboveSIRStateBean dedRetAboveSIRStateBean;
	private DedRetAboveSIRStateVO dedRetAboveSIRStateVO;
	private DedRetAboveSIRStateUpdateService dedRetAboveSIRStateUpdateService;
	private short stateDedCd;
	private Connection dbConn;
	private int auditTrailId;
	/**
	 * Layer sequence used by every retention-row lookup in this class.
	 */
	private int LAYER_SQN = 2;

	public UserPolStateSplDedUpdateService(Connection theConn,
			int auditTrailId, String systemSrcCd) throws Exception {
		super(theConn, auditTrailId, systemSrcCd);
		// Kept because delete and deleteDedRet build a new service and bean on this connection
		// with this audit trail id.
		dbConn = theConn;
		this.auditTrailId = auditTrailId;
	}

	public void update(PolicyStateDedVO par_policyStateDedVO) throws Exception {
		updateRow(par_policyStateDedVO);

	}

	public void create(int policyNo, Date policyEfctvDt,
			double deductblAm, short stateCd, String coverageTypCd,
			String captiveIn) throws Exception {
		// Reuses the inherited key and value object, so fields not set here carry over from
		// earlier calls.
		policyStateDedPK.setPolicyNo(policyNo);
		policyStateDedPK.setPolicyEfctvDt(policyEfctvDt);
		policyStateDedPK.setStateId(stateCd);
		policyStateDedVO.setPolicyStateDedPK(policyStateDedPK);
		policyStateDedVO.setInsuredRetntnAm(deductblAm);
		policyStateDedVO.setCoverageTypeCd(coverageTypCd);
		policyStateDedVO.setCaptiveIn(captiveIn);
		createRow(policyStateDedVO);
	}

	public void delete(int policyNo, Date policyEfctvDt,
			String stateDedTypeCd) throws Exception {
		policyStateDedBean.findActiveRow(policyNo, policyEfctvDt, stateDedTypeCd);

		if (policyStateDedBean.next()) {
			policyStateDedVO = policyStateDedBean.getPolicyStateDedVO();
			// Unlike the other user services, there is no source-code check here: any active row
			// found is deleted.
			deleteRow(policyStateDedVO);
		}

		// A fresh service and bean are built on every call.
		dedRetAboveSIRStateUpdateService = new DedRetAboveSIRStateUpdateService(dbConn, auditTrailId);
		dedRetAboveSIRStateBean=new DedRetAboveSIRStateBean();
		dedRetAboveSIRStateBean.setConnection(dbConn);
		// Short.parseShort throws NumberFormatException for a non-numeric code or one outside
		// -32768..32767 ("07" gives 7), and that happens after the state deductible row has
		// already been deleted above.
		stateDedCd = Short.parseShort(stateDedTypeCd);
		boolean isDedRetRecordPresent = dedRetAboveSIRStateBean.findActiveRow(policyNo,
				policyEfctvDt, stateDedCd, LAYER_SQN);

		// The retention row is deleted even when no state deductible row was found.
		if (isDedRetRecordPresent) {
			dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
			dedRetAboveSIRStateUpdateService.delete(dedRetAboveSIRStateVO);
		}
	}
	
	public void deleteDedRet(int policyNo, Date policyEfctvDt,
			String stateDedTypeCd) throws Exception {
		// Same retention-row lookup and delete as the second half of delete, without touching the
		// state deductible row.
		dedRetAboveSIRStateUpdateService = new DedRetAboveSIRStateUpdateService(dbConn, auditTrailId);
		dedRetAboveSIRStateBean=new DedRetAboveSIRStateBean();
		dedRetAboveSIRStateBean.setConnection(dbConn);
		stateDedCd = Short.parseShort(stateDedTypeCd);
		boolean isDedRetRecordPresent = dedRetAboveSIRStateBean.findActiveRow(policyNo,
				policyEfctvDt, stateDedCd, LAYER_SQN);

		if (isDedRetRecordPresent) {
			dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
			dedRetAboveSIRStateUpdateService.delete(dedRetAboveSIRStateVO);
		}
	}
}
