/*
 * Mutable bean for a claim-level error record, holding a CovVrfctnerrClmPK key plus descriptive
 * fields: error type and expiration reason codes, a posted payment type code, two sets of contract
 * and policy numbers with their effective dates (one tpa-prefixed, one plain), two short message
 * codes, expiry dates and an audit trail id. Each field has a plain getter and setter with no
 * checks, and key fields are reached through getCovVrfctnerrClmPK().
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

public class CovVrfctnerrClmVO implements Cloneable {

	/**
	 * Null until set; the matching valuation effective date is kept in the key object, not in this
	 * bean.
	 */
	private Date valuationXpiryDt;
	private String errorTypeCd;
	private String errorXprtnRsnCd;
	private String postedPymtTypCd;
	/**
	 * The int numbers default to 0 when never set, so this class alone cannot tell a zero apart
	 * from a missing value.
	 */
	private int tpaContractNo;
	private int tpaPolicyNo;
	private Date tpaPolEfctvDt;
	private int contractNo;
	private Date contractEfctvDt;
	private int policyNo;
	private Date policyEfctvDt;
	private int auditTrailId;

	public Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public void setValuationXpiryDt(Date par_valuationXpiryDt) {
		this.valuationXpiryDt = par_valuationXpiryDt;
	}
	
	public String getErrorTypeCd() {
		return errorTypeCd;
	}
	
	public void setErrorTypeCd(String par_errorTypeCd) {
		this.errorTypeCd = par_errorTypeCd;
	}
	
	public String getErrorXprtnRsnCd() {
		return errorXprtnRsnCd;
	}
	
	public void setErrorXprtnRsnCd(String par_errorXprtnRsnCd) {
		this.errorXprtnRsnCd = par_errorXprtnRsnCd;
	}
	
	public int getTpaContractNo() {
		return tpaContractNo;
	}
	
	public void setTpaContractNo(int par_tpaContractNo) {
		this.tpaContractNo = par_tpaContractNo;
	}
	
	public int getTpaPolicyNo() {
		return tpaPolicyNo;
	}

	public void setTpaPolicyNo(int par_tpaPolicyNo) {
		this.tpaPolicyNo = par_tpaPolicyNo;
	}
	
	public Date getTpaPolEfctvDt() {
		return tpaPolEfctvDt;	
	}

	public void setTpaPolEfctvDt(Date par_tpaPolEfctvDt) {
		this.tpaPolEfctvDt = par_tpaPolEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}
		
	public Date getContractEfctvDt() {
		return contractEfctvDt;	
	}

	public void setContractEfctvDt(Date par_contractEfctvDt) {
		this.contractEfctvDt = par_contractEfctvDt;
	}
	
	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}
	
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}
		
	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	
	public String getPostedPymtTypCd() {
		return postedPymtTypCd;
	}
	
	public void setPostedPymtTypCd(String par_postedPymtTypCd) {
		this.postedPymtTypCd = par_postedPymtTypCd;
	}

	/**
	 * Created up front so getCovVrfctnerrClmPK() returns a usable key unless a caller passes null
	 * to setCovVrfctnerrClmPK.
	 */
	private CovVrfctnerrClmPK covVrfctnerrClmPK = new CovVrfctnerrClmPK();
	/**
	 * The short setters take a short, so an int value needs an explicit cast, as in
	 * setPolicyErrMsgCd((short) 42); a cast of a value outside -32768 to 32767 wraps, e.g. (short)
	 * 40000 becomes -25536.
	 */
	private short policyErrMsgCd;
	private Date tpaContEfctvDt;
	/**
	 * Kept apart from valuationXpiryDt; setting one date leaves the other unchanged.
	 */
	private Date txnXpiryDt;
	private short contErrMsgCd;

	public short getContErrMsgCd() {
		return contErrMsgCd;
	}

	public CovVrfctnerrClmPK getCovVrfctnerrClmPK() {
		return covVrfctnerrClmPK;
	}

	public short getPolicyErrMsgCd() {
		return policyErrMsgCd;
	}

	public Date getTpaContEfctvDt() {
		return tpaContEfctvDt;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setContErrMsgCd(short par_ContErrMsgCd) {
		this.contErrMsgCd = par_ContErrMsgCd;
	}

	public void setCovVrfctnerrClmPK(CovVrfctnerrClmPK par_covVrfctnerrClmPK) {
		this.covVrfctnerrClmPK = par_covVrfctnerrClmPK;
	}

	public void setPolicyErrMsgCd(short par_PolicyErrMsgCd) {
		this.policyErrMsgCd = par_PolicyErrMsgCd;
	}

	public void setTpaContEfctvDt(Date par_tpaContEfctvDt) {
		this.tpaContEfctvDt = par_tpaContEfctvDt;
	}

	public void setTxnXpiryDt(Date par_TxnXpiryDt) {
		this.txnXpiryDt = par_TxnXpiryDt;
	}
}
