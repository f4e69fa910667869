/*
 * Keeps the policy client rows for one policy number and effective date in step with a list
 * supplied by the caller. update reads the active table rows into copies and hands both lists to
 * PolicyClientComparator. It then inserts the rows the comparator reports as new and expires those
 * reported as deleted. For each changed row it expires the current row and inserts a replacement
 * that carries the new valuation dates. create inserts every supplied row through createRow, which
 * stamps the source code, audit trail id and default expiry. The bean, comparator, work list and
 * value fields are instance state reused by every call, so calls on one instance must not overlap.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.entityvo.grp21.PolicyClientVO;

/**
 *
 * Supports policy update service to keep_policy_client table in sync with policy table.
 *
 *
 */
public class PolicyClientUpdateService {
	
	/**
	 * Used for auditing all actions performed.
	 */
    int auditTrailId;
    /**
     * Iterates through the lists of policy client rows.
     */
	Iterator tpaClientIterator;
	/**
	 * List of keep_policy  client values.
	 */
	ArrayList tableTpaClientList;
	/**
	 * PolicyClientVO holds the value for keep_policy_client table row, which is taken from the compared lists.
	 */ 
	PolicyClientVO listPolicyClientVO;
	 /**
	 * PolicyClientVO holds the value for keep_policy_client table row, which is found in the table.
	 */ 
	PolicyClientVO tablePolicyClientVO;
	/**
	 * Instance of PolicyClientBean class
	 */
	PolicyClientBean policyClientBean;
	 /**
	  * instance of PolicyClientComparator class 
	 */
	PolicyClientComparator policyClientComparator;
	
	/**
	 * Holds the copy built for each table row in update, and each row inserted by performInsert.
	 */
	PolicyClientVO dummyPolicyClientVO;
	
	/**
	 * Read once in the constructor, so expire and createDelRow stamp the date the service was
	 * built, while update reads the current date on each use.
	 */
	Date currentDate;

	/**
	 * Set by the constructor and overwritten by each update or create call; createRow and
	 * createDelRow write it onto every row they insert.
	 */
	String systemSrcCd;
	
	PolicyClientVO policyClientVO;
	
	 /**
	  *This method updates policy client table with the latest changes done on the policy table.
	  *
	  * 
	  * @param aPolicyNo 		policy number.
	  * @param aPolicyEfctvDt 	policy effective date.
	  * @param userTpaClientList list of policy client rows supplied by the user.
	  * @param aSystemSrcCd 	source system code coming in the instance object.
	  * @return boolean value indicating whether the user list differs from the table rows. 
	  * @throws Exception 		Exception occured.
	  */
    public boolean update(int aPolicyNo, Date aPolicyEfctvDt, 
    						ArrayList	userTpaClientList, 
    						String 		aSystemSrcCd) throws Exception{
    	
    	// A null list returns false before the table is read, so nothing is written and the work
    	// list still holds the rows of the previous call.
    	if (userTpaClientList==null) {
		     return false;
		  }
    	
    	systemSrcCd  = aSystemSrcCd;

		boolean tpaClientChanged = false;

		// The work list is reused across calls, and clearing it keeps rows of an earlier policy
		// out of this comparison.
		tableTpaClientList.clear();

		policyClientBean.findActiveRow (aPolicyNo, aPolicyEfctvDt);

		while(policyClientBean.next()){

			tablePolicyClientVO = policyClientBean.getPolicyClientVO();
			
			// Each table row is copied field by field into a new object, and only the eleven
			// fields set below reach the comparator.
			dummyPolicyClientVO = new PolicyClientVO();
		    
			dummyPolicyClientVO.setActiveSystemIn(tablePolicyClientVO.getActiveSystemIn());
			dummyPolicyClientVO.setAuditTrailId(tablePolicyClientVO.getAuditTrailId());
			dummyPolicyClientVO.setClientCd(tablePolicyClientVO.getClientCd());
			dummyPolicyClientVO.setExpirationRsnCd(tablePolicyClientVO.getExpirationRsnCd());
			dummyPolicyClientVO.setPolicyEfctvDt(tablePolicyClientVO.getPolicyEfctvDt());
			dummyPolicyClientVO.setPolicyNo(tablePolicyClientVO.getPolicyNo());
			dummyPolicyClientVO.setPolSystemSrcCd(tablePolicyClientVO.getPolSystemSrcCd());
			dummyPolicyClientVO.setTpaId(tablePolicyClientVO.getTpaId());
			dummyPolicyClientVO.setTxnXpiryDt(tablePolicyClientVO.getTxnXpiryDt());
			dummyPolicyClientVO.setValuationEfctvDt(tablePolicyClientVO.getValuationEfctvDt());
			dummyPolicyClientVO.setValuationXpiryDt(tablePolicyClientVO.getValuationXpiryDt());
			
			tableTpaClientList.add(dummyPolicyClientVO);
			
		}

		// Returns whether the lists differ and fills the comparator's new, deleted and changed
		// lists read below; when it returns false nothing is written.
		tpaClientChanged = policyClientComparator.compare(userTpaClientList,
                                                     tableTpaClientList);
		
		if (tpaClientChanged) {
		  if(!policyClientComparator.getNewTpaClientList().isEmpty()){
		  	tpaClientIterator = policyClientComparator.getNewTpaClientList().iterator();
			
			while (tpaClientIterator.hasNext()) {
				listPolicyClientVO = (PolicyClientVO) tpaClientIterator.next();
				// New rows are marked active here; createRow then adds the source code, a blank
				// reason code and, when it is missing, the default valuation expiry.
				listPolicyClientVO.setActiveSystemIn("Y");
				listPolicyClientVO.setAuditTrailId(auditTrailId);
				listPolicyClientVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				createRow(listPolicyClientVO);
			}
		  }
		  
		  if (!policyClientComparator.getDeletedTpaClientList().isEmpty()) {
		  	tpaClientIterator = policyClientComparator.getDeletedTpaClientList().iterator();
			
			while (tpaClientIterator.hasNext()) {
				listPolicyClientVO = (PolicyClientVO) tpaClientIterator.next();
				
				// Each deleted entry is matched on TPA id, client code, policy number and
				// effective date, and every active row found is expired with today's date and
				// reason DEL rather than removed.
				policyClientBean.findActiveRow(listPolicyClientVO.getTpaId(),
											   listPolicyClientVO.getClientCd(),
											   listPolicyClientVO.getPolicyNo(),
											   listPolicyClientVO.getPolicyEfctvDt());
				
				while(policyClientBean.next()){
					tablePolicyClientVO = policyClientBean.getPolicyClientVO();
					
					tablePolicyClientVO.setActiveSystemIn("N");
					tablePolicyClientVO.setAuditTrailId(auditTrailId);
					tablePolicyClientVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
					tablePolicyClientVO.setExpirationRsnCd("DEL");
					policyClientBean.update(tablePolicyClientVO);
				}
			}
		  }

		  if(!policyClientComparator.getChangedTpaClientList().isEmpty()){
		  	tpaClientIterator = policyClientComparator.getChangedTpaClientList().iterator();

			while (tpaClientIterator.hasNext()) {	    
				listPolicyClientVO = (PolicyClientVO) tpaClientIterator.next();

				policyClientBean.findActiveRow(listPolicyClientVO.getTpaId(),
											   listPolicyClientVO.getClientCd(),
											   listPolicyClientVO.getPolicyNo(),
											   listPolicyClientVO.getPolicyEfctvDt());
				
				while(policyClientBean.next()){
					tablePolicyClientVO = policyClientBean.getPolicyClientVO();
					
					// The matched row is first written back as expired with reason COR. The same
					// object is then reset to active, given the default expiry, an empty reason
					// and the user's valuation dates, and inserted, so the old version stays in
					// the table.
					tablePolicyClientVO.setActiveSystemIn("N");
					tablePolicyClientVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
					tablePolicyClientVO.setExpirationRsnCd("COR");
					policyClientBean.update(tablePolicyClientVO);

					tablePolicyClientVO.setActiveSystemIn("Y");
					tablePolicyClientVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
					tablePolicyClientVO.setExpirationRsnCd("");
					tablePolicyClientVO.setValuationEfctvDt(listPolicyClientVO.getValuationEfctvDt());
					tablePolicyClientVO.setValuationXpiryDt(listPolicyClientVO.getValuationXpiryDt());
					policyClientBean.create(tablePolicyClientVO);
				}
			}
		  }
		}
		
		// True whenever the comparator saw a difference, even if all three of its lists were
		// empty.
		return tpaClientChanged;
	}
    
    /**
     * Inserts every row of the list without reading the table first; unlike update, a null list is
     * not checked and fails when the iterator is requested.
     */
    public void create(int aPolicyNo, Date aPolicyEfctvDt, ArrayList	userTpaClientList, String aSystemSrcCd) throws Exception{
    	
    	systemSrcCd = aSystemSrcCd;
    	
        tpaClientIterator = userTpaClientList.iterator();
        performInsert(tpaClientIterator);

    }

    /**
     * Fills the bookkeeping fields and inserts the row, leaving the active flag as the caller set
     * it, which is why createActiveRow and createInActiveRow set the flag first.
     */
    protected void createRow(PolicyClientVO policyClientVo) throws Exception {

        policyClientVo.setPolSystemSrcCd(systemSrcCd);
        policyClientVo.setAuditTrailId(auditTrailId);
        policyClientVo.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        policyClientVo.setExpirationRsnCd(" ");
        
        /**
         * If valuation Expiration date is missing then default it.
         */
    	if (policyClientVo.getValuationXpiryDt() == null) {
    		policyClientVo.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    	}

        policyClientBean.create(policyClientVo);

    }

    private void performInsert(Iterator polClientIterator) throws Exception {

		while (polClientIterator.hasNext()) {
		    dummyPolicyClientVO = (PolicyClientVO) polClientIterator.next();
		    createRow(dummyPolicyClientVO);
		}
	}

    /**
     * Binds the bean to the given connection; the audit trail id stays fixed for the instance and
     * is stamped on rows written by createRow, createDelRow and the new and deleted branches of
     * update.
     */
    public PolicyClientUpdateService(Connection theConn, int aAuditTrailId, String aSystemSrcCd) throws Exception {

        this.systemSrcCd   = aSystemSrcCd;
        this.auditTrailId   = aAuditTrailId;

        this.policyClientBean = new PolicyClientBean();
        this.policyClientBean.setConnection(theConn);
		this.policyClientComparator = new PolicyClientComparator();

		this.listPolicyClientVO = new PolicyClientVO();
		this.tablePolicyClientVO = new PolicyClientVO();
		this.policyClientVO     = new PolicyClientVO();

		this.tableTpaClientList = new ArrayList();

		this.currentDate = DateRoutine.getCurrentDate();
		
    }


    protected void createActiveRow(PolicyClientVO policyClientVo) throws Exception {

    	policyClientVo.setActiveSystemIn("Y");
    	createRow(policyClientVo);
    }

    protected void createInActiveRow(PolicyClientVO policyClientVo) throws Exception {

    	policyClientVo.setActiveSystemIn("N");
    	createRow(policyClientVo);
    }

    /**
     * Closes a row in place: it becomes inactive with the given reason, and its transaction expiry
     * is set to the date captured at construction.
     */
    protected void expire(PolicyClientVO policyClientVo, String aExpRsnCd) throws Exception {

        policyClientVo.setActiveSystemIn("N");
        policyClientVo.setExpirationRsnCd(aExpRsnCd);
        policyClientVo.setTxnXpiryDt(currentDate);

        policyClientBean.update(policyClientVo);
    }

    /**
     * Inserts a DEL record without touching the active flag, so the record takes whatever flag the
     * caller left on the object.
     */
    protected void createDelRow(PolicyClientVO userPolicyClientVO) throws Exception {

        userPolicyClientVO.setPolSystemSrcCd(systemSrcCd);
		userPolicyClientVO.setTxnXpiryDt(currentDate);
		userPolicyClientVO.setAuditTrailId(auditTrailId);
		userPolicyClientVO.setExpirationRsnCd("DEL");

		policyClientBean.create(userPolicyClientVO);

    }

    /**
     * Changes only the active flag; the expiry date and reason code are written back unchanged.
     */
    protected void deactivate(PolicyClientVO policyClientVo) throws Exception {
        policyClientVo.setActiveSystemIn("N");
        policyClientBean.update(policyClientVo);

    }


    /**
     * expire has already set the flag to N and the expiry date on the same object, so the DEL
     * record inserted next is also inactive and carries that date.
     */
    protected void deleteRow(PolicyClientVO userPolicyClientVO) throws Exception {

        expire(userPolicyClientVO,"COR");
        createDelRow(userPolicyClientVO);
    }

    protected void expireRow(PolicyClientVO userPolicyClientVO) throws Exception {

        expire(userPolicyClientVO,"COR");
    }
}
