/*
 * Abstract base for one history row on a page: a subclass steps through rows with hasMoreElements
 * and next and fills the fields through the setters. Date setters pass values through
 * DateFunctions.getDisplayDate, and a null argument leaves the earlier value in place. The
 * connection constructor links the audit trail bean and the internal code table. The expiration
 * description and user id are looked up only when their getters are called, so an instance built
 * with the no-argument constructor has no connection for those lookups.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateFunctions;
import tpair1.common.InternalCodes;

/**
 * This class adds getter and setter methods, (as required) to main table.
 * 
 */

public abstract class UniTblHistUiBean {

   private int policyNo;
   private String policyEfctvDt;
   private String activeSystemIn;
   private String txnEntryDt;
   private String valuationEfctvDt;
   private int auditTrailId;
   private String txnXpiryDt;
   private String expirationRsnCd;
   private String expirationRsnDes;
   private InternalCodes internalCodes = new InternalCodes();
   private AuditTrlBean auditTrlBean = new AuditTrlBean();
   private DateFunctions dateFunctions = new DateFunctions();
   private String policyXpirtnDt;
   private String polSystemSrcCd;
   private String userId;


   public UniTblHistUiBean(Connection parm_connection) throws Exception {

      // The audit trail bean and the code table share the caller's connection, and the reason
      // codes are loaded once here, before getExpirationRsnDes looks any of them up.
      auditTrlBean.setConnection(parm_connection);
      internalCodes.setConnection(parm_connection);
      internalCodes.getExpirationRsnCodes();

   }


   public UniTblHistUiBean() {
   }


   public String getActiveSystemIn() {
      return activeSystemIn;
   }


   public int getAuditTrailId() {
      return auditTrailId;
   }


   public String getExpirationRsnCd() {
      return expirationRsnCd;
   }


   public String getExpirationRsnDes() {

      // The description is looked up from the current code on every call, so a value given to
      // setExpirationRsnDes is overwritten here.
      expirationRsnDes = internalCodes.getCodeDesc(expirationRsnCd);

      return expirationRsnDes;
   }


   public boolean getFusionInd() {

      // True only when the row is active ("Y") and its source is "FUSION", both compared
      // case-insensitively; both fields must be set before the call.
      if (activeSystemIn.equalsIgnoreCase("Y") && polSystemSrcCd.equalsIgnoreCase("FUSION")) {
         return true;
      }

      return false;
   }


   /**
    * Returns the policyEfctvDt.
    * 
    * @return policyEfctvDt
    */
   public String getPolicyEfctvDt() {
      return policyEfctvDt;
   }


   public int getPolicyNo() {
      return policyNo;
   }


   public String getPolicyXpirtnDt() {
      return policyXpirtnDt;
   }


   public String getSystemSrcCd() {
      return polSystemSrcCd;
   }


   /**
    * Returns the txnEntryDt.
    * 
    * @return txnEntryDt
    */
   public String getTxnEntryDt() {
      return txnEntryDt;
   }


   /**
    * Returns the txnXpiryDt.
    * 
    * @return txnXpiryDt
    */
   public String getTxnXpiryDt() {
      return txnXpiryDt;
   }


   public String getUsrId() throws SQLException {

      // Only FUSION rows look up the user, by a primary-key read of the audit trail row, so
      // setAuditTrailId must be called first. Each call repeats the read, and other sources give
      // an empty string.
      if (polSystemSrcCd.equalsIgnoreCase("FUSION")) {

         auditTrlBean.setAuditTrailId(auditTrailId);
         auditTrlBean.findByPrimaryKey();
         userId = auditTrlBean.getUsrId();
      } else {
         userId = "";
      }

      return userId;
   }


   public String getValuationEfctvDt() {
      return valuationEfctvDt;
   }


   /**
    * Together with next, this is the row loop a subclass supplies to fill the setters one row at a
    * time.
    */
   public abstract boolean hasMoreElements() throws Exception;


   public abstract void next() throws SQLException, Exception;


   public void setActiveSystemIn(String active_System_In) {
      activeSystemIn = active_System_In;
   }


   public void setAuditTrailId(int audit_Trail_Id) {
      auditTrailId = audit_Trail_Id;
   }


   public void setExpirationRsnCd(String expiration_Rsn_Cd) {
      expirationRsnCd = expiration_Rsn_Cd;
   }


   public void setExpirationRsnDes(String expiration_Rsn_Des) {
      expirationRsnDes = expiration_Rsn_Des;
   }


   /**
    * Sets the policyEfctvDt.
    * 
    * @param policy_Efctv_Dt
    *           The policyEfctvDt to set
    */
   public void setPolicyEfctvDt(String policy_Efctv_Dt) {

      // A null date is ignored rather than cleared, so the previous row's value remains.
      if (policy_Efctv_Dt != null) {
         policyEfctvDt = dateFunctions.getDisplayDate(policy_Efctv_Dt);
      }
   }


   public void setPolicyNo(int policy_No) {
      policyNo = policy_No;
   }


   public void setPolicyXpirtnDt(String policy_Xpirtn_Dt) {

      if (policy_Xpirtn_Dt != null) {
         policyXpirtnDt = dateFunctions.getDisplayDate(policy_Xpirtn_Dt);
      }
   }


   public void setSystemSrcCd(String system_Src_Cd) {
      polSystemSrcCd = system_Src_Cd;
   }


   /**
    * Sets the txnEntryDt.
    * 
    * @param txn_Entry_Dt
    *           The txnEntryDt to set
    */
   public void setTxnEntryDt(String txn_Entry_Dt) {

      if (txn_Entry_Dt != null) {
         txnEntryDt = dateFunctions.getDisplayDate(txn_Entry_Dt);
      }
   }


   /**
    * Sets the txnXpiryDt.
    * 
    * @param txn_Xpiry_Dt
    *           The txnXpiryDt to set
    */
   public void setTxnXpiryDt(String txn_Xpiry_Dt) {

      if (txn_Xpiry_Dt != null) {

         // After trimming, "9999-12-31" is shown as an empty string instead of a formatted date;
         // any other non-null value is formatted.
         if (txn_Xpiry_Dt.trim().equals("9999-12-31")) {
            txnXpiryDt = "";
         } else {
            txnXpiryDt = dateFunctions.getDisplayDate(txn_Xpiry_Dt);
         }
      }
   }


   public void setValuationEfctvDt(String valuation_Efctv_Dt) {

      if (valuation_Efctv_Dt != null) {
         valuationEfctvDt = dateFunctions.getDisplayDate(valuation_Efctv_Dt);
      }
   }
}
