/*
 * Records one status change of a transfer request: a status code, the timestamp it was set and an
 * expiration date, all null until their setters run.
 */
package tpair1.transfer.bo;

import java.sql.Date;
import java.sql.Timestamp;

public class TransferRqstStatusHist {
	private String transferStatCode;
	private Timestamp statusTs;
	private Date expirationDate;

	public Date getExpirationDate() {
		return expirationDate;
	}

	public Timestamp getStatusTs() {
		return statusTs;
	}

	public String getTransferStatCode() {
		return transferStatCode;
	}

	public void setExpirationDate(Date aExpirationDate) {
		expirationDate = aExpirationDate;
	}

	public void setStatusTs(Timestamp aStatusTs) {
		statusTs = aStatusTs;
	}

	public void setTransferStatCode(String aTransferStatCode) {
		transferStatCode = aTransferStatCode;
	}

}
