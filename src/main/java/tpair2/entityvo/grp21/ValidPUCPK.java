/*
 * Holds three String codes, dspDivisionNo, dspSectionNo and dspPUCNo, set and read through plain
 * accessors. It implements Cloneable, but no method here copies it.
 */
package tpair2.entityvo.grp21;

public class ValidPUCPK implements Cloneable {

	private String dspDivisionNo;
	private String dspSectionNo;
	private String dspPUCNo;
	
	public String getDspDivisionNo() {
		return dspDivisionNo;
	}

	public void setDspDivisionNo(String dspDivisionNo) {
		this.dspDivisionNo = dspDivisionNo;
	}

	public String getDspPUCNo() {
		return dspPUCNo;
	}

	public void setDspPUCNo(String dspPUCNo) {
		this.dspPUCNo = dspPUCNo;
	}

	public String getDspSectionNo() {
		return dspSectionNo;
	}

	public void setDspSectionNo(String dspSectionNo) {
		this.dspSectionNo = dspSectionNo;
	}
}
