package tpair1.preprocessing.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.cmpcls.grp9.ReserveIncreaseBean;
import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

/**
 * This business object is used by the BRS screen.
 * This has a method modifyReserveLimit() for modifying reserve limit
 * This can be considered as helper class for function modify in BRS
 * 
 */
public class ReserveIncrease{
	private Date valuationEfctvDt;
	private Timestamp txnEntryTs;
	private Date valuationXpiryDt;
	private String activeStatusIn;
	private BigDecimal limitAm;
	private String commentTx;
	private int auditTrailId;
	private Connection theConnection;
	private int counter = 0;

	private ArrayList displayTenRecordList = new ArrayList();

	DateFunctions dateFunction = new DateFunctions();
	private String modifiedBy;


	/**
	 * This function has the business logic to modify reserve limit. 
	 * 
	 * This method invokes expireExistingRecord() for expiring previous record
	 * This method also invokes createNewRecord() for creating new record This
	 * method expects the limit amount, comment text, audit trail id and
	 * active status indicator to be available in the object.
	 * 
	 */
	public void modifyReserveLimit() throws Exception {
		// The valuation date is the last day of the current month.
		Date valtnDate=DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate());
		// The previous valuation's record is updated before the new one is created. The new record
		// then becomes the active one, with status "Y" and the default expiry date.
		expireExistingRecord(valtnDate);
		createNewRecord(valtnDate);
	}

	/**
	 * Create new record This method creates new record to store modified
	 * reserve limit
	 * 
	 * @throws Exception
	 *             database error
	 */
	private void createNewRecord(Date valtnDate) throws Exception {
		ReserveIncreaseBean reserveIncreaseBean = new ReserveIncreaseBean();
		reserveIncreaseBean.setConnection(theConnection);
		reserveIncreaseBean.setValuationEfctvDt(valtnDate);
		reserveIncreaseBean.setCommentTx(commentTx);
		reserveIncreaseBean.setAuditTrailId(auditTrailId);
		reserveIncreaseBean.setLimitAm(limitAm);
		reserveIncreaseBean.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		reserveIncreaseBean.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// set the activeStatusIn as Y for Active
		reserveIncreaseBean.setActiveStatusIn("Y");

		reserveIncreaseBean.create();
	}

	/**
	 * Expire Existing Record This method updates the record of the previous
	 * valuation date with the object's active status indicator
	 * 
	 * @throws Exception
	 *             database error
	 */

	private void expireExistingRecord(Date valtnDate) throws Exception {
		// The previous record is found by the valuation date before valtnDate. It is given
		// whatever activeStatusIn this object holds, so that field must be set before
		// modifyReserveLimit is called.
		Date prevValtn=DateRoutine.getPrevValuationDate(valtnDate);
		ReserveIncreaseBean reserveIncreaseBean = new ReserveIncreaseBean();
		reserveIncreaseBean.setConnection(theConnection);
		reserveIncreaseBean.setValuationEfctvDt(prevValtn);
		reserveIncreaseBean.setActiveStatusIn(activeStatusIn);

		reserveIncreaseBean.update();
	}

	/**
	 * This function has the business logic for Retrieving/Displaying the
	 * reserve limit history.
	 * 
	 * This method retrieves the history records and adds them into arraylist,
	 * filling in missing valuation dates
	 * 
	 * @return ArrayList holding the records of reserve limit
	 * 
	 * @throws Exception
	 *             database error
	 */
	public ArrayList getTenRecordsList() throws Exception {
		ReserveIncreaseBean reserveIncreaseBean = new ReserveIncreaseBean();
		reserveIncreaseBean.setConnection(theConnection);
		reserveIncreaseBean.getHistoryRecords();
		
		ReserveIncrease reserveIncrease = null;
		Date curValuationEfctvDt = null;
		AuditTrlBean ad = new AuditTrlBean();
		boolean isFirstRecord = true;
		// Rows are taken in the order getHistoryRecords returns them. Between two consecutive
		// rows, the gap is filled with entries that carry the earlier row's limit.
		while (reserveIncreaseBean.next()) {
			curValuationEfctvDt = reserveIncreaseBean.getValuationEfctvDt();
			if (isFirstRecord) {
				isFirstRecord = false;
			} else {
				assignLimitForMissingValEffDt(curValuationEfctvDt, reserveIncrease); 
			}
			reserveIncrease = new ReserveIncrease();
			reserveIncrease.setValuationEfctvDt(curValuationEfctvDt);
			reserveIncrease.setTxnEntryTs(reserveIncreaseBean.getTxnEntryTs());
			reserveIncrease.setValuationXpiryDt(reserveIncreaseBean.getValuationXpiryDt());
			reserveIncrease.setActiveStatusIn(reserveIncreaseBean.getActiveStatusIn());
			reserveIncrease.setLimitAm(reserveIncreaseBean.getLimitAm());
			reserveIncrease.setCommentTx(reserveIncreaseBean.getCommentTx());
			reserveIncrease.setAuditTrailId(reserveIncreaseBean.getAuditTrailId());
			
			// get the user name
			ad.setAuditTrailId(reserveIncrease.getAuditTrailId());
			ad.setConnection(theConnection);
			ad.findByPrimaryKey();
			reserveIncrease.setModifiedBy(ad.getUsrId());
			
			displayTenRecordList.add(reserveIncrease);
		}		
		
		// populate till the current valuation effective date when it is greater than the last effective date
		Date latestValEffDt = dateFunction.getNextValuationDate(dateFunction.getCurrentDate()); 
		
		if (reserveIncrease != null && dateFunction.compareDate(curValuationEfctvDt, latestValEffDt) != 0) {
			assignLimitForMissingValEffDt(latestValEffDt, reserveIncrease); 	
		}
		
		return displayTenRecordList;
	}
	
	/**
	 * Adds one entry per missing valuation date until the next date equals curValuationEfctvDt.
	 * Each entry repeats the previous limit, with no timestamp, comment or user. counter is an
	 * instance field that is never reset. After 15 calls in total per object, across all gaps, no
	 * more entries are added.
	 */
	private void assignLimitForMissingValEffDt(Date curValuationEfctvDt, ReserveIncrease reserveIncrease) throws Exception {
		
		// Adds entries for the valuation dates missing before curValuationEfctvDt,
		// carrying the previous limit forward; stops after 15 calls in total.
		
		counter++;
		// This cap also stops the recursion if the next date never equals the target.
		if (counter > 15) {
			return;
		}
		
		// find the next effective date
		Date nextValuationEfctvDt = dateFunction.getNextValuationDate(reserveIncrease.getValuationEfctvDt());
	
		// compare the next effective date to current effective date
		if (dateFunction.compareDate(curValuationEfctvDt, nextValuationEfctvDt) == 0) {
			return;
		} 

			ReserveIncrease reserveIncrease1 = new ReserveIncrease();
			reserveIncrease1.setValuationEfctvDt(nextValuationEfctvDt);
			reserveIncrease1.setLimitAm(reserveIncrease.getLimitAm());
			displayTenRecordList.add(reserveIncrease1);
			
			assignLimitForMissingValEffDt(curValuationEfctvDt, reserveIncrease1);
	}


	public String getActiveStatusIn() {
		return activeStatusIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public String getCommentTx() {
		return commentTx;
	}

	public BigDecimal getLimitAm() {
		return limitAm;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public void setActiveStatusIn(String newActiveStatusIn) {
		activeStatusIn = newActiveStatusIn;
	}

	public void setAuditTrailId(int newAuditTrailId) {
		auditTrailId = newAuditTrailId;
	}

	public void setCommentTx(String newCommentTx) {
		commentTx = newCommentTx;
	}

	public void setLimitAm(BigDecimal newLimitAm) {
		limitAm = newLimitAm;
	}

	public void setTheConnection(Connection newTheConnection) {
		theConnection = newTheConnection;
	}

	public void setTxnEntryTs(Timestamp newTxnEntryTs) {
		txnEntryTs = newTxnEntryTs;
	}

	public void setValuationEfctvDt(Date newValuationEfctvDt) {
		valuationEfctvDt = newValuationEfctvDt;
	}

	public void setValuationXpiryDt(Date newValuationXpiryDt) {
		valuationXpiryDt = newValuationXpiryDt;
	}
	/**
	 * Returns modifiedBy.
	 * @return String
	 */
	public String getModifiedBy() {
		return modifiedBy;
	}

	/**
	 * Sets modifiedBy.
	 * @param newModifiedBy The modifiedBy to set
	 */
	public void setModifiedBy(String newModifiedBy) {
		this.modifiedBy = newModifiedBy;
	}

}
