/*
 * Handles the submit of the twelve-month profile-average screen. It reads the TPA id, the
 * valuation date and four checkbox groups per month, and compares them with the inclusion and
 * permanent-exclusion codes in the session UI bean the page was rendered from. Only the months
 * whose codes change are written. All writes share one transaction on the inherited connection, so
 * a stale audit-trail id or any other exception rolls everything back and reports saveStatus F. A
 * fresh UI bean is then loaded and sent back to the same page.
 */
package tpair1.inputcontrol.servlets;

import java.beans.Beans;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp7.MnthlyAvgInclsnBean;
import tpair1.cmpcls.grp7.TpaCurrentStatsBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.inputcontrol.uibeans.TPAProfileAverageUIBean;
import tpair1.tpaprofile.bo.ProfileHandler;

public class TPAProfileAvgUpdCommand
	extends TPAProfileCmdProcessor
	implements Serializable
{
	private final String screenId = "INPTC003";
	public String getScreenId()
	{
		return screenId;
	}
	/**
	 * Checkbox states per month, indexed 0 to 11 to match the index used on the session UI bean;
	 * each entry is "on" or "off".
	 */
	String[] includeClm = new String[12];
	String[] excludeClm = new String[12];
	String[] includeDft = new String[12];
	String[] excludeDft = new String[12];
	private TPAProfileAverageUIBean profileAvgBean = null;
	private TpaCurrentStatsBean tpaCurrentStatsBean = null;
	private MnthlyAvgInclsnBean mnthlyAvgInclsnBean = null;
	private short tpaId = 0;
	/**
	 * Generated once per request and stamped on every row this command writes; the audit ids read
	 * from the session bean are only compared, never written.
	 */
	private int newAuditTrailId = 0;
	private Date valuation = null;

	public String execute(HttpServletRequest request) throws Exception
	{
		tpaId =
			Short.parseShort(
				ServletParametersRead.getParameter(
					request,
					"tpa",
					true,
					true,
					true,
					null));
		newAuditTrailId =
			GenerateAuditTrailId.getAuditTrailId(
				request,
				screenId,
				super.getDbConnection());
		System.out.println(
				ServletParametersRead.getParameter(
					request,
					"valuation",
					true,
					true,
					true,
					null));
		String valEffDt=
			ServletParametersRead.getParameter(
				request,
				"valuation",
				true,
				true,
				true,
				null);
		// Reorders a MM/DD/YYYY value into the YYYY-MM-DD form Date.valueOf needs; a value shorter
		// than 10 characters throws StringIndexOutOfBoundsException before any update runs.
		valuation = Date.valueOf(valEffDt.substring(6, 10)+"-"+
				valEffDt.substring(0, 2)+"-"+
				valEffDt.substring(3, 5));
		HttpSession session = request.getSession(false);
		// Holds the codes and audit ids the form was built from; updateProfile compares the
		// submitted boxes against it, so it must already be in the session.
		profileAvgBean =
			(TPAProfileAverageUIBean) session.getAttribute(
				"tpaProfileAverageUIBean");
		String paramName = null;
		for (int i = 0; i < 12; i++)
		{
			paramName = "includeClm" + i;
			// An unchecked box is absent from the request, so "off" is supplied as the default.
			includeClm[i] =
				new String(
					ServletParametersRead.getParameter(
						request,
						paramName,
						true,
						true,
						false,
						"off"));
			paramName = "excludeClm" + i;
			excludeClm[i] =
				new String(
					ServletParametersRead.getParameter(
						request,
						paramName,
						true,
						true,
						false,
						"off"));
			paramName = "includeDft" + i;
			includeDft[i] =
				new String(
					ServletParametersRead.getParameter(
						request,
						paramName,
						true,
						true,
						false,
						"off"));
			paramName = "excludeDft" + i;
			excludeDft[i] =
				new String(
					ServletParametersRead.getParameter(
						request,
						paramName,
						true,
						true,
						false,
						"off"));
		}
		// updateProfile catches its own failures, so false here means the transaction was rolled
		// back.
		if (updateProfile())
			request.setAttribute("saveStatus", "T");
		else
			request.setAttribute("saveStatus", "F");
		TPAProfileAverageUIBean tpaProfileAverageUIBean = null;
		tpaProfileAverageUIBean =
			(TPAProfileAverageUIBean) Beans.instantiate(
				getClass().getClassLoader(),
				"tpair1.inputcontrol.uibeans.TPAProfileAverageUIBean");
		tpaProfileAverageUIBean.setTpaId(
			ServletParametersRead.getParameter(
				request,
				"tpa",
				true,
				true,
				true,
				null));
		tpaProfileAverageUIBean.setTpaName(
			ServletParametersRead.getParameter(
				request,
				"tpanm",
				true,
				true,
				true,
				null));
		tpaProfileAverageUIBean.setValuation(
			ServletParametersRead.getParameter(
				request,
				"valuation",
				true,
				true,
				true,
				null));
		tpaProfileAverageUIBean.setConnection(this.getDbConnection());
		tpaProfileAverageUIBean.execute();

		request.setAttribute(
			"tpaProfileAverageUIBean",
			tpaProfileAverageUIBean);
		// The same object sits in the request and the session; dropping its connection after
		// execute keeps the session from holding a database connection.
		tpaProfileAverageUIBean.setConnection(null);
		session.setAttribute(
			"tpaProfileAverageUIBean",
			tpaProfileAverageUIBean);
		UserAccess user = (UserAccess)request.getAttribute("UserAccess");
			if ( user.isAllowUpdate() )
				request.setAttribute("allowUpdate","T");
			else
				request.setAttribute("allowUpdate","F");
		return "InputControl/TPA_Profile_Average.jsp";
	}
	
	/**
	 * Optimistic check: if a row for this month exists and its audit id differs from the one the
	 * page was built with, the bare exception aborts the whole transaction in updateProfile. It
	 * relies on mnthlyAvgInclsnBean already carrying the TPA id, rolling valuation and connection
	 * from updateProfile.
	 */
	protected  void updateMnthlyAvgInclsn(Connection conn,short tpaId,Date rollAvgValtn, Date valEffDt,String claimFlag, String draftFlag,int auditTrailId)
	throws Exception {
		mnthlyAvgInclsnBean.setMonthlyValtnDt(valEffDt);
						if(mnthlyAvgInclsnBean.findByPrimaryKey())
						{
							if(mnthlyAvgInclsnBean.getAuditTrailId()
				   				!=auditTrailId)
							{
								throw new Exception();
							}
						}
						ProfileHandler.updateMnthlyAvgInclsn(
							conn,
							tpaId,
							rollAvgValtn,
							valEffDt,
							claimFlag,
							draftFlag,
							newAuditTrailId);
	}

	/**
	 * Runs each month through two passes, inclusion codes and then permanent-exclusion indicators,
	 * then recomputes average stats and current variances and commits once. Any exception,
	 * including a stale audit id or a non-numeric audit id from the session bean, leads to
	 * rollback and a false result.
	 */
	protected boolean updateProfile() throws Exception  {
		Connection con = super.getDbConnection();
		if (con.getAutoCommit()) {
			con.setAutoCommit(false);
		}
		try {
			tpaCurrentStatsBean =
				(TpaCurrentStatsBean) Beans.instantiate(
					getClass().getClassLoader(),
					"tpair1.cmpcls.grp7.TpaCurrentStatsBean");
			tpaCurrentStatsBean.setTpaId(tpaId);
			tpaCurrentStatsBean.setConnection(con);

			mnthlyAvgInclsnBean =
				(MnthlyAvgInclsnBean) Beans.instantiate(
					getClass().getClassLoader(),
					"tpair1.cmpcls.grp7.MnthlyAvgInclsnBean");
			mnthlyAvgInclsnBean.setTpaId(tpaId);
			mnthlyAvgInclsnBean.setRollAvgValtnDt(valuation);
			mnthlyAvgInclsnBean.setConnection(con);

			String claimFlag = null;
			String draftFlag = null;
			Date monthlyValuation = null;
			// The cases below run in order and later ones overwrite earlier flags. For example,
			// with include unchecked, exclude checked and current code E, case (a) sets nothing
			// because it needs I, case (c) is skipped, and case (d) sets P.
			for (int i = 0; i < 12; i++) {
				// Null means leave that column unchanged; a month is written only when at least
				// one flag is set.
				claimFlag = null;
				draftFlag = null;
				monthlyValuation =
					UtilityFunctions.getSQLDate(
						UtilityFunctions.changeDisplayToSQLDate(
							profileAvgBean.getValuationEfctvDt(i)
									)
					);
				//Case (a) include check box unchecked for a month currently included
				if (includeClm[i].equals("off")) {
					if (profileAvgBean.getInclClmInAvgCd(i).equals("I")) {
						//if exclude for permanent check box is on then to be excluded for permanent
						if (excludeClm[i].equals("on")) {
							claimFlag = "P";
						} 
						else {
							claimFlag = "E";
						};
					}
				}
				if (includeDft[i].equals("off")) {
					if (profileAvgBean.getInclDftInAvgCd(i).equals("I")) {
						if (excludeDft[i].equals("on"))
							draftFlag = "P";
						else
							draftFlag = "E";
					}
				}
				
				//Case (b) include check box checked for a month currently excluded (E or P)
				if (includeClm[i].equals("on")) {
					if ((profileAvgBean.getInclClmInAvgCd(i).equals("E"))
						|| (profileAvgBean.getInclClmInAvgCd(i).equals("P"))) {
						claimFlag = "I";
					}
				}
				if (includeDft[i].equals("on")) {
					if ((profileAvgBean.getInclDftInAvgCd(i).equals("E"))
						|| (profileAvgBean.getInclDftInAvgCd(i).equals("P"))) {
						draftFlag = "I";
					}
				}
				
				//Case (c) both check boxes unchecked for a month currently excluded permanently
				if (includeClm[i].equals("off")
					&& excludeClm[i].equals("off")) {
					if (profileAvgBean.getInclClmInAvgCd(i).equals("P")) {
						claimFlag = "E";
					}
				}
				if (includeDft[i].equals("off")
					&& excludeDft[i].equals("off")) {
					if (profileAvgBean.getInclDftInAvgCd(i).equals("P")) {
						draftFlag = "E";
					}
				}
				//Case d Change from ExcldTemp to ExcldPermanent
				if (includeClm[i].equals("off")
					&& excludeClm[i].equals("on")) {
					if (profileAvgBean.getInclClmInAvgCd(i).equals("E")) {
						claimFlag = "P";
					}
				}
				if (includeDft[i].equals("off")
					&& excludeDft[i].equals("on")) {
					if (profileAvgBean.getInclDftInAvgCd(i).equals("E")) {
						draftFlag = "P";
					}
				}
				if (((claimFlag != null) || (draftFlag != null))) {
					updateMnthlyAvgInclsn(
						con,
						tpaId,
						valuation,
						monthlyValuation,
						claimFlag,
						draftFlag,
						new Integer(profileAvgBean.getIncludeAuditTrlId(i))
						   .intValue() );

				}
				/**
				 * <p/>
				 * Update TPA Current Stats for Claims and Draft permanent exclusions
				 * <p/>
				 */
				claimFlag = null;
				draftFlag = null;
				// Second pass: the flags are reset and now carry the permanent-exclusion
				// indicator, Y or N, set only where the exclude box disagrees with the stored
				// indicator.
				if (excludeClm[i].equals("off")
					&& profileAvgBean.getClmXcldPrmntIn(i).equals("Y"))
					claimFlag = "N";
				if (excludeDft[i].equals("off")
					&& profileAvgBean.getDrftXcldPrmntIn(i).equals("Y"))
					draftFlag = "N";
					
				if (excludeClm[i].equals("on")
					&& profileAvgBean.getClmXcldPrmntIn(i).equals("N"))
					claimFlag = "Y";
				if (excludeDft[i].equals("on")
					&& profileAvgBean.getDrftXcldPrmntIn(i).equals("N"))
					draftFlag = "Y";
				if (((claimFlag != null) || (draftFlag != null))) {
					updateTpaCurrentStats(
						con,
						tpaId,
						monthlyValuation,
						claimFlag,
						draftFlag,
						new Integer(profileAvgBean.getExcludeAuditTrlId(i))
							.intValue() );
				}
			} 
			/**
			 * <p/>
			 * Update TPA Average Stats calling from ProfileHandler
			 * <p/>
			 */
			ProfileHandler.updateAverageStats(
				con,
				tpaId,
				valuation,
				newAuditTrailId);
			/**
			 * <p/>
			 * Update TPA Current Variances calling from ProfileHandler
			 * <p/>
			 */
			ProfileHandler.updateCurrentVarnc(
				con,
				tpaId,
				valuation,
				newAuditTrailId);
			// Committing only after the averages and variances are recomputed makes the monthly
			// changes and the derived figures land together.
			con.commit();
		} catch (Exception e) {
			try{
				con.rollback();
			}
			catch(Exception x){}
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Same stale-row check as updateMnthlyAvgInclsn, against the current-stats row for the month;
	 * tpaCurrentStatsBean must already carry the TPA id and connection.
	 */
	protected void updateTpaCurrentStats(Connection conn,  short tpaId,Date valEffDt,String claimFlag, String draftFlag,int auditTrailId)
	throws Exception {
			tpaCurrentStatsBean.setValuationEfctvDt(valEffDt);
			if(tpaCurrentStatsBean.findByPrimaryKey())
			{
				if(tpaCurrentStatsBean.getAuditTrailId()!=auditTrailId)
				{
					throw new Exception();
				}
			}
			ProfileHandler.updateTpaCurrentStats(
				conn,
				tpaId,
				valEffDt,
				claimFlag,
				draftFlag,
				newAuditTrailId);
	}

}
