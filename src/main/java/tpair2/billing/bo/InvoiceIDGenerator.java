package tpair2.billing.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp24.InvoiceBean;
import tpair2.entityvo.grp24.InvoiceVO;

/**
 * This class generates the invoice ID for tinvoice table. The invoice id is 
 * retrieved by increamenting the last max invoice id in tinvoice table
 * 
 * 
 */
public class InvoiceIDGenerator {
    private int invoiceId;
    private InvoiceBean invoiceBean;
    private int auditTrailId;
    
    /**
     * 
     * This is the constructor which stores the audit trail id and 
     * initializes invoiceBean 
     * 
     * @param par_connection
     * 			Connection object
     * @param par_auditTrailId 
     * 			Audit trail Id.
     * @throws Exception
     */
    public InvoiceIDGenerator(Connection par_connection, int par_auditTrailId) throws Exception {
    	auditTrailId = par_auditTrailId;
        invoiceBean = new InvoiceBean(par_connection);
    }
    
    /**
     * @param par_invoiceVO
     * 			InvoiceVO value object
     * @return int 
     * 			Invoice ID
     * @throws Exception
     */
    public int getNextInvoiceID(InvoiceVO par_invoiceVO) throws Exception {
        // The next id is max plus one, so two generators running at once may compute the same id;
        // the insert right after is what claims it.
        invoiceId = invoiceBean.findMaxInvoiceId() + 1;
        par_invoiceVO.getInvoicePK().setInvoiceId(invoiceId);
        par_invoiceVO.setAuditTrailId(auditTrailId);
        // The invoice row is inserted here, so a caller must not create it again with the returned
        // id.
        invoiceBean.create(par_invoiceVO);
       
        return invoiceId;
    }
}
