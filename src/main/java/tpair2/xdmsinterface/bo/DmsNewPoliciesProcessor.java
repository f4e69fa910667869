/*
 * Passes each PolicyNoDate from a list to DmsPolicyProcessor.processNewPolicy, using one processor
 * for the whole list and stopping at the first exception.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.structures.PolicyNoDate;

import tpair2.entityvo.grp22.DmsContractVO;

public class DmsNewPoliciesProcessor {

    private DmsPolicyProcessor dmsPolicyProcessor;
    private int policyNo;
    private Date policyEfctvDt;
    private PolicyNoDate policyNoDate;

    public DmsNewPoliciesProcessor(Connection par_connSql,
            Connection par_connDb2, int par_auditTrailId) throws Exception {

        dmsPolicyProcessor = new DmsPolicyProcessor(par_connSql, par_connDb2,
                par_auditTrailId);
    }

    public void process(ListIterator par_newPoliciesList,
            DmsContractVO par_dmsContractVO) throws Exception {

        while (par_newPoliciesList.hasNext()) {
            policyNoDate = (PolicyNoDate) par_newPoliciesList.next();
            policyNo = policyNoDate.getPolicyNo();
            policyEfctvDt = policyNoDate.getPolicyEfctvDt();
            // The same contract is set on the processor before each policy, so every policy in one
            // call is handled against par_dmsContractVO.
            dmsPolicyProcessor.setDmsContractVO(par_dmsContractVO);
            dmsPolicyProcessor.processNewPolicy(policyNo, policyEfctvDt);
        }

    }
}
