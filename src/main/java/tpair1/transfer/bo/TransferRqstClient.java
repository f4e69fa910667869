/*
 * Pairs a source client code and insured name with a target client code for one client in a
 * transfer request; all three are Strings that stay null until set.
 */
package tpair1.transfer.bo;

public class TransferRqstClient {
	private String fromClientCd;
	private String fromInsuredName;
	protected String toClientCd;

	public String getFromClientCd() {
		return fromClientCd;
	}

	public String getFromInsuredName() {
		return fromInsuredName;
	}
	
	public void setFromClientCd(String aFromClientCd) {
		fromClientCd = aFromClientCd;
	}
	
	public void setFromInsuredName(String aFromInsuredName) {
		fromInsuredName = aFromInsuredName;
	}

	public String getToClientCd() {
		return toClientCd;
	}

	public void setToClientCd(String newToClientCd) {
		toClientCd = newToClientCd;
	}

}
