/*
 * Holds the four key columns of an excess claim row (tpaId, client code, branch number and case
 * number), with getters and setters that store each value as given.
 */
package tpair2.entityvo.grp24;

/**
 * Class providing all the getters and setters for Table Columns of "ExcessClaim" table.
 */
public class ExcessClaimPK implements Cloneable
{
	/**
	 * As a short, this holds values from -32768 to 32767, and setTpaId accepts only a short.
	 */
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;

    public short getTpaId()
    {
        return tpaId;
    }

    public void setTpaId(short par_tpaId)
    {
        tpaId = par_tpaId;
    }

    public String getClientCd()
    {
        return clientCd;
    }

    public void setClientCd(String par_clientCd)
    {
        clientCd = par_clientCd;
    }

    public String getBranchNo()
    {
        return branchNo;
    }

    public void setBranchNo(String par_branchNo)
    {
        branchNo = par_branchNo;
    }

    public String getCaseNo()
    {
        return caseNo;
    }

    public void setCaseNo(String par_caseNo)
    {
        caseNo = par_caseNo;
    }
}
