/*
 * Backing bean for JSF screens that list region and billing-entity contact choices, add a contact
 * to a division and region, and change the contact already assigned to one. Each public operation
 * (save, populate, populateForChange, updateContactDetails) opens its own UDB connection into the
 * shared con field, does its work through the row beans on it, commits, and closes it in finally.
 * The private and helper loaders populateRegion and populateContactPersons reuse con and
 * aigContactBean, so they must run inside one of those operations. Failures are rolled back and
 * stored as the request attribute "Exception" instead of being rethrown.
 */
package tpair1.reftbls.uibeans;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.cache.RegionCdCache;
import tpair1.reftbls.bo.AigDivContactUpdateService;

import tpair2.cmpcls.grp24.AigContactBean;
import tpair2.cmpcls.grp24.AigDivContactBean;
import tpair2.entityvo.grp24.AigDivContactVO;

/**
 * Holds AigDivContactVO values and invokes the BO to create or update the
 * billing entity contact of a division and region based on input from JSP
 * screens.
 */
public class AigContactBillingEntityBackingBean {
	/**
	 * Recreated on the current connection by populate, populateForChange and updateContactDetails;
	 * populateContactPersons iterates it after findAllActiveRows.
	 */
	private AigContactBean aigContactBean;
	
	/**
	 * Used by save to check for an existing active division/region row and, in save and
	 * updateContactDetails, to supply the value object that is written.
	 */
	private AigDivContactBean aigDivContactBean;
	
	private AigDivContactVO aigDivContactVO;
	
	private TpairUtility util;

	/**
	 * Set anew by each public operation and closed in its finally block, so no connection outlives
	 * a single call.
	 */
	private Connection con;
	
	private AigDivContactUpdateService aigDivContactUpdateService;
	private RegionCdCache regionCdCache;
	/**
	 * Holds the chosen contact id as text, not a name: save and updateContactDetails parse it with
	 * Integer.parseInt, so a blank selection throws and ends in the catch block.
	 */
	private String contactNm;
	private String contactName;
	/**
	 * Select items whose value and label are both the region code; regionNmList pairs the code
	 * value with the region description label.
	 */
	private ArrayList regionCdList;
	private ArrayList regionNmList;
	/**
	 * Select items built by populateContactPersons from contactList names and contactIdList ids at
	 * matching positions.
	 */
	private ArrayList contactNmList;
	private String regionCode;
	private String regionName;
	/**
	 * Set to "" at the start of save and updateContactDetails, "false" when save finds an active
	 * row, "true" after a write; an exception after the reset leaves it "".
	 */
	private String successStatus;
	private ArrayList contactList;
	private ArrayList contactIdList;
	/**
	 * Read from FacesContext when the bean is constructed, so the bean must be created during a
	 * JSF request; each operation fetches the request again before using it.
	 */
	private ExternalContext externalContext = FacesContext
			.getCurrentInstance().getExternalContext();
	private HttpServletRequest request = (HttpServletRequest) externalContext
			.getRequest();
	private String contactType;
	
	/**
	 * Set by populateForChange and read by updateContactDetails as the division and region key of
	 * the row to change.
	 */
	private String selectedDivisionNo;
	private String selectedRegionCd;
	private int selectedContactId; 


	/**
	 * @throws Exception
	 *             if any
	 */
	public AigContactBillingEntityBackingBean() throws Exception {
	}
	public ArrayList getRegionCdList() {
		return regionCdList;
	}
	public ArrayList getRegionNmList() {
		return regionNmList;
	}
	public void setRegionCdList(ArrayList regionCd) {
		this.regionCdList = regionCd;
	}
	public void setRegionNmList(ArrayList regionNm) {
		this.regionNmList = regionNm;
	}
	public ArrayList getContactList() {
		return contactList;
	}
	public void setContactList(ArrayList contactList) {
		this.contactList = contactList;
	}
	
	
	
	/**
	 * @return Returns the contactNm.
	 */
	public String getContactNm() {
		return contactNm;
	}
	/**
	 * @param contactNm The contactNm to set.
	 */
	public void setContactNm(String contactNm) {
		this.contactNm = contactNm;
	}
	
	
	/**
	 * @return Returns the contactIdList.
	 */
	public ArrayList getContactIdList() {
		return contactIdList;
	}
	/**
	 * @param contactIdList The contactIdList to set.
	 */
	public void setContactIdList(ArrayList contactIdList) {
		this.contactIdList = contactIdList;
	}
	/**
	 * @return Returns the successStatus.
	 */
	public String getSuccessStatus() {
		return successStatus;
	}

	/**
	 * @param successStatus
	 *            The successStatus to set.
	 */
	public void setSuccessStatus(String successStatus) {
		this.successStatus = successStatus;
	}
	/**
	 * @return selectedDivisionNo
	 */
	public String getSelectedDivisionNo() {
		return selectedDivisionNo;
	}
	/**
	 * @param selectedDivisionNo selectedDivisionNo
	 */
	public void setSelectedDivisionNo(String selectedDivisionNo) {
		this.selectedDivisionNo = selectedDivisionNo;
	}
	/**
	 * @return selectedRegionCd
	 */
	public String getSelectedRegionCd() {
		return selectedRegionCd;
	}
	/**
	 * @param selectedRegionCd selectedRegionCd
	 */
	public void setSelectedRegionCd(String selectedRegionCd) {
		this.selectedRegionCd = selectedRegionCd;
	}
	/**
	 * @return selectedContactId
	 */
	public int getSelectedContactId() {
		return selectedContactId;
	}	
	/**
	 * @param selectedContactId selectedContactId
	 */
	public void setSelectedContactId(int selectedContactId) {
		this.selectedContactId = selectedContactId;
	}
		
	/**
	 * save parses this as a short, so a non-numeric value stops the save.
	 */
	private String regionNm;
	private String regionCd;
	private String division;


	public String getRegionNm() {
		return regionNm;
	}

	public void setRegionNm(String regionNm) {
		this.regionNm = regionNm;
	}
	public String getDivision() {
		return division;
	}
	
	public String getRegionCd() {
		return regionCd;
	}
	public void setDivision(String division) {
		this.division = division;
	}
	public void setRegionCd(String regionCd) {
		this.regionCd = regionCd;
	}


	/**
	 * Saves the division contact; successStatus is "false" if the division
	 * and region already have an active contact, "true" once it is created.
	 * 
	 * @throws Exception
	 *             if any
	 */
	public void save() throws Exception {
		try {

			con = TpairUtility.getUDBConnection();
			aigDivContactBean = new AigDivContactBean(con);
			
			successStatus = "";
			// Division "12" becomes 12; "abc" throws NumberFormatException, which is caught,
			// rolled back and stored in the request.
			short div = Short.parseShort(division);
			short regCd = Short.parseShort(regionCd.trim());
			// Only validates that the region name field is numeric
			Short.parseShort(regionNm.trim());

			// Check if the division and region already have an active contact
			if (aigDivContactBean.findActiveRow(div,regCd)) {
				
				successStatus = "false";
			} else {
				// Record does not exists add it
				externalContext = FacesContext.getCurrentInstance()
						.getExternalContext();
				request = (HttpServletRequest) externalContext
						.getRequest();
				// The audit trail id is obtained on the same connection as the insert, with the
				// action code "ADDCONBE".
				int auditrailID = GenerateAuditTrailId.getAuditTrailId(
						request, "ADDCONBE", con);
				aigDivContactUpdateService = new AigDivContactUpdateService(
						con, auditrailID);
				// contactNm carries the selected contact id from the drop-down, e.g. "42" becomes
				// 42.
				int contactId = Integer.parseInt(contactNm);
				// The value object from the bean receives the contact id and the division/region
				// key before create.
				aigDivContactVO = aigDivContactBean
						.getAigDivContactVO();
				aigDivContactVO.setAigContactId(contactId);
				aigDivContactVO.getAigDivContactPK().setDivisionNo(div);
				aigDivContactVO.getAigDivContactPK().setRegionCd(regCd);
				aigDivContactUpdateService.create(aigDivContactVO);	
				successStatus = "true";
			}

			// Reached on both branches; on the "false" branch nothing was written by this method
			// before the commit.
			con.commit();
		} catch (Exception e) {
			// The caller sees a normal return; the page must check the "Exception" request
			// attribute to detect a failure.
			con.rollback();

			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext
					.getRequest();
			request.setAttribute("Exception", e);
		} finally {
			con.close();

		}
	}
	
	
	/**
	 * Loads the selected contact and the list of contact persons for change.
	 * 
	 * @param contactId
	 *            int
	 * @param divisionNo
	 *            short
	 * @param regionCd
	 *            short
	 * @throws Exception
	 *             if any
	 */
	public void populateForChange(int contactId, short divisionNo, short regionCd)
			throws Exception {
		try {
			con = TpairUtility.getUDBConnection();
			aigContactBean = new AigContactBean(con);
			
			// Division 5 and region 3 become "5" and "3" in both the selected fields and
			// division/regionCd, so the edit form and updateContactDetails share the same key.
			selectedContactId = contactId;
			selectedDivisionNo = String.valueOf(divisionNo);
			selectedRegionCd = String.valueOf(regionCd);
			setDivision(selectedDivisionNo);
			setRegionCd(selectedRegionCd);
			
			
			// Name and type are filled only when the contact is active; otherwise any earlier
			// values remain.
			if (aigContactBean.findActiveRow(selectedContactId)) {
				setContactName(aigContactBean.getAigContactVO().getAigContactNm()
						.trim());
				
				setContactType(aigContactBean.getAigContactVO().getAigContactTypCd()
						.trim());
				
			}
				
			// Relies on aigContactBean having been created on this call's connection just above.
			populateContactPersons();
			con.commit();

		} catch (Exception e) {
			con.rollback();
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext
					.getRequest();
			request.setAttribute("Exception", e);
		} finally {
			con.close();
		}
	}
	
	/**
	 * @throws Exception
	 *             if any
	 */
	public void populate() throws Exception {
		try {
			con = TpairUtility.getUDBConnection();
			aigContactBean = new AigContactBean(con);
			// Both loaders read through con and aigContactBean, which must be created before these
			// calls.
			populateRegion();
			populateContactPersons();
			con.commit();
		} catch (Exception e) {
			con.rollback();
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext
					.getRequest();
			request.setAttribute("Exception", e);
		} finally {
			con.close();
		}
	}
	private void populateRegion() throws Exception {
		regionCdCache = RegionCdCache.getInstance(con);
		Iterator aigRegionCd = regionCdCache.getRegionCdList();
		Iterator aigRegionNm = regionCdCache.getRegionDsList();
		regionCdList = new ArrayList();
		// These locals shadow the regionCode and regionName fields, which this method leaves
		// unchanged.
		String regionCode = "";
		String regionName = "";
		// A blank first entry lets the drop-down start with no region selected.
		regionCdList.add(new SelectItem(regionCode, regionCode));
		while (aigRegionCd.hasNext()) {
			regionCode = aigRegionCd.next().toString();
			// The name iterator is advanced once per code even though the name is unused, so it
			// needs at least as many elements as the code iterator or next() throws.
			regionName = aigRegionNm.next().toString();
			regionCdList.add(new SelectItem(regionCode, regionCode));
		}
		Iterator sortedAigRegionCd = regionCdCache.getSortedregionCdList();
		Iterator sortedAigRegionNm = regionCdCache.getSortedregionDsList();
		regionNmList = new ArrayList();
		String sortedRegionCode = "";
		String sortedRegionName = "";
		// Same blank first entry, followed by the sorted codes labelled with their descriptions.
		regionNmList.add(new SelectItem(sortedRegionCode, sortedRegionName));
		while (sortedAigRegionCd.hasNext()) {
			sortedRegionCode = sortedAigRegionCd.next().toString();
			sortedRegionName = sortedAigRegionNm.next().toString();
			regionNmList.add(new SelectItem(sortedRegionCode, sortedRegionName));
		}
		
	}
	/**
	 * populates contact persons
	 * 
	 * @throws Exception
	 *             if any
	 */
	public void populateContactPersons() throws Exception {

		this.contactList = new ArrayList();
		this.contactIdList = new ArrayList();
				
		// Only active contacts of type "BILET" are loaded.
		aigContactBean.findAllActiveRows("BILET");
		// Blank entries at index 0 of both lists keep names and ids aligned and give the drop-down
		// an empty option whose value is "".
		this.contactList.add("");
		this.contactIdList.add("");
		while (aigContactBean.next()) {
			contactList.add(aigContactBean.getAigContactVO().getAigContactNm());
			contactIdList.add(String.valueOf(aigContactBean.getAigContactVO()
					.getAigContactPK().getAigContactId()));
		}
		Iterator aigContactNm = this.contactList.iterator();
		this.contactNmList = new ArrayList();
		Iterator itraigContactId = this.contactIdList.iterator();
		// Pairs by position: names ["", "A"] and ids ["", "42"] produce items ("", "") and ("42",
		// "A").
		while (aigContactNm.hasNext()) {

			String contactNameText = aigContactNm.next().toString();
			String contactIdText = itraigContactId.next().toString();
			contactNmList.add(new SelectItem(contactIdText,
					contactNameText));
		}
	}
	/**
	 * Updates the contact of the selected division and region and sets
	 * successStatus to "true" when done.
	 * 
	 * @throws Exception
	 *             if any
	 */
	public void updateContactDetails() throws Exception {

		try {
			con = TpairUtility.getUDBConnection();
			aigContactBean = new AigContactBean(con);
			aigDivContactBean = new AigDivContactBean(con);
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext
					.getRequest();
			// The audit id is taken before any input is parsed, on the same connection as the
			// update.
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(
					request, "ADDCONBE", con);
			aigDivContactUpdateService = new AigDivContactUpdateService(
					con, auditrailID);
			successStatus = "";
			// contactNm is the newly chosen contact id; the key comes from the selected fields set
			// by populateForChange.
			int contactId = Integer.parseInt(contactNm);
			short div = Short.parseShort(selectedDivisionNo);
			short regCd = Short.parseShort(selectedRegionCd);
			aigDivContactVO = aigDivContactBean
					.getAigDivContactVO();
			
			aigDivContactVO.setAigContactId(contactId);
			
			aigDivContactVO.getAigDivContactPK().setDivisionNo(div);
			aigDivContactVO.getAigDivContactPK().setRegionCd(regCd);
			
			// Only refreshes the displayed name and type; the update below runs whether or not the
			// contact is active.
			if (aigContactBean.findActiveRow(contactId)) {
				setContactName(aigContactBean.getAigContactVO().getAigContactNm()
						.trim());
				
				setContactType(aigContactBean.getAigContactVO().getAigContactTypCd()
						.trim());
				
			}
			
			aigDivContactUpdateService.update(aigDivContactVO);
			successStatus = "true";
			// Stored as request attributes so the following page can show the row that was just
			// changed.
			request.setAttribute("selectedContactId",
					String.valueOf(contactId));
			request.setAttribute("selectedDivisionNo",
					String.valueOf(div));
			request.setAttribute("selectedRegionCd", String.valueOf(regCd));
			con.commit();
		} catch (Exception e) {
			con.rollback();
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext
					.getRequest();
			request.setAttribute("Exception", e);
		} finally {
			// Runs after commit or rollback, so the connection is closed on every path.
			con.close();
		}
	}
	/**
	 * @return regionCode
	 */
	public String getRegionCode() {
		return regionCode;
	}	
	/**
	 * @return regionName
	 */
	public String getRegionName() {
		return regionName;
	}
	/**
	 * @param regionCode regionCode
	 */
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	/**
	 * @param regionName regionName
	 */
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}	
	/**
	 * @return contactType
	 */
	public String getContactType() {
		return contactType;
	}
	/**
	 * @param contactType contactType
	 */
	public void setContactType(String contactType) {
		this.contactType = contactType;
	}	
	/**
	 * @return contactName
	 */
	public String getContactName() {
		return contactName;
	}
	/**
	 * @param contactName contactName
	 */
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	/**
	 * @return contactNmList
	 */
	public ArrayList getContactNmList() {
		return contactNmList;
	}
	/**
	 * @param contactNmList contactNmList
	 */
	public void setContactNmList(ArrayList contactNmList) {
		this.contactNmList = contactNmList;
	}	
	}
