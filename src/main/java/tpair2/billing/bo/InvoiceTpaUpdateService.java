package tpair2.billing.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp21.AccountSearchBean;
import tpair2.cmpcls.grp24.InvoiceTpaBean;
import tpair2.entityvo.grp24.InvoiceTpaPK;
import tpair2.entityvo.grp24.InvoiceTpaVO;

/**
 * This is the business object class to find the row in TinvoiceTpa table. i.e.
 * find the row if it already exists. Else insert a new row if one doesn't
 * already exists.
 * 
 * 
 */

public class InvoiceTpaUpdateService {
    private InvoiceTpaPK invoiceTpaPK;

    private InvoiceTpaVO invoiceTpaVO;

    private InvoiceTpaBean invoiceTpaBean;

    private AccountSearchBean accountSearchBean;

    private int auditTrailId;

    private String invoiceStatus;

    public InvoiceTpaUpdateService(Connection par_connection,
                                    int par_auditTrailId) throws Exception {

        auditTrailId = par_auditTrailId;
        // One VO and PK are created once and reused for every TPA row and every call, so values
        // from an earlier iteration stay in them.
        invoiceTpaVO = new InvoiceTpaVO();
        invoiceTpaVO.setAuditTrailId(auditTrailId);
        invoiceTpaPK = new InvoiceTpaPK();
        invoiceTpaBean = new InvoiceTpaBean(par_connection);
        accountSearchBean = new AccountSearchBean(par_connection);

    }

    public String getInvStatus() {
        return invoiceStatus;

    }

    /**
     * This method does the following: 1. Call the method to find all the
     * records from accountsearchbean which has the matching accountno and the
     * quadno. 2. For each of the record set the InvoiceTpaPK with TPAID,
     * InvoiceId. by calling the setters methods on the InvoiceTpaPK. 3. Call
     * the finder method of the InvoiceTpaBean to find the row with the keys
     * located in the InvoiceTpaPK. 4. If a row exists with status "NPRO"
     * then update it to "PRCS". 5. If a row is not found then create a new
     * row with status "PRCS" if the TPA id matches the given one, else with
     * status "NPRO" and set the invoice status to "HOLD".
     * 
     * @param par_tpaId
     * @param par_accountNo
     * @param par_quadNo
     * @param par_invoiceId
     * @throws Exception
     */
    public void update(short par_tpaId, int par_accountNo, short par_quadNo,int par_invoiceId) 
    	throws Exception {
        invoiceTpaPK.setInvoiceId(par_invoiceId);
        accountSearchBean.findTpaId(par_accountNo,par_quadNo);
        // Starts as "CREA" and turns to "HOLD" if any newly created TPA row is not the given TPA;
        // read the result through getInvStatus after update.
        invoiceStatus = "CREA";
        while (accountSearchBean.next()) {
            invoiceTpaPK.setTpaId(accountSearchBean.getTpaId());
            invoiceTpaVO.setInvoiceTpaPK(invoiceTpaPK);
            // Existing rows are only moved from "NPRO" to "PRCS"; any other status is left alone
            // and never sets "HOLD".
            if (invoiceTpaBean.findByPrimaryKey(invoiceTpaPK)) {
                // From here the loop works on the bean's VO, while the next pass sets the PK again
                // on whatever VO is current.
                invoiceTpaVO = invoiceTpaBean.getInvoiceTpaVO();
                if (invoiceTpaVO.getInvcTpaStatusCd().trim().equals("NPRO")) {
                    invoiceTpaVO.setInvcTpaStatusCd("PRCS");
                    invoiceTpaVO.setAuditTrailId(auditTrailId);
                    invoiceTpaBean.update(invoiceTpaVO);
                }
            } else {
                invoiceTpaVO.setAuditTrailId(auditTrailId);
                if(invoiceTpaPK.getTpaId() == par_tpaId){
                    invoiceTpaVO.setInvcTpaStatusCd("PRCS");	
                    invoiceTpaBean.create(invoiceTpaVO);
                } else {
                    invoiceTpaVO.setInvcTpaStatusCd("NPRO");
                    invoiceTpaBean.create(invoiceTpaVO);
                    invoiceStatus = "HOLD";
                }
            }
        }
    }
}
