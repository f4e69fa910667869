/*
 * Carries the criteria of a logged loss advance search as fourteen String fields, each with a
 * getter and setter, all set at once by the constructor. No field is parsed, trimmed or checked,
 * so dates and codes stay exactly as given, null included. LALogSearchServlet stores one under
 * "LALogSearch" in the session, and LARequestCritServlet removes that entry when the session is
 * cleared.
 */
package tpair3.lossadvance;

/**
  * Holds the model objects for the Logged Loss Advance Search.
  * Filled with user entered data
  */

public class LALogSearch
{
  /**
   * The null initialisers never show through an object, since the only constructor assigns every
   * field, possibly to null, straight after them.
   */
  private String logType = null;
  private String tpId = null;
  private String tpDesc = null;
  private String clientCd = null;
  private String tpaInvoiceNo = null;
  private String tpaInvoiceDt = null;
  private String aigInvoiceNo = null;
  private String acct = null;
  private String acctName = null;
  /**
   * fromDt and toDt are plain strings, so their format and whether fromDt precedes toDt are left
   * to whoever fills or reads them; nothing here compares them.
   */
  private String fromDt = null;
  private String toDt = null;
  private String laType = null;
  private String aigContact = null;
  private String aigvsContact = null;

  /**
   * Arguments are positional and all Strings, so swapping two, for example tpaInvoiceNo and
   * tpaInvoiceDt, still compiles and stores each value in the other field; keep the order in step
   * with the field list.
   */
  public LALogSearch(String logType, String tpId, String tpDesc, String clientCd, String tpaInvoiceNo, String tpaInvoiceDt,
                     String aigInvoiceNo, String acct, String acctName, String fromDt,
                     String toDt, String laType, String aigContact, String aigvsContact)
  {
    this.logType = logType;
    this.tpId = tpId;
    this.tpDesc = tpDesc;
    this.clientCd = clientCd;
    this.tpaInvoiceNo = tpaInvoiceNo;
    this.tpaInvoiceDt = tpaInvoiceDt;
    this.aigInvoiceNo = aigInvoiceNo;
    this.acct = acct;
    this.acctName = acctName;
    this.fromDt = fromDt;
    this.toDt = toDt;
    this.laType = laType;
    this.aigContact = aigContact;
    this.aigvsContact = aigvsContact;
  }
  
  public String getAcct()
  {
    return acct;
  }

  public String getAcctName()
  {
    return acctName;
  }

  public String getAigContact()
  {
    return aigContact;
  }

  public String getAigInvoiceNo()
  {
    return aigInvoiceNo;
  }

  public String getAigvsContact()
  {
    return aigvsContact;
  }

  public String getFromDt()
  {
    return fromDt;
  }

  public String getToDt()
  {
    return toDt;
  }

  public String getTpaInvoiceDt()
  {
    return tpaInvoiceDt;
  }

  public String getTpaInvoiceNo()
  {
    return tpaInvoiceNo;
  }

  public String getTpDesc()
  {
    return tpDesc;
  }

  public String getTpId()
  {
    return tpId;
  }

  public void setAcct(String acct)
  {
    this.acct = acct;
  }

  public void setAcctName(String acctName)
  {
    this.acctName = acctName;
  }

  public void setAigContact(String aigContact)
  {
    this.aigContact = aigContact;
  }

  public void setAigInvoiceNo(String aigInvoiceNo)
  {
    this.aigInvoiceNo = aigInvoiceNo;
  }

  public void setAigvsContact(String aigvsContact)
  {
    this.aigvsContact = aigvsContact;
  }

  public void setFromDt(String fromDt)
  {
    this.fromDt = fromDt;
  }

  public void setToDt(String toDt)
  {
    this.toDt = toDt;
  }

  public void setTpaInvoiceDt(String tpaInvoiceDt)
  {
    this.tpaInvoiceDt = tpaInvoiceDt;
  }

  public void setTpaInvoiceNo(String tpaInvoiceNo)
  {
    this.tpaInvoiceNo = tpaInvoiceNo;
  }

  public void setTpDesc(String tpDesc)
  {
    this.tpDesc = tpDesc;
  }

  public void setTpId(String tpId)
  {
    this.tpId = tpId;
  }
  public String getLaType()
  {
    return laType;
  }
  public void setLaType(String laType)
  {
    this.laType = laType;
  }
  public String getLogType()
  {
    return logType;
  }
  public void setLogType(String logType)
  {
    this.logType = logType;
  }
  public String getClientCd()
  {
    return clientCd;
  }
  public void setClientCd(String clientCd)
  {
    this.clientCd = clientCd;
  }
}
