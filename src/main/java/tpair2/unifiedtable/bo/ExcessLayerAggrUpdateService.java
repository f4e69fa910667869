/*
 * Keeps excess-layer aggregate rows as history, keyed by contract number, contract effective date,
 * contract source code and aggregate group sequence. create inserts only when findByContract finds
 * no row; update writes the given row through the bean and then inserts it again as an open row;
 * delete does the same to the stored row but inserts a copy that expires today with reason "DEL".
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.ExcessLayAggBean;
import tpair2.entityvo.grp21.ExcessLayerAggrPK;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;

 public class ExcessLayerAggrUpdateService {

 private ExcessLayAggBean   excessLayAggBean;
 private ExcessLayerAggrPK  excessLayerAggrPK;
 private ExcessLayerAggrVO  excessLayerAggrVO;

 private ExcessLayerAggrVO  tableExcessLayerAggrVO;
 private Date valtnEffDt;
 private String tableName;
 private short tpaId;
 private int auditTrailId;


 public ExcessLayerAggrUpdateService(Connection connection,int auditTrailId)throws Exception
 {
  this.auditTrailId      = auditTrailId;
  excessLayAggBean       = new ExcessLayAggBean(connection);
  excessLayerAggrVO      = new ExcessLayerAggrVO();

 }


 public void create(ExcessLayerAggrVO excessLayerAggrVO)
            throws Exception
 {
   if (!excessLayAggBean.findByContract(excessLayerAggrVO.getExcessLayerAggrPK().getContractNo(),
                                        excessLayerAggrVO.getExcessLayerAggrPK().getContractEfctvDt(),
                                        excessLayerAggrVO.getExcessLayerAggrPK().getContSystemSrcCd(),
                                        excessLayerAggrVO.getExcessLayerAggrPK().getAggregateGrpSqn()))
    createRow(excessLayerAggrVO);
 }

  private void createRow(ExcessLayerAggrVO excessLayerAggrVO)throws Exception
 {
   excessLayerAggrVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
   excessLayerAggrVO.setExpirationRsnCd(" ");
   excessLayerAggrVO.setAuditTrailId(auditTrailId);


  excessLayAggBean.create(excessLayerAggrVO);
 }

  /**
   * Both steps use the same object: the bean update receives the values exactly as the caller set
   * them, then createRow overwrites expiry, reason and audit trail id before the insert.
   */
  public void update(ExcessLayerAggrVO userExcessLayerAggrVO)
         throws Exception
 {
     expireRow(userExcessLayerAggrVO);
     createRow(userExcessLayerAggrVO);
 }

 /**
  * Sets no fields itself; the bean writes whatever the caller left in the object.
  */
 private void expireRow(ExcessLayerAggrVO excessLayerAggrVO)
                  throws Exception
 {
  excessLayAggBean.update(excessLayerAggrVO);
 }

 public void delete(ExcessLayerAggrVO userExcessLayerAggrVO)
         throws Exception
{
  int contractNo          =   userExcessLayerAggrVO.getExcessLayerAggrPK().getContractNo();
  Date contractEfctvDt    =  userExcessLayerAggrVO.getExcessLayerAggrPK().getContractEfctvDt();
  String conSysSrcCd      =  userExcessLayerAggrVO.getExcessLayerAggrPK().getContSystemSrcCd();
  int aggrGrpSqn          =  userExcessLayerAggrVO.getExcessLayerAggrPK().getAggregateGrpSqn();

  // Nothing happens when no row matches.
  if ( excessLayAggBean.findByContract(contractNo, contractEfctvDt, conSysSrcCd, aggrGrpSqn) )
    {
    tableExcessLayerAggrVO = excessLayAggBean.getExcessLayerAggrVO();
    expireRow(tableExcessLayerAggrVO);
    createDelRow(tableExcessLayerAggrVO);
   }
 }

 private void createDelRow(ExcessLayerAggrVO tableExcessLayerAggrVO)
                      throws Exception
{
  // The deletion row expires today rather than at the default expiry date used by createRow.
  tableExcessLayerAggrVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
  tableExcessLayerAggrVO.setExpirationRsnCd("DEL");
  tableExcessLayerAggrVO.setAuditTrailId(auditTrailId);

  excessLayAggBean.create(tableExcessLayerAggrVO);
}

}
