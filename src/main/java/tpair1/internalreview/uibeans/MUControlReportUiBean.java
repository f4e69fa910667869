/*
 * Assembles a control report for one tpaId and valuation date as string fields exposed through
 * getters. populate drives it: tpaInputBean yields the current draft input sequence, populatePtd
 * and populatePcm read clmFinclAggregateBean figures, and the two draft steps sum positive and
 * negative amounts per type code through draftAggregateBean. populateCalcPtd then adds earlier
 * figures to current ones, setFormatedValues rewrites many fields for display, and
 * populatePPValues copies totals from draftStatUiBean. The helper beans are fields reused across
 * steps, so connection and filter settings carry from one step to the next.
 */
package tpair1.internalreview.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp3.ClmFinclAggregateBean;
import tpair1.cmpcls.grp5.DraftAggregateBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.common.UtilityFunctions;
import tpair1.preprocessing.uibeans.DraftStatUiBean;

/**
 * Every result lives in instance fields, so a second populate call on the same object starts from
 * the first call's values rather than the "0" defaults, and any field a step does not reach keeps
 * them.
 */
public class MUControlReportUiBean implements Serializable {
    /**
     * Numeric string; populate and the query steps parse it with Integer.parseInt and narrow it to
     * short. Null or non-digit text throws NumberFormatException, and a value above 32767 wraps,
     * so 40000 becomes -25536.
     */
    protected String tpaId;

    protected String currentDate;

    protected int nosOfRows;

    protected int startRow;

    protected int endRow;

    protected int pageSize;

    protected String inputType;

    public int getEndRow() {
        return this.endRow;
    }

    public String getInputType() {
        return this.inputType;
    }

    public int getNosOfRows() {
        return this.nosOfRows;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getStartRow() {
        return this.startRow;
    }

    public String getTpaId() {
        return this.tpaId;
    }

    public void setEndRow(int newEndRow) {
        endRow = newEndRow;
    }

    public void setInputType(String newInputType) {
        inputType = newInputType;
    }

    public void setNosOfRows(int newNosOfRows) {
        nosOfRows = newNosOfRows;
    }

    public void setPageSize(int newPageSize) {
        pageSize = newPageSize;
    }

    public void setStartRow(int newStartRow) {
        startRow = newStartRow;
    }

    public void setTpaId(String parmTpaId) {
        tpaId = parmTpaId;
    }

    /**
     * The byRej fields are copied in populatePPValues from draftStatUiBean's bypassed getters; no
     * arithmetic in this class reads them.
     */
    protected String byRejExpPcm = "0";

    protected String byRejIndMedPcm = "0";

    protected String byRejIndPcm = "0";

    protected String byRejMedPcm = "0";

    protected String byRejRecPcm = "0";

    protected String byRejTexPcm = "0";

    protected String claimInputSqn = null;

    /**
     * Shared by populatePtd and populatePcm. populatePtd gives it the connection and tpaId, and
     * populatePcm relies on that connection still being set, so the two steps must run in that
     * order on this same instance.
     */
    ClmFinclAggregateBean clmFinclAggregateBean = new ClmFinclAggregateBean();

    /**
     * Per-type figures from the second query in populatePtd, run for valuationDt. A field changes
     * only when that query returns a row, and with several rows the last one wins.
     */
    protected String currExpPtd = "0";

    protected String currIndMedPtd = "0";

    protected String currIndPtd = "0";

    protected String currMedPtd = "0";

    protected String currRecPtd = "0";

    protected String currTexPtd = "0";

    /**
     * Set through setDbConnection and handed to tpaInputBean, clmFinclAggregateBean,
     * draftAggregateBean and draftStatUiBean during populate, so all queries of one populate call
     * run on this one connection.
     */
    protected Connection dbConn;

    /**
     * Filled by populateSubmittedDrafts. The Pos and Neg fields come straight from queries and
     * keep "0" when a query returns no row. The others are derived by subtract and add, which
     * parse the strings with new BigDecimal, so the "0" start value lets the arithmetic run even
     * when nothing was found.
     */
    protected String dftAmtCurExp = "0";

    protected String dftAmtCurExpNeg = "0";

    protected String dftAmtCurExpPos = "0";

    protected String dftAmtCurInd = "0";

    protected String dftAmtCurIndMed = "0";

    protected String dftAmtCurIndNeg = "0";

    protected String dftAmtCurIndPos = "0";

    protected String dftAmtCurMed = "0";

    protected String dftAmtCurMedNeg = "0";

    protected String dftAmtCurMedPos = "0";

    protected String dftAmtCurRec = "0";

    protected String dftAmtCurRecNeg = "0";

    protected String dftAmtCurRecPos = "0";

    protected String dftAmtCurTex = "0";

    protected String dftAmtCurTexNeg = "0";

    protected String dftAmtCurTexPos = "0";

    /**
     * Shared by populateSubmittedDrafts and populateGeneratedDrafts. The connection and input
     * sequence set in the first are reused by the second, and the minor payment code range stays
     * in force until set again, which is why each method sets it only before its first positive
     * and its first negative query.
     */
    DraftAggregateBean draftAggregateBean = new DraftAggregateBean();

    /**
     * Replaced in populate by the result of tpaInputBean.findCurrentInputSqn as a decimal string.
     * populatePcm and populateSubmittedDrafts parse it back with Integer.parseInt, and
     * populatePPValues passes it as text to draftStatUiBean.
     */
    protected String draftInputSqn = null;

    /**
     * Computes its own figures in its populate; populatePPValues configures it and copies its
     * results into this class's fields.
     */
    DraftStatUiBean draftStatUiBean = new DraftStatUiBean();

    /**
     * Copied from draftStatUiBean in populatePPValues, like the net, ppRej, puRej and byRej
     * groups.
     */
    protected String grossExpPcm = "0";

    protected String grossIndMedPcm = "0";

    protected String grossIndPcm = "0";

    protected String grossMedPcm = "0";

    protected String grossRecPcm = "0";

    protected String grossTexPcm = "0";

    protected String netExpPcm = "0";

    protected String netIndMedPcm = "0";

    protected String netIndPcm = "0";

    protected String netMedPcm = "0";

    protected String netRecPcm = "0";

    protected String netTexPcm = "0";

    protected String ppRejExpPcm = "0";

    protected String ppRejIndMedPcm = "0";

    protected String ppRejIndPcm = "0";

    protected String ppRejMedPcm = "0";

    protected String ppRejRecPcm = "0";

    protected String ppRejTexPcm = "0";

    protected String prevClaimInputSqn = null;

    protected String prevDraftInputSqn = null;

    /**
     * Per-type figures from the first query in populatePtd, run for prevValuationDt.
     * populateCalcPtd adds the matching tpr Pcm figure to each, and prevIndMedPtd is the Ind plus
     * Med sum.
     */
    protected String prevExpPtd = "0";

    protected String prevIndMedPtd = "0";

    protected String prevIndPtd = "0";

    protected String prevMedPtd = "0";

    protected String prevRecPtd = "0";

    protected String prevTexPtd = "0";

    /**
     * Derived in populate from valuationDt by UtilityFunctions.getPrevMnthValtnDt and read by the
     * first query in populatePtd; a value given to setPrevValuationDt is replaced there.
     */
    protected Date prevValuationDt = null;

    protected String puRejExpPcm = "0";

    protected String puRejIndMedPcm = "0";

    protected String puRejIndPcm = "0";

    protected String puRejMedPcm = "0";

    protected String puRejRecPcm = "0";

    protected String puRejTexPcm = "0";

    /**
     * Passed as the second argument to every getFormatedNumber call in setFormatedValues, so all
     * fields are formatted with the same setting.
     */
    private final boolean SUPPRESS_DECIMAL = false;

    /**
     * The total fields hold either five-way sums over Ind, Med, Exp, Rec and Tex built with the
     * five-argument add, or, for the gross, ppRej, puRej, byRej and net totals, the totals
     * draftStatUiBean returns.
     */
    protected String totalByRejPcm = "0";

    protected String totalCurrPtd = "0";

    protected String totalDftAmtCur = "0";

    protected String totalGrossPcm = "0";

    protected String totalNetPcm = "0";

    protected String totalPpRejPcm = "0";

    protected String totalPrevPtd = "0";

    protected String totalPuRejPcm = "0";

    protected String totalTprCalcPtd = "0";

    protected String totalTprDftAmtCur = "0";

    protected String totalTprPcm = "0";

    /**
     * Used at the start of populate to look up the current draft input sequence for tpaId and
     * valuationDt.
     */
    TpaInputBean tpaInputBean = new TpaInputBean();

    /**
     * Set by populateCalcPtd as prev plus tpr Pcm per type; prevExpPtd "1000.00" and tprExpPcm
     * "250.5" give tprCalcExpPtd "1250.50".
     */
    protected String tprCalcExpPtd = "0";

    protected String tprCalcIndMedPtd = "0";

    protected String tprCalcIndPtd = "0";

    protected String tprCalcMedPtd = "0";

    protected String tprCalcRecPtd = "0";

    protected String tprCalcTexPtd = "0";

    /**
     * Filled by populateGeneratedDrafts in the same shape as the dftAmtCur group: Pos and Neg from
     * queries, the rest derived from them.
     */
    protected String tprDftAmtCurExp = "0";

    protected String tprDftAmtCurExpNeg = "0";

    protected String tprDftAmtCurExpPos = "0";

    protected String tprDftAmtCurInd = "0";

    protected String tprDftAmtCurIndMed = "0";

    protected String tprDftAmtCurIndNeg = "0";

    protected String tprDftAmtCurIndPos = "0";

    protected String tprDftAmtCurMed = "0";

    protected String tprDftAmtCurMedNeg = "0";

    protected String tprDftAmtCurMedPos = "0";

    protected String tprDftAmtCurRec = "0";

    protected String tprDftAmtCurRecNeg = "0";

    protected String tprDftAmtCurRecPos = "0";

    protected String tprDftAmtCurTex = "0";

    protected String tprDftAmtCurTexNeg = "0";

    protected String tprDftAmtCurTexPos = "0";

    /**
     * The tpr Pcm fields are set by populatePcm from the second clmFinclAggregateBean query and
     * feed populateCalcPtd.
     */
    protected String tprExpPcm = "0";

    protected String tprExpPtd = "0";

    protected String tprIndMedPcm = "0";

    protected String tprIndPcm = "0";

    protected String tprIndPtd = "0";

    protected String tprMedPcm = "0";

    protected String tprMedPtd = "0";

    protected String tprRecPcm = "0";

    protected String tprRecPtd = "0";

    protected String tprTexPcm = "0";

    protected String tprTexPtd = "0";

    /**
     * Date text that UtilityFunctions.getSQLDate turns into a java.sql.Date; populate converts it
     * each time it needs the date, for the input sequence lookup, the previous date and the
     * current query.
     */
    protected String valuationDt;

    /**
     * Parses both strings as BigDecimal and returns the exact sum as text, with the larger of the
     * two scales: "12.50" and "-3" give "9.50". A null argument throws NullPointerException and
     * non-numeric text throws NumberFormatException, which populate wraps.
     */
    private String add(String value1, String value2) {
        BigDecimal bValue1 = new BigDecimal(value1);
        BigDecimal bValue2 = new BigDecimal(value2);
        return (bValue1.add(bValue2)).toString();
    }

    /**
     * Five-way sum of decimal strings returned as a BigDecimal; callers call toString on it to
     * store a total. Parsing follows the two-argument add: "1", "2.5", "0", "-0.5" and "10" give
     * 13.0.
     */
    private BigDecimal add(String value1, String value2, String value3, String value4,
            String value5) {
        BigDecimal bValue1 = new BigDecimal(value1);
        BigDecimal bValue2 = new BigDecimal(value2);
        BigDecimal bValue3 = new BigDecimal(value3);
        BigDecimal bValue4 = new BigDecimal(value4);
        BigDecimal bValue5 = new BigDecimal(value5);
        BigDecimal returnValue = new BigDecimal("0");
        returnValue = bValue1.add(bValue2).add(bValue3).add(bValue4)
                .add(bValue5);

        return returnValue;
    }

    /**
     * Overload used for totals read straight from clmFinclAggregateBean's getters; a null argument
     * throws NullPointerException, whether it is the receiver of add or passed to it.
     */
    private BigDecimal add(BigDecimal value1, BigDecimal value2, BigDecimal value3,
            BigDecimal value4, BigDecimal value5) {
        BigDecimal returnValue = new BigDecimal("0");
        returnValue = value1.add(value2).add(value3).add(value4)
                .add(value5);

        return returnValue;
    }

    public String getByRejExpPcm() {
        return byRejExpPcm;
    }

    public String getByRejIndMedPcm() {
        return byRejIndMedPcm;
    }

    public String getByRejIndPcm() {
        return byRejIndPcm;
    }

    public String getByRejMedPcm() {
        return byRejMedPcm;
    }

    public String getByRejRecPcm() {
        return byRejRecPcm;
    }

    public String getByRejTexPcm() {
        return byRejTexPcm;
    }

    public String getClaimInputSqn() {
        return claimInputSqn;
    }

    public String getCurrExpPtd() {
        return currExpPtd;
    }

    public String getCurrIndMedPtd() {
        return currIndMedPtd;
    }

    public String getCurrIndPtd() {
        return currIndPtd;
    }

    public String getCurrMedPtd() {
        return currMedPtd;
    }

    public String getCurrRecPtd() {
        return currRecPtd;
    }

    public String getCurrTexPtd() {
        return currTexPtd;
    }

    public Connection getDbConnection() {
        return this.dbConn;
    }

    public String getDftAmtCurExp() {
        return dftAmtCurExp;
    }

    public String getDftAmtCurExpNeg() {
        return dftAmtCurExpNeg;
    }

    public String getDftAmtCurExpPos() {
        return dftAmtCurExpPos;
    }

    public String getDftAmtCurInd() {
        return dftAmtCurInd;
    }

    public String getDftAmtCurIndMed() {
        return dftAmtCurIndMed;
    }

    public String getDftAmtCurIndNeg() {
        return dftAmtCurIndNeg;
    }

    public String getDftAmtCurIndPos() {
        return dftAmtCurIndPos;
    }

    public String getDftAmtCurMed() {
        return dftAmtCurMed;
    }

    public String getDftAmtCurMedNeg() {
        return dftAmtCurMedNeg;
    }

    public String getDftAmtCurMedPos() {
        return dftAmtCurMedPos;
    }

    public String getDftAmtCurRec() {
        return dftAmtCurRec;
    }

    public String getDftAmtCurRecNeg() {
        return dftAmtCurRecNeg;
    }

    public String getDftAmtCurRecPos() {
        return dftAmtCurRecPos;
    }

    public String getDftAmtCurTex() {
        return dftAmtCurTex;
    }

    public String getDftAmtCurTexNeg() {
        return dftAmtCurTexNeg;
    }

    public String getDftAmtCurTexPos() {
        return dftAmtCurTexPos;
    }

    public String getDraftInputSqn() {
        return draftInputSqn;
    }

    public String getGrossExpPcm() {
        return grossExpPcm;
    }

    public String getGrossIndMedPcm() {
        return grossIndMedPcm;
    }

    public String getGrossIndPcm() {
        return grossIndPcm;
    }

    public String getGrossMedPcm() {
        return grossMedPcm;
    }

    public String getGrossRecPcm() {
        return grossRecPcm;
    }

    public String getGrossTexPcm() {
        return grossTexPcm;
    }

    public String getNetExpPcm() {
        return netExpPcm;
    }

    public String getNetIndMedPcm() {
        return netIndMedPcm;
    }

    public String getNetIndPcm() {
        return netIndPcm;
    }

    public String getNetMedPcm() {
        return netMedPcm;
    }

    public String getNetRecPcm() {
        return netRecPcm;
    }

    public String getNetTexPcm() {
        return netTexPcm;
    }

    public String getPpRejExpPcm() {
        return ppRejExpPcm;
    }

    public String getPpRejIndMedPcm() {
        return ppRejIndMedPcm;
    }

    public String getPpRejIndPcm() {
        return ppRejIndPcm;
    }

    public String getPpRejMedPcm() {
        return ppRejMedPcm;
    }

    public String getPpRejRecPcm() {
        return ppRejRecPcm;
    }

    public String getPpRejTexPcm() {
        return ppRejTexPcm;
    }

    public String getPrevExpPtd() {
        return prevExpPtd;
    }

    public String getPrevIndMedPtd() {
        return prevIndMedPtd;
    }

    public String getPrevIndPtd() {
        return prevIndPtd;
    }

    public String getPrevMedPtd() {
        return prevMedPtd;
    }

    public String getPrevRecPtd() {
        return prevRecPtd;
    }

    public String getPrevTexPtd() {
        return prevTexPtd;
    }

    public Date getPrevValuationDt() {
        return prevValuationDt;
    }

    public String getPuRejExpPcm() {
        return puRejExpPcm;
    }

    public String getPuRejIndMedPcm() {
        return puRejIndMedPcm;
    }

    public String getPuRejIndPcm() {
        return puRejIndPcm;
    }

    public String getPuRejMedPcm() {
        return puRejMedPcm;
    }

    public String getPuRejRecPcm() {
        return puRejRecPcm;
    }

    public String getPuRejTexPcm() {
        return puRejTexPcm;
    }

    public String getTotalByRejPcm() {
        return totalByRejPcm;
    }

    public String getTotalCurrPtd() {
        return totalCurrPtd;
    }

    public String getTotalDftAmtCur() {
        return totalDftAmtCur;
    }

    public String getTotalGrossPcm() {
        return totalGrossPcm;
    }

    public String getTotalNetPcm() {
        return totalNetPcm;
    }

    public String getTotalPpRejPcm() {
        return totalPpRejPcm;
    }

    public String getTotalPrevPtd() {
        return totalPrevPtd;
    }

    public String getTotalPuRejPcm() {
        return totalPuRejPcm;
    }

    public String getTotalTprCalcPtd() {
        return totalTprCalcPtd;
    }

    public String getTotalTprDftAmtCur() {
        return totalTprDftAmtCur;
    }

    public String getTotalTprPcm() {
        return totalTprPcm;
    }

    public String getTprCalcExpPtd() {
        return tprCalcExpPtd;
    }

    public String getTprCalcIndMedPtd() {
        return tprCalcIndMedPtd;
    }

    public String getTprCalcIndPtd() {
        return tprCalcIndPtd;
    }

    public String getTprCalcMedPtd() {
        return tprCalcMedPtd;
    }

    public String getTprCalcRecPtd() {
        return tprCalcRecPtd;
    }

    public String getTprCalcTexPtd() {
        return tprCalcTexPtd;
    }

    public String getTprDftAmtCurExp() {
        return tprDftAmtCurExp;
    }

    public String getTprDftAmtCurExpNeg() {
        return tprDftAmtCurExpNeg;
    }

    public String getTprDftAmtCurExpPos() {
        return tprDftAmtCurExpPos;
    }

    public String getTprDftAmtCurInd() {
        return tprDftAmtCurInd;
    }

    public String getTprDftAmtCurIndMed() {
        return tprDftAmtCurIndMed;
    }

    public String getTprDftAmtCurIndNeg() {
        return tprDftAmtCurIndNeg;
    }

    public String getTprDftAmtCurIndPos() {
        return tprDftAmtCurIndPos;
    }

    public String getTprDftAmtCurMed() {
        return tprDftAmtCurMed;
    }

    public String getTprDftAmtCurMedNeg() {
        return tprDftAmtCurMedNeg;
    }

    public String getTprDftAmtCurMedPos() {
        return tprDftAmtCurMedPos;
    }

    public String getTprDftAmtCurRec() {
        return tprDftAmtCurRec;
    }

    public String getTprDftAmtCurRecNeg() {
        return tprDftAmtCurRecNeg;
    }

    public String getTprDftAmtCurRecPos() {
        return tprDftAmtCurRecPos;
    }

    public String getTprDftAmtCurTex() {
        return tprDftAmtCurTex;
    }

    public String getTprDftAmtCurTexNeg() {
        return tprDftAmtCurTexNeg;
    }

    public String getTprDftAmtCurTexPos() {
        return tprDftAmtCurTexPos;
    }

    public String getTprExpPcm() {
        return tprExpPcm;
    }

    public String getTprExpPtd() {
        return tprExpPtd;
    }

    public String getTprIndMedPcm() {
        return tprIndMedPcm;
    }

    public String getTprIndPcm() {
        return tprIndPcm;
    }

    public String getTprIndPtd() {
        return tprIndPtd;
    }

    public String getTprMedPcm() {
        return tprMedPcm;
    }

    public String getTprMedPtd() {
        return tprMedPtd;
    }

    public String getTprRecPcm() {
        return tprRecPcm;
    }

    public String getTprRecPtd() {
        return tprRecPtd;
    }

    public String getTprTexPcm() {
        return tprTexPcm;
    }

    public String getTprTexPtd() {
        return tprTexPtd;
    }

    public String getValuationDt() {
        return valuationDt;
    }

    /**
     * Entry point that fills every report field for tpaId and valuationDt; dbConn, tpaId and
     * valuationDt must be set first. The steps run in a fixed order because each one reads state
     * left by an earlier one. Any exception is logged and rethrown as a RuntimeException, because
     * after a failure the fields keep whatever they held when it stopped: the "0" defaults, values
     * from an earlier call, or a mix.
     */
    public void populate() {
        try {
            System.out.println("Entered populate");

            // Connection and filter values must be on tpaInputBean before findCurrentInputSqn
            // runs.
            tpaInputBean.setConnection(dbConn);
            tpaInputBean.setTpaId((short) Integer
                    .parseInt(tpaId));
            tpaInputBean.setClaimDraftCd("D");
            tpaInputBean.setValuationEfctvDt(UtilityFunctions.getSQLDate(valuationDt));

            System.out.println("Getting new Draft Input Sqn");

            // Replaces any draftInputSqn set earlier; the later Pcm, draft and PP steps all filter
            // on this sequence.
            draftInputSqn = Integer.toString(tpaInputBean.findCurrentInputSqn());
            System.out.println(UtilityFunctions.getSQLDate(valuationDt));
            // Must be computed before populatePtd, whose first query reads it.
            prevValuationDt = UtilityFunctions.getPrevMnthValtnDt(UtilityFunctions
                    .getSQLDate(valuationDt));

            System.out.println("In populate");

            // The steps depend on each other: populatePtd sets the connection on
            // clmFinclAggregateBean that populatePcm reuses, populateSubmittedDrafts sets
            // connection and sequence on draftAggregateBean for populateGeneratedDrafts,
            // populatePcm fills the tpr Pcm fields that populateCalcPtd adds, and
            // setFormatedValues must follow all BigDecimal arithmetic because it replaces those
            // strings with display text.
            populatePtd();
            System.out.println("After populate Ptd");

            populateSubmittedDrafts();
            System.out.println("After Submitted Drafts");

            populateGeneratedDrafts();
            System.out.println("After generated Drafts");

            populatePcm();
            System.out.println("After Pcm ");

            populateCalcPtd();
            System.out.println("After Calculated Ptd");

            setFormatedValues();
            System.out.println("After Formating ");

            populatePPValues();
            System.out.println("After populating PP");
        } catch (Exception e) {
            System.out.println("An EXception occured in the program");
            // The caught exception is kept as the cause, so its type and stack trace reach the
            // caller.
            throw new RuntimeException("An EXception occured in the program", e);
        }
    }

    /**
     * Adds each type's prev Ptd figure to its tpr Pcm figure, then totals the five per-type
     * results. It needs plain decimal strings, so it must run before setFormatedValues. With
     * prevIndPtd "500", tprIndPcm "20.25", prevMedPtd "100" and tprMedPcm "0", tprCalcIndPtd is
     * "520.25", tprCalcMedPtd "100" and tprCalcIndMedPtd "620.25".
     */
    protected void populateCalcPtd() throws Exception {
        tprCalcIndPtd = add(prevIndPtd, tprIndPcm);
        tprCalcMedPtd = add(prevMedPtd, tprMedPcm);
        tprCalcIndMedPtd = add(tprCalcIndPtd, tprCalcMedPtd);
        tprCalcExpPtd = add(prevExpPtd, tprExpPcm);
        tprCalcRecPtd = add(prevRecPtd, tprRecPcm);
        tprCalcTexPtd = add(prevTexPtd, tprTexPcm);
        totalTprCalcPtd = add(tprCalcIndPtd, tprCalcMedPtd, tprCalcExpPtd, tprCalcRecPtd,
                tprCalcTexPtd).toString();

    }

    /**
     * Same pattern as populateSubmittedDrafts but with the range arguments 901 and 999 and into
     * the tprDftAmtCur fields. It sets no connection or input sequence of its own, so it depends
     * on populateSubmittedDrafts having configured draftAggregateBean first.
     */
    protected void populateGeneratedDrafts() throws Exception {
        draftAggregateBean.setDraftTypeCd("IND");
        draftAggregateBean.setFromMinorPymtCd((short) 901);
        draftAggregateBean.setToMinorPymtCd((short) 999);
        draftAggregateBean.findTotalPosAmtByType();
        // Each find call is followed by a single next(), so only the first row is read, and a type
        // with no row keeps its previous value.
        if (draftAggregateBean.next()) {
            tprDftAmtCurIndPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("MED");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurMedPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("EXP");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurExpPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("TEX");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurTexPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("REC");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurRecPos = (draftAggregateBean.getDraftAm()).toString();
        }

        // The range is set again before the negative queries; between the other queries only the
        // type code changes, so the range carries over.
        draftAggregateBean.setDraftTypeCd("IND");
        draftAggregateBean.setFromMinorPymtCd((short) 901);
        draftAggregateBean.setToMinorPymtCd((short) 999);
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurIndNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("MED");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurMedNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("EXP");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurExpNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("TEX");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurTexNeg = (draftAggregateBean.getDraftAm()).toString();
        }
        draftAggregateBean.setDraftTypeCd("REC");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            tprDftAmtCurRecNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        // Net per type is positive total minus negative total: Pos "1500.00" and Neg "200.00" give
        // "1300.00". The IndMed figure adds the Ind and Med nets, and the total adds all five
        // nets.
        tprDftAmtCurInd = subtract(tprDftAmtCurIndPos, tprDftAmtCurIndNeg);
        tprDftAmtCurMed = subtract(tprDftAmtCurMedPos, tprDftAmtCurMedNeg);
        tprDftAmtCurIndMed = add(tprDftAmtCurInd, tprDftAmtCurMed);
        tprDftAmtCurExp = subtract(tprDftAmtCurExpPos, tprDftAmtCurExpNeg);
        tprDftAmtCurRec = subtract(tprDftAmtCurRecPos, tprDftAmtCurRecNeg);
        tprDftAmtCurTex = subtract(tprDftAmtCurTexPos, tprDftAmtCurTexNeg);

        totalTprDftAmtCur = add(tprDftAmtCurInd, tprDftAmtCurMed, tprDftAmtCurExp,
                tprDftAmtCurRec, tprDftAmtCurTex).toString();

    }

    /**
     * Reads the figures for tpaId and the current draft input sequence with findByMuControlSQL(2).
     * It sets no connection, relying on populatePtd having set one on the shared
     * clmFinclAggregateBean, and the valuation date populatePtd last set is still on that bean.
     */
    protected void populatePcm() throws Exception {

        clmFinclAggregateBean.setTpaId((short) Integer.parseInt(tpaId));
        clmFinclAggregateBean.setInputSqn(Integer.parseInt(draftInputSqn));

        clmFinclAggregateBean.findByMuControlSQL(2);

        // Each row overwrites the tpr Pcm fields, so with several rows the last row wins; with
        // none they keep their previous values.
        while (clmFinclAggregateBean.next()) {
            tprIndPcm = (clmFinclAggregateBean.getIndValue()).toString();
            tprMedPcm = (clmFinclAggregateBean.getMedValue()).toString();
            tprIndMedPcm = add(tprIndPcm, tprMedPcm);

            tprExpPcm = (clmFinclAggregateBean.getExpValue()).toString();
            tprRecPcm = (clmFinclAggregateBean.getRecValue()).toString();
            tprTexPcm = (clmFinclAggregateBean.getTexValue()).toString();
        }
        // The total is taken from the bean's getters after the loop rather than from the fields,
        // so it uses whatever the bean holds once next() has returned false.
        totalTprPcm = add(clmFinclAggregateBean.getIndValue(),
                clmFinclAggregateBean.getMedValue(), clmFinclAggregateBean.getExpValue(),
                clmFinclAggregateBean.getRecValue(), clmFinclAggregateBean.getTexValue())
                .toString();

    }

    /**
     * Configures draftStatUiBean with the connection, draft input sequence and tpaId, runs its
     * populate, and copies five groups of five results: gross, ppRej, puRej, byRej and net, each
     * with IndMed, Exp, Rec, Tex and total. It runs after setFormatedValues, so these fields keep
     * the text draftStatUiBean returns.
     */
    protected void populatePPValues() throws Exception {
        draftStatUiBean.setDbConn(dbConn);
        draftStatUiBean.setInputSqnParam(draftInputSqn);
        draftStatUiBean.setTpaId(tpaId);

        draftStatUiBean.populate();

        grossIndMedPcm = draftStatUiBean.getLossAmtGross();
        grossExpPcm = draftStatUiBean.getGrossExp();
        grossRecPcm = draftStatUiBean.getGrossRec();
        grossTexPcm = draftStatUiBean.getGrossTimeExp();
        totalGrossPcm = draftStatUiBean.getGrossTotal();

        ppRejIndMedPcm = draftStatUiBean.getLossAmtRejected();
        ppRejExpPcm = draftStatUiBean.getRejectedExp();
        ppRejRecPcm = draftStatUiBean.getRejectedRec();
        ppRejTexPcm = draftStatUiBean.getRejectedTimeExp();
        totalPpRejPcm = draftStatUiBean.getRejectedTotal();

        puRejIndMedPcm = draftStatUiBean.getLossAmtRejectedPreup();
        puRejExpPcm = draftStatUiBean.getRejectedPreUpdateExp();
        puRejRecPcm = draftStatUiBean.getRejectedPreUpdateRec();
        puRejTexPcm = draftStatUiBean.getRejectedPreUpdateTimeExp();
        totalPuRejPcm = draftStatUiBean.getRejectedPreUpdateTotal();

        byRejIndMedPcm = draftStatUiBean.getLossAmtByPassed();
        byRejExpPcm = draftStatUiBean.getBypassedPreUpdateExp();
        byRejRecPcm = draftStatUiBean.getBypassedPreUpdateRec();
        byRejTexPcm = draftStatUiBean.getBypassedPreUpdateTimeExp();
        totalByRejPcm = draftStatUiBean.getBypassedPreUpdateTotal();

        netIndMedPcm = draftStatUiBean.getLossAmtNet();
        netExpPcm = draftStatUiBean.getNetDraftsPreUpdateExp();
        netRecPcm = draftStatUiBean.getNetDraftsPreUpdateRec();
        netTexPcm = draftStatUiBean.getNetDraftsPreUpdateTimeExp();
        totalNetPcm = draftStatUiBean.getNetDraftsPreUpdateTotal();
    }

    /**
     * Runs findByMuControlSQL(1) twice on clmFinclAggregateBean: first for prevValuationDt into
     * the prev fields, then for valuationDt into the curr fields. The connection set here carries
     * into the second query and into populatePcm.
     */
    protected void populatePtd() throws Exception {
        clmFinclAggregateBean.setConnection(dbConn);
        clmFinclAggregateBean.setTpaId((short) Integer.parseInt(tpaId));
        clmFinclAggregateBean.setValuationEfctvDt(prevValuationDt);
        clmFinclAggregateBean.findByMuControlSQL(1);

        // Each row overwrites the fields, and the IndMed figure is that row's Ind plus Med: Ind
        // "300.00" and Med "45.5" give "345.50".
        while (clmFinclAggregateBean.next()) {
            prevIndPtd = (clmFinclAggregateBean.getIndValue()).toString();
            prevMedPtd = (clmFinclAggregateBean.getMedValue()).toString();
            prevIndMedPtd = add(prevIndPtd, prevMedPtd);

            prevExpPtd = (clmFinclAggregateBean.getExpValue()).toString();
            prevRecPtd = (clmFinclAggregateBean.getRecValue()).toString();
            prevTexPtd = (clmFinclAggregateBean.getTexValue()).toString();
        }
        totalPrevPtd = add(clmFinclAggregateBean.getIndValue(),
                clmFinclAggregateBean.getMedValue(), clmFinclAggregateBean.getExpValue(),
                clmFinclAggregateBean.getRecValue(), clmFinclAggregateBean.getTexValue())
                .toString();

        // Only tpaId and the valuation date change before the second query; every other setting on
        // the bean carries over from the first.
        clmFinclAggregateBean.setTpaId((short) Integer.parseInt(tpaId));
        clmFinclAggregateBean.setValuationEfctvDt(UtilityFunctions.getSQLDate(valuationDt));
        clmFinclAggregateBean.findByMuControlSQL(1);
        while (clmFinclAggregateBean.next()) {
            currIndPtd = (clmFinclAggregateBean.getIndValue()).toString();
            currMedPtd = (clmFinclAggregateBean.getMedValue()).toString();
            currIndMedPtd = add(currIndPtd, currMedPtd);

            currExpPtd = (clmFinclAggregateBean.getExpValue()).toString();
            currRecPtd = (clmFinclAggregateBean.getRecValue()).toString();
            currTexPtd = (clmFinclAggregateBean.getTexValue()).toString();
        }
        totalCurrPtd = add(clmFinclAggregateBean.getIndValue(),
                clmFinclAggregateBean.getMedValue(), clmFinclAggregateBean.getExpValue(),
                clmFinclAggregateBean.getRecValue(), clmFinclAggregateBean.getTexValue())
                .toString();

        // Computes the tprCalc fields from the tpr Pcm values present at this point;
        // populateCalcPtd recomputes them after populatePcm has run.
        tprCalcIndPtd = add(prevIndPtd, tprIndPcm);
        tprCalcMedPtd = add(prevMedPtd, tprMedPcm);
        tprCalcIndMedPtd = add(tprCalcIndPtd, tprCalcMedPtd);
        tprCalcExpPtd = add(prevExpPtd, tprExpPcm);
        tprCalcRecPtd = add(prevRecPtd, tprRecPcm);
        tprCalcTexPtd = add(prevTexPtd, tprTexPcm);
        totalTprCalcPtd = add(tprCalcIndPtd, tprCalcMedPtd, tprCalcExpPtd, tprCalcRecPtd,
                tprCalcTexPtd).toString();
    }

    /**
     * Sets the connection and current draft input sequence on the shared draftAggregateBean, then
     * for each of five type codes asks for the positive and the negative amount totals within the
     * range arguments 0 and 900, storing them in the Pos and Neg fields before deriving nets.
     */
    protected void populateSubmittedDrafts() throws Exception {
        draftAggregateBean.setConnection(dbConn);
        // draftInputSqn must already hold a numeric string; null or non-numeric text throws
        // NumberFormatException here.
        draftAggregateBean.setInputSqn(Integer.parseInt(draftInputSqn));

        draftAggregateBean.setDraftTypeCd("IND");
        draftAggregateBean.setFromMinorPymtCd((short) 0);
        draftAggregateBean.setToMinorPymtCd((short) 900);
        draftAggregateBean.findTotalPosAmtByType();
        // Only the first row is read; if there is none the field keeps "0" or the value from an
        // earlier call.
        if (draftAggregateBean.next()) {
            dftAmtCurIndPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("MED");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurMedPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("EXP");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurExpPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("TEX");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurTexPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("REC");
        draftAggregateBean.findTotalPosAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurRecPos = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("IND");
        draftAggregateBean.setFromMinorPymtCd((short) 0);
        draftAggregateBean.setToMinorPymtCd((short) 900);
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurIndNeg = (draftAggregateBean.getDraftAm()).toString();

        }

        draftAggregateBean.setDraftTypeCd("MED");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurMedNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("EXP");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurExpNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        draftAggregateBean.setDraftTypeCd("TEX");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurTexNeg = (draftAggregateBean.getDraftAm()).toString();
        }
        draftAggregateBean.setDraftTypeCd("REC");
        draftAggregateBean.findTotalNegAmtByType();
        if (draftAggregateBean.next()) {
            dftAmtCurRecNeg = (draftAggregateBean.getDraftAm()).toString();
        }

        // dftAmtCurIndMed is the sum of the two nets, not of the raw positive totals: an Ind net
        // of "80" and a Med net of "-5" give "75".
        dftAmtCurInd = subtract(dftAmtCurIndPos, dftAmtCurIndNeg);
        dftAmtCurMed = subtract(dftAmtCurMedPos, dftAmtCurMedNeg);
        dftAmtCurIndMed = add(dftAmtCurInd, dftAmtCurMed);
        dftAmtCurExp = subtract(dftAmtCurExpPos, dftAmtCurExpNeg);
        dftAmtCurRec = subtract(dftAmtCurRecPos, dftAmtCurRecNeg);
        dftAmtCurTex = subtract(dftAmtCurTexPos, dftAmtCurTexNeg);

        totalDftAmtCur = add(dftAmtCurInd, dftAmtCurMed, dftAmtCurExp, dftAmtCurRec,
                dftAmtCurTex).toString();
    }

    /**
     * Writes a fixed selection of prev, curr, gross and ppRej fields to standard output, one value
     * per line without labels, followed by the value of draftStatUiBean.getTpaName(); it changes
     * no state.
     */
    public void printValues() {
        System.out.println("Printing Values");
        System.out.println("Previous Ptds are ");
        System.out.println(prevIndPtd);
        System.out.println(prevMedPtd);
        System.out.println(prevIndMedPtd);
        System.out.println(prevExpPtd);
        System.out.println(prevRecPtd);
        System.out.println(prevTexPtd);
        System.out.println("Current Ptds are ");
        System.out.println(currIndPtd);
        System.out.println(currMedPtd);
        System.out.println(currIndMedPtd);
        System.out.println(currExpPtd);
        System.out.println(currRecPtd);
        System.out.println(currTexPtd);
        System.out.println("PP VAlues are are ");
        System.out.println(grossIndPcm);
        System.out.println(grossMedPcm);
        System.out.println(grossIndMedPcm);
        System.out.println(grossExpPcm);
        System.out.println(grossRecPcm);
        System.out.println(grossTexPcm);
        System.out.println(ppRejIndPcm);
        System.out.println(ppRejMedPcm);
        System.out.println(ppRejIndMedPcm);
        System.out.println(ppRejExpPcm);
        System.out.println(ppRejRecPcm);
        System.out.println(ppRejTexPcm);
        System.out.println("TPA Name from DraftStats is " + draftStatUiBean.getTpaName());

    }

    public void setByRejIndMedPcm(String newByRejIndMedPcm) {
        byRejIndMedPcm = newByRejIndMedPcm;
    }

    public void setClaimInputSqn(String parmClaimInputSqn) {
        claimInputSqn = parmClaimInputSqn;
    }

    public void setCurrIndMedPtd(String newCurrIndMedPtd) {
        currIndMedPtd = newCurrIndMedPtd;
    }

    /**
     * Must be called before populate; the connection is handed to every helper bean, and nothing
     * in this class closes it.
     */
    public void setDbConnection(Connection newConnection) {
        dbConn = newConnection;
    }

    public void setDftAmtCurIndMed(String newDftAmtCurIndMed) {
        dftAmtCurIndMed = newDftAmtCurIndMed;
    }

    /**
     * populate replaces this value with the sequence it looks up, so a value set here matters only
     * when the protected steps are called on their own.
     */
    public void setDraftInputSqn(String parmDraftInputSqn) {
        draftInputSqn = parmDraftInputSqn;
    }

    /**
     * Replaces selected fields with UtilityFunctions.getFormatedNumber's output for display. It
     * covers the IndMed, Exp, Rec, Tex and total fields of each group; the separate Ind and Med
     * fields stay plain decimal strings. Since it is public, calling it outside populate formats
     * whatever the fields hold at that moment.
     */
    public void setFormatedValues() {
        prevIndMedPtd = UtilityFunctions.getFormatedNumber(prevIndMedPtd, SUPPRESS_DECIMAL);
        prevExpPtd = UtilityFunctions.getFormatedNumber(prevExpPtd, SUPPRESS_DECIMAL);
        prevRecPtd = UtilityFunctions.getFormatedNumber(prevRecPtd, SUPPRESS_DECIMAL);
        prevTexPtd = UtilityFunctions.getFormatedNumber(prevTexPtd, SUPPRESS_DECIMAL);
        totalPrevPtd = UtilityFunctions.getFormatedNumber(totalPrevPtd, SUPPRESS_DECIMAL);

        currIndMedPtd = UtilityFunctions.getFormatedNumber(currIndMedPtd, SUPPRESS_DECIMAL);
        currExpPtd = UtilityFunctions.getFormatedNumber(currExpPtd, SUPPRESS_DECIMAL);
        currRecPtd = UtilityFunctions.getFormatedNumber(currRecPtd, SUPPRESS_DECIMAL);
        currTexPtd = UtilityFunctions.getFormatedNumber(currTexPtd, SUPPRESS_DECIMAL);
        totalCurrPtd = UtilityFunctions.getFormatedNumber(totalCurrPtd, SUPPRESS_DECIMAL);

        grossIndMedPcm = UtilityFunctions.getFormatedNumber(grossIndMedPcm, SUPPRESS_DECIMAL);
        grossExpPcm = UtilityFunctions.getFormatedNumber(grossExpPcm, SUPPRESS_DECIMAL);
        grossRecPcm = UtilityFunctions.getFormatedNumber(grossRecPcm, SUPPRESS_DECIMAL);
        grossTexPcm = UtilityFunctions.getFormatedNumber(grossTexPcm, SUPPRESS_DECIMAL);
        totalGrossPcm = UtilityFunctions.getFormatedNumber(totalGrossPcm, SUPPRESS_DECIMAL);

        ppRejIndMedPcm = UtilityFunctions.getFormatedNumber(ppRejIndMedPcm, SUPPRESS_DECIMAL);
        ppRejExpPcm = UtilityFunctions.getFormatedNumber(ppRejExpPcm, SUPPRESS_DECIMAL);
        ppRejRecPcm = UtilityFunctions.getFormatedNumber(ppRejRecPcm, SUPPRESS_DECIMAL);
        ppRejTexPcm = UtilityFunctions.getFormatedNumber(ppRejTexPcm, SUPPRESS_DECIMAL);
        totalPpRejPcm = UtilityFunctions.getFormatedNumber(totalPpRejPcm, SUPPRESS_DECIMAL);

        puRejIndMedPcm = UtilityFunctions.getFormatedNumber(puRejIndMedPcm, SUPPRESS_DECIMAL);
        puRejExpPcm = UtilityFunctions.getFormatedNumber(puRejExpPcm, SUPPRESS_DECIMAL);
        puRejRecPcm = UtilityFunctions.getFormatedNumber(puRejRecPcm, SUPPRESS_DECIMAL);
        puRejTexPcm = UtilityFunctions.getFormatedNumber(puRejTexPcm, SUPPRESS_DECIMAL);
        totalPuRejPcm = UtilityFunctions.getFormatedNumber(totalPuRejPcm, SUPPRESS_DECIMAL);

        byRejIndMedPcm = UtilityFunctions.getFormatedNumber(byRejIndMedPcm, SUPPRESS_DECIMAL);
        byRejExpPcm = UtilityFunctions.getFormatedNumber(byRejExpPcm, SUPPRESS_DECIMAL);
        byRejRecPcm = UtilityFunctions.getFormatedNumber(byRejRecPcm, SUPPRESS_DECIMAL);
        byRejTexPcm = UtilityFunctions.getFormatedNumber(byRejTexPcm, SUPPRESS_DECIMAL);
        totalByRejPcm = UtilityFunctions.getFormatedNumber(totalByRejPcm, SUPPRESS_DECIMAL);

        netIndMedPcm = UtilityFunctions.getFormatedNumber(netIndMedPcm, SUPPRESS_DECIMAL);
        netExpPcm = UtilityFunctions.getFormatedNumber(netExpPcm, SUPPRESS_DECIMAL);
        netRecPcm = UtilityFunctions.getFormatedNumber(netRecPcm, SUPPRESS_DECIMAL);
        netTexPcm = UtilityFunctions.getFormatedNumber(netTexPcm, SUPPRESS_DECIMAL);
        totalNetPcm = UtilityFunctions.getFormatedNumber(totalNetPcm, SUPPRESS_DECIMAL);

        dftAmtCurIndMed = UtilityFunctions.getFormatedNumber(dftAmtCurIndMed, SUPPRESS_DECIMAL);
        dftAmtCurExp = UtilityFunctions.getFormatedNumber(dftAmtCurExp, SUPPRESS_DECIMAL);
        dftAmtCurRec = UtilityFunctions.getFormatedNumber(dftAmtCurRec, SUPPRESS_DECIMAL);
        dftAmtCurTex = UtilityFunctions.getFormatedNumber(dftAmtCurTex, SUPPRESS_DECIMAL);
        totalDftAmtCur = UtilityFunctions.getFormatedNumber(totalDftAmtCur, SUPPRESS_DECIMAL);

        tprDftAmtCurIndMed = UtilityFunctions.getFormatedNumber(tprDftAmtCurIndMed,
                SUPPRESS_DECIMAL);
        tprDftAmtCurExp = UtilityFunctions.getFormatedNumber(tprDftAmtCurExp, SUPPRESS_DECIMAL);
        tprDftAmtCurRec = UtilityFunctions.getFormatedNumber(tprDftAmtCurRec, SUPPRESS_DECIMAL);
        tprDftAmtCurTex = UtilityFunctions.getFormatedNumber(tprDftAmtCurTex, SUPPRESS_DECIMAL);
        totalTprDftAmtCur = UtilityFunctions.getFormatedNumber(totalTprDftAmtCur,
                SUPPRESS_DECIMAL);

        tprIndMedPcm = UtilityFunctions.getFormatedNumber(tprIndMedPcm, SUPPRESS_DECIMAL);
        tprExpPcm = UtilityFunctions.getFormatedNumber(tprExpPcm, SUPPRESS_DECIMAL);
        tprRecPcm = UtilityFunctions.getFormatedNumber(tprRecPcm, SUPPRESS_DECIMAL);
        tprTexPcm = UtilityFunctions.getFormatedNumber(tprTexPcm, SUPPRESS_DECIMAL);
        totalTprPcm = UtilityFunctions.getFormatedNumber(totalTprPcm, SUPPRESS_DECIMAL);

        tprCalcIndMedPtd = UtilityFunctions.getFormatedNumber(tprCalcIndMedPtd, SUPPRESS_DECIMAL);
        tprCalcExpPtd = UtilityFunctions.getFormatedNumber(tprCalcExpPtd, SUPPRESS_DECIMAL);
        tprCalcRecPtd = UtilityFunctions.getFormatedNumber(tprCalcRecPtd, SUPPRESS_DECIMAL);
        tprCalcTexPtd = UtilityFunctions.getFormatedNumber(tprCalcTexPtd, SUPPRESS_DECIMAL);
        totalTprCalcPtd = UtilityFunctions.getFormatedNumber(totalTprCalcPtd, SUPPRESS_DECIMAL);

    }

    public void setGrossIndMedPcm(String newGrossIndMedPcm) {
        grossIndMedPcm = newGrossIndMedPcm;
    }

    public void setNetIndMedPcm(String newNetIndMedPcm) {
        netIndMedPcm = newNetIndMedPcm;
    }

    public void setPpRejIndMedPcm(String newPpRejIndMedPcm) {
        ppRejIndMedPcm = newPpRejIndMedPcm;
    }

    public void setPrevIndMedPtd(String newPrevIndMedPtd) {
        prevIndMedPtd = newPrevIndMedPtd;
    }

    public void setPrevValuationDt(Date newPrevValuationDt) {

        prevValuationDt = newPrevValuationDt;
    }

    public void setPuRejIndMedPcm(String newPuRejIndMedPcm) {
        puRejIndMedPcm = newPuRejIndMedPcm;
    }

    public void setTotalByRejPcm(String newTotalByRejPcm) {
        totalByRejPcm = newTotalByRejPcm;
    }

    public void setTotalCurrPtd(String newTotalCurrPtd) {
        totalCurrPtd = newTotalCurrPtd;
    }

    public void setTotalDftAmtCur(String newTotalDftAmtCur) {
        totalDftAmtCur = newTotalDftAmtCur;
    }

    public void setTotalGrossPcm(String newTotalGrossPcm) {
        totalGrossPcm = newTotalGrossPcm;
    }

    public void setTotalNetPcm(String newTotalNetPcm) {
        totalNetPcm = newTotalNetPcm;
    }

    public void setTotalPpRejPcm(String newTotalPpRejPcm) {
        totalPpRejPcm = newTotalPpRejPcm;
    }

    public void setTotalPrevPtd(String newTotalPrevPtd) {
        totalPrevPtd = newTotalPrevPtd;
    }

    public void setTotalPuRejPcm(String newTotalPuRejPcm) {
        totalPuRejPcm = newTotalPuRejPcm;
    }

    public void setTotalTprCalcPtd(String newTotalTprCalcPtd) {
        totalTprCalcPtd = newTotalTprCalcPtd;
    }

    public void setTotalTprDftAmtCur(String newTotalTprDftAmtCur) {
        totalTprDftAmtCur = newTotalTprDftAmtCur;
    }

    public void setTprCalcIndMedPtd(String newTprCalcIndMedPtd) {
        tprCalcIndMedPtd = newTprCalcIndMedPtd;
    }

    public void setTprDftAmtCurExp(String newTprDftAmtCurExp) {
        tprDftAmtCurExp = newTprDftAmtCurExp;
    }

    public void setTprDftAmtCurInd(String newTprDftAmtCurInd) {
        tprDftAmtCurInd = newTprDftAmtCurInd;
    }

    public void setTprDftAmtCurIndMed(String newTprDftAmtCurIndMed) {
        tprDftAmtCurIndMed = newTprDftAmtCurIndMed;
    }

    public void setTprDftAmtCurMed(String newTprDftAmtCurMed) {
        tprDftAmtCurMed = newTprDftAmtCurMed;
    }

    public void setTprDftAmtCurRec(String newTprDftAmtCurRec) {
        tprDftAmtCurRec = newTprDftAmtCurRec;
    }

    public void setTprDftAmtCurTex(String newTprDftAmtCurTex) {
        tprDftAmtCurTex = newTprDftAmtCurTex;
    }

    public void setTprIndMedPcm(String newTprIndMedPcm) {
        tprIndMedPcm = newTprIndMedPcm;
    }

    /**
     * Must be set before populate, as text that UtilityFunctions.getSQLDate accepts.
     */
    public void setValuationDt(String parmValuationDt) {
        valuationDt = parmValuationDt;
    }

    /**
     * Parses both strings as BigDecimal and returns value1 minus value2 as text: "100.00" minus
     * "25.5" gives "74.50". Null or non-numeric input throws as in add.
     */
    private String subtract(String value1, String value2) {
        BigDecimal bValue1 = new BigDecimal(value1);
        BigDecimal bValue2 = new BigDecimal(value2);
        return ((bValue1.subtract(bValue2)).toString());
    }

}
