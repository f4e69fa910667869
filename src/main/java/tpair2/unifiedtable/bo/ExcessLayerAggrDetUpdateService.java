/*
 * Keeps excess-layer aggregate detail rows as history, matched on a nine-part key of contract,
 * policy, aggregate group, layer and rule fields. create inserts a row only when that key is not
 * yet present. delete writes reason "COR" to the current row through an update, then inserts a
 * copy that expires today with reason "DEL". Rows are not removed, and each inserted row carries
 * the audit trail id given at construction.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.ExcessLayAggDetBean;
import tpair2.entityvo.grp21.ExcessLayerAggrDetPK;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;

 public class ExcessLayerAggrDetUpdateService {

 private ExcessLayAggDetBean   excessLayAggDetBean;
 private ExcessLayerAggrDetPK  excessLayerAggrDetPK;
 private ExcessLayerAggrDetVO  excessLayerAggrDetVO;
 private ExcessLayerAggrDetVO  userExcessLayerAggrDetVO;
 private ExcessLayerAggrDetVO  tableExcessLayerAggrDetVO;

 private int auditTrailId;


 public ExcessLayerAggrDetUpdateService(Connection connection,int auditTrailId)throws Exception
 {
  this.auditTrailId        = auditTrailId;
  excessLayAggDetBean     = new ExcessLayAggDetBean(connection);
  excessLayerAggrDetVO    = new ExcessLayerAggrDetVO();
  userExcessLayerAggrDetVO= new ExcessLayerAggrDetVO();

 }


 public void create(ExcessLayerAggrDetVO userExcessLayerAggrDetVO)
            throws Exception
 {
   // Every key part must match; when a row already exists the call does nothing, so repeated
   // creates for one key insert a single row.
   if (!excessLayAggDetBean.find(userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractNo(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractEfctvDt(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getContSystemSrcCd(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getAggregateGrpSqn(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getLayerSqn(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleTypeCd(),
                                 userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleSubTpyeCd()))

   createRow(userExcessLayerAggrDetVO);
 }

  /**
   * Opens the row: default expiry date, blank expiration reason and this service's audit trail id.
   */
  private void createRow(ExcessLayerAggrDetVO userExcessLayerAggrDetVO)throws Exception
 {
   userExcessLayerAggrDetVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
   userExcessLayerAggrDetVO.setExpirationRsnCd(" ");
   userExcessLayerAggrDetVO.setAuditTrailId(auditTrailId);


  excessLayAggDetBean.create(userExcessLayerAggrDetVO);
 }

  public void delete(ExcessLayerAggrDetVO userExcessLayerAggrDetVO)
          throws Exception
 {
    int contractNo          =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractNo();
    Date contractEfctvDt    =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractEfctvDt();
    String conSysSrcCd      =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getContSystemSrcCd();
    int policyNo            =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo();
    Date policyEfctvDt      =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt();
    short aggrGrpSqn        =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getAggregateGrpSqn();
    short layerSqn          =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getLayerSqn();
    String layerRuleType    =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleTypeCd();
    String layerRuleSubType =  userExcessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleSubTpyeCd();

    // When no row matches the key, delete does nothing.
    if ( excessLayAggDetBean.find(contractNo, contractEfctvDt, conSysSrcCd,
                                  policyNo, policyEfctvDt, aggrGrpSqn,
                                  layerSqn,layerRuleType,layerRuleSubType) )
      {
         // The same object is updated and then inserted, so the order matters: expireRow writes
         // "COR" to the stored row first, and only afterwards does createDelRow overwrite the
         // reason and expiry date for the new row.
         tableExcessLayerAggrDetVO = excessLayAggDetBean.getExcessLayerAggrDetVO();
         expireRow(tableExcessLayerAggrDetVO);
         createDelRow(tableExcessLayerAggrDetVO);
       }
 }

 private void createDelRow(ExcessLayerAggrDetVO tableExcessLayerAggrDetVO )
                       throws Exception
 {

   // The deletion row expires on the current date, while open rows use the default expiry date.
   tableExcessLayerAggrDetVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
   tableExcessLayerAggrDetVO.setExpirationRsnCd("DEL");
   tableExcessLayerAggrDetVO.setAuditTrailId(auditTrailId);
   excessLayAggDetBean.create(tableExcessLayerAggrDetVO);
 }

    /**
     * Only the reason code changes here; the expiry date stays as read from the table.
     */
    private void expireRow(ExcessLayerAggrDetVO tableExcessLayerAggrDetVO)throws Exception
   {
    tableExcessLayerAggrDetVO.setExpirationRsnCd("COR");
    excessLayAggDetBean.update(tableExcessLayerAggrDetVO);
   }
  }
