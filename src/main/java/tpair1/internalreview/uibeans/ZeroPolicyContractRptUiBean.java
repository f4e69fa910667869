package tpair1.internalreview.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp9.ZeroContractPolJoinBean;
import tpair1.common.UtilityFunctions;

/**
 * This is a UI Bean that finds the zero contract policy report details
 *
 */
public class ZeroPolicyContractRptUiBean {
	
	// properties
	protected int tpaId;
	protected String tpaName;
	protected String totActiveClaims;
	protected String clmsWithZeroPolicy;
	protected String pctZeroPolicy;
	protected String clmsWithZeroContract;
	protected String pctZeroContract;
	protected Date valuationDt;
	
	// Total properties
	protected int totalTotActiveClaims;
	protected int totalClmsWithZeroPolicy;
	protected int totalClmsWithZeroContract;
	
	// setup properties
	protected Connection connection;
	protected ZeroContractPolJoinBean zeroContractPolJoinBean;
	protected boolean SUPPRESS_DECIMAL = false;
	
/**
 * The constructor takes no argument
 */
	public ZeroPolicyContractRptUiBean() {
		super();
	}
/**
 * The method execute, doing all the necessary step 
 * to retrieve the data for the report
 * @exception SQLException
 */
	public void execute() throws SQLException {
		// Totals are reset here because the row getters add to them each time they are called.
		totalTotActiveClaims = 0;
		totalClmsWithZeroPolicy = 0;
		totalClmsWithZeroContract = 0;
	
		zeroContractPolJoinBean = new ZeroContractPolJoinBean();
		
		// setConnection and setValuationDt must be called before execute, since the join bean
		// takes both from this bean's fields.
		zeroContractPolJoinBean.setConnection(getConnection());
		zeroContractPolJoinBean.setValuationDate(this.getValuationDt());
		zeroContractPolJoinBean.findByJoin1();
	}
	/**
 * @return the claims with zero contract as a String
 * @exception SQLException
 */
	public String getClmsWithZeroContract() throws SQLException {
		// Each call adds the current row's count to the running total, so calling this getter more
		// than once for a row counts that row again.
		totalClmsWithZeroContract += zeroContractPolJoinBean.getClmZeroCntrctCt(); 
		return UtilityFunctions.getFormatedNumber(String.valueOf(zeroContractPolJoinBean.getClmZeroCntrctCt()), 
												  SUPPRESS_DECIMAL);
	}
/**
 * @return the claims with zero policy as a String
 * @exception SQLException
 */
	public String getClmsWithZeroPolicy() throws SQLException {
		totalClmsWithZeroPolicy += zeroContractPolJoinBean.getClmZeroPolCt(); 
		return UtilityFunctions.getFormatedNumber(String.valueOf(zeroContractPolJoinBean.getClmZeroPolCt()), 
												SUPPRESS_DECIMAL);
	}
	/**
	 * @return the Connection
	 */
	public Connection getConnection() {
		return connection;
	}
	/**
	 * @return the percentage with zero contract as a String
	 * @exception Exception
	 */
	public String getPctZeroContract() throws Exception {
		// A zero count returns a fixed 0.00% and skips the percent call; for example 3 of 12
		// claims reported to getPercent would give 25.00 before the percent sign.
		if (zeroContractPolJoinBean.getClmZeroCntrctCt() == 0) {
			return "0.00" + "%";
		} else {
			return UtilityFunctions.getPercent(String.valueOf(zeroContractPolJoinBean.getClaimCt()),
											   String.valueOf(zeroContractPolJoinBean.getClmZeroCntrctCt())) + "%";
		}
	}
	/**
	 * @return the percentage claim count with zero policy as a String
	 * @exception Exception
	 */
	public String getPctZeroPolicy() throws Exception {
		// The percentage uses the current row's claim count as the base and the zero-policy count
		// as the part.
		if (zeroContractPolJoinBean.getClmZeroPolCt() == 0) {
			return "0.00" + "%";
		} else {
			return UtilityFunctions.getPercent(String.valueOf(zeroContractPolJoinBean.getClaimCt()),
											   String.valueOf(zeroContractPolJoinBean.getClmZeroPolCt())) + "%";
		}
	}
/**
 * @return the total percentage of claims with zero contract as a String
 */
	public String getPerTotalClmsWithZeroContract() {
	
		// The overall percentage depends on getTotActiveClaims having been called for every row,
		// since that call builds the base total.
		if (totalClmsWithZeroContract == 0) {
			return "0.00%";
		} else {
			return UtilityFunctions.getPercent(String.valueOf(totalTotActiveClaims),
										   String.valueOf(totalClmsWithZeroContract)) + "%";
		}
	}
	/**
	 * @return the percentage the total number of claim with zero policy as a String
 */
	public String getPerTotalClmsWithZeroPolicy() {
		
		if (totalClmsWithZeroPolicy == 0) {
			return "0.00%";
		} else {
			return UtilityFunctions.getPercent(String.valueOf(totalTotActiveClaims),
											   String.valueOf(totalClmsWithZeroPolicy)) + "%";
		}
	}
	/**
	 * @return the claim count as a String
	 * @exception SQLException
	 */
	public String getTotActiveClaims() throws SQLException {
		// The active-claim total accumulates only as this getter is called, so the report must
		// call it exactly once per row before the totals are shown.
		totalTotActiveClaims += zeroContractPolJoinBean.getClaimCt(); 
		return UtilityFunctions.getFormatedNumber(String.valueOf(zeroContractPolJoinBean.getClaimCt()),
												  SUPPRESS_DECIMAL);
	}
	/**
	 * @return the totalClmsWithZeroContract as a String
	 */
	public String getTotalClmsWithZeroContract() {
		return UtilityFunctions.getFormatedNumber(String.valueOf(totalClmsWithZeroContract),
												  SUPPRESS_DECIMAL);
	}
	/**
	 * @return the totalClmsWithZeroPolicy as a String
	 */
	public String getTotalClmsWithZeroPolicy() {
		return UtilityFunctions.getFormatedNumber(String.valueOf(totalClmsWithZeroPolicy),
												  SUPPRESS_DECIMAL);
	}
	/**
	 * @return the totalTotActiveClaims as a String
	 */
	public String getTotalTotActiveClaims() {
		return UtilityFunctions.getFormatedNumber(String.valueOf(totalTotActiveClaims), 
												  SUPPRESS_DECIMAL);
	}
	/**
	 * @return the TPA ID
	 */
	public int getTpaId() {
		// The TPA ID and name come from the current join row; the tpaId and tpaName fields set
		// through the setters are not returned here.
		return zeroContractPolJoinBean.getTpaId();
	}
	/**
	 * @return the TPA Name
	 */
	public String getTpaName() {
		return zeroContractPolJoinBean.getTpaName();
	}
	/**
	 * @return the Valuation date
	 */
	public Date getValuationDt() {
		return valuationDt;
	}
	/**
	 * @return the outcome of zeroContractPolJoinBean.next()
	 * @exception SQLException
	 */
	public boolean next() throws SQLException {
		// next and nextRow both advance the same cursor, so calling both for one row skips a row.
		return zeroContractPolJoinBean.next();
	}
	/**
	 * @return the outcome of zeroContractPolJoinBean.next()
	 * @exception SQLException
	 */
	public boolean nextRow() throws SQLException {
	  	return zeroContractPolJoinBean.next();
	}
	/**
	 * Sets the clmsWithZeroContract
	 * @param newClmsWithZeroContract String
	 */
	public void setClmsWithZeroContract(String newClmsWithZeroContract) {
		clmsWithZeroContract = newClmsWithZeroContract;
	}
	/**
	 * Sets the clmsWithZeroPolicy
	 * @param newClmsWithZeroPolicy java.lang.String
	 */
	public void setClmsWithZeroPolicy(String newClmsWithZeroPolicy) {
		clmsWithZeroPolicy = newClmsWithZeroPolicy;
	}
	/**
	 * Sets the connection used for the zeroContractPolJoinBean
	 * @param newConnection Connection
	 */
	public void setConnection(Connection newConnection) {
		connection = newConnection;
	}
	/**
	 * Sets the pctZeroContract
	 * @param newPctZeroContract String
	 */
	public void setPctZeroContract(String newPctZeroContract) {
		pctZeroContract = newPctZeroContract;
	}
	/**
	 * Sets the pctZeroPolicy
	 * @param newPctZeroPolicy String
	 */
	public void setPctZeroPolicy(String newPctZeroPolicy) {
		pctZeroPolicy = newPctZeroPolicy;
	}
	/**
	 * Sets the totActiveClaims
	 * @param newTotActiveClaims String
	 */
	public void setTotActiveClaims(String newTotActiveClaims) {
		totActiveClaims = newTotActiveClaims;
	}
	/**
	 * Sets the tpaId
	 * @param newTpaId int
	 */
	public void setTpaId(int newTpaId) {
		tpaId = newTpaId;
	}
	/**
	 * Sets the tpaName
	 * @param newTpaName String
	 */
	public void setTpaName(String newTpaName) {
		tpaName = newTpaName;
	}
	/**
	 * Sets the valuationDt used for the zeroContractPolJoinBean
	 * @param newValuationDt java.sql.Date
	 */
	public void setValuationDt(Date newValuationDt) {
		valuationDt = newValuationDt;
	}
}
