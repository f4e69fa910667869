package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp22.CarsIcTpaStPK;
import tpair2.entityvo.grp22.CarsIcTpaStVO;

/**
 * CarsIcTpaStBean This JavaBean is association with the database table
 * TCARS_IC_TPA_ST.
 * 
 */
public class CarsIcTpaStBean extends Super2Bean {

	/**
	 * The bean reads rows into this single VO, and its PK object is held separately. Replacing the
	 * VO with setCarsIcTpaStVO also repoints carsIcTpaStPK at the new VO's key, so retrieve
	 * fills the new key.
	 */
	private CarsIcTpaStVO carsIcTpaStVO;

	private CarsIcTpaStPK carsIcTpaStPK;

	private Connection theConnection;

	/**
	 * The column order here must match the ++columnNo order in retrieve and the placeholder order
	 * in createSQL.
	 */
	private String colNames = "TPA_ID, VALUATION_EFCTV_DT, TXN_ENTRY_TS, "
			+ "CARS_IC_TPA_STS_CD, COMMENT_TX, TXN_XPIRY_DT, AUDIT_TRAIL_ID";

	// CREATE sql
	private boolean createStmtPrep = false;

	private PreparedStatement createStmt; // SQL Prepared Statement

	/**
	 * The database supplies TXN_ENTRY_TS as CURRENT TIMESTAMP, so create binds six values, not
	 * seven.
	 */
	private String createSQL = "INSERT INTO TCARS_IC_TPA_ST(" + colNames
			+ ") VALUES(?, ?,CURRENT TIMESTAMP, ?, ?, ?, ?)";

	// UPDATE sql
	private boolean updateStmtPrep = false;

	private PreparedStatement updateStmt;

	/**
	 * TXN_ENTRY_TS is part of the key, so a row is only updated when the caller passes the exact
	 * entry timestamp from an earlier read.
	 */
	private String updateSQL = "UPDATE TCARS_IC_TPA_ST SET CARS_IC_TPA_STS_CD = ?,"
			+ " COMMENT_TX = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ?"
			+ " WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND "
			+ "TXN_ENTRY_TS = ?";

	// DELETE sql
	private boolean deleteStmtPrep = false;

	private PreparedStatement deleteStmt;
	
	private String deleteSQL = "DELETE FROM TCARS_IC_TPA_ST WHERE TPA_ID = ?"
			+ " AND VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";

	private String selectSQL = "SELECT " + colNames + " FROM TCARS_IC_TPA_ST ";

	// Select by PK sql
	private boolean pkStmtPrep = false;

	private PreparedStatement pkStmt; // SQL Prepared Statement

	private String pkSQL = "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND "
			+ "TXN_ENTRY_TS = ?";

	// Select active row by PK sql
	private boolean selectActiveStmtPrep = false;

	private PreparedStatement selectActiveStmt; 

	/**
	 * This matches the current version of a TPA/valuation date pair, the one whose expiry equals
	 * the default expiry date, without needing the entry timestamp.
	 */
	private String activeSQL = "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ? AND "
		+ "TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' "; 
	
	/**
	 * CarsIcTpaStBean This JavaBean is association with the database table
	 * TCARS_IC_TPA_ST.
	 * 
	 * 
	 * @param theConn
	 *            -
	 *            <code>Connection</code>
	 * @exception -
	 *                <code>SQLException</code>
	 */
	public CarsIcTpaStBean(Connection theConn) throws SQLException {
		theConnection = theConn;
		carsIcTpaStVO = new CarsIcTpaStVO();
		carsIcTpaStPK = carsIcTpaStVO.getCarsIcTpaStPK();

	}

	/**
	 * retrieve This method will set the ResultSet Object data into the bean.
	 * 
	 * @param rs
	 *            -
	 *            <code>ResultSet</code>
	 * @exception -
	 *                <code>SQLException</code>
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// extract data from the ResultSet
		int columnNo = 0;
		// Reads columns in colNames order: the three key fields first, then the other four. A NULL
		// AUDIT_TRAIL_ID comes back from getInt as 0.
		carsIcTpaStPK.setTpaId(rs.getShort(++columnNo));
		
		carsIcTpaStPK.setValuationEfctvDt(rs.getDate(++columnNo));
		
		carsIcTpaStPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		
		carsIcTpaStVO.setCarsIcTpaStsCd(rs.getString(++columnNo));
		
		carsIcTpaStVO.setCommentTx(rs.getString(++columnNo));
		
		carsIcTpaStVO.setTxnXpiryDt(rs.getDate(++columnNo));
		
		carsIcTpaStVO.setAuditTrailId(rs.getInt(++columnNo));
	}

			
			/**
			 * closeAllStatements When this bean is no longer required, it closes
			 * all of the java.sql.PreparedStatement associated with it.
			 * 
			 * @exception -
			 *                <code>SQLException</code>
			 */
			public void closeAllStatements() throws SQLException {

				// Create prepared statement
				if (createStmtPrep) {
					// Each flag is cleared before close so that a later call prepares a fresh
					// statement.
					createStmtPrep = false;
					createStmt.close();
				}

				// Update prepared statement
				if (updateStmtPrep) {
					updateStmtPrep = false;
					updateStmt.close();
				}

				// Delete prepared statement
				if (deleteStmtPrep) {
					deleteStmtPrep = false;
					deleteStmt.close();
				}

				// Primary key prepared statement
				if (pkStmtPrep) {
					pkStmtPrep = false;
					pkStmt.close();
				}

				// Select Active prepared statement
				if (selectActiveStmtPrep) {
					selectActiveStmtPrep = false;
					selectActiveStmt.close();
				}
			}

			/**
			 * getCarsIcTpaStVO This method returns The CarsIcTpaStVO database Value.
			 * 
			 * @return CarsIcTpaStVO
			 * @exception -
			 *                <code>Exception</code>
			 */
			public CarsIcTpaStVO getCarsIcTpaStVO() throws Exception {
				return carsIcTpaStVO;
			}

			/**
			 * setCarsIcTpaStVO This method sets the CarsIcTpaStVO as per the database
			 * value.
			 * 
			 * @param par_cCarsIcTpaStVO
			 * @exception -
			 *                <code>Exception</code>
			 */
			public void setCarsIcTpaStVO(CarsIcTpaStVO par_cCarsIcTpaStVO)
					throws Exception {
				carsIcTpaStVO = par_cCarsIcTpaStVO;
				if (par_cCarsIcTpaStVO != null) {
					carsIcTpaStPK = par_cCarsIcTpaStVO.getCarsIcTpaStPK();
				}
			}
			/** 
			 * Called from the client side, this method handles adding a new row to
			 * TCARS_IC_TPA_ST. 
			 * 
			 * 1. User determines the primary key 2. User populates the carsIcTpaStVO
			 * object is the new information. 3. Create object retrieves the CREATE
			 * prepared statement and prepares it on the first call. 4. For each
			 * column usage depends upon the expected column type. 5.
			 * PreparedStatement.executeUpdate() inserts the row.
			 * 
			 * @param par_carsIcTpaStVO
			 *            -
			 *            <code>CarsIcTpaStVO</code>
			 * @exception -
			 *                <code>SQLException</code>
			 */
			public void create(CarsIcTpaStVO par_carsIcTpaStVO) throws SQLException {

				if (!createStmtPrep) {
					createStmtPrep = true;
					createStmt = super.createPreparedStatement(theConnection,
							createSQL);
				}
				// Populate the insert statement with the information values
				int columnNo = 0;
				// The bind order follows the VALUES list: TPA_ID, VALUATION_EFCTV_DT, then the
				// four remaining columns. TXN_ENTRY_TS is skipped because the database fills it
				// in.
				createStmt.setShort(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStPK().getTpaId());

				createStmt.setDate(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStPK().getValuationEfctvDt());
				
				createStmt.setString(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStsCd());
				
				createStmt.setString(++columnNo, par_carsIcTpaStVO.getCommentTx());
				
				createStmt.setDate(++columnNo, par_carsIcTpaStVO.getTxnXpiryDt());
				
				createStmt.setInt(++columnNo, par_carsIcTpaStVO.getAuditTrailId());
				
				// Execute the insert SQL
				createStmt.executeUpdate();
			}

			/** 
			 * update from client side, this method handles updating an existing row in
			 * TCARS_IC_TPA_ST. 1. User determines the primary key 2. User populates the
			 * carsIcTpaStVO object is the new information. 3. Update object
			 * retrieves the UPDATE prepared statement and prepares it on the first
			 * call. 4. For each column usage depends upon the expected column type. 5.
			 * PreparedStatement.executeUpdate() updates the row.
			 * 
			 * @param par_carsIcTpaStVO
			 *            -
			 *            <code>CarsIcTpaStVO</code>
			 * @exception -
			 *                <code>SQLException</code>
			 */
			public void update(CarsIcTpaStVO par_carsIcTpaStVO) throws SQLException {

				if (!updateStmtPrep) {
					updateStmtPrep = true;
					updateStmt = super.createPreparedStatement(theConnection, updateSQL);
				}
				// Populate the update statement with the information values
				int columnNo = 0;
				// The four SET values are bound first, then the three WHERE key parts, in the
				// order they appear in updateSQL.
				updateStmt.setString(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStsCd());

				updateStmt.setString(++columnNo, par_carsIcTpaStVO.getCommentTx());
				
				updateStmt.setDate(++columnNo, par_carsIcTpaStVO.getTxnXpiryDt());
				
				updateStmt.setInt(++columnNo, par_carsIcTpaStVO.getAuditTrailId());
				
				updateStmt.setShort(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStPK().getTpaId());

				updateStmt.setDate(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStPK().getValuationEfctvDt());
				
				updateStmt.setTimestamp(++columnNo, par_carsIcTpaStVO.getCarsIcTpaStPK().getTxnEntryTs());
				
				// Execute the update SQL
				updateStmt.executeUpdate();
			}
			
			/**
			 * No-op implementation of the inherited update method.
			 * 
			 * @exception SQLException
			 */
			@Override
			public void update() throws SQLException {


			}
			
			
			
			/**
			 * Called from the client side, this method handles deleting a row from
			 * TCARS_IC_TPA_ST. 
			 * 
			 * 1. User determines the primary key 2. Create object retrieves the delete
			 * prepared statement and prepares it on the first call. 3.
			 * PreparedStatement.executeUpdate() deletes the row.
			 * 
			 * @param par_carsIcTpaStPK
			 *            -
			 *            <code>CarsIcTpaStPK</code>
			 * @exception -
			 *                <code>SQLException</code>
			 */
			public void delete(CarsIcTpaStPK par_carsIcTpaStPK) throws SQLException {

				if (!deleteStmtPrep) {
					deleteStmtPrep = true;
					deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);

				}
				// Populate the delete statement with the information values
				int columnNo = 0;
				// The delete needs the full three-part key, so it removes at most the single
				// version with that entry timestamp.
				deleteStmt.setShort(++columnNo, par_carsIcTpaStPK.getTpaId());
				
				deleteStmt.setDate(++columnNo, par_carsIcTpaStPK.getValuationEfctvDt());
				
				deleteStmt.setTimestamp(++columnNo, par_carsIcTpaStPK.getTxnEntryTs());
				
				// Execute update
				deleteStmt.executeUpdate();
			}
			
			/**
			 * Called from the client side, this method looks up a carsIcTpaStVO in
			 * TCARS_IC_TPA_ST by the primary key. 
			 * 
			 * 1. Create prepared statement on first call. 2. Retrieve the result
			 * set. 3. Load the CarsIcTpaStVO and primary key object.
			 * 
			 * @param par_carsIcTpaStPK
			 *            -
			 *            <code>CarsIcTpaStPK</code>
			 * @exception -
			 *                <code>SQLException</code>
			 */
			public boolean findByPrimaryKey(CarsIcTpaStPK par_carsIcTpaStPK)
					throws SQLException {

				boolean hasRow = false;

				if (!pkStmtPrep) {
					pkStmtPrep = true;
					pkStmt = super.createPreparedStatement(theConnection, selectSQL 
													+ pkSQL);
				}

				// Populate the select statement with the information values
				int columnNo = 0;
				pkStmt.setShort(++columnNo, par_carsIcTpaStPK.getTpaId());
				
				pkStmt.setDate(++columnNo, par_carsIcTpaStPK.getValuationEfctvDt());
				
				pkStmt.setTimestamp(++columnNo, par_carsIcTpaStPK.getTxnEntryTs());
				
				// Execute Prepared Statement
				rs = pkStmt.executeQuery();

				// If several rows matched, the last one would win. A PK lookup returns at most one
				// row.
				while (rs.next()) {
					hasRow = true;
					// extract data from the ResultSet
					retrieve(rs);
				}
				return (hasRow);
			}

			
			/**
			 * Called from the client side, this method looks up a CarsIcTpaStVO in
			 * TCARS_IC_TPA_ST by the last active version 
			 * 1. Create prepared statement on first call. 2. Retrieve the result
			 * set. 3. Load the CarsIcTpaStVO and primary key object.
			 * 
			 * @param par_carsIcTpaStPK
			 *   
			 * 
			 * @exception -
			 *                <code>SQLException</code>
			 */
			public boolean findActiveRow(CarsIcTpaStPK par_carsIcTpaStPK)
					throws SQLException {

				boolean hasRow = false;

				// This statement is prepared through the connection directly, unlike the others,
				// which go through createPreparedStatement.
				if (!selectActiveStmtPrep) {
					selectActiveStmtPrep = true;
					selectActiveStmt = theConnection.prepareStatement(selectSQL + activeSQL);
				}

				// Populate the select statement with the information values
				int columnNo = 0;
				
				selectActiveStmt.setShort(++columnNo, par_carsIcTpaStPK.getTpaId());
				
				selectActiveStmt.setDate(++columnNo, par_carsIcTpaStPK.getValuationEfctvDt());
				
				// Execute Prepared Statement
				rs = selectActiveStmt.executeQuery();

				// Only the first matching active row is loaded into the bean. The result set is
				// closed here, while the other finders leave theirs open.
				if (rs.next()) {
					// extract data from the ResultSet
					retrieve(rs);
					hasRow = true;
				}
				rs.close();
				return (hasRow);
			}
			
			
		}
