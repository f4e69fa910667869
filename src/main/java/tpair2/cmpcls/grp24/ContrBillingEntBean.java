/*
 * Maps rows of the TCONTR_BILLING_ENT table to one ContrBillingEntVO and its ContrBillingEntPK,
 * with insert, update, delete and several lookups. Each write or lookup binds its parameters in a
 * fixed column order and runs a PreparedStatement. That statement is prepared on first use on the
 * connection given to the constructor and then reused. Single-row lookups copy result columns into
 * the shared VO through retrieve. The "all active" lookups instead leave their result set in the
 * inherited rs field. closeAllStatements closes whatever was prepared and clears its flag, so a
 * later call prepares the statement again.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.ContrBillingEntPK;
import tpair2.entityvo.grp24.ContrBillingEntVO;

public class ContrBillingEntBean extends Super2Bean {
	/**
	 * Current row state, filled by retrieve and created empty in the constructor; create, update
	 * and delete take their own VO or PK arguments instead of this one.
	 */
	private ContrBillingEntVO contrBillingEntVO;
	/**
	 * Same object as the VO's PK at construction time, so retrieve writes the key columns straight
	 * into the VO's key.
	 */
	private ContrBillingEntPK contrBillingEntPK;
	private Connection theConnection;

	public ContrBillingEntVO getContrBillingEntVO() throws Exception {
		return contrBillingEntVO;
	}

	public void setContrBillingEntVO(ContrBillingEntVO par_VO) throws Exception {
		this.contrBillingEntVO = par_VO; 
	}

	public ContrBillingEntBean(Connection theConn) throws SQLException {
	      this.theConnection = theConn;
	      contrBillingEntVO = new ContrBillingEntVO();
	      contrBillingEntPK = contrBillingEntVO.getContrBillingEntPK();
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo=0;
		contrBillingEntPK.setContractNo(rs.getInt(++columnNo));
		contrBillingEntPK.setContractEfctvDt(rs.getDate(++columnNo));
		contrBillingEntPK.setBllEntSysSrcCd(rs.getString(++columnNo));
		contrBillingEntPK.setValuationEfctvDt(rs.getDate(++columnNo));
		contrBillingEntPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		contrBillingEntVO.setBillingEntityNo(rs.getInt(++columnNo));
		contrBillingEntVO.setValuationXpiryDt(rs.getDate(++columnNo));
		contrBillingEntVO.setTxnXpiryDt(rs.getDate(++columnNo));
		contrBillingEntVO.setExpirationRsnCd(rs.getString(++columnNo));
		contrBillingEntVO.setActiveSystemIn(rs.getString(++columnNo));
		contrBillingEntVO.setAuditTrailId(rs.getInt(++columnNo));
	}
  
	/**
	 * Shared by the INSERT column list and the SELECT list, so both use the same 1 to 11 positions
	 * that retrieve and create rely on.
	 */
	private String colNames = 
		 "CONTRACT_NO, "+
		 "CONTRACT_EFCTV_DT, "+
		 "BLL_ENT_SYS_SRC_CD, "+
		 "VALUATION_EFCTV_DT, "+
		 "TXN_ENTRY_TS, "+
		 "BILLING_ENTITY_NO, "+
		 "VALUATION_XPIRY_DT, "+
		 "TXN_XPIRY_DT, "+
		 "EXPIRATION_RSN_CD, "+
		 "ACTIVE_SYSTEM_IN, "+
		 "AUDIT_TRAIL_ID"; 

	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT create processing 
	//------------------------------------------------------------------
	private boolean createStmtPrep = false;
	/**
	 * Prepared only when createStmtPrep is false, then reused on every later create. Each
	 * statement/flag pair below follows the same lifecycle.
	 */
	private PreparedStatement createStmt;
	/**
	 * Eleven placeholders, one per name in colNames, bound in that order by create.
	 */
	private String createSQL = 
		"INSERT INTO TCONTR_BILLING_ENT"+
		"("+colNames+") "+
		"VALUES"+
		"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT update processing 
	//------------------------------------------------------------------
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Six SET parameters come first, then the five key parameters. Key columns cannot be changed
	 * through update, and TXN_ENTRY_TS must match the stored timestamp exactly.
	 */
	private String updateSQL = 
		"UPDATE TCONTR_BILLING_ENT SET "+
		"BILLING_ENTITY_NO = ?, "+
		"VALUATION_XPIRY_DT = ?, "+
		"TXN_XPIRY_DT = ?, "+
		"EXPIRATION_RSN_CD = ?, "+
		"ACTIVE_SYSTEM_IN = ?, "+
		"AUDIT_TRAIL_ID = ? "+
		"WHERE CONTRACT_NO = ? "+		
  		"AND CONTRACT_EFCTV_DT = ? "+	
  		"AND BLL_ENT_SYS_SRC_CD = ? "+	
  		"AND VALUATION_EFCTV_DT = ? "+	
  		"AND TXN_ENTRY_TS = ?";

	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT delete processing 
	//------------------------------------------------------------------
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * Matches on all five key columns, so at most the row with that exact key is removed.
	 */
	private String deleteSQL = 
		"DELETE FROM TCONTR_BILLING_ENT "+
		"WHERE CONTRACT_NO = ? "+
		"AND CONTRACT_EFCTV_DT = ? "+	
	  	"AND BLL_ENT_SYS_SRC_CD = ? "+	
	   	"AND VALUATION_EFCTV_DT = ? "+	
	  	"AND TXN_ENTRY_TS = ?";
		
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT select processing 
	//------------------------------------------------------------------
	private String selectSQL = 
		"SELECT "+colNames+" "+
		"FROM TCONTR_BILLING_ENT ";
	
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT select by primary key processing 
	//------------------------------------------------------------------
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Appended to selectSQL, whose trailing space separates the FROM clause from this WHERE.
	 */
	private String pkSQL = 
		"WHERE CONTRACT_NO = ? "+
		"AND CONTRACT_EFCTV_DT = ? "+
		"AND BLL_ENT_SYS_SRC_CD = ? "+
		"AND VALUATION_EFCTV_DT = ? "+
		"AND TXN_ENTRY_TS = ?";
		
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT select by active processing 
	//------------------------------------------------------------------
	private boolean activeStmtPrep = false;
	private PreparedStatement activeStmt;
	/**
	 * Active means both expiry dates equal TpairConstants.DEFAULT_EXP_DATE, inserted as a quoted
	 * literal, and ACTIVE_SYSTEM_IN is 'Y'.
	 */
	private String activeSQL = 
		"WHERE CONTRACT_NO = ? "+
		"AND CONTRACT_EFCTV_DT = ? "+
		"AND VALUATION_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"' " +
		"AND TXN_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"' "+
		"AND ACTIVE_SYSTEM_IN = 'Y'";
		
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT select by all active processing 
	//------------------------------------------------------------------
	private boolean allActiveStmtPrep = false;
	private PreparedStatement allActiveStmt;
	/**
	 * Unlike activeSQL, this clause leaves out the VALUATION_XPIRY_DT test, so it also returns
	 * rows whose valuation period has ended but whose transaction has not expired.
	 */
	private String allActiveSQL = 
		"WHERE CONTRACT_NO = ? "+
		"AND CONTRACT_EFCTV_DT = ? "+
		"AND TXN_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"' "+
		"AND ACTIVE_SYSTEM_IN = 'Y'";
		
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT select by billing entity no active processing 
	//------------------------------------------------------------------
	private boolean activeStmtPrep1 = false;
	private PreparedStatement activeStmt1;
	/**
	 * Same active tests as activeSQL, but selects by BILLING_ENTITY_NO across all contracts
	 * instead of by contract.
	 */
	private String activeSQL1 = 
		"WHERE BILLING_ENTITY_NO = ? "+
		"AND VALUATION_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"' " +
		"AND TXN_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"' "+
		"AND ACTIVE_SYSTEM_IN = 'Y'";
		
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT select by billing entity no  all active processing 
	//------------------------------------------------------------------
	private boolean allActiveStmtPrep1 = false;
	private PreparedStatement allActiveStmt1;
	private String allActiveSQL1 = 
		"WHERE BILLING_ENTITY_NO = ? "+
		"AND TXN_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"' "+
		"AND ACTIVE_SYSTEM_IN = 'Y'";
		
	//------------------------------------------------------------------
	// TCONTR_BILLING_ENT order by processing 
	//------------------------------------------------------------------
	private String orderBySQL =
			"ORDER BY VALUATION_EFCTV_DT,"+
				     "BILLING_ENTITY_NO";
	
	/**
	 * Used by the billing-entity lookups so rows come back grouped by contract; orderBySQL above
	 * sorts the per-contract lookups by valuation date.
	 */
	private String orderBySQL1 =
		"ORDER BY CONTRACT_NO,"+
			     "CONTRACT_EFCTV_DT,"+
			     "VALUATION_EFCTV_DT";

	
	/**
	 * Each flag is cleared before close, so a close that throws still leaves the flag false.
	 * Statements after the failing one are not reached, though.
	 */
	public void closeAllStatements() throws SQLException {
		if( createStmtPrep ) {
			createStmtPrep = false;
			createStmt.close();
		}
		if( updateStmtPrep ) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if( deleteStmtPrep ) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if( pkStmtPrep ) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		if( activeStmtPrep ) {
			activeStmtPrep = false;
			activeStmt.close();
		}
		if( allActiveStmtPrep ) {
			allActiveStmtPrep = false;
			allActiveStmt.close();
		}
		if( activeStmtPrep1 ) {
			activeStmtPrep1 = false;
			activeStmt1.close();
		}
		if( allActiveStmtPrep1 ) {
			allActiveStmtPrep1 = false;
			allActiveStmt1.close();
		}
	}
  
	//------------------------------------------------------------------
	// Methods to manage the TCONTR_BILLING_ENT table:
	//------------------------------------------------------------------
	public void  create(ContrBillingEntVO par_contrBillingEntVO ) throws SQLException {
		// The statement is prepared on the first call only; later calls just rebind all eleven
		// parameters.
		if( !createStmtPrep ) {
			createStmtPrep = true;
			createStmt=super.createPreparedStatement(theConnection, createSQL);
		}		
		int columnNo = 0;
		PreparedStatement createStmt = this.createStmt;
		createStmt.setInt(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getContractNo()); 
		createStmt.setDate(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getContractEfctvDt()); 		
		createStmt.setString(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getBllEntSysSrcCd());
		createStmt.setDate(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getValuationEfctvDt()); 		
		// Overwrites any TXN_ENTRY_TS in the caller's PK with the current timestamp before binding
		// it. The caller's PK therefore ends up holding the key actually inserted, which update
		// and delete need later.
		par_contrBillingEntVO.getContrBillingEntPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		createStmt.setTimestamp(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getTxnEntryTs());
		createStmt.setInt(++columnNo, par_contrBillingEntVO.getBillingEntityNo());
		createStmt.setDate(++columnNo, par_contrBillingEntVO.getValuationXpiryDt());
		createStmt.setDate(++columnNo, par_contrBillingEntVO.getTxnXpiryDt());
	 	createStmt.setString(++columnNo, par_contrBillingEntVO.getExpirationRsnCd());
	 	createStmt.setString(++columnNo, par_contrBillingEntVO.getActiveSystemIn());
	 	createStmt.setInt(++columnNo, par_contrBillingEntVO.getAuditTrailId());
		this.createStmt.executeUpdate(); 
	}  
	
	@Override
	public void update() throws SQLException {	
	}
	
	/**
	 * Binds the six data columns and then the key in the same order as the placeholders in
	 * updateSQL. An old key, or a timestamp that differs from the stored one, matches no row, and
	 * executeUpdate then changes nothing without an error.
	 */
	public void update(ContrBillingEntVO par_contrBillingEntVO) throws SQLException {		
		if( !updateStmtPrep ) {
			updateStmtPrep = true;
			updateStmt=super.createPreparedStatement(theConnection, updateSQL);
		}		  
		int columnNo = 0;
		PreparedStatement updateStmt = this.updateStmt;		
		updateStmt.setInt(++columnNo, par_contrBillingEntVO.getBillingEntityNo()); 
		updateStmt.setDate(++columnNo, par_contrBillingEntVO.getValuationXpiryDt());
		updateStmt.setDate(++columnNo, par_contrBillingEntVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_contrBillingEntVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, par_contrBillingEntVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo, par_contrBillingEntVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getContractNo()); 
		updateStmt.setDate(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getContractEfctvDt()); 		
		updateStmt.setString(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getBllEntSysSrcCd());
		updateStmt.setDate(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getValuationEfctvDt()); 
		updateStmt.setTimestamp(++columnNo, par_contrBillingEntVO.getContrBillingEntPK().getTxnEntryTs());
		this.updateStmt.executeUpdate();
	}  
	
	/**
	 * Binds the five key values in deleteSQL order; a key that matches nothing deletes nothing.
	 */
	public void delete(ContrBillingEntPK par_contrBillingEntPK) throws SQLException {
		if( !deleteStmtPrep ) {
			deleteStmtPrep = true;
			deleteStmt=super.createPreparedStatement(theConnection, deleteSQL);
		}		
		int columnNo = 0;
		PreparedStatement deleteStmt = this.deleteStmt;
		deleteStmt.setInt(++columnNo, par_contrBillingEntPK.getContractNo()); 
		deleteStmt.setDate(++columnNo, par_contrBillingEntPK.getContractEfctvDt());
		deleteStmt.setString(++columnNo, par_contrBillingEntPK.getBllEntSysSrcCd());
		deleteStmt.setDate(++columnNo, par_contrBillingEntPK.getValuationEfctvDt()); 
		deleteStmt.setTimestamp(++columnNo, par_contrBillingEntPK.getTxnEntryTs());
		this.deleteStmt.executeUpdate(); 
	}
	
	/**
	 * Returns true when the key matched a row, after retrieve has copied that row into
	 * contrBillingEntVO. On false, the VO keeps its previous contents.
	 */
	public boolean findByPrimaryKey(ContrBillingEntPK par_contrBillingEntPK) throws SQLException {
		boolean hasRow = false;
		if( !pkStmtPrep ) {
			pkStmtPrep = true;
			pkStmt=super.createPreparedStatement(theConnection, selectSQL+pkSQL);
		}		
		int columnNo = 0;
		PreparedStatement pkStmt = this.pkStmt;
		pkStmt.setInt(++columnNo, par_contrBillingEntPK.getContractNo()); 
		pkStmt.setDate(++columnNo, par_contrBillingEntPK.getContractEfctvDt());
		pkStmt.setString(++columnNo, par_contrBillingEntPK.getBllEntSysSrcCd());
		pkStmt.setDate(++columnNo, par_contrBillingEntPK.getValuationEfctvDt());
		pkStmt.setTimestamp(++columnNo, par_contrBillingEntPK.getTxnEntryTs());
		ResultSet rs = this.pkStmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
	    	retrieve(rs);
	     } 
	     return hasRow;
	  }
	
	/**
	 * Every active row for the contract passes through retrieve in turn, so the VO holds the last
	 * one in orderBySQL order. For example, with rows valued on three different dates, the VO ends
	 * with the latest date. The return value is true when i counted at least one row.
	 */
	public boolean findActiveRow(int contractNo, Date contrEfctvDt) throws SQLException {
		if(!activeStmtPrep ){
			activeStmtPrep=true;
			activeStmt=theConnection.prepareStatement(selectSQL+activeSQL+orderBySQL);
		}
		int columnNo = 0;
		activeStmt.setInt(++columnNo,contractNo);
		activeStmt.setDate(++columnNo,contrEfctvDt);
		ResultSet rs=activeStmt.executeQuery();
		int i = 0;
		while(rs.next()){
			retrieve(rs); 
			i++;
		}
	    	rs.close();
	     if(i == 0)
	    	 return false;
	     else
	    	 return true;
    }
	
	/**
	 * Reads no rows: the result set is stored in the inherited rs field for the caller to step
	 * through. The next call on this bean that assigns rs replaces it.
	 */
	public void findAllActiveRows(int contractNo, Date contrEfctvDt) throws SQLException {
		if(!allActiveStmtPrep ){
			allActiveStmtPrep=true;
			allActiveStmt=theConnection.prepareStatement(selectSQL+allActiveSQL+orderBySQL);
		}
		int columnNo = 0;
		allActiveStmt.setInt(++columnNo,contractNo);
		allActiveStmt.setDate(++columnNo,contrEfctvDt);
		rs=allActiveStmt.executeQuery();
    }
	
	/**
	 * Same as the contract version but by billing entity number. With rows for contracts 10 and
	 * 20, the VO ends holding the last row of contract 20 under orderBySQL1.
	 */
	public boolean findActiveRow(int billingEntNo) throws SQLException {
		if(!activeStmtPrep1 ){
			activeStmtPrep1=true;
			activeStmt1=theConnection.prepareStatement(selectSQL+activeSQL1+orderBySQL1);
		}
		int columnNo = 0;
		activeStmt1.setInt(++columnNo,billingEntNo);
		ResultSet rs=activeStmt1.executeQuery();
		int i = 0;
		while(rs.next()){
			retrieve(rs); 
			i++;
		}
	    	rs.close();
	     if(i == 0)
	    	 return false;
	     else
	    	 return true;
    }
	
	/**
	 * Leaves the ordered result in the inherited rs field without reading it, like the contract
	 * version above.
	 */
	public void findAllActiveRows(int billingEntNo) throws SQLException {
		if(!allActiveStmtPrep1 ){
			allActiveStmtPrep1=true;
			allActiveStmt1=theConnection.prepareStatement(selectSQL+allActiveSQL1+orderBySQL1);
		}
		int columnNo = 0;
		allActiveStmt1.setInt(++columnNo,billingEntNo);
		rs=allActiveStmt1.executeQuery();
    }
	
}
