/*
 * Backs pages that list, view, add, edit and remove the addresses stored for one TPA id, moving
 * data between JSF form fields, servlet request attributes and the database. Each action opens a
 * connection into the shared conn field, reads rows through TpaAddressBean or writes through
 * TPAAddressUpdateService, and ends with closeConnection, which commits and closes. Keys arrive as
 * request attributes, and results leave as request attributes, lists or bean fields. A failure is
 * caught and stored under the "Exception" attribute. changeAddress sends key parts and a flag that
 * populateTpaAddressChange left in the fields, so it relies on that method having run earlier on
 * the same instance.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.cmpcls.grp8.StateBean;
import tpair1.common.DBAccess;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;
import tpair1.common.SQLDBAccess;
import tpair1.common.TpairUtility;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.TpaAddressList;
import tpair1.common.structures.TpaDetails;

import tpair2.cmpcls.grp25.TpaAddressBean;
import tpair2.entityvo.grp25.TpaAddressVO;
import tpair2.escrow.bo.TPAAddressUpdateService;

public class TPAAddressBackingBean
{

    /**
     * The action methods read the id from the "tpaId" request attribute into a local string, so
     * this field is reached only through its accessors.
     */
    private short tpaId;

    private String tpaName;

    /**
     * Form value that addAddress uses as the key's type code; populateTpaAddressChange overwrites
     * it with the matched description from the code table, not the code.
     */
    private String addressTypeCd;

    private String contactNm;

    private String conPhoneNo;

    private String conFaxNo;

    private String conEmailAdd;

    private String conAddLn1;

    private String conAddLn2;

    private String conAddLn3;

    private String addCityNm;

    private String addStCd;

    private String reimbursementCatCd;

    private String activeIn;

    private String addrZpCd;

    /**
     * Entry timestamp of the loaded address, set by populateTpaAddressChange and passed back in
     * the key by changeAddress; null until that method has loaded a row.
     */
    private Timestamp txnEntryTs;

    private Date txnXpiryDt;

    private long miliTimestamp;

    /**
     * Sequence number of the loaded address, copied from the key by populateTpaAddressChange and
     * sent again by changeAddress.
     */
    private int addrSqn;

    private String stateAbr;

    /**
     * Raw type code from column 2 of the last row read by populateTpaAddressView or
     * populateTpaAddressChange; changeAddress keys its update on this value, not on addressTypeCd.
     */
    String addressTypeCode = "";
    
    private short hid_tpaId;

    /**
     * Checkbox state; addAddress and changeAddress turn true into "Y" and false into "N", and
     * populateTpaAddressChange sets it from the loaded active indicator.
     */
    private boolean selectActiveIn;

    /**
     * Holds "true" or "false" after populateTpaAddressList, kept as a string; empty until that
     * method runs.
     */
    private String recordsFound = "";
	
	/**
	 * Set by populateTpaAddressChange to 0 for a loaded active indicator of "Y" and 1 for "N",
	 * left as it was for any other value, and passed unchanged to the update service by
	 * changeAddress.
	 */
	private int flag;

    /**
     * Built anew by each add, change and delete with that action's connection and audit id.
     */
    private TPAAddressUpdateService tPAAddressUpdateService;

    /**
     * Rebuilt by each action with the new connection; its result set supplies the rows read.
     */
    private TpaAddressBean tpaAddressBean;

    private TpaAddressVO tpaAddressVO;

    /**
     * Rows built by populateTpaAddressList; cleared at the start of each load so a reload replaces
     * rather than appends.
     */
    private ArrayList tpaAddressArrayList = new ArrayList();

    /**
     * Rows built by populateTpaAddressView; populateTpaAddressChange also clears it but does not
     * refill it.
     */
    private ArrayList tpaAddressViewArray = new ArrayList();

    private ArrayList stateList;

    private List addressTypeCdArray = new ArrayList();
    
    /**
     * Last result set read, held in a field so closeConnection can close it after the loop.
     */
    private ResultSet rs;

    /**
     * Connection of the current action, replaced by each action and committed and closed by
     * closeConnection.
     */
    private Connection conn;

    private TpaAddressList tpaAddressList = new TpaAddressList();

    private TpaDetails tpaDetails = new TpaDetails();

    private ExternalContext externalContext;

    private HttpServletRequest request;

    private HttpSession session;

    private int auditrailID;

    private ArrayList tpaAddressChangeArray = new ArrayList();

    private List stateTypeCdArray = new ArrayList();

    /**
     * Code table as rows of two strings, with the code in column 0 and its description in column
     * 1, as the lookups and the dropdown use it.
     */
    private String[][] addressTypeCdCache;

    /**
     * Given the current connection before each getAddressTypeCd call, since each action opens a
     * new one.
     */
    private InternalCodes internalCodes = new InternalCodes();

    private IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

    public TPAAddressBackingBean() throws Exception
    {
    }

    /**
     * Loads every address of the id in the "tpaId" request attribute (default "0") into
     * tpaAddressArrayList, one new TpaAddressList per row with columns 1 to 19 copied by position.
     * Column 4's timestamp is stored as milliseconds. Any failure, including a non-numeric id, is
     * caught: the connection is closed, the exception goes to the "Exception" request attribute,
     * and the list keeps what it held when the failure happened.
     */
    public void populateTpaAddressList() throws Exception
    {

        try
        {
            conn = TpairUtility.getUDBConnection();
            // Called with the new connection before any read; its return value is not kept.
            TpaCache2.getInstance(conn);

            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            tpaAddressBean = new TpaAddressBean(conn);

            String tpaId = "0";

            String tpaNm = "";

            if (request.getAttribute("tpaId") != null)
            {
                tpaId = (String) request.getAttribute("tpaId");

                request.setAttribute("tpaId", tpaId);
            }

            if (request.getAttribute("tpaNm") != null)
            {
                tpaNm = (String) request.getAttribute("tpaNm");
            }

            tpaAddressArrayList.clear();

            // Short.parseShort throws NumberFormatException for text such as "" or "40000", which
            // is above the short maximum of 32767; the catch below then handles it.
            tpaAddressBean.getAddressesForTPA(Short.parseShort(tpaId));

            // Set before the loop so an empty result leaves "false"; the first row turns it to
            // "true".
            recordsFound = "false";

            // The result set is assigned to the field so closeConnection can close it.
            for (rs = tpaAddressBean.getResultSet(); rs.next();)
            {
                recordsFound = "true";

                // A new object per row is required; reusing one instance would add the same
                // reference repeatedly, and every entry would show the last row.
                tpaAddressList = new TpaAddressList();

                // Columns are read by position, so these indexes must follow the column order of
                // the result set that getAddressesForTPA prepares.
                tpaAddressList.setTpaId(rs.getShort(1));

                tpaAddressList.setAddressTypeCd(rs.getString(2));

                tpaAddressList.setAddrSqn(rs.getInt(3));

                // getTime gives milliseconds since the epoch; a null column 4 throws
                // NullPointerException here and ends the load in the catch.
                tpaAddressList
                        .setMiliTimestamp(rs.getTimestamp(4).getTime());

                tpaAddressList.setContactNm(rs.getString(5));

                tpaAddressList.setContactPhoneNo(rs.getString(6));

                tpaAddressList.setContactFaxNo(rs.getString(7));

                tpaAddressList.setContactEmailAddrTx(rs.getString(8));

                tpaAddressList.setAddrLn1Tx(rs.getString(9));

                tpaAddressList.setAddrLn2Tx(rs.getString(10));

                tpaAddressList.setAddrLn3Tx(rs.getString(11));

                tpaAddressList.setAddrCtyNm(rs.getString(12));

                tpaAddressList.setAddrStCd(rs.getString(13));

                tpaAddressList.setAddrZpCd(rs.getString(14));

                tpaAddressList.setActiveIn(rs.getString(15));

                tpaAddressList.setTxnXpiryDt(rs.getDate(16));

                tpaAddressList.setExpirationRsnCd(rs.getString(17));

                tpaAddressList.setAuditTrailId(rs.getInt(18));

                tpaAddressList.setAddressDesc(rs.getString(19));

                tpaAddressArrayList.add(tpaAddressList);

            }

            // Published for the page, which sees "true" or "false".
            request.setAttribute("recordsFound", recordsFound);

            closeConnection();

        } catch (Exception e)
        {
            // The connection is closed on failure too, and the exception is stored rather than
            // rethrown, so the page decides how to show it.
            closeConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            e.printStackTrace();

        }

    }

    /**
     * Inserts one address built from the form fields, keyed by the "tpaId" request attribute and
     * addressTypeCd. The service receives the current timestamp and date before create is called.
     * create's boolean result becomes the "first" attribute: "first" when false, empty when true.
     * "addStatus" is set to "success" only when create returns without an exception.
     */
    public void addAddress() throws Exception
    {

        try
        {

            conn = TpairUtility.getUDBConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            // Obtained before the service is built, since its constructor takes the id.
            auditrailID = GenerateAuditTrailId.getAuditTrailId(request,
                    "INPTC013", conn);
            tpaAddressBean = new TpaAddressBean(conn);
            String tpaId = "0";

            String tpaNm = "";

            if (request.getAttribute("tpaId") != null)
            {
                tpaId = (String) request.getAttribute("tpaId");
                request.setAttribute("tpaId", tpaId);
            }

            if (request.getAttribute("tpaNm") != null)
            {
                tpaNm = (String) request.getAttribute("tpaNm");
            }

            tPAAddressUpdateService = new TPAAddressUpdateService(conn,
                    auditrailID);

            tPAAddressUpdateService.setTimeStamp(DateRoutine
                    .getCurrentTimeStamp());

            tPAAddressUpdateService.setExpiryDate(DateRoutine.getCurrentDate());

            new TpaAddressList();

            TpaAddressVO tpaAddressVO1 = new TpaAddressVO();

            tpaAddressVO1.getTpaAddressPK().setTpaId(Short.parseShort(tpaId));

             tpaAddressVO1.getTpaAddressPK().setAddressTypeCd(addressTypeCd);

            tpaAddressVO1.setContactNm(contactNm);

            tpaAddressVO1.setContactPhoneNo(conPhoneNo);

            tpaAddressVO1.setContactFaxNo(conFaxNo);

            tpaAddressVO1.setContactEmailAddrTx(conEmailAdd);

            tpaAddressVO1.setAddrLn1Tx(conAddLn1);

            tpaAddressVO1.setAddrLn2Tx(conAddLn2);

            tpaAddressVO1.setAddrLn3Tx(conAddLn3);

            tpaAddressVO1.setAddrCtyNm(addCityNm);

            tpaAddressVO1.setAddrStCd(addStCd);

            tpaAddressVO1.setAddrZpCd(addrZpCd);
            
            // activeIn is updated as well as the VO, so the page reads the same "Y" or "N" that
            // was stored.
            if(selectActiveIn){
                
            	activeIn= "Y";
            	
                tpaAddressVO1.setActiveIn(activeIn);
            }
            
            else {
                
            	activeIn = "N";
            	
                tpaAddressVO1.setActiveIn(activeIn);

            }
            
            boolean first = tPAAddressUpdateService.create(tpaAddressVO1);

            if (!first)
            {
                request.setAttribute("first", "first");

            }
            else
            {
                request.setAttribute("first", "");
            }

            request.setAttribute("addStatus", "success");

            closeConnection();

        } catch (Exception e)
        {
            if (conn != null)
                conn.rollback();
            closeConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }

    }

    /**
     * Reads one address chosen by the "tpaId", "addressType", "active" and "addrSqn" request
     * attributes into tpaAddressViewArray for display, replacing the type code with its
     * description from the code table. "addrSqn" defaults to "", and Integer.parseInt("") throws,
     * so without that attribute the read ends in the catch with an empty list. Columns 1, 3 and 4
     * are not copied.
     */
    public void populateTpaAddressView() throws Exception
    {
        try
        {
            conn = TpairUtility.getUDBConnection();
            TpaCache2.getInstance(conn);
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            tpaAddressBean = new TpaAddressBean(conn);

            String tpaId = "0";

            String tpaNm = "";

            String addressType = "";

            String active = "";
            String addrSqn = "";

            if (request.getAttribute("tpaId") != null)
            {
                tpaId = (String) request.getAttribute("tpaId");
                request.setAttribute("tpaId", tpaId);
            }

            if (request.getAttribute("tpaNm") != null)
            {
                tpaNm = (String) request.getAttribute("tpaNm");
            }

            if (request.getAttribute("addressType") != null)
            {
                addressType = (String) request.getAttribute("addressType");

                request.setAttribute("addressType", addressType);
            }
            if (request.getAttribute("active") != null)
            {
                active = (String) request.getAttribute("active");

                request.setAttribute("active", active);
            }
            if (request.getAttribute("addrSqn") != null)
            {
                addrSqn = (String) request.getAttribute("addrSqn");

                request.setAttribute("addrSqn", addrSqn);
            }
            
            tpaAddressList = new TpaAddressList();

            // Cleared before the read, so a failed read leaves the list empty instead of showing
            // an earlier address.
            tpaAddressViewArray.clear();

            tpaAddressBean.getSelectedAddress(Short.parseShort(tpaId),
                    addressType, active, Integer.parseInt(addrSqn));

            internalCodes.setConnection(conn);

            // Fetched once per call and then scanned for every row.
            String[][] addressTypeCdStr = internalCodes.getAddressTypeCd();

            for (rs = tpaAddressBean.getResultSet(); rs.next();)
            {
                tpaAddressList = new TpaAddressList();

                addressTypeCode = rs.getString(2);

                // Linear scan with both sides trimmed, so padding does not block a match: a column
                // value "AB " matches a table row whose code is "AB". When several rows match, the
                // last one wins; when none does, the row's type is never set. A null column 2
                // throws NullPointerException at the trim.
                for (int i = 0; i < addressTypeCdStr.length; i++)
                {
                    if ((addressTypeCode.trim()).equals((addressTypeCdStr[i][0])
                            .trim()))
                    {

                        tpaAddressList.setAddressTypeCd((addressTypeCdStr[i][1])
                                .trim());
                    }
                }
                
                // Only columns 5 to 15 are copied for display.
                tpaAddressList.setContactNm(rs.getString(5));

                tpaAddressList.setContactPhoneNo(rs.getString(6));

                tpaAddressList.setContactFaxNo(rs.getString(7));

                tpaAddressList.setContactEmailAddrTx(rs.getString(8));

                tpaAddressList.setAddrLn1Tx(rs.getString(9));

                tpaAddressList.setAddrLn2Tx(rs.getString(10));

                tpaAddressList.setAddrLn3Tx(rs.getString(11));

                tpaAddressList.setAddrCtyNm(rs.getString(12));

                tpaAddressList.setAddrStCd(rs.getString(13));

                tpaAddressList.setAddrZpCd(rs.getString(14));

                tpaAddressList.setActiveIn(rs.getString(15));

                tpaAddressViewArray.add(tpaAddressList);

            }

            closeConnection();

        } catch (Exception e)
        {
            closeConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            e.printStackTrace();
        }

    }

    /**
     * Loads one address, chosen by the same four request attributes as populateTpaAddressView,
     * into the form fields for editing. It also records the key parts (sequence, entry timestamp,
     * raw type code) and the flag for changeAddress. Rows are written into the VO returned by
     * tpaAddressBean, so with several rows the last one fills the fields. A missing "addrSqn"
     * attribute or a null required column ends the load in the catch before the fields are filled.
     */
    public void populateTpaAddressChange() throws Exception
    {

        try
        {
            conn = TpairUtility.getUDBConnection();
            TpaCache2.getInstance(conn);
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            tpaAddressBean = new TpaAddressBean(conn);

            String tpaId = "0";

            String tpaNm = "";

            String addressType = "";

            String active = "";

            String addrSqn1 = "";

            if (request.getAttribute("tpaId") != null)
            {
                tpaId = (String) request.getAttribute("tpaId");
                request.setAttribute("tpaId", tpaId);
            }

            if (request.getAttribute("tpaNm") != null)
            {
                tpaNm = (String) request.getAttribute("tpaNm");

            }

            if (request.getAttribute("addressType") != null)
            {
                addressType = (String) request.getAttribute("addressType");

                request.setAttribute("addressType", addressType);
            }
            if (request.getAttribute("active") != null)
            {
                active = (String) request.getAttribute("active");

                request.setAttribute("active", active);
            }

            if (request.getAttribute("addrSqn") != null)
            {
                addrSqn1 = (String) request.getAttribute("addrSqn");

                request.setAttribute("addrSqn", addrSqn1);
            }

            tpaAddressList = new TpaAddressList();

            
            TpaAddressVO tpaAddressVO = new TpaAddressVO();

            // The VO created on the line above is replaced by the one held by tpaAddressBean, and
            // the loop fills that one.
            tpaAddressVO = tpaAddressBean.getTpaAddressVO();

            tpaAddressViewArray.clear();

            tpaAddressBean.getSelectedAddress(Short.parseShort(tpaId),
                    addressType, active, Integer.parseInt(addrSqn1));

            internalCodes.setConnection(conn);

            String[][] addressTypeCdStr = internalCodes.getAddressTypeCd();

            for (rs = tpaAddressBean.getResultSet(); rs.next();)
            {

                tpaAddressVO.getTpaAddressPK().setTpaId(rs.getShort(1));

                addressTypeCode = rs.getString(2);

                for (int i = 0; i < addressTypeCdStr.length; i++)
                {
                    if ((addressTypeCode.trim()).equals((addressTypeCdStr[i][0])
                            .trim()))
                    {

                        // The key receives the description, not the code, so addressTypeCd below
                        // ends up holding the description; the raw code stays in addressTypeCode.
                        tpaAddressVO.getTpaAddressPK().setAddressTypeCd((addressTypeCdStr[i][1])
                                .trim());
                    }
                }

                
                tpaAddressVO.getTpaAddressPK().setAddrSqn(rs.getInt(3));
                
                // The entry timestamp is kept in the key so changeAddress can send it back with
                // the update.
                tpaAddressVO.getTpaAddressPK().setTxnEntryTs(rs.getTimestamp(4));

                tpaAddressVO.setContactNm(rs.getString(5));

                // Columns 7, 10 and 11 may be null and stay null. The other trims throw
                // NullPointerException on a null column, and the catch then leaves the form fields
                // unfilled.
                tpaAddressVO.setContactPhoneNo(rs.getString(6).trim());

                tpaAddressVO.setContactFaxNo(trimOrNull(rs.getString(7)));

                tpaAddressVO.setContactEmailAddrTx(rs.getString(8).trim());

                tpaAddressVO.setAddrLn1Tx(rs.getString(9).trim());

                tpaAddressVO.setAddrLn2Tx(trimOrNull(rs.getString(10)));

                tpaAddressVO.setAddrLn3Tx(trimOrNull(rs.getString(11)));

                tpaAddressVO.setAddrCtyNm(rs.getString(12).trim());

                tpaAddressVO.setAddrStCd(rs.getString(13).trim());

                tpaAddressVO.setAddrZpCd(rs.getString(14).trim());

                tpaAddressVO.setActiveIn(rs.getString(15));
                

            }

            // Copied into fields after the loop, so these hold the last row read.
            addrSqn = tpaAddressVO.getTpaAddressPK().getAddrSqn();

            addressTypeCd = tpaAddressVO.getTpaAddressPK().getAddressTypeCd();
            
            System.out.println("address" + addressTypeCd);
            contactNm = tpaAddressVO.getContactNm().trim();

            conPhoneNo = tpaAddressVO.getContactPhoneNo().trim();

            conFaxNo = trimOrNull(tpaAddressVO.getContactFaxNo());

            conEmailAdd = tpaAddressVO.getContactEmailAddrTx().trim();

            conAddLn1 = tpaAddressVO.getAddrLn1Tx().trim();

            conAddLn2 = trimOrNull(tpaAddressVO.getAddrLn2Tx());

            conAddLn3 = trimOrNull(tpaAddressVO.getAddrLn3Tx());

            addCityNm = tpaAddressVO.getAddrCtyNm().trim();

            addStCd = tpaAddressVO.getAddrStCd().trim();

            addrZpCd = tpaAddressVO.getAddrZpCd().trim();

            activeIn = tpaAddressVO.getActiveIn();
            
            txnEntryTs=tpaAddressVO.getTpaAddressPK().getTxnEntryTs();

            // Trimmed before comparing, so " Y" counts as "Y". Any value other than "Y" or "N"
            // leaves selectActiveIn and flag as they were, and a null activeIn throws
            // NullPointerException here.
            if ((activeIn.trim()).equals("Y"))
            {
                selectActiveIn = true;
				flag=0;
            } else if ((activeIn.trim()).equals("N"))
            {
                selectActiveIn = false;
				flag=1;
            }

            closeConnection();

        } catch (Exception e)
        {
            closeConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            e.printStackTrace();
        }
    }

    /**
     * Updates the address identified by the "tpaId" request attribute together with
     * addressTypeCode, addrSqn and txnEntryTs, which populateTpaAddressChange left in the fields,
     * using the edited form values. The service also receives flag, the active state at load time,
     * alongside the new active value from the checkbox. Its boolean result becomes the
     * "updateFlag" attribute: "updateFlag" when false, empty when true. "changeStatus" is set to
     * "success" after the call returns.
     */
    public void changeAddress() throws Exception
    {

        try
        {

            conn = TpairUtility.getUDBConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            auditrailID = GenerateAuditTrailId.getAuditTrailId(request,
                    "INPTC013", conn);

            tpaAddressBean = new TpaAddressBean(conn);

            String tpaId = "0";

            String tpaNm = "";

            if (request.getAttribute("tpaId") != null)
            {
                tpaId = (String) request.getAttribute("tpaId");
                request.setAttribute("tpaId", tpaId);
            }

            if (request.getAttribute("tpaNm") != null)
            {
                tpaNm = (String) request.getAttribute("tpaNm");
            }

            tPAAddressUpdateService = new TPAAddressUpdateService(conn,
                    auditrailID);

            tPAAddressUpdateService.setTimeStamp(DateRoutine
                    .getCurrentTimeStamp());

            tPAAddressUpdateService.setExpiryDate(DateRoutine.getCurrentDate());

            new TpaAddressList();

            TpaAddressVO tpaAddressVO2 = new TpaAddressVO();

            tpaAddressVO2.getTpaAddressPK().setTpaId(Short.parseShort(tpaId));

            // addressTypeCode holds the raw code from column 2, whereas addressTypeCd holds the
            // description after populateTpaAddressChange.
            tpaAddressVO2.getTpaAddressPK().setAddressTypeCd(addressTypeCode);
            
            System.out.println("ssdsdfsdfsdfd:-" + addressTypeCode);

            tpaAddressVO2.getTpaAddressPK().setAddrSqn(addrSqn);
            
            // Null here if populateTpaAddressChange has not loaded a row on this instance.
            tpaAddressVO2.getTpaAddressPK().setTxnEntryTs(txnEntryTs);
            
            tpaAddressVO2.setContactNm(contactNm);

            tpaAddressVO2.setContactPhoneNo(conPhoneNo);

            tpaAddressVO2.setContactFaxNo(conFaxNo);

            tpaAddressVO2.setContactEmailAddrTx(conEmailAdd);

            tpaAddressVO2.setAddrLn1Tx(conAddLn1);

            tpaAddressVO2.setAddrLn2Tx(conAddLn2);

            tpaAddressVO2.setAddrLn3Tx(conAddLn3);

            tpaAddressVO2.setAddrCtyNm(addCityNm);

            tpaAddressVO2.setAddrStCd(addStCd);

            tpaAddressVO2.setAddrZpCd(addrZpCd);
            
            // When reached, the second test always holds, so the VO always gets either "Y" or "N".
            if (selectActiveIn)
            {
                activeIn = "Y";
                tpaAddressVO2.setActiveIn(activeIn);
            } else if (!selectActiveIn)
            {
                activeIn = "N";
                tpaAddressVO2.setActiveIn(activeIn);

            }
             
            boolean updateFlag = false;
            // flag was set when the row was loaded and the checkbox does not change it, so it can
            // differ from activeIn. For example, a loaded "Y" gives flag 0, and unticking the box
            // then sends "N" with flag 0.
            updateFlag = tPAAddressUpdateService.update(tpaAddressVO2, flag);
            if (!updateFlag)
            {
                request.setAttribute("updateFlag", "updateFlag");

            }
            else
            {
                request.setAttribute("updateFlag", "");
            }

            request.setAttribute("changeStatus", "success");

            closeConnection();

        } catch (Exception e)
        {
            if (conn != null)
                conn.rollback();
            closeConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }

    }

    /**
     * Removes the address identified by the "tpaId", "addressType", "active" and "addrSqn" request
     * attributes through the update service, after obtaining an audit id and setting the current
     * timestamp and date on the service. "addrSqn" defaults to "", so a missing attribute makes
     * Integer.parseInt throw and the catch rolls back. Afterwards "activeY" is "activeY" when the
     * "active" attribute was exactly "Y" and empty otherwise, and "successStatus" is set to
     * "delete".
     */
    public void deleteAddress() throws Exception
    {

        try
        {

            conn = TpairUtility.getUDBConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            auditrailID = GenerateAuditTrailId.getAuditTrailId(request,
                    "INPTC013", conn);

            tpaAddressBean = new TpaAddressBean(conn);
            
            TpaAddressVO tpaAddressVO =new TpaAddressVO();

            String tpaId = "0";

            String tpaNm = "";

            String addressType = "";

            String active = "";
            
            String addrSqn = "";

            if (request.getAttribute("tpaId") != null)
            {
                tpaId = (String) request.getAttribute("tpaId");
                request.setAttribute("tpaId", tpaId);
            }

            if (request.getAttribute("tpaNm") != null)
            {
                tpaNm = (String) request.getAttribute("tpaNm");
                request.setAttribute("tpaNm", tpaNm);
            }

            if (request.getAttribute("addressType") != null)
            {
                addressType = (String) request.getAttribute("addressType");

                request.setAttribute("addressType", addressType);
            }

            if (request.getAttribute("active") != null)
            {
                active = (String) request.getAttribute("active");

                request.setAttribute("active", active);
            }
            
            if (request.getAttribute("addrSqn") != null)
            {
                addrSqn = (String) request.getAttribute("addrSqn");

                request.setAttribute("addrSqn", addrSqn);
            }

            tPAAddressUpdateService = new TPAAddressUpdateService(conn,
                    auditrailID);

            tPAAddressUpdateService.setTimeStamp(DateRoutine
                    .getCurrentTimeStamp());

            tPAAddressUpdateService.setExpiryDate(DateRoutine.getCurrentDate());

            tpaAddressVO.getTpaAddressPK().setTpaId(Short.parseShort(tpaId));
            
            tpaAddressVO.getTpaAddressPK().setAddressTypeCd(addressType);
            
            tpaAddressVO.setActiveIn(active);
            
            tpaAddressVO.getTpaAddressPK().setAddrSqn(Integer.parseInt(addrSqn));

            tPAAddressUpdateService.delete(tpaAddressVO);

            // Exact comparison with no trim, unlike populateTpaAddressChange, so "Y " falls to the
            // else branch.
            if (active.equals("Y"))
            {
                request.setAttribute("activeY", "activeY");
            } else
            {
                request.setAttribute("activeY", "");
            }

            request.setAttribute("successStatus", "delete");

            closeConnection();

        } catch (Exception e)
        {
            if (conn != null)
                conn.rollback();
            closeConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }

    }

    /**
     * Closes whichever result set and connection were last assigned to this bean. The commit runs
     * on every call; the add, change and delete catch blocks roll back first, so statements that
     * completed before a failure there are not committed.
     */
    public void closeConnection() throws Exception
    {

        if (rs != null)
            rs.close();
        if (conn != null)
        {
            conn.commit();
            conn.close();
        }

    }

    /**
     * Trims when a value is present and passes null through, for columns that may be empty.
     */
    private static String trimOrNull(String value)
    {
        return value == null ? null : value.trim();
    }

    public String getAddrZpCd()
    {
        return addrZpCd;
    }

    /**
     * Sets the same field as setAddrZpCd further down.
     */
    public void setaddrZpCd(String value)
    {
        addrZpCd = value;
    }

    public String getAddCityNm()
    {
        return addCityNm;
    }

    public void setAddCityNm(String value)
    {
        addCityNm = value;
    }

    public String getAddStCd()
    {
        return addStCd;
    }

    public void setAddStCd(String value)
    {
        addStCd = value;
    }

    /**
     * Same value as getAuditrailID: the audit id from the last add, change or delete on this
     * instance, or 0 before any.
     */
    public int getAuditTrailID()
    {
        return auditrailID;
    }

    public void setAuditrailID(int auditrailID)
    {
        this.auditrailID = auditrailID;
    }

    public String getConAddLn1()
    {
        return conAddLn1;
    }

    public void setConAddLn1(String value)
    {
        conAddLn1 = value;
    }

    public String getConAddLn2()
    {
        return conAddLn2;
    }

    public void setConAddLn2(String value)
    {
        conAddLn2 = value;
    }

    public String getConAddLn3()
    {
        return conAddLn3;
    }

    public void setConAddLn3(String value)
    {
        conAddLn3 = value;
    }

    public String getConEmailAdd()
    {
        return conEmailAdd;
    }

    public void setConEmailAdd(String value)
    {
        conEmailAdd = value;
    }

    public String getConFaxNo()
    {
        return conFaxNo;
    }

    public void setConFaxNo(String value)
    {
        conFaxNo = value;
    }

    public Connection getConn()
    {
        return conn;
    }

    public void setConn(Connection conn)
    {
        this.conn = conn;
    }

    public String getConPhoneNo()
    {
        return conPhoneNo;
    }

    public void setConPhoneNo(String value)
    {
        conPhoneNo = value;
    }

    public String getContactNm()
    {
        return contactNm;
    }

    public void setContactNm(String value)
    {
        contactNm = value;
    }

    public ExternalContext getExternalContext()
    {
        return externalContext;
    }

    public void setExternalContext(ExternalContext externalContext)
    {
        this.externalContext = externalContext;
    }

    public String getReimbursementCatCd()
    {
        return reimbursementCatCd;
    }

    public void setReimbursementCatCd(String reimbursementCatCd)
    {
        this.reimbursementCatCd = reimbursementCatCd;
    }

    public HttpServletRequest getRequest()
    {
        return request;
    }

    public void setRequest(HttpServletRequest request)
    {
        this.request = request;
    }

    public ResultSet getRs()
    {
        return rs;
    }

    public void setRs(ResultSet rs)
    {
        this.rs = rs;
    }

   
    public HttpSession getSession()
    {
        return session;
    }

    public void setSession(HttpSession session)
    {
        this.session = session;
    }

    public TpaAddressBean getTpaAddressBean()
    {
        return tpaAddressBean;
    }

    public void setTpaAddressBean(TpaAddressBean tpaAddressBean)
    {
        this.tpaAddressBean = tpaAddressBean;
    }

    public TpaAddressVO getTpaAddressVO()
    {
        return tpaAddressVO;
    }

    public void setTpaAddressVO(TpaAddressVO tpaAddressVO)
    {
        this.tpaAddressVO = tpaAddressVO;
    }

    public TpaDetails getTpaDetails()
    {
        return tpaDetails;
    }

    public void setTpaDetails(TpaDetails tpaDetails)
    {
        this.tpaDetails = tpaDetails;
    }

    /**
     * Returns the last TpaAddressList assigned by a populate method, not the lists; those are
     * exposed by getTpaAddressArrayList and getTpaAddressViewArray.
     */
    public TpaAddressList getTpaAddressList()
    {
        return tpaAddressList;
    }

    public void setTpaAddressList(TpaAddressList tpaAddressList)
    {
        this.tpaAddressList = tpaAddressList;
    }

    public short getTpaId()
    {
        return tpaId;
    }

    public void setTpaId(short value)
    {
        tpaId = value;
    }

    public String getTpaName()
    {
        return tpaName;
    }

    public void setTpaName(String tpaName)
    {
        this.tpaName = tpaName;
    }

    public List getAddressTypeCdArray()
    {
        return addressTypeCdArray;
    }

    

    public void setAddressTypeCdArray(List list)
    {
        addressTypeCdArray = list;
    }

    

    /**
     * Replaces the field with a new empty list on each call, so it returns an empty list even
     * after setStateTypeCdArray.
     */
    public List getStateTypeCdArray()
    {
        stateTypeCdArray = new ArrayList();

        return stateTypeCdArray;
    }

    public void setStateTypeCdArray(List list)
    {
        stateTypeCdArray = list;
    }

    public ArrayList getTpaAddressViewArray()
    {
        return tpaAddressViewArray;
    }

    public void setTpaAddressViewArray(ArrayList tpaAddressViewArray)
    {
        this.tpaAddressViewArray = tpaAddressViewArray;
    }

    /**
     * Builds stateList for a dropdown: a blank first item with value "0", then one item per
     * StateBean row, using the trimmed abbreviation as both value and label. Rows whose code,
     * turned into a string, is in the skip list are left out; for example, a code of 12 becomes
     * "12" and is skipped. The connection comes from SQLDBAccess, not the UDB connection used
     * elsewhere, and is closed in finally without a commit.
     */
    public void populateStates() throws Exception
    {

        StateBean stateBean = new StateBean();

        DBAccess SQLdbAccess = new SQLDBAccess();

        // Opened outside the try, so if opening fails the finally block does not run.
        SQLdbAccess.createConnection();

        try
        {
        stateBean.setConnection(SQLdbAccess.getConnection());

        ArrayList duplicatestatecodes = new ArrayList();

        duplicatestatecodes.add("12");

        duplicatestatecodes.add("31");

        duplicatestatecodes.add("51");

        duplicatestatecodes.add("53");

        duplicatestatecodes.add("55");

        duplicatestatecodes.add("57");

        duplicatestatecodes.add("99");

        stateBean.getAll();

        stateAbr = "0";

        stateList = new ArrayList();

        stateList.add(new SelectItem(stateAbr, ""));

        while (stateBean.next())
        {

            // String.valueOf turns the code into text so contains can match it against the string
            // entries; the test runs before the trim below, so a skipped row adds no item.
            if (duplicatestatecodes.contains(String.valueOf(stateBean
                    .getMis404StCd())))
            {
                continue;
            }

            // stateAbr ends up holding the last abbreviation added.
            stateAbr = (stateBean.getMis404StAbbr()).trim();

            stateList.add(new SelectItem(stateAbr, stateAbr));

        }
        }
        finally
        {
            // Runs whether the read succeeded or threw, releasing the connection either way.
            SQLdbAccess.getConnection().close();
        }

    }

    public ArrayList getStateList()
    {
        return stateList;
    }

    public void setStateList(ArrayList list)
    {
        stateList = list;
    }

    public boolean getSelectActiveIn()
    {
        return selectActiveIn;
    }

    public void setSelectActiveIn(boolean par_selectActiveIn)
    {
        this.selectActiveIn = par_selectActiveIn;
    }

    public String getActiveIn()
    {
        return activeIn;
    }

    public void setActiveIn(String activeIn)
    {
        this.activeIn = activeIn;
    }

    
    public String getAddressTypeCd()
    {
        return this.addressTypeCd;
    }

    

    public void setAddressTypeCd(String addressTypeCd)
    {
        this.addressTypeCd = addressTypeCd;
    }

    public short getHid_tpaId()
    {
        return hid_tpaId;
    }

    

    public void setHid_tpaId(short hid_tpaId)
    {
        this.hid_tpaId = hid_tpaId;
    }

    /**
     * Returns the string itself, not a boolean; same value as getRecordsFound.
     */
    public String isRecordsFound()
    {
        return recordsFound;
    }

    public void setRecordsFound(String recordsFound)
    {
        this.recordsFound = recordsFound;
    }
    
    public ArrayList getTpaAddressArrayList()
    {
        return tpaAddressArrayList;
    }

    

    public void setTpaAddressArrayList(ArrayList tpaAddressArrayList)
    {
        this.tpaAddressArrayList = tpaAddressArrayList;
    }
    
    

    public ArrayList getTpaAddressChangeArray()
    {
        return tpaAddressChangeArray;
    }

    

    public void setTpaAddressChangeArray(ArrayList tpaAddressChangeArray)
    {
        this.tpaAddressChangeArray = tpaAddressChangeArray;
    }

    public TPAAddressUpdateService getTPAAddressUpdateService()
    {
        return tPAAddressUpdateService;
    }

    public void setTPAAddressUpdateService(
            TPAAddressUpdateService addressUpdateService)
    {
        tPAAddressUpdateService = addressUpdateService;
    }

    

    public Timestamp getTxnEntryTs()
    {
        return txnEntryTs;
    }

    

    public void setTxnEntryTs(Timestamp txnEntryTs)
    {
        this.txnEntryTs = txnEntryTs;
    }

    public int getAuditrailID()
    {
        return auditrailID;
    }

    

    public void setAddrZpCd(String addrZpCd)
    {
        this.addrZpCd = addrZpCd;
    }

	public int getFlag()
    {
        return flag;
    }

	public void setFlag(int flag)
    {
	    this.flag = flag;
    }
	
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(Date date) {
		txnXpiryDt = date;
	}
	
	public long getMiliTimestamp() {
		
	 return miliTimestamp;
	}
	
	
	public void setMiliTimestamp(long miliTimestamp) {
    	
	    this.miliTimestamp = miliTimestamp;
    }
	
	public int getAddrSqn() {
    	
	    return addrSqn;
    }
	
	
	public void setAddrSqn(int addrSqn) {
    	
	    this.addrSqn = addrSqn;
    }
	
	
	public String getRecordsFound() {
		
	return recordsFound;
	}
	
	
	
	/**
     * This method is used to load the Address Type Codes into the dropdown box.
     * 
     * @throws Exception
     */

	public void loadAddressTypeCdCache() throws Exception
    {
        try
        {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();

            request = (HttpServletRequest) externalContext.getRequest();

            addressTypeCdArray = new ArrayList();
            
            conn = TpairUtility.getUDBConnection();
            
            internalCodes.setConnection(conn);

            // The 7 by 2 array is replaced on the next line, so the row count comes from
            // getAddressTypeCd.
            addressTypeCdCache = new String[7][2];
            
            addressTypeCdCache = internalCodes.getAddressTypeCd();
            
            // Leading item with an empty value and label, so the dropdown can start with no type
            // chosen.
            addressTypeCdArray.add(new SelectItem("", ""));
            
            for (int n = 0; n < addressTypeCdCache.length; n++)
            {
                // Column 0 becomes the submitted value and column 1 the shown label, both trimmed;
                // a null entry throws NullPointerException, and the catch stores it.
                addressTypeCdArray.add( new SelectItem(
                        addressTypeCdCache[n][0].toString().trim(),
                        addressTypeCdCache[n][1].toString().trim()));
            }
            
            closeConnection();

        }
        catch (Exception e)
        {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();

            request = (HttpServletRequest) externalContext.getRequest();

            request.setAttribute("Exception", e);
        }
    }
}
