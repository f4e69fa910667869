package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

/**
 * This class manages the finding of the max. valuation effective date 
 * in the tclm_fincl_sum table. 
 *
 */

public class ClmFinclSumAggregateBean extends Super2ReadBean  { 

	private final String selectSql = 
							"select max(FINCL_VALTN_EFF_DT) " +
							" from tclm_fincl_sum";

	private Date finclValEffDate;
	
	private Connection theConnection;	
	private PreparedStatement prepStmt;
	private boolean selectStmtPrep;	
    
    /**
     * Constructor
     *
     * @param parmConnection DatabaseConnection
     */
    public ClmFinclSumAggregateBean(Connection parmConnection) {
		theConnection = parmConnection;        
    }

	/**
	 * This method executes a sql to finds the max of 
	 * valuation effective date in the table tclm_fincl_sum.
	 *
	 * @exception Exception if this method errs.
	 */	 
	 public void findMaxValEffDate() throws  Exception {
		if (!selectStmtPrep){
			// The statement is prepared once and reused. The query takes no parameters, so every
			// run is the same.
			prepStmt = super.createPreparedStatement(theConnection,selectSql);
            selectStmtPrep = true;	
        }
			
		rs = prepStmt.executeQuery();
		// MAX returns exactly one row. On an empty table that row holds NULL, so the date becomes
		// null.
		while (rs.next()) {
			retrieve(rs);
        }

	 }
	
	/**
	 * This method retrieves the max valuation efective date.
	 * 
	 * @return Date The max valuation effective date
	 */
	 public Date getFinclValEffDate(){
		 return finclValEffDate;
	 }

	/**
	 * Hook for implementation of the "SuperBean" retrieve method.
	 *
	 * @param rs Result set currently positioned at the next row.
	 * @exception SQLException Thrown if getXxx() methods fail.
	 * @return none
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// The date is read from the first and only selected column.
		finclValEffDate = rs.getDate(1);
	}

}
