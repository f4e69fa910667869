/*
 * Splits one fixed-width record into eight string fields and exposes each through a getter.
 * breakString must run first, because every getter returns null until it has.
 */
package tpair1.common.structures;

public class PcyRecord {


	private String tpaId;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private String clientCd;
	private String policyNo;
	private String policyEffDt;
	private String contractNo;

	/**
	 * Columns are cut by fixed position with no trimming, e.g. characters 0-2 become tpaId, 31-40
	 * policyEffDt and 41-46 contractNo. A string shorter than 47 characters throws
	 * StringIndexOutOfBoundsException after the fields before the cut have already been
	 * overwritten.
	 */
	public void breakString(String passedString){
                        
			tpaId = passedString.substring(0,3);
			branchNo = passedString.substring(3,6);
			caseNo = passedString.substring(6,14);
			caseSymbolNo = passedString.substring(14,17);
			clientCd = passedString.substring(17,23);
			policyNo = passedString.substring(23,31);
			policyEffDt = passedString.substring(31,41);

			contractNo = passedString.substring(41,47);

	}
	public String getBranchNo(){

		return branchNo;
	}
	public String getCaseNo(){

		return caseNo;
	}
	public String getCaseSymbolNo(){

		return caseSymbolNo;
	}


	public String getClientCd(){

		return clientCd;
	}
	public String getContractNo(){

		return contractNo;
	}
	public String getPolicyEffDt(){

		return policyEffDt;
	}

	public String getPolicyNo(){

		return policyNo;
	}
	public String getTpaId(){

		return tpaId;
	}

        


}
