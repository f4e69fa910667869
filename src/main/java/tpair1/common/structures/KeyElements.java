/*
 * Holds one set of key values in two forms: the text as entered (the _Raw fields) and typed values
 * (short, String, java.sql.Date), each set on its own, since nothing here converts one form into
 * the other. Raw branch, case, case symbol and client values are upper-cased both when stored and
 * when read, so a caller always sees upper-case text.
 */
package tpair1.common.structures;

import java.sql.Date;

public class KeyElements{

	private String tpa_Id_Raw;
	private	String client_Cd_Raw;
	private	String branch_No_Raw;
	private	String case_No_Raw;
	private	String case_Symbol_No_Raw;
	private	String account_Dt_Raw;	
	
	private short tpa_Id;
	private String client_Cd;
	private String branch_No;
	private String case_No;
	private short case_Symbol_No;
	private Date account_Dt;	

	public KeyElements(){
		
	}
	
	public Date getaccount_Dt() {
		return account_Dt;
	}

	public String getaccount_Dt_Raw() {
		return account_Dt_Raw;
	}

	public String getbranch_No() {
		return branch_No;
	}

	/**
	 * Upper-casing an already upper-cased value changes nothing; if this raw field was never set,
	 * the toUpperCase call throws NullPointerException, as do the other upper-casing getters.
	 */
	public String getbranch_No_Raw() {
		return branch_No_Raw.toUpperCase();
	}

	public String getcase_No() {
		return case_No;
	}

	public String getcase_No_Raw() {
		return case_No_Raw.toUpperCase();
	}

	public short getcase_Symbol_No() {
		return case_Symbol_No;
	}

	public String getcase_Symbol_No_Raw() {
		return case_Symbol_No_Raw.toUpperCase();
	}

	public String getclient_Cd() {
		return client_Cd;
	}

	public String getclient_Cd_Raw() {
		return client_Cd_Raw.toUpperCase();
	}

	public short gettpa_Id() {
		return tpa_Id;
	}

	/**
	 * settpa_Id_Raw stores its text as passed, so for this field the upper-casing happens only
	 * here, on read.
	 */
	public String gettpa_Id_Raw() {
		return tpa_Id_Raw.toUpperCase();
	}

	public void setaccount_Dt(Date laccount_Dt) {
		account_Dt=laccount_Dt;
	}

	public void setaccount_Dt_Raw(String laccount_Dt_Raw) {
		account_Dt_Raw=laccount_Dt_Raw;
	}

	public void setbranch_No(String lbranch_No) {
		branch_No=lbranch_No;
	}

	/**
	 * Passing null throws NullPointerException before the field is assigned, so the previous value
	 * stays.
	 */
	public void setbranch_No_Raw(String lbranch_No_Raw) {
		branch_No_Raw=lbranch_No_Raw.toUpperCase();
	}

	public void setcase_No(String lcase_No) {
		case_No=lcase_No;
	}

	public void setcase_No_Raw(String lcase_No_Raw) {
		case_No_Raw=lcase_No_Raw.toUpperCase();
	}

	public void setcase_Symbol_No(short lcase_Symbol_No) {
		case_Symbol_No=lcase_Symbol_No;
	}

	public void setcase_Symbol_No_Raw(String lcase_Symbol_No_Raw) {
		case_Symbol_No_Raw=lcase_Symbol_No_Raw.toUpperCase();
	}

	public void setclient_Cd(String lclient_Cd) {
		client_Cd=lclient_Cd;
	}

	public void setclient_Cd_Raw(String lclient_Cd_Raw) {
		client_Cd_Raw=lclient_Cd_Raw.toUpperCase();
	}

	public void settpa_Id(short ltpa_Id) {
		tpa_Id=ltpa_Id;
	}

	public void settpa_Id_Raw(String ltpa_Id_Raw) {
		tpa_Id_Raw=ltpa_Id_Raw;
	}
	  
}
