/*
 * Walks the claim symbol rows of one case through a ClaimSymbolJoinSearchBean cursor, copying each
 * row's symbol and financial values into fields and giving display strings for them. A caller
 * builds it with a connection, calls search with the case keys, then absolute, then loops on
 * hasMoreElements and next. hasMoreElements advances the cursor and next reads the row it left
 * current. next also adds each row's paid loss and paid expense into two running totals, which
 * absolute sets back to zero. The Fmt getters format the current field values anew on each call.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp3.ClaimSymbolJoinSearchBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.StateCache;
import tpair1.entityvo.grp3.ClmFinclVO;
import tpair1.entityvo.grp3.ClmSymbolVO;

/**
 *ClaimSymbolUIBean is used to retrieve all the Claim symbol records as well
 *as Financial information  for a particular case no.
 */

public class ClaimSymbolUIBean {
    /**
     * Search keys, set only by search; the row fields below are overwritten on every call to next.
     */
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private Date symbolCreateDt;
    private String lobCd;
    private int policyNo;
    private int contractNo;
    private short majorClassCd;
    private short coverageStateCd;
    private short accidentStateCd;
    private String claimantLastNm;
    private String polCorctnStatCd;
    private String conCorctnStatCd;
    private String claimantFirstNm;
    private Date accidentDt;
    private Date policyEfctvDt;
    private short clmSymbolStatCd;
    private double inBiPtdAm;
    private double mdPdPtdAm;
    private double lossPtdAmt;
    private double lossOusAmt;
    private double expPtdAm;
    private double expOusAm;
    private Date finclValtnEffDt;
    private String claimStatus;
    /**
     * Running totals over the rows read by next since the last absolute, starting at zero.
     */
    private double totalLossPtd;
    private double totalXpnsPtd;
    private String claimantName;
    private String coverageStateNm;
    private String accidentStateNm;
    private String clntLocCd;
    private String lossReportedDt;
    private ClmFinclVO clmFinclVO;
    private ClmSymbolVO clmSymbolVO;
    private StateCache stateCache;
    private ClaimSymbolJoinSearchBean claimSymbolJoinSearchBean;
    private String fmtExpPtdAmt;
    private String fmtAccidentDt;
    private String fmtLossPtdAmt;
    private String fmtContractNo;
    private String fmtPolicyEffDt;
    private String fmtMajorClassCd;
    private String fmtTotalLossPtd;
    private String fmtTotalXpnsPtd;
    private String fmtCaseSymbolNo;



    /**
     * Leaves stateCache and the search bean null, so absolute, search, hasMoreElements and next
     * throw NullPointerException on an instance built this way.
     */
    public ClaimSymbolUIBean()throws Exception{

    }

    public ClaimSymbolUIBean(Connection parm_connection) throws Exception{
         // next turns the coverage and accident state codes into abbreviations through this cache.
         stateCache = StateCache.getInstance();
         claimSymbolJoinSearchBean = new ClaimSymbolJoinSearchBean(parm_connection);

    }

    /**
     * beforeFirst puts the cursor before the first row, so the next hasMoreElements lands on it;
     * zeroing the totals here keeps a second pass from adding onto the first pass's sums.
     */
    public void absolute() throws Exception{
        claimSymbolJoinSearchBean.beforeFirst();
        initializeTotalAmts();

    }
    public Date getAccidentDt() {
        return accidentDt;
    }

    public short getAccidentStateCd() {
        return accidentStateCd;
    }

    public String getAccidentStateNm() {
        return accidentStateNm;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public short getCaseSymbolNo() {
        return caseSymbolNo;
    }

    public String getClaimantFirstNm() {
        return claimantFirstNm;
    }

    public String getClaimantLastNm() {
        return claimantLastNm;
    }

    public String getClaimantName() {
        return claimantName;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public String getClientCd() {
        return clientCd;
    }

    public short getClmSymbolStatCd() {
        return clmSymbolStatCd;
    }

    public String getConCorctnStatCd() {
        return conCorctnStatCd;
    }

    public int getContractNo() {
        return contractNo;
    }

    public String getCoverageStateNm() {
        return coverageStateNm;
    }

    public double getExpOusAm() {
        return expOusAm;
    }

    public double getExpPtdAm() {
        return expPtdAm;
    }

    public Date getFinclValtnEffDt() {
        return finclValtnEffDt;
    }

    public String getFmtAccidentDt() {
        return DateRoutine.getDisplayDate(accidentDt);
    }

    public String getFmtCaseSymbolNo() {
        // The number goes in as plain decimal text, e.g. "7" for 7, with width 3 and '0' as the
        // pad character.
        return UtilityFunctions.padChars(Short.toString(caseSymbolNo),3,'0');
    }

    public String getFmtContractNo() {
        return UtilityFunctions.padContractNo(contractNo);
    }

    public String getFmtExpPtdAmt() {
       // Double.toString gives text such as "1500.0" for 1500, and that text is what
       // getFormatedNumber receives.
       return UtilityFunctions.getFormatedNumber(Double.toString(expPtdAm),true);
    }

    public String getFmtLossPtdAmt() {
        return UtilityFunctions.getFormatedNumber(Double.toString(lossPtdAmt),true);

    }

    public String getFmtMajorClassCd() {
        return UtilityFunctions.getMjcString(majorClassCd) ;
    }

    public String getFmtPolicyEffDt() {
       return DateRoutine.getDisplayDate(policyEfctvDt);
    }

    public String getFmtTotalLossPtd() {
        return UtilityFunctions.getFormatedNumber(Double.toString(totalLossPtd),true);
    }

    public String getFmtTotalXpnsPtd() {
        return UtilityFunctions.getFormatedNumber(Double.toString(totalXpnsPtd),true);
    }

    public double getInBiPtdAm() {
        return inBiPtdAm;
    }

    public String getLobCd() {
        return lobCd;
    }

    public double getLossOusAmt() {
        return lossOusAmt;
    }

    public double getLossPtdAmt() {
        return lossPtdAmt;
    }

    public short getMajorClassCd() {
        return majorClassCd;
    }

    public double getMdPdPtdAm() {
        return mdPdPtdAm;
    }

    /**
     * Despite the getter's name, this returns coverageStateCd, which next fills from the row's
     * payroll state code.
     */
    public short getPayrollStateCd() {
        return coverageStateCd;
    }

    public String getPolCorctnStatCd() {
        return polCorctnStatCd;
    }

    public Date getPolicyEfctvDt() {
        return policyEfctvDt;
    }

    public int getPolicyNo() {
        return policyNo;
    }

    public Date getSymbolCreateDt() {
        return symbolCreateDt;
    }
    public String getFmtSymbolCtrDt(){
        return  DateRoutine.getDisplayDate(symbolCreateDt);
    }
    public double getTotalLossPtd() {
        return totalLossPtd;
    }

    public double getTotalXpnsPtd() {
        return totalXpnsPtd;
    }
    public short getTpaId() {
        return tpaId;
    }
    /**
     * Each call both tests and advances the cursor, so calling it twice without next in between
     * skips a row for next.
     */
    public boolean hasMoreElements() throws Exception {
        if (claimSymbolJoinSearchBean.next()){
            return true;
        }
        return false;

    }

    private void initializeTotalAmts(){
        totalLossPtd = 0 ;
        totalXpnsPtd = 0;
    }

    /**
     * Call only after hasMoreElements returned true, since both value objects come from the row
     * the cursor is on.
     */
    public void next() throws Exception{
        clmSymbolVO = claimSymbolJoinSearchBean.getClmSymbolVO();
        clmFinclVO = claimSymbolJoinSearchBean.getClmSymbolFinclVO();

        caseSymbolNo = clmSymbolVO.getClmSymbolPK().getCaseSymbolNo();

        symbolCreateDt = clmSymbolVO.getClmSymbolPK().getSymbolCreateDt();
        lobCd = clmSymbolVO.getLobCd();
        policyNo = clmSymbolVO.getPolicyNo();
        majorClassCd = clmSymbolVO.getMajorClassCd();
        policyEfctvDt = clmSymbolVO.getPolicyEfctvDt();
        conCorctnStatCd = clmSymbolVO.getConCorctnStatCd();
        polCorctnStatCd = clmSymbolVO.getPolCorctnStatCd();
        claimantFirstNm = clmSymbolVO.getClaimantFirstNm().trim();
        claimantLastNm = clmSymbolVO.getClaimantLastNm().trim();
        // Both parts are trimmed first, so "A " and " B" give "A B".
        claimantName = claimantFirstNm + " " + claimantLastNm;

        coverageStateCd = clmSymbolVO.getPayrollStateCd();
        coverageStateNm = stateCache.getStateAbrev(coverageStateCd);

        accidentStateCd = clmSymbolVO.getAccidentStateCd();
        accidentStateNm = stateCache.getStateAbrev(accidentStateCd);

        accidentDt = clmSymbolVO.getAccidentDt();
        lossReportedDt = clmSymbolVO.getLossReportedDt();

        clntLocCd = clmSymbolVO.getClntLocCd();

        clmSymbolStatCd = clmFinclVO.getClmSymbolStatCd();
        // Status codes 0, 3 and 4 count as Open and every other code as Closed, e.g. 1 gives
        // "Closed".
        if (clmSymbolStatCd == 0 || clmSymbolStatCd == 3 || clmSymbolStatCd == 4 ){
            claimStatus = "Open";
        }else{
            claimStatus = "Closed";

        }
        inBiPtdAm = clmFinclVO.getInBiPtdAm();
        mdPdPtdAm = clmFinclVO.getMdPdPtdAm();
        // Paid loss is the sum of three amounts with recovery added, e.g. 1000 + 200 + 50 gives
        // 1250.
        lossPtdAmt = inBiPtdAm + mdPdPtdAm + clmFinclVO.getRcvryToDtAm();
        lossOusAmt = clmFinclVO.getLossOsAm();

        expPtdAm = clmFinclVO.getXpnsPtdAm();
        expOusAm = clmFinclVO.getXpnsOsAm();

        finclValtnEffDt = clmFinclVO.getClmFinclPK().getFinclValtnEffDt();
        // The totals grow by this row's amounts, so they cover every row read since absolute.
        totalLossPtd += lossPtdAmt;
        totalXpnsPtd += expPtdAm;

    }

    /**
     * Returns false every time, whatever the query finds; callers learn of rows only through
     * hasMoreElements.
     */
    public boolean search(short parm_TpaId, String parm_CliendCd, String parm_BranchNo, String parm_CaseNo) throws Exception{
        tpaId = parm_TpaId;
        caseNo = parm_CaseNo;
        clientCd = parm_CliendCd;
        branchNo = parm_BranchNo;
        claimSymbolJoinSearchBean.setExternalJoinsNeeded(true);
        claimSymbolJoinSearchBean.setClmSymAsSentNeeded(false);
        // Opens the query that hasMoreElements and next then walk; call absolute afterwards to
        // rewind and zero the totals.
        claimSymbolJoinSearchBean.findAllClaimSymbol(tpaId,clientCd,branchNo,caseNo);
        return false;
    }

    public String getClntLocCd() {
        return clntLocCd;
    }
    public String getLossReportedDt() {
        return lossReportedDt;
    }
}
