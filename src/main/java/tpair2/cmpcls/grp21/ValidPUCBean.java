/*
 * Checks whether a division, section and PUC combination exists in TVALID_PUCS, using one cached
 * PreparedStatement on a connection given at construction. findByValidPUC trims the three parts,
 * runs the lookup with an uncommitted read and returns true if any row matches. On no match it
 * records INVALIDCOMBINATION, which getErrorMessage returns. retrieve copies a row's three columns
 * into the ValidPUCPK held by the bean, which setValidPUCPK must supply first.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.ValidPUCPK;

/************************************************************************
Description:        Bean class to look up valid division/section/PUC
                    combinations.
************************************************************************/

public class ValidPUCBean extends Super2ReadBean {

    /**
     * Starts null; retrieve writes into whichever object setValidPUCPK stored last.
     */
    private ValidPUCPK validPUCPK;
    private Connection    theConnection;
        
    
  
    private String columns = " DSP_DIVISION_NO, DSP_SECTION_NO, DSP_PUC_NO ";
    
    
    private String findByValidPUCSQL =  "SELECT " + columns +
        " FROM TVALID_PUCS " +
        "WHERE DSP_DIVISION_NO = ? AND DSP_SECTION_NO = ? AND DSP_PUC_NO = ? ";
    
    private boolean findValidPUCStmtPrep = false;
    private PreparedStatement findValidPUCStmt;
    
    /* Add Error Message Handling */
    private String errorMessage;  

    ResultSet rs;
    
    //Uncommitted read, so the lookup takes no locks
    private String withURClause = " with UR ";
    /**Constructor Creates new instance of ValidPUCBean */
    public ValidPUCBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }//ValidPUCBean()


    /*******************************************************************************
    Method Name: closeAllStatements()
    Returns:     none
    Calls:       preparedstatement.close()
    Args:        none
    Purposes:    To close Statements
    ********************************************************************************/
  public void closeAllStatements() throws SQLException
  {
    // Clearing the flag lets findByValidPUC prepare the statement again on its next call.
    if(findValidPUCStmtPrep == true)
    {
      findValidPUCStmtPrep = false;
      findValidPUCStmt.close();
    }
    
  }//closeAllStatements()



    @Override
    public void update() throws SQLException
    {
    }//update()
    
    @Override
    protected void retrieve(ResultSet rs) throws SQLException{
    	  int columnNo;
          columnNo = 0;

          // Reads by position, in the order of columns.
          validPUCPK = this.getValidPUCPK();
          validPUCPK.setDspDivisionNo(rs.getString(++columnNo));
          validPUCPK.setDspSectionNo(rs.getString(++columnNo));
          validPUCPK.setDspPUCNo(rs.getString(++columnNo));
    }//retrieve
    
    
    
    public boolean findByValidPUC(ValidPUCPK par_validPUCPK) throws SQLException{
    	boolean hasRow = false; 
    	// The UR clause is appended once, when the statement is first prepared.
    	if (!findValidPUCStmtPrep) {
    		findValidPUCStmtPrep = true;
    		this.findValidPUCStmt = super.createPreparedStatement(theConnection, findByValidPUCSQL + withURClause);
			
    		
    	}	    	
    		int columnNo = 0;
    		// trim() strips surrounding spaces before binding, and a null part throws
    		// NullPointerException.
    		findValidPUCStmt.setString(++columnNo, par_validPUCPK.getDspDivisionNo().trim());
    		findValidPUCStmt.setString(++columnNo, par_validPUCPK.getDspSectionNo().trim());
    		findValidPUCStmt.setString(++columnNo, par_validPUCPK.getDspPUCNo().trim());
    		
    		rs = findValidPUCStmt.executeQuery();  
    		// Rows are only checked for existence; nothing is copied into validPUCPK here.
    		while(rs.next()){
	    		hasRow = true; 	    		
	    	}	    			
    		// A successful lookup does not reset errorMessage, so a message from an earlier failed
    		// lookup stays in place.
    		if(hasRow == false){
	    		setErrorMessage( "INVALIDCOMBINATION");    		
			}	  	    	
    		return (hasRow);   
    }// findByValidPUC

	public ValidPUCPK getValidPUCPK() {
		return validPUCPK;
	}

	public void setValidPUCPK(ValidPUCPK validPUCPK) {
		this.validPUCPK = validPUCPK;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
    
}
