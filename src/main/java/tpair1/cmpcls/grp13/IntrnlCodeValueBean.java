/*
 * Handles rows of TINTRNL_CODE_VALUE, each a code value text belonging to an internal code id,
 * with id and text together forming the key. Besides insert, update, delete and key lookup, it can
 * list every value for one id into the inherited rs through findByCodeId, or count them with
 * returnCount. Each of these six statements is prepared on first use, reused while its flag is
 * set, and closed by closeAllHandles. getAll instead prepares a new statement on each call.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class IntrnlCodeValueBean extends SuperBean
  {
	 private short internalCodeId;
	 private String codeValueTx;
	 private String codeValueDs;
  	/**
  	 * Six flag-guarded statements are closed and their flags reset, including the two used by
  	 * findByCodeId and returnCount.
  	 */
  	public void closeAllHandles() throws SQLException{
        if (addStmtPrep){
            addStmt.close();
            addStmtPrep = false;
        };
            if (updateStmtPrep){
            updateStmt.close();
            updateStmtPrep = false;
        };
            if (deleteStmtPrep){
            deleteStmt.close();
            deleteStmtPrep = false;
        };
            if (pkStmtPrep){
            pkStmt.close();
            pkStmtPrep = false;
        };
            if (findByCodeStmtPrep){
            findByCodeStmt.close();
            findByCodeStmtPrep = false;
        };
            if (countStmtPrep){
            countStmt.close();
            countStmtPrep = false;
        };
        	}
    	public void create() throws SQLException{
        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }
        addStmt.setShort(1,internalCodeId);
        addStmt.setString(2,codeValueTx);
        addStmt.setString(3,codeValueDs);
        addStmt.executeUpdate();
    }
    public void delete() throws SQLException{
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        // Both key parts are bound, so delete removes only rows matching this id and this text,
        // not every value of the id.
        deleteStmt.setShort(1,internalCodeId);
        deleteStmt.setString(2,codeValueTx);
        deleteStmt.executeUpdate();
    }
    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
         pkStmt.setShort(1,internalCodeId);
        pkStmt.setString(2,codeValueTx);
        // With a matching row the fields take its values; with none they keep what the caller set
        // and false is returned.
        ResultSet rs = pkStmt.executeQuery();
        int i = 0;
        while (rs.next())
        {
            retrieve(rs);
            i++;
        }
        rs.close();
        if (i == 0)
            return false;
        else
            return true;
        }
    public void getAll() throws SQLException
    {
          selectStmt = theConnection.prepareStatement(allRecsSQL);
          rs = selectStmt.executeQuery();
    }
    public String getCodeValueDs() throws SQLException{return codeValueDs;}
    public String getCodeValueTx() throws SQLException{return codeValueTx;}
    public short getInternalCodeId() throws SQLException{return internalCodeId;}
    /**
     * Column positions follow colNames and fit pkSQL, allRecsSQL and findByCodeSQL alike, since
     * all three select colNames.
     */
    protected void retrieve(ResultSet rs) throws SQLException{        
        internalCodeId = rs.getShort(1);
        codeValueTx = rs.getString(2);
        codeValueDs = rs.getString(3);
    }
    
    public void setCodeValueDs(String par_codeValueDs) throws SQLException
  		{codeValueDs = par_codeValueDs;}
    public void setCodeValueTx(String par_codeValueTx) throws SQLException
  		{codeValueTx = par_codeValueTx;}
    public void setConnection(Connection theConn) throws SQLException
    {
        theConnection = theConn;
    }
    public void setInternalCodeId(short par_internalCodeId) throws SQLException
  		{internalCodeId = par_internalCodeId;}
    public void update() throws SQLException
    {
        if (!updateStmtPrep)
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
        // Only the description is written. The two key parts are WHERE parameters 2 and 3, so
        // changing the text of a value means a delete followed by a create.
        updateStmt.setString(1,codeValueDs);
        updateStmt.setShort(2,internalCodeId);
        updateStmt.setString(3,codeValueTx);
        updateStmt.executeUpdate();
    }
    
    private Connection theConnection;
    private String colNames = "INTERNAL_CODE_ID, CODE_VALUE_TX, CODE_VALUE_DS";
    
     
    //create parts
	private PreparedStatement  addStmt;
    private boolean addStmtPrep = false;
    private String createSQL = "INSERT INTO TINTRNL_CODE_VALUE( " + 
            colNames + ") VALUES(?, ?, ?)";
    
     
    //update parts
     private PreparedStatement  updateStmt;
     private boolean updateStmtPrep = false;
     private String updateSQL = "UPDATE TINTRNL_CODE_VALUE SET CODE_VALUE_DS = ? WHERE INTERNAL_CODE_ID = ? AND CODE_VALUE_TX = ?";


    //delete parts
     private PreparedStatement  deleteStmt;
     private boolean deleteStmtPrep = false;
     private String deleteSQL = "DELETE FROM TINTRNL_CODE_VALUE WHERE INTERNAL_CODE_ID = ? AND CODE_VALUE_TX = ?";
     private String allRecsSQL = "SELECT " + colNames + " FROM TINTRNL_CODE_VALUE";

    //findByPK parts
    private PreparedStatement  pkStmt;
    private boolean pkStmtPrep = false;
    private String pkSQL = "SELECT " + colNames + " FROM TINTRNL_CODE_VALUE WHERE INTERNAL_CODE_ID = ? AND CODE_VALUE_TX = ?";
   



    /**
     * Unlike findByPrimaryKey, this copies nothing into the fields: the matching rows stay in the
     * inherited rs, and codeValueTx is ignored. Under JDBC, rerunning the cached statement closes
     * any result set it produced before.
     */
    public void findByCodeId() throws SQLException
    {
         if (!findByCodeStmtPrep)
        {
            findByCodeStmt = theConnection.prepareStatement(findByCodeSQL  );
            findByCodeStmtPrep = true;
        }
        findByCodeStmt.setShort(1,internalCodeId);
        rs = findByCodeStmt.executeQuery();
    }
    
    private String countSQL = "SELECT count(*) FROM TINTRNL_CODE_VALUE WHERE INTERNAL_CODE_ID = ?" ;    
    private PreparedStatement countStmt;
    private boolean countStmtPrep = false;
    
    /**
     * A COUNT(*) query without GROUP BY always yields exactly one row, so next is called once
     * without checking its result. For an id with no values, the count read is 0.
     */
    public int returnCount() throws SQLException
    {
       if (!countStmtPrep)
        {
            countStmt = theConnection.prepareStatement(countSQL);
            countStmtPrep = true;
        }
        countStmt.setShort(1,internalCodeId);
        ResultSet rs = countStmt.executeQuery();
        int count = 0;
        rs.next();
        count = rs.getInt(1);
        rs.close();
        return count;
    }
   
    private PreparedStatement selectStmt;
    private PreparedStatement findByCodeStmt;
    private String findByCodeSQL = "SELECT " + colNames + " FROM TINTRNL_CODE_VALUE WHERE INTERNAL_CODE_ID = ? ";
    private boolean findByCodeStmtPrep = false;
  }
