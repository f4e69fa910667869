/*
 * Carries the header values of one input file as unparsed text. Each setter stores its argument as
 * given, and each getter returns it with no trimming, case change or validation, so parsing the
 * dates, ct and amt is up to the caller.
 */
package tpair1.common.structures;

public class RawHeader {
	private String tpaId;
	private String reportStartDt;
	private String reportEndDt;
	/**
	 * ct and amt stay as text, so they keep any leading zeros or signs from the source, and null
	 * means never set.
	 */
	private String ct;
	private String amt;
	private String fileCreationDt;
	private String cdDs;
	private String reelNo;
	private String reelCt;
	
	public String getAmt() {
		return amt;
	}

	public String getCdDs() {
		return cdDs;
	}

	public String getCt() {
		return ct;
	}

	public String getFileCreationDt() {
		return fileCreationDt;
	}

	public String getReelCt() {
		return reelCt;
	}

	public String getReelNo() {
		return reelNo;
	}

	public String getReportEndDt() {
		return reportEndDt;
	}

	public String getReportStartDt() {
		return reportStartDt;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setAmt(String newAmt) {
		amt = newAmt;
	}

	public void setCdDs(String newCdDs) {
		cdDs = newCdDs;
	}

	public void setCt(String newCt) {
		ct = newCt;
	}

	public void setFileCreationDt(String newFileCreationDt) {
		fileCreationDt = newFileCreationDt;
	}

	public void setReelCt(String newReelCt) {
		reelCt = newReelCt;
	}

	public void setReelNo(String newReelNo) {
		reelNo = newReelNo;
	}

	public void setReportEndDt(String newReportEndDt) {
		reportEndDt = newReportEndDt;
	}

	public void setReportStartDt(String newReportStartDt) {
		reportStartDt = newReportStartDt;
	}

	public void setTpaId(String newTpaId) {
		tpaId = newTpaId;
	}

}
