/*
 * Runs the TPAIDBA.p_getPolMjcState stored procedure with values from a report filter given at
 * construction and returns its result set. findPolicyDetails maps each filter field to one of
 * eight input parameters, sending SQL NULL for an unset numeric value, and registers a ninth
 * integer output parameter.
 */
package tpair2.cmpcls.grp21;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.UnifiedTableRptFilter;

/************************************************************************
Description:        Bean class that runs the policy details report procedure
					for the given report filter.
************************************************************************/

public class TPAPolicyDetRptBean extends Super2ReadBean{

	private Connection connection = null;
	private UnifiedTableRptFilter filter = null;
		
	public TPAPolicyDetRptBean(Connection con, UnifiedTableRptFilter newFilter) 
		throws Exception
	{
		connection = con;
		filter = newFilter;
	}//constructor
	
	
	/*****************************************************************************
	Method Name:   findPolicyDetails() throws Exception
	Purpose: Calls the policy details procedure; unset filter values are passed as NULL
	*******************************************************************************/
	public ResultSet findPolicyDetails() throws Exception	{
		// A new CallableStatement is prepared on each call and is not cached in the bean.
		CallableStatement callStmt = connection.prepareCall("{call TPAIDBA.p_getPolMjcState(?,?,?,?,?,?,?,?,?)}");

		// Zero means no TPA id filter and is sent as NULL.
		if(filter.getTpaId() == 0) callStmt.setNull(1, Types.INTEGER);
		else												callStmt.setInt(1, filter.getTpaId());

		// Client codes and policy effective dates are passed through as strings, nulls included,
		// with no conversion.
		callStmt.setString(2, filter.getFromClientCd());
		callStmt.setString(3, filter.getToClientCd() );
		callStmt.setString(4, filter.getFromPolEffDate());
		callStmt.setString(5, filter.getToPolEffDate() );

		if(filter.getContractNo() == 0) callStmt.setNull(6, Types.INTEGER);
		else														callStmt.setInt(6, filter.getContractNo() );
			
		// Account and quadrant arrive as strings. Null maps to NULL; otherwise Integer.parseInt
		// runs, so a non-numeric value such as "A1" throws NumberFormatException before the call.
		if(filter.getAccountNumber() == null) 	callStmt.setNull(7, Types.INTEGER);
		else																		callStmt.setInt(7, Integer.parseInt(filter.getAccountNumber() ) );
			
		if(filter.getQuadrantNo() == null)			callStmt.setNull(8, Types.INTEGER);
		else  																	callStmt.setInt(8, Integer.parseInt(filter.getQuadrantNo() ));

		
		callStmt.registerOutParameter( 9, Types.INTEGER);

		return callStmt.executeQuery();
	}
	
	
@Override
protected void retrieve(ResultSet rs) throws SQLException {		
	}//retrieve
}
