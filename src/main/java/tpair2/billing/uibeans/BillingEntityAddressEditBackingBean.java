/*
 * Backs a JSF page that adds or edits one billing-entity address row and fills the drop-down lists
 * the page shows. populateForAdd and populateForChange prepare the page, and save writes the
 * entered fields back to the database. Each of these three public entry points opens its own
 * database connection in the shared con field, commits on success, and rolls back on any
 * exception. The exception is then stored in the request attribute "Exception" rather than
 * rethrown, and the connection is closed in finally. Data moves between the page fields and a
 * BillingEntAddrVO through populateFromBillingEntAddrVO on load and populateBillingEntAddrVO on
 * save. setMode must be called with "Add" or "Update" before save.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.cache.CountryCodeCache;
import tpair1.common.cache.StateCache;
import tpair1.common.exception.BillingEntAddrNotFoundException;
import tpair1.jsf.utils.AddressTypeCache;
import tpair1.jsf.utils.CountryListCodeCache;
import tpair1.jsf.utils.StateListCache;

import tpair2.billing.bo.BillingEntAddrUpdateService;
import tpair2.cmpcls.grp24.BillingEntAddrBean;
import tpair2.entityvo.grp24.BillingEntAddrVO;

public class BillingEntityAddressEditBackingBean {

  /**
   * Built fresh on every create or update, with the connection and an audit-trail ID, and used
   * once to write the row.
   */
  private BillingEntAddrUpdateService              billingEntAddrUpdateService;
  /**
   * Reads the existing row through findActiveRow; its value object is the source for loading the
   * page and the target for saving it.
   */
  private BillingEntAddrBean                       billingEntAddrBean;

  /**
   * The constructor sets an empty instance, but createEntityAddress and updateEntityAddress
   * replace it with the bean's own value object before filling it in.
   */
  private BillingEntAddrVO                         billingEntAddrVO;

  /**
   * Filled only by populateAddrTypes, so in change mode it stays null unless a setter supplies it.
   */
  private ArrayList                                addressTypeList;
  
  private StateCache                               stateCache;
  private CountryCodeCache                         countryCodeCache;

  private int                                      billingEntityNo;
  private String                                   billingEntityNm;
   
  private short                                    maxAddressSequence;

  private String                                   contactName;
  /**
   * Starts empty so the equals checks against the starred codes run without a prior setter call.
   */
  private String                                   addrType                = "";
  private String                                   addr1;
  private String                                   addr2;
  private String                                   addr3;
  private String                                   addr4;
  private String                                   companyName;
  private String                                   phoneNo;
  private String                                   faxNo;
  private String                                   emailId;
  private String                                   addrLine1;
  private String                                   addrLine2;
  private String                                   addrCity;
  private String                                   addrState;
  private String                                   addrZip1;
  private String                                   addrZip2;
  private String                                   addrPostalCd;
  private String                                   sendIn;
  private boolean                                  lossBillingEntityIn;
  private boolean                                  sendInvBkRptIn;
  private boolean                                  sendCmprhRptIn;
  private boolean                                  losClmDtlRptIn;
  private boolean                                  losDftDtlRptIn;
  private String                                   mis358CountryCod;
  private String                                   cntctWebSiteId          = "";
  private String                                   cntctXtensnNo           = "";

  private ArrayList                                stateList;
  private ArrayList                                countryList;
  
  private short                                    addrSqn;
  
  /**
   * Only the getters and setters touch these two fields; createEntityAddress and
   * updateEntityAddress signal the page through request attributes "AddMode" and "UpdateMode"
   * instead.
   */
  private String                                   addMode                 = "false";
  private String                                   updateMode              = "false";
  /**
   * Set to "true" by populateAddrTypes when an earlier entry has already been removed, so that
   * later removals can shift their indexes.
   */
  private String                                   brokerFlag              = "";
  private String                                   captiveFlag             = "";
  private String                                   otherFlag               = "";

  /**
   * Shared by every private helper during one public call; the helper must not be called outside
   * that window, because the public method closes the connection in finally.
   */
  private Connection                               con;

  /**
   * Holds "" before or during a save, "true" after a create or successful update, and "false" when
   * update reports no change; the page reads it through getSuccessStatus.
   */
  private String                                   successStatus           = "";

  private ExternalContext                          externalContext;
  private HttpServletRequest                       request;
  private HttpSession                              session;

  /**
   * Chooses the branch in save; only the exact strings "Add" and "Update" lead to a database
   * write.
   */
  private String                                   mode;

  /**
   * Caches the current request so populateBillingEntAddrVO can set attributes on it later. If
   * setup fails, the exception is put on the request instead of failing bean creation.
   */
  public BillingEntityAddressEditBackingBean() throws Exception{
      try {
        externalContext = FacesContext.getCurrentInstance().getExternalContext();
        request = (HttpServletRequest) externalContext.getRequest();
        
        billingEntAddrVO = new BillingEntAddrVO();
      }
      catch (Exception e) {
        externalContext = FacesContext.getCurrentInstance().getExternalContext();
        request = (HttpServletRequest) externalContext.getRequest();
        request.setAttribute("Exception", e);
      }
  }
  
  /**
   * Inserts a new address row from the page fields. successStatus is cleared first and set to
   * "true" only after create returns, so a thrown exception leaves it "" for the page. Any
   * exception reaches save, which rolls back.
   */
  private void createEntityAddress() throws Exception {
    externalContext = FacesContext.getCurrentInstance().getExternalContext();
    request = (HttpServletRequest) externalContext.getRequest();

    request.setAttribute("UpdateMode", "false");
    request.setAttribute("AddMode", "true");
    
    billingEntAddrBean = new BillingEntAddrBean(con);
    
    // The audit-trail ID is drawn on the same connection, so save's rollback also undoes it along
    // with the insert.
    int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);
    
    billingEntAddrUpdateService = new BillingEntAddrUpdateService(con, auditrailID);
    
    successStatus = "";
    
    billingEntAddrVO = billingEntAddrBean.getBillingEntAddrVO();
    
    populateBillingEntAddrVO();
    
    billingEntAddrUpdateService.create(billingEntAddrVO);
    
    successStatus = "true";
  }

  /**
   * Rewrites an existing row. It looks the row up again by entity number, address type and
   * sequence, overlays the page fields, and calls update. If no active row exists, it throws a
   * not-found exception, which save turns into a rollback and a request attribute.
   */
  private void updateEntityAddress() throws Exception {
    externalContext = FacesContext.getCurrentInstance().getExternalContext();
    request = (HttpServletRequest) externalContext.getRequest();

    request.setAttribute("AddMode", "false");
    request.setAttribute("UpdateMode", "true");

    int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);

    billingEntAddrUpdateService = new BillingEntAddrUpdateService(con, auditrailID);

    successStatus = "";

    billingEntAddrBean = new BillingEntAddrBean(con);

    // A trailing asterisk is stripped from the four listed codes before lookup; for example "CAP*"
    // becomes "CAP". Any other value passes unchanged.
    if ( addrType.equals("BRO*") ) {
      addrType = "BRO";
    }
    else if ( addrType.equals("CAP*") ) {
      addrType = "CAP";
    }
    else if ( addrType.equals("INS*") ) {
      addrType = "INS";
    }
    else if ( addrType.equals("OTH*") ) {
      addrType = "OTH";
    }
    
    // The row must be loaded first, because populateBillingEntAddrVO writes onto the loaded value
    // object. This keeps its columns that the page does not edit.
    if ( billingEntAddrBean.findActiveRow(billingEntityNo, addrType, addrSqn)) {
      
      billingEntAddrVO = billingEntAddrBean.getBillingEntAddrVO();
      
      populateBillingEntAddrVO();

      if ( billingEntAddrUpdateService.update(billingEntAddrVO) ) {
        successStatus = "true";
      }
      else {
        successStatus = "false";
      }

      request.setAttribute("entityNo", String.valueOf(billingEntityNo));
      request.setAttribute("entityNm", billingEntityNm);
    }
    else {
      throw new BillingEntAddrNotFoundException("TBILLING_ENT_ADDR", billingEntityNo, addrType, addrSqn);
    }
  }

  /**
   * Loads an existing address into the page fields for editing, then fills the state and country
   * lists. If no active row matches, the fields keep their prior values but the lists are still
   * loaded and the transaction still commits. A non-numeric entity number, or a sequence outside
   * the short range -32768 to 32767, throws a parse exception that ends up on the request.
   */
  public void populateForChange(String billEntNo, String addSqn, String addTypCd, String billEntNm) throws Exception {

    try {
      
      billingEntityNo = Integer.parseInt(billEntNo);
      billingEntityNm = billEntNm;
      addrType = addTypCd;
      // The connection is opened only after both numbers parse, so a parse failure reaches the
      // catch before con is assigned in this call.
      addrSqn = Short.parseShort(addSqn);      
      
      con = TpairUtility.getUDBConnection();
      
      billingEntAddrBean = new BillingEntAddrBean(con);
      
      if ( addrType.equals("BRO*") ) {
        addrType = "BRO";
      }
      else if ( addrType.equals("CAP*") ) {
        addrType = "CAP";
      }
      else if ( addrType.equals("INS*") ) {
        addrType = "INS";
      }
      else if ( addrType.equals("OTH*") ) {
        addrType = "OTH";
      }
      
      if ( billingEntAddrBean.findActiveRow(billingEntityNo, addrType, addrSqn)) {
      
        // This overwrites addrType with the stored key, so the stripped form, such as "OTH", is
        // what the page holds from here on.
        populateFromBillingEntAddrVO();
        
      }
      
      populateStates();
      populateCountries();
      
      // Only cache lookups and a read happen here, so the commit just ends the transaction before
      // close.
      con.commit();

    }
    catch (Exception e) {
      
      con.rollback();

      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
    finally{
      con.close();
    }
  }

  /**
   * Copies the row found by findActiveRow into the page fields, trimming each text column except
   * the state code. Each indicator becomes true only if its trimmed text is exactly "Y"; for
   * example " Y " gives true, while "N", "y" or "" give false.
   */
  public void populateFromBillingEntAddrVO() throws Exception {

    setBillingEntityNo(billingEntAddrBean.getBillingEntAddrVO().getBillingEntAddrPK().getBillingEntityNo());
    setAddrType(billingEntAddrBean.getBillingEntAddrVO().getBillingEntAddrPK().getAddrTypCd());
    setContactName(billingEntAddrBean.getBillingEntAddrVO().getContactNm().trim());
    setAddrLine1(billingEntAddrBean.getBillingEntAddrVO().getAddrLn1Txt().trim());
    setAddrLine2(billingEntAddrBean.getBillingEntAddrVO().getAddrLn2Txt().trim());
    setAddrCity(billingEntAddrBean.getBillingEntAddrVO().getAddrCtyNm().trim());
    setAddrPostalCd(billingEntAddrBean.getBillingEntAddrVO().getAddrPostalCd().trim());
    setAddrState(billingEntAddrBean.getBillingEntAddrVO().getAddrStCd());
    setAddrZip1(billingEntAddrBean.getBillingEntAddrVO().getAddrZpCd().trim());
    setAddrZip2(billingEntAddrBean.getBillingEntAddrVO().getAddrZpSfxCd().trim());
    setEmailId(billingEntAddrBean.getBillingEntAddrVO().getCntctEmailId().trim());
    setFaxNo(billingEntAddrBean.getBillingEntAddrVO().getCntctFaxNo().trim());
    setPhoneNo(billingEntAddrBean.getBillingEntAddrVO().getCntctPhoneNo().trim());
    setCompanyName(billingEntAddrBean.getBillingEntAddrVO().getCompanyNm().trim());
    setCntctWebSiteId(billingEntAddrBean.getBillingEntAddrVO().getCntctWebSiteId().trim());
    setCntctXtensnNo(billingEntAddrBean.getBillingEntAddrVO().getCntctXtensnNo().trim());
    if ( billingEntAddrBean.getBillingEntAddrVO().getLossBillingEntityIn().trim().equals("Y") ) {
      setLossBillingEntityIn(true);
    }
    else {
      setLossBillingEntityIn(false);
    }
    setMis358CountryCod(billingEntAddrBean.getBillingEntAddrVO().getMis358CountryCod().trim());
    if ( billingEntAddrBean.getBillingEntAddrVO().getSendCmprhRptIn().trim().equals("Y") ) {
      setSendCmprhRptIn(true);
    }
    else {
      setSendCmprhRptIn(false);
    }
    setSendIn(billingEntAddrBean.getBillingEntAddrVO().getSendIn().trim());
    if ( billingEntAddrBean.getBillingEntAddrVO().getLosClmDtlRptIn().trim().equals("Y") ) {
      setLosClmDtlRptIn(true);
    }
    else {
      setLosClmDtlRptIn(false);
    }
    
    if ( billingEntAddrBean.getBillingEntAddrVO().getLosDftDtlRptIn().trim().equals("Y") ) {
      setLosDftDtlRptIn(true);
    }
    else {
      setLosDftDtlRptIn(false);
    }
    
    if ( billingEntAddrBean.getBillingEntAddrVO().getSendInvBkRptIn().trim().equals("Y") ) {
      setSendInvBkRptIn(true);
    }
    else {
      setSendInvBkRptIn(false);
    }
    
  }

  /**
   * Copies the page fields onto billingEntAddrVO, applying country-dependent rules. With country
   * code "000", the postal code is cleared and both zip parts are kept. With any other code, both
   * zip parts are cleared and the postal code is kept. Booleans are written back as "Y" or "N". It
   * also puts the entity number and name on the cached request for the next page.
   */
  public void populateBillingEntAddrVO() throws Exception {

    billingEntAddrVO.getBillingEntAddrPK().setBillingEntityNo(billingEntityNo);
    billingEntAddrVO.getBillingEntAddrPK().setAddrTypCd(addrType);
    billingEntAddrVO.setContactNm(contactName);
    billingEntAddrVO.setAddrLn1Txt(addrLine1);
    billingEntAddrVO.setAddrLn2Txt(addrLine2);
    billingEntAddrVO.setAddrCtyNm(addrCity);
    if( mis358CountryCod.equals("000") ) {
      billingEntAddrVO.setAddrPostalCd("");
    }
    else {
      billingEntAddrVO.setAddrPostalCd(addrPostalCd);
    }
    
    // With a state other than null or "0", the state is written only for country codes "000" and
    // "001". For any other country, the value already on the loaded object is left as is. A null
    // or "0" state always clears the column, whatever the country.
    if( (addrState != null) && (!addrState.equals("0")) ) {
      if ( (mis358CountryCod.equals("000")) || (mis358CountryCod.equals("001")) ){
        billingEntAddrVO.setAddrStCd(addrState);
      }
    }
    else {
      billingEntAddrVO.setAddrStCd("");
    }
 
    if ( mis358CountryCod.equals("000") ) {
      billingEntAddrVO.setAddrZpCd(addrZip1);
      billingEntAddrVO.setAddrZpSfxCd(addrZip2);
    }
    else {
      billingEntAddrVO.setAddrZpCd("");
      billingEntAddrVO.setAddrZpSfxCd("");
    }

    billingEntAddrVO.setCntctEmailId(emailId);
    billingEntAddrVO.setCntctFaxNo(faxNo);
    billingEntAddrVO.setCntctPhoneNo(phoneNo);
    billingEntAddrVO.setCompanyNm(companyName);
    billingEntAddrVO.setCntctWebSiteId(cntctWebSiteId);
    billingEntAddrVO.setCntctXtensnNo(cntctXtensnNo);
    if ( lossBillingEntityIn ) {
      billingEntAddrVO.setLossBillingEntityIn("Y");
    }
    else {
      billingEntAddrVO.setLossBillingEntityIn("N");
    }
    billingEntAddrVO.setMis358CountryCod(mis358CountryCod);
    if ( sendCmprhRptIn ) {
      billingEntAddrVO.setSendCmprhRptIn("Y");
    }
    else {
      billingEntAddrVO.setSendCmprhRptIn("N");
    }
    billingEntAddrVO.setSendIn(sendIn);
    
    if ( sendInvBkRptIn ) {
      billingEntAddrVO.setSendInvBkRptIn("Y");
    }
    else {
      billingEntAddrVO.setSendInvBkRptIn("N");
    }
    
    if ( losClmDtlRptIn ) {
      billingEntAddrVO.setLosClmDtlRptIn("Y");
    }
    else {
      billingEntAddrVO.setLosClmDtlRptIn("N");
    }
    
    if ( losDftDtlRptIn ) {
      billingEntAddrVO.setLosDftDtlRptIn("Y");
    }
    else {
      billingEntAddrVO.setLosDftDtlRptIn("N");
    }
    
    request.setAttribute("entityNo", String.valueOf(billingEntityNo));
    request.setAttribute("entityNm", billingEntityNm);

  }

  /**
   * Prepares the page for a new address: it records the entity and the four strings that decide
   * which address types are offered, then loads the state, country and address-type lists. Parse
   * failures and other exceptions are handled as in populateForChange.
   */
  public void populateForAdd(String entityNo, String entityNm, String add1, String add2, String add3, String add4) throws Exception {
    try {

      con = TpairUtility.getUDBConnection();
      
      billingEntityNo = Integer.parseInt(entityNo);
      billingEntityNm = entityNm;
      addr1 = add1;
      addr2 = add2;
      addr3 = add3;
      addr4 = add4;
      

      populateStates();
      populateCountries();
      // This must run after addr1 to addr3 are assigned, because populateAddrTypes reads them to
      // filter the list.
      populateAddrTypes();
      
      con.commit();

    }
    catch (Exception e) {
      
      con.rollback();
      
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
    finally{
      con.close();
    }
  }
  
  /**
   * Populate the country selection box with all possible countries.
   * 
   * @throws Exception -- a sql or coding exception
   */
  private void populateCountries() throws Exception {
    
    // Elements are copied into a new list, so later changes to countryList leave the cache's
    // collection untouched.
    CountryListCodeCache countryListCodeCache = CountryListCodeCache.getInstance(con);

    countryList = new ArrayList();
    
    countryList.clear();
    countryList.addAll(countryListCodeCache.getCountryTypeList());

  }

  /**
   * Builds a copy of the cached address-type list, then removes the entries at positions 1, 2 and
   * 3 of the original list when addr1, addr2 or addr3, respectively, is empty. For example, with
   * addr1 and addr2 empty and addr3 set, remove(1) drops the original entry 1 and a second
   * remove(1) drops the original entry 2, which has moved up into slot 1. Entry 0 is never
   * removed.
   */
  private void populateAddrTypes() throws Exception{
    
    AddressTypeCache addressTypeCache = AddressTypeCache.getInstance(con);
    
    addressTypeList = new ArrayList();
    
    addressTypeList.clear();
    addressTypeList.addAll(addressTypeCache.getAddressTypeList());

    // The list must hold at least as many entries as the highest index removed, or remove throws
    // IndexOutOfBoundsException and populateForAdd stores it on the request.
    if ( addr1.equals("") ) {
        addressTypeList.remove(1);
        brokerFlag = "true";
    }
    
    if ( addr2.equals("") ) {
        if ( brokerFlag.equals("true") ) {
          addressTypeList.remove(1);
        }
        else {
          addressTypeList.remove(2);
        }
        captiveFlag = "true";
    }
    
    if ( addr3.equals("") ) {
      // Each earlier removal shifts this entry down by one, from index 3 to 2 or 1. The index
      // arithmetic only holds for the cases written out. addr4 is never checked.
      if ( brokerFlag.equals("true") && captiveFlag.equals("true") ) {
        addressTypeList.remove(1);
      }
      else if ( brokerFlag.equals("true") || captiveFlag.equals("true") ) {
        addressTypeList.remove(2);
      }
      else {
        addressTypeList.remove(3);
      }
    }
  }

  

  /**
   * Assigns the returned list directly, without the addAll copy used for countries and address
   * types. Unlike them, it needs no connection.
   */
  private void populateStates() throws Exception {
    
    StateListCache stateListCache = StateListCache.getInstance();

    stateList = stateListCache.getStateList();
  }

  /**
   * Writes the page fields as a new row or an update, chosen by mode, inside one transaction. Any
   * other mode value performs no write but still opens, commits and closes a connection. Failures,
   * including a missing row on update, roll back and go to the request attribute "Exception", so
   * callers see no exception and should check getSuccessStatus or that attribute.
   */
  public void save() throws Exception {
    
    try{
         
      con = TpairUtility.getUDBConnection();

      // The helpers use con, so it must be opened before either helper runs.
      if (mode.equals("Add")) {
        createEntityAddress();
      }
      else if (mode.equals("Update")) {
        updateEntityAddress();
      }
      
      con.commit();
    
    }
    catch (Exception e){
      
      con.rollback();
      
      externalContext = FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest) externalContext.getRequest();
      request.setAttribute("Exception", e);
    }
    finally {
      con.close();
    }
  }

  public String getAddrCity() {
    return addrCity;
  }

  /**
   * Returns the filtered list from populateAddrTypes, or null if populateForAdd has not run.
   */
  public ArrayList getAddressTypeList() {
    return addressTypeList;
  }

  public String getAddrLine1() {
    return addrLine1;
  }

  public String getAddrLine2() {
    return addrLine2;
  }

  public String getAddrPostalCd() {
    return addrPostalCd;
  }

  /**
   * Part of the row key together with billingEntityNo and addrType. It is set by populateForChange
   * and must still hold that value when save runs in update mode.
   */
  public short getAddrSqn() {
    return addrSqn;
  }

  public String getAddrState() {
    return addrState;
  }

  public String getAddrType() {
    return addrType;
  }

  public ArrayList getCountryList() {
    return countryList;
  }

  public String getAddrZip1() {
    return addrZip1;
  }

  public String getAddrZip2() {
    return addrZip2;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getContactName() {
    return contactName;
  }

  public CountryCodeCache getCountryCodeCache() {
    return countryCodeCache;
  }

  public String getEmailId() {
    return emailId;
  }

  public String getFaxNo() {
    return faxNo;
  }

  /**
   * The boolean indicators below hold the page's view of the "Y"/"N" columns and are converted in
   * both directions by the two populate methods.
   */
  public boolean getLossBillingEntityIn() {
    return lossBillingEntityIn;
  }

  public short getMaxAddressSequence() {
    return maxAddressSequence;
  }

  /**
   * The values "000" and "001" drive the postal, zip and state rules in populateBillingEntAddrVO.
   */
  public String getMis358CountryCod() {
    return mis358CountryCod;
  }

  public String getMode() {
    return mode;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  public boolean getSendCmprhRptIn() {
    return sendCmprhRptIn;
  }

  public String getSendIn() {
    return sendIn;
  }

  public boolean getSendInvBkRptIn() {
    return sendInvBkRptIn;
  }

  public boolean getLosClmDtlRptIn() {
    return losClmDtlRptIn;
  }

  public boolean getLosDftDtlRptIn() {
    return losDftDtlRptIn;
  }
  
  public ArrayList getStateList() {
    return stateList;
  }

  /**
   * The page reads this after save to choose its message; "" means neither create nor update
   * finished.
   */
  public String getSuccessStatus() {
    return successStatus;
  }
  
  public void setAddrCity(String value) {
    addrCity = value;
  }

  public void setAddressTypeList(ArrayList addressTypeList) {
    this.addressTypeList = addressTypeList;
  }

  public void setAddrLine1(String value) {
    addrLine1 = value;
  }

  public void setAddrLine2(String value) {
    addrLine2 = value;
  }

  public void setAddrPostalCd(String value) {
    addrPostalCd = value;
  }

  public void setAddrSqn(short addrSqn) {
    this.addrSqn = addrSqn;
  }

  public void setAddrState(String value) {
    addrState = value;
  }

  /**
   * A starred code such as "INS*" may be supplied here; updateEntityAddress strips the asterisk
   * before lookup.
   */
  public void setAddrType(String value) {
    addrType = value;
  }

  public void setCountryList(ArrayList countryList) {
    this.countryList = countryList;
  }

  public void setAddrZip1(String value) {
    addrZip1 = value;
  }

  public void setAddrZip2(String value) {
    addrZip2 = value;
  }

  public void setCompanyName(String value) {
    companyName = value;
  }

  public void setContactName(String value) {
    contactName = value;
  }

  public void setCountryCodeCache(CountryCodeCache countryCodeCache) {
    this.countryCodeCache = countryCodeCache;
  }

  public void setEmailId(String value) {
    emailId = value;
  }

  public void setFaxNo(String value) {
    faxNo = value;
  }

  public void setLossBillingEntityIn(boolean value) {
    lossBillingEntityIn = value;
  }

  public void setMaxAddressSequence(short maxAddressSequence) {
    this.maxAddressSequence = maxAddressSequence;
  }

  public void setMis358CountryCod(String value) {
    mis358CountryCod = value;
  }

  /**
   * Must be set to "Add" or "Update" before save is invoked, or save writes nothing.
   */
  public void setMode(String value) {
    mode = value;
  }

  public void setPhoneNo(String value) {
    phoneNo = value;
  }

  public void setSendCmprhRptIn(boolean value) {
    sendCmprhRptIn = value;
  }

  public void setSendIn(String value) {
    sendIn = value;
  }

  public void setSendInvBkRptIn(boolean value) {
    sendInvBkRptIn = value;
  }

  public void setLosClmDtlRptIn(boolean value) {
    losClmDtlRptIn = value;
  }
  
  public void setLosDftDtlRptIn(boolean value) {
    losDftDtlRptIn = value;
  }

  public void setStateList(ArrayList stateList) {
    this.stateList = stateList;
  }

  public void setSuccessStatus (String value) {
    successStatus = value;
  }

 

  public int getBillingEntityNo() {
    return billingEntityNo;
  }

  /**
   * populateForChange and populateForAdd also set this number, and updateEntityAddress uses it as
   * the key to look up the row.
   */
  public void setBillingEntityNo(int billingEntityNo) {
    this.billingEntityNo = billingEntityNo;
  }

  public void setCntctWebSiteId(String value) {
    cntctWebSiteId = value;
  }

  public void setCntctXtensnNo(String value) {
    cntctXtensnNo = value;
  }
  
  public String getAddMode() {
      return addMode;
  }
 
  public String getUpdateMode() {
      return updateMode;
  }
  /**
   * These setters change only the fields; the add and update paths report their state through
   * request attributes instead.
   */
  public void setAddMode(String value) {
      addMode = value;
  }
  
  public void setUpdateMode(String value) {
      updateMode = value;
  }
   
  public String getBillingEntityNm() {
      return billingEntityNm;
  }
  
  public void setBillingEntityNm (String value) {
      billingEntityNm = value;
  }
    
  public String getAddr1() {
    return addr1;
  }

  public String getAddr2() {
    return addr2;
  }

  public String getAddr3() {
    return addr3;
  }

  public String getAddr4() {
    return addr4;
  }

  /**
   * The setters for addr1 to addr3 feed populateAddrTypes, where an empty string removes the
   * matching address type, but populateForAdd overwrites all four values from its arguments.
   */
  public void setAddr1(String value) {
    addr1 = value;
  }

  public void setAddr2(String value) {
    addr2 = value;
  }

  public void setAddr3(String value) {
    addr3 = value;
  }

  public void setAddr4(String value) {
    addr4 = value;
  }
}
