/*
 * Carries one claim record as private fields, each read and written through a plain getter and
 * setter pair with no validation, conversion or copying. Most dates are java.sql.Date, while
 * lossReportedDt is kept as a String, and numeric codes are short or int. The record's key lives
 * in a separate ClmSymbolPK object that is created along with each instance. No call order is
 * needed: any field may be set or read at any time, and a field never set keeps its Java default.
 */
package tpair1.entityvo.grp3;

import java.sql.Date;

/**
 * Implementing Cloneable lets Object.clone make a field-by-field shallow copy instead of throwing
 * CloneNotSupportedException, so a copy shares the Date objects and the ClmSymbolPK instance with
 * the original.
 */
public class ClmSymbolVO implements Cloneable {
	/**
	 * On a new instance every Date and String field is null until its setter is called, and every
	 * numeric field is zero.
	 */
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	private Date symbolXpirDt;
	private Date accidentDt;
	private String lobCd;
	/**
	 * The short fields hold -32768 to 32767, and their setters take a short, so an int must be
	 * cast first; a cast wraps silently, for example (short) 40000 becomes -25536.
	 */
	private short majorClassCd;
	private short payrollStateCd;
	private short accidentStateCd;
	/**
	 * A zero in these int fields cannot be told apart from a value that was never set.
	 */
	private int contractNo;
	private int policyNo;
	private Date policyEfctvDt;
	private short clmSymbolStatCd;
	private Date accountDt;
	private String aigIdentifierCd;
	private short trnsctnTypeCd;
	private short cinTpaId;
	private String cinClientCd;
	private Date cinEfctvDt;
	private short cinSqn;
	private String claimantLastNm;
	private String claimantFirstNm;
	/**
	 * Unlike the other dates this is a String, and nothing here parses or checks its format, so
	 * any text set is returned exactly as given.
	 */
	private String lossReportedDt;
	private String clntLocCd;
	private String qsirClmIn;
	private String expirationRsnCd;
	private Date orgnlValtnEffDt;
	private String orgnlRecrdSrcCd;
	private String currntSrcCd;
	private String polCorctnStatCd;
	private String conCorctnStatCd;
	private String subrogationIn;
	private int auditTrailId;
	

public Date getValuationEfctvDt() {
	return valuationEfctvDt;
}

/**
 * The setter keeps the caller's reference, and java.sql.Date is mutable, so a later setTime on the
 * passed object shows through the getter; the same holds for every Date setter in this class.
 */
public void setValuationEfctvDt(Date par_valuationEfctvDt) {
	valuationEfctvDt = par_valuationEfctvDt;
}

public Date getValuationXpiryDt() {
	return valuationXpiryDt;
}

public void setValuationXpiryDt(Date par_valuationXpiryDt) {
	valuationXpiryDt = par_valuationXpiryDt;
}

public Date getSymbolXpirDt() {
	return symbolXpirDt;
}

public void setSymbolXpirDt(Date par_symbolXpirDt) {
	symbolXpirDt = par_symbolXpirDt;
}

public Date getAccidentDt() {
	return accidentDt;
}

public void setAccidentDt(Date par_accidentDt) {
	accidentDt = par_accidentDt;
}

public String getLobCd() {
	return lobCd;
}

public void setLobCd(String par_lobCd) {
	lobCd = par_lobCd;
}

public int getContractNo() {
	return contractNo;
}

public void setContractNo(int par_contractNo) {
	contractNo = par_contractNo;
}

public int getPolicyNo() {
	return policyNo;
}

public void setPolicyNo(int par_policyNo) {
	policyNo = par_policyNo;
}

public Date getPolicyEfctvDt() {
	return policyEfctvDt;
}

public void setPolicyEfctvDt(Date par_policyEfctvDt) {
	policyEfctvDt = par_policyEfctvDt;
}

public Date getAccountDt() {
	return accountDt;
}

public void setAccountDt(Date par_accountDt) {
	accountDt = par_accountDt;
}

public String getAigIdentifierCd() {
	return aigIdentifierCd;
}

public void setAigIdentifierCd(String par_aigIdentifierCd) {
	aigIdentifierCd = par_aigIdentifierCd;
}

public String getCinClientCd() {
	return cinClientCd;
}

public void setCinClientCd(String par_cinClientCd) {
	cinClientCd = par_cinClientCd;
}

public Date getCinEfctvDt() {
	return cinEfctvDt;
}

public void setCinEfctvDt(Date par_cinEfctvDt) {
	cinEfctvDt = par_cinEfctvDt;
}

public String getClaimantLastNm() {
	return claimantLastNm;
}

public void setClaimantLastNm(String par_claimantLastNm) {
	claimantLastNm = par_claimantLastNm;
}

public String getClaimantFirstNm() {
	return claimantFirstNm;
}

public void setClaimantFirstNm(String par_claimantFirstNm) {
	claimantFirstNm = par_claimantFirstNm;
}

public String getLossReportedDt() {
	return lossReportedDt;
}

public void setLossReportedDt(String par_lossReportedDt) {
	lossReportedDt = par_lossReportedDt;
}

public String getClntLocCd() {
	return clntLocCd;
}

public void setClntLocCd(String par_clntLocCd) {
	clntLocCd = par_clntLocCd;
}

public String getQsirClmIn() {
	return qsirClmIn;
}

public void setQsirClmIn(String par_qsirClmIn) {
	qsirClmIn = par_qsirClmIn;
}

public String getExpirationRsnCd() {
	return expirationRsnCd;
}

public void setExpirationRsnCd(String par_expirationRsnCd) {
	expirationRsnCd = par_expirationRsnCd;
}

public Date getOrgnlValtnEffDt() {
	return orgnlValtnEffDt;
}

public void setOrgnlValtnEffDt(Date par_orgnlValtnEffDt) {
	orgnlValtnEffDt = par_orgnlValtnEffDt;
}

public String getOrgnlRecrdSrcCd() {
	return orgnlRecrdSrcCd;
}

public void setOrgnlRecrdSrcCd(String par_orgnlRecrdSrcCd) {
	orgnlRecrdSrcCd = par_orgnlRecrdSrcCd;
}

public String getCurrntSrcCd() {
	return currntSrcCd;
}

public void setCurrntSrcCd(String par_currntSrcCd) {
	currntSrcCd = par_currntSrcCd;
}

public String getPolCorctnStatCd() {
	return polCorctnStatCd;
}

public void setPolCorctnStatCd(String par_polCorctnStatCd) {
	polCorctnStatCd = par_polCorctnStatCd;
}

public String getConCorctnStatCd() {
	return conCorctnStatCd;
}

public void setConCorctnStatCd(String par_conCorctnStatCd) {
	conCorctnStatCd = par_conCorctnStatCd;
}

public String getSubrogationIn() {
	return subrogationIn;
}

public void setSubrogationIn(String par_subrogationIn) {
	subrogationIn = par_subrogationIn;
}

public int getAuditTrailId() {
	return auditTrailId;
}

public void setAuditTrailId(int par_auditTrailId) {
	auditTrailId = par_auditTrailId;
}

public short getAccidentStateCd() {
	return accidentStateCd;
}

public short getCinSqn() {
	return cinSqn;
}

public short getCinTpaId() {
	return cinTpaId;
}

public short getClmSymbolStatCd() {
	return clmSymbolStatCd;
}

public short getMajorClassCd() {
	return majorClassCd;
}

public short getPayrollStateCd() {
	return payrollStateCd;
}

public short getTrnsctnTypeCd() {
	return trnsctnTypeCd;
}

public void setAccidentStateCd(short par_accidentStateCd) {
	accidentStateCd = par_accidentStateCd;
}

public void setCinSqn(short par_cinSqn) {
	cinSqn = par_cinSqn;
}

public void setCinTpaId(short par_cinTpaId) {
	cinTpaId = par_cinTpaId;
}

public void setClmSymbolStatCd(short par_clmSymbolStatCd) {
	clmSymbolStatCd = par_clmSymbolStatCd;
}

public void setMajorClassCd(short par_majorClassCd) {
	majorClassCd = par_majorClassCd;
}

public void setPayrollStateCd(short par_payrollStateCd) {
	payrollStateCd = par_payrollStateCd;
}

public void setTrnsctnTypeCd(short par_trnsctnTypeCd) {
	trnsctnTypeCd = par_trnsctnTypeCd;
}
/**
 * Although declared after the methods, this initializer runs when the object is constructed, so
 * getClmSymbolPK returns a non-null key on a fresh instance.
 */
private ClmSymbolPK  clmSymbolPK = new  ClmSymbolPK ();


/**
 * @return clmSymbolPK 
 */
public ClmSymbolPK getClmSymbolPK() {
	// Returns the live key object, not a copy, so setting fields on the returned key changes this
	// record's key directly.
	return clmSymbolPK;
}

/**
 * @param newClmSymbolPK clmSymbolPK to be set
 */
public void setClmSymbolPK(ClmSymbolPK newClmSymbolPK) {
	// Replaces the key outright and keeps the caller's reference; passing null makes
	// getClmSymbolPK return null from then on.
	clmSymbolPK = newClmSymbolPK;
}

}
