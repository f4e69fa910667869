/*
 * Runs join queries between a booking-rule table and a division PUC table, then exposes one result
 * row at a time through getters. A caller first calls findValidPUCs or findValidPUCsForBOUT. Each
 * prepares a statement on the connection given at construction, binds its parameters and leaves
 * the result set in the inherited rs field. Then retrieve copies a row's columns into the fields
 * the getters return. Each finder tracks its open statement with a flag, so the next call or
 * closeAllStatements can close it.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

public class DivPucBkngRuleJoinBean extends Super2ReadBean {
	
	private Connection theConnection;
	/**
	 * Ten shared select columns. Each query appends the two rule dates, giving the twelve
	 * positions that retrieve reads in this order.
	 */
	private String colNames="A.SPLIT_COMPONENT_ID,A.CALC_TYPE_CD,A.SPLIT_LAYER_ID,A.CAPTIVE_IN," + 
							"B.SUPPLEMENTAL_CD,B.BOOKING_ADJ_CD,A.KIND_CD," +  
							"B.DSP_DIVISION_NO,B.DSP_SECTION_NO,B.DSP_PUC_NO";
	
	private PreparedStatement findValidPUCsStmt;
	
	private boolean findValidPUCsStmtPrep=false;
	
	/**
	 * Used when the calc type is PRIMARY; the fourth parameter is matched against the primary
	 * coverage type column.
	 */
	private String findValidPUCsSQL1= "SELECT DISTINCT " + colNames + ",B.RULE_EFCTV_DT,B.RULE_EXPIRY_DT " + 
									"FROM TCRS_DEM_FD_BK_RUL A,TDIVISION_PUC B " +  
									"WHERE B.SPLIT_COMPONENT_ID = A.SPLIT_COMPONENT_ID " + 
									"AND B.CAPTIVE_IN = A.CAPTIVE_IN " + 
									"AND B.SUPPLEMENTAL_CD = A.SUPPLEMENTAL_CD " + 
									"AND B.BOOKING_ADJ_CD = A.BOOKING_ADJ_CD " + 
									"AND A.TXN_EXPIRY_DT = '12/31/9999' AND A.RULE_EXPIRY_DT = '12/31/9999' " + 
									"AND A.EXPIRATION_RSN_CD = '' " + 
									"AND B.TXN_EXPIRY_DT = '12/31/9999' AND A.CALC_TYPE_CD = ? " + 
									"AND B.DSP_DIVISION_NO = ? AND B.CAPTIVE_IN = ? " +
									"AND A.PRIM_COVG_TYPE_CD = ? ";
	
	/**
	 * Identical to the primary query except that the fourth parameter is matched against the
	 * buyback coverage type column.
	 */
	private String findValidPUCsSQL2= "SELECT DISTINCT " + colNames + ",B.RULE_EFCTV_DT,B.RULE_EXPIRY_DT " + 
									"FROM TCRS_DEM_FD_BK_RUL A,TDIVISION_PUC B " +  
									"WHERE B.SPLIT_COMPONENT_ID = A.SPLIT_COMPONENT_ID " + 
									"AND B.CAPTIVE_IN = A.CAPTIVE_IN " + 
									"AND B.SUPPLEMENTAL_CD = A.SUPPLEMENTAL_CD " + 
									"AND B.BOOKING_ADJ_CD = A.BOOKING_ADJ_CD " + 
									"AND A.TXN_EXPIRY_DT = '12/31/9999' AND A.RULE_EXPIRY_DT = '12/31/9999' " + 
									"AND A.EXPIRATION_RSN_CD = '' " + 
									"AND B.TXN_EXPIRY_DT = '12/31/9999' AND A.CALC_TYPE_CD = ? " + 
									"AND B.DSP_DIVISION_NO = ? AND B.CAPTIVE_IN = ? " +
									"AND A.BUYBK_COVG_TYPE_CD = ? ";
									
	/**
	 * Appended only to the buyout query; in DB2 this clause asks for uncommitted-read isolation.
	 */
	private String withURClause=" with UR ";
                                    
	/**
	 * The caller supplies no captive flag or coverage code here. Instead, the captive and primary
	 * coverage pair must appear among the policy layer rules for the given buyout policy number
	 * and effective date, excluding one layer assignee.
	 */
	private String findValidPUCsForBOUTSQL="SELECT DISTINCT " + colNames + ",B.RULE_EFCTV_DT,B.RULE_EXPIRY_DT "
			+ "FROM TCRS_DEM_FD_BK_RUL A,TDIVISION_PUC B "
			+ "WHERE B.SPLIT_COMPONENT_ID = A.SPLIT_COMPONENT_ID "
			+ "AND B.CAPTIVE_IN = A.CAPTIVE_IN "
			+ "AND B.SUPPLEMENTAL_CD = A.SUPPLEMENTAL_CD "
			+ "AND B.BOOKING_ADJ_CD = A.BOOKING_ADJ_CD "
			+ "AND A.TXN_EXPIRY_DT = '12/31/9999' AND A.RULE_EXPIRY_DT = '12/31/9999'"
			+ "AND A.EXPIRATION_RSN_CD = '' "
			+ "AND B.TXN_EXPIRY_DT = '12/31/9999' AND A.CALC_TYPE_CD = ? "
			+ "AND B.DSP_DIVISION_NO = ? "
			+ "AND (B.CAPTIVE_IN,A.PRIM_COVG_TYPE_CD) in "
			+ "(SELECT DISTINCT CAPTIVE_IN,COVERAGE_TYPE_CD FROM TPOLICY_LAYER_RULE PLR WHERE BUYOUT_POLICY_NO = ? AND  BUYOUT_POLICY_EFF_DT = ? AND LAYER_ASSIGNED_TO <> 'AIGVS')";
	
	private boolean findValidPUCsForBOUTStmtPrep=false;
	
	private PreparedStatement findValidPUCsForBOUTStmt;
	
	private String splitComponentId;
	private String calcTypeCd;
	private String splitLayerId;
	private String captiveIn;
	private String supplementalCd;
	private String bookingAdjCd;
	private String kindCd;
	private String dspDivisionNo;
	private String dspSectionNo;
	private String dspPucNo;
	private Date   ruleEfctvDt;   
	private Date   ruleExpiryDt;
	
        
	public DivPucBkngRuleJoinBean(Connection theConn) {
		super();
		theConnection = theConn;
	}
	
	/**
	 * Closes only the statements whose flag shows they are open. The flag is cleared before close,
	 * so a close that fails is not attempted again on a later call.
	 */
	public void closeAllStatements() throws SQLException {
	
		if (findValidPUCsStmtPrep) {
	  		findValidPUCsStmtPrep = false;
	  		findValidPUCsStmt.close();
	  		}
		if (findValidPUCsForBOUTStmtPrep) {
	  		findValidPUCsForBOUTStmtPrep = false;
	  		findValidPUCsForBOUTStmt.close();
	  		}
		
	}
	
	public void findValidPUCs(String par_CalcTypeCd,String par_DspDivisionNo,String par_CaptiveIn,String par_PrimCovgTypeCd) throws SQLException {
		// Closes the statement from any earlier call, because a new one is prepared on every call
		// and its SQL text can differ.
		if (findValidPUCsStmtPrep) {
			findValidPUCsStmtPrep = false;
			findValidPUCsStmt.close();
		}
		// The match ignores case, so "primary" picks SQL1 while "BUYBACK" or null picks SQL2; the
		// raw value is still bound as the calc type.
		if("PRIMARY".equalsIgnoreCase(par_CalcTypeCd)) {
			findValidPUCsStmt = super.createPreparedStatement(theConnection,findValidPUCsSQL1);
		} else {
			findValidPUCsStmt = super.createPreparedStatement(theConnection,findValidPUCsSQL2);
		}
		findValidPUCsStmtPrep = true;
                // Binding order follows the placeholders: calc type, division, captive flag, then
                // coverage type.
                int columnNo = 0;
		findValidPUCsStmt.setString(++columnNo, par_CalcTypeCd);
		findValidPUCsStmt.setString(++columnNo, par_DspDivisionNo);
		findValidPUCsStmt.setString(++columnNo, par_CaptiveIn);
		findValidPUCsStmt.setString(++columnNo, par_PrimCovgTypeCd);
                // The result set is stored in the inherited rs field, and its rows are then read
                // through retrieve.
                rs = findValidPUCsStmt.executeQuery();
	}
	
	public String getSplitComponentId() {
		return splitComponentId;
	}

	public String getCalcTypeCd() {
		return calcTypeCd;
	}

	public String getSplitLayerId() {
		return splitLayerId;
	}

	public String getCaptiveIn() {
		return captiveIn;
	}

	public String getSupplementalCd() {
		return supplementalCd;
	}

	public String getBookingAdjCd() {
		return bookingAdjCd;
	}

	public String getKindCd() {
		return kindCd;
	}

	public String getDspDivisionNo() {
		return dspDivisionNo;
	}

	public String getDspSectionNo() {
		return dspSectionNo;
	}

	public String getDspPucNo() {
		return dspPucNo;
	}

	public Date getRuleEfctvDt() {
		return ruleEfctvDt;
	}

	public Date getRuleExpiryDt() {
		return ruleExpiryDt;
	}


	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		splitComponentId = rs.getString(1);
		calcTypeCd = rs.getString(2);
		splitLayerId = rs.getString(3);
		captiveIn = rs.getString(4);
		supplementalCd = rs.getString(5);
		bookingAdjCd = rs.getString(6);
		kindCd = rs.getString(7);
		dspDivisionNo = rs.getString(8);
		dspSectionNo = rs.getString(9);
		dspPucNo = rs.getString(10);
		ruleEfctvDt = rs.getDate(11);
		ruleExpiryDt = rs.getDate(12);
	}


	@Override
	public void update() throws SQLException {
		
	}
        
        public void findValidPUCsForBOUT(String calcTypeCd,String dspDivisionNo,
                int buyoutPolNo,Date buyoutPolEffDt) throws SQLException{
        
            if (findValidPUCsForBOUTStmtPrep) {
                findValidPUCsForBOUTStmtPrep = false;
                findValidPUCsForBOUTStmt.close();
            }
            // The statement is rebuilt on every call with the uncommitted-read clause appended.
            findValidPUCsForBOUTStmt = super.createPreparedStatement(theConnection,findValidPUCsForBOUTSQL+withURClause);
            findValidPUCsForBOUTStmtPrep = true;
                int columnNo = 0;
		findValidPUCsForBOUTStmt.setString(++columnNo, calcTypeCd);
		findValidPUCsForBOUTStmt.setString(++columnNo, dspDivisionNo);
		// The policy number is bound as an int and the effective date as a SQL date, matching the
		// two subquery placeholders.
		findValidPUCsForBOUTStmt.setInt(++columnNo, buyoutPolNo);
		findValidPUCsForBOUTStmt.setDate(++columnNo, buyoutPolEffDt);
                rs = findValidPUCsForBOUTStmt.executeQuery();
        }

}
