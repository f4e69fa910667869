/*
 * Holds the six values that key one row: the same policy number, effective date, source code,
 * layer sequence and entry timestamp as DedRetAboveSIRPK, plus a state id. The accessors use
 * camel-case names over underscore-named fields. createClone returns a shallow copy.
 */
package tpair2.entityvo.grp21;

/**
 * Ded Ret Above SIR State Primary Key value object.
 */
public class DedRetAboveSIRStatePK implements java.lang.Cloneable {

	// 1,3,POLICY_NO,Number,38,9,False,9,

	private int	policy_no;

	// 2,3,POLICY_EFCTV_DT,Date,0,0,False,10,

	private java.sql.Date policy_efctv_dt;

	// 3,3,POL_SYSTEM_SRC_CD,String,1,0,False,11,

	private String pol_system_src_cd;

	// 4,3,STATE_ID,Number,38,4,False,12,

	private short state_id;

	// 5,3,LAYER_SQN,Number,38,11,False,13,

	private short layer_sqn;

	// 6,3,TXN_ENTRY_TS,Timestamp,0,0,False,14,

	private java.sql.Timestamp txn_entry_ts;

	public int getPolicyNo() {

		return policy_no;
	}

	public void setPolicyNo(int policy_no) {

		this.policy_no = policy_no;
	}

	public java.sql.Date getPolicyEfctvDt() {

		return policy_efctv_dt;
	}

	public void setPolicyEfctvDt(java.sql.Date policy_efctv_dt) {

		this.policy_efctv_dt = policy_efctv_dt;
	}

	public String getPolSystemSrcCd() {

		return pol_system_src_cd;
	}

	public void setPolSystemSrcCd(String pol_system_src_cd) {

		this.pol_system_src_cd = pol_system_src_cd;
	}

	public short getStateId() {

		return state_id;
	}

	/**
	 * state_id is a short, so only -32768 to 32767 fit; casting a wider id wraps it.
	 */
	public void setStateId(short state_id) {

		this.state_id = state_id;
	}

	public short getLayerSqn() {

		return layer_sqn;
	}

	public void setLayerSqn(short layer_sqn) {

		this.layer_sqn = layer_sqn;
	}

	public java.sql.Timestamp getTrxnTS() {

		return txn_entry_ts;
	}

	public void setTrxnTS(java.sql.Timestamp txn_entry_ts) {

		this.txn_entry_ts = txn_entry_ts;
	}

	/**
	 * Works because the class implements Cloneable. The copy shares the policy_efctv_dt and
	 * txn_entry_ts objects with the original, so mutating either object through one key shows in
	 * the other.
	 */
	public DedRetAboveSIRStatePK createClone() throws CloneNotSupportedException {

		  return (DedRetAboveSIRStatePK)clone();

		}
}
