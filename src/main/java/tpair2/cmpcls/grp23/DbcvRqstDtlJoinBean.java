/*
 * Runs one query over TDBCV_RQST_DTL for active rows, those whose TXN_XPIRY_DT equals
 * DEFAULT_EXP_DATE, optionally narrowed to a TPA and an entry-date range. findActiveRecords starts
 * the SQL, buildWhereClause appends the filters, and setvalues binds parameters under the same
 * tests, so those two methods must change together. Each row also carries, through subqueries, the
 * latest 'RQST' entry time for its TPA and client, exposed by getDbcvRqstDt, and an audit trail id
 * tied to that time. The result is left open in the inherited rs field for reading through
 * retrieve.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp23.DbcvRqstDtlPK;
import tpair2.entityvo.grp23.DbcvRqstDtlVO;

/**
 * This class retrieves rows from TDBCV_RQST_DTL table.
 */
public class DbcvRqstDtlJoinBean extends Super2Bean
{

	private Date dbcvRqstDt;
    private DbcvRqstDtlVO dbcvRqstDtlVO;
    private DbcvRqstDtlPK dbcvRqstDtlPK;
    private int maxRowCount;

    private Date sqlFromDate = null;
    private Date sqlToDate = null;
    
    private StringBuffer query4ActiveRecords;

    /**
     * Column 3 of the last row read, the latest 'RQST' entry time for that TPA and client, or null
     * when that pair has none.
     */
    Timestamp ts;

    @Override
    public void retrieve( ResultSet rs ) throws SQLException {
        // Column order differs from TDBCV_RQST_DTL's layout: 3 and 4 come from subqueries and 5 is
        // the row's own entry time.
        dbcvRqstDtlPK.setTpaId(rs.getShort(1));
        dbcvRqstDtlPK.setClientCd(rs.getString(2));
        ts = rs.getTimestamp(3);
        // This audit trail id comes from the row carrying the latest 'RQST' time, not from the row
        // being read.
        dbcvRqstDtlVO.setAuditTrailId(rs.getInt(4));
        dbcvRqstDtlPK.setTxnEntryTs(rs.getTimestamp(5));
        dbcvRqstDtlVO.setRqstStatusCd(rs.getString(6));
        dbcvRqstDtlVO.setTxnXpiryDt(rs.getDate(7));
        dbcvRqstDtlVO.setExpirationRsnCd(rs.getString(8));
        dbcvRqstDtlVO.setDbcvRqstDtlPK( dbcvRqstDtlPK );
    }
    
    private Connection theConnection;
    
    /*
     * Find Active Row
     */
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    
   
/**
 * This method gives the Value Object (DBCV_RQST_DTL_VO) of this object
 * @param    -
 * @return   DBCV_RQST_DTL_VO
 * @exception - 
 */
    public DbcvRqstDtlVO getDbcvRqstDtlVO() throws Exception
    {
         return dbcvRqstDtlVO;
    }

    public void setDbcvRqstDtlVO( DbcvRqstDtlVO par_VO ) throws Exception
    {
        dbcvRqstDtlVO = par_VO; 
    }
    
    /**
     * This method creates the DbcvRqstDtlJoinBean instance.
     *
     * @param Connection  theConn  DB connection
     * @return   -
     * @exception SQLException database related exception
     */
    public DbcvRqstDtlJoinBean( Connection theConn ) throws SQLException
    {
        theConnection = theConn;
        dbcvRqstDtlVO = new DbcvRqstDtlVO();
        dbcvRqstDtlPK = dbcvRqstDtlVO.getDbcvRqstDtlPK();
    }
    
    /**
     * This method is used to close the prepared statements.
     */
    public void closeAllStatements() throws SQLException
    {
    
        if ( activeStmtPrep ) { activeStmtPrep = false; activeStmt.close(); }

    }

    /**
     * This method is to override the abstract method, but no need to implement here.
     */
    @Override
    public void update() throws SQLException { }

    /** 
     * This method retrieves all the records of all the clients of a single
     * TPA that are in an active state.
     *
     *@param aTpaId ID of the TPA.
     */
    
    public void findActiveRecords(short aTpaId, String txtFromDate, String txtToDate ) throws SQLException, Exception {
   
            // A new buffer per call, so filters from an earlier call never carry over into the
            // SQL.
            query4ActiveRecords = new StringBuffer("SELECT a.TPA_ID, a.CLIENT_CD, "); 
            query4ActiveRecords.append("(select max(b.TXN_ENTRY_TS) from TDBCV_RQST_DTL b where a.tpa_id = b.tpa_id and a.client_cd = b.client_cd and b.rqst_status_cd = 'RQST' ),");
            query4ActiveRecords.append("(select distinct c.audit_trail_id from TDBCV_RQST_DTL c where c.TXN_ENTRY_TS = (select max(d.TXN_ENTRY_TS) from TDBCV_RQST_DTL d where a.tpa_id = d.tpa_id and a.client_cd = d.client_cd and d.rqst_status_cd = 'RQST' )),");
            query4ActiveRecords.append("a.TXN_ENTRY_TS, a.RQST_STATUS_CD, a.TXN_XPIRY_DT, a.EXPIRATION_RSN_CD ");
            query4ActiveRecords.append("FROM TDBCV_RQST_DTL a ");
              // Must run before preparing, because it completes the SQL text that is prepared.
              buildWhereClause(aTpaId, txtFromDate, txtToDate);
              // The SQL varies per call, so any earlier statement, and with it its result, is
              // closed first.
              if ( activeStmtPrep ) { activeStmtPrep = false; activeStmt.close(); }
              if ( !activeStmtPrep )
            {
                activeStmtPrep = true;
                activeStmt = super.createPreparedStatement(theConnection
                    , query4ActiveRecords.toString() );
              }

            setvalues(activeStmt, aTpaId, txtFromDate, txtToDate);
            rs = activeStmt.executeQuery();
        
    }
   
 

    private void setvalues(PreparedStatement activeStmt, short aTpaId, String txtFromDate, String txtToDate) throws SQLException, Exception
   {
	   int columnNo = 0;
	         if (aTpaId != 0 )
	         {
	        	 columnNo++;
	        	 activeStmt.setShort(columnNo, aTpaId);
	         }
         // Example: TPA 5 with both dates binds 1 TPA, 2 from, 3 to; TPA 0 with only a to-date
         // binds just 1 to-date.
         if (!txtFromDate.equals("") && !txtToDate.equals("") ) {
        	 columnNo++;
        	 activeStmt.setDate(columnNo, DateRoutine.getSqlDate(DateRoutine.getStringDate(txtFromDate)));
        	 columnNo++;
        	 activeStmt.setDate(columnNo, DateRoutine.getSqlDate(DateRoutine.getStringDate(txtToDate)));
         }
         else if (!txtFromDate.equals("")){
        	 columnNo++;
        	 activeStmt.setDate(columnNo, DateRoutine.getSqlDate(DateRoutine.getStringDate(txtFromDate)));
         }
         else if(!txtToDate.equals("")) {
        	 columnNo++;
        	 activeStmt.setDate(columnNo, DateRoutine.getSqlDate(DateRoutine.getStringDate(txtToDate)));
         }        
	      
     }
   
   private void buildWhereClause(short aTpaId, String txtFromDate, String txtToDate) throws SQLException
   {
         query4ActiveRecords.append("WHERE  ");
         // A TPA id of 0 means no TPA filter and no TPA parameter.
         if ( aTpaId != 0 )
         {
        	 query4ActiveRecords.append("a.TPA_ID=? and ");
         }
         // BETWEEN is inclusive at both ends, and date() compares only the date part of the entry
         // timestamp.
         if (!txtFromDate.equals("") && !txtToDate.equals("") ) {
        	 query4ActiveRecords.append("date(a.TXN_ENTRY_TS) between ? and ? AND "); 
         }
         else if (!txtFromDate.equals("")){
        	 query4ActiveRecords.append("date(a.TXN_ENTRY_TS) >= ? AND ");
         }
         else if(!txtToDate.equals("")) {
        	 query4ActiveRecords.append("date(a.TXN_ENTRY_TS) <= ? AND ");
         }          
         // Ordinals refer to the select list: TPA_ID ascending, then the latest 'RQST' time
         // descending.
         query4ActiveRecords.append(" a.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'  ORDER BY 1,3 desc");

   }

   public Timestamp getDbcvRqstDt() throws Exception
   {

  // Set by retrieve, so it is null until a row has been read and then reflects the last row.
  return ts;
   }
	
}
