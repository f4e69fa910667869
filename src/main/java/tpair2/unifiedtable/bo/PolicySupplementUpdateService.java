package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.entityvo.grp21.PolicySupplementPK;
import tpair2.entityvo.grp21.PolicySupplementVO;

/*
 * This class is utilized for create/update/expire/delete operations for PolicySupplementVO.
 * PolicySupplementVO inserts/updates/expires the row for tpolicy_supplement table.
 *
 */
public class PolicySupplementUpdateService {
   /**
    * The bean keeps one cursor; update, updateRule2 and the PIT methods read rows from it in
    * sequence, so no other lookup may run between findActiveRow and the later next() calls.
    */
   private PolicySupplementBean policySupplementBean;
   private PolicySupplementVO policySupplementVO;
   private PolicySupplementPK policySupplementPK;
   /**
    * Instance fields shared across calls: update and the rule methods read tablePolicySupplementVO
    * and policySupplementEqual set by earlier steps, so an instance cannot serve two updates at
    * once.
    */
   private PolicySupplementVO tablePolicySupplementVO, tablePolicySupplementVO1, tablePolicySupplementVO2, tempPolicySupplementVO;
   private String tableName;
   private int auditTrailId;
   private String polSystemSourceCd;
   private boolean isDMSPolicyMatch, isDMSpolicyActive, policySupplementEqual;
   private Date valtnXpiryDt;

	/*
	 * constructor
	 * instantiate the policySupplementBean
	 * @param  Connection: par_connection
	 *         auditTrailId: par_auditTrailId
	 *         polSystemSourceCd: par_polSystemsourceCd
	*/
   public PolicySupplementUpdateService(Connection par_connection, int par_auditTrailId, String par_polSystemSourceCd ) throws Exception{
	   	   
       // Stamped onto every row written by this service.
       auditTrailId=par_auditTrailId;
       // Read only by updateRule3 and deactivate; update itself branches on the source code in the
       // row key instead.
       polSystemSourceCd=par_polSystemSourceCd;

	   //Initialize the table name
	   tableName = "TPOLICY_SUPPLEMENT";

	   //Instantiation of the bean
	   policySupplementBean = new PolicySupplementBean(par_connection);
   }

	/**
	 * Create the row if no active row exists.
	 * returns void
	 */
   public void create(PolicySupplementVO userPolicySupplementVO) throws Exception {
	   //get the primary key values of the current userPolicySupplementVO
	   policySupplementPK = userPolicySupplementVO.getPolicySupplementPK();

	   //findActiveRow
	   if ( !policySupplementBean.findActiveRow(policySupplementPK) ){
		  // An existing active row for the key makes this a no-op, with no error raised.
		  createRow(userPolicySupplementVO);
	   }
   }//create

	/**
	 * This method HELPS create the row
	 * returns void
	 */
   private void createRow(PolicySupplementVO userPolicySupplementVO) throws SQLException {

	   // New rows stay open: transaction and row expiry take the default far date and the row is
	   // active with a blank reason.
	   userPolicySupplementVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	   userPolicySupplementVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
	   userPolicySupplementVO.setActiveSystemIn("Y");
	   userPolicySupplementVO.setExpirationRsnCd(" ");
	   userPolicySupplementVO.setAuditTrailId(auditTrailId);

	   policySupplementBean.create(userPolicySupplementVO);
   }//createRow

	/**
	 * This method HELPS create the deleted row
	 * returns void
	 */
   private void createDelRow(PolicySupplementVO tablePolicySupplementVO) throws SQLException {
   		  						
	   // The delete marker row is closed as of today, inactive, with reason DEL.
	   tablePolicySupplementVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
	   tablePolicySupplementVO.setRowExpirationDt(DateRoutine.getCurrentDate());
	   tablePolicySupplementVO.setActiveSystemIn("N");
	   tablePolicySupplementVO.setExpirationRsnCd("DEL");
	   tablePolicySupplementVO.setAuditTrailId(auditTrailId);
							
	   policySupplementBean.createDelRows(tablePolicySupplementVO);
   }//createDelRow	

	/**
	 * Expire the row and insert the deleted row.
	 * returns void
	 */
   public void delete(PolicySupplementVO userPolicySupplementVO) throws Exception {							   								  	   			
	   // Expire the row
	   expireRow(userPolicySupplementVO);
	   
	   //Create the deleted row
	   createDelRow(userPolicySupplementVO);

   }//delete

	/**
	 * Update PolicySupplement
	 * Deactivates row if there are changes
	 * returns void
	 */
   public void update(PolicySupplementVO userPolicySupplementVO) throws Exception{						
		
		//Find an active row in database with the updated row's primary key and effective date
        if (policySupplementBean.findActiveRow(userPolicySupplementVO.getPolicySupplementPK())){			   			
			// Kept in the field because updateRule1 and updateRule2 compare against it and may
			// replace it with the next cursor row.
			tablePolicySupplementVO = policySupplementBean.getPolicySupplementVO();
		
			//If update rule 1 returns true, process update rule 2			
 		 	if (updateRule1(userPolicySupplementVO)){
			
				//DMS/FUSION Record 
				//User source code equals database source code
				if (userPolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim().equalsIgnoreCase(tablePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())) {
					
					//If profit unit codes change, update rule 2
					if (updateRule2(userPolicySupplementVO)) return;	
					//If profit unit codes don't change, do nothing
			
				//If the input data is from DMS and table data is from SYSTEM					
				} else if ("SYSTEM".equals(tablePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim()) && "DMS".equals(userPolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())){			
													
					//Deactivate the Row
					deactivateRow(tablePolicySupplementVO);
					//Create active row
					createRow(userPolicySupplementVO);
					
				//If the input data is from DMS and table data is from FUSION
				} else if ("FUSION".equals(tablePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim()) && "DMS".equals(userPolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim())){			
					
					// Set by updateRule1 from the comparison of the user row with the table row.
					if(policySupplementEqual){
						//Deactivate the Row
						deactivateRow(tablePolicySupplementVO);
						
						//Create active row
						createRow(userPolicySupplementVO);
						
					}else{
					
						// otherwise create an inactive row
						createInactiveRow(userPolicySupplementVO);
									
					}

				}								

			}			
        } 
	}//update

	// expires the row as of the current system date
	public void expire(PolicySupplementVO userPolicySupplementVO) throws SQLException{
	
		// Expires whatever row the argument names; the caller must pass the database row, not new
		// input.
		expireRow(userPolicySupplementVO);		
	}


	/**
	 * Closes the row as of today with reason COR and writes it back through update, so the key
	 * must match an existing row.
	 */
	public void expireRow(PolicySupplementVO tablePolicySupplementVO) throws SQLException{														 										   				

		tablePolicySupplementVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tablePolicySupplementVO.setRowExpirationDt(DateRoutine.getCurrentDate());
		tablePolicySupplementVO.setActiveSystemIn("N");
		tablePolicySupplementVO.setExpirationRsnCd("COR");
				
		policySupplementBean.update(tablePolicySupplementVO);	
	}


	//Input the two policy supplement vo to compare.  
	// Only the division number, puc and section code are looked at
	//Return true if they match and false otherwise.
	public boolean compare(PolicySupplementVO tablePolicySupplementVO, PolicySupplementVO userPolicySupplementVO) throws Exception {
	   						
		
		
		//compare division number 
		if (userPolicySupplementVO.getDspDivisionNo() != null && tablePolicySupplementVO.getDspDivisionNo() != null){
			// A null field on either side is skipped and counts as a match; values are compared
			// trimmed and case-sensitively.
			if(!userPolicySupplementVO.getDspDivisionNo().trim().equals(tablePolicySupplementVO.getDspDivisionNo().trim())){				
				return false;
			}
		}
		
		//compare puc
		if(userPolicySupplementVO.getDspPucNo() != null && tablePolicySupplementVO.getDspPucNo() != null){
			if(!userPolicySupplementVO.getDspPucNo().trim().equals(tablePolicySupplementVO.getDspPucNo().trim())){
						
				return false;
			}
		}

		//compare section code
		if(userPolicySupplementVO.getDspSectionNo() != null && tablePolicySupplementVO.getDspSectionNo() != null){
			if(!userPolicySupplementVO.getDspSectionNo().trim().equals(tablePolicySupplementVO.getDspSectionNo().trim())){
						
				return false;
			} 
			
		}       									   

		//Policy Supplement data matches database
		return true;
	}	
	
	/**
	 * This method INSERTS an inactive row
	 * returns void
	 */
	public void createInactiveRow(PolicySupplementVO userPolicySupplementVO) throws SQLException {

		// Unlike createRow, the row expiry is today and it is inactive, so it is kept as history
		// but never found as the active row.
		userPolicySupplementVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicySupplementVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicySupplementVO.setRowExpirationDt(DateRoutine.getCurrentDate());
		userPolicySupplementVO.setActiveSystemIn("N");
		userPolicySupplementVO.setExpirationRsnCd(" ");
		userPolicySupplementVO.setAuditTrailId(auditTrailId);
	
		policySupplementBean.create(userPolicySupplementVO);
	}//createInactiveRow


	/*
	This method applies update rule one
	returns true to proceed with update rule two
	returns false to complete update
	*/
	private boolean updateRule1(PolicySupplementVO userPolicySupplementVO) throws Exception{   

		// If the input data matches the database data		 	
	 	policySupplementEqual = compare(userPolicySupplementVO, tablePolicySupplementVO);
		// FUSION input that matches the stored data changes nothing.
		if (policySupplementEqual && userPolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim().equalsIgnoreCase("FUSION")){
			return false;				
		}
		
		// FUSION input that differs always replaces the row: expire and insert an active row,
		// without the valuation-date handling of rule 2.
		if (!policySupplementEqual && userPolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim().equalsIgnoreCase("FUSION")){
			expire(tablePolicySupplementVO);
			createRow(userPolicySupplementVO);  
			return false;				
		}
		
		// Non-FUSION input moves on to the source-code branches in update.
		return true;
	}

	/*
	This method proceeds with update rule two
	returns true if the input data does not match the database data
	returns false if the input data matches the database data
	*/
	private boolean updateRule2(PolicySupplementVO userPolicySupplementVO) throws Exception{															 
									
		//If the input data does not match the database data
		 if (!policySupplementEqual){
            //check the table's time to see if its greater then the user input. if true
			if (tablePolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt().after(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt())){
				  expireRow(tablePolicySupplementVO);	
			//if false
			} else {
			//Whenever the database row does not match the user input, set the valuation expiry date to the
			//user input effective date and expire the row.
				tablePolicySupplementVO.setValuationXpiryDt(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
				expireRow(tablePolicySupplementVO);
			}
			//if USER input has DMS as the source
			if (userPolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim().equalsIgnoreCase("DMS")){
			    //move the cursor if the record exist
				if (policySupplementBean.next()){				
					// Moves the shared cursor to the next active row for the key and re-compares
					// against it, replacing the field update started with.
					tablePolicySupplementVO = policySupplementBean.getPolicySupplementVO();
					policySupplementEqual = compare(userPolicySupplementVO, tablePolicySupplementVO); 
				
					if (policySupplementEqual){
						//create an inactive row
						createInactiveRow(userPolicySupplementVO);
										
						// When the next row already holds the input data, that row is reactivated
						// and the input is stored only as an inactive history row.
						tablePolicySupplementVO.setActiveSystemIn("Y");
						tablePolicySupplementVO.setRowEffectiveTs(DateRoutine.getCurrentTimeStamp());
						tablePolicySupplementVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
						policySupplementBean.update(tablePolicySupplementVO);
					}else{
						createRow(userPolicySupplementVO); 
					}										
				
				} else {
			
					createRow(userPolicySupplementVO);
				}				

			} else {
				createRow(userPolicySupplementVO);				
			}				
			// True tells update the change was applied.
			return true;

		}	
		return false;	
	}

	/**
	 * Not called by any method here; it relies on tablePolicySupplementVO already being loaded.
	 */
	private void updateRule3(PolicySupplementVO userPolicySupplementVO, boolean deactivateFlag) throws Exception{
	

		policySupplementEqual = compare(userPolicySupplementVO, tablePolicySupplementVO);


		// compare data in database with userPolicySupplementVO

		if (!policySupplementEqual) {
						
			// Expire the row and insert the new row
			tablePolicySupplementVO.setValuationXpiryDt(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
			expireRow(tablePolicySupplementVO);
			if (deactivateFlag) {							
				createRow(userPolicySupplementVO);				
			} else {
				createInactiveRow(userPolicySupplementVO);
			}			 

		// Policy Supplement data matches database		
		} else {

			// For FUSION, matching data still expires the row and inserts it again, with the
			// valuation period cut at the input start date.
			if (polSystemSourceCd.trim().equalsIgnoreCase("FUSION")) {
				
				tablePolicySupplementVO.setValuationXpiryDt(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
				expireRow(tablePolicySupplementVO);
				createRow(userPolicySupplementVO);
			}

			// Expire the row and insert the active row
			if (deactivateFlag && polSystemSourceCd.trim().equalsIgnoreCase("DMS")) {
				  expireRow(tablePolicySupplementVO);
				    createRow(userPolicySupplementVO);
			} 			
		}
	}

	/*
	This method decides whether to deactivate a row or not
	returns true if deactivate
	returns false if don't deactivate
	*/
	private boolean deactivate(PolicySupplementVO tablePolicySupplementVO, PolicySupplementVO userPolicySupplementVO) throws Exception{

		// Not called by any method here. Only the DMS branch deactivates rows itself; a FUSION
		// source gets true without touching the table row.
		boolean deactiveFlag = false;
		isDMSPolicyMatch = false;
		isDMSpolicyActive = false;
		
		//Always deactivate if source code is fusion
		if (polSystemSourceCd.trim().equalsIgnoreCase("FUSION")){								
			deactiveFlag = true;
		}											
		//FUSION/DMS Rows
		if (polSystemSourceCd.trim().equalsIgnoreCase("DMS")){

			//If the table policy supplement row is from fusion and user input
			//equals table policy supplement
			if (tablePolicySupplementVO.getPolicySupplementPK().getPolSystemSrcCd().trim().equalsIgnoreCase("FUSION") && compare(userPolicySupplementVO, tablePolicySupplementVO)){															
								
				deactiveFlag = true;
			}		
			
			//If deactivated flag is true, update active system indicator to 'N'
			if (deactiveFlag){				
				deactivateRow(tablePolicySupplementVO);
			}
		}		

		
		return deactiveFlag;										 
	}

	// This method sets the active row indicator to 'N'
	public void deactivateRow(PolicySupplementVO tablePolicySupplementVO) throws SQLException{

		// Only the active flag changes; row expiry is reset to the default date rather than today,
		// and no expiry reason is set.
		tablePolicySupplementVO.setActiveSystemIn("N");
		tablePolicySupplementVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);

		policySupplementBean.update(tablePolicySupplementVO);
	}
   	

	/**
	 * This function helps the copy of all the PUCs when copying a Policy.
	 * The policyNo and policyEffctvDt of the New Policy are the the To-Para
	 * and the policyNo and policyEffctvDt of the Old Policy are the From_Para
	 *
	 * returns void				  	 
	 */
	public void copyProfitUnitCodes(int fromPolicyNo, Date fromPolEffctvDt,
									int toPolicyNo, Date toPolicyEffctvDt) throws Exception{
								
		// The active rows of the old policy are re-inserted under the new key; the old rows stay
		// as they are.
		policySupplementBean.findActiveRowsByPolicy(fromPolicyNo, fromPolEffctvDt);			    				   							
												
		while (policySupplementBean.next()){
    			
			//Gets all records found findActive search	
			tablePolicySupplementVO = policySupplementBean.getPolicySupplementVO();						
			//Replaces the old policy key in the table record
			tablePolicySupplementVO.getPolicySupplementPK().setPolicyNo(toPolicyNo);
			// The VO from the bean is changed in place before insertion.
			tablePolicySupplementVO.getPolicySupplementPK().setPolicyEfctvDt(toPolicyEffctvDt);
						
			//Inserts the record with the new policy key
			this.createRow(tablePolicySupplementVO);					
		}	
   }//copyProfitUnitCodes
   
   //---------------------- LOGIC Method for PIT PUCs --------------------
	/*
	* Inserts a PIT PUC, splitting an existing record whose valuation period
	* contains the input valuation effective date.
	*/
	public void createPitPuc(PolicySupplementVO userPolicySupplementVO) throws Exception{		
		
		//flag to indicate that row has been existing in DB...
		boolean hasRow = false;
				
		//get the primary key values of the current userPolicySupplementVO
		policySupplementPK = userPolicySupplementVO.getPolicySupplementPK();
				 
		//Search all the records from the database with the primary key
		policySupplementBean.findByPrimaryKeyPitPuc(policySupplementPK);
		
		//compare the user inputs with database and see if they exist		 		 				
		while ( policySupplementBean.next() ){ 

			// check that atleast 1 record exists in DB
			hasRow = true;
			// The input splits a stored period only when its date falls strictly inside it, for
			// example a stored period from January 1 to December 31 and an input date of June 1.
			tablePolicySupplementVO = policySupplementBean.getPolicySupplementVO();		
			
			//check.. is UserValuationEffDt > tableValuationEffDt and  UserValuationEffDt < tableValuationExpDt..
			if (userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt().after(tablePolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt()) && userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt().before(tablePolicySupplementVO.getValuationXpiryDt())){
				
				// 1. Expire the current record in DB
				expireRow(tablePolicySupplementVO);
				
				//get valuation expiry date from tableVO and store it... This will be used for the second VO
				valtnXpiryDt = tablePolicySupplementVO.getValuationXpiryDt();
				
				//2. Create data before user input. Set the valuationEffectiveDate as old date and valuationExpDt as InputValuationEffDt..
				// ...Then, persist..			
				tablePolicySupplementVO.setValuationXpiryDt(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt());
				// First half of the split: the old row's values, ending at the input date.
				this.createPitPucRow(tablePolicySupplementVO);											
				
				//3. Assign the value retrieved in step 1 as the Valuation Expiry date..
				userPolicySupplementVO.setValuationXpiryDt(valtnXpiryDt);				
				
				// ..then persist data with new Valuation Exp date..			
				this.createPitPucRow(userPolicySupplementVO);		
				
			}else{
				
				//Row already exists with same ValuationEffectiveDate.. throw invalid exception..
				if(DateRoutine.compareDate(String.valueOf(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt()), String.valueOf(tablePolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt())) == 0){
					// An equal start date is a duplicate and aborts with a bare exception; any
					// other date outside the period is skipped.
					throw new Exception();
				}								
			}
		} //end-while
			
		//if no record available in DB...just insert data with INPUT Valuation EffectiveDate
		if (!hasRow){			
			// The input is inserted only when no rows exist for the key. If rows exist but none
			// contains the input date, nothing is inserted.
			this.createRow(userPolicySupplementVO);
		}
   	}//createPitPuc	
	
	/*
	 * This method HELPS create the row
	 * returns void.
	 */
	private void createPitPucRow(PolicySupplementVO userPolicySupplementVO) throws SQLException {

		// Same open-ended active defaults as createRow, but written through the bean's PIT PUC
		// insert.
		userPolicySupplementVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicySupplementVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicySupplementVO.setActiveSystemIn("Y");
		userPolicySupplementVO.setExpirationRsnCd(" ");
		userPolicySupplementVO.setAuditTrailId(auditTrailId);

		policySupplementBean.createPitPuc(userPolicySupplementVO);
	}
	
	/**
	 * Removes one PIT PUC and extends the preceding period over the gap it leaves.
	 */
	public void deletePitPuc(PolicySupplementVO userPolicySupplementVO) throws Exception{
		
		//Find an active row in database with the updated row's primary key and effective date
		if (!policySupplementBean.findActiveRowPitPuc(userPolicySupplementVO.getPolicySupplementPK())){

			//Invalid Exception if row doesn't exist in DB.. a new row cannot be inserted during PIT PUC deletion
			throw new Exception("");
		}
		
		// This bean row, not the input, is what gets expired and marked deleted.
		tablePolicySupplementVO = policySupplementBean.getPolicySupplementVO();		

		// Expire the row
		expireRow(tablePolicySupplementVO);
				
		//Create the deleted row
		createDelRow(tablePolicySupplementVO);	
		
		//shift the valuationXpiryDate of any dependent records...
		shiftDeletePucsByValtnPeriod(userPolicySupplementVO);
		
	}//deletePitPuc
	
	/**
	 * The row whose valuation expiry equals the deleted row's start is closed and re-inserted
	 * ending at the input's valuation expiry date, so the timeline has no gap.
	 */
	private void shiftDeletePucsByValtnPeriod(PolicySupplementVO userPolicySupplementVO) throws Exception{
		
		//get the dependent PIT PUCs by the valuationXpiryDate of the deleted record
		policySupplementBean.findByValuationXpiryDt(userPolicySupplementVO.getPolicySupplementPK());
				
		//if records exist for the valuationExpiry date of deleted record
		while(policySupplementBean.next()){					
		
			tablePolicySupplementVO = policySupplementBean.getPolicySupplementVO();
			
			// Dates are compared through their string forms.
			if(DateRoutine.compareDate(String.valueOf(tablePolicySupplementVO.getValuationXpiryDt()), String.valueOf(userPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt())) == 0){
				// 1. Expire the current record in DB
				expireRow(tablePolicySupplementVO);
							
				// 2. Create a new record with the required values
				tablePolicySupplementVO.setValuationXpiryDt(userPolicySupplementVO.getValuationXpiryDt());
				// Stamped by createPitPucRow as well.
				tablePolicySupplementVO.setAuditTrailId(auditTrailId);
						
				this.createPitPucRow(tablePolicySupplementVO);
				
				// Only the first adjoining row is shifted.
				break;			
			}
		}
	}
} //End of PolicySupplementUpdateService()
