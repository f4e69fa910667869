/*
 * Changes a TPA's current priority number in TTPA and, when a queue item id is given, the
 * PRIORITY_CD of that item's tinput_proc_queue rows. setConnection must be called before update,
 * because every statement runs on the stored connection, and nothing here commits or closes it.
 * update first changes the TTPA row and throws if none matches. It then updates two groups of
 * queue rows, the SPLS/BILL/CRSB/INVG group unconditionally. The TPSL/TPBL/TPBK group is updated
 * only when a count shows such rows exist, and then exactly three must change.
 */
package tpair1.inputcontrol.servlets;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import tpair1.common.TpairConstants;

/**
 * Updates TTPA.CURRENT_PRIORITY_NO and the PRIORITY_CD of the
 * matching tinput_proc_queue rows.
 */
public class TpaPriorityUpdater {
	Connection connection = null;
	
	String sql = " Update tinput_proc_queue set PRIORITY_CD = ? " 
	+"  where INPUT_QUEUE_ITM_ID = ? and QUEUE_ID IN (  'SPLS','BILL','CRSB','INVG' ) ";
	
	String sql1 = " select count(*) from  tinput_proc_queue"
	+ " where INPUT_QUEUE_ITM_ID = ?  " 
	+ "and QUEUE_ID IN(  'TPSL','TPBL','TPBK' ) ";
	
	String sql2 = " Update tinput_proc_queue set PRIORITY_CD = ? " 
	+"  where INPUT_QUEUE_ITM_ID = ? and QUEUE_ID IN (  'TPSL','TPBL','TPBK') ";
	
	PreparedStatement updateStmt = null;

	PreparedStatement selectStmt = null;
	

	private int auditTrailId;

		/**
		 * A queueId of 0 means only the TTPA row is changed and no queue rows are touched.
		 */
		public void update( int tpa, int newPriority, int queueId) throws Exception {
			updateTTPA(tpa, newPriority);
			if (queueId != 0)
				updateTProcQueue(queueId, newPriority);
			
		}

		private void updateTProcQueue(int queueId, int newPriority)
				throws Exception {
			updateMTProcQueue(queueId, newPriority);
			updateTPCTProcQueue(queueId, newPriority);
			
		}

		private void updateMTProcQueue(int queueId, int newPriority)
		throws Exception {
			selectStmt = connection.prepareStatement(sql1);
			updateStmt = connection.prepareStatement(sql);
			
			int retVal = 0;
			updateStmt.setInt(1, newPriority);
			updateStmt.setInt(2, queueId);
			retVal = updateStmt.executeUpdate();
			
		}
		
		private void updateTPCTProcQueue(int queueId, int newPriority)
		throws Exception {
			selectStmt = connection.prepareStatement(sql1);
			updateStmt = connection.prepareStatement(sql2);
			int retVal = 0;
            selectStmt.setInt(1, queueId);
            ResultSet rs = selectStmt.executeQuery();
            int count = 0;
            while (rs.next()) {
            	count = rs.getInt(1);
            }
            rs.close();
            // When the item has no TPSL/TPBL/TPBK rows, the method returns quietly, so a missing
            // group is not an error.
            if(count == 0){
            	return;
            }	

			updateStmt.setInt(1, newPriority);
			updateStmt.setInt(2, queueId);
			retVal = updateStmt.executeUpdate();
			// If, say, two rows were updated, this throws even though the TTPA and first queue
			// updates were already issued on the same connection.
			if (retVal != 3) {
				throw new Exception();
			}
			
		}

		private void updateTTPA(int tpa, int newPriority) throws Exception {
			Statement stmt = null;
		
				stmt = connection.createStatement();
				// Only the production row ('Y') whose expiry date equals the default expiry
				// constant is changed.
				String sql = " Update ttpa set CURRENT_PRIORITY_NO = " 
					+ newPriority 
					+"  where tpa_id = " 
					+ tpa 
					+ " and production_in = 'Y'" 
					+ " and txn_xpiry_dt = '"
					+ TpairConstants.DEFAULT_EXP_DATE + "' "; 
				
				int retVal = stmt.executeUpdate(sql);
				// Zero matched rows means no such active TPA, and the caller gets an exception
				// before any queue row is touched.
				if (retVal == 0) {
					throw new Exception();
				}
	}
		
		public void setConnection(Connection connection) {
			this.connection = connection;
		}

		public void setAuditTrailId(int auditTrailId) {
			this.auditTrailId = auditTrailId;
		}
}
