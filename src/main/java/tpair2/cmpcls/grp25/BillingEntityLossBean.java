/*
 * Reads and writes rows of the TBILLING_ENTITY_LOSS table over the JDBC connection given at
 * construction, and runs a summary query that nets summed total losses against summed loss
 * advances. Each operation prepares its statement on first use, keeps it in a field guarded by a
 * boolean flag, and reuses it until closeAllStatements closes it and clears the flag. Key lookups
 * pass each row to retrieve, which copies it into one shared key object and one shared value
 * object, and getBillingEntityLossVO hands out that value object. Each lookup therefore overwrites
 * what the previous one loaded. The summary statement is rebuilt only when the number of valuation
 * dates changes.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.BillingEntityLossPK;
import tpair2.entityvo.grp25.BillingEntityLossVO;

public class BillingEntityLossBean extends Super2ReadBean{
	
	/**
	 * The one value object that every retrieve call fills in place and getBillingEntityLossVO
	 * returns, so callers holding it see it change on the next read.
	 */
	private BillingEntityLossVO billingEntityLossVO = new BillingEntityLossVO();
	/**
	 * Key object that retrieve fills and attaches to the value object; because it is a field, the
	 * key passed to findByPrimaryKey is never written to.
	 */
	private BillingEntityLossPK billingEntityLossPK = new BillingEntityLossPK();
	private Connection  theConnection;
	
	 /**
	  * This column order fixes both the positions retrieve reads and the twelve markers create
	  * binds: nine key columns first, then the two amounts, then the audit trail id.
	  */
	 private String colNames = "BILLING_ENTITY_NO, ESCROW_PERIOD_END_DT, ESCROW_PREFIX_CD, LOSS_PYMT_PLAN_CD, PREPAID_INSTLMNT_CD, FINCL_VALTN_EFF_DT, "
	 					+ "CONTRACT_NO, CONTRACT_EFCTV_DT,TPA_ID,TOTAL_LOSS_AM, LOSS_ADVANCE_AM, AUDIT_TRAIL_ID ";

	 /**
	  * findByPrimaryKey appends pkSQL to this; the trailing space keeps the WHERE clause apart
	  * from the table name.
	  */
	 private String selectSQL =  "SELECT " + colNames + " FROM TBILLING_ENTITY_LOSS ";
	   
	  //*******--------single record selection by primary key------------------------
	   private boolean pkStmtPrep =  false;
	   private PreparedStatement pkStmt;
	   /**
	    * Holds the nine key columns in the same order as colNames, and findByPrimaryKey binds them
	    * marker by marker in that order.
	    */
	   private String pkSQL = "WHERE BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ? AND ESCROW_PREFIX_CD = ? AND LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND "+
	   								"FINCL_VALTN_EFF_DT = ? AND CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND TPA_ID=?";

	  
	   //**********---------------create------------------------------ 
	   private boolean createStmtPrep =  false;
	   private PreparedStatement createStmt;
	   private String createSQL =  "INSERT INTO TBILLING_ENTITY_LOSS("+colNames+") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	    
	    
	   //************---------------update---------------------------
	   private boolean updateStmtPrep =  false;
	   private PreparedStatement updateStmt;
	   /**
	    * Only the two amounts and the audit trail id are set. The nine key columns are markers
	    * four to twelve, in pkSQL order, so update cannot change a row's key.
	    */
	   private String updateSQL =  "UPDATE TBILLING_ENTITY_LOSS SET TOTAL_LOSS_AM = ?, LOSS_ADVANCE_AM = ?, AUDIT_TRAIL_ID = ? WHERE "+ 
	                               "BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ? AND ESCROW_PREFIX_CD = ? AND "+
	                               "LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND FINCL_VALTN_EFF_DT = ? AND CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?"+
	                               " AND TPA_ID=?";
	   
	   //----------------------------delete--------------
	    private boolean deleteStmtPrep =  false;
		private PreparedStatement deleteStmt;
		private String deleteSQL = "DELETE FROM TBILLING_ENTITY_LOSS WHERE "+ 
			   					   "BILLING_ENTITY_NO = ?, ESCROW_PERIOD_END_DT = ?, INSURED_ESCROW_RUN_SQN = ?, ESCROW_PREFIX_CD = ?, "+
			   					   "LOSS_PYMT_PLAN_CD = ?, PREPAID_INSTLMNT_CD = ?, FINCL_VALTN_EFF_DT = ?, CONTRACT_NO = ?, CONTRACT_EFCTV_DT = ?"+
			   					    ",TPA_ID=?";
		
		//-------------------------------search ------------------------------------------
		
		 private boolean selectStmt1Prep =  false;
		 private PreparedStatement select1Stmt;
		 /**
		  * Number of IN markers in the statement now held in select1Stmt. It starts at -1, so the
		  * first call to retrieveBELosses always prepares.
		  */
		 private int select1DateCount = -1;
		 private String select1SQL = " SELECT  A.ESCROW_PREFIX_CD, A.CONTRACT_NO, A.CONTRACT_EFCTV_DT, " 
				                 +"A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD," 
			                    +"(SUM(A.TOTAL_LOSS_AM) - SUM(A.LOSS_ADVANCE_AM)) AS TOTAL_LOSS_AM "
			                    +" FROM TBILLING_ENTITY_LOSS A, TINSURED_ESCROW_RUN_PARAM B "
			                        +" WHERE  A.BILLING_ENTITY_NO = ? AND A.ESCROW_PERIOD_END_DT = ? AND " 
			                        +" A.FINCL_VALTN_EFF_DT IN ( ? ) AND B.INSURED_ESCROW_RUN_SQN = ? AND " 
						            +" A.BILLING_ENTITY_NO = B.BILLING_ENTITY_NO AND " 
					                +" A.ESCROW_PERIOD_END_DT = B.ESCROW_PERIOD_END_DT AND" 
					                +" A.LOSS_PYMT_PLAN_CD = B.LOSS_PYMT_PLAN_CD AND" 
					                +" A.PREPAID_INSTLMNT_CD = B.PREPAID_INSTLMNT_CD  "
					                +" GROUP BY A.ESCROW_PREFIX_CD, A.CONTRACT_NO, A.CONTRACT_EFCTV_DT, "
					                +"A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD " 
					                +" ORDER BY A.ESCROW_PREFIX_CD, A.CONTRACT_NO, A.CONTRACT_EFCTV_DT, "
					                +"A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD WITH UR ";
	 
					  
			
			 	/**
			 	 * retrieveBELosses joins mainClause, dateClause1, the markers, dateClause2 and
			 	 * grpOrderClause in that order. dateClause2 closes the IN list and ends with AND,
			 	 * so the run-sequence condition at the start of grpOrderClause continues the WHERE
			 	 * clause.
			 	 */
			 	private String mainClause = " SELECT  A.ESCROW_PREFIX_CD, A.CONTRACT_NO, A.CONTRACT_EFCTV_DT, " 
            +"A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD," 
           +"(SUM(A.TOTAL_LOSS_AM) - SUM(A.LOSS_ADVANCE_AM)) AS TOTAL_LOSS_AM "
           +" FROM TBILLING_ENTITY_LOSS A, TINSURED_ESCROW_RUN_PARAM B "
               +" WHERE  A.BILLING_ENTITY_NO = ? AND A.ESCROW_PERIOD_END_DT = ? "; 
  			private String dateClause1 = " AND  A.FINCL_VALTN_EFF_DT IN ( ";
  			private String dateClause2 = "  ) AND ";
	 			/**
	 			 * Joins each loss row to its run-parameter row on entity, period end, plan code
	 			 * and prepaid code, and keeps only the given run sequence. It groups and orders by
	 			 * prefix, contract, contract date, plan and prepaid code; WITH UR reads with
	 			 * uncommitted-read isolation.
	 			 */
	 			private String grpOrderClause = " B.INSURED_ESCROW_RUN_SQN = ? AND " 
						                                +" A.BILLING_ENTITY_NO = B.BILLING_ENTITY_NO AND " 
					                                    +" A.ESCROW_PERIOD_END_DT = B.ESCROW_PERIOD_END_DT AND" 
					                                    +" A.LOSS_PYMT_PLAN_CD = B.LOSS_PYMT_PLAN_CD AND" 
					                                    +" A.PREPAID_INSTLMNT_CD = B.PREPAID_INSTLMNT_CD  "
					                                    +" GROUP BY A.ESCROW_PREFIX_CD, A.CONTRACT_NO, A.CONTRACT_EFCTV_DT, "
					                                    +"A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD " 
					                                    +" ORDER BY A.ESCROW_PREFIX_CD, A.CONTRACT_NO, A.CONTRACT_EFCTV_DT, "
					                                    +"A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD WITH UR ";

	 /**
	  * Statements are prepared on this connection only when first needed; nothing is prepared
	  * here.
	  */
	 public BillingEntityLossBean(Connection theConn) throws SQLException{
		 theConnection = theConn;
	   }
	   
	   /**
	    * Returns the shared instance, so its contents are those of the last row retrieve read.
	    */
	   public BillingEntityLossVO getBillingEntityLossVO() throws Exception {
		 return billingEntityLossVO;
	   }
	   
	   /**
	    * Reads by position, so the select must list columns in colNames order: key columns 1 to 9,
	    * then amounts 10 and 11 and the audit id 12. A SQL NULL in a numeric column arrives as 0,
	    * since getInt, getShort and getDouble return 0 for NULL.
	    */
	   @Override
	   public void retrieve(ResultSet rs) throws SQLException{
		 
           int columnNo = 0;
      
	       columnNo++;
           
	       billingEntityLossPK.setBillingEntityNo(rs.getInt(columnNo));
           columnNo++;
	       billingEntityLossPK.setEscrowPeriodEndDate(rs.getDate(columnNo));
           columnNo++;
	       billingEntityLossPK.setEscrowPrefixCd(rs.getString(columnNo));
         
	       columnNo++;
	       billingEntityLossPK.setLossPymtPlanCd(rs.getString(columnNo));
           columnNo++;
	       billingEntityLossPK.setPrepaidInstlmntCd(rs.getString(columnNo));
         
	       columnNo++;
	       billingEntityLossPK.setFinclValtnEffDt(rs.getDate(columnNo));
           columnNo++;
	       billingEntityLossPK.setContractNo(rs.getInt(columnNo));
         
	       columnNo++;
	       billingEntityLossPK.setContractEfctvDt(rs.getDate(columnNo));
	       columnNo++;
	       billingEntityLossPK.setTpaId(rs.getShort(columnNo));
           
	       columnNo++;
	       billingEntityLossVO.setTotalLossAm(rs.getDouble(columnNo));
           columnNo++;
	       billingEntityLossVO.setLossAdvanceAm(rs.getDouble(columnNo));
           columnNo++;
	       billingEntityLossVO.setAuditTrailId(rs.getInt(columnNo));
           
	       billingEntityLossVO.setBillingEntityLossPK(billingEntityLossPK);
	   }
	   
	   
	   
	   /**
	    * Binds the amounts first and the key after, matching updateSQL, and executes at once. The
	    * returned row count is discarded, so a key that matches no row updates nothing and raises
	    * no error.
	    */
	   public void update(BillingEntityLossVO billingEntityLossVO) throws SQLException{
			if(!updateStmtPrep) {
				updateStmtPrep = true;
				updateStmt = theConnection.prepareStatement(updateSQL);
			}
			int columnNo = 0;

			columnNo++;
			updateStmt.setDouble(columnNo,billingEntityLossVO.getTotalLossAm());
			columnNo++;
			updateStmt.setDouble(columnNo,billingEntityLossVO.getLossAdvanceAm());
			columnNo++;
			updateStmt.setInt(columnNo,billingEntityLossVO.getAuditTrailId());
           
			columnNo++;
			updateStmt.setInt(columnNo,billingEntityLossVO.getBillingEntityLossPK().getBillingEntityNo());
			columnNo++;
			updateStmt.setDate(columnNo,billingEntityLossVO.getBillingEntityLossPK().getEscrowPeriodEndDate());
			columnNo++;			
			updateStmt.setString(columnNo,billingEntityLossVO.getBillingEntityLossPK().getEscrowPrefixCd());
			columnNo++;
			updateStmt.setString(columnNo,billingEntityLossVO.getBillingEntityLossPK().getLossPymtPlanCd());
			columnNo++;
			updateStmt.setString(columnNo,billingEntityLossVO.getBillingEntityLossPK().getPrepaidInstlmntCd());
			columnNo++;
			updateStmt.setDate(columnNo,billingEntityLossVO.getBillingEntityLossPK().getFinclValtnEffDt());
			columnNo++;
			updateStmt.setInt(columnNo,billingEntityLossVO.getBillingEntityLossPK().getContractNo());
			columnNo++;
			updateStmt.setDate(columnNo,billingEntityLossVO.getBillingEntityLossPK().getContractEfctvDt());
			columnNo++;
			updateStmt.setShort(columnNo,billingEntityLossVO.getBillingEntityLossPK().getTpaId());
			updateStmt.executeUpdate();
		}
	   
	   /**
	    * Closes each statement that was prepared and clears its flag, so the next call to that
	    * operation prepares a fresh one; statements never prepared are skipped. With
	    * selectStmt1Prep cleared, retrieveBELosses re-prepares whatever select1DateCount holds.
	    */
	   public void closeAllStatements() throws SQLException {

			if(createStmtPrep) {
				createStmtPrep = false;
				createStmt.close();
			}
			if(updateStmtPrep) {
				updateStmtPrep =  false;
				updateStmt.close();
			}
			if(deleteStmtPrep){
				deleteStmtPrep = false;
				deleteStmt.close();
			}
			if(pkStmtPrep) {
				pkStmtPrep = false;
				pkStmt.close();
			}
			if(selectStmt1Prep) {
				selectStmt1Prep = false;
				select1Stmt.close();
			}
			
		}
	   
	   /**
	    * Binds all twelve values in colNames order (key, then amounts and audit trail id) and
	    * inserts one row per call.
	    */
	   public void create(BillingEntityLossVO billingEntityLossVO) throws SQLException{
			if(!createStmtPrep) {
				createStmtPrep = true;
				createStmt = theConnection.prepareStatement(createSQL);
			}
			int columnNo = 0;

			columnNo++;
			createStmt.setInt(columnNo,billingEntityLossVO.getBillingEntityLossPK().getBillingEntityNo());
			columnNo++;
			createStmt.setDate(columnNo,billingEntityLossVO.getBillingEntityLossPK().getEscrowPeriodEndDate());
			columnNo++;			
			createStmt.setString(columnNo,billingEntityLossVO.getBillingEntityLossPK().getEscrowPrefixCd());
			columnNo++;
			createStmt.setString(columnNo,billingEntityLossVO.getBillingEntityLossPK().getLossPymtPlanCd());
			columnNo++;
			createStmt.setString(columnNo,billingEntityLossVO.getBillingEntityLossPK().getPrepaidInstlmntCd());      
			columnNo++;
			createStmt.setDate(columnNo,billingEntityLossVO.getBillingEntityLossPK().getFinclValtnEffDt());
			columnNo++;
			createStmt.setInt(columnNo,billingEntityLossVO.getBillingEntityLossPK().getContractNo());
			columnNo++;
			createStmt.setDate(columnNo,billingEntityLossVO.getBillingEntityLossPK().getContractEfctvDt());
			columnNo++;
			createStmt.setShort(columnNo,billingEntityLossVO.getBillingEntityLossPK().getTpaId());
			columnNo++;
			createStmt.setDouble(columnNo,billingEntityLossVO.getTotalLossAm());
			columnNo++;
			createStmt.setDouble(columnNo,billingEntityLossVO.getLossAdvanceAm());
			columnNo++;
			createStmt.setInt(columnNo,billingEntityLossVO.getAuditTrailId());
	        createStmt.executeUpdate();
		}
	   
	   /**
	    * Returns true if at least one row came back. When no row matches, the shared value object
	    * keeps whatever it held before. When several rows match, the last one read is what
	    * remains.
	    */
	   public boolean findByPrimaryKey(BillingEntityLossPK billingEntityLossPK) throws SQLException{
			ResultSet rs;
			boolean hasRow = false;
			if(!pkStmtPrep) {
				pkStmtPrep = true;
				pkStmt = super.createPreparedStatement(theConnection, selectSQL+pkSQL);
			}
			int columnNo = 0;
			columnNo++;
			pkStmt.setInt(columnNo, billingEntityLossPK.getBillingEntityNo());
			columnNo++;
			pkStmt.setDate(columnNo,  billingEntityLossPK.getEscrowPeriodEndDate());
			columnNo++;
			pkStmt.setString(columnNo,billingEntityLossPK.getEscrowPrefixCd());
			columnNo++;
			pkStmt.setString(columnNo,billingEntityLossPK.getLossPymtPlanCd());
			columnNo++;
			pkStmt.setString(columnNo,billingEntityLossPK.getPrepaidInstlmntCd());
			columnNo++;
			pkStmt.setDate(columnNo,billingEntityLossPK.getFinclValtnEffDt());
			columnNo++;
			pkStmt.setInt(columnNo,billingEntityLossPK.getContractNo());
			columnNo++;
			pkStmt.setDate(columnNo,billingEntityLossPK.getContractEfctvDt());
			columnNo++;
			pkStmt.setShort(columnNo, billingEntityLossPK.getTpaId());
			
			rs = pkStmt.executeQuery();
			while(rs.next()) {
				hasRow = true;
				retrieve(rs);
			}
			
			return hasRow;
		}
	   
	   
	   // finValEffDates is a comma-separated list of dates, each bound to its own marker inside the IN ( ... ) list;
	   // the statement is prepared again only when the number of dates changes
	   public ResultSet retrieveBELosses(int billingEntityNo,Date escrowPeriodEndDt,String finValEffDates,short escrowRunSqn ) throws SQLException {
		    // Turns the comma-separated text into the list of dates, one per IN marker.
		    String[] finValEffDateList = splitDateList(finValEffDates);
		    // Prepares when nothing is prepared yet or the marker count differs, closing the old
		    // statement first. For example, a call with two dates followed by one with three
		    // re-prepares, and another call with three reuses the statement.
		    if(!selectStmt1Prep || select1DateCount != finValEffDateList.length) {
		      if(selectStmt1Prep) {
		        select1Stmt.close();
		      }
	  		  selectStmt1Prep =  true;
	  		  select1DateCount = finValEffDateList.length;
	  		  // For two dates the IN list becomes "( ?, ? )".
	  		  String select1Sql = mainClause+dateClause1+buildMarkers(finValEffDateList.length)+dateClause2+grpOrderClause;
	  		  select1Stmt =  theConnection.prepareStatement(select1Sql);
	  		System.out.println("select1SQL"+select1Sql);
	  	   }
	  	   ResultSet rs;
	  	 int columnNo = 0;
	  	   
	  	 // Marker positions are 1 for the entity, 2 for the period end, one per date after that,
	  	 // and the run sequence last; with two dates it lands on marker 5.
	  	 select1Stmt.setInt(++columnNo, billingEntityNo);
	     System.out.println("billingEntityNo"+billingEntityNo);
	      select1Stmt.setDate(++columnNo,escrowPeriodEndDt);
	     System.out.println("escrowPeriodEndDt"+escrowPeriodEndDt);
	        
	        for (String finValEffDate : finValEffDateList) {
	        	// Each date is bound as a string, so the database does the conversion to a date.
	        	select1Stmt.setString(++columnNo, finValEffDate);
	        }
	        System.out.println("finValEffDates"+finValEffDates);
	        
	        select1Stmt.setShort(++columnNo,escrowRunSqn);
	       System.out.println("escrowRunSqn"+escrowRunSqn);
	       
	        // The caller owns this result set. Under JDBC, executing the statement again closes
	        // the previous result set, so it must be read before the next call.
	        rs =  select1Stmt.executeQuery();
	        return rs;
	}

	/**
	 * Splits on commas, trims each part and strips one pair of enclosing single quotes, so "'d1',
	 * d2" gives d1 and d2. Null is treated as empty, which split returns as one empty element. A
	 * string of only commas gives no elements, because split drops trailing empty strings.
	 */
	private static String[] splitDateList(String dates) {
		String[] parts = (dates == null ? "" : dates).split(",");
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (part.length() >= 2 && part.startsWith("'") && part.endsWith("'")) {
				part = part.substring(1, part.length() - 1).trim();
			}
			parts[i] = part;
		}
		return parts;
	}

	/**
	 * Joins count markers with commas; for example 3 gives "?, ?, ?" and zero gives an empty
	 * string.
	 */
	private static String buildMarkers(int count) {
		StringBuilder markers = new StringBuilder();
		for (int i = 0; i < count; i++) {
			markers.append(i == 0 ? "?" : ", ?");
		}
		return markers.toString();
	}
}
