/*
 * Reads and writes rows of TTPR_BROADCAST_MSG over a JDBC connection, which must be supplied
 * through setConnection before any query or update runs. The message fields serve both as
 * statement parameters and as the target of retrieve. A caller sets messageNo, plus the other
 * fields for create, before calling create, delete, expireMsg or findByPrimaryKey, and reads the
 * fields back afterwards. Each of those methods prepares, runs and closes its own statement.
 * findActiveMessages instead leaves its result set open in rs for the caller to walk.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.SuperBean;

public class BroadcastMsgBean extends SuperBean {

    public BroadcastMsgBean() {
    }

    public void create() throws Exception {
	// Parameters 1 to 7 must stay in the same order as the column list in createSQL.
	actionStmt = theConnection.prepareStatement(createSQL);
	actionStmt.setInt(1,messageNo);
	actionStmt.setTimestamp(2,msgCreateTS);
	actionStmt.setTimestamp(3,msgEffctvTS);
	actionStmt.setTimestamp(4,msgExpiryTS);
	actionStmt.setString(5, tpairUsrId);
	actionStmt.setString(6, messageText);
	actionStmt.setInt(7, auditTrailId);
	
	actionStmt.executeUpdate();
	actionStmt.close();
    }

    public void delete() throws Exception {
	actionStmt = theConnection.prepareStatement(deleteSQL);
	actionStmt.setInt(1, messageNo);
	actionStmt.executeUpdate();
	actionStmt.close();
    }

    public void expireMsg() throws SQLException {
    	expireStmt = theConnection.prepareStatement(expireSQL);
	// Only the expiry timestamp changes. A time earlier than the one embedded in the
	// active-message queries puts the row outside their between test.
	expireStmt.setTimestamp(1,msgExpiryTS);
    	expireStmt.setInt(2,messageNo);
    	expireStmt.executeUpdate();
    	expireStmt.close();
    }
 
    public boolean findByPrimaryKey() throws SQLException {
    	actionStmt = theConnection.prepareStatement(pkSQL);
	actionStmt.setInt(1, messageNo);
	ResultSet rs = actionStmt.executeQuery();
	int rowCount = 0;
	// Every matching row is copied into the fields by retrieve, so the last row read wins. The
	// method returns true when at least one row matched.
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

    public void retrieve(ResultSet rs) throws SQLException  {
	// Positions 1 to 7 follow the select lists of both pkSQL and activeMessagesSQL, so all three
	// must change together.
	messageNo = rs.getInt(1);
	msgCreateTS = rs.getTimestamp(2);
	msgEffctvTS = rs.getTimestamp(3);
	msgExpiryTS = rs.getTimestamp(4);
	tpairUsrId = rs.getString(5);
	messageText = rs.getString(6);
	auditTrailId = rs.getInt(7);
    }
    
    // no-op override of SuperBean.update

    public void update() throws SQLException { }

 
    public void findActiveMessages() throws SQLException {
	// Nothing here closes selectStmt or rs. The caller steps through rs, with columns in the order
	// retrieve expects.
	selectStmt = theConnection.prepareStatement(activeMessagesSQL);
	rs = selectStmt.executeQuery();
    }


    // get the number of  active messages
      public int findActiveMessagesCount() throws SQLException {
	// count(*) returns a single row, so the loop runs once with count equal to 1 and reads column
	// 1. With no active messages the result is 0.
	int rsCount = 0;
	int count = 0;
	selectStmt = theConnection.prepareStatement(activeMessagesCountSQL);
	ResultSet rs = selectStmt.executeQuery();
	
	while( rs.next() ) { 
	    
	    count++;
	    rsCount = rs.getInt(count);
	  
	}
	rs.close();
	selectStmt.close();
	return rsCount;
    }



    public int findNewMessageNo() throws SQLException {
	selectStmt = theConnection.prepareStatement(select3SQL);
	int maxSeq = 0;
	rs = selectStmt.executeQuery();
	// COUNT(*) runs first. If the table is empty, maxSeq stays 0, the MAX query is skipped and the
	// method returns 1.
	while( rs.next() ) { 
		    maxSeq = rs.getInt(1);
	}
	rs.close();
	selectStmt.close();
	if( maxSeq>0 ) {
	    selectStmt = theConnection.prepareStatement(select4SQL);
	    rs = selectStmt.executeQuery();
	    while( rs.next() ) {
		maxSeq = rs.getInt(1);
	    }
	}
	rs.close();
	selectStmt.close();
	    
	// When rows exist, maxSeq holds MAX(MSG_NO); for example, rows numbered 4, 9 and 17 give 18.
	return maxSeq+1;
    }

    
    //getter
	
    public int getAuditTrailId(){
	return auditTrailId;
    }
    public int getMessageNo() {
	return messageNo;
    }
    public String getMessageText() {
	return messageText;
    }
    public Timestamp getMsgCreateTS() {
	return msgCreateTS;
    }
    public Timestamp getMsgeffctvTS() {
	return msgEffctvTS;
    }
    public Timestamp getMsgExpiryTS() {
	return msgExpiryTS;
    }
    public Connection getConnection() {
	return theConnection;
    }
    public String getTpairUsrId() {
	return tpairUsrId;
    }
   
    // setter
 
    public void setAuditTrailId(int value){
	auditTrailId = value;
    }
     public void setMessageNo(int value) {
	messageNo = value;
    }
    public void setMessageText(String text) {
	 messageText = text;
    }
    public void setMsgCreateTS(Timestamp timestamp) {
	msgCreateTS = timestamp;
    }
    public void setMsgEffctvTS(Timestamp timestamp) {
	msgEffctvTS = timestamp;
    }
    public void setMsgExpiryTS(Timestamp timestamp) {
	msgExpiryTS = timestamp;
    }
    
    public void setConnection(Connection connection) {
	theConnection = connection;
    }

    public void setTpairUsrId(String text) {
	tpairUsrId = text;
    }
    private   int messageNo = 0;
    
    private   int auditTrailId ;
    private   Timestamp msgCreateTS;
    private   Timestamp msgEffctvTS;
    private   Timestamp msgExpiryTS;
    private   String messageText;
    private   String tpairUsrId;

    private Connection theConnection;

	
    private   String createSQL ="INSERT INTO TTPR_BROADCAST_MSG"
	+"(MSG_NO, "
	+"MSG_CREATE_TS, "
	+"MSG_EFF_TS, "
	+"MSG_EXP_TS, "
	+"MSG_TPAIR_USR_ID, "
	+"MSG_BROADCAST_TX, "
	+"AUDIT_TRAIL_ID "
	+") "
	+"VALUES( "
	+"?, "
	+"?, "
	+"?, "
	+"?, "
	+"?, "
	+"?, "
	+"? )";
    
    private   String updateSQL = "UPDATE TTPR_BROADCAST_MSG SET  MSG_EXP_TS = ?  WHERE MSG_NO= ?" ;
    private   String deleteSQL = "DELETE FROM TTPR_BROADCAST_MSG WHERE MSG_NO = ?";
    private String pkSQL = "SELECT "
	+"MSG_NO, "
	+"MSG_CREATE_TS, "
	+"MSG_EFF_TS, "
	+"MSG_EXP_TS, "
	+"MSG_TPAIR_USR_ID, "
	+"MSG_BROADCAST_TX, "
	+"AUDIT_TRAIL_ID  "
	+"FROM TTPR_BROADCAST_MSG "
	+"WHERE MSG_NO= ?";
	
    /**
     * The current time is pasted into the SQL text when the bean is constructed, not when the
     * query runs. A bean built at 10:00 and queried at 10:05 still tests 10:00 against MSG_EFF_TS
     * and MSG_EXP_TS.
     */
    private   String activeMessagesSQL = "SELECT "
	+"MSG_NO, "
	+"MSG_CREATE_TS, "
	+"MSG_EFF_TS, "
	+"MSG_EXP_TS, "
	+"MSG_TPAIR_USR_ID, "
	+"MSG_BROADCAST_TX, "
	+"AUDIT_TRAIL_ID  "
	+"FROM TTPR_BROADCAST_MSG WHERE '" 
	+ (new Timestamp(System.currentTimeMillis()))
	+"' between MSG_EFF_TS AND MSG_EXP_TS  ORDER BY MSG_EFF_TS DESC";

	
    /**
     * This query embeds the same construction-time timestamp as activeMessagesSQL, so on one bean
     * instance the count matches the list.
     */
    private   String activeMessagesCountSQL = "SELECT count(*) FROM TTPR_BROADCAST_MSG WHERE '" 
	+ (new Timestamp(System.currentTimeMillis()))
	+"' between MSG_EFF_TS AND MSG_EXP_TS  ";
    
    private   String select3SQL = "SELECT COUNT(*) FROM TTPR_BROADCAST_MSG";
    private   String select4SQL = "SELECT MAX(MSG_NO) FROM TTPR_BROADCAST_MSG";
    

    private PreparedStatement selectStmt;
  
    private PreparedStatement actionStmt;
    private   String expireSQL = "UPDATE TTPR_BROADCAST_MSG SET  MSG_EXP_TS = ?  WHERE MSG_NO= ?";
    
    private   PreparedStatement expireStmt;
  
}
