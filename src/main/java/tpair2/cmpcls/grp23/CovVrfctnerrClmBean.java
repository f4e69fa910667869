/*
 * Reads and writes rows of table TCOV_VRFCTNERR_CLM over one JDBC connection given at
 * construction. Each SQL statement is prepared the first time a method needs it and is then
 * reused. Insert, update and delete bind values from a caller's value object or key. The finders
 * either copy matched rows through retrieve into one shared value object, PK and claim key built
 * in the constructor, or leave an open cursor in the inherited rs field for the caller to walk.
 * Rows whose expiry dates equal TpairConstants.DEFAULT_EXP_DATE count as current, and insert and
 * update counts accumulate for the life of the bean.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.ClaimKey;

import tpair2.entityvo.grp23.CovVrfctnerrClmPK;
import tpair2.entityvo.grp23.CovVrfctnerrClmVO;

/**
 *  Bean class to process against table 'TCOV_VRFCTNERR_CLM'
*/
public class CovVrfctnerrClmBean extends Super2Bean {


    /**
     * The value object to represent fields of column
     */
    private CovVrfctnerrClmVO covVrfctnerrClmVO;
    
    /**
     * Retrieve VO
     * @return CovVrfctnerrClmVO
     * @throws Exception
     */
    public CovVrfctnerrClmVO getCovVrfctnerrClmVO() throws Exception {
    	// Returns the field itself, so its contents change whenever a later find calls retrieve.
    	return this.covVrfctnerrClmVO;
    }
    
    
    /**
     * Set VO
     * @param CovVrfctnerrClmVO par_VO
     * @throws Exception
     */
    public void setCovVrfctnerrClmVO(CovVrfctnerrClmVO par_VO) throws Exception {
    	// After this swap, retrieve writes non-key columns into par_VO but still writes key
    	// columns into the claim key and PK objects made by the constructor.
    	covVrfctnerrClmVO = par_VO;
    }    
    
    
	/**
	 * Connection used for retrieval of cursors,
	 *  creation of prepared statements and execution of prepared statements
	 **/
	private Connection theConnection; 
	
	// Common column names
	private String colNames
	="TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ERROR_SOURCE_CD, "
	+"VALUATION_EFCTV_DT, TXN_ENTRY_TS, VALUATION_XPIRY_DT, ERROR_TYPE_CD, ERROR_XPRTN_RSN_CD, "
	+"TPA_CONTRACT_NO, TPA_CONT_EFCTV_DT, TPA_POLICY_NO, TPA_POL_EFCTV_DT, CONTRACT_NO, "
	+"CONTRACT_EFCTV_DT, POLICY_NO, POLICY_EFCTV_DT, POL_ERROR_MSG_CD, CONT_ERR_MSG_CD, "
	+"TXN_XPIRY_DT, AUDIT_TRAIL_ID, POSTED_PYMT_TYP_CD";


	// Variables for create
	private boolean createStmtPrep = false;
	/**
	 * Prepared on the first create call and kept open until closeAllStatements; createStmtPrep
	 * tracks whether it is live.
	 */
	private PreparedStatement createStmt;
	/**
	 * The column order in colNames is shared by this insert, by selectSQL and by retrieve: create
	 * binds 24 values and retrieve reads 24 columns by position in that order, so adding or moving
	 * a column means changing all three together.
	 */
	private String createSQL
	= "INSERT INTO TCOV_VRFCTNERR_CLM("+colNames+") VALUES( ?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";


	// Variables for update
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Begins with a space and WHERE because selectSQL and the DELETE text carry no WHERE of their
	 * own. Its five placeholders are bound as TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO and
	 * CASE_SYMBOL_NO. They are parameters 1 to 5 in every statement here except updateSQL, where
	 * they are 17 to 21.
	 */
	private String claimKeyCond= " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
	/**
	 * Key object that retrieve fills; the constructor links it into the shared VO.
	 */
	private CovVrfctnerrClmPK covVrfctnerrClmPK ;
    /**
     * Full row key of eight placeholders: the five claim key columns plus error source, valuation
     * effective date and transaction entry timestamp, used by findByPrimaryKey and as the tail of
     * updateSQL.
     */
    private String pkCond=claimKeyCond+" AND ERROR_SOURCE_CD = ? AND VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";
    /**
     * Field initializers run in declaration order, so every SQL string built from this one must be
     * declared below it, as pkSQL and select1SQL to select8SQL are.
     */
    private String selectSQL
	= "SELECT " +colNames+" FROM TCOV_VRFCTNERR_CLM";
	/**
	 * The sixteen SET placeholders come first and the eight pkCond placeholders last, giving 24
	 * parameters. For example, parameter 17 is TPA_ID and parameter 24 is TXN_ENTRY_TS, matching
	 * the bind order in update(CovVrfctnerrClmVO); key columns are never changed by this
	 * statement.
	 */
	private String updateSQL
	= "UPDATE TCOV_VRFCTNERR_CLM SET VALUATION_XPIRY_DT = ?, ERROR_TYPE_CD = ?,"
	+" ERROR_XPRTN_RSN_CD = ?,TPA_CONTRACT_NO = ?, TPA_CONT_EFCTV_DT = ?, TPA_POLICY_NO = ?,"
	+" TPA_POL_EFCTV_DT = ?, CONTRACT_NO = ?, CONTRACT_EFCTV_DT = ?, POLICY_NO = ?,"
	+" POLICY_EFCTV_DT = ?, POL_ERROR_MSG_CD = ?, CONT_ERR_MSG_CD = ?, TXN_XPIRY_DT = ?,"
	+" AUDIT_TRAIL_ID = ? , POSTED_PYMT_TYP_CD = ? "
	+pkCond;



	// Variables for delete
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * Matches seven columns and leaves out TXN_ENTRY_TS, so one call removes every row sharing the
	 * claim key, error source and valuation effective date, whatever its entry timestamp.
	 */
	private String deleteSQL
	=	"DELETE FROM TCOV_VRFCTNERR_CLM "
        +claimKeyCond
		+" AND ERROR_SOURCE_CD = ? AND VALUATION_EFCTV_DT = ? ";


	// Variable for findByPrimaryKey
	private boolean pkStmtPrep = false;
	/**
	 * Runs pkSQL, which is declared further down; it is prepared on the first findByPrimaryKey
	 * call.
	 */
	private PreparedStatement pkStmt;

	/**
	 * Constructor class
	 * @param theConn
	 * @throws SQLException
	 */
	public CovVrfctnerrClmBean(Connection theConn) throws SQLException {
		// The connection is only stored here; no statement is prepared until a method first needs
		// one.
		theConnection = theConn;
		covVrfctnerrClmVO=new CovVrfctnerrClmVO();
		covVrfctnerrClmPK=new CovVrfctnerrClmPK();
		// The claimKey field has no initializer, so this assignment is what keeps retrieve and the
		// error messages from meeting a null claim key.
		claimKey=new ClaimKey();
		// Linking the claim key into the PK and the PK into the VO hands retrieve's target objects
		// to the VO returned by getCovVrfctnerrClmVO.
		covVrfctnerrClmPK.setClaimKey(claimKey);
		covVrfctnerrClmVO.setCovVrfctnerrClmPK(covVrfctnerrClmPK);
		
	}

	/**
	 * Overridden method from super class
	 * Fills columns in a VO
	 * @param rs
	 * @throws SQLException
	 */
	public void retrieve(ResultSet rs ) throws SQLException {

		// Reads by position 1 to 24 in colNames order: the first five fill the claim key, the next
		// three the PK and the rest the VO. For SQL NULL, getShort and getInt give 0 while
		// getString, getDate and getTimestamp give null, so a numeric 0 in the VO can mean either.
		int columnNo = 0;
		columnNo++;
		claimKey.setTpaId(rs.getShort(columnNo));

		columnNo++;
		claimKey.setClientCd(rs.getString(columnNo));

		columnNo++;
		claimKey.setBranchNo(rs.getString(columnNo));

		columnNo++;
		claimKey.setCaseNo(rs.getString(columnNo));

		columnNo++;
		claimKey.setCaseSymbolNo(rs.getShort(columnNo));

		columnNo++;
		covVrfctnerrClmPK.setErrorSourceCd(rs.getString(columnNo));

		columnNo++;
		covVrfctnerrClmPK.setValuationEfctvDt(rs.getDate(columnNo));

		columnNo++;
		// Read as a full timestamp because findByPrimaryKey and update must bind this exact value
		// back as the last pkCond parameter.
		covVrfctnerrClmPK.setTxnEntryTs(rs.getTimestamp(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setValuationXpiryDt(rs.getDate(columnNo));
        
		columnNo++;
        covVrfctnerrClmVO.setErrorTypeCd(rs.getString(columnNo));
    
		columnNo++;
        covVrfctnerrClmVO.setErrorXprtnRsnCd(rs.getString(columnNo));
        
		columnNo++;
        covVrfctnerrClmVO.setTpaContractNo(rs.getInt(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setTpaContEfctvDt(rs.getDate(columnNo));
     
		columnNo++;
        covVrfctnerrClmVO.setTpaPolicyNo(rs.getInt(columnNo));
    
		columnNo++;
        covVrfctnerrClmVO.setTpaPolEfctvDt (rs.getDate(columnNo));
       
		columnNo++;
        covVrfctnerrClmVO.setContractNo(rs.getInt(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setContractEfctvDt(rs.getDate(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setPolicyNo(rs.getInt(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setPolicyEfctvDt(rs.getDate(columnNo));
   
		columnNo++;
        covVrfctnerrClmVO.setPolicyErrMsgCd(rs.getShort(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setContErrMsgCd(rs.getShort(columnNo));

		columnNo++;
        covVrfctnerrClmVO.setTxnXpiryDt(rs.getDate(columnNo));
     
		columnNo++;
        covVrfctnerrClmVO.setAuditTrailId(rs.getInt(columnNo));
     
		columnNo++;
        covVrfctnerrClmVO.setPostedPymtTypCd(rs.getString(columnNo));
        
	}


	/**
	 * Closes the create, update, delete and primary key statements if prepared.
	 * @throws SQLException
	 */
	public void closeAllStatements() throws SQLException {

		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}

		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}

		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
	}



	/**
	 * update method
	 * Not supported; always throws an exception.
	 */
	public void update() throws SQLException {
		// Every call fails; row changes go through update(CovVrfctnerrClmVO).
		throw new SQLException ("No implementation : please use method with VO parameter");
	}




	/**
	 * Create method
	 * @param CovVrfctnerrClmVO par_covVrfctnerrClmVO
	 * @throws SQLException
	 */
	public void create(CovVrfctnerrClmVO par_covVrfctnerrClmVO) throws SQLException {

		// The flag is set here so the statement is prepared once per bean and reused for each
		// later insert until closeAllStatements clears it.
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt
			= super.createPreparedStatement(theConnection, createSQL);
		}

		
		int columnNo = 0;
		columnNo++;
		// The key parts come from the VO's PK and its claim key; a VO without either fails here
		// with a NullPointerException before anything is executed.
		createStmt.setShort(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getTpaId());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getClientCd());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getBranchNo());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getCaseNo());

		columnNo++;
		createStmt.setShort(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getCaseSymbolNo());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getErrorSourceCd());
		
		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getValuationEfctvDt());

		columnNo++;
		// TXN_ENTRY_TS is always the current time from UtilityFunctions, not the PK's txnEntryTs,
		// and it is not written back into the VO. A caller that later needs this exact row must
		// read the timestamp back from the table.
		createStmt.setTimestamp(columnNo,UtilityFunctions.getCurrentTimeStamp());

		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getValuationXpiryDt());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getErrorTypeCd());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getErrorXprtnRsnCd());

		columnNo++;
		createStmt.setInt(columnNo,par_covVrfctnerrClmVO.getTpaContractNo());

		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getTpaContEfctvDt());

		columnNo++;
		createStmt.setInt(columnNo,par_covVrfctnerrClmVO.getTpaPolicyNo());

		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getTpaPolEfctvDt());

		columnNo++;
		createStmt.setInt(columnNo,par_covVrfctnerrClmVO.getContractNo());

		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getContractEfctvDt());

		columnNo++;
		createStmt.setInt(columnNo,par_covVrfctnerrClmVO.getPolicyNo());

		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getPolicyEfctvDt());

		columnNo++;
		createStmt.setShort(columnNo,par_covVrfctnerrClmVO.getPolicyErrMsgCd());

		columnNo++;
		createStmt.setShort(columnNo,par_covVrfctnerrClmVO.getContErrMsgCd());

		columnNo++;
		createStmt.setDate(columnNo,par_covVrfctnerrClmVO.getTxnXpiryDt());

		columnNo++;
		createStmt.setInt(columnNo,par_covVrfctnerrClmVO.getAuditTrailId());

		columnNo++;
		createStmt.setString(columnNo,par_covVrfctnerrClmVO.getPostedPymtTypCd());
		
		// clmInsertCnt counts only inserts whose executeUpdate returns without an exception; a
		// failing insert leaves it unchanged.
		createStmt.executeUpdate();
		clmInsertCnt++;
	}


	
	/**
	 * Delete method
	 * deletes the records matching the claim key, error source and valuation effective date
	 * @param CovVrfctnerrClmPK par_covVrfctnerrClmPK
	 * @return boolean
	 * @throws SQLException
	 */
    public boolean delete(CovVrfctnerrClmPK par_covVrfctnerrClmPK) throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt
			= super.createPreparedStatement(theConnection, deleteSQL);
		}
		
		int columnNo = 0;

		columnNo++;
		// Seven parameters: claim key fields 1 to 5, error source 6 and valuation effective date
		// 7. No timestamp is bound because deleteSQL has no TXN_ENTRY_TS condition.
		deleteStmt.setShort(columnNo,par_covVrfctnerrClmPK.getClaimKey().getTpaId());

		columnNo++;
		deleteStmt.setString(columnNo,par_covVrfctnerrClmPK.getClaimKey().getClientCd());

		columnNo++;
		deleteStmt.setString(columnNo,par_covVrfctnerrClmPK.getClaimKey().getBranchNo());

		columnNo++;
		deleteStmt.setString(columnNo,par_covVrfctnerrClmPK.getClaimKey().getCaseNo());

		columnNo++;
		deleteStmt.setShort(columnNo,par_covVrfctnerrClmPK.getClaimKey().getCaseSymbolNo());

		columnNo++;
		deleteStmt.setString(columnNo,par_covVrfctnerrClmPK.getErrorSourceCd());

		columnNo++;
		deleteStmt.setDate(columnNo,par_covVrfctnerrClmPK.getValuationEfctvDt());

		// executeUpdate returns the number of rows removed. For example, three versions of one
		// error with different entry timestamps give 3 and true, and no match gives 0 and false.
		int recCnt=deleteStmt.executeUpdate();
		if(recCnt!=0)
		    return true;
		else
			return false;
    }

	
	/**
	 * Find by primary key method
	 * Retrieve the row data based on primary key
	 * @param CovVrfctnerrClmPK par_covVrfctnerrClmPK
	 * @return boolean
	 * @throws SQLException
	 */
    public boolean findByPrimaryKey(CovVrfctnerrClmPK par_covVrfctnerrClmPK) throws SQLException {
    	boolean hasRow=false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			// pkSQL is selectSQL plus pkCond, so all eight key columns, including TXN_ENTRY_TS,
			// must match exactly.
			pkStmt= super.createPreparedStatement(theConnection, pkSQL);
		}
		
        int columnNo = 0;
        
		columnNo++;
		pkStmt.setShort(columnNo,par_covVrfctnerrClmPK.getClaimKey().getTpaId());

		columnNo++;
		pkStmt.setString(columnNo,par_covVrfctnerrClmPK.getClaimKey().getClientCd());

		columnNo++;
		pkStmt.setString(columnNo,par_covVrfctnerrClmPK.getClaimKey().getBranchNo());

		columnNo++;
		pkStmt.setString(columnNo,par_covVrfctnerrClmPK.getClaimKey().getCaseNo());

		columnNo++;
		pkStmt.setShort(columnNo,par_covVrfctnerrClmPK.getClaimKey().getCaseSymbolNo());

		columnNo++;
		pkStmt.setString(columnNo,par_covVrfctnerrClmPK.getErrorSourceCd());

		columnNo++;
		pkStmt.setDate(columnNo,par_covVrfctnerrClmPK.getValuationEfctvDt());

		columnNo++;
		// Must equal the stored TXN_ENTRY_TS exactly. Because create stamps the current time, this
		// value normally comes from an earlier retrieve.
		pkStmt.setTimestamp(columnNo,par_covVrfctnerrClmPK.getTxnEntryTs());

		// Declared locally, so a cursor left in the inherited rs field by another finder is not
		// replaced.
		ResultSet rs = pkStmt.executeQuery();
		// Each matched row goes through retrieve into the shared objects, so if several matched,
		// the last one read is what remains; the return value only says whether any row matched.
		while (rs.next()) {
			hasRow=true;
			retrieve(rs);
        }
		return hasRow;
    }
	
    
	/**
	 * Update method
	 * Update the existing rows with the passed VO
	 * @param CovVrfctnerrClmVO par_covVrfctnerrClmVO
	 * @return boolean
	 * @throws SQLException
	 */    
    public boolean update(CovVrfctnerrClmVO par_covVrfctnerrClmVO) throws SQLException {

		// Same prepare-once pattern as create; the statement stays open until closeAllStatements.
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt
			= super.createPreparedStatement(theConnection, updateSQL);
		}
		
		int columnNo = 0;
		
		columnNo++;
		// The sixteen SET values come first in updateSQL order, then the eight pkCond key values
		// as parameters 17 to 24.
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getValuationXpiryDt());
        
		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getErrorTypeCd());
    
		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getErrorXprtnRsnCd());
        
		columnNo++;
		updateStmt.setInt(columnNo,par_covVrfctnerrClmVO.getTpaContractNo());

		columnNo++;
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getTpaContEfctvDt());
     
		columnNo++;
		updateStmt.setInt(columnNo,par_covVrfctnerrClmVO.getTpaPolicyNo());
    
		columnNo++;
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getTpaPolEfctvDt());
       
		columnNo++;
		updateStmt.setInt(columnNo,par_covVrfctnerrClmVO.getContractNo());

		columnNo++;
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getContractEfctvDt());

		columnNo++;
		updateStmt.setInt(columnNo,par_covVrfctnerrClmVO.getPolicyNo());

		columnNo++;
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getPolicyEfctvDt());
   
		columnNo++;
		updateStmt.setShort(columnNo,par_covVrfctnerrClmVO.getPolicyErrMsgCd());

		columnNo++;
		updateStmt.setShort(columnNo,par_covVrfctnerrClmVO.getContErrMsgCd());

		columnNo++;
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getTxnXpiryDt());
     
		columnNo++;
		updateStmt.setInt(columnNo,par_covVrfctnerrClmVO.getAuditTrailId());
     
		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getPostedPymtTypCd());

		columnNo++;
		updateStmt.setShort(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getTpaId());

		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getClientCd());

		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getBranchNo());

		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getCaseNo());

		columnNo++;
		updateStmt.setShort(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getClaimKey().getCaseSymbolNo());
       
		columnNo++;
		updateStmt.setString(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getErrorSourceCd());

		columnNo++;
		updateStmt.setDate(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getValuationEfctvDt());

		columnNo++;
		// Parameter 24. If the VO's PK does not carry the target row's exact TXN_ENTRY_TS, no row
		// is updated and the method returns false.
		updateStmt.setTimestamp(columnNo,par_covVrfctnerrClmVO.getCovVrfctnerrClmPK().getTxnEntryTs());
		int rtnCnt=updateStmt.executeUpdate();
		// clmUpdateCnt rises by one per successful call, not per row, so an update touching two
		// rows still adds 1.
		if(rtnCnt!=0){
		    clmUpdateCnt++;
		    return true;
		}else{
		    return false;
		}
    }

       



	/**
	 * The transaction expiry date is compared with DEFAULT_EXP_DATE, written into the SQL as a
	 * quoted literal when the bean is built. The valuation expiry date stays a parameter, bound
	 * sixth.
	 */
	private String xpiryDtCond
	=claimKeyCond+" AND VALUATION_XPIRY_DT = ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";
	/**
	 * Shared claim key that retrieve fills and that the "Multiple current rows" messages print.
	 */
	private ClaimKey claimKey ;
	private String select1SQL
	=selectSQL+xpiryDtCond;
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	
	/**
	 * A row is current here when both VALUATION_XPIRY_DT and TXN_XPIRY_DT equal DEFAULT_EXP_DATE;
	 * only the five claim key placeholders remain to bind.
	 */
	private String select2SQL
	=selectSQL+claimKeyCond +" AND VALUATION_XPIRY_DT = '"
	   +TpairConstants.DEFAULT_EXP_DATE+"' AND TXN_XPIRY_DT = '"
	   +TpairConstants.DEFAULT_EXP_DATE+"'";
	private PreparedStatement select8Stmt;

	/**
	 * Has no initializer, so it starts false through Java's default for boolean fields, like the
	 * other flags.
	 */
	private boolean select8StmtPrep;
	
	private String valXpiryDtCond
	=claimKeyCond+" AND VALUATION_XPIRY_DT = ? AND ERROR_SOURCE_CD = ? ";
	/**
	 * Newest TXN_ENTRY_TS first, so a caller walking the select8SQL cursor meets the latest entry
	 * before older ones.
	 */
	private String orderClause=" ORDER BY TXN_ENTRY_TS DESC";
	private String select8SQL
	=selectSQL+valXpiryDtCond+orderClause;
	
	/**
	 * Binds the five claim key values to select2SQL, reads every match into the shared objects and
	 * turns the count into the answer. Zero rows gives false, one gives true with the VO filled,
	 * and two or more throws.
	 */
	public boolean findCurrentRow( ClaimKey par_claimKey) throws Exception {
		int rowCount=0;
		if (!select2StmtPrep) {
			select2StmtPrep = true;
			select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
		}
		int columnNo=0;
		columnNo++;
		select2Stmt.setShort(columnNo,par_claimKey.getTpaId());
		columnNo++;
		select2Stmt.setString(columnNo,par_claimKey.getClientCd());
		columnNo++;
		select2Stmt.setString(columnNo,par_claimKey.getBranchNo());
		columnNo++;
		select2Stmt.setString(columnNo,par_claimKey.getCaseNo());
		columnNo++;
		select2Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
		// Local variable, so the cursor in the inherited rs field is left alone.
		ResultSet rs = select2Stmt.executeQuery();
		while (rs.next()) {
			retrieve(rs);
			rowCount++;
		}
		if(rowCount>1){
			// The message prints the claimKey field, which retrieve has just set from the last row
			// read. Since every match shares the requested claim key, this is the key the caller
			// passed, and the shared VO still holds that last row when the exception is thrown.
			throw new Exception ("Multiple current rows found for " + claimKey.getTpaId() +":"
                            + claimKey.getClientCd()+":" + claimKey.getBranchNo()+":"+ claimKey.getCaseNo()+":"
			                        + claimKey.getCaseSymbolNo());
		}else
			if(rowCount==1)
				return true;
			else
				return false;
	}
				
	/**
	 * Unlike select2SQL, the valuation expiry date is a parameter here and the transaction expiry
	 * date is not filtered.
	 */
	private String select3SQL
	=selectSQL+claimKeyCond+ " AND VALUATION_XPIRY_DT = ? ";
	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;
	// The result set is kept in the inherited rs field
	public boolean findByClaimKey( ClaimKey par_claimKey,  Date  par_valXpiryDt) throws Exception {
		boolean hasRecord=false;
		if (!select3StmtPrep) {
			select3StmtPrep = true;
			select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
		}
		int columnNo=0;
		columnNo++;
		select3Stmt.setShort(columnNo,par_claimKey.getTpaId());
		columnNo++;
		select3Stmt.setString(columnNo,par_claimKey.getClientCd());
		columnNo++;
		select3Stmt.setString(columnNo,par_claimKey.getBranchNo());
		columnNo++;
		select3Stmt.setString(columnNo,par_claimKey.getCaseNo());
		columnNo++;
		select3Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
		select3Stmt.setDate(++columnNo,par_valXpiryDt);
		// Replaces any cursor another finder left in rs. Re-executing select3Stmt also closes the
		// result it produced before, as JDBC does for a reused statement.
		rs = select3Stmt.executeQuery();
		// This check already moves the cursor onto the first row and does not call retrieve. On
		// true, the caller must read the current row before calling rs.next(), or that row is
		// skipped.
		if (rs.next()) {
			hasRecord= true;
		}
		
		return hasRecord;
	}
	 /**
	  * Declared after findByPrimaryKey but initialized at construction, before any method runs.
	  * Its initializer uses only selectSQL and pkCond, which are declared above.
	  */
	 private String pkSQL= selectSQL+pkCond;

	 private PreparedStatement select2Stmt;

	 private boolean select2StmtPrep = false;

	 /**
	  * Filters only on TPA_ID and error source, not the full claim key, so it can return rows for
	  * many claims.
	  */
	 private String select4SQL
			=selectSQL+" WHERE TPA_ID = ? AND ERROR_SOURCE_CD= ? ";
	 private PreparedStatement select4Stmt;
		private boolean select4StmtPrep = false;
		private String select5SQL
		=selectSQL+claimKeyCond+ " AND VALUATION_XPIRY_DT = ? AND ERROR_SOURCE_CD= ? ";
		private PreparedStatement select5Stmt;
		private boolean select5StmtPrep = false;
		/**
		 * Same current-row test as select2SQL, narrowed by error source as placeholder 6.
		 */
		private String select6SQL
		=selectSQL+claimKeyCond+ " AND VALUATION_XPIRY_DT = '"
		   +TpairConstants.DEFAULT_EXP_DATE+"' AND TXN_XPIRY_DT = '"
		   +TpairConstants.DEFAULT_EXP_DATE+"'"
		   + " AND ERROR_SOURCE_CD= ? ";
		private PreparedStatement select6Stmt;
		private boolean select6StmtPrep = false;
		// Leaves the result set in the inherited rs field for the caller to iterate
		public void findByTpaId( short par_tpaId, String par_errorSourceCd) throws SQLException{
			if (!select4StmtPrep) {
				select4StmtPrep = true;
				select4Stmt = super.createPreparedStatement(theConnection, select4SQL);
			}
			int columnNo=0;
			// TPA_ID is parameter 1 and error source parameter 2. Nothing is read here, so the
			// cursor starts before the first row and the shared VO is not filled unless the caller
			// passes rows to retrieve.
			select4Stmt.setShort(++columnNo,par_tpaId);
			select4Stmt.setString(++columnNo,par_errorSourceCd);
			rs = select4Stmt.executeQuery();
		}
		/**
		 * Never reset in this class; both counts cover the whole life of the bean and are read
		 * through the two getters.
		 */
		private int clmInsertCnt;
		private int clmUpdateCnt;
		public int getClmInsertCnt(){
		    return clmInsertCnt;
		}
		public int getClmUpdateCnt(){
		    return clmUpdateCnt;
		}
		
		/**
		 * Same as the two-argument findByClaimKey, with error source as parameter 7; on true, rs
		 * already sits on the first matching row.
		 */
		public boolean findByClaimKey( ClaimKey par_claimKey,  Date  par_valXpiryDt, String par_errorSourceCd) throws Exception {
			boolean hasRecord=false;
			if (!select5StmtPrep) {
				select5StmtPrep = true;
				select5Stmt = super.createPreparedStatement(theConnection, select5SQL);
			}
			int columnNo=0;
			columnNo++;
			select5Stmt.setShort(columnNo,par_claimKey.getTpaId());
			columnNo++;
			select5Stmt.setString(columnNo,par_claimKey.getClientCd());
			columnNo++;
			select5Stmt.setString(columnNo,par_claimKey.getBranchNo());
			columnNo++;
			select5Stmt.setString(columnNo,par_claimKey.getCaseNo());
			columnNo++;
			select5Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
			select5Stmt.setDate(++columnNo,par_valXpiryDt);
			select5Stmt.setString(++columnNo,par_errorSourceCd);
			rs = select5Stmt.executeQuery();
			if (rs.next()) {
				hasRecord= true;
			}
			
			return hasRecord;
		}
		/**
		 * Finds rows with the given valuation expiry date whose transaction expiry date is
		 * DEFAULT_EXP_DATE, and leaves them unread in the inherited rs field.
		 */
		public void findByValnExpiryDt( ClaimKey par_claimKey, Date par_valnXpiryDt) throws Exception{
			if (!select1StmtPrep) {
				select1StmtPrep = true;
				select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
			}
			int columnNo=0;
			columnNo++;
			select1Stmt.setShort(columnNo,par_claimKey.getTpaId());
			columnNo++;
			select1Stmt.setString(columnNo,par_claimKey.getClientCd());
			columnNo++;
			select1Stmt.setString(columnNo,par_claimKey.getBranchNo());
			columnNo++;
			select1Stmt.setString(columnNo,par_claimKey.getCaseNo());
			columnNo++;
			select1Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
			select1Stmt.setDate(++columnNo, par_valnXpiryDt);
			rs = select1Stmt.executeQuery();
		}
		/**
		 * Like the two-argument form, but transaction expiry is not filtered, error source is
		 * parameter 7, and rows come newest TXN_ENTRY_TS first.
		 */
		public void findByValnExpiryDt( ClaimKey par_claimKey, Date par_valnXpiryDt, String par_errorSrcCd) throws Exception{
			if (!select8StmtPrep) {
				select8StmtPrep = true;
				select8Stmt = super.createPreparedStatement(theConnection, select8SQL);
			}
			int columnNo=0;
			columnNo++;
			select8Stmt.setShort(columnNo,par_claimKey.getTpaId());
			columnNo++;
			select8Stmt.setString(columnNo,par_claimKey.getClientCd());
			columnNo++;
			select8Stmt.setString(columnNo,par_claimKey.getBranchNo());
			columnNo++;
			select8Stmt.setString(columnNo,par_claimKey.getCaseNo());
			columnNo++;
			select8Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
			select8Stmt.setDate(++columnNo, par_valnXpiryDt);
			select8Stmt.setString(++columnNo,par_errorSrcCd);
			rs = select8Stmt.executeQuery();
		}
        /**
         * Same counting rule as findCurrentRow(ClaimKey), restricted to one error source. More
         * than one match throws only after all rows have been read into the shared objects.
         */
        public boolean findCurrentRow( ClaimKey par_claimKey, String par_errorSourceCd) throws Exception {
                int rowCount=0;
                if (!select6StmtPrep) {
                        select6StmtPrep = true;
                        select6Stmt = super.createPreparedStatement(theConnection, select6SQL);
                }
                int columnNo=0;
                columnNo++;
                select6Stmt.setShort(columnNo,par_claimKey.getTpaId());
                columnNo++;
                select6Stmt.setString(columnNo,par_claimKey.getClientCd());
                columnNo++;
                select6Stmt.setString(columnNo,par_claimKey.getBranchNo());
                columnNo++;
                select6Stmt.setString(columnNo,par_claimKey.getCaseNo());
                columnNo++;
                select6Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
                select6Stmt.setString(++columnNo,par_errorSourceCd);
                // Local variable, so the inherited rs cursor is untouched.
                ResultSet rs = select6Stmt.executeQuery();
                while (rs.next()) {
                        retrieve(rs);
                        rowCount++;
                }
                if(rowCount>1){
                        throw new Exception ("Multiple current rows found for " + claimKey.getTpaId() +":"
                            + claimKey.getClientCd()+":" + claimKey.getBranchNo()+":"+ claimKey.getCaseNo()+":"
                                                + claimKey.getCaseSymbolNo());
                }else
                        if(rowCount==1)
                                return true;
                        else
                                return false;
        }
        
		/**
		 * The current-row test plus error source and valuation effective date, leaving only
		 * TXN_ENTRY_TS of the full key unfixed.
		 */
		private String select7SQL
		=selectSQL+claimKeyCond+ " AND VALUATION_XPIRY_DT = '"
		   +TpairConstants.DEFAULT_EXP_DATE+"' AND TXN_XPIRY_DT = '"
		   +TpairConstants.DEFAULT_EXP_DATE+"'"
		   + " AND ERROR_SOURCE_CD= ? "		    
		   + " AND VALUATION_EFCTV_DT = ? ";
		private PreparedStatement select7Stmt;
		private boolean select7StmtPrep = false;
        /**
         * The binding order, error source as 6 then valuation effective date as 7, must follow the
         * placeholder order in select7SQL.
         */
        public boolean findCurrentRow( ClaimKey par_claimKey, String par_errorSourceCd, Date par_valEfctvDt) throws Exception {
                int rowCount=0;
                if (!select7StmtPrep) {
                        select7StmtPrep = true;
                        select7Stmt = super.createPreparedStatement(theConnection, select7SQL);
                }
                int columnNo=0;
                columnNo++;
                select7Stmt.setShort(columnNo,par_claimKey.getTpaId());
                columnNo++;
                select7Stmt.setString(columnNo,par_claimKey.getClientCd());
                columnNo++;
                select7Stmt.setString(columnNo,par_claimKey.getBranchNo());
                columnNo++;
                select7Stmt.setString(columnNo,par_claimKey.getCaseNo());
                columnNo++;
                select7Stmt.setShort(columnNo,par_claimKey.getCaseSymbolNo());
                select7Stmt.setString(++columnNo,par_errorSourceCd);
                select7Stmt.setDate(++columnNo,par_valEfctvDt);
                ResultSet rs = select7Stmt.executeQuery();
                while (rs.next()) {
                        retrieve(rs);
                        rowCount++;
                }
                if(rowCount>1){
                        throw new Exception ("Multiple current rows found for " + claimKey.getTpaId() +":"
                            + claimKey.getClientCd()+":" + claimKey.getBranchNo()+":"+ claimKey.getCaseNo()+":"
                                                + claimKey.getCaseSymbolNo());
                }else
                        if(rowCount==1)
                                return true;
                        else
                                return false;
        }		
}
