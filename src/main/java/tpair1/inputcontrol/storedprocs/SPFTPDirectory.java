package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
* Description:
*   This updates the last checked time stamp of ftp directory
*/
public class SPFTPDirectory extends StoredProc
{

    /**
     * Sets LAST_CHECKED_TS for one TPA. If no row has that TPA_ID, nothing changes and no error is
     * raised.
     */
    public void updateFTPDirectory(String curTs, int tpaID) throws Exception
    {
        //make database connection
        Connection con = getConnection();

        StringBuffer sqlAdd=new StringBuffer("UPDATE TTPA_FTP_DIRECTORY SET LAST_CHECKED_TS = ? ");
        sqlAdd.append("WHERE TPA_ID = "+tpaID);

        PreparedStatement pstmt = con.prepareStatement(sqlAdd.toString());
        // curTs is passed as a string, so it must be in a form the database converts to a
        // timestamp.
        pstmt.setString(1, curTs);
        pstmt.executeUpdate();

    }
}
