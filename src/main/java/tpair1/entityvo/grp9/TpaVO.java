package tpair1.entityvo.grp9;

import java.sql.Date;

/**
 * This is Value Object for Tpa
 */
public class TpaVO implements Cloneable{


    private Date startDt;
    private Date endDt;
    private String productionIn;
    private String tpaNm;
    private String tpaLglNm;
    /**
     * Primitive ints and the double default to 0 and cannot hold null, so a zero read back may
     * mean the column was never set.
     */
    private int dnbNo;
    private String addrLn1Tx;
    private String addrLn2Tx;
    private String addrLn3Tx;
    private String addrCtyNm;
    private String addrStCd;
    private String addrZpCd;
    private String addrZpSfxCd;
    private String tpaWebSiteId;
    private int auditTrailId;
    private Date initlUcfLoadDt;
    private short aigrmTpaId;
    private String create240FileIn;
    private Date initlReconDt;
    private String initReconStatCd;
    private String mthlyCvEnableIn;
    private String searchPgpSrvrIn;
    private Date mnthlyCvEnblDt;
    private Date mnthlyCvLssVlnDt;
    private String mnthlyCvEnblUsrId;
    /**
     * These flags are separate from the matching fields and are never derived from them. A caller
     * must keep each flag in step with its value by hand; for example, setting mnthlyCvEnblDt to
     * null does not make isMnthlyCvEnbDtNull return true.
     */
    private boolean isMnthlyCvEnblDate = false;
    private boolean isMnthlyCvEnblLssValnDate = false;
    private boolean isMnthlyCvEnblUsrId = false;
    private Date txnExpryDt;
    private String dcbLoadCmplIn;
    /**
     * Starts as an empty key so getTpaPK is usable on a new instance; setTpaPK with null would
     * undo this.
     */
    private TpaPK tpaPK = new TpaPK();
    private double thresholdAmount;
    private int defaultPriorityCode;
    private int currentPriorityCode;
    
    

    /**
     * Getter for addrCtyNm
     */
    public String getAddrCtyNm() {
        return addrCtyNm;
    }

    /**
     * Getter for addrLn1Tx
     */
    public String getAddrLn1Tx() {
        return addrLn1Tx;
    }

    /**
     * Getter for addrLn2Tx
     */
    public String getAddrLn2Tx() {
        return addrLn2Tx;
    }

    /**
     * Getter for addrLn3Tx
     */
    public String getAddrLn3Tx() {
        return addrLn3Tx;
    }

    /**
     * Getter for addrStCd
     */
    public String getAddrStCd() {
        return addrStCd;
    }

    /**
     * Getter for addrZpCd
     */
    public String getAddrZpCd() {
        return addrZpCd;
    }

    /**
     * Getter for addrZpSfxCd
     */
    public String getAddrZpSfxCd() {
        return addrZpSfxCd;
    }

    /**
     * Getter for aigrmTpaId
     */
    public short getAigrmTpaId() {
        return aigrmTpaId;
    }

    /**
     * Getter for auditTrailId
     */
    public int getAuditTrailId() {
        return auditTrailId;
    }

    /**
     * Getter for create240FileIn
     */
    public String getCreate240FileIn() {
        return create240FileIn;
    }

    /**
     * Getter for dnbNo
     */
    public int getDnbNo() {
        return dnbNo;
    }
    /**
     * Getter for thresholdAmount
     */
    public double getThresholdAmount() {
    	// Primitive double, so it defaults to 0.0 and reads back as 0.0 when never set.
    	return thresholdAmount;
    }
    /**
     * Setter for thresholdAmount
     */
    public void setThresholdAmount(double par_ThresholdAmount) {   	
    	thresholdAmount = par_ThresholdAmount;
    }

    /**
     * Getter for endDt
     */
    public Date getEndDt() {
        return endDt;
    }

    /**
     * Getter for initlReconDt
     */
    public Date getInitlReconDt() {
        return initlReconDt;
    }

    /**
     * Getter for initlUcfLoadDt
     */
    public Date getInitlUcfLoadDt() {
        return initlUcfLoadDt;
    }

    /**
     * Getter for initReconStatCd
     */
    public String getInitReconStatCd() {
        return initReconStatCd;
    }

    /**
     * Getter for mthlyCvEnableIn
     */
    public String getMthlyCvEnableIn() {
        return mthlyCvEnableIn;
    }

    /**
     * Getter for productionIn
     */
    public String getProductionIn() {
        return productionIn;
    }

    /**
     * Getter for searchPgpSrvrIn
     */
    public String getSearchPgpSrvrIn() {
        return searchPgpSrvrIn;
    }

    /**
     * Getter for startDt
     */
    public Date getStartDt() {
        return startDt;
    }

    /**
     * Getter for tpaLglNm
     */
    public String getTpaLglNm() {
        return tpaLglNm;
    }

    /**
     * Getter for tpaNm
     */
    public String getTpaNm() {
        return tpaNm;
    }

    /**
     * Getter for tpaWebSiteId
     */
    public String getTpaWebSiteId() {
        return tpaWebSiteId;
    }

    /**
     * Getter for txnExpryDt
     */
    public Date getTxnExpryDt() {
        return txnExpryDt;
    }

    /**
     * Setter for addrCtyNm
     */
    public void setAddrCtyNm(String par_addrCtyNm) {
        addrCtyNm = par_addrCtyNm;
    }

    /**
     * Setter for addrLn1Tx
     */
    public void setAddrLn1Tx(String par_addrLn1Tx) {
        addrLn1Tx = par_addrLn1Tx;
    }

    /**
     * Setter for addrLn2Tx
     */
    public void setAddrLn2Tx(String par_addrLn2Tx) {
        addrLn2Tx = par_addrLn2Tx;
    }

    /**
     * Setter for addrLn3Tx
     */
    public void setAddrLn3Tx(String par_addrLn3Tx) {
        addrLn3Tx = par_addrLn3Tx;
    }

    /**
     * Setter for addrStCd
     */
    public void setAddrStCd(String par_addrStCd) {
        addrStCd = par_addrStCd;
    }

    /**
     * Setter for addrZpCd
     */
    public void setAddrZpCd(String par_addrZpCd) {
        addrZpCd = par_addrZpCd;
    }

    /**
     * Setter for addrZpSfxCd
     */
    public void setAddrZpSfxCd(String par_addrZpSfxCd) {
        addrZpSfxCd = par_addrZpSfxCd;
    }

    /**
     * Setter for aigrmTpaId
     */
    public void setAigrmTpaId(short par_aigrmTpaId) {
        aigrmTpaId = par_aigrmTpaId;
    }

    /**
     * Setter for auditTrailId
     */
    public void setAuditTrailId(int par_auditTrailId) {
        auditTrailId = par_auditTrailId;
    }

    /**
     * Setter for create240FileIn
     */
    public void setCreate240FileIn(String tmpCreate240FileIn) {
        create240FileIn = tmpCreate240FileIn;
    }

    /**
     * Setter for dnbNo
     */
    public void setDnbNo(int par_dnbNo) {
        dnbNo = par_dnbNo;
    }

    /**
     * Setter for endDt
     */
    public void setEndDt(Date par_endDt) {
        endDt = par_endDt;
    }

    /**
     * Setter for initlReconDt
     */
    public void setInitlReconDt(Date par_initlReconDt) {
        initlReconDt = par_initlReconDt;
    }

    /**
     * Setter for initlUcfLoadDt
     */
    public void setInitlUcfLoadDt(Date par_initlUcfLoadDt) {
        initlUcfLoadDt = par_initlUcfLoadDt;
    }

    /**
     * Setter for initReconStatCd
     */
    public void setInitReconStatCd(String par_initReconStatCd) {
        initReconStatCd = par_initReconStatCd;
    }

    /**
     * Setter for mthlyCvEnableIn
     */
    public void setMthlyCvEnableIn(String parmMthlyCvEnableIn)  {
        mthlyCvEnableIn = parmMthlyCvEnableIn;
    }

    /**
     * Setter for productionIn
     */
    public void setProductionIn(String par_productionIn) {
        productionIn = par_productionIn;
    }

    /**
     * Setter for searchPgpSrvrIn
     */
    public void setSearchPgpSrvrIn(String parmSearchPgpSrvrIn) {
        searchPgpSrvrIn = parmSearchPgpSrvrIn;
    }

    /**
     * Setter for startDt
     */
    public void setStartDt(Date par_startDt) {
        startDt = par_startDt;
    }

    /**
     * Setter for tpaLglNm
     */
    public void setTpaLglNm(String par_tpaLglNm) {
        tpaLglNm = par_tpaLglNm;
    }

    /**
     * Setter for tpaNm
     */
    public void setTpaNm(String par_tpaNm) {
        tpaNm = par_tpaNm;
    }

    /**
     * Setter for tpaWebSiteId
     */
    public void setTpaWebSiteId(String par_tpaWebSiteId) {
        tpaWebSiteId = par_tpaWebSiteId;
    }

    /**
     * Setter for txnExpryDt
     */
    public void setTxnExpryDt(Date MCVEx_date) {
        // The parameter name does not matter; the value becomes txnExpryDt.
        txnExpryDt = MCVEx_date;
    }

    /**
    * Getter for tpaPK
    */
    public TpaPK getTpaPK() {
        return tpaPK;
    }
    /**
    * Setter for tpaPK
    */
    public void setTpaPK(TpaPK tpaPK) {
        // Keeps the passed key itself rather than a copy, so changes made to it through another
        // reference show up in this object.
        this.tpaPK = tpaPK;
    }

    /**
     * @return Returns the currentPriorityCode.
     */
    public int getCurrentPriorityCode() {
        return currentPriorityCode;
    }
    /**
     * @param priorityCode The currentPriorityCode to set.
     */
    public void setCurrentPriorityCode(int priorityCode) {
        // No range check is made, and any int is stored.
        this.currentPriorityCode = priorityCode;
    }
    /**
     * @return Returns the defaultPriorityCode.
     */
    public int getDefaultPriorityCode() {
        return defaultPriorityCode;
    }
    /**
     * @param priorityCode The defaultPriorityCode to set.
     */
    public void setDefaultPriorityCode(int priorityCode) {
        this.defaultPriorityCode = priorityCode;
    }
    
    /**
     * Getter for dcbLoadCmplIn
     */
    public String getDcbLoadCmplIn()
    {
        return dcbLoadCmplIn;
    }

    /**
     * Setter for dcbLoadCmplIn
     */

    public void setDcbLoadCmplIn(String newDcbLoadInd)
    {
        this.dcbLoadCmplIn = newDcbLoadInd;
    }
    /**
     * Getter for mnthlyCvEnblDt
     */
    public Date getMnthlyCvEnblDt()
    {
        return mnthlyCvEnblDt;
    }
    /**
     * Getter for mnthlyCvEnblUsrId
     */
    public String getMnthlyCvEnblUsrId()
    {
        return mnthlyCvEnblUsrId;
    }
    /**
     * Getter for mnthlyCvLssVlnDt
     */
    public Date getMnthlyCvLssVlnDt()
    {
        return mnthlyCvLssVlnDt;
    }
    /**
     * Setter for mnthlyCvEnblDt
     */
    public void setMnthlyCvEnblDt(Date MCVEn_date)
    {
        this.mnthlyCvEnblDt = MCVEn_date;
    }
    /**
     * Setter for mnthlyCvEnblUsrId
     */
    public void setMnthlyCvEnblUsrId(String par_userID)
    {
        this.mnthlyCvEnblUsrId = par_userID;
    }
    /**
     * Setter for mnthlyCvLssVlnDt
     */
    public void setMnthlyCvLssVlnDt(Date MCVLs_date)
    {
        this.mnthlyCvLssVlnDt = MCVLs_date;
    }
    /**
     * Getter for isMnthlyCvEnblDate
     */
    public boolean isMnthlyCvEnbDtNull()
    {
          // Returns the flag only. It does not test mnthlyCvEnblDt, which may be non-null while
          // this returns true, or null while it returns false.
          return isMnthlyCvEnblDate;
    }
    /**
     * Setter for isMnthlyCvEnblDate
     */
    public void setMnthlyCvEnbDtNull(boolean par_mcvEnblDt)
    {
        // Changes the flag alone. mnthlyCvEnblDt keeps whatever value it already held.
        this.isMnthlyCvEnblDate = par_mcvEnblDt;
    }
    /**
     * Getter for isMnthlyCvEnblLssValnDate
     */
    public boolean isMnthlyCvEnbLssValnDtNull()
    {
          // Returns the flag only. It does not test mnthlyCvLssVlnDt.
          return isMnthlyCvEnblLssValnDate;
    }
    
    /**
     * Setter for isMnthlyCvEnblLssValnDate
     */
    public void setMnthlyCvEnbLssValnDtNull(boolean par_mcvEnblLssValnDt)
    {
        // Changes the flag alone. mnthlyCvLssVlnDt is not cleared.
        this.isMnthlyCvEnblLssValnDate = par_mcvEnblLssValnDt;
    }
    
    /**
     *  Getter for isMnthlyCvEnblUsrId
     */
    public boolean isMnthlyCvEnbUsrIDNull() {
          // Returns the flag only. It does not test mnthlyCvEnblUsrId.
          return isMnthlyCvEnblUsrId;
    }
    
    /**
     * Setter for isMnthlyCvEnblUsrId
     */
    public void setMnthlyCvEnbUsrIDNull(boolean par_mcvEnblUsrId) {
        // Changes the flag alone. mnthlyCvEnblUsrId keeps its value.
        this.isMnthlyCvEnblUsrId = par_mcvEnblUsrId;
    }
    
}
