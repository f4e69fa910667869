/*
 * Checked exception that holds an error code, a message and a detail as set at construction; none
 * of them can be changed afterwards.
 */
package SelriTec;

/**
 * Fault of the DBG security service: error code, message and detail.
 */
public class DBGException extends Exception {
    private String err_Code;
    private String err_Message;
    private String err_Detail;

    public DBGException(String err_Code, String err_Message, String err_Detail) {
        // Passing err_Message up makes getMessage and stack traces show the same text that
        // getErr_Message returns.
        super(err_Message);
        this.err_Code = err_Code;
        this.err_Message = err_Message;
        this.err_Detail = err_Detail;
    }

    public String getErr_Code() {
        return err_Code;
    }

    public String getErr_Message() {
        return err_Message;
    }

    public String getErr_Detail() {
        return err_Detail;
    }

}
