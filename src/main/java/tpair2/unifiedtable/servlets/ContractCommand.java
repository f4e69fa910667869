/*
 * Base for the contract screen commands: it holds the ContractCommandParm that subclasses read for
 * the contract key, connection and audit trail id.
 */
package tpair2.unifiedtable.servlets;

import tpair1.common.Command;
import tpair1.common.structures.ContractCommandParm;

/***********************************************************************************************
 * Base command for the contract screens; holds the shared contract command parameters.
 ***********************************************************************************************/
public abstract class ContractCommand implements Command
{
  
  /**
   * Must be set through the setter before a subclass's execute runs.
   */
  protected ContractCommandParm contractCommandParm;


public ContractCommandParm getContractCommandParm()
{
	return contractCommandParm;
}

public void setContractCommandParm(ContractCommandParm contractCommandParm)
{
	this.contractCommandParm = contractCommandParm;
}
  
 
}
