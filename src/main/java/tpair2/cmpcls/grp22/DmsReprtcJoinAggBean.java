/*
 * Looks up the distinct captive treaty assignments for first-layer reinsurance rows. It can search
 * every policy under a contract, joining the policy table, or one policy and effective date. Both
 * finders share the same select list, prepare their statement on first use and leave the result
 * set in the inherited rs field without reading it. retrieve then copies the six columns of the
 * current row into fields that the getters return. A caller therefore runs a finder, positions a
 * row, calls retrieve and reads the getters, repeating this for each row.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

/** 
 * This class is used as a method of accessing and
 * storing TDMS_STIFC_REPRTC joined with TDMS_STIFC_POLICY
 */
public class DmsReprtcJoinAggBean extends SuperReadBean {

    //  attributes  
    private int reinsId;
    private Connection theConnection;

    //  Constructor
    public DmsReprtcJoinAggBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    // where clause statement.
    private boolean polConPrep = false;
    private String reinsTypeCD;
    /**
     * DISTINCT applies to all six columns, so a reinsurer appears once for each distinct
     * combination of the other five. retrieve reads the columns by these positions.
     */
    private String colNames =
        "DISTINCT a.REIN_TYP_CD,a.REINSURER_ID, a.TREATY_UW_YEAR_NO, a.TREATY_LAYER_NO, a.TREATY_FRGN_DOM_CD, a.TREATY_SECTION_NO";
    /**
     * Rows are matched to the policy on both policy number and effective date. Only layer 1 and
     * captive policies qualify, and the contract number is the only parameter.
     */
    private String polConSQL =
        "SELECT " + colNames
            + " FROM TDMS_STIFC_REPRTC a, TDMS_STIFC_POLICY b"
            + " WHERE a.POLICY_NO = b.POLICY_NO" + " AND a.POLICY_EFCTV_DT = b.POLICY_EFCTV_DT"
            + " AND a.LAYER_NO = 1" + " AND b.CONTRACT_NO = ?" + " AND b.CAPTIVE_IN = 'Y'";
    private PreparedStatement polConStmt;
    private String treatyYearNo;
    private String treatyLayerNo;
    private String treatyFRGNDomCd;
    private String treatySectionCd;
    /** 
     * Searches for captive reinsurer details for a given contractNo.
     */

    public void findReinsByContract(int contractNo) throws SQLException {
        int columnNo = 0;

        if (!polConPrep) {
            polConPrep = true;
            polConStmt = super.createPreparedStatement(theConnection, polConSQL);
        }

        polConStmt.setInt(++columnNo, contractNo);
        rs = polConStmt.executeQuery();
    }

    /** 
     * Gets REINSURER_ID attribute
     */

    public int getReinsId() throws Exception {
        return reinsId;
    }

    /** 
     * Retrieves attributes/values from the result set
     */

    public void retrieve(ResultSet rs) throws SQLException {
        // The treaty year, layer, code and section columns are read with getString, so their
        // getters return String values.
        int columnNo = 0;
        reinsTypeCD = rs.getString(++columnNo);
        reinsId = rs.getInt(++columnNo);
        treatyYearNo = rs.getString(++columnNo);
        treatyLayerNo = rs.getString(++columnNo);
        treatyFRGNDomCd = rs.getString(++columnNo);
        treatySectionCd = rs.getString(++columnNo);
    }

/**
   * Gets REIN_TYP_CD attribute
   */

    public String getReinsTypeCD() throws Exception {
        return reinsTypeCD;
    }

    /** 
     * Gets TREATY_UW_YEAR_NO attribute
     */

    public String getTreatyYearNo() throws Exception {
        return treatyYearNo;
    }

    /** 
     * Gets TREATY_LAYER_NO attribute
     */

    public String getTreatyLayerNo() throws Exception {
        return treatyLayerNo;
    }

    /** 
     * Gets TREATY_FRGN_DOM_CD attribute
     */

    public String getTreatyFRGNDomNo() throws Exception {
        return treatyFRGNDomCd;
    }

    /** 
     * Gets TREATY_SECTION_NO attribute
     */

    public String getTreatySectionNo() throws Exception {
        return treatySectionCd;
    }

    private boolean polPrep = false;
    /**
     * Unlike polConSQL, this query filters on the CAPTIVE_IN column of TDMS_STIFC_REPRTC itself
     * and needs no join.
     */
    private String polSQL =
        "SELECT " + colNames + " FROM TDMS_STIFC_REPRTC a"
        + " WHERE  a.LAYER_NO = 1"
        + " AND a. POLICY_NO = ?" 
        + " AND a. POLICY_EFCTV_DT = ?"
        + " AND a.CAPTIVE_IN = 'Y'";
    
    private PreparedStatement polStmt;

    /** 
     * Searches for captive reinsurer details for a given policy and effective date.
     */
    public void findReinsByPolicy(int policyNo, Date policyEfctvDate) throws SQLException {

        int columnNo = 0;

        if (!polPrep) {
           polPrep = true;
           polStmt = super.createPreparedStatement(theConnection, polSQL);
        }
        // Parameters bind in placeholder order: the policy number first, then the effective date.
        polStmt.setInt(++columnNo, policyNo);
        polStmt.setDate(++columnNo, policyEfctvDate);
        rs = polStmt.executeQuery();
    }
}
