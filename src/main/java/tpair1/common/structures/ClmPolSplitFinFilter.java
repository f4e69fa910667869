/*
 * Collects the filter values for a claim policy split financial query: ranges, single keys with
 * their effective dates, valuation dates, codes, a list of client codes and a history flag. Values
 * go in through setters and come out through getters. intialize resets every field to its default
 * and empties the client code list, so one instance can be reused for a new query. Between resets
 * the list only grows, through setClientCdInList.
 */
package tpair1.common.structures;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This structure is created to capture
 * the filter selection for clm pol split fin page.
 */
public class ClmPolSplitFinFilter
{
    private short tpaId;
    private String clientCdFrom;
    private String clientCdTo;
    private int policyNoFrom;
    private int policyNoTo;
    /**
     * Three separate valuation dates are kept here, and nothing in this class relates or orders
     * them.
     */
    private java.sql.Date forFinclValtnEffDt;
    private java.sql.Date asOfFinclValtnEffDt;
    private java.sql.Date finclValtnExpDt;
    private int policyNo;
    private java.sql.Date policyEffDt;
    private int contractNo;
    private java.sql.Date contractEffDt;
    private String calcTypeCd;
    private String splitLayerId;
    private String splitComponentId;
    private String splitlsPrcStatCd;
    private int accountNo;
    private short quadNo;
    private String recordSrcCd;
    /**
     * Holds value of property clientCdList.
     */
    private ArrayList clientCdList = new ArrayList();

    /**
     * Holds value of property branchNo.
     */
    private java.lang.String branchNo;

    /**
     * Holds value of property caseNo.
     */
    private java.lang.String caseNo;

    /**
     * Holds value of property historyIn.
     */
    private boolean historyIn;

    /**
     * Does no work. The client code list is already created at its declaration, and the other
     * fields start at 0, null or false.
     */
    public ClmPolSplitFinFilter() 
    {
    
    }
    
    public int getAccountNo() 
    {
        return accountNo;
    }
    
    public Date getAsOfFinclValtnEffDt() 
    {
        return asOfFinclValtnEffDt;
    }
    
    /**
     * Getter for property branchNo.
     * @return Value of property branchNo.
     */
    public String getBranchNo() 
    {
        return branchNo;
    }
    
    public String getCalcTypeCd() 
    {
        return calcTypeCd;
    }
    
    /**
     * Getter for property caseNo.
     * @return Value of property caseNo.
     */
    public String getCaseNo() 
    {
        return caseNo;
    }
    
public String getClientCdFrom()
{
    return clientCdFrom;
}
    /**
     * Getter for property clientCdList.
     * @return Value of property clientCdList.
     */
    public Iterator getClientCdList() 
    {
        // Returns an iterator over the live list. The list is created at its declaration and
        // intialize only clears it, so a filter with no codes yields an empty iterator rather than
        // the null that ClaimSymbolFilter returns.
        if (clientCdList != null)
        return clientCdList.iterator();
        else 
        return null;
    }
    
public String getClientCdTo()
{
    return clientCdTo;
}

    
    public Date getContractEffDt() 
    {
        return contractEffDt;
    }
    
    public int getContractNo() 
    {
        return contractNo;
    }
    
    public Date getFinclValtnExpDt() 
    {
        return finclValtnExpDt;
    }
    
    public Date getForFinclValtnEffDt() 
    {
        return forFinclValtnEffDt;
    }
    
public Date getPolicyEffDt()
{
    return policyEffDt;
}
    /**
     * Reads policyNoFrom, which setPolicyNoFrom writes; the getter name drops the No.
     */
    public int getPolicyFrom() 
    {
        return policyNoFrom;
    }
public int getPolicyNo()
{
    return policyNo;
}
    public int getPolicyNoTo() 
    {
        return policyNoTo;
    }
    
    public short getQuadNo() 
    {
        return quadNo;
    }
    
    public String getRecordSrcCd() 
    {
        return recordSrcCd;
    }
    
    /**
     * Reads splitComponentId, which setSplitCompId writes.
     */
    public String getSplitCompId() 
    {
        return splitComponentId;
    }
    
    public String getSplitLayerId() 
    {
        return splitLayerId;
    }
    
    public String getSplitlsPrcStatCd() 
    {
        return splitlsPrcStatCd;
    }
    
    public short getTpaId()
    {
        return tpaId;
    }
    
    /**
     * Puts the filter back into its constructed state: numbers to 0, references to null and
     * historyIn to false. The list is cleared in place rather than replaced, so an iterator taken
     * from getClientCdList before this call throws ConcurrentModificationException on its next
     * use. Any new field needs a reset line here, or a reused filter carries its old value into
     * the next query.
     */
    public void intialize()
    {  
        tpaId = 0 ;  
        clientCdFrom = null ;  
        clientCdTo = null;  
        policyNoFrom = 0;
        policyNoTo = 0;
        forFinclValtnEffDt = null;
        asOfFinclValtnEffDt = null;
        finclValtnExpDt = null;
        policyNo = 0;
        policyEffDt = null;
        contractNo = 0;
        contractEffDt = null;
        calcTypeCd = null;
        splitLayerId = null;
        splitComponentId = null;
        splitlsPrcStatCd = null;
        accountNo = 0;
        quadNo = 0;
        recordSrcCd = null;
        clientCdList.clear();
        branchNo = null;
        caseNo = null;
        historyIn = false;
    }
    
    /**
     * Getter for property historyIn.
     * @return Value of property historyIn.
     */
    public boolean isHistoryIndicator() 
    {
        // Paired with setHistoryIn; both use the historyIn field, which stays false until it is
        // set.
        return this.historyIn;
    }
    
    public void setAccountNo(int par_accountNo) 
    {
        this.accountNo = par_accountNo;
    }
    
    public void setAsOfFinclValtnEffDt(Date par_asOfFinclValtnEffDt) 
    {
        this.asOfFinclValtnEffDt = par_asOfFinclValtnEffDt;
    }
    
    /**
     * Setter for property branchNo.
     * @param par_branchNo New value of property branchNo.
     */
    public void setBranchNo(String par_branchNo) 
    {
        this.branchNo = par_branchNo;
    }
    
    public void setCalcTypeCd(String par_calcTypeCd) 
    {
        this.calcTypeCd = par_calcTypeCd;
    }
    
    /**
     * Setter for property caseNo.
     * @param par_caseNo New value of property caseNo.
     */
    public void setCaseNo(String par_caseNo) 
    {
        this.caseNo = par_caseNo;
    }
    
    /**
     * Lower end of the client code range. It is kept apart from clientCdList, and both can be set
     * at the same time.
     */
    public void setClientCdFrom(String par_clientCdFrom)
    {
        this.clientCdFrom = par_clientCdFrom;
    }
    
    /**
     * Adds a client code to property clientCdList.
     * @param par_clientCd Client code to add.     */
    public void setClientCdInList(String par_clientCd) 
    {
        // Appends the code and keeps duplicates in call order; only intialize empties the list.
        this.clientCdList.add(par_clientCd);
    }
    
    public void setClientCdTo(String par_clientCdTo)
    {
        this.clientCdTo = par_clientCdTo;
    }
    
    public void setContractEffDt(Date par_contractEffDt) 
    {
        this.contractEffDt = par_contractEffDt;
    }
    
    public void setContractNo(int par_contractNo) 
    {
        this.contractNo = par_contractNo;
    }
    
    public void setFinclValtnExpDt(Date par_finclValtnExpDt) 
    {
        this.finclValtnExpDt = par_finclValtnExpDt;
    }
    
    public void setForFinclValtnEffDt(Date par_forFinclValtnEffDt) 
    {
        this.forFinclValtnEffDt = par_forFinclValtnEffDt;
    }
    
    /**
     * Setter for property historyIn.
     * @param par_historyIn New value of property historyIn.
     */
    public void setHistoryIn(boolean par_historyIn) 
    {
        this.historyIn = par_historyIn;
    }
    
public void setPolicyEffDt(Date par_policyEffDt)
{
    this.policyEffDt = par_policyEffDt;
}
    public void setPolicyNo(int par_policyNo) 
    {
        this.policyNo = par_policyNo;
    }
/**
 * Lower bound of the policy range. Nothing here checks it against policyNoTo, and 0 is both its
 * default value and its reset value.
 */
public void setPolicyNoFrom(int par_policyNoFrom)
{
    this.policyNoFrom = par_policyNoFrom;
}
    public void setPolicyNoTo(int par_policyNoTo)
    {
        this.policyNoTo = par_policyNoTo;
    }
    
    public void setQuadNo(short par_quadNo) 
    {
        this.quadNo = par_quadNo;
    }
    
    public void setRecordSrcCd(String par_recordSrcCd)
    {
        this.recordSrcCd = par_recordSrcCd;
    }
    
    public void setSplitCompId(String par_splitCompId) 
    {
        this.splitComponentId = par_splitCompId;
    }
    
    public void setSplitLayerId(String par_splitLayerId)
    {
        this.splitLayerId = par_splitLayerId;
    }
    
    public void setSplitlsPrcStatCd(String par_splitlsPrcStatCd)
    {
        this.splitlsPrcStatCd = par_splitlsPrcStatCd;
    }
    
    public void setTpaId(short par_tpaId)
    {
        this.tpaId = par_tpaId;
    }
    
}
