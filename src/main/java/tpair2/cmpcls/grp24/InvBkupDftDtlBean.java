/*
 * Reads draft-level detail for monthly claim backup rows by joining VINVOICE_CLM_BCKP to TDRAFT on
 * input sequence and draft batch number. It is filtered by account, quad, valuation date and
 * primary bill status, and ordered by the claim keys and then draft number. populate prepares the
 * statement once per bean through createPreparedStatement, binds the four filter values and runs
 * it. The rows are left in the inherited rs field for the caller.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.InvBkupFilter;

//-------------------------------------------------------
/**
* Description: This class runs the draft detail backup
* query for an account, quad, valuation date and bill status.
*/
//-------------------------------------------------------

public class InvBkupDftDtlBean extends Super2ReadBean
{

  private Connection theConnection;
  private boolean selectStmtFlag;

  public InvBkupDftDtlBean(Connection parmConnection)
  {
    super();
    theConnection = parmConnection;
  }

  public void retrieve(ResultSet rs) throws SQLException
  {

  }

  /**
   * Because this is an inner join, a claim row appears once for each draft matching on both
   * INPUT_SQN and DRAFT_BATCH_NO. Claim rows with no such draft are left out. The placeholders are
   * account number, quad, valuation date and bill status.
   */
  public final String FINALSQL =   "SELECT TPA_ID,CLIENT_CD,POLICY_EFCTV_DT,LOB_CD,POLICY_NO," + 
    "RTRIM(CLAIMANT_FIRST_NM)||' '||CLAIMANT_LAST_NM,DRAFT.PAYEE_NM,CASE_NO," + 
    "DRAFT.DRAFT_ISSUE_DT,DRAFT.DRAFT_NO,ACCIDENT_DT,CLNT_LOC_CD,DRAFT.DRAFT_TYPE_CD,DRAFT.DRAFT_AM,DRAFT.POSTED_PYMT_TYP_CD," + 
    "DRAFT.DRAFT_STATUS_CD,ACCOUNT_NO,QUAD_NO,FINCL_VALTN_EFF_DT,CASE_SYMBOL_NO," + 
    "COVERAGE_TYPE_CD,CAPTIVE_IN,PRIMARY_INVOICE_ID,PRIM_BILL_STAT_CD," + 
    "CALC_TYPE_CD,DRAFT.INPUT_SQN,DRAFT.DRAFT_BATCH_NO,BRANCH_NO,RECORD_SRC_CD" + 
    " FROM VINVOICE_CLM_BCKP InvClaimBck ,TDRAFT DRAFT" + 
    " WHERE ACCOUNT_NO = ? AND" + " QUAD_NO = ? AND FINCL_VALTN_EFF_DT = ? AND" + 
    " PRIM_BILL_STAT_CD = ? AND" + " RECORD_SRC_CD = 'MTH' AND" + 
    " InvClaimBck.INPUT_SQN = draft.INPUT_SQN AND" + 
    " InvClaimBck.DRAFT_BATCH_NO = draft.DRAFT_BATCH_NO" + 
    " ORDER BY TPA_ID,CLIENT_CD,POL_LOB_CD,POLICY_NO,POLICY_EFCTV_DT,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,DRAFT_NO";
  

  public void createPreparedStatement() throws Exception
  {
    // The flag is set before preparing, so repeated populate calls on this bean share one prepared
    // statement.
    if (selectStmtFlag != true)
    {
      selectStmtFlag = true;
      preparedStatement = super.createPreparedStatement(theConnection,FINALSQL);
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
     createPreparedStatement();
     
     // Pre-incrementing columnNo binds the values to placeholders 1 to 4, matching the placeholder
     // order in FINALSQL.
     preparedStatement.setInt(++columnNo,invBkupFilter.getAccountNo());
     preparedStatement.setShort(++columnNo,invBkupFilter.getQuadNo());
     preparedStatement.setDate(++columnNo, invBkupFilter.getValuationDate());
     preparedStatement.setString(++columnNo,invBkupFilter.getBillIndicator());
     // Each call replaces rs with a new result set for the newly bound filter.
     rs = preparedStatement.executeQuery();
  }
}
