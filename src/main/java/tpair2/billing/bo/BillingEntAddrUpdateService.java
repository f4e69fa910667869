/*
 * Maintains billing entity addresses as versioned rows keyed by entity number, address type,
 * sequence and version, through BillingEntAddrBean, with BillingEntAddrAggregateBean supplying the
 * current maximum sequence and version. create opens a new sequence at version 1. update writes a
 * new version only when BillingEntAddrComparator finds a difference, and expires the active row
 * first. delete expires the active row and adds an inactive DEL row one version higher.
 * createDefaultAddress writes sequence 1 with blank fields.
 */
package tpair2.billing.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.BillingEntAddrNotFoundException;

import tpair2.cmpcls.grp24.BillingEntAddrAggregateBean;
import tpair2.cmpcls.grp24.BillingEntAddrBean;
import tpair2.entityvo.grp24.BillingEntAddrPK;
import tpair2.entityvo.grp24.BillingEntAddrVO;

public class BillingEntAddrUpdateService {
    private BillingEntAddrComparator billingEntAddrComparator;
    private BillingEntAddrAggregateBean billingEntAddrAggregateBean;
    private BillingEntAddrBean billingEntAddrBean;
    private BillingEntAddrVO tableBillingEntAddrVO;
    private BillingEntAddrVO userBillingEntAddrVO;
    private String bllEntSysSrcCd;
    private int auditTrailId;
    private String tableName;
    /**
     * Holds the sequence most recently assigned by create, but it is refreshed from the table on
     * every call, so it carries no count between calls.
     */
    private short maxAddressSqnNo = 0;
    
    public BillingEntAddrUpdateService(Connection theConnection,int aAuditTrailId) throws Exception{
    	this(theConnection,aAuditTrailId,"FUSION");
    }
    
    public BillingEntAddrUpdateService(Connection theConnection,int aAuditTrailId,String par_billEntSysSrsCd) throws Exception{
        auditTrailId = aAuditTrailId;
        bllEntSysSrcCd=par_billEntSysSrsCd;//Service creates records in FUSION system by default
        billingEntAddrBean = new BillingEntAddrBean(theConnection);
        billingEntAddrAggregateBean = new BillingEntAddrAggregateBean(theConnection);
        billingEntAddrComparator = new BillingEntAddrComparator();
        // This object is used only by createDefaultAddress and is reused on every call, so each
        // default address overwrites the fields the previous one set.
        userBillingEntAddrVO = new BillingEntAddrVO();
    }

    public void create(BillingEntAddrVO userBillingEntAddrVO) throws Exception{
        int billEntNo = userBillingEntAddrVO.getBillingEntAddrPK().getBillingEntityNo();
        String addrType = userBillingEntAddrVO.getBillingEntAddrPK().getAddrTypCd();
        // Worked case: if entity 10 already has sequences 1 to 3 for this address type, the new
        // address gets sequence 4 at version 1.
        maxAddressSqnNo = billingEntAddrAggregateBean.getMaxAddressSqn(billEntNo, addrType);
        userBillingEntAddrVO.getBillingEntAddrPK().setAddressSqn(++maxAddressSqnNo);
        userBillingEntAddrVO.getBillingEntAddrPK().setAddressVerNo((short) 1);
        createRow(userBillingEntAddrVO);        
	}
    
    public boolean update(BillingEntAddrVO userBillingEntAddrVO) throws Exception{
        tableName = "TBILLING_ENT_ADDR";
        int billEntNo = userBillingEntAddrVO.getBillingEntAddrPK().getBillingEntityNo();
        String addrType = userBillingEntAddrVO.getBillingEntAddrPK().getAddrTypCd();
        short sqnNo = userBillingEntAddrVO.getBillingEntAddrPK().getAddressSqn() ;
        // Only an active row with this entity, type and sequence can be updated; otherwise the
        // call throws and nothing is written.
        if(billingEntAddrBean.findActiveRow(billEntNo, addrType, sqnNo)){
        	tableBillingEntAddrVO = billingEntAddrBean.getBillingEntAddrVO();
            boolean flag=billingEntAddrComparator.compare(userBillingEntAddrVO, tableBillingEntAddrVO);
            // An unchanged address writes nothing and returns false, so the return value tells the
            // caller whether a new version was stored.
            if(flag){            
            	return false;
            }
            else{
                expireRow(tableBillingEntAddrVO);
                // The new version is taken from the table maximum rather than from the active row,
                // so it is one above every version of this sequence. For example, if the maximum
                // is 2, the new row is version 3.
                short verNo = billingEntAddrAggregateBean.getMaxVersionNo(billEntNo, addrType, sqnNo);
                BillingEntAddrPK billingEntAddrPK = userBillingEntAddrVO.getBillingEntAddrPK();
                billingEntAddrPK.setAddressVerNo(++verNo) ;
                createRow(userBillingEntAddrVO);
                return true;
            }
        }
        else
            throw new BillingEntAddrNotFoundException(tableName, billEntNo, addrType, sqnNo);
    }
    
    /**
     * Marks the loaded row inactive with reason COR and today's transaction expiry date, then
     * saves it in place; its key is not changed here.
     */
    private void expireRow(BillingEntAddrVO billEntAddrVO) throws Exception{
        billEntAddrVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        billEntAddrVO.setExpirationRsnCd("COR");
        billEntAddrVO.setActiveSystemIn("N");
        billingEntAddrBean.update(billEntAddrVO);
    }
    
    /**
     * Fills the source code, blank expiry reason, active flag, default expiry date, audit id and
     * entry timestamp on the caller's object, replacing any values the caller set there.
     */
    private void createRow(BillingEntAddrVO userBillingEntAddrVO) throws Exception{
        userBillingEntAddrVO.setBllEntSysSrcCd(bllEntSysSrcCd);
        userBillingEntAddrVO.setExpirationRsnCd(" ");
        userBillingEntAddrVO.setActiveSystemIn("Y");
        userBillingEntAddrVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userBillingEntAddrVO.setAuditTrailId(auditTrailId);
        userBillingEntAddrVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        billingEntAddrBean.create(userBillingEntAddrVO);  
    }
    
	public void delete(BillingEntAddrVO userBillingEntAddrVO)throws Exception {
        tableName = "TBILLING_ENT_ADDR";
        int billEntNo = userBillingEntAddrVO.getBillingEntAddrPK().getBillingEntityNo();
        String addrType = userBillingEntAddrVO.getBillingEntAddrPK().getAddrTypCd();
        short sqnNo = userBillingEntAddrVO.getBillingEntAddrPK().getAddressSqn();
        if(billingEntAddrBean.findActiveRow(billEntNo, addrType, sqnNo)){
        	tableBillingEntAddrVO = billingEntAddrBean.getBillingEntAddrVO();
        	expireRow(tableBillingEntAddrVO);        
            // The DEL row's version is the active row's version plus one. For example, if version
            // 3 is active, version 4 is written as the deleted marker.
            short verNo=tableBillingEntAddrVO.getBillingEntAddrPK().getAddressVerNo();
            BillingEntAddrPK billingEntAddrPK = tableBillingEntAddrVO.getBillingEntAddrPK();
            billingEntAddrPK.setAddressVerNo(++verNo);
            // Expiring, changing the key and writing the DEL row are done on the same loaded
            // object, so the DEL row copies the expired row's address fields.
            createDelRow(tableBillingEntAddrVO);
        }
        else
            throw new BillingEntAddrNotFoundException(tableName, billEntNo, addrType, sqnNo);
		
	}

	/**
	 * Unlike createRow, this leaves the entry timestamp and source code as they were on the object
	 * passed in.
	 */
	private void createDelRow(BillingEntAddrVO userBillingEntAddrVO) throws Exception{
    	userBillingEntAddrVO.setActiveSystemIn("N") ;
    	userBillingEntAddrVO.setTxnXpiryDt(DateRoutine.getCurrentDate()) ;
    	userBillingEntAddrVO.setAuditTrailId(auditTrailId);
        userBillingEntAddrVO.setExpirationRsnCd("DEL");
        billingEntAddrBean.create(userBillingEntAddrVO);  
    }

	public void createDefaultAddress(int par_BillingEntityNo, String par_AddressTypeCd) throws Exception {
		// The caller must make sure no sequence 1 exists yet for this entity and type, because the
		// sequence and version are fixed at 1 instead of being taken from the table.
		userBillingEntAddrVO.getBillingEntAddrPK().setBillingEntityNo(par_BillingEntityNo);
		userBillingEntAddrVO.getBillingEntAddrPK().setAddrTypCd(par_AddressTypeCd) ;
		userBillingEntAddrVO.getBillingEntAddrPK().setAddressSqn((short)1);
		userBillingEntAddrVO.getBillingEntAddrPK().setAddressVerNo((short)1);
		userBillingEntAddrVO.setLossBillingEntityIn("N") ;
		userBillingEntAddrVO.setCompanyNm(" ");
		userBillingEntAddrVO.setAddrLn1Txt(" ") ;
		userBillingEntAddrVO.setAddrLn2Txt(" ") ;
		userBillingEntAddrVO.setAddrCtyNm(" ") ;
		userBillingEntAddrVO.setAddrStCd(" ") ;
		userBillingEntAddrVO.setMis358CountryCod(" ");
		userBillingEntAddrVO.setAddrZpCd(" ") ;
		userBillingEntAddrVO.setAddrZpSfxCd(" ") ;
		userBillingEntAddrVO.setAddrPostalCd(" ");
		userBillingEntAddrVO.setContactNm(" ");
		userBillingEntAddrVO.setCntctPhoneNo(" ");
		userBillingEntAddrVO.setCntctXtensnNo(" ");
		userBillingEntAddrVO.setCntctFaxNo(" ");
		userBillingEntAddrVO.setCntctEmailId(" ");
		userBillingEntAddrVO.setCntctWebSiteId(" ") ;
		userBillingEntAddrVO.setSendIn("N");
		userBillingEntAddrVO.setSendInvBkRptIn("Y") ;
		userBillingEntAddrVO.setSendCmprhRptIn("N") ;
		userBillingEntAddrVO.setLosClmDtlRptIn("N") ;
		userBillingEntAddrVO.setLosDftDtlRptIn("N") ;
		createRow(userBillingEntAddrVO);        
	}


}
