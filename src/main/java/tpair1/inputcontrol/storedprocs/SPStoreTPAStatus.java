package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

/****************************************************************************
* Procedure to update/insert a record into TINPUT_STAT_HIST
*****************************************************************************/

public class SPStoreTPAStatus extends StoredProc
{
    /**
     * Keeps one active status per input: it closes the open row, then inserts the new one. The
     * order matters; inserting first would close the new row too.
     */
    public void storeTPAStatus(int isNo, String statusCd, int auditTrlID) throws Exception
    {
        // Make Database Connection
        Connection con = getConnection();
        Statement stmt = con.createStatement();

        //Update the current row to be not active before adding new row for the status change
        StringBuffer sqlUpdate = new StringBuffer("UPDATE TINPUT_STAT_HIST SET ACTIVE_STATUS_IN = 'N', EXPIRATION_DT = CURRENT DATE , ");
        sqlUpdate.append("AUDIT_TRAIL_ID ="+auditTrlID);
        // '12/31/9999' marks the open row. The insert below must use the same literal, or later
        // calls will not find that row to close.
        sqlUpdate.append(" WHERE EXPIRATION_DT = '12/31/9999' AND INPUT_SQN = " + isNo);

        stmt.executeUpdate(sqlUpdate.toString());

        //Insert row with new status into TINPUT_STAT_HIST
        StringBuffer sqlAdd = new StringBuffer("INSERT INTO TINPUT_STAT_HIST(INPUT_SQN, STATUS_TS, ");
        sqlAdd.append("INPUT_STATUS_CD, ACTIVE_STATUS_IN, EXPIRATION_DT, AUDIT_TRAIL_ID) ");
        // The new row is active and open-ended until the next status change closes it.
        sqlAdd.append("VALUES(" + isNo + ",  CURRENT TIMESTAMP, ?, 'Y', '12/31/9999', " + auditTrlID + ")");

        PreparedStatement pstmt = con.prepareStatement(sqlAdd.toString());
        pstmt.setString(1, statusCd);
        pstmt.executeUpdate();
    }
}
