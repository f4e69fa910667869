/*
 * Reads claim symbol rows from TCLM_SYMBOL and can join the as-sent, financial and non-critical
 * tables, copying each row into value objects that are reused from row to row. findClaim builds
 * its SQL from a ClaimSymbolFilter in three steps. createMainSql writes the select list, the from
 * list, the leading TPA, policy and contract conditions and the join conditions;
 * constructQueryString adds the optional filters; setQueryValues binds values in the order the
 * placeholders were emitted. The other find methods run fixed SQL strings, each prepared once per
 * bean. retrieve walks the current row with the shared columnNo cursor, so the join flags must be
 * set before the search runs for the SQL and the reads to agree.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;

import tpair1.cmpcls.grp5.ClmFinclBean;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.exception.TpaNotSetupException;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.ClaimSymbolFilter;
import tpair1.entityvo.grp3.ClmFinclPK;
import tpair1.entityvo.grp3.ClmFinclVO;
import tpair1.entityvo.grp3.ClmSymAsSentVO;
import tpair1.entityvo.grp3.ClmSymNonCrtclVO;
import tpair1.entityvo.grp3.ClmSymbolPK;
import tpair1.entityvo.grp3.ClmSymbolVO;

public class ClaimSymbolJoinSearchBean extends Super2ReadBean{
	/**
	 * When true, createMainSql adds the TCLM_SYM_AS_SENT columns, table and join, and retrieve
	 * reads those columns right after the claim symbol columns. createMainSql also sets it itself
	 * when the filter has a TPA policy or contract number or list, because constructQueryString
	 * then writes conditions on clmSymAsSent.
	 */
	private boolean clmSymAsSentNeeded;
	/**
	 * When true, findClaim joins TCLM_FINCL through clmFinclWhereClause and retrieve reads the
	 * financial columns after the as-sent block, continuing the same column position.
	 */
	private boolean clmSymFinclNeeded;
	/**
	 * One-based read position in the current row, shared by the populate methods. populateClmSymVO
	 * resets it to 1 and each later populate call continues where the previous one stopped. With
	 * all three joins on, the claim symbol block uses 1 to 38, as-sent 39 to 53, financial 54 to
	 * 81 and non-critical 82 to 104.
	 */
	private int columnNo;
	/**
	 * Prepares every statement in this bean. The constructor also hands it to clmFinclBean.
	 */
	private Connection theConnection;
	/**
	 * Holds the optional filter conditions built by constructQueryString. It is cleared at the
	 * start of each build and then appended to mainSqlClause.
	 */
	private StringBuffer queryString = new StringBuffer("");
	/**
	 * Full SQL text for findClaim. The same text is the key under which getPrepStatement caches
	 * the statement.
	 */
	private StringBuffer mainSqlClause = new StringBuffer("");
	/**
	 * The three value objects are created once in the constructor, and each retrieve overwrites
	 * their fields. A getter therefore returns data for the row read most recently.
	 */
	private ClmFinclVO clmFinclVO;
	private ClmSymAsSentVO clmSymAsSentVO;
	private ClmSymbolVO clmSymbolVO;
	private String defBranchWhereClause = " WHERE CLMSYM.BRANCH_NO = ? ";
	private String defCaseWhereClause = " WHERE CLMSYM.CASE_NO = ? ";
	/**
	 * Second reader for TCLM_FINCL, used only by retrieveFincls. It runs on this bean's
	 * connection.
	 */
	ClmFinclBean clmFinclBean = new ClmFinclBean() ;
	/**
	 * Opens the WHERE clause with the contract number when neither TPA ID nor policy number comes
	 * first in createMainSql.
	 */
	private String defConWhereClause = " WHERE CLMSYM.CONTRACT_NO = ? ";
	/**
	 * Opens the WHERE clause with the policy number when there is no TPA ID condition to lead
	 * with.
	 */
	private String defPolWhereClause = " WHERE CLMSYM.POLICY_NO = ? ";
	/**
	 * Appended only to allSymSQL.
	 */
	private String readOnlyClause = " FOR READ ONLY";	
	// Default Column Names For Select Clause
	private String defColNames = " clmSym.TPA_ID"+
                                ",clmSym.CLIENT_CD"+
                                ",clmSym.BRANCH_NO"+
                                ",clmSym.CASE_NO"+
                                ",clmSym.CASE_SYMBOL_NO"+
                                ",clmSym.SYMBOL_CREATE_DT"+
                                ",clmSym.VALUATION_EFCTV_DT"+
                                ",clmSym.VALUATION_XPIRY_DT"+
                                ",clmSym.SYMBOL_XPIR_DT"+
                                ",clmSym.ACCIDENT_DT"+
                                ",clmSym.LOB_CD"+
                                ",clmSym.MAJOR_CLASS_CD"+
                                ",clmSym.PAYROLL_STATE_CD"+
                                ",clmSym.ACCIDENT_STATE_CD"+
                                ",clmSym.CONTRACT_NO"+
                                ",clmSym.POLICY_NO"+
                                ",clmSym.POLICY_EFCTV_DT"+
                                ",clmSym.CLM_SYMBOL_STAT_CD"+
                                ",clmSym.ACCOUNT_DT"+
                                ",clmSym.AIG_IDENTIFIER_CD"+
                                ",clmSym.TRNSCTN_TYPE_CD"+
                                ",clmSym.CIN_TPA_ID"+
                                ",clmSym.CIN_CLIENT_CD"+
                                ",clmSym.CIN_EFCTV_DT"+
                                ",clmSym.CIN_SQN"+
                                ",clmSym.CLAIMANT_LAST_NM"+
                                ",clmSym.CLAIMANT_FIRST_NM"+
                                ",clmSym.LOSS_REPORTED_DT"+
                                ",clmSym.CLNT_LOC_CD"+
                                ",clmSym.QSIR_CLM_IN"+
                                ",clmSym.EXPIRATION_RSN_CD"+
                                ",clmSym.ORGNL_VALTN_EFF_DT"+
                                ",clmSym.ORGNL_RECRD_SRC_CD"+
                                ",clmSym.CURRNT_SRC_CD"+
                                ",clmSym.POL_CORCTN_STAT_CD"+
                                ",clmSym.CON_CORCTN_STAT_CD"+
                                ",clmSym.SUBROGATION_IN"+
                                ",clmSym.AUDIT_TRAIL_ID";
	/**
	 * Starts with a comma so it can follow defColNames directly. Its 15 columns are read in this
	 * order by populateClmSymAsSentVO.
	 */
	private String clmAsSentColNames = " , clmSymAsSent.TPA_ID"+
                                    ",clmSymAsSent.CLIENT_CD"+
                                    ",clmSymAsSent.BRANCH_NO"+
                                    ",clmSymAsSent.CASE_NO"+
                                    ",clmSymAsSent.CASE_SYMBOL_NO"+
                                    ",clmSymAsSent.SYMBOL_CREATE_DT"+
                                    ",clmSymAsSent.TPA_CLAIM_NO"+
                                    ",clmSymAsSent.TPA_CONTRACT_NO"+
                                    ",clmSymAsSent.TPA_POLICY_NO"+
                                    ",clmSymAsSent.AUDIT_TRAIL_ID"+
                                    ",clmSymAsSent.CONTRACT_EFCTV_DT"+
                                    ",clmSymAsSent.CONTRACT_XPIRTN_DT"+
                                    ",clmSymAsSent.POLICY_EFCTV_DT"+
                                    ",clmSymAsSent.POLICY_XPIRTN_DT"+
	                                   ",clmSymAsSent.PAYROLL_STATE_CD";
    
	/**
	 * Starts with a comma so it can follow another select list. Its 28 columns match the reads in
	 * populateClmFinclVO when resetCol is false: seven key columns, then no TXN_ENTRY_TS column.
	 */
	private String clmFinclColNames = " , clmFincl.TPA_ID"+
                                   ",clmFincl.CLIENT_CD"+
                                   ",clmFincl.BRANCH_NO"+
                                   ",clmFincl.CASE_NO"+
                                   ",clmFincl.CASE_SYMBOL_NO"+
                                   ",clmFincl.SYMBOL_CREATE_DT"+
                                   ",clmFincl.FINCL_VALTN_EFF_DT"+
                                   ",clmFincl.FINCL_VALTN_XPR_DT"+
                                   ",clmFincl.AS_OF_VALUATION_DT"+
                                   ",clmFincl.FINCL_CREAT_DT"+
                                   ",clmFincl.FINCL_XPIR_DT"+
                                   ",clmFincl.IN_BI_INCURRED_AM"+
                                   ",clmFincl.IN_BI_PTD_AM"+
                                   ",clmFincl.IN_BI_PCM_AM"+
                                   ",clmFincl.MD_PD_INCURRED_AM"+
                                   ",clmFincl.MD_PD_PTD_AM"+
                                   ",clmFincl.MD_PD_PCM_AM"+
                                   ",clmFincl.XPNS_INCURRED_AM"+
                                   ",clmFincl.XPNS_PTD_AM"+
                                   ",clmFincl.XPNS_PCM_AM"+
                                   ",clmFincl.RCVRY_CURRNT_MO_AM"+
                                   ",clmFincl.RCVRY_TO_DT_AM"+
                                   ",clmFincl.TIME_XPNS_TO_DT_AM"+
                                   ",clmFincl.TIME_XPNS_PCM_AM"+
                                   ",clmFincl.CLM_SYMBOL_STAT_CD"+
                                   ",clmFincl.INPUT_SQN" +
                                   ",clmFincl.DRAFT_BATCH_NO" +
                                   ",clmFincl.AUDIT_TRAIL_ID";

//	Default Select Clause
	private String defSelectClause = "Select "+defColNames;
//	Default FROM CLause
	private String defFromClause = " FROM TCLM_SYMBOL clmSym ";
	
//	Default Where Clause
	private String defWhereClause = " Where clmSym.TPA_ID  = ? ";
	
	/**
	 * The as-sent select, from and where fragments are appended together in createMainSql, so the
	 * columns, table and join conditions always travel as a set.
	 */
	private String clmAsSentSelectClause = clmAsSentColNames;
	/**
	 * Comma join; the matching conditions live in clmAsSentWhereClause.
	 */
	private String clmAsSentFromClause = " , TCLM_SYM_AS_SENT clmSymAsSent";
	/**
	 * Sorts by the six claim symbol key columns, so rows for one symbol come out together. Every
	 * query in this bean ends with this clause.
	 */
	private String defOrderByClause = " ORDER BY clmSym.TPA_ID, clmSym.CLIENT_CD, clmSym.BRANCH_NO, clmSym.CASE_NO, clmSym.CASE_SYMBOL_NO, clmSym.SYMBOL_CREATE_DT";
	
	/**
	 * Statement most recently used by findClaim, taken from or added to sqlQryHash.
	 */
	private PreparedStatement prepStmt = null;
	
	
/** CODING FOR JOINS START */	
	// selects data from TCLM_FINCL for non-expired dates
	private String clmFinclSelectClause = clmFinclColNames;
	/**
	 * Comma join; the key match is in clmFinclJoinClause.
	 */
	private String clmFinclFromClause = ", TCLM_FINCL clmFincl";
	/**
	 * Matches the six claim symbol key columns. It begins with AND, so a WHERE clause must already
	 * be open in front of it.
	 */
	private String clmFinclJoinClause = "  AND clmFincl.TPA_ID \t= clmSym.TPA_ID "+
							" AND clmFincl.CLIENT_CD = clmSym.CLIENT_CD" +
							" AND clmFincl.BRANCH_NO = clmSym.BRANCH_NO" +
							" AND clmFincl.CASE_NO = clmSym.CASE_NO" +
							" AND clmFincl.CASE_SYMBOL_NO = clmSym.CASE_SYMBOL_NO" +
							" AND clmFincl.SYMBOL_CREATE_DT= clmSym.SYMBOL_CREATE_DT";
	/**
	 * Reused key object, refilled by every populateClmFinclVO call.
	 */
	private ClmFinclPK clmFinclPK;
	/**
	 * Begins with a comma so it can follow the other select lists. It has 23 columns: six key
	 * columns and 17 data columns.
	 */
	private String clmNoCrtclNames=",csnc.TPA_ID,csnc.CLIENT_CD,csnc.BRANCH_NO,csnc.CASE_NO,csnc.CASE_SYMBOL_NO,csnc.SYMBOL_CREATE_DT,csnc.ACCIDENT_DS,csnc.ANATOMY_CD,csnc.INJRY_PROP_DMG_CD,csnc.FRAUD_CLAIM_IN,csnc.LAW_SUIT_DT,csnc.LOSS_LOC_ADDR_TX,csnc.LOSS_LOC_CITY_NM,csnc.LOSS_LOC_ZIP_CD,csnc.UNIQUE_CLAIM_IN,csnc.CLAIM_DLT_RSN_CD,csnc.AUDIT_TRAIL_ID,csnc.REPORT_LAG_MO_CT,csnc.ACTIVE_LAG_MO_CT,csnc.LAST_REOPEN_DT,csnc.LAST_CLOSE_DT,csnc.FIRST_FINCL_ACT_DT,csnc.ISO_CATASTROPHE_CD";
	/**
	 * Comma join; the six-column key match is in clmNonCrtclWhereClause.
	 */
	private String clmNonCrtclFromClause = " , TCLM_SYM_NON_CRTCL csnc";
	/**
	 * The non-critical select list is set to clmNoCrtclNames, the csnc fields that
	 * populateClmSymNonCrtclVO reads.
	 */
	private String clmNonCrtclSelectClause = clmNoCrtclNames;
	// selects data from TCLM_SYM_NON_CRTCL
	private String clmNonCrtclWhereClause = "  AND csnc.TPA_ID \t= clmSym.TPA_ID "+
							" AND csnc.CLIENT_CD = clmSym.CLIENT_CD" +
							" AND csnc.BRANCH_NO = clmSym.BRANCH_NO" +
							" AND csnc.CASE_NO = clmSym.CASE_NO" +
							" AND csnc.CASE_SYMBOL_NO = clmSym.CASE_SYMBOL_NO" +
							" AND csnc.SYMBOL_CREATE_DT = clmSym.SYMBOL_CREATE_DT";	
	/**
	 * Joins as-sent rows to the claim symbol on the same six key columns as the other joins.
	 */
	private String clmAsSentWhereClause = "  AND clmSymAsSent.TPA_ID \t= clmSym.TPA_ID "+
							" AND clmSymAsSent.CLIENT_CD = clmSym.CLIENT_CD" +
							" AND clmSymAsSent.BRANCH_NO = clmSym.BRANCH_NO" +
							" AND clmSymAsSent.CASE_NO = clmSym.CASE_NO" +
							" AND clmSymAsSent.CASE_SYMBOL_NO = clmSym.CASE_SYMBOL_NO" +
							" AND clmSymAsSent.SYMBOL_CREATE_DT = clmSym.SYMBOL_CREATE_DT";
	/**
	 * Adds to the key join a literal condition that keeps only financial rows whose
	 * FINCL_VALTN_XPR_DT equals TpairConstants.DEFAULT_EXP_DATE. The date is built into the text,
	 * so it needs no bound parameter.
	 */
	private String clmFinclWhereClause = clmFinclJoinClause +
							" AND clmFincl.FINCL_VALTN_XPR_DT = '" +
	       
    		            	TpairConstants.DEFAULT_EXP_DATE+"'";
/** CODING FOR JOINS END */

/** CODING FOR FIND METHODS START */	
	
	
	private String allSymSQL = defSelectClause +
								defFromClause +
								defWhereClause +
								" AND clmSym.CLIENT_CD = ? "+
								" AND clmSym.BRANCH_NO = ? "+
								" AND clmSym.CASE_NO =  ? "+ 								
								" AND clmSym.VALUATION_XPIRY_DT = '" +
	                    		TpairConstants.DEFAULT_EXP_DATE+"' "+
	                    		defOrderByClause + " " +
	                    		readOnlyClause;
	/**
	 * Prepared on the first findAllClaimSymbol call. The flag below keeps later calls from
	 * preparing it again.
	 */
	private PreparedStatement allSymStmt = null ;
	private boolean allSymStmtPrep = false ;
	/**
	 * Six placeholders for the full claim symbol key. There is no expiry-date condition, so every
	 * valuation row of that one symbol is returned.
	 */
	private String claimKeySQL =   defSelectClause +
								defFromClause +
								defWhereClause +
								" AND clmSym.CLIENT_CD = ? "+
								" AND clmSym.BRANCH_NO = ? "+
								" AND clmSym.CASE_NO =  ? "+ 
								" AND clmSym.CASE_SYMBOL_NO =  ? "+ 
								" AND clmSym.SYMBOL_CREATE_DT =  ? "+
	                    		defOrderByClause;	
	/**
	 * Prepared lazily by findByClaimKey, on the same pattern as allSymStmt.
	 */
	private PreparedStatement claimKeyStmt = null ;
	private boolean claimKeyStmtPrep = false ;
	
	/**
	 * Prepared lazily by find(ClmSymbolPK, Date).
	 */
	private PreparedStatement claimSymStmt = null ;
	private boolean claimSymStmtPrep = false ;	
	/**
	 * Claim symbol columns followed by the financial columns. The join clause sits between the TPA
	 * condition and the key conditions, which does not change the placeholder order: 1 is TPA ID,
	 * 2 to 6 are the rest of the key, and 7 is FINCL_VALTN_EFF_DT.
	 */
	private String claimSymSQL =   
	                    defSelectClause +
						clmFinclSelectClause +
						defFromClause +
						clmFinclFromClause +
						defWhereClause +
						clmFinclJoinClause +
								" AND clmSym.CLIENT_CD = ? "+
								" AND clmSym.BRANCH_NO = ? "+
								" AND clmSym.CASE_NO =  ? "+ 
								" AND clmSym.CASE_SYMBOL_NO =  ? "+ 
								" AND clmSym.SYMBOL_CREATE_DT =  ? "+
			
								" AND clmFincl.FINCL_VALTN_EFF_DT = ? "+
	                    		defOrderByClause;
	/**
	 * A separate key object from clmSymbolPK, so filling the as-sent key does not overwrite the
	 * claim symbol key that retrieveFincls later reads.
	 */
	private ClmSymbolPK clmSymAsSentPK;
	private ClmSymbolPK clmSymbolPK;	
	
	/**
	 * Public and also reachable through its getter and setter. When true, findClaim joins
	 * TCLM_SYM_NON_CRTCL and retrieve reads its 23 columns last.
	 */
	public boolean clmSymNonCrtclNeeded = false;
	private ClmSymbolPK clmSymNonCrtclPK;
	private ClmSymNonCrtclVO clmSymNonCrtclVO;

	/**
	 * Last filter passed to findClaim. retrieve reads its financial valuation date when
	 * externalJoinsNeeded is set.
	 */
	private ClaimSymbolFilter csFilter = new ClaimSymbolFilter();
	/**
	 * When true, retrieve runs a separate financial query for each claim symbol row through
	 * retrieveFincls. It does not change the SQL built by findClaim.
	 */
	private boolean externalJoinsNeeded;

/**
 * Five placeholders: TPA ID, client code, branch number, case number and FINCL_VALTN_EFF_DT. The
 * key join clause comes after them and adds none.
 */
private String findSQL1 =   defSelectClause +
						clmFinclSelectClause+
						defFromClause +
						clmFinclFromClause +
						defWhereClause + 
								" AND clmSym.CLIENT_CD = ? "+
								" AND clmSym.BRANCH_NO = ? "+
								" AND clmSym.CASE_NO =  ? "+				
								" AND clmFincl.FINCL_VALTN_EFF_DT = ? " +
								clmFinclJoinClause + 
	                    		defOrderByClause;
	private PreparedStatement findStmt1 = null ;
	private boolean findStmtPrep1 = false ;
	/**
	 * Maps full SQL text to its prepared statement, so repeated findClaim calls with the same
	 * filter shape reuse one statement. Entries stay for the life of the bean.
	 */
	private Hashtable sqlQryHash = new Hashtable();
	/**
	 * Scratch buffer for prepareQuestionMarks. Its contents are returned as a new String, so
	 * clearing it on the next call does not affect earlier results.
	 */
	StringBuffer strBuffer = new StringBuffer();
	/**
	 * Builds the fixed part of the findClaim SQL into mainSqlClause: the select list, the from
	 * list, the leading conditions and then the join conditions. The extra blocks are appended in
	 * as-sent, financial, non-critical order, which is the order retrieve reads them.
	 */
	private void createMainSql(ClaimSymbolFilter paramClaimSymbolFilter) throws SQLException {
		boolean mainClause = false;
		StringBuffer finalSelectClause = new StringBuffer();
		StringBuffer finalFromClause = new StringBuffer();
		StringBuffer finalWhereClause = new StringBuffer();
		// Cleared so that repeated findClaim calls do not pile SQL text onto earlier text.
		mainSqlClause.delete(0, mainSqlClause.length());		
		// These filter values produce conditions on clmSymAsSent in constructQueryString, so that
		// table has to be joined even if the caller did not ask for it.
		if ( paramClaimSymbolFilter.getTpaPolicyNo() != 0 || paramClaimSymbolFilter.getTpaPolicyNoList() != null ||
			 paramClaimSymbolFilter.getTpaContractNo() != 0 || paramClaimSymbolFilter.getTpaContractNoList() != null) {
			clmSymAsSentNeeded = true;
		}
		if (clmSymAsSentNeeded) {  // Adding Select from TCLM_SYM_AS_SENT
			finalSelectClause.append(clmAsSentSelectClause);
			finalFromClause.append(clmAsSentFromClause);
			finalWhereClause.append(clmAsSentWhereClause);
		}

		if (clmSymFinclNeeded) { // Adding Select from TCLM_FINCL
			finalSelectClause.append(clmFinclSelectClause);
			finalFromClause.append(clmFinclFromClause);
			finalWhereClause.append(clmFinclWhereClause);		
		}
		if (clmSymNonCrtclNeeded) {  // Adding Select from TCLM_SYM_NON_CRTCL
			finalSelectClause.append(clmNonCrtclSelectClause);
			finalFromClause.append(clmNonCrtclFromClause);
			finalWhereClause.append(clmNonCrtclWhereClause);
		}	

		// defSelectClause has no trailing comma, and each extra select fragment starts with one,
		// so the pieces join into a valid list.
		mainSqlClause.append((defSelectClause+finalSelectClause));
		mainSqlClause.append((defFromClause+finalFromClause));

		// The leading conditions are chosen in this order. For example, with TPA ID 0, policy 123
		// and contract 0, only " WHERE CLMSYM.POLICY_NO = ? " is written. With TPA ID 5 and
		// contract 7, the clause is the TPA condition followed by " AND CLMSYM.CONTRACT_NO = ? ".
		// setQueryValues binds these same three values first, in the same order.
		if (paramClaimSymbolFilter.getTpaId() != 0) {
			mainSqlClause.append(defWhereClause);
			mainClause = true;
		} 
		if(paramClaimSymbolFilter.getPolicyNo() != 0) {
			if(mainClause)
				mainSqlClause.append(" AND CLMSYM.POLICY_NO = ? ");
			else
				mainSqlClause.append(defPolWhereClause);
			mainClause = true;
			
		}
		if(paramClaimSymbolFilter.getContractNo() != 0) {
			if(mainClause)
				mainSqlClause.append(" AND CLMSYM.CONTRACT_NO = ? ");
			else
				mainSqlClause.append(defConWhereClause);
			mainClause = true;
		}
		// The join conditions and every later filter begin with AND, so one of the three leading
		// conditions must have opened the WHERE clause.
		if (!mainClause) {
			throw new SQLException("Either TPA ID or Policy No needs to be specified");
		}
		// The join conditions go after the leading conditions. findClaim then appends the optional
		// filters and the ORDER BY.
		mainSqlClause.append(finalWhereClause);
	}
	public boolean getClmSymAsSentNeeded() throws Exception {
		return clmSymAsSentNeeded;
	}
	public ClmSymAsSentVO getClmSymbolAsSentVO() {
		return clmSymAsSentVO;
	}
	public ClmFinclVO getClmSymbolFinclVO() {
		return clmFinclVO;
	}
	public ClmSymbolVO getClmSymbolVO() {
		return clmSymbolVO;
	}
	public boolean getClmSymFinclNeeded() throws Exception {
		return clmSymFinclNeeded;
	}
	/**
	 * Does not reset columnNo. It continues after the 38 claim symbol columns, so it reads
	 * positions 39 to 53 in the order of clmAsSentColNames.
	 */
	private void populateClmSymAsSentVO() throws SQLException {
		
  		clmSymAsSentPK.setTpaId(rs.getShort(columnNo++));
  		clmSymAsSentPK.setClientCd(rs.getString(columnNo++));
  		clmSymAsSentPK.setBranchNo(rs.getString(columnNo++));
  		clmSymAsSentPK.setCaseNo(rs.getString(columnNo++));
  		clmSymAsSentPK.setCaseSymbolNo(rs.getShort(columnNo++));
  		clmSymAsSentPK.setSymbolCreateDt(rs.getDate(columnNo++));
  		clmSymAsSentVO.setClmSymbolAsSentPK(clmSymAsSentPK);
  		clmSymAsSentVO.setTpaClaimNo(rs.getString(columnNo++));
  		clmSymAsSentVO.setTpaContractNo(rs.getInt(columnNo++));
  		clmSymAsSentVO.setTpaPolicyNo(rs.getInt(columnNo++));
  		clmSymAsSentVO.setAuditTrailId(rs.getInt(columnNo++));
  		clmSymAsSentVO.setContractEfctvDt(rs.getDate(columnNo++));
  		clmSymAsSentVO.setContractXpirtnDt(rs.getDate(columnNo++));
  		clmSymAsSentVO.setPolicyEfctvDt(rs.getDate(columnNo++));
  		clmSymAsSentVO.setPolicyXpirtnDt(rs.getDate(columnNo++));
  		clmSymAsSentVO.setPayrollStateCd(rs.getShort(columnNo++));
  		
	}
	/**
	 * Must be the first read of each row, because it restarts columnNo at 1. It reads the 38
	 * columns of defColNames in their listed order, and every query in this bean starts with those
	 * columns.
	 */
	private void populateClmSymVO() throws SQLException {
	   columnNo = 1;	
   		clmSymbolPK.setTpaId(rs.getShort(columnNo++));
   		clmSymbolPK.setClientCd(rs.getString(columnNo++));
   		clmSymbolPK.setBranchNo(rs.getString(columnNo++));
   		clmSymbolPK.setCaseNo(rs.getString(columnNo++));
   		clmSymbolPK.setCaseSymbolNo(rs.getShort(columnNo++));
   		clmSymbolPK.setSymbolCreateDt(rs.getDate(columnNo++));
   		clmSymbolVO.setClmSymbolPK(clmSymbolPK);
   		clmSymbolVO.setValuationEfctvDt(rs.getDate(columnNo++));
   		clmSymbolVO.setValuationXpiryDt(rs.getDate(columnNo++));
   		clmSymbolVO.setSymbolXpirDt(rs.getDate(columnNo++));
   		clmSymbolVO.setAccidentDt(rs.getDate(columnNo++));
   		clmSymbolVO.setLobCd(rs.getString(columnNo++));
   		clmSymbolVO.setMajorClassCd(rs.getShort(columnNo++));
   		clmSymbolVO.setPayrollStateCd(rs.getShort(columnNo++));
   		clmSymbolVO.setAccidentStateCd(rs.getShort(columnNo++));
   		clmSymbolVO.setContractNo(rs.getInt(columnNo++));
   		clmSymbolVO.setPolicyNo(rs.getInt(columnNo++));
   		clmSymbolVO.setPolicyEfctvDt(rs.getDate(columnNo++));
   		clmSymbolVO.setClmSymbolStatCd(rs.getShort(columnNo++));
   		clmSymbolVO.setAccountDt(rs.getDate(columnNo++));
   		clmSymbolVO.setAigIdentifierCd(rs.getString(columnNo++));
   		clmSymbolVO.setTrnsctnTypeCd(rs.getShort(columnNo++));
   		clmSymbolVO.setCinTpaId(rs.getShort(columnNo++));
   		clmSymbolVO.setCinClientCd(rs.getString(columnNo++));
   		clmSymbolVO.setCinEfctvDt(rs.getDate(columnNo++));
   		clmSymbolVO.setCinSqn(rs.getShort(columnNo++));
   		clmSymbolVO.setClaimantLastNm(rs.getString(columnNo++));
   		clmSymbolVO.setClaimantFirstNm(rs.getString(columnNo++));
   		clmSymbolVO.setLossReportedDt(rs.getString(columnNo++));
   		clmSymbolVO.setClntLocCd(rs.getString(columnNo++));
   		clmSymbolVO.setQsirClmIn(rs.getString(columnNo++));
   		clmSymbolVO.setExpirationRsnCd(rs.getString(columnNo++));
   		clmSymbolVO.setOrgnlValtnEffDt(rs.getDate(columnNo++));
   		clmSymbolVO.setOrgnlRecrdSrcCd(rs.getString(columnNo++));
   		clmSymbolVO.setCurrntSrcCd(rs.getString(columnNo++));
   		clmSymbolVO.setPolCorctnStatCd(rs.getString(columnNo++));
   		clmSymbolVO.setConCorctnStatCd(rs.getString(columnNo++));
   		clmSymbolVO.setSubrogationIn(rs.getString(columnNo++));
   		clmSymbolVO.setAuditTrailId(rs.getInt(columnNo++));
   		
	}
	/**
	 * Reads the current row in the same block order that createMainSql writes the select list. The
	 * shown reads come from the bean's own result set rather than the parameter.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
//		 Populating Claim Symbol
		populateClmSymVO();
  		if (clmSymAsSentNeeded) {
  			populateClmSymAsSentVO();
  		}
  		if (clmSymFinclNeeded) {
  			// false keeps columnNo running from the end of the blocks before it, instead of
  			// restarting at 1.
  			populateClmFinclVO(rs,false);
  		}
  		if (clmSymNonCrtclNeeded) {
  			populateClmSymNonCrtclVO();
  		}
  		if (externalJoinsNeeded) {
  			// Must come after populateClmSymVO, because it queries with the key that call has just
  			// filled into clmSymbolPK.
  			retrieveFincls(clmSymbolPK,csFilter.getFinclValtnEffDt());
  		}
	}
	public void setClmSymAsSentNeeded(boolean flag) throws Exception {
		clmSymAsSentNeeded = flag;
	}
	public void setClmSymFinclNeeded(boolean flag) throws Exception {
		clmSymFinclNeeded = flag;
	}
	
	/**
	 * Each value object and key is created once here and reused for every row, so values from an
	 * earlier row are overwritten by the next retrieve.
	 */
	public ClaimSymbolJoinSearchBean(Connection theConn) throws Exception {
		theConnection = theConn;
		clmSymbolVO = new ClmSymbolVO();
		clmFinclVO = new ClmFinclVO();
		clmSymAsSentVO = new ClmSymAsSentVO();
		clmSymbolPK = new ClmSymbolPK();
		clmFinclPK = new ClmFinclPK();
		clmSymAsSentPK = new ClmSymbolPK();
		clmSymNonCrtclVO = new ClmSymNonCrtclVO();
		clmSymNonCrtclPK = new ClmSymbolPK();
		clmFinclBean.setConnection(theConnection);
	}
	/**
	 * Appends the optional filter conditions, each starting with AND. Their order and placeholder
	 * counts must match setQueryValues exactly, so a change to one needs the same change in the
	 * other.
	 */
	private void constructQueryString(ClaimSymbolFilter claimSymbolFilter) throws TpaNotSetupException{
		queryString.delete(0,queryString.length());
		// For client code, a single code wins over a list, and a list wins over a range. A range
		// is used only when both ends are set.
		if (claimSymbolFilter.getClientCd() != null) {
			queryString.append(" AND clmSym.CLIENT_CD = ? ");
		} else {
			if (claimSymbolFilter.getClientCdList() != null && claimSymbolFilter.getClientCdList().hasNext()) {
//				  If ClientCdList contains any value then we pass it to IN Clause in the QueryString
				queryString.append(" AND clmSym.CLIENT_CD IN ( "+prepareQuestionMarks(claimSymbolFilter.getClientCdList())+" )");
			} else {
				if (claimSymbolFilter.getClientCdFrom() != null && claimSymbolFilter.getClientCdTo() != null) {
					queryString.append(" AND clmSym.CLIENT_CD  BETWEEN ? AND ? ");
				}
			}
		}
		if (claimSymbolFilter.getBranchNo() != null) {
			queryString.append(" AND CLMSYM.BRANCH_NO = ? ");
		}
		if (claimSymbolFilter.getCaseNo() != null) {
			queryString.append(" AND CLMSYM.CASE_NO = ? ");
		}
		// POLICY_NO = ? itself comes from createMainSql. Here only the effective date is added,
		// and its placeholder is bound in the policy branch of setQueryValues.
		if (claimSymbolFilter.getPolicyNo() != 0) {
			if (claimSymbolFilter.getPolicyEffDt() != null) {
				queryString.append(" AND clmSym.POLICY_EFCTV_DT = ? ");
			} 
		} else if (claimSymbolFilter.getPolicyNoList() != null && claimSymbolFilter.getPolicyNoList().hasNext()) {
			queryString.append(" AND clmSym.POLICY_NO IN ("+prepareQuestionMarks(claimSymbolFilter.getPolicyNoList())+")");			
			if (claimSymbolFilter.getPolicyEffDtList() != null && claimSymbolFilter.getPolicyEffDtList().hasNext()) {
				queryString.append(" AND clmSym.POLICY_EFCTV_DT IN ("+prepareQuestionMarks(claimSymbolFilter.getPolicyEffDtList())+")");
			}
		}
		
		// Contract handling follows the same rules as policy: a single number adds only its
		// effective date here, because createMainSql already wrote CONTRACT_NO = ?.
		if (claimSymbolFilter.getContractNo() != 0) {
			if (claimSymbolFilter.getContractEffDt() != null) {
				queryString.append(" AND clmSym.CONTRACT_EFCTV_DT = ? ");
			}
		} else if (claimSymbolFilter.getContractNoList() != null && claimSymbolFilter.getContractNoList().hasNext()) {
			queryString.append(" AND clmSym.CONTRACT_NO IN ("+prepareQuestionMarks(claimSymbolFilter.getContractNoList())+")");
			if (claimSymbolFilter.getContractEffDtList() != null && claimSymbolFilter.getContractEffDtList().hasNext()) {
				queryString.append(" AND clmSym.CONTRACT_EFCTV_DT IN ("+prepareQuestionMarks(claimSymbolFilter.getContractEffDtList())+")");
			}
		}
		// These conditions reference the clmSymAsSent alias, which exists because createMainSql
		// forces the as-sent join whenever either value is set.
		if(claimSymbolFilter.getTpaPolicyNo() != 0 ) {
			queryString.append(" AND clmSymAsSent.TPA_POLICY_NO = ? ");
		} else if (claimSymbolFilter.getTpaPolicyNoList() != null && claimSymbolFilter.getTpaPolicyNoList().hasNext()) {
			queryString.append(" AND clmSymAsSent.TPA_POLICY_NO IN ("+prepareQuestionMarks(claimSymbolFilter.getTpaPolicyNoList())+")");
		}
		if (claimSymbolFilter.getTpaContractNo() != 0 ) {
			queryString.append(" AND clmSymAsSent.TPA_CONTRACT_NO = ? ");
		} else if (claimSymbolFilter.getTpaContractNoList() != null && claimSymbolFilter.getTpaContractNoList().hasNext()) {
			queryString.append(" AND clmSymAsSent.TPA_CONTRACT_NO IN ("+prepareQuestionMarks(claimSymbolFilter.getTpaContractNoList())+")");
		}
		// Only the status value "O", after trimming, adds a filter. setQueryValues binds its three
		// placeholders to 0, 3 and 4.
		if ((claimSymbolFilter.getClaimStatusCd() != null) && (claimSymbolFilter.getClaimStatusCd().trim().equals("O"))) {
			queryString.append(" AND clmSym.CLM_SYMBOL_STAT_CD IN (?, ?, ?) ");
		}
		// A LOB code that is empty or only whitespace adds no condition.
		if (claimSymbolFilter.getLobCd() != null && !claimSymbolFilter.getLobCd().trim().equals("")) {
			queryString.append(" AND clmSym.LOB_CD = ? ");
		}
		// Without a financial valuation date, and without an expiry reason, rows are limited to
		// those whose VALUATION_XPIRY_DT equals the default expiry date, written as a literal with
		// no placeholder. With an expiry reason, that reason and an optional account date are
		// compared instead.
		if (claimSymbolFilter.getFinclValtnEffDt() == null) {
			if (claimSymbolFilter.getExpRsnCd() == null) {
				queryString.append(" AND clmSym.VALUATION_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE+"'");
			} else {
				queryString.append(" AND clmSym.EXPIRATION_RSN_CD = ? ");
				if (claimSymbolFilter.getAccountDt() != null) {
					queryString.append(" AND clmSym.VALUATION_XPIRY_DT = ? ");
				}
			}
		}
		
		// A single accident date wins over a range, and a range needs both ends.
		if (claimSymbolFilter.getAccidentDt() != null) {
			queryString.append(" AND clmSym.ACCIDENT_DT = ? ");
		} else if (claimSymbolFilter.getAccidentDtFrom() != null && claimSymbolFilter.getAccidentDtTo() != null) {
			queryString.append(" AND clmSym.ACCIDENT_DT BETWEEN ? AND ? ");
		}
		// The same date fills both placeholders, selecting the valuation row in force on that
		// date. For a date D, a row matches when VALUATION_EFCTV_DT is on or before D and
		// VALUATION_XPIRY_DT is after D.
		if (claimSymbolFilter.getFinclValtnEffDt() != null) {
			queryString.append(" AND CLMSYM.VALUATION_EFCTV_DT <= ? AND CLMSYM.VALUATION_XPIRY_DT > ? ");
		}
	}
	public void find(ClmSymbolPK par_ClmSymbolPK,
						Date par_finclValtnEffDt) throws Exception
	{
		// claimSymSQL is prepared on the first call only. Later calls rebind all seven
		// placeholders on the same statement.
		if (! claimSymStmtPrep)
		{
			claimSymStmt =
				theConnection.prepareStatement(claimSymSQL);
			claimSymStmtPrep = true ;
		}
		                               
		// Placeholders 1 to 6 carry the claim symbol key, and 7 carries the financial valuation
		// date.
		claimSymStmt.setShort(1,par_ClmSymbolPK.getTpaId());
		claimSymStmt.setString(2,par_ClmSymbolPK.getClientCd());
		claimSymStmt.setString( 3  ,par_ClmSymbolPK.getBranchNo());
		claimSymStmt.setString(4, par_ClmSymbolPK.getCaseNo());
		claimSymStmt.setShort(5, par_ClmSymbolPK.getCaseSymbolNo());
		claimSymStmt.setDate(6, par_ClmSymbolPK.getSymbolCreateDt());
		claimSymStmt.setDate(7, par_finclValtnEffDt);

		// The result is kept in the bean, where retrieve and the populate methods read it.
		rs = claimSymStmt.executeQuery();
	}
	
	public void find(short par_TpaId, String par_ClientCd, 
		                          String par_BranchNo, String par_CaseNo,
	                              Date par_finclValtnEffDt) throws Exception
	{
		// findSQL1 is prepared once. Its five placeholders are rebound on each call.
		if (! findStmtPrep1)
		{
			findStmt1 =
				theConnection.prepareStatement(findSQL1);
			findStmtPrep1 = true ;
		}
		                               
		findStmt1.setShort(1, par_TpaId);
		findStmt1.setString(2, par_ClientCd);
		findStmt1.setString( 3  ,par_BranchNo);
		findStmt1.setString(4, par_CaseNo);
		findStmt1.setDate(5, par_finclValtnEffDt);

		rs = findStmt1.executeQuery();
	}		
	
	public void findAllClaimSymbol(short inTpaId, String inClientCd, String inBranchNo, String inCaseNo) throws Exception
	{
		// Prepared once through createPreparedStatement and then reused. The four values follow
		// the placeholder order of allSymSQL.
		if (! allSymStmtPrep)
		{
			allSymStmt =
				createPreparedStatement(theConnection,allSymSQL);
			allSymStmtPrep = true ;
		}
		                               
		allSymStmt.setShort(1,inTpaId);
		allSymStmt.setString(2,inClientCd);
		allSymStmt.setString( 3  ,inBranchNo );
		allSymStmt.setString(4,inCaseNo );


		rs = allSymStmt.executeQuery();
	}
	/**
 	 * Implements the claim search query getting input as ClaimKey structure.
	 * @param claimKey ClaimKey
	 */
	public void findByClaimKey(ClaimKey claimKey) throws Exception
	{
		// claimKeySQL is prepared on first use. Its six placeholders take the ClaimKey fields in
		// key order.
		if (! claimKeyStmtPrep)
		{
			claimKeyStmt =
				theConnection.prepareStatement(claimKeySQL);
			claimKeyStmtPrep = true ;
		}
		claimKeyStmt.setShort(1,claimKey.getTpaId());
		claimKeyStmt.setString(2,claimKey.getClientCd());
		claimKeyStmt.setString( 3  ,claimKey.getBranchNo());
		claimKeyStmt.setString(4, claimKey.getCaseNo());
		claimKeyStmt.setShort(5, claimKey.getCaseSymbolNo());
		claimKeyStmt.setDate(6, claimKey.getSymbolCreateDt());

		rs = claimKeyStmt.executeQuery();
	}

	/**
	 * Runs the filtered search. It checks the filter first, then builds the main SQL, adds the
	 * optional filters and the ORDER BY, gets a cached or new statement, binds the values and
	 * executes the query.
	 */
	public void findClaim(ClaimSymbolFilter claimSymbolFilter) throws Exception {
//	If the filter values are not set then TpaNotSetupException should be thrown
		csFilter = claimSymbolFilter;
		// Throws before any SQL is built when TPA ID, policy number and contract number are all 0.
		// createMainSql needs at least one of them to open the WHERE clause.
		if (claimSymbolFilter.getTpaId() == 0 && claimSymbolFilter.getPolicyNo() == 0 && claimSymbolFilter.getContractNo() == 0) {
			throw new TpaNotSetupException("TPAID NOT SETUP");
		}
		createMainSql(claimSymbolFilter);
		constructQueryString(claimSymbolFilter);
		// The optional filters go after the join conditions that createMainSql wrote, and the
		// ORDER BY goes last.
		mainSqlClause.append(queryString);
		mainSqlClause.append(defOrderByClause);
		prepStmt = getPrepStatement();
		setQueryValues(prepStmt,claimSymbolFilter);
		rs = prepStmt.executeQuery();
	}
	public ClmSymNonCrtclVO getClmSymbolNonCrtclVO() {
		return clmSymNonCrtclVO;
	}

	// Reuses a prepared statement already built for the same SQL text
	private PreparedStatement getPrepStatement() throws Exception {
		PreparedStatement p = null;
		// The key is the whole SQL text. Two filters that set the same fields with the same list
		// sizes produce identical text and share one statement. A client list of two codes and one
		// of three produce different texts and two statements.
		if (sqlQryHash.get(mainSqlClause.toString()) != null) {
			p = (PreparedStatement) sqlQryHash.get(mainSqlClause.toString());
		} else {
			p = theConnection.prepareStatement(mainSqlClause.toString());
			sqlQryHash.put(mainSqlClause.toString(),p);
		}
		return p;
	}

	public boolean isClmSymNonCrtclNeeded() {
		return clmSymNonCrtclNeeded;
	}

	public boolean isExternalJoinsNeeded() {
		return externalJoinsNeeded;
	}

	/**
	 * Has two callers. retrieve passes false, so reading continues at the current columnNo inside
	 * the joined row. retrieveFincls passes true, so reading starts at column 1 of clmFinclBean's
	 * result set.
	 */
	private void populateClmFinclVO(
	ResultSet rs,
	boolean resetCol)
	throws SQLException {
		if (resetCol) {
			columnNo = 1;
		}
		clmFinclPK.setTpaId(rs.getShort(columnNo++));
		clmFinclPK.setClientCd(rs.getString(columnNo++));
		clmFinclPK.setBranchNo(rs.getString(columnNo++));
		clmFinclPK.setCaseNo(rs.getString(columnNo++));
		clmFinclPK.setCaseSymbolNo(rs.getShort(columnNo++));
		clmFinclPK.setSymbolCreateDt(rs.getDate(columnNo++));
		// The seventh key column closes the key; the data columns follow.
		clmFinclPK.setFinclValtnEffDt(rs.getDate(columnNo++));
		// clmFinclBean's select lists carry TXN_ENTRY_TS next, which clmFinclColNames does not,
		// so it is skipped only for that result set.
		if (resetCol) {
			columnNo++;
		}
		// The reused key object is attached again after every read.
		clmFinclVO.setClmFinclPK(clmFinclPK);
		clmFinclVO.setFinclValtnXprDt(rs.getDate(columnNo++));
		clmFinclVO.setAsOfValuationDt(rs.getDate(columnNo++));
		clmFinclVO.setFinclCreatDt(rs.getDate(columnNo++));
		clmFinclVO.setFinclXpirDt(rs.getDate(columnNo++));
		clmFinclVO.setInBiIncurredAm(rs.getDouble(columnNo++));
		clmFinclVO.setInBiPtdAm(rs.getDouble(columnNo++));
		clmFinclVO.setInBiPcmAm(rs.getDouble(columnNo++));
		clmFinclVO.setMdPdIncurredAm(rs.getDouble(columnNo++));
		clmFinclVO.setMdPdPtdAm(rs.getDouble(columnNo++));
		clmFinclVO.setMdPdPcmAm(rs.getDouble(columnNo++));
		clmFinclVO.setXpnsIncurredAm(rs.getDouble(columnNo++));
		clmFinclVO.setXpnsPtdAm(rs.getDouble(columnNo++));
		clmFinclVO.setXpnsPcmAm(rs.getDouble(columnNo++));
		clmFinclVO.setRcvryCurrntMoAm(rs.getDouble(columnNo++));
		clmFinclVO.setRcvryToDtAm(rs.getDouble(columnNo++));
		clmFinclVO.setTimeXpnsToDtAm(rs.getDouble(columnNo++));
		clmFinclVO.setTimeXpnsPcmAm(rs.getDouble(columnNo++));
		// The last four reads are the status code, input sequence, draft batch number and audit
		// trail id, as at the end of clmFinclColNames.
		clmFinclVO.setClmSymbolStatCd(rs.getShort(columnNo++));
		clmFinclVO.setInputSqn(rs.getInt(columnNo++));
		clmFinclVO.setDraftBatchNo(rs.getInt(columnNo++));
		clmFinclVO.setAuditTrailId(rs.getInt(columnNo++));
	} // end populateClmFinclVO
			/**
			 * Continues the shared columnNo, since the csnc columns come last in the row. The
			 * order of reads must match clmNoCrtclNames for the values to line up.
			 */
			private void populateClmSymNonCrtclVO() throws SQLException {
				clmSymNonCrtclPK.setTpaId(rs.getShort(columnNo++));
				clmSymNonCrtclPK.setClientCd(rs.getString(columnNo++));
				clmSymNonCrtclPK.setBranchNo(rs.getString(columnNo++));
				clmSymNonCrtclPK.setCaseNo(rs.getString(columnNo++));
				clmSymNonCrtclPK.setCaseSymbolNo(rs.getShort(columnNo++));
				clmSymNonCrtclPK.setSymbolCreateDt(rs.getDate(columnNo++));
				clmSymNonCrtclVO.setClmSymNonCrtclPK(clmSymNonCrtclPK);
				clmSymNonCrtclVO.setAccidentDs(rs.getString(columnNo++));
				clmSymNonCrtclVO.setAnatomyCd(rs.getShort(columnNo++));
				clmSymNonCrtclVO.setInjryPropDmgCd(rs.getShort(columnNo++));
				clmSymNonCrtclVO.setFraudClaimIn(rs.getShort(columnNo++));
				clmSymNonCrtclVO.setLawSuitDt(rs.getDate(columnNo++));
				clmSymNonCrtclVO.setLossLocAddrTx(rs.getString(columnNo++));
				clmSymNonCrtclVO.setLossLocCityNm(rs.getString(columnNo++));
				clmSymNonCrtclVO.setLossLocZipCd(rs.getString(columnNo++));
				clmSymNonCrtclVO.setUniqueClaimIn(rs.getString(columnNo++));
				clmSymNonCrtclVO.setClaimDltRsnCd(rs.getShort(columnNo++));
				clmSymNonCrtclVO.setAuditTrailId(rs.getInt(columnNo++));
				clmSymNonCrtclVO.setReportLagMoCt(rs.getShort(columnNo++));
				// a NULL lag count is stored as -1
				if(rs.wasNull()){
					clmSymNonCrtclVO.setReportLagMoCt((short)-1);
				}
				clmSymNonCrtclVO.setActiveLagMoCt(rs.getShort(columnNo++));
				if(rs.wasNull()){
					clmSymNonCrtclVO.setActiveLagMoCt((short)-1);
				}
				clmSymNonCrtclVO.setLastReopenDt(rs.getDate(columnNo++));
				clmSymNonCrtclVO.setLastCloseDt(rs.getDate(columnNo++));
				clmSymNonCrtclVO.setFirstFinclActDt(rs.getDate(columnNo++));
				// This column is not checked with wasNull, so a NULL here is stored as the 0 that
				// getShort returns for SQL NULL.
				clmSymNonCrtclVO.setIsoCatastropheCd(rs.getShort(columnNo++));
			}
			
	/**
	 * colNo is the last placeholder index used. Each element moves it up by one before binding,
	 * and the last index bound is returned. For example, colNo 4 with two dates binds 5 and 6 and
	 * returns 6. Every element must be a java.sql.Date, or the cast fails.
	 */
	private int populateDateIterValues(PreparedStatement prepStmt,int colNo, Iterator paramIterator) throws Exception {
		while (paramIterator.hasNext()) {
			colNo++;
			prepStmt.setDate(colNo,(Date)paramIterator.next());
		}
		return colNo;
	}

	/**
	 * Binds each element as an int after parsing its toString text. Integer or numeric String
	 * elements both work, and non-numeric text throws NumberFormatException.
	 */
	private int populateIntIterValues(PreparedStatement prepStmt,int colNo, Iterator paramIterator) throws Exception {
		while (paramIterator.hasNext()) {
			colNo++;
			prepStmt.setInt(colNo,Integer.parseInt(paramIterator.next().toString()));
		}
		return colNo;
	}
	

	/**
	 * Trims each element before binding it, as the single client code branch does.
	 */
	private int populateStringIterValues(PreparedStatement prepStmt,int colNo, Iterator paramIterator) throws Exception {
		while (paramIterator.hasNext()) {
			colNo++;
			prepStmt.setString(colNo,paramIterator.next().toString().trim());
		}
		return colNo;
	}

	// Builds " ?, ?, ?" with one placeholder per element of the iterator
	private String prepareQuestionMarks(Iterator paramIterator) {
		// Counts the elements by consuming the iterator, so the caller needs a fresh iterator
		// afterwards to bind the values.
		strBuffer.delete(0,strBuffer.length());
		while (paramIterator.hasNext()) {
			paramIterator.next();
			strBuffer.append(" ?,");
		}
		// Turns the trailing comma into a space. For three elements, " ?, ?, ?," becomes " ?, ?, ?
		// ". The iterator must have at least one element; every caller checks hasNext first.
		strBuffer.setCharAt(strBuffer.length()-1,' ');
		return strBuffer.toString();
	}

	public void setClmSymNonCrtclNeeded(boolean newClmSymNonCrtclNeeded) {
		clmSymNonCrtclNeeded = newClmSymNonCrtclNeeded;
	}

	/**
	 * Whatever flag value is passed, this also turns the as-sent join on and the financial join
	 * off. With external joins on, financial data comes from retrieveFincls instead of the main
	 * query. A later setClmSymFinclNeeded call can turn the financial join back on.
	 */
	public void setExternalJoinsNeeded(boolean newExternalJoinsNeeded) {
		externalJoinsNeeded = newExternalJoinsNeeded;
		clmSymAsSentNeeded = true;
		clmSymFinclNeeded = false;
	}

	/**
	 * The local columnNo shadows the field: here it counts placeholders, not result columns. For a
	 * filter with TPA ID 5, client code "AB" and LOB code "X", it binds 1 to 5, 2 to "AB" and 3 to
	 * "X". The expiry condition then adds no placeholder, because it is written as a literal.
	 */
	private void setQueryValues(PreparedStatement prepStmt,ClaimSymbolFilter claimSymbolFilter)
		throws Exception {
		int columnNo = 0;
		// TPA_ID and the POLICY_NO and CONTRACT_NO placeholders emitted by createMainSql come
		// first, so they are bound here, in that order.
		if (claimSymbolFilter.getTpaId() != 0) {
			columnNo++;
			prepStmt.setShort(columnNo,claimSymbolFilter.getTpaId());
		}
		if (claimSymbolFilter.getPolicyNo() != 0) {
			columnNo++;
			prepStmt.setInt(columnNo,claimSymbolFilter.getPolicyNo());
		}
		if (claimSymbolFilter.getContractNo() != 0) {
			columnNo++;
			prepStmt.setInt(columnNo,claimSymbolFilter.getContractNo());
		}
		// Uses the same single, list and range precedence as constructQueryString, so each bound
		// value lands on its own placeholder.
		if (claimSymbolFilter.getClientCd() != null) {
			columnNo++;
			prepStmt.setString(columnNo,claimSymbolFilter.getClientCd().trim());
		} else {
			if (claimSymbolFilter.getClientCdList() != null && claimSymbolFilter.getClientCdList().hasNext()) {
				columnNo = populateStringIterValues(prepStmt,columnNo,claimSymbolFilter.getClientCdList());
			} else {
				if (claimSymbolFilter.getClientCdFrom() != null && claimSymbolFilter.getClientCdTo() != null) {
					columnNo++;
					prepStmt.setString(columnNo,claimSymbolFilter.getClientCdFrom().trim());
					columnNo++;
					prepStmt.setString(columnNo,claimSymbolFilter.getClientCdTo().trim());
				}
			}
		}
		if (claimSymbolFilter.getBranchNo() != null) {
			columnNo++;
			prepStmt.setString(columnNo,claimSymbolFilter.getBranchNo());
		}
		if (claimSymbolFilter.getCaseNo() != null) {
			columnNo++;
			prepStmt.setString(columnNo,claimSymbolFilter.getCaseNo());
		}
		// The single policy number was already bound above. This adds only its effective date, or
		// else the number list followed by the effective date list.
		if (claimSymbolFilter.getPolicyNo() != 0) {
			if (claimSymbolFilter.getPolicyEffDt() != null) {
				columnNo++;
				prepStmt.setDate(columnNo,claimSymbolFilter.getPolicyEffDt());
			}
		} else {
			if (claimSymbolFilter.getPolicyNoList() != null && claimSymbolFilter.getPolicyNoList().hasNext()) {
				columnNo = populateIntIterValues(prepStmt,columnNo,claimSymbolFilter.getPolicyNoList());
				if (claimSymbolFilter.getPolicyEffDtList() != null && claimSymbolFilter.getPolicyEffDtList().hasNext()) {
					columnNo = populateDateIterValues(prepStmt,columnNo,claimSymbolFilter.getPolicyEffDtList());
				}
			}
		}
		if (claimSymbolFilter.getContractNo() != 0) {
			if (claimSymbolFilter.getContractEffDt() != null) {
				columnNo++;
				prepStmt.setDate(columnNo,claimSymbolFilter.getContractEffDt());
			}
		} else {
			if (claimSymbolFilter.getContractNoList() != null && claimSymbolFilter.getContractNoList().hasNext()) {
				columnNo = populateIntIterValues(prepStmt,columnNo,claimSymbolFilter.getContractNoList());
				if (claimSymbolFilter.getContractEffDtList() != null && claimSymbolFilter.getContractEffDtList().hasNext()) {
					columnNo = populateDateIterValues(prepStmt,columnNo,claimSymbolFilter.getContractEffDtList());
				}
			}
		}
		// Each TPA policy or contract value is bound as an int, whether it is single or comes from
		// a list.
		if(claimSymbolFilter.getTpaPolicyNo() != 0 ) {
			columnNo++;
			prepStmt.setInt(columnNo,claimSymbolFilter.getTpaPolicyNo());
		} else if (claimSymbolFilter.getTpaPolicyNoList() != null && claimSymbolFilter.getTpaPolicyNoList().hasNext()) {
			columnNo = populateIntIterValues(prepStmt,columnNo,claimSymbolFilter.getTpaPolicyNoList());
		}
		if (claimSymbolFilter.getTpaContractNo() != 0 ) {
			columnNo++;
			prepStmt.setInt(columnNo,claimSymbolFilter.getTpaContractNo());
		} else if (claimSymbolFilter.getTpaContractNoList() != null && claimSymbolFilter.getTpaContractNoList().hasNext()) {
			columnNo = populateIntIterValues(prepStmt,columnNo,claimSymbolFilter.getTpaContractNoList());
		}
		// Fills the three status placeholders that constructQueryString writes for "O".
		if ( (claimSymbolFilter.getClaimStatusCd() != null) && (claimSymbolFilter.getClaimStatusCd().trim().equals("O")) ) {
			columnNo++;
			prepStmt.setInt(columnNo,0);
			columnNo++;
			prepStmt.setInt(columnNo,3);
			columnNo++;
			prepStmt.setInt(columnNo,4);
  		}
  		if (claimSymbolFilter.getLobCd() != null && !claimSymbolFilter.getLobCd().trim().equals("")){
  			columnNo++;
			prepStmt.setString(columnNo,claimSymbolFilter.getLobCd().trim());
  		}
  		
		// Binds the expiration reason code and, when given, the account date that
		// constructQueryString emits when there is no valuation date.
		if (claimSymbolFilter.getFinclValtnEffDt() == null) {
			if (claimSymbolFilter.getExpRsnCd() != null) {
				columnNo++;
				prepStmt.setString(columnNo,claimSymbolFilter.getExpRsnCd());
				if (claimSymbolFilter.getAccountDt() != null) {
					columnNo++;
					prepStmt.setDate(columnNo,claimSymbolFilter.getAccountDt());
				}
			}
		}
	
		// Binds the accident date or range in the same precedence as constructQueryString.
		if (claimSymbolFilter.getAccidentDt() != null) {
			columnNo++;
			prepStmt.setDate(columnNo,claimSymbolFilter.getAccidentDt());
		} else if (claimSymbolFilter.getAccidentDtFrom() != null && claimSymbolFilter.getAccidentDtTo() != null) {
			columnNo++;
			prepStmt.setDate(columnNo,claimSymbolFilter.getAccidentDtFrom());
			columnNo++;
			prepStmt.setDate(columnNo,claimSymbolFilter.getAccidentDtTo());
		}
		// The same valuation date fills both the effective and the expiry placeholders.
		if (claimSymbolFilter.getFinclValtnEffDt() != null) {
			columnNo++;
			prepStmt.setDate(columnNo,claimSymbolFilter.getFinclValtnEffDt());
			columnNo++;
			prepStmt.setDate(columnNo,claimSymbolFilter.getFinclValtnEffDt());
		}



		
	}

	/**
	 * Copies the six key fields and the valuation date into clmFinclBean and runs one of its
	 * finders. With a date, the expiry date is set to that same value and findByValtnEffDt runs;
	 * without one, findBySymbol runs. Each row read overwrites clmFinclVO, so when the loop ends
	 * it holds the last financial row.
	 */
	public void retrieveFincls(ClmSymbolPK parmClmSymbolPK, Date parmFinclEffDt) throws SQLException  {
		clmFinclBean.setTpaId(parmClmSymbolPK.getTpaId());
		clmFinclBean.setClientCd(parmClmSymbolPK.getClientCd());
		clmFinclBean.setBranchNo(parmClmSymbolPK.getBranchNo());
		clmFinclBean.setCaseNo(parmClmSymbolPK.getCaseNo());
		clmFinclBean.setCaseSymbolNo(parmClmSymbolPK.getCaseSymbolNo());
		clmFinclBean.setSymbolCreateDt(parmClmSymbolPK.getSymbolCreateDt());
		clmFinclBean.setFinclValtnEffDt(parmFinclEffDt);
		if (parmFinclEffDt != null) {
			clmFinclBean.setFinclValtnXprDt(parmFinclEffDt);
			clmFinclBean.findByValtnEffDt(); 
		} else {
			clmFinclBean.findBySymbol();
		}
		// populateClmFinclVO is passed true so each row is read from column 1 of clmFinclBean's
		// result set, skipping its TXN_ENTRY_TS column.
		while (clmFinclBean.next()) {
			populateClmFinclVO(clmFinclBean.getResultSet(),true);
		}
	}
}
