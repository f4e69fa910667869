/*
 * Walks a list of PolicyNoDate entries and passes each policy number and effective date to a
 * DmsPolicyProcessor built on the connDb2 connection. processDelete routes each entry to
 * processDeletedPolicy, and processQueue routes each to processDeletedQueue. Both share one
 * private loop, which consumes the iterator and stops at the first exception.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.structures.PolicyNoDate;

public class DmsDeletedPoliciesProcessor {

    private DmsPolicyProcessor dmsPolicyProcessor;

    private int policyNo;
    private Date                         policyEfctvDt;
    private PolicyNoDate policyNoDate;

    public DmsDeletedPoliciesProcessor(
            Connection                              par_connDb2,
            int                                     par_auditTrailId) throws Exception {

        dmsPolicyProcessor = new DmsPolicyProcessor(par_connDb2, par_auditTrailId);

    }

    /**
     * par_modeType true selects the queue handling and false the deleted-policy handling. Every
     * element must be a PolicyNoDate, or the cast throws ClassCastException.
     */
    private void process(
            ListIterator par_deletePoliciesList, boolean par_modeType)
            throws Exception {

        while (par_deletePoliciesList.hasNext()) {
            policyNoDate = (PolicyNoDate) par_deletePoliciesList.next();

            policyNo = policyNoDate.getPolicyNo();
            policyEfctvDt = policyNoDate.getPolicyEfctvDt();

            if (par_modeType)
                dmsPolicyProcessor.processDeletedQueue(policyNo, policyEfctvDt);
            else
                dmsPolicyProcessor.processDeletedPolicy(policyNo, policyEfctvDt);

        }

    }

    public void processDelete(
            ListIterator par_deletePoliciesList)
            throws Exception {
        process(par_deletePoliciesList, false);
        
    }

    public void processQueue(
            ListIterator par_deletePoliciesList)
            throws Exception {
        process(par_deletePoliciesList, true);
        
    }

}
