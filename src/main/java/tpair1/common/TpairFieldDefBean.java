/*
 * Assigns a distinct positive integer code to each named record field, grouped into numeric
 * ranges: 1–197 with gaps, 201–206, 800, 902–909, 1001–1015 and 2000–2040. The class holds only
 * public static final constants and no instance state or methods, so callers read the values
 * directly. Most are int, but UT_POLICY_ERROR and the last three are short; these widen to int
 * wherever they are compared or switched on alongside the others.
 */
package tpair1.common;

import java.io.Serializable;

/**
 * Numeric identifiers for record fields
 */
public class TpairFieldDefBean implements Serializable
{
	// int Constants value greater than 0 
	public final static int ANNUAL_STAT_COMPANY	= 1;
	/**
	 * Every constant here is a compile-time constant, so the compiler copies its number into each
	 * class that reads it, and a changed value reaches callers only after they are recompiled. The
	 * class implements Serializable without a serialVersionUID, so the runtime derives one from
	 * the class shape, which counts these non-private static fields. Adding or renaming a constant
	 * therefore changes that derived id, even though static fields are never written into the
	 * stream.
	 */
	public final static int INSURED_NAME	= 2;
	public final static int DIVISION_AIG	= 3;
	public final static int VENDOR_ID	= 4;
	public final static int BRANCH	= 5;
	public final static int CASE	= 6;
	public final static int CLAIMANT_LNAME	= 7;
	public final static int CLAIMANT_FNAME	= 8;
	public final static int SYMBOL	= 9;
	public final static int ACCIDENT_STATE	= 10;
	public final static int MAJOR_CLASS	= 11;
	public final static int NCCI_CLASS_CODE	= 12;
	public final static int LOSS_COVERAGE_CODE	= 13;
	public final static int ACCIDENT_DATE	= 14;
	public final static int INJURY_CODE	= 15;
	public final static int INJURY_TYPE	= 16;
	public final static int WC_CATAS_NUMBER	= 17;
	public final static int ISO_CATAS_NUMBER	= 18;
	public final static int CLAIM_STATUS	= 19;
	public final static int IND_INCURRED_TODATE	= 20;
	public final static int IND_PAID_CURR_MTH	= 21;
	public final static int IND_PAID_TODATE	= 22;
	public final static int REC_TODATE	= 23;
	public final static int MED_INCURRED_TODATE	= 24;
	public final static int MED_PAID_CURR_MTH	= 25;
	public final static int MED_PAID_TODATE	= 26;
	public final static int EXP_INCURRED_TODATE	= 27;
	public final static int EXP_PAID_CURR_MTH	= 28;
	public final static int EXP_PAID_TODATE	= 29;
	public final static int REPORT_DATE	= 30;
	public final static int ANATOMY_CODE	= 31;
	public final static int OCCUPATION_DESC	= 32;
	public final static int ACCIDENT_DESC	= 33;
	public final static int PRODUCER_CODE	= 34;
	public final static int NCCI_ACCIDENT_DEC	= 35;
	public final static int SSN	= 36;
	public final static int WC_WEEKLY_WAGE	= 37;
	public final static int CLIENT_ID	= 38;
	public final static int CLIENT_LOCATION_CODE	= 39;
	public final static int TRANSACTION_CODE	= 40;
	public final static int SUITE_DATE	= 41;
	public final static int VEHICLE_YEAR	= 42;
	public final static int VEHICLE_MAKE	= 43;
	public final static int VEHICLE_ID_NUMBER	= 44;
	public final static int DRIVER_AGE	= 45;
	public final static int DRIVER_NAME	= 46;
	public final static int LOSS_PAYEE_AUTO	= 47;
	public final static int AUTO_VIOLATION_IND	= 48;
	public final static int TEMP_IND_NUMBER_OF_WEEKS	= 49;
	/**
	 * The first scheduled group spans 50–53, and the second repeats the same four names at 54–57,
	 * so a member of group 2 is its group-1 code plus 4; for example SCHE_IND_INCURRED_LOSS_1 is
	 * 53 and SCHE_IND_INCURRED_LOSS_2 is 57.
	 */
	public final static int SCHE_IND_PER_DISABILITY_1	= 50;
	public final static int SCHE_IND_BODYMEMBER_CODE_1	= 51;
	public final static int SCHE_IND_NUMBER_OF_WEEKS_1	= 52;
	public final static int SCHE_IND_INCURRED_LOSS_1	= 53;
	public final static int SCHE_IND_PER_DISABILITY_2	= 54;
	public final static int SCHE_IND_BODYMEMBER_CODE_2	= 55;
	public final static int SCHE_IND_NUMBER_OF_WEEKS_2	= 56;
	public final static int SCHE_IND_INCURRED_LOSS_2	= 57;
	public final static int NON_SCHE_IND_PER_DISABILITY_1	= 58;
	public final static int NON_SCHE_IND_INCURRED_LOSS_1	= 59;
	public final static int EMP_LIAB_OTH_IND	= 60;
	/**
	 * Code 61 is skipped here, as are 65, 87, 93, 146, 180, 182 through 186 and 195 further down,
	 * so an array indexed by code from 1 to 197 would have empty slots at those positions.
	 */
	public final static int MANAGED_CARE_ORG_TYPE	= 62;
	public final static int LOSS_COND_ACT	= 63;
	public final static int LOSS_COND_TYPE_OF_REC	= 64;
	public final static int CLAIMS_MADE_IND	= 66;
	public final static int PAYROLL_STATE	= 67;
	public final static int ACCOUNT_DATE	= 68;
	public final static int DATE_OF_BIRTH	= 69;
	public final static int DATE_OF_HIRE	= 70;
	public final static int DATE_OF_INIT_DISAB	= 71;
	public final static int DATE_REPO_TO_EMP	= 72;
	public final static int DATE_RET_TO_WORK	= 73;
	public final static int EMPLOYER_FED_TAXNO	= 74;
	public final static int EMPLOYER_PAYROLL	= 75;
	public final static int EMPLOYER_STD_IND_CODE	= 76;
	public final static int EMPLOYMENT_STATUS	= 77;
	public final static int MARITAL_STATUS	= 78;
	public final static int MTH_OF_DET_PREINJURY_WAGE	= 79;
	public final static int NUMBER_OF_DEP	= 80;
	public final static int OTHER_WEEKLY_PYMTS	= 81;
	public final static int PREINJURY_WEEKLY_WAGE	= 82;
	public final static int SEX	= 83;
	public final static int STATE_OF_JURY	= 84;
	public final static int ZIPCODE_OF_INJURY_SITE	= 85;
	public final static int AIGRM_CONT_NUMBER	= 86;
	public final static int AIGRM_CASE_NUMBER	= 88;
	public final static int AIGRM_CASE_SYMBOL	= 89;
	public final static int AIGRM_TAX_STATE	= 90;
	public final static int AIGRM_START_DATE	= 91;
	public final static int AIGRM_END_DATE	= 92;
	/**
	 * Benefit groups use three consecutive codes each: indicator, paid to date, then weekly.
	 * Groups 1–3 start at 94, 97 and 100, but SURGERY_CODE takes 103, so groups 4 and 5 start at
	 * 104 and 107 rather than 103 and 106; a formula such as 94 + 3*(n-1) holds only for n up to
	 * 3.
	 */
	public final static int BENEFIT_INDICATOR_1	= 94;
	public final static int BENEFITS_PAID_TODATE_1	= 95;
	public final static int WEEKLY_BENEFIT_1	= 96;
	public final static int BENEFIT_INDICATOR_2	= 97;
	public final static int BENEFITS_PAID_TODATE_2	= 98;
	public final static int WEEKLY_BENEFIT_2	= 99;
	public final static int BENEFIT_INDICATOR_3	= 100;
	public final static int BENEFITS_PAID_TODATE_3	= 101;
	public final static int WEEKLY_BENEFIT_3	= 102;
	public final static int SURGERY_CODE	= 103;
	public final static int BENEFIT_INDICATOR_4	= 104;
	public final static int BENEFITS_PAID_TODATE_4	= 105;
	public final static int WEEKLY_BENEFIT_4	= 106;
	public final static int BENEFIT_INDICATOR_5	= 107;
	public final static int BENEFITS_PAID_TODATE_5	= 108;
	public final static int WEEKLY_BENEFIT_5	= 109;
	public final static int TOT_INCURRED_VOCREHAB	= 110;
	public final static int VOCREHAB_DEVAL_EXP_PAID_TODATE	= 111;
	public final static int VOCREHAB_MNT_BENEFIT_PAID_TODATE	= 112;
	/**
	 * Declared short and placed among the 113–114 codes, yet its value 800 lies outside every
	 * other range in the class; 800 is well below the short limit of 32767, and it widens to int
	 * in mixed comparisons.
	 */
	public final static short UT_POLICY_ERROR	= 800;
	public final static int VOCREHAB_EDU_BENEFIT_PAID_TODATE	= 113;
	public final static int OTHER_VOC_REHAB_EXP_PAID_TODATE	= 114;
	public final static int HOSPITAL_COSTS_PAID_TODATE	= 115;
	public final static int TOT_PMTS_TO_PHYSICIANS_TODATE	= 116;
	public final static int OTHER_MEDICAL_PAID_TODATE	= 117;
	public final static int POST_INJURY_WEEKLY_WAGE	= 118;
	public final static int PER_OF_IMPAIRMENT	= 119;
	public final static int TOT_INCURRED_VOC_REHAB_EDU_BENEFIT	= 120;
	public final static int TOT_INCURRED_VOC_REHAB_EVAL_EXP	= 121;
	public final static int TOT_INCURRED_VOC_REHAB_MNT_BENEFIT	= 122;
	public final static int DATE_OF_MAX_MED_IMPROVEMENT	= 123;
	public final static int FUNERAL_EXP_PAID_TODATE	= 124;
	public final static int LUMP_SUM_SETTLEMENT_AMOUNT	= 125;
	public final static int EMPLOYERS_LIAB_PAID_TODATE	= 126;
	public final static int ATTR_REP_INDICATOR	= 127;
	public final static int CONTROVERTED_CASE_INDICATOR	= 128;
	public final static int DEDUCTIBLE_INDICATOR	= 129;
	public final static int PROD_LIAB_REC	= 130;
	public final static int AUTO_LIAB_REC	= 131;
	public final static int OTHER_REC	= 132;
	public final static int EMPLOYER_LEGAL_EXP_PAID_TODATE	= 133;
	public final static int CLAIMANT_LEGAL_EXP_PAID_TODATE	= 134;
	public final static int EXPERT_WITNESS_FEES_PAID_TODATE	= 135;
	public final static int PENALTIES_PAID_TODATE	= 136;
	public final static int ALLOCATED_LOSS_ADJ_EXP_PAID_TODATE	= 137;
	public final static int SSECURITY_BENEFIT_OFFSET	= 138;
	public final static int UNEMPLOYMENT_BENEFIT_OFFSET	= 139;
	public final static int PENSION_PLAN_BENEFIT_OFFSET	= 140;
	public final static int SPECIAL_FUND_BENEFIT_OFFSET	= 141;
	public final static int OTHER_BENEFIT_OFFSET	= 142;
	public final static int ACCIDENT_DESC_CODE	= 143;
	public final static int POLICY_PREFIX	= 144;
	public final static int POLICY_NUMBER	= 145;
	public final static int APPL_MED_EVAL_PAID_TODATE	= 147;
	public final static int ATTORNEY_CODE	= 148;
	public final static int ANNUITY_PUR_AMOUNT	= 149;
	/**
	 * Beneficiary codes and birth dates alternate, so slot n uses 148 + 2n for the code and 149 +
	 * 2n for the birth date; slot 3 gives 154 and 155, matching BENEFICIARY_CODE_3 and
	 * BENEFICIARY_DATE_OF_BIRTH_3.
	 */
	public final static int BENEFICIARY_CODE_1	= 150;
	public final static int BENEFICIARY_DATE_OF_BIRTH_1	= 151;
	public final static int BENEFICIARY_CODE_2	= 152;
	public final static int BENEFICIARY_DATE_OF_BIRTH_2	= 153;
	public final static int BENEFICIARY_CODE_3	= 154;
	public final static int BENEFICIARY_DATE_OF_BIRTH_3	= 155;
	public final static int BENEFICIARY_CODE_4	= 156;
	public final static int BENEFICIARY_DATE_OF_BIRTH_4	= 157;
	public final static int BENEFICIARY_CODE_5	= 158;
	public final static int BENEFICIARY_DATE_OF_BIRTH_5	= 159;
	public final static int DATE_OF_ATTR_DISCLOSURE	= 160;
	public final static int DATE_OF_DEATH	= 161;
	public final static int DEFENSE_MED_EVAL_PAID_TODATE	= 162;
	public final static int DELETE_REASON	= 163;
	public final static int STREET_ADDR	= 164;
	public final static int CITY	= 165;
	public final static int ZIP_PROVINCE	= 166;
	public final static int LUMP_SUM_REMARRIAGE_PMT	= 167;
	public final static int METHOD_OF_SETTLEMENT	= 168;
	public final static int PENSION_IND_BENEFIT_PAID_TO_VAL_DATE	= 169;
	public final static int PENSION_IND_PREV_RES_NOT_PAID	= 170;
	public final static int PRESENT_VAL_FUTURE_IND_PMTS	= 171;
	public final static int PRODUCT_NAME	= 172;
	public final static int SINGLE_SUM_PAID	= 173;
	public final static int SINGLE_SUM_PAID_DATE	= 174;
	public final static int SSECURITY_OFFSET_AMT	= 175;
	public final static int RESERVE_TYPE_CODE	= 176;
	public final static int TEMP_IND_INCURRED	= 177;
	public final static int UNIQUE_OCCU_CLAIM_INDICATOR	= 178;
	public final static int YEAR_LAST_EXPOSED	= 179;
	public final static int TOTAL_GROSS_INCURRED	= 181;
	/**
	 * After TOTAL_GROSS_INCURRED at 181 the numbering jumps straight to 187, leaving 182 through
	 * 186 unassigned.
	 */
	public final static int AIG_IDENTIFIER	= 187;
	public final static int TEXP_PAID_CURR_MTH	= 188;
	public final static int TEXT_PAID_TODATE	= 189;
	public final static int REC_CURR_MTH	= 190;
	public final static int POLICY_EFF_DATE	= 191;
	public final static int POLICY_EXP_DATE	= 192;
	public final static int PREV_CLIENT_ID	= 193;
	public final static int TRANSFER_DATE	= 194;
	public final static int TPA_INTERNAL_CLM_CODE	= 196;
	/**
	 * This is the highest code of the main block, and the next range starts at 201, so a new
	 * number from 201 to 206 added here would collide with TOT_PAID_TO_DATE and the codes after
	 * it.
	 */
	public final static int FRAUDULENT_CLM_INDICATOR	= 197;
	
	/**
	 * A separate 1001–1015 block, declared before the 902–909 block that follows it. Declaration
	 * order in this class has no effect on the values, so blocks may sit in any order as long as
	 * every number stays unique.
	 */
	public final static int INDEPENDENT_SUBCONT_NUM  = 1001;
	public final static int BRANCH_OFFICE_CODE  = 1002;
	public final static int DRAFT_CLAIM_CODE  = 1003;
	public final static int DRAFT_SYMBOL  = 1004;
	public final static int DRAFT_NUMBER  = 1005;
	public final static int DRAFT_ISSUE_DATE  = 1006;
	public final static int DRAFT_STATUS  = 1007; 
	public final static int DRAFT_AMOUNT  = 1008;
	public final static int MINOR_PAYMENT_CODE  = 1009;
	public final static int DRAFT_PAYEE_NAME  = 1010; 
	public final static int DRAFT_TYPE  = 1011;
	public final static int TAX_ID_NUMBER  = 1012; 
	public final static int DRAFT_ACCOUNT_DATE  = 1013;
	public final static int DRAFT_CLIENT_ID  = 1014;
	public final static int POSTED_PAYMT_CD  = 1015; 
	
	/**
	 * This block starts at 902, not 901, and runs without gaps to REPORT_REEL_COUNT at 909.
	 */
	public final static int HEADER_ID  = 902;
	public final static int FILE_CREATION_DATE  = 903;
	public final static int REPORT_START_DATE  = 904;
	public final static int REPORT_END_DATE  = 905; 
	public final static int REPORT_COUNT  = 906;
	public final static int REPORT_DRAFT_AMOUNT  = 907;
	public final static int REPORT_REEL_NUMBER  = 908;
	public final static int REPORT_REEL_COUNT  = 909; 
	
	/**
	 * The 2000–2015 codes are declared out of numeric order. For instance, CAPTIVE_IN at 2001
	 * comes before COVERAGE_TYPE_CD at 2000, and DIVISION_NO at 2011 comes before
	 * EXCESS_EXPENSE_PC at 2004. Checked one by one, they cover every value from 2000 to 2015
	 * exactly once, so scan the whole list before picking a new number.
	 */
	public final static int CAPTIVE_IN  = 2001;
	public final static int COVERAGE_TYPE_CD  = 2000;
	public final static int COVG_TRIGGER_CD  = 2009;
	public final static int SIR_LIMIT_AMT   = 2005;
	public final static int DISCOVERY_DT  = 2008; 
	public final static int DIVISION_NO = 2011;
	public final static int EXCESS_EXPENSE_PC  = 2004;
	public final static int EXPENSE_TYPE_CD  = 2003; 
	public final static int INSURED_RETNTN_AM  = 2006;
	public final static int ISSUING_CO_CD  = 2007;
	public final static int LOSS_PYMT_PLAN_CD  = 2002; 
	public final static int POLICY_XPIRTN_DT  = 2012;
	public final static int RETROACTIVE_DT = 2010;
	public final static int POLICY_LIMIT_AM  = 2013;
	public final static int POL_AGGREGATE_AM  = 2014; 
	public final static int ANNL_STAT_CO_CD = 2015;
	
	/**
	 * The 201–206 codes sit just above the main 1–197 block. Each CALC_ code is separate from the
	 * like-named field in the main block, such as IND_PAID_TODATE at 22 versus
	 * CALC_IND_PAID_TO_DATE at 202. Likewise, TOT_PAID_TO_DATE at 201 is separate from
	 * CALC_TOT_PAID_TO_DATE at 206.
	 */
	public final static int TOT_PAID_TO_DATE =  201;
	public final static int CALC_IND_PAID_TO_DATE  = 202;
	public final static int CALC_MED_PAID_TO_DATE  = 203; 
	public final static int CALC_EXP_PAID_TO_DATE = 204;
	public final static int CALC_REC_TO_DATE  = 205;
	public final static int CALC_TOT_PAID_TO_DATE  = 206; 

	/**
	 * Continues directly from ANNL_STAT_CO_CD at 2015 and runs in order without gaps to
	 * ASSUMED_CO_NO at 2037.
	 */
	public final static int EXCESS_LYR_RETNTN  = 2016;
	public final static int BUYBACK_NO = 2017;
	public final static int BUYBACK_EFF_DT = 2018;
	public final static int REINSURER_ID = 2019; 
	public final static int TREATY_UW_YEAR_NO = 2020;
	public final static int TREATY_LAYER_NO = 2021;
	public final static int TREATY_FRGN_DOM_CD = 2022;
	public final static int TREATY_SECTION_NO = 2023; 
	public final static int GROUND_UP_LOSS_IN = 2024;
	public final static int REIN_TYPE_CD = 2025;
	public final static int LAYER_FLOOR_AM = 2026;
	public final static int EXCESS_LAY_AGG_IND = 2027;
	public final static int BUYOUT_POLICY_NO = 2028;
	public final static int BUYOUT_POLICY_EFF_DT = 2029;
	public final static int BUYOUT_OPEN_CLAIMS_IN = 2030;
	public final static int BUYOUT_CLOSED_CLAIMS_IN = 2031;
	public final static int BUYOUT_IBNR_CLAIMS_IN = 2032;
	public final static int BUYOUT_SPECIFIC_CLAIMS_IN = 2033;
	public final static int CLOSEOUT_IN = 2034;
	public final static int BANKRUPTCY_IN = 2035;
	public final static int ASSUMED_IN = 2036; 
	public final static int ASSUMED_CO_NO = 2037;
	
	/**
	 * The last three codes, 2038 to 2040, continue the 2000 range but are declared short; 2040
	 * fits easily in a short, and a caller holding them in an int variable gets the same number
	 * through widening.
	 */
	public final static short TPA_ID = 2038;
	public final static short DEAL_TYPE_CD = 2039;
	public final static short PREPAID_INSTALLMENT_CD = 2040;

}
