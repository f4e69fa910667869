/*
 * Keeps insured escrow balance rows in step with incoming data, all through one
 * InsuredEscrowBalanceBean. create inserts a new active row only when findActiveRowByBalanceEffDt
 * finds none for the balance effective date; before inserting, it ends the balance range of any
 * earlier row still open on that date. update finds the existing active row and dispatches on the
 * caller's source code, set beforehand with setUserSystemSourceCd, to updateByMSA, updateBySAP or
 * updateByFUSION. Each of those picks a path by the stored row's source code: it expires or
 * deactivates old rows and inserts replacements numbered from getNewBalanceSQN, and writes a
 * combined MSASAP row when MSA and SAP data meet. The bean's cursor, the working VO fields and
 * expiryDate are instance state reused across calls.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.InsuredEscrowBalanceBean;
import tpair2.entityvo.grp25.InsuredEscrowBalancePK;
import tpair2.entityvo.grp25.InsuredEscrowBalanceVO;

/**
 * Insured Escrow Balance Update Service 
 * 
 */
public class InsuredEscrowBalanceUpdateService {

    /**
     * Every find, next, create and update in this class goes through this bean. A find call
     * therefore sets up the rows that the following next loop walks.
     */
    private InsuredEscrowBalanceBean insuredEscrowBalanceBean;

    /**
     * Holds the stored row being acted on: taken from the cursor in create, or a clone of the
     * found active row in update before it is handed to a source-specific path.
     */
    private InsuredEscrowBalanceVO tableInsuredEscrowBalanceVO;
    /**
     * Holds each row from a findRowBySystemSource cursor while it is expired. All three updateBy
     * methods share this one field.
     */
    private InsuredEscrowBalanceVO tableInsuredEscrowBalanceVO1;
    private InsuredEscrowBalancePK insuredEscrowBalancePK;

    /**
     * Stamped onto every row inserted by createRow and createInactiveRow. expireRow and
     * deactivateRow do not set it on the rows they update.
     */
    private int auditTrailId;
    private int balanceSqn;
    /**
     * update compares this with equals, so it must be set before update is called. It is also the
     * source filter passed to every findRowBySystemSource call. A value other than MSA, SAP or
     * FUSION makes update change nothing.
     */
    private String userSystemSourceCd;
    private Timestamp timeStamp;
    private boolean rowpresent =false;
    /**
     * Transaction expiry date written by expireRow. Each caller sets it to the current date
     * immediately before expiring a row.
     */
    private Date expiryDate;

    /**
     * To Create an instance
     * 
     * @param par_connection
     * @param par_auditTrailId
     * @throws Exception 
     */
    public InsuredEscrowBalanceUpdateService(Connection par_connection, int par_auditTrailId) throws Exception
    {
        this.auditTrailId = par_auditTrailId;        
        // The bean stays bound to the given connection for the life of the service, and the
        // constructor runs no query.
        insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(par_connection);        
    }

    /**
     * Method to set TimeStamp value
     * 
     * @param stp
     * @throws Exception
     */
    public void setTimeStamp(Timestamp stp) throws Exception
    {
        this.timeStamp = stp;
    }

    /**
     * Creates a new balance row if no active row exists for the balance effective date
     * 
     * @param userInsuredEscrowBalanceVO
     * @throws Exception 
     */
    public void create(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO) throws Exception
    {
        // The contract number, escrow prefix and contract effective date come from the user VO's
        // key, while the balance effective date comes from the VO itself.
        int contractNo = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo();
        String escrowPrefixCode = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getEscrowPrefixCd();
        Date balanceEffDate = userInsuredEscrowBalanceVO.getBalanceEffDt();
        Date contractEffDate = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt();
        // When an active row already exists for this balance effective date, create does nothing.
        // A repeated create with the same key and date therefore inserts no second row.
        if (!insuredEscrowBalanceBean.findActiveRowByBalanceEffDt(contractNo, escrowPrefixCode, balanceEffDate, contractEffDate))
        { 
            /* The ineffective row where BalanceEffDt is less than UserVo balanceEffDt but BalanceExprDt is greater than or equal to 
             * UserVo balanceEffDt and has the greatest BalanceEffDt  */
         insuredEscrowBalanceBean.findActivePreviousBalanceEffDt(contractNo, escrowPrefixCode, balanceEffDate, contractEffDate);
         // Each earlier row that is still open on the new effective date gets its balance expiry
         // set to that date, so its range ends where the new row begins. For example, a row
         // effective on day 1 with the default open expiry, followed by a create effective on day
         // 10, ends up expiring on day 10.
         while(insuredEscrowBalanceBean.next()){
          tableInsuredEscrowBalanceVO = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
          tableInsuredEscrowBalanceVO.setBalanceExpDt(balanceEffDate);  
          updateBalanceExpiryDate(tableInsuredEscrowBalanceVO);
          rowpresent=true;
         }
         
         // The sequence number is read after the earlier rows are updated. Those updates change no
         // sequence numbers, so the new row gets the highest stored value plus one.
         int balanceSqn = getNewBalanceSQN(contractNo, contractEffDate, escrowPrefixCode);
         userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
         createRow(userInsuredEscrowBalanceVO);
        }
    }

    /**
     * Method to insert a row in insuredEscrow table
     * 
     * @param userInsuredEscrowBalanceVO
     * @throws SQLException
     */
    private void createRow(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO) throws SQLException
    {
        // Overwrites whatever status the caller set: blank reason, active Y, and both expiry dates
        // at the default. The inserted row is therefore open-ended.
        userInsuredEscrowBalanceVO.setExpirationReasonCd(" ");
        userInsuredEscrowBalanceVO.setActiveSystemIn("Y");
        userInsuredEscrowBalanceVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userInsuredEscrowBalanceVO.setAuditTrailId(this.auditTrailId);
        userInsuredEscrowBalanceVO.setBalanceExpDt(TpairConstants.DEFAULT_EXP_DATE);
        insuredEscrowBalanceBean.create(userInsuredEscrowBalanceVO);
       
    }
    /**
     * Method to insert an inactive row in insuredEscrow table
     * 
     * @param userInsuredEscrowBalanceVO
     * @throws SQLException
     */
    private void createInactiveRow(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO) throws SQLException
    {
        userInsuredEscrowBalanceVO.setExpirationReasonCd(" ");
        // Same as createRow, except the row is written inactive (N). The merge paths use it to
        // keep the incoming source-specific row just before an active MSASAP row is written.
        userInsuredEscrowBalanceVO.setActiveSystemIn("N");
        userInsuredEscrowBalanceVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userInsuredEscrowBalanceVO.setAuditTrailId(this.auditTrailId);
        userInsuredEscrowBalanceVO.setBalanceExpDt(TpairConstants.DEFAULT_EXP_DATE);
        insuredEscrowBalanceBean.create(userInsuredEscrowBalanceVO);
       
    }
    
    /**
     * Method to expire a table row in insuredEscrowBalance
     * 
     * @param par_tableinsuredEscrowBalanceVO
     * @throws SQLException
     */
    private void expireRow(InsuredEscrowBalanceVO par_tableinsuredEscrowBalanceVO) throws SQLException
    {
         // Relies on expiryDate having been set by setExpiryDate just before the call. Unlike
         // deactivateRow, this also stamps the COR reason and the transaction expiry date.
         par_tableinsuredEscrowBalanceVO.setExpirationReasonCd("COR");
         par_tableinsuredEscrowBalanceVO.setTxnXpiryDt(this.expiryDate);
         par_tableinsuredEscrowBalanceVO.setActiveSystemIn("N");
         insuredEscrowBalanceBean.update(par_tableinsuredEscrowBalanceVO);
    }
    
    /**
     * Method to deactivate a table row in insuredEscrowBalance
     * 
     * @param tableinsuredEscrowBalanceVO
     * @throws SQLException
     */
    private void deactivateRow(InsuredEscrowBalanceVO tableinsuredEscrowBalanceVO) throws SQLException
    {        
         // Only marks the row inactive with a blank reason. Its transaction and balance expiry
         // dates stay as stored.
         tableinsuredEscrowBalanceVO.setExpirationReasonCd(" ");
         tableinsuredEscrowBalanceVO.setActiveSystemIn("N");
         insuredEscrowBalanceBean.update(tableinsuredEscrowBalanceVO); 
         
    }
    
    /**
     * Persists a VO whose balance expiry date the caller has already changed. create is the only
     * caller.
     */
    private void updateBalanceExpiryDate(InsuredEscrowBalanceVO tableinsuredEscrowBalanceVO) throws SQLException{
        insuredEscrowBalanceBean.update(tableinsuredEscrowBalanceVO);
    }

    /**
     * update Method is used to update a row in insuredEscrowBalance table 
     * 
     * @param userInsuredEscrowBalanceVO
     * 
     * @throws Exception
     */
    public void update(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO) throws Exception 
    {        
        int userContractNo = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo();
        String userEscrowPrefixCode = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getEscrowPrefixCd();
        Date userBalanceEffDate = userInsuredEscrowBalanceVO.getBalanceEffDt();
        Date userContractEffDate = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt();
        int userBillingEntNo = userInsuredEscrowBalanceVO.getBillingEntityNo();
        double userEscrowBalanceAmt =  userInsuredEscrowBalanceVO.getEscrowBalanceAm();
        
        /* Only an existing active row for the balance effective date is updated */
        if (insuredEscrowBalanceBean.findActiveRowByBalanceEffDt(userContractNo, userEscrowPrefixCode, userBalanceEffDate, userContractEffDate))
        {            
            // The updateBy methods query the bean again, so they get their own copy of the found
            // row rather than the object the bean handed out.
            tableInsuredEscrowBalanceVO = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO().createClone();
        	/* Dispatch on the source system of the incoming data */ 	        
            if (userSystemSourceCd.equals("MSA")) {
    	    	// If userSystemSourceCd matches none of the three codes, the found row is left
    	    	// untouched.
    	    	updateByMSA(userInsuredEscrowBalanceVO,tableInsuredEscrowBalanceVO);
    	    } else if (userSystemSourceCd.equals("SAP")) {
    	    	updateBySAP(userInsuredEscrowBalanceVO,tableInsuredEscrowBalanceVO);
    	    } else if (userSystemSourceCd.equals("FUSION")) {
    	    	updateByFUSION(userInsuredEscrowBalanceVO,tableInsuredEscrowBalanceVO);  
    	    }           
        }
    }
    
    public void updateByMSA(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO, 
    						InsuredEscrowBalanceVO tableInsdEscrowBalanceVO) throws Exception
    {
    	/*Variables representing the Values of the UserVO*/
    	int userContractNo = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo();
        String userEscrowPrefixCode = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getEscrowPrefixCd();
        Date userBalanceEffDate = userInsuredEscrowBalanceVO.getBalanceEffDt();
        Date userContractEffDate = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt();
        int userBillingEntNo = userInsuredEscrowBalanceVO.getBillingEntityNo();
        double userEscrowBalanceAmt =  userInsuredEscrowBalanceVO.getEscrowBalanceAm();
        
        // The sequence number is taken before any write. Rows created in this call use it, and in
        // the SAP merge path they also use the value after it. A stored source code other than
        // MSA, SAP, MSASAP or FUSION leaves every row unchanged.
        int balanceSqn = getNewBalanceSQN(userContractNo, userContractEffDate, userEscrowPrefixCode);
        
        /*Scenario -1 when Table Source Code is MSA.*/ 
        if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("MSA")) {          
        	// When the stored row also came from MSA, it is expired with today's date and replaced
        	// by a new active row holding the incoming values.
        	setExpiryDate(DateRoutine.getCurrentDate()); 
        	expireRow(tableInsdEscrowBalanceVO);
        	userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createRow(userInsuredEscrowBalanceVO);
        	          
		/*Scenario - 2 when Value is present in Table with SAP.*/		
        } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("SAP")) {         
        	/*Get the MSA Row Corresponding To The SAP Row*/
        	insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
        	// Expires each row the bean finds for this contract, billing entity, balance date and
        	// prefix under the caller's source code, which is MSA here.
        	while(insuredEscrowBalanceBean.next()){
        		tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
        	    setExpiryDate(DateRoutine.getCurrentDate()); 
        		expireRow(tableInsuredEscrowBalanceVO1);
        	}
        	       	
			// The stored SAP row is deactivated and the incoming MSA values are kept as an
			// inactive row. The same VO is then relabelled MSASAP, given the summed amount, and
			// inserted active at the next sequence number. Example: with a highest stored sequence
			// of 4, an MSA amount of 100.0 and an SAP amount of 250.0, this writes inactive row 5
			// and active MSASAP row 6 holding 350.0.
			deactivateRow(tableInsdEscrowBalanceVO);
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createInactiveRow(userInsuredEscrowBalanceVO);
			userInsuredEscrowBalanceVO.setSystemSourceCd("MSASAP");
			// The sum uses the amount read before createInactiveRow, so the incoming amount is
			// counted exactly once.
			userInsuredEscrowBalanceVO.setEscrowBalanceAm(userEscrowBalanceAmt + tableInsdEscrowBalanceVO.getEscrowBalanceAm());
			balanceSqn++;
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createRow(userInsuredEscrowBalanceVO);
        	
    	/*Scenario - 3 when Value is present in Table with MSASAP.*/		
        } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("MSASAP")) {        	
    		/*Get All The Related Rows to the Contract No.*/
    		insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
    		// When the stored row is already combined, the MSA rows found for this key are expired
    		// and the combined row is deactivated. The incoming MSA row then becomes the active
    		// one, with no new summed total.
    		while(insuredEscrowBalanceBean.next()){
    			tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
    			setExpiryDate(DateRoutine.getCurrentDate()); 
    			expireRow(tableInsuredEscrowBalanceVO1);
    		}

        	deactivateRow(tableInsdEscrowBalanceVO);
        	userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
        	createRow(userInsuredEscrowBalanceVO);
        	
        	/*Scenario - 4 when Value is present in Table with Fusion.*/	
        } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("FUSION")) {         
            /*Get All The Related Rows to the Contract No.*/
        	insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
        	// A stored FUSION row takes the same steps as the MSASAP branch above.
        	while(insuredEscrowBalanceBean.next()){
        		tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
        		setExpiryDate(DateRoutine.getCurrentDate()); 
        		expireRow(tableInsuredEscrowBalanceVO1);
        	}
        	
        	deactivateRow(tableInsdEscrowBalanceVO);
        	userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
        	createRow(userInsuredEscrowBalanceVO);
        } 
    
    }
    
    public void updateBySAP(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO, 
			  				InsuredEscrowBalanceVO tableInsdEscrowBalanceVO) throws Exception
	{
		/*Variables representing the Values of the UserVO*/
		int userContractNo = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo();
		String userEscrowPrefixCode = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getEscrowPrefixCd();
		Date userBalanceEffDate = userInsuredEscrowBalanceVO.getBalanceEffDt();
		Date userContractEffDate = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt();
		int userBillingEntNo = userInsuredEscrowBalanceVO.getBillingEntityNo();
		double userEscrowBalanceAmt =  userInsuredEscrowBalanceVO.getEscrowBalanceAm();
		
		// Mirrors updateByMSA with MSA and SAP swapped. The sequence number is again reserved
		// before any write.
		int balanceSqn = getNewBalanceSQN(userContractNo, userContractEffDate, userEscrowPrefixCode);
		
		/*Scenario -1 when Table Source Code is MSA.*/ 	 
		if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("MSA")) {  
			/*Get the SAP Rows for the contract*/			
			insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
			// The SAP rows found for this key are expired and the stored MSA row is deactivated.
			// The incoming SAP row is kept inactive at balanceSqn, and an MSASAP row with both
			// amounts is inserted active at balanceSqn plus one.
			while(insuredEscrowBalanceBean.next()){
				tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
				setExpiryDate(DateRoutine.getCurrentDate()); 
				expireRow(tableInsuredEscrowBalanceVO1);
			}
    		
			deactivateRow(tableInsdEscrowBalanceVO);
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createInactiveRow(userInsuredEscrowBalanceVO);
			userInsuredEscrowBalanceVO.setSystemSourceCd("MSASAP");
			userInsuredEscrowBalanceVO.setEscrowBalanceAm(userEscrowBalanceAmt + tableInsdEscrowBalanceVO.getEscrowBalanceAm());
			balanceSqn++;
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createRow(userInsuredEscrowBalanceVO);
        	          
		/*Scenario - 2 when Value is present in Table with SAP.*/		
		} else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("SAP")) {        	
			// When the stored row also came from SAP, it is expired with today's date and replaced
			// by the incoming SAP values.
			setExpiryDate(DateRoutine.getCurrentDate()); 
			expireRow(tableInsdEscrowBalanceVO);
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createRow(userInsuredEscrowBalanceVO);
		
		/*Scenario - 3 when Value is present in Table with MSASAP.*/		
        } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("MSASAP")) {        	
    		/*Get All The Related Rows to the Contract No.*/
    		insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
    		// A stored combined row is deactivated after the found SAP rows are expired. The
    		// incoming SAP row then becomes active, with no new sum.
    		while(insuredEscrowBalanceBean.next()){
    			tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
        		setExpiryDate(DateRoutine.getCurrentDate()); 
        		expireRow(tableInsuredEscrowBalanceVO1);
            }
    		
        	deactivateRow(tableInsdEscrowBalanceVO);
        	userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
        	createRow(userInsuredEscrowBalanceVO);
        	
        /*Scenario - 4 when Value is present in Table with Fusion.*/	
        } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("FUSION")) {  
        	/*Get All The Related Rows to the Contract No.*/
        	insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
        	// A stored FUSION row takes the same steps as the MSASAP branch above.
        	while(insuredEscrowBalanceBean.next()){
        		tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
        		setExpiryDate(DateRoutine.getCurrentDate()); 
        		expireRow(tableInsuredEscrowBalanceVO1);
        	}
        	
        	deactivateRow(tableInsdEscrowBalanceVO);
        	userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
        	createRow(userInsuredEscrowBalanceVO);
        } 
		
	}
    
    public void updateByFUSION(InsuredEscrowBalanceVO userInsuredEscrowBalanceVO, 
			  					InsuredEscrowBalanceVO tableInsdEscrowBalanceVO) throws Exception
    {
		/*Variables representing the Values of the UserVO*/
		int userContractNo = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo();
		String userEscrowPrefixCode = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getEscrowPrefixCd();
		Date userBalanceEffDate = userInsuredEscrowBalanceVO.getBalanceEffDt();
		Date userContractEffDate = userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt();
		int userBillingEntNo = userInsuredEscrowBalanceVO.getBillingEntityNo();
		double userEscrowBalanceAmt =  userInsuredEscrowBalanceVO.getEscrowBalanceAm();
		
		// FUSION data never produces a combined row or a summed amount.
		int balanceSqn = getNewBalanceSQN(userContractNo, userContractEffDate, userEscrowPrefixCode);
		/*Scenario - 1 when Value is present in Table with MSA/SAP/MSASAP.*/		
	    if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("MSA")) {        	
			/*Get All The Related Rows to the Contract No.*/
			insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
			// For a stored MSA, SAP or MSASAP row, the FUSION rows found for this key are expired,
			// the stored row is deactivated, and the incoming FUSION row is inserted active at
			// balanceSqn.
			while(insuredEscrowBalanceBean.next()){
				tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
				setExpiryDate(DateRoutine.getCurrentDate()); 
				expireRow(tableInsuredEscrowBalanceVO1);
			}
									
			deactivateRow(tableInsdEscrowBalanceVO);
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createRow(userInsuredEscrowBalanceVO);
			
	    } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("SAP")) {        	
				/*Get All The Related Rows to the Contract No.*/
				insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
				while(insuredEscrowBalanceBean.next()){
					tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
					setExpiryDate(DateRoutine.getCurrentDate()); 
					expireRow(tableInsuredEscrowBalanceVO1);
				}
				
				deactivateRow(tableInsdEscrowBalanceVO);
				userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
				createRow(userInsuredEscrowBalanceVO);
        
	    } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("MSASAP")) {        	
				/*Get All The Related Rows to the Contract No.*/
				insuredEscrowBalanceBean.findRowBySystemSource(userContractNo, userContractEffDate, userBillingEntNo, userBalanceEffDate, userEscrowPrefixCode, userSystemSourceCd);
				while(insuredEscrowBalanceBean.next()){
					tableInsuredEscrowBalanceVO1 = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
					setExpiryDate(DateRoutine.getCurrentDate()); 
					expireRow(tableInsuredEscrowBalanceVO1);
				}
				
				deactivateRow(tableInsdEscrowBalanceVO);
				userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
				createRow(userInsuredEscrowBalanceVO);
        	
        /*Scenario - 2 when Value is present in Table with Fusion.*/	
	    } else if (tableInsdEscrowBalanceVO.getSystemSourceCd().trim().equals("FUSION")) {      
	    	// When the stored row also came from FUSION, it is expired with today's date and
	    	// replaced by the new FUSION row.
	    	setExpiryDate(DateRoutine.getCurrentDate()); 
	    	expireRow(tableInsdEscrowBalanceVO);
			userInsuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(balanceSqn);
			createRow(userInsuredEscrowBalanceVO);
	    }
		
    }
    
    /**
     * Method to get balance sequence number + 1 for the given contract
     * number
     * 
     * @param par_userContractNo
     * @param par_userContractEffDate
     * @param par_userEscrowPrefixCode
     * @return the highest existing balance sequence number plus one
     */
    public int getNewBalanceSQN(int par_userContractNo, 
                               Date par_userContractEffDate, 
                               String par_userEscrowPrefixCode) throws Exception
    {
        int maxBalanceSqn = 0;
        try
        {
            // Example: a highest stored sequence of 4 makes this return 5.
            maxBalanceSqn = insuredEscrowBalanceBean.getMaxBalanceSqn(par_userContractNo, 
                                                                     par_userContractEffDate, 
                                                                     par_userEscrowPrefixCode);
        }
        catch(Exception e)
        {
            // Any failure from the bean is printed to standard output and rethrown, so no number
            // is returned after a failed lookup.
            System.out.println("***DEBUG: Exception while retrieving new Balance SQN" + e.getMessage());
            throw e;
        }
        return (maxBalanceSqn + 1);
    }
  
    public String getUserSystemSourceCd() {
        return userSystemSourceCd;
    }
    
    /**
     * Must be called before update, because update dereferences this value without a null check.
     */
    public void setUserSystemSourceCd(String par_userSystemSourceCd) {
        this.userSystemSourceCd = par_userSystemSourceCd;
    }
    
    /**
     * Only expireRow reads this value. Every path calls this setter with
     * DateRoutine.getCurrentDate() right before expiring a row.
     */
    public void setExpiryDate(Date par_expiryDate){
    	this.expiryDate = par_expiryDate;
    }
}
