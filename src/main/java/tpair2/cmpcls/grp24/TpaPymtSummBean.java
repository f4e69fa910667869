package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.TpaPymtFilter;
import tpair1.common.structures.TpaPymtGrouping;

import tpair2.entityvo.grp24.TpaPymtSummVO;

public class TpaPymtSummBean extends Super2ReadBean {

	/**
	 * The trailing comma expects grpByOrderBy to follow, so this clause is appended only after a
	 * grouping exists.
	 */
	private final String GROUP_BY_CLAUSE = " GROUP BY a.TPA_ID,"; 
	private final String ORDER_BY_CLAUSE = " ORDER BY a.TPA_ID,"; 
	private TpaPymtFilter tpaPymtFilter;							//Filter	
	private TpaPymtGrouping tpaPymtGrouping;						// Grouping class for payment query	
	private TpaPymtSummVO tpaPymtSummVO;							//Value Object
	private PreparedStatement prepStmt;								// PreparedStatement object
	private Connection theConnection;								//Connection object
	private StringBuffer mainSql;									//SQL
	private StringBuffer seqColumnNames;							//Column sequence in screen
    
	public TpaPymtSummBean(Connection connection) {
		mainSql = new StringBuffer();
		seqColumnNames = new StringBuffer();
		grpByOrderBy = new StringBuffer();
		theConnection = connection;
		// create the val objects
		tpaPymtSummVO = new TpaPymtSummVO();
		tpaPymtGrouping=new TpaPymtGrouping();
	}
    
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// set values in value object from resultSet
		// Clientcd, insured name or paymet type
		if (tpaPymtGrouping.getPymtTypSqn() > 0) {
			// Columns are read only for groupings that were selected; when a grouping is not
			// selected its VO field keeps the value from the previous row.
			tpaPymtSummVO.setPymtTypeCd(rs.getString("REIMBRSMNT_TYPE_CD"));
		}
		if (tpaPymtGrouping.getClientCdSqn() > 0) {
			tpaPymtSummVO.setClientCd(rs.getString("CLIENT_CD"));
		}//End if Clientcd
		if (tpaPymtGrouping.getInsuredNameSqn() > 0) {
			tpaPymtSummVO.setInsuredNm(rs.getString("INSURED_NM"));
		}//End if insured name

		// These labels must match the quoted aliases in PAYMENT_QUERY exactly, including spaces
		// and case.
		tpaPymtSummVO.setLossAm(rs.getDouble("Losses"));
		tpaPymtSummVO.setTpaReversalAm(rs.getDouble("TPA Deletes"));
		tpaPymtSummVO.setReversalAdjAm(rs.getDouble("Delete Adjustments"));
	 	tpaPymtSummVO.setPostedPaymentAm(rs.getDouble("Posted Payments"));
		tpaPymtSummVO.setPenaltyNonReimAm(rs.getDouble("Penalty Not Reim Pmts"));
		tpaPymtSummVO.setDraftCount(rs.getInt("Draft Count"));
		
	}//End function retrieve

	/**
	 * Function to construct query based on selected grouping.
	 * @param: TpaPymtGrouping
	 * @return: void
	 * @throws: Exception 
	 */	
	public void constructQueryString(TpaPymtGrouping newTpaPymtGrouping) throws Exception {
		
		//	copy from newTpaPymtGrouping to tpaPymtGrouping
		tpaPymtGrouping.copyFrom(newTpaPymtGrouping);
		
		//	clear the mainSql				
		mainSql.delete(0, mainSql.length());

		//  Construct group by column based on grouping selected
		constructSelectCols();
		
		//main sql string
		mainSql.append(SELECT_CLAUSE);
		mainSql.append(seqColumnNames);
		mainSql.append(PAYMENT_QUERY);

		// Adding group by and order by clause only when 
		// grouping is selected
		if (seqColumnNames.length() > 0) {
			mainSql.append(GROUP_BY_CLAUSE);
			mainSql.append(grpByOrderBy);
			// The same column list serves both GROUP BY and ORDER BY, each prefixed with a.TPA_ID,
			// so rows come out sorted by TPA then by the chosen groupings in sequence order.
			mainSql.append(ORDER_BY_CLAUSE);
			mainSql.append(grpByOrderBy);			
		}//End if grouping	
		prepStmt = super.createPreparedStatement(theConnection, mainSql
				.toString());

	}//End Function constructQueryString

	/**
	 * Function to prepare sql query based on grouping select. User can view record on
	 * 	basis of ClientCode or Insured Name or Payment Type
	 * @param: 
	 * @return: void
	 * @throws: Exception 
	 */	
	private void constructSelectCols() throws Exception {

		//Clear group by list
		seqColumnNames.delete(0, seqColumnNames.length());
		grpByOrderBy.delete(0, grpByOrderBy.length());
		
		// Sequence numbers 1..groupCount fix the column order: a grouping whose sequence is 0 or
		// above groupCount is skipped, and if two groupings share a sequence only the first
		// matching branch in this chain is used.
		for (int grpSqn = 1; grpSqn <= groupCount; ++grpSqn) {
			if (tpaPymtGrouping.getClientCdSqn() == grpSqn) {
				seqColumnNames.append("CLIENT_CD,");
				grpByOrderBy.append("CLIENT_CD,");
			}//End if clientCd
			else if (tpaPymtGrouping.getInsuredNameSqn() == grpSqn) {
				// Insured name is a correlated subquery, not a grouped column; it depends on
				// a.tpa_id and a.client_cd, so client code is added to grpByOrderBy when it is
				// not itself a selected grouping.
				seqColumnNames.append(" rtrim((select b.insured_nm from tinsrd_nm b where a.tpa_id = b.tpa_id and a.client_cd = b.client_cd and b.cin_sqn = (select  max(c.cin_sqn) from tinsrd_nm c where a.tpa_id = c.tpa_id and a.client_cd = c.client_cd ))) as \"INSURED_NM\",");
				if (tpaPymtGrouping.getClientCdSqn() < 1 || tpaPymtGrouping.getClientCdSqn() > groupCount) {
					grpByOrderBy.append("CLIENT_CD,");
				}
			}// End if insured name
			else if (tpaPymtGrouping.getPymtTypSqn() == grpSqn) {
				seqColumnNames.append(" REIMBRSMNT_TYPE_CD,");
				grpByOrderBy.append(" REIMBRSMNT_TYPE_CD,");
			}// End if Payment Type
		}//End for loop groupcount	

		// Removing trailing comma
		if (grpByOrderBy.length() > 0) {
			// no comma before end...
			grpByOrderBy.delete(grpByOrderBy.length() - 1,
					grpByOrderBy.length());	
		}//End If group By order
		else 
			throw new Exception("No grouping is set in grouping class");
		
	}//End constructSelectCols
	
	
	/**
	 * Function to find records based on filter and grouping selected
	 * @param: TpaPymtGrouping
	 * @return: void
	 * @throws: Exception 
	 */		
	public void find(TpaPymtGrouping newTpaPymtGrouping) throws Exception {
		
		// Raise exception if tpa id is empty
		if (tpaPymtFilter.getTpaId() == 0) {
			throw new Exception("Tpa Id is not set in filter class");
		}//End If tpaId is empty

		// Raise exception if valuation date is null
		if (tpaPymtFilter.getValtnDt() == null) {
			throw new Exception("Valuation date is not set in filter class");
		}//End if valuation date is null
		
		// The query is rebuilt on every call because the grouping decides the select, group and
		// order columns.
		constructQueryString(newTpaPymtGrouping);
		setQueryValues();
		// rs is inherited from Super2ReadBean; rows are then handed to retrieve, which fills the
		// one shared VO.
		rs = prepStmt.executeQuery();
	}
	/**
	 * Function to get Summary Value Object
	 * @return: TpaPymtSummVO
	 * @throws: 
	 */		
	public TpaPymtSummVO getTpaPymtSummVO() {
		return tpaPymtSummVO;
	}
	/**
	 * Function to set filter
	 * @param: newTpaPymtFilter
	 * @return: void
	 */		
	public void setTpaPymtFilter(TpaPymtFilter newTpaPymtFilter) {
		tpaPymtFilter = newTpaPymtFilter;
	}
	/* Number of grouping columns that can be selected on the grouping screen */
	private final int groupCount = 3;
	private StringBuffer grpByOrderBy;

	/**
	 * Function to set statement values
	 *@param 
	 *@return : void 
	 *@throws : Exception
	 */
	private void setQueryValues() throws Exception {
		int columnNo = 0;
		// Parameter order follows the placeholders in PAYMENT_QUERY: TPA_ID first, then
		// FINCL_VALTN_EFF_DT.
		prepStmt.setShort(++columnNo, tpaPymtFilter.getTpaId());
		prepStmt.setDate(++columnNo, tpaPymtFilter.getValtnDt());
	}
	/**
	 * Only monthly records (RECORD_SRC_CD = 'MTH') are summed, for one TPA and one valuation date.
	 */
	private final String PAYMENT_QUERY =  
		" sum(RECORD_CT) AS  \"Draft Count\"," +
		"sum(TIME_EXPNS_AM) AS \"Time and Expense\", " +
		"sum(INDEMNITY_ACPTD_AM + MEDICAL_ACPTD_AM + EXPENSE_ACPTD_AM  + RECOVERY_ACPTD_AM ) as \"Losses\", " +
		"sum(INDMNTY_TPA_DEL_AM + MEDICAL_TPA_DEL_AM + EXPENSE_TPA_DEL_AM + RECOVRY_TPA_DEL_AM) as \"TPA Deletes\"," +
		"sum(-(INDMNTY_TPA_DEL_AM + MEDICAL_TPA_DEL_AM + EXPENSE_TPA_DEL_AM + RECOVRY_TPA_DEL_AM) - (INDMNTY_DEL_ADJ_AM + MEDICAL_DEL_ADJ_AM + EXPENSE_DEL_ADJ_AM + RECOVRY_DEL_ADJ_AM) - (INDMNTY_DEL_OVG_AM + MEDICAL_DEL_OVG_AM + EXPENSE_DEL_OVG_AM + RECOVRY_DEL_OVG_AM)) as \"Tpair Deletes\"," +
		"sum(INDMNTY_DEL_ADJ_AM + MEDICAL_DEL_ADJ_AM + EXPENSE_DEL_ADJ_AM + RECOVRY_DEL_ADJ_AM) as \"Delete Adjustments\"," +
		"sum(INDMNTY_DEL_OVG_AM + MEDICAL_DEL_OVG_AM + EXPENSE_DEL_OVG_AM + RECOVRY_DEL_OVG_AM) as \"Delete Overage\", " +
		"sum(INDEMNITY_ACPTD_AM + MEDICAL_ACPTD_AM + EXPENSE_ACPTD_AM  + RECOVERY_ACPTD_AM + (INDMNTY_DEL_ADJ_AM + MEDICAL_DEL_ADJ_AM + EXPENSE_DEL_ADJ_AM + RECOVRY_DEL_ADJ_AM)) as \"Net Of Deletes\"," +
		"sum(INDEMNTY_POSTED_AM + MEDICAL_POSTED_AM  + EXPENSE_POSTED_AM + RECOVERY_POSTED_AM) as \"Posted Payments\", " +
		"sum(INDMNTY_PENALTY_AM + MEDICAL_PENALTY_AM + EXPENSE_PENALTY_AM + RECOVRY_PENALTY_AM) as \"Penalty Not Reim Pmts\"," +
		"sum(INDEMNITY_ACPTD_AM + MEDICAL_ACPTD_AM + EXPENSE_ACPTD_AM  + RECOVERY_ACPTD_AM + (INDMNTY_DEL_ADJ_AM + MEDICAL_DEL_ADJ_AM + EXPENSE_DEL_ADJ_AM + RECOVRY_DEL_ADJ_AM) - (INDEMNTY_POSTED_AM + MEDICAL_POSTED_AM  + EXPENSE_POSTED_AM + RECOVERY_POSTED_AM) - (INDMNTY_PENALTY_AM + MEDICAL_PENALTY_AM + EXPENSE_PENALTY_AM + RECOVRY_PENALTY_AM)) as \"Net Posted Penalty Pmts\"" +
		" FROM TTPA_PAYMENT_DET a WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND RECORD_SRC_CD = 'MTH'";
	private final String SELECT_CLAUSE = " SELECT ";
	
	
}//End TpaPymtSummBean class
