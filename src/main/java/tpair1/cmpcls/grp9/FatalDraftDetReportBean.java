/*
 * Reads the fatal draft rows of one input batch, each with flags that mark which of its fields
 * have recorded errors. The caller builds it with a connection, sets the batch with setInputSqnNo
 * and calls find. On its first run find prepares the query through the inherited helper, and each
 * call leaves the rows in the inherited rs field. retrieve is empty, so callers read the columns
 * from rs themselves.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

public class FatalDraftDetReportBean extends Super2ReadBean {
	
	private Connection theConnection;

	/**
	 * The only query parameter; it stays 0 if setInputSqnNo is never called.
	 */
	private int inputSqnNo;
	/**
	 * False until the first find and never reset here, so every later call reuses the same
	 * statement.
	 */
	private boolean prepStmtExist;
	/**
	 * Each _ind column is a correlated subquery giving 'Y' when tfatal_draft_error has a row for
	 * that draft and field id, and NULL when it has none. The amount is negated for status G, J, V
	 * or R, so 100.00 with status V reports as -100.00. The last column is the right-trimmed
	 * message text from terr_msg for field id 40 errors whose code is above 20. ORDER BY 1,3,5,7
	 * counts the indicator columns too, so it sorts on TPA_ID, BRANCH_NO, CASE_NO and
	 * CASE_SYMBOL_NO.
	 */
	private final String SELECT_SQL= 
			"select TPA_ID"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 4) tpa_ind"
			+",BRANCH_NO"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 5) branch_ind"
			+",CASE_NO"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 6) case_ind"
			+",CASE_SYMBOL_NO"
			+",(select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 9) symbol_ind"
			+",CLIENT_CD"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 38) client_ind"
			+",DRAFT_STATUS_CD"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1007) status_ind"
			+",DRAFT_NO"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1005) draft_no_ind"
			+",case when DRAFT_STATUS_CD in('G','J','V','R') then -DRAFT_AM else DRAFT_AM end DRAFT_AM"
			+",(select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1008) draft_am_ind"
			+",MINOR_PYMT_CD"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1009) mpc_ind"
			+",DRAFT_TYPE_CD"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1011) type_ind"
			+",POSTED_PYMT_TYP_CD"
			+", (select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1015) pp_typ_cd_ind"
			+",ACCOUNT_DT"
			+",(select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 68) acnt_dt_ind"
			+",DRAFT_ISSUE_DT"
			+",(select 'Y' from tfatal_draft_error b where a.input_sqn = b.input_sqn and"
			+" a.fatal_draft_sqn = b.fatal_draft_sqn and b.field_id = 1006) draft_issue_dt_ind"
			+",(select rtrim(error_msg_tx)  from tfatal_draft_error b , terr_msg c "
			+"  where a.input_sqn = b.input_sqn and a.fatal_draft_sqn = b.fatal_draft_sqn "
			+"    and b.field_id = 40 and b.error_msg_cd > 20  "
			+"  and b.error_msg_cd = c.error_msg_cd  )" 		
			+" from tfatal_draft a where a.input_sqn = ? order by 1,3,5,7"; 

	/**
	 * Constructor <code>FatalDraftDetReportBean</code>
	 * 
	 * @param par_connection
	 */
	public FatalDraftDetReportBean(Connection par_connection) {
		theConnection = par_connection;
	}


	/**
	 * Empty, so no row is ever copied into fields; report rows are read straight from rs.
	 */
	@Override
	public void retrieve(ResultSet rs)
	throws SQLException
	{
	}

	  
	
	public void find() throws Exception{
		 if (prepStmtExist == false)
		 {
			// clears the existing finalSql String Buffer
			finalSql.delete(0, finalSql.length());

			finalSql.append(SELECT_SQL);
			preparedStatement =
				super.createPreparedStatement(theConnection, finalSql.toString());
			prepStmtExist = true;
		}

		// Bound again on every call, so a new inputSqnNo reruns the same prepared statement for
		// another batch.
		preparedStatement.setInt(1, inputSqnNo);
 
		rs = preparedStatement.executeQuery();
		return;
		
	}
	
	
	public void setInputSqnNo( int newInputSqnNo)
	{
		inputSqnNo = newInputSqnNo;
	}


}
