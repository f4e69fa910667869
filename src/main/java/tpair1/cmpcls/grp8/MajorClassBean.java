/*
 * Reads TMAJOR_CLASS rows into five fields; the bean has no create or delete, and its update does
 * nothing. findByPrimaryKey looks up one class by code through a cached statement. getAll and
 * findByLob each prepare a fresh statement per call and leave the open result in the rs field
 * inherited from SuperBean for the caller to step through. setConnection must be called first.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class MajorClassBean extends SuperBean {


    private PreparedStatement selectStmt,selectStmt1;
    private Connection theConnection;
    private short majorClassCd;
    private String majorClassDs;
    private String lobCd;
    
    private PreparedStatement pkStmt;
    private String pkSQL =
        "SELECT MAJOR_CLASS_CD, MAJOR_CLASS_DS, LOB_CD,BI_PD_CD,MJR_CLS_ROLLUP_CD " +
        "FROM TMAJOR_CLASS WHERE MAJOR_CLASS_CD = ?";
    private boolean pkStmtOpen = false;
    private String  allSQL="SELECT MAJOR_CLASS_CD, MAJOR_CLASS_DS, LOB_CD ,BI_PD_CD, MJR_CLS_ROLLUP_CD  FROM TMAJOR_CLASS ORDER BY LOB_CD";
    /**
     * Returns only the code and description. Rows from findByLob must therefore be read by columns
     * 1 and 2 rather than through retrieve, which reads five columns.
     */
    private String lobSQL="SELECT MAJOR_CLASS_CD, MAJOR_CLASS_DS FROM TMAJOR_CLASS WHERE LOB_CD = ? ORDER BY MAJOR_CLASS_CD";
    private String biPdCd;
    
  
	/**
	 * Closes the cached key statement and the statements from findByLob and getAll. The statement
	 * from getCount is not closed here.
	 */
	public void closeAllHandles() throws SQLException {
		if (pkStmtOpen) {
			pkStmt.close();
			pkStmtOpen = false;
		}
		if (selectStmt1 != null) {
			selectStmt1.close();
			selectStmt1 = null;
		}
		if (selectStmt != null) {
			selectStmt.close();
			selectStmt = null;
		}

	}
	
	/**
	 * Closes the previous LOB statement before preparing a new one, which also closes the result
	 * set it produced. lobCd must be set beforehand.
	 */
	public void findByLob() throws Exception {
           
            if (selectStmt1 != null) selectStmt1.close();
            selectStmt1 = theConnection.prepareStatement(lobSQL);
            selectStmt1.setString(1,lobCd);
            rs = selectStmt1.executeQuery();
	}
	/**
	 * Binds majorClassCd and copies each matching row into the five fields. It returns false and
	 * leaves the fields unchanged when none match. The local rs keeps the inherited field's result
	 * from getAll or findByLob intact.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		
		if (! pkStmtOpen)
    	{
    		pkStmt = theConnection.prepareStatement(pkSQL);
    		pkStmtOpen = true;
    	}
    	pkStmt.setShort(1,majorClassCd);
    	ResultSet rs = pkStmt.executeQuery();
    	int i = 0;
    	while (rs.next())
    	{
    		majorClassCd = rs.getShort(1);
    		majorClassDs = rs.getString(2);
    		lobCd = rs.getString(3);
    		biPdCd = rs.getString(4);
    		mjrClsRollupCd = rs.getShort(5);
    		i++;
    	}
    	rs.close();
    	if (i == 0)
    		return false;
    	
    	else
    		return true;
    }
	/**
	 * Rows arrive ordered by LOB_CD, with the five columns retrieve expects.
	 */
	public void getAll() throws SQLException{
            if (selectStmt != null) selectStmt.close();
            selectStmt = theConnection.prepareStatement(allSQL);
            rs = selectStmt.executeQuery();
        }
	public String getLobCd() throws Exception{
            return this.lobCd;
        }
	 public short getMajorClassCd() throws Exception{
            return this.majorClassCd;
        }
	 public String getMajorClassDs() throws Exception{
            return this.majorClassDs;
        }
	 public boolean isPkStmtOpen() {
		return pkStmtOpen;		
	 }
	 
	 @Override
	 public void retrieve(ResultSet rs)
  	 throws SQLException
  	{	   
  	   majorClassCd = rs.getShort(1);
  	   majorClassDs = rs.getString(2);
  	   lobCd = rs.getString(3);
  	   biPdCd = rs.getString(4);
  	   mjrClsRollupCd = rs.getShort(5);
  	}
	   
	 public void setConnection(Connection theConn) throws Exception{
             this.theConnection = theConn;
        }
	 public void setLobCd(String par_lobCd) throws Exception{
            this.lobCd = par_lobCd;
        }
	 public void setMajorClassCd(short par_majorClassCd) throws Exception{
           this.majorClassCd = par_majorClassCd;
        }
	 public void setMajorClassDs(String par_majorClassDs) throws Exception{
            this.majorClassDs = par_majorClassDs;
        }
	 /**
	  * The flag decides whether findByPrimaryKey reuses pkStmt or prepares a new one, and whether
	  * closeAllHandles closes it.
	  */
	 public void setPkStmtOpen(boolean newPkStmtOpen) {
	     pkStmtOpen = newPkStmtOpen;
	 }
	 
	 /**
	  * No SQL is issued here, so changes made through the setters are never written back by this
	  * bean.
	  */
	 @Override
	 public void update() { }
	 
	private String countSQL = "SELECT COUNT(*) FROM TMAJOR_CLASS";
	private PreparedStatement countStmt;
	private boolean countStmtPrep = false;
	private short mjrClsRollupCd;
	
	public String getBiPdCd() throws Exception
	{
		return biPdCd;
	}

	public int getCount() throws SQLException 
	{
		if (!countStmtPrep) 
		{
			countStmt = theConnection.prepareStatement(countSQL);
			countStmtPrep = true;
		}
		// Also writes to the inherited rs field, so calling getCount while stepping through getAll
		// or findByLob results replaces them.
		rs = countStmt.executeQuery();
		if (rs.next()) 
		{
			return rs.getInt(1);
		} 
		else 
		{
			return 0;
		}
	}
	       
	public short getMjrClsRollupCd() throws Exception
	{
		return mjrClsRollupCd;
	}


	public void setBiPdCd(String lbiPdCd) throws Exception
	{
		biPdCd = lbiPdCd;
	}

	public void setMjrClsRollupCd(short lmjrClsRollupCd) throws Exception
	{
		mjrClsRollupCd = lmjrClsRollupCd;
	}
}
