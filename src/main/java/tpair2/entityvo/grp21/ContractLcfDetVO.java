package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Detail row holding only a key, an expiry date, a reason code and an audit id. It has no
 * createClone.
 */
public class ContractLcfDetVO implements Cloneable {

 public ContractLcfDetPK getContractLcfDetPK() {
   return contractLcfDetPK_;
 }

 public void setContractLcfDetPK(ContractLcfDetPK par_ContractLcfDetPK) {
   contractLcfDetPK_ = par_ContractLcfDetPK;
 }

 public Date getTxnXpiryDt() {
   return txnXpiryDt_;
 }

 public void setTxnXpiryDt(Date par_txnXpiryDt) {
   txnXpiryDt_ = par_txnXpiryDt;
 }

 /**
  * Sets the expirationRsnCd.
  * @param par_expirationRsnCd The expirationRsnCd to set
  */
 public void setExpirationRsnCd(String par_expirationRsnCd) {
   expirationRsnCd_ = par_expirationRsnCd;
 }

 /**
  * Sets the auditTrailId.
  * @param par_auditTrailId The auditTrailId to set
  */
 public void setAuditTrailId(int par_auditTrailId) {
   auditTrailId_ = par_auditTrailId;
 }

 /**
  * Returns the expirationRsnCd.
  * @return String
  */
 public String getExpirationRsnCd() {
   return expirationRsnCd_;
 }

 /**
  * Created eagerly so the key is non-null until a caller replaces it.
  */
 private ContractLcfDetPK contractLcfDetPK_ = new ContractLcfDetPK();
 private Date txnXpiryDt_;
 private String expirationRsnCd_;
 private int auditTrailId_;
	/**
	 * Returns the auditTrailId.
	 * @return int
	 */
	public int getAuditTrailId() {
		return auditTrailId_;
	}
}//end ContractLcfDetVO
