package tpair1.common.structures;

/**
 * Plain holder for one claim input record: every value is a String with no parsing, validation or
 * default, so each field stays null until its setter runs. Callers must check for null and for
 * format themselves.
 */
public class BuildInputClaimRec {
	/**
	 * Every setter stores the caller's String reference as is. Java Strings are immutable, so a
	 * stored value cannot change afterwards through that reference.
	 */
	private String ann_Stmt_Cpy;

	private String insured_Nm;

	private String aig_Division;

	private String claimant_Last_Nm;

	private String claimant_First_Nm;

	private String accident_State_Cd;

	private String major_ClassCode_Cd;

	private String nCCI_Class_Cd;

	private String loss_Cov_Cd;

	/**
	 * Dates, here and in every other _Dt field, are held as text in whatever layout the source
	 * supplied. Nothing here checks that accident_Dt falls before report_Dt, or any other ordering
	 * between dates.
	 */
	private String accident_Dt;

	private String injury_Cd;

	private String injury_Typ_Cd;

	private String wC_Catas_No;

	private String iSO_Catas_No;

	private String clm_Symbol_Stat_Cd;

	/**
	 * Monetary values, here and in every other _Am, _Ptd and _Amt field, stay as text, so
	 * "1,000.00", "1000" and "" all pass through unchanged. Arithmetic needs an explicit parse
	 * step that decides how to treat null, blank or badly formed input.
	 */
	private String in_Bi_Incurred_Am;

	private String in_Bi_Pcm_Am;

	private String in_Bi_Ptd_Am;

	private String rcvry_To_Dt_Am;

	private String md_Pd_Incurred_Am;

	private String md_Pd_Pcm_Am;

	private String md_Pd_Ptd_Am;

	private String xpns_Incurred_Am;

	private String xpns_Pcm_Am;

	private String xpns_Ptd_Am;

	private String report_Dt;

	private String anatomy_Cd;

	private String occupation_Desc;

	private String accident_Desc;

	private String prod_Code;

	private String nCCI_Acc_Desc;

	private String soc_Sec_No;

	/**
	 * Weekly wage and the other wage fields are text as well. A blank value and "0" stay distinct
	 * here, and any sum over them must choose how to read each.
	 */
	private String weekly_Wage;

	private String clnt_Loc_Code;

	private String trnsctn_Type_Cd;

	private String crctrd_Tran_Typ_Cd;

	private String suit_Dt;

	private String vehicle_Year;

	private String vehicle_Make;

	/**
	 * The field is named vIN, but the accessors are getVIN and setVIN. Under JavaBeans
	 * introspection the property name is "VIN", because a name whose first two letters are
	 * capitals keeps its case. A mapper that works on field names and one that works on property
	 * names therefore see different names.
	 */
	private String vIN;

	private String driver_Age;

	private String driver_Nm;

	private String auto_Loss_Payee;

	private String chargability;

	private String tmp_Ind_Num_Wks;

	/**
	 * The _1 and _2 suffixed disability fields are separate slots. Nothing requires slot 1 to be
	 * filled before slot 2, or the two slots to differ.
	 */
	private String pct_Disability_1;

	private String body_Member_Cd_1;

	private String num_Of_Wks_1;

	private String incrd_Loss_1;

	private String pct_Disability_2;

	private String body_Member_Cd_2;

	private String num_Of_Wks_2;

	private String incrd_Loss_2;

	private String ns_Pct_Disability;

	private String ns_Inrd_Loss;

	private String emp_Liab;

	private String mng_Care_Org_Typ;

	private String loss_Cond_Act;

	private String loss_Cond_Recv;

	private String clms_Md_Ind;

	private String payroll_State_Cd;

	private String birth_Dt;

	private String hire_Dt;

	private String init_disab_Dt;

	private String emp_rpt_Dt;

	private String rtn_work_Dt;

	private String emp_Fed_Tax_No;

	private String emp_Payroll;

	private String esic;

	private String emp_Status;

	private String marital_Status;

	private String wage_Method;

	private String dep_Num;

	private String other_Wkly_Pay;

	private String pre_Inj_Wkly_Wage;

	private String sex;

	private String jurisdiction_State;

	private String inj_Zip_Cd;

	private String aigrm_Cntrct_No;

	private String aigrm_Claim_No;

	private String aigrm_Symbol_No;

	private String aigrm_Tax_St;

	private String aigrm_St_Dt;

	private String aigrm_End_Dt;

	/**
	 * Benefit slots 1 to 5 are independent triples of indicator, paid and weekly values. A gap,
	 * such as slot 3 set while slot 2 is null, is stored as given, and no count of used slots is
	 * kept.
	 */
	private String benefit_Ind_1;

	private String benefit_Ptd_1;

	private String benefit_Weekly_1;

	private String benefit_Ind_2;

	private String benefit_Ptd_2;

	private String benefit_Weekly_2;

	private String benefit_Ind_3;

	private String benefit_Ptd_3;

	private String benefit_Weekly_3;

	private String surgery_Cd;

	private String benefit_Ind_4;

	private String benefit_Ptd_4;

	private String benefit_Weekly_4;

	private String benefit_Ind_5;

	private String benefit_Ptd_5;

	private String benefit_Weekly_5;

	private String ttl_Inc_Voc_Rehab;

	private String voc_Rehab_Eval_Xpns_Ptd;

	private String voc_Rehab_Mnt_Benefit_Ptd;

	private String voc_Rehab_Edu_Benefit_Ptd;

	private String other_Voc_Rehab_Ptd;

	private String hospital_Cost_Ptd;

	private String ttl_Ptd_Physicians;

	private String other_Med_Ptd;

	private String post_Inj_Wkly_Wage;

	private String pct_Impairment;

	private String ttl_Inc_Voc_Rehab_Edu_Benefit;

	private String ttl_Inc_Voc_Rehab_Eval_Xpns;

	private String ttl_Inc_Voc_Rehab_Mnt_Benefit;

	private String max_Medical_Imprv_Dt;

	private String funeral_Xpns_Ptd;

	private String lump_Sum_Settlement_Amt;

	private String emp_Liab_Ptd;

	private String atty_Or_Rep_Ind;

	private String cont_Case_Ind;

	private String deductible_Ind;

	private String pl_Recovery;

	private String al_Recovery;

	private String other_Recovery;

	private String emp_Lgl_Xpns_Ptd;

	private String clmnt_Lgl_Xpns_Ptd;

	private String xpert_Witness_Fees_Ptd;

	private String penalties_Ptd;

	private String alae_Ptd;

	private String ss_Benefit_Offset;

	private String unemp_Benefit_Offset;

	private String pp_Benefit_Offset;

	private String spl_Fund_Benefit_Offset;

	private String other_Benefit_Offset;

	private String acc_Desc_Cd;

	private String pol_Prefix;

	private String pol_Number;

	private String app_Med_Xpns_Ptd;

	private String atty_Cd;

	private String annuity_Purchase_Amt;

	/**
	 * Beneficiary slots 1 to 5 pair a code with a date of birth. The pairing exists only through
	 * the shared suffix: each half is set on its own, so one can be set without the other.
	 */
	private String benefic_Cd_1;

	private String benefic_Dob_1;

	private String benefic_Cd_2;

	private String benefic_Dob_2;

	private String benefic_Cd_3;

	private String benefic_Dob_3;

	private String benefic_Cd_4;

	private String benefic_Dob_4;

	private String benefic_Cd_5;

	private String benefic_Dob_5;

	private String atty_Disc_Dt;

	private String death_Dt;

	private String defence_Med_Eval_Ptd;

	private String delete_Reason;

	private String st_Addr;

	private String city;

	private String zip_Prov;

	private String lump_Sum_Remarr_Pay;

	private String settle_Method;

	private String pension_Pd_To_Val_Dt;

	private String pension_Resv_Not_Pd;

	private String present_Val_Future_Indmty_Pay;

	private String product_Nm;

	private String single_Sum_Pd;

	private String single_Sum_Pd_Dt;

	private String ss_Other_Offset_Amt;

	private String resv_Type_Cd;

	private String tmp_Indemnity_Incrd;

	private String unique_Occ_Clm_Ind;

	private String yr_Last_Exposed;

	private String ttl_Gross_Incrd;

	private String calc;

	private String aig_Identifier_Cd;

	private String time_Xpns_Pcm_Am;

	private String time_Xpns_To_Dt_Am;

	private String rcvry_Currnt_Mo_Am;

	private String policy_Eff_Dt;

	private String policy_Xpir_Dt;

	private String prev_Client_Cd;

	private String xfer_Dt;

	private String prev_Branch;

	private String prev_Case_No;

	private String prev_Symbol;

	private String tpa_Int_Clm_Cd;

	private String fraud_Clm_Ind;

	/**
	 * This field is public while every other field is private. It can be written both directly and
	 * through setClient_Cd, so the setter is not the only path that changes it.
	 */
	public String client_Cd;

	private String branch_No;

	private String case_No;

	private String case_Symbol_No;

	private String account_Dt;

	/**
	 * Return the String value associated with column: 'ACC_DESC_CD'
	 */
	public String getAcc_Desc_Cd() {
		return acc_Desc_Cd;
	}

	/**
	 * Return the String value associated with column: 'accident_desc'
	 */
	public String getAccident_Desc() {
		return accident_Desc;
	}

	/**
	 * Return the String value associated with column: 'accident_dt'
	 */
	public String getAccident_Dt() {
		return accident_Dt;
	}

	/**
	 * Return the String value associated with column: 'accident_state_cd'
	 */
	public String getAccident_State_Cd() {
		return accident_State_Cd;
	}

	/**
	 * Return the String value associated with column: 'account_dt'
	 */
	public String getAccount_Dt() {
		return account_Dt;
	}

	/**
	 * Return the String value associated with column: 'aig_division'
	 */
	public String getAig_Division() {
		return aig_Division;
	}

	/**
	 * Return the String value associated with column: 'AIG_IDENTIFIER_CD'
	 */
	public String getAig_Identifier_Cd() {
		return aig_Identifier_Cd;
	}

	/**
	 * Return the String value associated with column: 'AIGRM_CLAIM_NO'
	 */
	public String getAigrm_Claim_No() {
		return aigrm_Claim_No;
	}

	/**
	 * Return the String value associated with column: 'AIGRM_CNTRCT_NO'
	 */
	public String getAigrm_Cntrct_No() {
		return aigrm_Cntrct_No;
	}

	/**
	 * Return the String value associated with column: 'AIGRM_END_DT'
	 */
	public String getAigrm_End_Dt() {
		return aigrm_End_Dt;
	}

	/**
	 * Return the String value associated with column: 'AIGRM_ST_DT'
	 */
	public String getAigrm_St_Dt() {
		return aigrm_St_Dt;
	}

	/**
	 * Return the String value associated with column: 'AIGRM_SYMBOL_NO'
	 */
	public String getAigrm_Symbol_No() {
		return aigrm_Symbol_No;
	}

	/**
	 * Return the String value associated with column: 'AIGRM_TAX_ST'
	 */
	public String getAigrm_Tax_St() {
		return aigrm_Tax_St;
	}

	/**
	 * Return the String value associated with column: 'AL_RECOVERY'
	 */
	public String getAl_Recovery() {
		return al_Recovery;
	}

	/**
	 * Return the String value associated with column: 'alae_ptd'
	 */
	public String getAlae_Ptd() {
		return alae_Ptd;
	}

	/**
	 * Return the String value associated with column: 'anatomy_cd'
	 */
	public String getAnatomy_Cd() {
		return anatomy_Cd;
	}

	/**
	 * Return the String value associated with column: 'ANN_STMT_CPY'
	 */
	public String getAnn_Stmt_Cpy() {
		return ann_Stmt_Cpy;
	}

	/**
	 * Return the String value associated with column: 'ANNUITY_PURCHASE_AMT'
	 */
	public String getAnnuity_Purchase_Amt() {
		return annuity_Purchase_Amt;
	}

	/**
	 * Return the String value associated with column: 'APP_MED_XPNS_PTD'
	 */
	public String getApp_Med_Xpns_Ptd() {
		return app_Med_Xpns_Ptd;
	}

	/**
	 * Return the String value associated with column: 'ATTY_CD'
	 */
	public String getAtty_Cd() {
		return atty_Cd;
	}

	/**
	 * Return the String value associated with column: 'ATTY_DISC_DT'
	 */
	public String getAtty_Disc_Dt() {
		return atty_Disc_Dt;
	}

	/**
	 * Return the String value associated with column: 'ATTY_OR_REP_IND'
	 */
	public String getAtty_Or_Rep_Ind() {
		return atty_Or_Rep_Ind;
	}

	/**
	 * Return the String value associated with column: 'auto_loss_payee'
	 */
	public String getAuto_Loss_Payee() {
		return auto_Loss_Payee;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_CD_1'
	 */
	public String getBenefic_Cd_1() {
		return benefic_Cd_1;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_CD_2'
	 */
	public String getBenefic_Cd_2() {
		return benefic_Cd_2;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_CD_3'
	 */
	public String getBenefic_Cd_3() {
		return benefic_Cd_3;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_CD_4'
	 */
	public String getBenefic_Cd_4() {
		return benefic_Cd_4;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_CD_5'
	 */
	public String getBenefic_Cd_5() {
		return benefic_Cd_5;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_DOB_1'
	 */
	public String getBenefic_Dob_1() {
		return benefic_Dob_1;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_DOB_2'
	 */
	public String getBenefic_Dob_2() {
		return benefic_Dob_2;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_DOB_3'
	 */
	public String getBenefic_Dob_3() {
		return benefic_Dob_3;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_DOB_4'
	 */
	public String getBenefic_Dob_4() {
		return benefic_Dob_4;
	}

	/**
	 * Return the String value associated with column: 'BENEFIC_DOB_5'
	 */
	public String getBenefic_Dob_5() {
		return benefic_Dob_5;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_IND_1'
	 */
	public String getBenefit_Ind_1() {
		return benefit_Ind_1;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_IND_2'
	 */
	public String getBenefit_Ind_2() {
		return benefit_Ind_2;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_IND_3'
	 */
	public String getBenefit_Ind_3() {
		return benefit_Ind_3;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_IND_4'
	 */
	public String getBenefit_Ind_4() {
		return benefit_Ind_4;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_IND_5'
	 */
	public String getBenefit_Ind_5() {
		return benefit_Ind_5;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_PTD_1'
	 */
	public String getBenefit_Ptd_1() {
		return benefit_Ptd_1;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_PTD_2'
	 */
	public String getBenefit_Ptd_2() {
		return benefit_Ptd_2;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_PTD_3'
	 */
	public String getBenefit_Ptd_3() {
		return benefit_Ptd_3;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_PTD_4'
	 */
	public String getBenefit_Ptd_4() {
		return benefit_Ptd_4;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_PTD_5'
	 */
	public String getBenefit_Ptd_5() {
		return benefit_Ptd_5;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_WEEKLY_1'
	 */
	public String getBenefit_Weekly_1() {
		return benefit_Weekly_1;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_WEEKLY_2'
	 */
	public String getBenefit_Weekly_2() {
		return benefit_Weekly_2;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_WEEKLY_3'
	 */
	public String getBenefit_Weekly_3() {
		return benefit_Weekly_3;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_WEEKLY_4'
	 */
	public String getBenefit_Weekly_4() {
		return benefit_Weekly_4;
	}

	/**
	 * Return the String value associated with column: 'BENEFIT_WEEKLY_5'
	 */
	public String getBenefit_Weekly_5() {
		return benefit_Weekly_5;
	}

	/**
	 * Return the String value associated with column: 'birth_dt'
	 */
	public String getBirth_Dt() {
		return birth_Dt;
	}

	/**
	 * Return the String value associated with column: 'body_member_cd_1'
	 */
	public String getBody_Member_Cd_1() {
		return body_Member_Cd_1;
	}

	/**
	 * Return the String value associated with column: 'body_member_cd_2'
	 */
	public String getBody_Member_Cd_2() {
		return body_Member_Cd_2;
	}

	/**
	 * Return the String value associated with column: 'BRANCH_NO'
	 */
	public String getBranch_No() {
		return branch_No;
	}

	/**
	 * Return the String value associated with column: 'CALC'
	 */
	public String getCalc() {
		return calc;
	}

	/**
	 * Return the String value associated with column: 'case_no'
	 */
	public String getCase_No() {
		return case_No;
	}

	/**
	 * Return the String value associated with column: 'case_symbol_no'
	 */
	public String getCase_Symbol_No() {
		return case_Symbol_No;
	}

	/**
	 * Return the String value associated with column: 'CHARGABILITY'
	 */
	public String getChargability() {
		return chargability;
	}

	/**
	 * Return the String value associated with column: 'city'
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Return the String value associated with column: 'claimant_first_nm'
	 */
	public String getClaimant_First_Nm() {
		return claimant_First_Nm;
	}

	/**
	 * Return the String value associated with column: 'claimant_last_nm'
	 */
	public String getClaimant_Last_Nm() {
		return claimant_Last_Nm;
	}

	/**
	 * Return the String value associated with column: 'client_cd'
	 */
	public String getClient_Cd() {
		return client_Cd;
	}

	/**
	 * Return the String value associated with column: 'clm_symbol_stat_cd'
	 */
	public String getClm_Symbol_Stat_Cd() {
		return clm_Symbol_Stat_Cd;
	}

	/**
	 * Return the String value associated with column: 'CLMNT_LGL_XPNS_PTD'
	 */
	public String getClmnt_Lgl_Xpns_Ptd() {
		return clmnt_Lgl_Xpns_Ptd;
	}

	/**
	 * Return the String value associated with column: 'clms_md_ind'
	 */
	public String getClms_Md_Ind() {
		return clms_Md_Ind;
	}

	/**
	 * Return the String value associated with column: 'CLNT_LOC_CODE'
	 */
	public String getClnt_Loc_Code() {
		return clnt_Loc_Code;
	}

	/**
	 * Return the String value associated with column: 'CONT_CASE_IND'
	 */
	public String getCont_Case_Ind() {
		return cont_Case_Ind;
	}

	/**
	 * Return the String value associated with column: 'CRCTRD_TRAN_TYP_CD'
	 */
	public String getCrctrd_Tran_Typ_Cd() {
		return crctrd_Tran_Typ_Cd;
	}

	/**
	 * Return the String value associated with column: 'death_dt'
	 */
	public String getDeath_Dt() {
		return death_Dt;
	}

	/**
	 * Return the String value associated with column: 'DEDUCTIBLE_IND'
	 */
	public String getDeductible_Ind() {
		return deductible_Ind;
	}

	/**
	 * Return the String value associated with column: 'DEFENCE_MED_EVAL_PTD'
	 */
	public String getDefence_Med_Eval_Ptd() {
		return defence_Med_Eval_Ptd;
	}

	/**
	 * Return the String value associated with column: 'delete_reason'
	 */
	public String getDelete_Reason() {
		return delete_Reason;
	}

	/**
	 * Return the String value associated with column: 'dep_num'
	 */
	public String getDep_Num() {
		return dep_Num;
	}

	/**
	 * Return the String value associated with column: 'driver_age'
	 */
	public String getDriver_Age() {
		return driver_Age;
	}

	/**
	 * Return the String value associated with column: 'driver_nm'
	 */
	public String getDriver_Nm() {
		return driver_Nm;
	}

	/**
	 * Return the String value associated with column: 'emp_fed_tax_no'
	 */
	public String getEmp_Fed_Tax_No() {
		return emp_Fed_Tax_No;
	}

	/**
	 * Return the String value associated with column: 'EMP_LGL_XPNS_PTD'
	 */
	public String getEmp_Lgl_Xpns_Ptd() {
		return emp_Lgl_Xpns_Ptd;
	}

	/**
	 * Return the String value associated with column: 'emp_liab'
	 */
	public String getEmp_Liab() {
		return emp_Liab;
	}

	/**
	 * Return the String value associated with column: 'EMP_LIAB_PTD'
	 */
	public String getEmp_Liab_Ptd() {
		return emp_Liab_Ptd;
	}

	/**
	 * Return the String value associated with column: 'emp_payroll'
	 */
	public String getEmp_Payroll() {
		return emp_Payroll;
	}

	/**
	 * Return the String value associated with column: 'emp_rpt_dt'
	 */
	public String getEmp_rpt_Dt() {
		// The lowercase "rpt" in this accessor name is part of the derived property name, which is
		// "emp_rpt_Dt". Changing its case changes the property name that reflection-based mapping
		// sees.
		return emp_rpt_Dt;
	}

	/**
	 * Return the String value associated with column: 'emp_status'
	 */
	public String getEmp_Status() {
		return emp_Status;
	}

	/**
	 * Return the String value associated with column: 'ESIC'
	 */
	public String getEsic() {
		return esic;
	}

	/**
	 * Return the String value associated with column: 'FRAUD_CLM_IND'
	 */
	public String getFraud_Clm_Ind() {
		return fraud_Clm_Ind;
	}

	/**
	 * Return the String value associated with column: 'funeral_xpns_ptd'
	 */
	public String getFuneral_Xpns_Ptd() {
		return funeral_Xpns_Ptd;
	}

	/**
	 * Return the String value associated with column: 'hire_dt'
	 */
	public String getHire_Dt() {
		return hire_Dt;
	}

	/**
	 * Return the String value associated with column: 'hospital_cost_ptd'
	 */
	public String getHospital_Cost_Ptd() {
		return hospital_Cost_Ptd;
	}

	/**
	 * Return the String value associated with column: 'IN_BI_INCURRED_AM'
	 */
	public String getIn_Bi_Incurred_Am() {
		return in_Bi_Incurred_Am;
	}

	/**
	 * Return the String value associated with column: 'IN_BI_PCM_AM'
	 */
	public String getIn_Bi_Pcm_Am() {
		return in_Bi_Pcm_Am;
	}

	/**
	 * Return the String value associated with column: 'IN_BI_PTD_AM'
	 */
	public String getIn_Bi_Ptd_Am() {
		return in_Bi_Ptd_Am;
	}

	/**
	 * Return the String value associated with column: 'INCRD_LOSS_1'
	 */
	public String getIncrd_Loss_1() {
		return incrd_Loss_1;
	}

	/**
	 * Return the String value associated with column: 'INCRD_LOSS_2'
	 */
	public String getIncrd_Loss_2() {
		return incrd_Loss_2;
	}

	/**
	 * Return the String value associated with column: 'init_disab_dt'
	 */
	public String getInit_disab_Dt() {
		return init_disab_Dt;
	}

	/**
	 * Return the String value associated with column: 'INJ_ZIP_CD'
	 */
	public String getInj_Zip_Cd() {
		return inj_Zip_Cd;
	}

	/**
	 * Return the String value associated with column: 'injury_cd'
	 */
	public String getInjury_Cd() {
		return injury_Cd;
	}

	/**
	 * Return the String value associated with column: 'injury_typ_cd'
	 */
	public String getInjury_Typ_Cd() {
		return injury_Typ_Cd;
	}

	/**
	 * Return the String value associated with column: 'insured_nm'
	 */
	public String getInsured_Nm() {
		return insured_Nm;
	}

	/**
	 * Return the String value associated with column: 'ISO_CATAS_NO'
	 */
	public String getISO_Catas_No() {
		// The accessor prefix ISO gives the property name "ISO_Catas_No", while the field is
		// iSO_Catas_No. The same split applies to the NCCI and WC accessors.
		return iSO_Catas_No;
	}

	/**
	 * Return the String value associated with column: 'JURISDICTION_STATE'
	 */
	public String getJurisdiction_State() {
		return jurisdiction_State;
	}

	/**
	 * Return the String value associated with column: 'loss_cond_act'
	 */
	public String getLoss_Cond_Act() {
		return loss_Cond_Act;
	}

	/**
	 * Return the String value associated with column: 'loss_cond_recv'
	 */
	public String getLoss_Cond_Recv() {
		return loss_Cond_Recv;
	}

	/**
	 * Return the String value associated with column: 'loss_cov_cd'
	 */
	public String getLoss_Cov_Cd() {
		return loss_Cov_Cd;
	}

	/**
	 * Return the String value associated with column: 'lump_sum_remarr_pay'
	 */
	public String getLump_Sum_Remarr_Pay() {
		return lump_Sum_Remarr_Pay;
	}

	/**
	 * Return the String value associated with column: 'LUMP_SUM_SETTLEMENT_AMT'
	 */
	public String getLump_Sum_Settlement_Amt() {
		return lump_Sum_Settlement_Amt;
	}

	/**
	 * Return the String value associated with column: 'MAJOR_CLASSCODE_CD'
	 */
	public String getMajor_ClassCode_Cd() {
		return major_ClassCode_Cd;
	}

	/**
	 * Return the String value associated with column: 'marital_status'
	 */
	public String getMarital_Status() {
		return marital_Status;
	}

	/**
	 * Return the String value associated with column: 'max_medical_imprv_dt'
	 */
	public String getMax_Medical_Imprv_Dt() {
		return max_Medical_Imprv_Dt;
	}

	/**
	 * Return the String value associated with column: 'MD_PD_INCURRED_AM'
	 */
	public String getMd_Pd_Incurred_Am() {
		return md_Pd_Incurred_Am;
	}

	/**
	 * Return the String value associated with column: 'MD_PD_PCM_AM'
	 */
	public String getMd_Pd_Pcm_Am() {
		return md_Pd_Pcm_Am;
	}

	/**
	 * Return the String value associated with column: 'MD_PD_PTD_AM'
	 */
	public String getMd_Pd_Ptd_Am() {
		return md_Pd_Ptd_Am;
	}

	/**
	 * Return the String value associated with column: 'mng_care_org_typ'
	 */
	public String getMng_Care_Org_Typ() {
		return mng_Care_Org_Typ;
	}

	/**
	 * Return the String value associated with column: 'NCCI_ACC_DESC'
	 */
	public String getNCCI_Acc_Desc() {
		return nCCI_Acc_Desc;
	}

	/**
	 * Return the String value associated with column: 'NCCI_CLASS_CD'
	 */
	public String getNCCI_Class_Cd() {
		return nCCI_Class_Cd;
	}

	/**
	 * Return the String value associated with column: 'ns_inrd_loss'
	 */
	public String getNs_Inrd_Loss() {
		return ns_Inrd_Loss;
	}

	/**
	 * Return the String value associated with column: 'ns_pct_disability'
	 */
	public String getNs_Pct_Disability() {
		return ns_Pct_Disability;
	}

	/**
	 * Return the String value associated with column: 'num_of_wks_1'
	 */
	public String getNum_Of_Wks_1() {
		return num_Of_Wks_1;
	}

	/**
	 * Return the String value associated with column: 'num_of_wks_2'
	 */
	public String getNum_Of_Wks_2() {
		return num_Of_Wks_2;
	}

	/**
	 * Return the String value associated with column: 'occupation_desc'
	 */
	public String getOccupation_Desc() {
		return occupation_Desc;
	}

	/**
	 * Return the String value associated with column: 'OTHER_BENEFIT_OFFSET'
	 */
	public String getOther_Benefit_Offset() {
		return other_Benefit_Offset;
	}

	/**
	 * Return the String value associated with column: 'other_med_ptd'
	 */
	public String getOther_Med_Ptd() {
		return other_Med_Ptd;
	}

	/**
	 * Return the String value associated with column: 'OTHER_RECOVERY'
	 */
	public String getOther_Recovery() {
		return other_Recovery;
	}

	/**
	 * Return the String value associated with column: 'OTHER_VOC_REHAB_PTD'
	 */
	public String getOther_Voc_Rehab_Ptd() {
		return other_Voc_Rehab_Ptd;
	}

	/**
	 * Return the String value associated with column: 'other_wkly_pay'
	 */
	public String getOther_Wkly_Pay() {
		return other_Wkly_Pay;
	}

	/**
	 * Return the String value associated with column: 'payroll_state_cd'
	 */
	public String getPayroll_State_Cd() {
		return payroll_State_Cd;
	}

	/**
	 * Return the String value associated with column: 'pct_disability_1'
	 */
	public String getPct_Disability_1() {
		return pct_Disability_1;
	}

	/**
	 * Return the String value associated with column: 'pct_disability_2'
	 */
	public String getPct_Disability_2() {
		return pct_Disability_2;
	}

	/**
	 * Return the String value associated with column: 'PCT_IMPAIRMENT'
	 */
	public String getPct_Impairment() {
		return pct_Impairment;
	}

	/**
	 * Return the String value associated with column: 'PENALTIES_PTD'
	 */
	public String getPenalties_Ptd() {
		return penalties_Ptd;
	}

	/**
	 * Return the String value associated with column: 'PENSION_PD_TO_VAL_DT'
	 */
	public String getPension_Pd_To_Val_Dt() {
		return pension_Pd_To_Val_Dt;
	}

	/**
	 * Return the String value associated with column: 'PENSION_RESV_NOT_PD'
	 */
	public String getPension_Resv_Not_Pd() {
		return pension_Resv_Not_Pd;
	}

	/**
	 * Return the String value associated with column: 'PL_RECOVERY'
	 */
	public String getPl_Recovery() {
		return pl_Recovery;
	}

	/**
	 * Return the String value associated with column: 'pol_number'
	 */
	public String getPol_Number() {
		return pol_Number;
	}

	/**
	 * Return the String value associated with column: 'pol_prefix'
	 */
	public String getPol_Prefix() {
		return pol_Prefix;
	}

	/**
	 * Return the String value associated with column: 'policy_eff_dt'
	 */
	public String getPolicy_Eff_Dt() {
		return policy_Eff_Dt;
	}

	/**
	 * Return the String value associated with column: 'policy_xpir_dt'
	 */
	public String getPolicy_Xpir_Dt() {
		return policy_Xpir_Dt;
	}

	/**
	 * Return the String value associated with column: 'post_inj_wkly_wage'
	 */
	public String getPost_Inj_Wkly_Wage() {
		return post_Inj_Wkly_Wage;
	}

	/**
	 * Return the String value associated with column: 'PP_BENEFIT_OFFSET'
	 */
	public String getPp_Benefit_Offset() {
		return pp_Benefit_Offset;
	}

	/**
	 * Return the String value associated with column: 'pre_inj_wkly_wage'
	 */
	public String getPre_Inj_Wkly_Wage() {
		return pre_Inj_Wkly_Wage;
	}

	/**
	 * Return the String value associated with column:
	 * 'present_val_future_indmty_pay'
	 */
	public String getPresent_Val_Future_Indmty_Pay() {
		return present_Val_Future_Indmty_Pay;
	}

	/**
	 * Return the String value associated with column: 'PREV_BRANCH'
	 */
	public String getPrev_Branch() {
		return prev_Branch;
	}

	/**
	 * Return the String value associated with column: 'PREV_CASE_NO'
	 */
	public String getPrev_Case_No() {
		return prev_Case_No;
	}

	/**
	 * Return the String value associated with column: 'PREV_CLIENT_CD'
	 */
	public String getPrev_Client_Cd() {
		return prev_Client_Cd;
	}

	/**
	 * Return the String value associated with column: 'PREV_SYMBOL'
	 */
	public String getPrev_Symbol() {
		return prev_Symbol;
	}

	/**
	 * Return the String value associated with column: 'prod_code'
	 */
	public String getProd_Code() {
		return prod_Code;
	}

	/**
	 * Return the String value associated with column: 'product_nm'
	 */
	public String getProduct_Nm() {
		return product_Nm;
	}

	/**
	 * Return the String value associated with column: 'RCVRY_CURRNT_MO_AM'
	 */
	public String getRcvry_Currnt_Mo_Am() {
		return rcvry_Currnt_Mo_Am;
	}

	/**
	 * Return the String value associated with column: 'RCVRY_TO_DT_AM'
	 */
	public String getRcvry_To_Dt_Am() {
		return rcvry_To_Dt_Am;
	}

	/**
	 * Return the String value associated with column: 'report_dt'
	 */
	public String getReport_Dt() {
		return report_Dt;
	}

	/**
	 * Return the String value associated with column: 'RESV_TYPE_CD'
	 */
	public String getResv_Type_Cd() {
		return resv_Type_Cd;
	}

	/**
	 * Return the String value associated with column: 'rtn_work_dt'
	 */
	public String getRtn_work_Dt() {
		// As with getEmp_rpt_Dt, the lowercase "work" in this name carries into the property name
		// "rtn_work_Dt".
		return rtn_work_Dt;
	}

	/**
	 * Return the String value associated with column: 'SETTLE_METHOD'
	 */
	public String getSettle_Method() {
		return settle_Method;
	}

	/**
	 * Return the String value associated with column: 'sex'
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * Return the String value associated with column: 'SINGLE_SUM_PD'
	 */
	public String getSingle_Sum_Pd() {
		return single_Sum_Pd;
	}

	/**
	 * Return the String value associated with column: 'SINGLE_SUM_PD_DT'
	 */
	public String getSingle_Sum_Pd_Dt() {
		return single_Sum_Pd_Dt;
	}

	/**
	 * Return the String value associated with column: 'soc_sec_no'
	 */
	public String getSoc_Sec_No() {
		return soc_Sec_No;
	}

	/**
	 * Return the String value associated with column:
	 * 'SPL_FUND_BENEFIT_OFFSET'
	 */
	public String getSpl_Fund_Benefit_Offset() {
		return spl_Fund_Benefit_Offset;
	}

	/**
	 * Return the String value associated with column: 'SS_BENEFIT_OFFSET'
	 */
	public String getSs_Benefit_Offset() {
		return ss_Benefit_Offset;
	}

	/**
	 * Return the String value associated with column: 'ss_other_offset_amt'
	 */
	public String getSs_Other_Offset_Amt() {
		return ss_Other_Offset_Amt;
	}

	/**
	 * Return the String value associated with column: 'st_addr'
	 */
	public String getSt_Addr() {
		return st_Addr;
	}

	/**
	 * Return the String value associated with column: 'suit_dt'
	 */
	public String getSuit_Dt() {
		return suit_Dt;
	}

	/**
	 * Return the String value associated with column: 'surgery_cd'
	 */
	public String getSurgery_Cd() {
		return surgery_Cd;
	}

	/**
	 * Return the String value associated with column: 'TIME_XPNS_PCM_AM'
	 */
	public String getTime_Xpns_Pcm_Am() {
		return time_Xpns_Pcm_Am;
	}

	/**
	 * Return the String value associated with column: 'TIME_XPNS_TO_DT_AM'
	 */
	public String getTime_Xpns_To_Dt_Am() {
		return time_Xpns_To_Dt_Am;
	}

	/**
	 * Return the String value associated with column: 'TMP_IND_NUM_WKS'
	 */
	public String getTmp_Ind_Num_Wks() {
		return tmp_Ind_Num_Wks;
	}

	/**
	 * Return the String value associated with column: 'TMP_INDEMNITY_INCRD'
	 */
	public String getTmp_Indemnity_Incrd() {
		return tmp_Indemnity_Incrd;
	}

	/**
	 * Return the String value associated with column: 'TPA_INT_CLM_CD'
	 */
	public String getTpa_Int_Clm_Cd() {
		return tpa_Int_Clm_Cd;
	}

	/**
	 * Return the String value associated with column: 'trnsctn_type_cd'
	 */
	public String getTrnsctn_Type_Cd() {
		return trnsctn_Type_Cd;
	}

	/**
	 * Return the String value associated with column: 'ttl_gross_incrd'
	 */
	public String getTtl_Gross_Incrd() {
		return ttl_Gross_Incrd;
	}

	/**
	 * Return the String value associated with column: 'TTL_INC_VOC_REHAB'
	 */
	public String getTtl_Inc_Voc_Rehab() {
		return ttl_Inc_Voc_Rehab;
	}

	/**
	 * Return the String value associated with column:
	 * 'TTL_INC_VOC_REHAB_EDU_BENEFIT'
	 */
	public String getTtl_Inc_Voc_Rehab_Edu_Benefit() {
		return ttl_Inc_Voc_Rehab_Edu_Benefit;
	}

	/**
	 * Return the String value associated with column: 'TTL_INC_VOC_REHAB_EVAL_XPNS'
	 */
	public String getTtl_Inc_Voc_Rehab_Eval_Xpns() {
		return ttl_Inc_Voc_Rehab_Eval_Xpns;
	}

	/**
	 * Return the String value associated with column:
	 * 'TTL_INC_VOC_REHAB_MNT_BENEFIT'
	 */
	public String getTtl_Inc_Voc_Rehab_Mnt_Benefit() {
		return ttl_Inc_Voc_Rehab_Mnt_Benefit;
	}

	/**
	 * Return the String value associated with column: 'TTL_PTD_PHYSICIANS'
	 */
	public String getTtl_Ptd_Physicians() {
		return ttl_Ptd_Physicians;
	}

	/**
	 * Return the String value associated with column: 'UNEMP_BENEFIT_OFFSET'
	 */
	public String getUnemp_Benefit_Offset() {
		return unemp_Benefit_Offset;
	}

	/**
	 * Return the String value associated with column: 'unique_occ_clm_ind'
	 */
	public String getUnique_Occ_Clm_Ind() {
		return unique_Occ_Clm_Ind;
	}

	/**
	 * Return the String value associated with column: 'VEHICLE_MAKE'
	 */
	public String getVehicle_Make() {
		return vehicle_Make;
	}

	/**
	 * Return the String value associated with column: 'vehicle_year'
	 */
	public String getVehicle_Year() {
		return vehicle_Year;
	}

	/**
	 * Return the String value associated with column: 'VIN'
	 */
	public String getVIN() {
		return vIN;
	}

	/**
	 * Return the String value associated with column:
	 * 'voc_rehab_edu_benefit_ptd'
	 */
	public String getVoc_Rehab_Edu_Benefit_Ptd() {
		return voc_Rehab_Edu_Benefit_Ptd;
	}

	/**
	 * Return the String value associated with column: 'voc_rehab_eval_xpns_ptd'
	 */
	public String getVoc_Rehab_Eval_Xpns_Ptd() {
		return voc_Rehab_Eval_Xpns_Ptd;
	}

	/**
	 * Return the String value associated with column:
	 * 'voc_rehab_mnt_benefit_ptd'
	 */
	public String getVoc_Rehab_Mnt_Benefit_Ptd() {
		return voc_Rehab_Mnt_Benefit_Ptd;
	}

	/**
	 * Return the String value associated with column: 'wage_method'
	 */
	public String getWage_Method() {
		return wage_Method;
	}

	/**
	 * Return the String value associated with column: 'WC_CATAS_NO'
	 */
	public String getWC_Catas_No() {
		return wC_Catas_No;
	}

	/**
	 * Return the String value associated with column: 'weekly_wage'
	 */
	public String getWeekly_Wage() {
		return weekly_Wage;
	}

	/**
	 * Return the String value associated with column: 'xfer_dt'
	 */
	public String getXfer_Dt() {
		return xfer_Dt;
	}

	/**
	 * Return the String value associated with column: 'XPERT_WITNESS_FEES_PTD'
	 */
	public String getXpert_Witness_Fees_Ptd() {
		return xpert_Witness_Fees_Ptd;
	}

	/**
	 * Return the String value associated with column: 'XPNS_INCURRED_AM'
	 */
	public String getXpns_Incurred_Am() {
		return xpns_Incurred_Am;
	}

	/**
	 * Return the String value associated with column: 'XPNS_PCM_AM'
	 */
	public String getXpns_Pcm_Am() {
		return xpns_Pcm_Am;
	}

	/**
	 * Return the String value associated with column: 'XPNS_PTD_AM'
	 */
	public String getXpns_Ptd_Am() {
		return xpns_Ptd_Am;
	}

	/**
	 * Return the String value associated with column: 'yr_last_exposed'
	 */
	public String getYr_Last_Exposed() {
		return yr_Last_Exposed;
	}

	/**
	 * Return the String value associated with column: 'zip_prov'
	 */
	public String getZip_Prov() {
		return zip_Prov;
	}

	/**
	 * Set the String value associated with column: 'ACC_DESC_CD'
	 */
	public void setAcc_Desc_Cd(String newAcc_Desc_Cd) {
		this.acc_Desc_Cd = newAcc_Desc_Cd;
	}

	/**
	 * Set the String value associated with column: 'accident_desc'
	 */
	public void setAccident_Desc(String newAccident_Desc) {
		this.accident_Desc = newAccident_Desc;
	}

	/**
	 * Set the String value associated with column: 'accident_dt'
	 */
	public void setAccident_Dt(String newAccident_Dt) {
		this.accident_Dt = newAccident_Dt;
	}

	/**
	 * Set the String value associated with column: 'accident_state_cd'
	 */
	public void setAccident_State_Cd(String newAccident_State_Cd) {
		this.accident_State_Cd = newAccident_State_Cd;
	}

	/**
	 * Set the String value associated with column: 'account_dt'
	 */
	public void setAccount_Dt(String newAccount_Dt) {
		this.account_Dt = newAccount_Dt;
	}

	/**
	 * Set the String value associated with column: 'aig_division'
	 */
	public void setAig_Division(String newAig_Division) {
		this.aig_Division = newAig_Division;
	}

	/**
	 * Set the String value associated with column: 'AIG_IDENTIFIER_CD'
	 */
	public void setAig_Identifier_Cd(String newAig_Identifier_Cd) {
		this.aig_Identifier_Cd = newAig_Identifier_Cd;
	}

	/**
	 * Set the String value associated with column: 'AIGRM_CLAIM_NO'
	 */
	public void setAigrm_Claim_No(String newAigrm_Claim_No) {
		this.aigrm_Claim_No = newAigrm_Claim_No;
	}

	/**
	 * Set the String value associated with column: 'AIGRM_CNTRCT_NO'
	 */
	public void setAigrm_Cntrct_No(String newAigrm_Cntrct_No) {
		this.aigrm_Cntrct_No = newAigrm_Cntrct_No;
	}

	/**
	 * Set the String value associated with column: 'AIGRM_END_DT'
	 */
	public void setAigrm_End_Dt(String newAigrm_End_Dt) {
		this.aigrm_End_Dt = newAigrm_End_Dt;
	}

	/**
	 * Set the String value associated with column: 'AIGRM_ST_DT'
	 */
	public void setAigrm_St_Dt(String newAigrm_St_Dt) {
		this.aigrm_St_Dt = newAigrm_St_Dt;
	}

	/**
	 * Set the String value associated with column: 'AIGRM_SYMBOL_NO'
	 */
	public void setAigrm_Symbol_No(String newAigrm_Symbol_No) {
		this.aigrm_Symbol_No = newAigrm_Symbol_No;
	}

	/**
	 * Set the String value associated with column: 'AIGRM_TAX_ST'
	 */
	public void setAigrm_Tax_St(String newAigrm_Tax_St) {
		this.aigrm_Tax_St = newAigrm_Tax_St;
	}

	/**
	 * Set the String value associated with column: 'AL_RECOVERY'
	 */
	public void setAl_Recovery(String newAl_Recovery) {
		this.al_Recovery = newAl_Recovery;
	}

	/**
	 * Set the String value associated with column: 'alae_ptd'
	 */
	public void setAlae_Ptd(String newAlae_Ptd) {
		this.alae_Ptd = newAlae_Ptd;
	}

	/**
	 * Set the String value associated with column: 'anatomy_cd'
	 */
	public void setAnatomy_Cd(String newAnatomy_Cd) {
		this.anatomy_Cd = newAnatomy_Cd;
	}

	/**
	 * Set the String value associated with column: 'ANN_STMT_CPY'
	 */
	public void setAnn_Stmt_Cpy(String newAnn_Stmt_Cpy) {
		this.ann_Stmt_Cpy = newAnn_Stmt_Cpy;
	}

	/**
	 * Set the String value associated with column: 'ANNUITY_PURCHASE_AMT'
	 */
	public void setAnnuity_Purchase_Amt(String newAnnuity_Purchase_Amt) {
		this.annuity_Purchase_Amt = newAnnuity_Purchase_Amt;
	}

	/**
	 * Set the String value associated with column: 'APP_MED_XPNS_PTD'
	 */
	public void setApp_Med_Xpns_Ptd(String newApp_Med_Xpns_Ptd) {
		this.app_Med_Xpns_Ptd = newApp_Med_Xpns_Ptd;
	}

	/**
	 * Set the String value associated with column: 'ATTY_CD'
	 */
	public void setAtty_Cd(String newAtty_Cd) {
		this.atty_Cd = newAtty_Cd;
	}

	/**
	 * Set the String value associated with column: 'ATTY_DISC_DT'
	 */
	public void setAtty_Disc_Dt(String newAtty_Disc_Dt) {
		this.atty_Disc_Dt = newAtty_Disc_Dt;
	}

	/**
	 * Set the String value associated with column: 'ATTY_OR_REP_IND'
	 */
	public void setAtty_Or_Rep_Ind(String newAtty_Or_Rep_Ind) {
		this.atty_Or_Rep_Ind = newAtty_Or_Rep_Ind;
	}

	/**
	 * Set the String value associated with column: 'auto_loss_payee'
	 */
	public void setAuto_Loss_Payee(String newAuto_Loss_Payee) {
		this.auto_Loss_Payee = newAuto_Loss_Payee;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_CD_1'
	 */
	public void setBenefic_Cd_1(String newBenefic_Cd_1) {
		this.benefic_Cd_1 = newBenefic_Cd_1;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_CD_2'
	 */
	public void setBenefic_Cd_2(String newBenefic_Cd_2) {
		this.benefic_Cd_2 = newBenefic_Cd_2;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_CD_3'
	 */
	public void setBenefic_Cd_3(String newBenefic_Cd_3) {
		this.benefic_Cd_3 = newBenefic_Cd_3;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_CD_4'
	 */
	public void setBenefic_Cd_4(String newBenefic_Cd_4) {
		this.benefic_Cd_4 = newBenefic_Cd_4;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_CD_5'
	 */
	public void setBenefic_Cd_5(String newBenefic_Cd_5) {
		this.benefic_Cd_5 = newBenefic_Cd_5;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_DOB_1'
	 */
	public void setBenefic_Dob_1(String newBenefic_Dob_1) {
		this.benefic_Dob_1 = newBenefic_Dob_1;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_DOB_2'
	 */
	public void setBenefic_Dob_2(String newBenefic_Dob_2) {
		this.benefic_Dob_2 = newBenefic_Dob_2;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_DOB_3'
	 */
	public void setBenefic_Dob_3(String newBenefic_Dob_3) {
		this.benefic_Dob_3 = newBenefic_Dob_3;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_DOB_4'
	 */
	public void setBenefic_Dob_4(String newBenefic_Dob_4) {
		this.benefic_Dob_4 = newBenefic_Dob_4;
	}

	/**
	 * Set the String value associated with column: 'BENEFIC_DOB_5'
	 */
	public void setBenefic_Dob_5(String newBenefic_Dob_5) {
		this.benefic_Dob_5 = newBenefic_Dob_5;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_IND_1'
	 */
	public void setBenefit_Ind_1(String newBenefit_Ind_1) {
		this.benefit_Ind_1 = newBenefit_Ind_1;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_IND_2'
	 */
	public void setBenefit_Ind_2(String newBenefit_Ind_2) {
		this.benefit_Ind_2 = newBenefit_Ind_2;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_IND_3'
	 */
	public void setBenefit_Ind_3(String newBenefit_Ind_3) {
		this.benefit_Ind_3 = newBenefit_Ind_3;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_IND_4'
	 */
	public void setBenefit_Ind_4(String newBenefit_Ind_4) {
		this.benefit_Ind_4 = newBenefit_Ind_4;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_IND_5'
	 */
	public void setBenefit_Ind_5(String newBenefit_Ind_5) {
		this.benefit_Ind_5 = newBenefit_Ind_5;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_PTD_1'
	 */
	public void setBenefit_Ptd_1(String newBenefit_Ptd_1) {
		this.benefit_Ptd_1 = newBenefit_Ptd_1;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_PTD_2'
	 */
	public void setBenefit_Ptd_2(String newBenefit_Ptd_2) {
		this.benefit_Ptd_2 = newBenefit_Ptd_2;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_PTD_3'
	 */
	public void setBenefit_Ptd_3(String newBenefit_Ptd_3) {
		this.benefit_Ptd_3 = newBenefit_Ptd_3;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_PTD_4'
	 */
	public void setBenefit_Ptd_4(String newBenefit_Ptd_4) {
		this.benefit_Ptd_4 = newBenefit_Ptd_4;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_PTD_5'
	 */
	public void setBenefit_Ptd_5(String newBenefit_Ptd_5) {
		this.benefit_Ptd_5 = newBenefit_Ptd_5;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_WEEKLY_1'
	 */
	public void setBenefit_Weekly_1(String newBenefit_Weekly_1) {
		this.benefit_Weekly_1 = newBenefit_Weekly_1;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_WEEKLY_2'
	 */
	public void setBenefit_Weekly_2(String newBenefit_Weekly_2) {
		this.benefit_Weekly_2 = newBenefit_Weekly_2;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_WEEKLY_3'
	 */
	public void setBenefit_Weekly_3(String newBenefit_Weekly_3) {
		this.benefit_Weekly_3 = newBenefit_Weekly_3;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_WEEKLY_4'
	 */
	public void setBenefit_Weekly_4(String newBenefit_Weekly_4) {
		this.benefit_Weekly_4 = newBenefit_Weekly_4;
	}

	/**
	 * Set the String value associated with column: 'BENEFIT_WEEKLY_5'
	 */
	public void setBenefit_Weekly_5(String newBenefit_Weekly_5) {
		this.benefit_Weekly_5 = newBenefit_Weekly_5;
	}

	/**
	 * Set the String value associated with column: 'birth_dt'
	 */
	public void setBirth_Dt(String newBirth_Dt) {
		this.birth_Dt = newBirth_Dt;
	}

	/**
	 * Set the String value associated with column: 'body_member_cd_1'
	 */
	public void setBody_Member_Cd_1(String newBody_Member_Cd_1) {
		this.body_Member_Cd_1 = newBody_Member_Cd_1;
	}

	/**
	 * Set the String value associated with column: 'body_member_cd_2'
	 */
	public void setBody_Member_Cd_2(String newBody_Member_Cd_2) {
		this.body_Member_Cd_2 = newBody_Member_Cd_2;
	}

	/**
	 * Set the String value associated with column: 'BRANCH_NO'
	 */
	public void setBranch_No(String newBranch_No) {
		this.branch_No = newBranch_No;
	}

	/**
	 * Set the String value associated with column: 'CALC'
	 */
	public void setCalc(String newCalc) {
		this.calc = newCalc;
	}

	/**
	 * Set the String value associated with column: 'case_no'
	 */
	public void setCase_No(String newCase_No) {
		this.case_No = newCase_No;
	}

	/**
	 * Set the String value associated with column: 'case_symbol_no'
	 */
	public void setCase_Symbol_No(String newCase_Symbol_No) {
		this.case_Symbol_No = newCase_Symbol_No;
	}

	/**
	 * Set the String value associated with column: 'CHARGABILITY'
	 */
	public void setChargability(String newChargability) {
		this.chargability = newChargability;
	}

	/**
	 * Set the String value associated with column: 'city'
	 */
	public void setCity(String newCity) {
		this.city = newCity;
	}

	/**
	 * Set the String value associated with column: 'claimant_first_nm'
	 */
	public void setClaimant_First_Nm(String newClaimant_First_Nm) {
		this.claimant_First_Nm = newClaimant_First_Nm;
	}

	/**
	 * Set the String value associated with column: 'claimant_last_nm'
	 */
	public void setClaimant_Last_Nm(String newClaimant_Last_Nm) {
		this.claimant_Last_Nm = newClaimant_Last_Nm;
	}

	/**
	 * Set the String value associated with column: 'client_cd'
	 */
	public void setClient_Cd(String newClient_Cd) {
		// This writes the same public field that callers may also assign directly. Whichever write
		// happens last is the value getClient_Cd returns.
		this.client_Cd = newClient_Cd;
	}

	/**
	 * Set the String value associated with column: 'clm_symbol_stat_cd'
	 */
	public void setClm_Symbol_Stat_Cd(String newClm_Symbol_Stat_Cd) {
		this.clm_Symbol_Stat_Cd = newClm_Symbol_Stat_Cd;
	}

	/**
	 * Set the String value associated with column: 'CLMNT_LGL_XPNS_PTD'
	 */
	public void setClmnt_Lgl_Xpns_Ptd(String newClmnt_Lgl_Xpns_Ptd) {
		this.clmnt_Lgl_Xpns_Ptd = newClmnt_Lgl_Xpns_Ptd;
	}

	/**
	 * Set the String value associated with column: 'clms_md_ind'
	 */
	public void setClms_Md_Ind(String newClms_Md_Ind) {
		this.clms_Md_Ind = newClms_Md_Ind;
	}

	/**
	 * Set the String value associated with column: 'CLNT_LOC_CODE'
	 */
	public void setClnt_Loc_Code(String newClnt_Loc_Code) {
		this.clnt_Loc_Code = newClnt_Loc_Code;
	}

	/**
	 * Set the String value associated with column: 'CONT_CASE_IND'
	 */
	public void setCont_Case_Ind(String newCont_Case_Ind) {
		this.cont_Case_Ind = newCont_Case_Ind;
	}

	/**
	 * Set the String value associated with column: 'CRCTRD_TRAN_TYP_CD'
	 */
	public void setCrctrd_Tran_Typ_Cd(String newCrctrd_Tran_Typ_Cd) {
		this.crctrd_Tran_Typ_Cd = newCrctrd_Tran_Typ_Cd;
	}

	/**
	 * Set the String value associated with column: 'death_dt'
	 */
	public void setDeath_Dt(String newDeath_Dt) {
		this.death_Dt = newDeath_Dt;
	}

	/**
	 * Set the String value associated with column: 'DEDUCTIBLE_IND'
	 */
	public void setDeductible_Ind(String newDeductible_Ind) {
		this.deductible_Ind = newDeductible_Ind;
	}

	/**
	 * Set the String value associated with column: 'DEFENCE_MED_EVAL_PTD'
	 */
	public void setDefence_Med_Eval_Ptd(String newDefence_Med_Eval_Ptd) {
		this.defence_Med_Eval_Ptd = newDefence_Med_Eval_Ptd;
	}

	/**
	 * Set the String value associated with column: 'delete_reason'
	 */
	public void setDelete_Reason(String newDelete_Reason) {
		this.delete_Reason = newDelete_Reason;
	}

	/**
	 * Set the String value associated with column: 'dep_num'
	 */
	public void setDep_Num(String newDep_Num) {
		this.dep_Num = newDep_Num;
	}

	/**
	 * Set the String value associated with column: 'driver_age'
	 */
	public void setDriver_Age(String newDriver_Age) {
		this.driver_Age = newDriver_Age;
	}

	/**
	 * Set the String value associated with column: 'driver_nm'
	 */
	public void setDriver_Nm(String newDriver_Nm) {
		this.driver_Nm = newDriver_Nm;
	}

	/**
	 * Set the String value associated with column: 'emp_fed_tax_no'
	 */
	public void setEmp_Fed_Tax_No(String newEmp_Fed_Tax_No) {
		this.emp_Fed_Tax_No = newEmp_Fed_Tax_No;
	}

	/**
	 * Set the String value associated with column: 'EMP_LGL_XPNS_PTD'
	 */
	public void setEmp_Lgl_Xpns_Ptd(String newEmp_Lgl_Xpns_Ptd) {
		this.emp_Lgl_Xpns_Ptd = newEmp_Lgl_Xpns_Ptd;
	}

	/**
	 * Set the String value associated with column: 'emp_liab'
	 */
	public void setEmp_Liab(String newEmp_Liab) {
		this.emp_Liab = newEmp_Liab;
	}

	/**
	 * Set the String value associated with column: 'EMP_LIAB_PTD'
	 */
	public void setEmp_Liab_Ptd(String newEmp_Liab_Ptd) {
		this.emp_Liab_Ptd = newEmp_Liab_Ptd;
	}

	/**
	 * Set the String value associated with column: 'emp_payroll'
	 */
	public void setEmp_Payroll(String newEmp_Payroll) {
		this.emp_Payroll = newEmp_Payroll;
	}

	/**
	 * Set the String value associated with column: 'emp_rpt_dt'
	 */
	public void setEmp_rpt_Dt(String newEmp_rpt_Dt) {
		this.emp_rpt_Dt = newEmp_rpt_Dt;
	}

	/**
	 * Set the String value associated with column: 'emp_status'
	 */
	public void setEmp_Status(String newEmp_Status) {
		this.emp_Status = newEmp_Status;
	}

	/**
	 * Set the String value associated with column: 'ESIC'
	 */
	public void setEsic(String newEsic) {
		this.esic = newEsic;
	}

	/**
	 * Set the String value associated with column: 'FRAUD_CLM_IND'
	 */
	public void setFraud_Clm_Ind(String newFraud_Clm_Ind) {
		this.fraud_Clm_Ind = newFraud_Clm_Ind;
	}

	/**
	 * Set the String value associated with column: 'funeral_xpns_ptd'
	 */
	public void setFuneral_Xpns_Ptd(String newFuneral_Xpns_Ptd) {
		this.funeral_Xpns_Ptd = newFuneral_Xpns_Ptd;
	}

	/**
	 * Set the String value associated with column: 'hire_dt'
	 */
	public void setHire_Dt(String newHire_Dt) {
		this.hire_Dt = newHire_Dt;
	}

	/**
	 * Set the String value associated with column: 'hospital_cost_ptd'
	 */
	public void setHospital_Cost_Ptd(String newHospital_Cost_Ptd) {
		this.hospital_Cost_Ptd = newHospital_Cost_Ptd;
	}

	/**
	 * Set the String value associated with column: 'IN_BI_INCURRED_AM'
	 */
	public void setIn_Bi_Incurred_Am(String newIn_Bi_Incurred_Am) {
		this.in_Bi_Incurred_Am = newIn_Bi_Incurred_Am;
	}

	/**
	 * Set the String value associated with column: 'IN_BI_PCM_AM'
	 */
	public void setIn_Bi_Pcm_Am(String newIn_Bi_Pcm_Am) {
		this.in_Bi_Pcm_Am = newIn_Bi_Pcm_Am;
	}

	/**
	 * Set the String value associated with column: 'IN_BI_PTD_AM'
	 */
	public void setIn_Bi_Ptd_Am(String newIn_Bi_Ptd_Am) {
		this.in_Bi_Ptd_Am = newIn_Bi_Ptd_Am;
	}

	/**
	 * Set the String value associated with column: 'INCRD_LOSS_1'
	 */
	public void setIncrd_Loss_1(String newIncrd_Loss_1) {
		this.incrd_Loss_1 = newIncrd_Loss_1;
	}

	/**
	 * Set the String value associated with column: 'INCRD_LOSS_2'
	 */
	public void setIncrd_Loss_2(String newIncrd_Loss_2) {
		this.incrd_Loss_2 = newIncrd_Loss_2;
	}

	/**
	 * Set the String value associated with column: 'init_disab_dt'
	 */
	public void setInit_disab_Dt(String newInit_disab_Dt) {
		this.init_disab_Dt = newInit_disab_Dt;
	}

	/**
	 * Set the String value associated with column: 'INJ_ZIP_CD'
	 */
	public void setInj_Zip_Cd(String newInj_Zip_Cd) {
		this.inj_Zip_Cd = newInj_Zip_Cd;
	}

	/**
	 * Set the String value associated with column: 'injury_cd'
	 */
	public void setInjury_Cd(String newInjury_Cd) {
		this.injury_Cd = newInjury_Cd;
	}

	/**
	 * Set the String value associated with column: 'injury_typ_cd'
	 */
	public void setInjury_Typ_Cd(String newInjury_Typ_Cd) {
		this.injury_Typ_Cd = newInjury_Typ_Cd;
	}

	/**
	 * Set the String value associated with column: 'insured_nm'
	 */
	public void setInsured_Nm(String newInsured_Nm) {
		this.insured_Nm = newInsured_Nm;
	}

	/**
	 * Set the String value associated with column: 'ISO_CATAS_NO'
	 */
	public void setISO_Catas_No(String newISO_Catas_No) {
		// This stores into iSO_Catas_No, although the property name derived from this setter is
		// "ISO_Catas_No".
		this.iSO_Catas_No = newISO_Catas_No;
	}

	/**
	 * Set the String value associated with column: 'JURISDICTION_STATE'
	 */
	public void setJurisdiction_State(String newJurisdiction_State) {
		this.jurisdiction_State = newJurisdiction_State;
	}

	/**
	 * Set the String value associated with column: 'loss_cond_act'
	 */
	public void setLoss_Cond_Act(String newLoss_Cond_Act) {
		this.loss_Cond_Act = newLoss_Cond_Act;
	}

	/**
	 * Set the String value associated with column: 'loss_cond_recv'
	 */
	public void setLoss_Cond_Recv(String newLoss_Cond_Recv) {
		this.loss_Cond_Recv = newLoss_Cond_Recv;
	}

	/**
	 * Set the String value associated with column: 'loss_cov_cd'
	 */
	public void setLoss_Cov_Cd(String newLoss_Cov_Cd) {
		this.loss_Cov_Cd = newLoss_Cov_Cd;
	}

	/**
	 * Set the String value associated with column: 'lump_sum_remarr_pay'
	 */
	public void setLump_Sum_Remarr_Pay(String newLump_Sum_Remarr_Pay) {
		this.lump_Sum_Remarr_Pay = newLump_Sum_Remarr_Pay;
	}

	/**
	 * Set the String value associated with column: 'LUMP_SUM_SETTLEMENT_AMT'
	 */
	public void setLump_Sum_Settlement_Amt(String newLump_Sum_Settlement_Amt) {
		this.lump_Sum_Settlement_Amt = newLump_Sum_Settlement_Amt;
	}

	/**
	 * Set the String value associated with column: 'MAJOR_CLASSCODE_CD'
	 */
	public void setMajor_ClassCode_Cd(String newMajor_ClassCode_Cd) {
		this.major_ClassCode_Cd = newMajor_ClassCode_Cd;
	}

	/**
	 * Set the String value associated with column: 'marital_status'
	 */
	public void setMarital_Status(String newMarital_Status) {
		this.marital_Status = newMarital_Status;
	}

	/**
	 * Set the String value associated with column: 'max_medical_imprv_dt'
	 */
	public void setMax_Medical_Imprv_Dt(String newMax_Medical_Imprv_Dt) {
		this.max_Medical_Imprv_Dt = newMax_Medical_Imprv_Dt;
	}

	/**
	 * Set the String value associated with column: 'MD_PD_INCURRED_AM'
	 */
	public void setMd_Pd_Incurred_Am(String newMd_Pd_Incurred_Am) {
		this.md_Pd_Incurred_Am = newMd_Pd_Incurred_Am;
	}

	/**
	 * Set the String value associated with column: 'MD_PD_PCM_AM'
	 */
	public void setMd_Pd_Pcm_Am(String newMd_Pd_Pcm_Am) {
		this.md_Pd_Pcm_Am = newMd_Pd_Pcm_Am;
	}

	/**
	 * Set the String value associated with column: 'MD_PD_PTD_AM'
	 */
	public void setMd_Pd_Ptd_Am(String newMd_Pd_Ptd_Am) {
		this.md_Pd_Ptd_Am = newMd_Pd_Ptd_Am;
	}

	/**
	 * Set the String value associated with column: 'mng_care_org_typ'
	 */
	public void setMng_Care_Org_Typ(String newMng_Care_Org_Typ) {
		this.mng_Care_Org_Typ = newMng_Care_Org_Typ;
	}

	/**
	 * Set the String value associated with column: 'NCCI_ACC_DESC'
	 */
	public void setNCCI_Acc_Desc(String newNCCI_Acc_Desc) {
		this.nCCI_Acc_Desc = newNCCI_Acc_Desc;
	}

	/**
	 * Set the String value associated with column: 'NCCI_CLASS_CD'
	 */
	public void setNCCI_Class_Cd(String newNCCI_Class_Cd) {
		this.nCCI_Class_Cd = newNCCI_Class_Cd;
	}

	/**
	 * Set the String value associated with column: 'ns_inrd_loss'
	 */
	public void setNs_Inrd_Loss(String newNs_Inrd_Loss) {
		this.ns_Inrd_Loss = newNs_Inrd_Loss;
	}

	/**
	 * Set the String value associated with column: 'ns_pct_disability'
	 */
	public void setNs_Pct_Disability(String newNs_Pct_Disability) {
		this.ns_Pct_Disability = newNs_Pct_Disability;
	}

	/**
	 * Set the String value associated with column: 'num_of_wks_1'
	 */
	public void setNum_Of_Wks_1(String newNum_Of_Wks_1) {
		this.num_Of_Wks_1 = newNum_Of_Wks_1;
	}

	/**
	 * Set the String value associated with column: 'num_of_wks_2'
	 */
	public void setNum_Of_Wks_2(String newNum_Of_Wks_2) {
		this.num_Of_Wks_2 = newNum_Of_Wks_2;
	}

	/**
	 * Set the String value associated with column: 'occupation_desc'
	 */
	public void setOccupation_Desc(String newOccupation_Desc) {
		this.occupation_Desc = newOccupation_Desc;
	}

	/**
	 * Set the String value associated with column: 'OTHER_BENEFIT_OFFSET'
	 */
	public void setOther_Benefit_Offset(String newOther_Benefit_Offset) {
		this.other_Benefit_Offset = newOther_Benefit_Offset;
	}

	/**
	 * Set the String value associated with column: 'other_med_ptd'
	 */
	public void setOther_Med_Ptd(String newOther_Med_Ptd) {
		this.other_Med_Ptd = newOther_Med_Ptd;
	}

	/**
	 * Set the String value associated with column: 'OTHER_RECOVERY'
	 */
	public void setOther_Recovery(String newOther_Recovery) {
		this.other_Recovery = newOther_Recovery;
	}

	/**
	 * Set the String value associated with column: 'OTHER_VOC_REHAB_PTD'
	 */
	public void setOther_Voc_Rehab_Ptd(String newOther_Voc_Rehab_Ptd) {
		this.other_Voc_Rehab_Ptd = newOther_Voc_Rehab_Ptd;
	}

	/**
	 * Set the String value associated with column: 'other_wkly_pay'
	 */
	public void setOther_Wkly_Pay(String newOther_Wkly_Pay) {
		this.other_Wkly_Pay = newOther_Wkly_Pay;
	}

	/**
	 * Set the String value associated with column: 'payroll_state_cd'
	 */
	public void setPayroll_State_Cd(String newPayroll_State_Cd) {
		this.payroll_State_Cd = newPayroll_State_Cd;
	}

	/**
	 * Set the String value associated with column: 'pct_disability_1'
	 */
	public void setPct_Disability_1(String newPct_Disability_1) {
		this.pct_Disability_1 = newPct_Disability_1;
	}

	/**
	 * Set the String value associated with column: 'pct_disability_2'
	 */
	public void setPct_Disability_2(String newPct_Disability_2) {
		this.pct_Disability_2 = newPct_Disability_2;
	}

	/**
	 * Set the String value associated with column: 'PCT_IMPAIRMENT'
	 */
	public void setPct_Impairment(String newPct_Impairment) {
		this.pct_Impairment = newPct_Impairment;
	}

	/**
	 * Set the String value associated with column: 'PENALTIES_PTD'
	 */
	public void setPenalties_Ptd(String newPenalties_Ptd) {
		this.penalties_Ptd = newPenalties_Ptd;
	}

	/**
	 * Set the String value associated with column: 'PENSION_PD_TO_VAL_DT'
	 */
	public void setPension_Pd_To_Val_Dt(String newPension_Pd_To_Val_Dt) {
		this.pension_Pd_To_Val_Dt = newPension_Pd_To_Val_Dt;
	}

	/**
	 * Set the String value associated with column: 'PENSION_RESV_NOT_PD'
	 */
	public void setPension_Resv_Not_Pd(String newPension_Resv_Not_Pd) {
		this.pension_Resv_Not_Pd = newPension_Resv_Not_Pd;
	}

	/**
	 * Set the String value associated with column: 'PL_RECOVERY'
	 */
	public void setPl_Recovery(String newPl_Recovery) {
		this.pl_Recovery = newPl_Recovery;
	}

	/**
	 * Set the String value associated with column: 'pol_number'
	 */
	public void setPol_Number(String newPol_Number) {
		this.pol_Number = newPol_Number;
	}

	/**
	 * Set the String value associated with column: 'pol_prefix'
	 */
	public void setPol_Prefix(String newPol_Prefix) {
		this.pol_Prefix = newPol_Prefix;
	}

	/**
	 * Set the String value associated with column: 'policy_eff_dt'
	 */
	public void setPolicy_Eff_Dt(String newPolicy_Eff_Dt) {
		this.policy_Eff_Dt = newPolicy_Eff_Dt;
	}

	/**
	 * Set the String value associated with column: 'policy_xpir_dt'
	 */
	public void setPolicy_Xpir_Dt(String newPolicy_Xpir_Dt) {
		this.policy_Xpir_Dt = newPolicy_Xpir_Dt;
	}

	/**
	 * Set the String value associated with column: 'post_inj_wkly_wage'
	 */
	public void setPost_Inj_Wkly_Wage(String newPost_Inj_Wkly_Wage) {
		this.post_Inj_Wkly_Wage = newPost_Inj_Wkly_Wage;
	}

	/**
	 * Set the String value associated with column: 'PP_BENEFIT_OFFSET'
	 */
	public void setPp_Benefit_Offset(String newPp_Benefit_Offset) {
		this.pp_Benefit_Offset = newPp_Benefit_Offset;
	}

	/**
	 * Set the String value associated with column: 'pre_inj_wkly_wage'
	 */
	public void setPre_Inj_Wkly_Wage(String newPre_Inj_Wkly_Wage) {
		this.pre_Inj_Wkly_Wage = newPre_Inj_Wkly_Wage;
	}

	/**
	 * Set the String value associated with column: 'present_val_future_indmty_pay'
	 */
	public void setPresent_Val_Future_Indmty_Pay(String newPresent_Val_Future_Indmty_Pay) {
		this.present_Val_Future_Indmty_Pay = newPresent_Val_Future_Indmty_Pay;
	}

	/**
	 * Set the String value associated with column: 'PREV_BRANCH'
	 */
	public void setPrev_Branch(String newPrev_Branch) {
		this.prev_Branch = newPrev_Branch;
	}

	/**
	 * Set the String value associated with column: 'PREV_CASE_NO'
	 */
	public void setPrev_Case_No(String newPrev_Case_No) {
		this.prev_Case_No = newPrev_Case_No;
	}

	/**
	 * Set the String value associated with column: 'PREV_CLIENT_CD'
	 */
	public void setPrev_Client_Cd(String newPrev_Client_Cd) {
		this.prev_Client_Cd = newPrev_Client_Cd;
	}

	/**
	 * Set the String value associated with column: 'PREV_SYMBOL'
	 */
	public void setPrev_Symbol(String newPrev_Symbol) {
		this.prev_Symbol = newPrev_Symbol;
	}

	/**
	 * Set the String value associated with column: 'prod_code'
	 */
	public void setProd_Code(String newProd_Code) {
		this.prod_Code = newProd_Code;
	}

	/**
	 * Set the String value associated with column: 'product_nm'
	 */
	public void setProduct_Nm(String newProduct_Nm) {
		this.product_Nm = newProduct_Nm;
	}

	/**
	 * Set the String value associated with column: 'RCVRY_CURRNT_MO_AM'
	 */
	public void setRcvry_Currnt_Mo_Am(String newRcvry_Currnt_Mo_Am) {
		this.rcvry_Currnt_Mo_Am = newRcvry_Currnt_Mo_Am;
	}

	/**
	 * Set the String value associated with column: 'RCVRY_TO_DT_AM'
	 */
	public void setRcvry_To_Dt_Am(String newRcvry_To_Dt_Am) {
		this.rcvry_To_Dt_Am = newRcvry_To_Dt_Am;
	}

	/**
	 * Set the String value associated with column: 'report_dt'
	 */
	public void setReport_Dt(String newReport_Dt) {
		this.report_Dt = newReport_Dt;
	}

	/**
	 * Set the String value associated with column: 'RESV_TYPE_CD'
	 */
	public void setResv_Type_Cd(String newResv_Type_Cd) {
		this.resv_Type_Cd = newResv_Type_Cd;
	}

	/**
	 * Set the String value associated with column: 'rtn_work_dt'
	 */
	public void setRtn_work_Dt(String newRtn_work_Dt) {
		this.rtn_work_Dt = newRtn_work_Dt;
	}

	/**
	 * Set the String value associated with column: 'SETTLE_METHOD'
	 */
	public void setSettle_Method(String newSettle_Method) {
		this.settle_Method = newSettle_Method;
	}

	/**
	 * Set the String value associated with column: 'sex'
	 */
	public void setSex(String newSex) {
		this.sex = newSex;
	}

	/**
	 * Set the String value associated with column: 'SINGLE_SUM_PD'
	 */
	public void setSingle_Sum_Pd(String newSingle_Sum_Pd) {
		this.single_Sum_Pd = newSingle_Sum_Pd;
	}

	/**
	 * Set the String value associated with column: 'SINGLE_SUM_PD_DT'
	 */
	public void setSingle_Sum_Pd_Dt(String newSingle_Sum_Pd_Dt) {
		this.single_Sum_Pd_Dt = newSingle_Sum_Pd_Dt;
	}

	/**
	 * Set the String value associated with column: 'soc_sec_no'
	 */
	public void setSoc_Sec_No(String newSoc_Sec_No) {
		this.soc_Sec_No = newSoc_Sec_No;
	}

	/**
	 * Set the String value associated with column:
	 * 'SPL_FUND_BENEFIT_OFFSET'
	 */
	public void setSpl_Fund_Benefit_Offset(String newSpl_Fund_Benefit_Offset) {
		this.spl_Fund_Benefit_Offset = newSpl_Fund_Benefit_Offset;
	}

	/**
	 * Set the String value associated with column: 'SS_BENEFIT_OFFSET'
	 */
	public void setSs_Benefit_Offset(String newSs_Benefit_Offset) {
		this.ss_Benefit_Offset = newSs_Benefit_Offset;
	}

	/**
	 * Set the String value associated with column: 'ss_other_offset_amt'
	 */
	public void setSs_Other_Offset_Amt(String newSs_Other_Offset_Amt) {
		this.ss_Other_Offset_Amt = newSs_Other_Offset_Amt;
	}

	/**
	 * Set the String value associated with column: 'st_addr'
	 */
	public void setSt_Addr(String newSt_Addr) {
		this.st_Addr = newSt_Addr;
	}

	/**
	 * Set the String value associated with column: 'suit_dt'
	 */
	public void setSuit_Dt(String newSuit_Dt) {
		this.suit_Dt = newSuit_Dt;
	}

	/**
	 * Set the String value associated with column: 'surgery_cd'
	 */
	public void setSurgery_Cd(String newSurgery_Cd) {
		this.surgery_Cd = newSurgery_Cd;
	}

	/**
	 * Set the String value associated with column: 'TIME_XPNS_PCM_AM'
	 */
	public void setTime_Xpns_Pcm_Am(String newTime_Xpns_Pcm_Am) {
		this.time_Xpns_Pcm_Am = newTime_Xpns_Pcm_Am;
	}

	/**
	 * Set the String value associated with column: 'TIME_XPNS_TO_DT_AM'
	 */
	public void setTime_Xpns_To_Dt_Am(String newTime_Xpns_To_Dt_Am) {
		this.time_Xpns_To_Dt_Am = newTime_Xpns_To_Dt_Am;
	}

	/**
	 * Set the String value associated with column: 'TMP_IND_NUM_WKS'
	 */
	public void setTmp_Ind_Num_Wks(String newTmp_Ind_Num_Wks) {
		this.tmp_Ind_Num_Wks = newTmp_Ind_Num_Wks;
	}

	/**
	 * Set the String value associated with column: 'TMP_INDEMNITY_INCRD'
	 */
	public void setTmp_Indemnity_Incrd(String newTmp_Indemnity_Incrd) {
		this.tmp_Indemnity_Incrd = newTmp_Indemnity_Incrd;
	}

	/**
	 * Set the String value associated with column: 'TPA_INT_CLM_CD'
	 */
	public void setTpa_Int_Clm_Cd(String newTpa_Int_Clm_Cd) {
		this.tpa_Int_Clm_Cd = newTpa_Int_Clm_Cd;
	}

	/**
	 * Set the String value associated with column: 'trnsctn_type_cd'
	 */
	public void setTrnsctn_Type_Cd(String newTrnsctn_Type_Cd) {
		this.trnsctn_Type_Cd = newTrnsctn_Type_Cd;
	}

	/**
	 * Set the String value associated with column: 'ttl_gross_incrd'
	 */
	public void setTtl_Gross_Incrd(String newTtl_Gross_Incrd) {
		this.ttl_Gross_Incrd = newTtl_Gross_Incrd;
	}

	/**
	 * Set the String value associated with column: 'TTL_INC_VOC_REHAB'
	 */
	public void setTtl_Inc_Voc_Rehab(String newTtl_Inc_Voc_Rehab) {
		this.ttl_Inc_Voc_Rehab = newTtl_Inc_Voc_Rehab;
	}

	/**
	 * Set the String value associated with column:
	 * 'TTL_INC_VOC_REHAB_EDU_BENEFIT'
	 */
	public void setTtl_Inc_Voc_Rehab_Edu_Benefit(String newTtl_Inc_Voc_Rehab_Edu_Benefit) {
		this.ttl_Inc_Voc_Rehab_Edu_Benefit = newTtl_Inc_Voc_Rehab_Edu_Benefit;
	}

	/**
	 * Set the String value associated with column: 'TTL_INC_VOC_REHAB_EVAL_XPNS'
	 */
	public void setTtl_Inc_Voc_Rehab_Eval_Xpns(String newTtl_Inc_Voc_Rehab_Eval_Xpns) {
		this.ttl_Inc_Voc_Rehab_Eval_Xpns = newTtl_Inc_Voc_Rehab_Eval_Xpns;
	}

	/**
	 * Set the String value associated with column:
	 * 'TTL_INC_VOC_REHAB_MNT_BENEFIT'
	 */
	public void setTtl_Inc_Voc_Rehab_Mnt_Benefit(String newTtl_Inc_Voc_Rehab_Mnt_Benefit) {
		this.ttl_Inc_Voc_Rehab_Mnt_Benefit = newTtl_Inc_Voc_Rehab_Mnt_Benefit;
	}

	/**
	 * Set the String value associated with column: 'TTL_PTD_PHYSICIANS'
	 */
	public void setTtl_Ptd_Physicians(String newTtl_Ptd_Physicians) {
		this.ttl_Ptd_Physicians = newTtl_Ptd_Physicians;
	}

	/**
	 * Set the String value associated with column: 'UNEMP_BENEFIT_OFFSET'
	 */
	public void setUnemp_Benefit_Offset(String newUnemp_Benefit_Offset) {
		this.unemp_Benefit_Offset = newUnemp_Benefit_Offset;
	}

	/**
	 * Set the String value associated with column: 'unique_occ_clm_ind'
	 */
	public void setUnique_Occ_Clm_Ind(String newUnique_Occ_Clm_Ind) {
		this.unique_Occ_Clm_Ind = newUnique_Occ_Clm_Ind;
	}

	/**
	 * Set the String value associated with column: 'VEHICLE_MAKE'
	 */
	public void setVehicle_Make(String newVehicle_Make) {
		this.vehicle_Make = newVehicle_Make;
	}

	/**
	 * Set the String value associated with column: 'vehicle_year'
	 */
	public void setVehicle_Year(String newVehicle_Year) {
		this.vehicle_Year = newVehicle_Year;
	}

	/**
	 * Set the String value associated with column: 'VIN'
	 */
	public void setVIN(String newVIN) {
		// This stores into vIN, although the property name derived from this setter is "VIN".
		this.vIN = newVIN;
	}

	/**
	 * Set the String value associated with column: 'voc_rehab_edu_benefit_ptd'
	 */
	public void setVoc_Rehab_Edu_Benefit_Ptd(String newVoc_Rehab_Edu_Benefit_Ptd) {
		this.voc_Rehab_Edu_Benefit_Ptd = newVoc_Rehab_Edu_Benefit_Ptd;
	}

	/**
	 * Set the String value associated with column: 'voc_rehab_eval_xpns_ptd'
	 */
	public void setVoc_Rehab_Eval_Xpns_Ptd(String newVoc_Rehab_Eval_Xpns_Ptd) {
		this.voc_Rehab_Eval_Xpns_Ptd = newVoc_Rehab_Eval_Xpns_Ptd;
	}

	/**
	 * Set the String value associated with column: 'voc_rehab_mnt_benefit_ptd'
	 */
	public void setVoc_Rehab_Mnt_Benefit_Ptd(String newVoc_Rehab_Mnt_Benefit_Ptd) {
		this.voc_Rehab_Mnt_Benefit_Ptd = newVoc_Rehab_Mnt_Benefit_Ptd;
	}

	/**
	 * Set the String value associated with column: 'wage_method'
	 */
	public void setWage_Method(String newWage_Method) {
		this.wage_Method = newWage_Method;
	}

	/**
	 * Set the String value associated with column: 'WC_CATAS_NO'
	 */
	public void setWC_Catas_No(String newWC_Catas_No) {
		this.wC_Catas_No = newWC_Catas_No;
	}

	/**
	 * Set the String value associated with column: 'weekly_wage'
	 */
	public void setWeekly_Wage(String newWeekly_Wage) {
		this.weekly_Wage = newWeekly_Wage;
	}

	/**
	 * Set the String value associated with column: 'xfer_dt'
	 */
	public void setXfer_Dt(String newXfer_Dt) {
		this.xfer_Dt = newXfer_Dt;
	}

	/**
	 * Set the String value associated with column: 'XPERT_WITNESS_FEES_PTD'
	 */
	public void setXpert_Witness_Fees_Ptd(String newXpert_Witness_Fees_Ptd) {
		this.xpert_Witness_Fees_Ptd = newXpert_Witness_Fees_Ptd;
	}

	/**
	 * Set the String value associated with column: 'XPNS_INCURRED_AM'
	 */
	public void setXpns_Incurred_Am(String newXpns_Incurred_Am) {
		this.xpns_Incurred_Am = newXpns_Incurred_Am;
	}

	/**
	 * Set the String value associated with column: 'XPNS_PCM_AM'
	 */
	public void setXpns_Pcm_Am(String newXpns_Pcm_Am) {
		this.xpns_Pcm_Am = newXpns_Pcm_Am;
	}

	/**
	 * Set the String value associated with column: 'XPNS_PTD_AM'
	 */
	public void setXpns_Ptd_Am(String newXpns_Ptd_Am) {
		this.xpns_Ptd_Am = newXpns_Ptd_Am;
	}

	/**
	 * Set the String value associated with column: 'yr_last_exposed'
	 */
	public void setYr_Last_Exposed(String newYr_Last_Exposed) {
		this.yr_Last_Exposed = newYr_Last_Exposed;
	}

	/**
	 * Set the String value associated with column: 'zip_prov'
	 */
	public void setZip_Prov(String newZip_Prov) {
		this.zip_Prov = newZip_Prov;
	}
}
