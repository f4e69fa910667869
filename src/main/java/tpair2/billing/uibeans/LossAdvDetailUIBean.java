/*
 * Loads one loss advance record and its status history and exposes them in display form. Code in
 * the same package or a subclass first assigns the protected key fields, then calls
 * retrieveLossAdvDetails to fill the amounts, dates and invoice IDs from LossAdvanceBean. For the
 * history, it calls retrieveLossAdvStatDetails to open the query and then alternates
 * hasMoreLossAdvStatDetailElements with nextLossAdvStatDetail until the first returns false; each
 * row is added to an internal list, and the unexpired row becomes the current status. All
 * component beans share the connection passed to the constructor, which this class never closes,
 * and both retrieve methods reuse one key object.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.LossAdvStatusCache;
import tpair1.common.cache.StateCache;
import tpair1.common.structures.LossAdvanceStatusDetails;

import tpair2.cmpcls.grp24.ExcessClaimBean;
import tpair2.cmpcls.grp24.LossAdvanceBean;
import tpair2.cmpcls.grp24.LossAdvanceStatBean;
import tpair2.entityvo.grp24.ExcessClaimPK;
import tpair2.entityvo.grp24.ExcessClaimVO;
import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceStatPK;
import tpair2.entityvo.grp24.LossAdvanceStatVO;
import tpair2.entityvo.grp24.LossAdvanceVO;

/**
 * UI bean holding the details and the status history of a loss advance.
 */

public class LossAdvDetailUIBean {

  //------------------------------------------------------------------------
  // Class Constants
  //------------------------------------------------------------------------
  private final String PATTERN        = "#0.00";
  //------------------------------------------------------------------------
  // Class Member Variables
  //------------------------------------------------------------------------
  private           AuditTrlBean                auditTrlBean;
  /**
   * The protected key fields branchNo, caseNo, clientCd, finclValtnEffDt, symbolCreateDt,
   * symbolNo, tpaId and txnEntryTs have no setters in this class, so they must be assigned before
   * either retrieve method copies them into lossAdvancePK.
   */
  protected         String                      branchNo;
  private           Connection                  theConn;
  /**
   * Amounts start at 0.0, so the formatted-amount getters return "0.00" until
   * retrieveLossAdvDetails has run.
   */
  private           double                      alaeAdvAmt                    = 0.0;
  protected         String                      caseNo;
  protected         String                      clientCd;
  /**
   * Set only by nextLossAdvStatDetail when a history row carries the default expiry date; stays
   * null if no such row has been read.
   */
  private           String                      curLossAdvStatusCd;
  private           String                      curLossAdvStatusDesc;
  protected         Date                        finclValtnEffDt;
  private           double                      lossAdvAmt                    = 0.0;
  private           LossAdvanceBean             lossAdvanceBean;
  protected         LossAdvancePK               lossAdvancePK;
  private           LossAdvanceStatBean         lossAdvanceStatBean;
  private           LossAdvanceStatPK           lossAdvanceStatPK;
  private           LossAdvanceStatusDetails    lossAdvanceStatusDetails;
  /**
   * Raw list of LossAdvanceStatusDetails that grows by one entry per nextLossAdvStatDetail call;
   * nothing here clears it, so a second pass over the history appends to the earlier entries.
   */
  private           ArrayList                   lossAdvanceStatusDetailsList;
  private           LossAdvanceStatVO           lossAdvanceStatVO;
  private           LossAdvanceVO               lossAdvanceVO;
  private           LossAdvStatusCache          lossAdvStatusCache;
  protected         String                      mode;
  private           String                      revisedInvoiceInd;
  private           StateCache                  stateCache;
  protected         Date                        symbolCreateDt;
  protected         short                       symbolNo;
  private           Date                        tpaClearedValDt;
  private           Date                        tpaInvoiceDt;
  private           String                      tpaInvoiceNo;
  private           Date                        tpaPaidDt;
  protected         short                       tpaId;
  protected         Timestamp                   txnEntryTs;
  private           short                       aigvsBranchCd;
  private           int                         aigvsClaimNo;
  protected         String                      contractCorrStatCd;
  private           ExcessClaimBean             excessClaimBean;
  private           ExcessClaimPK               excessClaimPK;
  private           ExcessClaimVO               excessClaimVO;
  private           String                      fmtAlaeAdvAmt;
  private           String                      fmtLossAdvAmt;
  private           String                      fmtTotalLossAdvAmt;
  protected         String                      policyCorrStatCd;
  private           double                      totalLossAdvAmt               = 0.0;
  private           int                         primInvoiceId;
  private           int                         xsInvoiceId;

  //------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------
  public LossAdvDetailUIBean(Connection theConnection)
  throws Exception
  {
    //============================================================================================
    // Retrieve the parameters
    //============================================================================================
    theConn = theConnection;

    //============================================================================================
    // Create the Audit Bean
    //============================================================================================
    auditTrlBean = new AuditTrlBean();
    // The audit bean works on the same connection and is used in nextLossAdvStatDetail to turn
    // each status row's audit trail ID into a user ID.
    auditTrlBean.setConnection(theConn);

    //============================================================================================
    // Get the State Cache
    //============================================================================================
    stateCache = StateCache.getInstance();

    //------------------------------------------------------------------------------------
    // Instantiate the unified table component class(es)
    //------------------------------------------------------------------------------------
    excessClaimBean     = new ExcessClaimBean(theConn);
    // Each component bean shares theConn; the caller owns the connection and its commit or close.
    lossAdvanceBean     = new LossAdvanceBean(theConn);
    lossAdvanceStatBean = new LossAdvanceStatBean(theConn);
    lossAdvStatusCache  = LossAdvStatusCache.getInstance(theConn);

    // One key object is created here and overwritten in place by both retrieve methods instead of
    // being rebuilt per call.
    lossAdvancePK = new LossAdvancePK();
    lossAdvanceVO = new LossAdvanceVO();
    // Created empty so that getLossAdvanceStatusDetails returns an empty iterator, not a null,
    // before any history has been read.
    lossAdvanceStatusDetailsList = new ArrayList();
  }

  //------------------------------------------------------------------------
  // Accessor Methods
  //------------------------------------------------------------------------

  public double getAlaeAdvAmt()                   {return alaeAdvAmt;}
  public String getCurLossAdvStatusCd()           {return curLossAdvStatusCd;}
  public String getCurLossAdvStatusDesc()         {return curLossAdvStatusDesc;}
  public Date getFinclValtnEffDt()                {return finclValtnEffDt;}
  public double getLossAdvAmt()                   {return lossAdvAmt;}

  // Formatted amount accessors
  public String getFmtdLossAdvAmt()             {return UtilityFunctions.getFormattedString(String.valueOf(lossAdvAmt), PATTERN);}
  /**
   * These two getters pass the amount's string form and the "#0.00" pattern to the formatter for
   * every value, while getFmtAlaeAdvAmt and getFmtLossAdvAmt below return the literal "0.00" for
   * zero or negative amounts.
   */
  public String getFmtdAlaeAdvAmt()             {return UtilityFunctions.getFormattedString(String.valueOf(alaeAdvAmt), PATTERN);}
  /**
   * Returns a fresh iterator over the live list on each call, so it reflects every row added by
   * nextLossAdvStatDetail so far.
   */
  public Iterator getLossAdvanceStatusDetails()   {return lossAdvanceStatusDetailsList.iterator();}
  public String getRevisedInvoiceInd()            {return revisedInvoiceInd;}


  //--------------------------------------------------------------------------------------------------
  // Method getTpaClearedValDt
  //--------------------------------------------------------------------------------------------------
  public String getTpaClearedValDt()
  {
    // A null date yields an empty string instead of null, so the page prints nothing for an
    // advance that is not yet cleared; the invoice and paid dates follow the same rule.
    if (tpaClearedValDt != null)
    {
      return DateRoutine.getDisplayDate(tpaClearedValDt);
    }
    else
      return "";
  }

  //--------------------------------------------------------------------------------------------------
  // Method getTpaInvoiceDt
  //--------------------------------------------------------------------------------------------------
  public String getTpaInvoiceDt()
  {
    if (tpaInvoiceDt != null)
    {
      return DateRoutine.getDisplayDate(tpaInvoiceDt);
    }
    else
      return "";
  }

  //--------------------------------------------------------------------------------------------------
  // Method getTpaInvoiceNo
  //--------------------------------------------------------------------------------------------------
  public String getTpaInvoiceNo()
  {
    // Unlike the date getters, this returns null unchanged when the record has no TPA invoice
    // number.
    return tpaInvoiceNo;
  }

  //--------------------------------------------------------------------------------------------------
  // Method getTpaPaidDt
  //--------------------------------------------------------------------------------------------------
  public String getTpaPaidDt()
  {
    if (tpaPaidDt != null)
    {
      return DateRoutine.getDisplayDate(tpaPaidDt);
    }
    else
      return "";
  }

  //------------------------------------------------------------------------
  // Show More Elements
  //------------------------------------------------------------------------
  protected boolean hasMoreLossAdvStatDetailElements()
  throws SQLException
  {
    // Advances the cursor opened by findHistory in retrieveLossAdvStatDetails; it must return true
    // before each nextLossAdvStatDetail call, which reads the row at that cursor.
    if (lossAdvanceStatBean.next())
      return(true);
    else
      return(false);
  }

  //------------------------------------------------------------------------
  // Next Cycle
  //------------------------------------------------------------------------
  protected void nextLossAdvStatDetail()
  throws Exception
  {
    lossAdvanceStatVO = lossAdvanceStatBean.getLossAdvanceStatVO();
    lossAdvanceStatusDetails = new LossAdvanceStatusDetails();

    // Copy the status code, its description and the status date into the details class
    lossAdvanceStatusDetails.setLossAdvStatCd(lossAdvanceStatVO.getLossAdvncStatCd());
    lossAdvanceStatusDetails.setLossAdvStatDesc(lossAdvStatusCache.getStatusDesc(lossAdvanceStatVO.getLossAdvncStatCd()));
    // The status date comes from the timestamp in the status row's key and is turned into a
    // java.sql.Date with the same millisecond value.
    lossAdvanceStatusDetails.setLossAdvStatDt(new Date(lossAdvanceStatVO.getLossAdvanceStatPK().getLossAdvncStatTs().getTime()));

    // Get the User ID
    auditTrlBean.setAuditTrailId(lossAdvanceStatVO.getAuditTrailId());
    // If no audit trail row matches, the user ID is stored as an empty string so the page never
    // shows null.
    if (auditTrlBean.findByPrimaryKey())
      lossAdvanceStatusDetails.setLossAdvStatUserId(auditTrlBean.getUsrId());
    else
      lossAdvanceStatusDetails.setLossAdvStatUserId("");

    // The row that has not expired holds the current status
    if ( lossAdvanceStatVO.getTxnXpiryDt().compareTo(TpairConstants.DEFAULT_EXP_DATE) == 0 )
    {
      // The status is current when its expiry date equals TpairConstants.DEFAULT_EXP_DATE; if
      // several rows match, the last one read wins, and if none match the earlier values stay.
      curLossAdvStatusCd   = lossAdvanceStatVO.getLossAdvncStatCd();
      curLossAdvStatusDesc = lossAdvStatusCache.getStatusDesc(lossAdvanceStatVO.getLossAdvncStatCd());
    }

    // Add the status details to the history list
    lossAdvanceStatusDetailsList.add(lossAdvanceStatusDetails);
  }

  //------------------------------------------------------------------------
  // Populate Loss Advance Detail Bean
  //------------------------------------------------------------------------
  protected void retrieveLossAdvDetails()
  throws Exception
  {
    // All eight key parts, including txnEntryTs, are set, so the lookup addresses one specific
    // transaction of the loss advance.
    lossAdvancePK.setTpaId(tpaId);
    lossAdvancePK.setBranchNo(branchNo);
    lossAdvancePK.setCaseNo(caseNo);
    lossAdvancePK.setClientCd(clientCd);
    lossAdvancePK.setCaseSymbolNo(symbolNo);
    lossAdvancePK.setSymbolCreateDt(symbolCreateDt);
    lossAdvancePK.setFinclValtnEffDt(finclValtnEffDt);
    lossAdvancePK.setTxnEntryTs(txnEntryTs);

    lossAdvanceBean.findByPrimaryKey(lossAdvancePK);

    // The value object is read straight after the lookup and every display field below is taken
    // from it.
    lossAdvanceVO = lossAdvanceBean.getLossAdvanceVO();

    // Populate variables from the value object
    lossAdvAmt        = lossAdvanceVO.getLossAdvanceAm();
    alaeAdvAmt        = lossAdvanceVO.getExpenseAdvanceAm();
    // The total is the plain sum of the two advances, for example a loss advance of 1000.00 plus
    // an ALAE advance of 250.50 gives 1250.50.
    totalLossAdvAmt   = lossAdvAmt + alaeAdvAmt ;
    tpaInvoiceDt      = lossAdvanceVO.getTpaInvoiceDt();
    tpaInvoiceNo      = lossAdvanceVO.getTpaInvoiceId();
    revisedInvoiceInd = lossAdvanceVO.getRevisedInvoiceIn();
    tpaClearedValDt   = lossAdvanceVO.getTpaClrdValtnDt();
    tpaPaidDt         = lossAdvanceVO.getTpaPaidDt();
    primInvoiceId     = lossAdvanceVO.getPrimaryInvoiceId();
    xsInvoiceId       = lossAdvanceVO.getXsInvoiceId();
  }

  //------------------------------------------------------------------------
  // Populate Loss Advance Status Details
  //------------------------------------------------------------------------
  protected void retrieveLossAdvStatDetails()
  throws Exception
  {
    // Sets every key part except txnEntryTs; because the key object is shared, any txnEntryTs left
    // by an earlier retrieveLossAdvDetails call is still in it when it is passed to findHistory.
    lossAdvancePK.setBranchNo(branchNo);
    lossAdvancePK.setCaseNo(caseNo);
    lossAdvancePK.setCaseSymbolNo(symbolNo);
    lossAdvancePK.setClientCd(clientCd);
    lossAdvancePK.setFinclValtnEffDt(finclValtnEffDt);
    lossAdvancePK.setSymbolCreateDt(symbolCreateDt);
    lossAdvancePK.setTpaId(tpaId);

    // Only opens the history query; rows are consumed by the hasMoreLossAdvStatDetailElements and
    // nextLossAdvStatDetail loop.
    lossAdvanceStatBean.findHistory(lossAdvancePK);
  }

  public short getAigvsBranchCd() {
    return aigvsBranchCd;
  }

  public int getAigvsClaimNo() {
    return aigvsClaimNo;
  }

  public String getFmtAlaeAdvAmt() {
    // Only positive amounts reach the formatter; zero or negative values, for example -50.0,
    // return the literal "0.00".
    if (alaeAdvAmt > 0)
      return UtilityFunctions.getFormatedNumber(Double.toString(alaeAdvAmt), true);
    else
      return "0.00";
  }


  public String getFmtLossAdvAmt() {
    if (lossAdvAmt > 0)
      return UtilityFunctions.getFormatedNumber(Double.toString(lossAdvAmt), true);
    else
      return "0.00";
  }

  /**
   * The total follows the same rule, so a loss advance of 300.0 with an ALAE advance of -300.0
   * sums to 0.0 and shows "0.00".
   */
  public String getFmtTotalLossAdvAmt() {
    if (totalLossAdvAmt > 0)
      return UtilityFunctions.getFormatedNumber(Double.toString(totalLossAdvAmt), true);
    else
      return "0.00";
  }

  public double getTotalLossAdvAmt() {
    return totalLossAdvAmt;
  }

  public void setContractCorrStatCd(String par_contractStatCd) {
    contractCorrStatCd = par_contractStatCd;
  }

  public void setPolicyCorrStatCd(String par_policyStatCd) {
    policyCorrStatCd = par_policyStatCd;
  }

  public String getBranchNo() {
    return branchNo;
  }

  public String getCaseNo() {
    return caseNo;
  }

  public String getClientCd() {
    return clientCd;
  }

  /**
   * The primary and excess invoice IDs are 0 until retrieveLossAdvDetails copies them from the
   * value object.
   */
  public int getPrimaryInvoiceId() {
    return primInvoiceId;
  }

  public short getTpaId() {
    return tpaId;
  }

  public int getXsInvoiceId() {
    return xsInvoiceId;
  }
}
