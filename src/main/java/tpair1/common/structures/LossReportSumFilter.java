/*
 * Carries report filter values as a plain holder, with no checks and no defaults beyond Java's
 * own. Numeric fields start at 0 and reference fields at null, so a reader cannot tell an unset
 * tpaId, contractNo, policyNo, caseSymbolNo or majorClass from one set to 0. The only link between
 * accessors is the shared accidentDate field.
 */
package tpair1.common.structures;

import java.sql.Date;

public class LossReportSumFilter{

	private short tpaId;
	private String clientId;    //( - )Client id on which application run
	private String lob;
	private int contractNo;
	private int policyNo;    // Policy number
	private String claimStatus;
	/**
	 * This field is separate from asOfDate below: setAsOfDt and setAsOfDate write different
	 * fields, so a value set through one pair is never seen through the other.
	 */
	private java.sql.Date asOfDt;
	private String branchNo;
	private String claimNo;
	private short caseSymbolNo;
	private java.sql.Date polEffDate;
	/**
	 * This field is written and read through two accessor pairs, setAccDate/getAccDate and
	 * setAccidentDate/getAccidentDate. Whichever setter is called last wins.
	 */
	private java.sql.Date accidentDate;
	private String coverageSt;
	private String accidentSt;
	private short majorClass;
	private java.sql.Date reportDate;
	private java.sql.Date asOfDate;
	/**
	 * These range bounds are separate from accidentDate, so setting them leaves accidentDate
	 * unchanged. Nothing here checks that the from date is not after the to date.
	 */
	private java.sql.Date fromAccidentDate; 
	private java.sql.Date toAccidentDate; 

	public java.sql.Date getAsOfDt()
	{
		return this.asOfDt;
	}
	public String getClaimStatus()
	{
		return this.claimStatus;
	}
	public String getClientId()
	{
		return this.clientId;
	}
	public int getContractNo()
	{
		return this.contractNo;
	}
	public String getLob()
	{
		return this.lob;
	}
	public int getPolicyNo()
	{
		return this.policyNo;
	}
	public short getTpaId()
	{
		return this.tpaId;
	}
	public void setAsOfDt(java.sql.Date parmAsOfDt)
	{
		this.asOfDt = parmAsOfDt ;
	}
	public void setClaimStatus(String parmClaimStatus)
	{
		this.claimStatus = parmClaimStatus ;
	}
	public void setClientId(String parmClientId)
	{
		this.clientId = parmClientId;
	}
	public void setContractNo(int parmContractNo)
	{
		this.contractNo = parmContractNo ;                       
	}
	public void setLob(String parmLob)
	{
		this.lob = parmLob ;
	}
	public void setPolicyNo(int parmPolicyNo)
	{
		this.policyNo = parmPolicyNo;                      
	}
	public void setTpaId(short parmTpaId)
	{
		this.tpaId = parmTpaId ;
	}
	/**
	 * Reads the same field as getAccidentDate; for example, after setAccidentDate(d), getAccDate()
	 * returns d.
	 */
	public java.sql.Date getAccDate()
	{
		return this.accidentDate;
	}
	public String getAccSt()
	{
		return this.accidentSt;
	}
	public String getBranchNo()
	{
		return this.branchNo;
	}
	public short getCaseSymbolNo()
	{
		return this.caseSymbolNo;
	}
	 public String getClaimNo()
	{
		return this.claimNo;
	}
	public String getCoverageSt()
	{
		return this.coverageSt;
	}                   	
	public java.sql.Date getPolEffDate()
	{
		return this.polEffDate;
	}
	public java.sql.Date getReportDate()
	{
		return this.reportDate;
	}
	public void setAccDate(java.sql.Date parmAccDate)
	{
		this.accidentDate = parmAccDate;
	}
	public void setAccSt(String parmAccSt)
	{
		this.accidentSt = parmAccSt;
	}
	public void setBranchNo(String parmBranchNo)
	{
		this.branchNo = parmBranchNo ;
	}
	public void setCaseSymbolNo(short parmCaseSymbolNo)
	{
		this.caseSymbolNo = parmCaseSymbolNo;
	}
	public void setClaimNo(String parmClaimNo)
	{
		this.claimNo = parmClaimNo;
	}
	public void setCoverageSt(String parmCoverageSt)
	{
		this.coverageSt = parmCoverageSt;
	}
	public void setPolEffDate(java.sql.Date parmPolEffDate)
	{
		this.polEffDate = parmPolEffDate;
	}
	public void setReportDate(java.sql.Date parmReportDate)
	{
		this.reportDate = parmReportDate;
	}
	/**
	 * Returns accidentDate, the field that is also behind getAccDate, and not fromAccidentDate or
	 * toAccidentDate.
	 */
	public java.sql.Date getAccidentDate() {
		return this.accidentDate;
	}
	/**
	 * Returns asOfDate only; a value set with setAsOfDt is read through getAsOfDt instead.
	 */
	public java.sql.Date getAsOfDate() {
		return this.asOfDate;
	}
	public short getMajorClass() {
		return this.majorClass;
	}
	public void setAccidentDate(java.sql.Date newAccidentDate) {
		this.accidentDate = newAccidentDate;
	}
	public void setAsOfDate(java.sql.Date newAsOfDate) {
		this.asOfDate = newAsOfDate;
	}
	public void setMajorClass(short parmMajorClass) {
		this.majorClass = parmMajorClass;
	}
	/**
	 * @return Returns the fromAccidentDate.
	 */
	public java.sql.Date getFromAccidentDate() {
		return fromAccidentDate;
	}
	/**
	 * @return Returns the toAccidentDate.
	 */
	public java.sql.Date getToAccidentDate() {
		return toAccidentDate;
	}
	/**
	 * @param newFromAccidentDate The fromAccidentDate to set.
	 */
	public void setFromAccidentDate(java.sql.Date newFromAccidentDate) {
		fromAccidentDate = newFromAccidentDate;
	}
	/**
	 * @param newToAccidentDate The toAccidentDate to set.
	 */
	public void setToAccidentDate(java.sql.Date newToAccidentDate) {
		// Stores the reference as given, so passing null clears the upper bound.
		toAccidentDate = newToAccidentDate;
	}
}
