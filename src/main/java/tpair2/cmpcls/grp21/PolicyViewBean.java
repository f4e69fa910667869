/*
 * Runs SELECT queries for active TPOLICY rows and copies the current row into one reusable
 * PolicyVO. Each public read or find method prepares its own statement on first use and caches it
 * in a field with a matching Prep flag. It then binds its parameters and stores the result set in
 * the inherited rs field, which every query overwrites, so only the latest query's rows are
 * reachable. retrieve maps a row by column position into policyVO, which getPolicyVO returns, so
 * colNames and the reads in retrieve must stay in the same order.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.PolicyVO;

public class PolicyViewBean extends Super2ReadBean {
   /**
    * Created once in the constructor and refilled in place by every retrieve call, so a reference
    * taken from getPolicyVO shows the latest row read, not a snapshot.
    */
   private PolicyVO policyVO;
   /**
    * Caller-supplied connection used to prepare every statement; nothing in this class closes it,
    * closeAllConnections included.
    */
   private Connection theConnection;
   public PolicyVO getPolicyVO(){
      return this.policyVO;
   }
   /**
    * Reads columns 1 through 39 in the order of colNames, advancing colNumber after each getter,
    * so adding or moving a column in only one of the two places shifts every later field onto the
    * wrong column.
    */
   @Override
   protected void retrieve(ResultSet rs) throws SQLException
  {
      //   Column numbering for ResultSet starts at 1

      int colNumber = 1;
      this.policyVO.setPolicyNo(rs.getInt(colNumber++));

      this.policyVO.setPolicyEfctvDt(rs.getDate(colNumber++));
      this.policyVO.setPolSystemSrcCd(rs.getString(colNumber++));

      this.policyVO.setTxnEntryTs(rs.getTimestamp(colNumber++));

      this.policyVO.setLobCd(rs.getString(colNumber++));
      this.policyVO.setPolicyTypeCd(rs.getString(colNumber++));

      this.policyVO.setPolicyPrefixCd(rs.getString(colNumber++));

      this.policyVO.setPolicyXpirtnDt(rs.getDate(colNumber++));

      this.policyVO.setContractNo(rs.getInt(colNumber++));

      this.policyVO.setContractEfctvDt(rs.getDate(colNumber++));

      this.policyVO.setDivisionNo(rs.getShort(colNumber++));

      this.policyVO.setAnnlStmtCoCd(rs.getShort(colNumber++));

      this.policyVO.setIssuingCoCd(rs.getShort(colNumber++));

      this.policyVO.setInsuredRetntnAm(rs.getDouble(colNumber++));

      this.policyVO.setSirLimitAm(rs.getDouble(colNumber++));

      this.policyVO.setDeductibleSirCd(rs.getString(colNumber++));

      this.policyVO.setPolicyLimitAm(rs.getDouble(colNumber++));
      // JDBC getDouble returns 0 for SQL NULL, so zero is treated as missing: a NULL or a stored 0
      // in POLICY_LIMIT_AM sets the null flag true, while 250000.0 sets it false.
      if (this.policyVO.getPolicyLimitAm() == 0)
      {
         this.policyVO.setPolicyLimitNull(true);
      }
      else
      {
         this.policyVO.setPolicyLimitNull(false);
      }
      // Column 18 is POL_AGGREGATE_AM; it lands in GenAggAm purely by position, under the same
      // zero-means-null rule.
      this.policyVO.setGenAggAm(rs.getDouble(colNumber++));
      if (this.policyVO.getGenAggAm() == 0)
      {
         this.policyVO.setGenAggAmNull(true);
      }
      else
      {
         this.policyVO.setGenAggAmNull(false);
      }
      this.policyVO.setProdAggAm(rs.getDouble(colNumber++));
      if (this.policyVO.getProdAggAm() == 0 )
      {
         this.policyVO.setProdAggAmNull(true);
      }
      else
      {
         this.policyVO.setProdAggAmNull(false);
      }
      this.policyVO.setCovgTriggerCd(rs.getString(colNumber++));

      this.policyVO.setRetroactiveDt(rs.getDate(colNumber++));

      this.policyVO.setDiscoveryDt(rs.getDate(colNumber++));

      this.policyVO.setAllStatesCovrdIn(rs.getString(colNumber++));

      this.policyVO.setDummyPolicyIn(rs.getString(colNumber++));

      this.policyVO.setAigrmPolicyIn(rs.getString(colNumber++));

      this.policyVO.setInsuredNm(rs.getString(colNumber++));

      this.policyVO.setCancellationCd(rs.getString(colNumber++));

      this.policyVO.setCancellationDt(rs.getDate(colNumber++));

      this.policyVO.setBookSystmSrcCd(rs.getString(colNumber++));

      this.policyVO.setOrigSystemSrcCd(rs.getString(colNumber++));

      this.policyVO.setChangeRsnCd(rs.getString(colNumber++));

      this.policyVO.setValuationEfctvDt(rs.getDate(colNumber++));

      this.policyVO.setValuationXpiryDt(rs.getDate(colNumber++));

      this.policyVO.setRowEfctvTs(rs.getTimestamp(colNumber++));

      this.policyVO.setRowXpiryDt(rs.getDate(colNumber++));

      this.policyVO.setTxnXpiryDt(rs.getDate(colNumber++));

      this.policyVO.setExpirationRsnCd(rs.getString(colNumber++));

      this.policyVO.setActiveSystemIn(rs.getString(colNumber++));

      this.policyVO.setAuditTrailId(rs.getInt(colNumber++));

   }

   /**
    * Select list shared by all six queries; its 39 names carry no table prefix, and retrieve
    * depends on their order.
    */
   private String colNames =
"POLICY_NO,"
+ "POLICY_EFCTV_DT,"
+ "POL_SYSTEM_SRC_CD,"
+ "TXN_ENTRY_TS,"
+ "LOB_CD,"
+ "POLICY_TYPE_CD,"
+ "POLICY_PREFIX_CD,"
+ "POLICY_XPIRTN_DT,"
+ "CONTRACT_NO,"
+ "CONTRACT_EFCTV_DT,"
+ "DIVISION_NO,"
+ "ANNL_STMT_CO_CD,"
+ "ISSUING_CO_CD,"
+ "INSURED_RETNTN_AM,"
+ "SIR_LIMIT_AM,"
+ "DEDUCTIBLE_SIR_CD,"
+ "POLICY_LIMIT_AM,"
+ "POL_AGGREGATE_AM,"
+ "PRD_CMP_OPR_AGG_AM,"
+ "COVG_TRIGGER_CD,"
+ "RETROACTIVE_DT,"
+ "DISCOVERY_DT,"
+ "ALLSTATES_COVRD_IN,"
+ "DUMMY_POLICY_IN,"
+ "AIGRM_POLICY_IN,"
+ "INSURED_NM,"
+ "CANCELLATION_CD,"
+ "CANCELLATION_DT,"
+ "BOOK_SYSTM_SRC_CD,"
+ "ORIG_SYSTEM_SRC_CD,"
+ "CHANGE_RSN_CD,"
+ "VALUATION_EFCTV_DT,"
+ "VALUATION_XPIRY_DT,"
+ "ROW_EFFECTIVE_TS,"
+ "ROW_EXPIRATION_DT,"
+ "TXN_XPIRY_DT,"
+ "EXPIRATION_RSN_CD,"
+ "ACTIVE_SYSTEM_IN,"
+ "AUDIT_TRAIL_ID";


/**
 * Every active row, ordered by contract, policy and effective date; it has no parameters, so
 * readAllActive only has to execute it.
 */
private String selActPolSQL = "SELECT " + colNames +" FROM TPOLICY " + "WHERE ACTIVE_SYSTEM_IN = 'Y' " + "ORDER BY CONTRACT_NO, POLICY_NO, POLICY_EFCTV_DT";
   private PreparedStatement selActPolStmt;
   /**
    * Each Prep flag records whether its statement field holds a prepared statement; the read and
    * find methods test it to prepare lazily, and closeAllConnections clears it.
    */
   private boolean selActPolStmtPrep = false;


/**
 * Two placeholders form an inclusive CONTRACT_NO range that findActiveByAccount builds from an
 * account number.
 */
private String selActAcctSQL =
      "SELECT " + colNames+ " FROM TPOLICY "
      + "WHERE CONTRACT_NO >= ? " + "AND CONTRACT_NO <= ? "
      + "AND ACTIVE_SYSTEM_IN = 'Y' "
      + "ORDER BY CONTRACT_NO, POLICY_NO, POLICY_EFCTV_DT";

/**
 * Same range as selActAcctSQL plus a POL_SYSTEM_SRC_CD filter; placeholder order is min, max,
 * source code.
 */
private String selActAcctSrcSQL =
      "SELECT " + colNames+ " FROM TPOLICY "
      + "WHERE CONTRACT_NO >= ? " + "AND CONTRACT_NO <= ? "
      + "AND POL_SYSTEM_SRC_CD = ? " + "AND ACTIVE_SYSTEM_IN = 'Y' "
      + "ORDER BY CONTRACT_NO, POLICY_NO, POLICY_EFCTV_DT";

   private PreparedStatement selActAcctSrcStmt;
   private boolean selActAcctSrcStmtPrep = false;
private PreparedStatement selActAcctStmt;
   private boolean selActAcctStmtPrep = false;


/**
 * A single contract, so the ordering starts at POLICY_NO.
 */
private String selActContSQL =
      "SELECT " + colNames+ " FROM TPOLICY "
      + "WHERE CONTRACT_NO = ? " + "AND ACTIVE_SYSTEM_IN = 'Y' "
      + "ORDER BY POLICY_NO, POLICY_EFCTV_DT";

private String selActContSrcSQL =
      "SELECT " + colNames+ " FROM TPOLICY "
      + "WHERE CONTRACT_NO = ? "
      + "AND POL_SYSTEM_SRC_CD = ? " + "AND ACTIVE_SYSTEM_IN = 'Y' "
      + "ORDER BY POLICY_NO, POLICY_EFCTV_DT";

   private PreparedStatement selActContSrcStmt;
   private boolean selActContSrcStmtPrep = false;
private PreparedStatement selActContStmt;
   private boolean selActContStmtPrep = false;

private String selActPolSrcSQL = "SELECT " + colNames +" FROM TPOLICY " + "WHERE POL_SYSTEM_SRC_CD = ? " + "AND ACTIVE_SYSTEM_IN = 'Y' " + "ORDER BY CONTRACT_NO, POLICY_NO, POLICY_EFCTV_DT";
   private PreparedStatement selActPolSrcStmt;
   private boolean selActPolSrcStmtPrep = false;

   /**
    * Only stores the connection; no statement is prepared until a read or find method first needs
    * it.
    */
   public PolicyViewBean(Connection theConn) throws SQLException
   {
		policyVO = new PolicyVO();
      theConnection = theConn;
   }

   /**
    * Re-executing a cached statement closes the result set it produced earlier, per JDBC, so rows
    * from a previous call of this method must be consumed before calling again.
    */
   public void readAllActive() throws Exception
   {
      if (selActPolStmtPrep == false)
      {
         selActPolStmt =
         super.createPreparedStatement(theConnection, selActPolSQL);
         selActPolStmtPrep = true;
      }

      rs = selActPolStmt.executeQuery();
   }

   /**
    * Closes only statements whose flag is set, so calling it before any query or twice in a row
    * does nothing more; the connection stays open, and a later call prepares a fresh statement.
    */
   public void closeAllConnections() throws SQLException
   {
      if (selActPolStmtPrep == true)
      {
         selActPolStmtPrep = false;
         selActPolStmt.close();
      }
      if (selActContStmtPrep == true)
      {
         selActContStmtPrep = false;
         selActContStmt.close();
      }
      if (selActAcctStmtPrep == true)
      {
         selActAcctStmtPrep = false;
         selActAcctStmt.close();
      }
      if (selActAcctSrcStmtPrep == true)
      {
         selActAcctSrcStmtPrep = false;
         selActAcctSrcStmt.close();
      }
      if (selActContSrcStmtPrep == true)
      {
         selActContSrcStmtPrep = false;
         selActContSrcStmt.close();
      }
      if (selActPolSrcStmtPrep == true)
      {
         selActPolSrcStmtPrep = false;
         selActPolSrcStmt.close();
      }
   }

   public void findActiveByAccount(int accountNo) throws Exception
   {
      if (selActAcctStmtPrep == false)
      {
         selActAcctStmt =
         super.createPreparedStatement(theConnection, selActAcctSQL);
         selActAcctStmtPrep = true;
      }
      //  Convert 6 digit number to 8 digit contract min and max
      int inputContractMinAcctNo = accountNo * 100;
      // Maps an account to the hundred contract numbers that share it as a prefix: 123456 gives
      // 12345600 through 12345699. From 21474836 upward the maximum exceeds the int range and
      // wraps negative.
      int inputContractMaxAcctNo = (accountNo * 100) + 99;

      // Starts at 0 and is pre-incremented, so the first bind uses JDBC parameter index 1.
      int columnNo = 0;

      selActAcctStmt.setInt(++columnNo, inputContractMinAcctNo);
      selActAcctStmt.setInt(++columnNo, inputContractMaxAcctNo);

      rs = selActAcctStmt.executeQuery();
   }
   public void findActiveByAccount(int accountNo, String systemSrcCd) throws Exception
   {
      if (selActAcctSrcStmtPrep == false)
      {
         selActAcctSrcStmt =
         super.createPreparedStatement(theConnection, selActAcctSrcSQL);
         selActAcctSrcStmtPrep = true;
      }
      //  Convert 6 digit number to 8 digit contract min and max
      int inputContractMinAcctNo = accountNo * 100;
      int inputContractMaxAcctNo = (accountNo * 100) + 99;

      int columnNo = 0;

      selActAcctSrcStmt.setInt(++columnNo, inputContractMinAcctNo);
      selActAcctSrcStmt.setInt(++columnNo, inputContractMaxAcctNo);
      // Third placeholder, matching the POL_SYSTEM_SRC_CD condition that follows the range in
      // selActAcctSrcSQL.
      selActAcctSrcStmt.setString(++columnNo, systemSrcCd);

      rs = selActAcctSrcStmt.executeQuery();
   }
   /**
    * Exact-contract lookup: contractNo is bound as given, with no range conversion as in
    * findActiveByAccount.
    */
   public void findActiveByContract(int contractNo) throws Exception
   {
      if (selActContStmtPrep == false)
      {
         selActContStmt =
         super.createPreparedStatement(theConnection, selActContSQL);
         selActContStmtPrep = true;
      }
      int columnNo = 0;
      selActContStmt.setInt(++columnNo, contractNo);

      rs = selActContStmt.executeQuery();
   }

   /**
    * Binds contract, then source code, in the placeholder order of selActContSrcSQL.
    */
   public void findActiveByContract(int contractNo, String systemSrcCd) throws Exception
   {
      if (selActContSrcStmtPrep == false)
      {
         selActContSrcStmt =
         super.createPreparedStatement(theConnection, selActContSrcSQL);
         selActContSrcStmtPrep = true;
      }
      int columnNo = 0;
      selActContSrcStmt.setInt(++columnNo, contractNo);
      selActContSrcStmt.setString(++columnNo, systemSrcCd);

      rs = selActContSrcStmt.executeQuery();
   }

   /**
    * Source-filtered form of readAllActive with its own cached statement, so the parameterless
    * statement stays prepared, though rs is still replaced.
    */
   public void readAllActive(String systemSrcCd) throws Exception
   {
      if (selActPolSrcStmtPrep == false)
      {
         selActPolSrcStmt =
         super.createPreparedStatement(theConnection, selActPolSrcSQL);
         selActPolSrcStmtPrep = true;
      }
      int columnNo = 0;
      selActPolSrcStmt.setString(++columnNo, systemSrcCd);
      rs = selActPolSrcStmt.executeQuery();
   }

}
