package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class MjrClsBean extends SuperBean {

	private short majorClassCd;
	private String majorClassDs;
	private String lobCd;
	
	private Connection theConnection;

	/**
	 * Five columns in this order; create and retrieve depend on positions 1 to 5 matching it.
	 */
	private String colNames = "MAJOR_CLASS_CD, MAJOR_CLASS_DS, LOB_CD, " + 
								"BI_PD_CD," + "MJR_CLS_ROLLUP_CD";
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TMAJOR_CLASS( "
			+ colNames + ") VALUES(?, ?, ?, ?, ?)";
	
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * MJR_CLS_ROLLUP_CD is not updated here; only description, LOB code and BI_PD_CD change.
	 */
	private String updateSQL = "UPDATE TMAJOR_CLASS SET MAJOR_CLASS_DS" +
			" = ?, LOB_CD = ?," + "BI_PD_CD = ? " + 
			"WHERE MAJOR_CLASS_CD = ?";
	
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TMAJOR_CLASS WHERE MAJOR_CLASS_CD = ?";
	
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TMAJOR_CLASS WHERE MAJOR_CLASS_CD = ?";

	private PreparedStatement lobStmt;
	private boolean lobStmtPrep = false;
	private String lobSQL = "SELECT " + colNames + " FROM TMAJOR_CLASS WHERE LOB_CD = ?";

	private PreparedStatement lengthStmt;
	/**
	 * Covers lengthStmt, which closeAllHandles closes and resets.
	 */
	private boolean	lengthStmtPrep = false;
	private String lengthSQL = "SELECT COUNT(*) FROM TMAJOR_CLASS WHERE LOB_CD = ?";

	/**
	 * Close all Prepared statements
	 */
	public void closeAllHandles() throws SQLException {
		// All cached statements are closed and flagged as not prepared.
		if (addStmtPrep){
			addStmt.close();
			addStmtPrep = false;
		}
		if (updateStmtPrep){
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep){
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep){
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (lobStmtPrep){
			lobStmt.close();
			lobStmtPrep = false;
		}
		if (lengthStmtPrep){
			lengthStmt.close();
			lengthStmtPrep = false;
		}
		if (glStmtPrep){
			glStmt.close();
			glStmtPrep = false;
		}
	}

	/**
	 * Create the major class row
	 */
	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setShort(1, majorClassCd);
		addStmt.setString(2, majorClassDs);
		addStmt.setString(3, lobCd);
		addStmt.setString(4,biPdCd);
		// Position 5 is MJR_CLS_ROLLUP_CD, bound as a short to match the field type.
		addStmt.setShort(5, mjrClsRollupCd);
		
		addStmt.executeUpdate();
	}

	/**
	 * Delete the major class row
	 */
	public void delete() throws SQLException {
		if (!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, majorClassCd);
		
		deleteStmt.executeUpdate();
	}

	/**
	 * Find the major class row with the given primary key
	 * @return True if a row with the given PK exists, false otherwise
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep){
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, majorClassCd);
		
		ResultSet rs = pkStmt.executeQuery();
		
		int i = 0;
		// MAJOR_CLASS_CD is the key, so at most one row is read into the fields.
		while (rs.next()){
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0) {
			return (false);
		}
		else {
			return (true);
		}		
	}
	// method to find Major classes by LOB code 
	public void findMjcByLob() throws SQLException {
		if (!lobStmtPrep) {
			lobStmt = theConnection.prepareStatement(lobSQL);
			lobStmtPrep = true;
		}
		lobStmt.setString(1, lobCd);
		// Results go to the inherited rs; the caller iterates them, with retrieve loading each
		// row.
		rs = lobStmt.executeQuery();
		return;
	}

	/**
	 * @return the lobCd
	 */
	public String getLobCd() throws SQLException{
		return lobCd;
	}
	
	/**
	 * @return the majorClassCd
	 * @throws SQLException
	 */
	public short getMajorClassCd() throws SQLException{
		return majorClassCd;
	}

	/**
	 * @return the majorClassDs
	 */
	public String getMajorClassDs() throws SQLException{
		return majorClassDs;
	}

	/** 
	 * retrieve the number of rows for the given LOB code
	 */
	public int getMaxRows(String lob) throws SQLException {
		if (!lengthStmtPrep) {
			lengthStmt = theConnection.prepareStatement(lengthSQL);
			lengthStmtPrep = true;
		}
		lengthStmt.setString(1, lob);
		// This replaces the inherited rs, so it must not be called while rows from findMjcByLob or
		// findMjcForGL are still being read.
		rs = lengthStmt.executeQuery();
		// COUNT(*) always yields one row; the 0 fallback only covers an empty result.
		if (rs.next()) return (rs.getInt(1));
		return (0);
	}

	/**
	 * @see tpair1.common.SuperBean#retrieve(ResultSet)
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
		majorClassCd = rs.getShort(1);
		majorClassDs = rs.getString(2);
		lobCd = rs.getString(3);
		biPdCd = rs.getString(4);
		mjrClsRollupCd = rs.getShort(5);
		
	}

	/**
	 * @param theConn the theConnection to set
	 * @throws SQLException
	 */
	public void setConnection(Connection theConn) throws SQLException{
		theConnection = theConn;
	}

	/**
	 * @param par_lobCd the lobCd to set
	 */
	public void setLobCd(String par_lobCd) throws SQLException{
		lobCd = par_lobCd;
	}

	/**
	 * @param par_majorClassCd the majorClassCd to set
	 */
	public void setMajorClassCd(short par_majorClassCd) throws SQLException{
		majorClassCd = par_majorClassCd;
	}

	/**
	 * @param par_majorClassDs the majorClassDs to set
	 */
	public void setMajorClassDs(String par_majorClassDs) throws SQLException{
		majorClassDs = par_majorClassDs;
	}

	/**
	 * @see tpair1.common.SuperBean#update()
	 */
	public void update() throws SQLException {
		if (!updateStmtPrep){
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		updateStmt.setString(1, majorClassDs);
		updateStmt.setString(2, lobCd);
		updateStmt.setString(3, biPdCd);
		updateStmt.setShort(4, majorClassCd);
		
		updateStmt.executeUpdate();
		
	}
	/**
	 * Selects every major class whose LOB code is neither AL nor WC.
	 */
	private String glSQL = "SELECT " + colNames + " FROM TMAJOR_CLASS WHERE LOB_CD NOT IN " +
							"('AL','WC')" ;

	private PreparedStatement glStmt;
	private boolean glStmtPrep = false;
	
	public void findMjcForGL() throws SQLException {
		if (!glStmtPrep) {
			glStmt = theConnection.prepareStatement(glSQL);
			glStmtPrep = true;	
		}
		rs = glStmt.executeQuery();
		return;
	}
			
	/**
	 * Declared after their use; field initialization order does not matter since neither has an
	 * initializer.
	 */
	private String biPdCd;
	private short mjrClsRollupCd;


	/**
	 * @return the biPdCd
	 */
	public String getBiPdCd() throws SQLException {
		return biPdCd;
	}

	/**
	 * @return the mjrClsRollupCd
	 */
	public short getMjrClsRollupCd() throws SQLException {
		return mjrClsRollupCd;
	}

	/**
	 * @param par_biPdCd the biPdCd to set
	 * @throws SQLException
	 */
	public void setBiPdCd(String par_biPdCd) throws SQLException {
		biPdCd = par_biPdCd;
	}

	/**
	 * @param par_mjrClsRollupCd the mjrClsRollupCd to set
	 * @throws SQLException
	 */
	public void setMjrClsRollupCd(short par_mjrClsRollupCd)
			throws SQLException {
		mjrClsRollupCd = par_mjrClsRollupCd;
	}

}
