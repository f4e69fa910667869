package tpair1.reftbls.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.AigDivContactFoundException;
import tpair1.common.exception.AigDivContactNotFoundException;

import tpair2.cmpcls.grp24.AigDivContactBean;
import tpair2.entityvo.grp24.AigDivContactVO;

public class AigDivContactUpdateService {

  private AigDivContactBean aigDivContactBean;

  private AigDivContactVO tableAigDivContactVO;

  private int auditTrailId;
  private String tableName;

  // Constructor
  public AigDivContactUpdateService(Connection parmConnection,
                                    int aAuditTrailId) throws Exception {

    // Every row this service creates carries this audit trail id.
    auditTrailId = aAuditTrailId;
    aigDivContactBean = new AigDivContactBean(parmConnection);
  } // AigDivContactUpdateService

  /**
   * <P>create(AigDivContactVO userAigDivContactVO) checks to see if there are any
   * active rows for the current division number and region code combination. If there aren't, a new
   * row is created. If there is, then the create is denied <P>
   * @param userAigDivContactVO
   * @exception Exception, the base class for all exceptions
   */
  public void create ( AigDivContactVO userAigDivContactVO) throws Exception {

    // Used only to name the table in the exception messages.
    tableName = "TAIG_DIV_CONTACT";

    short divisionNo = userAigDivContactVO.getAigDivContactPK().getDivisionNo();
    short regionCd = userAigDivContactVO.getAigDivContactPK().getRegionCd();

    // Division number plus region code identify an active row. A create that would give a second
    // active row is refused with an exception.
    if (aigDivContactBean.findActiveRow(divisionNo, regionCd)){
      throw new AigDivContactFoundException(tableName,
                                            divisionNo,
                                            regionCd);
    } else {
      createRow(userAigDivContactVO);
    } //if
  } // create

  /**
   * <P>createRow(AigDivContactVO userAigDivContactVO) creates the aigDivContactVO
   * in the database table<P>
   * @param userAigDivContactVO
   * @exception Exception, the base class for all exceptions
   */

  public void createRow(AigDivContactVO userAigDivContactVO) throws Exception {

    userAigDivContactVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    userAigDivContactVO.setExpirationRsnCd(" ");
    userAigDivContactVO.setAuditTrailId(auditTrailId);
    aigDivContactBean.create(userAigDivContactVO);
  } // createRow

  /**
   * <P>update(AigDivContactVO userAigDivContactVO) checks to see if there is an active
   * TAIG_DIV_CONTACT row for the division number and region code. If there is, then the
   * current record is expired and a new one is created. If there isn't, the
   * update is denied <P>
   * @param userAigDivContactVO
   * @exception Exception, the base class for all exceptions
   */

  public void update(AigDivContactVO userAigDivContactVO) throws Exception {

    tableName = "TAIG_DIV_CONTACT";

    short divisionNo = userAigDivContactVO.getAigDivContactPK().getDivisionNo();
    short regionCd = userAigDivContactVO.getAigDivContactPK().getRegionCd();

    // Unlike the contact service, this update does not compare values. It always expires the
    // active row and creates a new one when an active row exists.
    if ( aigDivContactBean.findActiveRow(divisionNo, regionCd)){
      tableAigDivContactVO = aigDivContactBean.getAigDivContactVO();
      // The row is expired before the replacement is inserted, so there is only one active row for
      // the key.
      expireRow(tableAigDivContactVO);
      createRow(userAigDivContactVO);
    }else {
      throw new AigDivContactNotFoundException( tableName,
                                                divisionNo,
                                                regionCd  );
    } //if
  } // update

  /**
   * <P>expireRow(AigDivContactVO userAigDivContactVO) expires the current record
   * in the database table TAIG_DIV_CONTACT<P>
   * @param userAigDivContactVO
   * @exception Exception, the base class for all exceptions
   */

  private void expireRow(AigDivContactVO userAigDivContactVO) throws Exception {

    // Expiry uses today's date with reason "COR" and updates the row that was read from the table.
    userAigDivContactVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    userAigDivContactVO.setExpirationRsnCd("COR");
    aigDivContactBean.update(userAigDivContactVO);
  } // expireRow

} // AigDivContactUpdateService
