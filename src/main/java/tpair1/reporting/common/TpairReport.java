/*
 * Abstract base for fixed-width line reports written to a TpairFile, one record per save call.
 * Subclasses implement writeReport, writeHeader and writeDetails and call save for each line,
 * using the shared helpers kept here: the SpaceValue table, a CharPadder, DateFunctions and the
 * SelectorDetails whose current date goes into the page header. writeReportHeader builds the two
 * common title lines, stamped with the current pageCount, and writes them. close closes the file
 * when the report is done.
 */
package tpair1.reporting.common;

import java.sql.SQLException;

import tpair1.common.CharPadder;
import tpair1.common.DateFunctions;
import tpair1.common.SelectorDetails;
import tpair1.common.TpairFile;

/*
 * TpairReport is abstract base class for all the tpair report
 * classes.
 */
public abstract class TpairReport implements PageSkipChar
{
  /**
   * Starts with room for 133 characters, the same width as the blank spaceLine.
   */
  protected StringBuffer sb = new StringBuffer(133);
  protected String headerLine1;
  protected String headerLine2;
  protected String headerLine3;
  protected String subHeaderLine1;
  protected String subHeaderLine2;
  protected String subHeaderLine3;
  protected String subHeaderLine4;
  protected String subHeaderLine5;
  protected String subHeaderLine6;
  protected String subHeaderLine7;
  protected String reportFileName;
  /**
   * Starts at 1 and is printed by the header methods; nothing in this class advances it.
   */
  protected int pageCount = 1;
  protected String detailLine;

  private SelectorDetails aSelectorDetails = null;
  
  //Linecount must be protected otherwise,
  //the underlying derived classes can not use it in
  //"if" statements.
  protected int lineCount = 0;

  protected TpairFile tpairFile;
  protected SpaceValue theSpaceValue;
  protected static final boolean debug = true;
  protected static final int level = 2;

  protected CharPadder    theCharPadder    = new CharPadder(true);
  protected DateFunctions theDateFunctions = new DateFunctions();

  protected String spaceLine;

  protected final char RIGHT_ALIGN  = 'L';
  protected final char LEFT_ALIGN   = 'R';
  protected final char CENTER_ALIGN = 'C';
  protected final char STRING_TYPE  = 'S';
  protected final char NUMBER_TYPE  = 'A';
  protected final int LINE_WIDTH    = 132;
  protected final int PAGE_SIZE     = 50;

  /**
   * Leaves tpairFile, theSpaceValue and spaceLine unset, so they must be assigned before save,
   * close or a header method runs, and the padder keeps its plus-sign setting from construction.
   */
  public TpairReport()
  {
    aSelectorDetails = new SelectorDetails();
  }
    
  public TpairReport(TpairFile aTpairFile)
  {
    tpairFile          = aTpairFile;
    aSelectorDetails   = new SelectorDetails();
    theSpaceValue      = SpaceValue.getInstance();
    // Only this constructor turns the padder's plus sign off.
    theCharPadder.setPlusSign(false);
    spaceLine          = theSpaceValue.spaces_133;
  }

  public void close() throws Exception
  {
    tpairFile.close();
  }

  /*
   * getSelectorDetails - Get the selectorDetails for the instance.
   */
  public SelectorDetails getSelectorDetails()
  {
    return aSelectorDetails;
  }
  
  public void save(String aString_t) throws Exception
  {
    tpairFile.write(aString_t);
  }

  /**
   * setSelectorDetails - this class does not have a constructor
   * with a SelectorDetails argument, so this way works for
   * get and set the selectorDetails.
   */
  public void setSelectorDetails(SelectorDetails aSelectorDetails_t)
  {
    aSelectorDetails = aSelectorDetails_t;
  }

  /**
   * These three have no default; the base class only supplies the shared header lines and output
   * helpers they use.
   */
  public abstract void writeDetails() throws SQLException, Exception;
  public abstract void writeHeader() throws SQLException, Exception;
  public abstract void writeReport() throws SQLException, Exception;

  public void writeReportHeader() throws Exception
  {
    // On page 1 this line is 112 characters: the leading "1", 40 spaces, the 28-character title,
    // 37 spaces and "PAGE 1"; a page number with more digits makes it longer.
    headerLine1 = pageSkip
                + theSpaceValue.spaces_40
                + "EXAMPLE HOLDINGS CORPORATION"
                + theSpaceValue.spaces_37
                + "PAGE " + pageCount;

    // Eight characters of label, then the date from SelectorDetails; a null date prints as "null".
    headerLine2 = "  DATE: "
                + this.getSelectorDetails().getCurrentDate()
                + theSpaceValue.spaces_35
                + "TPAIR";

    save(headerLine1);
    save(headerLine2);
  }

  /**
   * Builds and writes the same two lines as writeReportHeader.
   */
  public void writeReportHeader2() throws Exception
  {
    headerLine1 = pageSkip
                + theSpaceValue.spaces_40
                + "EXAMPLE HOLDINGS CORPORATION"
                + theSpaceValue.spaces_37
                + "PAGE " + pageCount;

    headerLine2 = "  DATE: "
                + this.getSelectorDetails().getCurrentDate()
                + theSpaceValue.spaces_35
                + "TPAIR";

    save(headerLine1);
    save(headerLine2);
  }

  /**
   * Also writes the same two lines, and overwrites headerLine1 and headerLine2 with them.
   */
  public void writeReportHeader3() throws Exception
  {
    headerLine1 = pageSkip
                + theSpaceValue.spaces_40
                + "EXAMPLE HOLDINGS CORPORATION"
                + theSpaceValue.spaces_37
                + "PAGE " + pageCount;

    headerLine2 = "  DATE: "
                + this.getSelectorDetails().getCurrentDate()
                + theSpaceValue.spaces_35
                + "TPAIR";

    save(headerLine1);
    save(headerLine2);
  }

}
