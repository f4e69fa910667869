/*
 * Holds one inactive claim's identifying fields, status code, transfer request number, months
 * inactive and the totalPtd and totalOus values. Each field has a getter and a setter, with no
 * checks or conversion. Unset numeric fields read as 0 and unset String fields read as null.
 */
package tpair1.transfer.uibeans;

public class TrnsNonActiveClaimUIBean {
	
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	/**
	 * The accident date is kept as plain text; no date parsing or validation happens here.
	 */
	private String accidentDt;
	private short majorClassCd;
	private int contractNo;
	private int policyNo;
	private short clmSymbolStatCd;
	private int trnsfrRqstNo;
	/**
	 * Stored as given; neither negative nor zero months are rejected.
	 */
	private int inActiveMonths;
	/**
	 * Both totals are held as text, unlike the BigDecimal amounts elsewhere, so any number
	 * formatting is done by whoever calls the setters.
	 */
	private String totalPtd;
	private String totalOus;

	public String getAccidentDt() {
		return accidentDt;
	}

	public String getBranchNo() {
		return branchNo;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public short getCaseSymbolNo() {
		return caseSymbolNo;
	}

	public String getClientCd() {
		return clientCd;
	}

	public short getClmSymbolStatCd() {
		return clmSymbolStatCd;
	}

	public int getContractNo() {
		return contractNo;
	}

	public int getInActiveMonths() {
		return inActiveMonths;
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public String getTotalOus() {
		return totalOus;
	}

	public String getTotalPtd() {
		return totalPtd;
	}

	public short getTpaId() {
		return tpaId;
	}

	public int getTrnsfrRqstNo() {
		return trnsfrRqstNo;
	}

	public void setAccidentDt(String newString) {
		accidentDt = newString;
	}

	public void setBranchNo(String newString) {
		branchNo = newString;
	}

	public void setCaseNo(String newString) {
		caseNo = newString;
	}

	public void setCaseSymbolNo(short newShort) {
		caseSymbolNo = newShort;
	}

	public void setClientCd(String newString) {
		clientCd = newString;
	}

	public void setClmSymbolStatCd(short newShort) {
		clmSymbolStatCd = newShort;
	}

	public void setContractNo(int newInt) {
		contractNo = newInt;
	}

	public void setInActiveMonths(int newInActiveMonths) {
		inActiveMonths = newInActiveMonths;
	}

	public void setMajorClassCd(short newShort) {
		majorClassCd = newShort;
	}

	public void setPolicyNo(int newInt) {
		policyNo = newInt;
	}

	public void setTotalOus(String newString) {
		totalOus = newString;
	}

	public void setTotalPtd(String newString) {
		totalPtd = newString;
	}

	public void setTpaId(short newShort) {
		tpaId = newShort;
	}

	public void setTrnsfrRqstNo(int newInt) {
		trnsfrRqstNo = newInt;
	}

}
