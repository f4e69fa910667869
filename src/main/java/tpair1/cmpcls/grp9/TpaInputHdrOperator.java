/*
 * Reads and writes TPA_INPUT_HDR rows for one input sequence through a single TpaInputHdrBean,
 * copying values between those rows and a caller-supplied Header. The constructor takes the
 * connection, input sequence and audit trail id from the given TpaInputBean. Each get method picks
 * a status code and fills the Header from the matching row. The save methods copy the Header into
 * the bean and either insert a row or, for PPRC and PRUP, update the row with that status or
 * expire the latest row and insert a new one. setHeader must be called before any get or save
 * method.
 */
package tpair1.cmpcls.grp9;

import java.sql.SQLException;

import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.common.DateFunctions;
import tpair1.common.TpairConstants;
import tpair1.common.structures.Header;

/**
 * This is the cmpcls/grp9 Class
 * This class is operates against TPA_INPUT_HDR instances.
 */
public class TpaInputHdrOperator {
	
  private int inputSqn;
  /**
   * Set only by setHeader. populateHeader writes into this object and populateTpaInputHdrBean
   * reads from it, so both need it set first.
   */
  private Header header;
  private TpaInputBean tpaInputBean = new TpaInputBean();
  /**
   * One bean is reused by every method, so a status code or row position left by one call is still
   * there at the next.
   */
  private TpaInputHdrBean tpaInputHdrBean = new TpaInputHdrBean();
  private int auditTrailId;

/**
 * The class designated constructor. 
 */

public TpaInputHdrOperator(TpaInputBean aTpaInputBean) throws Exception {
	tpaInputBean = aTpaInputBean;
	tpaInputHdrBean.setConnection(tpaInputBean.getConnection());
	inputSqn = tpaInputBean.getInputSqn();
	auditTrailId = tpaInputBean.getAuditTrailId();
 	}

/**
 * Finds the latest row for this input sequence, moves to it and sets its expiration date to the
 * current date before updating it. It always returns false, and both callers ignore the result.
 */
private boolean expireTpaInputHdrBean() throws Exception {
	tpaInputHdrBean.setInputSqn(inputSqn);
	tpaInputHdrBean.findLatest();
	tpaInputHdrBean.next();
	tpaInputHdrBean.setExpirationDt(dateFunctions.getCurrentDate());
	tpaInputHdrBean.update();
	return false;
}
public int getAuditTrailId() {
	return auditTrailId;
}
/**
 * Each get method sets the status code the lookup filters on. It returns true only if a row with
 * that status was found and copied into the header.
 */
public boolean getCorrected() throws Exception {
	tpaInputHdrBean.setHeaderStatusCd("CORR");
	return populateHeader();
}
public Header getHeader() {
	return header;
}
public boolean getOriginal() throws Exception {
	tpaInputHdrBean.setHeaderStatusCd("ORIG");
	return populateHeader();
}
public boolean getPreProcessed() throws Exception {
	tpaInputHdrBean.setHeaderStatusCd("PPRC");
	return populateHeader();
}
public boolean getPreUpdated() throws Exception {
	tpaInputHdrBean.setHeaderStatusCd("PRUP");
	return populateHeader();
}
/**
 * Only the first row of the lookup is copied. If no row is found, the header is left as it was and
 * false is returned.
 */
private boolean populateHeader() throws Exception {
	tpaInputHdrBean.setInputSqn(inputSqn);
	tpaInputHdrBean.findByHdrStatusCd();
	if (tpaInputHdrBean.next()) {
		header.setTpaId(tpaInputHdrBean.getTpaId());
		header.setCdDs(tpaInputHdrBean.getHeaderCdDs());
		header.setFileCreationDt(tpaInputHdrBean.getFileCreationDt());
		header.setReelCt(tpaInputHdrBean.getReelCt());
		header.setReelNo(tpaInputHdrBean.getReelNo());
		header.setReportStartDt(tpaInputHdrBean.getReportStartDt());
		header.setReportEndDt(tpaInputHdrBean.getReportEndDt());
		header.setAmt(tpaInputHdrBean.getTotalDraftAm());
		header.setCount(tpaInputHdrBean.getClaimDraftCt());
		return true;
	}
	return false;
}
/**
 * Every call stamps a fresh create timestamp and the default expiration date, which is why the
 * update branches restore the found row's timestamp afterwards. The status code is not touched
 * here, so the caller must set it first.
 */
private void populateTpaInputHdrBean() throws Exception {
	tpaInputHdrBean.setInputSqn(inputSqn);
	tpaInputHdrBean.setTpaId(header.getTpaId());
	tpaInputHdrBean.setHeaderCdDs(header.getCdDs());
	tpaInputHdrBean.setClaimDraftCt(header.getCount());
	tpaInputHdrBean.setCreateTs(dateFunctions.getCurrentTimeStamp());
	tpaInputHdrBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
	tpaInputHdrBean.setFileCreationDt(header.getFileCreationDt());
	tpaInputHdrBean.setReportStartDt(header.getReportStartDt());
	tpaInputHdrBean.setReportEndDt(header.getReportEndDt());
	tpaInputHdrBean.setReelNo(header.getReelNo());
	tpaInputHdrBean.setReelCt(header.getReelCt());
	tpaInputHdrBean.setTotalDraftAm(header.getAmt());
	tpaInputHdrBean.setAuditTrailId(auditTrailId);
}
/**
 * Inserts directly, without looking for an existing ORIG row.
 */
public void saveOriginal() throws Exception {
	tpaInputHdrBean.setHeaderStatusCd("ORIG");
	populateTpaInputHdrBean();
	tpaInputHdrBean.create();
}
/**
 * If a PPRC row already exists it is overwritten in place. Otherwise the latest row is expired and
 * a new PPRC row is created. The lookup leaves the header as the caller set it.
 */
public void savePreProcessed() throws Exception {
	if (findHdrRow("PPRC")) {
		java.sql.Timestamp createTs = tpaInputHdrBean.getCreateTs();
		populateTpaInputHdrBean();
		// The update is keyed by the found row's CREATE_TS, not the new one set by populate.
		tpaInputHdrBean.setCreateTs(createTs);
		tpaInputHdrBean.update();
	} else {
		// The latest row is expired first. The status code is then set again, because findHdrRow
		// and the expire lookup have left other values on the shared bean.
		expireTpaInputHdrBean();
		tpaInputHdrBean.setHeaderStatusCd("PPRC");
		populateTpaInputHdrBean();
		tpaInputHdrBean.create();
	}
}
public void savePreUpdated() throws SQLException,Exception {
	if (findHdrRow("PRUP")) {
		java.sql.Timestamp createTs = tpaInputHdrBean.getCreateTs();
		populateTpaInputHdrBean();
		// The update is keyed by the found row's CREATE_TS, not the new one set by populate.
		tpaInputHdrBean.setCreateTs(createTs);
		tpaInputHdrBean.update();
	} else {
		expireTpaInputHdrBean();
		tpaInputHdrBean.setHeaderStatusCd("PRUP");
		populateTpaInputHdrBean();
		tpaInputHdrBean.create();
	}
}
/**
 * Leaves the bean positioned on the found row, so the caller can read that row's CREATE_TS.
 */
private boolean findHdrRow(String statusCd) throws Exception {
	tpaInputHdrBean.setHeaderStatusCd(statusCd);
	tpaInputHdrBean.setInputSqn(inputSqn);
	tpaInputHdrBean.findByHdrStatusCd();
	return tpaInputHdrBean.next();
}
public void setAuditTrailId(int newAuditTrailId) {
	auditTrailId = newAuditTrailId;
}
public void setHeader(Header aHeader) {
	header  = aHeader;
}
/**
 * Although declared last, it is initialized with the other fields before the constructor body
 * runs, so every method can use it.
 */
private DateFunctions dateFunctions = new DateFunctions();
}
