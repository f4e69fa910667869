/*
 * Holds a three-part key, an invoice prefix code, a payment type code and an entry timestamp, as
 * plain properties. The Timestamp is returned as the same mutable instance, so a caller who
 * changes it in place changes this key.
 */
package tpair2.entityvo.grp21;

import java.sql.Timestamp;

public class PaymentAddressPK implements Cloneable {
    private String invoicePrefixCd;
    private String paymentTypeCd;
    private Timestamp txnEntryTs;

    public String getInvoicePrefixCd() {
        return this.invoicePrefixCd;
    }

    public void setInvoicePrefixCd(String par_invoicePrefixCd) {
        this.invoicePrefixCd = par_invoicePrefixCd;
    }

    public String getPaymentTypeCd() {
        return this.paymentTypeCd;
    }

    public void setPaymentTypeCd(String par_paymentTypeCd) {
        this.paymentTypeCd = par_paymentTypeCd;
    }

    public Timestamp getTxnEntryTs() {
        return this.txnEntryTs;
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
