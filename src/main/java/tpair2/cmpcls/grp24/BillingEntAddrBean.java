/*
 * Maps rows of the TBILLING_ENT_ADDR table to and from BillingEntAddrVO objects over JDBC, using
 * the connection given to the constructor. Each operation prepares its statement once, the first
 * time it is called. A boolean flag marks it as prepared, and later calls reuse it until
 * closeAllStatements closes it and clears the flag. The single-row lookups copy results into the
 * bean's one shared VO through retrieve, which reads columns by position, so every SELECT must
 * list columns in colNames order. create and update read from a VO the caller passes in, and
 * findAllActiveRows leaves its rows in the inherited rs field.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.BillingEntAddrPK;
import tpair2.entityvo.grp24.BillingEntAddrVO;

public class BillingEntAddrBean extends Super2Bean {
	/**
	 * The one VO that retrieve fills and getBillingEntAddrVO returns, so each successful lookup
	 * overwrites the values a caller got from an earlier one.
	 */
	private BillingEntAddrVO billingEntAddrVO;

	/**
	 * Key object obtained from the VO at construction; retrieve writes the four key columns into
	 * it.
	 */
	private BillingEntAddrPK billingEntAddrPK;

	public BillingEntAddrVO getBillingEntAddrVO() throws Exception {
		return billingEntAddrVO;
	}

	/**
	 * Every statement is prepared on this connection; nothing in this class closes it, only the
	 * statements.
	 */
	private Connection theConnection;

	public BillingEntAddrBean(Connection theConn) throws SQLException {
		theConnection = theConn;
		billingEntAddrVO = new BillingEntAddrVO();
		// Taken after the VO is created so retrieve's key setters target the key that this VO
		// hands out.
		billingEntAddrPK = billingEntAddrVO.getBillingEntAddrPK();
	}

	/**
	 * Closes only the statements that have been prepared, clearing each flag so the next call of
	 * that operation prepares a fresh statement. If a close throws, the statements checked after
	 * it stay open and keep their flags set.
	 */
	public void closeAllStatements() throws SQLException {
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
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
		if (select1StmtPrep) {
			select1StmtPrep = false;
			select1Stmt.close();
		}
		if (select2StmtPrep) {
			select2StmtPrep = false;
			select2Stmt.close();
		}
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Pre-increment makes the first read index 1, because JDBC column indexes start at 1.
		int columnNo = 0;
		BillingEntAddrPK billingEntAddrPK = this.billingEntAddrPK;
		billingEntAddrPK.setBillingEntityNo(rs.getInt(++columnNo));
		billingEntAddrPK.setAddrTypCd(rs.getString(++columnNo));
		billingEntAddrPK.setAddressSqn(rs.getShort(++columnNo));
		billingEntAddrPK.setAddressVerNo(rs.getShort(++columnNo));
		BillingEntAddrVO billingEntAddrVO = this.billingEntAddrVO;
		billingEntAddrVO.setCompanyNm(rs.getString(++columnNo));
		billingEntAddrVO.setAddrLn1Txt(rs.getString(++columnNo));
		billingEntAddrVO.setAddrLn2Txt(rs.getString(++columnNo));
		billingEntAddrVO.setAddrCtyNm(rs.getString(++columnNo));
		billingEntAddrVO.setAddrStCd(rs.getString(++columnNo));
		billingEntAddrVO.setAddrZpCd(rs.getString(++columnNo));
		billingEntAddrVO.setAddrZpSfxCd(rs.getString(++columnNo));
		billingEntAddrVO.setAddrPostalCd(rs.getString(++columnNo));
		billingEntAddrVO.setContactNm(rs.getString(++columnNo));
		billingEntAddrVO.setCntctPhoneNo(rs.getString(++columnNo));
		billingEntAddrVO.setCntctXtensnNo(rs.getString(++columnNo));
		billingEntAddrVO.setCntctFaxNo(rs.getString(++columnNo));
		billingEntAddrVO.setCntctEmailId(rs.getString(++columnNo));
		billingEntAddrVO.setCntctWebSiteId(rs.getString(++columnNo));
		billingEntAddrVO.setMis358CountryCod(rs.getString(++columnNo));
		billingEntAddrVO.setSendIn(rs.getString(++columnNo));
		billingEntAddrVO.setLossBillingEntityIn(rs.getString(++columnNo));
		billingEntAddrVO.setSendInvBkRptIn(rs.getString(++columnNo));
		billingEntAddrVO.setSendCmprhRptIn(rs.getString(++columnNo));
		billingEntAddrVO.setLosClmDtlRptIn(rs.getString(++columnNo));
		billingEntAddrVO.setLosDftDtlRptIn(rs.getString(++columnNo));
		billingEntAddrVO.setBllEntSysSrcCd(rs.getString(++columnNo));
		billingEntAddrVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		billingEntAddrVO.setTxnXpiryDt(rs.getDate(++columnNo));
		billingEntAddrVO.setExpirationRsnCd(rs.getString(++columnNo));
		billingEntAddrVO.setActiveSystemIn(rs.getString(++columnNo));
		billingEntAddrVO.setAuditTrailId(rs.getInt(++columnNo));	
	}

	/**
	 * Shared by the SELECT and INSERT text; its 31 columns fix the positions that retrieve reads
	 * and create binds, so adding or moving a column means changing both methods.
	 */
	private String colNames = "BILLING_ENTITY_NO, ADDR_TYP_CD, ADDRESS_SQN, ADDRESS_VER_NO, "
			+ "COMPANY_NM, ADDR_LN_1_TXT, ADDR_LN_2_TXT, ADDR_CTY_NM, ADDR_ST_CD, ADDR_ZP_CD, "
			+ "ADDR_ZP_SFX_CD, ADDR_POSTAL_CD,"
			+ "CONTACT_NM, CNTCT_PHONE_NO, CNTCT_XTENSN_NO, CNTCT_FAX_NO, CNTCT_EMAIL_ID, "
			+ "CNTCT_WEB_SITE_ID, MIS358_COUNTRY_COD, SEND_IN, LOSS_BILLING_ENTITY_IN, "
			+ "SEND_INV_BK_RPT_IN, SEND_CMPRH_RPT_IN, LOSS_CLM_DET_RPT_IN, "
			+ "LOSS_DRAFT_DET_RPT_IN, BLL_ENT_SYS_SRC_CD, TXN_ENTRY_TS, TXN_XPIRY_DT, "
			+ "EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";

	/**
	 * The trailing space lets the WHERE fragments be appended directly.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TBILLING_ENT_ADDR ";

	private boolean pkStmtPrep = false;

	private PreparedStatement pkStmt;

	/**
	 * The four key columns, bound in this order by findByPrimaryKey.
	 */
	private String pkSQL = "WHERE BILLING_ENTITY_NO = ? AND ADDR_TYP_CD = ? "
			+ "AND ADDRESS_SQN = ? AND ADDRESS_VER_NO = ? ";

	/**
	 * Returns true if any row matched and copies it into the shared VO. If several rows came back,
	 * the VO would hold the last one; on false the VO keeps whatever it held before.
	 */
	public boolean findByPrimaryKey(BillingEntAddrPK par_billingEntAddrPK) throws SQLException {
		boolean hasRow = false;
		// Prepared once per bean and reused until closeAllStatements clears the flag.
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		// The local copy shadows the field; it refers to the same statement.
		PreparedStatement pkStmt = this.pkStmt;
		pkStmt.setInt(++columnNo, par_billingEntAddrPK.getBillingEntityNo());
		pkStmt.setString(++columnNo, par_billingEntAddrPK.getAddrTypCd());
		pkStmt.setShort(++columnNo, par_billingEntAddrPK.getAddressSqn());
		pkStmt.setShort(++columnNo, par_billingEntAddrPK.getAddressVerNo());
		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * Matches on the billing entity only; findAllActiveRows adds the active filter and ordering
	 * after it.
	 */
	private String select1SQL = " WHERE BILLING_ENTITY_NO = ? ";
	private boolean select1StmtPrep = false;
	private PreparedStatement select1Stmt;

	/**
	 * Matches the first three key columns but not ADDRESS_VER_NO, so any version of that address
	 * qualifies if it also passes activeSQL.
	 */
	private String select2SQL = "WHERE BILLING_ENTITY_NO = ? AND ADDR_TYP_CD = ? AND ADDRESS_SQN = ?";
	private boolean select2StmtPrep = false;
	private PreparedStatement select2Stmt;

	private boolean createStmtPrep = false;

	private PreparedStatement createStmt;

	/**
	 * 31 placeholders, one per column in colNames.
	 */
	private String createSQL = "INSERT INTO TBILLING_ENT_ADDR(" + colNames + ") VALUES("
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, ?, ?, ?,?,?,?)";

	/**
	 * Binds all 31 values from the caller's VO in colNames order: the key from its
	 * BillingEntAddrPK first, then the other columns. The bean's own VO is neither read nor
	 * changed.
	 */
	public void create(BillingEntAddrVO par_billingEntAddrVO) throws SQLException {

		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;
		PreparedStatement createStmt = this.createStmt;
		createStmt.setInt(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getBillingEntityNo());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getAddrTypCd());
		createStmt.setShort(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getAddressSqn());
		createStmt.setShort(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getAddressVerNo());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getCompanyNm());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrLn1Txt());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrLn2Txt());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrCtyNm());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrStCd());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrZpCd());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrZpSfxCd());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getAddrPostalCd());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getContactNm());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getCntctPhoneNo());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getCntctXtensnNo());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getCntctFaxNo());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getCntctEmailId());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getCntctWebSiteId());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getMis358CountryCod());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getSendIn());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getLossBillingEntityIn());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getSendInvBkRptIn());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getSendCmprhRptIn());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getLosClmDtlRptIn());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getLosDftDtlRptIn());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getBllEntSysSrcCd());
		createStmt.setTimestamp(++columnNo, par_billingEntAddrVO.getTxnEntryTs());
		createStmt.setDate(++columnNo, par_billingEntAddrVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, par_billingEntAddrVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, par_billingEntAddrVO.getAuditTrailId());

		// Whether the insert is committed here depends on the connection's auto-commit setting,
		// which this class does not set.
		createStmt.executeUpdate();

	}

	private boolean updateStmtPrep = false;

	private PreparedStatement updateStmt;

	@Override
	public void update() throws SQLException {

	}

	/**
	 * The SET list holds the 27 non-key columns and the four key columns appear only in the WHERE
	 * clause, so an update never changes a row's key.
	 */
	private String updateSQL = "UPDATE TBILLING_ENT_ADDR SET  COMPANY_NM = ?, ADDR_LN_1_TXT = ?, "
			+ "ADDR_LN_2_TXT = ?, ADDR_CTY_NM = ?, ADDR_ST_CD = ?, ADDR_ZP_CD = ?, ADDR_ZP_SFX_CD = ?, "
			+ "ADDR_POSTAL_CD = ?,"
			+ "CONTACT_NM = ?, CNTCT_PHONE_NO = ?, CNTCT_XTENSN_NO = ?, CNTCT_FAX_NO = ?, "
			+ "CNTCT_EMAIL_ID = ?, CNTCT_WEB_SITE_ID = ?, MIS358_COUNTRY_COD = ?, SEND_IN = ?, "
			+ "LOSS_BILLING_ENTITY_IN = ?, SEND_INV_BK_RPT_IN = ?, SEND_CMPRH_RPT_IN = ?,"
			+ "LOSS_CLM_DET_RPT_IN = ?, LOSS_DRAFT_DET_RPT_IN = ?, BLL_ENT_SYS_SRC_CD = ? ,"
			+ "TXN_ENTRY_TS = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, "
			+ "ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? WHERE BILLING_ENTITY_NO = ? AND ADDR_TYP_CD = ? "
			+ "AND ADDRESS_SQN = ? AND ADDRESS_VER_NO = ? ";

	/**
	 * Binds positions 1 to 27 to the SET columns in the order of updateSQL, then 28 to 31 to the
	 * key. For example, position 28 is BILLING_ENTITY_NO and 31 is ADDRESS_VER_NO.
	 */
	public void update(BillingEntAddrVO par_billingEntAddrVO) throws SQLException {

		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		int columnNo = 0;
		PreparedStatement updateStmt = this.updateStmt;
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getCompanyNm());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrLn1Txt());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrLn2Txt());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrCtyNm());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrStCd());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrZpCd());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrZpSfxCd());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getAddrPostalCd());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getContactNm());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getCntctPhoneNo());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getCntctXtensnNo());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getCntctFaxNo());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getCntctEmailId());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getCntctWebSiteId());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getMis358CountryCod());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getSendIn());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getLossBillingEntityIn());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getSendInvBkRptIn());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getSendCmprhRptIn());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getLosClmDtlRptIn());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getLosDftDtlRptIn());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getBllEntSysSrcCd());
		updateStmt.setTimestamp(++columnNo, par_billingEntAddrVO.getTxnEntryTs());
		updateStmt.setDate(++columnNo, par_billingEntAddrVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo, par_billingEntAddrVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getBillingEntityNo());
		updateStmt.setString(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getAddrTypCd());
		updateStmt.setShort(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getAddressSqn());
		updateStmt.setShort(++columnNo, par_billingEntAddrVO.getBillingEntAddrPK().getAddressVerNo());

		// The row count from executeUpdate is discarded, so a key that matches no row returns
		// normally without changing anything.
		updateStmt.executeUpdate();

	}

	private boolean deleteStmtPrep = false;

	private PreparedStatement deleteStmt;

	/**
	 * Deletes by the full four-column key, bound in the same order as pkSQL.
	 */
	private String deleteSQL = "DELETE FROM TBILLING_ENT_ADDR WHERE BILLING_ENTITY_NO = ? "
			+ "AND ADDR_TYP_CD = ? AND ADDRESS_SQN = ? AND ADDRESS_VER_NO = ? ";

	public void delete(BillingEntAddrPK par_billingEntAddrPK) throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		PreparedStatement deleteStmt = this.deleteStmt;
		deleteStmt.setInt(++columnNo, par_billingEntAddrPK.getBillingEntityNo());
		deleteStmt.setString(++columnNo, par_billingEntAddrPK.getAddrTypCd());
		deleteStmt.setShort(++columnNo, par_billingEntAddrPK.getAddressSqn());
		deleteStmt.setShort(++columnNo, par_billingEntAddrPK.getAddressVerNo());
		// As with update, a key with no matching row is not reported.
		deleteStmt.executeUpdate();
	}

	/**
	 * Built once, with DEFAULT_EXP_DATE placed inside quotes as a literal. A row counts as active
	 * when its expiry date equals that default and ACTIVE_SYSTEM_IN is 'Y'. It starts with AND, so
	 * it must follow a WHERE fragment.
	 */
	private String activeSQL = "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
			+ "' AND ACTIVE_SYSTEM_IN = 'Y'";

	/**
	 * Binds the entity number, address type and sequence to select2SQL's three placeholders. It
	 * returns true if any active version matched and copies it into the shared VO. With no ORDER
	 * BY, which of several matching versions ends up in the VO is not fixed.
	 */
	public boolean findActiveRow(int billEntNo, String addrType, short addrSqn) throws SQLException {
		boolean hasRow = false;
		if (!select2StmtPrep) {
			select2StmtPrep = true;
			select2Stmt = super.createPreparedStatement(theConnection, selectSQL + select2SQL + activeSQL);
		}
		int columnNo = 0;
		select2Stmt.setInt(++columnNo, billEntNo);
		select2Stmt.setString(++columnNo, addrType);
		select2Stmt.setShort(++columnNo, addrSqn);

		ResultSet rs = select2Stmt.executeQuery();
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * Sorts by address sequence first, then by type code, which may carry the '*' suffix.
	 */
	private String orderBySQL = "ORDER BY ADDRESS_SQN, ADDR_TYP_CD";

	// Primary BRO/INS/CAP addresses (sequence 1) get their type code marked with '*'
	private String caseWhenSQL = "select BILLING_ENTITY_NO," + "case "
			+ "when ADDRESS_SQN = 1 and ADDR_TYP_CD in ('BRO','INS','CAP') then concat(ADDR_TYP_CD,'*') " + "else "
			+ "ADDR_TYP_CD " + "end AS ADDR_TYP_CD," + "ADDRESS_SQN, ADDRESS_VER_NO, "
			+ "COMPANY_NM, ADDR_LN_1_TXT, ADDR_LN_2_TXT, ADDR_CTY_NM, ADDR_ST_CD, ADDR_ZP_CD, "
			+ "ADDR_ZP_SFX_CD, ADDR_POSTAL_CD," + "CONTACT_NM, CNTCT_PHONE_NO, CNTCT_XTENSN_NO, CNTCT_FAX_NO, "
			+ "CNTCT_EMAIL_ID, " + "CNTCT_WEB_SITE_ID, MIS358_COUNTRY_COD, SEND_IN, LOSS_BILLING_ENTITY_IN, "
			+ "SEND_INV_BK_RPT_IN, SEND_CMPRH_RPT_IN, LOSS_CLM_DET_RPT_IN, "
			+ "LOSS_DRAFT_DET_RPT_IN, BLL_ENT_SYS_SRC_CD, TXN_ENTRY_TS, TXN_XPIRY_DT, "
			+ "EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID FROM TBILLING_ENT_ADDR ";

	// Leaves the result set in the inherited rs field for the caller to iterate
	public void findAllActiveRows(int billEntNo) throws Exception {
		// caseWhenSQL lists columns in colNames order, so retrieve can read these rows. Only
		// ADDR_TYP_CD may differ: type 'INS' at sequence 1 comes back as 'INS*', while 'INS' at
		// sequence 2 stays 'INS'.
		if (!select1StmtPrep) {
			select1StmtPrep = true;
			select1Stmt = super.createPreparedStatement(theConnection,
					caseWhenSQL + select1SQL + activeSQL + orderBySQL);
		}
		int columnNo = 0;
		// The only parameter is the billing entity number in select1SQL.
		select1Stmt.setInt(++columnNo, billEntNo);

		// Nothing is copied into the VO here; the caller steps through rs and can pass it to
		// retrieve for each row.
		rs = select1Stmt.executeQuery();

	}
}
