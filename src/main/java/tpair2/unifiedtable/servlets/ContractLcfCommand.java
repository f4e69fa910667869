/*
 * Handles the LCF screen for one contract. execute reads request parameters and picks view, edit,
 * action or save mode from Mode, NavButton and whatToDo. It runs the matching process method, then
 * puts the ContractLcfUiBean, save status, prerequisite message and group sequence number on the
 * request. A save builds a ContractLcfVO plus one ContractLcfDetVO per checked line-of-business
 * code, then creates, updates or deletes them through ContractLcfUpdateService; a change is first
 * checked by ContractLcfPreRequisite. The contract key and connection come from the
 * ContractCommandParm set by the servlet.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.structures.ContractLcfDetails;

import tpair2.entityvo.grp21.ContractLcfDetPK;
import tpair2.entityvo.grp21.ContractLcfDetVO;
import tpair2.entityvo.grp21.ContractLcfPK;
import tpair2.entityvo.grp21.ContractLcfVO;
import tpair2.unifiedtable.bo.ContractLcfPreRequisite;
import tpair2.unifiedtable.bo.ContractLcfUpdateService;
import tpair2.unifiedtable.uibeans.ContractLcfUiBean;

public class ContractLcfCommand extends ContractCommand {

	private final String CONTRACTLCFMAINJSP = "unipolicy/ContractLcf.jsp";
	private final String CONTRACTLCFUPDJSP = "unipolicy/UpdContractLcf.jsp";

	/**
	 * saveStatus is "T" after a successful save, "F" when the change prerequisite fails, and an
	 * empty string when no save ran.
	 */
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";

	private ContractLcfUpdateService contractLcfUpdateService;
	private ContractLcfPreRequisite contractLcfPreRequisite;
	private ContractLcfUiBean contractLcfUiBean;
	private ErrMsgBean errMsgBean;
	private ContractLcfPK contractLcfPK;
	private ContractLcfVO contractLcfVO;
	private ContractLcfDetVO contractLcfDetVO;
	private ContractLcfDetPK contractLcfDetPK;
	private ContractLcfDetails contractLcfDetails;

	private ArrayList contractLcfDetVOArray;

	private String buttonPressed;
	private String saveStatus;
	private String displayJsp;
	private String whatToDo;
	private String lobCd;
	private String preReqErrMsg;
	private short errMsgCd;

	/**
	 * getProcessMode sets at most one of these flags per call.
	 */
	private boolean saveMode;
	private boolean viewMode;
	private boolean editMode;
	private boolean actionMode;

	/**
	 * Parsed request input shared by the populate and process methods. The amount strings keep the
	 * raw text and the doubles keep the parsed value.
	 */
	static class ContractLcfInputParm {

		String insuredLobCodes[];
		Date contractEfctvDt;
		int contractNo;
		short grpSqnNo;
		double lcfAmount;
		double taxFactorRt;

		String lcfAmountStr, taxFactorRtStr;
	}

	private final ContractLcfInputParm ContractLcfInputParm = new ContractLcfInputParm();

	public String execute(HttpServletRequest request) throws Exception {
		this.initParm(request);
		this.processMode();
		request.setAttribute("contractLcfUiBean", contractLcfUiBean);
		request.setAttribute("saveStatus", saveStatus);
		request.setAttribute("preReqErrMsg", preReqErrMsg);
		request.setAttribute("hid_grpSqnNo", String
				.valueOf(ContractLcfInputParm.grpSqnNo));
		request.setAttribute("Mode", contractCommandParm.getMode());
		// Only a failed change sends the entered values back so the form can be redisplayed, and
		// zero amounts are left out. For example, lcfAmount 150.0 is sent as "150.0", while 0.0 is
		// not set.
		if (saveStatus.equals(SAVE_STATUS_FALSE)) {
			if (ContractLcfInputParm.lcfAmount != 0.0)
				request.setAttribute("lcfAmount", String
						.valueOf(ContractLcfInputParm.lcfAmount));
			if (ContractLcfInputParm.taxFactorRt != 0.0)
				request.setAttribute("taxFactorRt", String
						.valueOf(ContractLcfInputParm.taxFactorRt));
			request.setAttribute("contractLcfDetails", contractLcfDetails);
		}
		return displayJsp;

	}

	private void initParm(HttpServletRequest request) throws Exception {
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true,
				true, false, "");
		buttonPressed = ServletParametersRead.getParameter(request,
				"NavButton", true, true, false, null);
		// Must run before the reads below, because saveMode decides whether the checkbox and
		// amount fields are read.
		this.getProcessMode();

		ContractLcfInputParm.insuredLobCodes = null;
		ContractLcfInputParm.grpSqnNo = 0;
		// hid_grpSqnNo defaults to "0"; a non-numeric value throws NumberFormatException.
		ContractLcfInputParm.grpSqnNo = Short
				.parseShort(ServletParametersRead.getParameter(request,
						"hid_grpSqnNo", true, true, false, "0"));
		if (saveMode) {
			ContractLcfInputParm.insuredLobCodes = ServletParametersRead
					.getParameters(request, "chk_In", true, true, false, null);
			// When no box is checked, an empty array is used so the loops over insuredLobCodes run
			// zero times.
			if (ContractLcfInputParm.insuredLobCodes == null)
				ContractLcfInputParm.insuredLobCodes = new String[0];
			ContractLcfInputParm.lcfAmountStr = ServletParametersRead
					.getParameter(request, "txt_lcfAmount", true, true, false,
							"0");
			// A blank amount counts as 0.0; any other text must parse as a double.
			if (!ContractLcfInputParm.lcfAmountStr.trim().equals(""))
				ContractLcfInputParm.lcfAmount = Double
						.parseDouble(ContractLcfInputParm.lcfAmountStr);
			else
				ContractLcfInputParm.lcfAmount = 0.0;
			ContractLcfInputParm.taxFactorRtStr = ServletParametersRead
					.getParameter(request, "txt_taxFactorRt", true, true, false,
							"0");
			if (!ContractLcfInputParm.taxFactorRtStr.trim().equals(""))
				ContractLcfInputParm.taxFactorRt = Double
						.parseDouble(ContractLcfInputParm.taxFactorRtStr);
			else
				ContractLcfInputParm.taxFactorRt = 0.0;
		}

		ContractLcfInputParm.contractNo = contractCommandParm.getContractNo();
		ContractLcfInputParm.contractEfctvDt = contractCommandParm
				.getContractEffDate();
		contractLcfUiBean = new ContractLcfUiBean(contractCommandParm
				.getConnection());
	}

	private void processMode() throws Exception {
		saveStatus = "";
		preReqErrMsg = "";
		// If no flag is set, displayJsp is not assigned here.
		if (viewMode || editMode) {
			displayJsp = this.processDisplay();
		}

		if (actionMode) {
			displayJsp = this.processAction();
		}

		if (saveMode) {
			displayJsp = this.processSave();
		}
	}

	public void setPreRequisiteMessage() throws Exception {
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(contractCommandParm.getConnection());
		// The code from the prerequisite check that just failed is turned into its text by
		// ErrMsgBean.findByPrimaryKey.
		errMsgCd = contractLcfPreRequisite.getErrorCd();
		errMsgBean.setErrorMsgCd(errMsgCd);
		errMsgBean.findByPrimaryKey();
		preReqErrMsg = errMsgBean.getErrorMsgTx();
	}

	/**
	 * Order matters: Mode View wins, then a missing NavButton means edit, then whatToDo Save means
	 * save with NavButton naming the operation. Only after that does a Change or Add button mean
	 * action; for example, Mode=Change, NavButton=Add and whatToDo="" give action mode. Save mode
	 * also creates the prerequisite checker and the update service with the servlet's audit trail
	 * id.
	 */
	private void getProcessMode() throws Exception {
		if (contractCommandParm.getMode().equalsIgnoreCase("View")) {
			viewMode = true;
		} else if (buttonPressed == null) {
			editMode = true;
		} else if (whatToDo.equalsIgnoreCase("Save")) {
			saveMode = true;
			contractLcfPreRequisite = new ContractLcfPreRequisite(
					contractCommandParm.getConnection());
			contractLcfUpdateService = new ContractLcfUpdateService(
					contractCommandParm.getConnection(), contractCommandParm
							.getAuditTrailId(), "FUSION");
		} else if (buttonPressed.equals("Change") || buttonPressed.equals("Add")) {
			actionMode = true;
		}
	}

	private void populateContractLcfDetVO(String lobCd) {
		contractLcfDetVO = new ContractLcfDetVO();
		contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();
		contractLcfDetPK.setContractNo(ContractLcfInputParm.contractNo);
		contractLcfDetPK.setContractEfctvDt(ContractLcfInputParm.contractEfctvDt);
		contractLcfDetPK.setLobCd(lobCd);
		contractLcfDetPK.setLcfGroupSqn(ContractLcfInputParm.grpSqnNo);
	}

	/**
	 * Null entries are skipped. Each remaining code gets a detail VO keyed by contract number,
	 * effective date, code and group sequence.
	 */
	private void populateContractLcfDetVOList() {
		contractLcfDetVOArray = new ArrayList();
		for (int i = 0; i < ContractLcfInputParm.insuredLobCodes.length; i++) {
			if (ContractLcfInputParm.insuredLobCodes[i] != null) {
				lobCd = ContractLcfInputParm.insuredLobCodes[i];
				populateContractLcfDetVO(lobCd);
				contractLcfDetVOArray.add(contractLcfDetVO);
			}
		}
	}

	private void populateContractLcfVO() {
		contractLcfVO = new ContractLcfVO();
		contractLcfPK = contractLcfVO.getContractLcfPK();
		contractLcfPK.setContractNo(ContractLcfInputParm.contractNo);
		contractLcfPK.setContractEfctvDt(ContractLcfInputParm.contractEfctvDt);
		contractLcfPK.setLcfGroupSqn(ContractLcfInputParm.grpSqnNo);
		contractLcfVO.setLcfAm(ContractLcfInputParm.lcfAmount);
		contractLcfVO.setTaxFactorRt(ContractLcfInputParm.taxFactorRt);
	}

	/**
	 * Rebuilds the checked state of the seven listed line-of-business codes for redisplay after a
	 * failed change; any other code is ignored.
	 */
	private void populateLCFDetails() {

		contractLcfDetails = new ContractLcfDetails();

		for (int i = 0; i < ContractLcfInputParm.insuredLobCodes.length; i++) {
			if (ContractLcfInputParm.insuredLobCodes[i].equals("AL")) {
				contractLcfDetails.setAlIns(true);
			} else if (ContractLcfInputParm.insuredLobCodes[i].equals("WC")) {
				contractLcfDetails.setWcIns(true);
			} else if (ContractLcfInputParm.insuredLobCodes[i].equals("GL")) {
				contractLcfDetails.setGlIns(true);
			} else if (ContractLcfInputParm.insuredLobCodes[i].equals("IM")) {
				contractLcfDetails.setImIns(true);
			} else if (ContractLcfInputParm.insuredLobCodes[i].equals("ML")) {
				contractLcfDetails.setMlIns(true);
			} else if (ContractLcfInputParm.insuredLobCodes[i].equals("PL")) {
				contractLcfDetails.setPlIns(true);
			} else if (ContractLcfInputParm.insuredLobCodes[i].equals("PR")) {
				contractLcfDetails.setPrIns(true);
			}
		}
	}

	private String processAction() throws Exception {

		// Add sets the bean's add-mode flag and Change clears it; both reload the bean and show
		// the update page.
		if (buttonPressed.equals("Add"))
			contractLcfUiBean.setAddModeFlag(true);
		else
			contractLcfUiBean.setAddModeFlag(false);

		contractLcfUiBean.populate(ContractLcfInputParm.contractNo,
				ContractLcfInputParm.contractEfctvDt);
		return CONTRACTLCFUPDJSP;
	}

	private String processDisplay() throws Exception {
		contractLcfUiBean.populate(ContractLcfInputParm.contractNo,
				ContractLcfInputParm.contractEfctvDt);
		return CONTRACTLCFMAINJSP;
	}

	private String processSave() throws Exception {

		this.populateContractLcfVO();
		this.populateContractLcfDetVOList();

		// NavButton chooses the operation. Any other value saves nothing and returns the update
		// page with an empty saveStatus.
		if (buttonPressed.equals("Add")) {
			contractLcfUpdateService.create(contractLcfVO, contractLcfDetVOArray
					.listIterator());
			// After create, the group sequence is read back from the service, so the hid_grpSqnNo
			// sent to the page refers to the new group.
			ContractLcfInputParm.grpSqnNo = contractLcfUpdateService
					.getMaxGrpSeqNo();

			contractLcfUiBean.setAddModeFlag(true);
			contractLcfUiBean.populate(ContractLcfInputParm.contractNo,
					ContractLcfInputParm.contractEfctvDt);

			saveStatus = SAVE_STATUS_TRUE;
		} else if (buttonPressed.equals("Change")) {
			// The update runs only if the prerequisite check passes. Otherwise the message and
			// checkbox state are prepared and the form is redisplayed with status "F".
			if (contractLcfPreRequisite.check(contractLcfVO, contractLcfDetVOArray
					.listIterator())) {
				contractLcfUpdateService.update(contractLcfVO,
						contractLcfDetVOArray.listIterator());
				saveStatus = SAVE_STATUS_TRUE;
			} else {
				this.setPreRequisiteMessage();
				this.populateLCFDetails();
				saveStatus = SAVE_STATUS_FALSE;
			}

			contractLcfUiBean.setAddModeFlag(false);
			contractLcfUiBean.populate(ContractLcfInputParm.contractNo,
					ContractLcfInputParm.contractEfctvDt);
		} else if (buttonPressed.equals("Delete")) {
			// Delete needs only the header key and returns the main page instead of the update
			// page.
			contractLcfUpdateService.delete(contractLcfVO.getContractLcfPK());
			contractLcfUiBean.populate(ContractLcfInputParm.contractNo,
					ContractLcfInputParm.contractEfctvDt);
			saveStatus = SAVE_STATUS_TRUE;
			return CONTRACTLCFMAINJSP;
		}
		return CONTRACTLCFUPDJSP;
	}

}
