/*
 * Holds the inputs for a split-loss calculation: the policy and policy-program VOs, up to five
 * layer financial objects, and two calc-type flags. The flags are set only through
 * setCalcTypeCode, which allows at most one of them to be true. reset clears the flags and the
 * layers so the object can be reused. It leaves the policy and program VOs as they are.
 */
package tpair2.splitloss.bo;

import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * B/O class SplitLossParm
 */
public class SplitLossParm {

	private PolicyVO policyVo;
	private PolicyProgramVO policyProgramVo;
	private PrimaryLayerFincl primaryLayerFincl;
	private ExcessLayerFincl excessLayerFincl;
	private SirLayerFincl sirLayerFincl;
	private GcLayerFincl gcLayerFincl;
	private boolean calcTypeBuyback; //DEFAULT VALUE-should this be set to true?
	private String calcTypeCode;
	private boolean calcTypePrimary;	
	private GrossLayerFincl grossLayerFincl;
	
	public SplitLossParm() {
		super();
	}

	public void setPolicyVo(PolicyVO policyVo) {
		this.policyVo = policyVo;
	}
	public void setPolicyProgramVo(PolicyProgramVO policyProgramVo) {
		this.policyProgramVo = policyProgramVo;
	}
	public PolicyVO getPolicyVo() {
		return policyVo;
	}
	public PolicyProgramVO getPolicyProgramVo() {
		return policyProgramVo;
	}
	public ExcessLayerFincl getExcessLayerFincl() {
		return excessLayerFincl;
	}
	public GcLayerFincl getGcLayerFincl() {
		return gcLayerFincl;
	}
	public GrossLayerFincl getGrossLayerFincl() {
		return grossLayerFincl;
	}
	public PrimaryLayerFincl getPrimaryLayerFincl() {
		return primaryLayerFincl;
	}
	public SirLayerFincl getSirLayerFincl() {
		return sirLayerFincl;
	}
	public boolean isCalcTypeBuyback() {
		return calcTypeBuyback;
	}
	public boolean isCalcTypePrimary() {
		return calcTypePrimary;
	}

	/**
	 * Clears both flags first. Then it calls initialize on each layer that is set before dropping
	 * the reference. The same layer instance, which the builder also holds, is therefore emptied
	 * in place as well as detached.
	 */
	public void reset() {
		resetCalcTypeCdFlags();
		if (grossLayerFincl != null) {
			grossLayerFincl.initialize();
			grossLayerFincl = null;
		}
		if (primaryLayerFincl != null) {
			primaryLayerFincl.initialize();
			primaryLayerFincl = null;
		}
		if (gcLayerFincl != null) {
			gcLayerFincl.initialize();
			gcLayerFincl = null;
		}
		if (excessLayerFincl != null) {
			excessLayerFincl.initialize();
			excessLayerFincl = null;
		}
		if (sirLayerFincl != null) {
			sirLayerFincl.initialize();
			sirLayerFincl = null;
		}
	}

	private void resetCalcTypeCdFlags() {
		calcTypePrimary = false;
		calcTypeBuyback = false;
	}

	/**
	 * Clearing first keeps at most one flag true. For example, "BUYBAK" sets only calcTypeBuyback,
	 * and any other code leaves both false. The match is exact and untrimmed, and a null code
	 * throws NullPointerException.
	 */
	public void setCalcTypeCode(String calcTypeCd) {
		resetCalcTypeCdFlags();
		if (calcTypeCd.equals("PRIMRY")) {
			calcTypePrimary = true;
		} else if (calcTypeCd.equals("BUYBAK")) {
			calcTypeBuyback = true;
		}
	}

	public void setExcessLayerFincl(ExcessLayerFincl excessLayerFincl) {
		this.excessLayerFincl = excessLayerFincl;
	}

	public void setGcLayerFincl(GcLayerFincl gcLayerFincl) {
		this.gcLayerFincl = gcLayerFincl;
	}

	public void setGrossLayerFincl(GrossLayerFincl grossLayerFincl) {
		this.grossLayerFincl = grossLayerFincl;
	}
	
	public void setPrimaryLayerFincl(PrimaryLayerFincl primaryLayerFincl) {
		this.primaryLayerFincl = primaryLayerFincl;
	}

	public void setSirLayerFincl(SirLayerFincl sirLayerFincl) {
		this.sirLayerFincl = sirLayerFincl;
	}

}
