/*
 * Marks one TPRE_UPD_FATAL_CLM row as overridden by setting OVERRIDE_IN to 'Y'. The caller sets
 * the connection and the two sequence numbers, then calls update. update prepares its statement on
 * first use and reuses it after that.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class PreUpdFatalClaimBean extends SuperBean implements Cloneable {

    // Persistent Attributes
    private int inputSqn;
    private int fatalClaimSqn;
 
    private Connection theConnection;

    /**
     * Once true, update reuses updateStmt on every later call; nothing here sets it back to false.
     */
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;   
    private String updateSQL =  "UPDATE TPRE_UPD_FATAL_CLM " +
            "SET OVERRIDE_IN = 'Y'  " +
            "WHERE INPUT_SQN = ? AND FATAL_CLAIM_SQN = ?";

	public int getFatalClaimSqn() throws SQLException {
		return fatalClaimSqn;
	}

	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }
	
	public void setFatalClaimSqn(int par_fatalClaimSqn) throws SQLException {
		this.fatalClaimSqn = par_fatalClaimSqn;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException {
		this.inputSqn = par_inputSqn;
	}

	 /**
	  * setConnection must have run first. Both keys are bound afresh on each call, so one bean can
	  * mark many rows in turn.
	  */
	 public void update() throws SQLException{
	        if (!updateStmtPrep) {
	            updateStmt = theConnection.prepareStatement(updateSQL);
	            updateStmtPrep = true;
	        }
	        updateStmt.setInt(1,this.inputSqn);
	        updateStmt.setInt(2,this.fatalClaimSqn);
	        updateStmt.executeUpdate();
	 
	    }
	 
	  protected void retrieve(ResultSet rs1) throws SQLException{
	        //unused
	    }
	  
	  /**
	   * Delegates to super.clone() and returns null if that throws CloneNotSupportedException.
	   */
	  public Object clone() {
 		 try {
 			 return super.clone();
 		 }
 		 catch(CloneNotSupportedException ex) {
 			 return null;
 			 }
 	 }
	 
	
}
