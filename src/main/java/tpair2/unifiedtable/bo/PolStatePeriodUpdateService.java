package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolStatePeriodBean;
import tpair2.entityvo.grp21.PolStatePeriodVO;

/**
 * Holds Methods used by update, create and delete services
 */
public class PolStatePeriodUpdateService {

	protected int auditTrailId;
	/**
	 * The date is taken once when the service is built, so every expiration this instance writes
	 * uses that day.
	 */
	protected Date currentDate;
	protected String userSystemSrcCd;
	protected PolStatePeriodBean polStatePeriodBean;
  protected PolStatePeriodVO userPolStatePeriodVO;
  protected PolStatePeriodVO tablePolStatePeriodVO;

  /**
   * Nested method - creates a new PolicyState record
   */
  protected void createRow 
    (PolStatePeriodVO polStatePeriodVo) throws Exception {
    polStatePeriodVo.setAuditTrailId (auditTrailId);
    // A blank reason, together with the default transaction expiration date, marks a row as
    // current.
    polStatePeriodVo.setExpirationRsnCd (" ");
    polStatePeriodVo.setTxnXpiryDt (TpairConstants.DEFAULT_EXP_DATE);
    polStatePeriodVo.setActiveSystemIn("Y");
    // The source code is overwritten with this service's system source before the insert.
    polStatePeriodVo.getPolStatePeriodPK().setPolSystemSrcCd (userSystemSrcCd);
    polStatePeriodBean.create (polStatePeriodVo);
  }
	
  /**
   * Constructor based on Connect, AuditTrailId and SystemSource Cd
   */
  public PolStatePeriodUpdateService 
  	(Connection theConn, int aAuditTrailId, String systemSrcCd) 
  	throws Exception {
    auditTrailId = aAuditTrailId;
    userSystemSrcCd = systemSrcCd;
    currentDate = DateRoutine.getCurrentDate ();
    polStatePeriodBean = new PolStatePeriodBean (theConn);
  }

  /**
   * Nested method - creates a new InActive PolicyState record
   */
  protected void createInactiveRow 
  	(PolStatePeriodVO polStatePeriodVo) throws Exception {
    polStatePeriodVo.setAuditTrailId (auditTrailId);
    polStatePeriodVo.setExpirationRsnCd (" ");
    polStatePeriodVo.setTxnXpiryDt (TpairConstants.DEFAULT_EXP_DATE);
    polStatePeriodVo.setActiveSystemIn("N");
    polStatePeriodVo.getPolStatePeriodPK().setPolSystemSrcCd (userSystemSrcCd);
    polStatePeriodBean.create (polStatePeriodVo);
  }
  
  /**
   * Nested method - Sets DB ActiveSystemIn as N
   */
  protected void deactivate ( PolStatePeriodVO polStatePeriodVo ) 
  	throws Exception { 
    polStatePeriodVo.setActiveSystemIn ("N");
    polStatePeriodBean.update (polStatePeriodVo);
  }
  
  /**
   * Nested method - expires the record and creates a deletion row
   */
  protected void deleteRow (PolStatePeriodVO  polStatePeriodVo) 
  	throws Exception  {  
    // This must run before createDelRow: both write the same object, first updating the stored row
    // as a COR expiration, then inserting it again as the DEL row.
    expire (polStatePeriodVo);
    createDelRow (polStatePeriodVo);
  }
  
  /**
   * Nested method - creates a row to mark the deletion
   */
  protected void createDelRow (PolStatePeriodVO  polStatePeriodVo) 
  	throws Exception  {
    polStatePeriodVo.getPolStatePeriodPK().setPolSystemSrcCd (userSystemSrcCd);
    polStatePeriodVo.setAuditTrailId (auditTrailId);
    polStatePeriodVo.setExpirationRsnCd ("DEL");
    polStatePeriodVo.setTxnXpiryDt (currentDate);
    polStatePeriodBean.create (polStatePeriodVo);
  }
  
  /**
   * Nested method - Expires the PolStatePeriod - 
   * sets to the current Date info.
   */
  protected void expire (PolStatePeriodVO  polStatePeriodVo) 
  	throws Exception {
    polStatePeriodVo.setTxnXpiryDt (currentDate );          
    polStatePeriodVo.setExpirationRsnCd ("COR");
    // An expired row is also marked inactive, so it cannot stay the active system row.
    polStatePeriodVo.setActiveSystemIn("N");
    polStatePeriodBean.update (polStatePeriodVo); 
  }
}
