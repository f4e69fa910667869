/*
 * Serves the detail screen for one payment address, keyed by invoice prefix and payment type,
 * under screen id WIRCHK02. performTask reads the key, the navigation button and the whatToDo flag
 * into a WireAndCheckObject, checks screen access, then hands off to processRequest, which demands
 * a write permission chosen by button when the request is a save. Non-save requests go to
 * processAction, which loads or prepares the UI bean in Add, Change or View mode. Saves go to
 * processSave, which builds a PaymentAddressVO from request fields and creates, updates or deletes
 * it through PaymentAddressUpdateService under a newly requested audit trail id. Each path sets
 * the JspName request attribute that callJSP then renders, while the WireAndCheckObject carries
 * error text and save status to the page.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair2.cmpcls.grp21.PaymentAddressBean;
import tpair2.entityvo.grp21.PaymentAddressVO;
import tpair2.unifiedtable.bo.PaymentAddressUpdateService;
import tpair2.unifiedtable.uibeans.WireAndCheckUIBean;

public class WireAndCheckDetailServlet extends SuperServlet {

	/**
	 * Values placed in the saveStatus attribute: "T" after a create, update or delete ran, "F"
	 * when an Add found an existing row; the empty string set in performTask means no save was
	 * attempted.
	 */
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	/**
	 * JSP paths stored in the JspName attribute; Add, Change, View and rejected-Add requests stay
	 * on the detail page, while a delete returns to the list page.
	 */
	private final String WIRE_AND_CHECK_DETAIL = "Ref/WireAndCheckDetail.jsp";
	private final String WIRE_AND_CHECK_LIST_VIEW = "Ref/WireAndCheckListView.jsp";
	
	/**
	 * Delegates to the superclass check, using the screen id that performTask sets on useraccess
	 * before calling; processing continues only when this returns true.
	 */
	private boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess useraccess, Connection con) throws Exception{
		return super.performUserAccess(request,response,useraccess, con);
	}
	
	public void performTask(HttpServletRequest request, HttpServletResponse response) {
		Connection con = null;
		UserAccess useraccess = new UserAccess();
		
		PaymentAddressVO paymentAddressVO = new PaymentAddressVO(); 
		
		WireAndCheckObject wire = new WireAndCheckObject();
		// Message and status start as empty strings so setAttributes hands the JSP empty strings
		// rather than null when no save sets them.
		wire.setErrMsg("");
		wire.setSaveStatus("");
		
		try {
			con = super.connTask();			
			// The UI bean shares this connection with the update service and the
			// PaymentAddressBean created later in the same request.
			WireAndCheckUIBean wireAndCheckUIBean = new WireAndCheckUIBean(con);
			
			// populate POJO wire object
			wire.setInvoicePrefix(ServletParametersRead.getParameter(request, "invoicePrefix", true, true, false, "").trim());
			// Prefix and type are trimmed because they form the key used for lookup, insert,
			// update, delete and the duplicate check; NavButton and whatToDo are stored untrimmed,
			// so surrounding spaces make their string comparisons fail.
			wire.setPaymentType(ServletParametersRead.getParameter(request, "paymentType", true, true, false, "").trim());
			wire.setButtonPressed(ServletParametersRead.getParameter(request, "NavButton", true, true, true, null));
			wire.setWhatToDo(ServletParametersRead.getParameter(request, "whatToDo", true, true, false, ""));
			
			// The screen id is set before checkAccess receives useraccess; when access is refused
			// neither processRequest nor callJSP runs here.
			useraccess.setScreenId("WIRCHK02");
			if (checkAccess(request, response, useraccess, con)) {
				processRequest(request, con, useraccess, paymentAddressVO, wireAndCheckUIBean, wire);		
				super.callJSP(request, response, con);
			} 
		
		} catch (Exception theException) {
			// Any exception from the connection, the access check, processing or rendering goes to
			// the common error page, with the connection passed along.
			super.displayErrorJSP(request, response, theException, con);
		}
	}

	/**
	 * Copies the key into the VO's primary key for every save, including Delete, which needs only
	 * the key; the other fields are copied only when the button is not Delete and whatToDo equals
	 * "Save" exactly, case included.
	 */
	private void populatePaymentAddressVO(HttpServletRequest request, PaymentAddressVO paymentAddressVO, WireAndCheckObject wire) throws Exception {
		paymentAddressVO.getPaymentAddressPK().setInvoicePrefixCd(wire.getInvoicePrefix());
		paymentAddressVO.getPaymentAddressPK().setPaymentTypeCd(wire.getPaymentType());
		
		// The company-name field is always cleared to empty here, whatever the request holds.
		paymentAddressVO.setAigCompanyNm(""); 
 		if (!wire.getButtonPressed().equals("Delete") && 
 		     wire.getWhatToDo().equals("Save")) {
 			
 			// C and O read the same seven address fields and W reads six bank fields; any other
 			// payment type leaves only the key and the cleared company name in the VO. Example:
 			// Add with whatToDo "Save" and type W fills bank name, location, ABA number, account
 			// text, account name and account number.
 			if (wire.getPaymentType().equals("C")) {
 				// set all address fields for check type
 				paymentAddressVO.setAddrLn1Txt(ServletParametersRead.getParameter(request, "txt_addrLn1", true, true, true, null).trim());	
 				paymentAddressVO.setAddrLn2Txt(ServletParametersRead.getParameter(request, "txt_addrLn2", true, true, true, null).trim());
 				paymentAddressVO.setAddrLn3Txt(ServletParametersRead.getParameter(request, "txt_addrLn3", true, true, true, null).trim());
 				paymentAddressVO.setAddrCtyNm(ServletParametersRead.getParameter(request, "txt_addrCity", true, true, true, null).trim());
 				paymentAddressVO.setAddrStCd(ServletParametersRead.getParameter(request, "txt_addrState", true, true, true, null).trim());
 				paymentAddressVO.setAddrZpCd(ServletParametersRead.getParameter(request, "txt_addrZip", true, true, true, null).trim());
 				paymentAddressVO.setAddrZpSfxCd(ServletParametersRead.getParameter(request, "txt_addrZipSfx", true, true, true, null).trim());
 				
 			} else if (wire.getPaymentType().equals("W")) {
 				paymentAddressVO.setBankNm(ServletParametersRead.getParameter(request, "txt_bankName", true, true, true, null).trim());
				paymentAddressVO.setBankLocationTx(ServletParametersRead.getParameter(request, "txt_bankLocation", true, true, true, null).trim());	
				paymentAddressVO.setAbaNo(ServletParametersRead.getParameter(request, "txt_abaNo", true, true, true, null).trim());
				paymentAddressVO.setBankAcctTx(ServletParametersRead.getParameter(request, "txt_bankAccountTx", true, true, true, null).trim());
				paymentAddressVO.setBankAcctNm(ServletParametersRead.getParameter(request, "txt_bankAccountName", true, true, true, null).trim());
				paymentAddressVO.setBankAcctNo(ServletParametersRead.getParameter(request, "txt_bankAccountNumber", true, true, true, null).trim());
 			
			} else if (wire.getPaymentType().equals("O")) {
 				paymentAddressVO.setAddrLn1Txt(ServletParametersRead.getParameter(request, "txt_addrLn1", true, true, true, null).trim());	
 				paymentAddressVO.setAddrLn2Txt(ServletParametersRead.getParameter(request, "txt_addrLn2", true, true, true, null).trim());
 				paymentAddressVO.setAddrLn3Txt(ServletParametersRead.getParameter(request, "txt_addrLn3", true, true, true, null).trim());
 				paymentAddressVO.setAddrCtyNm(ServletParametersRead.getParameter(request, "txt_addrCity", true, true, true, null).trim());
 				paymentAddressVO.setAddrStCd(ServletParametersRead.getParameter(request, "txt_addrState", true, true, true, null).trim());
 				paymentAddressVO.setAddrZpCd(ServletParametersRead.getParameter(request, "txt_addrZip", true, true, true, null).trim());
 				paymentAddressVO.setAddrZpSfxCd(ServletParametersRead.getParameter(request, "txt_addrZipSfx", true, true, true, null).trim());
 			}
 		}
	}
	
	/**
	 * Prepares the detail page for a non-save request: Add only stamps the entered key on an empty
	 * bean, while Change and every other button value load the stored row by key through
	 * populateForDetail; the mode set here is what the JSP receives.
	 */
	private void processAction(WireAndCheckUIBean wireAndCheckUIBean, WireAndCheckObject wire, HttpServletRequest request) throws Exception {
		if (wire.getButtonPressed().equals("Add")) {
			wireAndCheckUIBean.setMode("Add");
			wireAndCheckUIBean.setInvoicePrefixCd(wire.getInvoicePrefix());
			wireAndCheckUIBean.setPaymentTypeCd(wire.getPaymentType());
		} else if (wire.getButtonPressed().equals("Change")) {
			wireAndCheckUIBean.populateForDetail(wire.getInvoicePrefix(), wire.getPaymentType());
			wireAndCheckUIBean.setMode("Change");
		} else {  // 'view', which means they clicked on the link
			wireAndCheckUIBean.populateForDetail(wire.getInvoicePrefix(), wire.getPaymentType());
			wireAndCheckUIBean.setMode("View");			 
		}
		request.setAttribute("JspName", WIRE_AND_CHECK_DETAIL);
	}
	
	private void processMode(HttpServletRequest request, Connection con, PaymentAddressVO paymentAddressVO,
			WireAndCheckUIBean wireAndCheckUIBean, WireAndCheckObject wire) throws Exception
	{
		// Uses the same case-insensitive test as processRequest, so a request is
		// permission-checked as a save exactly when it is processed as one.
		if (wire.getWhatToDo().equalsIgnoreCase("Save")) {
			processSave(request, con, paymentAddressVO, wireAndCheckUIBean, wire);
		} else {
			processAction(wireAndCheckUIBean, wire, request);
		}
	}
	
	private void processRequest(HttpServletRequest request, Connection con, UserAccess useraccess, PaymentAddressVO paymentAddressVO,
			WireAndCheckUIBean wireAndCheckUIBean, WireAndCheckObject wire)
	throws Exception {
	
		// Only saves need a write permission; views and the Add or Change buttons that merely open
		// the page pass straight through after the screen-level check in performTask.
		if (wire.getWhatToDo().equalsIgnoreCase("Save")) {
			boolean allowed;
			if (wire.getButtonPressed().equals("Add")) {
				allowed = useraccess.isAllowCreate();
			} else if (wire.getButtonPressed().equals("Change")) {
				allowed = useraccess.isAllowUpdate();
			} else {
				// Any button other than Add or Change is checked as a delete, matching the final
				// else branch in processSave.
				allowed = useraccess.isAllowDelete();
			}
			if (!allowed) {
				// On refusal only JspName is set and setAttributes is skipped, so the access error
				// page gets no bean, message or permission flags; performTask still calls callJSP.
				request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
				return;
			}
		}
		processMode(request, con, paymentAddressVO, wireAndCheckUIBean, wire);
		setAttributes(request, useraccess, wireAndCheckUIBean, wire);
	}
	
	private void processSave(HttpServletRequest request, Connection con, PaymentAddressVO paymentAddressVO, 
			WireAndCheckUIBean wireAndCheckUIBean, WireAndCheckObject wire) throws Exception {

		//  Generate Audit Trail id for this update
		int auditTrailId;
		// The audit trail id is requested before the branch, so every save asks for one under the
		// same screen id as the access check, including an Add that then finds a duplicate and
		// writes nothing.
		auditTrailId = GenerateAuditTrailId.getAuditTrailId(request, "WIRCHK02", con);
		PaymentAddressUpdateService paymentAddressUpdateService = new PaymentAddressUpdateService(con, auditTrailId);
		
		// Populate VO object
		populatePaymentAddressVO(request, paymentAddressVO, wire);			

		
		if (wire.getButtonPressed().equals("Add")) {
			processAddSave(request, paymentAddressVO, paymentAddressUpdateService, wireAndCheckUIBean, con, wire);
		} else if (wire.getButtonPressed().equals("Change")) {
			processChangeSave(paymentAddressVO, paymentAddressUpdateService, wireAndCheckUIBean, wire, request);
		} else {  // presumably, it was 'Delete' which got us here, so handle as a delete save.
			processDeleteSave(paymentAddressVO, paymentAddressUpdateService, wireAndCheckUIBean, request, wire);
		}		
	}

	/**
	 * Publishes the bean, message, save status and the four permission flags as "Y"/"N" strings;
	 * it runs only after processMode, so it carries whatever the chosen branch left in the bean
	 * and wire object.
	 */
	private void setAttributes(HttpServletRequest request, UserAccess useraccess, WireAndCheckUIBean wireAndCheckUIBean, WireAndCheckObject wire) throws Exception {
		request.setAttribute("wireAndCheckUIBean", wireAndCheckUIBean);
		request.setAttribute("errMsg", wire.getErrMsg());
		request.setAttribute("saveStatus", wire.getSaveStatus());
		request.setAttribute("isUpdate", useraccess.isAllowUpdate()? "Y" : "N");
		request.setAttribute("isCreate", useraccess.isAllowCreate()? "Y" : "N");
		request.setAttribute("isDelete", useraccess.isAllowDelete()? "Y" : "N");
		request.setAttribute("isRead", useraccess.isAllowRead()? "Y" : "N");		
	}
	
	private void processAddSave(HttpServletRequest request, PaymentAddressVO paymentAddressVO, 
			PaymentAddressUpdateService paymentAddressUpdateService, WireAndCheckUIBean wireAndCheckUIBean,
			Connection con, WireAndCheckObject wire)
	throws Exception {
		// See if any rows already exist for this combination of invoice prefix / payment type.
		PaymentAddressBean paymentAddressBean = new PaymentAddressBean(con);
		// Duplicate check: the new row is written only when findActiveRow yields no row for the
		// entered prefix and type.
		paymentAddressBean.findActiveRow(wire.getInvoicePrefix(), wire.getPaymentType());
		if (!paymentAddressBean.next()){												
			// no records were found, so add the record.
			paymentAddressUpdateService.create(paymentAddressVO);							
			wire.setSaveStatus(SAVE_STATUS_TRUE);
			// After a successful create the bean is reloaded from the database by key rather than
			// from the request.
			wireAndCheckUIBean.populateForDetail(wire.getInvoicePrefix(), wire.getPaymentType());
			
		} else {
			// an existing record was found - stay in Add mode, populate the UI bean and highlight the error message.
			
			wire.setErrMsg("The entered combination of Invoice Prefix and Payment Type already exists.");

			// On a duplicate nothing is written and the entered values are echoed back from the
			// request so the user sees what was typed.
			populateUiBean(request, wireAndCheckUIBean, wire.getInvoicePrefix(), wire.getPaymentType());
			wire.setSaveStatus(SAVE_STATUS_FALSE);
		}	
		request.setAttribute("JspName", WIRE_AND_CHECK_DETAIL);
		// Mode stays Add whether or not the create ran.
		wireAndCheckUIBean.setMode("Add");	 					
	}
	
	private void processChangeSave(PaymentAddressVO paymentAddressVO, PaymentAddressUpdateService paymentAddressUpdateService,
			WireAndCheckUIBean wireAndCheckUIBean, WireAndCheckObject wire, HttpServletRequest request)
	throws Exception {
		// The update is written first, then the bean is reloaded by key so the page shows the
		// stored values.
		paymentAddressUpdateService.update(paymentAddressVO);
		wire.setSaveStatus(SAVE_STATUS_TRUE);
		wireAndCheckUIBean.setMode("Change");
		wireAndCheckUIBean.populateForDetail(wire.getInvoicePrefix(), wire.getPaymentType());
		request.setAttribute("JspName", WIRE_AND_CHECK_DETAIL);
	}
	
	private void processDeleteSave(PaymentAddressVO paymentAddressVO, PaymentAddressUpdateService paymentAddressUpdateService,
			WireAndCheckUIBean wireAndCheckUIBean, HttpServletRequest request, WireAndCheckObject wire) throws Exception {
		// Delete uses only the primary key, which populatePaymentAddressVO fills even for Delete;
		// the list is then reloaded so the list page reflects the removal.
		paymentAddressUpdateService.delete(paymentAddressVO.getPaymentAddressPK());
		wire.setSaveStatus(SAVE_STATUS_TRUE);
		wireAndCheckUIBean.setMode("Delete");
		wireAndCheckUIBean.populateForList();
		request.setAttribute("JspName", WIRE_AND_CHECK_LIST_VIEW);			
	}
	
	/**
	 * Fills the UI bean from request parameters instead of the database, using the same
	 * field-by-type rules as populatePaymentAddressVO: address fields for C and O, bank fields for
	 * W, and only prefix and type for anything else.
	 */
	private void populateUiBean(HttpServletRequest request, WireAndCheckUIBean wireAndCheckUIBean, 
			String invoicePrefix, String paymentType)
	throws Exception {
		
		wireAndCheckUIBean.setInvoicePrefixCd(invoicePrefix);
		wireAndCheckUIBean.setPaymentTypeCd(paymentType);

		if (paymentType.equals("C")) {
			wireAndCheckUIBean.setAddrLine1(ServletParametersRead.getParameter(request, "txt_addrLn1", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrLine2(ServletParametersRead.getParameter(request, "txt_addrLn2", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrLine3(ServletParametersRead.getParameter(request, "txt_addrLn3", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrCity(ServletParametersRead.getParameter(request, "txt_addrCity", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrState(ServletParametersRead.getParameter(request, "txt_addrState", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrZip(ServletParametersRead.getParameter(request, "txt_addrZip", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrZipSfx(ServletParametersRead.getParameter(request, "txt_addrZipSfx", true, true, true, null).trim());
 		} else if (paymentType.equals("W")) {
			wireAndCheckUIBean.setBankName(ServletParametersRead.getParameter(request, "txt_bankName", true, true, true, null).trim());
			wireAndCheckUIBean.setBankLocation(ServletParametersRead.getParameter(request, "txt_bankLocation", true, true, true, null).trim());
			wireAndCheckUIBean.setAbaNo(ServletParametersRead.getParameter(request, "txt_abaNo", true, true, true, null).trim());
			wireAndCheckUIBean.setBankAccountTx(ServletParametersRead.getParameter(request, "txt_bankAccountTx", true, true, true, null).trim());
			wireAndCheckUIBean.setBankAccountName(ServletParametersRead.getParameter(request, "txt_bankAccountName", true, true, true, null).trim());
			wireAndCheckUIBean.setBankAccountNo(ServletParametersRead.getParameter(request, "txt_bankAccountNumber", true, true, true, null).trim());
		} else if (paymentType.equals("O")) {
			wireAndCheckUIBean.setAddrLine1(ServletParametersRead.getParameter(request, "txt_addrLn1", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrLine2(ServletParametersRead.getParameter(request, "txt_addrLn2", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrLine3(ServletParametersRead.getParameter(request, "txt_addrLn3", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrCity(ServletParametersRead.getParameter(request, "txt_addrCity", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrState(ServletParametersRead.getParameter(request, "txt_addrState", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrZip(ServletParametersRead.getParameter(request, "txt_addrZip", true, true, true, null).trim());
			wireAndCheckUIBean.setAddrZipSfx(ServletParametersRead.getParameter(request, "txt_addrZipSfx", true, true, true, null).trim());
		} 
	}
}
