/*
 * Handles one request for the TPA detail screen. It opens a connection, checks the user's access
 * to screen INPTC008, and, on a "scnd" submission, either creates a TPA or updates one, then
 * refreshes the shared TPA cache. A new TPA is stored with its default profile-variance and
 * average-statistics rows. Every request that passes the access check then loads the TPA's details
 * and the full TPA list into request attributes and forwards to tpaInfoDetails.jsp. Any exception
 * along the way is routed to the error page with the same connection. The default variance and
 * statistics values come from private fields that two helper methods copy into the beans.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp7.TpaAverageStatsBean;
import tpair1.cmpcls.grp7.TpaProfileVarncBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;
import tpair1.entityvo.grp9.TpaPK;
import tpair1.entityvo.grp9.TpaVO;
import tpair1.inputcontrol.uibeans.TPAInfoDetailsUIBean;

/**
 * Implements SuperServlet's performTask hook. The instance fields below are only read after
 * initialization within this class, so requests share no changing state through them.
 */
public class TpaInfoDetailServlet extends SuperServlet implements Serializable {

	/**
	 * Constructor for TpaInfoDetailServlet
	 */
	public TpaInfoDetailServlet() {
		super();
	}

	/*
	 * @see
	 * tpair1.common.SuperServlet#performTask(HttpServletRequest,
	 * HttpServletResponse)
	 */
	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
		// One connection serves the whole request: every bean, the cache refresh, the audit trail
		// id, the JSP call and the error page receive this same object.
		Connection theConn = null;
		// Form values start as empty strings and are only filled on the "scnd" save path. Other
		// requests never read them.
		String stats = "";
		String stDat = "";
		String endDt = "";
		String tpaNm = "";
		String lglNm = "";
		// Stays 0 unless a save runs. On a save, one generated id is stamped onto every row that
		// save writes.
		int newAuditTrailId = 0;
		String addr1 ="";
		String addr2 = "";
		String addr3 = "";
		String city = "";
		String state = "";
		String zipCd = "";
		String zipSf = "";
		String ftpAd = "";
		String fstNm ="";
		String lstNm = "";
		String phone = "";
		String email = "";
		// Parsed with Short.parseShort, so an id outside -32768..32767, such as 40000, throws
		// NumberFormatException and ends on the error page.
		short tpa = 0;
		String recon_date = "";
		String reconStatus = "";
		String create240In = "";
		String searchPgpSrvrIn = "";
		
		String enableMCVIn  ="";
		String fsValDt ="";
		


		String jspName = "";
		String tpaId = "";
		String operation = "";
		String valuation = "";
		String screenType = "";
		String screenState = "";
		String updateSuccess = "";


		try {

			theConn = super.connTask();

			UserAccess useraccess = new UserAccess();
			// The screen id must be set before performUserAccess. The same id is passed again when
			// the audit trail id is generated.
			useraccess.setScreenId("INPTC008");

			// When the check returns false, the method returns at once, so no attributes are set
			// and no JSP is called from here.
			if(!super.performUserAccess(request, response, useraccess, theConn))
				return;
			// Permissions reach the JSP as the strings "T" or "F", not as booleans.
			if( useraccess.isAllowUpdate() ){
				request.setAttribute("allowUpdate", "T");
			}
			else {
				request.setAttribute("allowUpdate", "F");				
			}
			if( useraccess.isAllowCreate() ){
				request.setAttribute("allowCreate", "T");
			}
			else {
				request.setAttribute("allowCreate", "F");				
			}

			// Instantiate beans
			TpaBean selectTpa = new TpaBean();
			// get Tpa Id
			tpaId = getParameter(request, "tpa", true, true, true, "2");
			// get operation name

			operation = getParameter(request, "screenValue", true, true, true, null);


			// get screen type
			screenType = getParameter(request, "screenType", true, true, true, null);

			// screenState is only echoed back to the page. valuation is also the effective date of
			// a new TPA's default rows, so it must parse with Date.valueOf on that path.
			screenState = getParameter(request, "screenState", true, true, true,null);
			valuation = getParameter(request, "valuation", true, true, true,null);



			// Keeps this value unless the save branch runs to the end. The same value is exposed
			// as the "updSuccess" attribute.
			updateSuccess = "undefind";

			// Set the shared connection
			selectTpa.setConnection(theConn);

			// The UI bean shares the request connection. It performs the save and the final
			// populateDetails reload.
			TPAInfoDetailsUIBean tpaInfoDetailsUIBean = new TPAInfoDetailsUIBean();
			tpaInfoDetailsUIBean.setConnection(theConn);
			TpaVO userTpaVO = new TpaVO();
			TpaPK userTpaPK = new TpaPK();

			// "scnd" marks a submitted save. Any other value skips straight to loading the details
			// for display.
			if (operation.equals("scnd"))
			{
				tpaNm 		= getParameter(request, "tpanm", true, true, true, null);
				lglNm 		= getParameter(request, "tpaLegalName", true, true, true, null);
				stats 		= getParameter(request,"status", true, true, true, null);
				stDat 		= getParameter(request, "starDt", true, true, true, null);
				endDt 		= getParameter(request,"endaDt", true, true, true, null);
				addr1 		= getParameter(request,"address", true, true, true, null);
				addr2 		= getParameter(request,"address1", true, true, true, null);
				addr3 		= getParameter(request,"address2", true, true, true, null);
				city 		= getParameter(request, "city", true, true, true, null);
				state 		= getParameter(request, "state", true, true, true, null);
				zipCd 		= getParameter(request, "zip", true, true, true, null);
				zipSf 		= getParameter(request, "zipSuffix", true, true, true, null);
				ftpAd 		= getParameter(request, "ftpAddress", true, true, true, null);
				fstNm 		= getParameter(request, "conFirstNm", true, true, true, null);
				lstNm 		= getParameter(request, "conLastNm", true, true, true, null);
				phone 		= getParameter(request, "phoneNumber", true, true, true, null);
				email 		= getParameter(request,"emailAddress", true, true, true, null);
				recon_date = getParameter(request,"rdate", true, true, true, null);
				reconStatus = getParameter(request,"reconStatus", true, true, true, null);
				// Parsed before the branch on screenType, so a blank or non-numeric threshold
				// throws NumberFormatException on every save, even one that writes nothing.
				double thresholdAmount = Double.parseDouble(getParameter(request,"ThresholdAmount", true, true, true, null));
				create240In = getParameter(request,"create240", true, true, true, null);
				searchPgpSrvrIn = getParameter(request,"searchPgpSrvr", true, true, true, null);
				enableMCVIn = getParameter(request,"enableMCV", true, true, true, null);
				fsValDt = getParameter(request,"fsValtnDt", true, true, true, null);
				String mcvEnableDt = getParameter(request,"mcvEnDt", true, true, true, null);
				String mcvEnableLsDt = getParameter(request,"mcvEnLsDt", true, true, true, null);
				String mcvEnUserId = getParameter(request,"mcvEnUserId", true, true, true, null);

				// On a save, the user id is set here explicitly and later exposed as the "UName"
				// attribute.
				useraccess.setUserId(super.retrieveUserId(request));
				// Generated once per save and reused for the TPA value object, the UI bean and
				// both default rows, so all writes from one save share one audit id.
				newAuditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "INPTC008", theConn);
				System.out.println("newAuditTrailId  in InfoDetailServlet  "+newAuditTrailId);
				// A new TPA takes its id from the "tpaId" form field, not from the "tpa" parameter
				// read earlier.
				if(screenType.equals("newTpa"))
				{
					tpa = Short.parseShort(getParameter(request, "tpaId", true, true, true, null));
					userTpaPK.setTpaId(tpa);
					// The key pairs the TPA id with the current timestamp, so each save builds a
					// key with a fresh entry time.
					userTpaPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
					userTpaVO.setTpaPK(userTpaPK);
					// Date.valueOf accepts only yyyy-[m]m-[d]d, for example "2020-01-15". A blank
					// start date throws IllegalArgumentException. End date and first-submission
					// date have no blank check either.
					userTpaVO.setStartDt(Date.valueOf(stDat));

					// The recon date is optional. A blank value or the literal text "null" (after
					// trimming, so " null " counts) stores null instead of being parsed.
					if(!recon_date.trim().equals("null") && !recon_date.trim().equals("")){
						userTpaVO.setInitlReconDt(Date.valueOf(recon_date));}
					else
						userTpaVO.setInitlReconDt(null);

					if(!reconStatus.trim().equals("null") && !reconStatus.trim().equals("")){
						userTpaVO.setInitReconStatCd(reconStatus);}
					else
						userTpaVO.setInitReconStatCd(null);       			

					userTpaVO.setThresholdAmount(thresholdAmount);

					userTpaVO.setEndDt(Date.valueOf(endDt));

					userTpaVO.setProductionIn(stats);
					userTpaVO.setTpaNm(tpaNm);
					userTpaVO.setTpaLglNm(lglNm);
					// A new TPA gets a fixed DnB number of 0. The update branch never sets this
					// field.
					userTpaVO.setDnbNo(0);
					userTpaVO.setAddrLn1Tx(addr1);
					userTpaVO.setAddrLn2Tx(addr2);
					userTpaVO.setAddrLn3Tx(addr3);
					userTpaVO.setAddrCtyNm(city);
					userTpaVO.setAddrStCd(state);
					userTpaVO.setAddrZpCd(zipCd);
					userTpaVO.setAddrZpSfxCd(zipSf);
					userTpaVO.setTpaWebSiteId(ftpAd);
					userTpaVO.setAuditTrailId(newAuditTrailId);
					// The initial UCF load date reuses the start date, and the TPA id is copied
					// into the aigrm id below.
					userTpaVO.setInitlUcfLoadDt(Date.valueOf(stDat));
					userTpaVO.setAigrmTpaId(tpa);
					userTpaVO.setCreate240FileIn(create240In);
					userTpaVO.setSearchPgpSrvrIn(searchPgpSrvrIn);

					userTpaVO.setMthlyCvEnableIn(enableMCVIn);
					// Both monthly CV dates follow the same optional rule as the recon date: blank
					// or "null" stores null.
					if(!mcvEnableDt.trim().equals("null") && !mcvEnableDt.trim().equals(""))
						userTpaVO.setMnthlyCvEnblDt(Date.valueOf(mcvEnableDt));
					else
						userTpaVO.setMnthlyCvEnblDt(null);
					if (!mcvEnableLsDt.trim().equals("null") && !mcvEnableLsDt.trim().equals(""))
						userTpaVO.setMnthlyCvLssVlnDt(Date.valueOf(mcvEnableLsDt));
					else
						userTpaVO.setMnthlyCvLssVlnDt(null);
					userTpaVO.setMnthlyCvEnblUsrId(mcvEnUserId);
					
					tpaInfoDetailsUIBean.setUserTpaVO(userTpaVO);
					tpaInfoDetailsUIBean.setNewAuditTrailId(newAuditTrailId);
					tpaInfoDetailsUIBean.setFirstNm(fstNm);
					tpaInfoDetailsUIBean.setLastNm(lstNm);
					tpaInfoDetailsUIBean.setPhoneNo(phone);
					tpaInfoDetailsUIBean.setEmailId(email);
					tpaInfoDetailsUIBean.setTpaId(tpa);
					tpaInfoDetailsUIBean.setFirstSubValDt(Date.valueOf(fsValDt));

					// The TPA row and its default parameters are written first. The variance and
					// statistics rows below are created only if neither call throws.
					tpaInfoDetailsUIBean.createTPA();
					tpaInfoDetailsUIBean.createDefaultParameter();

					TpaProfileVarncBean tPAProfileVarncBean = new TpaProfileVarncBean();
					tPAProfileVarncBean.setConnection(theConn);
					tPAProfileVarncBean.setTpaId(tpa);
					// Both default rows take effect from the valuation date and end on 9999-12-31,
					// which leaves them open-ended.
					tPAProfileVarncBean.setProflVarncEffDt(Date.valueOf(valuation));
					tPAProfileVarncBean.setProflVarncExpDt(Date.valueOf(PRO_VARIANCE_EXPDATE));
					tPAProfileVarncBean.setAuditTrailId(newAuditTrailId);
					setDefaultVarianceValues(tPAProfileVarncBean);

					TpaAverageStatsBean tpaAverageStatsBean = new TpaAverageStatsBean();
					tpaAverageStatsBean.setConnection(theConn);
					tpaAverageStatsBean.setTpaId(tpa);
					tpaAverageStatsBean.setValuationEfctvDt(Date.valueOf(valuation));
					tpaAverageStatsBean.setValuationXpiryDt(Date.valueOf(VAL_EXP_DATE));
					tpaAverageStatsBean.setAuditTrailId(newAuditTrailId);
					setDefaultAvgStatsValues(tpaAverageStatsBean);

					// Created only after the helper methods have filled in every default value.
					tPAProfileVarncBean.create();
					tpaAverageStatsBean.create();
					// tpaId is replaced here so that the reload after the branch shows the newly
					// created TPA.
					tpaId=String.valueOf(tpa);

				}
				else if(screenType.equals("updTpa"))
				{	        		
					// An update takes its id from the "tpa" request parameter. This branch sets
					// fewer fields than the create branch: no DnB number, UCF load date or aigrm
					// id, and the audit id goes only through the UI bean.
					tpa = Short.parseShort(tpaId);
					userTpaPK.setTpaId(tpa);
					userTpaPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
					userTpaVO.setTpaPK(userTpaPK);
					userTpaVO.setStartDt(Date.valueOf(stDat));
					userTpaVO.setEndDt(Date.valueOf(endDt));
					userTpaVO.setProductionIn(stats);
					userTpaVO.setTpaNm(tpaNm);
					userTpaVO.setTpaLglNm(lglNm);
					userTpaVO.setAddrLn1Tx(addr1);
					userTpaVO.setAddrLn2Tx(addr2);
					userTpaVO.setAddrLn3Tx(addr3);
					userTpaVO.setAddrCtyNm(city);
					userTpaVO.setAddrStCd(state);
					userTpaVO.setAddrZpCd(zipCd);
					userTpaVO.setAddrZpSfxCd(zipSf);
					userTpaVO.setTpaWebSiteId(ftpAd);
					
					// The same optional rules for recon date and recon status apply as in the
					// create branch.
					if(!recon_date.trim().equals("null") && !recon_date.trim().equals(""))
						userTpaVO.setInitlReconDt(Date.valueOf(recon_date));
					else
						userTpaVO.setInitlReconDt(null);

					if(!reconStatus.trim().equals("null") && !reconStatus.trim().equals(""))
						userTpaVO.setInitReconStatCd(reconStatus);
					else
						userTpaVO.setInitReconStatCd(null);

					userTpaVO.setThresholdAmount(thresholdAmount);
					userTpaVO.setCreate240FileIn(create240In);
					userTpaVO.setSearchPgpSrvrIn(searchPgpSrvrIn);

					userTpaVO.setMthlyCvEnableIn(enableMCVIn);
					// The same optional rule for the monthly CV dates applies as in the create
					// branch.
					if(!mcvEnableDt.trim().equals("null") && !mcvEnableDt.trim().equals(""))
						userTpaVO.setMnthlyCvEnblDt(Date.valueOf(mcvEnableDt));
					else
						userTpaVO.setMnthlyCvEnblDt(null);
					if (!mcvEnableLsDt.trim().equals("null") && !mcvEnableLsDt.trim().equals(""))
						userTpaVO.setMnthlyCvLssVlnDt(Date.valueOf(mcvEnableLsDt));
					else
						userTpaVO.setMnthlyCvLssVlnDt(null);
					userTpaVO.setMnthlyCvEnblUsrId(mcvEnUserId);
					
					tpaInfoDetailsUIBean.setUserTpaVO(userTpaVO);
					tpaInfoDetailsUIBean.setTpaId(tpa);
					tpaInfoDetailsUIBean.setFirstNm(fstNm);
					tpaInfoDetailsUIBean.setLastNm(lstNm);
					tpaInfoDetailsUIBean.setPhoneNo(phone);
					tpaInfoDetailsUIBean.setEmailId(email);
					tpaInfoDetailsUIBean.setFirstSubValDt(Date.valueOf(fsValDt));
					tpaInfoDetailsUIBean.setNewAuditTrailId(newAuditTrailId);
					tpaInfoDetailsUIBean.updateTPAInfo();
					tpaId=String.valueOf(tpa);
				}
				
				// The cache is refreshed after any save so that later readers see the change. This
				// also runs when screenType is neither "newTpa" nor "updTpa" and nothing was
				// written.
				TpaCache2 tpaCache = TpaCache2.getInstance(theConn);
				tpaCache.refresh();
				// Reached only when no earlier step threw, so "success" means every write in this
				// request completed.
				updateSuccess = "success";
				request.setAttribute("updateSuccess",updateSuccess);
				request.setAttribute("setdateflag", "yes");
			}
			// The details are reloaded from the store on every request, so after a save the page
			// shows the stored values, not the submitted form.
			tpaInfoDetailsUIBean.setTpaId(Short.parseShort(tpaId));
			tpaInfoDetailsUIBean.populateDetails();
			request.setAttribute("tpaInfoDetailsUIBean", tpaInfoDetailsUIBean);

			// Loads every TPA for the page's selector list.
			selectTpa.getAll();
			request.setAttribute("selectTpa", selectTpa);
			request.setAttribute("tpa",tpaId);
			// valuation is read from the request again instead of using the variable. Both come
			// from the same parameter, so the value is the same.
			request.setAttribute("valuation",getParameter(request, "valuation", true, true, true, null));
			request.setAttribute("screenType",screenType);
			request.setAttribute("screenState",screenState);
			// On a save, the result is exposed under both "updateSuccess" and "updSuccess". On
			// display-only requests, only "updSuccess" is set.
			request.setAttribute("updSuccess",updateSuccess);

			// Identify the JSP to call
			jspName = "InputControl/tpaInfoDetails.jsp";


			// The user id is set explicitly only on the save path. Otherwise this attribute holds
			// whatever the access object already carries.
			request.setAttribute("UName", useraccess.getUserId());
			request.setAttribute("JspName", jspName);
			
			// Call the JSP
			super.callJSP(request, response, theConn);
		}
		catch (Exception theException) {
			// Parse errors, date format errors and bean failures all end here. The error page
			// receives the exception and the shared connection.
			super.displayErrorJSP(request, response, theException, theConn);
		}
	}

	/*
	 * Default values used to initialize the variance and average statistics beans.
	 */

	private String  ACC_DT_VARNC_PC         ="0.00";
	/**
	 * Percent and amount defaults are strings later parsed into BigDecimal. "0.00" gives a zero
	 * with scale 2. The count defaults are int zeros.
	 */
	private String  ACC_ST_VARNC_PC         ="0.00";
	private int     ACCT_NEW_CLM_CT         =0;
	private int     ADD_CLM_CT              =0;
	private String  ADD_CLM_VARNC_PC        ="0.00";
	private String  CHANGE_ADD_VARNC_PC     ="0.00";
	private int     CHANGE_CLM_CT           =0;
	private int     CHANGE_TO_ADD_CT        =0;
	private String  CHANGED_CLM_VARNC_PC    ="0.00";
	private String  CLIENT_ID_VARNC_PC      ="0.00";
	private String  CLM_DFT_UNEQL_AMT       ="0.00";
	private int     CLM_DFT_UNEQL_CT        =0;
	private String  CLM_NUMBER_DFT_AMT      ="0.00";
	private int     CLM_NUMBER_DFT_CT       =0;
	private String  CLM_REJ_PC              ="0.00";
	private String  CLM_REJ_PCT_VARNC_PC    ="0.00";
	private String  CLM_REJ_VARNC_PC        ="0.00";
	private String  CLM_SUB_VARNC_PC        ="0.00";
	private int     DELETE_CLM_CT           =0;
	private String  DELETED_CLM_VARNC_PC    ="0.00";
	private String  DFT_REJ_PC              ="0.00";
	private String  DFT_REJ_PCT_VARNC_PC    ="0.00";
	private String  DFT_REJ_VARNC_PC        ="0.00";
	private String  DFT_SUB_VARNC_PC        ="0.00";
	private String  ISSU_AMT_PC             ="0.00";
	private String  ISSU_DT_PC              ="0.00";
	private String  ISSUE_DATE_ERR_AMT      ="0.00";
	private int     ISSUE_DATE_ERR_CT       =0;
	private String  JRSDCTN_VARNC_PC        ="0.00";
	private String  LOC_CD_VARNC_PC         ="0.00";
	private String  MJC_CD_VARNC_PC         ="0.00";
	private String  NCCI_VARNC_PC           ="0.00";
	private String  CONTRACT_NO_VARNC_PC    ="0.00";
	private String  POLICY_NO_VARNC_PC      ="0.00";
	private int     NEW_CLM_ACCT_CT         =0;
	private String  PAYROL_ST_VARNC_PC      ="0.00";
	/**
	 * This expiry date is parsed with Date.valueOf and gives the default variance row an open end
	 * date.
	 */
	private String  PRO_VARIANCE_EXPDATE    ="9999-12-31";
	private String  REJ_$_AMT_VARNC_PC      ="0.00";
	private String  REJ_AMT_VARNC_PC        ="0.00";
	private int     REJ_CLM_CT              =0;
	private String  REJ_DFT_AMT             ="0.00";
	private int     REJ_DFT_CT              =0;
	private String  REJ_DOLLARS_PC          ="0.00";
	private int     RPT_DATE_ERR_CT         =0;
	private String  RPT_DATE_VARNC_PC       ="0.00";
	private String  RPT_EMP_VARNC_PC        ="0.00";
	private String  RPT_TPA_VARNC_PC        ="0.00";
	private String  SSN_VARNC_PC            ="0.00";
	private int     SUB_CLM_CT              =0;
	private String  SUB_DFT_AMT             ="0.00";
	private String  SUB_DFT_AMT_VARNC_PC    ="0.00";
	private int     SUBMITTED_DFT_CT        =0;
	/**
	 * This expiry date is parsed the same way and gives the default average-statistics row an open
	 * end date.
	 */
	private String  VAL_EXP_DATE            ="9999-12-31";

	/**
	 * Copies zero counts and zero BigDecimal amounts and percents into a new average-statistics
	 * bean before it is created. It declares Exception because it calls bean setters.
	 */
	public void setDefaultAvgStatsValues(TpaAverageStatsBean tpaAverageStatsBean)  throws Exception
	{
		tpaAverageStatsBean.setSubmittedClaimCt(SUB_CLM_CT);
		tpaAverageStatsBean.setRejectedClaimCt(REJ_CLM_CT);
		tpaAverageStatsBean.setClaimRejectedPc(new java.math.BigDecimal(CLM_REJ_PC));
		tpaAverageStatsBean.setAddClaimCt(ADD_CLM_CT) ;
		tpaAverageStatsBean.setChangeClaimCt(CHANGE_CLM_CT) ;
		tpaAverageStatsBean.setDeleteClaimCt(DELETE_CLM_CT);
		tpaAverageStatsBean.setSubmittedDraftCt(SUBMITTED_DFT_CT) ;
		tpaAverageStatsBean.setRejectedDraftCt(REJ_DFT_CT) ;
		tpaAverageStatsBean.setDraftRejectedPc(new java.math.BigDecimal(DFT_REJ_PC));
		tpaAverageStatsBean.setSubmittedDraftAm(new java.math.BigDecimal(SUB_DFT_AMT));
		tpaAverageStatsBean.setRejectedDraftAm(new java.math.BigDecimal(REJ_DFT_AMT))   ;
		tpaAverageStatsBean.setRejectedDollarPc(new java.math.BigDecimal(REJ_DOLLARS_PC));
	}
	/**
	 * Copies zero percents, counts and amounts into a new profile-variance bean before it is
	 * created. Every value is built from the field defaults above, so a change to a field changes
	 * the defaults of every new TPA.
	 */
	private void setDefaultVarianceValues(TpaProfileVarncBean tPAProfileVarncBean)  throws Exception
	{

		tPAProfileVarncBean.setClntIdVarPc(new java.math.BigDecimal(CLIENT_ID_VARNC_PC));
		tPAProfileVarncBean.setAccDtVarPc(new java.math.BigDecimal(ACC_DT_VARNC_PC));
		tPAProfileVarncBean.setAccStVarPc(new java.math.BigDecimal(ACC_ST_VARNC_PC));
		tPAProfileVarncBean.setAddClmVarPc(new java.math.BigDecimal(ADD_CLM_VARNC_PC));
		tPAProfileVarncBean.setChangeToAddCt(CHANGE_TO_ADD_CT) ;
		tPAProfileVarncBean.setChgAddPc(new java.math.BigDecimal(CHANGE_ADD_VARNC_PC));
		tPAProfileVarncBean.setChgClmVarPc(new java.math.BigDecimal(CHANGED_CLM_VARNC_PC));
		tPAProfileVarncBean.setClaimNoDraftCt(CLM_NUMBER_DFT_CT);
		tPAProfileVarncBean.setClaimNoDraftAm(new java.math.BigDecimal(CLM_NUMBER_DFT_AMT));
		tPAProfileVarncBean.setClmDrftUneqlCt(CLM_DFT_UNEQL_CT) ;
		tPAProfileVarncBean.setClmDrftUneqlAm(new java.math.BigDecimal(CLM_DFT_UNEQL_AMT));
		tPAProfileVarncBean.setClmRejPctVarPc(new java.math.BigDecimal(CLM_REJ_PCT_VARNC_PC));
		tPAProfileVarncBean.setClmRejVarPc(new java.math.BigDecimal(CLM_REJ_VARNC_PC));
		tPAProfileVarncBean.setClmSubVarPc(new java.math.BigDecimal(CLM_SUB_VARNC_PC));
		tPAProfileVarncBean.setDftRejPctVarPc(new java.math.BigDecimal(DFT_REJ_PCT_VARNC_PC));
		tPAProfileVarncBean.setDltClmVarPc(new java.math.BigDecimal(DELETED_CLM_VARNC_PC));
		tPAProfileVarncBean.setDrftRejVarPc(new java.math.BigDecimal(DFT_REJ_VARNC_PC));
		tPAProfileVarncBean.setDrftSubVarPc(new java.math.BigDecimal(DFT_SUB_VARNC_PC));
		tPAProfileVarncBean.setIssuAmPc(new java.math.BigDecimal(ISSU_DT_PC));
		tPAProfileVarncBean.setIssuDtPc(new java.math.BigDecimal(ISSU_AMT_PC));
		tPAProfileVarncBean.setIssueDateErrAm(new java.math.BigDecimal(ISSUE_DATE_ERR_AMT));
		tPAProfileVarncBean.setIssueDateErrCt(ISSUE_DATE_ERR_CT);
		tPAProfileVarncBean.setJrsdctnVarPc(new java.math.BigDecimal(JRSDCTN_VARNC_PC));
		tPAProfileVarncBean.setLocCdVarPc(new java.math.BigDecimal(LOC_CD_VARNC_PC));
		tPAProfileVarncBean.setMjrClsVarPc(new java.math.BigDecimal(MJC_CD_VARNC_PC));
		tPAProfileVarncBean.setNcciVarPc(new java.math.BigDecimal(NCCI_VARNC_PC));
		tPAProfileVarncBean.setContractVarPc(new java.math.BigDecimal(CONTRACT_NO_VARNC_PC));
		tPAProfileVarncBean.setPolicyVarPc(new java.math.BigDecimal(POLICY_NO_VARNC_PC));
		tPAProfileVarncBean.setPyrlStVarPc(new java.math.BigDecimal(PAYROL_ST_VARNC_PC));
		tPAProfileVarncBean.setRejAmtVarPc(new java.math.BigDecimal(REJ_AMT_VARNC_PC));
		tPAProfileVarncBean.setRejDlrVarPc(new java.math.BigDecimal(REJ_$_AMT_VARNC_PC));
		tPAProfileVarncBean.setReportDateErrCt(RPT_DATE_ERR_CT);
		tPAProfileVarncBean.setRptDtPc(new java.math.BigDecimal(RPT_DATE_VARNC_PC));
		tPAProfileVarncBean.setRptEmpVarPc(new java.math.BigDecimal(RPT_EMP_VARNC_PC));
		tPAProfileVarncBean.setRptTpaVarPc(new java.math.BigDecimal(RPT_TPA_VARNC_PC));
		tPAProfileVarncBean.setSsnVarPc(new java.math.BigDecimal(SSN_VARNC_PC));
		tPAProfileVarncBean.setSubAmtVarPc(new java.math.BigDecimal(SUB_DFT_AMT_VARNC_PC));

		// The two account and new-claim counts are set last. Like the others, they default to
		// zero.
		tPAProfileVarncBean.setNewClmAcctCt(NEW_CLM_ACCT_CT) ;
		tPAProfileVarncBean.setAcctNewClmCt(ACCT_NEW_CLM_CT);
	}

}
