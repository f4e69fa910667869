/*
 * Checked exception for a user who is barred from approving or rejecting a request.
 */
package tpair1.common.exception;

public class NotAuthorizedException extends Exception{
    
    public String exceptionMessage;
    
    
    public NotAuthorizedException(){
        super();
    }
    
    /**
     * Sets a fixed message about approving or rejecting the request.
     */
    public NotAuthorizedException(String userID){ 
        super("You are not authhorized to approve/reject this request");        
    }
}
