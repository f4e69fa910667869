/*
 * Creates insured escrow run parameter rows and refuses any whose key already has an active row.
 * create asks the bean for an active row matching billing entity, period end date, run sequence,
 * payment plan and prepaid installment code. Only when no such row exists does createRow stamp the
 * audit trail id and insert the row.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair2.cmpcls.grp25.InsuredEscrowRunParamBean;
import tpair2.entityvo.grp25.InsuredEscrowRunParamPK;
import tpair2.entityvo.grp25.InsuredEscrowRunParamVO;

public class  InsuredEscrowRunParamUpdateService {

	// ************************************************************
	// declare instance variables
	// *********************************************************** 
    private InsuredEscrowRunParamBean insuredEscrowRunParamBean;
    private InsuredEscrowRunParamVO insuredEscrowRunParamVO;
    private InsuredEscrowRunParamPK insuredEscrowRunParamPK;
    /**
     * Set once in the constructor and written onto every row that createRow inserts.
     */
    private int  auditTrailId;
    private int  escrowRunSqn;
    
     /**Constructor for class InsuredEscrowRunParamUpdateService
      */
    public InsuredEscrowRunParamUpdateService(
    		Connection par_connection, 
    		int par_auditTrailId ) throws Exception {
        
        this.auditTrailId = par_auditTrailId;
        // The bean is built on the caller's connection, so its inserts take part in that
        // connection's transaction.
        insuredEscrowRunParamBean = new InsuredEscrowRunParamBean( par_connection  );
	}

  // *********************************************************************
  // This method creates a row for Insured Escrow Run Parameters
  // ***********************************************************************
	public void create ( InsuredEscrowRunParamVO userInsuredEscrowRunParamVO )
	       throws Exception { 
	    
		    // Retrieve the active row from the database for the passed billingEntityNo
	    // EscrowPeriodEndDt,Payment Plan Cd, prepaid Installment Cd and
	    //  Insured Escrow Run Seq No
	    
	    if( insuredEscrowRunParamBean.findActiveRow(
		    		userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getBillingEntityNo(),
		    		userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getEscrowPeriodEndDt(),
		    		userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getInsuredEscrowRunSqn(),
					userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getLossPymtPlanCd(),
		    		userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getPrepaidInstlmntCd() )
		    		== false ){
	       
	        //create a row. 
	    	createRow(userInsuredEscrowRunParamVO);
	    	
	    }
	    else{
	        
	        // A repeated key is an error, not a silent skip, so the loss calculator's parameter
	        // loop stops at the first repeated plan and prepaid code.
	        throw new Exception( 	    	
		    	"Insured Escrow Run Parameters for BE No "+
		    	  userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getBillingEntityNo()+
		    	  " ,Escrow Period End Date "+
		    	  userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getEscrowPeriodEndDt()+
		    	  "  Escrow Run Seq No "+
		    	  userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getInsuredEscrowRunSqn()+
		    	  " and Payment Plan Code"+
		    	  userInsuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getLossPymtPlanCd()+
		    	  " found in table TINSURED_ESCROW_RUN_PARAM" );
	    	    
	    }
	}
  // ************************************************************************
  // This method creates a row for Insured Escrow Run Parameters
  // *********************************************************************
	private void createRow(  InsuredEscrowRunParamVO userInsuredEscrowRunParamVO )
			throws SQLException  {
	    
	    // Set the audit trail id
	        
	    userInsuredEscrowRunParamVO.setAuditTrailId(auditTrailId);
	    // setAuditTrailId changes the VO passed in before the insert, so the caller's object still
	    // carries the id afterwards.
	    insuredEscrowRunParamBean.create (userInsuredEscrowRunParamVO);
	}
}
