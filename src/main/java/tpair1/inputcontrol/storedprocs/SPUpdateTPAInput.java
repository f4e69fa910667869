/*
 * Overwrites the file details (input type, claim/draft code, dataset name, size and valuation
 * date) of the TTPA_INPUT row whose INPUT_SQN is isNo.
 */
package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;

/*************************************************************************************
* Procedure to update a record in TTPA_INPUT
************************************************************************************/

public class SPUpdateTPAInput extends StoredProc
{
    public void updateTPAInput(int isNo, String inpType, String valDt,
                              String cdCode, String datasetNm, int inpSize) throws Exception
    {
        // Make Database Connection
        Connection con = getConnection();

        //Update the input row with the new file details
        StringBuffer sqlAdd = new StringBuffer("UPDATE  TTPA_INPUT  SET INPUT_TYPE_CD = ?, ");
        sqlAdd.append("CLAIM_DRAFT_CD = ?, DATASET_NM = ?, ");
        sqlAdd.append("INPUT_SIZE_QT = " + inpSize + ", VALUATION_EFCTV_DT = ?");
        // A sequence that matches no row updates nothing and raises no error.
        sqlAdd.append(" WHERE INPUT_SQN = " + isNo);

        PreparedStatement pstmt = con.prepareStatement(sqlAdd.toString());
        // Binding follows the placeholder order in the SQL, so valDt is bound fourth even though
        // it is the third parameter.
        pstmt.setString(1, inpType);
        pstmt.setString(2, cdCode);
        pstmt.setString(3, datasetNm);
        pstmt.setString(4, valDt);
        pstmt.executeUpdate();
    }
}
