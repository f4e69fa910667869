/*
 * Builds the draft error summary: populate first copies header totals from a DraftStatUiBean, then
 * runs three queries through the draft error bean (fatal, pre-update, bypassed). Each query leaves
 * its result in the inherited rs field, and the parent setter called right after reads it into
 * that category's vectors and counter, so the query and the setter must stay paired.
 */
package tpair1.preprocessing.uibeans;

import java.sql.SQLException;

import tpair1.cmpcls.grp9.FatalDraftErrorBean;

/**
 * <b> Class purpose </b> <br>
 * Fatal error summary for drafts <br>
 **/
public class FatalSumDftUiBean extends FatalSummaryUiBean{
    //==============
    //Local members
    //==============
    protected FatalDraftErrorBean fatalDraftErrorBean = new FatalDraftErrorBean();
    protected DraftStatUiBean draftStatUiBean = new DraftStatUiBean();
    
    
    /*ByPassed*/
    private void getByPassedErrors() throws SQLException, Exception{
        fatalDraftErrorBean.setErrorTypeCd("B");
        rs = fatalDraftErrorBean.findBySQLString3();
        // With no rows the bypassed counter stays 0, so lookups return 0.
        super.setByPassedErrorValues();
    }
    
    
    /*Fatal*/
    private void getFatalErrors() throws SQLException, Exception{
        fatalDraftErrorBean.setErrorTypeCd("F");
        rs = fatalDraftErrorBean.findBySQLString();
        super.setFatalErrorValues();
    }
    
    
    /*Pre Update*/
    private void getPreUpdateErrors() throws SQLException, Exception {
        fatalDraftErrorBean.setErrorTypeCd("P");
        rs = fatalDraftErrorBean.findBySQLString3();
        super.setPreUpdateErrorValues();
    }
    
    /**
     * populate method
     * @throws SQLException
     * @throws Exception
     */
    public void populate() throws SQLException, Exception {
        setHeaderValues();
        // Needs setConnection and setInputSqn on this bean beforehand; both values are handed to
        // the draft error bean here.
        fatalDraftErrorBean.setConnection(super.getConnection());
        fatalDraftErrorBean.setInputSqn(super.getInputSqn());
        getFatalErrors();
        getPreUpdateErrors();
        getByPassedErrors();
    }
    
    
    /**
     * set header values
     */
    private void setHeaderValues() {
        draftStatUiBean.setInputSqnParam(String.valueOf(super.getInputSqn()));
        draftStatUiBean.setDbConn(super.getConnection());
        // Runs before the getters below read its values.
        draftStatUiBean.populate();
        super.setTotalSubmitted(draftStatUiBean.getDraftsSub());
        super.setTotalRejected(draftStatUiBean.getPreUpdateRejeDrafts());
        super.setRejectedPercentage(draftStatUiBean.getPerPreUpdateRejeDrafts());
        super.setGrade(draftStatUiBean.getGrade());
    }
    
    
}
