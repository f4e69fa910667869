/*
 * Keeps reinsurance rows for account aggregates as history instead of overwriting them. Inserted
 * rows are stamped with the service's source code and audit trail id, a blank expiration reason,
 * the default expiry date and an active flag of "Y". update and delete first find the active row
 * for the key. If the row has to change, expire marks it "COR", inactive and dated today, and then
 * a new row is inserted: the user's values for an update, or a copy of the old row marked "DEL"
 * and inactive for a delete.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.AccountAggrDetBean;
import tpair2.cmpcls.grp21.AccountAggrReinBean;
import tpair2.entityvo.grp21.AccountAggrReinPK;
import tpair2.entityvo.grp21.AccountAggrReinVO;

public class AccountAggrReinUpdateService {
  protected int auditTrailId;
  protected String systemSrcCd;
  protected short aggregateGrpSqn;
  
  private Connection dbConn;
  private AccountAggrDetBean aAccountAggrDetBean;

  private AccountAggrReinBean aAccountAggrReinBean;
  private AccountAggrReinComparator aAccountAggrReinComparator;
  /**
   * Reused across calls to hold the active row read from the table.
   */
  private AccountAggrReinVO tableAccountAggrReinVO;
  private AccountAggrReinPK aAccountAggrReinPK;
  

  public AccountAggrReinUpdateService() {
  }

  public AccountAggrReinUpdateService(Connection theConn, int auditTrailId, 
                               String aSystemSrcCd)throws Exception {
    this.dbConn   = theConn;
    this.auditTrailId = auditTrailId;
    this.systemSrcCd = aSystemSrcCd;
    aAccountAggrDetBean  = new AccountAggrDetBean(dbConn);
    aAccountAggrReinBean  = new AccountAggrReinBean(dbConn);
    aAccountAggrReinComparator  = new AccountAggrReinComparator();
    tableAccountAggrReinVO = new AccountAggrReinVO();
  }

  public void create(AccountAggrReinVO userAccountAggrReinVO) throws Exception {

    // The group sequence is taken from the highest one among the detail rows for account, quad and
    // type, so the caller's value is replaced.
    aAccountAggrReinPK = userAccountAggrReinVO.getAccountAggrReinPK();
    aggregateGrpSqn =aAccountAggrDetBean.findMaxGrpSqn(aAccountAggrReinPK.getAccountNo(),aAccountAggrReinPK.getQuadNo(),aAccountAggrReinPK.getAggregateTypeCd());  
    aAccountAggrReinPK.setAggregateGrpSqn(aggregateGrpSqn);
    aAccountAggrReinPK.setAcctSystemSrcCd(systemSrcCd);
    userAccountAggrReinVO.setExpirationRsnCd(" ");
    userAccountAggrReinVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE );
    userAccountAggrReinVO.setActiveSystemIn("Y");
    userAccountAggrReinVO.setAuditTrailId(auditTrailId);
    aAccountAggrReinBean.create(userAccountAggrReinVO);
  }


   /**
    * Same as create, but it keeps the group sequence already in the caller's key.
    */
   public void createUpdatedRow(AccountAggrReinVO userAccountAggrReinVO) 
                    throws Exception {


    aAccountAggrReinPK = userAccountAggrReinVO.getAccountAggrReinPK();
    aAccountAggrReinPK.setAcctSystemSrcCd(systemSrcCd);
    userAccountAggrReinVO.setExpirationRsnCd(" ");
    userAccountAggrReinVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE );
    userAccountAggrReinVO.setActiveSystemIn("Y");
    userAccountAggrReinVO.setAuditTrailId(auditTrailId);
    aAccountAggrReinBean.create(userAccountAggrReinVO);
  }

  public void update(AccountAggrReinVO userAccountAggrReinVO) throws Exception {
    aAccountAggrReinPK = userAccountAggrReinVO.getAccountAggrReinPK();
    if(aAccountAggrReinBean.findActiveRow(aAccountAggrReinPK.getAccountNo(), aAccountAggrReinPK.getQuadNo(), aAccountAggrReinPK.getAggregateTypeCd(),
                                                aAccountAggrReinPK.getAggregateGrpSqn())){
    tableAccountAggrReinVO = aAccountAggrReinBean.getAccountAggrReinVO();
  
  	// When the comparator finds all four fields equal, nothing is written and the active row is
  	// left as it is.
  	if  ( !aAccountAggrReinComparator.compare(userAccountAggrReinVO,tableAccountAggrReinVO)){
  	    // The stored row is made inactive before the new row is inserted.
  	    expire(tableAccountAggrReinVO);
  	    createUpdatedRow(userAccountAggrReinVO);
    
        }

    }else{
    	// With no active row for the key, the user's row is inserted as a new active row.
    	createUpdatedRow(userAccountAggrReinVO);
   } 
 }

      
	public void delete(AccountAggrReinVO userAccountAggrReinVO)throws Exception{
       
       aAccountAggrReinPK = userAccountAggrReinVO.getAccountAggrReinPK();
        // If no active row exists for the key, delete does nothing.
        if(aAccountAggrReinBean.findActiveRow(aAccountAggrReinPK.getAccountNo(), aAccountAggrReinPK.getQuadNo(), aAccountAggrReinPK.getAggregateTypeCd(),
                                                aAccountAggrReinPK.getAggregateGrpSqn())){     	
           tableAccountAggrReinVO =  aAccountAggrReinBean.getAccountAggrReinVO();
         expire(tableAccountAggrReinVO);
         // The row passed here is the same object expire just changed; createDelRow overwrites its
         // reason and expiry date and inserts it, so history ends with a "COR" row and a "DEL"
         // row.
         createDelRow(tableAccountAggrReinVO);
         
        }
       	            
 
   }
   
   /**
    * Unlike the other inserts, this one writes an inactive row dated today, marking when the
    * deletion happened.
    */
   protected void createDelRow(AccountAggrReinVO userAccountAggrReinVO)throws Exception{
   
    userAccountAggrReinVO.getAccountAggrReinPK().setAcctSystemSrcCd(systemSrcCd); 
    userAccountAggrReinVO.setExpirationRsnCd("DEL");  	
    userAccountAggrReinVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    userAccountAggrReinVO.setActiveSystemIn("N");
    userAccountAggrReinVO.setAuditTrailId(auditTrailId);
    aAccountAggrReinBean.create(userAccountAggrReinVO);  
   }


  /**
   * Updates the stored row in place and leaves its audit trail id unchanged.
   */
  protected void expire(AccountAggrReinVO userAccountAggrReinVO)
        throws Exception {

    userAccountAggrReinVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    userAccountAggrReinVO.setExpirationRsnCd("COR");
    userAccountAggrReinVO.setActiveSystemIn("N");
    aAccountAggrReinBean.update(userAccountAggrReinVO);
  }
}
