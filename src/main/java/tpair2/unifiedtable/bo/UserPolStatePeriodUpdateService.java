/*
 * Applies user deletes and changes to a policy's state period rows under the fixed source code
 * "FUSION". Both public methods look up the active row by policy number, policy effective date and
 * state id, then branch on whether that row came from FUSION. FUSION rows are deleted outright or
 * expired and replaced, while rows from any other source are deactivated, followed by a delete row
 * or by the user row. performChange also inserts the user row when no active row exists.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;

import tpair2.entityvo.grp21.PolStatePeriodVO;

public class UserPolStatePeriodUpdateService extends PolStatePeriodUpdateService
{
    public UserPolStatePeriodUpdateService(Connection theConn, int aAuditTrailId) throws Exception
    {
        // Every row this service writes is tagged with source code "FUSION".
        super(theConn, aAuditTrailId,"FUSION");
    }


    //FUSION rows are deleted; other rows are deactivated and a delete row is created
    public void performDelete(int aPolicyNo, Date aPolicyEfctvDt, short aStateId) throws Exception
    {
        polStatePeriodBean.findActiveRow(aPolicyNo,aPolicyEfctvDt,aStateId);
        if (polStatePeriodBean.next())
        {
            tablePolStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
            // Exact match: no trimming or case folding, so only the literal "FUSION" takes the
            // delete branch.
            if (tablePolStatePeriodVO.getPolStatePeriodPK().getPolSystemSrcCd().equals("FUSION"))
                super.deleteRow(tablePolStatePeriodVO);
            else
            {
				super.deactivate(tablePolStatePeriodVO);
                super.createDelRow(tablePolStatePeriodVO);
            }
        }
    }

    //replaces the active row with the user row when the state dates differ
    public void performChange(PolStatePeriodVO userPolStatePeriodVO) throws Exception
    {
        polStatePeriodBean.findActiveRow(userPolStatePeriodVO.getPolStatePeriodPK().getPolicyNo(),
                userPolStatePeriodVO.getPolStatePeriodPK().getPolicyEfctvDt(),
                userPolStatePeriodVO.getPolStatePeriodPK().getStateId());

        if (polStatePeriodBean.next())
        {
            tablePolStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
            if (tablePolStatePeriodVO.getPolStatePeriodPK().getPolSystemSrcCd().equals("FUSION"))
            {
                // Both dates are compared via their string forms; the empty branch means that when
                // effective and expiration dates both match, nothing is written.
                if ((DateRoutine.compareDate(tablePolStatePeriodVO.getStateEfctvDt().toString(),userPolStatePeriodVO.getStateEfctvDt().toString())==0) &&
                    (DateRoutine.compareDate(tablePolStatePeriodVO.getStateXpirtnDt().toString(),userPolStatePeriodVO.getStateXpirtnDt().toString())==0) )
                {
                }
                else
                {
                  // Only a date difference on a FUSION row leads to expiring the old row and
                  // inserting the user row.
                  super.expire(tablePolStatePeriodVO);
                  super.createRow(userPolStatePeriodVO);
                }
            }
            else
            {
                // Rows from other sources are replaced without any date comparison, even when the
                // user row holds the same dates.
                super.deactivate(tablePolStatePeriodVO);
                super.createRow(userPolStatePeriodVO);
            }
        }
        else
            super.createRow(userPolStatePeriodVO);
    }


}
