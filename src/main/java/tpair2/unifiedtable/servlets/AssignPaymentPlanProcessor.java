/*
 * Abstract base for the assign-payment-plan commands: it holds the AssignPaymentPlanCommandParm
 * that subclasses read, for example to get the database connection, and leaves handling of the
 * request to them.
 */
package tpair2.unifiedtable.servlets;

import tpair1.common.Command;
import tpair1.common.structures.AssignPaymentPlanCommandParm;

/**
 * abstract processor for AssignPaymentPlan processor
 *
 */
public abstract class AssignPaymentPlanProcessor implements Command {
	
	protected AssignPaymentPlanCommandParm assignPaymentPlanCommandParm;

	public AssignPaymentPlanProcessor() {
		super();
	}

	/**
	 * Returns the same object that setAssignPaymentPlanCommandParm stores.
	 */
	public AssignPaymentPlanCommandParm getAssignPaymentPlanCommandParm() {
		return assignPaymentPlanCommandParm;
	}

	/**
	 * Must be called before a subclass's execute, which reads its connection from this object.
	 */
	public void setAssignPaymentPlanCommandParm(AssignPaymentPlanCommandParm assignPaymentPlanCommandParm) {
		this.assignPaymentPlanCommandParm = assignPaymentPlanCommandParm;
	}

}
