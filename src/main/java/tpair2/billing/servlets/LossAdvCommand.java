/*
 * Abstract base for loss-advance commands that holds the parameter object from which a subclass
 * reads its search criteria, permissions and database connection.
 */
package tpair2.billing.servlets;

import tpair1.common.Command;
import tpair1.common.structures.LossAdvCommandParm;

public abstract class LossAdvCommand implements Command 
{
	protected LossAdvCommandParm lossAdvCommandParm;
	
	public LossAdvCommandParm getLossAdvCommandParm()
	{
		return this.lossAdvCommandParm;
	}
	
	public void setLossAdvCommandParm ( LossAdvCommandParm lossAdvCommandParm )
	{
		this.lossAdvCommandParm = lossAdvCommandParm;
	}
}
