/*
 * Supports pages that list, add and wrap up sub-policies under a master policy. The connection
 * constructor wires the sub-policy, wrap-up and policy beans to one connection. populate stores
 * the master policy values and starts a query for its sub-policies, which hasMoreElements and next
 * walk. For each sub-policy, next reads its active policy row for the expiry date, issuing company
 * and insured name. populateDMSWrapUp runs a separate cursor over the master policy's wrap-up
 * rows, walked by hasMoreElementsDMS and nextDMS, while populateAddSubPolicy only stores the
 * master values.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.ActivePolicyNotFoundException;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyWrapupBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.PolicyWrapupPK;
import tpair2.entityvo.grp21.PolicyWrapupVO;
import tpair2.entityvo.grp21.SubPolicyPK;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Sub-policy Bean
 */
public class SubpolicyUIBean {

  /**
   * Cursor for the wrap-up rows that hasMoreElementsDMS and nextDMS read.
   */
  PolicyWrapupBean policyWrapupBean;
  PolicyWrapupVO policyWrapupVO;
  PolicyWrapupPK policyWrapupPK;
  /**
   * Cursor for the sub-policies found by populate.
   */
  SubPolicyBean subPolicyBean;  
  SubPolicyVO subPolicyVO;
  SubPolicyPK subPolicyPK;
  /**
   * Created here but given its connection in the connection constructor; next uses it to fetch
   * each sub-policy's active policy row.
   */
  PolicyBean policyBean = new PolicyBean();  
  /**
   * Replaced by the row that each next finds.
   */
  private PolicyVO policyVO = new PolicyVO();
                         
  /**
   * Set by callers through setters; getDispPolicyEfctvDate formats the date on each call.
   */
  private int policyNo;                  
  private Date policyEffDate;
  /**
   * Policy number range of the current wrap-up row, filled by nextDMS or set directly through the
   * setters.
   */
  private int startPolicyNo;
  private int endPolicyNo;

  // Master Policy values
  private int masterPolicyNo;
  /**
   * Stored as given by each populate variant; the display getters format them with DateRoutine.
   */
  private Date masterPolicyEffDate;
  private Date masterPolicyExpDate;

  // Sub-Policy values
  private int subPolicyNo;
  private Date subPolicyEffDate;
  /**
   * Display text of the sub-policy dates, made by next alongside the Date values.
   */
  private String dispSubPolicyEffDate;
  
  private Date subPolicyExpDate;
  private String dispSubPolicyExpDate;
  private short issuingCoCd;
  private String dispIssuingCoCd;
  private String insuredName;
  /**
   * Held for the page through their setters and getters.
   */
  private String[] messageArray;
  private boolean addModeFlag;
  private Connection theConn;

  /**
   * Creates only an unconnected PolicyBean, so listing and wrap-up reads need the connection
   * constructor.
   */
  public SubpolicyUIBean() {
  }

  public int getSubPolicyNo() {
    return subPolicyNo;
  }
  
  public Date getSubPolicyEffDate() {
    return subPolicyEffDate;
  }
  
  public String getDispSubPolicyEffDate() {
    return dispSubPolicyEffDate;
  }  
    
  public Date getSubPolicyExpDate() {
    return subPolicyExpDate;
  }
  
  public String getDispSubPolicyExpDate() {
    return dispSubPolicyExpDate;
  }  

  public String getSubPolicyIssuingCo() {
    return dispIssuingCoCd;
  }

  public String getSubPolicyInsuredName() {
    return insuredName;
  }                

  public int getMasterPolicyNo() {
    return masterPolicyNo;              
  }
                                      
  /**
   * Formats the stored master date on every call, so it shows whichever populate variant ran last.
   */
  public String getDispMasterPolicyEfctvDate() {
    return DateRoutine.getDisplayDate(masterPolicyEffDate);
  }
  
  public Date getMasterPolicyExpDate() {
    return masterPolicyExpDate;
  }    

  public String getDispMasterPolicyExpDate() {
    return DateRoutine.getDisplayDate(masterPolicyExpDate);
  }
  
  public String getDispPolicyEfctvDate() {
    return DateRoutine.getDisplayDate(policyEffDate);
  }     

  public String[] getMessageArray() {
    return messageArray;                                            
  }

  public int getEndPolicyNo() {
    return endPolicyNo;
  }

  public Date getPolicyEfctvDate() {
    return policyEffDate;
  }

  public int getPolicyNo() {
    return policyNo;
  }

  public int getStartPolicyNo() {
    return startPolicyNo;
  }
  
  public void setEndPolicyNo(int par_endPolicyNo) {
    endPolicyNo = par_endPolicyNo;
  }

  public void setStartPolicyNo(int par_startPolicyNo) {
    startPolicyNo = par_startPolicyNo;
  }  

  public SubpolicyUIBean(Connection tmpTheConn)throws Exception {
    theConn = tmpTheConn;                                                                                                         
    // All three beans share this one connection.
    policyWrapupBean = new PolicyWrapupBean(theConn);
    subPolicyBean = new SubPolicyBean(theConn);
    policyBean.setConnection(theConn);      
  } 

  /**
   * True while the sub-policy bean reports another row; call it once before each next.
   */
  public boolean hasMoreElements() throws Exception {
    if (subPolicyBean.next()) {                                                                                                     
      return true;
    } else {
      return false;
    }
  }

  public boolean isAddModeFlag() {
    return addModeFlag;
  }

  public void next() throws Exception {
    subPolicyVO = subPolicyBean.getSubPolicyVO();
    subPolicyPK = subPolicyVO.getSubPolicyPK();                                                                          
    // The sub-policy's number and effective date come from its key, and next then uses them to
    // find its active policy row.
    subPolicyNo = subPolicyPK.getPolicyNo();
    subPolicyEffDate = subPolicyPK.getPolicyEfctvDt();
    dispSubPolicyEffDate = DateRoutine.getDisplayDate(subPolicyEffDate);

    // Only the active policy row is read. If none exists for this number and date, next throws
    // ActivePolicyNotFoundException naming TPOLICY, which ends the walk unless the caller catches
    // it.
    if (policyBean.findActiveRow(subPolicyNo, subPolicyEffDate)) {
      policyVO = policyBean.getPolicyVO();
      subPolicyExpDate = policyVO.getPolicyXpirtnDt();  
      dispSubPolicyExpDate = DateRoutine.getDisplayDate(subPolicyExpDate);  
      issuingCoCd = policyVO.getIssuingCoCd();    
      // The display form pads the issuing company code with '0' to two characters, while
      // issuingCoCd keeps the numeric value.
      dispIssuingCoCd = UtilityFunctions.padChars(Short.toString(policyVO.getIssuingCoCd()), 2, '0');
      insuredName = policyVO.getInsuredName();
    } else {
      throw new ActivePolicyNotFoundException("TPOLICY", subPolicyNo, subPolicyEffDate);
    }
  }


  // |*************************************************************************** ****|
  // | Populate - Default method to load the sub-policies of the master policy        |
  // |                                                                                |
  // |*** **************************************************************************|
  public void populate(int par_masterPolicyNo, Date par_masterPolicyEfctvDt, Date par_masterPolicyExpDt)
  throws Exception { 
    masterPolicyNo = par_masterPolicyNo;
    masterPolicyEffDate = par_masterPolicyEfctvDt;
    masterPolicyExpDate = par_masterPolicyExpDt;                      
    // Only the number and effective date select sub-policies; the expiry date is kept for display.
    subPolicyBean.findSubPolicies(masterPolicyNo, masterPolicyEffDate);                                                                     
  }

  // |*************************************************************************** ****|
  // | populateAddSubPolicy - store the master policy values for adding a sub-policy  |
  // |                                                                                |
  // |*** **************************************************************************|
  public void populateAddSubPolicy(int par_masterPolicyNo, Date par_masterPolicyEfctvDt
                                 , Date par_masterPolicyExpDt) throws Exception { 
    // Stores the master values only; no sub-policy or wrap-up query runs.
    masterPolicyNo = par_masterPolicyNo;
    masterPolicyEffDate = par_masterPolicyEfctvDt;
    masterPolicyExpDate = par_masterPolicyExpDt;
  }

  public void populateDMSWrapUp(int par_masterPolicyNo, Date par_masterPolicyEfctvDt
                                 , Date par_masterPolicyExpDt) throws Exception {
    masterPolicyNo = par_masterPolicyNo;
    masterPolicyEffDate = par_masterPolicyEfctvDt;
    masterPolicyExpDate = par_masterPolicyExpDt;
    // Starts the wrap-up cursor for the master policy's number and effective date; the expiry date
    // is only stored.
    policyWrapupBean.findActiveRow(masterPolicyNo, masterPolicyEffDate);
  }

  /**
   * Walks the wrap-up rows separately from the sub-policy cursor; call it once before each
   * nextDMS.
   */
  public boolean hasMoreElementsDMS() throws Exception {
    if (policyWrapupBean.next()) {                                                                                                  
      return true;
    } else {
      return false;
    }
  }

  public void nextDMS() throws Exception {
    policyWrapupVO = policyWrapupBean.getPolicyWrapupVO();
    policyWrapupPK = policyWrapupVO.getPolicyWrapupPK();
    // The start number comes from the wrap-up key and the end number from the value object.
    // Together they give the range of the current row and overwrite any values set through
    // setStartPolicyNo and setEndPolicyNo.
    startPolicyNo = policyWrapupPK.getStartPolicyNo();
    endPolicyNo = policyWrapupVO.getEndPolicyNo();
  }

  public void setAddModeFlag(boolean newAddModeFlag) {
    addModeFlag = newAddModeFlag;
  } 

  public void setPolicyEfctvDate(Date par_policyEffDate) {
    policyEffDate = par_policyEffDate;
  }                                                                                                                                    
                                                                                                                  
  public void setPolicyNo(int par_policyNo) {
    policyNo = par_policyNo;
  }

  public void setMessageArray(String[] par_Message) {
    messageArray = par_Message;
  }

}
