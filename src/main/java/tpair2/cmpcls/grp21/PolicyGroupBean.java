/*
 * Looks up line-of-business codes and the largest insured retention amount, either for one
 * contract (number plus effective date) or for one account (account number plus quad number). All
 * four queries join TPOLICY to TPOLICY_PROGRAM and keep only active rows whose expiry date equals
 * TpairConstants.DEFAULT_EXP_DATE and whose coverage type is D or F; the account queries also join
 * TCONTRACT. Each query has its own prepared statement, created on the first call that needs it
 * and reused after that. A flag per statement records whether it is open, and closeAllStatements
 * closes the open ones and clears the flags so the next call prepares again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

public class PolicyGroupBean extends Super2Bean
{

/**
 * Connection given to the constructor; every statement of this bean is prepared on it through the
 * inherited createPreparedStatement.
 */
private Connection theConnection;
 
//query to get LOB details for a contract
private  String  select1SQL = 	"SELECT DISTINCT LOB_CD " +
                                "FROM TPOLICY POL, TPOLICY_PROGRAM PGM " +
								"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
                                "AND POL.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND PGM.POLICY_NO = POL.POLICY_NO " +
                                "AND PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT " +
								"AND COVERAGE_TYPE_CD IN ('" + "D" + "','" + 
                                                               "F" + "') " +
								"AND PGM.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND PGM.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
								
/**
 * Prepared from select1SQL on the first findLobByContract call; select1StmtPrep is true while it
 * is open and reusable.
 */
private PreparedStatement  select1Stmt;
private boolean select1StmtPrep = false;

//query to get max retention amount for a contract
private  String  select2SQL = 	"SELECT MAX(INSURED_RETNTN_AM) " +
                                "FROM TPOLICY POL, TPOLICY_PROGRAM PGM " +
								"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
                                "AND POL.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND PGM.POLICY_NO = POL.POLICY_NO " +
                                "AND PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT " +
								"AND COVERAGE_TYPE_CD IN ('" + "D" + "','" + 
                                                               "F" + "') " +
								"AND PGM.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND PGM.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
								
/**
 * Prepared from select2SQL on the first findMaxRetentionAmt(int, Date) call; select2StmtPrep
 * tracks it as above.
 */
private PreparedStatement  select2Stmt;
private boolean select2StmtPrep = false;

//query to get  LOB details for an account
private  String  select3SQL = 	"SELECT DISTINCT POL.LOB_CD " +
                                "FROM TPOLICY POL, TPOLICY_PROGRAM PGM, TCONTRACT CON " +
								"WHERE CON.ACCOUNT_NO= ? AND CON.QUAD_NO = ? " +
                                "AND CON.CONTRACT_NO = POL.CONTRACT_NO " +
                                "AND CON.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT " +
                                "AND POL.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND CON.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND CON.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND PGM.POLICY_NO = POL.POLICY_NO " +
								"AND PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT " +
								"AND PGM.COVERAGE_TYPE_CD IN ('" + "D" + "',"
								                                 + "'" + "F" + "') " +
		 						"AND PGM.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND PGM.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
                                

/**
 * Prepared from select3SQL on the first findLobByAccount call; select3StmtPrep tracks it.
 */
private PreparedStatement  select3Stmt;
private boolean select3StmtPrep = false;

//query to get max retention amount for an account
private  String  select4SQL = 	"SELECT MAX(POL.INSURED_RETNTN_AM) "+
                                "FROM TPOLICY POL, TPOLICY_PROGRAM PGM, TCONTRACT CON " +
								"WHERE CON.ACCOUNT_NO = ? AND CON.QUAD_NO = ? " +
                                "AND CON.CONTRACT_NO = POL.CONTRACT_NO " +
                                "AND CON.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT " +
                                "AND POL.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND CON.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND CON.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND PGM.POLICY_NO = POL.POLICY_NO " +
								"AND PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT " +
								"AND PGM.COVERAGE_TYPE_CD IN ('" + "D"  + "',"
								                                 + "'" + "F" + "') " +
		 						"AND PGM.ACTIVE_SYSTEM_IN = 'Y' " +
                                "AND PGM.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

/**
 * Prepared from select4SQL on the first findMaxRetentionAmt(int, int) call; select4StmtPrep tracks
 * it.
 */
private PreparedStatement  select4Stmt;
private boolean select4StmtPrep = false;

//CTOR
public PolicyGroupBean(Connection theConn)
		throws SQLException {
	theConnection = theConn;
}


/**
 * Only statements whose flag is set are closed, so calling this before any query, or twice in a
 * row, closes nothing. Each flag is cleared before its close call, so a later find call prepares a
 * fresh statement.
 */
public void closeAllStatements()
		throws  SQLException {

	if (select1StmtPrep){
		select1StmtPrep = false;
		select1Stmt.close() ;
	}
	if (select2StmtPrep){
		select2StmtPrep = false;
		select2Stmt.close() ;
	}
	if (select3StmtPrep){
		select3StmtPrep = false;
		select3Stmt.close() ;
	}
	if (select4StmtPrep){
		select4StmtPrep = false;
		select4Stmt.close();
	}
}

/**
 * Returns the distinct LOB codes of the active D or F coverage programs under the contract with
 * this number and effective date. The statement is prepared once and then reused with new bind
 * values.
 */
public ListIterator findLobByContract(int aContractNo,
                                                  Date  aContractEffDate)
		throws Exception {

		if (!select1StmtPrep) {
			select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
		    select1StmtPrep = true;
		}
			
		//Set search criteria
		int column = 0;
	    // Binding order follows the placeholders in select1SQL: contract number first, effective
	    // date second.
	    select1Stmt.setInt(++column, aContractNo);
	    select1Stmt.setDate(++column, aContractEffDate);
	    //execute the query
		rs = select1Stmt.executeQuery();
		
		ArrayList lobCd = new ArrayList();
		// Each code is trimmed before it is stored. If no row matches, the result is an iterator
		// over an empty list, not null.
		while (rs.next()) 
		{
		  lobCd.add(rs.getString(1).trim());
		}
		return (lobCd.listIterator());
			    
}

/**
 * Contract version of the retention lookup. It binds contract number and effective date to
 * select2SQL and returns the MAX of INSURED_RETNTN_AM as a long.
 */
public long findMaxRetentionAmt(int         contractNo,
								Date        contractEfctvDt)
throws SQLException 
{
	if (!select2StmtPrep) {
	    select2StmtPrep = true;
	    select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
	}
	int columnNo = 0;
				  
	//Set search criteria
	select2Stmt.setInt(++columnNo, contractNo);
	select2Stmt.setDate(++columnNo, contractEfctvDt);
	
	rs =  select2Stmt.executeQuery();
	
	long insRetentionAmt = 0;
	// An aggregate query gives back a single row, so the loop keeps that one value. When no policy
	// matches, MAX is SQL NULL and ResultSet.getLong turns it into 0, so the method returns 0.
	while (rs.next())
	{
	  insRetentionAmt = rs.getLong(1);	
	}
	return insRetentionAmt;
}
				  
/**
 * Account version of the LOB lookup. It selects through TCONTRACT by account and quad number and
 * returns trimmed distinct codes, or an empty iterator when nothing matches.
 */
public ListIterator findLobByAccount(int aAccountNo, 
                                     int aQuadNo)
		throws Exception {

			int column = 0;
			ArrayList lobCd = new ArrayList();
			
			if (!select3StmtPrep) 
			{
				select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
			    select3StmtPrep = true;
			}
			// Binding order follows select3SQL: account number, then quad number.
			select3Stmt.setInt(++column, aAccountNo);
		    select3Stmt.setInt(++column,aQuadNo);                                           
		    //execute the query
			rs = select3Stmt.executeQuery();
			
			while (rs.next()) {
			  lobCd.add(rs.getString(1).trim());
			}
		return (lobCd.listIterator());
}


/**
 * Account version of the retention lookup. It binds account and quad number to select4SQL and
 * returns the maximum retention across every matching contract's policies, or 0 when MAX yields
 * NULL.
 */
public long findMaxRetentionAmt(int aAccountNo, int aQuadNo)
        throws SQLException 
{
	
	long insRetentionAmt = 0;
	int columnNo = 0;
	
			  
	if (!select4StmtPrep) {
	  select4StmtPrep = true;
	  select4Stmt = super.createPreparedStatement(theConnection, select4SQL);
	}
	 //Set search criteria
	select4Stmt.setInt(++columnNo, aAccountNo);
	select4Stmt.setInt(++columnNo, aQuadNo);  
	
	rs =  select4Stmt.executeQuery();
	
	while (rs.next())
	{
	  insRetentionAmt = rs.getLong(1);
	}  
	return insRetentionAmt;

}


/**
 * This bean does not map rows through retrieve or write through update; both overrides have empty
 * bodies.
 */
@Override
public void retrieve(ResultSet rs)  throws SQLException {};

@Override
public void update() throws SQLException {};

} // end prime class
