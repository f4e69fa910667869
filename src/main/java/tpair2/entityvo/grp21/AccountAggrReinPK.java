/*
 * Carries the six key values used by AccountAggrReinVO, the same set of fields as AccountAggrPK,
 * each behind a plain getter and setter with no checks.
 */
package tpair2.entityvo.grp21;

import java.sql.Timestamp;

/**
 * @AccountAggrReinPK Value Object 
 */

public class AccountAggrReinPK {
	
	private int accountNo;
	private short quadNo;
	private String acctSystemSrcCd;
	private String aggregateTypeCd;
	private short aggregateGrpSqn;
	private Timestamp txnEntryTS;
	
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
	/**
	 * The accessors are named with a capital S (getTxnEntryTS and setTxnEntryTS), unlike
	 * getTxnEntryTs in AccountAggrPK, so code moved between the two key types must use this
	 * spelling.
	 */
	public Timestamp getTxnEntryTS() {
		return txnEntryTS;
	}
	public void setTxnEntryTS(Timestamp par_txnEntryTs) {
		txnEntryTS = par_txnEntryTs;
	}
	
	public String getAggregateTypeCd() {
		return aggregateTypeCd;
	}
	public void setAggregateTypeCd(String par_aggregateTypeCd) {
		aggregateTypeCd = par_aggregateTypeCd;
	}
		
	
}
