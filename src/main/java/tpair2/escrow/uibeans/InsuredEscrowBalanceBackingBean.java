/*
 * Backs the insured escrow balance screens: it lists the balances for a billing entity, shows a
 * contract's history, adds a new balance, changes an existing one and saves comments against it.
 * Each action method takes the current request from FacesContext, opens its own UDB connection,
 * works through the grp25 beans and update services, then commits and closes through
 * closeConnection. Results reach the page as request attributes such as SaveError, Error,
 * successStatus, changeStatus, updateStatus, successCommentStatus and Exception. Fields carry
 * state between calls: populateAccount sets found for performSave, and populateVO builds its
 * records from whatever the fields hold at that moment.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.EscrowPrefixCdCache;
import tpair1.common.structures.InsuredEscrowBalance;

import tpair2.cmpcls.grp25.BalanceInsuredEscrowJoinBean;
import tpair2.cmpcls.grp25.InsuredEscrowBalanceBean;
import tpair2.cmpcls.grp25.InsuredEscrowCommentBean;
import tpair2.entityvo.grp25.InsuredEscrowBalancePK;
import tpair2.entityvo.grp25.InsuredEscrowBalanceVO;
import tpair2.entityvo.grp25.InsuredEscrowCommentVO;
import tpair2.escrow.bo.InsuredEscrowBalanceUpdateService;
import tpair2.escrow.bo.InsuredEscrowCommentUpdateService;

/**
 * Backing Bean class for the insured escrow balance screens
 * 
 */
public class InsuredEscrowBalanceBackingBean {

    /**
     * Billing entity key. It is read from the request attribute "entityNo" in performSave and
     * populateAccount, or from "hid_entityNo" in populateChange, and populateVO copies it into the
     * balance record.
     */
    private int billingEntityNo;

    private String billingEntityNm;

    /**
     * Balance effective date, kept as a string. Wherever a SQL date is needed it is converted
     * through DateRoutine.getStringDate and then getSqlDate; populateChange fills it from the
     * "hid_asOfDate" attribute.
     */
    private String balanceEffDt;

    private Date balanceExpDt;

    /**
     * Amount written by populateVO. It is parsed from the add form in performSave, or loaded from
     * the active row in populateChange.
     */
    private double escrowBalanceAm;

    private String systemSourceCd;

    private String activeSystemIn;

    private Timestamp txnEntryTs;

    private Date txnXpiryDt;

    private String expirationReasonCd;

    private int auditTrailId;

    /**
     * Contract number. Together with contractEffDt and escrowPrefixCd it forms the key that
     * populateVO gives to both the balance record and the comment record.
     */
    private int contractNo;

    /**
     * Contract effective date as a string; it is converted to a SQL date the same way as
     * balanceEffDt.
     */
    private String contractEffDt;

    private String escrowPrefixCd;

    private int balanceSqn;

    private String account;

    private String quadNo;

    private String accountNm;

    private String subLedgerEscrowBalance;

    private Date asOfDate;

    private String fusionModifiedAmount;

    private Date lastUpdatedDate;

    private String userId;

    /**
     * Outcome flag shared across calls. populateAccount sets it true when the contract lookup
     * returns a row and the association check passes. performSave goes ahead only when it is true
     * and then reuses it for its own duplicate and date checks.
     */
    private boolean found = false;

    private boolean association = false;

    private boolean validdate = false;

    /**
     * Comment text. populateChange loads it from the active comment row, and populateVO copies it
     * into the comment record.
     */
    private String comments;

    /**
     * Each action method replaces this with a new connection. closeConnection commits and closes
     * whichever connection it holds at the time.
     */
    private Connection conn;

    /**
     * Result set from the latest query. The list and history loops read it, and closeConnection
     * closes it.
     */
    private ResultSet rs;

    private ExternalContext externalContext;

    private HttpServletRequest request;

    private HttpSession session;

    /**
     * Holder for one display row. Each row in the list and history loops gets a new instance.
     */
    private InsuredEscrowBalance insuredEscrowBalance;

    private BalanceInsuredEscrowJoinBean balanceInsuredEscrowJoinBean;

    /**
     * Balance record. populateVO builds it from the fields, and populateChange replaces it with
     * the active row found in the database.
     */
    private InsuredEscrowBalanceVO insuredEscrowBalanceVO;

    private InsuredEscrowBalancePK insuredEscrowBalancePK;

    private InsuredEscrowBalanceBean insuredEscrowBalanceBean;

    private InsuredEscrowBalanceUpdateService insuredEscrowBalanceUpdateService;

    private InsuredEscrowCommentUpdateService insuredEscrowCommentUpdateService;

    private InsuredEscrowCommentBean insuredEscrowCommentBean;

    /**
     * Comment record built by populateVO; its key mirrors the balance key.
     */
    private InsuredEscrowCommentVO insuredEscrowCommentVO;

    private AuditTrlBean auditTrlBean;

    /**
     * Audit trail id used only by performSave. changeInsuredEscrowBalance and addComments use
     * auditTrailId instead.
     */
    private int auditrailID;

    private String successStatus;

    private String contractNum;

    /**
     * Rows for the balance list. It is null until populateInsuredEscrowBalanceList first runs, and
     * each run replaces it with a new list.
     */
    private ArrayList insuredEscrowArray;

    /**
     * Rows for the history screen. populateHistory clears and refills this same list instance
     * instead of replacing it.
     */
    private ArrayList insuredEscrowHistArray = new ArrayList();

    private List escrowPrefixArrayList = new ArrayList();

    private EscrowPrefixCdCache escrowPrefixCdCache;

    /**
     * @return Returns the contractNum.
     */
    public String getContractNum() {
        return contractNum;
    }

    /**
     * @param contractNum
     *            The contractNum to set.
     */
    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    /**
     * Returns escrowPrefixArrayList containing escrow prefix code values
     * 
     * @return List
     * @throws Exception
     *             Exception
     */
    public List getEscrowPrefixArrayList() throws Exception {
        // Rebuilt on every call, so the dropdown always reflects the cache as it is now. The
        // setter's value is replaced the next time this getter runs.
        escrowPrefixArrayList = new ArrayList();
        // The cache is asked for with a freshly opened UDB connection each time the getter runs.
        escrowPrefixCdCache = EscrowPrefixCdCache.getInstance(TpairUtility
                .getUDBConnection());

        escrowPrefixArrayList = new ArrayList();
        // A leading item with value "0" and an empty label gives the dropdown a blank first
        // choice.
        escrowPrefixArrayList
                .add(new SelectItem("0", ""));
        // Each row of the cache's two-column array becomes one option, with column 0 as the value
        // and column 1 as the label.
        for (int i = 0; i < escrowPrefixCdCache.getEscrowPrefixCdArray().length; i++) {
            escrowPrefixArrayList.add(new SelectItem(escrowPrefixCdCache
                    .getEscrowPrefixCdArray()[i][0],
                    escrowPrefixCdCache.getEscrowPrefixCdArray()[i][1]));
        }
        return escrowPrefixArrayList;
    }

    /**
     * Sets escrowPrefixArrayList
     * 
     * @param escrowPrefixArrayList
     *            List
     */
    public void setEscrowPrefixArrayList(List escrowPrefixArrayList) {
        this.escrowPrefixArrayList = escrowPrefixArrayList;
    }

    /**
     * Populates the arraylist of Insured Escrow Balances
     * 
     * @param billingEntityNo
     *            int
     * @throws Exception
     *             Exception
     */
    public void populateInsuredEscrowBalanceList(int billingEntityNo)
            throws Exception {
        try {
            // A new list is created on each call. The clear a few lines below then runs on this
            // already empty list.
            insuredEscrowArray = new ArrayList();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            // Both beans share this connection, and closeConnection commits and closes it at the
            // end.
            conn = TpairUtility.getUDBConnection();
            insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(conn);
            // Create Instance of join Bean
            balanceInsuredEscrowJoinBean = new BalanceInsuredEscrowJoinBean(
                    conn);
            // Runs the join query for the billing entity. The results are then taken from the join
            // bean through getResultSet.
            balanceInsuredEscrowJoinBean
                    .findInsuredEscrowBalanceList(billingEntityNo);
            rs = balanceInsuredEscrowJoinBean.getResultSet();
            insuredEscrowArray.clear();
            // Columns are read by position: 1 contract no, 2 contract effective date, 3 account, 4
            // quad no, 5 account name, 6 escrow prefix, 7 sub-ledger balance, 8 as-of date, 9
            // modified amount, 10 last updated, 11 user, 12 the date compared with column 8, 13
            // system source.
            while (rs.next()) {
                insuredEscrowBalance = new InsuredEscrowBalance();
                insuredEscrowBalance.setContractNo(rs.getInt(1));
                insuredEscrowBalance.setContractEffDate(DateRoutine
                        .getDisplayDate(rs.getDate(2)));
                insuredEscrowBalance.setAccount(rs.getString(3));
                insuredEscrowBalance.setQuadNo(rs.getString(4));
                insuredEscrowBalance.setAccountNm(rs.getString(5));
                insuredEscrowBalance.setEscrowPrefixCd(rs.getString(6));
                // The amount goes through String.valueOf before formatting, so a double such as
                // 1250.5 is passed as the text "1250.5".
                insuredEscrowBalance.setSubLedgerEscrowBalance(UtilityFunctions
                        .getFormatedNumber(String.valueOf(rs.getDouble(7)),
                                false));
                insuredEscrowBalance.setAsOfDate(DateRoutine
                        .getDisplayDate(rs.getDate(8)));
                // A zero in column 9 shows as blank instead of a formatted zero. JDBC getDouble
                // also returns 0 for SQL NULL, so a missing amount shows blank as well.
                if (rs.getDouble(9) == 0.0)
                    insuredEscrowBalance.setFusionModifiedAmount("");
                else {
                    insuredEscrowBalance.setFusionModifiedAmount(UtilityFunctions
                            .getFormatedNumber(String.valueOf(rs.getDouble(9)),
                                    false));
                }
                // Unlike columns 2 and 8, column 10 is read as a string before it is converted for
                // display.
                insuredEscrowBalance.setLastUpdatedDate(DateRoutine
                        .getDisplayDate(rs.getString(10)));
                insuredEscrowBalance.setUserId(rs.getString(11));
                // Flag the row holding the latest balance
                if (rs.getDate(8).equals(rs.getDate(12))) {
                    insuredEscrowBalance.setLatestBalanceIn("Y");
                } else {
                    insuredEscrowBalance.setLatestBalanceIn("N");
                }
                insuredEscrowBalance.setSystemSourceCd(rs.getString(13));
                insuredEscrowArray.add(insuredEscrowBalance);
            }
            // On success the connection is committed and closed here.
            closeConnection();
        } catch (Exception e) {
            // The connection is closed without a commit. The exception goes into the request
            // attribute "Exception" and is not rethrown, so the caller sees normal completion.
            conn.close();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }
    }

    /**
     * This method closes ResultSet and Connection
     * 
     * @throws Exception
     *             Exception
     */
    public void closeConnection() throws Exception {
        // The result set is closed first. The connection is then committed before it is closed, so
        // the work each action did on conn is kept at this point.
        if (rs != null)
            rs.close();
        if (conn != null) {
            conn.commit();
            conn.close();
        }
    }

    /**
     * Inserts the record as entered by the user to the insured_escrow_balance
     * table
     * 
     * @throws Exception
     *             Exception
     */
    public void performSave() throws Exception {
        try {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            // The entity number comes from a request attribute, while the contract fields come
            // from form parameters prefixed "addEscrowBalance:". A blank number makes parseInt
            // throw, and the catch below reports that as "Exception".
            billingEntityNo = Integer.parseInt((String) request
                    .getAttribute("entityNo"));
            contractNo = Integer.parseInt(request
                    .getParameter("addEscrowBalance:contractNum"));
            contractEffDt = request
                    .getParameter("addEscrowBalance:contractEffDt").toString()
                    .trim();
            balanceEffDt = request.getParameter(
                    "addEscrowBalance:balanceEffDt").toString().trim();
            // The prefix is kept as submitted; only the error message below trims it.
            escrowPrefixCd = request
                    .getParameter("addEscrowBalance:prefix");
            // The amount text is trimmed and then parsed, so " 1250.50 " becomes 1250.5.
            escrowBalanceAm = Double.parseDouble(request.getParameter(
                    "addEscrowBalance:escrowBalance").trim());
            // populateAccount reads the same inputs again, checks the contract and its association
            // with the entity, and sets found. It also opens and closes its own connection, so the
            // connection opened next is a different one.
            populateAccount();
            conn = TpairUtility.getUDBConnection();
            // create an instance of InsuredEscrowBalanceBean
            insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(conn);
            insuredEscrowBalanceVO = new InsuredEscrowBalanceVO();
            insuredEscrowBalancePK = new InsuredEscrowBalancePK();
            // create an instance of join Bean
            balanceInsuredEscrowJoinBean = new BalanceInsuredEscrowJoinBean(
                    conn);
            // Both messages are cleared so the page does not show leftovers from an earlier
            // submit.
            request.setAttribute("successStatus", "");
            request.setAttribute("SaveError", "");
            java.sql.Date maxValDate = null;
            // Nothing is saved unless populateAccount accepted the contract.
            if (found) {
                // A row for the same contract, contract date, entity and prefix with system source
                // "MSA" means the balance was already downloaded, and the add is refused. Here
                // found is reused to mean that such a row exists.
                found = insuredEscrowBalanceBean
                        .findRowBySystemSourceMsa(contractNo, DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEffDt)),
                                billingEntityNo, escrowPrefixCd, "MSA");
                if(found){
                  request.setAttribute("SaveError","Escrow Balance for the escrow prefix code = "+escrowPrefixCd.trim()+", contract no = "+contractNo+" and contract Eff Date = "+contractEffDt+" is already downloaded, hence cannot be added");
                }
                else {
                    // Gets the latest balance effective date already stored for this entity,
                    // prefix and contract.
                    maxValDate = insuredEscrowBalanceBean
                            .getMaxBalEffDtForBillingEnt(billingEntityNo,
                                    escrowPrefixCd, contractNo,
                                    DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEffDt)));
                    // With no earlier balance, any date is accepted. Otherwise the new date must
                    // be strictly after the latest one: if the latest is the 31st of a month,
                    // entering that same day is rejected and the next day is accepted.
                    if (maxValDate == null) {
                        found = true;
                        
                    }
                    else if (DateRoutine.getSqlDate(DateRoutine.getStringDate(balanceEffDt)).after(DateRoutine.getSqlDate(DateRoutine.getStringDate(maxValDate)))) {
                        found = true;

                    }

                    else {

                        // Equal or earlier dates are rejected, and found is set false so the
                        // insert below is skipped.
                        request.setAttribute("SaveError", "Invalid Balance Effective Date - It should be greater than latest balance effective date defined for the Billing Entity and Contract");
                        found = false;

                    }

                

                if (found) {
                    // call audit trail id sequence
                    auditrailID = GenerateAuditTrailId.getAuditTrailId(request,
                            "ESCROW11", conn);
                    // populateVO gives the new row sequence 1, an expiry of 9999-12-31 and source
                    // "FUSION".
                    populateVO();
                    // create an instance of InsuredEscrowBalanceUpdateService
                    insuredEscrowBalanceUpdateService = new InsuredEscrowBalanceUpdateService(
                            conn, auditrailID);

                    insuredEscrowBalanceUpdateService.create(insuredEscrowBalanceVO);
                    // "Save" is set only after create returns without an exception.
                    request.setAttribute("successStatus", "Save");

                }
                }
            }
            // Reached on every outcome that throws no exception, including a rejected add. Only
            // the insert path writes anything for the commit to keep.
            closeConnection();
        } catch (Exception e) {
            // Rollback discards whatever on this connection has not yet been committed, and
            // closeConnection then closes it.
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
     * Returns sql date from String
     * 
     * @param parmString
     *            String
     * @return Date
     * @throws Exception
     *             Exception
     */
    private Date getDate(String parmString) throws Exception {
        // Parses text in mm/dd/yyyy form using fixed character positions; the separators
        // themselves are never checked.
        int year = 0;
        int month = 0;
        int day = 0;

        try {
            // Any length other than 10 yields null, so "1/5/2020" is rejected while "01-05-2020"
            // is accepted.
            if (parmString.length() != 10)
                return null;
            //mm/dd/yyyy
           month = Integer.parseInt(parmString.substring(0, 2));

           day = Integer.parseInt(parmString.substring(3, 5));


           year = Integer.parseInt(parmString.substring(6, 10));

            // Calendar months are zero-based, hence month - 1. GregorianCalendar is lenient by
            // default, so a day 31 in a 30-day month rolls into the following month instead of
            // failing.
            return new Date(new GregorianCalendar(year, month - 1, day)
                    .getTime().getTime());
        } catch (NumberFormatException e) {
            // Non-numeric parts yield null instead of an exception.
            return null;
        }
    }

    /**
     * Populates the Account Name,Account Number,Quad no. fields as per the
     * selected Contract Number in the pop up window
     * 
     * @throws Exception
     *             Exception
     */
    public void populateAccount() throws Exception {
         // This local request shadows the field. It reads the same inputs that performSave reads,
         // so those three fields are set again.
         HttpServletRequest request = (HttpServletRequest) FacesContext
         .getCurrentInstance().getExternalContext().getRequest();
         billingEntityNo = Integer.parseInt((String) request
         .getAttribute("entityNo"));
         contractNo = Integer.parseInt(request
         .getParameter("addEscrowBalance:contractNum"));
         contractEffDt = request.getParameter(
         "addEscrowBalance:contractEffDt").toString().trim();
        try {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();

            // Opens its own connection and overwrites the conn field. Both beans below use it.
            conn = TpairUtility.getUDBConnection();
            balanceInsuredEscrowJoinBean = new BalanceInsuredEscrowJoinBean(
                    conn);
            
            insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(
                    conn);
        
        request.setAttribute("SaveError", "");
        // Looks up the account data for the contract and its effective date.
        rs = insuredEscrowBalanceBean.findAccountNmQuadNm(contractNo,
                DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEffDt)));
        // Cleared first so that a contract with no rows shows empty fields.
        account = "";
        accountNm = "";
        quadNo = "";

        // If several rows come back, the last one's values remain. Account and quad number are
        // read as ints, so a stored value with leading zeros loses them.
        while (rs.next()) {

            account = String.valueOf(rs.getInt(1));
            accountNm = rs.getString(2);
            quadNo = String.valueOf(rs.getInt(3));
            // Any returned row marks the contract as found.
            found = true;

        }

        // The page reads "Error": either "Not a valid Contract", "Success", or the association
        // message set below.
        if (!found) {
            request.setAttribute("Error", "Not a valid Contract");

        } else {
            request.setAttribute("Error", "Success");
            // findAssociation uses the join bean built above on this connection, so it must run
            // before closeConnection.
            found = findAssociation();
            // A contract that is not linked to the entity has its account fields cleared again,
            // and found stays false for performSave.
            if (!found) {
                account = "";
                accountNm = "";
                quadNo = "";
                request.setAttribute("Error",
                        "Contract is not associated with Billing Entity");

            }

        }
             
        closeConnection();
        // Tells JSF to skip to the Render Response phase once the current phase ends, so the
        // account fields show right away.
        FacesContext.getCurrentInstance().renderResponse();
        } catch (Exception e) {
        // Errors here are printed and put on the request as "Exception".
        e.printStackTrace();
        // Clearing found stops performSave from inserting after a failed lookup.
        found = false;
        request.setAttribute("Exception", e);
        closeConnection();
        
    }

    }

    /**
     * Populates the fields on the change pop up window
     * 
     * @throws Exception
     *             Exception
     */
    public void populateChange() throws Exception {
        // Reads the selected row's values from "hid_" request attributes. Each field is copied
        // only when its attribute is present; otherwise the field keeps its earlier value.
        try {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            HttpServletRequest request = (HttpServletRequest) externalContext
                    .getRequest();
            conn = TpairUtility.getUDBConnection();
            insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(conn);
            /*
             * create an instance of InsuredEscrowCommentBean for database
             * operation
             */
            insuredEscrowCommentBean = new InsuredEscrowCommentBean(conn);

            // String.valueOf followed by parseInt accepts the attribute whether it was stored as a
            // String or as another object.
            if (request.getAttribute("hid_entityNo") != null) {
                billingEntityNo = Integer.parseInt(String.valueOf(request
                        .getAttribute("hid_entityNo")));
            }

            if (request.getAttribute("hid_entityNm") != null) {
                billingEntityNm = (String) request
                        .getAttribute("hid_entityNm");

            }

            if (request.getAttribute("hid_contractNm") != null) {
                contractNo = Integer.parseInt(String.valueOf(request
                        .getAttribute("hid_contractNm")));
            }

            if (request.getAttribute("hid_contractEffDt") != null) {
                contractEffDt = String.valueOf(request
                        .getAttribute("hid_contractEffDt"));
            }

            if (request.getAttribute("hid_account") != null) {
                account = String.valueOf(request.getAttribute("hid_account"));
            }

            if (request.getAttribute("hid_quadNo") != null) {
                quadNo = String.valueOf(request.getAttribute("hid_quadNo"));
            }

            if (request.getAttribute("hid_accountNm") != null) {
                accountNm = String.valueOf(request.getAttribute("hid_accountNm"));
            }

            if (request.getAttribute("hid_escrowPrefixCd") != null) {
                escrowPrefixCd = String.valueOf(request
                        .getAttribute("hid_escrowPrefixCd"));

            }

            // Blank amount attributes are skipped as well as missing ones, so the field keeps its
            // previous text.
            if (request.getAttribute("hid_subLedgerEscrowBalance") != null
                    && !((String) request
                            .getAttribute("hid_subLedgerEscrowBalance"))
                    .trim().equals("")) {
                subLedgerEscrowBalance = (String) request
                        .getAttribute("hid_subLedgerEscrowBalance");

            }

            // The as-of date shown in the list is used as the balance effective date when looking
            // up the row to change.
            if (request.getAttribute("hid_asOfDate") != null) {
                balanceEffDt = String.valueOf(request
                        .getAttribute("hid_asOfDate"));

            }

            if (request.getAttribute("hid_fusionModifiedAmount") != null
                    && !((String) request
                            .getAttribute("hid_fusionModifiedAmount")).trim()
                    .equals("")) {
                fusionModifiedAmount = (String) request
                        .getAttribute("hid_fusionModifiedAmount");

            }
           

            // Looks for the active balance row matching contract, prefix, balance date and
            // contract date. On a match, the bean's loaded record replaces the balance record
            // field.
            if (insuredEscrowBalanceBean.findActiveRowByBalanceEffDt(
                    contractNo, escrowPrefixCd,
                    DateRoutine.getSqlDate(DateRoutine.getStringDate(balanceEffDt)), 
                    DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEffDt)))) {

                insuredEscrowBalanceVO = insuredEscrowBalanceBean
                        .getInsuredEscrowBalanceVO();
                escrowBalanceAm = insuredEscrowBalanceVO.getEscrowBalanceAm();
                // Reset so that a row with no active comment shows an empty comment box.
                comments = "";

                // The comment is keyed by contract, contract date, prefix and the balance row's
                // own sequence number.
                if (insuredEscrowCommentBean.findActiveRow(
                        insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                .getContractNo(),
                        insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                .getContractEfctvDt(),
                        insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                .getEscrowPrefixCd(),
                        insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                .getBalanceSqn())) {
                    comments = insuredEscrowCommentBean
                            .getInsuredEscrowCommentVO().getCommentTx();
                }

            }
            // "success" is set even when no active row matched; in that case the amount and
            // comments keep their earlier values.
            request.setAttribute("changeStatus", "success");
            closeConnection();
        } catch (Exception e) {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            // The local request variable is out of scope in this catch, so the field is refreshed
            // and used.
            this.request = (HttpServletRequest) externalContext.getRequest();
            this.request.setAttribute("Exception", e);
        }
    }

    /**
     * Updates the selected record in insured_escrow_balance and stores its
     * comment
     * 
     * @throws Exception
     *             Exception
     */
    public void changeInsuredEscrowBalance() throws Exception {
        // Updates the balance through the update service and then writes the comment. Both steps
        // use one connection and one audit id.
        try {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            conn = TpairUtility.getUDBConnection();
            // getSession(true) creates a session if none exists.
            session = request.getSession(true);
            // The audit id is taken under "ESCROW11" before any write, and both update services
            // receive it.
            auditTrailId = GenerateAuditTrailId.getAuditTrailId(request,
                    "ESCROW11", conn);
            // The hidden change form fields fill the account fields. A missing parameter becomes
            // the text "null" through String.valueOf.
            account = String.valueOf(request
                    .getParameter("change:hid_account"));
            quadNo = String.valueOf(request.getParameter("change:hid_quadNo"));
            accountNm = String.valueOf(request
                    .getParameter("change:hid_accountNm"));
            // populateVO builds the records from the current field values, which populateChange or
            // the form binding set. It gives sequence 1 as a starting value.
            populateVO();

            insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(conn);
            insuredEscrowCommentBean = new InsuredEscrowCommentBean(conn);
            // create an instance of InsuredEscrowBalanceUpdateService
            insuredEscrowBalanceUpdateService = new InsuredEscrowBalanceUpdateService(
                    conn, auditTrailId);
            insuredEscrowCommentUpdateService = new InsuredEscrowCommentUpdateService(
                    conn, auditTrailId);
            // set Timestamp, inactivation date and system source
            insuredEscrowBalanceUpdateService.setTimeStamp(DateRoutine
                    .getCurrentTimeStamp());
            insuredEscrowBalanceUpdateService.setExpiryDate(DateRoutine
                    .getCurrentDate());
            insuredEscrowBalanceUpdateService
                    .setUserSystemSourceCd("FUSION");
            // The record passed to update is marked "FUSION" again, as populateVO already does.
            insuredEscrowBalanceVO.setSystemSourceCd("FUSION");

            // Starts as an empty record and is replaced only when the active row is found. Its
            // sequence then feeds the comment key.
            InsuredEscrowBalanceVO insuredEscrowBalanceVO1 = new InsuredEscrowBalanceVO();
            // Tells the catch below whether the balance update had already succeeded when the
            // failure happened.
            boolean balanceUpdated = false;
            try {
                insuredEscrowBalanceUpdateService
                        .update(insuredEscrowBalanceVO);
                balanceUpdated = true;

                // Looks up the active row again after the update, to get the sequence number the
                // database actually holds instead of the 1 set by populateVO.
                if (insuredEscrowBalanceBean.findActiveRowByBalanceEffDt(
                        insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                .getContractNo(), insuredEscrowBalanceVO
                                .getInsuredEscrowBalancePK()
                                .getEscrowPrefixCd(), insuredEscrowBalanceVO
                                .getBalanceEffDt(), insuredEscrowBalanceVO
                                .getInsuredEscrowBalancePK()
                                .getContractEfctvDt())) {
                    insuredEscrowBalanceVO1 = insuredEscrowBalanceBean
                            .getInsuredEscrowBalanceVO();
                }

                // create the comment for the active balance row
                insuredEscrowCommentVO
                        .getInsuredEscrowCommentPK()
                        .setBalanceSqn(
                                insuredEscrowBalanceVO1
                                        .getInsuredEscrowBalancePK()
                                        .getBalanceSqn());
                // The first attempt always creates the comment; the fallback below decides between
                // update and create.
                insuredEscrowCommentUpdateService.create(insuredEscrowCommentVO);

            } catch (Exception e1) {

                // A failed balance update goes to the outer handler, which reports it and sets no
                // updateStatus. If only the comment insert fails, the comment is still saved: it
                // updates an existing active comment or creates one, and any error there is
                // ignored.
                if (!balanceUpdated) {
                    // Rethrowing sends a failed balance update to the outer catch, so updateStatus
                    // is never set.
                    throw e1;
                }
                // Repeats the sequence lookup, because the failure may have come before the
                // sequence was copied.
                try {
                    if (insuredEscrowBalanceBean.findActiveRowByBalanceEffDt(
                            insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                    .getContractNo(), insuredEscrowBalanceVO
                                    .getInsuredEscrowBalancePK()
                                    .getEscrowPrefixCd(), insuredEscrowBalanceVO
                                    .getBalanceEffDt(), insuredEscrowBalanceVO
                                    .getInsuredEscrowBalancePK()
                                    .getContractEfctvDt())) {
                        insuredEscrowBalanceVO1 = insuredEscrowBalanceBean
                                .getInsuredEscrowBalanceVO();
                    }

                    insuredEscrowCommentVO
                            .getInsuredEscrowCommentPK()
                            .setBalanceSqn(
                                    insuredEscrowBalanceVO1
                                            .getInsuredEscrowBalancePK()
                                            .getBalanceSqn());
                    // The contract date comes from the balance key, which populateVO set to the
                    // same value as the comment key.
                    if (insuredEscrowCommentBean
                            .findActiveRow(
                                    insuredEscrowCommentVO
                                            .getInsuredEscrowCommentPK()
                                            .getContractNo(),
                                    insuredEscrowBalanceVO
                                            .getInsuredEscrowBalancePK()
                                            .getContractEfctvDt(),
                                    insuredEscrowCommentVO
                                            .getInsuredEscrowCommentPK()
                                            .getEscrowPrefixCd(),
                                    insuredEscrowCommentVO
                                            .getInsuredEscrowCommentPK()
                                            .getBalanceSqn())) {
                        insuredEscrowCommentUpdateService
                                .update(insuredEscrowCommentVO);
                    } else {
                        insuredEscrowCommentUpdateService
                                .create(insuredEscrowCommentVO);
                    }
                } catch (Exception e2) {

                }
            }
            // Set after a successful balance update, even when the comment fallback also failed.
            request.setAttribute("updateStatus", "success");
            closeConnection();
        } catch (Exception e) {
            // Errors are reported only through the "Exception" attribute.
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }

    }

    /**
     * Populates the VO instances
     * 
     * @throws Exception
     *             Exception
     */
    private void populateVO() throws Exception {
        // New records are made on every call, so values from an earlier action never leak into the
        // next one.
        insuredEscrowBalanceVO = new InsuredEscrowBalanceVO();
        insuredEscrowCommentVO = new InsuredEscrowCommentVO();

        insuredEscrowBalanceVO.getInsuredEscrowBalancePK().setContractNo(
                this.contractNo);
        insuredEscrowBalanceVO.getInsuredEscrowBalancePK().setContractEfctvDt(
                DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEffDt)));
        insuredEscrowBalanceVO.getInsuredEscrowBalancePK().setEscrowPrefixCd(
                this.escrowPrefixCd);
        // Sequence 1 is a starting value. The change and comment paths replace the comment's
        // sequence with the one read from the database.
        insuredEscrowBalanceVO.getInsuredEscrowBalancePK().setBalanceSqn(
                1);
        insuredEscrowBalanceVO.setBalanceEffDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(balanceEffDt)));
        // The far-future expiry marks the row as open-ended.
        insuredEscrowBalanceVO.setBalanceExpDt(DateRoutine.getSqlDate("9999-12-31"));
        insuredEscrowBalanceVO.setSystemSourceCd("FUSION");
        insuredEscrowBalanceVO.setEscrowBalanceAm(escrowBalanceAm);
        insuredEscrowBalanceVO.setBillingEntityNo(billingEntityNo);
        // These locals shadow the fields and read the key back from the balance record, so the
        // comment key copies it exactly.
        int contractNo = insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                .getContractNo();
        String escrowPrefixCd = insuredEscrowBalanceVO
                .getInsuredEscrowBalancePK().getEscrowPrefixCd();
        java.sql.Date contractEffDate = insuredEscrowBalanceVO
                .getInsuredEscrowBalancePK().getContractEfctvDt();
        int balanceSqn = insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                .getBalanceSqn();

        insuredEscrowCommentVO.getInsuredEscrowCommentPK()
                .setContractNo(contractNo);
        insuredEscrowCommentVO.getInsuredEscrowCommentPK().setEscrowPrefixCd(
                escrowPrefixCd);
        insuredEscrowCommentVO.getInsuredEscrowCommentPK().setContractEfctvDt(
                contractEffDate);
        insuredEscrowCommentVO.getInsuredEscrowCommentPK().setBalanceSqn(
                balanceSqn);
        // The comment text is copied as is; it is null until populateChange or the form sets it.
        insuredEscrowCommentVO.setCommentTx(comments);

    }

    /**
     * Method to add comments in insured_Escrow_comment table
     * 
     * @throws Exception
     *             Exception
     */
    public void addComments() throws Exception {

        // Saves the comment for the active balance row matching the field values. It first
        // republishes those values as "hid_" attributes for the page.
        try {
            conn = TpairUtility.getUDBConnection();
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            session = request.getSession(true);

            // telling the jsp what were the values you retained before closing
            // its connection for other pages as well. again in this page as
            // well.

            request
                    .setAttribute("hid_entityNo", String
                            .valueOf(billingEntityNo));

            // String.valueOf turns a null entity name into the text "null".
            request.setAttribute("hid_entityNm", String.valueOf(billingEntityNm));
            request
                    .setAttribute("hid_contractNm", String.valueOf(contractNo));
            request.setAttribute("hid_contractEffDt", String
                    .valueOf(contractEffDt));

            request.setAttribute("hid_escrowPrefixCd", escrowPrefixCd);

            // The balance date is published under "hid_asOfDate", the same name populateChange
            // reads back as balanceEffDt.
            request.setAttribute("hid_asOfDate", balanceEffDt);
            request.setAttribute("hid_escrowBalance", String
                    .valueOf(escrowBalanceAm));

            // Comment saves use audit code "ESCROW12", which differs from the "ESCROW11" code used
            // by add and change.
            auditTrailId = GenerateAuditTrailId.getAuditTrailId(request,
                    "ESCROW12", conn);

            // These read back the attributes set just above from the same fields, so the contract
            // number, contract date and prefix come out unchanged.
            if (request.getAttribute("hid_contractNm") != null) {
                contractNo = Integer.parseInt(String.valueOf(request
                        .getAttribute("hid_contractNm")));
            }

            if (request.getAttribute("hid_contractEffDt") != null) {
                contractEffDt = String.valueOf(request
                        .getAttribute("hid_contractEffDt"));
            }

            if (request.getAttribute("hid_escrowPrefixCd") != null) {
                escrowPrefixCd = String.valueOf(request
                        .getAttribute("hid_escrowPrefixCd"));

            }

            // populateVO uses the values above; the balance and comment keys are then matched to
            // the active row.
            populateVO();
            insuredEscrowBalanceBean = new InsuredEscrowBalanceBean(conn);
            insuredEscrowCommentBean = new InsuredEscrowCommentBean(conn);
            // create an instance of InsuredEscrowCommentUpdateService
            insuredEscrowCommentUpdateService = new InsuredEscrowCommentUpdateService(
                    conn, auditTrailId);
            // Marks the record as "FUSION", which populateVO has already set.
            insuredEscrowBalanceVO.setSystemSourceCd("FUSION");

            // Starts empty and is replaced only when the active balance row is found.
            InsuredEscrowBalanceVO insuredEscrowBalanceVO1 = new InsuredEscrowBalanceVO();

            try {
                // The comment is keyed to the active balance row's sequence. An existing active
                // comment is updated, otherwise a new one is created. Errors in this block are
                // passed on to the outer handler, and no status is set.
                if (insuredEscrowBalanceBean.findActiveRowByBalanceEffDt(
                        insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                .getContractNo(), insuredEscrowBalanceVO
                                .getInsuredEscrowBalancePK()
                                .getEscrowPrefixCd(), insuredEscrowBalanceVO
                                .getBalanceEffDt(), insuredEscrowBalanceVO
                                .getInsuredEscrowBalancePK()
                                .getContractEfctvDt())) {
                    // The active row supplies the real sequence number used for the comment key.
                    insuredEscrowBalanceVO1 = insuredEscrowBalanceBean
                            .getInsuredEscrowBalanceVO();
                }

                // update or create the comment for the active balance row
                insuredEscrowCommentVO
                        .getInsuredEscrowCommentPK()
                        .setBalanceSqn(
                                insuredEscrowBalanceVO1
                                        .getInsuredEscrowBalancePK()
                                        .getBalanceSqn());

                // The same four-part key decides whether to update the existing active comment or
                // create a new one.
                if (insuredEscrowCommentBean
                        .findActiveRow(
                                insuredEscrowCommentVO
                                        .getInsuredEscrowCommentPK()
                                        .getContractNo(),
                                insuredEscrowCommentVO
                                        .getInsuredEscrowCommentPK()
                                        .getContractEfctvDt(),
                                insuredEscrowCommentVO
                                        .getInsuredEscrowCommentPK()
                                        .getEscrowPrefixCd(),
                                insuredEscrowCommentVO
                                        .getInsuredEscrowCommentPK()
                                        .getBalanceSqn())) {
                    insuredEscrowCommentUpdateService
                            .update(insuredEscrowCommentVO);
                } else {
                    insuredEscrowCommentUpdateService
                            .create(insuredEscrowCommentVO);
                }

            } catch (Exception e1) {
                // Rethrowing sends the error to the outer handler, which rolls back.
                throw e1;
            }
            // The status is set only after the comment write returns normally.
            successStatus = "true";
            request.setAttribute("successCommentStatus", successStatus);
            closeConnection();

        } catch (Exception e) {
            // The audit trail row and any comment written before the failure are rolled back.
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
     * 
     * Sets up the required Insured Escrow History details
     * 
     * @param billingEntityNo
     * @param contractNo
     * @param contractEffDt
     * @throws Exception
     */
    public void populateHistory(int billingEntityNo, int contractNo,
            String contractEffDt) throws Exception {
        // Loads every history row for one contract of the entity into insuredEscrowHistArray,
        // using the contract date as given.
        try {
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            conn = TpairUtility.getUDBConnection();
            balanceInsuredEscrowJoinBean = new BalanceInsuredEscrowJoinBean(
                    conn);
            // The audit trail bean gets the same connection.
            auditTrlBean = new AuditTrlBean();
            auditTrlBean.setConnection(conn);

            // Unlike the other lookups, the contract date is passed through as the caller's
            // string.
            balanceInsuredEscrowJoinBean.findInsuredEscrowBalanceHistory(
                    billingEntityNo, contractNo, contractEffDt);
            rs = balanceInsuredEscrowJoinBean.getResultSet();
            // The same list instance is cleared and refilled, so anything holding a reference to
            // it sees the new rows.
            insuredEscrowHistArray.clear();

            // Columns by position: 1 entry timestamp, 2 contract, 3 contract date, 4 account, 5
            // quad, 6 account name, 7 prefix, 8 balance, 9 and 10 balance effective and expiry
            // dates, 11 source, 12 transaction expiry, 13 reason, 14 user, 15 active indicator.
            while (rs.next()) {
                insuredEscrowBalance = new InsuredEscrowBalance();
                insuredEscrowBalance.setTxnEntryTs(rs.getTimestamp(1));
                insuredEscrowBalance.setContractNo(rs.getInt(2));
                // History dates use getStringDate, while the balance list uses getDisplayDate, so
                // the two screens can format dates differently.
                insuredEscrowBalance.setContractEffDate(DateRoutine
                        .getStringDate(rs.getDate(3)));
                insuredEscrowBalance.setAccount(rs.getString(4));
                insuredEscrowBalance.setQuadNo(rs.getString(5));
                insuredEscrowBalance.setAccountNm(rs.getString(6));
                insuredEscrowBalance.setEscrowPrefixCd(rs.getString(7));
                insuredEscrowBalance.setSubLedgerEscrowBalance(UtilityFunctions
                        .getFormatedNumber(String.valueOf(rs.getDouble(8)),
                                false));

               insuredEscrowBalance.setBalanceEffDate(DateRoutine.getStringDate(rs.getDate(9)));
               insuredEscrowBalance.setBalanceExpDate(DateRoutine.getStringDate(rs.getDate(10)));
                insuredEscrowBalance.setSystemSourceCd(rs.getString(11));
                // The transaction expiry is stored as a raw SQL date without formatting.
                insuredEscrowBalance.setTxnXpiryDt(rs.getDate(12));

                insuredEscrowBalance.setExpirationReasonCd(rs.getString(13));

                insuredEscrowBalance.setUserId(rs.getString(14));
                insuredEscrowBalance.setActiveSystemIn(rs.getString(15));
                insuredEscrowHistArray.add(insuredEscrowBalance);
            }

            // Committed and closed only when the loop finishes without error.
            closeConnection();
        } catch (Exception e) {
            // Errors go into the "Exception" attribute and are not rethrown.
            externalContext = FacesContext.getCurrentInstance()
                    .getExternalContext();
            request = (HttpServletRequest) externalContext.getRequest();
            request.setAttribute("Exception", e);
        }
    }

    /**
     * Checks for association of the contract with the selected billing entity
     * 
     * @return boolean true if contract selected is associated with billing
     *         entity false if contract selected is not associated with billing
     *         entity
     * @throws Exception
     */
    public boolean findAssociation() throws Exception {
        // Uses the join bean and connection left by the caller. populateAccount calls this before
        // closing, so a join bean on a live connection must exist first.
        return balanceInsuredEscrowJoinBean.findContractBillingAss(
                billingEntityNo, contractNo, DateRoutine.getSqlDate(DateRoutine.getStringDate(contractEffDt)));

    }

    /**
     * @return Returns the activeSystemIn
     */
    public String getActiveSystemIn() {
        return activeSystemIn;
    }

    /**
     * @param activeSystemIn
     *            The activeSystemIn to set
     */
    public void setActiveSystemIn(String activeSystemIn) {
        this.activeSystemIn = activeSystemIn;
    }

    /**
     * @return Returns the balanceEffDt
     */
    public String getBalanceEffDt() {
        return balanceEffDt;
    }

    /**
     * @param balanceEffDt
     *            The balanceEffDt to set
     */
    public void setBalanceEffDt(String balanceEffDt) {
        this.balanceEffDt = balanceEffDt;
    }

    /**
     * @return Returns the balanceExpDt
     */
    public Date getBalanceExpDt() {
        return balanceExpDt;
    }

    /**
     * @param balanceExpDt
     *            The balanceExpDt to set
     */
    public void setBalanceExpDt(Date balanceExpDt) {
        this.balanceExpDt = balanceExpDt;
    }

    /**
     * @return Returns the escrowBalanceAm
     */
    public double getEscrowBalanceAm() {
        return escrowBalanceAm;
    }

    /**
     * @param escrowBalanceAm
     *            The escrowBalanceAm to set
     */
    public void setEscrowBalanceAm(double escrowBalanceAm) {
        this.escrowBalanceAm = escrowBalanceAm;
    }

    /**
     * @return Returns the systemSourceCd
     */
    public String getSystemSourceCd() {
        return systemSourceCd;
    }

    /**
     * @param systemSourceCd
     *            The systemSourceCd to set
     */
    public void setSystemSourceCd(String systemSourceCd) {
        this.systemSourceCd = systemSourceCd;
    }

    /**
     * @return Returns the txnEntryTs
     */
    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }

    /**
     * @param txnEntryTs
     *            The txnEntryTs to set
     */
    public void setTxnEntryTs(Timestamp txnEntryTs) {
        this.txnEntryTs = txnEntryTs;
    }

    /**
     * @return Returns the txnXpiryDt
     */
    public Date getTxnXpiryDt() {
        return txnXpiryDt;
    }

    /**
     * @param txnXpiryDt
     *            The txnXpiryDt to set
     */
    public void setTxnXpiryDt(Date txnXpiryDt) {
        this.txnXpiryDt = txnXpiryDt;
    }

    /**
     * @return Returns the expirationReasonCd
     */
    public String getExpirationReasonCd() {
        return expirationReasonCd;
    }

    /**
     * @param expirationReasonCd
     *            The expirationReasonCd to set
     */
    public void setExpirationReasonCd(String expirationReasonCd) {
        this.expirationReasonCd = expirationReasonCd;
    }

    /**
     * @return Returns the auditTrailId
     */
    public int getAuditTrailId() {
        return auditTrailId;
    }

    /**
     * @param auditTrailId
     *            The auditTrailId to set
     */
    public void setAuditTrailId(int auditTrailId) {
        this.auditTrailId = auditTrailId;
    }

    /**
     * @return Returns the balanceSqn
     */
    public int getBalanceSqn() {
        return balanceSqn;
    }

    /**
     * @param balanceSqn
     *            The balanceSqn to set
     */
    public void setBalanceSqn(int balanceSqn) {
        this.balanceSqn = balanceSqn;
    }

    /**
     * @return Returns the auditTrlBean
     */
    public AuditTrlBean getAuditTrlBean() {
        return auditTrlBean;
    }

    /**
     * @param auditTrlBean
     *            The auditTrlBean to set
     */
    public void setAuditTrlBean(AuditTrlBean auditTrlBean) {
        this.auditTrlBean = auditTrlBean;
    }

    /**
     * @return Returns the conn
     */
    public Connection getConn() {
        // Returns whatever connection the last action used, which may already be closed.
        return conn;
    }

    /**
     * @param conn
     *            The conn to set
     */
    public void setConn(Connection conn) {
        this.conn = conn;
    }

    /**
     * @return Returns the externalContext
     */
    public ExternalContext getExternalContext() {
        return externalContext;
    }

    /**
     * @param externalContext
     *            The externalContext to set
     */
    public void setExternalContext(ExternalContext externalContext) {
        this.externalContext = externalContext;
    }

    /**
     * @return Returns the insuredEscrowArray
     */
    public ArrayList getInsuredEscrowArray() {
        // Null until populateInsuredEscrowBalanceList has run.
        return insuredEscrowArray;
    }

    /**
     * @param insuredEscrowArray
     *            The insuredEscrowArray to set
     */
    public void setInsuredEscrowArray(
            ArrayList insuredEscrowArray) {
        this.insuredEscrowArray = insuredEscrowArray;
    }

    /**
     * @return Returns the insuredEscrowHistArray
     */
    public ArrayList getInsuredEscrowHistArray() {
        // Always the same list instance that populateHistory refills.
        return insuredEscrowHistArray;
    }

    /**
     * @param insuredEscrowHistArray
     *            The insuredEscrowHistArray to set
     */
    public void setInsuredEscrowHistArray(
            ArrayList insuredEscrowHistArray) {
        this.insuredEscrowHistArray = insuredEscrowHistArray;
    }

    /**
     * @return Returns the request
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /**
     * @param request
     *            The request to set
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * @return Returns the rs
     */
    public ResultSet getRs() {
        // The last result set read, which closeConnection may already have closed.
        return rs;
    }

    /**
     * @param rs
     *            The rs to set
     */
    public void setRs(ResultSet rs) {
        this.rs = rs;
    }

    /**
     * @return Returns the session
     */
    public HttpSession getSession() {
        return session;
    }

    /**
     * @param session
     *            The session to set
     */
    public void setSession(HttpSession session) {
        this.session = session;
    }

    /**
     * @return 'Returns the account'
     */
    public String getAccount() {
        return account;
    }

    /**
     * @param 'account'
     *            The 'account' to set.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * @return 'Returns the accountNm'
     */
    public String getAccountNm() {
        return accountNm;
    }

    /**
     * @param 'accountNm'
     *            The 'accountNm' to set.
     */
    public void setAccountNm(String accountNm) {
        this.accountNm = accountNm;
    }

    /**
     * @return 'Returns the asOfDate'
     */
    public Date getAsOfDate() {
        return asOfDate;
    }

    /**
     * @param 'asOfDate'
     *            The 'asOfDate' to set.
     */
    public void setAsOfDate(Date asOfDate) {
        this.asOfDate = asOfDate;
    }

    /**
     * @return 'Returns the fusionModifiedAmount'
     */
    public String getFusionModifiedAmount() {
        // Holds a formatted amount, or stays unchanged when the "hid_" attribute is blank.
        return fusionModifiedAmount;
    }

    /**
     * @param 'fusionModifiedAmount'
     *            The 'fusionModifiedAmount' to set.
     */
    public void setFusionModifiedAmount(String fusionModifiedAmount) {
        this.fusionModifiedAmount = fusionModifiedAmount;
    }

    /**
     * @return 'Returns the lastUpdatedDate'
     */
    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * @param 'lastUpdatedDate'
     *            The 'lastUpdatedDate' to set.
     */
    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    /**
     * @return 'Returns the quadNo'
     */
    public String getQuadNo() {
        return quadNo;
    }

    /**
     * @param 'quadNo'
     *            The 'quadNo' to set.
     */
    public void setQuadNo(String quadNo) {
        this.quadNo = quadNo;
    }

    /**
     * @return 'Returns the subLedgerEscrowBalance'
     */
    public String getSubLedgerEscrowBalance() {
        return subLedgerEscrowBalance;
    }

    /**
     * @param 'subLedgerEscrowBalance'
     *            The 'subLedgerEscrowBalance' to set.
     */
    public void setSubLedgerEscrowBalance(String subLedgerEscrowBalance) {
        this.subLedgerEscrowBalance = subLedgerEscrowBalance;
    }

    /**
     * @return 'Returns the userId'
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param 'userId'
     *            The 'userId' to set.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return 'Returns the comments'
     */
    public String getComments() {
        // Null until populateChange or the form binding sets it; populateVO copies it as is.
        return comments;
    }

    /**
     * @param 'comments'
     *            The 'comments' to set.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

}
