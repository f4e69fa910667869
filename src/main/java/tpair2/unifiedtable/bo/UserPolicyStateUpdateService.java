package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair2.entityvo.grp21.PolicyStateVO;

/**
 * Applies a caller's policy state list to the active table rows for one policy, and removes
 * covered periods through the period service when a state stops being covered.
 */
public class UserPolicyStateUpdateService extends PolStateUpdateService {

	UserPolStatePeriodUpdateService userPolStatePeriodUpdateService; 
	
    /***********************************************************************************************
    This method is used to initialize this class
    @param: Connection, int audit trail id
    ***********************************************************************************************/    
	public UserPolicyStateUpdateService(Connection theConn, 
								   		int aAuditTrailId)  throws Exception
	{
		// Every row this service writes is stamped with the "FUSION" source code. The delete and
		// change paths test that code to choose between a hard delete or expire and a deactivate.
		super(theConn,aAuditTrailId,"FUSION");    
        userPolStatePeriodUpdateService = 
			new UserPolStatePeriodUpdateService(theConn,aAuditTrailId);
	} // end of method
	
	/***********************************************************************************************
    This method is used to update the policy states
    @param 	:	int, Date, ArrayList, String
    ***********************************************************************************************/	
    public boolean update(int aPolicyNo, 
    					  Date aPolicyEfctvDt, 
    					  ArrayList userPolStateList,
						  String paraStateIn) throws Exception
    {
    	boolean polStateChanged = false;
    	
    	// set the state in to bookedIn or the coveredIn
    	stateIn = paraStateIn;
    	
    	// These writes go to inherited fields such as stateIn and tablePolStateVO, so an instance
    	// must not be shared between concurrent calls.
    	PolicyStateVO dummyPolStateVO = null;
    	Iterator polStateIterator = null;
    	PolStateComparator polStateComparator = new PolStateComparator();
    	ArrayList tablePolStateList = new ArrayList();
    	
    	// 1. get the PolStateList from the Table
    	polStateBean.findActiveRow(aPolicyNo,aPolicyEfctvDt);
    	
    	// Each active row is cloned before it is listed. The bean reuses tablePolStateVO, so
    	// without the clone every list entry could end up as the same object.
    	while(polStateBean.next())
    	{
    		tablePolStateVO = polStateBean.getPolicyStateVO();
    		dummyPolStateVO = tablePolStateVO.createClone();
    		tablePolStateList.add(dummyPolStateVO);
    	}

    	// 2. Set the state In to the Comparator
    	polStateComparator.setStateIn(stateIn);
    	
    	// 3. Perform the comparison
    	polStateChanged = polStateComparator.compare(userPolStateList,tablePolStateList);
    	
    	// 4. If there is a change
    	if(polStateChanged)
    	{
    		// add
    		if(!polStateComparator.getNewPolStateList().isEmpty())
 			{
    		  	// Inserts run before deletes and changes. A state that leaves one list and joins
    		  	// another is therefore written before its old row goes.
    		  	polStateIterator = polStateComparator.getNewPolStateList().iterator();
    		  	performInsert(polStateIterator);
 			}	
 			
    		// delete
 			if(!polStateComparator.getDeletedPolStateList().isEmpty())
 			{
 				polStateIterator = polStateComparator.getDeletedPolStateList().iterator();
 				performDelete(polStateIterator);	
 			}	
 			
    		// change
 			if(!polStateComparator.getChangedPolStateList().isEmpty())
 			{
 				polStateIterator = polStateComparator.getChangedPolStateList().iterator();
 				// The changed user list and the changed table list are walked in step. The
 				// comparator must fill both in the same order and with the same length.
 				performChange(polStateIterator,
 							  polStateComparator.getChangedTablePolStateList().iterator());	
 			}	
    	}
    	// Returns true only when the comparator found a difference. When it returns false, nothing
    	// is written.
    	return polStateChanged;
    } // end of method
    
	/***********************************************************************************************
    This method is used to create
    @param 	:	Iterator
    ***********************************************************************************************/
	private void performInsert(Iterator polStateIterator) throws Exception
	{		
		// iterate to get the list of records from the  iterator	
		while(polStateIterator.hasNext())
		{
			userPolStateVO = (PolicyStateVO)polStateIterator.next();
   		
		  	// set it to the Insert method
		  	createRow(userPolStateVO);
		}
	} // end of method
	
	/***********************************************************************************************
    This method is used to delete
    @param 	:	Iterator
    ***********************************************************************************************/
	private void performDelete(Iterator polStateIterator) throws Exception
	{		
		// Iterate to get the list of records from the Iterator
		 
		while(polStateIterator.hasNext())
		{
		  // A covered row also has its period rows removed, and that happens before the state row
		  // itself is removed.
		  tablePolStateVO = (PolicyStateVO)polStateIterator.next();
		  
		  if(tablePolStateVO.getCoveredIn().equals("Y"))
		  	 userPolStatePeriodUpdateService.performDelete
		  	 	(tablePolStateVO.getPolicyNo(),tablePolStateVO.getPolicyEfctvDt(),tablePolStateVO.getStateId());
		  
		  // A row with source "FUSION" is physically deleted. A row from any other source is kept
		  // inactive, and a deletion record is written for it.
		  if(tablePolStateVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION"))
			  deleteRow(tablePolStateVO);
		  else
		  {  
			  deactivate(tablePolStateVO);
			  createDelRow(tablePolStateVO);	  
		  }	  
		}
	}	// end of method
    
    /***********************************************************************************************
    This method is used to create the policy states
    @param 	: ListIterator
    ***********************************************************************************************/
    public void create(ListIterator userPolStateListIterator) throws Exception
    {
        // Inserts every remaining element without comparing it to the table, so duplicates of
        // active rows are not filtered out here.
        performInsert(userPolStateListIterator);
    } // end of method
    
    /***********************************************************************************************
    This method is used to delete a policy state
    @param 	: PolicyStateVO
    ***********************************************************************************************/
	public void delete(PolicyStateVO userPolicyStateVO) throws Exception
	{
		// check for the available records that has to be deleted
		polStateBean.findActiveCoveredRow(userPolicyStateVO.getPolicyNo(),
									  userPolicyStateVO.getPolicyEfctvDt(),
									  userPolicyStateVO.getStateId());
	
		// If no active covered row matches, the method does nothing and throws nothing.
		if(polStateBean.next())
		{
			tablePolStateVO = polStateBean.getPolicyStateVO();
				
			// If the state is booked
			if(tablePolStateVO.getBookedIn().equals("Y"))
			{
				// The replacement row copies the booked row with only coveredIn switched to "N",
				// so the booked state survives the uncover.
				userPolicyStateVO = tablePolStateVO.createClone();
				userPolicyStateVO.setCoveredIn("N");
				
				// expire if the policy system src cd is fusion, otherwise deactivate
				if(tablePolStateVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION"))
					this.expire(tablePolStateVO);
				else
					this.deactivate(tablePolStateVO); 
					
				// create the new row	
				this.createRow(userPolicyStateVO); 
			}
			else 
			{	
				// delete as the state has only been covered and not booked
				if(tablePolStateVO.getPolSystemSrcCd().equals("FUSION"))
					deleteRow(tablePolStateVO);
				else
				{
					this.deactivate(tablePolStateVO); 
					this.createDelRow(tablePolStateVO);
				}
			}	
			// Periods are removed on both branches. userPolicyStateVO holds the clone when the
			// state is booked, and the caller's VO otherwise, but the keys are the same in both.
			userPolStatePeriodUpdateService.performDelete
		  	 	(userPolicyStateVO.getPolicyNo(),userPolicyStateVO.getPolicyEfctvDt(),userPolicyStateVO.getStateId());
		} // end of if  
	} // end of delete()    
    
	/***********************************************************************************************
    This method is used to change
    @param 	:	Iterator
    ***********************************************************************************************/
    private void performChange(Iterator userPolStateIterator,Iterator tablePolStateIterator) 
  			  									throws Exception
	{		
		// iterate and get values from the list
		while(userPolStateIterator.hasNext())
		{
			// The table iterator is advanced without a hasNext check. If it is shorter than the
			// user iterator, NoSuchElementException is thrown.
			tablePolStateVO = (PolicyStateVO)tablePolStateIterator.next();
			userPolStateVO = (PolicyStateVO)userPolStateIterator.next();
			
			// Dropping coverage removes the state's periods before the new post-image row is
			// written.
			if(userPolStateVO.getCoveredIn().equals("N"))
				userPolStatePeriodUpdateService.performDelete(userPolStateVO.getPolicyNo(),
											  				  userPolStateVO.getPolicyEfctvDt(),
											  				  userPolStateVO.getStateId());
			
			// Expire the existing record
			if(tablePolStateVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION"))
				expire(tablePolStateVO);
			else
				deactivate(tablePolStateVO);
				
			// Create the Post Image as a new row
			createRow(userPolStateVO);
		}
	} // end of method

} // end of class
