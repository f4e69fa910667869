/*
 * Pages through per-client audit difference summaries for one TPA, input sequence and audit type,
 * one row per call, for a paged view. Callers set the connection, TPA id, input sequence, audit
 * type, error type and paging object, then call execute() once before calling next(). execute()
 * picks a count and a query by error type, updates the paging totals, runs the query and moves the
 * cursor to the page's start row. Each next() then copies the current aggregate row, asks
 * tpaAuditDifrncBean for that client's closed claims and looks up the insured name. All three
 * helper beans share the one connection.
 */
package tpair1.audit.uibeans;

import tpair1.cmpcls.grp1.AuditDifrncAggregateBean;
import tpair1.cmpcls.grp1.TpaAuditDifrncBean;
import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

public class AuditClientSummaryUIBean {
	private String clientCd;
	private String insuredNm;
	private String error;  // Audit_Status_CD
	private int     openClaimsCt;
	private int     closedClaimsCt;
	private int     totalClaimsCt;
	private java.math.BigDecimal totalIncurredAm;
	private String userAction;  // Recon Status CD
   private AuditDifrncAggregateBean auditDifrncAggregateBean = new AuditDifrncAggregateBean();
   private TpaAuditDifrncBean tpaAuditDifrncBean = new TpaAuditDifrncBean();
   DefaultInsrdNmBean defaultInsrdNmBean;
   DefaultInsrdNmPK  defaultInsrdNmPK = new DefaultInsrdNmPK();
	 private String inputSqn;
	 private String valuation;
	 private String tpaName;
	 private String auditTypeCd;
	 /**
	  * Tracks the cursor's row position: it is set to the page start row in execute() and compared
	  * with the page end row in next().
	  */
	 private int recordCount = 0;
   private String tpaId;
   private java.sql.Connection connection;
   private tpair1.common.JspPaging jspPaging;
   private String errorType;

	//----------------------------------------------------------------
	/**
	 * Loads the client summary rows for the selected error type and
	 * positions the result on the first row of the current page.
	 */
	public void execute() throws Exception {
		auditDifrncAggregateBean.setConnection(connection);
		// tpaId and inputSqn arrive as strings, so a null or non-numeric value throws
		// NumberFormatException here.
		auditDifrncAggregateBean.setTpaId(Short.parseShort(tpaId));
		auditDifrncAggregateBean.setInputSqn(Integer.parseInt(inputSqn));
		auditDifrncAggregateBean.setAuditTypeCd(auditTypeCd);

		 int maxRows = 0;
		       if (errorType.equals("NTPR")) {
		       maxRows = auditDifrncAggregateBean.findMaxRowsByAuditOnly();

		 	} else  if (errorType.equals("NAUD")) {
		 		maxRows = auditDifrncAggregateBean.findMaxRowsByTpairOnly();
		 	} else {
		 		maxRows = auditDifrncAggregateBean.findMaxRowsByError();
		 }
		 //determine if Rows are needed
		if  (jspPaging.getButtonPressed().equals("First Page")) {
			jspPaging.setMaxRows(maxRows);
			// The page count is rows divided by page size, rounded up. For example, 45 rows at 20
			// per page gives 45 / 20 + 1 = 3 pages, and 40 rows gives exactly 2. A page size of
			// zero throws ArithmeticException.
			if (jspPaging.getMaxRows() % jspPaging.getPageSize() == 0) {
				jspPaging.setMaxPages(jspPaging.getMaxRows() / jspPaging.getPageSize());
			} else {
				jspPaging.setMaxPages(jspPaging.getMaxRows() / jspPaging.getPageSize() + 1);
			}
		}

		// "View All Pages" refreshes only the row total and leaves the page count as it was. Any
		// other button keeps the totals from an earlier request.
		if (jspPaging.getButtonPressed().equals("View All Pages")) {
			jspPaging.setMaxRows(maxRows);
		}

		// The start and end rows read after this call position the cursor and bound next().
		jspPaging.calcValues();

		tpaAuditDifrncBean.setConnection(connection);
		tpaAuditDifrncBean.setInputSqn(Integer.parseInt(inputSqn));
		tpaAuditDifrncBean.setTpaId(Short.parseShort(tpaId));
		tpaAuditDifrncBean.setAuditTypeCd(auditTypeCd);

		if (errorType.equals("NTPR")) {
			auditDifrncAggregateBean.findByAuditOnly();
		} else if (errorType.equals("NAUD")) {
			auditDifrncAggregateBean.findByTpairOnly();
		} else {
			auditDifrncAggregateBean.findByError();
		}

		// recordCount starts at the same row as the cursor, so next() counts from the page start.
		auditDifrncAggregateBean.absolute(jspPaging.getStartRow());
		recordCount = jspPaging.getStartRow();
		// The name bean is built once per execute(). Its key gets the TPA id here, and next()
		// supplies the client code for each row.
		defaultInsrdNmBean = new DefaultInsrdNmBean(connection);

		defaultInsrdNmPK.setTpaId(Short.parseShort(tpaId));

	}
	/**
	 * @return String
	 */
	public String getAuditTypeCd() {
		return auditTypeCd;
	}
	/**
	 * @return String
	 */
	public String getClientCd() {
		return clientCd;
	}
//-----------------------------------------------------------
	public int getClosedClaimsCt() {
		return closedClaimsCt;
	}
	/**
	 * getConnection method.
	 */
	public java.sql.Connection getConnection() {
		return connection;
	}
	/**
	 * Returns the audit status code of the current row.
	 */
	public String getError() {
		return error;
	}
	/**
	 * @return String
	 */
	public String getErrorType() {
		return errorType;
	}
	/**
	 * @return String
	 */
	public String getInputSqn() {
		return inputSqn;
	}
	/**
	 * @return String
	 */
	public String getInsuredNm() {
		return insuredNm;
	}
	/**
	 * @return tpair1.common.JspPaging
	 */
	public tpair1.common.JspPaging getJspPaging() {
		return jspPaging;
	}
	public int getOpenClaimsCt() {
		return openClaimsCt;
	}
	public int getTotalClaimsCt() {
		return totalClaimsCt;
	}
	public java.math.BigDecimal getTotalIncurredAm() {
		return totalIncurredAm;
	}
	/**
	 * @return String
	 */
	public String getTpaId() {
		return tpaId;
	}
	/**
	 * @return String
	 */
	public String getTpaName() {
		return tpaName;
	}
	public String getUserAction() {
		return userAction;
	}
	/**
	 * @return String
	 */
	public String getValuation() {
		return valuation;
	}
	//---------------------------------------------------------------------
	/**
	 * Advances to the next client summary row of the current page and loads its details.
	 * @return boolean
	 */
	public boolean next() throws Exception {
		if (auditDifrncAggregateBean.next()) {
			// The cursor has already moved before this test. A row is accepted while recordCount
			// is at most the end row, so start row 21 and end row 40 yields at most 20 rows.
			if (recordCount > jspPaging.getEndRow()) {
				return false;
			} else {
				recordCount++;
				clientCd =	auditDifrncAggregateBean.getClientCd();
				error = auditDifrncAggregateBean.getAuditStatusCd();
				userAction = auditDifrncAggregateBean.getReconStatusCd();
				totalClaimsCt =   auditDifrncAggregateBean.getTotalCount();
				totalIncurredAm =   auditDifrncAggregateBean.getTotalIncurredAm();

				// The current row's key values must be set before the closed-claims query, since
				// that query runs per client.
				tpaAuditDifrncBean.setClientCd(auditDifrncAggregateBean.getClientCd());
				tpaAuditDifrncBean.setAuditStatusCd(auditDifrncAggregateBean.getAuditStatusCd());
				tpaAuditDifrncBean.setReconStatusCd(auditDifrncAggregateBean.getReconStatusCd());

				closedClaimsCt = tpaAuditDifrncBean.findClosedClaimByClient();
				// Open claims are derived rather than fetched. For example, a total of 12 with 5
				// closed gives 7 open.
				openClaimsCt =  totalClaimsCt - closedClaimsCt;

				defaultInsrdNmPK.setClientCd(clientCd);
				// When no name row exists, the name becomes empty instead of keeping the previous
				// client's name.
				if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {
					insuredNm =  defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm();
				} else {
					insuredNm = "";
				}

				return true;
			}
		} else {
			return false;
		}
	}
	/**
	 * @param newAuditTypeCd	String
	 */
	public void setAuditTypeCd(String newAuditTypeCd) {
		auditTypeCd = newAuditTypeCd;
	}
	public void setConnection(java.sql.Connection newConnection) {
		connection = newConnection;
	}
	/**
	 * @param newErrorType	String
	 */
	public void setErrorType(String newErrorType) {
		errorType = newErrorType;
	}
	/**
	 * @param newInputSqn	String
	 */
	public void setInputSqn(String newInputSqn) {
		inputSqn = newInputSqn;
	}
	/**
	 * @param newJspPaging	tpair1.common.JspPaging
	 */
	public void setJspPaging(tpair1.common.JspPaging newJspPaging) {
		jspPaging = newJspPaging;
	}
	/**
	 * @param newTpaId	String
	 */
	public void setTpaId(String newTpaId) {
		tpaId = newTpaId;
	}
	/**
	 * @param newTpaName	String
	 */
	public void setTpaName(String newTpaName) {
		tpaName = newTpaName;
	}
	/**
	 * @param newValuation	String
	 */
	public void setValuation(String newValuation) {
		valuation = newValuation;
	}
}
