/*
 * Handles the transfer request detail screen: depending on the NavButton value it opens an
 * existing request for editing, starts a new one, or, on Save, copies the posted form fields into
 * a TransferRqst and writes it through TransferRequestUpdate. execute keeps mode, sRequestNo and
 * theTransferRqst in fields so that saveProcess can read the mode and report back the saved
 * request number. Access flags come from the TransferCommandParam the servlet sets before execute;
 * without create or update rights the access error page is returned before anything is written. In
 * Edit mode the stored record is loaded, and lookup helpers and flags are placed on the request
 * for trns_detView.jsp.
 */
package tpair1.transfer.servlets;

import java.sql.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DBAccess;
import tpair1.common.InternalCodes;
import tpair1.common.ReturnLobNames;
import tpair1.common.ReturnStateNames;
import tpair1.common.SQLDBAccess;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.transfer.bo.ReturnValidTrnsfrStatusCodes;
import tpair1.transfer.bo.TransferRequestQuery;
import tpair1.transfer.bo.TransferRequestQueryData;
import tpair1.transfer.bo.TransferRequestUpdate;
import tpair1.transfer.bo.TransferRqst;
import tpair1.transfer.bo.TransferRqstClient;

public class TrnsDetViewCommand extends TransferCommandProcessor{

/**
 * Returned by getScreenId; the servlet uses it for the access check that fills in the create and
 * update flags read below.
 */
private final String screenId = "TRNSFR01";
TransferRqst transferRqst;
	// Data members for pagination
	private final int PAGE_SIZE = 7;
	int MAX_ROWS = 10;


	TransferRequestQueryData transferRequestQueryData;
	TransferRqstClient transferRqstClient;

	ReturnValidTrnsfrStatusCodes returnValidTrnsfrStatusCodes;
	
	/**
	 * Replaced at the start of each execute; saveProcess writes to and reads this same object, and
	 * its error message goes to the page.
	 */
	TransferRqst theTransferRqst;
	/**
	 * Starts from the posted mode parameter; saveProcess reads it and forces request number 0 when
	 * it is "New".
	 */
	private String mode="";
	/**
	 * Becomes the requestNo attribute; stays "0" unless a detail-view button or saveProcess sets
	 * it.
	 */
	private String sRequestNo="0";
	public String getScreenId(){
		return screenId;
	}
	
	
	
		
	public String execute(HttpServletRequest request) throws Exception{
		
		String requestNo 	= "";
		String buttonPressed= "";

		requestNo = request.getParameter("requestNo");

		buttonPressed = request.getParameter("NavButton");
		// loads the mode
		mode = request.getParameter("mode");
		System.out.println("mode in servlet:"+mode);
		theTransferRqst = new TransferRqst();
		String saveStatus = "N"; // default N; stays N if new or if save is unsuccessful.

		
		new InternalCodes();
		TransferRequestQuery transferRequestQuery = new TransferRequestQuery();
		transferRequestQueryData = new TransferRequestQueryData();

		//Detail View Button Process.
		buttonPressed = request.getParameter("NavButton");
		// A missing button is treated as "First Page", which matches no branch, so the posted mode
		// alone decides whether a record is loaded.
		if(buttonPressed == null){
			buttonPressed = "First Page";
		}
		// Opening or returning to details switches to Edit for the posted request number.
		if (buttonPressed.equals("Detail View")||(buttonPressed.equals("Back to Detail View"))) {
		mode="Edit";
		requestNo = request.getParameter("requestNo");
		sRequestNo= requestNo ;
		}
		//Added If Condition on For New Page
		if (buttonPressed.equals("New Transfer")||(buttonPressed.equals("Go To"))) {
			sRequestNo="0";
			mode="New";
			// Only an explicit "N" blocks here, and the page is refused before any lookup runs.
			if(transferCommandParam.getIsCreate().equals("N")){
				return "Common/AccessErrorInfo.jsp";
		}
		}
		
	//Save Button Process.	
	
  	if(buttonPressed.equals("Save")){
			//To find whether we need to save or update the records.
			requestNo = request.getParameter("requestNo");
			// A blank or missing number is stored as 0, which the access check below treats as a
			// new request.
			if((requestNo != null)&&(!requestNo.equals(""))){
				theTransferRqst.setRequestNo(Integer.parseInt(requestNo)); //recquestNo.
			}else{
				theTransferRqst.setRequestNo(Integer.parseInt("0"));
			}
			//Saving a new request needs create access, saving an existing one needs update access.
			String requiredAccess = ("New".equals(mode) || theTransferRqst.getRequestNo() == 0)
				? transferCommandParam.getIsCreate() : transferCommandParam.getIsUpdate();
			// Any flag other than "Y" refuses the save before the form fields are read or anything
			// is written.
			if(!"Y".equals(requiredAccess)){
				return "Common/AccessErrorInfo.jsp";
			}

			//General Details.
			String sTransferType = request.getParameter("requestType");
			theTransferRqst.setTransferType(sTransferType);
			
            
			String sEffectiveDate = request.getParameter("effectiveDate");
			// The display date is converted before Date.valueOf, which throws
			// IllegalArgumentException for a string not in yyyy-mm-dd form; the exception leaves
			// execute.
			theTransferRqst.setTransferEffectiveDate(Date.valueOf(UtilityFunctions.changeDisplayToSQLDate(sEffectiveDate)));
			
			// Accident dates are read only for client transfers; a blank field stores null.
			if(sTransferType.equals("CLNT")){
				String sFromAccidentDate	= request.getParameter("fromAccidentDate");
				if((sFromAccidentDate == null)||(sFromAccidentDate.trim().equals(""))){
					theTransferRqst.setFromAccidentDate(null);
					
				}else{
					theTransferRqst.setFromAccidentDate(Date.valueOf(UtilityFunctions.changeDisplayToSQLDate(sFromAccidentDate)));
					
				}
				String sToAccidentDate	= request.getParameter("toAccidentDate");
				if((sToAccidentDate == null)||(sToAccidentDate.trim().equals(""))){
					theTransferRqst.setToAccidentDate(null);
				}else{
					theTransferRqst.setToAccidentDate(Date.valueOf(UtilityFunctions.changeDisplayToSQLDate(sToAccidentDate)));
				}
			}

			//Claim Status.
			String sClaimStatus = request.getParameter("claimStatus");
			theTransferRqst.setClaimStatus(sClaimStatus);

			//To Client/TPA Details.
			String toClient 		= request.getParameter("toClientID");
			if(toClient != null){
				toClient	= UtilityFunctions.getClientString(String.valueOf(toClient));
			}
			String toClientName	= request.getParameter("toClientName");
			theTransferRqst.setToClientCd(toClient);
			theTransferRqst.setToInsuredName(toClientName);
			
			Vector vLob ;

			//Lob String Check & Set Functions.
			if(sTransferType.equals("CLNT")){
				String lobVar = request.getParameter("lobVar");
				// No selection, an empty string or a lone separator means every line of business,
				// stored as "ALL"; otherwise each token returnTokens gives for the '|' separator
				// is added in order.
				if((lobVar == null)||(lobVar.equals(""))||(lobVar.equals("|"))){
					theTransferRqst.addLob("ALL");
					lobVar = "ALL";
					}else{
					vLob							= new Vector();
					vLob 							= UtilityFunctions.returnTokens(lobVar,'|');
					Enumeration e 		= vLob.elements();
					while(e.hasMoreElements()){
						theTransferRqst.addLob((e.nextElement()).toString());
					}
					e 		= null;
					vLob	= null;
					}
			}
			
			//From/To TPA value.
			String sFromTpa	= request.getParameter("fromTPA");
			// Both TPA codes are needed: a missing or non-numeric value makes Short.parseShort
			// throw.
			theTransferRqst.setFromTpa(Short.parseShort(sFromTpa));
			String sToTpa		= request.getParameter("toTPA");
			theTransferRqst.setToTpa(Short.parseShort(sToTpa));
			
			//From Client (From Client if present..) ID. Vector for Clients.
			Vector fClient;
			Enumeration e = null;
	        // From-clients apply to every type but TPA; each listed client becomes its own
	        // TransferRqstClient pointing at the same to-client.
	        if(!sTransferType.equals("TPA")){
				String fromClient 	= request.getParameter("fromClient");
				if(fromClient != null){
					fromClient = UtilityFunctions.getClientString(String.valueOf(fromClient));
				}
				if((fromClient == null)||(fromClient.equals(""))){
					fromClient = null;
				}else{
					fClient		= new Vector();
					fClient 	= UtilityFunctions.returnTokens(fromClient,'|');
					e 				= fClient.elements();
					while(e.hasMoreElements()){
						transferRqstClient = new TransferRqstClient();
						transferRqstClient.setFromClientCd((UtilityFunctions.getClientString(e.nextElement().toString())));
						transferRqstClient.setToClientCd(toClient);
						theTransferRqst.addClientDetails(transferRqstClient);
					}
					e				= null;
					fClient	= null;
				}
			}
			
			//PayrollStates Set in TransferRequest Object.
			Vector vPayrollStates;
			if(sTransferType.equals("CLNT")){
			String payrollStatesVar = request.getParameter("payrollStatesVar");
				if((payrollStatesVar==null)||(payrollStatesVar.equals(""))){
					payrollStatesVar = null;
					}else
				{
				vPayrollStates  = new Vector();
				vPayrollStates	= UtilityFunctions.returnTokens(payrollStatesVar,'|');
				e 							= vPayrollStates.elements();
				while(e.hasMoreElements()){
					theTransferRqst.addPayrollState((e.nextElement()).toString());
				}
				e							= null;
				vPayrollStates	= null;
				}

				// An absent checkbox means "N" and "CHECKED" means "Y"; any other value leaves the
				// exclude flag unset.
				String checked 	= request.getParameter("payrollExclude");
				if(checked == null){
					theTransferRqst.setPayrollStateExclude("N");
				}else if(checked.equals("CHECKED")){
					theTransferRqst.setPayrollStateExclude("Y");
				}
			}
			//comments & Audit Sequence No (Remarks) set in TransferRequest Object.
			String auditSqnNo   = request.getParameter("auditSqnNo");
			// A blank audit sequence number is stored as 0.
			if((auditSqnNo == null)||(auditSqnNo.equals(""))){
				theTransferRqst.setAuditInputSqnNo(0);
			}else{
				theTransferRqst.setAuditInputSqnNo(Integer.parseInt(auditSqnNo));
			}				
			String sComments 		= request.getParameter("comments");
			theTransferRqst.setRemarks(sComments);
			//Latest Status Set in TransferRequest Object.
			String lastStatusType  = "";
			if(mode.equals("Edit")){
				lastStatusType 	= request.getParameter("lastStatusType");
				if(lastStatusType.equals("NoChange")){
					theTransferRqst.setLatestStatus("NoChange");
				}
				else{
				theTransferRqst.setLatestStatus(lastStatusType);
				}
				}
			
			// saveStatus stays "N" on failure, letting the JSP tell a successful save apart.
			if(saveProcess()){
			saveStatus = "T"; // set to true as save successful.
			}
			//check if page is new and has an error msg then pass the same new page again.
			if((mode.equals("New"))&&(!theTransferRqst.getErrorMessage().equals(""))){
				
			}else{
				// Reached unless a new request failed with an error message: the page switches to
				// Edit and reloads by the number saveProcess recorded, so a failed new request
				// stays in New mode.
				mode="Edit";
				requestNo  = sRequestNo ;
			}
  	}//if(saveButton) End.
		
  	//Added for displaying the error msg in JSP Page.
  	String errMsg = theTransferRqst.getErrorMessage();
  			  	request.setAttribute("errorMsg", errMsg);
  	
			//Retrieve All the record from transfer_request_mast on Request No from front end.
			//Load the Values to UI. 
			if("Edit".equals(mode)){
			// Integer.parseInt fails here if the request number is missing or not numeric.
			transferRequestQuery.setRequestNoParam(Integer.parseInt(requestNo));
			transferRequestQuery.setConnection (super.getDbConnection());
			transferRequestQueryData = transferRequestQuery.retrieve();

			returnValidTrnsfrStatusCodes = new ReturnValidTrnsfrStatusCodes();
			returnValidTrnsfrStatusCodes.setConnection(super.getDbConnection());
  			

			request.setAttribute("transferRequestQueryData",transferRequestQueryData);
			request.setAttribute("returnValidTrnsfrStatusCodes", returnValidTrnsfrStatusCodes);
			}
	
			InternalCodes internalCodesTrnsfrType = new InternalCodes();
			internalCodesTrnsfrType.setConnection(super.getDbConnection());
			String[][] sArrayTrnsfrType	= internalCodesTrnsfrType.getTransferRequestTypeCodes();
			
			//Displaying the Status Code In the UI Description.
			InternalCodes internalCodesTrnsfrStatus = new InternalCodes();
			internalCodesTrnsfrStatus.setConnection(super.getDbConnection());
			String[][] sArrayTrnsfrStatus	= internalCodesTrnsfrStatus.getTransferRequestStatusCodes();
			
			ReturnStateNames returnStateNames = new ReturnStateNames();
			ReturnLobNames returnLobNames = new ReturnLobNames();
			
			// State names come through a separate SQLDBAccess connection, while LOB names use the
			// command's own connection.
			DBAccess SQLdbAccess = new SQLDBAccess();
			SQLdbAccess.createConnection();
			returnStateNames.setConnection(SQLdbAccess.getConnection());
			returnLobNames.setConnection(super.getDbConnection());

			request.setAttribute("internalCodesTrnsfrType", internalCodesTrnsfrType);
			request.setAttribute("internalCodesTrnsfrStatus", internalCodesTrnsfrStatus);
			TpaCache2 tpaCache2 = TpaCache2.getInstance(super.getDbConnection());
			request.setAttribute("tpaCache2", tpaCache2);
			request.setAttribute("returnLobNames", returnLobNames);
			request.setAttribute("returnStateNames", returnStateNames);
			 // mode, requestNo, saveStatus - to be readable in jsp
			 request.setAttribute("mode",mode);
			 // The published number is sRequestNo rather than the local requestNo, so after a
			 // successful save it is the number save() assigned.
			 request.setAttribute("requestNo",sRequestNo);
			 request.setAttribute("saveStatus",saveStatus);
			 // The flags are passed on so the JSP can reflect the user's rights.
			 request.setAttribute("updateAccess", transferCommandParam.getIsUpdate());
			 request.setAttribute("createAccess", transferCommandParam.getIsCreate());

			 return "transfer/trns_detView.jsp";
		
	}
	/**
	 * Returns true only when save() reports success. Any exception is printed, the request's
	 * writes are rolled back and the page is given an error message; it counts as a failure.
	 */
	private boolean saveProcess() {
			
		try {
			TransferRequestUpdate transferRequestUpdate = new TransferRequestUpdate(getDbConnection());
			// A new request is always saved as number 0, whatever number was posted.
			if (mode.equals("New")) {
				theTransferRqst.setRequestNo(0);
			}

			// The id is 0 unless the servlet generated one for this Save.
			transferRequestUpdate.setAuditTrailId(transferCommandParam.getAuditTrailId());

			transferRequestUpdate.setTransferRqst(theTransferRqst);
			// Recorded before saving so a failed update still reloads the posted number.
			sRequestNo = String.valueOf((theTransferRqst.getRequestNo()));
			if (!transferRequestUpdate.save()) {
				return false;
			}else{
				// save() numbers a new request, so the page reloads it by that number.
				sRequestNo = String.valueOf((theTransferRqst.getRequestNo()));
				return true;
			}
			

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			theTransferRqst.setErrorMessage("The transfer request was not saved: " + e.getMessage());
			try {
				// Rolls back on the command's shared connection, the same one the page lookups use
				// afterwards.
				getDbConnection().rollback();
			} catch (Exception re) {
				re.printStackTrace();
			}
		}
		return false;
	}
}
