package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.PaymentPlanCanNotBeSameException;
import tpair1.common.exception.PaymentPlanFoundException;

import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.entityvo.grp21.PolPymtPlanPK;
import tpair2.entityvo.grp21.PolPymtPlanVO;

/**
 * Creates, updates and deletes Payment Plan rows of a policy,
 * keeping the valuation effective/expiration periods contiguous.
 */
public class PolPymtPlanUpdateService {

	/**
	 * Holds the table name only for messages and exceptions; it is set again at the start of each
	 * public operation.
	 */
	private String tableName;		
	private PolPymtPlanBean  polPymtPlanBean;
	private int              auditTrailId;
	private Date             valtnEffDt;
	private Date             valtnXpiryDt;
	private PolPymtPlanPK    polPymtPlanPK;
	private PolPymtPlanVO    tablePolPymtPlanVO;

	/**
	 * The bean is bound to the given connection, so every create, update and delete of this
	 * service runs on that connection.
	 */
	public PolPymtPlanUpdateService ( Connection par_connection,
		                                int        par_auditTrailId )
		                                throws Exception {
		
		auditTrailId   = par_auditTrailId;
		polPymtPlanBean = new PolPymtPlanBean (par_connection);
	}
	/**
	 * Create operation:
	 *   -- Adds a New Payment Plan
	 *   -- Inserts Payment Plan within an Existing Payment Plan
	 */
	public void create ( PolPymtPlanVO   userPolPymtPlanVO )
        throws Exception {

  tableName  = "TPOL_PYMT_PLAN";
  polPymtPlanPK = userPolPymtPlanVO.getPolPymtPlanPK();

  // Without an active row for the policy, the new plan becomes the active row and runs open-ended
  // to the default expiration date.
  if ( !polPymtPlanBean.findActiveRow ( polPymtPlanPK.getPolicyNo(),     
		                                    polPymtPlanPK.getPolicyEfctvDt())) {
  	// step 1: Add a New Payment Plan
  	 createActiveRow (userPolPymtPlanVO);
  }
  else {
  		tablePolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();

     // step 2: a Payment Plan with the same valuation effective date already exists
     if ( UtilityFunctions.compareDate ( polPymtPlanPK.getValuationEfctvDt(),    
     	                                 tablePolPymtPlanVO.getPolPymtPlanPK().getValuationEfctvDt()) == 0)  { 
       // Two plans may not start on the same valuation effective date, so a duplicate start is
       // rejected before any row is written.
       throw 
         new PaymentPlanFoundException ( tableName,
                                         userPolPymtPlanVO.getLossPymtPlanCd(),  
                                         polPymtPlanPK.getValuationEfctvDt());

     }
     // step 3: the new valuation effective date is later than the active one:
     //   expire the active row at the new date and add the new active row
     if ( UtilityFunctions.compareDate ( polPymtPlanPK.getValuationEfctvDt(),    
     	                                 tablePolPymtPlanVO.getPolPymtPlanPK().getValuationEfctvDt()) == 1)  { 
       // The new plan starts where the active row ends, which keeps the periods contiguous with no
       // gap or overlap.
       tablePolPymtPlanVO.setValuationXpiryDt 
         (polPymtPlanPK.getValuationEfctvDt());
       // Passing false leaves the transaction expiration and reason unchanged, so the old row
       // stays current with only a shorter valuation period.
       expireRow (tablePolPymtPlanVO,  false);
      	 createActiveRow (userPolPymtPlanVO);
     }
     // step 4: the new valuation effective date is earlier than the active one
     else {	
     	// if found active value effective date row
       polPymtPlanBean.findPrevActiveValtnEffDtRow (polPymtPlanPK);
       // Found a row whose period covers the new start date: the new row takes over the remainder
       // of that period.
       if ( polPymtPlanBean.next ()) {
        // First Create a Value Effective Date row with an Original Expiration Date
        // Second expire the found row 
       	tablePolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();        
        // The new start date is captured before createRow, because the row that is found gets cut
        // back to exactly this date.
        valtnEffDt  = polPymtPlanPK.getValuationEfctvDt();

       	// Example: if the found row runs Jan 1 to Jul 1 and the new start is Apr 1, the new row
       	// covers Apr 1 to Jul 1 and the found row is shortened to Jan 1 to Apr 1.
       	userPolPymtPlanVO.setValuationXpiryDt
       	  ( tablePolPymtPlanVO.getValuationXpiryDt());
       	createRow (userPolPymtPlanVO);
       	tablePolPymtPlanVO.setValuationXpiryDt(valtnEffDt);
       	expireRow (tablePolPymtPlanVO,  false);
       }
       // add a row ending at the earliest valuation effective date
       else {
       	// The new date is earlier than every existing row, so the new row ends where the earliest
       	// row begins.
       	valtnEffDt = polPymtPlanBean.getMinValtnEffDt ( polPymtPlanPK);
       	// If there is no earliest date, nothing is created and the call returns without an error.
       	if ( valtnEffDt != null ) { 
       		userPolPymtPlanVO.setValuationXpiryDt ( valtnEffDt);
       		createRow (userPolPymtPlanVO);
       	}
       }
     } // end step 4
  }   
}
  /**
   * The active row is the open-ended one; its valuation and transaction expirations both use the
   * default expiration date.
   */
  private void createActiveRow (PolPymtPlanVO   userPolPymtPlanVO )
	                      	               throws SQLException {                
    userPolPymtPlanVO.setValuationXpiryDt    
                     (TpairConstants.DEFAULT_EXP_DATE);
    userPolPymtPlanVO.setExpirationRsnCd 
                    (" ");
    userPolPymtPlanVO.setTxnXpiryDt      
                    (TpairConstants.DEFAULT_EXP_DATE);
    userPolPymtPlanVO.setAuditTrailId (auditTrailId);
    polPymtPlanBean.create ( userPolPymtPlanVO);
}
  /**
   * Unlike createActiveRow, the caller must already have set the valuation expiration date.
   */
  private void createRow (PolPymtPlanVO   userPolPymtPlanVO )
	                      	         throws SQLException {         
    userPolPymtPlanVO.setExpirationRsnCd 
                    (" ");
    userPolPymtPlanVO.setTxnXpiryDt      
                    (TpairConstants.DEFAULT_EXP_DATE);
    userPolPymtPlanVO.setAuditTrailId (auditTrailId);
    polPymtPlanBean.create ( userPolPymtPlanVO );                                                
  }
  /**
   * The deletion row has its transaction expiration set to today and reason DEL, so it is never
   * the current row.
   */
  private void createDelRow (PolPymtPlanVO   userPolPymtPlanVO ) 
	                         throws SQLException {  
    userPolPymtPlanVO.setTxnXpiryDt                               
    	               (DateRoutine.getCurrentDate());
    userPolPymtPlanVO.setAuditTrailId (auditTrailId);
    userPolPymtPlanVO.setExpirationRsnCd ("DEL");
    polPymtPlanBean.create ( userPolPymtPlanVO); 
  }
  /**
   * Delete flow to remove a payment plan:
   *    - expires the active row and writes a deletion row for it
   *    - extends the row that ended at the deleted row's start to the deleted row's expiration date
   */  
  public void delete (PolPymtPlanVO   userPolPymtPlanVO )
	                                      throws Exception {

  	int  polNo;
    Date polEffDate;
     
    tableName   = "TPOL_PYMT_PLAN";
    polNo       = userPolPymtPlanVO.getPolPymtPlanPK().getPolicyNo();
    polEffDate  = userPolPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt();
  
    if ( !polPymtPlanBean.findActiveRowByValEffDt (userPolPymtPlanVO.getPolPymtPlanPK())) { 
    	System.out.println ("The Payment Plan not found in the table " + tableName + " for " +
    	                      polNo  + " and " + polEffDate);
    }
    else {
      // Step 1: expire the found Payment Plan and record its deletion
      tablePolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
      // The end date is saved before expiring the row so the preceding row can be stretched to it
      // later.
      valtnXpiryDt       = tablePolPymtPlanVO.getValuationXpiryDt();
      expireRow (tablePolPymtPlanVO,  true);
    
      // The same object is written again as a new row, now carrying reason DEL instead of COR.
      createDelRow (tablePolPymtPlanVO);
    
      // Step 2: Get the preceding Payment Plan and extend its Valuation Expiration Date
      polPymtPlanBean.findByValtnXpiryDt(tablePolPymtPlanVO.getPolPymtPlanPK());
      if (polPymtPlanBean.next()) {
        tablePolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
        // Stretching the preceding row to the deleted row's end closes the gap that the deletion
        // leaves behind.
        tablePolPymtPlanVO.setValuationXpiryDt (valtnXpiryDt);
        expireRow (tablePolPymtPlanVO,  false);
      }
    }
}		
    private void expireRow (PolPymtPlanVO   userPolPymtPlanVO,             
                            boolean         updTxnXpiryDt)
	                                  throws SQLException {   
    // True marks a correction, which closes the row's transaction period as of today; false only
    // rewrites the other fields.
    if (updTxnXpiryDt) {
    	userPolPymtPlanVO.setExpirationRsnCd 
                  ("COR");
    	userPolPymtPlanVO.setTxnXpiryDt 
    	                (DateRoutine.getCurrentDate());
    }

	  polPymtPlanBean.update ( userPolPymtPlanVO) ;	                               
  }
  /**
   * Update operation:
   * rejected when both the Payment Plan code and the prepaid install program are unchanged
   */ 
  public void update ( PolPymtPlanVO   userPolPymtPlanVO)
 		                                         	   throws Exception {                	
  int  polNo;
  Date polEffDate;
    
  tableName   = "TPOL_PYMT_PLAN";
  polNo       = userPolPymtPlanVO.getPolPymtPlanPK().getPolicyNo();
  polEffDate  = userPolPymtPlanVO.getPolPymtPlanPK().getPolicyEfctvDt();

  if  ( polPymtPlanBean.findActiveRowByValEffDt (userPolPymtPlanVO.getPolPymtPlanPK())) {
  	tablePolPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();
    // The plan codes are compared with ==, which is a value comparison only if they are
    // primitives. A null prepaid install program on the stored row compares as "".
    if ( ( tablePolPymtPlanVO.getLossPymtPlanCd() ==  
  	       userPolPymtPlanVO.getLossPymtPlanCd()) &&
  	     ( (tablePolPymtPlanVO.getPrepaidInstallProg() == null ? "" : tablePolPymtPlanVO.getPrepaidInstallProg()).equals
  	       (userPolPymtPlanVO.getPrepaidInstallProg())) ) { 
      throw new PaymentPlanCanNotBeSameException (tableName, polNo
                                         ,polEffDate                            
                        ,userPolPymtPlanVO.getLossPymtPlanCd());
    }
  }
  else {	
    System.out.println ("The Payment Plan not found in the table " + tableName + " for " +    
    	            polNo  + " and " + polEffDate);
    return;
  }    
 
  // The old row is closed as a correction, and the new values are inserted as a row with the same
  // valuation period.
  expireRow (tablePolPymtPlanVO,  true);
  userPolPymtPlanVO.setValuationXpiryDt
    	 ( tablePolPymtPlanVO.getValuationXpiryDt());
  createRow (userPolPymtPlanVO);
}

}
