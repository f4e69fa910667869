/*
 * Validates a policy layer rule, and the third-party reimbursement row that goes with it, before
 * it is added or changed. The public check methods collect string forms of ErrMsgCd codes in one
 * list, which getErrorCode returns. The add paths clone the caller's objects, shorten STATE
 * subtypes and then run checkForUpdation. The change path instead loops over the stored
 * reimbursement rows for the layer. Every bean works on the one connection given to the
 * constructor, and values pass between methods through instance fields, so checkForUpdation and
 * checkCoverageTypeMatrix read the rule and reimbursement objects that the last check call stored.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair1.common.ErrMsgCd;
import tpair1.common.SRITreatyValidator;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.IssuingCoCache;

import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.cmpcls.grp21.CovgTypeMatrixBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

/**
 * The working values of the last check sit in instance fields and are overwritten by the next
 * call, so an instance should run one check at a time.
 */
public class PolLayerRulePreRequisite
{
  private Connection theConnection ;
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private String coverageTypeCd;
  /**
   * Loss payment plan code of the reimbursement row being checked; it selects which coverage
   * checks apply.
   */
  private short paymentPlan;
  private String captiveInd;
  /**
   * One of BUYBACK, BUYOUT or PRIMARY, derived from the policy's LOB just before each
   * coverage-type matrix lookup.
   */
  private String calcType;
  private String lob;
  private int buybackPolicyNo ;
  private Date buybackPolicyEfctvDt ;
  private int buyoutPolicyNo ;
  private Date buyoutPolicyEfctvDt ;
  private PolicyProgramBean policyProgramBean ;
  private PolicyBean policyBean;
  private BuyoutPolExtrnlBean buyoutPolExtrnlBean ;
  private PolLayerRuleBean polLayerRuleBean;
  private PolicyLayerRuleVO policyLayerRuleVO;
  private PolTpaRmbrsmntVO  polTpaRmbrsmntVO ;
  private PolTpaRmbrsmntBean polTpaRmbrsmntBean ;
  private PolicyAddlDataBean policyAddlDataBean ;
  private CovgTypeMatrixBean covgTypeMatrixBean;
  private UserPolicyUpdatePreRequisite userPolicyUpdatePreRequisite;
  private IssuingCoCache issuingCoCache;
  private String layerAssignedTo ;
  private String errorMsg;
  /**
   * Holds String.valueOf of ErrMsgCd codes. Each check entry point clears it first and then only
   * appends, so one call can report several errors.
   */
  private ArrayList errorCode;
  private SRITreatyValidator sriTreatyValidator ;
  /**
   * Program coverage type of the linked buyback policy. It is left empty when there is no valid
   * buyback or no program row.
   */
  private String coverageTypeCodeOfBuyback;
  /**
   * This flag and the next are reset on each checkForUpdation run with a positive payment plan,
   * before they are passed to the matrix check.
   */
  private  boolean buybackAssociationExists= false;
  private  boolean validBuybackExists = false;
  /**
   * External bought-out indicator from the policy's additional data, or an empty string when there
   * is no active row.
   */
  private String extBoughtInd;

  /**
   * Every bean is built on or bound to the caller's connection, so all lookups share it.
   */
  public PolLayerRulePreRequisite(Connection par_theConnection) throws Exception
  {
    theConnection = par_theConnection ;
    policyBean = new PolicyBean() ;
    policyBean.setConnection(theConnection);
    polLayerRuleBean = new PolLayerRuleBean(theConnection) ;
    polTpaRmbrsmntBean = new  PolTpaRmbrsmntBean(theConnection) ;
    policyProgramBean = new PolicyProgramBean() ;
    policyAddlDataBean = new PolicyAddlDataBean() ;
    policyAddlDataBean.setConnection(theConnection);
    policyProgramBean.setConnection(theConnection) ;
    buyoutPolExtrnlBean = new BuyoutPolExtrnlBean(theConnection) ;
    covgTypeMatrixBean = new CovgTypeMatrixBean(theConnection) ;
    userPolicyUpdatePreRequisite = new UserPolicyUpdatePreRequisite(theConnection);
    // Only its buyback check is used here, which reads no reference table.
    userPolicyUpdatePreRequisite.closeRefConnection();
    // Shared singleton cache, used to look up assumed company numbers without a query per check.
    issuingCoCache= IssuingCoCache.getInstance();
    errorCode = new ArrayList();
    sriTreatyValidator = new SRITreatyValidator(theConnection);
  }

  /**
   * @param par_policyLayerRuleVO PolicyLayerRuleVO
   * @param par_polTpaRmbrsmntVO PolTpaRmbrsmntVO
   * @throws Exception
   */
  public void checkForAddLayer(PolicyLayerRuleVO par_policyLayerRuleVO, PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws Exception
  {
    // Clearing first stops errors from an earlier call on this instance from being reported again.
    errorCode.clear();
    // The checks run on copies. The keys are then replaced with their own clones, so the subtype
    // edit below lands only on the copies' keys.
    policyLayerRuleVO = par_policyLayerRuleVO.createClone() ;
    polTpaRmbrsmntVO = par_polTpaRmbrsmntVO.createClone() ;
    policyLayerRuleVO.setPolicyLayerRulePK(par_policyLayerRuleVO.getPolicyLayerRulePK().createClone()) ;
    polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().createClone()) ;
    // for STATE rules keep only the part of the subtype before the "/"
    if("STATE".equalsIgnoreCase(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim()))
    {
      String stateDetail = policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd();
      // split keeps the text before the first slash: a subtype such as "TX/05" becomes "TX", and
      // one without a slash stays unchanged. The reimbursement key gets the same value so both
      // keys match.
      policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(stateDetail.split("/")[0]);
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(stateDetail.split("/")[0]);

    }
    // Needs policyLayerRuleVO and polTpaRmbrsmntVO, which were just set above.
    checkForUpdation();
  }


  /**
  * @param par_policyLayerRuleVO PolicyLayerRuleVO
  * @param par_polTpaRmbrsmntVO PolTpaRmbrsmntVO
  * @throws Exception
  */
  public void checkForAddRule(PolicyLayerRuleVO par_policyLayerRuleVO, PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws Exception
  {
    // Same preparation as checkForAddLayer, plus a duplicate-rule lookup.
    errorCode.clear();
    policyLayerRuleVO = par_policyLayerRuleVO.createClone() ;
    polTpaRmbrsmntVO = par_polTpaRmbrsmntVO.createClone() ;
    policyLayerRuleVO.setPolicyLayerRulePK(par_policyLayerRuleVO.getPolicyLayerRulePK().createClone()) ;
    polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().createClone()) ;
    // for STATE rules keep only the part of the subtype before the "/"
    if("STATE".equalsIgnoreCase(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim()))
    {
      String stateDetail = policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd();
      policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(stateDetail.split("/")[0]);
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(stateDetail.split("/")[0]);
    }

    policyNo = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo() ;
    policyEfctvDt = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt() ;
    // check for duplicate rule
      if(polLayerRuleBean.findCurrentRule(policyNo,policyEfctvDt,policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(),policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd() ))
      {
          errorCode.add(String.valueOf(ErrMsgCd.RULE_ALREADY_EXIST));
      }
    checkForUpdation();
  }

  /**
   * @param par_policyLayerRuleVO PolicyLayerRuleVO
   * @throws Exception
   */
  public void checkForChangeLayer(PolicyLayerRuleVO par_policyLayerRuleVO) throws Exception
  {
    // Takes no reimbursement object. Payment plans come from the stored reimbursement rows of this
    // layer instead.
    errorCode.clear();
    policyLayerRuleVO = par_policyLayerRuleVO.createClone() ;
    policyLayerRuleVO.setPolicyLayerRulePK( par_policyLayerRuleVO.getPolicyLayerRulePK().createClone()) ;
    policyNo = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo();
    policyEfctvDt = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt() ;
    short layerNo=  policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn();

    String layerRuleType = policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd();
    // For STATE rules this is the shortened subtype. For any other rule type the rule type code
    // itself goes in the subtype slot of the reimbursement lookup.
    String layerRuleSubType = null;

    if("STATE".equalsIgnoreCase(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim()))
    {
      String stateDetail = policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd();
      policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(stateDetail.split("/")[0]);
       layerRuleSubType = stateDetail.split("/")[0];
    }
    else
    {
       layerRuleSubType = policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd();
    }

    captiveInd = policyLayerRuleVO.getCaptiveIn();
    coverageTypeCd = policyLayerRuleVO.getCoverageTypeCd();
    buybackPolicyNo = policyLayerRuleVO.getBuybackPolicyNo();
    buybackPolicyEfctvDt = policyLayerRuleVO.getBuybackPolicyEffDt();
    buyoutPolicyNo = policyLayerRuleVO.getBuyoutPolicyNo() ;
    buyoutPolicyEfctvDt = policyLayerRuleVO.getBuyoutPolicyEffDt();
    // Trimmed here so the "INSURED" comparison below ignores padding.
    layerAssignedTo = policyLayerRuleVO.getLayerAssignedTo().trim();

    // Opens a cursor over the active reimbursement rows matching policy, date, rule type, subtype
    // and layer. Each row's payment plan is checked in turn.
    polTpaRmbrsmntBean.findCurrentReimActiveRow(policyNo,policyEfctvDt,layerRuleType,layerRuleSubType,layerNo);

    while(polTpaRmbrsmntBean.next())
    {
      // Overwrites the field on every row, so after the loop it holds the last row read.
      polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
      paymentPlan = polTpaRmbrsmntVO.getLossPymtPlanCd() ;
      // check for CoverageTypeMatrix if LayerAssigned To Is Insured
      if(layerAssignedTo.equalsIgnoreCase("INSURED"))
      {
         // The main policy row is fetched again on every pass because the partner checks below
         // move policyBean to the buyback or buyout policy.
         if(policyBean.findActiveRow(policyNo,policyEfctvDt))
         {
            lob = policyBean.getPolicyVO().getLobCd().trim();
            if(lob.equalsIgnoreCase("DBP"))
            {
              calcType = "BUYBACK";
            }
            else if(lob.equalsIgnoreCase("BOUT"))
            {
              calcType = "BUYOUT";
            }
            else
            {
              calcType = "PRIMARY";
            }
         }
         else
         {
            // No active policy row: calc type PRIMARY, as for an empty LOB, not one of an earlier
            // call.
            calcType = "PRIMARY";
         }
          // A miss records COVERAGE_TYPE_COMBINATION_INVALID, and break stops scanning the
          // remaining rows. The existence checks after the loop still run.
          if(!covgTypeMatrixBean.findByPrimaryKey(coverageTypeCd, paymentPlan, captiveInd, calcType))
          {
           errorCode.add(String.valueOf(ErrMsgCd.COVERAGE_TYPE_COMBINATION_INVALID));
           break;
          }

      }
     // check the coverage type on the policy program for program partner buyback policy
     if(coverageTypeCd.equalsIgnoreCase("D") && paymentPlan == TpairConstants.PAYMENT_PLAN_NA)
     {
         // The number is tested first, so no lookup runs when there is no buyback policy. Once the
         // lookup succeeds, policyBean holds the buyback policy.
         if(policyLayerRuleVO.getBuybackPolicyNo() !=0  && policyBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
         {
            if(policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("DBP") && policyProgramBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
            {
              // A DBP buyback whose program row has a coverage type other than G is rejected, and
              // break ends the row loop.
              if(!policyProgramBean.getPolicyProgramVO().getCoverageTypeCd().equalsIgnoreCase("G"))
              {
                 // coverage type on program partner is not G
                  errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_ASSOCIATION_WITH_POLICY_INVALID));
                  break ;
              }
            }
         }
         // The same program-coverage test for a BOUT buyout policy.
         if(policyLayerRuleVO.getBuyoutPolicyNo() !=0  && policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
         {
           if(policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT") && policyProgramBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
           {
             if(!policyProgramBean.getPolicyProgramVO().getCoverageTypeCd().equalsIgnoreCase("G"))
             {
                 // coverage type on program partner is not G
                 errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
                 break ;
             }
           }
         }
         //check Creditable Coverage if buyout policy is of LOB BOUT
         if(policyLayerRuleVO.getBuyoutPolicyNo() !=0  && policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
         {
           // A BOUT buyout with no active external buyout row is rejected. This is the
           // creditable-coverage check.
           if(policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT") && !buyoutPolExtrnlBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
           {
              errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
           }
         }
     }   //check Creditable Coverage if buyout policy is Credit Only
      else if(coverageTypeCd.equalsIgnoreCase("F") && paymentPlan == TpairConstants.PAYMENT_PLAN_NA )
      {
        // The && chain short-circuits, so getPolicyVO is read only after findActiveRow has found
        // the buyout policy.
        if(policyLayerRuleVO.getBuyoutPolicyNo() !=0  && policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt) && policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT") && !buyoutPolExtrnlBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
        {
             errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
             break;
        }
      }
    }

    // for buyback if buyback policy dont exist
    if(policyLayerRuleVO.getBuybackPolicyNo() !=0)
    {
      // Runs once after the loop, whatever happened inside it. A missing policy and a policy with
      // the wrong LOB give different error codes.
      if(policyBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
      {
           if(!policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("DBP"))
           {
             errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_NOT_WITH_LOB_DBP));
           }
       }
       else
       {
         errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_DOES_NOT_EXIST));
       }
    }
    //for buyout if buyout policy dont exist
    if(policyLayerRuleVO.getBuyoutPolicyNo() !=0)
    {
      // Mirrors the buyback check: the buyout policy must exist and carry LOB BOUT.
      if(policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
      {
           if(!policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT"))
           {
             errorCode.add(String.valueOf(ErrMsgCd.BUYBOUT_POLICY_NOT_WITH_LOB_BOUT));
           }
       }
       else
       {
         errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_POLICY_DOES_NOT_EXIST));
       }
    }
    //check assumed company validation
    if(policyLayerRuleVO.getAssumedCoNo() !=0 && issuingCoCache.getIssuingCo(policyLayerRuleVO.getAssumedCoNo())==0)
    {
      errorCode.add(String.valueOf(ErrMsgCd.ASCO_DOES_NOT_EXIST));
    }
  }


  /**
   * @throws Exception
   */
  public void checkForUpdation() throws Exception
  {
    // Does not clear errorCode, so a direct call appends to whatever the last check left there.
    policyNo = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo();
    policyEfctvDt = policyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt() ;
    coverageTypeCd = policyLayerRuleVO.getCoverageTypeCd();
    captiveInd = policyLayerRuleVO.getCaptiveIn() ;
    // The payment plan comes from the single reimbursement object stored by the add methods.
    paymentPlan = polTpaRmbrsmntVO.getLossPymtPlanCd() ;
    buybackPolicyNo = policyLayerRuleVO.getBuybackPolicyNo();
    buybackPolicyEfctvDt = policyLayerRuleVO.getBuybackPolicyEffDt();
    buyoutPolicyNo = policyLayerRuleVO.getBuyoutPolicyNo() ;
    buyoutPolicyEfctvDt = policyLayerRuleVO.getBuyoutPolicyEffDt();
    layerAssignedTo = policyLayerRuleVO.getLayerAssignedTo().trim();

  // The main LOB is captured now, before the partner lookups below move policyBean to other
  // policies.
  if(policyBean.findActiveRow(policyNo,policyEfctvDt))//fetch policy lob
  {
    lob = policyBean.getPolicyVO().getLobCd().trim();
  }
  else
  {
    // No active policy row: an empty LOB, not one of an earlier call, gives calc type PRIMARY.
    lob = "";
  }
   // check validbuyback here using variable
   if(paymentPlan > 0 )
   {
     // Reset so that flags and codes from the previous call cannot affect this matrix check.
     coverageTypeCodeOfBuyback ="";
     buybackAssociationExists = false;
     validBuybackExists = false;

     // A buyback counts as associated only when both its number and its effective date are set.
     if(buybackPolicyNo !=0 && buybackPolicyEfctvDt != null)
     {
        buybackAssociationExists = true;
        // The association is valid only when UserPolicyUpdatePreRequisite confirms the buyback
        // policy exists.
        if( userPolicyUpdatePreRequisite.checkBuyBackPolicyExists(buybackPolicyNo,buybackPolicyEfctvDt))
        {
          validBuybackExists = true;
          if (policyProgramBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
          {
            coverageTypeCodeOfBuyback = policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();
          }
        }
     }
     // Read here only because the matrix fallback rules need it; a missing row gives an empty
     // string, which never equals "Y".
     if(policyAddlDataBean.findActiveRow(policyNo,policyEfctvDt))
     {
      extBoughtInd = policyAddlDataBean.getPolicyAddlDataVO().getExtBoughtOut();
     }
     else
     {
      extBoughtInd = "";
     }
    // check for CoverageTypeMatrix
      checkCoverageTypeMatrix(validBuybackExists, buybackAssociationExists, lob, coverageTypeCodeOfBuyback,extBoughtInd) ;
   }

     // check the coverage type on the policy program for program partner buyback policy

     if(coverageTypeCd.equalsIgnoreCase("D") && paymentPlan == TpairConstants.PAYMENT_PLAN_NA)
     {
         // Same partner checks as the change path but with no loop to break, so buyback and buyout
         // errors can both be recorded.
         if(policyLayerRuleVO.getBuybackPolicyNo() !=0  && policyBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
         {
            if(policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("DBP") && policyProgramBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
            {
              if(!policyProgramBean.getPolicyProgramVO().getCoverageTypeCd().equalsIgnoreCase("G"))
              {
                 // coverage type on program partner is not G
                 errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_ASSOCIATION_WITH_POLICY_INVALID));
              }
            }
         }
         if(policyLayerRuleVO.getBuyoutPolicyNo() !=0  && policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
         {
           if(policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT") && policyProgramBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
           {
             if(!policyProgramBean.getPolicyProgramVO().getCoverageTypeCd().equalsIgnoreCase("G"))
             {
                 // coverage type on program partner is not G
                errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
             }
           }
         }
          //check Creditable Coverage if buyout policy is of LOB BOUT
         if(policyLayerRuleVO.getBuyoutPolicyNo() !=0  && policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
         {
            if(policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT") && !buyoutPolExtrnlBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
            {
              errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
            }
          }
      }
     //check Creditable Coverage if buyout policy is Credit Only
     if(coverageTypeCd.equalsIgnoreCase("F") && paymentPlan == TpairConstants.PAYMENT_PLAN_NA && policyLayerRuleVO.getBuyoutPolicyNo() !=0 )
     {
           // Unlike the change path, no LOB test comes first: any nonzero buyout number with no
           // active external buyout row is flagged.
           if(!buyoutPolExtrnlBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
           {
                errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
            }
      }
    //for buyback
    if(policyLayerRuleVO.getBuybackPolicyNo() !=0)
    {
      // The buyback policy must exist and carry LOB DBP; each failure has its own code.
      if(policyBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
      {
           if(!policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("DBP"))
           {
             errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_NOT_WITH_LOB_DBP));
           }
       }
       else
       {
         errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_POLICY_DOES_NOT_EXIST));
       }
     }
    //for buyout
    if(policyLayerRuleVO.getBuyoutPolicyNo() !=0)
    {
      // The buyout policy must exist and carry LOB BOUT.
      if(policyBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))
      {
           if(!policyBean.getPolicyVO().getLobCd().trim().equalsIgnoreCase("BOUT"))
           {
             errorCode.add(String.valueOf(ErrMsgCd.BUYBOUT_POLICY_NOT_WITH_LOB_BOUT));
           }
       }
       else
       {
         errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_POLICY_DOES_NOT_EXIST));
       }
     }
     // check assumed company validation according to issuing company listing table
     if(policyLayerRuleVO.getAssumedCoNo() !=0 && issuingCoCache.getIssuingCo(policyLayerRuleVO.getAssumedCoNo())==0)
     {
       errorCode.add(String.valueOf(ErrMsgCd.ASCO_DOES_NOT_EXIST));
     }
  }

  /**
   * validate the SriTreaty
   * @param par_policyLayerRuleVO PolicyLayerRuleVO
   * @return boolean
   * @throws Exception
   */
  public boolean validateTreaty(PolicyLayerRuleVO par_policyLayerRuleVO)throws Exception
  {
    // Does not touch errorCode, and the caller reads the returned flag. If no active policy row is
    // found, a null division and an asco of 0 are still passed to the validator.
    String divisionNo = null;
    short asco=0;
    String treatyNo="";
    // Only captive rules with a non-blank reinsurer id are checked. Every other rule passes,
    // returning true.
    if(par_policyLayerRuleVO.getCaptiveIn()!=null && par_policyLayerRuleVO.getCaptiveIn().equalsIgnoreCase("Y") && !par_policyLayerRuleVO.getReinsurerId().trim().equals(""))
    {
      if(policyBean.findActiveRow(par_policyLayerRuleVO.get().getPolicyNo(),par_policyLayerRuleVO.get().getPolicyEfctvDt()))
      {
          // The division number and treaty number are padded before the validator compares them.
          divisionNo = UtilityFunctions.padStateId(policyBean.getPolicyVO().getDivisionNo());
          asco = (policyBean.getPolicyVO().getAnnlStmtCoCd());
      }
      treatyNo =UtilityFunctions.padTreatyNo(par_policyLayerRuleVO.getReinsurerId());

      // The validator's result is returned unchanged.
      if(sriTreatyValidator.validateTreaty(par_policyLayerRuleVO.get().getPolicyNo(),par_policyLayerRuleVO.get().getPolicyEfctvDt(),asco,divisionNo,par_policyLayerRuleVO.getCaptiveIn(),treatyNo))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
    return true;
    }
   }


  /**
   * @param validBuybackExists boolean
   * @param buybackAsscociationExists boolean
   * @param par_lobCd String
   * @param coverageTypeCodeOfBuyback String
   * @param extBoughtInd String
   * @return boolean
   * @throws Exception
   */
  private boolean checkCoverageTypeMatrix(boolean validBuybackExists, boolean buybackAsscociationExists, String par_lobCd, String coverageTypeCodeOfBuyback,String extBoughtInd) throws Exception
  {
      // An empty LOB, as set when no active policy row exists, falls through to PRIMARY.
      if(par_lobCd.trim().equalsIgnoreCase("DBP"))
      {
         calcType = "BUYBACK";
      }
      else if(par_lobCd.trim().equalsIgnoreCase("BOUT"))
      {
          calcType = "BUYOUT";
      }
      else
      {
          calcType = "PRIMARY";
      }
      // An exact matrix row for coverage type, payment plan, captive indicator and calc type
      // passes at once.
      if(covgTypeMatrixBean.findByPrimaryKey(policyLayerRuleVO.getCoverageTypeCd(),polTpaRmbrsmntVO.getLossPymtPlanCd(), policyLayerRuleVO.getCaptiveIn(), calcType.trim()))
      {
          return true;
      }
      else if(policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") && polTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_NA && policyLayerRuleVO.getCaptiveIn().equalsIgnoreCase("N"))
      {
        // The else-if below belongs to this inner if. The external bought-out indicator is
        // consulted only when there is no valid buyback association. Example: a valid buyback with
        // program coverage "H" skips it, fails the F rule below, and is recorded as an error.
        if(buybackAsscociationExists && validBuybackExists)
        {
          if( coverageTypeCodeOfBuyback.trim().equalsIgnoreCase("G"))
          {
           return true;
          }
        }

        else if(extBoughtInd.equalsIgnoreCase("Y"))
        {
         return true;
        }
      }
     // Coverage F with an NA plan passes only when the policy is marked externally bought out
     // ("Y").
     if(policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("F") && polTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_NA && extBoughtInd.equalsIgnoreCase("Y"))
     {
        return true;
     }
    // coverage type not valid for pymt plan
    errorCode.add(String.valueOf(ErrMsgCd.COVERAGE_TYPE_COMBINATION_INVALID));
    return false;
  }

  /**
   * @return ArrayList
   */
  public ArrayList getErrorCode()
  {
  // Returns the live list rather than a copy, so the next check call on this instance clears what
  // the caller holds.
  return errorCode;
  }
}
