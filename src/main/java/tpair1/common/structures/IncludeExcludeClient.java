/*
 * Holds one client row with a selection flag, plus createClone for copying it.
 */
package tpair1.common.structures;

public class IncludeExcludeClient implements Cloneable {
	private String clientCd;
	private String insuredNm;
	private String incExcInd;
	private String reimType;
	private boolean selectInd;

	/**
	 * Object.clone copies each field; because every field is a String or a boolean, the copy can
	 * be changed through its setters without affecting the original. Implementing Cloneable is
	 * what keeps clone from throwing.
	 */
	public IncludeExcludeClient createClone() throws CloneNotSupportedException {
		return (IncludeExcludeClient) clone();
	}

	public String getClientCd() {
		return clientCd;
	}

	public String getIncExcInd() {
		return incExcInd;
	}

	public String getInsuredNm() {
		return insuredNm;
	}

	public String getReimType() {
		return reimType;
	}

	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}

	public void setIncExcInd(String newIncExcInd) {
		incExcInd = newIncExcInd;
	}

	public void setInsuredNm(String newInsuredNm) {
		insuredNm = newInsuredNm;
	}

	public void setReimType(String newReimType) {
		reimType = newReimType;
	}

	public boolean isSelectInd() {
		return selectInd;
	}

	public void setSelectInd(boolean newSelectInd) {
		selectInd = newSelectInd;
	}
}
