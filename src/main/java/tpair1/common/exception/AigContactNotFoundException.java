/*
 * Checked exception for a contact id missing from a table.
 */
package tpair1.common.exception;

public class AigContactNotFoundException extends Exception {
    public AigContactNotFoundException(){
        super();
    }
    public AigContactNotFoundException(String title){
        super(title);
    }
    /**
     * Puts the contact id and table name into the message; id 42 and table T end the text with "42
     * not found in the table : T".
     */
    public AigContactNotFoundException(String tableName, int aigContactId){
        super("AIG Contact ID : " +
                aigContactId+
                " not found in the table : " +
                tableName);
    }
}
