/*
 * Special deductible rows, keyed by policy number, effective date and special deductible type
 * code, are managed through the parent service's row operations. create fills the inherited key
 * and value objects from its arguments and inserts them; delete finds the active row and expires
 * it with reason code "DEL" instead of removing it; update passes its arguments unchanged to the
 * inherited updateRow.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

/**
* This class controls the update and creation of new POLICY_MJC_DEDUCTBL
*/
public class UserSplDeductblUpdateService extends SplDeductblUpdateService
{
	public UserSplDeductblUpdateService(Connection theConn,int auditTrailId, String systemSrcCd) throws Exception 
	{
		super(theConn,auditTrailId,systemSrcCd);
	}

    public void create(int policyNo,
                       Date policyEfctvDt,
					   String splDedTypCd,
					   double deductblAm,
					   String coverageTypCd)throws Exception
    {
		polMjcDeductblPK.setPolicyNo(policyNo);
		polMjcDeductblPK.setPolicyEfctvDt(policyEfctvDt);
		polMjcDeductblPK.setSplDeductblTypCd(splDedTypCd);
	
		polMjcDeductblVO.setPolMjcDeductblPK(polMjcDeductblPK);
		polMjcDeductblVO.setInsuredRetentnAm(deductblAm);
		polMjcDeductblVO.setCoverageTypeCd(coverageTypCd);
        createRow(polMjcDeductblVO);
    } // end of function
    
    public void delete(int policyNo, Date policyEfctvDt,String speclDedctbl) throws Exception
    {
    	polMjcDeductblBean.findActiveRow(policyNo,policyEfctvDt,speclDedctbl);
    	
    	// Only the first active row found is expired; when none matches, the call does nothing and
    	// raises no error.
    	if(polMjcDeductblBean.next())
    	{
    		polMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
    		// The reason code is set on the fetched object before it is handed to expireRow.
    		polMjcDeductblVO.setExpirationRsnCd("DEL");
    		expireRow(polMjcDeductblVO);
    	} // end of if
    } // end of delete
    
    public void update(int policyNo,
							Date policyEfctvDt,
							String splDedTypCd,
							double deductblAm,
							String coverageTypCd) throws Exception
    {
    	updateRow(policyNo, policyEfctvDt, splDedTypCd, deductblAm, coverageTypCd);
    } // end of method
    
} // end of class
