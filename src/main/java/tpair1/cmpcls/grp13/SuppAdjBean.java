/*
 * Reads supplemental booking adjustment codes as pairs of a code and a display label. Two queries
 * over tsuppl_bkg_adj fill the inherited rs. retrieve copies column 1 into supp and column 2 into
 * suppVal, which the getters hand back.
 */
package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

public class SuppAdjBean  extends SuperReadBean {

    private Connection theConnection;
    private PreparedStatement selectStmt;
    private boolean selectStmtPrep = false;
    private String suppVal;
    private String supp;
    /**
     * Joins the two codes with a slash; for example, codes A and B with description X give A/B and
     * A/B - X.
     */
    private String allSuppAdjSQL = "select SUPPLEMENTAL_CD || '/' || BOOKING_ADJ_CD," +
                                   "SUPPLEMENTAL_CD || '/' || BOOKING_ADJ_CD || ' - ' ||" +
                                   " SUPPL_BKG_ADJ_DS from tsuppl_bkg_adj ";
    /**
     * Keeps only rows whose BOOKING_ADJ_CD is a single space, and shows the supplemental code
     * alone.
     */
    private String allSuppCdSQL =   "select SUPPLEMENTAL_CD,"
                                  +"SUPPLEMENTAL_CD || ' - ' "
                                  +"|| SUPPL_BKG_ADJ_DS from tsuppl_bkg_adj "
                                  +"where BOOKING_ADJ_CD =' ' ";

    public void getAllSuppAdj() throws SQLException
    {
        PreparedStatement selectStmt = super.
                createPreparedStatement(theConnection, allSuppAdjSQL);
        rs = selectStmt.executeQuery();
    }
    public void getAllSuppCd() throws SQLException
    {
        PreparedStatement selectStmt = super.
                createPreparedStatement(theConnection, allSuppCdSQL);
        rs = selectStmt.executeQuery();
    }
    protected void retrieve(ResultSet rs) throws SQLException
    {
        supp = rs.getString(1);
        suppVal = rs.getString(2);
    }
    /**
     * This getter and getSuppCd both return column 2, the label; the two Option getters both
     * return column 1.
     */
    public String getSuppAdjCd()
    {
        return suppVal;
    }
     public String getSuppCd()
    {
        return suppVal;
    }
    public String getSuppAdjOption()
    {
        return supp;
    }
     public String getSuppOption()
    {
        return supp;
    }
    public void setConnection(Connection connection)
    {
        this.theConnection = connection;
    }
}
