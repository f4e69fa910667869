package tpair2.unifiedtable.servlets;

import java.sql.Connection;

/**
 * 	This is a class that stores the parameters that applies
 *  to many of the AccountDetail command classes. 
 *  
 */
public class AccountCommandParm
{

    /**
     * Plain holder with no validation; every field keeps the Java default (0, null) until its
     * setter runs, so a command reads 0 for a number that was never set.
     */
    private int accountNo;
    private int auditTrailId;
    /**
     * Only AccountCommandParm values are held here; AddCoverageMjcCommand compares its own mode
     * against "Edit" ignoring case.
     */
    private String mode;
    private String accountName;
    /**
     * Narrowed from an int request value with shortValue, so a quad number above 32767 wraps
     * rather than failing.
     */
    private short quadNo;
    private int fromContractNo;
    private int toContractNo;
    private short addrSqn;
    /**
     * The connection is stored, not opened or closed here; it belongs to the servlet request that
     * set it and is shared by every command given this object.
     */
    private Connection connection;
    
	/**
	 * @return Returns the auditTrailId.
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}
	/**
	 * @param par_auditTrailId The auditTrailId to set.
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	/**
	 * @return Returns the accountName.
	 */
	public String getAccountName() {
		return accountName;
	}
	/**
	 * @return Returns the accountNo.
	 */
	public int getAccountNo() {
		return accountNo;
	}
	/**
	 * @return Returns the addrSqn.
	 */
	public short getAddrSqn() {
		return addrSqn;
	}
	/**
	 * @return Returns the connection.
	 */
	public Connection getConnection() {
		return connection;
	}
	/**
	 * @return Returns the fromContractNo.
	 */
	public int getFromContractNo() {
		return fromContractNo;
	}
	/**
	 * @return Returns the mode.
	 */
	public String getMode() {
		return mode;
	}
	/**
	 * @return Returns the quadNo.
	 */
	public short getQuadNo() {
		return quadNo;
	}
	/**
	 * @return Returns the toContractNo.
	 */
	public int getToContractNo() {
		return toContractNo;
	}
	/**
	 * @param par_accountName The accountName to set.
	 */
	public void setAccountName(String par_accountName) {
		this.accountName = par_accountName;
	}
	/**
	 * @param par_accountNo The accountNo to set.
	 */
	public void setAccountNo(int par_accountNo) {
		this.accountNo = par_accountNo;
	}
	/**
	 * @param par_addrSqn The addrSqn to set.
	 */
	public void setAddrSqn(short par_addrSqn) {
		this.addrSqn = par_addrSqn;
	}
	/**
	 * @param par_connection The connection to set.
	 */
	public void setConnection(Connection par_connection) {
		this.connection = par_connection;
	}
	/**
	 * @param parm_fromContractNo The fromContractNo to set.
	 */
	public void setFromContractNo(int parm_fromContractNo) {
		this.fromContractNo = parm_fromContractNo;
	}
	/**
	 * @param par_mode The mode to set.
	 */
	public void setMode(String par_mode) {
		this.mode = par_mode;
	}
	/**
	 * @param par_quadNo The quadNo to set.
	 */
	public void setQuadNo(short par_quadNo) {
		this.quadNo = par_quadNo;
	}
	/**
	 * @param parm_toContractNo The toContractNo to set.
	 */
	public void setToContractNo(int parm_toContractNo) {
		this.toContractNo = parm_toContractNo;
	}
}
