/*
 * Totals paid-to-date, outstanding and incurred amounts over the monthly claim backup rows
 * matching one account, quad, valuation date and primary bill status. Each outstanding component
 * is incurred minus paid to date. The outstanding and incurred totals add indemnity, medical and
 * expense, and the paid-to-date total also adds recoveries. The query has aggregates and no GROUP
 * BY, so it returns exactly one row; when nothing matches, each sum is SQL NULL. populate prepares
 * the statement once per bean, binds the filter, runs it and leaves the row in the inherited rs
 * field.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.InvBkupFilter;

//-------------------------------------------------------
/**
* Description: This class runs the payment summary backup
* query for an account, quad, valuation date and bill status.
*/
//-------------------------------------------------------

public class InvBkupSummBean extends Super2ReadBean
{

  private Connection theConnection;
  private boolean selectStmtFlag;

  public InvBkupSummBean(Connection parmConnection)
  {
    super();
    theConnection = parmConnection;
  }

  public void retrieve(ResultSet rs) throws SQLException
  {

  }

  /**
   * For a row with IN_BI_INCURRED_AM 500 and IN_BI_PTD_AM 300, "OS Indemnity" gains 200. "Total
   * OS" therefore equals "Total Incurred" minus the three paid-to-date sums, with recoveries left
   * out. A NULL amount makes that row's combined expression NULL, and SUM then skips the row. The
   * quoted aliases keep their spaces and case as column labels.
   */
  public final String FINAL_SQL = "SELECT sum(IN_BI_PTD_AM) as" + " \"Paid To Date Indemnity\", " +
    "sum(MD_PD_PTD_AM) as \"Paid To Date Medical\"," + "sum(XPNS_PTD_AM) as " + " \"Paid To Date Expenses\", " + 
    "sum(RCVRY_TO_DT_AM) as \"Paid To Date Recoveries\", " + "sum(IN_BI_PTD_AM + MD_PD_PTD_AM + XPNS_PTD_AM + RCVRY_TO_DT_AM) as " + "\"Total Paid to Date\", " + 
    "sum(IN_BI_INCURRED_AM - IN_BI_PTD_AM) as \"OS Indemnity\"," + "sum(MD_PD_INCURRED_AM - MD_PD_PTD_AM) as \"OS Medical\"," + 
    "sum(XPNS_INCURRED_AM - XPNS_PTD_AM) as \"OS Expenses\", " + "sum((IN_BI_INCURRED_AM - IN_BI_PTD_AM) + " + 
    "(MD_PD_INCURRED_AM - MD_PD_PTD_AM) + (XPNS_INCURRED_AM - XPNS_PTD_AM)) AS " + "\"Total OS\", " + 
    "sum(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM) as \"Total Incurred\" " +

    "FROM VINVOICE_CLM_BCKP" + 
    " WHERE ACCOUNT_NO = ? AND" + " QUAD_NO = ? AND FINCL_VALTN_EFF_DT = ? AND" + 
    " PRIM_BILL_STAT_CD = ? AND" + " RECORD_SRC_CD = 'MTH' ";

  public void createPreparedStatement() throws Exception
  {
    if (selectStmtFlag != true)
    {
      // The flag is set first so later populate calls skip preparing and reuse the statement.
      selectStmtFlag = true;
      preparedStatement = super.createPreparedStatement(theConnection,FINAL_SQL);
    }
  }
  /**
   * Prints the query, binds the filter values and runs it.
   * @param invBkupFilter
   * @throws Exception
   */
  public void populate(InvBkupFilter invBkupFilter) throws Exception
  {
     int columnNo = 0;
     createPreparedStatement();
     // Writes text identical to FINAL_SQL, placeholders included, to standard output; the bound
     // values are not printed.
     System.out.println("SELECT sum(IN_BI_PTD_AM) as" + " \"Paid To Date Indemnity\", " +
                          "sum(MD_PD_PTD_AM) as \"Paid To Date Medical\"," + "sum(XPNS_PTD_AM) as " + " \"Paid To Date Expenses\", " + 
                          "sum(RCVRY_TO_DT_AM) as \"Paid To Date Recoveries\", " + "sum(IN_BI_PTD_AM + MD_PD_PTD_AM + XPNS_PTD_AM + RCVRY_TO_DT_AM) as " + "\"Total Paid to Date\", " + 
                          "sum(IN_BI_INCURRED_AM - IN_BI_PTD_AM) as \"OS Indemnity\"," + "sum(MD_PD_INCURRED_AM - MD_PD_PTD_AM) as \"OS Medical\"," + 
                          "sum(XPNS_INCURRED_AM - XPNS_PTD_AM) as \"OS Expenses\", " + "sum((IN_BI_INCURRED_AM - IN_BI_PTD_AM) + " + 
                          "(MD_PD_INCURRED_AM - MD_PD_PTD_AM) + (XPNS_INCURRED_AM - XPNS_PTD_AM)) AS " + "\"Total OS\", " + 
                          "sum(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM) as \"Total Incurred\" " +

    "FROM VINVOICE_CLM_BCKP" + 
    " WHERE ACCOUNT_NO = ? AND" + " QUAD_NO = ? AND FINCL_VALTN_EFF_DT = ? AND" + 
    " PRIM_BILL_STAT_CD = ? AND" + " RECORD_SRC_CD = 'MTH' ");
     
     // Binding order must match the placeholders: account number, quad, valuation date, then bill
     // status as positions 1 to 4.
     preparedStatement.setInt(++columnNo,invBkupFilter.getAccountNo());
     preparedStatement.setShort(++columnNo,invBkupFilter.getQuadNo());
     preparedStatement.setDate(++columnNo, invBkupFilter.getValuationDate());
     preparedStatement.setString(++columnNo,invBkupFilter.getBillIndicator());
     // The single summary row is left in the inherited rs field for the caller to read.
     rs = preparedStatement.executeQuery();

  }
}
