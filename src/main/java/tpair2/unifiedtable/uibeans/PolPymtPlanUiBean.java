/*
 * Serves two separate reads for one policy and effective date. The first is populate, followed by
 * alternating hasMoreElements and next; it walks the active payment-plan rows and keeps the
 * current loss payment plan code, prepaid installment program and valuation dates. The second is
 * populateProgram, which loads the policy program row (default loss plan, captive indicator,
 * coverage type) and the policy additional-data row (inception-to-date prepaid program). Code
 * fields are turned into display text through PaymentPlanCache and PrepaidInstallProgCache when
 * requested.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;

import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolPymtPlanVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyProgramVO;

public class PolPymtPlanUiBean
{
  private int policyNo;
  private Date policyEffDate;
  private Connection theConn;
  private PaymentPlanCache paymentPlanCache;
  private PrepaidInstallProgCache prepaidInstallProgCache;
  private short PaymentPlanCd;

  private PolPymtPlanBean polPymtPlanBean;
  private PolPymtPlanVO polPymtPlanVO;
  private PolicyProgramBean policyProgramBean;
  private PolicyAddlDataBean policyAddlDataBean;
  private PolicyAddlDataVO policyAddlDataVO;
  private PolicyProgramVO policyProgramVO;
  protected String dispPolicyEfctvDt = " ";
  protected String dispLossPymtPlanCd;
  protected String dispValuationEfctvDt = "";
  protected String dispValuationXpiryDt = "";
  protected String currDispPrepaidInstallProg = "";
  protected String itdDispPrepaidInstallProg = "";
  protected String captiveIn;
  protected String coverageTypeCd;
  protected short lossPymtPlanCd;
  protected short defaultLossPymtPlanCd;
  protected String currPrepaidInstallProg;
  protected String itdPrepaidInstallProg;
  
  private Date valuationEfctvDt, valuationExpiryDt;
  private boolean addModeFlag = false;
  private String inceptionToDatePymtPlan;

  public PolPymtPlanUiBean()
  {

  }

  /**
   * The policyNo and policyEfctvDt arguments are not stored. The key fields are set by populate,
   * populateProgram or the setters.
   */
  public PolPymtPlanUiBean(int policyNo, Date policyEfctvDt, Connection tmpTheConn) throws
      Exception
  {
    this.theConn = tmpTheConn;

    polPymtPlanBean = new PolPymtPlanBean(theConn);
    // These two beans are given their connection through setConnection instead of through a
    // constructor argument.
    policyProgramBean = new PolicyProgramBean();
    policyProgramBean.setConnection(theConn);
    policyAddlDataBean = new PolicyAddlDataBean();
    policyAddlDataBean.setConnection(theConn);
    // Both caches are obtained from the same connection and are used by the description getters.
    paymentPlanCache = PaymentPlanCache.getInstance(theConn);
    this.prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConn);
    polPymtPlanVO = new PolPymtPlanVO();
    policyProgramVO = new PolicyProgramVO();

  }

  public int getPolicyNo()
  {
    return policyNo;
  }

  public Date getPolicyEfctvDt()
  {
    return policyEffDate;
  }

  public short getLossPymtPlanCd()
  {
    return lossPymtPlanCd;
  }

  public String getDispPolicyEfctvDt()
  {
    return tpair1.common.DateRoutine.getDisplayDate(policyEffDate);
  }

  public String getDispLossPymtPlanCd()
  {
    // Until next runs, lossPymtPlanCd is 0, so the lookup is made with the key "0".
    return paymentPlanCache.getPaymentPlanDesc(String.valueOf(lossPymtPlanCd));
  }

  public String[][] getPaymentPlanDetails() throws Exception
  {

    return paymentPlanCache.getPaymentPlanArray();

  }

  public String getDispValuationEfctvDt()
  {
    // Formats the date set by next or setValuationEfctvDt; the same source feeds the expiry getter
    // below.
    return tpair1.common.DateRoutine.getDisplayDate(valuationEfctvDt);
  }

  public String getDispValuationXpiryDt()
  {
    return tpair1.common.DateRoutine.getDisplayDate(valuationExpiryDt);

  }

  public boolean isAddModeFlag()
  {
    return addModeFlag;
  }

  public void setAddModeFlag(boolean newAddModeFlag)
  {
    addModeFlag = newAddModeFlag;
  }

  public void setPolicyNo(int polNo)
  {
    this.policyNo = polNo;
  }

  public void setPolicyEftcvDt(Date pol_Date)
  {
    this.policyEffDate = pol_Date;
  }

  public void setValuationEfctvDt(Date new_Date)
  {
    this.valuationEfctvDt = new_Date;
  }

  public void setLossPymtPlanCd(short par_lossPymtPlanCd)
  {
    this.lossPymtPlanCd = par_lossPymtPlanCd;
  }

  public void setValuationXpiryDt(Date par_valuationXpiryDt)
  {
    this.valuationExpiryDt = par_valuationXpiryDt;
  }

  public boolean hasMoreElements() throws Exception
  {
    // Each call advances the payment-plan bean by one row, so calls must alternate with next.
    if (this.polPymtPlanBean.next())
    {
      return true;
    }

    return false;
  }

  public void next() throws Exception
  {
    // Takes the row the last hasMoreElements moved to; every current-row field below is
    // overwritten from it.
    polPymtPlanVO = this.polPymtPlanBean.getPolPymtPlanVO();

    // Setting local Objects
    this.setLossPymtPlanCd(polPymtPlanVO.getLossPymtPlanCd());
    this.setCurrPrepaidInstallProg(polPymtPlanVO.getPrepaidInstallProg());

    // A null program is stored as "N/A", so getCurrDispPrepaidInstallProg can trim it without a
    // null check.
    if (polPymtPlanVO.getPrepaidInstallProg() == null)
      this.setCurrPrepaidInstallProg("N/A");
    else
      this.setCurrPrepaidInstallProg(polPymtPlanVO.getPrepaidInstallProg());
    // The valuation effective date comes from the row's key, while the expiry date comes from the
    // row itself.
    this.setValuationEfctvDt(polPymtPlanVO.getPolPymtPlanPK().
                             getValuationEfctvDt());
    this.setValuationXpiryDt(polPymtPlanVO.getValuationXpiryDt());

  }

  public void populate(int polNo, Date policyEfctvDt) throws Exception
  {
    policyNo = polNo;
    policyEffDate = policyEfctvDt;
    // Runs the query for the active rows only; values are read by the loop, not here.
    polPymtPlanBean.findActiveRows(policyNo, policyEffDate);
  }

  public void populateProgram(int polNo, Date policyEfctvDt) throws Exception
  {
    policyNo = polNo;

    policyEffDate = policyEfctvDt;
    // populate policy program data
    if (this.policyProgramBean.findActiveRow(policyNo, policyEffDate))
    {
      policyProgramVO = this.policyProgramBean.getPolicyProgramVO();

      this.setDefaultLossPymtPlanCd(policyProgramVO.getLossPymtPlanCd());
      // The inception-to-date plan text is the cache description of the default code set just
      // above. For example, a program row with code 3 stores the cache text for key "3".
      this.setInceptionToDatePymtPlan(paymentPlanCache.
                                      getPaymentPlanDesc(String.valueOf(
          this.defaultLossPymtPlanCd)));

      // Captive indicator and coverage type are stored as given, without trimming.
      this.setCaptiveIn(policyProgramVO.getCaptiveIn());
      this.setCoverageTypeCd(policyProgramVO.getCoverageTypeCd());

    }

    // populate policy additional data
    if (this.policyAddlDataBean.findActiveRow(policyNo, policyEffDate))
    {

      policyAddlDataVO = this.policyAddlDataBean.getPolicyAddlDataVO();
      // A row that has no program value is shown as "N/A", the same as having no row at all.
      if (policyAddlDataVO.getPrepaidInstallProg() == null)
        this.setItdPrepaidInstallProg("N/A");
      else
        this.setItdPrepaidInstallProg(policyAddlDataVO.getPrepaidInstallProg());

    } // end if
    else
      this.setItdPrepaidInstallProg("N/A");

  } //end populateProgram

  public short getDefaultLossPymtPlanCd()
  {
    return defaultLossPymtPlanCd;
  }

  public void setDefaultLossPymtPlanCd(short defaultLossPymtPlanCd)
  {
    this.defaultLossPymtPlanCd = defaultLossPymtPlanCd;
  }

  public String getInceptionToDatePymtPlan()
  {
    return inceptionToDatePymtPlan;
  }

  public void setInceptionToDatePymtPlan(String inceptionToDatePymtPlan)
  {
    this.inceptionToDatePymtPlan = inceptionToDatePymtPlan;
  }

  public String getCurrDispPrepaidInstallProg()
  {
    // currPrepaidInstallProg is set only by next or its setter; calling this before either would
    // trim a null.
    return this.prepaidInstallProgCache.getPrepaidInstPrgDesc(
        currPrepaidInstallProg.trim());
  }

  public String getCurrPrepaidInstallProg()
  {
    return currPrepaidInstallProg;
  }

  public void setCurrPrepaidInstallProg(String currPrepaidInstallProg)
  {
    this.currPrepaidInstallProg = currPrepaidInstallProg;
  }

  public String[][] getPrepaidInstallProgDetails() throws Exception
  {

    // Returns the cache's code table as is, for building a choice list.
    return this.prepaidInstallProgCache.getPrepaidInstPrgCdArray();

  } // end getPrepaidInstallProgDetails()

  public String getItdDispPrepaidInstallProg()
  {
    // Relies on populateProgram or setItdPrepaidInstallProg having set a non-null code first.
    return this.prepaidInstallProgCache.getPrepaidInstPrgDesc(
        itdPrepaidInstallProg.trim());
  }

  public String getItdPrepaidInstallProg()
  {
    return itdPrepaidInstallProg;
  }

  public void setItdPrepaidInstallProg(String itdPrepaidInstallProg)
  {
    this.itdPrepaidInstallProg = itdPrepaidInstallProg;
  }

  public String getCaptiveIn()
  {
    return captiveIn;
  }

  public String getCoverageTypeCd()
  {
    return coverageTypeCd;
  }

  public void setCaptiveIn(String captiveIn)
  {
    this.captiveIn = captiveIn;
  }

  public void setCoverageTypeCd(String coverageTypeCd)
  {
    this.coverageTypeCd = coverageTypeCd;
  }

}
