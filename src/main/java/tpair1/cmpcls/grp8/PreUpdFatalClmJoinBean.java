/*
 * Loads fatal-claim rows from a pre-update staging table for one input sequence number, each
 * joined to a recorded error and that error's message text, and counts the matching rows. A caller
 * stores a connection and an inputSqn, then runs findByInputSqn for every error row or
 * findByNegativePaidAmt for only non-overridden rows with error code 999. Either method leaves its
 * cursor in the inherited rs field and its column metadata in rsmd. retrieve then copies the
 * current row into the bean's fields by column name, so the getters reflect the most recent row
 * read. getRecordCt and getNegPaidAmtRecordCt run count queries on the same input number, and each
 * of the four statements is prepared once per bean on first use and then reused.
 */
package tpair1.cmpcls.grp8;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Fields mirror the selected columns one to one, except INPUT_SQN: the queries return it, but
 * retrieve does not copy it, so inputSqn keeps the value the caller set.
 */
public class PreUpdFatalClmJoinBean extends SuperBean {

    /**
     * Numeric columns read with getShort or getInt become 0 when the column is SQL NULL, so a 0
     * here cannot be told apart from a missing value; the BigDecimal, String and Date fields
     * become null instead.
     */
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private short accidentStateCd;
    private short payrollStateCd;
    private short majorClassCd;
    private java.sql.Date accidentDt;
    private short clmSymbolStatCd;
    private String insuredNm;
    private int policyNo;
    private int contractNo;
    private String tpaClaimNo;
    private String claimantLastNm;
    private String claimantFirstNm;
    private java.sql.Date accountDt;
    private short trnsctnTypeCd;
    /**
     * The stored paid and incurred amounts and their CALC_ counterparts are loaded side by side
     * exactly as read; nothing in this bean compares or derives them.
     */
    private BigDecimal inBiPtdAm;
    private BigDecimal mdPdPtdAm;
    private BigDecimal xpnsPtdAm;
    private BigDecimal rcvryToDtAm;
    private BigDecimal totalPtdAm;
    private BigDecimal calcInBiPtdAm;
    private BigDecimal calcMdPdPtdAm;
    private BigDecimal calcXpnsPtdAm;
    private BigDecimal calcRcvyToDtAm;
    private BigDecimal calcTotPtdAm;
    private BigDecimal inBiIncurredAm;
    private BigDecimal mdPdIncurredAm;
    private BigDecimal xpnsIncurredAm;
    /**
     * Filled from C.ERROR_MSG_TX, not from the claim table, so it can change on every retrieve
     * even while the claim fields stay the same.
     */
    private String errorMsg;
    private int auditTrailId;
    /**
     * Used only when a statement is first prepared; replacing it later does not affect statements
     * already prepared on the earlier connection.
     */
    private Connection theConnection;
    /**
     * The only bind value for all four queries; it must be set before any find or count call, and
     * it defaults to 0.
     */
    private int inputSqn;
    private int fatalClaimSqn;
    /**
     * Set by whichever find method ran last; retrieve depends on it, so calling retrieve before
     * any find call fails with a NullPointerException.
     */
    private ResultSetMetaData rsmd;

    /**
     * Used by findByInputSqn. findByNegativePaidAmt prepares its own statement below.
     */
    private boolean preUpdateFatalStmtPrep = false;
    private PreparedStatement preUpdateFatalStmt;
    /**
     * Lazy-preparation flag and cached statement for findByNegativePaidAmt, following the same
     * pattern as the pair above.
     */
    private boolean negativePaidAmtStmtPrep = false;
    private PreparedStatement negativePaidAmtStmt;
    /**
     * Inner joins return one row per error row in TFATAL_CLAIM_ERROR, and a claim with no error
     * row does not appear. For example, a claim with error codes 12 and 40 yields two rows with
     * identical claim fields and two message texts. The ORDER BY keeps rows of one claim adjacent,
     * ordered by account date and then by error code.
     */
    private String preUpdateFatalSQL = 
          "SELECT " +
       "A.INPUT_SQN, " +
       "A.FATAL_CLAIM_SQN, " +
       "A.TPA_ID, " +
       "A.CLIENT_CD, " +
       "A.BRANCH_NO, " +
       "A.CASE_NO, " +
       "A.CASE_SYMBOL_NO, " +
       "A.ACCIDENT_STATE_CD, " +
       "A.PAYROLL_STATE_CD, " +
       "A.MAJOR_CLASS_CD, " +
       "A.ACCIDENT_DT, " +
       "A.CLM_SYMBOL_STAT_CD, " +
       "A.INSURED_NM, " +
       "A.POLICY_NO, " +
       "A.CONTRACT_NO, " +
       "A.TPA_CLAIM_NO, " +
       "A.CLAIMANT_LAST_NM, " +
       "A.CLAIMANT_FIRST_NM, " +
       "A.ACCOUNT_DT, " +
       "A.TRNSCTN_TYPE_CD, " +
       "A.IN_BI_PTD_AM, " +
       "A.MD_PD_PTD_AM, " +
       "A.XPNS_PTD_AM, " +
       "A.RCVRY_TO_DT_AM, " +
       "A.TOTAL_PTD_AM, " +
       "A.CALC_IN_BI_PTD_AM, " +
       "A.CALC_MD_PD_PTD_AM, " +
       "A.CALC_XPNS_PTD_AM, " +
       "A.CALC_RCVY_TO_DT_AM, " +
       "A.CALC_TOT_PTD_AM, " +
       "A.IN_BI_INCURRED_AM, " +
       "A.MD_PD_INCURRED_AM, " +
       "A.XPNS_INCURRED_AM, " +
       "A.AUDIT_TRAIL_ID, " +
       "C.ERROR_MSG_TX " +
                            " FROM TPRE_UPD_FATAL_CLM A, TFATAL_CLAIM_ERROR B, TERR_MSG C " +
                            " WHERE A.INPUT_SQN= ? AND A.INPUT_SQN= B.INPUT_SQN AND " +
                            "A.FATAL_CLAIM_SQN= B.FATAL_CLAIM_SQN AND B.ERROR_MSG_CD = C.ERROR_MSG_CD "+
                            " ORDER BY A.TPA_ID, A.CLIENT_CD, A.BRANCH_NO, A.CASE_NO , "+
                            "A.CASE_SYMBOL_NO,A.ACCOUNT_DT,B.ERROR_MSG_CD ";

   /**
    * Same column list and ordering as the query above, narrowed to error code 999 and to rows
    * whose OVERRIDE_IN is null or anything but 'Y'. The explicit null test is needed because
    * OVERRIDE_IN <> 'Y' evaluates to unknown for null, which would drop those rows.
    */
   private String negativePaidAmtSQL ="" +
       "SELECT " +
       "A.INPUT_SQN, " +
       "A.FATAL_CLAIM_SQN, " +
       "A.TPA_ID, " +
       "A.CLIENT_CD, " +
       "A.BRANCH_NO, " +
       "A.CASE_NO, " +
       "A.CASE_SYMBOL_NO, " +
       "A.ACCIDENT_STATE_CD, " +
       "A.PAYROLL_STATE_CD, " +
       "A.MAJOR_CLASS_CD, " +
       "A.ACCIDENT_DT, " +
       "A.CLM_SYMBOL_STAT_CD, " +
       "A.INSURED_NM, " +
       "A.POLICY_NO, " +
       "A.CONTRACT_NO, " +
       "A.TPA_CLAIM_NO, " +
       "A.CLAIMANT_LAST_NM, " +
       "A.CLAIMANT_FIRST_NM, " +
       "A.ACCOUNT_DT, " +
       "A.TRNSCTN_TYPE_CD, " +
       "A.IN_BI_PTD_AM, " +
       "A.MD_PD_PTD_AM, " +
       "A.XPNS_PTD_AM, " +
       "A.RCVRY_TO_DT_AM, " +
       "A.TOTAL_PTD_AM, " +
       "A.CALC_IN_BI_PTD_AM, " +
       "A.CALC_MD_PD_PTD_AM, " +
       "A.CALC_XPNS_PTD_AM, " +
       "A.CALC_RCVY_TO_DT_AM, " +
       "A.CALC_TOT_PTD_AM, " +
       "A.IN_BI_INCURRED_AM, " +
       "A.MD_PD_INCURRED_AM, " +
       "A.XPNS_INCURRED_AM, " +
       "A.AUDIT_TRAIL_ID, " +
       "C.ERROR_MSG_TX " +
       " FROM TPRE_UPD_FATAL_CLM A, TFATAL_CLAIM_ERROR B, TERR_MSG C " +

       " WHERE A.INPUT_SQN= ? " +
       "AND (A.OVERRIDE_IN is null OR A.OVERRIDE_IN <> 'Y' ) " +
       "AND A.INPUT_SQN= B.INPUT_SQN AND A.FATAL_CLAIM_SQN = B.FATAL_CLAIM_SQN "+
       "AND B.ERROR_MSG_CD =  999 AND B.ERROR_MSG_CD = C.ERROR_MSG_CD "+
       " ORDER BY A.TPA_ID, A.CLIENT_CD, A.BRANCH_NO, A.CASE_NO , " +
       "A.CASE_SYMBOL_NO,A.ACCOUNT_DT,B.ERROR_MSG_CD ";

 /**
  * Applies the same filters as negativePaidAmtSQL but leaves out the TERR_MSG join. Its count
  * therefore matches the detail rows only when code 999 has exactly one TERR_MSG row.
  */
 private String negPaidAmtRecCtSQL =""+
      "SELECT count(*)" +
      " FROM TPRE_UPD_FATAL_CLM A, TFATAL_CLAIM_ERROR B"+
      " WHERE A.INPUT_SQN= ? "+
      "AND (A.OVERRIDE_IN is null OR A.OVERRIDE_IN <> 'Y' ) "+
      "AND A.INPUT_SQN= B.INPUT_SQN AND A.FATAL_CLAIM_SQN = B.FATAL_CLAIM_SQN "+
      "AND B.ERROR_MSG_CD =  999 ";
 /**
  * Prepared-once flag and cached statement for the negative paid amount count query.
  */
 private boolean NegPaidAmtRecCtStmtPrep = false;
 private PreparedStatement negPaidAmtRecCtStmt;



 private boolean RecordCtStmtPrep = false;
 private PreparedStatement recordCtStmt;
 /**
  * Counts claim and error pairs rather than claims, with no override or error-code filter; a claim
  * with three error rows adds 3 to the total.
  */
 private String recordCtSQL =""+
     "SELECT count(*) FROM TPRE_UPD_FATAL_CLM A,TFATAL_CLAIM_ERROR B "+
     " WHERE A.INPUT_SQN = ? "+
     "AND A.INPUT_SQN = B.INPUT_SQN AND A.FATAL_CLAIM_SQN = B.FATAL_CLAIM_SQN ";







    /**
     * Does no setup; setConnection and setInputSqn must precede any query method.
     */
    public PreUpdFatalClmJoinBean() {
    }

    /**
     * Has an empty body, so calling it writes nothing to the database.
     */
    public void update() throws SQLException {
    }

    /**
     * Only stores the reference; statements are created from it lazily on their first use.
     */
    public void setConnection(Connection theConn) throws SQLException
    {
         theConnection = theConn;
    }


    /**
     * Walks every column in the metadata from the last find call and passes each name to
     * setRetrieveColumn, which reads the value from the inherited rs cursor. That cursor must
     * already sit on a row through next(), because a fresh result set starts before its first row.
     */
    protected void retrieve(ResultSet rs) throws SQLException
    {
       // Both detail queries select 35 columns, so i runs from 1 to 35. JDBC metadata indexes
       // start at 1, and index 1 is INPUT_SQN, which matches no branch below.
       int columnCount = rsmd.getColumnCount();
       for ( int i = 1; i <= columnCount ; i++) {
          String columnName = rsmd.getColumnName(i);
          this.setRetrieveColumn( columnName );
       }
    }

    /**
     * Tests the name against each known column with exact, case-sensitive equals, reads the first
     * match from the inherited rs and returns. Because values are read by name, the order of the
     * SELECT list does not matter. A name reported in another spelling or case leaves its field
     * holding the previous row's value.
     */
    private void setRetrieveColumn(String columnName) throws SQLException
    {
            if ( columnName.equals( "TPA_ID" ) )
            {
                this.tpaId = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "CLIENT_CD" ) )
            {
                this.clientCd = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "BRANCH_NO" ) )
            {
                this.branchNo = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "CASE_NO" ) )
            {
                this.caseNo = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "CASE_SYMBOL_NO" ) )
            {
                this.caseSymbolNo = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "ACCIDENT_STATE_CD" ) )
            {
                this.accidentStateCd = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "PAYROLL_STATE_CD" ) )
            {
                this.payrollStateCd = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "MAJOR_CLASS_CD" ) )
            {

                this.majorClassCd = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "ACCIDENT_DT" ) )
            {
                this.accidentDt = rs.getDate( columnName );
                return;
            }
            if ( columnName.equals( "CLM_SYMBOL_STAT_CD" ) )
            {
                this.clmSymbolStatCd = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "INSURED_NM" ) )
            {
                this.insuredNm = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "POLICY_NO" ) )
            {
                this.policyNo = rs.getInt( columnName );
                return;
            }
            if ( columnName.equals( "CONTRACT_NO" ) )
            {
                this.contractNo = rs.getInt( columnName );
                return;
            }
            if ( columnName.equals( "TPA_CLAIM_NO" ) )
            {
                this.tpaClaimNo = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "CLAIMANT_LAST_NM" ) )
            {
                this.claimantLastNm = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "CLAIMANT_FIRST_NM" ) )
            {
                this.claimantFirstNm = rs.getString( columnName );
                return;
            }
            if ( columnName.equals( "ACCOUNT_DT" ) )
            {
                this.accountDt = rs.getDate( columnName );
                return;
            }
            if ( columnName.equals( "TRNSCTN_TYPE_CD" ) )
            {
                this.trnsctnTypeCd = rs.getShort( columnName );
                return;
            }
            if ( columnName.equals( "IN_BI_PTD_AM" ) )
            {
                this.inBiPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "MD_PD_PTD_AM" ) )
            {
                this.mdPdPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "XPNS_PTD_AM" ) )
            {
                this.xpnsPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "RCVRY_TO_DT_AM" ) )
            {
                this.rcvryToDtAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "TOTAL_PTD_AM" ) )
            {
                this.totalPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "CALC_IN_BI_PTD_AM" ) )
            {
                this.calcInBiPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "CALC_MD_PD_PTD_AM" ) )
            {
                this.calcMdPdPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "CALC_XPNS_PTD_AM" ) )
            {
                this.calcXpnsPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "CALC_RCVY_TO_DT_AM" ) )
            {
                this.calcRcvyToDtAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "CALC_TOT_PTD_AM" ) )
            {
                this.calcTotPtdAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "IN_BI_INCURRED_AM" ) )
            {
                this.inBiIncurredAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "MD_PD_INCURRED_AM" ) )
            {

                this.mdPdIncurredAm = rs.getBigDecimal( columnName );
                return;
            }
            if ( columnName.equals( "XPNS_INCURRED_AM" ) )
            {
                this.xpnsIncurredAm = rs.getBigDecimal( columnName );
                return;
            }
            // Read with getInt, so a NULL audit id becomes 0.
            if ( columnName.equals( "AUDIT_TRAIL_ID" ) )
            {
                this.auditTrailId = rs.getInt( columnName );
                return;
            }
            // The only value taken from the message table; it comes through the join on
            // ERROR_MSG_CD.
            if ( columnName.equals( "ERROR_MSG_TX" ) )
            {
                this.errorMsg = rs.getString( columnName );
                return;
            }
            // The only key column copied back. inputSqn is skipped because the WHERE clause
            // already guarantees it equals the caller's value.
            if ( columnName.equals( "FATAL_CLAIM_SQN" ) )
            {
                this.fatalClaimSqn = rs.getInt( columnName );
                return;
            }
    }

    /**
     * Binds inputSqn, runs the all-errors query and leaves the cursor for the caller to advance
     * and pass through retrieve. It returns nothing, and an empty result shows up only when the
     * first next() returns false.
     */
    public void findByInputSqn() throws SQLException
    {
         // The statement is built once on the connection held at that moment and reused on later
         // calls with a new bind value.
         if (!preUpdateFatalStmtPrep) {
            preUpdateFatalStmtPrep = true;
                 preUpdateFatalStmt = super.createPreparedStatement(
                 theConnection,
                 preUpdateFatalSQL);
         } // if !preUpdateFatalStmtPrep
         int columnNo = 0;

         // Pre-increment makes columnNo 1, the single placeholder in the query.
         preUpdateFatalStmt.setInt(++columnNo, inputSqn);

         // Overwrites the inherited rs, so a cursor opened earlier by either find method is no
         // longer reachable through this bean.
         rs = preUpdateFatalStmt.executeQuery();
         // Captured here so retrieve can list the column names without asking the result set
         // again.
         rsmd = rs.getMetaData();
    }

     /**
      * Runs the negative paid amount query through its own cached statement, but stores its cursor
      * and metadata in the same rs and rsmd as findByInputSqn. Only the most recent find's rows
      * can therefore be retrieved.
      */
     public void findByNegativePaidAmt() throws SQLException
    {
         if (!negativePaidAmtStmtPrep) {
            negativePaidAmtStmtPrep = true;
                 negativePaidAmtStmt = super.createPreparedStatement(
                 theConnection,
                 negativePaidAmtSQL);
         } // if !negativePaidAmtStmtPrep
         int columnNo = 0;
         negativePaidAmtStmt.setInt(++columnNo, inputSqn);
         rs = negativePaidAmtStmt.executeQuery();
         rsmd = rs.getMetaData();
    }

     /**
      * count(*) without GROUP BY always yields exactly one row, so the loop runs once, and the
      * result is 0 when nothing matches the input number.
      */
     public int getRecordCt() throws SQLException{
     int count = 0;
     int columnNo = 0;
     if (!RecordCtStmtPrep) {
      RecordCtStmtPrep = true;
      recordCtStmt = super.createPreparedStatement(theConnection,
        recordCtSQL);
    } // if !RecordCtStmtPrep
    // After this line columnNo is 1, and the loop reuses it as the column index of the single
    // count column.
    recordCtStmt.setInt(++columnNo, inputSqn);
    // This local variable hides the inherited rs, so running a count leaves the detail cursor that
    // retrieve reads in place.
    ResultSet rs = recordCtStmt.executeQuery();
    while ( rs.next() ) {
      count= rs.getInt( columnNo );
    }
    return count;
  }

 /**
  * Counts the rows findByNegativePaidAmt would consider, before the message-table join. Example:
  * an input with 5 error rows, 2 of them code 999 and one of those with OVERRIDE_IN 'Y', gives
  * getRecordCt 5 and this method 1.
  */
 public int getNegPaidAmtRecordCt() throws SQLException{
     int count = 0;
     int columnNo = 0;
     if (!NegPaidAmtRecCtStmtPrep) {
      NegPaidAmtRecCtStmtPrep = true;
      negPaidAmtRecCtStmt = super.createPreparedStatement(theConnection,
        negPaidAmtRecCtSQL);
    } // if !NegPaidAmtRecCtStmtPrep
    // As in getRecordCt, columnNo becomes 1 and serves as both the bind position and the count
    // column index.
    negPaidAmtRecCtStmt.setInt(++columnNo, inputSqn);
    ResultSet rs = negPaidAmtRecCtStmt.executeQuery();
    while (rs.next()) {
      count = rs.getInt( columnNo );
    }
    return count;
  }


        /**
         * Plain accessors. A setter changes only the bean, and the next retrieve overwrites every
         * field whose column appears in the query.
         */
        public short getTpaId() {
             return this.tpaId;
        }
        public void setTpaId(short par_tpaId) {
             this.tpaId = par_tpaId;
        }
        public String getClientCd() {
             return this.clientCd;
        }
        public void setClientCd(String par_clientCd) {
             this.clientCd = par_clientCd;
        }
        public String getBranchNo() {
             return this.branchNo;
        }
        public void setBranchNo(String par_branchNo) {
             this.branchNo = par_branchNo;
        }
        public String getCaseNo() {
             return this.caseNo;
        }
        public void setCaseNo(String par_caseNo) {
             this.caseNo = par_caseNo;
        }
        public short getCaseSymbolNo() {
             return this.caseSymbolNo;
        }
        public void setCaseSymbolNo(short par_caseSymbolNo) {
             this.caseSymbolNo = par_caseSymbolNo;
        }
        public short getAccidentStateCd() {
             return this.accidentStateCd;
        }
        public void setAccidentStateCd(short par_accidentStateCd) {
             this.accidentStateCd = par_accidentStateCd;
        }
        public short getPayrollStateCd() {
             return this.payrollStateCd;
        }
        public void setPayrollStateCd(short par_payrollStateCd) {
             this.payrollStateCd = par_payrollStateCd;
        }
        public short getMajorClassCd() {
             return this.majorClassCd;
        }
        public void setMajorClassCd(short par_majorClassCd) {
             this.majorClassCd = par_majorClassCd;
        }
        public Date getAccidentDt() {
             return this.accidentDt;
        }
        public void setAccidentDt(Date par_accidentDt) {
             this.accidentDt = par_accidentDt;
        }
        public short getClmSymbolStatCd() {
             return this.clmSymbolStatCd;
        }
        public void setClmSymbolStatCd(short par_clmSymbolStatCd) {
             this.clmSymbolStatCd = par_clmSymbolStatCd;
        }
        public String getInsuredNm() {
             return this.insuredNm;
        }
        public void setInsuredNm(String par_insuredNm) {
             this.insuredNm = par_insuredNm;
        }
        public int getPolicyNo() {
             return this.policyNo;
        }
        public void setPolicyNo(int par_policyNo) {
             this.policyNo = par_policyNo;
        }
        public int getContractNo() {
             return this.contractNo;
        }
        public void setContractNo(int par_contractNo) {
             this.contractNo = par_contractNo;
        }
        public String getTpaClaimNo() {
             return this.tpaClaimNo;
        }
        public void setTpaClaimNo(String par_tpaClaimNo) {
             this.tpaClaimNo = par_tpaClaimNo;
        }
        public String getClaimantLastNm() {
             return this.claimantLastNm;
        }
        public void setClaimantLastNm(String par_claimantLastNm) {
             this.claimantLastNm = par_claimantLastNm;
        }
        public String getClaimantFirstNm() {
             return this.claimantFirstNm;
        }
        public void setClaimantFirstNm(String par_claimantFirstNm) {
             this.claimantFirstNm = par_claimantFirstNm;
        }
        public Date getAccountDt() {
             return this.accountDt;
        }
        public void setAccountDt(Date par_accountDt) {
             this.accountDt = par_accountDt;
        }
        public short getTrnsctnTypeCd() {
             return this.trnsctnTypeCd;
        }
        public void setTrnsctnTypeCd(short par_trnsctnTypeCd) {
             this.trnsctnTypeCd = par_trnsctnTypeCd;
        }
        public BigDecimal getInBiPtdAm() {
             return this.inBiPtdAm;
        }
        public void setInBiPtdAm(BigDecimal par_inBiPtdAm) {
             this.inBiPtdAm = par_inBiPtdAm;
        }
        public BigDecimal getMdPdPtdAm() {
             return this.mdPdPtdAm;
        }
        public void setMdPdPtdAm(BigDecimal par_mdPdPtdAm) {
             this.mdPdPtdAm = par_mdPdPtdAm;
        }
        public BigDecimal getXpnsPtdAm() {
             return this.xpnsPtdAm;
        }
        public void setXpnsPtdAm(BigDecimal par_xpnsPtdAm) {
             this.xpnsPtdAm = par_xpnsPtdAm;
        }
        public BigDecimal getRcvryToDtAm() {
             return this.rcvryToDtAm;
        }
        public void setRcvryToDtAm(BigDecimal par_rcvryToDtAm) {
             this.rcvryToDtAm = par_rcvryToDtAm;
        }
        public BigDecimal getTotalPtdAm() {
             return this.totalPtdAm;
        }
        public void setTotalPtdAm(BigDecimal par_totalPtdAm) {
             this.totalPtdAm = par_totalPtdAm;
        }
        public BigDecimal getCalcInBiPtdAm() {
             return this.calcInBiPtdAm;
        }
        public void setCalcInBiPtdAm(BigDecimal par_calcInBiPtdAm) {
             this.calcInBiPtdAm = par_calcInBiPtdAm;
        }
        public BigDecimal getCalcMdPdPtdAm() {
             return this.calcMdPdPtdAm;
        }
        public void setCalcMdPdPtdAm(BigDecimal par_calcMdPdPtdAm) {
             this.calcMdPdPtdAm = par_calcMdPdPtdAm;
        }
        public BigDecimal getCalcXpnsPtdAm() {
             return this.calcXpnsPtdAm;
        }
        public void setCalcXpnsPtdAm(BigDecimal par_calcXpnsPtdAm) {
             this.calcXpnsPtdAm = par_calcXpnsPtdAm;
        }
        public BigDecimal getCalcRcvyToDtAm() {
             return this.calcRcvyToDtAm;
        }
        public void setCalcRcvyToDtAm(BigDecimal par_calcRcvyToDtAm) {
             this.calcRcvyToDtAm = par_calcRcvyToDtAm;
        }
        public BigDecimal getCalcTotPtdAm() {
             return this.calcTotPtdAm;
        }
        public void setCalcTotPtdAm(BigDecimal par_calcTotPtdAm) {
             this.calcTotPtdAm = par_calcTotPtdAm;
        }
        public BigDecimal getInBiIncurredAm() {
             return this.inBiIncurredAm;
        }
        public void setInBiIncurredAm(BigDecimal par_inBiIncurredAm) {
             this.inBiIncurredAm = par_inBiIncurredAm;
        }
        public BigDecimal getMdPdIncurredAm() {
             return this.mdPdIncurredAm;
        }
        public void setMdPdIncurredAm(BigDecimal par_mdPdIncurredAm) {
             this.mdPdIncurredAm = par_mdPdIncurredAm;
        }
        public BigDecimal getXpnsIncurredAm() {
             return this.xpnsIncurredAm;
        }
        public void setXpnsIncurredAm(BigDecimal par_xpnsIncurredAm) {
             this.xpnsIncurredAm = par_xpnsIncurredAm;
        }
        public int getAuditTrailId() {
             return this.auditTrailId;
        }
        public void setAuditTrailId(int par_auditTrailId) {
             this.auditTrailId = par_auditTrailId;
        }
        /**
         * Holds the message text of the error on the current row, or whatever a caller set since
         * then.
         */
        public String getErrorMsg() {
            return this.errorMsg;
        }
        public void setErrorMsg(String newErrorMsg) {
             this.errorMsg = newErrorMsg;
        }

    /**
     * Changing this affects only queries run afterwards; it does not reposition a cursor already
     * open.
     */
    public int getInputSqn() {
        return inputSqn;
    }

    public void setInputSqn(int par_inputSqn) {
        this.inputSqn = par_inputSqn;
    }

    /**
     * Set by retrieve from the current row, or by the caller through the setter below.
     */
    public int getFatalClaimSqn() {
        return fatalClaimSqn;
    }

    public void setFatalClaimSqn(int par_fatalClaimSqn) {
        this.fatalClaimSqn = par_fatalClaimSqn;
    }

}
