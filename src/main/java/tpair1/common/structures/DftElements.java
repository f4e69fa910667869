package tpair1.common.structures;

import tpair1.common.TpairValidationUtility;
import tpair1.common.UtilityFunctions;

/**
 *	<code>DftElements</code>
 *	<p>
 *	Contains elements used in the Draft Information region of the System Interface.
 *	</p>
 *	
 */
public class DftElements extends TPAIRDraft {
	private int 	draft_Detail_Sqn_Raw;
	private String  pre_Prcs_Status_Cd_Raw;
	private String  draft_No_Raw;
	private String  draft_Issue_Dt_Raw;
	private String  draft_Am_Raw;
	private String  minor_Pymt_Cd_Raw;
	private String  payee_Nm_Raw;
	private String  draft_Type_Cd_Raw;
	private String  tax_Id_Raw;
	private String  dftStatus_Raw;
		
	//////////////////////
	// SET and GET METHODS
	//////////////////////
	/**
	 * This is dftStatus_Raw field.
	 * @return String
	 */
	public String getdftStatus_Raw() {
		// Throws NullPointerException if the field was never set. The setter has already
		// upper-cased the value, so doing it again here makes no difference.
		return dftStatus_Raw.toUpperCase();
	}

	/**
	 * This is draft_Am_Raw field, converted from COBOL financial format.
	 * @return String
	 */
	public String getdraft_Am_Raw() {
		// The raw COBOL text is converted on every read, and the stored raw value is never
		// changed.
		String tmpdraft_Am_Raw = UtilityFunctions.convertCobolFinancial(draft_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpdraft_Am_Raw);
	}

	/**
	 * This is draft_Detail_Sqn_Raw field.
	 * @return int
	 */
	public int getdraft_Detail_Sqn_Raw() {
		return draft_Detail_Sqn_Raw;
	}	
	
	
	/**
	 * This is draft_Issue_Dt_Raw field.
	 * @return String
	 */
	public String getdraft_Issue_Dt_Raw() {
		// Returned as stored, with no date parsing here.
		return draft_Issue_Dt_Raw;
	}

	/**
	 * This is draft_No_Raw field.
	 * @return String
	 */
	public String getdraft_No_Raw() {
		return draft_No_Raw;
	}

	/**
	 * This is draft_Type_Cd_Raw field.
	 * @return String
	 */
	public String getdraft_Type_Cd_Raw() {
		// Throws NullPointerException if the field was never set.
		return draft_Type_Cd_Raw.toUpperCase();
	}

	/**
	 * This is minor_Pymt_Cd_Raw field.
	 * @return String
	 */
	public String getminor_Pymt_Cd_Raw() {
		return minor_Pymt_Cd_Raw;
	}

	/**
	 * This is payee_Nm_Raw field.
	 * @return String
	 */
	public String getpayee_Nm_Raw() {
		return payee_Nm_Raw;
	}

	/**
	 * This is pre_Prcs_Status_Cd_Raw field.
	 * @return String
	 */
	public String getpre_Prcs_Status_Cd_Raw() {
		return pre_Prcs_Status_Cd_Raw;
	}

	/**
	 * This is tax_Id_Raw field.
	 * @return String
	 */
	public String gettax_Id_Raw() {
		return tax_Id_Raw;
	}

	/**
	 * This is dftStatus_Raw field.
	 */
	public void setdftStatus_Raw(String ldftStatus_Raw) {
		// Every setter that calls toUpperCase throws NullPointerException on a null argument. The
		// draft amount, issue date, draft number and sequence setters do not upper-case.
		dftStatus_Raw = ldftStatus_Raw.toUpperCase();
	}

	/**
	 * This is draft_Am_Raw field.
	 */
	public void setdraft_Am_Raw(String ldraft_Am_Raw) {
		draft_Am_Raw= ldraft_Am_Raw;
	}	
	
	/**
	 * This is draft_Detail_Sqn_Raw field
	 * 
	 */
	public void setdraft_Detail_Sqn_Raw(int ldraft_Detail_Sqn_Raw) {
		draft_Detail_Sqn_Raw= ldraft_Detail_Sqn_Raw;
	}
	
	/**
	 * This is draft_Issue_Dt_Raw field.
	 */
	public void setdraft_Issue_Dt_Raw(String ldraft_Issue_Dt_Raw) {
		draft_Issue_Dt_Raw = ldraft_Issue_Dt_Raw;
	}
	
	/**
	 * This is draft_No_Raw field.
	 */
	public void setdraft_No_Raw(String ldraft_No_Raw) {
		draft_No_Raw = ldraft_No_Raw;
	}	

	/**
	 * This is draft_Type_Cd_Raw field
	 */
	public void setdraft_Type_Cd_Raw(String ldraft_Type_Cd_Raw) {
		draft_Type_Cd_Raw = ldraft_Type_Cd_Raw.toUpperCase();
	}

	/**
	 * This is minor_Pymt_Cd_Raw field.
	 */
	public void setminor_Pymt_Cd_Raw (String lminor_Pymt_Cd_Raw) {
		minor_Pymt_Cd_Raw = lminor_Pymt_Cd_Raw.toUpperCase();
	}	
	
	/**
	 * This is payee_Nm_Raw field.
	 */
	public void setpayee_Nm_Raw(String lpayee_Nm_Raw) {
		payee_Nm_Raw = lpayee_Nm_Raw.toUpperCase();
	}

	/**
	 * This is pre_Prcs_Status_Cd_Raw field.
	 */
	public void setpre_Prcs_Status_Cd_Raw(String lpre_Prcs_Status_Cd_Raw) {
		pre_Prcs_Status_Cd_Raw= lpre_Prcs_Status_Cd_Raw.toUpperCase();
	}

	/**
	 * This is tax_Id_Raw field.
	 */
	public void settax_Id_Raw(String ltax_Id_Raw) {
		tax_Id_Raw = ltax_Id_Raw.toUpperCase();
	}
		
}
