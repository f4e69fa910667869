package tpair1.common.structures;

/**
 * This has the class which deals with the primary Invoice Grouping
 * 
 */



public class PrimaryInvoiceSumGrouping 
{
	
	/** Default Constructor */
	public PrimaryInvoiceSumGrouping()
	{
	}
	
	/** The client id sequence */
	private int clientIdSqn;
	
	/** The contract no sequence */
	private int  contractNoSqn ; 
	
	/** The contract effective date sequence */
	private int  contractEffDateSqn ;
		
	/** The contract expiration date sequence */	
	private int  contractExpDateSqn ;
	
	/** The policy lob code sequence */
	private int policyLobCdSqn;
	
	/** The policy Number Sequence */
	private int policyNoSqn;
	
	/** The coverage type cd sequence */
	private int coverageTypeCdSqn;
	
	/** The tpa id sequence */
	private int tpaIdSqn;
	
	/** Copies a primaryInvoiceSumGrouping */
	public void copyFrom(PrimaryInvoiceSumGrouping par_primaryInvoiceSumGrouping) {
		// Copies all eight sequence fields; a new field must be added here, in equals and in the
		// getters and setters, or copies and comparisons drift apart.
		this.clientIdSqn = par_primaryInvoiceSumGrouping.getClientIdSqn();
		this.contractNoSqn = par_primaryInvoiceSumGrouping.getContractNoSqn();
		this.contractEffDateSqn = par_primaryInvoiceSumGrouping.getContractEffDateSqn();
		this.contractExpDateSqn = par_primaryInvoiceSumGrouping.getContractExpDateSqn();
		this.coverageTypeCdSqn = par_primaryInvoiceSumGrouping.getCoverageTypeCdSqn();
		this.policyLobCdSqn = par_primaryInvoiceSumGrouping.getPolicyLobCdSqn();
		this.policyNoSqn = par_primaryInvoiceSumGrouping.getPolicyNoSqn();
		this.tpaIdSqn = par_primaryInvoiceSumGrouping.getTpaIdSqn();
	}
	
	
	/** @return boolean true if equal
	 */ 
	@Override
	public boolean equals(Object par_primaryInvoiceSumGrouping) {
		// A null or another type is never equal.
		// hashCode uses the same eight fields, so hash-based collections can rely on this equality.
		if (!(par_primaryInvoiceSumGrouping instanceof PrimaryInvoiceSumGrouping))
			return false ;
		PrimaryInvoiceSumGrouping primaryInvoiceSumGrouping = (PrimaryInvoiceSumGrouping) par_primaryInvoiceSumGrouping ;
	   	// Equal only when every one of the eight sequence numbers matches; the order of the checks
	   	// does not matter.
	   	if ((this.clientIdSqn == primaryInvoiceSumGrouping.getClientIdSqn()) 
	   		&& (this.contractNoSqn  == primaryInvoiceSumGrouping.getContractNoSqn())
	   		&& (this.contractEffDateSqn  == primaryInvoiceSumGrouping.getContractEffDateSqn())
	   		&& (this.contractExpDateSqn  == primaryInvoiceSumGrouping.getContractExpDateSqn())
	   		&& (this.coverageTypeCdSqn  ==  primaryInvoiceSumGrouping.getCoverageTypeCdSqn())
	   		&& (this.policyLobCdSqn == primaryInvoiceSumGrouping.getPolicyLobCdSqn())
	   		&& (this.policyNoSqn == primaryInvoiceSumGrouping.getPolicyNoSqn()) 
	   		&& (this.tpaIdSqn == primaryInvoiceSumGrouping.getTpaIdSqn()))
	   			return true ;
	   		else
	   			return false ;
	}
	
	/** @return int hash code consistent with equals
	 */ 
	@Override
	public int hashCode() {
		int result = clientIdSqn;
		result = 31 * result + contractNoSqn;
		result = 31 * result + contractEffDateSqn;
		result = 31 * result + contractExpDateSqn;
		result = 31 * result + coverageTypeCdSqn;
		result = 31 * result + policyLobCdSqn;
		result = 31 * result + policyNoSqn;
		result = 31 * result + tpaIdSqn;
		return result;
	}
	
	
	/** @return int the clientIdSqn.
	 */ 
	public int getClientIdSqn() {
		return clientIdSqn;
	}
	
	/** @return int the contractEffDateSqn.
	 */ 
	public int getContractEffDateSqn() {
		return contractEffDateSqn;
	}
	
	/** @return int the contractExpDateSqn.
	 */ 
	public int getContractExpDateSqn() {
		return contractExpDateSqn;
	}
	
	/** @return int  the contractNoSqn.
	 */ 
	public int getContractNoSqn() {
		return contractNoSqn;
	}
	/** @return int  the coverageTypeCdSqn.
	 */ 
	public int getCoverageTypeCdSqn() {
		return coverageTypeCdSqn;
	}
	
	/** @return int  the policyLobCdSqn.
	 */ 
	public int getPolicyLobCdSqn() {
		return policyLobCdSqn;
	}
	

	/** @return int  the policyNoSqn.
	 */ 
	public int getPolicyNoSqn() {
		return policyNoSqn;
	}
	
	/**
	 * The sequence number for the TPA id within the grouping order.
	 */
	public int getTpaIdSqn() {
			return tpaIdSqn;
	}
	
	// SET 
	
	/** @param parmClientIdSqn The clientIdSqn to set.
	 */ 
	public void setClientIdSqn(int parmClientIdSqn) {
		clientIdSqn = parmClientIdSqn;
	}
	
	/** @param parmContractEffDateSqn The contractEffDateSqn to set.
	 */ 
	public void setContractEffDateSqn(int parmContractEffDateSqn) {
		contractEffDateSqn = parmContractEffDateSqn;
	}
	
	/** @param parmContractExpDateSqn The contractExpDateSqn to set.
	 */ 
	public void setContractExpDateSqn(int parmContractExpDateSqn) {
		contractExpDateSqn = parmContractExpDateSqn;
	}
	
	/** @param parmContractNoSqn The contractNoSqn to set.
	 */ 
	public void setContractNoSqn(int parmContractNoSqn) {
		contractNoSqn = parmContractNoSqn;
	}
	
	/** @param parmCoverageTypeCdSqn The coverageTypeCdSqn to set.
	 */ 
	public void setCoverageTypeCdSqn(int parmCoverageTypeCdSqn) {
		coverageTypeCdSqn = parmCoverageTypeCdSqn;
	}
	
	/** @param parmPolicyLobCdSqn The policyLobCdSqn to set.
	 */ 
	public void setPolicyLobCdSqn(int parmPolicyLobCdSqn) {
		policyLobCdSqn = parmPolicyLobCdSqn;
	}
	
	/** @param parmPolicyNoSqn The policyNoSqn to set.
	 */ 
	public void setPolicyNoSqn(int parmPolicyNoSqn) {
		policyNoSqn = parmPolicyNoSqn;
	}
		
	/** @param parmTpaIdSqn The tpaIdSqn to set.
	 */ 
	public void setTpaIdSqn(int parmTpaIdSqn) {
		tpaIdSqn = parmTpaIdSqn;
	}

}
