package tpair1.common.structures;

import java.sql.Date;

/**
 * Holds one contract row: its number, owning TPA and client, effective and expiry dates, status,
 * and division.
 */
public class TpairContract {
	
	private int contractNo;
	/**
	 * This is a short, matching TpaPymtFilter and TpairPolicy.getCcTpaId.
	 * TpaEscrowTrackingStructure holds its TPA id as a String instead.
	 */
	private short tpaId;
	private String clientCd;
	/**
	 * All Date fields are java.sql.Date, which is mutable and is stored and returned by reference.
	 * An edit through a getter's result changes this object.
	 */
	private Date clientEffDt;
	private Date contractEffDt;
	private Date contractExpDt;
	private String contractStatusCd;
	private Date contractStatusDt;
	/**
	 * This is a String indicator. Its allowed values are not checked here.
	 */
	private String zeroBalInd;
	/**
	 * As a short this reads 0 until set, so 0 cannot be told apart from "not set".
	 */
	private short divNo;
	private String contractSystemCd;
	
	/**
	 * @return Returns the clientCd.
	 */
	public String getClientCd() {
		return clientCd;
	}
	/**
	 * @return Returns the clientEffDt.
	 */
	public Date getClientEffDt() {
		return clientEffDt;
	}
	/**
	 * @return Returns the contractEffDt.
	 */
	public Date getContractEffDt() {
		return contractEffDt;
	}
	/**
	 * @return Returns the contractExpDt.
	 */
	public Date getContractExpDt() {
		return contractExpDt;
	}
	/**
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
		return contractNo;
	}
	/**
	 * @return Returns the contractStatusCd.
	 */
	public String getContractStatusCd() {
		return contractStatusCd;
	}
	/**
	 * @return Returns the contractStatusDt.
	 */
	public Date getContractStatusDt() {
		return contractStatusDt;
	}
	/**
	 * @return Returns the contractSystemCd.
	 */
	public String getContractSystemCd() {
		return contractSystemCd;
	}
	/**
	 * @return Returns the divNo.
	 */
	public short getDivNo() {
		return divNo;
	}
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	/**
	 * @return Returns the zeroBalInd.
	 */
	public String getZeroBalInd() {
		return zeroBalInd;
	}
	/**
	 * @param newClientCd The clientCd to set.
	 */
	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}
	/**
	 * @param newClientEffDt The clientEffDt to set.
	 */
	public void setClientEffDt(Date newClientEffDt) {
		clientEffDt = newClientEffDt;
	}
	/**
	 * @param newContractEffDt The contractEffDt to set.
	 */
	public void setContractEffDt(Date newContractEffDt) {
		contractEffDt = newContractEffDt;
	}
	/**
	 * @param newContractExpDt The contractExpDt to set.
	 */
	public void setContractExpDt(Date newContractExpDt) {
		contractExpDt = newContractExpDt;
	}
	/**
	 * @param newContractNo The contractNo to set.
	 */
	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}
	/**
	 * @param newContractStatusCd The contractStatusCd to set.
	 */
	public void setContractStatusCd(String newContractStatusCd) {
		contractStatusCd = newContractStatusCd;
	}
	/**
	 * @param newContractStatusDt The contractStatusDt to set.
	 */
	public void setContractStatusDt(Date newContractStatusDt) {
		contractStatusDt = newContractStatusDt;
	}
	/**
	 * @param newContractSystemCd The contractSystemCd to set.
	 */
	public void setContractSystemCd(String newContractSystemCd) {
		contractSystemCd = newContractSystemCd;
	}
	/**
	 * @param newDivNo The divNo to set.
	 */
	public void setDivNo(short newDivNo) {
		divNo = newDivNo;
	}
	/**
	 * @param newTpaId The tpaId to set.
	 */
	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}
	/**
	 * @param newZeroBalInd The zeroBalInd to set.
	 */
	public void setZeroBalInd(String newZeroBalInd) {
		zeroBalInd = newZeroBalInd;
	}
}
