/*
 * Walks the special deductible rows of a policy and, for each row, builds a comma-separated list
 * of the major class codes tied to that row's special deductible type and line of business. The
 * order is: construct with a connection, call setLobCd, run one of the populate overloads, then
 * alternate hasMoreElements and next. next copies the row's coverage type, amount and type code,
 * then runs a second query through MjcSpeclDedctblBean to build majorClassCd. The no-arg
 * constructor creates no beans or buffer, so such an instance only holds values given through the
 * setters.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.SpecialDedTypeCache;

import tpair2.cmpcls.grp21.MjcSpeclDedctblBean;
import tpair2.cmpcls.grp21.PolMjcDeductblBean;
import tpair2.entityvo.grp21.PolMjcDeductblVO;

public class PolMjcSplDedUiBean
{
  private PolMjcDeductblBean polMjcDeductblBean;
  private MjcSpeclDedctblBean mjcSpeclDedctblBean;
  private PolMjcDeductblVO polMjcDeductblVO;
  private Connection theConn;
  private ListIterator speclDedctblCdIterator;
  private ArrayList splDedCdList;
  private Date policyEffDate;
  private StringBuffer mjcCd;
  private String majorClassCd;
  private String lobCd;
  private String coverageTypeCd;
  private String splDedctblTypeCd;
  private double deductibleAmt;
  private int policyNo;
  private int counter;
  private boolean addModeFlag;

  public PolMjcSplDedUiBean()
  {

  }

  public PolMjcSplDedUiBean(Connection tmpTheConn) throws Exception
  {
    theConn = tmpTheConn;
    polMjcDeductblBean = new PolMjcDeductblBean(theConn);
    mjcSpeclDedctblBean = new MjcSpeclDedctblBean(theConn);
    polMjcDeductblVO = new PolMjcDeductblVO();
    // One buffer is shared by every constructMjcCdList call and is cleared at the start of each
    // call.
    mjcCd = new StringBuffer();
    splDedCdList = new ArrayList();
    counter = 0;
  }

  private String constructMjcCdList() throws Exception
  {
    // Without this reset, each row's list would still hold the codes from earlier rows.
    mjcCd.setLength(0); // clear the previous string

    // A null type code skips the query and returns an empty string.
    if (this.splDedctblTypeCd != null)
    {
      // The lookup is keyed by both the type code and lobCd, so setLobCd must be called before
      // next for the list to match the intended line of business.
      mjcSpeclDedctblBean.findMjc(this.splDedctblTypeCd, lobCd);
      while (mjcSpeclDedctblBean.next())
      {
        // Each matching code is formatted by getMjcString and followed by a comma and a newline,
        // so the codes show one per line when displayed.
        mjcCd.append(UtilityFunctions.
                     getMjcString(mjcSpeclDedctblBean.getMjcSpelDeductblVO().
        getMjcSpelDeductblPK().getMjcCd()) + "," +
                     "\n");
      }
      // Drops the trailing comma but keeps the final newline: for "A,\nB,\n" it removes the
      // character at length minus 2, giving "A,\nB\n". If no rows matched, the buffer is empty and
      // is left as it is.
      if (mjcCd.length() > 0)
      {
        mjcCd.delete(mjcCd.length() - 2, mjcCd.length() - 1);
      }

    } // end if

    return mjcCd.toString();
  } // end constructMjcCdList

  public String getCoverageTypeCd()
  {
    // trim strips surrounding blanks. The field must be non-null here, meaning it was set by next
    // or setCoverageTypeCd first; the same holds for the other trimming getters.
    return coverageTypeCd.trim();
  }

  public String getCoverageTypeDesc() throws Exception
  {
    // The cache instance is fetched from the connection on each call instead of being kept in a
    // field.
    return CoverageTypeCache.getInstance(this.theConn).getCoverageTypeDesc(
        coverageTypeCd).trim();
  }

  public double getDeductibleAmt()
  {
    return deductibleAmt;
  }

  public String getDispDeductibleAmt()
  {
    return UtilityFunctions.getFormatedNumber(Double.toString(deductibleAmt),
                                              false);
  }

  public String getDispPolicyEfctvDate()
  {
    return tpair1.common.DateRoutine.getDisplayDate(policyEffDate).trim();
  }

  public String getLobCd()
  {
    return lobCd.trim();
  }

  public long getLongDeductibleAmt()
  {
    return (new Double(deductibleAmt)).longValue();
  }

  public String getMajorClassCd() throws Exception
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

  public String getSpecialDedTypeDesc() throws Exception
  {
    return SpecialDedTypeCache.getInstance(this.theConn).
        getSpecialDedTypeDesc(splDedctblTypeCd).trim();
  }

  public String getSpeclDedctblTypeCd()
  {
    return splDedctblTypeCd.trim();
  }

  public boolean hasMoreElements() throws Exception
  {
    // Each call advances the deductible bean by one row; pair every call with exactly one next.
    if (polMjcDeductblBean.next())
    {

      return true;
    }

    return false;
  }

  public boolean isAddModeFlag()
  {
    return addModeFlag;
  }

  public void next() throws Exception
  {
    // The VO for the current row replaces the one held before, and the fields below are all
    // overwritten from it.
    polMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();

    coverageTypeCd = polMjcDeductblVO.getCoverageTypeCd();
    deductibleAmt = polMjcDeductblVO.getInsuredDeductblAm();
    // The type code read here becomes the key that constructMjcCdList queries on, replacing any
    // value given to setSpeclDedCd.
    splDedctblTypeCd = polMjcDeductblVO.getPolMjcDeductblPK().getSplDeductblTypCd();

    // Populate all the MajorClassCodes belonging to the current splDeductbleTypeCode
    majorClassCd = constructMjcCdList();

  }

  public void populate(int polNo, Date policyEfctvDt) throws Exception
  {
    policyNo = polNo;
    policyEffDate = policyEfctvDt;

    // Selects all active deductible rows for the policy and date.
    polMjcDeductblBean.findActiveRow(policyNo, policyEffDate);
  }

  public void populate(int polNo, Date policyEfctvDt,
                       String par_splDedctblTypeCd) throws Exception
  {
    policyNo = polNo;
    policyEffDate = policyEfctvDt;

    // Limits the active rows to the given special deductible type. The type code field itself is
    // still set per row by next.
    polMjcDeductblBean.findActiveRow(policyNo, policyEffDate,
                                     par_splDedctblTypeCd);
  }

  public void setAddModeFlag(boolean newAddModeFlag)
  {
    addModeFlag = newAddModeFlag;
  }

  public void setCoverageTypeCd(String par_coverageTypeCd)
  {
    // The value is trimmed when stored, while setLobCd stores its value untrimmed and only
    // getLobCd trims.
    coverageTypeCd = par_coverageTypeCd.trim();
  }

  public void setDeductibleAmt(double par_deductibleAmt)
  {
    deductibleAmt = par_deductibleAmt;
  }

  public void setLobCd(String par_lobCd) throws Exception
  {
    lobCd = par_lobCd;
  }

  public void setPolicyEfctvDate(Date par_policyEffDate)
  {
    policyEffDate = par_policyEffDate;
  }

  public void setPolicyNo(int par_policyNo)
  {
    policyNo = par_policyNo;
  }

  /**
   * Sets the key constructMjcCdList uses; a later next replaces it with the row's own code.
   */
  public void setSpeclDedCd(String par_speclDedCd) throws Exception
  {
    splDedctblTypeCd = par_speclDedCd;

  }

  public ArrayList getSplDedCdList()
  {

    return splDedCdList;
  }

  public void setSplDedCdList(ArrayList par_splDedCdList) throws Exception
  {
    // Holds the caller's list itself rather than a copy, so later changes the caller makes are
    // seen by getSplDedCdList.
    splDedCdList = par_splDedCdList;

  }
}
