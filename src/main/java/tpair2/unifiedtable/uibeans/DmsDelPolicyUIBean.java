/*
 * Walks a paged, filtered result of the DMS policy delete queue and, for the current queue row,
 * loads the matching policy and policy-client rows and flattens them into display fields. A caller
 * runs populate with a filter, and may set the page size or jump with absolute. It then loops:
 * hasMoreElements advances the queue cursor and next loads that row, after which the getters
 * reflect only the current row. Rows with status DEL are looked up as deleted policies, every
 * other status as an active one. The checkbox state is derived from both policy and queue values.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.InsuredName;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.DmsDeleteStatusCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.exception.ActivePolicyNotFoundException;
import tpair1.common.exception.RowNotFoundException;
import tpair1.common.structures.DmsDelPolicyFilter;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.DmsPolicyQueueBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.DmsPolicyQueuePK;
import tpair2.entityvo.grp21.DmsPolicyQueueVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyVO;

public class DmsDelPolicyUIBean 
{

    private DmsPolicyQueueBean dmsPolicyQueueBean;
    private PolicyBean policyBean;
    private PolicyClientBean policyClientBean;
    private InsuredName insuredName;
    private TpaCache2 tpaCache2;
    private DmsDeleteStatusCache dmsDeleteStatusCache;
    /**
     * Current queue row and its key, both set by next; the policy lookups and
     * populateDmsPolicyQueueVO read the key.
     */
    private DmsPolicyQueueVO dmsPolicyQueueVO;
    private DmsPolicyQueuePK dmsPolicyQueuePK;
    private PolicyVO policyVO;
    private PolicyClientVO policyClientVO;
    private double retentionAmt;
    private int contractNo;
    private int policyNo;
    private short divisonNo;
    private short tpaId;
    private Date policyEfctvDt;
    private Date policyExpirationDt;
    private String dmsDeleteMonth;
    private String userDeleteMonth;
    private String deleteStatus;
    private String deleteStatusCd;
    private String lobCd;
    private String clientName;
    private String tpaName;
    private String clientCd;
    /**
     * Delete status code from the last filter passed to populate, stored as given without
     * trimming.
     */
    private String selectedDeleteStatusCd;
    /**
     * Set when no policy-client row matches the current policy and cleared at the start of each
     * next, so it never carries over between rows; it switches populateInfo to blank client
     * defaults.
     */
    private boolean policyClientInfoNotFound;
    private String systemSourceCd;
    private String aiwcsDeleteMonth;
    private String policyTypeCd;
    /**
     * Derived per row in populateInfo: true for deleted rows and for the DMS WC case tested there.
     */
    private boolean isDisableCheckbox;
    private SubPolicyBean subPolicyBean;
    private BuyBackPolicyBean buyBackPolicyBean;
    private BuyoutPolicyBean buyoutPolicyBean;
    /**
     * masterPolFlag and alertMsg are rebuilt for each active row in getActivePolicyInfo; alertMsg
     * gains one line per association found.
     */
    private boolean masterPolFlag;
    private String alertMsg = "";

    /**
     * All collaborators share the one Connection passed in; the two caches come from getInstance,
     * and the other beans are created for this instance.
     */
    public DmsDelPolicyUIBean(Connection connection) throws Exception
    {
        this.dmsPolicyQueueBean = new DmsPolicyQueueBean(connection);
        policyClientBean = new PolicyClientBean();
        policyBean = new PolicyBean();
        policyClientBean.setConnection(connection);
        policyBean.setConnection(connection);
        insuredName = new InsuredName();
        insuredName.setConnection(connection);
        tpaCache2 = TpaCache2.getInstance(connection);
        dmsDeleteStatusCache = DmsDeleteStatusCache.getInstance(connection);
        subPolicyBean = new SubPolicyBean(connection);
        buyBackPolicyBean = new BuyBackPolicyBean();
        buyBackPolicyBean.setConnection(connection);
        buyoutPolicyBean = new BuyoutPolicyBean(connection);
    }
    
    /**
     * Builds an instance with no collaborators; populate, the cursor methods and next need the
     * Connection constructor.
     */
    public DmsDelPolicyUIBean()
    {
        
    }

    /**
     * Delegates positioning of the queue result to the queue bean.
     */
    public void absolute(int startRow) throws Exception
    {
        this.dmsPolicyQueueBean.absolute(startRow);
    }
    
    /**
     * Loads the active policy for the current queue key and its first active client row, then
     * probes three association lookups for master policies. Throws ActivePolicyNotFoundException
     * when no active policy row exists, which ends next before populateInfo runs.
     */
    private void getActivePolicyInfo() throws Exception 
    {
        if(this.policyBean.findActiveRow(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt())) 
        {
            this.policyVO = this.policyBean.getPolicyVO();
            // The boolean from findActiveRow is not used; whether a client row exists is decided
            // by next() on the bean.
            this.policyClientBean.findActiveRow(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt());
            if(this.policyClientBean.next()) {
                this.policyClientVO = this.policyClientBean.getPolicyClientVO();
            }
            else {
                this.policyClientInfoNotFound = true;
            }
            
            // Reset before the checks so the previous row's flag and message do not show on this
            // one.
            masterPolFlag = false;
            alertMsg = "";
            // Only a policy type of MASTERPOL, trimmed and compared ignoring case, triggers the
            // checks. Each check that hits appends its own line and sets the flag, so a sub-policy
            // plus a buyout association gives a two-line message and a true flag.
            if(this.policyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL"))
            {
                        
                    if(this.checkSubPolicyAssocition())
                    {
                        alertMsg = this.alertMsg +"  - SubPolicy Association Exists \n ";
                        masterPolFlag = true;
                    }
                    if(this.checkBuyBackPolicyAssocition())
                    {
                        alertMsg = this.alertMsg +"  - Buyback Policy Association Exists \n ";
                        masterPolFlag = true;
                    }
                    if(this.checkBuyOutPolicyAssocition())
                    {
                        alertMsg = this.alertMsg +"  - Buyout Policy Association Exists \n ";
                        masterPolFlag = true;
                    }
            }
            
                
             
        }  
        else {
            throw new ActivePolicyNotFoundException("TPOLICY",
                               this.dmsPolicyQueuePK.getPolicyNo(),
                                this.dmsPolicyQueuePK.getPolicyEfctvDt());
        }
    }
    
    
   /**
    * True when the sub-policy search yields at least one row; only the first row is advanced to.
    */
   private boolean checkSubPolicyAssocition() throws Exception
   {
        this.subPolicyBean.findSubPolicies(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt());
        if(subPolicyBean.next())
        {
            return true;
        }else
        {
            return false;
        }
    }
   
   /**
    * Returns findActiveRow's result for the current key unchanged.
    */
   private boolean checkBuyBackPolicyAssocition() throws Exception
   {
        if(this.buyBackPolicyBean.findActiveRow(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt()))
        {
            return true;    
        }else
        {
            return false;
        }
    }
   /**
    * Same shape as the buyback check, using the buyout bean's find.
    */
   private boolean checkBuyOutPolicyAssocition() throws Exception
   {
        if(this.buyoutPolicyBean.find(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt()))
        {
            return true;    
        }else
        {
            return false;
        }
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public boolean getMasterPolicyFlag() {
        return masterPolFlag;
    }


    public String getClientCd() {
        return clientCd;
    }


    public String getClientName() {
        return clientName;
    }


    public int getContractNo() {
        return contractNo;
    }

    /**
     * Looks up the policy as deleted, matching policy number, effective date and the date part of
     * the queue row's transaction entry timestamp; the client row is matched the same way. Throws
     * RowNotFoundException when no deleted policy row matches.
     */
    private void getDeletedPolicyInfo() throws Exception 
    {
        if(this.policyBean.findDeletedPolicy(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt(), DateRoutine.getDateFromTimeStamp(this.dmsPolicyQueuePK.getTxnEntryTs()))) 
        {
            this.policyVO = this.policyBean.getPolicyVO();
            //Pick up the policy client row if one exists
            if(this.policyClientBean.findDeletedPolicy(this.dmsPolicyQueuePK.getPolicyNo(), this.dmsPolicyQueuePK.getPolicyEfctvDt(),DateRoutine.getDateFromTimeStamp(this.dmsPolicyQueuePK.getTxnEntryTs()))) 
            {
                this.policyClientVO = this.policyClientBean.getPolicyClientVO();
            }
            else {
                this.policyClientInfoNotFound = true;
            }   
        }
        else {
            throw new RowNotFoundException("Policy " +
                                            this.dmsPolicyQueuePK.getPolicyNo() +
                                            " with Effective Date of : " + 
                                            this.dmsPolicyQueuePK.getPolicyEfctvDt() + 
                                           " deleted by DMS not found in table TPOLICY.");
        }
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }


    public String getDeleteStatusCd() {
        return deleteStatusCd;
    }


    public String getDispClientCd() {
        return UtilityFunctions.getClientString(clientCd);
    }


    public String getDispContractNo() {
        return UtilityFunctions.padContractNo(contractNo);
    }


    /**
     * The division number is turned into text padded to three characters with '0'.
     */
    public String getDispDivisonNo() {
        return UtilityFunctions.padChars(Short.toString(divisonNo), 3, '0');
    }


    public String getDispPolicyEfctvDt() {
        return DateRoutine.getDisplayDate(policyEfctvDt);
    }


    /**
     * A missing expiration date displays as a single space instead of null.
     */
    public String getDispPolicyExpirationDt() {
        String dispPolicyExpirationDt = " ";
        if(this.policyExpirationDt != null)
            dispPolicyExpirationDt = DateRoutine.getDisplayDate(this.policyExpirationDt);
        return dispPolicyExpirationDt;
    }


    /**
     * Zero or negative retention shows as "0"; only positive amounts go through the number
     * formatter.
     */
    public String getDispRetentionAmt() {
        String dispRetentionAmt = "0";
        if(this.retentionAmt > 0)
            dispRetentionAmt = UtilityFunctions.getFormatedNumber(Double.toString(retentionAmt), false);
        return dispRetentionAmt;
    }


    public String getDispTpaId() {
        return UtilityFunctions.getTpaIdString(this.tpaId);
    }


    public short getDivisonNo() {
        return divisonNo;
    }


    public String getDmsDeleteMonth() {
        return dmsDeleteMonth;
    }


    public String getLobCd() {
        return lobCd;
    }


    public Date getPolicyEfctvDt() {
        return policyEfctvDt;
    }


    public Date getPolicyExpirationDt() {
        return policyExpirationDt;
    }


    public int getPolicyNo() {
        return policyNo;
    }


    public double getRetentionAmt() {
        return retentionAmt;
    }


    public String getSelectedDeleteStatusCd() {
        return selectedDeleteStatusCd;
    }


    public short getTpaId() {
        return tpaId;
    }


    public String getTpaName() {
        return tpaName;
    }


    public String getUserDeleteMonth() {
        return userDeleteMonth;
    }
    
    public String getPolicyTypeCd() {
        return this.policyTypeCd;
    }
    
    
    /**
     * @param par_policyTypeCd
     */
    public void setPolicyTypeCd(String par_policyTypeCd) {
        this.policyTypeCd = par_policyTypeCd;
    }
    
    
    public String getSystemSourceCd() {
        return this.systemSourceCd;
    }
    
    
    /**
     * @param par_systemSourceCd
     */
    public void setSystemSourceCd(String par_systemSourceCd) {
        this.systemSourceCd = par_systemSourceCd;
    }
    

    
    
    public String getAiwcsDeleteMonth()
    {
        return aiwcsDeleteMonth;
    }
    
    
    /**
     * @param par_aiwcsDeleteMonth
     */
    public void setAiwcsDeleteMonth(String par_aiwcsDeleteMonth)
    {
        this.aiwcsDeleteMonth = par_aiwcsDeleteMonth;
    }
    
    
    /**
     * @param par_DisableCheckbox 
     */
    public void setDisableCheckbox(boolean par_DisableCheckbox )
    {
        this.isDisableCheckbox = par_DisableCheckbox;
    }
    
    
    public boolean isDisableCheckbox()
    {
        return this.isDisableCheckbox;
    }
    
    /**
     * @throws Exception
     */
    public boolean hasMoreElements() throws Exception {
        // Advances the queue cursor. It must be called, and return true, before each next, because
        // next reads the cursor's current row.
        if(this.dmsPolicyQueueBean.next()) {
            return true;
        }
        return false;
    }


    /**
     * @throws Exception
     */
    public void next() throws Exception 
    {   
        // Cleared first because only the client lookups below can set it.
        this.policyClientInfoNotFound = false;
        this.dmsPolicyQueueVO = this.dmsPolicyQueueBean.getDmsPolicyQueueVO();
        this.dmsPolicyQueuePK = dmsPolicyQueueVO.getDmsPolicyQueuePK();
        
        // A trimmed status of DEL selects the deleted-policy lookup. Every other status, HOLD and
        // CAN included, uses the active lookup, which throws if the policy is not active.
        if(this.dmsPolicyQueueVO.getDeleteStatusCd().trim().equals("DEL")) {
            this.getDeletedPolicyInfo();
        }
        else {
            this.getActivePolicyInfo();
        }
        
        // When a lookup above throws, this is skipped and the getters keep the previous row's
        // values.
        populateInfo();
    }
    
    
    /**
     * @param dmsDelPolicyFilter
     * @throws Exception
     */
    public void populate(DmsDelPolicyFilter dmsDelPolicyFilter) throws Exception 
    {
        // Keeps the filter's status code, readable through getSelectedDeleteStatusCd, then runs
        // the search whose rows hasMoreElements and next walk.
        this.selectedDeleteStatusCd = dmsDelPolicyFilter.getDeleteStatusCd();
        this.dmsPolicyQueueBean.search(dmsDelPolicyFilter);
    }

    private void populateDmsPolicyQueueVO() throws Exception 
    {
        this.dmsPolicyQueuePK = this.dmsPolicyQueueVO.getDmsPolicyQueuePK();
        this.dmsDeleteMonth = "";
        // Each delete month is blank unless its month and year are present. If they are, it is the
        // month padded to two characters with ' ', a slash and the year. The blank value is what
        // the DMS WC rule in populateInfo tests for.
        if(!this.dmsPolicyQueueVO.isDmsDeleteMonthYearNull()) {
            this.dmsDeleteMonth = UtilityFunctions.padZeros(String.valueOf(this.dmsPolicyQueueVO.getStatusMonthNo()),
                                                             ' ', 2) + "/" + this.dmsPolicyQueueVO.getStatusYearNo();
        }
        
        this.aiwcsDeleteMonth = "";
        if (!this.dmsPolicyQueueVO.isAiwcsDeleteMonthYearNull()) 
        {
            this.aiwcsDeleteMonth = UtilityFunctions.padZeros(String.valueOf(this.dmsPolicyQueueVO.getAiwcsStatusMoNo()),
                                                             ' ', 2)+ "/" + this.dmsPolicyQueueVO.getAiwcsStatusYrNo();
        }

        // The description is looked up with the untrimmed code, while the stored code is trimmed
        // for the comparisons below and in populateInfo.
        this.deleteStatus     = dmsDeleteStatusCache.getDmsDeleteStatusDesc(dmsPolicyQueueVO.getDeleteStatusCd());
        this.deleteStatusCd   = this.dmsPolicyQueueVO.getDeleteStatusCd().trim();
        // HOLD and CAN rows show no user delete month; other statuses take the month and year of
        // the queue row's transaction entry timestamp.
        if (this.deleteStatusCd.equals("HOLD") || this.deleteStatusCd.equals("CAN")) 
        {
            this.userDeleteMonth = "";
        }
        else 
        {
            this.userDeleteMonth = DateRoutine.getMonthYearFromTimeStamp(this.dmsPolicyQueuePK.getTxnEntryTs());
        }
    }
    
    
    /**
     * @throws Exception
     */
    private void populateInfo() throws Exception 
    {
        // populatePolicyVO must run before the rule below because it sets lobCd, systemSourceCd
        // and policyTypeCd; populateDmsPolicyQueueVO supplies deleteStatusCd and both delete
        // months.
        populatePolicyVO();
        populateDmsPolicyQueueVO();
        if(this.policyClientInfoNotFound) {
            populatePolicyClientDefaultValues();
        }
        else {
            populatePolicyClientVO();
        }
        // Deleted rows, and DMS workers' comp policies with no delete month that are not QSI, cannot be selected
        if(this.getDeleteStatusCd().trim().equals("DEL") || ((this.getSystemSourceCd().trim().equals("DMS") && this.getLobCd().trim().equals("WC")) && (this.getDmsDeleteMonth().equals("") && this.getAiwcsDeleteMonth().equals("")) && (!this.getPolicyTypeCd().trim().equalsIgnoreCase("QSI"))  ))
        {
            // Example: source DMS, LOB WC, both months blank and type STD disables the row. The
            // same row stays enabled with type QSI or with either delete month set. A DEL row is
            // disabled whatever its other values.
            this.setDisableCheckbox(true);
        }else
        {
            this.setDisableCheckbox(false);
        }
    }

    /**
     * Fills the client fields with single spaces and TPA id 0 when no client row was found, so the
     * display getters show blanks rather than the previous row's client.
     */
    private void populatePolicyClientDefaultValues() 
    {
        this.tpaId = 0;
        this.clientCd = " ";
        this.tpaName  = " ";
        this.clientName = " ";
    }


    /**
     * The TPA name comes from the cache. The client name comes from InsuredName, which is given
     * the TPA id and client code before getInsuredName is called.
     */
    private void populatePolicyClientVO() throws Exception 
    {
        this.tpaId = this.policyClientVO.getTpaId();
        this.clientCd = this.policyClientVO.getClientCd();
        this.tpaName = this.tpaCache2.getTpaName(this.tpaId);
        this.insuredName.setTpaId(this.tpaId);
        this.insuredName.setClientCd(this.clientCd);
        this.clientName = this.insuredName.getInsuredName();
    }


    /**
     * Copies the policy columns; systemSourceCd and policyTypeCd set here overwrite any values
     * given earlier through their setters.
     */
    private void populatePolicyVO() throws Exception 
    {
        this.contractNo = this.policyVO.getContractNo();
        this.policyNo = this.policyVO.getPolicyNo();
        this.policyEfctvDt = this.policyVO.getPolicyEfctvDt();
        this.policyExpirationDt = this.policyVO.getPolicyXpirtnDt();
        this.retentionAmt = this.policyVO.getInsuredRetntnAm();
        this.lobCd = this.policyVO.getLobCd();
        this.divisonNo = this.policyVO.getDivisionNo();
        this.systemSourceCd = this.policyVO.getOrigSystemSrcCd(); 
        this.policyTypeCd = this.policyVO.getPolicyTypeCd();
    }
    
    
    /**
     * @param pageSize
     * @throws Exception
     */
    public void setPageSize(int pageSize) throws Exception
    {
        // Delegates the page size to the queue bean.
        this.dmsPolicyQueueBean.setPageSize(pageSize);
    }
}
