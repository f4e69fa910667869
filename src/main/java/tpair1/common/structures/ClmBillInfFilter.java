/*
 * Carries the selection values for a claim billing information lookup in private fields, each with
 * one getter and one setter. The constructor sets nothing, so numbers start at 0 and dates and
 * codes start at null until set. Nothing here tells an unset number from an explicit 0, and no
 * setter checks its input.
 */
package tpair1.common.structures;

import java.sql.Date;

public class ClmBillInfFilter 
{
	private short tpaId;
	private Date finclValtnEffDt;
	private int accountNo;
	/**
	 * Declared as short, so it cannot hold values above 32767.
	 */
	private short quadNo;
	private int contractNo;
	private Date contractEffDt;
	private int policyNo;
	private Date policyEffDt;
	/**
	 * The capitalised field name is used as it stands by getStatCd and setStatCd, whose parameter
	 * shadows the field.
	 */
	private String StatCd;
	private String branchNo;
	private String caseNo;
	private String clientCd;


    public ClmBillInfFilter() 
    {
    
    }
    
    
    public int getAccountNo() 
    {
		return accountNo;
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
    
    public Date getContractEffDt() 
    {
		return contractEffDt;
    }    

    public int getContractNo() 
    {
		return contractNo;
    }
    
    public Date getFinclValtnEffDt() 
    {
		return finclValtnEffDt;
    }
    
    public Date getPolicyEffDt() 
    {
		return policyEffDt;
    }    

    public int getPolicyNo() 
    {
		return policyNo;
    } 

    public short getQuadNo() 
    {
		return quadNo;
    }
    
    public String getStatCd() 
    {
		return StatCd;
    }    

    public short getTpaId() 
    {
		return tpaId;
    }
    
    
    
    /**
     * The parameter shadows the field, so only the this. prefix makes the assignment reach the
     * field.
     */
    public void setAccountNo(int accountNo) 
    {
		this.accountNo=accountNo;
    }
    
    public void setBranchNo(String par_branchNo) 
    {  
		this.branchNo=par_branchNo;
    }
    
    public void setCaseNo(String par_caseNo) 
    {    
		this.caseNo=par_caseNo;
    }    

    /**
     * Stores into clientCd, the only client field in this filter, whatever the parameter is
     * called.
     */
    public void setClientCd(String par_clientCdFrom) 
    {
		this.clientCd=par_clientCdFrom;
    } 
    
    public void setContractEffDt(Date contractEffDt) 
    {
		this.contractEffDt=contractEffDt;
    }
    
    public void setContractNo(int contractNo) 
    {
		this.contractNo=contractNo;
    }    
    
    public void setFinclValtnEffDt(Date finclValtnEffDt) 
    {
		this.finclValtnEffDt=finclValtnEffDt;
    } 
    
    public void setPolicyEffDt(Date policyEffDt) 
    {
		this.policyEffDt=policyEffDt;
    }    

    public void setPolicyNo(int policyNo) 
    {
		this.policyNo=policyNo;
    }
  
    public void setQuadNo(short quadNo) 
    {
		this.quadNo=quadNo;
    }      
 
    public void setStatCd(String StatCd) 
    {
		this.StatCd=StatCd;
    } 
  
    public void setTpaId(short tpaId) 
    {
		this.tpaId=tpaId;
    }  

}
