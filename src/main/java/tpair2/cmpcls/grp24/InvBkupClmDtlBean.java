/*
 * Reads monthly ('MTH') claim backup rows from VINVOICE_CLM_BCKP for one account, quad, valuation
 * date and primary bill status. The claimant's first and last names come back joined into one
 * column. populate prepares the statement through createPreparedStatement on first use, then binds
 * the four filter values and runs it. The result set is left in the inherited rs field for the
 * caller to read, and later populate calls rebind the same prepared statement.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.InvBkupFilter;

//-------------------------------------------------------
/**
* Description: This class runs the claim detail backup
* query for an account, quad, valuation date and bill status.
*/
//-------------------------------------------------------

public class InvBkupClmDtlBean extends Super2ReadBean
{

  private Connection theConnection;
  /**
   * Starts false; once set, later calls reuse the statement already prepared on this bean's
   * connection.
   */
  private boolean selectStmtFlag;

  public InvBkupClmDtlBean(Connection parmConnection)
  {
    super();
    theConnection = parmConnection;
  }

  public void retrieve(ResultSet rs) throws SQLException
  {
  }

  /**
   * The four placeholders are account number, quad, valuation date and bill status, in the order
   * populate binds them. RTRIM drops trailing blanks from the first name so a single space
   * separates it from the last name.
   */
  private final String FINAL_SQL = "SELECT TPA_ID,CLIENT_CD,POLICY_EFCTV_DT,LOB_CD,POLICY_NO," + 
    "RTRIM(CLAIMANT_FIRST_NM)||' '||CLAIMANT_LAST_NM,CASE_NO,ACCIDENT_DT," + 
    "CLNT_LOC_CD,IN_BI_PCM_AM,MD_PD_PCM_AM,XPNS_PCM_AM,RCVRY_CURRNT_MO_AM," + 
    "ACCOUNT_NO,QUAD_NO,BRANCH_NO,CASE_SYMBOL_NO,FINCL_VALTN_EFF_DT,COVERAGE_TYPE_CD," + 
    "CAPTIVE_IN,PRIMARY_INVOICE_ID,PRIM_BILL_STAT_CD," + 
    "CALC_TYPE_CD,RECORD_SRC_CD" + " FROM VINVOICE_CLM_BCKP" + 
    " WHERE ACCOUNT_NO = ? AND" + " QUAD_NO = ? AND FINCL_VALTN_EFF_DT = ? AND" + 
    " PRIM_BILL_STAT_CD = ? AND" + " RECORD_SRC_CD ='MTH'" + 
    " ORDER BY TPA_ID,CLIENT_CD,POL_LOB_CD,POLICY_NO,POLICY_EFCTV_DT,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO";

  public void createPreparedStatement() throws Exception
  {
    if (selectStmtFlag != true)
    {
      selectStmtFlag = true;
      preparedStatement = super.createPreparedStatement(theConnection,FINAL_SQL);
    }
  }

  /**
   * Binds the filter values and runs the query.
   * @param invBkupFilter
   * @throws Exception
   */
  public void populate(InvBkupFilter invBkupFilter) throws Exception
  {
     int columnNo = 0;
     // Prepares the statement if needed, so callers do not have to call createPreparedStatement
     // first.
     createPreparedStatement();

     // columnNo is pre-incremented, so the four values land on placeholders 1 through 4.
     preparedStatement.setInt(++columnNo,invBkupFilter.getAccountNo());
     preparedStatement.setShort(++columnNo,invBkupFilter.getQuadNo());
     preparedStatement.setDate(++columnNo, invBkupFilter.getValuationDate());
     preparedStatement.setString(++columnNo,invBkupFilter.getBillIndicator());
     rs = preparedStatement.executeQuery();
  }
}
