/*
 * Maps rows of table Treftab_mis602, keyed by MIS602_ANPER, onto bean fields, and runs insert,
 * update, delete and lookup SQL against that table. setConnection must be called before any
 * database method, because each one prepares its statement from the stored connection. The write
 * methods and findByPrimaryKey bind the current field values, run once, then close their statement
 * and clear its flag, so the next call prepares it again. retrieve copies the seven selected
 * columns back into the fields. getAll instead leaves an open result set in the inherited rs field
 * for the caller to walk.
 */
package tpair1.cmpcls.grp9;

public class AnatomyCodeBean extends tpair1.common.SuperBean
{

	
	private String desc;
	private String source;
	private String updtUser;
	
	/**
	 * No setter exists for this value. It is written to MIS602_UPD_TMP by create and update, and
	 * only retrieve fills it, so before any retrieve it is null.
	 */
	private java.sql.Timestamp timeStamp;
	private java.sql.Date expDate;
	private short anper;
	private java.sql.Date effDate;
	/**
	 * Shared by every statement below; set only through setConnection.
	 */
	private java.sql.Connection theConnection;
	
    // Prepared Statement Objects
    private java.sql.PreparedStatement createStmt;
    /**
     * Each Prep flag records whether its paired statement is currently open. closeAllHandles
     * closes only the statements whose flag is true, then resets the flag.
     */
    private boolean createStmtPrep = false;
    private String createSQL = "INSERT INTO Treftab_mis602(MIS602_ANPER, MIS602_DESC, MIS602_EFF_DT, MIS602_EXP_DT, MIS602_SOURCE, MIS602_UPD_USER, MIS602_UPD_TMP ) VALUES(?, ?, ?, ?, ?, ?, ?)";

    private java.sql.PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * anper is bound both as the new MIS602_ANPER and as the WHERE key, so update can never change
     * a row's key.
     */
    private String updateSQL = "UPDATE Treftab_mis602 SET MIS602_ANPER = ? , MIS602_DESC = ?, MIS602_EFF_DT = ? , MIS602_EXP_DT = ? , MIS602_SOURCE = ? , MIS602_UPD_USER = ? , MIS602_UPD_TMP = ? WHERE MIS602_ANPER = ?";

    private java.sql.PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private String deleteSQL = "DELETE FROM Treftab_mis602 WHERE MIS602_ANPER = ? ";

    private java.sql.PreparedStatement allRecsStmt;
    private boolean allRecsStmtPrep = false;
    private String allRecsSQL = "SELECT MIS602_ANPER, MIS602_DESC, MIS602_EFF_DT, MIS602_EXP_DT, MIS602_SOURCE, MIS602_UPD_USER, MIS602_UPD_TMP FROM Treftab_mis602";

    private java.sql.PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    private String pkSQL = "SELECT MIS602_ANPER, MIS602_DESC, MIS602_EFF_DT, MIS602_EXP_DT, MIS602_SOURCE, MIS602_UPD_USER, MIS602_UPD_TMP FROM Treftab_mis602 WHERE MIS602_ANPER = ? ";
	
	/**
	 * Safe to call at any time, because a statement already closed by its own method has its flag
	 * false and is skipped.
	 */
	public void closeAllHandles() throws java.sql.SQLException
    {
        if (createStmtPrep)
        {
            createStmt.close();
            createStmtPrep = false;
        }

        if (updateStmtPrep)
        {
            updateStmt.close();
            updateStmtPrep = false;
        }

        if (deleteStmtPrep)
        {
            deleteStmt.close();
            deleteStmtPrep = false;
        }

        if (pkStmtPrep)
        {
            pkStmt.close();
            pkStmtPrep = false;
        }

        if (allRecsStmtPrep)
        {
            allRecsStmt.close();
            allRecsStmtPrep = false;
        }
    }

	public void create() throws java.sql.SQLException
    {
        if (!createStmtPrep)
        {
            createStmt = theConnection.prepareStatement(createSQL);
            createStmtPrep = true;
        }

        // Parameter positions follow the column list in createSQL, which is also the order
        // retrieve reads them in.
        createStmt.setShort(1,anper);
        createStmt.setString(2,desc);
        createStmt.setDate(3,effDate);
        createStmt.setDate(4,expDate);
        createStmt.setString(5,source);
        createStmt.setString(6,updtUser);
        createStmt.setTimestamp(7,timeStamp);

        createStmt.executeUpdate();

        createStmt.close();
        createStmtPrep = false;
    }
	
	
	public void delete() throws java.sql.SQLException
    {
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

        deleteStmt.setShort(1,anper);

        deleteStmt.executeUpdate();

        deleteStmt.close();
        deleteStmtPrep = false;
    }
	
	
	public boolean findByPrimaryKey() throws java.sql.SQLException
    {
        if (!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }

        pkStmt.setShort(1,anper);

        // This local rs hides the inherited rs field, so a result set held open by getAll is not
        // disturbed.
        java.sql.ResultSet rs = pkStmt.executeQuery();

        int i = 0;

        // If several rows matched, retrieve runs for each, and the last row's values are the ones
        // left in the fields.
        while (rs.next())
        {
            retrieve(rs);
            i++;
        }

        rs.close();
        pkStmt.close();
        pkStmtPrep = false;

        // With zero rows, i stays 0 and the method returns false, and every field keeps the value
        // it had before the call.
        if (i == 0)
        {
            return false;
        }

        return true;
    }
	
	
	 public void getAll() throws java.sql.SQLException
	    {
	        // The statement is prepared anew on each call and its flag is not set.
	        allRecsStmt = theConnection.prepareStatement(allRecsSQL);

	        // The caller reads rows from rs and can pass each row to retrieve.
	        rs = allRecsStmt.executeQuery();
	    }
	 
	 public short getAnper() throws java.sql.SQLException
	    {
	        return anper;
	    }

	 public String getDesc() throws java.sql.SQLException
	    {
	        return desc;
	    }

	 public java.sql.Date getEffDate() throws java.sql.SQLException
	    {
	        return effDate;
	    }

	 public java.sql.Date getExpDate() throws java.sql.SQLException
	    {
	        return expDate;
	    }

	 public String getSource() throws java.sql.SQLException
	    {
	        return source;
	    }

	 public String getUpdtUser() throws java.sql.SQLException
	    {
	        return updtUser;
	    }
	 
	 /**
	  * Columns are read by position 1 to 7, so this depends on the SELECT order shared by
	  * allRecsSQL and pkSQL.
	  */
	 public void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException
	    {
	        anper                    = rs.getShort(1);
	        desc       = rs.getString(2);
	        effDate                   = rs.getDate(3);
	        expDate                   = rs.getDate(4);
	        source	                  = rs.getString(5);
	        updtUser           		  = rs.getString(6);
	        timeStamp			      = rs.getTimestamp(7);
	        
	 }
	 
	 public void setAnper(short newValue)
	    {
	        anper = newValue;
	    }
	 
	 /**
	  * Only the reference is stored. Statements prepared later use whatever connection is held at
	  * that time.
	  */
	 public void setConnection(java.sql.Connection theConn) throws java.sql.SQLException
	    {
	        theConnection = theConn;
	    }

	 public void setDesc(String newValue)
	    {
	        desc = newValue;
	    }
	 
	 
	 public void setEffDate(java.sql.Date newValue)
	    {
	        effDate = newValue;
	    }

	 public void setExpDate(java.sql.Date newValue)
	    {
	        expDate = newValue;
	    }

	 public void setSource(String newValue)
	    {
	        source = newValue;
	    }

	 public void setUpdtUser(String newValue)
	    {
	        updtUser = newValue;
	    }
	 
	 public void update() throws java.sql.SQLException
	    {
	        if (!updateStmtPrep)
	        {
	            updateStmt = theConnection.prepareStatement(updateSQL);
	            updateStmtPrep = true;
	        }

	        updateStmt.setShort(1,anper);
	        updateStmt.setString(2,desc);
	        updateStmt.setDate(3,effDate);
	        updateStmt.setDate(4,expDate);
	        updateStmt.setString(5,source);
	        updateStmt.setString(6,updtUser);
	        updateStmt.setTimestamp(7,timeStamp);
	        // Parameter 8 is the WHERE key. It repeats parameter 1 because both come from anper.
	        updateStmt.setShort(8,anper);

	        updateStmt.executeUpdate();

	        updateStmt.close();
	        updateStmtPrep = false;
	    }

}
