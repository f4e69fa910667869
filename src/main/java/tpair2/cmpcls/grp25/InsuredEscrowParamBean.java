/*
 * Maps rows of the TINSURED_ESCROW_PARAM table to and from one shared value object and its key
 * object. A row is keyed by billing entity number, loss payment plan code, prepaid instalment code
 * and parameter sequence. Each SQL statement is prepared on first use against the connection given
 * to the constructor, tracked by a boolean flag, and reused with fresh parameters on later calls
 * until closeAllStatements closes it. Single-row finders load the row into the shared objects
 * through retrieve, while list finders leave their result set in the inherited rs field for the
 * caller to step through. Rows count as current when their expiry date equals the default expiry
 * date constant.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp25.InsuredEscrowParamPK;
import tpair2.entityvo.grp25.InsuredEscrowParamVO;

/**
 * Bean implementation class for Bean managed db persistence entity
**/
public class InsuredEscrowParamBean extends Super2Bean {

    /**
     * Shared holder that retrieve overwrites on every row read, so after a finder it holds the
     * last row loaded.
     */
    private InsuredEscrowParamVO insuredEscrowParamVO;
    /**
     * Key object taken from the initial value object; retrieve fills it in place and attaches it
     * to whichever value object is current.
     */
    private InsuredEscrowParamPK insuredEscrowParamPK;
    private Connection theConnection;

    /**
     * This column order is the order retrieve reads by index and the order of the insert's value
     * list, so all three must change together.
     */
    private String colNames = "BILLING_ENTITY_NO, LOSS_PYMT_PLAN_CD, PREPAID_INSTLMNT_CD, PARAM_SQN, " +
        "INSURED_ESCROW_FACTOR_RT, AVG_MONTH_CT, TXN_ENTRY_TS, TXN_XPIRY_DT, EXPIRATION_REASON_CD, " +
    "AUDIT_TRAIL_ID";

    /**
     * Each flag pairs with the statement below it. It is set when the statement is prepared and
     * cleared by closeAllStatements, so the next call prepares the statement again.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * Ten columns but nine placeholders: the seventh value comes from the database, so create
     * binds nine parameters.
     */
    private String createSQL = "INSERT INTO TINSURED_ESCROW_PARAM(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?,CURRENT TIMESTAMP, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Sets every non-key column, including TXN_ENTRY_TS taken from the value object, for the one
     * row matching all four key columns.
     */
    private String updateSQL = "UPDATE TINSURED_ESCROW_PARAM SET INSURED_ESCROW_FACTOR_RT = ?, AVG_MONTH_CT = ?,  TXN_ENTRY_TS = ?, TXN_XPIRY_DT = ?, EXPIRATION_REASON_CD = ?, AUDIT_TRAIL_ID = ? WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND PARAM_SQN = ?";

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TINSURED_ESCROW_PARAM WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND PARAM_SQN = ?";

    /**
     * The trailing space lets the WHERE fragments below be appended directly.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TINSURED_ESCROW_PARAM ";

    private boolean allRecsStmtPrep = false;
    private PreparedStatement allRecsStmt;

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND PARAM_SQN = ?";

    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    /**
     * Has no parameter sequence, so it matches current rows for a plan and instalment code
     * whatever their sequence. It requires an empty expiration reason as well as the default
     * expiry date.
     */
    private String activeSQL = " WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND EXPIRATION_REASON_CD='' AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

    private boolean activeAllStmtPrep = false;
    private PreparedStatement activeAllStmt;
    private String activeAllSQL = " WHERE BILLING_ENTITY_NO = ? AND EXPIRATION_REASON_CD='' AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

    private boolean allStmtPrep = false;
    private PreparedStatement allStmt;
    /**
     * Newest entries come first within each plan code.
     */
    private String allSQL = " WHERE BILLING_ENTITY_NO = ? ORDER BY LOSS_PYMT_PLAN_CD, TXN_ENTRY_TS DESC";

    private boolean paramSqnStmtPrep = false;
    private PreparedStatement paramSqnStmt;
    /**
     * Gives getMaxParamSqn the highest sequence used so far for one plan and instalment code under
     * an entity.
     */
    private String paramSqnSQL = "SELECT MAX(PARAM_SQN) FROM TINSURED_ESCROW_PARAM "+
                                     "WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD =? AND PREPAID_INSTLMNT_CD =? ";

    private boolean findRowStmtPrep = false;
    private PreparedStatement findRowStmt;
    private String findRowSQL = "SELECT "+colNames+ " FROM TINSURED_ESCROW_PARAM "+
                                 "WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD =? AND PREPAID_INSTLMNT_CD =? "+
                                 "AND EXPIRATION_REASON_CD='' AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

    private boolean findRowTrackStmtPrep = false;
    private PreparedStatement findRowTrackStmt;
    /**
     * Returns the parameter rows a completed escrow run used. B picks the current run status row
     * marked COMP for the entity, period end date and run sequence; C lists that run's parameter
     * keys; A is joined to C on all four key columns.
     */
    private String findRowTrackSQL = "SELECT A.BILLING_ENTITY_NO, A.LOSS_PYMT_PLAN_CD, A.PREPAID_INSTLMNT_CD, "+
                                    "A.PARAM_SQN, A.INSURED_ESCROW_FACTOR_RT, A.AVG_MONTH_CT, A.TXN_ENTRY_TS, "+
                                    "A.TXN_XPIRY_DT, A.EXPIRATION_REASON_CD, A.AUDIT_TRAIL_ID "+
                                     "FROM TINSURED_ESCROW_PARAM A , TINSURED_ESCROW_RUN_STATUS B, TINSURED_ESCROW_RUN_PARAM C "+
                                     "WHERE B.BILLING_ENTITY_NO = ? AND B.ESCROW_PERIOD_END_DT = ? "+
                                     "AND B.INSURED_ESCROW_RUN_SQN = ? AND A.BILLING_ENTITY_NO = B.BILLING_ENTITY_NO "+
                                     "AND B.BILLING_ENTITY_NO = C.BILLING_ENTITY_NO AND B.ESCROW_PERIOD_END_DT = C.ESCROW_PERIOD_END_DT "+
                                     "AND B.INSURED_ESCROW_RUN_SQN = C.INSURED_ESCROW_RUN_SQN AND B.ESCROW_RUN_STATUS_CD = 'COMP' "+
                                     "AND B.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' "+
                                     "AND A.BILLING_ENTITY_NO = C.BILLING_ENTITY_NO "+
                                     "AND A.LOSS_PYMT_PLAN_CD = C.LOSS_PYMT_PLAN_CD AND "+
                                     "A.PREPAID_INSTLMNT_CD = C.PREPAID_INSTLMNT_CD "+
                                     "AND A.PARAM_SQN = C.PARAM_SQN ";

    
    private boolean selMaxMonthCountStmtPrep = false;
    private PreparedStatement selMaxMonthCountStmt;
    /**
     * The DECIMAL cast keeps the fraction of the average, so ROUND rounds it to a whole month
     * count instead of dropping it; plan code 5 is left out.
     */
    private String selectMaxMonthCountSQL = "SELECT ROUND(AVG(DECIMAL(AVG_MONTH_CT,2)),0) FROM TINSURED_ESCROW_PARAM WHERE BILLING_ENTITY_NO = ? and LOSS_PYMT_PLAN_CD not in ('5') AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";
    
    private boolean getByBEStmtPrep = false;
    private PreparedStatement getByBEStmt;
    /**
     * Unlike activeSQL, only the expiry date decides whether a row is current here; the expiration
     * reason is not checked.
     */
    private String getByBESQL = "SELECT " + colNames + " FROM TINSURED_ESCROW_PARAM WHERE BILLING_ENTITY_NO = ? AND LOSS_PYMT_PLAN_CD = ? AND PREPAID_INSTLMNT_CD = ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

    private boolean getByBEStmtPrep1 = false;
    private PreparedStatement getByBEStmt1;
    /**
     * Selects current rows for every plan code of an entity except 5.
     */
    private String getByBESQL1 = "SELECT " + colNames + " FROM TINSURED_ESCROW_PARAM WHERE BILLING_ENTITY_NO = ? and LOSS_PYMT_PLAN_CD not in ('5') AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        // Indexes start at one and rise with each read, so the reads must stay in colNames order.
        int columnNo = 0;
        InsuredEscrowParamPK pk = this.insuredEscrowParamPK;
        pk.setBillingEntityNo(rs.getInt(++columnNo));
        pk.setLossPymtPlanCd(rs.getString(++columnNo));
        pk.setPrepaidInstlmntCd(rs.getString(++columnNo));
        pk.setParamSqn(rs.getInt(++columnNo));
        InsuredEscrowParamVO vo = this.insuredEscrowParamVO;
        vo.setInsuredEscrowFactorRt(rs.getDouble(++columnNo));
        vo.setAvgMonthCt(rs.getInt(++columnNo));
        vo.setTxnEntryTs(rs.getTimestamp(++columnNo));
        vo.setTxnXpiryDt(rs.getDate(++columnNo));
        vo.setExpirationReasonCd(rs.getString(++columnNo));
        vo.setAuditTrailId(rs.getInt(++columnNo));
        // Needed because setInsuredEscrowParamVO can replace the value object, which would
        // otherwise not hold the key just filled.
        this.insuredEscrowParamVO.setInsuredEscrowParamPK(this.insuredEscrowParamPK);
    }

    /**
     * Closes only statements whose flag is set, clearing each flag before closing so a later call
     * re-prepares the statement. If one close throws, the statements after it stay open with their
     * flags still set.
     */
    public void closeAllStatements() throws SQLException {
        if (this.createStmtPrep) {
            this.createStmtPrep = false;
            this.createStmt.close();
        }
        if (this.updateStmtPrep) {
            this.updateStmtPrep = false;
            this.updateStmt.close();
        }
        if (this.deleteStmtPrep) {
            this.deleteStmtPrep = false;
            this.deleteStmt.close();
        }
        if (this.allRecsStmtPrep) {
            this.allRecsStmtPrep = false;
            this.allRecsStmt.close();
        }
        if (this.pkStmtPrep) {
            this.pkStmtPrep = false;
            this.pkStmt.close();
        }
        if (this.activeStmtPrep) {
            this.activeStmtPrep = false;
            this.activeStmt.close();
        }
        if (this.activeAllStmtPrep) {
            this.activeAllStmtPrep = false;
            this.activeAllStmt.close();
        }
        if (this.allStmtPrep) {
            this.allStmtPrep = false;
            this.allStmt.close();
        }
        if (this.paramSqnStmtPrep) {
            this.paramSqnStmtPrep = false;
            this.paramSqnStmt.close();
        }
        if (this.findRowStmtPrep) {
            this.findRowStmtPrep = false;
            this.findRowStmt.close();
        }
        if (this.findRowTrackStmtPrep) {
            this.findRowTrackStmtPrep = false;
            this.findRowTrackStmt.close();
        }
        if (this.selMaxMonthCountStmtPrep) {
            this.selMaxMonthCountStmtPrep = false;
            this.selMaxMonthCountStmt.close();
        }
        if (this.getByBEStmtPrep) {
            this.getByBEStmtPrep = false;
            this.getByBEStmt.close();
        }
        if (this.getByBEStmtPrep1) {
            this.getByBEStmtPrep1 = false;
            this.getByBEStmt1.close();
        }
    }

    public InsuredEscrowParamVO getInsuredEscrowParamVO() throws Exception{
        return this.insuredEscrowParamVO;
    }
    
    public void setInsuredEscrowParamVO(InsuredEscrowParamVO vo) throws Exception{
        this.insuredEscrowParamVO = vo;
    }

    /**
     * The key object is taken from the new value object so that both start linked.
     */
    public InsuredEscrowParamBean(Connection theConn) throws SQLException{
        this.theConnection = theConn;
        this.insuredEscrowParamVO = new InsuredEscrowParamVO();
        this.insuredEscrowParamPK = this.insuredEscrowParamVO.getInsuredEscrowParamPK();
    }

    public void create(InsuredEscrowParamVO vo) throws SQLException {
        PreparedStatement createStmt = null;
        // The insert is prepared on the first call only; later calls reuse the same statement and
        // rebind its parameters.
        if (!this.createStmtPrep) {
            this.createStmtPrep = true;
            this.createStmt = super.createPreparedStatement(this.theConnection, createSQL);
        }
        int columnNo = 0;
        createStmt = this.createStmt;        
        createStmt.setInt(++columnNo, vo.getInsuredEscrowParamPK().getBillingEntityNo());
        createStmt.setString(++columnNo, vo.getInsuredEscrowParamPK().getLossPymtPlanCd());
        createStmt.setString(++columnNo, vo.getInsuredEscrowParamPK().getPrepaidInstlmntCd());
        createStmt.setInt(++columnNo, vo.getInsuredEscrowParamPK().getParamSqn());
        createStmt.setDouble(++columnNo, vo.getInsuredEscrowFactorRt());
        createStmt.setInt(++columnNo, vo.getAvgMonthCt());
        // TXN_ENTRY_TS is filled by CURRENT TIMESTAMP in the insert
        createStmt.setDate(++columnNo, vo.getTxnXpiryDt());
        createStmt.setString(++columnNo, vo.getExpirationReasonCd());
        createStmt.setInt(++columnNo, vo.getAuditTrailId());
        // A failed insert is printed here and then passed on to the caller as an SQLException.
        try{
            this.createStmt.executeUpdate();
        }catch(SQLException e)
        {
            System.out.println("Exception:"+e);
            throw e;
        }
    }

    public void update(InsuredEscrowParamVO vo) throws SQLException {
        // Binds the six data columns first and the four key columns last, matching the placeholder
        // order of updateSQL. The affected-row count is discarded, so a key that matches no row
        // leaves the table unchanged and raises no error.
        if (!this.updateStmtPrep) {
            this.updateStmtPrep = true;
            this.updateStmt = super.createPreparedStatement(this.theConnection, updateSQL);
        }
        int columnNo = 0;
        PreparedStatement updateStmt = this.updateStmt;
        updateStmt.setDouble(++columnNo, vo.getInsuredEscrowFactorRt());
        updateStmt.setInt(++columnNo, vo.getAvgMonthCt());
        updateStmt.setTimestamp(++columnNo, vo.getTxnEntryTs());
        updateStmt.setDate(++columnNo, vo.getTxnXpiryDt());
        updateStmt.setString(++columnNo, vo.getExpirationReasonCd());
        updateStmt.setInt(++columnNo, vo.getAuditTrailId());
        updateStmt.setInt(++columnNo, vo.getInsuredEscrowParamPK().getBillingEntityNo());
        updateStmt.setString(++columnNo, vo.getInsuredEscrowParamPK().getLossPymtPlanCd());
        updateStmt.setString(++columnNo, vo.getInsuredEscrowParamPK().getPrepaidInstlmntCd());
        updateStmt.setInt(++columnNo, vo.getInsuredEscrowParamPK().getParamSqn());
        this.updateStmt.executeUpdate();
    }

    /**
     * Removes at most the single row matching all four key columns.
     */
    public void delete(InsuredEscrowParamPK pk) throws SQLException {
        if (!this.deleteStmtPrep) {
            this.deleteStmtPrep = true;
            this.deleteStmt = super.createPreparedStatement(this.theConnection, deleteSQL);
        }
        int columnNo = 0;
        PreparedStatement deleteStmt = this.deleteStmt;
        deleteStmt.setInt(++columnNo, pk.getBillingEntityNo());
        deleteStmt.setString(++columnNo, pk.getLossPymtPlanCd());
        deleteStmt.setString(++columnNo, pk.getPrepaidInstlmntCd());
        deleteStmt.setInt(++columnNo, pk.getParamSqn());
        this.deleteStmt.executeUpdate();
    }

    /**
     * Leaves every row of the table in rs for the caller. Executing the statement again closes the
     * result set from the previous call, as JDBC does.
     */
    public void getAll() throws SQLException {
        if (!this.allRecsStmtPrep) {
            this.allRecsStmtPrep = true;
            this.allRecsStmt = super.createPreparedStatement(this.theConnection, selectSQL);
        }
        this.rs = this.allRecsStmt.executeQuery();
    }

    /**
     * Loads the matching row into the shared value and key objects and reports whether one was
     * found. On false, the shared objects keep their earlier contents.
     */
    public boolean findByPrimaryKey(InsuredEscrowParamPK pk) throws SQLException {
        boolean hasRow = false;
        if (!this.pkStmtPrep) {
            this.pkStmtPrep = true;
            this.pkStmt = super.createPreparedStatement(this.theConnection, selectSQL + pkSQL);
        }
        int columnNo = 0;
        PreparedStatement pkStmt = this.pkStmt;
        pkStmt.setInt(++columnNo, pk.getBillingEntityNo());
        pkStmt.setString(++columnNo, pk.getLossPymtPlanCd());
        pkStmt.setString(++columnNo, pk.getPrepaidInstlmntCd());
        pkStmt.setInt(++columnNo, pk.getParamSqn());
        ResultSet rs = this.pkStmt.executeQuery();
        while (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
    }

    @Override
    public void update() throws SQLException {}

    /**
     * Only the first three key parts are bound, so the parameter sequence in pk is ignored. If
     * several current rows match, the last one read stays loaded, and its sequence overwrites the
     * shared key's.
     */
    public boolean findActiveRow(InsuredEscrowParamPK pk) throws Exception {
        boolean hasRow = false;
        if (!this.activeStmtPrep) {
            this.activeStmtPrep = true;
            this.activeStmt = super.createPreparedStatement(this.theConnection, selectSQL + activeSQL);
        }
        int columnNo = 0;
        PreparedStatement activeStmt = this.activeStmt;
        activeStmt.setInt(++columnNo, pk.getBillingEntityNo());
        activeStmt.setString(++columnNo, pk.getLossPymtPlanCd());
        activeStmt.setString(++columnNo, pk.getPrepaidInstlmntCd());
        ResultSet rs = this.activeStmt.executeQuery();
        while (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
    }
    /**
     * Leaves in rs every current row of the entity across all plan and instalment codes, requiring
     * an empty expiration reason.
     */
    public void findActiveRows(int billingEntityNo) throws Exception {
        if (!this.activeAllStmtPrep) {
            this.activeAllStmtPrep = true;
            this.activeAllStmt = super.createPreparedStatement(this.theConnection, selectSQL + activeAllSQL);
        }
        int columnNo = 0;
        this.activeAllStmt.setInt(++columnNo, billingEntityNo);
        this.rs = this.activeAllStmt.executeQuery();
    }

    /**
     * Leaves every row of the entity in rs, current or expired, ordered by plan code with the
     * newest entry first.
     */
    public void findAllRows(int billingEntityNo) throws Exception {
        if (!this.allStmtPrep) {
            this.allStmtPrep = true;
            this.allStmt = super.createPreparedStatement(this.theConnection, selectSQL + allSQL);
        }
        int columnNo = 0;
        this.allStmt.setInt(++columnNo, billingEntityNo);
        this.rs = this.allStmt.executeQuery();
    }

    /**
     * Uses the same filter as findActiveRow but returns the rows through rs instead of loading
     * them.
     */
    public void findActiveRowForPaymntPln(int billingEntityNo, String paymntPlnCd, String prepdInstlCd) throws Exception {
        if (!this.findRowStmtPrep) {
            this.findRowStmtPrep = true;
            this.findRowStmt = super.createPreparedStatement(this.theConnection, findRowSQL);
        }
        int columnNo = 0;
        this.findRowStmt.setInt(++columnNo, billingEntityNo);
        this.findRowStmt.setString(++columnNo, paymntPlnCd);
        this.findRowStmt.setString(++columnNo, prepdInstlCd);
        this.rs = this.findRowStmt.executeQuery();
        if(this.rs!=null)
        {
            System.out.println("Kuch to hai");
        }
    }

    /**
     * Returns the highest sequence for the entity, plan code and instalment code in pk; pk's own
     * sequence is not used. With sequences 1, 2 and 3 stored it returns 3. With no rows, MAX
     * yields SQL NULL, which getInt reads as 0, so a result of 0 also means no rows exist.
     */
    public int getMaxParamSqn(InsuredEscrowParamPK pk) throws SQLException {
        if (!this.paramSqnStmtPrep) {
            this.paramSqnStmtPrep = true;
            this.paramSqnStmt = theConnection.prepareStatement(paramSqnSQL);
        }
        PreparedStatement paramSqnStmt = null;
        int columnNo = 0;
        paramSqnStmt = this.paramSqnStmt;
        paramSqnStmt.setInt(++columnNo, pk.getBillingEntityNo());
        paramSqnStmt.setString(++columnNo, pk.getLossPymtPlanCd());
        paramSqnStmt.setString(++columnNo, pk.getPrepaidInstlmntCd());
        ResultSet rs = this.paramSqnStmt.executeQuery();
        int temp = 0;
        while (rs.next()) {
            temp = rs.getInt(1);
        }
        return temp;
    }

    /**
     * Parameters are bound in placeholder order: entity number, period end date, then run
     * sequence. So pdEndDt is bound second even though it is passed last.
     */
    public void findRowTrackingScreen(int billingEntityNo,String billingEntityNm, int runSqn,Date pdEndDt) throws Exception {
        if (!this.findRowTrackStmtPrep) {
            this.findRowTrackStmtPrep = true;
            this.findRowTrackStmt = super.createPreparedStatement(this.theConnection, findRowTrackSQL);
        }
        int columnNo = 0;
        this.findRowTrackStmt.setInt(++columnNo, billingEntityNo);
        this.findRowTrackStmt.setDate(++columnNo, pdEndDt);
        this.findRowTrackStmt.setInt(++columnNo, runSqn);
        this.rs = this.findRowTrackStmt.executeQuery();
        if(this.rs!=null)
        {
            System.out.println("Something");
        }
    }
    
    /**
     * Returns the rounded average month count over the entity's current rows, excluding plan code
     * 5: counts 12 and 13 average to 12.5 and return 13. The aggregate always yields one row; with
     * no matching rows its value is NULL and 0 is returned.
     */
    public int getMonthCountAverage(int billingEntityNo) throws SQLException {
        int monthCount = 0;
        if (!this.selMaxMonthCountStmtPrep) {
            this.selMaxMonthCountStmtPrep = true;
            this.selMaxMonthCountStmt = super.createPreparedStatement(this.theConnection, selectMaxMonthCountSQL);
        }
        int columnNo = 0;
        this.selMaxMonthCountStmt.setInt(++columnNo, billingEntityNo);
        ResultSet rs = this.selMaxMonthCountStmt.executeQuery();
        if(rs.next()) {
            monthCount = rs.getInt(1);
        }
        return monthCount;
    }
    
    /**
     * Leaves in rs the rows for one entity, plan code and instalment code whose expiry date is the
     * default one.
     */
    public void getByBEPayPlanCode(int beNo, String pymtPlanCd, String prepaidInstCd) throws SQLException {
        if(!this.getByBEStmtPrep){
            this.getByBEStmtPrep = true;
            this.getByBEStmt = theConnection.prepareStatement(getByBESQL);
        }
        int columnNo = 0;
        this.getByBEStmt.setInt(++columnNo, beNo);
        this.getByBEStmt.setString(++columnNo, pymtPlanCd);
        this.getByBEStmt.setString(++columnNo, prepaidInstCd);
        this.rs = this.getByBEStmt.executeQuery();
    }
    
    /**
     * Leaves in rs the entity's current rows for all plan codes other than 5, the same set the
     * month-count average is taken over.
     */
    public void getByBE(int beNo) throws SQLException {
        if(!this.getByBEStmtPrep1){
            this.getByBEStmtPrep1 = true;
            this.getByBEStmt1 = theConnection.prepareStatement(getByBESQL1);
        }
        int columnNo = 0;
        this.getByBEStmt1.setInt(++columnNo, beNo);
        this.rs = this.getByBEStmt1.executeQuery();
    }
}
