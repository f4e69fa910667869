/*
 * Fetches the insured-information row of one contract number from TCONT_INSURED_INFO, including
 * the override name and address columns, into a bean-owned key object and value object. The query
 * is prepared on the first findByPrimaryKey and reused after that. Each call binds the contract
 * number, runs the query into the inherited result set and lets retrieve copy every matching row.
 * getDmsContInsuredInfoVO then returns that same object, whose fields reflect the last row read.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsContInsuredInfoPK;
import tpair2.entityvo.grp22.DmsContInsuredInfoVO;

public class DmsContInsuredInfoBean extends SuperReadBean  {
	
	  /**
	   * A single instance for the bean's life; callers holding it see it change on the next
	   * successful find.
	   */
	  private DmsContInsuredInfoVO dmsContInsuredInfoVO = new DmsContInsuredInfoVO();
	  
	  private DmsContInsuredInfoPK dmsContInsuredInfoPK = new DmsContInsuredInfoPK() ;
	  
	  private Connection theConnection ;
	  
	  private String colNames = 
		    "CONTRACT_NO, " +
		    "INSURED_NM, " +
		    "STREET_ADDRESS_TX, " +
		    "CITY_NM, " +
		    "STATE_CD, " +
		    "ZIP_CD, " +
		    "CONTACT_NM, " +
		    "PHONE_NO, " +
		    "SIC_CD, " +
		    "INSURED_BUS_DS, " +
		    "USR_ID, " +
		    "USR_TS, " +
		    "FAX_NO, " +
		    "CO_HELD_TYPE_CD, " +
		    "OVRRD_INSURED_NM, " +
		    "OVRRD_STR_ADDR_TX, " +
		    "OVRRD_CITY_NM, " +
		    "OVRRD_STATE_CD, " +
		    "OVRRD_ZIP_CD, " +
		    "OVRRD_USER_TS, " +
		    "OVRRD_USR_ID, " +
		    "EMAIL_ADDRESS_TX";
	  
	  /**
	   * Ends with a space so pkSQL joins directly.
	   */
	  private String selectSQL = "SELECT " + colNames + " FROM TCONT_INSURED_INFO ";
	  
	  private boolean pkStmtPrep = false;
	  
	  private PreparedStatement pkStmt;
	  
	  private String pkSQL = "WHERE CONTRACT_NO = ?";
	  
	  /**
	   * Reads all 22 columns by fixed position, which must follow the order of colNames; SIC_CD
	   * comes in through getShort, so a NULL SIC_CD becomes 0.
	   */
	  public void retrieve(ResultSet rs) throws java.sql.SQLException {
		  
		    dmsContInsuredInfoPK.setContractNo(rs.getInt(1));
		    dmsContInsuredInfoVO.setInsuredNm(rs.getString(2));
		    dmsContInsuredInfoVO.setStreetAddressTx(rs.getString(3));
		    dmsContInsuredInfoVO.setCityNm(rs.getString(4));
		    dmsContInsuredInfoVO.setStateCd(rs.getString(5));
		    dmsContInsuredInfoVO.setZipCd(rs.getString(6));
		    dmsContInsuredInfoVO.setContactNm(rs.getString(7));
		    dmsContInsuredInfoVO.setPhoneNo(rs.getString(8));
		    dmsContInsuredInfoVO.setSicCd(rs.getShort(9));
		    dmsContInsuredInfoVO.setInsuredBusDs(rs.getString(10));
		    dmsContInsuredInfoVO.setUsrId(rs.getString(11));
		    // USR_TS and OVRRD_USER_TS are read with getDate and stored as java.sql.Date values.
		    dmsContInsuredInfoVO.setUsrTs(rs.getDate(12));
		    dmsContInsuredInfoVO.setFaxNo(rs.getString(13));
		    dmsContInsuredInfoVO.setCoHeldTypeCd(rs.getString(14));
		    dmsContInsuredInfoVO.setOvrrdInsuredNm(rs.getString(15));
		    dmsContInsuredInfoVO.setOvrrdStrAddrTx(rs.getString(16));
		    dmsContInsuredInfoVO.setOvrrdCityNm(rs.getString(17));
		    dmsContInsuredInfoVO.setOvrrdStateCd(rs.getString(18));
		    dmsContInsuredInfoVO.setOvrrdZipCd(rs.getString(19));
		    dmsContInsuredInfoVO.setOvrrdUserTs(rs.getDate(20));
		    dmsContInsuredInfoVO.setOvrrdUsrId(rs.getString(21));
		    dmsContInsuredInfoVO.setEmailAddressTx(rs.getString(22));
		    // The same key object is reattached each time, so the value object and the bean share
		    // it.
		    dmsContInsuredInfoVO.setDmsContInsuredInfoPK(dmsContInsuredInfoPK);
		    
	  }
	  
	  public DmsContInsuredInfoVO getDmsContInsuredInfoVO() throws Exception {
		  return dmsContInsuredInfoVO;
	  }
	  
	  public DmsContInsuredInfoBean(Connection theConn) throws SQLException{
		  theConnection = theConn;
	  }
	  
	  /**
	   * Only the contract number of the argument is used to bind the query.
	   */
	  public boolean findByPrimaryKey(DmsContInsuredInfoPK par_dmsContInsuredInfoPK) throws java.sql.SQLException {
		  boolean hasRow = false;
		  
		  if(!pkStmtPrep){
			  pkStmtPrep = true;
			  pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		  }
		  
		  int columnNo = 0;
		  pkStmt.setInt(++columnNo, par_dmsContInsuredInfoPK.getContractNo());
		  rs = pkStmt.executeQuery();
		  // If several rows share the contract number, the last one read stays in the value
		  // object; with none, false is returned and earlier contents remain.
		  while(rs.next()){
			  hasRow = true;
			  retrieve(rs);
		  }
		return hasRow;		  
	  }

}
