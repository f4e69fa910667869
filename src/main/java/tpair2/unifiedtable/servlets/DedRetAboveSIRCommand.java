/*
 * Handles the Ded/Ret Above SIR/Prim screen for one policy and effective date at a fixed layer
 * sequence: it loads the record, shows its history, and saves or deletes it. Every request goes
 * through execute, which calls initParm to read parameters and build the UI beans and helpers. It
 * then either loads history, or loads the current record and applies a save or delete. processSave
 * reads the form through receiveParm, checks prerequisites and writes through
 * DedRetAboveSIRUpdateService. After a successful write on a master policy, it copies the details
 * to each sub-policy that has an active row. Results reach the JSP only as request attributes.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.DedRetAboveSIRPreRequisite;
import tpair2.unifiedtable.bo.DedRetAboveSIRUpdateService;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateHelper;
import tpair2.unifiedtable.uibeans.DedRetAboveSIRDetailUIBean;
import tpair2.unifiedtable.uibeans.DedRetAboveSIRHistoryDetailUIBean;

/**
 * 
 * @CommandRef Ded_Ret_SIR_Prim.jsp
 * 
 * @Package tpair2.unifiedtable.servlets
 * 
 * @Description This is the Controller for DedRetAboveSIR Module. It calls the
 *              BO classes.
 * 
 * @Methods public void initParm(HttpServletRequest httpservletrequest) throws
 *          Exception Will receive the request parameters, set them to
 *          respective variables and create respective object of the business
 *          objects.
 * 
 * @Methods public String execute(HttpServletRequest httpservletrequest) throws
 *          Exception Holds the logic of the command.
 * 
 * @Methods public void receiveParm(HttpServletRequest httpservletrequest)
 *          throws Exception Method that will receive the request parameters,
 *          set them to respective variables.
 * 
 * @Methods private void populateVO() Method to populate the VO with the
 *          details held in the detail UI bean.
 * 
 * @Methods private void processDisplay() throws Exception Method will performs
 *          only the display task.
 * 
 * @Methods private void processSave(HttpServletRequest httpservletrequest)
 *          throws Exception Method will performs the side-effects task
 *          (insert, update & delete).
 * 
 * @Methods private void processHistory() throws Exception Method will performs
 *          only display task for get the policy history details.
 * 
 */
public class DedRetAboveSIRCommand extends CommandProcessor {
	/*
	 * String for set the display message (if and only if, data
	 * exists/inserted/updated successfully/unsuccessfully
	 */
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	/*
	 * Group of Policy Detail form page output message and go back same page or
	 * unipolicy view
	 */
	// display message
	private String MESSAGE;
	// is Exist in database check
	private String isRecordFound;
	// is update or insert
	private String whatToDo;
	// response saveStatus
	private String saveStatus;
	// which modules return
	private String delegateFrom;
	// go back action mode
	private String modeValue;
	/*
	 * boolean in each moduleas for call the display,save,delete,History method
	 */
	private boolean saveCall, deleteCall;
	private boolean editMode, viewMode, deleteMode, histMode;
	/*
	 * VO,PK and BO class object for all
	 */
	private DedRetAboveSIRVO dedRetAboveSIRVO;
	/**
	 * Record removed on delete; populateVO fills it from the detail bean as loaded from the
	 * database, whereas dedRetAboveSIRVO holds the submitted form values.
	 */
	private DedRetAboveSIRVO tableDedRetAboveSIRVO;
	private DedRetAboveSIRPK dedRetAboveSIRPK;
	private DedRetAboveSIRUpdateService dedRetAboveSIRUpdateService;
	private DedRetAboveSIRPreRequisite dedRetAboveSIRPreRequisite;
	private DedRetAboveSIRDetailUIBean dedRetAboveSIRDetailUIBean;
	private DedRetAboveSIRHistoryDetailUIBean dedRetAboveSIRHistoryDetailUIBean;
	/*
	 * Field which will used as the parameters for the procedures
	 */
	private java.sql.Date pol_eff_dt;
	private String pol_system_src_cd;
	/**
	 * Layer sequence written into every key and UI bean built in this class, so all reads and
	 * writes here target the same layer.
	 */
	private final int LAYER_SQN = 2;
	private String coverage_type;
	/**
	 * Set in initParm from the prerequisite check; it feeds the coverage type matrix check and is
	 * passed to the JSP as the text true or false.
	 */
	private boolean buybackAsscociationExists;
	private String isSubPolicy;
	private CopyPolicyHelper2 copyPolicyHelper2;
	private String isMasterPolicy;
	private SubPolicyBean subPolicyBean;
	private SubPolicyVO subPolicyVO;
	private PolicyBean policyBean;
	private boolean validBuybackExists;
	/**
	 * Filled from the active policy row before the coverage matrix check, and left unchanged when
	 * no active row is found.
	 */
	private String lobCd = "";
	private PolLayerRuleUpdateHelper polLayerRuleUpdateHelper;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

	/**
	 * History requests go to the history JSP and skip display and save. Otherwise View or Edit
	 * mode loads the record before any save or delete, so processDisplay sets isRecordFound from
	 * the database before processSave reads it. For example, Edit mode with no stored row sets
	 * isRecordFound to N, so a Save inserts.
	 */
	public String execute(HttpServletRequest request) throws Exception {
		String returnFilePath = "unipolicy/Ded_Ret_SIR_Prim.jsp";
		initParm(request);

		if (histMode) {
			processHistory();
			returnFilePath = "unipolicy/Ded_Ret_SIR_Hist.jsp";
		} else {
			if (viewMode || editMode) {
				processDisplay();
			}
			if (saveCall || deleteCall) {
				processSave(request);
			}
		}
		// initParm builds only one of the two UI beans per call, depending on histMode, yet both
		// are published here.
		request.setAttribute("dedRetAboveSIRDetailUIBean",
				this.dedRetAboveSIRDetailUIBean);
		request.setAttribute("dedRetAboveSIRHistoryDetailUIBean",
				this.dedRetAboveSIRHistoryDetailUIBean);
		request.setAttribute("pol_system_src_cd", pol_system_src_cd);
		request.setAttribute("coverage_type", coverage_type);
		request.setAttribute("buybackAsscociationExists", new Boolean(
				buybackAsscociationExists).toString());
		// Mode and modeValue carry the same mode value under two names.
		request.setAttribute("Mode", policyDetailCommandParm.getMode());
		request.setAttribute("modeValue", policyDetailCommandParm.getMode());
		request.setAttribute("isRecordFound", isRecordFound);
		request.setAttribute("saveStatus", saveStatus);
		request.setAttribute("MESSAGE", MESSAGE);
		// for Sub-Policy
		request.setAttribute("isSubPolicy", isSubPolicy);
		request.setAttribute("isMasterPolicy", isMasterPolicy);
		return returnFilePath;
	}

	/**
	 * Reads the request and the shared command parameters, sets the action flags and builds the
	 * objects the chosen path needs. The effective date comes from the command parameters and
	 * falls back to the policyEfctvDt request field. saveStatus is reset to empty, so the
	 * sub-policy copy in processSave runs only after a write in this call sets it to T.
	 */
	public void initParm(HttpServletRequest request) throws Exception {
		saveStatus = "";
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo",
				true, true, false, "");
		delegateFrom = ServletParametersRead.getParameter(request, "NavButton",
				true, true, false, "");
		modeValue = policyDetailCommandParm.getMode();
		coverage_type = ServletParametersRead.getParameter(request,
				"coverageType", true, true, false, null);
		pol_eff_dt = policyDetailCommandParm.getPolicyEffDate();
		if (pol_eff_dt == null) {
			pol_eff_dt = UtilityFunctions.getDateOrNull(ServletParametersRead
					.getParameter(request, "policyEfctvDt", true, true, false,
							""));
		}
		pol_system_src_cd = ServletParametersRead.getParameter(request,
				"txt_SystemSrcCd", true, true, false, null);
		isRecordFound = ServletParametersRead.getParameter(request,
				"isRecordFound", true, true, false, null);
		isSubPolicy = ServletParametersRead.getParameter(request, "isSubPolicy",
				true, true, false, "");
		isMasterPolicy = ServletParametersRead.getParameter(request,
				"isMasterPolicy", true, true, false, "");
		// for identifying which action
		if (whatToDo.equalsIgnoreCase("Save"))
			saveCall = true;
		// Save comes from whatToDo, while Delete and history come from the NavButton field, so one
		// request can set both saveCall and deleteCall; processSave then gives Delete priority.
		if (delegateFrom.equalsIgnoreCase("Delete"))
			deleteCall = true;
		if (delegateFrom.equalsIgnoreCase("history"))
			histMode = true;
		// The mode flags come from the command parameters, not the request, and only View and Edit
		// trigger the display load in execute.
		if (modeValue.equalsIgnoreCase("View"))
			viewMode = true;
		if (modeValue.equalsIgnoreCase("Edit"))
			editMode = true;
		if (modeValue.equalsIgnoreCase("Delete"))
			deleteMode = true;
		if (histMode) {
			dedRetAboveSIRHistoryDetailUIBean = new DedRetAboveSIRHistoryDetailUIBean(
					policyDetailCommandParm.getConnection());
			dedRetAboveSIRHistoryDetailUIBean.setPolicyNo(policyDetailCommandParm
					.getPolicyNo());
			// The history bean takes the date as text via toString, which throws
			// NullPointerException when no effective date was found.
			dedRetAboveSIRHistoryDetailUIBean.setPolicyEfctvDt(pol_eff_dt
					.toString());

			dedRetAboveSIRHistoryDetailUIBean.setLayerSqn(LAYER_SQN);
		} else {
			dedRetAboveSIRDetailUIBean = new DedRetAboveSIRDetailUIBean(
					policyDetailCommandParm.getConnection());
			dedRetAboveSIRDetailUIBean.setPolicyNo(policyDetailCommandParm
					.getPolicyNo());
			dedRetAboveSIRDetailUIBean.setPolicyEfctvDt(pol_eff_dt);

			dedRetAboveSIRDetailUIBean.setLayerSqn(LAYER_SQN);
			dedRetAboveSIRPreRequisite = new DedRetAboveSIRPreRequisite(
					policyDetailCommandParm.getConnection());

			// Both buyback checks run here and their results are reused by the save path and the
			// JSP; the delete path calls checkBuybackAssociation again.
			buybackAsscociationExists = dedRetAboveSIRPreRequisite
					.checkBuybackAssociation(policyDetailCommandParm
							.getPolicyNo(), pol_eff_dt);
			validBuybackExists = dedRetAboveSIRPreRequisite
					.checkValidBuybackExists(policyDetailCommandParm
							.getPolicyNo(), pol_eff_dt);
			subPolicyBean = new SubPolicyBean(policyDetailCommandParm
					.getConnection());
			policyBean = new PolicyBean();
			policyBean.setConnection(policyDetailCommandParm.getConnection());
			// The copy helper is prepared with setBeans here; processSave later gives it the
			// master VO and each sub-policy before calling copyDedRetDetails.
			copyPolicyHelper2 = new CopyPolicyHelper2(policyDetailCommandParm
					.getConnection(), policyDetailCommandParm.getAuditTrailId());
			copyPolicyHelper2.setBeans();
			polLayerRuleUpdateHelper = new PolLayerRuleUpdateHelper(policyDetailCommandParm.getConnection(), policyDetailCommandParm.getAuditTrailId(), pol_system_src_cd);
			
			// Empty VOs whose keys populatePLRVO and populatePTRVO fill only on a delete that
			// passes all checks.
			policyLayerRuleVO = new PolicyLayerRuleVO();
			polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		}
	}

	/**
	 * Builds the record to delete from the detail bean, using the key set by receiveParm, so
	 * receiveParm must run first. The bean holds stored values only after processDisplay loads
	 * them in View or Edit mode. Payment plan and expense type are text in the bean and are parsed
	 * to short, so an empty or non-numeric value throws NumberFormatException.
	 */
	private void populateVO() {
		tableDedRetAboveSIRVO = new DedRetAboveSIRVO();
		tableDedRetAboveSIRVO.setDedRetAboveSIRPK(dedRetAboveSIRPK);
		tableDedRetAboveSIRVO.setCaptiveInd(dedRetAboveSIRDetailUIBean
				.getCaptiveInd());
		tableDedRetAboveSIRVO.setCoverageType(dedRetAboveSIRDetailUIBean
				.getCoverageType());
		tableDedRetAboveSIRVO.setPaymentPlan(Short
				.parseShort(dedRetAboveSIRDetailUIBean.getPaymentPlan()));
		tableDedRetAboveSIRVO.setExpenseType(Short
				.parseShort(dedRetAboveSIRDetailUIBean.getExpenseType()));
		tableDedRetAboveSIRVO.setExcessExpensePC(dedRetAboveSIRDetailUIBean
				.getExcessExpensePC());
		tableDedRetAboveSIRVO.setLayerAmt(dedRetAboveSIRDetailUIBean
				.getLayerAmt());
		tableDedRetAboveSIRVO.setPrepaidInstallPlan(dedRetAboveSIRDetailUIBean
				.getPrepaidInstallPlan());
		tableDedRetAboveSIRVO.setChangeRsnCd(dedRetAboveSIRDetailUIBean
				.getChangeRsnCd());
	}

	/**
	 * Loads the stored record into the detail bean and records whether it exists as Y or N.
	 * processSave reads that flag to choose between create and update, and calls this again after
	 * a save so the page shows the stored state.
	 */
	private void processDisplay() throws Exception {

		boolean isRecordPresent = dedRetAboveSIRDetailUIBean
				.populatePolicyDedRetDetails(policyDetailCommandParm
						.getPolicyNo(), pol_eff_dt);
		if (isRecordPresent) {
			isRecordFound = "Y";
		} else {
			isRecordFound = "N";
		}

	}

	/**
	 * Builds dedRetAboveSIRVO from the submitted form, keyed by policy number, effective date,
	 * system source code and LAYER_SQN. The key comes from getDedRetAboveSIRPK and is kept in
	 * dedRetAboveSIRPK, which populateVO, the state check for delete and the layer key builders
	 * reuse.
	 */
	public void receiveParm(HttpServletRequest request) throws Exception {
		dedRetAboveSIRVO = new DedRetAboveSIRVO();
		dedRetAboveSIRPK = dedRetAboveSIRVO.getDedRetAboveSIRPK();
		dedRetAboveSIRPK.setPolicyNo(policyDetailCommandParm.getPolicyNo());
		dedRetAboveSIRPK.setPolicyEfctvDt(pol_eff_dt);
		dedRetAboveSIRPK.setPolSystemSrcCd(pol_system_src_cd);
		dedRetAboveSIRPK.setLayerSqn((short) LAYER_SQN);
		dedRetAboveSIRVO.setCoverageType(ServletParametersRead.getParameter(
				request, "rad_covg", true, true, false, ""));
		// Limit, payment plan and expense type are parsed directly, so each must be numeric or the
		// parse throws NumberFormatException. processSave calls this for deletes too, so the form
		// must carry valid numbers then as well.
		dedRetAboveSIRVO.setLayerAmt(Double.parseDouble(ServletParametersRead
				.getParameter(request, "txt_SirLimit", true, true, false, "")));
		dedRetAboveSIRVO
				.setPaymentPlan(Short.parseShort(ServletParametersRead
						.getParameter(request, "lsb_LossPayment", true, true,
								false, "")));
		dedRetAboveSIRVO
				.setPrepaidInstallPlan(ServletParametersRead.getParameter(
						request, "lsb_PrepaidInstallProg", true, true, false,
						""));
		dedRetAboveSIRVO.setCaptiveInd(ServletParametersRead.getParameter(
				request, "chk_CaptiveInd", true, true, false, "N"));

		dedRetAboveSIRVO
				.setExpenseType(Short.parseShort(ServletParametersRead
						.getParameter(request, "lsb_ExpenseTypeCd", true, true,
								false, "")));

		dedRetAboveSIRVO.setExcessExpensePC(Integer.parseInt(ServletParametersRead
				.getParameter(request,	"txt_ExcessExpense", true, true, false, "0")));

		dedRetAboveSIRVO.setChangeRsnCd(ServletParametersRead.getParameter(
				request, "lsb_PrgChangeRsnCd", true, true, false, ""));
	}

	/**
	 * A Delete from NavButton overrides a Save: saveCall is cleared and the stored record is
	 * rebuilt by populateVO. A save is checked against the coverage type matrix using the policy's
	 * line of business, both buyback flags and the form's coverage type, payment plan and captive
	 * indicator.
	 */
	private void processSave(HttpServletRequest request) throws Exception {
		receiveParm(request);
		dedRetAboveSIRUpdateService = new DedRetAboveSIRUpdateService(
				policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId()); // UPDATE
		if (delegateFrom.equalsIgnoreCase("Delete")) {
			saveCall = false;
			populateVO();
		}
		if (saveCall) {
			if (policyBean.findActiveRow(policyDetailCommandParm.getPolicyNo(),
					pol_eff_dt)) {
				lobCd = policyBean.getPolicyVO().getLobCd();
			}
			if (dedRetAboveSIRPreRequisite.checkCoverageTypeMatrix(
					dedRetAboveSIRVO.getCoverageType(),
					dedRetAboveSIRVO.getPaymentPlan(),
					dedRetAboveSIRVO.getCaptiveInd(),
					buybackAsscociationExists, validBuybackExists, lobCd)) {
				// isRecordFound comes from processDisplay in View or Edit mode and otherwise from
				// the request. Null or any value other than N or Y skips both writes and leaves
				// saveStatus empty, so no sub-policy copy follows.
				if (isRecordFound != null
						&& isRecordFound.equalsIgnoreCase("N")) // Means it is
																// an insert
																// call
				{
					dedRetAboveSIRUpdateService.create(dedRetAboveSIRVO);
					saveStatus = SAVE_STATUS_TRUE;
					MESSAGE = "Ded/Ret Above SIR/Prim details saved successfully.";
				} else if (isRecordFound != null
						&& isRecordFound.equalsIgnoreCase("Y")) {
					dedRetAboveSIRUpdateService.update(dedRetAboveSIRVO);
					saveStatus = SAVE_STATUS_TRUE;
					MESSAGE = "Ded/Ret Above SIR/Prim details updated successfully.";
				}
				// ==========For associated sub-policy=======
				if (isMasterPolicy.trim().equalsIgnoreCase("true")) {
					// The master VO is handed to the copy helper before the sub-policy loop at the
					// end calls copyDedRetDetails.
					copyPolicyHelper2
							.setMasterDedRetAboveSIRVO(dedRetAboveSIRVO);
				}
				// ==========================================
				processDisplay();
			} else {
				saveStatus = SAVE_STATUS_FALSE;
				MESSAGE = "Coverage Type Combination is Invalid.";
				// With an invalid combination nothing is written, and the submitted values are
				// copied back into the detail bean so the page redisplays them. Payment plan and
				// expense type become text with + "" because the bean holds them as strings.
				dedRetAboveSIRDetailUIBean.setChangeRsnCd(dedRetAboveSIRVO
						.getChangeRsnCd());
				dedRetAboveSIRDetailUIBean.setCaptiveInd(dedRetAboveSIRVO
						.getCaptiveInd());
				dedRetAboveSIRDetailUIBean.setCoverageType(dedRetAboveSIRVO
						.getCoverageType());
				dedRetAboveSIRDetailUIBean.setExcessExpensePC(dedRetAboveSIRVO
						.getExcessExpensePC());
				dedRetAboveSIRDetailUIBean.setExpenseType(dedRetAboveSIRVO
						.getExpenseType()
						+ "");
				dedRetAboveSIRDetailUIBean.setLayerAmt(dedRetAboveSIRVO
						.getLayerAmt());
				dedRetAboveSIRDetailUIBean.setPaymentPlan(dedRetAboveSIRVO
						.getPaymentPlan()
						+ "");
				dedRetAboveSIRDetailUIBean
						.setPrepaidInstallPlan(dedRetAboveSIRVO
								.getPrepaidInstallPlan());

			}
		} else if (deleteCall) {
			// Delete is refused while a buyback association, a buyout association or state-level
			// details exist. They are checked in that order, so only the first failing reason is
			// reported.
			if (dedRetAboveSIRPreRequisite.checkBuybackAssociation(
					policyDetailCommandParm.getPolicyNo(), pol_eff_dt)) {
				saveStatus = SAVE_STATUS_FALSE;
				MESSAGE = "Update or delete Bought Back Association.";
			} else if (dedRetAboveSIRPreRequisite.checkBuyoutAssociation(
					policyDetailCommandParm.getPolicyNo(), pol_eff_dt)) {
				saveStatus = SAVE_STATUS_FALSE;
				MESSAGE = "Update or delete Bought Out Association.";
			} else if (dedRetAboveSIRPreRequisite
					.checkStateDetailsForDelete(dedRetAboveSIRPK)) {
				saveStatus = SAVE_STATUS_FALSE;
				MESSAGE = "Delete Ded/Ret above SIR/Prim details for the State.";
			} else {
				// to delete dedRetAboveSIRVO as well as clear SIRPrim from
				// PL&R
				dedRetAboveSIRUpdateService.delete(tableDedRetAboveSIRVO);
				// The layer rule and TPA reimbursement keys reuse the deleted record's policy
				// number and date, with rule type and subtype STD and LAYER_SQN, so deleteLayer
				// receives keys for the same policy, date and layer.
				populatePLRVO();
				populatePTRVO();
				polLayerRuleUpdateHelper.deleteLayer(policyLayerRuleVO,polTpaRmbrsmntVO);
				saveStatus = SAVE_STATUS_TRUE;
				MESSAGE = "Ded/Ret Above SIR/Prim details deleted successfully.";
			}
		}

		// ==================Call for sub-policies (online)=====================
		if (isMasterPolicy.trim().equalsIgnoreCase("true")
				&& saveStatus.equalsIgnoreCase(SAVE_STATUS_TRUE)) {
			// Runs only when this call set saveStatus to T on a master policy. Each sub-policy
			// with an active policy row gets the details copied, and the others are skipped.
			subPolicyBean.findSubPolicies(policyDetailCommandParm.getPolicyNo(),
					pol_eff_dt);
			while (subPolicyBean.next()) // for more than 1 sub-policy
			{
				subPolicyVO = subPolicyBean.getSubPolicyVO();
				// Reuses the policyBean that supplied the master's line of business; that lookup
				// has already been read by this point.
				if (policyBean.findActiveRow(subPolicyVO.getSubPolicyPK()
						.getPolicyNo(), subPolicyVO.getSubPolicyPK()
						.getPolicyEfctvDt())) {
					copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
					copyPolicyHelper2.copyDedRetDetails();
				}
			}
		}
		// =====================================================================
	}

	/**
	 * Fills the history bean for the policy and effective date; execute then forwards to the
	 * history JSP.
	 */
	private void processHistory() throws Exception {
		dedRetAboveSIRHistoryDetailUIBean.populateDedRetHistory(
				policyDetailCommandParm.getPolicyNo(), pol_eff_dt);

	}
	
	/**
	 * Fills the key of the layer rule VO built in initParm, so initParm must have taken its
	 * non-history branch. It copies from dedRetAboveSIRPK, which receiveParm sets.
	 */
	private void populatePLRVO() throws Exception{
		
		policyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(dedRetAboveSIRPK.getPolicyNo());
		policyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(dedRetAboveSIRPK.getPolicyEfctvDt());
		policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("STD");
		policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("STD");
		policyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short) LAYER_SQN);		
		
	}
	
	/**
	 * Sets the same key values as populatePLRVO, for the TPA reimbursement VO passed with it to
	 * deleteLayer.
	 */
	private void populatePTRVO() throws Exception{
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(dedRetAboveSIRPK.getPolicyNo());
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(dedRetAboveSIRPK.getPolicyEfctvDt());
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd("STD");
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd("STD");
		polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) LAYER_SQN);
		
	}

}
