/*
 * Holds one row of the coverage type matrix. It is keyed by a coverage type code and a loss
 * payment plan code, and carries a captive flag, an msarGlCd number, invoice indicators and
 * bill-type codes for primary and excess billing, and a calculation type code. Every value is a
 * private field whose getter and setter pass it through unchanged. createClone returns a shallow
 * copy.
 */
package tpair2.entityvo.grp21;

public class CovgTypeMatrixVO implements java.lang.Cloneable {
	
	//1,2,COVERAGE_TYPE_CD,String,2,0,False,1,UNDERLINED Record Key coverage_type_code
	
	private String coverageTypeCd;
	
	//2,2,LOSS_PYMT_PLAN_CD,Number,38,3,False,2,UNDERLINED Record key Program Code
	
	private short lossPymtPlanCd;
	
	//3,1,CAPTIVE_IN,String,1,0,False,3,Yes/No
	
	private String captiveIn;

	//4,1,MSAR_GL_CD,Number,38,4,False,4,Accelerated Debit CD

	private int msarGlCd;
	
	/**
	 * Primary and excess billing are kept as parallel triples, each made of an invoice indicator,
	 * a bill type code and a loss advance indicator. All six are set independently, and nothing
	 * keeps one consistent with another.
	 */
	private String primaryInvoiceIn;
	//2,1,PRIMARY_INVOICE_IN,String,1,0,False,2,Primary Billing Indicator table valued (Y/N).
	
	private String prmryBillTypCd;
	//3,1,BILL_TYP_CD,String,1,0,False,,Primary Billing Type Code (D/P/F)
	
	private String prmyLsAdvInvIn;
	//4,1,LS_ADV_INV_IN,String,1,0,False,,Primary Loss Adv Billing Indicator (Y/N)
	
	private String excessInvoiceIn;
	//5,1,EXCESS_INVOICE_IN,String,1,0,False,5,XS Billing Indicator table valued (Y/N).
	
	private String xsBillTypCd;
	//6,1,BILL_TYP_CD,String,1,0,False,,XS Billing Type Code (D/P/F)
	
	private String xsLsAdvInvIn;
	//7,1,LS_ADV_INV_IN,String,1,0,False,6,XS Loss Adv Billing Indicator (Y/N)
	
	private String calcTypeCd;

	/**
	 * Leaves lossPymtPlanCd and msarGlCd at 0 and every string field null until they are set.
	 */
	public CovgTypeMatrixVO() {
	
	}
	
	/**
	 * Shallow copy through Object.clone. Every field here is a String or a primitive and strings
	 * cannot change, so the copy behaves as fully independent of the original.
	 */
	public CovgTypeMatrixVO createClone() throws CloneNotSupportedException {
		  return (CovgTypeMatrixVO) clone();

		}

	public String getCaptiveIn() {
		return captiveIn;
	}
	public String getCoverageTypeCd() {
		return coverageTypeCd;
	}

	public String getExcessInvoiceIn() {
		return excessInvoiceIn;
	}

	public short getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}

	public int getMsarGlCd() {
		return msarGlCd;
	}

	public String getPrimaryInvoiceIn() {
		return primaryInvoiceIn;
	}

	public String getPrmryBillTypCd() {
		return prmryBillTypCd;
	}

	public String getPrmyLsAdvInvIn() {
		return prmyLsAdvInvIn;
	}

	public String getXsBillTypCd() {
		return xsBillTypCd;
	}

	public String getXsLsAdvInvIn() {
		return xsLsAdvInvIn;
	}

	public void setCaptiveIn(String par_captiveIn) {
		this.captiveIn = par_captiveIn;
	}

	public void setCoverageTypeCd(String par_coverageTypeCd) {
		this.coverageTypeCd = par_coverageTypeCd;
	}

	public void setExcessInvoiceIn(String newExcessInvoiceIn) {
		excessInvoiceIn = newExcessInvoiceIn;
	}

	/**
	 * Takes a short, so callers holding an int code must cast it, and values above 32767 wrap to
	 * negatives.
	 */
	public void setLossPymtPlanCd(short par_lossPymtPlanCd) {
		this.lossPymtPlanCd = par_lossPymtPlanCd;
	}

	public void setMsarGlCd(int parMsarGlCd) {
		this.msarGlCd = parMsarGlCd;
	}

	public void setPrimaryInvoiceIn(String par_primaryInvoiceIn) {
		this.primaryInvoiceIn = par_primaryInvoiceIn;
	}

	public void setPrmryBillTypCd(String newPrmryBillTypCd) {
		prmryBillTypCd = newPrmryBillTypCd;
	}

	public void setPrmyLsAdvInvIn(String newPrmyLsAdvInvIn) {
		prmyLsAdvInvIn = newPrmyLsAdvInvIn;
	}

	public void setXsBillTypCd(String newXsBillTypCd) {
		xsBillTypCd = newXsBillTypCd;
	}

	public void setXsLsAdvInvIn(String newXsLsAdvInvIn) {
		xsLsAdvInvIn = newXsLsAdvInvIn;
	}

	public String getCalcTypeCd() {
		return calcTypeCd;
	}

	public void setCalcTypeCd(String par_calcTypeCd) {
		this.calcTypeCd = par_calcTypeCd;
	}
}
