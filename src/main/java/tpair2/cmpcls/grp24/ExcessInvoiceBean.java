/*
 * Reads excess invoice detail rows from the VXS_INVOICE_DET view over a supplied JDBC connection.
 * find turns a filter into a WHERE clause with one placeholder per populated criterion. It then
 * reuses or prepares a statement keyed by that SQL text, binds the saved filter values in the same
 * order and leaves the results in the inherited rs field. retrieve then copies the current row
 * into the single held ExcessInvoiceVO. getMaxRowCountForExcessInvoiceId runs a separate count by
 * invoice id, and both queries build their SQL in the shared mainSql buffer, which each clears
 * before use.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.ExcessClaimFilter;

import tpair2.entityvo.grp24.ExcessInvoiceVO;

public class ExcessInvoiceBean extends Super2ReadBean
{
    /**
     * Column order here fixes the positions retrieve reads by index (TPA_ID is 1,
     * EXCESS_INVOICE_ID is 8, AIGVS_CLAIM_NO is 29), so adding or moving a column means changing
     * retrieve in step.
     */
    private final String COL_NAMES =
    "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, POLICY_NO," +
    "POLICY_EFCTV_DT, POLICY_XPIRTN_DT, EXCESS_INVOICE_ID, XS_INVOICE_SFX_ID, GRS_LOSS_CUR_MO_AM, " +
    "GRS_XPNS_CUR_MO_AM, DED_LOSS_CUR_MO_AM, DED_XPNS_CUR_MO_AM, XS_LOSS_CUR_MO_AM, XS_XPNS_CUR_MO_AM," +
    "GRS_LOSS_PTD_AM, GRS_XPNS_PTD_AM, DED_LOSS_PTD_AM, DED_XPNS_PTD_AM, XS_LOSS_PTD_AM, XS_XPNS_PTD_AM, " +
    "ACCOUNT_NO, QUAD_NO, CONTRACT_NO, CONTRACT_EFCTV_DT, LOSS_PYMT_PLAN_CD, EXPENSE_TYPE_CD, " +
    "AIGVS_BRANCH_CD, AIGVS_CLAIM_NO ";
    
    private final String AND_SQL = " AND ";          
    private final String COUNT_SQL = "SELECT COUNT(*) FROM VXS_INVOICE_DET ";      
    private final String EXCESS_INVOICEID_SQL = "WHERE EXCESS_INVOICE_ID = ?";      
    private final String ORDER_BY_SQL=" ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO ";
    private final String SELECT_SQL = "SELECT " + COL_NAMES + " FROM VXS_INVOICE_DET ";       
    private final String WHERE_SQL = " WHERE";          

    /**
     * One value object is reused for every row, so each retrieve call overwrites the previous
     * row's values and callers must copy what they need before the next row is read.
     */
    private ExcessInvoiceVO excessInvoiceVO;    
    private Connection theConnection;           
    private PreparedStatement countStmt;        
    private PreparedStatement excessClaimStmt;  
    /**
     * Maps SQL text to the PreparedStatement prepared for it, so find reuses a statement whenever
     * a filter populates the same set of criteria, whatever their values.
     */
    private Hashtable sqlQryHash;               
    private StringBuffer mainSql;               

    /**
     * Filter values saved by constructQueryString and read back by setQueryValues; both treat
     * zero, null or an empty string as unset and must agree on that test and on field order.
     */
    private String branchNo;                    
    private String caseNo;                      
    private String clientCd;                    
    private short quadNo;                       
    private short tpaId;                        
    private int acctNo;                         
    private int invoiceId;                      
    private int contractNo;                     
    private Date finclValtnEffDate;             
    /**
     * Guards one-time preparation of countStmt; while it is true, later count calls only rebind
     * the invoice id.
     */
    private boolean countStmtPrep;              
    private boolean isUnassigned;              

    /**
     * Reads the current row by position, advancing column before each read so the indexes run 1 to
     * 29 in COL_NAMES order.
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException
    {
        int column = 0;

        excessInvoiceVO.setTpaId(rs.getShort(++column));
        excessInvoiceVO.setClientCd(rs.getString(++column));
        excessInvoiceVO.setBranchNo(rs.getString(++column));
        excessInvoiceVO.setCaseNo(rs.getString(++column));
        excessInvoiceVO.setPolicyNo(rs.getInt(++column));
        excessInvoiceVO.setPolicyEfctvDt(rs.getDate(++column));
        excessInvoiceVO.setPolicyExprnDt(rs.getDate(++column));
        excessInvoiceVO.setExcessInvoiceId(rs.getInt(++column));
        excessInvoiceVO.setExcessInvoiceSfxId(rs.getString(++column));
        excessInvoiceVO.setGrossLossCurMoAm(rs.getDouble(++column));
        excessInvoiceVO.setGrossXpnsCurMoAm(rs.getDouble(++column));
        excessInvoiceVO.setDedLossCurMoAm(rs.getDouble(++column));
        excessInvoiceVO.setDedXpnsCurMoAm(rs.getDouble(++column));
        excessInvoiceVO.setExcessLossCurMoAm(rs.getDouble(++column));
        excessInvoiceVO.setExcessXpnsCurMoAm(rs.getDouble(++column));
        excessInvoiceVO.setGrossLossPtdAm(rs.getDouble(++column));
        excessInvoiceVO.setGrossXpnsPtdAm(rs.getDouble(++column));
        excessInvoiceVO.setDedLossPtdAm(rs.getDouble(++column));
        excessInvoiceVO.setDedXpnsPtdAm(rs.getDouble(++column));
        excessInvoiceVO.setExcessLossPtdAm(rs.getDouble(++column));
        excessInvoiceVO.setExcessXpnsPtdAm(rs.getDouble(++column));
        excessInvoiceVO.setAcctNo(rs.getInt(++column));
        excessInvoiceVO.setQuadNo(rs.getShort(++column));
        excessInvoiceVO.setContractNo(rs.getInt(++column));
        excessInvoiceVO.setContractEfctvDt(rs.getDate(++column));
        excessInvoiceVO.setLossPymtPlanCd(rs.getString(++column));
        excessInvoiceVO.setExpenseTypeCd(rs.getString(++column));
        excessInvoiceVO.setAigVSBranchCd(rs.getShort(++column));
        excessInvoiceVO.setAigVSClaimNo(rs.getInt(++column));

    }

    /**
     * Resetting countStmtPrep makes the next count call prepare a fresh statement instead of
     * reusing a closed one. The closed find statement is dropped from sqlQryHash; the other
     * statements held there are not closed here.
     */
    public void closeAllStatements() throws Exception
    {
        if (countStmt != null)
        {
            countStmtPrep = false;
            countStmt.close();
        }

        if (excessClaimStmt != null)
        {
            sqlQryHash.values().remove(excessClaimStmt);
            excessClaimStmt.close();
        }
    }

    public ExcessInvoiceVO getExcessInvoiceVO()
    {


        return excessInvoiceVO;
    }

    public ExcessInvoiceBean(Connection theConn)
    {
        theConnection = theConn;
        excessInvoiceVO = new ExcessInvoiceVO();
        mainSql = new StringBuffer();
        sqlQryHash = new Hashtable();
    }

    /**
     * Prepares the count statement on the first call and afterwards only rebinds the invoice id.
     * It returns the number of view rows with that EXCESS_INVOICE_ID, with 0 as the fallback if
     * the query yields no row. The count's result set is assigned to the inherited rs field,
     * replacing any result set left there by find.
     */
    public int getMaxRowCountForExcessInvoiceId(int invoiceId) throws Exception
    {
        if (!countStmtPrep)
        {
            countStmtPrep = true;
            // The buffer may still hold a find query, so it is cleared before the count SQL is
            // written.
            mainSql.delete(0, mainSql.length());
            mainSql.append(COUNT_SQL);
            mainSql.append(EXCESS_INVOICEID_SQL);
            countStmt =
            	super.createPreparedStatement(theConnection, mainSql.toString() );
        }

        countStmt.setInt(1, invoiceId);

        rs = countStmt.executeQuery();

        if (rs.next())
        {
            return rs.getInt(1);
        }
        else
        {
            return 0;
        }
    }

    /**
     * Builds SELECT ... WHERE with one '?' per populated filter field and puts AND before every
     * condition but the first, then appends ORDER BY. For example tpaId 5 and caseNo "X" with all
     * else unset gives WHERE TPA_ID = ? AND  CASE_NO = ? ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO,
     * CASE_NO. With no field set it throws rather than leave a bare WHERE.
     */
    private void constructQueryString(ExcessClaimFilter excessClaimFilter)
                               throws Exception
    {
        boolean whereClauseExists = false;
        // Starts empty so the first condition follows WHERE directly, whichever field it is.
        String andString = "";

        tpaId = excessClaimFilter.getTpaId();
        clientCd = excessClaimFilter.getClientCd();
        contractNo = excessClaimFilter.getContractNo();
        finclValtnEffDate = excessClaimFilter.getFinclValtnEffDt();
        branchNo = excessClaimFilter.getBranchNo();
        caseNo = excessClaimFilter.getCaseNo();
        invoiceId = excessClaimFilter.getInvoiceId();
        acctNo = excessClaimFilter.getAcctNo();
        quadNo = excessClaimFilter.getQuadNo(); 
        isUnassigned = excessClaimFilter.isUnAssigned();

        mainSql.delete(0, mainSql.length());
        mainSql.append(SELECT_SQL);
        mainSql.append(WHERE_SQL);

        andString = "";

        if (tpaId != 0)
        {
            mainSql.append(" TPA_ID = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (clientCd != null && (!clientCd.equals("")))
        {
            mainSql.append(andString);
            mainSql.append(" CLIENT_CD = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (branchNo != null && (!branchNo.equals("")))
        {
            mainSql.append(andString);
            mainSql.append(" BRANCH_NO = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (caseNo != null && (!caseNo.equals("")))
        {
            mainSql.append(andString);
            mainSql.append(" CASE_NO = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (contractNo != 0)
        {
            mainSql.append(andString);
            mainSql.append(" CONTRACT_NO = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (finclValtnEffDate != null) 
        {
            mainSql.append(andString);
            mainSql.append(" FINCL_VALTN_EFF_DT  = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }
        // Unassigned claims are matched on zero branch code and claim number
        if (isUnassigned)
        {
            // Unlike the other branches this adds two placeholders, which setQueryValues matches
            // with two bound zeros.
            mainSql.append(andString);
            mainSql.append(" AIGVS_BRANCH_CD = ?");
            andString = AND_SQL;
            mainSql.append(andString);
            mainSql.append(" AIGVS_CLAIM_NO  = ?");
            whereClauseExists = true;
        }
        if (acctNo != 0) 
        {
            mainSql.append(andString);
            mainSql.append(" ACCOUNT_NO  = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (quadNo != 0) 
        {
            mainSql.append(andString);
            mainSql.append(" QUAD_NO  = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (invoiceId != 0)
        {
            mainSql.append(andString);
            mainSql.append(" EXCESS_INVOICE_ID  = ?");
            andString = AND_SQL;
            whereClauseExists = true;
        }

        if (whereClauseExists==true) 
        {
        	mainSql.append(ORDER_BY_SQL);
            return;
        }
        else
        {
            throw new Exception("No criteria set in filter class.");
        }
    }

    /**
     * Must run before the inherited result set is read: it points excessClaimStmt at the statement
     * for this filter's SQL and leaves its results in rs. A filter with no criteria fails in
     * constructQueryString before any statement is fetched or run.
     */
    public void find(ExcessClaimFilter excessClaimFilter)
              throws Exception
    {
    	constructQueryString(excessClaimFilter);
        excessClaimStmt = getPrepStatement();  
        setQueryValues(excessClaimStmt);                           
        rs = excessClaimStmt.executeQuery();                      
    }

    // Prepared statements are cached by their SQL text
    private PreparedStatement getPrepStatement() throws Exception
    {
        PreparedStatement tempPrepStmt = null;

        // A hit returns an open statement still holding earlier bindings; setQueryValues
        // overwrites every one of them, because the same SQL text means the same set of populated
        // fields.
        if (sqlQryHash.get(mainSql.toString()) != null)
        {
            tempPrepStmt =
                (PreparedStatement) sqlQryHash.get(mainSql.toString());
        }
        else
        {
            tempPrepStmt = super.createPreparedStatement(theConnection, mainSql.toString());
            sqlQryHash.put(mainSql.toString(), tempPrepStmt);
        }

        return tempPrepStmt;
    }

    /**
     * Binds values in the order constructQueryString appended their placeholders, with columnNo
     * counting only set fields. For example, with only clientCd and invoiceId set, clientCd goes
     * to parameter 1 and invoiceId to 2. Changing one method's order or unset test without the
     * other misaligns the parameters.
     */
    private void setQueryValues(PreparedStatement prepStmt)
                         throws Exception
    {
        int columnNo = 0;

        if (tpaId != 0)
        {
            columnNo++;
            prepStmt.setShort(columnNo, tpaId);
        }

        if (clientCd != null && (!clientCd.equals("")))
        {
            columnNo++;
            prepStmt.setString(columnNo, clientCd);
        }

        if (branchNo != null && (!branchNo.equals("")))
        {
            columnNo++;
            prepStmt.setString(columnNo, branchNo);
        }

        if (caseNo != null && (!caseNo.equals("")))
        {
            columnNo++;
            prepStmt.setString(columnNo, caseNo);
        }

        if (contractNo != 0)
        {
            columnNo++;
            prepStmt.setInt(columnNo, contractNo);
        }

        if (finclValtnEffDate != null)
        {
            columnNo++;
            prepStmt.setDate(columnNo, finclValtnEffDate);
        }
        if (isUnassigned)
        {
           columnNo++;
           prepStmt.setInt(columnNo, 0);
           columnNo++;
           prepStmt.setShort(columnNo, (short)0);
         
        }
        if (acctNo != 0)
        {
            columnNo++;
            prepStmt.setInt(columnNo, acctNo);
        }

        if (quadNo != 0) 
        {
            columnNo++;
            prepStmt.setShort(columnNo, quadNo);
        }


        if (invoiceId != 0)                 
        {
            columnNo++;
            prepStmt.setInt(columnNo, invoiceId);
        }
    }
}
