/*
 * Reads transfer requests joined with their status row from TTRNSFR_RQST_STAT, limited to status
 * rows whose expiration date equals the fixed literal in the SQL. The caller sets filters through
 * the *Param setters and sets a connection. findByStatJoin then builds the filtered query and
 * leaves the rows in rs, which the caller advances while retrieve copies each row into the fields.
 * getMaxRowCount applies the same filters to a COUNT(*) query. update, delete and closeAllHandles
 * do nothing here.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.SuperBean;

public class TrnsfrRqstJoinBean extends SuperBean
{

	/**
	 * Fields filled from one joined row by retrieve; expirationDt and auditTrailId are not among
	 * the selected columns and only change through their setters.
	 */
	private int trnsfrRqstNo;
	private short fromTpaId;
	private short toTpaId;
	private String lobCd;
	private Date accidentFromDt;
	private Date accidentToDt;
	private String clmSymbolStatCd;
	private String pyrlStExcludeIn;	
	private String trnsfrTypeCd;
	private Date trnsfrEfctvDt;
	private String toClientCd;
	private int auditInputSqn;
	private int auditTrailId;
    private Timestamp statusTs;
    private String trnsfrStatCd;
    private Date expirationDt;
	
	private String dynamicSqlString = "";
	
	private	Connection theConnection;
    
	/**
	 * Base query with its join and status-date condition. findByStatJoin appends each filter after
	 * a leading " AND ", which relies on this string already ending in a WHERE clause.
	 */
	private String join1SQL = "SELECT " +	
      	"\tA.TRNSFR_RQST_NO , A.FROM_TPA_ID , A.TO_TPA_ID, A.LOB_CD, A.ACCIDENT_FROM_DT, A.ACCIDENT_TO_DT, " +
        "A.CLM_SYMBOL_STAT_CD, A.PYRL_ST_EXCLUDE_IN, A.TRNSFR_TYPE_CD, A.TRNSFR_EFCTV_DT, A.AUDIT_INPUT_SQN, " + 
        "A.ORGNL_XFER_RQST_NO , A.TO_CLIENT_CD , A.TO_INSURED_NM ," +
        "B.STATUS_TS ,B.TRNSFR_STAT_CD "+
      	"FROM TTRNSFR_RQST  A  , TTRNSFR_RQST_STAT B " +
       	"WHERE A.TRNSFR_RQST_NO = B.TRNSFR_RQST_NO " +
       	"AND B.EXPIRATION_DT = '12-31-9999' "; 

	private PreparedStatement join1Stmt;
	
	private boolean join1StmtPrep = false;

	/**
	 * Zero or a negative value leaves the TPA filter off.
	 */
	protected short tpaIdParam;
    
    /**
     * Builds the query from the filter parameters, prepares it and leaves the result in rs ordered
     * by request number, highest first.
     */
    public void findByStatJoin() throws SQLException 
	{
		String tpaString = "";
		String trnsfrEctvString = "";
		String trnsfrStatCdString = "";
        String requestNoString = "";
		
        String orderBy = " ORDER BY A.TRNSFR_RQST_NO DESC ";
        String sql = join1SQL;
         
        // A positive request number overrides the others: when it is set, the TPA, effective-date
        // and status filters are not built at all.
        if (getRequestNoParam() > 0) {
            requestNoString = "(A.TRNSFR_RQST_NO = " + getRequestNoParam() + ")";        
        }
        
        if (requestNoString.equals(""))
        {
            // One TPA id matches requests where it is either the sender or the receiver, for
            // example 12 gives (A.FROM_TPA_ID = 12 OR A.TO_TPA_ID = 12).
            if (getTpaIdParam() > 0)
            {
                tpaString = "(A.FROM_TPA_ID = " + getTpaIdParam() + " OR "; 
                tpaString += "A.TO_TPA_ID = " + getTpaIdParam() + ")";
            }
        
            // The date is written into the SQL as text through Date.toString, which gives the
            // yyyy-mm-dd form, rather than bound as a parameter.
            if (getTrnsfrEfctvDtParam() != null)         
            {
                trnsfrEctvString = "(A.TRNSFR_EFCTV_DT = '" + getTrnsfrEfctvDtParam() + "')"; 
            }
            
            // Only the status code goes in as a ? placeholder, so it is the one value bound after
            // preparing.
            if (getTrnsfrStatCdParam() != null)      
            {
                trnsfrStatCdString = "(B.TRNSFR_STAT_CD = ?)";         }
            }
   	
    
        // The != "" tests below compare references; they hold because an unset filter still refers
        // to the "" literal it was initialised with. Example: requestNoParam 0, tpaIdParam 12 and
        // a status code set give the base query plus " AND (A.FROM_TPA_ID = 12 OR A.TO_TPA_ID =
        // 12) AND (B.TRNSFR_STAT_CD = ?)".
        if (requestNoString.equals("")) 
        {
            // Filters are appended to a local copy of join1SQL, not to the field itself.
            if (tpaString != "") {sql = sql + " AND " + tpaString;}
            if (trnsfrEctvString != "") {sql = sql + " AND " + trnsfrEctvString;}
            if (trnsfrStatCdString != "") {sql = sql + " AND " + trnsfrStatCdString;}
        }
          else
         {
            sql = sql + " AND " + requestNoString;
         }
        
           // The statement is prepared and its parameter bound on each call. Any statement from an
           // earlier call is closed first.
           if (join1StmtPrep) {join1Stmt.close(); join1StmtPrep = false;}
           // Always true after the close just above, because the SQL text can differ from call to
           // call.
           if(!join1StmtPrep) 
           {
             join1Stmt = theConnection.prepareStatement(sql + orderBy);
             // the status code is the only bound parameter
             if (trnsfrStatCdString != "") {join1Stmt.setString(1, getTrnsfrStatCdParam());}
	    		
	     join1StmtPrep = true;
	    }
         
            // rs is the same field that getMaxRowCount uses and closes, so the caller must finish
            // reading these rows before asking for the count.
            rs = join1Stmt.executeQuery();
    }


    public Date getAccidentFromDt() throws SQLException
    {
        return accidentFromDt;
    }

    public Date getAccidentToDt() throws SQLException
    {
        return accidentToDt;
    }
    
   
    public int getAuditInputSqn() throws SQLException
    {
        return auditInputSqn;
    }


    public int getAuditTrailId() throws SQLException
    {
        return auditTrailId;
    }

    public String getClmSymbolStatCd() {
        return clmSymbolStatCd;
    }
    
    public Connection getConnection() { 
        return theConnection;
    }
    
        
    public Date getExpirationDt() throws SQLException
    {
        return expirationDt;
    }

 
    public short getFromTpaId() throws SQLException
    {
        return fromTpaId;
    }

    public String getLobCd() throws SQLException
    {
        return lobCd;
    }

    /**
     * Filled from column 12 of the join by retrieve.
     */
    protected int orgnlXferRqstNo;

    public int getOrgnlXferRqstNo() {
        return orgnlXferRqstNo;
    }
    
    

    public String getPyrlStExcludeIn() throws SQLException
    {
        return pyrlStExcludeIn;
    }

    /**
     * Zero or negative means no request-number filter; any positive value makes it the only filter
     * used.
     */
    protected int requestNoParam;

    public int getRequestNoParam() {
        return requestNoParam;
    }
    

    public Timestamp getStatusTs() throws SQLException
    {
        return statusTs;
    }

    public String getToClientCd() throws SQLException
    {
        return toClientCd;
    }

    public String getToInsuredNm() {
        return toInsuredNm;
    }

    public short getToTpaId() throws SQLException
    {
        return toTpaId;
    }

    public short getTpaIdParam() {
        return tpaIdParam;
    }

    public Date getTrnsfrEfctvDt() throws SQLException
    {
        return trnsfrEfctvDt;
    }

    /**
     * Null leaves the effective-date filter off.
     */
    protected Date trnsfrEfctvDtParam;

    public Date getTrnsfrEfctvDtParam() {
        return trnsfrEfctvDtParam;
    }

    public int getTrnsfrRqstNo() throws SQLException
    {
        return trnsfrRqstNo;
    }


    public String getTrnsfrStatCd() throws SQLException
    {
        return trnsfrStatCd;
    }

    /**
     * Null leaves the status filter off; otherwise it is bound to the single placeholder.
     */
    protected String trnsfrStatCdParam;

    public String getTrnsfrStatCdParam() {
        return trnsfrStatCdParam;
    }

    
    public String getTrnsfrTypeCd() throws SQLException
    {
        return trnsfrTypeCd;
    }

    
    /**
     * Reads by position in join1SQL's select list, all 16 columns: 12 is the original transfer
     * request number, 13 and 14 the target client code and insured name, 15 and 16 the status
     * timestamp and code from table B.
     */
    protected void retrieve( ResultSet rs ) throws SQLException
    {
		this.trnsfrRqstNo  = rs.getInt(1);
		this.fromTpaId 	   = rs.getShort(2);
		this.toTpaId	   = rs.getShort(3);
		this.lobCd 	  	   = rs.getString(4);	
		this.accidentFromDt= rs.getDate(5);
		this.accidentToDt  = rs.getDate(6);	
		this.clmSymbolStatCd = rs.getString(7);
		this.pyrlStExcludeIn = rs.getString(8);	
		this.trnsfrTypeCd  = rs.getString(9);
		this.trnsfrEfctvDt = rs.getDate(10);
		this.auditInputSqn = rs.getInt(11);
		this.orgnlXferRqstNo = rs.getInt(12);
		this.toClientCd    = rs.getString(13);
        this.toInsuredNm   = rs.getString(14);
        this.statusTs = rs.getTimestamp(15);
		this.trnsfrStatCd = rs.getString(16);
    }
    
    public void setAccidentFromDt(Date par_accidentFromDt) throws SQLException
    {
        accidentFromDt = par_accidentFromDt;
    }

    public void setAccidentToDt(Date par_accidentToDt) throws SQLException
    {
        accidentToDt = par_accidentToDt;
    }
    
    public void setAuditInputSqn(int par_auditInputSqn) throws SQLException
    {
        auditInputSqn = par_auditInputSqn;
    }
    
    public void setAuditTrailId(int par_auditTrailId) throws SQLException
    {
        auditTrailId = par_auditTrailId;
    }


    public void setClmSymbolStatCd(String newClmSymbolStatCd) {
        clmSymbolStatCd = newClmSymbolStatCd;
    }
 
    
    /**
     * The join and count statements are prepared again on every call, so a new connection takes
     * effect on the next query.
     */
    public void setConnection(Connection theConn) throws SQLException
    {
        theConnection = theConn;	
    }
    
    public void setExpirationDt(Date par_expirationDt) throws SQLException
    {
        expirationDt = par_expirationDt;
    }

    public void setFromTpaId(short par_fromTpaId) throws SQLException
    {
        fromTpaId = par_fromTpaId;
    }
		
    public void setLobCd(String par_lobCd) throws SQLException
    {
        lobCd = par_lobCd;
    }

    public void setOrgnlXferRqstNo(int newOrgnlXferRqstNo) {
        orgnlXferRqstNo = newOrgnlXferRqstNo;
    }
    

    public void setPyrlStExcludeIn(String par_pyrlStExcludeIn) throws SQLException
    {
        pyrlStExcludeIn = par_pyrlStExcludeIn;
    }

        
    public void setRequestNoParam(int newRequestNoParam) {
        requestNoParam = newRequestNoParam;
    }
    

    public void setStatusTs(Timestamp par_statusTs) throws SQLException
    {
        statusTs = par_statusTs;
    }

    public void setToClientCd(String newToClientCd) throws SQLException
    {
        toClientCd = newToClientCd;
    }
    
    public void setToInsuredNm(String newToInsuredNm) {
        toInsuredNm = newToInsuredNm;
    }

    public void setToTpaId(short par_toTpaId) throws SQLException
    {
        toTpaId = par_toTpaId;
    }
    
    public void setTpaIdParam(short newTpaIdParam) {
        tpaIdParam = newTpaIdParam;
    }
		
    public void setTrnsfrEfctvDt(Date par_trnsfrEfctvDt) throws SQLException
    {
        trnsfrEfctvDt = par_trnsfrEfctvDt;
    }

    public void setTrnsfrEfctvDtParam(Date newTrnsfrEfctvDtParam) {
        trnsfrEfctvDtParam = newTrnsfrEfctvDtParam;
    }

    public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException
    {
        trnsfrRqstNo = par_trnsfrRqstNo;
    }
    
    public void setTrnsfrStatCd(String par_trnsfrStatCd) throws SQLException
    {
        trnsfrStatCd = par_trnsfrStatCd;
    }

        
    public void setTrnsfrStatCdParam(String newTrnsfrStatCdParam) {
        trnsfrStatCdParam = newTrnsfrStatCdParam;
    }


    public void setTrnsfrTypeCd(String par_trnsfrTypeCd) throws SQLException
    {
        trnsfrTypeCd = par_trnsfrTypeCd;
    }
		
		
   protected String toInsuredNm;

				/**
				 * Does nothing, as do closeAllHandles and delete below; this bean only reads.
				 */
				public void update() throws SQLException
				{
				}
		public void closeAllHandles() throws SQLException
		{
		}
				
				public void delete() throws SQLException
				{
				}
	
	
	
    /**
     * Same FROM and WHERE as join1SQL, so a count built with the same filters matches the number
     * of rows findByStatJoin returns.
     */
    private String countSQL = "SELECT COUNT(*) " +
      	"FROM TTRNSFR_RQST  A  , TTRNSFR_RQST_STAT B " +
       	"WHERE A.TRNSFR_RQST_NO = B.TRNSFR_RQST_NO " +
       	"AND B.EXPIRATION_DT = '12-31-9999' "; 
   
    
    private PreparedStatement countStmt;
    
    private boolean countStmtPrep = false;
    
    /**
     * Builds the same filter text as findByStatJoin, with the same request-number precedence, on
     * top of countSQL and returns the count of matching joined rows.
     */
    public int getMaxRowCount() throws Exception
    {
	String tpaString = "";
	String trnsfrEctvString = "";
	String trnsfrStatCdString = "";
	String requestNoString = "";
	int maxRowCount=0;
	String sql = countSQL;

	if (getRequestNoParam() > 0) {
		   requestNoString = "(A.TRNSFR_RQST_NO = " + getRequestNoParam() + ")";
	}
   
	if (requestNoString.equals(""))
	{
		if (getTpaIdParam() > 0)
		{
			tpaString = "(A.FROM_TPA_ID = " + getTpaIdParam() + " OR ";
			tpaString += "A.TO_TPA_ID = " + getTpaIdParam() + ")";
		}
 
		if (getTrnsfrEfctvDtParam() != null) 			
		{
			trnsfrEctvString = "(A.TRNSFR_EFCTV_DT = '" + getTrnsfrEfctvDtParam() + "')"; 
		}
	 
		if (getTrnsfrStatCdParam() != null) 	 
		{
			trnsfrStatCdString = "(B.TRNSFR_STAT_CD = ?)"; 		}
		}
		
		// Filters are appended to a local copy of countSQL, not to the field itself.
		if (requestNoString.equals("")) 
		{
			if (tpaString != "") {sql = sql + " AND " + tpaString;}
			if (trnsfrEctvString != "") {sql = sql + " AND " + trnsfrEctvString;}
			if (trnsfrStatCdString != "") {sql = sql + " AND " + trnsfrStatCdString;}
		}
		  else
		{
			sql = sql + " AND " + requestNoString;
		}
   
		// The statement is prepared and its parameter bound on each call. Any statement from an
		// earlier call is closed first.
		if (countStmtPrep) {countStmt.close(); countStmtPrep = false;}
		if(!countStmtPrep)
		{
			countStmt = theConnection.prepareStatement(sql);
			// the status code is the only bound parameter
			if (trnsfrStatCdString != "") {countStmt.setString(1, getTrnsfrStatCdParam());}
	    
			countStmtPrep = true;
		}
	
		// Overwrites the shared rs and closes it below, so any unread result from findByStatJoin
		// is lost.
		rs = countStmt.executeQuery();
		
		// COUNT(*) yields one row, so the loop runs once; maxRowCount stays 0 only if no row is
		// returned.
		while (rs.next())
		{
			maxRowCount = rs.getInt(1);
		}
		rs.close();
		return maxRowCount;
    }       
}
