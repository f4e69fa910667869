/*
 * Handles one account-detail or account-address request and returns the path of the JSP that
 * should render it. The "action" parameter sets exactly one mode flag (or none, for an unknown
 * action). The mode then decides which other parameters are read into the instance fields.
 * processMode looks up aggregate indicators and runs the matching process method, which reads or
 * changes account and address rows through services that all share the connection from
 * acctCommandParm. Finally, setRequestAcctAddr or setRequestAcctDetail copies the results into
 * request attributes and settles jspName. The whole flow passes state through instance fields, so
 * initParm has to run before processMode, and both have to run before the request setters.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.sql.SQLException;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.AccountAggrBean;
import tpair2.cmpcls.grp21.AccountBean;
import tpair2.cmpcls.grp21.AcctAddrBean;
import tpair2.entityvo.grp21.AccountPK;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;
import tpair2.unifiedtable.bo.AccountAggrPreRequisite;
import tpair2.unifiedtable.bo.AccountUpdateService;
import tpair2.unifiedtable.bo.AcctAddrUpdateService;
import tpair2.unifiedtable.uibeans.AccountAddressDetailUIBean;
import tpair2.unifiedtable.uibeans.AccountAddressListUIBean;
import tpair2.unifiedtable.uibeans.AccountDetailUIBean;

/**
 * Servlet Command invoked to get / update account details
 * 
 */
public class AccountDetailCommand extends AccountCommand {
	/**
	 * Stored as the "entryMode" request attribute after an address save, an address delete or an
	 * account save, when the page is rebuilt from freshly reloaded data.
	 */
	private static final String REFRESH_MODE = "R";
	private static final String ACCOUNT_DETAIL_VIEW = "unipolicy/AccountDetailView.jsp";
	/**
	 * Built in setBeans from the shared connection and the audit trail id. Only
	 * processSaveAcctDetChange uses it.
	 */
	private AccountUpdateService accountUpdateService;
	private AccountDetailUIBean accountDetailUIBean;
	private AccountAddressListUIBean accountAddressListUIBean;
	private AccountAddressDetailUIBean accountAddressDetailUIBean;
	private AccountVO accountVO;
	private AccountPK accountPK;
	/**
	 * invoiceFormat, accountName, contactCd and regionCd are read from the request only in
	 * save-account mode, and populateUserAccountVO copies them onto the AccountVO.
	 */
	private String invoiceFormat;
	private String jspName;
	/**
	 * accountNo and quadNo come from acctCommandParm on every request and serve as the key for
	 * every lookup and write in this class.
	 */
	private int accountNo;
	private String accountName;
	private int contactCd;
	private short quadNo;
	private short regionCd;

	/**
	 * Runs in a fixed order: parse the action and parameters, do the work, then publish
	 * attributes. Any address-related flag takes the address branch. Delete-address and the
	 * account modes take the detail branch. If no flag was set, neither branch runs and the method
	 * returns whatever jspName already holds, which is null for a new instance.
	 */
	public String execute(HttpServletRequest request) throws Exception {
		initParm(request);
		processMode();
		if (editAcctAddrMode || newAcctAddrMode || changeViewAddress || newViewAddress || viewAddress) {
			setRequestAcctAddr(request);
		}

		else if (deleteAcctAddrMode  || saveAcctDetMode || viewAccountDetail || changeAccountDetail || buttonEnable) {
			setRequestAcctDetail(request);
		}
		return jspName;
	}

	/**
	 * The else-if chain sets at most one mode flag per call. The first four actions are compared
	 * ignoring case and the rest must match exactly. An action that matches nothing leaves every
	 * flag false.
	 */
	private void getProcessMode() throws Exception {
		if ( action.equalsIgnoreCase("Change Address") ) {
			editAcctAddrMode = true;
		} else if ( action.equalsIgnoreCase("Del Address") ) {
			deleteAcctAddrMode = true;
		} else if ( action.equalsIgnoreCase("New Address") ) {
			newAcctAddrMode = true;
		} else if ( action.equalsIgnoreCase("Save Account Detail") ) {
			saveAcctDetMode = true;
		} else if ( action.equals("View Account Details") ) { 
			viewAccountDetail = true;
		} else if ( action.equals("Change Account Details") ) {
			changeAccountDetail = true;
		} else if ( action.equals("View New Address") ) {
			// The four "New ... Address" actions all open the new-address page. cntrctRngType
			// records which address types the page will edit: "Default" covers all three types,
			// while INS, BRO or CAP covers just that type.
			newViewAddress = true;
		cntrctRngType = "Default"; }
		else if ( action.equals("New Insured Address") ) {
			newViewAddress = true;
		cntrctRngType = "INS"; }
		else if ( action.equals("New Broker Address") ) {
			newViewAddress = true;
			cntrctRngType = "BRO"; }
		else if ( action.equals("New Captive Address") ) {
			newViewAddress = true;
			cntrctRngType = "CAP"; }  
		else if ( action.equals("View Change Address") ) {
			changeViewAddress = true;
		} else if ( action.equals("View Address") ) {
			viewAddress = true;
		} 
		else if(action.equals("Enable Account buttons")) { buttonEnable = true;
		}
	}

	/**
	 * getProcessMode must run first, because the flags decide which parameters are read below.
	 * setBeans must also run before the address readers, because they fill the VOs and PKs that it
	 * creates.
	 */
	private void initParm(HttpServletRequest request) throws Exception {
		action = ServletParametersRead.getParameter(request, "action", true, true,false, null);
		getProcessMode();
		setBeans();
		accountNo = acctCommandParm.getAccountNo();
		quadNo = acctCommandParm.getQuadNo();
		if (saveAcctDetMode) {
			// Integer.parseInt and Short.parseShort throw NumberFormatException on a non-numeric
			// value, and that exception propagates out of execute.
			contactCd = Integer.parseInt(ServletParametersRead.getParameter(request, "lsb_InvcCntctCd", true, true, true, null));
			regionCd = Short.parseShort(ServletParametersRead.getParameter(request, "lsb_RegionCd", true, true, true, null));
			invoiceFormat = ServletParametersRead.getParameter(request,"lsb_InvcFrmt", true, true, true, null);
			accountName = ServletParametersRead.getParameter(request,"hid_AccountName", true, true, true, null);
		} else if (deleteAcctAddrMode) {
			getProcessDeleteAddress(request);
		} else if (editAcctAddrMode || newAcctAddrMode) {
			getProcessSaveAddress(request);
		} else { 
			// This branch handles every view mode, button enabling and unknown actions. Each of
			// these may carry a range selection, which populateContractRange parses.
			rowsExist = ServletParametersRead.getParameter(request, "rowsExist", true, true, false, null);
			cntrctRanges = ServletParametersRead.getParameter(request,"cntrctRanges", true, true, false, null);
			populateContractRange(request);
		}
	}

	/**
	 * Returns true when none of the address fields carry data.
	 * @param pAcctAddrVO
	 */
	private boolean isAddrDtlsBlank(AcctAddrVO pAcctAddrVO) {
		// Every listed field must be empty after trimming. A state code of "0" also counts as
		// empty, and the send-in flag must be exactly "N". This means a checked send-in box alone
		// makes an address non-blank. Callers use a true result to turn a save into a delete, or
		// to skip a create.
		if (pAcctAddrVO.getAddrCtyNm().trim().equals("") && 
				pAcctAddrVO.getAddrLn1Txt().trim().equals("") &&
				pAcctAddrVO.getAddrLn2Txt().trim().equals("") &&
				pAcctAddrVO.getAddrLn3Txt().trim().equals("") &&
				pAcctAddrVO.getAddrZpCd().trim().equals("") && 
				pAcctAddrVO.getAddrZpSfxCd().trim().equals("")  &&
				pAcctAddrVO.getCntctEmailId().trim().equals("") &&
				pAcctAddrVO.getCntctFaxNo().trim().equals("")  &&
				pAcctAddrVO.getCntctPhoneNo().trim().equals("") &&
				(pAcctAddrVO.getAddrStCd().trim().equals("") || pAcctAddrVO.getAddrStCd().trim().equals("0")) &&
				pAcctAddrVO.getContactNm().trim().equals("") &&
				pAcctAddrVO.getSendIn().trim().equals("N")        
				) 
			return true;
		else
			return false;
	}
	/**
	 * rad_rangesel has the form "from:to:sqn:type". For example, "Default:Default:1:BRO" gives
	 * from 0, to 0, addrSqn 1 and type BRO, while "1200:1299:3:INS" gives from 1200, to 1299 and
	 * addrSqn 3. When the parameter is absent, all four fields keep their values. With fewer than
	 * four tokens, StringTokenizer.nextToken throws NoSuchElementException.
	 */
	private void populateContractRange(HttpServletRequest request) {
		rngSelected = request.getParameter("rad_rangesel");
		if (rngSelected != null) {
			contractInfo = new StringTokenizer(rngSelected, ":");
			tempCntrctNo = contractInfo.nextToken();
			fromContractNo = tempCntrctNo.trim().equals("Default") ? 0 : Integer.parseInt(tempCntrctNo);
			tempCntrctNo = contractInfo.nextToken();
			toContractNo = tempCntrctNo.trim().equals("Default") ? 0 : Integer.parseInt(tempCntrctNo);
			addrSqn = Short.parseShort(contractInfo.nextToken());
			addrTypeCd = contractInfo.nextToken();
		}

	}
	/**
	 * Loads the selected address from the database, using addressSqn as set by
	 * getProcessDeleteAddress, and keeps the loaded row's PK so the delete targets the stored row.
	 * Sequence 1 is loaded as the default address and any other sequence by contract range and
	 * type. If addrTypeCd is not BRO, INS or CAP, acctAddrPK stays the empty PK created in
	 * setBeans.
	 */
	private void populatePkObjects() throws Exception {
		if (addressSqn == 1) {
			 accountAddressDetailUIBean.populateDefaultAddress(accountNo, quadNo);
			if ( addrTypeCd.equals("BRO")) {
				acctAddrPK = accountAddressDetailUIBean.getBrokerAcctAddrVO().getAcctAddrPK();
			} else if (addrTypeCd.equals("INS")) {
				acctAddrPK = accountAddressDetailUIBean.getInsuredAcctAddrVO().getAcctAddrPK();
			} else if (addrTypeCd.equals("CAP")) {
				acctAddrPK = accountAddressDetailUIBean.getCaptiveAcctAddrVO().getAcctAddrPK();
			}
		} else { 
			accountAddressDetailUIBean.populateNonDefaultAddress(accountNo,  quadNo, fromContractNo, toContractNo, addrTypeCd, addressSqn);
			if ( addrTypeCd.equals("BRO")) {
				acctAddrPK = accountAddressDetailUIBean.getBrokerAcctAddrVO().getAcctAddrPK();
			} else if (addrTypeCd.equals("CAP")) {
				acctAddrPK = accountAddressDetailUIBean.getCaptiveAcctAddrVO().getAcctAddrPK();
			} else if (addrTypeCd.equals("INS")) {
				acctAddrPK = accountAddressDetailUIBean.getInsuredAcctAddrVO().getAcctAddrPK();
			}  
		}
	}

	/**
	 * Expects accountVO to be freshly created by processSaveAcctDetChange. It sets the key from
	 * the request's account and quad, then sets only the four edited fields.
	 */
	private void populateUserAccountVO() {
		accountPK = accountVO.getAccountPK();
		accountPK.setAcctNo(accountNo);
		accountPK.setQuadNo(quadNo);
		accountVO.setAccountPK(accountPK);
		accountVO.setAigContactId(contactCd);
		accountVO.setRegionCd(regionCd);
		accountVO.setInvoiceFormatCd(invoiceFormat);
		accountVO.setAccountNm(accountName);
	}

	/**
	 * The success message is set only after delete returns. If delete throws, the exception
	 * propagates and no message is set.
	 */
	private void processAcctAddrDelete() throws Exception {
		populatePkObjects();
		acctAddrUpdateService.delete(acctAddrPK);
		statusMessage = "Deleted successfully";
	}

	/**
	 * For each address type selected by cntrctRngType, a non-blank form is passed to update, whose
	 * boolean becomes that type's flag. A blank form deletes the active stored row of that type,
	 * or sets the flag to false when no such row exists. A "Default" save first has to pass
	 * checkDefaultAddrSaveChanges. If the check fails, nothing is written and its refusal message
	 * stays in statusMessage.
	 */
	private void processAcctAddrSaveChanges() throws Exception {
		
		boolean brokerUpdateFlag = false;
		boolean captiveUpdateFlag = false;
		boolean insuredUpdateFlag = false;
		statusMessage = ""; 
		modeValue = "Edit";
		// Check Account Address save changes
		if (!cntrctRngType.equals("Default") || (cntrctRngType.equals("Default") && checkDefaultAddrSaveChanges())) {
			if (cntrctRngType.equals("Default") ||  cntrctRngType.equals("BRO")) {
				// Determine whether to perform update or delete
				if (!isAddrDtlsBlank(brokerAcctAddrVO)  ) {
					brokerUpdateFlag = acctAddrUpdateService.update(brokerAcctAddrVO);
				} else {
					// Blanking a stored address means deleting it. findActiveRow positions
					// acctAddrBean on the current row for this key and reports whether one exists.
					brokerAcctAddrPK = brokerAcctAddrVO.getAcctAddrPK();
					if (acctAddrBean.findActiveRow(brokerAcctAddrPK.getAcctNo(), brokerAcctAddrPK.getQuadNo(),brokerAcctAddrPK.getAddrTypCd(),brokerAcctAddrPK.getAddrSqn())) {
						// Copies the stored row's transaction entry timestamp into the PK so the
						// delete matches that exact stored version.
						brokerAcctAddrPK.setTxnEntryTs(acctAddrBean.getAcctAddrVO().getAcctAddrPK().getTxnEntryTs());
						acctAddrUpdateService.delete(brokerAcctAddrPK); 
						brokerUpdateFlag = true; 
					} else {
						brokerUpdateFlag = false;
					}
				}
			}
			if (cntrctRngType.equals("Default")  ||  cntrctRngType.equals("CAP")) {
				if (!isAddrDtlsBlank(captiveAcctAddrVO)  ) {
					captiveUpdateFlag = acctAddrUpdateService.update(captiveAcctAddrVO);
				} else {
					captiveAcctAddrPK = captiveAcctAddrVO.getAcctAddrPK();
					if (acctAddrBean.findActiveRow(captiveAcctAddrPK.getAcctNo(), captiveAcctAddrPK.getQuadNo(),captiveAcctAddrPK.getAddrTypCd(),captiveAcctAddrPK.getAddrSqn())) {
						captiveAcctAddrPK.setTxnEntryTs(acctAddrBean.getAcctAddrVO().getAcctAddrPK().getTxnEntryTs());
						acctAddrUpdateService.delete(captiveAcctAddrPK); 
						captiveUpdateFlag = true; 
					} else {
						captiveUpdateFlag = false;
					}
				}
			} 
			if (cntrctRngType.equals("Default")  ||  cntrctRngType.equals("INS")) {
				if (!isAddrDtlsBlank(insuredAcctAddrVO)  ) {
					insuredUpdateFlag = acctAddrUpdateService.update(insuredAcctAddrVO);
				} else {
					insuredAcctAddrPK = insuredAcctAddrVO.getAcctAddrPK();
					if (acctAddrBean.findActiveRow(insuredAcctAddrPK.getAcctNo(), insuredAcctAddrPK.getQuadNo(),insuredAcctAddrPK.getAddrTypCd(),insuredAcctAddrPK.getAddrSqn())) {
						insuredAcctAddrPK.setTxnEntryTs(acctAddrBean.getAcctAddrVO().getAcctAddrPK().getTxnEntryTs());
						acctAddrUpdateService.delete(insuredAcctAddrPK); 
						insuredUpdateFlag = true; 
					} else {
						insuredUpdateFlag = false;
					}
				}
			}
			// Any update or delete counts as a change. For example, if update returns false for
			// all three types and nothing was deleted, the "no changes" message is shown instead.
			if (statusMessage.trim().length() == 0) {
				statusMessage = "Updated successfully";
				if (!brokerUpdateFlag && !captiveUpdateFlag && !insuredUpdateFlag   
						) { 
					statusMessage = "Could not update as no changes found"; 
				}}
		}
	}

	/**
	 * A "Default" range always gets sequence 0+1 = 1, which the view methods treat as the default
	 * address. Any other range gets the highest stored sequence for that type plus one, so a
	 * stored maximum of 3 gives 4. Only non-blank forms inside the selected range are created.
	 */
	private void processAcctAddrSaveNew() throws Exception {
		short  sqnNumber = 0;
		boolean brokerUpdateFlag = false;
		boolean captiveUpdateFlag = false;
		boolean insuredUpdateFlag = false;
		modeValue = "New";
		//Address save for Non Default Type
		if(!cntrctRngType.equals("Default")) {
			sqnNumber = acctAddrBean.getMaxAddressSQN(accountNo, quadNo, cntrctRngType);
		}
		sqnNumber++;
		// All three PKs get the same sequence and are set back onto their VOs before createRow, so
		// every row created by this save shares it.
		brokerAcctAddrPK.setAddrSqn(sqnNumber);
		insuredAcctAddrPK.setAddrSqn(sqnNumber);
		captiveAcctAddrPK.setAddrSqn(sqnNumber);
	
		brokerAcctAddrVO.setAcctAddrPK(brokerAcctAddrPK);
		insuredAcctAddrVO.setAcctAddrPK(insuredAcctAddrPK);
		captiveAcctAddrVO.setAcctAddrPK(captiveAcctAddrPK);
		
		if (!isAddrDtlsBlank(brokerAcctAddrVO)&&(cntrctRngType.equals("Default")  || cntrctRngType.equals("BRO"))) {
			acctAddrUpdateService.createRow(brokerAcctAddrVO);
			brokerUpdateFlag = true;
		}
		if (!isAddrDtlsBlank(captiveAcctAddrVO)&&  (cntrctRngType.equals("Default")  ||  cntrctRngType.equals("CAP"))) {
			acctAddrUpdateService.createRow(captiveAcctAddrVO);	 
			captiveUpdateFlag = true;
		}
		if (!isAddrDtlsBlank(insuredAcctAddrVO)&& (cntrctRngType.equals("Default")  ||  cntrctRngType.equals("INS"))) {
			acctAddrUpdateService.createRow(insuredAcctAddrVO);
			insuredUpdateFlag = true;
		}
		if(!brokerUpdateFlag && !captiveUpdateFlag  && !insuredUpdateFlag  ) {
			statusMessage = "No Address data found to Add";
		} else  statusMessage = "Added successfully";

		// Stores the new sequence in addrSqn so that setRequestAcctAddr reloads the row that was
		// just created.
		addrSqn = sqnNumber;
	}

	/**
	 * Loads the account so the edit page opens prefilled.
	 */
	private void processChangeAccountDetail() throws Exception {
		jspName = ACCOUNT_DETAIL_EDIT;
		accountDetailUIBean.populate(accountNo, quadNo);
	}

	/**
	 * addrSqn and the contract range come from rad_rangesel. Sequence 1 loads the default address
	 * and sets cntrctRngType to "Default". Any other sequence loads by range and takes its type
	 * from the selection. setRequestAcctAddr later publishes cntrctRngType as "addrTypeCd".
	 */
	private void processChangeViewAddress() throws Exception {

		modeValue = "Edit";
		jspName = ACCOUNT_ADDRESS_EDIT;
		if (addrSqn == 1) {
			accountAddressDetailUIBean.populateDefaultAddress(accountNo, quadNo);
			cntrctRngType = "Default";
		} else {
			accountAddressDetailUIBean.populateNonDefaultAddress(accountNo, quadNo, fromContractNo, toContractNo, addrTypeCd, addrSqn);
			cntrctRngType = addrTypeCd;
		}
	}

	/**
	 * Runs for every action, including unrecognised ones. accountAggrMax becomes "A" if an active
	 * "A" aggregate row exists, otherwise "L" if an "L" row exists, and otherwise keeps its
	 * initial "". contractAggrPresent changes from "N" to "Y" only when checkContractAggregate
	 * reports true.
	 */
	private void processMode() throws Exception {
		// Aggregate
		accountAggrBean = new AccountAggrBean(acctCommandParm.getConnection());
		// findActiveRow only runs the query, and next() reports whether it returned a row. That is
		// why a miss on "A" falls through to a second query for "L".
		accountAggrBean.findActiveRow(accountNo, quadNo, "A");
		if (accountAggrBean.next())
			accountAggrMax = "A";
		else {
			accountAggrBean.findActiveRow(accountNo, quadNo, "L");
			if (accountAggrBean.next())
				accountAggrMax = "L";
		}

		// Contract Aggregate
		accountAggrPreRequisite = new AccountAggrPreRequisite(acctCommandParm
				.getConnection());
		if (accountAggrPreRequisite
				.checkContractAggregate(accountNo, quadNo)) {
			contractAggrPresent = "Y";
		}

		if (editAcctAddrMode) {
			processAcctAddrSaveChanges();
		} else if (newAcctAddrMode) {
			processAcctAddrSaveNew();
		} else if (deleteAcctAddrMode) {
			processAcctAddrDelete();
		} else if (saveAcctDetMode) {	processSaveAcctDetChange();
		} else if (viewAccountDetail) {
			processViewAccountDetail();
		} else if (changeAccountDetail) {
			processChangeAccountDetail();
		} else if (newViewAddress) {
			processNewViewAddress();
		} else if (changeViewAddress) {
			processChangeViewAddress();
		} else if (viewAddress) {
			processViewAddress();
		}
	}

	/**
	 * Loads the active contracts so the new-address page can offer ranges. No address is loaded
	 * because none exists yet.
	 */
	private void processNewViewAddress() throws Exception {
		jspName = ACCOUNT_ADDRESS_EDIT;

		modeValue = "New";

		accountAddressDetailUIBean.populateActiveContractList(accountNo, quadNo);

	}

	/**
	 * update returns whether anything changed, and that decides between the two status messages.
	 */
	private void processSaveAcctDetChange() throws Exception {
		accountVO = new AccountVO();
		populateUserAccountVO();
		statusMessage = accountUpdateService.update(accountVO) ? "Updated successfully."
				: "Could not update as no changes found.";
	}

	/*
	 *  View Account Details
	 */
	private void processViewAccountDetail() throws Exception {
		jspName = ACCOUNT_DETAIL_VIEW;

		accountDetailUIBean.populate(accountNo, quadNo);
		accountAddressListUIBean.populate(accountNo, quadNo);
	}

	/*
	 * View Address
	 */
	private void processViewAddress() throws Exception {
		jspName = ACCOUNT_ADDRESS_VIEW;
		modeValue = "View";
		if (addrSqn == 1) {
			accountAddressDetailUIBean.populateDefaultAddress(accountNo, quadNo);
			cntrctRngType = "Default";
		} else {
			accountAddressDetailUIBean.populateNonDefaultAddress(accountNo, quadNo, fromContractNo, toContractNo, addrTypeCd, addrSqn);
			cntrctRngType = addrTypeCd;
		}
	}

	/**
	 * The key's account, quad and type come from this request. Sequence and source-system code are
	 * read only when editing, because for a new address processAcctAddrSaveNew assigns the
	 * sequence. Each field is trimmed, with "" and "N" passed as defaults.
	 */
	private void receiveBrokerValues(HttpServletRequest request) throws Exception {
		brokerAcctAddrPK.setAcctNo(accountNo);
		brokerAcctAddrPK.setAddrTypCd("BRO");
		brokerAcctAddrPK.setQuadNo(quadNo);
		if (editAcctAddrMode) {
			// Writes to the shared addrSqn. In a "Default" edit all three readers run, so the last
			// reader called sets the final value.
			addrSqn = Short.parseShort(ServletParametersRead.getParameter(request, "hid_brokerAddrSqn", true, true, false, "0"));
			brokerAcctAddrPK.setAddrSqn(addrSqn);
			brokerAcctAddrPK.setContSystemSrcCd(ServletParametersRead.getParameter(request, "hid_brokerContSystemSrcCd", true, true, false, ""));

		}

		brokerAcctAddrVO.setAcctAddrPK(brokerAcctAddrPK);
		brokerAcctAddrVO.setContactNm(ServletParametersRead.getParameter(request, "txt_brokerName", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrCtyNm(ServletParametersRead.getParameter(request, "txt_brokerCity", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrLn1Txt(ServletParametersRead.getParameter(request, "txt_brokerCompName", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrLn2Txt(ServletParametersRead.getParameter(request, "txt_brokerAddrLn1", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrLn3Txt(ServletParametersRead.getParameter(request, "txt_brokerAddrLn2", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrStCd(ServletParametersRead.getParameter(request, "lsb_brokerStateCd", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrZpCd(ServletParametersRead.getParameter(request, "txt_brokerZip", true, true, false, "").trim());
		brokerAcctAddrVO.setAddrZpSfxCd(ServletParametersRead.getParameter(request, "txt_brokerZipSfxCd", true, true, false, "").trim()); 
		brokerAcctAddrVO.setCntctEmailId(ServletParametersRead.getParameter(request, "txt_brokerEmail", true, true, false, "").trim());
		brokerAcctAddrVO.setSendIn(ServletParametersRead.getParameter(request, "hid_chk_SendIn_Bro", true, true, false, "N").trim());
		brokerAcctAddrVO.setCntctFaxNo(ServletParametersRead.getParameter(request, "txt_brokerFax", true, true, false, "").trim());
		brokerAcctAddrVO.setCntctPhoneNo(ServletParametersRead.getParameter(request, "txt_brokerPhoneNo", true, true, false, "").trim());
		// The range, effective dates and default indicator are copied from fields that
		// getProcessSaveAddress sets before it calls this method.
		brokerAcctAddrVO.setFromContractNo(fromContractNo);
		brokerAcctAddrVO.setToContractNo(toContractNo);
		brokerAcctAddrVO.setFromCntrctEffDt(fromContractEfctVDt);
		brokerAcctAddrVO.setToCntrctEffDt(toContractEfctVDt);
		brokerAcctAddrVO.setDefaultAddressInd(defaultAddressInd);
	}

	/**
	 * Fills the captive key and VO from the captive form fields in the same way as
	 * receiveBrokerValues, using the same line shift and the edit-only sequence.
	 */
	private void receiveCaptiveValues(HttpServletRequest request) throws Exception {
		captiveAcctAddrPK.setAcctNo(accountNo);
		captiveAcctAddrPK.setAddrTypCd("CAP");
		captiveAcctAddrPK.setQuadNo(quadNo);

		if (editAcctAddrMode) {
			addrSqn = Short.parseShort(ServletParametersRead.getParameter(request, "hid_captiveAddrSqn", true, true, false, "0"));
			captiveAcctAddrPK.setAddrSqn(addrSqn);
			captiveAcctAddrPK.setContSystemSrcCd(ServletParametersRead.getParameter(request, "hid_captiveContSystemSrcCd", true, true, false, ""));
		}

		captiveAcctAddrVO.setAcctAddrPK(captiveAcctAddrPK);
		captiveAcctAddrVO.setAddrCtyNm(ServletParametersRead.getParameter(request, "txt_captiveCity", true, true, false, "").trim());
		captiveAcctAddrVO.setAddrLn1Txt(ServletParametersRead.getParameter(request, "txt_captiveCompName", true, true, false, "").trim());
		captiveAcctAddrVO.setAddrLn2Txt(ServletParametersRead.getParameter(request, "txt_captiveAddrLn1", true, true, false, "").trim());
		captiveAcctAddrVO.setAddrLn3Txt(ServletParametersRead.getParameter(request, "txt_captiveAddrLn2", true, true, false, "").trim());
		captiveAcctAddrVO.setAddrStCd(ServletParametersRead.getParameter(request, "lsb_captiveStateCd", true, true, false, "").trim());
		captiveAcctAddrVO.setAddrZpCd(ServletParametersRead.getParameter(request, "txt_captiveZip", true, true, false, "").trim());
		captiveAcctAddrVO.setAddrZpSfxCd(ServletParametersRead.getParameter(request, "txt_captiveZipSfxCd", true, true, false, "").trim()); 
		captiveAcctAddrVO.setCntctEmailId(ServletParametersRead.getParameter(request, "txt_captiveEmail", true, true, false, "").trim());
		captiveAcctAddrVO.setSendIn(ServletParametersRead.getParameter(request, "hid_chk_SendIn_Cap", true, true, false, "N").trim());
		captiveAcctAddrVO.setCntctFaxNo(ServletParametersRead.getParameter(request, "txt_captiveFax", true, true, false, "").trim());
		captiveAcctAddrVO.setCntctPhoneNo(ServletParametersRead.getParameter(request, "txt_captivePhoneNo", true, true, false, "").trim());
		captiveAcctAddrVO.setContactNm(ServletParametersRead.getParameter(request, "txt_captiveName", true, true, false, "").trim());
		captiveAcctAddrVO.setFromContractNo(fromContractNo);
		captiveAcctAddrVO.setToContractNo(toContractNo);
		captiveAcctAddrVO.setFromCntrctEffDt(fromContractEfctVDt);
		captiveAcctAddrVO.setToCntrctEffDt(toContractEfctVDt);
		captiveAcctAddrVO.setDefaultAddressInd(defaultAddressInd);
	}

	/**
	 * Fills the insured key and VO in the same way. getProcessSaveAddress calls it last, so in a
	 * "Default" edit the insured sequence is the one left in addrSqn.
	 */
	private void receiveInsuredValues(HttpServletRequest request) throws Exception {
		insuredAcctAddrPK.setAcctNo(accountNo);
		insuredAcctAddrPK.setAddrTypCd("INS");
		insuredAcctAddrPK.setQuadNo(quadNo);

		if (editAcctAddrMode) {
			addrSqn = Short.parseShort(ServletParametersRead.getParameter(request, "hid_insuredAddrSqn", true, true, false, "0"));
			insuredAcctAddrPK.setAddrSqn(addrSqn);
			insuredAcctAddrPK.setContSystemSrcCd(ServletParametersRead.getParameter(request, "hid_insuredContSystemSrcCd", true, true, false, ""));
		}

		insuredAcctAddrVO.setAcctAddrPK(insuredAcctAddrPK);
		insuredAcctAddrVO.setContactNm(ServletParametersRead.getParameter(request, "txt_insuredName", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrCtyNm(ServletParametersRead.getParameter(request, "txt_insuredCity", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrLn1Txt(ServletParametersRead.getParameter(request, "txt_insuredCompName", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrLn2Txt(ServletParametersRead.getParameter(request, "txt_insuredAddrLn1", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrLn3Txt(ServletParametersRead.getParameter(request, "txt_insuredAddrLn2", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrStCd(ServletParametersRead.getParameter(request, "lsb_insuredStateCd", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrZpCd(ServletParametersRead.getParameter(request, "txt_insuredZip", true, true, false, "").trim());
		insuredAcctAddrVO.setAddrZpSfxCd(ServletParametersRead.getParameter(request, "txt_insuredZipSfxCd", true, true, false, "").trim()); 
		insuredAcctAddrVO.setCntctEmailId(ServletParametersRead.getParameter(request, "txt_insuredEmail", true, true, false, "").trim());
		insuredAcctAddrVO.setSendIn(ServletParametersRead.getParameter(request, "hid_chk_SendIn_Ins", true, true, false, "N").trim());
		insuredAcctAddrVO.setCntctFaxNo(ServletParametersRead.getParameter(request, "txt_insuredFax", true, true, false, "").trim());
		insuredAcctAddrVO.setCntctPhoneNo(ServletParametersRead.getParameter(request, "txt_insuredPhoneNo", true, true, false, "").trim());
		insuredAcctAddrVO.setFromContractNo(fromContractNo);
		insuredAcctAddrVO.setToContractNo(toContractNo);
		insuredAcctAddrVO.setFromCntrctEffDt(fromContractEfctVDt);
		insuredAcctAddrVO.setToCntrctEffDt(toContractEfctVDt);
		insuredAcctAddrVO.setDefaultAddressInd(defaultAddressInd);
	}

	/**
	 * Every service and bean is built on the same connection from acctCommandParm. The three typed
	 * VOs start fresh, and their PKs are kept in fields for the readers and save methods to fill.
	 */
	private void setBeans() throws Exception {
		accountUpdateService = new AccountUpdateService(acctCommandParm.getConnection(),acctCommandParm.getAuditTrailId());
		accountDetailUIBean = new AccountDetailUIBean(acctCommandParm.getConnection());
		accountAddressListUIBean = new AccountAddressListUIBean(acctCommandParm.getConnection());
		accountAddressDetailUIBean = new AccountAddressDetailUIBean(acctCommandParm.getConnection());
		acctAddrUpdateService = new AcctAddrUpdateService(acctCommandParm.getConnection(),acctCommandParm.getAuditTrailId(),"FUSION");
		acctAddrBean = new AcctAddrBean(acctCommandParm.getConnection());
		brokerAcctAddrVO = new AcctAddrVO(); 
		captiveAcctAddrVO = new AcctAddrVO(); 
		insuredAcctAddrVO = new AcctAddrVO();
		brokerAcctAddrPK = brokerAcctAddrVO.getAcctAddrPK();
		captiveAcctAddrPK = captiveAcctAddrVO.getAcctAddrPK();
		insuredAcctAddrPK = insuredAcctAddrVO.getAcctAddrPK(); 
		acctAddrVO = new AcctAddrVO();
		acctAddrPK = acctAddrVO.getAcctAddrPK(); 
 
	}

	/**
	 * New or change views go to the edit page, along with the range attributes read from the
	 * request. A plain view goes to the view page. After an edit or new save, the saved address is
	 * reloaded from the database together with the account name, the status and the refresh entry
	 * mode, and shown on the view page. The "mode" attribute is set in every case.
	 */
	private void setRequestAcctAddr(HttpServletRequest request) throws Exception {
		request.setAttribute("accountAddressDetailUIBean",accountAddressDetailUIBean);

		request.setAttribute("addrTypeCd", cntrctRngType);

		if (!changeViewAddress && !newViewAddress) {
			if (viewAddress) {
				jspName = ACCOUNT_ADDRESS_VIEW;
			} else {
				request.setAttribute("entryMode", REFRESH_MODE);
				if (cntrctRngType.equals("Default")) {
					accountAddressDetailUIBean.populateDefaultAddress(accountNo,  quadNo);
				} else {	
					// Save modes never read rad_rangesel, so the type is taken from the range type
					// posted with the form.
					addrTypeCd = cntrctRngType;
					
					accountAddressDetailUIBean.setFromContractEfctVDt(fromContractEfctVDt);
					accountAddressDetailUIBean.setToContractEfctVDt(toContractEfctVDt);
					
					accountAddressDetailUIBean.populateNonDefaultAddress(accountNo,  quadNo, fromContractNo, toContractNo, 
							addrTypeCd,  addrSqn);
				}
				accountDetailUIBean.populate(accountNo, quadNo);
				// Built as "account:quad:name". For example, account 1001 and quad 2 give
				// "1001:2:" followed by the account name.
				acctSelected = accountNo + ":" + quadNo + ":"+ accountDetailUIBean.getAccountNm();
				request.setAttribute("statusMsg", statusMessage);
				request.setAttribute("closeStatus" , "F"); 
				request.setAttribute("acctSelected", acctSelected);
				jspName = ACCOUNT_ADDRESS_VIEW;
			} 
		} else {
			request.setAttribute("rowsExist", rowsExist);
			request.setAttribute("cntrctRanges", cntrctRanges);
			jspName = ACCOUNT_ADDRESS_EDIT;
		}
		request.setAttribute("mode", this.modeValue);
	}

	/**
	 * Publishes the detail and list beans, the aggregate indicators and the key as strings, with
	 * modeValue fixed at "Edit". After a delete or an account save, both beans are reloaded so the
	 * page shows the new state. closeStatus becomes "T" only after an account save.
	 */
	private void setRequestAcctDetail(HttpServletRequest request) throws Exception {
	
		String accNo = Integer.toString(accountNo);
		String qdNo = Integer.toString(quadNo);

		request.setAttribute("accountDetailUIBean",accountDetailUIBean);
		request.setAttribute("accountAddressListUIBean",accountAddressListUIBean);
		request.setAttribute("closeStatus" , "F"); 
		modeValue = "Edit";
		request.setAttribute("accountAggrMax", accountAggrMax);
		request.setAttribute("contractAggrPresent", this.contractAggrPresent);
		request.setAttribute("accNo", accNo);
		request.setAttribute("qdNo", qdNo); 

		if (deleteAcctAddrMode || saveAcctDetMode) {
			if (this.saveAcctDetMode) {
				request.setAttribute("closeStatus" , "T");
			}
			accountDetailUIBean.populate(accountNo, quadNo);
			accountAddressListUIBean.populate(accountNo, quadNo);
			request.setAttribute("entryMode", REFRESH_MODE);
			request.setAttribute("statusMsg", statusMessage);
			jspName = ACCOUNT_DETAIL_EDIT;
		} else if (viewAccountDetail) {
			request.setAttribute("entryMode", "");
			request.setAttribute("statusMsg", "");
			request.setAttribute("mode", this.modeValue);
			jspName = ACCOUNT_DETAIL_VIEW;
		}

		else if (changeAccountDetail) {
			request.setAttribute("mode", this.modeValue);
			jspName = ACCOUNT_DETAIL_EDIT;
		}

		else if(buttonEnable)  {
			// Button enabling loads nothing and returns to the account list page.
			jspName = ACCOUNT_LIST;
		}

	}

	/**
	 * Returns false when a non-default address of the same type exists for the account.
	 * @param pAcctAddrVO
	 */
	private boolean checkAddrDelete(AcctAddrVO pAcctAddrVO) throws SQLException {
		acctAddrBean.findActiveRows(pAcctAddrVO.getAcctAddrPK().getAcctNo(), pAcctAddrVO.getAcctAddrPK().getQuadNo());
		while (acctAddrBean.next()) {
			if (acctAddrBean.getAcctAddrVO().getAcctAddrPK().getAddrSqn() != 1
					&& pAcctAddrVO.getAcctAddrPK().getAddrTypCd().equals(acctAddrBean.getAcctAddrVO().getAcctAddrPK().getAddrTypCd())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A blanked default address may only be deleted when no non-default address of that type remains.
	 */
	private boolean checkDefaultAddrSaveChanges() throws Exception {
		if (isAddrDtlsBlank(brokerAcctAddrVO)) {
			brokerAcctAddrPK = brokerAcctAddrVO.getAcctAddrPK();
			if (acctAddrBean.findActiveRow(brokerAcctAddrPK.getAcctNo(), brokerAcctAddrPK.getQuadNo(),brokerAcctAddrPK.getAddrTypCd(),brokerAcctAddrPK.getAddrSqn())
					&& !checkAddrDelete(brokerAcctAddrVO)) {
				statusMessage = "Non-default Broker addresses are present. Defalt address cannot be deleted";
				return false;
			}
		}
		if (isAddrDtlsBlank(captiveAcctAddrVO)) {
			captiveAcctAddrPK = captiveAcctAddrVO.getAcctAddrPK();
			if (acctAddrBean.findActiveRow(captiveAcctAddrPK.getAcctNo(), captiveAcctAddrPK.getQuadNo(),captiveAcctAddrPK.getAddrTypCd(),captiveAcctAddrPK.getAddrSqn())
					&& !checkAddrDelete(captiveAcctAddrVO)) {
				statusMessage = "Non-default captive addresses are present. Defalt address cannot be deleted";
				return false;
			}
		}
		if (isAddrDtlsBlank(insuredAcctAddrVO)) {
			insuredAcctAddrPK = insuredAcctAddrVO.getAcctAddrPK();
			if (acctAddrBean.findActiveRow(insuredAcctAddrPK.getAcctNo(), insuredAcctAddrPK.getQuadNo(),insuredAcctAddrPK.getAddrTypCd(),insuredAcctAddrPK.getAddrSqn())
					&& !checkAddrDelete(insuredAcctAddrVO)) {
				statusMessage = "Non-default Insured addresses are present. Defalt address cannot be deleted";
				return false;
			}
		}
		return true;
	}

	/**
	 * With the default value "", the first nextToken throws NoSuchElementException. This path
	 * fills addressSqn rather than addrSqn, and populatePkObjects reads addressSqn.
	 */
	private void getProcessDeleteAddress(HttpServletRequest request) throws Exception {
		// rad_rangesel is "fromContract:toContract:addrSqn:addrType"; "Default" stands for contract 0
		rangeSel = ServletParametersRead.getParameter(request, "rad_rangesel", true, true, false, "");
		stRangeSelTokenizer = new StringTokenizer(rangeSel, ":");
		tempCntrctNo = stRangeSelTokenizer.nextToken();
		if (tempCntrctNo.trim().equals("Default")) {
			fromContractNo = 0;
		} else {
			fromContractNo = Integer.parseInt(tempCntrctNo);
		}
		tempCntrctNo = stRangeSelTokenizer.nextToken();
		if (tempCntrctNo.trim().equals("Default")) {
			toContractNo = 0;
		} else {
			toContractNo = Integer.parseInt(tempCntrctNo);
		}
		addressSqn = Short.parseShort(stRangeSelTokenizer.nextToken());
		addrTypeCd = stRangeSelTokenizer.nextToken();
	}

	/**
	 * Reads the range type and contract numbers from hidden fields. A missing or non-numeric
	 * contract number makes parseInt throw NumberFormatException. Effective dates are kept only
	 * for non-default ranges with a non-empty date, and are null otherwise. The range, dates and
	 * indicator must be set before the readers run, because the readers copy them onto each VO.
	 */
	private void getProcessSaveAddress(HttpServletRequest request) throws Exception {
		cntrctRngType = ServletParametersRead.getParameter(request, "hid_addrTypeCd", true, true, false, null);
		fromContractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "hid_fromContract", true, true, false, null));
		toContractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "hid_toContract", true, true, false, null));
		if (cntrctRngType.equals("Default")) {
			defaultAddressInd = true;
		} else {
			defaultAddressInd = false;
		}
		if (!cntrctRngType.equals("Default")
				&& ServletParametersRead.getParameter(request, "hid_fromContractDt", true, true, false, "").trim().length() != 0) {
			fromContractEfctVDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "hid_fromContractDt", true, true, false, "").trim()));
		} else {
			fromContractEfctVDt = null;
		}
		if (!cntrctRngType.equals("Default")
				&& ServletParametersRead.getParameter(request, "hid_toContractDt", true, true, false, "").trim().length() != 0) {
			toContractEfctVDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "hid_toContractDt", true, true, false, "").trim()));
		} else {
			toContractEfctVDt = null;
		}
		// Reads captive, then broker, then insured, and only the types covered by the range. For
		// example, "CAP" fills just the captive VO and PK.
		if (cntrctRngType.equals("Default") || cntrctRngType.equals("CAP")) {
			receiveCaptiveValues(request);
		}
		if (cntrctRngType.equals("Default") || cntrctRngType.equals("BRO")) {
			receiveBrokerValues(request);
		}
		if (cntrctRngType.equals("Default") || cntrctRngType.equals("INS")) {
			receiveInsuredValues(request);
		}
	}


	private static final String ACCOUNT_ADDRESS_EDIT = "unipolicy/AccountAddressEdit.jsp";
	private static final String ACCOUNT_DETAIL_EDIT = "unipolicy/AccountDetailEdit.jsp";
	private static final String ACCOUNT_LIST = "unipolicy/AccountList1.jsp";

	private AccountBean accountBean;
	private AcctAddrPK acctAddrPK;
	private AcctAddrVO acctAddrVO;
	private boolean changeAccountDetail;
	private boolean changeViewAddress;
	private String cntrctRanges;
	private StringTokenizer contractInfo;
	/**
	 * Set to "New", "Edit" or "View" by the process and setter methods, and published as the
	 * "mode" attribute.
	 */
	private String modeValue;
	private boolean newViewAddress;
	private String rangeSel;
	private String rngSelected;
	private String rowsExist;
	private StringTokenizer stRangeSelTokenizer;
	private boolean viewAccountDetail;
	private boolean viewAddress;
	private boolean buttonEnable;


	/* ------------------------------
	 * Account Address Beans and Constants
	 --------------------------------*/
	private static final String ACCOUNT_ADDRESS_VIEW = "unipolicy/AccountAddressView.jsp"; 
	private AcctAddrBean acctAddrBean;
	private AcctAddrUpdateService acctAddrUpdateService;  

	/* ------------------------------
	 * Account Address Request Parms
	 --------------------------------*/
	private String acctSelected;
	private String action;
	/**
	 * addressSqn is set only for a delete selection. addrSqn comes from a view selection, the edit
	 * hidden fields, or the sequence assigned by a new save.
	 */
	private short addressSqn;
	private short addrSqn;
	private String addrTypeCd ;
	private AcctAddrPK brokerAcctAddrPK;
	private AcctAddrVO brokerAcctAddrVO;
	private AcctAddrPK captiveAcctAddrPK;
	private AcctAddrVO captiveAcctAddrVO;
	private boolean deleteAcctAddrMode;
	private String displayJsp;
	private boolean editAcctAddrMode;
	private int fromContractNo;
	private AcctAddrPK insuredAcctAddrPK;
	private AcctAddrVO insuredAcctAddrVO;
	private boolean newAcctAddrMode;
	private String requestValue;
	private boolean	saveAcctDetMode;
	/**
	 * Holds the outcome message that becomes "statusMsg" after address saves, deletes and account
	 * saves.
	 */
	private String statusMessage;
	private int toContractNo;
	/*------------------------
	 * Fields for Account Details Page
	 *-----------------------*/
	private String accountAggrMax = "";
	private String contractAggrPresent = "N";
	/**
	 * Either "Default" for the default address set, or BRO, INS or CAP for one address type in a
	 * contract range.
	 */
	private String cntrctRngType;
	private String tempCntrctNo;
	private AccountAggrBean accountAggrBean;
	private AccountAggrPreRequisite accountAggrPreRequisite;
 
	/**
	 * These dates stay null for "Default" saves. For a non-default range they hold the posted
	 * contract effective dates, which are copied onto every VO received.
	 */
	private Date fromContractEfctVDt; 
	private Date toContractEfctVDt;
	private boolean defaultAddressInd;

}
