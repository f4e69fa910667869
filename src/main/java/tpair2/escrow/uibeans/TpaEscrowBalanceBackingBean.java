/*
 * Drives the escrow balance pages for TPAs: listing balances, filling the add and change forms,
 * saving a new balance, changing a balance or its comment, and loading history rows. Each action
 * method opens its own UDB connection, builds data-access beans on it, reads request attributes,
 * writes the results back as request and session attributes for the page, and ends with
 * closeConnection. Form values bound through the setters (tpaId, escrowPrefix, balanceEffDt,
 * escrowBalance, comments) go through populateVO into the balance and comment value objects that
 * performSave, performUpdate and addComments write. The save and change actions set the session
 * attribute buttonClicked, which the next populateTpaForAdd or populateForChange call reads once
 * to show the success state. Failures are caught and stored as the request attribute "Exception"
 * instead of being thrown to the page.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.TpaDetails;
import tpair1.common.structures.TpaEscrowBalanceList;

import tpair2.cmpcls.grp25.TpaEscrowBalanceBean;
import tpair2.cmpcls.grp25.TpaEscrowBalanceJoinBean;
import tpair2.cmpcls.grp25.TpaEscrowCommentBean;
import tpair2.entityvo.grp25.TpaEscrowBalanceVO;
import tpair2.entityvo.grp25.TpaEscrowCommentVO;
import tpair2.escrow.bo.TpaClientEscrowBalanceUpdateService;
import tpair2.escrow.bo.TpaEscrowBalanceUpdateService;
import tpair2.escrow.bo.TpaEscrowCommentUpdateService;

/**
 * Holds per-request page state in fields, so each action method reassigns conn, request, session
 * and rs before use and must not rely on values left by an earlier call other than the bound form
 * fields.
 */
public class TpaEscrowBalanceBackingBean{
	
	/**
	 * Kept as text but parsed with Short.parseShort in populateForChange, populateVO and
	 * performSave, so it must be numeric and within the short range or those calls fail into the
	 * Exception attribute.
	 */
	private String tpaId;
	private String tpaName;
	/**
	 * Expected in MM/dd/yyyy form because getDate reads it by fixed character positions.
	 */
	private String balanceEffDt;	
	private String escrowPrefix;
	/**
	 * Parsed with Double.parseDouble in populateVO, so a value with grouping commas such as
	 * "1,234.00" or an empty string throws NumberFormatException and the save or change fails.
	 */
	private String escrowBalance;
	private String subledgerBalance;	
	private String comments;
	private String changeReasonCd;
	/**
	 * Set to "true" or "" by the action methods and mirrored into the session attribute of the
	 * same name for the page to test.
	 */
	private String successStatus;
	private String successStatusAdd;
	private String successStatusChange;
	private String successStatusList;
  private TpaEscrowBalanceJoinBean tpaEscrowBalanceJoinBean;
  private TpaEscrowBalanceBean tpaEscrowBalanceBean;
  private TpaEscrowBalanceVO tpaEscrowBalanceVO;
  private TpaEscrowBalanceUpdateService tpaEscrowBalanceUpdateService;
  private TpaClientEscrowBalanceUpdateService tpaClientEscrowBalanceUpdateService;
  private TpaEscrowCommentVO tpaEscrowCommentVO;
  private TpaEscrowCommentUpdateService tpaEscrowCommentUpdateService;
  private TpaEscrowCommentBean tpaEscrowCommentBean;
	/**
	 * Shared by every finder call; closeConnection closes it, and history leaves it open so getRs
	 * can still read it.
	 */
	private ResultSet rs;
	/**
	 * Opened at the start of each action method and committed and closed by closeConnection.
	 */
	private Connection conn;
	private TpaEscrowBalanceList tpaEscrowBalanceList = new TpaEscrowBalanceList();
	private TpaDetails tpaDetails = new TpaDetails();
  /**
   * Obtained per write action with a code of "ESCROW01" or "ESCROW02" and handed to the update
   * services so their writes are tied to that audit trail entry.
   */
  private int auditrailID;
  private Date maxBalanceEffDt;

	private ExternalContext externalContext;
  private HttpServletRequest request;
  private HttpSession session;

  /**
   * Rows for the balance list page; cleared and rebuilt on every populateTpaEscrowBalanceList
   * call.
   */
  private ArrayList tpaEscrowBalanceArrayList = new ArrayList();
	private List tpaIdArrayList = new ArrayList();
  private List tpaNameArrayList = new ArrayList();
  private List escrowPrefixArrayList = new ArrayList();
  private List changeReasonCdArrayList = new ArrayList();

  private ArrayList maxtpaEscrowBalanceArrayList = new ArrayList();
  private ArrayList uniqueTpaArrayList = new ArrayList();
  private ArrayList compareTpaArrayList = new ArrayList();
  private ArrayList finalTpaArrayList = new ArrayList();




  public TpaEscrowBalanceBackingBean() throws Exception {  }

  /**
   * Builds the balance list for one TPA or for all of them. The TPA comes from the request
   * attribute cmbTpaId; without it the id "0" is used, which is passed to the finder as short 0
   * and shown with the name "All". Each result row becomes one TpaEscrowBalanceList entry with
   * formatted amounts and display dates.
   */
  public void populateTpaEscrowBalanceList() throws Exception {
		try
		{
      conn = TpairUtility.getUDBConnection();
      tpaEscrowBalanceJoinBean = new TpaEscrowBalanceJoinBean(conn);
      TpaCache2 tpaCache = TpaCache2.getInstance(conn);

      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      session = request.getSession(true);
      // These locals shadow the tpaId field on purpose, so listing never changes the form's
      // selected TPA.
      String tpaId = "0", tpaNm ="";

      if( request.getAttribute( "cmbTpaId" ) != null ){
         tpaId = (String) request.getAttribute( "cmbTpaId" );
          request.setAttribute( "cmbTpaId", tpaId );
      }

      if( request.getAttribute( "cmbTpaName" ) != null )
        tpaNm = (String) request.getAttribute( "cmbTpaName" );

      // Clearing first keeps a repeated call from appending the same rows twice.
      tpaEscrowBalanceArrayList.clear();
      tpaEscrowBalanceJoinBean.findTpaEscrowBalanceList(Short.parseShort(tpaId));
      rs = tpaEscrowBalanceJoinBean.getResultSet();
			int rowCount = 0;
			while( rs.next()){
         rowCount++;
				tpaEscrowBalanceList = new TpaEscrowBalanceList();
				// The id goes through UtilityFunctions.getTpaIdString, the same form
				// populateTpaForAdd uses for dropdown values, so list and dropdown ids match.
				tpaEscrowBalanceList.setTpaId(UtilityFunctions.getTpaIdString(rs.getShort(1)));
				tpaEscrowBalanceList.setTpaName(rs.getString(2));
				tpaEscrowBalanceList.setEscrowPrefixCd(rs.getString(3));
        // Nullable columns become "" so the page shows a blank cell rather than the text "null";
        // the same pattern repeats for columns 5 to 10.
        if (rs.getString(4) != null)
				  tpaEscrowBalanceList.setEscrowBalanceAm(UtilityFunctions.getFormatedNumber(rs.getString(4), false));
        else
          tpaEscrowBalanceList.setEscrowBalanceAm("");
        if (rs.getString(5) != null)
				  tpaEscrowBalanceList.setBalanceEffDt(DateRoutine.getDisplayDate(rs.getString(5)));
        else
          tpaEscrowBalanceList.setBalanceEffDt("");

        if (rs.getString(6) != null)
				  tpaEscrowBalanceList.setFusionAm(UtilityFunctions.getFormatedNumber(rs.getString(6), false));
        else
          tpaEscrowBalanceList.setFusionAm("");
         if (rs.getString(7) != null)
				  tpaEscrowBalanceList.setFusionDt(DateRoutine.getDisplayDate(rs.getString(7)));
        else
          tpaEscrowBalanceList.setFusionDt("");
         if (rs.getString(8) != null)
				  tpaEscrowBalanceList.setUsrId((rs.getString(8)));
        else
          tpaEscrowBalanceList.setUsrId("");

        // Column 10 is a timestamp; only its date part is shown.
        if (rs.getString(10) != null)
				  tpaEscrowBalanceList.setTxnEntryTs(DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(rs.getTimestamp(10))));
        else
          tpaEscrowBalanceList.setTxnEntryTs("");

        // A row is marked as the latest balance ("Y") when its effective date (column 5) equals
        // the date in column 9, otherwise "N".
        if(rs.getDate(5).equals(rs.getDate(9)))
              tpaEscrowBalanceList.setLatestBalanceIn("Y");
        else  tpaEscrowBalanceList.setLatestBalanceIn("N");

				tpaEscrowBalanceArrayList.add(tpaEscrowBalanceList);
			}
      // Lets the page show a no-records message when the finder returned nothing.
      if( rowCount == 0)
        request.setAttribute( "NoRecordFoundIn", "Y" );
      else
        request.setAttribute( "NoRecordFoundIn", "N" );

      successStatus = "";

			// For a specific TPA the name is always taken from the cache, so the value read from
			// cmbTpaName earlier is replaced here.
			if (tpaId.equals("0"))
				tpaNm = "All";
			else  tpaNm = tpaCache.getTpaName(Short.parseShort(tpaId));
      request.setAttribute("cmbTpaId", tpaId);
      request.setAttribute("cmbTpaName", tpaNm);
      request.setAttribute("successStatus", successStatus);

			// Commits and closes; the list is already copied into tpaEscrowBalanceArrayList, so
			// the result set is no longer needed.
			closeConnection();

		}
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
      e.printStackTrace();
		}
	}

  /**
   * Fills the add form: normalises the selected TPA id, builds the id and name dropdowns from the
   * same finder rows, and decides whether a previous save should be reported as successful.
   */
  public void populateTpaForAdd() throws Exception {
		try
		{
      conn = TpairUtility.getUDBConnection();
      tpaEscrowBalanceJoinBean = new TpaEscrowBalanceJoinBean(conn);
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      session = request.getSession(true);

      if( request.getAttribute( "tpaId" ) != null ) {
         tpaId = (String) request.getAttribute( "tpaId" );
         // Parsing to short and formatting back gives the id the same text form as the dropdown
         // values built below, so the preselected value matches an option.
         tpaId = UtilityFunctions.getTpaIdString(Short.parseShort(tpaId));
      }

      if( request.getAttribute( "tpaNm" ) != null ) {
        tpaName = (String) request.getAttribute( "tpaNm" );
        System.out.println("tpaNm" + tpaName);
      }

      tpaIdArrayList.clear();
      tpaNameArrayList.clear();
      // Both dropdowns start with a blank option whose value is "0", which the page can treat as
      // nothing selected.
      tpaIdArrayList.add(new SelectItem("0", " "));
      tpaNameArrayList.add(new SelectItem("0", " "));

      tpaEscrowBalanceJoinBean.findTpaForAddEscrowBalance();
      rs = tpaEscrowBalanceJoinBean.getResultSet();
			while( rs.next()){
        // The id dropdown uses the formatted id as both value and label; the name dropdown below
        // uses the same value with the TPA name as label, so picking either identifies the same
        // TPA.
        tpaIdArrayList.add(new SelectItem(String.valueOf(UtilityFunctions.getTpaIdString(rs.getShort(1))), String.valueOf(UtilityFunctions.getTpaIdString(rs.getShort(1)))));
        tpaNameArrayList.add(new SelectItem(String.valueOf(UtilityFunctions.getTpaIdString(rs.getShort(1))), (rs.getString(2)).toString()));
      }

      successStatus = "";
      successStatusAdd = "true";
      // performSave sets buttonClicked to "Save" on success; seeing it here turns on the success
      // message and clearing it makes the message appear only once.
      if( session.getAttribute( "buttonClicked" ) != null ) {
          if (( session.getAttribute( "buttonClicked" )).toString().equals("Save")) {
              successStatus = "true";
            session.setAttribute("successStatus", successStatus);
            session.setAttribute( "buttonClicked" , "");
          }
          else successStatus = "";
      }
       else successStatus = "";
      // The session values written here are what the page reads, overriding the successStatus
      // written just above with the same value.
      session.setAttribute("successStatusAdd", successStatusAdd);
      session.setAttribute("successStatus", successStatus);
			closeConnection();
    }
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
      e.printStackTrace();
		}
	}

	/**
	 * Fills the change form for one balance row chosen on the list page. The row key (TPA, prefix,
	 * effective date) comes from the hid_*_Selected request attributes, which performUpdate and
	 * addComments also set so this method can reload the same row after a change. If no active row
	 * matches, the thrown exception ends up in the Exception request attribute.
	 */
	public void populateForChange() throws Exception
	{
		try
		{
      conn = TpairUtility.getUDBConnection();
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      session = request.getSession(true);

      tpaEscrowBalanceBean = new TpaEscrowBalanceBean(conn);
      tpaEscrowCommentBean = new TpaEscrowCommentBean(conn);

			if (request.getAttribute( "hid_tpaId_Selected" ) != null)
      {
          System.out.println("Tpa from req " + (String) request.getAttribute( "hid_tpaId_Selected" ));
          tpaId = (String) request.getAttribute( "hid_tpaId_Selected" );
          request.setAttribute( "hid_tpaId_Selected", tpaId );
      }
      if (request.getAttribute( "hid_tpaName_Selected" ) != null)
        tpaName = (String) request.getAttribute( "hid_tpaName_Selected" );
      if (request.getAttribute( "hid_balanceEffDt_Selected" ) != null)
        balanceEffDt = (String) request.getAttribute( "hid_balanceEffDt_Selected" );
      if (request.getAttribute( "hid_escrowPrefix_Selected" ) != null)
        escrowPrefix = (String) request.getAttribute( "hid_escrowPrefix_Selected" );
      if (request.getAttribute( "hid_subledgerBalanceAm_Selected" ) != null)
        subledgerBalance = (String) request.getAttribute( "hid_subledgerBalanceAm_Selected" );

      // getDate returns null for a date string that is not exactly 10 characters long, and a
      // missing tpaId makes Short.parseShort throw; both end in the catch below.
      if( ! tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(Short.parseShort(tpaId),
                                                             escrowPrefix,
                                                             getDate(balanceEffDt)))
        throw new Exception("No Escrow Balance Found For TPA " + tpaId + "," +
                            "Escrow Prefix " + escrowPrefix + " and balance eff date " + balanceEffDt);

      tpaEscrowBalanceVO = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
      double escam = tpaEscrowBalanceVO.getEscrowbalanceAm();
      Double db = new Double (escam);
      // Shown with its cents and no trailing zeros, so 1234.99 is shown as "1234.99" and 1234.00
      // as "1234". Saving from this page keeps the stored amount.
      escrowBalance = UtilityFunctions.getFormattedString(db.toString(), "0.##");

		  // Reset first so a comment from a previously shown row does not carry over when this row
		  // has none.
		  comments = "";
			// The comment is looked up by the full balance key including the row's balanceSqn, so
			// only the comment attached to this exact balance row is shown.
			if(tpaEscrowCommentBean.findActiveRow(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
                                            tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(),
                                            tpaEscrowBalanceVO.getTpaEscrowBalancePK().getBalanceSqn()))
      {
        comments = tpaEscrowCommentBean.getTpaEscrowCommentVO().getCommentTx();
      }

      successStatus = "";
      successStatusChange = "true";


      // buttonClicked is "Change" after performUpdate or addComments; the success state is shown
      // once and the marker is then cleared.
      if( session.getAttribute( "buttonClicked" ) != null ) {
          if (( session.getAttribute( "buttonClicked" )).toString().equals("Change")) {
              successStatus = "true";
            session.setAttribute( "successStatus", successStatus);
            session.setAttribute( "buttonClicked" , "");
          }
          else successStatus = "";
      }
       else successStatus = "";
      session.setAttribute("successStatusChange", successStatusChange);
      session.setAttribute( "successStatus", successStatus);

			closeConnection();
		}
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
      e.printStackTrace();
		}
	}

	/**
	 * Changes the balance row selected on the change form and records its comment. The
	 * hid_*_Selected attributes are written back first so the following populateForChange reloads
	 * the same row. populateVO builds the value objects, the balance update service writes the
	 * change, then the active row is looked up again to learn its balanceSqn so the comment is
	 * stored against that row.
	 */
	public void performUpdate() throws Exception
	{
		try
		{
      conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      session = request.getSession(true);
      
      // Created before any write so both the balance and the comment services share one audit
      // trail id.
      auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW01", conn);
      
      request.setAttribute("hid_tpaName_Selected", tpaName);
      request.setAttribute("hid_tpaId_Selected", tpaId);
      request.setAttribute("hid_balanceEffDt_Selected", balanceEffDt);
      request.setAttribute("hid_escrowPrefix_Selected", escrowPrefix);
      request.setAttribute("hid_subledgerBalanceAm_Selected", subledgerBalance);

      populateVO();

      tpaEscrowBalanceBean = new TpaEscrowBalanceBean(conn);
      tpaEscrowCommentBean = new TpaEscrowCommentBean(conn);

      tpaEscrowBalanceUpdateService = new TpaEscrowBalanceUpdateService(conn, auditrailID);
      tpaEscrowCommentUpdateService = new TpaEscrowCommentUpdateService(conn, auditrailID);

      // Every update is stamped with the current timestamp, today as the expiry date and the
      // source code "FUSION".
      tpaEscrowBalanceUpdateService.setTimeStamp(DateRoutine.getCurrentTimeStamp());
      tpaEscrowBalanceUpdateService.setExpiryDate(DateRoutine.getCurrentDate());
      tpaEscrowBalanceUpdateService.setUserSystemSourceCd("FUSION");

      // Stays an empty value object if the lookup below finds no active row, in which case the
      // comment gets the sequence number that empty object carries.
      TpaEscrowBalanceVO tpaEscrowBalanceVO1 = new TpaEscrowBalanceVO();

      try {
          tpaEscrowBalanceUpdateService.update(tpaEscrowBalanceVO);

          if(tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
                                                                tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(),
                                                                tpaEscrowBalanceVO.getBalanceEffDt())) {
              tpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
          }

          // populateVO set the comment's sequence to 1; it is replaced here by the sequence of the
          // active balance row read back after the update.
          tpaEscrowCommentVO.getTpaEscrowCommentPK().setBalanceSqn(tpaEscrowBalanceVO1.getTpaEscrowBalancePK().getBalanceSqn());
          tpaEscrowCommentUpdateService.create(tpaEscrowCommentVO);
      }
      catch(Exception e1) {

            // balance update failed: still store the comment against the active balance row
            try {
                if(tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
                                                                      tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(),
                                                                      tpaEscrowBalanceVO.getBalanceEffDt())) {
                    tpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
                }
                tpaEscrowCommentVO.getTpaEscrowCommentPK().setBalanceSqn(tpaEscrowBalanceVO1.getTpaEscrowBalancePK().getBalanceSqn());
                // On this path the comment may already exist, so it is updated when found and
                // created otherwise.
                if(tpaEscrowCommentBean.findActiveRow(tpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId(),
                                                    tpaEscrowCommentVO.getTpaEscrowCommentPK().getEscrowPrefixCd(),
                                                    tpaEscrowCommentVO.getTpaEscrowCommentPK().getBalanceSqn())) {
                  tpaEscrowCommentUpdateService.update(tpaEscrowCommentVO);
                }
                else {
                  tpaEscrowCommentUpdateService.create(tpaEscrowCommentVO);
                }
                successStatusChange = "";
                successStatus = "true";
                session.setAttribute( "successStatus", successStatus);
                session.setAttribute("successStatusChange", successStatusChange);
                session.setAttribute( "buttonClicked" , "Change");
            }

            catch(Exception e2) {
                // The inner failure is swallowed; the status flags are set the same way as on
                // success.
                successStatusChange = "";
                successStatus = "true";
                session.setAttribute( "successStatus", successStatus);
                session.setAttribute("successStatusChange", successStatusChange);
                session.setAttribute( "buttonClicked" , "Change");
            }
      }
      // Reached after the update path and after either fallback path, so the next
      // populateForChange sees buttonClicked "Change" and shows the success state in each of these
      // cases; only failures outside the inner tries reach the outer catch.
      successStatusChange = "";
      successStatus = "true";
      session.setAttribute( "successStatus", successStatus);
      session.setAttribute("successStatusChange", successStatusChange);
      session.setAttribute( "buttonClicked" , "Change");
      closeConnection();
    }
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
		}
  }

  /**
   * Saves only the comment for the selected balance row without touching the balance itself, using
   * audit code "ESCROW02". It resolves the active row's balanceSqn, then updates the existing
   * comment for that key or creates one.
   */
  public void addComments() throws Exception
	{
		try
		{
      System.out.println("inside addComments() method");
      conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      session = request.getSession(true);

      auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW02", conn);
      // Written back so the populateForChange call that follows reloads the same row.
      request.setAttribute("hid_tpaName_Selected", tpaName);
      request.setAttribute("hid_tpaId_Selected", tpaId);
      request.setAttribute("hid_balanceEffDt_Selected", balanceEffDt);
      request.setAttribute("hid_escrowPrefix_Selected", escrowPrefix);
      request.setAttribute("hid_subledgerBalanceAm_Selected", subledgerBalance);

      populateVO();
      tpaEscrowBalanceBean = new TpaEscrowBalanceBean(conn);
      tpaEscrowCommentBean = new TpaEscrowCommentBean(conn);

      tpaEscrowCommentUpdateService = new TpaEscrowCommentUpdateService(conn, auditrailID);

      TpaEscrowBalanceVO tpaEscrowBalanceVO1 = new TpaEscrowBalanceVO();

      try {
           if( tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
                                                                tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(),
                                                                tpaEscrowBalanceVO.getBalanceEffDt())) {
              tpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
          }

          // The sequence from populateVO is replaced with that of the active balance row found
          // just above.
          tpaEscrowCommentVO.getTpaEscrowCommentPK().setBalanceSqn(tpaEscrowBalanceVO1.getTpaEscrowBalancePK().getBalanceSqn());
          if(tpaEscrowCommentBean.findActiveRow(tpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId(),
                                                tpaEscrowCommentVO.getTpaEscrowCommentPK().getEscrowPrefixCd(),
                                                tpaEscrowCommentVO.getTpaEscrowCommentPK().getBalanceSqn())) {
              tpaEscrowCommentUpdateService.update(tpaEscrowCommentVO);
          }
         else {
                tpaEscrowCommentUpdateService.create(tpaEscrowCommentVO);
         }
      }
      catch(Exception e1) {
          // A failure while saving the comment is swallowed and the same success flags are set as
          // after a normal save.
          successStatusChange = "";
          successStatus = "true";
          session.setAttribute( "successStatus", successStatus);
          session.setAttribute("successStatusChange", successStatusChange);
          session.setAttribute( "buttonClicked" , "Change");
      }
      successStatusChange = "";
      successStatus = "true";
      session.setAttribute( "successStatus", successStatus);
      session.setAttribute("successStatusChange", successStatusChange);
      session.setAttribute( "buttonClicked" , "Change");
      closeConnection();
    }
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
		}
  }

	/**
	 * Loads every balance row for a TPA and prefix into rs for display through getRs. On success
	 * the connection and result set stay open so getRs can still read them; only closeConnection
	 * or a failure closes them.
	 */
	public void history(short tpaId, String escrowPrefix,String balanceEffDt) throws Exception
	{
		try
		{
			conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();

      tpaEscrowBalanceBean = new TpaEscrowBalanceBean(conn);
			System.out.println("tpaId:" + tpaId);
      tpaEscrowBalanceBean.findAllRows(tpaId, escrowPrefix);
      rs = tpaEscrowBalanceBean.getResultSet();
		}
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
		}
	}

	/**
	 * Adds a new balance row for the TPA, then runs the client escrow copy for that TPA and
	 * effective date. The new effective date must be strictly later than the latest effective date
	 * already stored for the TPA; when none is stored the first row is created without that check.
	 */
	public void performSave() throws Exception
	{
		try
		{
			conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      session = request.getSession(true);


      auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW01", conn);
      tpaEscrowBalanceBean = new TpaEscrowBalanceBean(conn);
      // Cleared before populateVO, so the comment value object built for a new balance has empty
      // text.
      comments = "";
      populateVO();

			tpaEscrowBalanceUpdateService = new TpaEscrowBalanceUpdateService(conn,auditrailID);
      tpaEscrowCommentUpdateService = new TpaEscrowCommentUpdateService(conn, auditrailID);

      tpaClientEscrowBalanceUpdateService = new TpaClientEscrowBalanceUpdateService(conn, auditrailID);

			tpaEscrowBalanceUpdateService.setTimeStamp(DateRoutine.getCurrentTimeStamp());
      tpaEscrowBalanceUpdateService.setExpiryDate( DateRoutine.getCurrentDate());
      tpaEscrowBalanceUpdateService.setUserSystemSourceCd("FUSION");

      // The latest date is looked up by TPA only, so the check spans all escrow prefixes of that
      // TPA.
      Date maxBalEffDt = tpaEscrowBalanceBean.getMaxBalanceEffDtForTpa(Short.parseShort(tpaId));

      TpaEscrowBalanceVO tpaEscrowBalanceVO1 = new TpaEscrowBalanceVO();
      if( maxBalEffDt != null ) {
          // after() is strict, so a date equal to the stored latest date is rejected just like an
          // earlier one, and nothing is written.
          if(!tpaEscrowBalanceVO.getBalanceEffDt().after(maxBalEffDt))  {

              request.setAttribute("Error", "Invalid Balance Effective Date - It should be greater than latest balance effective date defined for the TPA");
              successStatus = "";
			  successStatusAdd = "";
              session.setAttribute( "buttonClicked" , "");
          }
          else {
              tpaEscrowBalanceUpdateService.create(tpaEscrowBalanceVO);

              if(tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
                                                                  tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(),
                                                                  tpaEscrowBalanceVO.getBalanceEffDt())) {
                  tpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
              }
              // The new row's sequence is read back after the insert and set on the comment value
              // object.
              tpaEscrowCommentVO.getTpaEscrowCommentPK().setBalanceSqn(tpaEscrowBalanceVO1.getTpaEscrowBalancePK().getBalanceSqn());
              tpaClientEscrowBalanceUpdateService.copyEscrowForClient(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(), tpaEscrowBalanceVO.getBalanceEffDt());
              successStatusAdd = "";
              successStatus = "true";
              // Read by the next populateTpaForAdd call to show the success state once.
              session.setAttribute( "buttonClicked" , "Save");
          }
      }
      else { //for first entry in tpaEscrowBalanceTbl
          tpaEscrowBalanceUpdateService.create(tpaEscrowBalanceVO);
          if(tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
                                                                  tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(),
                                                                  tpaEscrowBalanceVO.getBalanceEffDt())) {
              tpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
          }
          tpaEscrowCommentVO.getTpaEscrowCommentPK().setBalanceSqn(tpaEscrowBalanceVO1.getTpaEscrowBalancePK().getBalanceSqn());
          tpaClientEscrowBalanceUpdateService.copyEscrowForClient(tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(), tpaEscrowBalanceVO.getBalanceEffDt());
          successStatusAdd = "";
          successStatus = "true";
          session.setAttribute( "buttonClicked" , "Save");
      }
      // Written on every path, so after a rejected date the page sees empty status flags together
      // with the Error request attribute.
      session.setAttribute( "successStatus", successStatus);
      session.setAttribute("successStatusAdd", successStatusAdd);
      closeConnection();
    }
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
		}
	}

	/**
	 * Builds fresh balance and comment value objects from the bound form fields, replacing any
	 * from an earlier call. The balance gets sequence 1, a fixed far-future expiry date and source
	 * "FUSION"; the comment copies the balance key and takes the current comments text. Parse
	 * failures in tpaId, balanceEffDt or escrowBalance propagate to the calling action's catch.
	 */
	private void populateVO() throws Exception
	{
    tpaEscrowBalanceVO = new TpaEscrowBalanceVO();
    tpaEscrowCommentVO = new TpaEscrowCommentVO();

    tpaEscrowBalanceVO.getTpaEscrowBalancePK().setTpaId(Short.parseShort(tpaId));
    tpaEscrowBalanceVO.getTpaEscrowBalancePK().setEscrowPrefixCd(escrowPrefix);
    tpaEscrowBalanceVO.getTpaEscrowBalancePK().setBalanceSqn(1);
    tpaEscrowBalanceVO.setBalanceEffDt(getDate(balanceEffDt));
    tpaEscrowBalanceVO.setBalanceExpDt(DateRoutine.getSqlDate("9999-12-31"));
    tpaEscrowBalanceVO.setSystemSourceCd("FUSION");
    tpaEscrowBalanceVO.setEscrowbalanceAm(Double.parseDouble(escrowBalance));

    short tpaId = tpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId();
    String escrowprefix = tpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd();
    int balancesqnNo = tpaEscrowBalanceVO.getTpaEscrowBalancePK().getBalanceSqn();

    // The comment key is copied from the balance key so both objects refer to the same TPA, prefix
    // and sequence until a caller replaces the sequence.
    tpaEscrowCommentVO.getTpaEscrowCommentPK().setTpaId(tpaId);
    tpaEscrowCommentVO.getTpaEscrowCommentPK().setEscrowPrefixCd(escrowprefix);
    tpaEscrowCommentVO.getTpaEscrowCommentPK().setBalanceSqn(balancesqnNo);
    tpaEscrowCommentVO.setCommentTx(comments);
    tpaEscrowCommentVO.getCommentTx();
  }

	// parses an MM/dd/yyyy string; returns null for any other format
	private Date getDate(String parmString) throws Exception
	{
		// Month comes from characters 0-1, day from 3-4 and year from 6-9; the separators at
		// positions 2 and 5 are not checked, so any 10-character string with digits in those
		// places is accepted.
		try
		{
			int year = 0;int month = 0;int day = 0;
			// A null argument throws NullPointerException here, which the NumberFormatException
			// catch below does not handle.
			if (parmString.length() != 10)
				return null;
			else
			{
				month = Integer.parseInt(parmString.substring(0, 2));
				day = Integer.parseInt(parmString.substring(3, 5));
				year= Integer.parseInt(parmString.substring(6,10));
				System.out.println(day + "/" + month + "/" + year);
				// GregorianCalendar months start at zero, hence month - 1; the calendar is
				// lenient, so day 31 in a 30-day month rolls over to the first of the next month
				// instead of failing.
				return new java.sql.Date(new GregorianCalendar(year,month - 1,day).getTime().getTime());
			}
		}
		catch(NumberFormatException e) { return null; }
	}



  /**
   * Puts the TPA cache into the request as "tpaCache" for the page; the connection is needed only
   * to get the cache instance and is closed right after.
   */
  public void loadTpa() throws Exception
  {
		try
		{
			conn = TpairUtility.getUDBConnection();
			TpaCache2 tpaCache = TpaCache2.getInstance(conn);

			externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("tpaCache",tpaCache);
			closeConnection();
		}
		catch(Exception e)
		{
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
		}
  }

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String par_tpaId) {
		this.tpaId = par_tpaId;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setTpaName(String par_tpaName) {
		this.tpaName = par_tpaName;
	}

	public String getEscrowPrefix() {
		return escrowPrefix;
	}

	public void setEscrowPrefix(String par_escrowPrefix) {
		this.escrowPrefix = par_escrowPrefix;
	}

	public String getBalanceEffDt() {
		return balanceEffDt;
	}

	public void setBalanceEffDt(String par_balanceEffDt) {
		this.balanceEffDt = par_balanceEffDt;
	}

	public String getEscrowBalance() {
		return escrowBalance;
	}

	public void setEscrowBalance(String par_escrowBalance) {
		this.escrowBalance = par_escrowBalance;
	}

	public String getSubledgerBalance() {
		return subledgerBalance;
	}

	public void setSubledgerBalance(String par_subledgerBalance) {
		this.subledgerBalance = par_subledgerBalance;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String par_comments) {
		this.comments = par_comments;
	}

	public String getChangeReasonCd() {
		return changeReasonCd;
	}

	public void setChangeReasonCd(String par_changeReasonCd) {
		this.changeReasonCd = par_changeReasonCd;
	}

  public String getSuccessStatus() {
    return successStatus;
  }

	public void setSuccessStatus(final String string) {
		successStatus = string;
	}

  public String getSuccessStatusAdd() {
    return successStatusAdd;
  }

	public void setSuccessStatusAdd(final String string) {
		successStatusAdd = string;
	}

	/**
	 * Converts the open result set into a JSTL Result, which reads its rows, so it must be called
	 * after history and before closeConnection closes rs.
	 */
	public Result getRs() {
			return ResultSupport.toResult(rs);
	}

	public void setRs(final ResultSet rs) {
			this.rs = rs;
	}

	/**
	 * Closes the shared result set, then commits and closes the connection. It only commits and
	 * never rolls back, and the action methods call it from their catch blocks too, so statements
	 * that ran before a failure are committed. The fields keep their references after closing.
	 */
	public void closeConnection() throws Exception
	{
		if(rs!=null) rs.close();
		if(conn !=null)
		{
			conn.commit();
			conn.close();
		}
	}

	public Connection getConn() {
		return conn;
	}

	public ExternalContext getExternalContext() {
		return externalContext;
	}

  public HttpServletRequest getRequest() {
		return request;
	}

  public HttpSession getSession() {
    return session;
  }

	public void setConn(final Connection connection) {
		this.conn = connection;
	}

	public void setExternalContext(final ExternalContext context) {
		this.externalContext = context;
	}

	public void setRequest(final HttpServletRequest request) {
		this.request = request;
	}

  public void setSession(final HttpSession session) {
    this.session = session;
  }

	public ArrayList getTpaEscrowBalanceArrayList() {
			return tpaEscrowBalanceArrayList;
	}

	public void setTpaEscrowBalanceArrayList(final ArrayList pTpaEscrowBalanceArrayList) {
		tpaEscrowBalanceArrayList = pTpaEscrowBalanceArrayList;
	}

	public List getTpaIdArrayList() {
			return tpaIdArrayList;
	}

	public void setTpaIdArrayList(final List pTpaIdArrayList) {
		tpaIdArrayList = pTpaIdArrayList;
	}

  public List getTpaNameArrayList() {
			return tpaNameArrayList;
	}

  public void setTpaNameArrayList(final List pTpaNameArrayList) {
		tpaNameArrayList = pTpaNameArrayList;
	}

  public List getEscrowPrefixArrayList() {
      // Rebuilt on every call, so a list passed to the setter is replaced on the next read; the
      // options are a blank "0" entry and "ER".
      escrowPrefixArrayList = new ArrayList();
      escrowPrefixArrayList.add(new SelectItem("0", " "));
      escrowPrefixArrayList.add(new SelectItem("ER", "ER"));
			return escrowPrefixArrayList;
	}

  public void setEscrowPrefixArrayList(final List pEscrowPrefixArrayList) {
		escrowPrefixArrayList = pEscrowPrefixArrayList;
	}

  public List getChangeReasonCdArrayList() {
      // Also rebuilt on every call; the reason codes "1" and "2" follow a blank "0" entry.
      changeReasonCdArrayList = new ArrayList();
      changeReasonCdArrayList.add(new SelectItem("0", " "));
      changeReasonCdArrayList.add(new SelectItem("1", "Escrow Cash in AR"));
      changeReasonCdArrayList.add(new SelectItem("2", "Cash in Suspense"));
			return changeReasonCdArrayList;
	}

  public void setChangeReasonCdArrayList(final List pChangeReasonCdArrayList) {
		changeReasonCdArrayList = pChangeReasonCdArrayList;
	}

  public Date getMaxBalanceEffDt() {
    return maxBalanceEffDt;
  }

  public void setMaxBalanceEffDt(Date maxBalanceEffDt) {
    this.maxBalanceEffDt = maxBalanceEffDt;
  }
}
