package tpair1.audit.bo;

import java.sql.SQLException;

import tpair1.cmpcls.grp1.TpaAuditDifDtlBean;
import tpair1.common.QueryParms;

/**
 * This is a TPA implementation of a claim query.  It provides a simple
 * implementation of findby.  It assumes claim info is stored in a 
 * relational database.
 */
public class AuditFieldMismatchQuery {

	AuditFieldMismatchQueryData theAuditFieldMismatchQueryData;    

	protected QueryParms queryParms;    
	TpaAuditDifDtlBean theTpaAuditDifDtlBean;
/**
 * This method returns a AuditFieldMismatchQueryData based on the values in the QueryParms
 */
public AuditFieldMismatchQueryData retrieve() throws Exception, SQLException {

	// A new detail bean is made on every call, so each retrieve runs a fresh query and never
	// reuses the cursor of an earlier call.
	theTpaAuditDifDtlBean = new TpaAuditDifDtlBean();
	theTpaAuditDifDtlBean.setConnection(getQueryParms().getConn());
    theTpaAuditDifDtlBean.setInputSqn(getQueryParms().getInputSqn());
    theTpaAuditDifDtlBean.setAuditTypeCd(getQueryParms().getInputType());
    theTpaAuditDifDtlBean.setPageSize(getQueryParms().getPageSize());
	
    // With no claim key the detail rows are found by input sequence alone; with a key they are
    // also limited to that one claim.
    if (getQueryParms().getClaimKey() == null){
      theTpaAuditDifDtlBean.findByInputSqn2();
    }
    else {
      // The five key parts must all be set before findByInputSqn, because the bean reads them when
      // it runs the query.
      theTpaAuditDifDtlBean.setTpaId(getQueryParms().getClaimKey().getTpaId());
      theTpaAuditDifDtlBean.setClientCd(getQueryParms().getClaimKey().getClientCd());
      theTpaAuditDifDtlBean.setBranchNo(getQueryParms().getClaimKey().getBranchNo());
      theTpaAuditDifDtlBean.setCaseNo(getQueryParms().getClaimKey().getCaseNo());
      theTpaAuditDifDtlBean.setCaseSymbolNo(getQueryParms().getClaimKey().getCaseSymbolNo());
      theTpaAuditDifDtlBean.findByInputSqn();
    }

    // Only a start row above zero moves the cursor, so zero or a negative value leaves it before
    // the first row.
    if (getQueryParms().getStartRow() > 0){
    	theTpaAuditDifDtlBean.absolute(getQueryParms().getStartRow());
    }
	
	// The returned data object shares this bean and its connection, so the caller walks the rows
	// through hasMoreDetails and getNext.
	theAuditFieldMismatchQueryData = new AuditFieldMismatchQueryData(theTpaAuditDifDtlBean);
	return theAuditFieldMismatchQueryData;
}
/**
 * @return tpair1.common.QueryParms
 */
public QueryParms getQueryParms() {
	return queryParms;
}
/**
 * @param newQueryParms tpair1.common.QueryParms
 */
public void setQueryParms(QueryParms newQueryParms) {
	queryParms = newQueryParms;
}
}
