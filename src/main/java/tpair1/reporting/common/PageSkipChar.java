package tpair1.reporting.common;

/*
 * PageSkipChar is an interface for all the tpair report
 * classes.
 */
public interface PageSkipChar
{
  /**
   * Prefixed to the first line of each page header to start a new page.
   */
  public static final String pageSkip = "1";
}
