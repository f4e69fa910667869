/*
 * Builds the claim statistics shown for one input sequence. populate reads two header claim counts
 * and several typed statistics rows from the database through two reusable query beans, then
 * removes audit-deleted claims from the submitted count. From those figures it derives net counts,
 * net financial amounts, reject percentages and a letter grade, sets a header-imbalance marker,
 * and finally rewrites most values as display strings with thousand separators. Every figure is
 * held as a String: the derivations parse these strings with Integer.parseInt or pass them to
 * UtilityFunctions, so they must run before formatting. Callers set the connection, the sequence
 * parameter and the MCV flag, call populate, and then read the getters.
 */
package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;

import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.TpaInputHdrBean;
import tpair1.common.UtilityFunctions;

/**
 * Every statistic is a String field that starts at "0", so a value never loaded from the database
 * still parses as an integer in the derivations and still formats; the public getters and setters
 * expose the strings directly.
 */
public class ClaimStatUiBean implements Serializable
{
	/**
	 * Reused for every statistics lookup in populate: the connection and input sequence are set
	 * once, and only the statistics type code changes before each findByPrimaryKey call.
	 */
	InputClaimStatBean inputClaimStatBean=new InputClaimStatBean();
	/**
	 * Reused for two header lookups that differ only in the header status code, "ORIG" and then
	 * "PRUP".
	 */
	TpaInputHdrBean tpaInputHdrBean=new TpaInputHdrBean();
	
	/**
	 * Claim count from the first "ORIG" header row; setHeaderImbalanceText compares it against the
	 * submitted count.
	 */
	protected String headerClaimCnt="0";
	/**
	 * After populate this excludes audit-deleted claims, so each formula that needs the full
	 * submitted count adds auditClaimDel back.
	 */
	protected String claimsSub="0";
	/**
	 * Record count of the "UDEL" statistics row, or "0" when that row is absent.
	 */
	protected String  auditClaimDel="0";
    protected String rejectedClaims="0";
    protected String netClaims="0";
    /**
     * Percentage text with a "%" suffix, set only in setDerivedValues; setFormattedValues does not
     * touch it.
     */
    protected String perFatalClaims="0";
    protected String netClaimsMcv="0";
    
	/**
	 * Counts of invalid financial and numeric fields, both taken from the "S" statistics row.
	 */
	protected String  claimsNonNumFin="0";
    protected String claimsNonNumNum="0";
    
	/**
	 * Submitted amounts from the "S" row; populate fixes grossAud at "0" because no statistics row
	 * supplies it.
	 */
	protected String grossInd="0";
	protected String grossMed="0";
	protected String grossExp="0";
	protected String grossAud="0";
	
	/**
	 * Amounts from the "R" row; populate fixes rejectedAuditDel at "0".
	 */
	protected String rejectedInd="0";
	protected String rejectedMed="0";
	protected String rejectedExp="0";
	protected String rejectedAuditDel="0";
	
	/**
	 * Gross minus rejected amounts, filled by setDerivedValues.
	 */
	protected String netInd="0";
	protected String netMed="0";
	protected String netExp="0";
    protected String netAuditDel="0";
    /**
     * Net amounts that also subtract the pre-update rejected and bypassed amounts; filled only
     * when the MCV flag is set, except netAudMcv, which populate fixes at "0".
     */
    protected String netIndMcv="0";
	protected String netMedMcv="0";
	protected String netExpMcv="0";
    protected String netAudMcv="0";
       
	/**
	 * Add, change and delete claim counts from the "S" row.
	 */
	protected String transTypeAdd="0";
	protected String transTypeChange="0";
	protected String transTypeDelete="0";
	
	/**
	 * Sequence as text. "0" skips all database loading; any other value must parse as an int, or
	 * populate stops in its catch before any formatting.
	 */
	protected String InputSqnParam;	

	private int rowIndexForSubmitted;
	/**
	 * Flags for getFormatedNumber: setFormattedValues passes SUPPRESS_DECIMAL for counts and
	 * SHOW_DECIMAL for amounts.
	 */
	private final boolean SUPPRESS_DECIMAL=false;
	private final boolean SHOW_DECIMAL=true;
	
	/**
	 * Claim count from the first "PRUP" header row.
	 */
	protected String ppHeaderClaimCnt="0";
	/**
	 * Record count of the "U" statistics row.
	 */
	protected String rejectedPreUpdateClaims="0";
	/**
	 * Record count of the "B" statistics row.
	 */
	protected String bypassedClaims="0";
	
	/**
	 * Net claims minus pre-update rejected and bypassed claims, filled by setDerivedValues.
	 */
	protected String netClaimsPreUpdate="0";
	protected String perFatalClaimsPreUpdate="0";
	protected String rejectedPreUpdateInd="0";
	protected String rejectedPreUpdateMed="0";
	protected String rejectedPreUpdateExp="0";
	protected String rejectedPreUpdateAud="0";
	protected String subTotalInd="0";
	protected String subTotalMed="0";
	protected String subTotalExp="0";
	protected String subTotalAud="0";
	
	protected String netClaimsPreUpdateInd="0";
	protected String netClaimsPreUpdateMed="0";
	protected String netClaimsPreUpdateExp="0";
	protected String netClaimsPreUpdateAud="0";
	
	protected String bypassedPreUpdateInd="0";
	protected String bypassedPreUpdateMed="0";
	protected String bypassedPreUpdateExp="0";
	protected String bypassedPreUpdateAud="0";
	
	/**
	 * When true, populate also runs setDerivedValuesForMCV. The flag can be read through
	 * isMcv_Indicator() and through getMcv_Indicator().
	 */
	protected boolean isMcv_Indicator=false;
	
	/**
	 * Filled only by setDerivedValuesForMCV; without the MCV flag it keeps its prior value, which
	 * setFormattedValues still formats.
	 */
	protected String ppHeaderClaimCntMcv="0";
	/**
	 * Record counts of the "CVSU" and "CVRE" statistics rows.
	 */
	protected String suspendedInMClaims="0";
	protected String rejectedInMClaims="0";
	protected String netClaimsPreUpdateMcv="0";
	protected String perFatalClaimsPreUpdateMcv="0";
	
	/**
	 * Amounts from the "CVSU" row; the audit amount is fixed at "0" by populate.
	 */
	protected String suspendedInMInd="0";
	protected String suspendedInMMed="0";
	protected String suspendedInMExp="0";
	protected String suspendedInMAud="0";
	
	/**
	 * Amounts from the "CVRE" row; the audit amount is fixed at "0" by populate.
	 */
	protected String rejectedInMInd="0";
	protected String rejectedInMMed="0";
	protected String rejectedInMExp="0";
	protected String rejectedInMAud="0";
   
	protected String netClaimsPreUpdateIndMcv="0";
	protected String netClaimsPreUpdateMedMcv="0";
	protected String netClaimsPreUpdateExpMcv="0";
	protected String netClaimsPreUpdateAudMcv="0";
	
	/**
	 * Set by callers for display only; nothing in populate reads these fields.
	 */
	protected String tpaId;
	protected String tpaName;
	protected String valuationDate;
	/**
	 * No initial value, so this stays null until setDerivedValues assigns a grade.
	 */
	protected String grade;
	protected String currentDate;
	/**
	 * A single space when counts balance, otherwise the imbalance marker text.
	 */
	protected String headerImbalanceMsg=" ";
	/**
	 * Must be set before populate, which hands it to both query beans.
	 */
	public Connection dbConn;
	/**
	 * Sum of rejected and pre-update rejected claims. setFormattedValues does not format it. Its
	 * initial "0.00" has no percent sign, while setDerivedValues writes three decimals plus "%".
	 */
	protected String preUpdateRejeClaims="0";
	protected String perPreUpdateRejeClaims="0.00";
   
	/**
	 * Maps a percentage string to a letter grade. Each bound is an exclusive upper limit, so "0.5"
	 * gives A, "1.0" gives B, "2.5" gives C, and "4.0" or higher gives F.
	 */
	protected void calculateGrade(String percentage){
      	
	   	// new BigDecimal throws NumberFormatException on text it cannot parse, such as a string
	   	// with a "%" suffix. The exception reaches the catch in setDerivedValues and ends that
	   	// method early.
	   	BigDecimal  bPercentage=new BigDecimal(percentage); 	   	
		if(bPercentage.floatValue() < 1.00)
		{
			setGrade("A") ;        	
		}
		else if(bPercentage.floatValue() < 2.00)
		{
			setGrade("B") ;        	   
		}
		else if(bPercentage.floatValue() < 3.00)
		{
			setGrade("C") ;        	      	
		}
		else if(bPercentage.floatValue() < 4.00)
		{
			setGrade("D") ;        	      	
		}
		else
		{
		setGrade("F") ;        	      	
		}	
	}
	
	public String getAuditClaimDel() {
		return auditClaimDel;
	}
	public String getBypassedClaims() {
		return bypassedClaims;
	}
	public String getBypassedPreUpdateAud() {
		return bypassedPreUpdateAud;
	}
	public String getBypassedPreUpdateExp() {
		return bypassedPreUpdateExp;
	}
	public String getBypassedPreUpdateInd() {
		return bypassedPreUpdateInd;
	}
	public String getBypassedPreUpdateMed() {
		return bypassedPreUpdateMed;
	}
	
	
	public String getClaimsNonNumFin() {
		return claimsNonNumFin;
	}
	public String getClaimsNonNumNum() {
		return claimsNonNumNum;
	}
	public String getClaimsSub() {
		return claimsSub;
	}
	
	public String getCurrentDate() {
		return currentDate;
	}
	/**
	 * Returns the connection that populate passes to both query beans.
	 */
	public Connection getDbConn() {
		return dbConn;
	}
	public String getGrade() {
		return grade;
	}
	public String getGrossAud() {
		return grossAud;
	}
	public String getGrossExp() {
		return grossExp;
	}
	public String getGrossInd() {
		return grossInd;
	}
	public String getGrossMed() {
		return grossMed;
	}
	public String getHeaderClaimCnt() {
		return headerClaimCnt;
	}
	public String getHeaderImbalanceMsg() {
		return headerImbalanceMsg;
	}
	public String getInputSqnParam() {
		return InputSqnParam;
	}
	public String getNetAuditDel() {
		return netAuditDel;
	}
	public String getNetClaims() {
		return netClaims;
	}
	public String getNetClaimsPreUpdate() {
		return netClaimsPreUpdate;
	}
	public String getNetClaimsPreUpdateAud() {
		return netClaimsPreUpdateAud;
	}
	public String getNetClaimsPreUpdateExp() {
		return netClaimsPreUpdateExp;
	}
	public String getNetClaimsPreUpdateInd() {
		return netClaimsPreUpdateInd;
	}
	public String getNetClaimsPreUpdateMed() {
		return netClaimsPreUpdateMed;
	}
	public String getNetExp() {
		return netExp;
	}
	public String getNetInd() {
		return netInd;
	}
	public String getNetMed() {
		return netMed;
	}
	public String getPerFatalClaims() {
		return perFatalClaims;
	}
	public String getPerFatalClaimsPreUpdate() {
		return perFatalClaimsPreUpdate;
	}
	public String getPerPreUpdateRejeClaims() {
		return perPreUpdateRejeClaims;
	}
	public String getPpHeaderClaimCnt() {
		return ppHeaderClaimCnt;
	}
	public String getPreUpdateRejeClaims() {
		return preUpdateRejeClaims;
	}
	public String getRejectedAuditDel() {
		return rejectedAuditDel;
	}
	public String getRejectedClaims() {
		return rejectedClaims;
	}
	public String getRejectedExp() {
		return rejectedExp;
	}
	public String getRejectedInd() {
		return rejectedInd;
	}
	public String getRejectedMed() {
		return rejectedMed;
	}
	
	public String getRejectedPreUpdateAud() {
		return rejectedPreUpdateAud;
	}
	public String getRejectedPreUpdateClaims() {
		return rejectedPreUpdateClaims;
	}
	
	public String getPpHeaderClaimCntMcv()
	{
		return ppHeaderClaimCntMcv;
	}
	
	/**
	 * Reads the same flag as getMcv_Indicator.
	 */
	public boolean isMcv_Indicator()
	{
		return isMcv_Indicator;
	}
	
	public String getNetClaimsMcv()
	{
		return netClaimsMcv;
	}
	
	public String getPerFatalClaimsPreUpdateMcv()
	{
		return perFatalClaimsPreUpdateMcv;
	}
	
	public String getNetIndMcv()
	{
		return netIndMcv;
	}
	public String getNetExpMcv()
	{
		return netExpMcv;
	}
	public String getNetMedMcv()
	{
		return netMedMcv;
	}
	public String getNetAudMcv()
	{
		return netAudMcv;
	}
	public String getNetClaimsPreUpdateExpMcv()
	{
		return netClaimsPreUpdateExpMcv;
	}
	public String getNetClaimsPreUpdateIndMcv()
	{
		return netClaimsPreUpdateIndMcv;
	}
	public String getNetClaimsPreUpdateMedMcv()
	{
		return netClaimsPreUpdateMedMcv;
	}
	public String getNetClaimsPreUpdateAudMcv()
	{
		return netClaimsPreUpdateAudMcv;
	}
	public String getNetClaimsPreUpdateMcv()
	{
		return netClaimsPreUpdateMcv;
	}
	
	public String getSuspendedInMClaims()
	{
		return suspendedInMClaims;
	}
	
	public String getSuspendedInMInd()
	{
		return suspendedInMInd;
	}
	
	public String getSuspendedInMMed()
	{
		return suspendedInMMed;
	}
	
	public String getSuspendedInMExp()
	{
		return suspendedInMExp;
	}
	
	public String getSuspendedInMAud()
	{
		return suspendedInMAud;
	}
	
	public String getRejectedInMClaims()
	{
		return rejectedInMClaims;
	}
	
	
	public String getRejectedInMExp()
	{
		return rejectedInMExp;
	}
	public String getRejectedInMInd()
	{
		return rejectedInMInd;
	}
	public String getRejectedInMMed()
	{
		return rejectedInMMed;
	}
	public String getRejectedInMAud()
	{
		return rejectedInMAud;
	}
	
	public String getRejectedPreUpdateExp() {
		return rejectedPreUpdateExp;
	}
	public String getRejectedPreUpdateInd() {
		return rejectedPreUpdateInd;
	}
	public String getRejectedPreUpdateMed() {
		return rejectedPreUpdateMed;
	}
	public String getSubTotalAud() {
		return subTotalAud;
	}
	public String getSubTotalExp() {
		return subTotalExp;
	}
	public String getSubTotalInd() {
		return subTotalInd;
	}
	public String getSubTotalMed() {
		return subTotalMed;
	}
	public String getTpaId() {
		return tpaId;
	}
	public String getTpaName() {
		return tpaName;
	}
	public String getTransTypeAdd() {
		return transTypeAdd;
	}
	public String getTransTypeChange() {
		return transTypeChange;
	}
	public String getTransTypeDelete() {
		return transTypeDelete;
	}
	
	public String getValuationDate() {
		return valuationDate;
	}
	
	/**
	 * Loads, derives and formats all statistics in a fixed order. Loading and derivation run only
	 * for a nonzero sequence; the imbalance text and formatting always run unless an earlier step
	 * throws. Any exception is printed and swallowed, so fields may be left partly loaded and
	 * partly unformatted.
	 */
	public void populate()
	{
		try
		{
			// Throws NullPointerException if the parameter was never set. The catch below absorbs
			// it, and then neither the imbalance text nor the formatting runs.
			if(!getInputSqnParam().equals("0"))
			{
				tpaInputHdrBean.setConnection(getDbConn());
				// parseInt throws NumberFormatException for non-numeric text; the same catch ends
				// populate at this point.
				tpaInputHdrBean.setInputSqn(Integer.parseInt(getInputSqnParam()));
            tpaInputHdrBean.setHeaderStatusCd("ORIG");
            tpaInputHdrBean.findByHdrStatusCd();
            
            // Only the first matching header row is read; any further rows are ignored.
            if(tpaInputHdrBean.next())
            {
               setHeaderClaimCnt(String.valueOf(tpaInputHdrBean.getClaimDraftCt()));
            }
            else
            {
               setHeaderClaimCnt("0");                
            }
            
            // Reuses the same bean with a different status code, so this second lookup replaces
            // the "ORIG" result.
            tpaInputHdrBean.setHeaderStatusCd("PRUP");
            tpaInputHdrBean.findByHdrStatusCd();
            
            if(tpaInputHdrBean.next())
            {
               setPpHeaderClaimCnt(String.valueOf(tpaInputHdrBean.getClaimDraftCt()));
            }
            else
            {
               setPpHeaderClaimCnt("0");
            }
            
            setPpHeaderClaimCntMcv(String.valueOf(getPpHeaderClaimCntMcv()));
				// No statistics row supplies these audit amounts in the MCV section, so they are
				// fixed at "0" before loading.
				setNetAudMcv("0");			
				setSuspendedInMAud("0");
				setRejectedInMAud("0");
				setNetClaimsPreUpdateAudMcv("0");
				
				// Connection and sequence are set once here; each lookup below changes only the
				// statistics type code.
				inputClaimStatBean.setConnection(getDbConn());
				inputClaimStatBean.setInputSqn(Integer.parseInt(getInputSqnParam()));	
				// Reset here because no else branch follows the "UDEL" lookup. Without this reset,
				// a missing row would leave a value from an earlier populate, possibly already
				// formatted, and the subtraction below would use it.
				setAuditClaimDel("0");
				setGrossAud("0");								
				setRejectedAuditDel("0");
				setRejectedPreUpdateAud("0");
				setBypassedPreUpdateAud("0");
				// setKey and findByPrimaryKey to load Submitted values
				inputClaimStatBean.setStatisticsTypeCd("S");
				// A found "S" row supplies the submitted count, the three gross amounts, the
				// invalid-field counts and the transaction-type counts.
				if (inputClaimStatBean.findByPrimaryKey())
				{
					setClaimsSub(String.valueOf(inputClaimStatBean.getRecordCt()));
					setGrossInd(String.valueOf(inputClaimStatBean.getInBiIncurredAm()));
					setGrossMed(String.valueOf(inputClaimStatBean.getMdPdIncurredAm()));
					setGrossExp(String.valueOf(inputClaimStatBean.getXpnsIncurdAm()));
					setClaimsNonNumFin(String.valueOf(inputClaimStatBean.getInvldFinclFldCt()));
					
					setClaimsNonNumNum(String.valueOf(inputClaimStatBean.getInvldNmrcFldCt()));
					
					setTransTypeAdd(String.valueOf(inputClaimStatBean.getAddClaimCt()));
					setTransTypeChange(String.valueOf(inputClaimStatBean.getChangeClaimCt()));
					setTransTypeDelete(String.valueOf(inputClaimStatBean.getDeleteClaimCt()));
				}
				else
				{
					// Every field the "S" branch sets is zeroed here, so no value from an earlier
					// populate on this bean survives a missing row.
					setClaimsSub("0");
					setGrossInd("0");
					setGrossMed("0");
					setGrossExp("0");
					setGrossAud("0");
					setClaimsNonNumFin("0");
					
					setClaimsNonNumNum("0");
					setTransTypeAdd("0");
					setTransTypeChange("0");
					setTransTypeDelete("0");
				}
				
				//setKey and findByPrimaryKey to load Rejected values.
				inputClaimStatBean.setStatisticsTypeCd("R");
				// The "R" row supplies rejected counts and amounts; the else branch zeroes the
				// same fields.
				if (inputClaimStatBean.findByPrimaryKey())
				{
					setRejectedClaims(String.valueOf(inputClaimStatBean.getRecordCt()));
					setRejectedInd(String.valueOf(inputClaimStatBean.getInBiIncurredAm()));
					setRejectedMed(String.valueOf(inputClaimStatBean.getMdPdIncurredAm()));
					setRejectedExp(String.valueOf(inputClaimStatBean.getXpnsIncurdAm()));
				}
				else
				{
					setRejectedClaims("0");
					setRejectedInd("0");
					setRejectedMed("0");
					setRejectedExp("0");
					setRejectedAuditDel("0");
				}
				
                //setKey and findByPrimaryKey to load Bypassed values.
				inputClaimStatBean.setStatisticsTypeCd("B");
				// The "B" row supplies bypassed counts and amounts, which setDerivedValues
				// subtracts from the net figures.
				if (inputClaimStatBean.findByPrimaryKey())
				{
					setBypassedClaims(String.valueOf(inputClaimStatBean.getRecordCt()));
					setBypassedPreUpdateInd(String.valueOf(inputClaimStatBean.getInBiIncurredAm()));
					setBypassedPreUpdateMed(String.valueOf(inputClaimStatBean.getMdPdIncurredAm()));
					setBypassedPreUpdateExp(String.valueOf(inputClaimStatBean.getXpnsIncurdAm()));
				}
				else
				{
					setBypassedClaims("0");
					setBypassedPreUpdateInd("0");
					setBypassedPreUpdateMed("0");
					setBypassedPreUpdateExp("0");
				}
				
				//setKey and findByPrimaryKey to load Rejected PreUpdate values.
				inputClaimStatBean.setStatisticsTypeCd("U");
				// The "U" row supplies pre-update rejected counts and amounts.
				if (inputClaimStatBean.findByPrimaryKey())
				{
					setRejectedPreUpdateClaims(String.valueOf(inputClaimStatBean.getRecordCt()));
					setRejectedPreUpdateInd(String.valueOf(inputClaimStatBean.getInBiIncurredAm()));
					setRejectedPreUpdateMed(String.valueOf(inputClaimStatBean.getMdPdIncurredAm()));
					setRejectedPreUpdateExp(String.valueOf(inputClaimStatBean.getXpnsIncurdAm()));
				}
				else
				{
					setRejectedPreUpdateClaims("0");
					setRejectedPreUpdateInd("0");
					setRejectedPreUpdateMed("0");
					setRejectedPreUpdateExp("0");
					setRejectedPreUpdateAud("0");
				}
				
				//setKey and findByPrimaryKey to load Suspended in MCV values.
				inputClaimStatBean.setStatisticsTypeCd("CVSU");
				// The "CVSU" row is read whether or not the MCV flag is set; only the MCV
				// derivation uses its values.
				if (inputClaimStatBean.findByPrimaryKey())
				{
					setSuspendedInMClaims(String.valueOf(inputClaimStatBean.getRecordCt()));				
					setSuspendedInMInd(String.valueOf(inputClaimStatBean.getInBiIncurredAm()));
					// Setter used under its name as spelled; it writes suspendedInMMed.
					setSuspededInMMed(String.valueOf(inputClaimStatBean.getMdPdIncurredAm()));
					setSuspendedInMExp(String.valueOf(inputClaimStatBean.getXpnsIncurdAm()));					
				}
				else
				{
					setSuspendedInMClaims("0");				
					setSuspendedInMInd("0");
					setSuspededInMMed("0");
					setSuspendedInMExp("0");	
					setSuspendedInMAud("0");
				}
				
				//setKey and findByPrimaryKey to load Rejected in MCV values.
				inputClaimStatBean.setStatisticsTypeCd("CVRE");
				// The "CVRE" row is read the same way; its values feed only the MCV derivation.
				if (inputClaimStatBean.findByPrimaryKey())
				{
					setRejectedInMClaims(String.valueOf(inputClaimStatBean.getRecordCt()));				
					setRejectedInMInd(String.valueOf(inputClaimStatBean.getInBiIncurredAm()));
					setRejectedInMMed(String.valueOf(inputClaimStatBean.getMdPdIncurredAm()));
					setRejectedInMExp(String.valueOf(inputClaimStatBean.getXpnsIncurdAm()));					
				}
				else
				{
					setRejectedInMClaims("0");				
					setRejectedInMInd("0");
					setRejectedInMMed("0");
					setRejectedInMExp("0");
					setRejectedInMAud("0");	
				}
				
				//setKey and findByPrimaryKey to load Audit specific values.
				inputClaimStatBean.setStatisticsTypeCd("UDEL");
				// When this row is absent, auditClaimDel keeps the "0" set earlier in this method.
				if (inputClaimStatBean.findByPrimaryKey())
				{					
					setAuditClaimDel(String.valueOf(inputClaimStatBean.getRecordCt()));					
			   }
				
				// submitted count excludes the audit-deleted claims
				int claimsSub = Integer.parseInt(getClaimsSub()) - 
								(Integer.parseInt(getAuditClaimDel()));
				setClaimsSub(String.valueOf(claimsSub));
				
				// Neither derivation reads a field the other writes, so their order does not
				// change results. Both must finish while the values are still unformatted.
				if(isMcv_Indicator)
					setDerivedValuesForMCV();
				
				setDerivedValues();				
			}
	        // setting the header imbalance text
			setHeaderImbalanceText();
			// Must stay last: after this call the counts carry separators that Integer.parseInt
			// cannot read.
			setFormattedValues();
		}
		catch(Exception theException)
		{
		  	// Printing is the only handling; no exception reaches the caller.
		  	theException.printStackTrace();
		}
	}
	
	public void setAuditClaimDel(String value) {
		auditClaimDel = value;
	}
	public void setBypassedClaims(String newValue) {
		bypassedClaims = newValue;
	}

	public void setBypassedPreUpdateAud(String newBypassedPreUpdateAud) {
		bypassedPreUpdateAud = newBypassedPreUpdateAud;
	}
	public void setBypassedPreUpdateExp(String newBypassedPreUpdateExp) {
		bypassedPreUpdateExp = newBypassedPreUpdateExp;
	}
	public void setBypassedPreUpdateInd(String newBypassedPreUpdateInd) {
		bypassedPreUpdateInd = newBypassedPreUpdateInd;
	}
	public void setBypassedPreUpdateMed(String newBypassedPreUpdateMed) {
		bypassedPreUpdateMed = newBypassedPreUpdateMed;
	}
	public void setClaimsNonNumFin(String value) {
		claimsNonNumFin = value;
	}
	public void setClaimsNonNumNum(String value) {
		claimsNonNumNum = value;
	}
	public void setClaimsSub(String value) {
		claimsSub = value;
	}
	
	public void setCurrentDate(String newValue) {
		currentDate = newValue;
	}
	public void setDbConn(Connection newDbConn) {
		dbConn = newDbConn;
	}
	
	/**
	 * Derives net counts, percentages, the grade and net amounts from unformatted fields. An
	 * exception at any step skips all later steps in this method, and those fields keep their
	 * prior values.
	 */
	private void setDerivedValues()
	{
		try
		{
            
            // get all values as int.
            int iClaimsSub = Integer.parseInt(getClaimsSub());
            // Both strings must be plain integers; the "0" defaults satisfy this when no row was
            // found.
            int iAuditClaimDel = Integer.parseInt(getAuditClaimDel());
            int iRejectedClaims = Integer.parseInt(getRejectedClaims());

            //   NetClaims = (Submitted claims + Audit Deleted claims) - rejected Claims
			setNetClaims(String.valueOf(iClaimsSub + iAuditClaimDel - iRejectedClaims));
			

			//   perFatalClaims = (RejectedClaims/Submitted claims)* 100
			if(iRejectedClaims == 0)
			{
            	    setPerFatalClaims("0.000%");
            	    setGrade("A");
			}	
			else
			{	    
				// Passes the adjusted submitted count, which excludes audit deletions, together
				// with the rejected count.
				String per=UtilityFunctions.getPercent(String.valueOf(iClaimsSub),getRejectedClaims());
						// calculateGrade receives the raw per value, before the "%" suffix is
						// added on the next line, so BigDecimal can parse it.
						calculateGrade(per);
						setPerFatalClaims(UtilityFunctions.getFormattedString(per,"##0.000")+"%");
			}
			
			
			//  NetInd = Submitted Financial Impact By PF Incurred Ind - Rejected Financial Impact By PF Claims Ind
			setNetInd(UtilityFunctions.calcBigDecimal(getGrossInd(),getRejectedInd(),'-'));
			
			
			//  NetMed = Submitted Financial Impact By PF Incurred Med - Rejected Financial Impact By PF Claims Med
			setNetMed(UtilityFunctions.calcBigDecimal(getGrossMed(),getRejectedMed(),'-'));
			
			
			//  NetExp = Submitted Financial Impact By PF Incurred Exp - Rejected Financial Impact By PF Claims Exp
			setNetExp(UtilityFunctions.calcBigDecimal(getGrossExp(),getRejectedExp(),'-'));
									
				
			// NetAuditDel = Grossaud - rejectedAudit.
			setNetAuditDel(UtilityFunctions.calcBigDecimal(getGrossAud(),getRejectedAuditDel(),'-'));
			
			
			//  PreUpdate Rejected and bypassed Section of details
           
            // get the values for rejected and bypassed claims as int..
           int iRejectedPreUpdate = Integer.parseInt(getRejectedPreUpdateClaims());
           // Parsed here for the zero test below; the subtraction further down re-parses the same
           // fields.
           int iBypassedClaims = Integer.parseInt(getBypassedClaims());
			
			
			// NetClaimsPreUpdate = NetClaims - (Rejected pre update + bypassed)
                int iNetClaims1 = Integer.parseInt(getNetClaims());
                // getNetClaims still holds the plain integer written above. Example: 96 - (3 + 2)
                // = 91.
                int iNetClaimPreUpdate = iNetClaims1 - (Integer.parseInt(getRejectedPreUpdateClaims())
					    + Integer.parseInt(getBypassedClaims()));

            setNetClaimsPreUpdate(String.valueOf(iNetClaimPreUpdate));
			
			
			//    perFatalClaimsPreUpdate = ((RejectedClaims + RejectedClaimsPreUpdate)/Submitted claims)* 100
			if (iRejectedPreUpdate + iRejectedClaims  == 0 )
			{
            			setPerFatalClaimsPreUpdate("0.000%") ;        	    
	        }				
			else
			{
				// As above, the denominator argument is the adjusted submitted count.
				String per1=UtilityFunctions.getPercent(getClaimsSub(),String.valueOf(iRejectedClaims + iRejectedPreUpdate ));
				
				setPerFatalClaimsPreUpdate(UtilityFunctions.getFormattedString(per1,"##0.000")+"%");
			
			}
			
			
	 		//  NetClaimsPreUpdateInd = NetInd - (Rejected preUpdate Ind + bypassed Ind)
			setNetClaimsPreUpdateInd(UtilityFunctions.calcBigDecimal(getNetInd(),
															  UtilityFunctions.calcBigDecimal(getRejectedPreUpdateInd(),getBypassedPreUpdateInd(),'+'),'-'));
            
	
			//  NetClaimsPreUpdateMed = NetMed - (Rejected preUpdate Med + bypassed Med)
            
			setNetClaimsPreUpdateMed(UtilityFunctions.calcBigDecimal(getNetMed(),
															  UtilityFunctions.calcBigDecimal(getRejectedPreUpdateMed(),getBypassedPreUpdateMed(),'+'),'-'));
															  
		    								
			//  NetClaimsPreUpdateExp = NetExp - (Rejected preUpdate Exp + bypassed Exp)
            
			setNetClaimsPreUpdateExp(UtilityFunctions.calcBigDecimal(getNetExp(),
															  UtilityFunctions.calcBigDecimal(getRejectedPreUpdateExp(),getBypassedPreUpdateExp(),'+'),'-'));
			
			//  NetClaimsPreUpdateAud = NetAuditDel - (Rejected preUpdateAud + bypassedAud)
           setNetClaimsPreUpdateAud(UtilityFunctions.calcBigDecimal(getNetAuditDel(),
			                                         UtilityFunctions.calcBigDecimal(getRejectedPreUpdateAud(), getBypassedPreUpdateAud(), '+'), '-'));
			
            // Stored as a plain integer string; setFormattedValues does not format it.
            int iPreUpdateRejeClaims = iRejectedPreUpdate + iRejectedClaims ;
			 
            setPreUpdateRejeClaims(String.valueOf(iPreUpdateRejeClaims));
            
		    // A zero sum gives the literal "0.000%" without calling getPercent.
		    if(iPreUpdateRejeClaims==0)
		        setPerPreUpdateRejeClaims("0.000%") ;        	    
			else{
				String per1=UtilityFunctions.getPercent(getClaimsSub(),String.valueOf(iPreUpdateRejeClaims));
		        			
		        setPerPreUpdateRejeClaims(UtilityFunctions.getFormattedString(per1,"##0.000")+"%");
			
			}
			
		
		}
		catch(Exception e)
		{
		    	// The message goes to standard output; populate continues with the imbalance text
		    	// and formatting.
		    	System.out.println("Error occured in ClaimStatUiBean.setDerivedValues "+e);
				e.printStackTrace();
		}
	}


	/**
	 * Derives the MCV counts and amounts by chaining calcBigDecimal subtractions over the loaded
	 * fields. Nothing here reads a value written by setDerivedValues. An exception skips the
	 * remaining MCV fields but not setDerivedValues.
	 */
	private void setDerivedValuesForMCV(){
		
		try {		    

		    // Parsed only for the percentage sum below; the count formulas use calcBigDecimal on
		    // the strings.
		    int iRejectedClaims = Integer.parseInt(getRejectedClaims());
        	int iRejectedPreUpdate = Integer.parseInt(getRejectedPreUpdateClaims());
        	int iSuspendedClaimsMcv = Integer.parseInt(getSuspendedInMClaims());
        	int iRejectedClaimsMcv = Integer.parseInt(getRejectedInMClaims());        	
	        
		    // Uses the adjusted claimsSub and does not add audit deletions back. Example: 95 - 4 -
		    // 3 - 2 - 1 - 1 = 84.
		    setPpHeaderClaimCntMcv(                                
		            UtilityFunctions.calcBigDecimal(								   
							UtilityFunctions.calcBigDecimal(                                   
								UtilityFunctions.calcBigDecimal(
									UtilityFunctions.calcBigDecimal(
										UtilityFunctions.calcBigDecimal(                            
										getClaimsSub(),getRejectedClaims(),'-'
										),getRejectedPreUpdateClaims(),'-'
									),getBypassedClaims(),'-'
								),getSuspendedInMClaims(),'-'
							),getRejectedInMClaims(),'-')
	        );
		    
		    // Adds audit deletions back, then subtracts rejected, pre-update rejected and bypassed
		    // claims. Example: 95 + 5 - 4 - 3 - 2 = 91.
		    setNetClaimsMcv(                                
							UtilityFunctions.calcBigDecimal(                                   
								UtilityFunctions.calcBigDecimal(
									UtilityFunctions.calcBigDecimal(
										UtilityFunctions.calcBigDecimal(
										getClaimsSub(),getAuditClaimDel(),'+'
										),getRejectedClaims(),'-'
									),getRejectedPreUpdateClaims(),'-'
								),getBypassedClaims(),'-')                            
							
	        );
		    
		    // Same as netClaimsMcv with the two MCV counts also subtracted. Example: 91 - 1 - 1 =
		    // 89.
		    setNetClaimsPreUpdateMcv(                                
		            UtilityFunctions.calcBigDecimal(								   
							UtilityFunctions.calcBigDecimal(                                   
								UtilityFunctions.calcBigDecimal(
									UtilityFunctions.calcBigDecimal(
										UtilityFunctions.calcBigDecimal(
												UtilityFunctions.calcBigDecimal(
												getClaimsSub(),getAuditClaimDel(),'+'
												),getRejectedClaims(),'-'
											),getRejectedPreUpdateClaims(),'-'
										),getBypassedClaims(),'-'
									),getSuspendedInMClaims(),'-'								
							),getRejectedInMClaims(),'-')							
	        );
		    
		    // The sum covers four reject counts, 4 + 3 + 1 + 1 = 9 in the example, over the
		    // adjusted submitted count. There is no zero-count branch here, so getPercent is
		    // always called.
		    String per=UtilityFunctions.getPercent(getClaimsSub(),
					String.valueOf(iRejectedClaims + iRejectedPreUpdate + iSuspendedClaimsMcv + iRejectedClaimsMcv));
		    
		    setPerFatalClaimsPreUpdateMcv(UtilityFunctions.getFormattedString(per,"##0.000")+"%");
		    
		    // Gross minus rejected, pre-update rejected and bypassed amounts; the audit column is
		    // the fixed "0" set in populate.
		    setNetIndMcv(						  
			  UtilityFunctions.calcBigDecimal(
					  	UtilityFunctions.calcBigDecimal(
					  			UtilityFunctions.calcBigDecimal(
								getGrossInd(), getRejectedInd(), '-'
								),getRejectedPreUpdateInd(),'-'
					  		),getBypassedPreUpdateInd(),'-'
		   )
		  );       	 	                               
					  		
			setNetMedMcv(						   
					  UtilityFunctions.calcBigDecimal(
							  	UtilityFunctions.calcBigDecimal(
							  			UtilityFunctions.calcBigDecimal(
										getGrossMed(), getRejectedMed(), '-'
										),getRejectedPreUpdateMed(),'-'
							  		),getBypassedPreUpdateMed(),'-'
					  )
					 ); 
			
			setNetExpMcv(	   
					  UtilityFunctions.calcBigDecimal(
							  	UtilityFunctions.calcBigDecimal(
							  			UtilityFunctions.calcBigDecimal(
										getGrossExp(), getRejectedExp(), '-'
										),getRejectedPreUpdateExp(),'-'
							  		),getBypassedPreUpdateExp(),'-'
					  )
					 );		
			
			// Extends the netIndMcv chain by subtracting the suspended and rejected MCV amounts.
			setNetClaimsPreUpdateIndMcv(						   
						 UtilityFunctions.calcBigDecimal(
								 UtilityFunctions.calcBigDecimal(
										 UtilityFunctions.calcBigDecimal(
												 UtilityFunctions.calcBigDecimal(
														 UtilityFunctions.calcBigDecimal(
																 getGrossInd(), getRejectedInd(), '-'
																 ),getRejectedPreUpdateInd(),'-'
														 ),getBypassedPreUpdateInd(),'-'
												 ),getSuspendedInMInd(),'-'
										 ),getRejectedInMInd(),'-'
								 )
						);					  
					
			// Same chain as the Ind figure, applied to the Med amounts.
			setNetClaimsPreUpdateMedMcv(	  
					UtilityFunctions.calcBigDecimal(
						UtilityFunctions.calcBigDecimal(
							UtilityFunctions.calcBigDecimal(
								UtilityFunctions.calcBigDecimal(
									UtilityFunctions.calcBigDecimal(
										getGrossMed(), getRejectedMed(), '-'
										),getRejectedPreUpdateMed(),'-'
								),getBypassedPreUpdateMed(),'-'
							),getSuspendedInMMed(),'-'
					 	),getRejectedInMMed(),'-'
					)
				);
			
			// Same chain applied to the Exp amounts.
			setNetClaimsPreUpdateExpMcv(	  
					UtilityFunctions.calcBigDecimal(
						UtilityFunctions.calcBigDecimal(
							UtilityFunctions.calcBigDecimal(
								UtilityFunctions.calcBigDecimal(									
								UtilityFunctions.calcBigDecimal(
									getGrossExp(), getRejectedExp(), '-'
									),getRejectedPreUpdateExp(),'-'
							),getBypassedPreUpdateExp(),'-')
							,getSuspendedInMExp(),'-'
					 ),getRejectedInMExp(),'-'
					)
			);
			
		}	catch(Exception e) {
			// Printed and swallowed, so setDerivedValues still runs afterwards.
			System.out.println("Error occured in ClaimStatUiBean.setDerivedValuesForMCV"+e);
			e.printStackTrace();
		}
		
	}
	

	// attaching thousand separators to values.
	private void setFormattedValues()
	{
		// Every value parsed earlier is replaced here by its display form. The percentage fields,
		// preUpdateRejeClaims and the subtotal fields are left as they are.
		setHeaderClaimCnt(UtilityFunctions.getFormatedNumber(getHeaderClaimCnt(),SUPPRESS_DECIMAL));
        setClaimsSub(UtilityFunctions.getFormatedNumber(getClaimsSub(),SUPPRESS_DECIMAL));
		setAuditClaimDel(UtilityFunctions.getFormatedNumber(getAuditClaimDel(),SUPPRESS_DECIMAL));
		setRejectedClaims(UtilityFunctions.getFormatedNumber(getRejectedClaims(),SUPPRESS_DECIMAL));				
		setNetClaims(UtilityFunctions.getFormatedNumber(getNetClaims(),SUPPRESS_DECIMAL));				
		setClaimsNonNumFin(UtilityFunctions.getFormatedNumber(getClaimsNonNumFin(),SUPPRESS_DECIMAL));
		setClaimsNonNumNum(UtilityFunctions.getFormatedNumber(getClaimsNonNumNum(),SUPPRESS_DECIMAL));	
		setGrossInd(UtilityFunctions.getFormatedNumber(getGrossInd(),SHOW_DECIMAL));
		setGrossMed(UtilityFunctions.getFormatedNumber(getGrossMed(),SHOW_DECIMAL));
		setGrossExp(UtilityFunctions.getFormatedNumber(getGrossExp(),SHOW_DECIMAL));
		setGrossAud(UtilityFunctions.getFormatedNumber(getGrossAud(),SHOW_DECIMAL));
		setRejectedInd(UtilityFunctions.getFormatedNumber(getRejectedInd(),SHOW_DECIMAL));
		setRejectedMed(UtilityFunctions.getFormatedNumber(getRejectedMed(),SHOW_DECIMAL));
		setRejectedExp(UtilityFunctions.getFormatedNumber(getRejectedExp(),SHOW_DECIMAL));
		setRejectedAuditDel(UtilityFunctions.getFormatedNumber(getRejectedAuditDel(),SHOW_DECIMAL));
		// Formats the MCV results even when the flag is off, in which case they hold their "0"
		// defaults or prior values.
		setNetClaimsMcv(UtilityFunctions.getFormatedNumber(getNetClaimsMcv(),SUPPRESS_DECIMAL));
		setNetIndMcv(UtilityFunctions.getFormatedNumber(getNetIndMcv(),SHOW_DECIMAL));
		setNetMedMcv(UtilityFunctions.getFormatedNumber(getNetMedMcv(),SHOW_DECIMAL));
		setNetExpMcv(UtilityFunctions.getFormatedNumber(getNetExpMcv(),SHOW_DECIMAL));
		setNetAudMcv(UtilityFunctions.getFormatedNumber(getNetAudMcv(),SHOW_DECIMAL));
		setNetInd(UtilityFunctions.getFormatedNumber(getNetInd(),SHOW_DECIMAL));
		setNetMed(UtilityFunctions.getFormatedNumber(getNetMed(),SHOW_DECIMAL));
		setNetExp(UtilityFunctions.getFormatedNumber(getNetExp(),SHOW_DECIMAL));
		setNetAuditDel(UtilityFunctions.getFormatedNumber(getNetAuditDel(),SHOW_DECIMAL));			
		setTransTypeAdd(UtilityFunctions.getFormatedNumber(getTransTypeAdd(),SUPPRESS_DECIMAL));
		setTransTypeChange(UtilityFunctions.getFormatedNumber(getTransTypeChange(),SUPPRESS_DECIMAL));
		setTransTypeDelete(UtilityFunctions.getFormatedNumber(getTransTypeDelete(),SUPPRESS_DECIMAL));		
			
		//PreUpdate Rejected and bypassed Section
		setPpHeaderClaimCnt(UtilityFunctions.getFormatedNumber(getPpHeaderClaimCnt(),SUPPRESS_DECIMAL));
		
		
		setRejectedPreUpdateClaims(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateClaims(),SUPPRESS_DECIMAL));
		
		
		setBypassedClaims(UtilityFunctions.getFormatedNumber(getBypassedClaims(),SUPPRESS_DECIMAL));
		
			
		setRejectedPreUpdateInd(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateInd(),SHOW_DECIMAL));
		
		
		setRejectedPreUpdateMed(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateMed(),SHOW_DECIMAL));
		
		setRejectedPreUpdateExp(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateExp(),SHOW_DECIMAL));
		
		setRejectedPreUpdateAud(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateAud(),SHOW_DECIMAL));
		
				
		setBypassedPreUpdateInd(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateInd(),SHOW_DECIMAL));
			
		
		setBypassedPreUpdateMed(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateMed(),SHOW_DECIMAL));
		
		
		setBypassedPreUpdateExp(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateExp(),SHOW_DECIMAL));
		
		
		setBypassedPreUpdateAud(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateAud(),SHOW_DECIMAL));
		
		
		// Receives the calcBigDecimal output from the MCV derivation, formatted as a count without
		// decimals.
		setPpHeaderClaimCntMcv(UtilityFunctions.getFormatedNumber(getPpHeaderClaimCntMcv(), SUPPRESS_DECIMAL));
		
		setSuspendedInMClaims(UtilityFunctions.getFormatedNumber(getSuspendedInMClaims(), SUPPRESS_DECIMAL));
		
		
		setSuspendedInMInd(UtilityFunctions.getFormatedNumber(getSuspendedInMInd(),SHOW_DECIMAL));
		
		
		setSuspededInMMed(UtilityFunctions.getFormatedNumber(getSuspendedInMMed(),SHOW_DECIMAL));
		
		setSuspendedInMExp(UtilityFunctions.getFormatedNumber(getSuspendedInMExp(),SHOW_DECIMAL));
		
		
		setSuspendedInMAud(UtilityFunctions.getFormatedNumber(getSuspendedInMAud(),SHOW_DECIMAL));
		
				
		setRejectedInMClaims(UtilityFunctions.getFormatedNumber(getRejectedInMClaims(),SUPPRESS_DECIMAL));
		
		
		setRejectedInMInd(UtilityFunctions.getFormatedNumber(getRejectedInMInd(),SHOW_DECIMAL));
		
		
		setRejectedInMMed(UtilityFunctions.getFormatedNumber(getRejectedInMMed(),SHOW_DECIMAL));
		
		setRejectedInMExp(UtilityFunctions.getFormatedNumber(getRejectedInMExp(),SHOW_DECIMAL));
		
		
		setRejectedInMAud(UtilityFunctions.getFormatedNumber(getRejectedInMAud(),SHOW_DECIMAL));
		
		
		// This count and the four amounts after it come from setDerivedValues.
		setNetClaimsPreUpdate(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdate(),SUPPRESS_DECIMAL));
		
		
		setNetClaimsPreUpdateInd(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateInd(),SHOW_DECIMAL));
		
		
		setNetClaimsPreUpdateMed(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateMed(),SHOW_DECIMAL));
		
		
		setNetClaimsPreUpdateExp(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateExp(),SHOW_DECIMAL));
		
		setNetClaimsPreUpdateAud(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateAud(),SHOW_DECIMAL));
		
		// The MCV pre-update count and amounts come from setDerivedValuesForMCV.
		setNetClaimsPreUpdateMcv(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateMcv(),SUPPRESS_DECIMAL));
		
		
		setNetClaimsPreUpdateIndMcv(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateIndMcv(),SHOW_DECIMAL));
		
		setNetClaimsPreUpdateMedMcv(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateMedMcv(),SHOW_DECIMAL));
		
		
		setNetClaimsPreUpdateExpMcv(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateExpMcv(),SHOW_DECIMAL));
		
		
		setNetClaimsPreUpdateAudMcv(UtilityFunctions.getFormatedNumber(getNetClaimsPreUpdateAudMcv(),SHOW_DECIMAL));
	}

	/**
	 * Also called by calculateGrade and by the zero-reject branch of setDerivedValues.
	 */
	public void setGrade(String newValue) {
		grade = newValue;
	}
	public void setGrossAud(String value) {
		grossAud = value;
	}
	public void setGrossExp(String value) {
		grossExp = value;
	}
	public void setGrossInd(String value) {
		grossInd = value;
	}
	public void setGrossMed(String value) {
		grossMed = value;
	}


	public void setHeaderClaimCnt(String value) {
		headerClaimCnt = value;
	}
	
	public void setHeaderImbalanceMsg(String newValue) {
		headerImbalanceMsg = newValue;
	}
	/**
	 * Flags a mismatch between the adjusted submitted count and the "ORIG" header count. Because
	 * claimsSub already excludes audit deletions, they are added back before the comparison.
	 * The marker text is HTML-escaped for the page. Either count throws
	 * NumberFormatException if it is already formatted with separators.
	 */
	protected void setHeaderImbalanceText(){
		// Must run before setFormattedValues, on plain integers. Example: claimsSub 95, audit 5
		// and header 100 give 100 = 100, so the marker is blank; a header of 101 would set the
		// marker.
		int iClaimsSub = Integer.parseInt(getClaimsSub());
		int iAuditDel = Integer.parseInt(getAuditClaimDel());
		int iHeaderClaimCnt = Integer.parseInt(getHeaderClaimCnt());
		if(iClaimsSub + iAuditDel != iHeaderClaimCnt){
			// The marker text starts with an escaped less-than sign so that it shows literally on
			// the page.
			setHeaderImbalanceMsg("&lt====HEADER IMBALANCE ");
		}
		else
		{
			setHeaderImbalanceMsg(" ");
		}		
	}
	
	
	/**
	 * Read by populate, which requires either "0" or a numeric string.
	 */
	public void setInputSqnParam(String value) {
		InputSqnParam = value;
	}
	
	
	public void setNetAuditDel(String value) {
		netAuditDel = value;
	}
	
	
	public void setNetClaims(String value) {
		netClaims = value;
	}
	
	

	public void setNetClaimsPreUpdate(String newValue) {
		netClaimsPreUpdate = newValue;
	}
	public void setNetClaimsPreUpdateAud(String newValue) {
		netClaimsPreUpdateAud = newValue;
	}
	public void setNetClaimsPreUpdateExp(String newValue) {
		netClaimsPreUpdateExp = newValue;
	}
	public void setNetClaimsPreUpdateInd(String newValue) {
		netClaimsPreUpdateInd = newValue;
	}
	public void setNetClaimsPreUpdateMed(String newValue) {
		netClaimsPreUpdateMed = newValue;
	}
	
	
	public void setNetExp(String value) {
		netExp = value;
	}
	public void setNetInd(String value) {
		netInd = value;
	}
	public void setNetMed(String value) {
		netMed = value;
	}
	public void setPerFatalClaims(String value) {
		perFatalClaims = value;
	}
	public void setPerFatalClaimsPreUpdate(String newValue) {
		perFatalClaimsPreUpdate = newValue;
	}
	
	
	public void setPerPreUpdateRejeClaims(String newPerPreUpdateRejeClaims) {
		perPreUpdateRejeClaims = newPerPreUpdateRejeClaims;
	}
	public void setPpHeaderClaimCnt(String newValue) {
		ppHeaderClaimCnt = newValue;
	}
	public void setPreUpdateRejeClaims(String newPreUpdateRejeClaims) {
		preUpdateRejeClaims = newPreUpdateRejeClaims;
	}
	public void setRejectedAuditDel(String value) {
		rejectedAuditDel = value;
	}
	public void setRejectedClaims(String value) {
		rejectedClaims = value;
	}
	
	

	public void setRejectedExp(String value) {
		rejectedExp = value;
	}
	public void setRejectedInd(String value) {
		rejectedInd = value;
	}
	public void setRejectedMed(String value) {
		rejectedMed = value;
	}
	public void setRejectedPreUpdateAud(String newValue) {
		rejectedPreUpdateAud = newValue;
	}
	public void setRejectedPreUpdateClaims(String newValue) {
		rejectedPreUpdateClaims = newValue;
	}
	public void setRejectedPreUpdateExp(String newValue) {
		rejectedPreUpdateExp = newValue;
	}
	public void setRejectedPreUpdateInd(String newValue) {
		rejectedPreUpdateInd = newValue;
	}
	public void setRejectedPreUpdateMed(String newValue) {
		rejectedPreUpdateMed = newValue;
	}
	
	
	
	public void setSubTotalAud(String newValue) {
		subTotalAud = newValue;
	}
	public void setSubTotalExp(String newValue) {
		subTotalExp = newValue;
	}
	
	
	public void setSubTotalInd(String newValue) {
		subTotalInd = newValue;
	}
	public void setSubTotalMed(String newValue) {
		subTotalMed = newValue;
	}
	public void setTpaId(String newValue) {
		tpaId = newValue;
	}
	public void setTpaName(String newValue) {
		tpaName = newValue;
	}
	
	public void setTransTypeAdd(String value) {
		transTypeAdd = value;
	}
	public void setTransTypeChange(String value) {
		transTypeChange = value;
	}
	public void setTransTypeDelete(String value) {
		transTypeDelete = value;
	}
	public void setValuationDate(String newValue) {
		valuationDate = newValue;
	}
	
	public void setSuspendedInMClaims(String newValue){
		suspendedInMClaims = newValue;
	}
	public void setRejectedInMClaims(String newValue){
		rejectedInMClaims = newValue;
	}
	public void setSuspendedInMInd(String newValue){
		suspendedInMInd = newValue;
	}
	public void setSuspededInMMed(String newValue){
		suspendedInMMed = newValue;
	}	
	public void setSuspendedInMExp(String newValue){
		suspendedInMExp = newValue;
	}
	public void setSuspendedInMAud(String newValue){
		suspendedInMAud = newValue;
	}	
	public void setRejectedInMInd(String newValue){
		rejectedInMInd = newValue;
	}
	public void setRejectedInMMed(String newValue){
		rejectedInMMed = newValue;
	}
	public void setRejectedInMExp(String newValue){
		rejectedInMExp = newValue;
	}
	public void setRejectedInMAud(String newValue){
		rejectedInMAud = newValue;
	}
	public void setPpHeaderClaimCntMcv(String newValue)
	{
		ppHeaderClaimCntMcv = newValue;
	}
	/**
	 * Must be set before populate for the MCV derivation to run.
	 */
	public void setMcv_Indicator(boolean newValue)
	{
		isMcv_Indicator = newValue;
	}
	public boolean getMcv_Indicator()
	{
		return isMcv_Indicator;
	}
	
	public void setNetClaimsMcv(String Value)
	{
		netClaimsMcv = Value;
	}
	public void setPerFatalClaimsPreUpdateMcv(String newValue)
	{
		perFatalClaimsPreUpdateMcv = newValue;
	}
	/**
	 * Written by setDerivedValuesForMCV and then overwritten with its formatted form in
	 * setFormattedValues.
	 */
	public void setNetClaimsPreUpdateMcv(String newValue){
		netClaimsPreUpdateMcv = newValue;
	}
	public void setNetExpMcv(String newValue){
		netExpMcv = newValue;
	}
	public void setNetIndMcv(String newValue){
		netIndMcv = newValue;
	}
	public void setNetMedMcv(String newValue){
		netMedMcv = newValue;
	}
	public void setNetAudMcv(String newValue){
		netAudMcv = newValue;
	}
	public void setNetClaimsPreUpdateExpMcv(String newValue){		
		netClaimsPreUpdateExpMcv = newValue;
	}
	public void setNetClaimsPreUpdateIndMcv(String newValue){
		netClaimsPreUpdateIndMcv = newValue;
	}
	public void setNetClaimsPreUpdateMedMcv(String newValue){
		netClaimsPreUpdateMedMcv = newValue;
	}
	/**
	 * populate sets this to "0" before loading, and only setFormattedValues changes it afterwards.
	 */
	public void setNetClaimsPreUpdateAudMcv(String newValue){
		netClaimsPreUpdateAudMcv = newValue;
	}
}
