/*
 * Checked exception reporting an invoice that is already in a given status.
 */
package tpair1.common.exception;

public class InvoiceStatusException extends Exception{
    public InvoiceStatusException(){
        super();
    }
    
    /**
     * Invoice 7 with status X gives "Invoice = 7 is Already X".
     */
    public InvoiceStatusException(int invoiceId, String invoiceStatus){
        super("Invoice = "+invoiceId +" is Already "+invoiceStatus);
    }
    
    public InvoiceStatusException(String s){
        super(s);
    }
}
