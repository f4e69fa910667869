/*
 * Walks the active major-class retention rows of one policy and effective date, one row at a time,
 * and shows each row's coverage type, retention amount and major class code in display form. The
 * query runs only in populate. After that, each hasMoreElements call moves PolMjcRetentionBean to
 * the next row, and next copies that row's values into this object's fields. Callers must
 * therefore call populate first, then alternate hasMoreElements and next.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;

import tpair2.cmpcls.grp21.PolMjcRetentionBean;
import tpair2.entityvo.grp21.PolMjcRetentionVO;

public class PolMjcRetentionUiBean
{
  private int policyNo;
  private Date policyEffDate;
  private Connection theConn;
  private CoverageTypeCache coverageTypeCache;
  private String coverageTypeCd;
  private double insuredRetentnAm;
  private short majorClassCd;
  private PolMjcRetentionBean polMjcRetentionBean;
  private PolMjcRetentionVO polMjcRetentionVO;

  /**
   * Only stores the key and builds the row bean, the coverage-type cache and an empty VO on the
   * given connection; no rows are read until populate.
   */
  public PolMjcRetentionUiBean(int policyNo, Date policyEfctvDt,
                               Connection tmpTheConn)
      throws Exception
  {
    this.theConn = tmpTheConn;
    this.policyNo = policyNo;
    policyEffDate = policyEfctvDt;
    polMjcRetentionBean = new PolMjcRetentionBean(theConn);
    coverageTypeCache = CoverageTypeCache.getInstance(theConn);
    polMjcRetentionVO = new PolMjcRetentionVO();

  }

  public String getCoverageTypeCd()
  {
    return coverageTypeCd;
  }

  public String getCoverageTypeDesc()
  {
    // The description comes from the cache for the current row's code; before the first next,
    // coverageTypeCd is still null.
    return coverageTypeCache.getCoverageTypeDesc(coverageTypeCd);
  }

  public String getDispInsuredRetentnAm()
  {
    return UtilityFunctions.getFormatedNumber(Double.toString(insuredRetentnAm),
                                              false);
  }

  public String getDispMajorClassCd()
  {
    return UtilityFunctions.getMjcString(majorClassCd);
  }

  public String getDispPolicyEfctvDate()
  {
    return tpair1.common.DateRoutine.getDisplayDate(policyEffDate);
  }

  public double getInsuredRetentnAm()
  {
    return insuredRetentnAm;
  }

  /**
   * longValue truncates toward zero, so a retention of 1234.99 returns 1234.
   */
  public long getLongInsuredRetentnAm()
  {
    return (new Double(insuredRetentnAm)).longValue();
  }

  public short getMajorClassCd()
  {
    return majorClassCd;
  }

  public Date getPolicyEfctvDate()
  {
    return policyEffDate;
  }

  public int getPolicyNo()
  {
    return policyNo;
  }

  /**
   * This advances the bean's cursor rather than only checking it, so each call passes one row;
   * calling it twice before next skips a row.
   */
  public boolean hasMoreElements() throws Exception
  {
    if (polMjcRetentionBean.next())
      return true;

    return false;
  }

  public void next() throws Exception
  {
    // Reads the row the last hasMoreElements moved to and overwrites all three current-row fields
    // each time.
    polMjcRetentionVO = polMjcRetentionBean.getPolMjcRetentionVO();

    coverageTypeCd = polMjcRetentionVO.getCoverageTypeCd();
    insuredRetentnAm = polMjcRetentionVO.getInsuredRetentnAm();
    majorClassCd = polMjcRetentionVO.getPolMjcRetentionPK().getMajorClassCd();
  }

  public void populate() throws Exception
  {
    polMjcRetentionBean.findActiveRow(policyNo, policyEffDate);
  }
}
