package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.TpaEscrowRunLossValPerPK;
import tpair2.entityvo.grp25.TpaEscrowRunLossValPerVO;

/**
 * This referential bean manages the TpaEscrowRunLossValPer table.   
 * It executes SQL queries on the connection it is given, 
 * and sets the primary keys of the VO.
 */
  
public class TpaEscrowRunLossValPerBean extends Super2ReadBean {
	/* This is the variable that used to hold the column values */	
	private TpaEscrowRunLossValPerVO tpaEscrowRunLossValPerVO = new TpaEscrowRunLossValPerVO();	
	
	/* This is the primary key, private to this class */	
	private TpaEscrowRunLossValPerPK tpaEscrowRunLossValPerPK = new TpaEscrowRunLossValPerPK();	
		
	/* Connection used by all statements of this bean */	
	private Connection theConnection;	
	    
	/* This is necessary because all SELECT statements for this table must
	     * contain these columns in this exact order for the retrieve method  
	     * to work effectively with the find methods 
	     */	
	private String colNames = 
		"TPA_ID, "
		+ "ESCROW_PERIOD_END_DT ,"
		+ "TPA_ESCROW_RUN_SQN, "
		+ "FINCL_VALTN_EFF_DT, "
		+ "AUDIT_TRAIL_ID";	
	
	private String selectSQL = 
		"SELECT " + colNames + " FROM TTPA_ESCROW_RUN_LOSS_VAL_PER ";	
		    
	/* PreparedStatements for primary key methods */	
	private boolean pkStmtPrep = false;	
	private PreparedStatement pkStmt;		
	/**
	 * Appended to selectSQL, which ends in a space, so the two strings join into one valid
	 * statement.
	 */
	private String pkSQL = "WHERE TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
		+ "AND TPA_ESCROW_RUN_SQN = ? AND FINCL_VALTN_EFF_DT = ?";		
    
   /* PreparedStatements for create method */
	private boolean createStmtPrep = false;	
	private PreparedStatement createStmt;	
	private String createSQL = 
		"INSERT INTO TTPA_ESCROW_RUN_LOSS_VAL_PER(" + colNames +
	        ")"  + " VALUES(?, ?, ?, ?, ?)";	
		    
	/* PreparedStatements for update method */
	private boolean updateStmtPrep = false;	
	private PreparedStatement updateStmt;	
	private String updateSQL = "UPDATE TTPA_ESCROW_RUN_LOSS_VAL_PER SET " 
		+ "AUDIT_TRAIL_ID = ? " 
		+ "WHERE TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
		+ "AND TPA_ESCROW_RUN_SQN = ? AND FINCL_VALTN_EFF_DT = ?";		
  
   /* PreparedStatements for delete method */	
	private boolean deleteStmtPrep = false;	
	private PreparedStatement deleteStmt;	
	private String deleteSQL = "DELETE FROM "
		+ "TTPA_ESCROW_RUN_LOSS_VAL_PER " 
		+ "WHERE TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
		+ "AND TPA_ESCROW_RUN_SQN = ? AND FINCL_VALTN_EFF_DT = ?";	
   
   /*
    * PreparedStatements for find methods all prefixed with select
    */    
	private boolean selectStmt1Prep = false;	
	private PreparedStatement select1Stmt;	
	private String select1SQL = "SELECT " + colNames 
		+ " FROM TTPA_ESCROW_RUN_LOSS_VAL_PER " 
		+ "WHERE TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
		+ "AND TPA_ESCROW_RUN_SQN = ?";		
	
	private boolean selectStmt2Prep = false;	
	private PreparedStatement select2Stmt;	
	private String select2SQL = "SELECT " + colNames 
		+ " FROM TTPA_ESCROW_RUN_LOSS_VAL_PER " 
		+ "WHERE TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
		+ "AND TPA_ESCROW_RUN_SQN = ? AND FINCL_VALTN_EFF_DT = ?";
	
	public TpaEscrowRunLossValPerBean(Connection theConn) throws SQLException	{		
		theConnection = theConn;	
	}	
	
	/**
	 * Returns the value object filled by the last retrieve.
	 * @return TpaEscrowRunLossValPerVO
	 */	
	public TpaEscrowRunLossValPerVO getTpaEscrowRunLossValPerVO() throws Exception {		
		return tpaEscrowRunLossValPerVO;	
	}	
    
   	/**
   	 * Reads by position, so it relies on every SELECT listing colNames first and in order: 1-4 are
   	 * the key columns, 5 is AUDIT_TRAIL_ID. The same PK and VO objects are reused on every call,
   	 * so a caller holding a VO from an earlier read sees it overwritten.
   	 */
   	@Override
   	public void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException {		
		// retrieve primary key
		tpaEscrowRunLossValPerPK.setTpaId(rs.getShort(1));
		tpaEscrowRunLossValPerPK.setEscrowPeriodEndDt(rs.getDate(2));
		tpaEscrowRunLossValPerPK.setTpaEscrowRunSqn(rs.getShort(3));
		tpaEscrowRunLossValPerPK.setFinclValtnEffDt(rs.getDate(4));		
		// retrieve columns
		tpaEscrowRunLossValPerVO.setAuditTrailId(rs.getInt(5));			
		// set primary key
		tpaEscrowRunLossValPerVO.setTpaEscrowRunLossValPerPK(tpaEscrowRunLossValPerPK);		
	}	
            
   /**
   *	This method updates the audit trail id of the row matching the primary key 
   */
   public void update(TpaEscrowRunLossValPerVO tpaEscrowRunLossValPerVO) 
		throws SQLException { 		
		// The statement is prepared once on first use and reused for the life of this bean, until
		// closeAllStatements clears the flag.
		if ( updateStmtPrep == false )
		{			
			updateStmtPrep = true;			
			updateStmt = theConnection.prepareStatement(updateSQL);		
		}		
		// The markers follow updateSQL: 1 is AUDIT_TRAIL_ID, then 2-5 are the key columns in WHERE
		// order. Swapping any of them binds a value to the wrong column.
		int columnNo = 0;		
		updateStmt.setInt(++columnNo,
			tpaEscrowRunLossValPerVO.getAuditTrailId());		
		// setting primary key
		updateStmt.setShort(++columnNo,
			tpaEscrowRunLossValPerVO.getTpaEscrowRunLossValPerPK().getTpaId());
		updateStmt.setDate(++columnNo,
			tpaEscrowRunLossValPerVO.getTpaEscrowRunLossValPerPK().getEscrowPeriodEndDt());
		updateStmt.setShort(++columnNo,
			tpaEscrowRunLossValPerVO.getTpaEscrowRunLossValPerPK().getTpaEscrowRunSqn());
		updateStmt.setDate(++columnNo,
			tpaEscrowRunLossValPerVO.getTpaEscrowRunLossValPerPK().getFinclValtnEffDt());		
		// The affected row count is ignored, so an update of a key that does not exist completes
		// with no error.
		updateStmt.executeUpdate();	}	
            
    /**	
      * Close the create, update, delete, primary key and select statements prepared by this bean
      *
    */	
     public void closeAllStatements() throws SQLException   {		
		// Each flag is cleared before close so that the next call to the matching method prepares
		// a fresh statement.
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
		if (pkStmtPrep) {			
			pkStmtPrep = false;			
			pkStmt.close();		
		}	
		if (selectStmt1Prep) {
			selectStmt1Prep = false;
			select1Stmt.close();
		}
		if (selectStmt2Prep) {
			selectStmt2Prep = false;
			select2Stmt.close();
		}
	}	    
	
    /**
    *	This method creates a tpaEscrowRunLossValPerVO.
    */	
    public void create(TpaEscrowRunLossValPerVO tpaEscrowRunLossValPerVO)
      	throws SQLException { 		
      	
      	//create prepared statement		
		if    ( createStmtPrep == false )
		{			
			createStmtPrep = true;			
			createStmt = theConnection.prepareStatement(createSQL);		
		}		
		// The markers follow colNames: the four key columns first, then AUDIT_TRAIL_ID as the
		// fifth value.
		int columnNo = 0;		
		//set primary key		
		createStmt.setShort(++columnNo, tpaEscrowRunLossValPerVO.
			getTpaEscrowRunLossValPerPK().getTpaId()	);
		createStmt.setDate(++columnNo, tpaEscrowRunLossValPerVO.
			getTpaEscrowRunLossValPerPK().getEscrowPeriodEndDt()	);
		createStmt.setShort(++columnNo, tpaEscrowRunLossValPerVO.
			getTpaEscrowRunLossValPerPK().getTpaEscrowRunSqn());
		createStmt.setDate(++columnNo, tpaEscrowRunLossValPerVO.
			getTpaEscrowRunLossValPerPK().getFinclValtnEffDt());		
		createStmt.setInt(++columnNo,
			tpaEscrowRunLossValPerVO.getAuditTrailId());		
		// An existing key makes the INSERT fail with an SQLException from the driver; this method
		// does not check for it first.
		createStmt.executeUpdate();	
	}	
    
    /**
	 * Runs the query for the given run and leaves the result set in rs for the caller.
	 */	
	public void findActiveRows( short tpaId, Date escrowPeriodEndDt, 
		short tpaEscrowRunSqn) throws SQLException 		{		
		if  (selectStmt1Prep == false) 
		{			
			selectStmt1Prep = true;			
			select1Stmt = theConnection.prepareStatement(select1SQL);		
		}		
		int columnNo = 0;		
		// setting primary keys 
		select1Stmt.setShort(++columnNo, tpaId);
		select1Stmt.setDate(++columnNo, escrowPeriodEndDt);
		select1Stmt.setShort(++columnNo, tpaEscrowRunSqn);		
		// Assigns to rs, which is not declared here and so belongs to the superclass; the caller
		// reads and closes it. A second call before the caller finishes re-executes select1Stmt,
		// and JDBC closes the previous result set of that statement.
		rs = select1Stmt.executeQuery();
	}	    
	
    /**
	 * Returns true if a matching row exists; the last row found is loaded into the vo.
	 */	
	public boolean findActiveRow( short tpaId, Date escrowPeriodEndDt, 
		short tpaEscrowRunSqn, Date finclValtnEffDt) throws SQLException 		
		{		
		// i counts the matching rows; only zero versus non-zero is used for the return value.
		int i=0;		
		if  
			(selectStmt2Prep == false) {			
			selectStmt2Prep = true;			
			select2Stmt = theConnection.prepareStatement(select2SQL);		
		}		
		int columnNo = 0;		
		// setting primary keys 
		select2Stmt.setShort(++columnNo, tpaId);
		select2Stmt.setDate(++columnNo, escrowPeriodEndDt);
		select2Stmt.setShort(++columnNo, tpaEscrowRunSqn);	
		select2Stmt.setDate(++columnNo, finclValtnEffDt);		
		//call execute method	
		ResultSet rs = select2Stmt.executeQuery();
	    // Every matching row overwrites the VO, so after the loop it holds the last row; i only
	    // tells whether any row matched.
	    while (rs.next())        {
	    	this.retrieve(rs); // populate vo
	    	
	    	 i++;
	    }
	    rs.close();
	    
	    if (i == 0)
	   		return  false;
	    else 
	    return  true;	
	}	    
	
	/**
	 * this method retrieves the vo by using the primary key	
   */	
   public boolean findByPrimaryKey(TpaEscrowRunLossValPerPK tpaEscrowRunLossValPerPK)
      throws SQLException {
      boolean hasRow = false;
      if ( pkStmtPrep == false ) {         pkStmtPrep = true;
         // Unlike the other statements, this one is built through the superclass helper rather
         // than prepared on the connection directly.
         pkStmt = createPreparedStatement(theConnection, selectSQL + pkSQL);
      }
      int columnNo = 0;
	   // setting primary keys
		pkStmt.setShort(++columnNo, tpaEscrowRunLossValPerPK.getTpaId());
		pkStmt.setDate(++columnNo, tpaEscrowRunLossValPerPK.getEscrowPeriodEndDt());
		pkStmt.setShort(++columnNo, tpaEscrowRunLossValPerPK.getTpaEscrowRunSqn());
		pkStmt.setDate(++columnNo, tpaEscrowRunLossValPerPK.getFinclValtnEffDt());
      //call execute method
      ResultSet rs = pkStmt.executeQuery();

      // A key lookup should match at most one row; if more match, the VO ends up with the last
      // one. rs is not closed here, and it stays open until pkStmt runs again or is closed.
      while (rs.next()) {
			hasRow = true;	         
			retrieve(rs); // populate vo
      }
      return hasRow;	}	
}
