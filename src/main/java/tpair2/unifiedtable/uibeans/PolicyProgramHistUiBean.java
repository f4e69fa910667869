/*
 * Turns one policy's stored program history rows into display values for a history page. The
 * connection constructor supplies a connection and a change-reason cache. populate stores the
 * policy number and date on the base class, starts the history query and loads three
 * code-to-description tables. Callers then alternate hasMoreElements and next. Each next copies
 * the current row into the base-class audit fields and into the descriptive fields that the
 * getters return.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairConstants;
import tpair1.common.cache.ChangeReasonCache;

import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolicyProgramVO;

/**
 * UIBean class for PolicyProgram group
 */
public class PolicyProgramHistUiBean extends UniTblHistUiBean {
  private String captiveIn;
  private String changeRsnCd;
  private String expenseTypeDesc;
  private double excessExpensePc;
  private String coverageTypeDesc;
  private String lossPymtPlanDesc;
  private String programTypeDesc;
  /**
   * Text form of excessExpensePc, and the value getExcessExpensePc returns; next sets it to an
   * empty string when the row's expense type carries no excess percent.
   */
  private String strExcessExpensePc;

  /**
   * Code tables filled in populate: the coverage, expense and loss-payment-plan codes each load
   * into their own InternalCodes, and next turns the row's codes into descriptions through them.
   */
  InternalCodes internalCodesCovgType = new InternalCodes();
  InternalCodes internalCodesExpType = new InternalCodes();
  InternalCodes internalCodesLossPymt = new InternalCodes();
  InternalCodes internalCodesSecType = new InternalCodes();
  /**
   * Set only by the connection constructor, so next needs a bean built with a connection.
   */
  ChangeReasonCache changeReasonCache;
  private Connection theConnection;

  PolicyProgramVO policyProgramVO = null;
  /**
   * One bean holds the history result for the whole run; populate starts its query, and
   * hasMoreElements and next read from it.
   */
  PolicyProgramBean policyProgramBean = new PolicyProgramBean();

  // |-----------------------------------------------------------------|
  // | Constructor - Use the given Database Connection                 |
  // |                                                                 |
  // |-----------------------------------------------------------------|
  public PolicyProgramHistUiBean(Connection par_theConnection) throws Exception {
    super(par_theConnection);
    theConnection = par_theConnection; 
    changeReasonCache = ChangeReasonCache.getInstance(theConnection);
  }  

  public PolicyProgramHistUiBean() {
    // no-op, no connection to database
  } 

  public String getCaptiveIn() {
    return captiveIn;
  }

  public String getChangeRsnCd() {
    return changeRsnCd;
  }

  public String getCoverageTypeDesc() {
    return coverageTypeDesc;
  }

  // |-----------------------------------------------------------------|
  // | Methods - getter and setter                                     |
  // |                                                                 |
  // |-----------------------------------------------------------------|

  /**
   * @return String representation of excess expense percent.
   */
  public String getExcessExpensePc() {
    return strExcessExpensePc;
  }

  public String getExpenseTypeDesc() {
    return expenseTypeDesc;
  }

  public String getLossPymtPlanDesc() {
    return lossPymtPlanDesc;
  }

  public String getProgramTypeDesc() {
    return programTypeDesc;
  }

  /**
   * True while the program bean's next reports another history row; call it once before each next
   * so that next reads the current row.
   */
  @Override
  public boolean hasMoreElements() throws Exception {
    if (policyProgramBean.next()) {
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

    // Reads whatever row the bean holds at the moment, so hasMoreElements must have returned true
    // first.
    policyProgramVO = policyProgramBean.getPolicyProgramVO();
    
    // base-class properties
    setAuditTrailId(policyProgramVO.getAuditTrailId());
    setSystemSrcCd(policyProgramVO.getPolSystemSrcCd());
    setActiveSystemIn(policyProgramVO.getActiveSystemIn());
    setExpirationRsnCd(policyProgramVO.getExpirationRsnCd());
    setTxnXpiryDt(policyProgramVO.getTxnXpiryDt().toString());
    // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f..., so the first ten characters keep just the
    // date.
    setTxnEntryDt(policyProgramVO.getTxnEntryTs().toString().substring(0,10));
    setValuationEfctvDt(policyProgramVO.getValuationEfctvDt().toString()); 
    // Either case of Y shows as Yes; any other value, such as N or a blank, shows as No.
    if (policyProgramVO.getCaptiveIn().equalsIgnoreCase("Y")) {
      captiveIn = "Yes";
    } else {
      captiveIn = "No";
    }
    // These lookups use the code tables loaded in populate, so populate must run before the first
    // next.
    coverageTypeDesc = internalCodesCovgType.getCodeDesc(policyProgramVO.getCoverageTypeCd());
    lossPymtPlanDesc = internalCodesLossPymt.getCodeDesc(policyProgramVO.getLossPymtPlanCd());
    expenseTypeDesc = internalCodesExpType.getCodeDesc(policyProgramVO.getExpenseTypeCd());
    // excess expense percent only applies to expense type 3
    if (policyProgramVO.getExpenseTypeCd() == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA) {
      // excessExpensePc changes only on this branch, so on other rows it keeps the last value;
      // getExcessExpensePc reads only the string form.
      excessExpensePc = policyProgramVO.getExcessExpensePc();
      // Double.toString always writes at least one decimal place: 12.5 gives 12.5 and 10 gives
      // 10.0.
      strExcessExpensePc = (new Double(excessExpensePc)).toString();
    } else {
      strExcessExpensePc = "";
    }

    // The code is trimmed before the lookup, so trailing blanks in the stored code are not part of
    // what the cache receives.
    changeRsnCd = changeReasonCache.getChangeReasonDesc(policyProgramVO.getChangeRsnCd().trim()); 
  }

  /**
   * Needs the connection constructor, because it hands theConnection to the program bean and to
   * each code table.
   */
  public void populate(int par_policyNo, java.sql.Date par_policyEffectiveDate) throws SQLException, Exception {
    policyProgramBean.setConnection(theConnection);
    setPolicyNo(par_policyNo);
    // The date is kept on the base class as java.sql.Date text, in yyyy-mm-dd form.
    setPolicyEfctvDt(par_policyEffectiveDate.toString());
    // The code tables load after the query starts, but both steps finish before the caller's first
    // next.
    policyProgramBean.findPolicyHistory(par_policyNo, par_policyEffectiveDate);
    
    internalCodesCovgType.setConnection(theConnection);
    internalCodesCovgType.getCoverageTypeCodes();
    
    internalCodesExpType.setConnection(theConnection);
    internalCodesExpType.getExpenseTypeCodes();
    
    internalCodesLossPymt.setConnection(theConnection);
    internalCodesLossPymt.getPymtPlanCodes();
       
  } 

}
