/*
 * Queries and maintains rows of TLOCATION. A row counts as current while TXN_XPIRY_DT holds
 * 9999-12-31, and removal expires the row rather than deleting it. The key fields (TPA id, client,
 * policy number, policy effective date, location) serve both as statement parameters and as the
 * target of retrieve. For searches, populateSearchResults copies criteria from a
 * LocationCodeQueryParms, and formWhereClause turns the non-empty ones into a WHERE clause, which
 * getRecordCt also uses. The open result set is left in rs for inherited paging through
 * setPageSize and absolute. A connection must be set through setConnection first.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.QueryParms;
import tpair1.common.SuperBean;
import tpair1.locationcode.servlets.LocationCodeCommandParm;
import tpair1.locationcode.servlets.LocationCodeQueryParms;

public class LocationCodeBean extends SuperBean {

    public void getAll() throws Exception {
	   
    // allRecsOpen is only ever assigned false here, so each call closes any earlier statement and
    // prepares allRecsSQL again. No WHERE clause is added, so rs receives every TLOCATION row,
    // current or expired.
    if (!allRecsOpen ) {
	        
    	if (allRecsStmt != null) allRecsStmt.close();
    	allRecsStmt = theConnection.prepareStatement(allRecsSQL);
	allRecsOpen = false;
    }
    rs = allRecsStmt.executeQuery();


    }
    public String getActiveSystemIn() {
	return activeSystemIn;
    }
    public int getAuditTrailId() {
	return auditTrailId;
    }
    public String getClientId() {
	return clientId;
    }
    public String getExpirationRsnCd() {
	return expirationRsnCd;
    }
    public String getGroupCd() {
	return groupCd;
    }
    public String getLocationNo() {
	return locationNo;
    }
    public Date getPolicyEfctvDate() {
	return policyEfctvDate;
    }
    public int getPolicyNo() {
	return policyNo;
    }
    public Date getPolicyXpirtnDate() {
	return policyXpirtnDate;
    }
    public int getTpaId() {
	return tpaId;
    }
    public Timestamp getTxnEntryTs() {
	return txnEntryTs;
    }
    public Date getTxnXpiryDate() {
	return txnXpiryDate;
    }
    public Date getValuationEfctvDate() {
	return valuationEfctvDate;
    }
    public Date getValuationXpiryDate() {
	return valuationXpiryDate;
    }
    protected void retrieve(ResultSet rs) throws SQLException  {
	// Positions 1 to 14 follow the select list of pkSQL and allRecsSQL; column 14 is the trimmed
	// TPA name from the ttpa subselect. valuationEfctvDate and valuationXpiryDate are not loaded
	// here.
	tpaId = rs.getInt(1);
	clientId = rs.getString(2);
	policyNo = rs.getInt(3);
	policyEfctvDate= rs.getDate(4);
	policyXpirtnDate = rs.getDate(5);
	groupCd = rs.getString(6);
	locationNo = rs.getString(7);
	txnEntryTs = rs.getTimestamp(8);
	expirationRsnCd = rs.getString(9);
	activeSystemIn = rs.getString(10);
	txnXpiryDate = rs.getDate(11);
	auditTrailId = rs.getInt(12);
	tpairUserId = rs.getString(13);
	tpaName = rs.getString(14);
    }
    
    public void setActiveSystemIn(String text) {
	activeSystemIn = text;
   }
    public void setAuditTrailId(int value) {
	auditTrailId = value;
    }
    public void setClientId(String text) {
	clientId = text;
    }
    public void setExpirationRsnCd(String text) {
	expirationRsnCd = text;
    }
    public void setGroupCd(String text) {
	groupCd = text;
    }
    public void setLocationNo(String text) {
	locationNo = text;
    }
    public void setPolicyEfctvDate(Date date) {
	policyEfctvDate = date;
    }
    public void setPolicyNo(int value) {
	policyNo = value;
    }
    public void setPolicyXpirtnDate(Date date) {
	policyXpirtnDate = date;
    }
    public void setTpaId(int value) {
	tpaId = value;
    }
    public void setTxnEntryTs(Timestamp ts) {
	txnEntryTs = ts;
    }
    public void setTxnXpiryDate(Date date) {
	 txnXpiryDate = date;
    }
    public void setValuationEfctvDate(Date date) {
	valuationEfctvDate = date;
    }
    public void setValuationXpiryDate(Date date) {
	 valuationXpiryDate = date;
    }
    // no-op override of SuperBean.update
    public void update() throws SQLException { }
    
    public void setConnection(Connection connection) {
	theConnection = connection;
    }

    public QueryParms getQueryParms() {
	return queryParms;
    }
    public void setQueryParms(QueryParms parms) {
	queryParms = parms;
    }
    
    public String getTpairUserId() {
	return tpairUserId;
    }	 
    public void setTpairUserId(String text) {
	tpairUserId = text;
    }
    public String getTpaName() {
	return tpaName;
    }
    public void setTpaName(String text) {
	tpaName = text;
    }
	 
    public int getRecordCt() throws SQLException {
	int rsCount = 0;
	int count = 0;
	// The criteria come from whatever the fields hold at this moment, so populateSearchResults or
	// the setters must fill them first.
	formWhereClause();
	searchDetailsSQL = recCountSQL + whereClause;
	searchDetailsSQL = searchDetailsSQL + " FOR READ ONLY WITH UR ";
	// The count statement is prepared on the first call only and reused afterwards. If the fields
	// change on the same bean, later counts still run the first SQL.
	if (!countRecsOpen ) {
	    countRecsOpen = true;
	    countRecsStmt = super.createPreparedStatement (theConnection, searchDetailsSQL);
	}
	rs = countRecsStmt.executeQuery();
	while( rs.next() ) { 
	    // count(*) yields one row, so this reads column 1 once. rs is left open.
	    rsCount = rs.getInt(++count);
	}
	return rsCount;
    }
    
    public void populateSearchResults() throws Exception {
	 
	// The cast requires queryParms to be a LocationCodeQueryParms; any other QueryParms subtype
	// throws ClassCastException. Values that are blank or zero in the parms drop out of the
	// filter.
	tpaId = ((LocationCodeQueryParms)queryParms).getTpaId();
	clientId = ((LocationCodeQueryParms)queryParms).getClientId();
	groupCd = ((LocationCodeQueryParms)queryParms).getGroupCd();
	locationNo = ((LocationCodeQueryParms)queryParms).getLocationNo();
	policyNo = ((LocationCodeQueryParms)queryParms).getPolicyNo();
	 
	formWhereClause();
	searchDetailsSQL =  allRecsSQL + whereClause;
	// FOR READ ONLY WITH UR asks DB2 for a read-only cursor with uncommitted-read isolation. The
	// search does not wait on row locks but can see uncommitted changes.
	searchDetailsSQL = searchDetailsSQL
	    +" order by TPA_ID,CLIENT_CD,POLICY_NO ,POLICY_EFCTV_DT,LOCATION_CD"
	    + " FOR READ ONLY WITH UR ";
	
	// As in getAll, the statement is closed and prepared again on every call, here with the newly
	// built SQL.
	if (!allRecsOpen ) {
	    if (allRecsStmt != null) allRecsStmt.close();
	    allRecsStmt = theConnection.prepareStatement(searchDetailsSQL);
	    allRecsOpen = false;
	}
	// A start row of 0 or less leaves the cursor before the first row. A positive value moves it
	// there with absolute before the caller reads.
	setPageSize( queryParms.getPageSize() );
	rs = allRecsStmt.executeQuery();
	if ( queryParms.getStartRow() > 0 )
	    absolute (queryParms.getStartRow());
    }
	 
    public boolean findByPrimaryKey() throws Exception {
	 
	actionStmt = theConnection.prepareStatement(pkSQL);
	// The five key values bind in the order of pkSQL's WHERE clause. Only the current version,
	// with expiry 12/31/9999, can match.
	actionStmt.setInt(1, tpaId);
	actionStmt.setString(2, clientId);
	actionStmt.setInt(3, policyNo);
        actionStmt.setDate(4, policyEfctvDate);
	actionStmt.setString(5, locationNo);
	 
	rs = actionStmt.executeQuery();
	int rowCount = 0;
	while( rs.next() ) {
	    retrieve(rs);
	    rowCount++;
	}
	rs.close();
	actionStmt.close();
	if( rowCount==0 )
	    return false;
	else
	    return true;
    }    
    //	 del record specified 

    public void delByPrimaryKey() throws Exception {
	 
	// This expires the row rather than deleting it. Parameters 1 to 3 fill the SET list (audit
	// trail, user, reason) and 4 to 8 the key. The SQL itself stamps today as the expiry date and
	// sets ACTIVE_SYSTEM_IN to 'N', so the row drops out of every current-row query. If no current
	// row matches, nothing changes and no error is raised.
	actionStmt = theConnection.prepareStatement(deleteSQL);
	actionStmt.setInt(1, auditTrailId);
        actionStmt.setString(2, tpairUserId);
        actionStmt.setString(3,expirationRsnCd);

	actionStmt.setInt(4, tpaId);
	actionStmt.setString(5, clientId);
	actionStmt.setInt(6, policyNo);
        actionStmt.setDate(7,policyEfctvDate);
        actionStmt.setString(8,locationNo);
	actionStmt.executeUpdate();
	actionStmt.close();
	 
    }
    //	 add a new record

    public void create() throws Exception {

	// Nine parameters are bound here. The SQL supplies the entry timestamp, the active flag 'Y'
	// and the 9999-12-31 expiry, so a new row is current at once.
	actionStmt = theConnection.prepareStatement(createSQL);
	actionStmt.setInt(1, tpaId);
	actionStmt.setString(2, clientId);
	actionStmt.setInt(3, policyNo);
	actionStmt.setDate(4, policyEfctvDate);
	actionStmt.setDate(5, policyXpirtnDate);
	actionStmt.setString(6, groupCd);
	actionStmt.setString(7, locationNo);
	actionStmt.setInt(8, auditTrailId);
	actionStmt.setString(9, tpairUserId);
 
	 
	actionStmt.executeUpdate();
	actionStmt.close();
    }

    private void formWhereClause() { 
	
	StringBuffer sb = new StringBuffer();
	// Zero means no criterion for tpaId and policyNo. For any nonzero int the length test on
	// String.valueOf is always true.
	if (tpaId!=0 && String.valueOf(tpaId).trim().length()>0)
	    sb.append(" TPA_ID = " + tpaId + " AND ");
	if (clientId!=null && clientId.trim().length()>0 )
	    sb.append(" CLIENT_CD = '" + escapeSql(clientId) + "' AND ");
	if (groupCd!=null && groupCd.trim().length()>0 )
	    sb.append(" GROUP_CD = '" + escapeSql(groupCd) + "' AND ");
	if (locationNo!=null && locationNo.trim().length()>0)
	    sb.append(" LOCATION_CD = '" + escapeSql(locationNo) + "' AND ");
	if (policyNo != 0 && String.valueOf(policyNo).trim().length()>0)
	    sb.append(" POLICY_NO = " + policyNo + " AND ");
	// Each criterion ends in " AND ", so cutting at the last "AND" drops the trailing connector.
	// For example, tpaId 5 and clientId "AB" give " WHERE  TXN_XPIRY_DT = '9999-12-31' AND  TPA_ID
	// = 5 AND  CLIENT_CD = 'AB' ". With no criteria, only the current-row test remains.
	if (sb.length()>1) {
	    whereClause = " WHERE  TXN_XPIRY_DT = '9999-12-31' AND " + sb.substring(0,sb.lastIndexOf("AND"));
	}
	else
	    whereClause = " WHERE  TXN_XPIRY_DT = '9999-12-31' ";
		
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
	// For example, O'Hara becomes O''Hara.
	return value.replace("'", "''");
    }


   
    /**
     * These fields double as bind values and as retrieve targets. The strings default to "", so
     * formWhereClause treats them as absent until they are set.
     */
    private   int tpaId;
    private   String clientId = "";
    private   int policyNo;
    private   Date policyEfctvDate = null;
    private   Date policyXpirtnDate = null;
    private   String groupCd = "";
    private   String locationNo = "";
    private   Timestamp txnEntryTs;
    private   String expirationRsnCd ="";
    private   String activeSystemIn = "";
    private   Date txnXpiryDate;
    private   Date valuationEfctvDate;
    private   Date valuationXpiryDate;
    private   int auditTrailId=0;    
    private   String tpairUserId="";
    private   String tpaName=""; 

    private Connection theConnection;
    private PreparedStatement actionStmt;
    private PreparedStatement actionStmt1;
    private PreparedStatement allRecsStmt;
    private PreparedStatement countRecsStmt;

    /**
     * Both flags start false. countRecsOpen turns true after the first getRecordCt call;
     * allRecsOpen is never set true.
     */
    private boolean allRecsOpen;
    private boolean countRecsOpen;

    private QueryParms queryParms;
    private LocationCodeCommandParm locationCodeCommandParm;

    private String pkSQL = "SELECT "
	+"TPA_ID,"
	+"CLIENT_CD,"
	+"POLICY_NO,"
	+"POLICY_EFCTV_DT,"
	+"POLICY_XPRTN_DT,"
	+"GROUP_CD,"
	+"LOCATION_CD,"
	+"TXN_ENTRY_TS,"
	+"EXPIRATION_RSN_CD,"
	+"ACTIVE_SYSTEM_IN,"
	+"TXN_XPIRY_DT,"
	+"AUDIT_TRAIL_ID,"

	+"TPAIR_USR_ID,"

	+"(select rtrim(ltrim(TPA_NM)) from ttpa where TPA_ID = b.tpa_id and TXN_XPIRY_DT = '12/31/9999') "
	+"FROM TLOCATION b "
	+"WHERE TPA_ID= ? and CLIENT_CD= ? and POLICY_NO= ? and POLICY_EFCTV_DT= ? and LOCATION_CD= ? and TXN_XPIRY_DT = '12/31/9999' ";

    private   String deleteSQL = "UPDATE TLOCATION SET TXN_XPIRY_DT = CURRENT DATE,"
       +"ACTIVE_SYSTEM_IN = 'N',"
	+"AUDIT_TRAIL_ID =?,"
	+"TPAIR_USR_ID=? , "
	+"EXPIRATION_RSN_CD = ?  "
	+"WHERE TPA_ID= ? and CLIENT_CD= ? and POLICY_NO= ? and POLICY_EFCTV_DT= ? and LOCATION_CD= ? and TXN_XPIRY_DT = '12/31/9999'";
   
    private   String createSQL = "INSERT INTO TLOCATION("
	+"TPA_ID,"
	+"CLIENT_CD,"
	+"POLICY_NO,"
	+"POLICY_EFCTV_DT,"
	+"POLICY_XPRTN_DT,"
	+"GROUP_CD,"
	+"LOCATION_CD,"
	+"TXN_ENTRY_TS,"
	+"ACTIVE_SYSTEM_IN,"
	+"TXN_XPIRY_DT,"
	+"AUDIT_TRAIL_ID,"

	+"TPAIR_USR_ID"	
	+") " 
	+"VALUES(?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP,"
	+"'Y','9999-12-31',?,?)";

    /**
     * Each search or count call rebuilds these from the current fields, and the last build
     * overwrites the previous one.
     */
    private   String searchDetailsSQL ="";
    private   String whereClause="";
    private   String allRecsSQL =
	"SELECT "
	+"TPA_ID,"
	+"CLIENT_CD,"
	+"POLICY_NO,"
	+"POLICY_EFCTV_DT,"
	+"POLICY_XPRTN_DT,"
	+"GROUP_CD,"
	+"LOCATION_CD,"
	+"TXN_ENTRY_TS,"
	+"EXPIRATION_RSN_CD,"
	+"ACTIVE_SYSTEM_IN,"
	+"TXN_XPIRY_DT,"
	+"AUDIT_TRAIL_ID,"
	
        +"TPAIR_USR_ID,"
	+"(select rtrim(ltrim(TPA_NM)) from ttpa where TPA_ID = b.tpa_id and TXN_XPIRY_DT = '12/31/9999') "
	+"FROM TLOCATION b ";

    private   String recCountSQL =
	"SELECT count(*) FROM TLOCATION ";
    
    
}
