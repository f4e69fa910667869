package tpair1.cmpcls.grp9;

import java.sql.PreparedStatement;

/**
 * Counts TCLM_CNTCT_POL_SUM rows for one INPUT_SQN; retrieve and update are left empty on purpose
 * here.
 */
public class ClmCntctPolSumAggrBean extends tpair1.common.SuperBean {
	
	private java.sql.Connection theConnection;
	private PreparedStatement sqlStmt = null;
	private boolean sqlStmtPrep = false;	
	
	//String Builders
	String mainSqlString = "SELECT count(*) FROM TCLM_CNTCT_POL_SUM WHERE ";
	StringBuffer mainSql = new StringBuffer("");
	private final String andCond = " AND ";
	private final String inputSqnCond = "INPUT_SQN = ?";
		
	//Fields - By PK	
	protected int inputSqn;
	private int count = 0;
	
    
        
    
    /**
     * Only closes sqlStmt when the flag is set, which this class never does itself.
     */
    public void closeAllHandles()
    throws java.sql.SQLException 
{
// Close prepared statement if its prepared
if (sqlStmtPrep) {
sqlStmt.close();
sqlStmtPrep = false;
}
}
    
    /*
     * findRowCountUsingInputSqn
     * @return int
     * This is the function is to get the recordcounts by the current inputSqn.
     */
    public int findRowCountUsingInputSqn() throws java.lang.Exception {    
        //Delete parameters and initiate main sql.
    	count = 0;
        // The buffer is cleared before each build so repeated calls do not stack conditions,
        // giving e.g. "SELECT count(*) ... WHERE INPUT_SQN = ?".
        mainSql.delete(0, mainSql.length());
        mainSql.append(mainSqlString);        
        //Append conditions
        mainSql.append(inputSqnCond);
        
        //Build select statement
        String prepareSql = new String(mainSql);            
        
                     
        // A new statement is prepared on each call and the result set goes to the inherited rs
        // field.
        sqlStmt = theConnection.prepareStatement(prepareSql);
        try {
        sqlStmt.setInt(1, getInputSqn());
                     rs = sqlStmt.executeQuery();
            
            //Set count to entity            
            while (rs.next())
            {
                // count(*) yields one row, so the loop keeps that single value; count was reset to
                // 0 above.
                count = rs.getInt(1);
            }                    
            return count;
        } finally {
            sqlStmt.close();
        }
        
    }

    public int getInputSqn()
    {
        return (inputSqn);
    }
    
    protected void retrieve(java.sql.ResultSet rs)
    {
    }
    
    public void setConnection(java.sql.Connection theConn) throws java.sql.SQLException
    {
        theConnection = theConn;
    }
    
    public void setInputSqn(int newInputSqn)
    {
        inputSqn = newInputSqn;
    }
    
    public void update()
    {
    }
}
