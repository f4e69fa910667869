package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Tells whether a contract holds a buyout policy.
 */
public class BuyoutContractIdentifier {
	
	private PolicyVO policyVO;
	private PolicyBean policyBean = new PolicyBean(); 
	

	public BuyoutContractIdentifier(Connection theConn) throws Exception {
					
		policyBean.setConnection(theConn);		
		policyVO = new PolicyVO();
		}		

	
	/**
	 * This function will check if the Contract is a Buyout Contract.
	 * 
	 * @param int contract number
	 * @param Date contract effective date
	 * 
	 * @return boolean
	 * 
	 * @exception Exception
	 */
	
	public boolean isBuyoutContract(int par_contractNo, Date par_contractEfctvDt) throws Exception
	{
		
		
		// Every policy found for the contract is checked for a BOUT policy.
		policyBean.findByContractNo(par_contractNo, par_contractEfctvDt);
		
		while (policyBean.next())
		{
			policyVO = policyBean.getPolicyVO();
			
			// The compare is exact and untrimmed, unlike the trimmed, case-insensitive LOB checks
			// elsewhere.
			if ((policyVO.getLobCd()).equals("BOUT"))
				return true;
		}

		return false;
		
	}
	
}
