/*
 * Backs a JSF page that lists escrow runs for a TPA and handles its Issue and Calculate actions.
 * populate opens one connection, takes the TPA, entry month and status filters from the request
 * and then the session, and reads the matching run-status rows. It turns each row into a
 * TpaEscrowTrackingStructure with display fields and T/F button flags, then commits and closes the
 * connection. markIssued sets the selected run's status to ISSU, and calculate constructs a
 * TPAEscrowRunSQNGenerator for the selected TPA and period end date. Both read the selected row
 * from hidden listView request parameters and leave a buttonClicked marker in the session that the
 * next populate consumes.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.EscrowRunStatusCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.TpaEscrowTrackingStructure;

import tpair2.cmpcls.grp25.TpaEscrowBalanceBean;
import tpair2.cmpcls.grp25.TpaEscrowParameterBean;
import tpair2.cmpcls.grp25.TpaEscrowRunLossValPerBean;
import tpair2.cmpcls.grp25.TpaEscrowRunStatusBean;
import tpair2.entityvo.grp25.TpaEscrowRunLossValPerVO;
import tpair2.entityvo.grp25.TpaEscrowRunStatusVO;
import tpair2.escrow.bo.TPAEscrowRunSQNGenerator;
import tpair2.escrow.bo.TpaEscrowRunStatusUpdateService;

/**
 * Holds per-request state in fields: each action method reassigns conn, request, session and the
 * beans built on conn, so helper methods that use them only work while the action that set them is
 * running.
 */
public class TpaEscrowTrackingBackingBean
{
	public TpaEscrowTrackingBackingBean() throws Exception
	{
	}
	
	
	/**
	 * Rebuilds tpaEscrowTrackingArrayList for the current filters and sets the request and session
	 * attributes the page reads. Any exception is caught, the connection is closed and the
	 * exception is stored as the request attribute "Exception" instead of being thrown.
	 */
	public void populate() throws Exception 
	{
		
		try
		{
			this.conn=TpairUtility.getUDBConnection();
			
			// All three beans and both caches share one connection, which must stay open until the
			// loop below ends, because getValuationDates and getFundingType query through it for
			// every row.
			tpaEscrowRunStatusBean=new TpaEscrowRunStatusBean(conn);
			
			tpaEscrowParameterBean=new TpaEscrowParameterBean(conn);
			
			tpaEscrowBalanceBean=new TpaEscrowBalanceBean(conn);

			TpaCache2 tpaCache = TpaCache2.getInstance(conn);
			
			escrowRunStatusCache = EscrowRunStatusCache.getInstance(conn);
			
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			
			request =   (HttpServletRequest)externalContext.getRequest();
			
			session=request.getSession(true);
			
			// These defaults apply when no filter is set anywhere: TPA "0", an empty month and
			// status "ALL". tpaid must parse as a short, or Short.parseShort throws and the catch
			// below takes over.
			String tpaid="0";
			String runmonth="";
			String runstatus="ALL";
			
			if(request.getAttribute("cmbTpaId")!=null)
				tpaid=(String)request.getAttribute("cmbTpaId");

			if(request.getAttribute("cmbEntryMth")!=null)
				runmonth=(String)request.getAttribute("cmbEntryMth");

			if(request.getAttribute("cmbStatus")!=null)
				runstatus=(String)request.getAttribute("cmbStatus");
			
			// Session values are checked after request values, so a filter stored in the session
			// overrides the same filter on the request. For example, request cmbStatus "PEND" with
			// session cmbStatus "ALL" yields "ALL".
			if(session.getAttribute("cmbTpaId")!=null)
				tpaid=(String)session.getAttribute("cmbTpaId");

			if(session.getAttribute("cmbEntryMth")!=null)
				runmonth=(String)session.getAttribute("cmbEntryMth");

			if(session.getAttribute("cmbStatus")!=null)
				runstatus=(String)session.getAttribute("cmbStatus");
			
			// Both reference dates are read once per call and compared against every row below.
			// Either may be null, which sets the matching indicator to "N" for all rows.
			latestEscrowPeriodEndDt=tpaEscrowRunStatusBean.getLatestEscrowPeriodEndDtForTpa(Short.parseShort(tpaid));

			maxBalanceEffDt=tpaEscrowBalanceBean.getMaxBalanceEffDtForTpa(Short.parseShort(tpaid));

			// Cleared first so that a repeated populate on the same bean replaces the list instead
			// of appending to it.
			this.tpaEscrowTrackingArrayList.clear();
			
			int rowCount=0;
			
			// findAllRows prepares a result that next() then walks. rowCount only drives the
			// noRecordFoundIn request attribute.
			tpaEscrowRunStatusBean.findAllRows(Short.parseShort(tpaid), runmonth, runstatus);
			
			while(tpaEscrowRunStatusBean.next())
			{
				rowCount++;
				
				tpaEscrowTrackingStructure=new TpaEscrowTrackingStructure();
				
				// The VO goes into a field rather than a local because enableDisableButtons reads
				// the current row's status code from this field, so it must be assigned before
				// that call for each row.
				tpaEscrowRunStatusVO=tpaEscrowRunStatusBean.getTpaEscrowRunStatusVO();
				
				tpaEscrowTrackingStructure.setTpaId(UtilityFunctions.getTpaIdString(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId()));
				tpaEscrowTrackingStructure.setTpaName(tpaCache.getTpaName(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId()));
				tpaEscrowTrackingStructure.setRunDate(DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTxnEntryTs())));				
				tpaEscrowTrackingStructure.setEscrowPeriodEndDt(DateRoutine.getDisplayDate(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt()));
				tpaEscrowTrackingStructure.setRunStatusCd(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim());
				tpaEscrowTrackingStructure.setRunStatus(getRunStatusDs(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim()));
				tpaEscrowTrackingStructure.setEscrowRunSqn(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn());
				// Runs one more query per row through the shared connection. It yields a
				// comma-separated list, or an empty string when the run has no active loss
				// valuation rows.
				tpaEscrowTrackingStructure.setLossValuationDates(getValuationDates(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId(),tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt(),tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn()));
				tpaEscrowTrackingStructure.setFundingType(tpaEscrowParameterBean.getFundingType(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId(),tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt()).trim());
				
				
				//if expiration reason code is blank value then the escrow run is active
				if(tpaEscrowRunStatusVO.getExpirationReasonCd().trim().equals(""))
				{
					tpaEscrowTrackingStructure.setActiveIn("Y");
				}
				else
				{
					tpaEscrowTrackingStructure.setActiveIn("N");					
				}

				//if the escrow period end date is before the latest escrow period end date for this tpa then set "N" else "Y"
				if(latestEscrowPeriodEndDt!=null)
				{

					// A row whose period end date equals the latest one is not before it, so it
					// gets "Y". Only strictly older periods get "N".
					if(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt().before(latestEscrowPeriodEndDt))
					{
						tpaEscrowTrackingStructure.setLatestEscrowPeriodEndDtIn("N");
					}
					else
					{
						tpaEscrowTrackingStructure.setLatestEscrowPeriodEndDtIn("Y");
					}
				}
				else
				{
					tpaEscrowTrackingStructure.setLatestEscrowPeriodEndDtIn("N");					
				}
				
				
				
				//if the escrow period end date is more than one month older than the latest balance effective date then set "N" else "Y"
				if(maxBalanceEffDt!=null)
				{
					// getAging compares the row's period end date with the latest balance
					// effective date. A result of 2 or more marks the row "N", and anything below
					// 2 marks it "Y".
					if(UtilityFunctions.getAging(tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt(),maxBalanceEffDt)>=2)
					{
						tpaEscrowTrackingStructure.setLatestBalanceEffDtIn("N");
					}
					else
					{
						tpaEscrowTrackingStructure.setLatestBalanceEffDtIn("Y");
					}
				}
				else
				{
					tpaEscrowTrackingStructure.setLatestBalanceEffDtIn("N");					
				}
				
				// Must run after all three indicators are set, because the button flags are chosen
				// from ActiveIn, LatestEscrowPeriodEndDtIn and LatestBalanceEffDtIn together with
				// the status code.
				tpaEscrowTrackingStructure=enableDisableButtons(tpaEscrowTrackingStructure);
				
				tpaEscrowTrackingArrayList.add(tpaEscrowTrackingStructure);
			}
			
			// Reads the URLs from configuration. A missing bundle or key throws
			// MissingResourceException, which the catch below handles like any other failure.
			populateReportUrl();
			
			this.successStatus = "";
			successStatusList="true";
			if(rowCount==0)
				request.setAttribute("noRecordFoundIn", "Y");
			else
				request.setAttribute("noRecordFoundIn", "N");
			
			// markIssued and calculate set buttonClicked to "Issued". It is cleared to an empty
			// string here, so only the first populate after such an action sets
			// successStatusIssued to "true".
			if(session.getAttribute("buttonClicked")!=null)
			{
				if(session.getAttribute("buttonClicked").toString().equals("Issued"))
				{
					this.successStatusIssued="true";
					session.setAttribute("successStatusIssued", successStatusIssued);
					session.setAttribute("buttonClicked", "");
				}
				else
					this.successStatusIssued="";
			}
			else
				this.successStatusIssued="";
			
			// The resolved filters, including any taken from the session, are written back to the
			// request so the page shows the values actually used.
			request.setAttribute("cmbTpaId", tpaid);
			request.setAttribute("cmbEntryMth", runmonth);
			request.setAttribute("cmbStatus", runstatus);
			session.setAttribute("successStatusList", successStatusList);
			session.setAttribute("successStatusIssued", successStatusIssued);
			
			// Commits and closes the connection opened above. After this, the beans built on it
			// can no longer query.
			this.closeConnection();
		}
		catch(Exception e)
		{
			// The request is fetched again from FacesContext because the failure may have happened
			// before request was assigned in this call.
			this.closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
			e.printStackTrace();
		}
	}
	
	/**
	 * Loads reportUrl and appURL from the tpairconfig resource bundle on every populate call and
	 * prints both to standard output.
	 */
	private void populateReportUrl()
	{
		ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
		reportUrl = bundle.getString("REPORTURL");
		
		appURL = bundle.getString("APPURL");		
	
		System.out.println("\tIn backing bean appURL:"+this.appURL);
		
		System.out.println("\tIn backing bean reportURL:"+reportUrl);
	}
	
	//method used to enable or disable Mail/Print/Analysis Report buttons depending on various conditions.
	private TpaEscrowTrackingStructure enableDisableButtons(TpaEscrowTrackingStructure tpaEscrowTrackingStructure) throws Exception
	{
		//if ActiveIn='Y', LatestEscrowPeriodEndDtIn='Y' and LatestBalanceEffDtIn='Y'
		if(tpaEscrowTrackingStructure.getActiveIn().equals("Y") && 
		   tpaEscrowTrackingStructure.getLatestEscrowPeriodEndDtIn().equals("Y") &&
		   tpaEscrowTrackingStructure.getLatestBalanceEffDtIn().equals("Y"))
		{
			//if run status cd is 'PEND' or 'RECL'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("PEND") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("RECL"))
			{
				// Each flag is "T" or "F". When all three indicators are "Y" and the status is
				// PEND or RECL, every button flag is "F".
				tpaEscrowStatementButton_disable="F";
				tpaEscrowAnalysisReportButton_disable="F";
				CalculateButton_disable="F";
				IssuedButton_disable="F";
			}

			//if run status cd is 'COMP'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("COMP"))
			{
				tpaEscrowStatementButton_disable="T";
				tpaEscrowAnalysisReportButton_disable="T";
				CalculateButton_disable="T";
				IssuedButton_disable="T";
			}

			//if run status cd is 'ERBL' or 'ERFL' or 'ERPA' or 'TIBP'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERBL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERFL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERPA") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("TIBP"))
			{
				// TIBP belongs to this group, so an active run with the latest period and a
				// current balance and status TIBP gets Calculate "T" and the other three flags
				// "F".
				tpaEscrowStatementButton_disable="F";
				tpaEscrowAnalysisReportButton_disable="F";
				CalculateButton_disable="T";
				IssuedButton_disable="F";
			}
			
			//if run status cd is 'ISSU'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ISSU"))
			{
				// ISSU leaves only the Issued flag at "F". For example, an active, current ISSU
				// run yields statement T, analysis T, calculate T and issued F.
				tpaEscrowStatementButton_disable="T";
				tpaEscrowAnalysisReportButton_disable="T";
				CalculateButton_disable="T";
				IssuedButton_disable="F";
			}
		}

		//if ActiveIn='Y' and either LatestEscrowPeriodEndDtIn='N' or LatestBalanceEffDtIn='N'
		else if(tpaEscrowTrackingStructure.getActiveIn().equals("Y") && tpaEscrowTrackingStructure.getLatestEscrowPeriodEndDtIn().equals("N") ||
				tpaEscrowTrackingStructure.getActiveIn().equals("Y") && tpaEscrowTrackingStructure.getLatestEscrowPeriodEndDtIn().equals("Y") &&tpaEscrowTrackingStructure.getLatestBalanceEffDtIn().equals("N"))
		{
			//if run status cd is 'PEND','RECL','ERBL','ERFL','ERPA','TIBP' 
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("PEND") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("RECL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERBL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERFL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERPA") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("TIBP"))
			{
				// The else-if that leads here covers ActiveIn "Y" with one of the indicators "N".
				// Because && binds tighter than ||, the condition reads as (active with an older
				// period) or (active with the latest period and a stale balance).
				tpaEscrowStatementButton_disable="F";
				tpaEscrowAnalysisReportButton_disable="F";
				CalculateButton_disable="F";
				IssuedButton_disable="F";
			}

			//if run status cd is 'COMP'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("COMP"))
			{
				tpaEscrowStatementButton_disable="T";
				tpaEscrowAnalysisReportButton_disable="T";
				CalculateButton_disable="F";
				IssuedButton_disable="F";
			}
			
			//if run status cd is 'ISSU'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ISSU"))
			{
				tpaEscrowStatementButton_disable="T";
				tpaEscrowAnalysisReportButton_disable="T";
				CalculateButton_disable="F";
				IssuedButton_disable="F";
			}

			//if run status cd is 'TIBP'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("TIBP"))
			{
				// TIBP already matched the first group in this branch. This later block overwrites
				// those flags, so TIBP ends with Calculate "T" and the rest "F".
				tpaEscrowStatementButton_disable="F";
				tpaEscrowAnalysisReportButton_disable="F";
				CalculateButton_disable="T";
				IssuedButton_disable="F";
			}

		}
		
		//if ActiveIn='N'
		else if(tpaEscrowTrackingStructure.getActiveIn().equals("N"))
		{
			//if run status cd is 'PEND','RECL','ERBL','ERFL','ERPA','TIBP' 
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("PEND") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("RECL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERBL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERFL") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ERPA") || 
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("TIBP"))
			{
				// An inactive run is one that has an expiration reason code. For the listed
				// statuses it gets all four flags "F".
				tpaEscrowStatementButton_disable="F";
				tpaEscrowAnalysisReportButton_disable="F";
				CalculateButton_disable="F";
				IssuedButton_disable="F";
			}

			//if run status cd is 'COMP' or 'ISSU'
			if(tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("COMP") ||
			   tpaEscrowRunStatusVO.getEscrowRunStatusCd().toString().trim().equals("ISSU")) 
			{
				// On an inactive run, COMP and ISSU set statement and analysis to "T" and
				// calculate and issued to "F".
				tpaEscrowStatementButton_disable="T";
				tpaEscrowAnalysisReportButton_disable="T";
				CalculateButton_disable="F";
				IssuedButton_disable="F";
			}
		}

		// The four flag fields are copied onto the row structure, which is returned to populate
		// and added to its list.
		tpaEscrowTrackingStructure = IndStatusSet(tpaEscrowTrackingStructure, tpaEscrowStatementButton_disable, 
									tpaEscrowAnalysisReportButton_disable, CalculateButton_disable, IssuedButton_disable);
		
		return tpaEscrowTrackingStructure;
	}
	
	/**
	 * Copies the four flags onto the given structure in statement, analysis, calculate, issued
	 * order and returns that same instance.
	 */
	private TpaEscrowTrackingStructure IndStatusSet(TpaEscrowTrackingStructure tpaEscrowTrackingStructure,
								String statement,String Report,String Calculate,String Issue) throws Exception
	{
		//populate report or function button status
		tpaEscrowTrackingStructure.setEscrowStatement(statement);
		tpaEscrowTrackingStructure.setEscrowAnalysis(Report);
		tpaEscrowTrackingStructure.setCalculate(Calculate);
		tpaEscrowTrackingStructure.setIssued(Issue);
		
		return tpaEscrowTrackingStructure;
	}
	
	/**
	 * Looks up the description in escrowRunStatusCache, the field that populate assigns. Until
	 * populate has assigned it, the field is null and the lookup throws NullPointerException.
	 */
	private String getRunStatusDs(String runStatusCd) throws Exception
	{
		String runStatusDs = "";
		
		//get run status desc from escrowRunStatusCache object
		runStatusDs = escrowRunStatusCache.getEscrowRunStatusDesc(runStatusCd);
		
		return runStatusDs;
	}
	
	//method which is invoked when Issue Check button is clicked.
	public void markIssued() throws Exception
	{
			
		// Sets the selected run's status to ISSU through TpaEscrowRunStatusUpdateService, using an
		// audit trail id generated for this request under the "ESCROW09" code.
		try
		{
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			session=request.getSession(true);

			this.conn=TpairUtility.getUDBConnection();

			tpaEscrowRunStatusBean=new TpaEscrowRunStatusBean(conn);
			
			auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW09",this.conn);
			
			tpaEscrowRunStatusUpdateService=new TpaEscrowRunStatusUpdateService(conn, auditrailID);

			tpaEscrowRunStatusVO=new TpaEscrowRunStatusVO();
			
			String tpaid="";
			String runsqn="";
			String rundate="";

			// The selected row arrives as hidden listView form parameters. A missing TPA id or run
			// sequence leaves an empty string, which Short.parseShort rejects, sending control to
			// the catch.
			if(request.getParameter("listView:hid_tpaId_Selected")!=null)
				tpaid=request.getParameter("listView:hid_tpaId_Selected");

			if(request.getParameter("listView:hid_escrowRunSqn_Selected")!=null)
				runsqn=request.getParameter("listView:hid_escrowRunSqn_Selected");
			
			if(request.getParameter("listView:hid_escrowPeriodEndDate_Selected")!=null)
				rundate=request.getParameter("listView:hid_escrowPeriodEndDate_Selected");
			
			tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setTpaId(Short.parseShort(tpaid));
			// getDate returns null for a value that is not exactly ten characters or is not
			// numeric in the month, day and year positions, so the key can carry a null period end
			// date.
			tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setEscrowPeriodEndDt(getDate(rundate));
			tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setTpaEscrowRunSqn(Short.parseShort(runsqn));
			tpaEscrowRunStatusVO.setEscrowRunStatusCd("ISSU");

		    // The update runs on conn. Its work is committed by closeConnection below, or rolled
		    // back in the catch if anything fails.
		    tpaEscrowRunStatusUpdateService.update(tpaEscrowRunStatusVO);
			
			this.successStatusIssued="true";
			successStatusList="";
			
			if(request.getAttribute("cmbTpaId")!=null)
				request.setAttribute("cmbTpaId", (String)request.getAttribute("cmbTpaId"));

			if(request.getAttribute("cmbEntryMth")!=null)
				request.setAttribute("cmbEntryMth", (String)request.getAttribute("cmbEntryMth"));

			if(request.getAttribute("cmbStatus")!=null)
				request.setAttribute("cmbStatus", (String)request.getAttribute("cmbStatus"));
			
			session.setAttribute("successStatusList", successStatusList);
			session.setAttribute("successStatusIssued", successStatusIssued);
			// The "Issued" marker tells the next populate to report success once and then clear
			// the marker.
			session.setAttribute("buttonClicked","Issued");
			
			this.closeConnection();
		}
		catch(Exception e)
		{
			// Failed work is rolled back before the connection is closed.
			if(this.conn != null)
				this.conn.rollback();
			this.closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}
	
	//method which is invoked when Calculate button is clicked.
	public void calculate() throws Exception
	{
		
		// Reads the same hidden selection parameters as markIssued and constructs a
		// TPAEscrowRunSQNGenerator with the TPA, period end date, audit trail id and connection.
		// The object is not kept, and the finally block commits and closes the connection whether
		// or not an exception occurs.
		try
		{			

			this.conn=TpairUtility.getUDBConnection();

			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			session=request.getSession(true);
			
			auditrailID = GenerateAuditTrailId.getAuditTrailId(request,"ESCROW09",this.conn);
			
			String tpaid="";
			String runsqn="";
			String rundate="";
						
			if(request.getParameter("listView:hid_tpaId_Selected")!=null)
				tpaid=request.getParameter("listView:hid_tpaId_Selected");

			if(request.getParameter("listView:hid_escrowRunSqn_Selected")!=null)
				runsqn=request.getParameter("listView:hid_escrowRunSqn_Selected");
			
			if(request.getParameter("listView:hid_escrowPeriodEndDate_Selected")!=null)
				rundate=request.getParameter("listView:hid_escrowPeriodEndDate_Selected");

			DateRoutine.getPrevValuationDate(DateRoutine.getPrevValuationDate(DateRoutine.getCurrentDate()));
			
			auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW09",this.conn);
			// Short.parseShort throws NumberFormatException on an empty TPA id or date-derived
			// failure, which routes to the catch and its rollback.
			new TPAEscrowRunSQNGenerator(Short.parseShort(tpaid),getDate(rundate),auditrailID,this.conn);

			this.successStatusIssued="true";
			successStatusList="";
			
			if(request.getAttribute("cmbTpaId")!=null)
				request.setAttribute("cmbTpaId", (String)request.getAttribute("cmbTpaId"));

			if(request.getAttribute("cmbEntryMth")!=null)
				request.setAttribute("cmbEntryMth", (String)request.getAttribute("cmbEntryMth"));

			if(request.getAttribute("cmbStatus")!=null)
				request.setAttribute("cmbStatus", (String)request.getAttribute("cmbStatus"));
			
			session.setAttribute("successStatusList", successStatusList);
			session.setAttribute("successStatusIssued", successStatusIssued);
			// Sets the same "Issued" marker as markIssued, so the following populate treats a
			// calculation like an issue action when setting successStatusIssued.
			session.setAttribute("buttonClicked", "Issued");
		}

		catch(Exception e)
		{
			this.conn.rollback();
			
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
		finally
		{
			// Runs after both the try and the catch, so the commit in closeConnection follows
			// either the completed work or the rollback.
			this.closeConnection();
		}
	}
	
	//method invoked to return comma separated list of valuation dates for the tpa,escrow period end date, run sequence
	private String getValuationDates(short tpa, Date escrowEndDate, short runSeq) throws Exception
	{
		// Each row adds its display date plus a comma. For rows dated A and B the string grows to
		// "A,B,", and the trailing comma is cut below, giving "A,B".
		String valuationDates="";

		// A new bean is built on conn on every call, so this method needs the connection that
		// populate opened to still be open.
		tpaEscrowRunLossValPerBean=new TpaEscrowRunLossValPerBean(conn);
		
		tpaEscrowRunLossValPerBean.findActiveRows(tpa, escrowEndDate, runSeq);
		
		while(tpaEscrowRunLossValPerBean.next())
		{
			tpaEscrowRunLossValPerVO=tpaEscrowRunLossValPerBean.getTpaEscrowRunLossValPerVO();
			
		    valuationDates = valuationDates + DateRoutine.getDisplayDate(tpaEscrowRunLossValPerVO.getTpaEscrowRunLossValPerPK().getFinclValtnEffDt()) + ",";
		}
		
		String valuationDates1="";

		// The trim only happens when at least one date was appended. With no rows the result is
		// the empty string, and substring is never called on it.
		if(!valuationDates.equals(""))
			valuationDates1 = valuationDates.substring(0, valuationDates.length()-1);
		
		return valuationDates1;
	}

	//method used to convert string dates to java.sql.date.
	private Date getDate(String parmString ) throws Exception
	{
		try
		{
			int year   = 0;
			int month  = 0;
			int day    = 0; 

			// Expects the month in characters 0-1, the day in 3-4 and the year in 6-9. Positions 2
			// and 5 are not checked, so any separator is accepted. A null string throws
			// NullPointerException here, which the NumberFormatException catch does not handle.
			if( parmString.length() != 10 )
				return null; 

			month = Integer.parseInt( parmString.substring(0,2) );
			day   = Integer.parseInt( parmString.substring(3,5) );
			year  = Integer.parseInt( parmString.substring(6,10) ); 	

			// GregorianCalendar months start at zero, so month "01" becomes index 0. The calendar
			// is lenient by default, so an out-of-range day, such as 31 in a 30-day month, rolls
			// into the next month.
			return new java.sql.Date( new GregorianCalendar( year, month - 1, day).getTime().getTime() );
		}
		catch( NumberFormatException nfe )
		{
			// A non-numeric month, day or year part yields null rather than an exception.
			return null;
		}
	}

	//method to explicitly load tpa cache
	public void loadTpa() throws Exception
	{
		try
		{
			
			// Gets both cache singletons on a fresh connection and publishes them as the request
			// attributes "tpaCache" and "escrowRunStatusCache". The local escrowRunStatusCache
			// does not assign the field of the same name, so getRunStatusDs still depends on
			// populate.
			this.conn=TpairUtility.getUDBConnection();
			TpaCache2 tpaCache = TpaCache2.getInstance(conn);
			
			EscrowRunStatusCache escrowRunStatusCache = EscrowRunStatusCache.getInstance(conn);
			
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("tpaCache", tpaCache);
			request.setAttribute("escrowRunStatusCache", escrowRunStatusCache);

			this.closeConnection();
		}
		catch(Exception e)
		{
			this.closeConnection();
			
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request =   (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	
	}

	/**
	 * tpaId, escrowRunSqn, lossValuationDates, runDate and runStatus are plain properties.
	 * populate never assigns them; it writes the per-row values into TpaEscrowTrackingStructure
	 * instead.
	 */
	public short getTpaId()
	{
		return tpaId;
	}
	
	public void setTpaId(short par_tpaId)
	{
		this.tpaId=par_tpaId;
	}
	
	public short getEscrowRunSqn()
	{
		return escrowRunSqn;
	}
	
	public void setEscrowRunSqn(short par_escrowRunSqn)
	{
		this.escrowRunSqn=par_escrowRunSqn;
	}
	
	public String getLossValuationDates()
	{
		return lossValuationDates;
	}
	
	public void setLossValuationDates(String par_lossValuationDates)
	{
		this.lossValuationDates=par_lossValuationDates;
	}
	
	public Date getRunDate()
	{
		return runDate;
	}
	
	public void setRunDate(Date par_runDate)
	{
		this.runDate=par_runDate;
	}
	
	public String getRunStatus()
	{
		return runStatus;
	}
	
	public void setRunStatus(String par_runStatus)
	{
		this.runStatus=par_runStatus;
	}

	public String getReportUrl()
	{
		 return reportUrl;
	}
	
	public void setReportUrl(String par_reportUrl)
	{
		this.reportUrl=par_reportUrl;
	}
	
	public String getSuccessStatus()
	{
	  	return successStatus;
	}

	public void setSuccessStatus(String par_successStatus)
	{
		this.successStatus=par_successStatus;
	}
	
	/**
	 * Wraps rs, which only setRs assigns, in a JSTL Result for use by the page. Each call converts
	 * rs again.
	 */
	public Result getRs()
	{
		//Converts the result set to a Result object
		return ResultSupport.toResult(rs);
	}
	
	public void setRs(ResultSet resultSet)
	{
		rs=resultSet;
	}
	
	/**
	 * Closes rs if one was set, then commits before closing conn. Every action method relies on
	 * this commit to persist its work. After markIssued's rollback, nothing is pending for it to
	 * commit.
	 */
	public void closeConnection() throws Exception
	{
		if(rs!=null)
			rs.close();
		if(conn != null)
		{
			conn.commit();
			conn.close();
		}

	}
	
	/**
	 * After an action method returns, this normally refers to a connection that closeConnection
	 * has already closed.
	 */
	public Connection getConn()
	{
		return conn;
	}
	
	public ExternalContext getExternalContext()
	{
		return externalContext;
	}
	
	public HttpServletRequest getRequest()
	{
		return request;
	}
	
	public HttpSession getSession()
	{
		return session;
	}
	
	public void setConn(Connection connection)
	{
		this.conn=connection;
	}
	public void setExternalContext(ExternalContext context)
	{
		this.externalContext=context;
	}
	
	public void setRequest(HttpServletRequest request)
	{
		this.request=request;
	}
	
	public void setSession(HttpSession session)
	{
		this.session=session;
	}
	
	/**
	 * Returns the live list that populate fills, one TpaEscrowTrackingStructure per run-status
	 * row.
	 */
	public ArrayList getTpaEscrowTrackingArrayList()
	{
		return tpaEscrowTrackingArrayList;
	}

	/**
	 * populate clears and refills whatever list is set here.
	 */
	public void settpaEscrowTrackingArrayList(ArrayList list)
	{
		this.tpaEscrowTrackingArrayList=list;
	}

	private short tpaId;
	private short escrowRunSqn;
	private String lossValuationDates;
	private Date runDate;
	/**
	 * Reset on each populate. A null maxBalanceEffDt makes every row's LatestBalanceEffDtIn "N",
	 * and a null latestEscrowPeriodEndDt does the same for LatestEscrowPeriodEndDtIn.
	 */
	private Date maxBalanceEffDt;
	private Date latestEscrowPeriodEndDt;
	private String runStatus;
	private String successStatus;
	/**
	 * successStatusList and successStatusIssued hold "true" or an empty string and are mirrored
	 * into session attributes of the same names.
	 */
	private String successStatusList;
	private String successStatusIssued;
	private TpaEscrowRunStatusUpdateService tpaEscrowRunStatusUpdateService;
	private TpaEscrowRunStatusBean tpaEscrowRunStatusBean;
	private TpaEscrowParameterBean tpaEscrowParameterBean;
	private TpaEscrowRunLossValPerBean tpaEscrowRunLossValPerBean;
	private TpaEscrowBalanceBean tpaEscrowBalanceBean;
	/**
	 * The current row's VO, shared between populate's loop and enableDisableButtons, and replaced
	 * by markIssued with the key it updates.
	 */
	private TpaEscrowRunStatusVO tpaEscrowRunStatusVO = new TpaEscrowRunStatusVO();
	private TpaEscrowRunLossValPerVO tpaEscrowRunLossValPerVO = new TpaEscrowRunLossValPerVO();
	private TpaEscrowTrackingStructure tpaEscrowTrackingStructure=new TpaEscrowTrackingStructure();
	private EscrowRunStatusCache escrowRunStatusCache;
	private ResultSet rs;
	private Connection conn;
	/**
	 * The audit trail id from GenerateAuditTrailId, passed to the update service in markIssued or
	 * the generator in calculate.
	 */
	private int auditrailID;
	private String reportUrl;
	/**
	 * Filled from the APPURL key by populateReportUrl and exposed both directly and through
	 * getAppURL.
	 */
	public String appURL;
	private ExternalContext externalContext;
	private HttpServletRequest request;
	private HttpSession session;
	private ArrayList tpaEscrowTrackingArrayList=new ArrayList();
	/**
	 * Four "T"/"F" flags that enableDisableButtons sets for each row and IndStatusSet copies onto
	 * that row's structure.
	 */
	private String tpaEscrowStatementButton_disable;
	private String tpaEscrowAnalysisReportButton_disable;
	private String CalculateButton_disable;
	private String IssuedButton_disable;

	public String getAppURL() {
		return appURL;
	}

	public void setAppURL(String appURL) {
		this.appURL = appURL;
	}

}
