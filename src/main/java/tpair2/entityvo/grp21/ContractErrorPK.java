/*
 * Holds the five key values of a contract error row, each stored and returned unchanged by its
 * setter and getter.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class ContractErrorPK implements Cloneable{
	private int         contractNo_;
	private Date        contractEfctvDt_;
	private String      contSystemSrcCd_;
	/**
	 * Unlike the Timestamp in the other keys, this field is a java.sql.Date. Timestamp is not a
	 * subclass of java.sql.Date, so a Timestamp must be converted before setTxnEntryTs accepts it.
	 */
	private Date        txnEntryTs_;
	private short       errorMsgCd_;

	public int getContractNo(){
		return contractNo_;
	}
	public void setContractNo(int in ){
		contractNo_=in;
	}
	public Date getContractEfctvDt(){
		return contractEfctvDt_;
	}
	public void setContractEfctvDt(Date in){
		contractEfctvDt_=in;
	}
	public String getContSystemSrcCd(){
		return contSystemSrcCd_;
	}
	public void setContSystemSrcCd(String in){
		contSystemSrcCd_=in;
	}
	public Date getTxnEntryTs(){
		return txnEntryTs_;
	}
	public void setTxnEntryTs(Date in){
		txnEntryTs_=in;
	}
	public short getErrorMsgCd(){
		return errorMsgCd_;
	}
	public void setErrorMsgCd(short in){
		errorMsgCd_=in;
	}
}

//end ContractErrorPK
