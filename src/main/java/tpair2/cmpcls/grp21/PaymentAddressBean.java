/*
 * Maps rows of the TPAYMENT_ADDRESS table to and from PaymentAddressVO over one JDBC connection
 * given to the constructor. Each of create, update, delete and findByPrimaryKey prepares its
 * statement on first use and reuses it afterwards, binding values by position in colNames order.
 * Reads go through retrieve, which overwrites the single VO this bean holds, so
 * getPaymentAddressVO reflects only the latest row read. The two active-row finders run their
 * query and leave the result set in the inherited rs field; callers step through it and call
 * retrieve for each row.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PaymentAddressPK;
import tpair2.entityvo.grp21.PaymentAddressVO;

public class PaymentAddressBean extends Super2Bean {   


	/**
	 * Single VO reused by every read: retrieve overwrites it in place, so a caller keeping this
	 * reference sees it change on the next read.
	 */
	private PaymentAddressVO paymentAddressVO;
	private PaymentAddressPK paymentAddressPK;
	private Connection theConnection;	
	/**
	 * The 21 columns in the order create binds and retrieve reads them; adding or moving one means
	 * changing both methods and the placeholders in createSQL. It must stay declared above the SQL
	 * fields built from it, since Java rejects forward references in field initializers.
	 */
	private String colNames =     
			"INVOICE_PREFIX_CD, PAYMENT_TYPE_CD, TXN_ENTRY_TS, AIG_COMPANY_NM, ADDR_LN_1_TXT, ADDR_LN_2_TXT, " +
					"ADDR_LN_3_TXT, ADDR_CTY_NM, ADDR_ST_CD, ADDR_ZP_CD, ADDR_ZP_SFX_CD, BANK_NM, " +
					"BANK_LOCATION_TX, ABA_NO, BANK_ACCT_TX, BANK_ACCT_NM, BANK_ACCT_NO, " +
					"TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";  						

	/**
	 * Ends with a space so a clause starting with WHERE can be appended directly.
	 */
	private String selectSQL = "SELECT " + colNames +   
			" FROM TPAYMENT_ADDRESS ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Three placeholders bound as invoice prefix, payment type and entry timestamp; also the tail
	 * of updateSQL and deleteSQL.
	 */
	private String pkSQL = "WHERE INVOICE_PREFIX_CD = ? AND PAYMENT_TYPE_CD = ? AND  TXN_ENTRY_TS = ?";

	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;	
	private String createSQL = "INSERT INTO TPAYMENT_ADDRESS(" +
			colNames + ") VALUES(" +
			"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
			"?, ?, ?, ?, ?" +				
			")";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Eighteen SET placeholders followed by the three key placeholders from pkSQL, so update binds
	 * the key at positions 19 to 21 and never changes the key columns.
	 */
	private String updateSQL = "UPDATE TPAYMENT_ADDRESS SET " +
			"AIG_COMPANY_NM = ?, ADDR_LN_1_TXT = ?, ADDR_LN_2_TXT = ?, " +
			"ADDR_LN_3_TXT = ?, ADDR_CTY_NM = ?, ADDR_ST_CD = ?, " +
			"ADDR_ZP_CD = ?, ADDR_ZP_SFX_CD = ?, BANK_NM = ?, " +
			"BANK_LOCATION_TX = ?, ABA_NO = ?, BANK_ACCT_TX = ?, " +
			"BANK_ACCT_NM = ?, BANK_ACCT_NO = ?, TXN_XPIRY_DT = ?, " +
			"EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ?,  AUDIT_TRAIL_ID = ? " + 		
			pkSQL;

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TPAYMENT_ADDRESS " + pkSQL;

	
	// Find Any Active Row
	private boolean findActiveRow1Prep;
	private PreparedStatement findActiveRow1Stmt;	
	/**
	 * Matches rows whose expiry date equals TpairConstants.DEFAULT_EXP_DATE and whose
	 * ACTIVE_SYSTEM_IN is 'Y', for every invoice prefix and payment type; the date is built into
	 * the text, so the statement takes no parameters.
	 */
	private String findActiveRow1SQL = selectSQL + "WHERE TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " + 
	 		"AND  "
			+ "ACTIVE_SYSTEM_IN = 'Y' ";		
	
		
	// Find Active Row By Invoice Prefix and Payment Type
	private boolean findActiveRowPrep;
	private String findActiveRowSQL = 
			selectSQL  + 
			"WHERE INVOICE_PREFIX_CD = ? AND PAYMENT_TYPE_CD = ?  "  +
			"AND TXN_XPIRY_DT = '" + 
			TpairConstants.DEFAULT_EXP_DATE + "' AND "+
			"ACTIVE_SYSTEM_IN = 'Y'"
			
			;

	private PreparedStatement findActiveRowStmt;	

	
  
	/**
	 * Reads columns 1 to 21 in colNames order, so it fits any row selected through selectSQL; the
	 * three key columns go to the key object taken from the VO, the rest to the VO. AUDIT_TRAIL_ID
	 * is read with getInt, so a SQL NULL becomes 0.
	 */
	@Override
	public void retrieve(ResultSet resultSet) throws SQLException {

		int columnNo = 0;   	
		paymentAddressPK = paymentAddressVO.getPaymentAddressPK();			
		paymentAddressPK.setInvoicePrefixCd(resultSet.getString(++columnNo));
		paymentAddressPK.setPaymentTypeCd(resultSet.getString(++columnNo));   		
		paymentAddressPK.setTxnEntryTs(resultSet.getTimestamp(++columnNo));   		
		paymentAddressVO.setAigCompanyNm(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrLn1Txt(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrLn2Txt(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrLn3Txt(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrCtyNm(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrStCd(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrZpCd(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAddrZpSfxCd(resultSet.getString(++columnNo));   		
		paymentAddressVO.setBankNm(resultSet.getString(++columnNo));   		
		paymentAddressVO.setBankLocationTx(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAbaNo(resultSet.getString(++columnNo));   		
		paymentAddressVO.setBankAcctTx(resultSet.getString(++columnNo));   		
		paymentAddressVO.setBankAcctNm(resultSet.getString(++columnNo));   		
		paymentAddressVO.setBankAcctNo(resultSet.getString(++columnNo));   		
		paymentAddressVO.setTxnXpiryDt(resultSet.getDate(++columnNo));   		
		paymentAddressVO.setExpirationRsnCd(resultSet.getString(++columnNo));   		
		paymentAddressVO.setActiveSystemIn(resultSet.getString(++columnNo));   		
		paymentAddressVO.setAuditTrailId(resultSet.getInt(++columnNo));   	

	}	

	public PaymentAddressVO getPaymentAddressVO() 
			throws Exception {  
		return paymentAddressVO;
	}

	/**
	 * Every statement is prepared on this connection; the bean never opens, commits or closes it.
	 */
	public PaymentAddressBean(Connection par_connection) throws Exception {
		theConnection = par_connection;    
		paymentAddressVO = new PaymentAddressVO();
	}

	/**
	 * Inserts one row from the caller's VO. The entry timestamp is not taken from the caller: the
	 * current time is written onto the key object before binding, so afterwards that key holds the
	 * value needed to find, update or delete the new row.
	 */
	public void create(PaymentAddressVO par_paymentAddressVO)
			throws Exception {

		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, 
					createSQL);
		}

		int columnNo = 0;
		paymentAddressPK = par_paymentAddressVO.getPaymentAddressPK();
		createStmt.setString(++columnNo, paymentAddressPK.getInvoicePrefixCd());
		createStmt.setString(++columnNo, paymentAddressPK.getPaymentTypeCd());
		paymentAddressPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp()); 
		createStmt.setTimestamp(++columnNo, paymentAddressPK.getTxnEntryTs());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAigCompanyNm());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrLn1Txt());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrLn2Txt());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrLn3Txt());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrCtyNm());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrStCd());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrZpCd());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAddrZpSfxCd());
		createStmt.setString(++columnNo, par_paymentAddressVO.getBankNm());
		createStmt.setString(++columnNo, par_paymentAddressVO.getBankLocationTx());
		createStmt.setString(++columnNo, par_paymentAddressVO.getAbaNo());
		createStmt.setString(++columnNo, par_paymentAddressVO.getBankAcctTx());
		createStmt.setString(++columnNo, par_paymentAddressVO.getBankAcctNm());
		createStmt.setString(++columnNo, par_paymentAddressVO.getBankAcctNo());
		createStmt.setDate(++columnNo, par_paymentAddressVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, par_paymentAddressVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, par_paymentAddressVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, par_paymentAddressVO.getAuditTrailId());

		createStmt.executeUpdate(); 

	}	// END CREATE

	@Override
	public void update() throws SQLException {
	}

	/**
	 * Overwrites every non-key column of the row matching the caller's key, so fields left null in
	 * the VO are written as NULL. A key matching nothing updates zero rows and raises no error.
	 */
	public void update(PaymentAddressVO par_paymentAddressVO) throws SQLException { 

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;
		paymentAddressPK = par_paymentAddressVO.getPaymentAddressPK();
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAigCompanyNm());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrLn1Txt());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrLn2Txt());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrLn3Txt());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrCtyNm());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrStCd());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrZpCd());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAddrZpSfxCd());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getBankNm());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getBankLocationTx());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getAbaNo());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getBankAcctTx());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getBankAcctNm());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getBankAcctNo());
		updateStmt.setDate(++columnNo, par_paymentAddressVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, par_paymentAddressVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo, par_paymentAddressVO.getAuditTrailId());
		updateStmt.setString(++columnNo, paymentAddressPK.getInvoicePrefixCd());
		updateStmt.setString(++columnNo, paymentAddressPK.getPaymentTypeCd());
		updateStmt.setTimestamp(++columnNo, paymentAddressPK.getTxnEntryTs());

		updateStmt.executeUpdate();

	}	// END UPDATE
 

	/**
	 * A key that matches nothing deletes zero rows without error; the timestamp must equal
	 * TXN_ENTRY_TS exactly.
	 */
	public void delete(PaymentAddressPK par_paymentAddressPK)
			throws Exception { 

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, 
					deleteSQL);
		}

		int columnNo = 0;		
		deleteStmt.setString(++columnNo, par_paymentAddressPK.getInvoicePrefixCd());
		deleteStmt.setString(++columnNo, par_paymentAddressPK.getPaymentTypeCd());		
		deleteStmt.setTimestamp(++columnNo, par_paymentAddressPK.getTxnEntryTs());
		deleteStmt.executeUpdate();

	}

	/**
	 * Returns true and fills the shared VO only when the key matches; on false the VO keeps its
	 * earlier contents, so check the result before reading it. Only the first returned row is
	 * read.
	 */
	public boolean findByPrimaryKey(PaymentAddressPK par_paymentAddressPK) 
			throws Exception {
		boolean hasRow = false;
		if (!pkStmtPrep){  
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection,
					selectSQL + pkSQL);
		}
		int columnNo = 0; 
		pkStmt.setString(++columnNo, 
				par_paymentAddressPK.getInvoicePrefixCd());
		pkStmt.setString(++columnNo, 
				par_paymentAddressPK.getPaymentTypeCd());
		pkStmt.setTimestamp(++columnNo, 
				par_paymentAddressPK.getTxnEntryTs());
		rs = pkStmt.executeQuery();
		if (rs.next()){
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}	

	
	
	
	/**
	 * Leaves the open, unread result set in rs; the caller calls rs.next() and retrieve per row,
	 * and any later query on this bean replaces rs.
	 */
	public void findActiveRow(String par_invoicePrefix, String par_paymentType) 
			throws Exception {

		if (!findActiveRowPrep) {
			findActiveRowStmt = super.createPreparedStatement(theConnection,
					findActiveRowSQL);		 
			findActiveRowPrep = true;
		}

		int columnNo = 0;		
		findActiveRowStmt.setString(++columnNo, par_invoicePrefix); 
		findActiveRowStmt.setString(++columnNo, par_paymentType); 

		rs = findActiveRowStmt.executeQuery();

	}

	/**
	 * Like findActiveRow with no prefix or payment-type filter, so rs may hold rows for many of
	 * each.
	 */
	public void findAllActiveRows()
			throws Exception {

		if (!findActiveRow1Prep) {
			findActiveRow1Stmt = super.createPreparedStatement(theConnection,
					findActiveRow1SQL);		 
			findActiveRow1Prep = true;
		}


		rs = findActiveRow1Stmt.executeQuery();

	}

	
	
	
}
