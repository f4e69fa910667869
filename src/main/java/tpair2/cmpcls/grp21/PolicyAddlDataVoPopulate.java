/*
 * Copies one TPOLICY_ADDL_DATA row from a result set into a PolicyAddlDataVO and provides the
 * column list that the queries in PolicyAddlDataBean select, so that column positions and read
 * order agree.
 */
package tpair2.cmpcls.grp21;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair2.entityvo.grp21.PolicyAddlDataVO;

public class PolicyAddlDataVoPopulate {

	/**
	 * Its order must match the read order in populateVO, one column per read.
	 */
	public static String colNames  = "PADD.POLICY_NO,PADD.POLICY_EFCTV_DT,PADD.POL_SYSTEM_SRC_CD,PADD.TXN_ENTRY_TS,PADD.GROUND_UP_LOSS_IN,PADD.EXT_BOUGHT_POL_IN,PADD.PRODUCER_NO,PADD.REIN_ATTACH_PT_AM,PADD.PRPAID_INSTLMNT_CD,PADD.CHANGE_RSN_CD,PADD.TXN_XPIRY_DT,PADD.EXPIRATION_RSN_CD,PADD.ACTIVE_SYSTEM_IN,PADD.AUDIT_TRAIL_ID,PADD.PRFMA_CRDT_CD,PADD.CREDT_BRNC_CD";
	/**
	 * Mutator to populate Table Bean object with values of input result set object
	 */
	public static int populateVO(ResultSet rs, PolicyAddlDataVO aPolicyAddlDataVO, int columnNo) 
	throws SQLException {
		
		// Each read advances columnNo, and the method returns the index after the sixteenth
		// column; starting at 1, it returns 17.
		aPolicyAddlDataVO.setPolicyNo(rs.getInt(columnNo++));		
		aPolicyAddlDataVO.setPolicyEfctvDt(rs.getDate(columnNo++));		
		aPolicyAddlDataVO.setPolSystemSrcCd(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setTxnEntryTs(rs.getTimestamp(columnNo++));		
		aPolicyAddlDataVO.setGroundUpLoss(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setExtBoughtOut(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setProducerNo(rs.getInt(columnNo++));		
		// getInt returns 0 for SQL NULL, so a stored 0 and a NULL both set the null flag.
		if(aPolicyAddlDataVO.getProducerNo() == 0){
			aPolicyAddlDataVO.setProducerNoNull(true);
		}else{
			aPolicyAddlDataVO.setProducerNoNull(false);
		}
		aPolicyAddlDataVO.setReinsuranceAttPt(rs.getDouble(columnNo++));		
		// wasNull tells SQL NULL apart from a stored 0.0.
		if(rs.wasNull()){
			aPolicyAddlDataVO.setReinsuranceAttPtNull(true);
		}else{
			aPolicyAddlDataVO.setReinsuranceAttPtNull(false);
		}
		aPolicyAddlDataVO.setPrepaidInstallProg(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setChangeRsnCd(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setTxnXpiryDt(rs.getDate(columnNo++));	
		aPolicyAddlDataVO.setExpirationRsnCd(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setActiveSystemIn(rs.getString(columnNo++));		
		aPolicyAddlDataVO.setAuditTrailId(rs.getInt(columnNo++));
		
		String temp = rs.getString(columnNo++);
		// A NULL code becomes the text "0", and checkProformaNull records that it was NULL.
		if(temp==null){
			aPolicyAddlDataVO.setProformaCreditCd("0");
			aPolicyAddlDataVO.checkProformaNull = true;
		}else{
			aPolicyAddlDataVO.setProformaCreditCd(temp);
		}		
		
		aPolicyAddlDataVO.setCreditedBranchCd(rs.getString(columnNo++));
		// Only the exact text "0" sets the branch null flag.
		if ("0".equals(aPolicyAddlDataVO.getCreditedBranchCd())) {		
				aPolicyAddlDataVO.setCreditedBranchCdNull(true);
	    }
		else {
				aPolicyAddlDataVO.setCreditedBranchCdNull(false);
	    }
		
		return columnNo;
	}
}
