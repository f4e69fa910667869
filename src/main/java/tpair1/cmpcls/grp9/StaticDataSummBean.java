/*
 * Reads and writes rows of TSTATIC_DATA_SUMM, keyed by an input sequence and a field id, through
 * the fields of this bean. Callers set the connection first, then set the key and value fields,
 * then call an operation. Each operation prepares its SQL on first use and reuses that statement
 * while its flag stays set. Every statement except the select is tallied in HandleCount, and
 * closeAllHandles releases them all. Lookups copy result columns back into the same fields that
 * the setters write.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class StaticDataSummBean extends SuperBean {
    private int inputSqn;
    private Connection theConnection;
    private java.sql.PreparedStatement addStmt;
    /**
     * True only while addStmt holds an open prepared statement; create sets it and closeAllHandles
     * clears it.
     */
    private boolean addStmtPrep = false;
    private String createSQL = "INSERT INTO TSTATIC_DATA_SUMM( INPUT_SQN, FIELD_ID, SUPPRESS_IN ) VALUES(?, ?, ?)";

    private java.sql.PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    private java.lang.String updateSQL =   "UPDATE TSTATIC_DATA_SUMM SET " +
					"SUPPRESS_IN = ? "+
					"WHERE " +
					"INPUT_SQN = ? AND " +
					"FIELD_ID = ? " ;

    private java.sql.PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private java.lang.String deleteSQL = "DELETE FROM TSTATIC_DATA_SUMM " + 
					"WHERE INPUT_SQN = ? AND "+
					"FIELD_ID = ?";

    private java.sql.PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    private java.lang.String  pkSQL = "SELECT INPUT_SQN, FIELD_ID, SUPPRESS_IN "+
					"FROM TSTATIC_DATA_SUMM WHERE "+
					"INPUT_SQN = ? AND " +
					"FIELD_ID = ? " ;

    private PreparedStatement selectStmt;

    private ResultSet rs;
    /**
     * Closes only statements whose flag is set and decrements HandleCount once for each counted one, then
     * clears the flag so a later call re-prepares instead of reusing a closed statement.
     */
    public void closeAllHandles()
	throws SQLException
    {
	if(addStmtPrep)
	{
	    addStmt.close();
            HandleCount.subtract();
	    addStmtPrep = false;
	}
	if(updateStmtPrep)
	{
	    updateStmt.close();
            HandleCount.subtract();
	    updateStmtPrep = false;
	}
	if(deleteStmtPrep)
	{
	    deleteStmt.close();
            HandleCount.subtract();
	    deleteStmtPrep = false;
	}
	if(pkStmtPrep)
	{
	    pkStmt.close();
            HandleCount.subtract();
	    pkStmtPrep = false;
	}
	// No subtract here, matching findByInputSqn, which prepares this statement without an add, so
	// the tally stays balanced.
	if(selectStmtPrep)
	{
	    selectStmt.close();
	    selectStmtPrep = false;
	}
    }

    public void create()
	throws SQLException
    {
	if(!addStmtPrep)
	{
	    addStmt = theConnection.prepareStatement(createSQL);
            HandleCount.add();
	    addStmtPrep = true;
	}

	// The parameter order follows the column list in createSQL: INPUT_SQN, FIELD_ID, then
	// SUPPRESS_IN.
	addStmt.setInt(1, inputSqn);
	addStmt.setInt(2, fieldId);
	addStmt.setString(3, suppressIn);

	addStmt.executeUpdate();
    }

    public void delete()
	throws SQLException
    {
	if(!deleteStmtPrep)
	{
	    deleteStmt = theConnection.prepareStatement(deleteSQL);
            HandleCount.add();
	    deleteStmtPrep = true;
	}
	deleteStmt.setInt(1, inputSqn);
	deleteStmt.setInt(2, fieldId);
	deleteStmt.executeUpdate();
    }

    public boolean findByPrimaryKey()
	throws SQLException
    {
	java.sql.ResultSet rs;
	int i = 0;

	if(!pkStmtPrep)
	{
	    pkStmt = theConnection.prepareStatement(pkSQL);
            HandleCount.add();
	    pkStmtPrep = true;
	}

	pkStmt.setInt(1, inputSqn);
	pkStmt.setInt(2, fieldId);
	rs = pkStmt.executeQuery();


	// Each row overwrites the fields, so the last row wins and i counts the rows. With no match,
	// the fields keep their earlier values and the method returns false.
	while(rs.next())
	{
	    retrieve(rs);
	    i++;
	}
	rs.close();

	if(i == 0)
	    return false;
	else
	    return true;

    }

    public int getInputSqn()
	throws SQLException
    {
	return inputSqn;
    }

    /**
     * Columns are read by position, so every query feeding this method must select INPUT_SQN,
     * FIELD_ID and SUPPRESS_IN in that order, as pkSQL and selectSQL do.
     */
    @Override
    protected void retrieve(java.sql.ResultSet rs)
	throws SQLException
    {
	inputSqn = rs.getInt(1);
	fieldId = rs.getInt(2);
	suppressIn = rs.getString(3);
    }

    /**
     * Must be called before any operation; statements already prepared stay bound to the earlier
     * connection until closeAllHandles clears their flags.
     */
    public void setConnection(java.sql.Connection theConn)
	throws SQLException
    {
	this.theConnection = theConn;
    }

    public void setInputSqn(int par_inputSqn)
	throws SQLException
    {
	inputSqn = par_inputSqn ;
    }

    @Override
    public void update()
	throws SQLException
    {
	if(!updateStmtPrep)
	{
	    updateStmt = theConnection.prepareStatement(updateSQL);
            HandleCount.add();
	    updateStmtPrep = true;
	}
	// Only SUPPRESS_IN is changed; the key pair binds the WHERE clause, so changing inputSqn or
	// fieldId before update targets a different row rather than renaming one.
	updateStmt.setString(1, suppressIn);
	updateStmt.setInt(2, inputSqn);
	updateStmt.setInt(3, fieldId);

	updateStmt.executeUpdate();
    }

    private java.lang.String colNames = "INPUT_SQN, FIELD_ID, SUPPRESS_IN";
    private int fieldId;
    private String selectSQL = "SELECT " +
				colNames +
				" FROM TSTATIC_DATA_SUMM WHERE "+
				"INPUT_SQN = ? ORDER BY FIELD_ID";

    private boolean selectStmtPrep = false;
    private String suppressIn;

    /**
     * Runs the query ordered by FIELD_ID and leaves the open result in rs without reading any row.
     * Running it again on the same statement closes the previous result, as JDBC does on
     * re-execution.
     */
    public void findByInputSqn()
	throws SQLException
    {
	if(!selectStmtPrep)
	{
	    // not counted in HandleCount
	    selectStmt = theConnection.prepareStatement(selectSQL);
	    selectStmtPrep = true;
	}
	selectStmt.setInt(1, inputSqn);

	rs = selectStmt.executeQuery();
    }

    public int getFieldId()
	throws SQLException
    {
	return fieldId;
    }

    public String getSuppressIn()
	throws SQLException
    {
	return suppressIn;
    }

    public void setFieldId(int par_fieldId)
	throws SQLException
    {
	fieldId = par_fieldId;
    }

    public void setSuppressIn(String par_suppressIn)
	throws SQLException
    {
	suppressIn = par_suppressIn;
    }

}
