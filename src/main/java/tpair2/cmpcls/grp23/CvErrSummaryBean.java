/*
 * Builds and binds a parameterised query over rows aliased VERR from the values in a
 * CvErrSummaryFilter. processQuery stores the filter, rejects a TPA id of 0, and joins selectSql,
 * the WHERE fragment from constructWhereClause and grpOrdSql into finalSql before preparing it.
 * setQueryValues then binds values in the same order in which the fragment added placeholders.
 * Both steps test the same fields, so a condition added to one must be added to the other.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.CvErrSummaryFilter;

public class CvErrSummaryBean extends Super2ReadBean {
									
	protected Connection theConnection;
	/**
	 * Reused across calls; constructWhereClause empties it before building.
	 */
	protected StringBuffer whereClause;
	// where values
	private String claimStatusCd;
	private String clientCd;
	protected boolean currentStatusWarn;
	protected CvErrSummaryFilter cvErrSummaryFilter;
	private String errorStatusCd;
	/**
	 * Appended after the WHERE fragment; it and selectSql must be set before processQuery runs.
	 */
	protected String grpOrdSql;

    // Constructor
    public CvErrSummaryBean(Connection par_connection){
        super();
        theConnection = par_connection;
        whereClause = new StringBuffer("");
    }

    public void find(CvErrSummaryFilter cvErrSummaryFilter) throws Exception {

	} // end find

	public void setCurrentStatusWarn(boolean currentStatusWarn) {
		this.currentStatusWarn = currentStatusWarn;
	} // end setCurrentStatusWarn
	
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

	}// end retrieve
	
	protected final int REPORT_LEVEL1 = 0;
	protected final int REPORT_LEVEL2 = 1;

	/**
	 * Stays 0, REPORT_LEVEL1, until setReportType is called.
	 */
	protected short reportType; // 0 1

	protected String selectSql;

	protected void constructWhereClause() throws Exception {

		// Copies the filter values into fields so that setQueryValues tests the same values; a
		// null error status code throws NullPointerException at the equals checks below.
		clientCd = cvErrSummaryFilter.getClientCd();
		errorStatusCd = cvErrSummaryFilter.getErrorStatusCd();
		claimStatusCd = cvErrSummaryFilter.getClaimStatusCd();

		whereClause.delete(0, whereClause.length());
		
		// Level 1 starts the fragment without AND, so selectSql must end where a condition can
		// follow directly; level 2 starts with AND and extends conditions already in selectSql.
		if (reportType == REPORT_LEVEL1 ) {
			
			// if comrej then the error_status_cd should be REJC or SUSP
			if (errorStatusCd.equals("COMREJ")) {
				whereClause.append(" VERR.TPA_ID = ?" +
						" AND VERR.ERROR_STATUS_CD IN ('REJC','SUSP')");
			}
			else whereClause.append(" VERR.TPA_ID = ? ");
		} else {
			whereClause.append(" AND VERR.TPA_ID = ? ");
		}
		
		// An empty client code adds no condition; a blank one such as two spaces still adds it and
		// is bound trimmed to an empty string.
		if ((clientCd != null) && (!clientCd.equals(""))) {
			whereClause.append(" AND VERR.CLIENT_CD = ? ");
		}

		// if comrej then the error_status_cd should be in REJC or SUSP
		if (errorStatusCd.equals("COMREJ")) {
			// COMREJ adds no placeholder, which is why setQueryValues skips binding the status for
			// it.
			whereClause.append("AND VERR.ERROR_STATUS_CD in ('SUSP','REJC')");
		}
		else whereClause.append("AND VERR.ERROR_STATUS_CD = ? ");

		// Only null is tested, so an empty claim status code still adds a condition.
		if (claimStatusCd != null) {
			whereClause.append(" AND VERR.CLM_SYMBOL_STAT_CD  = ? ");
		}

		if (cvErrSummaryFilter.getFromSuspnsCreationtDt() != null) {
			whereClause.append(" AND VERR.STATUS_EFF_DT  >= ? ");
		}

		if (cvErrSummaryFilter.getToSuspnsCreationtDt() != null) {
			whereClause.append(" AND VERR.STATUS_EFF_DT  <= ? ");
		}
		System.out.println("where clause formed is :" + whereClause);
	} // end constructWhereClause

	protected int processQuery(CvErrSummaryFilter newcvErrSummaryFilter)
			throws Exception {

		cvErrSummaryFilter = newcvErrSummaryFilter;

		// A TPA id of 0 counts as unset and raises an exception before any SQL is built.
		if (cvErrSummaryFilter.getTpaId() != 0) {
			finalSql.delete(0, finalSql.length());
			constructWhereClause();
			finalSql.append(selectSql).append(whereClause).append(grpOrdSql);
			System.out.println("Printing final sql here =>"
					+ finalSql.toString());
			preparedStatement = super.getPreparedStatement(theConnection);
			return setQueryValues();
		} // end if
		else {
			throw new Exception(" MANDATORY FIELDS ARE NOT SET ");
		} // end else
	} // end processQuery

	/**
	 * Prepares the given text as it is, with no WHERE clause built and no values bound.
	 */
	protected void createQuery(String queryString) throws Exception {
		finalSql = new StringBuffer(queryString);
		preparedStatement = super.getPreparedStatement(theConnection);
	} // end createQuery

	/**
	 * Returns how many placeholders were bound. For example, with TPA 5, client AB, status REJC,
	 * no claim status and only a from date, the fragment has four placeholders (TPA, client,
	 * status, from date), and this returns 4.
	 */
	protected int setQueryValues() throws SQLException {

		int columnNo = 0;
		PreparedStatement preparedStatement = this.preparedStatement;

		columnNo++;
		preparedStatement.setShort(columnNo, cvErrSummaryFilter.getTpaId());

		if ((clientCd != null) && (!clientCd.equals(""))) {
			columnNo++;
			preparedStatement.setString(columnNo, clientCd.trim());
			System.out.println("client:" + clientCd);
		} // end if
		
		// if its comrej then we are not using this field, so don't set values
		if (!errorStatusCd.equals("COMREJ")) {
			columnNo++;
			preparedStatement.setString(columnNo, errorStatusCd);
			}

		if (claimStatusCd != null) {
			columnNo++;
			preparedStatement.setString(columnNo, claimStatusCd);
			System.out.println("claimStatusCd:" + claimStatusCd);
		} // end if

		if (cvErrSummaryFilter.getFromSuspnsCreationtDt() != null) {
			columnNo++;
			preparedStatement.setDate(columnNo, cvErrSummaryFilter
					.getFromSuspnsCreationtDt());
			System.out.println("From date:"
					+ cvErrSummaryFilter.getFromSuspnsCreationtDt());
		} // end if

		if (cvErrSummaryFilter.getToSuspnsCreationtDt() != null) {
			columnNo++;
			preparedStatement.setDate(columnNo, cvErrSummaryFilter
					.getToSuspnsCreationtDt());
			System.out.println("To date:"
					+ cvErrSummaryFilter.getToSuspnsCreationtDt());
		} // end if
		return columnNo;
	} // end setQueryValues

	public void setReportType(short newReportType) throws Exception {
		// Only 0 and 1 are accepted.
		if (newReportType != REPORT_LEVEL1 && newReportType != REPORT_LEVEL2) {
			throw new Exception("Invalid value for Report Type");
		} // end if
		this.reportType = newReportType;
	} // end setReportType

} // end CvErrSummaryBean
