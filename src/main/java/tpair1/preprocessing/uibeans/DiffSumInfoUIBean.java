/*
 * Builds a claim-versus-draft reconciliation summary for display. The execute method reads the
 * per-type statistic rows for one claim input sequence and one draft input sequence. For each type
 * it records a count and a sum of five amount columns, and it raises a flag when a not-equal,
 * swapped or isolated sum is positive. It then totals each side, takes the difference between the
 * claim and draft not-equal amounts, and has formatNumbers rewrite every figure as a formatted
 * string through UtilityFunctions. Callers set the connection and both sequence numbers, call
 * execute, then read the getters; until execute runs, every figure reads as the string "0".
 */
package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.sql.Connection;

import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.InputDraftStatBean;
import tpair1.common.UtilityFunctions;

/**
 * A stateful bean whose result fields are filled by execute and then read back through getters, so
 * one instance holds the figures of the last run.
 */
public class DiffSumInfoUIBean implements Serializable
{
    /**
     * Count and amount fields are kept as strings because they are first written as raw numbers by
     * execute and then replaced by their formatted form, which is what the getters hand out.
     */
    protected String claimMatchedCount = "0";
    protected String claimMatchedAmount = "0";

    protected String claimNotEqualCount = "0";
    protected String claimNotEqualAmount = "0";

    protected String claimSwappedCount = "0";
    protected String claimSwappedAmount = "0";

    protected String claimIsolatedCount = "0";
    protected String claimIsolatedAmount = "0";

    /**
     * Non-financial rows contribute only a count, so there is no matching amount field for them.
     */
    protected String claimNonFinancialCount = "0";

    /**
     * Totals are written only by formatNumbers, from the numeric claimCount, claimAmount,
     * draftCount and draftAmount values computed in execute.
     */
    protected String claimCountTotal = "0";
    protected String claimAmountTotal = "0";

    protected String draftMatchedCount = "0";
    protected String draftMatchedAmount = "0";

    protected String draftNotEqualCount = "0";
    protected String draftNotEqualAmount = "0";

    protected String draftSwappedCount = "0";
    protected String draftSwappedAmount = "0";

    protected String draftIsolatedCount = "0";
    protected String draftIsolatedAmount = "0";

    protected String draftCountTotal = "0";
    protected String draftAmountTotal = "0";

    /**
     * Holds the formatted claim not-equal amount minus the draft not-equal amount.
     */
    protected String differenceNotEqualAmount = "0";

    /**
     * Claim and draft codes carry the same letters pairwise, so both loops compare the trimmed
     * statistics type code against identical values; only the claim side has a non-financial code.
     */
    protected final String CLAIM_MATCHED = "M";
    protected final String DRAFT_MATCHED = "M";
    protected final String CLAIM_MISMATCHED = "H";
    protected final String DRAFT_MISMATCHED = "H";
    protected final String CLAIM_NON_FINANCIAL = "F";
    protected final String CLAIM_SWAPPED = "W";
    protected final String DRAFT_SWAPPED = "W";
    protected final String CLAIM_ISOLATED = "I";
    protected final String DRAFT_ISOLATED = "I";
    /**
     * Input sequence keys passed to setInputSqn on the claim and draft stat beans; both must be
     * set before execute.
     */
    protected int claimSqn;
    protected int draftSqn;
    /**
     * The connection is handed to both stat beans and is neither opened nor closed here, so the
     * caller owns its lifetime.
     */
    protected Connection dbConnection;
    /**
     * Scratch sum reused by every branch of both loops; it holds the last type processed once
     * execute returns.
     */
    protected double amount;
    protected double claimAmount;
    /**
     * Numeric totals kept beside the string fields so formatNumbers can format them after the
     * string fields have already been rewritten.
     */
    private int claimCount;
    protected double diffAmount;
    protected double draftAmount;
    private int draftCount;
    /**
     * The five boxed parts are also scratch values, overwritten on each row that carries amounts.
     */
    protected Double expAmount;
    protected Double indAmount;
    /**
     * Flags are true only when the matching sum is strictly positive; a zero or negative sum
     * leaves them false.
     */
    protected boolean isolatedClaimsFlag;
    protected boolean isolatedDraftsFlag;
    /**
     * Starts true and is not changed by any method shown, unlike the other flags that execute
     * resets.
     */
    protected boolean matchedFlag = true;
    protected Double medAmount;
    protected boolean misMatchFlag;
    protected boolean nonFinFlag;
    protected Double recAmount;
    protected boolean swappedFlag;

    protected Double texAmount;

    public DiffSumInfoUIBean()
    {
        super();
    }

    /**
     * Reads claim rows, then draft rows, then computes totals and formats everything; the two
     * reads are independent but must both finish before the totals are taken.
     */
    public void execute() throws Exception
    {
        // Flags are reset on each call, but the count and amount strings are not, so on a second
        // call any type that returns no row keeps its value from the previous run, already
        // formatted.
        misMatchFlag = false;
        swappedFlag = false;
        isolatedClaimsFlag = false;
        isolatedDraftsFlag = false;
        nonFinFlag = false;

        // Both stat beans are local to this call, so their result sets live only for the duration
        // of execute.
        InputClaimStatBean inputClaimStatBean = new InputClaimStatBean();
        InputDraftStatBean inputDraftStatBean = new InputDraftStatBean();

        // Share the connection with both stat beans
        inputClaimStatBean.setConnection(dbConnection);
        inputDraftStatBean.setConnection(dbConnection);

        // SEARCH FOR CLAIM STATS TAKING INFORMATION FROM SUMMARY BEAN
        inputClaimStatBean.setInputSqn(claimSqn);
        // Runs the query for the claim sequence; next then steps through its rows, one per
        // statistics type as far as this loop is concerned.
        inputClaimStatBean.findByInputSqn();

        // If a type code appears on more than one row, each setter replaces the previous value, so
        // the last row of that type wins rather than being added up.
        while (inputClaimStatBean.next())
        {
            // The code is trimmed before comparing, so padded codes still match; a null code would
            // throw a NullPointerException here, and codes that match no constant are skipped.
            if (inputClaimStatBean.getStatisticsTypeCd().trim().equals(CLAIM_MATCHED))
            {
                setClaimMatchedCount(String.valueOf(inputClaimStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputClaimStatBean.getInBiPcmAm()
                        .toString());
                medAmount = new Double(inputClaimStatBean.getMdPdPcmAm()
                        .toString());
                expAmount = new Double(inputClaimStatBean.getXpnsPcmAm()
                        .toString());
                recAmount = new Double(inputClaimStatBean
                        .getRcvryCurrntMoAm().toString());
                texAmount = new Double(inputClaimStatBean
                        .getTimeXpnsPcmAm().toString());
                // Adds indemnity, medical, expense, recovery and time-expense parts; each part is
                // parsed from its toString, so a null part throws. Example: 100 + 50 + 25 + (-10)
                // + 5 = 170.0.
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());

                // String.valueOf on a double gives text such as "170.0", or scientific form like
                // "1.2345678E7" for large values, and both forms parse back with new Double in the
                // totals step.
                setClaimMatchedAmount(String.valueOf(amount));
            }
            else if (inputClaimStatBean.getStatisticsTypeCd().trim().equals(
                    CLAIM_MISMATCHED))
            {
                setClaimNotEqualCount(String.valueOf(inputClaimStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputClaimStatBean.getInBiPcmAm()
                        .toString());
                medAmount = new Double(inputClaimStatBean.getMdPdPcmAm()
                        .toString());
                expAmount = new Double(inputClaimStatBean.getXpnsPcmAm()
                        .toString());
                recAmount = new Double(inputClaimStatBean
                        .getRcvryCurrntMoAm().toString());
                texAmount = new Double(inputClaimStatBean
                        .getTimeXpnsPcmAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());

                // Only a positive not-equal sum raises the mismatch flag; the count is stored even
                // when the sum is zero.
                if (amount > 0.0)
                {
                    misMatchFlag = true;
                }

                setClaimNotEqualAmount(String.valueOf(amount));
            }
            else if (inputClaimStatBean.getStatisticsTypeCd().trim().equals(
                    CLAIM_SWAPPED))
            {
                setClaimSwappedCount(String.valueOf(inputClaimStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputClaimStatBean.getInBiPcmAm()
                        .toString());
                medAmount = new Double(inputClaimStatBean.getMdPdPcmAm()
                        .toString());
                expAmount = new Double(inputClaimStatBean.getXpnsPcmAm()
                        .toString());
                recAmount = new Double(inputClaimStatBean
                        .getRcvryCurrntMoAm().toString());
                texAmount = new Double(inputClaimStatBean
                        .getTimeXpnsPcmAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());

                // A swapped row with a zero or negative sum records its count and amount but
                // leaves swappedFlag false.
                if (amount > 0.0)
                {
                    swappedFlag = true;
                }

                setClaimSwappedAmount(String.valueOf(amount));
            }
            else if (inputClaimStatBean.getStatisticsTypeCd().trim().equals(
                    CLAIM_ISOLATED))
            {
                setClaimIsolatedCount(String.valueOf(inputClaimStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputClaimStatBean.getInBiPcmAm()
                        .toString());
                medAmount = new Double(inputClaimStatBean.getMdPdPcmAm()
                        .toString());
                expAmount = new Double(inputClaimStatBean.getXpnsPcmAm()
                        .toString());
                recAmount = new Double(inputClaimStatBean
                        .getRcvryCurrntMoAm().toString());
                texAmount = new Double(inputClaimStatBean
                        .getTimeXpnsPcmAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());
                // Isolated claim rows raise their own flag, separate from isolated drafts, so the
                // two sides can be shown independently.
                if (amount > 0.0)
                {
                    isolatedClaimsFlag = true;
                }

                setClaimIsolatedAmount(String.valueOf(amount));
            }
            else if (inputClaimStatBean.getStatisticsTypeCd().trim().equals(
                    CLAIM_NON_FINANCIAL))
            {
                // Non-financial rows supply only their record count; no amounts are read for them.
                setClaimNonFinancialCount(String.valueOf(inputClaimStatBean
                        .getRecordCt()));
            }
        }

        // SEARCH FOR DRAFT STATS TAKING INFORMATION FROM DRAFT SUMMARY BEAN
        inputDraftStatBean.setInputSqn(draftSqn);
        // Draft rows are read with the draft sequence, which is independent of claimSqn.
        inputDraftStatBean.findByInputSqn();

        // Mirrors the claim loop but reads the draft amount columns and has no non-financial
        // branch, so a draft row with that code is skipped.
        while (inputDraftStatBean.next())
        {
            // Same trim-and-compare rule as the claim side; unmatched codes leave their fields
            // unchanged.
            if (inputDraftStatBean.getStatisticsTypeCd().trim().equals(
                    DRAFT_MATCHED))
            {
                setDraftMatchedCount(String.valueOf(inputDraftStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputDraftStatBean
                        .getIndemnityDraftAm().toString());
                medAmount = new Double(inputDraftStatBean
                        .getMedicalDraftAm().toString());
                expAmount = new Double(inputDraftStatBean
                        .getExpenseDraftAm().toString());
                recAmount = new Double(inputDraftStatBean
                        .getRecoveryDraftAm().toString());
                texAmount = new Double(inputDraftStatBean
                        .getTimeXpnsDraftAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());
                // Matched amounts are stored but raise no flag, on either side.
                setDraftMatchedAmount(String.valueOf(amount));
            }
            else if (inputDraftStatBean.getStatisticsTypeCd().trim().equals(
                    DRAFT_MISMATCHED))
            {
                setDraftNotEqualCount(String.valueOf(inputDraftStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputDraftStatBean
                        .getIndemnityDraftAm().toString());
                medAmount = new Double(inputDraftStatBean
                        .getMedicalDraftAm().toString());
                expAmount = new Double(inputDraftStatBean
                        .getExpenseDraftAm().toString());
                recAmount = new Double(inputDraftStatBean
                        .getRecoveryDraftAm().toString());
                texAmount = new Double(inputDraftStatBean
                        .getTimeXpnsDraftAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());

                // Mismatch is shared by both sides: a positive not-equal sum on either the claim
                // or the draft side sets the same flag.
                if (amount > 0.0)
                {
                    misMatchFlag = true;
                }

                setDraftNotEqualAmount(String.valueOf(amount));
            }
            else if (inputDraftStatBean.getStatisticsTypeCd().trim().equals(
                    DRAFT_SWAPPED))
            {
                setDraftSwappedCount(String.valueOf(inputDraftStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputDraftStatBean
                        .getIndemnityDraftAm().toString());
                medAmount = new Double(inputDraftStatBean
                        .getMedicalDraftAm().toString());
                expAmount = new Double(inputDraftStatBean
                        .getExpenseDraftAm().toString());
                recAmount = new Double(inputDraftStatBean
                        .getRecoveryDraftAm().toString());
                texAmount = new Double(inputDraftStatBean
                        .getTimeXpnsDraftAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());

                if (amount > 0.0)
                {
                    swappedFlag = true;
                }

                setDraftSwappedAmount(String.valueOf(amount));
            }
            else if (inputDraftStatBean.getStatisticsTypeCd().trim().equals(
                    DRAFT_ISOLATED))
            {
                setDraftIsolatedCount(String.valueOf(inputDraftStatBean
                        .getRecordCt()));

                /* retrieve sums of each type and add them together */
                indAmount = new Double(inputDraftStatBean
                        .getIndemnityDraftAm().toString());
                medAmount = new Double(inputDraftStatBean
                        .getMedicalDraftAm().toString());
                expAmount = new Double(inputDraftStatBean
                        .getExpenseDraftAm().toString());
                recAmount = new Double(inputDraftStatBean
                        .getRecoveryDraftAm().toString());
                texAmount = new Double(inputDraftStatBean
                        .getTimeXpnsDraftAm().toString());
                amount = (indAmount.doubleValue() + medAmount.doubleValue()
                        + expAmount.doubleValue() + recAmount.doubleValue() + texAmount
                        .doubleValue());

                // Isolated drafts raise isolatedDraftsFlag, kept apart from isolatedClaimsFlag.
                if (amount > 0.0)
                {
                    isolatedDraftsFlag = true;
                }

                setDraftIsolatedAmount(String.valueOf(amount));
            }
        }

        // calculate totals for formatting
        claimCount = Integer.parseInt(claimMatchedCount)
                + Integer.parseInt(claimNotEqualCount)
                + Integer.parseInt(claimSwappedCount)
                + Integer.parseInt(claimIsolatedCount)
                + Integer.parseInt(claimNonFinancialCount);

        // The claim amount total adds four amounts only, because non-financial rows carry none,
        // while the claim count total above adds all five counts. These parses read the raw
        // strings set in the loops, or the "0" defaults, so they must run before formatNumbers
        // replaces those fields.
        claimAmount = (new Double(claimMatchedAmount).doubleValue())
                + (new Double(claimNotEqualAmount).doubleValue())
                + (new Double(claimSwappedAmount).doubleValue())
                + (new Double(claimIsolatedAmount).doubleValue());

        // Draft count and amount totals each cover the four draft types.
        draftCount = Integer.parseInt(draftMatchedCount)
                + Integer.parseInt(draftNotEqualCount)
                + Integer.parseInt(draftSwappedCount)
                + Integer.parseInt(draftIsolatedCount);

        draftAmount = (new Double(draftMatchedAmount).doubleValue())
                + (new Double(draftNotEqualAmount).doubleValue())
                + (new Double(draftSwappedAmount).doubleValue())
                + (new Double(draftIsolatedAmount).doubleValue());

        // Example: a claim not-equal amount of 1500.0 and a draft not-equal amount of 1200.5 give
        // 299.5; the result is negative when the draft side is larger.
        diffAmount = new Double(claimNotEqualAmount).doubleValue()
                - (new Double(draftNotEqualAmount).doubleValue());

        // Formatting comes last because it overwrites the raw strings that the totals above were
        // parsed from.
        formatNumbers();
    }

    /**
     * Getters return whatever the field currently holds: "0" before execute, the formatted text
     * after it.
     */
    public String getClaimAmountTotal()
    {
        return claimAmountTotal;
    }

    public String getClaimCountTotal()
    {
        return claimCountTotal;
    }

    public String getClaimIsolatedAmount()
    {
        return claimIsolatedAmount;
    }

    public String getClaimIsolatedCount()
    {
        return claimIsolatedCount;
    }

    public String getClaimMatchedAmount()
    {
        return claimMatchedAmount;
    }

    public String getClaimMatchedCount()
    {
        return claimMatchedCount;
    }

    public String getClaimNonFinancialCount()
    {
        return claimNonFinancialCount;
    }

    public String getClaimNotEqualAmount()
    {
        return claimNotEqualAmount;
    }

    public String getClaimNotEqualCount()
    {
        return claimNotEqualCount;
    }

    /**
     * Returns the raw key, which formatNumbers never touches.
     */
    public int getClaimSqn()
    {
        return claimSqn;
    }

    public String getClaimSwappedAmount()
    {
        return claimSwappedAmount;
    }

    public String getClaimSwappedCount()
    {
        return claimSwappedCount;
    }

    /**
     * Returns the shared connection that execute passes to both stat beans.
     */
    public Connection getConnection()
    {
        return dbConnection;
    }

    /**
     * Filled only through formatNumbers, from diffAmount.
     */
    public String getDifferenceNotEqualAmount()
    {
        return differenceNotEqualAmount;
    }

    public String getDraftAmountTotal()
    {
        return draftAmountTotal;
    }

    public String getDraftCountTotal()
    {
        return draftCountTotal;
    }

    public String getDraftIsolatedAmount()
    {
        return draftIsolatedAmount;
    }

    public String getDraftIsolatedCount()
    {
        return draftIsolatedCount;
    }

    public String getDraftMatchedAmount()
    {
        return draftMatchedAmount;
    }

    public String getDraftMatchedCount()
    {
        return draftMatchedCount;
    }

    public String getDraftNotEqualAmount()
    {
        return draftNotEqualAmount;
    }

    public String getDraftNotEqualCount()
    {
        return draftNotEqualCount;
    }

    public int getDraftSqn()
    {
        return draftSqn;
    }

    public String getDraftSwappedAmount()
    {
        return draftSwappedAmount;
    }

    public String getDraftSwappedCount()
    {
        return draftSwappedCount;
    }

    /*************************************************************************************
            The methods below are setters for the differentStats variables
     *************************************************************************************/
    public void setClaimAmountTotal(String claimAmountTotal)
    {
        // Setters store the value as given with no parsing, so a value set here before execute
        // that is not numeric text would make the parses in the totals step throw.
        this.claimAmountTotal = claimAmountTotal;
    }

    public void setClaimCountTotal(String claimCountTotal)
    {
        this.claimCountTotal = claimCountTotal;
    }

    public void setClaimIsolatedAmount(String claimIsolatedAmount)
    {
        this.claimIsolatedAmount = claimIsolatedAmount;
    }

    public void setClaimIsolatedCount(String claimIsolatedCount)
    {
        this.claimIsolatedCount = claimIsolatedCount;
    }

    public void setClaimMatchedAmount(String claimMatchedAmount)
    {
        this.claimMatchedAmount = claimMatchedAmount;
    }

    public void setClaimMatchedCount(String claimMatchedCount)
    {
        this.claimMatchedCount = claimMatchedCount;
    }

    public void setClaimNonFinancialCount(String count)
    {
        this.claimNonFinancialCount = count;
    }

    public void setClaimNotEqualAmount(String claimNotEqualAmount)
    {
        this.claimNotEqualAmount = claimNotEqualAmount;
    }

    public void setClaimNotEqualCount(String claimNotEqualCount)
    {
        this.claimNotEqualCount = claimNotEqualCount;
    }

    public void setClaimSqn(int newValue)
    {
        // Stored as is and read only when execute passes it to the claim stat bean.
        this.claimSqn = newValue;
    }

    public void setClaimSwappedAmount(String claimSwappedAmount)
    {
        this.claimSwappedAmount = claimSwappedAmount;
    }

    public void setClaimSwappedCount(String claimSwappedCount)
    {
        this.claimSwappedCount = claimSwappedCount;
    }

    public void setConnection(Connection connection)
    {
        // Replacing the connection affects only later calls to execute, since each call passes the
        // current value to new stat beans.
        this.dbConnection = connection;
    }

    public void setDifferenceNotEqualAmount(String amount)
    {
        this.differenceNotEqualAmount = amount;
    }

    public void setDraftAmountTotal(String draftAmountTotal)
    {
        this.draftAmountTotal = draftAmountTotal;
    }

    public void setDraftCountTotal(String draftCountTotal)
    {
        this.draftCountTotal = draftCountTotal;
    }

    public void setDraftIsolatedAmount(String draftIsolatedAmount)
    {
        this.draftIsolatedAmount = draftIsolatedAmount;
    }

    public void setDraftIsolatedCount(String draftIsolatedCount)
    {
        this.draftIsolatedCount = draftIsolatedCount;
    }

    public void setDraftMatchedAmount(String draftMatchedAmount)
    {
        this.draftMatchedAmount = draftMatchedAmount;
    }

    public void setDraftMatchedCount(String draftMatchedCount)
    {
        this.draftMatchedCount = draftMatchedCount;
    }

    public void setDraftNotEqualAmount(String draftNotEqualAmount)
    {
        this.draftNotEqualAmount = draftNotEqualAmount;
    }

    public void setDraftNotEqualCount(String draftNotEqualCount)
    {
        this.draftNotEqualCount = draftNotEqualCount;
    }

    public void setDraftSqn(int newValue)
    {
        // Stored as is and read only when execute passes it to the draft stat bean.
        this.draftSqn = newValue;
    }

    public void setDraftSwappedAmount(String draftSwappedAmount)
    {
        this.draftSwappedAmount = draftSwappedAmount;
    }

    public void setDraftSwappedCount(String draftSwappedCount)
    {
        this.draftSwappedCount = draftSwappedCount;
    }

    /****************************************
       method to format the numbers in the differentStats section
     *****************************************/
    private void formatNumbers()
    {
        // Each field is passed to getFormatedNumber and written back in place; the second argument
        // is false for counts and true for amounts throughout.
        setClaimMatchedCount(UtilityFunctions.getFormatedNumber(
                claimMatchedCount, false));
        setClaimMatchedAmount(UtilityFunctions.getFormatedNumber(
                claimMatchedAmount, true));

        setClaimNotEqualCount(UtilityFunctions.getFormatedNumber(
                claimNotEqualCount, false));
        setClaimNotEqualAmount(UtilityFunctions.getFormatedNumber(
                claimNotEqualAmount, true));

        setClaimSwappedCount(UtilityFunctions.getFormatedNumber(
                claimSwappedCount, false));
        setClaimSwappedAmount(UtilityFunctions.getFormatedNumber(
                claimSwappedAmount, true));

        setClaimIsolatedCount(UtilityFunctions.getFormatedNumber(
                claimIsolatedCount, false));
        setClaimIsolatedAmount(UtilityFunctions.getFormatedNumber(
                claimIsolatedAmount, true));

        // The non-financial count is formatted like the other counts even though it has no amount
        // partner.
        setClaimNonFinancialCount(UtilityFunctions.getFormatedNumber(
                claimNonFinancialCount, false));

        setDraftMatchedCount(UtilityFunctions.getFormatedNumber(
                draftMatchedCount, false));
        setDraftMatchedAmount(UtilityFunctions.getFormatedNumber(
                draftMatchedAmount, true));

        setDraftNotEqualCount(UtilityFunctions.getFormatedNumber(
                draftNotEqualCount, false));
        setDraftNotEqualAmount(UtilityFunctions.getFormatedNumber(
                draftNotEqualAmount, true));

        setDraftSwappedCount(UtilityFunctions.getFormatedNumber(
                draftSwappedCount, false));
        setDraftSwappedAmount(UtilityFunctions.getFormatedNumber(
                draftSwappedAmount, true));

        setDraftIsolatedCount(UtilityFunctions.getFormatedNumber(
                draftIsolatedCount, false));
        setDraftIsolatedAmount(UtilityFunctions.getFormatedNumber(
                draftIsolatedAmount, true));

        // The totals come from the numeric fields, not the string fields, because those strings
        // have already been reformatted just above.
        setClaimCountTotal(UtilityFunctions.getFormatedNumber(String
                .valueOf(claimCount), false));
        // new Double(claimAmount).toString() yields the same text form as String.valueOf, such as
        // "170.0", before formatting.
        setClaimAmountTotal(UtilityFunctions.getFormatedNumber(
                (new Double(claimAmount)).toString(), true));

        setDraftCountTotal(UtilityFunctions.getFormatedNumber(String
                .valueOf(draftCount), false));
        setDraftAmountTotal(UtilityFunctions.getFormatedNumber(
                (new Double(draftAmount)).toString(), true));

        // The difference is formatted as an amount, so the same true flag applies whatever its
        // sign.
        setDifferenceNotEqualAmount(UtilityFunctions.getFormatedNumber(
                (new Double(diffAmount)).toString(), true));
    }

    /**
     * @return Returns the isolatedClaimsFlag.
     */
    public boolean getIsolatedClaimsFlag()
    {
        // True only if some claim isolated row had a positive sum in the last execute.
        return isolatedClaimsFlag;
    }

    /**
     * @return Returns the isolatedDraftsFlag.
     */
    public boolean getIsolatedDraftsFlag()
    {
        return isolatedDraftsFlag;
    }

    /**
     * @return Returns the matchedFlag.
     */
    public boolean getMatchedFlag()
    {
        // Always returns the initial true, since no shown method assigns matchedFlag.
        return matchedFlag;
    }

    /**
     * @return Returns the misMatchFlag.
     */
    public boolean getMisMatchFlag()
    {
        // True if a positive not-equal sum was seen on either the claim or the draft side in the
        // last execute.
        return misMatchFlag;
    }

    /**
     * @return Returns the nonFinFlag.
     */
    public boolean getNonFinFlag()
    {
        // Reset to false by execute and set true by no shown method.
        return nonFinFlag;
    }

    /**
     * @return Returns the swappedFlag.
     */
    public boolean getSwappedFlag()
    {
        // True if a positive swapped sum was seen on either side in the last execute.
        return swappedFlag;
    }
}
