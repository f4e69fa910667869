/*
 * Decides whether two deductible and retention above SIR records match on eight fields, returning
 * false at the first field that differs. String fields are trimmed and compared case-sensitively,
 * so "Y " equals "Y" but "y" does not. Numeric fields are compared with ==.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.DedRetAboveSIRVO;

public class DedRetAboveSIRComparator{
    public DedRetAboveSIRComparator(){
    }
    /**
     * Fields are checked in this order: captive indicator, coverage type, payment plan, expense
     * type, excess expense percent, layer amount, prepaid install plan and change reason. A null
     * in any compared string field causes a NullPointerException when trim is called.
     */
    public boolean compareDedRetAboveSIR(DedRetAboveSIRVO userDedRetVO,DedRetAboveSIRVO tableDedRetVO)
        throws Exception{
        if(userDedRetVO.getCaptiveInd().trim().equals(tableDedRetVO.getCaptiveInd().trim())){
            if(userDedRetVO.getCoverageType().trim().equals(tableDedRetVO.getCoverageType().trim())){
              if(userDedRetVO.getPaymentPlan() == tableDedRetVO.getPaymentPlan()){
                  if(userDedRetVO.getExpenseType() == tableDedRetVO.getExpenseType()){
                      if(userDedRetVO.getExcessExpensePC() == tableDedRetVO.getExcessExpensePC()){
                          if(userDedRetVO.getLayerAmt() == tableDedRetVO.getLayerAmt()){
                              if(userDedRetVO.getPrepaidInstallPlan().trim().equals(tableDedRetVO.getPrepaidInstallPlan().trim())){
                                  if(userDedRetVO.getChangeRsnCd().trim().equals(tableDedRetVO.getChangeRsnCd().trim())){
                                      return true;
                                  }else{
                                      return false;
                                  }
                              }else{
                                  return false;
                              }
                          }else{
                              return false;
                          }
                      }else{
                          return false;
                      }
                  }else{
                      return false;
                  }
              }else{
                      return false;
              }
            }else{
              return false;
            }
        }else{
          return false;
        }
    }
}
