/*
 * Lets a page link an account to a billing entity. populate parses the entity number, stores the
 * entity name and computes a valuation date, so it, or setBillingEntityNo, must run before
 * saveAccountAssociation. setAcctNo and setQuadNo must also be set first. saveAccountAssociation
 * opens a connection, gets an audit trail id for the current JSF request and checks that the
 * account exists and has no active association. Only then does it create the link through
 * AcctBillingEntUpdateService. The result goes to the page through mode, and a failure is rolled
 * back and stored in the request under "Exception".
 */
package tpair2.billing.uibeans;

import java.sql.Connection;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;

import tpair2.billing.bo.AcctBillingEntUpdateService;
import tpair2.cmpcls.grp21.AccountBean;
import tpair2.cmpcls.grp24.AcctBillingEntBean;
import tpair2.entityvo.grp21.AccountPK;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp24.AcctBillingEntPK;
import tpair2.entityvo.grp24.AcctBillingEntVO;

public class AccountBillingEntAssocBackingBean {

  private AcctBillingEntUpdateService acctBillingEntUpdateService;
  private AccountBean accountBean;
  private AccountVO accountVO;
  private AccountPK accountPK;
  private AcctBillingEntBean acctBillingEntBean;
  private AcctBillingEntVO acctBillingEntVO;
  private AcctBillingEntPK acctBillingEntPK;
  private TpairUtility util;
  private Connection con;
  private HttpServletRequest request;
  private ExternalContext externalContext;
  private int billingEntityNo;
  private String billingEntityNm;
  private String valtnEfctvDt;
  /**
   * Starts null; saveAccountAssociation sets "nonexist", "already" or "associate" only when the
   * account and quad numbers pass its guard, otherwise the earlier value stays.
   */
  private String mode = null;
  private int auditrailID;
  private String acctNo;
  private String quadNo;

  /**
   * @throws Exception
   */
  public AccountBillingEntAssocBackingBean() throws Exception {
  }

  /**
   * The function populates billing entity fields in page.
   * @throws Exception
   */
  public void populate(String billEntNo, String billEntNm) throws Exception {
    // populate has no catch, so non-numeric text throws NumberFormatException straight to the
    // caller.
    billingEntityNo = Integer.parseInt(billEntNo);
    billingEntityNm = billEntNm;
    // Takes the current date, moves it to the last date of that month, and keeps the display form
    // as text, so any day in a month gives that month's end date.
    valtnEfctvDt = DateRoutine.getDisplayDate(
                                              DateRoutine.getLastDateOfMonth(
                                                                             DateRoutine.getCurrentDate())).
                    toString();
  }

  /**
   * This method is called on save of associating billing entity to a account.
   * In case of success or failure,appropriate message would be displayed
   * @throws Exception
   */
  public void saveAccountAssociation() throws Exception {
    try {
      /** Access UDB Connection */
      con = TpairUtility.getUDBConnection();

      /** Generate AuditTrailId for the user */
      externalContext=FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest)externalContext.getRequest();
      // The audit trail id comes from the same connection as the insert, so the commit or rollback
      // below covers both.
      auditrailID = GenerateAuditTrailId.getAuditTrailId(
                                                         request, "UNITBL13",
                                                         con);
      acctBillingEntUpdateService = new AcctBillingEntUpdateService(con,
        auditrailID,"FUSION");
      // Blank account or quad text, or a quad of "0", skips every check and insert, but the
      // transaction is still committed and mode keeps its old value.
      if (acctNo != null && !(acctNo.equals("")) && quadNo != null &&
          !(quadNo.equals("")) && !(quadNo.equals("0"))) {
        // check for Account existence
        accountBean = new AccountBean(con);
        acctBillingEntBean = new AcctBillingEntBean(con);
        accountVO = accountBean.getAccountVO();
        accountPK = accountVO.getAccountPK();
        accountPK.setAcctNo(Integer.parseInt(acctNo));
        accountPK.setQuadNo(Short.parseShort(quadNo));
        // Existence is checked first, so a missing account never reaches the association lookup.
        if (!accountBean.findByPrimaryKey(accountPK)) {
          mode = "nonexist";
        }
        /**
         * Before associating the billing entity number to an account check
         * If the Account already has an association
         */
        else if (acctBillingEntBean.findActiveRow(Integer.parseInt(acctNo),
                                                  Short.parseShort(quadNo))) {
          // An active row for this account and quad already exists, so no second association is
          // created.
          mode = "already";
        }
        else {
          // The new row is keyed by the account and quad, and its billing entity comes from
          // billingEntityNo as set by populate.
          acctBillingEntVO = new AcctBillingEntVO();
          acctBillingEntPK = acctBillingEntVO.getAcctBillingEntPK();
          acctBillingEntPK.setAcctNo(Integer.parseInt(acctNo));
          acctBillingEntPK.setQuadNo(Short.parseShort(quadNo));
          acctBillingEntVO.setBillingEntityNo(billingEntityNo);
          acctBillingEntVO.setAcctBillingEntPK(acctBillingEntPK);
          acctBillingEntUpdateService.create(acctBillingEntVO);
          mode = "associate";
        }
      }
      // Commits the audit trail id together with any created row.
      con.commit();
    } catch (Exception e) {
      // Undoes any partial work, and the exception is handed to the page under the "Exception"
      // request attribute. mode keeps its previous value.
      con.rollback();
      externalContext=FacesContext.getCurrentInstance().getExternalContext();
      request = (HttpServletRequest)externalContext.getRequest();
      request.setAttribute("Exception", e);
    } finally {
      // Each save opens its own connection and closes it here.
      con.close();
    }
  }

  /** getter & setter methods */
  public String getBillingEntityNm() {
    return billingEntityNm;
  }

  public int getBillingEntityNo() {
    return billingEntityNo;
  }

  public void setBillingEntityNm(String value) {
    billingEntityNm = value;
  }

  public void setBillingEntityNo(int value) {
    billingEntityNo = value;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String value) {
    this.mode = value;
  }

  public String getValtnEfctvDt() {
    return valtnEfctvDt;
  }

  public void setValtnEfctvDt(String value) {
    valtnEfctvDt = value;
  }

  public String getAcctNo() {
    return acctNo;
  }

  public String getQuadNo() {
    return quadNo;
  }

  public void setAcctNo(String value) {
    acctNo = value;
  }

  public void setQuadNo(String value) {
    quadNo = value;
  }
}
