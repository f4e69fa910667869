package tpair1.common.structures;

import java.sql.Connection;
import java.sql.Date;

/**
 * Parameters for a policy detail command.
 */
public class PolicyDetailCommandParm
{
	/**
	 * Carries an open JDBC connection with the query keys; the holder does not open or close it,
	 * so whoever sets it keeps that duty.
	 */
	private int auditTrailId;
	private Connection connection;
	private int policyNo;
	/**
	 * Mode and PolicyEffDate start with a capital letter, unlike the other fields; the accessor
	 * names are the usual form.
	 */
	private String Mode;
	private Date PolicyEffDate;

	/**
	 * getAuditTrailId.
	 * @return The <tt>getAuditTrailId</tt> of the policy entity.
	 */
	public int getAuditTrailId()
	{
		return auditTrailId;
	}
	/**
	 * getconnection.
	 * @return The <tt>getconnection</tt> of the policy entity.
	 */
	public Connection getConnection()
	{
		return connection;
	}
	/**
	 * getMode.
	 * @return The <tt>getMode</tt> of the policy entity.
	 */
		
	public String getMode()
	{
		// Mode is a free string; no allowed values are checked here.
		return Mode;
	}
	/**
	 * getPolicyEffDate.
	 * @return The <tt>getPolicyEffDate</tt> of the policy entity.
	 */
	public Date getPolicyEffDate()
	{
		return PolicyEffDate;
	}
	/**
	 * getPolicyNo.
	 * @return The <tt>getPolicyNo</tt> of the policy entity.
	 */
	public int getPolicyNo()
	{
		return policyNo;
	}
	/**
	 * set value for Auditrailid
	 * @param newAuditTrailId The auditTrailId to set.
	 */
	public void setAuditTrailId(int newAuditTrailId)
	{
		auditTrailId = newAuditTrailId;
	}
	/**
	 * set value for connection
	 * @param newConnection The connection to set.
	 */
	public void setConnection(Connection newConnection)
	{
		// The connection is stored by reference, so it must stay open for as long as the command
		// uses this object.
		connection = newConnection;
	}
	/**
	 * set value for Mode
	 * @param newMode The Mode to set.
	 */
	public void setMode(String newMode)
	{
		Mode = newMode;
	}
	/**
	 * set value for PolicyEffDate
	 * @param newPolicyEffDate The PolicyEffDate to set.
	 */
	public void setPolicyEffDate(Date newPolicyEffDate)
	{
		PolicyEffDate = newPolicyEffDate;
	}
	/**
	 * set value for policyNo
	 * @param newPolicyNo The PolicyNo to set.
	 */
	public void setPolicyNo(int newPolicyNo)
	{
		policyNo = newPolicyNo;
	}

}// end of PolicyDetailCommandParm
