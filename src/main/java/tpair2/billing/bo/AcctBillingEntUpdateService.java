/*
 * Keeps the link between an account (account number plus quad number) and a billing entity number
 * as dated rows through AcctBillingEntBean. create refuses to add a link when an active one
 * already exists. update requires an active link: it expires that link, adds a DEL copy of it when
 * its valuation effective date equals this service's date, and then writes the new link. Every new
 * active row gets the valuation effective date fixed at construction.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.BillingEntityCanNotBeSameException;
import tpair1.common.exception.BillingEntityFoundException;
import tpair1.common.exception.BillingEntityNotFoundException;

import tpair2.cmpcls.grp24.AcctBillingEntBean;
import tpair2.entityvo.grp24.AcctBillingEntPK;
import tpair2.entityvo.grp24.AcctBillingEntVO;

public class AcctBillingEntUpdateService {
    private AcctBillingEntBean acctBillingEntBean;
    private AcctBillingEntVO tableAcctBillingEntVO;
    private AcctBillingEntPK acctBillingEntPK;
    /**
     * Taken once in the constructor from the current date, so one instance keeps using the same
     * value across calls; it is the valuation effective date of new rows and the valuation expiry
     * date of expired ones.
     */
    private Date defaultValuationEffectiveDate;
    private int auditTrailId;
    /**
     * Reset to false at the start of each update, and true only when the row being replaced has
     * the same valuation effective date as this service.
     */
    private boolean flagSetTxnExpiryDt;
    private String billEntSysSrsCd;
    private String tableName;
  
	public AcctBillingEntUpdateService(Connection theConnection,int par_auditTrailId) throws Exception{
		this(theConnection,par_auditTrailId,"FUSION");
	}
	
	public AcctBillingEntUpdateService(Connection theConnection,int par_auditTrailId,String par_billEntSysSrsCd) throws Exception{
		auditTrailId=par_auditTrailId;
		billEntSysSrsCd=par_billEntSysSrsCd;//Service creates records in FUSION system by default
		defaultValuationEffectiveDate=DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate()) ;
		acctBillingEntBean=new AcctBillingEntBean(theConnection);
	}

    public void create(AcctBillingEntVO userAcctBillingEntVO) throws Exception{
        tableName = "TACCT_BILLING_ENT";
        int acctNo = userAcctBillingEntVO.getAcctBillingEntPK().getAcctNo();
        short quadNo = userAcctBillingEntVO.getAcctBillingEntPK().getQuadNo();
        // Only one active link per account and quad is allowed, so an existing one makes create
        // fail before anything is written.
        if(acctBillingEntBean.findActiveRow(acctNo, quadNo))
            throw new BillingEntityFoundException(tableName, userAcctBillingEntVO.getBillingEntityNo());
	    createRow(userAcctBillingEntVO);        
	}
    
    public void update(AcctBillingEntVO userAcctBillingEntVO) throws Exception{
        flagSetTxnExpiryDt=false;
        tableName = "TACCT_BILLING_ENT";
        int acctNo = userAcctBillingEntVO.getAcctBillingEntPK().getAcctNo();
        short quadNo = userAcctBillingEntVO.getAcctBillingEntPK().getQuadNo();
        if(acctBillingEntBean.findActiveRow(acctNo, quadNo)){
        	tableAcctBillingEntVO = acctBillingEntBean.getAcctBillingEntVO();
            // Relinking an account to the entity it already has is rejected, so a successful
            // update always changes the entity number.
            if (tableAcctBillingEntVO.getBillingEntityNo() == userAcctBillingEntVO.getBillingEntityNo())
                throw new BillingEntityCanNotBeSameException(tableName, acctNo, quadNo, userAcctBillingEntVO.getBillingEntityNo());
            // Worked case: if the active row's valuation effective date equals this service's
            // date, the row is expired with a transaction expiry date and reason COR, and then a
            // DEL copy is written. An older date only gets the valuation expiry date and the
            // inactive flag.
            if (UtilityFunctions.compareDate(tableAcctBillingEntVO.getAcctBillingEntPK().getValuationEfctvDt(), defaultValuationEffectiveDate)==0){
            	flagSetTxnExpiryDt=true;
            	expireRow(tableAcctBillingEntVO,flagSetTxnExpiryDt);
            	// Reuses the object that expireRow just changed, so the DEL row keeps its
            	// valuation expiry date but gets reason DEL and a fresh entry timestamp.
            	createDelRow(tableAcctBillingEntVO);
            }
            else
            	expireRow(tableAcctBillingEntVO,flagSetTxnExpiryDt);
            // The 10 ms pause makes the new row's entry timestamp later than the timestamp taken
            // just before it.
            Thread.sleep(10);
            createRow(userAcctBillingEntVO);        
        }
        else
            throw new BillingEntityNotFoundException(tableName, acctNo, quadNo, userAcctBillingEntVO.getBillingEntityNo());
    }
    
 
    private void expireRow(AcctBillingEntVO acctBillingEntVO,boolean par_flagSetTxnExpiryDt) throws SQLException{
    	acctBillingEntVO.setValuationXpiryDt(defaultValuationEffectiveDate);
    	if(par_flagSetTxnExpiryDt){
       	 	acctBillingEntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
       	 	acctBillingEntVO.setExpirationRsnCd("COR");
       	}
    	acctBillingEntVO.setActiveSystemIn("N");
    	acctBillingEntBean.update(acctBillingEntVO);
    }
   
    /**
     * Overwrites the caller's object: its source code, valuation dates, expiry fields, active
     * flag, audit id and entry timestamp are all replaced before the insert, so values the caller
     * set there are lost.
     */
    private synchronized void createRow(AcctBillingEntVO userAcctBillingEntVO) throws SQLException{
        userAcctBillingEntVO.getAcctBillingEntPK().setBllEntSysSrcCd(billEntSysSrsCd);
        userAcctBillingEntVO.getAcctBillingEntPK().setValuationEfctvDt(defaultValuationEffectiveDate);
        userAcctBillingEntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userAcctBillingEntVO.setExpirationRsnCd(" ");
        userAcctBillingEntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE) ;
        userAcctBillingEntVO.setActiveSystemIn("Y") ;
        userAcctBillingEntVO.setAuditTrailId(auditTrailId);
        userAcctBillingEntVO.getAcctBillingEntPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());

        acctBillingEntBean.create(userAcctBillingEntVO);        
    }

    private void createDelRow(AcctBillingEntVO acctBillingEntVO) throws SQLException{
    	acctBillingEntVO.setExpirationRsnCd("DEL");
    	acctBillingEntVO.setTxnXpiryDt(DateRoutine.getCurrentDate()) ;
    	acctBillingEntVO.setActiveSystemIn("N") ;
    	acctBillingEntVO.setAuditTrailId(auditTrailId);
    	acctBillingEntVO.getAcctBillingEntPK().setTxnEntryTs( DateRoutine.getCurrentTimeStamp());
    	acctBillingEntBean.create(acctBillingEntVO);        
    }

}
