/*
 * Builds a per-claim fatal error report for one input sequence. Each row of tfatal_claim with that
 * input_sqn comes back with its claim fields, and beside most of them a subquery column that holds
 * 'Y' when tfatal_claim_error has an error for the same claim and a fixed field_id, otherwise
 * null. The connection is fixed by the constructor, and setInputSqnNo supplies the only parameter.
 * find prepares the statement once and leaves the rows in rs.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

/**
 * Field 40 is split by message code: codes up to 20 set trns_ind, while codes above 20 return the
 * trimmed message text from terr_msg as a separate column next to it.
 */
public class FatalClmDetReportBean extends Super2ReadBean
{
  private Connection theConnection;
  private int inputSqnNo;
  /**
   * Set once find has prepared the statement and never cleared, so later calls reuse the same
   * statement with a new input sequence.
   */
  private boolean prepStmtExist;

  public FatalClmDetReportBean(Connection par_connection)
  {
    theConnection = par_connection;
  }

  /**
   * Maps nothing into fields, so the report columns are available only through rs.
   */
  @Override
  public void retrieve(ResultSet rs) throws SQLException
  {

  }

  // Fatal claim report: claim fields with a 'Y' indicator for each field that has a fatal error

  private final String SELECT_SQL =

      "SELECT tpa_id , " +

      "(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 4) tpa_ind " +
      ",branch_no , " +
      "(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 5) " +
      " branch_ind " +
      ",case_no , " +
      "(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 6) " +
      " case_ind " +
      ",case_symbol_no " +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 9) " +

      " symbol_ind " +
      ",client_cd , " +
      "(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 38) " +
      " client_ind " +
      ",major_class_cd " +

      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 11) " +
      " mjc_ind " +
      ",trnsctn_type_cd " +

      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn " +
      "and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 40 and b.error_msg_cd <= 20 ) " +
      " trns_ind " +
      ",accident_state_cd " +

      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn " +
      "and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 10) " +
      " accdnt_state_ind" +
      ",accident_dt" +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 14) " +
      " acc_dt_ind " +
      ",policy_no " +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 145) " +
      " pol_ind " +
      ",contract_no " +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 86) " +
      " cont_ind " +
      ",account_dt " +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 68) " +
      " acnt_dt_ind " +
      ",payroll_state_cd " +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 67) " +
      " cov_st_ind " +

      ",(select rtrim(error_msg_tx) as \"error_msg_tx\" from tfatal_claim_error b " +
      ", terr_msg c " +
      "  where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn " +
      "    and b.field_id = 40 and b.error_msg_cd > 20" +
      "    and b.error_msg_cd = c.error_msg_cd " +
      " ) " +

      ",rtrim(claimant_first_nm) || ' ' || rtrim(claimant_last_nm) " +
      ",tpa_claim_no , CLM_SYMBOL_STAT_CD " +
      ",(select 'Y' from tfatal_claim_error b where a.input_sqn = b.input_sqn and a.fatal_claim_sqn = b.fatal_claim_sqn and b.field_id = 19) " +
      " clm_sym_stat_ind " +
      "FROM tfatal_claim a where a.input_sqn = ? order by 1,3,5,7";

  // Runs the fatal claim report query for the input sequence number.
  public void find() throws Exception
  {
    if (!prepStmtExist)
    {
      // finalSql is emptied before appending so that text left in the buffer cannot prefix the
      // query.
      finalSql.delete(0, finalSql.length());
      finalSql.append(SELECT_SQL);

      preparedStatement = super.createPreparedStatement(theConnection,
          finalSql.toString());
      prepStmtExist = true;
    }

    // Rows come back sorted by columns 1, 3, 5 and 7, which are tpa_id, branch_no, case_no and
    // case_symbol_no because an indicator column sits between each of them. An input sequence with
    // no claims gives an empty result.
    preparedStatement.setInt(1, inputSqnNo);
    rs = preparedStatement.executeQuery();
  }

   /**
    * Must be called before find; until then the bound value is 0.
    */
   public void setInputSqnNo(int newInputSqnNo)
  {
    this.inputSqnNo = newInputSqnNo;
  }

}
