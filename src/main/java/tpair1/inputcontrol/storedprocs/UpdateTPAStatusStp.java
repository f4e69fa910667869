/*
 * Closes out one input's active status. Rows for inputSqn that still hold the expiration value
 * SPStoreTPAStatus writes for active rows get today's date, flag 'N' and the given audit ID. No
 * replacement row is added.
 */
package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.Statement;

public class UpdateTPAStatusStp extends StoredProc
{
    public void deactiveTPAStatus(int inputSqn, int auditTrlId) throws Exception
    {
        Connection con = getConnection();
        Statement stmt = con.createStatement();

        //Mark the current active status row as not active
        String sql1 = "UPDATE TINPUT_STAT_HIST " +
            " SET EXPIRATION_DT = CURRENT DATE , " +
            "ACTIVE_STATUS_IN = 'N' , " +
            "AUDIT_TRAIL_ID = " + auditTrlId +
            " WHERE INPUT_SQN = " + inputSqn +
            " AND EXPIRATION_DT = '12/31/9999'";

         stmt.executeUpdate(sql1);
    }
}
