package tpair1.common.structures;

import java.sql.Date;

/**
 * Object used to query policies.
 */
public class PolicyFilter
{
   /** Tpa id */
   protected short      tpaId;
   /** Policy number */
   protected int        policyNo;
   /** Account number */
   protected int        accountNo;
   /** Contract number */
   protected int        contractNo;
   /** Division number */
   protected short      divisionNo;

   /** Line of business code */
   protected String     lobCd = null;
   /** Ptype */
   protected String     ptype = null;
    /** Coverage type */
   protected String     coverageType = null;

   /** Contract effective date */
   protected Date       contractEfctvDt = null;	
   /** Policy effective date */
   private Date       policyEfctvDt = null;	
	

	/** Treaty number */
	protected String treatyNo = null;



   /** Client code */
   protected String     clientCd = null;
		
	/** Date the contract record was entered */
	protected Date entryDate = null;

      /**
       * Numeric filter fields default to 0 and the text and date fields to null, so a query
       * builder has to treat 0 or null as not set.
       */
      public int getAccountNo()
      {
         return accountNo;
      }
     
     public String  getClientCd()
      {
         return clientCd;
      }
    public String getTreatyNo()
        {
    		return treatyNo;
        }      
  /**
   * Contract and policy effective dates are separate criteria and can be set on their own.
   */
  public Date  getContractEfctvDt()
      {
         return contractEfctvDt;
      }
   public int  getContractNo()
      {
         return contractNo;
      }
    public String getCoverageType()
      {
         return coverageType;
      }
  /**
   * divisionNo is a short while the account, contract and policy numbers are int.
   */
  public short  getDivisionNo()
      {
         return divisionNo;
      }

	/**
	 * entryDate is when the contract record was entered, not an effective date of the contract or
	 * policy.
	 */
	public Date getEntryDate()
		{
			return entryDate;
		}
	 public String getLobCd()
      {
         return lobCd;
      }
  	 public String getPtype()
      {
         return ptype;
      }
   /**
    * policyEfctvDt is private while the other fields are protected, so subclasses reach it only
    * through these accessors.
    */
   public Date  getPolicyEfctvDt()
      {
         return policyEfctvDt;
      }

   public int  getPolicyNo()
      {
         return policyNo;
      }
   public short  getTpaId()
      {
         return tpaId;
      }

   /**
    * Sets new Account number
    * @param newAccountNo    The new account number
    */
   public void setAccountNo(int newAccountNo)
   {
      accountNo = newAccountNo;
   }

   /**
    * Sets new Client code
    * @param newClientCd     The new Client code
    */
   public void setClientCd(String newClientCd)
   {
      clientCd = newClientCd;
   }
   
   /**
	* This method sets the treaty number 
	* @param newTreatyNo The new treaty number
	*/
   public void setTreatyNo(String newTreatyNo)
   {
	   // The treaty number is text, not a number, so leading zeros are kept.
	   treatyNo = newTreatyNo;
   }
   
   /**
    * Sets new Contract effective date
    * @param newContractEfctvDt     The new Contract effective date
    */
   public void setContractEfctvDt(Date newContractEfctvDt)
   {
      contractEfctvDt = newContractEfctvDt;
   }
   
   /**
    * Sets new Contract number
    * @param newContractNo     The new Contract number 
    */
   public void setContractNo(int newContractNo)
   {
      contractNo = newContractNo;
   }

   /**
    * Sets new Coverage type
    * @param newCoverageType     The new Coverage type
    */
   public void setCoverageType(String newCoverageType)
   {
	  coverageType = newCoverageType;
   }

   /**
    * Sets new Division number
    * @param newDivisionNo         The new Division number
    */
   public void setDivisionNo(short newDivisionNo)
   {
      divisionNo = newDivisionNo;
   }

   /**
    * Sets the entry date
    * @param newEntryDate     The new entry date
    */
   public void setEntryDate(Date newEntryDate)
   {
   	entryDate = newEntryDate;
   }
    
   /**
    * Sets new LOB Cd
    * @param newLobCd    The new LOB Cd
    */
   public void setLobCd(String newLobCd)
   {
      lobCd = newLobCd;
   }

	/**
	 * Sets the new Ptype
	 * @param newPtype
	 */
	public void setPtype(String newPtype)
	{
		// Ptype is stored as given; no allowed values are checked here.
		ptype = newPtype;
	}  
   /**
    * Sets new Policy effective date
    * @param newPolicyEfctvDt	The new Policy effective date
    */
   public void setPolicyEfctvDt(Date newPolicyEfctvDt)
   {
      policyEfctvDt = newPolicyEfctvDt;
   }
    
   /**
    * Sets new Policy number
    * @param newPolicyNo	The new Policy number
    */
  public void setPolicyNo(int newPolicyNo)
   {
      policyNo = newPolicyNo;
   }  
		
   /**
    * Sets new Tpa id
    * @param newTpaId     The new Tpa id
    */
   public void setTpaId(short newTpaId)
   {
      // tpaId is a short, matching the short TPA id elsewhere.
      tpaId = newTpaId;
   }


}// end of PolicyFilter
