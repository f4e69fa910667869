/*
 * Creates and updates billing entity rows as dated records through BillingEntityBean. It assigns
 * new entity numbers from a per-instance counter that is seeded once from BillingEntAggregateBean.
 * update writes a new row only when BillEntComparator finds a difference. processAccount builds a
 * billing entity from an account, creates it, and then links the account to the new number through
 * AcctBillingEntUpdateService.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.BillingEntityNotFoundException;

import tpair2.cmpcls.grp24.BillingEntAggregateBean;
import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp24.AcctBillingEntVO;
import tpair2.entityvo.grp24.BillingEntityPK;
import tpair2.entityvo.grp24.BillingEntityVO;

public class BillingEntityUpdateService{

    private BillingEntityBean billingEntityBean;
    private BillingEntityVO tableBillingEntityVO;
    private BillingEntAggregateBean billingEntAggregateBean;
    private BillEntComparator billEntComparator;
    private AcctBillingEntUpdateService acctBillingEntUpdateService;
    private AcctBillingEntVO acctBillingEntVO;
    private BillingEntityVO userBillingEntityVO;
    private BillingEntityPK userBillingEntityPK;
    private Timestamp txnEntryTs;
    /**
     * Zero means not yet seeded. After the first create, it holds the last number assigned by this
     * instance.
     */
    private int maxBillingEntNo = 0;
    private int auditTrailId;
    private String billEntSysSrsCd;
    private String tableName;
    
    public BillingEntityUpdateService(Connection theConnection, int aAuditTrailId) throws Exception{
    	this(theConnection,aAuditTrailId,"FUSION");
    }

    public BillingEntityUpdateService(Connection theConnection, int aAuditTrailId,String par_billEntSysSrsCd) throws Exception{
        auditTrailId = aAuditTrailId;
        billEntSysSrsCd=par_billEntSysSrsCd;//Service creates records in FUSION system by default
        billingEntityBean = new BillingEntityBean(theConnection);
        billingEntAggregateBean = new BillingEntAggregateBean(theConnection);
        billEntComparator = new BillEntComparator();
        // Built with the two-argument constructor, so link rows use that constructor's fixed
        // source code instead of billEntSysSrsCd.
        acctBillingEntUpdateService=new AcctBillingEntUpdateService(theConnection,auditTrailId);
        acctBillingEntVO=new AcctBillingEntVO();
		userBillingEntityVO = new BillingEntityVO();
    }

    public void create(BillingEntityVO userBillingEntityVO) throws Exception{
        // Worked case: if the table maximum is 500, the first create assigns 501 and the next
        // assigns 502 without querying again. Numbers written by others after the seed are not
        // seen.
        if(maxBillingEntNo==0){
        	this.maxBillingEntNo=billingEntAggregateBean.getMaxBillEntNo() ;
        	this.maxBillingEntNo=++maxBillingEntNo;
        }   
        else
        	maxBillingEntNo=++maxBillingEntNo;
       	userBillingEntityVO.getBillingEntityPK().setBillingEntityNo(this.maxBillingEntNo);
	    createRow(userBillingEntityVO);        
	}
    
    public boolean update(BillingEntityVO userBillingEntityVO) throws Exception{

        tableName = "TBILLING_ENTITY";
        int billEntNo = userBillingEntityVO.getBillingEntityPK().getBillingEntityNo();
        // Throws when no active row exists for this number, so update never creates a new entity.
        if(billingEntityBean.findActiveRow(billEntNo)){
        	tableBillingEntityVO = billingEntityBean.getBillingEntityVO();
            boolean flag=billEntComparator.compare(userBillingEntityVO, tableBillingEntityVO);
            if(flag)
            	return false;
            else{
                expireRow(tableBillingEntityVO);        
                // The new row keeps the entity number from the caller's object, so the replacement
                // carries the same number as the row just expired.
                createRow(userBillingEntityVO);
                return true;
            }
        }
        else
            throw new BillingEntityNotFoundException(tableName, billEntNo);
    }
    
    private void expireRow(BillingEntityVO userBillingEntityVO) throws SQLException{
        userBillingEntityVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        userBillingEntityVO.setExpirationRsnCd("COR");
        userBillingEntityVO.setActiveSystemIn("N");
        billingEntityBean.update(userBillingEntityVO);
    }

    private void createRow(BillingEntityVO userBillingEntityVO) throws Exception{
        userBillingEntityVO.getBillingEntityPK().setBllEntSysSrcCd(billEntSysSrsCd);
        userBillingEntityVO.setExpirationRsnCd(" ");
        userBillingEntityVO.setActiveSystemIn("Y");
        userBillingEntityVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userBillingEntityVO.setAuditTrailId(auditTrailId);
        billingEntityBean.create(userBillingEntityVO);
    }
    
    
    public void processAccount(AccountVO acctVO) throws Exception{
    	
        // Builds into the shared userBillingEntityVO field, so each call overwrites the fields set
        // by the previous call.
        if(acctVO.getAccountNm()!=null)
        	userBillingEntityVO.setBillingEntityNm(acctVO.getAccountNm());
        else
        	userBillingEntityVO.setBillingEntityNm(" ");
        userBillingEntityVO.setAigContactId(acctVO.getAigContactId());
        // Only the main contact id comes from the account; the other two contact ids are marked
        // null.
        userBillingEntityVO.setCaptiveContactIdNull(true);
        userBillingEntityVO.setAigvsContactIdNull(true);
        // a blank invoice format falls back to the standard one
        if(acctVO.getInvoiceFormatCd().trim().equals(""))
        	userBillingEntityVO.setInvoiceFormatCd("STD");
        else
        	userBillingEntityVO.setInvoiceFormatCd(acctVO.getInvoiceFormatCd());
        // The entity row is written before the link check, so an account that already has an
        // active link raises BillingEntityFoundException after the new entity exists.
        this.create(userBillingEntityVO) ;
        acctBillingEntVO.getAcctBillingEntPK().setAcctNo(acctVO.getAccountPK().getAcctNo());
        acctBillingEntVO.getAcctBillingEntPK().setQuadNo(acctVO.getAccountPK().getQuadNo());
        // create has just set maxBillingEntNo to the number it assigned, so the link points at the
        // entity written above.
        acctBillingEntVO.setBillingEntityNo(this.maxBillingEntNo);
        acctBillingEntUpdateService.create(acctBillingEntVO);        
    }
    
    /**
     * Returns the last number assigned by this instance, or 0 before the first create.
     */
    public int getBillingEntityNo(){
    	return maxBillingEntNo;
    }
}
