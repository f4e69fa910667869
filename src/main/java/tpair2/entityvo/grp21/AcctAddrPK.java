/*
 * Carries the six key values of an account address record, each behind a plain getter and setter
 * with no checks, and copies itself through createClone.
 */
package tpair2.entityvo.grp21;

import java.sql.Timestamp;

/**
 * AcctAddrPK Value Object
 */
public class AcctAddrPK  implements Cloneable{
	private Timestamp txnEntryTs;
	private String addrTypCd;
	private String contSystemSrcCd;
	private int acctNo;
	private short quadNo;
	private short addrSqn;
			
	/**
	 * Object.clone copies the primitives and shares the String references, but the copy also
	 * shares the same Timestamp object, so calling setTime on one key's txnEntryTs also changes
	 * the other's.
	 */
	public AcctAddrPK createClone() throws CloneNotSupportedException{
        return (AcctAddrPK) this.clone();                
	}
	public int getAcctNo() {
		return acctNo;
	}
	public void setAcctNo(int par_acctNo) {
		acctNo = par_acctNo;
	}
	public short getQuadNo() {
		return quadNo;
	}
	public void setQuadNo(short par_quadNo) {
		quadNo = par_quadNo;
	}
	public String getAddrTypCd() {
		return addrTypCd;
	}
	public void setAddrTypCd(String par_addrTypCd) {
		addrTypCd = par_addrTypCd;
	}
	public short getAddrSqn() {
		return addrSqn;
	}
	public String getContSystemSrcCd() {
		return contSystemSrcCd;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	
	public void setAddrSqn(short par_addrSqn) {
		addrSqn = par_addrSqn;
	}
	public void setContSystemSrcCd(String par_contSystemSrcCd) {
		contSystemSrcCd = par_contSystemSrcCd;
	}
	
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

}
