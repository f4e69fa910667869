/*
 * Maps rows of TSOFT_FATAL_CLAIM to eighteen fields and runs insert, update, delete, key lookup,
 * listing and count queries on them. Callers set the connection and the relevant fields, then call
 * a method. Each method prepares its statement on first use and binds the fields in column order.
 * findByPrimaryKey copies its result straight into the fields through retrieve, while
 * findByInputSqn and getAll leave a cursor in the inherited rs field for the caller.
 * findSoftFatalCnt also writes to that rs field, so it replaces any open listing.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class SoftFatalClaimBean extends SuperBean
{


    // Persistent Attributes
    private int inputSqn;
    private String tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private String caseSymbolNo;
    private String insuredNm;
    private String claimantFirstNm;
    private String claimantLastNm;
    private String emplrRptDt;
    private String accidentDt;
    private String accidentStateCd;
    private String payrollStateCd;
    private String majorClassCd;
    private String aigrmClaimNo;
    private short aigrmSymbolNo;
    private String softErrorCd;
    private int auditTrailId;

    private Connection theConnection;


    /**
     * This column order fixes the bind positions in create and the read positions in retrieve.
     * pkSQL and allRecsSQL reuse this list, and select1SQL spells out the same order.
     */
    private  String colNames = "INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO,"
    		+" CASE_SYMBOL_NO, INSURED_NM, CLAIMANT_FIRST_NM, CLAIMANT_LAST_NM,"
    		+" EMPLR_RPT_DT, ACCIDENT_DT, ACCIDENT_STATE_CD, PAYROLL_STATE_CD,"
    		+" MAJOR_CLASS_CD, AIGRM_CLAIM_NO, AIGRM_SYMBOL_NO, SOFT_ERROR_CD, AUDIT_TRAIL_ID";


    private PreparedStatement addStmt;
    private boolean addStmtPrep = false;
   
    private String createSQL = "INSERT INTO TSOFT_FATAL_CLAIM( "+colNames+") VALUES("
    		+"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * The first twelve placeholders are new values and the last six form the row key; update binds
     * them in that order.
     */
    private String updateSQL = "UPDATE TSOFT_FATAL_CLAIM"
        +" SET INSURED_NM = ?, CLAIMANT_FIRST_NM = ?, CLAIMANT_LAST_NM = ?,"
        +" EMPLR_RPT_DT = ?, ACCIDENT_DT = ?, ACCIDENT_STATE_CD = ?,"
        +" PAYROLL_STATE_CD = ?, MAJOR_CLASS_CD = ?, AIGRM_CLAIM_NO = ?,"
        +" AIGRM_SYMBOL_NO = ?, SOFT_ERROR_CD = ?, AUDIT_TRAIL_ID = ?"
        +" WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ?"
        +" AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

    private PreparedStatement deleteStmt;

    private boolean deleteStmtPrep = false;
    /**
     * Matches on the same six key columns as updateSQL, with no condition on SOFT_ERROR_CD.
     */
    private String deleteSQL = "DELETE FROM TSOFT_FATAL_CLAIM"
    	+" WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ?"
    	+" AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";

    private String allRecsSQL = "SELECT "+colNames+" FROM TSOFT_FATAL_CLAIM";
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;

    /**
     * Unlike updateSQL and deleteSQL, this also filters on SOFT_ERROR_CD, so the lookup key is
     * seven columns.
     */
    private String pkSQL = "SELECT "+colNames+" FROM TSOFT_FATAL_CLAIM WHERE INPUT_SQN = ? AND TPA_ID = ?"
    		+" AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?"
    		+" AND SOFT_ERROR_CD = ?";
    /**
     * Used only by getAll and tracked by null rather than a flag, because getAll prepares it again
     * on every call.
     */
    private PreparedStatement selectStmt;

    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;
    
    /**
     * Same columns and order as colNames, so retrieve can read its rows. The fixed code '1' limits
     * the list, and the sort groups rows by TPA_ID, then branch, case and symbol.
     */
    private String select1SQL = "SELECT" +
    		" INPUT_SQN," +
    		" TPA_ID," +
    		" CLIENT_CD," +
    		" BRANCH_NO," +
    		" CASE_NO," +
    		" CASE_SYMBOL_NO," +
    		" INSURED_NM," +
    		" CLAIMANT_FIRST_NM," +
    		" CLAIMANT_LAST_NM," +
    		" EMPLR_RPT_DT," +
    		" ACCIDENT_DT," +
    		" ACCIDENT_STATE_CD," +
    		" PAYROLL_STATE_CD," +
    		" MAJOR_CLASS_CD," +
    		"AIGRM_CLAIM_NO," +
    		"AIGRM_SYMBOL_NO," +
    		"SOFT_ERROR_CD," +
    		"AUDIT_TRAIL_ID" +
    		" FROM TSOFT_FATAL_CLAIM WHERE INPUT_SQN = ?" +
    		" and SOFT_ERROR_CD = '1'"+
    		" ORDER BY TPA_ID , BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD ";
    		
	    private PreparedStatement select2Stmt;
	    private boolean select2StmtPrep = false;
	    /**
	     * Counts exactly the rows select1SQL lists, so for the same inputSqn it equals the number
	     * of rows findByInputSqn yields.
	     */
	    private String select2SQL = "SELECT COUNT(*) FROM TSOFT_FATAL_CLAIM WHERE INPUT_SQN = ? and SOFT_ERROR_CD = '1'  ";
   	
 

    /**
     * Each handle is closed only if its flag shows it was prepared, and then the flag is cleared,
     * so repeated calls are harmless. selectStmt from getAll has no flag; it is closed when set and
     * then cleared.
     */
    public void closeAllHandles() throws SQLException
    {
    	if (addStmtPrep)
        {
            addStmt.close();
            addStmtPrep = false;
        }

        if (updateStmtPrep)
        {
            updateStmt.close();
            updateStmtPrep = false;
        }

        if (deleteStmtPrep)
        {
            deleteStmt.close();
            deleteStmtPrep = false;
        }

        if (pkStmtPrep)
        {
            pkStmt.close();
            pkStmtPrep = false;
        }

        if (select1StmtPrep)
        {
            select1Stmt.close();
            select1StmtPrep = false;
        }
        
        if (select2StmtPrep)
        {
            select2Stmt.close();
            select2StmtPrep = false;
        }

        if (selectStmt != null)
        {
            selectStmt.close();
            selectStmt = null;
        }
    }

    /**
     * Only inputSqn needs to be set. COUNT(*) yields one row, so the loop runs once and count
     * takes its value. The result goes to a local variable, and the shared rs is untouched.
     */
    public int countByInputSqn() throws SQLException{
    	if (!select2StmtPrep) {
        	select2Stmt = theConnection.prepareStatement(select2SQL);
            select2StmtPrep = true;
        }
        
    	int count =0;
    	
    	select2Stmt.setInt(1, inputSqn);
        ResultSet tempRs = select2Stmt.executeQuery();
        while (tempRs.next())
        {
            count = tempRs.getInt(1); 
        }

		return count;
    }
    /**
     * All eighteen fields are bound by position in colNames order, so the bean must be filled
     * completely before the call.
     */
    public void create() throws SQLException
    {

        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }

        addStmt.setInt(1, inputSqn);
        addStmt.setString(2, tpaId);
        addStmt.setString(3, clientCd);
        addStmt.setString(4, branchNo);
        addStmt.setString(5, caseNo);
        addStmt.setString(6, caseSymbolNo);
        addStmt.setString(7, insuredNm);
        addStmt.setString(8, claimantFirstNm);
        addStmt.setString(9, claimantLastNm);
        addStmt.setString(10, emplrRptDt);
        addStmt.setString(11, accidentDt);
        addStmt.setString(12, accidentStateCd);
        addStmt.setString(13, payrollStateCd);
        addStmt.setString(14, majorClassCd);
        addStmt.setString(15, aigrmClaimNo);
        addStmt.setShort(16, aigrmSymbolNo);
        addStmt.setString(17, softErrorCd);
        addStmt.setInt(18, auditTrailId);

        addStmt.executeUpdate();

    }


    /**
     * Deletes by the six key fields. softErrorCd is not bound, so any row matching those six
     * values is removed, whatever its SOFT_ERROR_CD.
     */
    public void delete() throws SQLException
    {
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        deleteStmt.setInt(1, inputSqn);
        deleteStmt.setString(2,tpaId);
        deleteStmt.setString(3,clientCd);
        deleteStmt.setString(4,branchNo);
        deleteStmt.setString(5,caseNo);
        deleteStmt.setString(6,caseSymbolNo);
        deleteStmt.executeUpdate();
    }

    /**
     * Only inputSqn needs to be set. The new cursor replaces the inherited rs, and a later
     * findSoftFatalCnt or getAll call replaces it again.
     */
    public void findByInputSqn() throws SQLException
    {
    	if (!select1StmtPrep) {
        	select1Stmt = theConnection.prepareStatement(select1SQL);
            select1StmtPrep = true;
    	}
    	select1Stmt.setInt(1, inputSqn);
    	rs = select1Stmt.executeQuery();
    }

    /**
     * All seven key fields, softErrorCd included, must be set first. Each matching row is copied
     * into the fields through retrieve, so with several matches the last one wins. Returns true
     * when at least one row matched; on false the fields are left as they were.
     */
    public boolean findByPrimaryKey() throws SQLException
    {
	  	
    	if (!pkStmtPrep)
    	{
        	pkStmt = theConnection.prepareStatement(pkSQL);
    	    pkStmtPrep = true;
    	}
    	
    	  // Binding order follows pkSQL's WHERE clause, with softErrorCd last.
    	  pkStmt.setInt(1, inputSqn);
          pkStmt.setString(2, tpaId);
          pkStmt.setString(3, clientCd);
          pkStmt.setString(4, branchNo);
          pkStmt.setString(5, caseNo);
          pkStmt.setString(6, caseSymbolNo);
          pkStmt.setString(7, softErrorCd);
      

          // This local rs hides the inherited field, so an open listing cursor survives the
          // lookup.
          ResultSet rs = pkStmt.executeQuery();
          int rowCount=0;

          while (rs.next())
          {
              retrieve(rs);
              rowCount++;
          }

          rs.close();
          if (rowCount==0)
          {
              return false;
          }
          else
          {
          	return true;
          }
    	
    	
    }

    public String getAccidentDt() throws SQLException
    {
        return accidentDt;
    }

    public String getAccidentStateCd() throws SQLException
    {
        return accidentStateCd;
    }

    public String getAigrmClaimNo() throws SQLException
    {
        return aigrmClaimNo;
    }

    public short getAigrmSymbolNo() throws SQLException
    {
        return aigrmSymbolNo;
    }

    /**
     * Closes the previous statement before preparing a new one, so repeated calls do not leave
     * statements open. Closing it also closes the rs it produced. The unfiltered rows are left in
     * rs.
     */
    public void getAll() throws SQLException
    {
        if (selectStmt != null)
        {
            selectStmt.close();
        }
        selectStmt = theConnection.prepareStatement(allRecsSQL);
        rs = selectStmt.executeQuery();
    }
    
    
    public int getAuditTrailId() throws SQLException
    {
        return auditTrailId;
    }

    public String getBranchNo() throws SQLException
    {
        return branchNo;
    }

    public String getCaseNo() throws SQLException
    {
        return caseNo;
    }

    public String getCaseSymbolNo() throws SQLException
    {
        return caseSymbolNo;
    }

    public String getClaimantFirstNm() throws SQLException
    {
        return claimantFirstNm;
    }

    public String getClaimantLastNm() throws SQLException
    {
        return claimantLastNm;
    }

    public String getClientCd() throws SQLException
    {
        return clientCd;
    }

    public String getEmplrRptDt() throws SQLException
    {
        return emplrRptDt;
    }

    public int getInputSqn() throws SQLException
    {
        return inputSqn;
    }

    public String getInsuredNm() throws SQLException
    {
        return insuredNm;
    }

    public String getMajorClassCd() throws SQLException
    {
        return majorClassCd;
    }

    /**
     * temp is the same ResultSet object as rs, not a copy. Counting therefore moves the shared
     * cursor to its end: rows already read are not counted, and the caller can no longer step
     * through the rest afterwards. Returns 0 when no query has set rs.
     */
    public int getMaxRows() throws SQLException
    {
        if (rs!=null)
        {
            ResultSet temp = rs;
            int counter = 0;
            while (temp.next()) counter++;
            return counter;
        }
        else return 0;
    }

    public String getPayrollStateCd() throws SQLException
    {
        return payrollStateCd;
    }

    public String getSoftErrorCd() throws SQLException
    {
        return softErrorCd;
    }

    public String getTpaId() throws SQLException
    {
        return tpaId;
    }

    /**
     * Reads by position, so it expects the colNames order that pkSQL, allRecsSQL and select1SQL
     * produce. For example, column 16 is read as a short into aigrmSymbolNo.
     */
    protected void retrieve(ResultSet rs) throws SQLException
    {
        inputSqn = rs.getInt(1);
        tpaId = rs.getString(2);
        clientCd = rs.getString(3);
        branchNo = rs.getString(4);
        caseNo = rs.getString(5);
        caseSymbolNo = rs.getString(6);
        insuredNm = rs.getString(7);
        claimantFirstNm = rs.getString(8);
        claimantLastNm = rs.getString(9);
        emplrRptDt=rs.getString(10);
        accidentDt = rs.getString(11);
        accidentStateCd = rs.getString(12);
        payrollStateCd = rs.getString(13);
        majorClassCd = rs.getString(14);
        aigrmClaimNo = rs.getString(15);
        aigrmSymbolNo = rs.getShort(16);
        softErrorCd = rs.getString(17);
        auditTrailId = rs.getInt(18);
     }

    public void setAccidentDt(String par_accidentDt) throws SQLException
    {
        this.accidentDt = par_accidentDt;
    }

    public void setAccidentStateCd(String par_accidentStateCd) throws SQLException
    {
        this.accidentStateCd = par_accidentStateCd;
    }

    public void setAigrmClaimNo(String par_aigrmClaimNo) throws SQLException
    {
        this.aigrmClaimNo = par_aigrmClaimNo;
    }

    public void setAigrmSymbolNo(short par_aigrmSymbolNo) throws SQLException
    {
        this.aigrmSymbolNo = par_aigrmSymbolNo;
    }

    public void setAuditTrailId(int par_auditTrailId) throws SQLException
    {
        this.auditTrailId = par_auditTrailId;
    }

    public void setBranchNo(String par_branchNo) throws SQLException
    {
        this.branchNo = par_branchNo;
    }

    public void setCaseNo(String par_caseNo) throws SQLException
    {
        this.caseNo = par_caseNo;
    }

    public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException
    {
        this.caseSymbolNo = par_caseSymbolNo;
    }

    public void setClaimantFirstNm(String par_claimantFirstNm) throws SQLException
    {
        this.claimantFirstNm = par_claimantFirstNm;
    }

    public void setClaimantLastNm(String par_claimantLastNm) throws SQLException
    {
        this.claimantLastNm = par_claimantLastNm;
    }

    public void setClientCd(String par_clientCd) throws SQLException
    {
        this.clientCd = par_clientCd;
    }

    public void setConnection(Connection theConn) throws SQLException
    {
        this.theConnection = theConn;
    }

    public void setEmplrRptDt(String par_emplrRptDt) throws SQLException
    {
        this.emplrRptDt = par_emplrRptDt;
    }

    public void setInputSqn(int par_inputSqn) throws SQLException
    {
        this.inputSqn = par_inputSqn;
    }

    public void setInsuredNm(String par_insuredNm) throws SQLException
    {
        this.insuredNm = par_insuredNm;
    }

    public void setMajorClassCd(String par_majorClassCd) throws SQLException
    {
        this.majorClassCd = par_majorClassCd;
    }

    public void setPayrollStateCd(String par_payrollStateCd) throws SQLException
    {
        this.payrollStateCd = par_payrollStateCd;
    }

    public void setSoftErrorCd(String par_softErrorCd) throws SQLException
    {
        this.softErrorCd = par_softErrorCd;
    }

    public void setTpaId(String par_tpaId) throws SQLException
    {
        this.tpaId = par_tpaId;
    }

    /**
     * Rewrites all twelve non-key columns from the fields. Fields not meant to change must already
     * hold the row's current values, for example after findByPrimaryKey.
     */
    public void update() throws SQLException{
        if (!updateStmtPrep) {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
        updateStmt.setString(1,this.insuredNm);
        updateStmt.setString(2,this.claimantFirstNm);
        updateStmt.setString(3,this.claimantLastNm);
        updateStmt.setString(4,this.emplrRptDt);
        updateStmt.setString(5,this.accidentDt);
        updateStmt.setString(6,this.accidentStateCd);
        updateStmt.setString(7,this.payrollStateCd);
        updateStmt.setString(8,this.majorClassCd);
        updateStmt.setString(9,this.aigrmClaimNo);
        updateStmt.setShort(10,this.aigrmSymbolNo);
        updateStmt.setString(11,this.softErrorCd);
        updateStmt.setInt(12,this.auditTrailId);
        // Parameters 13 to 18 bind the key in the order of updateSQL's WHERE clause.
        updateStmt.setInt(13,this.inputSqn);
        updateStmt.setString(14,this.tpaId);
        updateStmt.setString(15,this.clientCd);
        updateStmt.setString(16,this.branchNo);
        updateStmt.setString(17,this.caseNo);
        updateStmt.setString(18,this.caseSymbolNo);
        updateStmt.executeUpdate();
    }

	private String select3SQL = "SELECT COUNT(*) FROM TSOFT_FATAL_CLAIM"+
		" WHERE INPUT_SQN = ? AND TPA_ID = ? AND SOFT_ERROR_CD = ? ";
	
	private PreparedStatement select3Stmt;
	
	private boolean select3StmtPrep = false;
	
	/**
	 * Counts rows for inputSqn, tpaId and softErrorCd, so all three must be set. The result set is
	 * written to the inherited rs, which replaces any cursor from findByInputSqn or getAll and
	 * leaves rs at its end.
	 */
	public int findSoftFatalCnt() throws SQLException
	{
		int count = 0;
		if (!select3StmtPrep) {
			select3Stmt = theConnection.prepareStatement(select3SQL);
			select3StmtPrep = true;
		}
		select3Stmt.setInt(1, inputSqn);
		select3Stmt.setString(2, tpaId);
		select3Stmt.setString(3, softErrorCd);
		rs = select3Stmt.executeQuery();

		while (rs.next()) {
			count = rs.getInt(1);
		}
		return count;
	}
}
