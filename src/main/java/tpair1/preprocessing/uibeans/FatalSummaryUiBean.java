package tpair1.preprocessing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.cmpcls.grp9.TpairFieldBean;

/**
 * <b> Class purpose </b> <br>
 * Fatal Summary Ui <br>
 **/
public class FatalSummaryUiBean{
    //==============
    //Local members
    //==============
    protected int inputSqn;
    protected int fatalClaimSqn;
    protected Vector vFatalErrorCode;
    protected Vector vFatalErrorCount;
    protected Vector vPreUpdateErrMsgCode;
    protected Vector vPreUpdateErrFieldCode;
    protected Vector vPreUpdateErrCount;
    protected int preUpdateErrorCount;
    protected Vector vPreUpdateErrMsgCount;
    protected Vector vByPassedErrMsgCode;
    protected Vector vByPassedErrMsgCount;
    protected int fatalErrorCntr;
    protected int preUpdateErrorCntr;
    protected int byPassedErrorCntr;
    protected int tpaId;
    protected Date valuationDt;
    protected int clmSuspErrorCntr;
    protected int clmRejErrorCntr;
    protected Vector vClmSuspErrMsgCode;
    protected Vector vClmSuspErrMsgCount;
    protected Vector vClmRejErrMsgCode;
    protected Vector vClmRejErrMsgCount;
    /**
     * Defaults to false, so populate in FatalSumClmUiBean skips the suspended and rejected queries
     * unless a caller turns it on.
     */
    protected boolean isSuspRejClmCountReqd = false;
    protected String fieldName;
    protected String errMsgName;
    
    protected ErrMsgBean errMsgBean = new ErrMsgBean();
    protected TpairFieldBean tpairFieldBean = new TpairFieldBean();
    
    protected Connection connection;
    protected String grade;
    protected String rejectedPercentage;
    
    /**
     * Shared result set: each subclass query assigns it and the matching set* method consumes it
     * straight away, so only one query result is live at a time.
     */
    protected ResultSet rs;
    protected String totalRejected;
    protected String totalSubmitted;
    
    
    /**
     * get Error Message Name
     * @param aErrMsgCode
     * @return value of Error Message Name
     */
    public String getErrMsgName(short aErrMsgCode) {
        return errMsgBean.getFieldName(aErrMsgCode);
    }
    
    
    /**
     * get Fatal Claim Sequence No
     * @return value of Fatal Claim sequence number
     */
    public int getFatalClaimSqn() {
        return this.fatalClaimSqn;
    }
    
    
    /**
     * get field name
     * @param aFieldId
     * @return field name
     */
    public String getFieldName(int aFieldId) {
        return tpairFieldBean.getFieldName(aFieldId);
    }
    
    
    /**
     * get InputSqnNumber
     * @return input sequence number
     */
    public int getInputSqn() {
        return this.inputSqn;
    }
    
    
    /**
     * get Number Of Error Message By Passed
     * @param fieldId
     * @return number of error message by passed
     */
    public int getNumberOfErrMsgByPassed(short fieldId) {
        // Linear search across the first byPassedErrorCntr entries. A code that is not found, or
        // an empty result, returns 0; the vectors stay null when there are no rows and are never
        // read then because the loop does not run.
        for(int i=0;i<byPassedErrorCntr;i++){
            // Codes are stored as Strings and parsed on every comparison; a non-numeric or
            // out-of-short-range code throws NumberFormatException.
            if(fieldId==Short.parseShort(vByPassedErrMsgCode.elementAt(i).toString())){
                return Integer.parseInt(vByPassedErrMsgCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    
    /**
     * get Number Of Error Message Pre Update
     * @param fieldId
     * @return number of error message pre update
     */
    public int getNumberOfErrMsgPreUpdate(short fieldId) {
        for(int i=0;i<preUpdateErrorCntr;i++){
            if(fieldId==Short.parseShort(vPreUpdateErrMsgCode.elementAt(i).toString())){
                return Integer.parseInt(vPreUpdateErrMsgCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    /**
     * get Number Of Error Message Claims Suspended
     * @param par_errorMsgCd
     * @return number of error message claims suspended
     */
    public int getNumberOfErrMsgClaimsSusp(short par_errorMsgCd){
        for(int i=0;i<clmSuspErrorCntr;i++){
            if(par_errorMsgCd==Short.parseShort(vClmSuspErrMsgCode.elementAt(i).toString())){
                return Integer.parseInt(vClmSuspErrMsgCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    
    /**
     * Get Number Of Error Message Claims Rejected
     * @param par_errorMsgCd
     * @return number of error message claims rejected
     */
    public int getNumberOfErrMsgClaimsRejc(short par_errorMsgCd){
        for(int i=0;i<clmRejErrorCntr;i++){
            if(par_errorMsgCd==Short.parseShort(vClmRejErrMsgCode.elementAt(i).toString())){
                return Integer.parseInt(vClmRejErrMsgCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    
    /**
     * Get Number Of Errors
     * @param fieldId
     * @return number of errors
     */
    public int getNumberOfErrors(int fieldId) {
        // The int overload parses the same stored codes with Integer.parseInt, so codes above
        // Short.MAX_VALUE work here but not in the short overload.
        for(int i=0;i<fatalErrorCntr;i++){
            if(fieldId==Integer.parseInt(vFatalErrorCode.elementAt(i).toString())){
                return Integer.parseInt(vFatalErrorCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    
    /**
     * Get Number Of Errors
     * @param fieldId
     * @return number of errors
     */
    public int getNumberOfErrors(short fieldId) {
        for(int i=0;i<fatalErrorCntr;i++){
            if(fieldId==Short.parseShort(vFatalErrorCode.elementAt(i).toString())){
                return Integer.parseInt(vFatalErrorCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    
    /**
     * set the value of Fatal Claim Sequence Number
     * @param newFatalClaimSqn
     */
    public void setFatalClaimSqn(int newFatalClaimSqn) {
        fatalClaimSqn = newFatalClaimSqn;
    }
    
    
    /**
     * set the value of Input Sequence Number
     * @param newInputSqn
     */
    public void setInputSqn(int newInputSqn) {
        inputSqn = newInputSqn;
    }
    
    
    /**
     * get the value of connection
     * @return connection
     */
    public Connection getConnection() {
        return connection;
    }
    
    
    /**
     * get the value of grade
     * @return grade
     */
    public String getGrade() {
        return grade;
    }
    
    
    /**
     * get the value of Rejected Percentage
     * @return rejectedPercentage
     */
    public String getRejectedPercentage() {
        return rejectedPercentage;
    }
    
    
    /**
     * get the value of Total Rejected
     * @return totalRejected
     */
    public String getTotalRejected() {
        return totalRejected;
    }
    
    
    /**
     *get the value of Total Submitted
     * @return totalSubmitted
     */
    public String getTotalSubmitted() {
        return totalSubmitted;
    }
    
    
    /**
     * set the value of Error Bypassed Values
     * @throws SQLException
     * @throws Exception
     */
    protected void setByPassedErrorValues() throws SQLException, Exception {
        byPassedErrorCntr = 0;
        // Reads one row per message: column 1 is the count and column 2 the code, kept at the same
        // index in the two vectors.
        while(rs.next()){
            byPassedErrorCntr++;
            // The vectors are created only on the first row, so an empty result keeps the previous
            // vectors while the counter resets to 0. The lookups then ignore the old entries.
            if(byPassedErrorCntr==1){
                // The initial capacity is 13 and grows by 1 per extra element; this affects only
                // allocation and not the contents.
                vByPassedErrMsgCode= new Vector(13,1);
                vByPassedErrMsgCount= new Vector(13,1);
            }
            vByPassedErrMsgCount.addElement(String.valueOf(rs.getInt(1)));
            vByPassedErrMsgCode.addElement(rs.getString(2));
        }
    }
    
    
    /**
     * set Connection
     * @param newConnection
     */
    public void setConnection(Connection newConnection) throws SQLException {
        // The field and message lookup beans share this connection, so it must be set before
        // getFieldName or getErrMsgName are called.
        connection = newConnection;
        tpairFieldBean.setConnection(connection);
        errMsgBean.setConnection(connection);
    }
    
    
    /**
     * set the value of Fatal Error
     * @throws SQLException
     * @throws Exception
     */
    protected void setFatalErrorValues() throws SQLException, Exception {
        fatalErrorCntr = 0;
        while(rs.next()){
            fatalErrorCntr++;
            if(fatalErrorCntr==1){
                vFatalErrorCode= new Vector(13,1);
                vFatalErrorCount= new Vector(13,1);
            }
            vFatalErrorCount.addElement(String.valueOf(rs.getInt(1)));
            vFatalErrorCode.addElement(rs.getString(2));
        }
    }
    
    
    /**
     * set Grade
     * @param newGrade
     */
    public void setGrade(String newGrade) {
        grade = newGrade;
    }
    
    
    /**
     * Set Pre Update error values
     * @throws SQLException
     * @throws Exception
     */
    protected void setPreUpdateErrorValues() throws SQLException, Exception{
        preUpdateErrorCntr = 0;
        while(rs.next()){
            preUpdateErrorCntr++;
            if(preUpdateErrorCntr==1){
                vPreUpdateErrMsgCode = new Vector(4,1);
                vPreUpdateErrMsgCount= new Vector(4,1);
            }
            vPreUpdateErrMsgCount.addElement(String.valueOf(rs.getInt(1)));
            vPreUpdateErrMsgCode.addElement(rs.getString(2));
        }
    }
    
    
    /**
     * Set Claim Suspended Errors
     * @throws SQLException
     * @throws Exception
     */
    protected void setClaimsSuspendedErrors() throws SQLException, Exception{
        clmSuspErrorCntr = 0;
        // Unlike the fatal, bypassed and pre-update readers, the suspended and rejected rows have
        // the code in column 1 and the count in column 2.
        while(rs.next()){
            clmSuspErrorCntr++;
            if(clmSuspErrorCntr==1){
                vClmSuspErrMsgCode = new Vector(4,1);
                vClmSuspErrMsgCount= new Vector(4,1);
            }
            vClmSuspErrMsgCode.addElement(rs.getString(1));
            vClmSuspErrMsgCount.addElement(String.valueOf(rs.getInt(2)));
        }
    }
    
    
    /**
     * Set Claim Rejected Errors
     * @throws SQLException
     * @throws Exception
     */
    protected void setClaimsRejectedErrors() throws SQLException, Exception{
        clmRejErrorCntr = 0;
        while(rs.next()){
            clmRejErrorCntr++;
            if(clmRejErrorCntr==1){
                vClmRejErrMsgCode = new Vector(4,1);
                vClmRejErrMsgCount= new Vector(4,1);
            }
            vClmRejErrMsgCode.addElement(rs.getString(1));
            vClmRejErrMsgCount.addElement(String.valueOf(rs.getInt(2)));
        }
    }
    
    
    /**
     * Set Rejected Percentage
     * @param newRejectedPercentage
     */
    public void setRejectedPercentage(String newRejectedPercentage) {
        rejectedPercentage = newRejectedPercentage;
    }
    
    
    /**
     * Set Total Rejected
     * @param newTotalRejected
     */
    public void setTotalRejected(String newTotalRejected) {
        totalRejected = newTotalRejected;
    }
    
    
    /**
     * Set Total Submitted
     * @param newTotalSubmitted
     */
    public void setTotalSubmitted(String newTotalSubmitted) {
        totalSubmitted = newTotalSubmitted;
    }
    
    
    /**
     * @return the tpaId
     */
    public int getTpaId() {
        return tpaId;
    }
    
    
    /**
     * @param newTpaId the tpaId to set
     */
    public void setTpaId(int newTpaId) {
        tpaId = newTpaId;
    }
    
    
    /**
     * @return the valuationDt
     */
    public Date getValuationDt() {
        return valuationDt;
    }
    
    
    /**
     * @param newValuationDt the valuationDt to set
     */
    public void setValuationDt(Date newValuationDt) {
        valuationDt = newValuationDt;
    }
    
    
    /**
     * @return the isSuspRejClmCountReqd
     */
    public boolean getIsSuspRejClmCountReqd() {
        return isSuspRejClmCountReqd;
    }
    
    
    /**
     * @param newIsSuspRejClmCountReqd the isSuspRejClmCountReqd to set
     */
    public void setIsSuspRejClmCountReqd(boolean newIsSuspRejClmCountReqd) {
        isSuspRejClmCountReqd = newIsSuspRejClmCountReqd;
    }
    
    /**
     * Get Number Of Pre Update Errors for a field
     * @param fieldId
     * @return number of pre update errors
     */
    public int getNumberOfPreUpdateErrors(int fieldId) {
        // Uses preUpdateErrorCount, the per-field total, not preUpdateErrorCntr, the per-message
        // total; the two sets of vectors are filled by different queries.
        for(int i=0;i<preUpdateErrorCount;i++){
            if(fieldId==Integer.parseInt(vPreUpdateErrFieldCode.elementAt(i).toString())){
                return Integer.parseInt(vPreUpdateErrCount.elementAt(i).toString());
            }
        }
        return 0;
    }
    
    
    /**
     * Set Pre Update error counts per field
     * @throws SQLException
     * @throws Exception
     */
    public void setPreUpdateErrorCount() throws SQLException, Exception{
        // Public, unlike the other readers, but it still expects rs to have been assigned by a
        // query first. If rs is null it throws NullPointerException.
        preUpdateErrorCount = 0;
        while(rs.next()){
            preUpdateErrorCount++;
            if(preUpdateErrorCount==1){
                vPreUpdateErrFieldCode= new Vector(13,1);
                vPreUpdateErrCount= new Vector(13,1);
            }
            vPreUpdateErrCount.addElement(String.valueOf(rs.getInt(1)));
            vPreUpdateErrFieldCode.addElement(rs.getString(2));
        }
    }
    
    
}
