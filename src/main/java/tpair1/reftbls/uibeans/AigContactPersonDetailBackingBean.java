/*
 * Backs a JSF screen that adds, changes or replaces one contact person row. The populate methods
 * load the contact type and state drop-down lists, and populateForChange also copies an existing
 * active row into the screen fields. save dispatches on mode to addNewContactPerson or
 * updateContactDetails, which build the row from the fields through populateAigContactVO. The
 * connection field is opened and closed by populateForAdd, populateForChange and save, and the
 * other methods borrow it, so the add and update paths must run inside save. mode must be set
 * before populating or saving, because a null mode makes its equals calls throw
 * NullPointerException.
 */
package tpair1.reftbls.uibeans;

import java.sql.Connection;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;
import tpair1.common.cache.StateCache;
import tpair1.common.exception.AigContactNotFoundException;
import tpair1.jsf.utils.ContactTypeCache;
import tpair1.jsf.utils.StateListCache;
import tpair1.reftbls.bo.AigContactUpdateService;

import tpair2.cmpcls.grp24.AigContactBean;
import tpair2.entityvo.grp24.AigContactVO;

public class AigContactPersonDetailBackingBean {

	

	/**
	 * Created anew on every add or update with that call's audit trail id and the shared
	 * connection.
	 */
	private AigContactUpdateService aigContactUpdateService;

	/**
	 * Holds the freshly loaded active row on update, or a new empty value object on add, before
	 * the screen fields are copied in.
	 */
	private AigContactVO aigContactVO;

	/**
	 * Refilled from the contact type cache on each populateContactTypes call, then trimmed
	 * according to mode.
	 */
	private ArrayList contactTypeList = new ArrayList();
	
	/**
	 * In Replace mode, a one-element list holding only the description of the code being replaced.
	 */
	private ArrayList singleContactType;

	private StateCache stateCache;

	/**
	 * Row id reloaded by updateContactDetails; populateForChange sets it, and AddCntct mode
	 * forwards it as a request attribute.
	 */
	private int selectedContactId;

	/**
	 * Used here only to forward as string request attributes in AddCntct mode.
	 */
	private short selectedDivisionNo;
	private short selectedRegionCd;
	
	private String contactName;

	private String contactType;

	private String contactPhone;

	private String contactFax;

	private String contactEmail;

	private String contactAddr1;

	private String contactAddr2;

	private String contactAddr3;

	private String contactCity;

	private String contactState;

	private String contactZip1;

	private String contactZip2;
	
	private ArrayList stateList;
	
	private String selContactType;
	
	/**
	 * The contact type code read from the request in Replace mode; populateAigContactVO stores it
	 * instead of contactType in that mode.
	 */
	private String contactTypeCd;
	
	/**
	 * These three flags and replacemode default to "false" and change only through their setters;
	 * the add and update methods write request attributes of the same names, not these fields.
	 */
	private String addMode = "false";
	
	private String billMode ="false";
	
	private String contMode = "false";

	/**
	 * Shared across methods; opened and closed in the finally block of populateForAdd,
	 * populateForChange and save.
	 */
	private Connection con;

	private InternalCodes internalCodes;

	/**
	 * Empty until a save attempt, then "true" or "false"; the update path sets "false" when the
	 * service reports no update.
	 */
	private String successStatus = "";

	private String stateAbr;
	
	private ExternalContext externalContext;

	private HttpServletRequest request;

	private HttpSession session;

	private AigContactBean aigContactBean;

	/**
	 * Compared against "Add", "AddBill", "AddCntct", "Replace" and "Update" to choose lists,
	 * request flags and the save path.
	 */
	private String mode;

	private String replacemode= "false";

	/**
	 * Constructor 
	 */
	public AigContactPersonDetailBackingBean() throws Exception {
		super();
		
				
		// Captures the current request, so the bean can only be built while a FacesContext is
		// active.
		externalContext = FacesContext.getCurrentInstance()
				.getExternalContext();
		request = (HttpServletRequest) externalContext
				.getRequest();
	
	}
	/**
	 * Access method for the contactAddr property.
	 * 
	 * @return the current value of the contactAddr property
	 */
	public String getContactAddr1() {
		return contactAddr1;
	}

	public String getContactAddr2() {
		return contactAddr2;
	}
	public String getContactAddr3() {
		return contactAddr3;
	}

	/**
	 * Access method for the contactCity property.
	 * 
	 * @return the current value of the contactCity property
	 */
	public String getContactCity() {
		return contactCity;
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
	 * Access method for the contactFax property.
	 * 
	 * @return the current value of the contactFax property
	 */
	public String getContactFax() {
		return contactFax;
	}

	/**
	 * Access method for the contactState property.
	 * 
	 * @return the current value of the contactState property
	 */
	public String getContactState() {
		return contactState;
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
	 * Access method for the stateCache property.
	 * 
	 * @return the current value of the stateCache property
	 */
	public StateCache getStateCache() {
		return stateCache;
	}

	/**
	 * Sets the contactAddr property.
	 * 
	 * @param contactAddr
	 *            The contactAddr to set
	 */
	public void setContactAddr1(String contactAddr) {
		this.contactAddr1 = contactAddr;
	}
	public void setContactAddr2(String contactAddr) {
		this.contactAddr2 = contactAddr;
	}
	
	public void setContactAddr3(String contactAddr) {
		this.contactAddr3 = contactAddr;
	}


	/**
	 * Sets the contactCity property.
	 * 
	 * @param contactCity
	 *            The contactCity to set
	 */
	public void setContactCity(String contactCity) {
		this.contactCity = contactCity;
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
	 * Sets the contactFax property.
	 * 
	 * @param contactFax
	 *            The contactFax to set
	 */
	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}
	public void setContactState(String state) {
		this.contactState = state;
	}

	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	public void setStateCache(StateCache stateCache) {
		this.stateCache = stateCache;
	}

	public String getContactZip1() {
		return contactZip1;
	}

	public String getContactZip2() {
		return contactZip2;
	}

	public void setContactZip1(String string) {
		contactZip1 = string;
	}

	public void setContactZip2(String string) {
		contactZip2 = string;
	}

	public ArrayList getStateList() {
		return stateList;
	}

	public void setStateList(ArrayList list) {
		stateList = list;
	}
	
	public ArrayList getContactTypeList() {
		return contactTypeList;
	}

	public void setContactTypeList(ArrayList list) {
		contactTypeList = list;
	}	

	public String getSuccessStatus() {
		return successStatus;
	}

	public void setSuccessStatus(String string) {
		successStatus = string;
	}

	public int getSelectedContactId() {
		return selectedContactId;
	}

	public void setSelectedContactId(int i) {
		selectedContactId = i;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactName(String string) {
		contactName = string;
	}

	public void setContactPhone(String string) {
		contactPhone = string;
	}

/**
 * @return Returns the mode.
 */
public String getMode() {
	return mode;
}
/**
 * @param mode The mode to set.
 */
public void setMode(String mode) {
	this.mode = mode;
}
	public ArrayList getSingleContactType() {
		return singleContactType;
	}

	public void setSingleContactType(ArrayList list) {
		singleContactType = list;
	}

/**
 * @return Returns the replacemode.
 */
public String getReplacemode() {
	return replacemode;
}
	public String getSelContactType() {
		return selContactType;
	}

	public void setSelContactType(String contactType) {
		selContactType = contactType;
	}
/**
 * @param replacemode The replacemode to set.
 */
public void setReplacemode(String replacemode) {
	this.replacemode = replacemode;
}
/**
 * @return Returns the addMode.
 */
public String getAddMode() {
	return addMode;
}
/**
 * @return Returns the billMode.
 */
public String getBillMode() {
	return billMode;
}
/**
 * @return Returns the contMode.
 */
public String getContMode() {
	return contMode;
}
/**
 * @param addMode The addMode to set.
 */
public void setAddMode(String addMode) {
	this.addMode = addMode;
}
/**
 * @param billMode The billMode to set.
 */
public void setBillMode(String billMode) {
	this.billMode = billMode;
}
/**
 * @param contMode The contMode to set.
 */
public void setContMode(String contMode) {
	this.contMode = contMode;
}
	/**
	 * Clears all four mode flags in the request, reloads the active row for selectedContactId,
	 * overlays the screen fields and saves it; a missing row throws AigContactNotFoundException
	 * naming the table and id, which save catches and rolls back.
	 */
	public void updateContactDetails() throws Exception {
		
		externalContext = FacesContext.getCurrentInstance().getExternalContext();
		request = (HttpServletRequest)externalContext.getRequest();
		
		request.setAttribute("replacemode", "");
		request.setAttribute("addMode","");
		request.setAttribute("billMode","");
		request.setAttribute("contMode","");
		
		// The audit id is taken with the same connection the update service gets, so both commit
		// or roll back together in save.
		int auditrailID = GenerateAuditTrailId.getAuditTrailId(request,"ADCTPRSN",con);
		aigContactUpdateService = new AigContactUpdateService(con, auditrailID);
		successStatus="";

		aigContactBean = new AigContactBean(con);
		// Reloading the stored row first keeps every column not set by populateAigContactVO at its
		// stored value.
		if (aigContactBean.findActiveRow(selectedContactId)) {
			aigContactVO = aigContactBean.getAigContactVO();
			populateAigContactVO();

			if (aigContactUpdateService.update(aigContactVO)) {
				successStatus = "true";
			} else {
				successStatus = "false";
			}

		} else
			throw new AigContactNotFoundException(
				"TAIG_CONTACT",
				selectedContactId);

	}

	/**
	 * Copies each screen field into aigContactVO, which must already be assigned by the caller.
	 */
	public void populateAigContactVO() throws Exception {
		// Update is done with the values in the fields in the screen for:
		aigContactVO.setAigContactNm(contactName);
		aigContactVO.setAddrLn1Txt(contactAddr1);
		aigContactVO.setAddrLn2Txt(contactAddr2);
		aigContactVO.setAddrLn3Txt(contactAddr3);
		// In Replace mode the code from the request is stored, not the description shown in
		// singleContactType.
		if (mode.equals("Replace")){
			aigContactVO.setAigContactTypCd(contactTypeCd);
		}
		else{
			aigContactVO.setAigContactTypCd(contactType);
		}
		aigContactVO.setAigCntctPhoneNo(contactPhone);
		aigContactVO.setAddrCtyNm(contactCity);
		aigContactVO.setAddrStCd(contactState);
		aigContactVO.setEmailId(contactEmail);
		aigContactVO.setAddrZpCd(contactZip1);
		aigContactVO.setAddrZpSfxCd(contactZip2);
		aigContactVO.setAigCntctFaxNo(contactFax);


	}

	
	/**
	 * Opens a connection only to load the drop-down lists; any failure is stored in the request as
	 * "Exception" rather than rethrown.
	 */
	public void populateForAdd() throws Exception {
		
		try{
			con = TpairUtility.getUDBConnection();
				
			populateContactTypes();
			populateStates();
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
	 * Reloads both lists using whatever connection the con field currently holds.
	 */
	public void populate() throws Exception {
		
		populateContactTypes();
		populateStates();
	}

	/**
	 * Copies the cached contact types into this bean's own list, so the removals below change only
	 * this list.
	 */
	private void populateContactTypes() throws Exception {
			ContactTypeCache contactTypeCache = ContactTypeCache.getInstance(con);
			internalCodes = new InternalCodes();
		
			internalCodes.setConnection(con);
		
			// Clearing first keeps repeated calls from piling up duplicate entries.
			contactTypeList.clear();
			contactTypeList.addAll(contactTypeCache.getContactTypeList());
			
			if (mode.equals("Replace")){
				// The code comes from the request attribute "singleContactType";
				// getAigContactCodes loads the code table before getCodeDesc maps the code to its
				// description.
				contactTypeCd = (String)request.getAttribute("singleContactType");
				
				internalCodes.getAigContactCodes();
				contactType = internalCodes.getCodeDesc(contactTypeCd);
				
				singleContactType = new ArrayList();
				singleContactType.add(contactType);
			}
			
			else if (mode.equals("Update")){
					// Update mode drops only the first entry of the cached list.
					contactTypeList.remove(0);
			}
			else if (mode.equals("AddCntct") ||mode.equals("AddBill")){
				// For a list [a,b,c,d,e] the three removals leave [b,c,d,e], then [c,d,e], then
				// [c,e], so original positions 0, 1 and 3 go; fewer than four entries would throw
				// IndexOutOfBoundsException.
				contactTypeList.remove(0);
				contactTypeList.remove(0);
				contactTypeList.remove(1);
			}
		}
		
	private void populateStates() throws Exception {
		
		// Needs no connection; unlike the contact types, the returned list is assigned as is
		// rather than copied.
		StateListCache stateListCache = StateListCache.getInstance();
		stateList = stateListCache.getStateList();
	}

	/**
	 * If no active row exists for the id, the screen fields keep their prior values, but the lists
	 * are still loaded; errors go to the request attribute "Exception".
	 */
	public void populateForChange(int aigContactId) throws Exception {
		
		try{
			selectedContactId = aigContactId;
			con = TpairUtility.getUDBConnection();
			aigContactBean = new AigContactBean(con);
			if (aigContactBean.findActiveRow(aigContactId)){
				populateFromAigContactVO();
			}
			populateContactTypes();
			populateStates();

			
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
	 * Trims most stored text before display, but copies the contact type code and state code
	 * untrimmed; each trimmed getter must return a non-null value or trim throws
	 * NullPointerException.
	 */
	public void populateFromAigContactVO() throws Exception {
		
		
		setContactName(aigContactBean.getAigContactVO().getAigContactNm().trim());
		setContactAddr1(aigContactBean.getAigContactVO().getAddrLn1Txt().trim());
		setContactType(aigContactBean.getAigContactVO().getAigContactTypCd());
		setContactAddr2(aigContactBean.getAigContactVO().getAddrLn2Txt().trim());
		setContactPhone(aigContactBean.getAigContactVO().getAigCntctPhoneNo().trim());
		setContactAddr3(aigContactBean.getAigContactVO().getAddrLn3Txt().trim());
		setContactFax(aigContactBean.getAigContactVO().getAigCntctFaxNo().trim());
		setContactCity(aigContactBean.getAigContactVO().getAddrCtyNm().trim());
		setContactState(aigContactBean.getAigContactVO().getAddrStCd());
		setContactEmail(aigContactBean.getAigContactVO().getEmailId().trim());
		setContactZip1(aigContactBean.getAigContactVO().getAddrZpCd().trim());
		setContactZip2(aigContactBean.getAigContactVO().getAddrZpSfxCd().trim());
				
	}

	/**
	 * Sets the request flags for the next page by mode, then creates a new row from the screen
	 * fields; successStatus becomes "true" once create returns without throwing.
	 */
	public void addNewContactPerson() throws Exception {
		
		externalContext = FacesContext.getCurrentInstance().getExternalContext();
		request = (HttpServletRequest)externalContext.getRequest();
		
		
		// These tests are separate ifs rather than else-ifs, but the modes differ, so at most one
		// block runs; Update mode sets none of them.
		if (mode.equals("Replace")){
			request.setAttribute("contactType", contactType);			
			request.setAttribute("replacemode", "true");
			request.setAttribute("addMode","");
			request.setAttribute("billMode","");
			request.setAttribute("contMode","");
		}
			// Both "Add" and "AddBill" set addMode and billMode to "true".
			if (mode.equals("Add")||mode.equals("AddBill")){
			request.setAttribute("addMode","true");
			request.setAttribute("billMode","true");
			request.setAttribute("contMode","");
			request.setAttribute("replacemode", "");
		}
		if (mode.equals("AddCntct")){
			request.setAttribute("addMode","true");
			request.setAttribute("billMode","");
			request.setAttribute("contMode","true");
			request.setAttribute("replacemode", "");
			// The selected ids travel as strings so the next page can read them back from the
			// request.
			request.setAttribute("selectedContactId", String.valueOf(selectedContactId));
			request.setAttribute("selectedDivisionNo", String.valueOf(selectedDivisionNo));
			request.setAttribute("selectedRegionCd", String.valueOf(selectedRegionCd));
			
			
		}
		int auditrailID = GenerateAuditTrailId.getAuditTrailId(request,"ADCTPRSN",con);
		aigContactUpdateService = new AigContactUpdateService(con, auditrailID);
		aigContactVO = new AigContactVO();
		successStatus="";	
		populateAigContactVO();
		aigContactUpdateService.create(aigContactVO);
		successStatus="true";	
	}

	
	/**
	 * Opens the connection used by the add and update paths; any exception is caught, rolled back,
	 * stored as the request attribute "Exception" and not rethrown, and the connection is closed
	 * in all cases.
	 */
	public void save() throws Exception {
	
		try{
			con = TpairUtility.getUDBConnection();
						
			// A mode outside these values and "Update" writes nothing, yet still reaches the
			// commit.
			if(mode.equals("Add") || mode.equals("Replace") || mode.equals("AddCntct") ||mode.equals("AddBill")){
				addNewContactPerson();
			}
			
			else if (mode.equals("Update")){
				updateContactDetails();
			}
			
			// Committing only after the add or update returns keeps the audit trail id and the
			// contact row in one transaction.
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
	/** 
	 * @return Returns the selectedDivisionNo.
	 */
	public short getSelectedDivisionNo() {
		return selectedDivisionNo;
	}
	/** 
	 * @return Returns the selectedRegionCd.
	 */
	public short getSelectedRegionCd() {
		return selectedRegionCd;
	}
	/** 
	 * @param selectedDivisionNo The selectedDivisionNo to set.
	 */
	public void setSelectedDivisionNo(short selectedDivisionNo) {
		this.selectedDivisionNo = selectedDivisionNo;
	}
	/** 
	 * @param selectedRegionCd The selectedRegionCd to set.
	 */
	public void setSelectedRegionCd(short selectedRegionCd) {
		this.selectedRegionCd = selectedRegionCd;
	}
	}
