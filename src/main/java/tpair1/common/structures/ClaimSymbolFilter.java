/*
 * Collects the filter choices for a claim symbol search, both as single values, such as one policy
 * number, one client code or an accident date range, and as lists that are built one entry at a
 * time. The setXxxInList methods, and setContractNoList, append to their list and box int numbers
 * as Integer. Each matching getter returns an iterator over its list, or null while the list is
 * empty. Every list is created at its declaration or in the constructor, so appending to a list
 * and reading it never meet a null list. No method removes entries, so a reused instance keeps its
 * earlier selections.
 */
package tpair1.common.structures;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * This structure is created to capture
 *  the filter selection for claim symbol page.
 */

public class ClaimSymbolFilter
{

	private short tpaId;
	private String clientCd;
	/**
	 * Raw list of String client codes, kept in the order they were added, duplicates included.
	 */
	private ArrayList clientCdList = new ArrayList();
	private String clientCdFrom;
	private String clientCdTo;
	private String branchNo;
	private String caseNo;
	private int policyNo;
	/**
	 * Holds the Integer values that setPolicyNoInList adds.
	 */
	private ArrayList policyNoList = new ArrayList();
	private int contractNo;
	/**
	 * This list is created in the constructor rather than at its declaration, like the two tpa
	 * lists and contractEffDtList; either way it exists before any method runs.
	 */
	private ArrayList contractNoList;
	private int tpaPolicyNo;
	private ArrayList tpaPolicyNoList;
	private int tpaContractNo;
	private ArrayList tpaContractNoList;
	private Date accountDt;
	private String lobCd;
	private String claimStatusCd;
	private Date accidentDt;	
	private String expRsnCd;
	private Date accidentDtFrom;	
    private Date accidentDtTo;
	private Date contractEffDt;
	private ArrayList contractEffDtList;
    /**
     * Public, so it can be written directly as well as through setFinclValtnEffDt.
     */
    public Date finclValtnEffDt;
    private Date policyEffDt;
    private ArrayList policyEffDtList = new ArrayList();

    public ClaimSymbolFilter()
    {
        contractNoList = new ArrayList();
        contractEffDtList = new ArrayList();
        tpaPolicyNoList = new ArrayList();
        tpaContractNoList = new ArrayList();
    }

    public Date getAccidentDt()
    {
        return accidentDt;
    }

    public Date getAccountDt()
    {
        return accountDt;
    }

    public String getBranchNo()
    {
        return branchNo;
    }

    public String getCaseNo()
    {
        return caseNo;
    }

    public String getClientCd()
    {
        return clientCd;
    }

    public String getClientCdFrom()
    {
        return clientCdFrom;
    }

    /**
     * Callers must check for null, because an empty list yields null rather than an empty
     * iterator. The iterator runs over the live list, so adding a code while iterating makes the
     * next call to next throw ConcurrentModificationException.
     */
    public Iterator getClientCdList()
    {
        if (clientCdList.size() == 0)
        return null;
        else 
        return clientCdList.iterator();
    }

    public String getClientCdTo()
    {
        return clientCdTo;
    }

    public int getContractNo()
    {
        return contractNo;
    }

    /**
     * Follows the same null-when-empty rule; the elements are Integer objects, so callers unbox
     * them with intValue.
     */
    public Iterator getContractNoList()
    {
        if (contractNoList.size() == 0)
            return null;
        else 
            return contractNoList.iterator();
            
    }

    public String getLobCd()
    {
        return lobCd;
    }

    public int getPolicyNo()
    {
        return policyNo;
    }

    public Iterator getPolicyNoList()
    {
        if (policyNoList.size() == 0)
        return null;
        else 
        return policyNoList.iterator();
    }

    public int getTpaContractNo()
    {
        return tpaContractNo;
    }

    public Iterator getTpaContractNoList()
    {
        if (tpaContractNoList.size() == 0)
        return null;
        else 
            return tpaContractNoList.iterator();
    }

    public short getTpaId()
    {
        return tpaId;
    }

    public int getTpaPolicyNo()
    {
        return tpaPolicyNo;
    }

    public Iterator getTpaPolicyNoList()
    {
        if (tpaPolicyNoList.size() == 0)
        return null;
        else 
        return tpaPolicyNoList.iterator();
    }

    public void setAccidentDt(java.sql.Date paramAccidentDt)
    {
        accidentDt=paramAccidentDt;
    }

    public void setAccountDt(java.sql.Date paramAccountDt)
    {
        accountDt = paramAccountDt;
    }

    public void setBranchNo(String paramBranchNo)
    {
        branchNo = paramBranchNo;
    }

    public void setCaseNo(String paramCaseNo)
    {
        caseNo = paramCaseNo;
    }

    public void setClientCd(String paramClientCd)
    {
        clientCd = paramClientCd;
    }

    public void setClientCdFrom(String paramClientCdFrom)
    {
        this.clientCdFrom = paramClientCdFrom;
    }

    public void setClientCdTo(String paramClientCdTo)
    {
        this.clientCdTo = paramClientCdTo;
    }

    public void setContractNo(int paramContractNo)
    {
        contractNo = paramContractNo;
    }

    public void setLobCd(String paramLobCd)
    {
        this.lobCd = paramLobCd;
    }

    public void setPolicyNo(int paramPolicyNo)
    {
        this.policyNo = paramPolicyNo;
    }

    public void setTpaContractNo(int paramTpaContractNo)
    {
        tpaContractNo = paramTpaContractNo;
    }

    public void setTpaId(short paramTpaId)
    {
        this.tpaId = paramTpaId;
    }

    public void setTpaPolicyNo(int paramTpaPolicyNo)
    {
        tpaPolicyNo = paramTpaPolicyNo;
    }

	public Date getAccidentDtFrom()
   	{
    	return accidentDtFrom;
    }

	public Date getAccidentDtTo()
    {
        return accidentDtTo;
    }

	public String getClaimStatusCd()
    {
        return claimStatusCd;
    }

	public Date getContractEffDt()
    {
        return contractEffDt;
    }


	/**
	 * Elements are java.sql.Date objects in insertion order; the getter returns null until one has
	 * been added.
	 */
	public Iterator getContractEffDtList()
    {
        if (contractEffDtList.size() == 0)
        		return null;
        		else 
        	return contractEffDtList.iterator();
    }

	public String getExpRsnCd()
    {
        return expRsnCd;
    }

    public Date getFinclValtnEffDt()
    {
        return finclValtnEffDt;
    }

    public Date getPolicyEffDt()
    {
        return policyEffDt;
    }

    public Iterator getPolicyEffDtList()
    {
        if (policyEffDtList.size() == 0)
        		return null;
        else 
        return policyEffDtList.iterator();
    }

	/**
	 * Start of the accident date range. It is stored apart from the single accidentDt, and nothing
	 * here checks that it comes before accidentDtTo.
	 */
	public void setAccidentDtFrom(Date paramAccidentDtFrom)
    {
        this.accidentDtFrom = paramAccidentDtFrom;
    }

	public void setAccidentDtTo(Date paramAccidentDtTo)
    {
        this.accidentDtTo = paramAccidentDtTo;
    }

	public void setClaimStatusCd(String paramClaimStatusCd)
    {
        claimStatusCd = paramClaimStatusCd;
    }

	/**
	 * Appends rather than replaces. Calling it twice with "A" leaves two entries, and
	 * getClientCdList then yields "A" twice.
	 */
	public void setClientCdInList(String paramClientCd)
    {
        clientCdList.add(paramClientCd);
    }

	public void setContractEffDt(Date newContractEffDt)
    {
            contractEffDt = newContractEffDt;
    }

	public void setContractEffDtInList(Date newContractEffDt)
    {
        contractEffDtList.add(newContractEffDt);
    }

	/**
	 * Despite the set prefix and the missing InList suffix, this appends one Integer to
	 * contractNoList; for example, 1001 is added at the end as Integer 1001.
	 */
	public void setContractNoList(int paramContractNo)
    {
        contractNoList.add(new Integer(paramContractNo));
    }

	public void setExpRsnCd(String paramExpRsnCd)
    {
        expRsnCd = paramExpRsnCd;
    }

	public void setFinclValtnEffDt(Date newFinclValtnEffDt)
    {
        finclValtnEffDt = newFinclValtnEffDt;
    }

	public void setPolicyEffDt(Date newPolicyEffDt)
    {
        policyEffDt = newPolicyEffDt;
    }

	public void setPolicyEffDtInList(Date newPolicyEffDt)
    {
            this.policyEffDtList.add(newPolicyEffDt);
    }

	public void setPolicyNoInList(int paramPolicyNo)
    {
        policyNoList.add(new Integer(paramPolicyNo));
    }

	public void setTpaContractNoInList(int paramTpaContractNo)
    {
        tpaContractNoList.add(new Integer(paramTpaContractNo));
    }

	public void setTpaPolicyNoInList(int paramTpaPolicyNo)
    {
        tpaPolicyNoList.add(new Integer(paramTpaPolicyNo));
    }

}
