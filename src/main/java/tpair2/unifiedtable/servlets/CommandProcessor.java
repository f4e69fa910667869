/*
 * Abstract base for commands that carries a policy detail parameter, a bill entity detail
 * parameter and an ExcludePolicyCommand for subclasses to use. Each is a protected field with a
 * plain getter and setter, so it stays null until a caller sets it; this class adds no request
 * handling of its own.
 */
package tpair2.unifiedtable.servlets;

import tpair1.common.Command;
import tpair1.common.structures.BillEntDetailCommandParm;
import tpair1.common.structures.PolicyDetailCommandParm;

public abstract class CommandProcessor implements Command {
  protected PolicyDetailCommandParm policyDetailCommandParm;
  
  protected BillEntDetailCommandParm billEntDetailCommandParm;
  
  protected ExcludePolicyCommand excludePolicyCommand;

  public PolicyDetailCommandParm getPolicyDetailCommandParm() {
	return policyDetailCommandParm;
  }

  public void setPolicyDetailCommandParm(
		  PolicyDetailCommandParm newPolicyDetailCommandParm) {
	policyDetailCommandParm = newPolicyDetailCommandParm;
  }

  public BillEntDetailCommandParm getBillEntDetailCommandParm() {
	return billEntDetailCommandParm;
  }

  public void setBillEntDetailCommandParm(
		BillEntDetailCommandParm newBillEntDetailCommandParm) {
	billEntDetailCommandParm = newBillEntDetailCommandParm;
  }

  public ExcludePolicyCommand getExcludePolicyCommand() {
	  return excludePolicyCommand;
  }

  public void setExcludePolicyCommand(ExcludePolicyCommand par_excludePolicyCommand) {
	  excludePolicyCommand = par_excludePolicyCommand;
  }
}
