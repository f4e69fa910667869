/*
 * Holds one claim transfer request: scalar attributes such as the source and target TPA, amounts,
 * an accident date range, audit file details, claim counters and status, plus child lists of
 * clients, claims, policies, status history, locations, payroll states and lines of business. The
 * constructor creates the holder objects for those lists. Each add method forwards to its holder
 * and returns true. List getters hand back the holder's own Vector, or an Enumeration over it,
 * rather than a copy. The counters are plain fields set by callers, and no method here recomputes
 * them from the lists.
 */
package tpair1.transfer.bo;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Pojo Class for Transfer Claim Request
 * 
 *
 */
public class TransferRqst {
	private int requestNo;
	private short fromTpa;
	private String fromTpaName;
	private short toTpa;
	private String toTpaName;
	private String transferType;
	/**
	 * Amounts are kept as BigDecimal, so decimal values such as 0.10 are held exactly; both stay
	 * null until their setters run.
	 */
	private BigDecimal paidAmount;
	private BigDecimal osAmount;
	private String remarks;
	/**
	 * The two bounds of the accident date range stay null until set, and this class enforces no
	 * ordering between them.
	 */
	private Date fromAccidentDate;
	private Date toAccidentDate;
	private String lobCd;
	private String payrollStateExclude;
	private String auditFileName;
	private int auditFileClaimCt;
	/**
	 * Claim counters are supplied by callers through setters and are independent of
	 * transferRqstClaimCount, which counts the claim objects actually held, so the two can
	 * disagree.
	 */
	private int tpairClaimCt;
	private int transferredClaimCt;
	private int extDupClaimCt;
	private int intDupClaimCt;
	private int alreadyTrnsClaimCt;
	private Date transferEffectiveDate;
	private String claimStatus;

	/**
	 * The holder fields are public. The Vectors behind locations, payroll states and lines of
	 * business are also returned by their getters, so callers can change those lists without going
	 * through the add methods.
	 */
	public TransferRqstLoc theTransferRqstLoc;
	public TransferRqstStatusHist theTransferRqstStatusHist;
	public TransferRqstPayrollState theTransferRqstPayrollState;
	public TransferRqstLob theTransferRqstLob;
	public TransferRqstPol theTransferRqstPol;
	public TransferRqstClaim theTransferRqstClaims;
	public TransferRqstClientData theTransferRqstClientData;
	public TransferRqstStatusHistData theTransferRqstStatusHistData;
	public TransferRqstPolData theTransferRqstPolData;
	
	/**
	 * The latest status code and its timestamp are stored apart from the status history list;
	 * addStatus never updates them.
	 */
	protected String latestStatus;
	protected Timestamp latestStatusTs;
	protected Date auditFileReceivedDate;
	protected int auditInputSqnNo;
	protected String toClientCd;
	protected String toInsuredName;
	protected int originalTrnsfrRqstNo;
	protected int tpairOnlyClaimCount;
	protected int auditOnlyClaimCount;
	protected Date auditFilevaluationDate;

	/**
	 * Claim holder created in the constructor; adding, counting, enumerating and resetting claims
	 * all go through this one object.
	 */
	public TransferRqstClaimData theTransferRqstClaimData;
	
	/**
	 * Creates seven holders up front, so the add, count and get methods can delegate to them
	 * without null checks and each new request starts with empty lists.
	 */
	public TransferRqst() {
		theTransferRqstClientData = new TransferRqstClientData();
		theTransferRqstClaimData = new TransferRqstClaimData();
		theTransferRqstStatusHistData = new TransferRqstStatusHistData();
		theTransferRqstPolData = new TransferRqstPolData();
		theTransferRqstLoc = new TransferRqstLoc();
		theTransferRqstPayrollState = new TransferRqstPayrollState();
		theTransferRqstLob = new TransferRqstLob();
	}
	
	/**
	 * Appends the claim. The holder keeps duplicates, and the result is always true, so it carries
	 * no success signal.
	 */
	public boolean addClaimDetails(TransferRqstClaim claimDetails) {
		theTransferRqstClaimData.addClaim(claimDetails);
		return true;
	}

	public boolean addClientDetails(TransferRqstClient clientDetails) {
		theTransferRqstClientData.addClient(clientDetails);
		return true;
	}

	/**
	 * Delegates to TransferRqstLoc, which skips a code already present by equals; adding "A" twice
	 * leaves one entry, and true is still returned.
	 */
	public boolean addLocation(String locationCode) {
		theTransferRqstLoc.addLocation(locationCode);
		return true;
	}
	
	/**
	 * Unlike addLocation, this keeps duplicates: adding the same state twice gives a two-element
	 * list.
	 */
	public boolean addPayrollState(String payrollState) {
		theTransferRqstPayrollState.addPayrollState(payrollState);
		return true;
	}
	
	/**
	 * Duplicates are kept here as well.
	 */
	public boolean addLob(String lob) {
		theTransferRqstLob.addLob(lob);
		return true;
	}

	/**
	 * Policies are de-duplicated by policy number in TransferRqstPolData. A second policy numbered
	 * 100 is dropped even if its dates differ, and true is still returned.
	 */
	public boolean addPolicyDetails(TransferRqstPol policyDetails) {
		theTransferRqstPolData.addPolicy(policyDetails);
		return true;
	}

	/**
	 * Appends to the history in call order; latestStatus is left unchanged.
	 */
	public boolean addStatus(TransferRqstStatusHist statusDetails) {
		theTransferRqstStatusHistData.addStatus(statusDetails);
		return true;
	}

	public int getAlreadyTrnsClaimCt() {
		return alreadyTrnsClaimCt;
	}

	public int getAuditFileClaimCt() {
		return auditFileClaimCt;
	}

	public String getAuditFileName() {
		return auditFileName;
	}

	public Date getAuditFileReceivedDate() {
		return auditFileReceivedDate;
	}

	public int getAuditInputSqnNo() {
		return auditInputSqnNo;
	}

	public int getAuditOnlyClaimCount() {
		return auditOnlyClaimCount;
	}

	public String getClaimStatus() {
		return claimStatus;
	}
	
	/**
	 * The Enumeration walks the holder's Vector directly rather than a snapshot.
	 */
	public Enumeration getClientDetails() {
		return theTransferRqstClientData.elements();
	}

	public int getExtDupClaimCt() {
		return extDupClaimCt;
	}

	public Date getFromAccidentDate() {
		return fromAccidentDate;
	}

	public short getFromTpa() {
		return fromTpa;
	}

	public String getFromTpaName() {
		return fromTpaName;
	}

	public int getIntDupClaimCt() {
		return intDupClaimCt;
	}

	public String getLatestStatus() {
		return latestStatus;
	}

	public Timestamp getLatestStatusTs() {
		return latestStatusTs;
	}

	public String getLobCd() {
		return lobCd;
	}

	/**
	 * Returns the holder's own Vector, so changes the caller makes alter this request's locations.
	 */
	public Vector getLocations() {
		return theTransferRqstLoc.getClntLocCd();
	}

	public int getOriginalTrnsfrRqstNo() {
		return originalTrnsfrRqstNo;
	}

	public BigDecimal getOsAmount() {
		return osAmount;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public String getPayrollStateExclude() {
		return payrollStateExclude;
	}

	/**
	 * Same live Vector as the holder keeps.
	 */
	public Vector getPayrollStates() {
		return theTransferRqstPayrollState.getPayrollStates();
	}
	
	/**
	 * Same live Vector as the holder keeps.
	 */
	public Vector getLobs() {
		return theTransferRqstLob.getLobs();
	}

	public Enumeration getPolicyDetails() {
		return theTransferRqstPolData.elements();
	}

	public String getRemarks() {
		return remarks;
	}

	public int getRequestNo() {
		return requestNo;
	}

	public Enumeration getStatusHistory() {
		return theTransferRqstStatusHistData.elements();
	}

	public Date getToAccidentDate() {
		return toAccidentDate;
	}

	public String getToClientCd() {
		return toClientCd;
	}

	public String getToInsuredName() {
		return toInsuredName;
	}

	public short getToTpa() {
		return toTpa;
	}

	public String getToTpaName() {
		return toTpaName;
	}

	public int getTpairClaimCt() {
		return tpairClaimCt;
	}

	public int getTpairOnlyClaimCount() {
		return tpairOnlyClaimCount;
	}

	public Date getTransferEffectiveDate() {
		return transferEffectiveDate;
	}

	public int getTransferredClaimCt() {
		return transferredClaimCt;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setAlreadyTrnsClaimCt(int aAlreadyTrnsClaimCt) {
		alreadyTrnsClaimCt = aAlreadyTrnsClaimCt;
	}

	public void setAuditFileClaimCt(int aAuditFileClaimCt) {
		auditFileClaimCt = aAuditFileClaimCt;
	}

	public void setAuditFileName(String aAuditFileName) {
		auditFileName = aAuditFileName;
	}

	public void setAuditFileReceivedDate(Date newAuditFileReceivedDate) {
		auditFileReceivedDate = newAuditFileReceivedDate;
	}

	public void setAuditInputSqnNo(int newAuditInputSqnNo) {
		auditInputSqnNo = newAuditInputSqnNo;
	}

	public void setAuditOnlyClaimCount(int newAuditOnlyClaimCount) {
		auditOnlyClaimCount = newAuditOnlyClaimCount;
	}

	public void setClaimStatus(String aClaimStatus) {
		claimStatus = aClaimStatus;
	}

	public void setExtDupClaimCt(int aExtDupClaimCt) {
		extDupClaimCt = aExtDupClaimCt;
	}

	public void setFromAccidentDate(Date aFromAccidentDate) {
		fromAccidentDate = aFromAccidentDate;
	}

	public void setFromTpa(short aFromTpa) {
		fromTpa = aFromTpa;
	}

	public void setFromTpaName(String aFromTpaName) {
		fromTpaName = aFromTpaName;
	}

	public void setIntDupClaimCt(int aIntDupClaimCt) {
		intDupClaimCt = aIntDupClaimCt;
	}

	public void setLatestStatus(String newLatestStatus) {
		latestStatus = newLatestStatus;
	}

	public void setLatestStatusTs(Timestamp newLatestStatusTs) {
		latestStatusTs = newLatestStatusTs;
	}

	public void setLobCd(String aLobCd) {
		lobCd = aLobCd;
	}

	public void setOriginalTrnsfrRqstNo(int newOriginalTrnsfrRqstNo) {
		originalTrnsfrRqstNo = newOriginalTrnsfrRqstNo;
	}

	public void setOsAmount(BigDecimal aOsAmount) {
		osAmount = aOsAmount;
	}

	public void setPaidAmount(BigDecimal aPaidAmount) {
		paidAmount = aPaidAmount;
	}

	public void setPayrollStateExclude(String aPayrollStateExclude) {
		payrollStateExclude = aPayrollStateExclude;
	}

	public void setRemarks(String aRemarks) {
		remarks = aRemarks;
	}

	public void setRequestNo(int aRequestNo) {
		requestNo = aRequestNo;
	}

	public void setToAccidentDate(Date aToAccidentDate) {
		toAccidentDate = aToAccidentDate;
	}

	public void setToClientCd(String newToClientCd) {
		toClientCd = newToClientCd;
	}

	public void setToInsuredName(String newToInsuredName) {
		toInsuredName = newToInsuredName;
	}

	public void setToTpa(short aToTpa) {
		toTpa = aToTpa;
	}

	public void setToTpaName(String aToTpaName) {
		toTpaName = aToTpaName;
	}

	public void setTpairClaimCt(int aTpairClaimCt) {
		tpairClaimCt = aTpairClaimCt;
	}

	public void setTpairOnlyClaimCount(int newTpairOnlyClaimCount) {
		tpairOnlyClaimCount = newTpairOnlyClaimCount;
	}

	public void setTransferEffectiveDate(Date aTransferEffectiveDate) {
		transferEffectiveDate = aTransferEffectiveDate;
	}

	public void setTransferredClaimCt(int aTransferredClaimCt) {
		transferredClaimCt = aTransferredClaimCt;
	}

	public void setTransferType(String aTransferType) {
		transferType = aTransferType;
	}

	/**
	 * Number of client objects added, duplicates included.
	 */
	public int transferRqstClientCount() {
		return theTransferRqstClientData.count();
	}

	/**
	 * Number of distinct policy numbers held, since add drops repeats.
	 */
	public int transferRqstPolCount() {
		return theTransferRqstPolData.count();
	}
	
	/**
	 * Starts as an empty string rather than null, so getErrorMessage returns a non-null value
	 * before any setter call.
	 */
	protected String errorMessage = "";

	public Date getAuditFilevaluationDate() {
		return auditFilevaluationDate;
	}

	public Enumeration getClaimsDetails() {
		return theTransferRqstClaimData.elements();
	}

	/**
	 * Empties only the claim list. Clients, policies, status history, locations, payroll states,
	 * lines of business and every scalar field keep their values.
	 */
	public void reset() {
		theTransferRqstClaimData.reset();
	}

	public void setAuditFilevaluationDate(Date aAuditFilevaluationDate) {
		auditFilevaluationDate = aAuditFilevaluationDate;
	}

	/**
	 * Size of the claim list; it is 0 right after reset.
	 */
	public int transferRqstClaimCount() {
		return theTransferRqstClaimData.count();
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String newErrorMessage) {
		errorMessage = newErrorMessage;
	}
}
