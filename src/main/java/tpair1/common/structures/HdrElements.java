/*
 * Keeps each header value twice: as the raw String it arrived in and as a typed Date, String or
 * short. Each setter writes only its own field, and nothing here converts one form into the other,
 * so a caller that sets a raw value must also set the typed value itself, or the two will
 * disagree. Until set, every String and Date reads null and every short reads 0.
 */
package tpair1.common.structures;

import java.sql.Date;

public class HdrElements {
	/**
	 * The raw fields keep the text exactly as passed to their setters; no length, trimming or
	 * format check is made.
	 */
	private   String         file_Creation_Dt_Raw	= null;
	private   String         header_Cd_Ds_Raw	    = null;
	private   String         report_End_Dt_Raw	    = null;
	private   String         report_Reel_Ct_Raw	    = null;
	private   String         report_Reel_No_Raw	    = null;
	private   String         report_Start_Dt_Raw	= null;
	private   String         tpa_Id_Raw				    = null;
	
	
	/**
	 * The typed counterparts start at null or 0, so a 0 from getreport_Reel_Ct, getreport_Reel_No
	 * or gettpa_Id cannot by itself tell an unset value from a real zero.
	 */
	private   Date           file_Creation_Dt		= null;
	private   String         header_Cd_Ds	        = null;
	private   Date           report_End_Dt			= null;
	/**
	 * A short holds only -32768 to 32767, so any narrowing of a larger number into these fields
	 * happens in the caller before the setter is reached.
	 */
	private   short          report_Reel_Ct		    = 0;
	private   short          report_Reel_No   		= 0;
	private   Date           report_Start_Dt	    = null;
	private   short          tpa_Id					= 0;
	
	public Date getfile_Creation_Dt(){
		return this.file_Creation_Dt;
	}
	public String getfile_Creation_Dt_Raw(){
		return this.file_Creation_Dt_Raw;
	}	
	public String getheader_Cd_Ds(){
		return this.header_Cd_Ds;
	}
	public String getheader_Cd_Ds_Raw(){
		return this.header_Cd_Ds_Raw;
	}	
	public Date getreport_End_Dt(){
		return this.report_End_Dt;
	}
	public String getreport_End_Dt_Raw(){
		return this.report_End_Dt_Raw;
	}	
	public short getreport_Reel_Ct(){
		return this.report_Reel_Ct;
	}
	public String getreport_Reel_Ct_Raw(){
		return this.report_Reel_Ct_Raw;
	}	
	public short getreport_Reel_No(){
		return this.report_Reel_No;
	}
	public String getreport_Reel_No_Raw(){
		return this.report_Reel_No_Raw;
	}	
	public Date getreport_Start_Dt(){
		return this.report_Start_Dt;
	}
	public String getreport_Start_Dt_Raw(){
		return this.report_Start_Dt_Raw;
	}	
	public short gettpa_Id(){
		return this.tpa_Id;
	}
	public String gettpa_Id_Raw(){
		return this.tpa_Id_Raw;
	}
	
	
	public void setfile_Creation_Dt(Date lfile_Creation_Dt){
		this.file_Creation_Dt = lfile_Creation_Dt;
	}
	public void setfile_Creation_Dt_Raw(String lfile_Creation_Dt_Raw){
		this.file_Creation_Dt_Raw = lfile_Creation_Dt_Raw;
	}
	public void setheader_Cd_Ds(String lheader_Cd_Ds){
		this.header_Cd_Ds = lheader_Cd_Ds;
	}
	public void setheader_Cd_Ds_Raw(String lheader_Cd_Ds_Raw){
		this.header_Cd_Ds_Raw = lheader_Cd_Ds_Raw;
	}	
	public void setreport_End_Dt(Date lreport_End_Dt){
		this.report_End_Dt = lreport_End_Dt;
	}
	public void setreport_End_Dt_Raw(String lreport_End_Dt_Raw){
		this.report_End_Dt_Raw = lreport_End_Dt_Raw;
	}	
	public void setreport_Reel_Ct(short lreport_Reel_Ct){
		this.report_Reel_Ct = lreport_Reel_Ct;
	}
	public void setreport_Reel_Ct_Raw(String lreport_Reel_Ct_Raw){
		this.report_Reel_Ct_Raw = lreport_Reel_Ct_Raw;
	}	
	public void setreport_Reel_No(short lreport_Reel_No){
		this.report_Reel_No = lreport_Reel_No;
	}
	public void setreport_Reel_No_Raw(String lreport_Reel_No_Raw){
		this.report_Reel_No_Raw = lreport_Reel_No_Raw;
	}	
	public void setreport_Start_Dt(Date lreport_Start_Dt){
		this.report_Start_Dt = lreport_Start_Dt;
	}		
	public void setreport_Start_Dt_Raw(String lreport_Start_Dt_Raw){
		this.report_Start_Dt_Raw = lreport_Start_Dt_Raw;
	}	
	public void settpa_Id(short ltpa_Id){
		this.tpa_Id = ltpa_Id;
	}		
	public void settpa_Id_Raw(String ltpa_Id_Raw){
		this.tpa_Id_Raw = ltpa_Id_Raw;
	}	

}
