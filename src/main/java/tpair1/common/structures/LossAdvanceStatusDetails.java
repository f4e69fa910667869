/*
 * Holds one status entry of four values (code, description, date and user id), each set through
 * its own setter. The date is stored as a java.sql.Date but is read back only as display text.
 */
package tpair1.common.structures;

import java.sql.Date;

import tpair1.common.DateRoutine;

/**
 * This class will be used for Status details of a Loss Advance Inv Record
 */
public class LossAdvanceStatusDetails {

	private String lossAdvStatCd;
	private String lossAdvStatDesc;
	private java.sql.Date lossAdvStatDt;
	private String lossAdvStatUserId;

	public String getLossAdvStatCd()
	{
		return lossAdvStatCd;
	}
	public String getLossAdvStatDesc()
	{
		return lossAdvStatDesc;
	}
	/**
	 * Returns null when no date was set. Otherwise it returns the text that
	 * DateRoutine.getDisplayDate makes from the date, so the raw Date object cannot be read back
	 * from here.
	 */
	public String getLossAdvStatDt()
	{
		String dispdt = null;
		if ( this.lossAdvStatDt != null )
		{
			dispdt = DateRoutine.getDisplayDate(this.lossAdvStatDt);
		}
		return dispdt;
	}		
	public String getLossAdvStatUserId()
	{
		return lossAdvStatUserId;
	}	
	public void setLossAdvStatCd(String par_lossAdvStatCd)
	{
		this.lossAdvStatCd = par_lossAdvStatCd;
	}	
	public void setLossAdvStatDesc(String par_lossAdvStatDesc)
	{
		this.lossAdvStatDesc = par_lossAdvStatDesc;
	}	
	public void setLossAdvStatDt(java.sql.Date par_lossAdvStatDt)
	{
		this.lossAdvStatDt = par_lossAdvStatDt;
	}	
	public void setLossAdvStatUserId(String par_lossAdvStatUserId)
	{
		this.lossAdvStatUserId = par_lossAdvStatUserId;
	}				
}
