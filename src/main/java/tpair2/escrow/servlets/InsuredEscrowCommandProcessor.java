/*
 * Holds the tracking parameter object that subclasses of the command interface read from. The
 * field starts as null, so a caller must set it through the setter before any subclass logic uses
 * it.
 */
package tpair2.escrow.servlets;

import tpair1.common.Command;
import tpair1.common.structures.InsuredEscrowTrackingCommandParam;

public abstract class InsuredEscrowCommandProcessor implements Command {

  protected InsuredEscrowTrackingCommandParam insuredEscrowTrackingCommandParam;

  public InsuredEscrowTrackingCommandParam getInsuredEscrowTrackingCommandParam() {
    return insuredEscrowTrackingCommandParam;
  }

  public void setInsuredEscrowTrackingCommandParam(InsuredEscrowTrackingCommandParam insuredEscrowTrackingCommandParam) {
    this.insuredEscrowTrackingCommandParam = insuredEscrowTrackingCommandParam;
  }

}
