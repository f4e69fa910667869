/*
 * Looks up the billing entity number and name linked to a policy, a contract or an account, each
 * through its own join of a link table with TBILLING_ENTITY restricted to active rows
 * (ACTIVE_SYSTEM_IN = 'Y' and the fixed expiry literal). Each finder prepares its statement once,
 * tracked by a flag, binds its parameters and executes into the inherited rs field. On the first
 * row it calls retrieve, which stores the two columns in fields read by the getters. setConnection
 * must be called before the first finder, since nothing else in the class assigns the connection.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

/*
 * Bean  TBILLING_ENTITY
 */
public class BillingEntBean extends Super2Bean{
 private String selectSqlForPolicy = "SELECT A.BILLING_ENTITY_NO, B.BILLING_ENTITY_NM "+
                               "FROM TPOL_BILLING_ENT A,TBILLING_ENTITY B "+ 
                               "WHERE A.POLICY_NO = ? AND A.POLICY_EFCTV_DT = ? " +
                               "AND A.TXN_XPIRY_DT = '12/31/9999' AND A.ACTIVE_SYSTEM_IN = 'Y' " +
                               "AND  A.BILLING_ENTITY_NO=B.BILLING_ENTITY_NO";
 private String selectSqlForContract = "SELECT A.BILLING_ENTITY_NO, B.BILLING_ENTITY_NM "+
                               "FROM TCONTR_BILLING_ENT A,TBILLING_ENTITY B "+ 
                               "WHERE A.CONTRACT_NO = ? AND A.CONTRACT_EFCTV_DT = ? " +
                               "AND A.TXN_XPIRY_DT = '12/31/9999' AND A.ACTIVE_SYSTEM_IN = 'Y' " +
                               "AND  A.BILLING_ENTITY_NO=B.BILLING_ENTITY_NO"; 
 /**
  * The account link counts only if its QUAD_NO is one of those on the given active contract, so
  * this query takes three parameters: account number, contract number, contract effective date.
  */
 private  String selectSqlForAccount = "SELECT A.BILLING_ENTITY_NO,B.BILLING_ENTITY_NM FROM "+ 
                                  "TACCT_BILLING_ENT A,TBILLING_ENTITY B "+ 
                                  "WHERE A.ACCT_NO = ?  AND A.TXN_XPIRY_DT = '12/31/9999' "+
                                  "AND A.ACTIVE_SYSTEM_IN = 'Y' AND A.BILLING_ENTITY_NO=B.BILLING_ENTITY_NO "+ 
                                  "AND A.QUAD_NO in (SELECT QUAD_NO FROM TCONTRACT WHERE CONTRACT_NO = ? "+ 
                                  "AND CONTRACT_EFCTV_DT = ? AND TXN_XPIRY_DT = '12/31/9999' "+ 
                                  "AND ACTIVE_SYSTEM_IN = 'Y')";
 /**
  * Hold the result of the last successful find; a find that returns false leaves them unchanged.
  */
 private int  billingEntityNo;
 private String billingEntityNm;
 
 private PreparedStatement selectPolicyStmt;
 private PreparedStatement selectContractStmt;
 private PreparedStatement selectAccountStmt;

 
 private Connection theConnection;



 
 public void setConnection(Connection theConn) throws SQLException 
 {
   theConnection = theConn; 

 } 
 private boolean selectSqlForPolicyPrep = false;
 private boolean selectSqlForContractPrep = false;
 private boolean selectSqlForAccPrep = false;

 /**
  * Only the first row is read; if the policy links to several active entities, which one is kept
  * depends on the database's row order, as the query has no ORDER BY.
  */
 public boolean findByPolicy(int policyNo,Date policyEffDate) throws SQLException {
   
   if(!selectSqlForPolicyPrep){
    selectSqlForPolicyPrep = true;
    selectPolicyStmt = super.createPreparedStatement(theConnection,
                                              selectSqlForPolicy);
   }

   selectPolicyStmt.setInt(1,policyNo);
   selectPolicyStmt.setDate(2,policyEffDate);
  
   rs = selectPolicyStmt.executeQuery();
  
  if (rs.next() == true)
  {
   retrieve(rs);
   return true;
  }
 
  return false;
 }
 
 public boolean findByContract(int contractNo,Date contractEffDate) throws SQLException {
   
   int columnNo =0;
   if(!selectSqlForContractPrep){
    selectSqlForContractPrep = true;
    selectContractStmt = super.createPreparedStatement(theConnection,
                                              selectSqlForContract);
   }
   selectContractStmt.setInt(++columnNo,contractNo);
   selectContractStmt.setDate(++columnNo,contractEffDate);
   rs = selectContractStmt.executeQuery();
  
  if (rs.next() == true)
  {
   retrieve(rs);
   return true;
  }
 
  return false;
 }
 
 /**
  * Binds account number first, then contract number and date for the QUAD_NO subquery, matching
  * the marker order in selectSqlForAccount.
  */
 public boolean findByAccount(int accountNo,int contractNo, Date contractEffDate) throws SQLException {
   
   int columnNo =0;
   if(!selectSqlForAccPrep){
    selectSqlForAccPrep = true;
    selectAccountStmt = super.createPreparedStatement(theConnection,
                                              selectSqlForAccount);
   }
   selectAccountStmt.setInt(++columnNo,accountNo);
   selectAccountStmt.setInt(++columnNo,contractNo);
   selectAccountStmt.setDate(++columnNo,contractEffDate);
   rs = selectAccountStmt.executeQuery();
  
  if (rs.next() == true)
  {
   retrieve(rs);
   return true;
  }
 
  return false;
 }
 
 
 @Override
 public void retrieve(ResultSet rs) throws SQLException
 {
  
   // All three select lists put the number first and the name second, so positions 1 and 2 serve
   // every finder.
   billingEntityNo = rs.getInt(1);
   billingEntityNm = rs.getString(2);
    
 }
 @Override
 public void update() throws SQLException {
   
 }
 
 public int getBillingEntityNo()
 {
  return billingEntityNo;
 }

 public void setBillingEntityNo(int no)
 {
  this.billingEntityNo =no;
 }



 public String getBillingEntityNm()
 {
  return billingEntityNm;
 }

 public void setBillingEntityNm(String name)
 {
  this.billingEntityNm = name;
 }
}
