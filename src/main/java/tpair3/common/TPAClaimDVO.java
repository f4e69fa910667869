package tpair3.common;

/**
 * Description:   This class( also called DATA VALUE OBJECT )
 * has these settors and gettors of the data inorder to maintain
 * the object is good and consistent.
 *
 */
public class TPAClaimDVO
{
  /**
   * Every field is a plain string that starts as null; the no-argument constructor leaves them all
   * null until a setter is called.
   */
  private String tpId = null;
  private String tpDesc = null;
  private String clientCd = null;
  private String tpaBranch = null;
  private String tpaCase = null;
  private String symbolNo = null;

  /**
   * This method is to initialise defaults.
   */
  public TPAClaimDVO()
  { }

  /**
   * This constructor is to initialise the TPA Claim Details.
   * 
   * @param tpId
   * @param tpDesc
   * @param clientCd
   * @param tpaBranch
   * @param tpaCase
   * @param symbolNo
	 */
  public TPAClaimDVO(String tpId,String tpDesc,String clientCd,String tpaBranch,String tpaCase,String symbolNo)
  {
    // The arguments are stored in the order given, so callers must keep tpId, tpDesc, clientCd,
    // tpaBranch, tpaCase and symbolNo in that order, because all six share the type String.
    this.tpId = tpId;
    this.tpDesc = tpDesc;
    this.clientCd = clientCd;
    this.tpaBranch = tpaBranch;
    this.tpaCase = tpaCase;
    this.symbolNo = symbolNo;
  }

  /**
   * This method gets Client Code.
   * 
   * @return
   */
  public String getClientCd()
  {
    return this.clientCd;
  }

  /**
   * This method gets Symbol Number.
   * 
   * @return
   */
  public String getSymbolNo()
  {
    return this.symbolNo;
  }

  /**
   * This method gets Branch.
   * 
   * @return
   */
  public String getTpaBranch()
  {
    return this.tpaBranch;
  }

  /**
   * This method gets TPA case.
   * 
   * @return
   */
  public String getTpaCase()
  {
    return this.tpaCase;
  }
  
  /**
   * This method gets TPA Id.
   * 
   * @return
   */
  public String getTpId()
  {
    // The getter is named getTpId, not getTpaId, matching the field name.
    return this.tpId;

  }

  /**
   * This method sets Client Code.
   * 
   * @param value
   */
  public void setClientCd(String value)
  {
    this.clientCd = value;
  }

  /**
   * This method sets Symbol Number.
   * 
   * @param value
   */
  public void setSymbolNo(String value)
  {
    this.symbolNo = value;
  }

  /**
   * This method sets Branch.
   * 
   * @param value
   */
  public void setTpaBranch(String value)
  {
    this.tpaBranch = value;
  }

  /**
   * This method sets TPA case.
   * 
   * @param value
   */
  public void setTpaCase(String value)
  {
    this.tpaCase = value;
  }

  /**
   * This method sets TPA ID.
   * 
   * @param value
   */
  public void setTpId(String value)
  {
    this.tpId = value;
  }

  /**
   * This method gets TPA Description.
   * 
   * @return
   */
  public String getTpDesc()
  {
    return this.tpDesc;

  }

  /**
   * This method sets TPA Description.
   * 
   * @param value
   */
  public void setTpDesc(String value)
  {
    this.tpDesc=value;
  }
}
