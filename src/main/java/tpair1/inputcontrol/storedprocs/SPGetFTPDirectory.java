/*
 * Makes sure a TTPA_FTP_DIRECTORY row exists for the TPA whose ID is embedded in the directory
 * name, then returns that row's LAST_CHECKED_TS as text through output parameter 3. A newly
 * created row gets a fixed starting timestamp and the caller's audit trail ID.
 */
package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

/**
* Description:
*   This creates a new ftp_directory if it is not present, and
*   returns the last checked time stamp of the ftp directory
*
*/
public class SPGetFTPDirectory extends StoredProc
{
    public void getFTPDirectory(String tpaDir, int auditTrailID, String ftpTs) throws Exception
    {
        Connection con = getConnection();
        Statement stmt=con.createStatement();

        // substring(3,6) takes three characters: for a name like "TPA042" that is "042", which
        // parses to 42. A name shorter than six characters, or non-digits in that span, throws.
        Integer nTpaID = new Integer(tpaDir.substring(3,6));
        int tpaID = nTpaID.intValue();

        String sqlSel = new String("SELECT COUNT(*) FROM TTPA_FTP_DIRECTORY WHERE TPA_ID = "+tpaID);
        ResultSet rs = stmt.executeQuery(sqlSel);

        int nCt=0;
        while (rs.next()) {
            nCt = rs.getInt(1);
        }

        if (nCt==0)
        {
            StringBuffer sqlAdd = new StringBuffer("INSERT INTO TTPA_FTP_DIRECTORY(FTP_DIRECTORY_NM, TPA_ID, ");
            sqlAdd.append("LAST_CHECKED_TS, AUDIT_TRAIL_ID) VALUES(?, "+tpaID+", "+"'19990716000000', "+auditTrailID+")");

            PreparedStatement pstmt = con.prepareStatement(sqlAdd.toString());
            pstmt.setString(1, tpaDir);
            pstmt.executeUpdate();
        }

        sqlSel = new String("SELECT LAST_CHECKED_TS FROM TTPA_FTP_DIRECTORY WHERE TPA_ID = "+tpaID);
        rs = stmt.executeQuery(sqlSel);

        Timestamp ts = null;
        while (rs.next()) {
            ts = rs.getTimestamp(1);
        }

        set(3, ts.toString());
    }
}
