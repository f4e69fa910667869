/*
 * Changes a special deductible row by keeping history instead of editing it in place. updateRow
 * reads the active row for a policy, effective date and deductible type; if the given amount and
 * coverage type already match, it returns false, otherwise it expires that row with reason COR and
 * inserts a replacement holding the new values, then returns true. expireRow and createRow work on
 * the same VO object in turn, so the update must run before the object is reset for the insert.
 * Every expiry made by one instance uses the date captured when it was built.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolMjcDeductblBean;
import tpair2.entityvo.grp21.PolMjcDeductblPK;
import tpair2.entityvo.grp21.PolMjcDeductblVO;

/**
 * Used to update the Special Deductibles
 * 
 * 
 */
public class SplDeductblUpdateService {
    
 	protected PolMjcDeductblBean  polMjcDeductblBean;
 	protected PolMjcDeductblPK  polMjcDeductblPK; 	 					
 	/**
 	 * Holds the active row found by the latest updateRow, and is then reused as the replacement
 	 * row.
 	 */
 	protected PolMjcDeductblVO  polMjcDeductblVO; //TABLE ROW specified by criteria
 	
 	/**
 	 * Scratch object reused across calls; only the two fields that compare needs are set on it.
 	 */
 	private PolMjcDeductblVO userPolMjcDeductblVO; //user provided values

 	protected int  auditTrailId;
 	
 	private String   systemSrcCd;
 	 	
 	private java.sql.Date     currentDate;
 	
    private boolean mjcRetentionEqual;

 	/**
     * @param theConn
     * @param aAuditTrailId
     * @param aSystemSrcCd
     * @throws Exception
     */
    public SplDeductblUpdateService(Connection theConn, int aAuditTrailId, String aSystemSrcCd)
 	  throws Exception{ 		
  		systemSrcCd = aSystemSrcCd;
 		auditTrailId = aAuditTrailId;
		polMjcDeductblBean = new PolMjcDeductblBean(theConn);
  		polMjcDeductblVO = new PolMjcDeductblVO();
  		userPolMjcDeductblVO = new PolMjcDeductblVO();
 		polMjcDeductblPK = new PolMjcDeductblPK();
 		// Taken once, so a long-lived instance keeps stamping this date on every row it expires.
 		currentDate     = DateRoutine.getCurrentDate();
 	}

    /**
     * @param userPolMjcDeductblVO
     * @param tablePolMjcDeductblVO
     * @return
     */
    private boolean compare(PolMjcDeductblVO userPolMjcDeductblVO, PolMjcDeductblVO tablePolMjcDeductblVO){
		  // Amounts are compared exactly as doubles. Only the table code is trimmed, so table "E
		  // " matches user "E", but user "E " does not.
		  if(userPolMjcDeductblVO.getInsuredDeductblAm() != tablePolMjcDeductblVO.getInsuredDeductblAm()) return false;
		  if(!userPolMjcDeductblVO.getCoverageTypeCd().equals(tablePolMjcDeductblVO.getCoverageTypeCd().trim())) return false;		  
		  return true;
	 }
	 
    /**
     * @param polMjcDeductblVO
     * @throws Exception
     */
    protected void createRow(PolMjcDeductblVO polMjcDeductblVO) throws Exception{
	    	
	    // These five values are always overwritten, so anything the caller set for them is
	    // ignored.
	    polMjcDeductblVO.setAuditTrailId(auditTrailId);
	   
	    polMjcDeductblVO.getPolMjcDeductblPK().setPolSystemSrcCd(systemSrcCd);

	    polMjcDeductblVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	    
	    polMjcDeductblVO.setExpirationRsnCd(" ");
	    
	    polMjcDeductblVO.setActiveSystemIn("Y");
	    
	    polMjcDeductblBean.create(polMjcDeductblVO);    	
    }
    
    /**
     * @param polMjcDeductblVO
     * @throws Exception
     */
    protected void expireRow(PolMjcDeductblVO polMjcDeductblVO) throws Exception{
    	
        
        // The expiration reason is not set here; the caller must set it first, as updateRow does.
        polMjcDeductblVO.setActiveSystemIn("N");

  	    polMjcDeductblVO.setTxnXpiryDt(currentDate);
    	
  	    polMjcDeductblBean.update(polMjcDeductblVO);
    }
    
    /**
     * @param aPolicyNo
     * @param aPolicyEfctvDt
     * @param splDedTypCd
     * @param aSplDeductblAm
     * @param aCoverageTypCd
     * @return
     * @throws Exception
     */
    protected boolean updateRow(int aPolicyNo, Date aPolicyEfctvDt, String splDedTypCd, double aSplDeductblAm, String aCoverageTypCd) throws Exception{ 
        
        boolean rowChanged = false;
        
        // Only the first row returned is used; with none, nothing changes and false is returned.
        polMjcDeductblBean.findActiveRow(aPolicyNo, aPolicyEfctvDt, splDedTypCd);
        if(polMjcDeductblBean.next()){
              
              polMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
              
              userPolMjcDeductblVO.setInsuredRetentnAm(aSplDeductblAm);
              userPolMjcDeductblVO.setCoverageTypeCd(aCoverageTypCd);
              
              mjcRetentionEqual = compare(userPolMjcDeductblVO,polMjcDeductblVO);              		   
              if(mjcRetentionEqual)return rowChanged;                
              
              // Set before expireRow because expireRow writes the object to the table and does not
              // set the reason itself.
              polMjcDeductblVO.setExpirationRsnCd("COR");
              expireRow(polMjcDeductblVO);
              
              polMjcDeductblVO.getPolMjcDeductblPK().setSplDeductblTypCd(splDedTypCd);
              polMjcDeductblVO.getPolMjcDeductblPK().setPolicyNo(aPolicyNo); 
              polMjcDeductblVO.getPolMjcDeductblPK().setPolicyEfctvDt(aPolicyEfctvDt);       
              polMjcDeductblVO.setInsuredRetentnAm(aSplDeductblAm);              
              polMjcDeductblVO.setCoverageTypeCd(aCoverageTypCd);
              polMjcDeductblVO.setAuditTrailId(auditTrailId);
              // createRow resets the active flag, expiry date and reason, so the expired values
              // written above do not carry into the new row.
              createRow(polMjcDeductblVO);
              
              rowChanged = true;
            } 
            
        return rowChanged;
    }
}
