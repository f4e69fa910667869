/*
 * Runs the security user-request workflow for one servlet request. execute calls initParm, which
 * loads the form parameters, the session user and a new audit trail id into instance fields. It
 * then calls processRequest, which branches on the whatToDo value. Submit writes a request row, a
 * NEW status-history row and access-request rows, then sends a notification mail. Save edits
 * profile columns. The approve and reject branches, single or bulk, close a request's open status
 * row and add the next status: NEW, then MAPV, then BAPV, then ACPT, or a rejection code. Final
 * approval creates, updates or recertifies the user's records. Most methods read and write shared
 * fields such as requestNo, auditTrailId, connection and the mail names, so one instance holds one
 * request's state and initParm must run first.
 */
package tpair1.security.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp10.SecuFunctionBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserAddlBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.UserAccessRequestBean;
import tpair1.cmpcls.grp10.UserRequestBean;
import tpair1.cmpcls.grp10.UserRequestStatHistBean;
import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.email.UserEmail;
import tpair1.common.exception.NotAuthorizedException;
import tpair1.common.exception.RequestNotFoundException;
import tpair1.common.exception.RequestNotProcessedException;
import tpair1.inputcontrol.uibeans.SessionUIBean;

/**
 *  This class is used to process the user creation/modification and save of info
 * , which is requested by the CommandProcServlet.java
 *
 */

public class UserCreationCommand extends SecurityCmdProcessor 
{
  /**
   * Form values that initParm reads on Submit. reason becomes the request reason written by
   * createInitialDBEntries. managerName and mgrEmail are read from the form here, but
   * createInitialDBEntries replaces them with values from the manager's user row.
   */
  private String hid_mgrid = "",cbd,hid_screens,reason = "",hid_functions;
  private String mgrEmail,managerName,hid_access,lanID,company;
  private String location,requestType,saveStatus,buttonPressed,whatToDo;
  private String groupDs, mode ="";
  /**
   * Request number shared by the create, approve and reject paths. On Submit it is set by
   * findNewRequestNo. For other actions it is parsed from the requestNo parameter. In the bulk
   * loops it is overwritten on each pass, because approveRequest and rejectRequest read this
   * field, not a parameter.
   */
  private int requestNo = 0;
  /**
   * On Submit this is the upper-cased tpairID form value. For every other action it is the session
   * user's id. updateUser and createUser overwrite it with the request's user id before the
   * approval mail reads it.
   */
  private String tpairUsrId = "",usrGrpId = "" ;
  private String usrLastNm = "", usrFirstNm = "", usrMddlIntilNm = "";
  private String scrnID;
  private String adminAuthrtyIn = "";
  private String emailId = ""; 
  private String businessPhoneNo = "";
  // Audit trail id
  private int auditTrailId;
  /**
   * Never reassigned in this class, so the request row always gets TPA id 0.
   */
  private short tpaId = 0;

  
  /**
   * Company, branch and department codes from the form. createInitialDBEntries parses each with
   * Short.parseShort, so an empty or non-numeric value throws NumberFormatException before the
   * request row is created.
   */
  private String cbd_cd = "", cbd_comp = "", cbd_branch = "", cbd_dept = "";
  /**
   * After initParm on Submit, usr_type is E or C and usr_role is U, M or B. processRequest later
   * replaces M or B with the word Manager or BSA for the mail text, so any read after that point
   * sees the word, not the code.
   */
  private String usr_type = "", usr_role = "";
  
  /**
   * Manager id taken from hid_mgrid, or from hide_mgrid when that is empty. It is cleared for
   * Manager and BSA requesters before the request row is written.
   */
  private String managerId = "";
  /**
   * BSA id taken from bsaName, or from hid_bsaid when bsaName is empty; both are read with an
   * empty-string default. During manager approval, approveRequest writes it to the request and
   * uses it to look up the BSA's name and address.
   */
  private String bsaId = "";
  /**
   * The reason typed by an approver or rejecter. It is stored with updateRejectReason on both
   * approval and rejection, and passed into the rejection mails.
   */
  private String managerEmail = "",apprejReason = "";
  /**
   * Name and address of the person the request is for. Each approve or reject branch fills these
   * from the request row before calling mailProcessing.
   */
  private String applicant_Name = "", applicant_MailID = "";
  /**
   * Security-team name and address. Only the mail field is ever assigned, to a fixed address, in
   * the Manager/BSA revision mail branch and in the BSA approval step.
   */
  private String sa_Name = "", sa_MailID = "";
  private String bsa_Mail_Id = "", bsa_Name = "";
  /**
   * Manager approval date as display text, taken from the MAPV history row's timestamp and passed
   * into the manager and BSA approval mails.
   */
  private String  managerApprovalDate="", bsaApprovalDate = "";
  private Date expiryDate;
  /**
   * Taken from SecurityCmdProcessor in initParm and handed to the beans created in this class.
   * Reads and writes for one request therefore share one connection.
   */
  private Connection connection; 
  /**
   * Application URL taken from the base class in initParm and given to each UserEmail instance.
   */
  private String appURL = null;
  /**
   * Set as a side effect of chkUsrExists from findIfActive. updateUser reads it to choose between
   * the revision-approval mail and the approval mail, so chkUsrExists must run before updateUser.
   * approveRequest keeps that order.
   */
  private boolean activeUser = false;
  // request page       
  private String USER_CREATION_REQUEST = "Security/Submit.jsp";
  /**
   * Created in initParm and filled by createInitialDBEntries on Submit. The DTSARCAPPROVAL mail
   * branch also reads the applicant's name from it.
   */
  private UserRequestBean                userRequestBean;
  /**
   * A single bean reused for every access-request row that createInitialDBEntries writes. Each
   * row's values are set on it just before its create call.
   */
  private UserAccessRequestBean          userAccessRequestBean;
  /**
   * Session user bean read from the userInfo session attribute. It stays null when there is no
   * session or no such attribute; the user id is then Guest.
   */
  private SessionUIBean userInfo;
  /**
   * The session user's security row, loaded by primary key. An admin authority of S gates bulk
   * expiry and the SA-level approve and reject steps.
   */
  private SecuUserBean      currentUser;
  
  public UserCreationCommand() 
  {
    
  }
  /**
    *  This is the main method used by the CommandProcServlet.java to process the User/role creation/modification
    * This methods also controls the other methods calls based on the action performed.
    */        
  public String execute(HttpServletRequest request) throws Exception
  {
    
    // initParm must run before processRequest: it fills every field that processRequest reads, and
    // it throws when whatToDo has fewer than two characters. No action runs without a valid
    // whatToDo.
    initParm(request);
    
    /*Process the request based on the action value*/
    processRequest(request);
    // Returns the view chosen by processRequest. Bulk expire and bulk approve pick the update JSP;
    // single approve and reject pick a servlet URL carrying the request number. All other paths
    // keep the default submit JSP.
    return USER_CREATION_REQUEST;
  }
  
  /**
    * This method process the request and decides which action has to be performed. This also calls other
    * methods in this class to process the request.
    * @param request
    * @throws Exception
    */    

private void processRequest( HttpServletRequest request) throws Exception
{
    
            // initParm has already rejected whatToDo values under two characters. Matching is
            // case-insensitive. Any value not matched by the branches below, Reject included, ends
            // up in the final reject branch.
            if (whatToDo.equalsIgnoreCase("Submit"))
            {
                // The new request row and its access rows are written before older rows are
                // copied. createExistingDBEntries stamps the copied rows with the requestNo that
                // createInitialDBEntries has just assigned.
                createInitialDBEntries(request);
                //Obtain all the existing DB request records and create them for this user
                if(mode!=null && mode.equalsIgnoreCase("Edit"))
                {
                  createExistingDBEntries();
                }
                
                // The attribute gets the raw code U, M or B, because the next lines replace M or B
                // with a word used in the mail text.
                request.setAttribute("RequestorRole",usr_role);
                if(usr_role.equals("M")||usr_role.equals("B")) 
                 {
                    // Example: a code of B becomes BSA, and the DTSAAPPROVAL branch of
                    // mailProcessing then passes BSA as the role in the mail.
                    usr_role = usr_role.equals("M")?"Manager":"BSA";
                    if(mode!=null && mode.equalsIgnoreCase("Edit"))
                    {
                        // Manager and BSA requesters have no manager on the request. They get the
                        // Manager/BSA revision mail when editing and the DTSA approval mail
                        // otherwise, not the manager-addressed mails used for plain users.
                        mailProcessing("MGRBSAREVISION");
                    }
                    else
                    {
                        mailProcessing("DTSAAPPROVAL");
                    }
                    
                 }
                else if(request.getParameter("mode")!=null && request.getParameter("mode").equalsIgnoreCase("Edit")) 
                {
                        // This branch reads mode again from the request instead of the field. Both
                        // hold the same parameter value, since initParm copied it from
                        // request.getParameter.
                        mailProcessing("REVISION");
                }
                else
                {
                        // A plain user's new request: the mail goes to the manager name and
                        // address that createInitialDBEntries looked up.
                        mailProcessing("NEW");
                    
                }
            } else if (whatToDo.equalsIgnoreCase("Save"))
            {
                // Save edits the logged-in user's own profile, because tpairUsrId holds the
                // session user's id for any action other than Submit.
                updateUserInfo(tpairUsrId.trim(), request);
            } else if (whatToDo.equalsIgnoreCase("BulkExpire"))
            {
                // Only a session user with admin authority S may expire users in bulk. Anyone else
                // gets RequestNotProcessedException before any user id is read.
                if (!currentUser.getAdminAuthrtyIn().trim().equalsIgnoreCase("S"))
                {
                    throw new RequestNotProcessedException();
                }
                
                // UsrChk carries the checked user ids. A null array means nothing was checked, and
                // no user is expired.
                String[] requestArray = ServletParametersRead.getParameters(request,"UsrChk", true, true, false, "");
                String userID = null;
                if (requestArray != null)
                {
                    for (int index =0; index < requestArray.length; index++)
                    {
                        userID =  requestArray[index];
                        // A false result from expireUser (user or additional record not found)
                        // does not stop the loop, so the remaining ids are still processed.
                        if (expireUser(userID))
                        {
                        }
                        
                    }
                }
                // Bulk expire and bulk approve send the browser back to the update page, not the
                // submit page.
                USER_CREATION_REQUEST = "Security/Update.jsp";
            } else if (whatToDo.equalsIgnoreCase("BulkApprove"))
            {
                String[] requestArray = ServletParametersRead.getParameters(request,
                        "UsrChk", true, true, false, "");
                if (requestArray != null)
                {
                    for (int index =0; index < requestArray.length; index++)
                    {
                        // Each checked value is a request number. A non-numeric value throws
                        // NumberFormatException. requestNo is overwritten on each pass because
                        // approveRequest reads the field.
                        requestNo = Integer.parseInt(requestArray[index]);
                        // The first request reported as not processed ends the loop with an
                        // exception. Requests earlier in the batch have already been approved at
                        // that point.
                        if (!approveRequest())
                        {
                            throw new RequestNotProcessedException();
                        }
                        
                    }
                }
                USER_CREATION_REQUEST = "Security/Update.jsp";
            } else if (whatToDo.equalsIgnoreCase("BulkReject"))
            {
                String[] requestArray = ServletParametersRead.getParameters(request,
                        "UsrChk", true, true, false, "");
                if (requestArray != null)
                {
                    for (int index =0; index < requestArray.length; index++)
                    {
                        requestNo = Integer.parseInt(requestArray[index]);
                        // Same pattern as bulk approve, but a failure throws a plain Exception.
                        // The view is never changed here, so the submit JSP is returned.
                        if (!rejectRequest())
                        {
                            throw new Exception();
                        }
                        
                    }
                }
            } else if (whatToDo.equalsIgnoreCase("Approve"))
            {
                // Single approval of the requestNo parameter. If it succeeds, the next view is the
                // request's detail servlet.
                if (!approveRequest())
                {
                    throw new RequestNotProcessedException();
                }
                USER_CREATION_REQUEST = "SecurityTestServlet?requestNo=" + requestNo;
            } else
            {
                // The catch-all branch: any whatToDo not matched above rejects requestNo.
                if (!rejectRequest())
                {
                    throw new RequestNotProcessedException();
                }
                USER_CREATION_REQUEST = "SecurityTestServlet?requestNo=" + requestNo;
            }
        
    }		

 // Obtain all the existing DB request records and create them for this user
 private void createExistingDBEntries() throws Exception
 {
    // Copies the access rows of the user's previous request into the new request. Copying happens
    // only when getPrevRequestNo returns a positive number; otherwise nothing is copied.
    int par_requestNo = 0;
    UserRequestBean userRqstBean = new UserRequestBean();
    userRqstBean.setConnection(connection);
    par_requestNo = userRqstBean.getPrevRequestNo(tpairUsrId);
    // Logs the previous request number found for the user to standard output.
    System.out.println("par_requestNo is :: ********"+par_requestNo);
    if (par_requestNo > 0)
    {
        UserAccessRequestBean userAccessRqstBean_i = new UserAccessRequestBean();
        userAccessRqstBean_i.setConnection(connection);
        userAccessRqstBean_i.setRequestNo(par_requestNo);
        userAccessRqstBean_i.findByRqstNo();
        // Each row of the previous request is populated into a fresh bean with the new requestNo
        // and auditTrailId. The copy therefore belongs to the new request and this request's audit
        // trail.
        while (userAccessRqstBean_i.next())
        {
            boolean createRecord = false;
                    UserAccessRequestBean userAccessRqstBean_ii = new UserAccessRequestBean();     
                    userAccessRqstBean_ii.setConnection(connection);
                    userAccessRqstBean_ii.populate(userAccessRqstBean_i,requestNo,auditTrailId); 
                    /*
                    * check whether the requested function exists in the template group 
                    * if so set the createRecord to true. 
                    */
                    createRecord = userAccessRqstBean_ii.checkFunction();
                    // A copied row is inserted only when checkFunction returns true for it. Rows
                    // that fail the check are not carried into the new request.
                    if (createRecord)
                    {
                        System.out.println("In Create Record");
                        userAccessRqstBean_ii.create();
                    }
        }
        
    }
 }	 

 //Methods to perform database inserts
 private void createInitialDBEntries(HttpServletRequest request) throws Exception
 {
    
    
    
    //Create the Request row and obtain the requestid
    requestNo = userRequestBean.findNewRequestNo();
    // requestNo is kept in the shared field as well as on the bean, because the history row, the
    // access rows and createExistingDBEntries all read it.
    userRequestBean.setRequestNo(requestNo);
    // Every new request starts with admin authority N, today's request date and the default expiry
    // date.
    userRequestBean.setAdminAuthrtyIn("N");
    //System method gives the current system time in milliseconds
    userRequestBean.setRequestDt(new Date(System.currentTimeMillis()));
    userRequestBean.setExpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    userRequestBean.setTpaId(tpaId);
    userRequestBean.setBusinessPhoneNo(businessPhoneNo);
    userRequestBean.setComapanyName(company);
    // location is trimmed before storage; the other text fields are stored as read.
    userRequestBean.setAddrStCD(location.trim());
    userRequestBean.setTpairUsrId(tpairUsrId);
    // Name parts are stored upper-case, matching the upper-case applicant name built below for the
    // mail.
    userRequestBean.setUsrMddlIntilNm(usrMddlIntilNm.toUpperCase());
    userRequestBean.setUsrFirstNm(usrFirstNm.toUpperCase());
    userRequestBean.setUsrLastNm(usrLastNm.toUpperCase());
    userRequestBean.setUsrGrpId(usrGrpId);
    userRequestBean.setEmailId(emailId);
    userRequestBean.setUsr_role(usr_role);
    userRequestBean.setUsr_type(usr_type);
    // Manager and BSA requesters get an empty manager id on the request, even if the form sent
    // one. Example: role M with hid_mgrid set still stores an empty id.
    if(usr_role.equals("M")||usr_role.equals("B")) managerId="";   
    userRequestBean.setManager_id(managerId);
    
    // Request type E marks an edit, N a new request. Type R is handled by approveRequest and
    // rejectRequest but is never set here.
    if(mode!=null && mode.trim().length()>0 && mode.equalsIgnoreCase("Edit"))
        userRequestBean.setRequestType("E");
    else
        userRequestBean.setRequestType("N");

    userRequestBean.setAuditTrailId(auditTrailId);
 
    // Short.parseShort accepts only whole numbers from -32768 to 32767. An empty or larger code
    // throws before the request row is created.
    userRequestBean.setCompCD(Short.parseShort(cbd_comp));
    userRequestBean.setBranchCD(Short.parseShort(cbd_branch));
    userRequestBean.setDeptCD(Short.parseShort(cbd_dept));
    
    // Insert user revision reason
    userRequestBean.setRequestReason(reason);
    // The request row is inserted before the manager lookup and the history row.
    userRequestBean.create();
    //Find out the manager name and email
    SecuUserBean secuUserBean =  new SecuUserBean();    
    secuUserBean.setConnection(connection);
    // The manager is looked up by the id just stored on the request. For Manager and BSA
    // requesters that id is empty.
    secuUserBean.setTpairUsrId(userRequestBean.getManager_id());
    secuUserBean.findByPrimaryKey();  

    managerName = (secuUserBean.getUsrFirstNm() + " " + secuUserBean.getUsrLastNm());
    mgrEmail = secuUserBean.getEmailId().trim();
    // When the manager row has no email address, the applicant's own address receives the
    // notification.
    if (mgrEmail.equals(""))
            mgrEmail=userRequestBean.getEmailId();
    // First and last name are upper-cased, trimmed and joined with a single space.
    applicant_Name = usrFirstNm.toUpperCase().trim() + " " + usrLastNm.toUpperCase().trim(); 
    
    
    //Create the corresponding request hist entry
    UserRequestStatHistBean userRequestStatHistBean = new UserRequestStatHistBean();
    // Each request starts with one open history row: status NEW, active Y, default expiration
    // date. approveRequest and rejectRequest later find the open row by that default date, close
    // it with today's date and insert the next status.
    userRequestStatHistBean.setConnection(connection);
    userRequestStatHistBean.setRequestNo(requestNo);
    userRequestStatHistBean.setStatusTs(new Timestamp(System.currentTimeMillis()));
    userRequestStatHistBean.setRequestStatusCd("NEW");
    userRequestStatHistBean.setActiveStatusIn("Y");
    userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
    userRequestStatHistBean.setAuditTrailId(auditTrailId);
    userRequestStatHistBean.create();
    userRequestStatHistBean.closeAllHandles();
    
    // Loops over every function that getAll returns. For each one, two form fields can carry
    // requested access: hid_access_ plus the function id, and read_ plus the function id.
    SecuFunctionBean secuFunctionBean2 = new SecuFunctionBean();
    secuFunctionBean2.setConnection(connection);
    secuFunctionBean2.getAll();
    SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean();
    secuUserAccessBean.setConnection(connection);
    //Creating the requested screen access; checking whether READ permission exists, if not creating the same.
    while (secuFunctionBean2.next())
    {
            String funcId = secuFunctionBean2.getFunctionId().trim();
            // The value parsed below holds screen entries separated by semicolons, each written as
            // screen id, a colon, then comma-separated permissions. Example:
            // S1:create,update;S2:NA gives S1 create and update Y with delete N, and gives S2 all
            // three NA.
            String accessRequested = ServletParametersRead.getParameter(request,"hid_access_"+funcId, 
                                                                        true, true, true, null);
            String existCreate="N",existUpdate="N",existDelete="N",existRead="N";
            // A value of one character or less counts as no access request for this function.
            if (accessRequested!=null && accessRequested.length()>1)
            {
              String[] tmpArr = accessRequested.split(";");
              for (int j=0;j<tmpArr.length;j++)
              {
                  String allowCreate = "N";
                  String allowUpdate = "N";
                  String allowDelete = "N";
                  // The template flags are reset for each screen, so a screen with no template row
                  // is compared against N.
                  existCreate="N";existUpdate="N";existDelete="N";existRead="N";
                  // An entry without a colon throws ArrayIndexOutOfBoundsException when temp[1] is
                  // read.
                  String[] temp = tmpArr[j].split(":");
                  scrnID= temp[0];
                  String[] perms = temp[1].split(",");
                  for (int jj=0;jj<perms.length;jj++)
                  {
                    if (perms[jj].equalsIgnoreCase("create"))
                      allowCreate = "Y";
                    if (perms[jj].equalsIgnoreCase("update"))
                      allowUpdate = "Y";
                    if (perms[jj].equalsIgnoreCase("delete"))
                      allowDelete = "Y";
                  }
                  
                  // This second pass lets NA override any create, update or delete in the same
                  // entry. Example: create,NA ends with all three flags set to NA.
                  for (int jj=0;jj<perms.length;jj++)
                  {
                    if (perms[jj].equalsIgnoreCase("NA"))
                      allowCreate = "NA";
                    if (perms[jj].equalsIgnoreCase("NA"))
                      allowUpdate = "NA";
                    if (perms[jj].equalsIgnoreCase("NA"))
                      allowDelete = "NA";
                  }
                  
                  secuUserAccessBean.setUsrGrpId(usrGrpId);
                  secuUserAccessBean.setFunctionId(funcId);
                  secuUserAccessBean.setScrnId(scrnID);
                  // Loads the group's template access for this function and screen. If several
                  // rows come back, the flags of the last one are kept.
                  secuUserAccessBean.findByGroupAndScreen();
                  
                  while (secuUserAccessBean.next())
                  {
                      existCreate = secuUserAccessBean.getAllowCreatIn();
                      existRead = secuUserAccessBean.getAllowReadIn();
                      existUpdate = secuUserAccessBean.getAllowUpdtIn();
                      existDelete = secuUserAccessBean.getAllowDltIn();
                  }
                  // A row is requested only when some permission asked as Y is not already Y in
                  // the group template. Read is always requested as Y. Example: template create Y
                  // and update N, request create,update, gives a row with create Y and update Y.
                  if ((allowCreate.equals("Y") && !existCreate.equals("Y")) || 
                  (allowUpdate.equals("Y") && !existUpdate.equals("Y"))||
                  (allowDelete.equals("Y") && !existDelete.equals("Y"))
                  )
                  {
                      userAccessRequestBean.setRequestNo(userRequestBean.getRequestNo());
                      userAccessRequestBean.setAcsTpaId("0");
                      userAccessRequestBean.setScrnId(scrnID);
                      userAccessRequestBean.setUsrGrpId(usrGrpId);
                      userAccessRequestBean.setAllowReadIn("Y");
                      userAccessRequestBean.setAllowCreatIn(allowCreate);
                      userAccessRequestBean.setAllowUpdtIn(allowUpdate);
                      userAccessRequestBean.setAllowDltIn(allowDelete);
                      userAccessRequestBean.setFunctionId(funcId);
                      userAccessRequestBean.setAuditTrailId(auditTrailId);
                      userAccessRequestBean.create();
                  }
                  // An NA entry writes a read-only row with createWithNoCheck. NA leaves no flag
                  // at Y, so the row above is never also written for the same screen.
                  if (allowCreate.equals("NA")|| allowUpdate.equals("NA")||allowDelete.equals("NA"))
                  {
                      userAccessRequestBean.setRequestNo(userRequestBean.getRequestNo());
                      userAccessRequestBean.setAcsTpaId("0");
                      userAccessRequestBean.setScrnId(scrnID);
                      userAccessRequestBean.setUsrGrpId(usrGrpId);
                      userAccessRequestBean.setAllowReadIn("Y");
                      userAccessRequestBean.setAllowCreatIn("N");
                      userAccessRequestBean.setAllowUpdtIn("N");
                      userAccessRequestBean.setAllowDltIn("N");
                      userAccessRequestBean.setFunctionId(funcId);
                      userAccessRequestBean.setAuditTrailId(auditTrailId);
                      userAccessRequestBean.createWithNoCheck();
                  }
              }
              
            } 
            // A read_ field for the function asks for default read access to the whole function.
            accessRequested = ServletParametersRead.getParameter(request,"read_"+funcId, 
                                                                    true, true, false, null);
            if (accessRequested!=null)
            {
              secuUserAccessBean.setUsrGrpId(usrGrpId);
              secuUserAccessBean.setFunctionId(funcId);
              secuUserAccessBean.setTpairUsrId("ALL");
              // chkDefaultPerm is checked for user id ALL in the group. A default-access request
              // row is added only when it returns false; otherwise the existing permission is just
              // logged.
              if(!secuUserAccessBean.chkDefaultPerm()){
                  userAccessRequestBean.setRequestNo(userRequestBean.getRequestNo());
                  userAccessRequestBean.setAcsTpaId("0");
                  userAccessRequestBean.setUsrGrpId(usrGrpId);
                  userAccessRequestBean.setFunctionId(funcId);
                  userAccessRequestBean.createDefaultAcc();
              }
              else
                  System.out.println("READ permission exists for " + funcId );
            }
    }
 }	

    // Purpose is to send a Mail.
    
 private void mailProcessing(String mailType)throws Exception
 {
    // Maps a mail type to one UserEmail method, called with fields set earlier by the caller:
    // applicant, manager, BSA, security team, reason and date. Callers must fill the fields their
    // type reads before calling. A type that matches no branch sends nothing.
    UserEmail userEmail =  new UserEmail();
    userEmail.setAppURL(appURL);
    userEmail.setConnection(connection);
    if(mailType.equalsIgnoreCase("NEW"))
    {
        userEmail.processNewMail(applicant_Name,managerName,mgrEmail);
    }
    else if(mailType.equalsIgnoreCase("MGRBSAREVISION")) //From Manager/BSA to self when revision is applicable
    {
        // The fixed security-team address is stored in the shared field, so later mails in the
        // same request can read it.
        sa_MailID = "security-team@corp.example";
        userEmail.processMGRBSARevisionMail(applicant_Name,sa_MailID);
    }    
    else if(mailType.equalsIgnoreCase("REVISION")) // From Self to manager when revision is applicable
    {
        userEmail.processRevisionMail(applicant_Name,managerName,mgrEmail);
    }
    else if(mailType.equalsIgnoreCase("MGRREVISIONAPPROVAL"))//Constraint when a edt revision is approved by Manager
    {
        userEmail.processManagerEditApprovalMail(applicant_Name,bsa_Name,managerName,managerApprovalDate,bsa_Mail_Id);
    }
    else if(mailType.equalsIgnoreCase("BSAREVISIONAPPROVAL"))// Constraint when revision is approved by BSA
    {
        userEmail.processBSAEditApprovalMail(applicant_Name,managerName,bsa_Name,managerApprovalDate,sa_MailID);
    }
    else if(mailType.equalsIgnoreCase("SAREVISIONAPPROVAL"))// Constraint when revision is approved by SA
    {
        userEmail.processSAEditApprovalmail(applicant_Name,tpairUsrId,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("SAEDITREJECTION")) //Sending mail to User if the SA rejects User Data Revision Request.
    {
        userEmail.processSAEditRejectionMail(applicant_Name,applicant_MailID,apprejReason);
    }
    else if(mailType.equalsIgnoreCase("MGREDITREJECTION")) //Sending mail to User from Manager for UserData Revision if rejection is applicable
    {
        userEmail.processManagerEditRejectionMail(applicant_Name,managerName,apprejReason,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("BSAEDITREJECTION")) //Sending mail to User from BSAEdit Reject if rejection is applicable
    {
        userEmail.processBSAEditRejectionMail(applicant_Name,bsa_Name,apprejReason,applicant_MailID);

    }
    else if(mailType.equalsIgnoreCase("MGRREJECTION")) //Manager Rejection if user wants new access groups/functions
    {
        userEmail.processManagerRejectionMail(applicant_Name,managerName,apprejReason,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("BSAREJECTION"))
    {
        userEmail.processBSARejectionMail(applicant_Name,bsa_Name,apprejReason,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("SAREJECTION")) //SA Rejection if BSA also Rejects the User if New/Revision request.
    {
        userEmail.processSARejectionMail(applicant_Name,applicant_MailID,apprejReason);
    }
    else if(mailType.equalsIgnoreCase("MGRAPPROVAL")) //Sending to the user if Manager Approves the request.
    {
        userEmail.processManagerApprovalMail(applicant_Name,bsa_Name,managerName,managerApprovalDate,bsa_Mail_Id);
    }
    else if(mailType.equalsIgnoreCase("BSAAPPROVAL")) //Sending to the user if BSA approves the request.
    {
        userEmail.processBSAApprovalMail(applicant_Name,managerName,bsa_Name,managerApprovalDate,sa_MailID);
    }
    else if(mailType.equalsIgnoreCase("SAAPPROVAL")) // Sending the Final Approval Mail to the User if SA approves the request.
    {
        userEmail.processSAApprovalmail(applicant_Name,tpairUsrId,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("DTSAAPPROVAL")) //Sending to the SA After DTSA Approves the request.
    {
        // usr_role here holds the word Manager or BSA set in processRequest, not the code.
        userEmail.processDSAApprovalMail(applicant_Name,usr_role,sa_MailID);
    }
    else if(mailType.equalsIgnoreCase("MGRRCAPPROVAL")) //Sending Approval mail to the user Manager after MGR accepts the recertification request
    {
        userEmail.processManagerRecertificationApprovalMail(applicant_Name,managerName,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("BSARCAPPROVAL")) //Sending Approval mail to the user BSA after BSA accepts the recertification request
    {
        userEmail.processBSARecertificationApprovalMail(applicant_Name,bsa_Name,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("SARCAPPROVAL")) //After Approving the recertification by admin 
    {
        userEmail.processSAARecertificationApprovalMail(applicant_Name,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("MGRRCREJECTION")) // If the mgr rejects the Mgr of the request
    {
        userEmail.processManagerRecertificationRejectionMail(applicant_Name,managerName,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("BSARCREJECTION")) //if bsa rejects the Mgr of the request
    {
        userEmail.processBSARecertificationRejectionMail(applicant_Name,bsa_Name,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("SARCREJECTION")) //if SA rejects the User's request
    {
        userEmail.processSAARecertificationRejectionMail(applicant_Name,applicant_MailID);
    }
    else if(mailType.equalsIgnoreCase("DTSARCAPPROVAL")) //If the user revision requested by DT/SA then sending mail to SA
    {
        // Turns a role code into its word, then rebuilds the applicant name from userRequestBean
        // before sending the SA recertification approval mail.
        if(usr_role.equals("M")) {usr_role = "Manager";} else if(usr_role.equals("B")) {usr_role = "BSA";}
        applicant_Name = userRequestBean.getUsrFirstNm().trim() + " " + userRequestBean.getUsrLastNm().trim() ;
        userEmail.processSAARecertificationApprovalMail(applicant_Name,applicant_MailID);
    }
 }

   
   // If Request is rejected 
   // Closes the current entry in the UserStatusHist table and creates 
   // new entry with the rejection status code
 private boolean rejectRequest() throws Exception
 {
    // Loads the request by requestNo. A missing request throws RequestNotFoundException instead of
    // returning false.
    UserRequestBean userRequestBean2 = new UserRequestBean();
    userRequestBean2.setConnection(connection);
    userRequestBean2.setRequestNo(requestNo);        
    if (!userRequestBean2.findByRequestNo()) 
    {
                throw new RequestNotFoundException();
    }
    
    
    UserRequestStatHistBean userRequestStatHistBean = 
                                    new UserRequestStatHistBean();    
    userRequestStatHistBean.setConnection(connection);
    userRequestStatHistBean.setRequestNo(requestNo);
    // The open history row is found by the default expiration date that every insert in this class
    // gives it.
    userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
    
    if (userRequestStatHistBean.findByExpirationDt()) 
    {
                // An S-authority user may reject at any stage. This check comes before the status
                // checks, so an SA rejecting a NEW or MAPV request records REJC, not MRJC or BRJC.
                if (currentUser.getAdminAuthrtyIn().trim().equalsIgnoreCase("S"))
                {
                                // The open row is marked inactive and expired today, then updated.
                                // Only after that are the same bean's fields changed and a new row
                                // inserted.
                                userRequestStatHistBean.setActiveStatusIn("N");
                                java.util.Date todayDate = new java.util.Date();
                  userRequestStatHistBean.setExpirationDt(
                        new Date(todayDate.getTime()));
                  userRequestStatHistBean.update();

                                userRequestStatHistBean.setRequestStatusCd("REJC");
                  userRequestStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
                                userRequestStatHistBean.setActiveStatusIn("Y");
                                userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
                                userRequestStatHistBean.setAuditTrailId(auditTrailId);
                                userRequestStatHistBean.create();
                                
                                userRequestBean2.setRequestNo(requestNo);
                                userRequestBean2.setAppRejReason(apprejReason);
                  userRequestBean2.updateRejectReason();
                                
                                // A recertification request (type R) also expires the user. If
                                // expireUser finds no user or additional record, false is
                                // returned, with the REJC row already written.
                                if (userRequestBean2.getRequestType()!=null && 
                                                        userRequestBean2.getRequestType().trim().equalsIgnoreCase("R"))
                                {
                                                
                                                if(expireUser(userRequestBean2.getTpairUsrId()))
                                                {
                                                                applicant_Name = userRequestBean2.getUsrFirstNm().trim().toUpperCase() + " " + userRequestBean2.getUsrLastNm().trim().toUpperCase() ;
                                                                applicant_MailID = userRequestBean2.getEmailId().trim();
                                                                mailProcessing("SARCREJECTION");
                                                }    
                                                else
                                                {
                                                                return false;              
                                                }
                                                
                                }
                                else
                                {
                                                // Other request types send the edit rejection mail
                                                // for type E, or the plain rejection mail otherwise.
                                                // managerName holds the rejecting session user's
                                                // name, looked up by id.
                                                applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
                                                applicant_MailID = userRequestBean2.getEmailId().trim();
                                                SecuUserBean secuUserBean =  new SecuUserBean();    
                                                secuUserBean.setConnection(connection);
                                                secuUserBean.setTpairUsrId(userInfo.getUserID());
                                                secuUserBean.findByPrimaryKey();
                                                managerName = secuUserBean.getUsrFirstNm().trim() + " " + secuUserBean.getUsrLastNm().trim();
                                                if (userRequestBean2.getRequestType()!=null && 
                                                                        userRequestBean2.getRequestType().trim().equalsIgnoreCase("E"))
                                                {
                                                    mailProcessing("SAEDITREJECTION");
                                                    
                                                }
                                                else
                                                {
                                                   mailProcessing("SAREJECTION");
                                                }
                                                
                                }	
                                return true;
                }
                else if (userRequestStatHistBean.getRequestStatusCd().trim().equals("NEW"))
                {
      
                    // Only the request's own manager may reject a NEW request. Anyone else gets
                    // NotAuthorizedException carrying the applicant's name.
                    if(userRequestBean2.getManager_id().trim().equalsIgnoreCase(userInfo.getUserID()) )
                    {
                      
                                userRequestStatHistBean.setActiveStatusIn("N");
                                java.util.Date todayDate = new java.util.Date();
                                userRequestStatHistBean.setExpirationDt(
                                                new Date(todayDate.getTime()));
                                userRequestStatHistBean.update();
                      
                                // MRJC is the status for a manager rejection. It is inserted after
                                // the NEW row is closed.
                                userRequestStatHistBean.setRequestStatusCd("MRJC");
                                userRequestStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
                                userRequestStatHistBean.setActiveStatusIn("Y");
                                userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
                                userRequestStatHistBean.setAuditTrailId(auditTrailId);
                                userRequestStatHistBean.create();
                                
                                userRequestBean2.setRequestNo(requestNo);
                                userRequestBean2.setAppRejReason(apprejReason);
                                userRequestBean2.updateRejectReason();
                                if (userRequestBean2.getRequestType()!=null && 
                                                                userRequestBean2.getRequestType().trim().equalsIgnoreCase("R"))
                                {
                                                // As in the SA branch, a type R rejection expires
                                                // the user. A missing user or additional record
                                                // returns false after the MRJC row is written.
                                                if(expireUser(userRequestBean2.getTpairUsrId()))
                                                {
                                                    applicant_Name = userRequestBean2.getUsrFirstNm().trim().toUpperCase() + " " + userRequestBean2.getUsrLastNm().trim().toUpperCase() ;
                                                    applicant_MailID = userRequestBean2.getEmailId().trim();
                                                    mailProcessing("MGRRCREJECTION");
                                                }
                                                else
                                                {
                                                                return false;   
                                                }
                                                
                                }
                                else
                                {
                                                applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
                                                applicant_MailID = userRequestBean2.getEmailId().trim();
                                                //Find out the manager name and email
                                                SecuUserBean secuUserBean =  new SecuUserBean();    
                                                secuUserBean.setConnection(connection);
                                                secuUserBean.setTpairUsrId(userInfo.getUserID());
                                                secuUserBean.findByPrimaryKey();
                                                managerName = secuUserBean.getUsrFirstNm().trim() + " " + secuUserBean.getUsrLastNm().trim();
                                                if (userRequestBean2.getRequestType()!=null && 
                                                                        userRequestBean2.getRequestType().trim().equalsIgnoreCase("E"))
                                                {
                                                    mailProcessing("MGREDITREJECTION");
                                                    
                                                }
                                                else
                                                { 
                                                 mailProcessing("MGRREJECTION");
                                                }
                                      
                                }
                      
                                return true;
                          }
                          else
                          {
                              throw new NotAuthorizedException(
                                      userRequestBean2.getUsrFirstNm().trim() + " " +
                                      userRequestBean2.getUsrLastNm().trim());
                          }   
                   
                          
                }
                
                
                
    // Manager Approved, BSA Rejected
                // closemgrapprovaldate
                // crate bsa rejected with todayDate
                
                else if (userRequestStatHistBean.getRequestStatusCd().trim().equalsIgnoreCase("MAPV")) {
                    // At MAPV only the BSA stored on the request may reject. That id was written
                    // to the request when the manager approved.
                    if(userRequestBean2.getBsa_id().trim().equalsIgnoreCase(userInfo.getUserID())){
                      
                                userRequestStatHistBean.setActiveStatusIn("N");
                                java.util.Date todayDate = new java.util.Date();
                                userRequestStatHistBean.setExpirationDt(
                                      new Date(todayDate.getTime()));
                                userRequestStatHistBean.update();
                      

                                // BRJC is the status for a BSA rejection.
                                userRequestStatHistBean.setRequestStatusCd("BRJC");
                                userRequestStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
                                userRequestStatHistBean.setActiveStatusIn("Y");
                                userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
                                userRequestStatHistBean.setAuditTrailId(auditTrailId);
                                userRequestStatHistBean.create();
                                
                                userRequestBean2.setRequestNo(requestNo);
                                userRequestBean2.setAppRejReason(apprejReason);
                                userRequestBean2.updateRejectReason();
                                if (userRequestBean2.getRequestType()!=null && 
                                                                userRequestBean2.getRequestType().trim().equalsIgnoreCase("R")) 
                                {
                                                // A type R rejection at this stage expires the user
                                                // and sends the BSA recertification rejection mail.
                                                if(expireUser(userRequestBean2.getTpairUsrId()))
                                                {
                                                    applicant_Name = userRequestBean2.getUsrFirstNm().trim().toUpperCase() + " " + userRequestBean2.getUsrLastNm().trim().toUpperCase() ;
                                                    applicant_MailID = userRequestBean2.getEmailId().trim();
                                                    mailProcessing("BSARCREJECTION");
                                                }
                                                else
                                                {
                                                                return false;   
                                                }
                                                
                                }
                                else
                                {
                                                applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
                                                applicant_MailID = userRequestBean2.getEmailId().trim();
                                                SecuUserBean secuUserBean =  new SecuUserBean();    
                                                secuUserBean.setConnection(connection);
                                                secuUserBean.setTpairUsrId(userInfo.getUserID());
                                                secuUserBean.findByPrimaryKey();
                                                managerName = secuUserBean.getUsrFirstNm().trim() + " " + secuUserBean.getUsrLastNm().trim();
                                                if (userRequestBean2.getRequestType()!=null && 
                                                                                userRequestBean2.getRequestType().trim().equalsIgnoreCase("E"))
                                                {
                                                    mailProcessing("BSAEDITREJECTION");
                                                    
                                                }
                                                else
                                                { 
                                                 mailProcessing("BSAREJECTION");
                                                }
                                }
                      
                                return true;
                         }
                            else
                            {
                              throw new NotAuthorizedException(
                                      userRequestBean2.getUsrFirstNm().trim() + " " +
                                      userRequestBean2.getUsrLastNm().trim());
                            }
                }

     // BSA Approved, SA rejected
                // closesaapprovaldate
                // change request status to rejected
                else if (userRequestStatHistBean.getRequestStatusCd().trim().equalsIgnoreCase("BAPV")) 
    {
                        if (currentUser.getAdminAuthrtyIn().trim().equalsIgnoreCase("S"))
    {
                                userRequestStatHistBean.setActiveStatusIn("N");         
                                java.util.Date todayDate = new java.util.Date();
    userRequestStatHistBean.setExpirationDt(
                                    new Date(todayDate.getTime()));
                                userRequestStatHistBean.update();
    
    // REJC is the same final rejection code the SA branch at the top writes.
    userRequestStatHistBean.setRequestStatusCd("REJC");
    userRequestStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
    userRequestStatHistBean.setActiveStatusIn("Y");
    userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
                  userRequestStatHistBean.setAuditTrailId(auditTrailId);
    userRequestStatHistBean.create();

                                userRequestBean2.setRequestNo(requestNo);
                                userRequestBean2.setAppRejReason(apprejReason);
                  userRequestBean2.updateRejectReason();
                                
                                if (userRequestBean2.getRequestType()!=null && 
                                                                userRequestBean2.getRequestType().trim().equalsIgnoreCase("R"))
                                {
                                                // As in the other branches, a type R rejection
                                                // expires the user before the SA recertification
                                                // rejection mail is sent.
                                                if(expireUser(userRequestBean2.getTpairUsrId()))
                                                {
                                                  applicant_Name = userRequestBean2.getUsrFirstNm().trim().toUpperCase() + " " + userRequestBean2.getUsrLastNm().trim().toUpperCase() ;
                                                  applicant_MailID = userRequestBean2.getEmailId().trim();
                                                  mailProcessing("SARCREJECTION");
                                                }
                                                else
                                                {
                                                  return false;
                                                }
                                                
                                }
                                else
                                {
                                                applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
                                                applicant_MailID = userRequestBean2.getEmailId().trim();
                                                //Find out the manager name and email
                                                SecuUserBean secuUserBean =  new SecuUserBean();    
                                                secuUserBean.setConnection(connection);
                                                secuUserBean.setTpairUsrId(userInfo.getUserID());
                                                secuUserBean.findByPrimaryKey();
                                                managerName = secuUserBean.getUsrFirstNm().trim() + " " + secuUserBean.getUsrLastNm().trim();
                                                if (userRequestBean2.getRequestType()!=null && 
                                                                userRequestBean2.getRequestType().trim().equalsIgnoreCase("E"))
                                                {
                                                    mailProcessing("SAEDITREJECTION");
                                                    
                                                }
                                                else
                                                { 
                                                 mailProcessing("SAREJECTION");
                                                }
                                }
                                
			
            return true;
    }
      else
      {
          throw new NotAuthorizedException(
                userRequestBean2.getUsrFirstNm().trim() + " " +
                userRequestBean2.getUsrLastNm().trim());
      }
    }
    }
    // Reached when no open history row exists, or when the open row's status is none of NEW, MAPV
    // or BAPV and the user lacks S authority. Callers treat false as not processed.
    return false;
  }

  // If Request is  approved
  // Then close the current entry and crate new entry in UserRequestStatHistBean table
  // with the next approval status
  private boolean approveRequest() throws Exception
  {
		  // Set only on the two paths that lead to ACPT. After the shared insert below, it
		  // triggers user creation, update or recertification.
		  boolean finalApproval = false;
    // Find the last entry with the status to find out the request status
    UserRequestBean userRequestBean2 = new UserRequestBean();
    userRequestBean2.setConnection(connection);
    userRequestBean2.setRequestNo(requestNo);        
    if (!userRequestBean2.findByRequestNo()) 
    {
      throw new RequestNotFoundException();
    }
    
    UserRequestStatHistBean userRequestStatHistBean = 
                                    new UserRequestStatHistBean();    
    userRequestStatHistBean.setConnection(connection);
    userRequestStatHistBean.setRequestNo(requestNo);
    userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
    
    if (userRequestStatHistBean.findByExpirationDt()) 
    {
      
      if(userRequestStatHistBean.getRequestStatusCd().trim().equals("NEW")) 
      {
        // A NEW request from a Manager or BSA requester, approved by an S-authority user, goes
        // straight to ACPT. An S user approving a plain user's NEW request falls through to the
        // manager check instead.
        if((userRequestBean2.getUsr_role().equalsIgnoreCase("M")||userRequestBean2.getUsr_role().equalsIgnoreCase("B"))
            && currentUser.getAdminAuthrtyIn().trim().equalsIgnoreCase("S"))
        {
            userRequestStatHistBean.setActiveStatusIn("N");
            java.util.Date todayDate = new java.util.Date();
            userRequestStatHistBean.setExpirationDt(new Date(todayDate.getTime()));
            userRequestStatHistBean.update();

            // The approver's reason is stored with updateRejectReason, then the request row is
            // updated.
            userRequestBean2.setAppRejReason(apprejReason);
            userRequestBean2.updateRejectReason();
            userRequestBean2.update();
            //Manager/BSA requests approved by SA are accepted directly, skipping the BSA approval
            userRequestStatHistBean.setRequestStatusCd("ACPT");
            finalApproval = true;
        }
        else
        {
          // Otherwise only the request's own manager may approve a NEW request.
          if(userRequestBean2.getManager_id().trim().equalsIgnoreCase(userInfo.getUserID()) )
          {
            userRequestBean2.setAppRejReason(apprejReason);
            userRequestBean2.updateRejectReason();
          
            //closing the new status entry and creating a new entry with MAPV
            userRequestStatHistBean.setActiveStatusIn("N");
            java.util.Date todayDate = new java.util.Date();
            userRequestStatHistBean.setExpirationDt(new Date(todayDate.getTime()));
            userRequestStatHistBean.update();

            // First Approval Mail to BSA header.              
            if(bsaId!=null)
            {
                // The BSA chosen on the approval form is written to the request. The BSA and
                // manager names and addresses for the mail are then looked up by id.
                userRequestBean2.setBsa_id(bsaId.trim());
                userRequestBean2.update();
                SecuUserBean sub = new SecuUserBean();
                sub.setConnection(connection);
                sub.setTpairUsrId(userRequestBean2.getBsa_id());
                sub.findByPrimaryKey();
                bsa_Mail_Id = sub.getEmailId().trim();
                bsa_Name = sub.getUsrFirstNm().trim() + " " + sub.getUsrLastNm().trim();
                applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
                applicant_MailID = userRequestBean2.getEmailId().trim();
                // The same SecuUserBean is reloaded with the manager id, replacing the BSA values
                // already copied into fields.
                sub.setTpairUsrId(userRequestBean2.getManager_id());
                sub.findByPrimaryKey();    // Retrieves manager name   
                managerName = sub.getUsrFirstNm()+" "+sub.getUsrLastNm(); 
                // The status is set to MAPV before findBySelect1Sql, so the lookup uses it. The
                // loaded timestamp becomes managerApprovalDate in display form, and setStatusTs
                // below replaces it before the insert.
                userRequestStatHistBean.setRequestNo(userRequestBean2.getRequestNo());
                userRequestStatHistBean.setRequestStatusCd("MAPV");
                userRequestStatHistBean.findBySelect1Sql();
        managerApprovalDate = (new DateFunctions().getDisplayDate((new DateFunctions()).getDateFromTimeStamp(userRequestStatHistBean.getStatusTs())));  
                
                // For type R the user must exist according to chkUsrExists. Otherwise false is
                // returned after the NEW row has been closed but before any MAPV row is inserted.
                if(userRequestBean2.getRequestType()!=null)
                {
                    /* Note: This is for Recertification Process */
                    if(userRequestBean2.getRequestType().trim().equalsIgnoreCase("R"))
                    {
                        // Checking whether user Exists 
                        if(chkUsrExists(userRequestBean2.getTpairUsrId().trim())) //If the user Exists
                        {
                            mailProcessing("MGRRCAPPROVAL");//Manager Approval of Recertification 
                        }
                        else
                            return false;
                    }
                    else if (userRequestBean2.getRequestType().trim().equalsIgnoreCase("E")) //this is for revision process
                    {
                        mailProcessing("MGRREVISIONAPPROVAL");//Manager Approval of Revision 
                    }
                    else
                    {
                        mailProcessing("MGRAPPROVAL");     //MGR APPR MAIL FOR DUE BSA APPROVAL 
                    }
                }
            }
            // MAPV is the status for the row inserted after the branch chain.
            userRequestStatHistBean.setRequestStatusCd("MAPV");
          } 
          else
          {
            throw new NotAuthorizedException(
                  userRequestBean2.getUsrFirstNm().trim() + " " +
                  userRequestBean2.getUsrLastNm().trim());
          }
        }
      } 
      else if(userRequestStatHistBean.getRequestStatusCd().trim().equalsIgnoreCase("MAPV")) 
      {
        // At MAPV only the BSA stored on the request may approve.
        if(userRequestBean2.getBsa_id().trim().equalsIgnoreCase(userInfo.getUserID()) )
        {
          // closebsaapprovaldate 
          userRequestStatHistBean.setActiveStatusIn("N");
          java.util.Date todayDate = new java.util.Date();
          userRequestStatHistBean.setExpirationDt(
              new Date(todayDate.getTime()));
          userRequestStatHistBean.update();
        
          applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
          applicant_MailID = userRequestBean2.getEmailId().trim();
          userRequestStatHistBean.setRequestNo(userRequestBean2.getRequestNo());
          userRequestStatHistBean.setRequestStatusCd("MAPV");
          // Reads the earlier MAPV row so the BSA approval mail can show the manager's approval
          // date.
          userRequestStatHistBean.findBySelect1Sql();
          managerApprovalDate = (new DateFunctions().getDisplayDate((new DateFunctions()).getDateFromTimeStamp(userRequestStatHistBean.getStatusTs())));  
          SecuUserBean secuUserBean =  new SecuUserBean();    
          secuUserBean.setConnection(connection);
          secuUserBean.setTpairUsrId(userRequestBean2.getManager_id());
          secuUserBean.findByPrimaryKey();  

          managerName = (secuUserBean.getUsrFirstNm().trim() + " " + secuUserBean.getUsrLastNm().trim());
          // The bean is reused for the BSA lookup after the manager's name has been copied out.
          secuUserBean.setTpairUsrId(userRequestBean2.getBsa_id());
          secuUserBean.findByPrimaryKey();  
          bsa_Name = (secuUserBean.getUsrFirstNm().trim() + " " + secuUserBean.getUsrLastNm().trim());
          sa_MailID = "security-team@corp.example";
          
          if(userRequestBean2.getRequestType()!=null)
          {
              if(userRequestBean2.getRequestType().trim().equalsIgnoreCase("R"))
              {
                  // For type R a missing user returns false after the MAPV row has been closed and
                  // before a BAPV row is inserted.
                  if(chkUsrExists(userRequestBean2.getTpairUsrId().trim()))
                      mailProcessing("BSARCAPPROVAL");
                  else
                      return false;
              }
              else if (userRequestBean2.getRequestType().trim().equalsIgnoreCase("E"))
              {
                  mailProcessing("BSAREVISIONAPPROVAL");                            
              }
              else
              {
                  mailProcessing("BSAAPPROVAL");
              }
          }
          // BAPV is the status for the new open row.
          userRequestStatHistBean.setRequestStatusCd("BAPV");
        } 
        else
        {
          throw new NotAuthorizedException(
                userRequestBean2.getUsrFirstNm().trim() + " " +
                userRequestBean2.getUsrLastNm().trim());
        }
      } 
      else if (userRequestStatHistBean.getRequestStatusCd().trim().equalsIgnoreCase("BAPV")) 
      {
        // closesaapprovaldate
        // Final approval by the SA; the user is created or updated below
             
        if(currentUser.getAdminAuthrtyIn().trim().equalsIgnoreCase("S"))
        {
          // Final step: only an S-authority user may approve a BAPV request, which moves it to
          // ACPT.
          userRequestStatHistBean.setActiveStatusIn("N");         
          java.util.Date todayDate = new java.util.Date();
          userRequestStatHistBean.setExpirationDt(
              new Date(todayDate.getTime()));
          userRequestStatHistBean.update();

          userRequestStatHistBean.setRequestStatusCd("ACPT");
          finalApproval = true;
        } 
        else 
        {
          throw new NotAuthorizedException(
                userRequestBean2.getUsrFirstNm().trim() + " " +
                userRequestBean2.getUsrLastNm().trim());
        }
      }
        
      // Every approving branch arrives here. The bean already holds the new status, and it is
      // reused to insert the new open row with the current timestamp, active Y, the default
      // expiration date and this request's audit id.
      userRequestStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
      userRequestStatHistBean.setActiveStatusIn("Y");
      userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
      userRequestStatHistBean.setAuditTrailId(auditTrailId);
      userRequestStatHistBean.create();

      if(finalApproval)
      {
		// Type R renews the additional user record. Other types update an existing user or create
		// a new one, chosen by chkUsrExists. That call also sets activeUser, which updateUser uses
		// to pick its mail.
		if(userRequestBean2.getRequestType()!=null && 
				userRequestBean2.getRequestType().trim().equalsIgnoreCase("R"))//Add method to process RECERTIFICATION PROCESS
		{
			if( processAcceptRecertifiction(requestNo,userRequestBean2.getTpairUsrId().trim()))
			{
             	applicant_Name = userRequestBean2.getUsrFirstNm().trim() + " " + userRequestBean2.getUsrLastNm().trim();
				applicant_MailID = userRequestBean2.getEmailId().trim();
		  		mailProcessing("SARCAPPROVAL"); 
              //After approving the recertification by admin 
			}
			else
			{
				return false;
			}
		}
		else
		{
		          if (chkUsrExists(userRequestBean2.getTpairUsrId().trim())) 
		          {
		            updateUser(userRequestBean2);
		          } 
		          else 
		          {
		            createUser(userRequestBean2);
		          }
		}
      }
      return true;
    } 
    else
    {
    	// false when the request has no open history row.
    	return false;
    }
  }

  /**
    * This method used to check whether user Exists or Not
    * @param tpairUsrId
    * @return true if user exists else false
    * @throws Exception
    */        
  private boolean chkUsrExists(String tpairUsrId) throws Exception
  {
    // Two separate lookups: findIfActive fills activeUser, and findByExistingUsr gives the return
    // value. Existence and activity are reported independently.
    SecuUserBean secuUserBean = new SecuUserBean();
    secuUserBean.setTpairUsrId(tpairUsrId);
    secuUserBean.setConnection(connection);
    activeUser = secuUserBean.findIfActive();
    return secuUserBean.findByExistingUsr();
  }

  /**
    * This method uses to update the user/role
    * @param userRequestBean
    * @throws Exception
    */        
  private void updateUser(UserRequestBean userRequestBean)
  										throws Exception
  {
    /* This method will update user information.*/
    int requestNum = userRequestBean.getRequestNo();        
    // Overwrites the user row from the request, with the effective date reset to today and the
    // expiry reset to the default date.
    SecuUserBean newUser = new SecuUserBean();
    newUser.setConnection(connection);
    newUser.populate(userRequestBean);
    //User effective date is set to system date
    newUser.setUsrIdEfctvDt(new Date(System.currentTimeMillis()));
    newUser.setUsrIdXpirDt(TpairConstants.DEFAULT_EXP_DATE);
    newUser.update();
    
    //Process TTPR_USER_ADDL
    SecuUserAddlBean newUserAddl = new SecuUserAddlBean();
    newUserAddl.setConnection(connection);
    
    // Replaces the approver's id, set by initParm, with the request's user id. The mail sent at
    // the end reads it.
    tpairUsrId = userRequestBean.getTpairUsrId().trim();
    // An active additional record is expired and a new one created from the request. Both paths
    // pass recertReq false, so createUserAddlBean leaves the last recertification date unset.
    boolean isRowExist = getActiveUserAddlBean(newUserAddl, tpairUsrId);
    
    if (isRowExist)
    {
        expireUserAddlBean(newUserAddl, tpairUsrId);
        newUserAddl.populate(userRequestBean);
        createUserAddlBean(newUserAddl,requestNum,false);
    }
    else
    {
        newUserAddl.populate(userRequestBean);
        //Creating UserAddlBean for new users,setLastReCertDt as null 
        createUserAddlBean(newUserAddl, requestNum, false);
    }
    
    SecuUserAccessBean newUserAccessBean = new SecuUserAccessBean();
    newUserAccessBean.setConnection(connection);
    newUserAccessBean.setAuditTrailId(auditTrailId);
    
    UserAccessRequestBean userAccessRequestBean = new UserAccessRequestBean();
    userAccessRequestBean.setConnection(connection);
    userAccessRequestBean.setRequestNo(requestNum);
      
    userAccessRequestBean.findByRqstNo();
    
    // Each access-request row becomes a user-access row only if checkFunction accepts it. One bean
    // is repopulated for every row.
    while (userAccessRequestBean.next()) 
    {
        // Create the access only if the function passes the template group check
        newUserAccessBean.populate(userAccessRequestBean,userRequestBean);
        boolean checkAccess = newUserAccessBean.checkFunction(); 
        if(checkAccess) newUserAccessBean.create();
    }
    applicant_Name = userRequestBean.getUsrFirstNm().trim()+" "+userRequestBean.getUsrLastNm().trim();
    applicant_MailID = userRequestBean.getEmailId().trim();
    tpairUsrId = userRequestBean.getTpairUsrId().trim();
    // activeUser comes from the chkUsrExists call that approveRequest makes just before
    // updateUser. An active user gets the revision-approval mail.
    if(activeUser)
    {
        mailProcessing("SAREVISIONAPPROVAL");
    }    
    else 
    {
        mailProcessing("SAAPPROVAL");
    }
  }

  /**
    * This method uses to create new user/role 
    * @param userRequestBean
    * @throws Exception
    */        
  private void createUser(UserRequestBean userRequestBean)
  												throws Exception
  {
    int requestNum = userRequestBean.getRequestNo();
    // Inserts the user row, its additional record and one user-access row for each access-request
    // row of the request, then sends the approval mail. Unlike updateUser, rows here are not
    // filtered by checkFunction.
    SecuUserBean newUser = new SecuUserBean();
    newUser.setConnection(connection);
    
        newUser.populate(userRequestBean); 
        newUser.create(); 
    
    //Process new insertion to TTPR_USER_ADDL
    SecuUserAddlBean newUserAddl = new SecuUserAddlBean();
    newUserAddl.setConnection(connection);
    newUserAddl.populate(userRequestBean);
    newUserAddl.create();
  
    
    SecuUserAccessBean newUserAccessBean = new SecuUserAccessBean();
    newUserAccessBean.setConnection(connection);
    newUserAccessBean.setAuditTrailId(auditTrailId);
    
    UserAccessRequestBean userAccessRequestBean = new UserAccessRequestBean();
    userAccessRequestBean.setConnection(connection);
    userAccessRequestBean.setRequestNo(userRequestBean.getRequestNo());
    
    userAccessRequestBean.findByRqstNo();
    
    while (userAccessRequestBean.next()) 
    {
                userAccessRequestBean.retrieveNext();
                newUserAccessBean.populate(userAccessRequestBean,userRequestBean);
                
                newUserAccessBean.create();
    }
    applicant_Name = userRequestBean.getUsrFirstNm().trim()+" "+userRequestBean.getUsrLastNm().trim();
    applicant_MailID = userRequestBean.getEmailId().trim();
    tpairUsrId = userRequestBean.getTpairUsrId().trim();
    // tpairUsrId was set just above, so the SA approval mail names the new user's id.
    mailProcessing("SAAPPROVAL");
  }

  /**	
    * This method used to expire any active user
    * @param userID
    * @return true if the user, its additional details and access were expired
    * @throws Exception
    */        
  private boolean expireUser(String userID) throws Exception
  {
      // Expires a user in three steps: the user row, then the additional record, then the access
      // rows, each stamped with today's date and this request's audit id.
      SecuUserBean expireUser = new SecuUserBean();
      expireUser.setConnection(connection);
      expireUser.setTpairUsrId(userID);

      if (expireUser.findByPrimaryKey())
      {
          expireUser.setUsrIdXpirDt(DateRoutine.getCurrentDate());
          expireUser.setAuditTrailId(auditTrailId);
          // The user row is updated before the additional record is looked up. If that lookup
          // fails, false is returned with the user row already expired.
          expireUser.update();

          SecuUserAddlBean expireUserAddl = new SecuUserAddlBean();
          expireUserAddl.setConnection(connection);
          expireUserAddl.setTpairUsrId(userID);
          if (expireUserAddl.findByTpairUserID())
          {
              expireUserAddl.setUsrXpiryDt(DateRoutine.getCurrentDate());                    
              expireUserAddl.setAuditTrailId(auditTrailId);                    
              expireUserAddl.expire();
              
              SecuUserAccessBean expireUserAccess = new SecuUserAccessBean();
              expireUserAccess.setConnection(connection);
              expireUserAccess.setTpairUsrId(userID);                    
              expireUserAccess.setAuditTrailId(auditTrailId);                    

              // Expires the user's access rows, selected by user id alone, after the additional
              // record has been expired.
              expireUserAccess.expireUserAccess();
          }
          else
          {
              return false;
          }
      }
      else
      {
         return false; 
      }

      return true;
  }

    /**
    * This method used to process the recertification request of user
    * @param requestNo
         * @param tpairUsrId
         * @return true if the recertification was processed, false if no active record exists
    * @throws Exception
    */             
  private boolean processAcceptRecertifiction(int requestNo,String tpairUsrId) throws Exception
  {
    //Retrieve the active record
    SecuUserAddlBean secuUserAddlBean = new SecuUserAddlBean();
    // Recertification keeps the user and access rows and replaces only the additional record. The
    // active one is expired, and the same bean is inserted again with this request number and
    // today's recertification date.
    secuUserAddlBean.setConnection(connection);
    boolean isRowExist = getActiveUserAddlBean(secuUserAddlBean, tpairUsrId);
    
    if (isRowExist)
    {
        expireUserAddlBean( secuUserAddlBean, tpairUsrId);    
        createUserAddlBean(secuUserAddlBean,requestNo,true);
    }
    else
    {
        // Without an active additional record there is nothing to renew, so false is returned and
        // approveRequest reports the approval as not processed.
        System.out.println("No rows found in TTPR_USER_ADDL with tpairUsrId " + tpairUsrId);
        return false;
    }

    return true;
  }    
  
  /**
    * This method will get the active user details/bean
         * @param secuUserAddlBean
         * @param tpairUsrId
         * @return true if an active record was found
         * @throws Exception
    */             
  private boolean getActiveUserAddlBean(SecuUserAddlBean secuUserAddlBean,
          String tpairUsrId) throws Exception
  {
      // Loads the record into the bean passed in, so callers reuse its loaded values when they
      // create the replacement record.
      secuUserAddlBean.setTpairUsrId(tpairUsrId);
      return (secuUserAddlBean.findByTpairUserID());
  }
  
  /**
    * This method used to expire the active user additional record
         * @param secuUserAddlBean
         * @param tpairUsrId
         * @throws Exception
    */             
  private void expireUserAddlBean(SecuUserAddlBean secuUserAddlBean, String tpairUsrId) throws Exception
  {
      //Expire the database record
      Date usrXpiryDt = new Date(System.currentTimeMillis());
      // The bean must already hold the record loaded by getActiveUserAddlBean, because only the
      // expiry date and audit id are set before expire is called.
      secuUserAddlBean.setUsrXpiryDt(usrXpiryDt);
      secuUserAddlBean.setAuditTrailId(auditTrailId);
      secuUserAddlBean.expire();  
  }
  
  /**
    * This method used to create a new user additional record
         * @param secuUserAddlBean
         * @param requestNo
         * @param recertReq
         * @throws Exception
    */             
  private void createUserAddlBean(SecuUserAddlBean secuUserAddlBean,int requestNo, boolean recertReq) 
  										throws Exception
  {
      //Start creating a new record
      secuUserAddlBean.setUsrXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
      // The new record gets the default expiry date and an effective timestamp of now. The
      // recertification date is set only when recertReq is true.
      secuUserAddlBean.setRequestNo(requestNo);

      if(recertReq)
      {
          //Setting the LastReCertDt once a user is recertified.
          secuUserAddlBean.setLastReCertDt(new Date(System.currentTimeMillis()));    
      }

      //Setting auditTrailId as well as timestamp
      secuUserAddlBean.setAuditTrailId(auditTrailId);
      secuUserAddlBean.setUsrEfctvTs(new Timestamp(System.currentTimeMillis()));
      secuUserAddlBean.create();    
  }
  
  /**
    * This method is used to initialize the parameters based on the user inputs
    * @param request 
    * @throws Exception
    */             
  private void initParm(HttpServletRequest request) throws Exception
  {
      // Guest is the audit trail user id when there is no session or no userInfo attribute.
      String userID = "Guest";
      userRequestBean = new UserRequestBean();
      userAccessRequestBean = new UserAccessRequestBean();
      UserRequestStatHistBean userRequestStatHistBean =
      new UserRequestStatHistBean();

      // Connection and URL come from the base class and must be in place before any bean below is
      // used.
      connection = super.getDbConnection();
      appURL = super.getAppURL();
  
      userAccessRequestBean.setConnection(connection);
      userRequestBean.setConnection(connection);
      userRequestStatHistBean.setConnection(connection);
      mode = request.getParameter("mode");
      
  
  // Get the user id from the session
      HttpSession session = request.getSession(false);
      // getSession(false) never creates a session, so an anonymous call leaves userInfo and
      // currentUser null. The approve, reject and bulk-expire paths read both.
      if(session!=null)
      {
          userInfo = (SessionUIBean) session.getAttribute("userInfo");
          if(userInfo!=null)
          {
              userID = userInfo.getUserID().toUpperCase();
              currentUser = new SecuUserBean();
              currentUser.setConnection(connection);
              currentUser.setTpairUsrId(userInfo.getUserID().trim().toUpperCase());
              currentUser.findByPrimaryKey();
          }
      }
      // Reads the action, then the BSA id from bsaName, falling back to hid_bsaid, which is sent
      // when approving in bulk.
      whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, false, false, "");
      bsaId = ServletParametersRead.getParameter(request,"bsaName",true,false,false,"");
      if (bsaId.length() <=0)
      {
          bsaId = ServletParametersRead.getParameter(request,"hid_bsaid",true,false,false,"");
          if (bsaId.length() > 0)
          {
              System.out.println("Bulk Approval");
              System.out.println("BSA ID = " + bsaId);
          }
      }
      // A whatToDo shorter than two characters throws a plain Exception before any audit id is
      // generated.
      if (whatToDo.length() > 1) 
      {
        if (whatToDo.equalsIgnoreCase("Submit"))
        {
            tpairUsrId  = ServletParametersRead.getParameter(request,"tpairID", true, false, false, "").trim().toUpperCase();
            emailId = ServletParametersRead.getParameter(request,"email",true,false,false,"");
            userRequestBean.setEmailId(emailId);
            location = ServletParametersRead.getParameter(request,"location",true,false,false,"");
            company = ServletParametersRead.getParameter(request,"company",true,false,false,"");
            lanID = ServletParametersRead.getParameter(request,"lanID",true,false,false,"");
            businessPhoneNo = ServletParametersRead.getParameter(request,"phoneNo",true,false,false,"");
            hid_access = ServletParametersRead.getParameter(request,"hid_access",true,false,false,"");
            usrLastNm  = ServletParametersRead.getParameter(request,"LastName",true,false,false,"");
            managerName = ServletParametersRead.getParameter(request,"managerName",true,false,false,"");
            usrFirstNm = ServletParametersRead.getParameter(request,"FirstName",true,false,false,"");
            mgrEmail = ServletParametersRead.getParameter(request, "mgrEmail", true, false, false, "");
            hid_functions = ServletParametersRead.getParameter(request,"hid_functions",true,false,false,"");
            managerId = ServletParametersRead.getParameter(request, "hid_mgrid", true, false, false, "");
            // When hid_mgrid is empty, the manager id is read from hide_mgrid.
            if(managerId.equals("")) managerId = ServletParametersRead.getParameter(request, "hide_mgrid", true, false, false, "");
            reason = ServletParametersRead.getParameter(request,"reason",true,false,false,"").trim();
            hid_screens = ServletParametersRead.getParameter(request, "hid_screens", true, false, false, "");
            usrGrpId = ServletParametersRead.getParameter(request,"hid_group",true,false,false,"");
            cbd = ServletParametersRead.getParameter(request, "cbd", true, false, false, "");
            cbd_comp = ServletParametersRead.getParameter(request, "cbd_Comp", true, false, false, "");
            cbd_branch = ServletParametersRead.getParameter(request, "cbd_Branch",true, false, false, "");
            cbd_dept = ServletParametersRead.getParameter(request, "cbd_Dept", true, false, false, "");
            String usrTypeVal = ServletParametersRead.getParameter(request, "rad_userTypeSelector", true, false, false, "");
            // User type: 'E' is for External, 'C' for Captive
            usr_type=(Integer.parseInt(usrTypeVal)> 1?"E":"C");
            int usrRoleVal = Integer.parseInt(ServletParametersRead.getParameter(request, "rad_userRoleSelector",true, false, false, ""));
            // rad_userRoleSelector 1 gives U, 2 gives M, and any other number gives B; for
            // example, 3 gives B.
            usr_role=(usrRoleVal==1?"U":(usrRoleVal==2?"M":"B"));
        }
        else 
        {
            // For actions other than Submit, the acting user is the session user. The request
            // number comes from the form and stays 0 when the parameter is empty.
            tpairUsrId = userID.toUpperCase().trim();
            managerName = ServletParametersRead.getParameter(request, "managerName", true, false, false, "");
            mgrEmail = ServletParametersRead.getParameter(request, "mgrEmail", true, false, false, "");
            apprejReason = ServletParametersRead.getParameter(request, "apprejReason", true, false, false, "");
            String tmp = ServletParametersRead.getParameter(request, "requestNo", true, false, false, "");
            if (tmp.length()>0)
            {
                requestNo = Integer.parseInt(tmp);
            }
            System.out.println("request no " + requestNo);
        }
    }
    else
    {
        throw new Exception();
    }
    
    // One audit trail id is generated per request from the user id (Guest without a session) and a
    // fixed code. It is stamped on the rows written during this request.
    auditTrailId = GenerateAuditTrailId.getAuditTrailId(
                                    userID, "SCRTY099", connection);
                                    
                                    
  }
  
  /**
    * This method is used to populate/set the user access request details
    * @param userAccessRequestBean
    * @throws Exception
    */                
  private void populateUserAccessRequestBean(UserAccessRequestBean userAccessRequestBean) 
  										throws Exception
  {
          // Fills the given bean as a blank access request covering all screens: TPA 0, screen
          // ALL, and empty group, function and permission flags.
          userAccessRequestBean.setAcsTpaId("0");
          userAccessRequestBean.setScrnId("ALL");
      userAccessRequestBean.setUsrGrpId("");
      userAccessRequestBean.setAllowCreatIn("");
      userAccessRequestBean.setAllowReadIn("");
      userAccessRequestBean.setAllowUpdtIn("");
      userAccessRequestBean.setAllowDltIn("");
      userAccessRequestBean.setFunctionId("");
  }
  
  /**
    * This method used to save/update the user profile information
    * @param tpairUserID
    * @param request
    * @throws Exception
    */                
  private void updateUserInfo(String tpairUserID, HttpServletRequest request) throws Exception
  {
      // First and last names are upper-cased, as on Submit; the other fields are only trimmed.
      String fName = ServletParametersRead.getParameter(request, "fName",true,false,false,"").toUpperCase().trim();
      String lName = ServletParametersRead.getParameter(request, "lName",true,false,false,"").toUpperCase().trim();
      String mailID = ServletParametersRead.getParameter(request, "mailID",true,false,false,"").trim();
      String contactNo = ServletParametersRead.getParameter(request, "contactNo",true,false,false,"").trim();
      String location = ServletParametersRead.getParameter(request, "location",true,false,false,"").trim();
      String compName = ServletParametersRead.getParameter(request, "compName",true,false,false,"").trim();
      String compCD = ServletParametersRead.getParameter(request, "compCD",true,false,false,"").trim();
      String branchCD = ServletParametersRead.getParameter(request, "branchCD",true,false,false,"").trim();
      String deptCD = ServletParametersRead.getParameter(request, "deptCD",true,false,false,"").trim();
      
      SecuUserAddlBean userAddlBean = new SecuUserAddlBean();
      userAddlBean.setConnection(connection);
      userAddlBean.setTpairUsrId(tpairUserID);
      userAddlBean.findByTpairUserID();
      // Company, branch and department codes must parse as short. An empty value throws
      // NumberFormatException before either record is updated.
      userAddlBean.setCompanyCd(Short.parseShort(compCD));
      userAddlBean.setBranchCd(Short.parseShort(branchCD));
      userAddlBean.setDeptCd(Short.parseShort(deptCD));
      userAddlBean.setCompanyName(compName);
      // The additional record's profile update runs first, then the user row's.
      userAddlBean.updateProfile();
      
      SecuUserBean userBean = new SecuUserBean();
      userBean.setConnection(connection);
      userBean.setTpairUsrId(tpairUserID);
      // The user row is loaded before the setters, so fields not set below keep their stored
      // values in the bean.
      userBean.findByPrimaryKey();
      
      userBean.setUsrFirstNm(fName);
      userBean.setUsrLastNm(lName);
      userBean.setEmailId(mailID);
      userBean.setBusinessPhoneNo(contactNo);
      userBean.setAddrStCD(location);
      userBean.updateProfile();
  }
}
