package tpair1.buildinput.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.buildinput.bo.BuildInputClntBean;
import tpair1.buildinput.bo.BuildInputRqstBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;

/**
 * This class saves a build input request and its client ranges with the
 * information entered in the build input screen.
 *  
 */
public class BuildInputRequestServlet
  extends SuperServlet
  implements Serializable
{
  // Variable buildInputRqstBean as an object of BuildInputRqstBean 

  BuildInputRqstBean buildInputRqstBean;
  
  /**
   * Instance fields are shared by every request the servlet instance serves, so performTask is
   * synchronized to keep concurrent saves from overwriting each other's beans and request number.
   */
  BuildInputClntBean buildInputClntBean;

  SecuUserBean secuUserBean;

  int buildInputRqstNo = 0;

  /**
   * 
   * Saves the build input request and dispatches to the start screen.
   * 
   * @param request Servlet request object
   * @param response Servlet response object
   *  
   */
  public synchronized void performTask(HttpServletRequest request,
      HttpServletResponse response)
  {
    Connection conObj = null;
    try
    {
      conObj = super.connTask();
      buildInputRqstBean = new BuildInputRqstBean();
      buildInputClntBean = new BuildInputClntBean();

      UserAccess useraccess = new UserAccess();
      useraccess.setScreenId("BLDIN1");
      String saveStatus = "N";

      if (!super.performUserAccess(request, response, useraccess, conObj))
        return;
      
      buildInputRqstBean.setConnection(conObj);
      buildInputClntBean.setConnection(conObj);
      
      // Each bean gets its own getAuditTrailId call, so the two ids may differ.
      buildInputRqstBean.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(
      		request,useraccess.getScreenId(),conObj));
      
      buildInputClntBean.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(
      		request,useraccess.getScreenId(),conObj));

      // saveStatus becomes "Y" only when save returns without throwing. On any exception the error
      // page is shown instead.
      save(request, response, conObj);

      saveStatus = "Y";
      secuUserBean = new SecuUserBean();
      secuUserBean.setConnection(conObj);
      secuUserBean.setTpairUsrId(super.retrieveUserId(request));
      secuUserBean.findByPrimaryKey();
      request.setAttribute("secuUserBean", secuUserBean);

      request.setAttribute("saveStatus", saveStatus);

      request.setAttribute("JspName", "Ref/ref_start.jsp");
      super.callJSP(request, response, conObj);
    }
    catch (Exception theException)
    {
      super.displayErrorJSP(request, response, theException, conObj);
    } // end of catch block
  } // end of performTask()

  /**
   * 
   * Method to save the data to the database.
   * 
   * @param request HttpServletRequest object
   * @param response HttpServletResponse  object
   * @param conObj Connection type object
   * @throws Exception if error is detected
   *  
   */
  public void save(HttpServletRequest request, HttpServletResponse response,
      Connection conObj) throws Exception
  {

    // The new number is max existing + 1, read before the insert. performTask is synchronized and
    // commits in callJSP, so two saves through this servlet do not get the same number.
    buildInputRqstNo = generateRqstNo();
    request.setAttribute("requestNo", String.valueOf(buildInputRqstNo));
    System.out.println("buildInputRqstNo:" + buildInputRqstNo);
    System.out.println("AuditTrailId:" + buildInputRqstBean.getAuditTrailId());
    buildInputRqstBean.setBuildInputReqId(buildInputRqstNo);
    buildInputClntBean.setBuildInputReqId(buildInputRqstNo);
    
    String tpaId = request.getParameter("tpa");
    System.out.println("TPAID : " + tpaId);
    // Throws NumberFormatException when "tpa" is missing or outside short range (-32768..32767).
    buildInputRqstBean.setTpaId(Short.parseShort(tpaId));
    
    String valuationDate = request.getParameter("valuation");
    System.out.println("Valuation Date : " + valuationDate);
    buildInputRqstBean.setValuationEfctvDt(UtilityFunctions.getSQLDate(
        valuationDate));
    System.out.println("Valuation Date in bean:"+buildInputRqstBean.getValuationEfctvDt());
    
    Date dt = new Date();
    java.sql.Date currentDate = new java.sql.Date(dt.getTime());
    buildInputRqstBean.setRequestTs(currentDate);
    System.out.println("Request Ts : " + buildInputRqstBean.getRequestTs());

    // Request and complete timestamps are set to the same moment.
    buildInputRqstBean.setCompleteTs(currentDate);
    System.out.println("Complete Ts : " + buildInputRqstBean.getCompleteTs());

    String buildInputType = request.getParameter("hiddenBuildInputType");
    System.out.println("Build Input Type : " + buildInputType);
    // "1" means claims and drafts with output type "H". Any other value means claims only with
    // output type "A". A missing parameter throws NullPointerException.
    if(buildInputType.equals("1"))
    {
        buildInputRqstBean.setClaimGenerateIn("Y");
        buildInputRqstBean.setDraftGenerateIn("Y");
        buildInputRqstBean.setOutputTypeCd("H");
    }
    else
    {
        buildInputRqstBean.setClaimGenerateIn("Y");
        buildInputRqstBean.setDraftGenerateIn("N");
        buildInputRqstBean.setOutputTypeCd("A");
    }
      
     
    buildInputRqstBean.setTrnsfrRqstNo(0);
    buildInputRqstBean.setActionCd("");
    buildInputRqstBean.setCvVerifiedOnlyIn("N");
    buildInputRqstBean.setAuditInputId(0);
    buildInputRqstBean.setAuditStatusCd("");

    String toInclude = request.getParameter("hiddenToInclude");
    System.out.println("To Include : " + toInclude);
    if (toInclude.equals("1"))
      buildInputRqstBean.setDcbKeyIn("Y");
    else
      buildInputRqstBean.setDcbKeyIn("N");
    
    // The request row is inserted before its client ranges, and each range reuses the same
    // buildInputReqId.
    buildInputRqstBean.create();
    String clientRange = request.getParameter("hiddenClientRanges");
    System.out.println("ClientRange from request:" +clientRange);
    String startClientCd="";
    String endClientCd="";
    int clientRangeSqn=0;
    Vector clientRanges = new Vector();
    clientRanges=UtilityFunctions.returnTokens(clientRange,',');
    System.out.println("ClientList:" +clientRanges);
    for(int i=0;i<clientRanges.size();i++)
    {
    	// Each token must be at least 21 characters. Characters 0-8 are the start code and 12-20
    	// the end code, so 9 characters each with 3 skipped between. A shorter token throws
    	// StringIndexOutOfBoundsException after earlier ranges are already inserted.
    	startClientCd=clientRanges.get(i).toString().substring(0,9);
    	System.out.println("startClientCd:" +startClientCd);
    	endClientCd=clientRanges.get(i).toString().substring(12,21);
    	System.out.println("endClientCd:" +endClientCd);
    	// Sequences start at 1 and follow the order of the tokens.
    	clientRangeSqn++;
    	buildInputClntBean.setClientRangeSqn(clientRangeSqn);
    	buildInputClntBean.setStartClientCd(startClientCd);
    	buildInputClntBean.setEndClientCd(endClientCd);
    	buildInputClntBean.create();
    }
  
  }

  /**
   * Generates the next build input request number.
   * @return integer requestNo
   *  
   */
  private int generateRqstNo()
  {
    int requestNo = 0;
    try
    {
      // A failure here is only printed, and the method then returns 1, as if no request existed.
      requestNo = buildInputRqstBean.findMaxRequestNo();
      System.out.println("generateRqstNo().requestNo" + requestNo);
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
    return requestNo + 1;
  }

} // end of class BuildInputRequestServlet
