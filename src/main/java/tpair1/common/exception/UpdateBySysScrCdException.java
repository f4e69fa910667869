/*
 * Checked exception; the two-argument constructor builds a message naming the table and the source
 * code that may not update it.
 */
package tpair1.common.exception;

public class UpdateBySysScrCdException extends Exception{
    public UpdateBySysScrCdException(){
    }

    public UpdateBySysScrCdException(String aText){
        super(aText);
    }

    public UpdateBySysScrCdException(String aTableName, String aSystemSrcCd){
        super("Table "+ aTableName +" cannot be updated by "+ aSystemSrcCd);
    }

}
