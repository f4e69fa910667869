/*
 * Runs one join of escrow run parameters to escrow parameters for a TPA, a period end date and a
 * run sequence. The open result is left in the inherited rs field for the caller to walk. The
 * query turns the reimbursement category and funding type codes into descriptions through
 * correlated subqueries on the internal code table. The statement is prepared once, lazily, and
 * rebound on each call.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.InternalCodes;
import tpair1.common.Super2ReadBean;

/*****************************************************************************************
*
* Class: TpaEscrowParamJoinBean
* 
* Method table of contents.
*
* Method name    		  Action
* TpaEscrowParamJoinBean  Constructor.
* findActiveParameterByTpa				   
* 
****************************************************************************************/
public class TpaEscrowParamJoinBean extends Super2ReadBean
{
	private Connection theConnection;
	private PreparedStatement joinStmt;
	private boolean joinStmtPrep = false;
	
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	
	private InternalCodes internalCodes = new InternalCodes();
	
    /**
     * Built in the constructor. The two code ids are parsed from text and concatenated into the
     * SQL, while the three ? markers are bound per call in TPA id, period end date, run sequence
     * order.
     */
    private String joinSQL;
       
    
	public TpaEscrowParamJoinBean(Connection theConn) throws SQLException	
	{
		super();
		
	     // Initialize the sql
         joinSQL = "SELECT (SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE " + 
                                "E.CODE_VALUE_TX = B.REIMBRSMNT_CATEGORY_CD AND INTERNAL_CODE_ID = " +
                                Short.parseShort("66") + ") AS REIMBRSMNT_CATEGORY_DESC , " +
                                "(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE " + 
                                "E.CODE_VALUE_TX = B.FUNDING_TYPE_CD AND INTERNAL_CODE_ID = " +
                                Short.parseShort("67") + ") AS FUNDING_TYPE_DESC, " +
                                "B.AVG_MONTH_CT, B.FUNDING_TYPE_FACTOR_CT, " +
                                "B.WORKING_DAYS_CT, B.AVE_MO_WORK_DY_CT, B.BUDGETED_AM " +
                                " FROM TTPA_ESCROW_RUN_PARAM A, TTPA_ESCROW_PARAMETER B " +
                                "WHERE A.TPA_ID = ? AND A.ESCROW_PERIOD_END_DT = ? AND A.TPA_ESCROW_RUN_SQN = ? AND " +
                                "A.TPA_ID = B.TPA_ID AND A.PARAM_SQN = B.PARAM_SQN AND " +
                                "A.REIMBRSMNT_CATEGORY_CD = B.REIMBRSMNT_CATEGORY_CD";
		
		
		theConnection = theConn;
	}
       
   
    /**
     * Pairs A and B rows on TPA id, parameter sequence and reimbursement category. Each row yields
     * two descriptions followed by five B columns.
     */
    public void findActiveParameterByTpa(short par_tpaId, Date par_escrowPeriodEndDt, short par_runSqn) throws SQLException
	{
		if (!joinStmtPrep) 
		{
			joinStmtPrep = true;
			joinStmt = theConnection.prepareStatement(joinSQL);
		}

		int columnNo = 0;

		joinStmt.setShort(++columnNo, par_tpaId);
        joinStmt.setDate(++columnNo, par_escrowPeriodEndDt);
        joinStmt.setShort(++columnNo, par_runSqn);
					
		// The caller reads the rows from rs, because retrieve in this class is empty.
		rs = joinStmt.executeQuery();
		
	}


	/* (non-Javadoc)
	 * @see retrieve method of Super2ReadBean.
	 */
	protected void retrieve(ResultSet aRS) throws SQLException
	{
			
	}

	
	public void update() throws SQLException 
	{} 
	
	
}
