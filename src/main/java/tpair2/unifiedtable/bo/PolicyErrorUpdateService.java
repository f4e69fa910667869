/*
 * Keeps a policy's error rows in step with the error codes a user system submits. processErrors
 * stores the policy number and effective date in fields and has PolicyErrorAnalyzer split the
 * input into new, deleted and changed lists. It inserts a SUSP row for each new code that this
 * source has not yet recorded. For each deleted row it either expires the row (same source) or
 * deactivates it (other source), then writes a DEL copy. The private helpers share state through
 * fields rather than parameters, so policyNo, policyEfctvDt, errMsgCd and tablePolicyErrorVO must
 * be set before the helper that reads them runs.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyErrorBean;
import tpair2.entityvo.grp21.PolicyErrorPK;
import tpair2.entityvo.grp21.PolicyErrorVO;

public class PolicyErrorUpdateService {
  private PolicyErrorBean policyErrorBean;
  private int auditTrailId;
  private short errMsgCd;
  private String errStatusCd;
  private String userSystemSrcCd;
  private Date policyEfctvDt;
  private PolicyErrorAnalyzer policyErrorAnalyzer;
  private int policyNo;
  /**
   * Key and value object reused for every inserted row; only the key columns and status fields are
   * reset per code, so any other values carry over between inserts.
   */
  private PolicyErrorPK userPolicyErrorPK;
  private PolicyErrorPK tablePolicyErrorPK;
  private PolicyErrorVO userPolicyErrorVO;
  /**
   * Holds the row currently being checked or deleted; the finder loops and the iterator loop
   * overwrite it, and the delete helpers then read it.
   */
  private PolicyErrorVO tablePolicyErrorVO;

  //-----------------------------------------------------------------
  // constructor(s)
  //-----------------------------------------------------------------
  public PolicyErrorUpdateService(Connection par_connection,
                          int par_auditTrailId,
                          String par_systemSrcCd) throws Exception {
    this.userSystemSrcCd = par_systemSrcCd;
    this.auditTrailId = par_auditTrailId;
    this.policyErrorBean = new PolicyErrorBean(par_connection);
    this.userPolicyErrorVO = new PolicyErrorVO();
    this.userPolicyErrorPK = userPolicyErrorVO.getPolicyErrorPK();
    this.tablePolicyErrorVO = new PolicyErrorVO();
    this.tablePolicyErrorPK = tablePolicyErrorVO.getPolicyErrorPK();
    // The audit trail id and source code are set once here, so every row this instance inserts
    // carries them.
    userPolicyErrorVO.setAuditTrailId(auditTrailId);
    userPolicyErrorPK.setPolSystemSrcCd(par_systemSrcCd);
    this.policyErrorAnalyzer = new PolicyErrorAnalyzer(par_connection);
  }

  //-----------------------------------------------------------------
  // compareDmsRecord
  //-----------------------------------------------------------------
  /**
   *  true if the current error code already exists for the policy
   *  and the user system source
   */
  private boolean compareDmsRecord() throws Exception {

    // Loads only the rows of this policy and effective date that belong to the user source, so the
    // same code held by another source still counts as new.
    policyErrorBean.findBySystemSrcCd(policyNo,
                                      policyEfctvDt,
                                      userSystemSrcCd);

    while (policyErrorBean.next()) {
      tablePolicyErrorVO = policyErrorBean.getPolicyErrorVO();
      // Returns at the first match; for example, with table codes 101 and 205 and errMsgCd 205, it
      // returns true on the second row.
      if (errMsgCd == tablePolicyErrorVO.getPolicyErrorPK().getErrorMsgCd()) {
        return true;
      }
    }

    return false;
  }

  //-----------------------------------------------------------------
  // createDelRow
  //-----------------------------------------------------------------
  /**
   *  create delete row by copying existing row
   *  set delete columns
   */
  private void createDelRow() throws Exception {
    //  set delete columns
    tablePolicyErrorVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    // The DEL row is the table row just updated, with expiry set to today, reason and status DEL
    // and this instance's audit id. Because expireRow or deactivate has already set ActiveSystemIn
    // to N, the copy inherits N.
    tablePolicyErrorVO.setExpirationRsnCd("DEL");
    tablePolicyErrorVO.setAuditTrailId(auditTrailId);
    tablePolicyErrorVO.setErrorStatusCd("DEL");

    // Inserts a new row rather than updating, so the expired or deactivated original stays in the
    // table beside its DEL copy.
    policyErrorBean.create(tablePolicyErrorVO);
  }

  //-----------------------------------------------------------------
  // createError
  //-----------------------------------------------------------------
  /**
   *  create row 
   *  set PK
   *  set system source
   *  set unused user columns
   */
  private void createError() throws Exception {

    //  pk
    userPolicyErrorPK.setPolicyNo(policyNo);
    // policyNo and policyEfctvDt come from the last processErrors call, and errMsgCd comes from
    // the current iteration of performInsert.
    userPolicyErrorPK.setPolicyEfctvDt(policyEfctvDt);
    userPolicyErrorPK.setPolSystemSrcCd(userSystemSrcCd);
    userPolicyErrorPK.setErrorMsgCd(errMsgCd);

    //  user columns
    userPolicyErrorVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    // The default expiry date together with active flag Y marks the row as current, and SUSP is
    // its starting status.
    userPolicyErrorVO.setActiveSystemIn("Y");
    
    userPolicyErrorVO.setExpirationRsnCd(" ");
    userPolicyErrorVO.setErrorStatusCd("SUSP");

    //  create row
    userPolicyErrorVO.setPolicyErrorPK(userPolicyErrorPK);

    policyErrorBean.create(userPolicyErrorVO);
  }

  //-----------------------------------------------------------------
  // deactivate
  //-----------------------------------------------------------------
  /**
   *  update row
   *  set active system in to N
   * 
   */
  private void deactivate() throws Exception {

    //  user column
    tablePolicyErrorVO.setActiveSystemIn("N");

    //  update row
    policyErrorBean.update(tablePolicyErrorVO);
  }

  //-----------------------------------------------------------------
  // deleteErrors
  //-----------------------------------------------------------------
  /**
   *  delete every error row of the policy:
   *  expire or deactivate the row and create a delete row
   */
  public void deleteErrors(int par_policyNo,
                           Date par_policyEfctvDt) throws Exception {

    // Uses the arguments directly and never sets policyNo or policyEfctvDt, so every row of the
    // policy goes through performDelete whatever its source.
    policyErrorBean.findRowByPolicy(par_policyNo,
                                    par_policyEfctvDt);

    while ( policyErrorBean.next() ) {
      tablePolicyErrorVO = policyErrorBean.getPolicyErrorVO();
      performDelete();
    } 
  }

  //-----------------------------------------------------------------
  // expireRow
  //-----------------------------------------------------------------
  /**
   *  update row
   *  set expiration information
   *  set error data to DEL
   * 
   */
  private void expireRow() throws Exception {
    //  user columns
    tablePolicyErrorVO.setErrorStatusCd("DEL");
    // Used only for rows owned by the user source; the row is closed with today's date and reason
    // COR before the DEL copy is written.
    tablePolicyErrorVO.setActiveSystemIn("N");
    tablePolicyErrorVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    tablePolicyErrorVO.setExpirationRsnCd("COR");
    //  update row
    policyErrorBean.update(tablePolicyErrorVO);
  }

  //-----------------------------------------------------------------
  // performChange
  //-----------------------------------------------------------------
  private void performChange(ListIterator par_policyErrorList) {

    if (par_policyErrorList.hasNext()) {
    }
  }

  //-----------------------------------------------------------------
  // performDelete
  //-----------------------------------------------------------------
  private void performDelete() throws Exception {

    //  verify row is pre existing user error
    if ( (tablePolicyErrorVO.getPolicyErrorPK().
             getPolSystemSrcCd().trim()).equalsIgnoreCase(userSystemSrcCd) ) {
      // Only the table value is trimmed, and case is ignored: table "DMS  " matches user "dms",
      // but user "DMS " would not match.
      expireRow();
    } else {
      deactivate();
    }
    createDelRow();
  }

  //-----------------------------------------------------------------
  // performDelete
  //-----------------------------------------------------------------
  private void performDelete(ListIterator par_policyErrorList) throws Exception {

    // The deleted list holds PolicyErrorVO rows, unlike the new list, which holds code strings.
    while ( par_policyErrorList.hasNext() ) {
      tablePolicyErrorVO = (PolicyErrorVO)par_policyErrorList.next();
      performDelete();
    }
  }
  //-----------------------------------------------------------------
  // performInsert
  //-----------------------------------------------------------------
    /*
     * create a row for each new error code
     * that does not exist yet for the user system source
     */
  private void performInsert(ListIterator par_policyErrorIterator) throws Exception {

    while (par_policyErrorIterator.hasNext()) {
      // Each new-list item is a numeric string, so "0042" becomes 42. A non-numeric item throws
      // NumberFormatException, and codes already handled stay written.
      errMsgCd = Short.parseShort( (String)par_policyErrorIterator.next() );     
      if (!compareDmsRecord()) {
        createError();
      }
    }

  }

  //-----------------------------------------------------------------
  // processErrors
  //-----------------------------------------------------------------
  /**
   * analyze the user submitted error codes and apply
   * the new, deleted and changed errors
   */
  public void processErrors(int par_policyNo,
                            Date par_policyEfctvDt,
                            ListIterator par_errorCdList) throws Exception {

    // These must be set before performInsert, because createError and compareDmsRecord read them
    // instead of taking arguments.
    policyNo = par_policyNo;
    policyEfctvDt=par_policyEfctvDt;
    policyErrorAnalyzer.analyze(policyNo,policyEfctvDt,par_errorCdList);

    // Runs inserts, then deletes, then changes, and skips any list that has no items.
    if (policyErrorAnalyzer.getNewPolicyErrorList().hasNext()) {
      performInsert( policyErrorAnalyzer.getNewPolicyErrorList() );
    }
    if (policyErrorAnalyzer.getDeletedPolicyErrorList().hasNext()) {
      performDelete( policyErrorAnalyzer.getDeletedPolicyErrorList() );
    }
    if (policyErrorAnalyzer.getChangedPolicyErrorList().hasNext()) {
      performChange( policyErrorAnalyzer.getChangedPolicyErrorList() );
    }
  }
}
