/*
 * Joins the current views of buy-back policies, policies and policy programs into one 18-column
 * row per policy. Rows are found either by buy-back policy id and date, or by a single policy
 * number and effective date. The finders only prepare, bind and execute, leaving the open result
 * in the inherited rs field. retrieve then maps one row at a time into three separate value
 * objects exposed by the getters, so each row overwrites the previous one. Both finders share the
 * select list but use separate statements, each prepared once on first use.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyBackPolicyPK;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Table use: VPOLICY_CURRENT, VBYBCK_POL_CURRENT, VPOL_PRGM_CURRENT
*/ 
public class BoughtBackPolicyJoinBean extends Super2ReadBean{

  private Connection theConnection;
  private PolicyVO policyVO = new PolicyVO();
  private PolicyProgramVO policyProgramVO = new PolicyProgramVO();
  private BuyBackPolicyVO buybackPolicyVO = new BuyBackPolicyVO();
  private BuyBackPolicyPK buybackPolicyPK;
  private PreparedStatement joinStmt;
  private boolean joinStmtPrep=false;
  private boolean pkStmtPrep=false;
  private PreparedStatement pkStmt;


  /**
   * Has no WHERE clause of its own: one of the two fragments below is appended, and it supplies
   * both the filter and the join conditions between the three views.
   */
  private String joinSQL = "SELECT POL.POLICY_NO, POL.POLICY_EFCTV_DT, " 
                           + "POL.POLICY_XPIRTN_DT, POL.CONTRACT_NO, "
                           + "POL.CONTRACT_EFCTV_DT, POL.LOB_CD,"
                           + "POL.POLICY_TYPE_CD, " 
                           + "POL.INSURED_RETNTN_AM, " 
                           + "POLPGM.COVERAGE_TYPE_CD, POLPGM.CAPTIVE_IN, " 
                           + "POLPGM.LOSS_PYMT_PLAN_CD, "
                           + "BBK.SIR_IN, BBK.DED_ABOVE_SIR_IN, " 
                           + "BBK.POL_SYSTEM_SRC_CD, BBK.TXN_ENTRY_TS, "  
                           + "POL.INSURED_NM, POLPGM.EXPENSE_TYPE_CD, POLPGM.EXCESS_EXPENSE_PC "  
                           + " FROM VBYBCK_POL_CURRENT BBK, VPOLICY_CURRENT POL, VPOL_PRGM_CURRENT POLPGM "; 
  /**
   * BUYBACK_POLICY_ID and BUYBACK_POLICY_DT are unqualified, left for the database to resolve
   * among the three views; rows come sorted by effective date, LOB code and policy number.
   */
  private String activeSQL1 = " WHERE	" 
  
                               + " BUYBACK_POLICY_ID =? "  
                               + " AND BUYBACK_POLICY_DT =? " 
                               + " AND POL.POLICY_NO = BBK.POLICY_NO "
                               + " AND POL.POLICY_EFCTV_DT = BBK.POLICY_EFCTV_DT "
                               + " AND POL.POLICY_NO = POLPGM.POLICY_NO "
                               + " AND POL.POLICY_EFCTV_DT = POLPGM.POLICY_EFCTV_DT "
                               + " ORDER BY POL.POLICY_EFCTV_DT, LOB_CD, POL.POLICY_NO "; 
                                                                                                   
			  
  /**
   * Keeps only the buy-back row whose TXN_XPIRY_DT equals DEFAULT_EXP_DATE, embedded as a quoted
   * literal when the string is built rather than bound as a parameter.
   */
  private String activeSQL2 =  "WHERE BBK.POLICY_NO = ? "
                			   + "AND BBK.POLICY_EFCTV_DT = ? "
                			   + "AND BBK.TXN_XPIRY_DT = '"
                               + TpairConstants.DEFAULT_EXP_DATE + "'"
                               + " AND POL.POLICY_NO = BBK.POLICY_NO "
                               + " AND POL.POLICY_EFCTV_DT = BBK.POLICY_EFCTV_DT "
                               + " AND POL.POLICY_NO = POLPGM.POLICY_NO "
                               + " AND POL.POLICY_EFCTV_DT = POLPGM.POLICY_EFCTV_DT ";
  
  
  /**
   * Prepares directly on the connection rather than through the base helper that find uses;
   * nothing is read here, so rows reach the caller only through the inherited rs.
   */
  public void findBoughtBackPolicies (int aBuyBackPolId, Date aBuybackPolEffDt) throws SQLException {
	  if (!joinStmtPrep) {
		  joinStmtPrep = true;
		  joinStmt = theConnection.prepareStatement(joinSQL + activeSQL1);
	  }
	  int columnNo = 0;
      joinStmt.setInt(++columnNo, aBuyBackPolId);
      joinStmt.setDate(++columnNo, aBuybackPolEffDt);
      rs = joinStmt.executeQuery(); // Executing the query 
  }
  
  public PolicyProgramVO getPolicyProgramVO() {
	  return policyProgramVO;
  }
  public PolicyVO getPolicyVO() {
	  return policyVO;
  }

  public BuyBackPolicyVO getBuyBackPolicyVO() {
	  return buybackPolicyVO;
  }	  
  
  /* Setting the values into the VO objects */
  @Override
  protected void retrieve(ResultSet rs) throws SQLException {
	 // Positions follow joinSQL's select list, which interleaves the tables: columns 1 to 8
	 // policy, 9 to 11 program, 12 to 15 buy-back, 16 policy name, 17 and 18 program. Moving a
	 // column in joinSQL means renumbering here; for example column 16 is INSURED_NM.
	 int colNumber = 0;
     /* For VPOLICY_CURRENT */  	 
     colNumber=colNumber+1; // first column
     policyVO.setPolicyNo(rs.getInt(colNumber));
     colNumber=colNumber+1; // second column
     policyVO.setPolicyEfctvDt(rs.getDate(colNumber));
     colNumber=colNumber+1; // Third Column
     policyVO.setPolicyXpirtnDt(rs.getDate(colNumber));
     colNumber=colNumber+1; // Fourth Column
     policyVO.setContractNo(rs.getInt(colNumber));
     colNumber=colNumber+1; // Fifth Column
     policyVO.setContractEfctvDt(rs.getDate(colNumber));
     colNumber=colNumber+1; // Sixth Column
     policyVO.setLobCd(rs.getString(colNumber));
     colNumber=colNumber+1; // Seventh Column
     policyVO.setPolicyTypeCd(rs.getString(colNumber));
     colNumber=colNumber+1; // Eighth Column
     policyVO.setInsuredRetntnAm(rs.getDouble(colNumber));
    
     /* For VPOL_PRGM_CURRENT */		 
     colNumber=colNumber+1; // Ninth Column
     policyProgramVO.setCoverageTypeCd(rs.getString(colNumber));
     colNumber=colNumber+1; // Tenth Column
     policyProgramVO.setCaptiveIn(rs.getString(colNumber));
     colNumber=colNumber+1; // Eleventh Column
     // Read as a short, so a NULL loss payment plan code comes back as 0.
     policyProgramVO.setLossPymtPlanCd(rs.getShort(colNumber));
     
     /* For VBYBCK_POL_CURRENT */
     colNumber=colNumber+1; // Twelth Column
     buybackPolicyVO.setSirIn(rs.getString(colNumber));
     colNumber=colNumber+1; // Thirteenth Column
     buybackPolicyVO.setDedRetAboveSirIn(rs.getString(colNumber));
     colNumber=colNumber+1; // Fourteenth Column
     buybackPolicyVO.setPolSystemSrcCd(rs.getString(colNumber));
     colNumber=colNumber+1; // Fifteenth Column
     // The entry timestamp is read with getTimestamp, keeping the time part that getDate would
     // drop.
     buybackPolicyVO.setTxnEntryTs(rs.getTimestamp(colNumber));

     /* For VPOLICY_CURRENT */ 
     colNumber=colNumber+1; // Sixteenth Column
     policyVO.setInsuredNm(rs.getString(colNumber));
     
     /* For VPOL_PRGM_CURRENT */
     colNumber=colNumber+1; // Seventeenth Column
     policyProgramVO.setExpenseTypeCd(rs.getShort(colNumber));
     colNumber=colNumber+1; // Eighteenth Column
     policyProgramVO.setExcessExpensePc(rs.getDouble(colNumber));
  
  }

  public void setConnection(Connection theConn) throws SQLException {
      theConnection = theConn;
  }
  
  @Override
  public void update() throws SQLException {

  }

  /**
   * Looks up the joined rows for one policy and its effective date; as with
   * findBoughtBackPolicies, the rows are left in rs for the caller to step through.
   */
  public void find(int par_PolicyNo, Date par_PolicyEffDt) throws Exception {
	  if (!pkStmtPrep) {
          pkStmtPrep = true;
          pkStmt = super.createPreparedStatement(theConnection, joinSQL + activeSQL2);
	  }
	  int columnNo = 0;
	  pkStmt.setInt(++columnNo, par_PolicyNo);
	  pkStmt.setDate(++columnNo, par_PolicyEffDt);
	  rs = pkStmt.executeQuery();
 
}	  
}
