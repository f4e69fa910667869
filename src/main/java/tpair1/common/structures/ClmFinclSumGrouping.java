/*
 * Holds seven int GrpSqn values, one per field, each with a plain getter and setter. All of them
 * start at 0, and no setter checks the range or whether two fields share a value.
 */
package tpair1.common.structures;

public class ClmFinclSumGrouping
{
	/**
	 * The fields are independent, so setting one never changes another, and any ordering among
	 * them is left to the caller.
	 */
	private int lobCdGrpSqn;
	private int policyNoGrpSqn;
	private int contractNoGrpSqn;
	private int coverageStGrpSqn;
	private int claimStGrpSqn;
	private int tpaIdGrpSqn;
	private int clientIdGrpSqn;
	
		
	public int getClaimStGrpSqn()
	{
		return claimStGrpSqn;
	}
	public int getClientIdGrpSqn()
	{
		return clientIdGrpSqn;
	}
	public int getContractNoGrpSqn()
	{
		return contractNoGrpSqn;
	}
	public int getCoverageStGrpSqn()
	{
		return coverageStGrpSqn;
	}
	public int getLobCdGrpSqn()
	{
		return lobCdGrpSqn;
	}
	public int getPolicyNoGrpSqn()
	{
		return policyNoGrpSqn;
	}
	public int getTpaIdGrpSqn()
	{
		return tpaIdGrpSqn;
	}
	public void setClaimStGrpSqn(int parmClaimStGrpSqn)
	{
		claimStGrpSqn = parmClaimStGrpSqn;
	}
	public void setClientIdGrpSqn(int parmClientIdGrpSqn)
	{
		clientIdGrpSqn = parmClientIdGrpSqn;
	}
	public void setContractNoGrpSqn(int parmContractNoGrpSqn)
	{
		contractNoGrpSqn = parmContractNoGrpSqn;
	}
	public void setCoverageStGrpSqn(int parmCoverageStGrpSqn)
	{
		coverageStGrpSqn = parmCoverageStGrpSqn;
	}
	public void setLobCdGrpSqn(int parmLobCdGrpSqn)
	{
		lobCdGrpSqn = parmLobCdGrpSqn;
	}
	public void setPolicyNoGrpSqn(int parmPolicyNoGrpSqn)
	{
		policyNoGrpSqn = parmPolicyNoGrpSqn;
	}
	public void setTpaIdGrpSqn(int parmTpaIdGrpSqn)
	{
		tpaIdGrpSqn = parmTpaIdGrpSqn;
	}
}
