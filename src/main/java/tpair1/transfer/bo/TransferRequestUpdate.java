package tpair1.transfer.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.cmpcls.grp13.TrnsfrRqstBean;
import tpair1.cmpcls.grp13.TrnsfrRqstClmBean;
import tpair1.cmpcls.grp13.TrnsfrRqstClntBean;
import tpair1.cmpcls.grp13.TrnsfrRqstLobBean;
import tpair1.cmpcls.grp13.TrnsfrRqstLocBean;
import tpair1.cmpcls.grp13.TrnsfrRqstPaystBean;
import tpair1.cmpcls.grp13.TrnsfrRqstPolBean;
import tpair1.cmpcls.grp13.TrnsfrRqstRmrkBean;
import tpair1.cmpcls.grp13.TrnsfrRqstStatBean;
import tpair1.cmpcls.grp2.ClntHisBean;
import tpair1.cmpcls.grp8.InputStatHistJoinBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

/**
 * The Business class to update transfer request
 * 
 */
public class TransferRequestUpdate{
	
	private TransferRqst theTransferRqst;
	private TrnsfrRqstBean trnsfrRqstBean;
	private TrnsfrRqstRmrkBean trnsfrRqstRmrkBean;
	private TrnsfrRqstPaystBean trnsfrRqstPaystBean;
	private TrnsfrRqstLobBean trnsfrRqstLobBean;
	private TrnsfrRqstStatBean trnsfrRqstStatBean;
	private TrnsfrRqstClntBean trnsfrRqstClntBean;
	private TrnsfrRqstPolBean trnsfrRqstPolBean;
	private TrnsfrRqstLocBean trnsfrRqstLocBean;
	private ClntHisBean clntHisBean;
	protected Connection connection;
	private int transferRqstNo = 0;
	private boolean newTransferRqst;
	protected int auditTrailId;
    private short fromTpaId;
    private InputStatHistJoinBean inputStatHistJoinBean;
    private ArrayList inputStatusList;
    private Date transferEffectiveDate;
    private Date maxValuationEffctvDt;
    private short toTpaId;
    private TpaInputBean tpaInputBean;
    private TrnsfrRqstClmBean trnsfrRqstClmBean;
	
	/**
	 * Constructor
	 * 
	 * @param newConnection The <code>Connection</code> to use
	 */
	public TransferRequestUpdate(Connection newConnection) throws Exception {
		super();
		connection = newConnection;
		trnsfrRqstBean = new TrnsfrRqstBean();
		trnsfrRqstClntBean = new TrnsfrRqstClntBean();
        trnsfrRqstPaystBean = new TrnsfrRqstPaystBean();
        trnsfrRqstLobBean = new TrnsfrRqstLobBean();
        trnsfrRqstRmrkBean = new TrnsfrRqstRmrkBean();
        trnsfrRqstStatBean = new TrnsfrRqstStatBean();
        trnsfrRqstPolBean = new TrnsfrRqstPolBean();  
        trnsfrRqstLocBean = new TrnsfrRqstLocBean();
        trnsfrRqstClmBean = new TrnsfrRqstClmBean();
        clntHisBean = new ClntHisBean();
        
        inputStatHistJoinBean = new InputStatHistJoinBean();
        tpaInputBean = new TpaInputBean();
        inputStatusList = new ArrayList();
        
        // Every bean shares the one connection passed in; setConnection later changes only this
        // object's field, not the beans already set up here.
        inputStatHistJoinBean.setConnection(getConnection()); 
        tpaInputBean.setConnection(getConnection()); 
		trnsfrRqstBean.setConnection(getConnection());
		trnsfrRqstClntBean.setConnection(getConnection());
        trnsfrRqstPaystBean.setConnection(getConnection());
        trnsfrRqstLobBean.setConnection(getConnection());
        trnsfrRqstRmrkBean.setConnection(getConnection());
        trnsfrRqstStatBean.setConnection(getConnection());
        trnsfrRqstPolBean.setConnection(getConnection()); 
        trnsfrRqstLocBean.setConnection(getConnection());
        trnsfrRqstClmBean.setConnection(getConnection());
        clntHisBean.setConnection(getConnection());
        
	}
	
	/**
	 * The create method which creates Client data
	 * @exception Exception
	 */
	private boolean createClientRows() throws Exception { 
		String toClientCd = "";
	    String fromClientCd = "";
	 		
		// On an edit, all client rows for the request are deleted first so the saved set matches
		// the request exactly; a new request has none to remove.
		if (!newTransferRqst) {
			trnsfrRqstClntBean.setTrnsfrRqstNo(transferRqstNo);
			trnsfrRqstClntBean.deleteByTrnsfrRqstNo();
		}
		
		// Creating new record
		trnsfrRqstClntBean.setTrnsfrRqstNo (transferRqstNo);
		trnsfrRqstClntBean.setAuditTrailId(getAuditTrailId());

		//Getting data from the TransferRqstClient Vector
		Enumeration e = theTransferRqst.getClientDetails();
		TransferRqstClient transferRqstClient = new TransferRqstClient();
		// The count is checked before the enumeration is walked, so a request with no client
		// details writes no rows but still clears old ones on an edit.
		if (theTransferRqst.transferRqstClientCount() > 0) {
			while (e.hasMoreElements()) {
				transferRqstClient = (TransferRqstClient)e.nextElement();

				fromClientCd = transferRqstClient.getFromClientCd();
				toClientCd = transferRqstClient.getToClientCd();

				trnsfrRqstClntBean.setFromClientCd(fromClientCd);
				trnsfrRqstClntBean.setToClientCd(toClientCd);
				trnsfrRqstClntBean.create();
			}
		}
		
		return true;
	}
	
	private void createClnt() throws Exception{
		// Creating new record
		clntHisBean.setClientCd("11");
		clntHisBean.setClntEfctvDt(theTransferRqst.getTransferEffectiveDate());
		clntHisBean.setXpirDt(TpairConstants.DEFAULT_EXP_DATE);
		clntHisBean.setAuditTrailId(getAuditTrailId());
        clntHisBean.create();
	}

	/**
	 * The create method which creates PayrollState data
	 * @exception Exception
	 */
	private boolean createPayrollStateRows() throws Exception {
		Vector aPayrollStateCode = new Vector();

		trnsfrRqstPaystBean.setTrnsfrRqstNo(transferRqstNo);

		if (!newTransferRqst) {
			trnsfrRqstPaystBean.setTrnsfrRqstNo(transferRqstNo);
			trnsfrRqstPaystBean.deleteByTrnsfrRqstNo();
		}

		aPayrollStateCode = theTransferRqst.getPayrollStates();
		if (aPayrollStateCode != null) {
			trnsfrRqstPaystBean.setAuditTrailId(getAuditTrailId());
			// loop through payroll state codes
			for (int i = 0; i < aPayrollStateCode.size(); i++) {
				// Each payroll state code is stored as a short, so a code that is not a whole
				// number from -32768 to 32767 throws NumberFormatException and stops the loop part
				// way.
				trnsfrRqstPaystBean.setPayrollStateCd(Short.parseShort(aPayrollStateCode.elementAt(i).toString()));
				trnsfrRqstPaystBean.create();
			}
		}

		return true;
	}

	/**
	 * The create method which creates Line of business data
	 * @exception Exception
	 */
	private boolean createLobRows() throws Exception {
		try {
			Vector aLobCode = new Vector();
	
			trnsfrRqstLobBean.setTrnsfrRqstNo(transferRqstNo);
	
			if (!newTransferRqst) {
				trnsfrRqstLobBean.setTrnsfrRqstNo(transferRqstNo);
				trnsfrRqstLobBean.deleteByTrnsfrRqstNo();
			}
	
			aLobCode = theTransferRqst.getLobs();
			if (aLobCode != null) {
				trnsfrRqstLobBean.setAuditTrailId(getAuditTrailId());			
				// loop through Lob codes
				for (int i = 0; i < aLobCode.size(); i++) {
					trnsfrRqstLobBean.setLobCd(aLobCode.elementAt(i).toString());
					trnsfrRqstLobBean.create();
				}
			}
		} catch (Exception e) {
		    // Errors here are printed and rethrown, so save stops when the line of business rows
		    // were not all written.
		    e.printStackTrace();
		    throw e;
		}
		return true;
	}
	
	/**
	 * The create method which creates Remark data
	 * @exception Exception
	 */
	private boolean createRemarksRow() throws Exception {

		// An empty or missing remark removes any stored remark instead of saving a blank one, so
		// clearing the text in the request deletes the row.
		if (theTransferRqst.getRemarks() == null || theTransferRqst.getRemarks().equals("")){
		    trnsfrRqstRmrkBean.setTrnsfrRqstNo(transferRqstNo);
		    if(trnsfrRqstRmrkBean.findByPrimaryKey())
		    {
		        trnsfrRqstRmrkBean.delete();
		    }
		    return true;
		}

		trnsfrRqstRmrkBean.setTrnsfrRqstNo(transferRqstNo); 
		trnsfrRqstRmrkBean.setTrnsfrRemarkTx(theTransferRqst.getRemarks());
		trnsfrRqstRmrkBean.setAuditTrailId(getAuditTrailId());

        // The remark row is keyed by request number alone, so there is at most one per request; it
        // is updated when present and created otherwise.
        if(trnsfrRqstRmrkBean.findByPrimaryKey()){
            trnsfrRqstRmrkBean.update();
        }
        else{
            trnsfrRqstRmrkBean.create();
        }
        return true;
	} 

	/**
	 * The create method which creates a Request Beans's data
	 * @exception Exception
	 */
	private boolean createRequestRow() throws Exception {
		//We are setting the fields of the Bean from the values from the Transfer Rqst obj
		trnsfrRqstBean.setTrnsfrRqstNo(transferRqstNo); 

		trnsfrRqstBean.setFromTpaId(theTransferRqst.getFromTpa());
		trnsfrRqstBean.setToTpaId(theTransferRqst.getToTpa());
		trnsfrRqstBean.setToClientCd(theTransferRqst.getToClientCd());
        trnsfrRqstBean.setToInsuredNm(theTransferRqst.getToInsuredName());
		trnsfrRqstBean.setAccidentFromDt(theTransferRqst.getFromAccidentDate());
		trnsfrRqstBean.setAccidentToDt(theTransferRqst.getToAccidentDate());
        trnsfrRqstBean.setClmSymbolStatCd(theTransferRqst.getClaimStatus());

		trnsfrRqstBean.setPyrlStExcludeIn(theTransferRqst.getPayrollStateExclude());

		trnsfrRqstBean.setTrnsfrTypeCd(theTransferRqst.getTransferType());
		trnsfrRqstBean.setTrnsfrEfctvDt(theTransferRqst.getTransferEffectiveDate());
        trnsfrRqstBean.setAuditInputSqn(theTransferRqst.getAuditInputSqnNo());
        trnsfrRqstBean.setOrgnlXferRqstNo(0);
    	
        trnsfrRqstBean.setAuditTrailId(getAuditTrailId());
		// The same bean fills both paths; an edit rewrites every column listed above, including
		// resetting the original request number to 0.
		if (newTransferRqst)
			trnsfrRqstBean.create();
		else
			trnsfrRqstBean.update();
		return true;
	}

	/**
	 * The create method which creates a status row data
	 * @exception Exception
	 */
	private boolean createStatusRow() throws Exception { 

		// The key comes from the request object, not from transferRqstNo, so save and
		// createTrnRqst must store the number on the request before this runs.
		trnsfrRqstStatBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());

		if (!newTransferRqst) {
			// On an edit, the current status row is left alone when the code already matches,
			// ignoring surrounding spaces; otherwise it is expired as of today before a new
			// current row is written.
			if (trnsfrRqstStatBean.findCurrentRow()) {
				//If the retrieved bean's status code is what we are trying to change
				//the status code to, we don't need to do anything
				if (trnsfrRqstStatBean.getTrnsfrStatCd().trim().equals(theTransferRqst.getLatestStatus().trim())) {
					return true;
				} 
				else { //If they are not the same we need to expire the old record
					//Expire it
					trnsfrRqstStatBean.setExpirationDt(UtilityFunctions.getTodaysDate());
                    trnsfrRqstStatBean.setAuditTrailId(getAuditTrailId());
					trnsfrRqstStatBean.update();
				}		
			}
        }
			// Create the new current status row

			trnsfrRqstStatBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);

			if (newTransferRqst)
				trnsfrRqstStatBean.setTrnsfrStatCd("RQST");
			else
				trnsfrRqstStatBean.setTrnsfrStatCd(theTransferRqst.getLatestStatus());

			trnsfrRqstStatBean.setAuditTrailId(getAuditTrailId());
		 
		    trnsfrRqstStatBean.create();

		return true;
	}

	/**
	 * The generateRqstNo method generates new request number
	 */
	private int generateRqstNo() { 
		int requestNo = 0;

		try {
			requestNo = trnsfrRqstBean.findMaxRequestNo();
		} 
		catch (Exception e) {
			System.out.println(e.getMessage());
		}

		// The new number is one above the highest found. If the lookup throws, the error is only
		// printed and the result is 1, so a failed lookup still yields a number. Two callers
		// reading the same maximum before either creates its row would get the same number.
		return requestNo + 1;
	}

	/**
	 * Returns the audit trail id.
     * 
	 * @return int The audit trail id.
	 */
	public int getAuditTrailId() {
	
		return auditTrailId;
	}
	
	/**
	 * Returns the connection.
     * 
	 * @return <code>Connection</code>
	 */
	public Connection getConnection() {
		return connection;
	}

    /**
     * Returns The <code>TransferRqst</code> to use.
     * 
     * @return TransferRqst The <code>TransferRqst</code> to use.
     */
    public TransferRqst getTransferRqst() {
        return theTransferRqst;
    }

	
	/**
	 * The method which saves the data to a TransferRequest
	 * @exception Exception
	 */
	public boolean save() throws Exception {
		
		try {
			toTpaId = theTransferRqst.getToTpa();
	        fromTpaId = theTransferRqst.getFromTpa();
	        transferEffectiveDate = theTransferRqst.getTransferEffectiveDate();
	        
	        inputStatHistJoinBean.setClaimDraftCd("C");
	        inputStatHistJoinBean.setInputTypeCd("M");
	        
			// A positive request number means an existing request is being edited; zero or less
			// means a new one is created and numbered here. Only a move to APPR is checked against
			// processed monthly data, and both the receiving and the sending TPA must pass.
			if (theTransferRqst.getRequestNo() > 0) { // A request number exists
	            if ("APPR".equals(theTransferRqst.getLatestStatus())) {
	                // validate for approved transfers
	                if (!approveTransferValidate(toTpaId) || !approveTransferValidate(fromTpaId))
	                    return false;
	            }
				// we are updating
				newTransferRqst = false;
				transferRqstNo = theTransferRqst.getRequestNo();
			} 
            else {
                // validate for new transfers
                if (!newTransferValidate(toTpaId) || !newTransferValidate(fromTpaId))
                    return false;

                // we are adding
				newTransferRqst = true;

				// generate a new request number
				transferRqstNo = generateRqstNo();
				theTransferRqst.setRequestNo(transferRqstNo);

			}
	
			//The main table TRNSFR_RQST has dependent tables that are populated
			//depending on the type of transfer being performed
			//
			//first do the main table itself
			createRequestRow();
			
			//Then see what transfer type we have and execute the appropriate table creations
			String transferType = "";
			transferType = theTransferRqst.getTransferType().trim();
			// Every type except TPA carries client rows, so CLNT and CLAM requests both get them,
			// and CLNT also gets payroll state and line of business rows.
			if (!transferType.equals("TPA")) {
				createClientRows();
			}
				

			if (transferType.equals("CLNT")) {
				createPayrollStateRows();
				createLobRows();
			}
            
            if (transferType.equals("CLAM")) {
                createClaimRows();
            }
		
			//And then do the Remark table
			createRemarksRow();
		
			//Lastly do the Status table, only when there is a status to record
			if (newTransferRqst)
				createStatusRow();
			else if (theTransferRqst.getLatestStatus() != null)
				createStatusRow();
			
		} catch (Exception e) {
		    // Any failure in the steps above is printed and rethrown to the caller; a failed
		    // validation makes it return false. Rows written before the failure stay on the
		    // connection as they are.
		    e.printStackTrace();
		    throw e;
		}
			
		return true;
	}	
	
    /**
     * The method which saves the data to a TransferRequest Locations table
     * @exception Exception
     */
    public boolean saveLocCdData() throws Exception {
        
        // The request number is copied so updTrnRqstAuditTrailId stamps the right request; the
        // stored locations are replaced as a whole by the list on the request.
        transferRqstNo = theTransferRqst.getRequestNo();

        trnsfrRqstLocBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
        trnsfrRqstLocBean.deleteByTrnsfrRqstNo();       
        
        // Creating new record

        trnsfrRqstLocBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());        
        trnsfrRqstLocBean.setAuditTrailId(getAuditTrailId());


        //Getting data from the String Vector

        Enumeration e = theTransferRqst.getLocations().elements();
        
                while(e.hasMoreElements()) {
                    String aLocCd = ((String)e.nextElement());
                    trnsfrRqstLocBean.setClntLocCd(aLocCd);
                    trnsfrRqstLocBean.create();
                }


        // The request's main row takes the current audit trail id so it reflects this change to
        // its dependent rows.
        updTrnRqstAuditTrailId();
        return true;
    } 
    
    /**
     * The method which saves the data to a TransferRequest Policy table
     * @exception Exception
     */ 
    public boolean savePolData() throws Exception {
        
        // As with locations, the stored policies are replaced as a whole and the main row is
        // stamped afterwards.
        transferRqstNo = theTransferRqst.getRequestNo();
                        
        trnsfrRqstPolBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
        trnsfrRqstPolBean.deleteByTrnsfrRqstNo();
        
        // Creating new record
        trnsfrRqstPolBean.setTrnsfrRqstNo (theTransferRqst.getRequestNo());
        trnsfrRqstPolBean.setAuditTrailId(getAuditTrailId());

        

        //Getting data from the TransferRqstPol Vector
        Enumeration e = theTransferRqst.getPolicyDetails();
        TransferRqstPol transferRqstPol = new TransferRqstPol();
        if(theTransferRqst.transferRqstPolCount() > 0){
            while(e.hasMoreElements()) {
                transferRqstPol = (TransferRqstPol)e.nextElement();        
                
                trnsfrRqstPolBean.setPolicyNo(transferRqstPol.getPolicyNo());
        
                trnsfrRqstPolBean.setPolicyEfctvDt(transferRqstPol.getPolicyEfctvDt());
        
                trnsfrRqstPolBean.setPolicyXpirtnDt(transferRqstPol.getPolicyXpirtnDt());
        
                trnsfrRqstPolBean.setContractNo(transferRqstPol.getContractNo());
                
                trnsfrRqstPolBean.setContractEfctvDt(transferRqstPol.getContractEfctvDt());
        
                trnsfrRqstPolBean.setCntrctXpirtnDt(transferRqstPol.getContractXpirtnDt());
                
                trnsfrRqstPolBean.create();
            }
        }
        updTrnRqstAuditTrailId();
        return true;
    }
    
    /**
     * The method which saves the status of an existing transfer request
     * @exception Exception
     */
    public boolean saveStatus() throws Exception {
        // Forced to false so createStatusRow expires the current status and records the latest one
        // instead of starting at RQST.
        newTransferRqst = false;

        createStatusRow();
        updTrnRqstAuditTrailId();
        return true;
    }
	    
    /**
	 * Sets the audit trail ID.
     * 
	 * @param newAuditTrailId The audit trail ID.
	 */
	public void setAuditTrailId(int newAuditTrailId) {
	
		auditTrailId = newAuditTrailId;
	}

	/**
	 * Set The <code>Connection</code> to use
     * 
	 * @param newConnection The <code>Connection</code> to use
	 */
	public void setConnection(Connection newConnection) {
		connection = newConnection;
	}

	/**
	 * Sets The <code>TransferRqst</code> to use.
     * 
	 * @param newTransferRqst The <code>TransferRqst</code> to use.
	 */
	public void setTransferRqst(TransferRqst newTransferRqst) {
		theTransferRqst = newTransferRqst;
	}
	
	/**
	 * The method which saves the data to the TRNSFR_RQST table bean
	 * @exception Exception
	 */
	public void updTrnRqstAuditTrailId() throws Exception {

		trnsfrRqstBean.setTrnsfrRqstNo(transferRqstNo);
		// The row is read back first so the update writes its stored values with only the audit
		// trail id changed.
		trnsfrRqstBean.findByPrimaryKey();
		trnsfrRqstBean.setAuditTrailId(getAuditTrailId());
		trnsfrRqstBean.update();
	}
	
	/**
     * The method which validations done for TPAs
     * @exception Exception
     */
    public boolean approveTransferValidate(short tpaId) throws Exception {
        inputStatusList = new ArrayList();
        inputStatHistJoinBean.setTpaId(tpaId);
        inputStatusList.add("PRCS");
        inputStatusList.add("NATY");
        inputStatusList.add("ACPT");
        inputStatusList.add("CVCM");
        inputStatusList.add("CVRN");
        inputStatusList.add("HDER");
        inputStatusList.add("HDRP");
        inputStatusList.add("DPOV");
        inputStatusList.add("HOHE");
        inputStatusList.add("HOLD");
        inputStatusList.add("PPHE");
        inputStatusList.add("PPCM");

        maxValuationEffctvDt = inputStatHistJoinBean.findMaxValuationEffctvDt(inputStatusList.listIterator());
        // Approval fails when the transfer takes effect before the latest valuation date of the
        // TPA's inputs in these statuses, since that month has already been processed.
        if (UtilityFunctions.compareDate(transferEffectiveDate, maxValuationEffctvDt) < 0) {
                theTransferRqst.setErrorMessage("Monthly data for TPA " + tpaId + " has already been processed after valuation " +  DateRoutine.getDisplayDate(transferEffectiveDate) + ".The Transfer can not be approved.");
           return false;
        }
        return true;
    }
    
    /**
     * The create method which creates Claims data
     * @exception Exception
     */
    private boolean createClaimRows() throws Exception {

        UtilityFunctions.getCurrentTimeStamp();
        
        String fromClientCd = "";
        String fromBranchNo = "";
        String fromCaseNo = "";
        String fromCaseSmblNo = "";
        String toClientCd = "";
        // Creating new record

        trnsfrRqstClmBean.setTrnsfrRqstNo (transferRqstNo);
        trnsfrRqstClmBean.setAuditTrailId(getAuditTrailId());

        //Getting data from the TransferRqstClaim Vector

        Enumeration e = theTransferRqst.getClaimsDetails();
        TransferRqstClaim transferRqstClaim = new TransferRqstClaim();
        if(theTransferRqst.transferRqstClaimCount()>0){
            while(e.hasMoreElements()) {
                transferRqstClaim = (TransferRqstClaim)e.nextElement();
                
                fromClientCd = transferRqstClaim.getFromClientCd();
                fromBranchNo = transferRqstClaim.getFromBranchNo();
                fromCaseNo = transferRqstClaim.getFromCaseNo();
                fromCaseSmblNo = transferRqstClaim.getFromCaseSmblNo();
                toClientCd = transferRqstClaim.getToClientCd();
                
                trnsfrRqstClmBean.setFromClientCd(fromClientCd);
                trnsfrRqstClmBean.setFromBranchNo(fromBranchNo);
                trnsfrRqstClmBean.setFromCaseNo(fromCaseNo);
                trnsfrRqstClmBean.setFromCaseSmblNo(fromCaseSmblNo);
                // only create claims that are not already present
                if (!trnsfrRqstClmBean.findByPrimaryKey())
                {
                    trnsfrRqstClmBean.setToClientCd(toClientCd);
                    trnsfrRqstClmBean.setToBranchNo(fromBranchNo);
                    trnsfrRqstClmBean.setToCaseNo(fromCaseNo);
                    trnsfrRqstClmBean.setToCaseSmblNo(fromCaseSmblNo);
                    trnsfrRqstClmBean.create();
                }
            }
        }
        // The request is reset after its claims are written, so this must stay the last use of its
        // claim details.
        theTransferRqst.reset();
        return true;
    }
    
    
    /**
     * The create method used to create a new transfer request
     * @exception Exception
     */
	public void createTrnRqst() throws Exception {
	    // Creates only the main row and its RQST status row, skipping the validation and dependent
	    // rows that save handles.
	    newTransferRqst = true;
        // generate a new request number
        transferRqstNo = generateRqstNo();
        theTransferRqst.setRequestNo(transferRqstNo);

        // Update main TrnRqst table
        createRequestRow();
        createStatusRow();
    }
	
	/**
     * Does nothing.
     * 
     */
    public void generateRequestNo() {
         
    }
    
    /**
     * The method to validate the new transfer for TPA
     * @exception Exception
     */
    public boolean newTransferValidate(short tpaId) throws Exception {
        inputStatusList = new ArrayList();
        inputStatHistJoinBean.setTpaId(tpaId);
        inputStatusList.add("PRCS");
        inputStatusList.add("NATY");

        maxValuationEffctvDt = inputStatHistJoinBean.findMaxValuationEffctvDt(inputStatusList.listIterator());
        // A new request fails when it takes effect after the latest valuation date of inputs in
        // PRCS or NATY, since data for that month is not yet in.
        if (UtilityFunctions.compareDate(transferEffectiveDate, maxValuationEffctvDt) > 0) {
                theTransferRqst.setErrorMessage("Monthly data has not been updated for TPA " + tpaId + " as of " +   DateRoutine.getDisplayDate(transferEffectiveDate) + ".Transfer Request can not be created.");
           return false;
        }
        return true;
    }
}
