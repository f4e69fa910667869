/*
 * Keeps TDMS_POLICY_QUEUE as dated history keyed by policy number and effective date. Update and
 * delete find the active row through the queue bean, close it by stamping today's expiry, and
 * insert a row. Update does this only when the comparator reports a change, and then closes any
 * active exclusion row for the same policy and marks it deleted. Both update and delete throw
 * RowNotFoundException when there is no active row.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.cmpcls.grp12.ExcludePolicyBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.DmsPolicyQueueBean;
import tpair2.entityvo.grp21.DmsPolicyQueuePK;
import tpair2.entityvo.grp21.DmsPolicyQueueVO;
import tpair2.entityvo.grp21.ExcludePolicyVO;

public class DmsPolicyQueueUpdateService {
    
    /**
     * Its compare result is used as true when the user row differs from the table row.
     */
    private DmsDelPolicyComparator dmsDelPolicyComparator;
    private DmsPolicyQueueVO tableDmsPolicyQueueVO;
    private DmsPolicyQueuePK dmsPolicyQueuePK;
    private DmsPolicyQueueBean dmsPolicyQueueBean;
    private int auditTrailId;
    private boolean changeFlag;
    private ExcludePolicyBean excludePolicyBean;
    /**
     * Handed to the exclusion bean before each lookup, then replaced by the row the bean returns.
     */
    private ExcludePolicyVO excludePolicyVO;
    
    public DmsPolicyQueueUpdateService(Connection par_connection, int par_auditTrailId)
    throws Exception    {
        
        auditTrailId = par_auditTrailId;
        dmsPolicyQueueBean =  new DmsPolicyQueueBean(par_connection);
        dmsDelPolicyComparator = new DmsDelPolicyComparator();
        excludePolicyBean = new ExcludePolicyBean();
        excludePolicyBean.setTheConnection(par_connection);
        excludePolicyVO = new ExcludePolicyVO();
        
    }
    
    public void create(DmsPolicyQueueVO userDmsPolicyQueueVO)
    throws Exception    {
        
        // No lookup runs before the insert, unlike update and delete.
        userDmsPolicyQueueVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userDmsPolicyQueueVO.setAuditTrailId(auditTrailId);
        
        dmsPolicyQueueBean.create(userDmsPolicyQueueVO);
        
    }
    
    private void createDelRow(DmsPolicyQueueVO tableDmsPolicyQueueVO)
    throws Exception    {
        // Reinserts the row that expire has just closed, so the copy keeps today's expiry; only
        // the audit trail id is restamped and no reason code is set.
        tableDmsPolicyQueueVO.setAuditTrailId(auditTrailId);
        dmsPolicyQueueBean.create(tableDmsPolicyQueueVO);
    }
    
    public void delete(DmsPolicyQueueVO userDmsPolicyQueueVO)
    throws Exception    {
        
        dmsPolicyQueuePK = userDmsPolicyQueueVO.getDmsPolicyQueuePK();
        if (dmsPolicyQueueBean.findActiveRow(dmsPolicyQueuePK.getPolicyNo(), dmsPolicyQueuePK.getPolicyEfctvDt())) {
            tableDmsPolicyQueueVO = dmsPolicyQueueBean.getDmsPolicyQueueVO();
            // Because expire stamps the shared object before createDelRow inserts it, the closed
            // row and its copy both carry today's expiry date.
            expire(tableDmsPolicyQueueVO);
            createDelRow(tableDmsPolicyQueueVO);
            
        } else {
            throw new RowNotFoundException("Active Row for Policy " + dmsPolicyQueuePK.getPolicyNo() + " with Effective Date of : " +
            dmsPolicyQueuePK.getPolicyEfctvDt() + " not found in table TDMS_POLICY_QUEUE.");
        }
        
    }
    
    public void expire(DmsPolicyQueueVO tableDmsPolicyQueueVO)
    throws Exception    {
        
        tableDmsPolicyQueueVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        dmsPolicyQueueBean.update(tableDmsPolicyQueueVO);
        
    }
    
    public void update(DmsPolicyQueueVO userDmsPolicyQueueVO)
    throws Exception    {
        
        dmsPolicyQueuePK = userDmsPolicyQueueVO.getDmsPolicyQueuePK();
        if (dmsPolicyQueueBean.findActiveRow(dmsPolicyQueuePK.getPolicyNo(), dmsPolicyQueuePK.getPolicyEfctvDt())) {
            tableDmsPolicyQueueVO = dmsPolicyQueueBean.getDmsPolicyQueueVO();
            changeFlag = dmsDelPolicyComparator.compare(userDmsPolicyQueueVO, tableDmsPolicyQueueVO);
            // Only a changed row is expired and replaced, and only then is the exclusion table
            // touched.
            if (changeFlag) {
                expire(tableDmsPolicyQueueVO);
                create(userDmsPolicyQueueVO);
                excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
                // An active exclusion row for the same policy and date is closed with COR and
                // active flag N, then inserted again as DEL. That copy still carries flag N
                // because both steps change the same object.
                if (excludePolicyBean.findActiveRow(dmsPolicyQueuePK.getPolicyNo(),dmsPolicyQueuePK.getPolicyEfctvDt())){
                    excludePolicyVO = excludePolicyBean.getExcludePolicyVO();
                    expireExcludePolicyRow(excludePolicyVO);
                    createExclsnPolDelRow(excludePolicyVO);
                }
            }
        } else {
            throw new RowNotFoundException("Active Row for Policy " + dmsPolicyQueuePK.getPolicyNo() + " with Effective Date of : " +
            dmsPolicyQueuePK.getPolicyEfctvDt() + " not found in table TDMS_POLICY_QUEUE.");
        }
    }
    private void createExclsnPolDelRow(ExcludePolicyVO excludePolicyVO)
    throws SQLException, Exception  {
	
        // Relabels the closed exclusion row as DEL with a fresh entry timestamp and this service's
        // audit trail id, then inserts it as a new row.
        excludePolicyVO.setAuditTrailId(auditTrailId);
        excludePolicyVO.setExpirationRsnCd("DEL");
        excludePolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        excludePolicyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
        excludePolicyBean.create();
        
    }
    private void expireExcludePolicyRow(ExcludePolicyVO excludePolicyVO)
    throws SQLException, Exception  {
	
        excludePolicyVO.setExpirationRsnCd("COR");
        excludePolicyVO.setActiveSystemIn("N");
        excludePolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
        excludePolicyBean.update();
    }
    
}
