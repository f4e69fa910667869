package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaDetails;

/*	SplitLossTpairReconRptJoinBean.java
	This bean will fetch the details based on the input received from the user,
	The details like TPA ID, TPA Name
	 */

public class SplitLossTpairReconRptJoinBean extends Super2ReadBean {
	
		/**
		 * Set only by the constructor. Every statement in this bean is prepared on it, so it must
		 * be open when a getter first runs.
		 */
		private  Connection theConnection;
		
		/* Create PreparedStatements for joining tables Ttpa,TslbbPdCurmoRec,TslbbOsCurmoRec*/
		private boolean allByTPANmStmtPrep = false;
		/**
		 * Prepared on the first call to getAllByTPANm and reused after that. The tableIndex of
		 * that first call fixes the table for the life of the bean.
		 */
		private PreparedStatement allByTPANmStmt;
		/**
		 * Shared by getAllByTPAId and getAllTPAs. Whichever of them runs first prepares it, and
		 * the other then runs that same SQL.
		 */
		private PreparedStatement allByTPAIdStmt;
		private boolean allByTPAIdStmtPrep = false;
		
		/*active clause and sql clause for ResultSet */
		private String activeClause = "TXN_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"'";
		private String MainSqlTpaNmClause = "SELECT  TPA_NM  FROM TTPA WHERE TPA_ID IN (SELECT DISTINCT(TPA_ID) FROM";
		private String MainSqlTpaIdClause = "SELECT TPA_ID,TPA_NM  FROM TTPA WHERE TPA_ID IN (SELECT DISTINCT(TPA_ID) FROM";
		private String allByTPANmSqlOrderByClause = "ORDER BY TPA_NM " ; 
		
		/**
		 * Lists only TPAs that have current payment rows with a billing process date. Both the
		 * subquery and TTPA itself are limited to rows whose expiry date is 12/31/9999.
		 */
		private String allTPAsSql = "SELECT TPA_ID, TPA_NM FROM TTPA WHERE TPA_ID IN (SELECT DISTINCT(TPA_ID) FROM TSLBB_PD_CURMO_REC where TXN_XPIRY_DT"
									+ "='12/31/9999' AND BILLING_PROC_DT"
									+" is not null) and TXN_XPIRY_DT='12/31/9999'" 
									+ " ORDER BY TPA_ID ";
		
		private String allByTPAIdSqlOrderByClause = "ORDER BY TPA_ID";
		
		/**
		 * Kept between calls. A tableIndex outside "0" to "5" leaves whatever value was set
		 * before, or the empty string if none was.
		 */
		private String fromClause = "";
		
		/* getAllByTPANm() :This will fetch the tpa details ordered by tpa_nm by executing the query 
		 * which is been formed in this method
		 * @Param : tableIndex:To make a decision on the where clause in select query */ 
		public ResultSet getAllByTPANm(String tableIndex) throws SQLException	{
		
			// Later calls skip this block, so a different tableIndex has no effect once the
			// statement exists.
			if (!allByTPANmStmtPrep)	{
				
				// Indexes "0" to "2" read the paid table, and "3" to "5" read the outstanding
				// table. A null tableIndex throws a NullPointerException here.
				if(tableIndex.equals("0") || tableIndex.equals("1") || tableIndex.equals("2"))
					fromClause = " TSLBB_PD_CURMO_REC  where TXN_XPIRY_DT='12/31/9999') AND ";
				if(tableIndex.equals("3") || tableIndex.equals("4") || tableIndex.equals("5"))
					fromClause = " TSLBB_OS_CURMO_REC  where TXN_XPIRY_DT='12/31/9999') AND ";
				
				allByTPANmStmt = theConnection.prepareStatement(MainSqlTpaIdClause + fromClause + activeClause+allByTPANmSqlOrderByClause);
				allByTPANmStmtPrep = true;
			}
			rs = allByTPANmStmt.executeQuery();
			return rs;
		}
		
		/* getAllByTPAId() : This will fetch the tpa details ordered by tpaid by executing the query 
		 * which is been formed in this method
		 * @Param : tableIndex:To make a decision on the where clause in select query */ 

		public ResultSet getAllByTPAId(String tableIndex) throws SQLException	{

			// Once this flag is set by either getAllByTPAId or getAllTPAs, this block is skipped.
			if (!allByTPAIdStmtPrep )	{
				
				if(tableIndex.equals("0") || tableIndex.equals("1") || tableIndex.equals("2"))
					fromClause = " TSLBB_PD_CURMO_REC where TXN_XPIRY_DT='12/31/9999') AND ";
				if(tableIndex.equals("3") || tableIndex.equals("4") || tableIndex.equals("5"))
					fromClause = " TSLBB_OS_CURMO_REC where TXN_XPIRY_DT='12/31/9999') AND ";
				
				allByTPAIdStmt = theConnection.prepareStatement(MainSqlTpaIdClause + fromClause +activeClause+allByTPAIdSqlOrderByClause);
				allByTPAIdStmtPrep = true;
			}
			rs = allByTPAIdStmt.executeQuery();
			return rs;
		}
		
		/* getAllTPAs(): Will fetch all the tpa's records from TTPA which are eligible to paid_reconcile,Os_reconciled details
		 * by authorising the over-all where clauses which are predefined.
		 * @Returns ArrayList */
		public ArrayList getAllTPAs() throws SQLException {
			
			TpaDetails tpaDetails;
			ArrayList tpaList = new ArrayList();
					
			if (!allByTPAIdStmtPrep) {

				allByTPAIdStmt = theConnection.prepareStatement(allTPAsSql);
				allByTPAIdStmtPrep = true;
			}
			rs = allByTPAIdStmt.executeQuery();

			// Returns an empty list, not null, when no TPA qualifies.
			while (rs.next()) {
				
				tpaDetails = new TpaDetails();
				// The TPA id is read as a short and formatted by the utility before it is stored.
				tpaDetails.setTpaId(UtilityFunctions.getTpaIdString(rs.getShort(1)));
				tpaDetails.setTpaName(rs.getString(2));
				tpaList.add(tpaDetails);
			}
			return tpaList;
		}

		public SplitLossTpairReconRptJoinBean(Connection conn) throws Exception {
			this.theConnection = conn;
			
		}


	/* Super2ReadBean implementation */ 
		@Override
		public void update() throws SQLException {
			
			
		}

		@Override
		protected void retrieve(ResultSet rs) throws SQLException {
		
			
			
		}


}
