/*
 * Pairs a ContractErrorPK key with errorStatusCd_ and auditTrailId_. The key starts null, and get
 * and getContractErrorPK return the same reference, so changing the key through either changes it
 * for this object.
 */
package tpair2.entityvo.grp21;

public class ContractErrorVO implements Cloneable{
	private ContractErrorPK contractErrorPK_;
	private String          errorStatusCd_;
	private int             auditTrailId_;
	public ContractErrorPK get(){
		return contractErrorPK_;
	}
	public void setContractErrorPK(ContractErrorPK in){
		contractErrorPK_=in;
	}
	public String getErrorStatusCd(){
		return errorStatusCd_;
	}
	public void setErrorStatusCd(String in){
		errorStatusCd_=in;
	}
	public int getAuditTrailId(){
		return auditTrailId_;
	}
	public void setAuditTrailId(int in){
		auditTrailId_=in;
	}
  /**
   * gets the contractErrorPK
   */
  public ContractErrorPK getContractErrorPK() {
    return contractErrorPK_;
  }
}
//end ContractErrorVO
