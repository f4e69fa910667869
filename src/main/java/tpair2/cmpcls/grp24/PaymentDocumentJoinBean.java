package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaDetails;

/**
 * Wraps read-only queries joining payment documents to current TPA rows. Each statement is
 * prepared lazily on first use and kept for reuse until closeAllStatements resets its flag.
 */
public class PaymentDocumentJoinBean extends Super2Bean {
    //~ Methods ----------------------------------------------------------------

public void retrieve(ResultSet rs)
     throws SQLException
 { }

 public void update() throws SQLException { }

 /**
  * Prepares the shared TPA statement for the given SQL, closing and replacing it when it holds
  * different SQL.
  */
 private void prepareTpaStmt(String sql) throws SQLException {
   if (selTpaStmtPrep && sql.equals(selTpaSql)) {
     return;
   }
   if (selTpaStmtPrep) {
     selTpaStmtPrep = false;
     selTpaStmt.close();
   }
   selTpaStmt = super.createPreparedStatement(theConnection, sql);
   selTpaStmtPrep = true;
   selTpaSql = sql;
 }

 /**
  * Each flag is cleared before close, so a later call to a finder prepares a fresh statement even
  * if close throws.
  */
 public void closeAllStatements() throws SQLException {
   if (selValDtStmtPrep) {
     selValDtStmtPrep = false;
     selValDtStmt.close();
   }
   if (selTpaStmtPrep) {
   	 selTpaStmtPrep = false;
   	 selTpaStmt.close();
   }
   if(maxValuationStmtPrep){
   	maxValuationStmtPrep = false;
   	maxValuationStmt.close();
   }
 }

//~ Instance fields --------------------------------------------------------------------

   private boolean selTpaStmtPrep = false;
   private PreparedStatement selTpaStmt; 
    private String selTpaSql;
    private boolean selValDtStmtPrep = false;
    private PreparedStatement selValDtStmt;
    private Connection theConnection;
    private String selectSQL = "";
    private String pkSQL = "";
    private String distinctValuationSQL = "SELECT DISTINCT PMT_RPT_VAL_DT FROM TPAYMENT_DOCUMENT ORDER BY PMT_RPT_VAL_DT DESC" ;
    /**
     * Only TTPA rows whose transaction expiry is 12/31/9999 are joined, so expired TPA versions
     * never appear.
     */
    private String distinctTpaSQL = "SELECT DISTINCT B.TPA_ID, B.TPA_NM  FROM  TPAYMENT_DOCUMENT A, TTPA B WHERE A.PMT_RPT_VAL_DT = ? AND A.DOCUMENT_SOURCE_CD = ? and A.TPA_ID=B.TPA_ID AND B.TXN_XPIRY_DT='12/31/9999'"; 
    private String tpaForMthSQL = "SELECT DISTINCT B.TPA_ID, B.TPA_NM  FROM  TPAYMENT_DOCUMENT A, TTPA B WHERE A.TPA_ID=B.TPA_ID AND B.TXN_XPIRY_DT='12/31/9999'"; 
    private boolean maxValuationStmtPrep = false;
    private PreparedStatement maxValuationStmt;
    private String maxValuationSQL = "SELECT max(PMT_RPT_VAL_DT) FROM TPAYMENT_DOCUMENT WHERE TPA_ID=? ";
//~ Constructors -----------------------------------------------------------------------

    public PaymentDocumentJoinBean(Connection theConn)
        throws SQLException {
        theConnection = theConn;
    }

    /**
     * Returns the distinct payment report valuation dates, newest first,
     * formatted for display.
     */
    public ArrayList getValuationDates() throws SQLException {
        ResultSet rs;
        ArrayList valDate = new ArrayList();

        // The query has no parameters, so each call reruns the same statement and returns a new
        // list.
        if (!selValDtStmtPrep) {
            selValDtStmtPrep = true;
            selValDtStmt =
                super.createPreparedStatement(theConnection, distinctValuationSQL);
        }

        rs = selValDtStmt.executeQuery();

        while (rs.next()) {
            // Rows arrive newest first from the ORDER BY, and the list keeps that order.
            valDate.add(DateRoutine.getDisplayDate(rs.getDate(1)));
        } // end of while

        return valDate;
    }

   /**
    * Returns the TPAs having payment documents for the given valuation date
    * and document source.
    */
   public ArrayList findAllTpa(Date valDate, String mode) throws SQLException {
		 ResultSet rs;
		 ArrayList tpaList = new ArrayList();

		 // findByTpa and findTpaForMTH share this statement and flag; it is prepared again
		 // whenever a method needs different SQL from the one it holds.
		 prepareTpaStmt(distinctTpaSQL);

		 selTpaStmt.setDate(1,valDate);
		 // A null mode throws NullPointerException here, before the query runs.
		 selTpaStmt.setString(2,mode.trim());
		 rs = selTpaStmt.executeQuery();

		 while (rs.next()) {
			 TpaDetails tpaDetails = new TpaDetails();
			 tpaDetails.setTpaId(UtilityFunctions.getTpaIdString(rs.getShort(1)));
			 tpaDetails.setTpaName(rs.getString(2));
			 tpaList.add(tpaDetails);
		 } // end of while
		 
		 return tpaList;
	 }

    /**
     * Runs the TPA query and stores the result in the inherited result set.
     * A valuation of "0" selects all dates from valDate onwards, otherwise
     * only valDate itself.
     */
    public ResultSet findByTpa(Date valDate, String tpaId, String valuation,String mode)
        throws SQLException {
        String tpaSql = "";
        // Any value other than "0", including an empty string, selects the exact-date query. A
        // null valuation throws NullPointerException.
        if(valuation.equals("0")){
                tpaSql = "SELECT distinct B.TPA_ID, B.TPA_NM, A.PMT_RPT_VAL_DT FROM TPAYMENT_DOCUMENT A, TTPA B WHERE A.TPA_ID=? and A.PMT_RPT_VAL_DT >= ? AND A.DOCUMENT_SOURCE_CD = ? and A.TPA_ID=B.TPA_ID AND B.TXN_XPIRY_DT='12/31/9999'";
            }
        else{
                tpaSql = "SELECT distinct B.TPA_ID, B.TPA_NM, A.PMT_RPT_VAL_DT FROM TPAYMENT_DOCUMENT A, TTPA B WHERE  A.TPA_ID=? and A.PMT_RPT_VAL_DT = ? AND A.DOCUMENT_SOURCE_CD = ? and A.TPA_ID=B.TPA_ID AND B.TXN_XPIRY_DT='12/31/9999'";
            }
            // The TPA statement is prepared again whenever the SQL picked above differs from the
            // one it holds.
            prepareTpaStmt(tpaSql);
            
            // tpaId must parse as a short. Non-numeric or out-of-range text, such as "40000",
            // throws NumberFormatException.
            selTpaStmt.setShort(1,Short.parseShort(tpaId));
            selTpaStmt.setDate(2,valDate);
            selTpaStmt.setString(3,mode.trim());
            rs = selTpaStmt.executeQuery();
            return rs;
    }

 /**
    * Selects the ids and names of all TPAs having payment documents.
    */
   public ArrayList findTpaForMTH() throws SQLException {
		 ResultSet rs;
		 ArrayList tpaList = new ArrayList();

		 prepareTpaStmt(tpaForMthSQL);

		 rs = selTpaStmt.executeQuery();

		 while (rs.next()) {
			 TpaDetails tpaDetails = new TpaDetails();
			 tpaDetails.setTpaId(UtilityFunctions.getTpaIdString(rs.getShort(1)));
			 tpaDetails.setTpaName(rs.getString(2));
			 tpaList.add(tpaDetails);
		 } // end of while
		 
		 return tpaList;
	 }



 /**
  * Returns the latest valuation date for the TPA, or null when it has no payment documents,
  * because MAX over no rows yields a single SQL NULL row.
  */
 public Date findMaxofPaymentValDate(short par_tpaId) throws SQLException{
     Date maxValuationDate = null;
     ResultSet rs;
     if(!maxValuationStmtPrep){
         maxValuationStmtPrep = true;
         maxValuationStmt =
                 super.createPreparedStatement(theConnection, maxValuationSQL);
     }
     
     maxValuationStmt.setShort(1, par_tpaId);
     rs = maxValuationStmt.executeQuery();
     if(rs.next()) {
     	maxValuationDate = rs.getDate(1);
     }
     return maxValuationDate;
 }

}
