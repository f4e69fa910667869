/*
 * Turns the payment-plan history rows of one policy into the shared history fields of
 * UniTblHistUiBean, plus its own loss payment plan code, prepaid installment program and valuation
 * expiry. populate stores the policy key in the superclass and runs the history query. Each
 * hasMoreElements call then advances PolPymtPlanBean, and next copies that row into the fields.
 * Descriptions for codes are looked up from the payment-plan and prepaid-program caches when
 * requested.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;

import tpair2.cmpcls.grp21.PolPymtPlanBean;
import tpair2.entityvo.grp21.PolPymtPlanPK;
import tpair2.entityvo.grp21.PolPymtPlanVO;

public class PolPymtPlanHistUiBean extends UniTblHistUiBean
{
  private PolPymtPlanBean polPymtPlanBean;
  private PaymentPlanCache paymentPlanCache;
  private PrepaidInstallProgCache prepaidInstallProgCache;
  private PolPymtPlanVO polPymtPlanVO;
  private PolPymtPlanPK polPymtPlanPK;
  private String valnXpiryDt, lossPymtPlanDesc, currDispPrepaidInstallProg;
  private short lossPymtPlanCd;
  private String currPrepaidInstallProg;
  /**
   * Every row copied by next is tagged with this fixed source code.
   */
  private String polSystemSrcCd = "FUSION";

  public PolPymtPlanHistUiBean()
  {

  }

  public PolPymtPlanHistUiBean(Connection par_theConnection) throws Exception
  {
    // The superclass receives the same connection before the bean and both caches are built on it.
    super(par_theConnection);
    this.polPymtPlanBean = new PolPymtPlanBean(par_theConnection);
    this.paymentPlanCache = PaymentPlanCache.getInstance(par_theConnection);
    this.prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(
        par_theConnection);

  }

  @Override
  public boolean hasMoreElements() throws Exception
  {
    // Advances the history cursor by one row per call, so each call must be followed by one next.
    if (polPymtPlanBean.next())
      return true;
    else
      return false;
  }

  @Override
  public void next() throws SQLException, Exception
  {

    polPymtPlanVO = polPymtPlanBean.getPolPymtPlanVO();

    polPymtPlanPK = polPymtPlanVO.getPolPymtPlanPK();
    this.setSystemSrcCd(polSystemSrcCd);
    // Keeps only the first ten characters of the entry timestamp's string form; for a
    // java.sql.Timestamp this is the yyyy-mm-dd date without the time of day.
    this.setTxnEntryDt( (polPymtPlanPK.getTxnEntryTs()).toString().substring(0,
        10));
    this.setExpirationRsnCd(polPymtPlanVO.getExpirationRsnCd());
    this.setTxnXpiryDt(polPymtPlanVO.getTxnXpiryDt().toString());
    this.setAuditTrailId(polPymtPlanVO.getAuditTrailId());
    this.setLossPymtPlanCd(polPymtPlanVO.getLossPymtPlanCd());
    // A null program becomes "N/A", so the trim in getCurrDispPrepaidInstallProg never sees null
    // after next.
    if (polPymtPlanVO.getPrepaidInstallProg() == null)
      this.setCurrPrepaidInstallProg("N/A");
    else
      this.setCurrPrepaidInstallProg(polPymtPlanVO.getPrepaidInstallProg());

    // String.valueOf yields the raw date text, or "null" for a null value. The expiry date on the
    // next line is stored in display format instead, so the two valuation dates are kept in
    // different formats.
    this.setValuationEfctvDt(String.valueOf(polPymtPlanVO.getPolPymtPlanPK().
                                            getValuationEfctvDt()));
    this.setValnXpiryDt(tpair1.common.DateRoutine.getDisplayDate(polPymtPlanVO.
        getValuationXpiryDt()));
  }

  /*API to populate data in UIBean */
  public void populate(int par_policyNo, Date par_policyEffectiveDate) throws
      SQLException, Exception
  {
    this.setPolicyNo(par_policyNo);
    // The superclass stores the effective date as its toString text, not as a Date.
    this.setPolicyEfctvDt(par_policyEffectiveDate.toString());

    // Only stores the key and runs the query; rows are read through hasMoreElements and next.
    polPymtPlanBean.findPymtPlanHistory(par_policyNo, par_policyEffectiveDate);

  }

  public short getLossPymtPlanCd()
  {
    return lossPymtPlanCd;
  }

  public String getValnXpiryDt()
  {
    return valnXpiryDt;
  }

  public void setLossPymtPlanCd(short parmLossPymtPlanCd)
  {
    lossPymtPlanCd = parmLossPymtPlanCd;
  }

  public void setValnXpiryDt(String parmValnXpiryDt)
  {
    valnXpiryDt = parmValnXpiryDt;
  }

  public String getLossPymtPlanDesc()
  {
    // Builds the text from the cache on each call using the numeric code turned to a string; the
    // value given to setLossPymtPlanDesc does not affect this result.
    return paymentPlanCache.getPaymentPlanDesc(String.valueOf(lossPymtPlanCd));
  }

  public void setLossPymtPlanDesc(String parmLossPymtPlanDesc)
  {

    lossPymtPlanDesc = parmLossPymtPlanDesc;
  }

  public String getCurrDispPrepaidInstallProg()
  {
    // The cache is keyed by the trimmed code, so trailing blanks in the stored program code do not
    // prevent a match.
    return this.prepaidInstallProgCache.getPrepaidInstPrgDesc(
        currPrepaidInstallProg.trim());
  }

  public String getCurrPrepaidInstallProg()
  {
    return this.currPrepaidInstallProg;
  }

  public void setCurrPrepaidInstallProg(String prepaidInstallProg)
  {
    this.currPrepaidInstallProg = prepaidInstallProg;
  }

  public String[][] getPrepaidInstallProgDetails() throws Exception
  {

    return this.prepaidInstallProgCache.getPrepaidInstPrgCdArray();

  } // end getPrepaidInstallProgDetails()

}
