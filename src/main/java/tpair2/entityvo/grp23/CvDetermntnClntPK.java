/*
 * Mutable key bean holding a short tpa id, a client code and a transaction entry timestamp, paired
 * with CvDetermntnClntVO.
 */
package tpair2.entityvo.grp23;

import java.sql.Timestamp;

/*
 *   CV_DETERMNTN_CLNT table for obtaining detrmination data 
 */
public class CvDetermntnClntPK implements Cloneable  {
	/**
	 * A short defaulting to 0, so an int id needs a (short) cast before setTpaId.
	 */
	private short tpaId;
	private String clientCd;
	/**
	 * A Timestamp rather than a Date, so it keeps time of day; null until set.
	 */
	private Timestamp txnEntryTs;
	
	public void setTpaId(short par_tpaId)
	{
		this.tpaId=par_tpaId;
	}
	public void setClientCd(String par_clientCd)
	{
		this.clientCd=par_clientCd;
	}
	public void setTxnEntryTs(Timestamp par_txnEntryTs)
	{
		this.txnEntryTs=par_txnEntryTs;
	}
	public short getTpaId()
	{
		return this.tpaId;
	}
	public String getClientCd()
	{
		return this.clientCd;
	}
	public Timestamp getTxnEntryTs()
	{
		return txnEntryTs;
	}
	
	
	
}
