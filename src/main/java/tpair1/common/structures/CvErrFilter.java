/*
 * Holds the filter values for a search of claim validation posting errors as a mutable bean with
 * one getter and setter per field. Nothing is validated or defaulted beyond Java's own field
 * defaults.
 */
package tpair1.common.structures;

import java.sql.Date;

/**
 *
 * This class holds the values of the filter fields used in generating the
 * search criteria screen by Claim Validation Posting Error Process
 */

public class CvErrFilter {

	private String		branchNo;

	private String		caseNo;

	/**
	 * Unset, this reads as 0, while the String filters read as null and the date reads as null.
	 */
	private int	caseSymbolNo;

	private String		clientCd;

	private String		errorSourceCd;

	private String		errorStatusCd;

	/**
	 * Kept as a short, so a caller holding an int id must cast it, and values outside -32768 to
	 * 32767 wrap on that cast.
	 */
	private short		tpaId;

	/**
	 * A java.sql.Date is mutable and the setter keeps the caller's object, so changing that object
	 * later also changes this filter; the getter hands out the same object.
	 */
	private Date		valuationEffDt;
	
	private String postedPymtTypCd;
	
	/**
	 * Only runs Object's constructor, so every field starts at its Java default.
	 */
	public CvErrFilter() {
            	super();
      }

	public String getBranchNo() {
		return branchNo;
	}
	public String getCaseNo() {
		return caseNo;
	}
	public int getCaseSymbolNo() {
		return caseSymbolNo;
	}
	public String getClientCd() {
		return clientCd;
	}
	public String getErrorSourceCd() {
		return errorSourceCd;
	}
	public String getErrorStatusCd() {
		return errorStatusCd;
	}
	public short getTpaId() {
		return tpaId;
	}
	public Date getValuationEffDt() {
		return valuationEffDt;
	}
	public void setBranchNo(String parm_branchNo ) {
		branchNo = parm_branchNo;
	}
	public void setCaseNo(String parm_caseNo ) {
		caseNo = parm_caseNo;
	}
	public void setCaseSymbolNo(int parm_caseSymbolNo ) {
		caseSymbolNo = parm_caseSymbolNo;
	}
	public void setClientCd(String parm_clientCd ) {
		clientCd = parm_clientCd;
	}
	public void setErrorSourceCd(String parm_errorSourceCd ) {
		errorSourceCd = parm_errorSourceCd;
	}
	public void setErrorStatusCd(String parm_errorStatusCd ) {
		errorStatusCd = parm_errorStatusCd;
	}
	public void setTpaId(short parm_tpaId ) {
		tpaId = parm_tpaId;
	}
	public void setValuationEffDt(Date parm_valuationEffDt ) {
		valuationEffDt = parm_valuationEffDt;
	}

	public String getPostedPymtTypCd() {
		return postedPymtTypCd;
	}

	/**
	 * Stores the code as given, null included, with no trimming or case change.
	 */
	public void setPostedPymtTypCd(String string) {
		postedPymtTypCd = string;
	}
	
}
