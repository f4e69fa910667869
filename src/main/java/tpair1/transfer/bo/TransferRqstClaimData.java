/*
 * Keeps an insertion-ordered Vector of TransferRqstClaim objects that TransferRqst fills, counts,
 * enumerates and clears; duplicates are kept and each add returns true.
 */
package tpair1.transfer.bo;

import java.util.Enumeration;
import java.util.Vector;

public class TransferRqstClaimData {

	private Vector theTransferRqstClaim ;

	public TransferRqstClaimData() {
		theTransferRqstClaim = new Vector();
	}

	public int count() {
		return theTransferRqstClaim.size();
	}
	
	public Enumeration elements() {
		return theTransferRqstClaim.elements();
	}

	public boolean addClaim(TransferRqstClaim claimDetails) {
		theTransferRqstClaim.addElement(claimDetails);
		return true;
	}

	public void reset() {
		theTransferRqstClaim.clear();
	}
}
