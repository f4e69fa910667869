/*
 * Checked exception for a major class code with no line of business.
 */
package tpair1.common.exception;

public class LobNotFoundException extends Exception{
    public String exceptionMessage=null;
    
    public LobNotFoundException(){
        super  ();
    }
    
    /**
     * The text goes only to exceptionMessage, so getMessage() returns null for this constructor.
     */
    public LobNotFoundException(short s){
        exceptionMessage="Line of Business not found for the Majorclass Code "+s;
    }
}
