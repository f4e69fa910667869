/*
 * Finds the TPA recorded for a DMS policy and returns it as a PolicyClientVO. getPolTpaId calls
 * read, which fetches the policy's TPA row on the SQL connection. read then resolves that id
 * through the DB2 TpaBean, by primary key first and then by the AIGRM id. Only when both steps
 * succeed does map fill the reader's single PolicyClientVO. That same instance comes back on every
 * success, so a later call overwrites what an earlier caller holds.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp22.DmsPolTpaBean;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp22.DmsPolTpaVO;

public class DmsTpaReader {
	private DmsPolTpaVO dmsPolTpaVO;
	private PolicyClientVO policyClientVO;
	private DmsPolTpaBean dmsPolTpaBean;
	private TpaBean tpaBean;
	private short polTpaId;
	private Date dmsValPolEffDt;
	
	public PolicyClientVO getPolicyClientVO(){
		return policyClientVO;
	}
	
	private void map() throws Exception{
		mapPolicyClientVO();
	}
	
	private void mapPolicyClientVO() throws Exception{
		// The valuation effective date is moved to the last day of the policy effective date's
		// month, so a mid-month policy values from that month's end.
		dmsValPolEffDt = DateRoutine.getLastDateOfMonth(dmsPolTpaVO.getPolicyEfctvDt());
		policyClientVO.setTpaId(polTpaId);
		policyClientVO.setClientCd("      ");
		policyClientVO.setPolicyNo(dmsPolTpaVO.getPolicyNo());
		policyClientVO.setPolicyEfctvDt(dmsPolTpaVO.getPolicyEfctvDt());
		policyClientVO.setPolSystemSrcCd("DMS");
		policyClientVO.setValuationEfctvDt(dmsValPolEffDt);
		policyClientVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	}
	
	private boolean read(int par_policyNo, Date par_polEfctvDt) throws Exception {
		// Reset first, so a failed lookup leaves no id from a previous policy.
		polTpaId = 0;
		dmsPolTpaBean.findByPolicy(par_policyNo,par_polEfctvDt);
		// Only the first matching row is used; a policy with no row returns false.
		if (dmsPolTpaBean.next()) {
			dmsPolTpaVO = dmsPolTpaBean.getDmsPolTpaVO();
			if (setTpa()) {
				map();
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Returns null when the policy has no TPA row or its TPA id matches nothing in either lookup.
	 */
	public PolicyClientVO getPolTpaId(int par_policyNo, Date par_policyEfctvDt) throws Exception {
		if (read(par_policyNo, par_policyEfctvDt)) {
			return getPolicyClientVO();
		}
		return null;
	}
	
	public DmsTpaReader(Connection par_connSql, Connection par_connDb2) throws Exception {

		dmsPolTpaBean = new DmsPolTpaBean(par_connSql);
		dmsPolTpaBean.setConnection(par_connSql);
		tpaBean = new TpaBean();
		tpaBean.setConnection(par_connDb2);
		policyClientVO = new PolicyClientVO();
	}

	private boolean setTpa() throws Exception {
		polTpaId = dmsPolTpaVO.getTpaId();
		tpaBean.setTpaId(polTpaId);
		if (tpaBean.findByPrimaryKey())
			return true;
		// Fall back to looking the TPA up by its AIGRM id
		tpaBean.setTpaId((short) 0);
		tpaBean.findByAigrmTpaId(polTpaId);
		if (tpaBean.next()) {
			polTpaId = tpaBean.getTpaId();
			return true;
		}
		return false;
	}

}
