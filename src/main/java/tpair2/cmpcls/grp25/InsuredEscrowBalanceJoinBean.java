/*
 * Runs the stored procedures and queries behind escrow loss processing on one connection supplied
 * by the caller. These are the paid-loss procedure for a billing entity, the escrow calculation
 * procedure, a billing-entity lookup for a TPA, and a lookup of TPAs with completed billing for a
 * valuation date. Each statement has a prepared flag, but the first three reset it so they prepare
 * anew on every call, while the completed-billing query is prepared once and reused. Results come
 * back either as a returned ResultSet or, for the escrow calculation, in the inherited rs field.
 */
package tpair2.cmpcls.grp25;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

public class InsuredEscrowBalanceJoinBean extends Super2ReadBean {

	private Connection theConnection;
	
	
		
	public InsuredEscrowBalanceJoinBean(Connection conn) throws Exception {
		theConnection = conn;
	}
	
	//Required by the common supertype; does nothing here

	@Override
    protected void retrieve(ResultSet rs) throws SQLException {
	
    }

	private boolean billingLossesStmtPrep = false;
	private PreparedStatement billingLossesStmt;
	private String billingLossesSql ="";
	
	private CallableStatement billingLossesStmt1;
	private boolean billingLossesStmtPrep1 = false;
	/**
	 * Four parameters, bound in order by getBillingEntLosses: billing entity, escrow end date,
	 * valuation dates as one string, and audit trail id.
	 */
	private String billingLossesSql1_P = "call tpaidba.P_GET_INSUREDESCROW_PAID_LOSSES(?,?,?,?)";
	private String billingLossesSql1_I = "call tpaidba.P_GET_INSUREDESCROW_INCURRED_LOSSES(?,?,?,?,?)";
	
	private CallableStatement lossesStmt1;
	private boolean lossesStmtPrep1 = false;
	/**
	 * Four parameters, bound by getLosses: escrow end date, valuation date string, audit trail id,
	 * and capped loss indicator.
	 */
	private String lossesSql1 = "call tpaidba.P_ACCT_CONTRACT_ESCROW_CALCULATION(?,?,?,?)";
	
	private CallableStatement findBEStmt;
	private boolean findBEStmtPrep = false;
	/**
	 * Three UNION branches find the billing entities tied to a TPA's non-blank client codes,
	 * through the account, contract and policy billing-entity tables. Each branch keeps only
	 * production TPAs whose expiry and end dates equal the open-ended literal, and UNION drops
	 * duplicate entity numbers. WITH UR requests DB2 uncommitted-read isolation.
	 */
	private String findBESql = 
		"SELECT DISTINCT BILLING_ENTITY_NO FROM TACCT_BILLING_ENT A, VPOL_CLNT_CURRENT B, " +
		" VPOLICY_CURRENT   C, VCONTRACT_CURRENT D, TTPA E WHERE D.CONTRACT_NO = C.CONTRACT_NO " +
		" AND D.CONTRACT_EFCTV_DT = C.CONTRACT_EFCTV_DT AND C.POLICY_NO = B.POLICY_NO AND C.POLICY_EFCTV_DT = B.POLICY_EFCTV_DT " +
		" AND A.ACCT_NO = D.ACCOUNT_NO AND A.QUAD_NO = D.QUAD_NO AND B.TPA_ID = E.TPA_ID AND E.PRODUCTION_IN = 'Y' " + 
		" AND E.TXN_XPIRY_DT = '12/31/9999' AND E.END_DT = '12/31/9999' AND RTRIM(LTRIM(B.CLIENT_CD)) != '' " +
		" AND B.TPA_ID = ? UNION " +
		"SELECT DISTINCT BILLING_ENTITY_NO FROM TCONTR_BILLING_ENT A, VPOL_CLNT_CURRENT " +
		" B,  VPOLICY_CURRENT    C, TTPA D WHERE A.CONTRACT_NO = C.CONTRACT_NO AND A.CONTRACT_EFCTV_DT = C.CONTRACT_EFCTV_DT " +
		" AND C.POLICY_NO = B.POLICY_NO AND C.POLICY_EFCTV_DT = B.POLICY_EFCTV_DT AND B.TPA_ID = D.TPA_ID " + 
		" AND D.PRODUCTION_IN = 'Y' AND D.TXN_XPIRY_DT = '12/31/9999' AND D.END_DT = '12/31/9999'" + 
		" AND RTRIM(LTRIM(B.CLIENT_CD)) != ''  AND B.TPA_ID = ? UNION" +
		" SELECT DISTINCT BILLING_ENTITY_NO FROM TPOL_BILLING_ENT  A, VPOL_CLNT_CURRENT B, TTPA C " + 
		" WHERE A.POLICY_NO = B.POLICY_NO AND A.POLICY_EFCTV_DT = B.POLICY_EFCTV_DT AND B.TPA_ID = C.TPA_ID" + 
 		" AND C.PRODUCTION_IN = 'Y'  AND C.TXN_XPIRY_DT = '12/31/9999' AND C.END_DT = '12/31/9999'" + 
	    " AND RTRIM(LTRIM(B.CLIENT_CD)) != '' AND B.TPA_ID = ? "+
		" WITH UR";	
	
	private PreparedStatement billingCompStmt;
	private boolean billingCompStmtPrep = false;

	/**
	 * Selects the TPA ids and valuation dates of queue items in queue BILL with status COMP for
	 * one valuation date, ordered by TPA id.
	 */
	private String billingCompSql = 
		"SELECT TPA_ID,VALUATION_EFCTV_DT " +
		" FROM TINPUT_QUEUE_ITEM A, TINPUT_PROC_QUEUE B WHERE A.INPUT_QUEUE_ITM_ID = B.INPUT_QUEUE_ITM_ID" +
		" AND B.QUEUE_ID='BILL' AND B.QUEUE_ITEM_STAT_CD='COMP' AND  VALUATION_EFCTV_DT = ?" +
		" ORDER BY 1 WITH UR ";
	
	
/**
	 * Runs the paid losses procedure for a billing entity.
	 * @param beNo
	 * @param escrowEndDt
	 * @param finValEffDates
	 * @param auditTrail
	 * @throws SQLException
	 */
	public void getBillingEntLosses(int beNo, Date escrowEndDt, String finValEffDates, int auditTrail)
		throws SQLException {

		
		
			if(!billingLossesStmtPrep1){
			billingLossesStmtPrep1 = true;
			billingLossesStmt1 = theConnection.prepareCall(billingLossesSql1_P);
		}		

	
		int columnNo = 0;
		billingLossesStmt1.setInt(++columnNo, beNo);
		billingLossesStmt1.setDate(++columnNo, escrowEndDt);
		billingLossesStmt1.setString(++columnNo, finValEffDates);
		billingLossesStmt1.setInt(++columnNo, auditTrail);
		// The procedure's output is not read; the statement is then closed and its flag cleared,
		// so each call prepares the procedure call again.
		billingLossesStmt1.executeQuery();
		
		billingLossesStmtPrep1 = false;
		billingLossesStmt1.close();
		
	} 
	
	/**
	 * Runs the escrow calculation procedure; the result set is kept in the inherited field.
	 * @param escrowEndDt
	 * @param finclValDt
	 * @param auditTrail
	 * @param cappedLossInd
	 * @throws SQLException
	 */
	
	public void getLosses(Date escrowEndDt, String finclValDt, int auditTrail, String cappedLossInd)throws SQLException {
		if(!lossesStmtPrep1){
			lossesStmtPrep1 = true;
			// Closing the earlier statement also closes the result set it left in rs, so a caller
			// must finish reading one getLosses result before calling again.
			if (lossesStmt1 != null) lossesStmt1.close();
			lossesStmt1 = theConnection.prepareCall(lossesSql1);
		}		
		
		// The flag is cleared right after preparing, so every call prepares a new
		// CallableStatement; the previous one is closed first.
		lossesStmtPrep1 = false;
		

	
		int columnNo = 0;
		lossesStmt1.setDate(++columnNo, escrowEndDt);
		// These lines write each parameter value, and the rs reference before and after execution,
		// to standard output.
		System.out.println("escrowEndDt" + escrowEndDt);
		lossesStmt1.setString(++columnNo, finclValDt);
		System.out.println("finclValDt" + finclValDt);
		lossesStmt1.setInt(++columnNo, auditTrail);
		System.out.println("auditTrail" + auditTrail);
		lossesStmt1.setString(++columnNo, cappedLossInd);
		System.out.println("cappedLossInd" + cappedLossInd);
		System.out.println("rs111" + rs);
	    rs = lossesStmt1.executeQuery();
	    System.out.println("rs" + rs);
		
	}
	
	public ResultSet findBEforTPA(short tpa_Id) throws SQLException {
		if(!findBEStmtPrep){
		findBEStmtPrep = true;
		// As in getLosses, the previous statement is closed before re-preparing, which also closes
		// the ResultSet an earlier call returned.
		if (findBEStmt != null) findBEStmt.close();
		findBEStmt = theConnection.prepareCall(findBESql);
		}		
		findBEStmtPrep = false;

		int columnNo = 0;
		// The same TPA id fills the placeholder in each of the three UNION branches.
		findBEStmt.setShort(++columnNo, tpa_Id);
		findBEStmt.setShort(++columnNo, tpa_Id);
		findBEStmt.setShort(++columnNo, tpa_Id);
		
		return findBEStmt.executeQuery();
	}
	public ResultSet getTPAforLatestValuation(Date finValDate) throws Exception{

		int columnNo =0;
		
		// Prepared once and reused; under JDBC statement rules, each execution closes the
		// ResultSet returned by the previous call.
		if (!billingCompStmtPrep) {
			billingCompStmtPrep = true;
			billingCompStmt = theConnection.prepareStatement(billingCompSql);
		}
	
		billingCompStmt.setDate(++columnNo, finValDate);
	
		return billingCompStmt.executeQuery();
	}
	

	
}
