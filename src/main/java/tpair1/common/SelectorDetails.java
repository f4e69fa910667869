package tpair1.common;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp1.AuditStatisticsBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.cmpcls.grp9.TpaInputAssocnBean;

/**
 * Utility class that reads Sqn and retrieves Tpa Details
 * based on the Sqns.
 * Pre-requisite is existence of connection
 */
public class SelectorDetails {

	protected String tpaId; 
	protected String tpaName;
	protected String valuationDate;
	protected String inputSqnClaim;
	protected String inputSqnDraft;

	// For new Selector input values
	protected String claimDraftCode;
	protected String inputTypeCode;

	protected Connection dbConn;
	protected String displayValuationDate;
	protected String currentDate;
	protected String processingDate;
	protected String mcvEnableInd;
	protected Date mcvEnabledValDt;

	protected boolean tpaIdCvEnbld = false;
	protected boolean preProcessingErrMsg = false;	
	
	
	/**
	 * @return java.lang.String
	 */
	public String getClaimDraftCode() {
		return claimDraftCode;
	}
	/**
	 * @return java.lang.String
	 */
	public String getCurrentDate() {
		return currentDate;
	}
	/**
	 * @return java.sql.Connection
	 */
	public Connection getDbConn() {
		return dbConn;
	}
	/**
	 * @return java.lang.String
	 */
	public String getDisplayValuationDate() {
		return displayValuationDate;
	}
	/**
	 * @return java.lang.String
	 */
	public String getInputSqnClaim() {
		return inputSqnClaim;
	}
	/**
	 * @return java.lang.String
	 */
	public String getInputSqnDraft() {
		return inputSqnDraft;
	}
	/**
	 * @return java.lang.String
	 */
	public String getInputTypeCode() {
		return inputTypeCode;
	}
	/**
	 * @return java.lang.String
	 */
	public String getProcessingDate() {
		return processingDate;
	}
	/**
	 * @return java.lang.String
	 */
	public String getTpaId() {
		return tpaId;
	}
	/**
	 * @return java.lang.String
	 */
	public String getTpaName() {
		return tpaName;
	}
	/**
	 * @return java.lang.String
	 */
	public String getValuationDate() {
		return valuationDate;
	}
	/**
	 * Loads the Tpa details for the claim input sequence, or looks up the
	 * latest input sequence when none is given.
	 */
	public void populate() {
		try {
			InputStatHistBean theInputStatHistBean = new InputStatHistBean();
			// An empty or "0" claim sequence means none was chosen, so the latest sequence for the
			// Tpa, valuation date, claim/draft code and input type is looked up instead. A null
			// claim sequence throws here and clears exist in the catch below.
			if((getInputSqnClaim().trim().equals(""))||(getInputSqnClaim().equals("0")) ){
				TpaInputBean tpaInputBean = new TpaInputBean();
				tpaInputBean.setConnection(getDbConn());
				// Throws NumberFormatException for a blank or non-numeric Tpa id; that ends the
				// whole populate and clears exist.
				tpaInputBean.setTpaId( Short.parseShort(getTpaId()) );
				// Date.valueOf needs yyyy-mm-dd and throws IllegalArgumentException otherwise.
				Date date = Date.valueOf(getValuationDate());
				tpaInputBean.setValuationEfctvDt(Date.valueOf(getValuationDate()));
				tpaInputBean.setClaimDraftCd(getClaimDraftCode());
				tpaInputBean.setInputTypeCd(getInputTypeCode());
							
				int tmpInputSqn = tpaInputBean.findMaxInputSqn1();
				// A zero result means no input was found; exist is cleared but loading continues
				// with sequence "0".
				if (tmpInputSqn == 0)
					exist = false;
				setInputSqnClaim(String.valueOf(tmpInputSqn));		
							
			}else{
				TpaInputBean theTpaInputBean = new TpaInputBean();
				theTpaInputBean.setConnection(getDbConn());
				theTpaInputBean.setInputSqn(Integer.parseInt(getInputSqnClaim()));
				if(theTpaInputBean.findByPrimaryKey()){
					// An explicit sequence overrides whatever Tpa id and valuation date the caller
					// set, so the Tpa lookup below uses the stored values.
					setTpaId(String.valueOf(theTpaInputBean.getTpaId()));
					setValuationDate(String.valueOf(theTpaInputBean.getValuationEfctvDt()));
				} else  {
					exist = false;
					// Returns before the Tpa name, dates and draft sequence are set, so those keep
					// their earlier values.
					return;
				}
			}

			TpaBean tpaBean = new TpaBean();
			tpaBean.setConnection(getDbConn());
			tpaBean.setTpaId( Short.parseShort( getTpaId() ) );
			// The name lookup never fails the load; a missing Tpa gets a placeholder name.
			if(tpaBean.findByPrimaryKey())
				this.tpaName = tpaBean.getTpaNm();
			else
				this.tpaName = "tpa Name not Found...";
			// Read even when the Tpa was not found, so these come from whatever the bean holds
			// after a failed lookup.
			mcvEnableInd = tpaBean.getMthlyCvEnableIn();
			mcvEnabledValDt = tpaBean.getMnthlyCvLssVlnDt();
					
			setDisplayValuationDate(UtilityFunctions.changeSQLToDisplayDate(getValuationDate()));
			setCurrentDate(UtilityFunctions.getCurrentDate());
	
			// With sequence "0" the processing date is not set and keeps its previous value.
			if (!getInputSqnClaim().equals("0")) {
				theInputStatHistBean.setConnection(getDbConn());
				theInputStatHistBean.setInputSqn(Integer.parseInt(getInputSqnClaim()));
				if(theInputStatHistBean.findPreProcDate()==null) {
					// With no pre-processing date recorded, the display valuation date is used.
					setProcessingDate(getDisplayValuationDate());
				} else {
					// Keeps the first 10 characters of the timestamp text, e.g. "2020-03-31
					// 14:05:00.0" gives "2020-03-31", before converting to display form.
					setProcessingDate(UtilityFunctions.changeSQLToDisplayDate((String.valueOf(theInputStatHistBean.findPreProcDate()).substring(0,10))));
				}
			}
			TpaInputAssocnBean tpaInputAssocnBean = new TpaInputAssocnBean();
			tpaInputAssocnBean.setConnection(getDbConn());
			tpaInputAssocnBean.setClaimInputSqn(Integer.parseInt(getInputSqnClaim()));
			// Draft sequence is "0" when no association exists for the claim sequence.
			if(tpaInputAssocnBean.findByClaimSQN())
				setInputSqnDraft(String.valueOf(tpaInputAssocnBean.getDraftInputSqn()));
			else
				setInputSqnDraft("0");
	
			
		}
		catch(Exception theException) {
			// Any failure is printed and clears exist; callers get no exception and must rely on
			// the fields and exist.
			exist = false;
			theException.printStackTrace();
		}
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setClaimDraftCode(String newValue) {
		this.claimDraftCode = newValue;
	}
	/**
	 * @param newCurrentDate java.lang.String
	 */
	public void setCurrentDate(String newCurrentDate) {
		currentDate = newCurrentDate;
	}
	/**
	 * @param newDbConn java.sql.Connection
	 */
	public void setDbConn(Connection newDbConn) {
		dbConn = newDbConn;
	}
	/**
	 * @param newDisplayValuationDate java.lang.String
	 */
	public void setDisplayValuationDate(String newDisplayValuationDate) {
		displayValuationDate = newDisplayValuationDate;
	}

	/**
	 * @param newValue java.lang.String
	 */
	public void setInputSqnClaim(String newValue) {
		this.inputSqnClaim = newValue;
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setInputSqnDraft(String newValue) {
		this.inputSqnDraft = newValue;
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setInputTypeCode(String newValue) {
		this.inputTypeCode = newValue;
	}
	/**
	 * @param newProcessingDate java.lang.String
	 */
	public void setProcessingDate(String newProcessingDate) {
		processingDate = newProcessingDate;
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setTpaId(String newValue) {
		this.tpaId = newValue;
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setTpaName(String newValue) {
		this.tpaName = newValue;
	}
	/**
	 * @param newValue java.lang.String
	 */
	public void setValuationDate(String newValue) {
		this.valuationDate = newValue;
	}

	// Audit selector
	protected String auditTypeCd;
	protected int auditSqnNo;
	/**
	 * Starts true and is only ever cleared by the populate methods, so reusing an instance keeps
	 * an earlier false unless setExist is called.
	 */
	protected boolean exist = true;

	/**
	 * @return int
	 */

	public int getAuditSqnNo() {
		return auditSqnNo;
	}
	/**
	 * @return java.lang.String
	 */
	public String getAuditTypeCd() {
		return auditTypeCd;
	}
	/**
	 * @return boolean
	 */
	public boolean isExist() {
		return exist;
	}
	/**
	 * Loads the Tpa details for the audit sequence, or looks up the
	 * latest audit sequence when none is given.
	 */
	public void populateForAudit() {
		try {
			InputStatHistBean theInputStatHistBean = new InputStatHistBean();
		
			// Zero means no audit sequence was chosen, so the latest one for the Tpa, date, audit
			// type and audit file is looked up.
			if(getAuditSqnNo()==0){
				AuditStatisticsBean auditStatisticsBean = new AuditStatisticsBean();
				auditStatisticsBean.setConnection(getDbConn());
				auditStatisticsBean.setTpaId( Short.parseShort(getTpaId()) );
				auditStatisticsBean.setValuationEfctvDt(Date.valueOf(getValuationDate()));
				auditStatisticsBean.setAuditTypeCd(getAuditTypeCd());
				auditStatisticsBean.setAuditFileName(getAuditFile());
								
				int tmpInputSqn = auditStatisticsBean.findMaxInputSqn();
				if (tmpInputSqn == 0)
					exist = false;
				setAuditSqnNo(tmpInputSqn);
			}else {
				// The audit sequence is looked up as an input sequence to recover its Tpa id and
				// valuation date.
				TpaInputBean theTpaInputBean = new TpaInputBean();
				theTpaInputBean.setConnection(getDbConn());
				theTpaInputBean.setInputSqn(getAuditSqnNo());
				if(theTpaInputBean.findByPrimaryKey()) {
					setTpaId(String.valueOf(theTpaInputBean.getTpaId()));
					setValuationDate(String.valueOf(theTpaInputBean.getValuationEfctvDt()));
				} else	{
					exist = false;
					return;
				}
			}
			
			TpaBean tpaBean = new TpaBean();
			tpaBean.setConnection(getDbConn());
			tpaBean.setTpaId( Short.parseShort( getTpaId() ) );
			if(tpaBean.findByPrimaryKey())
				this.tpaName = tpaBean.getTpaNm();
			else
				this.tpaName = "tpa Name not Found...";
					
			setDisplayValuationDate(UtilityFunctions.changeSQLToDisplayDate(getValuationDate()));
			setCurrentDate(UtilityFunctions.getCurrentDate());
	
			theInputStatHistBean.setConnection(getDbConn());
			theInputStatHistBean.setInputSqn(getAuditSqnNo());
			if(theInputStatHistBean.findPreProcDate()!=null) {
				// Same 10-character trim as in populate.
				setProcessingDate(UtilityFunctions.changeSQLToDisplayDate((String.valueOf(theInputStatHistBean.findPreProcDate()).substring(0,10))));
			} else {
				// Unlike populate, a missing pre-processing date falls back to today's date, not
				// the valuation date.
				setProcessingDate(getCurrentDate());
			}
		}
		catch(Exception theException) {
			// Failures are printed and clear exist, as in populate.
			exist = false;
			theException.printStackTrace();
		}
	}
	/**
	 * @param newAuditSqnNo int
	 */
	public void setAuditSqnNo(int newAuditSqnNo) {
		auditSqnNo = newAuditSqnNo;
	}
	/**
	 * @param newAuditTypeCd java.lang.String
	 */
	public void setAuditTypeCd(String newAuditTypeCd) {
		auditTypeCd = newAuditTypeCd;
	}
	/**
	 * @param newExist boolean
	 */
	public void setExist(boolean newExist) {
		exist = newExist;
	}


	// Preproc selector
	/**
	 * Loads the Tpa details for the preprocessing reports.
	 */
	public void populateForPreprocReports() {
		
		try {
			InputStatHistBean theInputStatHistBean = new InputStatHistBean();
			if((getInputSqnClaim().trim().equals(""))||(getInputSqnClaim().equals("0")) ){
				
				TpaInputBean tpaInputBean = new TpaInputBean();
				tpaInputBean.setConnection(getDbConn());
				tpaInputBean.setTpaId( Short.parseShort(getTpaId()) );
				Date date = Date.valueOf(getValuationDate());
				tpaInputBean.setValuationEfctvDt(Date.valueOf(getValuationDate()));
				tpaInputBean.setClaimDraftCd(getClaimDraftCode());
				tpaInputBean.setInputTypeCd(getInputTypeCode());
				// The flag is only passed on when set; a false value leaves the input bean at its
				// own default.
				if(isTpaIdCvEnbld()){
					tpaInputBean.setTpaIdCvEnbld(true);
				}
				int tmpInputSqn = tpaInputBean.findMaxInputSqnForPreProcRpt();
				// Copies the error flag raised by the lookup so the caller can read it; it is
				// never reset to false here.
				if(tpaInputBean.isPreProcessingErrMsg()){
					preProcessingErrMsg = true;
				}
				if (tmpInputSqn == 0)
					exist = false;
				setInputSqnClaim(String.valueOf(tmpInputSqn));					
							
			}else{
				TpaInputBean theTpaInputBean = new TpaInputBean();
				theTpaInputBean.setConnection(getDbConn());
				theTpaInputBean.setInputSqn(Integer.parseInt(getInputSqnClaim()));
				if(theTpaInputBean.findByPrimaryKey()){
					setTpaId(String.valueOf(theTpaInputBean.getTpaId()));
					setValuationDate(String.valueOf(theTpaInputBean.getValuationEfctvDt()));
				} else  {
					exist = false;
					return;
				}
			}
			TpaBean tpaBean = new TpaBean();
			tpaBean.setConnection(getDbConn());
			tpaBean.setTpaId( Short.parseShort( getTpaId() ) );
			if(tpaBean.findByPrimaryKey())
				this.tpaName = tpaBean.getTpaNm();
			else
				this.tpaName = "tpa Name not Found...";
			mcvEnableInd = tpaBean.getMthlyCvEnableIn();
			mcvEnabledValDt = tpaBean.getMnthlyCvLssVlnDt();
			
			setDisplayValuationDate(UtilityFunctions.changeSQLToDisplayDate(getValuationDate()));
			setCurrentDate(UtilityFunctions.getCurrentDate());
			
			if (!getInputSqnClaim().equals("0")) {
				theInputStatHistBean.setConnection(getDbConn());
				theInputStatHistBean.setInputSqn(Integer.parseInt(getInputSqnClaim()));
				if(theInputStatHistBean.findPreProcDate()==null) {
					setProcessingDate(getDisplayValuationDate());
				} else
				setProcessingDate(UtilityFunctions.changeSQLToDisplayDate((String.valueOf(theInputStatHistBean.findPreProcDate()).substring(0,10))));
			}
			TpaInputAssocnBean tpaInputAssocnBean = new TpaInputAssocnBean();
			tpaInputAssocnBean.setConnection(getDbConn());
			tpaInputAssocnBean.setClaimInputSqn(Integer.parseInt(getInputSqnClaim()));
			if(tpaInputAssocnBean.findByClaimSQN())
				setInputSqnDraft(String.valueOf(tpaInputAssocnBean.getDraftInputSqn()));
			else
				setInputSqnDraft("0");
	}
	catch(Exception theException) {
		// Failures are printed and clear exist, as in populate.
		exist = false;
		theException.printStackTrace();
	}		

	}
	
	/**
	 * @return Returns the mcvEnableInd.
	 */
	public String getMcvEnableInd() {
		return mcvEnableInd;
	}
	/**
	 * @return Returns the mcvEnabledValDt.
	 */
	public Date getMcvEnabledValDt() {
		return mcvEnabledValDt;
	}

	/**
	 * @return Returns the tpaIdCvEnbld.
	 */
	public boolean isTpaIdCvEnbld() {
		return tpaIdCvEnbld;
	}
	/**
	 * @param tpaIdCvEnbld The tpaIdCvEnbld to set.
	 */
	public void setTpaIdCvEnbld(boolean tpaIdCvEnbld) {
		this.tpaIdCvEnbld = tpaIdCvEnbld;
	}
	/**
	 * @return Returns the preProcessingErrMsg.
	 */
	public boolean isPreProcessingErrMsg() {
		return preProcessingErrMsg;
	}
	/**
	 * @param preProcessingErrMsg The preProcessingErrMsg to set.
	 */
	public void setPreProcessingErrMsg(boolean preProcessingErrMsg) {
		this.preProcessingErrMsg = preProcessingErrMsg;
	}
	
	protected String auditFile;
	
	/**
	 * @return Returns the auditFile.
	 */
	public String getAuditFile() {
		return auditFile;
	}
	/**
	 * @param auditFile The auditFile to set.
	 */
	public void setAuditFile(String auditFile) {
		this.auditFile = auditFile;
	}
	
}
