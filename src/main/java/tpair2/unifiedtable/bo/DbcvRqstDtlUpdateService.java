/*
 * Keeps request detail rows as history instead of changing them in place. create stores a row with
 * the default expiry date, a blank expiration reason and the audit trail id. delete first expires
 * the current row with reason "COR" and today's date. It then inserts a copy from the same VO with
 * status "RDEL", today's expiry and reason "DEL".
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp23.DbcvRqstDtlBean;
import tpair2.entityvo.grp23.DbcvRqstDtlVO;

public class DbcvRqstDtlUpdateService {

  private  DbcvRqstDtlBean dbcvRqstDtlBean;
  private  int auditTrailId;

  public DbcvRqstDtlUpdateService(Connection par_Connection, int par_AuditTrailId) throws SQLException{
    auditTrailId = par_AuditTrailId;
    dbcvRqstDtlBean = new DbcvRqstDtlBean(par_Connection);
  }

  public void delete(DbcvRqstDtlVO dbcvRqstDtlVO) throws Exception{
    // The order matters: expire updates the existing row before the same VO is changed and
    // inserted as the deletion record.
    expire(dbcvRqstDtlVO);
    createDelRow(dbcvRqstDtlVO);
  }

  public void expire(DbcvRqstDtlVO tableDbcvRqstDtlVO) throws Exception{
    // Unlike the other two methods, expire does not set the audit trail id.
    tableDbcvRqstDtlVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    tableDbcvRqstDtlVO.setExpirationRsnCd("COR");
    dbcvRqstDtlBean.update(tableDbcvRqstDtlVO);
  }

  private void createDelRow(DbcvRqstDtlVO tableDbcvRqstDtlVO) throws Exception{
    tableDbcvRqstDtlVO.setRqstStatusCd("RDEL");
    tableDbcvRqstDtlVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    tableDbcvRqstDtlVO.setExpirationRsnCd("DEL");
    tableDbcvRqstDtlVO.setAuditTrailId(auditTrailId);
    dbcvRqstDtlBean.create(tableDbcvRqstDtlVO);
  }

  public void create(DbcvRqstDtlVO dbcvRqstDtlVO) throws Exception{
    dbcvRqstDtlVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    dbcvRqstDtlVO.setExpirationRsnCd(" ");
    dbcvRqstDtlVO.setAuditTrailId(auditTrailId);
    dbcvRqstDtlBean.create(dbcvRqstDtlVO);
  }
}
