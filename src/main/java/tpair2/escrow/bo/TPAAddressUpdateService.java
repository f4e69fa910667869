/*
 * Maintains TPA address rows keyed by TPA id, address type and address sequence, keeping history
 * by expiring rows rather than editing them in place. For each TPA id and address type, inserting
 * or updating an active (Y) address can first demote the current active row: that row is expired
 * and a copy is inserted with the active flag set to N. A changed address is written as an expired
 * old row plus a newly inserted row, and compare decides whether anything changed. Deletion
 * expires the row and adds an already-expired copy with reason DEL. The bean's find methods leave
 * the found row in the bean, where getTpaAddressVO reads it; every write path depends on that
 * lookup order.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.TpaAddressBean;
import tpair2.entityvo.grp25.TpaAddressPK;
import tpair2.entityvo.grp25.TpaAddressVO;
import tpair2.escrow.uibeans.TPAAddressBackingBean;

/**
 * Creates, updates and deletes TPA address rows. Changed or replaced rows
 * are expired and a new row is inserted in their place.
 * 
 *
 */
public class TPAAddressUpdateService
{
	private TpaAddressBean tpaAddressBean;
	private TpaAddressVO tableTpaAddressVO;
	private TpaAddressPK tpaAddressPK;
	
	private TPAAddressBackingBean tpaAddressBackingBean;

	
	private int auditTrailId;
    private String tableName;
    private Timestamp timeStamp;
    private Date expiryDate;
    /**
     * Holds the sequence the most recent create computed, which is the highest stored sequence for
     * the TPA id and address type plus one.
     */
    private int addrSqn;
    
	public TPAAddressUpdateService(Connection par_connection, int par_auditTrailId) throws Exception
	{
		auditTrailId = par_auditTrailId;
		tpaAddressBean = new TpaAddressBean(par_connection);
	}
	
    public void setTimeStamp(Timestamp stp) throws Exception {
        this.timeStamp = stp;
    }
    public void setExpiryDate(Date par_expiryDate) {
    		this.expiryDate=par_expiryDate;
    }
	
	/**
	 * Returns true when a row was inserted and false when nothing was written; an active-flag
	 * value other than Y or N after trimming also returns false.
	 */
	public boolean create(TpaAddressVO userTpaAddressVO) throws Exception
	{
		if(userTpaAddressVO.getActiveIn().trim().equals("Y")){
			// When another address of this type is already active, it is expired and reinserted
			// with the same key but flag N, so the new address becomes the only active one of its
			// type.
			if(tpaAddressBean.findByActiveIndicator(userTpaAddressVO.getTpaAddressPK().getTpaId(), 
					userTpaAddressVO.getTpaAddressPK().getAddressTypeCd(), 
					userTpaAddressVO.getActiveIn())){
					tableTpaAddressVO = tpaAddressBean.getTpaAddressVO();
					expireRow(tableTpaAddressVO);
					tableTpaAddressVO.setActiveIn("N");
					createRow(tableTpaAddressVO);
					 int maxAddrSqn = tpaAddressBean.getMaxAddrSqn(userTpaAddressVO.getTpaAddressPK().getTpaId(),
					                userTpaAddressVO.getTpaAddressPK().getAddressTypeCd());
	               // The new row goes after every existing sequence for the TPA id and address
	               // type, for example highest 3 gives 4; the copy demoted just above keeps its
	               // own sequence.
	               addrSqn = maxAddrSqn+1;
	               userTpaAddressVO.getTpaAddressPK().setAddrSqn(addrSqn);
	               createRow(userTpaAddressVO);					
	               return true;
				}
				else{
	                int maxAddrSqn = tpaAddressBean.getMaxAddrSqn(userTpaAddressVO.getTpaAddressPK().getTpaId(),
	                                userTpaAddressVO.getTpaAddressPK().getAddressTypeCd());
	                addrSqn = maxAddrSqn+1;
	                userTpaAddressVO.getTpaAddressPK().setAddrSqn(addrSqn);
	                createRow(userTpaAddressVO);
	                return true;
				}
		}
		else if(userTpaAddressVO.getActiveIn().trim().equals("N")){
			          int maxAddrSqn = tpaAddressBean.getMaxAddrSqn(userTpaAddressVO.getTpaAddressPK().getTpaId(),
			                          userTpaAddressVO.getTpaAddressPK().getAddressTypeCd());
                    addrSqn = maxAddrSqn+1;
                    // A result of 1 means getMaxAddrSqn returned 0, which is taken to mean no
                    // address of this type exists yet, so an inactive address alone is refused.
                    if(addrSqn==1)
                        return false;
			          // An inactive address is added only when findByAddress also finds an
			          // existing row for the TPA id and type; otherwise false is returned and
			          // nothing is written.
			          if(tpaAddressBean.findByAddress(userTpaAddressVO.getTpaAddressPK().getTpaId(), 
						                          						userTpaAddressVO.getTpaAddressPK().getAddressTypeCd()))
			        {
                         userTpaAddressVO.getTpaAddressPK().setAddrSqn(addrSqn);
                         createRow(userTpaAddressVO);
                         return true;
			        }
                    else
                          return false;
		}
		else
			return false;
	}

	/**
	 * Blank reason, default expiry date and the audit trail id mark the inserted row as open;
	 * createDelRow differs only by the reason and the expiry date.
	 */
	private void createRow(TpaAddressVO userTpaAddressVO)
	throws SQLException 
	{
		userTpaAddressVO.setExpirationRsnCd(" ");
		userTpaAddressVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaAddressVO.setAuditTrailId(auditTrailId);
		tpaAddressBean.create(userTpaAddressVO);
	}
	
	/**
	 * Flag 0 edits a row in place by key, and flag 1 also demotes the currently active address
	 * first. A found row returns true even when nothing changed, except that an inactive row with
	 * flag 0 returns false; a row not found, or an active row with a flag other than 0 or 1,
	 * returns false.
	 */
	public boolean update(TpaAddressVO userTpaAddressVO, int flag) throws Exception
	{
		if(userTpaAddressVO.getActiveIn().trim().equals("Y"))
		{
			if(flag == 0)
			{
				// Looks the row up by its full key; the expire-and-insert runs only when compare
				// sees a difference.
				if(tpaAddressBean.findByPrimaryKey(userTpaAddressVO.getTpaAddressPK())){
					tableTpaAddressVO = tpaAddressBean.getTpaAddressVO();
					if(!compare(userTpaAddressVO,tableTpaAddressVO)){
						expireRow(tableTpaAddressVO);
						createRow(userTpaAddressVO);
					}
						return true;
				}
			}
			else if(flag == 1)
			{
				// Same demotion as in create: the active row of this type is expired and
				// reinserted with flag N before the caller's row is processed.
				if(tpaAddressBean.findByActiveIndicator(userTpaAddressVO.getTpaAddressPK().getTpaId(), 
						userTpaAddressVO.getTpaAddressPK().getAddressTypeCd(), 
						userTpaAddressVO.getActiveIn()))
				{
					tableTpaAddressVO = tpaAddressBean.getTpaAddressVO();
					expireRow(tableTpaAddressVO);
					tableTpaAddressVO.setActiveIn("N");
					createRow(tableTpaAddressVO);
				}
				if(tpaAddressBean.findByPrimaryKey(userTpaAddressVO.getTpaAddressPK()))
				{
					tableTpaAddressVO = tpaAddressBean.getTpaAddressVO();
					if(!compare(userTpaAddressVO,tableTpaAddressVO)){
						expireRow(tableTpaAddressVO);
						createRow(userTpaAddressVO);
					}
						return true;
				}
			}
		}
		else if(userTpaAddressVO.getActiveIn().trim().equals("N"))
		{
			// Inactive rows are replaced the same way whatever the flag; the flag only decides
			// whether true or false is returned after a found row.
			if(tpaAddressBean.findByPrimaryKey(userTpaAddressVO.getTpaAddressPK()))
			{
				tableTpaAddressVO = tpaAddressBean.getTpaAddressVO();
				if(!compare(userTpaAddressVO,tableTpaAddressVO)){
						expireRow(tableTpaAddressVO);
						createRow(userTpaAddressVO);
				}
				if(flag == 0){
					return false;
				}
				else
				{
					return true;
				}
			}
		}	
		return false;
	}
	
	/**
	 * Text fields are compared with leading and trailing spaces removed. A null fax or second or
	 * third address line counts as empty; any other null field throws. The zip code is compared
	 * with !=, so for object types this checks identity.
	 */
	private boolean compare(TpaAddressVO userTpaAddressVO, TpaAddressVO tableTpaAddressVO) throws Exception
	{
		 // Checks the fields in order and returns at the first difference, so a null in a later
		 // required field is never reached once an earlier field differs.
		 if(!userTpaAddressVO.getContactNm().trim().equals(tableTpaAddressVO.getContactNm().trim())){
				return false;	
		 }
		 else if(!userTpaAddressVO.getContactPhoneNo().trim().equals(tableTpaAddressVO.getContactPhoneNo().trim()))
		 {
			return false;
		 }
		 else if(!trim(userTpaAddressVO.getContactFaxNo()).equals(trim(tableTpaAddressVO.getContactFaxNo())))
		 {
			 return false;
		 }
		 else if(!userTpaAddressVO.getContactEmailAddrTx().trim().equals(tableTpaAddressVO.getContactEmailAddrTx().trim()))
		 {
			 return false;
		 }
		 else if(!userTpaAddressVO.getAddrLn1Tx().trim().equals(tableTpaAddressVO.getAddrLn1Tx().trim()))
		 {
			 return false;
		 }
		 else if(!trim(userTpaAddressVO.getAddrLn2Tx()).equals(trim(tableTpaAddressVO.getAddrLn2Tx())))
		 {
			 return false;
		 }
		 else if(!trim(userTpaAddressVO.getAddrLn3Tx()).equals(trim(tableTpaAddressVO.getAddrLn3Tx())))
		 {
			 return false;
		 }
		 else if(!userTpaAddressVO.getAddrCtyNm().trim().equals(tableTpaAddressVO.getAddrCtyNm().trim()))
		 {
			 return false;
		 }
		 else if(!userTpaAddressVO.getAddrStCd().trim().equals(tableTpaAddressVO.getAddrStCd().trim()))
		 {
			 return false;
		 }
		 else if(userTpaAddressVO.getAddrZpCd() != tableTpaAddressVO.getAddrZpCd())
		 {
			 return false;
		 }
		 else if(!userTpaAddressVO.getActiveIn().trim().equals(tableTpaAddressVO.getActiveIn().trim()))
		 {
			 return false;
		 }
		 else
			 return true;
	}

	/**
	 * Null and all-space values both become empty, so a null stored second address line matches
	 * one entered as spaces.
	 */
	private static String trim(String value)
	{
		return value == null ? "" : value.trim();
	}
	
	
	
	/**
	 * Marks the row closed with today's date and reason COR, then writes it through the bean's
	 * update.
	 */
	private void expireRow(TpaAddressVO userTpaAddressVO) throws Exception
	{
		userTpaAddressVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userTpaAddressVO.setExpirationRsnCd("COR"); // record will be corrected 
		tpaAddressBean.update(tableTpaAddressVO);
	}
	
	/**
	 * Expires the matching address row and records it as deleted.
	 * @param userTpaAddressVO
	 * @throws Exception
	 */
	public void delete ( TpaAddressVO userTpaAddressVO ) throws Exception
	{
		// The local addrSqn hides the field of the same name, so delete leaves the sequence
		// recorded by create unchanged.
		tableName = "TTPA_ADDRESS";
        short  tpaId = userTpaAddressVO.getTpaAddressPK().getTpaId();
        String addressType = userTpaAddressVO.getTpaAddressPK().getAddressTypeCd();
        String active = userTpaAddressVO.getActiveIn();
        int addrSqn = userTpaAddressVO.getTpaAddressPK().getAddrSqn();
        // The lookup matches the active flag as well as the full key, so a row whose flag differs
        // from the caller's is not found and delete then writes nothing.
        if( tpaAddressBean.findByAddrSqn(tpaId, addressType, active,addrSqn))
        {
        	tableTpaAddressVO = tpaAddressBean.getTpaAddressVO();
            expireRow (tableTpaAddressVO);
            createDelRow( tableTpaAddressVO );
        }
	}
	/**
	 * Inserts an expired row marked with the DEL expiration reason.
	 * @param userTpaAddressVO
	 * @throws Exception
	 */
	private void createDelRow(TpaAddressVO userTpaAddressVO) throws Exception
    {
        // The inserted copy is already expired with reason DEL, so after a delete the key has only
        // closed rows and no open one.
        userTpaAddressVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        userTpaAddressVO.setExpirationRsnCd("DEL");
        userTpaAddressVO.setAuditTrailId(auditTrailId);
        tpaAddressBean.create(userTpaAddressVO);
    }
    

    
}
