package tpair1.common.structures;

public class DmsDelPolicyFilter {
	
	/**
	 * This variable is used to store the delete status code
	 */
	private String deleteStatusCd;
	
	/**
	 * This variable is used to store the policy number
	 */
	private String policyNo = null;
	
	/**
	 * This variable is used to store the contract number
	 */
	private String contractNo = null;
	
	/**
	 * The month is a short with no range check, so values outside 1 to 12 are stored as given.
	 */
	private short statusMonthNo;
	
	private short statusYearNo;
	
	private String discrepanciesType;
	
	
	public String getDeleteStatusCd() {
		return deleteStatusCd;
	}
	public short getStatusMonthNo() {
		return statusMonthNo;
	}
	public short getStatusYearNo() {
		return statusYearNo;
	}
	public String getDiscrepanciesType() {
		return discrepanciesType;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public String getContractNo() {
		return contractNo;
	}
	
	public void setDiscrepanciesType(String par_discrepanciesType) {
		this.discrepanciesType = par_discrepanciesType;
	}
	
	public void setPolicyNo(String par_dmsPolicyNo) {
		this.policyNo=par_dmsPolicyNo;
	}
	
	public void setContractNo(String par_dmsContractNo){
		this.contractNo=par_dmsContractNo;
	}
	
	public void setDeleteStatusCd(String par_deleteStatusCd) {
		this.deleteStatusCd = par_deleteStatusCd;
	}
	public void setStatusMonthNo(short par_statusMonthNo) {
		this.statusMonthNo = par_statusMonthNo;
	}
	public void setStatusYearNo(short par_statusYearNo) {
		this.statusYearNo = par_statusYearNo;
	}
	
}
