package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import tpair1.common.UtilityFunctions;

/**
 * DB2 Java stored procedure. The public methods report their results through set(n, ...) on the
 * parameter positions, so assigning to the Java parameters only resets local copies.
 */
class MonthlyStatusStp extends StoredProc
{
    public MonthlyStatusStp()
    {

    }
    
    
    
    
    /**
     * Returns the latest date, as yyyy-mm-dd text, on which either input had the given status, or
     * "" when neither had it. A sequence number of 0 simply matches nothing.
     */
    protected String getDateHist(Connection con1,int claimInputSqn,int
        draftInputSqn,String status) throws Exception
    {
        
        Statement stmt = con1.createStatement();
        String sql = "Select Date(max(STATUS_TS)) from" +
            " TINPUT_STAT_HIST" +
            " where "+
            " INPUT_SQN in ("+claimInputSqn+","+draftInputSqn+")" +
            " and INPUT_STATUS_CD "+
            " = '"+status+"'";
        ResultSet rs = stmt.executeQuery(sql);
        String statusTs="";
        while(rs.next())
        {
            //Check for the null returned by the max function for the date field.
            if(rs.getDate(1)!=null)
            {
                statusTs = rs.getDate(1).toString();
            }
            if(rs.wasNull())
            {
                statusTs = "";
            }
        }
        rs.close();
        stmt.close();
        return statusTs;
    }
    
    
    
    
    /**
     * Returns 0 when the claim has no associated draft. If several rows match, the last one read
     * wins.
     */
    protected int getDraftInputSqn(Connection con1,int claimInputSqn)throws Exception
    {
        
        Statement stmt = con1.createStatement();
        String sql = "Select DRAFT_INPUT_SQN from" +
            " TPA_INPUT_ASSOCN"+
            " Where "+
            " CLAIM_INPUT_SQN = "+claimInputSqn;
        ResultSet rs = stmt.executeQuery(sql);
        int draftInputSqn=0;
        while(rs.next())
        {
            draftInputSqn = rs.getInt(1);
        }
        rs.close();
        stmt.close();
        return draftInputSqn;
    }
    
    /**
     * Only monthly inputs (type 'M') are considered. MAX returns a single row that is NULL when no
     * input matches, and that NULL is mapped to 0, the "not received" value the callers test for.
     */
    protected int getLatestInputSqn(Connection con1,int tpaId,char
        claimDraftCD,String valuationEffDate) throws Exception
    {
        
        String sql = "Select max(INPUT_SQN) from" +
            " TTPA_INPUT"+
            " Where "+
            " TPA_ID = ?"+
            " And \t CLAIM_DRAFT_CD "+
            " = ?"+
            " And "+
            " INPUT_TYPE_CD = 'M'"+
            " And \tDate(VALUATION_EFCTV_DT) ="+
            " Date(CAST(? AS VARCHAR(32)))";
        PreparedStatement stmt = con1.prepareStatement(sql);
        stmt.setInt(1, tpaId);
        stmt.setString(2, String.valueOf(claimDraftCD));
        stmt.setString(3, valuationEffDate);
        ResultSet rs = stmt.executeQuery();
        //Check for the null returned by the max function.
        int inputSqn=0;
        while(rs.next())
        {
            inputSqn = rs.getInt(1);
            if(rs.wasNull())
            {
                inputSqn = 0;
            }
        }
        rs.close();
        stmt.close();
        return inputSqn;
    }
    
    /**
     * Header error statuses (HDER, HDMS) take priority. Only when neither is current does this
     * fall back to the latest current status of any kind. It returns null when no current status
     * exists. The caller must close the returned ResultSet, and its Statement stays open.
     */
    protected ResultSet getLatestStatusDesc(Connection con1,int claimInputSqn,int draftInputSqn)throws Exception
    {
        
        String maxStatusTs="";
        //First retrieve the latest record from the TINPUT_STAT_HIST table.
        Statement stmt = con1.createStatement();
        String sql = "Select max(STATUS_TS) from"+
            " TINPUT_STAT_HIST "+
            " where"+
            " INPUT_SQN in ("+claimInputSqn+","+draftInputSqn+")"+
            " and EXPIRATION_DT "+
            " = '12/31/9999'"+
            " and INPUT_STATUS_CD"+
            " in ('HDER','HDMS')";
        ResultSet rs = stmt.executeQuery(sql);
        rs.next();
        // A NULL timestamp means MAX matched no HDER or HDMS row.
        if(rs.getTimestamp(1)==null)
        {
            String sql1 = "Select max(STATUS_TS) from" +
                " TINPUT_STAT_HIST "+
                " where "+
                " INPUT_SQN in ("+claimInputSqn+","+draftInputSqn+")"+
                " and EXPIRATION_DT "+
                " = '12/31/9999'";
            ResultSet rs1 = stmt.executeQuery(sql1);
            while(rs1.next())
            {
                if(rs1.getTimestamp(1)!=null)
                    maxStatusTs = rs1.getTimestamp(1).toString();
                // wasNull reports on the last getTimestamp call, so null is returned when there is
                // no current status at all.
                if(rs1.wasNull())
                    return null;
            }
            rs1.close();
        }
        else
            maxStatusTs = rs.getTimestamp(1).toString();
        
        //Now get the input status cd and input status cd desc from the tinput_status_code table.
        String sql2 = "Select b.INPUT_STATUS_CD,"+
            " INPUT_STATUS_CD_DS"+
            " from" +
            " TINPUT_STAT_HIST a,"+
            " TINPUT_STATUS_CODE b"+
            " where a.INPUT_STATUS_CD"+
            " = b.INPUT_STATUS_CD"+
            " and"+
            "\tINPUT_SQN in"+
            " ("+claimInputSqn+","+draftInputSqn+")"+
            " and EXPIRATION_DT"+
            " = '12/31/9999' "+
            " and a.STATUS_TS = '"+maxStatusTs+"'";
        // Status rows are matched on the exact timestamp text. Several rows can share the latest
        // timestamp, so more than one row can come back.
        return stmt.executeQuery(sql2);
    }
    
    /**
     * The statistics argument is a ready-quoted SQL list, for example "'R','U'". SUM over no rows
     * is NULL, and getInt turns that into 0.
     */
    protected int getClaimsRecordCount(Connection con1,int inputSqn,String statistics)throws Exception
    {
        
        Statement stmt = con1.createStatement();
        String sql = "Select SUM(RECORD_CT) from"+
            " TINPUT_CLAIM_STAT"+
            " Where "+
            " INPUT_SQN = "+inputSqn+
            " And \t STATISTICS_TYPE_CD "+
            " IN ("+statistics+")";
        ResultSet rs = stmt.executeQuery(sql);
        int recordCt=0;
        while(rs.next())
        {
            recordCt = rs.getInt(1);
        }
        rs.close();
        stmt.close();
        return recordCt;
    }
    
    
    
    /**
     * Returns one row: the record count and the total of the five amount columns. Both are NULL,
     * read as 0, when nothing matches. The caller closes the ResultSet, and the Statement is left
     * open.
     */
    protected ResultSet getDraftStatistics(Connection con1,int draftInputSqn,String statistics) throws Exception
    {
        
        Statement stmt = con1.createStatement();
        String sql = "Select SUM(RECORD_CT),"+
            " SUM(INDEMNITY_DRAFT_AM + MEDICAL_DRAFT_AM + EXPENSE_DRAFT_AM"
            +
            " + RECOVERY_DRAFT_AM + TIME_XPNS_DRAFT_AM)"+
            " from TINPUT_DRAFT_STAT where "+
            " INPUT_SQN"+
            " =  "+draftInputSqn+
            " and STATISTICS_TYPE_CD IN ("+statistics+")";
        return stmt.executeQuery(sql);
    }
    
    
    /**This method tells which of the claim/draft files carry the given status code
     * @param  con1  Connection variable
     * @param claimInputSqn input sequence no for a claim file
     * @param draftInputSqn input sequence no for a draft file
     * @param status  claim/draft status code
     * @return  "Claim", "Draft", "Claim and Draft" or an empty String
     */
    protected String getHeaderErrStatusDesc(Connection con1, int claimInputSqn,
        int draftInputSqn, String status) throws Exception
    {
        
        Statement stmt = con1.createStatement();
        String sql1 = "Select Count(*) from"+
        " TINPUT_STAT_HIST "+
        " where "+
        " INPUT_SQN ="+claimInputSqn+
        " and INPUT_STATUS_CD "+
        " = '"+status+"'";
        ResultSet rs1 = stmt.executeQuery(sql1);
        String statusPrefix = "";
        rs1.next();
        int claimCount = rs1.getInt(1);
        if (claimCount != 0)
        {
            statusPrefix = "Claim";//The description "Claim" is set if the
                                   //status of the claim file is HDMS or HDER(i.e HDMS/HDER set for the claim file)
        }
        rs1.close();
        
        String sql2 = "Select Count(*) from"+
            " TINPUT_STAT_HIST "+
            " where "+
            " INPUT_SQN ="+draftInputSqn+
            " and INPUT_STATUS_CD "+
            " = '"+status+"'";
        ResultSet rs2 = stmt.executeQuery(sql2);
        rs2.next();
        int draftCount = rs2.getInt(1);
        if (draftCount != 0)
        {
            statusPrefix = "Draft";//The description "Draft" is set if the status of
                                   //the draft file is HDMS or HDER (i.e HDMS/HDER set for the draft file)
        }
        rs2.close();
        
        // This check comes last so that "Claim and Draft" replaces the single labels set above.
        if(claimCount != 0 && draftCount != 0)
        {
            statusPrefix = "Claim and Draft";//The description "Claim and Draft" is set if
                                             //the status of the Claim and
                                             //the draft are both HDMS/HDER.
        }
        stmt.close();
        return statusPrefix;
    }
    
    /**This method is used to get monthly status.
     * @param tpaId	 tpa id
     * @param valuationEffDate valuation date
     * @param status	status of valuation date
     * @param claimInputSqn input sequence no for a claim
     * @param draftInputSqn input sequence no for a draft
     * @param statusCd	status code of valuation date
     */
    public void getMonthlyStatus(int tpaId, String valuationEffDate, String status, int claimInputSqn,
        int draftInputSqn,String statusCd) throws Exception
    {
        
        //reset all output parameters
        status = "";claimInputSqn = 0;draftInputSqn = 0; statusCd="";
        //get database connection
        Connection con = getConnection();
        //get claim input sequence no
        claimInputSqn = getLatestInputSqn(con,tpaId,'C',valuationEffDate);
        // The outcome depends on which files arrived: neither gives NRCV, only the draft gives
        // NRCL, only the claim gives NRDR, and both lead to the stored status lookup.
        if(claimInputSqn == 0)
        {
            //claim was not received
            draftInputSqn = getLatestInputSqn(con,tpaId,'D',valuationEffDate);
            //draft was also not received
            if(draftInputSqn == 0)
            {
                status = "Not Received";
                statusCd = "NRCV";
            }
            else{//draft was received
                status = "Draft received, no claim file";
                statusCd = "NRCL";
            }
        }
        else{//claim was received
            //get draft input sequence no
            draftInputSqn = getDraftInputSqn(con,claimInputSqn);
            if(draftInputSqn == 0)//draft was not received.
            {
                status = "Claim received, no draft file";
                statusCd = "NRDR";
            }
            else{//Draft was received also
                //get the status cd and status cd desc from table tinput_stat_hist and tinput_status_code
                //for the claim and draft of the latest record
                ResultSet rsStatus = getLatestStatusDesc(con,claimInputSqn,draftInputSqn);
                if(rsStatus != null)
                {
                    // If several status rows come back, the last row decides both the status and
                    // the code.
                    while(rsStatus.next())
                    {
                        statusCd = rsStatus.getString(1);
                        status = rsStatus.getString(2);
                        if(statusCd.equals("HDER"))
                        {
                            // For example, HDER on both files gives "Claim and Draft " followed by
                            // the code description.
                            status = getHeaderErrStatusDesc(con,claimInputSqn,draftInputSqn,"HDER") +" "+ rsStatus.getString(2);
                        }
                        if(statusCd.equals("HDMS"))
                        {
                            status = getHeaderErrStatusDesc(con,claimInputSqn,draftInputSqn,"HDMS") +" "+ rsStatus.getString(2);
                        }
                        if(statusCd.equals("NATY"))
                        {
                            status = getNullActivityStatusDesc(con,claimInputSqn,draftInputSqn);
                        }
                    }
                    rsStatus.close();
                }
            }
        }
        //set parameters.
        set(3,status);set(4,claimInputSqn);set(5,draftInputSqn);set(6,statusCd);
        // The connection is closed only on the normal path. An exception from any query above
        // leaves it open.
        con.close();
    }
    
    /**This method is used to get the monthly status data of a valuation month.
     * @param tpaId	tpa id
     * @param valuationEffDate	valuation month/year
     * @param status	current status of claim/draft
     * @param dateReceived	date received
     * @param dateProcessed date processed
     * @param numberOfClaimsSent No of claims sent
     * @param numberOfClaimsAccepted No of claims accepted
     * @param numberOfDraftsSent No of drafts sent
     * @param numberOfDraftsAccepted No of drafts accepted
     * @param dollarValSent Dollar Value Sent
     * @param dollarValAccepted Dollar Value accepted
     * @param claimInputSqn	claim input seq no
     * @param draftInputSqn	draft input seq no
     * @param statusCd Status Code
     */
    public void getMonthlyStatusData(int tpaId, String valuationEffDate, String status, String dateReceived,
        String dateProcessed, int numberOfClaimsSent,
        int numberOfClaimsAccepted, int numberOfDraftsSent, int numberOfDraftsAccepted,
        double dollarValSent, double dollarValAccepted, int claimInputSqn,
        int draftInputSqn,String statusCd,int numberOfClaimsRejected,int numberOfClaimsByPassed,int numberOfDraftsRejected,int numberOfDraftsByPassed,String prevStatusIndicator) throws Exception
    {
        
        //reset all output parameters
        status = "";dateReceived = "";dateProcessed = "";numberOfClaimsSent = 0;numberOfClaimsAccepted = 0;
        numberOfDraftsSent = 0;numberOfDraftsAccepted = 0;dollarValSent = 0; dollarValAccepted = 0;
        claimInputSqn = 0;draftInputSqn = 0; statusCd="";
        numberOfClaimsRejected = 0;numberOfClaimsByPassed = 0;numberOfDraftsRejected = 0;numberOfDraftsByPassed =0;prevStatusIndicator ="";
        
        Connection con = getConnection();
        // The indicator is worked out before the input lookups, so it is returned whatever the
        // receipt status is.
        prevStatusIndicator = getPreviousStatusIndicator(con,tpaId,valuationEffDate);
        //get the claim sequence no for the tpaid & valuation month & year
        claimInputSqn = getLatestInputSqn(con,tpaId,'C',valuationEffDate);
        
        if(claimInputSqn == 0)
        {
            //if claim input seq no for the valuation month & year is 0, then claim was not received
            draftInputSqn = getLatestInputSqn(con,tpaId,'D',valuationEffDate);
            if(draftInputSqn == 0)//draft input seq no is also 0,draft was not received either
            {
                status = "Not Received";
                statusCd = "NRCV";
            }
            else{//draft was received
                // claimInputSqn is 0 here, so only the draft's history is matched.
                dateReceived = getDateHist(con,claimInputSqn,draftInputSqn,"RECV");
                status = "Draft received, no claim file";
                statusCd = "NRCL";
            }
        }
        else{
            //if claim was received, get the draft input seq no from table tpa_input_assocn for that Claim Input Sequence
            //No.
            draftInputSqn = getDraftInputSqn(con,claimInputSqn);
            if(draftInputSqn == 0)//Draft was not received
            {
                dateReceived = getDateHist(con,claimInputSqn,draftInputSqn,"RECV");
                status = "Claim received, no draft file";
                statusCd = "NRDR";
            }
            else{//Draft was also received
                //claim stats
                numberOfClaimsSent = getClaimsRecordCount(con,claimInputSqn,"\'S\'");
                numberOfClaimsRejected = getClaimsRecordCount(con,claimInputSqn,"\'R\',\'U\'");
                // Accepted = sent - rejected (R and U together). For example, 100 sent with 7
                // rejected gives 93. Bypassed rows are counted separately and are not subtracted.
                numberOfClaimsAccepted = numberOfClaimsSent - numberOfClaimsRejected;
                numberOfClaimsByPassed = getClaimsRecordCount(con,claimInputSqn,"\'B\'");
                //draft stats
                ResultSet rsDraft = getDraftStatistics(con,draftInputSqn,"\'S\'");
                while(rsDraft.next())
                {
                    numberOfDraftsSent = rsDraft.getInt(1);
                    dollarValSent = rsDraft.getDouble(2);
                }
                rsDraft.close();
                
                //accepted amount = sent amount - rejected amount
                rsDraft = getDraftStatistics(con,draftInputSqn,"\'R\',\'U\'");
                double dollarRjct = 0;
                while(rsDraft.next())
                {
                    numberOfDraftsRejected = rsDraft.getInt(1);
                    dollarRjct = rsDraft.getDouble(2);
                }
                rsDraft.close();
                
                numberOfDraftsAccepted = numberOfDraftsSent - numberOfDraftsRejected;
                // For example, $5,000.00 sent with $250.00 rejected gives $4,750.00 accepted.
                dollarValAccepted = dollarValSent - dollarRjct;
                // Only the count is read for bypassed drafts. Their amount is ignored.
                rsDraft = getDraftStatistics(con,draftInputSqn,"\'B\'");
                while(rsDraft.next())
                {
                    numberOfDraftsByPassed = rsDraft.getInt(1);
                }
                rsDraft.close();
                
                //dates
                dateReceived = getDateHist(con,claimInputSqn,draftInputSqn,"RECV");
                dateProcessed = getDateHist(con,claimInputSqn,draftInputSqn,"PRCS");
                //get the status
                ResultSet rsStatus = getLatestStatusDesc(con,claimInputSqn,draftInputSqn);
                if(rsStatus != null)
                {
                    while(rsStatus.next())
                    {
                        statusCd = rsStatus.getString(1);
                        status = rsStatus.getString(2);
                        if(statusCd.equals("HDER"))
                        {
                            status = getHeaderErrStatusDesc(con,claimInputSqn,draftInputSqn,"HDER") +" "+ rsStatus.getString(2);
                        }
                        if(statusCd.equals("HDMS"))
                        {
                            status = getHeaderErrStatusDesc(con,claimInputSqn,draftInputSqn,"HDMS") +" "+ rsStatus.getString(2);
                        }
                        if(statusCd.equals("NATY"))
                        {
                            status = getNullActivityStatusDesc(con,claimInputSqn,draftInputSqn);
                        }
                    }
                    rsStatus.close();
                }
            }
        }
        //set all parameters
        set(3,status);set(4,dateReceived);set(5,dateProcessed);set(6,numberOfClaimsSent);set(7,numberOfClaimsAccepted);
        set(8,numberOfDraftsSent);set(9,numberOfDraftsAccepted);
        set(10,dollarValSent);set(11,dollarValAccepted);set(12,claimInputSqn);set(13,draftInputSqn);
        set(14,statusCd);set(15,numberOfClaimsRejected);set(16,numberOfClaimsByPassed);set(17,numberOfDraftsRejected);set(18,numberOfDraftsByPassed);set(19,prevStatusIndicator);
        con.close();
    }
    
    /**This method is used to get the description for the codes(NATY) when Claim/Draft will not be received
     * @param  con1  Connection variable
     * @param claimInputSqn claim input seq no for the valuation month & year
     * @param draftInputSqn draft input seq no for the claim input sequence no
     * @return  status string
     */
    protected String getNullActivityStatusDesc(Connection con1, int claimInputSqn,
        int draftInputSqn) throws Exception
    {
        
        Statement stmt = con1.createStatement();
        String sql1 = "Select count(*) from"+
            " TINPUT_STAT_HIST "+
            " where "+
            " INPUT_SQN = "+claimInputSqn+
            " and INPUT_STATUS_CD "+
            " = 'NATY'"+
            " and EXPIRATION_DT "+
            " = '12/31/9999'";
        ResultSet rs1 = stmt.executeQuery(sql1);
        rs1.next();
        int claimCount = rs1.getInt(1);
        rs1.close();
        
        String sql2 = "Select count(*) from"+
        " TINPUT_STAT_HIST "+
        " where "+
        " INPUT_SQN = "+draftInputSqn+
        " and INPUT_STATUS_CD "+
        " = 'NATY'"+
        " and EXPIRATION_DT "+
        " = '12/31/9999'";
        rs1 = stmt.executeQuery(sql2);
        rs1.next();
        int draftCount = rs1.getInt(1);
        rs1.close();
        
        String status = "";
        // These tests expect exactly one current NATY row per file. Counts above 1 match none of
        // them and leave the status as "".
        if (claimCount == 1 && draftCount == 0)//If the code NATY has been set as the
                                               //status for the claim file
        {
            status = "Claim will not be received, Draft received";
        }
        if (claimCount == 0 && draftCount == 1)//If the code NATY has been set as the
                                               //status for the draft file
        {
            status = "Claim received, Draft will not be received";
        }
        if (claimCount == 1 && draftCount == 1)//If the code NATY has been set as the
                                               //status for both the claim and draft file.
        {
            status = "TPA data will not be received";
        }
        return status;
    }
    
    //This routine returns "*" if input for the valuation date has been received (RECV)
    //but the previous month has no input status history.
    public String getPreviousStatusIndicator( Connection con1,int tpaId,String valEffDt ) throws Exception
    {
    
        String sql = "Select Count(*) from "+    "TTPA_INPUT TI, "+
            "TINPUT_STAT_HIST ISH Where TI.TPA_ID = ?"+
            " and ISH.INPUT_STATUS_CD "+
            " = 'RECV'"+  " and TI.INPUT_TYPE_CD = 'M'"+
            " and Date(TI.VALUATION_EFCTV_DT) = Date(CAST(? AS VARCHAR(32)))" + " and TI.INPUT_SQN = ISH.INPUT_SQN";
        PreparedStatement stmt = con1.prepareStatement(sql);
        stmt.setInt(1, tpaId);
        stmt.setString(2, valEffDt);
        ResultSet rs1 = stmt.executeQuery();
        rs1.next();
        
        //Set the 2nd valuation date = first valuation date - 1 month
    
        if( ((new Integer( valEffDt.charAt(2))).intValue() < 48 ||
            (new Integer( valEffDt.charAt(2))).intValue() > 57)
           && valEffDt.length() == 10 ) {
                valEffDt = UtilityFunctions.changeDisplayToSQLDate( valEffDt );
        }
    
        // The previous month's valuation date comes from UtilityFunctions and is used as the
        // second date to look up.
        String prevValEffDt =  UtilityFunctions.getPrevMnthValtnDt(Date.valueOf(valEffDt)).toString();
    
        sql = "Select Count(*) from "+    "TTPA_INPUT TI, "+
            "TINPUT_STAT_HIST ISH Where TI.TPA_ID = ?"+
            " and TI.INPUT_TYPE_CD = 'M'"+
            " and Date(TI.VALUATION_EFCTV_DT) = Date(CAST(? AS VARCHAR(32)))" + " and TI.INPUT_SQN = ISH.INPUT_SQN" ;
        PreparedStatement stmt2 = con1.prepareStatement(sql);
        stmt2.setInt(1, tpaId);
        stmt2.setString(2, prevValEffDt);
    
        ResultSet rs2 = stmt2.executeQuery();
        rs2.next();
    
        //If the valuation date has been received but the previous month has
        //no history, set the indicator to *
        if( rs1.getInt(1) > 0 && rs2.getInt(1) == 0) {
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
    }
    
}
