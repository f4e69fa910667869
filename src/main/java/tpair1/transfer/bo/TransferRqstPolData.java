/*
 * Holds the policies of a transfer request, unique by policy number: addPolicy asks chkPol whether
 * a match exists and appends only when none does.
 */
package tpair1.transfer.bo;

import java.util.Enumeration;
import java.util.Vector;

public class TransferRqstPolData {
	
	private Vector theTransferRqstPol;
	
	public TransferRqstPolData() {
		theTransferRqstPol = new Vector();
	}

	public boolean addPolicy(TransferRqstPol policyDetails) {
		// A policy whose number is already held is dropped and true is still returned, so the
		// first policy added with a given number wins.
		if (!chkPol(policyDetails)) {
			theTransferRqstPol.addElement(policyDetails);
		}
		return true;
	}
	
	// true if a policy with the same policy number is already held
	public boolean chkPol(TransferRqstPol newPolicy) {
		TransferRqstPol aTransferRqstPol = new TransferRqstPol();
		Enumeration e = theTransferRqstPol.elements();
		while (e.hasMoreElements()) {
			aTransferRqstPol = (TransferRqstPol) e.nextElement();
			// Linear scan over the held policies, comparing the int numbers with ==; the cost
			// grows with the list size.
			if (aTransferRqstPol.getPolicyNo() == newPolicy.getPolicyNo()) {
				return true;
			}
		}
		return false;
	}

	public int count() {
		return theTransferRqstPol.size();
	}
	
	public Enumeration elements() {
		return theTransferRqstPol.elements();
	}

}
