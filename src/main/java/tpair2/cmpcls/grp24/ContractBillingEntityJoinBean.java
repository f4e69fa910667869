/*
 * Runs read-only lookups joining contracts with billing entities. Each finder prepares its
 * statement on first use on the constructor's connection, binds integer parameters and stores the
 * result set in the inherited rs field. retrieve is empty, so no row data is copied into this
 * bean. closeAllStatements closes the prepared statements and clears their flags so later calls
 * prepare them again.
 */
package tpair2.cmpcls.grp24;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

public class ContractBillingEntityJoinBean extends Super2ReadBean {

	private Connection theConnection;
    private CallableStatement histStrdProcStmtCall;
    private boolean histStrdProcStmt = false;
    /**
     * All three procedure calls take one integer parameter and return their rows through
     * executeQuery.
     */
    private String  histStrdProcSQL =
    		"call tpaidba.ContractBillingEntityHistoryStoredProc(?)";
    
    private CallableStatement listStrddProcStmtCall;
    private boolean listStrddProcStmt = false;
    private String  listStrddProcSQL =
    		"call tpaidba.ContractBillingEntityListStoredProc(?)";
    
	private CallableStatement storedProcStmtCall;
	private boolean storedProcStmt = false;
	private String  storedProcSQL =
	    		"call tpaidba.PROCEDURE_BEView(?)";
	
	private PreparedStatement contractStmtPrep;
	private boolean contractStmt;
	/**
	 * The LEFT OUTER JOIN keeps contracts that have no current billing entity link. The valuation
	 * expiry test sits in the ON clause so that such contracts are not filtered out. For an
	 * unmatched contract, CBE.BILLING_ENTITY_NO is null, the CASE test is not true and yields 0,
	 * and VALUATION_EFCTV_DT and the subquery name come back null.
	 */
	private String  contractSQL =
		" SELECT "+
				"CON.CONTRACT_NO,"+
    			"CON.CONTRACT_EFCTV_DT,"+
    			"CON.CNTRCT_XPIRTN_DT,"+
    			"CON.ACCOUNT_NM,"+
    			"(CASE WHEN CBE.BILLING_ENTITY_NO >=0 THEN CBE.BILLING_ENTITY_NO ELSE 0 END)BILLING_ENTITY_NO,"+
    			"CBE.VALUATION_EFCTV_DT,"+
    			"(SELECT BE.BILLING_ENTITY_NM FROM VBILLING_ENTITY_CURRENT BE  WHERE BE.BILLING_ENTITY_NO = CBE.BILLING_ENTITY_NO ) BILLING_ENTITY_NM "+		
		"FROM VCONTRACT_CURRENT CON "+
		"LEFT OUTER JOIN VCONTR_BILLING_ENT_CURRENT CBE ON "+ 
		"CBE.CONTRACT_NO = CON.CONTRACT_NO AND "+
		"CBE.CONTRACT_EFCTV_DT = CON.CONTRACT_EFCTV_DT "+
		"AND CBE.VALUATION_XPIRY_DT  = '"+TpairConstants.DEFAULT_EXP_DATE+"'";
		
	private String whereSQL =
		" WHERE CON.ACCOUNT_NO = ? AND CON.QUAD_NO = ? ";
		
	private String orderBySQL =
		" ORDER BY CON.CONTRACT_NO, CON.CONTRACT_EFCTV_DT";	
    
    public ContractBillingEntityJoinBean(Connection conn) throws SQLException {
        this.theConnection =conn;
    }
    
    @Override
    public void retrieve(ResultSet rs) throws SQLException { 
    }
  
    public void closeAllStatements() throws SQLException {
		if( contractStmt ) {
			contractStmt = false;
			contractStmtPrep.close();
		}
		if( histStrdProcStmt ) {
    		histStrdProcStmt = false;
    		histStrdProcStmtCall.close();
    	}
    	if( listStrddProcStmt ) {
    		listStrddProcStmt = false;
    		listStrddProcStmtCall.close();
    	}
    	if( storedProcStmt ) {
    		storedProcStmt = false;
    		storedProcStmtCall.close();
    	}
	}
    /**
     * Returns each contract for the account and quad in contract order, including contracts
     * without a billing entity (shown with entity number 0).
     */
    public void findContractsByAccount(int account_no, int quad_no) throws SQLException {
        
 		if(!contractStmt){
 			contractStmt = true;
 			contractStmtPrep = theConnection.prepareStatement(contractSQL+whereSQL+orderBySQL);
 		}
 		
 		int columnNo=0;
    	contractStmtPrep.setInt(++columnNo, account_no);
    	contractStmtPrep.setInt(++columnNo, quad_no);
    	rs=contractStmtPrep.executeQuery();
    }
    /**
     * Passes the entity number to the history procedure; the result set it returns replaces any
     * previous rs.
     */
    public void findContractsHistory(int par_EntityNo) throws SQLException {
        
		if(!histStrdProcStmt){
			histStrdProcStmt = true;
			histStrdProcStmtCall= theConnection.prepareCall(histStrdProcSQL);
		}

		int columnNo=0;
		histStrdProcStmtCall.setInt(++columnNo, par_EntityNo);
		rs=histStrdProcStmtCall.executeQuery();
    }
    
    public void findContractsByBillingEntNo(int par_EntityNo) throws SQLException {
        
		if(!listStrddProcStmt){
			listStrddProcStmt = true;
			listStrddProcStmtCall= theConnection.prepareCall(listStrddProcSQL);
		}

		int columnNo=0;
		listStrddProcStmtCall.setInt(++columnNo, par_EntityNo);
		rs=listStrddProcStmtCall.executeQuery();
    }
    
    /**
     * Despite the parameter name pattern, this binds a contract number to PROCEDURE_BEView.
     */
    public void findBillingEntityByContract(int par_ContractNo) throws SQLException {
        
		if(!storedProcStmt){
			storedProcStmt = true;
			storedProcStmtCall= theConnection.prepareCall(storedProcSQL);
		}

		int columnNo=0;
		storedProcStmtCall.setInt(++columnNo, par_ContractNo);
		rs=storedProcStmtCall.executeQuery();
    }
}
