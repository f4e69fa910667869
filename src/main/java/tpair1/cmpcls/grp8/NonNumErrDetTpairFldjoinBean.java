package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * handle multi-table join to get all non-numerical error 
 * detail for given Input Sqn
 */

public class NonNumErrDetTpairFldjoinBean extends SuperBean {
// vars needed to create a prepared statement

	private int inputSqn;

	private String tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private short fieldId;
	private String fieldName;
	private String fieldValue;
	
	private Connection theConnection;
	
	private PreparedStatement firstStmt;
	private boolean	firstPrep = false;
	/**
	 * Joins error rows to field definitions on FIELD_ID, so error rows whose field id has no
	 * TTPAIR_FIELD entry are dropped.
	 */
	private String firstSQL =
			"SELECT A.CLIENT_CD,A.BRANCH_NO,A.CASE_NO,A.CASE_SYMBOL_NO,A.FIELD_ID," +
			"B.FIELD_NM,A.FIELD_VALUE_TX " +
			"FROM TCLM_NON_NMRC_ERR A,TTPAIR_FIELD B " +
			"WHERE INPUT_SQN = ?  AND A.FIELD_ID = B.FIELD_ID ";

	private PreparedStatement lengthStmt;
	private boolean	lengthStmtPrep = false;
	/**
	 * Uses the same join and filter as firstSQL so the count matches the rows findErrDet returns.
	 */
	private String lengthSQL = "SELECT count(*) " +
								"FROM TCLM_NON_NMRC_ERR A,TTPAIR_FIELD B " +
								"WHERE INPUT_SQN = ?  AND A.FIELD_ID = B.FIELD_ID ";

	
	/** This method sets the database connection that should be 
	 *  used for all methods of this class
	 */
	public void setConnection(Connection conn) {
		this.theConnection = conn;
	}
	
	/** This method sets the Input Sqn key 
	 *   that should be used for all methods of this class
	 */
	public void setInputSqn(int parmInputSqn) {
		inputSqn = parmInputSqn;
	}

	/** 
	 * This method executes the select query getting non-numerical error
	 * detail data
	 */

    public void findErrDet() throws java.lang.Exception {
        // Requires setConnection and setInputSqn before the first call; the statement is then
        // reused.
        if (!firstPrep) {
            firstStmt = theConnection.prepareStatement(firstSQL);
            firstPrep = true;
        }
        
        firstStmt.setInt(1,inputSqn);
        
        // Leaves the rows in the inherited rs; call populateNonNumErrDetail after each rs.next().
        rs = firstStmt.executeQuery();
    }
	
	/**
	 * @return Returns the branchNo.
	 */
	public String getBranchNo() {
		return branchNo;
	}
	/**
	 * @return Returns the caseNo.
	 */
	public String getCaseNo() {
		return caseNo;
	}
	/**
	 * @return Returns the caseSymbolNo.
	 */
	public String getCaseSymbolNo() {
		return caseSymbolNo;
	}
	/**
	 * @return Returns the clientCd.
	 */
	public String getClientCd() {
		return clientCd;
	}
	/**
	 * @return Returns the fieldId.
	 */
	public short getFieldId() {
		return fieldId;
	}
	/**
	 * @return Returns the fieldName.
	 */
	public String getFieldName() {
		return fieldName;
	}
	/**
	 * @return Returns the fieldValue.
	 */
	public String getFieldValue() {
		return fieldValue;
	}
    
    /**
     * 
     * @return the number of non-numerical error detail rows for the Input Sqn
     */	
	public int getMaxRows() throws SQLException {
		if (!lengthStmtPrep)
		{
			lengthStmt = theConnection.prepareStatement(lengthSQL);
			lengthStmtPrep = true;
		}
			
		lengthStmt.setInt(1,inputSqn);
			
		// Overwrites the inherited rs, so call this before findErrDet, not while its rows are
		// being read.
		rs = lengthStmt.executeQuery();
			
		if (rs.next())
			return (rs.getInt(1));
		else
			return (0);
    }


	/**
	 * Populates the detail fields from the current result set row.
	 */
	public void populateNonNumErrDetail() throws SQLException {
		// Reads the inherited rs by column position in firstSQL's order, ignoring any result set
		// passed to retrieve.
		clientCd =rs.getString(1);
		branchNo =rs.getString(2);
		caseNo = rs.getString(3);
		caseSymbolNo = rs.getString(4);
		fieldId = rs.getShort(5);
		fieldName = rs.getString(6);
		fieldValue =rs.getString(7);
		
	}

	public void closeAllHandles() throws java.lang.Exception {
		// Closes firstStmt and lengthStmt and clears their prepared flags.
		if (firstPrep){
			firstStmt.close();
			firstPrep = false;
		}
		if (lengthStmtPrep){
			lengthStmt.close();
			lengthStmtPrep = false;
		}

	}
    /** Retrieve the data from result set for all  
     *   methods of this class
     */	
    public void retrieve(ResultSet rs) throws SQLException {
    	// The rs parameter is not used; the inherited rs must already be on the wanted row.
    	populateNonNumErrDetail();
    }
    

	
	public void update() {
		// not needed
	}

}
