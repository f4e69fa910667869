/*
 * Defines the numeric error codes as short constants, split by in-line comments into sets such as
 * contract, specialties, details, policy-level rules, draft transactions, rules and supplemental
 * codes. The class has no methods and no state, and callers refer to the constants by name. Values
 * do not follow declaration order and the sets interleave: most lie between 1 and 212, and a
 * separate range starts at 1001. Every value is a compile-time constant, so the compiler copies it
 * into each class that uses it, and changing a number here means rebuilding those classes too.
 */
package tpair1.common;

/**
 * This class Contains error codes
 */



public class ErrMsgCd {

     /**
      * The first set runs from 1 to 37 without gaps; 37 itself is declared a few lines further
      * down, after blank lines. A new code needs a value not already taken anywhere in the class,
      * because nothing here rejects a repeat and a caller comparing numbers could not tell two
      * names with one value apart.
      */
     public final static short MISMATCH_TPAID                   = 1;
     public final static short TPAID_NOT_FOUND                  = 2;
     public final static short INVALID_HEADERID                 = 3;
     public final static short INVALID_DATE                     = 4;
     public final static short FUTURE_DATE                      = 5;
     public final static short DATE_NOT_CCYYMMDD_FORMAT         = 6;
     public final static short INVALID_FIELD                    = 7;
     public final static short NON_NUMERIC_FIELD                = 8;
     public final static short FIELD_IS_ZEROS                   = 9;
     public final static short FIELD_IS_SPACES                  = 10;
     public final static short RPT_STRT_DT_GT_END_DT            = 11;
     public final static short STRT_DT_END_DT_DIF_GT1           = 12;
     public final static short INCORRECT_RPT_CNT                = 13;
     public final static short DETAIL_TPA_ID_MISMATCH           = 14;
     public final static short INVALID_SYM_FOR_WC               = 15;
     public final static short INVALID_SYM_FOR_WC514            = 16;
     public final static short ACCOUNT_DT_GT_HDR_END_DT         = 17;
     public final static short MPC_TYPE_STATUS_INCOMPATIBLE     = 18;
     public final static short CRITICAL_ERR_GL                  = 19;
     public final static short SERIOUS_ERR_GL                   = 20;
     public final static short NON_ZERO_RECORD_DEL              = 21;
     public final static short MUL_TRN_FOR_CLM                  = 22;
     public final static short DEL_OF_REC_NOT_ON_TPAIR          = 23;
     public final static short DRAFT_WITH_NO_MATCHING_CLM       = 24;
     /**
      * 25 and 26 reuse the critical and serious wording of 19 and 20 above with a different
      * suffix, so the two pairs sit six apart.
      */
     public final static short CRITICAL_ERR_WC                  = 25;
     public final static short SERIOUS_ERR_WC                   = 26;
     public final static short NOT_LAST_DAY                     = 27;
     public final static short RPT_END_DT_NOT_EQL_TO_EXP_DT     = 28;
     public final static short GRANDFATHE_CLAIM_ERR             = 29;
     public final static short DRAFTTYPEMPCSTATUSMISMATCH       = 30;
     public final static short CLAIMBYPASSED                    = 31;
     public final static short CLAIMREJECTED                    = 32;
     public final static short DRAFTBYPASSED                    = 33;
     public final static short DRAFTREJECTED                    = 34;
     public final static short DEL_REQ_FOR_CLM_PREV_DEL         = 35;
     public final static short DFT_AMT_ZERO                     = 36;
     
     
     /**
      * Completes the 1 to 37 run. The next value in declaration order, 154, jumps ahead because
      * the sets below are numbered independently of where they sit in the file.
      */
     public final static short ACTIVITY_FOR_TRN_CLAIM           = 37;
     
    // contract wise constants
    public final static short CVERR_STATE_PERIOD_MISMATCH       = 154;
    
     
    // specialties codes
    public final static short BUYBACK_POLICY_NOT_ASSOCIATED_WITH_PRIMARY_POLICY			= 114;
    /**
     * Together with 114 on the line above, the specialties block holds the unbroken run 114 to
     * 131, one value per line in declaration order.
     */
    public final static short INVALID_COVERAGE_TYPE_FOR_DED_RET_ABOVE_SIR				= 115;
    public final static short INVALID_COVERAGE_TYPE_FOR_GROUND_UP_LOSS					= 116;
    public final static short INVALID_COVERAGE_TYPE_FOR_REINSURANCE_ATTCHMNT_PT			= 117;
    public final static short INVALID_BOUGHT_BACK_ASSOCIATION							= 118;
    public final static short INVALID_BOUGHT_OUT_ASSOCIATION							= 119;
    public final static short DED_RET_ABOVE_SIR_PRIM_INVALID_FOR_STATE					= 120;
    public final static short INVALID_PAYMENT_PLAN_FOR_PREPAID_INSTALL_PROGRAM          = 121;
    public final static short NO_CAPTIVE_ID_FOUND_FOR_THE_CONTRACT                      = 122;
    public final static short INVALID_PRODUCER_NUMBER                                   = 123;
    public final static short INVALID_ISSUING_COMPANY_CODE                              = 124;
    public final static short POLICY_EFFECTIVE_DATE_OUTSIDE_TREATY_EFFECTIVE_DATE       = 125;
    public final static short MASTER_POLICY_DOES_NOT_HAVE_THE_REQUIRED_POLICY_TYPE      = 126;
    public final static short PRODUCER_NUMBER_NOT_APPLICABLE                            = 127;
    public final static short PRODUCER_NUMBER_NOT_FOUND_IN_PLS_MAINFRAME_FOR_A_CONTRACT   = 128;
    public final static short REINSURANCE_ID_NOT_PRESENT_IN_COMPANY_TABLE               = 129;
    public final static short CONTRACT_EFF_DT_NOT_IN_TREATY_RANGE                       = 130;
    public final static short STATE_EFTV_PERIOD_MISMATCH_WITH_POLICY_EFCTV_PERIOD		= 131;
    
    /**
     * These continue the contract-wise 154 declared earlier, so 154, 155 and 156 form one run
     * split across two places in the file.
     */
    public final static short CVERR_CLAIM_NOT_PART_OF_EXT_BUYOUT						= 155;
    public final static short CVERR_TRNSFR_PENDING										= 156;
    
    /**
     * 132 to 134 pick up right after the 131 that ends the specialties block, even though 155 and
     * 156 are declared in between.
     */
    public final static short ACCIDENT_DT_GT_VALUATION_DT                               = 132;
    public final static short DRAFT_ISSUE_DT_GT_VALUATION_DT                            = 133;
    public final static short ACCIDENT_DT_MISMATCH                                      = 134;

    /**
     * 157 and 158 extend the 154 to 156 run; 159 appears much lower, at the end of the details
     * block.
     */
    public final static short FUSION_AIWCS_CORRECTS_DMS									= 157;
    public final static short ADDITIONAL_DMS_UPDATE										= 158;
    
    //TPAIR Errmsg codes
    public final static short MUL_TRN_INTERNAL_TRNSFR_FOR_CLM                           = 1001;
    
    // details
    public final static short AGGREGATE_LIMIT_LESS_THAN_RETENTION_AMT                  = 96;
    /**
     * The details block starts with 96 on the line above and lists names roughly alphabetically,
     * so the numbers jump about. Together it fills 38 to 40, 49 to 58, 60 to 113, 135 to 153 and
     * 159. When adding a detail code, check the whole class for the value rather than only the
     * neighbouring lines.
     */
    public final static short ATTACHMENT_POINT_SHUD_BE_LESS_THAN_STOP_LIMIT            = 90;
    public final static short BOUGHT_BACK_POLICY_SHOULD_BE_OF_DEDUCTIBLE_COVG          = 113;
    public final static short BUYBACK_POLICY_DOES_NOT_EXIST                            = 75;
    public final static short BUYBACK_POLICY_NOT_WITH_LOB_DBP                          = 77;
    public final static short BUYBACK_POLICY_RETENTION_MORE_THAN_PRIMARY_POLICY        = 82;
    public final static short BUYBOUT_POLICY_NOT_WITH_LOB_BOUT                         = 94;
    public final static short BUYOUT_POLICY_DOES_NOT_EXIST                             = 95;
    public final static short CAPTIVE_NOT_FOUND_IN_DIVISION_TREATY_TABLE               = 108;
    public final static short CAPTIVE_NOT_FOUND_IN_TREATY_TABLE                        = 107;
    /**
     * 38 follows directly on the 37 that closes the first set, so with 39 and 40 further down this
     * block, 1 to 40 is continuous.
     */
    public final static short CLAIM_ALREADY_EXISTS                                     = 38;
    public final static short CLAIMS_MADE_POLICY_WITH_INVALID_DATES                    = 80;
    public final static short CONTRACT_AGG_DETAIL_NOT_FOUND                            = 98;
    public final static short CONTRACT_EFCTV_DT_GT_EXPIRATION_DT                       = 103;
    public final static short CONTRACT_EFFCTV_DT_IS_LESS_THAN_TREATY_EFFCTV_DT         = 109;
    public final static short CONTRACT_EXPIRY_DT_IS_GREATER_THAN_TREATY_EXPIRY_DT      = 110;
    public final static short CONTRACT_MJC_NOT_FOUND_IN_MJC_TREATY_TABLE               = 111;
    public final static short CONTRACT_NO_ALREADY_EXISTS                               = 78;
    public final static short CONTRACT_NO_DOES_NOT_EXIST                               = 71;
    public final static short COVERAGE_TYPE_COMBINATION_INVALID                        = 74;
    /**
     * The CVERR-prefixed constants in this stretch cover 50 to 70 except 59, which no constant in
     * the class holds.
     */
    public final static short CVERR_BOOKING_CONTRACT_STATUS_INVALID                    = 70;
    public final static short CVERR_BOOKING_STATUS_ACTIVE                              = 65;
    public final static short CVERR_CLIENT_ID_ABSENT                                   = 54;
    public final static short CVERR_CLIENT_ID_MISMATCH                                 = 55;
    public final static short CVERR_CONTRACT_ACCIDENT_DT_MISMATCH                      = 62;
    public final static short CVERR_CONTRACT_NO_DOES_NOT_EXIST                         = 61;
    public final static short CVERR_CONTRACT_NO_MISMATCH                               = 63;
    public final static short CVERR_CONTRACT_NO_NOT_SUBMITTED                          = 60;
    public final static short CVERR_CONTRACT_STATUS_ACTIVE                             = 67;
    public final static short CVERR_CONTRACT_STATUS_BOUND                              = 66;
    public final static short CVERR_CONTRACT_STATUS_LOST                               = 68;
    public final static short CVERR_CONTRACT_STATUS_PURGED                             = 69;
    public final static short CVERR_CONTRACT_YEAR_MISMATCH                             = 64;
    public final static short CVERR_LOB_CD_MISMATCH                                    = 56;
    public final static short CVERR_LOSS_WITH_MONOPOLISTIC_STATE                       = 106;
    public final static short CVERR_POLICY_ACCIDENT_DT_MISMATCH                        = 52;
    public final static short CVERR_POLICY_NO_DOES_NOT_EXIST                           = 51;
    public final static short CVERR_POLICY_NO_MISMATCH                                 = 58;
    public final static short CVERR_POLICY_NO_NOT_SUBMITTED                            = 50;
    public final static short CVERR_STATE_MISMATCH                                     = 57;
    public final static short CVERR_TPA_ID_MISMATCH                                    = 53;
    public final static short DELETE_BOUGHTOUT_POLICIES_AND_THEN_DEL_BOUT_POLICY       = 105;
    public final static short DELETE_POLICY_FIRST_THEN_DELETE_CONTRACT                 = 79;
    public final static short GURANTEED_COST_POLICY_WITH_RETENTION                     = 81;
    public final static short INSURED_INDICATOR_ALREADY_EXISTS                         = 87;
    /**
     * 38, 39 and 40 are the only detail codes below 49; no constant in the class takes 41 to 48.
     */
    public final static short INVALID_CON_FOR_ACCDT                                    = 40;
    public final static short INVALID_CONTRACT_NO                                      = 100;
    public final static short INVALID_COVERAGE_TRIGGER_CD                              = 97;
    public final static short INVALID_EXPENSE_TYPE                                     = 85;
    public final static short INVALID_LOB                                              = 89;
    public final static short INVALID_POL_FOR_ACCDT                                    = 39;
    public final static short INVALID_RETENTION_TYPE_CD_FOR_THE_AGGREGATE              = 92;
    public final static short MIN_LOSS_CNTNMNT_SHUD_B_LESS_THN_MAX_LOSS_CNTNMNT        = 91;
    public final static short MJC_NOT_COMPATIBLE_WITH_POLICY_TYPE                      = 112;
    public final static short NO_MJC_FOUND_FOR_THE_POLICY                              = 102;
    public final static short NO_STATE_FOUND_FOR_THE_POLICY                            = 101;
    public final static short NO_TPA_FOUND_FOR_THE_POLICY                              = 93;
    public final static short NOT_VALID_COVERAGE_TYPE_FOR_DBP_POLICY                   = 84;
    public final static short POLICY_EFCTV_DT_GT_EXPIRATION_DT                         = 104;
    public final static short POLICY_EFF_DT_MISMATCH_WITH_CONTRACT_EFF_DT              = 72;
    /**
     * 49 is the lowest value of the run 49 to 58, though it is declared after the CVERR constants
     * that hold 50 to 58.
     */
    public final static short POLICY_ERROR_OCCURED                                     = 49;
    public final static short POLICY_EXP_DT_MISMATCH_WITH_CONTRACT_EXP_DT              = 73;
    public final static short POLICY_LIMIT_LESS_THAN_INSURED_RETENTION                 = 83;
    public final static short POLICY_LIMIT_SHOULD_BE_GREATER_THAN_ZERO_FOR_DBP_POLICY  = 86;
    public final static short POLICY_NO_ALREADY_EXISTS                                 = 76;
    public final static short SELF_INSURED_INDICATOR_ALREADY_EXISTS                    = 88;
    public final static short ZERO_CONTRACT_FOR_AIGRM_CLAIM                            = 99;
    /**
     * From here the details block follows numeric order: 135 to 153 come one per line, continuing
     * from the 134 declared further up.
     */
    public final static short IND_PTD_LESS_THAN_ZERO                                   = 135;
    public final static short MED_PTD_LESS_THAN_ZERO                                   = 136;
    public final static short EXP_PTD_LESS_THAN_ZERO                                   = 137;
    public final static short REC_TD_GRTR_THAN_ZERO                                    = 138;
    public final static short IND_INC_LESS_THAN_ZERO                                   = 139;
    public final static short MED_INC_LESS_THAN_ZERO                                   = 140;
    public final static short EXP_INC_LESS_THAN_ZERO                                   = 141;
    public final static short IND_PTD_GRTR_THAN_IND_INC_BY_MORE_THAN_NINTYNINE_CENTS   = 142;
    public final static short MED_PTD_GRTR_THAN_MED_INC_BY_MORE_THAN_NINTYNINE_CENTS   = 143;
    public final static short EXP_PTD_GRTR_THAN_EXP_INC_BY_MORE_THAN_NINTYNINE_CENTS   = 144;
    public final static short TOTAL_PTD_LESS_THAN_ZERO                                 = 145;
    /**
     * Each CALC code mirrors a plain code above with the same suffix. 146 to 149 match 135 to 138
     * and sit 11 higher, while 150 to 152 match 142 to 144 and 153 matches 145, each 8 higher. The
     * INC checks at 139 to 141 have no CALC counterpart.
     */
    public final static short CALC_IND_PTD_LESS_THAN_ZERO                              = 146;
    public final static short CALC_MED_PTD_LESS_THAN_ZERO                              = 147;
    public final static short CALC_EXP_PTD_LESS_THAN_ZERO                              = 148;
    public final static short CALC_REC_TD_GRTR_THAN_ZERO                               = 149;
    public final static short CALC_IND_PTD_GRTR_THAN_IND_INC_BY_MORE_THAN_NINTYNINE_CENTS   = 150;
    public final static short CALC_MED_PTD_GRTR_THAN_MED_INC_BY_MORE_THAN_NINTYNINE_CENTS   = 151;
    public final static short CALC_EXP_PTD_GRTR_THAN_EXP_INC_BY_MORE_THAN_NINTYNINE_CENTS   = 152;
    public final static short CALC_TOTAL_PTD_LESS_THAN_ZERO                            = 153;
    /**
     * 159 completes the 154 to 159 run whose other members are declared near the top of the class.
     */
    public final static short MASTER_POLICY_DOES_NOT_EXIST                             = 159;
    //POLICY Level Rules codes
    public final static short INSURED_RET_NOT_GREATER_ZERO_FOR_DED_Full_COVERAGE_RETENTION	= 165;
    /**
     * 165 on the line above and 166 here leave 160 to 164 without a constant.
     */
    public final static short REINSURANCE_Att_Pt_Greater_Then_Policy_Limit_Amt              = 166;
    
    
    /**
     * 167 to 170 follow on from 166, alternating buyback and buyout and, within each, MJC before
     * state.
     */
    public final static short NO_BOOKED_MJC_FOR_BUYBACK                =167;
    public final static short NO_BOOKED_STATE_FOR_BUYBACK              =168;
    public final static short NO_BOOKED_MJC_FOR_BUYOUT                 =169;
    public final static short NO_BOOKED_STATE_FOR_BUYOUT               =170;
    
    /**
     * 178 and 179 leave 171 to 177 without a constant in this class.
     */
    public final static short ASCO_CANNOT_BE_ZERO                      =178;
    public final static short DIVISION_CANNOT_BE_ZERO                  =179;
    
    //draft transaction added
    public final static short PENALTY_TRANSACTION_AS_POSTED_PAYMENT    =183;
    /**
     * 1002 to 1004 continue from the 1001 declared under the TPAIR comment above, keeping this
     * range far above the 1 to 212 span of the other codes; a short holds values up to 32767, so
     * there is room for more.
     */
    public final static short MORE_THAN_ONE_CLAIM_FOUND_FOR_INTERNAL_TRANSFER = 1002;
    public final static short DIFFERENT_ACCIDENT_STATE_ACROSS_SYMBOLS        = 1003;
    public final static short DIFFERENT_PREMIMUM_STATE_ACROSS_SYMBOLS        = 1004;
    
        //Rules rules
         
    public final static short RULE_ALREADY_EXIST                       =184;
    /**
     * 185 to 189 follow the 184 on the line above, one per line; the 183 just before them comes
     * under the draft-transaction comment.
     */
    public final static short ASCO_DOES_NOT_EXIST                      =185;
    public final static short BUYBACK_ASSOCIATION_WITH_POLICY_INVALID                      =186;
    public final static short BUYOUT_ASSOCIATION_WITH_POLICY_INVALID                      =187;
    public final static short POL_TPA_RMBRSMNT_RUL_ALREADY_EXISTS        =188;
    public final static short PYMNT_PREPAID_COMBINATION                     =189;
    
    //BBO Validations - UniPol 
    
    public final static short CANNOT_ASSOCIATE_DBP_POLICY_TO_BUYBACK                      =190;
    /**
     * 190 on the line above through 194 form one unbroken run.
     */
    public final static short CANNOT_ASSOCIATE_BOUT_POLICY_TO_BUYBACK                      =191;
    public final static short POLICY_DOES_NOT_EXISTS        =192;
    public final static short SUBPOLICY_CANNOT_BE_ADDED      =193;
    public final static short CANNOT_ASSOCIATE_BOUT_POLICY_TO_BUYOUT  =194;
    
    /**
     * 197 leaves 195 and 196 without a constant.
     */
    public final static short ALREADY_EXIST_SAME_PAYMENT_PLAN  =197;
    
    /**
     * The PUC codes run 202 to 206 one per line, leaving 198 to 201 without a constant.
     */
    public final static short PUC_ERROR_OCCURRED_WHILE_DOWNLOADING_FROM_DMS  =202;
    public final static short PUC_NOT_FOUND_IN_DMS  =203;
    public final static short PUC_NOT_ASSIGNED_TO_POLICY  =204;
    public final static short AGGADJ_PUC_NOT_ASSIGNED_TO_POLICY       =  205;
    public final static short SIRAGGADJ_PUC_NOT_ASSIGNED_TO_POLICY    =  206;
    //XDCS Error Codes
    public final static short SUPPLEMENTAL_CODE_MISSING_FOR_A_DEDUCTIBLE_POLICY                     = 207;
    /**
     * With 207 on the line above, the supplemental-code block runs to 212 without gaps, and 212 is
     * the highest value outside the 1001 range.
     */
    public final static short SUPPLEMENTAL_CODE_MISSING_FOR_A_FULL_COVERAGE_RETENTION_POLICY        = 208;
    public final static short SUPPLEMENTAL_CODE_MISSING_FOR_A_GUARANTEED_COST_POLICY                = 209;
    public final static short SUPPLEMENTAL_CODE_MISSING_FOR_AN_EXCESS_OF_SIR_POLICY                 = 210;
    public final static short SUPPLEMENTAL_CODE_MISSING_FOR_AN_EXCESS_OF_PRIMARY_POLICY             = 211;
    public final static short POLICY_DOES_NOT_HAVE_POLICY_LAYER_RULES                               = 212;

    
}
