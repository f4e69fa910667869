/*
 * Gathers the claim and draft header details of one TPA's monthly report and turns them into
 * display strings for a page. After the connection, valuation, TPA id and input sequences are set,
 * execute() fills each side that has a nonzero sequence. It prefers a fatal header row when the
 * current input status is HDER or HOHE and otherwise uses the latest header row. It then looks up
 * the dataset names and directory path and loads the fatal header errors into parallel name and
 * message vectors. executeOriginal() fills fields from ORIG header rows instead, and
 * copyInstance() clones the header fields of an instance that is already populated.
 */
package tpair1.inputcontrol.uibeans;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.util.Vector;

import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.cmpcls.grp9.FatalHdrErrBean;
import tpair1.cmpcls.grp9.FatalInputHdrBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.TpaInputHdrBean;
import tpair1.cmpcls.grp9.TpairFieldBean;
import tpair1.common.ProgramOptions;
import tpair1.common.UtilityFunctions;

/**
 * This managed bean is used to display the header information of claim and draft
 * header records that are associated with a report entered for a given TPA for 
 * a given month.  The bean can also be used to display information about a "duplicate"
 * claim/draft header record pair - its intended usage is as follows:
 *
 * <p>Within your JSP:
 * <ul>
 * <li> the bean can be instantiated. Once the valuation, TpaId, Status are set 
 * for the given instance, <code>execute()</code> will populate the status on the 
 * information page.
 * <li> the bean can be instantiated and then, by calling the copyInstance(managed 
 * bean instance) method, the below fields can be populated.
 * </ul>
 */
public class MonthlyHeaderUIBean implements Serializable {
	
	/**
	 * Passed to Short.parseShort in populateOthers and built into the dataset directory path, so
	 * it must be a numeric string within short range.
	 */
	protected String tpaId        = "0";
	/**
	 * Handed to every data bean this class creates, so it must be set through setConnection or
	 * copyInstance before execute or executeOriginal runs.
	 */
	protected Connection dbConnection;
	protected String tpaName      = "";
	protected String status       = "";
	protected String statusCd     = "";
	/**
	 * Expected as MM/DD/YYYY; execute slices character positions 0 to 10, so a string shorter than
	 * ten characters throws StringIndexOutOfBoundsException.
	 */
	protected String valuation    = "";
	
	/**
	 * The value "0" means the report has no claim header; any other value must parse with
	 * Integer.parseInt.
	 */
	protected String claimInputSqn = "0";
	protected String draftInputSqn = "0";
	
	protected String claimTpaId = "0"; 
	protected String draftTpaId = "0";
	protected String claimFileCreationDate = "";
	protected String draftFileCreationDate = ""; 
	protected String claimReportStartDate = "";
	protected String draftReportStartDate = "";
	protected String claimReportEndDate = "";
	protected String draftReportEndDate = "";
	protected String claimCount = "0";
	protected String draftCount = "0";
	protected String totalDraftAmount = "0.00";
	/**
	 * Forced to "ORIG" when the fields come from a fatal header row; executeOriginal skips the
	 * claim side when it already holds "ORIG".
	 */
	protected String claimHeaderStatusCd = "";
	protected String draftHeaderStatusCd = "";
	protected String claimAuditTrailId = "0";
	protected String draftAuditTrailId = "0";
	protected String claimDatasetName = "";
	protected String draftDatasetName = "";
	protected String datasetDirPath = "";
	protected String claimHeaderCdDs = "";
	protected String draftHeaderCdDs = "";
	
	private TpaInputBean          tpaInputBean          = null;
	private TpaInputHdrBean       tpaInputHdrBean       = null;
	/**
	 * Built once and reused by both the claim and the draft lookups; the fatal-param setters read
	 * whichever row it found last.
	 */
	private FatalInputHdrBean     fatalInputHdrBean     = new FatalInputHdrBean();
	/**
	 * Shared by the current-status lookup and the original-status lookup; each lookup resets its
	 * connection, sequence and criteria before querying.
	 */
	private InputStatHistBean     inputStatHistBean     = new InputStatHistBean();
	private ProgramOptions        programOptions        = new ProgramOptions();
	
	/**
	 * Holds the valuation as YYYY-MM-DD, built by execute or executeOriginal; populateOthers
	 * passes it to Date.valueOf, which rejects any other layout.
	 */
	private String reqValuation				= "";
	
	/**
	 * Entry i of the name vector and entry i of the message vector come from the same fatal header
	 * error row, and the two grow together.
	 */
	private Vector claimFieldName        	= new Vector();
	private Vector claimErrorMsgTx          = new Vector();
	private Vector draftFieldName        	= new Vector();
	private Vector draftErrorMsgTx          = new Vector();
	
	/**
	 * Raised once for each name and message pair appended; execute zeroes it before loading
	 * errors, and callers index the getters from 0 to count minus 1.
	 */
	private int claimErrorCount			= 0;
	private int draftErrorCount			= 0;
	
	/**
	 * Public and null until a header row has been applied or the value has been copied or set.
	 */
	public String  claimReelNo;
	public String  draftReelNo;
	public String  claimReelCt;
	public String  draftReelCt;
	
	
	/**
	 * Copies references to the connection and to every identity, header and reel string of another
	 * instance. Error vectors, error counts, statusCd, reqValuation and the data beans are not
	 * copied, so the error getters of the copy reflect only its own state.
	 */
	public void copyInstance(MonthlyHeaderUIBean mhui) {
		this.dbConnection		= mhui.getConnection();
		this.valuation   = mhui.getValuation();
		this.tpaId       = mhui.getTpaId();
		this.tpaName     = mhui.getTpaName();
		this.status      = mhui.getStatus();
		
		this.claimInputSqn = mhui.getClaimInputSqn();
		this.draftInputSqn = mhui.getDraftInputSqn();
		this.claimHeaderStatusCd = mhui.getClaimHeaderStatusCd();
		this.draftHeaderStatusCd = mhui.getDraftHeaderStatusCd();
		this.claimTpaId = mhui.getClaimTpaId(); 
		this.draftTpaId = mhui.getDraftTpaId();
		this.claimHeaderCdDs = mhui.getClaimHeaderCdDs();
		this.draftHeaderCdDs = mhui.getDraftHeaderCdDs();
		
		this.claimReportStartDate = mhui.getClaimReportStartDate();
		this.draftReportStartDate = mhui.getDraftReportStartDate();
		this.claimReportEndDate = mhui.getClaimReportEndDate();
		this.draftReportEndDate = mhui.getDraftReportEndDate();
		
		this.claimFileCreationDate = mhui.getClaimFileCreationDate();
		this.draftFileCreationDate = mhui.getDraftFileCreationDate(); 
		this.claimCount = mhui.getClaimCount();
		this.draftCount = mhui.getDraftCount();
		this.totalDraftAmount = mhui.getTotalDraftAmount();
		this.claimAuditTrailId = mhui.getClaimAuditTrailId();
		this.draftAuditTrailId = mhui.getDraftAuditTrailId();
		this.claimDatasetName = mhui.getClaimDatasetName();
		this.draftDatasetName = mhui.getDraftDatasetName();
		this.datasetDirPath = mhui.getDatasetDirPath();
		
		this.claimReelNo = mhui.getClaimReelNo();
		this.draftReelNo = mhui.getDraftReelNo();
		this.claimReelCt = mhui.getClaimReelCt();
		this.draftReelCt = mhui.getDraftReelCt();
	}

	
	public void execute() throws Exception {
		// Valuation arrives as MM/DD/YYYY and is converted to YYYY-MM-DD
		reqValuation = valuation.substring(6,10) + "-" + valuation.substring(0,2) + "-" + valuation.substring(3,5);

		// A sequence of "0" skips the header lookup for that side, and only the count is reset;
		// the other claim fields keep whatever values they held.
		if (!claimInputSqn.equals("0")) {
			populateHdr("C");
		} else {
			claimCount  = Integer.toString(0);
		}
		
		// Same sentinel for the draft side, which also resets the total amount.
		if (!draftInputSqn.equals("0")) {
			populateHdr("D");
		} else {
			draftCount  = Integer.toString(0);
			totalDraftAmount  = "0.00";
		}
		
		// Runs whether or not either side had a header, and it depends on reqValuation having been
		// set above.
		populateOthers();
		
		// Reset here because populateErrMsgVector only increments the counts.
		claimErrorCount = 0;
		draftErrorCount = 0;
		
		// Runs even when a sequence is "0"; the error query is then issued with sequence 0.
		populateErrMsgVector(Integer.parseInt(claimInputSqn), "C");
		populateErrMsgVector(Integer.parseInt(draftInputSqn), "D");
	}
	
	
	
	public void executeOriginal() throws Exception {
		// Similar to the execute() method; used to populate header level information
		// of (original)claim and (original)draft header records, if these records have
		// been used to create a duplicate set of claim/draft header records for a
		// given TPA + Valuation.
		reqValuation = valuation.substring(6,10) + "-" + valuation.substring(0,2) + "-" + valuation.substring(3,5);

		// Only sides with a real sequence whose status is not already "ORIG" are refilled from the
		// original header rows. Unlike execute, this method loads no dataset names and no error
		// messages.
		if (!claimInputSqn.equals("0") && !claimHeaderStatusCd.equals("ORIG")) {
			populateOriginalHdr("C");
		}

		if (!draftInputSqn.equals("0") && !draftHeaderStatusCd.equals("ORIG")) {
			populateOriginalHdr("D");
		}

	}
	

	//Accessor Methods
	public String getClaimAuditTrailId() {
		return claimAuditTrailId ;
	}
	
	public String getClaimCount() {
		return claimCount;
	}
	
	public String getClaimDatasetName() {
		// Returns the name without surrounding whitespace; the stored value keeps it.
		return claimDatasetName.trim();
	}
	
	public int getClaimErrorCount() {
		return claimErrorCount;
	}
	
	public String getClaimErrorMsgTx(int index) {
		// Vector.elementAt throws ArrayIndexOutOfBoundsException when index is at or beyond the
		// number of errors loaded.
		return (String) claimErrorMsgTx.elementAt(index);
	}
	
	public String getClaimFieldName(int index) {
		return (String) claimFieldName.elementAt(index);
	}
	
	public String getClaimFileCreationDate() {
		return claimFileCreationDate;
	}
	
	public String getClaimHeaderCdDs() {
		return claimHeaderCdDs;
	}
	
	public String getClaimHeaderStatusCd() {
		return claimHeaderStatusCd;
	}

	public String getClaimInputSqn() {
		return claimInputSqn;
	}

	public String getClaimReelCt() {
		return this.claimReelCt;
	}
	public String getClaimReelNo() {
		return this.claimReelNo;
	}
	public String getClaimReportEndDate() {
		return claimReportEndDate;
	}
	
	public String getClaimReportStartDate() {
		return claimReportStartDate;
	}
	
	public String getClaimTpaId() {
		return claimTpaId;
	}
	
	public Connection getConnection() {
		return dbConnection;
	}
	
	public String getDatasetDirPath() {
		return datasetDirPath;
	}
	
	public String getDraftAuditTrailId() {
		return draftAuditTrailId ;
	}
	
	public String getDraftCount() {
		return draftCount;
	}
	
	public String getDraftDatasetName() {
		return draftDatasetName.trim();
	}
	
	public int getDraftErrorCount() {
		return draftErrorCount;
	}
	
	public String getDraftErrorMsgTx(int index) {
		return (String) draftErrorMsgTx.elementAt(index);
	}
	
	public String getDraftFieldName(int index) {
		return (String) draftFieldName.elementAt(index);
	}
	
	public String getDraftFileCreationDate() {
		return draftFileCreationDate;
	}
	
	public String getDraftHeaderCdDs() {
		return draftHeaderCdDs;
	}

	public String getDraftHeaderStatusCd() {
		return draftHeaderStatusCd;
	}
	
	public String getDraftInputSqn() {
		return draftInputSqn;
	}
	
	public String getDraftReelCt() {
		return this.draftReelCt;
	}
	public String getDraftReelNo() {
		return this.draftReelNo;
	}
	public String getDraftReportEndDate() {
		return draftReportEndDate;
	}
	
	public String getDraftReportStartDate() {
		return draftReportStartDate;
	}
	
	public String getDraftTpaId() {
		return draftTpaId;
	}
	
	public String getStatus() {
		return status;
	}
	
	public String getStatusCd() {
		return statusCd;
	}
	
	public String getTotalDraftAmount() {
		return totalDraftAmount;
	}
	
	public String getTpaId() {
		return tpaId;
	}

	public String getTpaName() {
		return tpaName;
	}
	
	public String getValuation() {
		return valuation;
	}

	
	/**
	 * Fetches every fatal header error row for inputSqn and resolves each row's field id to a
	 * field name and its error code to message text through primary key lookups. The two strings
	 * are appended to the claim vectors for code "C" or to the draft vectors for "D". With any
	 * other code the rows are read but nothing is stored.
	 */
	private void populateErrMsgVector(int inputSqn, String code) throws Exception {
		FatalHdrErrBean fatalHdrErrBean = new FatalHdrErrBean();
		TpairFieldBean tpairFieldBean   = new TpairFieldBean();
		ErrMsgBean ErrMsgBean           = new ErrMsgBean();
		
		fatalHdrErrBean.setConnection(dbConnection);
		fatalHdrErrBean.setInputSqn(inputSqn);
		// Opens a result set that next() below walks one row at a time.
		fatalHdrErrBean.findByInputSqn();
		
		tpairFieldBean.setConnection(dbConnection);
		// The field and message beans are reused for every row; each pass sets a new key and
		// reloads the bean before its value is read.
		ErrMsgBean.setConnection(dbConnection);
		
		
		while (fatalHdrErrBean.next()) {
			if (code.equals("C")) {
				tpairFieldBean.setFieldId(fatalHdrErrBean.getFieldId());
				tpairFieldBean.findByPrimaryKey();
				claimFieldName.addElement(tpairFieldBean.getFieldNm());
				ErrMsgBean.setErrorMsgCd(fatalHdrErrBean.getErrorMsgCd());
				ErrMsgBean.findByPrimaryKey();
				claimErrorMsgTx.addElement(ErrMsgBean.getErrorMsgTx());
				claimErrorCount++;
			}
			if (code.equals("D")) {
				tpairFieldBean.setFieldId(fatalHdrErrBean.getFieldId());
				tpairFieldBean.findByPrimaryKey();
				draftFieldName.addElement(tpairFieldBean.getFieldNm());
				ErrMsgBean.setErrorMsgCd(fatalHdrErrBean.getErrorMsgCd());
				ErrMsgBean.findByPrimaryKey();
				draftErrorMsgTx.addElement(ErrMsgBean.getErrorMsgTx());
				draftErrorCount++;
			}			
		} //while
	}
	
	
	/**
	 * Decides whether a side should show a fatal header instead of a regular one. It loads the
	 * status history row whose expiration date is the open-ended sentinel, the current status.
	 * Only if that status is HDER or HOHE and a fatal header row exists for the sequence does it
	 * copy that row into the claim or draft fields and return true. A false result tells
	 * populateHdr to fall back to the latest regular header.
	 */
	private boolean populateFatalInputHdr(int inputSqn, String code) throws Exception {
		boolean rowExists = false;

		inputStatHistBean.setConnection(dbConnection);
		inputStatHistBean.setInputSqn(inputSqn);
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		inputStatHistBean.findByExpirationDt();
		// The HDER and HOHE branches perform the same fatal-header lookup; any other status leaves
		// rowExists false.
		if (inputStatHistBean.getInputStatusCd().equals("HDER")) {
			//Check if the header has any fatal errors
			fatalInputHdrBean.setConnection(dbConnection);
  			fatalInputHdrBean.setInputSqn(inputSqn);
			/* check if fatal header errors exist for the given inputsqn */
			if (fatalInputHdrBean.findByPrimaryKey())
				rowExists = true;
		} else if (inputStatHistBean.getInputStatusCd().equals("HOHE")) {
			//Check if the header has any fatal errors
			fatalInputHdrBean.setConnection(dbConnection);
  			fatalInputHdrBean.setInputSqn(inputSqn);
			/* check if fatal header errors exist for the given inputsqn */
			if (fatalInputHdrBean.findByPrimaryKey())
				rowExists = true;
		} else {
			rowExists = false;
		}
		 
		// Returns true whenever a fatal row was found, even if the code is neither "C" nor "D" and
		// so no fields were set.
		if (rowExists) {
			if (code.equals("C")) {
				setClaimFatalHdrParams();
			} else if (code.equals("D"))
				setDraftFatalHdrParams();
			return true;
		}
		return false;
	}
	

	/**
	 * Expects code "C" or "D". A fresh header bean is built on each call. The fatal header check
	 * runs first; only when it returns false is the latest regular header for the sequence read.
	 * If no row is found, the side's fields keep their earlier values.
	 */
	public void populateHdr(String code) throws Exception {
		tpaInputHdrBean = new TpaInputHdrBean();
		tpaInputHdrBean.setConnection(dbConnection);
		
		if (code.equals("C")) {
			// Integer.parseInt throws NumberFormatException if the sequence string is not numeric.
			if (!populateFatalInputHdr(Integer.parseInt(claimInputSqn), "C")) {
				tpaInputHdrBean.setInputSqn(Integer.parseInt(claimInputSqn));
				tpaInputHdrBean.findLatest();
				if (tpaInputHdrBean.next()) {
					setClaimHdrParams();
				}
			}
		}
		if (code.equals("D")) {
			if (!populateFatalInputHdr(Integer.parseInt(draftInputSqn), "D")) {
				tpaInputHdrBean.setInputSqn(Integer.parseInt(draftInputSqn));
				tpaInputHdrBean.findLatest();
				if (tpaInputHdrBean.next()) {
					setDraftHdrParams();
				}
			}
		}
	}
	

	private boolean populateOrigFatalInputHdr(int inputSqn, String code) throws Exception {
		/* Similar to the populateFatalInputHdr() method; used to populate the
		 * original claim and original draft header record details of the (earlier
		 * processed) header record group corresponding to a claim/draft status of
		 * 'HDER' or 'HOHE' - if the header group has any fatal errors.
		 */

		boolean rowExists = false;
		// Unlike populateFatalInputHdr, this searches the whole status history for any row with
		// HDER, and then for HOHE if none exists, rather than looking only at the current status.
		inputStatHistBean.setConnection(dbConnection);
		inputStatHistBean.setInputSqn(inputSqn);
		inputStatHistBean.setInputStatusCd("HDER");
		inputStatHistBean.findBySelect1Sql();
		if (inputStatHistBean.next()) {
			rowExists = true;
		} else {
			inputStatHistBean.setInputStatusCd("HOHE");
			inputStatHistBean.findBySelect1Sql();
			if (inputStatHistBean.next()) {
				rowExists = true;
			}
		}
		// A matching status alone is not enough; rowExists ends true only if a fatal header row
		// also exists for the sequence.
		if (rowExists) {
			//Check if the header has any fatal errors
			fatalInputHdrBean.setConnection(dbConnection);
  			fatalInputHdrBean.setInputSqn(inputSqn);
			/* check if fatal header errors exist for the given inputsqn */
			if (fatalInputHdrBean.findByPrimaryKey()) {
				rowExists = true;
			} else {
				rowExists = false;
			}
		}
		 
		if (rowExists) {
			if (code.equals("C")) {
				setClaimFatalHdrParams();
			} else if (code.equals("D")) {
				setDraftFatalHdrParams();
			}
			return true;
		}
	return false;
	}


	public void populateOriginalHdr(String code) throws Exception {
		/*
		 * Similar to the populateHdr() method; used to populate the original claim
		 * and original draft header record details - if this information is required
		 * and there happens to be more than one header group for the same TPA+Inputsqn
		 */
		tpaInputHdrBean = new TpaInputHdrBean();
		tpaInputHdrBean.setConnection(dbConnection);
		// The ORIG filter is set before the sequence, and findByHdrStatusCd below uses both
		// values.
		tpaInputHdrBean.setHeaderStatusCd("ORIG");

		if (code.equals("C")) {
			if (!populateOrigFatalInputHdr(Integer.parseInt(claimInputSqn), "C")) {
				tpaInputHdrBean.setInputSqn(Integer.parseInt(claimInputSqn));
				tpaInputHdrBean.findByHdrStatusCd();
				if (tpaInputHdrBean.next()) {
					setClaimHdrParams();
				}
			}
		}
		if (code.equals("D")) {
			if (!populateOrigFatalInputHdr(Integer.parseInt(draftInputSqn), "D")) {
				tpaInputHdrBean.setInputSqn(Integer.parseInt(draftInputSqn));
				tpaInputHdrBean.findByHdrStatusCd();
				if (tpaInputHdrBean.next()) {
					setDraftHdrParams();
				}
			}
		}
	}


	/**
	 * Runs two lookups for this TPA and valuation date with input type "M", first for claim code
	 * "C" and then for draft code "D". Each dataset name is kept only when the lookup yields a
	 * non-null one. It then builds the directory path from two program options and the TPA id.
	 */
	private void populateOthers() throws Exception {
		tpaInputBean = new TpaInputBean();
		tpaInputBean.setConnection(dbConnection);
		
		// Short.parseShort throws NumberFormatException for a non-numeric tpaId or for one outside
		// the range -32768 to 32767.
		tpaInputBean.setTpaId(Short.parseShort(tpaId));
		tpaInputBean.setClaimDraftCd("C");
		tpaInputBean.setInputTypeCd("M");
		// Date.valueOf throws IllegalArgumentException unless reqValuation is in YYYY-MM-DD form,
		// which execute and executeOriginal produce.
		tpaInputBean.setValuationEfctvDt(Date.valueOf(reqValuation));
		tpaInputBean.findToGetSqn();
		if (tpaInputBean.getDatasetNm() != null)
			claimDatasetName = tpaInputBean.getDatasetNm().toString();

		tpaInputBean.setTpaId(Short.parseShort(tpaId));
		tpaInputBean.setClaimDraftCd("D");
		tpaInputBean.setInputTypeCd("M");
		tpaInputBean.setValuationEfctvDt(Date.valueOf(reqValuation));
		// Cleared so that a name still held from the claim lookup is not read as the draft name if
		// this lookup leaves the field unset.
		tpaInputBean.setDatasetNm(null);
		tpaInputBean.findToGetSqn();
		if (tpaInputBean.getDatasetNm() != null)
			draftDatasetName = tpaInputBean.getDatasetNm().toString();
		
		programOptions.setConnection(dbConnection);
		programOptions.getOptions();
		// Joins the base directory, "\tpr" plus the TPA id, and the data subdirectory. For
		// example, base "C:\ftp", tpaId "12" and subdirectory "data" give "C:\ftp\tpr12\data",
		// which the next line turns into "C:/ftp/tpr12/data".
		datasetDirPath = programOptions.getProgramOption("FTP_BASEDOWNDIR").trim()+
						"\\tpr"+tpaId+"\\"+programOptions.getProgramOption("FTP_DATASUBDIR").trim();
		datasetDirPath = datasetDirPath.replace('\\','/');
	}
	
	
	//Modifier Methods
	public void setClaimAuditTrailId(String cATId) {
		claimAuditTrailId = cATId;
	}
	
	public void setClaimCount(String cCount) {
		claimCount = cCount;
	}
	
	public void setClaimDatasetName(String cDSName) {
		claimDatasetName = cDSName;
	}
	
	
	/**
	 * Copies the row last found by fatalInputHdrBean into the claim fields. Each date becomes a
	 * string and is then reformatted for display, and the header status is fixed to "ORIG". The
	 * TPA id, count and reel values are taken as strings as they come, whereas setClaimHdrParams
	 * formats the TPA id through getTpaIdString.
	 */
	private void setClaimFatalHdrParams() throws Exception {
		claimTpaId = fatalInputHdrBean.getTpaId();
		claimFileCreationDate = UtilityFunctions.getStringDate(fatalInputHdrBean.getFileCreationDt());
		claimFileCreationDate = UtilityFunctions.changeSQLToDisplayDate(claimFileCreationDate);
		claimReportStartDate = UtilityFunctions.getStringDate(fatalInputHdrBean.getReportStartDt());
		claimReportStartDate = UtilityFunctions.changeSQLToDisplayDate(claimReportStartDate);
		claimReportEndDate = UtilityFunctions.getStringDate(fatalInputHdrBean.getReportEndDt());
		claimReportEndDate = UtilityFunctions.changeSQLToDisplayDate(claimReportEndDate);
		claimCount = fatalInputHdrBean.getClaimDraftCt();
		claimHeaderStatusCd = "ORIG";
		claimHeaderCdDs = fatalInputHdrBean.getHeaderCdDs();
		claimAuditTrailId = Integer.toString(fatalInputHdrBean.getAuditTrailId());
		claimReelNo = fatalInputHdrBean.getReelNo();
		claimReelCt = fatalInputHdrBean.getReelCt();
	}

	
	public void setClaimFileCreationDate(String cFCDate) {
		claimFileCreationDate = cFCDate;
	}
	
	/**
	 * Copies the current tpaInputHdrBean row into the claim fields. String.valueOf of a null date
	 * yields "null", so each date field is overwritten only when the row has a date and otherwise
	 * keeps its prior value. Count, audit trail id and reel values are numeric and are converted
	 * with toString.
	 */
	private void setClaimHdrParams() throws Exception {
		claimTpaId = UtilityFunctions.getTpaIdString(tpaInputHdrBean.getTpaId());
		if (!String.valueOf(tpaInputHdrBean.getFileCreationDt()).equals("null")) {
			claimFileCreationDate 	= tpaInputHdrBean.getFileCreationDt().toString();
			claimFileCreationDate = UtilityFunctions.changeSQLToDisplayDate(claimFileCreationDate);
		}	//if !null
		if (!String.valueOf(tpaInputHdrBean.getReportStartDt()).equals("null")) {
			claimReportStartDate 	= tpaInputHdrBean.getReportStartDt().toString();
			claimReportStartDate = UtilityFunctions.changeSQLToDisplayDate(claimReportStartDate);
		}	//if !null
		if (!String.valueOf(tpaInputHdrBean.getReportEndDt()).equals("null")) {
			claimReportEndDate 	= tpaInputHdrBean.getReportEndDt().toString();
			claimReportEndDate = UtilityFunctions.changeSQLToDisplayDate(claimReportEndDate);
		}	//if !null
		claimCount = Integer.toString(tpaInputHdrBean.getClaimDraftCt());
		claimHeaderStatusCd = tpaInputHdrBean.getHeaderStatusCd().toString();
		claimAuditTrailId = Integer.toString(tpaInputHdrBean.getAuditTrailId());
		claimHeaderCdDs = tpaInputHdrBean.getHeaderCdDs();
		claimReelNo = Short.toString(tpaInputHdrBean.getReelNo());
		claimReelCt = Short.toString(tpaInputHdrBean.getReelCt());

	}

	
	public void setClaimHeaderCdDs(String cHCD) {
		claimHeaderCdDs = cHCD;
	}
	
	public void setClaimHeaderStatusCd(String cHSCD) {
		claimHeaderStatusCd = cHSCD;
	}

	public void setClaimInputSqn(String cISQN) {
		claimInputSqn = cISQN;
	}
	
	public void setClaimReelCt(String newClaimReelCt) {
		this.claimReelCt = newClaimReelCt;
	}
	public void setClaimReelNo(String newClaimReelNo) {
		this.claimReelNo = newClaimReelNo;
	}
	public void setClaimReportEndDate(String cRPED) {
		claimReportEndDate = cRPED;
	}
	
	public void setClaimReportStartDate(String cRPSD) {
		claimReportStartDate = cRPSD;
	}
	
	public void setClaimTpaId(String cTId) {
		claimTpaId = cTId;
	}
	
	
	/**
	* Sets the JDBC connection that is passed on to the data beans
	* used by this bean for its queries.
	*/
	public void setConnection(Connection con) {
		dbConnection = con;
	}
	
	public void setDatasetDirPath(String newDatasetDirPath) {
		this.datasetDirPath = newDatasetDirPath;
	}
	
	public void setDraftAuditTrailId(String dATId) {
		draftAuditTrailId = dATId;
	}
	
	public void setDraftCount(String dCount) {
		draftCount = dCount;
	}
	
	public void setDraftDatasetName(String dDSName) {
		draftDatasetName = dDSName;
	}
	
	/**
	 * Draft counterpart of setClaimFatalHdrParams; it also copies the total draft amount, which
	 * only the draft side carries.
	 */
	private void setDraftFatalHdrParams() throws Exception {
		draftTpaId = fatalInputHdrBean.getTpaId();
		draftFileCreationDate = UtilityFunctions.getStringDate(fatalInputHdrBean.getFileCreationDt());
		draftFileCreationDate = UtilityFunctions.changeSQLToDisplayDate(draftFileCreationDate);
		draftReportStartDate = UtilityFunctions.getStringDate(fatalInputHdrBean.getReportStartDt());
		draftReportStartDate = UtilityFunctions.changeSQLToDisplayDate(draftReportStartDate);
		draftReportEndDate = UtilityFunctions.getStringDate(fatalInputHdrBean.getReportEndDt());
		draftReportEndDate = UtilityFunctions.changeSQLToDisplayDate(draftReportEndDate);
		draftCount = fatalInputHdrBean.getClaimDraftCt();
		totalDraftAmount = fatalInputHdrBean.getTotalDraftAm();
		draftHeaderStatusCd = "ORIG";
		draftHeaderCdDs = fatalInputHdrBean.getHeaderCdDs();
		draftAuditTrailId = Integer.toString(fatalInputHdrBean.getAuditTrailId());
		draftReelNo = fatalInputHdrBean.getReelNo();
		draftReelCt = fatalInputHdrBean.getReelCt();

	}

	public void setDraftFileCreationDate(String dFCDate) {
		draftFileCreationDate = dFCDate;
	}
	
	
	/**
	 * Draft counterpart of setClaimHdrParams, with the same rule of keeping a date only when it is
	 * not null. It also converts the total draft amount to a string.
	 */
	private void setDraftHdrParams() throws Exception {
		draftTpaId = UtilityFunctions.getTpaIdString(tpaInputHdrBean.getTpaId());
		if (!String.valueOf(tpaInputHdrBean.getFileCreationDt()).equals("null")) {
			draftFileCreationDate 	= tpaInputHdrBean.getFileCreationDt().toString();
			draftFileCreationDate = UtilityFunctions.changeSQLToDisplayDate(draftFileCreationDate);
		}	//if !null
		if (!String.valueOf(tpaInputHdrBean.getReportStartDt()).equals("null")) {
			draftReportStartDate 	= tpaInputHdrBean.getReportStartDt().toString();
			draftReportStartDate = UtilityFunctions.changeSQLToDisplayDate(draftReportStartDate);
		}	//if !null
		if (!String.valueOf(tpaInputHdrBean.getReportEndDt()).equals("null")) {
			draftReportEndDate 	= tpaInputHdrBean.getReportEndDt().toString();
			draftReportEndDate = UtilityFunctions.changeSQLToDisplayDate(draftReportEndDate);
		}	//if !null
		draftCount = Integer.toString(tpaInputHdrBean.getClaimDraftCt());
		totalDraftAmount = tpaInputHdrBean.getTotalDraftAm().toString();
		draftHeaderStatusCd = tpaInputHdrBean.getHeaderStatusCd().toString();
		draftAuditTrailId = Integer.toString(tpaInputHdrBean.getAuditTrailId());
		draftHeaderCdDs = tpaInputHdrBean.getHeaderCdDs().toString();
		draftReelNo = Short.toString(tpaInputHdrBean.getReelNo());
		draftReelCt = Short.toString(tpaInputHdrBean.getReelCt());

	}

	
	public void setDraftHeaderCdDs(String dHCD) {
		draftHeaderCdDs = dHCD;
	}
	
	public void setDraftHeaderStatusCd(String dHSCD) {
		draftHeaderStatusCd = dHSCD;
	}

	public void setDraftInputSqn(String dISQN) {
		draftInputSqn = dISQN;
	}
	
	public void setDraftReelCt(String newDraftReelCt) {
		this.draftReelCt = newDraftReelCt;
	}
	public void setDraftReelNo(String newDraftReelNo) {
		this.draftReelNo = newDraftReelNo;
	}
	public void setDraftReportEndDate(String dRPED) {
		draftReportEndDate = dRPED;
	}
	
	public void setDraftReportStartDate(String dRPSD) {
		draftReportStartDate = dRPSD;
	}
	
	public void setDraftTpaId(String dTId) {
		draftTpaId = dTId;
	}
	
	public void setStatus(String Status) {
		this.status = Status;
	}
	
	/**
	 * statusCd is only stored and returned; neither execute nor copyInstance reads it.
	 */
	public void setStatusCd(String New) {
		this.statusCd = New;
	}
	
	public void setTotalDraftAmount(String tDAmount) {
		totalDraftAmount = tDAmount;
	}
	
	/**
	 * Must be a numeric string within short range, because populateOthers parses it with
	 * Short.parseShort.
	 */
	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}

	/**
	 * Must be MM/DD/YYYY, because execute and executeOriginal rebuild it as YYYY-MM-DD by fixed
	 * character positions.
	 */
	public void setValuation(String New) {
		this.valuation = New;
	}

}
