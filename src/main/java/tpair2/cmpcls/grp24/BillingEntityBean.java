/*
 * Reads and writes rows of the TBILLING_ENTITY table, plus status rows of tbill_doc_status,
 * through one JDBC connection handed in at construction. Each operation prepares its SQL on first
 * use, guarded by a boolean flag, and reuses that prepared statement on later calls until
 * closeAllStatements closes it and clears the flag. Entity rows are keyed by entity number, source
 * system code and entry timestamp, and create stamps that timestamp itself and writes it back into
 * the caller's key. Single-row lookups copy the result into the bean's own VO through retrieve,
 * while the multi-row finders leave their result set in the inherited rs field for the caller to
 * walk.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.BillingEntityPK;
import tpair2.entityvo.grp24.BillingEntityVO;

/**
 * This bean class has all the database related logic.
 * This class interacts with the database wrt to billing entity table
 */

public class BillingEntityBean extends Super2Bean {
//Attributes
private BillingEntityVO billingEntityVO;
/**
 * Points at the key object held inside billingEntityVO, so retrieve fills the key and the value
 * fields of the same VO that getBillingEntityVO returns.
 */
private BillingEntityPK billingEntityPK;
/**
 * Supplied by the caller; every statement in this bean is prepared on it, and the bean never
 * closes it.
 */
private Connection theConnection;
    
//getters and setters of billingEntityVO
  public BillingEntityVO getBillingEntityVO() throws Exception{
      return billingEntityVO;
  }
  public void setBillingEntityVO(BillingEntityVO par_VO) throws Exception {
      billingEntityVO=par_VO;
  }
//Constructor that gets connection
public BillingEntityBean(Connection theConn) throws SQLException {
             theConnection = theConn;
             billingEntityVO = new BillingEntityVO();
             // The key is taken from the new VO rather than built separately, so the two stay
             // linked: writing through billingEntityPK changes the VO's key.
             billingEntityPK = billingEntityVO.getBillingEntityPK();
}
//closes all the statements
public void closeAllStatements() throws SQLException {
// Each block closes a statement only if its flag shows it was prepared, and resets the flag first
// so the next call of that operation prepares a fresh statement instead of using a closed one.
Statement stmt;
if (createStmtPrep) {
    createStmtPrep = false;
    stmt = createStmt;
    stmt.close();
}
if (updateStmtPrep) {
    updateStmtPrep = false;
    stmt = updateStmt;
    stmt.close();
}
if (deleteStmtPrep) {
    deleteStmtPrep = false;
    stmt = deleteStmt;
    stmt.close();
}
if (pkStmtPrep) {
    pkStmtPrep = false;
    stmt = pkStmt;
    stmt.close();
}
if (select1StmtPrep) {
    select1StmtPrep = false;
    stmt = select1Stmt;
    stmt.close();
}
if (select2StmtPrep) {
    select2StmtPrep = false;
    stmt = select2Stmt;
    stmt.close();
}
if (select3StmtPrep) {
    select3StmtPrep = false;
    stmt = select3Stmt;
    stmt.close();
}
if (select4StmtPrep) {
    select4StmtPrep = false;
    stmt = select4Stmt;
    stmt.close();
}
if (select4StmtPrep) {
    select4StmtPrep = false;
    stmt = select4Stmt;
    stmt.close();
}
if (select5StmtPrep) {
    select5StmtPrep = false;
    stmt = select5Stmt;
    stmt.close();
}
if(updateInvPrep)
{
   updateInvPrep=false;
   stmt =updateInv;
   stmt.close();
   
}
if(insertInvPrep)
{
   insertInvPrep=false;
   stmt =insertInv;
   stmt.close();
   
}
}



//retrieves the current row of the result set into the PK and VO
@Override
public void retrieve(ResultSet rs) throws SQLException {
// Columns are read by position, so the order here must match colNames; JDBC getInt returns 0 for a
// SQL NULL, so a null contact id comes back as 0.
int columnNo = 0;
BillingEntityPK billingEntityPK = this.billingEntityPK;
BillingEntityVO billingEntityVO = this.billingEntityVO;
billingEntityPK.setBillingEntityNo(rs.getInt(++columnNo));
billingEntityPK.setBllEntSysSrcCd(rs.getString(++columnNo));
billingEntityPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
billingEntityVO.setBillingEntityNm(rs.getString(++columnNo));
billingEntityVO.setAigContactId(rs.getInt(++columnNo));
billingEntityVO.setCaptiveContactId(rs.getInt(++columnNo));
billingEntityVO.setAigvsContactId(rs.getInt(++columnNo));
billingEntityVO.setInvoiceFormatCd(rs.getString(++columnNo));
billingEntityVO.setTxnXpiryDt(rs.getDate(++columnNo));
billingEntityVO.setExpirationRsnCd(rs.getString(++columnNo));
billingEntityVO.setActiveSystemIn(rs.getString(++columnNo));
billingEntityVO.setAuditTrailId(rs.getInt(++columnNo));
}

/**
 * Shared column list for the insert and every SELECT; retrieve and create bind by this order, so
 * adding or moving a column means changing all three together.
 */
private String colNames="BILLING_ENTITY_NO, BLL_ENT_SYS_SRC_CD, TXN_ENTRY_TS, BILLING_ENTITY_NM, AIG_CONTACT_ID, " +
                        "CAPTIVE_CONTACT_ID, AIGVS_CONTACT_ID, INVOICE_FORMAT_CD, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";
//methods and variables for preparing  create statement
private boolean createStmtPrep = false;
private PreparedStatement createStmt;
/**
 * Twelve placeholders, one per column in colNames.
 */
private String createSQL = "INSERT INTO TBILLING_ENTITY(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  
public void create(BillingEntityVO par_billingEntityVO) throws SQLException {
// Prepared once per bean; later calls only rebind parameters.
if (!createStmtPrep) {
    createStmtPrep = true;
    this.createStmt = super.createPreparedStatement(theConnection, createSQL);
}
int columnNo = 0;
PreparedStatement createStmt = this.createStmt;
createStmt.setInt(++columnNo, par_billingEntityVO.getBillingEntityPK().getBillingEntityNo());
createStmt.setString(++columnNo, par_billingEntityVO.getBillingEntityPK().getBllEntSysSrcCd());
// The entry timestamp is generated here, not taken from the caller, and is written into the
// caller's key before binding, so after create the caller holds the full key needed by update,
// delete or findByPrimaryKey.
par_billingEntityVO.getBillingEntityPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
createStmt.setTimestamp(++columnNo, par_billingEntityVO.getBillingEntityPK().getTxnEntryTs());
createStmt.setString(++columnNo, par_billingEntityVO.getBillingEntityNm());
createStmt.setInt(++columnNo, par_billingEntityVO.getAigContactId());
// The captive and the other secondary contact id can be stored as SQL NULL when the VO flags them
// null; the first contact id is always bound as an integer.
if(par_billingEntityVO.isCaptiveContactIdNull())
    createStmt.setNull(++columnNo,java.sql.Types.INTEGER);
else
    createStmt.setInt(++columnNo, par_billingEntityVO.getCaptiveContactId());
if(par_billingEntityVO.isAigvsContactIdNull())    
    createStmt.setNull(++columnNo,java.sql.Types.INTEGER);
else
    createStmt.setInt(++columnNo, par_billingEntityVO.getAigvsContactId());
createStmt.setString(++columnNo, par_billingEntityVO.getInvoiceFormatCd());
createStmt.setDate(++columnNo, par_billingEntityVO.getTxnXpiryDt());
createStmt.setString(++columnNo, par_billingEntityVO.getExpirationRsnCd());
createStmt.setString(++columnNo, par_billingEntityVO.getActiveSystemIn());
createStmt.setInt(++columnNo, par_billingEntityVO.getAuditTrailId());
this.createStmt.executeUpdate();
}

@Override
public void update() throws SQLException{
   //Not used
} ;  


//methods and variables for preparing update statement
private boolean updateStmtPrep = false;
private PreparedStatement updateStmt;
/**
 * Updates every non-key column; the WHERE clause needs all three key parts, including the exact
 * entry timestamp set by create.
 */
private String updateSQL = "UPDATE TBILLING_ENTITY SET BILLING_ENTITY_NM = ?, AIG_CONTACT_ID = ?, CAPTIVE_CONTACT_ID = ?, " +
                           "AIGVS_CONTACT_ID = ?, INVOICE_FORMAT_CD = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, " +
                           "ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? " +
                           "WHERE BILLING_ENTITY_NO = ? AND BLL_ENT_SYS_SRC_CD = ? AND " +
                           "TXN_ENTRY_TS = ?";
  
public void update(BillingEntityVO par_billingEntityVO) throws SQLException
{
if (!updateStmtPrep) {
    updateStmtPrep = true;
    this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
}
int columnNo = 0;
PreparedStatement updateStmt = this.updateStmt;
// Binding order follows the SET list first and then the three WHERE keys, so the key values are
// parameters ten to twelve.
updateStmt.setString(++columnNo, par_billingEntityVO.getBillingEntityNm());
updateStmt.setInt(++columnNo, par_billingEntityVO.getAigContactId());
updateStmt.setInt(++columnNo, par_billingEntityVO.getCaptiveContactId());
updateStmt.setInt(++columnNo, par_billingEntityVO.getAigvsContactId());
updateStmt.setString(++columnNo, par_billingEntityVO.getInvoiceFormatCd());
updateStmt.setDate(++columnNo, par_billingEntityVO.getTxnXpiryDt());
updateStmt.setString(++columnNo, par_billingEntityVO.getExpirationRsnCd());
updateStmt.setString(++columnNo, par_billingEntityVO.getActiveSystemIn());
updateStmt.setInt(++columnNo, par_billingEntityVO.getAuditTrailId());
updateStmt.setInt(++columnNo, par_billingEntityVO.getBillingEntityPK().getBillingEntityNo());
updateStmt.setString(++columnNo, par_billingEntityVO.getBillingEntityPK().getBllEntSysSrcCd());
updateStmt.setTimestamp(++columnNo, par_billingEntityVO.getBillingEntityPK().getTxnEntryTs());

this.updateStmt.executeUpdate();
}



//methods and variables for preparing delete statement
private boolean deleteStmtPrep = false;
private PreparedStatement deleteStmt;
/**
 * Removes the row that matches the full three-part key; the update count is not checked, so a key
 * with no matching row is silently ignored.
 */
private String deleteSQL = "DELETE FROM TBILLING_ENTITY WHERE BILLING_ENTITY_NO = ? " +
                           "AND BLL_ENT_SYS_SRC_CD = ? AND TXN_ENTRY_TS = ?";

public void delete(BillingEntityPK par_billingEntityPK) throws SQLException
{
if (!deleteStmtPrep) {
    deleteStmtPrep = true;
    this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
}
int columnNo = 0;
PreparedStatement deleteStmt = this.deleteStmt;
deleteStmt.setInt(++columnNo, par_billingEntityPK.getBillingEntityNo());
deleteStmt.setString(++columnNo, par_billingEntityPK.getBllEntSysSrcCd());
deleteStmt.setTimestamp(++columnNo, par_billingEntityPK.getTxnEntryTs());
this.deleteStmt.executeUpdate();
}

//methods and variables for preparing primary key  statement
private String selectSQL = "SELECT " + colNames + " FROM TBILLING_ENTITY ";
private boolean pkStmtPrep = false;
private PreparedStatement pkStmt;
/**
 * Appended to selectSQL, whose trailing space keeps the two strings apart.
 */
private String pkSQL = "WHERE BILLING_ENTITY_NO = ? AND BLL_ENT_SYS_SRC_CD = ? AND TXN_ENTRY_TS = ?";

public boolean findByPrimaryKey(BillingEntityPK par_billingEntityPK) throws SQLException 
{
// Stays false when no row matches, which leaves the VO holding whatever it held before.
boolean hasRow=false;    
if (!pkStmtPrep) {
    pkStmtPrep = true;
    this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
}
int columnNo = 0;
PreparedStatement pkStmt = this.pkStmt;
pkStmt.setInt(++columnNo, par_billingEntityPK.getBillingEntityNo());
pkStmt.setString(++columnNo, par_billingEntityPK.getBllEntSysSrcCd());
pkStmt.setTimestamp(++columnNo, par_billingEntityPK.getTxnEntryTs());

ResultSet rs = this.pkStmt.executeQuery();
//While record is found call retrieve
while(rs.next())
{
    // Each matching row is copied into the VO, so if several rows matched the VO would hold the
    // last one.
    hasRow=true;
    retrieve(rs);
}
return hasRow;
}

//methods and variables for preparing active row statement

private boolean select1StmtPrep = false;
private PreparedStatement select1Stmt;
/**
 * An active row is one whose expiry date equals the default expiry constant and whose active flag
 * is 'Y'; the later finders and getBillingEntityNm use the same test.
 */
private String select1SQL = "WHERE BILLING_ENTITY_NO = ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN = 'Y'";

public boolean findActiveRow(int billEntNo) throws Exception {
if (!select1StmtPrep) {
    select1StmtPrep = true;
    this.select1Stmt = super.createPreparedStatement(theConnection, selectSQL + select1SQL);
}
int columnNo = 0;
// Only the entity number is a parameter; the expiry date and flag are fixed in the SQL text.
select1Stmt.setInt(++columnNo, billEntNo);
ResultSet rs = select1Stmt.executeQuery();
int i = 0;
/** While till no more records are available in the current result set in a loop */
while (rs.next()) {
    retrieve(rs);
    ++i;
}

rs.close();
// i counts the rows copied into the VO; for example, two active rows give i = 2, return true and
// leave the second row in the VO.
if(i==0)
    return false;
else
    return true;
}
    
//methods and variables for preparing active row statement

private boolean select2StmtPrep = false;
private PreparedStatement select2Stmt;
/**
 * Matches the trimmed, upper-cased name against a LIKE pattern; no wildcards are added here, so
 * the caller must include any % or _ it wants.
 */
private String select2SQL = "WHERE RTRIM(LTRIM(UPPER(BILLING_ENTITY_NM))) LIKE ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN = 'Y'";
private String orderBySQL = "ORDER BY BILLING_ENTITY_NM";

public void findActiveRow(String billEntNm) throws Exception {
if (!select2StmtPrep) {
    select2StmtPrep = true;
    // Sorted by name and run as a read-only query with uncommitted-read isolation, so it can
    // return rows other transactions have not yet committed.
    this.select2Stmt = super.createPreparedStatement(theConnection, selectSQL + select2SQL + orderBySQL +" FOR READ ONLY WITH UR");
}
int columnNo = 0;
PreparedStatement select2Stmt = this.select2Stmt;
// The pattern is upper-cased to match the UPPER applied to the column; a null name throws a
// NullPointerException here.
select2Stmt.setString(++columnNo,billEntNm.toUpperCase());
// Results go into the inherited rs field rather than the VO; the caller reads them, for example
// through retrieve, and each later finder call replaces this field.
rs = this.select2Stmt.executeQuery();

}

//methods and variables for preparing active row per AIG contact

private boolean select3StmtPrep = false;
private PreparedStatement select3Stmt;
/**
 * Selects active rows by the first contact-id column.
 */
private String select3SQL = "WHERE AIG_CONTACT_ID = ? AND TXN_XPIRY_DT =  '"+TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN = 'Y'";

public void findAllActiveRowsByAigContactId(int contactId) throws Exception
{
 if (!select3StmtPrep) {
    select3StmtPrep = true;
    this.select3Stmt = super.createPreparedStatement(theConnection, selectSQL + select3SQL);

 }
 int columnNo = 0;
 select3Stmt.setInt(++columnNo, contactId);
 // As with the name search, the rows are left in rs for the caller and are not copied into the VO.
 rs = select3Stmt.executeQuery();  
}

//methods and variables for preparing active row per Captive contact
private boolean select4StmtPrep = false;
private PreparedStatement select4Stmt;
/**
 * Same active-row test as select3SQL, on the captive contact-id column.
 */
private String select4SQL = "WHERE CAPTIVE_CONTACT_ID = ? AND TXN_XPIRY_DT =  '"+TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN = 'Y'";

public void findAllActiveRowsByCaptiveContactId(int contactId) throws SQLException
{
 if (!select4StmtPrep) {
    select4StmtPrep = true;
    this.select4Stmt = super.createPreparedStatement(theConnection, selectSQL + select4SQL);

 }
 int columnNo = 0;
 select4Stmt.setInt(++columnNo, contactId);
 rs = select4Stmt.executeQuery();

}

//methods and variables for preparing active row per AIGVS contact
private boolean select5StmtPrep = false;
private PreparedStatement select5Stmt;
/**
 * Same active-row test, on the third contact-id column.
 */
private String select5SQL = "WHERE AIGVS_CONTACT_ID = ? AND TXN_XPIRY_DT =  '"+TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN = 'Y'";

public void findAllActiveRowsByAigvsContactId(int contactId) throws SQLException

{
 if (!select5StmtPrep) {
    select5StmtPrep = true;
    this.select5Stmt = super.createPreparedStatement(theConnection, selectSQL + select5SQL);
    

 }
 int columnNo = 0;
 select5Stmt.setInt(++columnNo, contactId);
 rs = select5Stmt.executeQuery();
}

//    methods and variables for preparing invoice table updation

private String updateSQLInvoice = "update tbill_doc_status set STATUS_EXP_DT = current date "+
                                  ", EXPIRATION_RSN_CD = 'COR' where DOCUMENT_ID= ? and STATUS_EXP_DT='"
                                  +TpairConstants.DEFAULT_EXP_DATE+"'";
/**
 * Expires the open status row of one document: it sets the status expiry to today's date with
 * reason code 'COR', and touches only rows still carrying the default expiry date.
 */
private boolean updateInvPrep=false;
private PreparedStatement updateInv;

public boolean updateInvoice(String documentId) throws SQLException
{

try {
   if (!updateInvPrep) {
    updateInvPrep = true;
    // The flag is set before preparing, and the statement is then reused across calls like the
    // entity statements.
    updateInv = super.createPreparedStatement(theConnection, updateSQLInvoice);
     }
   int columnNo = 0;
   updateInv.setString(++columnNo,documentId);
   updateInv.executeUpdate();
}
catch(SQLException sqle)
{ 
// A SQL failure is reported on standard output and turned into a false return instead of being
// thrown.
System.out.println("Exception occured while update");
return false;
}
return true;
}


//Methods and variables for preparing insert statement of tbill_doc_status 
private String insertSQLInvoice = "insert into tbill_doc_status values (?,current timestamp,?,'"
                                  +TpairConstants.DEFAULT_EXP_DATE
                                  +"','',?,'')";
/**
 * The insert lists no columns, so values go in the table's column order: document id, current
 * timestamp, status, the default expiry date, an empty string, the audit trail id and another
 * empty string.
 */
private boolean insertInvPrep = false;
private PreparedStatement insertInv;

public boolean insertInvoice(String documentId,int auditTrailId,String status) throws SQLException
{
try {
   if (!insertInvPrep) {
   insertInvPrep = true;
   insertInv = super.createPreparedStatement(theConnection,insertSQLInvoice) ;
     }
   int columnNo = 0;
   // Bound in placeholder order: document id, then status, then audit trail id.
   insertInv.setString(++columnNo,documentId);
   insertInv.setString(++columnNo,status);
   insertInv.setInt(++columnNo, auditTrailId);
   insertInv.execute();
}
catch(SQLException sqle)
{
// As in updateInvoice, failure gives false rather than an exception.
System.out.println("Exception occured while insertion ");
return false;
}
return true;
}

private boolean getBillingEntityNmStmtPrep = false;
private PreparedStatement getBillingEntityNmStmt;
/**
 * Returns only the trimmed name of the active row for one entity number.
 */
private String getBillingEntityNmSQL = "SELECT LTRIM(RTRIM(Billing_Entity_Nm)) FROM " +
                             "TBILLING_ENTITY WHERE BILLING_entity_NO = ? AND TXN_XPIRY_DT =  '"+
                             TpairConstants.DEFAULT_EXP_DATE+"' AND ACTIVE_SYSTEM_IN = 'Y'";

public String getBillingEntityNm(int billingEntity_no) throws SQLException
{
// Returned unchanged when no active row exists, so callers get an empty string rather than null
// for a missing entity.
String billingEntityNm="";
if (!getBillingEntityNmStmtPrep) {
    getBillingEntityNmStmtPrep = true;
    getBillingEntityNmStmt = super.createPreparedStatement(theConnection, getBillingEntityNmSQL);
 }
getBillingEntityNmStmt.setInt(1,billingEntity_no);
 ResultSet rs = getBillingEntityNmStmt.executeQuery(); 
   while(rs.next())   
   {
     // If several active rows matched, the last name read wins.
     billingEntityNm = rs.getString(1);
   }
return billingEntityNm;
}

} //Class Ends
