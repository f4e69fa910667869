/*
 * Reads wrap-up rows for a contract and policy and turns each into a PolicyWrapupVO. Its key holds
 * the row's master policy number, the caller's effective date and the start policy number, and the
 * end policy number is copied over. The effective date is held in a field so mapPolicyWrapUpVO can
 * use it, and the result list is reused and cleared on every call.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp22.DmsPolicyWrapUpBean;
import tpair2.entityvo.grp21.PolicyWrapupVO;
import tpair2.entityvo.grp22.DmsPolicyWrapUpVO;

/**
 * This class will initialize all domain objects and map DMS policy data with TPAIR objects.
 */
public class DmsPolicyWrapUpReader{

	//domain objects
	private DmsPolicyWrapUpBean dmsPolicyWrapUpBean;
	private DmsPolicyWrapUpVO dmsPolicyWrapUpVO;
	private PolicyWrapupVO policyWrapUpVO;
	
	//Dates
	private Date policyEfctvDt;
	private ArrayList  policyWrapUpList;

	/**
	 * Constructor
	 * @param par_connection
	 */
	public DmsPolicyWrapUpReader(Connection par_connection)
		throws Exception{
		dmsPolicyWrapUpBean    		= new DmsPolicyWrapUpBean(par_connection);
		policyWrapUpList			= new ArrayList();
	}

	/*
	 * 
	 * Data mapping
	 * 
	 */
	
	private void map(){
		mapPolicyWrapUpVO();
	}

	public ListIterator getPolicyWrapUpList(int par_contractNo, int par_policyNo, Date par_policyEfctvDt)
		throws Exception{
		// The effective date is not part of the lookup; it only becomes part of each output key.
		policyEfctvDt = par_policyEfctvDt;
		dmsPolicyWrapUpBean.findByContractPolicy(par_contractNo, par_policyNo);
		policyWrapUpList.clear();
		while (dmsPolicyWrapUpBean.next()){
			dmsPolicyWrapUpVO = dmsPolicyWrapUpBean.getDmsPolicyWrapUpVO();
			policyWrapUpVO = new PolicyWrapupVO();
			map();
			policyWrapUpList.add(policyWrapUpVO.createClone());
		}
		return policyWrapUpList.listIterator();
	}

	/**
	 * Returns the last object built, or null if no row has been read yet; a call that finds no
	 * rows leaves the previous one in place.
	 */
	public PolicyWrapupVO getPolicyWrapupVO() {
		return policyWrapUpVO;
	}

	private void mapPolicyWrapUpVO(){
		policyWrapUpVO.getPolicyWrapupPK().setPolicyNo(dmsPolicyWrapUpVO.getDmsPolicyWrapUpPK().getMasterPolicyNo());
		policyWrapUpVO.getPolicyWrapupPK().setPolicyEfctvDt(policyEfctvDt);
		policyWrapUpVO.getPolicyWrapupPK().setStartPolicyNo(dmsPolicyWrapUpVO.getDmsPolicyWrapUpPK().getStartPolicyNo());
		policyWrapUpVO.setEndPolicyNo(dmsPolicyWrapUpVO.getEndPolicyNo());	
	}
	
}
