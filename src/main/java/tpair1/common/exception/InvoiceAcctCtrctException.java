/*
 * Checked exception for missing account or contract detail behind an invoice.
 */
package tpair1.common.exception;

public class InvoiceAcctCtrctException extends Exception{

    public InvoiceAcctCtrctException(){
        super();
    }
    public InvoiceAcctCtrctException(String s){
        super(s);
    }
    
    /**
     * The first argument is a label placed at the start: ("Account", 55, 2) gives "Account detail
     * not found for 55 and Quad No :2".
     */
    public InvoiceAcctCtrctException(String acctOrCtrctId, int acctNo, int quadNo){
        super(acctOrCtrctId+" detail not found for "
                             +acctNo+" and "
                             +"Quad No :"+quadNo);
    } 
    
}
