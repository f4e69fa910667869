/*
 * Maps one row of the TCLAIM_240_ONLY table onto the fields of a bean and moves it between memory
 * and the database over JDBC. Callers first hand over a Connection with setConnection, then fill
 * the fields through the setters and call create, update or delete, or set the five key fields and
 * call findByPrimaryKey to load the rest. Each write or lookup prepares its statement on first use
 * and reuses it until closeAllHandles closes it. getAll, getClmForPP and findByTpa only open a
 * multi-row cursor in the inherited rs field, and each row read from it is copied into the fields
 * by retrieve. Every SQL text uses colNames, so column positions match across insert, select and
 * retrieve.
 */
package tpair1.cmpcls.grp3;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Extends SuperBean. From it the class takes the rs field that getAll, getClmForPP and findByTpa
 * assign, and it overrides that class's retrieve and update.
 */
public class Claim240OnlyBean extends SuperBean
{

   /**
    * tpaId, clientCd, aigrmClaimNo, aigrmSymbolNo and aigrmTrnsctnCd together form the five-column
    * key. update, delete and findByPrimaryKey use it in their WHERE clauses.
    */
   private short tpaId;
   private String clientCd;
   private String aigrmClaimNo;
   private short aigrmSymbolNo;
   private short aigrmTrnsctnCd;
   private String recrdPrcsCd;
   /**
    * The int and short fields are primitives, so a field never set goes to the database as 0.
    * retrieve likewise turns a SQL NULL in these columns into 0.
    */
   private int contractNo;
   private String policyPrfxCd;
   private int policyNo;
   private short underwritingYrNo;
   private short taxStateCd;
   private short accidentStateCd;
   private short majorClassCd;
   private short lossCausedByCd;
   private Date contractEfctvDt;
   private Date cntrctXpirtnDt;
   private Date policyEfctvDt;
   private Date policyXpirtnDt;
   private Date accidentDt;
   private Date lossReportedDt;
   private short ncciClsfctnCd;
   private String injuryCd;
   /**
    * The BigDecimal amounts are read back by retrieve with scale 2, so a stored 1234.5 comes back
    * as 1234.50.
    */
   private BigDecimal avgWklyWageAm;
   private BigDecimal inBiPcmAm;
   private BigDecimal mdPdPcmAm;
   private BigDecimal xpnsPcmAm;
   private BigDecimal inBiReserveAm;
   private BigDecimal mdPdReserveAm;
   private BigDecimal xpnsReserveAm;
   private BigDecimal inBiPaidTbomAm;
   private BigDecimal mdPdPaidTbomAm;
   private BigDecimal xpnsPaidTbomAm;
   private String claimantNm;
   private String accidentDs;
   private String aigrmClntLocCd;
   private String clmSymbolStatCd;
   private String lawSuitStatCd;
   private BigDecimal rcvryTbomAm;
   private BigDecimal rcvryCurrntMoAm;
   private BigDecimal dedLimitAmt;
   private String zeroBalncInd;
   private String dsgntdAdjstrIn;
   private String deletedRecrdIn;
   private Date lastReconDt;
   private String suspenseStatusCd;
   private short matchCriteriaCd;
   private String lobCd;
   private String excludeReasonCd;
   private int auditTrailId;
   /**
    * Stays null until setConnection is called. Each database method calls prepareStatement or
    * reuses a statement built on it, so calling one before setConnection throws
    * NullPointerException.
    */
   private Connection theConnection;

   // All of the columns in the table, in the order used by retrieve()
   private String colNames =
         "TPA_ID, CLIENT_CD, AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO, " +
         "AIGRM_TRNSCTN_CD, RECRD_PRCS_CD, CONTRACT_NO, POLICY_PRFX_CD, " +
         "POLICY_NO, UNDERWRITING_YR_NO, TAX_STATE_CD, ACCIDENT_STATE_CD, " +
         "MAJOR_CLASS_CD, LOSS_CAUSED_BY_CD, CONTRACT_EFCTV_DT, " +
         "CNTRCT_XPIRTN_DT, POLICY_EFCTV_DT, POLICY_XPIRTN_DT, " +
         "ACCIDENT_DT, LOSS_REPORTED_DT, NCCI_CLSFCTN_CD, INJURY_CD, " +
         "AVG_WKLY_WAGE_AM, IN_BI_PCM_AM, MD_PD_PCM_AM, XPNS_PCM_AM, " +
         "IN_BI_RESERVE_AM, MD_PD_RESERVE_AM, XPNS_RESERVE_AM, " +
         "IN_BI_PAID_TBOM_AM, MD_PD_PAID_TBOM_AM, XPNS_PAID_TBOM_AM, " +
         "CLAIMANT_NM, ACCIDENT_DS, AIGRM_CLNT_LOC_CD, CLM_SYMBOL_STAT_CD, " +
         "LAW_SUIT_STAT_CD, RCVRY_TBOM_AM, RCVRY_CURRNT_MO_AM, " +
         "DED_LIMIT_AMT, ZERO_BALNC_IND, DSGNTD_ADJSTR_IN, DELETED_RECRD_IN, " +
         "LAST_RECON_DT, SUSPENSE_STATUS_CD, MATCH_CRITERIA_CD, " +
         "LOB_CD, EXCLUDE_REASON_CD, AUDIT_TRAIL_ID";


   // statements to access DataBase
   private PreparedStatement addStmt;
   /**
    * Each xxxStmtPrep flag marks that its statement has been prepared and may be reused.
    * closeAllHandles sets the flag back to false, so the next call prepares the statement again on
    * the current connection.
    */
   private boolean addStmtPrep = false;
   /**
    * Has 49 placeholders (4 on the first line, 4 on each of the next ten, 5 on the last), one for
    * each name in colNames. Adding a column means changing colNames, this list, create and
    * retrieve together.
    */
   private String createSQL =
    "INSERT INTO TCLAIM_240_ONLY( " + colNames + ")" +
    " VALUES(?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, " +
     "?, ?, ?, ?, ?)";

   /**
    * Prepared lazily by update and reused for every later update until closeAllHandles.
    */
   private PreparedStatement updateStmt;
   private boolean updateStmtPrep = false;
   /**
    * The SET list holds the 44 non-key columns as parameters 1 to 44, and the WHERE clause holds
    * the five key columns as parameters 45 to 49. update therefore never changes a key column.
    * Changing a key field before update() aims the statement at a different row, or at none.
    */
   private String updateSQL =
    "UPDATE TCLAIM_240_ONLY SET " +
    "RECRD_PRCS_CD = ?, " +
    "CONTRACT_NO = ?, " +
    "POLICY_PRFX_CD = ?, " +
    "POLICY_NO = ?, " +
    "UNDERWRITING_YR_NO = ?, " +
    "TAX_STATE_CD = ?, " +
    "ACCIDENT_STATE_CD = ?, " +
    "MAJOR_CLASS_CD = ?, " +
    "LOSS_CAUSED_BY_CD = ?, " +
    "CONTRACT_EFCTV_DT = ?, " +
    "CNTRCT_XPIRTN_DT = ?, " +
    "POLICY_EFCTV_DT = ?, " +
    "POLICY_XPIRTN_DT = ?, " +
    "ACCIDENT_DT = ?, " +
    "LOSS_REPORTED_DT = ?, " +
    "NCCI_CLSFCTN_CD = ?, " +
    "INJURY_CD = ?, " +
    "AVG_WKLY_WAGE_AM = ?, " +
    "IN_BI_PCM_AM = ?, " +
    "MD_PD_PCM_AM = ?, " +
    "XPNS_PCM_AM = ?, " +
    "IN_BI_RESERVE_AM = ?, " +
    "MD_PD_RESERVE_AM = ?, " +
    "XPNS_RESERVE_AM = ?, " +
    "IN_BI_PAID_TBOM_AM = ?, " +
    "MD_PD_PAID_TBOM_AM = ?, " +
    "XPNS_PAID_TBOM_AM = ?, " +
    "CLAIMANT_NM = ?, " +
    "ACCIDENT_DS = ?, " +
    "AIGRM_CLNT_LOC_CD = ?, " +
    "CLM_SYMBOL_STAT_CD = ?, " +
    "LAW_SUIT_STAT_CD = ?, " +
    "RCVRY_TBOM_AM = ?, " +
    "RCVRY_CURRNT_MO_AM = ?, " +
    "DED_LIMIT_AMT = ?, " +
    "ZERO_BALNC_IND = ?, " +
    "DSGNTD_ADJSTR_IN = ?, " +
    "DELETED_RECRD_IN = ?, " +
    "LAST_RECON_DT = ?, " +
    "SUSPENSE_STATUS_CD = ?, " +
    "MATCH_CRITERIA_CD = ?, " +
    "LOB_CD = ?, " +
    "EXCLUDE_REASON_CD = ?, " +
    "AUDIT_TRAIL_ID = ? " +
    "WHERE " +
    "TPA_ID = ? AND " +
    "CLIENT_CD = ? AND " +
    "AIGRM_CLAIM_NO = ? AND " +
    "AIGRM_SYMBOL_NO = ? AND " +
    "AIGRM_TRNSCTN_CD = ?";

   /**
    * Prepared lazily by delete and reused until closeAllHandles.
    */
   private PreparedStatement deleteStmt;
   private boolean deleteStmtPrep = false;
   /**
    * Matches on all five key columns, so at most the one row named by the current key fields is
    * removed.
    */
   private String deleteSQL =
     "DELETE FROM TCLAIM_240_ONLY WHERE " +
     "TPA_ID = ? AND " +
     "CLIENT_CD = ? AND " +
     "AIGRM_CLAIM_NO = ? AND " +
     "AIGRM_SYMBOL_NO = ? AND " +
     "AIGRM_TRNSCTN_CD = ?";

   /**
    * Has no WHERE or ORDER BY, so getAll returns every row in whatever order the database yields.
    */
   private String allRecsSQL =
    "SELECT " + colNames + " FROM TCLAIM_240_ONLY";

   /**
    * Prepared lazily by findByPrimaryKey and reused until closeAllHandles.
    */
   private PreparedStatement pkStmt;
   private boolean pkStmtPrep = false;
   /**
    * Selects columns in colNames order, which is the positional layout retrieve expects.
    */
   private String pkSQL =
    "SELECT " + colNames +
    " FROM TCLAIM_240_ONLY WHERE " +
    "TPA_ID = ? AND " +
    "CLIENT_CD = ? AND " +
    "AIGRM_CLAIM_NO = ? AND " +
    "AIGRM_SYMBOL_NO = ? AND " +
    "AIGRM_TRNSCTN_CD = ?";

   /**
    * Assigned by getAll, and closed by the next getAll or by closeAllHandles.
    */
   private PreparedStatement selectStmt;
   
   /**
    * Prepared lazily by getClmForPP and reused until closeAllHandles.
    */
   private PreparedStatement getClmStmt;
   private boolean getClmStmtPrep = false;
   /**
    * Leaves AIGRM_TRNSCTN_CD out of the WHERE clause, so it can match several rows: one for each
    * transaction code under the same TPA, client, claim number and symbol number.
    */
   private String getClmSQL =
    "SELECT " + colNames +
    " FROM TCLAIM_240_ONLY WHERE " +
    "TPA_ID = ? AND " +
    "CLIENT_CD = ? AND " +
    "AIGRM_CLAIM_NO = ? AND " +
    "AIGRM_SYMBOL_NO = ?";


   /**
    * Closes each prepared statement whose flag is set and clears that flag, so a second call does
    * nothing and later database calls prepare afresh. Under JDBC, closing a statement also closes
    * its open ResultSet, so any cursor left in rs by getAll, getClmForPP or findByTpa is unusable
    * afterwards. If a close throws, the method stops there and the statements after it keep their
    * flags.
    */
   public void closeAllHandles() throws SQLException
   {
      if ( addStmtPrep )
      {
         addStmt.close();
         addStmtPrep = false;
      }

      if ( updateStmtPrep )
      {
         updateStmt.close();
         updateStmtPrep = false;
      }

      if ( deleteStmtPrep )
      {
         deleteStmt.close();
         deleteStmtPrep = false;
      }

      if ( pkStmtPrep )
      {
         pkStmt.close();
         pkStmtPrep = false;
      }

      if ( getClmStmtPrep )
      {
         getClmStmt.close();
         getClmStmtPrep = false;
      }
      
      // selectStmt1 and its flag are declared near the end of the class. Field order does not
      // matter to method bodies.
      if ( selectStmt1Prep )
      {
         selectStmt1.close();
         selectStmt1Prep = false;
      }

      // selectStmt is tracked by null rather than by a flag because getAll prepares a new one on
      // every call.
      if ( selectStmt != null )
      {
         selectStmt.close();
         selectStmt = null;
      }
   }

// start of methods to support DataBase activity

   public void create() throws SQLException
   {
      // The INSERT is prepared once per connection and reused. The flag avoids preparing it again
      // on every call.
      if ( !addStmtPrep )
      {
         addStmt = theConnection.prepareStatement(createSQL);
         addStmtPrep = true;
      }

      // Parameter indexes 1 to 49 follow colNames order, the same positions retrieve reads. A row
      // loaded by retrieve and written back by create therefore keeps each value in its own
      // column.
      addStmt.setShort(1, tpaId);
      addStmt.setString(2, clientCd);
      addStmt.setString(3, aigrmClaimNo);
      addStmt.setShort(4, aigrmSymbolNo);
      addStmt.setShort(5, aigrmTrnsctnCd);
      addStmt.setString(6, recrdPrcsCd);
      addStmt.setInt(7, contractNo);
      addStmt.setString(8, policyPrfxCd);
      addStmt.setInt(9, policyNo);
      addStmt.setShort(10, underwritingYrNo);
      addStmt.setShort(11, taxStateCd);
      addStmt.setShort(12, accidentStateCd);
      addStmt.setShort(13, majorClassCd);
      addStmt.setShort(14, lossCausedByCd);
      addStmt.setDate(15, contractEfctvDt);
      addStmt.setDate(16, cntrctXpirtnDt);
      addStmt.setDate(17, policyEfctvDt);
      addStmt.setDate(18, policyXpirtnDt);
      addStmt.setDate(19, accidentDt);
      addStmt.setDate(20, lossReportedDt);
      addStmt.setShort(21, ncciClsfctnCd);
      addStmt.setString(22, injuryCd);
      addStmt.setBigDecimal(23, avgWklyWageAm);
      addStmt.setBigDecimal(24, inBiPcmAm);
      addStmt.setBigDecimal(25, mdPdPcmAm);
      addStmt.setBigDecimal(26, xpnsPcmAm);
      addStmt.setBigDecimal(27, inBiReserveAm);
      addStmt.setBigDecimal(28, mdPdReserveAm);
      addStmt.setBigDecimal(29, xpnsReserveAm);
      addStmt.setBigDecimal(30, inBiPaidTbomAm);
      addStmt.setBigDecimal(31, mdPdPaidTbomAm);
      addStmt.setBigDecimal(32, xpnsPaidTbomAm);
      addStmt.setString(33, claimantNm);
      addStmt.setString(34, accidentDs);
      addStmt.setString(35, aigrmClntLocCd);
      addStmt.setString(36, clmSymbolStatCd);
      addStmt.setString(37, lawSuitStatCd);
      addStmt.setBigDecimal(38, rcvryTbomAm);
      addStmt.setBigDecimal(39, rcvryCurrntMoAm);
      addStmt.setBigDecimal(40, dedLimitAmt);
      addStmt.setString(41, zeroBalncInd);
      addStmt.setString(42, dsgntdAdjstrIn);
      addStmt.setString(43, deletedRecrdIn);
      addStmt.setDate(44, lastReconDt);
      addStmt.setString(45, suspenseStatusCd);
      addStmt.setShort(46, matchCriteriaCd);
      addStmt.setString(47, lobCd);
      addStmt.setString(48, excludeReasonCd);
      addStmt.setInt(49, auditTrailId);
      // The inserted-row count returned by executeUpdate is discarded.
      addStmt.executeUpdate();
   }

   /**
    * Only the five key fields are bound; every other field is ignored.
    */
   public void delete() throws SQLException
   {
      if ( !deleteStmtPrep )
      {
         deleteStmt = theConnection.prepareStatement(deleteSQL);
         deleteStmtPrep = true;
      }

      deleteStmt.setShort(1, tpaId);
      deleteStmt.setString(2, clientCd);
      deleteStmt.setString(3, aigrmClaimNo);
      deleteStmt.setShort(4, aigrmSymbolNo);
      deleteStmt.setShort(5, aigrmTrnsctnCd);
      // If no row has this key, executeUpdate returns 0 and the method returns normally with
      // nothing to signal it.
      deleteStmt.executeUpdate();
   }

   /**
    * Binds the five key fields, runs the lookup and passes each returned row to retrieve, which
    * overwrites every field. It returns true when at least one row came back. With no match, i
    * stays 0, the method returns false and every field keeps the value it had before the call.
    */
   public boolean findByPrimaryKey() throws SQLException
   {
      if ( !pkStmtPrep )
      {
         pkStmt = theConnection.prepareStatement(pkSQL);
         pkStmtPrep = true;
      }

      // This local rs shadows the inherited rs field. A cursor that getAll, getClmForPP or
      // findByTpa left there is not touched by this method.
      ResultSet rs;
      int i;

      pkStmt.setShort(1, tpaId);
      pkStmt.setString(2, clientCd);
      pkStmt.setString(3, aigrmClaimNo);
      pkStmt.setShort(4, aigrmSymbolNo);
      pkStmt.setShort(5, aigrmTrnsctnCd);
      rs = pkStmt.executeQuery();
      i = 0;

      while (rs.next())
      {
         retrieve(rs);
         i++;
      }

      // Only the result set is closed. pkStmt stays prepared for the next lookup.
      rs.close();

      if (i == 0)
         return false;
      else
         return true;
   }

   /**
    * This getter and the others below only return the field as last set by a setter or by
    * retrieve. None of them touches the database, although each declares SQLException.
    */
   public String getAccidentDs() throws SQLException
   {
      return accidentDs;
   }

   public Date getAccidentDt() throws SQLException
   {
      return accidentDt;
   }

   public short getAccidentStateCd() throws SQLException
   {
      return accidentStateCd;
   }

   public String getAigrmClaimNo() throws SQLException {
      return aigrmClaimNo;
   }

   public String getAigrmClntLocCd() throws SQLException {
      return aigrmClntLocCd;
   }

   public short getAigrmSymbolNo() throws SQLException {
      return aigrmSymbolNo;
   }

   public short getAigrmTrnsctnCd() throws SQLException {
      return aigrmTrnsctnCd;
   }

   /**
    * Closes the previous selectStmt before preparing a new one, which under JDBC also closes the
    * cursor it produced. No fields are loaded here. They change only when rows from rs are passed
    * to retrieve.
    */
   public void getAll() throws SQLException
   {
      if ( selectStmt != null )
      {
         selectStmt.close();
      }
      selectStmt = theConnection.prepareStatement(allRecsSQL);
      // The cursor replaces whatever getClmForPP or findByTpa last stored in the shared rs field.
      rs = selectStmt.executeQuery();
   }

   public int getAuditTrailId() throws SQLException {
      return auditTrailId;
   }

   public BigDecimal getAvgWklyWageAm() throws SQLException {
      return avgWklyWageAm;
   }

   public String getClaimantNm() throws SQLException {
      return claimantNm;
   }

   public String getClientCd() throws SQLException {
      return clientCd;
   }

   /**
    * Binds four of the five key fields and ignores aigrmTrnsctnCd. For example, rows with
    * transaction codes 1 and 2 under the same other four values both come back. Like getAll, it
    * only opens the cursor in rs and loads no fields.
    */
   public void getClmForPP() throws SQLException
   {
      if ( !getClmStmtPrep )
      {
         getClmStmt = theConnection.prepareStatement(getClmSQL);
         getClmStmtPrep = true;
      }

      getClmStmt.setShort(1, tpaId);
      getClmStmt.setString(2, clientCd);
      getClmStmt.setString(3, aigrmClaimNo);
      getClmStmt.setShort(4, aigrmSymbolNo);
      // Under JDBC, executing getClmStmt again closes the ResultSet its previous run returned. A
      // second call therefore invalidates the first cursor even if rs was copied elsewhere.
      rs = getClmStmt.executeQuery();
   }

   public String getClmSymbolStatCd() throws SQLException {
      return clmSymbolStatCd;
   }

   public Date getCntrctXpirtnDt() throws SQLException {
      return cntrctXpirtnDt;
   }

   public Date getContractEfctvDt() throws SQLException {
      return contractEfctvDt;
   }

   public int getContractNo() throws SQLException {
      return contractNo;
   }

   public BigDecimal getDedLimitAmt() throws SQLException {
      return dedLimitAmt;
   }

   public String getDeletedRecrdIn() throws SQLException{
      return deletedRecrdIn;
   }

   public String getDsgntdAdjstrIn() throws SQLException
   {
      return dsgntdAdjstrIn;
   }

   public String getExcludeReasonCd() throws SQLException
   {
      return excludeReasonCd;
   }

   public BigDecimal getInBiPaidTbomAm() throws SQLException
   {
      return inBiPaidTbomAm;
   }

   public BigDecimal getInBiPcmAm() throws SQLException
   {
      return inBiPcmAm;
   }

   public BigDecimal getInBiReserveAm() throws SQLException
   {
      return inBiReserveAm;
   }

   public String getInjuryCd() throws SQLException
   {
      return injuryCd;
   }

   public Date getLastReconDt() throws SQLException
   {
      return lastReconDt;
   }

   public String getLawSuitStatCd() throws SQLException
   {
      return lawSuitStatCd;
   }

   public String getLobCd() throws SQLException
   {
      return lobCd;
   }

   public short getLossCausedByCd() throws SQLException
   {
      return lossCausedByCd;
   }

   public Date getLossReportedDt() throws SQLException
   {
      return lossReportedDt;
   }

   public short getMajorClassCd() throws SQLException
   {
      return majorClassCd;
   }

   public short getMatchCriteriaCd() throws SQLException
   {
      return matchCriteriaCd;
   }

   public BigDecimal getMdPdPaidTbomAm() throws SQLException
   {
      return mdPdPaidTbomAm;
   }

   public BigDecimal getMdPdPcmAm() throws SQLException
   {
      return mdPdPcmAm;
   }

   public BigDecimal getMdPdReserveAm() throws SQLException
   {
      return mdPdReserveAm;
   }

   public short getNcciClsfctnCd() throws SQLException
   {
      return ncciClsfctnCd;
   }

   public Date getPolicyEfctvDt() throws SQLException
   {
      return policyEfctvDt;
   }

   public int getPolicyNo() throws SQLException
   {
      return policyNo;
   }

   public String getPolicyPrfxCd() throws SQLException
   {
      return policyPrfxCd;
   }

   public Date getPolicyXpirtnDt() throws SQLException
   {
      return policyXpirtnDt;
   }

   public BigDecimal getRcvryCurrntMoAm() throws SQLException
   {
      return rcvryCurrntMoAm;
   }

   public BigDecimal getRcvryTbomAm() throws SQLException
   {
      return rcvryTbomAm;
   }

   public String getRecrdPrcsCd() throws SQLException
   {
      return recrdPrcsCd;
   }

   public String getSuspenseStatusCd() throws SQLException
   {
      return suspenseStatusCd;
   }

   public short getTaxStateCd() throws SQLException
   {
      return taxStateCd;
   }

   public short getTpaId() throws SQLException {
      return tpaId;
   }

   public short getUnderwritingYrNo() throws SQLException
   {
      return underwritingYrNo;
   }

   public BigDecimal getXpnsPaidTbomAm() throws SQLException
   {
      return xpnsPaidTbomAm;
   }

   public BigDecimal getXpnsPcmAm() throws SQLException
   {
      return xpnsPcmAm;
   }

   public BigDecimal getXpnsReserveAm() throws SQLException
   {
      return xpnsReserveAm;
   }

   public String getZeroBalncInd() throws SQLException
   {
      return zeroBalncInd;
   }

   /**
    * Copies one row into the fields strictly by column position 1 to 49. Any query fed to it must
    * list its columns in colNames order, as every SELECT in this class does. getShort and getInt
    * return 0 for SQL NULL, so a NULL and a stored 0 cannot be told apart afterwards.
    */
   @Override
   protected void retrieve(ResultSet rs) throws SQLException
   {
      tpaId = rs.getShort(1);
      clientCd = rs.getString(2);
      aigrmClaimNo = rs.getString(3);
      aigrmSymbolNo = rs.getShort(4);
      aigrmTrnsctnCd = rs.getShort(5);
      recrdPrcsCd = rs.getString(6);
      contractNo = rs.getInt(7);
      policyPrfxCd = rs.getString(8);
      policyNo = rs.getInt(9);
      underwritingYrNo = rs.getShort(10);
      taxStateCd = rs.getShort(11);
      accidentStateCd = rs.getShort(12);
      majorClassCd = rs.getShort(13);
      lossCausedByCd = rs.getShort(14);
      contractEfctvDt = rs.getDate(15);
      cntrctXpirtnDt = rs.getDate(16);
      policyEfctvDt = rs.getDate(17);
      policyXpirtnDt = rs.getDate(18);
      accidentDt = rs.getDate(19);
      lossReportedDt = rs.getDate(20);
      ncciClsfctnCd = rs.getShort(21);
      injuryCd = rs.getString(22);
      // The two-argument getBigDecimal returns the value with scale 2, so a stored 1234.5 becomes
      // 1234.50 and any further decimal places are dropped.
      avgWklyWageAm = rs.getBigDecimal(23, 2);
      inBiPcmAm = rs.getBigDecimal(24, 2);
      mdPdPcmAm = rs.getBigDecimal(25, 2);
      xpnsPcmAm = rs.getBigDecimal(26, 2);
      inBiReserveAm = rs.getBigDecimal(27, 2);
      mdPdReserveAm = rs.getBigDecimal(28, 2);
      xpnsReserveAm = rs.getBigDecimal(29, 2);
      inBiPaidTbomAm = rs.getBigDecimal(30, 2);
      mdPdPaidTbomAm = rs.getBigDecimal(31, 2);
      xpnsPaidTbomAm = rs.getBigDecimal(32, 2);
      claimantNm = rs.getString(33);
      accidentDs = rs.getString(34);
      aigrmClntLocCd = rs.getString(35);
      clmSymbolStatCd = rs.getString(36);
      lawSuitStatCd = rs.getString(37);
      rcvryTbomAm = rs.getBigDecimal(38, 2);
      rcvryCurrntMoAm = rs.getBigDecimal(39, 2);
      dedLimitAmt = rs.getBigDecimal(40, 2);
      zeroBalncInd = rs.getString(41);
      dsgntdAdjstrIn = rs.getString(42);
      deletedRecrdIn = rs.getString(43);
      lastReconDt = rs.getDate(44);
      suspenseStatusCd = rs.getString(45);
      matchCriteriaCd = rs.getShort(46);
      lobCd = rs.getString(47);
      excludeReasonCd = rs.getString(48);
      auditTrailId = rs.getInt(49);
   }

   public void setAccidentDs(String par_accidentDs) throws SQLException {
      accidentDs = par_accidentDs;
   }

   public void setAccidentDt(Date par_accidentDt) throws SQLException {
      accidentDt = par_accidentDt;
   }

   public void setAccidentStateCd(short par_accidentStateCd) throws SQLException {
      accidentStateCd = par_accidentStateCd;
   }

   public void setAigrmClaimNo(String par_aigrmClaimNo) throws SQLException {
      aigrmClaimNo = par_aigrmClaimNo;
   }

   public void setAigrmClntLocCd(String par_aigrmClntLocCd) throws SQLException {
      aigrmClntLocCd = par_aigrmClntLocCd;
   }

   public void setAigrmSymbolNo(short par_aigrmSymbolNo) throws SQLException {
      aigrmSymbolNo = par_aigrmSymbolNo;
   }

   public void setAigrmTrnsctnCd(short par_aigrmTrnsctnCd) throws SQLException {
      aigrmTrnsctnCd = par_aigrmTrnsctnCd;
   }

   public void setAuditTrailId(int par_auditTrailId) throws SQLException {
      auditTrailId = par_auditTrailId;
   }

   public void setAvgWklyWageAm(BigDecimal par_avgWklyWageAm) throws SQLException {
      avgWklyWageAm = par_avgWklyWageAm;
   }

   public void setClaimantNm(String par_claimantNm) throws SQLException {
      claimantNm = par_claimantNm;
   }

   public void setClientCd(String par_clientCd) throws SQLException {
      clientCd = par_clientCd;
   }

   public void setClmSymbolStatCd(String par_clmSymbolStatCd) throws SQLException {
      clmSymbolStatCd = par_clmSymbolStatCd;
   }

   public void setCntrctXpirtnDt(Date par_cntrctXpirtnDt) throws SQLException {
      cntrctXpirtnDt = par_cntrctXpirtnDt;
   }

   /**
    * Only stores the reference. Statements already prepared keep their flags and stay bound to the
    * old connection. To switch connections safely, call closeAllHandles first so each statement is
    * prepared again on the new one.
    */
   public void setConnection(Connection theConn) throws SQLException
   {
      theConnection = theConn;
   }

   public void setContractEfctvDt(Date par_contractEfctvDt) throws SQLException {
      contractEfctvDt = par_contractEfctvDt;
   }

   public void setContractNo(int par_contractNo) throws SQLException {
      contractNo = par_contractNo;
   }

   public void setDedLimitAmt(BigDecimal par_dedLimitAmt) throws SQLException {
      dedLimitAmt = par_dedLimitAmt;
   }

   public void setDeletedRecrdIn(String par_deletedRecrdIn) throws SQLException{
      deletedRecrdIn = par_deletedRecrdIn;
   }

   public void setDsgntdAdjstrIn(String par_dsgntdAdjstrIn) throws SQLException
   {
      dsgntdAdjstrIn = par_dsgntdAdjstrIn;
   }

   public void setExcludeReasonCd(String par_excludeReasonCd) throws SQLException
   {
      excludeReasonCd = par_excludeReasonCd;
   }

   public void setInBiPaidTbomAm(BigDecimal par_inBiPaidTbomAm) throws SQLException
   {
      inBiPaidTbomAm = par_inBiPaidTbomAm;
   }

   public void setInBiPcmAm(BigDecimal par_inBiPcmAm) throws SQLException
   {
      inBiPcmAm = par_inBiPcmAm;
   }

   public void setInBiReserveAm(BigDecimal par_inBiReserveAm) throws SQLException
   {
      inBiReserveAm = par_inBiReserveAm;
   }

   public void setInjuryCd(String par_injuryCd) throws SQLException {
      injuryCd = par_injuryCd;
   }

   public void setLastReconDt(Date par_lastReconDt) throws SQLException
   {
      lastReconDt = par_lastReconDt;
   }

   public void setLawSuitStatCd(String par_lawSuitStatCd) throws SQLException
   {
      lawSuitStatCd = par_lawSuitStatCd;
   }

   public void setLobCd(String par_lobCd) throws SQLException
   {
      lobCd = par_lobCd;
   }

   public void setLossCausedByCd(short par_lossCausedByCd) throws SQLException
   {
      lossCausedByCd = par_lossCausedByCd;
   }

   public void setLossReportedDt(Date par_lossReportedDt) throws SQLException
   {
      lossReportedDt = par_lossReportedDt;
   }

   public void setMajorClassCd(short par_majorClassCd) throws SQLException
   {
      majorClassCd = par_majorClassCd;
   }

   public void setMatchCriteriaCd(short par_matchCriteriaCd) throws SQLException
   {
      matchCriteriaCd = par_matchCriteriaCd;
   }

   public void setMdPdPaidTbomAm(BigDecimal par_mdPdPaidTbomAm) throws SQLException
   {
      mdPdPaidTbomAm = par_mdPdPaidTbomAm;
   }

   public void setMdPdPcmAm(BigDecimal par_mdPdPcmAm) throws SQLException
   {
      mdPdPcmAm = par_mdPdPcmAm;
   }

   public void setMdPdReserveAm(BigDecimal par_mdPdReserveAm) throws SQLException
   {
      mdPdReserveAm = par_mdPdReserveAm;
   }

   public void setNcciClsfctnCd(short par_ncciClsfctnCd) throws SQLException
   {
      ncciClsfctnCd = par_ncciClsfctnCd;
   }

   public void setPolicyEfctvDt(Date par_policyEfctvDt) throws SQLException
   {
      policyEfctvDt = par_policyEfctvDt;
   }

   public void setPolicyNo(int par_policyNo) throws SQLException
   {
      policyNo = par_policyNo;
   }

   public void setPolicyPrfxCd(String par_policyPrfxCd) throws SQLException
   {
      policyPrfxCd = par_policyPrfxCd;
   }

   public void setPolicyXpirtnDt(Date par_policyXpirtnDt) throws SQLException
   {
      policyXpirtnDt = par_policyXpirtnDt;
   }

   public void setRcvryCurrntMoAm(BigDecimal par_rcvryCurrntMoAm) throws SQLException
   {
      rcvryCurrntMoAm = par_rcvryCurrntMoAm;
   }

   public void setRcvryTbomAm(BigDecimal par_rcvryTbomAm) throws SQLException
   {
      rcvryTbomAm = par_rcvryTbomAm;
   }

   public void setRecrdPrcsCd(String par_recrdPrcsCd) throws SQLException
   {
      recrdPrcsCd = par_recrdPrcsCd;
   }

   public void setSuspenseStatusCd(String par_suspenseStatusCd) throws SQLException
   {
      suspenseStatusCd = par_suspenseStatusCd;
   }

   public void setTaxStateCd(short par_taxStateCd) throws SQLException
   {
      taxStateCd = par_taxStateCd;
   }

   public void setTpaId(short par_tpaId) throws SQLException
   {
      tpaId = par_tpaId;
   }

   public void setUnderwritingYrNo(short par_underwritingYrNo) throws SQLException
   {
      underwritingYrNo = par_underwritingYrNo;
   }

   public void setXpnsPaidTbomAm(BigDecimal par_xpnsPaidTbomAm) throws SQLException
   {
      xpnsPaidTbomAm = par_xpnsPaidTbomAm;
   }

   public void setXpnsPcmAm(BigDecimal par_xpnsPcmAm) throws SQLException
   {
      xpnsPcmAm = par_xpnsPcmAm;
   }

   public void setXpnsReserveAm(BigDecimal par_xpnsReserveAm) throws SQLException
   {
      xpnsReserveAm = par_xpnsReserveAm;
   }

   public void setZeroBalncInd(String par_zeroBalncInd) throws SQLException
   {
      zeroBalncInd = par_zeroBalncInd;
   }

   /**
    * Overrides SuperBean's update. It rewrites all 44 non-key columns of the row whose five key
    * columns match the current key fields.
    */
   @Override
   public void update() throws SQLException
   {
      // Prepared once per connection and reused until closeAllHandles resets the flag.
      if ( !updateStmtPrep )
      {
         updateStmt = theConnection.prepareStatement(updateSQL);
         updateStmtPrep = true;
      }

      // Parameters 1 to 44 follow the SET list order in updateSQL, not colNames order. This is why
      // the indexes here differ from those used in create.
      updateStmt.setString(1, recrdPrcsCd);
      updateStmt.setInt(2, contractNo);
      updateStmt.setString(3, policyPrfxCd);
      updateStmt.setInt(4, policyNo);
      updateStmt.setShort(5, underwritingYrNo);
      updateStmt.setShort(6, taxStateCd);
      updateStmt.setShort(7, accidentStateCd);
      updateStmt.setShort(8, majorClassCd);
      updateStmt.setShort(9, lossCausedByCd);
      updateStmt.setDate(10, contractEfctvDt);
      updateStmt.setDate(11, cntrctXpirtnDt);
      updateStmt.setDate(12, policyEfctvDt);
      updateStmt.setDate(13, policyXpirtnDt);
      updateStmt.setDate(14, accidentDt);
      updateStmt.setDate(15, lossReportedDt);
      updateStmt.setShort(16, ncciClsfctnCd);
      updateStmt.setString(17, injuryCd);
      updateStmt.setBigDecimal(18, avgWklyWageAm);
      updateStmt.setBigDecimal(19, inBiPcmAm);
      updateStmt.setBigDecimal(20, mdPdPcmAm);
      updateStmt.setBigDecimal(21, xpnsPcmAm);
      updateStmt.setBigDecimal(22, inBiReserveAm);
      updateStmt.setBigDecimal(23, mdPdReserveAm);
      updateStmt.setBigDecimal(24, xpnsReserveAm);
      updateStmt.setBigDecimal(25, inBiPaidTbomAm);
      updateStmt.setBigDecimal(26, mdPdPaidTbomAm);
      updateStmt.setBigDecimal(27, xpnsPaidTbomAm);
      updateStmt.setString(28, claimantNm);
      updateStmt.setString(29, accidentDs);
      updateStmt.setString(30, aigrmClntLocCd);
      updateStmt.setString(31, clmSymbolStatCd);
      updateStmt.setString(32, lawSuitStatCd);
      updateStmt.setBigDecimal(33, rcvryTbomAm);
      updateStmt.setBigDecimal(34, rcvryCurrntMoAm);
      updateStmt.setBigDecimal(35, dedLimitAmt);
      updateStmt.setString(36, zeroBalncInd);
      updateStmt.setString(37, dsgntdAdjstrIn);
      updateStmt.setString(38, deletedRecrdIn);
      updateStmt.setDate(39, lastReconDt);
      updateStmt.setString(40, suspenseStatusCd);
      updateStmt.setShort(41, matchCriteriaCd);
      updateStmt.setString(42, lobCd);
      updateStmt.setString(43, excludeReasonCd);
      updateStmt.setInt(44, auditTrailId);

      // Parameters 45 to 49 fill the WHERE clause with the five key fields. If no row has this
      // key, the update changes nothing and no row is inserted.
      updateStmt.setShort(45, tpaId);
      updateStmt.setString(46, clientCd);
      updateStmt.setString(47, aigrmClaimNo);
      updateStmt.setShort(48, aigrmSymbolNo);
      updateStmt.setShort(49, aigrmTrnsctnCd);
      // The updated-row count is discarded, so a missing row goes unreported.
      updateStmt.executeUpdate();
   }
   
   // getting list of claims for a tpa 

   private String select1SQL =
    "SELECT " + colNames +
    " FROM TCLAIM_240_ONLY WHERE " +
    "TPA_ID = ?";
   /**
    * Prepared lazily by findByTpa and closed, with its flag reset, by closeAllHandles.
    */
   private PreparedStatement selectStmt1;
   private boolean selectStmt1Prep = false;

   /**
    * Binds only tpaId, so the cursor covers every row for that TPA whatever the other key fields
    * hold. The result goes to the shared rs field, and no fields are loaded until rows are passed
    * to retrieve.
    */
   public void findByTpa() throws SQLException {

      if (selectStmt1Prep == false) {
         selectStmt1 = theConnection.prepareStatement(select1SQL);
         selectStmt1Prep = true;
      }
      selectStmt1.setShort(1, tpaId);
      // Re-executing selectStmt1 closes the ResultSet its previous run returned. This call also
      // replaces any cursor getAll or getClmForPP left in rs.
      rs = selectStmt1.executeQuery();

   }

}
