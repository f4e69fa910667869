/*
 * Checked exception carrying only optional caller-supplied text.
 */
package tpair1.common.exception;

public class MjcLobNotFoundException extends Exception{
    
    public  MjcLobNotFoundException(){
        super();
    }
    
    public  MjcLobNotFoundException(String s){
        super(s);
    }
}
