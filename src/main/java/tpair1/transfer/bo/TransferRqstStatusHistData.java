/*
 * Keeps status history entries in a Vector in the order added, without sorting by timestamp or
 * removing duplicates, and exposes its size and an Enumeration.
 */
package tpair1.transfer.bo;

import java.util.Enumeration;
import java.util.Vector;

public class TransferRqstStatusHistData {
	
	private Vector theTransferRqstStatusHist;

	public TransferRqstStatusHistData() {
		theTransferRqstStatusHist = new Vector();
	}

	public boolean addStatus(TransferRqstStatusHist statusDetails) {
		theTransferRqstStatusHist.addElement(statusDetails);
		return true;
	}
	
	public int count() {
		return theTransferRqstStatusHist.size();
	}
	
	public Enumeration elements() {
		return theTransferRqstStatusHist.elements();
	}

}
