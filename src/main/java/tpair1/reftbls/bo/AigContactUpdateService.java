package tpair1.reftbls.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.AigContactNotFoundException;

import tpair2.cmpcls.grp24.AigContactAggregateBean;
import tpair2.cmpcls.grp24.AigContactBean;
import tpair2.entityvo.grp24.AigContactVO;

/**
	 * <P>
	 * Business Operation class for managing updates to the TAIG_CONTACT table
	 * </P>
	 */

public class AigContactUpdateService {

  /**
   * One instance keeps state between calls, because maxAigContactId is cached after the first
   * create.
   */
  private AigContactBean aigContactBean;
  private AigContactVO tableAigContactVO;
  private AigContactAggregateBean aigContactAggregateBean;
  private AigContactComparator aigContactComparator;
  private Connection theConnection;
  private int auditTrailId;
  private int maxAigContactId;
  private String tableName;

  // Constructor
  /**
   * Constructor
   *
   * @param Connection parmConnection
   * @param int aAuditTrailId
   * @exception Exception, the base class for all exceptions
   */

  public AigContactUpdateService(Connection parmConnection,
                                 int aAuditTrailId) throws Exception {
    auditTrailId = aAuditTrailId;
    // Zero marks the maximum id as not yet read from the table.
    maxAigContactId = 0;
    aigContactBean = new AigContactBean(parmConnection);
    aigContactAggregateBean = new AigContactAggregateBean(parmConnection);
    aigContactComparator = new AigContactComparator();
  } // AigContactUpdateService

  public void create( AigContactVO userAigContactVO) throws Exception {

/*
 Since the AigContactId is the primary key, need to find what is the maximum
 ID number and start adding new contacts with the next increment from the
 maximum ID
*/
    if ( maxAigContactId == 0) {
        // The table maximum is read only once per instance. Later creates increment the cached
        // value, so rows inserted elsewhere meanwhile are not seen.
        maxAigContactId = aigContactAggregateBean.getMaxContactId();
      }
     // With a table maximum of 41, the first create uses 42 and the second uses 43.
     maxAigContactId = maxAigContactId + 1;

    userAigContactVO.getAigContactPK().setAigContactId(maxAigContactId);
    createRow(userAigContactVO);
  } // create

/*
 *  Expires the old AigContact VO record before adding the new AigCOntactVO record
 *
 */
  private void expireRow(AigContactVO userAigContactVO) throws Exception {

    // Expiring stamps today's date with reason "COR" on the row's own value object and updates it
    // in place.
    userAigContactVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    userAigContactVO.setExpirationRsnCd("COR");
    aigContactBean.update(userAigContactVO);
} // expireRow


/*
 *  Creates the AigContactVO in the DB table
 *
 */

  private void createRow(AigContactVO userAigContactVO) throws Exception {

    // A new row always starts unexpired, with the default expiry date, a blank reason and this
    // service's audit trail id.
    userAigContactVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    userAigContactVO.setExpirationRsnCd(" ");
    userAigContactVO.setAuditTrailId(auditTrailId);
    aigContactBean.create(userAigContactVO);
  } // createRow

  /**
   * <P>update(AigContactVO userAigContactVO) checks to see if the new
   * AIG Contact vo is different from an existing TAIG_CONTACT record. If it is, then the
   * current record is expired and a new one is created. If it is the same, then the
   * update is denied <P>
   *
   * @param  AigContactVO userAigContactVO
   * @return Whether or not record was updated or not
   * @exception Exception, the base class for all exceptions
   */

  public boolean update(AigContactVO userAigContactVO) throws Exception {

    // Used only to name the table in the not-found exception.
    tableName = "TAIG_CONTACT";

    int aigContactid = userAigContactVO.getAigContactPK().getAigContactId();


    // Only an active row can be replaced. With no active row the update fails instead of
    // inserting.
    if (aigContactBean.findActiveRow(aigContactid ) ) {
      tableAigContactVO = aigContactBean.getAigContactVO();
      // When nothing differs, no row is written and false is returned.
      if ( !aigContactComparator.compare( userAigContactVO, tableAigContactVO)) {
        // The old row is expired before the new row is created, so there is only one active row
        // per contact id.
        expireRow(tableAigContactVO);
        createRow(userAigContactVO);
        return true;
      } else {
        return false;
      } // if
    } else {
      throw new AigContactNotFoundException( tableName, aigContactid );
    }
  } // update
} // AigContactUpdateService
