/*
 * Maps TACCOUNT rows, keyed by account number and quad number, to an AccountVO using prepared
 * statements that are each built on first use and reused until closeAllStatements closes them.
 * findByPrimaryKey loads the first matching row into the bean's own accountVO through retrieve,
 * and getAccountVO exposes it. create, update and delete take their values from their arguments
 * and run one statement each.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.AccountPK;
import tpair2.entityvo.grp21.AccountVO;

public class AccountBean extends Super2Bean
{
    /**
     * Created once in the constructor and refilled in place by retrieve, so a reference obtained
     * from getAccountVO sees each new lookup.
     */
    private AccountVO accountVO;

    private AccountPK accountPK;

    private Connection theConnection;

    private PreparedStatement createStmt;
    private PreparedStatement updateStmt;
    private PreparedStatement deleteStmt;
    private PreparedStatement pkStmt;

    /**
     * Each flag records whether the matching statement has been prepared; they start false and
     * closeAllStatements resets them.
     */
    private boolean isCreateStmtPrep;
    private boolean isDeleteStmtPrep;
    private boolean isPkStmtPrep;
    private boolean isUpdateStmtPrep;

    public AccountBean(Connection connection)
    {
        theConnection = connection;
        accountVO = new AccountVO();
    }
    public AccountVO getAccountVO()
    {
        return accountVO;
    }
 
	/**
	 * Reads eight columns by position in colNames order, the first two into the key taken from
	 * accountVO itself, so accountVO must already hold a key object.
	 */
	public void retrieve(ResultSet rs) throws SQLException
	{ 
		int colCntr = 0;
		
		accountPK = accountVO.getAccountPK();
		
		accountPK.setAcctNo(rs.getInt(++colCntr));
		accountPK.setQuadNo(rs.getShort(++colCntr));
		
		accountVO.setRegionCd(rs.getShort(++colCntr));
		accountVO.setAigContactId(rs.getInt(++colCntr));
		accountVO.setInvoiceFormatCd(rs.getString(++colCntr));
		accountVO.setCaptiveId(rs.getInt(++colCntr));
		accountVO.setAuditTrailId(rs.getInt(++colCntr));
		accountVO.setAccountNm(rs.getString(++colCntr));
	
		accountVO.setAccountPK(accountPK);
	}
	
	/**
	 * Closes only statements whose flag is set and clears the flag so the next use prepares again.
	 */
	public void closeAllStatements()throws SQLException
	{
		if ( isCreateStmtPrep)
		{
			isCreateStmtPrep = false;
			createStmt.close();		
		}
		
		if (isUpdateStmtPrep)
		{
			isUpdateStmtPrep = false;
			updateStmt.close();		
		}
	
		if ( isDeleteStmtPrep)
		{
			isDeleteStmtPrep = false;
			deleteStmt.close();		
		}
		
		if (isPkStmtPrep)
		{
			isPkStmtPrep = false;
			pkStmt.close();		
		}
		
	}
	public void update()throws SQLException
	{	
	}
	
	/**
	 * Binds all eight columns in INSERT order from the argument, not from the bean's accountVO;
	 * the argument's key replaces the accountPK field.
	 */
	public void create(AccountVO accountVO) throws Exception
	{
		int colCntr = 0;
		if (!isCreateStmtPrep)
		{
			createStmt = super.createPreparedStatement(theConnection, createSQL);
			isCreateStmtPrep = true;
		}
		accountPK = accountVO.getAccountPK();
		
		createStmt.setInt(++colCntr,accountPK.getAcctNo());		
		createStmt.setShort(++colCntr,accountPK.getQuadNo());
		createStmt.setShort(++colCntr,accountVO.getRegionCd());				
		createStmt.setInt(++colCntr,accountVO.getAigContactId());		
		createStmt.setString(++colCntr,accountVO.getInvoiceFormatCd());
		createStmt.setInt(++colCntr,accountVO.getCaptiveId());
		createStmt.setInt(++colCntr,accountVO.getAuditTrailId());
		createStmt.setString(++colCntr,accountVO.getAccountNm());

		createStmt.executeUpdate();   						

	}
	/**
	 * Removes the row with the given account and quad numbers; the parameter shadows the accountPK
	 * field, which stays unchanged.
	 */
	public void delete(AccountPK accountPK) throws Exception
	{
		int colCntr = 0;
		if (!isDeleteStmtPrep)
		{
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
			isDeleteStmtPrep = true;
		}
			
		deleteStmt.setInt(++colCntr,accountPK.getAcctNo());		
		deleteStmt.setShort(++colCntr,accountPK.getQuadNo());

		deleteStmt.executeUpdate();   		
	}
	public boolean findByPrimaryKey(AccountPK accountPK) throws Exception
	{
		int colCntr = 0;
		
		if (!isPkStmtPrep)
		{
			pkStmt = super.createPreparedStatement(theConnection, selectSQL);
			isPkStmtPrep = true;
		}

		pkStmt.setInt(++colCntr,accountPK.getAcctNo());		
		pkStmt.setShort(++colCntr,accountPK.getQuadNo());
		
		rs = pkStmt.executeQuery();
		
			// Reads only the first row; true means accountVO was refilled, while false leaves its
			// earlier contents in place.
			if( rs.next() ) 
			{
				retrieve(rs);
				return true;
			}
			else
			{
				return false;				
			}
	}
	public void update(AccountVO accountVO) throws SQLException
	{
		int colCntr = 0;
		if (!isUpdateStmtPrep)
		{
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
			isUpdateStmtPrep = true;
		}
		accountPK = accountVO.getAccountPK();
		System.out.println("In the update accountPK marlow >>>>>>"+accountPK.getAcctNo());
		System.out.println("In the update accountPK marlow >>>>>>"+accountPK.getQuadNo());
		System.out.println("In the update accountPK marlow >>>>>>"+accountVO.getAccountNm());
		
		// Five SET values, then the two key values, seven parameters in updateSQL order;
		// CAPTIVE_ID is not in the SET list, so it keeps its stored value.
		updateStmt.setShort(++colCntr,accountVO.getRegionCd());				
		updateStmt.setInt(++colCntr,accountVO.getAigContactId());		
		updateStmt.setString(++colCntr,accountVO.getInvoiceFormatCd());
		updateStmt.setInt(++colCntr,accountVO.getAuditTrailId());
		updateStmt.setString(++colCntr,accountVO.getAccountNm());				

		updateStmt.setInt(++colCntr,accountPK.getAcctNo());		
		updateStmt.setShort(++colCntr,accountPK.getQuadNo());

		updateStmt.executeUpdate();   						
	}
	
	//--- MEMBER VARIABLES ---    
	//--- Variables used in SQL/JDBC ---
	private final String colNames = "ACCT_NO, QUAD_NO, REGION_CD, AIG_CONTACT_ID,INVOICE_FORMAT_CD,CAPTIVE_ID,AUDIT_TRAIL_ID,ACCOUNT_NM";
	/**
	 * One placeholder per column, and the value order matches the setter order in create.
	 */
	private final String createSQL = "INSERT INTO TACCOUNT(ACCT_NO, QUAD_NO, REGION_CD, AIG_CONTACT_ID,INVOICE_FORMAT_CD,CAPTIVE_ID,AUDIT_TRAIL_ID,ACCOUNT_NM)" +
					" VALUES(?, ?, ?, ?, ?, ?,?,?)";
	private final String deleteSQL = "DELETE FROM TACCOUNT WHERE " + 
					"ACCT_NO = ? AND QUAD_NO = ?";
	/**
	 * Holds the result set from the latest findByPrimaryKey.
	 */
	private ResultSet rs;	
	/**
	 * Uses the same ACCT_NO and QUAD_NO condition as deleteSQL and updateSQL, so all three address
	 * a row by the same two-column key.
	 */
	private final String selectSQL = "SELECT " + colNames + " FROM TACCOUNT WHERE " + 
					"ACCT_NO = ? AND QUAD_NO = ?";
	private final String updateSQL = "UPDATE TACCOUNT SET REGION_CD = ?, AIG_CONTACT_ID = ?, INVOICE_FORMAT_CD = ?, AUDIT_TRAIL_ID = ? ,ACCOUNT_NM = ? WHERE " + 
					"ACCT_NO = ? AND QUAD_NO = ?";
}
