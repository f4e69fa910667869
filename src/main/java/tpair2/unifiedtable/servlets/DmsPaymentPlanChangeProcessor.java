/*
 * Abstract command base for DMS payment plan operations. It only holds a
 * DmsPaymentPlanChangeCommandParm through a getter and setter and leaves the Command methods to
 * subclasses.
 */
package tpair2.unifiedtable.servlets;

import tpair1.common.Command;
import tpair1.common.structures.DmsPaymentPlanChangeCommandParm;

/**
 * <p>Title: DmsPaymentPlanChangeProcessor.java </p>
 * <p>Description: Base command for operations on DMS payment plan records.</p>
 */
abstract public class DmsPaymentPlanChangeProcessor implements Command {
	
	/**
	 * Null until the setter is called; being protected, subclasses can read it directly.
	 */
	protected DmsPaymentPlanChangeCommandParm dmsPaymentPlanChangeCommandParm = null;


	public DmsPaymentPlanChangeCommandParm getDmsPaymentPlanChangeCommandParm() {
		return dmsPaymentPlanChangeCommandParm;
	}


	public void setDmsPaymentPlanChangeCommandParm(
			DmsPaymentPlanChangeCommandParm dmsPaymentPlanChangeCommandParm) {
		this.dmsPaymentPlanChangeCommandParm = dmsPaymentPlanChangeCommandParm;
	}

}
