/*
 * Reads rows of TDMS_STIFC_CNTRCT over the connection given at construction, either one row by
 * CONTRACT_NO or all rows booked after a date, optionally narrowed by status code. Each query is
 * prepared through the inherited createPreparedStatement on first use and cached behind a boolean
 * flag, so later calls only rebind parameters. The primary-key lookup reads its own rows through
 * retrieve into the single shared DmsContractVO, while the booked-date queries leave their result
 * set in the inherited rs field. closeAllSytatements clears flags and closes statements so that
 * the next find call prepares again.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsContractVO;

public class DmsContractBean extends SuperReadBean
{

  private DmsContractVO     dmsContractVO   = new DmsContractVO();
  private Connection        theConnection;
  
  /**
   * Column list shared by every query here; its order fixes the positions retrieve reads, so a
   * column added or moved here must be mirrored there.
   */
  private String colNames = "CONTRACT_NO, CONT_EFCTV_DT, CONT_XPIRTN_DT, "
  		+ "CONT_STATUS_CD, CONT_BOOKED_DT, RMG_BUS_TYP_CD, DMS_BOOKED_IN, "
  		+ "SUBMISSION_NO, DIV_NO, CREDITED_DIV_NO, REGION_CD, "
  		+ "OWNING_REGION_CD, BRANCH_NO, PRODUCER_NO, BROKER_NM, DNB_NO, "
  		+ "ULTMT_DNB_NO, AIG_ACCT_NO, INSURED_NM, AGG_STOP_LIMIT_AM, "
  		+ "AGG_ATCHMT_AM, USR_ID, USR_TS";
  
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private PreparedStatement allRecsStmt;
  private String pkSQL = "SELECT "+colNames+" FROM TDMS_STIFC_CNTRCT WHERE CONTRACT_NO = ?";

  private boolean allRecsStmtPrep  = false;
 
  /**
   * Has two placeholders, the booked date and the status code bound by
   * findByBookedDate(Date, String).
   */
  private String bookDtSQL = "SELECT "+colNames+" FROM TDMS_STIFC_CNTRCT "
      + "WHERE CONT_BOOKED_DT > ? AND CONT_STATUS_CD = ? order by CONT_BOOKED_DT";
  private PreparedStatement bookDtStmt;
  private boolean bookDtStmtPrep  = false;
  
  
  private String contBookedDtSQL = "SELECT "+colNames+" FROM TDMS_STIFC_CNTRCT "
	      + "WHERE CONT_BOOKED_DT > ? order by CONT_BOOKED_DT";
  private PreparedStatement contBookedDtStmt;
  private boolean contBookedDtStmtPrep  = false;

  /**
   * Returns the one VO instance that retrieve overwrites, so its contents change with every later
   * row read.
   */
  public DmsContractVO getDmsContractVO() throws Exception {
    return dmsContractVO;
  }
    
  public DmsContractBean(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }

  @Override
  public void retrieve (ResultSet rs) throws SQLException
  {

    // Reads positions 1 through 23 in colNames order; the numeric getters return 0 for SQL NULL,
    // so a missing number reads the same as zero.
    int columnNo = 0;
    dmsContractVO.setContractNo(rs.getInt(++columnNo));
    dmsContractVO.setContEfctvDt(rs.getDate(++columnNo));
    dmsContractVO.setContXpirtnDt(rs.getDate(++columnNo));
    dmsContractVO.setContStatusCd(rs.getString(++columnNo));
    dmsContractVO.setContBookedDt(rs.getDate(++columnNo));

    dmsContractVO.setRmgBusTypCd(rs.getString(++columnNo));
    dmsContractVO.setDmsBookedIn(rs.getString(++columnNo));
    dmsContractVO.setSubmissionNo(rs.getInt(++columnNo));
    dmsContractVO.setDivNo(rs.getShort(++columnNo));
    dmsContractVO.setCreditedDivNo(rs.getShort(++columnNo));
    dmsContractVO.setRegionCd(rs.getShort(++columnNo));

    dmsContractVO.setOwningRegionCd(rs.getShort(++columnNo));
    dmsContractVO.setBranchNo(rs.getShort(++columnNo));
    dmsContractVO.setProducerNo(rs.getInt(++columnNo));
    dmsContractVO.setBrokerNm(rs.getString(++columnNo));
    dmsContractVO.setDnbNo(rs.getInt(++columnNo));

    dmsContractVO.setUltmtDnbNo(rs.getInt(++columnNo));
    dmsContractVO.setAigAcctNo(rs.getInt(++columnNo));
    dmsContractVO.setInsuredNm(rs.getString(++columnNo));
    dmsContractVO.setAggStopLimitAm(rs.getDouble(++columnNo));

    dmsContractVO.setAggAtchmtAm(rs.getDouble(++columnNo));
    dmsContractVO.setUsrId(rs.getString(++columnNo));
    dmsContractVO.setUsrTs(rs.getDate(++columnNo));
  }
  
  public void closeAllSytatements() throws SQLException
  {
    if(allRecsStmtPrep)
    {
      allRecsStmtPrep = false;
      allRecsStmt.close();    
    }
    
    if(pkStmtPrep)
    {
      pkStmtPrep = false;
      pkStmt.close();
    }
    
    if(bookDtStmtPrep)
    {
      bookDtStmtPrep = false;
      bookDtStmt.close();
    }

  }
  
  public boolean findByPrimaryKey(int varContractNo) throws SQLException
  {
    boolean hasRow = false;

    if (!pkStmtPrep)
    {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, pkSQL);
    }

    int columnNo = 0;

    pkStmt.setInt(++columnNo, varContractNo);
    ResultSet rs = pkStmt.executeQuery();

    // Every matching row is copied into the shared VO, so with several rows the VO keeps the last;
    // with none, hasRow stays false and the VO is untouched.
    while(rs.next())
    {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
  
  
  public void findByBookedDate(Date bookedDate, String bookingStatusCd) throws SQLException
  {
    if (!bookDtStmtPrep)
    {
      bookDtStmtPrep = true;
      bookDtStmt = super.createPreparedStatement(theConnection,bookDtSQL);
    }

    // The date is bound as text in its yyyy-mm-dd toString form rather than with setDate, leaving
    // the database to compare it against CONT_BOOKED_DT.
    String strDate = bookedDate.toString();
    
    int columnNo = 0;
    
    bookDtStmt.setString(++columnNo,strDate);
    bookDtStmt.setString(++columnNo,bookingStatusCd);
    
    // The result set is stored in the inherited rs field and not read here; rows reach the VO only
    // when retrieve is called on it.
    rs = bookDtStmt.executeQuery();
  }
  

  /**
   * Same range query as the two-argument overload but without the status filter, using its own
   * cached statement and flag.
   */
  public void findByBookedDate(Date bookedDate) throws SQLException
  {
    if (!contBookedDtStmtPrep)
    {
    	contBookedDtStmtPrep = true;
    	contBookedDtStmt = super.createPreparedStatement(theConnection,contBookedDtSQL);
    }

    String strDate = bookedDate.toString();
    
    int columnNo = 0;
    contBookedDtStmt.setString(++columnNo,strDate);
    
    rs = contBookedDtStmt.executeQuery();
  }
  
}
