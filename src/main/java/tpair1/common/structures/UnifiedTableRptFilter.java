/*
 * Collects report filter criteria in a mutable bean: numeric identifiers, String codes and dates,
 * and boolean flags paired with the from/to ranges. Each member is a plain getter or setter with
 * no parsing or validation, and no setter touches any other field. A caller that fills
 * fromClientCd must therefore also call setIsFromClientIdSet for any reader that checks the flag.
 * Dates stay Strings in whatever format the caller supplies.
 */
package tpair1.common.structures;

public class UnifiedTableRptFilter {

	/**
	 * The int and short fields default to 0, so an unset contractNo, accountNo, policyNo or tpaId
	 * reads the same as an explicit 0.
	 */
	private int contractNo;
	private int errMsgCd;
	private int accountNo;
	private String forMonthDate;
	private String divisionNo;
	private int policyNo;
	private short tpaId;
	private String errTypeCd;	
	private String txtErrCrDt;
	private String coverageType;
	/**
	 * This String is kept apart from the int accountNo, and setting one leaves the other
	 * unchanged.
	 */
	private String accountNumber;
	private String fromClientCd;
	private String fromFusionCorrDate;
	private String fromPolEffDate;
	public int getAccountNo() {		return accountNo;	}
	public int getContractNo() {		return contractNo;	}
	public int getErrMsgCd() {		return errMsgCd;	}	
	public String getDivisionNo() {		return divisionNo;	}
	public String getForMonthDate() {		return forMonthDate;	}
	public int getPolicyNo() {		return policyNo;	}
	public short getTpaId() {		return tpaId;	}	
	public void setAccountNo(int newAccountNo) {		this.accountNo = newAccountNo;	}
	public void setContractNo(int newContractNo) {		this.contractNo = newContractNo;	}
	public void setErrMsgCd(int newErrMsgCd) {		this.errMsgCd = newErrMsgCd;	}
	public void setForMonthDate(String newForMonthDate) {		this.forMonthDate = newForMonthDate;	}
	public void setDivisionNo(String divisionNumber) {		this.divisionNo = divisionNumber;	}	
	public void setPolicyNo(int policyNumber) {		this.policyNo = policyNumber;	}
	public String getErrTypeCd() {		return errTypeCd;	}
	public String getTxtErrCrDt() {		return txtErrCrDt;	}
	public void setErrTypeCd(String string) {		this.errTypeCd = string;	}
	public void setTxtErrCrDt(String string) {		this.txtErrCrDt = string;	}
	
	public void setTpaId(short newTpaId) {		this.tpaId = newTpaId;	}

	public void setCoverageType(String newCoverageType) {		this.coverageType = newCoverageType;	}
	
	/**
	 * Flag defaults differ. isDMSNotCorrectedReport, isFromFusionCorDateSet and
	 * isToFusionCorDateSet start true, while isFromClientIdSet, isFromPolEffDateSet,
	 * isToClientIdSet and isToPolEffDateSet start false. An untouched filter therefore reports the
	 * fusion date range as set while fromFusionCorrDate and toFusionCorrDate are still null.
	 */
	private boolean isDMSNotCorrectedReport = true;
	private boolean isFromClientIdSet = false;
	private boolean isFromFusionCorDateSet = true;
	private boolean isFromPolEffDateSet = false;	
	private boolean isToClientIdSet = false;
	private boolean isToFusionCorDateSet = true;
	private boolean isToPolEffDateSet = false;	
	private String quadrantNo;
	private String toClientCd;
	private String toFusionCorrDate;
	private String toPolEffDate;	
	private String tpaName;	
	
	public String getCoverageType() {		return coverageType;	}
	public String getAccountNumber() {		return accountNumber;	}
	public String getFromClientCd() {		return fromClientCd;	}
	public String getFromFusionCorrDate() {		return fromFusionCorrDate;	}
	public String getFromPolEffDate() {		return fromPolEffDate;	}
	public String getQuadrantNo() {		return quadrantNo;	}
	public String getToClientCd() {		return toClientCd;	}
	public String getToFusionCorrDate() {		return toFusionCorrDate;	}
	public String getToPolEffDate() {		return toPolEffDate;	}
	public String getTpaName() {		return tpaName;	}
	/**
	 * Each flag getter returns only the stored boolean and does not check whether the matching
	 * value field is null.
	 */
	public boolean isFromClientIdSet() {		return isFromClientIdSet;	}	
	public boolean isFromPolEffDateSet() {		return isFromPolEffDateSet;	}
	public boolean isIsDMSNotCorrectedReport() {		return isDMSNotCorrectedReport;	}
	public boolean isIsFromFusionCorDateSet() {		return isFromFusionCorDateSet;	}
	public boolean isIsToFusionCorDateSet() {		return isToFusionCorDateSet;	}
	public boolean isToClientIdSet() {		return isToClientIdSet;	}
	public boolean isToPolEffDateSet() {	return isToPolEffDateSet;	}
	
	public void setAccountNumber(String newAccountNumber) {		this.accountNumber = newAccountNumber;	}
	public void setFromClientCd(String newClientCd) {		this.fromClientCd = newClientCd;	}
	public void setFromFusionCorrDate(String newFromFusionCorrDate) {		this.fromFusionCorrDate = newFromFusionCorrDate;	}
	public void setFromPolEffDate(String newFromPolEffDate) {		this.fromPolEffDate = newFromPolEffDate;	}
	public void setIsDMSNotCorrectedReport(boolean newIsDMSNotCorrectedReport) {		this.isDMSNotCorrectedReport = newIsDMSNotCorrectedReport;	}
	public void setIsFromClientIdSet(boolean newIsFromClientIdSet) {		this.isFromClientIdSet = newIsFromClientIdSet;	}
	/**
	 * Because both fusion date flags default to true, a filter with no fusion date bounds must
	 * pass false to these setters.
	 */
	public void setIsFromFusionCorDateSet(boolean newIsFromFusionCorDateSet) {		this.isFromFusionCorDateSet = newIsFromFusionCorDateSet;	}
	public void setIsFromPolEffDateSet(boolean newIsFromPolEffDateSet) {		this.isFromPolEffDateSet = newIsFromPolEffDateSet;	}
	public void setIsToClientIdSet(boolean newIsToClientIdSet) {		this.isToClientIdSet = newIsToClientIdSet;	}
	public void setIsToFusionCorDateSet(boolean newIsToFusionCorDateSet) {		this.isToFusionCorDateSet = newIsToFusionCorDateSet;	}
	public void setIsToPolEffDateSet(boolean newIsToPolEffDateSet) {		this.isToPolEffDateSet = newIsToPolEffDateSet;	}
	public void setQuadrantNo(String newQuadrantNo) {		this.quadrantNo = newQuadrantNo;	}
	public void setToClientCd(String newToClientCd) {		this.toClientCd = newToClientCd;	}
	public void setToFusionCorrDate(String newToFusionCorrDate) {		this.toFusionCorrDate = newToFusionCorrDate;	}
	public void setToPolEffDate(String newToPolEffDate) {		this.toPolEffDate = newToPolEffDate;	}
	public void setTpaName(String newTpaName) {		this.tpaName = newTpaName;	}
}
