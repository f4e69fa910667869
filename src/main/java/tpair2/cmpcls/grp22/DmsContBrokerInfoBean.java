/*
 * Looks up the broker information row for one contract number in TCONT_BROKER_INFO and copies it
 * into a key object and a value object that the bean owns and reuses. findByPrimaryKey prepares
 * its query once on first use, binds the contract number and hands each matching row to retrieve.
 * getDmsContBrokerInfoVO then returns the filled object.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsContBrokerInfoPK;
import tpair2.entityvo.grp22.DmsContBrokerInfoVO;

public class DmsContBrokerInfoBean extends SuperReadBean  {

  private DmsContBrokerInfoVO dmsContBrokerInfoVO = new DmsContBrokerInfoVO();

  private DmsContBrokerInfoPK dmsContBrokerInfoPK = new DmsContBrokerInfoPK();

  private Connection theConnection ;

  private String colNames =
    "CONTRACT_NO, " +
    "PRODUCER_NO, " +
    "BROKER_NM, " +
    "STREET_ADDRESS_TX, " +
    "CITY_NM, " +
    "STATE_CD, " +
    "ZIP_CD, " +
    "PHONE_NO, " +
    "USR_ID, " +
    "USR_TS, " +
    "FAX_NO, " +
    "CONTACT_NM, " +
    "EMAIL_ADDRESS_TX";

  /**
   * The trailing space lets pkSQL be appended without a separator.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TCONT_BROKER_INFO ";

  private boolean pkStmtPrep = false;

  private PreparedStatement pkStmt;

  private String pkSQL = "WHERE CONTRACT_NO = ?";

  /**
   * Column positions 1 to 13 must stay in the same order as colNames, so adding or moving a column
   * there needs the matching index change here. USR_TS is read with getDate and reaches the value
   * object as a java.sql.Date.
   */
  public void retrieve(ResultSet rs) throws java.sql.SQLException {

    dmsContBrokerInfoPK.setContractNo(rs.getInt(1));
    dmsContBrokerInfoVO.setProducerNo(rs.getInt(2));
    dmsContBrokerInfoVO.setBrokerNm(rs.getString(3));
    dmsContBrokerInfoVO.setStreetAddressTx(rs.getString(4));
    dmsContBrokerInfoVO.setCityNm(rs.getString(5));
    dmsContBrokerInfoVO.setStateCd(rs.getString(6));
    dmsContBrokerInfoVO.setZipCd(rs.getString(7));
    dmsContBrokerInfoVO.setPhoneNo(rs.getString(8));
    dmsContBrokerInfoVO.setUsrId(rs.getString(9));
    dmsContBrokerInfoVO.setUsrTs(rs.getDate(10));
    dmsContBrokerInfoVO.setFaxNo(rs.getString(11));
    dmsContBrokerInfoVO.setContactNm(rs.getString(12));
    dmsContBrokerInfoVO.setEmailAddressTx(rs.getString(13));
    dmsContBrokerInfoVO.setDmsContBrokerInfoPK(dmsContBrokerInfoPK);
  }

  /**
   * Declares Exception although it only returns the field, so callers must catch or rethrow it.
   */
  public DmsContBrokerInfoVO getDmsContBrokerInfoVO() throws Exception {
    return dmsContBrokerInfoVO;
  }

  public DmsContBrokerInfoBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public boolean findByPrimaryKey(DmsContBrokerInfoPK par_dmsContBrokerInfoPK)
    throws java.sql.SQLException {

    boolean hasRow = false;
    if (!pkStmtPrep) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

    int columnNo = 0;
    pkStmt.setInt(++columnNo, par_dmsContBrokerInfoPK.getContractNo());

    // rs is not declared in this class, so the result set is stored in the field inherited from
    // SuperReadBean rather than in a local.
    rs = pkStmt.executeQuery();

    // Every matching row overwrites the same objects, so the last row read wins; false means no
    // row matched and the value object still holds any earlier contents.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
}
