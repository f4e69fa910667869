package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolicyGlInfoPK;
import tpair2.entityvo.grp22.DmsPolicyGlInfoVO;

public class DmsPolicyGlInfoBean extends SuperReadBean {

    private DmsPolicyGlInfoVO dmsPolicyGlInfoVO = new DmsPolicyGlInfoVO();

    private DmsPolicyGlInfoPK dmsPolicyGlInfoPK = new DmsPolicyGlInfoPK();

    private Connection theConnection;

    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, COVG_TRIGGER_CD, "
        + "COVG_EXPIRATION_DT, COVG_RTRCTV_DT, USR_ID, USR_DATETIME";

    /**
     * The trailing space matters because pkSQL is appended directly, giving "... TPOLICY_GL_INFO
     * WHERE ...".
     */
    private String selectSQL = "SELECT " + colNames + " FROM TPOLICY_GL_INFO ";

    private boolean pkStmtPrep = false;

    private PreparedStatement pkStmt;

    // WHERE clause appended to selectSQL for primary key lookups
    private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";

    /**
     * Retrieves the column data for this Entity VO from database table;
     * TPOLICY_GL_INFO.
     * @param rs
     * @throws SQLException 
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        // Key columns go into the PK object and the rest into the VO, which is then given the same
        // PK instance on each call.
        dmsPolicyGlInfoPK.setPolicyNo(rs.getInt(1));
        dmsPolicyGlInfoPK.setPolicyEfctvDt(rs.getDate(2));
        dmsPolicyGlInfoVO.setCovgTriggerCd(rs.getString(3));
        dmsPolicyGlInfoVO.setCovgExpirationDt(rs.getDate(4));
        dmsPolicyGlInfoVO.setCovgRtrctvDt(rs.getDate(5));
        dmsPolicyGlInfoVO.setUsrId(rs.getString(6));
        dmsPolicyGlInfoVO.setUsrDatetime(rs.getDate(7));
        // The same PK object is set again on every row, so the VO and the bean share it and both
        // see later updates.
        dmsPolicyGlInfoVO.setDmsPolicyGlInfoPK(dmsPolicyGlInfoPK);
    }

    /**
     * Getter method for entity bean
     * @return
     * @throws Exception 
     */
    public DmsPolicyGlInfoVO getDmsPolicyGlInfoVO() throws Exception {
        return dmsPolicyGlInfoVO;
    }

    /**
     * Controller constructor.
     * @param theConn
     * @throws SQLException 
     */
    public DmsPolicyGlInfoBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Finds an entry given the primary keys.
     * @param par_dmsPolicyGlInfoPK
     * @return true if data exists in the database, false otherwise
     * @throws SQLException 
     */
    public boolean findByPrimaryKey(DmsPolicyGlInfoPK par_dmsPolicyGlInfoPK)
        throws SQLException {

        boolean hasRow = false;
        // Prepared once on first use and reused for every later lookup on this bean's connection.
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(
                theConnection, selectSQL + pkSQL);
        }

        int columnNo = 0;
        pkStmt.setInt(++columnNo, par_dmsPolicyGlInfoPK.getPolicyNo());
        // The date is bound with setDate, so the caller's PK must hold a non-null effective date,
        // or the key cannot match a row.
        pkStmt.setDate(++columnNo, par_dmsPolicyGlInfoPK.getPolicyEfctvDt());

        ResultSet rs = pkStmt.executeQuery();
        // No row leaves the VO and PK holding values from any earlier lookup; only the returned
        // flag shows that nothing matched.
        while (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
    }
}
