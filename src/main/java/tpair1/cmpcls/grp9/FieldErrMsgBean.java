/*
 * Reads TFIELD_ERR_MSG rows into a FieldErrMsgVO held by the bean, whose key object carries the
 * field id and the error message code. findByPrimaryKey copies a matching row into that value
 * object through retrieve. getAllErrors, getByErrorType and getCount leave their result in the
 * inherited rs for the caller to read. Statements are prepared on first use, most through the
 * inherited createPreparedStatement, and are tracked by flags that closeAllStatements checks.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.entityvo.grp9.FieldErrMsgPK;
import tpair1.entityvo.grp9.FieldErrMsgVO;

public class FieldErrMsgBean extends Super2ReadBean {

    private FieldErrMsgVO fieldErrMsgVO;
    private tpair1.entityvo.grp9.FieldErrMsgPK fieldErrMsgPK;
    private java.sql.Connection theConnection;

    /**
     * The order of these columns fixes the indices read in retrieve: 1 is FIELD_ID and 4 is
     * AUDIT_TRAIL_ID.
     */
    private String colNames = "FIELD_ID, ERROR_MSG_CD, ERROR_TYPE_CD, AUDIT_TRAIL_ID";
    private String selectSQL = "SELECT " + colNames
            + " FROM TFIELD_ERR_MSG ";
    private boolean allRecsStmtPrep = false;
    private java.sql.PreparedStatement allRecsStmt;
    private boolean errStmtPrep = false;
    private java.sql.PreparedStatement errStmt;

    private boolean countStmtPrep = false;
    private java.sql.PreparedStatement countStmt;

    private boolean pkStmtPrep = false;
    private java.sql.PreparedStatement pkStmt;
    /**
     * The key query is formed by appending this to selectSQL, which ends with a space, giving "...
     * FROM TFIELD_ERR_MSG WHERE FIELD_ID = ? AND ERROR_MSG_CD = ?".
     */
    private String pkSQL = "WHERE FIELD_ID = ? AND ERROR_MSG_CD = ?";
    private String errSQL = "SELECT " + colNames + " from TFIELD_ERR_MSG "
            + "where FIELD_ID=? and ERROR_TYPE_CD=?";
    private String countSQL = "SELECT COUNT(*) " + "FROM TFIELD_ERR_MSG";

    @Override
    public void retrieve(ResultSet rs) throws java.sql.SQLException {
        // The row's key columns are written into the key object the value object already holds,
        // read as shorts, and that object is then set back on the value object.
        fieldErrMsgPK = fieldErrMsgVO.getFieldErrMsgPK();
        fieldErrMsgPK.setFieldId(rs.getShort(1));
        fieldErrMsgPK.setErrorMsgCd(rs.getShort(2));

        fieldErrMsgVO.setErrorTypeCd(rs.getString(3));
        fieldErrMsgVO.setAuditTrailId(rs.getInt(4));

        fieldErrMsgVO.setFieldErrMsgPK(fieldErrMsgPK);

    }

    public void closeAllStatements() throws java.sql.SQLException {
        if (allRecsStmtPrep) {
            // Each flag is cleared before close, so if close throws, the next query still prepares
            // a fresh statement.
            allRecsStmtPrep = false;
            allRecsStmt.close();
        }
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (errStmtPrep) {
            errStmtPrep = false;
            errStmt.close();
        }
    }

    public FieldErrMsgVO getFieldErrMsgVO() throws Exception {
        return fieldErrMsgVO;
    }

    public void setConnection(Connection theConn) throws java.sql.SQLException {
        theConnection = theConn;
    }

    /**
     * Creating the value object here keeps retrieve and getByErrorType from dereferencing null.
     * setFieldErrMsgVO can swap it, and later reads and writes then use the new object.
     */
    public FieldErrMsgBean() {
      fieldErrMsgVO = new FieldErrMsgVO();
    }

    public void getAllErrors() throws java.sql.SQLException {
        if (!allRecsStmtPrep) {
            allRecsStmtPrep = true;
            allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
        }
        // The result goes into the inherited rs. Under JDBC, running the same statement again
        // closes the ResultSet it returned before.
        rs = allRecsStmt.executeQuery();
    }

    // find all error codes for a particular field
    public void getByErrorType() throws java.sql.SQLException {

        if (!errStmtPrep) {
            errStmtPrep = true;
            errStmt = super.createPreparedStatement(theConnection, errSQL);
        }
        // Both inputs come from the value object: the field id from its key and the error type
        // code. Set both before calling.
        errStmt.setShort(1, fieldErrMsgVO.getFieldErrMsgPK().getFieldId());
        errStmt.setString(2, fieldErrMsgVO.getErrorTypeCd());
        rs = errStmt.executeQuery();
    }

    /**
     * Retrieves the row from the database that matches the current primary
     * key values. Returns true if the row was found, false otherwise.
     */
    public boolean findByPrimaryKey(FieldErrMsgPK par_fieldErrMsgPK) throws java.sql.SQLException {
        boolean hasRow = false;
        
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + this.pkSQL);
        }

        int columnNo = 0;

        this.pkStmt.setShort(++columnNo, par_fieldErrMsgPK.getFieldId());
        this.pkStmt.setShort(++columnNo, par_fieldErrMsgPK.getErrorMsgCd());

        // This local rs hides the inherited field, so a key lookup leaves any result that an
        // earlier query stored in that field as it was.
        ResultSet rs = this.pkStmt.executeQuery();
        // When nothing matches, the value object is left untouched and false is returned.
        while (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }

        return hasRow;
    }

    public void setFieldErrMsgVO(FieldErrMsgVO msgVO) {
      fieldErrMsgVO = msgVO;
    }

    public int getCount() throws java.sql.SQLException {

        if (!this.countStmtPrep) {
            this.countStmt = this.theConnection.prepareStatement(this.countSQL);
            this.countStmtPrep = true;
        }
        // The inherited rs is replaced by this count query, so read any rows from getAllErrors or
        // getByErrorType before calling getCount. The result is 0 only if the query returns no
        // row.
        rs = countStmt.executeQuery();
        if (rs.next()) {
            return rs.getInt(1);
        }
        return 0;
    }

}
