/*
 * Serves the excess layer retention aggregate page: request parameters are read into fields, then
 * either the aggregate limit amount is saved and the page bean reloaded, or the bean is only
 * loaded for display. execute must call initParam before processMode, because processMode,
 * saveProcess and populateExcessLayerAggrVO all read the fields initParam sets. Each initParam
 * call builds a new UI bean, join bean, update service and value object on the connection from
 * contractCommandParm. The next JSP path and the save status go back to the caller through the
 * return value and request attributes.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.ExcessLayAggJoinBean;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.unifiedtable.bo.ExcessLayerAggrUpdateService;
import tpair2.unifiedtable.uibeans.ChangeExcessLayerRetentionUIBean;

/**
 * Change Excess Layer Retention Aggregate Detail page.
 * 
 */
public class ChangeExcessLayerRetentionAggrCommand extends ContractCommand {

	private final String Change_Excess_Layer_Retention_Aggregate_SCREEN = "unipolicy/ChangeExcessLayerRetentionAggr.jsp";
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	private boolean saveFlag = false;
	private boolean viewFlag = false;
	private String displayJsp;
	private String mode;
	private String whatToDo;
	private String buttonPressed;
	private boolean addFlag;
	private String saveStatusFlag;
	private ChangeExcessLayerRetentionUIBean changeExcessLayerRetentionUIBean;
	private ExcessLayerAggrUpdateService excessLayerAggrUpdateService;
	private ExcessLayAggJoinBean excessLayAggJoinBean;
	private int contractNo;
	private Date contractEfctvDt;
	private int policyNo;
	private Date policyEfctvDt;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private double aggLimitAm;
	private short aggrGrpSqn;
	private ExcessLayerAggrVO excessLayerAggrVO;

	/**
	 * Execute. This is the main routine of the Controller Servlet.
	 * 
	 * @param request
	 *            Contains information sent from the client.
	 * @throws Exception
	 */
	public String execute(HttpServletRequest request) throws Exception {

		initParam(request);

		processMode(request);

		// saveStatusFlag is assigned only in saveProcess, so on a view request of a fresh instance
		// this attribute is null rather than "T".
		request.setAttribute("saveStatus", saveStatusFlag);

		request.setAttribute("changeExcessLayerRetentionUIBean", changeExcessLayerRetentionUIBean);

		return displayJsp;
	}

	/**
	 * Initialize this application's parameters
	 * 
	 * @param request
	 *            Contains information sent from the client.
	 * @throws Exception
	 */
	private void initParam(HttpServletRequest request) throws Exception {

		changeExcessLayerRetentionUIBean = new ChangeExcessLayerRetentionUIBean(
				contractCommandParm.getConnection());
		excessLayAggJoinBean=new ExcessLayAggJoinBean(contractCommandParm.getConnection());
		excessLayerAggrUpdateService=new ExcessLayerAggrUpdateService(contractCommandParm.getConnection(),contractCommandParm.getAuditTrailId());
		excessLayerAggrVO=new ExcessLayerAggrVO();

		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		// Any whatToDo other than "save" (any case, after trimming), including the empty default,
		// selects the view path.
		if ("save".equalsIgnoreCase(whatToDo.trim()))
			saveFlag = true;
		else
			viewFlag = true;
		// mode is replaced only when a non-empty value arrives; otherwise the field keeps its
		// earlier value.
		if (ServletParametersRead.getParameter(request, "mode", true, true, false, "") != null
				&& !(ServletParametersRead.getParameter(request, "mode", true, true, false, "").equals(""))) {
			this.mode = ServletParametersRead.getParameter(request, "mode", true, true, false, "");
		}
		
		// A missing contractNo falls back to "0" and becomes 0; a non-numeric value throws
		// NumberFormatException out of execute.
		contractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "contractNo", true, true, false, "0")
				.trim());
		// The contract date is set only when the parameter is present and non-empty; otherwise the
		// field keeps whatever it held before, which is null on a new instance.
		if (ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, null) != null
				&& !(ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, "")
						.equalsIgnoreCase(""))) {

			contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(
					request, "contractEfctvDt", true, true, false, null)));
		}
		// The policy number, layer and date fields below are used only to populate the UI bean,
		// not to build the saved value object.
		policyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "hid_PolicyNo", true, true, false, "0")
				.trim());
		if (ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt", true, true, false, null) != null) {
			policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(
					request, "hid_PolicyEfctvDt", true, true, false, null)));
		}
		if (ServletParametersRead.getParameter(request, "hid_LayerRuleType", true, true, false, null) != null) {
			layerRuleType = ServletParametersRead.getParameter(request, "hid_LayerRuleType", true, true, false, "");
		}
		if (ServletParametersRead.getParameter(request, "hid_LayerRuleSubType", true, true, false, null) != null) {
			layerRuleSubType = ServletParametersRead.getParameter(request, "hid_LayerRuleSubType", true, true, false,
					"");
		}
		if (ServletParametersRead.getParameter(request, "hid_LayerNo", true, true, false, null) != null) {
			layerNo = Short.parseShort(ServletParametersRead
					.getParameter(request, "hid_LayerNo", true, true, false, "0").trim());
		}
		// Defaults to 0 when absent; Short.parseShort throws for text outside -32768 to 32767.
		aggrGrpSqn = Short.parseShort(ServletParametersRead.getParameter(request, "hid_AggrGrpSqn", true, true, false,
				"0").trim());
		// The amount is read only for a save; an absent or empty value gives 0, and "1500.5" gives
		// 1500.5 after trimming.
		if (saveFlag) {
			if (ServletParametersRead.getParameter(request, "txt_AggrAmount", true, false, false, null) != null
					&& !(ServletParametersRead.getParameter(request, "txt_AggrAmount", true, false, false, null)
							.equals(""))) {
				aggLimitAm = Double.parseDouble(ServletParametersRead.getParameter(request, "txt_AggrAmount", true,
						false, false, null).trim());
			} else {
				aggLimitAm = 0;
			}
		}

	}

	/**
	 * Process Mode.
	 * 
	 * @throws Exception
	 */
	private void processMode(HttpServletRequest request) throws Exception {
	
		if (saveFlag) {
            saveProcess(request);
		} else {
			// The view path loads the bean with the same key fields that saveProcess uses after
			// its update.
			changeExcessLayerRetentionUIBean.populate(contractNo, contractEfctvDt, policyNo, policyEfctvDt,
					layerRuleType, layerRuleSubType, layerNo, aggrGrpSqn);
			changeExcessLayerRetentionUIBean.setContractNo(contractNo);
			changeExcessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
			displayJsp = Change_Excess_Layer_Retention_Aggregate_SCREEN;
		}
	}
	/**
	 * Writes the aggregate row and then reloads the bean, so the page shows stored data after the
	 * save; if update throws, the status is not set to "T" and no JSP is chosen.
	 */
	private void saveProcess(HttpServletRequest request) throws Exception{
		populateExcessLayerAggrVO();
		excessLayerAggrUpdateService.update(excessLayerAggrVO);
		changeExcessLayerRetentionUIBean.populate(contractNo, contractEfctvDt, policyNo, policyEfctvDt,
				layerRuleType, layerRuleSubType, layerNo, aggrGrpSqn);
		changeExcessLayerRetentionUIBean.setContractNo(contractNo);
		changeExcessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
		saveStatusFlag = SAVE_STATUS_TRUE;
		displayJsp = Change_Excess_Layer_Retention_Aggregate_SCREEN;
	}
	/**
	 * Fills only the key (contract number, contract date, aggregate group sequence and a fixed
	 * source code) and the limit amount; all other value object fields stay as the new VO created
	 * in initParam left them.
	 */
	private void populateExcessLayerAggrVO() throws Exception{
		excessLayerAggrVO.getExcessLayerAggrPK().setContractNo(contractNo);
		excessLayerAggrVO.getExcessLayerAggrPK().setContractEfctvDt(contractEfctvDt);
		excessLayerAggrVO.getExcessLayerAggrPK().setAggregateGrpSqn(aggrGrpSqn);
		excessLayerAggrVO.getExcessLayerAggrPK().setContSystemSrcCd("FUSION");
		excessLayerAggrVO.setAggLimitAm(aggLimitAm);
	}

}
