/*
 * Identifies one claim in a transfer request by its source client code, branch number, case number
 * and case symbol number, plus a target client code, each a String held through plain getters and
 * setters.
 */
package tpair1.transfer.bo;

/**
 * Claim details of a transfer request.
 * 
 *
 */

public class TransferRqstClaim {
	private String fromBranchNo;
	private String fromCaseNo;
	private String fromCaseSmblNo;
	private String fromClientCd;
	/**
	 * This field is protected, unlike the others, so subclasses can set it directly; it stays null
	 * until setToClientCd runs.
	 */
	protected String toClientCd;
	 
		 
	public String getFromBranchNo() {
		return fromBranchNo;
	}
	 
	 
	public String getFromCaseNo() {
		return fromCaseNo;
	}
	 
	 
	public String getFromCaseSmblNo() {
		return fromCaseSmblNo;
	}
	 
	
  	public boolean setClaimDetails(Integer fromClientId, String fromBranchNo, String fromCaseNo, String fromCaseSymbolNo) {
  	  return false;

    }
  	 

  	public void setFromBranchNo(String aFromBranchNo) {
  		fromBranchNo = aFromBranchNo;
  	}
  	 
  	 
  	public void setFromCaseNo(String aFromCaseNo) {
  		fromCaseNo = aFromCaseNo;
  	}
  	 
  	 
  	public void setFromCaseSmblNo(String aFromCaseSmblNo) {
  		fromCaseSmblNo = aFromCaseSmblNo;
  	}

	public String getFromClientCd() {
		return fromClientCd;
	}

	public String getToClientCd() {
		return toClientCd;
	}

	public void setFromClientCd(String aFromClientCd) {
		fromClientCd = aFromClientCd;
	}

	public void setToClientCd(String newToClientCd) {
		toClientCd = newToClientCd;
	}

}
