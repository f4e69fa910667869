/*
 * Saves corrections to the claim and draft headers entered on the Monthly Files Header screen.
 * Users without update rights only see the screen again. For other users, autocommit is turned
 * off, dates are reformatted, and each changed header is checked against its latest stored row.
 * Each changed header then has its current row expired, a new CORR row inserted and an HDCR status
 * history row added, all under one audit trail id. The work is committed together and the screen
 * is redisplayed through displayMonthlyHeader with saveStatus showing the outcome. An exception
 * shows the error page and then attempts a rollback.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.TpaInputHdrBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.inputcontrol.uibeans.MonthlyHeaderUIBean;

 /*
  Control Files > Monthly Files Header
 */
  public class MonthlyHeaderUpdServlet extends SuperServlet implements Serializable
  {
    private static final String programId = "MNTHHDR";

    /**
     * The status history code that addTPAStatus writes for each header that was saved.
     */
    private static final String HEADER_CORRECTED_STATUS = "HDCR";

    public MonthlyHeaderUpdServlet(){
    }

    /*
     * Added status for the update
     */
    private void addTPAStatus(Connection con, int inputSqn, String statusCd, int auditTrlId) throws Exception
    {
      // Looks up the input sequence's status row with the open-ended expiration 9999-12-31. If one
      // is found, it is marked inactive, expired today and stamped with the audit id. The same
      // bean then creates a new active row with an open end date. If no open row exists, only the
      // create runs.
      InputStatHistBean inputStatHistBean = new InputStatHistBean();
      inputStatHistBean.setConnection(con);
      inputStatHistBean.setInputSqn(inputSqn);
      inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
      if(inputStatHistBean.findByExpirationDt()) {
        //Setting the ActivateStatusIn to false
        inputStatHistBean.setActiveStatusIn("N");
        Date todayDate = new java.util.Date();
        // Today's date comes from the current time in milliseconds, wrapped as a java.sql.Date.
        inputStatHistBean.setExpirationDt(new java.sql.Date(todayDate.getTime()));
        inputStatHistBean.setAuditTrailId(auditTrlId);
        inputStatHistBean.update();
      }
      inputStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
      inputStatHistBean.setInputStatusCd(statusCd);
      inputStatHistBean.setActiveStatusIn("Y");
      // The expiration must be reset because the branch above changed it to today. Without the
      // reset, the new active row would be created already expired.
      inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
      inputStatHistBean.setAuditTrailId(auditTrlId);
      inputStatHistBean.create();
    }

    /**
     * Rebuilds the header display in the same way as MonthlyHeaderServlet. It reads the form's
     * names valtn, clmInputSqn and dftInputSqn and does not set StatusCd. Callers must set
     * saveStatus, and allowUpdate must already be set. On the success path it runs after commit on
     * the same connection, so it reads the saved rows.
     */
    private void displayMonthlyHeader(HttpServletRequest request, HttpServletResponse response, Connection conObj) throws Exception
    {
      String jspName ="";

      MonthlyHeaderUIBean headerBean = new MonthlyHeaderUIBean();
      headerBean.setConnection(conObj);
      headerBean.setTpaId(getParameter(request,"tpa", true ,true, true,null));
      headerBean.setValuation(getParameter(request,"valtn",true,true,true,null));
      headerBean.setTpaName(getParameter(request,"tpanm",true,true,true,null));
      headerBean.setStatus(getParameter(request,"Status",true,true,true,null));
      headerBean.setClaimInputSqn(getParameter(request,"clmInputSqn",true,true,true,null));
      headerBean.setDraftInputSqn(getParameter(request,"dftInputSqn",true,true,true,null));
      headerBean.execute();
      request.setAttribute("headerBean",headerBean);

      MonthlyHeaderUIBean originalHeaderBean = new MonthlyHeaderUIBean();
      originalHeaderBean.copyInstance(headerBean);
      // Reloads the original values only when at least one header is not ORIG, as on the display
      // servlet.
      if( !headerBean.getClaimHeaderStatusCd().equals("ORIG") || !headerBean.getDraftHeaderStatusCd().equals("ORIG")) {
        originalHeaderBean.executeOriginal();
      }
      request.setAttribute("originalHeaderBean",originalHeaderBean);

      jspName ="InputControl/Monthly_Files_Headers.jsp";
      request.setAttribute("JspName",jspName);

      super.callJSP(request,response,conObj);
    }

    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
      Connection con = null;
      try
      {
        //Establish connection
        con = super.connTask();
        UserAccess useraccess = new UserAccess();

        useraccess.setScreenId("INPTC004");

        if(!performUserAccess(request,response,useraccess,con)){
          return;
        }
        // Without update rights, nothing is written: the screen is redisplayed with allowUpdate
        // "F" and saveStatus "N".
        if(useraccess.isAllowUpdate())
          request.setAttribute("allowUpdate","T");
        else {
          request.setAttribute("allowUpdate","F");
          request.setAttribute("saveStatus","N");
          displayMonthlyHeader(request,response,con);
          return;
        }

        // Making autocommit to be false
        if(con.getAutoCommit())
          con.setAutoCommit(false);

        // fetching the various input parameters
        String clmChanged = getParameter(request,"clmChanged",true,true,true,null);
        String clmInputSqn = getParameter(request,"clmInputSqn",true,true,true,null);
        String clmAuditTrailId = getParameter(request,"clmAuditTrailId",true,true,true,null);
        String clmTpaId = getParameter(request,"clmTpaId",true,true,true,null);
        String clmHeaderCode = getParameter(request,"clmHeaderCode",true,true,true,null);
        String clmFileCreationDt = getParameter(request,"clmFileCreationDt",true,true,true,null);
        // Turns MM?DD?YYYY text into YYYY-MM-DD, the form java.sql.Date.valueOf accepts. For
        // example, "ab/cd/efgh" becomes "efgh-ab-cd". A blank value stays blank. Non-blank text
        // shorter than 10 characters throws and ends in the catch block.
        if(!clmFileCreationDt.trim().equals(""))
          clmFileCreationDt = clmFileCreationDt.substring(6,10) + "-" + clmFileCreationDt.substring(0,2) + "-" + clmFileCreationDt.substring(3,5);
        String clmReportStartDt = getParameter(request,"clmReportStartDt",true,true,true,null);
        if(!clmReportStartDt.trim().equals(""))
          clmReportStartDt = clmReportStartDt.substring(6,10) + "-" + clmReportStartDt.substring(0,2) + "-" + clmReportStartDt.substring(3,5);
        String clmReportEndDt = getParameter(request,"clmReportEndDt",true,true,true,null);
        if(!clmReportEndDt.trim().equals(""))
          clmReportEndDt = clmReportEndDt.substring(6,10) + "-" + clmReportEndDt.substring(0,2) + "-" + clmReportEndDt.substring(3,5);

        String dftChanged = getParameter(request,"dftChanged",true,true,true,null);
        String dftInputSqn = getParameter(request,"dftInputSqn",true,true,true,null);
        String dftAuditTrailId = getParameter(request,"dftAuditTrailId",true,true,true,null);
        String dftTpaId = getParameter(request,"dftTpaId",true,true,true,null);
        String dftHeaderCode = getParameter(request,"dftHeaderCode",true,true,true,null);
        String dftFileCreationDt = getParameter(request,"dftFileCreationDt",true,true,true,null);
        if(!dftFileCreationDt.trim().equals(""))
          dftFileCreationDt= dftFileCreationDt.substring(6,10) + "-" + dftFileCreationDt.substring(0,2) + "-" + dftFileCreationDt.substring(3,5);
        String dftReportStartDt = getParameter(request,"dftReportStartDt",true,true,true,null);
        if(!dftReportStartDt.trim().equals(""))
          dftReportStartDt = dftReportStartDt.substring(6,10) + "-" + dftReportStartDt.substring(0,2) + "-" + dftReportStartDt.substring(3,5);
        String dftReportEndDt = getParameter(request,"dftReportEndDt",true,true,true,null);
        if(!dftReportEndDt.trim().equals(""))
          dftReportEndDt = dftReportEndDt.substring(6,10) + "-" + dftReportEndDt.substring(0,2) + "-" + dftReportEndDt.substring(3,5);

        // Setting the TPAInputHdrBean bean for claim header
        TpaInputHdrBean tpaClaimHdrBean = new TpaInputHdrBean ();
        // Before any write, the latest stored claim header is compared with the audit trail id the
        // form was built from. A different id means the latest row is not the one that was edited,
        // so the save stops with saveStatus "F" and nothing has been changed yet. This bean is
        // loaded only here, so it is used later only when clmChanged is "true".
        if(clmChanged.equals("true")) {
          tpaClaimHdrBean.setConnection(con);
          tpaClaimHdrBean.setInputSqn(Integer.parseInt(clmInputSqn));
          tpaClaimHdrBean.findLatest();
          tpaClaimHdrBean.next();
          if (!Integer.toString(tpaClaimHdrBean.getAuditTrailId()).equals(clmAuditTrailId)) {
            request.setAttribute("saveStatus","F");
            displayMonthlyHeader(request,response,con);
            return;
          }
        }

        // Setting the TPAInputHdrBean bean for draft header
        TpaInputHdrBean tpaDraftHdrBean = new TpaInputHdrBean ();
        // The draft check also runs before any write. If the draft is out of date, the claim
        // header is not saved either, even when its own check passed.
        if(dftChanged.equals("true")) {
          tpaDraftHdrBean.setConnection(con);
          tpaDraftHdrBean.setInputSqn(Integer.parseInt(dftInputSqn));
          tpaDraftHdrBean.findLatest();
          tpaDraftHdrBean.next();
          if (!Integer.toString(tpaDraftHdrBean.getAuditTrailId()).equals(dftAuditTrailId)) {
            request.setAttribute("saveStatus","F");
            displayMonthlyHeader(request,response,con);
            return;
          }
        }

        // Stores the user id so it can be returned as the UName attribute after the commit.
        useraccess.setUserId(super.retrieveUserId(request));

        // Generating unique Id for the session
        int auditTrailId = GenerateAuditTrailId.getAuditTrailId(request,"INPTC004",con);

        // headerBean gets only the two input sequences. populateHdr then loads the counts, reel
        // numbers and totals that the new header rows copy.
        MonthlyHeaderUIBean headerBean = new MonthlyHeaderUIBean();
        headerBean.setConnection(con);
        headerBean.setClaimInputSqn(getParameter(request,"clmInputSqn",true,true,true,null));
        headerBean.setDraftInputSqn(getParameter(request,"dftInputSqn",true,true,true,null));

        // One bean serves both inserts. Every field is set again before each create, so the draft
        // insert does not carry over claim values.
        TpaInputHdrBean TPAInputHdrUpdBean = new TpaInputHdrBean();
        TPAInputHdrUpdBean.setConnection(con);

        // The new claim row takes its dates, TPA and header code from the form, and its counts and
        // reel values from headerBean. Its total draft amount is fixed at 0.00, and it is created
        // open-ended with status CORR. Empty or non-numeric text in any parsed field throws and
        // rolls the transaction back.
        if (clmChanged.equals("true")) {
          headerBean.populateHdr("C"); //Claim Header
          TPAInputHdrUpdBean.setInputSqn(Integer.parseInt(clmInputSqn));
          TPAInputHdrUpdBean.setExpirationDt(java.sql.Date.valueOf("9999-12-31"));
          TPAInputHdrUpdBean.setCreateTs(UtilityFunctions.getCurrentTimeStamp());
          TPAInputHdrUpdBean.setTpaId(Short.parseShort(clmTpaId));
          TPAInputHdrUpdBean.setHeaderCdDs(clmHeaderCode);
          TPAInputHdrUpdBean.setReportStartDt(java.sql.Date.valueOf(clmReportStartDt));
          TPAInputHdrUpdBean.setReportEndDt(java.sql.Date.valueOf(clmReportEndDt));
          TPAInputHdrUpdBean.setFileCreationDt(java.sql.Date.valueOf(clmFileCreationDt));
          TPAInputHdrUpdBean.setClaimDraftCt(Integer.parseInt(headerBean.getClaimCount().trim()));
          TPAInputHdrUpdBean.setReelNo(Short.parseShort(headerBean.getClaimReelNo().trim()));
          TPAInputHdrUpdBean.setReelCt(Short.parseShort(headerBean.getClaimReelCt().trim()));
          TPAInputHdrUpdBean.setTotalDraftAm(new BigDecimal("0.00"));
          TPAInputHdrUpdBean.setHeaderStatusCd("CORR");
          TPAInputHdrUpdBean.setAuditTrailId(auditTrailId);

          // to update the existing row in TPAInputHdrUpdBean
          tpaClaimHdrBean.setAuditTrailId(auditTrailId);
          tpaClaimHdrBean.setExpirationDt(UtilityFunctions.getTodaysDate());
          tpaClaimHdrBean.update();
          TPAInputHdrUpdBean.create();


          addTPAStatus(con, Integer.parseInt(clmInputSqn), HEADER_CORRECTED_STATUS, auditTrailId );
        }

        // The draft row is built like the claim row. The one difference is its total draft amount,
        // which is parsed from headerBean's trimmed total.
        if (dftChanged.equals("true")) {
          headerBean.populateHdr("D");//Draft Header
          TPAInputHdrUpdBean.setInputSqn(Integer.parseInt(dftInputSqn));
          TPAInputHdrUpdBean.setExpirationDt(java.sql.Date.valueOf("9999-12-31"));
          TPAInputHdrUpdBean.setCreateTs(UtilityFunctions.getCurrentTimeStamp());
          TPAInputHdrUpdBean.setTpaId(Short.parseShort(dftTpaId));
          TPAInputHdrUpdBean.setHeaderCdDs(dftHeaderCode);
          TPAInputHdrUpdBean.setReportStartDt(java.sql.Date.valueOf(dftReportStartDt));
          TPAInputHdrUpdBean.setReportEndDt(java.sql.Date.valueOf(dftReportEndDt));
          TPAInputHdrUpdBean.setFileCreationDt(java.sql.Date.valueOf(dftFileCreationDt));
          TPAInputHdrUpdBean.setClaimDraftCt(Integer.parseInt(headerBean.getDraftCount().trim()));
          TPAInputHdrUpdBean.setReelNo(Short.parseShort(headerBean.getDraftReelNo().trim()));
          TPAInputHdrUpdBean.setReelCt(Short.parseShort(headerBean.getDraftReelCt().trim()));
          TPAInputHdrUpdBean.setTotalDraftAm(new BigDecimal(headerBean.getTotalDraftAmount().trim()));
          TPAInputHdrUpdBean.setHeaderStatusCd("CORR");
          TPAInputHdrUpdBean.setAuditTrailId(auditTrailId);

          // to update the existing row in TPAInputHdrUpdBean
          tpaDraftHdrBean.setAuditTrailId(auditTrailId);
          tpaDraftHdrBean.setExpirationDt(UtilityFunctions.getTodaysDate());
          tpaDraftHdrBean.update();
          TPAInputHdrUpdBean.create();


          addTPAStatus(con, Integer.parseInt(dftInputSqn), HEADER_CORRECTED_STATUS, auditTrailId );

        }

        // The commit comes only after both branches, so both headers are saved or neither is. When
        // neither header changed, there is nothing to commit and the save still reports "T".
        con.commit();
        request.setAttribute("UName",useraccess.getUserId());

        request.setAttribute("saveStatus","T"); // save was sucessful
        displayMonthlyHeader(request,response,con);

      }catch(Exception theException){
        // The error page is shown before the rollback. If connTask failed, con is null and the
        // rollback's exception is caught and ignored.
        super.displayErrorJSP(request,response,theException,con);
        try
        {
          con.rollback();
        }
        catch (Exception x)
        {
          //dont care what the error was
        }
      }
    }
  }
