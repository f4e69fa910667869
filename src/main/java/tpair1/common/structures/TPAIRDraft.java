/*
 * Holds the values of one draft record: amount, status, type and payment codes, number, issue
 * date, payee, tax id and batch and sequence numbers, on top of the key fields inherited from
 * KeyElements. Getters and setters pass values straight through with no checks or conversion.
 * Because it is Serializable, its own fields travel with default Java serialization, and inherited
 * KeyElements state does so only if that class is itself serializable.
 */
package tpair1.common.structures;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

/** This object is a data store for data about the draft 
 */
public class TPAIRDraft extends KeyElements implements Serializable{
	/**
	 * Held as BigDecimal so amounts keep exact decimal digits; the setter stores the reference it
	 * is given.
	 */
	private BigDecimal draft_Am;
	private String dftStatus;
	private String draft_Type_Cd;
	private short minor_Pymt_Cd;
	private long draft_No;
	private Date draft_Issue_Dt;
	private String payee_Nm;
	private int tax_Id;
	/**
	 * A string form of the issue date kept separately from draft_Issue_Dt; neither setter updates
	 * the other.
	 */
	private String tpaDraftIssueDt;
	private int draft_Batch_No;
	/**
	 * The short type limits this value to -32768 through 32767.
	 */
	private short draft_Sqn;
	private int input_Sqn;


public String getdftStatus() {
	return dftStatus;
}
public BigDecimal getdraft_Am() {
	return draft_Am;
}
public Date getdraft_Issue_Dt() {
	return draft_Issue_Dt;
}
public long getdraft_No() {
	return draft_No;
}
public String getdraft_Type_Cd() {
	return draft_Type_Cd;
}
public short getminor_Pymt_Cd() {
	return minor_Pymt_Cd;
}
public String getpayee_Nm() {
	return payee_Nm;
}
public int gettax_Id() {
	return tax_Id;
}
public String getTpaDraftIssueDt() {
	return tpaDraftIssueDt;
}
public void setdftStatus(String ldftStatus) {
	dftStatus = ldftStatus;
}
public void setdraft_Am(BigDecimal ldraft_Am) {
	draft_Am = ldraft_Am;
}
public void setdraft_Issue_Dt(Date ldraft_Issue_Dt) {
	draft_Issue_Dt = ldraft_Issue_Dt;
}
public void setdraft_No(long ldraft_No) {
	draft_No = ldraft_No;
}
public void setdraft_Type_Cd(String ldraft_Type_Cd) {
	draft_Type_Cd = ldraft_Type_Cd;
}
public void setminor_Pymt_Cd(short lminor_Pymt_Cd) {
	minor_Pymt_Cd = lminor_Pymt_Cd;
}
public void setpayee_Nm(String lpayee_Nm) {
	payee_Nm = lpayee_Nm;
}
public void settax_Id(int ltax_Id) {
	tax_Id = ltax_Id;
}
public void setTpaDraftIssueDt(String lTpaDraftIssueDt) {
	tpaDraftIssueDt = lTpaDraftIssueDt;
}

public int getDraft_Batch_No() {
	return draft_Batch_No;
}

public short getDraft_Sqn() {
	return draft_Sqn;
}

/**
 * @return Returns the input_Sqn.
 */
public int getInput_Sqn() {
	return input_Sqn;
}
/**
 * @param newDraft_Batch_No The draft_Batch_No to set.
 */
public void setDraft_Batch_No(int newDraft_Batch_No) {
	draft_Batch_No = newDraft_Batch_No;
}

/**
 * @param newDraft_Sqn The draft_Sqn to set.
 */
public void setDraft_Sqn(short newDraft_Sqn) {
	draft_Sqn = newDraft_Sqn;
}

/**
 * @param newInput_Sqn The input_Sqn to set.
 */
public void setInput_Sqn(int newInput_Sqn) {
	input_Sqn = newInput_Sqn;
}
}
