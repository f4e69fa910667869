/*
 * Carries one rollup rule's values as a mutable bean with a getter and setter per field and no
 * validation or logic.
 */
package tpair1.common.structures;

public class UcfRollupRule {
	
	/**
	 * Unset numeric fields read as 0 and unset String fields as null, so a missing value cannot be
	 * told apart from zero.
	 */
	private int ruleNo;
	private String draftStatus;
	private String draftType;
	private short draftMpc;
	private String wcIn;
	private String addSubIn;
	private String financialCat;
	
	public String getAddSubIn() {		return addSubIn;	}
	public short getDraftMpc() {		return draftMpc;	}
	public String getDraftStatus() {		return draftStatus;	}	
	public String getDraftType() {		return draftType;	}
	public String getFinancialCat() {		return financialCat;	}
	public int getRuleNo() {		return ruleNo;	}
	public String getWcIn() {		return wcIn;	}
	
	public void setAddSubIn(String newValue) {		this.addSubIn = newValue;	}
	public void setDraftMpc(short newValue) {		this.draftMpc = newValue;	}
	public void setDraftStatus(String newValue) {		this.draftStatus = newValue;	}
	public void setDraftType(String newValue) {		this.draftType = newValue;	}
	public void setFinancialCat(String newValue) {		this.financialCat = newValue;	}
	public void setRuleNo(int newValue) {		this.ruleNo = newValue;	}
	public void setWcIn(String newValue) {		this.wcIn = newValue;	}
}
