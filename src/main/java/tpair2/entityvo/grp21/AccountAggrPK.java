/*
 * Carries the six key values of an account aggregate record, the same set as AccountAggrDetPK
 * without lobCd, each behind a plain getter and setter with no checks.
 */
package tpair2.entityvo.grp21;

import java.sql.Timestamp;

/**
 * @AccountAggrPK Value Object 
 */
public class AccountAggrPK {
	private int accountNo;
	private short quadNo;
	private String acctSystemSrcCd;
	private String aggregateTypeCd;
	private short aggregateGrpSqn;
	/**
	 * This stays null until setTxnEntryTs is called, and the int and short fields above read as 0
	 * until they are set.
	 */
	private Timestamp txnEntryTs;
		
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

	public String getAggregateTypeCd() {
		return aggregateTypeCd;
	}
	
	public void setAggregateTypeCd(String par_aggrgtTypCd) {
		aggregateTypeCd = par_aggrgtTypCd;
	}
}
