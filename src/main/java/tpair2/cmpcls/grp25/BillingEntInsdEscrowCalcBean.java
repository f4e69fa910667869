/*
 * Reads and writes rows of TBILLING_ENT_INSD_ESCROW_CALC over one JDBC connection given at
 * construction, keyed by five columns: billing entity number, escrow period end date, run
 * sequence, escrow prefix code and document id. Insert, update and delete bind values taken from a
 * value object or key object. findByPrimaryKey copies matched rows through retrieve into the
 * bean's own PK and VO, which callers read with getBillingEntInsdEscrowCalcVO. findActiveRecords
 * only reports whether a run has any row, and getAll leaves its result set in the inherited rs
 * field. Each command has its own PreparedStatement, prepared on first use through the superclass
 * helper and tracked by a flag that closeAllStatements clears.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.entityvo.grp25.BillingEntInsdEscrowCalcPK;
import tpair2.entityvo.grp25.BillingEntInsdEscrowCalcVO;

/**
 * Statement state is held per instance, so each bean prepares and reuses its own statements
 * against its own connection.
 */
public class BillingEntInsdEscrowCalcBean extends Super2Bean {
   //++++++++++++++
    //INSTANCE VARIABLES
    //++++++++++++++
    private BillingEntInsdEscrowCalcVO billingEntInsdEscrowCalcVO =
     new BillingEntInsdEscrowCalcVO();
    /**
     * A single key object reused for every row: retrieve overwrites its five fields each time, so
     * it reflects the last row read.
     */
    private BillingEntInsdEscrowCalcPK billingEntInsdEscrowCalcPK =
     new BillingEntInsdEscrowCalcPK();
    /**
     * Every statement this bean prepares is created on this connection; closeAllStatements closes
     * the statements but not the connection.
     */
    private Connection theConnection;



    //++++++++++++++
    //ACCESSOR methods
    //++++++++++++++

    public BillingEntInsdEscrowCalcVO getBillingEntInsdEscrowCalcVO() throws Exception {
        return billingEntInsdEscrowCalcVO;
    }

    /**
     * After replacement, later retrieve calls write into the supplied object and attach the bean's
     * shared PK instance to it.
     */
    public void setBillingEntInsdEscrowCalcVO(BillingEntInsdEscrowCalcVO par_VO)
    throws Exception {
        billingEntInsdEscrowCalcVO = par_VO;
    }



    //++++++++++++++
    //CONSTRUCTOR
    //++++++++++++++

    public BillingEntInsdEscrowCalcBean(Connection theConn) throws SQLException {
       // Only stores the connection; no statement is prepared until a method first needs it.
       theConnection = theConn;
    }

    public void closeAllStatements() throws SQLException {
        // Each flag is cleared before its close call, so the matching method prepares a fresh
        // statement next time; statements never prepared are skipped.
        if( createStmtPrep )
        {	createStmtPrep = false;
            createStmt.close();
        }
        if( updateStmtPrep )
        {	updateStmtPrep = false;
            updateStmt.close();
        }
        if( deleteStmtPrep )
        {	deleteStmtPrep = false;
            deleteStmt.close();
        }
        if( allRecsStmtPrep )
        {	allRecsStmtPrep = false;
            allRecsStmt.close();
        }
        if( activeStmtPrep )
        {	activeStmtPrep = false;
            activeStmt.close();
        }
        if( pkStmtPrep )
        {	pkStmtPrep = false;
            pkStmt.close();
        }
    }

    //++++++++++++++++++++++++++++++++++++++++++
    //abstract method to retrieve row from resultset
    //++++++++++++++++++++++++++++++++++++++++++

    @Override
    public void retrieve(ResultSet rs)   throws SQLException {
                // Indexes 1 to 5 are the key columns and 6 to 10 the amounts and audit id, in
                // colNames order; for example column 3, INSURED_ESCROW_RUN_SQN, is read as a
                // short.
                billingEntInsdEscrowCalcPK.setBillingEntityNo(rs.getInt(1));
                billingEntInsdEscrowCalcPK.setEscrowPeriodEndDt(rs.getDate(2));
                billingEntInsdEscrowCalcPK.setInsuredEscrowRunSqn(rs.getShort(3));
                billingEntInsdEscrowCalcPK.setEscrowPrefixCd(rs.getString(4));
                billingEntInsdEscrowCalcPK.setDocumentId(rs.getInt(5));
                billingEntInsdEscrowCalcVO.setMnthlyAvgLossAm(rs.getDouble(6));
                billingEntInsdEscrowCalcVO.setRequiredEscrowAm(rs.getDouble(7));
                billingEntInsdEscrowCalcVO.setEscrowBalanceAm(rs.getDouble(8));
                billingEntInsdEscrowCalcVO.setAddlEscrowAm(rs.getDouble(9));
                billingEntInsdEscrowCalcVO.setAuditTrailId(rs.getInt(10));
                
                // The same PK object is attached on every call, so the VO's key and the bean's key
                // are one object.
                billingEntInsdEscrowCalcVO.setBillingEntInsdEscrowCalcPK(
                                                       billingEntInsdEscrowCalcPK);

    }

    //++++++++++++++++++++
    //VARIOUS SQL Commands
    //++++++++++++++++++++
    private String colNames = "BILLING_ENTITY_NO, ESCROW_PERIOD_END_DT, INSURED_ESCROW_RUN_SQN, ESCROW_PREFIX_CD,DOCUMENT_ID, " +
                    "MNTHLY_AVG_LOSS_AM, REQUIRED_ESCROW_AM, ESCROW_BALANCE_AM, ADDL_ESCROW_AM, "   +
                    " AUDIT_TRAIL_ID";
    /**
     * Each Prep flag records whether its statement has been prepared; the matching method sets it
     * on first use and closeAllStatements resets it.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * Placeholders follow colNames, so create must bind the five key columns first and the audit
     * trail id last.
     */
    private String createSQL        = "INSERT INTO TBILLING_ENT_INSD_ESCROW_CALC(" +
                                   colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * SET placeholders occupy positions 1 to 5 and the key positions 6 to 10, and update binds in
     * exactly that order.
     */
    private String updateSQL       = "UPDATE TBILLING_ENT_INSD_ESCROW_CALC" +
                                     " SET MNTHLY_AVG_LOSS_AM = ?," +
                                     " REQUIRED_ESCROW_AM = ?," +
                                     " ESCROW_BALANCE_AM = ?," +
                                     " ADDL_ESCROW_AM = ?," +
                                     " AUDIT_TRAIL_ID = ?" +
                                     " WHERE BILLING_ENTITY_NO = ?" +
                                     " AND ESCROW_PERIOD_END_DT = ?" +
                                     " AND INSURED_ESCROW_RUN_SQN = ?" +
                                     " AND ESCROW_PREFIX_CD = ?" + 
                                     " AND DOCUMENT_ID = ? ";

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    /**
     * Removes only rows matching all five key columns.
     */
    private String deleteSQL       = "DELETE FROM TBILLING_ENT_INSD_ESCROW_CALC" +
                                     " WHERE BILLING_ENTITY_NO = ?" +
                                     " AND ESCROW_PERIOD_END_DT = ?" +
                                     " AND INSURED_ESCROW_RUN_SQN = ?" +
                                     " AND ESCROW_PREFIX_CD = ?" + 
                                     " AND DOCUMENT_ID =? ";
     /**
      * The trailing space after the table name separates it from pkSQL, which begins with WHERE
      * and has no leading space.
      */
     private String selectSQL       = "SELECT " + colNames +
                                     " FROM TBILLING_ENT_INSD_ESCROW_CALC ";
   
    private boolean allRecsStmtPrep = false;
    private PreparedStatement allRecsStmt;

    // separate statement for findActiveRecords so it does not clash with getAll
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Appended to selectSQL for findByPrimaryKey, giving a SELECT of all ten columns filtered by
     * five placeholders.
     */
    private String pkSQL = "WHERE BILLING_ENTITY_NO = ?" +
                            " AND ESCROW_PERIOD_END_DT = ?" +
                            " AND INSURED_ESCROW_RUN_SQN = ?" + 
                            " AND ESCROW_PREFIX_CD = ?" + 
                            " AND DOCUMENT_ID =? ";
    /**
     * Filters on only the first three key columns, so every prefix code and document id under one
     * entity, period end date and run sequence qualifies.
     */
    private String activeSql = " WHERE BILLING_ENTITY_NO = ? AND" +
                                 " ESCROW_PERIOD_END_DT = ? AND" +
                                 " INSURED_ESCROW_RUN_SQN = ? ";


    //++++++++++++++++++++++++++++++++++++++++++++
    //IUD methods
    //++++++++++++++++++++++++++++++++++++
    public void create(BillingEntInsdEscrowCalcVO par_billingEntInsdEscrowCalcVO)
           throws SQLException
    {if(!createStmtPrep){createStmtPrep = true;
                         // Prepared once per bean and reused for every insert until
                         // closeAllStatements resets the flag.
                         this.createStmt =  super.createPreparedStatement(
                                               theConnection, createSQL);}
     // columnNo is incremented before each bind, so binding starts at index 1 and reaches 10 at
     // the audit trail id.
     int columnNo = 0;
     columnNo++;
     this.createStmt.setInt(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getBillingEntityNo());
     columnNo++;
     this.createStmt.setDate(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPeriodEndDt());
     columnNo++;
     this.createStmt.setShort(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getInsuredEscrowRunSqn());
     columnNo++;
      this.createStmt.setString(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPrefixCd());
     columnNo++;
      this.createStmt.setInt(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getDocumentId());
     columnNo++;
     this.createStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getMnthlyAvgLossAm());
     columnNo++;
     this.createStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getRequiredEscrowAm());
     columnNo++;
     this.createStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getEscrowBalanceAm());
     columnNo++;
     this.createStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getAddlEscrowAm());
     columnNo++;
     this.createStmt.setInt(columnNo, par_billingEntInsdEscrowCalcVO.getAuditTrailId());
     this.createStmt.executeUpdate();
   }
    public void update(BillingEntInsdEscrowCalcVO par_billingEntInsdEscrowCalcVO)
           throws SQLException
    {if(!updateStmtPrep){updateStmtPrep = true;
                         this.updateStmt =  super.createPreparedStatement(
                                               theConnection, updateSQL);}
     // Worked order: the audit trail id binds at index 5, the billing entity number at 6 and the
     // document id at 10, matching updateSQL's SET-then-WHERE layout.
     int columnNo = 0;
     columnNo++;
     this.updateStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getMnthlyAvgLossAm());
     columnNo++;
     this.updateStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getRequiredEscrowAm());
     columnNo++;
     this.updateStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getEscrowBalanceAm());
     columnNo++;
     this.updateStmt.setDouble(columnNo,
                            par_billingEntInsdEscrowCalcVO.getAddlEscrowAm());
     columnNo++;
     this.updateStmt.setInt(columnNo, par_billingEntInsdEscrowCalcVO.getAuditTrailId());
     columnNo++;
     this.updateStmt.setInt(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getBillingEntityNo());
     columnNo++;
     this.updateStmt.setDate(columnNo,
                            par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPeriodEndDt());
     columnNo++;
     this.updateStmt.setShort(columnNo,
                           par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getInsuredEscrowRunSqn());
     columnNo++;
      this.updateStmt.setString(columnNo,
                        par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPrefixCd());    
     columnNo++;
      this.updateStmt.setInt(columnNo,
                        par_billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getDocumentId());     
    
     
     // Changes only the four amounts and the audit id; the key columns just locate the row, so
     // changing a key takes a delete followed by a create.
     this.updateStmt.executeUpdate();
   }
    /**
     * The no-argument override performs no database work; rows are changed through
     * update(BillingEntInsdEscrowCalcVO).
     */
    @Override
    public void update(){
    }

    public void delete(BillingEntInsdEscrowCalcPK par_billingEntInsdEscrowCalcPK)
           throws SQLException
    {if(!deleteStmtPrep){deleteStmtPrep = true;
                         // Takes only the key object and binds its five fields in deleteSQL's
                         // WHERE order.
                         this.deleteStmt =  super.createPreparedStatement(
                                               theConnection, deleteSQL);}
     int columnNo = 0;
     columnNo++;
     this.deleteStmt.setInt(columnNo,par_billingEntInsdEscrowCalcPK.getBillingEntityNo());
     columnNo++;
     this.deleteStmt.setDate(columnNo,par_billingEntInsdEscrowCalcPK.getEscrowPeriodEndDt());
     columnNo++;
     this.deleteStmt.setShort(columnNo,par_billingEntInsdEscrowCalcPK.getInsuredEscrowRunSqn());
     columnNo++;
     this.deleteStmt.setString(columnNo,par_billingEntInsdEscrowCalcPK.getEscrowPrefixCd());
     columnNo++;
     this.deleteStmt.setInt(columnNo,par_billingEntInsdEscrowCalcPK.getDocumentId());
     
     
     this.deleteStmt.executeUpdate();
   }
    //++++++++++++++++++++++++++++++++++++
    //FIND Methods
    //++++++++++++++++++++++++++++++++++++
     public void getAll() throws SQLException
     {if(!allRecsStmtPrep){allRecsStmtPrep = true;
                           // Selects every row with no filter; the statement is reused on later
                           // calls.
                           this.allRecsStmt =  super.createPreparedStatement(
                                    theConnection, selectSQL);}

      // The result set goes to the inherited rs field rather than through retrieve, so the bean's
      // VO is not filled here.
      rs = allRecsStmt.executeQuery();
   }

   public boolean findByPrimaryKey(BillingEntInsdEscrowCalcPK par_billingEntInsdEscrowCalcPK)
          throws SQLException
    {
        boolean hasRow = false;
         if(!pkStmtPrep){pkStmtPrep = true;
                        // The combined selectSQL plus pkSQL text is prepared once and rebound with
                        // the given key on each call.
                        this.pkStmt =  super.createPreparedStatement(
                                         theConnection, selectSQL + pkSQL);
         }


        int columnNo = 0;
        columnNo++;
        this.pkStmt.setInt(columnNo,
                           par_billingEntInsdEscrowCalcPK.getBillingEntityNo());
        columnNo++;
        this.pkStmt.setDate(columnNo,
                           par_billingEntInsdEscrowCalcPK.getEscrowPeriodEndDt());
        columnNo++;
        this.pkStmt.setShort(columnNo,
                           par_billingEntInsdEscrowCalcPK.getInsuredEscrowRunSqn());
        columnNo++;
        this.pkStmt.setString(columnNo,
                            par_billingEntInsdEscrowCalcPK.getEscrowPrefixCd());
        columnNo++;
        this.pkStmt.setInt(columnNo,
                           par_billingEntInsdEscrowCalcPK.getDocumentId());
        // This local rs shadows the inherited field and comes from a different statement, so a
        // result set held from getAll stays untouched.
        ResultSet rs = this.pkStmt.executeQuery();
        // Each matching row passes through retrieve, so if several match the last one wins; with
        // none, the VO keeps its earlier values and false is returned.
        while (rs.next()) {
         hasRow = true;
         retrieve(rs);
        }
        return hasRow;
    }
    
    /**
     * Reports only whether the run has any calculation rows; it never calls retrieve, so the
     * bean's VO is left unchanged.
     */
    public boolean findActiveRecords(InsuredEscrowRunStructure insuredEscrowRunStructure) 
          throws SQLException
    {
        boolean hasRow = false;
        if(!activeStmtPrep){activeStmtPrep = true;
                             this.activeStmt =  
                            super.createPreparedStatement(theConnection, 
                             selectSQL + activeSql);
        }


        int columnNo = 0;
        columnNo++;
        this.activeStmt.setInt(columnNo, 
         insuredEscrowRunStructure.getBillingEntityNo());
        columnNo++;
        this.activeStmt.setDate(columnNo, 
                         insuredEscrowRunStructure.getEscrowPeriodEndDt());
        columnNo++;
        // Three binds, matching the three placeholders in activeSql.
        this.activeStmt.setShort(columnNo, insuredEscrowRunStructure.getInsuredEscrowRunSqn() );
        ResultSet rs = this.activeStmt.executeQuery();
        
       // A single next call suffices: the first row proves a match exists and the rest are not
       // read.
       if (rs.next()) {
         hasRow = true;
       }
       return hasRow;
    }
    

    
}
