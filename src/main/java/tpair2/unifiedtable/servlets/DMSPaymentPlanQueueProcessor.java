/*
 * Base type for the queue commands: the servlet sets the parameter object through the setter
 * before execute, and subclasses read the connection and mode from the protected field.
 */
package tpair2.unifiedtable.servlets;

import tpair1.common.Command;
import tpair1.common.structures.DMSPaymentPlanQueueCommandParm;

public abstract class DMSPaymentPlanQueueProcessor implements Command
{
	protected DMSPaymentPlanQueueCommandParm dmsPaymentPlanChangeCommandParm;
	
	public DMSPaymentPlanQueueCommandParm getDmsPaymentPlanChangeCommandParm() 
	{
		return dmsPaymentPlanChangeCommandParm;
	}
	
	public void setDmsPaymentPlanChangeCommandParm(
			DMSPaymentPlanQueueCommandParm dmsPaymentPlanChangeCommandParm) 
	{
		this.dmsPaymentPlanChangeCommandParm = dmsPaymentPlanChangeCommandParm;
	}
}
