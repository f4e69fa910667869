/*
 * Saves the edits to a TPA's profile variance thresholds, then re-judges that TPA's monthly status
 * for the current valuation. execute checks the submitted audit trail id against the stored row to
 * refuse stale edits. It then creates, updates, or closes and re-creates the variance row, copying
 * form values in through setEditFields. ProfileHandler compares the current variances with the
 * saved profile, and updateStatus moves the claim and draft inputs to ACPT or HOLD through
 * addTPAStatus. Everything runs on one connection that must be injected with setDbConnection
 * before execute and is committed once at the end.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp7.TpaAverageStatsBean;
import tpair1.cmpcls.grp7.TpaCurrentVarncBean;
import tpair1.cmpcls.grp7.TpaProfileVarncBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.tpaprofile.bo.ProfileHandler;

/**
 *  It updates TPA Profile details  
 *  
 *  In case of Profile mismatch, it de-activates existing status record and creates a new record for the same 
 *  with status as 'HOLD'
 *  
 *  In case of Profile acceptance, it de-activates existing status record and creates a new record for the same 
 *  with status as 'ACPT'
 */

public class TPAProfileUpdCommand extends TPAProfileCmdProcessor
							implements Serializable {
	
	/**
	 * Passed to GenerateAuditTrailId so that each write made here is stamped with an audit trail
	 * id generated for this screen.
	 */
	private final String screenId = "INPTC001";
	/**
	 * Shared by every method in the class, including the bean lookups in displayTpaProfile; it
	 * stays null until setDbConnection is called.
	 */
	private Connection con = null;
	public String getScreenId() { return screenId; }
	public void setDbConnection(Connection theCon) { con = theCon; }
	
	/**
	 * Effective date of the profile variance row being edited (the profileValuation parameter),
	 * while currValuation is the valuation date shown on the screen; both are parsed with
	 * java.sql.Date.valueOf, so they must be in yyyy-mm-dd form.
	 */
	String valuation = "";
	String currValuation = "";
	 /**
	  * The row that execute creates or updates and setEditFields fills; displayTpaProfile declares
	  * its own local of the same name and does not read this field.
	  */
	 TpaProfileVarncBean  tPAProfileVarncBean = null;
	
	/**
	 * Closes the open status row of an input sequence (the one whose expiration is 9999-12-31) by
	 * marking it inactive and expiring it today. It then reuses the same bean to create a new
	 * active, open-ended row with statusCd. If no open row is found, the new row is still created.
	 */
	private void addTPAStatus(Connection con,int inputSqn,String statusCd, int auditTrlId) throws Exception                  
	{
		InputStatHistBean inputStatHistBean =new InputStatHistBean();
		inputStatHistBean.setConnection(con);
		inputStatHistBean.setInputSqn(inputSqn);
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		if(inputStatHistBean.findByExpirationDt())
		{
			inputStatHistBean.setActiveStatusIn("N");
			Date todayDate = new Date();
			// The old row is closed before create so that it no longer carries the open-ended
			// expiration alongside the new active row.
			inputStatHistBean.setExpirationDt(new java.sql.Date(todayDate.getTime()));
			inputStatHistBean.setAuditTrailId(auditTrlId);
			inputStatHistBean.update();
		}
		
		inputStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
		inputStatHistBean.setInputStatusCd(statusCd);
		inputStatHistBean.setActiveStatusIn("Y");
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		inputStatHistBean.setAuditTrailId(auditTrlId);
		
		inputStatHistBean.create();
	 }
	
	/**
	 * Reloads the data the TPA_Profile page shows, after either a saved or a refused update:
	 * average statistics and the latest profile variance for the TPA at currValuation, replaced by
	 * defaults when no row is found.
	 */
	private void displayTpaProfile(HttpServletRequest request) throws Exception {
		TpaAverageStatsBean	tPAAverageStatsBean = new TpaAverageStatsBean();
		
		tPAAverageStatsBean.setConnection(con);
		tPAAverageStatsBean.setTpaId(Short.parseShort(ServletParametersRead.getParameter(
                							request, "tpa"  , true , true , true , null))); 
		tPAAverageStatsBean.setValuationEfctvDt(java.sql.Date.valueOf(currValuation));
		if (tPAAverageStatsBean.findByPrimaryKey()) 
		{}
		else
			tPAAverageStatsBean.setDefault();
		
		TpaProfileVarncBean  tPAProfileVarncBean = new TpaProfileVarncBean();
		
		tPAProfileVarncBean.setConnection(con);
		tPAProfileVarncBean.setTpaId(Short.parseShort(ServletParametersRead.getParameter(
                							request, "tpa"  , true , true , true , null))); 
		// Effective and expiration dates are both set to currValuation as the search key for
		// findLatestProfileVarnc.
		tPAProfileVarncBean.setProflVarncEffDt(java.sql.Date.valueOf(currValuation));
		tPAProfileVarncBean.setProflVarncExpDt(java.sql.Date.valueOf(currValuation));
		
		if (tPAProfileVarncBean.findLatestProfileVarnc()) 
		{}
		else
			tPAProfileVarncBean.setDefault();
		
		request.setAttribute("tPAAverageStatsBean", tPAAverageStatsBean);
		request.setAttribute("tPAProfileVarncBean", tPAProfileVarncBean);
		request.setAttribute("tpaname", ServletParametersRead.getParameter(
					request, "tpanm", true , true , true , null));
	}
	
	/**
	 * Returns the JSP path in both outcomes; saveStatus is F when the row changed since the form
	 * was loaded and T after a commit.
	 */
	public String execute(HttpServletRequest request) throws Exception
	{	
		
		// With auto-commit off, the profile row and status history writes below are committed
		// together at con.commit(); the stale-edit return before them writes nothing.
		if (con.getAutoCommit()) con.setAutoCommit(false);
	
		// The caller must have put the UserAccess object into the request; the JSP uses
		// allowUpdate to decide whether editing is offered.
		UserAccess user= (UserAccess) request.getAttribute("UserAccess");
		
		if(user.isAllowUpdate())
			request.setAttribute("allowUpdate","T");
		else
			request.setAttribute("allowUpdate","F");
		
		valuation = ServletParametersRead.getParameter(
				request, "profileValuation"  , true , true , true , null); 
		String auditTrailId = ServletParametersRead.getParameter(
				request, "auditTrailId"  , true , true , true , null);
		currValuation = ServletParametersRead.getParameter(
				request, "valuation"  , true , true , true , null); 
		String expiryDt = ServletParametersRead.getParameter(
                					request, "expiryDt"  , true , true , true , null); 
		short tpaId = Short.parseShort(ServletParametersRead.getParameter(
				request, "tpa"  , true , true , true , null)); 
		tPAProfileVarncBean = new TpaProfileVarncBean();
		tPAProfileVarncBean.setConnection(con);
		tPAProfileVarncBean.setTpaId(tpaId);
		tPAProfileVarncBean.setProflVarncEffDt(java.sql.Date.valueOf(valuation)); 
		
		// Optimistic check: "0" means the form had no stored row. Otherwise the stored audit id
		// must equal the submitted one; for example, a form loaded with 1234 against a row now
		// holding 1240 is refused.
		if(!auditTrailId.equals("0"))
		{
			tPAProfileVarncBean.findByPrimaryKey();
			if(!Integer.toString(tPAProfileVarncBean.getAuditTrailId()).equals(auditTrailId))
			{
				request.setAttribute("saveStatus", "F");
				displayTpaProfile(request);
				return "InputControl/TPA_Profile.jsp";
			}
		}
		
		int newAuditTrailId = GenerateAuditTrailId.getAuditTrailId(request, screenId, con);                                                        
		tPAProfileVarncBean.setAuditTrailId(newAuditTrailId);                                                                                    
		 
	
		// Three paths. With no stored row, a new open-ended row is created with a client-id
		// variance of 0.00. When the row's effective date equals the screen valuation, it is
		// updated in place. Otherwise the old row is closed and a new row starts at the screen
		// valuation.
		if(auditTrailId.equals("0"))
		{
			setEditFields(request);
			tPAProfileVarncBean.setClntIdVarPc(new BigDecimal("0.00")); 
			tPAProfileVarncBean.setProflVarncExpDt(java.sql.Date.valueOf("9999-12-31")); 
			tPAProfileVarncBean.create();
		}
		else
		{
			if (valuation.equals(currValuation)) 
			{
				setEditFields(request);
				tPAProfileVarncBean.update();
			}
			else
			{
				// The expiration is set and the row updated before setEditFields runs, so the
				// closed row keeps its old thresholds and only the new row gets the edited values.
				tPAProfileVarncBean.setProflVarncExpDt(java.sql.Date.valueOf(currValuation)); 
				tPAProfileVarncBean.update();
				setEditFields(request);
				tPAProfileVarncBean.setProflVarncEffDt(java.sql.Date.valueOf(currValuation));
				// The new row ends at expiryDt, the expiration the form submitted.
				tPAProfileVarncBean.setProflVarncExpDt(java.sql.Date.valueOf(expiryDt));
				tPAProfileVarncBean.create();
			}
		}
		TpaCurrentVarncBean tpaCurrentVarncBean = new TpaCurrentVarncBean();  
			
		tpaCurrentVarncBean.setConnection(con);
		tpaCurrentVarncBean.setTpaId(Short.parseShort(ServletParametersRead.getParameter(
				request, "tpa"  , true , true , true , null))); 
		tpaCurrentVarncBean.setCrntVarncEffDt(java.sql.Date.valueOf(currValuation)); 
		// A missing current-variance row falls back to the bean defaults, so the comparison below
		// always has values to work with.
		if (tpaCurrentVarncBean.findByPrimaryKey()) 
			{}
		else
			tpaCurrentVarncBean.setDefault();
		
		// updateStatus returns true only when it actually wrote new status rows, so
		// updateMonthlyStatus is set only when the status changed.
		if(ProfileHandler.isProfileMatch(tpaCurrentVarncBean, tPAProfileVarncBean))
		{
			if(updateStatus(con, tpaId, java.sql.Date.valueOf(currValuation), newAuditTrailId, true))
				request.setAttribute("updateMonthlyStatus", "ACPT");
		}
		else
		{
			if(updateStatus(con, tpaId, java.sql.Date.valueOf(currValuation), newAuditTrailId, false))
				request.setAttribute("updateMonthlyStatus", "HOLD");
		} 

		con.commit();
		request.setAttribute("saveStatus", "T");
		displayTpaProfile(request);
		return "InputControl/TPA_Profile.jsp";
	}

	/**
	 * Copies every editable threshold from the form into tPAProfileVarncBean. A non-numeric value
	 * makes the BigDecimal constructor or Integer.parseInt throw NumberFormatException, which
	 * leaves execute before con.commit().
	 */
	private void setEditFields(HttpServletRequest request) throws Exception {
	
		tPAProfileVarncBean.setAccDtVarPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "accdntDate"  , true , true , true , null)));
		tPAProfileVarncBean.setAccStVarPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "accidentState"  , true , true , true , null))); 
		tPAProfileVarncBean.setAddClmVarPc(new BigDecimal(ServletParametersRead.getParameter(
					request, "addTrans"  , true , true , true , null))); 
		tPAProfileVarncBean.setChangeToAddCt(Integer.parseInt(ServletParametersRead.getParameter(
                							request, "clmsNotReported"  , true , true , true , null))); 
		tPAProfileVarncBean.setChgAddPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "clmsNotReportedPct"  , true , true , true , null))); 
		tPAProfileVarncBean.setChgClmVarPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "chgTrans"  , true , true , true , null))); 
		tPAProfileVarncBean.setClaimNoDraftCt(Integer.parseInt(ServletParametersRead.getParameter(
                							request, "clmNonZeroPdCurrMonthCt"  , true , true , true , null))); 
		tPAProfileVarncBean.setClaimNoDraftAm(new BigDecimal(ServletParametersRead.getParameter(
								request, "clmNonZeroPdCurrMonthAm"  , true , true , true , null))); 
		tPAProfileVarncBean.setClmDrftUneqlCt(Integer.parseInt(ServletParametersRead.getParameter(
                							request, "clmDftMismatchCt"  , true , true , true , null))); 
		tPAProfileVarncBean.setClmDrftUneqlAm(new BigDecimal(ServletParametersRead.getParameter(
                							request, "clmDftMismatchAm"  , true , true , true , null))); 
		tPAProfileVarncBean.setClmRejPctVarPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "clmPtgRejected"  , true , true , true , null))); 
		tPAProfileVarncBean.setClmRejVarPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "clmrRejected"  , true , true , true , null))); 
		tPAProfileVarncBean.setClmSubVarPc(new BigDecimal(ServletParametersRead.getParameter(
                							request, "clmSubmitted"  , true , true , true , null))); 
		tPAProfileVarncBean.setDftRejPctVarPc(new BigDecimal(ServletParametersRead.getParameter(
										request, "dftRejectedPct"  , true , true , true , null))); 
		tPAProfileVarncBean.setDltClmVarPc(new BigDecimal(ServletParametersRead.getParameter(
					request, "delTrans"  , true , true , true , null))); 
		tPAProfileVarncBean.setDrftRejVarPc(new BigDecimal(ServletParametersRead.getParameter(
								request, "dftRejected"  , true , true , true , null))); 
		tPAProfileVarncBean.setDrftSubVarPc(new BigDecimal(ServletParametersRead.getParameter(
        							request, "dftSubmitted"  , true , true , true , null))); 
		tPAProfileVarncBean.setIssuAmPc(new BigDecimal(ServletParametersRead.getParameter(
					request, "dftsNotFromCrntVltnAmntPct"  , true , true , true , null))); 
		tPAProfileVarncBean.setIssuDtPc(new BigDecimal(ServletParametersRead.getParameter(
        								request, "dftsNotFromCrntVltnPct"  , true , true , true , null)));
		tPAProfileVarncBean.setIssueDateErrAm(new BigDecimal(ServletParametersRead.getParameter(
    							request, "dftsNotFromCrntVltnAmnt"  , true , true , true , null))); 
		tPAProfileVarncBean.setIssueDateErrCt(Integer.parseInt(ServletParametersRead.getParameter(
    							request, "dftsNotFromCrntVltn"  , true , true , true , null)));
		tPAProfileVarncBean.setJrsdctnVarPc(new BigDecimal(ServletParametersRead.getParameter(
    							request, "stateOfJuirsdctn"  , true , true , true , null)));
		tPAProfileVarncBean.setLocCdVarPc(new BigDecimal(ServletParametersRead.getParameter(
    							request, "locationCode"  , true , true , true , null))); 
		tPAProfileVarncBean.setMjrClsVarPc(new BigDecimal(ServletParametersRead.getParameter(
    									request, "majorClass"  , true , true , true , null)));
		tPAProfileVarncBean.setNcciVarPc(new BigDecimal(ServletParametersRead.getParameter(
    								request, "ncciClassCode", true , true , true , null))); 

		tPAProfileVarncBean.setContractVarPc(new BigDecimal(ServletParametersRead.getParameter(
    								request, "conVarPc", true , true , true , null))); 

		
		tPAProfileVarncBean.setPolicyVarPc(new BigDecimal(ServletParametersRead.getParameter(
    								request, "polVarPc", true , true , true , null))); 

		tPAProfileVarncBean.setPyrlStVarPc(new BigDecimal(ServletParametersRead.getParameter(
    							request, "payrollState"  , true , true , true , null)));
		tPAProfileVarncBean.setRejAmtVarPc(new BigDecimal(ServletParametersRead.getParameter(
    								request, "dftRejectedAmnt"  , true , true , true , null))); 
		tPAProfileVarncBean.setRejDlrVarPc(new BigDecimal(ServletParametersRead.getParameter(
    								request, "dftRejectedAmntPct"  , true , true , true , null))); 
		tPAProfileVarncBean.setReportDateErrCt(Integer.parseInt(ServletParametersRead.getParameter(
									request, "clmsRptDateNotCrntVltn"  , true , true , true , null)));           
		tPAProfileVarncBean.setRptDtPc(new BigDecimal(ServletParametersRead.getParameter(
    								request, "clmsRptDateNotCrntVltnPct"  , true , true , true , null))); 
		tPAProfileVarncBean.setRptEmpVarPc(new BigDecimal(ServletParametersRead.getParameter(
    									request, "rptToEmplrDate"  , true , true , true , null)));
		tPAProfileVarncBean.setRptTpaVarPc(new BigDecimal(ServletParametersRead.getParameter(
    									request, "rptToTpaDate"  , true , true , true , null)));
		tPAProfileVarncBean.setSsnVarPc(new BigDecimal(ServletParametersRead.getParameter(
    									request, "ssn"  , true , true , true , null))); 
		tPAProfileVarncBean.setSubAmtVarPc(new BigDecimal(ServletParametersRead.getParameter(
    									request, "dftSubmittedAmnt"  , true , true , true , null)));
		tPAProfileVarncBean.setNewClmAcctCt(Integer.parseInt(ServletParametersRead.getParameter
				(request, "newClmAcct", true , true , true , null)));
		tPAProfileVarncBean.setAcctNewClmCt(Integer.parseInt(ServletParametersRead.getParameter
				(request, "newAcctClm", true , true , true , null)));

	}
	
	/**
	 * Looks up the TPA's current monthly status for the valuation date. A matching profile moves
	 * HOLD or RJCT to ACPT, and a mismatch moves ACPT to HOLD, applied to both the claim and the
	 * draft input sequences. Any other combination writes nothing and returns false; for example,
	 * a mismatch while already HOLD returns false.
	 */
	private boolean updateStatus(Connection con, short tpaId, java.sql.Date valuation, int auditTrailId, boolean profileMatch) throws Exception
	{
		MonthlyStatusBean monthlyStatusBean = new MonthlyStatusBean();
		monthlyStatusBean.setConnection(con);
		monthlyStatusBean.setTpaId(tpaId);
		// java.sql.Date.toString yields yyyy-mm-dd, the string form the bean takes.
		monthlyStatusBean.setValuationEffDate(valuation.toString());
		monthlyStatusBean.executeTpaStatus();
		
		if(profileMatch)
		{
			if(monthlyStatusBean.getStatusCd().equals("HOLD") || monthlyStatusBean.getStatusCd().equals("RJCT"))
			{
				addTPAStatus(con, monthlyStatusBean.getClaimInputSqn(), "ACPT", auditTrailId);
				addTPAStatus(con, monthlyStatusBean.getDraftInputSqn(), "ACPT", auditTrailId);
				return true;
			}
		}
		else if(monthlyStatusBean.getStatusCd().equals("ACPT"))
		{
			addTPAStatus(con, monthlyStatusBean.getClaimInputSqn(), "HOLD", auditTrailId);
			addTPAStatus(con, monthlyStatusBean.getDraftInputSqn(), "HOLD", auditTrailId);
			return true;
		}
		
		return false;
	}
}
