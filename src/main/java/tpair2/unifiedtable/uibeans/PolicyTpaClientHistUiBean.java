/*
 * Turns one policy's stored TPA and client history rows into display values. The connection
 * constructor keeps the connection and builds the default-insured-name bean. populate gives the
 * client bean the connection, builds a TPA cache, starts the history query and stores the policy
 * number and date on the base class. Each next, after a true hasMoreElements, reads the current
 * row and looks up the TPA name and the insured name. It then copies the row's audit fields into
 * the base class.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.entityvo.grp21.PolicyClientVO;

// |-----------------------------------------------------------------------------|
// |               UI Bean for PolicyClientBean的VO,Bean                         |
// |                                                                             |
// |-----------------------------------------------------------------------------|

public class PolicyTpaClientHistUiBean extends UniTblHistUiBean {

  /**
   * Holds the history result; hasMoreElements and next both read from it.
   */
  PolicyClientBean policyClientBean = new PolicyClientBean();
  PolicyClientVO policyClientVO = null;
  private Connection theConnection;
  // |-------------------------------------------------------------|
  // | Object properties                                           |
  // |-------------------------------------------------------------|

  private short tpaId;
  private String tpaName;
  private String clientCd;
  private String clientName;
  /**
   * Built in populate rather than in a constructor, so next works only after populate.
   */
  private TpaCache tpaCache;
  // Defaulted Insured Name
  DefaultInsrdNmBean defaultInsrdNmBean;
  /**
   * One key object is reused for every row; next overwrites its TPA id and client code before each
   * lookup.
   */
  DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();


  // |-----------------------------------------------------------------|
  // | Constructor - Use the given Database Connection                 |
  // |                                                                 |
  // |-----------------------------------------------------------------|
  public PolicyTpaClientHistUiBean() {
    // no-op
  } 
  public PolicyTpaClientHistUiBean(Connection par_theConnection) throws Exception {
    super(par_theConnection);
    theConnection = par_theConnection;
    // The insured-name bean exists only when this constructor runs; the no-arg constructor leaves
    // it unset, and next needs it.
    defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
  } 

  // |-----------------------------------------------------------------|
  // | Methods - getter and setter                                     |
  // |                                                                 |
  // |-----------------------------------------------------------------|

  public String getClientCd() {
    return clientCd;
  }

  public String getClientName() {
    return clientName;
  }

  public short getTpaId() {
    return tpaId;
  }

  public String getTpaName() {
    return tpaName;
  }

  /**
   * True while the client bean's next reports another row; call it once before each next.
   */
  @Override
  public boolean hasMoreElements() throws Exception {
    if (policyClientBean.next()) {
      return true;
    }
    return false;
  } 
  // |-----------------------------------------------------------------|
  // | Get methods and Data manipulation methods                       |
  // |                                                                 |
  // |-----------------------------------------------------------------|

  @Override
  public void next() throws SQLException, Exception {

    policyClientVO = policyClientBean.getPolicyClientVO();

    tpaId = policyClientVO.getTpaId();
    // The name comes from the TPA cache that populate built.
    tpaName = tpaCache.getTpaName(tpaId);
    // The client code is formatted by UtilityFunctions.getClientString. That formatted value is
    // stored for display and also used in the insured-name key below.
    clientCd = UtilityFunctions.getClientString(policyClientVO.getClientCd());
    //|-----------------------------------------------------------------------|
    //| Get Insured Name                                                      |
    //| Defaulted Insured Name                                                |
    //|-----------------------------------------------------------------------|
    defaultInsrdNmPK.setTpaId(tpaId);
    defaultInsrdNmPK.setClientCd(clientCd);
    // Reset first, so a row with no default insured name shows an empty name rather than the
    // previous row's name.
    clientName = "";
    // The bean's value object is read only when findByPrimaryKey returns true.
    if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {
      clientName = defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm();
    }


    setActiveSystemIn(policyClientVO.getActiveSystemIn());
    setSystemSrcCd(policyClientVO.getPolSystemSrcCd());
    // Takes the first ten characters of Timestamp.toString, which is its yyyy-mm-dd date part.
    setTxnEntryDt(policyClientVO.getTxnEntryTs().toString().substring(0,10));
    setValuationEfctvDt(policyClientVO.getValuationEfctvDt().toString());
    setTxnXpiryDt(policyClientVO.getTxnXpiryDt().toString());
    setExpirationRsnCd(policyClientVO.getExpirationRsnCd());     
    setAuditTrailId(policyClientVO.getAuditTrailId());
  }

  //|-------------------------------------------------------------------------|
  //| Populate - Get all the elements for given client                       |
  //|                                                                         |
  // |------------------------------------------------------------------------|  
  public void populate(int par_policyNo, java.sql.Date par_policyEffectiveDate) throws SQLException, Exception { 
    policyClientBean.setConnection(theConnection);
    // Each populate call builds a new TPA cache on the same connection that the client bean
    // receives.
    tpaCache = new TpaCache(theConnection);
    // The query starts before the policy values are stored on the base class; both are done before
    // any next.
    policyClientBean.findPolicyHistory(par_policyNo, par_policyEffectiveDate);
    setPolicyNo(par_policyNo);
    setPolicyEfctvDt(par_policyEffectiveDate.toString()); 
  } 

}
