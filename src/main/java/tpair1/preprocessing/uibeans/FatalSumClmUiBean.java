package tpair1.preprocessing.uibeans;

import java.sql.SQLException;

import tpair1.cmpcls.grp9.FatalClaimErrorBean;

import tpair2.cmpcls.grp23.MthCvErrSummaryBean;

/**
 * <b> Class purpose </b> <br>
 * Fatal error summary for claims <br>
 **/
public class FatalSumClmUiBean extends FatalSummaryUiBean {
    //==============
    //Local members
    //==============
    protected FatalClaimErrorBean fatalClaimErrorBean = new FatalClaimErrorBean();
    protected ClaimStatUiBean claimStatUiBean = new ClaimStatUiBean();
    private MthCvErrSummaryBean mcvErrSummaryBean;
    
    
    /**
     * Get ByPassed Errors
     * @throws SQLException
     * @throws Exception
     */
    private void getByPassedErrors() throws SQLException, Exception {
        fatalClaimErrorBean.setErrorTypeCd("B");
        // Each query stores its result set in the shared rs field, and the base-class setter reads
        // it right away, so the two lines must stay together and in this order.
        rs = fatalClaimErrorBean.findBySQLString3();
        super.setByPassedErrorValues();
    }
    
    
    /**
     * Get Fatal Errors
     * @throws SQLException
     * @throws Exception
     */
    private void getFatalErrors() throws SQLException, Exception {
        fatalClaimErrorBean.setErrorTypeCd("F");
        rs = fatalClaimErrorBean.findBySQLString();
        super.setFatalErrorValues();
    }
    
    
    /**
     * Get Pre Update Errors
     * @throws SQLException
     * @throws Exception
     */
    private void getPreUpdateErrors() throws SQLException, Exception {
        fatalClaimErrorBean.setErrorTypeCd("P");
        rs = fatalClaimErrorBean.findBySQLString3();
        super.setPreUpdateErrorValues();
    }
    
    
    /**
     * Get Pre Update Field Error Count
     * @throws SQLException
     * @throws Exception
     */
    private void getPreUpdateFieldErrorCount() throws SQLException, Exception {
        fatalClaimErrorBean.setErrorTypeCd("P");
        rs = fatalClaimErrorBean.findBySQLString();
        super.setPreUpdateErrorCount();
    }
    
    /**
     * populate method
     * @throws SQLException
     * @throws Exception
     */
    public void populate() throws SQLException, Exception {
        // Header totals come first from the claim statistics bean, independent of the error
        // queries below.
        setHeaderValues();
        // The error bean needs the connection and input sequence before any of the get*Errors
        // calls run their queries.
        fatalClaimErrorBean.setConnection(super.getConnection());
        fatalClaimErrorBean.setInputSqn(super.getInputSqn());
        getFatalErrors();
        getPreUpdateErrors();
        getByPassedErrors();
        // Suspended and rejected counts are read only when the flag is set; otherwise their
        // counters stay at zero, so the lookups return 0 without touching the vectors.
        if (isSuspRejClmCountReqd) {
            // Built with the connection field, which setConnection fills, so the caller must have
            // set the connection before populate.
            mcvErrSummaryBean = new MthCvErrSummaryBean(connection);
            getClaimsSuspendedErrors();
            getClaimsRejectedErrors();
        }
        // This runs last and reuses the "P" error type code set earlier, but with findBySQLString
        // instead of findBySQLString3, so it fills the per-field counts rather than the
        // per-message ones.
        getPreUpdateFieldErrorCount();
    }
    
    /**
     * Get Claim Suspended Errors
     * @throws SQLException
     * @throws Exception
     */
    private void getClaimsSuspendedErrors() throws SQLException, Exception{
        // Rows here hold the message code in column 1 and the count in column 2, the reverse of
        // the fatal-error queries; setClaimsSuspendedErrors reads them in that order.
        rs = mcvErrSummaryBean.findClmErrorCount(super.getTpaId(), super.getValuationDt(), "SUSP");
        super.setClaimsSuspendedErrors();
    }
    
    
    /**
     * get Claim Rejected Errors
     * @throws SQLException
     * @throws Exception
     */
    private void getClaimsRejectedErrors() throws SQLException, Exception{
        rs = mcvErrSummaryBean.findClmErrorCount(super.getTpaId(), super.getValuationDt(), "REJC");
        super.setClaimsRejectedErrors();
    }
    
    /**
     * set Header Values
     */
    private void setHeaderValues() {
        // The statistics bean takes the input sequence as a String, so the int is converted here.
        claimStatUiBean.setInputSqnParam(String.valueOf(super.getInputSqn()));
        claimStatUiBean.setDbConn(super.getConnection());
        claimStatUiBean.populate();
        super.setTotalSubmitted(claimStatUiBean.getClaimsSub());
        super.setTotalRejected(claimStatUiBean.getPreUpdateRejeClaims());
        super.setRejectedPercentage(claimStatUiBean.getPerPreUpdateRejeClaims());
        super.setGrade(claimStatUiBean.getGrade());
    }
    
    
}
