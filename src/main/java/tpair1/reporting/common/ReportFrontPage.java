/*
 * Builds and writes a fixed cover page for a report, one record per save call, to the TpairFile
 * supplied through setTpairFile. Callers set the file, the date and the vendor value first, then
 * call writeFrontPage, which reads them through the getters. The page is 35 records: an eject
 * line, ten blank lines, the delivery line repeated five times with two blank lines between
 * repeats, five more blanks, then a boxed block of date and vendor between two rules, and two
 * trailing blanks.
 */
package tpair1.reporting.common;

import tpair1.common.TpairFile;

public class ReportFrontPage 
{
  protected String frontPageLine1;
  protected String frontPageLine2;
  protected String frontPageLine3;
  protected String frontPageLine4;
  protected String frontPageLine5;
  protected String frontPageEjectLine;

  /**
   * Put into the date line as-is; if never set, Java string concatenation prints it as the text
   * "null".
   */
  protected String CurrentDate;
  protected String Tpa;
  protected TpairFile tpairFile;

  public String getCurrentDate()
  {
    return CurrentDate;
  }

  public String getTpa()
  {
    return Tpa;
  }

  public TpairFile getTpairFile()
  {
    return tpairFile;
  }

  /**
   * Each call writes one record; a null file from a missing setTpairFile call fails here on the
   * first save.
   */
  private void save(String s) throws Exception
  {
    this.getTpairFile().write(s);
  }

  public void setCurrentDate(String aCurrentDate)
  {
    CurrentDate = aCurrentDate;
  }

  public void setTpa(String aTpa)
  {
    Tpa = aTpa;
  }

  public void setTpairFile(TpairFile aTpairFile)
  {
    tpairFile = aTpairFile;
  }

  public void writeFrontPage() throws Exception
  {
    SpaceValue theSpaceValue = SpaceValue.getInstance();

    // Starts the page with the same "1" character that PageSkipChar supplies to report headers,
    // followed by ten spaces.
    frontPageEjectLine = "1" + theSpaceValue.spaces_10;

    frontPageLine1 = theSpaceValue.spaces_10 
                   + "PLEASE DELIVER THIS REPORT TO JANE DOE, 3 RD FLOOR 100 EXAMPLE AVENUE ";

    frontPageLine2 = theSpaceValue.spaces_20 
                   + "TODAY'S DATE :"
                   + theSpaceValue.spaces_1 
                   + this.getCurrentDate();

    frontPageLine3 = theSpaceValue.spaces_20 
                   + "VENDOR - " 
                   + this.getTpa();

    // The order of these calls is the page layout; each blank record is a full 133-space line
    // rather than an empty string.
    save(frontPageEjectLine);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(frontPageLine1);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(frontPageLine1);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(frontPageLine1);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(frontPageLine1);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(frontPageLine1);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_20 + "============================================");
    save(frontPageLine2);
    save(frontPageLine3);
    save(theSpaceValue.spaces_20 + "============================================");
    save(theSpaceValue.spaces_133);
    save(theSpaceValue.spaces_133);
  }
}
