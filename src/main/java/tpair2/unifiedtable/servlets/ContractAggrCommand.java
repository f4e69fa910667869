/*
 * Handles one request for a contract's aggregate settings and picks the page to show next. execute
 * calls initParm, which parses the form into instance fields, then processMode, which builds the
 * UI bean and policy helpers and, in Update mode only, calls populate to delete, add or change an
 * aggregate. Add and change validate the aggregate and its details, then look up the reinsurance
 * ID as a treaty or a company before anything is written. Each write runs under one audit trail ID
 * and ends by refreshing default PUCs of the affected policies. The action flags are only ever
 * set, never cleared, so each request needs a fresh instance.
 */
package tpair2.unifiedtable.servlets;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DBAccess;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SQLDBAccess;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.AggregateDetails;
import tpair1.entityvo.grp8.ReftabCompanyVO;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.ContractAggrGroupBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrPK;
import tpair2.entityvo.grp21.ContractAggrReinPK;
import tpair2.entityvo.grp21.ContractAggrReinVO;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.unifiedtable.bo.ContractAggReinUpdateService;
import tpair2.unifiedtable.bo.ContractAggregatePreRequisite;
import tpair2.unifiedtable.bo.ContractPreRequisitCheck;
import tpair2.unifiedtable.bo.DefaultPUCUpdateHelper;
import tpair2.unifiedtable.bo.UserContractAggUpdateService;
import tpair2.unifiedtable.uibeans.ContractAggrUiBean;

/*
 * Command for the insured by line of business page: adds, changes and
 * deletes contract aggregate details and returns the JSP to be displayed.
 */
public class ContractAggrCommand extends ContractCommand
{

	/**
	 * Built by processMode and populated after any save in this request, so it reflects what was
	 * just written; execute puts it on the request as "contractAggrUiBean".
	 */
	private ContractAggrUiBean contractAggrUiBean;
	private ContractAggregatePreRequisite contractAggregatePreRequisite;
	/**
	 * One ContractAggrDetVO per line of business; populate creates it empty before add or change,
	 * and the check, the create or update call and processPucDetails all read it.
	 */
	private ArrayList aggrDetVOList;
	private ContractAggrVO contractAggrVO;
	private ContractAggrDetVO contractAggrDetVO;

	private UserContractAggUpdateService userContractAggUpdateService;

	private ContractAggrPK contractAggrPK;
	private ContractAggrDetPK contractAggrDetPK;
	private ErrMsgBean errMsgBean;
	private Iterator errorCdList;
	private short errMsgCd;
	/**
	 * Created in initParm only for Add and Change, the only paths that reach
	 * setPreRequisiteMessage, which appends to it.
	 */
	private StringBuffer preReqErrMsg;
	/**
	 * Codes of the ticked chk_In boxes; on Add and Change it is never null, because initParm
	 * replaces a missing parameter with an empty array.
	 */
	private String[] insuredLobCodes;
	private String[] selfInsuredLobCodes;
	private String lobCode;
	private String insured;
	private String selfInsured;
	private AggregateDetails aggregateDetails;
	private String typeCode;
	/**
	 * Raw action parameter; when it is null, execute returns the list page.
	 */
	private String action;
	private double attachPtAm;
	private BigDecimal stopLimitAm;
	/*stopLimitAm is used for saveing in the database
	 * 
	 */
	private String stopLimitAmount;
	/*stopLimitAmount keeps the value as entered by the user, so that
	 * an empty value can be accepted
	 */
	private Date valuationEfctvDt;
	private boolean addFlag;
	private boolean changeFlag;
	private boolean deleteFlag;
	private boolean viewModeFlag;
	private boolean editModeFlag;
	private boolean updateModeFlag;
	private boolean editScreenFlag;
	private boolean checkSuccess;
	/**
	 * "T" after a write or delete ran, "F" after failed validation, and null when no save ran in
	 * this request.
	 */
	private String saveStatus;
	/**
	 * Aggregate group sequence: it comes from sqnNo for change and delete, and on add it is
	 * replaced by the highest sequence read back after the insert.
	 */
	private short grpSqnNo;
	private ContractAggrGroupBean  contractAggrGroupBean;

	private HttpServletRequest req;

	private ContractAggrReinVO contractAggrReinVO;
	private ContractAggrReinPK contractAggrReinPK;
	private ContractPreRequisitCheck contractPreRequisitCheck;

	private String reinTypeCode;
	private double reinAttachPtAm;
	private double reinStopLimitAm;
	private String reinID;
	private String reinName;

	private ContractAggReinUpdateService contractAggReinUpdateService;

	private DBAccess dbAccess;
	/**
	 * Second connection, opened in initParm; it serves the reference lookups (company check,
	 * treaty check, UI bean), while writes go through contractCommandParm's connection.
	 */
	private Connection refConnection;

	/**
	 * initParm sets this to true, so a request with no reinsurance type, or a type other than T or
	 * F, passes the reinsurance half of the save test.
	 */
	private boolean isValidReinsuranceID;
	private Iterator errorReinIDList;

	private ReftabTreatyVO reftabTreatyVO;
	private ReftabCompanyVO reftabCompanyVO;

	/**
	 * Generated just before each write and handed to every update service and PUC helper built for
	 * that write.
	 */
	private int auditTrailID;
	private DefaultPUCUpdateHelper defaultPucUpdateHelper;
	private PolicyBean policyBean;

	/*This method adds contract aggregate details.
	 */
	public void addContractAggDetails() throws Exception
	{
		// The detail list must exist before the check, which receives an iterator over it along
		// with the aggregate VO.
		populateAggrDetVOList();
		checkSuccess = contractAggregatePreRequisite.check(contractAggrVO,
				aggrDetVOList.listIterator());
		/*Checks whether reinsurance type is not null
		 * 
		 * 
		 */
		if (reinTypeCode != null && !reinTypeCode.equalsIgnoreCase(""))
		{
			/*Checks whether reinsurance type is treaty
			 * 
			 * 
			 */
			if (reinTypeCode.equalsIgnoreCase("T"))
			{
				// reinID is taken as the treaty number; a blank or non-numeric ID is reported as a
				// treaty that does not exist.
				isValidReinsuranceID = contractPreRequisitCheck.checkCaptiveId(
						treatyNo(reinID),
						contractCommandParm.getContractEffDate());

				// An unknown treaty leaves reinName empty, so the redisplayed form shows no name
				// beside the rejected ID.
				if (isValidReinsuranceID)
				{
					reftabTreatyVO = contractPreRequisitCheck.getReftabTreatyVO();
					reinName = reftabTreatyVO.getTreftTrtyNm();
				}
				else
					reinName = "";
			}
			/*Checks whether reinsurance type is facultative
			 * 
			 * 
			 */
			else if (reinTypeCode.equalsIgnoreCase("F"))
			{
				isValidReinsuranceID = contractAggregatePreRequisite.checkCompanyNo(
						reinID, refConnection);

				if (isValidReinsuranceID)
				{
					reftabCompanyVO = contractAggregatePreRequisite.getReftabCompanyVO();
					reinName = reftabCompanyVO.getTrefCompName();
				}
				else
					reinName = "";
			}
			// For a type other than T or F no lookup runs; reinName keeps its earlier value and
			// the ID counts as valid.
			contractAggrUiBean.setReinName(reinName);
		}
		/*Checks whether aggregate details is validated
		 * 
		 * 
		 */
		if (checkSuccess && isValidReinsuranceID)
		{
			// Both the pre-requisite check and the reinsurance ID must pass; if either fails,
			// nothing is written and the else branch builds the error text.
			saveStatus = "T";
			// One audit trail ID covers the aggregate, its details, the reinsurance row and the
			// PUC refresh of this save.
			auditTrailID = GenerateAuditTrailId.getAuditTrailId(req,
					"UNITBL03",
					contractCommandParm.getConnection());
			userContractAggUpdateService = new UserContractAggUpdateService(
					contractCommandParm.getConnection(), auditTrailID,
					"FUSION");
			/*This method will add the contract aggregate details.
			 * 
			 * 
			 */
			userContractAggUpdateService.create(contractAggrVO,
					aggrDetVOList.iterator());
			/*Checks whether reinsurance type is not null
			 * 
			 * 
			 */
			if (reinTypeCode != null && !reinTypeCode.equalsIgnoreCase(""))
			{
				contractAggReinUpdateService = new ContractAggReinUpdateService(
						contractCommandParm.getConnection(), auditTrailID,
						"FUSION");
				/*This method will add the contract aggregate reinsurance
				 * details.
				 * 
				 */
				contractAggReinUpdateService.create(contractAggrReinVO);
			}
			// The new aggregate's group sequence is read back as the highest one for this
			// contract, effective date and type; execute returns it to the page as grpSqnNo. If no
			// row comes back, grpSqnNo keeps the sqnNo value.
			contractAggrGroupBean = new ContractAggrGroupBean(
					contractCommandParm.getConnection());
			/*This method will return maximum aggregate group serial  number
			 * 
			 */
			contractAggrGroupBean.findMaxGrpSqn(
					contractAggrVO.getContractAggrPK().getContractNo(),
					contractAggrVO.getContractAggrPK().getContractEfctvDt(),
					contractAggrVO.getContractAggrPK().getAggregateTypeCd());

			if (contractAggrGroupBean.next())
				grpSqnNo = contractAggrGroupBean.getMaxAggrGrpSqn();

			/*This method will give insight of the policies and default PUC details.
			 * 
			 * 
			 */
			processPucDetails();
		}
		else
		{
			saveStatus = "F";
			setPreRequisiteMessage();
		}
	}

	/*this method updates the contract aggregate details
	 * 
	 * 
	 */
	public void changeContractAggDetails() throws Exception
	{
		// The sequence from sqnNo picks which aggregate of this contract and type is updated; the
		// reinsurance key is filled whatever the type, because both the update and the delete of
		// the reinsurance row use it.
		contractAggrVO.getContractAggrPK().setAggregateGrpSqn(grpSqnNo);
		contractAggrReinPK = contractAggrReinVO.getContractAggrReinPK();
		contractAggrReinPK.setContractNo(contractCommandParm.getContractNo());
		contractAggrReinPK.setContractEfctvDt(contractCommandParm.getContractEffDate());
		contractAggrReinPK.setAggregateTypeCd(typeCode);
		contractAggrReinPK.setAggregateGrpSqn(grpSqnNo);
		populateAggrDetVOList();
		checkSuccess = contractAggregatePreRequisite.check(contractAggrVO,
				aggrDetVOList.listIterator());
		if (reinTypeCode != null && !reinTypeCode.equalsIgnoreCase(""))
		{
			if (reinTypeCode.equalsIgnoreCase("T"))
			{
				isValidReinsuranceID = contractPreRequisitCheck.checkCaptiveId(
						treatyNo(reinID),
						contractCommandParm.getContractEffDate());

				if (isValidReinsuranceID)
				{
					reftabTreatyVO = contractPreRequisitCheck.getReftabTreatyVO();
					reinName = reftabTreatyVO.getTreftTrtyNm();
				}
				else
					reinName = "";
			}
			else if (reinTypeCode.equalsIgnoreCase("F"))
			{
				isValidReinsuranceID = contractAggregatePreRequisite.checkCompanyNo(
						reinID, refConnection);

				if (isValidReinsuranceID)
				{
					reftabCompanyVO = contractAggregatePreRequisite.getReftabCompanyVO();
					reinName = reftabCompanyVO.getTrefCompName();
				}
				else
					reinName = "";
			}
			contractAggrUiBean.setReinName(reinName);
		}
		else if (reinTypeCode.equalsIgnoreCase("") && checkSuccess)
		{
			auditTrailID = GenerateAuditTrailId.getAuditTrailId(req,
					"UNITBL03",
					contractCommandParm.getConnection());
			deleteContractAggReinDetails(auditTrailID);
		}
		if (checkSuccess && isValidReinsuranceID)
		{
			saveStatus = "T";
			// A new audit ID is drawn only when a type is given, since the cleared-type branch
			// above has already drawn one.
			if (reinTypeCode != null && !reinTypeCode.equalsIgnoreCase(""))
			{
				auditTrailID = GenerateAuditTrailId.getAuditTrailId(req,
						"UNITBL03",
						contractCommandParm.getConnection());
			}
			userContractAggUpdateService = new UserContractAggUpdateService(
					contractCommandParm.getConnection(), auditTrailID,
					"FUSION");
			/*This method will update the contract aggregate details.
			 * 
			 */
			userContractAggUpdateService.update(contractAggrVO,
					aggrDetVOList.listIterator());
			if (reinTypeCode != null && !reinTypeCode.equalsIgnoreCase(""))
			{
				contractAggReinUpdateService = new ContractAggReinUpdateService(
						contractCommandParm.getConnection(), auditTrailID,
						"FUSION");
				/*This method will update the contract aggregate reinsurance
				 * details.
				 * 
				 */
				contractAggReinUpdateService.update(contractAggrReinVO);
			}
			/*This method will give insight of the policies and default PUC details.
			 * 
			 * 
			 */
			processPucDetails();

		}
		else
		{
			saveStatus = "F";
			setPreRequisiteMessage();
		}
	}

	/*This method deletes the contract aggregate details.
	 * 
	 * 
	 */
	public void deleteContractAggDetails() throws Exception
	{
		// The delete key is contract, effective date and type from populateAggVO plus the group
		// sequence from sqnNo.
		contractAggrPK.setAggregateGrpSqn(grpSqnNo);
		auditTrailID = GenerateAuditTrailId.getAuditTrailId(req,
				"UNITBL03", contractCommandParm.getConnection());
		userContractAggUpdateService = new UserContractAggUpdateService(
				contractCommandParm.getConnection(), auditTrailID,
				"FUSION");
		/*This method will delete the contract aggregate details.
		 * 
		 */
		userContractAggUpdateService.delete(contractAggrVO);
		// This call runs under the same audit ID and swaps in a PUC helper built with that ID; the
		// loop below uses that helper.
		deleteContractAggReinDetails(auditTrailID);
		/*This method will give insight of the policies and default PUC details.
		 * 
		 * 
		 */
		policyBean.findByContractNo(
				contractAggrVO.getContractAggrPK().getContractNo(),
				contractAggrVO.getContractAggrPK().getContractEfctvDt());
		// On delete, every policy of the contract is refreshed, not just those of certain lines,
		// since no line codes are read; deleteContractAggReinDetails has already made the same
		// pass once.
		while (policyBean.next())
		{
			defaultPucUpdateHelper.updatePUCs(policyBean.getPolicyVO().getPolicyNo(),
					policyBean.getPolicyVO().getPolicyEfctvDt());
		}
		// execute sends this mode as "Mode", so the list page opens in Edit mode after the delete.
		saveStatus = "T";
		contractCommandParm.setMode("Edit");
	}

	/**
	 * Deletes the reinsurance row of group grpSqnNo, then refreshes default PUCs for all policies
	 * of the contract under the given audit ID, leaving saveStatus "T" and mode "Edit". The
	 * contract number and date come from the reinsurance key, so the caller must fill that key
	 * first: populateAggVO does it on delete, changeContractAggDetails on change.
	 */
	public void deleteContractAggReinDetails(int auditTrailID) throws Exception
	{

		contractAggrReinPK.setAggregateGrpSqn(grpSqnNo);
		contractAggReinUpdateService = new ContractAggReinUpdateService(
				contractCommandParm.getConnection(), auditTrailID,
				"FUSION");
		contractAggReinUpdateService.delete(contractAggrReinVO);
		defaultPucUpdateHelper = new DefaultPUCUpdateHelper(
				contractCommandParm.getConnection(), auditTrailID,
				"FUSION");
		saveStatus = "T";
		policyBean.findByContractNo(
				contractAggrReinVO.getContractAggrReinPK().getContractNo(),
				contractAggrReinVO.getContractAggrReinPK().getContractEfctvDt());
		while (policyBean.next())
		{
			defaultPucUpdateHelper.updatePUCs(policyBean.getPolicyVO().getPolicyNo(),
					policyBean.getPolicyVO().getPolicyEfctvDt());
		}
		contractCommandParm.setMode("Edit");

	}

	/**
	 * initParm must run before processMode, which acts on the parsed flags. Returns
	 * ContractAggr.jsp for any non-delete action, and ContractAggList.jsp when there is no action
	 * or after a delete.
	 */
	public String execute(HttpServletRequest request) throws Exception
	{
		initParm(request);
		processMode();
		request.setAttribute("contractAggrUiBean", contractAggrUiBean);
		request.setAttribute("Mode", contractCommandParm.getMode());

		if (action != null && !deleteFlag)
		{
			request.setAttribute("grpSqnNo", String.valueOf(grpSqnNo));
			// == compares references; it matches because saveStatus is only ever assigned the
			// literals "T" and "F", which Java interns, and it stays null when no save ran.
			if (saveStatus == "F")
			{
				request.setAttribute("preReqErrMsg", preReqErrMsg);
				// On a failed save the entered values go back to the form. Amounts are cut to
				// whole numbers, so 1500.75 becomes "1500", while stopLimitAmount is returned as
				// typed, so an empty field stays empty.
				request.setAttribute("attachPtAm",
						String.valueOf(new Double(attachPtAm).longValue()));
				request.setAttribute("stopLimitAmount", stopLimitAmount);
				request.setAttribute("valuationEfctvDt",
						DateRoutine.getDisplayDate(valuationEfctvDt));
				request.setAttribute("reinTypeCode", reinTypeCode);
				request.setAttribute("reinAttachPtAm", (long) reinAttachPtAm + "");
				request.setAttribute("reinStopLimitAm", (long) reinStopLimitAm + "");
				request.setAttribute("reinID", reinID);
				request.setAttribute("reinName", reinName);
				// Rebuilds the line-of-business tick boxes from the submitted codes.
				populateAggregateDetails();
				request.setAttribute("aggregateDetails", aggregateDetails);
			}
			request.setAttribute("typeCode", typeCode);
			request.setAttribute("saveStatus", saveStatus);
			return "unipolicy/ContractAggr.jsp";
		}
		else
		{
			request.setAttribute("typeCode", typeCode);
			request.setAttribute("saveStatus", saveStatus);
			return "unipolicy/ContractAggList.jsp";
		}
	}

	/*This method accepts the values from the UI through get parameters
	 * and then process the mode as well
	 */
	public void initParm(HttpServletRequest request) throws Exception
	{
		// A new reference connection is opened on each request; it later serves as refConnection
		// for the checks and the UI bean.
		dbAccess = new SQLDBAccess();
		dbAccess.createConnection();
		refConnection = dbAccess.getConnection();
		// Reset here so a request that gives no reinsurance type is not blocked by the reinsurance
		// check.
		isValidReinsuranceID = true;

		typeCode = ServletParametersRead.getParameter(request, "screenName", true,
				true, false, null);

		action = ServletParametersRead.getParameter(request, "action", true, true,
				false, null);
	/*Checks if the type of action is delete,add,change and edit
	 * 
	 */
		if (action != null)
		{
			// The action is matched after trimming and is case-sensitive. Any other value only
			// opens the edit screen, which reads no form fields.
			if (action.trim().equals("Delete"))
				deleteFlag = true;
			else if (action.trim().equals("Add"))
				addFlag = true;
			else if (action.trim().equals("Change"))
				changeFlag = true;
			else
				editScreenFlag = true;

			// Short.parseShort throws NumberFormatException when the value is not numeric or lies
			// outside -32768 to 32767.
			grpSqnNo = Short.parseShort(ServletParametersRead.getParameter(request,
					"sqnNo", true, true, false, "0"));

			if (!deleteFlag && !editScreenFlag)
			{
				preReqErrMsg = new StringBuffer();

				insuredLobCodes = ServletParametersRead.getParameters(request,
						"chk_In", true, true, false, null);

				selfInsuredLobCodes = ServletParametersRead.getParameters(request,
						"chk_SelfIn", true, true, false, null);
				// A browser sends no unticked checkbox: a list with none ticked is empty.
				if (insuredLobCodes == null) insuredLobCodes = new String[0];
				if (selfInsuredLobCodes == null) selfInsuredLobCodes = new String[0];

				attachPtAm = Double.parseDouble(ServletParametersRead.getParameter(
						request, "txt_attachPtAm", true, true, false, "0"));

				stopLimitAmount = ServletParametersRead.getParameter(request,
						"txt_stopLimAm", true, true, false, "");
				
				// A blank stop limit becomes null, which populate marks with setStopLimitAmNull,
				// so no limit is stored instead of zero.
				if (stopLimitAmount.trim().equals(""))
					stopLimitAm = null;
				else
					stopLimitAm = UtilityFunctions.bigDecConverter(stopLimitAmount);

				// Derived rather than entered; execute only uses it to redisplay the form after a
				// failed save.
				valuationEfctvDt = DateRoutine.getLastDateOfMonth(contractCommandParm.getContractEffDate());

				reinTypeCode = ServletParametersRead.getParameter(request, "ReinType",
						true, true, false, null);

				reinAttachPtAm = Double.parseDouble(ServletParametersRead.getParameter(
						request, "txt_ReinAttachAmt", true, true, false, "0"));

				reinStopLimitAm = Double.parseDouble(ServletParametersRead
						.getParameter(request, "txt_ReinStopLimitAmt", true, true,
								false, "0"));

				reinID = ServletParametersRead.getParameter(request, "txt_ReinId",
						true, true, false, null);
			}
		}
		/*checks if the mode is set to view,edit or update
		 * 
		 * 
		 */
		if (contractCommandParm.getMode().equals("View"))
			viewModeFlag = true;
		else if (contractCommandParm.getMode().equals("Edit"))
			editModeFlag = true;
		else if (contractCommandParm.getMode().equals("Update"))
			updateModeFlag = true;

		// Kept for GenerateAuditTrailId, which every write path calls with the request.
		req = request;
	}

	/*This method populates the details including pri key add,delete,change,edit
	 * 
	 * 
	 */
	public void populate() throws Exception
	{
		// Fresh VOs and keys for each save; populateAggVO fills the keys from the contract and
		// type.
		contractAggrVO = new ContractAggrVO();
		contractAggrPK = new ContractAggrPK();
		contractAggrReinVO = new ContractAggrReinVO();
		contractAggrReinPK = new ContractAggrReinPK();
		populateAggVO();
		// Delete reads none of the amounts or line codes, which initParm does not parse for
		// Delete.
		if (deleteFlag)
			deleteContractAggDetails();
		else
		{
			contractAggrVO.setAttachPtAm(attachPtAm);
			contractAggrVO.setStopLimitAm(stopLimitAm);
			// A null stop limit is flagged explicitly on the VO so the stored value is empty, not
			// zero.
			if(stopLimitAm == null)
				contractAggrVO.setStopLimitAmNull(true);

			aggrDetVOList = new ArrayList();

			contractAggrReinVO.setReinTypeCode(reinTypeCode);

			contractAggrReinVO.setReinAttachPtAm(reinAttachPtAm);

			contractAggrReinVO.setReinStopLimitAm(reinStopLimitAm);

			contractAggrReinVO.setReinID(reinID);

			// The checkers are built only here, so setPreRequisiteMessage, which reads their error
			// codes, can run only after populate.
			contractPreRequisitCheck = new ContractPreRequisitCheck(
					contractCommandParm.getConnection(), refConnection);

			contractAggregatePreRequisite = new ContractAggregatePreRequisite(
					contractCommandParm.getConnection());

			// Every non-delete action other than Add takes the change path.
			if (addFlag)
				addContractAggDetails();
			else
				changeContractAggDetails();
		}
	}

	/**
	 * Builds one detail VO with its key from the contract, type and line code, plus the insured
	 * and self-insured indicators. The key takes the field lobCode, which both callers set to the
	 * value they pass as lobCd. The group sequence goes on the key only for Change.
	 */
	public void populateAggDetVO(String lobCd, String insured, String selfInsured)
	{
		contractAggrDetVO = new ContractAggrDetVO();
		contractAggrDetPK = new ContractAggrDetPK();
		contractAggrDetPK.setContractNo(contractCommandParm.getContractNo());
		contractAggrDetPK.setContractEfctvDt(contractCommandParm.getContractEffDate());
		contractAggrDetPK.setAggregateTypeCd(typeCode);
		contractAggrDetPK.setLobCd(lobCode);
		contractAggrDetPK.setContSystemSrcCd("FUSION");
		if (changeFlag)
			contractAggrDetPK.setAggregateGrpSqn(grpSqnNo);
		contractAggrDetVO.setContractAggrDetPK(contractAggrDetPK);
		contractAggrDetVO.setInsuredIn(insured);
		contractAggrDetVO.setSelfInsuredIn(selfInsured);
	}

	/*Builds one detail VO per line of business: insured lines first,
	 * then self insured lines that are not also insured
	 */
	public void populateAggrDetVOList()
	{
		boolean flg;
		// Example: insured {AL, WC} and self-insured {WC, GL} give AL (Y,N), WC (Y,Y) and GL
		// (N,Y). Two empty arrays give an empty list, and a code repeated in one array gives
		// repeated VOs.
		for (int i = 0; i < insuredLobCodes.length; i++)
		{
			if (insuredLobCodes[i] != null)
			{
				lobCode = insuredLobCodes[i];
				insured = "Y"; selfInsured = "N";

				// A code ticked in both lists gets one VO with both indicators set to "Y".
				for (int j = 0; j < selfInsuredLobCodes.length; j++)
				{
					if (selfInsuredLobCodes[j] != null
							&& selfInsuredLobCodes[j].equals(lobCode))
					{
						selfInsured = "Y";
					}
				}
				populateAggDetVO(lobCode, insured, selfInsured);
				aggrDetVOList.add(contractAggrDetVO);
			}
		}
		for (int i = 0; i < selfInsuredLobCodes.length; i++)
		{
			if (selfInsuredLobCodes[i] != null)
			{
				flg = false;
				lobCode = selfInsuredLobCodes[i];
				insured = "N"; selfInsured = "N";
				for (int j = 0; j < insuredLobCodes.length; j++)
				{
					if (insuredLobCodes[j] != null && insuredLobCodes[j].equals(lobCode))
					{
						flg = true;
					}
				}
				// Self-insured codes already covered by the insured pass are skipped, so a code
				// that is in both lists gives only one VO.
				if (!flg)
				{
					selfInsured = "Y";
					populateAggDetVO(lobCode, insured, selfInsured);
					aggrDetVOList.add(contractAggrDetVO);
				}
			}
		}
	}

	/**
	 * Turns the submitted codes into the tick-box flags for redisplay; only AL, WC, GL, IM, ML, PL
	 * and PR set a flag, and any other code is ignored.
	 */
	public void populateAggregateDetails()
	{
		aggregateDetails = new AggregateDetails();
		for (int i = 0; i < insuredLobCodes.length; i++)
		{
			if (insuredLobCodes[i] != null)
			{
				if (insuredLobCodes[i].equals("AL"))
					aggregateDetails.setAlIns(true);
				else if (insuredLobCodes[i].equals("WC"))
					aggregateDetails.setWcIns(true);
				else if (insuredLobCodes[i].equals("GL"))
					aggregateDetails.setGlIns(true);
				else if (insuredLobCodes[i].equals("IM"))
					aggregateDetails.setImIns(true);
				else if (insuredLobCodes[i].equals("ML"))
					aggregateDetails.setMlIns(true);
				else if (insuredLobCodes[i].equals("PL"))
					aggregateDetails.setPlIns(true);
				else if (insuredLobCodes[i].equals("PR"))
					aggregateDetails.setPrIns(true);
			}
		}
		for (int i = 0; i < selfInsuredLobCodes.length; i++)
		{
			if (selfInsuredLobCodes[i] != null)
			{
				if (selfInsuredLobCodes[i].equals("AL"))
					aggregateDetails.setAlSelfIns(true);
				else if (selfInsuredLobCodes[i].equals("WC"))
					aggregateDetails.setWcSelfIns(true);
				else if (selfInsuredLobCodes[i].equals("GL"))
					aggregateDetails.setGlSelfIns(true);
				else if (selfInsuredLobCodes[i].equals("IM"))
					aggregateDetails.setImSelfIns(true);
				else if (selfInsuredLobCodes[i].equals("ML"))
					aggregateDetails.setMlSelfIns(true);
				else if (selfInsuredLobCodes[i].equals("PL"))
					aggregateDetails.setPlSelfIns(true);
				else if (selfInsuredLobCodes[i].equals("PR"))
					aggregateDetails.setPrSelfIns(true);
			}
		}
	}

	/*This method populate the primary key details for contract aggregate
	 * VO and, when reinsurance is given or on delete, for the contract
	 * aggregate reinsurance VO
	 */
	public void populateAggVO()
	{
		contractAggrPK.setContractNo(contractCommandParm.getContractNo());
		contractAggrPK.setContractEfctvDt(contractCommandParm.getContractEffDate());
		contractAggrPK.setAggregateTypeCd(typeCode);
		contractAggrVO.setContractAggrPK(contractAggrPK);
		// && binds tighter than ||, so this reads (type given) || deleteFlag: with a blank type
		// the reinsurance key goes on the VO only for Delete.
		if (reinTypeCode != null && !reinTypeCode.equalsIgnoreCase("") || deleteFlag)
		{
			contractAggrReinPK.setContractNo(contractCommandParm.getContractNo());
			contractAggrReinPK.setContractEfctvDt(contractCommandParm.getContractEffDate());
			contractAggrReinPK.setAggregateTypeCd(typeCode);
			contractAggrReinVO.setContractAggrReinPK(contractAggrReinPK);
		}
	}

	/**
	 * Runs on every request; the PUC helper is built here with auditTrailID before populate draws
	 * the ID for the save. The UI bean is populated after populate so that it reflects the saved
	 * state.
	 */
	public void processMode() throws Exception
	{
		contractAggrUiBean = new ContractAggrUiBean(
				contractCommandParm.getContractNo(),
				contractCommandParm.getContractEffDate(), typeCode,
				"FUSION", contractCommandParm.getConnection());

		contractAggrUiBean.setRefConnection(refConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(contractCommandParm.getConnection());
		// The helper takes auditTrailID at construction, before populate generates the ID for this
		// save; the save paths build their own helper once the ID for the save is generated.
		defaultPucUpdateHelper = new DefaultPUCUpdateHelper(
				contractCommandParm.getConnection(), auditTrailID,
				"FUSION");
		if (updateModeFlag)
			populate();
		contractAggrUiBean.populate();
	}

	/**
	 * Joins the messages for every error code from both checkers, each prefixed with "/": codes
	 * whose texts are A and B give "/A/B". Each code arrives as a String and is parsed to a short
	 * before the lookup.
	 */
	public void setPreRequisiteMessage() throws Exception
	{
		errMsgBean = new ErrMsgBean();
		errMsgBean.setConnection(contractCommandParm.getConnection());

		errorCdList = contractAggregatePreRequisite.getErrorCd();

		while (errorCdList.hasNext())
		{
			errMsgCd = Short.parseShort((String) errorCdList.next());
			errMsgBean.setErrorMsgCd(errMsgCd);
			errMsgBean.findByPrimaryKey();
			preReqErrMsg.append("/");
			preReqErrMsg.append(errMsgBean.getErrorMsgTx());
		}
		errorReinIDList = contractPreRequisitCheck.getErrorCd();
		while (errorReinIDList.hasNext())
		{
			errMsgCd = Short.parseShort((String) errorReinIDList.next());
			errMsgBean.setErrorMsgCd(errMsgCd);
			errMsgBean.findByPrimaryKey();
			preReqErrMsg.append("/");
			preReqErrMsg.append(errMsgBean.getErrorMsgTx());
		}
	}

	/*Treaty number of a reinsurance ID; a blank or non-numeric ID names no
	 * treaty, so -1 is given, which the treaty check reports as not existing
	 */
	private static int treatyNo(String reinID)
	{
		// Integer.parseInt also throws NumberFormatException for null and for values outside the
		// int range, so those also give -1.
		try
		{
			return Integer.parseInt(reinID);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/*This method will give insight of the policies and default Puc details.
	 * 
	 * 
	 */
	public void processPucDetails() throws Exception
	{
		// Uses the audit ID of the current save, so it must run after that ID is drawn.
		defaultPucUpdateHelper = new DefaultPUCUpdateHelper(
				contractCommandParm.getConnection(), auditTrailID,
				"FUSION");
		// The iterator and ctr move forward together, so get(ctr) is the element the iterator is
		// on; the loop ends after the last detail.
		Iterator itr = aggrDetVOList.listIterator();
		int ctr = 0;
		while (itr.hasNext())
		{
			ContractAggrDetVO contractAggrDetVO = (ContractAggrDetVO) aggrDetVOList.get(ctr);
			// Each line of business on the aggregate gets the PUC refresh for the contract's
			// policies under that line.
			policyBean.findByContractLob(
					contractAggrDetVO.getContractAggrDetPK().getContractNo(),
					contractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(),
					contractAggrDetVO.getContractAggrDetPK().getLobCd());
			while (policyBean.next())
			{
				defaultPucUpdateHelper.updatePUCs(
						policyBean.getPolicyVO().getPolicyNo(),
						policyBean.getPolicyVO().getPolicyEfctvDt());
			}
			itr.next();
			ctr++;
		}
	}
}
