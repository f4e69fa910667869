/*
 * Builds a payment report for one input sequence, one client at a time, from two kinds of
 * statistics rows. A caller creates the bean with QueryParms and calls populate once, which opens
 * a paged query of per-client aggregate rows and reads the current status. Each call to next then
 * moves to the next aggregate row and loads that client's detail rows. Each detail row is sorted
 * by its statistics type code into per-client figures and running grand totals. The per-client
 * figures are then copied into formatted String fields for the getters. Grand totals keep growing
 * across calls to next and are formatted each time a getTot getter is called.
 */
package tpair1.preprocessing.uibeans;

import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import tpair1.cmpcls.grp9.InDrftClntStatAggBean;
import tpair1.cmpcls.grp9.InDrftClntStatBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.common.JspPaging;
import tpair1.common.QueryParms;

/**
 * Filename:PaymentRptUiBean.java
 *
 * The UI bean methods for the payment report.
 */
public class PaymentRptUiBean {
    protected String inputSqn;
    protected JspPaging jspPaging;
    protected Connection conn;
    protected String clientCd;
    protected String accountName;

    /**
     * Formatted per-client values returned by the getters. Each call to next overwrites them
     * through setFormattedValues, and they read "0" until the first call.
     */
    protected String countSubmitted = "0";
    protected String countRejected = "0";
    protected String countPostedPymt = "0";
    protected String countIntDeleted = "0";
    protected String countExtDeleted = "0";
    protected String timeExpSubmitted = "0";
    protected String timeExpRejected = "0";
    protected String lossSubmitted = "0";
    protected String lossRejected = "0";
    protected String lossIntDeleted = "0";
    protected String lossExtDeleted = "0";
    protected String lossPostedPymt = "0";
    protected String teIntDeleted = "0";
    protected String teExtDeleted = "0";
    protected String tePostedPymt = "0";
    protected String tePenaltyPymt = "0";
    protected String lossPenaltyPymt = "0";
    protected String countPenaltyPymt = "0";
    protected String teOveragePymt = "0";
    protected String lossOveragePymt = "0";
    protected String countOveragePymt = "0";

    protected InDrftClntStatBean inDrftClntStatBean;
    protected InDrftClntStatAggBean inDrftClntStatAggBean;
    /**
     * Per-client numeric accumulators. initValues sets them back to zero at the start of each
     * client.
     */
    protected int iCountSubmitted = 0;
    protected int iCountRejected = 0;
    protected int iCountPostedPymt = 0;
    protected int iCountIntDeleted = 0;
    protected int iCountExtDeleted = 0;
    protected int iCountPenaltyPymt = 0;
    protected int totCountPenaltyPymt = 0;
    protected int iCountOveragePymt = 0;
    protected int totCountOveragePymt = 0;

    protected double dTimeExpSubmitted = 0.0;
    protected double dTimeExpRejected = 0.0;
    protected double dLossSubmitted = 0.0;
    protected double dLossRejected = 0.0;
    protected double dLossIntDeleted = 0.0;
    protected double dLossExtDeleted = 0.0;
    protected double dLossPostedPymt = 0.0;
    protected double dTeIntDeleted = 0.0;
    protected double dTeExtDeleted = 0.0;
    protected double dTePostedPymt = 0.0;
    protected double dMthLossNetDeletes = 0.0;
    protected double dMthLossNetFatal = 0.0;
    protected double dMthLossNetPostedPmt = 0.0;

    /**
     * Grand totals over every client read since construction. Neither initValues nor populate
     * resets them, so calling populate again keeps adding to the old totals.
     */
    protected int totCountSubmitted = 0;
    protected int totCountRejected = 0;
    protected int totCountPostedPymt = 0;
    protected int totCountIntDeleted = 0;
    protected int totCountExtDeleted = 0;
    protected double totTimeExpSubmitted = 0.0;
    protected double totTimeExpRejected = 0.0;
    protected double totLossSubmitted = 0.0;
    protected double totLossRejected = 0.0;
    protected double totLossIntDeleted = 0.0;
    protected double totLossExtDeleted = 0.0;
    protected double totLossPostedPymt = 0.0;
    protected double totTeIntDeleted = 0.0;
    protected double totTeExtDeleted = 0.0;
    protected double totTePostedPymt = 0.0;
    protected double totTpairDeletes = 0.0;
    protected double totMthLossNetDeletes = 0.0;
    protected double totMthLossNetFatal = 0.0;
    protected double totMthLossNetPostedPmt = 0.0;
    protected double dLossPenaltyPymt = 0.0;
    protected double dTePenaltyPymt = 0.0;
    protected double totLossPenaltyPymt = 0.0;
    protected double totTePenaltyPymt = 0.0;
    protected double totLossOveragePymt = 0.0;
    protected double totTeOveragePymt = 0.0;
    protected double dLossOveragePymt = 0.0;
    protected double dTeOveragePymt = 0.0;

    
    /**
     * Statistics type code of the detail row being added. next sets it, trimmed, before each
     * populateFincl call.
     */
    private String statsTypeCd;
    private QueryParms queryParms;
    /**
     * Scratch values of the current detail row, overwritten at the start of each populateFincl
     * call.
     */
    private int localCount;
    private double localLoss;
    private double localTimeExp;

    /**
     * Net figures start as a single space, not "0", until the first next call formats them.
     */
    protected String mthLossNetFatal = " ";
    public  String mthLossNetDeletes = " ";
    protected String mthLossNetPostedPmt = " ";
    protected String tpairDeletes = " ";

public PaymentRptUiBean()
{}

/**
 * All three data beans share the connection held by queryParms. The no-argument constructor leaves
 * the beans and queryParms null, so populate and next need this constructor.
 */
public PaymentRptUiBean(QueryParms newQueryParms) throws Exception 
{
    queryParms = newQueryParms;

    inDrftClntStatAggBean = new InDrftClntStatAggBean();
    inDrftClntStatAggBean.setConnection(queryParms.getConn());
    
    inDrftClntStatBean = new InDrftClntStatBean();
    inDrftClntStatBean.setConnection(queryParms.getConn());

    inputStatHistBean = new InputStatHistBean();
    inputStatHistBean.setConnection(queryParms.getConn());
}

/**
 * method to format number to 2 decimal places
 */   
public String formatNumber(double number)
{
    // Always gives exactly two decimals, with grouping, in the default locale. In an English
    // locale, 1234.5 becomes "1,234.50" and -0.5 becomes "-0.50".
    DecimalFormat df = (DecimalFormat)DecimalFormat.getInstance();
    df.setMinimumFractionDigits(2);
    df.setMaximumFractionDigits(2);
    return df.format(number);
  }

public String formatNumber(int number)
{
    // Whole numbers get default-locale grouping, so 1234567 becomes "1,234,567" in an English
    // locale.
    return (NumberFormat.getInstance()).format(number);
  }

  
public String getAccountName()
  {
    return accountName;
  }
public String getClientCd()
  {
    return clientCd;
  }
public Connection getConn()
  {
    return conn;
  }
public String getCountExtDeleted()
  {
    return countExtDeleted;
  }
public String getCountIntDeleted()
  {
    return countIntDeleted;
  }
public String getCountPostedPymt()
  {
    return countPostedPymt;
  }
public String getCountRejected()
  {
    return countRejected;
  }
public String getCountSubmitted()
  {
    return countSubmitted;
  }
public String getLossExtDeleted()
  {
    return lossExtDeleted;
  }
public String getLossIntDeleted()
  {
    return lossIntDeleted;
  }
public String getLossPostedPymt()
  {
    return lossPostedPymt;
  }
public String getLossRejected()
  {
    return lossRejected;
  }
public String getLossSubmitted()
  {
    return lossSubmitted;
  }
public String getMthLossNetDeletes()
  {
    return mthLossNetDeletes;
  }
public String getMthLossNetFatal()
  {
    return mthLossNetFatal;

  }
public String getMthLossNetPostedPmt()
  {
    return mthLossNetPostedPmt;
  }
public String getTeExtDeleted()
  {
    return teExtDeleted;
  }
public String getTeIntDeleted()
  {
    return teIntDeleted;
  }
public String getTePostedPymt()
  {
    return tePostedPymt;
  }
public String getTimeExpRejected()
  {
    return timeExpRejected;
  }
public String getTimeExpSubmitted()
  {
    return timeExpSubmitted;
  }
  /**
   * Each getTot getter formats its total when called, so the result shows only the clients read by
   * next so far.
   */
  public String getTotCountIntDeleted(){
    return formatNumber(totCountIntDeleted);
  }

public String getTotCountPostedPymt(){
    return formatNumber(totCountPostedPymt);
  }

public String getTotCountRejected(){
    return formatNumber(totCountRejected);
  }

public String getTotCountSubmitted(){
    return formatNumber(totCountSubmitted);
  }

public String getTotLossExtDeleted(){
    return formatNumber(totLossExtDeleted);
  }

public String getTotLossIntDeleted(){
    return formatNumber(totLossIntDeleted);
  }

public String getTotLossPostedPymt(){
    return formatNumber(totLossPostedPymt);
  }

public String getTotLossRejected(){
    return formatNumber(totLossRejected);
  }

public String getTotLossSubmitted(){
    return formatNumber(totLossSubmitted);
  }

public String getTotMthLossNetDeletes(){
    return formatNumber(totMthLossNetDeletes);
  }

public String getTotMthLossNetFatal(){
    return formatNumber(totMthLossNetFatal);
  }
  public String getTotMthLossNetPostedPmt(){
    return formatNumber(totMthLossNetPostedPmt);
  }
public String getTotTeExtDeleted(){
    return formatNumber(totTeExtDeleted);
  }

public String getTotTeIntDeleted(){
    return formatNumber(totTeIntDeleted);
  }

public String getTotTePostedPymt(){
    return formatNumber(totTePostedPymt);
  }

public String getTotTimeExpRejected(){
    return formatNumber(totTimeExpRejected);
  }

public String getTotTimeExpSubmitted(){
    return formatNumber(totTimeExpSubmitted);
  }
public String getTotTpairDeletes(){
    return formatNumber(totTpairDeletes);
  }
public String getTpairDeletes(){
    return tpairDeletes;
  }
/**
 * initialize values for next group of results from the aggregation table
 */

private void initValues(){
    // Clears only the per-client accumulators and the account name, so rows of the previous client
    // do not carry over. The grand totals are left as they are.
    iCountSubmitted = 0;
    iCountRejected = 0;
    iCountPostedPymt = 0;
    iCountIntDeleted = 0;
    iCountExtDeleted = 0;
    iCountPenaltyPymt = 0;
    iCountOveragePymt = 0;
    dTimeExpSubmitted = 0.0;
    dTimeExpRejected = 0.0;
    dLossSubmitted = 0.0;
    dLossRejected = 0.0;
    accountName = "";
    dLossIntDeleted = 0.0;
    dLossExtDeleted = 0.0;
    dLossPostedPymt = 0.0;
    dTeIntDeleted = 0.0;
    dTeExtDeleted = 0.0;
    dTePostedPymt = 0.0;
    dMthLossNetDeletes = 0.0;
    dMthLossNetFatal = 0.0;
    dMthLossNetPostedPmt = 0.0;
    dTpairDeletes = 0.0;
    dLossOveragePymt = 0.0;
    dTeOveragePymt = 0.0;
    dLossPenaltyPymt = 0.0;
    dTePenaltyPymt = 0.0;
}


/**
 * Returns false once the aggregate query has no more rows, and leaves all fields unchanged in that
 * case. Otherwise it rebuilds one client's figures and returns true.
 */
public boolean next() throws Exception{
    if (inDrftClntStatAggBean.next()){
        initValues();
        // The detail search uses the client code of the current aggregate row. It also uses the
        // input sequence that populate set on the detail bean.
        inDrftClntStatBean.setClientCd(inDrftClntStatAggBean.getClientCd());
        inDrftClntStatBean.findByClient();
        while (inDrftClntStatBean.next()){
            // The code is trimmed so that space-padded values such as "S   " still match the
            // comparisons in populateFincl.
            statsTypeCd = inDrftClntStatBean.getStatisticsTypeCd().trim();
            populateFincl();            
        };
        // The client code is read from the detail bean after its rows run out. That bean was given
        // the aggregate row's code before the search.
        setClientCd(inDrftClntStatBean.getClientCd());
        // Formatting must come after the loop, because each populateFincl call changes the net
        // figures again.
        setFormattedValues();
        return true;
    }else{
        return false;
    }
}

/**
 * Must run before the first next call, because it opens the aggregate query that next walks.
 */
public void populate() throws Exception{
    initValues();
    inDrftClntStatAggBean.setInputSqn(queryParms.getInputSqn());
    inDrftClntStatAggBean.setPageSize(queryParms.getPageSize());
    inDrftClntStatAggBean.findByInputSqn();

    // For a start row above zero, the cursor is placed on that row. The next call to next then
    // moves past it. A start row of zero or below leaves the cursor before the first row.
    if (queryParms.getStartRow() > 0){
      inDrftClntStatAggBean.absolute(queryParms.getStartRow()); 
    };

    inDrftClntStatBean.setInputSqn(queryParms.getInputSqn());
    inputStatHistBean.setInputSqn(queryParms.getInputSqn());
    // Reads the input's current status once per populate call; getStatus returns it.
    status = inputStatHistBean.findCurrentStatus();

}

/**
 * add the current statistics row to the client and grand totals by statistics type
 */
private void populateFincl() throws Exception{
    // Adds one detail row to the current client's figures and to the grand totals, then recomputes
    // every net figure from the values so far.
    localCount = inDrftClntStatBean.getRecordCt();

    // Loss is the sum of the indemnity, medical, expense and recovery amounts. Time expense is
    // kept separate, so each category can add it or leave it out.
    localLoss = inDrftClntStatBean.getIndemnityDraftAm().doubleValue() +
                inDrftClntStatBean.getMedicalDraftAm().doubleValue() +
                inDrftClntStatBean.getExpenseDraftAm().doubleValue() +
                inDrftClntStatBean.getRecoveryDraftAm().doubleValue();

    localTimeExp = inDrftClntStatBean.getTimeXpnsDraftAm().doubleValue();

    if (statsTypeCd.equals("S")){
        iCountSubmitted += localCount;
        totCountSubmitted += localCount;
        // For "S", the per-client loss and time expense are assigned, not added, and they include
        // time expense. A later "S" row for the same client replaces the earlier values, while the
        // totals add every "S" row.
        dLossSubmitted = localLoss + localTimeExp;
        totLossSubmitted += localLoss + localTimeExp;
        dTimeExpSubmitted = localTimeExp;
        totTimeExpSubmitted += localTimeExp;
        // The account name comes from the insured name on an "S" row. It stays "" for a client
        // with no such row.
        setAccountName(inDrftClntStatBean.getInsuredNm());
    } else if (statsTypeCd.equals("R")||
               statsTypeCd.equals("U")||
               statsTypeCd.equals("B") ) {
        // Codes "R", "U" and "B" all add into the rejected figures. Rejected loss leaves out time
        // expense, which is kept in its own field.
        iCountRejected += localCount; 
        totCountRejected += localCount;
        dLossRejected += localLoss;
        totLossRejected += localLoss;
        dTimeExpRejected += localTimeExp;
        totTimeExpRejected += localTimeExp;
    }else if (statsTypeCd.equals("POPY")) {
        // "POPY" rows go to the posted-payment figures.
        iCountPostedPymt += localCount;
        totCountPostedPymt += localCount;
        dLossPostedPymt += localLoss;
        totLossPostedPymt += localLoss;
        dTePostedPymt += localTimeExp;
        totTePostedPymt += localTimeExp;
    }else if (statsTypeCd.equals("IDEL")) {
        // "IDEL" rows go to the internal-delete figures.
        iCountIntDeleted += localCount;
        totCountIntDeleted += localCount;
        dLossIntDeleted += localLoss;
        totLossIntDeleted += localLoss;
        dTeIntDeleted += localTimeExp;
        totTeIntDeleted += localTimeExp;
    }else if (statsTypeCd.equals("ODEL")) {
        // "ODEL" rows add into the overage-payment fields, not the delete fields.
        iCountOveragePymt += localCount;
        totCountOveragePymt += localCount;
        dLossOveragePymt += localLoss;
        totLossOveragePymt += localLoss;
        dTeOveragePymt += localTimeExp;
        totTeOveragePymt += localTimeExp;
    }else if (statsTypeCd.equals("EDEL")) {
        // "EDEL" rows go to the external-delete figures. These feed the tpair deletes figure but
        // none of the three net figures.
        iCountExtDeleted += localCount;
        totCountExtDeleted += localCount;
        dLossExtDeleted += localLoss;
        totLossExtDeleted += localLoss;
        dTeExtDeleted += localTimeExp;
        totTeExtDeleted += localTimeExp;
   }else if (statsTypeCd.equals("PNLT")) {
        // "PNLT" rows go to the penalty figures. Any code not matched above adds nothing, but the
        // net figures below are still recomputed.
        iCountPenaltyPymt += localCount;
        totCountPenaltyPymt += localCount;
        dLossPenaltyPymt += localLoss;
        totLossPenaltyPymt += localLoss;
        dTePenaltyPymt += localTimeExp;
        totTePenaltyPymt += localTimeExp;
   };

    // Submitted loss includes time expense, so it is subtracted here. For example, submitted 1000
    // (including 100 of time expense) with 200 rejected gives 1000 - 200 - 100 = 700.
    dMthLossNetFatal =  dLossSubmitted - dLossRejected - dTimeExpSubmitted;
    totMthLossNetFatal =  totLossSubmitted - totLossRejected - totTimeExpSubmitted;

    // Adds back internal deletes. Continuing the example, 50 of internal deletes gives 700 + 50 =
    // 750.
    dMthLossNetDeletes = dMthLossNetFatal + dLossIntDeleted;
    totMthLossNetDeletes =
        totMthLossNetFatal + totLossIntDeleted;

    // Subtracts posted and penalty payments. Continuing the example, 300 posted and 20 penalty
    // give 750 - 300 - 20 = 430.
    dMthLossNetPostedPmt = dMthLossNetDeletes -
                           dLossPostedPymt -
                           dLossPenaltyPymt;
    totMthLossNetPostedPmt = totMthLossNetDeletes -
                            totLossPostedPymt -
                            totLossPenaltyPymt;

    // The result is the negated sum of the internal-delete, external-delete and overage losses.
    // The zero test gives 0.0 rather than -0.0 when all three are zero. For example, 40, 10 and 5
    // give -55.
    if ( dLossIntDeleted==0.0 &&
         dLossExtDeleted==0.0 &&
         dLossOveragePymt==0.0){
        dTpairDeletes =(dLossIntDeleted + dLossExtDeleted + dLossOveragePymt);
    } else {
        dTpairDeletes = (- dLossIntDeleted - dLossExtDeleted - dLossOveragePymt);
    };

    // The same sign rule is applied to the grand totals.
    if ( totLossIntDeleted==0.0 &&
         totLossExtDeleted==0.0 &&
         totLossOveragePymt==0.0){
        totTpairDeletes =(totLossIntDeleted + totLossExtDeleted + totLossOveragePymt);
    } else {
        totTpairDeletes = (- totLossIntDeleted - totLossExtDeleted - totLossOveragePymt);
    };
  
}

  public void setAccountName(String newAccountName)
  {
    accountName = newAccountName;
  }

  public void setClientCd(String newClientCd)
  {
    clientCd = newClientCd;
  }

public void setConn(Connection newConn)
  {
    conn = newConn;
  }

public void setCountExtDeleted(String newCountExtDeleted)
  {
    countExtDeleted = newCountExtDeleted;
  }

public void setCountIntDeleted(String newCountIntDeleted)
  {
    countIntDeleted = newCountIntDeleted;
  }

public void setCountPostedPymt(String newCountPostedPymt)
  {
    countPostedPymt = newCountPostedPymt;
  }

public void setCountRejected(String newCountRejected)
  {
    countRejected = newCountRejected;
  }

public void setCountSubmitted(String newCountSubmitted)
  {
    countSubmitted = newCountSubmitted;
  }
/**
 * Copies the current client's numeric figures into the String fields that the getters return. The
 * count fields use grouping only, and the amount fields get two decimals.
 */
private void setFormattedValues(){

    setCountSubmitted(formatNumber(iCountSubmitted));
    setCountRejected(formatNumber(iCountRejected));
    setCountExtDeleted(formatNumber(iCountExtDeleted));
    setCountIntDeleted(formatNumber(iCountIntDeleted));
    setCountPostedPymt(formatNumber(iCountPostedPymt));
    setTimeExpSubmitted(formatNumber(dTimeExpSubmitted));
    setTimeExpRejected(formatNumber(dTimeExpRejected));
    setLossSubmitted(formatNumber(dLossSubmitted));
    setLossRejected(formatNumber(dLossRejected));
    setLossIntDeleted(formatNumber(dLossIntDeleted));
    setLossExtDeleted(formatNumber(dLossExtDeleted));
    setLossPostedPymt(formatNumber(dLossPostedPymt));
    setTeIntDeleted(formatNumber(dTeIntDeleted));
    setTeExtDeleted(formatNumber(dTeExtDeleted));
    setTePostedPymt(formatNumber(dTePostedPymt));
    // The client code and account name are set to their own current values, so these two calls
    // change nothing.
    setClientCd(clientCd);
    setAccountName(accountName);
    setMthLossNetDeletes(formatNumber(dMthLossNetDeletes));
    setMthLossNetFatal(formatNumber(dMthLossNetFatal));
    setMthLossNetPostedPmt(formatNumber(dMthLossNetPostedPmt));
    setTpairDeletes(formatNumber(dTpairDeletes));
    setCountPenaltyPymt(formatNumber(iCountPenaltyPymt));
    setLossPenaltyPymt(formatNumber(dLossPenaltyPymt));
    setTePenaltyPymt(formatNumber(dTePenaltyPymt));
    setCountOveragePymt(formatNumber(iCountOveragePymt));
    setLossOveragePymt(formatNumber(dLossOveragePymt));
    setTeOveragePymt(formatNumber(dTeOveragePymt));
}
  
public void setLossExtDeleted(String newLossExtDeleted)
  {
    lossExtDeleted = newLossExtDeleted;
  }

public void setLossIntDeleted(String newLossIntDeleted)
  {
    lossIntDeleted = newLossIntDeleted;
  }

public void setLossPostedPymt(String newLossPostedPymt)
  {
    lossPostedPymt = newLossPostedPymt;
  }

public void setLossRejected(String newLossRejected)
  {
    lossRejected = newLossRejected;
  }

public void setLossSubmitted(String newLossSubmitted)
  {
    lossSubmitted = newLossSubmitted;
  }

public void setMthLossNetDeletes(String newMthLossNetDeletes)
  {
    mthLossNetDeletes = newMthLossNetDeletes;
  }

public void setMthLossNetFatal(String newMthLossNetFatal)
  {
    mthLossNetFatal = newMthLossNetFatal;;
  }

public void setMthLossNetPostedPmt(String newMthLossNetPostedPmt)
  {
    mthLossNetPostedPmt = newMthLossNetPostedPmt;
  }

public void setTeExtDeleted(String newTeExtDeleted)
  {
    teExtDeleted = newTeExtDeleted;;
  }

public void setTeIntDeleted(String newTeIntDeleted)
  {
    teIntDeleted = newTeIntDeleted;
  }

public void setTePostedPymt(String newTePostedPymt)
  {
    tePostedPymt = newTePostedPymt;
  }

public void setTimeExpRejected(String newTimeExpRejected)
  {
    timeExpRejected = newTimeExpRejected;
  }

public void setTimeExpSubmitted(String newTimeExpSubmitted)
  {
    timeExpSubmitted = newTimeExpSubmitted;
  }
public void setTpairDeletes(String newTpairDeletes)
  {
    tpairDeletes = newTpairDeletes;
  }
/**
 * Per-client tpair deletes figure. populateFincl sets it, and initValues clears it.
 */
protected double dTpairDeletes = 0.0;
protected InputStatHistBean inputStatHistBean;
/**
 * Current status of the input, set by populate.
 */
protected String status;

public String getStatus(){
    return status;
}

public String getLossPenaltyPymt()
  {
    return lossPenaltyPymt;
  }
  
public void setLossPenaltyPymt(String newLossPenaltyPymt)
  {
    lossPenaltyPymt = newLossPenaltyPymt;
  }
public String getTotLossPenaltyPymt()
  {
    return formatNumber(totLossPenaltyPymt);
  }
/**
 * Overage and penalty figures follow the same pattern as the other categories. setFormattedValues
 * fills the String fields, and the getTot getters format the grand totals.
 */
public void setCountPenaltyPymt(String newCountPenaltyPymt)
  {
    countPenaltyPymt = newCountPenaltyPymt;
  }
  public String getTePenaltyPymt()
    {
      return tePenaltyPymt;
    }
    
  public void setTePenaltyPymt(String newTePenaltyPymt)
    {
      tePenaltyPymt = newTePenaltyPymt;
    }
  public String getLossOveragePymt()
    {
      return lossOveragePymt;
    }
    
  public void setLossOveragePymt(String newLossOveragePymt)
    {
      lossOveragePymt = newLossOveragePymt;
    }
  public String getTotLossOveragePymt()
    {
      return formatNumber(totLossOveragePymt);
    }
  public void setCountOveragePymt(String newCountOveragePymt)
    {
    countOveragePymt = newCountOveragePymt;
    }
  public String getTeOveragePymt()
    {
      return teOveragePymt;
    }
    
  public void setTeOveragePymt(String newTeOveragePymt)
    {
      teOveragePymt = newTeOveragePymt;
    }
}
