/*
 * Maps rows of table TPOLICY_FIELD_UPDT to and from a PolicyFieldUpdtVO and its PolicyFieldUpdtPK
 * key over one JDBC connection given at construction. The bean holds a single value object: the
 * find methods overwrite it through retrieve, and update takes its WHERE key from it, so a find
 * must run before update. Each SQL text is prepared on first use, guarded by a boolean flag, and
 * then reused with fresh parameters. closeAllStatements closes whichever statements were prepared
 * and clears their flags, so a later call prepares them again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyFieldUpdtPK;
import tpair2.entityvo.grp21.PolicyFieldUpdtVO;

public class PolicyFieldUpdtBean extends Super2Bean  {

	/**
	 * The one value object this bean fills and returns; each find overwrites its contents, and
	 * update reads its key.
	 */
	private PolicyFieldUpdtVO policyFieldUpdtVO;
	private PolicyFieldUpdtPK policyFieldUpdtPK;
	private Connection theConnection;
	
   

	/**
	 * Column order here fixes the 1-based positions used by retrieve and by create's 16
	 * placeholders, so adding or reordering a column means changing both.
	 */
	private String colNames = 
		"POLICY_NO, " + "POLICY_EFCTV_DT, "
		+ "UPDATE_SQN, "
		+ "FIELD_ID, "
		+ "TXN_ENTRY_TS, "
		+ "FUSION_CORRECTN_DT, "
		+ "POL_SYSTEM_SRC_CD, "
		+ "SYSTEM_CORRECTN_DT, "
		+ "TXN_XPIRY_DT, "
		+ "EXPIRATION_RSN_CD, "
		+ "AUDIT_TRAIL_ID, "
		+ "FUSION_CORRECTN_TX, "
		+ "SYSTEM_CORRECTN_TX, "
		+ "AIWCS_CORRCTN_DT, "
		+ "AIWCS_CORRCTN_TX, " 
		+ "ERROR_MSG_CD";
		

	// create prepared statement.
	private boolean createStmtPrep = false; 
	/**
	 * Prepared lazily by create and reused for every insert until closeAllStatements resets
	 * createStmtPrep.
	 */
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO "
			+ "TPOLICY_FIELD_UPDT(" + colNames + ") "
			+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	// update prepared statement.
	private boolean updateStmtPrep = false; 
	private PreparedStatement updateStmt;
	/**
	 * Eleven SET placeholders come first, then five key placeholders, sixteen in all; update binds
	 * them in exactly that order.
	 */
	private String updateSQL = 
			"UPDATE TPOLICY_FIELD_UPDT "
			+ "SET FUSION_CORRECTN_DT = ?, POL_SYSTEM_SRC_CD = ?, SYSTEM_CORRECTN_DT = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ?, "
			+ "FUSION_CORRECTN_TX = ?, " 
			+ "SYSTEM_CORRECTN_TX = ?, " 
			+ "AIWCS_CORRCTN_DT = ?, "
			+ " AIWCS_CORRCTN_TX = ?, "
			+ "ERROR_MSG_CD = ? " 
			+ "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND UPDATE_SQN = ? AND FIELD_ID = ? AND TXN_ENTRY_TS = ?";

	// delete prepared statement.
	private boolean deleteStmtPrep = false; 
	private PreparedStatement deleteStmt;
	private String deleteSQL = 
		"DELETE FROM TPOLICY_FIELD_UPDT " +
		"WHERE POLICY_NO = ? " +
		"AND POLICY_EFCTV_DT = ? " + "AND UPDATE_SQN = ? " + "AND FIELD_ID = ? " + "AND TXN_ENTRY_TS = ?";

	// select clause.
	private String selectSQL = 
			"SELECT " + colNames + " FROM TPOLICY_FIELD_UPDT ";

	// pk statement
	private boolean pkStmtPrep = false; 
	private PreparedStatement pkStmt;
	/**
	 * Appended to selectSQL, whose trailing space keeps the two texts from running together.
	 */
	private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND UPDATE_SQN = ? AND FIELD_ID = ? AND TXN_ENTRY_TS = ?";

	
	// move the result set to the bean.
	@Override
    public void retrieve(ResultSet rs) throws SQLException {
		// Pre-incremented before every read, so the first column read is 1, matching JDBC's
		// 1-based indexes.
		int columnNo = 0;

		// Fills the key object held by the value object in place rather than building a new one.
		policyFieldUpdtPK = policyFieldUpdtVO.getPolicyFieldUpdtPK();

		// key fields
		policyFieldUpdtPK.setPolicyNo(rs.getInt(++columnNo));
		policyFieldUpdtPK.setPolicyEfctvDt(rs.getDate(++columnNo));
		policyFieldUpdtPK.setUpdateSqn(rs.getShort(++columnNo));
		policyFieldUpdtPK.setFieldId(rs.getShort(++columnNo));
		// The fifth key part is a timestamp, so the key matches only the exact entry time stored
		// by create.
		policyFieldUpdtPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
        policyFieldUpdtVO.setFusionCorrectnDt(rs.getDate(++columnNo));
        policyFieldUpdtVO.setPolSystemSrcCd(rs.getString(++columnNo));
        policyFieldUpdtVO.setSystemCorrectnDt(rs.getDate(++columnNo));
        policyFieldUpdtVO.setTxnXpiryDt(rs.getDate(++columnNo));
        policyFieldUpdtVO.setExpirationRsnCd(rs.getString(++columnNo));
        policyFieldUpdtVO.setAuditTrailId(rs.getInt(++columnNo));
        policyFieldUpdtVO.setFusionCorrectnTx(rs.getString(++columnNo));
        policyFieldUpdtVO.setSystemCorrectnTx(rs.getString(++columnNo));
        policyFieldUpdtVO.setAiwcsCorrectnDt(rs.getDate(++columnNo));
        policyFieldUpdtVO.setAiwcsCorrectnTx(rs.getString(++columnNo));
        policyFieldUpdtVO.setErrorMsgCd(rs.getShort(++columnNo));

		//Transfer pk object to vo
		policyFieldUpdtVO.setPolicyFieldUpdtPK(policyFieldUpdtPK);
    }    

	//get the value object held by this bean
	public PolicyFieldUpdtVO getPolicyFieldUpdtVO() throws Exception {
		// Returns the bean's own object, not a copy, so its contents change when the next find
		// runs.
		return policyFieldUpdtVO;
	}

	//constructor
	public PolicyFieldUpdtBean(Connection theConn) throws SQLException {
		theConnection = theConn;
		// Created here so that retrieve always has a target before any find is called.
		policyFieldUpdtVO = new PolicyFieldUpdtVO();
	}

	public void closeAllStatements() throws SQLException {
		// Close all statements under this bean
		// These will come from queries run under the control of this bean
		if (createStmtPrep) {
			// Each flag is cleared before its close, so the next use of that statement prepares it
			// again.
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
        if (findRowByFieldIdPrep) {
            findRowByFieldIdPrep = false;
            findRowByFieldIdStmt.close();
        }        
        if (findRecPrep) {
            findRecPrep = false;
            findRecStmt.close();
        }        
        if (findActiveRow1StmtPrep) {
            findActiveRow1StmtPrep = false;
            findActiveRow1Stmt.close();
        }
        if (findMaxUpdSqnStmtPrep) {
            findMaxUpdSqnStmtPrep = false;
            findMaxUpdSqnStmt.close();
        }
	}

	public void create(PolicyFieldUpdtVO par_policyFieldUpdtVO) throws SQLException	{
		// perform insert
		int columnNo=0;

		if (createStmtPrep == false) {
			createStmtPrep = true;
			// Prepared once; later inserts only rebind the sixteen parameters.
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		policyFieldUpdtPK =  par_policyFieldUpdtVO.getPolicyFieldUpdtPK();

    	// supply values from value object to prepared statement for createStateMent.
		
		createStmt.setInt(++columnNo, policyFieldUpdtPK.getPolicyNo());
        createStmt.setDate(++columnNo, policyFieldUpdtPK.getPolicyEfctvDt());
        createStmt.setShort(++columnNo, policyFieldUpdtPK.getUpdateSqn());
        createStmt.setShort(++columnNo, policyFieldUpdtPK.getFieldId());
		
		// Stamps the key with the current time before binding, so the caller's VO supplies only
		// four of the five key parts; a later findByPrimaryKey needs this stamped value.
		policyFieldUpdtPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		
        createStmt.setTimestamp(++columnNo, policyFieldUpdtPK.getTxnEntryTs());
        createStmt.setDate(++columnNo, par_policyFieldUpdtVO.getFusionCorrectnDt());
        createStmt.setString(++columnNo, par_policyFieldUpdtVO.getPolSystemSrcCd());
        createStmt.setDate(++columnNo, par_policyFieldUpdtVO.getSystemCorrectnDt());
        createStmt.setDate(++columnNo, par_policyFieldUpdtVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, par_policyFieldUpdtVO.getExpirationRsnCd());
        createStmt.setInt(++columnNo, par_policyFieldUpdtVO.getAuditTrailId());
        createStmt.setString(++columnNo, par_policyFieldUpdtVO.getFusionCorrectnTx());
        createStmt.setString(++columnNo, par_policyFieldUpdtVO.getSystemCorrectnTx());
        createStmt.setDate(++columnNo, par_policyFieldUpdtVO.getAiwcsCorrectnDt());
        createStmt.setString(++columnNo, par_policyFieldUpdtVO.getAiwcsCorrectnTx());
        // Sixteenth and last parameter, matching ERROR_MSG_CD at the end of colNames.
        createStmt.setShort(++columnNo, par_policyFieldUpdtVO.getErrorMsgCd());


    	//execute the prepared statement for createStateMent.
		createStmt.executeUpdate();

	}


	public void update(PolicyFieldUpdtVO par_policyFieldUpdtVO) throws SQLException	{
		//Update  the PK prepared statement
		int columnNo=0;

		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		// The key comes from this bean's value object, as last loaded by a find, not from the
		// parameter; only the non-key values are taken from par_policyFieldUpdtVO.
		policyFieldUpdtPK =  policyFieldUpdtVO.getPolicyFieldUpdtPK();

		// supply values from value object to prepared statement
        updateStmt.setDate(++columnNo, par_policyFieldUpdtVO.getFusionCorrectnDt());
        updateStmt.setString(++columnNo, par_policyFieldUpdtVO.getPolSystemSrcCd());
        updateStmt.setDate(++columnNo, par_policyFieldUpdtVO.getSystemCorrectnDt());
        updateStmt.setDate(++columnNo, par_policyFieldUpdtVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo, par_policyFieldUpdtVO.getExpirationRsnCd());
        updateStmt.setInt(++columnNo, par_policyFieldUpdtVO.getAuditTrailId());
        updateStmt.setString(++columnNo, par_policyFieldUpdtVO.getFusionCorrectnTx());
        updateStmt.setString(++columnNo, par_policyFieldUpdtVO.getSystemCorrectnTx());
        updateStmt.setDate(++columnNo, par_policyFieldUpdtVO.getAiwcsCorrectnDt());
        updateStmt.setString(++columnNo, par_policyFieldUpdtVO.getAiwcsCorrectnTx());
        updateStmt.setShort(++columnNo, par_policyFieldUpdtVO.getErrorMsgCd());  
        //key of the row held by this bean
		updateStmt.setInt(++columnNo,policyFieldUpdtPK.getPolicyNo());
		updateStmt.setDate(++columnNo,policyFieldUpdtPK.getPolicyEfctvDt());
		updateStmt.setShort(++columnNo,policyFieldUpdtPK.getUpdateSqn());
		updateStmt.setShort(++columnNo,policyFieldUpdtPK.getFieldId());
		updateStmt.setTimestamp(++columnNo,policyFieldUpdtPK.getTxnEntryTs());

		//execute the sql
		updateStmt.executeUpdate();

	}


	
	/**
	 * Removes the row whose five key parts all equal the given key; the bean's own value object is
	 * left untouched.
	 */
	public void delete(PolicyFieldUpdtPK par_policyFieldUpdtPK) throws SQLException	{
		//delete using the PK prepared statement		
		int columnNo=0;

		// create delete prepared statement if necessary.
		if (deleteStmtPrep == false) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}

		// Supply values for PK to prepared statement for deleteStmt Statement.
		
		deleteStmt.setInt(++columnNo,par_policyFieldUpdtPK.getPolicyNo());
		deleteStmt.setDate(++columnNo,par_policyFieldUpdtPK.getPolicyEfctvDt());
		deleteStmt.setShort(++columnNo,par_policyFieldUpdtPK.getUpdateSqn());
		deleteStmt.setShort(++columnNo,par_policyFieldUpdtPK.getFieldId());
		// Binding the exact TXN_ENTRY_TS means only one entry of a field's history is removed, not
		// every entry for the policy and field.
		deleteStmt.setTimestamp(++columnNo,par_policyFieldUpdtPK.getTxnEntryTs());
		
		
		//execute the sql.
		deleteStmt.executeUpdate();
		
		

	}
	
	
	// select only a row using the primary key values.
	public boolean findByPrimaryKey(PolicyFieldUpdtPK par_policyFieldUpdtPK) throws SQLException {
		// Stays false when the query returns no row; the bean's value object then keeps whatever
		// an earlier find left there.
		boolean hasRow = false;

		// prepare select with 'where' condition
		if (pkStmtPrep == false) {
			pkStmtPrep = true;
			String tempSql = selectSQL + pkSQL;
			// Only the full text selectSQL plus pkSQL is prepared, once, and reused for later
			// lookups.
			pkStmt = super.createPreparedStatement(theConnection, tempSql);
		}

		// supply values to preparestatment to select the row uniquely

		int columnNo = 0;
		pkStmt.setInt(++columnNo,par_policyFieldUpdtPK.getPolicyNo());
		pkStmt.setDate(++columnNo,par_policyFieldUpdtPK.getPolicyEfctvDt());
		pkStmt.setShort(++columnNo,par_policyFieldUpdtPK.getUpdateSqn());
		pkStmt.setShort(++columnNo,par_policyFieldUpdtPK.getFieldId());
		pkStmt.setTimestamp(++columnNo,par_policyFieldUpdtPK.getTxnEntryTs());
		
		ResultSet rs = pkStmt.executeQuery();

		// Each row overwrites the bean's value object through retrieve, so if several rows
		// matched, the last one read is kept.
		while (rs.next()) {
			hasRow = true;
			// transfer the resultset column information to java bean
			retrieve(rs);
		}

		return hasRow;
	}

    /**
     * Looks up the row for a policy, effective date and field whose expiry date equals
     * TpairConstants.DEFAULT_EXP_DATE and whose source code is a single space, loading it into the
     * bean's value object.
     */
    public boolean findByFieldId(int par_policyNo, Date par_policyEffDate, short par_fieldId) throws SQLException {
        boolean hasRow = false;

        // prepare select with 'where' condition
        if (findRowByFieldIdPrep == false) {
            findRowByFieldIdPrep = true;

           
             findRowByFieldIdStmt = super.createPreparedStatement(theConnection, findRowByFieldIdSQL);
        }

        // supply values to prepared statement
        int columnNo = 0;
        findRowByFieldIdStmt.setInt(++columnNo,par_policyNo);
        findRowByFieldIdStmt.setDate(++columnNo,par_policyEffDate);
        findRowByFieldIdStmt.setShort(++columnNo,par_fieldId);
        
        ResultSet rs = findRowByFieldIdStmt.executeQuery();

        // As in findByPrimaryKey, a later matching row replaces an earlier one in the value
        // object.
        while (rs.next()) {
            hasRow = true;
            // transfer the resultset column information to java bean
            retrieve(rs);

        }

        return hasRow;
    }
    
    /**
     * Returns the next update sequence for a policy, date and field: the stored maximum plus one.
     */
    public short findMaxUptSqn(int par_policyNo,Date par_policyEffDt,short par_fieldId) throws Exception
    {
       if (findMaxUpdSqnStmtPrep == false) 
       {
            findMaxUpdSqnStmt = super.createPreparedStatement(theConnection, findMaxUpdSqnSQL);
            findMaxUpdSqnStmtPrep=true;
       }
        
        //supply values
        int columnNo=0;
        // Starts at 0 so that when no row matches, MAX gives SQL NULL, getShort reads 0, and the
        // result is 1; a stored maximum of 3 gives 4, and 32767 wraps to -32768 through the short
        // cast.
        short maxUpdSqn=0;
        findMaxUpdSqnStmt.setInt(++columnNo, par_policyNo);
        findMaxUpdSqnStmt.setDate(++columnNo,par_policyEffDt);
        findMaxUpdSqnStmt.setShort(++columnNo, par_fieldId);
        // The result set is assigned to rs, the same variable findActiveRow fills, so a later call
        // replaces what an earlier one left there.
        rs=findMaxUpdSqnStmt.executeQuery();
        
        //set return
        if(rs.next())
        {
            //obtain sequence number
            maxUpdSqn=rs.getShort(1);           
        }
        //increment for the new sequence
        maxUpdSqn=(short)(maxUpdSqn+1);                        
        return maxUpdSqn;              
    }

		
    //find the count
    public boolean isRecordPresent() throws SQLException
    {
        // COUNT always yields one row, so the value read into count decides the result.
        int count=0;
        if(findRecPrep==false)
        {
            findRecPrep=true;
            findRecStmt=super.createPreparedStatement(theConnection,findRecSQL);
        }
        // No parameters are bound: the count covers every row of the table, not one policy.
        ResultSet rs=findRecStmt.executeQuery();

        // Count
        if(rs.next())
        {
            count=rs.getInt(1);
        }

        // Any count above zero means the table holds at least one row.
        if(count==0)
        {
            return false;
        }

        return true;
    }
        
    /*Only as required by super class */
    @Override
    public void update() throws SQLException
    {
    }
    
    /**
     * The expiry date is pasted into the SQL text as a literal, so only policy number and
     * effective date are parameters; selectSQL is declared above, so it is already set when this
     * initializer runs, and moving this field above it would leave null at the front of the text.
     */
    private String findActiveRow1SQL=selectSQL +" WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";
    private PreparedStatement findActiveRow1Stmt;
    /**
     * Defaults to false, so the first findActiveRow prepares the statement.
     */
    private boolean findActiveRow1StmtPrep;
    
    /**
     * Selects one aggregate column, read by findMaxUptSqn as column 1.
     */
    private String findMaxUpdSqnSQL="Select MAX(UPDATE_SQN) FROM TPOLICY_FIELD_UPDT  WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND FIELD_ID = ?";
    private PreparedStatement findMaxUpdSqnStmt;
    private boolean findMaxUpdSqnStmtPrep;

    private boolean findRecPrep;
    /**
     * Has no WHERE clause, so the count covers the whole table.
     */
    private String findRecSQL="SELECT COUNT (*) FROM TPOLICY_FIELD_UPDT";
    private PreparedStatement findRecStmt;
    
    private boolean findRowByFieldIdPrep;
    /**
     * Like findActiveRow1SQL, it depends on selectSQL being declared earlier; the source-code test
     * compares with a one-space string built by concatenation.
     */
    private String findRowByFieldIdSQL=selectSQL+" WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND FIELD_ID = ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' AND POL_SYSTEM_SRC_CD= '"+" "+"' ";
    private PreparedStatement findRowByFieldIdStmt;
   
    // runs the query and leaves the result set in rs for the caller
    public void findActiveRow(int par_policyNo,Date par_policyEffDt) throws SQLException
    {
      if(findActiveRow1StmtPrep==false)
      {
         // Prepared once per bean until closeAllStatements clears findActiveRow1StmtPrep.
         findActiveRow1Stmt=super.createPreparedStatement(theConnection,findActiveRow1SQL);
         findActiveRow1StmtPrep=true;
      }
      
      int columnNo=0;
      findActiveRow1Stmt.setInt(++columnNo,par_policyNo);
      findActiveRow1Stmt.setDate(++columnNo,par_policyEffDt);
      // No rows are read here; the caller must step through rs and can load each row into the
      // value object by passing it to retrieve.
      rs=findActiveRow1Stmt.executeQuery();
    }
    
}
