/*
 * Builds per-batch draft statistics for a display page from one input sequence. populate() reads
 * two header rows and several statistics rows through two data beans and stores every figure as a
 * String. It then derives totals, nets, fatal-error percentages, a letter grade and
 * header-imbalance messages. Each derivation step reads the String fields that earlier steps
 * wrote, so the order inside populate() matters: plain derived values first, then the Mcv variants
 * when isMcvIndEnabled is set, then the 240-byte nets, loss amounts and imbalance text, and
 * formatting last. Callers set the connection, input sequence and flags before calling populate().
 */
package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import tpair1.cmpcls.grp9.InputDraftStatBean;
import tpair1.cmpcls.grp9.TpaInputHdrBean;
import tpair1.common.UtilityFunctions;

/**
 * State is one flat set of String fields with getters and setters. Numbers are kept as text and
 * parsed back with Integer.parseInt or UtilityFunctions.calcBigDecimal whenever arithmetic is
 * needed. Any field that a later step parses must therefore still hold a string those parsers
 * accept when that step runs, which is why formatting is the final step of populate().
 */
public class DraftStatUiBean  implements Serializable
{
	/**
	 * Selects the Mcv variant. When true, populate() also runs setDerivedValuesMcv(),
	 * set240ByteNetValues() writes only the Mcv 240-byte fields, the net 240-byte loss reads those
	 * fields, and formatting also covers the Mcv fields. It defaults to false and is read several
	 * times during one populate() run, so it must be set beforehand.
	 */
	protected  boolean isMcvIndEnabled = false;
	/**
	 * One statistics bean serves every statistics lookup. populate() sets its connection and input
	 * sequence once, then changes only the statistics type code before each findByPrimaryKey().
	 * set240ByteNetValues() reuses it the same way for the DLAC lookup, so that method depends on
	 * the key parts populate() already set.
	 */
	InputDraftStatBean inputDraftStatBean = new InputDraftStatBean();
	/**
	 * Header bean that populate() queries twice, once per header status code. Each query is
	 * followed by a single next() call before the draft count and the total amount are read from
	 * it.
	 */
	TpaInputHdrBean tpaInputHdrBean = new TpaInputHdrBean();

	/**
	 * tpaId, tpaName and valuationDate, like currentDate below, are plain values supplied by
	 * callers; no calculation in this class reads them.
	 */
	protected String tpaId;
	protected String tpaName;
	protected String valuationDate;
	/**
	 * Written only by setDerivedValues(), either directly as A when there are no rejected drafts
	 * or through calculateGrade(); it is null before the first populate() run that reaches that
	 * step.
	 */
	protected String grade;
	protected String currentDate;
	protected String headerImbalanceMsg;
	protected String amtHeaderImbalanceMsg;
	/**
	 * The connection is not opened or closed here. Whatever the caller stores is handed to both
	 * data beans at the start of populate().
	 */
	protected java.sql.Connection dbConn; // reference to database connection
	
	/**
	 * Header totals from the ORIG header row. populate() resets them to "0" and then writes the
	 * same count and amount into both these fields and the vendor header fields.
	 */
	protected String headerDraftCnt = "0"; 
	protected String headerDraftAmt = "0";
	
	/**
	 * Header totals from the PRUP header row, filled by the second header query in populate().
	 */
	protected String ppHeaderDraftCnt = "0";
	protected String ppHeaderDraftAmt = "0";
	
	/**
	 * Computed rather than read: setDerivedValuesMcv() subtracts every excluded count or amount
	 * from the submitted figures. populate() resets both to "0" on each run, so they stay "0" when
	 * isMcvIndEnabled is false.
	 */
	protected String ppHeaderDraftCntMcv = "0";
	protected String ppHeaderDraftAmtMcv = "0";
	
	/**
	 * Mcv net counts, percentage and per-bucket amounts, written only by setDerivedValuesMcv().
	 * When isMcvIndEnabled is false, populate() neither resets nor writes them, so they keep
	 * whatever they already held, starting at "0".
	 */
	protected String netDraftsMcv = "0";
	protected String netDraftsPreUpdateMcv = "0";
	protected String perFatalDraftsPreUpdateMcv = "0";
	protected String netIndMcv = "0";
	protected String netMedMcv = "0";
	protected String netExpMcv = "0";
	protected String netAuditDelMcv = "0";
	protected String netRecMcv = "0";
	protected String netTimeExpMcv = "0";
	protected String netTotalMcv = "0";
	
	/**
	 * Mcv pre-update nets per bucket. Unlike the plain pre-update nets, they start from the gross
	 * amounts rather than from the net fields, and they also remove the coverage suspended and
	 * coverage rejected amounts.
	 */
	protected String netDraftsPreUpdateIndMcv = "0";
	protected String netDraftsPreUpdateMedMcv = "0";
	protected String netDraftsPreUpdateExpMcv = "0";
	protected String netDraftsPreUpdateRecMcv = "0";
	protected String netDraftsPreUpdateTimeExpMcv = "0";
	protected String netDraftsPreUpdateTotalMcv = "0";
	protected String netDraftsPreUpdateAudMcv = "0";
	/**
	 * Reset to "0" at the start of set240ByteNetValues() and written there when the DLAC row
	 * exists and isMcvIndEnabled is true.
	 */
	protected String net240ByteAuditDelMcv = "0";
	
	/**
	 * Mcv 240-byte nets, reset to "0" on every set240ByteNetValues() call and filled only when a
	 * DLAC row exists and isMcvIndEnabled is true.
	 */
	protected String net240ByteExpMcv = "0";
	protected String net240ByteIndMcv = "0";
	protected String net240ByteMedMcv = "0";
	protected String net240ByteRecMcv = "0";
	protected String net240ByteTimeExpMcv = "0";
	protected String net240ByteTotalMcv = "0";
	
	/**
	 * Sum of the five UDEL amounts, kept as a BigDecimal and copied into grossAud as a String. It
	 * is assigned only when the UDEL row exists.
	 */
	protected BigDecimal bUserDelGross = new BigDecimal(0);
	
	protected String vendorHeaderDraftCnt = "0";
	protected String vendorHeaderDraftAmt = "0";
	protected String draftsSub = "0";
	protected String auditDraftDel = "0";
	protected String perFatalDrafts = "0";
	/**
	 * Counts of invalid financial fields and invalid numeric fields from the S row.
	 * draftsNonNumNum has no initializer, so it stays null until populate() resets it.
	 */
	protected String draftsNonNumFin = "0";
	protected String draftsNonNumNum;
	protected String bypassedDrafts = "0";
	protected String perFatalDraftsPreUpdate = "0";
	/**
	 * Gross amounts per bucket come from the S (submitted) statistics row. grossAud comes from the
	 * UDEL row instead, and grossTotal is derived by setDerivedValues() as the sum of the other
	 * five buckets, so the audit amount is never part of it.
	 */
	protected String grossInd = "0";
	protected String grossMed = "0";
	protected String grossExp = "0";
	protected String grossAud = "0";
	protected String grossRec = "0";
	protected String grossTimeExp = "0";
	protected String grossTotal = "0";
	/**
	 * Rejected figures from the R row. Within populate(), rejectedAuditDel is only ever set to
	 * "0", so netAuditDel ends up equal to grossAud.
	 */
	protected String rejectedDrafts = "0";
	/**
	 * Sum of the R and U draft counts, set by setDerivedValues() and null until then. Its
	 * percentage field starts as "0.00" but is rewritten with three decimals and a trailing %
	 * sign.
	 */
	protected String preUpdateRejeDrafts;
	protected String perPreUpdateRejeDrafts="0.00";
	protected String rejectedPreUpdateDrafts = "0";
	protected String rejectedInd = "0";
	protected String rejectedMed = "0";
	protected String rejectedExp = "0";
	protected String rejectedAuditDel = "0";
	protected String rejectedRec = "0";
	protected String rejectedTimeExp = "0";
	protected String rejectedTotal = "0";
	/**
	 * Rejected pre-update figures from the U row. Within populate(), rejectedPreUpdateAud is only
	 * ever set to "0".
	 */
	protected String rejectedPreUpdateInd = "0";
	protected String rejectedPreUpdateMed = "0";
	protected String rejectedPreUpdateExp = "0";
	protected String rejectedPreUpdateRec = "0";
	protected String rejectedPreUpdateTimeExp = "0";
	protected String rejectedPreUpdateTotal = "0";
	protected String rejectedPreUpdateAud = "0";
	/**
	 * Bypassed figures from the B row. bypassedPreUpdateTotal is derived from the five amount
	 * buckets, and bypassedPreUpdateAud is only ever set to "0" in populate().
	 */
	protected String bypassedPreUpdateInd = "0";
	protected String bypassedPreUpdateMed = "0";
	protected String bypassedPreUpdateExp = "0";
	protected String bypassedPreUpdateRec = "0";
	protected String bypassedPreUpdateTimeExp = "0";
	protected String bypassedPreUpdateAud = "0";
	protected String bypassedPreUpdateTotal = "0";
	/**
	 * Plain net figures, all written by setDerivedValues(). Each per-bucket net is gross minus
	 * rejected, and each pre-update net then also subtracts the rejected pre-update and bypassed
	 * amounts.
	 */
	protected String netDrafts = "0";
	protected String netDraftsPreUpdate = "0";
	protected String netInd = "0";
	protected String netMed = "0";
	protected String netExp = "0";
	protected String netAuditDel = "0";
	protected String netRec = "0";
	protected String netTimeExp = "0";
	protected String netTotal = "0";
	protected String netDraftsPreUpdateInd = "0";
	protected String netDraftsPreUpdateMed = "0";
	protected String netDraftsPreUpdateExp = "0";
	protected String netDraftsPreUpdateRec = "0";
	protected String netDraftsPreUpdateTimeExp = "0";
	protected String netDraftsPreUpdateTotal = "0";
	protected String netDraftsPreUpdateAud = "0";	
	
	/**
	 * Input sequence as text. populate() treats "0" as no batch and does nothing. Any other value
	 * is parsed with Integer.parseInt, so a null or non-numeric value sends populate() straight to
	 * its catch block with every field untouched.
	 */
	protected String InputSqnParam = null;
	private int rowIndexForSubmitted;
	
	/**
	 * Flags passed to UtilityFunctions.getFormatedNumber: draft counts use SUPPRESS_DECIMAL and
	 * money amounts use SHOW_DECIMAL.
	 */
	private final boolean SUPPRESS_DECIMAL = false;
	private final boolean SHOW_DECIMAL = true;
	/**
	 * Coverage rejected figures from the CVRE row. Their total is derived in setDerivedValues(),
	 * but their draft count feeds only the Mcv calculations and is formatted only in Mcv mode.
	 */
	protected String coverageRejectedAud="0";
	protected String coverageRejectedDrafts ="0";
	protected String coverageRejectedExp="0";
	protected String coverageRejectedInd="0";
	protected String coverageRejectedMed="0";
	protected String coverageRejectedRec="0";
	protected String coverageRejectedTimeExp="0";
	protected String coverageRejectedTotal="0";
	/**
	 * Coverage suspended figures from the CVSU row, handled the same way as the coverage rejected
	 * ones above.
	 */
	protected String coverageSuspendedAud="0";
	protected String coverageSuspendedDrafts="0";
	protected String coverageSuspendedExp="0";
	protected String coverageSuspendedInd="0";
	protected String coverageSuspendedMed="0";
	protected String coverageSuspendedRec="0";
	protected String coverageSuspendedTimeExp="0";
	protected String coverageSuspendedTotal="0";
	/**
	 * Written by setLossAmtValues(). Having no initializer, these stay null, and their getters
	 * return null, until populate() reaches that step.
	 */
	protected String lossAmtByPassed;
	protected String lossAmtGross;
	protected String lossAmtNet;
	protected String lossAmtNet240Byte;
	protected String lossAmtNetDraftsPreupdate;
	protected String lossAmtRejected;
	protected String lossAmtRejectedPreup;
	/**
	 * Plain 240-byte nets, reset to "0" on every set240ByteNetValues() call and filled only when a
	 * DLAC row exists and isMcvIndEnabled is false.
	 */
	protected String net240ByteAuditDel="0";
	protected String net240ByteExp="0";
	protected String net240ByteInd="0";
	protected String net240ByteMed="0";
	protected String net240ByteRec="0";
	protected String net240ByteTimeExp="0";
	protected String net240ByteTotal="0";
	
	/**
	 * Maps a percentage string to a letter using half-open bands: below 1 gives A, below 2 B,
	 * below 3 C, below 4 D, and anything else F. For example, "2.500" becomes 2.5, which fails the
	 * first two tests and passes the third, so the grade is C; exactly "1.000" gives B. The text
	 * goes through a BigDecimal constructor, so a string carrying a % sign throws
	 * NumberFormatException to the caller.
	 */
	protected void calculateGrade(String percentage)
	{
	   BigDecimal bPercentage = new BigDecimal(percentage);
	   
	   if(bPercentage.floatValue() < 1.0f)
	   {
	     setGrade("A");
	   }
	   else
	     if(bPercentage.floatValue() < 2.0f)
	     {
	       setGrade("B");
	     }
	   	  else
	   	    if(bPercentage.floatValue() < 3.0f)
	   	    {
	   	      setGrade("C");
	   	    }
	   	    else
	   	      if(bPercentage.floatValue() < 4.0f)
	   	      {
	   	        setGrade("D");
	   	      }
	   	      else
	   	      {
	   	        setGrade("F");
	   	      }
	}

    public String getAmtHeaderImbalanceMsg()
    {
		return amtHeaderImbalanceMsg;
	}

	public String getAuditDraftDel()
	{
		return auditDraftDel;
	}

	public String getBypassedDrafts()
	{
		return bypassedDrafts;
	}

	public String getBypassedPreUpdateAud()
	{
		return bypassedPreUpdateAud;
	}

	public String getBypassedPreUpdateExp()
	{
		return bypassedPreUpdateExp;
	}

	public String getBypassedPreUpdateInd()
	{
		return bypassedPreUpdateInd;
	}

	public String getBypassedPreUpdateMed()
	{
		return bypassedPreUpdateMed;
	}

	public String getBypassedPreUpdateRec()
	{
		return bypassedPreUpdateRec;
	}

	public String getBypassedPreUpdateTimeExp()
	{
		return bypassedPreUpdateTimeExp;
	}

	public String getBypassedPreUpdateTotal()
	{
		return bypassedPreUpdateTotal;
	}

	public String getCurrentDate()
	{
		return currentDate;
	}

	public Connection getDbConn() 
	{
		return dbConn;
	}

	public String getDraftsNonNumFin()
	{
		return draftsNonNumFin;
	}

	public String getDraftsNonNumNum()
	{
		return draftsNonNumNum;
	}

	public String getDraftsSub()
	{
		return draftsSub;
	}

	/**
	 * @return a String containing the constructed grade based on percentage
	 */
	public String getGrade() 
	{
		return grade;
	}

	public String getGrossAud()
	{
		return grossAud;
	}


	public String getGrossExp()
	{
		return grossExp;
	}

	public String getGrossInd()
	{
		return grossInd;
	}

	public String getGrossMed()
	{
		return grossMed;
	}

	public String getGrossRec()
	{
		return grossRec;
	}

	public String getGrossTimeExp()
	{
		return grossTimeExp;
	}

	public String getGrossTotal()
	{
		return grossTotal;
	}

	public String getHeaderDraftAmt()
	{
		return headerDraftAmt;
	}

	public String getHeaderDraftCnt() 
	{
		return headerDraftCnt;
	}

	public String getHeaderImbalanceMsg()
	{
		return headerImbalanceMsg;
	}

	public String getInputSqnParam() 
	{
		return InputSqnParam;
	}

	public String getNetAuditDel()
	{
		return netAuditDel;
	}

	public String getNetDrafts()
	{
		return netDrafts;
	}

	public String getNetDraftsMcv()
	{
		return netDraftsMcv;
	}

	public String getNetDraftsPreUpdateMcv()
	{
		return netDraftsPreUpdateMcv;
	}
	
	public String getPerFatalDraftsPreUpdateMcv()
	{
		return perFatalDraftsPreUpdateMcv;
	}
	
	public String getNetDraftsPreUpdateAudMcv()
	{
		return netDraftsPreUpdateAudMcv;
	}

	public String getNetDraftsPreUpdateExpMcv()
	{
		return netDraftsPreUpdateExpMcv;
	}

	public String getNetDraftsPreUpdateIndMcv()
	{
		return netDraftsPreUpdateIndMcv;
	}

	public String getNetDraftsPreUpdateMedMcv()
	{
		return netDraftsPreUpdateMedMcv;
	}

	public String getNetDraftsPreUpdateRecMcv()
	{
		return netDraftsPreUpdateRecMcv;
	}

	public String getNetDraftsPreUpdateTimeExpMcv()
	{
		return netDraftsPreUpdateTimeExpMcv;
	}

	public String getNetDraftsPreUpdateTotalMcv()
	{
		return netDraftsPreUpdateTotalMcv;
	}
	public String getNetExpMcv() 
	{
		return netExpMcv;
	}
	public String getNetIndMcv()
	{
		return netIndMcv;
	}

	public String getNetMedMcv()
	{
		return netMedMcv;
	}

	public String getNetRecMcv()
	{
		return netRecMcv;
	}

	public String getNetTimeExpMcv()
	{
		return netTimeExpMcv;
	}

	public String getNetTotalMcv()
	{
		return netTotalMcv;
	}
	public String getNetAuditDelMcv()
	{
		return netAuditDelMcv;
	}

	public String getPpHeaderDraftAmtMcv()
	{
		return ppHeaderDraftAmtMcv;
	}

	public String getPpHeaderDraftCntMcv()
	{
		return ppHeaderDraftCntMcv;
	}

	public String getNetDraftsPreUpdate()
	{
		return netDraftsPreUpdate;
	}

	public String getNetDraftsPreUpdateAud()
	{
		return netDraftsPreUpdateAud;
	}

	public String getNetDraftsPreUpdateExp()
	{
		return netDraftsPreUpdateExp;
	}

	public String getNetDraftsPreUpdateInd()
	{
		return netDraftsPreUpdateInd;
	}

	public String getNetDraftsPreUpdateMed()
	{
		return netDraftsPreUpdateMed;
	}

	public String getNetDraftsPreUpdateRec()
	{
		return netDraftsPreUpdateRec;
	}

	public String getNetDraftsPreUpdateTimeExp()
	{
		return netDraftsPreUpdateTimeExp;
	}

	public String getNetDraftsPreUpdateTotal()
	{
		return netDraftsPreUpdateTotal;
	}

	public String getNetExp()
	{
		return netExp;
	}

	public String getNetInd() 
	{
		return netInd;
	}

	public String getNetMed()
	{
		return netMed;
	}

	public String getNetRec()
	{
		return netRec;
	}
	
	public String getNetTimeExp()
	{
		return netTimeExp;
	}
	
	public String getNetTotal()
	{
		return netTotal;
	}
	
	public String getPerFatalDrafts()
	{
		return perFatalDrafts;
	}
	
	public String getPerFatalDraftsPreUpdate()
	{
		return perFatalDraftsPreUpdate;
	}

	public String getPerPreUpdateRejeDrafts()
	{
		return perPreUpdateRejeDrafts;
	}

	public String getPpHeaderDraftAmt()
	{
		return ppHeaderDraftAmt;
	}

	public String getPpHeaderDraftCnt()
	{
		return ppHeaderDraftCnt;
	}

	public String getPreUpdateRejeDrafts()
	{
		return preUpdateRejeDrafts;
	}

	public String getRejectedAuditDel()
	{
		return rejectedAuditDel;
	}

	public String getRejectedDrafts()
	{
		return rejectedDrafts;
	}

	public String getRejectedExp()
	{
		return rejectedExp;
	}

	public String getRejectedInd()
	{
		return rejectedInd;
	}

	public String getRejectedMed()
	{
		return rejectedMed;
	}

	public String getRejectedPreUpdateAud()
	{
		return rejectedPreUpdateAud;
	}

	public String getRejectedPreUpdateDrafts()
	{
		return rejectedPreUpdateDrafts;
	}

	public String getRejectedPreUpdateExp()
	{
		return rejectedPreUpdateExp;
	}

	public String getRejectedPreUpdateInd()
	{
		return rejectedPreUpdateInd;
	}

	public String getRejectedPreUpdateMed()
	{
		return rejectedPreUpdateMed;
	}

	public String getRejectedPreUpdateRec()
	{
		return rejectedPreUpdateRec;
	}

	public String getRejectedPreUpdateTimeExp()
	{
		return rejectedPreUpdateTimeExp;
	}

	public String getRejectedPreUpdateTotal()
	{
		return rejectedPreUpdateTotal;
	}

	public String getRejectedRec()
	{
		return rejectedRec;
	}

	public String getRejectedTimeExp()
	{
		return rejectedTimeExp;
	}

	public String getRejectedTotal()
	{
		return rejectedTotal;
	}

	public String getTpaId()
	{
		return tpaId;
	}

	public String getTpaName()
	{
		return tpaName;
	}

	public String getValuationDate()
	{
		return valuationDate;
	}

	public String getVendorHeaderDraftAmt() 
	{
		return vendorHeaderDraftAmt;
	}

	public String getVendorHeaderDraftCnt()
	{
		return vendorHeaderDraftCnt;
	}

	/**
	 * Loads and derives every figure for the batch named by InputSqnParam. The connection and
	 * InputSqnParam must be set first, and isMcvIndEnabled and suppressAmounts must already hold
	 * their intended values because they are read mid-run. Any exception from a lookup, a parse or
	 * a later step lands in the final catch, which prints a stack trace and leaves the fields as
	 * far as they were filled. populate() never rethrows.
	 */
	public void populate() 
	{
		try
		{
			// A sequence of "0" means there is no batch to show, so every field keeps its current
			// value.
			if (!getInputSqnParam().equals("0"))
			{
				// The same parsed sequence is given to both beans. A value outside int range or
				// containing non-digits throws NumberFormatException here, before any field is
				// reset.
				tpaInputHdrBean.setInputSqn(Integer.parseInt(getInputSqnParam()));
				tpaInputHdrBean.setConnection(getDbConn());

				// Header fields are reset before the lookups so that a run ending early in the
				// catch leaves zeros rather than figures from an earlier call on this bean.
				setHeaderDraftCnt("0");
				setVendorHeaderDraftCnt("0");
				setHeaderDraftAmt("0");
				setVendorHeaderDraftAmt("0");
				setPpHeaderDraftCnt("0");
			    setPpHeaderDraftAmt("0");  
			    setPpHeaderDraftCntMcv("0");
			    setPpHeaderDraftAmtMcv("0");
			    
			     // The ORIG header row supplies both the header and the vendor header totals.
			     // next() is called once before the getters are read.
			     tpaInputHdrBean.setHeaderStatusCd("ORIG");
			      tpaInputHdrBean.findByHdrStatusCd();
			     tpaInputHdrBean.next();
			     // Header and vendor header receive identical values; afterwards only
			     // headerDraftCnt and headerDraftAmt are read again, by the imbalance check, and
			     // the vendor copies are only formatted.
			     setHeaderDraftCnt(String.valueOf(tpaInputHdrBean.getClaimDraftCt()));
			     setVendorHeaderDraftCnt(String.valueOf(tpaInputHdrBean.getClaimDraftCt()));
			     setHeaderDraftAmt(String.valueOf(tpaInputHdrBean.getTotalDraftAm()));
			     setVendorHeaderDraftAmt(String.valueOf(tpaInputHdrBean.getTotalDraftAm()));
			     
			     // The same bean is queried again with PRUP. Its input sequence and connection are
			     // unchanged, so only the status code decides which row is read.
			     tpaInputHdrBean.setHeaderStatusCd("PRUP");
			      tpaInputHdrBean.findByHdrStatusCd();
			     tpaInputHdrBean.next();
			     setPpHeaderDraftCnt(String.valueOf(tpaInputHdrBean.getClaimDraftCt()));
			     setPpHeaderDraftAmt(String.valueOf(tpaInputHdrBean.getTotalDraftAm()));
			     
			      	// auditDraftDel and grossAud are reset here, well before the UDEL lookup that
			      	// may overwrite them, so they stay "0" when no UDEL row exists.
			      	setAuditDraftDel("0");
				    setGrossAud("0");
			     inputDraftStatBean.setConnection(getDbConn());
				inputDraftStatBean.setInputSqn(Integer.parseInt(getInputSqnParam()));
			     
				// Every statistics lookup follows one pattern: reset the target fields to "0", set
				// the type code, and copy the row only when findByPrimaryKey() returns true. The
				// S, R, U, CVSU, CVRE and B lookups each write their own fields, so the values do
				// not depend on their order among themselves.
				inputDraftStatBean.setStatisticsTypeCd("S");
//				  get Submitted drafts totals
				setDraftsSub("0");
				setGrossInd("0");
				setGrossMed("0");
				setGrossExp("0");
				setGrossRec("0");
				setGrossTimeExp("0");
				setDraftsNonNumFin("0");
				// draftsNonNumNum starts out null, so this reset is what gives it a value when no
				// S row exists.
				setDraftsNonNumNum("0");
				
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  // The S record count becomes draftsSub, which later feeds netDrafts, every fatal
				  // percentage, the Mcv header count and the header count comparison.
				  setDraftsSub(String.valueOf(inputDraftStatBean.getRecordCt()));
				  setGrossInd(String.valueOf(inputDraftStatBean.getIndemnityDraftAm()));
				  setGrossMed(String.valueOf(inputDraftStatBean.getMedicalDraftAm()));
				  setGrossExp(String.valueOf(inputDraftStatBean.getExpenseDraftAm()));
				  setGrossRec(String.valueOf(inputDraftStatBean.getRecoveryDraftAm()));
				  setGrossTimeExp(String.valueOf(inputDraftStatBean.getTimeXpnsDraftAm()));
				  setDraftsNonNumFin(String.valueOf(inputDraftStatBean.getInvldFinclFldCt()));
				  setDraftsNonNumNum(String.valueOf(inputDraftStatBean.getInvldNmrcFldCt()));
				}
				 // get Rejected drafts totals
				setRejectedDrafts("0");
				setRejectedInd("0");
				setRejectedMed("0");
				setRejectedExp("0");
				setRejectedRec("0");
				setRejectedTimeExp("0");
				setRejectedAuditDel("0");
					     
				// R row: the rejected count alone decides the grade and perFatalDrafts later on.
				inputDraftStatBean.setStatisticsTypeCd("R");
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  	setRejectedDrafts(String.valueOf(inputDraftStatBean.getRecordCt()));
				  	setRejectedInd(String.valueOf(inputDraftStatBean.getIndemnityDraftAm()));
				  	setRejectedMed(String.valueOf(inputDraftStatBean.getMedicalDraftAm()));
				  	setRejectedExp(String.valueOf(inputDraftStatBean.getExpenseDraftAm()));
				  	setRejectedRec(String.valueOf(inputDraftStatBean.getRecoveryDraftAm()));
				  	setRejectedTimeExp(String.valueOf(inputDraftStatBean.getTimeXpnsDraftAm()));
				}
				// get Rejected Pre Update drafts totals
				setRejectedPreUpdateDrafts("0");
				setRejectedPreUpdateInd("0");
				setRejectedPreUpdateMed("0");
				setRejectedPreUpdateExp("0");
				setRejectedPreUpdateRec("0");
				setRejectedPreUpdateTimeExp("0");
				setRejectedPreUpdateAud("0");
					     
				// U row: its count is added to rejectedDrafts for the pre-update percentages and
				// subtracted from netDrafts for the pre-update net count.
				inputDraftStatBean.setStatisticsTypeCd("U");
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  	setRejectedPreUpdateDrafts(String.valueOf(inputDraftStatBean.getRecordCt()));
				  	setRejectedPreUpdateInd(String.valueOf(inputDraftStatBean.getIndemnityDraftAm()));
				  	setRejectedPreUpdateMed(String.valueOf(inputDraftStatBean.getMedicalDraftAm()));
				  	setRejectedPreUpdateExp(String.valueOf(inputDraftStatBean.getExpenseDraftAm()));
				  	setRejectedPreUpdateRec(String.valueOf(inputDraftStatBean.getRecoveryDraftAm()));
				  	setRejectedPreUpdateTimeExp(String.valueOf(inputDraftStatBean.getTimeXpnsDraftAm()));
				}
				  
				setCoverageSuspendedDrafts("0");
				setCoverageSuspendedInd("0");
				setCoverageSuspendedMed("0");
				setCoverageSuspendedExp("0");
				setCoverageSuspendedRec("0");
				setCoverageSuspendedTimeExp("0");
				setCoverageSuspendedAud("0");
				     
				// The CVSU and CVRE rows are always read, but their draft counts affect results
				// only through setDerivedValuesMcv(); in plain mode their amounts are only summed
				// into totals.
				inputDraftStatBean.setStatisticsTypeCd("CVSU");
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  	setCoverageSuspendedDrafts(String.valueOf(inputDraftStatBean.getRecordCt()));
				  	setCoverageSuspendedInd(String.valueOf(inputDraftStatBean.getIndemnityDraftAm()));
				  	setCoverageSuspendedMed(String.valueOf(inputDraftStatBean.getMedicalDraftAm()));
				  	setCoverageSuspendedExp(String.valueOf(inputDraftStatBean.getExpenseDraftAm()));
				  	setCoverageSuspendedRec(String.valueOf(inputDraftStatBean.getRecoveryDraftAm()));
				  	setCoverageSuspendedTimeExp(String.valueOf(inputDraftStatBean.getTimeXpnsDraftAm()));
				}
				
				 setCoverageRejectedDrafts("0");
				  setCoverageRejectedInd("0");
				  setCoverageRejectedMed("0");
				  setCoverageRejectedExp("0");
				  setCoverageRejectedRec("0");
				  setCoverageRejectedTimeExp("0");
				setCoverageRejectedAud("0");
				     
				inputDraftStatBean.setStatisticsTypeCd("CVRE");
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  	setCoverageRejectedDrafts(String.valueOf(inputDraftStatBean.getRecordCt()));
				  	setCoverageRejectedInd(String.valueOf(inputDraftStatBean.getIndemnityDraftAm()));
				  	setCoverageRejectedMed(String.valueOf(inputDraftStatBean.getMedicalDraftAm()));
				  	setCoverageRejectedExp(String.valueOf(inputDraftStatBean.getExpenseDraftAm()));
				  	setCoverageRejectedRec(String.valueOf(inputDraftStatBean.getRecoveryDraftAm()));
				  	setCoverageRejectedTimeExp(String.valueOf(inputDraftStatBean.getTimeXpnsDraftAm()));
				}
				  // get bypassed drafts totals
				setBypassedDrafts("0");
				setBypassedPreUpdateInd("0");
				setBypassedPreUpdateMed("0");
				setBypassedPreUpdateExp("0");
				setBypassedPreUpdateRec("0");
				setBypassedPreUpdateTimeExp("0");
				setBypassedPreUpdateAud("0");
						     
				// B row: bypassedDrafts is subtracted in both the plain pre-update net count and
				// the Mcv net count.
				inputDraftStatBean.setStatisticsTypeCd("B");
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  	setBypassedDrafts(String.valueOf(inputDraftStatBean.getRecordCt()));
				  	setBypassedPreUpdateInd(String.valueOf(inputDraftStatBean.getIndemnityDraftAm()));
				  	setBypassedPreUpdateMed(String.valueOf(inputDraftStatBean.getMedicalDraftAm()));
				  	setBypassedPreUpdateExp(String.valueOf(inputDraftStatBean.getExpenseDraftAm()));
				  	setBypassedPreUpdateRec(String.valueOf(inputDraftStatBean.getRecoveryDraftAm()));
				  	setBypassedPreUpdateTimeExp(String.valueOf(inputDraftStatBean.getTimeXpnsDraftAm()));
				}
				// get user deleted drafts totals
				inputDraftStatBean.setStatisticsTypeCd("UDEL");
				if (inputDraftStatBean.findByPrimaryKey())
				{
				  	setAuditDraftDel(String.valueOf(inputDraftStatBean.getRecordCt()));
				   	// Example: 10 + 20 + 5 + 0 + 0 gives a grossAud of "35". BigDecimal.add keeps
				   	// the largest scale of its operands, so the sum's scale follows the row's
				   	// amounts.
				   	bUserDelGross = inputDraftStatBean.getIndemnityDraftAm().add(
				   	inputDraftStatBean.getMedicalDraftAm()).add( 
				   	inputDraftStatBean.getExpenseDraftAm()).add(
				   	inputDraftStatBean.getRecoveryDraftAm()).add(
				   	inputDraftStatBean.getTimeXpnsDraftAm()); 
				  	setGrossAud(String.valueOf(bUserDelGross));  
				}
				  
				// setDerivedValues() fills netAuditDel, which setDerivedValuesMcv() reads. Both
				// must finish before set240ByteNetValues() subtracts DLAC amounts from their
				// pre-update nets. Each derivation method catches its own exceptions, so a failure
				// inside one does not stop the later steps.
				setDerivedValues();
		        if (isMcvIndEnabled)
		        {
		          setDerivedValuesMcv();
		        }
				set240ByteNetValues();
				// Reads the plain net amounts, and the 240-byte amounts the step above wrote:
				// the Mcv ones when isMcvIndEnabled is set, else the plain ones.
				setLossAmtValues();
				// Runs before formatting because it parses draftsSub, auditDraftDel and
				// headerDraftCnt with Integer.parseInt, and grossTotal and headerDraftAmt with
				// BigDecimal.
				setHeaderImbalanceText();
				
				// When suppressAmounts is true, which is the default, formatting runs last so that
				// all the arithmetic above reads unformatted strings.
				if (suppressAmounts)
				{
					setFormattedValues();
				}	
			}
		}
		catch (Exception theException)
		{ 
			// The error is only printed. The caller receives no signal, so a page can show partly
			// filled figures.
			theException.printStackTrace(); 
		} 
	}
	
	public void setAmtHeaderImbalanceMsg(String newValue)
	{
		amtHeaderImbalanceMsg = newValue;
	}
	
	public void setAuditDraftDel(String value)
	{
		auditDraftDel = value;
	}

	public void setBypassedDrafts(String newValue)
	{
		bypassedDrafts= newValue;
	}

	public void setBypassedPreUpdateAud(String newBypassedPreUpdateAud)
	{
		bypassedPreUpdateAud = newBypassedPreUpdateAud;
	}

	public void setBypassedPreUpdateExp(String newBypassedPreUpdateExp)
	{
		bypassedPreUpdateExp = newBypassedPreUpdateExp;
	}

	public void setBypassedPreUpdateInd(String newBypassedPreUpdateInd)
	{
		bypassedPreUpdateInd = newBypassedPreUpdateInd;
	}

	public void setBypassedPreUpdateMed(String newBypassedPreUpdateMed)
	{
		bypassedPreUpdateMed = newBypassedPreUpdateMed;
	}

	public void setBypassedPreUpdateRec(String newBypassedPreUpdateRec)
	{
		bypassedPreUpdateRec= newBypassedPreUpdateRec;
	}

	public void setBypassedPreUpdateTimeExp(String newBypassedPreUpdateTimeExp)
	{
		bypassedPreUpdateTimeExp= newBypassedPreUpdateTimeExp;
	}

	public void setBypassedPreUpdateTotal(String newBypassedTotal)
	{
		bypassedPreUpdateTotal = newBypassedTotal;
	}

	public void setCurrentDate(String newValue)
	{
		currentDate = newValue;
	}

	public void setDbConn(Connection newDbConn) 
	{
		// The connection is only stored here. It is handed to both beans when populate() runs, so
		// it must be open by then.
		dbConn = newDbConn;
	}
 
    /**
     * Scratch values shared by setDerivedValues(), setDerivedValuesMcv() and
     * set240ByteNetValues(). Each step assigns them before reading them, so they carry nothing
     * from one method to the next.
     */
    private String sValue1;
    private String sValue2;
    private String sValue3;
    private String sValueS;
    private String sValueR;
    private String sValueU;
    private String sValueB;
    private String sValueCVSU;
    private String sValueCVRE;
	/**
	 * Derives totals, nets, counts and percentages from the fetched String fields. Each total sums
	 * five buckets as (ind + med), then (exp + rec), then adds timeExp through calcBigDecimal,
	 * leaving the audit bucket out. Counts are parsed with Integer.parseInt, so this must run
	 * before formatting. On any exception it prints the error and returns, leaving the fields
	 * written so far.
	 */
	private void setDerivedValues()
	{
		try
		{
		  // calculate the gross total amount = gtgi + gtgm + gtge + gtgr + gtgt
		  sValue1 = UtilityFunctions.calcBigDecimal(getGrossInd(), getGrossMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getGrossExp(), getGrossRec(), '+');
		  setGrossTotal(UtilityFunctions.calcBigDecimal(getGrossTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));  	          
		  // rejected total = rtri + rtrm + rtre + rtrr + rtrt
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedInd(), getRejectedMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getRejectedExp(), getRejectedRec(), '+');
		  setRejectedTotal(UtilityFunctions.calcBigDecimal(getRejectedTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));
		  // rejected pre-update total
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedPreUpdateInd(), getRejectedPreUpdateMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getRejectedPreUpdateExp(), getRejectedPreUpdateRec(), '+');
		  setRejectedPreUpdateTotal(UtilityFunctions.calcBigDecimal(getRejectedPreUpdateTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));
		  // bypassed pre-update total
		  sValue1 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateInd(),
		  getBypassedPreUpdateMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateExp(),
		  getBypassedPreUpdateRec(), '+');
		  setBypassedPreUpdateTotal(UtilityFunctions.calcBigDecimal(getBypassedPreUpdateTimeExp(), UtilityFunctions.calcBigDecimal( sValue1, sValue2, '+'), '+')); 
		  
		 // coverage rejected total
		  sValue1 = UtilityFunctions.calcBigDecimal(getCoverageRejectedInd(),getCoverageRejectedMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageRejectedExp(), getCoverageRejectedRec() , '+');
		  
		  setCoverageRejectedTotal(UtilityFunctions.calcBigDecimal(getCoverageRejectedTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));
		  
		//coverage suspended total
		  sValue1 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedInd(),getCoverageSuspendedMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedExp(), getCoverageSuspendedRec() , '+');
		  
		  setCoverageSuspendedTotal(UtilityFunctions.calcBigDecimal(getCoverageSuspendedTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));
		  
		  
		  // The net count adds user-deleted drafts back to the submitted count and removes
		  // rejected ones: 100 submitted, 5 deleted and 10 rejected give 105 - 10 = 95.
		  setNetDrafts(String.valueOf(
		  	 Integer.parseInt(getDraftsSub()) +
		  	 Integer.parseInt(getAuditDraftDel()) - 
		  	 Integer.parseInt(getRejectedDrafts())));
  
		  // With no rejected drafts, the percentage is fixed at "0.000%" and the grade at A
		  // without calling getPercent(). Otherwise the grade comes from the raw percentage string
		  // before the % sign is appended, because calculateGrade() parses it as a BigDecimal.
		  if (Integer.parseInt(getRejectedDrafts()) == 0) 
		  {
		  	 setPerFatalDrafts("0.000%");
		  	 setGrade("A");
 		  }
		 else 
		  {
		  	 String per = UtilityFunctions.getPercent(getDraftsSub(), getRejectedDrafts());
		  	 calculateGrade(per);
		  	 setPerFatalDrafts(
		  	 	UtilityFunctions.getFormattedString(per, "##0.000") + "%");
			
		  }
		  
		  // Per-bucket nets here are gross minus rejected only; the pre-update values below
		  // subtract more. netTotal subtracts the two five-bucket totals rather than summing these
		  // nets, so netAuditDel is not part of it.
		  setNetInd(UtilityFunctions.calcBigDecimal(getGrossInd(), getRejectedInd(), '-'));
		  setNetMed(UtilityFunctions.calcBigDecimal(getGrossMed(), getRejectedMed(), '-'));
		  setNetExp(UtilityFunctions.calcBigDecimal(getGrossExp(), getRejectedExp(), '-'));
		  setNetAuditDel(UtilityFunctions.calcBigDecimal(getGrossAud(), getRejectedAuditDel(), '-'));
		  setNetRec(UtilityFunctions.calcBigDecimal(getGrossRec(), getRejectedRec(), '-'));
		  setNetTimeExp(UtilityFunctions.calcBigDecimal(getGrossTimeExp(), getRejectedTimeExp(), '-'));
		  setNetTotal(UtilityFunctions.calcBigDecimal(getGrossTotal(), getRejectedTotal(), '-'));
			
		  // The pre-update net count removes rejected pre-update and bypassed drafts from
		  // netDrafts: 95 - (3 + 2) = 90.
		  setNetDraftsPreUpdate(String.valueOf(Integer.parseInt(getNetDrafts())
				- (Integer.parseInt(getRejectedPreUpdateDrafts())
				  +   
				  Integer.parseInt(getBypassedDrafts()))));

		  // The pre-update fatal percentage counts R and U rejects together against the submitted
		  // count, and it is "0.000%" only when both are zero.
		  if ((Integer.parseInt(getRejectedDrafts()) + 
			Integer.parseInt(getRejectedPreUpdateDrafts())) == 0) 
		  {
		  	setPerFatalDraftsPreUpdate("0.000%");
		  }
		  else 
		  {
		  	String per = UtilityFunctions.getPercent(getDraftsSub(), 
				String.valueOf(Integer.parseInt(getRejectedDrafts())
						+ Integer.parseInt(getRejectedPreUpdateDrafts())));	   
			
		  	setPerFatalDraftsPreUpdate(
		  		UtilityFunctions.getFormattedString(per, "##0.000") + "%");
		  }
				
	      // Each pre-update bucket net is that bucket's plain net minus its rejected pre-update
	      // and bypassed amounts, for example netInd 80 - (5 + 5) = 70.
	      setNetDraftsPreUpdateInd(UtilityFunctions.calcBigDecimal(getNetInd(),
	      	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateInd(),
	      	getBypassedPreUpdateInd(), '+'), '-'));
		  
		  setNetDraftsPreUpdateMed(UtilityFunctions.calcBigDecimal(getNetMed(),
		  	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateMed(),
		  	getBypassedPreUpdateMed(), '+'), '-'));
		  
	      setNetDraftsPreUpdateExp(UtilityFunctions.calcBigDecimal(getNetExp(),
	      	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateExp(),
	      	getBypassedPreUpdateExp(), '+'), '-'));
	  	  // calculate netAudDel value
		  
		  setNetDraftsPreUpdateAud(UtilityFunctions.calcBigDecimal(getNetAuditDel(),
			   UtilityFunctions.calcBigDecimal(getRejectedPreUpdateAud(),
			   getBypassedPreUpdateAud(), '+'), '-'))   ;
		  
		  setNetDraftsPreUpdateTimeExp(UtilityFunctions.calcBigDecimal(getNetTimeExp(),
		  	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateTimeExp(),
		  	getBypassedPreUpdateTimeExp(), '+'), '-'));
		 // netRec
		  setNetDraftsPreUpdateRec(UtilityFunctions.calcBigDecimal(getNetRec(),
		  	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateRec(),
		  	getBypassedPreUpdateRec(), '+'), '-')); 
		  
		  // The pre-update total subtracts the derived totals of the same two groups, so it also
		  // excludes the audit bucket.
		  setNetDraftsPreUpdateTotal(UtilityFunctions.calcBigDecimal(getNetTotal(),
		  	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateTotal(),
		  	getBypassedPreUpdateTotal(), '+'), '-'));
		  
		  setNetDraftsPreUpdateAud(UtilityFunctions.calcBigDecimal(getNetAuditDel(),
		  		UtilityFunctions.calcBigDecimal(getRejectedPreUpdateAud(),
		  		getBypassedPreUpdateAud(), '+'), '-'));  

		  // The same sum of R and U counts used for the percentage above, kept in its own field
		  // next to its percentage.
		  int iPreUpdateRejeDrafts = Integer.parseInt(getRejectedPreUpdateDrafts()) +
		  	  Integer.parseInt(getRejectedDrafts()); 
		  
		  setPreUpdateRejeDrafts(String.valueOf(iPreUpdateRejeDrafts));
		  
		  if (iPreUpdateRejeDrafts == 0) 
		  {
		  	setPerPreUpdateRejeDrafts("0.000%");
		  }
		  else 
		  {
		  	String per = UtilityFunctions.getPercent(getDraftsSub(), 
		  	String.valueOf(iPreUpdateRejeDrafts));
		  	setPerPreUpdateRejeDrafts(
		  			UtilityFunctions.getFormattedString(per, "##0.000") + "%");
		  }
		 }
		catch (Exception e)
		{
			System.out.println("Error occured in DraftStatUiBean.setDerivedValues "+ e);
			e.printStackTrace();
		}
	   
    }            

	/**
	 * Computes the Mcv figures. These treat rejected, rejected pre-update and bypassed drafts as
	 * one excluded group, and for the pre-update figures they also exclude coverage suspended and
	 * coverage rejected drafts. It recomputes the five-bucket totals per statistics type into its
	 * own scratch fields instead of reading the stored totals, but it does read netAuditDel from
	 * setDerivedValues(). Errors are printed and stop only the rest of this method.
	 */
	private void setDerivedValuesMcv()
	{
		try
		{
		  // pre-update header draft count
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedDrafts(), getRejectedPreUpdateDrafts(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getBypassedDrafts(), getCoverageSuspendedDrafts(), '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(sValue2, getCoverageRejectedDrafts(), '+');
		  setPpHeaderDraftCntMcv(UtilityFunctions.calcBigDecimal(getDraftsSub(),
		  	UtilityFunctions.calcBigDecimal(sValue1, sValue3, '+'), '-'));
		  
		  // totals per statistics type
		  sValue1 = UtilityFunctions.calcBigDecimal(getGrossInd(), getGrossMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getGrossExp(), getGrossRec(), '+');
		  sValueS = UtilityFunctions.calcBigDecimal(getGrossTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedInd(), getRejectedMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getRejectedExp(), getRejectedRec(), '+');
		  sValueR = UtilityFunctions.calcBigDecimal(getRejectedTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedPreUpdateInd(), getRejectedPreUpdateMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getRejectedPreUpdateExp(), getRejectedPreUpdateRec(), '+');
		  sValueU = UtilityFunctions.calcBigDecimal(getRejectedPreUpdateTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  sValue1 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateInd(), getBypassedPreUpdateMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateExp(), getBypassedPreUpdateRec(), '+');
		  sValueB = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  sValue1 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedInd(), getCoverageSuspendedMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedExp(), getCoverageSuspendedRec(), '+');
		  sValueCVSU = UtilityFunctions.calcBigDecimal(getCoverageSuspendedTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  sValue1 = UtilityFunctions.calcBigDecimal(getCoverageRejectedInd(), getCoverageRejectedMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageRejectedExp(), getCoverageRejectedRec(), '+');
		  sValueCVRE = UtilityFunctions.calcBigDecimal(getCoverageRejectedTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  
		  // pre-update header draft amount
		  sValue1 = UtilityFunctions.calcBigDecimal(sValueR, sValueU, '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(sValueB, sValueCVSU, '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(sValue2, sValueCVRE, '+');
		  setPpHeaderDraftAmtMcv(UtilityFunctions.calcBigDecimal(sValueS,
		  	UtilityFunctions.calcBigDecimal(sValue1, sValue3, '+'), '-'));
		  
		  // Unlike the plain netDrafts, this also removes rejected pre-update and bypassed drafts:
		  // 100 + 5 - (10 + 3 + 2) = 90. Coverage drafts come off in the next step: 90 - (4 + 1) =
		  // 85.
		  setNetDraftsMcv(String.valueOf(
		  	 Integer.parseInt(getDraftsSub()) +
		  	 Integer.parseInt(getAuditDraftDel()) -
		  	 (Integer.parseInt(getRejectedDrafts()) +
		  	 Integer.parseInt(getRejectedPreUpdateDrafts()) +
		  	 Integer.parseInt(getBypassedDrafts()))));
		  
		  setNetDraftsPreUpdateMcv(String.valueOf(Integer.parseInt(getNetDraftsMcv())
		  		- (Integer.parseInt(getCoverageSuspendedDrafts())
		  		  +
		  		  Integer.parseInt(getCoverageRejectedDrafts()))));
		  
		  // The Mcv fatal percentage counts R, U, CVSU and CVRE drafts, but not bypassed ones,
		  // against the submitted count, and it is "0.000%" when all four are zero. No separate
		  // grade is derived in Mcv mode.
		  if ((Integer.parseInt(getRejectedDrafts()) +
		  	Integer.parseInt(getRejectedPreUpdateDrafts()) +
		  	Integer.parseInt(getCoverageSuspendedDrafts()) +
		  	Integer.parseInt(getCoverageRejectedDrafts())) == 0)
		  {
		  	setPerFatalDraftsPreUpdateMcv("0.000%");
		  }
		  else
		  {
		  	String perMcv = UtilityFunctions.getPercent(getDraftsSub(),
		  		String.valueOf(Integer.parseInt(getRejectedDrafts())
		  				+ Integer.parseInt(getRejectedPreUpdateDrafts())
		  				+ Integer.parseInt(getCoverageSuspendedDrafts())
		  				+ Integer.parseInt(getCoverageRejectedDrafts())));
		  	
		  	setPerFatalDraftsPreUpdateMcv(
		  		UtilityFunctions.getFormattedString(perMcv, "##0.000") + "%");
		  }
		  
		  // net amounts = gross - (rejected + rejected pre-update + bypassed)
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedInd(), getRejectedPreUpdateInd(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(sValue1, getBypassedPreUpdateInd(), '+');
		  setNetIndMcv(UtilityFunctions.calcBigDecimal(getGrossInd(), sValue2, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedMed(), getRejectedPreUpdateMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(sValue1, getBypassedPreUpdateMed(), '+');
		  setNetMedMcv(UtilityFunctions.calcBigDecimal(getGrossMed(), sValue2, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedExp(), getRejectedPreUpdateExp(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(sValue1, getBypassedPreUpdateExp(), '+');
		  setNetExpMcv(UtilityFunctions.calcBigDecimal(getGrossExp(), sValue2, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedRec(), getRejectedPreUpdateRec(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(sValue1, getBypassedPreUpdateRec(), '+');
		  setNetRecMcv(UtilityFunctions.calcBigDecimal(getGrossRec(), sValue2, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedTimeExp(), getRejectedPreUpdateTimeExp(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(sValue1, getBypassedPreUpdateTimeExp(), '+');
		  setNetTimeExpMcv(UtilityFunctions.calcBigDecimal(getGrossTimeExp(), sValue2, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getNetIndMcv(), getNetMedMcv(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getNetExpMcv(), getNetRecMcv(), '+');
		  setNetTotalMcv(UtilityFunctions.calcBigDecimal(getNetTimeExpMcv(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));
		  // The Mcv audit net reuses the plain netAuditDel and subtracts the rejected pre-update
		  // and bypassed audit amounts, the same formula as netDraftsPreUpdateAud.
		  setNetAuditDelMcv(UtilityFunctions.calcBigDecimal(getNetAuditDel(),
		  	UtilityFunctions.calcBigDecimal(getRejectedPreUpdateAud(),
		  	getBypassedPreUpdateAud(), '+'), '-'));
		  
		  // net pre-update amounts also exclude coverage suspended and rejected
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedInd(), getRejectedPreUpdateInd(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedInd(), getCoverageRejectedInd(), '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateInd(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  setNetDraftsPreUpdateIndMcv(UtilityFunctions.calcBigDecimal(getGrossInd(), sValue3, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedMed(), getRejectedPreUpdateMed(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedMed(), getCoverageRejectedMed(), '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateMed(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  setNetDraftsPreUpdateMedMcv(UtilityFunctions.calcBigDecimal(getGrossMed(), sValue3, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedExp(), getRejectedPreUpdateExp(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedExp(), getCoverageRejectedExp(), '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  setNetDraftsPreUpdateExpMcv(UtilityFunctions.calcBigDecimal(getGrossExp(), sValue3, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedRec(), getRejectedPreUpdateRec(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedRec(), getCoverageRejectedRec(), '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateRec(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  setNetDraftsPreUpdateRecMcv(UtilityFunctions.calcBigDecimal(getGrossRec(), sValue3, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getRejectedTimeExp(), getRejectedPreUpdateTimeExp(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getCoverageSuspendedTimeExp(), getCoverageRejectedTimeExp(), '+');
		  sValue3 = UtilityFunctions.calcBigDecimal(getBypassedPreUpdateTimeExp(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+');
		  setNetDraftsPreUpdateTimeExpMcv(UtilityFunctions.calcBigDecimal(getGrossTimeExp(), sValue3, '-'));
		  sValue1 = UtilityFunctions.calcBigDecimal(getNetDraftsPreUpdateIndMcv(), getNetDraftsPreUpdateMedMcv(), '+');
		  sValue2 = UtilityFunctions.calcBigDecimal(getNetDraftsPreUpdateExpMcv(), getNetDraftsPreUpdateRecMcv(), '+');
		  setNetDraftsPreUpdateTotalMcv(UtilityFunctions.calcBigDecimal(getNetDraftsPreUpdateTimeExpMcv(), UtilityFunctions.calcBigDecimal(sValue1, sValue2, '+'), '+'));
		  // The Mcv pre-update audit net subtracts only the coverage audit amounts from
		  // netAuditDelMcv, because the other groups were already taken off in that value.
		  setNetDraftsPreUpdateAudMcv(UtilityFunctions.calcBigDecimal(getNetAuditDelMcv(),
		  	UtilityFunctions.calcBigDecimal(getCoverageSuspendedAud(),
		  	getCoverageRejectedAud(), '+'), '-'));
		}
		catch (Exception e)
		{
			System.out.println("Error occured in DraftStatUiBean.setDerivedValuesMcv "+ e);
			e.printStackTrace();
		}
	}

	public void setDraftsNonNumFin(String newValue)
	{
		draftsNonNumFin = newValue;
	}

	public void setDraftsNonNumNum(String newDraftsNonNumNum)
	{
		draftsNonNumNum = newDraftsNonNumNum;
	}

	public void setDraftsSub(String value)
	{
		draftsSub = value;
	}


	/**
	 * Rewrites the displayed fields in place through UtilityFunctions.getFormatedNumber, with
	 * counts shown without decimals and amounts with them. It runs last in populate() because the
	 * imbalance check and every derivation parse these same fields. Percentage strings and the
	 * grade are left as they are. One exception here stops formatting for all later fields.
	 */
	private void setFormattedValues()
	{
	  try
	  {
		getHeaderDraftCnt();
		setHeaderDraftCnt(UtilityFunctions.getFormatedNumber(getHeaderDraftCnt(), SUPPRESS_DECIMAL));		
		setHeaderDraftAmt(UtilityFunctions.getFormatedNumber(getHeaderDraftAmt(), SHOW_DECIMAL));
		setPpHeaderDraftAmt(UtilityFunctions.getFormatedNumber(getPpHeaderDraftAmt(), SHOW_DECIMAL));
		setPpHeaderDraftCnt(UtilityFunctions.getFormatedNumber(getPpHeaderDraftCnt(), SUPPRESS_DECIMAL));
		setVendorHeaderDraftAmt(UtilityFunctions.getFormatedNumber(getVendorHeaderDraftAmt(), SHOW_DECIMAL));
		setVendorHeaderDraftCnt(UtilityFunctions.getFormatedNumber(getVendorHeaderDraftCnt(), SUPPRESS_DECIMAL));
		setDraftsSub(UtilityFunctions.getFormatedNumber(getDraftsSub(), SUPPRESS_DECIMAL));
		setAuditDraftDel(UtilityFunctions.getFormatedNumber(getAuditDraftDel(), SUPPRESS_DECIMAL));
		setDraftsNonNumFin(UtilityFunctions.getFormatedNumber(getDraftsNonNumFin(), SUPPRESS_DECIMAL));
		setDraftsNonNumNum(UtilityFunctions.getFormatedNumber(getDraftsNonNumNum(), SUPPRESS_DECIMAL));
		setBypassedDrafts(UtilityFunctions.getFormatedNumber(getBypassedDrafts(), SUPPRESS_DECIMAL));
		setGrossInd(UtilityFunctions.getFormatedNumber(getGrossInd(), SHOW_DECIMAL));
		setGrossMed(UtilityFunctions.getFormatedNumber(getGrossMed(), SHOW_DECIMAL));
		setGrossExp(UtilityFunctions.getFormatedNumber(getGrossExp(), SHOW_DECIMAL));
		setGrossAud(UtilityFunctions.getFormatedNumber(getGrossAud(), SHOW_DECIMAL));
		setGrossTimeExp(UtilityFunctions.getFormatedNumber(getGrossTimeExp(), SHOW_DECIMAL));
		setGrossRec(UtilityFunctions.getFormatedNumber(getGrossRec(), SHOW_DECIMAL));
		setGrossTotal(UtilityFunctions.getFormatedNumber(getGrossTotal(), SHOW_DECIMAL));
		setRejectedDrafts(UtilityFunctions.getFormatedNumber(getRejectedDrafts(), SUPPRESS_DECIMAL));
		setRejectedInd(UtilityFunctions.getFormatedNumber(getRejectedInd(), SHOW_DECIMAL));
		setRejectedMed(UtilityFunctions.getFormatedNumber(getRejectedMed(), SHOW_DECIMAL));
		setRejectedExp(UtilityFunctions.getFormatedNumber(getRejectedExp(), SHOW_DECIMAL));
		setRejectedAuditDel(UtilityFunctions.getFormatedNumber(getRejectedAuditDel(), SHOW_DECIMAL));
		setRejectedTimeExp(UtilityFunctions.getFormatedNumber(getRejectedTimeExp(), SHOW_DECIMAL));
		setRejectedRec(UtilityFunctions.getFormatedNumber(getRejectedRec(), SHOW_DECIMAL));
		setRejectedTotal(UtilityFunctions.getFormatedNumber(getRejectedTotal(), SHOW_DECIMAL));
		setRejectedPreUpdateDrafts(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateDrafts(), SUPPRESS_DECIMAL));
		setRejectedPreUpdateInd(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateInd(), SHOW_DECIMAL));
		setRejectedPreUpdateMed(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateMed(), SHOW_DECIMAL));
		setRejectedPreUpdateExp(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateExp(), SHOW_DECIMAL));
		setRejectedPreUpdateAud(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateAud(), SHOW_DECIMAL));
		setRejectedPreUpdateTimeExp(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateTimeExp(), SHOW_DECIMAL));
		setRejectedPreUpdateRec(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateRec(), SHOW_DECIMAL));
		setRejectedPreUpdateTotal(UtilityFunctions.getFormatedNumber(getRejectedPreUpdateTotal(), SHOW_DECIMAL));
		setBypassedPreUpdateInd(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateInd(), SHOW_DECIMAL));
		setBypassedPreUpdateMed(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateMed(), SHOW_DECIMAL));
		setBypassedPreUpdateExp(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateExp(), SHOW_DECIMAL));
		setBypassedPreUpdateAud(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateAud(), SHOW_DECIMAL));
		setBypassedPreUpdateTimeExp(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateTimeExp(), SHOW_DECIMAL));
		setBypassedPreUpdateRec(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateRec(), SHOW_DECIMAL));
		setBypassedPreUpdateTotal(UtilityFunctions.getFormatedNumber(getBypassedPreUpdateTotal(), SHOW_DECIMAL));

		// Coverage amounts and totals are formatted in every mode, while the coverage draft counts
		// are formatted only in the Mcv block below.
		setCoverageSuspendedInd(UtilityFunctions.getFormatedNumber(getCoverageSuspendedInd(), SHOW_DECIMAL));
		setCoverageSuspendedMed(UtilityFunctions.getFormatedNumber(getCoverageSuspendedMed(), SHOW_DECIMAL));
		setCoverageSuspendedExp(UtilityFunctions.getFormatedNumber(getCoverageSuspendedExp(), SHOW_DECIMAL));
		setCoverageSuspendedAud(UtilityFunctions.getFormatedNumber(getCoverageSuspendedAud(), SHOW_DECIMAL));
		setCoverageSuspendedTimeExp(UtilityFunctions.getFormatedNumber(getCoverageSuspendedTimeExp(), SHOW_DECIMAL));
		setCoverageSuspendedRec(UtilityFunctions.getFormatedNumber(getCoverageSuspendedRec(), SHOW_DECIMAL));
		setCoverageSuspendedTotal(UtilityFunctions.getFormatedNumber(getCoverageSuspendedTotal(), SHOW_DECIMAL));
		
		setCoverageRejectedInd(UtilityFunctions.getFormatedNumber(getCoverageRejectedInd(), SHOW_DECIMAL));
		setCoverageRejectedMed(UtilityFunctions.getFormatedNumber(getCoverageRejectedMed(), SHOW_DECIMAL));
		setCoverageRejectedExp(UtilityFunctions.getFormatedNumber(getCoverageRejectedExp(), SHOW_DECIMAL));
		setCoverageRejectedAud(UtilityFunctions.getFormatedNumber(getCoverageRejectedAud(), SHOW_DECIMAL));
		setCoverageRejectedTimeExp(UtilityFunctions.getFormatedNumber(getCoverageRejectedTimeExp(), SHOW_DECIMAL));
		setCoverageRejectedRec(UtilityFunctions.getFormatedNumber(getCoverageRejectedRec(), SHOW_DECIMAL));
		setCoverageRejectedTotal(UtilityFunctions.getFormatedNumber(getCoverageRejectedTotal(), SHOW_DECIMAL));
	    
		setNetDrafts(UtilityFunctions.getFormatedNumber(getNetDrafts(), SUPPRESS_DECIMAL));
		setNetInd(UtilityFunctions.getFormatedNumber(getNetInd(), SHOW_DECIMAL));
		setNetMed(UtilityFunctions.getFormatedNumber(getNetMed(), SHOW_DECIMAL));
		setNetExp(UtilityFunctions.getFormatedNumber(getNetExp(), SHOW_DECIMAL));
		setNetAuditDel(UtilityFunctions.getFormatedNumber(getNetAuditDel(), SHOW_DECIMAL));
		setNetRec(UtilityFunctions.getFormatedNumber(getNetRec(), SHOW_DECIMAL));
		setNetTimeExp(UtilityFunctions.getFormatedNumber(getNetTimeExp(), SHOW_DECIMAL));
		setNetTotal(UtilityFunctions.getFormatedNumber(getNetTotal(), SHOW_DECIMAL));
		setNetDraftsPreUpdate(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdate(), SUPPRESS_DECIMAL));
		setNetDraftsPreUpdateInd(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateInd(), SHOW_DECIMAL));
		setNetDraftsPreUpdateMed(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateMed(), SHOW_DECIMAL));
		setNetDraftsPreUpdateExp(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateExp(), SHOW_DECIMAL));
		setNetDraftsPreUpdateAud(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateAud(), SHOW_DECIMAL));
		setNetDraftsPreUpdateRec(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateRec(), SHOW_DECIMAL));
		setNetDraftsPreUpdateTimeExp(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateTimeExp(), SHOW_DECIMAL));
		setNetDraftsPreUpdateTotal(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateTotal(), SHOW_DECIMAL));
		// The 240-byte fields have no setters in this class, so they are assigned directly. In Mcv
		// mode these plain fields are still formatted, starting from their reset value "0".
		net240ByteInd =UtilityFunctions.getFormatedNumber( getNet240ByteInd(), SHOW_DECIMAL);
		net240ByteMed=UtilityFunctions.getFormatedNumber( getNet240ByteMed(), SHOW_DECIMAL);
		net240ByteExp=UtilityFunctions.getFormatedNumber(getNet240ByteExp(), SHOW_DECIMAL);
		net240ByteAuditDel=UtilityFunctions.getFormatedNumber( getNet240ByteAuditDel(), SHOW_DECIMAL);
		net240ByteRec=UtilityFunctions.getFormatedNumber( getNet240ByteRec(), SHOW_DECIMAL);
		net240ByteTimeExp=UtilityFunctions.getFormatedNumber( getNet240ByteTimeExp(), SHOW_DECIMAL);
		net240ByteTotal=UtilityFunctions.getFormatedNumber(getNet240ByteTotal(), SHOW_DECIMAL);
		// Loss amounts were computed from unformatted inputs in setLossAmtValues(), and this is
		// their only rewrite.
		setLossAmtGross(UtilityFunctions.getFormatedNumber(getLossAmtGross(), SHOW_DECIMAL));
		setLossAmtRejected(UtilityFunctions.getFormatedNumber(getLossAmtRejected(), SHOW_DECIMAL));
		setLossAmtRejectedPreup(UtilityFunctions.getFormatedNumber(getLossAmtRejectedPreup(), SHOW_DECIMAL));
		setLossAmtByPassed(UtilityFunctions.getFormatedNumber(getLossAmtByPassed(), SHOW_DECIMAL));
		setLossAmtNet(UtilityFunctions.getFormatedNumber(getLossAmtNet(), SHOW_DECIMAL));
		setLossAmtNetDraftsPreupdate(UtilityFunctions.getFormatedNumber(getLossAmtNetDraftsPreupdate(), SHOW_DECIMAL));
		setLossAmtNet240Byte(UtilityFunctions.getFormatedNumber(getLossAmtNet240Byte(), SHOW_DECIMAL));
		if (isMcvIndEnabled)
	   {
		   setPpHeaderDraftCntMcv(UtilityFunctions.getFormatedNumber(getPpHeaderDraftCntMcv(),SUPPRESS_DECIMAL));
		   setPpHeaderDraftAmtMcv(UtilityFunctions.getFormatedNumber(getPpHeaderDraftAmtMcv(),SHOW_DECIMAL));
		   setCoverageSuspendedDrafts(UtilityFunctions.getFormatedNumber(getCoverageSuspendedDrafts(),SUPPRESS_DECIMAL));
		   setCoverageRejectedDrafts(UtilityFunctions.getFormatedNumber(getCoverageRejectedDrafts(),SUPPRESS_DECIMAL));
			
		   setNetDraftsMcv(UtilityFunctions.getFormatedNumber(getNetDraftsMcv(), SUPPRESS_DECIMAL));
		   setNetIndMcv(UtilityFunctions.getFormatedNumber(getNetIndMcv(), SHOW_DECIMAL));
		   setNetMedMcv(UtilityFunctions.getFormatedNumber(getNetMedMcv(), SHOW_DECIMAL));
		   setNetExpMcv(UtilityFunctions.getFormatedNumber(getNetExpMcv(), SHOW_DECIMAL));
		   setNetAuditDelMcv(UtilityFunctions.getFormatedNumber(getNetAuditDelMcv(), SHOW_DECIMAL));
		   setNetRecMcv(UtilityFunctions.getFormatedNumber(getNetRecMcv(), SHOW_DECIMAL));
		   setNetTimeExpMcv(UtilityFunctions.getFormatedNumber(getNetTimeExpMcv(), SHOW_DECIMAL));
		   setNetTotalMcv(UtilityFunctions.getFormatedNumber(getNetTotalMcv(), SHOW_DECIMAL));
		   
		   setNetDraftsPreUpdateMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateMcv(), SUPPRESS_DECIMAL));
		   setNetDraftsPreUpdateIndMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateIndMcv(), SHOW_DECIMAL));
		   setNetDraftsPreUpdateMedMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateMedMcv(), SHOW_DECIMAL));
		   setNetDraftsPreUpdateExpMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateExpMcv(), SHOW_DECIMAL));
		   setNetDraftsPreUpdateAudMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateAudMcv(), SHOW_DECIMAL));
		   setNetDraftsPreUpdateRecMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateRecMcv(), SHOW_DECIMAL));
		   setNetDraftsPreUpdateTimeExpMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateTimeExpMcv(), SHOW_DECIMAL));
		   setNetDraftsPreUpdateTotalMcv(UtilityFunctions.getFormatedNumber(getNetDraftsPreUpdateTotalMcv(), SHOW_DECIMAL));
		   
		   // The Mcv 240-byte fields are likewise assigned directly; outside Mcv mode they keep
		   // the reset value "0" unformatted.
		   net240ByteIndMcv =UtilityFunctions.getFormatedNumber( getNet240ByteIndMcv(), SHOW_DECIMAL);
		   net240ByteMedMcv=UtilityFunctions.getFormatedNumber( getNet240ByteMedMcv(), SHOW_DECIMAL);
		   net240ByteExpMcv=UtilityFunctions.getFormatedNumber(getNet240ByteExpMcv(), SHOW_DECIMAL);
		   net240ByteAuditDelMcv=UtilityFunctions.getFormatedNumber( getNet240ByteAuditDelMcv(), SHOW_DECIMAL);
		   net240ByteRecMcv=UtilityFunctions.getFormatedNumber( getNet240ByteRecMcv(), SHOW_DECIMAL);
		   net240ByteTimeExpMcv=UtilityFunctions.getFormatedNumber( getNet240ByteTimeExpMcv(), SHOW_DECIMAL);
		   net240ByteTotalMcv=UtilityFunctions.getFormatedNumber(getNet240ByteTotalMcv(), SHOW_DECIMAL);
		  
	   }
	  
	  }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	  }
	}

	public void setGrade(String newValue)
	{
		grade = newValue;
	}

	public void setGrossAud(String value)
	{
		grossAud = value;
	}
	
	public void setGrossExp(String value)
	{
		grossExp = value;
	}

	public void setGrossInd(String value)
	{
		grossInd = value;
	}

	public void setGrossMed(String value)
	{
		grossMed = value;
	}
	
	public void setGrossRec(String newValue)
	{
		grossRec = newValue;
	}

	public void setGrossTimeExp(String newValue)
	{
		grossTimeExp = newValue;
	}

	public void setGrossTotal(String newValue)
	{
		grossTotal = newValue;
	}

	public void setHeaderDraftAmt(String newValue)
	{
		headerDraftAmt = newValue;
	}

	public void setHeaderDraftCnt(String newValue)
	{
		headerDraftCnt = newValue;
	}

	public void setHeaderImbalanceMsg(String newValue)
	{
		headerImbalanceMsg = newValue;
	}
	
	/**
	 * Compares the S row with the ORIG header. A differing draft count sets headerImbalanceMsg,
	 * and a gross total that differs from the header amount sets amtHeaderImbalanceMsg. Both
	 * messages are first reset to a single space, so a balanced batch shows a blank rather than an
	 * earlier message. It throws NumberFormatException to populate() if a compared field is not a
	 * plain number.
	 */
	protected void setHeaderImbalanceText()
	{
	  int iDraftsSub = Integer.parseInt(getDraftsSub());
	  int iAuditDraftDel = Integer.parseInt(getAuditDraftDel());
	  int iHeaderDraftCnt = Integer.parseInt(getHeaderDraftCnt());
	  
 	  setHeaderImbalanceMsg(" ");
 	 setAmtHeaderImbalanceMsg(" ");
	  
		// Only draftsSub is compared with headerDraftCnt; for example, 100 submitted against a
		// header count of 101 sets the message.
		if(iDraftsSub != iHeaderDraftCnt)
		{
			setHeaderImbalanceMsg("HEADER IMBALANCE ====&gt");
		}
		
		BigDecimal bGrossTotal = new BigDecimal(getGrossTotal());
		BigDecimal bHeaderDraftAmt = new BigDecimal(getHeaderDraftAmt());
		
		// BigDecimal.equals also compares scale, so a gross total of 100.0 against a header amount
		// of 100.00 counts as an imbalance.
		if(! (bGrossTotal.equals(bHeaderDraftAmt))
		)
		{
			setAmtHeaderImbalanceMsg("&lt====HEADER IMBALANCE ");
		}
		
	}
	
	public void setInputSqnParam(String value)
	{
		// Accepts "0", which turns populate() into a no-op, or a decimal integer string that
		// populate() parses for both bean lookups.
		InputSqnParam = value;
	}

	public void setNetAuditDel(String value)
	{
		netAuditDel = value;
	}

	public void setNetDrafts(String value)
	{
		netDrafts = value;
	}

	public void setNetDraftsMcv(String value)
	{
		netDraftsMcv = value;
	}

	public void setNetDraftsPreUpdateMcv(String newValue)
	{
		netDraftsPreUpdateMcv = newValue;
	}
	
	public void setPerFatalDraftsPreUpdateMcv(String newValue)
	{
		perFatalDraftsPreUpdateMcv = newValue;
	}
	
	public void setNetDraftsPreUpdateAudMcv(String newValue)
	{
		netDraftsPreUpdateAudMcv = newValue;
	}

	public void setNetDraftsPreUpdateExpMcv(String newValue)
	{
		netDraftsPreUpdateExpMcv = newValue;
	}

	public void setNetDraftsPreUpdateIndMcv(String newValue)
	{
		netDraftsPreUpdateIndMcv = newValue;
	}

	public void setNetDraftsPreUpdateMedMcv(String newValue)
	{
		netDraftsPreUpdateMedMcv = newValue;
	}

	public void setNetDraftsPreUpdateRecMcv(String newValue)
	{
		netDraftsPreUpdateRecMcv = newValue;
	}

	public void setNetDraftsPreUpdateTimeExpMcv(String newValue)
	{
		netDraftsPreUpdateTimeExpMcv = newValue;
	}

	public void setNetDraftsPreUpdateTotalMcv(String newValue)
	{
		netDraftsPreUpdateTotalMcv = newValue;
	}
	public void setNetExpMcv(String value)
	{
		netExpMcv = value;
	}

	public void setNetIndMcv(String value)
	{
		netIndMcv = value;
	}

	public void setNetMedMcv(String value)
	{
		netMedMcv = value;
	}

	public void setNetRecMcv(String newValue)
	{
		netRecMcv = newValue;
	}

	public void setNetTimeExpMcv(String newValue)
	{
		netTimeExpMcv = newValue;
	}

	public void setNetTotalMcv(String newValue)
	{
		netTotalMcv = newValue;
	}
	public void setNetAuditDelMcv(String value)
	{
		netAuditDelMcv = value;
	}
	
	public void setPpHeaderDraftAmtMcv(String newValue)
	{
		ppHeaderDraftAmtMcv = newValue;
	}

	public void setPpHeaderDraftCntMcv(String newValue)
	{
		ppHeaderDraftCntMcv = newValue;
	}
	
	public String getNet240ByteAuditDelMcv() {
		return net240ByteAuditDelMcv;
	}

	public String getNet240ByteExpMcv() {
		return net240ByteExpMcv;
	}

	public String getNet240ByteIndMcv() {
		return net240ByteIndMcv;
	}

	public String getNet240ByteMedMcv() {
		return net240ByteMedMcv;
	}

	public String getNet240ByteRecMcv() {
		return net240ByteRecMcv;
	}

	public String getNet240ByteTimeExpMcv() {
		return net240ByteTimeExpMcv;
	}
	
	public String getNet240ByteTotalMcv() {
		return net240ByteTotalMcv;
	}

	public void setNetDraftsPreUpdate(String newValue)
	{
		netDraftsPreUpdate = newValue;
	}

	public void setNetDraftsPreUpdateAud(String newValue)
	{
		netDraftsPreUpdateAud = newValue;
	}

	public void setNetDraftsPreUpdateExp(String newValue)
	{
		netDraftsPreUpdateExp = newValue;
	}

	public void setNetDraftsPreUpdateInd(String newValue)
	{
		netDraftsPreUpdateInd = newValue;
	}

	public void setNetDraftsPreUpdateMed(String newValue)
	{
		netDraftsPreUpdateMed = newValue;
	}

	public void setNetDraftsPreUpdateRec(String newValue)
	{
		netDraftsPreUpdateRec = newValue;
	}

	public void setNetDraftsPreUpdateTimeExp(String newValue)
	{
		netDraftsPreUpdateTimeExp = newValue;
	}

	public void setNetDraftsPreUpdateTotal(String newValue)
	{
		netDraftsPreUpdateTotal = newValue;
	}

	public void setNetExp(String value)
	{
		netExp = value;
	}

	public void setNetInd(String value)
	{
		netInd = value;
	}

	public void setNetMed(String value)
	{
		netMed = value;
	}

	public void setNetRec(String newValue)
	{
		netRec = newValue;
	}

	public void setNetTimeExp(String newValue)
	{
		netTimeExp = newValue;
	}

	public void setNetTotal(String newValue)
	{
		netTotal = newValue;
	}

	public void setPerFatalDrafts(String newValue)
	{
		perFatalDrafts = newValue;
	}

	public void setPerFatalDraftsPreUpdate(String newValue)
	{
		perFatalDraftsPreUpdate = newValue;
	}

	public void setPerPreUpdateRejeDrafts(String newPerPreUpdateRejeDrafts)
	{
		perPreUpdateRejeDrafts = newPerPreUpdateRejeDrafts;
	}

	public void setPpHeaderDraftAmt(String newValue)
	{
		ppHeaderDraftAmt = newValue;
	}

	public void setPpHeaderDraftCnt(String newValue)
	{
		ppHeaderDraftCnt = newValue;
	}

	public void setPreUpdateRejeDrafts(String newPreUpdateRejeDrafts)
	{
		preUpdateRejeDrafts = newPreUpdateRejeDrafts;
	}

	public void setRejectedAuditDel(String value)
	{
		rejectedAuditDel = value;
	}

	public void setRejectedDrafts(String newValue)
	{
		rejectedDrafts = newValue;
	}

	public void setRejectedExp(String value)
	{
		rejectedExp = value;
	}

	public void setRejectedInd(String value)
	{
		rejectedInd = value;
	}

	public void setRejectedMed(String value)
	{
		rejectedMed = value;
	}

	public void setRejectedPreUpdateAud(String newValue)
	{
		rejectedPreUpdateAud = newValue;
	}

	public void setRejectedPreUpdateDrafts(String newValue)
	{
		rejectedPreUpdateDrafts = newValue;
	}

	public void setRejectedPreUpdateExp(String newValue)
	{
		rejectedPreUpdateExp = newValue;
	}

	public void setRejectedPreUpdateInd(String newValue)
	{
		rejectedPreUpdateInd = newValue;
	}
	
	public void setRejectedPreUpdateMed(String newValue)
	{
		rejectedPreUpdateMed = newValue;
	}
	
	public void setRejectedPreUpdateRec(String newValue)
	{
		rejectedPreUpdateRec = newValue;
	}
	
	public void setRejectedPreUpdateTimeExp(String newValue)
	{
		rejectedPreUpdateTimeExp = newValue;
	}

	public void setRejectedPreUpdateTotal(String newValue)
	{
		rejectedPreUpdateTotal = newValue;
	}

	public void setRejectedRec(String newValue)
	{
		rejectedRec = newValue;
	}

	public void setRejectedTimeExp(String newValue)
	{
		rejectedTimeExp = newValue;
	}

	public void setRejectedTotal(String newValue)
	{
		rejectedTotal = newValue;
	}

	public void setTpaId(String newValue)
	{
		tpaId = newValue;
	}

	public void setTpaName(String newValue)
	{
		tpaName = newValue;
	}

	public void setValuationDate(String newValue)
	{
		valuationDate = newValue;
	}

	public void setVendorHeaderDraftAmt(String newValue)
	{
		vendorHeaderDraftAmt = newValue;
	}

	public void setVendorHeaderDraftCnt(String newValue)
	{
		vendorHeaderDraftCnt = newValue;
	}

	public String getCoverageRejectedAud()
	{
		return coverageRejectedAud;
	}

	public String getCoverageRejectedDrafts()
	{
		return coverageRejectedDrafts;
	}

	public String getCoverageRejectedExp()
	{
		return coverageRejectedExp;
	}

	public String getCoverageRejectedInd()
	{
		return coverageRejectedInd;
	}

	public String getCoverageRejectedMed()
	{
		return coverageRejectedMed;
	}

	public String getCoverageRejectedRec()
	{
		return coverageRejectedRec;
	}

	public String getCoverageRejectedTimeExp()
	{
		return coverageRejectedTimeExp;
	}

	public String getCoverageRejectedTotal()
	{
		return coverageRejectedTotal;
	}

	public String getCoverageSuspendedAud()
	{
		return coverageSuspendedAud;
	}

	public String getCoverageSuspendedDrafts()
	{
		return coverageSuspendedDrafts;
	}

	public String getCoverageSuspendedExp()
	{
		return coverageSuspendedExp;
	}

	public String getCoverageSuspendedInd()
	{
		return coverageSuspendedInd;
	}

	public String getCoverageSuspendedMed()
	{
		return coverageSuspendedMed;
	}

	public String getCoverageSuspendedRec()
	{
		return coverageSuspendedRec;
	}

	public String getCoverageSuspendedTimeExp()
	{
		return coverageSuspendedTimeExp;
	}

	public String getCoverageSuspendedTotal()
	{
		return coverageSuspendedTotal;
	}

	public String getLossAmtByPassed()
	{
		return lossAmtByPassed;
	}

	public String getLossAmtGross()
	{
		return lossAmtGross;
	}

	public String getLossAmtNet()
	{
		return lossAmtNet;
	}

	public String getLossAmtNet240Byte()
	{
		return lossAmtNet240Byte;
	}

	public String getLossAmtNetDraftsPreupdate()
	{
		return lossAmtNetDraftsPreupdate;
	}

	public String getLossAmtRejected()
	{
		return lossAmtRejected;
	}

	public String getLossAmtRejectedPreup()
	{
		return lossAmtRejectedPreup;
	}

	public String getNet240ByteAuditDel()
	{
		return net240ByteAuditDel;
	}

	public String getNet240ByteExp()
	{
		return net240ByteExp;
	}

	public String getNet240ByteInd()
	{
		return net240ByteInd;
	}

	public String getNet240ByteMed()
	{
		return net240ByteMed;
	}

	public String getNet240ByteRec()
	{
		return net240ByteRec;
	}

	public String getNet240ByteTimeExp()
	{
		return net240ByteTimeExp;
	}

	public String getNet240ByteTotal()
	{
		return net240ByteTotal;
	}

	  /**
	   * Subtracts the "DLAC" amounts from the pre-update nets, writing either the Mcv or the plain
	   * fields. All 240-byte fields are first reset to "0", so without a DLAC row they stay "0".
	   * It must run after setDerivedValues() and, when isMcvIndEnabled is true, after
	   * setDerivedValuesMcv().
	   */
	  private void set240ByteNetValues() throws SQLException,Exception
	  {
		// Every 240-byte field, Mcv or plain, is reset first, so the branch not taken below shows
		// "0" rather than a value left from an earlier call.
		net240ByteInd = "0";
		net240ByteMed = "0";
		net240ByteExp = "0";
		net240ByteRec = "0";
		net240ByteTimeExp = "0";
		net240ByteAuditDel = "0";
		net240ByteTotal = "0";
		net240ByteIndMcv = "0";
		net240ByteMedMcv = "0";
		net240ByteExpMcv = "0";
		net240ByteRecMcv = "0";
		net240ByteTimeExpMcv = "0";
		net240ByteAuditDelMcv = "0";
		net240ByteTotalMcv = "0";
		// Reuses the input sequence and connection that populate() set on the shared bean; only
		// the type code changes.
		inputDraftStatBean.setStatisticsTypeCd("DLAC");
		
		if (inputDraftStatBean.findByPrimaryKey())
		{
		  if (isMcvIndEnabled)
		  {
	
			// Each bucket subtracts the DLAC amount from its Mcv pre-update net, for example a
			// netDraftsPreUpdateIndMcv of 75 minus a DLAC amount of 25 gives 50.
			net240ByteIndMcv = UtilityFunctions.calcBigDecimal(
			  getNetDraftsPreUpdateIndMcv(), 
			  inputDraftStatBean.getIndemnityDraftAm().toString(), '-');
			net240ByteMedMcv = UtilityFunctions.calcBigDecimal(
			  getNetDraftsPreUpdateMedMcv(), 
			  inputDraftStatBean.getMedicalDraftAm().toString(), '-');
			net240ByteExpMcv = UtilityFunctions.calcBigDecimal(
			  getNetDraftsPreUpdateExpMcv(), 
			  inputDraftStatBean.getExpenseDraftAm().toString(), '-');
			net240ByteRecMcv = UtilityFunctions.calcBigDecimal(
			  getNetDraftsPreUpdateRecMcv(), 
			  inputDraftStatBean.getRecoveryDraftAm().toString(), '-');
			net240ByteTimeExpMcv = UtilityFunctions.calcBigDecimal(
			  getNetDraftsPreUpdateTimeExpMcv(), 
			  inputDraftStatBean.getTimeXpnsDraftAm().toString(), '-');
			net240ByteAuditDelMcv = "0";   // No 240 byte audit
	
			  // build the total
	
			sValue1 = UtilityFunctions.calcBigDecimal(
			  inputDraftStatBean.getIndemnityDraftAm().toString(),
			  inputDraftStatBean.getMedicalDraftAm().toString(), '+');
			sValue2 = UtilityFunctions.calcBigDecimal(
			  inputDraftStatBean.getExpenseDraftAm().toString(),
			  inputDraftStatBean.getRecoveryDraftAm().toString(), '+');
			
			// The DLAC total is the five-bucket sum and is subtracted from the Mcv pre-update
			// total, rather than the bucket results being summed. For example, a total of 500 with
			// DLAC amounts of 60 + 40 + 0 + 0 + 0 gives 400.
			String total = UtilityFunctions.calcBigDecimal(
			  inputDraftStatBean.getTimeXpnsDraftAm().toString(), UtilityFunctions.calcBigDecimal(
					  sValue1, sValue2, '+'), '+');
			
			net240ByteTotalMcv = UtilityFunctions.calcBigDecimal(
			  getNetDraftsPreUpdateTotalMcv(), total, '-');
		  }
		  else
		  {
	  			// Plain mode does the same subtraction from the plain pre-update nets, for example
	  			// a netDraftsPreUpdateInd of 70 minus a DLAC amount of 25 gives 45.
	  			net240ByteInd = UtilityFunctions.calcBigDecimal(
				  getNetDraftsPreUpdateInd(), 
				  inputDraftStatBean.getIndemnityDraftAm().toString(), '-');
				net240ByteMed = UtilityFunctions.calcBigDecimal(
				  getNetDraftsPreUpdateMed(), 
				  inputDraftStatBean.getMedicalDraftAm().toString(), '-');
				net240ByteExp = UtilityFunctions.calcBigDecimal(
				  getNetDraftsPreUpdateExp(), 
				  inputDraftStatBean.getExpenseDraftAm().toString(), '-');
				net240ByteRec = UtilityFunctions.calcBigDecimal(
				  getNetDraftsPreUpdateRec(), 
				  inputDraftStatBean.getRecoveryDraftAm().toString(), '-');
				net240ByteTimeExp = UtilityFunctions.calcBigDecimal(
				  getNetDraftsPreUpdateTimeExp(), 
				  inputDraftStatBean.getTimeXpnsDraftAm().toString(), '-');
				net240ByteAuditDel = "0";   // No 240 byte audit
		
				  // build the total
		
				sValue1 = UtilityFunctions.calcBigDecimal(
				  inputDraftStatBean.getIndemnityDraftAm().toString(),
				  inputDraftStatBean.getMedicalDraftAm().toString(), '+');
				sValue2 = UtilityFunctions.calcBigDecimal(
				  inputDraftStatBean.getExpenseDraftAm().toString(),
				  inputDraftStatBean.getRecoveryDraftAm().toString(), '+');
				
				String total =  UtilityFunctions.calcBigDecimal(
				  inputDraftStatBean.getTimeXpnsDraftAm().toString(), 
				  							  				UtilityFunctions.calcBigDecimal(
				  													sValue1, sValue2, '+'), '+');
				
				// The plain total follows the same rule as the Mcv branch, subtracting the DLAC
				// five-bucket sum from netDraftsPreUpdateTotal.
				net240ByteTotal = UtilityFunctions.calcBigDecimal(
				  getNetDraftsPreUpdateTotal(), total, '-');
		  }
		}
	  }

	  public void setCoverageRejectedAud(String newCoverageRejectedAud)
	  {
	  	coverageRejectedAud = newCoverageRejectedAud;
	  }
	  
	  public void setCoverageRejectedDrafts(String newCoverageRejectedDrafts)
	  {
	  	coverageRejectedDrafts = newCoverageRejectedDrafts;
	  }
	  
	  public void setCoverageRejectedExp(String newCoverageRejectedExp)
	  {
	  	coverageRejectedExp =newCoverageRejectedExp;
	  }
	  
	  public void setCoverageRejectedInd(String newCoverageRejectedInd)
	  {
	  	coverageRejectedInd = newCoverageRejectedInd;
	  }
	  
	  public void setCoverageRejectedMed(String newCoverageRejectedMed)
	  {
	  	coverageRejectedMed = newCoverageRejectedMed;
	  }
	  
	  public void setCoverageRejectedRec(String newCoverageRejectedRec)
	  {
	  	coverageRejectedRec = newCoverageRejectedRec;
	  }
	  
	  public void setCoverageRejectedTimeExp(String newCoverageRejectedTimeExp)
	  {
	  	coverageRejectedTimeExp = newCoverageRejectedTimeExp;
	  }
	  
	  public void setCoverageRejectedTotal(String newCoverageRejectedTotal)
	  {
	  	coverageRejectedTotal = newCoverageRejectedTotal;
	  }
	  
	  public void setCoverageSuspendedAud(String newCoverageSuspendedAud)
	  {
	  	coverageSuspendedAud = newCoverageSuspendedAud;
	  }
	  
	  public void setCoverageSuspendedDrafts(String newCoverageSuspendedDrafts)
	  {
	  	coverageSuspendedDrafts = newCoverageSuspendedDrafts;
	  }
	  
	  public void setCoverageSuspendedExp(String newCoverageSuspendedExp)
	  {
	  	coverageSuspendedExp = newCoverageSuspendedExp;
	  }
	  
	  public void setCoverageSuspendedInd(String newCoverageSuspendedInd)
	  {
	  	coverageSuspendedInd = newCoverageSuspendedInd;
	  }
	  
	  public void setCoverageSuspendedMed(String newCoverageSuspendedMed)
	  {
	  	coverageSuspendedMed = newCoverageSuspendedMed;
	  }
	  
	  public void setCoverageSuspendedRec(String newCoverageSuspendedRec)
	  {
	  	coverageSuspendedRec = newCoverageSuspendedRec;
	  }
	  
	  public void setCoverageSuspendedTimeExp(String newCoverageSuspendedTimeExp)
	  {
	  	coverageSuspendedTimeExp = newCoverageSuspendedTimeExp;
	  }
	  
	  public void setCoverageSuspendedTotal(String newCoverageSuspendedTotal)
	  {
	  	coverageSuspendedTotal = newCoverageSuspendedTotal;
	  }
	  
	  public void setLossAmtByPassed(String newLossAmtByPassed)
	  {
	  	lossAmtByPassed = newLossAmtByPassed;
	  }
	  
	  public void setLossAmtGross(String newLossAmtGross)
	  {
	  	lossAmtGross = newLossAmtGross;
	  }
	  
	  public void setLossAmtNet(String newLossAmtNet)
	  {
	  	lossAmtNet = newLossAmtNet;
	  }
	  
	  public void setLossAmtNet240Byte(String newLossAmtNet240Byte)
	  {
	  	lossAmtNet240Byte = newLossAmtNet240Byte;
	  }
	  
	  public void setLossAmtNetDraftsPreupdate(String newLossAmtNetDraftsPreupdate)
	  {
	  	lossAmtNetDraftsPreupdate = newLossAmtNetDraftsPreupdate;
	  }
	  
	  public void setLossAmtRejected(String newLossAmtRejected)
	  {
	  	lossAmtRejected = newLossAmtRejected;
	  }
	  
	  public void setLossAmtRejectedPreup(String newLossAmtRejectedPreup)
	  {
	  	lossAmtRejectedPreup = newLossAmtRejectedPreup;
	  }
	  
	/**
	 * Loss amounts are indemnity plus medical only; expense, recovery and time expense are left
	 * out. For example, 300 + 200 = 500. The step must run before formatting, and the net 240-byte
	 * loss uses the Mcv 240-byte fields when isMcvIndEnabled is true, as set240ByteNetValues() fills
	 * only those then.
	 */
	private void setLossAmtValues()
	  	{
	  		setLossAmtGross(UtilityFunctions.calcBigDecimal( 
	  		  getGrossInd(), getGrossMed(), '+'));
	  		setLossAmtRejected(UtilityFunctions.calcBigDecimal(
	  			getRejectedInd(), getRejectedMed(), '+'));
	  		setLossAmtRejectedPreup(UtilityFunctions.calcBigDecimal(
	  			getRejectedPreUpdateInd(), getRejectedPreUpdateMed(), '+')); 
	  		setLossAmtByPassed(UtilityFunctions.calcBigDecimal(
	  			getBypassedPreUpdateInd(), getBypassedPreUpdateMed(), '+')); 
	  		// The net loss uses the plain nets in both modes; only the 240-byte loss below
	  		// switches to the Mcv fields.
	  		setLossAmtNet(UtilityFunctions.calcBigDecimal( 
	  			getNetInd(), getNetMed(),'+'));
	  		setLossAmtNetDraftsPreupdate(UtilityFunctions.calcBigDecimal(
	  			 getNetDraftsPreUpdateInd(), getNetDraftsPreUpdateMed(), '+'));
	  		// If there was no DLAC row, the 240-byte inputs are "0", so this loss figure follows
	  		// them.
	  		if (isMcvIndEnabled)
	  		{
	  			setLossAmtNet240Byte(UtilityFunctions.calcBigDecimal( 
	  				getNet240ByteIndMcv(), getNet240ByteMedMcv(), '+'));
	  		}
	  		else
	  		{
	  			setLossAmtNet240Byte(UtilityFunctions.calcBigDecimal( 
	  				getNet240ByteInd(), getNet240ByteMed(), '+'));
	  		}
  }
	 /**
	  * When true, which is the default, populate() ends by calling setFormattedValues(). Setting
	  * it false leaves every field as the unformatted text the calculations produced.
	  */
	 private boolean suppressAmounts = true;
	public void setSuppressAmounts(boolean flag)
	{
		suppressAmounts = flag;
	}

	/**
	 * @param newIsMcvIndEnabled The isMcvIndEnabled to set.
	 */
	public void setIsMcvIndEnabled(boolean newIsMcvIndEnabled) {
		// Must be set before populate(), since the flag is read at several points within one run.
		// When it is switched off between runs, the Mcv net and percentage fields keep the values
		// from the last run in which it was true.
		isMcvIndEnabled = newIsMcvIndEnabled;
	}
	/**
	 * @return Returns the isMcvIndEnabled.
	 */
	public boolean getIsMcvIndEnabled() {
		return isMcvIndEnabled;
	}
}
