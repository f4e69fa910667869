/*
 * Keeps a history of escrow run status rows keyed by TPA id, escrow period end date and run
 * sequence. A status is changed by expiring the current row and inserting a new one, not by
 * editing it in place. create and createRunStatus insert only when no active row exists for the
 * full key. update finds the active row by the full key and replaces it only if the status code
 * differs, throwing when the code is the same or no row exists. updateStatus looks up by TPA and
 * period end date alone and replaces the row it finds without comparing, all through one bean on
 * the caller's connection.
 */
package tpair2.escrow.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.TpaEscrowRunStatusBean;
import tpair2.entityvo.grp25.TpaEscrowRunStatusPK;
import tpair2.entityvo.grp25.TpaEscrowRunStatusVO;

public class TpaEscrowRunStatusUpdateService {

    /**
     * Audit trail id stamped on every inserted row.
     */
    private int                   auditTrailId;
    private TpaEscrowRunStatusBean tpaEscrowRunStatusBean;
    /**
     * Row last loaded by update or updateStatus, which is then expired.
     */
    private TpaEscrowRunStatusVO   tableTpaEscrowRunStatusVO;
    private TpaEscrowRunStatusPK   tpaEscrowRunStatusPK;
    

    public TpaEscrowRunStatusUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {

        auditTrailId = par_auditTrailId;
        tpaEscrowRunStatusBean = new TpaEscrowRunStatusBean(par_connection);
    }

    /**
     * Performs the same duplicate check and insert as createRunStatus.
     */
    public void create(TpaEscrowRunStatusVO  userTpaEscrowRunStatusVO)    throws Exception {

		
        if (tpaEscrowRunStatusBean.findActiveRow(userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()))  {
			
			 throw new Exception("TPA Escrow Run Status for TPA " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId() + " ,Escrow Period End Date " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt() + " and Escrow Run Seq No " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()   + " found in table TTPA_ESCROW_RUN_STATUS");
	     }
		else {
			  createRow(userTpaEscrowRunStatusVO); 
		     }
    }

    /**
     * The entry timestamp is set on the key object itself. A replacement row therefore shares TPA,
     * period and sequence with the row it replaces but carries a newer timestamp in its key. The
     * expiration reason is blanked, the transaction expiry is set to the default date and the
     * audit trail id is applied.
     */
    private void createRow(TpaEscrowRunStatusVO userTpaEscrowRunStatusVO)  throws java.sql.SQLException  {
				
        userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp ());
		userTpaEscrowRunStatusVO.setExpirationReasonCd (" ");
		userTpaEscrowRunStatusVO.setTxnXpiryDt (TpairConstants.DEFAULT_EXP_DATE); 
		userTpaEscrowRunStatusVO.setAuditTrailId (auditTrailId);
		
        tpaEscrowRunStatusBean.create(userTpaEscrowRunStatusVO);
        System.out.println("Inside Create Row");       
       }
    
    /**
     * Marks the row as corrected with reason COR and a transaction expiry of today. Only these two
     * fields change before the write.
     */
    private void expireRow(TpaEscrowRunStatusVO tableTpaEscrowRunStatusVO) throws java.sql.SQLException {
    	

    	tableTpaEscrowRunStatusVO.setExpirationReasonCd ("COR");
    	tableTpaEscrowRunStatusVO.setTxnXpiryDt (DateRoutine.getCurrentDate());
    	tpaEscrowRunStatusBean.update(tableTpaEscrowRunStatusVO);
    	System.out.println("Inside Expire Row");
    }
    /**
     * Throws both when no active row exists and when the status code is unchanged, so resubmitting
     * the current status raises an exception.
     */
    public void update(TpaEscrowRunStatusVO userTpaEscrowRunStatusVO)    throws Exception {

    	if (tpaEscrowRunStatusBean.findActiveRow(userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()))  {
    		
    		tableTpaEscrowRunStatusVO = tpaEscrowRunStatusBean.getTpaEscrowRunStatusVO();
        	if (!compare(userTpaEscrowRunStatusVO,tableTpaEscrowRunStatusVO)) {
        		System.out.println("Inside after compare");
        		expireRow(tableTpaEscrowRunStatusVO);
        		createRow(userTpaEscrowRunStatusVO);
        	}
        	else 
			
			 throw new Exception("TPA Escrow Run Status Entered by user is same as that of Table value for TPA " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId() + " ,Escrow Period End Date " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt() + " and Escrow Run Seq No " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()   + " NOT found in table TTPA_ESCROW_RUN_STATUS");
        	
    	} else 
			
			 throw new Exception("TPA Escrow Run Status for TPA " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId() + " ,Escrow Period End Date " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt() + " and Escrow Run Seq No " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()   + " NOT found in table TTPA_ESCROW_RUN_STATUS");
			
    }
	
    /**
     * Compares only the status code, after trimming both sides, so codes that differ only in
     * trailing spaces count as equal. Both codes must be non-null.
     */
    private boolean compare(TpaEscrowRunStatusVO  userTpaEscrowRunStatusVO, TpaEscrowRunStatusVO tableTpaEscrowRunStatusVO) throws Exception  {
    
   
		if (!userTpaEscrowRunStatusVO.getEscrowRunStatusCd().trim().equals(tableTpaEscrowRunStatusVO.getEscrowRunStatusCd().trim())) {
			return false; 
		}
		
		return true;
	 }

    /**
     * Throws if an active row exists for the TPA, period end date and run sequence; otherwise
     * inserts the user's row.
     */
    public void createRunStatus(TpaEscrowRunStatusVO userTpaEscrowRunStatusVO)  throws Exception {

		
        if (tpaEscrowRunStatusBean.findActiveRow(userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()))  {
			
			 throw new Exception("TPA Escrow Run Status for TPA " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId() + " ,Escrow Period End Date " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt() + " and Escrow Run Seq No " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()   + " found in table TTPA_ESCROW_RUN_STATUS");
	     }
		else {
			  createRow(userTpaEscrowRunStatusVO);
		     }
	}

	 /**
	  * The lookup passes no run sequence, so the row expired is whichever one the bean finds for
	  * that TPA and period, whatever sequence the user's row has. The user's row is then inserted
	  * without any status comparison.
	  */
	 public void updateStatus(TpaEscrowRunStatusVO userTpaEscrowRunStatusVO)  throws Exception {

    	if (tpaEscrowRunStatusBean.findActiveRow(userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId(), userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt()))  {
    		
        		tableTpaEscrowRunStatusVO = tpaEscrowRunStatusBean.getTpaEscrowRunStatusVO();
        		expireRow(tableTpaEscrowRunStatusVO);
        		createRow(userTpaEscrowRunStatusVO);
    	}
    	 else 
			
			 throw new Exception("TPA Escrow Run Status for TPA " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId() + " ,Escrow Period End Date " + userTpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt() + " NOT found in table TTPA_ESCROW_RUN_STATUS");
						
	}	
}
