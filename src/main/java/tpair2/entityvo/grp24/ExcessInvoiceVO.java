/*
 * Holds one flat excess invoice record: text and numeric identifiers, three dates and twelve
 * monetary amounts, read and written only through plain getters and setters. Every setter stores
 * its argument as given, so null Strings and Dates are kept and any double, including negatives or
 * NaN, is accepted. Primitive fields start at zero and reference fields at null until set, so a
 * new instance reads as zeros rather than as missing data.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * Excess Invoice Value object for grp 24
 */
public class ExcessInvoiceVO implements Cloneable {
	
	/**
	 * Each text identifier stays null until its setter runs; setters neither trim nor check
	 * length.
	 */
	private String branchNo;
	private String caseNo;
	private String clientCd;
	private String excessInvoiceSfxId;
	private String expenseTypeCd;
	private String lossPymtPlanCd;
	
	/**
	 * java.sql.Date values are held by reference, so a caller that later calls setTime on the Date
	 * it passed in also changes what the getter returns.
	 */
	private Date policyEfctvDt;
	private Date policyExprnDt;
	private Date contractEfctvDt;
	
	/**
	 * short fields hold -32768 to 32767, and callers passing an int must cast, e.g.
	 * setQuadNo((short) 4); casting 40000 wraps to -25536.
	 */
	private short aigVSBranchCd;
	private short quadNo;
	private short tpaId;

	/**
	 * The twelve amounts form a grid of three prefixes (ded, excess, gross), two kinds (Loss,
	 * Xpns) and two suffixes (CurMoAm, PtdAm). Nothing here computes one from another, so whoever
	 * fills the object keeps them consistent.
	 */
	private double dedLossCurMoAm;
	private double dedLossPtdAm;
	private double dedXpnsCurMoAm;
	private double dedXpnsPtdAm;	
	private double excessLossCurMoAm;
	private double excessLossPtdAm;
	private double excessXpnsCurMoAm;
	private double excessXpnsPtdAm;
	private double grossLossCurMoAm;
	private double grossLossPtdAm;
	private double grossXpnsCurMoAm;
	private double grossXpnsPtdAm;

	/**
	 * Integer identifiers default to 0, and no flag marks them as unset, so an unset value looks
	 * the same as a real 0.
	 */
	private int acctNo;
	private int aigVSClaimNo;
	private int contractNo;
	private int excessInvoiceId;
	private int policyNo;

	/**
	 * Leaves every field at its default, so callers build the object entirely through setters.
	 */
	public ExcessInvoiceVO() {
		super();
	}

	public int getAcctNo() {
		return acctNo;
	}

	public short getAigVSBranchCd() {
		return aigVSBranchCd;
	}

	public int getAigVSClaimNo() {
		return aigVSClaimNo;
	}

	public String getBranchNo() {
		return branchNo;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public String getClientCd() {
		return clientCd;
	}

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	/**
	 * Amounts come back as primitive doubles, so sums pick up binary rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004, not 0.3.
	 */
	public double getDedLossCurMoAm() {
		return dedLossCurMoAm;
	}

	public double getDedLossPtdAm() {
		return dedLossPtdAm;
	}

	public double getDedXpnsCurMoAm() {
		return dedXpnsCurMoAm;
	}

	public double getDedXpnsPtdAm() {
		return dedXpnsPtdAm;
	}

	public int getExcessInvoiceId() {
		return excessInvoiceId;
	}

	public String getExcessInvoiceSfxId() {
		return excessInvoiceSfxId;
	}

	public double getExcessLossCurMoAm() {
		return excessLossCurMoAm;
	}

	public double getExcessLossPtdAm() {
		return excessLossPtdAm;
	}

	public double getExcessXpnsCurMoAm() {
		return excessXpnsCurMoAm;
	}

	public double getExcessXpnsPtdAm() {
		return excessXpnsPtdAm;
	}

	public String getExpenseTypeCd() {
		return expenseTypeCd;
	}

	public double getGrossLossCurMoAm() {
		return grossLossCurMoAm;
	}

	public double getGrossLossPtdAm() {
		return grossLossPtdAm;
	}

	public double getGrossXpnsCurMoAm() {
		return grossXpnsCurMoAm;
	}

	public double getGrossXpnsPtdAm() {
		return grossXpnsPtdAm;
	}

	public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public Date getPolicyExprnDt() {
		return policyExprnDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public short getQuadNo() {
		return quadNo;
	}

	public short getTpaId() {
		return tpaId;
	}

	/**
	 * Setters return nothing, so calls cannot be chained, and each one overwrites the earlier
	 * value.
	 */
	public void setAcctNo(int par_acctNo) {
		this.acctNo = par_acctNo;
	}

	public void setAigVSBranchCd(short par_aigVSBranchCd) {
		this.aigVSBranchCd = par_aigVSBranchCd;
	}

	public void setAigVSClaimNo(int par_aigVSClaimNo) {
		this.aigVSClaimNo = par_aigVSClaimNo;
	}

	public void setBranchNo(String par_branchNo) {
		this.branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) {
		this.caseNo = par_caseNo;
	}

	public void setClientCd(String par_clientCd) {
		this.clientCd = par_clientCd;
	}

	public void setContractEfctvDt(Date par_contractEfctvDt) {
		this.contractEfctvDt = par_contractEfctvDt;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public void setDedLossCurMoAm(double par_dedLossCurMoAm) {
		this.dedLossCurMoAm = par_dedLossCurMoAm;
	}

	public void setDedLossPtdAm(double par_dedLossPtdAm) {
		this.dedLossPtdAm = par_dedLossPtdAm;
	}

	public void setDedXpnsCurMoAm(double par_dedXpnsCurMoAm) {
		this.dedXpnsCurMoAm = par_dedXpnsCurMoAm;
	}

	public void setDedXpnsPtdAm(double par_dedXpnsPtdAm) {
		this.dedXpnsPtdAm = par_dedXpnsPtdAm;
	}

	public void setExcessInvoiceId(int par_excessInvoiceId) {
		this.excessInvoiceId = par_excessInvoiceId;
	}

	public void setExcessInvoiceSfxId(String par_excessInvoiceSfxId) {
		this.excessInvoiceSfxId = par_excessInvoiceSfxId;
	}

	public void setExcessLossCurMoAm(double par_excessLossCurMoAm) {
		this.excessLossCurMoAm = par_excessLossCurMoAm;
	}

	public void setExcessLossPtdAm(double par_excessLossPtdAm) {
		this.excessLossPtdAm = par_excessLossPtdAm;
	}

	public void setExcessXpnsCurMoAm(double par_excessXpnsCurMoAm) {
		this.excessXpnsCurMoAm = par_excessXpnsCurMoAm;
	}

	public void setExcessXpnsPtdAm(double par_excessXpnsPtdAm) {
		this.excessXpnsPtdAm = par_excessXpnsPtdAm;
	}

	public void setExpenseTypeCd(String par_expenseTypeCd) {
		this.expenseTypeCd = par_expenseTypeCd;
	}

	public void setGrossLossCurMoAm(double par_grossLossCurMoAm) {
		this.grossLossCurMoAm = par_grossLossCurMoAm;
	}

	public void setGrossLossPtdAm(double par_grossLossPtdAm) {
		this.grossLossPtdAm = par_grossLossPtdAm;
	}

	public void setGrossXpnsCurMoAm(double par_grossXpnsCurMoAm) {
		this.grossXpnsCurMoAm = par_grossXpnsCurMoAm;
	}

	public void setGrossXpnsPtdAm(double par_grossXpnsPtdAm) {
		this.grossXpnsPtdAm = par_grossXpnsPtdAm;
	}

	public void setLossPymtPlanCd(String par_lossPymtPlanCd) {
		this.lossPymtPlanCd = par_lossPymtPlanCd;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	public void setPolicyExprnDt(Date par_policyExprnDt) {
		this.policyExprnDt = par_policyExprnDt;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public void setQuadNo(short par_quadNo) {
		this.quadNo = par_quadNo;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}

}
