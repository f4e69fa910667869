/*
 * Applies a list of policy states from one source system to the policy state table, using the
 * bean, row fields and expire/create/deactivate/delete operations of PolStateUpdateService. update
 * has PolicyStateAnalyzer split the incoming list into new, deleted and changed states and handles
 * them in that order. A state already held under this service's source code is expired and
 * recreated when its booked or covered indicator differs. A changed state held only under FUSION
 * or AIWCS has that row deactivated and a row created for the user state.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.entityvo.grp21.PolicyStateVO;

public class DmsPolicyStateUpdateService extends PolStateUpdateService {
    private int auditTrailId;

    private Date currentDate;
    private Timestamp currentTimestamp;
    /**
     * Set by compareDms for the current state and read by performChange afterwards.
     */
    private boolean dmsStateFound;
    private boolean fusionStateFound;
    private boolean polStateChanged;
    private ArrayList tablePolStateList;
    private boolean aiwcsStateFound;
    private PolicyStateAnalyzer policyStateAnalyzer;
    /**
     * Used for lookups and the delete filter here; setSystemSrcCd keeps it in step with the
     * parent's field of the same name.
     */
    private String userSystemSrcCd ="DMS";

    public DmsPolicyStateUpdateService(Connection par_connection, int par_auditTrailId)
        throws Exception    {
        super(par_connection, par_auditTrailId,"DMS");
        auditTrailId = par_auditTrailId;
        polStateChanged = false;
        policyStateAnalyzer = new PolicyStateAnalyzer(par_connection);
        tablePolStateList = new ArrayList();
        
    }

    private boolean checkIn() {
        
        // Table values are trimmed but user values are not, and the match is case-sensitive: a
        // table "Y " matches a user "Y", but a user " Y" does not.
        if (tablePolStateVO.getBookedIn().trim().equals(userPolStateVO.getBookedIn()) && 
            (tablePolStateVO.getCoveredIn().trim().equals(userPolStateVO.getCoveredIn()))) {
            
            return true;
        } else {
        	
            return false;
        }
    }

	public void deleteAllStates(int par_policyNo, java.sql.Date par_polEfctvDt)
	    throws Exception {
	        	    	
	  // Deletes every state row for the policy and date, whichever source wrote it.
	  polStateBean.findRowbyPolicy(par_policyNo, par_polEfctvDt);
        while (polStateBean.next()) {
            tablePolStateVO = polStateBean.getPolicyStateVO();
            performDelete();
        }
	    
    }

    private boolean compareDms()
        throws Exception {

        dmsStateFound = false;
        // Looks up this state under the service's own source code. A row whose indicators changed
        // is expired and replaced by an active row when its active flag is Y, otherwise by an
        // inactive row. Returns whether a row was found, even if nothing changed.
        polStateBean.findRowbySystemSrc(userPolStateVO.getPolicyNo(), 
                                        userPolStateVO.getPolicyEfctvDt(), 
                                        userPolStateVO.getStateId(),userSystemSrcCd);
        if (polStateBean.next()) {
            
            dmsStateFound = true;
            tablePolStateVO = polStateBean.getPolicyStateVO();
            if (!checkIn()) {
                
                if (tablePolStateVO.getActiveSystemIn().trim().equalsIgnoreCase("Y")) {
                    
                    super.expire(tablePolStateVO);
                    super.createRow(userPolStateVO);
                } else {
                    
                    super.expire(tablePolStateVO);
                    super.createInactiveRow(userPolStateVO);
                }
            }
            
        }
        return dmsStateFound;
    }

	/**
     * creates policy state records.
     *
     */
    public void create(ListIterator par_userPolStateList)
        throws Exception {
        
        // A state already held under this source is corrected rather than inserted twice.
        performInsert(par_userPolStateList);        
    }

    private void performChange(ListIterator par_polStateIterator) 
        throws Exception {
        
        while(par_polStateIterator.hasNext()) {
            
            fusionStateFound = false;
            aiwcsStateFound = false;
            userPolStateVO = (PolicyStateVO)par_polStateIterator.next();
            // Without a row under this source, a FUSION row is deactivated and replaced first; an
            // AIWCS row is used only when no FUSION row exists.
            if (!compareDms()) {
                
                polStateBean.findRowbySystemSrc(userPolStateVO.getPolicyNo(), 
                                                userPolStateVO.getPolicyEfctvDt(), 
                                                userPolStateVO.getStateId(), 
                                                "FUSION");
                                                
                if (polStateBean.next()) {
                    
                    fusionStateFound = true;
                    tablePolStateVO = polStateBean.getPolicyStateVO();
                    super.deactivate(tablePolStateVO);
                    super.createRow(userPolStateVO);
                }
                
                if (!fusionStateFound) {
                    
                    polStateBean.findRowbySystemSrc(userPolStateVO.getPolicyNo(), 
                                                    userPolStateVO.getPolicyEfctvDt(), 
                                                    userPolStateVO.getStateId(), 
                                                    "AIWCS");
                                                    
                    if (polStateBean.next()) {
                        
                        aiwcsStateFound = true;
                        tablePolStateVO = polStateBean.getPolicyStateVO();
                        super.deactivate(tablePolStateVO);
                        super.createRow(userPolStateVO);
                    }
                }
                
            }
            // Throws when none of the three sources holds the state; states earlier in the list
            // have already been written by then.
            if (!dmsStateFound && 
                !fusionStateFound && 
                !aiwcsStateFound) {
                
                throw new Exception("No corresponding state found for DMS and Fusion ");
            }
        }
    }

    private void performDelete()
        throws Exception {
        // Deletes whatever row tablePolStateVO holds, so callers set that field first.
        super.deleteRow(tablePolStateVO);
    }

    private void performDelete(ListIterator par_polStateIterator) 
        throws Exception {
        
        while(par_polStateIterator.hasNext()) {
            
            tablePolStateVO = (PolicyStateVO)par_polStateIterator.next();
            // to delete only DMS records.
            if ((tablePolStateVO.getPolSystemSrcCd().trim())
                    .equalsIgnoreCase(userSystemSrcCd)) {
		performDelete();	
            }
        }
    }
    
    private void performInsert(ListIterator par_polStateIterator)
        throws Exception {
        
        while(par_polStateIterator.hasNext()) {
            
            userPolStateVO = (PolicyStateVO)par_polStateIterator.next();
            if (!compareDms()) {
                super.createRow(userPolStateVO);
            }
        }
    }
    
    /**
     * User List record is compared with DB table record and updates them depending upon 
     * their change.
     * @param par_policyNo integer.
     * @param par_policyEfctvDt Date.
     * @param par_dmsPolStateList dmsPolStateList of User_List.
     * @exception Exception
     */
    public void update(int par_policyNo, 
                       java.sql.Date par_policyEfctvDt, 
                       ListIterator par_dmsPolStateList)
        throws Exception {

	// Inserts run before deletes, and deletes before changes; each list is processed only when it
	// has an element.
	policyStateAnalyzer.analyze(par_policyNo, par_policyEfctvDt, par_dmsPolStateList);
		
	if (policyStateAnalyzer.getNewPolStateList().hasNext()) {
	      performInsert(policyStateAnalyzer.getNewPolStateList()); 
	}
	
	if (policyStateAnalyzer.getDeletedPolStateList().hasNext()) {
	      performDelete(policyStateAnalyzer.getDeletedPolStateList()); 
	}

	if (policyStateAnalyzer.getChangedPolStateList().hasNext()) {
	      performChange(policyStateAnalyzer.getChangedPolStateList()); 
		  
	}
    }
    /**
     * @param par_SystemSrcCd ( String ) is set as the system source code of the Service
     */
    public void setSystemSrcCd(String par_SystemSrcCd) {
        userSystemSrcCd = par_SystemSrcCd;
        // The parent keeps its own field of this name, so both are set to make lookups here and in
        // the parent use the same code.
        super.userSystemSrcCd = par_SystemSrcCd;
    }
}
