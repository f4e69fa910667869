/*
 * Applies user-entered changes to a policy's special deductible rows, using the inherited create,
 * delete, expire and deactivate operations. create fills the inherited value object and inserts
 * it. delete and update first look up the active row by policy number, policy effective date and
 * special deductible type code, and write nothing when none is found. The row's source code then
 * picks the path: DMS rows (in delete) or rows from another source (in update) are deactivated,
 * while the other rows are deleted or expired with reason "COR". The bean, value object and key
 * are fields shared by all calls on one instance.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.entityvo.grp21.PolMjcDeductblVO;

public class UserPolMjcDeductblUpdateService extends PolMjcDeductblUpdateService
{
    /**
     * Used only by update, to tell whether the user row matches the active table row.
     */
    PolMjcDeductblComparator polMjcDeductblComparator = new PolMjcDeductblComparator();
    public UserPolMjcDeductblUpdateService (Connection theConn, int auditTrailId, String systemSrcCd) throws Exception
    {
        super(theConn, auditTrailId, systemSrcCd);
    }

    public void create(int policyNo, Date policyEfctvDt, String splDedTypCd,
                                double deductblAm, String coverageTypCd)
        throws Exception
    {

        // Writes into the inherited value object instead of a new one, so any field not set here
        // keeps whatever an earlier call left in it, including the bean's row after a delete.
        polMjcDeductblVO.getPolMjcDeductblPK().setPolicyNo(policyNo);
        polMjcDeductblVO.getPolMjcDeductblPK().setPolicyEfctvDt(policyEfctvDt);
        polMjcDeductblVO.getPolMjcDeductblPK().setSplDeductblTypCd(splDedTypCd);
        polMjcDeductblVO.setInsuredRetentnAm(deductblAm);
        polMjcDeductblVO.setCoverageTypeCd(coverageTypCd);
        createRow(polMjcDeductblVO);
    }

    public void delete (int policyNo,
                        Date policyEfctvDt,
                        String speclDedctbl)
    throws Exception  {

        polMjcDeductblBean.findActiveRow(policyNo, policyEfctvDt, speclDedctbl);
        if (polMjcDeductblBean.next())
        {
             polMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
             polMjcDeductblPK = polMjcDeductblVO.getPolMjcDeductblPK();
             // The source code is trimmed and compared case-insensitively, so a padded or
             // lower-case "dms" still takes the deactivate path.
             if (polMjcDeductblPK.getPolSystemSrcCd().trim().equalsIgnoreCase("DMS"))
             {
                 // The DMS row is kept but deactivated, and a separate delete row records the
                 // removal; rows from other sources are simply removed with deleteRow.
                 deactivate(polMjcDeductblVO);
                 createDelRow(polMjcDeductblVO);
             }
             else
             deleteRow(polMjcDeductblVO);
        }
    }

    public boolean update(PolMjcDeductblVO userPolMjcDeductblVO) throws Exception
    {
        // Stays false both when no active row exists and when the comparator reports the rows
        // equal, so a user row with no active counterpart is never inserted here.
        boolean rowChanged=false;
        polMjcDeductblPK = userPolMjcDeductblVO.getPolMjcDeductblPK();
        polMjcDeductblBean.findActiveRow(polMjcDeductblPK.getPolicyNo(),
                                         polMjcDeductblPK.getPolicyEfctvDt(),
                                         polMjcDeductblPK.getSplDeductblTypCd());
        if (polMjcDeductblBean.next()) {

            tablePolMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();

            mjcRetentionEqual = polMjcDeductblComparator.compare(userPolMjcDeductblVO, tablePolMjcDeductblVO);

            if (mjcRetentionEqual)
                return rowChanged;

            // Rows written under this service's own source code are expired as a correction; rows
            // from any other source are only deactivated.
            if (tablePolMjcDeductblVO.getPolMjcDeductblPK().getPolSystemSrcCd().trim().equals(systemSrcCd))
            {
                tablePolMjcDeductblVO.setExpirationRsnCd("COR");
                expireRow(tablePolMjcDeductblVO);
            }
            else
                deactivate(tablePolMjcDeductblVO);

            // The user row is inserted only after the old row has been expired or deactivated.
            createRow(userPolMjcDeductblVO);
            rowChanged = true;
        }
        return rowChanged;
    }
}
