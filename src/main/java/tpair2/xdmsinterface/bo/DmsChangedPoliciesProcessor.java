/*
 * Walks a list of PolicyNoDate entries and passes each policy number and effective date to one
 * DmsPolicyProcessor. That processor is built once from both connections and the audit trail id.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.structures.PolicyNoDate;

import tpair2.entityvo.grp22.DmsContractVO;

public class DmsChangedPoliciesProcessor {

   private DmsPolicyProcessor dmsPolicyProcessor;
   private int policyNo;
   private Date policyEfctvDt;
   private PolicyNoDate policyNoDate;


   /**
    * Creates the DmsPolicyProcessor to which process() passes the
    * changed policies one-by-one.
    */

   public DmsChangedPoliciesProcessor(Connection par_connSql, Connection par_connDb2, int par_auditTrailId)
         throws Exception {

      dmsPolicyProcessor = new DmsPolicyProcessor(par_connSql, par_connDb2, par_auditTrailId);
   }


   public void process(ListIterator par_changePoliciesList, DmsContractVO par_dmsContractVO)
         throws Exception {

      while (par_changePoliciesList.hasNext()) {

         // Each list element must be a PolicyNoDate, or the cast throws.
         policyNoDate = (PolicyNoDate)par_changePoliciesList.next();

         policyNo = policyNoDate.getPolicyNo();

         policyEfctvDt = policyNoDate.getPolicyEfctvDt();

         // The same contract is set again before every policy, so each call sees it.
         dmsPolicyProcessor.setDmsContractVO(par_dmsContractVO);

         dmsPolicyProcessor.processChangePolicy(policyNo, policyEfctvDt);
      }
   }
}
