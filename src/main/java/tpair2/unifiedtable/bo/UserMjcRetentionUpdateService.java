package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

/**
 * This class manages Save/Update of psd
 */
public class UserMjcRetentionUpdateService
        extends MjcRetentionUpdateService {

    public UserMjcRetentionUpdateService(Connection theConn, int aAuditTrailId, String aSystemSrcCd)
            throws Exception {
        super(theConn, aAuditTrailId, aSystemSrcCd);
    }

    /**
     * create a new Mjc Retention PSD row in DB with the given inputs
     *  
     */
    public void create(
            int aPolicyNo,
            Date aPolicyEfctvDt,
            short aMjc,
            double aRetnAm,
            String aCoverageTypCd)
            throws Exception {

        // populate the VO to be passed on to the create method.
        polMjcRetentionPK.setPolicyNo(aPolicyNo);
        // The PK and VO are inherited fields reused across calls, so each create overwrites the
        // previous values.
        polMjcRetentionPK.setPolicyEfctvDt(aPolicyEfctvDt);
        polMjcRetentionPK.setMajorClassCd(aMjc);
        polMjcRetentionVO.setInsuredRetentnAm(aRetnAm);
        polMjcRetentionVO.setCoverageTypeCd(aCoverageTypCd);

        // set the other VO fields.
        polMjcRetentionPK.setPolicyNo(aPolicyNo);
        polMjcRetentionPK.setPolicyEfctvDt(aPolicyEfctvDt);
        polMjcRetentionVO.setPolMjcRetentionPK(polMjcRetentionPK);
        super.createRow(polMjcRetentionVO);
    }

    /**
     * delete the mjc retention psd row.
     */
    public void delete(int aPolicyNo, Date aPolicyEfctvDt, short aMjc)
        throws Exception {

        // find the existing retention row using the findActiveRow() of the bean.
        polMjcRetentionBean.findActiveRow(aPolicyNo, aPolicyEfctvDt, aMjc);

        // if the row is active, then add the delete reason code and audittrailid and
        // call expireRow of the super class.
        if (polMjcRetentionBean.next()) {
            // Only an active row is expired; its reason becomes "DEL" with this service's audit
            // trail id, and no separate delete row is written.
            polMjcRetentionVO = polMjcRetentionBean.getPolMjcRetentionVO();
            polMjcRetentionVO.setExpirationRsnCd("DEL");
            polMjcRetentionVO.setAuditTrailId(auditTrailId);
            super.expireRow(polMjcRetentionVO);
        }
    }

    /**
     * update the mjc-retention row in db.
     */
    public void update(
            int aPolicyNo,
            Date aPolicyEfctvDt,
            short aMjc,
            double aRetnAm,
            String aCoverageTypCd)
            throws Exception {

        // All update logic lives in the superclass's updateRow.
        super.updateRow(aPolicyNo, aPolicyEfctvDt, aMjc, aRetnAm, aCoverageTypCd);
    }


}
