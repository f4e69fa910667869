/*
 * Plain holder for monthly activity values: a TPA id, claim and draft sequences, an audit trail
 * id, a process name and two date strings, with getters and setters that store values unchanged.
 */
package tpair1.inputcontrol.servlets;

public class TPAMonthlyActivityBean
{
  private String mcvEnblLossValDate;
  /**
   * The int fields read 0 and the String fields read null until they are set.
   */
  private int auditTrlId;
  /**
   * Dates are kept as text and never parsed here, so any format given is returned as is.
   */
  private String      valEffDate;
  private int                 claimSqn;
  private int                 draftSqn;
  private String      processName;
  private int                            tpaId;

  public int getAuditTrlId()
  {
    return auditTrlId;
  }

  public int getClaimSqn()
  {
    return claimSqn;
  }

  public int getDraftSqn()
  {
    return draftSqn;
  }

  public String getProcessName()
  {
    return processName;
  }

  public int getTpaId()
  {
    return tpaId;
  }

  public String getValEffDate()
  {
    return valEffDate;
  }

  public void setAuditTrlId(int value)
  {
      auditTrlId = value;
  }

  public void setClaimSqn(int value)
  {
      claimSqn = value;
  }

  public void setDraftSqn(int value)
  {
      draftSqn = value;
  }

  public void setProcessName(String value)
  {
      processName = value;
  }

  public void setTpaId(int value)
  {
      tpaId = value;
  }

  public void setValEffDate(String value)
  {
      valEffDate = value;
  }

  public void setMcvEnblLossValDate (String value)
{
    mcvEnblLossValDate = value;
  }

  public String getMcvEnblLossValDate ()
  {
    return mcvEnblLossValDate;
  }
}
