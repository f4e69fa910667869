/*
 * Reads and writes rows of the TDMS_POLICY_PUC_ERROR table through JDBC prepared statements on a
 * connection the caller supplies. Each statement is prepared lazily on first use, kept in a field
 * with a matching boolean flag, and reused on later calls; closeAllStatements closes the ones it
 * tracks and clears their flags so they are prepared again later. Some finders leave their result
 * set in the inherited rs field for the caller to step through, and others walk it themselves and
 * load rows through retrieve. retrieve copies columns by position into one key object and one
 * value object held by the bean, so each load overwrites the previous one. A row counts as active
 * when its expiry date equals TpairConstants.DEFAULT_EXP_DATE.
 */
package tpair2.cmpcls.grp21;

import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.DmsPolicyPucErrorPK;
import tpair2.entityvo.grp21.DmsPolicyPucErrorVO;

public class DmsPolicyPucErrorBean extends tpair1.common.Super2Bean{
	/**
	 * Value object that retrieve fills and getdmsPolicyPucErrorVO returns; it is the same instance
	 * on every load unless setDmsPolicyPucErrorVO replaces it.
	 */
	private DmsPolicyPucErrorVO dmsPolicyPucErrorVO;
	/**
	 * Key object taken from the first value object in the constructor; retrieve writes the key
	 * columns here and then attaches it to whichever value object the bean holds.
	 */
	private DmsPolicyPucErrorPK dmsPolicyPucErrorPK;
	/**
	 * Connection supplied by the caller; every statement in this bean is prepared on it, and no
	 * method here closes it.
	 */
	private java.sql.Connection theConnection;
	
	//String of all columns.
	private String colNames = 
	"POLICY_NO, " + 
	"POLICY_EFCTV_DT, " + 
	"DSP_DIVISION_NO, " + 
	"COVERAGE_TYPE_CD,	" +
	"DMS_SECTION_NO,	" +
	"DMS_PUC_NO,	" +
	"CAPTIVE_IN,	" +
	"BUYBACK_IN,	" +
	"TXN_ENTRY_TS, " + 	
	"TXN_XPIRY_DT,	" +
	"EXPIRATION_RSN_CD,	" +
	"AUDIT_TRAIL_ID "; 

	// CREATE.
	private boolean createStmtPrep = false;
	private java.sql.PreparedStatement createStmt;
	/**
	 * Eleven placeholders: the first eight are the key columns up to BUYBACK_IN, TXN_ENTRY_TS is
	 * filled by the database with CURRENT TIMESTAMP, and placeholders nine to eleven are expiry
	 * date, reason code and audit trail id.
	 */
	private String createSQL = 
	"INSERT INTO TDMS_POLICY_PUC_ERROR (" + 
	colNames +
	") VALUES(?, ?, ?, ?, ? , ?, ?, ?," +
	"CURRENT TIMESTAMP, " +
	"?, " + // txn_xpiry_dt
	"?, " + //expiration_rsn_cd
	"?) "; //audit_trail_id

	// UPDATE.
	private boolean updateStmtPrep = false;
	private java.sql.PreparedStatement updateStmt;
	/**
	 * Only expiry date, reason code and audit trail id change; the row is located by all nine key
	 * columns, including TXN_ENTRY_TS, so the caller needs the exact stored timestamp, such as the
	 * one retrieve loads.
	 */
	private String updateSQL = 
	"UPDATE TDMS_POLICY_PUC_ERROR " +
	"SET TXN_XPIRY_DT = ?, " +
	"EXPIRATION_RSN_CD = ?, " +
	"AUDIT_TRAIL_ID = ? " +
	"WHERE POLICY_NO = ? AND " +
	"POLICY_EFCTV_DT = ? AND " +
	"DSP_DIVISION_NO = ? AND " +
	"COVERAGE_TYPE_CD = ? AND " +
	"DMS_SECTION_NO = ? AND " +
	"DMS_PUC_NO = ? AND " +
	"CAPTIVE_IN = ? AND " + 
	"BUYBACK_IN = ? AND " + 
	"TXN_ENTRY_TS = ? ";

	// DELETE.
	private boolean deleteStmtPrep = false;
	private java.sql.PreparedStatement deleteStmt;
	/**
	 * Deletes only rows that match all nine key columns, the entry timestamp included.
	 */
	private String deleteSQL = 
   	"DELETE FROM TDMS_POLICY_PUC_ERROR " + 
   	"WHERE POLICY_NO = ? and " +
   	" POLICY_EFCTV_DT = ? and " +
   	"DSP_DIVISION_NO = ? and " +
   	" COVERAGE_TYPE_CD = ? and " +
   	" DMS_SECTION_NO = ? and" +
   	" DMS_PUC_NO = ? and " +
   	" CAPTIVE_IN = ? and" +
   	" BUYBACK_IN = ? and" +
   	" TXN_ENTRY_TS = ? ";
	   
	// SELECT.

	//String of all columns.
	private String selectSQL = 
	"SELECT " +
	colNames + " FROM TDMS_POLICY_PUC_ERROR "; 
 
	// FIND All Recs, use this sql statement.
	private boolean allRecsStmtPrep = false;
	/**
	 * Runs selectSQL alone with no WHERE clause, so every row comes back, expired or not.
	 */
	private java.sql.PreparedStatement allRecsStmt;
	
	// FIND Primary Key, use this sql statement.
	private boolean pkStmtPrep = false;
	private java.sql.PreparedStatement pkStmt;
	/**
	 * Starts with a space, and selectSQL ends with one, so the appended text stays valid SQL.
	 */
	private String pkSQL = 
		" WHERE POLICY_NO = ? and " + 
		"POLICY_EFCTV_DT = ? and " +
		"DSP_DIVISION_NO = ? and " +
		"COVERAGE_TYPE_CD = ? and " +
		"DMS_SECTION_NO = ? and " +
		" DMS_PUC_NO = ? and " +
		"CAPTIVE_IN = ? and " +
		"BUYBACK_IN = ? and " +
		"TXN_ENTRY_TS = ? ";
	
	// FIND Active Row By PK, use this sql statement.
	private boolean findActiveRowStmtPrep = false;
	private java.sql.PreparedStatement findActiveRowStmt;
	/**
	 * Matches the key without TXN_ENTRY_TS plus an expiry date that findActiveRow binds to
	 * DEFAULT_EXP_DATE, so it finds the active version whatever its entry time.
	 */
	private String findActiveRowSQL = 
		"WHERE POLICY_NO = ? and " + 
		"POLICY_EFCTV_DT = ? and " +
		" DSP_DIVISION_NO = ? and " +
		"COVERAGE_TYPE_CD = ? and " +
		"DMS_SECTION_NO = ? and " +
		"  DMS_PUC_NO = ? and " +
		"CAPTIVE_IN = ? and " +
		"BUYBACK_IN = ? " +
		"AND TXN_XPIRY_DT = ?";

	// FIND ACTIVE ROW BY POLICY, use this sql statement.
	private boolean findByPolicyStmtPrep = false;
	private java.sql.PreparedStatement findByPolicyStmt;
	/**
	 * The default expiry date is spliced into the SQL as a quoted literal from its string form,
	 * whereas findActiveRowSQL binds it as a parameter; only policy number and effective date are
	 * bound here.
	 */
	private String findByPolicySQL = 
		"WHERE POLICY_NO = ? " +
		"AND POLICY_EFCTV_DT = ? " +
		"AND TXN_XPIRY_DT =  '" + 
		TpairConstants.DEFAULT_EXP_DATE + "'";
	
	// FIND ALL ACTIVE ROWS
	private boolean findAllActiveRowsStmtPrep = false;
	private java.sql.PreparedStatement findAllActiveRowsStmt;
	/**
	 * A complete statement on its own, not appended to selectSQL, and it takes no parameters.
	 */
	private String findAllActiveRowsSQL = 
	"SELECT " + colNames +
	" FROM TDMS_POLICY_PUC_ERROR " +
	"WHERE TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "'";

	// FIND ALL ROWS BY POLICY
	private boolean findAllRowsByPolicyStmtPrep = false;
	private java.sql.PreparedStatement findAllRowsByPolicyStmt;
	/**
	 * No expiry filter, so both expired and active rows for the policy come back.
	 */
	private String findAllRowsByPolicySQL = 
	"WHERE POLICY_NO = ? " +
	"AND POLICY_EFCTV_DT = ? ";

	// FIND ACTIVE ROW BY POLICY, PUC NO AND SECTION NO, use this sql statement.
	private boolean findBySectionCdPucNoStmtPrep = false;
	private java.sql.PreparedStatement findBySectionCdPucNoStmt;
	/**
	 * Placeholder order is PUC number, then section number, and findBySectionCdPucNo binds its
	 * arguments in that same order.
	 */
	private String findBySectionCdPucNoSQL = 
		"WHERE POLICY_NO = ? " +
		"AND POLICY_EFCTV_DT = ? " +
		"AND DMS_PUC_NO = ? " +
		"AND DMS_SECTION_NO = ? " +
		"AND TXN_XPIRY_DT =  '" + 
		TpairConstants.DEFAULT_EXP_DATE + "'";

	
	public DmsPolicyPucErrorBean(java.sql.Connection theConn) throws java.sql.SQLException{
		theConnection = theConn;
		dmsPolicyPucErrorVO = new DmsPolicyPucErrorVO();
		// The key field is the one inside the new value object, so writes to it in retrieve change
		// the key that this value object already holds.
		dmsPolicyPucErrorPK = dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK();
	}

	/**
	* Retrieves all fields from rs and stores them in DmsPolicyPucErrorVO.
	* The query statement must use colNames as statement string.
	* @param  rs Columns in result set match entries in colNames.
	* @exception SQLException when an error occurs in sql server.
	*/
	@Override
	public void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException{
		// Columns are read by position 1 to 12 in the order of colNames, so any SELECT passed here
		// must list its columns in that order; for example position 9 is TXN_ENTRY_TS and position
		// 10 is TXN_XPIRY_DT.
		int columnNo = 0;
		
		//Set the primary key fields.
		DmsPolicyPucErrorPK pk = this.dmsPolicyPucErrorPK; 
		pk.setPolicyNo(rs.getInt(++columnNo));
		pk.setPolicyEfctvDt(rs.getDate(++columnNo));
		pk.setDspDivisionNo(rs.getString(++columnNo));
		pk.setCoverageType(rs.getString(++columnNo));
		pk.setDmsSectionNo(rs.getString(++columnNo));
		pk.setDmsPucNo(rs.getString(++columnNo));
		pk.setCaptiveIn(rs.getString(++columnNo));
		pk.setBuybackIn(rs.getString(++columnNo));
		pk.setTxnEntryTs(rs.getTimestamp(++columnNo));
		
		//Set the non-primary key fields.
		DmsPolicyPucErrorVO vo = this.dmsPolicyPucErrorVO;		
		vo.setTxnXpiryDt(rs.getDate(++columnNo));
		vo.setExpirationRsnCd(rs.getString(++columnNo));
		vo.setAuditTrailId(rs.getInt(++columnNo));

		// setDmsPolicyPucErrorVO may have swapped in a value object that does not hold this bean's
		// key object; this links the freshly loaded key to it.
		this.dmsPolicyPucErrorVO.setDmsPolicyPucErrorPK(
			this.dmsPolicyPucErrorPK
		);
	}
	


	/**
	 * Each flag is cleared before its statement is closed; if a close throws, the statements
	 * checked after it keep their flags and stay open.
	 */
	public void closeAllStatements() throws java.sql.SQLException{
		if(createStmtPrep){
			createStmtPrep = false;
			createStmt.close();
		}
		if(updateStmtPrep){
			updateStmtPrep = false;
			updateStmt.close();
		}
		if(deleteStmtPrep){
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if(allRecsStmtPrep){
			allRecsStmtPrep = false;
			allRecsStmt.close();
		}
		if(pkStmtPrep){
			pkStmtPrep = false;
			pkStmt.close();
		}
		if(findActiveRowStmtPrep){
			findActiveRowStmtPrep = false;
			findActiveRowStmt.close();
		}
		if(findAllActiveRowsStmtPrep){
			findAllActiveRowsStmtPrep = false;
			findAllActiveRowsStmt.close();
		}
		if(findAllRowsByPolicyStmtPrep){
			findAllRowsByPolicyStmtPrep = false;
			findAllRowsByPolicyStmt.close();
		}
		if(findBySectionCdPucNoStmtPrep){
			findBySectionCdPucNoStmtPrep = false;
			findBySectionCdPucNoStmt.close();
		}
	}
		



	/**
	 * Returns the bean's own instance, so a later retrieve changes what the caller holds.
	 */
	public DmsPolicyPucErrorVO getdmsPolicyPucErrorVO() throws Exception{
		return dmsPolicyPucErrorVO;
	}

	

	/**
	 * The key field is not replaced, so the next retrieve attaches the bean's existing key object
	 * to this value object.
	 */
	public void setDmsPolicyPucErrorVO (
		DmsPolicyPucErrorVO par_VO
	) throws Exception{

		dmsPolicyPucErrorVO = par_VO;
	}

	/**
	 * TXN_ENTRY_TS is not bound; the database sets it at insert time, so the new row's timestamp
	 * is known only by reading the row back.
	 */
	public void create(DmsPolicyPucErrorVO par_dmsPolicyPucErrorVO) throws java.sql.SQLException{
		if(!createStmtPrep) {
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		
		int columnNo = 0;
		java.sql.PreparedStatement stmt = this.createStmt;
		//PK Fields.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getPolicyNo());
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getPolicyEfctvDt());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDspDivisionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCoverageType());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsSectionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsPucNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCaptiveIn());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getBuybackIn());
		
		//Transaction Expiry Date.
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorVO.getTxnXpiryDt());
		//Exipration RSN Cd.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getExpirationRsnCd());
		//Txn Audit Trail Id.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorVO.getAuditTrailId());
		this.createStmt.executeUpdate();	
	}


	/**
	 * Binds the three changeable columns at positions 1 to 3 and the nine key columns at positions
	 * 4 to 12, matching updateSQL.
	 */
	public void update(DmsPolicyPucErrorVO par_dmsPolicyPucErrorVO) throws java.sql.SQLException{
		if(!updateStmtPrep) {
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		
		int columnNo = 0;
		java.sql.PreparedStatement stmt = this.updateStmt;
		//Set the changeable fields.
		//Txn Expiry Dt.
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorVO.getTxnXpiryDt());
		//Expiry Rsn Cd.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getExpirationRsnCd());
		//Txn Audit Trail Id.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorVO.getAuditTrailId());
		
		//Set the primary key fields in the where clause.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getPolicyNo());
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getPolicyEfctvDt());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDspDivisionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCoverageType());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsSectionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsPucNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCaptiveIn());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getBuybackIn());
		//Entry Date.
		stmt.setTimestamp(++columnNo, par_dmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getTxnEntryTs());
		this.updateStmt.executeUpdate();	
	}


	/**
	 * The statement is prepared once and rebound on each call, so the bindings from a previous
	 * delete are all overwritten here.
	 */
	public void delete(DmsPolicyPucErrorPK par_dmsPolicyPucErrorPK) throws java.sql.SQLException{
		if(!deleteStmtPrep) {
			deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		
		int columnNo = 0;
		java.sql.PreparedStatement stmt = this.deleteStmt;
		// Set the parameters of the Delete statement.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorPK.getPolicyNo());
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorPK.getPolicyEfctvDt());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDspDivisionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getCoverageType());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDmsSectionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDmsPucNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getCaptiveIn());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getBuybackIn());
		stmt.setTimestamp(++columnNo, par_dmsPolicyPucErrorPK.getTxnEntryTs());
		this.deleteStmt.executeUpdate();
	}

	
	/**
	 * Leaves the result set in rs; the caller advances it and calls retrieve for each row. Only
	 * rows whose expiry date is the default are returned.
	 */
	public void findByPolicy(int policyNo, java.sql.Date policyEfctvDt)
	 throws java.sql.SQLException{
		if(!findByPolicyStmtPrep) {
			findByPolicyStmtPrep = true;
			findByPolicyStmt = super.createPreparedStatement(
				theConnection, selectSQL + findByPolicySQL
			);
		}
		
		int columnNo = 0;
		findByPolicyStmt.setInt(++columnNo, policyNo);
		findByPolicyStmt.setDate(++columnNo, policyEfctvDt);
	
		this.rs = findByPolicyStmt.executeQuery();
	}
		
	
	
	/**
	 * Like findByPolicy, the result is left in rs, but it covers the whole table.
	 */
	public void getAll()
	 throws java.sql.SQLException{
		if(!allRecsStmtPrep) {
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(
				theConnection, selectSQL
			);
		}
		this.rs = allRecsStmt.executeQuery();
	}

	
	/**
	 * Finds the policy puc error record with an active transaction
	 * expiry date, loads it into this bean's value object and returns true,
	 * or returns false if none exists.
	 */
	public boolean findActiveRow(DmsPolicyPucErrorPK par_dmsPolicyPucErrorPK) throws Exception{
		// When several rows match, the loop loads each one in turn, so the last row read is what
		// the value object holds.
		boolean hasRow = false;
		if(!findActiveRowStmtPrep) {
			findActiveRowStmtPrep = true;
			this.findActiveRowStmt = super.createPreparedStatement(theConnection, selectSQL + findActiveRowSQL);
		}
		
		// The PUC number is trimmed before binding, unlike in the other lookups, so it must not be
		// null; for example " 12 " is bound as "12".
		int columnNo = 0;
		java.sql.PreparedStatement stmt = this.findActiveRowStmt;
		//Set Primary Key Variables.
		//PolicyNo.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorPK.getPolicyNo());
		//PolicyEffectiveDate.
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorPK.getPolicyEfctvDt());
		//DspDivisionNo.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDspDivisionNo());
		//CoverageType.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getCoverageType());
		//DmsSectionNo.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDmsSectionNo());
		//DmsPucNo.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDmsPucNo().trim());
		//CaptiveIn.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getCaptiveIn());
		//BuybackIn.
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getBuybackIn());
		//TxnXpiryDt.
		stmt.setDate(++columnNo, TpairConstants.DEFAULT_EXP_DATE);
		// Stored in rs, replacing any result set an earlier finder left there.
		this.rs = this.findActiveRowStmt.executeQuery();

		//Records exist.
		while(rs.next()){
			hasRow = true;
			retrieve(rs);
		} 
		return hasRow;
	}


	/**
	 * Uses a local result set instead of rs, so a result set left in rs by another finder is not
	 * replaced.
	 */
	public boolean findByPrimaryKey(DmsPolicyPucErrorPK par_dmsPolicyPucErrorPK) throws java.sql.SQLException{
		boolean hasRow = false;
		
		if(!pkStmtPrep) {
			pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		
		int columnNo = 0;
		java.sql.PreparedStatement stmt = this.pkStmt;
		// Set the primary key parameters of the select statement.
		stmt.setInt(++columnNo, par_dmsPolicyPucErrorPK.getPolicyNo());
		stmt.setDate(++columnNo, par_dmsPolicyPucErrorPK.getPolicyEfctvDt());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDspDivisionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getCoverageType());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDmsSectionNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getDmsPucNo());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getCaptiveIn());
		stmt.setString(++columnNo, par_dmsPolicyPucErrorPK.getBuybackIn());
		stmt.setTimestamp(++columnNo, par_dmsPolicyPucErrorPK.getTxnEntryTs());
		java.sql.ResultSet rs = this.pkStmt.executeQuery();

		//Check record exists if yes load its fields.
		while(rs.next()){
			hasRow = true;
			retrieve(rs);
		} 
		return hasRow;

	}
	
	
	/* (non-Javadoc)
	 * @see tpair1.common.Super2Bean#update()
	 */
	@Override
	public void update() throws java.sql.SQLException {
		
	}
	
	/**
	 * Takes no parameters; the result set in rs holds every active row in the table.
	 */
	public void findAllActiveRows()throws java.sql.SQLException  {
		if(!findAllActiveRowsStmtPrep) {
			findAllActiveRowsStmtPrep = true;
			findAllActiveRowsStmt = super.createPreparedStatement(
				theConnection, 
				findAllActiveRowsSQL
			);
		}
		
		this.rs = findAllActiveRowsStmt.executeQuery();
	}
    
	/**
	 * Returns every version of the policy's rows in rs, since this query has no expiry filter.
	 */
	public void findAllRowsByPolicy(
		int par_policyNo,
		java.sql.Date par_policyEfctvDt
			)
	 throws java.sql.SQLException {
		if(!findAllRowsByPolicyStmtPrep) {
			findAllRowsByPolicyStmtPrep = true;
			findAllRowsByPolicyStmt = super.createPreparedStatement(
				theConnection, 
				selectSQL + findAllRowsByPolicySQL
			);
		}
		
		int columnNo = 0;
		findAllRowsByPolicyStmt.setInt(++columnNo, par_policyNo);
		findAllRowsByPolicyStmt.setDate(++columnNo, par_policyEfctvDt);
		this.rs = findAllRowsByPolicyStmt.executeQuery();		
	}
	
	public boolean findBySectionCdPucNo(
		int policyNo, 
		java.sql.Date policyEfctvDt,
		String pucNo,
		String sectionCd
	)
	 throws java.sql.SQLException{
		// True when at least one active row matches; as in findActiveRow, the last matching row is
		// the one left loaded.
		boolean hasRow = false;
		
		if(!findBySectionCdPucNoStmtPrep) {
			findBySectionCdPucNoStmtPrep = true;
			findBySectionCdPucNoStmt = super.createPreparedStatement(
				theConnection, selectSQL + findBySectionCdPucNoSQL
			);
		}
		
		int columnNo = 0;
		findBySectionCdPucNoStmt.setInt(++columnNo, policyNo);
		findBySectionCdPucNoStmt.setDate(++columnNo, policyEfctvDt);
		findBySectionCdPucNoStmt.setString(++columnNo, pucNo);
		findBySectionCdPucNoStmt.setString(++columnNo, sectionCd);

		this.rs = findBySectionCdPucNoStmt.executeQuery();
		//Records exist.
		while(rs.next()){
			hasRow = true;
			retrieve(rs);
		} 
		return hasRow;
		
	}
}
