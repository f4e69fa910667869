package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractCloseoutPK;
import tpair2.entityvo.grp21.ContractCloseoutVO;

/**
 * This Super2Bean is responsible for DB interaction for ContractCloseoutVO.
 */
public class ContractCloseoutBean extends Super2Bean {
	
	// declarations 
	private ContractCloseoutVO contractCloseoutVO;
	private ContractCloseoutPK contractCloseoutPK;
	private Connection theConnection;
	
	private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, TXN_ENTRY_TS, CLOSEOUT_EFCTV_DT, "
		+ "TXN_XPIRY_DT, "
		+ "EXPIRATION_RSN_CD, AUDIT_TRAIL_ID, PAYMENT_AM";

	private String selectSQL =
		"SELECT " + colNames + " FROM TCONTRACT_CLOSEOUT ";
	
	// for history search     
	private String selectFindHistSQL = selectSQL + 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? ORDER BY TXN_ENTRY_TS DESC ";
	private PreparedStatement selectFindHistStmt;
	private boolean selectFindHistStmtPrep = false;	
			
	// for findByPrimaryKey
	private boolean pkStmtPrep;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";
	
	// For create
	private boolean createStmtPrep;
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TCONTRACT_CLOSEOUT("
			+ colNames
			+ ") VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

	// For update
	private boolean updateStmtPrep;
	private PreparedStatement updateStmt;
	private String updateSQL =
		"UPDATE TCONTRACT_CLOSEOUT SET CLOSEOUT_EFCTV_DT = ?, TXN_XPIRY_DT = ?, "
			+ "EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ?, PAYMENT_AM = ? "
			+ pkSQL;

	// For delete
	private boolean deleteStmtPrep;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TCONTRACT_CLOSEOUT " + pkSQL;
	
	// for findActiveRow and findCurrentRule
	private boolean select1StmtPrep;
	private PreparedStatement select1Stmt;
	/**
	 * Only rows whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE count as current. The
	 * value is placed into the SQL text, so it has to be a literal that the database can compare
	 * with a date column.
	 */
	private String select1SQL =
		selectSQL
			+ " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?  AND TXN_XPIRY_DT= '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";

	
	/**
	 *Retrieve one row from ResultSet and populate VO
	 */
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		// RETRIEVE the PK Class
		contractCloseoutPK = contractCloseoutVO.getContractCloseoutPK();
		contractCloseoutPK.setContractNo(rs.getInt(++columnNo));
		contractCloseoutPK.setContractEfctvDt(rs.getDate(++columnNo));
		contractCloseoutPK.setTxnEntryTs(rs.getTimestamp(++columnNo));

		contractCloseoutVO.setCloseoutEfctvDt(rs.getDate(++columnNo));
		contractCloseoutVO.setTxnXpiryDt(rs.getDate(++columnNo));
		contractCloseoutVO.setExpirationRsnCd(rs.getString(++columnNo));
		contractCloseoutVO.setAuditTrailId(rs.getInt(++columnNo));
		// The position of each read follows the column order of colNames, so reordering that
		// string or this sequence shifts every value into the wrong field.
		contractCloseoutVO.setPaymentAm(rs.getDouble(++columnNo));
	}

	/**
	 * The same VO instance is returned each time and refilled by every later find.
	 */
	public ContractCloseoutVO getContractCloseoutVO() throws Exception {
		return contractCloseoutVO;
	}

	/**
	 * Constructor taking  Connection parameter. 
	 */
	public ContractCloseoutBean(Connection par_connection) throws Exception {
		theConnection = par_connection;
		contractCloseoutVO = new ContractCloseoutVO();
	}
	/**
	 * Creates one row in the DB; the entry timestamp is set to the current time
	 * @param ContractCloseOutVO
	 * @exception Generic Exception that can happen  
	 */
	public void create(ContractCloseoutVO par_contractCloseoutVO) throws Exception {
		// The flag is set before the statement is prepared; if createPreparedStatement throws,
		// later calls skip the preparation and use a null createStmt.
		if(!createStmtPrep) {
			createStmtPrep = true;
			createStmt = createPreparedStatement( theConnection,createSQL );
		}

		int columnNo = 0;
		contractCloseoutPK = par_contractCloseoutVO.getContractCloseoutPK();
		createStmt.setInt(++columnNo, contractCloseoutPK.getContractNo());
		createStmt.setDate(++columnNo, contractCloseoutPK.getContractEfctvDt());
		// The entry timestamp is taken from the current time, not from the VO, so any TxnEntryTs
		// set by the caller is ignored; the caller has to find the row again to learn its key.
		createStmt.setTimestamp(++columnNo,  DateRoutine.getCurrentTimeStamp() );
		createStmt.setDate(++columnNo, par_contractCloseoutVO.getCloseoutEfctvDt());
		createStmt.setDate(++columnNo, par_contractCloseoutVO.getTxnXpiryDt());
		createStmt.setString(++columnNo,par_contractCloseoutVO.getExpirationRsnCd());
		createStmt.setInt(++columnNo, par_contractCloseoutVO.getAuditTrailId());
		createStmt.setDouble(++columnNo, par_contractCloseoutVO.getPaymentAm());
 		
		createStmt.executeUpdate();

	}
	
	/**
	 * Implements the abstract method in Super2Bean; does nothing here.
	 */
	public void update() throws SQLException {
	}

	/**
	 * Updates one row in the DB for the input PK
	 */
	public void update(ContractCloseoutVO par_contractCloseoutVO)
		throws SQLException {
		if(!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = createPreparedStatement( theConnection,updateSQL );
		}

		int columnNo = 0;
		// Extract PK 
		contractCloseoutPK = par_contractCloseoutVO.getContractCloseoutPK();

		updateStmt.setDate(++columnNo,par_contractCloseoutVO.getCloseoutEfctvDt());
		updateStmt.setDate(++columnNo, par_contractCloseoutVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo,par_contractCloseoutVO.getExpirationRsnCd());
		updateStmt.setInt(++columnNo, par_contractCloseoutVO.getAuditTrailId());
		updateStmt.setDouble(++columnNo, par_contractCloseoutVO.getPaymentAm());

		// The key values bind last because pkSQL is appended after the five SET placeholders, so
		// they take parameter positions six to eight.
		updateStmt.setInt(++columnNo, contractCloseoutPK.getContractNo());
		updateStmt.setDate(++columnNo, contractCloseoutPK.getContractEfctvDt());
		updateStmt.setTimestamp(++columnNo, contractCloseoutPK.getTxnEntryTs());

		updateStmt.executeUpdate();

	}
	/**
	 * Deletes one row in the DB for the input PK
	 */
	public void delete(ContractCloseoutPK par_contractCloseoutPK) throws Exception {

		if(!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = createPreparedStatement( theConnection,deleteSQL );
		}
		int columnNo = 0;
		deleteStmt.setInt(++columnNo, par_contractCloseoutPK.getContractNo());
		deleteStmt.setDate(++columnNo,
			par_contractCloseoutPK.getContractEfctvDt());
		deleteStmt.setTimestamp(++columnNo, par_contractCloseoutPK.getTxnEntryTs());
		deleteStmt.executeUpdate();
	}
	
	/**
	 * Retrieves 1 row that matches the input PK
	 * @param ContractCloseoutPK par_contractCloseoutPK
	 * @return boolean 
	 */
	public boolean findByPrimaryKey(ContractCloseoutPK par_contractCloseoutPK) throws Exception {
		boolean hasRow = false;

		if(!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = createPreparedStatement( theConnection,selectSQL + pkSQL );
		}
		int columnNo = 0;
		pkStmt.setInt(++columnNo, par_contractCloseoutPK.getContractNo());
		pkStmt.setDate(++columnNo, par_contractCloseoutPK.getContractEfctvDt());
		pkStmt.setTimestamp(++columnNo, par_contractCloseoutPK.getTxnEntryTs());
		rs = pkStmt.executeQuery();
		if(rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;	
	}
	
	/**
	 * Retrieves contractCloseOutVO that is currently active for 
	 * the input contract no and the contract effective date
	 * @param int par_contractNo , java.sql.Date par_contractEffDt
	 * @return boolean 
	 */
	public boolean findActiveRow(int par_contractNo, Date par_contractEffDt ) 
		throws Exception {
		boolean hasRow = false;

		if( !select1StmtPrep ) {
			select1Stmt = createPreparedStatement( theConnection,select1SQL );
			select1StmtPrep = true;
		}
		
		int columnNo = 0;
		select1Stmt.setInt(++columnNo, par_contractNo);
		select1Stmt.setDate(++columnNo, par_contractEffDt);

		rs = select1Stmt.executeQuery();
		// When more than one unexpired row exists for the contract, only the first one returned by
		// the database is loaded, and the query sets no order.
		if( rs.next() ){
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;	
	}
	
	/**
	 * Retrieves the unexpired row for the input contract no
	 * and the contract effective date
	 * @param int par_contractNo 
	 * @param java.sql.Date par_contractEffDt
	 * @return boolean
	 * @exception Exception
	 */
	public boolean findCurrentRule(int par_contractNo, Date par_contractEffDt ) 
		throws Exception {
		// This runs the same query and the same statement as findActiveRow, so both leave the bean
		// in the same state.
		boolean hasRow = false;
		
		if( !select1StmtPrep ) {
			select1Stmt = createPreparedStatement( theConnection,select1SQL );
			select1StmtPrep = true;
		}
		
		int columnNo = 0;
		select1Stmt.setInt(++columnNo, par_contractNo);
		select1Stmt.setDate(++columnNo, par_contractEffDt);

		rs = select1Stmt.executeQuery();
		if( rs.next() ){
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;	
		
	}
	
	/** 
	 * Returns history of the contractCloseoutVO 
	 * @param int par_contractNo , java.sql.Date par_contractEffectiveDate
	 */
	public void findHistory(int par_contractNo, Date par_contractEffectiveDate)
			throws Exception {
			
		if (!selectFindHistStmtPrep) {
			selectFindHistStmt = createPreparedStatement( theConnection,selectFindHistSQL );
			selectFindHistStmtPrep = true;
		}
			
		int column = 0;
		selectFindHistStmt.setInt(++column, par_contractNo  );
		selectFindHistStmt.setDate(++column,   par_contractEffectiveDate);				
		// The rows are left in rs for the caller to step through, newest entry first; each row is
		// loaded with retrieve, and rs is replaced by the next query this bean runs.
		rs = selectFindHistStmt.executeQuery();
	}
		
} // class ContractCloseoutBean
