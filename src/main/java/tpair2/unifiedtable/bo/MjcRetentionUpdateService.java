/*
 * Maintains versioned major-class retention rows for policies under one system source code.
 * updateRow looks up the active row for a policy, effective date and major class and compares its
 * retention amount and coverage type with the new values. When they differ, the old row is closed
 * with reason "COR" and written back, then the same object, loaded with the new values, is
 * inserted as a fresh active row; only then does it return true.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolMjcRetentionBean;
import tpair2.entityvo.grp21.PolMjcRetentionPK;
import tpair2.entityvo.grp21.PolMjcRetentionVO;

public class MjcRetentionUpdateService 
{
  private String systemSrcCd;
  protected int auditTrailId;
  protected PolMjcRetentionVO polMjcRetentionVO;
  protected PolMjcRetentionBean polMjcRetentionBean;
  /**
   * Captured once at construction, so every row this instance expires gets the same transaction
   * expiry date.
   */
  private Date currentDate;
  private boolean mjcRetentionEqual;
  private PolMjcRetentionVO userPolMjcRetentionVO;
  protected PolMjcRetentionPK polMjcRetentionPK;

  public MjcRetentionUpdateService(Connection theConn,
                                   int aAuditTrailId,
                                   String aSystemSrcCd)
                            throws Exception
  {
    systemSrcCd           = aSystemSrcCd;  
    auditTrailId          = aAuditTrailId;
    polMjcRetentionBean   = new PolMjcRetentionBean(theConn);
    polMjcRetentionVO     = new PolMjcRetentionVO();
    userPolMjcRetentionVO = new PolMjcRetentionVO();
    polMjcRetentionPK     = new PolMjcRetentionPK();
    currentDate  = DateRoutine.getCurrentDate();
  }


  /**
   * Amounts are compared with exact double inequality, and only the stored coverage code is
   * trimmed: stored "AB  " matches user "AB", but user "AB " does not.
   */
  private boolean compare( PolMjcRetentionVO userPolMjcRetentionVO,
                           PolMjcRetentionVO tablePolMjcRetentionVO)
  {
  		if (userPolMjcRetentionVO.getInsuredRetentnAm() != tablePolMjcRetentionVO.getInsuredRetentnAm())
  			return false;
  		if (!userPolMjcRetentionVO.getCoverageTypeCd().equals(tablePolMjcRetentionVO.getCoverageTypeCd().trim()))
  			return false; 
  		return true;
  }


  protected void createRow(PolMjcRetentionVO polMjcRetentionVO)
                    throws Exception
  {
    polMjcRetentionVO.setAuditTrailId(auditTrailId);
    polMjcRetentionVO.getPolMjcRetentionPK().setPolSystemSrcCd(systemSrcCd);
    polMjcRetentionVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    polMjcRetentionVO.setExpirationRsnCd(" ");
    polMjcRetentionVO.setActiveSystemIn("Y");
    // The valuation effective date is derived from the policy effective date in the row's key, so
    // that key date must be set before this call.
    polMjcRetentionVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth
            (polMjcRetentionVO.getPolMjcRetentionPK().getPolicyEfctvDt()));
    polMjcRetentionVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    polMjcRetentionBean.create(polMjcRetentionVO);
 }


  protected void expireRow(PolMjcRetentionVO polMjcRetentionVO)
                    throws Exception
 {
    polMjcRetentionVO.setActiveSystemIn("N");
    polMjcRetentionVO.setTxnXpiryDt(currentDate);
    polMjcRetentionBean.update(polMjcRetentionVO);
 }
 
 
 protected boolean updateRow(int aPolicyNo,
                             Date aPolicyEfctvDt,
                             short aMjc,
                             double aRetnAm,
                             String aCoverageTypCd) throws Exception
 {
    boolean rowChanged = false;
    
    polMjcRetentionBean.findActiveRow(aPolicyNo, aPolicyEfctvDt, aMjc);                                                              
    // Only the first row from the lookup is used; with no active row nothing changes and false is
    // returned.
    if ( polMjcRetentionBean.next() )  
    {
      polMjcRetentionVO = polMjcRetentionBean.getPolMjcRetentionVO();
      userPolMjcRetentionVO.setInsuredRetentnAm(aRetnAm);
      userPolMjcRetentionVO.setCoverageTypeCd(aCoverageTypCd);
      mjcRetentionEqual = compare(userPolMjcRetentionVO, polMjcRetentionVO);
      
      if ( ! mjcRetentionEqual )
      {
        polMjcRetentionVO.setExpirationRsnCd("COR");
        // The valuation expiry takes the row's own valuation effective date, closing its valuation
        // period at its start before the update.
        polMjcRetentionVO.setValuationXpiryDt(polMjcRetentionVO.getValuationEfctvDt()); 
        expireRow(polMjcRetentionVO);
        // The table object is reused as the new row: key and values are overwritten from the
        // arguments, and createRow then resets source, expiry, reason and active flag.
        polMjcRetentionVO.getPolMjcRetentionPK().setMajorClassCd(aMjc);
        polMjcRetentionVO.setInsuredRetentnAm(aRetnAm);
        polMjcRetentionVO.setCoverageTypeCd(aCoverageTypCd);
        
        polMjcRetentionVO.getPolMjcRetentionPK().setPolicyNo(aPolicyNo);                       
        polMjcRetentionVO.getPolMjcRetentionPK().setPolicyEfctvDt(aPolicyEfctvDt); 
         
        createRow(polMjcRetentionVO);
        rowChanged = true;     
      }
    } 
    return  rowChanged;
 }
}
