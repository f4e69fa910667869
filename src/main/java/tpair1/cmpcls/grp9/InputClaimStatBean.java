package tpair1.cmpcls.grp9;

import java.sql.SQLException;

   /**
   * InputClaimStatBean.java SuperBean class for TINPUT_CLAIM_STAT.
   * Holds the column values of a single row and performs the
   * create, update, delete and read operations on the table
   * through prepared statements which are kept until
   * closeAllHandles is called.
   * @see tpair1.common.SuperBean
   */
   public class InputClaimStatBean extends tpair1.common.SuperBean {

     /* INPUT_SQN column */
     private int inputSqn;
     /* STATISTICS_TYPE_CD column */
     private String statisticsTypeCd;
     /* RECORD_CT column */
     private int recordCt;
     /* ADD_CLAIM_CT column */
     private int addClaimCt;
     /* CHANGE_CLAIM_CT column */
     private int changeClaimCt;
     /* DELETE_CLAIM_CT column */
     private int deleteClaimCt;
     /* IN_BI_INCURRED_AM column */
     private java.math.BigDecimal inBiIncurredAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* MD_PD_INCURRED_AM column */
     private java.math.BigDecimal mdPdIncurredAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* XPNS_INCURD_AM column */
     private java.math.BigDecimal xpnsIncurdAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* IN_BI_PCM_AM column */
     private java.math.BigDecimal inBiPcmAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* MD_PD_PCM_AM column */
     private java.math.BigDecimal mdPdPcmAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* XPNS_PCM_AM column */
     private java.math.BigDecimal xpnsPcmAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* IN_BI_PTD_AM column */
     private java.math.BigDecimal inBiPtdAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* MD_PD_PTD_AM column */
     private java.math.BigDecimal mdPdPtdAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* XPNS_PTD_AM column */
     private java.math.BigDecimal xpnsPtdAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* RCVRY_CURRNT_MO_AM column */
     private java.math.BigDecimal rcvryCurrntMoAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* RCVRY_TO_DT_AM column */
     private java.math.BigDecimal rcvryToDtAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* TIME_XPNS_PCM_AM column */
     private java.math.BigDecimal timeXpnsPcmAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* TIME_XPNS_TO_DT_AM column */
     private java.math.BigDecimal timeXpnsToDtAm = tpair1.common.TpairConstants.DEFAULT_FINANCIAL;
     /* INVLD_FINCL_FLD_CT column */
     private int invldFinclFldCt;
     /* INVLD_NMRC_FLD_CT column */
     private int invldNmrcFldCt;
     /* AUDIT_TRAIL_ID column */
     private int auditTrailId;
     
     
     /* Database connection for this Bean */
     private java.sql.Connection theConnection;

     /* Statements used by this Bean class */
     private java.sql.PreparedStatement createStmt;
     /**
      * Each flag records whether its statement has been prepared and is open; they start false so
      * nothing is prepared before it is first needed.
      */
     private boolean createStmtPrep = false;
     private String createSQL = "INSERT INTO TINPUT_CLAIM_STAT"
                              + "(INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT,"
                              + " ADD_CLAIM_CT, CHANGE_CLAIM_CT,"
                              + " DELETE_CLAIM_CT, IN_BI_INCURRED_AM,"
                              + " MD_PD_INCURRED_AM, XPNS_INCURD_AM,"
                              + " IN_BI_PCM_AM, MD_PD_PCM_AM, XPNS_PCM_AM,"
                              + " IN_BI_PTD_AM, MD_PD_PTD_AM, XPNS_PTD_AM,"
                              + " RCVRY_CURRNT_MO_AM, RCVRY_TO_DT_AM,"
                              + " TIME_XPNS_PCM_AM, TIME_XPNS_TO_DT_AM,"
                              + " INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT,"
                              + " AUDIT_TRAIL_ID)"
                              + " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?,"
                              + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                              + " ?, ?, ?)";
     private java.sql.PreparedStatement updateStmt;
     private boolean updateStmtPrep = false;
     private String updateSQL = "UPDATE TINPUT_CLAIM_STAT "
                              + "SET RECORD_CT = ?, ADD_CLAIM_CT = ?,"
                              + " CHANGE_CLAIM_CT = ?, DELETE_CLAIM_CT = ?,"
                              + " IN_BI_INCURRED_AM = ?,"
                              + " MD_PD_INCURRED_AM = ?, XPNS_INCURD_AM = ?,"
                              + " IN_BI_PCM_AM = ?, MD_PD_PCM_AM = ?,"
                              + " XPNS_PCM_AM = ?, IN_BI_PTD_AM = ?,"
                              + " MD_PD_PTD_AM = ?, XPNS_PTD_AM = ?,"
                              + " RCVRY_CURRNT_MO_AM = ?," 
                              + " RCVRY_TO_DT_AM = ?,"
                              + " TIME_XPNS_PCM_AM = ?,"
                              + " TIME_XPNS_TO_DT_AM = ?,"
                              + " INVLD_FINCL_FLD_CT = ?,"
                              + " INVLD_NMRC_FLD_CT = ?,"
                              + " AUDIT_TRAIL_ID = ?"
                              + " WHERE INPUT_SQN = ? AND"
                              + " STATISTICS_TYPE_CD = ?";
     private java.sql.PreparedStatement deleteStmt;
     private boolean deleteStmtPrep = false;
     private String deleteSQL = "DELETE FROM TINPUT_CLAIM_STAT "
                              + "WHERE INPUT_SQN = ? AND STATISTICS_TYPE_CD = ?";
     private java.sql.PreparedStatement allRecsStmt;
     private boolean allRecsStmtPrep = false;
     /**
      * The read only with ur clause reads without waiting for locks, so rows another transaction
      * has not yet committed can be seen by this query and by the two below.
      */
     private String allRecsSQL  =
          "SELECT INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, ADD_CLAIM_CT,"
          + " CHANGE_CLAIM_CT, DELETE_CLAIM_CT, IN_BI_INCURRED_AM,"
          + " MD_PD_INCURRED_AM, XPNS_INCURD_AM, IN_BI_PCM_AM, MD_PD_PCM_AM,"
          + " XPNS_PCM_AM, IN_BI_PTD_AM, MD_PD_PTD_AM, XPNS_PTD_AM,"
          + " RCVRY_CURRNT_MO_AM, RCVRY_TO_DT_AM,"
          + " TIME_XPNS_PCM_AM, TIME_XPNS_TO_DT_AM,"
          + " INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT,"
          + " AUDIT_TRAIL_ID"
          + " FROM TINPUT_CLAIM_STAT for read only with ur";
     private java.sql.PreparedStatement pkStmt;
     private boolean pkStmtPrep = false;
     /**
      * The WHERE clause uses the same two key columns as updateSQL and deleteSQL, so a find
      * followed by update or delete acts on the row that was read.
      */
     private String pkSQL =
          "SELECT INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, ADD_CLAIM_CT,"
          + " CHANGE_CLAIM_CT, DELETE_CLAIM_CT, IN_BI_INCURRED_AM,"
          + " MD_PD_INCURRED_AM,"
          + " XPNS_INCURD_AM, IN_BI_PCM_AM, MD_PD_PCM_AM,"
          + " XPNS_PCM_AM, IN_BI_PTD_AM, MD_PD_PTD_AM, XPNS_PTD_AM,"
          + " RCVRY_CURRNT_MO_AM, RCVRY_TO_DT_AM,"
          + " TIME_XPNS_PCM_AM, TIME_XPNS_TO_DT_AM,"
          + " INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT,"
          + " AUDIT_TRAIL_ID "
          + "FROM TINPUT_CLAIM_STAT "
          + "WHERE INPUT_SQN = ? AND STATISTICS_TYPE_CD = ? for read only with ur";
     private java.sql.PreparedStatement select1Stmt;
     private boolean select1StmtPrep = false;
     private String select1SQL =
          "SELECT INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, ADD_CLAIM_CT,"
          + " CHANGE_CLAIM_CT, DELETE_CLAIM_CT, IN_BI_INCURRED_AM,"
          + " MD_PD_INCURRED_AM,"
          + " XPNS_INCURD_AM, IN_BI_PCM_AM, MD_PD_PCM_AM,"
          + " XPNS_PCM_AM, IN_BI_PTD_AM, MD_PD_PTD_AM, XPNS_PTD_AM,"
          + " RCVRY_CURRNT_MO_AM, RCVRY_TO_DT_AM,"
          + " TIME_XPNS_PCM_AM, TIME_XPNS_TO_DT_AM,"
          + " INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT,"
          + " AUDIT_TRAIL_ID FROM TINPUT_CLAIM_STAT WHERE"
          + " INPUT_SQN = ? ORDER BY STATISTICS_TYPE_CD for read only with ur";

     /*
     * close the statements which this Bean has
     * prepared.
     */
     public void closeAllHandles() throws SQLException {
       // Each flag guards a close so that only statements actually prepared are closed; resetting
       // the flag lets the next create, update, delete or find prepare the statement again on the
       // current connection.
       if(createStmtPrep) {
         createStmt.close();
         createStmtPrep = false;
       }
       if(updateStmtPrep) {
         updateStmt.close();
         updateStmtPrep = false;
       }
       if(deleteStmtPrep) {
         deleteStmt.close();
         deleteStmtPrep = false;
       }
       if(pkStmtPrep) {
         pkStmt.close();
         pkStmtPrep = false;
       }
       if(select1StmtPrep) {
         select1Stmt.close();
         select1StmtPrep = false;
       }
       // If any close throws, the statements after it stay open and their flags stay true, so a
       // later call tries those again.
       if(allRecsStmtPrep) {
         allRecsStmt.close();
         allRecsStmtPrep = false;
       }
     }

     /*
     * insert the current contents which the Bean
     * manages into the TINPUT_CLAIM_STAT table.
     * Using the underlying uow field list.
     */
    public void create() throws SQLException {
      // The statement is prepared once, on first use, and then reused; it stays bound to the
      // connection that was set at that time until closeAllHandles runs.
      if(!createStmtPrep) {
        createStmt = theConnection.prepareStatement(createSQL);
        createStmtPrep = true;
      }
      // The 22 parameters follow the column list of createSQL in order; the key pair goes first
      // and the audit trail id last.
      createStmt.setInt(1, inputSqn);
      createStmt.setString(2, statisticsTypeCd);
      createStmt.setInt(3, recordCt);
      createStmt.setInt(4, addClaimCt);
      createStmt.setInt(5, changeClaimCt);
      createStmt.setInt(6, deleteClaimCt);
      createStmt.setBigDecimal(7, inBiIncurredAm);
      createStmt.setBigDecimal(8, mdPdIncurredAm);
      createStmt.setBigDecimal(9, xpnsIncurdAm);
      createStmt.setBigDecimal(10, inBiPcmAm);
      createStmt.setBigDecimal(11, mdPdPcmAm);
      createStmt.setBigDecimal(12, xpnsPcmAm);
      createStmt.setBigDecimal(13, inBiPtdAm);
      createStmt.setBigDecimal(14, mdPdPtdAm);
      createStmt.setBigDecimal(15, xpnsPtdAm);
      createStmt.setBigDecimal(16, rcvryCurrntMoAm);
      createStmt.setBigDecimal(17, rcvryToDtAm);
      createStmt.setBigDecimal(18, timeXpnsPcmAm);
      createStmt.setBigDecimal(19, timeXpnsToDtAm);
      createStmt.setInt(20, invldFinclFldCt);
      createStmt.setInt(21, invldNmrcFldCt);
      createStmt.setInt(22, auditTrailId);
      // The result of executeUpdate is not examined, so any failure of the insert, such as a key
      // pair that already exists, reaches the caller only as an SQLException.
      createStmt.executeUpdate();
    }
    /*
     * delete a single TINPUT_CLAIM_STAT table
     * row using the uow attribute values which
     * are used in the where clause.
     */
    public void delete() throws SQLException {
		if(!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		// Only the two key columns are bound, so the delete is decided entirely by the current
		// inputSqn and statisticsTypeCd, whatever the other fields hold.
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setString(2, statisticsTypeCd);
		// A key that matches no row deletes nothing and raises no error.
		deleteStmt.executeUpdate();
    }
    /*
     * find the TINPUT_CLAIM_STAT rows for the
     * Input_Sqn column, ordered by Statistics_Type_Cd.
     * The open result set is kept in the inherited rs field.
     */
    public void findByInputSqn() throws SQLException {
		if(!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			select1StmtPrep = true;
		}
		// Only inputSqn is bound, so every statistics type row for that sequence is returned,
		// ordered by STATISTICS_TYPE_CD.
		select1Stmt.setInt(1, inputSqn);
		// The result set is left open in rs for the caller to walk; calling this again replaces
		// rs, and the earlier set is not closed here.
		rs = select1Stmt.executeQuery();
    }
    /* 
     * find a single row in the
     * TINPUT_CLAIM_STAT table based on the primary
     * key attribute values which the Bean manages.
     * This method returns an indication as to whether a row
     * was found, if found the uow attribute values will be set
     * accordingly.
     * Input_Sqn Statistics_Type_Cd 
     */
    public boolean findByPrimaryKey() throws SQLException {
		if(!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, inputSqn);
		pkStmt.setString(2, statisticsTypeCd);
		// The key binds the full primary key, so at most one row is expected; the loop still
		// tolerates several, and the row read last is the one the Bean keeps.
		java.sql.ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while(rs.next()) {
			retrieve(rs);  // each row overwrites the previous one, the last row read is kept
			i++;
		}
		// The result set is closed before returning, so nothing of this query is left open besides
		// the prepared statement.
		rs.close();
		// True means at least one row was read and every column field now holds that row's values;
		// false means no row matched and the fields keep whatever they held before, including the
		// key just searched for.
		if(i == 0) return false; else return true;
    }
   /** 
   * Get the current addClaimCt attribute value.
   * This method access a bean property: addClaimCt
   * @return addClaimCt 
   */
   public int getAddClaimCt() throws SQLException {
     return this.addClaimCt;
   }
    /* Execute a query on the entire TINPUT_CLAIM_STAT table; the result set is kept in rs */
    public void getAll() throws SQLException {
      if(!allRecsStmtPrep) {
        allRecsStmt = theConnection.prepareStatement(allRecsSQL);
        allRecsStmtPrep = true;
      }
      // The result set is stored in the inherited rs field for the caller to walk.
      rs = allRecsStmt.executeQuery();
    }
   /** 
   * Get the current auditTrailId attribute value.
   * This method access a bean property: auditTrailId
   * @return auditTrailId 
   */
   public int getAuditTrailId() throws Exception {
     return this.auditTrailId;
   }
   /** 
   * Get the current changeClaimCt attribute value.
   * This method access a bean property: changeClaimCt
   * @return changeClaimCt 
   */
   public int getChangeClaimCt() throws Exception {
     return this.changeClaimCt;
   }
   /** 
   * Get the current deleteClaimCt attribute value.
   * This method access a bean property: deleteClaimCt
   * @return deleteClaimCt 
   */
   public int getDeleteClaimCt() throws Exception {
     return this.deleteClaimCt;
   }
   /** 
   * Get the current inBiIncurredAm attribute value.
   * This method access a bean property: inBiIncurredAm
   * @return inBiIncurredAm 
   */
   public java.math.BigDecimal getInBiIncurredAm() throws Exception {
     return this.inBiIncurredAm;
   }
   /** 
   * Get the current inBiPcmAm attribute value.
   * This method access a bean property: inBiPcmAm
   * @return inBiPcmAm 
   */
   public java.math.BigDecimal getInBiPcmAm() throws Exception {
     return this.inBiPcmAm;
   }
   /** 
   * Get the current inBiPtdAm attribute value.
   * This method access a bean property: inBiPtdAm
   * @return inBiPtdAm 
   */
   public java.math.BigDecimal getInBiPtdAm() throws Exception {
     return this.inBiPtdAm;
   }
   /** 
   * Get the current inputSqn attribute value.
   * This method access a bean property: inputSqn
   * @return inputSqn 
   */
   public int getInputSqn() throws Exception {
     return this.inputSqn;
   }
   /** 
   * Get the current invldFinclFldCt attribute value.
   * This method access a bean property: invldFinclFldCt
   * @return invldFinclFldCt 
   */
   public int getInvldFinclFldCt() throws Exception {
     return this.invldFinclFldCt;
   }
   /** 
   * Get the current invldNmrcFldCt attribute value.
   * This method access a bean property: invldNmrcFldCt
   * @return invldNmrcFldCt 
   */
   public int getInvldNmrcFldCt() throws Exception {
     return this.invldNmrcFldCt;
   }
   /** 
   * Get the current mdPdIncurredAm attribute value.
   * This method access a bean property: mdPdIncurredAm
   * @return mdPdIncurredAm 
   */
   public java.math.BigDecimal getMdPdIncurredAm() throws Exception {
     return this.mdPdIncurredAm;
   }
   /** 
   * Get the current mdPdPcmAm attribute value.
   * This method access a bean property: mdPdPcmAm
   * @return mdPdPcmAm 
   */
   public java.math.BigDecimal getMdPdPcmAm() throws Exception {
     return this.mdPdPcmAm;
   }
   /** 
   * Get the current mdPdPtdAm attribute value.
   * This method access a bean property: mdPdPtdAm
   * @return mdPdPtdAm 
   */
   public java.math.BigDecimal getMdPdPtdAm() throws Exception {
     return this.mdPdPtdAm;
   }
   /** 
   * Get the current rcvryCurrntMoAm attribute value.
   * This method access a bean property: rcvryCurrntMoAm
   * @return rcvryCurrntMoAm 
   */
   public java.math.BigDecimal getRcvryCurrntMoAm() throws Exception {
     return this.rcvryCurrntMoAm;
   }
   /** 
   * Get the current rcvryToDtAm attribute value.
   * This method access a bean property: rcvryToDtAm
   * @return rcvryToDtAm 
   */
   public java.math.BigDecimal getRcvryToDtAm() throws Exception {
     return this.rcvryToDtAm;
   }
   /** 
   * Get the current recordCt attribute value.
   * This method access a bean property: recordCt
   * @return recordCt 
   */
   public int getRecordCt() throws Exception {
     return this.recordCt;
   }
   /** 
   * Get the current statisticsTypeCd attribute value.
   * This method access a bean property: statisticsTypeCd
   * @return statisticsTypeCd 
   */
   public String getStatisticsTypeCd() throws Exception {
     return this.statisticsTypeCd;
   }
   /** 
   * Get the current timeXpnsPcmAm attribute value.
   * This method access a bean property: timeXpnsPcmAm
   * @return timeXpnsPcmAm 
   */
   public java.math.BigDecimal getTimeXpnsPcmAm() throws Exception {
     return this.timeXpnsPcmAm;
   }
   /** 
   * Get the current timeXpnsToDtAm attribute value.
   * This method access a bean property: timeXpnsToDtAm
   * @return timeXpnsToDtAm 
   */
   public java.math.BigDecimal getTimeXpnsToDtAm() throws Exception {
     return this.timeXpnsToDtAm;
   }
   /** 
   * Get the current xpnsIncurdAm attribute value.
   * This method access a bean property: xpnsIncurdAm
   * @return xpnsIncurdAm 
   */
   public java.math.BigDecimal getXpnsIncurdAm() throws Exception {
     return this.xpnsIncurdAm;
   }
   /** 
   * Get the current xpnsPcmAm attribute value.
   * This method access a bean property: xpnsPcmAm
   * @return xpnsPcmAm 
   */
   public java.math.BigDecimal getXpnsPcmAm() throws Exception {
     return this.xpnsPcmAm;
   }
   /** 
   * Get the current xpnsPtdAm attribute value.
   * This method access a bean property: xpnsPtdAm
   * @return xpnsPtdAm 
   */
   public java.math.BigDecimal getXpnsPtdAm() throws Exception {
     return this.xpnsPtdAm;
   }
 
     /*
      * Retrieve values from a ResultSet corresponding to the fields 
      * contained within this Bean, and set the local uow properties
      * to the respective values. Note this assumes the same order
      * from the query as that for this classes columns.
      */
      @Override
      protected void retrieve(java.sql.ResultSet rs) throws SQLException {
      // Positions 1 to 22 must follow the select list of pkSQL, select1SQL and allRecsSQL exactly;
      // adding, removing or reordering a column in any of those queries shifts every later field
      // onto the wrong value.
      this.inputSqn = rs.getInt(1);
      this.statisticsTypeCd = rs.getString(2);
      this.recordCt = rs.getInt(3);
      this.addClaimCt = rs.getInt(4);
      this.changeClaimCt = rs.getInt(5);
      this.deleteClaimCt = rs.getInt(6);
      // getBigDecimal with a scale argument returns each amount with exactly two decimal places,
      // so amounts read back always carry scale 2 whatever scale was stored; a SQL NULL column
      // gives a null field here, replacing the default.
      this.inBiIncurredAm = rs.getBigDecimal(7, 2);
      this.mdPdIncurredAm = rs.getBigDecimal(8, 2);
      this.xpnsIncurdAm = rs.getBigDecimal(9, 2);
      this.inBiPcmAm = rs.getBigDecimal(10, 2);
      this.mdPdPcmAm = rs.getBigDecimal(11, 2);
      this.xpnsPcmAm = rs.getBigDecimal(12, 2);
      this.inBiPtdAm = rs.getBigDecimal(13, 2);
      this.mdPdPtdAm = rs.getBigDecimal(14, 2);
      this.xpnsPtdAm = rs.getBigDecimal(15, 2);
      this.rcvryCurrntMoAm = rs.getBigDecimal(16, 2);
      this.rcvryToDtAm = rs.getBigDecimal(17, 2);
      this.timeXpnsPcmAm = rs.getBigDecimal(18, 2);
      this.timeXpnsToDtAm = rs.getBigDecimal(19, 2);
      this.invldFinclFldCt = rs.getInt(20);
      this.invldNmrcFldCt = rs.getInt(21);
      this.auditTrailId = rs.getInt(22);
    }
   /** 
   * Set the addClaimCt attribute into the underlying bean. 
   * This method changes a bean property: addClaimCt.
   * @param par_addClaimCt
   */
   public void setAddClaimCt(int par_addClaimCt) throws Exception {
     this.addClaimCt = par_addClaimCt;
   }

      /*
       * Set the local uow properties to the current values
       * of those from the ResultSet.
       */
      private void setAllProps(java.sql.ResultSet rs) throws Exception {
      // This repeats the column mapping of retrieve, position for position, so any change to the
      // select lists has to be made in both places.
      this.inputSqn = rs.getInt(1);
      this.statisticsTypeCd = rs.getString(2);
      this.recordCt = rs.getInt(3);
      this.addClaimCt = rs.getInt(4);
      this.changeClaimCt = rs.getInt(5);
      this.deleteClaimCt = rs.getInt(6);
      this.inBiIncurredAm = rs.getBigDecimal(7, 2);
      this.mdPdIncurredAm = rs.getBigDecimal(8, 2);
      this.xpnsIncurdAm = rs.getBigDecimal(9, 2);
      this.inBiPcmAm = rs.getBigDecimal(10, 2);
      this.mdPdPcmAm = rs.getBigDecimal(11, 2);
      this.xpnsPcmAm = rs.getBigDecimal(12, 2);
      this.inBiPtdAm = rs.getBigDecimal(13, 2);
      this.mdPdPtdAm = rs.getBigDecimal(14, 2);
      this.xpnsPtdAm = rs.getBigDecimal(15, 2);
      this.rcvryCurrntMoAm = rs.getBigDecimal(16, 2);
      this.rcvryToDtAm = rs.getBigDecimal(17, 2);
      this.timeXpnsPcmAm = rs.getBigDecimal(18, 2);
      this.timeXpnsToDtAm = rs.getBigDecimal(19, 2);
      this.invldFinclFldCt = rs.getInt(20);
      this.invldNmrcFldCt = rs.getInt(21);
      this.auditTrailId = rs.getInt(22);
      }
   /** 
   * Set the auditTrailId attribute into the underlying bean. 
   * This method changes a bean property: auditTrailId.
   * @param par_auditTrailId
   */
   public void setAuditTrailId(int par_auditTrailId) throws Exception {
     this.auditTrailId = par_auditTrailId;
   }
   /** 
   * Set the changeClaimCt attribute into the underlying bean. 
   * This method changes a bean property: changeClaimCt.
   * @param par_changeClaimCt
   */
   public void setChangeClaimCt(int par_changeClaimCt) throws Exception {
     this.changeClaimCt = par_changeClaimCt;
   }
   /** 
   * Set an attached database connection so this Bean
   * can procure/prepare any necessary handles to the
   * database, operate on its data, and/or cleanly
   * shutdown such handles.
   * @param theConn
   */
   public void setConnection(java.sql.Connection theConn) throws Exception {
     // Statements already prepared keep using the connection they were made on; call
     // closeAllHandles before switching connections so that later calls prepare again on the new
     // one.
     theConnection = theConn;
   }
   /** 
   * Set the deleteClaimCt attribute into the underlying bean. 
   * This method changes a bean property: deleteClaimCt.
   * @param par_deleteClaimCt
   */
   public void setDeleteClaimCt(int par_deleteClaimCt) throws Exception {
     this.deleteClaimCt = par_deleteClaimCt;
   }
   /** 
   * Set the inBiIncurredAm attribute into the underlying bean. 
   * This method changes a bean property: inBiIncurredAm.
   * @param par_inBiIncurredAm
   */
   public void setInBiIncurredAm(java.math.BigDecimal par_inBiIncurredAm) throws Exception {
     // A null set here is passed through to the database as is by create and update.
     this.inBiIncurredAm = par_inBiIncurredAm;
   }
   /** 
   * Set the inBiPcmAm attribute into the underlying bean. 
   * This method changes a bean property: inBiPcmAm.
   * @param par_inBiPcmAm
   */
   public void setInBiPcmAm(java.math.BigDecimal par_inBiPcmAm) throws Exception {
     this.inBiPcmAm = par_inBiPcmAm;
   }
   /** 
   * Set the inBiPtdAm attribute into the underlying bean. 
   * This method changes a bean property: inBiPtdAm.
   * @param par_inBiPtdAm
   */
   public void setInBiPtdAm(java.math.BigDecimal par_inBiPtdAm) throws Exception {
     this.inBiPtdAm = par_inBiPtdAm;
   }
   /** 
   * Set the inputSqn attribute into the underlying bean. 
   * This method changes a bean property: inputSqn.
   * @param par_inputSqn
   */
   public void setInputSqn(int par_inputSqn) throws Exception {
     this.inputSqn = par_inputSqn;
   }
   /** 
   * Set the invldFinclFldCt attribute into the underlying bean. 
   * This method changes a bean property: invldFinclFldCt.
   * @param par_invldFinclFldCt
   */
   public void setInvldFinclFldCt(int par_invldFinclFldCt) throws Exception {
     this.invldFinclFldCt = par_invldFinclFldCt;
   }
   /** 
   * Set the invldNmrcFldCt attribute into the underlying bean. 
   * This method changes a bean property: invldNmrcFldCt.
   * @param par_invldNmrcFldCt
   */
   public void setInvldNmrcFldCt(int par_invldNmrcFldCt) throws Exception {
     this.invldNmrcFldCt = par_invldNmrcFldCt;
   }
   /** 
   * Set the mdPdIncurredAm attribute into the underlying bean. 
   * This method changes a bean property: mdPdIncurredAm.
   * @param par_mdPdIncurredAm
   */
   public void setMdPdIncurredAm(java.math.BigDecimal par_mdPdIncurredAm) throws Exception {
     this.mdPdIncurredAm = par_mdPdIncurredAm;
   }
   /** 
   * Set the mdPdPcmAm attribute into the underlying bean. 
   * This method changes a bean property: mdPdPcmAm.
   * @param par_mdPdPcmAm
   */
   public void setMdPdPcmAm(java.math.BigDecimal par_mdPdPcmAm) throws Exception {
     this.mdPdPcmAm = par_mdPdPcmAm;
   }
   /** 
   * Set the mdPdPtdAm attribute into the underlying bean. 
   * This method changes a bean property: mdPdPtdAm.
   * @param par_mdPdPtdAm
   */
   public void setMdPdPtdAm(java.math.BigDecimal par_mdPdPtdAm) throws Exception {
     this.mdPdPtdAm = par_mdPdPtdAm;
   }
   /** 
   * Set the rcvryCurrntMoAm attribute into the underlying bean. 
   * This method changes a bean property: rcvryCurrntMoAm.
   * @param par_rcvryCurrntMoAm
   */
   public void setRcvryCurrntMoAm(java.math.BigDecimal par_rcvryCurrntMoAm) throws Exception {
     this.rcvryCurrntMoAm = par_rcvryCurrntMoAm;
   }
   /** 
   * Set the rcvryToDtAm attribute into the underlying bean. 
   * This method changes a bean property: rcvryToDtAm.
   * @param par_rcvryToDtAm
   */
   public void setRcvryToDtAm(java.math.BigDecimal par_rcvryToDtAm) throws Exception {
     this.rcvryToDtAm = par_rcvryToDtAm;
   }
   /** 
   * Set the recordCt attribute into the underlying bean. 
   * This method changes a bean property: recordCt.
   * @param par_recordCt
   */
   public void setRecordCt(int par_recordCt) throws Exception {
     this.recordCt = par_recordCt;
   }
   /** 
   * Set the statisticsTypeCd attribute into the underlying bean. 
   * This method changes a bean property: statisticsTypeCd.
   * @param par_statisticsTypeCd
   */
   public void setStatisticsTypeCd(String par_statisticsTypeCd) throws Exception {
     this.statisticsTypeCd = par_statisticsTypeCd;
   }
   /** 
   * Set the timeXpnsPcmAm attribute into the underlying bean. 
   * This method changes a bean property: timeXpnsPcmAm.
   * @param par_timeXpnsPcmAm
   */
   public void setTimeXpnsPcmAm(java.math.BigDecimal par_timeXpnsPcmAm) throws Exception {
     this.timeXpnsPcmAm = par_timeXpnsPcmAm;
   }
   /** 
   * Set the timeXpnsToDtAm attribute into the underlying bean. 
   * This method changes a bean property: timeXpnsToDtAm.
   * @param par_timeXpnsToDtAm
   */
   public void setTimeXpnsToDtAm(java.math.BigDecimal par_timeXpnsToDtAm) throws Exception {
     this.timeXpnsToDtAm = par_timeXpnsToDtAm;
   }
   /** 
   * Set the xpnsIncurdAm attribute into the underlying bean. 
   * This method changes a bean property: xpnsIncurdAm.
   * @param par_xpnsIncurdAm
   */
   public void setXpnsIncurdAm(java.math.BigDecimal par_xpnsIncurdAm) throws Exception {
     this.xpnsIncurdAm = par_xpnsIncurdAm;
   }
   /** 
   * Set the xpnsPcmAm attribute into the underlying bean. 
   * This method changes a bean property: xpnsPcmAm.
   * @param par_xpnsPcmAm
   */
   public void setXpnsPcmAm(java.math.BigDecimal par_xpnsPcmAm) throws Exception {
     this.xpnsPcmAm = par_xpnsPcmAm;
   }
   /** 
   * Set the xpnsPtdAm attribute into the underlying bean. 
   * This method changes a bean property: xpnsPtdAm.
   * @param par_xpnsPtdAm
   */
   public void setXpnsPtdAm(java.math.BigDecimal par_xpnsPtdAm) throws Exception {
     this.xpnsPtdAm = par_xpnsPtdAm;
   }

     /*
     * update TINPUT_CLAIM_STAT table using the current
     * state of the uow values which this Bean instance
     * manages, and flow in the primary key attribute values
     * that are used to assist in selection of the appropriate row.
     * Using the underlying uow field list.
     */
    @Override
    public void update() throws SQLException {
      if(!updateStmtPrep) {
        updateStmt = theConnection.prepareStatement(updateSQL);
        updateStmtPrep = true;
      }
      // The SET values take positions 1 to 20 and the two key columns come last at 21 and 22,
      // matching the WHERE clause; the key fields themselves are never changed by this statement,
      // so a changed inputSqn or statisticsTypeCd selects a different row rather than renaming
      // one.
      updateStmt.setInt(1,recordCt);
      updateStmt.setInt(2,addClaimCt);
      updateStmt.setInt(3,changeClaimCt);
      updateStmt.setInt(4,deleteClaimCt);
      updateStmt.setBigDecimal(5,inBiIncurredAm);
      updateStmt.setBigDecimal(6,mdPdIncurredAm);
      updateStmt.setBigDecimal(7,xpnsIncurdAm);
      updateStmt.setBigDecimal(8,inBiPcmAm);
      updateStmt.setBigDecimal(9,mdPdPcmAm);
      updateStmt.setBigDecimal(10,xpnsPcmAm);
      updateStmt.setBigDecimal(11,inBiPtdAm);
      updateStmt.setBigDecimal(12,mdPdPtdAm);
      updateStmt.setBigDecimal(13,xpnsPtdAm);
      updateStmt.setBigDecimal(14,rcvryCurrntMoAm);
      updateStmt.setBigDecimal(15,rcvryToDtAm);
      updateStmt.setBigDecimal(16,timeXpnsPcmAm);
      updateStmt.setBigDecimal(17,timeXpnsToDtAm);
      updateStmt.setInt(18,invldFinclFldCt);
      updateStmt.setInt(19,invldNmrcFldCt);
      updateStmt.setInt(20,auditTrailId);
      updateStmt.setInt(21,inputSqn);
      updateStmt.setString(22,statisticsTypeCd);
      // The row count returned is not checked, so an update whose key matches no row completes
      // without any error and changes nothing.
      updateStmt.executeUpdate();
    }
  }
