/*
 * Data access for the TINSURED_ESCROW_RUN_STATUS table over the single JDBC connection given to
 * the constructor. It covers insert, update and delete by the four-column key, key and active-row
 * lookups, sequence and date queries, and a filtered search joined to billing entities. Each
 * statement is prepared on first use and kept in a field guarded by a boolean flag, so later calls
 * only rebind parameters. Lookups that load a row hand it to retrieve, which fills the bean's
 * shared key and value objects that getInsuredEscrowRunStatusVO returns. Several queries leave
 * their result in the inherited rs field or return a ResultSet for the caller to read, and
 * "active" rows are those whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp25.InsuredEscrowRunStatusPK;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;

public class InsuredEscrowRunStatusBean extends Super2Bean{


	// class variables
    private InsuredEscrowRunStatusVO insuredEscrowRunStatusVO = new InsuredEscrowRunStatusVO();
    /**
     * The same key object is reused by every retrieve, so each load overwrites the previous key
     * values instead of creating a new key.
     */
    private InsuredEscrowRunStatusPK insuredEscrowRunStatusPK = new InsuredEscrowRunStatusPK();
     
    /**
     * Shared by every statement this bean prepares; this bean does not close it.
     */
    private Connection theConnection;

    
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        insuredEscrowRunStatusPK.setBillingEntityNo(rs.getInt(1));
    	insuredEscrowRunStatusPK.setEscrowPeriodEndDt(rs.getDate(2));
    	insuredEscrowRunStatusPK.setInsuredEscrowRunSqn(rs.getShort(3));
    	insuredEscrowRunStatusPK.setTxnEntryTs(rs.getTimestamp(4));
    	insuredEscrowRunStatusVO.setEscrowRunStatusCd(rs.getString(5));
    	insuredEscrowRunStatusVO.setTxnXpiryDt(rs.getDate(6));
    	insuredEscrowRunStatusVO.setExpirationReasonCd(rs.getString(7));
    	insuredEscrowRunStatusVO.setAuditTrailId(rs.getInt(8));
    	insuredEscrowRunStatusVO.setInsuredEscrowRunStatusPK(insuredEscrowRunStatusPK);
    }
    
    /**************************************************************************/
    /*                                                                        */
    /*                        INSURED_ESCROW_RUN_STATUS                         */
    /*                                                                        */
    /**************************************************************************/

    
        // Prepared Statement/SQL for inserting an insured escrow run status
		private String colNames = "BILLING_ENTITY_NO, ESCROW_PERIOD_END_DT, INSURED_ESCROW_RUN_SQN" +
		   ", TXN_ENTRY_TS, ESCROW_RUN_STATUS_CD, TXN_XPIRY_DT" +
		   ", EXPIRATION_REASON_CD, AUDIT_TRAIL_ID";
		/**
		 * Each flag of this kind records that its statement is prepared; closeAllStatements clears
		 * the first five so the next call prepares again.
		 */
		private boolean createStmtPrep = false;
		private PreparedStatement createStmt;
		/**
		 * Only seven placeholders: TXN_ENTRY_TS comes from the database's CURRENT TIMESTAMP, so
		 * the key's timestamp is ignored on insert and the stored value is known only by reading
		 * the row back.
		 */
		private String createSQL = "INSERT INTO TINSURED_ESCROW_RUN_STATUS(" + colNames +
		   ") VALUES(?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?)";
   
	// Prepared Statement/SQL for updating an insured escrow run status
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Placeholders 1 to 4 take the non-key values and 5 to 8 the full key, which is the order
	 * update binds them in.
	 */
	private String updateSQL = "UPDATE TINSURED_ESCROW_RUN_STATUS SET ESCROW_RUN_STATUS_CD" +
	   " = ?, TXN_XPIRY_DT = ?" +
	  ", EXPIRATION_REASON_CD = ?, AUDIT_TRAIL_ID = ?" +
	  " WHERE BILLING_ENTITY_NO = ?" +
	  " AND ESCROW_PERIOD_END_DT = ?" +
	  " AND INSURED_ESCROW_RUN_SQN = ?" +
	  " AND TXN_ENTRY_TS = ?";
	
	
	public InsuredEscrowRunStatusVO getInsuredEscrowRunStatusVO() throws Exception {
        return insuredEscrowRunStatusVO;
    }
	  
	 /**
	  * Replaces the bean's value object; later retrieve calls write into the new one but still
	  * attach the bean's own key object to it.
	  */
	 public void setInsuredEscrowRunStatusVO(InsuredEscrowRunStatusVO par_VO) throws Exception{
	        insuredEscrowRunStatusVO = par_VO;
	 }
	 
	 
	 /**
	  * No statement is prepared here; each is prepared on its first use against this connection.
	  */
	 public InsuredEscrowRunStatusBean(Connection theConn) throws SQLException {
		 this.theConnection = theConn;
	}
	 
	 
	// Prepared Statement/SQL for deleting an insured escrow run status
		private boolean deleteStmtPrep = false;
		private PreparedStatement deleteStmt;
		private String deleteSQL = "DELETE FROM TINSURED_ESCROW_RUN_STATUS WHERE" +
		   " BILLING_ENTITY_NO = ?" +
		   " AND ESCROW_PERIOD_END_DT = ?" +
		   " AND INSURED_ESCROW_RUN_SQN = ?" +
		   " AND TXN_ENTRY_TS = ?";
		
		// Prepared Statement/SQL for selecting insured escrow run statuses
		private String selectSQL = "SELECT " + colNames +
		  " FROM TINSURED_ESCROW_RUN_STATUS ";
		private boolean allRecsStmtPrep = false;
		private PreparedStatement allRecsStmt;
		
		
		private boolean pkStmtPrep = false;
		private PreparedStatement pkStmt;
		/**
		 * Appended directly to selectSQL, whose trailing space separates the two; its four
		 * parameters are bound as entity number, period end date, run sequence, entry timestamp.
		 */
		private String pkSQL = "WHERE BILLING_ENTITY_NO = ?" +
		   " AND ESCROW_PERIOD_END_DT = ?" +
		   " AND INSURED_ESCROW_RUN_SQN = ?" +
		   " AND TXN_ENTRY_TS = ?";

		 /**
		  * Closes only the statements of create, update, delete, getAll and findByPrimaryKey; the
		  * flags and statements of the lookups further down stay as they are. Each flag is cleared
		  * before its close, so even if close throws, the next call prepares a fresh statement.
		  */
		 public void closeAllStatements() throws SQLException {
		      if (createStmtPrep) {
		          createStmtPrep = false;
		          createStmt.close();
		      }
		      if (updateStmtPrep) {
		          updateStmtPrep = false;
		          updateStmt.close();
		      }
		      if (deleteStmtPrep) {
		          deleteStmtPrep = false;
		          deleteStmt.close();
		      }
		      if (allRecsStmtPrep) {
		          allRecsStmtPrep = false;
		          allRecsStmt.close();
		      }
		      if (pkStmtPrep) {
		          pkStmtPrep = false;
		          pkStmt.close();
		      }
		}
		 
		 
		/**
		 * Binds the key's entity number, period end date and run sequence, then status, expiry
		 * date, reason and audit id, matching the seven placeholders of createSQL. The VO must
		 * carry a non-null key, or the key getters throw a NullPointerException.
		 */
		public void create(InsuredEscrowRunStatusVO par_insuredEscrowRunStatusVO) throws SQLException {
		    // create an insured escrow run status
		    // insert a row into the tinsured escrow run status table
		    if (!createStmtPrep) {
		        createStmtPrep = true;
		        createStmt = super.createPreparedStatement(theConnection, createSQL);
		    }
		    // columnNo is pre-incremented, so the first bind goes to placeholder 1.
		    int columnNo=0;
		    createStmt.setInt(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getBillingEntityNo());
		    createStmt.setDate(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getEscrowPeriodEndDt());
		    createStmt.setShort(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getInsuredEscrowRunSqn());
		    createStmt.setString(++columnNo, par_insuredEscrowRunStatusVO.getEscrowRunStatusCd());
		    createStmt.setDate(++columnNo, par_insuredEscrowRunStatusVO.getTxnXpiryDt());
		    createStmt.setString(++columnNo, par_insuredEscrowRunStatusVO.getExpirationReasonCd());
		    createStmt.setInt(++columnNo, par_insuredEscrowRunStatusVO.getAuditTrailId());
		    createStmt.executeUpdate();
		}
		
		/**
		 * Changes the non-key columns of the row matching all four key columns, including the
		 * entry timestamp; the row count from executeUpdate is discarded, so a key with no match
		 * changes nothing and raises no error.
		 */
		public void update(InsuredEscrowRunStatusVO par_insuredEscrowRunStatusVO) throws SQLException {
		
		    //update an insured escrow run status
		    //update a row into the tinsured escrow run status table
		    if (!updateStmtPrep) {
		        updateStmtPrep = true;
		        updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		    }
		    int columnNo = 0;
		    updateStmt.setString(++columnNo, par_insuredEscrowRunStatusVO.getEscrowRunStatusCd());
		    updateStmt.setDate(++columnNo, par_insuredEscrowRunStatusVO.getTxnXpiryDt());
		    updateStmt.setString(++columnNo, par_insuredEscrowRunStatusVO.getExpirationReasonCd());
		    updateStmt.setInt(++columnNo, par_insuredEscrowRunStatusVO.getAuditTrailId());
		    updateStmt.setInt(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getBillingEntityNo());
		    updateStmt.setDate(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getEscrowPeriodEndDt());
		    updateStmt.setShort(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getInsuredEscrowRunSqn());
		    updateStmt.setTimestamp(++columnNo, par_insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getTxnEntryTs());
		    updateStmt.executeUpdate();
		}
		
		/**
		 * Overrides the superclass's no-argument update with an empty body; row changes go through
		 * update(InsuredEscrowRunStatusVO).
		 */
		@Override
		public void update() {
		}
		
		/**
		 * Removes the row matching all four key columns; as with update, a key that matches
		 * nothing deletes nothing and raises no error.
		 */
		public void delete(InsuredEscrowRunStatusPK par_insuredEscrowRunStatusPK) throws SQLException {
		    //delete an insured escrow run status
		    // delete a row into the tinsured escrow run status table
		    if (!deleteStmtPrep) {
		        deleteStmtPrep = true;
		        deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		    }
		    int columnNo = 0;
		    deleteStmt.setInt(++columnNo, par_insuredEscrowRunStatusPK.getBillingEntityNo());
		    deleteStmt.setDate(++columnNo, par_insuredEscrowRunStatusPK.getEscrowPeriodEndDt());
		    deleteStmt.setShort(++columnNo, par_insuredEscrowRunStatusPK.getInsuredEscrowRunSqn());
		    deleteStmt.setTimestamp(++columnNo, par_insuredEscrowRunStatusPK.getTxnEntryTs());
		    deleteStmt.executeUpdate();
		}
		
		/**
		 * Runs selectSQL with no WHERE clause and leaves the result in the inherited rs field
		 * instead of returning it; the caller then reads rs, for example row by row through
		 * retrieve.
		 */
		public void getAll() throws SQLException {
		    // Get all insured escrow run status
		    if (!allRecsStmtPrep) {
		        allRecsStmtPrep = true;
		        allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
		    }
		    
		    rs = allRecsStmt.executeQuery();
		}

		/**
		 * All four key columns are bound, and each returned row is loaded into the shared VO
		 * through retrieve; the result tells whether any row came back, and if several did, the
		 * last one stays loaded.
		 */
		public boolean findByPrimaryKey(InsuredEscrowRunStatusPK par_insuredEscrowRunStatusPK) throws SQLException {

		    boolean hasRow = false;
		    if (!pkStmtPrep) {
		        pkStmtPrep = true;
		        pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		    }
		    int columnNo=0;
		    pkStmt.setInt(++columnNo, par_insuredEscrowRunStatusPK.getBillingEntityNo());
		    pkStmt.setDate(++columnNo, par_insuredEscrowRunStatusPK.getEscrowPeriodEndDt());
		    pkStmt.setShort(++columnNo, par_insuredEscrowRunStatusPK.getInsuredEscrowRunSqn());
		    pkStmt.setTimestamp(++columnNo, par_insuredEscrowRunStatusPK.getTxnEntryTs());
		    
		    // This local rs hides the inherited field, so a result set that getAll left there is
		    // not touched.
		    ResultSet rs = pkStmt.executeQuery();
		    while (rs.next()) {
		        hasRow = true;
		        this.retrieve(rs);
		    }
		    return hasRow;
		
		}
	

		/**************************************************************************/
	    /*                                                                        */
	    /*                        INSURED_ESCROW_RUN_STATUS                       */
	    /*                                                                        */
	    /**************************************************************************/

	    // Prepared Statement/SQL for selecting the active tinsured_escrow_run_status row of a run
		private boolean selectStmt2Prep = false;
		private PreparedStatement select2Stmt;
		/**
		 * Active row of one run: the expiry filter is written into the SQL text from
		 * TpairConstants.DEFAULT_EXP_DATE, leaving three placeholders to bind.
		 */
		private String select2SQL = "SELECT " + colNames + " FROM TINSURED_ESCROW_RUN_STATUS WHERE" +
		   " BILLING_ENTITY_NO = ?" +
		   " AND ESCROW_PERIOD_END_DT = ?" +
		   " AND INSURED_ESCROW_RUN_SQN = ?" +
		   " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'" ;
		   
		private boolean getMaxTPAEscrowRunSQNStmtPrep = false;
		private PreparedStatement getMaxTPAEscrowRunSQNStmt;
		/**
		 * Highest run sequence among the active rows of one entity and period end date; read by
		 * getMaxInsuredEscrowRunSQN.
		 */
		private String getMaxTPAEscrowRunSQNSQL = "SELECT MAX(INSURED_ESCROW_RUN_SQN) FROM TINSURED_ESCROW_RUN_STATUS WHERE" +
		   " BILLING_ENTITY_NO = ?" +
		   " AND ESCROW_PERIOD_END_DT = ?" +
		   " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'" ;
		
		
		// Prepared Statement/SQL for selecting the active tinsured_escrow_run_status rows of a period
		private boolean selectStmt3Prep = false;
		private PreparedStatement select3Stmt;
		/**
		 * Like select2SQL without the run sequence, so it can match the active rows of several
		 * runs within one period.
		 */
		private String select3SQL = "SELECT " + colNames + 
		   " FROM TINSURED_ESCROW_RUN_STATUS WHERE" +
		   " BILLING_ENTITY_NO = ?" +
		   " AND ESCROW_PERIOD_END_DT = ? " +
		   " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'" ;
		
		
		// to retrieve rows based on given search selections
		private String billingClause = " ";
		private String escrowPeriodEndDtClause = " ";
		private String statusClause = " ";
		private String whereClause = " ";
		/**
		 * Computed once at construction from the blank clauses; findAllRows overwrites it and the
		 * three clause fields on every call, so between calls they hold the last search's filters.
		 */
		private String whereClause1 = whereClause + billingClause + escrowPeriodEndDtClause + statusClause;
		/**
		 * Sorts by entity, then newest period end date first, then status, and reads with
		 * uncommitted-read isolation (WITH UR).
		 */
		private String orderByClause = " ORDER BY A.BILLING_ENTITY_NO, A.ESCROW_PERIOD_END_DT DESC, A.ESCROW_RUN_STATUS_CD WITH UR";
		private boolean selectStmt1Prep = false;
		private PreparedStatement select1Stmt;
		/**
		 * Base search: joins each active run status row to its active billing entity with
		 * ACTIVE_SYSTEM_IN 'Y', and ends inside the WHERE clause so findAllRows can append filters
		 * that each start with AND. Columns are entity number, entity name, the other run status
		 * columns, then two sums over TBILLING_ENT_INSD_ESCROW_CALC for the same run (additional
		 * escrow, escrow balance), computed only for status COMP and 0 otherwise.
		 */
		private String select1SQL = " SELECT A.BILLING_ENTITY_NO, T.BILLING_ENTITY_NM, A.ESCROW_PERIOD_END_DT, " +
		                            "A.INSURED_ESCROW_RUN_SQN, A.TXN_ENTRY_TS, A.ESCROW_RUN_STATUS_CD, A.TXN_XPIRY_DT, A.EXPIRATION_REASON_CD, A.AUDIT_TRAIL_ID, " +
		                            "CASE WHEN A.ESCROW_RUN_STATUS_CD = 'COMP' THEN (SELECT SUM(C.ADDL_ESCROW_AM) FROM TBILLING_ENT_INSD_ESCROW_CALC C WHERE "+
    		                         " C.BILLING_ENTITY_NO = A.BILLING_ENTITY_NO AND C.ESCROW_PERIOD_END_DT = A.ESCROW_PERIOD_END_DT "+
                                     "AND C.INSURED_ESCROW_RUN_SQN = A.INSURED_ESCROW_RUN_SQN) ELSE 0 END,"+
                                    "CASE WHEN A.ESCROW_RUN_STATUS_CD = 'COMP' THEN (SELECT SUM(C.ESCROW_BALANCE_AM) FROM TBILLING_ENT_INSD_ESCROW_CALC C WHERE "+
    		                         " C.BILLING_ENTITY_NO = A.BILLING_ENTITY_NO AND C.ESCROW_PERIOD_END_DT = A.ESCROW_PERIOD_END_DT "+
                                    "AND C.INSURED_ESCROW_RUN_SQN = A.INSURED_ESCROW_RUN_SQN) ELSE 0 END " +
		                            " FROM TINSURED_ESCROW_RUN_STATUS A, TBILLING_ENTITY T WHERE" +
		                            " A.BILLING_ENTITY_NO = T.BILLING_ENTITY_NO AND T.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND A.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + 
                                    "' AND T.ACTIVE_SYSTEM_IN ='" + "Y" + "' ";
		
		private boolean select1SQLConStmtPrep = false;
		private PreparedStatement select1SQLConStmt; 
		
		// to fetch max escrow period end date for a given billing entity
		private boolean selectStmt4Prep = false;
		private PreparedStatement select4Stmt;
		/**
		 * No expiry filter, so expired rows count too; MAX returns one row whose value is NULL
		 * when the entity has no rows.
		 */
		private String select4SQL = "SELECT MAX(ESCROW_PERIOD_END_DT) FROM TINSURED_ESCROW_RUN_STATUS WHERE" +
		   " BILLING_ENTITY_NO = ? " ;
		
		private boolean selectStmt5Prep = false;
		private PreparedStatement select5Stmt;
	    /**
	     * Finds calc rows of one run whose billing document has an invoice number that is not null
	     * and not blank after trimming; getInvoice only checks whether any row comes back.
	     */
	    private  String select5SQL = " SELECT  A.ESCROW_PREFIX_CD, rtrim(B.INVOICE_NO)" + 
                													" FROM TBILLING_ENT_INSD_ESCROW_CALC A, TPAIDBA.TESCROW_BILLING_DOC B" + 
                															" WHERE A.BILLING_ENTITY_NO = ?" + 
                															" AND A.ESCROW_PERIOD_END_DT = ? " + 
                															" AND A.INSURED_ESCROW_RUN_SQN = ?" + 
                															" AND B.INVOICE_NO is not null and rtrim(B.INVOICE_NO) !=''" + 
                															" AND A.DOCUMENT_ID = B.DOCUMENT_ID ";
		private boolean selectStmt6Prep = false;
		private PreparedStatement select6Stmt;
		/**
		 * Yields one month/year text per distinct TXN_ENTRY_TS month of runs with status COMP or
		 * ERFL; CHAR of a month has no leading zero, which populateRunMonth adds.
		 */
		private String select6SQL = "SELECT DISTINCT CONCAT(CONCAT(RTRIM(CHAR(MONTH(TXN_ENTRY_TS))),'/'),RTRIM(CHAR(YEAR(TXN_ENTRY_TS)))) FROM TINSURED_ESCROW_RUN_STATUS WHERE ESCROW_RUN_STATUS_CD IN ('COMP','ERFL')";
		
		private boolean selectStmt7Prep = false;
		private PreparedStatement select7Stmt;
		/**
		 * Active rows with status COMP or RECL only, newest period end date first.
		 */
		private String select7SQL = " SELECT DISTINCT ESCROW_PERIOD_END_DT FROM TINSURED_ESCROW_RUN_STATUS WHERE" +
		" ESCROW_RUN_STATUS_CD IN('COMP','RECL') AND  TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE +"' ORDER BY ESCROW_PERIOD_END_DT DESC ";


		
		// Prepared Statement/SQL for selecting a record from InsuredEscrowRunStatus table by status
		private boolean billingEntListByStatusStmtPrep = false;
		private PreparedStatement billingEntListByStatusStmt;
		/**
		 * Key columns of active rows in status PEND or RECL, ordered by the first column, the
		 * billing entity number, and read uncommitted.
		 */
		private String billingEntListByStatusSQL = "SELECT BILLING_ENTITY_NO, ESCROW_PERIOD_END_DT, INSURED_ESCROW_RUN_SQN" +
		" FROM TINSURED_ESCROW_RUN_STATUS WHERE ESCROW_RUN_STATUS_CD IN ('PEND', 'RECL') AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ORDER BY 1 WITH UR";

	/**
	 * Loads the active row of one run into the shared VO and reports whether any matched; this
	 * statement is prepared straight on the connection rather than through
	 * createPreparedStatement. With more than one match, the last row read stays loaded.
	 */
	public boolean findActiveRow(int billingEntityNo, Date escrowPeriodEndDt, short insuredEscrowRunSqn) throws SQLException {

		    if (!selectStmt2Prep) {
		        selectStmt2Prep = true;
		        select2Stmt = theConnection.prepareStatement(select2SQL);
		    }
		    
		    int columnNo = 0;
		    select2Stmt.setInt(++columnNo, billingEntityNo);
		    select2Stmt.setDate(++columnNo, escrowPeriodEndDt);
		    select2Stmt.setShort(++columnNo, insuredEscrowRunSqn);
		    
		    ResultSet rs = select2Stmt.executeQuery();
		    int i = 0;
		    while (rs.next()) {
		         this.retrieve(rs);
		         i++;
		     }	
		    // The result set is closed once the loop has read it; the statement stays open for
		    // reuse.
		    rs.close();
		    if (i == 0) {
		    	return false;
		    } else {
				return true;
		    }
		}
		
		/**
		 * Loads the active rows of a whole period one after another into the same VO, so only the
		 * last row read remains; true means at least one active row exists.
		 */
		public boolean findActiveRow(int billingEntityNo, Date escrowPeriodEndDt) throws SQLException {

		    if (!selectStmt3Prep) {
		        selectStmt3Prep = true;
		        select3Stmt = theConnection.prepareStatement(select3SQL);
		    }
		    
		    int columnNo = 0;
		    select3Stmt.setInt(++columnNo, billingEntityNo);
		    select3Stmt.setDate(++columnNo, escrowPeriodEndDt);
		    
		    ResultSet rs = select3Stmt.executeQuery();
		    int i = 0;
		    while (rs.next()) {
		         this.retrieve(rs);
		         i++;
		     }
		    rs.close();    
		    if (i == 0) {
		    	return false;
		    } else {
				return true;
		    }
		}
	
		/**
		 * Returns the run sequence for a new run: the highest active sequence plus one, so active
		 * runs 1, 2 and 3 give 4. MAX always yields one row, and when nothing matches its NULL
		 * reads as 0 through getShort, so the result is 1 in that case either way.
		 */
		public short getMaxInsuredEscrowRunSQN(int billingEntityNo, Date escrowPeriodEndDt) throws SQLException {
		    short escrowRunSqn = 0;
		    boolean isRecordFlag = false;
		    if (!getMaxTPAEscrowRunSQNStmtPrep) {
		    	getMaxTPAEscrowRunSQNStmtPrep = true;
		    	getMaxTPAEscrowRunSQNStmt = super.createPreparedStatement(theConnection, getMaxTPAEscrowRunSQNSQL);
		    }
		    int i = 0;
		    getMaxTPAEscrowRunSQNStmt.setInt(++i, billingEntityNo);
		    getMaxTPAEscrowRunSQNStmt.setDate(++i, escrowPeriodEndDt);
		    ResultSet rs = getMaxTPAEscrowRunSQNStmt.executeQuery();
		    while (rs.next()) {
		         isRecordFlag = true;
		         escrowRunSqn = rs.getShort(1);
		    }
		    // increment the max number by 1 for a new row
		    if (! isRecordFlag) {
		    	escrowRunSqn = 1;
		    } else {
		    	escrowRunSqn += 1;
		    }
		    return escrowRunSqn;
		}
	

	/**
	 * Builds a search from an entity number (0 means unused), an entity name pattern, a month/year
	 * text (empty means unused) and a status code (ALL means unused). billingEntNm,
	 * escrowPeriodEndDt and escrowRunStatusCd are each dereferenced, so none may be null. The
	 * returned ResultSet has select1SQL's column layout and is also kept in the inherited rs
	 * field.
	 */
	public ResultSet findAllRows(int billingEntNo, String billingEntNm, String escrowPeriodEndDt, String escrowRunStatusCd) throws SQLException {
		
		System.out.println("In find");
		boolean isBillingClause=false, isEscrowPeriodEndDtClause=false, isStatusClause=false;
		String tempBillingEntNm = "";
		
		// Name pattern is trimmed, upper-cased, asterisks become LIKE wildcards and percent signs
		// wrap it, so " ab*c" becomes %AB%C% and matches any name containing AB followed later by
		// C.
		tempBillingEntNm = billingEntNm.trim().toUpperCase();
		tempBillingEntNm = tempBillingEntNm.replace('*', '%');
		tempBillingEntNm = "%" + tempBillingEntNm + "%";
		
		// Chooses one of three billing filters, by number, by name, or both; number 0 with a blank
		// name applies no billing filter.
		if (billingEntNo != 0 && billingEntNm.trim().equals("")) {
			billingClause = "AND A.BILLING_ENTITY_NO = ? ";
			isBillingClause = true;
		} else if	(billingEntNo == 0 && !billingEntNm.trim().equals("")) {
				billingClause = "AND RTRIM(LTRIM(UPPER(T.BILLING_ENTITY_NM))) LIKE ? ";
				isBillingClause = true;
		} else if (billingEntNo != 0 && !billingEntNm.trim().equals("")) {
				billingClause = "AND A.BILLING_ENTITY_NO = ? AND RTRIM(LTRIM(UPPER(T.BILLING_ENTITY_NM))) LIKE ? ";
				isBillingClause = true;
		} else {
			billingClause = " ";
			isBillingClause = false;
		}

		// Despite the parameter name, this filters on the month and year of TXN_ENTRY_TS, the
		// run's entry time, not on the period end date.
		if (! escrowPeriodEndDt.equals("")) {
			escrowPeriodEndDtClause = "AND MONTH(A.TXN_ENTRY_TS) = ? AND YEAR(A.TXN_ENTRY_TS) = ? ";
			isEscrowPeriodEndDtClause = true;
		} else {
			escrowPeriodEndDtClause = " ";
			isEscrowPeriodEndDtClause = false;
		}
		
		// Only the exact text ALL turns the status filter off; any other value, even an empty one,
		// is bound as a status code.
		if (! escrowRunStatusCd.equals("ALL")) {
			statusClause = " AND ESCROW_RUN_STATUS_CD = ? ";
			isStatusClause = true;
		} else {
			statusClause = " ";
			isStatusClause = false;
		}
		
			whereClause1 = billingClause + escrowPeriodEndDtClause + statusClause;
			
			// The SQL text follows the filters, so the statement is prepared on every call from
			// the unchanged base query; the previous statement is closed first.
			String findAllSQL = select1SQL + whereClause1 + orderByClause;
			
				if (selectStmt1Prep) {
					 select1Stmt.close();
				}
				selectStmt1Prep = true;
				System.out.println(findAllSQL);
				select1Stmt = super.createPreparedStatement (this.theConnection, findAllSQL, false);
				int columnNo = 0;
				// At most one of the following blocks matches the three flags, and each binds in
				// clause order: billing values first, then month and year, then status. With no
				// filter set, nothing is bound. Resetting columnNo before each block keeps
				// numbering starting at 1 whichever block runs.
				if (isBillingClause && !isEscrowPeriodEndDtClause && !isStatusClause) {
					if (billingEntNo != 0 && billingEntNm.trim().equals("")) {
						select1Stmt.setInt(++columnNo, billingEntNo);
					} else if (billingEntNo == 0 && !billingEntNm.trim().equals("")) {
								select1Stmt.setString(++columnNo, tempBillingEntNm);
							 } else if (billingEntNo != 0 && !billingEntNm.trim().equals("")) {
									 select1Stmt.setInt(++columnNo, billingEntNo);
									 select1Stmt.setString(++columnNo, tempBillingEntNm);
							 }
				}
			
				columnNo = 0;
				if (!isBillingClause && isEscrowPeriodEndDtClause && !isStatusClause){
					// Expects the month in the first two characters and the year after a
					// one-character separator, as populateRunMonth produces, so a text of 07, a
					// slash and a year binds month 7 and that year. Shorter or non-numeric text
					// throws StringIndexOutOfBoundsException or NumberFormatException.
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(0, 2)));
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(3)));
				}
				
				columnNo = 0;
				if (!isBillingClause && !isEscrowPeriodEndDtClause && isStatusClause){
					select1Stmt.setString(++columnNo, escrowRunStatusCd);
				}
				
				columnNo = 0;
				if (isBillingClause && isEscrowPeriodEndDtClause && !isStatusClause){
					if (billingEntNo != 0 && billingEntNm.trim().equals("")) {
						select1Stmt.setInt(++columnNo, billingEntNo);
					} else if (billingEntNo == 0 && !billingEntNm.trim().equals("")) {
								select1Stmt.setString(++columnNo, tempBillingEntNm);
							 } else if (billingEntNo != 0 && !billingEntNm.trim().equals("")) {
									 select1Stmt.setInt(++columnNo, billingEntNo);
									 select1Stmt.setString(++columnNo, tempBillingEntNm);
							 }
				    select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(0, 2)));
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(3)));
				}
	
				columnNo = 0;
				if (!isBillingClause && isEscrowPeriodEndDtClause && isStatusClause) {
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(0, 2)));
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(3)));
					select1Stmt.setString(++columnNo, escrowRunStatusCd);
				}
				
				columnNo = 0;
				if (isBillingClause && !isEscrowPeriodEndDtClause && isStatusClause) {
					if (billingEntNo != 0 && billingEntNm.trim().equals("")) {
						select1Stmt.setInt(++columnNo, billingEntNo);
					} else if (billingEntNo == 0 && !billingEntNm.trim().equals("")) {
								select1Stmt.setString(++columnNo, tempBillingEntNm);
							 } else if (billingEntNo != 0 && !billingEntNm.trim().equals("")) {
									 select1Stmt.setInt(++columnNo, billingEntNo);
									 select1Stmt.setString(++columnNo, tempBillingEntNm);
							 }
					select1Stmt.setString(++columnNo, escrowRunStatusCd);
				}

				columnNo = 0;
				if (isBillingClause && isEscrowPeriodEndDtClause && isStatusClause) {
					if (billingEntNo != 0 && billingEntNm.trim().equals("")) {
						select1Stmt.setInt(++columnNo, billingEntNo);
					} else if (billingEntNo == 0 && !billingEntNm.trim().equals("")) {
								select1Stmt.setString(++columnNo, tempBillingEntNm);
							 } else if (billingEntNo != 0 && !billingEntNm.trim().equals("")) {
									 select1Stmt.setInt(++columnNo, billingEntNo);
									 select1Stmt.setString(++columnNo, tempBillingEntNm);
							 }
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(0, 2)));
					select1Stmt.setInt(++columnNo, Integer.parseInt(escrowPeriodEndDt.substring(3)));
					select1Stmt.setString(++columnNo, escrowRunStatusCd);
				}
				
				// The result set is stored in the inherited rs field as well as returned; the next
				// search closes select1Stmt, and closing a statement closes its result set too.
				rs = select1Stmt.executeQuery();
			
		return rs;
	}
	
	
	//Function to get latest Escrow Period End date for a given BE
    public Date getLatestEscrowPeriodEndDtForBE (int be) throws SQLException
    {
    	// Prepared straight on the connection, like the findActiveRow statements.
    	if (! selectStmt4Prep) {
   	        selectStmt4Prep = true;
   	        select4Stmt = theConnection.prepareStatement(select4SQL);
   	    }
    	int columnNo = 0;
		select4Stmt.setInt(++columnNo, be);
		java.sql.ResultSet rs1 = select4Stmt.executeQuery();
		Date temp = null;
		// MAX yields a single row; the result is null when the entity has no rows, since getDate
		// returns null for SQL NULL.
		while (rs1.next()) {
			temp = rs1.getDate(1);
		}
		
		return(temp);
		
    }
    
    //Function to check whether an invoice number exists for a given BE/Escrow Period end date/Run Seq num
	public boolean getInvoice(String billEntNo, Date escrowPeriodEndDate, short escrowRunSqn) throws SQLException
	{
		// The entity number arrives as text and is bound with setString; the result set stays in
		// the inherited rs field, and true means the run has at least one document with a
		// non-blank invoice number.
		boolean invoiceNo = false;
		if (! selectStmt5Prep) {
   	        selectStmt5Prep = true;
   	        select5Stmt = theConnection.prepareStatement(select5SQL);
   	    }
    	int columnNo = 0;
    	
		select5Stmt.setString(++columnNo, billEntNo);
		select5Stmt.setDate(++columnNo, escrowPeriodEndDate);
		select5Stmt.setShort(++columnNo, escrowRunSqn);
		rs = select5Stmt.executeQuery();
		if ( rs.next() ) {
			invoiceNo = true;			  			 
			return invoiceNo;
		} else{
					return false;
		
		}
         		
		
	}
	
	//Method to get unique run month from tinsured_escrow_run_status table
	//for populating run month combo box
	public ArrayList populateRunMonth() throws SQLException
	{
		// Prepared once on the connection; the result set goes to the inherited rs field.
		if (! selectStmt6Prep) {
   	        selectStmt6Prep = true;
   	        select6Stmt = theConnection.prepareStatement(select6SQL);
   	    }
		rs = select6Stmt.executeQuery();
		ArrayList runMonth = new ArrayList();
		String tempRunMonth;
			while (rs.next()){
				tempRunMonth = rs.getString(1);
				// A slash at index 1 means a one-digit month, so 7 followed by a slash and the
				// year becomes 07 followed by the same; two-digit months are kept, giving each
				// entry the two-digit month that findAllRows slices off.
				if (tempRunMonth.indexOf("/")==1)
				  tempRunMonth = "0" + tempRunMonth;
				runMonth.add(tempRunMonth);
			}
		return (runMonth);
	}	

	//Method to get unique escrow period end dates from tinsured_escrow_run_status table
	public ArrayList populateEscrowPeriodEndDt() throws SQLException
	{
		// The list holds java.sql.Date values, one per distinct period end date, in the query's
		// newest-first order.
		if (! selectStmt7Prep) {
   	        selectStmt7Prep = true;
   	        select7Stmt = theConnection.prepareStatement(select7SQL);
   	    }
		rs = select7Stmt.executeQuery();
		ArrayList escrowPeriodEndDt = new ArrayList();
			while (rs.next()){
				escrowPeriodEndDt.add(rs.getDate(1));
			}
		return (escrowPeriodEndDt);
	}	
	
	//Fetches pending and recalculated records from InsuredEscrowRunStatus table
	public ResultSet getBillingEntListByStatus() throws SQLException {
	      // Returns the live result set of a shared statement; calling this method again
	      // re-executes the statement and closes the earlier result set, so the caller must finish
	      // reading it first.
	      if(! billingEntListByStatusStmtPrep) {
	    	  billingEntListByStatusStmtPrep = true;
	    	  billingEntListByStatusStmt = super.createPreparedStatement(theConnection, billingEntListByStatusSQL);
	          }
	      return billingEntListByStatusStmt.executeQuery();
	  }
	

}
