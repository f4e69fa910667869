/*
 * Builds one TransferRqst object for each row of a transfer-request join bean, filling it from the
 * header columns of that row and from separate per-request lookups. A caller positions the join
 * bean with hasMoreTransferRqst and then calls getNext, which on its first call binds every helper
 * bean to the join bean's connection. getNext then runs the private *Process methods in a fixed
 * order. Each one keys its lookup on the request number that headerProcess's caller set, and
 * writes into the shared theTransferRqst field. Every step logs and swallows its own exceptions,
 * so a failed lookup leaves that part of the request at its defaults instead of stopping the row.
 */
package tpair1.transfer.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.cmpcls.grp1.AuditStatisticsBean;
import tpair1.cmpcls.grp13.TransferStatcsBean;
import tpair1.cmpcls.grp13.TrnsfrRqstBean;
import tpair1.cmpcls.grp13.TrnsfrRqstClmBean;
import tpair1.cmpcls.grp13.TrnsfrRqstClntBean;
import tpair1.cmpcls.grp13.TrnsfrRqstJoinBean;
import tpair1.cmpcls.grp13.TrnsfrRqstLobBean;
import tpair1.cmpcls.grp13.TrnsfrRqstLocBean;
import tpair1.cmpcls.grp13.TrnsfrRqstPaystBean;
import tpair1.cmpcls.grp13.TrnsfrRqstPolBean;
import tpair1.cmpcls.grp13.TrnsfrRqstRmrkBean;
import tpair1.cmpcls.grp13.TrnsfrRqstStatBean;
import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.InsuredName;
import tpair1.common.UtilityFunctions;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

/**
 * Retrieves all TransferRequest data, one transfer request at a time, for the
 * rows of the transfer request join bean.
 */
public class TransferRequestQueryData {
  private String tpaIdParam;
  private String effectiveDateParam;
  private String statusParam;
  private int requestNo;
  /**
   * Holds the request being assembled; getNext replaces it with a fresh instance for every row, so
   * a returned object is not changed by later calls.
   */
  public TransferRqst theTransferRqst;
  private TrnsfrRqstBean trnsfrRqstBean;
  private TransferRqstClient transferRqstClient;
  private TrnsfrRqstClntBean trnsfrRqstClntBean;
  private TransferRqstStatusHist transferRqstStatusHist;
  private TrnsfrRqstStatBean trnsfrRqstStatBean;
  private TransferRqstPol transferRqstPol;
  private TrnsfrRqstPolBean trnsfrRqstPolBean;
  private TrnsfrRqstRmrkBean trnsfrRqstRmrkBean;
  private TpaBean tpaBean;
  private InsuredName insuredName;
  private TransferStatcsBean transferStatcsBean;
  /**
   * False until getNext has handed the join bean's connection to the helper beans, so that wiring
   * happens once per instance rather than once per row.
   */
  private boolean connectionSet;
  /**
    * The Connection object.
    */
  protected Connection connection;
  /**
    * The row from which retrieval of results should be started. Zero is the
    * starting value.
    */
  protected int startRow = 0;
  /**
   * The number of rows to be included in the result segment.
   */
  protected int pageSize = 0;
  /**
   * The joined transfer request rows being read.
   */
  protected TrnsfrRqstJoinBean trnsfrRqstJoinBean;
  private TpaInputBean theTpaInputBean;
  private InputStatHistBean theInputStatHistBean;
  private TrnsfrRqstPaystBean trnsfrRqstPaystBean;
  private TrnsfrRqstLobBean trnsfrRqstLobBean;
  private TrnsfrRqstLocBean trnsfrRqstLocBean;
  private InputClaimStatBean theInputClaimStatBean;
  private DefaultInsrdNmBean defaultInsrdNmBean;

  /**
   * Creates every lookup bean up front, except defaultInsrdNmBean, which is built in getNext
   * because its constructor takes the connection; clientProcess therefore depends on getNext
   * having run its wiring block first.
   */
  public TransferRequestQueryData() {
    trnsfrRqstClntBean = new TrnsfrRqstClntBean();
    theTransferRqst = new TransferRqst();
    tpaBean = new TpaBean();
    transferRqstStatusHist = new TransferRqstStatusHist();
    trnsfrRqstStatBean = new TrnsfrRqstStatBean();
    trnsfrRqstPolBean = new TrnsfrRqstPolBean();
    trnsfrRqstRmrkBean = new TrnsfrRqstRmrkBean();
    transferStatcsBean = new TransferStatcsBean();
    connectionSet = false;
    trnsfrRqstJoinBean = new TrnsfrRqstJoinBean();
    theTpaInputBean = new TpaInputBean();
    theInputStatHistBean = new InputStatHistBean();
    trnsfrRqstPaystBean = new TrnsfrRqstPaystBean();
    trnsfrRqstLobBean = new TrnsfrRqstLobBean();
    trnsfrRqstLocBean = new TrnsfrRqstLocBean();
    theInputClaimStatBean = new InputClaimStatBean();
    trnsfrRqstClmBean = new TrnsfrRqstClmBean();
    theAuditStatisticsBean = new AuditStatisticsBean();
  }

  /**
   * Loads the audit file name, received date and valuation date.
   *
   * @return false if the lookup failed
   */
  private boolean auditProcess() {
    try {
      // Requires headerProcess to have run, since the audit input sequence number comes from the
      // join row; if no input row matches, nothing is set and the method still returns true, so
      // false means only that an exception occurred.
      theTpaInputBean.setInputSqn(theTransferRqst.getAuditInputSqnNo());
      if (theTpaInputBean.findByPrimaryKey()) {
        theTransferRqst.setAuditFileName(theTpaInputBean.getDatasetNm());
        theInputStatHistBean.setInputSqn(theTransferRqst.
                                         getAuditInputSqnNo());
        theInputStatHistBean.setInputStatusCd("RECV");
        // The history lookup is keyed on the input sequence plus the RECV status code, and the
        // result of next() is not checked; a missing row is handled only through the null test on
        // the timestamp below.
        theInputStatHistBean.findBySelect1Sql();
        theInputStatHistBean.next();
        Timestamp s = theInputStatHistBean.getStatusTs();
        if (s != null) {
          // Timestamp.toString produces yyyy-mm-dd hh:mm:ss.fffffffff, so the first ten characters
          // are the date part, which Date.valueOf parses; the time of day is dropped.
          theTransferRqst.setAuditFileReceivedDate(Date.valueOf(s.
              toString().substring(0, 10)));
        }
        theTransferRqst.setAuditFilevaluationDate(theTpaInputBean.
                                                  getValuationEfctvDt());
      }
      return true;
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
      return false;
    }
  }

  /**
   * Adds the client details of the request, with the default insured name.
   */
  private void clientProcess() {
    try {
      // Fetches every client row of the request; each row becomes its own TransferRqstClient, with
      // the insured name looked up by the request's from-TPA and that row's client code.
      trnsfrRqstClntBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      trnsfrRqstClntBean.findByRequestNo();
      while (trnsfrRqstClntBean.next()) {
        transferRqstClient = new TransferRqstClient();
        transferRqstClient.setFromClientCd(trnsfrRqstClntBean.
                                           getFromClientCd());
        // The key object is a single shared field whose two parts are overwritten for each row
        // before the lookup, so no stale client code carries over between rows.
        defaultInsrdNmPK.setTpaId(theTransferRqst.getFromTpa());
        defaultInsrdNmPK.setClientCd(trnsfrRqstClntBean.getFromClientCd());
        if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {
          transferRqstClient.setFromInsuredName(defaultInsrdNmBean.
                                                getDefaultInsrdNmVO().
                                                getInsuredNm());
        }
        else {
          // A client with no default insured name gets an empty string instead of being left
          // unset.
          transferRqstClient.setFromInsuredName("");
        }
        theTransferRqst.addClientDetails(transferRqstClient);
      }
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Returns the current value of the Connection object
   *
   * @return Returns Connection
   */
  public Connection getConnection() {
    return connection;
  }

  /**
   * Returns the effectiveDateParam.
   *
   * @return String
   */
  public String getEffectiveDateParam() {
    return effectiveDateParam;
  }

  /**
   * Builds the transfer request for the current row of the join bean.
   *
   * @return the transfer request
   */
  public TransferRqst getNext() {
    try {
      if (connectionSet == false) {
        // All helpers use the join bean's connection, so their queries run on the same connection
        // as the row cursor; the connection field set through setConnection is not what gets
        // passed here.
        Connection conn = trnsfrRqstJoinBean.getConnection();
        trnsfrRqstClntBean.setConnection(conn);
        tpaBean.setConnection(conn);
        trnsfrRqstStatBean.setConnection(conn);
        trnsfrRqstPolBean.setConnection(conn);
        defaultInsrdNmBean = new DefaultInsrdNmBean(conn);
        trnsfrRqstRmrkBean.setConnection(conn);
        transferStatcsBean.setConnection(conn);
        trnsfrRqstStatBean.setConnection(conn);
        theTpaInputBean.setConnection(conn);
        theInputStatHistBean.setConnection(conn);
        trnsfrRqstPaystBean.setConnection(conn);
        trnsfrRqstLobBean.setConnection(conn);
        trnsfrRqstLocBean.setConnection(conn);
        theInputClaimStatBean.setConnection(conn);
        trnsfrRqstClmBean.setConnection(conn);
        theAuditStatisticsBean.setConnection(conn);
        connectionSet = true;
      }
      // A new object per row keeps the lists filled by the add* calls below from collecting
      // entries of earlier requests.
      theTransferRqst = new TransferRqst();
      System.out.println(
          "In TransferRequestQueryData trnsfrRqstJoinBean.getTrnsfrRqstNo():" +
          trnsfrRqstJoinBean.getTrnsfrRqstNo());
      // The request number must be set before the process calls, because each one keys its query
      // on getRequestNo.
      theTransferRqst.setRequestNo(trnsfrRqstJoinBean.getTrnsfrRqstNo());
      // headerProcess goes first because later steps read what it sets: auditProcess and
      // statsProcess use the audit input sequence number, clientProcess uses the from-TPA id, and
      // statsProcess overwrites the zero claim count set here.
      headerProcess();
      auditProcess();
      clientProcess();
      byClmProcess();
      statusHistoryProcess();
      policyProcess();
      remarksProcess();
      statsProcess();
      payrollStatesProcess();
      lobProcess();
      locationProcess();
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
    // On an exception the partly filled request is still returned, so callers cannot tell a failed
    // row from a complete one by the result.
    return theTransferRqst;
  }

  /**
   * Returns the current value of the pageSize element.
   *
   * @return int
   */
  public int getPageSize() {
    return pageSize;
  }

  /**
   * Returns requestNo.
   *
   * @return int
   */
  public int getRequestNo() {
    return requestNo;
  }

  /**
   * Gets the startRow attribute.
   *
   * @return The startRow value
   */
  public int getStartRow() {
    return startRow;
  }

  /**
   * Returns the statusParam.
   *
   * @return String
   */
  public String getStatusParam() {
    return statusParam;
  }

  /**
   * Returns the tpaIdParam.
   *
   * @return String
   */
  public String getTpaIdParam() {
    return tpaIdParam;
  }

  /**
   * Gets the transferRqstJoinBean.
   *
   * @return TrnsfrRqstJoinBean
   */
  public TrnsfrRqstJoinBean getTrnsfrRqstJoinBean() {
    return trnsfrRqstJoinBean;
  }

  /**
   * Moves the join bean to its next row.
   *
   * @return true if there is another row, false when there is none or on error
   */
  public boolean hasMoreTransferRqst() {
    try {
      // Advances the join cursor and must be called before each getNext, including the first,
      // since getNext reads the current row. A typical loop is while (hasMoreTransferRqst()) {
      // getNext(); }.
      return getTrnsfrRqstJoinBean().next();
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
    // default
    return false;
  }

  /**
   * Copies the header fields of the current join row into the request.
   */
  private void headerProcess() {
    TpaBean aTpaBean = new TpaBean();
    try {
      theTransferRqst.setFromTpa(trnsfrRqstJoinBean.getFromTpaId());
      // Each TPA name costs one lookup through the shared tpaBean; an id with no TPA row yields
      // the placeholder text from tpaName, not an empty name.
      theTransferRqst.setFromTpaName(tpaName(trnsfrRqstJoinBean.getFromTpaId()));
      theTransferRqst.setToTpa(trnsfrRqstJoinBean.getToTpaId());
      theTransferRqst.setToTpaName(tpaName(trnsfrRqstJoinBean.getToTpaId()));
      theTransferRqst.setFromAccidentDate(trnsfrRqstJoinBean.getAccidentFromDt());
      theTransferRqst.setToAccidentDate(trnsfrRqstJoinBean.getAccidentToDt());
      theTransferRqst.setTransferType(trnsfrRqstJoinBean.getTrnsfrTypeCd());
      theTransferRqst.setTransferEffectiveDate(trnsfrRqstJoinBean.
                                               getTrnsfrEfctvDt());
      theTransferRqst.setClaimStatus(trnsfrRqstJoinBean.getClmSymbolStatCd());
      theTransferRqst.setLobCd(trnsfrRqstJoinBean.getLobCd());
      // Acts as a default only; statsProcess, which runs later, sets the real count or zero.
      theTransferRqst.setTpairClaimCt(0);
      theTransferRqst.setLatestStatus(trnsfrRqstJoinBean.getTrnsfrStatCd());
      theTransferRqst.setLatestStatusTs(trnsfrRqstJoinBean.getStatusTs());
      theTransferRqst.setAuditInputSqnNo(trnsfrRqstJoinBean.getAuditInputSqn());
      theTransferRqst.setPayrollStateExclude(trnsfrRqstJoinBean.
                                             getPyrlStExcludeIn());
      theTransferRqst.setToClientCd(trnsfrRqstJoinBean.getToClientCd());
      theTransferRqst.setToInsuredName(trnsfrRqstJoinBean.getToInsuredNm());
      theTransferRqst.setOriginalTrnsfrRqstNo(trnsfrRqstJoinBean.
                                              getOrgnlXferRqstNo());
    }
    catch (SQLException e) {
      // Only SQLException is caught here; any other runtime exception escapes to getNext's
      // handler, which then skips all the remaining steps for this row.
      System.out.println(e.getMessage());
    }
  }

  /**
   * Appends one location code per location row of the request; returns true after the loop, even
   * when there are no rows, and false only on an exception.
   */
  private boolean locationProcess() {
    try {
      trnsfrRqstLocBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      trnsfrRqstLocBean.findByRequestNo();
      while (trnsfrRqstLocBean.next()) {
        theTransferRqst.addLocation(trnsfrRqstLocBean.getClntLocCd());
      }
      return true;
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
      return false;
    }
  }

  /**
   * Works like locationProcess. Each payroll state code is turned into a String with
   * String.valueOf before it is added, whatever its stored type.
   */
  private boolean payrollStatesProcess() {
    try {
      trnsfrRqstPaystBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      trnsfrRqstPaystBean.findByRequestNo();
      while (trnsfrRqstPaystBean.next()) {
        theTransferRqst.addPayrollState(String.valueOf(trnsfrRqstPaystBean.
            getPayrollStateCd()));
      }
      return true;
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
      return false;
    }
  }

  /**
   * Works like locationProcess for line-of-business codes, but also prints the stack trace on
   * failure.
   */
  private boolean lobProcess() {
    try {
      trnsfrRqstLobBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      trnsfrRqstLobBean.findByRequestNo();
      while (trnsfrRqstLobBean.next()) {
        theTransferRqst.addLob(String.valueOf(trnsfrRqstLobBean.getLobCd()));
      }
      return true;
    }
    catch (Exception e) {
      e.printStackTrace();
      System.out.println(e.getMessage());
      return false;
    }
  }

  /**
   * Adds the policy details of the request.
   */
  private void policyProcess() {
    try {
      trnsfrRqstPolBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      // Each policy row becomes its own TransferRqstPol, carrying both the policy and the contract
      // effective and expiration dates.
      trnsfrRqstPolBean.findByRqstNo();
      while (trnsfrRqstPolBean.next()) {
        transferRqstPol = new TransferRqstPol();
        transferRqstPol.setPolicyNo(trnsfrRqstPolBean.getPolicyNo());
        transferRqstPol.setPolicyEfctvDt(trnsfrRqstPolBean.getPolicyEfctvDt());
        transferRqstPol.setPolicyXpirtnDt(trnsfrRqstPolBean.
                                          getPolicyXpirtnDt());
        transferRqstPol.setContractNo(trnsfrRqstPolBean.getContractNo());
        transferRqstPol.setContractEfctvDt(trnsfrRqstPolBean.
                                           getContractEfctvDt());
        transferRqstPol.setContractXpirtnDt(trnsfrRqstPolBean.
                                            getCntrctXpirtnDt());
        theTransferRqst.addPolicyDetails(transferRqstPol);
      }
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Loads the remarks of the request, a single blank if there are none.
   */
  private void remarksProcess() {
    try {
      trnsfrRqstRmrkBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      if (trnsfrRqstRmrkBean.findByPrimaryKey()) {
        theTransferRqst.setRemarks(trnsfrRqstRmrkBean.getTrnsfrRemarkTx());
      }
      else {
        // A single blank, not null or an empty string, marks a request with no remarks row.
        theTransferRqst.setRemarks(" ");
      }
    }
    catch (SQLException e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Sets the current value of the Connection object
   *
   * @param newConnection    The new Connection value
   */
  public void setConnection(Connection newConnection) {
    this.connection = newConnection;
  }

  /**
   * Sets the effectiveDateParam
   *
   * @param aEffectiveDateParam The effectiveDateParam to set
   */
  public void setEffectiveDateParam(String aEffectiveDateParam) {
    this.effectiveDateParam = aEffectiveDateParam;
  }

  /**
   * Set the current value of the pageSize element
   *
   * @param newPageSize The new pageSize value
   */
  public void setPageSize(int newPageSize) {
    this.pageSize = newPageSize;
  }

  /**
   * Sets the requestNo.
   *
   * @param aRequestNo The requestNo to set
   */
  public void setRequestNo(int aRequestNo) {
    this.requestNo = aRequestNo;
  }

  /**
   * Sets the row from which retrieval should start.
   *
   * @param newStartRow    The new StartRow value
   */
  public void setStartRow(int newStartRow) {
    this.startRow = newStartRow;
  }

  /**
   * Sets the statusParam.
   *
   * @param aStatusParam The statusParam to set
   */
  public void setStatusParam(String aStatusParam) {
    this.statusParam = aStatusParam;
  }

  /**
   * Sets the tpaIdParam.
   *
   * @param aTpaIdParam The tpaIdParam to set
   */
  public void setTpaIdParam(String aTpaIdParam) {
    this.tpaIdParam = aTpaIdParam;
  }

  /**
   * Sets the transferRqstJoinBean.
   *
   * @param newTrnsfrRqstJoinBean The transferRqstJoinBean to set
   */
  public void setTrnsfrRqstJoinBean(TrnsfrRqstJoinBean newTrnsfrRqstJoinBean) {
    // Replacing the join bean after getNext has run does not rebind the helpers, because
    // connectionSet stays true; they keep the first bean's connection.
    trnsfrRqstJoinBean = newTrnsfrRqstJoinBean;
  }

  /**
   * Loads the claim counts and amounts of the request and the audit statistics.
   */
  private void statsProcess() {
    try {
      transferStatcsBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      // One statistics row per request supplies every count and the paid amount; without it, every
      // count and both amounts are set to zero below.
      if (transferStatcsBean.findByPrimaryKey()) {
        theTransferRqst.setAuditFileClaimCt(transferStatcsBean.
                                            getAuditFileClmCt());
        theTransferRqst.setAlreadyTrnsClaimCt(transferStatcsBean.
                                              getAlreadyTrnsfrdCt());
        theTransferRqst.setTpairClaimCt(transferStatcsBean.getTpairClaimCt());
        theTransferRqst.setExtDupClaimCt(transferStatcsBean.
                                                 getExternalDplctCt());
        theTransferRqst.setIntDupClaimCt(transferStatcsBean.
                                                 getInternalDplctCt());
        theTransferRqst.setTransferredClaimCt(transferStatcsBean.
                                              getTransferredClmCt());
        theTransferRqst.setPaidAmount(transferStatcsBean.getTotalPaidAm());
        // outstanding amount = incurred - paid
       String sOsAmount = UtilityFunctions.calcBigDecimal(transferStatcsBean.getTotalIncurredAm().toString(),
        transferStatcsBean.getTotalPaidAm().toString(),'-').toString();
        BigDecimal bOsAmount = new BigDecimal(sOsAmount);
        theTransferRqst.setOsAmount(bOsAmount);
      }
      else {
          theTransferRqst.setAuditFileClaimCt(0);
          theTransferRqst.setAlreadyTrnsClaimCt(0);
          theTransferRqst.setTpairClaimCt(0);
          theTransferRqst.setExtDupClaimCt(0);
          theTransferRqst.setIntDupClaimCt(0);
          theTransferRqst.setTransferredClaimCt(0);
          theTransferRqst.setPaidAmount(new BigDecimal("0"));
          theTransferRqst.setOsAmount(new BigDecimal("0"));
      }

      // A zero audit sequence number is treated as having no audit file, so both audit-only and
      // TPAIR-only counts are zeroed without any query.
      if (theTransferRqst.getAuditInputSqnNo() == 0) {
        theTransferRqst.setAuditOnlyClaimCount(0);
        theTransferRqst.setTpairOnlyClaimCount(0);
      }
      else {
        // The same bean is queried twice with one key. The input sequence, request number and
        // audit type "T" stay fixed, and only the statistics type changes from TPAR to AUDT, so
        // the second lookup depends on the first three fields still being set.
        theAuditStatisticsBean.setInputSqn(theTransferRqst.
                                           getAuditInputSqnNo());
        theAuditStatisticsBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
        theAuditStatisticsBean.setAuditTypeCd("T");
        theAuditStatisticsBean.setStatisticsTypeCd("TPAR");
        if (theAuditStatisticsBean.findByPrimaryKey() == true) {
          theTransferRqst.setTpairOnlyClaimCount(theAuditStatisticsBean.
                                                 getRecordCt());
        }
        else {
          theTransferRqst.setTpairOnlyClaimCount(0);
        }
        theAuditStatisticsBean.setStatisticsTypeCd("AUDT");
        if (theAuditStatisticsBean.findByPrimaryKey() == true) {
          theTransferRqst.setAuditOnlyClaimCount(theAuditStatisticsBean.
                                                 getRecordCt());
        }
        else {
          theTransferRqst.setAuditOnlyClaimCount(0);
        }
      }
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Adds the status history of the request.
   */
  private void statusHistoryProcess() {
    try {
      trnsfrRqstStatBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      // Adds one history entry per status row, in the order the query returns them, each with its
      // code, timestamp and expiration date.
      trnsfrRqstStatBean.findByRqstNo();
      while (trnsfrRqstStatBean.next()) {
        transferRqstStatusHist = new TransferRqstStatusHist();
        transferRqstStatusHist.setTransferStatCode(trnsfrRqstStatBean.
                                                   getTrnsfrStatCd());
        transferRqstStatusHist.setStatusTs(trnsfrRqstStatBean.getStatusTs());
        transferRqstStatusHist.setExpirationDate(trnsfrRqstStatBean.
            getExpirationDt());
        theTransferRqst.addStatus(transferRqstStatusHist);
      }
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Returns the TPA's name, or the text "tpa Name not found..." when no TPA row matches. On a
   * SQLException it returns the initial single blank, which lets a caller tell a failed lookup
   * from a missing TPA.
   */
  private String tpaName(short tpaId) {
    String s = " ";
    try {
      // Uses the shared tpaBean, so two calls to tpaName overwrite each other's key; headerProcess
      // reads each result before making the next call.
      tpaBean.setTpaId(tpaId);
      if (tpaBean.findByPrimaryKey()) {
        s = tpaBean.getTpaNm();
      }
      else {
        s = "tpa Name not found...";
      }
    }
    catch (SQLException ex) {
      System.out.println(ex.getMessage());
    }
    return s;
  }

  /**
   * Built once and reused for every client row in clientProcess; only its TPA id and client code
   * change between lookups.
   */
  private DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
  /**
   * Shared by the two statistics-type lookups in statsProcess, which depend on the key fields set
   * on it carrying over from one lookup to the next.
   */
  private AuditStatisticsBean theAuditStatisticsBean;
  private TransferRqstClaim transferRqstClaim;
  private TrnsfrRqstClmBean trnsfrRqstClmBean;

  /**
   * Adds the by-claim details of the request.
   */
  private void byClmProcess() {
    try {
      // Runs after clientProcess and before the status, policy and stats steps; like them, it keys
      // only on the request number, so its place in getNext's order does not affect its own
      // result.
      trnsfrRqstClmBean.setTrnsfrRqstNo(theTransferRqst.getRequestNo());
      trnsfrRqstClmBean.findByRequestNo();

      // Each claim row becomes a new TransferRqstClaim holding the from-side client, branch, case
      // and case symbol numbers and the target client code, added in the order the rows come back.
      while (trnsfrRqstClmBean.next()) {
        transferRqstClaim = new TransferRqstClaim();
        transferRqstClaim.setFromClientCd(trnsfrRqstClmBean.getFromClientCd());
        transferRqstClaim.setFromBranchNo(trnsfrRqstClmBean.getFromBranchNo());
        transferRqstClaim.setFromCaseNo(trnsfrRqstClmBean.getFromCaseNo());
        transferRqstClaim.setFromCaseSmblNo(trnsfrRqstClmBean.
                                            getFromCaseSmblNo());
        transferRqstClaim.setToClientCd(trnsfrRqstClmBean.getToClientCd());
        theTransferRqst.addClaimDetails(transferRqstClaim);
      }
    }

   catch (Exception e) {
     System.out.println(e.getMessage());
    }
  }
}
