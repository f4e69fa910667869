/*
 * Carries the inputs for one contract action as a mutable holder: a JDBC connection, an audit
 * trail id, and the contract number, effective date and mode. Each value is stored and returned
 * unchanged through a getter and setter pair.
 */
package tpair1.common.structures;

import java.sql.Connection;
import java.sql.Date;

/**
 *
 * This class builds the DTO object to be passed to the function which performs
 * a contract action.
**/


public class ContractCommandParm
{

	private int auditTrailId;
	/**
	 * Holds the caller's connection reference as given; this class never opens, commits or closes
	 * it, so whoever set it keeps its lifecycle.
	 */
	private Connection connection;
	private Date contractEffDate;
	/**
	 * Reads as 0 until setContractNo is called; mode and the effective date read as null until
	 * set.
	 */
	private int contractNo;
	private String mode;

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public void setAuditTrailId(int newAuditTrailId)
	{
		auditTrailId = newAuditTrailId;
	}

	public void setConnection(Connection newConnection)
	{
		connection = newConnection;
	}

	public Connection getConnection()
	{
		return connection;
	}


	public Date getContractEffDate()
	{
		return contractEffDate;
	}


	public int getContractNo()
	{
		return contractNo;
	}


	public String getMode()
	{
		return mode;
	}

	public void setContractEffDate(Date newContractEffDate)
	{
		contractEffDate = newContractEffDate;
	}

	public void setContractNo(int newContractNo)
	{
		contractNo = newContractNo;
	}

	/**
	 * Any string is accepted, including null; nothing here checks it against a set of modes.
	 */
	public void setMode(String mode)
	{
		this.mode = mode;
	}

}
