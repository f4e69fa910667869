/*
 * Stores payroll state codes in a Vector in the order added, duplicates included, and returns that
 * same Vector.
 */
package tpair1.transfer.bo;

import java.util.Vector;

public class TransferRqstPayrollState {
	private Vector payrollStateCd;
	
	public TransferRqstPayrollState() {
		payrollStateCd = new Vector();
	}

	public boolean addPayrollState(String payrollState) {
		payrollStateCd.addElement(payrollState);
		return true;
	}
	
	public Vector getPayrollStates() {
		return payrollStateCd;
	}
}
