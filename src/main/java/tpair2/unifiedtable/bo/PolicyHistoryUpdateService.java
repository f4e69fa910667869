package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.entityvo.grp21.PolicyHistoryVO;

/**
 * Keeps policy history as expire-and-append. The active row gets today's expiry date, and a new
 * row takes the next change id for the policy and effective date.
 */
public class PolicyHistoryUpdateService {
  private Connection theConnection;
  private int auditTrailId;
  private String systemSrcCd;
  private PolicyHistoryBean policyHistoryBean;
  private PolicyHistoryVO tablePolicyHistoryVO;
  private PolicyHistoryVO tempPolicyHistoryVO;
  
  //-----------------------------------------------------------------
  // constructor(s)
  //-----------------------------------------------------------------
  public PolicyHistoryUpdateService(Connection par_theConnection,
                                   int par_auditTrailId,
                                   String par_systemSrcCd) throws Exception {
    this.theConnection = par_theConnection;
    this.auditTrailId = par_auditTrailId;
    this.systemSrcCd = par_systemSrcCd;
    this.policyHistoryBean = new PolicyHistoryBean(theConnection);
    // tempPolicyHistoryVO is replaced by a clone at the start of each createPolicyHistory call. It
    // is used as a search template, so changing its event code never touches the caller's object.
    this.tempPolicyHistoryVO = new PolicyHistoryVO();
  }

  //-----------------------------------------------------------------
  // create
  //-----------------------------------------------------------------
  /**
   * create a new row for the first time by the system source db
  */
  public void create(PolicyHistoryVO userPolicyHistoryVO) throws java.sql.SQLException, Exception {
    // The new change id is the current maximum plus one for this policy and effective date. For
    // example, a maximum of 4 gives 5. The value is a short, so past 32767 it wraps around to a
    // negative number.
    short maxChangeId = policyHistoryBean.
      getMaxChangeId(userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo(),
                     userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
    maxChangeId++;
    userPolicyHistoryVO.getPolicyHistoryPK().setChangeId(maxChangeId);
    createRow(userPolicyHistoryVO);
  }
  //-----------------------------------------------------------------
  // createRow
  //-----------------------------------------------------------------
  /**
   * add new user row only
  */
  private void createRow(PolicyHistoryVO userPolicyHistoryVO) throws java.sql.SQLException, Exception {
    //  set expiry date and audit id
    userPolicyHistoryVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    userPolicyHistoryVO.setAuditTrailId(auditTrailId);
    policyHistoryBean.create(userPolicyHistoryVO);
  }
  //-----------------------------------------------------------------
  // update
  //-----------------------------------------------------------------
  /**
   *  there is no complete primary key for this entity so you must do
   *  a find to get going
   *
   * if found then
   *  expire and create new row
   * else 
   *  create new row
  */
  public void update(PolicyHistoryVO userPolicyHistoryVO) throws java.sql.SQLException, Exception {
    // The active row is expired before the maximum change id is read, so the new row gets an id
    // above every existing row, including the one just expired.
    if ( policyHistoryBean.findActiveRow(userPolicyHistoryVO) ) {
        tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
        expireRow(tablePolicyHistoryVO);
        short maxChangeId = policyHistoryBean.
          getMaxChangeId(userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo(),
                         userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
        maxChangeId++;

        userPolicyHistoryVO.getPolicyHistoryPK().setChangeId(maxChangeId);
        // The new row's previous value is the old row's current value, and the original value is
        // copied forward unchanged.
        userPolicyHistoryVO.setPreviousValue(tablePolicyHistoryVO.getCurrentValue());
        userPolicyHistoryVO.setOriginalValue(tablePolicyHistoryVO.getOriginalValue());
        
        createRow(userPolicyHistoryVO);
    } else { // without a previous policy history record
        create(userPolicyHistoryVO);
    }
  }
//-----------------------------------------------------------------
  // updateForPTREvents
  //-----------------------------------------------------------------
  /**
   *  there is no complete primary key for this entity so you must do
   *  a find to get going
   *
   * if found then
   *  expire and create new row
   * else 
   *  create new row
  */
  public void updateForPTREvents(PolicyHistoryVO userPolicyHistoryVO) throws java.sql.SQLException, Exception {
   
           // Events 15, 16 and 17 look up the active row through the valuation search. Every other
           // event uses the PTR search.
           if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_PIT_ADDED
               ||  userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_PAYMENT_PLAN_CHANGED
               || userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_PIT_REMOVED)   {
             if ( policyHistoryBean.findActiveRowForValuation(userPolicyHistoryVO) ) {
                 tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
                 expireRow(tablePolicyHistoryVO);
                 short maxChangeId = policyHistoryBean.
                   getMaxChangeId(userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo(),
                                  userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
                 maxChangeId++;

                 userPolicyHistoryVO.getPolicyHistoryPK().setChangeId(maxChangeId);
                 // This path copies the old row's previous value, not its current value as update
                 // does.
                 userPolicyHistoryVO.setPreviousValue(tablePolicyHistoryVO.getPreviousValue());
                 userPolicyHistoryVO.setOriginalValue(tablePolicyHistoryVO.getOriginalValue());
                 
                 createRow(userPolicyHistoryVO);
             } else { // without a previous policy history record
                 create(userPolicyHistoryVO);
             }
           } else {
             if ( policyHistoryBean.findActiveRowForPTR(userPolicyHistoryVO) ) {
                 tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
                 expireRow(tablePolicyHistoryVO);
                 short maxChangeId = policyHistoryBean.
                   getMaxChangeId(userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo(),
                                  userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
                 maxChangeId++;

                 userPolicyHistoryVO.getPolicyHistoryPK().setChangeId(maxChangeId);
                 userPolicyHistoryVO.setPreviousValue(tablePolicyHistoryVO.getPreviousValue());
                 userPolicyHistoryVO.setOriginalValue(tablePolicyHistoryVO.getOriginalValue());
                 
                 createRow(userPolicyHistoryVO);
             } else { // without a previous policy history record
                 create(userPolicyHistoryVO);
             }
           }
       

  }
  //-----------------------------------------------------------------
  // expireRow
  //-----------------------------------------------------------------
  /**
   * expire the row by setting the expiration date
  */
  private void expireRow(PolicyHistoryVO tablePolicyHistoryVO) throws java.sql.SQLException, Exception {

    //  set update information
    tablePolicyHistoryVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    
    //  update row
    policyHistoryBean.update(tablePolicyHistoryVO);
  }
  //-----------------------------------------------------------------
  // createPolicyHistory 
  //-----------------------------------------------------------------
  /**
   *  do online or batch policy history updates including these conditions:
   *  1) look for cleanup situation, DMS matches FUSION
   *  2) look for new FUSION history after existing DMS 
   *
   */   
	public void createPolicyHistory(PolicyHistoryVO userPolicyHistoryVO) throws Exception {
		  
	    // The clone is taken before any branch changes the event code, so later lookups use the
	    // caller's original fields.
	    tempPolicyHistoryVO = userPolicyHistoryVO.createClone();

	    //create to add a policy history
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_POLICY_CREATED ||
	    		userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_AFTER_AIWCS_OR_FUSION ||
	    		userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_POLICY_DELETED) {
	    	// The event-code checks are separate if statements, not else-ifs. A branch that
	    	// changes the event code and then returns would let a later check see the new code.
	    	// Here each such branch calls update, and no later branch tests code 8, and branch 6
	    	// comes after branch 3.
	    	create(userPolicyHistoryVO);
	    }
	    //noChange
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS) {
	    	//findActiveRow for finding the previous value made by UT
	    	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
		        tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
		        // When the active row is not FUSION over DMS, nothing is written for event 2.
		        if (tablePolicyHistoryVO.getCurrentValueSystemSourceCd().trim().equals("FUSION".trim()) &&
		        		tablePolicyHistoryVO.getPreviousValueSystemSourceCd().trim().equals("DMS".trim()))
		        {
		        	
		        	// When the submitted value equals the earlier DMS value, the event is
		        	// relabelled to 8 before the usual update.
		        	if (tablePolicyHistoryVO.getPreviousValue().trim().equals(userPolicyHistoryVO.getCurrentValue().trim())) {
		        		//recreate the previous policy history row
		        		userPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_FUSION_CHANGES_MATCHES_DMS_CHANGES);
		        		userPolicyHistoryVO.setEventDesc(TpairConstants.EVENT_DS_FUSION_CHANGES_MATCHES_DMS_CHANGES);
		        		update(userPolicyHistoryVO);
		        	} else {
		        		//update an active previous policy history row
		  	          update(userPolicyHistoryVO);
		        	}
		        } 

	    	} else {
	    		//update an active previous policy history row
	    		update(userPolicyHistoryVO);
	    	}

	    }

	    //new
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_MATCHES_FUSION) { 
	        //findActiveRow
	    	tempPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS);
	    	// Event 3 only writes when the active event-2 row is FUSION over DMS, the submitted
	    	// value differs from the DMS value, and it equals the FUSION value. Otherwise nothing
	    	// is written.
	    	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
		        tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
		        if (tablePolicyHistoryVO.getCurrentValueSystemSourceCd().trim().equals("FUSION".trim()) &&
		    		tablePolicyHistoryVO.getPreviousValueSystemSourceCd().trim().equals("DMS".trim()) &&
		    		!tablePolicyHistoryVO.getPreviousValue().trim().equals(userPolicyHistoryVO.getCurrentValue().trim()) &&
		    		tablePolicyHistoryVO.getCurrentValue().trim().equals(userPolicyHistoryVO.getCurrentValue().trim()) )
			    {
		    		//the previous policy history record- 2 can be overwritten by this one
		    		expireRow(tablePolicyHistoryVO);
		    		
		    		//check from ut_event_code=6(sendChanges)
		    		tempPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES);
		        	// Reuses the template with event code 6 to also expire an active
		        	// DMS-over-FUSION send row before update appends the new row.
		        	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
		    	        tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
		    	        if (tablePolicyHistoryVO.getCurrentValueSystemSourceCd().trim().equals("DMS".trim()) &&
		    	        		tablePolicyHistoryVO.getPreviousValueSystemSourceCd().trim().equals("FUSION".trim()))
		    	        {
		    	        	expireRow(tablePolicyHistoryVO);
		    	        }
		        	}
		    		update(userPolicyHistoryVO);
			    }
	    	}
	    }

	    //changed
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_UPDATES_DMS) {
	        //update an active previous policy history row
	        update(userPolicyHistoryVO);
	    }
	    
	    //noNew
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_FUSION_UPDATES_FUSION) {
	    	//no policy history row is created
	    	;
	    }
	    
	    //noSend
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES) {
	    	//findActiveRow for finding the previous value made by UT
	    	tempPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS);
	    	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
		        tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
		        if (tablePolicyHistoryVO.getCurrentValueSystemSourceCd().trim().equals("FUSION".trim()) &&
		    		tablePolicyHistoryVO.getPreviousValueSystemSourceCd().trim().equals("DMS".trim()) &&
		    		!tablePolicyHistoryVO.getPreviousValue().trim().equals(userPolicyHistoryVO.getCurrentValue().trim()))
			    {
		    		// If the submitted value equals the FUSION value, the event-2 row is expired
		    		// first and the event is relabelled to 3.
		    		if (tablePolicyHistoryVO.getCurrentValue().trim().equals(userPolicyHistoryVO.getCurrentValue().trim())) {
		    			//accept the fusion change by put in a new policy history row
		    			//expire the previous policy history row the 2 can be overwritten by this one
			    		expireRow(tablePolicyHistoryVO);
			    		//change event code to new
			    		userPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_MATCHES_FUSION);
		        		userPolicyHistoryVO.setEventDesc(TpairConstants.EVENT_DS_DMS_MATCHES_FUSION);
			    		update(userPolicyHistoryVO);
		    		} else {
		    			//update the previous policy history row
		    			update(userPolicyHistoryVO);
		    		}
			    } 
	    	} else {
		    		//update the previous policy history row
		    		update(userPolicyHistoryVO);
	    	}
	    }
	    
	    //noChangeLogged
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED) {
	        //update an active previous policy history row
	    	update(userPolicyHistoryVO);
	    }
	    
        // Events 5 and 24 fall through here. Event 5 writes nothing, and event 24 always updates.
        if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_LAYER_UPDATED) {
            //update an active previous policy history row
            update(userPolicyHistoryVO);
        }
	}
  //-----------------------------------------------------------------
  // createPolicyHistoryPTR 
  //-----------------------------------------------------------------
  /**
   *  do online policy history updates
   */
	public void createPolicyHistoryPTR(PolicyHistoryVO userPolicyHistoryVO) throws Exception {
	    // This is the online path. Its event-6 rules differ from createPolicyHistory. A mismatch
	    // or a missing row becomes event 7 instead of a plain update.
	    tempPolicyHistoryVO = userPolicyHistoryVO.createClone();
	    //noChange
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS) {
	    	//update the previous policy history row
	    	update(userPolicyHistoryVO);
	    	
	    }

	    //changed
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_UPDATES_DMS) {
	        //update an active previous policy history row
	        update(userPolicyHistoryVO);
	    }
	    
	    //noSend
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES) {
	    	//findActiveRow for finding the previous value made by UT
	    	tempPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS);
	    	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
		        tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
		       
		        if (tablePolicyHistoryVO.getCurrentValueSystemSourceCd().trim().equals("FUSION".trim()) &&
		    		tablePolicyHistoryVO.getPreviousValueSystemSourceCd().trim().equals("DMS".trim()))
			    {
		    		//the value is back to the previous DMS value
		    		if (tablePolicyHistoryVO.getPreviousValue().trim().equals(userPolicyHistoryVO.getCurrentValue().trim())) {
		    			// When the value has returned to the DMS value, a row is only touched for
		    			// field 2002, where the active row is expired with no replacement. Other
		    			// fields write nothing.
		    			if (userPolicyHistoryVO.getFieldId() == 2002) {
		    				if (policyHistoryBean.findActiveRow(userPolicyHistoryVO)) {
		    				    tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
					    		expireRow(tablePolicyHistoryVO);
		    				}
					    	
		    			}
		    			
		    		} else {
		    			//update the previous policy history row
		    			update(userPolicyHistoryVO);
		    		}
			    } else {
			    	//change the event code to DMS changes not accepted
			    	userPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
			    	userPolicyHistoryVO.setEventDesc(TpairConstants.EVENT_DS_DMS_UPDATES_NOTACCEPTED);
			    	update(userPolicyHistoryVO);
			    }
	    	} else {
	    		//no active previous policy history row
    			//change the event code to DMS changes not accepted
    			userPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
		    	userPolicyHistoryVO.setEventDesc(TpairConstants.EVENT_DS_DMS_UPDATES_NOTACCEPTED);
		    	update(userPolicyHistoryVO);
	    	}
	    }
	    
	    //DMS to FUSION no change/change
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_ACCEPTED_AS_ITD || userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_ACCEPTED_AS_PIT) {
	    	// Events 35 and 36 always append a row. An active event-7 row is expired first when
	    	// one exists.
	    	tempPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
	    	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
	    		tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
	    		expireRow(tablePolicyHistoryVO);
	    	}
	    	
	    	//create a new policy history row
	    	create(userPolicyHistoryVO);
	    }
	    
	    //DMS to FUSION changes not accepted
	    if (userPolicyHistoryVO.getUtEventCode() == TpairConstants.EVENT_CODE_REJECT_DMS_PYMT_PLAN) {
	    	// Event 37 writes nothing when no active event-7 row exists. When one does, its values
	    	// and sources are carried into the new row.
	    	tempPolicyHistoryVO.setUtEventCode(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED);
	    	if ( policyHistoryBean.findActiveRow(tempPolicyHistoryVO) ) {
	    		tablePolicyHistoryVO = policyHistoryBean.getPolicyHistoryVO();
	    		expireRow(tablePolicyHistoryVO);
	    		//copy currentvalue & previousvalue & systemSourceCd from the expired row
	    		userPolicyHistoryVO.setCurrentValue(tablePolicyHistoryVO.getCurrentValue());
	    		userPolicyHistoryVO.setPreviousValue(tablePolicyHistoryVO.getPreviousValue());
	    		userPolicyHistoryVO.setCurrentValueSystemSourceCd(tablePolicyHistoryVO.getCurrentValueSystemSourceCd());
	    		userPolicyHistoryVO.setPreviousValueSystemSourceCd(tablePolicyHistoryVO.getPreviousValueSystemSourceCd());
	    			    		
	    		//create a new policy history row
	    		create(userPolicyHistoryVO);
	    	}

	    }	    
	}	

}
