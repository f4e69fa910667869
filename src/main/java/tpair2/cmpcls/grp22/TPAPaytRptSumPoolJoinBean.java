package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

/**
 * A read-only bean for report lists. The update and retrieve methods exist only to satisfy the
 * abstract base class.
 */
public class TPAPaytRptSumPoolJoinBean  extends Super2ReadBean {
	
	private  Connection theConnection;
	
	public TPAPaytRptSumPoolJoinBean(Connection conn) throws Exception {
		this.theConnection = conn;
	}

	@Override
	public void update() throws SQLException {
		//dummy Implementation
		
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		//dummy Implementation
		
	}
	
	/* Create the PrepareStatement for Pool Company Name */

	private boolean poolingcompanyCdStmtPrep = false;
	/**
	 * Prepared on first use and reused. Each call overwrites the inherited rs with a fresh
	 * ResultSet.
	 */
	private PreparedStatement poolingcompanyCdStmt; 
	
	/** SQL to get Select the Pooling Company Codes.*/
	private String poolingcompanyCdSql ="SELECT distinct rtrim(char(POL.POOLING_CO_CD)) " +
							 "|| '-'|| rtrim(POL.POOLING_CO_SHRT_DS)" +
							 " FROM TPAYMENT_DOCUMENT"
							 +" PDOC,TASCO_POOLING_CO" 
							 +" POLCO, TPOOLING_COMPANY POL WHERE POLCO.POOLING_CO_CD = POL.POOLING_CO_CD" + 
							 " and POLCO.ANNL_STMT_CO_CD = PDOC.ANNL_STMT_CO_CD" +
							 " AND DOCUMENT_SOURCE_CD='MTH' ORDER BY 1";
	

    /**
     * This method shall return the Pooling Companies by executing the dynamic sql
     * @return ResultSet of pooling companies
     */	
	public ResultSet getPoolCompany() throws SQLException {
		if (!poolingcompanyCdStmtPrep) {
		    poolingcompanyCdStmt = theConnection.prepareStatement(poolingcompanyCdSql);
			poolingcompanyCdStmtPrep = true;
		}
		rs = poolingcompanyCdStmt.executeQuery();
		return rs;
	}

	
	/* Create the PrepareStatement for  Valuation exp Date */

	private boolean valuationDateStmtPrep = false;
	/**
	 * The dates come newest first, limited to billed rows whose expiry date is 12/31/9999.
	 */
	private PreparedStatement valuationDateStmt;
	
	/** SQL to get distinct Valuation Date*/
	
	private String valuationDateSql="SELECT DISTINCT (FINCL_VALTN_EFF_DT) FROM TSLBB_PD_CURMO_REC WHERE BILLING_PROC_DT IS NOT NULL and TXN_XPIRY_DT='12/31/9999' ORDER BY FINCL_VALTN_EFF_DT DESC";
	
	/**
     * This method shall return the  Valuation Date's by executing the dynamic sql
     * @return ResultSet of valuation dates
     * @param var_tpaId not used
     */	
	public ResultSet getValuationDates(String var_tpaId) throws SQLException {
		if (!valuationDateStmtPrep) {
		    valuationDateStmt = theConnection.prepareStatement(valuationDateSql);
			valuationDateStmtPrep = true;
		}
		rs = valuationDateStmt.executeQuery();
		return rs;
	}
	
	/* Create the PrepareStatement for  TPA */

	private boolean allByTPAIdStmtPrep = false;
	private PreparedStatement allByTPAIdStmt;
	
	/**
	 * Has the same filters as the TPA list in the split-loss bean, ordered by TPA id.
	 */
	private String allTPAsSql = "SELECT TPA_ID, TPA_NM" 
								+" FROM TTPA "
								+ "WHERE TPA_ID IN (SELECT DISTINCT (TPA_ID) "
								+ "FROM TSLBB_PD_CURMO_REC WHERE BILLING_PROC_DT IS NOT NULL and TXN_XPIRY_DT='12/31/9999')"
								+ " AND TXN_XPIRY_DT ='12/31/9999'"
								+ " ORDER BY TPA_ID";
	

    /**
     * This method shall return all the TPA details by executing the dynamic sql
     * @return ResultSet of TPA ids and names
     */
	public ResultSet getAllTPAs() throws SQLException {
		if (!allByTPAIdStmtPrep) {
			allByTPAIdStmt = theConnection.prepareStatement(allTPAsSql);
			allByTPAIdStmtPrep = true;
		}
		rs = allByTPAIdStmt.executeQuery();
		return rs;
	}

	/* Create the PrepareStatements */

	private  boolean  allvaluationExpDtStmt= false;
	private PreparedStatement allvaluationExpDt ;
	private String distinctValuationDt ="";
	/**
	 * "-1" selects the dates for all TPAs. Any other value is read as a comma-separated list of
	 * TPA ids, for example "12, 40" binds 12 and 40 as two parameters. A null value throws a
	 * NullPointerException.
	 */
	public ResultSet getValuationDt(String var_tpaId) throws SQLException	{
		
		String[] tpaIds = null;
		if (var_tpaId.trim().equals("-1")){
			distinctValuationDt=valuationDateSql;
		}else{
			// one bind parameter for each TPA id of the comma separated list
			tpaIds = var_tpaId.trim().split(",");
			// One "?" per id keeps the values out of the SQL text. Three ids produce "?,?,?".
			StringBuilder placeholders = new StringBuilder();
			for (int i = 0; i < tpaIds.length; i++) {
				placeholders.append(i == 0 ? "?" : ",?");
			}
			distinctValuationDt="SELECT DISTINCT(FINCL_VALTN_EFF_DT) FROM TSLBB_PD_CURMO_REC where TPA_ID in ("+placeholders+") and BILLING_PROC_DT IS NOT NULL and TXN_XPIRY_DT='12/31/9999'"+ " ORDER BY FINCL_VALTN_EFF_DT DESC";
		}
		
		// the SQL depends on the TPA ids, so it is prepared again on every call
		if (allvaluationExpDtStmt) {
			// The earlier statement is closed before it is replaced, so statements do not pile up
			// across calls. Its open ResultSet closes with it.
			allvaluationExpDt.close();
		}
		allvaluationExpDtStmt = true;
		allvaluationExpDt = super.createPreparedStatement(theConnection, distinctValuationDt);
		if (tpaIds != null) {
			for (int i = 0; i < tpaIds.length; i++) {
				try {
					// Parameter indexes start at 1. An empty or non-numeric entry, including the
					// one that an empty input yields, is reported as an SQLException that names
					// that entry.
					allvaluationExpDt.setShort(i + 1, Short.parseShort(tpaIds[i].trim()));
				} catch (NumberFormatException e) {
					throw new SQLException("Invalid TPA id: " + tpaIds[i]);
				}
			}
		}
		
		rs = allvaluationExpDt.executeQuery();
		return rs;
	}	

}
