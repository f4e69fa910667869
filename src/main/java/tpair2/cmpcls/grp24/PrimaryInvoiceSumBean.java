/*
 * Builds and runs a grouped summary query over VPRMRY_INVOICE_DET for one primary invoice id, and
 * reads each result row into a single PrimaryInvoiceSumVO. A caller sets the filter, then calls
 * find with a grouping whose fields give each optional column a sequence position. find copies
 * that grouping and turns it into one column list shared by the SELECT, GROUP BY and ORDER BY
 * clauses. The four summed amounts come after the grouping columns, so retrieve counts grouping
 * columns before reading the sums. Prepared statements are cached by their SQL text.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.PrimaryInvoiceSumFilter;
import tpair1.common.structures.PrimaryInvoiceSumGrouping;

import tpair2.entityvo.grp24.PrimaryInvoiceSumVO;

public class PrimaryInvoiceSumBean extends Super2ReadBean {

	private final String AND_CLAUSE = " AND ";
	private final String DEF_FROM_CLAUSE = " FROM " + "VPRMRY_INVOICE_DET ";
	private final String DEF_WHERE_CLAUSE = " WHERE ";
	private final String GROUP_BY_CLAUSE = " GROUP BY ";
	private final String ORDER_BY_CLAUSE = " ORDER BY ";
	/**
	 * Each alias adds the loss and expense current-month amounts of one kind; retrieve reads them
	 * in this order (gross, excess, loss advance, deductible) right after the grouping columns.
	 */
	private final String SELECT_CLAUSE = " sum(GRS_LOSS_CUR_MO_AM + GRS_XPNS_CUR_MO_AM) AS SUM_GROSS_AM, "
			+ "sum( XS_LOSS_CUR_MO_AM + XS_XPNS_CUR_MO_AM) AS SUM_EXCESS_AM,"
			+ "sum(LAI_ADJL_CUR_MO_AM +LAI_ADJX_CUR_MO_AM) AS LOSS_ADVANCE_CREDIT,"
			+ "sum(DED_LOSS_CUR_MO_AM + DED_XPNS_CUR_MO_AM) AS SUM_DEDUCTIBLE_AM";
	private final String SELECT_SQL = " SELECT ";
	private PrimaryInvoiceSumVO primaryInvoiceSumVO;
	private PrimaryInvoiceSumFilter primaryInvoiceSumFilter;
	private PrimaryInvoiceSumGrouping primaryInvoiceSumGrouping;
	/**
	 * Comma-separated grouping column names in sequence order, rebuilt by constructSelectCols and
	 * appended as is by the select, group by and order by builders so all three name the same
	 * columns.
	 */
	private StringBuffer strSeqColumnNames;
	private StringBuffer mainSql;
	private StringBuffer strSelectClause;
	private StringBuffer strGroupByClause;
	private StringBuffer strOrderByClause;
	private StringBuffer strWhereClause;
	private Connection theConnection;
	private PreparedStatement prepStmt;
	/**
	 * Maps full SQL text to its PreparedStatement; nothing here removes entries, so one statement
	 * is kept per distinct grouping layout used.
	 */
	private Hashtable sqlQryHash;
	private int noOfColumns;
	private int index;

	public PrimaryInvoiceSumBean(Connection parmConnection) {

		this.theConnection = parmConnection;

		primaryInvoiceSumVO = new PrimaryInvoiceSumVO();

		primaryInvoiceSumGrouping = new PrimaryInvoiceSumGrouping();

		mainSql = new StringBuffer();

		strSeqColumnNames = new StringBuffer();

		strGroupByClause = new StringBuffer();

		strOrderByClause = new StringBuffer();

		strWhereClause = new StringBuffer();

		strSelectClause = new StringBuffer();

		sqlQryHash = new Hashtable();

	}

	private void constructGroupByClause() throws Exception {

		strGroupByClause.delete(0, strGroupByClause.length());

		strGroupByClause.append(this.GROUP_BY_CLAUSE);

		strGroupByClause.append(strSeqColumnNames);

	}

	private void constructOrderByClause() throws Exception {

		strOrderByClause.delete(0, strOrderByClause.length());

		strOrderByClause.append(this.ORDER_BY_CLAUSE);

		strOrderByClause.append(this.strSeqColumnNames);

	}

	private void constructSelectClause() throws Exception {

		strSelectClause.delete(0, strSelectClause.length());

		strSelectClause.append(SELECT_SQL);

		strSelectClause.append(strSeqColumnNames);
		
		// Separates the last grouping column from the first sum; the column list cannot be empty
		// here because constructSelectCols throws first.
		strSelectClause.append(" , ");

		strSelectClause.append(SELECT_CLAUSE);

	}

	private PreparedStatement getPrepStatement() throws Exception {

		PreparedStatement tempPrepStmt = null;
		if (this.sqlQryHash.get(mainSql.toString()) != null) {
			tempPrepStmt = (PreparedStatement) this.sqlQryHash.get(mainSql
					.toString());
		} else {
			tempPrepStmt = super.createPreparedStatement(theConnection,
					mainSql.toString());
			this.sqlQryHash.put(mainSql.toString(), tempPrepStmt);
		}
		return tempPrepStmt;

	}

	public PrimaryInvoiceSumVO getPrimaryInvoiceSumVO() {
		return primaryInvoiceSumVO;
	}

	public void retrieve(ResultSet theResultSet) throws SQLException {

		int columnNo = 0;
		
		// Grouping columns sit at positions 1..n of the select list in sequence order, so each is
		// read at its own sequence number and counted; a zero sequence means the column was not
		// selected.
		if( primaryInvoiceSumGrouping.getTpaIdSqn() != 0 ) {
			this.primaryInvoiceSumVO.setTpaId(theResultSet.getShort(primaryInvoiceSumGrouping.getTpaIdSqn()));
			columnNo ++;
		}
		
		if( primaryInvoiceSumGrouping.getClientIdSqn() != 0 ) {
			this.primaryInvoiceSumVO.setClientId(theResultSet.getString(primaryInvoiceSumGrouping.getClientIdSqn()));
			columnNo ++;
		}
		
		if( primaryInvoiceSumGrouping.getContractNoSqn() != 0 ) {
			this.primaryInvoiceSumVO.setContractNo(theResultSet.getInt(primaryInvoiceSumGrouping.getContractNoSqn()));
			columnNo ++;
		}
		
		if( primaryInvoiceSumGrouping.getContractEffDateSqn() != 0 ) {
			this.primaryInvoiceSumVO.setContractEffDate(theResultSet.getDate(primaryInvoiceSumGrouping.getContractEffDateSqn()));
			columnNo ++;
		}


		if( primaryInvoiceSumGrouping.getContractExpDateSqn() != 0 ) {
			this.primaryInvoiceSumVO.setContractExpDate(theResultSet.getDate(primaryInvoiceSumGrouping.getContractExpDateSqn()));
			columnNo ++;
		}

		if( primaryInvoiceSumGrouping.getPolicyLobCdSqn() != 0 ) {
			this.primaryInvoiceSumVO.setPolicyLobCd(theResultSet.getString(primaryInvoiceSumGrouping.getPolicyLobCdSqn()));
			columnNo ++;
		}
	
		if( primaryInvoiceSumGrouping.getPolicyNoSqn() != 0 ) {
			this.primaryInvoiceSumVO.setPolicyNo(theResultSet.getInt(primaryInvoiceSumGrouping.getPolicyNoSqn()));
			columnNo ++;
		}
		
		if( primaryInvoiceSumGrouping.getCoverageTypeCdSqn() != 0 ) {
			this.primaryInvoiceSumVO.setCoverageTypeCd(theResultSet.getString(primaryInvoiceSumGrouping.getCoverageTypeCdSqn()));
			columnNo ++;
		}
		
		
		// Sums start right after the n grouping columns. Example: TpaIdSqn 1 and PolicyNoSqn 2
		// leave columnNo at 2, so gross is column 3, excess 4, loss advance 5 and deductible 6.
		// This lines up only when the set sequence numbers run 1..n without gaps or repeats.
		this.primaryInvoiceSumVO.setGrossAmountSum(theResultSet.getDouble(++columnNo));
		
		this.primaryInvoiceSumVO.setExcessAmountSum(theResultSet.getDouble(++columnNo));
		
		this.primaryInvoiceSumVO.setLossAdvanceAmt(theResultSet.getDouble(++columnNo));
		
		this.primaryInvoiceSumVO.setDeductibleAmountSum(theResultSet
				.getDouble(++columnNo));

	}

	private void constructWhereClause(PrimaryInvoiceSumFilter primaryInvoiceSumFilter)  throws Exception {

		strWhereClause.delete(0, strWhereClause.length());
		
		strWhereClause.append(DEF_WHERE_CLAUSE);

		// Zero counts as unset and aborts the build; the single placeholder is bound later by
		// setQueryValues.
		if( primaryInvoiceSumFilter.getPrimaryInvoiceId() != 0 ) {
			strWhereClause.append("PRIMARY_INVOICE_ID=? ");
		} else {
			throw new Exception ( "No parameter is set in filter class");
		}
	}


	private void constructQueryString(
			PrimaryInvoiceSumGrouping parmPrimaryInvoiceSumGrouping)
			throws Exception {

		// Copying into the bean's own grouping lets the equals check in find compare against the
		// layout this SQL was built from.
		this.primaryInvoiceSumGrouping.copyFrom(parmPrimaryInvoiceSumGrouping);

		this.mainSql.delete(0, this.mainSql.length());

		constructSelectCols();

		constructSelectClause();

		this.mainSql.append((this.strSelectClause));

		this.mainSql.append(DEF_FROM_CLAUSE);

		// Reads the filter given to setPrimaryInvoiceSumFilter, so that setter must run before the
		// first find.
		constructWhereClause(this.primaryInvoiceSumFilter);

		this.mainSql.append(strWhereClause);

		constructGroupByClause();

		this.mainSql.append(strGroupByClause);

		constructOrderByClause();

		this.mainSql.append(strOrderByClause);

		this.prepStmt = this.getPrepStatement();

	}

	private void constructSelectCols() throws Exception {

		int groupingSqn = 0;

		this.strSeqColumnNames.delete(0, this.strSeqColumnNames.length());

		// Positions 1 to 8 are scanned in order, so the list follows sequence numbers, not field
		// order; a sequence outside 1..8 is ignored, and when two fields share a position only the
		// first matching branch below is used.
		for (groupingSqn = 1; groupingSqn <9; groupingSqn++) {

			if ( primaryInvoiceSumGrouping.getTpaIdSqn() == groupingSqn) {
				strSeqColumnNames.append("TPA_ID,");
			} else if( primaryInvoiceSumGrouping.getClientIdSqn() == groupingSqn) {
				strSeqColumnNames.append("CLIENT_CD,");
			} else if (primaryInvoiceSumGrouping.getContractNoSqn() == groupingSqn) {
				strSeqColumnNames.append("CONTRACT_NO,");
			} else if (primaryInvoiceSumGrouping.getContractEffDateSqn() == groupingSqn) {
				strSeqColumnNames.append("CONTRACT_EFCTV_DT,");
			} else if (primaryInvoiceSumGrouping.getContractExpDateSqn() == groupingSqn) {
				strSeqColumnNames.append("CNTRCT_XPIRTN_DT,");
			}else if (primaryInvoiceSumGrouping.getPolicyLobCdSqn() == groupingSqn) {
				strSeqColumnNames.append("LOB_CD,");
			}else if (primaryInvoiceSumGrouping.getPolicyNoSqn() == groupingSqn) {
				strSeqColumnNames.append("POLICY_NO,");
			}else if (primaryInvoiceSumGrouping.getCoverageTypeCdSqn() == groupingSqn) {
				strSeqColumnNames.append("COVERAGE_TYPE_CD,");
			} 
		}
		// Drops the trailing comma; an empty list means no grouping field fell in 1..8.
		if( strSeqColumnNames.length() > 0 ) {
			this.strSeqColumnNames.delete(strSeqColumnNames.length()-1, strSeqColumnNames.length());
		} else {
			throw new Exception ("No grouping is set in grouping class");
		}
	}

	public void find(PrimaryInvoiceSumGrouping parmPrimaryInvoiceSumGrouping)
			throws Exception {

		// The SQL is rebuilt only when the grouping differs from the one last used; otherwise the
		// previous prepStmt runs again with fresh parameter values.
		if (!parmPrimaryInvoiceSumGrouping
				.equals(this.primaryInvoiceSumGrouping)) {
			constructQueryString(parmPrimaryInvoiceSumGrouping);
		}
		setQueryValues();
		// The result goes into rs, inherited from Super2ReadBean, whose rows are read with
		// retrieve.
		rs = prepStmt.executeQuery();
	}

	public void setPrimaryInvoiceSumFilter(
			PrimaryInvoiceSumFilter parmPrimaryInvoiceSumFilter) {

		this.primaryInvoiceSumFilter = parmPrimaryInvoiceSumFilter;
	}

	private void setQueryValues() throws Exception {

		int columnNo = 0;

		// Binds the WHERE placeholder to the current filter's id, so a new filter with an
		// unchanged grouping needs no new SQL.
		this.prepStmt.setInt(++columnNo,
				this.primaryInvoiceSumFilter.getPrimaryInvoiceId() );
	}
}
