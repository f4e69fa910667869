/*
 * Holds the search values for a claim financial history query in private fields, each passed
 * straight through a plain getter and setter. The empty constructor leaves numbers at 0 and
 * strings and dates at null. No setter checks its input, so callers decide what an unset value
 * means.
 */
package tpair1.common.structures;

import java.sql.Date;

public class ClmFinclHstryFilter {

private short tpaId;
private String clientId;

private String branchNo;
private String claimNo;
/**
 * Declared as short, unlike the int contract and policy numbers, so a case symbol number cannot go
 * above 32767.
 */
private short caseSymbolNo;

private String lob;
private int contractNo;
private int policyNo;
private Date polEffDate;

private Date accidentDate;
private String coverageSt;
private String accidentSt;

/**
 * Declared as int here, while ClaimSymbolDetails keeps majorClassCode as a short, so copying a
 * value from there widens it without loss but copying it back needs a cast.
 */
private int majorClass;
private Date reportDate;

public ClmFinclHstryFilter() 
 {
    
 }

    /**
     * The accessor names are shorter than the field names: getAccDate reads accidentDate, and
     * getAccSt reads accidentSt.
     */
    public Date getAccDate() 
     {
		return accidentDate;
     }

    public String getAccSt() 
    {
		return accidentSt;
    }

    public String getBranchNo() 
    {
		return branchNo;
    }

    public String getClaimNo() 
      {  
		return claimNo;
      }

    public String getClientId() 
     {  
		return clientId;
     }
     
     public int getContractNo() 
     {  
		return contractNo;
     } 

    public String getCoverageSt() 
    {  
		return coverageSt;
    }

    public String getLob() 
    {  
		return lob;
    }     

    public int getMajorClass() 
    {  
		return majorClass;
    }

    public Date getPolEffDate() 
    {  
		return polEffDate;
    }

    public int getPolicyNo() 
    {  
		return policyNo;
    }

    public Date getReportDate() 
    {  
        return reportDate;
    }
    
    public short getTpaId() 
    { 
        return tpaId;
    }
    
 
 /**
  * The setter uses the same short name, so a search for setAccidentDate will not find it.
  */
 public void setAccDate(Date parmAccDate) 
 { 
        accidentDate = parmAccDate;
 }
 
    public void setAccSt(String parmAccSt) 
     {        
        accidentSt = parmAccSt;
     }
    
    public void setBranchNo(String parmBranchNo) 
    { 
        branchNo = parmBranchNo;
    }

    public void setClaimNo(String parmClaimNo) 
      {    
        claimNo = parmClaimNo;
      }

    public void setClientId(String parmClientId) 
      {  
        clientId = parmClientId;
      }
      
     public void setContractNo(int parmContractNo) 
      {  
        contractNo = parmContractNo;
      }

    public void setCoverageSt(String parmCoverageSt) 
      {    
        coverageSt = parmCoverageSt;
      }
      
     public void setLob(String parmLob) 
      {  
        lob = parmLob;
      }
      
    public void setMajorClass(int parmMajorClass) 
      {  
        majorClass = parmMajorClass;
      }  

    public void setPolEffDate(Date parmPolEffDate) 
      {  
        polEffDate = parmPolEffDate;
      }     
    
    public void setPolicyNo(int parmPolicyNo) 
      {  
        policyNo = parmPolicyNo;
        
      }  
      
     public void setReportDate(Date parmReportDate) 
      {  
        reportDate = parmReportDate;
      }  
      
     public void setTpaId(short parmTpaId) 
      {  
        tpaId = parmTpaId;
      }  

public short getCaseSymbolNo()
{
    return caseSymbolNo;
}

public void setCaseSymbolNo(short parmCaseSymbolNo)
{
    caseSymbolNo = parmCaseSymbolNo;
}
}
