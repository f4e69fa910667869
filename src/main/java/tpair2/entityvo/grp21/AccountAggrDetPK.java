/*
 * Carries the seven key values for an aggregate detail record, each kept in a private field behind
 * a plain getter and setter with no checks. Until set, the int and short fields read as 0, and the
 * String and Timestamp fields read as null.
 */
package tpair2.entityvo.grp21;

import java.sql.Timestamp;

/**
 * @AccountAggrDetPK Value Object 
 */
public class AccountAggrDetPK  {
	private int accountNo;
	private short quadNo;
	private String acctSystemSrcCd;
	private String aggregateTypeCd;
	private short aggregateGrpSqn;
	private Timestamp txnEntryTs;
	/**
	 * This field is separate from the lobCd field of AccountAggrDetVO, so setting one does not
	 * change the other.
	 */
	private String lobCd;

	public int getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(int par_accountNo) {
		accountNo = par_accountNo;
	}

	public short getQuadNo() {
		return quadNo;
	}

	public void setQuadNo(short par_quadNo) {
		quadNo = par_quadNo;
	}

	public String getAcctSystemSrcCd() {
		return acctSystemSrcCd;
	}

	public void setAcctSystemSrcCd(String par_accSystemSrcCd) {
		acctSystemSrcCd = par_accSystemSrcCd;
	}

	public String getLobCd() {
		return lobCd;
	}

	public short getAggregateGrpSqn() {
	
		return aggregateGrpSqn;
	}

	public void setAggregateGrpSqn(short par_aggregateGrpSqn) {
		aggregateGrpSqn = par_aggregateGrpSqn;
	}

	public Timestamp getTxnEntryTs() {
		
		return txnEntryTs;
	}

	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		
		txnEntryTs = par_txnEntryTs;
	}

	public void setLobCd(String par_lobCd) {

		lobCd = par_lobCd;
	}

	public String getAggregateTypeCd() {
		
		return aggregateTypeCd;
	}

	public void setAggregateTypeCd(String par_aggregateTypeCd) {
	
		aggregateTypeCd = par_aggregateTypeCd;
	}		
}
