package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyoutPolicyPK;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * BuyoutPolicyJoinBean
 * <P>
 * The BuyoutPolicyJoinBean reads buyout policies joined with their policies. This is a 
 * 'read only' entity bean. It does not perform inserts, updates or deletes.
 */
 
public class BuyoutPolicyJoinBean extends Super2ReadBean {
    
    /**
     * This connection is supplied by the caller and is used for every statement this bean
     * prepares.
     */
    private Connection book;
    
    private BuyoutPolicyVO buyoutPolicyVO;
    private BuyoutPolicyPK buyoutPolicyPK;
    private PolicyVO policyVO;
   
    // Instance allocations
    private PreparedStatement joinStmt;
    /**
     * Each flag records that its statement has been prepared on this instance, so every query is
     * built only once.
     */
    private boolean joinStmtPrep = false;
    
    private PreparedStatement findStmt;
    private boolean findStmtPrep = false;
    
    private PreparedStatement allRecsStmt;
    private boolean allRecsStmtPrep = false;
    
    
    // The following variable is used to collect all of the column names required for
   //  retrieval.  This allows us to build up the full select string programmatically.
   //
    private String colNames = 
        "POL.LOB_CD, POL.POLICY_XPIRTN_DT, POL.CONTRACT_NO, POL.CONTRACT_EFCTV_DT, " +
        "POL.INSURED_RETNTN_AM, POL.COVG_TRIGGER_CD, BOP.POLICY_NO, " +
        "BOP.POLICY_EFCTV_DT, BOP.OPEN_CLAIMS_IN, BOP.IBNR_CLAIMS_IN, " +
        "BOP.REOPEN_CLAIM_IN, BOP.SPECIFIC_CLAIM_IN, BOP.SIR_IN, " +
        "BOP.DED_ABOVE_SIR_IN ";        

   
    /**
     * colNames ends with a trailing space and each WHERE string is appended directly after FROM.
     * activeSQL2 has no leading space, so the space that closes mainSQL is what keeps the SQL
     * valid.
     */
    private String mainSQL = "SELECT " + colNames
            + "FROM TPOLICY POL, TBUYOUT_POLICY BOP ";
    
    // WHERE clause to retrieve active buyout policy rows only
    private String activeSQL =
        "WHERE BUYOUT_POLICY_NO = ? AND BUYOUT_POLICY_DT = ? AND TXN_XPIRY_DT = " + 
         "'" + TpairConstants.DEFAULT_EXP_DATE + "'";
    
    // Alternative declaration with table aliases
     private String activeSQL1 = 
         " WHERE BOP.BUYOUT_POLICY_NO =? AND BOP.BUYOUT_POLICY_DT =? " +
         "AND BOP.TXN_XPIRY_DT = " +
         "'" + TpairConstants.DEFAULT_EXP_DATE + "'" + 
         " AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT = " +
         "'" + TpairConstants.DEFAULT_EXP_DATE + "'" +
         " AND POL.POLICY_NO = BOP.POLICY_NO " +
         "AND POL.POLICY_EFCTV_DT = BOP.POLICY_EFCTV_DT " +
         "ORDER BY BOP.POLICY_EFCTV_DT, POL.LOB_CD, BOP.POLICY_NO "; 
      
     //  alternate Query by Policy no and Effective Date
     private String activeSQL2 = 
         "WHERE BOP.POLICY_NO = ? AND BOP.POLICY_EFCTV_DT = ? " +
         "AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT = " +
         "'" + TpairConstants.DEFAULT_EXP_DATE + "' " +
         "AND BOP.TXN_XPIRY_DT = " +
         "'" + TpairConstants.DEFAULT_EXP_DATE + "' " + 
         " AND POL.POLICY_NO = BOP.POLICY_NO " +
         "AND POL.POLICY_EFCTV_DT = BOP.POLICY_EFCTV_DT "; 
     
     //  SQL for row count retrieval
     private String countSQL = "SELECT count(*) " + 
                                "FROM TBUYOUT_POLICY ";
     
    /** 	
    * Constructor requires a connection
    * 
    * @param 		par_connection Connection object.
    */ 
    public BuyoutPolicyJoinBean(Connection par_connection) {
        // Create initial value objects to pass around
        buyoutPolicyVO = new BuyoutPolicyVO();
        policyVO = new PolicyVO();
        book = par_connection;
    }
    
    public PolicyVO getPolicyVO() {
        return policyVO;
    }
    
    public BuyoutPolicyVO getBuyOutPolicyVO() {
        return buyoutPolicyVO;
    }
    
    /** 	
     * Queries the active buyout policy rows, joined with their active policies,
     * for the given buyout policy number and date.
     *
     * @param 		par_BuyoutPolicyNo buyout policy number
     * @param 		par_BuyoutPolicyDt buyout policy date
     * @exception  	Exception if the query fails.
     */
     public void findByBuyout(int par_BuyoutPolicyNo, Date par_BuyoutPolicyDt) throws Exception 
     {
         if (!joinStmtPrep) {
             joinStmtPrep = true;
             // The flag is set before the statement is prepared. If createPreparedStatement
             // throws, later calls skip preparation and use a null joinStmt.
             joinStmt = super.createPreparedStatement(book, mainSQL + activeSQL1);
         }
     
         int columnNo = 0;
         // Parameter order follows activeSQL1: the buyout policy number comes first, then the
         // buyout policy date.
         joinStmt.setInt(++columnNo, par_BuyoutPolicyNo);
         joinStmt.setDate(++columnNo, par_BuyoutPolicyDt);

         // The result is left in the inherited rs. The caller steps through it through the base
         // class, which calls retrieve once per row.
         rs = joinStmt.executeQuery();
     }//findByBuyout
     
     /** 	
     * Queries the active buyout policy rows, joined with their policies,
     * for the given policy number and effective date.
     *
     * @param 		par_BuyoutPolicyNo policy number
     * @param 		par_BuyoutPolicyEffDt policy effective date
     * @exception  	Exception if the query fails.
      */
     public void find(int par_BuyoutPolicyNo, Date par_BuyoutPolicyEffDt) throws Exception 
     {
         if (!findStmtPrep) {
             findStmtPrep = true;
             findStmt = super.createPreparedStatement(book, mainSQL + activeSQL2);
         }

         int columnNo = 0;
         // The first parameter binds BOP.POLICY_NO, not a buyout policy number, despite the
         // parameter name.
         findStmt.setInt(++columnNo, par_BuyoutPolicyNo);
         findStmt.setDate(++columnNo, par_BuyoutPolicyEffDt);
          
         // Both sides are filtered on TXN_XPIRY_DT here. As in findByBuyout, policy rows are
         // joined only when ACTIVE_SYSTEM_IN is 'Y' and their own expiry date is the default.
         rs = findStmt.executeQuery();
     }//find
      
    /** 	
     * This protected method is invoked by the base class to set data into the
     * value objects retrieved from a join of the superclass and subclass.
     *
     * @param 		rs A result set containing the retrieved data.
     * @exception  	SQLException if a column cannot be read.
     */
    
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {/* matches SELECT colNames */
        
        // The ordinal order here must match colNames exactly: six POL columns, then the two BOP
        // key columns, then six BOP indicator columns, for fourteen columns in total. Adding,
        // removing or reordering a column in colNames without changing this method shifts every
        // later read onto the wrong column.
        int colNumber = 0;
        
        // Retrieve each column for Policy
          policyVO.setLobCd(rs.getString(++ colNumber));
          policyVO.setPolicyXpirtnDt(rs.getDate(++ colNumber));
          policyVO.setContractNo(rs.getInt(++ colNumber));
          policyVO.setContractEfctvDt(rs.getDate(++ colNumber));
          policyVO.setInsuredRetntnAm(rs.getDouble(++ colNumber));
          policyVO.setCovgTriggerCd(rs.getString(++ colNumber));
        
       // Retrieve each Primary Key column for BuyoutPolicy
         buyoutPolicyPK = buyoutPolicyVO.getBuyoutPolicyPK();
         // The key object is obtained from buyoutPolicyVO and filled in place. The same VO
         // instances are overwritten on every row, so callers must copy any values they need
         // before moving to the next row.
         buyoutPolicyPK.setPolicyNo(rs.getInt(++ colNumber));
         buyoutPolicyPK.setPolicyEfctvDt(rs.getDate(++ colNumber));
                
         // Retrieve each non key column
         buyoutPolicyVO.setOpenClaimsIn(rs.getString(++ colNumber));
         buyoutPolicyVO.setIbnrClaimsIn(rs.getString(++ colNumber));
         buyoutPolicyVO.setReopenClaimIn(rs.getString(++ colNumber));
         buyoutPolicyVO.setSpecificClaimIn(rs.getString(++ colNumber));
         buyoutPolicyVO.setSIRIn(rs.getString(++ colNumber));
         buyoutPolicyVO.setDedRetAboveSIRIn(rs.getString(++ colNumber));
         
         // This is the primary key for Buyout Policy
         buyoutPolicyVO.setBuyoutPolicyPK(buyoutPolicyPK);
        
    }//retrieve
    
    /** Finds the total number of active rows in the TBUYOUT_POLICY table
     * for the given buyout policy number and date.
     *
     * @param		par_BuyoutPolicyNo buyout policy number
     * @param		par_BuyoutPolicyDt buyout policy date
     * @return 		int Total Rows in the TBUYOUT_POLICY table
     * @exception  	Exception if the query fails.
    */
     
    public int findTotalRows(int par_BuyoutPolicyNo, Date par_BuyoutPolicyDt) throws Exception {
        // The count statement is prepared once and then reused for later calls. The same
        // flag-before-prepare ordering applies here as in findByBuyout.
        if (!allRecsStmtPrep) {
            allRecsStmtPrep = true;

            //create the select statement, using count(*)
            allRecsStmt =
                super.createPreparedStatement(book, countSQL + activeSQL);
        }

        int columnNo = 0;
        allRecsStmt.setInt(++columnNo, par_BuyoutPolicyNo);
        allRecsStmt.setDate(++columnNo, par_BuyoutPolicyDt);
        
        // This assigns the shared rs field, which replaces any result set left open by
        // findByBuyout or find. Counting in the middle of an iteration therefore breaks that
        // iteration.
        rs = allRecsStmt.executeQuery();

        //only one row should be returned
        if (rs.next()) {
            // count(*) always returns exactly one row, so rs.next() is true whenever the query
            // succeeds. A match count of zero comes back as 0 from this branch.
            return rs.getInt(1);
        } else {
            return 0; //definitely shouldn't ever hit this statement
        }
    }//findTotalRows
     
    }//BuyoutPolicyJoinBean
