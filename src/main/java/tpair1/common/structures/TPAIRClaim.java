package tpair1.common.structures;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

/**
 * 
 * TPAIRClaim 
 * 
 * Claim data of a TPAIR claim record, mapped to the DT database fields.
 *
 **/

public class TPAIRClaim extends KeyElements implements Serializable
{
	/* ann_Stmt_Cpy  - DT Database field name is Ann_Stmt_Cpy */
	private short ann_Stmt_Cpy; 
	/* insured_Nm Size 35  Case-35  - DT Database field name is Insured_Nm */
	private String insured_Nm; 
	/* aig_Division  - DT Database field name is Aig_Division */
	private short aig_Division; 
	/* claim_Last_Nm Size 20 Case-35  - DT Database field name is Claimant_Last_Nm */
	private String claimant_Last_Nm; 
	/* claimant_First_Nm Size 20   - DT Database field name is Claimant_First_Nm */
	private String claimant_First_Nm; 
	/* accident_State_Cd  - DT Database field name is Accident_State_Cd reference to CLAI  */
	private short accident_State_Cd; 
	/* accident_Dt  - DT Database field name is Accident_Dt */
	private Date accident_Dt; 
	/* injury_Typ_Cd  - DT Database field name is Injury_Typ_Cd */
	private short injury_Typ_Cd; 
	/* claim_Status  - DT Database field name is Claim_Status */
	private short claim_Status; 
	/* major_ClassCode_Cd  - DT reference - DTFields.Util_Major_Class_Cd */
	private short major_ClassCode_Cd; 
	/* report_Dt  - DT Database field name is Report_Dt */	
	private String report_Dt;
	/* Anatomy_Cd - DT Database field name is Anatomy_Cd */
	private short anatomy_Cd; 
	/* prod_Code - DT Database field name is Prod_Code */
	private int prod_Code;
	/* clnt_Loc_Code - DT Database field name is Clnt_Loc_Code */
	private String clnt_Loc_Code;
	/* suit_Dt  - DT Database field name is Suit_Dt */	
	private Date suit_Dt;
	/* clms_Md_Ind  - DT Database field name is Clms_Md_Ind */	
	private String clms_Md_Ind;
	/* aigrm_Cntrct_No  - DT Database field name is Aigrm_Cntrct_No */	
	private int aigrm_Cntrct_No;
	/* aigrm_Claim_No  - DT Database field name is Aigrm_Claim_No */	
	private String aigrm_Claim_No;
	/* aigrm_Symbol_No  - DT Database field name is Aigrm_Symbol_No */	
	private short aigrm_Symbol_No;
	/* aigrm_Tax_St  - DT Database field name is Aigrm_Tax_St */	
	private short aigrm_Tax_St;
	/* aigrm_St_Dt  - DT Database field name is Aigrm_St_Dt */	
	private Date aigrm_St_Dt;
	/* aigrm_End_Dt  - DT Database field name is Aigrm_End_Dt */	
	private Date aigrm_End_Dt;
	/* accident_Desc  - DT Database field name is Accident_Desc */	
	private String accident_Desc;
	/* pol_Prefix  - DT Database field name is Pol_Prefix */	
	private String pol_Prefix;
	/* pol_Number  - DT Database field name is Pol_Number */	
	private int pol_Number;
	/* delete_Reason  - DT Database field name is Delete_Reason */	
	private short delete_Reason;
	/* st_Addr  - DT Database field name is St_Addr */	
	private String st_Addr;
	/* city  - DT Database field name is City */	
	private String city;
	/* zip_Prov  - DT Database field name is Zip_Prov */	
	private String zip_Prov;
	/* unique_Occ_Clm_Ind  - DT Database field name is Unique_Occ_Clm_Ind */
	/* This field is used in Employment Practices Liability only */	
	private String unique_Occ_Clm_Ind;
	 /** 
	  * Used by Underwriting to verify TPA's Calculations on the SC5 and OC5
	  * CLAS Field Name = CALCTN_1_DS (req007)
	  * DT Database Field Name = Calctn_1_ds
	  */
	private String calctn_1_ds;
	
	 /** 
	  * Used by Underwriting to verify TPA's Calculations on the SC5 and OC5
	  * CLAS Field Name = CALCTN_2_DS (req008)
	  * DT Database Field Name = Calctn_2_ds
	  */
	private String calctn_2_ds;
	
	 /** 
	  * Used by Underwriting to verify TPA's Calculations on the SC5 and OC5
	  * CLAS Field Name = CALCTN_3_DS (req009)
	  * DT Database Field Name = Calctn_3_ds
	  */
	private String calctn_3_ds;
	
	 /** 
	  * Used by Underwriting to verify TPA's Calculations on the SC5 and OC5
	  * CLAS Field Name = CALCTN_4_DS (req010)
	  * DT Database Field Name = Calctn_4_ds
	  */
	private String calctn_4_ds;
	
	 /**
	  * This field is used so that supervisors/administrators may create their own
	  * MCL knockout report to ensure accuracy of the MCL data submitted to the insurer.
	  *  
	  * req107 = AIG_IDENTIFIER_CD 
	  */
	private String aig_Identifier_Cd;
	
	/**
	 * Policy Effective Date
	 * 
	 * req019 = POLICY_EFF_DT 
	 */
	private Date policy_Eff_Dt;
	
	/**
	 * Policy Expiration Date
	 * 
	 * req020 = POLICY_XPIR_DT 
	 */
	private Date policy_Xpir_Dt;
		
	/**
	 * This field is used to enter the previous primary client 
	 * that handled the claim. This field will be used only if
	 * the previous TPA was not the direct correspondent to the insurer.
	 * Previous client codes may be obtained from the related 
	 * reference file for MCL claim information.
	 *  
	 * req102 = PREV_CLIENT_CD 
	 */
	private int prev_Client_Cd;
	
	/**
	 * This field is used to enter the previous primary branch 
	 * that handled the claim. This field will be used only if
	 * the previous TPA was not the direct correspondent to the insurer.
	 * 
	 * req103 = PREV_BRANCH 
	 */
	private String prev_Branch;

	/**
	 * This field is used to enter the previous primary case number 
	 * that handled the claim. This field will be used only if
	 * the previous TPA was not the direct correspondent to the insurer.
	 *  
	 * req104 = PREV_CASE_NO 
	 */
	private String prev_Case_No;

	/**
	 * This field is used to enter the previous primary symbol number 
	 * that handled the claim. This field will be used only if
	 * the previous TPA was not the direct correspondent to the insurer.
	 * Previous symbol numbers may be obtained from the related 
	 * reference file for MCL claim information.
	 * 
	 * req105 = PREV_SYMBOL 
	 */
	private short prev_Symbol;
	
	/**
	 * This field is used by internal clients to generate their own
	 * control numbers on the claim.
	 * 
	 * req106 = TPA_INT_CLM_CD 
	 */
	private String tpa_Int_Clm_Cd;	
	
	/**
	 * This field is used for entering if this claim has been identified 
	 * of being involved in any state or industry investigation for fraud.
	 *  
	 * req107 = FRAUD_CLM_IND 
	 */
	private short fraud_Clm_Ind;
	
	/* in_Bi_Incurred_Am - Claim Expense (CE) - DT (main) Database field name is In_Bi_Incurred_Am */ 
	private BigDecimal in_Bi_Incurred_Am;
	
	/* md_Pd_Incurred_Am - Claim Expense (CE) - DT (main) Database field name is Md_Pd_Incurred_Am */ 
	private BigDecimal md_Pd_Incurred_Am;
	
	/* xpns_Incurred_Am - Claim Expense (CE) - DT (main) Database field name is Xpns_Incurred_Am */ 
	private BigDecimal xpns_Incurred_Am;
	
	/* in_Bi_Pcm_Am - Claim Expense (CE) - DT (main) Database field name is In_Bi_Pcm_Am */ 
	private BigDecimal in_Bi_Pcm_Am;
	
	/* md_Pd_Pcm_Am - Claim Expense (CE) - DT (main) Database field name is Md_Pd_Pcm_Am */ 
	private BigDecimal md_Pd_Pcm_Am;
	
	/* xpns_Pcm_Am - Claim Expense (CE) - DT (main) Database field name is Xpns_Pcm_Am */ 
	private BigDecimal xpns_Pcm_Am;	
	
	/* in_Bi_Ptd_Am - Claim Expense (CE) - DT (main) Database field name is In_Bi_Ptd_Am */ 
	private BigDecimal in_Bi_Ptd_Am;
	
	/* md_Pd_Ptd_Am - Claim Expense (CE) - DT (main) Database field name is Md_Pd_Ptd_Am */ 
	private BigDecimal md_Pd_Ptd_Am;
	
	/* xpns_Ptd_Am - Claim Expense (CE) - DT (main) Database field name is Xpns_Ptd_Am */ 
	private BigDecimal xpns_Ptd_Am;
	
	/* rcvry_Currnt_Mo_Am - Claim Expense (CE) - DT (main) Database field name is Rcvry_Currnt_Mo_Am */ 
	private BigDecimal rcvry_Currnt_Mo_Am;
	
	/* rcvry_To_Dt_Am - Claim Expense (CE) - DT (main) Database field name is Rcvry_To_Dt_Am */ 
	private BigDecimal rcvry_To_Dt_Am;
	
	/* time_Xpns_Pcm_Am - Claim Expense (CE) - DT (main) Database field name is Time_Xpns_Pcm_Am */ 
	private BigDecimal time_Xpns_Pcm_Am;
	
	/* time_Xpns_To_Dt_Am - Claim Expense (CE) - DT (main) Database field name is Time_Xpns_To_Dt_Am */ 
	private BigDecimal time_Xpns_To_Dt_Am;
	
	/* nCCI_Class_Cd - Various (workers compensation) - DT (main) Database field name is NCCI_Class_Cd */ 
	private short nCCI_Class_Cd;
	
	/* loss_Cov_Cd - reference - DT (attorney) Database field name is Loss_Cov_Cd - DTFields.Attr_Loss_Cov_Cd */ 
	private short loss_Cov_Cd;
	
	/* injury_Cd Size 5 - Various (workers compensation) - DT (main) Database field name is Injury_Cd */ 
	private String injury_Cd; 
	
	/* wC_Catas_No  - Various (workers compensation) - DT (main) Database field name is WC_Catas_No */
	private short wC_Catas_No;
	
	/* occupation_Desc  - Various (workers compensation) - DT (main) Database field name is Occupation_Desc */
	private String occupation_Desc;
	
	/* nCCI_Acc_Desc  - Various (workers compensation) - DT (main) Database field name is NCCI_Acc_Desc */
	private short nCCI_Acc_Desc;
	
	/* soc_Sec_No  - Various (workers compensation) - DT (main) Database field name is Soc_Sec_No */
	private int soc_Sec_No;
	
	/* weekly_Wage  - Various (workers compensation) - DT (main) Database field name is Weekly_Wage */
	private BigDecimal weekly_Wage;
	
	/* tmp_Ind_Num_Wks  - Various (workers compensation) - DT (main) Database field name is Tmp_Ind_Num_Wks */
	private short tmp_Ind_Num_Wks;
	
	/* pct_Disability_1  - Various (workers compensation) - DT (main) Database field name is Pct_Disability_1 */
	private short pct_Disability_1;
	
	/* body_Member_Cd_1  - Various (workers compensation) - DT (main) Database field name is Body_Member_Cd_1 */
	private short body_Member_Cd_1;
	
	/* num_Of_Wks_1  - Various (workers compensation) - DT (main) Database field name is Num_Of_Wks_1 */
	private short num_Of_Wks_1;
	
	/* incrd_Loss_1  - Various (workers compensation) - DT (main) Database field name is Incrd_Loss_1 */
	private BigDecimal incrd_Loss_1;
	
	/* pct_Disability_2  - Various (workers compensation) - DT (main) Database field name is Pct_Disability_2 */
	private short pct_Disability_2;
	
	/* body_Member_Cd_2  - Various (workers compensation) - DT (main) Database field name is Body_Member_Cd_2 */
	private short body_Member_Cd_2;
	
	/* num_Of_Wks_2  - Various (workers compensation) - DT (main) Database field name is Num_Of_Wks_2 */
	private short num_Of_Wks_2;
	
	/* incrd_Loss_2  - Various (workers compensation) - DT (main) Database field name is Incrd_Loss_2 */
	private BigDecimal incrd_Loss_2;
	
	/* ns_Pct_Disability  - Various (workers compensation) - DT (main) Database field name is Ns_Pct_Disability */
	private short ns_Pct_Disability;
	
	/* ns_Inrd_Loss  - Various (workers compensation) - DT (main) Database field name is Ns_Inrd_Loss */
	private BigDecimal ns_Inrd_Loss;
	
	/* other_Ind_Inc  - Various (workers compensation) - DT (main) Database field name is Other_Ind_Inc */
	private BigDecimal other_Ind_Inc;
	
	/* mng_Care_Org_Typ  - Various (workers compensation) - DT (main) Database field name is Mng_Care_Org_Typ */
	private short mng_Care_Org_Typ;
	
	/* loss_Cond_Act  - Various (workers compensation) - DT (main) Database field name is Loss_Cond_Act */
	private short loss_Cond_Act;
	
	/* loss_Cond_Recv  - Various (workers compensation) - DT (main) Database field name is Loss_Cond_Recv */
	private short loss_Cond_Recv;
	
	/* 
	  * Claim Exposure
	  * This data only applies to losses occurring on or after July 1993.
	  * This information is pulled forward from the CLMAIM section for all losses
	  * Dt Main Field Name: payroll_State_Cd
	  * 
	  **/
	 private short payroll_State_Cd; 
	 /* birth_Dt  - Various (workers compensation) - DT (main) Database field name is Birth_Dt */
	 private Date birth_Dt;
	 /**
	  * Fields of primitive type (short, int, boolean) hold 0 or false until set, so an unset code
	  * cannot be told apart from a stored zero. The BigDecimal, Date and String fields hold null
	  * until set.
	  */
	 private Date hire_Dt;
	 private Date init_disab_Dt;
	 private Date emp_rpt_Dt;
	 private Date rtn_work_Dt;
	 /**
	  * Held as an int. An identifier with leading zeros loses them, and values above
	  * Integer.MAX_VALUE cannot be stored.
	  */
	 private int emp_Fed_Tax_No;
	 private short emp_Payroll;
	 private short esic;	 
	 private String emp_Status;
	 private short marital_Status;
	 private short wage_Method;
	 private short dep_Num;
	 private BigDecimal other_Wkly_Pay;
	 private BigDecimal pre_Inj_Wkly_Wage; 	 
	 private short sex;
	 private short jurisdiction_State;
	 
	 /* inj_Zip_Cd  - Various (workers compensation) - DT (main) Database field name is Inj_Zip_Cd */
	 private String inj_Zip_Cd;
	 //Exposure Profile
	 private short benefit_Ind_1;
	 private BigDecimal benefit_Ptd_1;
	 private BigDecimal benefit_Weekly_1;	  	 	 
	 private short benefit_Ind_2;
	 private BigDecimal benefit_Ptd_2;
	 private BigDecimal benefit_Weekly_2;
	 
	 private short benefit_Ind_3;
	 private BigDecimal benefit_Ptd_3;
	 private BigDecimal benefit_Weekly_3;
	 
	 private short surgery_Cd;
 	
	 private short benefit_Ind_4;
	 private BigDecimal benefit_Ptd_4;
	 private BigDecimal benefit_Weekly_4;
	 
	 private short benefit_Ind_5;
	 private BigDecimal benefit_Ptd_5;
	 private BigDecimal benefit_Weekly_5;
	 
	 
	 //Benefit Profile
	 private BigDecimal ttl_Inc_Voc_Rehab;
	 private BigDecimal voc_Rehab_Eval_Xpns_Ptd;
	 private BigDecimal voc_Rehab_Mnt_Benefit_Ptd;
	 private BigDecimal voc_Rehab_Edu_Benefit_Ptd;
	 private BigDecimal other_Voc_Rehab_Ptd;
	 
	 private BigDecimal hospital_Cost_Ptd;
	 private BigDecimal ttl_Ptd_Physicians;
	 private BigDecimal other_Med_Ptd;
	 
	 private BigDecimal post_Inj_Wkly_Wage; 	 
	 /*
	  * Age/Highest Wage earned
	  * pct_Impairment  - pct_Impairment
	  */
	 private short pct_Impairment;
	 private BigDecimal ttl_Inc_Voc_Rehab_Edu_Benefit;
	 private BigDecimal ttl_Inc_Voc_Rehab_Eval_Xpns;
	 private BigDecimal ttl_Inc_Voc_Rehab_Mnt_Benefit;
	 private Date max_Medical_Imprv_Dt;
	 //Death Profile
	 private BigDecimal funeral_Xpns_Ptd;
	 
	 /* Settlement Profile
	  * lump_Sum_Settlement_Amt  - lump_Sum_Settlement_Amt
	  */
	 private BigDecimal lump_Sum_Settlement_Amt;
	 
	 //General
	 /* emp_Liab_Ptd  - Various - DT (main) Database field name is Emp_Liab_Ptd */
	 private BigDecimal emp_Liab_Ptd;
	 
	 /* atty_Or_Rep_Ind  - Various - DT (main) Database field name is Atty_Or_Rep_Ind */ 
	 private short atty_Or_Rep_Ind;
	 
	 /* cont_Case_Ind Size 1 - Various - DT (main) Database field name is Cont_Case_Ind */ 
	 private  String cont_Case_Ind;
	 
	 /* deductible_Ind  - Various - DT (main) Database field name is Deductible_Ind */ 
	 private short deductible_Ind;
	 
	 /* pl_Recovery  - Various - DT (main) Database field name is Pl_Recovery */ 
	 private BigDecimal pl_Recovery;

	 /* al_Recovery  - Various - DT (main) Database field name is Al_Recovery */ 
	 private BigDecimal al_Recovery;
	 
	 /* other_Recovery  - Various - DT (main) Database field name is Other_Recovery */ 
	 private BigDecimal other_Recovery;
	 
	 /* emp_Lgl_Xpns_Ptd  - Various - DT (main) Database field name is Emp_Lgl_Xpns_Ptd */ 
	 private BigDecimal emp_Lgl_Xpns_Ptd;
	 
	 /* clmnt_Lgl_Xpns_Ptd  - Various - DT (main) Database field name is Clmnt_Lgl_Xpns_Ptd */ 
	 private BigDecimal clmnt_Lgl_Xpns_Ptd;
	 
	 /* xpert_Witness_Fees_Ptd  - Various - DT (main) Database field name is Xpert_Witness_Fees_Ptd */ 
	 private BigDecimal xpert_Witness_Fees_Ptd;
	 
	 /* penalties_Ptd  - Various - DT (main) Database field name is Penalties_Ptd */ 
	 private BigDecimal penalties_Ptd;
	 
	 /* alae_Ptd  - Various - DT (main) Database field name is Alae_Ptd */ 
	 private BigDecimal alae_Ptd;
	 
	 /* ss_Benefit_Offset  - Various - DT (main) Database field name is Ss_Benefit_Offset */ 
	 private short ss_Benefit_Offset;
	 
	 /* unemp_Benefit_Offset  - Various - DT (main) Database field name is Unemp_Benefit_Offset */ 
	 private short unemp_Benefit_Offset;
	 
	 /* pp_Benefit_Offset  - Various - DT (main) Database field name is Pp_Benefit_Offset */ 
	 private short pp_Benefit_Offset;
	 
	 /* spl_Fund_Benefit_Offset  - Various - DT (main) Database field name is Spl_Fund_Benefit_Offset */ 
	 private short spl_Fund_Benefit_Offset;
	 
	 /* other_Benefit_Offset  - Various - DT (main) Database field name is Other_Benefit_Offset */ 
	 private short other_Benefit_Offset;
	 
	 /* app_Med_Xpns_Ptd  - Various - DT (main) Database field name is App_Med_Xpns_Ptd */ 
	 private BigDecimal app_Med_Xpns_Ptd;
	 
	 /* atty_Cd  - Various - DT (main) Database field name is Atty_Cd */ 
	 private short atty_Cd;
	 
	 /* annuity_Purchase_Amt  - Various - DT (annuity) Database field name is Annuity_Purchase_Amt */ 
	 private BigDecimal annuity_Purchase_Amt;
      
	 /* benefic_Cd_1  - Various - DT (annuity) Database field name is Benefic_Cd_1 */ 
	 private short benefic_Cd_1;
	 
	 /* benefic_Dob_1  - Various - DT (annuity) Database field name is Benefic_Dob_1 */ 
	 private Date benefic_Dob_1;
	 
	 /* benefic_Cd_2  - Various - DT (annuity) Database field name is Benefic_Cd_2 */ 
	 private short benefic_Cd_2;
	 
	 private Date benefic_Dob_2;
	 
	 private short benefic_Cd_3;
	 
	 private Date benefic_Dob_3;
	 
	 private short benefic_Cd_4;
	 
	 private Date benefic_Dob_4;
	 
	 private short benefic_Cd_5;
	 
	 private Date benefic_Dob_5;
	 
	 private Date atty_Disc_Dt;
	 
	 private Date death_Dt;
	 
	 private BigDecimal defence_Med_Eval_Ptd;
	 
	 private BigDecimal lump_Sum_Remarr_Pay;
	 
	 private short settle_Method;
	 
	 private BigDecimal pension_Pd_To_Val_Dt;
	 
	 private BigDecimal pension_Resv_Not_Pd;
	 
	 private BigDecimal present_Val_Future_Indmty_Pay;
	 
	 private BigDecimal single_Sum_Pd;
	 
	 private Date single_Sum_Pd_Dt;
	 
	 private BigDecimal ss_Other_Offset_Amt;
	 
	 private short resv_Type_Cd;
	 
	 //earnings
	 private  BigDecimal tmp_Indemnity_Incrd;
	 
	 // Exposure Profile
	 private short yr_Last_Exposed; 
	 
	 //Earnings
	 private  BigDecimal ttl_Gross_Incrd;
	 
	 //Auto
	 
	 private short vehicle_Year;	 
	 private String vehicle_Make; 
	 private String vIN;
	 private short driver_Age;
	 private String driver_Name;
	 private String auto_Loss_Payee;
	 private String chargability;
	 private short acc_Desc_Cd;
	 
	 private String product_Nm;
	 private int iSO_Catas_No;
	 //Policy Profile 
	 private Date symbol_Create_Dt; 
	 private String line_Of_Business;
	 
	 //TPAIR code
	 // tranType based on TPAIR code
	 private short tranType;
	 
	 /**
	  * Client event effective date, set through setClntEfctvDt.
	  */
	 private Date clntEfctvDt;
	 // Compensatable indicator sequence
	 private short cinSqn;  /* Reference CIN table for compensatable indicator values */
	 
	 
	 /**
	  * Set only through setChangeInCoverage. The default is false.
	  */
	 private boolean changeInCoverage;
	 /**
	  * Set only through setClaimForIsolatedDraft. The default is false.
	  */
	 private boolean claimForIsolatedDraft;
	 /*
	  * This Subrogation indicator is added to TPAIR claim class to support MCL
	  */
	 private String subroIndicator;
	 
	 /*
	  * This is the previous line of business for this claim
	  */
	 private String prevLob; 
	 
	 // line of business flags, set by setLine_Of_Business
	 private boolean autoLiability;
	 private boolean generalLiability;
	 private boolean workersComp;
	 private boolean productLiability;
	 private boolean nonComp;
	 /** 
		 * This is a sequential number used to identify a particular instance of
		 * claim detail information.  An instance may be determined by changes
		 * to claim detail information, claim detail or performance data.
		 *      
	 */
	 private int  claimDetailSqn;
	 /**
	  * Written and read only through setCrctdTranTypCd and getCrctdTranTypCd.
	  */
	 private short crctdTranTypCd;
	 public Date correctContractEffDate;
	 private int correctContractNo;
	 private Date correctPolicyEffDate;
	 private int correctPolicyNo;
	 /**
	  * The payroll value is held as a String, not a number, so it is kept in the form it was set.
	  */
	 private String payrollOriginal;
	 /**
	  * Written only through setRolledUpMjc.
	  */
	 private short rolledUpMjc;
	 /**
		 * The General Liability Environmental Claim indicator (Y/N) is used to
		 * identify a claim as an Environmental Claim. Currently the only identifier
		 * used to correspond to this type of claim is the DT LOB of 'ct'.
		 *      
	 */
	 private String environmntl_clm_in; 
	 /**
		 * The LMS Booking Code is used by Domestic Claims to add additional
		 * information to assist DC in determining the type of claim being input
		 * into LMS.
		 *      
	 */
	 private String lms_booked_cd; 
	 
	 /**
	  * The TPA claim number is stored as a String, so leading zeros and non-digit characters are
	  * kept.
	  */
	 private String tpa_Claim_No;	
	 /**
	  * Set only through setCvStatusCd. It is null until set.
	  */
	 private String cvStatusCd;
	 private  String claimClosedDt;

	 public short getacc_Desc_Cd() {
	 	return acc_Desc_Cd;
	 }
	
	 public String getaccident_Desc() {
	 	return accident_Desc;
	 }
	
	 /**
	  * Returns the stored Date reference itself. A caller that mutates it changes this claim's
	  * value as well.
	  */
	 public Date getaccident_Dt() {
	 	return accident_Dt;
	 }
	
	 public short getaccident_State_Cd() {
	 	return accident_State_Cd;
	 }
	
	 public short getaig_Division() {
	 	return aig_Division;
	 }
	
	 public String getaigrm_Claim_No()
     {
         return aigrm_Claim_No;
     }
	 
      /**
       * The contract number is an int, starting at 0 when unset.
       */
      public int getaigrm_Cntrct_No() {
	 	return aigrm_Cntrct_No;
	 }
	
	 public Date getaigrm_End_Dt() {
	 	return aigrm_End_Dt;
	 }
	
	 public Date getaigrm_St_Dt() {
	 	return aigrm_St_Dt;
	 }
	
	 public short getaigrm_Symbol_No() {
	 	return aigrm_Symbol_No;
	 }
	
	 public short getaigrm_Tax_St() {
	 	return aigrm_Tax_St;
	 }
	
	 public BigDecimal getal_Recovery() {
	 	return al_Recovery;
	 }
	
	 public BigDecimal getalae_Ptd() {
	 	return alae_Ptd;
	 }
	
	 public short getAnatomy_Cd() {
	 	return anatomy_Cd;
	 }
	
	 public short getann_Stmt_Cpy() {
	 	return ann_Stmt_Cpy;
	 }
	
	 public BigDecimal getannuity_Purchase_Amt() {
	 	return annuity_Purchase_Amt;
	 }
	
	 public BigDecimal getapp_Med_Xpns_Ptd() {
	 	return app_Med_Xpns_Ptd;
	 }
	
	 public short getatty_Cd() {
	 	return atty_Cd;
	 }
	
	 public Date getatty_Disc_Dt() {
	 	return atty_Disc_Dt;
	 }
	
	 public short getatty_Or_Rep_Ind() {
	 	return atty_Or_Rep_Ind;
	 }
	
	 public String getAuto_Loss_Payee() {
	 	return auto_Loss_Payee;
	 }
	
	 public short getbenefic_Cd_1() {
	 	return benefic_Cd_1;
	 }
	
	 public short getbenefic_Cd_2() {
	 	return benefic_Cd_2;
	 }
	
	 public short getbenefic_Cd_3() {
	 	return benefic_Cd_3;
	 }
	
	 public short getbenefic_Cd_4() {
	 	return benefic_Cd_4;
	 }
	
	 public short getbenefic_Cd_5() {
	 	return benefic_Cd_5;
	 }
	
	 public Date getbenefic_Dob_1() {
	 	return benefic_Dob_1;
	 }
	
	 public Date getbenefic_Dob_2() {
	 	return benefic_Dob_2;
	 }
	
	 public Date getbenefic_Dob_3() {
	 	return benefic_Dob_3;
	 }
	
	 public Date getbenefic_Dob_4() {
	 	return benefic_Dob_4;
	 }
	
	 public Date getbenefic_Dob_5() {
	 	return benefic_Dob_5;
	 }
	
	 public short getbenefit_Ind_1() {
	 	return benefit_Ind_1;
	 }
	
	 public short getbenefit_Ind_2() {
	 	return benefit_Ind_2;
	 }
	
	 public short getbenefit_Ind_3() {
	 	return benefit_Ind_3;
	 }
	
	 public short getbenefit_Ind_4() {
	 	return benefit_Ind_4;
	 }
	
	 public short getbenefit_Ind_5() {
	 	return benefit_Ind_5;
	 }
	
	 public BigDecimal getbenefit_Ptd_1() {
	 	return benefit_Ptd_1;
	 }
	
	 public BigDecimal getbenefit_Ptd_2() {
	 	return benefit_Ptd_2;
	 }
	
	 public BigDecimal getbenefit_Ptd_3() {
	 	return benefit_Ptd_3;
	 }
	
	 public BigDecimal getbenefit_Ptd_4() {
	 	return benefit_Ptd_4;
	 }
	
	 public BigDecimal getbenefit_Ptd_5() {
	 	return benefit_Ptd_5;
	 }
	
	 public BigDecimal getbenefit_Weekly_1() {
	 	return benefit_Weekly_1;
	 }
	
	 public BigDecimal getbenefit_Weekly_2() {
	 	return benefit_Weekly_2;
	 }
	
	 public BigDecimal getbenefit_Weekly_3() {
	 	return benefit_Weekly_3;
	 }
	
	 public BigDecimal getbenefit_Weekly_4() {
	 	return benefit_Weekly_4;
	 }
	
	 public BigDecimal getbenefit_Weekly_5() {
	 	return benefit_Weekly_5;
	 }
	
	 public Date getbirth_Dt() {
	 	return birth_Dt;
	 }
	
	 public short getbody_Member_Cd_1() {
	 	return body_Member_Cd_1;
	 }
	
	 public short getbody_Member_Cd_2() {
	 	return body_Member_Cd_2;
	 }
	
	public String getCalctn_1_ds() {
		return calctn_1_ds;
	}
	public String getCalctn_2_ds() {
		return calctn_2_ds;
	}
	public String getCalctn_3_ds() {
		return calctn_3_ds;
	}
	public String getCalctn_4_ds() {
		return calctn_4_ds;
	}
	
	public boolean getChangeInCoverage()
    {
        return changeInCoverage;
    }
    
    public String getChargability()
    {
        return chargability;
    }
    
	  public short getCinSqn()
    {
        return cinSqn;
    }
    
    
	  public String getcity()
    {
        return city;
    }
    
	  public short getClaim_Status()
    {
        return claim_Status;
    }
    
	  public String getClaimant_First_Nm()
    {
        return claimant_First_Nm;
    }
    
	  public String getClaimant_Last_Nm()
    {
        return claimant_Last_Nm;
    }
    
	  public boolean getClaimForIsolatedDraft()
    {
        return claimForIsolatedDraft;
    }
    
	  public BigDecimal getclmnt_Lgl_Xpns_Ptd() {
	  return clmnt_Lgl_Xpns_Ptd;
	  }
	  
	  public String getclms_Md_Ind() {
	  	return clms_Md_Ind;
	  }
	  
	  public String getclnt_Loc_Code() {
	  	return clnt_Loc_Code;
	  }
	 	   
	   public Date getClntEfctvDt() {
		    	return clntEfctvDt;
		   }
	   
	   public String getcont_Case_Ind() {
	   	return cont_Case_Ind;
	   }
	   
	   public Date getdeath_Dt() {
	   	return death_Dt;
	   }
	   
	   public short getdeductible_Ind() {
	   	return deductible_Ind;
	   }
	   
	   public BigDecimal getdefence_Med_Eval_Ptd() {
	   	return defence_Med_Eval_Ptd;
	   }
	   
	   public short getdelete_Reason() {
	   	return delete_Reason;
	   }
	   
	   public short getdep_Num() {
	   	return dep_Num;
	   }
	   
	   public short getDriver_Age()
    {
        return driver_Age;
    }
    
	  public String getDriver_Name()
    {
        return driver_Name;
    }
    
	  public int getemp_Fed_Tax_No() {
	  	return emp_Fed_Tax_No;
	  }
	  
	  public BigDecimal getemp_Lgl_Xpns_Ptd() {
	  	return emp_Lgl_Xpns_Ptd;
	  }
	  
	  public BigDecimal getemp_Liab_Ptd() {
	  	return emp_Liab_Ptd;
	  }
	    
	  public short getemp_Payroll() {
	  	return emp_Payroll;
	  }	  
	  
	  public Date getemp_rpt_Dt() {
	  	return emp_rpt_Dt;
	  }
	  
	  public String getemp_Status() {
	  	return emp_Status;
	  }
	  
	  public short getesic() {
	  	return esic;
	  }	  
	  
	  public short getfraud_Clm_Ind() {
	  	return fraud_Clm_Ind;
	  }
	  
	  public BigDecimal getfuneral_Xpns_Ptd() {
	  	return funeral_Xpns_Ptd;
	  }
	  
	  public Date gethire_Dt() {
	  	return hire_Dt;
	  }	  
	  
	  public BigDecimal gethospital_Cost_Ptd() {
	  	return hospital_Cost_Ptd;
	  }
	  
	  /**
	   * Amounts are returned as stored. Null means the amount was never set, so arithmetic on the
	   * result must allow for null.
	   */
	  public BigDecimal getin_Bi_Incurred_Am() {
	  	return in_Bi_Incurred_Am;
	  }
	  
	  public BigDecimal getin_Bi_Pcm_Am() {
	  	return in_Bi_Pcm_Am;
	  }	  
	  
	  public BigDecimal getin_Bi_Ptd_Am() {
	  	return in_Bi_Ptd_Am;
	  }
	  
	  public BigDecimal getincrd_Loss_1() {
	  	return incrd_Loss_1;
	  }
	  
	  public BigDecimal getincrd_Loss_2() {
	  	return incrd_Loss_2;
	  }	  
	  
	  public Date getinit_disab_Dt() {
	  	return init_disab_Dt;
	  }
	  
	  
	  public String getinj_Zip_Cd() {
	  	return inj_Zip_Cd;
	  }


    public String getInjury_Cd()
    {
        return injury_Cd;
    }
    
    public short getInjury_Typ_Cd()
    {
        return injury_Typ_Cd;
    }
    
    public String getInsured_Nm()
    {
        return insured_Nm;
    }
    
    public int getISO_Catas_No()
    {
        return iSO_Catas_No;
    }
    
    public short getJurisdiction_State()
    {
        return jurisdiction_State;
    }
    
    public String getLine_Of_Business()
    {
        return line_Of_Business;
    }
    
    public short getloss_Cond_Act()
    {
        return loss_Cond_Act;
    }
    
    public short getloss_Cond_Recv()
    {
        return loss_Cond_Recv;
    }
    
    public short getLoss_Cov_Cd() {
    	return loss_Cov_Cd;
    }
    
    public BigDecimal getlump_Sum_Remarr_Pay() {
    	return lump_Sum_Remarr_Pay;
    }
    
    
    public BigDecimal getlump_Sum_Settlement_Amt() {
    	return lump_Sum_Settlement_Amt;
    }
    
    public short getmajor_ClassCode_Cd() {
    	return major_ClassCode_Cd;
    }
    
    public short getmarital_Status() {
    	return marital_Status;
    }
    
    public Date getmax_Medical_Imprv_Dt() {
    	return max_Medical_Imprv_Dt;
    }
    
    public BigDecimal getmd_Pd_Incurred_Am() {
    	return md_Pd_Incurred_Am;
    }
    
    public BigDecimal getmd_Pd_Pcm_Am() {
    	return md_Pd_Pcm_Am;
    }	  
    
    public BigDecimal getmd_Pd_Ptd_Am() {
    	return md_Pd_Ptd_Am;
    }
    
    public short getmng_Care_Org_Typ() {
    	return mng_Care_Org_Typ;
    }
    
    public short getNCCI_Acc_Desc() {
    	return nCCI_Acc_Desc;
    }
    
    public short getNCCI_Class_Cd() {
    	return nCCI_Class_Cd;
    }
    
    public BigDecimal getns_Inrd_Loss() {
    	return ns_Inrd_Loss;
    }
    
    public short getns_Pct_Disability() {
    	return ns_Pct_Disability;
    }
    
    public short getnum_Of_Wks_1() {
    	return num_Of_Wks_1;
    }
    public short getnum_Of_Wks_2() {
    	return num_Of_Wks_2;
    }	  
    
    
    public String getoccupation_Desc() {
    	return occupation_Desc;
    }
    
    public short getother_Benefit_Offset() {
    	return other_Benefit_Offset;
    }
    
    public BigDecimal getother_Ind_Inc() {
    	return other_Ind_Inc;
    }
    
    public BigDecimal getother_Med_Ptd() {
    	return other_Med_Ptd;
    }	  
    
    public BigDecimal getother_Recovery() {
    	return other_Recovery;
    }
    
    public BigDecimal getother_Voc_Rehab_Ptd() {
    	return other_Voc_Rehab_Ptd;
    }
    
    public BigDecimal getother_Wkly_Pay() {
    	return other_Wkly_Pay;
    }
    
    public short getpayroll_State_Cd() {
    	return payroll_State_Cd;
    }
    
    public short getpct_Disability_1() {
    	return pct_Disability_1;
    }
    
    public short getpct_Disability_2() {
    	return pct_Disability_2;
    }	  
    
    public short getpct_Impairment() {
    	return pct_Impairment;
    }
    
    public BigDecimal getpenalties_Ptd() {
    	return penalties_Ptd;
    }
    
    public BigDecimal getpension_Pd_To_Val_Dt() {
    	return pension_Pd_To_Val_Dt;
    }
    
    public BigDecimal getpension_Resv_Not_Pd() {
    	return pension_Resv_Not_Pd;
    }	  
    
    public BigDecimal getpl_Recovery() {
    	return pl_Recovery;
    }
    
    
    /**
     * The policy number is an int, so a number with leading zeros does not keep them. Pair it with
     * getpol_Prefix for the full policy identifier.
     */
    public int getpol_Number() {
    	return pol_Number;
    }
    
    public String getpol_Prefix() {
    	return pol_Prefix;
    }
    
    /**
     * @return The policy effective date
     */
    public Date getPolicy_Eff_Dt()
    {
        return policy_Eff_Dt;
    }
    
    public BigDecimal getpost_Inj_Wkly_Wage() {
    	return post_Inj_Wkly_Wage;
    }
    
    public short getpp_Benefit_Offset() {
    	return pp_Benefit_Offset;
    }	  
    
    public BigDecimal getpre_Inj_Wkly_Wage() {
    	return pre_Inj_Wkly_Wage;
    }
    
    public BigDecimal getpresent_Val_Future_Indmty_Pay() {
    	return present_Val_Future_Indmty_Pay;
    }
    
    public String getprev_Branch() {
    	return prev_Branch;
    }
    
    public String getprev_Case_No() {
    	return prev_Case_No;
    }	  
    
    
    public int getprev_Client_Cd() {
    	return prev_Client_Cd;
    }
    
    public short getprev_Symbol() {
    	return prev_Symbol;
    }
    
    /**
     * Returns the stored previous line of business. It has no effect on isWorkComp or the other
     * flags.
     */
    public String getPrevLob() {
    	return prevLob;
    }
    
    public int getprod_Code() {
    	return prod_Code;
    }
    
    public String getproduct_Nm() {
    	return product_Nm;
    }
    
    public BigDecimal getrcvry_Currnt_Mo_Am() {
    	return rcvry_Currnt_Mo_Am;
    }	  
    
    public BigDecimal getrcvry_To_Dt_Am() {
    	return rcvry_To_Dt_Am;
    }
     
     /**
      * The report date is kept as a String, unlike most dates here, which are java.sql.Date. Any
      * format is whatever the caller supplies.
      */
     public String getReport_Dt()
     {
         return report_Dt;
     }
    
    public short getresv_Type_Cd() {
    	return resv_Type_Cd;
    }
    
    public Date getrtn_work_Dt() {
    	return rtn_work_Dt;
    }
    
    public short getsettle_Method() {
    	return settle_Method;
    }	  
    
    public short getsex() {
    	return sex;
    }
    
    public BigDecimal getsingle_Sum_Pd() {
    	return single_Sum_Pd;
    }
    
    public Date getsingle_Sum_Pd_Dt() {
    	return single_Sum_Pd_Dt;
    }
    
    /**
     * The number is held as an int, so leading zeros are not kept.
     */
    public int getSoc_Sec_No()
    {
        return soc_Sec_No;
    }
    
    public short getspl_Fund_Benefit_Offset() {
    	return spl_Fund_Benefit_Offset;
    }	  
    
    public short getss_Benefit_Offset() {
    	return ss_Benefit_Offset;
    }
    
    public BigDecimal getss_Other_Offset_Amt() {
    	return ss_Other_Offset_Amt;
    }
    
    public String getst_Addr() {
    	return st_Addr;
    }
    
    public String getSubroIndicator()
    {
        return subroIndicator;
    }
    
    public Date getsuit_Dt() {
    	return suit_Dt;
    }
    
    public short getsurgery_Cd() {
    	return surgery_Cd;
    }	  
    
    public Date getSymbol_Create_Dt()
    {
        return symbol_Create_Dt;
    }
    
    public BigDecimal gettime_Xpns_Pcm_Am() {
    	return time_Xpns_Pcm_Am;
    }
    
    public BigDecimal gettime_Xpns_To_Dt_Am() {
    	return time_Xpns_To_Dt_Am;
    }	  
    
    
    public short gettmp_Ind_Num_Wks() {
    	return tmp_Ind_Num_Wks;
    }	  
    
    public BigDecimal gettmp_Indemnity_Incrd() {
    	return tmp_Indemnity_Incrd;
    }
    
    public String gettpa_Int_Clm_Cd() {
    	return tpa_Int_Clm_Cd;
    }
    
    /**
     * Returns the short code last given to settranType, or 0 if it was never set.
     */
    public short gettranType() {
    	return tranType;
    }
    
    public BigDecimal getttl_Gross_Incrd() {
    	return ttl_Gross_Incrd;
    }    
    
    public BigDecimal getttl_Inc_Voc_Rehab() {
    	return ttl_Inc_Voc_Rehab;
    }
    
    public BigDecimal getttl_Ptd_Physicians() {
    	return ttl_Ptd_Physicians;
    }	  
    
    public short getunemp_Benefit_Offset() {
    	return unemp_Benefit_Offset;
    }
    
    
    public String getunique_Occ_Clm_Ind() {
    	return unique_Occ_Clm_Ind;
    }
    
    public String getVehicle_Make()
    {
        return vehicle_Make;
    }
    
    public short getVehicle_Year()
    {
        // The year is held as a short, so four-digit years fit. Nothing here checks the range.
        return vehicle_Year;
    }
    
    public String getVIN()
    {
        return vIN;
    }
    
    public BigDecimal getvoc_Rehab_Edu_Benefit_Ptd() {
    	return voc_Rehab_Edu_Benefit_Ptd;
    }
    
    public BigDecimal getvoc_Rehab_Eval_Xpns_Ptd() {
    	return voc_Rehab_Eval_Xpns_Ptd;
    }
    
    public BigDecimal getvoc_Rehab_Mnt_Benefit_Ptd() {
    	return voc_Rehab_Mnt_Benefit_Ptd;
    }
    
    public short getwage_Method() {
    	return wage_Method;
    }

    public short getWC_Catas_No() {
    	return wC_Catas_No;
    }
    
    public BigDecimal getWeekly_Wage() {
    	return weekly_Wage;
    }
    
    public BigDecimal getxpert_Witness_Fees_Ptd() {
    	return xpert_Witness_Fees_Ptd;
    }	  
    
    public BigDecimal getxpns_Incurred_Am() {
    	return xpns_Incurred_Am;
    }
    
    public BigDecimal getxpns_Pcm_Am() {
    	return xpns_Pcm_Am;
    }
    
    public BigDecimal getxpns_Ptd_Am() {
    	return xpns_Ptd_Am;
    }
    
    public short getyr_Last_Exposed() {
    	return yr_Last_Exposed;
    }
    
    public String getzip_Prov() {
    	return zip_Prov;
    }
    
    /* 
    * acc_Desc_Cd  - acc_Desc_Cd
    * @param lacc_Desc_Cd
    */
    public void setacc_Desc_Cd(short lacc_Desc_Cd) {
    	this.acc_Desc_Cd = lacc_Desc_Cd;
    }
    
    /* 
    * accident_Desc  - accident description
    * @param laccident_Desc
    */
    public void setaccident_Desc(String laccident_Desc) {
    	this.accident_Desc = laccident_Desc;
    }
    
    /* 
    * accident_Dt  - injury accident date
    * @param laccident_Dt
    */
    public void setaccident_Dt(Date laccident_Dt) {
    	// Keeps the passed reference, not a copy, so later changes to the caller's Date show up
    	// here.
    	this.accident_Dt = laccident_Dt;
    }
    
    /* 
    * accident_State_Cd  - accident_State_Cd
    * @param laccident_State_Cd
    */
    public void setaccident_State_Cd(short laccident_State_Cd) {
    	this.accident_State_Cd = laccident_State_Cd;
    }
    
    /* 
    * aig_Division  - aig_Division
    * @param newVal
    */
    public void setaig_Division(short newVal) {
    	this.aig_Division = newVal;
    }
    
    /* 
    * aigrm_Claim_No = aIGRM Claim No 
    * @param laigrm_Claim_No
    */
    public void setaigrm_Claim_No(String laigrm_Claim_No) {
    	this.aigrm_Claim_No = laigrm_Claim_No;
    }

    /* 
     * aigrm_End_Dt  - aigrm_End_Dt
     * @param newVal
     */
    public void setaigrm_End_Dt(Date newVal) {
     	this.aigrm_End_Dt = newVal;
    }

    /* 
     * aigrm_Cntrct_No  - aigrm_Cntrct_No
     * @param newVal
    */
	 public void setaigrm_Cntrct_No(int newVal) {
	 	this.aigrm_Cntrct_No = newVal;
	 }
	 
	 /* 
	 * aigrm_St_Dt  - aigrm_St_Dt
	 * @param newVal
	 */
	 public void setaigrm_St_Dt(Date newVal) {
	 	this.aigrm_St_Dt = newVal;
	 }
	 
	 /* 
	 * aigrm_Symbol_No  - aigrm_Symbol_No
	 * @param laigrm_Symbol_No
	 */
	 public void setaigrm_Symbol_No(short laigrm_Symbol_No) {
	 	this.aigrm_Symbol_No = laigrm_Symbol_No;
	 }
	 
	 /* 
	 * aigrm_Tax_St  - aigrm_Tax_St
	 * @param newVal
	 */
	 public void setaigrm_Tax_St(short newVal) {
	 	this.aigrm_Tax_St = newVal;
	 }
	 
	 /* 
	 * al_Recovery  - al_Recovery
	 * @param newVal
	 */
	 public void setal_Recovery(BigDecimal newVal) {
	 	this.al_Recovery = newVal;
	 }
	
	 /* 
	 * alae_Ptd  - alae_Ptd
	 * @param newVal
	 */
	 public void setalae_Ptd(BigDecimal newVal) {
	 	this.alae_Ptd = newVal;
	 }	 
	 
	 /**
	  * Sets the Anatomy Code
	  * @param code The anatomy code
	  */
	  public void setAnatomy_Cd(short code)
	 {
	      this.anatomy_Cd = code;
	 }
	  
	 /* 
	 * ann_Stmt_Cpy  - ann_Stmt_Cpy
	 * @param newVal
	 */
	 public void setann_Stmt_Cpy(short newVal) {
	 	this.ann_Stmt_Cpy = newVal;
	 }

	 /* 
	  * annuity_Purchase_Amt  - annuity_Purchase_Amt
	  * @param newVal
	  */
	  public void setannuity_Purchase_Amt(BigDecimal newVal) {
	  	this.annuity_Purchase_Amt = newVal;
	  }
	 
	 /* 
	 * app_Med_Xpns_Ptd  - app_Med_Xpns_Ptd
	 * @param newVal
	 */
	 public void setapp_Med_Xpns_Ptd(BigDecimal newVal) {
	 	this.app_Med_Xpns_Ptd = newVal;
	 }
	 
	 /* 
	 * atty_Cd  - atty_Cd
	 * @param newVal
	 */
	 public void setatty_Cd(short newVal) {
	 	this.atty_Cd = newVal;
	 }	
	 
	 /* 
	 * atty_Disc_Dt  - atty_Disc_Dt
	 * @param newVal
	 */
	 public void setatty_Disc_Dt(Date newVal) {
	 	this.atty_Disc_Dt = newVal;
	 }	
	 
	 /* 
	 * atty_Or_Rep_Ind  - atty_Or_Rep_Ind
	 * @param newVal
	 */
	 public void setatty_Or_Rep_Ind(short newVal) {
	 	this.atty_Or_Rep_Ind = newVal;
	 }	
	 
	 /* 
	 * auto_Loss_Payee - auto loss payee description
	 * @param lauto_Loss_Payee
	 */
	 public void setauto_Loss_Payee(String lauto_Loss_Payee) {
	 	this.auto_Loss_Payee = lauto_Loss_Payee;
	 }	
	 
	 /* 
	 * benefic_Cd_1  - benefic_Cd_1
	 * @param newVal
	 */
	 public void setbenefic_Cd_1(short newVal) {
	 	// The five beneficiary code and birth date pairs are separate fields. Nothing here keeps a
	 	// code and its date in step.
	 	this.benefic_Cd_1 = newVal;
	 }	
	 
	 /* 
	 * benefic_Cd_2  - benefic_Cd_2
	 * @param newVal
	 */
	 public void setbenefic_Cd_2(short newVal) {
	 	this.benefic_Cd_2 = newVal;
	 }	
	 
	 /* 
	 * benefic_Cd_3  - benefic_Cd_3
	 * @param newVal
	 */
	 public void setbenefic_Cd_3(short newVal) {
	 	this.benefic_Cd_3 = newVal;
	 }	
	 
	 /* 
	 * benefic_Cd_4  - benefic_Cd_4
	 * @param newVal
	 */
	 public void setbenefic_Cd_4(short newVal) {
	 	this.benefic_Cd_4 = newVal;
	 }	
	 
	 /* 
	 * benefic_Cd_5  - benefic_Cd_5
	 * @param newVal
	 */
	 public void setbenefic_Cd_5(short newVal) {
	 	this.benefic_Cd_5 = newVal;
	 }	
	 
	 /* 
	 * benefic_Dob_1  - benefic_Dob_1
	 * @param newVal
	 */
	 public void setbenefic_Dob_1(Date newVal) {
	 	this.benefic_Dob_1 = newVal;
	 }	
	 
	 /* 
	 * benefic_Dob_2  - benefic_Dob_2
	 * @param newVal
	 */
	 public void setbenefic_Dob_2(Date newVal) {
	 	this.benefic_Dob_2 = newVal;
	 }	
	 
	 /* 
	 * benefic_Dob_3  - benefic_Dob_3
	 * @param newVal
	 */
	 public void setbenefic_Dob_3(Date newVal) {
	 	this.benefic_Dob_3 = newVal;
	 }	
	 
	 /* 
	 * benefic_Dob_4  - benefic_Dob_4
	 * @param newVal
	 */
	 public void setbenefic_Dob_4(Date newVal) {
	 	this.benefic_Dob_4 = newVal;
	 }	
	 
	 /* 
	 * benefic_Dob_5  - benefic_Dob_5
	 * @param newVal
	 */
	 public void setbenefic_Dob_5(Date newVal) {
	 	this.benefic_Dob_5 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ind_1/ TCN number, Benefit Indicator;
	 * @param newVal
	 */
	 public void setbenefit_Ind_1(short newVal) {
	 	// The five benefit groups (indicator, paid to date and weekly amount) are independent.
	 	// Setting one group leaves the others unchanged.
	 	this.benefit_Ind_1 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ind_2/ TCN number, Benefit Indicator;
	 * @param newVal
	 */
	 public void setbenefit_Ind_2(short newVal) {
	 	this.benefit_Ind_2 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ind_3/ TCN number, Benefit Indicator;
	 * @param newVal
	 */
	 public void setbenefit_Ind_3(short newVal) {
	 	this.benefit_Ind_3 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ind_4/ TCN number, Benefit Indicator;
	 * @param newVal
	 */
	 public void setbenefit_Ind_4(short newVal) {
	 	this.benefit_Ind_4 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ind_5/ TCN number, Benefit Indicator;
	 * @param newVal
	 */
	 public void setbenefit_Ind_5(short newVal) {
	 	this.benefit_Ind_5 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ptd_1/ TCN number, PTD;
	 * @param newVal
	 */
	 public void setbenefit_Ptd_1(BigDecimal newVal) {
	 	this.benefit_Ptd_1 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ptd_2/ TCN number, PTD;
	 * @param newVal
	 */
	 public void setbenefit_Ptd_2(BigDecimal newVal) {
	 	this.benefit_Ptd_2 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ptd_3/ TCN number, PTD;
	 * @param newVal
	 */
	 public void setbenefit_Ptd_3(BigDecimal newVal) {
	 	this.benefit_Ptd_3 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ptd_4/ TCN number, PTD;
	 * @param newVal
	 */
	 public void setbenefit_Ptd_4(BigDecimal newVal) {
	 	this.benefit_Ptd_4 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Ptd_5/ TCN number, PTD;
	 * @param newVal
	 */
	 public void setbenefit_Ptd_5(BigDecimal newVal) {
	 	this.benefit_Ptd_5 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Weekly_1/ TCN number, basic weekly amount;
	 * @param newVal
	 */
	 public void setbenefit_Weekly_1(BigDecimal newVal) {
	 	this.benefit_Weekly_1 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Weekly_2/ TCN number, basic weekly amount;
	 * @param newVal
	 */
	 public void setbenefit_Weekly_2(BigDecimal newVal) {
	 	this.benefit_Weekly_2 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Weekly_3/ TCN number, basic weekly amount;
	 * @param newVal
	 */
	 public void setbenefit_Weekly_3(BigDecimal newVal) {
	 	this.benefit_Weekly_3 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Weekly_4/ TCN number, basic weekly amount;
	 * @param newVal
	 */
	 public void setbenefit_Weekly_4(BigDecimal newVal) {
	 	this.benefit_Weekly_4 = newVal;
	 }	
	 
	 /* 
	 *  Will set the benefit_Weekly_5/ TCN number, basic weekly amount;
	 * @param newVal
	 */
	 public void setbenefit_Weekly_5(BigDecimal newVal) {
	 	this.benefit_Weekly_5 = newVal;
	 }	
	 
	 /* 
	 *  Will set the birth_Dt/ TCN number, Birth date;
	 * @param newVal
	 */
	 public void setbirth_Dt(Date newVal) {
	 	this.birth_Dt = newVal;
	 }
	 
	 /**
	  * Sets the body_Member_cd_1 which is body member
	  * @param newVal The body_Member_cd_1
	  */
	  public void setbody_Member_cd_1(short newVal) {
	  	// The method name spells "cd" in lower case, while the getter is getbody_Member_Cd_1. The
	  	// value is still written to body_Member_Cd_1.
	  	this.body_Member_Cd_1 = newVal;
	  }	  	
	    	  
	  /**
	   * Sets the body_Member_cd_2 which is body member
	   * @param newVal The body_Member_cd_2
	   */
	   public void setbody_Member_cd_2(short newVal) {
	   	// Writes body_Member_Cd_2, which getbody_Member_Cd_2 returns, despite the lower-case "cd"
	   	// in this method's name.
	   	this.body_Member_Cd_2 = newVal;
	   }	  	
	 
	/**
	 * This field is used by Underwriting to verify TPA's Calculations on the SC5
	 * and OC5
	 * @param newCalctn_1_ds The calctn_1_ds to set.
	 */
	public void setCalctn_1_ds(String newCalctn_1_ds) {
		// The four calculation fields are free-text Strings and are stored without change.
		this.calctn_1_ds = newCalctn_1_ds;
	}
	/**
	 * This field is used by Underwriting to verify TPA's Calculations on the SC5
	 * and OC5
	 * @param newCalctn_2_ds The calctn_2_ds to set.
	 */
	public void setCalctn_2_ds(String newCalctn_2_ds) {
		this.calctn_2_ds = newCalctn_2_ds;
	}
	/**
	 * This field is used by Underwriting to verify TPA's Calculations on the SC5
	 * and OC5
	 * @param newCalctn_3_ds The calctn_3_ds to set.
	 */
	public void setCalctn_3_ds(String newCalctn_3_ds) {
		this.calctn_3_ds = newCalctn_3_ds;
	}
	/**
	 * This field is used by Underwriting to verify TPA's Calculations on the SC5
	 * and OC5
	 * @param newCalctn_4_ds The calctn_4_ds to set.
	 */
	public void setCalctn_4_ds(String newCalctn_4_ds) {
		this.calctn_4_ds = newCalctn_4_ds;
	}
	
	public void setChangeInCoverage(boolean newValue)
    {
        this.changeInCoverage = newValue;
    }
    
     public void setChargability(String code)
    {
        this.chargability = code;
    }
    
     public void setCinSqn(short newValue)
    {
        this.cinSqn = newValue;
    }

	 
	 
	 public void setcity(String newVal)
    {
        this.city = newVal;
    }
    
     public void setClaim_Status(short status)
    {
        // Status is a short code, 0 until set, stored without validation.
        claim_Status = status;
    }
    
     public void setClaimant_First_Nm(String name)
    {
        claimant_First_Nm = name;
    }
    
     public void setClaimant_Last_Nm(String name)
    {
        claimant_Last_Nm = name;
    }
    
     public void setClaimForIsolatedDraft(boolean newValue)
    {
        this.claimForIsolatedDraft = newValue;
    }
    

	 
	 public void setclmnt_Lgl_Xpns_Ptd(BigDecimal newVal) {
	 	this.clmnt_Lgl_Xpns_Ptd = newVal;
	 }	  
	 
	 public void setclms_Md_Ind(String newVal) {
	 	this.clms_Md_Ind = newVal;
	 }	

	 public void setclnt_Loc_Code(String newVal) {
		 	this.clnt_Loc_Code = newVal;
		}
	 
	 	/**
		 * Sets the Client Event Effective Date DateTime.
		 *  
		 */
		public void setClntEfctvDt(Date newValue) {
			this.clntEfctvDt = newValue;
		}	   
	   
	   public void setcont_Case_Ind(String newVal) {
	   	this.cont_Case_Ind = newVal;
	   }
	   
	   public void setdeath_Dt(Date newVal) {
	   	this.death_Dt = newVal;
	   }
	   
	   public void setdeductible_Ind(short newVal) {
	   	this.deductible_Ind = newVal;
	   }
	   
	   public void setdefence_Med_Eval_Ptd(BigDecimal newVal) {
	   	this.defence_Med_Eval_Ptd = newVal;
	   }
	   
	   public void setdelete_Reason(short newVal) {
	   	this.delete_Reason = newVal;
	   }
	   
	   public void setdep_Num(short newVal) {
	   	this.dep_Num = newVal;
	   }

	   
	     public void setDriver_Age(short age)
    {
        // Age is a short, 0 until set. No range check is made.
        this.driver_Age = age;
    }
    
         public void setDriver_Name(String name)
    {
        this.driver_Name = name;
    } 
         
	   	   
	   public void setemp_Fed_Tax_No(int newVal) {
	   	this.emp_Fed_Tax_No = newVal;
	   }  
	   
	   public void setemp_Lgl_Xpns_Ptd(BigDecimal newVal) {
	   	this.emp_Lgl_Xpns_Ptd = newVal;
	   }
	   
	   /**
	    * Sets Employer liability PTD .
	    *  
	    * @param lemp_Liab_Ptd The Employer liability PTD
	    */
	       public void setemp_Liab_Ptd(BigDecimal lemp_Liab_Ptd)
	   {
	       this.emp_Liab_Ptd = lemp_Liab_Ptd;
	   }
	       
	   
	   public void setemp_Payroll(short newVal) {
	   	this.emp_Payroll = newVal;
	   }  
	   
	   public void setemp_rpt_Dt(Date newVal) {
	   	this.emp_rpt_Dt = newVal;
	   }
	   
	   public void setemp_Status(String newVal) {
	   	this.emp_Status = newVal;
	   }
	   
	   
	   public void setesic(short newVal) {
	   	this.esic = newVal;
	   }	   
	   
	   public void setfraud_Clm_Ind(short newVal) {
	   	this.fraud_Clm_Ind = newVal;
	   }
	   
	   public void setfuneral_Xpns_Ptd(BigDecimal newVal) {
	   	this.funeral_Xpns_Ptd = newVal;
	   }
	   
	   public void sethire_Dt(Date newVal) {
	   	this.hire_Dt = newVal;
	   }	   
	   
	   public void sethospital_Cost_Ptd(BigDecimal newVal) {
	   	this.hospital_Cost_Ptd = newVal;
	   }

	   /**
	    * Sets Bodily injury Incurred Amt.
	    * @param lin_Bi_Incurred_Am The Bodily injury Incurred Amt.
	    */
	   public void setin_Bi_Incurred_Am(BigDecimal lin_Bi_Incurred_Am)
      {
          // Stores the reference as given. Null is accepted and kept.
          this.in_Bi_Incurred_Am = lin_Bi_Incurred_Am;
      }
	   
	   /**
	    * Sets Bodily Injury Allocated Amount for the period 
	    * @param lin_Bi_Pcm_Am The Bodily Injury Allocated Amount for the period
	    */
	   public void setin_Bi_Pcm_Am(BigDecimal lin_Bi_Pcm_Am)
	   {
	       this.in_Bi_Pcm_Am = lin_Bi_Pcm_Am;
	   }
	  
	   /**
	    * Sets Bodily Injury Paid to date
	    * @param lin_Bi_Ptd_Am The Bodily Injury Paid to date
	    */
	   public void setin_Bi_Ptd_Am(BigDecimal lin_Bi_Ptd_Am)
	   {
	       this.in_Bi_Ptd_Am = lin_Bi_Ptd_Am;
	   }
	   
	   
	   /**
	    * Sets Bodily Injury loss 1
	    * @param newVal  Bodily Injury loss 1
	    */
	   public void setincrd_Loss_1(BigDecimal newVal)
	   {
	       this.incrd_Loss_1 = newVal;
	   }	   
	   
	   
	   public void setincrd_Loss_2(BigDecimal newVal)
	   {
	       this.incrd_Loss_2 = newVal;
	   }	  
	   
	   public void setinit_disab_Dt(Date newVal) {
	   	this.init_disab_Dt = newVal;
	   }
	
	   
	   public void setinj_Zip_Cd(String newVal) {
	   	this.inj_Zip_Cd = newVal;
	   }	  
	   
	   
	   /**
	    * Sets the injury Cd reference
	    *  
	    * @param code The injury code
	    */
	     public void setInjury_Cd(String code)
    {
        this.injury_Cd = code;
    }
	   
	   
	   public void setInjury_Typ_Cd(short code) {
	    	this.injury_Typ_Cd = code;
	    }
	    
	   
	    public void setInsured_Nm(String insuredNm)
    {
        this.insured_Nm = insuredNm;
    }
    
	    public void setISO_Catas_No(int num)
    {
        // The value is held as an int, while the workers compensation catastrophe number is a
        // short.
        this.iSO_Catas_No = num;
    }
    
	    
	    /**
	     * Sets the State, Jurisdiction if needed for reference
	     *  
	     * @param code The JURISDICTION State
	     */
	      public void setJurisdiction_State(short code)
    {
        this.jurisdiction_State = code;
    }
	      

	      /**
	       * Sets the line of business and the matching line of business flag.
	       */
	      public void setLine_Of_Business(String lob)
    {
	          // All five flags are cleared first, so a later call with another code never leaves a
	          // flag from an earlier line of business set. At most one flag is true after this
	          // method returns.
	          this.workersComp = false;
	          this.autoLiability = false;
	          this.productLiability = false;
	          this.generalLiability = false;
	          this.nonComp = false;

	          // The code is stored before it is checked, so any string, including one that matches
	          // no branch, is kept as the line of business.
	          this.line_Of_Business = lob;
	          
	          // Matching is exact and case-sensitive, so "wc" or "WC " sets no flag. A null lob
	          // throws NullPointerException here, after the flags were cleared and the field was
	          // already set to null.
	          if(lob.equals("WC")) 
	          {
	                  this.workersComp = true;
	          } else if (lob.equals("AL"))
	          {
	                  this.autoLiability = true;
	          } else if (lob.equals("PL"))
	          {
	              this.productLiability = true;
	          } else if (lob.equals("OT"))
	          {
	              // Only "OT" maps to nonComp. Any code not listed here leaves every flag false
	              // while getLine_Of_Business still returns it.
	              this.nonComp = true;	              
	          } else if (lob.equals("GL") || lob.equals("ML") ||lob.equals("IM"))
	          {
	              // Three codes share the general liability flag. isGeneralLiability cannot tell
	              // "GL", "ML" and "IM" apart, so callers that need the exact code must read
	              // getLine_Of_Business.
	              this.generalLiability = true;	              
	          }	              
	          
	      }
	      
	      public void setloss_Cond_Act(short newVal)
	      {
	          this.loss_Cond_Act = newVal;
	      }
	      
	      public void setloss_Cond_Recv(short newVal)
	      {
	          this.loss_Cond_Recv = newVal;
	      }
        
	    public void setLoss_Cov_Cd(short code) {
	    	this.loss_Cov_Cd = code;
	    }
	    
	    public void setlump_Sum_Remarr_Pay(BigDecimal newVal) {
	    	this.lump_Sum_Remarr_Pay = newVal;
	    }	
	    
	    /**
	     * Sets the Total Summation of the settlement amount paid to date
	     *  
	     */
	     public void setlump_Sum_Settlement_Amt(BigDecimal newVal)
	    {
	        this.lump_Sum_Settlement_Amt = newVal;
	    }
	    
	    /**
	     * Sets the major_ClassCode_Cd ;
	     * set the Major Class Cd(Sub Client Code associated with the claim)
	     * @param  lmajor_ClassCode_Cd SubClient Code
	     */
	    public void setmajor_ClassCode_Cd(short lmajor_ClassCode_Cd)
	    {

	        // Stores the short code as given. Any check against the major class reference is done
	        // by the caller.
	        this.major_ClassCode_Cd = lmajor_ClassCode_Cd;
	    }
	
	    public void setmarital_Status(short newVal) {
	    	this.marital_Status = newVal;
	    }	 	    
	    
	    public void setmax_Medical_Imprv_Dt(Date newVal) {
	    	this.max_Medical_Imprv_Dt = newVal;
	    }
	    
	    /**
	     * Sets Medical expenditures incurred.
	     * @param lmd_Pd_Incurred_Am Medical expenditures
	     */
	     public void setmd_Pd_Incurred_Am(BigDecimal lmd_Pd_Incurred_Am)
	    {
	        this.md_Pd_Incurred_Am = lmd_Pd_Incurred_Am;
	    }
	    
	    /**
	     * Sets the md_Pd_Pcm_Am amount.
	     * @param lmd_Pd_Pcm_Am The md_Pd_Pcm_Am amount
	     */
	    public void setmd_Pd_Pcm_Am(BigDecimal lmd_Pd_Pcm_Am)
	    {
	        this.md_Pd_Pcm_Am = lmd_Pd_Pcm_Am;
	    }
	   
	    /**
	     * Sets the md_Pd paid to date amount
	     * @param lmd_Pd_Ptd_Am Paid to date
	     */
	     public void setmd_Pd_Ptd_Am(BigDecimal lmd_Pd_Ptd_Am)
	    {
	        this.md_Pd_Ptd_Am = lmd_Pd_Ptd_Am;
	    }
	    
	    public void setmng_Care_Org_Typ(short newVal) {
	    	this.mng_Care_Org_Typ = newVal;
	    }	
	    
	    
	    public void setNCCI_Acc_Desc(short code) {
	    	this.nCCI_Acc_Desc = code;
	    }
	    
	    
	    /**
	     * Sets the NCCI Class Code 
	     *  
	     * @param code NCCI Class Code 
	     */
	     public void setNCCI_Class_Cd(short code)
	    {
	        this.nCCI_Class_Cd = code;
	    }
	    
	     
	     /**
	      * Set Non-Schedule Loss
	      * @param newVal Non-Schedule Loss
	      */
	      public void setns_Inrd_Loss(BigDecimal newVal) {
	     	this.ns_Inrd_Loss = newVal;
	     }	
	    	    
	     public void setns_Pct_Disability(short newVal) {
	     	this.ns_Pct_Disability = newVal;
	     }	
	     
	     /**
	      * sets the number of first week fraction
	      * @param newVal number of first week fraction
	      */
	      public void setnum_Of_Wks_1(short newVal)
	     {
	         this.num_Of_Wks_1 = newVal;
	     }
	     
	     /**
	      * Sets Impairement weeks 
	      * @param newVal The IMpairment
	      */
	      public void setnum_Of_Wks_2(short newVal)
	     {
	         this.num_Of_Wks_2 = newVal;
	     }
	    
	     
	     /**
	      * Sets the Occupation description
	      * @param newVal The occupation Description
	      */
	      public void setoccupation_Desc(String newVal)
	     {
	         this.occupation_Desc = newVal;
	     }
	     
	  
	     
	     /**
	      * Sets the other benefit offset
	      * @param newVal
	      */
	      public void setother_Benefit_Offset(short newVal)
	     {
	         this.other_Benefit_Offset = newVal;
	     }
	  
	
	      public void setother_Ind_Inc(BigDecimal newVal) {
	      	this.other_Ind_Inc = newVal;
	      }
	
	      
	      public void setother_Med_Ptd(BigDecimal newVal) {
	      	this.other_Med_Ptd = newVal;
	      }  
	     
	      public void setother_Recovery(BigDecimal newVal) {
	      	this.other_Recovery = newVal;
	      }	
	      
	      /**
	       * Sets the payment on other Voc Rehab Plan PTD
	       * @param lother_Voc_Rehab_Ptd Paid to date
	       */
	       public void setother_Voc_Rehab_Ptd(BigDecimal lother_Voc_Rehab_Ptd)
	      {
	          this.other_Voc_Rehab_Ptd = lother_Voc_Rehab_Ptd;
	      }
	
	      
	      public void setother_Wkly_Pay(BigDecimal newVal) {
	      	this.other_Wkly_Pay = newVal;
	}     
	  
	      /**
	       * Payroll State Code
	       * @param lpayroll_State_Cd Payroll State Code
	       */
	       public void setpayroll_State_Cd(short lpayroll_State_Cd)
	   {
	       this.payroll_State_Cd = lpayroll_State_Cd;
	   }
	   
	   
	      public void setpct_Disability_1(short newVal) {
	      	this.pct_Disability_1 = newVal;
	      }	  
	
	      public void setpct_Disability_2(short newVal) {
	      	this.pct_Disability_2 = newVal;
	      }	  
	   
	      public void setpct_Impairment(short newVal) {
	      	this.pct_Impairment = newVal;
	      }	
	      
	      public void setpenalties_Ptd(BigDecimal newVal) {
	      	this.penalties_Ptd = newVal;
	      }
	   
	      public void setpension_Pd_To_Val_Dt(BigDecimal newVal) {
	      	this.pension_Pd_To_Val_Dt = newVal;
	      }	
	      
	      public void setpension_Resv_Not_Pd(BigDecimal newVal) {
	      	this.pension_Resv_Not_Pd = newVal;
	      }	  
	    
	      public void setpl_Recovery(BigDecimal newVal) {
	      	this.pl_Recovery = newVal;
	      }
	      
	      /**
	       * Sets the Policy number
	       * 
	       * @param newVal
	       *            The policy number
	       */
	      public void setpol_Number(int newVal)
	      {
	          this.pol_Number = newVal;
	      }

	     /**
	      * Sets the Policy prefix
	      *  
	      * @param newVal
	      */
	     public void setpol_Prefix(String newVal)
	     {
	         this.pol_Prefix = newVal;
	     }
	     
	     /**
	      * sets the policy eff. date
	      * @param date policy start date
	      */
	      public void setPolicy_Eff_Dt(Date date)
	     {
	         // Keeps the caller's Date object as the effective date.
	         this.policy_Eff_Dt = date;
	     }
	     
	     
	      public void setpost_Inj_Wkly_Wage(BigDecimal newVal) {
	      	this.post_Inj_Wkly_Wage = newVal;
	      }		  
	   
	      public void setpp_Benefit_Offset(short newVal) {
	      	this.pp_Benefit_Offset = newVal;
	      }	
	      
	      public void setpre_Inj_Wkly_Wage(BigDecimal newVal) {
	      	this.pre_Inj_Wkly_Wage = newVal;
	      }	
	      
	      public void setpresent_Val_Future_Indmty_Pay(BigDecimal lpresent_Val_Future_Indmty_Pay) {
	      	this.present_Val_Future_Indmty_Pay = lpresent_Val_Future_Indmty_Pay;
	      }	  
	    
	      public void setprev_Branch(String newVal) {
	      	this.prev_Branch = newVal;
	      }	
	      
	      public void setprev_Case_No(String newVal) {
	      	this.prev_Case_No = newVal;
	      }
	      
	      public void setprev_Client_Cd(int newVal) {
	      	this.prev_Client_Cd = newVal;
	      }
	      
	      public void setprev_Symbol(short newVal) {
	      	this.prev_Symbol = newVal;
	      }
	
	      /**
	       * The previous line of business only sets prevLob. It does not change the line of
	       * business flags.
	       */
	      public void setPrevLob(String newPrevLob)
	      {
	          this.prevLob = newPrevLob;
	      }
	      
	      public void setprod_Code(int newVal) {
	      	this.prod_Code = newVal;
	      }
	      
	       public void setproduct_Nm(String newVal) {
	       	this.product_Nm = newVal;
	       }
	 
	       public void setrcvry_Currnt_Mo_Am(BigDecimal lrcvry_Currnt_Mo_Am) {
	       	this.rcvry_Currnt_Mo_Am = lrcvry_Currnt_Mo_Am;
	       }	 
	        
	       public void setrcvry_To_Dt_Am(BigDecimal lrcvry_To_Dt_Am) {
	       	this.rcvry_To_Dt_Am = lrcvry_To_Dt_Am;
	       }	
	       
	       /**
	        * Stores the string as given. Nothing here checks that it is a date.
	        */
	       public void setReport_Dt(String date)
      {
          this.report_Dt = date;
      }
	       
	       
	       public void setresv_Type_Cd(short newVal) {
	       	this.resv_Type_Cd = newVal;
	       }		       
	 
	    
	      public void setrtn_work_Dt(Date newVal) {
	      	this.rtn_work_Dt = newVal;
	      }	       
	      
	      
	      public void setsettle_Method(short newVal) {
	      	this.settle_Method = newVal;
	      }	
	      
	      
	      public void setsex(short newVal) {
	      	this.sex = newVal;
	      }
	      
	      public void setsingle_Sum_Pd(BigDecimal newVal) {
	      	this.single_Sum_Pd = newVal;
	      }	
	      
	      public void setsingle_Sum_Pd_Dt(Date newVal) {
	      	this.single_Sum_Pd_Dt = newVal;
	      }		  	
	
	      /**
	       * Sets the Social Security Number of the claimant
	       *  
	       * @param num The Social Security Number of the claimant
	       */
	       public void setSoc_Sec_No(int num)
      {
          // Stores the int as given. No range or format check is made.
          this.soc_Sec_No = num;
      }
	      
	      
	      public void setspl_Fund_Benefit_Offset(short newVal) {
	      	this.spl_Fund_Benefit_Offset = newVal;
	      }	
	      
	      public void setss_Benefit_Offset(short newVal) {
	      	this.ss_Benefit_Offset = newVal;
	      }
	      
	      public void setss_Other_Offset_Amt(BigDecimal newVal) {
	      	this.ss_Other_Offset_Amt = newVal;
	      }	    
	      
		 /**
		  * @param newVal The street address
		  */
		  public void setst_Addr(String newVal)
	    {
	        this.st_Addr = newVal; 
	    }
		  
		  /**
		   * The indicator is a String and is kept as passed, including null.
		   */
		  public void setSubroIndicator(String newValue)
	    {
	          this.subroIndicator = newValue;
	    }
	      
	      /**
	       * 
	       * Saves the suit date in a data member.
	       * @param newVal
	       *          The suit date.
	       *  
	       */
	      public void setsuit_Dt(Date newVal) {
	    	this.suit_Dt = newVal;
	    }

	        
	      
	      public void setsurgery_Cd(short newVal) {
	      	this.surgery_Cd = newVal;
	      }	
	      
	      public void setSymbol_Create_Dt(Date date)
	      {
	          this.symbol_Create_Dt = date;
	      }	    
	  
	      public void settime_Xpns_Pcm_Am(BigDecimal ltime_Xpns_Pcm_Am) {
	      	this.time_Xpns_Pcm_Am = ltime_Xpns_Pcm_Am;
	      }
	     
	      public void settime_Xpns_To_Dt_Am(BigDecimal ltime_Xpns_To_Dt_Am) {
	      	this.time_Xpns_To_Dt_Am = ltime_Xpns_To_Dt_Am;
	    }	    
	  
	  	public void settmp_Ind_Num_Wks(short newVal) {
	  		this.tmp_Ind_Num_Wks = newVal;
	  	}	    

	  	
	    public void settmp_Indemnity_Incrd(BigDecimal newVal) {
	    	this.tmp_Indemnity_Incrd = newVal;
	    }
	  	
       public void settpa_Int_Clm_Cd(String newVal) {
       	this.tpa_Int_Clm_Cd = newVal;
       }
	    
	    /**
	     * Stores the code with no range check. Any short value is accepted.
	     */
	    public void settranType(short ltranType) {
	    	this.tranType = ltranType;
	    }
	    
	    
	   
	    public void setttl_Gross_Incrd(BigDecimal newVal) {
	    	this.ttl_Gross_Incrd = newVal;
	    }	
	    
	    public void setttl_Inc_Voc_Rehab(BigDecimal newVal) {
	    	this.ttl_Inc_Voc_Rehab = newVal;
	    }
	    
	    
	    public void setttl_Ptd_Physicians(BigDecimal newVal) {
	    	this.ttl_Ptd_Physicians = newVal;
	    }	    
	
	    
	    public void setunemp_Benefit_Offset(short newVal) {
	    	this.unemp_Benefit_Offset = newVal;
	    }  
	        
	      
	    public void setunique_Occ_Clm_Ind(String newVal) {
	    	this.unique_Occ_Clm_Ind = newVal;
	    }
	    
	    public void setVehicle_Make(String make)
	{
	    this.vehicle_Make = make;
	}
	
	    public void setVehicle_Year(short year)
    {
        // Stores the year as given, with no validation.
        this.vehicle_Year = year;
    }
    
	     public void setVIN(String vIN)
	{
	    this.vIN = vIN;
	}
	    /**
	     * Stores the value exactly as setVIN does, with no check or change. Both setters write the
	     * same field, so the later call wins.
	     */
	    public void setVIN_Raw(String value)
	    {
	        this.vIN = value;
	    }
	    
	    public void setvoc_Rehab_Edu_Benefit_Ptd(BigDecimal newVal) {
	    	this.voc_Rehab_Edu_Benefit_Ptd = newVal;
	    }
	    
	    
	    public void setvoc_Rehab_Eval_Xpns_Ptd(BigDecimal newVal) {
	    	this.voc_Rehab_Eval_Xpns_Ptd = newVal;
	    }  
	    
	    
	    public void setvoc_Rehab_Mnt_Benefit_Ptd(BigDecimal newVal) {
	    	this.voc_Rehab_Mnt_Benefit_Ptd = newVal;
	    }

	        
	    public void setwage_Method(short newVal) {
	    	this.wage_Method = newVal;
	    }	  

	    
	    /**
	     * Sets the Domestic Workers 
	     * Compensation Assigned Catastrophic Number
	     *  
	     * @param num The Domestic Workers Compensation Catastrophic Number
	     */
	     public void setWC_Catas_No(short num)
    {
        // Stored as a short, so the value must lie between -32768 and 32767.
        this.wC_Catas_No = num;
    }
	     
	     
	     /**
	      * Sets the weekly wage
	      * @param lWeekly_Wage The weekly wage
	      */
	      public void setWeekly_Wage(BigDecimal lWeekly_Wage)
	     {
	         this.weekly_Wage = lWeekly_Wage;
	     }
	     
	     
	     
	      public void setxpert_Witness_Fees_Ptd(BigDecimal newVal) {
	      	this.xpert_Witness_Fees_Ptd = newVal;
	      }	    
	  
	      /**
	       * Sets the expense incurred amount
	       *  
	       * @param lxpns_Incurred_Am The expense incurred amount
	       */
      public void setxpns_Incurred_Am(BigDecimal lxpns_Incurred_Am)
      {
          this.xpns_Incurred_Am = lxpns_Incurred_Am;
      }

      public void setxpns_Pcm_Am(BigDecimal lxpns_Pcm_Am)
      {
          this.xpns_Pcm_Am = lxpns_Pcm_Am;
      }
              /**
	       * Sets expense paid to date
	       *  
	       * @param lxpns_Ptd_Am expense paid to date
	       */
	       public void setxpns_Ptd_Am(BigDecimal lxpns_Ptd_Am)
	      {
	          this.xpns_Ptd_Am = lxpns_Ptd_Am;
	      }
	
	    
	      public void setyr_Last_Exposed(short newVal) {
	      	this.yr_Last_Exposed = newVal;
	      }
	
	
	      public void setzip_Prov(String newVal) {
	      	this.zip_Prov = newVal;
	      }
		  public String getaig_Identifier_Cd() {
			return aig_Identifier_Cd;
		  }

		  public Date getpolicy_Xpir_Dt() {
			return policy_Xpir_Dt;
		  }

		  /**
		   * Stores the identifier string unchanged.
		   */
		  public void setaig_Identifier_Cd(String string) {
			aig_Identifier_Cd = string;
		  }

		  /**
		   * Stores the reference as passed. Later changes to that Date are seen through
		   * getpolicy_Xpir_Dt.
		   */
		  public void setpolicy_Xpir_Dt(Date date) {
			policy_Xpir_Dt = date;
		  }
		  
		  /**
		   * @return Returns the claimDetailSqn.
		   */
		  public int getClaimDetailSqn() {
			// The sequence is an int that starts at 0 until set, so 0 may mean "not assigned".
			return claimDetailSqn;
		  }
		  /**
		   * @param newClaimDetailSqn The claimDetailSqn to set.
		   */
		  public void setClaimDetailSqn(int newClaimDetailSqn) {
			this.claimDetailSqn = newClaimDetailSqn;
		  }
		  public short getCrctdTranTypCd()
		  {
		    return crctdTranTypCd;
		  }

		  /**
		   * 
		   * 
		   * @param newCrctdTranTypCd
		   *            The crctdTranTypCd to set.
		   * 
		   *  
		   */
		  public void setCrctdTranTypCd(short newCrctdTranTypCd) {
		    this.crctdTranTypCd = newCrctdTranTypCd;
		  }
		  public String getpayrollOriginal()
		  {
		      return payrollOriginal;
		  }
		    /**
		     * Payroll Original - Payroll The salary or wages paid to employees T pair Q 
		     * @param lPayrollOriginal The original payroll
		     */
		      public void setpayrollOriginal(String lPayrollOriginal)
		 {
		     // Kept as the original String form of the payroll.
		     this.payrollOriginal = lPayrollOriginal;
		 }
		     public Date getCorrectContractEffDate() {
		 		return correctContractEffDate;
		 	  }
		 	  /**
		 	   * Correct contract effective date 
		 	   * 
		 	   * @param newCorrectContractEffDate
		 	   *            The correctContractEffDate to set.
		 	   */
		 	  public void setCorrectContractEffDate(Date newCorrectContractEffDate) {
		 	    // Stores the given Date reference for the corrected contract effective date.
		 	    this.correctContractEffDate = newCorrectContractEffDate;
		 	  }
		 	  public int getCorrectContractNo() {
		 		return correctContractNo;
		 	  }
		 	  /**
		 	   * Correct Contract No
		 	   * 
		 	   * @param newCorrectContractNo
		 	   *            The correctContractNo to set.
		 	   */
		 	  public void setCorrectContractNo(int newCorrectContractNo) {
		 	    // Stored as an int, 0 until set.
		 	    this.correctContractNo = newCorrectContractNo;
		 	  }
		 	  public Date getCorrectPolicyEffDate() {
		 		return correctPolicyEffDate;
		 	  }
		 	  /**
		 	   * Corrected policy effective date
		 	   * 
		 	   * @param newCorrectPolicyEffDate
		 	   *            The correctPolicyEffDate to set.
		 	   */
		 	  public void setCorrectPolicyEffDate(Date newCorrectPolicyEffDate) {
		 	    // Stores the given Date reference.
		 	    this.correctPolicyEffDate = newCorrectPolicyEffDate;
		 	  }
		 	  public int getCorrectPolicyNo() {
		 		return correctPolicyNo;
		 	  }
		 	  /**
		 	   * Corrected Policy No
		 	   * 
		 	   * @param newCorrectPolicyNo
		 	   *            The correctPolicyNo to set.
		 	   */
		 	  public void setCorrectPolicyNo(int newCorrectPolicyNo) {
		 	    // Stored as an int, 0 until set.
		 	    this.correctPolicyNo = newCorrectPolicyNo;
		 	  }
		 	  /**
		 	   * Rolled Up Major Class Code - Roll-Up Class Code. Required value =
		 	   * M_CLS_CD. MCL Q.
		 	   */
		 	  public short getRolledUpMjc() {
		 		return rolledUpMjc;
		 	  }
		 	  /**
		 	   * 
		 	   * 
		 	   * @param newRolledUpMjc
		 	   *            The rolledUpMjc to set.
		 	   * 
		 	   *  
		 	   */
		 	  public void setRolledUpMjc(short newRolledUpMjc) {
		 	    this.rolledUpMjc = newRolledUpMjc;
		 	  }
		 	  public BigDecimal getttl_Inc_Voc_Rehab_Edu_Benefit() {
		 		return ttl_Inc_Voc_Rehab_Edu_Benefit;
		 	  }
		 	  /**
		 	   * set the TCN, VoocRehbEduPtd
		 	   * 
		 	   * @param newVal
		 	   */
		 	  public void setttl_Inc_Voc_Rehab_Edu_Benefit(BigDecimal newVal) {
		 	    // Total incurred education benefit. It is separate from voc_Rehab_Edu_Benefit_Ptd,
		 	    // and nothing here keeps the two consistent.
		 	    this.ttl_Inc_Voc_Rehab_Edu_Benefit = newVal;
		 	  }
		 	  public BigDecimal getttl_Inc_Voc_Rehab_Eval_Xpns() {
		 		return ttl_Inc_Voc_Rehab_Eval_Xpns;
		 	  }
		 	  /**
		 	   * set voc_Rehab_Eval_Xpns TCN
		 	   * 
		 	   * @param newVal
		 	   */
		 	  public void setttl_Inc_Voc_Rehab_Eval_Xpns(BigDecimal newVal) {
		 	    // Total incurred evaluation expense, kept separate from voc_Rehab_Eval_Xpns_Ptd.
		 	    this.ttl_Inc_Voc_Rehab_Eval_Xpns = newVal;
		 	  }
		 	  public BigDecimal getttl_Inc_Voc_Rehab_Mnt_Benefit() {
		 		return ttl_Inc_Voc_Rehab_Mnt_Benefit;
		 	  }
		 	  /**
		 	   * set Voc Rehab Mnt Benefit ptd
		 	   * 
		 	   * @param newVal
		 	   */
		 	  public void setttl_Inc_Voc_Rehab_Mnt_Benefit(BigDecimal newVal) {
		 	    // Total incurred maintenance benefit, kept separate from
		 	    // voc_Rehab_Mnt_Benefit_Ptd.
		 	    this.ttl_Inc_Voc_Rehab_Mnt_Benefit = newVal;
		 	  }
			  /**
			   * These five flags are written only by setLine_Of_Business. Until that method is
			   * called they are all false, and they follow only the most recent call.
			   */
			  public boolean isAutoLiability() {
				return autoLiability;
			  }

			  public boolean isGeneralLiability() {
				return generalLiability;
			  }

			  public boolean isNonComp() {
				return nonComp;
			  }

			  public boolean isProductLiability() {
				return productLiability;
			  }

			  /**
			   * Reads the workersComp flag, which is true only when the last code passed to
			   * setLine_Of_Business was exactly "WC".
			   */
			  public boolean isWorkComp() {
				return workersComp;
			  }			
			/**
			 * The General Liability Environmental Claim indicator (Y/N) is used to
			 * identify a claim as an Environmental Claim. Currently the only identifier
			 * used to correspond to this type of claim is the DT LOB of 'ct'.
			 * 
			 * @return Returns the environmntl_clm_in.
			 */
			public String getEnvironmntl_Clm_In() {
				return environmntl_clm_in;
			}
			/**
			 * The LMS Booking Code is used by Domestic Claims to add additional
			 * information to assist DC in determining the type of claim being input
			 * into LMS.
			 * 
			 * @return Returns the lms_booked_cd.
			 */
			public String getLms_Booked_Cd() {
				return lms_booked_cd;
			}
			/**
			 * The General Liability Environmental Claim indicator (Y/N) is used to
			 * identify a claim as an Environmental Claim. Currently the only identifier
			 * used to correspond to this type of claim is the DT LOB of 'ct'.
			 * 
			 * @param parmEnvironmntl_clm_in
			 *            The environmntl_clm_in to set.
			 */
			public void setEnvironmntl_Clm_In(String parmEnvironmntl_clm_in) {
				// The value is stored as passed. Nothing here enforces the Y/N form described
				// above.
				this.environmntl_clm_in = parmEnvironmntl_clm_in;
			}
			/**
			 * The LMS Booking Code is used by Domestic Claims to add additional
			 * information to assist DC in determining the type of claim being input
			 * into LMS.
			 * 
			 * @param parmLms_booked_cd
			 *            The lms_booked_cd to set.
			 */
			public void setLms_Booked_Cd(String parmLms_booked_cd) {
				// Stored as passed, with no format check.
				this.lms_booked_cd = parmLms_booked_cd;
			}
		public String gettpa_Claim_No() {
			return tpa_Claim_No;
		}

		public void settpa_Claim_No(String par_tpaclaimNo) {
			this.tpa_Claim_No = par_tpaclaimNo;
		}

			public String getCvStatusCd() {
				return cvStatusCd;
			}
			public void setCvStatusCd(String parmCvStatusCd) {
				cvStatusCd = parmCvStatusCd;
			}
			/**
			 * The closed date is a String, not a Date, so no date parsing or validation happens on
			 * set or get.
			 */
			public  String getClaimClosedDt() {
				return claimClosedDt;
			}
			public  void setClaimClosedDt(String parmClaimClosedDt) {
				claimClosedDt = parmClaimClosedDt;
			}

}
