/*
 * Backs a page that links up to ten policies to one billing entity. populate() fills ten blank
 * input rows. validate() looks up each entered policy number and rebuilds that row's
 * effective-date drop-down and message. savePolicyAssociation() writes one association per row
 * that has both a policy number and a chosen date, and adds sub-policy links for the MASTERPOL and
 * EMPLEASING policy types. Each of the two actions opens its own connection, works in one
 * transaction, commits or rolls back, and closes it. The rows live in policyEntAssoDet, which
 * populate() must fill before either action runs.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.structures.PolBillingEntAssocDetails;

import tpair2.billing.bo.PolBillingEntUpdateService;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.cmpcls.grp24.PolBillingEntBean;
import tpair2.cmpcls.grp24.PolicyBillingEntityJoinBean;
import tpair2.entityvo.grp24.PolBillingEntPK;
import tpair2.entityvo.grp24.PolBillingEntVO;

/**************************************************************************
 * Name          :   PolicyBillingEntAssocBackingBean                     *
 * Description   :   This class is a backing bean used in associating     *
 *                   a policy with the billing entity                      *
 ***************************************************************************/
public class PolicyBillingEntAssocBackingBean {

    private PolBillingEntUpdateService polBillingEntUpdateService;
    private PolicyBillingEntityJoinBean policyBillingEntityJoinBean;
    private PolBillingEntAssocDetails polBillingEntAssocDetails;
    private PolBillingEntVO polBillingEntVO;
    private PolBillingEntPK polBillingEntPK;
    private SubPolicyBean subPolicyBean;
    private PolicyBean policyBean;
    private PolBillingEntBean polBillingEntBean;
    private TpairUtility util;

    /**
     * The ten input rows shown on the page; validate() and savePolicyAssociation() index 0 to 9
     * without checking the length, so a shorter or null array ends in an exception that those
     * methods catch.
     */
    private PolBillingEntAssocDetails policyEntAssoDet[];
    private Connection con;
    private HttpServletRequest request;
    private ExternalContext externalContext;

    private int billingEntityNo;
    private String billingEntityNm;
    private String mode;
    private String polType;

    private int auditrailID;
    private String polNo;
    /**
     * Status left by the last populatePolEfctvDtList call and read by validate(): 0 for a blank
     * policy number or exactly one usable date, 1 when the policy exists but no date passed the
     * filter, 2 for more than one usable date, -1 when the policy is not found.
     */
    private int polNoFound;
    /**
     * Number of effective dates kept by the last lookup; validate() copies it into each row as
     * text.
     */
    private int countPolEffDate;

    private java.sql.Date polEffDt;
    /**
     * Staging list of dates that passed the active-row check, emptied at the end of each lookup.
     */
    private ArrayList polEfctvDateList;
    private ArrayList policyEfctvDtList;
    /**
     * Option list that populatePolEfctvDtList clears and returns on every call, so callers must
     * copy it before the next lookup.
     */
    private ArrayList policyEfctvDateList;
    /**
     * Staging list of the raw dates read from the query, emptied after filtering.
     */
    private ArrayList polEfctvDtList;
    private java.sql.Date polEfctvDate;


    /**
     * billEntNo must be a decimal integer string, or Integer.parseInt throws and no bean is built;
     * mode and polType start as null.
     */
    public PolicyBillingEntAssocBackingBean(String billEntNo, String billEntNm) throws Exception {
        billingEntityNo = (Integer.parseInt(billEntNo));
        billingEntityNm = billEntNm;
        mode = null;
        polType = null;
        // creating the array list
        polEfctvDateList = new ArrayList();
        policyEfctvDateList = new ArrayList();
        polEfctvDtList = new ArrayList();
        // creating the object of policyBean instance
        policyBean = new PolicyBean();
    }


    public void populate() throws Exception {
        // this method is used to schedule 10 empty records to enter the input values
        policyEntAssoDet = new PolBillingEntAssocDetails[10];
        for (int i = 0; i < 10; i++) {
            // Each slot gets its own object from getDefaultPolicyAssocDetails rather than one
            // shared default.
            policyEntAssoDet[i] = getDefaultPolicyAssocDetails();
        }
    }


    private PolBillingEntAssocDetails getDefaultPolicyAssocDetails() throws Exception {
        // A new list per call holding only a blank option, so a fresh row offers no date to pick.
        policyEfctvDtList = new ArrayList();
        policyEfctvDtList.add(new SelectItem("", ""));
        String message = new String();
        // creating the object of PolBillingEntAssocDetails class
        PolBillingEntAssocDetails defaultPolBillingEntAssocDetails = new PolBillingEntAssocDetails();
        defaultPolBillingEntAssocDetails.setPolicyNo(null);
        defaultPolBillingEntAssocDetails.setPolicyEfctvDtList(policyEfctvDtList);
        // The valuation effective date defaults to the last day of the current month in display
        // form; any day in a 30-day month yields that month's 30th.
        defaultPolBillingEntAssocDetails.setValtnEfctvDt((DateRoutine.getDisplayDate(DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate()))).toString());
        defaultPolBillingEntAssocDetails.setMessage(message);
        defaultPolBillingEntAssocDetails.setPolicyEfctvDt(message);
        return defaultPolBillingEntAssocDetails.createClone();
    }


    public void validate() throws Exception {
        try {
            // One connection serves every row's lookups; it is committed, or rolled back on any
            // exception, and then closed in finally.
            con = util.getUDBConnection();
            policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(con);
            polBillingEntBean = new PolBillingEntBean(con);
            this.externalContext = FacesContext.getCurrentInstance().getExternalContext();
            this.request = (HttpServletRequest) externalContext.getRequest();

            for (int i = 0; i < 10; i++) {
                polBillingEntAssocDetails = policyEntAssoDet[i];
                String polNo = polBillingEntAssocDetails.getPolicyNo();
                // Empties the row's old option list so dates from an earlier validation are not
                // kept.
                polBillingEntAssocDetails.getPolicyEfctvDtList().clear();
                // The returned list always starts with one header option, so a size below 2 means
                // no selectable date; polNoFound and countPolEffDate are fields this call sets and
                // must be read before the next row's lookup.
                ArrayList polEffDates = populatePolEfctvDtList(polNo, con);
                // A list with one entry and polNoFound 1 means the policy exists but none of its
                // dates passed the filter; -1 means the number was not found. A blank policy
                // number falls to the final else with an empty message.
                if ((polEffDates.size() < 2) && (polNo != null) && (!polNo.equals(""))) {
                    if (polNoFound == 1) {
                        polBillingEntAssocDetails.setMessage("Cannot associate policy" + " - see footnote below");
                    } else if (polNoFound == -1) {
                        polBillingEntAssocDetails.setMessage("Policy not found");
                    }
                } else if ((polEffDates.size() > 1) && (polNo != null) && (!polNo.equals(""))) {
                    // For example, three usable dates give a list of four entries and polNoFound
                    // 2, so the user is asked to choose. One usable date gives two entries,
                    // polNoFound 0 and no message.
                    if (polNoFound == 2) {
                        polBillingEntAssocDetails.setMessage("Select a Policy Effective Date");
                    } else {
                        polBillingEntAssocDetails.setMessage("");
                    }
                } else {
                    polBillingEntAssocDetails.setMessage("");
                }
               
                // The clone is needed because the lookup returns the same list object for every
                // row and clears it on the next call; without it, every row would show the last
                // row's dates. ArrayList.clone is shallow, so the SelectItem entries themselves
                // are shared.
                polBillingEntAssocDetails.setPolicyEfctvDtList((ArrayList) polEffDates.clone());
                // Stored as text, e.g. "3" for three usable dates.
                polBillingEntAssocDetails.setPolEffDtCount(new Integer(countPolEffDate).toString());
                policyEntAssoDet[i] = polBillingEntAssocDetails;
            }
            // Reached only when all ten rows are processed; an exception in the loop skips it and
            // mode keeps its earlier value.
            mode = "validate";
            con.commit();
        } catch (Exception e) {
            // Failures are not rethrown: the transaction is rolled back and the exception is
            // stored as request attribute "Exception" for the page.
            con.rollback();
            this.externalContext = FacesContext.getCurrentInstance().getExternalContext();
            this.request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            return;
        } finally {
            con.close();
        }
    }

    // builds the list of effective dates that can still be associated for the given policy
    private ArrayList populatePolEfctvDtList(String policy_No, Connection con) throws Exception {
        // New beans are bound to the caller's connection on each call, so the lookups run inside
        // validate()'s transaction.
        policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(con);
        subPolicyBean = new SubPolicyBean(con);
        policyBean = new PolicyBean();
        policyBean.setConnection(con);

        ResultSet rs1;
        boolean flag = false;

        // clearing all the arraylist
        policyEfctvDateList.clear();
        // The result fields are reset first, so a blank or unknown policy never reports the
        // previous row's count or status.
        polEfctvDate = null;
        countPolEffDate = 0;
        polNoFound = 0;

        if ((policy_No != null) && (!policy_No.equals(""))) {

            // The policy number must parse as an int; otherwise NumberFormatException aborts the
            // whole validation.
            policyBean.findByPolicyNo(Integer.parseInt(policy_No.toString()));
            if (policyBean.next()) {

                policyBillingEntityJoinBean.findNotAssocPolicies(Integer.parseInt(policy_No.toString()));
                rs1 = policyBillingEntityJoinBean.getResultSet();
                // Collects every returned date first; the result set is closed before the
                // sub-policy checks run.
                while (rs1.next()) {
                    polEfctvDate = rs1.getDate("POLICY_EFCTV_DT");
                    polEfctvDtList.add(polEfctvDate);

                }
                rs1.close();

                for (int i = 0; i < polEfctvDtList.size(); i++) {
                    polEfctvDate = (java.sql.Date) polEfctvDtList.get(i);
                    // A date is kept and counted only when findActiveRow returns false for this
                    // policy and date.
                    flag = subPolicyBean.findActiveRow(Integer.parseInt(policy_No.toString()), polEfctvDate);
                    if (flag == false) {
                        countPolEffDate = countPolEffDate + 1;
                        polEfctvDateList.add(polEfctvDate);
                    }
                }
                // The header option's value is "0" when at least one date is usable and ""
                // otherwise; savePolicyAssociation skips rows whose chosen value is either, so
                // picking the header saves nothing.
                if (countPolEffDate > 1) {
                    polNoFound = 2;
                    policyEfctvDateList.add(new SelectItem("0", ""));
                } else if (countPolEffDate == 1) {
                    policyEfctvDateList.add(new SelectItem("0", ""));
                } else if (countPolEffDate == 0) {
                    polNoFound = 1;
                    policyEfctvDateList.add(new SelectItem("", ""));
                }
                // The staging lists are fields reused by the next call, so they are emptied here.
                polEfctvDtList.clear();
                for (int i = 0; i < polEfctvDateList.size(); i++) {
                    polEfctvDate = (java.sql.Date) polEfctvDateList.get(i);
                    // Value and label are the same display-format date string, which
                    // savePolicyAssociation parses back into a SQL date.
                    policyEfctvDateList.add(new SelectItem(DateRoutine.getDisplayDate(polEfctvDate), DateRoutine.getDisplayDate(polEfctvDate)));
                }
                polEfctvDateList.clear();
            } else {
                polNoFound = -1;
                policyEfctvDateList.add(new SelectItem("", ""));
            }
        } else {
            policyEfctvDateList.add(new SelectItem("", ""));
        }
        return (policyEfctvDateList);
    }

    // this method is used to save the associations to the database
    public void savePolicyAssociation() throws Exception {
        try {
            polNo = null;
            polEffDt = null;
            // All ten rows are written in one transaction, so any failure rolls back every
            // association made so far in this call.
            con = util.getUDBConnection();
            this.externalContext = FacesContext.getCurrentInstance().getExternalContext();
            this.request = (HttpServletRequest) externalContext.getRequest();
            // The audit trail id is taken once per save and passed to the update service, so every
            // row written here goes through a service built with that one id.
            auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);
            polBillingEntUpdateService = new PolBillingEntUpdateService(con, auditrailID, "FUSION");
            policyBean = new PolicyBean();
            policyBean.setConnection(con);

            for (int i = 0; i < 10; i++) {
                polBillingEntAssocDetails = policyEntAssoDet[i];
                polNo = polBillingEntAssocDetails.getPolicyNo();
                String polEffDate = polBillingEntAssocDetails.getPolicyEfctvDt();


                // A row is saved only with a non-empty policy number and a real date; "" and "0"
                // are the header option values from the lookup.
                if (polNo != null && !polNo.equals("") && polEffDate != null && !polEffDate.equals("") && !polEffDate.equals("0")) {
                    // used to convert the string into Date format
                    polEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(polEffDate));
                    //instantiating the object of PolBillingEntVO 
                    polBillingEntVO = new PolBillingEntVO();
                    //getting the object of polBillingEntPK
                    polBillingEntPK = polBillingEntVO.getPolBillingEntPK();
                    // The key is the effective date plus the policy number; the billing entity
                    // number comes from the constructor or setBillingEntityNo.
                    polBillingEntPK.setPolicyEfctvDt(polEffDt);
                    polBillingEntPK.setPolicyNo(Integer.parseInt(polNo.toString()));
                    polBillingEntVO.setPolBillingEntPK(polBillingEntPK);
                    polBillingEntVO.setBillingEntityNo(billingEntityNo);

                    polBillingEntUpdateService.create(polBillingEntVO);
                    // this is used to check the active row with policy number and policy Effective date
                    boolean flag = policyBean.findActiveRow(Integer.parseInt(polNo.toString()), polEffDt);
                    if (flag == true) {
                        polType = ((policyBean.getPolicyVO()).getPolicyTypeCd()).trim();
                        if ((polType.equals("MASTERPOL")) || (polType.equals("EMPLEASING"))) {
                            //used to create all sub policy associated with the Master policy
                            polBillingEntUpdateService.createSubPolicyAssocition(polBillingEntVO);
                        }
                    }
                }
            }
            con.commit();
            // Set only after a successful commit, so "associate" tells the page the save went
            // through.
            mode = "associate";
        } catch (Exception e) {
            con.rollback();
            this.externalContext = FacesContext.getCurrentInstance().getExternalContext();
            this.request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
            return;
        } finally {
            con.close();
        }
    }

    /**
     * Returns whichever row validate() or savePolicyAssociation() processed last, since both use
     * this field as their loop variable.
     */
    public PolBillingEntAssocDetails getPolBillingEntAssocDetails() {
        return polBillingEntAssocDetails;
    }

    public void setPolBillingEntAssocDetails(PolBillingEntAssocDetails polBillingEntAssocDetails) {
        this.polBillingEntAssocDetails = polBillingEntAssocDetails;
    }

    public PolBillingEntAssocDetails[] getPolicyEntAssoDet() {
        return policyEntAssoDet;
    }

    public void setPolicyEntAssoDet(PolBillingEntAssocDetails[] policyEntAssoDet) {
        this.policyEntAssoDet = policyEntAssoDet;
    }

    public String getBillingEntityNm() {
        return billingEntityNm;
    }

    public int getBillingEntityNo() {
        return billingEntityNo;
    }

    public void setBillingEntityNm(String BillingEntityNm) {
        this.billingEntityNm = BillingEntityNm;
    }

    public void setBillingEntityNo(int i) {
        this.billingEntityNo = i;
    }

    /**
     * Null until an action completes; validate() sets "validate" and a committed save sets
     * "associate".
     */
    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }
}
