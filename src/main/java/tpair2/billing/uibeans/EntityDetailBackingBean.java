/*
 * Backs a billing entity detail page. populateDetails fills three pairs of contact id and name
 * lists for dropdowns, and populate loads an existing entity's contacts, phone numbers and invoice
 * format for display. createEntityDetails inserts a new entity with four default addresses and can
 * hand off to the account list bean for a move. updateEntityDetails saves edits to the entity
 * whose number is in the session. Each of these public methods opens its own connection. The
 * create and update paths both build the value object from the form-bound fields through
 * populateBillingEntityVO. Results go to successStatus and request attributes, and exceptions are
 * stored as the request attribute "Exception".
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.cache.InvoiceFormatCache;

import tpair2.billing.bo.BillingEntAddrUpdateService;
import tpair2.billing.bo.BillingEntityUpdateService;
import tpair2.cmpcls.grp24.AigContactBean;
import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.entityvo.grp24.BillingEntityVO;

public class EntityDetailBackingBean
{
    private BillingEntityBean billingEntityBean;
    private AcctBillingEntListViewBackingBean acctBillingEntListViewBackingBean;
    private BillingEntityVO billingEntityVO;
    private BillingEntityUpdateService billingEntityUpdateService;
    private BillingEntAddrUpdateService billingEntAddrUpdateService;
    private AigContactBean aigContactBean;
    /**
     * This stays null until populate or populateDetails runs, and both invoice format list getters
     * need it.
     */
    private InvoiceFormatCache invoiceFormatCache;
    private String invoiceFormatCd;
    private String invoiceFormatDesc;
    private int captiveCntctId;
    private String aigContactNm;
    private String captiveContactNm;
    private String aigvsContactNm;
    private int aigContactId;
    private int aigvsContactId;
    private int captiveContactId;
    private String aigContactPhoneNo;
    private String aigvsContactPhoneNo;
    private String captiveContactPhoneNo;

    /**
     * These hold contact ids as strings bound to the form selects. populateBillingEntityVO parses
     * them, so they must be numeric, with the blank option submitting "0".
     */
    private String aigContact;
    private String aigvsContact;
    private String captiveContact;
    private String invoiceFormat;
    /**
     * The six lists form three parallel pairs. Index i of an id list and of its name list describe
     * the same contact, and index 0 is the blank option with id "0".
     */
    private ArrayList aigContactNmArray;
    private ArrayList captiveContactNmArray;
    private ArrayList aigvsContactNmArray;
    private ArrayList aigContactIdArray;
    private ArrayList captiveContactIdArray;
    private ArrayList aigvsContactIdArray;
    private int billEntNo;
    private String entityNm;
    /**
     * Each public method reassigns this field with a fresh connection and closes it, except after
     * a completed move.
     */
    private Connection con;
    private String messageTx = "";
    /**
     * The methods here set only "", "addSuccess", "addmoveSuccess", "editSuccess" or "false".
     */
    private String successStatus = "";
    private ExternalContext externalContext;
    private HttpServletRequest request;
    private HttpSession session;

    /**
     * Inserts the entity and its four default addresses in one transaction. With no pending action
     * it commits, and with a "Move" action the list bean continues the same transaction.
     */
    public void createEntityDetails() throws Exception
    {

        String action = "";
        try
        {
            // get a Connection to the database
            successStatus = "";
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            // getSession(true) creates a session if none exists yet.
            session = (HttpSession) externalContext.getSession(true);
            con = TpairUtility.getUDBConnection();
            // The action is removed as soon as it is read, so it is acted on once.
            if (session.getAttribute("action") != null)
            {
                action = (String) session.getAttribute("action");
                session.removeAttribute("action");
            }


            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
			// Both services get the same audit trail id, taken on the same connection, so the
			// entity row and its address rows share it.
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);

            billingEntityUpdateService = new BillingEntityUpdateService(con,auditrailID);
            populateBillingEntityVO();
            billingEntityUpdateService.create(billingEntityVO);
            // The new entity number exists only after create returns, and all four address inserts
            // need it.
            billEntNo = billingEntityUpdateService.getBillingEntityNo();
            billingEntAddrUpdateService = new BillingEntAddrUpdateService(con,auditrailID);
            billingEntAddrUpdateService.createDefaultAddress(billEntNo, "BRO"); // for "Branch Office Address"
            billingEntAddrUpdateService.createDefaultAddress(billEntNo, "CAP"); // for "Captive Contact Address"
            billingEntAddrUpdateService.createDefaultAddress(billEntNo, "INS"); // for "Insured Address"
            billingEntAddrUpdateService.createDefaultAddress(billEntNo, "OTH"); // for "Other Billing client"
            // This is set before the branch, so every path that gets this far marks the request as
            // an add.
            request.setAttribute("addMode", "true");
            // Only a plain add commits here. With an action pending, the transaction stays open on
            // the shared connection.
            if (action.trim().equals(""))
            {
                con.commit();
                successStatus = "addSuccess";
            }
            else
            {
                // If the session holds no such bean, the exception goes to the catch block and the
                // inserts are rolled back.
                AcctBillingEntListViewBackingBean acctBillingEntListViewBackingBean =
                    (AcctBillingEntListViewBackingBean) session.getAttribute(
                        "AcctBillingEntListViewBackingBean");
                // Handing over the open connection lets the move run in the same transaction as
                // the inserts.
                acctBillingEntListViewBackingBean.setConnection(con);
                acctBillingEntListViewBackingBean.setBillingEntityNo(billEntNo);
                // For any action other than "Move", successStatus stays empty and this method does
                // not commit.
                if (action.equals("Move"))
                {
                    acctBillingEntListViewBackingBean.move(true);
                    successStatus = "addmoveSuccess";
                }
            }

        }
        catch (Exception e)
        {
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            // The rollback undoes the entity and address inserts together.
            con.rollback();
        }
        finally
        {
            // After a completed move the list bean's move(true) has already committed and closed
            // the connection; on every other path it is closed here.
            if (!successStatus.equals("addmoveSuccess"))
                con.close();
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            session = (HttpSession) externalContext.getSession(true);
            // The action is removed again here, so a failed add does not leave it behind for a
            // later request.
            session.removeAttribute("action");

        }
    }


    /**
     * Saves the edited entity under the number held in the session. It commits whether update
     * reports true or false.
     */
    public void updateEntityDetails() throws Exception
    {
        try
        {
            // get a Connection to the database
            successStatus = "";
            con = TpairUtility.getUDBConnection();
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            session = (HttpSession) externalContext.getSession(true);
            // the selected billing entity no is kept in the session
            billEntNo =
                    Integer.parseInt((String) session.getAttribute("selectedBillingEntityNo"));

            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);
            billingEntityUpdateService = new BillingEntityUpdateService(con,auditrailID);
            // The key is set before populateBillingEntityVO. That method sets only the name, the
            // contact ids and the invoice format, so the key survives.
            billingEntityVO.getBillingEntityPK().setBillingEntityNo(billEntNo);
            populateBillingEntityVO();
            if (billingEntityUpdateService.update(billingEntityVO))
            {
                successStatus = "editSuccess";
            }
            else
            {
                successStatus = "false";
            }
            request.setAttribute("editMode", "true");
            // The number is stored as a string, for example 1050 becomes "1050".
            request.setAttribute("entityNo", String.valueOf(billEntNo));

            con.commit();
            

        }
        catch (Exception e)
        {
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            con.rollback();
           

        }
        finally
        {
            con.close();
        }
    }

    /**
     * Copies the form fields into the shared value object. Each contact string is parsed with
     * Integer.parseInt, so a blank or null value throws NumberFormatException. A null
     * invoiceFormat fails on trim.
     */
    private void populateBillingEntityVO() throws Exception
    {
        billingEntityVO.setBillingEntityNm(entityNm);
        billingEntityVO.setAigContactId(Integer.parseInt(aigContact));
        billingEntityVO.setAigvsContactId(Integer.parseInt(aigvsContact));
        billingEntityVO.setCaptiveContactId(Integer.parseInt(captiveContact));
        billingEntityVO.setInvoiceFormatCd(invoiceFormat.trim());

    }

    /**
     * Builds the contact dropdown lists. The lists are appended to and never cleared, so a second
     * call on the same bean adds a second blank entry and repeats every contact.
     */
    public void populateDetails() throws Exception
    {
        try
        {

            con = TpairUtility.getUDBConnection();
            aigContactBean = new AigContactBean(con);
            invoiceFormatCache = InvoiceFormatCache.getInstance(con);

            // Each pair starts with a blank option whose id is "0", so the id and name lists stay
            // aligned.
            aigContactIdArray.add("0");
            aigContactNmArray.add(""); // to add a blank option
            aigvsContactIdArray.add("0");
            aigvsContactNmArray.add(""); // to add a blank option
            captiveContactIdArray.add("0");
            captiveContactNmArray.add(""); // to add a blank option

            // One contact bean serves all three queries, and each find replaces its rows. Each
            // loop must therefore finish before the next find.
            aigContactBean.findAllActiveRows("BILET");
            while (aigContactBean.next())
            {
                // Ids are stored as strings so they compare directly with the string values bound
                // to the selects.
                aigContactIdArray.add(Integer.toString(aigContactBean.getAigContactVO().getAigContactPK().getAigContactId()));
                aigContactNmArray.add(aigContactBean.getAigContactVO().getAigContactNm());
            }

            aigContactBean.findAllActiveRows("AIGVS");
            while (aigContactBean.next())
            {
                aigvsContactIdArray.add(Integer.toString(aigContactBean.getAigContactVO().getAigContactPK().getAigContactId()));
                aigvsContactNmArray.add(aigContactBean.getAigContactVO().getAigContactNm());
            }
            aigContactBean.findAllActiveRows("CAP");
            while (aigContactBean.next())
            {
                captiveContactIdArray.add(Integer.toString(aigContactBean.getAigContactVO().getAigContactPK().getAigContactId()));
                captiveContactNmArray.add(aigContactBean.getAigContactVO().getAigContactNm());
            }
            con.commit();
        }
        catch (Exception e)
        {
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            con.rollback();
        }
        finally
        {
            con.close();
        }
    }


    /**
     * Loads the entity with the given number for display. When no active row exists, the contact,
     * phone and invoice format display fields are reset to zero or blank.
     */
    public void populate(int aBillEntNo) throws Exception
    {
        try
        {
            con = TpairUtility.getUDBConnection();
            billingEntityBean = new BillingEntityBean(con);
            aigContactBean = new AigContactBean(con);
            // populateContact and the invoice format list getters later use this cache.
            invoiceFormatCache = InvoiceFormatCache.getInstance(con);

            billEntNo = aBillEntNo;
            if (billingEntityBean.findActiveRow(billEntNo))
            {
                populateContact();
            }
            else
            {
            	aigContactId = 0;
    			aigContactNm = "";
    			aigvsContactId = 0;
    			aigvsContactNm = "";
    			captiveContactId = 0;
    			captiveContactNm = "";
    			invoiceFormatCd = "";
    			invoiceFormatDesc = "";
    			aigContactPhoneNo= "";
    			aigvsContactPhoneNo = "";
    			captiveContactPhoneNo= "";
            }

            con.commit();
        }
        catch (Exception e)
        {
            externalContext =
                FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            // No rollback is done here before the close.
            request.setAttribute("Exception", e);
        }
        finally
        {
            con.close();
        }
    }

    /**
     * Fills the display names and phones, and the form-bound contact strings, from the found
     * entity. For example, an aigContactId of 12 sets aigContact to "12", so the select shows the
     * current choice.
     */
    private void populateContact() throws Exception
    {
        entityNm = billingEntityBean.getBillingEntityVO().getBillingEntityNm();
        
        aigContactId =
                billingEntityBean.getBillingEntityVO().getAigContactId();
        aigContact = String.valueOf(aigContactId);
        aigvsContactId =
                billingEntityBean.getBillingEntityVO().getAigvsContactId();
        aigvsContact = String.valueOf(aigvsContactId);
        captiveContactId =
                billingEntityBean.getBillingEntityVO().getCaptiveContactId();
        captiveContact = String.valueOf(captiveContactId);

        // Each find overwrites the bean's current VO. Name and phone must be read before the next
        // find. A contact that is not found shows a blank name and phone.
        aigContactNm = "";
        aigContactPhoneNo = "";
        if (aigContactBean.findActiveRow(aigContactId))
        {
            aigContactNm =
                    aigContactBean.getAigContactVO().getAigContactNm();
            // get the aig contact phone no and display if needed
            aigContactPhoneNo = aigContactBean.getAigContactVO().getAigCntctPhoneNo();
        }

        aigvsContactNm = "";
        aigvsContactPhoneNo = "";
        if (aigContactBean.findActiveRow(aigvsContactId))
        {
            aigvsContactNm =
                    aigContactBean.getAigContactVO().getAigContactNm();
            // get the aigvs contact phone no and display if needed
            aigvsContactPhoneNo = aigContactBean.getAigContactVO().getAigCntctPhoneNo();
        }

        captiveContactNm = "";
        captiveContactPhoneNo = "";
        if (aigContactBean.findActiveRow(captiveContactId))
        {
            captiveContactNm =
                    aigContactBean.getAigContactVO().getAigContactNm();
            // get the captive contact phone no and display if needed
            captiveContactPhoneNo = aigContactBean.getAigContactVO().getAigCntctPhoneNo();
            
        }
        invoiceFormatCd = billingEntityBean.getBillingEntityVO().getInvoiceFormatCd();        
        // The code is trimmed before the cache lookup. invoiceFormat also takes the trimmed code,
        // so the form value matches what populateBillingEntityVO writes back.
        invoiceFormatDesc=invoiceFormatCache.getInvoiceFormatDesc(invoiceFormatCd.trim());
        invoiceFormat=invoiceFormatCd.trim();
    }


    public Iterator getInvoiceFormatCdList()
    {
        return invoiceFormatCache.getInvoiceFormatCdList();
    }

    /**
     * Walks the code list in order and looks up each trimmed code. Index i of the result therefore
     * matches index i of getInvoiceFormatCdList.
     */
    public Iterator getInvoiceFormatDescList()
    {
        ArrayList invoiceFormatDescList = new ArrayList();
        String code;
        Iterator invoiceFormatCdList = getInvoiceFormatCdList();
        while (invoiceFormatCdList.hasNext())
        {
            code = (String) invoiceFormatCdList.next();
            invoiceFormatDescList.add(invoiceFormatCache.getInvoiceFormatDesc(code.trim()));
        }
        return invoiceFormatDescList.iterator();
    }

    /**
     * Every call returns a fresh iterator over the current list contents.
     */
    public Iterator getAigContactNmList()
    {
        return aigContactNmArray.iterator();
    }

    public Iterator getCaptiveContactNmList()
    {
        return captiveContactNmArray.iterator();
    }

    public Iterator getAigvsContactNmList()
    {
        return aigvsContactNmArray.iterator();
    }

    public Iterator getAigContactIdList()
    {
        return aigContactIdArray.iterator();
    }

    public Iterator getCaptiveContactIdList()
    {
        return captiveContactIdArray.iterator();
    }

    public Iterator getAigvsContactIdList()
    {
        return aigvsContactIdArray.iterator();
    }


    //		 setter/getter functions
    public void setAigContact(String par_aigContact)
    {
        aigContact = par_aigContact;
    }

    public String getAigContact()
    {
        return aigContact;
    }

    public void setAigvsContact(String par_aigvsContact)
    {
        aigvsContact = par_aigvsContact;
    }

    public String getAigvsContact()
    {
        return aigvsContact;
    }

    public void setCaptiveContact(String par_captiveContact)
    {
        captiveContact = par_captiveContact;
    }

    public String getCaptiveContact()
    {
        return captiveContact;
    }

    public void setInvoiceFormat(String par_invoiceFormat)
    {
        invoiceFormat = par_invoiceFormat;
    }

    public String getInvoiceFormat()
    {
        return invoiceFormat;
    }

    public void setEntityNm(String par_entityNm)
    {
        entityNm = par_entityNm;
    }

    public String getEntityNm()
    {
        return entityNm;
    }

    public void setBillEntNo(int par_entityNo)
    {
        billEntNo = par_entityNo;
    }

    public int getBillEntNo()
    {
        return billEntNo;
    }


    public String getSuccessStatus()
    {
        return successStatus;
    }
    
    public void setSuccessStatus(String string)
    {
        successStatus = string;
    }

    /**
     * The VO and the six lists are created once per bean. populateDetails appends to these lists,
     * and create and update write into this one VO.
     */
    public EntityDetailBackingBean()
    {
        super();
        billingEntityVO = new BillingEntityVO();
        aigContactNmArray = new ArrayList();
        captiveContactNmArray = new ArrayList();
        aigvsContactNmArray = new ArrayList();
        aigContactIdArray = new ArrayList();
        captiveContactIdArray = new ArrayList();
        aigvsContactIdArray = new ArrayList();
        messageTx = "";
    }

    public String getInvoiceFormatDesc()
    {
        return invoiceFormatDesc;

    }

    public void setInvoiceFormatDesc(String par_invoiceFormatDesc)
    {
        invoiceFormatDesc = par_invoiceFormatDesc;
    }
    
    public void setAigContactNm(String par_aigContactNm)
    {
        aigContactNm = par_aigContactNm;
    }

    public String getAigContactNm()
    {
        return aigContactNm;
    }
    
    public void setAigContactPhoneNo(String par_aigContactPhoneNo)
    {
        aigContactPhoneNo = par_aigContactPhoneNo;
    }

    public String getAigContactPhoneNo()
    {
        return aigContactPhoneNo;
    }
    
    public void setAigvsContactNm(String par_aigvsContactNm)
    {
        aigvsContactNm = par_aigvsContactNm;
    }

    public String getAigvsContactNm()
    {
        return aigvsContactNm;
    }
    
    public void setAigvsContactPhoneNo(String par_aigvsContactPhoneNo)
    {
        aigvsContactPhoneNo = par_aigvsContactPhoneNo;
    }
    
    public String getAigvsContactPhoneNo()
    {
        return aigvsContactPhoneNo;
    }
    
    public void setCaptiveContactNm(String par_captiveContactNm)
    {
        captiveContactNm = par_captiveContactNm;
    }

    public String getCaptiveContactNm()
    {
        return captiveContactNm;
    }

    public void setCaptiveContactPhoneNo(String par_captiveContactPhoneNo)
    {
        captiveContactPhoneNo = par_captiveContactPhoneNo;
    }
    
    public String getCaptiveContactPhoneNo()
    {
        return captiveContactPhoneNo;
    }
}
