/*
 * Allocates the next INPUT_SQN for TTPA_INPUT, inserts one row and returns the new sequence
 * through output parameter 10. Under an exclusive table lock it reads the current maximum and adds
 * one. It then picks one of three column layouts. With no dataset and no zip file, only the
 * valuation date is stored. With a zip file but no dataset, it stores the zip name, TPA ID and
 * size, plus a fixed valuation date and FTP media. With a dataset, it stores all the file details.
 */
package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/****************************************************************************
* Procedure to insert a record into TTPA_INPUT
*****************************************************************************/

public class SPStoreTPAInput extends StoredProc
{
    public void storeTPAInput(int tpaID, String inpType, String cdCode, String datasetNm,
                            int inpSize, String zipFile, String valEfctvDt,
                            String stdFileInd, int auditTrlNo, int inpSeqNo)
                            throws Exception
    {
        // Make Database Connection
        Connection con = getConnection();
        Statement stmt = con.createStatement();

        //get the highest input sequence number in the table and add 1 to get input sequence number
        String sqlSel = new String("SELECT MAX(INPUT_SQN) FROM TTPA_INPUT");
        stmt.execute("LOCK TABLE TTPA_INPUT IN EXCLUSIVE MODE");
        ResultSet rs = stmt.executeQuery(sqlSel);

        int nISNo=0;
        while (rs.next()) {
            // An empty table yields 0 here, so the first sequence is 1. The table lock keeps
            // concurrent callers from computing the same number.
            nISNo = rs.getInt(1);
        }

        nISNo++;  //get the next input sequence number

        //Insert row into TTPA_INPUT
        StringBuffer sqlAdd = new StringBuffer("INSERT INTO TTPA_INPUT(INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, ");
        sqlAdd.append("MEDIA_TYPE_CD, OUTCODE_CD, DATASET_NM, TPA_ID, VOLSER_ID, REPLACED_INPUT_SQN, RECEIVED_LOC_CD, TPA_VOLSER_IN, CONTACT_NM, ");
        sqlAdd.append("INPUT_SIZE_QT, ZIP_FILE_NM, STNDRD_FILENAME_IN, AUDIT_TRAIL_ID) VALUES(");

        PreparedStatement pstmt;
        // datasetNm and zipFile are tested with equals, so an empty string selects the branches
        // below, while null throws.
        if (datasetNm.equals(""))
        {
            if(zipFile.equals(""))
            {
                // Only the valuation date is bound here; TPA_ID and size are stored as 0, and
                // media, dataset and zip name are blank.
                sqlAdd.append(nISNo + ", 'TPAIR', ?, '', '' , '', '', '', 0, '', NULL, 0, '', '', 0,  '', '', " + auditTrlNo +")");
                pstmt = con.prepareStatement(sqlAdd.toString());
                pstmt.setString(1, valEfctvDt);
            }
            else
            {
                sqlAdd.append(nISNo + ", 'TPAIR', '1900-1-1', '', '' , 'FTP', '', '', "+tpaID+", '', NULL, 0, '', '', "+inpSize+",  ?, '', " + auditTrlNo +")");
                pstmt = con.prepareStatement(sqlAdd.toString());
                pstmt.setString(1, zipFile);
            }
        }
        else
        {
            // The six placeholders bind in order: valuation date, input type, claim/draft code,
            // dataset name, zip file and standard-file flag. tpaID, inpSize and the audit number
            // are spliced in as integers.
            sqlAdd.append(nISNo + ", 'TPAIR', ?, ?,?, 'FTP', '', ?,"+tpaID+", '', NULL, 0, '', '', " + inpSize+", ?, ?," + auditTrlNo +")");
            pstmt = con.prepareStatement(sqlAdd.toString());
            pstmt.setString(1, valEfctvDt);
            pstmt.setString(2, inpType);
            pstmt.setString(3, cdCode);
            pstmt.setString(4, datasetNm);
            pstmt.setString(5, zipFile);
            pstmt.setString(6, stdFileInd);
        }

        pstmt.executeUpdate();

        set(10, nISNo);
    }
}
