/*
 * Builds a monthly status summary for one TPA id and valuation date from the claim and draft input
 * tables. The caller sets the connection, tpaId, valuationEffDate, productionIn, mcvEnableInd and
 * mcvEnabledLossValuationDate through setters, then calls execute() for the full summary or
 * executeTpaStatus() for the status alone, and reads the results through the getters. Both methods
 * find the latest monthly claim input, reach its draft through the association table, and pick a
 * status code and description from the newest status history row. execute() also sums the record
 * counts and draft dollar amounts from the statistics tables. It writes the previous-month and
 * backout indicators first, and copies the remaining results into the fields only after every
 * query has run.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

/**
* Type: Class
* Base Class: None
* Package: tpair1.cmpcls.grp9
* Description: This component class calculates Monthly information for a month and year
* 			   for	(a)	Status of accounts, and (b) Number of Claims/Draft (Received, Accepted, Byapssed, Rejected)
*/
public class MonthlyStatusBean {
  //Instance Variables
  Connection con;
  int tpaId;
  /**
   * Compared with "N" at the end of execute(), which then replaces any computed status with the
   * NOAC code. It must be set before execute() runs.
   */
  private String productionIn;
  /**
   * Bound as a string into Date(?) in the lookups. When MCV is enabled it is also cut by position
   * as MM/DD/YYYY, so it needs at least 10 characters in that layout.
   */
  String valuationEffDate;
  String status;
  String dateReceived;
  String dateProcessed;
  int numberOfClaimsSent;
  int numberOfClaimsAccepted;
  int numberOfDraftsSent;
  int numberOfDraftsAccepted;
  double dollarValSent;
  double dollarValAccepted;
  int claimInputSqn;
  int draftInputSqn;
  String statusCd;
  int numberOfClaimsRejected;
  int numberOfClaimsByPassed;
  int numberOfDraftsRejected;
  int numberOfDraftsByPassed;
  /**
   * Holds "*" or "" as set by getPreviousStatusIndicator.
   */
  String prevStatusIndicator;
  /**
   * Holds "Y" or "N" as set by getBackoutStatusIndicator.
   */
  String backoutIndicator;
  /**
   * Expected to be "Y" or "N". It selects which rejection code lists and which status text tables
   * apply, and must be non-null before execute() reaches the draft statistics branch.
   */
  private String mcvEnableInd;
  /**
   * Scratch value that getStatusBasedOnMcvInd and both status tables write and then return. It is
   * separate from the local of the same name in execute().
   */
  private String statusDesc;
  /**
   * Compared, through DateFunctions.compareDate, with the valuation date rewritten as YYYY-MM-DD.
   * A result of zero or more switches the rejection lists and the status texts to their MCV sets.
   */
  private String mcvEnabledLossValuationDate;

  /**
   * Method: execute() - This method gets the associated Claim File and Draft File Information
   */
  public void execute () throws Exception {
    // Local Variables
    String statusDesc = "";
    String dtReceived = "";
    String dtProcessed = "";
    int noOfClaimsSent = 0;
    int noOfClaimsAccepted = 0;
    int noOfDraftsSent = 0;
    int noOfDraftsAccepted = 0;
    double dollarSent = 0.0;
    double dollarAccepted = 0.0;
    int inputClaimSqn = 0;
    int inputDraftSqn = 0;
    String statusCode = "";
    int noOfClaimsRejected = 0;
    int noOfClaimsByPassed = 0;
    int noOfDraftsRejected = 0;
    int noOfDraftsByPassed = 0;

      // logic to find previous status indicatior
      prevStatusIndicator = getPreviousStatusIndicator(con,tpaId,valuationEffDate);

	  //Get the Input Sequence Number for the given Tpa Id and Valuation Date
      inputClaimSqn = getLatestInputSqn(con, tpaId, 'C', valuationEffDate);
      // Set the backout indicator for the given Tpa Id and Valuation Date
      getBackoutStatusIndicator(con,tpaId, valuationEffDate,inputClaimSqn);
      // if input claim sequence number is zero
      if (inputClaimSqn == 0){
			//Get the Input Sequence Number for the given Tpa Id and Valuation Date
      	inputDraftSqn = getLatestInputSqn(con, tpaId, 'D', valuationEffDate);
      	// If input Draft Sequence Number is Zero
      	if (inputDraftSqn == 0){
          // Neither kind of input exists, so every count and date stays at its initial zero or
          // empty value.
          statusDesc = "Not Received";
          statusCode = "NRCV";
      	// Else Input Draft Sequence Number is some valid number
      	}else{
          dtReceived = getDateHist(con, inputClaimSqn, inputDraftSqn, "RECV");
      	  statusDesc = "Draft received, no claim file";
      	  statusCode = "NRCL";
      	}
      }
      // Else Get the Claim File information
      else {
      	// Once a claim exists, its draft is found through the association table rather than by a
      	// TPA and date lookup.
      	inputDraftSqn = getDraftInputSqn(con, inputClaimSqn);
      	// if getDraftInputSequenceNumber is zero
      	if (inputDraftSqn == 0) {
          // Only the received date is filled in; all counts and dollar values remain zero.
          dtReceived = getDateHist(con, inputClaimSqn, inputDraftSqn, "RECV");
      	  statusDesc = "Claim received, no draft file";
      	  statusCode = "NRDR";
      	}
      	// Else Get the Draft Statistics
      	else {
          // Claims sent is the sum of RECORD_CT for type 'S'. Each code list is spliced into a SQL
          // IN clause, so every code must carry its own single quotes.
          noOfClaimsSent = getClaimsRecordCount(con, inputClaimSqn, "'S'");
          ResultSet rsDraft = null;
          int compareDateResult = 0;
          // if mcvEnableInd is 'Y'
          if(mcvEnableInd.equalsIgnoreCase("Y")){
          	// Create the New Valuation date String
          	String valDateStr = valuationEffDate.substring(6,10)+"-"+valuationEffDate.substring(0,2)+"-"+valuationEffDate.substring(3,5);
          	// The substrings turn MM/DD/YYYY into YYYY-MM-DD before the comparison with the MCV
          	// start date.
          	DateFunctions d = new DateFunctions();
          	compareDateResult = d.compareDate(valDateStr, mcvEnabledLossValuationDate);
          	if(compareDateResult >=0){
	            // From the MCV start date onward, the CVRE and CVSU codes also count as
	            // rejections.
	            noOfClaimsRejected = getClaimsRecordCount(con, inputClaimSqn, "'R','NP','U','CVRE','CVSU'");
	      	}
          }
          // When mcvEnableInd is neither "Y" nor "N", neither query runs and the rejected count
          // stays 0.
          if (mcvEnableInd.equalsIgnoreCase("N") || (mcvEnableInd.equalsIgnoreCase("Y") && compareDateResult <0)){
            noOfClaimsRejected = getClaimsRecordCount(con, inputClaimSqn, "'R','NP','U'");
      	  }

        	// Calculate number of claims accepted
      	  noOfClaimsAccepted = noOfClaimsSent - noOfClaimsRejected;

        	// get the Byapssed Claims
      	  noOfClaimsByPassed = getClaimsRecordCount(con, inputClaimSqn, "'B'");

        	//Send the Status_type_cd to getDraftStatistics ('S' - Sent)
        	//Get the Draft Statistics
          rsDraft  = getDraftStatistics(con, inputDraftSqn, "'S'");
         	// The SUM query yields one row. When no row matches, both sums are SQL NULL, which
         	// getInt and getDouble read as 0.
         	while(rsDraft.next()) {
           	// Get the Number of Drafts Sent
            noOfDraftsSent = rsDraft.getInt(1);
           	// Get the Dollar Value Sent
            dollarSent  = rsDraft.getDouble(2);
         	}
         	rsDraft.close();

        	//Send the Status_type_cd to getDraftStatistics ('R' - Rejected)
        	//Get the Draft Statistics
          // if mcvEnableInd is 'Y'
          if (mcvEnableInd.equalsIgnoreCase("Y") && compareDateResult >= 0) {
          	// Draft rejections use the same MCV date switch as claims, but the draft code list
          	// never includes 'NP'.
          	rsDraft = getDraftStatistics(con, inputDraftSqn, "'R','U','CVRE','CVSU'");
          } else {
          	rsDraft = getDraftStatistics(con, inputDraftSqn, "'R','U'");
          }
          // Keeps the rejected dollar total only long enough to compute the accepted amount.
          double dollarRjct = 0;
          while(rsDraft.next()) {
          	// Get the Number Rejected
          	noOfDraftsRejected = rsDraft.getInt(1);
          	// Get the Dollar Value Rejected
          	dollarRjct  = rsDraft.getDouble(2);
        	}
        	rsDraft.close();

          // Calculate the Number of Drafts Accepted
          noOfDraftsAccepted = noOfDraftsSent - noOfDraftsRejected;

          // Calculate the Dollar Value Accepted
          dollarAccepted = dollarSent - dollarRjct;

          // Get the Total Bypassed Draft Records
          rsDraft = getDraftStatistics(con, inputDraftSqn, "'B'");
          //Get Number of Draft Record Bypassed
          while(rsDraft.next()) {
          	// Get the Number Bypassed
          	noOfDraftsByPassed = rsDraft.getInt(1);
        	}
        	rsDraft.close();

             //Get Date Received for both Claim and Draft
             dtReceived = getDateHist(con, inputClaimSqn, inputDraftSqn, "RECV");

             //Get Date Processed for both Claim and Draft
             dtProcessed = getDateHist(con, inputClaimSqn, inputDraftSqn, "PRCS");

             //Get the Status based on the latest Status Code
             String statusDescTemp = "";
             // Returns null when neither input has any status history; the status code and
             // description then stay "".
             ResultSet rsStatus = getLatestStatusDesc(con,inputClaimSqn, inputDraftSqn);
             if ( rsStatus != null ) {
				// Every row at the newest timestamp is visited, so when several rows share that
				// timestamp the last one read decides the status.
				while (rsStatus.next()) {
					statusCode = rsStatus.getString(1);
					statusDesc = rsStatus.getString(2);
					statusDescTemp = statusDesc;
					// The description gets a prefix naming which input carries the header error,
					// for example "Claim and Draft " followed by the code table text.
					if (statusCode.equals("HDER")) {
						statusDesc = getHeaderErrStatusDesc(con, inputClaimSqn, inputDraftSqn, "HDER") +
							" " + rsStatus.getString(2);
					} else if (statusCode.equals("HDMS")) {
						statusDesc = getHeaderErrStatusDesc(con, inputClaimSqn, inputDraftSqn, "HDMS") +
							" " + rsStatus.getString(2);
					} else if (statusCode.equals("NATY")) {
						// For null activity, both the description and the processed date come from
						// the NATY history rows.
						statusDesc = getNullActivityStatusDesc(con, inputClaimSqn, inputDraftSqn);
						// The Date Processed is the date of the null activity status
						dtProcessed = getDateHist(con, inputClaimSqn, inputDraftSqn, "NATY");
					} else {
						// Other codes are mapped by the MCV status tables; a null result means the
						// code has no entry there.
						statusDesc = getStatusBasedOnMcvInd(statusCode);
					  // Fall back to the description from the status code table
					  if(statusDesc == null )
					  {
					    statusDesc = statusDescTemp;
  	        }

					}
				}
				rsStatus.close();
			} //if
      	} // end getDraftInputSqn
      } // end, getClaimInputSqn
	  // An inactive production flag overrides the status but leaves the counts and dates already
	  // computed.
	  if(productionIn.equals("N") ){
	  	statusDesc = "TPA no longer has any AIG accounts";
	  	statusCode = "NOAC";
	  }
    // Results are copied from the locals only here, so an exception in any query leaves these
    // fields holding their earlier values.
    status = statusDesc;
    dateReceived = dtReceived;
    dateProcessed = dtProcessed;
    numberOfClaimsSent = noOfClaimsSent;
    numberOfClaimsAccepted = noOfClaimsAccepted;
    numberOfDraftsSent = noOfDraftsSent;
    numberOfDraftsAccepted = noOfDraftsAccepted;
    dollarValSent = dollarSent;
    dollarValAccepted = dollarAccepted;
    claimInputSqn = inputClaimSqn;
    draftInputSqn = inputDraftSqn;
    statusCd = statusCode;
    numberOfClaimsRejected = noOfClaimsRejected;
    numberOfClaimsByPassed = noOfClaimsByPassed;
    numberOfDraftsRejected = noOfDraftsRejected;
    numberOfDraftsByPassed = noOfDraftsByPassed;
  } //execute()


  /**
   * Method: executeTpaStatus()
   */
  public void executeTpaStatus () throws Exception {
    // Local Variables
    String statusDesc = "";
    // Runs the same sequence and status lookups as execute() but computes no counts, dates or
    // indicators and applies no production override. Codes other than HDER, HDMS and NATY keep the
    // code table description with no MCV mapping.
    int inputClaimSqn = 0;
    int inputDraftSqn = 0;
    String statusCode = "";

	  //Get the Input Sequence Number for the given Tpa Id and Valuation Date
      inputClaimSqn = getLatestInputSqn(con, tpaId, 'C', valuationEffDate);
      // if input claim sequence number is zero
      if (inputClaimSqn == 0){
			//Get the Input Sequence Number for the given Tpa Id and Valuation Date
      	inputDraftSqn = getLatestInputSqn(con, tpaId, 'D', valuationEffDate);
      	// If input Draft Sequence Number is Zero
      	if (inputDraftSqn == 0){
          statusDesc = "Not Received";
          statusCode = "NRCV";
      	// Else Input Draft Sequence Number is some valid number
      	}else{
      	  // Unlike execute(), no received date is looked up in this branch.
      	  statusDesc = "Draft received, no claim file";
      	  statusCode = "NRCL";
      	}
      }
      // Else Get the Claim File information
      else {
      	inputDraftSqn = getDraftInputSqn(con, inputClaimSqn);
      	// if getDraftInputSequenceNumber is zero
      	if (inputDraftSqn == 0) {
      	  statusDesc = "Claim received, no draft file";
      	  statusCode = "NRDR";
      	}
      	// Else Get the Draft Statistics
      	else {
      		//Get Status Desc if Any for requested Data End Date
            ResultSet rsStatus = getLatestStatusDesc(con,inputClaimSqn, inputDraftSqn);
			if ( rsStatus != null ) {
               // As in execute(), the last row at the newest timestamp decides the code and
               // description.
               while(rsStatus.next()) {
                   statusCode = rsStatus.getString(1);
                   statusDesc = rsStatus.getString(2);
                if (statusCode.equals("HDER")) {
                      statusDesc = getHeaderErrStatusDesc(con,inputClaimSqn, inputDraftSqn, "HDER")+" "+ rsStatus.getString(2);
                }else if (statusCode.equals("HDMS")){
                      statusDesc = getHeaderErrStatusDesc(con,inputClaimSqn, inputDraftSqn, "HDMS")+" "+ rsStatus.getString(2);
                }else if (statusCode.equals("NATY")){
                      statusDesc = getNullActivityStatusDesc(con,inputClaimSqn, inputDraftSqn);
                }
               }
              rsStatus.close();
            } //if
      	} // end getDraftInputSqn
      } // end, getClaimInputSqn

    // Only the status, code and sequence fields are written; the count and date fields keep
    // whatever an earlier execute() stored.
    status = statusDesc;
    claimInputSqn = inputClaimSqn;
    draftInputSqn = inputDraftSqn;
    statusCd = statusCode;
  } //executeTpaStatus()



  public int getClaimInputSqn () {
    // Holds 0 until execute() or executeTpaStatus() finds a claim input, or when none exists.
    return claimInputSqn;
  } //getClaimInputSqn()


  /**
   * Method: getClaimsRecordCount()
   */
  protected int getClaimsRecordCount (Connection con1, int inputSqn, String statistics) throws Exception {
    // Sums RECORD_CT over the claim statistics rows of one input whose type is in the given list,
    // for example "'R','NP','U'". Returns 0 when nothing matches, because a NULL sum reads as 0.
    Statement stmt = con1.createStatement();
    String sql = "Select SUM(RECORD_CT) from TINPUT_CLAIM_STAT Where  INPUT_SQN = " + inputSqn +
        " And  STATISTICS_TYPE_CD  IN (" + statistics +  ")";
    ResultSet rs = stmt.executeQuery(sql);
    int recordCt = 0;
    while(rs.next()) {
      recordCt = rs.getInt(1);
    }
    rs.close();
    stmt.close();
    return recordCt;
  } //getClaimsRecordCount()


  /**
   * Method: getDateHist()
   */
  protected String getDateHist(Connection con1, int claimInputSqn, int draftInputSqn, String status) throws Exception {
    Statement stmt = con1.createStatement();
    // Both sequence numbers go into one IN list. When one of them is 0, that side matches only
    // rows whose INPUT_SQN is 0.
    String sql = "Select Date(max(STATUS_TS)) from TINPUT_STAT_HIST where  INPUT_SQN in (" + claimInputSqn + "," + draftInputSqn + ")" +
        " and INPUT_STATUS_CD  = '" + status + "'";
    ResultSet rs = stmt.executeQuery(sql);
    String statusTs = "";
    while(rs.next()) {
      // The date is null when no matching history row exists
      if ( rs.getDate(1) != null ){
        statusTs = (rs.getDate(1)).toString();
      }
      // Resets the result to "" whenever the database returned NULL, so callers get an empty
      // string rather than null.
      if ( rs.wasNull() ) {
        statusTs = "";
      }
    }
    rs.close();
    stmt.close();
    return statusTs;
  } //getDateHist()


  public String getDateProcessed () {
    return dateProcessed;
  } //getDateProcessed()


  public String getDateReceived () {
    return dateReceived;
  } //getDateReceived()


  public double getDollarValAccepted () {
    return dollarValAccepted;
  } //getDollarValAccepted()


  public double getDollarValSent () {
    return dollarValSent;
  } //getDollarValSent()


  public int getDraftInputSqn () {
    return draftInputSqn;
  } //getDraftInputSqn()


  /**
   * Method: getDraftInputSqn()
   */
  protected int getDraftInputSqn (Connection con1, int claimInputSqn) throws Exception {
    // When several association rows exist, the last one read is returned; 0 means the claim has no
    // associated draft.
    Statement stmt = con1.createStatement();
    String sql = "Select DRAFT_INPUT_SQN from TPA_INPUT_ASSOCN Where  CLAIM_INPUT_SQN = " + claimInputSqn;
    ResultSet rs = stmt.executeQuery(sql);
    int draftInputSqn = 0;
    while(rs.next()) {
      draftInputSqn = rs.getInt(1);
    }
    rs.close();
    stmt.close();
    return draftInputSqn;
  } //getDraftInputSqn()


  /**
   * Method: getDraftStatistics()
   */
  protected ResultSet getDraftStatistics (Connection con1, int draftInputSqn, String statistics) throws Exception {
    Statement stmt = con1.createStatement();
    // Column 1 is the record count and column 2 the sum of the five draft amount columns. A row
    // where any of those columns is NULL adds nothing to the dollar sum.
    String sql = "Select SUM(RECORD_CT), SUM(INDEMNITY_DRAFT_AM + MEDICAL_DRAFT_AM + EXPENSE_DRAFT_AM + "+
								"RECOVERY_DRAFT_AM + TIME_XPNS_DRAFT_AM) from TINPUT_DRAFT_STAT where  INPUT_SQN =  " +
								 draftInputSqn + " and STATISTICS_TYPE_CD IN (" + statistics + ")";

   /* "statistics" in the above query holds the STATISTICS_TYPE_CD values to sum, e.g. 'S' for the
	  records sent. */

    return stmt.executeQuery(sql);
  } //getDraftStatistics()


  /**
   * Method: getHeaderErrStatusDesc()
   */
  protected String getHeaderErrStatusDesc (Connection con1, int claimInputSqn, int draftInputSqn, String status) throws Exception {
    Statement stmt = con1.createStatement();
    // Both counts run on one Statement, so the first result set is read and closed before the
    // second query executes.
    String sql1 = "Select Count(*) from TINPUT_STAT_HIST  where  INPUT_SQN =" +  claimInputSqn + " and INPUT_STATUS_CD  = '" + status + "'";
    ResultSet rs1 = stmt.executeQuery(sql1);
    String statusPrefix = "";
    rs1.next();
    int claimCount = rs1.getInt(1);
    if (claimCount != 0) {
      statusPrefix = "Claim";
    }
    rs1.close();
    String sql2 = "Select Count(*) from TINPUT_STAT_HIST  where  INPUT_SQN =" +  draftInputSqn +
                  " and INPUT_STATUS_CD  = '" + status + "'";
    ResultSet rs2 = stmt.executeQuery(sql2);
    rs2.next();
    int draftCount = rs2.getInt(1);
    if (draftCount != 0) {
      statusPrefix = "Draft";
    }
    rs2.close();
    // For example, a claim count of 2 and a draft count of 0 give "Claim", both counts nonzero
    // give "Claim and Draft", and both zero give "".
    if (claimCount != 0 && draftCount != 0) {
      statusPrefix = "Claim and Draft";
    }
    stmt.close();
    return statusPrefix;
  } //getHeaderErrStatusDesc()


  /**
   * Method: getLatestInputSqn()
   */
  protected int getLatestInputSqn (Connection con1, int tpaId, char claimDraftCD, String valuationEffDate) throws Exception {
    // Takes the highest INPUT_SQN among active, unexpired monthly inputs of the given kind ('C'
    // claim or 'D' draft) for the TPA on that valuation date. The input must have at least one
    // history row whose status is not UNSB.
    String sql = "Select max(a.INPUT_SQN) from TTPA_INPUT a, TINPUT_STAT_HIST b " +
        "Where  TPA_ID = " + tpaId + " And  CLAIM_DRAFT_CD  = '" + claimDraftCD + "'" +
        " And  INPUT_TYPE_CD = 'M'" +
        " And Date(VALUATION_EFCTV_DT) = Date(?)" +
        " And  EXPIRATION_DT = '12/31/9999'" +
        " And  ACTIVE_STATUS_IN = 'Y'" +
        " And  INPUT_STATUS_CD <> '"+"UNSB"+"'" +
        " And  a.input_sqn = b.input_sqn";
    PreparedStatement stmt = con1.prepareStatement(sql);
    stmt.setString(1, valuationEffDate);
    ResultSet rs = stmt.executeQuery();
    int inputSqn = 0;
    while(rs.next()) {
      inputSqn = rs.getInt(1);
      // max() over no rows yields a single NULL row, which is turned back into 0.
      if ( rs.wasNull() ) {
        inputSqn = 0;
      }
    }
    rs.close();
    stmt.close();
    return inputSqn;
  } //getLatestInputSqn()


  /**
   * Method: getLatestStatusDesc()
   */
  protected ResultSet getLatestStatusDesc (Connection con1, int claimInputSqn, int draftInputSqn) throws Exception {
    String maxStatusTs = "";

    Statement stmt = con1.createStatement();
	// Header error rows (HDER, HDMS) take priority. For example, an unexpired HDER at 10:00 beats
	// an ACPT at 11:00, and the newest status of any kind is used only when no header error
	// exists.
	String sql = "Select max(STATUS_TS) from TINPUT_STAT_HIST  where INPUT_SQN in ("+ claimInputSqn+ "," + draftInputSqn +")" +
                 " and EXPIRATION_DT  = '12/31/9999'"+
                 " and INPUT_STATUS_CD in ('HDER','HDMS')";
    ResultSet rs = stmt.executeQuery(sql);

    // An aggregate query always returns one row, so next() is not checked.
    rs.next();
    if (rs.getTimestamp(1) == null)
    {
    	String sql1 = "Select max(STATUS_TS) from TINPUT_STAT_HIST  where  INPUT_SQN in ("+ claimInputSqn+ "," + draftInputSqn +")" +
                  " and EXPIRATION_DT  = '12/31/9999'";
    	ResultSet rs1 = stmt.executeQuery(sql1);

        while(rs1.next())
		{
         if (rs1.getTimestamp(1) != null)
            maxStatusTs = (rs1.getTimestamp(1)).toString();
         // No status history rows for these inputs
         if ( rs1.wasNull() )
		   return null;
        }

        rs1.close();
      } //if
      else
         maxStatusTs = (rs.getTimestamp(1)).toString();

    // Rows are matched on the exact timestamp text from Timestamp.toString and joined to the code
    // table for the description. The result set is returned open, for the caller to close.
    String sql2 = "Select b.INPUT_STATUS_CD, INPUT_STATUS_CD_DS from TINPUT_STAT_HIST a, TINPUT_STATUS_CODE b " +
                  "where a.INPUT_STATUS_CD = b.INPUT_STATUS_CD and " +
                  "INPUT_SQN in ("+ claimInputSqn+ "," + draftInputSqn +")" +
                  " and EXPIRATION_DT = '12/31/9999' " +
                  " and a.STATUS_TS = '" + maxStatusTs + "'";
    return stmt.executeQuery(sql2);
  } //getLatestStatusDesc()


  /**
   * Method: getNullActivityStatusDesc()
   */
  protected String getNullActivityStatusDesc (Connection con1, int claimInputSqn, int draftInputSqn) throws Exception {
	Statement stmt = con1.createStatement();
   	// Counts unexpired NATY rows for the claim and the draft separately.
   	String sql1 = "Select count(*) from TINPUT_STAT_HIST  where  INPUT_SQN = " +  claimInputSqn +
           " and INPUT_STATUS_CD  = 'NATY' and EXPIRATION_DT  = '12/31/9999'";
	ResultSet rs1 = stmt.executeQuery(sql1);
    rs1.next();
    int claimCount = rs1.getInt(1);
    rs1.close();
	String sql2 = "Select count(*) from TINPUT_STAT_HIST  where  INPUT_SQN = " +  draftInputSqn +
           " and INPUT_STATUS_CD  = 'NATY' and EXPIRATION_DT  = '12/31/9999'";
    rs1 = stmt.executeQuery(sql2);
    rs1.next();
    int draftCount = rs1.getInt(1);
    rs1.close();
    String status = "";
    // Only the exact pairs (1,0), (0,1) and (1,1) produce text; any other pair, such as (0,0) or a
    // count of 2, gives "".
    if(claimCount == 1 && draftCount == 0)
      status = "No payments made by TPA this month";
    if(claimCount == 0 && draftCount == 1)
      status = "Claim received, Draft will not be received";
    if(claimCount == 1 && draftCount == 1)
	   status = "TPA states no activity for the month";

	return status;
  } //getNullActivityStatusDesc()


  public int getNumberOfClaimsAccepted () {
    return numberOfClaimsAccepted;
  } //getNumberOfClaimsAccepted()


  public int getNumberOfClaimsByPassed () {
    return numberOfClaimsByPassed;
  } //getNumberOfClaimsByPassed()


  public int getNumberOfClaimsRejected () {
    return numberOfClaimsRejected;
  } //getNumberOfClaimsRejected()


  public int getNumberOfClaimsSent () {
    return numberOfClaimsSent;
  } //getNumberOfClaimsSent()


  public int getNumberOfDraftsAccepted () {
    return numberOfDraftsAccepted;
  } //getNumberOfDraftsAccepted()


  public int getNumberOfDraftsByPassed () {
    return numberOfDraftsByPassed;
  } //getNumberOfDraftsByPassed()


  public int getNumberOfDraftsRejected () {
    return numberOfDraftsRejected;
  } //getNumberOfDraftsRejected()


  public int getNumberOfDraftsSent () {
    return numberOfDraftsSent;
  } //getNumberOfDraftsSent()


  /**
   * Method: getPreviousStatusIndicator()
   */
  public String getPreviousStatusIndicator(Connection con1, int tpaId, String valEffDt) throws Exception{
    // The first count is the number of RECV history rows for the TPA's monthly inputs on the
    // current valuation date.
    String sql= "Select Count(*) from TTPA_INPUT TI, TINPUT_STAT_HIST ISH Where TI.TPA_ID = "+ tpaId+
                " and ISH.INPUT_STATUS_CD  = 'RECV'"+
                " and TI.INPUT_TYPE_CD = 'M' and Date(TI.VALUATION_EFCTV_DT) = Date(?) and TI.INPUT_SQN = ISH.INPUT_SQN";
    PreparedStatement stmt = con1.prepareStatement(sql);
    stmt.setString(1, valEffDt);
    ResultSet rs1 = stmt.executeQuery();
    rs1.next();
    // A non-digit third character means a display date; convert it to SQL date format
    if(((new Integer(valEffDt.charAt(2))).intValue() < 48 || (new Integer(valEffDt.charAt(2))).intValue() > 57) && valEffDt.length() == 10){
        valEffDt = UtilityFunctions.changeDisplayToSQLDate(valEffDt);
    }
    String prevValEffDt = UtilityFunctions.getPrevMnthValtnDt(Date.valueOf(valEffDt)).toString();
    // The second count covers history rows of any status for monthly inputs on the previous
    // month's valuation date.
    sql = "Select Count(*) from TTPA_INPUT TI, TINPUT_STAT_HIST ISH Where TI.TPA_ID = "+ tpaId+
                " and TI.INPUT_TYPE_CD = 'M' and Date(TI.VALUATION_EFCTV_DT) = Date(?) and TI.INPUT_SQN = ISH.INPUT_SQN";
    PreparedStatement stmt2 = con1.prepareStatement(sql);
    stmt2.setString(1, prevValEffDt);
    ResultSet rs2  = stmt2.executeQuery();
    rs2.next();
    // Returns "*" only when the current month has a received input and the previous month has no
    // history at all. Both paths close both statements.
    if(rs1.getInt(1) > 0 && rs2.getInt(1)== 0)
        {
    rs1.close();
    rs2.close();
    stmt.close();
    stmt2.close();

        return "*";
    }
    rs1.close();
    rs2.close();
    stmt.close();
    stmt2.close();

    return "";
  } //getPreviousStatusIndicator()

  public void getBackoutStatusIndicator(Connection con1, int tpaId, String valEffDt, int inputClaimSqn) throws Exception {
	  // Finds the newest backout ('B') claim input for the TPA on the exact valuation date and
	  // reads the date of its active, unexpired TBKT row.
	  String sql = "SELECT DATE(STATUS_TS) FROM TINPUT_STAT_HIST  WHERE " +
				   "INPUT_SQN = ( SELECT MAX(INPUT_SQN) FROM TTPA_INPUT  where input_type_cd = 'B' and TPA_ID= " +
				   tpaId +
				   " AND VALUATION_EFCTV_DT = ?" +
				   " AND " +
				   "CLAIM_DRAFT_CD='C') AND " +
				   "INPUT_STATUS_CD=" + "'"+"TBKT"+"'" + " AND " +
				   "EXPIRATION_DT = '" +
				   TpairConstants.DEFAULT_EXP_DATE + "'" + " AND " +
				   "ACTIVE_STATUS_IN= " + "'" + "Y" +
				   "'";

	  PreparedStatement stmt = con1.prepareStatement(sql);
	  stmt.setString(1, valEffDt);
	  ResultSet rs = stmt.executeQuery();
	  Date backoutDate = null;
	  if(rs.next()){
		  backoutDate = rs.getDate(1);
	  }
	  // The flag becomes "Y" only when that date and the current date from DateRoutine compare as
	  // 0. With no backout row it is "N".
	  if ((backoutDate !=null) && DateRoutine.compareDate(backoutDate.toString(), DateRoutine.getCurrentDate().toString()) == 0)
		  	backoutIndicator = "Y";
	  else
		  backoutIndicator = "N";

	  rs.close();
	  stmt.close();

  }

  public String getPrevStatusIndicator () {
    return prevStatusIndicator;
  } //getPrevStatusIndicator()


  public String getBackoutIndicator () {
	return backoutIndicator;
  } //getBackoutIndicator()


  public String getStatus () {
    return status;
  } //getStatus()


  public String getStatusCd () {
    return statusCd;
  } //getStatusCd()


  public int getTpaId () {
    return tpaId;
  } //getTpaId()


  public String getValuationEffDate () {
    return valuationEffDate;
  } //getValuationEffDate()


  public void setClaimInputSqn (int theValue) {
    claimInputSqn = theValue;
  } //setClaimInputSqn()


  public void setConnection (Connection theValue) {
    // Used by execute() and executeTpaStatus(); this class never closes it.
    con = theValue;
  } //setConnection()


  public void setDateProcessed (String theValue) {
    dateProcessed = theValue;
  } //setDateProcessed()


  public void setDateReceived (String theValue) {
    dateReceived = theValue;
  } //setDateReceived()


  public void setDollarValAccepted (double theValue) {
    dollarValAccepted = theValue;
  } //setDollarValAccepted()


  public void setDollarValSent (double theValue) {
    dollarValSent = theValue;
  } //setDollarValSent()


  public void setDraftInputSqn (int theValue) {
    draftInputSqn = theValue;
  } //setDraftInputSqn()


  public void setNumberOfClaimsAccepted (int theValue) {
    numberOfClaimsAccepted = theValue;
  } //setNumberOfClaimsAccepted()


  public void setNumberOfClaimsByPassed (int theValue) {
    numberOfClaimsByPassed = theValue;
  } //setNumberOfClaimsByPassed()


  public void setNumberOfClaimsRejected (int theValue) {
    numberOfClaimsRejected = theValue;
  } //setNumberOfClaimsRejected()


  public void setNumberOfClaimsSent (int theValue) {
    numberOfClaimsSent = theValue;
  } //setNumberOfClaimsSent()


  public void setNumberOfDraftsAccepted (int theValue) {
    numberOfDraftsAccepted = theValue;
  } //setNumberOfDraftsAccepted()


  public void setNumberOfDraftsByPassed (int theValue) {
    numberOfDraftsByPassed = theValue;
  } //setNumberOfDraftsByPassed()


  public void setNumberOfDraftsRejected (int theValue) {
    numberOfDraftsRejected = theValue;
  } //setNumberOfDraftsRejected()


  public void setNumberOfDraftsSent (int theValue) {
    numberOfDraftsSent = theValue;
  } //setNumberOfDraftsSent()


  public void setPrevStatusIndicator (String theValue) {
    prevStatusIndicator = theValue;
  } //setPrevStatusIndicator()

  public void setStatus (String theValue) {
    status = theValue;
  } //setStatus()


  public void setStatusCd (String theValue) {
    statusCd = theValue;
  } //setStatusCd()


  public void setTpaId (int theValue) {
    tpaId = theValue;
  } //setTpaId()


  public void setValuationEffDate (String theValue) {
    valuationEffDate = theValue;
  } //setValuationEffDate()
/**
 * Method: getProductionIn()
 */
	public String getProductionIn() {
		return productionIn;
	}
/**
 * method: setProductionIn()
 */
	public void setProductionIn(String paramProductionIn) {
		productionIn = paramProductionIn;
	}

/**
 * Method:getMcvEnableInd
 */
	public String getMcvEnableInd() {
		return mcvEnableInd;
	}

/**
 * Method:setMcvEnableInd
 */
	public void setMcvEnableInd(String par_mcvEnableInd) {
		mcvEnableInd = par_mcvEnableInd;
	}

/**
 * Method:getStatusBasedOnMcvInd
 */
	public String getStatusBasedOnMcvInd(String par_statusCode) throws Exception{
		// Writes the shared statusDesc field and returns it. With "Y", the MCV status table
		// applies when the valuation date compares zero or more against
		// mcvEnabledLossValuationDate.
		if (mcvEnableInd.equalsIgnoreCase("N")) {
			statusDesc = statusForMCVNotEnabled(par_statusCode);
		} else if (mcvEnableInd.equalsIgnoreCase("Y")) {
			// Create the New Valuation date String
			String valDateStr = valuationEffDate.substring(6, 10) + "-" +
				valuationEffDate.substring(0, 2) + "-" +
				valuationEffDate.substring(3, 5);
			DateFunctions d = new DateFunctions();
			int compareDateResult = d.compareDate(valDateStr, mcvEnabledLossValuationDate);
			if (compareDateResult >= 0) {
				statusDesc = statusForMCVEnabled(par_statusCode);
			} else {
				statusDesc = statusForMCVNotEnabled(par_statusCode);
			}
		} else {
			status = null;
		}
		return statusDesc;
	}

/**
 * Method:statusForMCVNotEnabled
 */
	private String statusForMCVNotEnabled(String par_statusCode) {
		// Codes are matched ignoring case; any code outside these three yields null, which
		// execute() replaces with the code table description.
		if (par_statusCode.equalsIgnoreCase("HOLD")) {
			statusDesc = "On Hold, under review by DMU";
		} else if (par_statusCode.equalsIgnoreCase("HOHE")) {
			statusDesc = "Header and Profile error found";
		} else if (par_statusCode.equalsIgnoreCase("ACPT")) {
			statusDesc = "TPA Data Accepted";
		} else {
			statusDesc = null;
		}
		return statusDesc;
	}

/**
 * Method:statusForMCVEnabled
 */
	private String statusForMCVEnabled(String par_statusCode) {
		// PPCM and PPHE share one text, and HOLD reads differently here than in the non-MCV table.
		if (par_statusCode.equalsIgnoreCase("PPCM") ||
			par_statusCode.equalsIgnoreCase("PPHE")) {
			statusDesc = "Preprocessing is complete, Monthly CV is pending";
		} else if (par_statusCode.equalsIgnoreCase("HOLD")) {
			statusDesc = "Preprocessing and Monthly CV are complete, pending DMU acceptance";
		} else if (par_statusCode.equalsIgnoreCase("HOHE")) {
			statusDesc = "Header and Profile error found";
		} else if (par_statusCode.equalsIgnoreCase("PPAC")) {
			statusDesc = "Preprocessing has been Accepted, Monthly CV pending Acceptance";
		} else if (par_statusCode.equalsIgnoreCase("ACPT")) {
			statusDesc = "Preprocessing and Monthly CV Accepted";
		} else {
			statusDesc = null;
		}
		return statusDesc;
	}

	public String getMcvEnabledLossValuationDate() {
		return mcvEnabledLossValuationDate;
	}

	public void setMcvEnabledLossValuationDate(String theValue) {
		mcvEnabledLossValuationDate = theValue;
	}

	public boolean isNullActivity(Date valuationEfctvDt, int tpaId,
			Connection con) throws Exception {
		boolean nullActivity = false;
		// Reports true when at least one active NATY history row exists for the TPA's monthly
		// input on exactly this date. It uses only its parameters, not the instance fields.
		final String CHECK_NULL_ACTIVITY = "SELECT * FROM TTPA_INPUT TI, TINPUT_STAT_HIST TH "
				+ "WHERE TI.INPUT_SQN = TH.INPUT_SQN "
				+ "AND TH.ACTIVE_STATUS_IN = 'Y' "
				+ "AND TH.INPUT_STATUS_CD = 'NATY' "
				+ "AND TI.INPUT_TYPE_CD = 'M' "
				+ "AND TI.VALUATION_EFCTV_DT = ? "
				+ "AND TI.TPA_ID = ? ";
		PreparedStatement prepStmtNullCheck = null;

		prepStmtNullCheck = con.prepareStatement(CHECK_NULL_ACTIVITY);
		prepStmtNullCheck.setDate(1, valuationEfctvDt);
		// The id is narrowed to short before binding, so only values from -32768 to 32767 bind
		// unchanged.
		prepStmtNullCheck.setShort(2, (short) tpaId);
		ResultSet rs = prepStmtNullCheck.executeQuery();
		if (rs.next()) {
			nullActivity = true;
		}
		rs.close();
		prepStmtNullCheck.close();
		return nullActivity;
	}
}
