/*
 * Applies a list of AIWCS state periods for one policy to the unified table. update passes the
 * list to PolStatePeriodAnalyzer, then runs inserts, deletes and changes, in that order, over the
 * new, deleted and changed lists the analyzer reports. The helpers share the inherited cursor
 * polStatePeriodBean and the inherited tablePolStatePeriodVO and userPolStatePeriodVO fields, so
 * each helper must set these before the next one reads them. compareAiwcs both looks up the AIWCS
 * row for a state and rewrites that row when its dates differ.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.entityvo.grp21.PolStatePeriodVO;

public class AiwcsPolStatePeriodUpdateService extends PolStatePeriodUpdateService{
	private int auditTrailId;
	/**
	 * Set by compareAiwcs and read by performChange right after it, so compareAiwcs must run first
	 * for each row.
	 */
	private boolean aiwcsStatePeriodFound;	
	private boolean fusionStatePeriodFound;	
	private boolean polStatePeriodChanged;
	private ArrayList tablePolStatePeriodList;
	private PolStatePeriodAnalyzer polStatePeriodAnalyzer;
	/**
	 * This source code is used both to look up this service's own rows and to pick which deleted
	 * rows to remove.
	 */
	private String userSystemSrcCd = "AIWCS";
	private String policyProcessType;
	
	public AiwcsPolStatePeriodUpdateService(Connection par_connection,int par_auditTrailId)throws Exception{
		super(par_connection,par_auditTrailId,"AIWCS");
		auditTrailId = par_auditTrailId;
		this.polStatePeriodChanged=false;
		this.polStatePeriodAnalyzer = new PolStatePeriodAnalyzer(par_connection);
		this.tablePolStatePeriodList = new ArrayList();
	}
	
	/*
	 * This method will delete all the polStatePeriods of the policy from the Unified Table
	 */
	public void deleteAllStatesPeriods(int par_policyNo, Date par_polEfctvDt)throws Exception{
		
		// Every row this lookup returns is deleted without any source-code filter, unlike in
		// performDelete(ListIterator).
		polStatePeriodBean.findRowbyPolicy(par_policyNo, par_polEfctvDt);
		
		while (polStatePeriodBean.next()){
			
			tablePolStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
			// performDelete() reads the shared tablePolStatePeriodVO, so that field must be set
			// just before the call.
			performDelete();
			
		}
				
	}

	public void create(ListIterator par_userPolStatePeriodList) throws Exception{
		
		performInsert(par_userPolStatePeriodList);
		
	}

	private void performChange(ListIterator par_polStatePeriodIterator)throws Exception{
		
		while(par_polStatePeriodIterator.hasNext()){
			
			// Reset for each row, so that a FUSION match from an earlier state cannot suppress the
			// exception below.
			fusionStatePeriodFound = false;
			
			userPolStatePeriodVO = (PolStatePeriodVO)par_polStatePeriodIterator.next(); 
	
			// When an AIWCS row exists, compareAiwcs has already applied the change; the FUSION
			// row is used only when there is no AIWCS row.
			if( (! compareAiwcs()) ){
				// No AIWCS row for this State, so the change goes against the FUSION row
					
					polStatePeriodBean.findRowBySystemSrcCd(userPolStatePeriodVO.getPolStatePeriodPK().getPolicyNo(),
							userPolStatePeriodVO.getPolStatePeriodPK().getPolicyEfctvDt(), 
							userPolStatePeriodVO.getPolStatePeriodPK().getStateId(),
							"FUSION");
					
					if(polStatePeriodBean.next()){
						fusionStatePeriodFound = true;
						tablePolStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
						
						// With the same dates, the FUSION row is deactivated and the user row
						// becomes the active row. With different dates, the user row is stored
						// inactive and the FUSION row stays as it is.
						if(checkDate()){
							super.deactivate(tablePolStatePeriodVO);
							super.createRow(userPolStatePeriodVO);
						}else{
							super.createInactiveRow(userPolStatePeriodVO);
						}
					}
			}
			
			// Neither source has a row for the state, so the exception stops the whole update at
			// this row.
			if((!aiwcsStatePeriodFound) && (!fusionStatePeriodFound)){
				throw new Exception("No corresponding state found for AIWCS and Fusion");
			}
			
		}
	}

	private void performDelete()throws Exception{
		
		super.deleteRow(tablePolStatePeriodVO);
		
	}
	
	private void performDelete(ListIterator par_polStatePeriodIterator)throws Exception{
		
		while (par_polStatePeriodIterator.hasNext()){
			tablePolStatePeriodVO = (PolStatePeriodVO)par_polStatePeriodIterator.next();
			// Only rows whose trimmed source code equals AIWCS, ignoring case, are removed; rows
			// from other sources in the list are skipped.
			if(tablePolStatePeriodVO.getPolStatePeriodPK().getPolSystemSrcCd().trim().equalsIgnoreCase(this.userSystemSrcCd)){
				performDelete();
			}
		}
		
	}

	private void performInsert(ListIterator par_polStatePeriodIterator)throws Exception{
		
		while(par_polStatePeriodIterator.hasNext()){
			
			userPolStatePeriodVO = (PolStatePeriodVO)par_polStatePeriodIterator.next(); 
		
			// Null entries in the list are skipped.
			if(userPolStatePeriodVO!= null){
				
				// When an AIWCS row already exists, compareAiwcs updates that row instead, so no
				// duplicate row is inserted.
				if( (! compareAiwcs()) ){
					// No AIWCS row for this State yet, so insert it
					super.createRow(userPolStatePeriodVO);
				}
			}
		}
		
	}
	
	
	public void update(int par_policyNo, Date par_policyEfctvDt, String par_PolicyProcessType,
						ListIterator par_aiwcsPolStatePeriodList)throws Exception{

		this.policyProcessType = par_PolicyProcessType; 
		
	    this.polStatePeriodAnalyzer.analyze(par_policyNo, par_policyEfctvDt, par_aiwcsPolStatePeriodList);
		
		
		
		// Each step is skipped when the analyzer's matching list is empty.
		if(this.polStatePeriodAnalyzer.getNewPolStatePeriodList().hasNext()){
			this.performInsert(this.polStatePeriodAnalyzer.getNewPolStatePeriodList());
		}
		if(this.polStatePeriodAnalyzer.getDeletedPolStatePeriodList().hasNext()){
			this.performDelete(this.polStatePeriodAnalyzer.getDeletedPolStatePeriodList());
		}
		if(this.polStatePeriodAnalyzer.getChangedPolStatePeriodsList().hasNext()){
			this.performChange(this.polStatePeriodAnalyzer.getChangedPolStatePeriodsList());
		}

		
	}
	
	private boolean compareAiwcs()throws Exception{
	
		aiwcsStatePeriodFound =false;
		
		polStatePeriodBean.findRowBySystemSrcCd(userPolStatePeriodVO.getPolStatePeriodPK().getPolicyNo(),
				userPolStatePeriodVO.getPolStatePeriodPK().getPolicyEfctvDt(), 
				userPolStatePeriodVO.getPolStatePeriodPK().getStateId(),
				this.userSystemSrcCd);
		
		if(polStatePeriodBean.next()){
			
			aiwcsStatePeriodFound = true;
			
			tablePolStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
			
			// For example, the same effective date with a later user expiration date makes
			// checkDate false. The old row is then expired and the new row is inserted with the
			// old row's active flag: Y gives an active row, any other value an inactive one. Equal
			// dates leave the table untouched.
			if(!checkDate()){
				
				if(tablePolStatePeriodVO.getActiveSystemIn().trim().equalsIgnoreCase("Y")){
					super.expire(tablePolStatePeriodVO);
					super.createRow(userPolStatePeriodVO);
				}else{
					super.expire(tablePolStatePeriodVO);
					super.createInactiveRow(userPolStatePeriodVO);
				}
				
				
				
			}
		}
				
		// True means an AIWCS row existed, whether or not it was changed.
		return aiwcsStatePeriodFound;
		
				
	}
	
	private boolean checkDate(){
	
		// Both the effective date and the expiration date must compare equal; a difference in
		// either one counts as a change.
		if(	(tablePolStatePeriodVO.getStateEfctvDt().compareTo(userPolStatePeriodVO.getStateEfctvDt()) == 0) &&
			(tablePolStatePeriodVO.getStateXpirtnDt().compareTo(userPolStatePeriodVO.getStateXpirtnDt()) == 0) ) {
			return true;
		}
		
		return false;
				
	}

}
