package tpair2.cmpcls.grp22;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

public class TpaInvoiceComparisionJoinBean  extends Super2ReadBean {
	
	private  Connection theConnection;
	

	/**
	 * Prepared once and reused for every call, with the parameters rebound each time.
	 */
	private CallableStatement tpaInvoiceComparisionStmtCall;
	private boolean tpaInvoiceComparisionStmt = false;
	
	
	/**
	 *Constructor with Connection 
	 * 
	 */
	public TpaInvoiceComparisionJoinBean(Connection conn) throws SQLException {
		this.theConnection = conn;
		
	}
	
	/**
	 * Method never used and belongs to abstract class
	 * 
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Never used
		
	}

	/**
	 * This method shall close all the statemetns
	 * @throws SQLException
	 */
	public void closeAllStatements() throws SQLException {
		// The flag is cleared before close, so a later find call prepares the call again.
		if(tpaInvoiceComparisionStmt){
			tpaInvoiceComparisionStmt = false;
			tpaInvoiceComparisionStmtCall.close();
		}
	}
	
	/**
	 *Stored procedure to pass the parameters tpaId, valuationDate and Status to the SP
	 */
	
	private String tpaInvoiceComparisionStrdProcSQL
    = "call tpaidba.P_TPAInvoiceComparisonStatusList(?,?,?)";


	
	
	/**
	 * This method shall create the preparedstatement for the stored procedure call and set the parameters,
	 * which will fetch the result against the userinputs
	 * @param tpaId short TPA id
	 * @param valDt Date valuation Date
	 * @param status String: TPA invoice comparision Status
	 */
	public void findbyTpaValDtStatus(short tpaId, Date valDt, String status) throws SQLException{
		
		if (!tpaInvoiceComparisionStmt) {
			tpaInvoiceComparisionStmt = true;
			tpaInvoiceComparisionStmtCall = 
	            theConnection.prepareCall(tpaInvoiceComparisionStrdProcSQL);
		}
		// The binding order must match the procedure's three parameters: TPA id, valuation date,
		// status.
		int columnNo=0;
		tpaInvoiceComparisionStmtCall.setShort(++columnNo, tpaId);
		tpaInvoiceComparisionStmtCall.setDate(++columnNo, valDt);
		tpaInvoiceComparisionStmtCall.setString(++columnNo, status);
		// The result is left only in the inherited rs field, and callers read it from there.
		rs = tpaInvoiceComparisionStmtCall.executeQuery();


	}


}
