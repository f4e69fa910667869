/*
 * Reads and writes rows of the TPOL_PYMT_PLAN table over a JDBC connection supplied by the caller.
 * Each query has a prepared statement and a boolean flag, and the statement is prepared on first
 * use. closeAllStatements closes the statements and clears their flags. Single-row finders load
 * the matching row through retrieve into the one value object the bean holds. Multi-row finders
 * leave their result set in the inherited rs field, for the caller to step through and pass to
 * retrieve row by row.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolPymtPlanPK;
import tpair2.entityvo.grp21.PolPymtPlanVO;

/**
	 This class specifies a Data Access Object for the TPOL_PYMT_PLAN table.  It extends the Super2Bean class.
 @See tpair1.common.Super2Bean 
 */
public class PolPymtPlanBean extends Super2Bean
{
/**
 * The single value object that every successful single-row find overwrites, and that
 * getPolPymtPlanVO hands out.
 */
private PolPymtPlanVO polPymtPlanVO;
/**
 * Key object obtained from polPymtPlanVO in the constructor; retrieve writes the four key columns
 * into it.
 */
private PolPymtPlanPK polPymtPlanPK;
/**
 * Every statement is prepared on this connection, and nothing in this class closes it.
 */
private Connection theConnection;
 @Override 
public void retrieve(ResultSet rs) throws SQLException {
			int columnNo = 0;
			polPymtPlanPK.setPolicyNo(rs.getInt(++columnNo));
			polPymtPlanPK.setPolicyEfctvDt(rs.getDate(++columnNo));
			polPymtPlanPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
			polPymtPlanPK.setValuationEfctvDt(rs.getDate(++columnNo));
			polPymtPlanVO.setLossPymtPlanCd(rs.getShort(++columnNo));
			polPymtPlanVO.setPrepaidInstallProg(rs.getString(++columnNo));
			polPymtPlanVO.setValuationXpiryDt(rs.getDate(++columnNo));
			polPymtPlanVO.setTxnXpiryDt(rs.getDate(++columnNo));
			polPymtPlanVO.setExpirationRsnCd(rs.getString(++columnNo));
			polPymtPlanVO.setAuditTrailId(rs.getInt(++columnNo));
  }
  
  public void closeAllStatements() throws SQLException {
		// Each flag is cleared before its close. An exception from one close ends the method,
		// leaving the statements after it open with their flags still true.
		if (createStmtPrep){
			createStmtPrep = false; 
			createStmt.close(); 
		}
		if (updateStmtPrep){
			updateStmtPrep = false; 
			updateStmt.close();
		}
		if (pkStmtPrep){
			pkStmtPrep = false; 
			pkStmt.close(); 
		}
		if (selValDtStmtPrep){
			selValDtStmtPrep = false; 
			selValDtStmt.close(); 
		}
		if (selectActiveStmtPrep){
			selectActiveStmtPrep = false; 
			selectActiveStmt.close();
		}
		if (selectActiveRowsStmtPrep){
			selectActiveRowsStmtPrep = false; 
			selectActiveRowsStmt.close();
		}
		if (selActValDtStmtPrep){
			selActValDtStmtPrep = false; 
			selActValDtStmt.close();
		}
		if (selValXpiryDtStmtPrep){
			selValXpiryDtStmtPrep = false; 
			selValXpiryDtStmt.close();
		}
		if (selMinValDtStmtPrep){
			selMinValDtStmtPrep = false; 
			selMinValDtStmt.close();
		}
		if (historyStmtPrep) {
		  historyStmtPrep = false;
		  historyStmt.close();
		}
		if (txnEntryStmtPrep) {
		  txnEntryStmtPrep = false;
		  txnEntryStmt.close();
		}
  }
  
  /**
   * No statement is prepared here; each one is prepared the first time its finder or writer runs.
   */
  public PolPymtPlanBean (Connection theConn) throws SQLException {
  	theConnection = theConn;
  	polPymtPlanVO = new PolPymtPlanVO();
  	this.polPymtPlanPK = polPymtPlanVO.getPolPymtPlanPK();
  }
  
  /**
   * Returns the field itself rather than a copy, so a later find changes the object a caller
   * already holds.
   */
  public PolPymtPlanVO getPolPymtPlanVO() throws Exception {
		return polPymtPlanVO;
  }
  
  @Override
  public void update() throws SQLException {
  
  }
  
  /**
   * Binds nine parameters for ten columns, because the third column, TXN_ENTRY_TS, is filled by
   * CURRENT TIMESTAMP in createSQL. The timestamp in the caller's key is ignored, and the one
   * written is not read back.
   */
  public void create(PolPymtPlanVO aPolPymtPlanVO) throws SQLException { 
		if (!createStmtPrep){
			createStmtPrep = true;
			createStmt = theConnection.prepareStatement(createSQL);
		}
		int columnNo = 0; 
		PolPymtPlanPK tempPolPymtPlanPK = aPolPymtPlanVO.getPolPymtPlanPK();
		createStmt.setInt(++columnNo,tempPolPymtPlanPK.getPolicyNo()); 
		createStmt.setDate(++columnNo,tempPolPymtPlanPK.getPolicyEfctvDt()); 
		// The third placeholder maps to VALUATION_EFCTV_DT, the fourth column, because the third
		// column is the CURRENT TIMESTAMP literal.
		createStmt.setDate(++columnNo,tempPolPymtPlanPK.getValuationEfctvDt()); 
		createStmt.setInt(++columnNo,aPolPymtPlanVO.getLossPymtPlanCd()); 
		createStmt.setString(++columnNo,aPolPymtPlanVO.getPrepaidInstallProg()); 
		createStmt.setDate(++columnNo,aPolPymtPlanVO.getValuationXpiryDt());
		createStmt.setDate(++columnNo,aPolPymtPlanVO.getTxnXpiryDt());
		createStmt.setString(++columnNo,aPolPymtPlanVO.getExpirationRsnCd()); 
		createStmt.setInt(++columnNo,aPolPymtPlanVO.getAuditTrailId()); 
	
		createStmt.executeUpdate();
  }
  
  /**
   * Binds the five SET values and then the four key columns, in updateSQL's order.
   * PREPAID_INSTLMNT_CD is not in the SET list, so this method never changes it. TXN_ENTRY_TS must
   * equal the stored timestamp exactly, which in practice means a key taken from a loaded row.
   */
  public void update(PolPymtPlanVO aPolPymtPlanVO) throws SQLException {
		if(!updateStmtPrep){
			updateStmtPrep = true;
			updateStmt = theConnection.prepareStatement(updateSQL);
		}
		int columnNo = 0;
		// Binds the plan code as a short, while create binds the same column with setInt.
		updateStmt.setShort(++columnNo, aPolPymtPlanVO.getLossPymtPlanCd());
		updateStmt.setDate(++columnNo,aPolPymtPlanVO.getValuationXpiryDt());
		updateStmt.setDate(++columnNo,aPolPymtPlanVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo,aPolPymtPlanVO.getExpirationRsnCd());
		updateStmt.setInt(++columnNo,aPolPymtPlanVO.getAuditTrailId());
		updateStmt.setInt(++columnNo,aPolPymtPlanVO.getPolPymtPlanPK().getPolicyNo());
		updateStmt.setDate(++columnNo,aPolPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt());
		updateStmt.setDate(++columnNo,aPolPymtPlanVO.getPolPymtPlanPK().getValuationEfctvDt());
		updateStmt.setTimestamp(++columnNo,aPolPymtPlanVO.getPolPymtPlanPK().getTxnEntryTs());
		updateStmt.executeUpdate();
  }
  
/**
	  Find the active Pymt Plan row (valuation and transaction not expired) and load it into the bean.
	  
	  @param policyNo : the policy number.
	  @param policyEfctvDt : the policy effective date.
	  @return true if found data; otherwise false.
	  @Exception SQLException
   */
public boolean findActiveRow(int policyNo, Date policyEfctvDt) throws SQLException { 
		// A row counts as active only when both expiry columns equal
		// TpairConstants.DEFAULT_EXP_DATE. activeSQL has no ORDER BY, so when several rows match,
		// which one loads here is not fixed.
		boolean hasRow = false;
		if (!selectActiveStmtPrep){
			selectActiveStmtPrep = true;
			selectActiveStmt = theConnection.prepareStatement(activeSQL);
			
		}
		int columnNo = 0; 
				
		selectActiveStmt.setInt(++columnNo, policyNo);
		selectActiveStmt.setDate(++columnNo,policyEfctvDt);
		ResultSet rs = selectActiveStmt.executeQuery();
		// Only the first row is loaded. Unlike the other finders, this one closes its result set
		// before returning.
		if (rs.next()){
			retrieve(rs);
			hasRow = true;
		}
		rs.close();
		return hasRow;
}

/**
	  Find the Pymt Plan rows whose transaction is not expired, ordered by valuation expiry date.
	  The result set is kept in rs.
	  
	  @param policyNo : the policy number.
	  @param policyEfctvDt : the policy effective date.
	  @Exception SQLException
   */
  
public void findActiveRows(int policyNo, Date policyEfctvDt) throws SQLException {
		// The ORDER BY is appended when the statement is prepared, so rows come back in rising
		// valuation expiry order. The new result replaces whatever rs held, so a caller still
		// stepping through an earlier rs loses it.
		if (!selectActiveRowsStmtPrep){
			selectActiveRowsStmtPrep = true;
			selectActiveRowsStmt = theConnection.prepareStatement(activeRowsSQL + orderBySQL);
			
		}
		int columnNo = 0; 
				
		selectActiveRowsStmt.setInt(++columnNo, policyNo);
		selectActiveRowsStmt.setDate(++columnNo,policyEfctvDt);
		rs = selectActiveRowsStmt.executeQuery();
}



  /**
	  Find the Pymt Plan row by its primary key.
	  
	  @param PolPymtPlanPK : the primary key of the PymtPlan row.
	  @return true if found data; otherwise false.
	  @Exception SQLException
   */
public boolean findByPrimaryKey(PolPymtPlanPK par_PolPymtPlanPK) throws SQLException {
	// The loop calls retrieve for every row, so if more than one matched, the last one stays in
	// the bean. With all four key columns bound, one row or none is the expected result.
	boolean hasRow = false;
	if (!pkStmtPrep) {
		pkStmtPrep = true;
		pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
	}
	int columnNo = 0;
	pkStmt.setInt(++columnNo, par_PolPymtPlanPK.getPolicyNo());
	pkStmt.setDate(++columnNo, par_PolPymtPlanPK.getPolicyEfctvDt());
	pkStmt.setDate(++columnNo, par_PolPymtPlanPK.getValuationEfctvDt());
	pkStmt.setTimestamp(++columnNo, par_PolPymtPlanPK.getTxnEntryTs());
	ResultSet rs = pkStmt.executeQuery();
	while (rs.next()) {
	  hasRow = true;
	  retrieve(rs);
	}
	return hasRow;
  }
/**
	  Find the active Pymt Plan row for the valuation effective date.
	  
	  @param PolPymtPlanPK : the primary key of the PymtPlan row.
	  @return true if found data; otherwise false.
	  @Exception SQLException
   */
public boolean findActiveRowByValEffDt (PolPymtPlanPK par_PolPymtPlanPK) throws SQLException {	
	// Matches the exact valuation effective date among rows whose transaction has not expired. The
	// key's TXN_ENTRY_TS is not used, and if several rows match, only the first is loaded.
	boolean hasRow = false;
	if (!selActValDtStmtPrep){
		selActValDtStmtPrep = true;
		selActValDtStmt  = super.createPreparedStatement(theConnection,selectSQL + valtnEffDtSQL);
	}
	int columnNo = 0; 
	selActValDtStmt.setInt(++columnNo,par_PolPymtPlanPK.getPolicyNo());
	selActValDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getPolicyEfctvDt());
	selActValDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getValuationEfctvDt());
	ResultSet rs = selActValDtStmt.executeQuery();
	if (rs.next()){
	    hasRow = true;
	    retrieve(rs);
	}
	return hasRow;
}
/**
	  Find the active Pymt Plan rows whose valuation period covers the valuation effective date.
	  The result set is kept in rs.
	  
	  @param PolPymtPlanPK : the primary key of the PymtPlan row.
	  @Exception SQLException
   */
  public void findPrevActiveValtnEffDtRow (PolPymtPlanPK par_PolPymtPlanPK) throws SQLException {	
		// The same date is bound to two placeholders to test a half-open period. For example, a
		// row with effective day 10 and expiry day 20 matches days 10 through 19 but not day 20.
		if (!selValDtStmtPrep){
			selValDtStmtPrep = true;
			selValDtStmt  = super.createPreparedStatement(theConnection,selectValDtSQL); 
		}
		int columnNo = 0; 
		selValDtStmt.setInt(++columnNo,par_PolPymtPlanPK.getPolicyNo());
		selValDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getPolicyEfctvDt());
		selValDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getValuationEfctvDt());
		// This second binding of the date is the upper test, VALUATION_XPIRY_DT > ?.
		selValDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getValuationEfctvDt());
		rs = selValDtStmt.executeQuery();
  }

  /**  This will find the VE Date that had the lowest value for the POLICY_NO and POLICY_EFCTV_DT combination.
       * 
       * @param par_PolPymtPlanPK
       * @return the lowest valuation effective date, or null if none was found
       * @throws SQLException
       */
  public Date getMinValtnEffDt(PolPymtPlanPK par_PolPymtPlanPK) throws SQLException {
	// MIN returns one row even when nothing matches, with a SQL NULL value. getDate then yields
	// null, so the null result comes from the column rather than from rs.next being false.
	Date valtnEffDt = null;
	if (!selMinValDtStmtPrep){
 		selMinValDtStmtPrep = true;
 		selMinValDtStmt = super.createPreparedStatement(theConnection, selectMinValDtSQL); 
 	}
	int columnNo = 0; 
	selMinValDtStmt.setInt(++columnNo,par_PolPymtPlanPK.getPolicyNo());
	selMinValDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getPolicyEfctvDt());
	ResultSet rs = selMinValDtStmt.executeQuery();
	if (rs.next()) {
		valtnEffDt = rs.getDate(1);
	}
	return valtnEffDt;
  }

  
/**
	  Find the active Pymt Plan rows whose valuation expiry date equals the valuation effective date of the key.
	  The result set is kept in rs.
	  
	  @param PolPymtPlanPK : the primary key of the PymtPlan row.
	  @Exception SQLException
   */
  public void findByValtnXpiryDt (PolPymtPlanPK par_PolPymtPlanPK) throws SQLException {	
		// Selects unexpired rows whose valuation period ends exactly on the key's valuation
		// effective date. The result is left in rs for the caller.
		if (!selValXpiryDtStmtPrep){
			selValXpiryDtStmtPrep = true;
			selValXpiryDtStmt  = super.createPreparedStatement(theConnection,selectValXpiryDtSQL);
		}
		int columnNo = 0; 
		selValXpiryDtStmt.setInt(++columnNo,par_PolPymtPlanPK.getPolicyNo());
		selValXpiryDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getPolicyEfctvDt());
		selValXpiryDtStmt.setDate(++columnNo,par_PolPymtPlanPK.getValuationEfctvDt());
		rs = selValXpiryDtStmt.executeQuery();
  }
  
  
	/**
	 * Applies no expiry filter, so expired and replaced rows are included, newest transaction
	 * first. Here the flag is set only after the statement has been prepared.
	 */
	public void findPymtPlanHistory(int par_policyNo, Date par_policyEffectiveDate) throws Exception {
	  if (!historyStmtPrep) {
		historyStmt = super.createPreparedStatement(theConnection, selectSQL + historySQL);
		historyStmtPrep = true;
	  }
	  int columnNo = 0;
	  historyStmt.setInt(++columnNo, par_policyNo);
	  historyStmt.setDate(++columnNo, par_policyEffectiveDate);
	  rs = historyStmt.executeQuery();
	}

	private PreparedStatement historyStmt;
	private boolean historyStmtPrep = false;
	/**
	 * Appended to selectSQL, which ends in a space, so the WHERE is separated from the table name.
	 */
	private String historySQL = 
		"WHERE POLICY_NO = ? " +
				"AND POLICY_EFCTV_DT = ? " +
				"ORDER BY TXN_ENTRY_TS DESC ";

  
  /**
   * Each flag records whether the statement after it has been prepared on theConnection. Each
   * method tests the flag before preparing, and closeAllStatements clears it.
   */
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private boolean selActValDtStmtPrep = false;
  private PreparedStatement selActValDtStmt;
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  private boolean selectActiveStmtPrep = false;
  private PreparedStatement selectActiveStmt;
  private boolean selectActiveRowsStmtPrep = false;
  private PreparedStatement selectActiveRowsStmt;
  private boolean selValDtStmtPrep = false;
  private PreparedStatement selValDtStmt;
  private boolean selValXpiryDtStmtPrep = false;
  private PreparedStatement selValXpiryDtStmt;
  private boolean selMinValDtStmtPrep = false;
  private PreparedStatement selMinValDtStmt;
  /**
   * All four key columns are required; the timestamp is compared at full precision.
   */
  private String pkSQL = 
	"WHERE POLICY_NO = ? " +
	"AND POLICY_EFCTV_DT = ? " +
	"AND VALUATION_EFCTV_DT = ? " +
	"AND TXN_ENTRY_TS = ?";
  
  /**
   * The column PREPAID_INSTLMNT_CD is read into the PrepaidInstallProg property. This order is
   * also the column list of the INSERT.
   */
  private String colNames = "POLICY_NO, POLICY_EFCTV_DT, TXN_ENTRY_TS, VALUATION_EFCTV_DT, "
		+ "LOSS_PYMT_PLAN_CD,PREPAID_INSTLMNT_CD,VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";
  
  private String selectSQL = 
	"SELECT " + colNames + 
	" FROM TPOL_PYMT_PLAN ";  
  
  /**
   * The third VALUES entry lines up with TXN_ENTRY_TS in colNames, so the database sets the entry
   * time itself.
   */
  private String createSQL = "INSERT INTO TPOL_PYMT_PLAN(" + colNames
		+ ") VALUES(?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?)";

  private String updateSQL =
    "UPDATE TPOL_PYMT_PLAN " +
    "SET LOSS_PYMT_PLAN_CD = ?, " +
    "VALUATION_XPIRY_DT = ?, " +
    "TXN_XPIRY_DT = ?, " +
    "EXPIRATION_RSN_CD = ?, " +
    "AUDIT_TRAIL_ID = ? " +
    "WHERE POLICY_NO = ? " +
    "AND POLICY_EFCTV_DT = ? "
    + "AND VALUATION_EFCTV_DT = ? "
    + "AND TXN_ENTRY_TS = ?";

  /**
   * The default expiry constant is joined into the SQL as a quoted literal, not bound as a
   * parameter. The text is fixed when the bean is created.
   */
  private String activeSQL = 
	"SELECT " + colNames + 
	" FROM TPOL_PYMT_PLAN " +
	"WHERE POLICY_NO = ? " +
	"AND POLICY_EFCTV_DT = ? " +
	"AND VALUATION_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' "+
	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	
  /**
   * Filters only on transaction expiry, so rows whose valuation period has already ended are
   * included. findActiveRows appends orderBySQL to this.
   */
  private String activeRowsSQL = 
	"SELECT " + colNames + 
	" FROM TPOL_PYMT_PLAN " +
	"WHERE POLICY_NO = ? " +
	"AND POLICY_EFCTV_DT = ? " +
	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	
  /**
   * Appended to selectSQL by findActiveRowByValEffDt; it has three placeholders and never checks
   * valuation expiry.
   */
  private String valtnEffDtSQL = 
	"WHERE POLICY_NO = ? " +
	"AND POLICY_EFCTV_DT = ? " +
	"AND VALUATION_EFCTV_DT = ? " +
	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	
  
  /**
   * Only rows whose transaction has not expired count toward the minimum.
   */
  private String selectMinValDtSQL = 
	"SELECT MIN(VALUATION_EFCTV_DT) " +
    "FROM TPOL_PYMT_PLAN " +
	"WHERE POLICY_NO = ? " +
	"AND POLICY_EFCTV_DT = ? " +
	"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " ;

	/**
	 * Its third and fourth placeholders both receive the key's valuation effective date.
	 */
	private String selectValDtSQL = 
		"SELECT " + colNames + 
	    " FROM TPOL_PYMT_PLAN " +
		"WHERE POLICY_NO = ? " +
		"AND POLICY_EFCTV_DT = ? " +
		"AND VALUATION_EFCTV_DT <= ? " +
		"AND VALUATION_XPIRY_DT > ? " +
		"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

	/**
	 * Compares the valuation expiry date with equality, so only periods that end on exactly the
	 * bound date match.
	 */
	private String selectValXpiryDtSQL = 
		"SELECT "  + colNames + 
	    " FROM TPOL_PYMT_PLAN " +
		"WHERE POLICY_NO = ? " +
		"AND POLICY_EFCTV_DT = ? " +
		"AND VALUATION_XPIRY_DT = ? " +
		"AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
   
	/**
	 * Used only by findActiveRows. The leading space keeps it apart from the end of activeRowsSQL.
	 */
	private String orderBySQL = " ORDER BY VALUATION_XPIRY_DT";
	
	/**
	 * Date() reduces the entry timestamp to its day before the strict comparison. Rows entered on
	 * the given day itself are therefore excluded, and rows from every policy are returned,
	 * ordered by policy.
	 */
	private final String findTxnEntryTsSQL = 
			"SELECT " + colNames + 
			" FROM TPOL_PYMT_PLAN WHERE Date(TXN_ENTRY_TS) > ? ORDER BY POLICY_NO,POLICY_EFCTV_DT "; 
		
	private PreparedStatement txnEntryStmt;
	/**
	 * Has no initializer, so it starts false, as Java sets boolean fields by default.
	 */
	private boolean txnEntryStmtPrep; 
		
		/**
		 * Binds the single date parameter and leaves the rows in rs, for the caller to step
		 * through and load with retrieve.
		 */
		public void findByTxnEntryTs(Date date) throws SQLException {
			int colNumber = 0; // Column number of parameters
			if (!txnEntryStmtPrep) {
				// Create the statement
				txnEntryStmt = super.createPreparedStatement(theConnection, findTxnEntryTsSQL);
				txnEntryStmtPrep = true;
			}
			txnEntryStmt.setDate(++colNumber, date);
			rs = txnEntryStmt.executeQuery();
		}

}
