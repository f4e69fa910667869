/*
 * Maps rows of the TTPA_ESCROW_COMMENT table to a value object and its four-part key, over a
 * connection supplied at construction. The insert, update, delete and query methods each prepare
 * their statement on first use through the superclass helper. They keep that statement in a field
 * guarded by a boolean flag and rebind its parameters on every call. Lookups feed each fetched row
 * through retrieve, which overwrites the bean's single key and value object, so after a query the
 * bean holds the last row read. getAll instead leaves its result in the inherited rs field for the
 * caller.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp25.TpaEscrowCommentPK;
import tpair2.entityvo.grp25.TpaEscrowCommentVO;

/************************************************************************************
**
**  Program:  TpaEscrowCommentBean.java
**	       
**
*************************************************************************************/
public class TpaEscrowCommentBean extends Super2Bean
{
	/**
	 * These two objects are reused for every row read, and getTpaEscrowCommentVO hands out this
	 * same reference, so a later retrieve changes what an earlier caller holds.
	 */
	private TpaEscrowCommentVO tpaEscrowCommentVO = new TpaEscrowCommentVO();
	private TpaEscrowCommentPK tpaEscrowCommentPK = new TpaEscrowCommentPK();
	
	private Connection theConnection;
	
	/**
	 * Reads columns by position 1 to 7, which must follow the order of colNames because every
	 * select in this class is built from it. rs.next is not called here, so the caller must have
	 * positioned the cursor on a row.
	 */
	public void retrieve(ResultSet rs) throws SQLException 
	{
		
		// Primary key values.
            tpaEscrowCommentPK.setTpaId(rs.getShort(1));
            tpaEscrowCommentPK.setEscrowPrefixCd(rs.getString(2));
            tpaEscrowCommentPK.setBalanceSqn(rs.getInt(3));
            tpaEscrowCommentPK.setTxnEntryTs(rs.getTimestamp(4));
		
		// Other values.
            tpaEscrowCommentVO.setCommentTx(rs.getString(5));
            tpaEscrowCommentVO.setTxnXpiryDt(rs.getDate(6));
            tpaEscrowCommentVO.setAuditTrailId(rs.getInt(7));            
	  
            // Links the shared key object into the VO, so the VO's key and the bean's key are the
            // same instance.
            tpaEscrowCommentVO.setTpaEscrowCommentPK(tpaEscrowCommentPK);
	  
}
	/**
	 * Clears each flag before closing its statement so the next create, update, delete, getAll or
	 * key lookup prepares a fresh statement instead of reusing a closed one.
	 */
	public void closeAllStatements() throws SQLException
    {
		
		if (createStmtPrep) 
		  {
		  	createStmtPrep = false;
			createStmt.close();
		  }
            if (updateStmtPrep) 
            {
                updateStmtPrep = false;
                updateStmt.close();
            } 
            if (deleteStmtPrep) 
            {
                deleteStmtPrep = false;
                deleteStmt.close();
            }                     
            if (allRecsStmtPrep) 
            {
                allRecsStmtPrep = false;
                allRecsStmt.close();
            } 
			if (pkStmtPrep) 
			{
				pkStmtPrep = false;
				pkStmt.close();
			}
    }	                                
	/**
	 * This column order fixes the placeholder order in createSQL and the positions read by
	 * retrieve; reordering it shifts both.
	 */
	private String colNames = "TPA_ID, ESCROW_PREFIX_CD,BALANCE_SQN, TXN_ENTRY_TS, COMMENT_TX, " +
							  "TXN_XPIRY_DT, AUDIT_TRAIL_ID";
                              
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL =
          "INSERT INTO TTPA_ESCROW_COMMENT(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Changes only the three non-key columns and matches the row on all four key columns.
     */
    private String updateSQL =
        "UPDATE TTPA_ESCROW_COMMENT " +
            "SET COMMENT_TX = ?, TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? " +
            "WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ? AND TXN_ENTRY_TS = ?  ";

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL =
        "DELETE FROM TTPA_ESCROW_COMMENT " +
                    "WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND BALANCE_SQN = ? AND TXN_ENTRY_TS = ? ";

    /**
     * The trailing space lets pkSQL be appended directly to form the key lookup.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TTPA_ESCROW_COMMENT ";
    private boolean allRecsStmtPrep = false;
    private PreparedStatement allRecsStmt;
    
    private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL =
	            "WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND  BALANCE_SQN = ? AND TXN_ENTRY_TS = ?";

    /**
     * Matches on TPA id, escrow prefix and balance sequence plus an expiry date equal to the
     * literal 12/31/9999. The entry timestamp is not part of the filter, so more than one row can
     * match.
     */
    private String findByEffDtSQL = "SELECT " + colNames + " FROM " +
        "TTPA_ESCROW_COMMENT WHERE TPA_ID = ? AND ESCROW_PREFIX_CD = ? AND  BALANCE_SQN = ? " +
        "AND TXN_XPIRY_DT = '12/31/9999'";

    private boolean findByEffDtStmtPrep = false;
	private PreparedStatement findByEffDtStmt;
	
	public void update() throws SQLException
		{
		}
	
	/**
	 * Returns a TpaEscrowCommentVO object from the bean.
	 * @return tpair2.entityvo.grp25.TpaEscrowCommentVO
	 * @throws Exception
	 */
	public tpair2.entityvo.grp25.TpaEscrowCommentVO getTpaEscrowCommentVO() throws Exception
	{

		return tpaEscrowCommentVO;
	}

	  
	/**
	 * Sets a TpaEscrowCommentVO object in the bean.
	 * @param par_VO tpair2.entityvo.grp25.TpaEscrowCommentVO
	 * @throws Exception
	 */
	public void setTpaEscrowCommentVO(tpair2.entityvo.grp25.TpaEscrowCommentVO par_VO) throws Exception
	{

		// Replaces the reference, so later retrieve calls write into the supplied object.
		tpaEscrowCommentVO = par_VO;
		
	}
	 
	  
	/**
	 * Constructor TpaEscrowCommentBean.
	 */
	public TpaEscrowCommentBean(Connection theConn) throws SQLException
	{
		super();
		theConnection = theConn;
	}

	/**
	 * Binds the seven values from the supplied VO, not from the bean's own fields, in colNames
	 * order. The VO must carry a key object, since getTpaEscrowCommentPK is dereferenced for the
	 * first four columns.
	 */
	public void create(TpaEscrowCommentVO par_tpaEscrowCommentVO) throws SQLException
	{
		// Lazy preparation: the statement is built once per bean and then only rebound.
		if (!createStmtPrep) 
		{
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
			int columnNo = 0;

            createStmt.setShort(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId());
            createStmt.setString(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getEscrowPrefixCd());
            createStmt.setInt(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getBalanceSqn());
            createStmt.setTimestamp(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getTxnEntryTs());
            createStmt.setString(++columnNo, par_tpaEscrowCommentVO.getCommentTx());
            createStmt.setDate(++columnNo, par_tpaEscrowCommentVO.getTxnXpiryDt());
            createStmt.setInt(++columnNo, par_tpaEscrowCommentVO.getAuditTrailId());
                       
		   	createStmt.executeUpdate();
	}
	
	/**
	 * columnNo runs 1 to 3 over the SET values and 4 to 7 over the key columns, matching the
	 * placeholder order in updateSQL.
	 */
	public void update(TpaEscrowCommentVO par_tpaEscrowCommentVO) throws SQLException
	{
		
		if (!updateStmtPrep) 
		{
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		
		int columnNo = 0;
		  
        updateStmt.setString(++columnNo, par_tpaEscrowCommentVO.getCommentTx());
        updateStmt.setDate(++columnNo, par_tpaEscrowCommentVO.getTxnXpiryDt());
        updateStmt.setInt(++columnNo, par_tpaEscrowCommentVO.getAuditTrailId());
    
        updateStmt.setShort(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId());
        updateStmt.setString(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getEscrowPrefixCd());
        updateStmt.setInt(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getBalanceSqn());
        updateStmt.setTimestamp(++columnNo, par_tpaEscrowCommentVO.getTpaEscrowCommentPK().getTxnEntryTs());
           
            
		updateStmt.executeUpdate();
		
	}
	
	/**
	 * Deletes by the full four-column key, binding the parameters in the same order as the WHERE
	 * clause of deleteSQL.
	 */
	public void delete(TpaEscrowCommentPK par_tpaEscrowCommentPK) throws SQLException
	{
		if (!deleteStmtPrep) 
		{
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		
		int columnNo = 0;
		  
        deleteStmt.setShort(++columnNo, par_tpaEscrowCommentPK.getTpaId());
        deleteStmt.setString(++columnNo, par_tpaEscrowCommentPK.getEscrowPrefixCd());
         deleteStmt.setInt(++columnNo, par_tpaEscrowCommentPK.getBalanceSqn());
         deleteStmt.setTimestamp(++columnNo, par_tpaEscrowCommentPK.getTxnEntryTs());
            
		deleteStmt.executeUpdate();
		
	}
	
	/**
	 * Leaves the unfiltered result in the inherited rs field; the caller advances it and can pass
	 * it to retrieve row by row.
	 */
	public void getAll() throws SQLException
	{
		if (!allRecsStmtPrep) 
		{
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
		}
		
		rs = allRecsStmt.executeQuery();
	}
	
	/**
	 * Returns true once at least one row is read, with the bean holding the last one. The result
	 * set is a local variable here, so the inherited rs is left unchanged.
	 */
	public boolean findByPrimaryKey(TpaEscrowCommentPK par_tpaEscrowCommentPK) throws SQLException
	{
		boolean hasRow = false;

		if (!pkStmtPrep) 
		{
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo = 0;

        pkStmt.setShort(++columnNo, par_tpaEscrowCommentPK.getTpaId());
        pkStmt.setString(++columnNo, par_tpaEscrowCommentPK.getEscrowPrefixCd());
        pkStmt.setInt(++columnNo, par_tpaEscrowCommentPK.getBalanceSqn());
        pkStmt.setTimestamp(++columnNo, par_tpaEscrowCommentPK.getTxnEntryTs());
		ResultSet rs = pkStmt.executeQuery();

		while (rs.next()) 
		{
			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}
    
    /**
     * Counts rows while copying each into the bean. For example, two matching rows give i = 2 and
     * a result of true, and the bean holds the second row. With no match the bean keeps whatever
     * it held before.
     */
    public boolean findActiveRow(short tpaId, String escrowPrefixCd, int balanceSqn) throws SQLException {
        if (!findByEffDtStmtPrep) {
            findByEffDtStmtPrep = true;
            findByEffDtStmt =
                    super.createPreparedStatement(theConnection, findByEffDtSQL);
        }

        int columnNo = 0;


        findByEffDtStmt.setShort(++columnNo, tpaId);
        findByEffDtStmt.setString(++columnNo, escrowPrefixCd);
        findByEffDtStmt.setInt(++columnNo, balanceSqn);
        // Unlike findByPrimaryKey, this stores the result in the inherited rs field.
        rs = findByEffDtStmt.executeQuery();

        int i = 0;

        while (rs.next()) {
            this.retrieve(rs);
            i++;
        }

        if (i == 0)
            return false;
        else
            return true;
    }
}
