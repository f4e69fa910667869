/*
 * Backs a JSF page that lists, adds and removes the client ids a TPA includes in or excludes from
 * escrow, by reimbursement category. Each public action opens its own database connection and
 * reads the current request and session from FacesContext. It then queries or updates through the
 * escrow beans, publishes results as request attributes and ends with closeConnection. Failures
 * are stored in the "Exception" request attribute rather than rethrown. remove and save leave a
 * "buttonClicked" flag in the session, which the next populate or loadReimbursementType turns into
 * a one-time successStatus. The client list built by populate is the list that remove later walks.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.IncludeExcludeClient;

import tpair2.cmpcls.grp25.TpaClientEscrowBalanceJoinBean;
import tpair2.cmpcls.grp25.TpaEscrowClientInclBean;
import tpair2.cmpcls.grp25.TpaEscrowClientInclJoinBean;
import tpair2.entityvo.grp25.TpaEscrowClientInclVO;
import tpair2.escrow.bo.TPAEscrowClientInclUpdateService;

public class IncludeExcludeClientIdBackingBean {
	/**
	 * Result set shared by all actions; closeConnection closes it, and getRs converts it for the
	 * page, so it must still be open when getRs runs.
	 */
	private ResultSet rs;
	/**
	 * Opened at the start of each action and committed and closed by closeConnection, so it never
	 * lives across separate actions except after history.
	 */
	private Connection conn;
	private int auditrailID;
	private HttpSession session;
	private String successStatus;
	private String successStatusAdd;
	private String successStatusChange;
	private String successStatusList;
	
	private ExternalContext externalContext;
	private HttpServletRequest request;
	
	private TpaEscrowClientInclBean tpaEscrowClientInclBean;
	private TpaEscrowClientInclJoinBean tpaEscrowClientInclJoinBean;
	private TpaEscrowClientInclVO tpaEscrowClientInclVO;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	
	private IncludeExcludeClient includeExcludeClient =  new IncludeExcludeClient();
	/**
	 * Rows shown on the list view; populate rebuilds it and remove deletes the entries whose
	 * selectInd is true, so remove depends on this bean instance still holding the list from
	 * populate.
	 */
	private ArrayList includeExcludeClientArrayList = new ArrayList();
	private TPAEscrowClientInclUpdateService tPAEscrowClientInclUpdateService;
	private TpaClientEscrowBalanceJoinBean tpaClientEscrowBalanceJoinBean;
	
	
	private String tpaId = "";
	private String tpaNm="";
	private String clientCd="";
	private String selectedReimType="";
	
	
	/**
	 * Rebuilt by validateClient as a flat list of (client, name, message) triples, one triple for
	 * each of the ten entry slots, so it always holds 30 entries after a completed validation.
	 */
	private ArrayList clientErrorList;
	/**
	 * Flat list of alternating client code and trimmed insured name, cleared before each
	 * selectClientId query.
	 */
	private ArrayList clientSelectionList = new ArrayList();
	
	
	private ArrayList columnArr = new ArrayList();
	private ArrayList dataTypeArr = new ArrayList();
	private int columnCount;
	
	public IncludeExcludeClientIdBackingBean() throws Exception {	
		
	}

	    //common function to populate the details
		public void populate(String par_reimType, String par_incExc, String par_orderBy) throws Exception{
		
			// Reloads the list for the TPA named by the "tpaId" request attribute. If that
			// attribute is absent, the previous field value is used; with the initial empty
			// string, Short.parseShort throws and the error ends up in the "Exception" attribute.
			try {
				
				conn = TpairUtility.getUDBConnection();
				tpaEscrowClientInclBean = new TpaEscrowClientInclBean(conn);
				defaultInsrdNmBean = new DefaultInsrdNmBean(conn);
				
				// The cache instance is fetched with this connection but not kept here.
				TpaCache2.getInstance(conn);
				
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
	            session = request.getSession(true);
			    String reimType = par_reimType;
			    
			    String incExc = par_incExc;
			    String orderBy = par_orderBy;
			
				//Read Selected TPA
				if(request.getAttribute("tpaId")!=null)
					tpaId = (String)request.getAttribute("tpaId");
				if(request.getAttribute("tpaNm")!=null)
					tpaNm = (String)request.getAttribute("tpaNm");
				
				
				//Clear the client list
				includeExcludeClientArrayList.clear();
				// The previous rows are cleared first, so a failed query leaves an empty list
				// rather than stale rows.
				tpaEscrowClientInclBean.findAllActiveRows(Short.parseShort(tpaId), reimType, incExc, orderBy);
				rs = tpaEscrowClientInclBean.getResultSet();
				int rowCount = 0;
				while(rs.next()){
					rowCount=rowCount+1;
					// Set values from table
					includeExcludeClient = new IncludeExcludeClient();
					includeExcludeClient.setClientCd(rs.getString(1));
					
					
					// The insured name comes from a separate lookup per client. If it returns
					// several rows, the last one wins, a null name becomes "". If it returns none,
					// the name is left unset.
					ResultSet rs1 = defaultInsrdNmBean.findInsuredName(Short.parseShort(tpaId), rs.getString(1));
					while(rs1.next()){
						if(rs1.getString(1) != null){
						  includeExcludeClient.setInsuredNm(rs1.getString(1));
						}else{
							includeExcludeClient.setInsuredNm("");
						}
					}
						
					// Category codes are turned into labels that remove later maps back. Any code
					// other than RE, DB or ZB leaves the label unset, and remove will then send no
					// category code.
					if(rs.getString(2).trim().equals("RE")){
						includeExcludeClient.setReimType("Reimbursable");
					}else if(rs.getString(2).trim().equals("DB")){
						includeExcludeClient.setReimType("Direct Bill");
					}else if(rs.getString(2).trim().equals("ZB")){
						includeExcludeClient.setReimType("Zero Balance");
					}
					
					// Only "Y" counts as included; any other value, including blank, shows as
					// Excluded.
					if(rs.getString(3).trim().equals("Y")){
						includeExcludeClient.setIncExcInd("Included");
					}else{
						includeExcludeClient.setIncExcInd("Excluded");
					}
										
	      			includeExcludeClient.setSelectInd(false);
				
					includeExcludeClientArrayList.add(includeExcludeClient);
				}
	
				// Tells the page whether to show its no-records message, based on the number of
				// rows read rather than the list size.
				if(rowCount==0)
					request.setAttribute("NoRecordFoundIn","Y");
				else
					request.setAttribute("NoRecordFoundIn","N");
				//Set TPAID and TPANM as request attribute
				request.setAttribute("tpaId",tpaId);
				request.setAttribute("tpaNm",tpaNm);
				request.setAttribute("incExc",incExc);
				request.setAttribute("orderBy",orderBy);
				request.setAttribute("reimType",reimType);
				
				successStatus = "";
				
				// Consumes the flag remove leaves behind. After a remove, the first populate sets
				// successStatus "true" and resets the flag to "". Any later populate then stores
				// "" so the message appears once.
				if(session.getAttribute("buttonClicked")!=null){
					if(session.getAttribute("buttonClicked").toString().equals("Remove")){
						successStatus = "true";
						session.setAttribute("successStatus", successStatus);
					    session.setAttribute("buttonClicked", "");
					    
					  }else{
						successStatus = "";
						
					}
				}else{
					successStatus = "";
				}
				session.setAttribute("successStatus", successStatus);
				
				
				
				closeConnection();
			}catch(Exception e){
				closeConnection();
				
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				request.setAttribute("Exception", e);
				
				e.printStackTrace();
		
			}
		}
		
		/**
		 * Loads every client of the TPA for the add page as a flat list of code, name pairs. The
		 * "tpaId" request attribute must be set, since toString on a missing attribute throws and
		 * the error is only recorded as "Exception".
		 */
		public void loadReimbursementType() throws Exception{
			 try {
				 conn = TpairUtility.getUDBConnection();
				 
				 externalContext = FacesContext.getCurrentInstance().getExternalContext();
				 request = (HttpServletRequest) externalContext.getRequest();
				 session = request.getSession(true);
				    
				 ArrayList clientArrList = new ArrayList();
					 
				 tpaId = request.getAttribute("tpaId").toString();
				 tpaEscrowClientInclJoinBean = new TpaEscrowClientInclJoinBean(conn);
				 tpaEscrowClientInclJoinBean.findAllClientForTpa(Short.parseShort(tpaId));
				 rs = tpaEscrowClientInclJoinBean.getResultSet();
				 while(rs.next()){
					clientArrList.add(rs.getString("CLIENT_CD"));
					clientArrList.add(rs.getString("INSURED_NM"));
				 }
				 request.setAttribute("clientArrList",clientArrList);
				 successStatus="";
				 // Same one-shot success handshake as populate, but keyed to the "Save" flag that
				 // save leaves.
				 if(session.getAttribute("buttonClicked")!=null){
					if(session.getAttribute("buttonClicked").toString().equals("Save")){
						successStatus = "true";
						session.setAttribute("successStatus", successStatus);
					    session.setAttribute("buttonClicked", "");
					  }else{
						successStatus = "";
						
					}
				 }else{
					successStatus = "";
				 }
				session.setAttribute("successStatus", successStatus);
				
				closeConnection();				 
			}catch(Exception e){
				closeConnection();
				
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				request.setAttribute("Exception", e);
			}
		}
		
		
		/**
		 * Puts the reimbursement code cache on the request so the page can build its category
		 * choices; the connection is only needed to obtain the instance.
		 */
		public void loadReimbursementTypeArray() throws Exception{
			 try {
				 conn = TpairUtility.getUDBConnection();
				 ReimbursementCodeCache reimbursementCodeCache = ReimbursementCodeCache.getInstance(conn);
				 externalContext = FacesContext.getCurrentInstance().getExternalContext();
				 request = (HttpServletRequest) externalContext.getRequest();
				 session = request.getSession(true);
				 request.setAttribute("reimbursementCodeCache",reimbursementCodeCache);
							 
				closeConnection();				 
			}catch(Exception e){
				closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				request.setAttribute("Exception", e);
			}
		}
		
		/**
		 * Runs the history query and leaves its rows in rs without closing the connection on
		 * success, so that getRs can read them afterwards. Only the failure path closes it.
		 */
		public void history(short tpaId)throws Exception
		{
			try{
				conn = TpairUtility.getUDBConnection();
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				 tpaEscrowClientInclBean = new TpaEscrowClientInclBean(conn);
				 tpaEscrowClientInclBean.findHistory(tpaId);
				 
				 rs = tpaEscrowClientInclBean.getResultSet();
				 
				 
			}catch (Exception e) {
					closeConnection();

					externalContext = FacesContext
							.getCurrentInstance().getExternalContext();
					request = (HttpServletRequest) externalContext
							.getRequest();

					request.setAttribute("Exception", e);
					
					
					

				}
		}
		
		/**
		 * Lists the clients that can be chosen for the given TPA and page category code. Example:
		 * "03" becomes "ZB". Any code other than 02, 03 or 04 queries with an empty category.
		 */
		public void selectClientId(String tpaId, String reimType) throws Exception{
			 try {
				 
				 conn = TpairUtility.getUDBConnection();
			    
				 externalContext = FacesContext.getCurrentInstance().getExternalContext();
				 request = (HttpServletRequest) externalContext.getRequest();
				 
				 
				 
				 tpaEscrowClientInclJoinBean = new TpaEscrowClientInclJoinBean(conn);
				 
				 String reimType1 = "";
				 if(reimType.equals("04")){
						reimType1 = "RE";
					}else if(reimType.equals("03")){
						reimType1 = "ZB";
					}else if(reimType.equals("02")){
						reimType1 = "DB";
					}else
						reimType1 = "";
				 
				 clientSelectionList.clear();
				 tpaEscrowClientInclJoinBean.findAllClientForIncludeExclude(Short.parseShort(tpaId), reimType1);
				 rs = tpaEscrowClientInclJoinBean.getResultSet();
				while(rs.next()){
					clientSelectionList.add(rs.getString(1));
					clientSelectionList.add(rs.getString(2).trim());
				 }
				 request.setAttribute("clientSelectionList",clientSelectionList);
				closeConnection();				 
			}catch(Exception e){
				closeConnection();
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				request.setAttribute("Exception", e);
			}
		}
			
		/**
		 * Deletes every selected row of the list built by populate, using one audit trail id for
		 * the whole batch. The TPA id comes from the list form's hidden field.
		 */
		public void remove() throws Exception {
			try {
				conn = TpairUtility.getUDBConnection();
				
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				session = request.getSession(true);
				
				// The audit id must exist before the update service is built, because every delete
				// through that service is recorded under it.
				auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ADCTPRSN", conn);
				tPAEscrowClientInclUpdateService = new TPAEscrowClientInclUpdateService(conn,auditrailID);
				
				tpaId = request.getParameter("listView:hid_tpaId");
				tpaNm = request.getParameter("listView:hid_tpaName");
				
				
				for(int i=0; i<includeExcludeClientArrayList.size(); i++){
					tpaEscrowClientInclVO = new TpaEscrowClientInclVO();
					includeExcludeClient= (IncludeExcludeClient)includeExcludeClientArrayList.get(i);
					// Only rows the user ticked are deleted; populate sets selectInd false for
					// each row, so rows stay unless the form binding changes them.
					if(includeExcludeClient.isSelectInd()){
						tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setTpaId(Short.parseShort(tpaId));					
						tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setClientCd(includeExcludeClient.getClientCd());
						// Reverses the label mapping done in populate. Example: "Zero Balance"
						// becomes ZB, which together with TPA id and client code forms the key of
						// the row to delete.
						if(includeExcludeClient.getReimType().trim().equals("Direct Bill")){
							tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setReimbrsmntCategoryCd("DB");
						}else if(includeExcludeClient.getReimType().trim().equals("Zero Balance")){
							tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setReimbrsmntCategoryCd("ZB");
						}else if(includeExcludeClient.getReimType().trim().equals("Reimbursable")){
							tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setReimbrsmntCategoryCd("RE");
						}
						tPAEscrowClientInclUpdateService.delete(tpaEscrowClientInclVO);
					}	
				}
				
				  //Latest balance
				  if(request.getAttribute("latestBalanceIn")!=null)
					  request.setAttribute("latestBalanceIn", request.getAttribute("latestBalanceIn").toString());
				  
					successStatusChange = "";
					
					successStatus = "true";
					session.setAttribute("successStatus", successStatus);
				    // Leaves "Remove" in the session so the next populate reports success once and
				    // then clears the flag.
				    session.setAttribute("buttonClicked", "Remove");
					
				closeConnection();
				
			} catch (Exception e) {
				closeConnection();

				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();

				request.setAttribute("Exception", e);

			}
		}
			
		/**
		 * Adds up to ten client ids from the add form with one category and one include flag,
		 * under a single audit trail id. Nothing is inserted unless validateClient reports no
		 * error.
		 */
		public void save() throws Exception {
			try {
				conn = TpairUtility.getUDBConnection();
				
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				session = request.getSession(true);
				
				auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW04", conn);
				tPAEscrowClientInclUpdateService = new TPAEscrowClientInclUpdateService(conn,auditrailID);
				// validateClient uses this bean, along with conn and request set above, so it must
				// be created before validation runs.
				tpaClientEscrowBalanceJoinBean = new TpaClientEscrowBalanceJoinBean(conn);					
				
				String reimCd;
				String incExc;
				String client;
				
				tpaId = request.getParameter("addClientForm:hid_tpaId");
				tpaNm = request.getParameter("addClientForm:hid_tpaName");
				reimCd = request.getParameter("addClientForm:hid_reimType1");
				incExc = request.getParameter("addClientForm:hid_incExc1");
				
				request.getParameter("client0");
				
	            //Validate the entered client ids. Insert the client rows only if no error
				if(validateClient()==true){
					//Pass the error flag to the jsp
					request.setAttribute("clientError", "true");			
					request.setAttribute("clientErrorList", clientErrorList);
					//Set TPAID and TPANM as request attribute
					request.setAttribute("tpaId",tpaId);
					request.setAttribute("tpaNm",tpaNm);
					request.setAttribute("reimCd",reimCd);
					request.setAttribute("incExc1",incExc);
				
					closeConnection();
				  }else{
					  //No error in client ids. Proceed to insert the client rows
					  
					  //Clear the error flag for the jsp
					  request.setAttribute("clientError", "false");
					  request.setAttribute("clientErrorList", clientErrorList);
					//Set TPAID and TPANM as request attribute
					  request.setAttribute("tpaId",tpaId);
					  request.setAttribute("tpaNm",tpaNm);
					  request.setAttribute("reimCd",reimCd);
					  request.setAttribute("incExc1",incExc);
					 //Looping to add client
					  for(int i=0; i<10; i++){
						// Each of the ten parameters client0 to client9 must be present. A missing
						// one throws, and rows already created in this loop are still committed by
						// closeConnection in the catch block. Blank slots are skipped.
						if(!request.getParameter("client" + i).toString().trim().equals("")){
							tpaEscrowClientInclVO = new TpaEscrowClientInclVO();
							client = request.getParameter("client" + i);
							
							tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setTpaId(Short.parseShort(tpaId));
							tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setClientCd(client);
							tpaEscrowClientInclVO.setIncludeIn(incExc);
							
							// Page code 02 means DB, 03 means ZB and 04 means RE. Any other code
							// leaves the category unset on the key.
							if(reimCd.trim().equals("02")){
								tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setReimbrsmntCategoryCd("DB");
							}else if(reimCd.trim().equals("03")){
								tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setReimbrsmntCategoryCd("ZB");
							}else if(reimCd.trim().equals("04")){
								tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setReimbrsmntCategoryCd("RE");
							}
							tPAEscrowClientInclUpdateService.create(tpaEscrowClientInclVO);//Adding one Client record at a time.
						   }
					     }
					  
						successStatusChange = "";
						
						successStatus = "true";
						session.setAttribute("successStatus", successStatus);
					    // Leaves "Save" in the session so the next loadReimbursementType shows
					    // success once.
					    session.setAttribute("buttonClicked", "Save");
						
						closeConnection();					
				  }// else loop ends
				}// try ends
			 catch (Exception e) {
				closeConnection();

				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				e.printStackTrace();
				request.setAttribute("Exception", e);

			}
		}
		
		/**
		 * Returns true when any entered client must not be saved. It also returns true when
		 * validation itself fails, so save then treats the input as rejected. It relies on conn,
		 * request and tpaClientEscrowBalanceJoinBean having been set by save.
		 */
		private boolean validateClient() throws Exception{
			try{
				clientErrorList = new ArrayList();
				String error = "";
				
				boolean errorFlag = false;
				
				String client;
				String clientNm;
				String reimCd;
				String incExc;
				String reimCd1;
				
				//Flag set when a client id has no losses
				String clientLossError = "false";
				
				tpaEscrowClientInclJoinBean = new TpaEscrowClientInclJoinBean(conn);
				
				tpaId = request.getParameter("addClientForm:hid_tpaId");
				tpaNm = request.getParameter("addClientForm:hid_tpaName");
				reimCd = request.getParameter("addClientForm:hid_reimType1");
				incExc = request.getParameter("addClientForm:hid_incExc1");
				
				
				//Start validation
				 for(int i=0; i<10; i++){
					  //If text box is not empty, validate
					  if(!request.getParameter("client" + i).toString().trim().equals("")){			   					
						tpaEscrowClientInclVO = new TpaEscrowClientInclVO();
						client = request.getParameter("client" + i);
						clientNm = request.getParameter("hid_clientNm" + i);
						reimCd1 = "";
						
						tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setTpaId(Short.parseShort(tpaId));
						tpaEscrowClientInclVO.getTpaEscrowClientInclPK().setClientCd(client);
						tpaEscrowClientInclVO.setIncludeIn(incExc);
						
						if(reimCd.trim().equals("02")){//Direct Bill
							reimCd1 = "DB";
						}else if(reimCd.trim().equals("03")){//Zero Balance
							reimCd1 = "ZB";
						}else if(reimCd.trim().equals("04")){//Reimbursable
							reimCd1 = "RE";
						}
							
							// The message is reset for each slot so a slot with no problem shows a
							// blank message in its triple.
							error = " ";
							//Check if the client id is part of Escrow Balance
							if(tpaClientEscrowBalanceJoinBean.isValidClient(Short.parseShort(tpaId),client)){
							
								// A client on the escrow balance is checked against existing
								// include or exclude rows for the same TPA, client and category.
								// Example: including a client already excluded gives "Cannot
								// Include, Already Excluded" and sets errorFlag.
								if(incExc.trim().equals("Y")){
									//Include
									//Check if it is already included or excluded
									if(tpaEscrowClientInclJoinBean.isIncludedOrExcludedClient(Short.parseShort(tpaId), client, reimCd1) == true){
										errorFlag = true;
										if(tpaEscrowClientInclJoinBean.isIncludedClient(Short.parseShort(tpaId), client, reimCd1)){
											error = "Cannot Include, Already Included";
										}else{
											error = "Cannot Include, Already Excluded";
										}
									}
								}else{
									//Exclude
									//Check if Escrow Balance client id exists in client and included list
									//If exists cannot be excluded
									if(tpaEscrowClientInclJoinBean.hasEscrowBalance(Short.parseShort(tpaId), client, reimCd1) == true){
										errorFlag = true;
										error = "Client Id cannot be excluded as it has Escrow Balance associated to it";
										
									}else{
										if(tpaEscrowClientInclJoinBean.isIncludedOrExcludedClient(Short.parseShort(tpaId), client, reimCd1) == true){
											errorFlag = true;
											if(tpaEscrowClientInclJoinBean.isIncludedClient(Short.parseShort(tpaId), client, reimCd1)){
												error = "Cannot Exclude, Already Included";
											}else{
												error = "Cannot Exclude, Already Excluded";
											}
										}//if ends
									}//else ends
								}//else ends
							}//if exists in escrow balance ends
							else{//if doesn't exists in escrow balance
								//Logics for include and exclude remains same
								if(incExc.trim().equals("Y")){
									//Include
									//Check if it is already included or excluded
									if(tpaEscrowClientInclJoinBean.isIncludedOrExcludedClient(Short.parseShort(tpaId), client, reimCd1) == true){
										errorFlag = true;
										if(tpaEscrowClientInclJoinBean.isIncludedClient(Short.parseShort(tpaId), client, reimCd1)){
											error = "Cannot Include, Already Included";
										}else{
											error = "Cannot Include, Already Excluded";
										}
									}
								}else{
									//Exclude
									//Check if Escrow Balance client id exists in client and included list
									//If exists cannot be excluded
									if(tpaEscrowClientInclJoinBean.hasEscrowBalance(Short.parseShort(tpaId), client, reimCd1) == true){
										errorFlag = true;
										error = "Client Id cannot be excluded as it has Escrow Balance associated to it";
										
									}else{
										if(tpaEscrowClientInclJoinBean.isIncludedOrExcludedClient(Short.parseShort(tpaId), client, reimCd1) == true){
											errorFlag = true;
											if(tpaEscrowClientInclJoinBean.isIncludedClient(Short.parseShort(tpaId), client, reimCd1)){
												error = "Cannot Exclude, Already Included";
											}else{
												error = "Cannot Exclude, Already Excluded";
											}
										}//if ends
									}//else ends
								}//else ends
								
								//No error so far: warn that the client id has no losses
								if(!errorFlag){
									clientLossError = "true";
									error = "Warning: There are no losses against the client Id";
								}
								
								
							}//else ends			      
							
						// One triple per slot keeps positions aligned with the ten input boxes.
						// Empty boxes get a blank triple below.
						clientErrorList.add(client);
						clientErrorList.add(clientNm);
						clientErrorList.add(error);
						
					  } else{
						  error = " ";
						  clientErrorList.add(" ");
						  clientErrorList.add(" ");
						  clientErrorList.add(error);
					  }//else ends
				 }//for ends
				 
				 System.out.println("errorFlag is "+ errorFlag);
				 // The page reads "true" when at least one client got the no-loss warning and
				 // nothing had failed before it.
				 request.setAttribute("clientLossError", clientLossError);
				 return errorFlag;
			}catch(Exception e){
				closeConnection();
				externalContext = FacesContext.getCurrentInstance().getExternalContext();
				request = (HttpServletRequest) externalContext.getRequest();
				e.printStackTrace();
				request.setAttribute("Exception", e);
			}	
			return true;
		}
	
		/**
		 * Commits before closing, so everything done on the connection becomes permanent here,
		 * including work done before an exception. Closing rs first matters because it belongs to
		 * this connection.
		 */
		public void closeConnection() throws Exception {
			if (rs!=null)
				rs.close();
			if (conn != null) {
				conn.commit();
				conn.close();
			}
		}

		public ArrayList getIncludeExcludeClientArrayList() {
			return includeExcludeClientArrayList;
		}

		public void setIncludeExcludeClientArrayList(
				ArrayList includeExcludeClientArrayList) {
			this.includeExcludeClientArrayList = includeExcludeClientArrayList;
		}

		/**
		 * Converts the open result set into a JSTL Result the page can iterate. It must run while
		 * rs is open, which in this class is only after history.
		 */
		public Result getRs() {
			return ResultSupport.toResult(rs);
		}

		public void setRs(ResultSet rs) {
			this.rs = rs;
		}

		public ArrayList getClientSelectionList() {
			return clientSelectionList;
		}

		public ArrayList getColumnArr() {
			return columnArr;
		}

		public ArrayList getDataTypeArr() {
			return dataTypeArr;
		}

		public void setClientSelectionList(ArrayList clientSelectionList) {
			this.clientSelectionList = clientSelectionList;
		}

		public void setColumnArr(ArrayList columnArr) {
			this.columnArr = columnArr;
		}

		public void setDataTypeArr(ArrayList dataTypeArr) {
			this.dataTypeArr = dataTypeArr;
		}

		public int getColumnCount() {
			return columnCount;
		}

		public void setColumnCount(int columnCount) {
			this.columnCount = columnCount;
		}	 
	}
