/*
 * Maps one row of the TPOLICY table onto fields and moves it to and from the database over JDBC.
 * Callers fill the fields through the setters, hand over a Connection with setConnection, then
 * call create, update or delete. To load a row, they set the two key fields and call
 * findByPrimaryKey, which fills in the rest. Each of the four SQL actions prepares its statement
 * on first use and reuses it while its flag stays true, until closeAllHandles closes them and
 * clears the flags.
 */
package tpair1.cmpcls.grp12;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class PolicyBean extends SuperBean
  {
	 /**
	  * Together with policyEfctvDt this forms the key: update, delete and findByPrimaryKey bind
	  * these two in their WHERE clause, and update never changes them.
	  */
	 private int policyNo;
	 private java.sql.Date policyEfctvDt;
	 private short annlStmtCoCd;
	 private short issuingCoCd;
	 private short divisionNo;
	 private String policyPrfxCd;
	 private String claimMadeIn;
	 private java.sql.Date policyXpirtnDt;
	 private int contractNo;
	 private String lobCd;
	 private String polSystemSrcCd;
	 private int auditTrailId;
  	/**
  	 * Plain field accessors; their bodies never raise the SQLException in their signatures.
  	 */
  	public int getPolicyNo() throws SQLException
  		{return policyNo;}
  	public void setPolicyNo(int par_policyNo) throws SQLException
  		{policyNo = par_policyNo;}
  	public java.sql.Date getPolicyEfctvDt() throws SQLException
  		{return policyEfctvDt;}
  	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) throws SQLException
  		{policyEfctvDt = par_policyEfctvDt;}
  	public short getAnnlStmtCoCd() throws SQLException
  		{return annlStmtCoCd;}
  	public void setAnnlStmtCoCd(short par_annlStmtCoCd) throws SQLException
  		{annlStmtCoCd = par_annlStmtCoCd;}
  	public short getIssuingCoCd() throws SQLException
  		{return issuingCoCd;}
  	public void setIssuingCoCd(short par_issuingCoCd) throws SQLException
  		{issuingCoCd = par_issuingCoCd;}
  	public short getDivisionNo() throws SQLException
  		{return divisionNo;}
  	public void setDivisionNo(short par_divisionNo) throws SQLException
  		{divisionNo = par_divisionNo;}
  	public String getPolicyPrfxCd() throws SQLException
  		{return policyPrfxCd;}
  	public void setPolicyPrfxCd(String par_policyPrfxCd) throws SQLException
  		{policyPrfxCd = par_policyPrfxCd;}
  	public String getClaimMadeIn() throws SQLException
  		{return claimMadeIn;}
  	public void setClaimMadeIn(String par_claimMadeIn) throws SQLException
  		{claimMadeIn = par_claimMadeIn;}
  	public java.sql.Date getPolicyXpirtnDt() throws SQLException
  		{return policyXpirtnDt;}
  	public void setPolicyXpirtnDt(java.sql.Date par_policyXpirtnDt) throws SQLException
  		{policyXpirtnDt = par_policyXpirtnDt;}
  	public int getContractNo() throws SQLException
  		{return contractNo;}
  	public void setContractNo(int par_contractNo) throws SQLException
  		{contractNo = par_contractNo;}
  	public String getLobCd() throws SQLException
  		{return lobCd;}
  	public void setLobCd(String par_lobCd) throws SQLException
  		{lobCd = par_lobCd;}
  	public String getPolSystemSrcCd() throws SQLException
  		{return polSystemSrcCd;}
  	public void setPolSystemSrcCd(String par_polSystemSrcCd) throws SQLException
  		{polSystemSrcCd = par_polSystemSrcCd;}
  	public int getAuditTrailId() throws SQLException
  		{return auditTrailId;}
  	public void setAuditTrailId(int par_auditTrailId) throws SQLException
  		{auditTrailId = par_auditTrailId;}

    
    /**
     * Used only when a statement is first prepared. Replacing it with setConnection later does not
     * re-prepare statements already cached, so call closeAllHandles first to have them prepared on
     * the new connection.
     */
    private Connection theConnection;
    /**
     * Column order here fixes the parameter order in createSQL and the positions read by retrieve;
     * for example, position 8 is POLICY_XPIRTN_DT in both.
     */
    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, ANNL_STMT_CO_CD, ISSUING_CO_CD, DIVISION_NO, POLICY_PRFX_CD, CLAIM_MADE_IN, POLICY_XPIRTN_DT, CONTRACT_NO, LOB_CD, POL_SYSTEM_SRC_CD, AUDIT_TRAIL_ID";
   
	//create parts
	private PreparedStatement addStmt;
    /**
     * True while addStmt holds a statement prepared from createSQL; the other Prep flags work the
     * same way for their statements.
     */
    private boolean addStmtPrep = false;
    private String createSQL = "INSERT INTO TPOLICY( " + 
            colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
     //update parts
     private PreparedStatement updateStmt;
     private boolean updateStmtPrep = false;
     /**
      * The key columns sit last, as parameters 11 and 12, after the ten non-key columns being set.
      */
     private String updateSQL = "UPDATE TPOLICY SET ANNL_STMT_CO_CD = ?, ISSUING_CO_CD = ?, DIVISION_NO = ?, POLICY_PRFX_CD = ?, CLAIM_MADE_IN = ?, POLICY_XPIRTN_DT = ?, CONTRACT_NO = ?, LOB_CD = ?, POL_SYSTEM_SRC_CD = ?, AUDIT_TRAIL_ID = ? WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
     //delete parts
     private PreparedStatement deleteStmt;
     private boolean deleteStmtPrep = false;
     private String deleteSQL = "DELETE FROM TPOLICY WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
     
     //findbyPK parts
     private PreparedStatement pkStmt;
     private boolean pkStmtPrep = false;
     
     
     
    //select parts
    private PreparedStatement selectStmt;
      
   //setConnection
   public void setConnection(Connection theConn) throws SQLException
    {
        theConnection = theConn;
    }
   //create 
   public void create() throws SQLException
    {
        // Needs setConnection first; with theConnection still null the prepare throws
        // NullPointerException.
        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }
        // All twelve parameters are set on each call, so no value from an earlier insert carries
        // over.
        addStmt.setInt(1,policyNo);
        addStmt.setDate(2,policyEfctvDt);
        addStmt.setShort(3,annlStmtCoCd);
        addStmt.setShort(4,issuingCoCd);
        addStmt.setShort(5,divisionNo);
        addStmt.setString(6,policyPrfxCd);
        addStmt.setString(7,claimMadeIn);
        addStmt.setDate(8,policyXpirtnDt);
        addStmt.setInt(9,contractNo);
        addStmt.setString(10,lobCd);
        addStmt.setString(11,polSystemSrcCd);
        addStmt.setInt(12,auditTrailId);
        addStmt.executeUpdate();
    }
   //update
   public void update() throws SQLException
    {
        if (!updateStmtPrep)
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
        // Non-key values fill parameters 1 to 10. If the key fields match no stored row, nothing
        // is updated, and since the row count from executeUpdate is dropped, no error shows.
        updateStmt.setShort(1,annlStmtCoCd);
        updateStmt.setShort(2,issuingCoCd);
        updateStmt.setShort(3,divisionNo);
        updateStmt.setString(4,policyPrfxCd);
        updateStmt.setString(5,claimMadeIn);
        updateStmt.setDate(6,policyXpirtnDt);
        updateStmt.setInt(7,contractNo);
        updateStmt.setString(8,lobCd);
        updateStmt.setString(9,polSystemSrcCd);
        updateStmt.setInt(10,auditTrailId);
        updateStmt.setInt(11,policyNo);
        updateStmt.setDate(12,policyEfctvDt);
        updateStmt.executeUpdate(); 
    }
   //delete
   public void delete() throws SQLException
    {
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        deleteStmt.setInt(1,policyNo);
        deleteStmt.setDate(2,policyEfctvDt);
        deleteStmt.executeUpdate();
   }
   //findbyPK
   public boolean findByPrimaryKey() throws SQLException
    {
        if (!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
         pkStmt.setInt(1,policyNo);
         pkStmt.setDate(2,policyEfctvDt);
        // Each returned row is copied into the fields in turn, so if several rows matched, the
        // last one's values stay. The counter i only tells whether at least one came back; with
        // none, the fields keep what the caller set and false is returned.
        ResultSet rs = pkStmt.executeQuery();
        int i = 0;
        while (rs.next())
        {
            retrieve(rs);
            i++;
        }
        rs.close();
        if (i == 0)
            return false;
        else
            return true;
    	}
    /**
     * Reads by position, so it relies on the SELECT listing columns in colNames order, as pkSQL
     * does.
     */
    protected void retrieve(ResultSet rs) throws SQLException
    {        
        policyNo = rs.getInt(1);
        policyEfctvDt = rs.getDate(2);
        annlStmtCoCd = rs.getShort(3);
        issuingCoCd = rs.getShort(4);
        divisionNo = rs.getShort(5);
        policyPrfxCd = rs.getString(6);
        claimMadeIn = rs.getString(7);
        policyXpirtnDt = rs.getDate(8);
        contractNo = rs.getInt(9);
        lobCd = rs.getString(10);
        polSystemSrcCd = rs.getString(11);
        auditTrailId = rs.getInt(12);
    }
    /**
     * Closes each statement that was prepared and clears its flag, so the next create, update,
     * delete or find prepares afresh; a second call in a row closes nothing.
     */
    public void closeAllHandles() throws SQLException
    {
           if (addStmtPrep){
               addStmt.close();
               addStmtPrep = false;
           }
           if (updateStmtPrep){
               updateStmt.close();
               updateStmtPrep = false;
           }
           if (deleteStmtPrep){
               deleteStmt.close();
               deleteStmtPrep = false;
           }
           if (pkStmtPrep){
               pkStmt.close();
               pkStmtPrep = false;
           }
    }
    
    /**
     * Built from colNames, so it must stay declared after colNames; a forward reference to it in
     * this initializer would not compile.
     */
    private String pkSQL = "SELECT " + colNames + " FROM TPOLICY WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
  }
