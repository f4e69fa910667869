/*
 * Keeps TDMS_POLICY_PUC_ERROR rows as dated history, so each change closes a row or inserts a new
 * one. Every path first looks up the active row for a key through the bean and then expires it,
 * inserts a new row, or does both. Expiring writes today's date and reason COR through an update.
 * A new active row gets the default expiry date, this service's audit trail id and a blank reason
 * code. The row read last is kept in a field that the delete, update, expire and copy paths share.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.DmsPolicyPucErrorBean;
import tpair2.entityvo.grp21.DmsPolicyPucErrorPK;
import tpair2.entityvo.grp21.DmsPolicyPucErrorVO;

public class DmsPolicyPucErrorUpdateService {
    /**
     * Each lookup here calls findActiveRow or findByPolicy on the bean and only then reads the row
     * back with getdmsPolicyPucErrorVO.
     */
    private DmsPolicyPucErrorBean dmsPolicyPucErrorBean;
    private DmsPolicyPucErrorPK dmsPolicyPucErrorPK;
    /**
     * Overwritten by every delete, update, expire and copy call, so its value only matters within
     * one call.
     */
    private DmsPolicyPucErrorVO tableDmsPolicyPucErrorVO;
    private String tableName;
    private int auditTrailId;
    private String polSystemSourceCd;
        
    public DmsPolicyPucErrorUpdateService(Connection par_connection, int par_auditTrailId, String par_polSystemSourceCd)
        throws Exception	{
	
        auditTrailId = par_auditTrailId;
        polSystemSourceCd = par_polSystemSourceCd;
        tableName = "TDMS_POLICY_PUC_ERROR";
        dmsPolicyPucErrorBean = new DmsPolicyPucErrorBean(par_connection);
    }

    public void create(DmsPolicyPucErrorVO userPolicyPUCErrorVO)
        throws Exception	{

        dmsPolicyPucErrorPK = userPolicyPUCErrorVO.getdmsPolicyPucErrorPK();
        
        // Inserts only when no active row exists for the key, so a second create with the same key
        // just prints a message.
        if(!(dmsPolicyPucErrorBean.findActiveRow(dmsPolicyPucErrorPK)) ) {
            createRow(userPolicyPUCErrorVO);
        } else {
            System.out.println("Record Found cannot Update");
        }
    }

    private void createRow(DmsPolicyPucErrorVO userPolicyPUCErrorVO) 
        throws SQLException	{
        // Stamps the passed object itself with the default expiry, the constructor's audit trail
        // id and a single blank reason code, so the caller sees these values afterwards.
        userPolicyPUCErrorVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userPolicyPUCErrorVO.setAuditTrailId(auditTrailId);
        userPolicyPUCErrorVO.setExpirationRsnCd(" ");
        dmsPolicyPucErrorBean.create(userPolicyPUCErrorVO);

    }
    private void createDelRow(DmsPolicyPucErrorVO tableDmsPolicyPucErrorVO) 
        throws SQLException	{
        // Inserts a closed copy with today's expiry and reason DEL; the audit trail id read from
        // the table is not restamped.
        tableDmsPolicyPucErrorVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        tableDmsPolicyPucErrorVO.setExpirationRsnCd("DEL");
        dmsPolicyPucErrorBean.create(tableDmsPolicyPucErrorVO);
    }

    public void delete(DmsPolicyPucErrorVO userPolicyPUCErrorVO)
        throws Exception	{
	// Delete is logical: expireRow closes the active row with COR, then the same object is
	// relabelled DEL and inserted. The update has to run first because both steps change that one
	// object.
	if(dmsPolicyPucErrorBean.findActiveRow(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK())) {
	    tableDmsPolicyPucErrorVO = dmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
            expireRow(tableDmsPolicyPucErrorVO);
            createDelRow(tableDmsPolicyPucErrorVO);
         } else {
	    System.out.println("Record Found cannot delete \n"); 
         }

    }

    public void update(DmsPolicyPucErrorVO userPolicyPUCErrorVO)
        throws Exception	{
	// A new version is written only when compare reports a difference; if every compared key field
	// matches, nothing is written.
	if(dmsPolicyPucErrorBean.findActiveRow(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK())) {
	    tableDmsPolicyPucErrorVO = dmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
            boolean compareFlag = compare(userPolicyPUCErrorVO, tableDmsPolicyPucErrorVO);
            if (!compareFlag){
                expireRow(tableDmsPolicyPucErrorVO);
                createRow(userPolicyPUCErrorVO);  
             }
         } else{
            System.out.println("Record found cannot update \n");
         }

     }

    public void expire(DmsPolicyPucErrorVO userPolicyPUCErrorVO)
        throws Exception	{

            // Same expire-and-reinsert path as update, but when no active row is found nothing is
            // printed.
            if(dmsPolicyPucErrorBean.findActiveRow(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK())) {
            tableDmsPolicyPucErrorVO = dmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
            boolean compareFlag = compare(userPolicyPUCErrorVO, tableDmsPolicyPucErrorVO);
            if (!compareFlag){
                expireRow(tableDmsPolicyPucErrorVO);
                createRow(userPolicyPUCErrorVO);  
                    
            }

        }
    }
    public void expireRow(DmsPolicyPucErrorVO tableDmsPolicyPucErrorVO) 
        throws SQLException	{
        // Closes the row in place with today's date and reason COR; callers insert any replacement
        // afterwards.
        tableDmsPolicyPucErrorVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        tableDmsPolicyPucErrorVO.setExpirationRsnCd("COR");
        dmsPolicyPucErrorBean.update(tableDmsPolicyPucErrorVO);
    }
   
    /**
     * Returns false at the first of six key fields that differ, otherwise true. A field is
     * compared only when both sides are non-null, so a null on either side counts as a match.
     * Division number and coverage type are trimmed and compared ignoring case, so " ab " matches
     * "AB"; the other four fields use equals.
     */
    public  boolean compare(DmsPolicyPucErrorVO userPolicyPUCErrorVO, DmsPolicyPucErrorVO tableDmsPolicyPucErrorVO)
         throws Exception {

            if( userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getDspDivisionNo()!= null && 
                tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDspDivisionNo() !=null){
                if( !(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getDspDivisionNo().trim().equalsIgnoreCase(tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDspDivisionNo().trim()))){
                    
                    return false;
                }
           }
           if( userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getCoverageType()!= null && 
                tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCoverageType() !=null){
                if( !(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getCoverageType().trim().equalsIgnoreCase(tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCoverageType().trim()))){
                    
                    return false;
                }
           }
           if( userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getDmsSectionNo() != null && 
                tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsSectionNo() !=null){
                  if( !(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getDmsSectionNo().equals(tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsSectionNo() ))) {
                       return false;
                    }
            }
	
           if( userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getDmsPucNo() != null && 
                tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsPucNo() !=null){
                  if( !(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getDmsPucNo().equals(tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getDmsPucNo() ))) {
                       return false;
                    }
            }    

           if( userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getCaptiveIn() != null && 
                tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCaptiveIn() !=null){
                  if( !(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getCaptiveIn().equals(tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getCaptiveIn() ))) {
                       return false;
                    }
            }  
           if( userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getBuybackIn() != null && 
                tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getBuybackIn() !=null){
                  if( !(userPolicyPUCErrorVO.getdmsPolicyPucErrorPK().getBuybackIn().equals(tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().getBuybackIn() ))) {
                       return false;
                    }
            }  
          return true;
    }
    public void copyDmsPucErrors(int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt )
        throws Exception	{

        // Each source row's key is repointed to the target policy and date, then inserted through
        // createRow, so the copies get the default expiry, this service's audit trail id and a
        // blank reason code.
        dmsPolicyPucErrorBean.findByPolicy(fromPolicyNo, fromPolEffctvDt);
        while (dmsPolicyPucErrorBean.next()) {
            tableDmsPolicyPucErrorVO = dmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
            tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().setPolicyNo(toPolicyNo);
            tableDmsPolicyPucErrorVO.getdmsPolicyPucErrorPK().setPolicyEfctvDt(toPolicyEffctvDt);
            createRow(tableDmsPolicyPucErrorVO);
           
        }
    }
    
}
