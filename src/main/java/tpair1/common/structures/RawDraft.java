/*
 * Holds one draft row as text fields plus an int sequence number, and inherits its key fields and
 * the account-date accessors from KeyElements. Six setters upper-case their input as they store
 * it, so those fields are held in upper case. The other String fields keep the case the caller
 * gave them.
 */
package tpair1.common.structures;

import java.io.Serializable;

public class RawDraft extends KeyElements implements Serializable
{
	/**
	 * This is a plain int, so a sequence that was never set reads back as 0, not null.
	 */
	private int draft_Detail_Sqn_Raw;
	private String pre_Prcs_Status_Cd_Raw;
	private String draft_No_Raw;
	private String draft_Issue_Dt_Raw;
	private String draft_Am_Raw;
	private String minor_Pymt_Cd_Raw;
	private String payee_Nm_Raw;
	private String draft_Type_Cd_Raw;
	private String tax_Id_Raw;
	private String account_Dt_Raw;
	private String dftStatus_Raw;

	@Override
	public String getaccount_Dt_Raw()
				{ return this.account_Dt_Raw;
				}
	/**
	 * Upper-cases again on read, even though the setter already did. If the status was never set,
	 * this throws NullPointerException.
	 */
	public String getdftStatus_Raw()
				{ return this.dftStatus_Raw.toUpperCase();
				}
	public String getdraft_Am_Raw()
				{ return this.draft_Am_Raw;
				}
	public int getdraft_Detail_Sqn_Raw()
				{ return this.draft_Detail_Sqn_Raw;
				}
	public String getdraft_Issue_Dt_Raw()
				{ return this.draft_Issue_Dt_Raw;
				}
	public String getdraft_No_Raw()
				{ return this.draft_No_Raw;
				}
	/**
	 * Like the status getter, this needs the field to be set first, or it throws
	 * NullPointerException.
	 */
	public String getdraft_Type_Cd_Raw()
				{ return this.draft_Type_Cd_Raw.toUpperCase();
				}
	public String getminor_Pymt_Cd_Raw()
				{ return this.minor_Pymt_Cd_Raw;
				}
	public String getpayee_Nm_Raw()
				{ return this.payee_Nm_Raw;
				}
	public String getpre_Prcs_Status_Cd_Raw()
				{ return this.pre_Prcs_Status_Cd_Raw;
				}
	public String gettax_Id_Raw()
				{ return this.tax_Id_Raw;
				}
	@Override
	public void setaccount_Dt_Raw(String laccount_Dt_Raw)
				{ this.account_Dt_Raw = laccount_Dt_Raw;
				}
	/**
	 * Each setter that calls toUpperCase needs a non-null argument; a null one throws
	 * NullPointerException and leaves the field unchanged.
	 */
	public void setdftStatus_Raw(String ldftStatus_Raw)
				{ this.dftStatus_Raw = ldftStatus_Raw.toUpperCase();
				}
	/**
	 * Amount, draft number, issue date and account date are stored exactly as given, with no case
	 * change or parsing.
	 */
	public void setdraft_Am_Raw(String ldraft_Am_Raw)
				{ this.draft_Am_Raw = ldraft_Am_Raw;
				}
	public void setdraft_Detail_Sqn_Raw(int ldraft_Detail_Sqn_Raw)
				{ this.draft_Detail_Sqn_Raw = ldraft_Detail_Sqn_Raw;
				}
	public void setdraft_Issue_Dt_Raw(String ldraft_Issue_Dt_Raw)
				{ this.draft_Issue_Dt_Raw = ldraft_Issue_Dt_Raw;
				}
	public void setdraft_No_Raw(String ldraft_No_Raw)
				{ this.draft_No_Raw = ldraft_No_Raw;
				}
	public void setdraft_Type_Cd_Raw(String ldraft_Type_Cd_Raw)
				{ this.draft_Type_Cd_Raw = ldraft_Type_Cd_Raw.toUpperCase();
				}
	public void setminor_Pymt_Cd_Raw(String lminor_Pymt_Cd_Raw)
				{ this.minor_Pymt_Cd_Raw = lminor_Pymt_Cd_Raw.toUpperCase();
				}
	public void setpayee_Nm_Raw(String lpayee_Nm_Raw)
				{ this.payee_Nm_Raw = lpayee_Nm_Raw.toUpperCase();
				}
	public void setpre_Prcs_Status_Cd_Raw(String lpre_Prcs_Status_Cd_Raw)
				{ this.pre_Prcs_Status_Cd_Raw = lpre_Prcs_Status_Cd_Raw.toUpperCase();
				}
	public void settax_Id_Raw(String ltax_Id_Raw)
				{ this.tax_Id_Raw = ltax_Id_Raw.toUpperCase();
				}
}
