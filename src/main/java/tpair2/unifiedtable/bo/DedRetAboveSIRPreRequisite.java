/*
 * Runs the prerequisite checks for deductible-retention-above-SIR records: whether a coverage
 * combination is allowed, whether state-level rows block a delete, and whether buyback or buyout
 * associations exist. Only the Connection constructor builds the helper beans, all on the one
 * connection. checkBuybackAssociation caches the buyback id and date that checkCoverageTypeMatrix
 * reads, so it should run first.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.CovgTypeMatrixBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;

/**
 * The class is used for checking if a coverage type matrix record exists. The passed values
 * are used for the check.
 */

public class DedRetAboveSIRPreRequisite
{
    private Connection dbConn;
    int policy_no;
    private Date policy_eff_dt;

    private DedRetAboveSIRStateBean aDedRetAboveSIRStateBean;
    private BuyoutPolicyPreRequisite aBuyoutPolicyPreRequisite;
    private CovgTypeMatrixBean covgTypeMatrixBean;
    private PolicyProgramBean policyProgramBean;
    /**
     * Set only by a successful checkBuybackAssociation; until then they hold 0 and null, and after
     * a failed check they keep earlier values.
     */
    private int buyBackId ;
    private Date buyBackDate ;
    private String buyBackCovgTypeCd ;
    private String calcTypeCd ;

    public DedRetAboveSIRPreRequisite()
    {
    }

    public DedRetAboveSIRPreRequisite( Connection theConn )
            throws Exception
    {
        dbConn = theConn;

        aDedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
        aDedRetAboveSIRStateBean.setConnection( dbConn );

        aBuyoutPolicyPreRequisite = new BuyoutPolicyPreRequisite( dbConn );
        covgTypeMatrixBean = new CovgTypeMatrixBean(dbConn);
        policyProgramBean = new PolicyProgramBean();
        policyProgramBean.setConnection(dbConn);
    }

    public boolean checkCoverageTypeMatrix( String coverageType, short paymentPlan, String captiveInd,
      boolean buybackAsscociationExists, boolean validBuybackExists, String lobCd  )
            throws Exception
    {
        buyBackCovgTypeCd = "";
        // The line of business is compared ignoring case: "dbp" gives BUYBACK, "BOUT" gives BUYOUT
        // and anything else gives PRIMARY. A null lobCd throws before any lookup.
        if ( lobCd.equalsIgnoreCase("DBP"))
           calcTypeCd = "BUYBACK";
        else if ( lobCd.equalsIgnoreCase("BOUT"))
           calcTypeCd = "BUYOUT";
        else
           calcTypeCd = "PRIMARY";
        // A matrix row for this coverage, payment plan, captive indicator and calculation type is
        // enough on its own.
        if ( covgTypeMatrixBean.findByPrimaryKey( coverageType,paymentPlan,captiveInd,calcTypeCd) )
        {
            return true;
        }
        else if ((coverageType.equalsIgnoreCase("D")) && (paymentPlan == TpairConstants.PAYMENT_PLAN_NA) && (captiveInd.equalsIgnoreCase("N")))
        {
          // Without a matrix row, only coverage D with no payment plan and captive N can still
          // pass. It also needs both buyback flags to be true and an active program row whose
          // coverage type, trimmed and ignoring case, is G.
          if ( (buybackAsscociationExists) && (validBuybackExists) )
          {
             // Looks up the buyback policy cached by checkBuybackAssociation.
             if ( policyProgramBean.findActiveRow(buyBackId, buyBackDate))
             {
                buyBackCovgTypeCd = policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();
                if ( buyBackCovgTypeCd.trim().equalsIgnoreCase("G"))
                   return true;
                else
                   return false;
             }
             else
                return false;
          }
          else
             return false;
        }
        else
        {
           return false;
        }
    }

    public boolean checkStateDetailsForDelete( DedRetAboveSIRPK dedRetAboveSIRPK )
            throws Exception
    {
        policy_no = dedRetAboveSIRPK.getPolicyNo();
        policy_eff_dt = dedRetAboveSIRPK.getPolicyEfctvDt() ;
        // Any active state row for this policy, date and layer blocks the delete. The result set
        // is closed only on that true path.
        aDedRetAboveSIRStateBean.findActiveRowForPolicy( policy_no,policy_eff_dt,dedRetAboveSIRPK.getLayerSqn() );
        if ( aDedRetAboveSIRStateBean.next() )
        {
            // It is not allowed when it has an association to "STATE LEVEL DETAILS"
            aDedRetAboveSIRStateBean.getResultSet().close();
            return true;
        }
        else
        {
            return false;
        }
    }
    public boolean checkBuybackAssociation( int par_policyNo, Date par_policyEfctvDt )
            throws Exception
    {
      boolean validBuyBack ;

      // On success the id and date are copied from the buyout helper for later coverage checks.
      validBuyBack = aBuyoutPolicyPreRequisite.checkBuybackAssociation(par_policyNo,par_policyEfctvDt);
      if (validBuyBack)
      {
         buyBackId = aBuyoutPolicyPreRequisite.getBuyBackId();
         buyBackDate = aBuyoutPolicyPreRequisite.getBuyBackDate() ;
      }
      return (validBuyBack);
    }

    /**
     * These two checks pass the same policy number and date straight to the buyout helper.
     */
    public boolean checkValidBuybackExists( int par_policyNo, Date par_policyEfctvDt )
                throws Exception
    {
        return ( aBuyoutPolicyPreRequisite.checkValidBuybackExists(par_policyNo,par_policyEfctvDt));
    }

    public boolean checkBuyoutAssociation( int par_policyNo, Date par_policyEfctvDt )
            throws Exception
    {
      return ( aBuyoutPolicyPreRequisite.checkBuyoutAssociation(par_policyNo,par_policyEfctvDt));
    }
}
