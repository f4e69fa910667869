/*
 * Holds the five values that key one row: policy number, policy effective date, policy
 * source-system code, layer sequence and entry timestamp. The fields use underscore names while
 * the accessors use camel-case names, and the timestamp is reached through getTrxnTS and
 * setTrxnTS.
 */
package tpair2.entityvo.grp21;

/**
 * Ded Ret Above SIR Primary Key value object.
 */
public class DedRetAboveSIRPK implements java.lang.Cloneable {

	// 1,2,POLICY_NO,Number,38,9,False,4,

	private int	policy_no;

	// 2,2,POLICY_EFCTV_DT,Date,0,0,False,5,

	private java.sql.Date policy_efctv_dt;

	// 3,2,POL_SYSTEM_SRC_CD,String,1,0,False,6,

	private String pol_system_src_cd;

	// 4,2,LAYER_SQN,Number,38,11,False,7,

	private short layer_sqn;

	// 5,2,TXN_ENTRY_TS,Timestamp,0,0,False,8,

	private java.sql.Timestamp txn_entry_ts;

	public int getPolicyNo() {

		return policy_no;
	}

	/**
	 * The parameter shares the field's name, so this. is needed; without it the assignment would
	 * write the parameter to itself and the field would stay 0.
	 */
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

}
