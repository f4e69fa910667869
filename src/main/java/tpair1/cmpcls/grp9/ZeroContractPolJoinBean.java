/*
 * For one valuation date, lists each TPA's claim count and zero-policy and zero-contract counts
 * from its latest qualifying input, together with the TPA name. findByJoin1 runs the query into
 * the inherited result set rs, and retrieve maps each row into tpaId, tpaName and the three
 * counts. setConnection and setValuationDate must be called before the query.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class ZeroContractPolJoinBean extends SuperBean {

private int inputSqn;
private int claimCt;
private int clmZeroPolCt;
private int clmZeroCntrctCt;
private int auditTrailId;
protected int tpaId;
protected String tpaName;
private Connection theConnection;

private PreparedStatement join1Stmt;
private boolean join1StmtPrep = false;
/**
 * For each TPA, the subquery picks the highest input_sqn whose input has type 'M', draft code 'C'
 * and the bound valuation date, and has a status history row in one of the four listed statuses.
 * Only that input's TZERO_CONTRACT_POL row is returned. A TPA with no such input produces no row,
 * and results are ordered by tpa_id.
 */
private String join1SQL = "SELECT A.tpa_id, E.tpa_nm ,  B.CLAIM_CT ,  B.CLM_ZERO_POL_CT , B.CLM_ZERO_CNTRCT_CT "
	+ " FROM " 
	+ "\t\tTTPA_INPUT A,  "
	+ "\t\t\t\t\t\tTZERO_CONTRACT_POL B ,  "  
	+ "\t\t\t\t\t\tTTPA E " 
	+ " WHERE A.tpa_id = E.tpa_id"+"\t AND A.input_sqn = B.input_sqn AND A.input_sqn = "
	+ " (SELECT MAX(C.input_sqn) FROM "
	+ "\tTTPA_INPUT C, "
	+ " TINPUT_STAT_HIST D WHERE C.tpa_id = A.tpa_id   AND C.input_type_cd = 'M'"
	+"AND C.claim_draft_cd = 'C'" +"AND C.valuation_efctv_dt = ? "
	+" AND C.input_sqn = d.input_sqn "
	+" AND D.input_status_cd IN ('HOLD','PRCS','ACPT','HOHE')) order by A.tpa_id ";
/**
 * Read by findByJoin1 as the only query parameter, so it must be set before that call.
 */
protected Date valuationDate;

// ###################################################################################
// End SQL Section
// ###################################################################################

	public ZeroContractPolJoinBean () {
		super();
		}
	/**
	 * Closes the join statement if it is open.
	 */
	public void closeAllHandles() throws  java.sql.SQLException {
		if(join1StmtPrep) {
			join1Stmt.close();
			join1StmtPrep = false;
		}
	}

public void findByJoin1() throws java.sql.SQLException {
	if (!join1StmtPrep) {
		join1Stmt = theConnection.prepareStatement(join1SQL);
		join1StmtPrep = true;
	}
	// The date is bound again on every call, so after valuationDate changes, the same prepared
	// statement can be rerun.
	join1Stmt.setDate(1,getValuationDate());
	rs = join1Stmt.executeQuery();
}


/**
 *  getters and setters
 */


public int getAuditTrailId() throws java.sql.SQLException {
	return auditTrailId;
}

	public int getClaimCt() throws java.sql.SQLException {
	return claimCt; 
}

public int getClmZeroCntrctCt() throws java.sql.SQLException {
	return clmZeroCntrctCt; 
}

public int getClmZeroPolCt() throws java.sql.SQLException {
	return clmZeroPolCt; 
}

public Connection getConnection() throws java.sql.SQLException {
	return theConnection;
}

public int getInputSqn() throws java.sql.SQLException {
	return inputSqn; 
}

/**
* Returns the tpaId.
 * @return int
*/
public int getTpaId() {
	return tpaId;
}

/**
 * Returns the tpaName.
 * @return String
 */
public String getTpaName() {
	return tpaName;
}

/**
* Returns the valuationDate.
 * @return Date
*/
public Date getValuationDate() {
	return valuationDate;
}

/**
 * Columns follow the join's select list. inputSqn and auditTrailId are not read and keep their
 * earlier values.
 */
protected void retrieve(ResultSet rs) throws java.sql.SQLException {
	tpaId = rs.getInt(1);
	tpaName = rs.getString(2);
	claimCt = rs.getInt(3);
	clmZeroPolCt = rs.getInt(4);
	clmZeroCntrctCt = rs.getInt(5);
}

	public void setClaimCt(int par_claimCt) throws java.sql.SQLException {
	claimCt = par_claimCt;
}

public void setClmZeroCntrctCt(int par_clmZeroCntrctCt) throws java.sql.SQLException {
	clmZeroCntrctCt = par_clmZeroCntrctCt;
}

public void setClmZeroPolCt(int par_clmZeroPolCt) throws java.sql.SQLException {
	clmZeroPolCt = par_clmZeroPolCt;
}

public void setConnection(Connection theConn) throws java.sql.SQLException {
	theConnection = theConn;
	}

public void setInputSqn(int par_inputSqn) throws java.sql.SQLException {
	inputSqn = par_inputSqn;
}

/**
* Sets the tpaId.
 * @param newTpaId The tpaId to set
*/
public void setTpaId(int newTpaId) {
	tpaId = newTpaId;
}

/**
 * Sets the tpaName.
 * @param newTpaName The tpaName to set
 */
public void setTpaName(String newTpaName) {
	tpaName = newTpaName;
}

/**
 * Sets the valuationDate.
 * @param newValuationDate The valuationDate to set
 */
public void setValuationDate(Date newValuationDate) {
	valuationDate = newValuationDate;
}

/**
 * Left empty, so join rows are never written back.
 */
public void update() throws java.sql.SQLException {}
}
