/*
 * Builds and runs filtered list and count queries over insured escrow run rows, and checks whether
 * a single escrow has an invoice. findAllRows and totalRowCount each turn the same five filter
 * arguments into SQL fragments, pick a base query by status code, prepare a fresh statement, bind
 * parameters in fragment order and execute it. The list result is left in the inherited rs field,
 * and retrieve copies one row at a time into a single shared value object. The two methods keep
 * separate fragment fields and statements, so building a count does not change the list query's
 * text. getInvoice prepares its statement on the first call and reuses it after that.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

import tpair2.entityvo.grp25.InsuredEscrowTrackingListVO;

/**
 * Join bean that lists insured escrow run status rows with their billing entity and, for completed
 * runs, the escrow calculation amounts. Filters are built as SQL fragments and bound as parameters
 * on prepared statements.
 */
public class InsuredEscrowTrackingListJoinBean
      extends Super2Bean
{

   /**
    * Keeps the caller's connection for every statement this bean prepares; nothing in this class
    * closes it.
    */
   public InsuredEscrowTrackingListJoinBean( Connection theConn )
         throws SQLException {
      theConnection = theConn;
   }

   /**
    * There is one instance per bean, and each retrieve call overwrites its fields, so it holds
    * only the row read most recently.
    */
   private InsuredEscrowTrackingListVO insuredEscrowTrackingListVO = new InsuredEscrowTrackingListVO();

   public InsuredEscrowTrackingListVO getInsuredEscrowTrackingListVO() {
      return insuredEscrowTrackingListVO;
   }

   private Connection theConnection;

   /**
    * These are the filter fragments for the list query. findAllRows overwrites each one on every
    * call and uses a single space when a filter is off, so concatenation still works.
    */
   private String billingClause = " ";

   private String escrowPeriodEndDtClause = " ";

   private String statusClause = " ";

   private String runMonthClause = " ";

   /**
    * These hold the full SQL text of the last list query and the last count query, which is what
    * the statements are prepared from.
    */
   private String finalSelectQuery = "";

   private String finalCountQuery = "";

   private String whereClause = " ";

   /**
    * The initial value is only blanks. findAllRows replaces it with the billing, run month, status
    * and end date fragments in that order, and that order is also the bind order.
    */
   private String whereClause1 = whereClause + billingClause
         + escrowPeriodEndDtClause + statusClause;

   /**
    * It is appended last, to the list query only. It sorts by entity number, then newest period
    * end date first, then status; WITH UR asks DB2 for uncommitted-read isolation.
    */
   private String orderByClause = " ORDER BY A.BILLING_ENTITY_NO, A.ESCROW_PERIOD_END_DT DESC, A.ESCROW_RUN_STATUS_CD WITH UR";

   /**
    * This is true once select1Stmt holds a statement, so the next findAllRows call knows to close
    * that statement before preparing another.
    */
   private boolean selectStmt1Prep = false;

   private PreparedStatement select1Stmt;

   /**
    * These are the counterparts of the list fragments. totalRowCount owns them, so building a
    * count never changes the list query's text.
    */
   private String billingClause1 = " ";

   private String escrowPeriodEndDtClause1 = " ";

   private String statusClause1 = " ";

   private String runMonthClause1 = " ";

   private String whereClause2 = " ";

   /**
    * This stays a placeholder until totalRowCount rebuilds it with the same fragment order as
    * whereClause1.
    */
   private String whereClause3 = whereClause2 + billingClause1
   + escrowPeriodEndDtClause1 + statusClause1 ;

   /**
    * It plays the same close-before-prepare role as selectStmt1Prep, but for the count statement.
    */
   private boolean selectStmt2Prep = false;

   private PreparedStatement select2Stmt;

   /**
    * This is the base list query. It inner-joins each run to its billing entity and to its escrow
    * calculation row on entity, period end date and run sequence. It keeps only rows whose expiry
    * dates equal the default expiry constant, active entities, and statuses other than NLSBL. Its
    * column order must match retrieve.
    */
   private String select1SQL = "SELECT A.BILLING_ENTITY_NO, T.BILLING_ENTITY_NM,"
         + "C.ESCROW_PREFIX_CD,"
         + "A.ESCROW_PERIOD_END_DT, "
         + " A.INSURED_ESCROW_RUN_SQN, A.TXN_ENTRY_TS, A.ESCROW_RUN_STATUS_CD, A.TXN_XPIRY_DT, "
         + " A.EXPIRATION_REASON_CD, A.AUDIT_TRAIL_ID,"
         + "C. ESCROW_BALANCE_AM,C.ADDL_ESCROW_AM "
         + " FROM TINSURED_ESCROW_RUN_STATUS A, TBILLING_ENTITY T ,"
         + "TBILLING_ENT_INSD_ESCROW_CALC C "
         + " WHERE A.BILLING_ENTITY_NO = T.BILLING_ENTITY_NO AND "
         + " A.BILLING_ENTITY_NO = C.BILLING_ENTITY_NO AND "
         + " C.ESCROW_PERIOD_END_DT = A.ESCROW_PERIOD_END_DT AND "
         + " C.INSURED_ESCROW_RUN_SQN = A.INSURED_ESCROW_RUN_SQN AND "
         + " T.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND "
         + " A.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND "
         + " T.ACTIVE_SYSTEM_IN ='" + "Y" + "' AND "
         + " A.ESCROW_RUN_STATUS_CD !='" + "NLSBL" + "'";

   /**
    * This is the count form of select1SQL, with the same joins and fixed conditions, so for the
    * same filters its total matches the list.
    */
   private String select2SQL = " SELECT count(*) FROM TINSURED_ESCROW_RUN_STATUS A, TBILLING_ENTITY T ,"
         + "TBILLING_ENT_INSD_ESCROW_CALC C "
         + " WHERE A.BILLING_ENTITY_NO = T.BILLING_ENTITY_NO AND "
         + " A.BILLING_ENTITY_NO = C.BILLING_ENTITY_NO AND "
         + " C.ESCROW_PERIOD_END_DT = A.ESCROW_PERIOD_END_DT AND "
         + " C.INSURED_ESCROW_RUN_SQN = A.INSURED_ESCROW_RUN_SQN AND "
         + " T.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND "
         + " A.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND "
         + " T.ACTIVE_SYSTEM_IN ='" + "Y" + "' AND "
         + " A.ESCROW_RUN_STATUS_CD !='" + "NLSBL" + "'";

/**
 * This base list query is used for RECL. It has no calculation join and no expiry-date conditions.
 * Literal 'N/A' and 0.00 values sit in the prefix and amount positions, so retrieve still reads
 * twelve columns.
 */
private String select4SQL = "SELECT A.BILLING_ENTITY_NO, T.BILLING_ENTITY_NM,"
      + "'N/A',"
      + "A.ESCROW_PERIOD_END_DT, "
      + " A.INSURED_ESCROW_RUN_SQN, A.TXN_ENTRY_TS, A.ESCROW_RUN_STATUS_CD, A.TXN_XPIRY_DT, "
      + " A.EXPIRATION_REASON_CD, A.AUDIT_TRAIL_ID,"
      + "0.00,0.00 "
      + " FROM TINSURED_ESCROW_RUN_STATUS A, TBILLING_ENTITY T "
      + " WHERE A.BILLING_ENTITY_NO = T.BILLING_ENTITY_NO AND "
      + " T.ACTIVE_SYSTEM_IN ='" + "Y" + "' AND "
      + " A.ESCROW_RUN_STATUS_CD !='" + "NLSBL" + "'";

/**
 * This is the count form of select4SQL, with the same tables and fixed conditions.
 */
private String select5SQL = "SELECT COUNT(*) "
      + " FROM TINSURED_ESCROW_RUN_STATUS A, TBILLING_ENTITY T "
      + " WHERE A.BILLING_ENTITY_NO = T.BILLING_ENTITY_NO AND "
      + " T.ACTIVE_SYSTEM_IN ='" + "Y" + "' AND "
      + " A.ESCROW_RUN_STATUS_CD !='" + "NLSBL" + "'";

   /**
    * This is set on the first getInvoice call. After that select3Stmt is reused, because its SQL
    * never changes.
    */
   private boolean selectStmt3Prep = false;

   private PreparedStatement select3Stmt;

   /**
    * Finds calculation rows for one escrow, matched by entity, period end date, run sequence and
    * prefix, that link by document id to a billing document with a non-blank invoice number. It
    * takes four parameters in that order.
    */
   private String select3SQL = " SELECT  A.ESCROW_PREFIX_CD, rtrim(B.INVOICE_NO)"
         + " FROM TBILLING_ENT_INSD_ESCROW_CALC A, TPAIDBA.TESCROW_BILLING_DOC B"
         + " WHERE A.BILLING_ENTITY_NO = ?"
         + " AND A.ESCROW_PERIOD_END_DT = ? "
         + " AND A.INSURED_ESCROW_RUN_SQN = ?"
         + " AND B.INVOICE_NO is not null and rtrim(B.INVOICE_NO) !=''"
         + " AND A.DOCUMENT_ID = B.DOCUMENT_ID"
         + " AND A.ESCROW_PREFIX_CD = ? ";

   /**
    * Copies the current row into the shared value object, reading columns 1 to 12 by position, so
    * the select lists of select1SQL and select4SQL must keep this order. Amounts are read as
    * strings and passed through UtilityFunctions.getFormatedNumber. For RECL rows the amounts are
    * the 0.00 literals.
    */
   @Override
   public void retrieve( ResultSet rs )
         throws SQLException {
      int columnNo = 0;
      insuredEscrowTrackingListVO.setBillingEntityNo( rs
            .getInt( ++columnNo ) );
      insuredEscrowTrackingListVO.setBillingEntityNm( rs
            .getString( ++columnNo ) );
      insuredEscrowTrackingListVO
            .setEscrowPrefix( rs.getString( ++columnNo ) );
      insuredEscrowTrackingListVO.setEscrowPeriodEndDt( rs
            .getDate( ++columnNo ) );
      insuredEscrowTrackingListVO.setInsuredEscrowRunSqn( rs
            .getShort( ++columnNo ) );
      insuredEscrowTrackingListVO.setTxnEntryTs( rs
            .getTimestamp( ++columnNo ) );
      insuredEscrowTrackingListVO.setEscrowRunStatusCd( rs
            .getString( ++columnNo ) );
      insuredEscrowTrackingListVO.setTxnXpiryDt( rs.getDate( ++columnNo ) );
      insuredEscrowTrackingListVO.setExpirationReasonCd( rs
            .getString( ++columnNo ) );
      insuredEscrowTrackingListVO.setAuditTrailId( rs.getInt( ++columnNo ) );
      insuredEscrowTrackingListVO.setEscrowBalanceAm( UtilityFunctions.getFormatedNumber(rs.getString( ++columnNo ),false) );
      insuredEscrowTrackingListVO.setAddlEscrowAm( UtilityFunctions.getFormatedNumber(rs.getString( ++columnNo ),false) );
   }

   @Override
   public void update() {
   }

   /**
    * Builds, prepares and executes the list query and leaves the result in the inherited rs field
    * for retrieve. A filter is added for a nonzero billingEntNo or a non-blank billingEntNm, a
    * non-empty runMonth, a status other than ALL, and a non-empty escrowPeriodEndDt. A null string
    * argument throws NullPointerException.
    */
   public void findAllRows( int billingEntNo, String billingEntNm,
         String runMonth, String escrowRunStatusCd, String escrowPeriodEndDt )
         throws SQLException {
            boolean isBillingClause = false;
            boolean isEscrowPeriodEndDtClause = false;
            boolean isStatusClause = false;
            boolean isRunMonthClause = false;
            String tempBillingEntNm = "";
            // removal of extra spaces in Billing_Ent_NM field, and
      // case not sensitive
      tempBillingEntNm = billingEntNm.trim().toUpperCase( );
      // Turns the name into a contains pattern with * as the wildcard: ' ab*c ' becomes AB*C, then
      // AB%C, then %AB%C%.
      tempBillingEntNm = tempBillingEntNm.replace( '*', '%' );
      tempBillingEntNm = "%" + tempBillingEntNm + "%";
      // There are four billing cases: number only, name only, both (number bound first, then
      // name), or neither, which adds no fragment. A zero number counts as absent.
      if ((!(billingEntNo == 0)) && (billingEntNm.trim().equals( "" ))) {
         billingClause = "AND A.BILLING_ENTITY_NO = ? ";
         isBillingClause = true;
      } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
         // The stored name is trimmed and upper-cased before the LIKE, so the match ignores case
         // and surrounding spaces.
         billingClause = "AND RTRIM(LTRIM(UPPER(T.BILLING_ENTITY_NM))) LIKE ? ";
         isBillingClause = true;
      } else if ((!(billingEntNm.trim().equals( "" ))) && (!(billingEntNo == 0))) {
         billingClause = "AND A.BILLING_ENTITY_NO = ? AND RTRIM(LTRIM(UPPER(T.BILLING_ENTITY_NM))) LIKE ? ";
         isBillingClause = true;
      } else {
         billingClause = " ";
         isBillingClause = false;
      }
      // A non-empty runMonth adds two placeholders, the month and then the year of the entry
      // timestamp.
      if (!runMonth.equals( "" )) {
         runMonthClause = "AND MONTH(A.TXN_ENTRY_TS) = ? AND YEAR(A.TXN_ENTRY_TS) = ? ";
         isRunMonthClause = true;
      } else {
         runMonthClause = " ";
         isRunMonthClause = false;
      }
      if (!escrowPeriodEndDt.equals( "" )) {
         escrowPeriodEndDtClause = "AND A.ESCROW_PERIOD_END_DT = ? ";
         isEscrowPeriodEndDtClause = true;
      } else {
         escrowPeriodEndDtClause = " ";
         isEscrowPeriodEndDtClause = false;
      }
      // Only the exact text ALL turns the status filter off. This check is case-sensitive, unlike
      // the RECL test below.
      if (!escrowRunStatusCd.equals( "ALL" )) {
         statusClause = " AND ESCROW_RUN_STATUS_CD = ? ";
         isStatusClause = true;
      } else {
         statusClause = " ";
         isStatusClause = false;
      }
      // The fragment order here fixes the bind order below: billing, run month, status, then
      // period end date.
      whereClause1 = billingClause + runMonthClause + statusClause
            + escrowPeriodEndDtClause;
      
      
      // RECL uses the query without the calculation join. Every other code uses select1SQL.
      if (!escrowRunStatusCd.equalsIgnoreCase("RECL")){

      finalSelectQuery = select1SQL + whereClause1 + orderByClause;
      } else {
      finalSelectQuery = select4SQL + whereClause1 + orderByClause;}
      
      // The statement is prepared on every call, since the SQL text follows the filters. The
      // previous statement is closed first.
      if (selectStmt1Prep) {
         select1Stmt.close();
      }
      selectStmt1Prep = true;
      System.out.println(select1SQL);
      select1Stmt = createPreparedStatement( theConnection, finalSelectQuery,
            false );
      // Binds the parameters in fragment order. Each branch covers one combination of the billing,
      // run month and status flags; when all three are false, nothing is bound here.
      int columnNo = 0;
      if (isBillingClause && !isRunMonthClause && !isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         }
      } else if (!isBillingClause && isRunMonthClause && !isStatusClause) {
         // The month comes from the first two characters and the year from index 3 onward, with
         // index 2 skipped as a separator, so a leading 07 binds 7. Non-digit text throws
         // NumberFormatException, and text too short for the substring throws
         // StringIndexOutOfBoundsException.
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
      } else if (!isBillingClause && !isRunMonthClause && isStatusClause) {
         select1Stmt.setString( ++columnNo, escrowRunStatusCd );
      } else if (isBillingClause && isRunMonthClause && !isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         }
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
      } else if (!isBillingClause && isRunMonthClause && isStatusClause) {
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
         select1Stmt.setString( ++columnNo, escrowRunStatusCd );
      } else if (isBillingClause && !isRunMonthClause && isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         }
         select1Stmt.setString( ++columnNo, escrowRunStatusCd );
      } else if (isBillingClause && isRunMonthClause && isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select1Stmt.setInt( ++columnNo, billingEntNo );
            select1Stmt.setString( ++columnNo, tempBillingEntNm );
         }
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select1Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
         select1Stmt.setString( ++columnNo, escrowRunStatusCd );
      }
      // The end date is always bound last, whatever other filters are set. It is passed as text
      // converted by UtilityFunctions.changeDisplayToSQLDate.
      if (isEscrowPeriodEndDtClause) {
         select1Stmt.setString( ++columnNo, UtilityFunctions
               .changeDisplayToSQLDate( escrowPeriodEndDt ) );
      }
      // The result set is kept in the inherited rs field rather than returned. select1Stmt stays
      // open until the next call closes it.
      rs = select1Stmt.executeQuery();
   }

   /**
    * Counts the rows the list query would return for the same arguments. It uses the same filter
    * and RECL rules, but with the 1-suffixed fragment fields and select2Stmt. It returns the first
    * column of the first row, or 0 when no row comes back, and closes the result set on both
    * paths.
    */
   public int totalRowCount( int billingEntNo, String billingEntNm,
         String runMonth, String escrowRunStatusCd, String escrowPeriodEndDt )
         throws SQLException {
            boolean isBillingClause = false;
            boolean isEscrowPeriodEndDtClause = false;
            boolean isStatusClause = false;
            boolean isRunMonthClause = false;
            String tempBillingEntNm = "";
            // removal of extra spaces in Billing_Ent_NM field, and
      // case not sensitive
      tempBillingEntNm = billingEntNm.trim().toUpperCase( );
      tempBillingEntNm = tempBillingEntNm.replace( '*', '%' );
      tempBillingEntNm = "%" + tempBillingEntNm + "%";
      if ((!(billingEntNo == 0)) && (billingEntNm.trim().equals( "" ))) {
         billingClause1 = "AND A.BILLING_ENTITY_NO = ? ";
         isBillingClause = true;
      } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
         billingClause1 = "AND RTRIM(LTRIM(UPPER(T.BILLING_ENTITY_NM))) LIKE ? ";
         isBillingClause = true;
      } else if ((!(billingEntNm.trim().equals( "" ))) && (!(billingEntNo == 0))) {
         billingClause1 = "AND A.BILLING_ENTITY_NO = ? AND RTRIM(LTRIM(UPPER(T.BILLING_ENTITY_NM))) LIKE ? ";
         isBillingClause = true;
      } else {
         billingClause1 = " ";
         isBillingClause = false;
      }
      if (!runMonth.equals( "" )) {
         runMonthClause1 = "AND MONTH(A.TXN_ENTRY_TS) = ? AND YEAR(A.TXN_ENTRY_TS) = ? ";
         isRunMonthClause = true;
      } else {
         runMonthClause1 = " ";
         isRunMonthClause = false;
      }
      if (!escrowPeriodEndDt.equals( "" )) {
         escrowPeriodEndDtClause1 = "AND A.ESCROW_PERIOD_END_DT = ? ";
         isEscrowPeriodEndDtClause = true;
      } else {
         escrowPeriodEndDtClause1 = " ";
         isEscrowPeriodEndDtClause = false;
      }
      if (!escrowRunStatusCd.equals( "ALL" )) {
         statusClause1 = " AND ESCROW_RUN_STATUS_CD = ? ";
         isStatusClause = true;
      } else {
         statusClause1 = " ";
         isStatusClause = false;
      }
      // Uses the same fragment order as whereClause1, so the binding code below mirrors
      // findAllRows.
      whereClause3 = billingClause1 + runMonthClause1
            + statusClause1 + escrowPeriodEndDtClause1;
      
      // RECL uses the count query without the calculation join. Every other code uses select2SQL.
      if (!escrowRunStatusCd.equalsIgnoreCase("RECL")){ 
      finalCountQuery = select2SQL + whereClause3 ;
      } else {
      finalCountQuery = select5SQL + whereClause3 ;  }
      
      // The statement is prepared on every call, since the SQL text follows the filters. The
      // previous statement is closed first.
      if (selectStmt2Prep) {
         select2Stmt.close();
      }
      selectStmt2Prep = true;
      select2Stmt = createPreparedStatement( theConnection, finalCountQuery,
            false );

      int columnNo = 0;
      // These bind branches match findAllRows one for one, so a change to either method's filters
      // needs the same change in the other.
      if (isBillingClause && !isRunMonthClause && !isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         }
      } else if (!isBillingClause && isRunMonthClause && !isStatusClause) {
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
      } else if (!isBillingClause && !isRunMonthClause && isStatusClause) {
         select2Stmt.setString( ++columnNo, escrowRunStatusCd );
      } else if (isBillingClause && isRunMonthClause && !isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         }
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
      } else if (!isBillingClause && isRunMonthClause && isStatusClause) {
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
         select2Stmt.setString( ++columnNo, escrowRunStatusCd );
      } else if (isBillingClause && !isRunMonthClause && isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         }
         select2Stmt.setString( ++columnNo, escrowRunStatusCd );
      } else if (isBillingClause && isRunMonthClause && isStatusClause) {
         if (!(billingEntNo == 0) && (billingEntNm.trim().equals( "" ))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
         } else if ((!(billingEntNm.trim().equals( "" ))) && (billingEntNo == 0)) {
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         } else if ((!(billingEntNm.trim().equals( "" )))
               && (!(billingEntNo == 0))) {
            select2Stmt.setInt( ++columnNo, billingEntNo );
            select2Stmt.setString( ++columnNo, tempBillingEntNm );
         }
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth.substring( 0,
               2 ) ) );
         select2Stmt.setInt( ++columnNo, Integer.parseInt( runMonth
               .substring( 3 ) ) );
         select2Stmt.setString( ++columnNo, escrowRunStatusCd );
      }
      if (isEscrowPeriodEndDtClause) {
         System.out.println("INSIDEESCROWPERIODDTCLAUSE");
         // The end date is bound last, as in the list query.
         select2Stmt.setString( ++columnNo, UtilityFunctions
               .changeDisplayToSQLDate( escrowPeriodEndDt ) );
      }
      ResultSet rset = select2Stmt.executeQuery();
      int rowCount = 0;
      if (rset.next()) {
         rowCount = rset.getInt( 1 );
         rset.close();
         return rowCount;
      } else {
         rset.close();
         return 0;
      }
   }

   /**
    * Checks for the presence of an invoice number for an escrow.
    * It takes the billing entity number, escrow period end date
    * escrow run sequence and prefix code of the corresponding escrow as parameters,
    * and returns whether an invoice number is found.
    */

   public boolean getInvoice( int billEntNo, Date escrowPeriodEndDate,
         short escrowRunSqn, String prefixCode )
         throws SQLException {
      boolean invoiceNo = false;
      // The statement is prepared once and then reused; only the four parameters change between
      // calls.
      if (!selectStmt3Prep) {
         selectStmt3Prep = true;
         select3Stmt = theConnection.prepareStatement( select3SQL );
      }
      int columnNo = 0;
      select3Stmt.setInt( ++columnNo, billEntNo );
      select3Stmt.setDate( ++columnNo, escrowPeriodEndDate );
      select3Stmt.setShort( ++columnNo, escrowRunSqn );
      select3Stmt.setString( ++columnNo, prefixCode );
      // The result is stored in the same inherited rs field that findAllRows sets, replacing that
      // reference. Any row found means an invoice exists; the row values themselves are not read.
      rs = select3Stmt.executeQuery();
      if (rs.next()) {
         invoiceNo = true;
         return invoiceNo;
      } else {
         return false;
      }
   }

}
