package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp3.TpaHasLossesBean;
import tpair1.common.cache.TpaCache2;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

/**
 * -----------------------------------------------------------------------------
 *  <p>  This object hold values for the page layout TpaLossesScrn
 *          The page layout is used to display if TPA has claims.
 * -----------------------------------------------------------------------------
 */
public class TpaLossesUIBean {
  private short tpaId;
  private String tpaName;
  private String clientId;              // client code
  private String clientName;            // insured name for TPA/client
  private boolean tpaHasLosses;
  private int tpaClmCount;              // number of active claims for TPA/Client/policy
  private int policyNo;
  private Date policyEffDate;
  
  private Connection theConn;
  private TpaHasLossesBean tpaHasLossesBean;
  private DefaultInsrdNmBean defaultInsrdNmBean;
  private DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
  private TpaCache2 tpaCache;  
  
  /**
   * Private, so every instance gets its policy, TPA, client and connection through the public
   * constructor.
   */
  private TpaLossesUIBean(){
    //noop
  }
  
  /**
   * The class constructor.
   * <p>  Stores the policy and TPA/Client values and prepares the beans
   *      and caches used to read the values for this object.
   * 
   * @param policyNo - Policy number
   * @param policyEfctvDt - The effective date of the chosen policy
   * @param tpaId - Id of TPA
   * @param clientCd - Code to identify the client
   * @param conn - SQL connection
   * @throws Exception
   */
  public TpaLossesUIBean(int policyNo, java.sql.Date policyEfctvDt, short tpaId
                       , String clientCd, Connection conn) 
      throws Exception{
    
    super();
    theConn = conn;
    this.policyNo = policyNo;
    this.policyEffDate = policyEfctvDt;
    this.tpaId = tpaId;
    this.clientId = clientCd;
    tpaHasLossesBean = new TpaHasLossesBean();
    tpaHasLossesBean.setConnection(theConn);
    defaultInsrdNmBean = new DefaultInsrdNmBean(theConn);
    // The TPA name comes from a shared cache instance for this connection, not a per-bean cache.
    this.tpaCache = TpaCache2.getInstance(theConn);
  } 
  
  /**
   * Reads the active claim count, the TPA name and the insured name
   * for the chosen TPA/Client and policy.
   *  
   * @throws Exception
   */
  public void populate() throws Exception{
    // get count of active claims
    tpaHasLossesBean.setTpaId(tpaId);
    tpaHasLossesBean.setClientCd(clientId); 
    tpaHasLossesBean.setPolicyNo(policyNo); 
    tpaHasLossesBean.setPolicyEfctvDt(policyEffDate); 
    // The claim count goes both into the bean's fields and into the call arguments, and both are
    // set from the same values.
    tpaClmCount = tpaHasLossesBean.findActiveClaimCount(tpaId, clientId
        , policyNo, policyEffDate);
    //Get Tpa Name
    tpaName = tpaCache.getTpaName(tpaId);
    //get Insured Name
    defaultInsrdNmPK.setTpaId(tpaId);
    defaultInsrdNmPK.setClientCd(clientId);
    // findInsuredName returns a ResultSet that this method reads and then closes, together with
    // the insured-name bean's statements.
    ResultSet rs = defaultInsrdNmBean.findInsuredName(tpaId, clientId);
    try {
    // When several rows come back, the last one wins. When none come back, clientName keeps its
    // earlier value, which is null on first use.
    while (rs.next()){
      clientName = rs.getString(1);
    }     
    } finally {
      rs.close();
      defaultInsrdNmBean.closeAllStatements();
    }
  }
  
  /**
   * @return the tpaId
   */
  public short getTpaId() {
    return tpaId;
  }
  /**
   * @param tpaId the tpaId to set
   */
  public void setTpaId(short tpaId) {
    this.tpaId = tpaId;
  }
  /**
   * @return the tpaName
   */
  public String getTpaName() {
    return tpaName;
  }
  /**
   * @param tpaName the tpaName to set
   */
  public void setTpaName(String tpaName) {
    this.tpaName = tpaName;
  }
  /**
   * @return the clientId
   */
  public String getClientId() {
    return clientId;
  }
  /**
   * @param clientId the clientId to set
   */
  public void setClientId(String clientId) {
    this.clientId = clientId;
  }
  /**
   * @return the clientName
   */
  public String getClientName() {
    return clientName;
  }
  /**
   * @param clientName the clientName to set
   */
  public void setClientName(String clientName) {
    this.clientName = clientName;
  }
  /**
   * @return the tpaClmCount
   */
  public int getTpaClmCount() {
    return tpaClmCount;
  }
  /**
   * @param tpaClmCount the tpaClmCount to set
   */
  public void setTpaClmCount(int tpaClmCount) {
    this.tpaClmCount = tpaClmCount;
  }
  /**
   * @return the policyNo
   */
  public int getPolicyNo() {
    return policyNo;
  }
  /**
   * @param policyNo the policyNo to set
   */
  public void setPolicyNo(int policyNo) {
    this.policyNo = policyNo;
  }
  /**
   * @return the policyEffDate
   */
  public Date getPolicyEffDate() {
    return policyEffDate;
  }
  /**
   * @param policyEffDate the policyEffDate to set
   */
  public void setPolicyEffDate(Date policyEffDate) {
    this.policyEffDate = policyEffDate;
  }
}
