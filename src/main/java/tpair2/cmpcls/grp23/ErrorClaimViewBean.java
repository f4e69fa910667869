/*
 * Reads one claim's error rows from either a monthly error view or a database error view, each
 * joined to the major class table, and copies the current row into a single value object.
 * findErrorDetails builds the SQL from a filter, choosing the monthly view when the error source
 * is "TPAM" and the database view otherwise, then binds the filter values by position and runs the
 * query. retrieve maps a row onto the shared ErrorClaimViewVO by column position. It relies on the
 * monthlyFlg set by the last findErrorDetails call to know which trailing columns exist, so the
 * two must run in that order on the same bean. The bean owns and closes its prepared statement,
 * while the connection comes from the caller and is not closed here.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.structures.CvErrFilter;

import tpair2.entityvo.grp23.ErrorClaimViewVO;

//*************************************************************************************************
/**
 * ErrorClaimViewBean.java - Read-only bean to query the error views VMTH_CV_ERR (monthly) and VDB_CV_ERR (database)
 * @extends Super2Bean 
 */

public class ErrorClaimViewBean extends Super2Bean

{

//*************************************************************************************************
// Constant section
//*************************************************************************************************

    private final String COL_NAMES = " TPA_ID,CLIENT_CD,INSURED_NM,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,"
                                             + "RTRIM(TPA_CLAIM_NO),A.MAJOR_CLASS_CD,POLICY_NO,TPA_POLICY_NO,POLICY_EFCTV_DT,"
                                             + "CONTRACT_NO,TPA_CONTRACT_NO,CONTRACT_EFCTV_DT,ACCIDENT_DT,LOSS_REPORTED_DT,"
                                             + "CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END,CLIENT_LOC_CD,"
                                             + "IN_BI_INCURRED_AM,MD_PD_INCURRED_AM,XPNS_INCURRED_AM,RCVRY_TO_DT_AM "
                                             + ",ERROR_TYPE_CD,ERROR_STATUS_CD,POL_ERROR_MSG_CD,CONT_ERR_MSG_CD ";
    /**
     * A comma join with the major class table; the matching condition lives in WHERE_CLAUSE, and
     * without it every error row would pair with every major class row.
     */
    private final String FROM_MONTHLY_CLAUSE = " FROM VMTH_CV_ERR A, TMAJOR_CLASS MJC ";
    private final String FROM_DATABASE_CLAUSE = " FROM VDB_CV_ERR A, TMAJOR_CLASS MJC ";
    /**
     * Selects 33 columns. The first 26 are the same in both views, column 27 is the coverage
     * state, and columns 28 to 33 are the current-month amounts, recovery, transaction type and
     * posted payment type. The state subquery uses MIS404_AL_ABR unless it is blank after
     * trimming, in which case it looks up the constant text whose id is 'STATE_ID_' followed by
     * the state number.
     */
    private final String SELECT_MONTHLY_CLAUSE = " SELECT  TPA_ID,CLIENT_CD,INSURED_NM,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,"
                                             + "RTRIM(TPA_CLAIM_NO),A.MAJOR_CLASS_CD,POLICY_NO,TPA_POLICY_NO,POLICY_EFCTV_DT,"
                                             + "CONTRACT_NO,TPA_CONTRACT_NO,CONTRACT_EFCTV_DT,ACCIDENT_DT,LOSS_REPORTED_DT,"
                                             + "CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END,CLIENT_LOC_CD,"
                                             + "IN_BI_INCURRED_AM,MD_PD_INCURRED_AM,XPNS_INCURRED_AM,RCVRY_TO_DT_AM "
                                             + ",ERROR_TYPE_CD,ERROR_STATUS_CD,POL_ERROR_MSG_CD,CONT_ERR_MSG_CD  "
                                             + ", (select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then " +
                                             		"(select constant_tx from ttpair_constant " +
                                             		"where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) " +
                                             		"else MIS404_AL_ABR end  " +
                                             		"from TREFTAB_MIS404 b " +
                                             		"where a.coverage_state_cd = b.MIS404_STATE)," +
                                             "IN_BI_PCM_AM ,MD_PD_PCM_AM ,XPNS_PCM_AM ,RCVRY_CURRNT_MO_AM," +
                                             "TRNSCTN_TYPE_CD, POSTED_PYMT_TYP_CD ";
                                              
    /**
     * Also 33 columns with the same first 27 as the monthly select. Columns 28 to 33 differ:
     * paid-to-date amounts, incurred to date, outstanding and posted payment type, which is why
     * retrieve branches on monthlyFlg.
     */
    private final String SELECT_DATABASE_CLAUSE = " SELECT  TPA_ID,CLIENT_CD,INSURED_NM,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,"
                                             + "RTRIM(TPA_CLAIM_NO),A.MAJOR_CLASS_CD,POLICY_NO,TPA_POLICY_NO,POLICY_EFCTV_DT,"
                                             + "CONTRACT_NO,TPA_CONTRACT_NO,CONTRACT_EFCTV_DT,ACCIDENT_DT,LOSS_REPORTED_DT,"
                                             + "CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END,CLIENT_LOC_CD,"
                                             + "IN_BI_INCURRED_AM,MD_PD_INCURRED_AM,XPNS_INCURRED_AM,RCVRY_TO_DT_AM "
                                             + ",ERROR_TYPE_CD,ERROR_STATUS_CD,POL_ERROR_MSG_CD,CONT_ERR_MSG_CD " 
                                             + ", (select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then " +
                                            		"(select constant_tx from ttpair_constant " +
                                            		"where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) " +
                                            		"else MIS404_AL_ABR end  " +
                                            		"from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE), " +
                                            "IN_BI_PTD_AM ,MD_PD_PTD_AM ,XPNS_PTD_AM " +
                                            ",INCURRED_TO_DATE , OUTSTANDING , POSTED_PYMT_TYP_CD";

    /**
     * Five placeholders bound in this order by findErrorDetails: TPA id, client code, branch, case
     * number, case symbol number.
     */
    private final String WHERE_CLAUSE = " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? "
                                             + "AND CASE_NO = ? AND CASE_SYMBOL_NO = ?  "
                                             + "AND A.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD ";
    private final String POSTED_PYMT_WHERE_CLAUSE = " AND POSTED_PYMT_TYP_CD = ? ";

// STATIC CONSTANTS GO ABOVE
//*************************************************************************************************
// Instance Variable Declarations
//*************************************************************************************************

    private ErrorClaimViewVO errorClaimViewVO;
    
    /**
     * Supplied by the caller and never closed by this bean; only the statement is.
     */
    private Connection theConnection;
    private PreparedStatement prepStmt;
    
    private  StringBuffer mainSql         ;
    /**
     * True while prepStmt is open, so that closeAllStatements closes it at most once.
     */
    private  boolean isStmtPrep         ;
    /**
     * Set by findErrorDetails and read by retrieve to choose the layout of columns 31 to 33.
     */
    private boolean monthlyFlg;

//*************************************************************************************************
// Instance Method Declarations  
//*************************************************************************************************
    /**
    Constructor
    @param par_connection  a valid database connection
    */
    public ErrorClaimViewBean(Connection par_connection)
    {
        theConnection = par_connection;
        // One buffer is reused for every query and emptied before each build.
        mainSql = new StringBuffer("");
        // A single VO is created once and overwritten by every retrieve call.
        errorClaimViewVO = new ErrorClaimViewVO();
    }
    //********************************************************************
    // Method to close all open JDBC objects
    //********************************************************************

    public void closeAllStatements() throws SQLException
    {
        if (isStmtPrep)
        {
            // The flag is cleared before close, so a close that throws still leaves the bean
            // marked as having no open statement.
            isStmtPrep = false;
            prepStmt.close();
        }
    }
    //********************************************************************
    /*** Method to find the error claim details as per filter
     * @param cvErrFilter - filter holding TPA Id, client code, branch no,
     *                      case no, symbol no, error source and error status
     * @throws Exception
     */
    public void findErrorDetails(CvErrFilter cvErrFilter) 
            throws Exception
    {
             // Each ++columnNo yields the next 1-based JDBC parameter index.
             int columnNo   = 0;
            
            // Closing first lets the statement below be prepared from this call's SQL, which
            // varies with error source and status.
            closeAllStatements();
            
            mainSql.delete(0, mainSql.length());
            // The error source and error status must be non-null, or equals throws. Any source
            // other than "TPAM" selects the database view.
            if (cvErrFilter.getErrorSourceCd().equals("TPAM"))
                monthlyFlg = true;
            else
                monthlyFlg = false;
            if (monthlyFlg)
            {
              mainSql.append(SELECT_MONTHLY_CLAUSE)
                    .append(FROM_MONTHLY_CLAUSE)
            .append(WHERE_CLAUSE);
              // Only the monthly query filters on valuation date, bound as parameter 6.
              mainSql.append(" AND VALUATION_EFCTV_DT = ? ");
              // "COMREJ" expands to two literal statuses with no placeholder, so the binding step
              // below must skip the status parameter for it.
              if (cvErrFilter.getErrorStatusCd().equals("COMREJ"))
                  mainSql.append("AND ERROR_STATUS_CD IN ('REJC','SUSP') ");
              else
            	  mainSql.append("AND ERROR_STATUS_CD = ? ");
            }
            else
            {
                 mainSql.append(SELECT_DATABASE_CLAUSE)
                 .append(FROM_DATABASE_CLAUSE)
                 .append(WHERE_CLAUSE);
                 // The database query always binds the status as parameter 6.
                 mainSql.append("AND ERROR_STATUS_CD = ? ");
                 // "MDEL" adds a seventh placeholder; the condition at the binding step must match
                 // this one.
                 if (cvErrFilter.getErrorStatusCd().equals("MDEL"))
                   mainSql.append(" AND POSTED_PYMT_TYP_CD = ? ");      
            
            }
            // After closeAllStatements the flag is false here, so a new statement is prepared from
            // the SQL just built.
            if (!isStmtPrep)
            {
               isStmtPrep = true;
               this.prepStmt = theConnection.prepareStatement(mainSql.toString());
            }

               // Binding order must follow placeholder order. For example, a monthly query with
               // status "REJC" binds 7 values, "COMREJ" binds 6, a database query with "MDEL"
               // binds 7, and any other database status binds 6.
               prepStmt.setShort(++columnNo, cvErrFilter.getTpaId());
               prepStmt.setString(++columnNo, cvErrFilter.getClientCd());
               prepStmt.setString(++columnNo, cvErrFilter.getBranchNo());
               prepStmt.setString(++columnNo, cvErrFilter.getCaseNo());
               prepStmt.setInt(++columnNo, cvErrFilter.getCaseSymbolNo());
               if (monthlyFlg)
               {
               // Parameter 6, matching the VALUATION_EFCTV_DT placeholder appended only for the
               // monthly source.
               prepStmt.setDate(++columnNo, cvErrFilter.getValuationEffDt());
               if (!cvErrFilter.getErrorStatusCd().equals("COMREJ"))
                  prepStmt.setString(++columnNo, cvErrFilter.getErrorStatusCd());
               }
               else
               {
                  prepStmt.setString(++columnNo, cvErrFilter.getErrorStatusCd());
               }
               // The posted payment parameter exists only in the database query
               if (!monthlyFlg && cvErrFilter.getErrorStatusCd().equals("MDEL"))
               {
                   prepStmt.setString(++columnNo, cvErrFilter.getPostedPymtTypCd());
               }
               
            // Assigns the result set to rs; retrieve then reads one row at a time into the VO.
            rs = prepStmt.executeQuery();
            
        }
    
    //********************************************************************
    // Method to return the ErrorClaimViewVO filled by retrieve()
    //*******************************************************************
    
    public ErrorClaimViewVO getErrorClaimViewVO()
    {
        // Returns the same instance each time, so a caller keeping the reference sees its fields
        // change on the next retrieve.
        return errorClaimViewVO;
    }
    
//********************************************************************
// Method to retrieve errors from result set
//******************************************************************** 
        
    @Override
    public void retrieve(ResultSet rs) throws SQLException
    {
        // Columns are read purely by position, so this sequence must match the SELECT clauses
        // exactly; adding or reordering a selected column shifts every later read.
        int columnNo   = 0;
        // Columns 1 to 26 are shared by both views.
        errorClaimViewVO.setTpaId(rs.getInt(++columnNo));// TPA_ID
        errorClaimViewVO.setClientId(rs.getString(++columnNo));// CLIENT_CD
        errorClaimViewVO.setInsuredName(rs.getString(++columnNo));// INSURED_NM
        errorClaimViewVO.setBranchNo(rs.getString(++columnNo));// BRANCH_NO
        errorClaimViewVO.setCaseNo(rs.getString(++columnNo));// CASE_NO
        errorClaimViewVO.setSymbolNo(rs.getInt(++columnNo));// SYMBOL NO
        
        errorClaimViewVO.setTpaClaimNo(rs.getString(++columnNo));// RTRIM(TPA_CLAIM_NO)
        errorClaimViewVO.setMajorClassCode(rs.getInt(++columnNo));// A.MAJOR_CLASS_CD
        errorClaimViewVO.setPolicyNo(rs.getInt(++columnNo));// POLICY_NO
        errorClaimViewVO.setTpaPolicyNo(rs.getInt(++columnNo));// TPA_POLICY_NO
        errorClaimViewVO.setPolicyEffectiveDate(rs.getDate(++columnNo));// POLICY_EFCTV_DT
        errorClaimViewVO.setContractNo(rs.getInt(++columnNo));// CONTRACT_NO
        
        errorClaimViewVO.setTpaContractNo(rs.getInt(++columnNo));// TPA_CONTRACT_NO
        errorClaimViewVO.setContractEffectiveDate(rs.getDate(++columnNo));// CONTRACT_EFCTV_DT
        errorClaimViewVO.setAccidentDate(rs.getDate(++columnNo));// ACCIDENT_DT
        errorClaimViewVO.setReportDate(rs.getDate(++columnNo));// LOSS_REPORTED_DT
        // The CASE expression gives OPEN when CLM_SYMBOL_STAT_CD is 'O' and CLOSED for anything
        // else, including null.
        errorClaimViewVO.setClaimStatus(rs.getString(++columnNo));// OPEN/CLOSED
        errorClaimViewVO.setLocationCode(rs.getString(++columnNo));// CLIENT_LOC_CD
        
        errorClaimViewVO.setIndemnityBIIncurred(rs.getDouble(++columnNo));// IN_BI_INCURRED_AM
        errorClaimViewVO.setMedicalPDIncurred(rs.getDouble(++columnNo));// MD_PD_INCURRED_AM
        errorClaimViewVO.setExpenseIncurred(rs.getDouble(++columnNo));// XPNS_INCURRED_AM
        errorClaimViewVO.setRecoveryToDt(rs.getDouble(++columnNo));// RCVRY_TO_DT_AM
        errorClaimViewVO.setErrorType(rs.getString(++columnNo));// ERROR_TYPE_CD
        errorClaimViewVO.setErrorStatus(rs.getString(++columnNo));// ERROR_STATUS_CD
        
        errorClaimViewVO.setPolErrorMsg(rs.getShort(++columnNo));// POL_ERROR_MSG_CD
        errorClaimViewVO.setContErrorMsg(rs.getShort(++columnNo));// CONT_ERR_MSG_CD
        // Column 27, produced by the state subquery in both selects.
        errorClaimViewVO.setCoverageState(rs.getString(++columnNo));// COVERAGE_STATE_CODE
        // Columns 28 to 30 hold the monthly PCM amounts or the database PTD amounts; the same
        // setters receive either.
        errorClaimViewVO.setIndemnityBIPaid(rs.getDouble(++columnNo));// IN_BI_PCM_AM / IN_BI_PTD_AM
        errorClaimViewVO.setMedicalPDPaid(rs.getDouble(++columnNo));// MD_PD_PCM_AM / MD_PD_PTD_AM
        errorClaimViewVO.setExpensePaid(rs.getDouble(++columnNo));// XPNS_PCM_AM / XPNS_PTD_AM
        // monthlyFlg comes from the most recent findErrorDetails call, not from the result set
        // itself.
        if (monthlyFlg)
        {
        errorClaimViewVO.setRecoveryCurrMonth(rs.getDouble(++columnNo));// RCVRY_CURRNT_MO_AM
        errorClaimViewVO.setTransType(rs.getString(++columnNo));// TRNSCTN_TYPE_CD
        // Column 33 is read only when the status read at column 23 trims to "UDEL". For other
        // statuses setPostedPymntCd is not called for this row, and a null status would throw on
        // trim.
        if (errorClaimViewVO.getErrorStatus().trim().equals("UDEL"))
        {
            errorClaimViewVO.setPostedPymntCd(rs.getString(++columnNo));// POSTED_PYMT_TYP_CD
        }
        }
        
        else
        {
            // Database columns 31 to 33 are always read.
            errorClaimViewVO.setIncurredToDt(rs.getDouble(++columnNo));// INCURRED_TO_DATE
            errorClaimViewVO.setOutstandingTotal(rs.getDouble(++columnNo));// OUTSTANDING
            errorClaimViewVO.setPostedPymntCd(rs.getString(++columnNo));  // POSTED_PYMT_TYP_CD     
        }   
    }

	/**
	 * The override has an empty body; this bean only queries and never writes.
	 */
	@Override
	public void update() throws SQLException {
	}
}
