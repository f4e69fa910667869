package tpair2.entityvo.grp21;

import java.sql.Date;

 	/**
 	 * Value object for one field update row, holding correction dates and texts for several
 	 * systems and an error message code.
 	 */
 	public class PolicyFieldUpdtVO implements Cloneable {

		public PolicyFieldUpdtVO() {
			super();
		}
		
		//method to set the policyFieldUpdtPK attribute
		public void setPolicyFieldUpdtPK( PolicyFieldUpdtPK par_PolicyFieldUpdtPK) {
			this.policyFieldUpdtPK = par_PolicyFieldUpdtPK;
		}
		
		//method to return the fusionCorrectnDt
		public Date getFusionCorrectnDt() {
			return fusionCorrectnDt;
		}
		
		//method to set the fusionCorrectnDt
		public void setFusionCorrectnDt(Date par_fusionCorrectnDt) {
			this.fusionCorrectnDt = par_fusionCorrectnDt;
		}
		
		//method to return the aiwcsCorrectnDt
		public Date getAiwcsCorrectnDt() {
			return aiwcsCorrectnDt;
		}
		
		//method to set the aiwcsCorrectnDt
		public void setAiwcsCorrectnDt(Date par_aiwcsCorrectnDt) {
			this.aiwcsCorrectnDt = par_aiwcsCorrectnDt;
		}
		
		//method to return the polSystemSrcCd
		public String getPolSystemSrcCd() {
			return polSystemSrcCd;
		}
		
		//method to set the polSystemSrcCd
		public void setPolSystemSrcCd(String par_polSystemSrcCd) {
			this.polSystemSrcCd = par_polSystemSrcCd;
		}
		
		//method to return the systemCorrectnDt
		public Date getSystemCorrectnDt() {
			return systemCorrectnDt;
		}
		
		//method to set the systemCorrectnDt
		public void setSystemCorrectnDt(Date par_systemCorrectnDt) {
			this.systemCorrectnDt = par_systemCorrectnDt;
		}
		
		//method to return the txnXpiryDt
		public Date getTxnXpiryDt() {
			return txnXpiryDt;
		}

		//method to set the txnXpiryDt
		public void setTxnXpiryDt(Date par_txnXpiryDt) {
			this.txnXpiryDt = par_txnXpiryDt;
		}
		
		//method to return the expirationRsnCd
		public String getExpirationRsnCd() {
			return expirationRsnCd;
		}

		//method to set the expirationRsnCd
		public void setExpirationRsnCd(String par_expirationRsnCd) {
			this.expirationRsnCd = par_expirationRsnCd;
		}

		//method to return the auditTrailId
		public int getAuditTrailId() {
			return auditTrailId;
		}

		//method to set the auditTrailId
		public void setAuditTrailId(int par_auditTrailId) {
			this.auditTrailId = par_auditTrailId;
		}
		
		//method to return the fusionCorrectnTx
		public String getFusionCorrectnTx() {
			return fusionCorrectnTx;
		}

		//method to set the fusionCorrectnTx
		public void setFusionCorrectnTx(String par_fusionCorrectnTx) {
			this.fusionCorrectnTx = par_fusionCorrectnTx;
		}
		
		//method to return the aiwcsCorrectnTx
		public String getAiwcsCorrectnTx() {
			return aiwcsCorrectnTx;
		}

		//method to set the aiwcsCorrectnTx
		public void setAiwcsCorrectnTx(String par_aiwcsCorrectnTx) {
			this.aiwcsCorrectnTx = par_aiwcsCorrectnTx;
		}
		
		//method to return the errorMsgCd
		public short getErrorMsgCd() {
			return errorMsgCd;
		}

		//method to set the errorMsgCd
		public void setErrorMsgCd(short par_errorMsgCd) {
			this.errorMsgCd = par_errorMsgCd;
		}
		
		//method to return the systemCorrectnTx
		public String getSystemCorrectnTx() {
			return systemCorrectnTx;
		}

		//method to set the systemCorrectnTx
		public void setSystemCorrectnTx(String par_systemCorrectnTx) {
			this.systemCorrectnTx = par_systemCorrectnTx;
		}
		
		/**
		 * Starts as an empty key that callers fill in through the getter. It is never null unless
		 * the setter is given null.
		 */
		private PolicyFieldUpdtPK policyFieldUpdtPK = new PolicyFieldUpdtPK();
		private Date fusionCorrectnDt;
		private String polSystemSrcCd;
		private Date systemCorrectnDt;
		private Date txnXpiryDt;
		private String expirationRsnCd;
		private int auditTrailId;
		private String fusionCorrectnTx;
		private String systemCorrectnTx;
		private String aiwcsCorrectnTx;
		private Date aiwcsCorrectnDt;
		/**
		 * Defaults to 0 until it is set; a short limits the code to the range -32768 to 32767.
		 */
		private short errorMsgCd;
		
		/**
		 * Returns the live key, not a copy, so changes made through it change this object.
		 */
		public PolicyFieldUpdtPK getPolicyFieldUpdtPK() {
			return policyFieldUpdtPK;
		}

	}
