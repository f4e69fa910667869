/*
 * Keeps the distinct client location codes of a request in a Vector and returns the Vector itself,
 * not a copy.
 */
package tpair1.transfer.bo;

import java.util.Vector;

public class TransferRqstLoc {
	private Vector clntLocCd;
	
	public TransferRqstLoc() {
		clntLocCd = new Vector();
	}

	public boolean addLocation(String locationCode) {
		// duplicate location codes are ignored
		if (!clntLocCd.contains(locationCode)) {
			clntLocCd.addElement(locationCode);
		}
		return true;
	}
	
	public Vector getClntLocCd() {
		return clntLocCd;
	}
	
}
