package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Reads non-numeric error summary rows joined to field names for one input sequence, split into
 * financial fields (type code 'F') and all other fields.
 */
public class NonNumErrSumryTpairFldJoinBean extends SuperBean {

    /**
     * Totals are cached by getTotalFinErr and getTotalNonFinErr and stay at their last value until
     * those run again.
     */
    private int totFinErrCount, totNonFinErrCount;
    

    public int getTotFinErrCount() {
	return totFinErrCount;
    }
    
    public int getTotNonFinErrCount() {
	return totNonFinErrCount;
    }
    
    private int inputSqn;

    private int errCount;

    private short fieldId;

    private String fieldNm;

    private Connection theConnection;

    private PreparedStatement finStmt;

    private boolean finPrep = false;

    /**
     * Only the first placeholder is bound; set inputSqn before running any of the queries.
     */
    private String finSQL = "SELECT B.FIELD_NM, A.ERROR_CT FROM TNON_NUM_ERR_SUMRY A,TTPAIR_FIELD B WHERE INPUT_SQN = ?  AND A.FIELD_ID = B.FIELD_ID AND B.FIELD_TYPE_CD = 'F' ";

    /**
     * Statements and SQL for the total financial and non-financial error counts.
     */
    private PreparedStatement totFinStmt;
    private boolean totfinPrep = false;
    private String totfinSQL = "SELECT SUM(A.ERROR_CT) FROM TNON_NUM_ERR_SUMRY A,TTPAIR_FIELD B WHERE INPUT_SQN = ?  AND A.FIELD_ID = B.FIELD_ID AND B.FIELD_TYPE_CD = 'F' ";
    private PreparedStatement totNonFinStmt;
    private boolean totNonfinPrep = false;
    private String totNonfinSQL = "SELECT SUM(A.ERROR_CT) FROM TNON_NUM_ERR_SUMRY A,TTPAIR_FIELD B WHERE INPUT_SQN = ?  AND A.FIELD_ID = B.FIELD_ID AND B.FIELD_TYPE_CD <> 'F' ";

    private PreparedStatement nonFinStmt;

    private boolean nonFinPrep = false;

    private String nonFinSQL = "SELECT B.FIELD_NM, A.ERROR_CT FROM TNON_NUM_ERR_SUMRY A,TTPAIR_FIELD B WHERE INPUT_SQN = ?  AND A.FIELD_ID = B.FIELD_ID AND B.FIELD_TYPE_CD <> 'F' ";

    /**
     * Closes the financial and non-financial detail statements if prepared.
     */
    public void closeAllHandles()
	    throws SQLException {
	// The two detail statements and the two total statements are closed here and their flags
	// cleared.
	if ( finPrep ) {
	    finStmt.close();
	    finPrep = false;		
	}
	if ( nonFinPrep ) {
	    nonFinStmt.close();
	    nonFinPrep = false;		
	}	
	if ( totfinPrep ) {
	    totFinStmt.close();
	    totfinPrep = false;
	}
	if ( totNonfinPrep ) {
	    totNonFinStmt.close();
	    totNonfinPrep = false;
	}
    }




    /* Generic Getter for the 'errCount' Property.
     */

    public int getErrCount () {
        return errCount;
    }


    /* Generic Getter for the 'fieldId' Property.
     */
    public short getFieldId () {
        return fieldId;
    }

    /* Generic Getter for the 'fieldNm' Property.
     */
    public String getFieldNm () {
        return fieldNm;
    }


    /**
     * Runs the financial error query; the rows are left in rs for the caller.
     */
    public void getFinErr() throws SQLException {
    // The statement is prepared once per bean and reused; the connection must be set before the
    // first call.
    if ( !finPrep ) {
        finStmt = theConnection.prepareStatement( finSQL );
	finPrep = true;
    }					
    finStmt.setInt(1, inputSqn) ;

    // Replaces rs without closing the previous result set, so the caller reads and closes these
    // rows.
    rs = finStmt.executeQuery ();


    }


    /* Generic Getter for the 'inputSqn' Property.
     */
    public int getInputSqn () {
        return inputSqn;
    }


    /**
     * Runs the non-financial error query; the rows are left in rs for the caller.
     */
    public void getNonFinErr() throws SQLException {
    if ( !nonFinPrep ) {
        nonFinStmt = theConnection.prepareStatement( nonFinSQL );
	nonFinPrep = true;
    }					
    nonFinStmt.setInt(1, inputSqn) ;

    rs = nonFinStmt.executeQuery ();


    }
    
    
    /** To retrieve the Total Financial error count
     */
    public boolean getTotalFinErr() throws SQLException {
	if ( !totfinPrep ) {
	    totFinStmt = theConnection.prepareStatement(totfinSQL );
	    totfinPrep = true;
	}
	totFinStmt.setInt(1, inputSqn) ;
	
	ResultSet rs = totFinStmt.executeQuery ();
	int i = 0;
	while (rs.next()) {
	    // SUM returns a single row, so the loop runs at most once. When no rows match, that row
	    // holds SQL NULL and getInt gives 0, so true with a zero total is the usual empty case.
	    totFinErrCount = rs.getInt(1);
	    i++;
	}
	rs.close ();
	// False only when the driver returns no row at all; the stored total then keeps its earlier
	// value.
	if (i == 0)
	    return false;
	else
		return true;
    }
  
    
    /** To retrieve the Total Non-Financial error count
     */
     public boolean getTotalNonFinErr() throws SQLException {
	  if ( !totNonfinPrep ) {
	      totNonFinStmt = theConnection.prepareStatement(totNonfinSQL );
	      totNonfinPrep = true;
	  }
	  totNonFinStmt.setInt(1, inputSqn) ;
	
	  ResultSet rs = totNonFinStmt.executeQuery ();
	  int i = 0;
	  while (rs.next()) {
	     // As with the financial total, a NULL sum reads as 0 here.
	     totNonFinErrCount = rs.getInt(1);
	     i++;
	  }
	  rs.close ();
	  if (i == 0)
	    return false;
	  else
		return true;
    }
  
    
    @Override
    protected void retrieve(ResultSet rs ) 
    throws SQLException {
        // Column order follows the SELECT lists of finSQL and nonFinSQL: field name first, then
        // error count.
        fieldNm = rs.getString(1);
        errCount  = rs.getInt(2);
    }


    /* Generic setter for the 'theConnection' Property.
     */
    public void setConnection(Connection theConn) 
    throws SQLException {
        theConnection = theConn;
    }

    /* Generic Setter for the 'errCount' Property.
     */
    public void setErrCount (int newValue) {
        this.errCount = newValue;
    }


    /* Generic Setter for the 'fieldId' Property.
     */
    public void setFieldId (short newValue) {
        this.fieldId = newValue;
    }

    /* Generic Setter for the 'fieldNm' Property.
     */
    public void setFieldNm (String newValue) {
        this.fieldNm = newValue;
    }

    /* Generic Setter for the 'inputSqn' Property.
     */
    public void setInputSqn (int newValue) {
        this.inputSqn = newValue;
    }

    /**
     * Does nothing.
     */
    @Override
    public void update(){
    }
}
