/*
 * Reads and writes rows of TINTERNAL_CODE, keyed by the single internal code id, through one
 * object whose fields mirror the row's four columns. A caller sets the Connection, fills fields
 * with the setters and calls create, update or delete, or sets the id and calls findByPrimaryKey
 * to load the other fields. Statements for those four actions are prepared once and cached behind
 * a flag until closeAllHandles closes them. getAll runs a query over the whole table and leaves
 * its results in the inherited rs field.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class InternalCodeBean extends SuperBean
  {
	 private short internalCodeId;
	 private short codeValueSizeCt;
	 private String internalCodeNm;
	 private String internalCodeDs;
  	/**
  	 * The four flag-guarded statements are closed here, and each flag goes back to false so a
  	 * later call prepares its statement again.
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
        	}
    	public void create() throws SQLException{
        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }
        // Parameter order follows colNames: id, size count, name, description.
        addStmt.setShort(1,internalCodeId);
        addStmt.setShort(2,codeValueSizeCt);
        addStmt.setString(3,internalCodeNm);
        addStmt.setString(4,internalCodeDs);

        addStmt.executeUpdate();
    }
    public void delete() throws SQLException{
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        deleteStmt.setShort(1,internalCodeId);
        deleteStmt.executeUpdate();
    }
    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
         // If several rows came back, retrieve runs for each and the last one's values remain; the
         // boolean only reports whether any row matched.
         pkStmt.setShort(1,internalCodeId);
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
    /**
     * Prepares a fresh statement on every call, with no flag, and stores the open result set in
     * the inherited rs for the caller to step through.
     */
    public void getAll() throws SQLException
    {
          selectStmt = theConnection.prepareStatement(allRecsSQL);
          rs = selectStmt.executeQuery();
    }
    public short getCodeValueSizeCt() throws SQLException{return codeValueSizeCt;}
    public String getInternalCodeDs() throws SQLException{return internalCodeDs;}
    public short getInternalCodeId() throws SQLException{return internalCodeId;}
    public String getInternalCodeNm() throws SQLException{return internalCodeNm;}
    /**
     * Positions 1 to 4 match colNames, which both pkSQL and allRecsSQL select, so this fits rows
     * from either query.
     */
    protected void retrieve(ResultSet rs) throws SQLException{        
        internalCodeId = rs.getShort(1);
        codeValueSizeCt = rs.getShort(2);
        internalCodeNm = rs.getString(3);
        internalCodeDs = rs.getString(4);
    }
    public void setCodeValueSizeCt(short par_codeValueSizeCt) throws SQLException
  		{codeValueSizeCt = par_codeValueSizeCt;}
    public void setConnection(Connection theConn) throws SQLException
    {
        theConnection = theConn;
    }
    public void setInternalCodeDs(String par_internalCodeDs) throws SQLException
  		{internalCodeDs = par_internalCodeDs;}
    public void setInternalCodeId(short par_internalCodeId) throws SQLException
  		{internalCodeId = par_internalCodeId;}
    public void setInternalCodeNm(String par_internalCodeNm) throws SQLException
  		{internalCodeNm = par_internalCodeNm;}
    public void update() throws SQLException
    {
        if (!updateStmtPrep)
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
        // The id goes last because it is the WHERE parameter. The id itself cannot be changed by
        // update, only by a delete followed by a create.
        updateStmt.setShort(1,codeValueSizeCt);
        updateStmt.setString(2,internalCodeNm);
        updateStmt.setString(3,internalCodeDs);
        updateStmt.setShort(4,internalCodeId);
        updateStmt.executeUpdate();
    }

        /**
         * Must be set before any database method runs. Cached statements stay tied to the
         * connection they were prepared on.
         */
        private Connection theConnection;
    private String colNames = "INTERNAL_CODE_ID, CODE_VALUE_SIZE_CT, INTERNAL_CODE_NM, INTERNAL_CODE_DS";
    
     
    //create parts
	private PreparedStatement  addStmt;
    private boolean addStmtPrep = false;
    private String createSQL = "INSERT INTO TINTERNAL_CODE( " + 
            colNames + ") VALUES(?, ?, ?, ?)";
    
     
    //update parts
     private PreparedStatement  updateStmt;
     private boolean updateStmtPrep = false;
     private String updateSQL = "UPDATE TINTERNAL_CODE SET CODE_VALUE_SIZE_CT = ?, INTERNAL_CODE_NM = ?, INTERNAL_CODE_DS = ? WHERE INTERNAL_CODE_ID = ?";


    //delete parts
     private PreparedStatement  deleteStmt;
     private boolean deleteStmtPrep = false;
     private String deleteSQL = "DELETE FROM TINTERNAL_CODE WHERE INTERNAL_CODE_ID = ?";
     private String allRecsSQL = "SELECT " + colNames + " FROM TINTERNAL_CODE";

    //findByPK parts
    private PreparedStatement  pkStmt;
    private boolean pkStmtPrep = false;
    private String pkSQL = "SELECT " + colNames + " FROM TINTERNAL_CODE WHERE INTERNAL_CODE_ID = ?";
   
        //select parts
    private PreparedStatement  selectStmt;
  }
