/*
 * Checked exception for a TPA and client code with no row.
 */
package tpair1.common.exception;

public class ClientNotFoundException extends Exception{

    public String exceptionMessage;
    
    public ClientNotFoundException(){
        super();
    }
    
    /**
     * The table name is fixed in the text: TPA 5 with client AB gives " Tpa/Client 5/AB/not found
     * in the table : TCLNT_HIS ", held only in exceptionMessage.
     */
    public ClientNotFoundException(short tpaId,String clientCd) {
         exceptionMessage=null;
        exceptionMessage=" Tpa/Client "+
        tpaId+"/"+
        clientCd+"/"+
        "not found in the table : TCLNT_HIS ";   
    }
         
    
}
