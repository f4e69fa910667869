package tpair1.cmpcls.grp9;

import java.sql.SQLException;

/**
 * Row bean for TCLM_CNTCT_POL_SUM; the key is INPUT_SQN, CLIENT_CD, POLICY_NO and CONTRACT_NO
 * together, and setConnection must be called before any database method.
 */
public class ClmCntctPolSumBean extends tpair1.common.SuperBean {
	//Fields - TCLM_CNTCT_POL_SUM
	private int inputSqn;
	private String clientCd;
	private int policyNo;
	private int contractNo;
	private int claimCt;
	private java.sql.Date accidentFromDt;
	private java.sql.Date accidentToDt;
	private java.math.BigDecimal inBiIncurredAm;
	private java.math.BigDecimal inBiPcmAm;
	private java.math.BigDecimal mdPdIncurredAm;
	private java.math.BigDecimal mdPdPcmAm;
	private java.math.BigDecimal xpnsPcmAm;
	private java.math.BigDecimal xpnsIncurredAm;
	private java.math.BigDecimal rcvryCurrntMoAm;
	private java.math.BigDecimal timeXpnsPcmAm;
	private int auditTrailId;
	//Connection
	private java.sql.Connection theConnection;
	
	//Columns
	private String colNames = "INPUT_SQN, CLIENT_CD, POLICY_NO, CONTRACT_NO, INSURED_NM "
			+",CLAIM_CT, ACCIDENT_FROM_DT, ACCIDENT_TO_DT, IN_BI_INCURRED_AM, IN_BI_PCM_AM"
			+", MD_PD_INCURRED_AM, MD_PD_PCM_AM, XPNS_PCM_AM, XPNS_INCURRED_AM, RCVRY_CURRNT_MO_AM"
			+", TIME_XPNS_PCM_AM, AUDIT_TRAIL_ID"; 
	
	// Prepared Statement Objects

    private java.sql.PreparedStatement addStmt;

    private boolean addStmtPrep = false;

    /**
     * Seventeen placeholders, one per name in colNames, in the same order.
     */
    private String createSQL = "INSERT INTO TCLM_CNTCT_POL_SUM( "+colNames+") VALUES"
    						+"(?, ?, ? ,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private java.sql.PreparedStatement updateStmt;

    private boolean updateStmtPrep = false;

    /**
     * Only non-key columns are set; the four key columns appear solely in the WHERE clause and are
     * bound last, at positions 14 to 17.
     */
    private String updateSQL = "UPDATE TCLM_CNTCT_POL_SUM SET "
    							+"INSURED_NM = ? "
    							+",CLAIM_CT = ?, ACCIDENT_FROM_DT = ?, ACCIDENT_TO_DT = ?, IN_BI_INCURRED_AM = ?, IN_BI_PCM_AM = ?, MD_PD_INCURRED_AM = ?"
    							+", MD_PD_PCM_AM = ?, XPNS_PCM_AM = ?, XPNS_INCURRED_AM = ?, RCVRY_CURRNT_MO_AM = ?"
    							+", TIME_XPNS_PCM_AM = ?, AUDIT_TRAIL_ID = ?"
    							+" WHERE INPUT_SQN = ? AND CLIENT_CD = ? AND POLICY_NO = ? AND CONTRACT_NO = ?";

    private java.sql.PreparedStatement deleteStmt;

    private boolean deleteStmtPrep = false;

    private String deleteSQL = "DELETE FROM TCLM_CNTCT_POL_SUM WHERE "				    							
    	    				+"INPUT_SQN = ? AND CLIENT_CD = ? AND POLICY_NO = ? AND CONTRACT_NO = ?";
    
    private String allRecsSQL = "SELECT "+ colNames + " FROM TCLM_CNTCT_POL_SUM";

    private java.sql.PreparedStatement pkStmt;

    private boolean pkStmtPrep = false;
    
    //Select statement
    private java.sql.PreparedStatement selectStmt;
    
    /**
     * Ordered by CLIENT_CD so rows for one INPUT_SQN come back grouped by client.
     */
    private String select1SQL = "SELECT "+ colNames + " FROM TCLM_CNTCT_POL_SUM WHERE INPUT_SQN = ? ORDER BY CLIENT_CD";
    
    private String insuredNm;
    
    
    
    
    
	/**
	 * @return the inputSqn
	 * @throws SQLException 
	 */
	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	/**
	 * @param par_inputSqn the inputSqn to set
	 * @throws SQLException 
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		this.inputSqn = par_inputSqn;
	}

	/**
	 * @return the clientCd
	 * @throws SQLException 
	 */
	public String getClientCd() throws SQLException {
		return clientCd;
	}

	/**
	 * @param par_clientCd the clientCd to set
	 * @throws SQLException 
	 */
	public void setClientCd(String par_clientCd) throws SQLException {
		this.clientCd = par_clientCd;
	}

	/**
	 * @return the policyNo
	 * @throws SQLException 
	 */
	public int getPolicyNo() throws SQLException {
		return policyNo;
	}

	/**
	 * @param par_policyNo the policyNo to set
	 * @throws SQLException 
	 */
	public void setPolicyNo(int par_policyNo) throws SQLException {
		this.policyNo = par_policyNo;
	}

	/**
	 * @return the contractNo
	 * @throws SQLException 
	 */
	public int getContractNo() throws SQLException {
		return contractNo;
	}

	/**
	 * @param par_contractNo the contractNo to set
	 * @throws SQLException 
	 */
	public void setContractNo(int par_contractNo) throws SQLException {
		this.contractNo = par_contractNo;
	}

	/**
	 * @return the claimCt
	 * @throws SQLException 
	 */
	public int getClaimCt() throws SQLException {
		return claimCt;
	}

	/**
	 * @param par_claimCt the claimCt to set
	 * @throws SQLException 
	 */
	public void setClaimCt(int par_claimCt) throws SQLException {
		this.claimCt = par_claimCt;
	}

	/**
	 * @return the accidentFromDt
	 * @throws SQLException 
	 */
	public java.sql.Date getAccidentFromDt() throws SQLException {
		return accidentFromDt;
	}

	/**
	 * @param par_accidentFromDt the accidentFromDt to set
	 * @throws SQLException 
	 */
	public void setAccidentFromDt(java.sql.Date par_accidentFromDt) throws SQLException {
		this.accidentFromDt = par_accidentFromDt;
	}

	/**
	 * @return the accidentToDt
	 * @throws SQLException 
	 */
	public java.sql.Date getAccidentToDt() throws SQLException {
		return accidentToDt;
	}

	/**
	 * @param par_accidentToDt the accidentToDt to set
	 * @throws SQLException 
	 */
	public void setAccidentToDt(java.sql.Date par_accidentToDt) throws SQLException {
		this.accidentToDt = par_accidentToDt;
	}

	/**
	 * @return the inBiIncurredAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getInBiIncurredAm() throws SQLException {
		return inBiIncurredAm;
	}

	/**
	 * @param par_inBiIncurredAm the inBiIncurredAm to set
	 * @throws SQLException 
	 */
	public void setInBiIncurredAm(java.math.BigDecimal par_inBiIncurredAm) throws SQLException {
		this.inBiIncurredAm = par_inBiIncurredAm;
	}

	/**
	 * @return the inBiPcmAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getInBiPcmAm() throws SQLException {
		return inBiPcmAm;
	}

	/**
	 * @param par_inBiPcmAm the inBiPcmAm to set
	 * @throws SQLException 
	 */
	public void setInBiPcmAm(java.math.BigDecimal par_inBiPcmAm) throws SQLException {
		this.inBiPcmAm = par_inBiPcmAm;
	}

	/**
	 * @return the mdPdIncurredAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getMdPdIncurredAm() throws SQLException {
		return mdPdIncurredAm;
	}

	/**
	 * @param par_mdPdIncurredAm the mdPdIncurredAm to set
	 * @throws SQLException 
	 */
	public void setMdPdIncurredAm(java.math.BigDecimal par_mdPdIncurredAm) throws SQLException {
		this.mdPdIncurredAm = par_mdPdIncurredAm;
	}

	/**
	 * @return the mdPdPcmAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getMdPdPcmAm() throws SQLException {
		return mdPdPcmAm;
	}

	/**
	 * @param par_mdPdPcmAm the mdPdPcmAm to set
	 * @throws SQLException 
	 */
	public void setMdPdPcmAm(java.math.BigDecimal par_mdPdPcmAm) throws SQLException {
		this.mdPdPcmAm = par_mdPdPcmAm;
	}

	/**
	 * @return the xpnsPcmAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getXpnsPcmAm() throws SQLException {
		return xpnsPcmAm;
	}

	/**
	 * @param par_xpnsPcmAm the xpnsPcmAm to set
	 * @throws SQLException 
	 */
	public void setXpnsPcmAm(java.math.BigDecimal par_xpnsPcmAm) throws SQLException {
		this.xpnsPcmAm = par_xpnsPcmAm;
	}

	/**
	 * @return the xpnsIncurredAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getXpnsIncurredAm() throws SQLException {
		return xpnsIncurredAm;
	}

	/**
	 * @param par_xpnsIncurredAm the xpnsIncurredAm to set
	 * @throws SQLException 
	 */
	public void setXpnsIncurredAm(java.math.BigDecimal par_xpnsIncurredAm) throws SQLException {
		this.xpnsIncurredAm = par_xpnsIncurredAm;
	}

	/**
	 * @return the rcvryCurrntMoAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getRcvryCurrntMoAm() throws SQLException {
		return rcvryCurrntMoAm;
	}

	/**
	 * @param par_rcvryCurrntMoAm the rcvryCurrntMoAm to set
	 * @throws SQLException 
	 */
	public void setRcvryCurrntMoAm(java.math.BigDecimal par_rcvryCurrntMoAm) throws SQLException {
		this.rcvryCurrntMoAm = par_rcvryCurrntMoAm;
	}

	/**
	 * @return the timeXpnsPcmAm
	 * @throws SQLException 
	 */
	public java.math.BigDecimal getTimeXpnsPcmAm() throws SQLException {
		return timeXpnsPcmAm;
	}

	/**
	 * @param par_timeXpnsPcmAm the timeXpnsPcmAm to set
	 * @throws SQLException 
	 */
	public void setTimeXpnsPcmAm(java.math.BigDecimal par_timeXpnsPcmAm) throws SQLException {
		this.timeXpnsPcmAm = par_timeXpnsPcmAm;
	}

	/**
	 * @return the auditTrailId
	 * @throws SQLException 
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/**
	 * @param par_auditTrailId the auditTrailId to set
	 * @throws SQLException 
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}

	/**
     * setConnection.
     * 
     * @param theConn
     * 
     * @throws SQLException
     */
    public void setConnection(java.sql.Connection theConn) throws java.sql.SQLException 
    {
        theConnection = theConn;
    }
    
    /**
     * create
     * 
     * @throws SQLException
     */
    public void create() throws java.sql.SQLException 
    {
        // The statement is prepared once and reused until closeAllHandles closes it.
        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }

        //Initialize parameters INPUT_SQN, CLIENT_CD, POLICY_NO, CONTRACT_NO, INSURED_NM,
        //CLAIM_CT, ACCIDENT_FROM_DT, ACCIDENT_TO_DT, IN_BI_INCURRED_AM, IN_BI_PCM_AM"
        //", MD_PD_INCURRED_AM, MD_PD_PCM_AM, XPNS_PCM_AM, XPNS_INCURRED_AM, RCVRY_CURRNT_MO_AM"
    	//", TIME_XPNS_PCM_AM, AUDIT_TRAIL_ID 
        addStmt.setInt(1, inputSqn);
        // Position 5 is INSURED_NM, held in insuredNm, which is declared apart from the other
        // fields.
        addStmt.setString(2, clientCd);
        addStmt.setInt(3, policyNo);
        addStmt.setInt(4, contractNo);
        addStmt.setString(5, insuredNm);
        addStmt.setInt(6, claimCt);
        addStmt.setDate(7, accidentFromDt);
        addStmt.setDate(8, accidentToDt);
        addStmt.setBigDecimal(9, inBiIncurredAm);
        addStmt.setBigDecimal(10, inBiPcmAm);
        addStmt.setBigDecimal(11, mdPdIncurredAm);
        addStmt.setBigDecimal(12, mdPdPcmAm);
        addStmt.setBigDecimal(13, xpnsPcmAm);
        addStmt.setBigDecimal(14, xpnsIncurredAm);
        addStmt.setBigDecimal(15, rcvryCurrntMoAm);
        addStmt.setBigDecimal(16, timeXpnsPcmAm);
        addStmt.setInt(17, auditTrailId);
        addStmt.executeUpdate();
    }
    
    /**
     * update
     * 
     * @throws SQLException
     */
    public void update() throws java.sql.SQLException 
    {
        if (!updateStmtPrep)
        {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
        //Initiate update parameters
        updateStmt.setString(1, insuredNm);
        updateStmt.setInt(2, claimCt);        
        updateStmt.setDate(3, accidentFromDt);
        updateStmt.setDate(4, accidentToDt);
        updateStmt.setBigDecimal(5, inBiIncurredAm);
        updateStmt.setBigDecimal(6, inBiPcmAm);
        updateStmt.setBigDecimal(7, mdPdIncurredAm);
        updateStmt.setBigDecimal(8, mdPdPcmAm);
        updateStmt.setBigDecimal(9, xpnsPcmAm);
        updateStmt.setBigDecimal(10, xpnsIncurredAm);
        updateStmt.setBigDecimal(11, rcvryCurrntMoAm);
        updateStmt.setBigDecimal(12, timeXpnsPcmAm);
        updateStmt.setInt(13, auditTrailId);
        //where clause update parameters
        updateStmt.setInt(14, inputSqn);
        updateStmt.setString(15, clientCd);
        updateStmt.setInt(16, policyNo);
        updateStmt.setInt(17, contractNo);
        
        updateStmt.executeUpdate();        
    }
    
    public void delete() throws java.sql.SQLException
    {
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        
        // Binding order follows the WHERE clause in deleteSQL.
        deleteStmt.setInt(1, inputSqn);
        deleteStmt.setString(2, clientCd);
        deleteStmt.setInt(3, policyNo);
        deleteStmt.setInt(4, contractNo);        
        deleteStmt.executeUpdate();
    }
	
	/**
	 * Leaves the open result set in the inherited rs field; selectStmt is not tracked by a flag,
	 * but closeAllHandles closes it when it is set.
	 */
	public void getAll() throws java.sql.SQLException
    {
        if (selectStmt != null)
        {
            selectStmt.close();
        }
        selectStmt = theConnection.prepareStatement(allRecsSQL);        
        rs = selectStmt.executeQuery();
    }
	
	/** findByPrimaryKey
	 * 
	 * @return
	 * @throws SQLException
	 */
	public boolean findByPrimaryKey() throws java.sql.SQLException
    {
        // pkSQL is declared further down the class, but as an instance field initialiser it is
        // already set when this method runs.
        if (!pkStmtPrep)
        {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
        
        pkStmt.setInt(1, inputSqn);
        pkStmt.setString(2, clientCd);
        pkStmt.setInt(3, policyNo);
        pkStmt.setInt(4, contractNo);
        
        // This local rs shadows the inherited field, so the result set from findByInputSqn or
        // getAll is left alone.
        java.sql.ResultSet rs = pkStmt.executeQuery();
        
        int i = 0;
        
        // A full key should match at most one row; on no match the fields keep their prior values
        // and false is returned.
        while (rs.next())
        {
            retrieve(rs);
            i++;
        }
        
        rs.close();

        if (i == 0)
        {
            return false;
        } else {
            return true;
        }
    }
	
	   protected void retrieve(java.sql.ResultSet rs) throws SQLException
	    {
	        //Retrieve result from result set rs
		   inputSqn = rs.getInt(1);
		   clientCd = rs.getString(2);
		   policyNo = rs.getInt(3);
		   contractNo = rs.getInt(4);
		   insuredNm = rs.getString(5);
		   claimCt = rs.getInt(6);
		   accidentFromDt = rs.getDate(7);
		   accidentToDt = rs.getDate(8);
		   // The two-argument getBigDecimal fixes the scale at 2 decimal places, so a stored 10.5
		   // is read as 10.50.
		   inBiIncurredAm = rs.getBigDecimal(9,2);
		   inBiPcmAm = rs.getBigDecimal(10,2);
		   mdPdIncurredAm = rs.getBigDecimal(11,2);
		   mdPdPcmAm = rs.getBigDecimal(12,2);
		   xpnsPcmAm = rs.getBigDecimal(13,2);
		   xpnsIncurredAm = rs.getBigDecimal(14,2);
		   rcvryCurrntMoAm = rs.getBigDecimal(15,2);
		   timeXpnsPcmAm = rs.getBigDecimal(16,2);
		   auditTrailId = rs.getInt(17);
	    }
    
    /**
     * closeAllHandles.
     * 
     * @throws SQLException
     */
    public void closeAllHandles() throws java.sql.SQLException
    {

        //Close prepared statement if its created
        if (addStmtPrep)
        {
            addStmt.close();
            addStmtPrep = false;
        }
        
        if (updateStmtPrep)
        {
            updateStmt.close();
            updateStmtPrep = false;
        }
        
        if (deleteStmtPrep)
        {
            deleteStmt.close();
            deleteStmtPrep = false;
        }

        if (pkStmtPrep)
        {
            pkStmt.close();
            pkStmtPrep = false;
        }

        if (selectStmt != null)
        {
            selectStmt.close();
            selectStmt = null;
        }
    }
    
    /**
	 * Select By Input Sqn Number
	 * @throws SQLException 
	 */
	public void findByInputSqn() throws java.sql.SQLException {	        
        // Build Prepared Statement
        if (selectStmt != null)
        {
            selectStmt.close();
        }
        selectStmt = theConnection.prepareStatement(select1SQL);            
            //Initiate conditions
            selectStmt.setInt(1,inputSqn);
            
            rs = selectStmt.executeQuery();        
	}
	
	/**
	 * Select by primary key
	 */
	private String pkSQL = "SELECT "+ colNames + " FROM TCLM_CNTCT_POL_SUM"
	+" WHERE INPUT_SQN = ? AND CLIENT_CD = ? AND POLICY_NO = ? AND CONTRACT_NO = ?";
	
	public String getInsuredNm() throws SQLException {
		return insuredNm;
	}

	public void setInsuredNm(String par_insuredNm) throws SQLException {
		this.insuredNm = par_insuredNm;
	}

	
	
}
