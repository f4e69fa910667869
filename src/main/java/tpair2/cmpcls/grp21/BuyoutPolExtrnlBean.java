/*
 * Maps rows of table TBUYOUT_POL_XTRNL to and from a BuyoutPolicyExtrnlVO over the JDBC Connection
 * given to the constructor. Each write or lookup method prepares its statement lazily on first use
 * through the inherited createPreparedStatement, marks it with a flag and reuses it until
 * closeAllStatements closes it and clears the flag. Lookups store their result set in the
 * inherited rs field and pass the row to retrieve, which fills the one held value object that
 * getBuyoutPolExtrnlVO returns. The column order in colNames is shared by the insert and select
 * text, so create binds and retrieve reads by position in that order.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyoutPolicyExtrnlPK;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;

public class BuyoutPolExtrnlBean extends Super2Bean
{
	 /**
	  * The single value object filled by retrieve; it is created once in the constructor and
	  * reused, so each successful lookup overwrites the previous result.
	  */
	 private BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO;
	 /**
	  * Working reference to a key object, reassigned by retrieve, create and update before use.
	  */
	 private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK;
	
	 private Connection theConnection;

	 /**
	  * Order matters: retrieve reads columns 1 to 11 and create binds placeholders 1 to 11 by
	  * position in exactly this sequence.
	  */
	 private String colNames = 
		"POLICY_NO, " 
		+     "POLICY_EFCTV_DT, " 
		+     "TXN_ENTRY_TS, " 
		+     "CARRIER_NM, " 
		+     "EXTERNAL_POLICY_NO, " 
		+     "XTRNL_POL_LOB_CD, " 
		+     "XTRNL_POL_EFCTV_DT, " 
		+     "XTRNL_POL_XPRTN_DT, " 
		+     "EXPIRATION_RSN_CD, " 
		+     "TXN_XPIRY_DT, " 
		+     "AUDIT_TRAIL_ID";

   /**
    * Each statement has a flag that is true from its first preparation until closeAllStatements
    * closes it.
    */
   private boolean createStmtPrep = false;
   private PreparedStatement createStmt;
   /**
    * Eleven placeholders, one for each name in colNames.
    */
   private String createSQL =
        "INSERT INTO TBUYOUT_POL_XTRNL(" 
				+   colNames 
				+ ") VALUES(" 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
				+     "?, " 
	      +     "?" + ")";
		
   private boolean updateStmtPrep = false;
   private PreparedStatement updateStmt;
   /**
    * Placeholders 1 to 8 set the non-key columns and 9 to 11 match the three key columns.
    */
   private String updateSQL =
        "UPDATE TBUYOUT_POL_XTRNL SET "
	      +     "CARRIER_NM = ?, " 
	      +     "EXTERNAL_POLICY_NO = ?, " 
	      +     "XTRNL_POL_LOB_CD = ?, " 
	      +     "XTRNL_POL_EFCTV_DT = ?, " 
	      +     "XTRNL_POL_XPRTN_DT = ?, " 
	      +     "EXPIRATION_RSN_CD = ?, " 
	      +     "TXN_XPIRY_DT = ?, " 
	      +     "AUDIT_TRAIL_ID = ? " 
				+ "WHERE " 
				+     "POLICY_NO = ? AND "
				+     "POLICY_EFCTV_DT = ? AND " 
				+     "TXN_ENTRY_TS = ?";
		
   private boolean deleteStmtPrep = false;
   private PreparedStatement deleteStmt;
   private String deleteSQL =
         "DELETE FROM TBUYOUT_POL_XTRNL"
        +    " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";
		

	 /**
	  * The trailing space lets pkSQL or a WHERE clause be appended directly.
	  */
	 private String selectSQL = "SELECT " + colNames + " FROM TBUYOUT_POL_XTRNL ";	
	
	 private boolean pkStmtPrep = false;
	 private PreparedStatement pkStmt;
   private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";

   private boolean findActiveRow1StmtPrep;
   private PreparedStatement findActiveRow1Stmt;		   
   /**
    * An active row is one whose TXN_XPIRY_DT equals the default expiration date constant, embedded
    * as a literal, so only two placeholders remain.
    */
   private String findActiveRow1SQL = selectSQL + "WHERE " 
				+     "POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_XPIRY_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE + "'";

   /**
    * Copies the current result set row into the held value object.
    */
   @Override
   public void retrieve(ResultSet rs) throws SQLException
   {
   	  // Pre-increment makes the first read use index 1, as JDBC columns are numbered from 1.
   	  int colCount = 0;

	  // Columns 1 to 3 go into the key object taken from the value object, columns 4 to 11 into
	  // the value object itself.
	  buyoutPolicyExtrnlPK = buyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();

	  buyoutPolicyExtrnlPK.setPolicyNo(rs.getInt(++colCount));
	  buyoutPolicyExtrnlPK.setPolicyEfctvDt(rs.getDate(++colCount));
	  buyoutPolicyExtrnlPK.setTxnEntryTs(rs.getTimestamp(++colCount));

	  buyoutPolicyExtrnlVO.setCarrierNm(rs.getString(++colCount));
	  buyoutPolicyExtrnlVO.setExtrnlPolNo(rs.getString(++colCount));
	  buyoutPolicyExtrnlVO.setExtrnlLobCd(rs.getString(++colCount));
	  buyoutPolicyExtrnlVO.setExtrnlPolEffDt(rs.getDate(++colCount));
	  buyoutPolicyExtrnlVO.setExtrnlPolXprtnDt(rs.getDate(++colCount));
	  buyoutPolicyExtrnlVO.setExpirationRsnCd(rs.getString(++colCount));
	  buyoutPolicyExtrnlVO.setTxnXpiryDt(rs.getDate(++colCount));
	  buyoutPolicyExtrnlVO.setAuditTrailId(rs.getInt(++colCount));

	  buyoutPolicyExtrnlVO.setBuyoutPolicyExtrnlPK(buyoutPolicyExtrnlPK);
   }
   /**
    * Constructor
    */	
    public BuyoutPolExtrnlBean(Connection theConn) throws Exception
    {
	      this.theConnection = theConn;
		  // retrieve needs this object to be non-null, since it reads the key from it before
		  // filling anything.
		  buyoutPolicyExtrnlVO = new BuyoutPolicyExtrnlVO();
	}
	/*
	 *  Method to close open Statements.
	 */
	public void closeAllStatements() throws SQLException
	{
	 // Each flag is cleared before its close so the next call of the matching method prepares a
	 // fresh statement.
	 if (createStmtPrep) {createStmtPrep = false; createStmt.close();}
	 if (updateStmtPrep) {updateStmtPrep = false; updateStmt.close();}
	 if (deleteStmtPrep) {deleteStmtPrep = false; deleteStmt.close();}
	 if (pkStmtPrep) {pkStmtPrep = false; pkStmt.close();}
	 if (findActiveRow1StmtPrep) {findActiveRow1StmtPrep = false; findActiveRow1Stmt.close();}
	}
    
	 @Override
	    public void update() throws SQLException {
	 }

   /**
    * Method to insert a new policy external detail
    * row into the database
    */
   public void create (BuyoutPolicyExtrnlVO par_BuyoutPolicyExtrnlVO) throws SQLException
   {
	// Prepared only on the first call and then reused, with only the parameters rebound.
	if(!createStmtPrep)
	{
		createStmtPrep = true;
		createStmt = super.createPreparedStatement(theConnection,createSQL);
	}
		int columnNo = 0;

		buyoutPolicyExtrnlPK = par_BuyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();
		
		PreparedStatement createStmt = this.createStmt;
				createStmt.setInt(++columnNo, buyoutPolicyExtrnlPK.getPolicyNo());
	    createStmt.setDate(++columnNo, buyoutPolicyExtrnlPK.getPolicyEfctvDt());
				// TXN_ENTRY_TS is set to the current time, not taken from the key, so the key's
				// own timestamp is not used on insert.
				createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());
	    createStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getCarrierNm());
				createStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlPolNo());
	    createStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlLobCd());
				createStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlPolEffDt());
	    createStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlPolXprtnDt());
				createStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getExpirationRsnCd());
	    createStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlVO.getTxnXpiryDt());
				createStmt.setInt(++columnNo, par_BuyoutPolicyExtrnlVO.getAuditTrailId());
		this.createStmt.executeUpdate();
   }
   /**
    * Method to update an existing policy external
    * detail row in the database
    */
   public void update (BuyoutPolicyExtrnlVO par_BuyoutPolicyExtrnlVO) throws SQLException
   {
	if(!updateStmtPrep)
	{
		updateStmtPrep = true;
		updateStmt = super.createPreparedStatement(theConnection,updateSQL);
	}
		int columnNo = 0;

		buyoutPolicyExtrnlPK = par_BuyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();

		PreparedStatement updateStmt = this.updateStmt;
	    // Positions 1 to 8 bind the new values in the order of the SET list.
	    updateStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getCarrierNm());
				updateStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlPolNo());
	    updateStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlLobCd());
				updateStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlPolEffDt());
	    updateStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlVO.getExtrnlPolXprtnDt());
				updateStmt.setString(++columnNo, par_BuyoutPolicyExtrnlVO.getExpirationRsnCd());
	    updateStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlVO.getTxnXpiryDt());
				updateStmt.setInt(++columnNo, par_BuyoutPolicyExtrnlVO.getAuditTrailId());

	    // Positions 9 to 11 bind the key; the timestamp must equal the stored entry time exactly
	    // for a row to match.
	    updateStmt.setInt(++columnNo, buyoutPolicyExtrnlPK.getPolicyNo());
	    updateStmt.setDate(++columnNo, buyoutPolicyExtrnlPK.getPolicyEfctvDt());
				updateStmt.setTimestamp(++columnNo, buyoutPolicyExtrnlPK.getTxnEntryTs());
		// A key that matches no row changes nothing and raises no error, as the update count is
		// not checked.
		this.updateStmt.executeUpdate();
	}

   public void delete (BuyoutPolicyExtrnlPK par_BuyoutPolicyExtrnlPK) throws SQLException
   {
	if(!deleteStmtPrep)
	{
		deleteStmtPrep = true;
		deleteStmt = super.createPreparedStatement(theConnection,deleteSQL);
	}
		int columnNo = 0;

	    PreparedStatement deleteStmt = this.deleteStmt;
	    deleteStmt.setInt(++columnNo, par_BuyoutPolicyExtrnlPK.getPolicyNo());
	    deleteStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlPK.getPolicyEfctvDt());
				deleteStmt.setTimestamp(++columnNo, par_BuyoutPolicyExtrnlPK.getTxnEntryTs());
		// As with update, a key that matches no row deletes nothing and raises no error.
		this.deleteStmt.executeUpdate();
	}

	public boolean findActiveRow(int par_PolicyNo, Date par_PolicyEffDate) throws SQLException
	{
		if(!findActiveRow1StmtPrep)
		{
			findActiveRow1StmtPrep = true;
			findActiveRow1Stmt = super.createPreparedStatement(theConnection,findActiveRow1SQL);
		}
		
		int columnNo = 0;
		
		findActiveRow1Stmt.setInt(++columnNo,par_PolicyNo);
		findActiveRow1Stmt.setDate(++columnNo,par_PolicyEffDate);

		// Replaces the inherited rs field, which retrieve then reads.
		rs = findActiveRow1Stmt.executeQuery();
		
		// Only the first matching row is copied; on no match it returns false and the held value
		// object keeps its earlier contents.
		if (rs.next())
		{
			retrieve(rs);
			return true;
		}
		return false;
	}
/*
 * Check for existence
 */
   public boolean findByPrimaryKey (BuyoutPolicyExtrnlPK par_BuyoutPolicyExtrnlPK) throws SQLException
   {
   	  boolean hasRow = false;
	if(!pkStmtPrep)
	{
		pkStmtPrep = true;
		pkStmt = super.createPreparedStatement(theConnection,selectSQL + pkSQL );
	}
		int columnNo = 0;

	    PreparedStatement pkStmt = this.pkStmt;
	    pkStmt.setInt(++columnNo, par_BuyoutPolicyExtrnlPK.getPolicyNo());
	    pkStmt.setDate(++columnNo, par_BuyoutPolicyExtrnlPK.getPolicyEfctvDt());
				pkStmt.setTimestamp(++columnNo, par_BuyoutPolicyExtrnlPK.getTxnEntryTs());

		rs = this.pkStmt.executeQuery();
		
		// Every returned row is copied in turn, so if several matched, the last one would remain
		// in the value object.
		while (rs.next())
		{
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}

		public BuyoutPolicyExtrnlVO getBuyoutPolExtrnlVO() throws Exception
	    {
	    	// The same instance is returned on every call, so a later lookup changes an object a
	    	// caller already holds.
	    	return this.buyoutPolicyExtrnlVO;
		}
	}
