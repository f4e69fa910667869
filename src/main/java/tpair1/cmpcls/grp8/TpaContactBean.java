package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Bean over one TPA_CONTACT row, keyed by tpaId and contactId. Statements are prepared on first
 * use on theConnection, so setConnection must be called before any database method.
 */
public class TpaContactBean extends SuperBean {
    /**
     * The trailing numbers give the column position used in createSQL, pkSQL and retrieve.
     */
    private short tpaId; //The numbers on the x-axis corresponds to the columns of Table:TPA_CONTACT
    private int contactId; //#2
    private String prefixNm; //#3
    private String firstNm; //#4
    private String lastNm; //#5
    private String suffixNm; //#6
    private String addrLn1Tx; //#7
    private String addrLn2Tx; //#8
    private String addrLn3Tx; //#9
    private String cityNm; //#10
    private String stateCd; //#11
    private String phoneNo; //#12
    private String faxNo; //#13
    private String extensionNo; //#14
    private String emailId; //#15
    private String typeCd; //#16
    private String statusCd; //#17
    private int auditTrailId; //#18
    private Connection theConnection;

    /**
     * Statement to add a TPA_CONTACT
     */
    private PreparedStatement addStmt;

    /**
     * Has this statement been prepared.
     */
    private boolean addStmtPrep = false;

    /**
     * SQL String to add a TPA_CONTACT
     */
    private String createSQL = "INSERT INTO TPA_CONTACT(TPA_ID, CONTACT_ID, PREFIX_NM, FIRST_NM, LAST_NM, SUFFIX_NM, ADDR_LN_1_TX, ADDR_LN_2_TX, ADDR_LN_3_TX, CITY_NM, STATE_CD, PHONE_NO, FAX_NO, EXTENSION_NO, EMAIL_ID, TYPE_CD, STATUS_CD, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Statement update a TPA_CONTACT by PK
     */
    private PreparedStatement updateStmt;

    /**
     * Has this statement been prepared.
     */
    private boolean updateStmtPrep = false;

    /**
     * SQL String update a TPA_CONTACT by PK
     */
    private String updateSQL = "UPDATE TPA_CONTACT SET PREFIX_NM = ?, FIRST_NM = ?, LAST_NM = ?, SUFFIX_NM = ?, ADDR_LN_1_TX = ?, ADDR_LN_2_TX = ?, ADDR_LN_3_TX = ?, CITY_NM = ?, STATE_CD = ?, PHONE_NO = ?, FAX_NO = ?, EXTENSION_NO = ?, EMAIL_ID = ?, TYPE_CD = ?, STATUS_CD = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CONTACT_ID = ?";

    /**
     * Statement delete a TPA_CONTACT
     */
    private PreparedStatement deleteStmt;

    /**
     * Has this statement been prepared.
     */
    private boolean deleteStmtPrep = false;

    /**
     * SQL String delete a TPA_CONTACT by PK
     */
    private String deleteSQL = "DELETE FROM TPA_CONTACT WHERE TPA_ID = ? AND CONTACT_ID = ?";

    /**
     * Statement Select By Primary Key for a TPA_CONTACT
     */
    private PreparedStatement pkStmt;

    /**
     * Has this statement been prepared.
     */
    private boolean pkStmtPrep = false;

    /**
     * SQL String by Primary Key for a TPA_CONTACT
     */
    private String pkSQL = "SELECT TPA_ID, CONTACT_ID, PREFIX_NM, FIRST_NM, LAST_NM, SUFFIX_NM, ADDR_LN_1_TX, ADDR_LN_2_TX, ADDR_LN_3_TX, CITY_NM, STATE_CD, PHONE_NO, FAX_NO, EXTENSION_NO, EMAIL_ID, TYPE_CD, STATUS_CD, AUDIT_TRAIL_ID FROM TPA_CONTACT WHERE TPA_ID = ? AND CONTACT_ID = ?";

    /**
     * Never prepared or used in this class, and closeAllHandles does not touch it.
     */
    private PreparedStatement selectStmt;

  /**  Closes the prepared statements of this Bean. */
  public void closeAllHandles() throws SQLException {
    // Only the four statements this class prepares are closed; each flag is cleared so a later
    // call prepares the statement again.
    if (addStmtPrep) {
    addStmt.close();
    addStmtPrep = false;
    }
    if (updateStmtPrep) {
      updateStmt.close();
      updateStmtPrep = false;
    }
    if (deleteStmtPrep) {
      deleteStmt.close();
      deleteStmtPrep = false;
    }
    if (pkStmtPrep) {
      pkStmt.close();
      pkStmtPrep = false;
    }
  }

    /** Saves the contents of <tt>this</tt> into the database   */
    public void create() throws SQLException {
        if (!addStmtPrep) { // Has this statement been prepared.
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        } // End of if
        // Positions 1 to 18 follow the column list in createSQL; keep them in step with pkSQL and
        // retrieve.
        addStmt.setShort(1, tpaId);
        addStmt.setInt(2, contactId);
        addStmt.setString(3, prefixNm);
        addStmt.setString(4, firstNm);
        addStmt.setString(5, lastNm);
        addStmt.setString(6, suffixNm);
        addStmt.setString(7, addrLn1Tx);
        addStmt.setString(8, addrLn2Tx);
        addStmt.setString(9, addrLn3Tx);
        addStmt.setString(10, cityNm);
        addStmt.setString(11, stateCd);
        addStmt.setString(12, phoneNo);
        addStmt.setString(13, faxNo);
        addStmt.setString(14, extensionNo);
        addStmt.setString(15, emailId);
        addStmt.setString(16, typeCd);
        addStmt.setString(17, statusCd);
        addStmt.setInt(18, auditTrailId);
        // An existing key (tpaId, contactId) makes the insert fail if the database enforces it.
        addStmt.executeUpdate();
    } // end of create

    /** Deletes a TPA_CONTACT */
    public void delete() throws  SQLException {
        if (!deleteStmtPrep) {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        } // End of if
        // Only the two key fields bind; a key with no matching row deletes nothing without error.
        deleteStmt.setShort(1, tpaId);
        deleteStmt.setInt(2, contactId);
        deleteStmt.executeUpdate();
    } // end of delete

    /**
     * This method retrieves a TPA_CONTACT based on a primary key request.
     *
     * @return <code>true</code> - a row was retrieved<p><code>false * </code> - the row was not found
     *
     */
    public boolean findByPrimaryKey() throws SQLException {
        if (!pkStmtPrep) {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        } // End of if
        // Set tpaId and contactId before calling; the other fields are filled only when a row is
        // found.
        pkStmt.setShort(1, tpaId);
        pkStmt.setInt(2, contactId);
        ResultSet rs = pkStmt.executeQuery();
        // Load the data
        int i = 0;
        // A key matches one row at most, so this loop runs once or not at all.
        while (rs.next()) {
            retrieve(rs);
            i++;
        } // end of while
        rs.close();
        // On a miss the fields keep their previous values, which may be from an earlier contact.
        if (i == 0) {
            return false;
        }
        else {
            // We found the record
            return true;
        } // End of if
    } // End of findByPrimaryKey

    /** Getter for property addrLn1Tx.@return Value of property addrLn1Tx.   */
    public java.lang.String getAddrLn1Tx() throws SQLException {
        return addrLn1Tx;
    }

    /** Getter for property addrLn2Tx.@return Value of property addrLn2Tx.   */
    public java.lang.String getAddrLn2Tx() throws SQLException {
        return addrLn2Tx;
    }

    /** Getter for property addrLn3Tx.@return Value of property addrLn3Tx.  */
    public java.lang.String getAddrLn3Tx() throws SQLException {
        return addrLn3Tx;
    }

    /** Getter for property auditTrailId.
     * @return Value of property auditTrailId.
     *
     */
    public int getAuditTrailId() throws SQLException {
        return auditTrailId;
    }

    /** Getter for property cityNm.
     * @return Value of property cityNm.
     *
     */
    public java.lang.String getCityNm() throws SQLException {
        return cityNm;
    }

    /** Getter for property contactId.
     * @return Value of property contactId.
     *
     */
    public int getContactId() throws SQLException {
        return contactId;
    }

    /** Getter for property emailId.
     * @return Value of property emailId.
     *
     */
    public java.lang.String getEmailId() throws SQLException {
        return emailId;
    }

    /** Getter for property extensionNo.
     * @return Value of property extensionNo.
     *
     */
    public java.lang.String getExtensionNo() throws SQLException {
        return extensionNo;
    }

    /** Getter for property faxNo.
     * @return Value of property faxNo.
     *
     */
    public java.lang.String getFaxNo() throws SQLException {
        return faxNo;
    }

    /** Getter for property firstNm.
     * @return Value of property firstNm.
     *
     */
    public java.lang.String getFirstNm() throws SQLException {
        return firstNm;
    }

    /** Getter for property lastNm.
     * @return Value of property lastNm.
     *
     */
    public java.lang.String getLastNm() throws SQLException {
        return lastNm;
    }

    /** Getter for property phoneNo.
     * @return Value of property phoneNo.
     *
     */
    public java.lang.String getPhoneNo() throws SQLException {
        return phoneNo;
    }

    /** Getter for property prefixNm.
     * @return Value of property prefixNm.
     *
     */
    public java.lang.String getPrefixNm() throws SQLException {
        return prefixNm;
    }

    /** Getter for property stateCd.
     * @return Value of property stateCd.
     *
     */
    public java.lang.String getStateCd() throws SQLException {
        return stateCd;
    }

    /** Getter for property statusCd.
     * @return Value of property statusCd.
     *
     */
    public java.lang.String getStatusCd() throws SQLException {
        return statusCd;
    }

    /** Getter for property suffixNm.
     * @return Value of property suffixNm.
     *
     */
    public java.lang.String getSuffixNm() throws SQLException {
        return suffixNm;
    }

    /** Getter for property tpaId.
     * @return Value of property tpaId.
     *
     */
    public short getTpaId() throws SQLException {
        return tpaId;
    }

    /** Getter for property typeCd.
     * @return Value of property typeCd.
     *
     */
    public java.lang.String getTypeCd() throws SQLException {
        return typeCd;
    }

    /** Retrieve values from the resultset into LOCAL variables.
     * This method only reads the current row into the local bean variables.
     * It does not advance the result set.
     * @param rs The result set that we will get the data from.
     
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
        // Column positions follow the select list in pkSQL, and retrieve relies on that order.
        tpaId = rs.getShort(1);
        contactId = rs.getInt(2);
        prefixNm = rs.getString(3);
        firstNm = rs.getString(4);
        lastNm = rs.getString(5);
        suffixNm = rs.getString(6);
        addrLn1Tx = rs.getString(7);
        addrLn2Tx = rs.getString(8);
        addrLn3Tx = rs.getString(9);
        cityNm = rs.getString(10);
        stateCd = rs.getString(11);
        phoneNo = rs.getString(12);
        faxNo = rs.getString(13);
        extensionNo = rs.getString(14);
        emailId = rs.getString(15);
        typeCd = rs.getString(16);
        statusCd = rs.getString(17);
        auditTrailId = rs.getInt(18);
    } // end of retrieve

    /** Setter for property addrLn1Tx.@param par_addrLn1Tx New value of property addrLn1Tx.   */
    public void setAddrLn1Tx(java.lang.String par_addrLn1Tx) throws SQLException {
        addrLn1Tx = par_addrLn1Tx;
    }

    /** Setter for property addrLn2Tx.@param par_addrLn2Tx New value of property addrLn2Tx.  */
    public void setAddrLn2Tx(java.lang.String par_addrLn2Tx) throws SQLException {
        addrLn2Tx = par_addrLn2Tx;
    }

    /** Setter for property addrLn3Tx.@param par_addrLn3Tx New value of property addrLn3Tx. */
    public void setAddrLn3Tx(java.lang.String par_addrLn3Tx) throws SQLException {
        addrLn3Tx = par_addrLn3Tx;
    }

    /** Setter for property auditTrailId.
     * @param par_auditTrailId New value of property auditTrailId.
     
     */
    public void setAuditTrailId(int par_auditTrailId) throws SQLException {
        auditTrailId = par_auditTrailId;
    }

    /** Setter for property cityNm.
     * @param par_cityNm New value of property cityNm.
     
     */
    public void setCityNm(java.lang.String par_cityNm) throws SQLException {
        cityNm = par_cityNm;
    }

    /**
       * Set the connection to be used when executing Statements.
       
       */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    } // End of setConnection

  /** Setter for property contactId.
   * @param par_contactId New value of property contactId.
   *
   */
    public void setContactId(int par_contactId) throws SQLException {
        contactId = par_contactId;
    }

    /** Setter for property emailId.
     * @param par_emailId New value of property emailId.
     
     */
    public void setEmailId(java.lang.String par_emailId) throws SQLException {
        emailId = par_emailId;
    }

    /** Setter for property extensionNo.
     * @param par_extensionNo New value of property extensionNo.
     
     */
    public void setExtensionNo(java.lang.String par_extensionNo) throws SQLException {
        extensionNo = par_extensionNo;
    }

    /** Setter for property faxNo.
     * @param par_faxNo New value of property faxNo.
     
     */
    public void setFaxNo(java.lang.String par_faxNo) throws SQLException {
        faxNo = par_faxNo;
    }

    /** Setter for property firstNm.
     * @param par_firstNm New value of property firstNm.
     
     */
    public void setFirstNm(java.lang.String par_firstNm) throws SQLException {
        firstNm = par_firstNm;
    }

    /** Setter for property lastNm.
     * @param par_lastNm New value of property lastNm.
     
     */
    public void setLastNm(java.lang.String par_lastNm) throws SQLException {
        lastNm = par_lastNm;
    }

    /** Setter for property phoneNo.
     * @param par_phoneNo New value of property phoneNo.
     
     */
    public void setPhoneNo(java.lang.String par_phoneNo) throws SQLException {
        phoneNo = par_phoneNo;
    }

    /** Setter for property prefixNm.
     * @param par_prefixNm New value of property prefixNm.
     
     */
    public void setPrefixNm(java.lang.String par_prefixNm) throws SQLException {
        prefixNm = par_prefixNm;
    }

    /** Setter for property stateCd.
     * @param par_stateCd New value of property stateCd.
     
     */
    public void setStateCd(java.lang.String par_stateCd) throws SQLException {
        stateCd = par_stateCd;
    }

    /** Setter for property statusCd.
     * @param par_statusCd New value of property statusCd.
     
     */
    public void setStatusCd(java.lang.String par_statusCd) throws SQLException {
        statusCd = par_statusCd;
    }

    /** Setter for property suffixNm.
     * @param par_suffixNm New value of property suffixNm.
     
     */
    public void setSuffixNm(java.lang.String par_suffixNm) throws SQLException {
        suffixNm = par_suffixNm;
    }

    /** Setter for property tpaId.
     * @param par_tpaId New value of property tpaId.
     
     */
    public void setTpaId(short par_tpaId) throws SQLException {
        tpaId = par_tpaId;
    }

    /** Setter for property typeCd.
     * @param par_typeCd New value of property typeCd.
     
     */
    public void setTypeCd(java.lang.String par_typeCd) throws SQLException {
        typeCd = par_typeCd;
    }

    /** Saves the contents of <tt>this</tt> into the database   */
    @Override
    public void update() throws SQLException {
        if (!updateStmtPrep) { // Has this statement been prepared.
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        } // END OF if
        // Sixteen data columns bind first and the key columns last (17 and 18), following
        // updateSQL. tpaId and contactId pick the row and are never changed.
        updateStmt.setString(1, prefixNm);
        updateStmt.setString(2, firstNm);
        updateStmt.setString(3, lastNm);
        updateStmt.setString(4, suffixNm);
        updateStmt.setString(5, addrLn1Tx);
        updateStmt.setString(6, addrLn2Tx);
        updateStmt.setString(7, addrLn3Tx);
        updateStmt.setString(8, cityNm);
        updateStmt.setString(9, stateCd);
        updateStmt.setString(10, phoneNo);
        updateStmt.setString(11, faxNo);
        updateStmt.setString(12, extensionNo);
        updateStmt.setString(13, emailId);
        updateStmt.setString(14, typeCd);
        updateStmt.setString(15, statusCd);
        updateStmt.setInt(16, auditTrailId);
        updateStmt.setShort(17, tpaId);
        updateStmt.setInt(18, contactId);
        // A key with no matching row updates nothing, and no error is raised.
        updateStmt.executeUpdate();
    } // END OF UPDATE
}
