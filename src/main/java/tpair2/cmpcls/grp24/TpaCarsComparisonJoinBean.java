/*
 * Lists, from the active rows of TCARS_IC_TPA_ST, either the TPAs found there with names from TTPA
 * (sorted by name or by id), or the distinct valuation effective dates, latest first. Each query
 * method prepares its statement on first use and keeps it for later calls, puts the result in the
 * inherited rs and sets flag so retrieve knows which row shape to read. Because rs and flag are
 * replaced on every call, one query's rows should be read before another query starts.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

/**
 * Reads the TPAs and valuation dates present in TCARS_IC_TPA_ST.
 */
public class TpaCarsComparisonJoinBean extends Super2ReadBean {

	private Connection theConnection;

	private boolean allByTPANmStmtPrep = false;
	private PreparedStatement allByTPANmStmt;
	private PreparedStatement allByTPAIdStmt;
	private boolean allByTPAIdStmtPrep = false;
	private PreparedStatement allByTPAValStmt;
	private boolean allByTPAValStmtPrep = false;

	private Date    valuationEfctvDt ;
	private short   tpaId            ;
	private String  tpaName          ;
	
	// true when rs holds TPA rows, false when it holds valuation dates
	private boolean flag = false ;
		
	/**
	 * Active rows are those whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE; the value
	 * is placed in the SQL text as a quoted literal, and all three queries share this clause.
	 */
	private String activeClause = "TXN_XPIRY_DT ='"+TpairConstants.DEFAULT_EXP_DATE+"'" ;
	                             

  /**
   * The subquery limits TTPA rows to ids present in TCARS_IC_TPA_ST, while the active clause here
   * applies to the TTPA rows themselves.
   */
  private String allByTPANmSql = "SELECT TPA_ID, TPA_NM " 
                               +  " FROM TTPA"
                               +  " WHERE TPA_ID IN (SELECT DISTINCT(TPA_ID) FROM TCARS_IC_TPA_ST) AND "
                               + activeClause
                               + " ORDER BY TPA_NM " ;

  private String allByTPAIdSql = "SELECT TPA_ID, TPA_NM "
	                             + " FROM TTPA WHERE TPA_ID IN ("
	                             + "SELECT DISTINCT(TPA_ID) FROM TCARS_IC_TPA_ST) AND "
	                             + activeClause
	                             +" ORDER BY TPA_ID " ;
  private String allByTPAValSql = "SELECT DISTINCT(VALUATION_EFCTV_DT) "
	                             + "FROM TCARS_IC_TPA_ST WHERE "
	                             + activeClause 
	                             + " ORDER BY VALUATION_EFCTV_DT DESC" ;


	public TpaCarsComparisonJoinBean(Connection conn) throws Exception {
		
		theConnection	=	conn ;
	
	}
	
	public void getAllByTPANm() throws SQLException
	{
	
	 // The Prep flag makes the statement be prepared once per bean and reused on later calls.
	 if(!allByTPANmStmtPrep)
	 {
	 	allByTPANmStmt = theConnection.prepareStatement(allByTPANmSql);
	 	allByTPANmStmtPrep = true ;
	 }
	
	 rs = allByTPANmStmt.executeQuery();
	 flag = true ;

	}

	public void getAllByTPAId() throws SQLException
	{
	
	 if(!allByTPAIdStmtPrep)
	 {
	 	allByTPAIdStmt = theConnection.prepareStatement(allByTPAIdSql);
	 	allByTPAIdStmtPrep = true ;
	 }
	
	 rs = allByTPAIdStmt.executeQuery();
	 	
	 flag = true ;

	}
	/**
	 * gets all the distinct valuation effective dates of the active rows
	 * in TCARS_IC_TPA_ST, latest first
	 * @throws SQLException
	 */
	public void getAllByTpaVal() throws SQLException
	{
	
	 if(!allByTPAValStmtPrep)
	 {
	 	allByTPAValStmt = theConnection.prepareStatement(allByTPAValSql);
	 	allByTPAValStmtPrep = true ;
	 }
	
	 rs = allByTPAValStmt.executeQuery();
	
	 flag = false ;

	}

	/**
	 * retrieve (populate) the objects attributes from the database.
	 */
	
	 protected void retrieve(ResultSet rs) throws SQLException {
	 
	 	int	columnNo	=	0;
	 	
	 	// When flag is true the row holds TPA_ID then TPA_NM; otherwise its single column is the
	 	// valuation date. Only the fields of that shape are overwritten.
	 	if(flag)
	 	{
  	  tpaId   =	rs.getShort(++columnNo) ;
	 	 tpaName	=	rs.getString(++columnNo) ;
	 	}
	 	else
	  	valuationEfctvDt =rs.getDate(++columnNo) ;

	 }

	 public void update() throws SQLException
	 {}
	 
	 public short getTpaId()
	 {
	 	return tpaId ;
	 }
	 
	 public String getTpaName()
	 {
	 	return tpaName ;
	 }
	 
	 public void setTpaId(short par_tpaId)
	 { 	 	
	 	tpaId = par_tpaId ;
	 }

	 public void setTpaName(String par_tpaName)
	 {
	 	tpaName = par_tpaName ;
	 }

	/**
	 * @return Returns the valuationEfctvDt.
	 */
	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	/**
	 * @param par_valuationEfctvDt The valuationEfctvDt to set.
	 */
	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}
}
