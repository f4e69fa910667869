/*
 * Checked exception carrying either no message or caller-supplied text.
 */
package tpair1.common.exception;

public class TpaNotSetupException extends Exception {
    public TpaNotSetupException(){
    }

    public TpaNotSetupException(String aText){
        super(aText);
    }

}
