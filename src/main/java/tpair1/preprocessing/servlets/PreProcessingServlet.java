/*
 * Runs a pre-processing report command named by the "command" request parameter. performTask loads
 * the matching Command class by reflection, and initializeServlet checks access and gathers TPA,
 * valuation, input-sequence and paging values into a PreProcCommandParm. performTask then hands
 * the connection and that object to the command and forwards to the JSP name it returns. On the
 * first page the values come from the database through SelectorDetails, and a missing claim input
 * leads to the missing-inputs page. On later pages the values are read back from request
 * parameters.
 */
package tpair1.preprocessing.servlets;

import java.beans.Beans;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.JspPaging;
import tpair1.common.SelectorDetails;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.MonthlyStatusUIBean;

/**
 * This servlet invokes preprocessing command servlets.
 *
 */
public class PreProcessingServlet extends SuperServlet
{
	protected JspPaging jspPaging = null;

	
	/**
	 * This method returns jspPaging
	 * @return the jspPaging
	 */
	public JspPaging getJspPaging()
	{
		return this.jspPaging;
	}
    

	/**
	 * This method performs the task.
	 * @param request
	 * @param response
	 */
	@Override
	public void performTask(HttpServletRequest request,HttpServletResponse response)
	{
		Connection con1 = null;
		try
		{
			con1 = super.connTask();
			

			UserAccess useraccess = new UserAccess();
			PreProcCommandParm preProcCommandParm = new PreProcCommandParm();
			String jspName = "";




			// These locals are only starting values for initializeServlet. Java passes them by
			// value, so reassignments there do not flow back; its results reach the command only
			// through preProcCommandParm.
			SelectorDetails selectorDetails = null;

			String buttonPressed = null;
			String inputSqnClaim = "0";
			String inputSqnDraft = "0";
			String inputType = "";

			int maxPages = 0;
			int maxReportLines = 0;

			int pageNo = 0;
			int pageSize = 0;

			String processingDate = "";

			int startRow = 0;

			String tpaId = "";
			String tpaName = "";
			String valuationDate = "";
			String valuationFromDate = "";
			String valuationToDate = "";
			String currentDate = "";


			// For example, command PreProStat loads
			// tpair1.preprocessing.servlets.PreProStatCommand. An unknown name, or a class that is
			// not a PreProcCmdProcessor, throws and is handled by displayErrorJSP.
			String command = getParameter(request, "command", true, true, false, "");
			System.out.println("command = " + command);
			// The command class is looked up by name from the request parameter
			PreProcCmdProcessor cmd = (PreProcCmdProcessor)Class.forName("tpair1.preprocessing.servlets." + command + "Command").newInstance();


			// A null or blank screen id makes initializeServlet skip the user-access check.
			useraccess.setScreenId(cmd.getScreenId());


			// On false the command is not run; in the missing-inputs case the JSP has already been
			// called and the connection closed.
			if(initializeServlet(request, response, selectorDetails, buttonPressed,
								inputSqnClaim,inputSqnDraft,inputType,
								maxPages,maxReportLines,pageNo,pageSize,
								processingDate,startRow,tpaId,tpaName,
								valuationDate,valuationFromDate,valuationToDate,
								currentDate,useraccess,preProcCommandParm,con1))
			{

				//Do the action
				cmd.setDbConnection(con1);
				// Both setters run before execute, so the command has the connection and
				// parameters; its returned name becomes JspName.
				cmd.setPreProcCommandParm(preProcCommandParm);
				jspName = cmd.execute(request);
				//Set the next jsp
				request.setAttribute("JspName", jspName);

				request.setAttribute("reportUrl", reportUrl);

				//Call next page
				super.callJSP(request, response,con1);
			}


		}
		catch (Exception theException)
		{
			super.displayErrorJSP(request, response, theException, con1);
		}

	}


    /**
	 *
	 * This method initializes the servlet
	 * and copies the input parameters into the command parameters
	 * @param request
	 * @param response
	 * @param selectorDetails
	 * @param buttonPressed
	 * @param inputSqnClaim
	 * @param inputSqnDraft
	 * @param inputType
	 * @param maxPages
	 * @param maxReportLines
	 * @param pageNo
	 * @param pageSize
	 * @param processingDate
	 * @param startRow
	 * @param tpaId
	 * @param tpaName
	 * @param valuationDate
	 * @param valuationFromDate
	 * @param valuationToDate
	 * @param currentDate
	 * @param useraccess
	 * @param preProcCommandParm
	 * @param con1
	 * @return false if the request was already handled
	 */
	public boolean initializeServlet(HttpServletRequest request,HttpServletResponse response,
			SelectorDetails selectorDetails, String buttonPressed, String inputSqnClaim,String inputSqnDraft
			,String inputType, int maxPages, int maxReportLines, int pageNo, int pageSize,
			String processingDate, int startRow, String tpaId, String tpaName,
			String valuationDate,String valuationFromDate,String valuationToDate,String currentDate,
			UserAccess useraccess, PreProcCommandParm preProcCommandParm, Connection con1) throws Exception
	{
            String jspName = "";


            // The two ifs are nested: performUserAccess runs only for a non-blank screen id, and a
            // false result stops the request.
            if (useraccess.getScreenId() != null && !useraccess.getScreenId().trim().equals(""))
            if (!performUserAccess(request,response,useraccess,con1))
            {
                return false;
            }
            
            buttonPressed = getParameter(request, "NavButton", true,true,false,null);
        	// A missing NavButton is treated as First Page, which loads values from the database
        	// rather than from the request.
        	if(buttonPressed == null){
        		buttonPressed = "First Page";
        	}
			
        	JspPaging jspPaging = new JspPaging();
			jspPaging.setButtonPressed(buttonPressed);
			jspPaging.setPageSize(pageSize);

        	
        	if(buttonPressed.equals("First Page"))
        	{
        	  tpaId = getParameter(request, "tpa", true,true,false,null);
        	  valuationDate = getParameter(request, "valuation",true,true,false,null);
              inputType = getParameter(request, "type",true,true,false,null);
              String inputSqnNo=" ";
              inputSqnNo = getParameter(request, "inputSqnNo",true,true,false,"0");

              // The selector starts with claim code C and the requested input sequence (default
              // "0"); after populateForPreprocReports, its getters supply the TPA name, display
              // dates and claim and draft sequences.
              selectorDetails = new SelectorDetails();
              System.out.println("First Connection Recevied Here" + con1);
              selectorDetails.setDbConn(con1);
              selectorDetails.setTpaId(tpaId);
              selectorDetails.setValuationDate(valuationDate);
              selectorDetails.setInputTypeCode(inputType);
              selectorDetails.setClaimDraftCode("C");

              selectorDetails.setInputSqnClaim(inputSqnNo);
              String fatalError = " ";
              // The CV flag is set only when the hidden field equals FatalError and mcvEnabled
              // finds the TPA's indicator set to Y.
              fatalError = request.getParameter("hid_fatalErrorReport");
              if ((fatalError != null) && (fatalError.equals("FatalError")))
            	  {
            	  if (mcvEnabled(tpaId,con1))
            		  {
            		  selectorDetails.setTpaIdCvEnbld(true);
            	  	  }
            	  }

              /* Go to the database and populate all details */
              selectorDetails.populateForPreprocReports();

              // A claim input sequence of "0" means there is no claim input, so the missing-inputs
              // page is shown instead of running the command.
              inputSqnClaim = selectorDetails.getInputSqnClaim();
              inputSqnDraft = selectorDetails.getInputSqnDraft();

              /* If there are no claims records then go thro the Missing Inputs Flow */
              if (inputSqnClaim.equals("0"))

              {
              		 MonthlyStatusUIBean reportBean = (MonthlyStatusUIBean) Beans.instantiate(getClass().getClassLoader(),
      	                "tpair1.inputcontrol.uibeans.MonthlyStatusUIBean");


      	            reportBean.setConnection(con1);
      	            // Date.valueOf needs the raw valuation parameter in yyyy-mm-dd form; otherwise
      	            // it throws IllegalArgumentException.
      	            reportBean.checkNullActivity(Date.valueOf(valuationDate), Short.parseShort(tpaId),con1);
      				request.setAttribute("reportBean", reportBean);

      				// cverrmsg is N when the selector reports a pre-processing error message, and
      				// Y otherwise.
      				if (selectorDetails.isPreProcessingErrMsg()) {
						request.setAttribute("cverrmsg","N");
					} else {
						request.setAttribute("cverrmsg","Y");
					}

               	  jspName = "PreProcessing/pre_proc_missing.jsp";


                  request.setAttribute("JspName", jspName);
                  super.callJSP(request, response,con1);
                  // The connection is closed after the JSP call; the false return keeps
                  // performTask from using it again.
                  con1.close();
                  return false;

              }
              /* STEP 1 Copy Input Selector Details */

              	preProcCommandParm.setMcvEnableInd(selectorDetails.getMcvEnableInd());
              	preProcCommandParm.setMcvEnabledValDt(selectorDetails.getMcvEnabledValDt());

                tpaName = selectorDetails.getTpaName();
                valuationToDate = selectorDetails.getDisplayValuationDate();
                // Keeps characters 0–1 and 6–9 of the display date, so a value laid out as
                // MM/DD/YYYY becomes MM/01/YYYY; a string shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                valuationFromDate = valuationToDate.substring(0,2)+"/01/"+valuationToDate.substring(6,10);
                valuationDate = selectorDetails.getDisplayValuationDate();
                currentDate = selectorDetails.getCurrentDate();
                processingDate = selectorDetails.getProcessingDate();
          }
        	else{
        		  // Later pages must post back the values the first page resolved. If
        		  // inputSqnClaim and inputSqnDraft are absent they default to "0", and inputType
        		  // defaults to M.
        		  tpaName = getParameter(request, "tpaName",true,true,false,null);
        		  valuationFromDate = getParameter(request, "valuationFromDate",true,true,false,null);
        		  valuationToDate = getParameter(request, "valuationToDate",true,true,false,null);
        		  valuationDate = getParameter(request, "valuationDate",true,true,false,null);
        		  currentDate = getParameter(request, "currentDate",true,true,false,null);
        		  processingDate = getParameter(request, "processingDate",true,true,false,null);

        		  inputSqnClaim = getParameter(request, "inputSqnClaim",true,true,false,"0");
        		  inputSqnDraft = getParameter(request, "inputSqnDraft",true,true,false,"0");
        		  inputType = getParameter(request, "inputType",true,true,false,"M");


        		  // Paging numbers default to "0"; a non-numeric value makes parseInt throw
        		  // NumberFormatException, which is reported through displayErrorJSP.
        		  jspPaging.setMaxRows(Integer.parseInt(getParameter(request, "maxRows",true,true,false,"0")));
        		  jspPaging.setMaxPages(Integer.parseInt(getParameter(request, "maxPages",true,true,false,"0")));
        		  jspPaging.setPageNo(Integer.parseInt(getParameter(request, "pageNo",true,true,false,"0")));

        		  if (buttonPressed.equals("Go To Page"))
        		  {
        			  jspPaging.setGoToPage(Integer.parseInt(getParameter(request, "goToPage",true,true,false,"0")));
        		  }
        		  if (buttonPressed.equals("View All Pages"))
        		  {
        			  // Uses the pageSize and maxPages arguments, not the values just read into
        			  // jspPaging; for example, 20 and 5 give 100 report lines.
        			  maxReportLines = pageSize * maxPages;
        		  }
        	}

        preProcCommandParm.setTpaName(tpaName);
		// On later pages selectorDetails is still the null argument, so commands get a
		// SelectorDetails only for First Page.
		preProcCommandParm.setSelectorDetails(selectorDetails);
		preProcCommandParm.setButtonPressed(buttonPressed);
		preProcCommandParm.setInputSqnClaim(inputSqnClaim);
		preProcCommandParm.setInputSqnDraft(inputSqnDraft);
		preProcCommandParm.setInputType(inputType);
		preProcCommandParm.setJspPaging(jspPaging);
		// maxPages, pageNo, pageSize and startRow are the argument values; the request's paging
		// numbers reach commands only through jspPaging.
		preProcCommandParm.setMaxPages(maxPages);
		preProcCommandParm.setMaxReportLines(maxReportLines);
		preProcCommandParm.setPageNo(pageNo);
		preProcCommandParm.setPageSize(pageSize);
		preProcCommandParm.setProcessingDate(processingDate);
		preProcCommandParm.setStartRow(startRow);
		preProcCommandParm.setTpaId(tpaId);
		preProcCommandParm.setValuationDate(valuationDate);
		preProcCommandParm.setValuationFromDate(valuationFromDate);
		preProcCommandParm.setValuationToDate(valuationToDate);
		preProcCommandParm.setCurrentDate(currentDate);


		return true;
	}

    /**
     * Returns true only when the TPA row exists and its monthly CV indicator equals Y ignoring
     * case; no date is checked. A non-numeric id or a SQLException from the lookup returns false.
     * A SQLException from setConnection is only printed, and the lookup still runs.
     */
    public boolean mcvEnabled(String tpaId, Connection con1)
    {
        TpaBean tpaBean = new TpaBean();

        try
        {
        		tpaBean.setConnection(con1);
        }
        
        catch(SQLException e){e.printStackTrace();}

        try
        {
            tpaBean.setTpaId(Short.parseShort(tpaId));

            if (!tpaBean.findByPrimaryKey())
            {
                return false;
            }

            if (tpaBean.getMthlyCvEnableIn().equalsIgnoreCase("Y"))
            {
                return true;
            }

            else
            {
                return false;
            }
        }
        catch(NumberFormatException e){e.printStackTrace();return false;}
        catch (SQLException ex)
        { ex.printStackTrace();
           return false;
        }
    }

}
