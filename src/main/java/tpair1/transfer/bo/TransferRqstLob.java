/*
 * Holds line-of-business codes in a Vector, keeping duplicates, and returns that same Vector to
 * callers.
 */
package tpair1.transfer.bo;

import java.util.Vector;

public class TransferRqstLob {
	private Vector lobCd;
	
	public TransferRqstLob() {
		lobCd = new Vector();
	}

	public boolean addLob(String lob) {
		lobCd.addElement(lob);
		return true;
	}
	
	public Vector getLobs() {
		return lobCd;
	}
	
}
