/*
 * Maps rows of TTRNSFR_RQST_CLNT, keyed by request number and from-client code, onto the four
 * fields of one bean instance. The caller sets the key and value fields with the setters, then
 * create, update, delete or findByPrimaryKey binds those fields into a SQL statement.
 * findByPrimaryKey copies the row it finds back into the fields through retrieve. findByRequestNo
 * and getAll instead leave an open result in rs for the caller to walk. setConnection must come
 * first, because each statement is prepared on first use against that connection and then cached
 * until closeAllHandles.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

	public class TrnsfrRqstClntBean extends SuperBean{
	
	
	/**
	 * One table row: trnsfrRqstNo and fromClientCd together form the key used by delete, update
	 * and findByPrimaryKey, while toClientCd and auditTrailId are the updatable values.
	 */
	private int 		trnsfrRqstNo;
	private String		fromClientCd;
	private String 		toClientCd;
	private int			auditTrailId;
	
	private	Connection theConnection;
	
	/**
	 * The column order here fixes the positions that retrieve reads (1 to 4) and the order of the
	 * VALUES placeholders in createSQL, so any reordering must be made in all three places.
	 */
	private String colNames=  
	"TRNSFR_RQST_NO, FROM_CLIENT_CD, TO_CLIENT_CD , AUDIT_TRAIL_ID";
	
	private PreparedStatement addStmt;
	/**
	 * Each Prep flag records whether its statement has been prepared on the current connection;
	 * closeAllHandles clears it so the next use prepares again.
	 */
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTRNSFR_RQST_CLNT( " + colNames + 
								") VALUES(?, ?, ? , ?)";
								
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String  updateSQL = "UPDATE TTRNSFR_RQST_CLNT SET AUDIT_TRAIL_ID = ? , TO_CLIENT_CD = ? "+
						"WHERE TRNSFR_RQST_NO = ? AND FROM_CLIENT_CD = ? ";
		
	private PreparedStatement deleteStmt;
	private boolean			  deleteStmtPrep = false;
	private String  		  deleteSQL = "DELETE FROM TTRNSFR_RQST_CLNT "+
						"WHERE TRNSFR_RQST_NO = ? AND FROM_CLIENT_CD = ?";
	
	private PreparedStatement deleteByRqstNoStmt;
    private boolean           deleteByRqstNoStmtPrep = false;
    private String            deleteByRqstNoSQL = "DELETE FROM TTRNSFR_RQST_CLNT "+
                        "WHERE TRNSFR_RQST_NO = ?";
	
	private String  		  allRecsSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_CLNT";
	
	private PreparedStatement pkStmt;
	private boolean 		  pkStmtPrep = false;
	private String			  pkSQL = "SELECT " + colNames + 
									  " FROM TTRNSFR_RQST_CLNT WHERE TRNSFR_RQST_NO = ? AND FROM_CLIENT_CD = ?";
									 
	private PreparedStatement selectStmt;			 
		
	private PreparedStatement findByRequestNoStmt;
    private boolean           findByRequestNoStmtPrep = false;
    private String            findByRequestNoSQL = "SELECT " + colNames + " FROM TTRNSFR_RQST_CLNT WHERE TRNSFR_RQST_NO = ?";                                                                                                                                                                                                
		/**
		 * Closes only the statements whose flag is set and clears each flag, so a second call does
		 * nothing and later calls to the data methods re-prepare on whatever connection is then
		 * set.
		 */
		public void closeAllHandles() throws SQLException
		{
			if(addStmtPrep)
				{
					addStmt.close();
					addStmtPrep = false;
				}
			if(updateStmtPrep)
				{
					updateStmt.close();
					updateStmtPrep = false;		
				}			
			if(deleteStmtPrep)
				{
					deleteStmt.close();
					deleteStmtPrep = false;
				}			
			if(deleteByRqstNoStmtPrep)
				{
					deleteByRqstNoStmt.close();
					deleteByRqstNoStmtPrep = false;
				}
			if(findByRequestNoStmtPrep)
				{
					findByRequestNoStmt.close();
					findByRequestNoStmtPrep = false;
				}
			if(pkStmtPrep)
				{
					pkStmt.close();
					pkStmtPrep = false;
				}	
		}
		
 		public void create() throws SQLException
 		{
			// The statement is prepared once and reused; only the four parameters are rebound on
			// each call.
			if (!addStmtPrep) {
				addStmt = theConnection.prepareStatement(createSQL);
				addStmtPrep = true;
			}
			
			addStmt.setInt(1, trnsfrRqstNo);
			addStmt.setString(2, fromClientCd);
			addStmt.setString(3, toClientCd);
			addStmt.setInt(4,auditTrailId);
			addStmt.executeUpdate();	
 		}	
						 
		/**
		 * Removes at most the single row matching both key fields currently held in the bean.
		 */
		public void delete() throws SQLException
		{
			if (!deleteStmtPrep) 
				{
					deleteStmt = theConnection.prepareStatement(deleteSQL);
					deleteStmtPrep = true;
				}
			deleteStmt.setInt(1,trnsfrRqstNo );
			deleteStmt.setString(2, fromClientCd);
			
			deleteStmt.executeUpdate();
		}
		
        /**
         * Matches on the request number alone, so every client row of that request is removed
         * whatever fromClientCd holds.
         */
        public void deleteByTrnsfrRqstNo() throws SQLException
        {
            if (!deleteByRqstNoStmtPrep) {
                deleteByRqstNoStmt = theConnection.prepareStatement(deleteByRqstNoSQL);
                deleteByRqstNoStmtPrep = true;
            }
            deleteByRqstNoStmt.setInt(1,trnsfrRqstNo );

            deleteByRqstNoStmt.executeUpdate();
        }
	
		/**
		 * Looks up the row for the key currently in the fields and returns true when at least one
		 * row came back.
		 */
		public boolean findByPrimaryKey() throws SQLException
		{
			if(!pkStmtPrep)
				{
					pkStmt		= theConnection.prepareStatement(pkSQL);
                    pkStmtPrep  = true;
                }
			pkStmt.setInt(1, trnsfrRqstNo);
			pkStmt.setString(2, fromClientCd);
			ResultSet rs = pkStmt.executeQuery();
			int i = 0;
			// Each row overwrites all four fields through retrieve, so with several matches the
			// fields end holding the last one. With no match the fields keep their earlier values
			// and the method returns false.
			while (rs.next()) {
                retrieve(rs);
				i++;
			}
			rs.close();
			if (i==0)
              return false;
			else
              return true;
		}
		
        /**
         * Runs the query and leaves the result in rs without reading it. The caller advances rs
         * and calls retrieve for each row; calling this again rebinds the same cached statement.
         */
        public void findByRequestNo() throws SQLException
        {               
            if (!findByRequestNoStmtPrep) 
                {
                    findByRequestNoStmt = theConnection.prepareStatement(findByRequestNoSQL);
                    findByRequestNoStmtPrep = true;
                }
            
            findByRequestNoStmt.setInt(1,trnsfrRqstNo);
            
            rs = findByRequestNoStmt.executeQuery();
        }												 
	        /**
	         * Prepares a fresh statement on every call rather than caching it behind a flag like
	         * the others, and leaves all rows in rs for the caller.
	         */
	        public void getAll() throws SQLException
	        {
	            selectStmt = theConnection.prepareStatement(allRecsSQL);

	            rs = selectStmt.executeQuery();
	        }
	        
            public int getAuditTrailId() throws SQLException
            {
                return auditTrailId;
            }
            
			public String getFromClientCd() throws SQLException
			{
					return fromClientCd;
			}
			
            public String getToClientCd() throws SQLException
            {
                    return toClientCd;
            }
			public int getTrnsfrRqstNo() throws SQLException
			{
					return trnsfrRqstNo;
			}
              
                
			/**
			 * Reads by column position, matching the order in colNames: 1 request number, 2
			 * from-client, 3 to-client, 4 audit trail id.
			 */
			protected void retrieve(ResultSet rs) throws SQLException
			{
                this.trnsfrRqstNo  = rs.getInt(1);
				this.fromClientCd = rs.getString(2);
                this.toClientCd   = rs.getString(3);
				this.auditTrailId = rs.getInt(4);
			}
			
			 public void setAuditTrailId(int par_auditTrailId) throws SQLException
            {
                    auditTrailId = par_auditTrailId;
            }
			
			/**
			 * Statements already prepared stay bound to the previous connection until
			 * closeAllHandles clears their flags.
			 */
			public void setConnection(Connection theConn) throws SQLException
			{
					theConnection = theConn;	
			}
			
			public void setFromClientCd(String par_fromClientCd) throws SQLException
			{
					this.fromClientCd = par_fromClientCd;
			}
			public void setToClientCd(String par_toClientCd) throws SQLException
			{
					toClientCd = par_toClientCd;
			}
			
			public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException
			{
					this.trnsfrRqstNo = par_trnsfrRqstNo;
			}
		
		
				/**
				 * Changes auditTrailId and toClientCd on the row selected by trnsfrRqstNo and
				 * fromClientCd; the key fields themselves cannot be changed this way.
				 */
				public void update() throws SQLException
				{
					if(!updateStmtPrep) {
						updateStmt = theConnection.prepareStatement(updateSQL);
						updateStmtPrep = true;
					}
					
					
					// Parameter positions follow updateSQL (the two SET values first, then the two
					// WHERE keys), not the order in colNames.
					updateStmt.setInt(1, auditTrailId);
					updateStmt.setString(2,toClientCd );
					updateStmt.setInt(3, trnsfrRqstNo);
					updateStmt.setString(4,fromClientCd);
					updateStmt.executeUpdate();
				}
}
