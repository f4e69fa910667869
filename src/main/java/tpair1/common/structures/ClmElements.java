/*
 * Holds one claim's detail values as strings, grouped by source record, plus an int sequence
 * number, extending TPAIRClaim. Each setter stores its argument, and a few upper-case it first.
 * Each getter reads the stored field back and changes it only on the way out. Amount getters pass
 * the text through UtilityFunctions.convertCobolFinancial; some then hand that result to
 * TpairValidationUtility.getManipulatedAmt, and three code getters upper-case it again. Conversion
 * runs on each read and nothing is cached, so fields keep the text as set. Accessors may be called
 * in any order provided no upper-casing one meets null.
 */
package tpair1.common.structures;

import tpair1.common.TpairValidationUtility;
import tpair1.common.UtilityFunctions;

public class ClmElements extends TPAIRClaim {

	// CLMREC ELEMENTS

	private int fatal_Claim_Sqn;

	// CLMDET ELEMENTS

	private int claim_Detail_Sqn_Raw;
	/**
	 * Upper-cased by setpre_Prcs_Status_Cd_Raw, so once set it holds no lower-case letters. The
	 * getter returns it unchanged.
	 */
	private String pre_Prcs_Status_Cd_Raw;
	private String ann_Stmt_Cpy_Raw;
	/**
	 * Upper-cased on write by setinsured_Nm_Raw. The getter returns the stored text without
	 * further change.
	 */
	private String insured_Nm_Raw;
	private String aig_Division_Raw;
	/**
	 * This name and claimant_First_Nm_Raw below are stored exactly as passed, with no case change
	 * on either side.
	 */
	private String claimant_Last_Nm_Raw;
	private String claimant_First_Nm_Raw;
	/**
	 * Upper-cased both when set and when read. The getter's toUpperCase call throws
	 * NullPointerException if the setter never ran, because the field is then still null.
	 */
	private String accident_State_Cd_Raw;
	/**
	 * Handled the same way as accident_State_Cd_Raw: upper-cased on write and again on read.
	 */
	private String major_ClassCode_Cd_Raw;
	private String nCCI_Class_Cd_Raw;
	private String loss_Cov_Cd_Raw;
	/**
	 * Dates in this class, such as this one, are kept and returned as the text given, with no
	 * parsing or format check here.
	 */
	private String accident_Dt_Raw;
	private String injury_Cd_Raw;
	private String injury_Typ_Cd_Raw;
	private String wC_Catas_No_Raw;
	private String iSO_Catas_No_Raw;
	private String clm_Symbol_Stat_Cd_Raw;
	/**
	 * Amount fields from here to xpns_Ptd_Am_Raw keep the unconverted text, and their getters
	 * convert on each read. The Pcm and Ptd getters, plus getrcvry_To_Dt_Am_Raw, also apply
	 * getManipulatedAmt to the converted result.
	 */
	private String in_Bi_Incurred_Am_Raw;
	private String in_Bi_Pcm_Am_Raw;
	private String in_Bi_Ptd_Am_Raw;
	private String rcvry_To_Dt_Am_Raw;
	private String md_Pd_Incurred_Am_Raw;
	private String md_Pd_Pcm_Am_Raw;
	private String md_Pd_Ptd_Am_Raw;
	private String xpns_Incurred_Am_Raw;
	private String xpns_Pcm_Am_Raw;
	private String xpns_Ptd_Am_Raw;
	private String report_Dt_Raw;

	// EMPDET ELEMENTS

	private String anatomy_Cd_Raw;
	private String occupation_Desc_Raw;
	private String accident_Desc_Raw;
	private String prod_Code_Raw;

	// AMICLK ELEMENTS

	private String nCCI_Acc_Desc_Raw;
	/**
	 * Stored and returned as given; no masking or formatting happens in this class.
	 */
	private String soc_Sec_No_Raw;
	/**
	 * Read through convertCobolFinancial and then getManipulatedAmt, the same two-step path as the
	 * Pcm and Ptd amounts.
	 */
	private String weekly_Wage_Raw;
	private String clnt_Loc_Code_Raw;
	private String trnsctn_Type_Cd_Raw;
	private String crctrd_Tran_Typ_Cd_Raw;
	private String suit_Dt_Raw;
	/**
	 * Vehicle year and make are written through setters starting with lower-case v but read
	 * through getVehicle_Year_Raw and getVehicle_Make_Raw with a capital V.
	 */
	private String vehicle_Year_Raw;
	private String vehicle_Make_Raw;
	private String vIN_Raw;
	private String driver_Age_Raw;
	private String driver_Nm_Raw;
	/**
	 * The getter is getAuto_Loss_Payee_Raw and the setter setauto_Loss_Payee_Raw; the two differ
	 * only in the case of the first letter.
	 */
	private String auto_Loss_Payee_Raw;
	private String chargability_Raw;

	// AMIEMD ELEMENTS

	private String tmp_Ind_Num_Wks_Raw;
	/**
	 * Percent, body member and week-count fields in this group are returned as stored. Only
	 * incrd_Loss_1_Raw and incrd_Loss_2_Raw pass through convertCobolFinancial.
	 */
	private String pct_Disability_1_Raw;
	private String body_Member_Cd_1_Raw;
	private String num_Of_Wks_1_Raw;
	private String incrd_Loss_1_Raw;
	private String pct_Disability_2_Raw;
	private String body_Member_Cd_2_Raw;
	private String num_Of_Wks_2_Raw;
	private String incrd_Loss_2_Raw;
	private String ns_Pct_Disability_Raw;
	/**
	 * Returned as stored, without the convertCobolFinancial step that incrd_Loss_1_Raw and
	 * incrd_Loss_2_Raw get.
	 */
	private String ns_Inrd_Loss_Raw;

	// AMLOSS ELEMENTS

	private String emp_Liab_Raw;
	/**
	 * emp_Liab_Raw above is converted on read. The remaining fields in this group come back as
	 * stored, except payroll_State_Cd_Raw, which is upper-cased.
	 */
	private String mng_Care_Org_Typ_Raw;
	private String loss_Cond_Act_Raw;
	private String loss_Cond_Recv_Raw;
	private String clms_Md_Ind_Raw;
	/**
	 * Upper-cased on write and again on read. The getter throws NullPointerException while the
	 * field is still null.
	 */
	private String payroll_State_Cd_Raw;
	private String birth_Dt_Raw;
	private String hire_Dt_Raw;
	private String init_disab_Dt_Raw;
	private String emp_rpt_Dt_Raw;
	private String rtn_work_Dt_Raw;
	private String emp_Fed_Tax_No_Raw;
	/**
	 * Returned as stored; no convertCobolFinancial call is made for it.
	 */
	private String emp_Payroll_Raw;
	private String esic_Raw;

	// OCMNAR ELEMENTS
	private String emp_Status_Raw;

	private String marital_Status_Raw;
	private String wage_Method_Raw;
	private String dep_Num_Raw;
	/**
	 * other_Wkly_Pay_Raw and pre_Inj_Wkly_Wage_Raw are converted on read. The other fields in this
	 * group are returned as stored.
	 */
	private String other_Wkly_Pay_Raw;
	private String pre_Inj_Wkly_Wage_Raw;
	private String sex_Raw;

	// STATEMENT RECORD ELEMENTS

	private String jurisdiction_State_Raw;
	/**
	 * Both statement-record fields are stored and returned unchanged.
	 */
	private String inj_Zip_Cd_Raw;

	// BRKMKT ELEMENTS

	private String aigrm_Cntrct_No_Raw;
	/**
	 * aigrm_Claim_No_Raw and aigrm_Symbol_No_Raw are upper-cased by their setters. The contract
	 * number, tax state and both dates are stored as given.
	 */
	private String aigrm_Claim_No_Raw;
	private String aigrm_Symbol_No_Raw;
	private String aigrm_Tax_St_Raw;
	private String aigrm_St_Dt_Raw;
	private String aigrm_End_Dt_Raw;

	// AMIRES ELEMENTS

	private String benefit_Ind_1_Raw;
	/**
	 * Each of the five benefit slots pairs an indicator returned as stored with Ptd and Weekly
	 * amounts converted on read.
	 */
	private String benefit_Ptd_1_Raw;
	private String benefit_Weekly_1_Raw;
	private String benefit_Ind_2_Raw;
	private String benefit_Ptd_2_Raw;
	private String benefit_Weekly_2_Raw;
	private String benefit_Ind_3_Raw;
	private String benefit_Ptd_3_Raw;
	private String benefit_Weekly_3_Raw;
	private String surgery_Cd_Raw;
	private String benefit_Ind_4_Raw;
	private String benefit_Ptd_4_Raw;
	private String benefit_Weekly_4_Raw;
	private String benefit_Ind_5_Raw;
	private String benefit_Ptd_5_Raw;
	private String benefit_Weekly_5_Raw;
	/**
	 * From here to other_Benefit_Offset_Raw, amounts are converted on read. The exceptions are
	 * pct_Impairment_Raw, max_Medical_Imprv_Dt_Raw, the three Ind fields and the five benefit
	 * offsets, which come back as stored.
	 */
	private String ttl_Inc_Voc_Rehab_Raw;
	private String voc_Rehab_Eval_Xpns_Ptd_Raw;
	private String voc_Rehab_Mnt_Benefit_Ptd_Raw;
	private String voc_Rehab_Edu_Benefit_Ptd_Raw;
	private String other_Voc_Rehab_Ptd_Raw;
	private String hospital_Cost_Ptd_Raw;
	private String ttl_Ptd_Physicians_Raw;
	private String other_Med_Ptd_Raw;
	private String post_Inj_Wkly_Wage_Raw;
	private String pct_Impairment_Raw;
	private String ttl_Inc_Voc_Rehab_Edu_Benefit_Raw;
	private String ttl_Inc_Voc_Rehab_Eval_Xpns_Raw;
	private String ttl_Inc_Voc_Rehab_Mnt_Benefit_Raw;
	private String max_Medical_Imprv_Dt_Raw;
	private String funeral_Xpns_Ptd_Raw;
	private String lump_Sum_Settlement_Amt_Raw;
	private String emp_Liab_Ptd_Raw;
	private String atty_Or_Rep_Ind_Raw;
	private String cont_Case_Ind_Raw;
	private String deductible_Ind_Raw;
	private String pl_Recovery_Raw;
	private String al_Recovery_Raw;
	private String other_Recovery_Raw;
	private String emp_Lgl_Xpns_Ptd_Raw;
	private String clmnt_Lgl_Xpns_Ptd_Raw;
	private String xpert_Witness_Fees_Ptd_Raw;
	private String penalties_Ptd_Raw;
	private String alae_Ptd_Raw;
	/**
	 * These five offsets are returned as stored, unlike ss_Other_Offset_Amt_Raw, which is
	 * converted on read.
	 */
	private String ss_Benefit_Offset_Raw;
	private String unemp_Benefit_Offset_Raw;
	private String pp_Benefit_Offset_Raw;
	private String spl_Fund_Benefit_Offset_Raw;
	private String other_Benefit_Offset_Raw;

	// JOINT NEED ELEMENTS

	private String acc_Desc_Cd_Raw;

	// MH4RCD ELEMENTS

	private String pol_Prefix_Raw;
	private String pol_Number_Raw;
	/**
	 * Converted on read. The policy prefix and number above are returned as stored.
	 */
	private String app_Med_Xpns_Ptd_Raw;

	// AMITRU ELEMENTS

	private String atty_Cd_Raw;
	/**
	 * Six fields in this group go through convertCobolFinancial: annuity_Purchase_Amt_Raw,
	 * defence_Med_Eval_Ptd_Raw, lump_Sum_Remarr_Pay_Raw and the three pension and present-value
	 * fields. The codes, dates and address parts come back as stored.
	 */
	private String annuity_Purchase_Amt_Raw;
	private String benefic_Cd_1_Raw;
	private String benefic_Dob_1_Raw;
	private String benefic_Cd_2_Raw;
	private String benefic_Dob_2_Raw;
	private String benefic_Cd_3_Raw;
	private String benefic_Dob_3_Raw;
	private String benefic_Cd_4_Raw;
	private String benefic_Dob_4_Raw;
	private String benefic_Cd_5_Raw;
	private String benefic_Dob_5_Raw;
	private String atty_Disc_Dt_Raw;
	private String death_Dt_Raw;
	private String defence_Med_Eval_Ptd_Raw;
	private String delete_Reason_Raw;
	private String st_Addr_Raw;
	private String city_Raw;
	private String zip_Prov_Raw;
	private String lump_Sum_Remarr_Pay_Raw;
	private String settle_Method_Raw;
	/**
	 * Read through convertCobolFinancial, the same as the amounts next to it, rather than returned
	 * as stored like the other Dt fields.
	 */
	private String pension_Pd_To_Val_Dt_Raw;
	private String pension_Resv_Not_Pd_Raw;
	private String present_Val_Future_Indmty_Pay_Raw;

	// SEPARATED ELEMENTS

	private String product_Nm_Raw;
	/**
	 * single_Sum_Pd_Raw is converted on read, while single_Sum_Pd_Dt_Raw is returned as stored.
	 */
	private String single_Sum_Pd_Raw;
	private String single_Sum_Pd_Dt_Raw;
	private String ss_Other_Offset_Amt_Raw;
	private String resv_Type_Cd_Raw;
	/**
	 * tmp_Indemnity_Incrd_Raw and ttl_Gross_Incrd_Raw are converted on read, with no
	 * getManipulatedAmt step.
	 */
	private String tmp_Indemnity_Incrd_Raw;
	private String unique_Occ_Clm_Ind_Raw;
	private String yr_Last_Exposed_Raw;
	private String ttl_Gross_Incrd_Raw;
	private String calc_Raw;
	/**
	 * Upper-cased by its setter; the getter returns it unchanged.
	 */
	private String aig_Identifier_Cd_Raw;
	/**
	 * Both time expense amounts and rcvry_Currnt_Mo_Am_Raw are read through convertCobolFinancial
	 * followed by getManipulatedAmt.
	 */
	private String time_Xpns_Pcm_Am_Raw;
	private String time_Xpns_To_Dt_Am_Raw;
	private String rcvry_Currnt_Mo_Am_Raw;
	private String policy_Eff_Dt_Raw;
	private String policy_Xpir_Dt_Raw;
	private String prev_Client_Cd_Raw;
	private String xfer_Dt_Raw;
	private String prev_Branch_Raw;
	private String prev_Case_No_Raw;
	private String prev_Symbol_Raw;
	private String tpa_Int_Clm_Cd_Raw;
	/**
	 * Stored and returned as given, like the transfer and previous-location fields above.
	 */
	private String fraud_Clm_Ind_Raw;

	public String getacc_Desc_Cd_Raw() {
		return this.acc_Desc_Cd_Raw;
	}

	public String getaccident_Desc_Raw() {
		return this.accident_Desc_Raw;
	}

	public String getaccident_Dt_Raw() {
		return this.accident_Dt_Raw;
	}

	public String getaccident_State_Cd_Raw() {
		// Calls toUpperCase on the field itself, so reading before setaccident_State_Cd_Raw has
		// run throws NullPointerException. For a value stored by the setter, the result equals
		// what is stored.
		return this.accident_State_Cd_Raw.toUpperCase();
	}

	public String getaig_Division_Raw() {
		return this.aig_Division_Raw;
	}

	public String getaig_Identifier_Cd_Raw() {
		return this.aig_Identifier_Cd_Raw;
	}

	public String getaigrm_Claim_No_Raw() {
		return this.aigrm_Claim_No_Raw;
	}

	public String getaigrm_Cntrct_No_Raw() {
		return this.aigrm_Cntrct_No_Raw;
	}

	public String getaigrm_End_Dt_Raw() {
		return this.aigrm_End_Dt_Raw;
	}

	public String getaigrm_St_Dt_Raw() {
		return this.aigrm_St_Dt_Raw;
	}

	public String getaigrm_Symbol_No_Raw() {
		return this.aigrm_Symbol_No_Raw;
	}

	public String getaigrm_Tax_St_Raw() {
		return this.aigrm_Tax_St_Raw;
	}

	public String getal_Recovery_Raw() {
		// Runs the stored raw text through convertCobolFinancial on each call. The field itself is
		// never rewritten, so repeated reads convert the same input.
		return UtilityFunctions.convertCobolFinancial(this.al_Recovery_Raw);
	}

	public String getalae_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.alae_Ptd_Raw);
	}

	public String getAnatomy_Cd_Raw() {
		return this.anatomy_Cd_Raw;
	}

	public String getann_Stmt_Cpy_Raw() {
		return this.ann_Stmt_Cpy_Raw;
	}

	public String getannuity_Purchase_Amt_Raw() {
		// Conversion happens here, not in setannuity_Purchase_Amt_Raw, which stores its argument
		// as is.
		return UtilityFunctions
				.convertCobolFinancial(this.annuity_Purchase_Amt_Raw);
	}

	public String getapp_Med_Xpns_Ptd_Raw() {
		return UtilityFunctions
				.convertCobolFinancial(this.app_Med_Xpns_Ptd_Raw);
	}

	public String getatty_Cd_Raw() {
		return this.atty_Cd_Raw;
	}

	public String getatty_Disc_Dt_Raw() {
		return this.atty_Disc_Dt_Raw;
	}

	public String getatty_Or_Rep_Ind_Raw() {
		return this.atty_Or_Rep_Ind_Raw;
	}

	public String getAuto_Loss_Payee_Raw() {
		return this.auto_Loss_Payee_Raw;
	}

	public String getbenefic_Cd_1_Raw() {
		return this.benefic_Cd_1_Raw;
	}

	public String getbenefic_Cd_2_Raw() {
		return this.benefic_Cd_2_Raw;
	}

	public String getbenefic_Cd_3_Raw() {
		return this.benefic_Cd_3_Raw;
	}

	public String getbenefic_Cd_4_Raw() {
		return this.benefic_Cd_4_Raw;
	}

	public String getbenefic_Cd_5_Raw() {
		return this.benefic_Cd_5_Raw;
	}

	public String getbenefic_Dob_1_Raw() {
		return this.benefic_Dob_1_Raw;
	}

	public String getbenefic_Dob_2_Raw() {
		return this.benefic_Dob_2_Raw;
	}

	public String getbenefic_Dob_3_Raw() {
		return this.benefic_Dob_3_Raw;
	}

	public String getbenefic_Dob_4_Raw() {
		return this.benefic_Dob_4_Raw;
	}

	public String getbenefic_Dob_5_Raw() {
		return this.benefic_Dob_5_Raw;
	}

	public String getbenefit_Ind_1_Raw() {
		return this.benefit_Ind_1_Raw;
	}

	public String getbenefit_Ind_2_Raw() {
		return this.benefit_Ind_2_Raw;
	}

	public String getbenefit_Ind_3_Raw() {
		return this.benefit_Ind_3_Raw;
	}

	public String getbenefit_Ind_4_Raw() {
		return this.benefit_Ind_4_Raw;
	}

	public String getbenefit_Ind_5_Raw() {
		return this.benefit_Ind_5_Raw;
	}

	public String getbenefit_Ptd_1_Raw() {
		// Slot 1 of five slots handled the same way. The Ptd and Weekly getters for slots 2 to 5
		// below repeat this conversion.
		return UtilityFunctions.convertCobolFinancial(this.benefit_Ptd_1_Raw);
	}

	public String getbenefit_Ptd_2_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Ptd_2_Raw);
	}

	public String getbenefit_Ptd_3_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Ptd_3_Raw);
	}

	public String getbenefit_Ptd_4_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Ptd_4_Raw);
	}

	public String getbenefit_Ptd_5_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Ptd_5_Raw);
	}

	public String getbenefit_Weekly_1_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Weekly_1_Raw);
	}

	public String getbenefit_Weekly_2_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Weekly_2_Raw);
	}

	public String getbenefit_Weekly_3_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Weekly_3_Raw);
	}

	public String getbenefit_Weekly_4_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Weekly_4_Raw);
	}

	public String getbenefit_Weekly_5_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.benefit_Weekly_5_Raw);
	}

	public String getbirth_Dt_Raw() {
		return this.birth_Dt_Raw;
	}

	public String getbody_Member_Cd_1_Raw() {
		return this.body_Member_Cd_1_Raw;
	}

	public String getbody_Member_Cd_2_Raw() {
		return this.body_Member_Cd_2_Raw;
	}

	public String getcalc_Raw() {
		return this.calc_Raw;
	}

	public String getChargability_Raw() {
		return this.chargability_Raw;
	}

	public String getcity_Raw() {
		return this.city_Raw;
	}

	/**
	 * Returns 0 until set, since an int field defaults to zero, so an unset value can't be told
	 * apart from an explicit zero.
	 */
	public int getclaim_Detail_Sqn_Raw() {
		return this.claim_Detail_Sqn_Raw;
	}

	public String getClaimant_First_Nm_Raw() {
		return this.claimant_First_Nm_Raw;
	}

	public String getClaimant_Last_Nm_Raw() {
		return this.claimant_Last_Nm_Raw;
	}

	public String getclm_Symbol_Stat_Cd_Raw() {
		return this.clm_Symbol_Stat_Cd_Raw;
	}

	public String getclmnt_Lgl_Xpns_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.clmnt_Lgl_Xpns_Ptd_Raw);
	}

	public String getclms_Md_Ind_Raw() {
		return this.clms_Md_Ind_Raw;
	}

	public String getclnt_Loc_Code_Raw() {
		return this.clnt_Loc_Code_Raw;
	}

	public String getcont_Case_Ind_Raw() {
		return this.cont_Case_Ind_Raw;
	}

	public String getCrctrd_Tran_Typ_Cd_Raw() {
		return this.crctrd_Tran_Typ_Cd_Raw;
	}

	public String getdeath_Dt_Raw() {
		return this.death_Dt_Raw;
	}

	public String getdeductible_Ind_Raw() {
		return this.deductible_Ind_Raw;
	}

	public String getdefence_Med_Eval_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.defence_Med_Eval_Ptd_Raw);
	}

	public String getdelete_Reason_Raw() {
		return this.delete_Reason_Raw;
	}

	public String getdep_Num_Raw() {
		return this.dep_Num_Raw;
	}

	public String getDriver_Age_Raw() {
		return this.driver_Age_Raw;
	}

	public String getDriver_Nm_Raw() {
		return this.driver_Nm_Raw;
	}

	public String getemp_Fed_Tax_No_Raw() {
		return this.emp_Fed_Tax_No_Raw;
	}

	public String getemp_Lgl_Xpns_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.emp_Lgl_Xpns_Ptd_Raw);
	}

	public String getemp_Liab_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.emp_Liab_Ptd_Raw);
	}

	public String getemp_Liab_Raw() {
		// Converted on read, like emp_Liab_Ptd_Raw above; both setters store the text unchanged.
		return UtilityFunctions.convertCobolFinancial(this.emp_Liab_Raw);
	}

	public String getemp_Payroll_Raw() {
		return this.emp_Payroll_Raw;
	}

	public String getemp_rpt_Dt_Raw() {
		return this.emp_rpt_Dt_Raw;
	}

	public String getemp_Status_Raw() {
		return this.emp_Status_Raw;
	}

	public String getesic_Raw() {
		return this.esic_Raw;
	}

	public String getfraud_Clm_Ind_Raw() {
		return this.fraud_Clm_Ind_Raw;
	}

	public String getfuneral_Xpns_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.funeral_Xpns_Ptd_Raw);
	}

	public String gethire_Dt_Raw() {
		return this.hire_Dt_Raw;
	}

	public String gethospital_Cost_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.hospital_Cost_Ptd_Raw);
	}

	public String getin_Bi_Incurred_Am_Raw() {
		// Incurred amount: converted only, with no getManipulatedAmt step, unlike the Pcm and Ptd
		// getters that follow.
		return UtilityFunctions.convertCobolFinancial(this.in_Bi_Incurred_Am_Raw);
	}

	public String getin_Bi_Pcm_Am_Raw() {
		// Conversion runs first, and getManipulatedAmt receives its output rather than the stored
		// text. Reversing the two calls would hand getManipulatedAmt the unconverted form.
		String tmpin_Bi_Pcm_Am_Raw = UtilityFunctions.convertCobolFinancial(this.in_Bi_Pcm_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpin_Bi_Pcm_Am_Raw);
	}

	public String getin_Bi_Ptd_Am_Raw() {
		// Same two-step read as getin_Bi_Pcm_Am_Raw: convert, then pass the converted string to
		// getManipulatedAmt.
		String tmpin_Bi_Ptd_Am_Raw = UtilityFunctions.convertCobolFinancial(this.in_Bi_Ptd_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpin_Bi_Ptd_Am_Raw);
	}

	public String getincrd_Loss_1_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.incrd_Loss_1_Raw);
	}

	public String getincrd_Loss_2_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.incrd_Loss_2_Raw);
	}

	public String getinit_disab_Dt_Raw() {
		return this.init_disab_Dt_Raw;
	}

	public String getinj_Zip_Cd_Raw() {
		return this.inj_Zip_Cd_Raw;
	}

	public String getInjury_Cd_Raw() {
		return this.injury_Cd_Raw;
	}

	public String getInjury_Typ_Cd_Raw() {
		return this.injury_Typ_Cd_Raw;
	}

	public String getinsured_Nm_Raw() {
		// No upper-casing here, because setinsured_Nm_Raw already upper-cased the value before
		// storing it.
		return this.insured_Nm_Raw;
	}

	public String getISO_Catas_No_Raw() {
		return this.iSO_Catas_No_Raw;
	}

	public String getJurisdiction_State_Raw() {
		return this.jurisdiction_State_Raw;
	}

	public String getloss_Cond_Act_Raw() {
		return this.loss_Cond_Act_Raw;
	}

	public String getloss_Cond_Recv_Raw() {
		return this.loss_Cond_Recv_Raw;
	}

	public String getLoss_Cov_Cd_Raw() {
		return this.loss_Cov_Cd_Raw;
	}

	public String getlump_Sum_Remarr_Pay_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.lump_Sum_Remarr_Pay_Raw);
	}

	public String getlump_Sum_Settlement_Amt_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.lump_Sum_Settlement_Amt_Raw);
	}

	public String getmajor_ClassCode_Cd_Raw() {
		// Upper-cases on read as well as on write, and throws NullPointerException while the field
		// is still null.
		return this.major_ClassCode_Cd_Raw.toUpperCase();
	}

	public String getmarital_Status_Raw() {
		return this.marital_Status_Raw;
	}

	public String getmax_Medical_Imprv_Dt_Raw() {
		return this.max_Medical_Imprv_Dt_Raw;
	}

	public String getmd_Pd_Incurred_Am_Raw() {
		// Converted only. getmd_Pd_Pcm_Am_Raw and getmd_Pd_Ptd_Am_Raw below add the
		// getManipulatedAmt step.
		return UtilityFunctions.convertCobolFinancial(this.md_Pd_Incurred_Am_Raw);
	}

	public String getmd_Pd_Pcm_Am_Raw() {
		// The converted text is handed to getManipulatedAmt and its result returned; the stored
		// field stays raw.
		String tmpmd_Pd_Pcm_Am_Raw = UtilityFunctions.convertCobolFinancial(this.md_Pd_Pcm_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpmd_Pd_Pcm_Am_Raw);
	}

	public String getmd_Pd_Ptd_Am_Raw() {
		String tmpmd_Pd_Ptd_Am_Raw = UtilityFunctions.convertCobolFinancial(this.md_Pd_Ptd_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpmd_Pd_Ptd_Am_Raw);
	}

	public String getmng_Care_Org_Typ_Raw() {
		return this.mng_Care_Org_Typ_Raw;
	}

	public String getNCCI_Acc_Desc_Raw() {
		return this.nCCI_Acc_Desc_Raw;
	}

	public String getNCCI_Class_Cd_Raw() {
		return this.nCCI_Class_Cd_Raw;
	}

	public String getns_Inrd_Loss_Raw() {
		// Returned as stored, unlike the incrd_Loss getters, which convert.
		return this.ns_Inrd_Loss_Raw;
	}

	public String getns_Pct_Disability_Raw() {
		return this.ns_Pct_Disability_Raw;
	}

	public String getnum_Of_Wks_1_Raw() {
		return this.num_Of_Wks_1_Raw;
	}

	public String getnum_Of_Wks_2_Raw() {
		return this.num_Of_Wks_2_Raw;
	}

	public String getoccupation_Desc_Raw() {
		return this.occupation_Desc_Raw;
	}

	public String getother_Benefit_Offset_Raw() {
		return this.other_Benefit_Offset_Raw;
	}

	public String getother_Med_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.other_Med_Ptd_Raw);
	}

	public String getother_Recovery_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.other_Recovery_Raw);
	}

	public String getother_Voc_Rehab_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.other_Voc_Rehab_Ptd_Raw);
	}

	public String getother_Wkly_Pay_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.other_Wkly_Pay_Raw);
	}

	public String getpayroll_State_Cd_Raw() {
		// String.toUpperCase() uses the default locale, so for some letters the result can depend
		// on the JVM's locale. A null field throws NullPointerException.
		return this.payroll_State_Cd_Raw.toUpperCase();
	}

	public String getpct_Disability_1_Raw() {
		return this.pct_Disability_1_Raw;
	}

	public String getpct_Disability_2_Raw() {
		return this.pct_Disability_2_Raw;
	}

	public String getpct_Impairment_Raw() {
		return this.pct_Impairment_Raw;
	}

	public String getpenalties_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.penalties_Ptd_Raw);
	}

	public String getpension_Pd_To_Val_Dt_Raw() {
		// Goes through convertCobolFinancial, so callers get the converted form, not the stored
		// text.
		return UtilityFunctions.convertCobolFinancial(this.pension_Pd_To_Val_Dt_Raw);
	}

	public String getpension_Resv_Not_Pd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.pension_Resv_Not_Pd_Raw);
	}

	public String getpl_Recovery_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.pl_Recovery_Raw);
	}

	public String getpol_Number_Raw() {
		return this.pol_Number_Raw;
	}

	public String getpol_Prefix_Raw() {
		return this.pol_Prefix_Raw;
	}

	public String getPolicy_Eff_Dt_Raw() {
		return this.policy_Eff_Dt_Raw;
	}

	public String getpolicy_Xpir_Dt_Raw() {
		return this.policy_Xpir_Dt_Raw;
	}

	public String getpost_Inj_Wkly_Wage_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.post_Inj_Wkly_Wage_Raw);
	}

	public String getpp_Benefit_Offset_Raw() {
		return this.pp_Benefit_Offset_Raw;
	}

	public String getpre_Inj_Wkly_Wage_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.pre_Inj_Wkly_Wage_Raw);
	}

	public String getpre_Prcs_Status_Cd_Raw() {
		return this.pre_Prcs_Status_Cd_Raw;
	}

	public String getpresent_Val_Future_Indmty_Pay_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.present_Val_Future_Indmty_Pay_Raw);
	}

	public String getprev_Branch_Raw() {
		return this.prev_Branch_Raw;
	}

	public String getprev_Case_No_Raw() {
		return this.prev_Case_No_Raw;
	}

	public String getprev_Client_Cd_Raw() {
		return this.prev_Client_Cd_Raw;
	}

	public String getprev_Symbol_Raw() {
		return this.prev_Symbol_Raw;
	}

	public String getprod_Code_Raw() {
		return this.prod_Code_Raw;
	}

	public String getproduct_Nm_Raw() {
		return this.product_Nm_Raw;
	}

	public String getrcvry_Currnt_Mo_Am_Raw() {
		String tmprcvry_Currnt_Mo_Am_Raw = UtilityFunctions.convertCobolFinancial(this.rcvry_Currnt_Mo_Am_Raw);
		// Converted, then passed to getManipulatedAmt. setrcvry_Currnt_Mo_Am_Raw stores the
		// unconverted text that this reads.
		return TpairValidationUtility.getManipulatedAmt(tmprcvry_Currnt_Mo_Am_Raw);
	}

	public String getrcvry_To_Dt_Am_Raw() {
		String tmprcvry_To_Dt_Am_Raw = UtilityFunctions.convertCobolFinancial(this.rcvry_To_Dt_Am_Raw);
		// Same convert-then-manipulate path as getrcvry_Currnt_Mo_Am_Raw, applied to the to-date
		// recovery amount.
		return TpairValidationUtility.getManipulatedAmt(tmprcvry_To_Dt_Am_Raw);
	}

	public String getReport_Dt_Raw() {
		return this.report_Dt_Raw;
	}

	public String getresv_Type_Cd_Raw() {
		return this.resv_Type_Cd_Raw;
	}

	public String getrtn_work_Dt_Raw() {
		return this.rtn_work_Dt_Raw;
	}

	public String getsettle_Method_Raw() {
		return this.settle_Method_Raw;
	}

	public String getsex_Raw() {
		return this.sex_Raw;
	}

	public String getsingle_Sum_Pd_Dt_Raw() {
		return this.single_Sum_Pd_Dt_Raw;
	}

	public String getsingle_Sum_Pd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.single_Sum_Pd_Raw);
	}

	public String getSoc_Sec_No_Raw() {
		return this.soc_Sec_No_Raw;
	}

	public String getspl_Fund_Benefit_Offset_Raw() {
		return this.spl_Fund_Benefit_Offset_Raw;
	}

	public String getss_Benefit_Offset_Raw() {
		return this.ss_Benefit_Offset_Raw;
	}

	public String getss_Other_Offset_Amt_Raw() {
		// Converted on read, while getss_Benefit_Offset_Raw above returns its field as stored.
		return UtilityFunctions.convertCobolFinancial(this.ss_Other_Offset_Amt_Raw);
	}

	public String getst_Addr_Raw() {
		return this.st_Addr_Raw;
	}

	public String getsuit_Dt_Raw() {
		return this.suit_Dt_Raw;
	}

	public String getsurgery_Cd_Raw() {
		return this.surgery_Cd_Raw;
	}

	public String gettime_Xpns_Pcm_Am_Raw() {
		String tmptime_Xpns_Pcm_Am_Raw = UtilityFunctions.convertCobolFinancial(this.time_Xpns_Pcm_Am_Raw);
		// Converted, then handed to getManipulatedAmt, like getin_Bi_Pcm_Am_Raw.
		return TpairValidationUtility.getManipulatedAmt(tmptime_Xpns_Pcm_Am_Raw);
	}

	public String gettime_Xpns_To_Dt_Am_Raw() {
		String tmptime_Xpns_To_Dt_Am_Raw = UtilityFunctions.convertCobolFinancial(this.time_Xpns_To_Dt_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmptime_Xpns_To_Dt_Am_Raw);
	}

	public String gettmp_Ind_Num_Wks_Raw() {
		return this.tmp_Ind_Num_Wks_Raw;
	}

	public String gettmp_Indemnity_Incrd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.tmp_Indemnity_Incrd_Raw);
	}

	public String gettpa_Int_Clm_Cd_Raw() {
		return this.tpa_Int_Clm_Cd_Raw;
	}

	public String gettrnsctn_Type_Cd_Raw() {
		return this.trnsctn_Type_Cd_Raw;
	}

	public String getttl_Gross_Incrd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.ttl_Gross_Incrd_Raw);
	}

	public String getttl_Inc_Voc_Rehab_Edu_Benefit_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.ttl_Inc_Voc_Rehab_Edu_Benefit_Raw);
	}

	public String getttl_Inc_Voc_Rehab_Eval_Xpns_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.ttl_Inc_Voc_Rehab_Eval_Xpns_Raw);
	}

	public String getttl_Inc_Voc_Rehab_Mnt_Benefit_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.ttl_Inc_Voc_Rehab_Mnt_Benefit_Raw);
	}

	public String getttl_Inc_Voc_Rehab_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.ttl_Inc_Voc_Rehab_Raw);
	}

	public String getttl_Ptd_Physicians_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.ttl_Ptd_Physicians_Raw);
	}

	public String getunemp_Benefit_Offset_Raw() {
		return this.unemp_Benefit_Offset_Raw;
	}

	public String getunique_Occ_Clm_Ind_Raw() {
		return this.unique_Occ_Clm_Ind_Raw;
	}

	public String getVehicle_Make_Raw() {
		return this.vehicle_Make_Raw;
	}

	public String getVehicle_Year_Raw() {
		return this.vehicle_Year_Raw;
	}

	public String getVIN_Raw() {
		// Reads the field written by setVIN_Raw, which overrides a supertype method.
		return this.vIN_Raw;
	}

	public String getvoc_Rehab_Edu_Benefit_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.voc_Rehab_Edu_Benefit_Ptd_Raw);
	}

	public String getvoc_Rehab_Eval_Xpns_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.voc_Rehab_Eval_Xpns_Ptd_Raw);
	}

	public String getvoc_Rehab_Mnt_Benefit_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.voc_Rehab_Mnt_Benefit_Ptd_Raw);
	}

	public String getwage_Method_Raw() {
		return this.wage_Method_Raw;
	}

	public String getWC_Catas_No_Raw() {
		return this.wC_Catas_No_Raw;
	}

	public String getWeekly_Wage_Raw() {
		// The weekly wage gets both steps: convertCobolFinancial, then getManipulatedAmt on its
		// output.
		String tmpweekly_Wage_Raw = UtilityFunctions.convertCobolFinancial(this.weekly_Wage_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpweekly_Wage_Raw);
	}

	public String getxfer_Dt_Raw() {
		return this.xfer_Dt_Raw;
	}

	public String getxpert_Witness_Fees_Ptd_Raw() {
		return UtilityFunctions.convertCobolFinancial(this.xpert_Witness_Fees_Ptd_Raw);
	}

	public String getxpns_Incurred_Am_Raw() {
		// Converted only, like the other incurred amounts. The expense Pcm and Ptd getters below
		// add getManipulatedAmt.
		return UtilityFunctions.convertCobolFinancial(this.xpns_Incurred_Am_Raw);
	}

	public String getxpns_Pcm_Am_Raw() {
		// Converts first and passes the result to getManipulatedAmt; the stored raw text is left
		// as set.
		String tmpxpns_Pcm_Am_Raw = UtilityFunctions.convertCobolFinancial(this.xpns_Pcm_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpxpns_Pcm_Am_Raw);
	}

	public String getxpns_Ptd_Am_Raw() {
		String tmpxpns_Ptd_Am_Raw = UtilityFunctions.convertCobolFinancial(this.xpns_Ptd_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpxpns_Ptd_Am_Raw);
	}

	public String getyr_Last_Exposed_Raw() {
		return this.yr_Last_Exposed_Raw;
	}

	public String getzip_Prov_Raw() {
		// Returned as stored, as are the street address and city.
		return this.zip_Prov_Raw;
	}

	public void setacc_Desc_Cd_Raw(String newVal) {
		this.acc_Desc_Cd_Raw = newVal;
	}

	public void setaccident_Desc_Raw(String newVal) {
		this.accident_Desc_Raw = newVal;
	}

	/**
	 * Stores the date text as given, with no parse or format check, and accepts null.
	 */
	public void setaccident_Dt_Raw(String laccident_Dt_Raw) {
		this.accident_Dt_Raw = laccident_Dt_Raw;
	}

	public void setaccident_State_Cd_Raw(final String laccident_State_Cd_Raw) {
		// Upper-cases before storing, so "ny" becomes "NY". A null argument throws
		// NullPointerException from toUpperCase before the field changes.
		this.accident_State_Cd_Raw = laccident_State_Cd_Raw.toUpperCase();
	}

	public void setaig_Division_Raw(String newVal) {
		this.aig_Division_Raw = newVal;
	}

	public void setaig_Identifier_Cd_Raw(final String laig_Identifier_Cd_Raw) {
		// Stores the upper-cased value, so "ab1" becomes "AB1". A null argument throws
		// NullPointerException and leaves the old value in place.
		this.aig_Identifier_Cd_Raw = laig_Identifier_Cd_Raw.toUpperCase();
	}

	public void setaigrm_Claim_No_Raw(final String laigrm_Claim_No_Raw) {
		// Upper-cased before storing; null throws NullPointerException before the assignment runs.
		this.aigrm_Claim_No_Raw = laigrm_Claim_No_Raw.toUpperCase();
	}

	public void setaigrm_Cntrct_No_Raw(String newVal) {
		// Stored as given, unlike the claim and symbol numbers, which are upper-cased.
		this.aigrm_Cntrct_No_Raw = newVal;
	}

	public void setaigrm_End_Dt_Raw(String newVal) {
		this.aigrm_End_Dt_Raw = newVal;
	}

	public void setaigrm_St_Dt_Raw(String newVal) {
		this.aigrm_St_Dt_Raw = newVal;
	}

	public void setaigrm_Symbol_No_Raw(final String laigrm_Symbol_No_Raw) {
		// Upper-cases the argument before storing; null throws NullPointerException from
		// toUpperCase.
		this.aigrm_Symbol_No_Raw = laigrm_Symbol_No_Raw.toUpperCase();
	}

	public void setaigrm_Tax_St_Raw(String newVal) {
		this.aigrm_Tax_St_Raw = newVal;
	}

	public void setal_Recovery_Raw(String newVal) {
		// Stores the raw amount text, which the getter converts on each read. Passing a getter's
		// result back in would run it through convertCobolFinancial a second time.
		this.al_Recovery_Raw = newVal;
	}

	public void setalae_Ptd_Raw(String newVal) {
		this.alae_Ptd_Raw = newVal;
	}

	public void setAnatomy_Cd_Raw(String code) {
		this.anatomy_Cd_Raw = code;
	}

	public void setann_Stmt_Cpy_Raw(String newVal) {
		this.ann_Stmt_Cpy_Raw = newVal;
	}

	public void setannuity_Purchase_Amt_Raw(String newVal) {
		this.annuity_Purchase_Amt_Raw = newVal;
	}

	public void setapp_Med_Xpns_Ptd_Raw(String newVal) {
		this.app_Med_Xpns_Ptd_Raw = newVal;
	}

	public void setatty_Cd_Raw(String newVal) {
		this.atty_Cd_Raw = newVal;
	}

	public void setatty_Disc_Dt_Raw(String newVal) {
		this.atty_Disc_Dt_Raw = newVal;
	}

	public void setatty_Or_Rep_Ind_Raw(String newVal) {
		this.atty_Or_Rep_Ind_Raw = newVal;
	}

	public void setauto_Loss_Payee_Raw(String newVal) {
		// Named with a lower-case a, while its getter is getAuto_Loss_Payee_Raw.
		this.auto_Loss_Payee_Raw = newVal;
	}

	public void setbenefic_Cd_1_Raw(String newVal) {
		this.benefic_Cd_1_Raw = newVal;
	}

	public void setbenefic_Cd_2_Raw(String newVal) {
		this.benefic_Cd_2_Raw = newVal;
	}

	public void setbenefic_Cd_3_Raw(String newVal) {
		this.benefic_Cd_3_Raw = newVal;
	}

	public void setbenefic_Cd_4_Raw(String newVal) {
		this.benefic_Cd_4_Raw = newVal;
	}

	public void setbenefic_Cd_5_Raw(String newVal) {
		this.benefic_Cd_5_Raw = newVal;
	}

	public void setbenefic_Dob_1_Raw(String newVal) {
		this.benefic_Dob_1_Raw = newVal;
	}

	public void setbenefic_Dob_2_Raw(String newVal) {
		this.benefic_Dob_2_Raw = newVal;
	}

	public void setbenefic_Dob_3_Raw(String newVal) {
		this.benefic_Dob_3_Raw = newVal;
	}

	public void setbenefic_Dob_4_Raw(String newVal) {
		this.benefic_Dob_4_Raw = newVal;
	}

	public void setbenefic_Dob_5_Raw(String newVal) {
		this.benefic_Dob_5_Raw = newVal;
	}

	public void setbenefit_Ind_1_Raw(String newVal) {
		// Benefit indicators are stored and read unchanged. Only the matching Ptd and Weekly
		// amounts are converted on read.
		this.benefit_Ind_1_Raw = newVal;
	}

	public void setbenefit_Ind_2_Raw(String newVal) {
		this.benefit_Ind_2_Raw = newVal;
	}

	public void setbenefit_Ind_3_Raw(String newVal) {
		this.benefit_Ind_3_Raw = newVal;
	}

	public void setbenefit_Ind_4_Raw(String newVal) {
		this.benefit_Ind_4_Raw = newVal;
	}

	public void setbenefit_Ind_5_Raw(String newVal) {
		this.benefit_Ind_5_Raw = newVal;
	}

	public void setbenefit_Ptd_1_Raw(String newVal) {
		// Stores raw text, which getbenefit_Ptd_1_Raw converts when read.
		this.benefit_Ptd_1_Raw = newVal;
	}

	public void setbenefit_Ptd_2_Raw(String newVal) {
		this.benefit_Ptd_2_Raw = newVal;
	}

	public void setbenefit_Ptd_3_Raw(String newVal) {
		this.benefit_Ptd_3_Raw = newVal;
	}

	public void setbenefit_Ptd_4_Raw(String newVal) {
		this.benefit_Ptd_4_Raw = newVal;
	}

	public void setbenefit_Ptd_5_Raw(String newVal) {
		this.benefit_Ptd_5_Raw = newVal;
	}

	public void setbenefit_Weekly_1_Raw(String newVal) {
		this.benefit_Weekly_1_Raw = newVal;
	}

	public void setbenefit_Weekly_2_Raw(String newVal) {
		this.benefit_Weekly_2_Raw = newVal;
	}

	public void setbenefit_Weekly_3_Raw(String newVal) {
		this.benefit_Weekly_3_Raw = newVal;
	}

	public void setbenefit_Weekly_4_Raw(String newVal) {
		this.benefit_Weekly_4_Raw = newVal;
	}

	public void setbenefit_Weekly_5_Raw(String newVal) {
		this.benefit_Weekly_5_Raw = newVal;
	}

	public void setbirth_Dt_Raw(String newVal) {
		this.birth_Dt_Raw = newVal;
	}

	/**
	 * The setter uses a lower-case cd in its name, while the field and getter use Cd. Both
	 * spellings refer to body_Member_Cd_1_Raw.
	 */
	public void setbody_Member_cd_1_Raw(String newVal) {
		this.body_Member_Cd_1_Raw = newVal;
	}

	/**
	 * Same lower-case cd spelling as the slot 1 setter; it writes body_Member_Cd_2_Raw.
	 */
	public void setbody_Member_cd_2_Raw(String newVal) {
		this.body_Member_Cd_2_Raw = newVal;
	}

	public void setcalc_Raw(String newVal) {
		this.calc_Raw = newVal;
	}

	public void setchargability_Raw(String newVal) {
		this.chargability_Raw = newVal;
	}

	public void setcity_Raw(String newVal) {
		this.city_Raw = newVal;
	}

	/**
	 * Plain int store; any value, including a negative one, is accepted without a check.
	 */
	public void setclaim_Detail_Sqn_Raw(int lclaim_Detail_Sqn_Raw) {
		this.claim_Detail_Sqn_Raw = lclaim_Detail_Sqn_Raw;
	}

	public void setClaimant_First_Nm_Raw(final String name) {
		this.claimant_First_Nm_Raw = name;
	}

	public void setClaimant_Last_Nm_Raw(final String name) {
		this.claimant_Last_Nm_Raw = name;
	}

	public void setclm_Symbol_Stat_Cd_Raw(final String lclm_Symbol_Stat_Cd_Raw) {
		// Upper-cases before storing and throws NullPointerException on null. The getter then
		// returns the value unchanged.
		this.clm_Symbol_Stat_Cd_Raw = lclm_Symbol_Stat_Cd_Raw.toUpperCase();

	}

	public void setclmnt_Lgl_Xpns_Ptd_Raw(String newVal) {
		this.clmnt_Lgl_Xpns_Ptd_Raw = newVal;
	}

	public void setclms_Md_Ind_Raw(String newVal) {
		this.clms_Md_Ind_Raw = newVal;
	}

	public void setclnt_Loc_Code_Raw(String newVal) {
		this.clnt_Loc_Code_Raw = newVal;
	}

	public void setcont_Case_Ind_Raw(String newVal) {
		this.cont_Case_Ind_Raw = newVal;
	}

	public void setcrctrd_Tran_Typ_Cd_Raw(String lCrctrd_Tran_Typ_Cd) {
		// Stored as given. The getter is getCrctrd_Tran_Typ_Cd_Raw, with a capital C.
		this.crctrd_Tran_Typ_Cd_Raw = lCrctrd_Tran_Typ_Cd;
	}

	public void setdeath_Dt_Raw(String newVal) {
		this.death_Dt_Raw = newVal;
	}

	public void setdeductible_Ind_Raw(String newVal) {
		this.deductible_Ind_Raw = newVal;
	}

	public void setdefence_Med_Eval_Ptd_Raw(String newVal) {
		this.defence_Med_Eval_Ptd_Raw = newVal;
	}

	public void setdelete_Reason_Raw(String newVal) {
		this.delete_Reason_Raw = newVal;
	}

	public void setdep_Num_Raw(String newVal) {
		this.dep_Num_Raw = newVal;
	}

	public void setdriver_Age_Raw(String newVal) {
		// The driver setters use a lower-case d, while their getters use a capital D.
		this.driver_Age_Raw = newVal;
	}

	public void setdriver_Nm_Raw(String newVal) {
		this.driver_Nm_Raw = newVal;
	}

	public void setemp_Fed_Tax_No_Raw(String newVal) {
		this.emp_Fed_Tax_No_Raw = newVal;
	}

	public void setemp_Lgl_Xpns_Ptd_Raw(String newVal) {
		this.emp_Lgl_Xpns_Ptd_Raw = newVal;
	}

	public void setemp_Liab_Ptd_Raw(String newVal) {
		this.emp_Liab_Ptd_Raw = newVal;
	}

	public void setemp_Liab_Raw(String newVal) {
		this.emp_Liab_Raw = newVal;
	}

	public void setemp_Payroll_Raw(String newVal) {
		this.emp_Payroll_Raw = newVal;
	}

	public void setemp_rpt_Dt_Raw(String newVal) {
		this.emp_rpt_Dt_Raw = newVal;
	}

	public void setemp_Status_Raw(String newVal) {
		this.emp_Status_Raw = newVal;
	}

	public void setesic_Raw(String newVal) {
		this.esic_Raw = newVal;
	}

	public void setfraud_Clm_Ind_Raw(String newVal) {
		this.fraud_Clm_Ind_Raw = newVal;
	}

	public void setfuneral_Xpns_Ptd_Raw(String newVal) {
		this.funeral_Xpns_Ptd_Raw = newVal;
	}

	public void sethire_Dt_Raw(String newVal) {
		this.hire_Dt_Raw = newVal;
	}

	public void sethospital_Cost_Ptd_Raw(String newVal) {
		this.hospital_Cost_Ptd_Raw = newVal;
	}

	public void setin_Bi_Incurred_Am_Raw(String lin_Bi_Incurred_Am_Raw) {
		// Stores raw text. getin_Bi_Incurred_Am_Raw converts it, without the getManipulatedAmt
		// step that the Pcm and Ptd amounts get.
		this.in_Bi_Incurred_Am_Raw = lin_Bi_Incurred_Am_Raw;
	}

	public void setin_Bi_Pcm_Am_Raw(String lin_Bi_Pcm_Am_Raw) {
		// Stores raw text, which getin_Bi_Pcm_Am_Raw converts and then manipulates on each read.
		this.in_Bi_Pcm_Am_Raw = lin_Bi_Pcm_Am_Raw;
	}

	public void setin_Bi_Ptd_Am_Raw(String lin_Bi_Ptd_Am_Raw) {
		this.in_Bi_Ptd_Am_Raw = lin_Bi_Ptd_Am_Raw;
	}

	public void setincrd_Loss_1_Raw(String newVal) {
		this.incrd_Loss_1_Raw = newVal;
	}

	public void setincrd_Loss_2_Raw(String newVal) {
		this.incrd_Loss_2_Raw = newVal;
	}

	public void setinit_disab_Dt_Raw(String newVal) {
		this.init_disab_Dt_Raw = newVal;
	}

	public void setinj_Zip_Cd_Raw(String newVal) {
		this.inj_Zip_Cd_Raw = newVal;
	}

	public void setInjury_Cd_Raw(String code) {
		this.injury_Cd_Raw = code;
	}

	public void setInjury_Typ_Cd_Raw(String code) {
		this.injury_Typ_Cd_Raw = code;
	}

	public void setinsured_Nm_Raw(final String linsured_Nm_Raw) {
		// Upper-cases before storing, so "abc co" is kept as "ABC CO". Null throws
		// NullPointerException.
		this.insured_Nm_Raw = linsured_Nm_Raw.toUpperCase();
	}

	public void setISO_Catas_No_Raw(String num) {
		this.iSO_Catas_No_Raw = num;
	}

	public void setJurisdiction_State_Raw(String code) {
		this.jurisdiction_State_Raw = code;
	}

	public void setloss_Cond_Act_Raw(String newVal) {
		this.loss_Cond_Act_Raw = newVal;
	}

	public void setloss_Cond_Recv_Raw(String newVal) {
		this.loss_Cond_Recv_Raw = newVal;
	}

	public void setLoss_Cov_Cd_Raw(String code) {
		this.loss_Cov_Cd_Raw = code;
	}

	public void setlump_Sum_Remarr_Pay_Raw(String newVal) {
		this.lump_Sum_Remarr_Pay_Raw = newVal;
	}

	public void setlump_Sum_Settlement_Amt_Raw(String newVal) {
		this.lump_Sum_Settlement_Amt_Raw = newVal;
	}

	public void setmajor_ClassCode_Cd_Raw(final String lmajor_ClassCode_Cd_Raw) {
		// Upper-cased here and again by the getter, which returns the same text for any value
		// stored through this setter.
		this.major_ClassCode_Cd_Raw = lmajor_ClassCode_Cd_Raw.toUpperCase();
	}

	public void setmarital_Status_Raw(String newVal) {
		this.marital_Status_Raw = newVal;
	}

	public void setmax_Medical_Imprv_Dt_Raw(String newVal) {
		this.max_Medical_Imprv_Dt_Raw = newVal;
	}

	public void setmd_Pd_Incurred_Am_Raw(String lmd_Pd_Incurred_Am_Raw) {
		this.md_Pd_Incurred_Am_Raw = lmd_Pd_Incurred_Am_Raw;
	}

	public void setmd_Pd_Pcm_Am_Raw(String lmd_Pd_Pcm_Am_Raw) {
		this.md_Pd_Pcm_Am_Raw = lmd_Pd_Pcm_Am_Raw;
	}

	public void setmd_Pd_Ptd_Am_Raw(String lmd_Pd_Ptd_Am_Raw) {
		this.md_Pd_Ptd_Am_Raw = lmd_Pd_Ptd_Am_Raw;
	}

	public void setmng_Care_Org_Typ_Raw(String newVal) {
		this.mng_Care_Org_Typ_Raw = newVal;
	}

	public void setNCCI_Acc_Desc_Raw(String code) {
		this.nCCI_Acc_Desc_Raw = code;
	}

	public void setNCCI_Class_Cd_Raw(String code) {
		this.nCCI_Class_Cd_Raw = code;
	}

	public void setns_Inrd_Loss_Raw(String newVal) {
		this.ns_Inrd_Loss_Raw = newVal;
	}

	public void setns_Pct_Disability_Raw(String newVal) {
		this.ns_Pct_Disability_Raw = newVal;
	}

	public void setnum_Of_Wks_1_Raw(String newVal) {
		this.num_Of_Wks_1_Raw = newVal;
	}

	public void setnum_Of_Wks_2_Raw(String newVal) {
		this.num_Of_Wks_2_Raw = newVal;
	}

	public void setoccupation_Desc_Raw(String newVal) {
		this.occupation_Desc_Raw = newVal;
	}

	public void setother_Benefit_Offset_Raw(String newVal) {
		this.other_Benefit_Offset_Raw = newVal;
	}

	public void setother_Med_Ptd_Raw(String newVal) {
		this.other_Med_Ptd_Raw = newVal;
	}

	public void setother_Recovery_Raw(String newVal) {
		this.other_Recovery_Raw = newVal;
	}

	public void setother_Voc_Rehab_Ptd_Raw(String newVal) {
		this.other_Voc_Rehab_Ptd_Raw = newVal;
	}

	public void setother_Wkly_Pay_Raw(String newVal) {
		this.other_Wkly_Pay_Raw = newVal;
	}

	public void setpayroll_State_Cd_Raw(final String lpayroll_State_Cd_Raw) {
		// Upper-cases before storing; a null argument throws NullPointerException from
		// toUpperCase.
		this.payroll_State_Cd_Raw = lpayroll_State_Cd_Raw.toUpperCase();
	}

	public void setpct_Disability_1_Raw(String newVal) {
		this.pct_Disability_1_Raw = newVal;
	}

	public void setpct_Disability_2_Raw(String newVal) {
		this.pct_Disability_2_Raw = newVal;
	}

	public void setpct_Impairment_Raw(String newVal) {
		this.pct_Impairment_Raw = newVal;
	}

	public void setpenalties_Ptd_Raw(String newVal) {
		this.penalties_Ptd_Raw = newVal;
	}

	public void setpension_Pd_To_Val_Dt_Raw(String newVal) {
		// Stores raw text, which the getter converts like an amount.
		this.pension_Pd_To_Val_Dt_Raw = newVal;
	}

	public void setpension_Resv_Not_Pd_Raw(String newVal) {
		this.pension_Resv_Not_Pd_Raw = newVal;
	}

	public void setpl_Recovery_Raw(String newVal) {
		this.pl_Recovery_Raw = newVal;
	}

	public void setpol_Number_Raw(String newVal) {
		this.pol_Number_Raw = newVal;
	}

	public void setpol_Prefix_Raw(String newVal) {
		this.pol_Prefix_Raw = newVal;
	}

	public void setPolicy_Eff_Dt_Raw(String date) {
		this.policy_Eff_Dt_Raw = date;
	}

	public void setpolicy_Xpir_Dt_Raw(String newVal) {
		this.policy_Xpir_Dt_Raw = newVal;
	}

	public void setpost_Inj_Wkly_Wage_Raw(String newVal) {
		this.post_Inj_Wkly_Wage_Raw = newVal;
	}

	public void setpp_Benefit_Offset_Raw(String newVal) {
		this.pp_Benefit_Offset_Raw = newVal;
	}

	public void setpre_Inj_Wkly_Wage_Raw(String newVal) {
		this.pre_Inj_Wkly_Wage_Raw = newVal;
	}

	public void setpre_Prcs_Status_Cd_Raw(final String lpre_Prcs_Status_Cd_Raw) {
		// Upper-cases before storing. Null throws NullPointerException and leaves the old value in
		// place.
		this.pre_Prcs_Status_Cd_Raw = lpre_Prcs_Status_Cd_Raw.toUpperCase();
	}

	public void setpresent_Val_Future_Indmty_Pay_Raw(String newVal) {
		this.present_Val_Future_Indmty_Pay_Raw = newVal;
	}

	public void setprev_Branch_Raw(String newVal) {
		this.prev_Branch_Raw = newVal;
	}

	public void setprev_Case_No_Raw(String newVal) {
		this.prev_Case_No_Raw = newVal;
	}

	public void setprev_Client_Cd_Raw(String newVal) {
		this.prev_Client_Cd_Raw = newVal;
	}

	public void setprev_Symbol_Raw(String newVal) {
		this.prev_Symbol_Raw = newVal;
	}

	public void setprod_Code_Raw(String newVal) {
		this.prod_Code_Raw = newVal;
	}

	public void setproduct_Nm_Raw(String newVal) {
		this.product_Nm_Raw = newVal;
	}

	public void setrcvry_Currnt_Mo_Am_Raw(String lrcvry_Currnt_Mo_Am_Raw) {
		// Stores raw text, which the getter converts and then passes to getManipulatedAmt.
		this.rcvry_Currnt_Mo_Am_Raw = lrcvry_Currnt_Mo_Am_Raw;
	}

	public void setrcvry_To_Dt_Am_Raw(String lrcvry_To_Dt_Am_Raw) {
		// Raw text; getrcvry_To_Dt_Am_Raw applies both conversion steps on read.
		this.rcvry_To_Dt_Am_Raw = lrcvry_To_Dt_Am_Raw;
	}

	public void setReport_Dt_Raw(String date) {
		this.report_Dt_Raw = date;
	}

	public void setresv_Type_Cd_Raw(String newVal) {
		this.resv_Type_Cd_Raw = newVal;
	}

	public void setrtn_work_Dt_Raw(String newVal) {
		this.rtn_work_Dt_Raw = newVal;
	}

	public void setsettle_Method_Raw(String newVal) {
		this.settle_Method_Raw = newVal;
	}

	public void setsex_Raw(String newVal) {
		this.sex_Raw = newVal;
	}

	public void setsingle_Sum_Pd_Dt_Raw(String newVal) {
		this.single_Sum_Pd_Dt_Raw = newVal;
	}

	public void setsingle_Sum_Pd_Raw(String newVal) {
		this.single_Sum_Pd_Raw = newVal;
	}

	public void setSoc_Sec_No_Raw(String value) {
		// Stored as given, with no format check.
		this.soc_Sec_No_Raw = value;
	}

	public void setspl_Fund_Benefit_Offset_Raw(String newVal) {
		this.spl_Fund_Benefit_Offset_Raw = newVal;
	}

	public void setss_Benefit_Offset_Raw(String newVal) {
		this.ss_Benefit_Offset_Raw = newVal;
	}

	public void setss_Other_Offset_Amt_Raw(String newVal) {
		// Raw text that getss_Other_Offset_Amt_Raw converts, unlike the five benefit offsets.
		this.ss_Other_Offset_Amt_Raw = newVal;
	}

	public void setst_Addr_Raw(String newVal) {
		this.st_Addr_Raw = newVal;
	}

	public void setsuit_Dt_Raw(String newVal) {
		this.suit_Dt_Raw = newVal;
	}

	public void setsurgery_Cd_Raw(String newVal) {
		this.surgery_Cd_Raw = newVal;
	}

	public void settime_Xpns_Pcm_Am_Raw(String ltime_Xpns_Pcm_Am_Raw) {
		// Raw text; the getter converts it and then applies getManipulatedAmt.
		this.time_Xpns_Pcm_Am_Raw = ltime_Xpns_Pcm_Am_Raw;
	}

	public void settime_Xpns_To_Dt_Am_Raw(String ltime_Xpns_To_Dt_Am_Raw) {
		this.time_Xpns_To_Dt_Am_Raw = ltime_Xpns_To_Dt_Am_Raw;
	}

	public void settmp_Ind_Num_Wks_Raw(String newVal) {
		this.tmp_Ind_Num_Wks_Raw = newVal;
	}

	public void settmp_Indemnity_Incrd_Raw(String newVal) {
		this.tmp_Indemnity_Incrd_Raw = newVal;
	}

	public void settpa_Int_Clm_Cd_Raw(String newVal) {
		this.tpa_Int_Clm_Cd_Raw = newVal;
	}

	public void settrnsctn_Type_Cd_Raw(String ltrnsctn_Type_Cd_Raw) {
		// Stored as given with no case change, unlike several other code setters.
		this.trnsctn_Type_Cd_Raw = ltrnsctn_Type_Cd_Raw;
	}

	public void setttl_Gross_Incrd_Raw(String newVal) {
		this.ttl_Gross_Incrd_Raw = newVal;
	}

	public void setttl_Inc_Voc_Rehab_Edu_Benefit_Raw(String newVal) {
		this.ttl_Inc_Voc_Rehab_Edu_Benefit_Raw = newVal;
	}

	public void setttl_Inc_Voc_Rehab_Eval_Xpns_Raw(String newVal) {
		this.ttl_Inc_Voc_Rehab_Eval_Xpns_Raw = newVal;
	}

	public void setttl_Inc_Voc_Rehab_Mnt_Benefit_Raw(String newVal) {
		this.ttl_Inc_Voc_Rehab_Mnt_Benefit_Raw = newVal;
	}

	public void setttl_Inc_Voc_Rehab_Raw(String newVal) {
		this.ttl_Inc_Voc_Rehab_Raw = newVal;
	}

	public void setttl_Ptd_Physicians_Raw(String newVal) {
		this.ttl_Ptd_Physicians_Raw = newVal;
	}

	public void setunemp_Benefit_Offset_Raw(String newVal) {
		this.unemp_Benefit_Offset_Raw = newVal;
	}

	public void setunique_Occ_Clm_Ind_Raw(String newVal) {
		this.unique_Occ_Clm_Ind_Raw = newVal;
	}

	public void setvehicle_Make_Raw(final String vehMake) {
		// Stores the value as given; it is read back through getVehicle_Make_Raw, with a capital
		// V.
		this.vehicle_Make_Raw = vehMake;
	}

	public void setvehicle_Year_Raw(final String vehYr) {
		this.vehicle_Year_Raw = vehYr;
	}

	@Override
	public void setVIN_Raw(final String value) {
		this.vIN_Raw = value;
	}

	public void setvoc_Rehab_Edu_Benefit_Ptd_Raw(String newVal) {
		this.voc_Rehab_Edu_Benefit_Ptd_Raw = newVal;
	}

	public void setvoc_Rehab_Eval_Xpns_Ptd_Raw(String newVal) {
		this.voc_Rehab_Eval_Xpns_Ptd_Raw = newVal;
	}

	public void setvoc_Rehab_Mnt_Benefit_Ptd_Raw(String newVal) {
		this.voc_Rehab_Mnt_Benefit_Ptd_Raw = newVal;
	}

	public void setwage_Method_Raw(String newVal) {
		this.wage_Method_Raw = newVal;
	}

	public void setWC_Catas_No_Raw(String value) {
		this.wC_Catas_No_Raw = value;
	}

	public void setWeekly_Wage_Raw(String wage) {
		// Stores the raw wage text. getWeekly_Wage_Raw converts it and then applies
		// getManipulatedAmt.
		this.weekly_Wage_Raw = wage;
	}

	public void setxfer_Dt_Raw(String newVal) {
		this.xfer_Dt_Raw = newVal;
	}

	public void setxpert_Witness_Fees_Ptd_Raw(String newVal) {
		this.xpert_Witness_Fees_Ptd_Raw = newVal;
	}

	public void setxpns_Incurred_Am_Raw(String lxpns_Incurred_Am_Raw) {
		// Raw text; getxpns_Incurred_Am_Raw only converts it.
		this.xpns_Incurred_Am_Raw = lxpns_Incurred_Am_Raw;
	}

	public void setxpns_Pcm_Am_Raw(String lxpns_Pcm_Am_Raw) {
		// Raw text; getxpns_Pcm_Am_Raw converts it and then applies getManipulatedAmt.
		this.xpns_Pcm_Am_Raw = lxpns_Pcm_Am_Raw;
	}

	public void setxpns_Ptd_Am_Raw(String lxpns_Ptd_Am_Raw) {
		this.xpns_Ptd_Am_Raw = lxpns_Ptd_Am_Raw;
	}

	public void setyr_Last_Exposed_Raw(String newVal) {
		this.yr_Last_Exposed_Raw = newVal;
	}

	public void setzip_Prov_Raw(String newVal) {
		// Stored as given; this class does no postal-code format check.
		this.zip_Prov_Raw = newVal;
	}
}
