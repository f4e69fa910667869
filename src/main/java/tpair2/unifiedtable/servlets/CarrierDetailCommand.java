package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.LobCache;

import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlPK;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;
import tpair2.unifiedtable.bo.BuyoutPolicyExtrnlUpdateService;
import tpair2.unifiedtable.uibeans.ExternalCarrierDetailUIBean;

/**
 * Command for processing External Policy Detail page.
 * 
 */

public class CarrierDetailCommand extends CommandProcessor {

	private final String BUYOUT_XTRNL_CRR_DET_JSP = "unipolicy/ExternalCarrierDetail.jsp";
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	private BuyoutPolicyExtrnlUpdateService buyoutPolicyExtrnlUpdateService;
	private BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO;
	private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK;
	private ExternalCarrierDetailUIBean externalCarrierDetailUIBean;
	private BuyoutPolExtrnlBean buyoutPolExtrnlBean;
	private java.sql.Date buyoutPolicyEfctvDt;
	private int buyoutPolicyNo;
	private String buttonPressed;
	private String whatToDo;
	private String saveStatus;
	/**
	 * The JSP to display next.
	 */
	private String displayJsp;
	private boolean saveFlag;
	private boolean viewFlag;
	private boolean editFlag;

	static class BuyoutDetailInputParm {
		boolean externalPolicyFlag;
		String externalPolicyFlagStr;
		String carrierNm;
		String extrnlPolicyNo;
		String extrnlLobCd;
		String extrnlPolEffDtStr;
		String extrnlPolXprtnDtStr;
		String polEffDtStr;
		java.sql.Date extrnlPolEffDt;
		java.sql.Date extrnlPolXprtnDt;
		java.sql.Date polEffDt;
		java.sql.Date contractEfctvDt;
		int contractNo;
		int polNo;

	}

	private final BuyoutDetailInputParm BuyoutDetailInputParm = new BuyoutDetailInputParm();

	/**
	 * Execute. This is the main routine of the Controller Servlet.
	 * 
	 * @param request
	 *            Contains information sent from the client.
	 * @throws Exception
	 */
	public String execute(HttpServletRequest request) throws Exception {


		// Reset on every call so a "T" from an earlier save on this instance is not sent back on a
		// view or edit.
		saveStatus = "";

		initParm(request);

		processMode(request); // Process mode parameters. Initialize member of
								// this class.
		// Mode is the mode for the next page

		request.setAttribute("policyNo", Integer.toString(buyoutPolicyNo));
		request.setAttribute("policyEfctvDt", DateRoutine.getDisplayDate(buyoutPolicyEfctvDt));
		request.setAttribute("Mode", policyDetailCommandParm.getMode());
		request.setAttribute("externalCarrierDetailUIBean", externalCarrierDetailUIBean);
		request.setAttribute("lobCache", tpair1.common.cache.LobCache.getInstance(policyDetailCommandParm.getConnection()));
		request.setAttribute("hid_SaveStatus", saveStatus);

		return displayJsp; // Next JSP.
	}

	/**
	 * Initialize this application's parameters.
	 * 
	 * @param request
	 *            Contains information sent from the client.
	 * @throws Exception
	 */
	private void initParm(HttpServletRequest request) throws Exception {
	
		buyoutPolExtrnlBean = new BuyoutPolExtrnlBean(policyDetailCommandParm.getConnection());
		buyoutPolicyExtrnlVO = new BuyoutPolicyExtrnlVO();
		BuyoutDetailInputParm.externalPolicyFlag = false;
		externalCarrierDetailUIBean = new ExternalCarrierDetailUIBean(policyDetailCommandParm.getPolicyNo(),
				policyDetailCommandParm.getPolicyEffDate(), super.getPolicyDetailCommandParm().getConnection());

		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, null);
		// Must run after whatToDo is read. The flags are only ever set to true here, never reset,
		// so a flag from an earlier call on the same instance stays on.
		getProcessMode();
		
		buyoutPolicyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false,
				"0"));
		buyoutPolicyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,
				"policyEfctvDt", true, true, false, null)));
		
		// These inputs are held in this instance's BuyoutDetailInputParm; each request overwrites
		// them here before change or processChange reads them.
		BuyoutDetailInputParm.polNo = Integer.parseInt(ServletParametersRead.getParameter(request, "polNo", true, false,
				false, "0"));
		BuyoutDetailInputParm.polEffDtStr = ServletParametersRead.getParameter(request, "polEffDt", true, true, false,
				null);
		
		// When polEffDt is absent the field is set to null, so no earlier date is used for
		// lookups or the primary key.
		if (BuyoutDetailInputParm.polEffDtStr != null) {
			BuyoutDetailInputParm.polEffDt = DateRoutine
					.getSqlDate(DateRoutine.getStringDate(BuyoutDetailInputParm.polEffDtStr));
		} else {
			BuyoutDetailInputParm.polEffDt = null;
		}

		BuyoutDetailInputParm.extrnlLobCd = ServletParametersRead.getParameter(request, "txt_extLobCd", true, true,
				false, "");
		
		BuyoutDetailInputParm.carrierNm = ServletParametersRead.getParameter(request, "txt_carrierNm", true, true,
				false, "");

		BuyoutDetailInputParm.extrnlPolicyNo = ServletParametersRead.getParameter(request, "txt_extPolicyNo", true,
				true, false, "");
		
		BuyoutDetailInputParm.extrnlPolEffDtStr = ServletParametersRead.getParameter(request, "txt_extPolicyEffDt",
				true, false, false, "");
		
		// A blank or all-space external effective date is stored as null, not parsed, so
		// allExternlFieldsBlank can test it with == null.
		if (!BuyoutDetailInputParm.extrnlPolEffDtStr.trim().equals("")) {
			BuyoutDetailInputParm.extrnlPolEffDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(BuyoutDetailInputParm.extrnlPolEffDtStr));
		} else {
			BuyoutDetailInputParm.extrnlPolEffDt = null;
		}
		
		BuyoutDetailInputParm.extrnlPolXprtnDtStr = ServletParametersRead.getParameter(request, "txt_extPolicyXprtnDt",
				true, false, false, "");
		
		// Same rule as the effective date: a blank expiration date becomes null, so a cleared
		// field counts as blank.
		if (!BuyoutDetailInputParm.extrnlPolXprtnDtStr.trim().equals("")) {
			BuyoutDetailInputParm.extrnlPolXprtnDt = DateRoutine.getSqlDate(DateRoutine
					.getStringDate(BuyoutDetailInputParm.extrnlPolXprtnDtStr));
		} else {
			BuyoutDetailInputParm.extrnlPolXprtnDt = null;
		}
		buyoutPolicyExtrnlUpdateService = new BuyoutPolicyExtrnlUpdateService(
				policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId());
	
	}

	/**
	 * Process mode. Select mode based on parameters.
	 * 
	 * @param request
	 *            Contains information sent from the client.
	 * @throws Exception
	 */
	private void processMode(HttpServletRequest request) throws Exception {

		// Save wins over view and edit. When no flag is set, displayJsp keeps its earlier value,
		// which is null on a fresh instance.
		if (saveFlag) {
			processSave(request);
		} else if (viewFlag || editFlag) {
			processChange();
			displayJsp = BUYOUT_XTRNL_CRR_DET_JSP;
		}
	}

	
	
	/**
	 * True only when carrier name, external policy number and LOB code are empty after trimming
	 * and both external dates are null. The trim calls assume the VO getters return non-null
	 * strings; the request reads default to "".
	 */
	private boolean allExternlFieldsBlank() {

		if (buyoutPolicyExtrnlVO.getCarrierNm().trim().equals("")
				&& buyoutPolicyExtrnlVO.getExtrnlPolNo().trim().equals("")
				&& buyoutPolicyExtrnlVO.getExtrnlPolEffDt() == null
				&& buyoutPolicyExtrnlVO.getExtrnlPolXprtnDt() == null
				&& buyoutPolicyExtrnlVO.getExtrnlLobCd().trim().equals("")) {
			return true;
		} else  {
			return false;
		}
	}

	/**
	 * Change the record. Call the buyoutPolicyExtrnlUpdateService object to
	 * update the record, or to delete an existing record when all external
	 * fields are blank.
	 * 
	 * @exception Exception
	 */
	private void change() throws Exception {

		populateBuyoutPolExtrnlVO();

		// All blank means the user cleared the external details. An active row is then deleted,
		// and with no active row nothing is written. Any filled field sends the whole record to
		// update.
		if (allExternlFieldsBlank()) {
			if (buyoutPolExtrnlBean.findActiveRow(BuyoutDetailInputParm.polNo, BuyoutDetailInputParm.polEffDt)) {
				buyoutPolicyExtrnlUpdateService.delete(buyoutPolicyExtrnlVO);
			}
			 
		} else {
			buyoutPolicyExtrnlUpdateService.update(buyoutPolicyExtrnlVO);
		}

		// "T" is set only after delete or update returns; an exception from either leaves
		// saveStatus at "" from execute.
		saveStatus = SAVE_STATUS_TRUE;

		// Reloads the UI bean after the write, so the page shows the stored state and not the raw
		// input.
		processChange();
	}

	/**
	 * Determine the process mode. Set the parameter saveFlag, viewFlag or
	 * editFlag to true.
	 */
	private void getProcessMode() {
		if (whatToDo.equals("Save"))
			saveFlag = true;
		else if (whatToDo.equalsIgnoreCase("view"))
			viewFlag = true;
		else if (whatToDo.equals("Edit"))
			editFlag = true;
	}
	private void populateBuyoutPolExtrnlVO(){
		// A fresh VO each time, so no field from the VO built in initParm carries into the save.
		buyoutPolicyExtrnlVO = new BuyoutPolicyExtrnlVO();
		buyoutPolicyExtrnlPK = buyoutPolicyExtrnlVO.getBuyoutPolicyExtrnlPK();
		buyoutPolicyExtrnlPK.setPolicyNo(BuyoutDetailInputParm.polNo);
		buyoutPolicyExtrnlPK.setPolicyEfctvDt(BuyoutDetailInputParm.polEffDt);
		buyoutPolicyExtrnlVO.setExtrnlPolNo(BuyoutDetailInputParm.extrnlPolicyNo);
		buyoutPolicyExtrnlVO.setCarrierNm(BuyoutDetailInputParm.carrierNm);
		buyoutPolicyExtrnlVO.setExtrnlLobCd(BuyoutDetailInputParm.extrnlLobCd);
		buyoutPolicyExtrnlVO.setExtrnlPolEffDt(BuyoutDetailInputParm.extrnlPolEffDt);
		buyoutPolicyExtrnlVO.setExtrnlPolXprtnDt(BuyoutDetailInputParm.extrnlPolXprtnDt);
	}

	private void processChange() throws Exception {

	
		// The bean's edit flag follows editFlag only; after a save, editFlag is normally false and
		// the page comes back read-only.
		externalCarrierDetailUIBean.setEditModeFlag(editFlag);
		
		externalCarrierDetailUIBean.populateCarrierDetails(BuyoutDetailInputParm.polNo,
				BuyoutDetailInputParm.polEffDt);
	
	}

	/**
	 * Call change.
	 * 
	 * @param request
	 *            Contains information sent from the client.
	 * @exception Exception
	 */
	private void processSave(HttpServletRequest request) throws Exception {

		
			change();
			displayJsp = BUYOUT_XTRNL_CRR_DET_JSP;		
	}
}
