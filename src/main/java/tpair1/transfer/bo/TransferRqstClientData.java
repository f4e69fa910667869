/*
 * Collects TransferRqstClient objects in a Vector in the order added, without duplicate checks,
 * and exposes its size and an Enumeration over the live list.
 */
package tpair1.transfer.bo;

import java.util.Enumeration;
import java.util.Vector;

public class TransferRqstClientData {
	
	private Vector theTransferRqstClient;
	
	public TransferRqstClientData() {
		theTransferRqstClient = new Vector();
	}

	public boolean addClient(TransferRqstClient clientDetails) {
		theTransferRqstClient.addElement(clientDetails);
		return true;
	}

	public int count() {
		return theTransferRqstClient.size();
	}
	
	public Enumeration elements() {
		return theTransferRqstClient.elements();
	}

}
