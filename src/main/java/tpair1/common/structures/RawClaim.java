/*
 * Holds one claim record's fields as received, mostly as text, alongside whatever KeyElements
 * supplies, and exposes them through get and set methods. Most accessors copy a value straight in
 * or out. Nine setters uppercase the incoming string, and three getters uppercase again on read,
 * so those paths throw NullPointerException on null. Five getters pass the stored text through
 * UtilityFunctions.convertCobolFinancial on every read and leave the stored value untouched. No
 * method checks formats or ranges, and no call order is required: unset String fields hold null
 * and the int fields hold 0.
 */
package tpair1.common.structures;

import java.io.Serializable;

import tpair1.common.UtilityFunctions;

/**
 * RawClaim class to store the raw field values of a claim record.
 */

public class RawClaim extends KeyElements
                                  implements Serializable
{
    
    /**
     * Declared as int rather than text, so it starts at 0 instead of null.
     */
    private int fatal_Claim_Sqn_Raw;
    /**
     * Declared as int, so an unset record reports 0 from getclaim_Detail_Sqn_Raw. Callers cannot
     * tell an unset value from a real 0.
     */
    private int claim_Detail_Sqn_Raw;
    /**
     * Every String field below starts null until its setter runs. This one is uppercased by its
     * setter, so "ab" is stored as "AB", and setpre_Prcs_Status_Cd_Raw(null) throws
     * NullPointerException.
     */
    private String pre_Prcs_Status_Cd_Raw;
    private String ann_Stmt_Cpy_Raw;
    /**
     * Uppercased when set and returned as stored. A name set as "Smith Co" reads back as "SMITH
     * CO".
     */
    private String insured_Nm_Raw;
    private String aig_Division_Raw;
    private String claimant_Last_Nm_Raw;
    private String claimant_First_Nm_Raw;
    /**
     * Uppercased both by its setter and by its getter. The second uppercase changes nothing for
     * values written through the setter, but the getter throws NullPointerException while the
     * field is still null.
     */
    private String accident_State_Cd_Raw;
    /**
     * Same double uppercasing as accident_State_Cd_Raw: folded on write, folded again on read, and
     * the getter throws while the field is unset.
     */
    private String major_ClassCode_Cd_Raw;
    private String nCCI_Class_Cd_Raw;
    private String loss_Cov_Cd_Raw;
    /**
     * Dates here and throughout are kept as the raw string. Nothing in this class parses or
     * validates them, so any format, an empty string or null is accepted and returned unchanged.
     */
    private String accident_Dt_Raw;
    private String injury_Cd_Raw;
    private String injury_Typ_Cd_Raw;
    private String wC_Catas_No_Raw;
    private String iSO_Catas_No_Raw;
    /**
     * Uppercased by its setter only. The getter returns the stored, already folded value.
     */
    private String clm_Symbol_Stat_Cd_Raw;
    /**
     * The amount fields from here through xpns_Ptd_Am_Raw, apart from the report date, are kept as
     * unconverted text. Their getters return them exactly as stored, without
     * convertCobolFinancial.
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
    private String anatomy_Cd_Raw;
    private String occupation_Desc_Raw;
    private String accident_Desc_Raw;
    private String prod_Code_Raw;
    private String nCCI_Acc_Desc_Raw;
    private String soc_Sec_No_Raw;
    private String weekly_Wage_Raw;
    private String clnt_Loc_Code_Raw;
    private String trnsctn_Type_Cd_Raw;
    private String crctrd_Tran_Typ_Cd_Raw;
    private String suit_Dt_Raw;
    private String vehicle_Year_Raw;
    private String vehicle_Make_Raw;
    private String vIN_Raw;
    private String driver_Age_Raw;
    private String driver_Nm_Raw;
    private String auto_Loss_Payee_Raw;
    private String chargability_Raw;
    private String tmp_Ind_Num_Wks_Raw;
    /**
     * Disability details come in two numbered slots, _1 and _2, each with a percentage, a body
     * member code, a week count and an incurred loss. Each field has its own accessors, and
     * nothing checks that a slot is filled together.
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
    private String ns_Inrd_Loss_Raw;
    /**
     * Stored exactly as passed to setemp_Liab_Raw. Only getemp_Liab_Raw converts it, on each read.
     */
    private String emp_Liab_Raw;
    private String mng_Care_Org_Typ_Raw;
    private String loss_Cond_Act_Raw;
    private String loss_Cond_Recv_Raw;
    private String clms_Md_Ind_Raw;
    /**
     * Folded to upper case on write and again on read, like accident_State_Cd_Raw. Reading it
     * before it is set throws NullPointerException.
     */
    private String payroll_State_Cd_Raw;
    private String account_Dt_Raw;
    private String birth_Dt_Raw;
    private String hire_Dt_Raw;
    private String init_disab_Dt_Raw;
    private String emp_rpt_Dt_Raw;
    private String rtn_work_Dt_Raw;
    private String emp_Fed_Tax_No_Raw;
    private String emp_Payroll_Raw;
    private String esic_Raw;
    private String emp_Status_Raw;
    private String marital_Status_Raw;
    private String wage_Method_Raw;
    private String dep_Num_Raw;
    private String other_Wkly_Pay_Raw;
    private String pre_Inj_Wkly_Wage_Raw;
    private String sex_Raw;
    private String jurisdiction_State_Raw;
    private String inj_Zip_Cd_Raw;
    /**
     * Of the aigrm fields, only the claim and symbol numbers are uppercased by their setters. This
     * contract number, the tax state and the two dates are stored as given.
     */
    private String aigrm_Cntrct_No_Raw;
    private String aigrm_Claim_No_Raw;
    private String aigrm_Symbol_No_Raw;
    private String aigrm_Tax_St_Raw;
    private String aigrm_St_Dt_Raw;
    private String aigrm_End_Dt_Raw;
    /**
     * Five numbered benefit slots follow, each an indicator, a paid amount and a weekly amount.
     * surgery_Cd_Raw is declared between slots 3 and 4 and is not part of either.
     */
    private String benefit_Ind_1_Raw;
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
     * Among the vocational rehabilitation amounts, only the getters for
     * ttl_Inc_Voc_Rehab_Edu_Benefit_Raw, ttl_Inc_Voc_Rehab_Mnt_Benefit_Raw and
     * voc_Rehab_Eval_Xpns_Ptd_Raw run convertCobolFinancial. The others return their text as
     * stored.
     */
    private String ttl_Inc_Voc_Rehab_Raw;
    /**
     * Stored raw. getvoc_Rehab_Eval_Xpns_Ptd_Raw converts it on every read.
     */
    private String voc_Rehab_Eval_Xpns_Ptd_Raw;
    private String voc_Rehab_Mnt_Benefit_Ptd_Raw;
    private String voc_Rehab_Edu_Benefit_Ptd_Raw;
    private String other_Voc_Rehab_Ptd_Raw;
    private String hospital_Cost_Ptd_Raw;
    private String ttl_Ptd_Physicians_Raw;
    private String other_Med_Ptd_Raw;
    private String post_Inj_Wkly_Wage_Raw;
    private String pct_Impairment_Raw;
    /**
     * Stored raw and converted only on read by getttl_Inc_Voc_Rehab_Edu_Benefit_Raw.
     */
    private String ttl_Inc_Voc_Rehab_Edu_Benefit_Raw;
    private String ttl_Inc_Voc_Rehab_Eval_Xpns_Raw;
    /**
     * Stored raw and converted only on read by getttl_Inc_Voc_Rehab_Mnt_Benefit_Raw.
     */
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
    private String ss_Benefit_Offset_Raw;
    private String unemp_Benefit_Offset_Raw;
    private String pp_Benefit_Offset_Raw;
    private String spl_Fund_Benefit_Offset_Raw;
    private String other_Benefit_Offset_Raw;
    private String acc_Desc_Cd_Raw;
    private String pol_Prefix_Raw;
    private String pol_Number_Raw;
    private String app_Med_Xpns_Ptd_Raw;
    private String atty_Cd_Raw;
    private String annuity_Purchase_Amt_Raw;
    /**
     * Beneficiary data comes in five numbered pairs of code and date of birth. Each pair has
     * separate getters and setters, and no method treats them as a list or counts filled pairs.
     */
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
    private String pension_Pd_To_Val_Dt_Raw;
    private String pension_Resv_Not_Pd_Raw;
    private String present_Val_Future_Indmty_Pay_Raw;
    private String product_Nm_Raw;
    /**
     * The amount is converted by its getter, but the paired single_Sum_Pd_Dt_Raw date is returned
     * as stored.
     */
    private String single_Sum_Pd_Raw;
    private String single_Sum_Pd_Dt_Raw;
    private String ss_Other_Offset_Amt_Raw;
    private String resv_Type_Cd_Raw;
    private String tmp_Indemnity_Incrd_Raw;
    private String unique_Occ_Clm_Ind_Raw;
    private String yr_Last_Exposed_Raw;
    private String ttl_Gross_Incrd_Raw;
    private String calc_Raw;
    /**
     * Uppercased by its setter. The getter returns that folded value.
     */
    private String aig_Identifier_Cd_Raw;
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
    private String fraud_Clm_Ind_Raw;
    /**
     * The four calculations fields have no _Raw suffix but are set and read like the others.
     * Nothing in this class derives them from the raw fields.
     */
    private String calculations1;
    private String calculations2;
    private String calculations3;
    /**
     * Package-private, unlike the other fields. Code in tpair1.common.structures can read or write
     * it directly as well as through getCalculations4 and setCalculations4.
     */
    String calculations4;
    
    public String getacc_Desc_Cd_Raw()
    {
        return acc_Desc_Cd_Raw;
    } 
    public String getaccident_Desc_Raw()
    {
        return accident_Desc_Raw;
    } 
    public String getaccident_Dt_Raw()
    {
        return accident_Dt_Raw;
    }
    public String getaccident_State_Cd_Raw()
    {
        // Uppercases on every read. Values written by setaccident_State_Cd_Raw are already upper
        // case, so this adds nothing for them. If the setter was never called the field is null
        // and this call throws NullPointerException. toUpperCase() here uses the JVM default
        // locale.
        return accident_State_Cd_Raw.toUpperCase();
    } 
    /**
     * Overrides a supertype declaration. The value is returned as stored, with no date parsing.
     */
    @Override
    public String getaccount_Dt_Raw()
    {
        return account_Dt_Raw;
    } 
    public String getaig_Division_Raw()
    {
        return aig_Division_Raw;
    }
    /**
     * Returns the value as stored. The only writer in this class, setaig_Identifier_Cd_Raw, has
     * already uppercased it.
     */
    public String getaig_Identifier_Cd_Raw()
    {
        return aig_Identifier_Cd_Raw;
    }
    public String getaigrm_Claim_No_Raw()
    {
        // Returns the uppercased claim number written by setaigrm_Claim_No_Raw, or null if never
        // set.
        return aigrm_Claim_No_Raw;
    } 
    public String getaigrm_Cntrct_No_Raw()
    {
        // Returned exactly as set. This contract number is not case-folded, unlike the aigrm claim
        // and symbol numbers.
        return aigrm_Cntrct_No_Raw;
    }
    public String getaigrm_End_Dt_Raw()
    {
        return aigrm_End_Dt_Raw;
    } 
    public String getaigrm_St_Dt_Raw()
    {
        return aigrm_St_Dt_Raw;
    } 
    public String getaigrm_Symbol_No_Raw()
    {
        // Returns the uppercased symbol number written by setaigrm_Symbol_No_Raw, or null if never
        // set.
        return aigrm_Symbol_No_Raw;
    }
    public String getaigrm_Tax_St_Raw()
    {
        return aigrm_Tax_St_Raw;
    }
    public String getal_Recovery_Raw()
    {
        return al_Recovery_Raw;
    } 
    public String getalae_Ptd_Raw()
    {
        return alae_Ptd_Raw;
    }
    public String getAnatomy_Cd_Raw()
    {
        return anatomy_Cd_Raw;
    } 
    public String getann_Stmt_Cpy_Raw()
    {
        return ann_Stmt_Cpy_Raw;
    }
    public String getannuity_Purchase_Amt_Raw()
    {
        return annuity_Purchase_Amt_Raw;
    } 
    public String getapp_Med_Xpns_Ptd_Raw()
    {
        return app_Med_Xpns_Ptd_Raw;
    } 
    public String getatty_Cd_Raw()
    {
        return atty_Cd_Raw;
    }
    public String getatty_Disc_Dt_Raw()
    {
        return atty_Disc_Dt_Raw;
    }
    public String getatty_Or_Rep_Ind_Raw()
    {
        return atty_Or_Rep_Ind_Raw;
    }
    public String getAuto_Loss_Payee_Raw()
    {
        return auto_Loss_Payee_Raw;
    }
    public String getbenefic_Cd_1_Raw()
    {
        return benefic_Cd_1_Raw;
    }
    public String getbenefic_Cd_2_Raw()
    {
        return benefic_Cd_2_Raw;
    }
    public String getbenefic_Cd_3_Raw()
    {
        return benefic_Cd_3_Raw;
    }
    public String getbenefic_Cd_4_Raw()
    {
        return benefic_Cd_4_Raw;
    }
    public String getbenefic_Cd_5_Raw()
    {
        return benefic_Cd_5_Raw;
    }
    public String getbenefic_Dob_1_Raw()
    {
        return benefic_Dob_1_Raw;
    }
    public String getbenefic_Dob_2_Raw()
    {
        return benefic_Dob_2_Raw;
    }
    public String getbenefic_Dob_3_Raw()
    {
        return benefic_Dob_3_Raw;
    }
    public String getbenefic_Dob_4_Raw()
    {
        return benefic_Dob_4_Raw;
    }
    public String getbenefic_Dob_5_Raw()
    {
        return benefic_Dob_5_Raw;
    }
    public String getbenefit_Ind_1_Raw()
    {
        return benefit_Ind_1_Raw;
    }
    public String getbenefit_Ind_2_Raw()
    {
        return benefit_Ind_2_Raw;
    }
    public String getbenefit_Ind_3_Raw()
    {
        return benefit_Ind_3_Raw;
    }
    public String getbenefit_Ind_4_Raw()
    {
        return benefit_Ind_4_Raw;
    }
    public String getbenefit_Ind_5_Raw()
    {
        return benefit_Ind_5_Raw;
    }
    public String getbenefit_Ptd_1_Raw()
    {
        return benefit_Ptd_1_Raw;
    }
    public String getbenefit_Ptd_2_Raw()
    {
        return benefit_Ptd_2_Raw;
    }
    public String getbenefit_Ptd_3_Raw()
    {
        return benefit_Ptd_3_Raw;
    }
    public String getbenefit_Ptd_4_Raw()
    {
        return benefit_Ptd_4_Raw;
    }
    public String getbenefit_Ptd_5_Raw()
    {
        return benefit_Ptd_5_Raw;
    }
    public String getbenefit_Weekly_1_Raw()
    {
        return benefit_Weekly_1_Raw;
    }
    public String getbenefit_Weekly_2_Raw()
    {
        return benefit_Weekly_2_Raw;
    }
    public String getbenefit_Weekly_3_Raw()
    {
        return benefit_Weekly_3_Raw;
    }
    public String getbenefit_Weekly_4_Raw()
    {
        return benefit_Weekly_4_Raw;
    }
    public String getbenefit_Weekly_5_Raw()
    {
        return benefit_Weekly_5_Raw;
    }
    public String getbirth_Dt_Raw()
    {
        return birth_Dt_Raw;
    }
    public String getbody_Member_Cd_1_Raw()
    {
        return body_Member_Cd_1_Raw;
    } 
    public String getbody_Member_Cd_2_Raw()
    {
        return body_Member_Cd_2_Raw;
    } 
    public String getcalc_Raw()
    {
        return calc_Raw;
    }
    /**
     * The calculations getters return what their setters stored. Nothing computes them here.
     */
    public String getCalculations1()
    {
        return calculations1;
    }
    public String getCalculations2()
    {
        return calculations2;
    }
    public String getCalculations3()
    {
        return calculations3;
    }
    public String getCalculations4()
    {
        return calculations4;
    }
    public String getChargability_Raw()
    {
        return chargability_Raw;
    } 
    public String getcity_Raw()
    {
        return city_Raw;
    } 
    /**
     * Returns a primitive int, so a never-set value reads as 0.
     */
    public int getclaim_Detail_Sqn_Raw()
    {
        return claim_Detail_Sqn_Raw;
    }
    public String getClaimant_First_Nm_Raw()
    {
        return claimant_First_Nm_Raw;
    } 
    public String getClaimant_Last_Nm_Raw()
    {
        return claimant_Last_Nm_Raw;
    } 
    public String getclm_Symbol_Stat_Cd_Raw()
    {
        // Returns the value uppercased by setclm_Symbol_Stat_Cd_Raw. An unset field gives null
        // rather than an exception, because no case folding happens on read.
        return clm_Symbol_Stat_Cd_Raw;
    }
    public String getclmnt_Lgl_Xpns_Ptd_Raw()
    {
        return clmnt_Lgl_Xpns_Ptd_Raw;
    } 
    public String getclms_Md_Ind_Raw()
    {
        return clms_Md_Ind_Raw;
    }
    public String getclnt_Loc_Code_Raw()
    {
        return clnt_Loc_Code_Raw;
    }
    public String getcont_Case_Ind_Raw()
    {
        return cont_Case_Ind_Raw;
    } 
    public String getCrctrd_Tran_Typ_Cd_Raw()
    {
        return crctrd_Tran_Typ_Cd_Raw;
    }
    public String getdeath_Dt_Raw()
    {
        return death_Dt_Raw;
    }
    public String getdeductible_Ind_Raw()
    {
        return deductible_Ind_Raw;
    } 
    public String getdefence_Med_Eval_Ptd_Raw()
    {
        return defence_Med_Eval_Ptd_Raw;
    }
    public String getdelete_Reason_Raw()
    {
        return delete_Reason_Raw;
    } 
    public String getdep_Num_Raw()
    {
        return dep_Num_Raw;
    } 
    public String getDriver_Age_Raw()
    {
        return driver_Age_Raw;
    } 
    public String getDriver_Nm_Raw()
    {
        return driver_Nm_Raw;
    }
    public String getemp_Fed_Tax_No_Raw()
    {
        return emp_Fed_Tax_No_Raw;
    }
    public String getemp_Lgl_Xpns_Ptd_Raw()
    {
        return emp_Lgl_Xpns_Ptd_Raw;
    }
    public String getemp_Liab_Ptd_Raw()
    {
        return emp_Liab_Ptd_Raw;
    }
    public String getemp_Liab_Raw()
    {
        // Runs the stored text through UtilityFunctions.convertCobolFinancial on every call and
        // returns that result. The field keeps the text passed to setemp_Liab_Raw, so repeated
        // reads convert the same input again and getter output need not equal setter input.
        return UtilityFunctions.convertCobolFinancial(emp_Liab_Raw);
    }
    public String getemp_Payroll_Raw()
    {
        return emp_Payroll_Raw;
    } 
    public String getemp_rpt_Dt_Raw()
    {
        return emp_rpt_Dt_Raw;
    }
    public String getemp_Status_Raw()
    {
        return emp_Status_Raw;
    }
    public String getesic_Raw()
    {
        return esic_Raw;
    }
    public String getfraud_Clm_Ind_Raw()
    {
        return fraud_Clm_Ind_Raw;
    } 
    public String getfuneral_Xpns_Ptd_Raw()
    {
        return funeral_Xpns_Ptd_Raw;
    }
    public String gethire_Dt_Raw()
    {
        return hire_Dt_Raw;
    } 
    public String gethospital_Cost_Ptd_Raw()
    {
        return hospital_Cost_Ptd_Raw;
    } 
    public String getin_Bi_Incurred_Am_Raw()
    {
        return in_Bi_Incurred_Am_Raw;
    }
    public String getin_Bi_Pcm_Am_Raw()
    {
        return in_Bi_Pcm_Am_Raw;
    } 
    public String getin_Bi_Ptd_Am_Raw()
    {
        return in_Bi_Ptd_Am_Raw;
    }
    public String getincrd_Loss_1_Raw()
    {
        return incrd_Loss_1_Raw;
    }
    public String getincrd_Loss_2_Raw()
    {
        return incrd_Loss_2_Raw;
    } 
    public String getinit_disab_Dt_Raw()
    {
        return init_disab_Dt_Raw;
    }
    public String getinj_Zip_Cd_Raw()
    {
        return inj_Zip_Cd_Raw;
    }
    public String getInjury_Cd_Raw()
    {
        return injury_Cd_Raw;
    } 
    public String getInjury_Typ_Cd_Raw()
    {
        return injury_Typ_Cd_Raw;
    }
    public String getinsured_Nm_Raw()
    {
        // Returns the name as uppercased by setinsured_Nm_Raw. The getter does no folding of its
        // own, so an unset field yields null.
        return insured_Nm_Raw;
    } 
    public String getISO_Catas_No_Raw()
    {
        return iSO_Catas_No_Raw;
    } 
    public String getJurisdiction_State_Raw()
    {
        return jurisdiction_State_Raw;
    }
    public String getloss_Cond_Act_Raw()
    {
        return loss_Cond_Act_Raw;
    }
    public String getloss_Cond_Recv_Raw()
    {
        return loss_Cond_Recv_Raw;
    }
    public String getLoss_Cov_Cd_Raw()
    {
        return loss_Cov_Cd_Raw;
    }
    public String getlump_Sum_Remarr_Pay_Raw()
    {
        return lump_Sum_Remarr_Pay_Raw;
    }
    public String getlump_Sum_Settlement_Amt_Raw()
    {
        return lump_Sum_Settlement_Amt_Raw;
    }
    public String getmajor_ClassCode_Cd_Raw()
    {
        // Uppercases on read, as the setter already did on write. A never-set field makes this
        // throw NullPointerException.
        return major_ClassCode_Cd_Raw.toUpperCase();
    } 
    public String getmarital_Status_Raw()
    {
        return marital_Status_Raw;
    } 
    public String getmax_Medical_Imprv_Dt_Raw()
    {
        return max_Medical_Imprv_Dt_Raw;
    }
    public String getmd_Pd_Incurred_Am_Raw()
    {
        return md_Pd_Incurred_Am_Raw;
    }
    public String getmd_Pd_Pcm_Am_Raw()
    {
        return md_Pd_Pcm_Am_Raw;
    } 
    public String getmd_Pd_Ptd_Am_Raw()
    {
        return md_Pd_Ptd_Am_Raw;
    }
    public String getmng_Care_Org_Typ_Raw()
    {
        return mng_Care_Org_Typ_Raw;
    }
    public String getNCCI_Acc_Desc_Raw()
    {
        return nCCI_Acc_Desc_Raw;
    } 
    public String getNCCI_Class_Cd_Raw()
    {
        return nCCI_Class_Cd_Raw;
    }
    public String getns_Inrd_Loss_Raw()
    {
        return ns_Inrd_Loss_Raw;
    } 
    public String getns_Pct_Disability_Raw()
    {
        return ns_Pct_Disability_Raw;
    }
    public String getnum_Of_Wks_1_Raw()
    {
        return num_Of_Wks_1_Raw;
    } 
    public String getnum_Of_Wks_2_Raw()
    {
        return num_Of_Wks_2_Raw;
    } 
    public String getoccupation_Desc_Raw()
    {
        return occupation_Desc_Raw;
    }
    public String getother_Benefit_Offset_Raw()
    {
        return other_Benefit_Offset_Raw;
    } 
    public String getother_Med_Ptd_Raw()
    {
        return other_Med_Ptd_Raw;
    }
    public String getother_Recovery_Raw()
    {
        return other_Recovery_Raw;
    } 
    public String getother_Voc_Rehab_Ptd_Raw()
    {
        return other_Voc_Rehab_Ptd_Raw;
    }
    public String getother_Wkly_Pay_Raw()
    {
        return other_Wkly_Pay_Raw;
    }
    public String getpayroll_State_Cd_Raw()
    {
        // Like getaccident_State_Cd_Raw: the repeated uppercase is harmless for set values, but
        // the call throws while the field is null.
        return payroll_State_Cd_Raw.toUpperCase();
    } 
    public String getpct_Disability_1_Raw()
    {
        return pct_Disability_1_Raw;
    }
    public String getpct_Disability_2_Raw()
    {
        return pct_Disability_2_Raw;
    } 
    public String getpct_Impairment_Raw()
    {
        return pct_Impairment_Raw;
    } 
    public String getpenalties_Ptd_Raw()
    {
        return penalties_Ptd_Raw;
    } 
    public String getpension_Pd_To_Val_Dt_Raw()
    {
        return pension_Pd_To_Val_Dt_Raw;
    }
    public String getpension_Resv_Not_Pd_Raw()
    {
        return pension_Resv_Not_Pd_Raw;
    }
    public String getpl_Recovery_Raw()
    {
        return pl_Recovery_Raw;
    } 
    public String getpol_Number_Raw()
    {
        return pol_Number_Raw;
    }
    public String getpol_Prefix_Raw()
    {
        return pol_Prefix_Raw;
    } 
    public String getPolicy_Eff_Dt_Raw()
    {
        return policy_Eff_Dt_Raw;
    }
    public String getpolicy_Xpir_Dt_Raw()
    {
        return policy_Xpir_Dt_Raw;
    }
    public String getpost_Inj_Wkly_Wage_Raw()
    {
        return post_Inj_Wkly_Wage_Raw;
    }
    public String getpp_Benefit_Offset_Raw()
    {
        return pp_Benefit_Offset_Raw;
    } 
    public String getpre_Inj_Wkly_Wage_Raw()
    {
        return pre_Inj_Wkly_Wage_Raw;
    }
    public String getpre_Prcs_Status_Cd_Raw()
    {
        // Returns the code as uppercased by setpre_Prcs_Status_Cd_Raw, or null if it was never
        // set.
        return pre_Prcs_Status_Cd_Raw;
    } 
    public String getpresent_Val_Future_Indmty_Pay_Raw()
    {
        return present_Val_Future_Indmty_Pay_Raw;
    }
    public String getprev_Branch_Raw()
    {
        return prev_Branch_Raw;
    } 
    public String getprev_Case_No_Raw()
    {
        return prev_Case_No_Raw;
    }
    public String getprev_Client_Cd_Raw()
    {
        return prev_Client_Cd_Raw;
    } 
    public String getprev_Symbol_Raw()
    {
        return prev_Symbol_Raw;
    } 
    public String getprod_Code_Raw()
    {
        return prod_Code_Raw;
    }
    public String getproduct_Nm_Raw()
    {
        return product_Nm_Raw;
    } 
    public String getrcvry_Currnt_Mo_Am_Raw()
    {
        return rcvry_Currnt_Mo_Am_Raw;
    }
    public String getrcvry_To_Dt_Am_Raw()
    {
        return rcvry_To_Dt_Am_Raw;
    }
    public String getReport_Dt_Raw()
    {
        return report_Dt_Raw;
    } 
    public String getresv_Type_Cd_Raw()
    {
        return resv_Type_Cd_Raw;
    }
    public String getrtn_work_Dt_Raw()
    {
        return rtn_work_Dt_Raw;
    } 
    public String getsettle_Method_Raw()
    {
        return settle_Method_Raw;
    }
    public String getsex_Raw()
    {
        return sex_Raw;
    }
    public String getsingle_Sum_Pd_Dt_Raw()
    {
        return single_Sum_Pd_Dt_Raw;
    }
    public String getsingle_Sum_Pd_Raw()
    {
        // Returns the converted form of the stored text via convertCobolFinancial. The stored
        // field is not changed by the call.
        return UtilityFunctions.convertCobolFinancial(single_Sum_Pd_Raw);
    }
    public String getSoc_Sec_No_Raw()
    {
        return soc_Sec_No_Raw;
    }
    public String getspl_Fund_Benefit_Offset_Raw()
    {
        return spl_Fund_Benefit_Offset_Raw;
    } 
    public String getss_Benefit_Offset_Raw()
    {
        return ss_Benefit_Offset_Raw;
    }
    public String getss_Other_Offset_Amt_Raw()
    {
        return ss_Other_Offset_Amt_Raw;
    } 
    public String getst_Addr_Raw()
    {
        return st_Addr_Raw;
    }
    public String getsuit_Dt_Raw()
    {
        return suit_Dt_Raw;
    } 
    public String getsurgery_Cd_Raw()
    {
        return surgery_Cd_Raw;
    } 
    public String gettime_Xpns_Pcm_Am_Raw()
    {
        return time_Xpns_Pcm_Am_Raw;
    }
    public String gettime_Xpns_To_Dt_Am_Raw()
    {
        return time_Xpns_To_Dt_Am_Raw;
    } 
    public String gettmp_Ind_Num_Wks_Raw()
    {
        return tmp_Ind_Num_Wks_Raw;
    } 
    public String gettmp_Indemnity_Incrd_Raw()
    {
        return tmp_Indemnity_Incrd_Raw;
    }
    public String gettpa_Int_Clm_Cd_Raw()
    {
        return tpa_Int_Clm_Cd_Raw;
    }
    public String gettrnsctn_Type_Cd_Raw()
    {
        return trnsctn_Type_Cd_Raw;
    } 
    public String getttl_Gross_Incrd_Raw()
    {
        return ttl_Gross_Incrd_Raw;
    } 
    public String getttl_Inc_Voc_Rehab_Edu_Benefit_Raw()
    {
        // Converts on each read. The stored text from setttl_Inc_Voc_Rehab_Edu_Benefit_Raw stays
        // unconverted.
        return UtilityFunctions.convertCobolFinancial(ttl_Inc_Voc_Rehab_Edu_Benefit_Raw);
    }
    public String getttl_Inc_Voc_Rehab_Eval_Xpns_Raw()
    {
        // Returned as stored, without the convertCobolFinancial step that its Edu and Mnt siblings
        // apply.
        return ttl_Inc_Voc_Rehab_Eval_Xpns_Raw;
    }
    public String getttl_Inc_Voc_Rehab_Mnt_Benefit_Raw()
    {
        // Converts on each read and leaves the field as the raw text the setter stored.
        return UtilityFunctions.convertCobolFinancial(ttl_Inc_Voc_Rehab_Mnt_Benefit_Raw);
    }
    public String getttl_Inc_Voc_Rehab_Raw()
    {
        return ttl_Inc_Voc_Rehab_Raw;
    }
    public String getttl_Ptd_Physicians_Raw()
    {
        return ttl_Ptd_Physicians_Raw;
    } 
    public String getunemp_Benefit_Offset_Raw()
    {
        return unemp_Benefit_Offset_Raw;
    }
    public String getunique_Occ_Clm_Ind_Raw()
    {
        return unique_Occ_Clm_Ind_Raw;
    } 
    public String getVehicle_Make_Raw()
    {
        return vehicle_Make_Raw;
    }
    public String getVehicle_Year_Raw()
    {
        return vehicle_Year_Raw;
    }
    public String getVIN_Raw()
    {
        return vIN_Raw;
    } 
    public String getvoc_Rehab_Edu_Benefit_Ptd_Raw()
    {
        // Returned as stored. Of the three voc_Rehab_*_Ptd getters, only the evaluation one
        // converts.
        return voc_Rehab_Edu_Benefit_Ptd_Raw;
    }
    public String getvoc_Rehab_Eval_Xpns_Ptd_Raw()
    {
        // Passes the stored text through convertCobolFinancial and returns the result. Callers
        // comparing this with the value they set will see the converted form.
        return UtilityFunctions.convertCobolFinancial(voc_Rehab_Eval_Xpns_Ptd_Raw);
    }
    public String getvoc_Rehab_Mnt_Benefit_Ptd_Raw()
    {
        // Returned as stored, not converted.
        return voc_Rehab_Mnt_Benefit_Ptd_Raw;
    }
    public String getwage_Method_Raw()
    {
        return wage_Method_Raw;
    }
    public String getWC_Catas_No_Raw()
    {
        return wC_Catas_No_Raw;
    }
    public String getWeekly_Wage_Raw()
    {
        return weekly_Wage_Raw;
    }
    public String getxfer_Dt_Raw()
    {
        return xfer_Dt_Raw;
    }
    public String getxpert_Witness_Fees_Ptd_Raw()
    {
        return xpert_Witness_Fees_Ptd_Raw;
    }
    public String getxpns_Incurred_Am_Raw()
    {
        return xpns_Incurred_Am_Raw;
    }
    public String getxpns_Pcm_Am_Raw()
    {
        return xpns_Pcm_Am_Raw;
    } 
    public String getxpns_Ptd_Am_Raw()
    {
        return xpns_Ptd_Am_Raw;
    }
    public String getyr_Last_Exposed_Raw()
    {
        return yr_Last_Exposed_Raw;
    }
    public String getzip_Prov_Raw()
    {
        return zip_Prov_Raw;
    } 
    public void setacc_Desc_Cd_Raw(String newVal)
    {
        acc_Desc_Cd_Raw = newVal;
    }
    public void setaccident_Desc_Raw(String newVal)
    {
        accident_Desc_Raw = newVal;
    }
    public void setaccident_Dt_Raw(String laccident_Dt_Raw)
    {
        accident_Dt_Raw = laccident_Dt_Raw;
    }
    public void setaccident_State_Cd_Raw(String laccident_State_Cd_Raw)
    {
        // Uppercases on the way in, so "ny" is stored as "NY". A null argument throws
        // NullPointerException before the assignment, leaving the previous value in place.
        accident_State_Cd_Raw = laccident_State_Cd_Raw.toUpperCase();
    }
    /**
     * Overrides a supertype setter. The string is stored unchanged, with no date check.
     */
    @Override
    public void setaccount_Dt_Raw(String laccount_Dt_Raw)
    {
        account_Dt_Raw = laccount_Dt_Raw;
    }
    public void setaig_Division_Raw(String newVal)
    {
        aig_Division_Raw = newVal;
    }
    public void setaig_Identifier_Cd_Raw(String laig_Identifier_Cd_Raw)
    {
        // Folds to upper case before storing. Passing null throws NullPointerException and keeps
        // the old value.
        aig_Identifier_Cd_Raw = laig_Identifier_Cd_Raw.toUpperCase();
    }
    public void setaigrm_Claim_No_Raw(String laigrm_Claim_No_Raw)
    {
        // Folds to upper case before storing, so a claim number with lower-case letters reads back
        // in capitals. Null is rejected with NullPointerException.
        aigrm_Claim_No_Raw = laigrm_Claim_No_Raw.toUpperCase();
    }
    public void setaigrm_Cntrct_No_Raw(String newVal)
    {
        // Stored unchanged, with no case folding, unlike the aigrm claim and symbol numbers.
        aigrm_Cntrct_No_Raw = newVal;
    }
    public void setaigrm_End_Dt_Raw(String newVal)
    {
        aigrm_End_Dt_Raw = newVal;
    }
    public void setaigrm_St_Dt_Raw(String newVal)
    {
        aigrm_St_Dt_Raw = newVal;
    }
    public void setaigrm_Symbol_No_Raw(String laigrm_Symbol_No_Raw)
    {
        // Folds to upper case before storing. A null argument throws and the field keeps its prior
        // value.
        aigrm_Symbol_No_Raw = laigrm_Symbol_No_Raw.toUpperCase();
    }
    public void setaigrm_Tax_St_Raw(String newVal)
    {
        aigrm_Tax_St_Raw = newVal;
    }
    public void setal_Recovery_Raw(String newVal)
    {
        al_Recovery_Raw = newVal;
    }
    public void setalae_Ptd_Raw(String newVal)
    {
        alae_Ptd_Raw = newVal;
    }
    public void setAnatomy_Cd_Raw(String code)
    {
        anatomy_Cd_Raw = code;
    }
    public void setann_Stmt_Cpy_Raw(String newVal)
    {
        ann_Stmt_Cpy_Raw = newVal;
    }
    public void setannuity_Purchase_Amt_Raw(String newVal)
    {
        annuity_Purchase_Amt_Raw = newVal;
    } 
    public void setapp_Med_Xpns_Ptd_Raw(String newVal)
    {
        app_Med_Xpns_Ptd_Raw = newVal;
    }  
    public void setatty_Cd_Raw(String newVal)
    {
        atty_Cd_Raw = newVal;
    }
    public void setatty_Disc_Dt_Raw(String newVal)
    {
        atty_Disc_Dt_Raw = newVal;
    } 
    public void setatty_Or_Rep_Ind_Raw(String newVal)
    {
        atty_Or_Rep_Ind_Raw = newVal;
    }
    public void setauto_Loss_Payee_Raw(String newVal)
    {
        auto_Loss_Payee_Raw = newVal;
    }  
    public void setbenefic_Cd_1_Raw(String newVal)
    {
        benefic_Cd_1_Raw = newVal;
    }     
    public void setbenefic_Cd_2_Raw(String newVal)
    {
        benefic_Cd_2_Raw = newVal;
    }    
    public void setbenefic_Cd_3_Raw(String newVal)
    {
        benefic_Cd_3_Raw = newVal;
    }    
    public void setbenefic_Cd_4_Raw(String newVal)
    {
        benefic_Cd_4_Raw = newVal;
    }    
    public void setbenefic_Cd_5_Raw(String newVal)
    {
        benefic_Cd_5_Raw = newVal;
    }    
    public void setbenefic_Dob_1_Raw(String newVal)
    {
        benefic_Dob_1_Raw = newVal;
    }    
    public void setbenefic_Dob_2_Raw(String newVal)
    {
        benefic_Dob_2_Raw = newVal;
    }    
    public void setbenefic_Dob_3_Raw(String newVal)
    {
        benefic_Dob_3_Raw = newVal;
    }    
    public void setbenefic_Dob_4_Raw(String newVal)
    {
        benefic_Dob_4_Raw = newVal;
    }    
    public void setbenefic_Dob_5_Raw(String newVal)
    {
        benefic_Dob_5_Raw = newVal;
    }    
    public void setbenefit_Ind_1_Raw(String newVal)
    {
        benefit_Ind_1_Raw = newVal;
    }      
    public void setbenefit_Ind_2_Raw(String newVal)
    {
        benefit_Ind_2_Raw = newVal;
    }    
    public void setbenefit_Ind_3_Raw(String newVal)
    {
        benefit_Ind_3_Raw = newVal;
    }     
    public void setbenefit_Ind_4_Raw(String newVal)
    {
        benefit_Ind_4_Raw = newVal;
    }   
    public void setbenefit_Ind_5_Raw(String newVal)
    {
        benefit_Ind_5_Raw = newVal;
    }     
    public void setbenefit_Ptd_1_Raw(String newVal)
    {
        benefit_Ptd_1_Raw = newVal;
    }     
    public void setbenefit_Ptd_2_Raw(String newVal)
    {
        benefit_Ptd_2_Raw = newVal;
    }    
    public void setbenefit_Ptd_3_Raw(String newVal)
    {
        benefit_Ptd_3_Raw = newVal;
    }    
    public void setbenefit_Ptd_4_Raw(String newVal)
    {
        benefit_Ptd_4_Raw = newVal;
    }    
    public void setbenefit_Ptd_5_Raw(String newVal)
    {
        benefit_Ptd_5_Raw = newVal;
    }     
    public void setbenefit_Weekly_1_Raw(String newVal)
    {
        benefit_Weekly_1_Raw = newVal;
    }    
    public void setbenefit_Weekly_2_Raw(String newVal)
    {
        benefit_Weekly_2_Raw = newVal;
    }    
    public void setbenefit_Weekly_3_Raw(String newVal)
    {
        benefit_Weekly_3_Raw = newVal;
    }    
    public void setbenefit_Weekly_4_Raw(String newVal)
    {
        benefit_Weekly_4_Raw = newVal;
    }     
    public void setbenefit_Weekly_5_Raw(String newVal)
    {
        benefit_Weekly_5_Raw = newVal;
    } 
    /**
     * set the birthdate
     * @param newVal
     */
    public void setbirth_Dt_Raw(String newVal)
    {
        // The date string is stored as given. No format or range check happens here.
        birth_Dt_Raw = newVal;
    }  
    /**
     * Stores into body_Member_Cd_1_Raw as given. The matching getter is getbody_Member_Cd_1_Raw.
     */
    public void setbody_Member_cd_1_Raw(String newVal)
    {
        body_Member_Cd_1_Raw = newVal;
    }  
    public void setbody_Member_cd_2_Raw(String newVal)
    {
        body_Member_Cd_2_Raw = newVal;
    }   
    public void setcalc_Raw(String newVal)
    {
        calc_Raw = newVal;
    }
    public void setCalculations1(String newValue)
    {
        calculations1 = newValue;
    }
    public void setCalculations2(String newValue)
    {
        calculations2 = newValue;
    }
    public void setCalculations3(String newValue)
    {
        calculations3 = newValue;
    }
    public void setCalculations4(String newValue)
    {
        calculations4 = newValue;
    }
    public void setchargability_Raw(String newVal)
    {
        chargability_Raw = newVal;
    }   
    public void setcity_Raw(String newVal)
    {
        city_Raw = newVal;
    } 
    /**
     * Takes a primitive int, so null cannot be stored here and the field never reads back as null.
     */
    public void setclaim_Detail_Sqn_Raw(int lclaim_Detail_Sqn_Raw)
    {
        claim_Detail_Sqn_Raw = lclaim_Detail_Sqn_Raw;
    }
    
    /**
     * set the claimant first name
     * @param name
     */
    public void setClaimant_First_Nm_Raw(String name)
    {
        claimant_First_Nm_Raw = name;
    }
    
    /**
     * sets the last name of the claimant
     * @param name
     */
    public void setClaimant_Last_Nm_Raw(String name)
    {
        claimant_Last_Nm_Raw = name;
    }
    
    public void setclm_Symbol_Stat_Cd_Raw(String lclm_Symbol_Stat_Cd_Raw)
    {
        // Folds the code to upper case before storing. A null argument throws NullPointerException
        // and the field is left as it was.
        clm_Symbol_Stat_Cd_Raw = lclm_Symbol_Stat_Cd_Raw.toUpperCase();
    }
    public void setclmnt_Lgl_Xpns_Ptd_Raw(String newVal)
    {
        clmnt_Lgl_Xpns_Ptd_Raw = newVal;
    }  
    public void setclms_Md_Ind_Raw(String newVal)
    {
        clms_Md_Ind_Raw = newVal;
    } 
    public void setclnt_Loc_Code_Raw(String newVal)
    {
        clnt_Loc_Code_Raw = newVal;
    }  
    public void setcont_Case_Ind_Raw(String newVal)
    {
        cont_Case_Ind_Raw = newVal;
    } 
    public void setcrctrd_Tran_Typ_Cd_Raw(String lCrctrd_Tran_Typ_Cd)
    {
        crctrd_Tran_Typ_Cd_Raw = lCrctrd_Tran_Typ_Cd;
    }  
    public void setdeath_Dt_Raw(String newVal)
    {
        death_Dt_Raw = newVal;
    } 
    public void setdeductible_Ind_Raw(String newVal)
    {
        deductible_Ind_Raw = newVal;
    } 
    public void setdefence_Med_Eval_Ptd_Raw(String newVal)
    {
        defence_Med_Eval_Ptd_Raw = newVal;
    } 
    public void setdelete_Reason_Raw(String newVal)
    {
        delete_Reason_Raw = newVal;
    }   
    public void setdep_Num_Raw(String newVal)
    {
        dep_Num_Raw = newVal;
    }    
    public void setdriver_Age_Raw(String newVal)
    {
        driver_Age_Raw = newVal;
    }     
    public void setdriver_Nm_Raw(String newVal)
    {
        driver_Nm_Raw = newVal;
    }       
    public void setemp_Fed_Tax_No_Raw(String newVal)
    {
        emp_Fed_Tax_No_Raw = newVal;
    } 
    public void setemp_Lgl_Xpns_Ptd_Raw(String newVal)
    {
        emp_Lgl_Xpns_Ptd_Raw = newVal;
    }  
    public void setemp_Liab_Ptd_Raw(String newVal)
    {
        emp_Liab_Ptd_Raw = newVal;
    }    
    public void setemp_Liab_Raw(String newVal)
    {
        // Stores the raw text. The conversion happens later, in getemp_Liab_Raw, on each read.
        emp_Liab_Raw = newVal;
    }  
    public void setemp_Payroll_Raw(String newVal)
    {
        emp_Payroll_Raw = newVal;
    } 
    public void setemp_rpt_Dt_Raw(String newVal)
    {
        emp_rpt_Dt_Raw = newVal;
    }  
    public void setemp_Status_Raw(String newVal)
    {
        emp_Status_Raw = newVal;
    }   
    public void setesic_Raw(String newVal)
    {
        esic_Raw = newVal;
    } 
    public void setfraud_Clm_Ind_Raw(String newVal)
    {
        fraud_Clm_Ind_Raw = newVal;
    }    
    public void setfuneral_Xpns_Ptd_Raw(String newVal)
    {
        funeral_Xpns_Ptd_Raw = newVal;
    }  
    public void sethire_Dt_Raw(String newVal)
    {
        hire_Dt_Raw = newVal;
    }    
    public void sethospital_Cost_Ptd_Raw(String newVal)
    {
        hospital_Cost_Ptd_Raw = newVal;
    } 
    public void setin_Bi_Incurred_Am_Raw(String lin_Bi_Incurred_Am_Raw)
    {
        in_Bi_Incurred_Am_Raw = lin_Bi_Incurred_Am_Raw;
    }
    public void setin_Bi_Pcm_Am_Raw(String lin_Bi_Pcm_Am_Raw)
    {
        in_Bi_Pcm_Am_Raw = lin_Bi_Pcm_Am_Raw;
    }  
    public void setin_Bi_Ptd_Am_Raw(String lin_Bi_Ptd_Am_Raw)
    {
        in_Bi_Ptd_Am_Raw = lin_Bi_Ptd_Am_Raw;
    }      
    public void setincrd_Loss_1_Raw(String newVal)
    {
        incrd_Loss_1_Raw = newVal;
    } 
    public void setincrd_Loss_2_Raw(String newVal)
    {
        incrd_Loss_2_Raw = newVal;
    }   
    public void setinit_disab_Dt_Raw(String newVal)
    {
        init_disab_Dt_Raw = newVal;
    }   
    public void setinj_Zip_Cd_Raw(String newVal)
    {
        inj_Zip_Cd_Raw = newVal;
    } 
    public void setInjury_Cd_Raw(String code)
    {
        injury_Cd_Raw = code;
    }  
    public void setInjury_Typ_Cd_Raw(String code)
    {
        injury_Typ_Cd_Raw = code;
    }    
    public void setinsured_Nm_Raw(String linsured_Nm_Raw)
    {
        // Stores the name in upper case, so "Acme" becomes "ACME". Null throws
        // NullPointerException before assignment.
        insured_Nm_Raw = linsured_Nm_Raw.toUpperCase();
    }   
    public void setISO_Catas_No_Raw(String num)
    {
        iSO_Catas_No_Raw = num;
    } 
    public void setJurisdiction_State_Raw(String code)
    {
        jurisdiction_State_Raw = code;
    }  
    public void setloss_Cond_Act_Raw(String newVal)
    {
        loss_Cond_Act_Raw = newVal;
    } 
    public void setloss_Cond_Recv_Raw(String newVal)
    {
        loss_Cond_Recv_Raw = newVal;
    } 
    public void setLoss_Cov_Cd_Raw(String code)
    {
        loss_Cov_Cd_Raw = code;
    }      
    public void setlump_Sum_Remarr_Pay_Raw(String newVal)
    {
        lump_Sum_Remarr_Pay_Raw = newVal;
    }    
    public void setlump_Sum_Settlement_Amt_Raw(String newVal)
    {
        lump_Sum_Settlement_Amt_Raw = newVal;
    }  
    public void setmajor_ClassCode_Cd_Raw(String lmajor_ClassCode_Cd_Raw)
    {
        // Folds to upper case on write, and the getter folds again on read. A null argument throws
        // here.
        major_ClassCode_Cd_Raw = lmajor_ClassCode_Cd_Raw.toUpperCase();
    }     
    public void setmarital_Status_Raw(String newVal)
    {
        marital_Status_Raw = newVal;
    }  
    public void setmax_Medical_Imprv_Dt_Raw(String newVal)
    {
        max_Medical_Imprv_Dt_Raw = newVal;
    }  
    public void setmd_Pd_Incurred_Am_Raw(String lmd_Pd_Incurred_Am_Raw)
    {
        md_Pd_Incurred_Am_Raw = lmd_Pd_Incurred_Am_Raw;
    }  
    public void setmd_Pd_Pcm_Am_Raw(String lmd_Pd_Pcm_Am_Raw)
    {
        md_Pd_Pcm_Am_Raw = lmd_Pd_Pcm_Am_Raw;
    }  
    public void setmd_Pd_Ptd_Am_Raw(String lmd_Pd_Ptd_Am_Raw)
    {
        md_Pd_Ptd_Am_Raw = lmd_Pd_Ptd_Am_Raw;
    } 
    public void setmng_Care_Org_Typ_Raw(String newVal)
    {
        mng_Care_Org_Typ_Raw = newVal;
    }    
    public void setNCCI_Acc_Desc_Raw(String code)
    {
        nCCI_Acc_Desc_Raw = code;
    }    
    public void setNCCI_Class_Cd_Raw(String code)
    {
        nCCI_Class_Cd_Raw = code;
    }     
    public void setns_Inrd_Loss_Raw(String newVal)
    {
        ns_Inrd_Loss_Raw = newVal;
    }   
    public void setns_Pct_Disability_Raw(String newVal)
    {
        ns_Pct_Disability_Raw = newVal;
    } 
    public void setnum_Of_Wks_1_Raw(String newVal)
    {
        num_Of_Wks_1_Raw = newVal;
    }    
    public void setnum_Of_Wks_2_Raw(String newVal)
    {
        num_Of_Wks_2_Raw = newVal;
    }    
    public void setoccupation_Desc_Raw(String newVal)
    {
        occupation_Desc_Raw = newVal;
    } 
    public void setother_Benefit_Offset_Raw(String newVal)
    {
        other_Benefit_Offset_Raw = newVal;
    }    
    public void setother_Med_Ptd_Raw(String newVal)
    {
        other_Med_Ptd_Raw = newVal;
    }   
    public void setother_Recovery_Raw(String newVal)
    {
        other_Recovery_Raw = newVal;
    }  
    public void setother_Voc_Rehab_Ptd_Raw(String newVal)
    {
        other_Voc_Rehab_Ptd_Raw = newVal;
    }    
    public void setother_Wkly_Pay_Raw(String newVal)
    {
        other_Wkly_Pay_Raw = newVal;
    }            
    public void setpayroll_State_Cd_Raw(String lpayroll_State_Cd_Raw)
    {
        // Uppercases the state code before storing. Null is rejected with NullPointerException and
        // the old value stays.
        payroll_State_Cd_Raw = lpayroll_State_Cd_Raw.toUpperCase();
    }   
    public void setpct_Disability_1_Raw(String newVal)
    {
        pct_Disability_1_Raw = newVal;
    }   
    public void setpct_Disability_2_Raw(String newVal)
    {
        pct_Disability_2_Raw = newVal;
    }   
    public void setpct_Impairment_Raw(String newVal)
    {
        pct_Impairment_Raw = newVal;
    }      
    public void setpenalties_Ptd_Raw(String newVal)
    {
        penalties_Ptd_Raw = newVal;
    }    
    public void setpension_Pd_To_Val_Dt_Raw(String newVal)
    {
        pension_Pd_To_Val_Dt_Raw = newVal;
    } 
    public void setpension_Resv_Not_Pd_Raw(String newVal)
    {
        pension_Resv_Not_Pd_Raw = newVal;
    }    
    public void setpl_Recovery_Raw(String newVal)
    {
        pl_Recovery_Raw = newVal;
    }    
    public void setpol_Number_Raw(String newVal)
    {
        pol_Number_Raw = newVal;
    }  
    public void setpol_Prefix_Raw(String newVal)
    {
        pol_Prefix_Raw = newVal;
    }     
    public void setPolicy_Eff_Dt_Raw(String date)
    {
        policy_Eff_Dt_Raw = date;
    }
    public void setpolicy_Xpir_Dt_Raw(String newVal)
    {
        policy_Xpir_Dt_Raw = newVal;
    }      
    public void setpost_Inj_Wkly_Wage_Raw(String newVal)
    {
        post_Inj_Wkly_Wage_Raw = newVal;
    }   
    public void setpp_Benefit_Offset_Raw(String newVal)
    {
        pp_Benefit_Offset_Raw = newVal;
    }    
    public void setpre_Inj_Wkly_Wage_Raw(String newVal)
    {
        pre_Inj_Wkly_Wage_Raw = newVal;
    }   
    public void setpre_Prcs_Status_Cd_Raw(String lpre_Prcs_Status_Cd_Raw)
    {
        // Uppercases before storing, so comparisons on the stored code see capitals only. Null
        // throws before assignment.
        pre_Prcs_Status_Cd_Raw = lpre_Prcs_Status_Cd_Raw.toUpperCase();
    }     
    public void setpresent_Val_Future_Indmty_Pay_Raw(String newVal)
    {
        present_Val_Future_Indmty_Pay_Raw = newVal;
    }  
    public void setprev_Branch_Raw(String newVal)
    {
        prev_Branch_Raw = newVal;
    }     
    public void setprev_Case_No_Raw(String newVal)
    {
        prev_Case_No_Raw = newVal;
    }   
    public void setprev_Client_Cd_Raw(String newVal)
    {
        prev_Client_Cd_Raw = newVal;
    } 
    public void setprev_Symbol_Raw(String newVal)
    {
        prev_Symbol_Raw = newVal;
    }  
    public void setprod_Code_Raw(String newVal)
    {
        prod_Code_Raw = newVal;
    }  
    public void setproduct_Nm_Raw(String newVal)
    {
        product_Nm_Raw = newVal;
    }  
    public void setrcvry_Currnt_Mo_Am_Raw(String lrcvry_Currnt_Mo_Am_Raw)
    {
        rcvry_Currnt_Mo_Am_Raw = lrcvry_Currnt_Mo_Am_Raw;
    }
    public void setrcvry_To_Dt_Am_Raw(String lrcvry_To_Dt_Am_Raw)
    {
        rcvry_To_Dt_Am_Raw = lrcvry_To_Dt_Am_Raw;
    }   
    public void setReport_Dt_Raw(String date)
    {
        report_Dt_Raw = date;
    } 
    public void setresv_Type_Cd_Raw(String newVal)
    {
        resv_Type_Cd_Raw = newVal;
    }   
    public void setrtn_work_Dt_Raw(String newVal)
    {
        rtn_work_Dt_Raw = newVal;
    } 
    public void setsettle_Method_Raw(String newVal)
    {
        settle_Method_Raw = newVal;
    }    
    public void setsex_Raw(String newVal)
    {
        sex_Raw = newVal;
    }    
    public void setsingle_Sum_Pd_Dt_Raw(String newVal)
    {
        single_Sum_Pd_Dt_Raw = newVal;
    }  
    public void setsingle_Sum_Pd_Raw(String newVal)
    {
        // Stores unconverted text. getsingle_Sum_Pd_Raw applies convertCobolFinancial when read.
        single_Sum_Pd_Raw = newVal;
    }     
    
    /**
     * sets the social security number
     * @param value
     */
    public void setSoc_Sec_No_Raw(String value)
    {
        soc_Sec_No_Raw = value;
    }
    public void setspl_Fund_Benefit_Offset_Raw(String newVal)
    {
        spl_Fund_Benefit_Offset_Raw = newVal;
    }   
    public void setss_Benefit_Offset_Raw(String newVal)
    {
        ss_Benefit_Offset_Raw = newVal;
    }   
    public void setss_Other_Offset_Amt_Raw(String newVal)
    {
        ss_Other_Offset_Amt_Raw = newVal;
    }  
    public void setst_Addr_Raw(String newVal)
    {
        st_Addr_Raw = newVal;
    }  
    public void setsuit_Dt_Raw(String newVal)
    {
        suit_Dt_Raw = newVal;
    }   
    
    /**
     * set the surgery code
     * @param newVal
     */
    public void setsurgery_Cd_Raw(String newVal)
    {
        surgery_Cd_Raw = newVal;
    }   
    public void settime_Xpns_Pcm_Am_Raw(String ltime_Xpns_Pcm_Am_Raw)
    {
        time_Xpns_Pcm_Am_Raw = ltime_Xpns_Pcm_Am_Raw;
    }
    public void settime_Xpns_To_Dt_Am_Raw(String ltime_Xpns_To_Dt_Am_Raw)
    {
        time_Xpns_To_Dt_Am_Raw = ltime_Xpns_To_Dt_Am_Raw;
    }   
    public void settmp_Ind_Num_Wks_Raw(String newVal)
    {
        tmp_Ind_Num_Wks_Raw = newVal;
    }   
    public void settmp_Indemnity_Incrd_Raw(String newVal)
    {
        tmp_Indemnity_Incrd_Raw = newVal;
    }   
    public void settpa_Int_Clm_Cd_Raw(String newVal)
    {
        tpa_Int_Clm_Cd_Raw = newVal;
    }   
    public void settrnsctn_Type_Cd_Raw(String ltrnsctn_Type_Cd_Raw)
    {
        trnsctn_Type_Cd_Raw = ltrnsctn_Type_Cd_Raw;
    } 
    public void setttl_Gross_Incrd_Raw(String newVal)
    {
        ttl_Gross_Incrd_Raw = newVal;
    }  
    public void setttl_Inc_Voc_Rehab_Edu_Benefit_Raw(String newVal)
    {
        // Stores the raw text. Its getter converts on each read.
        ttl_Inc_Voc_Rehab_Edu_Benefit_Raw = newVal;
    } 
    public void setttl_Inc_Voc_Rehab_Eval_Xpns_Raw(String newVal)
    {
        // Stores the raw text, and its getter returns it unchanged as well.
        ttl_Inc_Voc_Rehab_Eval_Xpns_Raw = newVal;
    }      
    public void setttl_Inc_Voc_Rehab_Mnt_Benefit_Raw(String newVal)
    {
        // Stores the raw text, converted later by its getter.
        ttl_Inc_Voc_Rehab_Mnt_Benefit_Raw = newVal;
    }  
    public void setttl_Inc_Voc_Rehab_Raw(String newVal)
    {
        ttl_Inc_Voc_Rehab_Raw = newVal;
    } 
    public void setttl_Ptd_Physicians_Raw(String newVal)
    {
        ttl_Ptd_Physicians_Raw = newVal;
    }  
    public void setunemp_Benefit_Offset_Raw(String newVal)
    {
        unemp_Benefit_Offset_Raw = newVal;
    } 
    public void setunique_Occ_Clm_Ind_Raw(String newVal)
    {
        unique_Occ_Clm_Ind_Raw = newVal;
    } 
    public void setvehicle_Make_Raw(String vehMake)
    {
        vehicle_Make_Raw = vehMake;
    }   
    public void setvehicle_Year_Raw(String vehYr)
    {
        vehicle_Year_Raw = vehYr;
    }   
    public void setvoc_Rehab_Edu_Benefit_Ptd_Raw(String newVal)
    {
        voc_Rehab_Edu_Benefit_Ptd_Raw = newVal;
    } 
    public void setvoc_Rehab_Eval_Xpns_Ptd_Raw(String newVal)
    {
        // Stores the raw text. getvoc_Rehab_Eval_Xpns_Ptd_Raw converts it on each read.
        voc_Rehab_Eval_Xpns_Ptd_Raw = newVal;
    } 
    public void setvoc_Rehab_Mnt_Benefit_Ptd_Raw(String newVal)
    {
        voc_Rehab_Mnt_Benefit_Ptd_Raw = newVal;
    }   
    public void setwage_Method_Raw(String newVal)
    {
        wage_Method_Raw = newVal;
    } 
    
    /**
     * sets the WC Cat No
     * @param value
     */
    public void setWC_Catas_No_Raw(String value)
    {
        wC_Catas_No_Raw = value;
    }   
    /**
     * The wage string is stored as given, with no numeric parsing or conversion.
     */
    public void setWeekly_Wage_Raw(String wage)
    {
        weekly_Wage_Raw = wage;
    }
    public void setxfer_Dt_Raw(String newVal)
    {
        xfer_Dt_Raw = newVal;
    }  
    public void setxpert_Witness_Fees_Ptd_Raw(String newVal)
    {
        xpert_Witness_Fees_Ptd_Raw = newVal;
    }
    /**
     * The expense amounts are stored as given, and their getters return them unchanged.
     */
    public void setxpns_Incurred_Am_Raw(String lxpns_Incurred_Am_Raw)
    {
        xpns_Incurred_Am_Raw = lxpns_Incurred_Am_Raw;
    } 
    public void setxpns_Pcm_Am_Raw(String lxpns_Pcm_Am_Raw)
    {
        xpns_Pcm_Am_Raw = lxpns_Pcm_Am_Raw;
    }
    public void setxpns_Ptd_Am_Raw(String lxpns_Ptd_Am_Raw)
    {
        xpns_Ptd_Am_Raw = lxpns_Ptd_Am_Raw;
    }   
    public void setyr_Last_Exposed_Raw(String newVal)
    {
        yr_Last_Exposed_Raw = newVal;
    }   
    /**
     * Stored as given. The getter returns the same string.
     */
    public void setzip_Prov_Raw(String newVal)
    {
        zip_Prov_Raw = newVal;
    }   
    public void setVIN_Raw( String newValue )
    {
        // Stores the value unchanged. getVIN_Raw returns it with no case folding or length check.
        this.vIN_Raw = newValue;
    }
}
