/*
 * Reads and writes rows of TCONTRACT_LCF_DET through JDBC prepared statements on the one
 * connection passed to the constructor. Each statement is prepared on its first use and then
 * reused, with a flag marking it as prepared. closeAllStatements closes the statements and clears
 * those flags, so the next call prepares them again. The methods that return a boolean copy the
 * first matching row, through retrieve, into the single VO the bean owns, and getContractLcfDetVO
 * hands out that same object. The void lookups leave their rows in the inherited rs field for the
 * caller to walk.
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

import tpair2.entityvo.grp21.ContractLcfDetPK;
import tpair2.entityvo.grp21.ContractLcfDetVO;

public class ContractLcfDetBean extends Super2Bean {

	/**
	 * The single VO filled by retrieve; each successful lookup overwrites it, so a caller holding
	 * the object from getContractLcfDetVO sees the newest row.
	 */
	private ContractLcfDetVO contractLcfDetVO;
	/**
	 * Working reference to the key object of the VO being read or written; create, update and
	 * retrieve each reassign it.
	 */
	private ContractLcfDetPK contractLcfDetPK;
	private Connection theConnection;

	/**
	 * This order fixes the positions read by retrieve (1 to 9) and the nine placeholders of
	 * createSQL, so adding, removing or reordering a column means changing both.
	 */
	private String colNames = "CONTRACT_NO, " +
 			"CONTRACT_EFCTV_DT, " +
 			"CONT_SYSTEM_SRC_CD, " +
 			"TXN_ENTRY_TS, " +
 			"LCF_GROUP_SQN, " +
 			"LOB_CD, " +
 			"TXN_XPIRY_DT, " +
 			"EXPIRATION_RSN_CD, " +
 			"AUDIT_TRAIL_ID";

	/**
	 * Ends with a space so that pkSQL can be appended directly, as findByPrimaryKey does.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TCONTRACT_LCF_DET ";

	/**
	 * Same flag pattern for every statement below: false means the statement is not prepared on
	 * theConnection or was closed, and true means it is reused with new parameters.
	 */
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
    /**
     * Six placeholders in key order: contract number, effective date, system source code, entry
     * timestamp, group sequence, LOB code; every key-based bind in this class follows this order.
     */
    private String pkSQL =  "WHERE CONTRACT_NO = ? " +
									"AND CONTRACT_EFCTV_DT = ? " +
									"AND CONT_SYSTEM_SRC_CD = ? " +
									"AND TXN_ENTRY_TS = ? " +
									"AND LCF_GROUP_SQN = ? " +
									"AND LOB_CD = ?";

							// Active rows: TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE
    private String whereClauseSQL = "WHERE CONTRACT_NO = ? " +
			 							"AND CONTRACT_EFCTV_DT = ? " +
        					    		"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * Nine placeholders, one for each entry in colNames.
     */
    private String createSQL = "INSERT INTO TCONTRACT_LCF_DET(" + colNames + ") "+
    									"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Only the three non-key columns are set; placeholders 1 to 3 carry those values and 4 to 9
     * the key from pkSQL.
     */
    private String updateSQL = "UPDATE TCONTRACT_LCF_DET SET " +
								       		"TXN_XPIRY_DT = ?, " +		// Changed
								       		"EXPIRATION_RSN_CD = ?, " +	// Changed
								       		"AUDIT_TRAIL_ID = ?" +		// Changed
								       		pkSQL;

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL =  "DELETE FROM TCONTRACT_LCF_DET WHERE CONTRACT_NO = ? " +
    							"AND CONTRACT_EFCTV_DT = ? " +
								"AND CONT_SYSTEM_SRC_CD = ? " +
								"AND TXN_ENTRY_TS = ? " +
								"AND LCF_GROUP_SQN = ? " +
								"AND LOB_CD = ?";

    /**
     * Has no initializer, so it starts false through Java field defaults, like the flags that set
     * it explicitly.
     */
    private boolean findActiveRow1StmtPrep;
    private PreparedStatement findActiveRow1Stmt;
    private String findActiveRowSQL1 = "SELECT " + colNames + " FROM TCONTRACT_LCF_DET " + whereClauseSQL;

    private boolean findActiveRow2StmtPrep;
    private PreparedStatement findActiveRow2Stmt;
    /**
     * LOB_CD becomes the third placeholder.
     */
    private String findActiveRowSQL2 = "SELECT " + colNames + " FROM TCONTRACT_LCF_DET " +
															whereClauseSQL +
															" AND LOB_CD = ?";


    private boolean findActiveRow3StmtPrep;
    private PreparedStatement findActiveRow3Stmt;
    /**
     * LCF_GROUP_SQN becomes the third placeholder.
     */
    private String findActiveRowSQL3 = "SELECT " + colNames + " FROM TCONTRACT_LCF_DET " +
															whereClauseSQL +
															"AND LCF_GROUP_SQN = ?";

	/**
	 * Reads the current row of rs by position in colNames order, so rs must come from a query that
	 * selects colNames. columnNo is pre-incremented, so the first read is column 1 and the sixth
	 * getter, for LOB_CD, reads column 6; getInt and getShort yield 0 for a SQL NULL.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException{
		int  columnNo = 0;

		// Assumes the VO always exists; its PK is filled in place and set back on the VO

		this.contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();

		// Columns 1 to 6 fill the key, then columns 7 to 9 fill the VO itself.
		contractLcfDetPK.setContractNo (rs.getInt( ++columnNo));
		contractLcfDetPK.setContractEfctvDt (rs.getDate( ++columnNo));
		contractLcfDetPK.setContSystemSrcCd (rs.getString( ++columnNo));
		contractLcfDetPK.setTxnEntryTs (rs.getTimestamp( ++columnNo));
		contractLcfDetPK.setLcfGroupSqn (rs.getShort( ++columnNo));
		contractLcfDetPK.setLobCd (rs.getString( ++columnNo));

		contractLcfDetVO.setTxnXpiryDt (rs.getDate( ++columnNo));
		contractLcfDetVO.setExpirationRsnCd (rs.getString( ++columnNo));
		contractLcfDetVO.setAuditTrailId (rs.getInt( ++columnNo));

		contractLcfDetVO.setContractLcfDetPK (this.contractLcfDetPK); 
	}

	/**
	 *  Close all the Prepared Statements and their result set
	 */

	public void closeAllStatements() throws SQLException{

		// Each flag is cleared before close, so the matching method prepares a new statement on
		// its next call; statements that were never prepared are skipped.
		if (createStmtPrep){
			createStmtPrep = false;
			createStmt.close();
		}

		if (updateStmtPrep){
			updateStmtPrep = false;
			updateStmt.close();
		}

		if (deleteStmtPrep){
			deleteStmtPrep = false;
			deleteStmt.close();
		}

		if (pkStmtPrep){
			pkStmtPrep = false;
			pkStmt.close();
		}

		if (findActiveRow1StmtPrep){
			findActiveRow1StmtPrep = false;
			findActiveRow1Stmt.close();
		}


		if (findActiveRow2StmtPrep){
			findActiveRow2StmtPrep = false;
			findActiveRow2Stmt.close();
		}

		if (findActiveRow3StmtPrep){
			findActiveRow3StmtPrep = false;
			findActiveRow3Stmt.close();
		}
	}


	/**
	 * Returns the bean's own VO rather than a copy, so its contents follow the last successful
	 * lookup.
	 */
	public ContractLcfDetVO getContractLcfDetVO () throws Exception {
		return contractLcfDetVO;
	}


	/**
	 * Statements are prepared lazily on theConn, so the connection must stay open for as long as
	 * the bean is used.
	 */
	public ContractLcfDetBean(Connection theConn) throws Exception{

		this.theConnection = theConn;
		// Created once per bean and never replaced, so every lookup writes into this same object.
		contractLcfDetVO = new ContractLcfDetVO();
	}


	/**
	 * Any TXN_ENTRY_TS the caller put in the key is not inserted: the key object taken from the VO
	 * is given the current timestamp, and that value is bound as column 4.
	 */
	public void create(ContractLcfDetVO par_contractLcfDetVO) throws Exception{

		// Prepared once; later calls rebind the same statement.
		if (!createStmtPrep){
			createStmtPrep = true;
		 	createStmt = super.createPreparedStatement(theConnection, createSQL );
		}

		int columnNo = 0;

		contractLcfDetPK = par_contractLcfDetVO.getContractLcfDetPK();

		 createStmt.setInt( ++columnNo, contractLcfDetPK.getContractNo());
		 createStmt.setDate( ++columnNo, contractLcfDetPK.getContractEfctvDt());
		 createStmt.setString( ++columnNo, contractLcfDetPK.getContSystemSrcCd());

		 // We generate the create Timestamp

		 contractLcfDetPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());

		 createStmt.setTimestamp( ++columnNo, contractLcfDetPK.getTxnEntryTs());
		 createStmt.setShort( ++columnNo, contractLcfDetPK.getLcfGroupSqn());
		 createStmt.setString( ++columnNo, contractLcfDetPK.getLobCd());



		 // Columns 7 to 9 come from the VO itself, not from its key.
		 createStmt.setDate( ++columnNo, par_contractLcfDetVO.getTxnXpiryDt());
		 createStmt.setString( ++columnNo, par_contractLcfDetVO.getExpirationRsnCd());
		 createStmt.setInt( ++columnNo, par_contractLcfDetVO.getAuditTrailId());

		 createStmt.executeUpdate();
	}


	/**
	** Method implemented as per the Super2Bean definition
	** We don't update using the list of columns
	** The full update method is rather below
	*/

	@Override
	public void update() throws SQLException{
	}


	// Typically we do NOT update the primary key

	public void update (ContractLcfDetVO par_contractLcfDetVO) throws SQLException{

		// The row is found by all six key columns, so TXN_ENTRY_TS must match the stored value
		// exactly; the count from executeUpdate is discarded, so a key that matches no row changes
		// nothing and raises no error here.
		if (!updateStmtPrep){
			updateStmtPrep = true;
		 	updateStmt = super.createPreparedStatement(theConnection, updateSQL );
		}

		int columnNo = 0;

		contractLcfDetPK = par_contractLcfDetVO.getContractLcfDetPK();

		 // Parameters 1 to 3 are the new values, in the SET order of updateSQL.
		 updateStmt.setDate( ++columnNo, par_contractLcfDetVO.getTxnXpiryDt());
		 updateStmt.setString( ++columnNo, par_contractLcfDetVO.getExpirationRsnCd());
		 updateStmt.setInt( ++columnNo, par_contractLcfDetVO.getAuditTrailId());

		 // Parameters 4 to 9 bind the key in pkSQL order.
		 updateStmt.setInt( ++columnNo, contractLcfDetPK.getContractNo());
		 updateStmt.setDate( ++columnNo, contractLcfDetPK.getContractEfctvDt());
		 updateStmt.setString( ++columnNo, contractLcfDetPK.getContSystemSrcCd());
		 updateStmt.setTimestamp( ++columnNo, contractLcfDetPK.getTxnEntryTs());
		 updateStmt.setShort( ++columnNo, contractLcfDetPK.getLcfGroupSqn());
		 updateStmt.setString( ++columnNo, contractLcfDetPK.getLobCd());

		 updateStmt.executeUpdate();
	}


	public void delete (ContractLcfDetPK par_contractLcfDetPK) throws Exception {

		// Deletes by the full six-column key; the affected-row count is discarded, so a missing
		// key passes without notice.
		if (!deleteStmtPrep){
			deleteStmtPrep = true;
		 	deleteStmt = super.createPreparedStatement(theConnection, deleteSQL );
		}

		int columnNo = 0;

		 deleteStmt.setInt( ++columnNo, par_contractLcfDetPK.getContractNo());
		 deleteStmt.setDate( ++columnNo, par_contractLcfDetPK.getContractEfctvDt());
		 deleteStmt.setString( ++columnNo, par_contractLcfDetPK.getContSystemSrcCd());
		 deleteStmt.setTimestamp( ++columnNo, par_contractLcfDetPK.getTxnEntryTs());
		 deleteStmt.setShort( ++columnNo, par_contractLcfDetPK.getLcfGroupSqn());
		 deleteStmt.setString( ++columnNo, par_contractLcfDetPK.getLobCd());

		 deleteStmt.executeUpdate();
	}


	/**
	 *  This query retrieves by the primary key
	 *  It's guaranteed to have at most one row which is why we do an if Rs.next & return a boolean
	 */

	public boolean findByPrimaryKey (ContractLcfDetPK par_contractLcfDetPK) throws SQLException{
		// Stays false when the key matches no row, and the bean's VO then keeps its previous
		// contents.
		boolean hasRow = false;

		if (!pkStmtPrep){
			pkStmtPrep = true;
		 	pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL );
		}

		int columnNo = 0;

		 pkStmt.setInt( ++columnNo, par_contractLcfDetPK.getContractNo());
		 pkStmt.setDate( ++columnNo, par_contractLcfDetPK.getContractEfctvDt());
		 pkStmt.setString( ++columnNo, par_contractLcfDetPK.getContSystemSrcCd());
		 pkStmt.setTimestamp( ++columnNo, par_contractLcfDetPK.getTxnEntryTs());
		 pkStmt.setShort( ++columnNo, par_contractLcfDetPK.getLcfGroupSqn());
		 pkStmt.setString( ++columnNo, par_contractLcfDetPK.getLobCd());

		 // The result goes into the inherited rs field and replaces whatever an earlier query left
		 // there.
		 rs = pkStmt.executeQuery();

		 if (rs.next()){
		 	hasRow = true;
		 	this.retrieve(rs);
		 }

		 return (hasRow);
	}

	
	/**
	 *  This query retrieves the active row of the whole detail table 
	 *  CONTRACT_NO 		= INPUT
	 *  CONTRACT_EFF_DATE 	= INPUT
	 *  TXN_XPIRY_DT 		= SET TO THE MAX. DATE
	 *  The result set is left in rs for the caller to read
	 */

	public void findActiveRow (int par_contractNo , Date par_contractEffDt) throws Exception{

		// Only binds and executes; nothing is copied into the VO, so the caller must call rs.next
		// and retrieve for each row it wants loaded.
		if (!findActiveRow1StmtPrep){
			findActiveRow1StmtPrep = true;
		 	findActiveRow1Stmt = super.createPreparedStatement(theConnection, findActiveRowSQL1 );
		}

		 int columnNo = 0;

		 // Only two parameters, because the expiry date is already a literal in the SQL.
		 findActiveRow1Stmt.setInt(++columnNo, par_contractNo);
		 findActiveRow1Stmt.setDate(++columnNo, par_contractEffDt);

		 rs = findActiveRow1Stmt.executeQuery();
	}


	/**
	 *  This method looks for an active contract based on the following criteria
	 *  CONTRACT_NO 		= INPUT 
	 *  CONTRACT_EFF_DATE 	= INPUT
	 *  TXN_XPIRY_DT 		= SET TO THE MAX. DATE
	 *  LOB_CD				= INPUT 
	 */

	public boolean findActiveRow(int par_contractNo , Date par_contractEffDt, String par_lobCd) throws SQLException{

		// Unlike the other two overloads, this one copies the first matching row into the VO and
		// reports whether one existed; any further matches stay unread in rs.
		if (!findActiveRow2StmtPrep){
			findActiveRow2StmtPrep = true;
		 	findActiveRow2Stmt = super.createPreparedStatement(theConnection, findActiveRowSQL2 );
		}

		 int columnNo = 0;

		 findActiveRow2Stmt.setInt(++columnNo, par_contractNo);
		 findActiveRow2Stmt.setDate(++columnNo, par_contractEffDt);
		 findActiveRow2Stmt.setString(++columnNo, par_lobCd);

		 rs = findActiveRow2Stmt.executeQuery();

		 if (rs.next()){
		 	this.retrieve(rs);
		 	return true;
		 }

		 else
		 	return false;
	}



	/**
	 *  This method looks for rows based on the following criteria
	 *  CONTRACT_NO 		= INPUT
	 *  CONTRACT_EFF_DATE 	= INPUT
	 *  TXN_XPIRY_DT 		= SET TO THE MAX. DATE
	 *  LCF_GROUP_SQN		= INPUT
	 *  The result set is left in rs for the caller to read
	 */

	public void findActiveRow (int par_contractNo , Date par_contractEffDt, short par_lcfGrpSqn) throws SQLException{

		// Like the two-argument overload it returns nothing and leaves the rows in rs; the group
		// sequence binds to the third placeholder.
		if (!findActiveRow3StmtPrep){
			findActiveRow3StmtPrep = true;
		 	findActiveRow3Stmt = super.createPreparedStatement(theConnection, findActiveRowSQL3 );
		}

		 int columnNo = 0;

		 findActiveRow3Stmt.setInt(++columnNo, par_contractNo);
		 findActiveRow3Stmt.setDate(++columnNo, par_contractEffDt);
		 findActiveRow3Stmt.setShort(++columnNo, par_lcfGrpSqn);

		 // Replaces the rs field, so a result set from an earlier find can no longer be reached
		 // through it.
		 rs = findActiveRow3Stmt.executeQuery();
	}
}
