/*
 * Copies one row of a contract query into a ContractVO by column position, reading the 35 columns
 * listed in colNames in the same order. Callers put colNames in their select list, with the
 * contract table aliased CON, and pass the position of its first column. populateVO returns the
 * next free position, so the caller can go on reading the other columns of a joined query after
 * it.
 */
package tpair2.cmpcls.grp21;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair2.entityvo.grp21.ContractVO;

/**
* This class populates the Contract VO
* the VO object needs to be non-null
 *
**/


public class ContractVoPopulate{

	/**
	 * Entries are joined by commas with no spaces and no trailing comma, so the string fits
	 * straight into a select list; its order must match the getter sequence in populateVO exactly.
	 */
	public static String colNames = "CON.CONTRACT_NO," +
	    		"CON.CONTRACT_EFCTV_DT," +
	    		"CON.CONT_SYSTEM_SRC_CD," +
	    		"CON.TXN_ENTRY_TS," +
	    		"CON.ACCOUNT_NO," +
	    		"CON.QUAD_NO," +
	    		"CON.ACCOUNT_NM," +
	    		"CON.PRODUCER_NO," +
	    		"CON.CNTRCT_XPIRTN_DT," +
	    		"CON.AGG_ATTACH_PT_AM," +
	    		"CON.AGG_STOP_LIMIT_AM," +
	    		"CON.AGGREGATE_REACH_IN," +
	    		"CON.DIVISION_NO," +
	    		"CON.CREDITED_DIV_NO," +
	    		"CON.BRANCH_CD," +
	    		"CON.REGION_CD," +
	    		"CON.CONTRACT_STATUS_CD," +
	    		"CON.CONTRACT_BOOKED_DT," +
	    		"CON.BOOK_SYSTM_SRC_CD," +
	    		"CON.DUMMY_CONTRACT_IN," +
	    		"CON.BOOKING_STATUS_CD," +
	    		"CON.ORIG_SYSTEM_SRC_CD," +
	    		"CON.VALUATION_EFCTV_DT,"+
	    		"CON.VALUATION_XPIRY_DT," +
	    		"CON.TXN_XPIRY_DT," +
	    		"CON.EXPIRATION_RSN_CD," +
	    		"CON.ACTIVE_SYSTEM_IN," +
	    		"CON.AUDIT_TRAIL_ID," +
	    		"CON.INITL_RVW_CMPLT_IN," +
	    		"CON.CAPTIVE_ID," +
	    		"CON.TREATY_NO," +
	    		"CON.TREATY_UW_YEAR_NO," +
	    		"CON.TREATY_LAYER_NO," +
	    		"CON.TREATY_FRGN_DOM_CD," +
	    		"CON.TREATY_SECTION_NO";

	/**
	 * This method populates the contract VO
	**/
	public static int populateVO(ResultSet rs, ContractVO aContractVO,  int columnNo) throws SQLException {

		// columnNo is post-incremented, so the first read uses the value passed in. With columnNo
		// 1, CONTRACT_NO comes from column 1, TREATY_SECTION_NO from column 35, and 36 is
		// returned; with 5, the reads cover columns 5 to 39 and 40 is returned.
		aContractVO.setContractNo (rs.getInt( columnNo++));
		aContractVO.setContractEfctvDt (rs.getDate( columnNo++));
		aContractVO.setContSystemSrcCd (rs.getString( columnNo++));
		
		aContractVO.setTxnEntryTs (rs.getTimestamp( columnNo++));

		// getInt, getShort and getDouble give 0 for a SQL NULL, so a null number or amount cannot
		// be told apart from zero in the VO.
		aContractVO.setAccountNo (rs.getInt( columnNo++));
		aContractVO.setQuadNo (rs.getShort( columnNo++));
		aContractVO.setAccountNm (rs.getString( columnNo++));
		aContractVO.setProducerNo (rs.getInt( columnNo++));
		aContractVO.setCntrctXpirtnDt (rs.getDate( columnNo++));
		aContractVO.setAggAttachPtAm (rs.getDouble( columnNo++));
		aContractVO.setAggStopLimitAm (rs.getDouble( columnNo++));
		aContractVO.setAggregateReachIn (rs.getString( columnNo++));
		aContractVO.setDivisionNo (rs.getShort( columnNo++));
		aContractVO.setCreditedDivNo (rs.getShort( columnNo++));
		aContractVO.setBranchCd (rs.getShort( columnNo++));
		aContractVO.setRegionCd (rs.getShort( columnNo++));
		aContractVO.setContractStatusCd (rs.getString( columnNo++));
		aContractVO.setContractBookedDt (rs.getDate( columnNo++));
		aContractVO.setBookSystmSrcCd (rs.getString( columnNo++));
		aContractVO.setDummyContractIn (rs.getString( columnNo++));
		aContractVO.setBookingStatusCd (rs.getString( columnNo++));
		aContractVO.setOrigSystemSrcCd (rs.getString( columnNo++));
		aContractVO.setValuationEfctvDt (rs.getDate( columnNo++));
		aContractVO.setValuationXpiryDt (rs.getDate( columnNo++));
		aContractVO.setTxnXpiryDt (rs.getDate( columnNo++));
		aContractVO.setExpirationRsnCd (rs.getString( columnNo++));
		aContractVO.setActiveSystemIn (rs.getString( columnNo++));
		aContractVO.setAuditTrailId (rs.getInt( columnNo++));
		aContractVO.setInitlRvwCmpltIn (rs.getString( columnNo++));
		aContractVO.setCaptiveId (rs.getInt( columnNo++));
		aContractVO.setTreatyNo (rs.getString( columnNo++));
		aContractVO.setTreatyUWYearNo (rs.getString( columnNo++));
		aContractVO.setTreatyLayerNo (rs.getString( columnNo++));
		aContractVO.setTreatyFrgnDomCd (rs.getString( columnNo++));
		aContractVO.setTreatySectionNo (rs.getString( columnNo++));
		
		// One past the last column read, ready for the caller's next getter.
		return columnNo;
	}
}
