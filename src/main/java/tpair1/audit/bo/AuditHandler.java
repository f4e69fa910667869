/*
 * Sums the amount groups of an AuditFinancialElements record into incurred and paid-to-date
 * totals, either signed or by absolute value, and checks a claim against the database for
 * duplicates and open transfers. Every database check uses the connection given to setConnection,
 * so that must be called first. isInternalDuplicate keeps the last claim key between calls, so it
 * only catches a claim that arrives twice in a row. The bean fields are created once and reused by
 * every call on the same handler.
 */
package tpair1.audit.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair1.cmpcls.grp13.TrnsfrClmBean;
import tpair1.cmpcls.grp13.TrnsfrRqstBean;
import tpair1.cmpcls.grp13.TrnsfrRqstJoinBean;
import tpair1.cmpcls.grp13.TrnsfrRqstStatBean;
import tpair1.cmpcls.grp3.ClmSymbolBean;
import tpair1.cmpcls.grp8.InputStatHistJoinBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.common.TPAIRClaimSearch;
import tpair1.common.structures.ClaimKey;

/**
 * This class calculates the Incurred Total, PTD Total as the sum of the audit report 
 * totals, and checks claims for duplicates and pending transfers.
 */

public final class AuditHandler
{
    /**
     * Replaced on each isExternalDuplicate call by the claim search result; null there means no
     * claim was found for the valuation.
     */
    private ClmSymbolBean clmSymbolBean = new ClmSymbolBean();
    private TrnsfrClmBean trnsfrClmBean = new TrnsfrClmBean();
    /**
     * Stays false until the first isInternalDuplicate call; until then prevClaimKey is null and
     * must not be compared.
     */
    private boolean prevClaimSet = false;
    private ClaimKey prevClaimKey;
    private Connection connection;
    private InputStatHistJoinBean inputStatHistJoinBean;
    /**
     * Status codes given to the max valuation date lookup; isTransferPending(short) appends PRCS
     * and NATY to it on every call.
     */
    private ArrayList inputStatusList;
    /**
     * Holds the date found by the most recent isTransferPending(short) call.
     */
    private Date maxValEffDate;
    /** 	
     * AuditHandler.constructor.
     */
    public AuditHandler ()
    {
        super ();
        inputStatHistJoinBean = new InputStatHistJoinBean ();
        inputStatusList = new ArrayList ();
        // The field is declared further down without a value, so it is created here;
        // isExternalDuplicate relies on it being non-null.
        trnsfrRqstStatBean = new TrnsfrRqstStatBean ();
    }
    /** 
     * method getConnection
     * @return Connection
     */
    public Connection getConnection ()
    {
        return connection;
    }
    /**
     * Returns true if the claim key equals the one passed on the previous call.
     */
    public boolean isInternalDuplicate (ClaimKey passedClaimKey)
		    throws Exception
    {
	    // Only a previously stored key can make a call a duplicate.
	    if (prevClaimSet)
	    {
		    if (prevClaimKey.equals (passedClaimKey))
		    {
			    return true;
		    }
		    else
		    {
			    // A different key becomes the new comparison point, so keys A, B, A give false,
			    // false, false.
			    prevClaimKey = (ClaimKey) passedClaimKey.clone ();
			    return false;
		    }
	    }
	    else
	    {
		    // The first key ever passed is never a duplicate; it is stored and the flag is set.
		    prevClaimKey = (ClaimKey) passedClaimKey.clone ();
		    prevClaimSet = true;
		    return false;
	    }
    }
    /**
     * @param newConnection
     */
    public void setConnection (Connection newConnection)
    {
        connection = newConnection;
    }
    private TPAIRClaimSearch tpairClaimSearch = new TPAIRClaimSearch ();
    private TrnsfrRqstJoinBean trnsfrRqstJoinBean = new TrnsfrRqstJoinBean ();
	private TrnsfrRqstStatBean trnsfrRqstStatBean;
	
    /**
     * Adds the absolute values of the three incurred amounts and the recovery amount;
     * timeXpnsToDtAm is not included. Example: 100, -50, 20 and recovery -30 give 200.
     */
    public static BigDecimal calcAbsoluteIncrdTotal (AuditFinancialElements auditFincl)
    {
        BigDecimal totalIncurred = new BigDecimal ("0.00");
        totalIncurred = totalIncurred.add (auditFincl.getInBiIncurredAm ().abs ());
        totalIncurred = totalIncurred.add (auditFincl.getMdPdIncurredAm ().abs ());
        totalIncurred = totalIncurred.add (auditFincl.getXpnsIncurredAm ().abs ());
        totalIncurred = totalIncurred.add (auditFincl.getRcvryToDtAm ().abs ());
        return totalIncurred;
    }
    /**
     * Same as the incurred version but with the three paid-to-date amounts; the recovery amount is
     * counted in both totals.
     */
    public static BigDecimal calcAbsolutePTDTotal (AuditFinancialElements auditFincl)
    {
        BigDecimal totalPTD = new BigDecimal ("0.00");
        totalPTD = totalPTD.add (auditFincl.getInBiPtdAm ().abs ());
        totalPTD = totalPTD.add (auditFincl.getMdPdPtdAm ().abs ());
        totalPTD = totalPTD.add (auditFincl.getXpnsPtdAm ().abs ());
        totalPTD = totalPTD.add (auditFincl.getRcvryToDtAm ().abs ());
        return totalPTD;
    }
    /**
     * Signed sum, so negatives offset positives: 100, -50, 20 and recovery -30 give 40.
     */
    public static BigDecimal calcTotalIncurred (AuditFinancialElements auditFincl)
    {
        BigDecimal totalIncurred = new BigDecimal ("0.00");
        totalIncurred = totalIncurred.add (auditFincl.getInBiIncurredAm ());
        totalIncurred = totalIncurred.add (auditFincl.getMdPdIncurredAm ());
        totalIncurred = totalIncurred.add (auditFincl.getXpnsIncurredAm ());
        totalIncurred = totalIncurred.add (auditFincl.getRcvryToDtAm ());
        return totalIncurred;
    }
    public static BigDecimal calcTotalPTD (AuditFinancialElements auditFincl)
    {
        BigDecimal totalPTD = new BigDecimal ("0.00");
        totalPTD = totalPTD.add (auditFincl.getInBiPtdAm ());
        totalPTD = totalPTD.add (auditFincl.getMdPdPtdAm ());
        totalPTD = totalPTD.add (auditFincl.getXpnsPtdAm ());
        totalPTD = totalPTD.add (auditFincl.getRcvryToDtAm ());
        return totalPTD;
    }
    /**
     * @param inputSqn the inputSqn value
     * @return the audit type
     * @exception java.lang.Exception The exception description.
     */
    public String getAuditType (int inputSqn) throws Exception
    {
        // A zero sequence returns null without any database query.
        if (inputSqn == 0)
        {
            return null;
        }
        TrnsfrRqstBean trnsfrRqstBean = new TrnsfrRqstBean ();
        trnsfrRqstBean.setConnection (connection);
        trnsfrRqstBean.setAuditInputSqn (inputSqn);
        // An input linked to a transfer request whose current status row is AUDR is reported as
        // type T.
        if (trnsfrRqstBean.findByAuditInputSqn ())
        {
            TrnsfrRqstStatBean trnsfrRqstStatBean = new TrnsfrRqstStatBean ();
            trnsfrRqstStatBean.setConnection (connection);
            trnsfrRqstStatBean.setTrnsfrRqstNo (trnsfrRqstBean.getTrnsfrRqstNo ());
            if (trnsfrRqstStatBean.findCurrentRow () && trnsfrRqstStatBean.getTrnsfrStatCd ().equals ("AUDR"))
            {
                return "T";
            }
        }
        TpaInputBean tpaInputBean = new TpaInputBean ();
        tpaInputBean.setConnection (connection);
        tpaInputBean.setInputSqn (inputSqn);
        // Otherwise the input's own type code is used; if no input row exists either, the result
        // is A.
        if (tpaInputBean.findByPrimaryKey ())
        {
            return tpaInputBean.getInputTypeCd ();
        }
        return "A";
    }
    /**
     * Returns true if the claim already exists for the valuation or has been
     * transferred, or accepted for a transfer that is still active.
     */
    public boolean isExternalDuplicate (ClaimKey claimKey, Date valuation)
		    throws Exception
    {
	    // A claim already on file for the valuation is a duplicate without checking transfers.
	    tpairClaimSearch.setConnection (connection);
	    clmSymbolBean = tpairClaimSearch.findByClaim (claimKey, valuation);
	    if (clmSymbolBean != null)
	    {
		    return true;
	    }
	    else
	    {
		    trnsfrClmBean.setConnection (connection);
		    trnsfrClmBean.setToTpaId (claimKey.getTpaId ());
		    trnsfrClmBean.setToBranchNo (claimKey.getBranchNo ());
		    trnsfrClmBean.setToCaseNo (claimKey.getCaseNo ());
		    trnsfrClmBean.setToCaseSmblNo (claimKey.getCaseSymbolNo ());
		    trnsfrClmBean.setToClientCd (claimKey.getClientCd ());
		    // Loads the transfer rows that name this claim as the destination; the loop returns on
		    // the first row that counts as a duplicate.
		    trnsfrClmBean.findByToClaim ();
		    while (trnsfrClmBean.next ())
		    {
			    // A completed transfer into this claim counts as a duplicate.
			    if (trnsfrClmBean.getClmXfrStatusCd ().equals ("TRNS"))
			    {
				    return true;
			    }
			    else
			    if (trnsfrClmBean.getClmXfrStatusCd ().equals ("ACPT"))
			    {
				    //now get to transfer request status bean and check
				    trnsfrRqstStatBean.setConnection (connection);
				    // Only the first status row returned for the request is checked.
				    trnsfrRqstStatBean.setTrnsfrRqstNo (trnsfrClmBean.getTrnsfrRqstNo ());
				    trnsfrRqstStatBean.findByRqstNo ();
				    trnsfrRqstStatBean.next ();
				    // An accepted transfer counts unless its request was abandoned (ABND) or is in
				    // RDEL status.
				    if ( !(trnsfrRqstStatBean.getTrnsfrStatCd ().equals ("ABND")) &&
										    !(trnsfrRqstStatBean.getTrnsfrStatCd ().equals ("RDEL")) )
				    {
					    return true;
				    }
			    }
		    }
	    }
	    // No claim on file and no transfer row met either rule.
	    return false;
    }
    /**
    	 * @param tpaId
    	 * @return true if a transfer is pending for the latest valuation date
    	 * @exception  java.lang.Exception
    	 */
    public boolean isTransferPending (short tpaId) throws Exception
    {
        // The lookup is fixed to claim code C and input type M.
        inputStatHistJoinBean.setConnection (connection);
        inputStatHistJoinBean.setTpaId (tpaId);
        inputStatHistJoinBean.setClaimDraftCd ("C");
        inputStatHistJoinBean.setInputTypeCd ("M");
        inputStatusList.add ("PRCS");
        inputStatusList.add ("NATY");
		//get the max valuation eff. date.
		maxValEffDate = inputStatHistJoinBean.findMaxValuationEffctvDt(inputStatusList.listIterator());
		// The latest valuation date found is then checked for open non-claim transfers.
		return isTransferPending(tpaId, maxValEffDate);
    }
    /**
 	 * @param tpaId
 	 * @param valEffDate
 	 * @return true if a non-claim transfer for the valuation date is still open
 	 * @exception java.lang.Exception
     */
    public boolean isTransferPending(short tpaId, Date valEffDate) throws Exception
    {
        //check if transfer pending for the valuation date
        trnsfrRqstJoinBean.setConnection (connection);
        // Restricts the join to this TPA's transfer requests effective on the given valuation
        // date.
        trnsfrRqstJoinBean.setTpaIdParam (tpaId);
        trnsfrRqstJoinBean.setTrnsfrEfctvDtParam (valEffDate);
        trnsfrRqstJoinBean.findByStatJoin ();
        //getting transfer requests for a particular valuation for a Tpa
        while (trnsfrRqstJoinBean.next ())
        {
            // Claim-level transfers (CLAM, any case) are skipped; only other transfer types can be
            // pending.
            if (!trnsfrRqstJoinBean.getTrnsfrTypeCd ().equalsIgnoreCase ("CLAM"))
            {
                //checking the transfer status of the requests for the valuation date
                String transferStatus = trnsfrRqstJoinBean.getTrnsfrStatCd ();
                // Any status outside ABND, TRNS, RDEL, CONV and UNTR counts as open; the first
                // such request ends the search with true.
                if (!transferStatus.equals ("ABND") && !transferStatus.equals ("TRNS")
						&& !transferStatus.equals("RDEL") && !transferStatus.equals("CONV") && !transferStatus.equals("UNTR"))
                {
                    System.out.println ("Transfer pending for valuation: " + valEffDate + " Transfer Status is: " + transferStatus);
                    return true;
                }
            }
        }
        // Every non-claim request for the date was in one of the closed statuses, or there were
        // none.
        return false;
    }
}
