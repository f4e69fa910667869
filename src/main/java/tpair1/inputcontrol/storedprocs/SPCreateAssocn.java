/*
 * Links two TTPA_INPUT rows by dataset name. It first checks that exactly one row carries
 * otherFile's name, then looks up the INPUT_SQN of both files and inserts a TPA_INPUT_ASSOCN row.
 * thisFile's sequence goes in the claim column when fileType is "C" and in the draft column
 * otherwise. Nothing is written when the count for otherFile is zero or above one.
 */
package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/****************************************************************************
* Procedure to create records to the TPA_INPUT_ASSOCN
*****************************************************************************/

public class SPCreateAssocn extends StoredProc
{
    public void createAssocn(String thisFile, String otherFile, String fileType, int auditTrailID) throws Exception
    {
        // Make Database Connection
        Connection con = getConnection();
        Statement stmt = con.createStatement();

        String sqlSel = new String("SELECT COUNT(*) FROM TTPA_INPUT WHERE DATASET_NM = ?");

        PreparedStatement pstmt = con.prepareStatement(sqlSel);
        pstmt.setString(1, otherFile);
        ResultSet rs = pstmt.executeQuery();
        int numDs = 0;
        while (rs.next()) {
            numDs = rs.getInt(1);
        }

        // Only otherFile's count is checked here; thisFile is not counted before its sequence is
        // read.
        if (numDs==1)
        {
            sqlSel = new String("SELECT INPUT_SQN FROM TTPA_INPUT WHERE DATASET_NM = ?");
            pstmt = con.prepareStatement(sqlSel);
            pstmt.setString(1, thisFile);
            rs = pstmt.executeQuery();
            // If no row matches thisFile, thisSQN stays 0. If several rows match, the loop keeps
            // the last one read.
            int thisSQN = 0;
            while (rs.next()) {
                thisSQN = rs.getInt(1);
            }
            sqlSel = new String("SELECT INPUT_SQN FROM TTPA_INPUT WHERE DATASET_NM = ?");
            pstmt = con.prepareStatement(sqlSel);
            pstmt.setString(1, otherFile);
            rs = pstmt.executeQuery();
            int otherSQN = 0;
            while (rs.next()) {
                otherSQN = rs.getInt(1);
            }

            StringBuffer sqlAdd = new StringBuffer("INSERT INTO TPA_INPUT_ASSOCN(CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID) VALUES(");

            // With "C", thisFile is the claim: thisSQN 4, otherSQN 9 and audit 3 give VALUES('4',
            // '9', 3). Any other type swaps the first two values.
            if (fileType.equals("C"))
                sqlAdd.append("'"+ thisSQN + "', " +"'"+ otherSQN + "', " + auditTrailID + ")");
            else 
                sqlAdd.append("'"+ otherSQN + "', " +"'"+ thisSQN + "', " + auditTrailID + ")");

            stmt.executeUpdate(sqlAdd.toString());
        }
    }
}
