/*
 * Records a claim-to-draft pairing by inserting one TPA_INPUT_ASSOCN row that holds the claim
 * input sequence, the draft input sequence and the audit trail ID, all passed in by the caller.
 */
package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.Statement;

/****************************************************************************
* Procedure to add records to the TPA_INPUT_ASSOCN
*****************************************************************************/

public class SPAddTpaInputAssocn extends StoredProc
{
    public void addTpaInputAssocn(int claimSqn, int draftSqn, int auditTrlId) throws Exception
    {
        // Make Database Connection
        Connection con = getConnection();
        Statement stmt = con.createStatement();

        // The values go into the SQL text as plain integers, so arguments 5, 7 and 12 give VALUES
        // (5, 7, 12).
        String sqlAdd ="INSERT INTO TPA_INPUT_ASSOCN("+
            "CLAIM_INPUT_SQN,"+
            "DRAFT_INPUT_SQN,"+
            "AUDIT_TRAIL_ID) VALUES ("+
            claimSqn + ", " +
            draftSqn + ", " +
            auditTrlId + ")";

        stmt.executeUpdate(sqlAdd);

        stmt.close();
        con.close();
    }
}
