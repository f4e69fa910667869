package tpair1.reftbls.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.reftbls.bo.AigDivContactUpdateService;

import tpair2.billing.bo.BillingEntityUpdateService;
import tpair2.cmpcls.grp24.AigContactBean;
import tpair2.cmpcls.grp24.AigDivContactBean;
import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.entityvo.grp24.AigDivContactVO;
import tpair2.entityvo.grp24.BillingEntityVO;

/**
 * Backing bean that moves every billing entity and division link from one contact to another
 * contact of the same type.
 */
public class ReplaceContactPersonBean {

	
	private BillingEntityUpdateService billingEntityUpdateService;
	private AigDivContactUpdateService aigDivContactUpdateService;
	private BillingEntityBean billingEntityBean;
	private AigDivContactBean aigDivContactBean;
	private AigContactBean aigContactBean;
	private AigDivContactVO aigDivContactVO;
	private BillingEntityVO billingEntityVO;
	private HttpServletRequest request;
	private ExternalContext externalContext;
	private HttpSession session;
	
	private String contactNm;
	private String contactName;
	private String contactType;
	private String contactPh;
	private String contactEmail;
	private String messageTx;

	private ResultSet rs;
	private ArrayList contactList;
	private ArrayList contactIdList;
	private String successStatus = "";
	private int contactId;
	private int arrcontactId;

	private Connection con;
	
	/**
	 * Constructor for ReplaceContactPersonBean.
	 */
	public ReplaceContactPersonBean() throws Exception{

		// The lists are filled by populate, which does not clear them. Calling it twice on one
		// bean doubles their entries.
		contactList = new ArrayList();
		contactIdList = new ArrayList();
		messageTx = "";
		
		// The session is created if absent, because save reads selectedContactId from it.
		externalContext = FacesContext.getCurrentInstance().getExternalContext();
		request = (HttpServletRequest)externalContext.getRequest();
		session = (HttpSession)externalContext.getSession(true);
		
	}

	/**
	 * Access method for the contactEmail property.
	 * 
	 * @return the current value of the contactEmail property
	 */
	public String getContactEmail() {
		return contactEmail;
	}

	/**
	 * Access method for the contactNm property.
	 * 
	 * @return the current value of the contactNm property
	 */
	public String getContactNm() {
		return contactNm;
	}

	/**
	 * Access method for the contactPh property.
	 * 
	 * @return the current value of the contactPh property
	 */
	public String getContactPh() {
		return contactPh;
	}

	/**
	 * Access method for the contactType property.
	 * 
	 * @return the current value of the contactType property
	 */
	public String getContactType() {
		return contactType;
	}

	/**
	 * Access method for the rs property.
	 * 
	 * @return the current value of the rs property
	 */
	public Result getRs() {
		return ResultSupport.toResult(rs);
	}


	/**
	 * Access method for the messageTx property.
	 * 
	 * @return the current value of the messageTx property
	 */
	public String getMessageTx() {
		return messageTx;
	}

	public ArrayList getContactList() {
		return contactList;
	}

	public String getSuccessStatus() {
		return successStatus;
	}

	public ArrayList getContactIdList() {
		return contactIdList;
	}

	public int getContactId() {
		return contactId;
	}

	public int getArrcontactId() {
		return arrcontactId;
	}	
	/**
	 * Access method for the contactName property.
	 * 
	 * @return the current value of the contactName property
	 */
	public String getContactName() {
		return contactName;
	}

	/**
	 * Sets the contactEmail property.
	 * 
	 * @param contactEmail
	 *            The contactEmail to set
	 */
	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	/**
	 * Sets the contactNm property.
	 * 
	 * @param contactNm
	 *            The contactNm to set
	 */
	public void setContactNm(String contactNm) {
		this.contactNm = contactNm;
	}

	/**
	 * Sets the contactPh property.
	 * 
	 * @param contactPh
	 *            The contactPh to set
	 */
	public void setContactPh(String contactPh) {
		this.contactPh = contactPh;
	}

	/**
	 * Sets the contactType property.
	 * 
	 * @param contactType
	 *            The contactType to set
	 */
	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	/**
	 * Sets the rs property.
	 * 
	 * @param rs
	 *            The rs to set
	 */
	public void setRs(ResultSet rs) {
		this.rs = rs;
	}

	/**
	 * Sets the messageTx property.
	 * 
	 * @param messageTx
	 *            The messageTx to set
	 */
	public void setMessageTx(String messageTx) {
		this.messageTx = messageTx;
	}

	public void setContactList(ArrayList list) {
		contactList = list;
	}

	public void setSuccessStatus(String string) {
		successStatus = string;
	}

	public void setContactIdList(ArrayList list) {
		contactIdList = list;
	}

	public void setContactId(int i) {
		contactId = i;
	}
		
	/**
	 * Sets the contactName property.
	 * 
	 * @param contactName
	 *            The contactName to set
	 */
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	/**
	 * Loads the contact being replaced, then lists every active contact of the same type for the
	 * choice. If the contact is not found, contactType stays null and the search runs with null.
	 */
	public void populate(int selContactId) throws Exception {
		try{
			con = TpairUtility.getUDBConnection();
			aigContactBean = new AigContactBean(con);
			contactId = selContactId;
			if (aigContactBean.findActiveRow(selContactId)){
				setContactName(aigContactBean.getAigContactVO().getAigContactNm());
				setContactPh(aigContactBean.getAigContactVO().getAigCntctPhoneNo());
				setContactEmail(aigContactBean.getAigContactVO().getEmailId());
				setContactType(aigContactBean.getAigContactVO().getAigContactTypCd());
				request.setAttribute("contactType",String.valueOf(aigContactBean.getAigContactVO().getAigContactTypCd()));

			}
			aigContactBean.findAllActiveRows(contactType);

			// A blank first entry in both lists keeps names and ids aligned by index and gives an
			// empty first choice.
			contactList.add("");
			contactIdList.add("");
			while (aigContactBean.next()){
				contactList.add(aigContactBean.getAigContactVO().getAigContactNm());
				contactIdList.add(String.valueOf(aigContactBean.getAigContactVO().getAigContactPK().getAigContactId()));
			}
		}
		
		catch (Exception e) {
			con.rollback();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		}

		finally {
			con.close();
		}
	}
	
	/**
	 * contactNm holds the chosen replacement id as text, not a name, and parseInt throws if it is
	 * blank. The id of the contact being replaced comes from the session.
	 */
	public void save() throws Exception {

		try{
			con = TpairUtility.getUDBConnection();
			billingEntityBean = new BillingEntityBean(con);
			aigDivContactBean = new AigDivContactBean(con);
			aigContactBean = new AigContactBean(con);
			// This becomes "true" only when at least one row is moved. If nothing matches, the
			// bean shows the old contact again.
			successStatus="false";
			contactId = Integer.parseInt((String)session.getAttribute("selectedContactId"));
			int contact = Integer.parseInt(contactNm);
			
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request,"ADCTPRSN",con);
			billingEntityUpdateService = new BillingEntityUpdateService (con, auditrailID);
/*
 * Updating Billing Entity table with the Contact selected to replace the old one.
 * 
 */			
			if (contactType.trim().equals("BILET")){
				billingEntityBean.findAllActiveRowsByAigContactId(contactId);
				while (billingEntityBean.next()){
					billingEntityVO = billingEntityBean.getBillingEntityVO();
					billingEntityVO.setAigContactId(contact);
					billingEntityUpdateService.update(billingEntityVO);
					successStatus="true";
				}
			}
			else if (contactType.trim().equals("CAP")){
				billingEntityBean.findAllActiveRowsByCaptiveContactId(contactId);
				while (billingEntityBean.next()){
					billingEntityVO = billingEntityBean.getBillingEntityVO();
					billingEntityVO.setCaptiveContactId(contact);
					billingEntityUpdateService.update(billingEntityVO);
					successStatus="true";
				}
			}
			else if (contactType.trim().equals("AIGVS")){
				billingEntityBean.findAllActiveRowsByAigvsContactId(contactId);
				while (billingEntityBean.next()){
					billingEntityVO = billingEntityBean.getBillingEntityVO();
					billingEntityVO.setAigvsContactId(contact);
					billingEntityUpdateService.update(billingEntityVO);
					successStatus="true";
				}
			}
			
			
/*
 * Updating Division Contacts Table with the Contact selected to replace the old one.			
 * Only for contacts of type 'BILET'.  
 */		
			if (contactType.trim().equals("BILET")){
				aigDivContactUpdateService = new AigDivContactUpdateService(con, auditrailID);
				aigDivContactBean.findAllActiveRows(contactId);
				while (aigDivContactBean.next()){
					aigDivContactVO = aigDivContactBean.getAigDivContactVO();
					aigDivContactVO.setAigContactId(contact);
					aigDivContactUpdateService.update(aigDivContactVO);
					successStatus="true";
				}
			}

			// After a change, the fields show the new contact. Otherwise they show the original.
			if (successStatus.equals("true")){
				if (aigContactBean.findActiveRow(contact)){
					setContactName(aigContactBean.getAigContactVO().getAigContactNm());
					setContactPh(aigContactBean.getAigContactVO().getAigCntctPhoneNo());
					setContactEmail(aigContactBean.getAigContactVO().getEmailId());
					setContactType(aigContactBean.getAigContactVO().getAigContactTypCd());
				}
			}
			else if (successStatus.equals("false")){
				if (aigContactBean.findActiveRow(contactId)){
					setContactName(aigContactBean.getAigContactVO().getAigContactNm());
					setContactPh(aigContactBean.getAigContactVO().getAigCntctPhoneNo());
					setContactEmail(aigContactBean.getAigContactVO().getEmailId());
					setContactType(aigContactBean.getAigContactVO().getAigContactTypCd());
				}
			}
		
					// Billing and division updates commit together, so a failure in either one
					// rolls back both.
					con.commit();
				}

		
			
		
	
				catch (Exception e) {
					con.rollback();
					externalContext = FacesContext.getCurrentInstance().getExternalContext();
					request = (HttpServletRequest) externalContext.getRequest();
					request.setAttribute("Exception", e);
				}

				finally {
					con.close();
				}
	}
}
