package tpair1.cmpcls.grp1;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 *    The AuditDifrncAggregateBean class is the instance of the
 *    aggregate class for TTPA_AUDIT_DIFRNC table.
 *
 */
public class AuditDifrncAggregateBean
    extends SuperBean
{

  /**
   * clientCd through totalIncurredAm hold one grouped row read by retrieve. The other fields are
   * the query keys.
   */
  private String clientCd;

  private String auditStatusCd;

  private String reconStatusCd;

  private int totalCount;

  private BigDecimal totalIncurredAm;

  private Connection connection;

  private short tpaId;

  private int inputSqn;

  private String auditTypeCd;

  /**
   *    Prepared statement for selecting by Error.
   */
  private PreparedStatement selectStmt1;

  /**
   *    Flag to check if the selectStmt1 is prepared. default false.
   */
  private boolean selectStmt1Prep = false;

  /**
   *    String selectSQL1 stores the query which gets fields from
   *    TTPA_AUDIT_DIFRNC with user specified key.
   */
  private String selectSQL1 = "SELECT client_cd, "
      + "audit_status_cd, recon_status_cd, " + "count(*), "
      + "sum(In_Bi_Incurred_Am + " + "Md_Pd_Incurred_Am + "
      + "Xpns_Incurred_Am + " + "Rcvry_To_Dt_Am) " + "FROM TTPA_AUDIT_DIFRNC "
      + "WHERE INPUT_SQN = ? AND TPA_ID = ? AND AUDIT_TYPE_CD = ? "
      + "AND AUDIT_STATUS_CD IN('NTPR','NAUD') "
      + "group by client_cd, audit_status_cd , recon_status_cd "
      + "order by client_cd, audit_status_cd";

  /**
   *    Prepared statement for computing the maximum number of rows returned.
   */
  private PreparedStatement maxRowsStmt; // Object for preparing the statement

  /**
   *    String containing select query for computing the maximum number
   *    of rows returned.
   */
  private String maxRowsSQL = "SELECT count(*) FROM "
      + "(SELECT count(*) FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? AND "
      + "TPA_ID = ? AND AUDIT_TYPE_CD = ? " + "AND AUDIT_STATUS_CD IN"
      + "('NTPR','NAUD') group by client_cd, audit_status_cd , recon_status_cd) "
      + "temp";

  /**
   *    Prepared statement for the second query that is run when audit-only
   *    clicks lhs of reconcile.
   */
  private PreparedStatement selectStmt2;

  /**
   *    Boolean containing the status whether selectStmt2 is prepared or not
   */
  private boolean selectStmt2Prep = false;

  /**
   *    String selectSQL2 contains the second SQL query that is executed when audit-only
   *    clicks lhs of reconcile
   */
  private String selectSQL2 = "SELECT client_cd, "
      + "audit_status_cd, recon_status_cd, " + "count(*), "
      + "sum(In_Bi_Incurred_Am + " + "Md_Pd_Incurred_Am + "
      + "Xpns_Incurred_Am + " + "Rcvry_To_Dt_Am) " + "FROM TTPA_AUDIT_DIFRNC "
      + "WHERE INPUT_SQN = ? AND TPA_ID = ? AND AUDIT_TYPE_CD = ? "
      + "AND AUDIT_STATUS_CD IN('NTPR') "
      + "group by client_cd, audit_status_cd , recon_status_cd "
      + "order by client_cd, audit_status_cd";

  /**
   *    String maxRowsByAuditOnlySQL contains the first SQL query which is executed when audit-only clicks lhs of reconcile
   */
  private String maxRowsByAuditOnlySQL = "SELECT count(*) FROM "
      + "(SELECT count(*) FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? "
      + "AND TPA_ID = ? AND AUDIT_TYPE_CD = ? "
      + "AND AUDIT_STATUS_CD IN('NTPR') "
      + "group by client_cd, audit_status_cd , recon_status_cd) temp";

  /**
   *    Prepared statement for third SQL query that is executed when tpair-only
   *    clicks lhs of reconcile
   */
  private PreparedStatement selectStmt3;

  /**
   *    Boolean containing the status whether selectStmt3 is prepared or not
   */
  private boolean selectStmt3Prep = false;

  /**
   *    String selectSQL3 contains the third SQL query that is executed when tpair-only
   *    clicks lhs of reconcile
   */
  private String selectSQL3 = "SELECT client_cd, "
      + "audit_status_cd, recon_status_cd, " + "count(*), "
      + "sum(In_Bi_Incurred_Am + " + "Md_Pd_Incurred_Am + "
      + "Xpns_Incurred_Am + " + "Rcvry_To_Dt_Am) " + "FROM TTPA_AUDIT_DIFRNC "
      + "WHERE INPUT_SQN = ? AND TPA_ID = ? AND AUDIT_TYPE_CD = ? "
      + "AND AUDIT_STATUS_CD IN('NAUD') "
      + "group by client_cd, audit_status_cd , recon_status_cd "
      + "order by client_cd, audit_status_cd";

  /**
   *    String maxRowsByTpairOnlySQL contains the SQL query which is executed when
   *    tpair-only clicks lhs of reconcile
   */
  private String maxRowsByTpairOnlySQL = "SELECT count(*) FROM "
      + "(SELECT count(*) FROM TTPA_AUDIT_DIFRNC WHERE INPUT_SQN = ? AND "
      + "TPA_ID = ? AND AUDIT_TYPE_CD = ? "
      + "AND AUDIT_STATUS_CD IN('NAUD') "
      + "group by client_cd, audit_status_cd , recon_status_cd) temp";

  /**
   *    method findByAuditOnly when audit-only clicks lhs of reconcile
   */
  public void findByAuditOnly() throws SQLException
  {
    // The statement is prepared once per bean and reused. Changing the connection afterwards does
    // not re-prepare it.
    if (!selectStmt2Prep)
    {
      selectStmt2 = connection.prepareStatement(selectSQL2);
      selectStmt2Prep = true;
    } // end of if()

    selectStmt2.setInt(1, inputSqn);
    selectStmt2.setShort(2, tpaId);
    selectStmt2.setString(3, auditTypeCd);

    // Leaves the open cursor in the inherited rs field. The caller reads the rows, presumably
    // through retrieve.
    rs = selectStmt2.executeQuery();
  } // findByAuditOnly()

  /**
   *    method findByError executes selectSQL1 
   */
  public void findByError() throws SQLException
  {
    if (!selectStmt1Prep)
    {
      selectStmt1 = connection.prepareStatement(selectSQL1);
      selectStmt1Prep = true;
    } // end of if()

    selectStmt1.setInt(1, inputSqn);
    selectStmt1.setShort(2, tpaId);
    selectStmt1.setString(3, auditTypeCd);

    rs = selectStmt1.executeQuery();
  } // findByError()

  /**
   *    method findByTpairOnly when tpair-only clicks lhs of reconcile
   */
  public void findByTpairOnly() throws SQLException
  {
    if (!selectStmt3Prep)
    {
      selectStmt3 = connection.prepareStatement(selectSQL3);
      selectStmt3Prep = true;
    } // end of if()

    selectStmt3.setInt(1, inputSqn);
    selectStmt3.setShort(2, tpaId);
    selectStmt3.setString(3, auditTypeCd);

    rs = selectStmt3.executeQuery();
  } // findByTpairOnly()

  /**
   *      Finds the maximum number of rows returned by the audit-only query
   *
   *      @return int Maximum number of rows returned
   */
  public int findMaxRowsByAuditOnly() throws Exception
  {
    // This local rs hides the inherited field, so a cursor from a find method is left untouched.
    ResultSet rs; // Object for obtaining the result
    int maxSeq; // Maximum value

    // Prepared and closed on every call, unlike the select statements.
    this.maxRowsStmt
        = connection.prepareStatement(this.maxRowsByAuditOnlySQL);
    this.maxRowsStmt.setInt(1, this.inputSqn);
    this.maxRowsStmt.setShort(2, this.tpaId);
    this.maxRowsStmt.setString(3, this.auditTypeCd);
    rs = this.maxRowsStmt.executeQuery();
    maxSeq = 0;

    // The query returns one row, so the loop keeps that value. With no row, 0 is returned.
    while (rs.next())
      maxSeq = rs.getInt(1);

    rs.close();
    this.maxRowsStmt.close();
    return maxSeq;
  } // findMaxRowsByAuditOnly()

  /**
   *      Finds the maximum number of rows returned by the query executed when
   *    error clicks lhs of reconcile
   *
   *      @return int Maximum number of rows returned
   */
  public int findMaxRowsByError() throws Exception
  {
    ResultSet rs; // Stores the results.
    int maxSeq; // Stores the maximum number of rows.

    this.maxRowsStmt = connection.prepareStatement(this.maxRowsSQL);
    this.maxRowsStmt.setInt(1, this.inputSqn);
    this.maxRowsStmt.setShort(2, this.tpaId);
    this.maxRowsStmt.setString(3, this.auditTypeCd);
    rs = this.maxRowsStmt.executeQuery();
    maxSeq = 0;

    while (rs.next())
      maxSeq = rs.getInt(1);

    rs.close();
    this.maxRowsStmt.close();
    return maxSeq;
  } //findMaxRowsByError()

  /**
   *      Finds the maximum number of rows returned by the query executed when
   *    tpair-only clicks lhs of reconcile
   *
   *      @return int Maximum number of rows returned
   */
  public int findMaxRowsByTpairOnly() throws Exception
  {
    ResultSet rs; // Object for obtaining the result
    int maxSeq; // Maximum value

    // Shares the maxRowsStmt field with the other count methods, which each close it before
    // returning.
    this.maxRowsStmt
        = connection.prepareStatement(this.maxRowsByTpairOnlySQL);
    this.maxRowsStmt.setInt(1, this.inputSqn);
    this.maxRowsStmt.setShort(2, this.tpaId);
    this.maxRowsStmt.setString(3, this.auditTypeCd);
    rs = this.maxRowsStmt.executeQuery();
    maxSeq = 0;

    while (rs.next())
      maxSeq = rs.getInt(1);

    rs.close();
    this.maxRowsStmt.close();
    return maxSeq;
  } // findMaxRowsByTpairOnly()

  public String getAuditStatusCd()
  {
    return auditStatusCd;
  }

  public String getAuditTypeCd()
  {
    return auditTypeCd;
  }

  public String getClientCd()
  {
    return clientCd;
  }

  public Connection getConnection()
  {
    return connection;
  }

  public int getInputSqn()
  {
    return inputSqn;
  }

  public String getReconStatusCd()
  {
    return reconStatusCd;
  }

  public int getTotalCount()
  {
    return totalCount;
  }

  public BigDecimal getTotalIncurredAm()
  {
    return totalIncurredAm;
  }

  public short getTpaId()
  {
    return tpaId;
  }

  /**
   *    retrieve() assigns the fields returned by result set to the local
   *    variables that correspond to them.
   */
  protected void retrieve(ResultSet rs) throws SQLException
  {
    clientCd = rs.getString(1);
    auditStatusCd = rs.getString(2);
    reconStatusCd = rs.getString(3);
    totalCount = rs.getInt(4);
    // Scale 2 uses the deprecated getBigDecimal(int, int), which fixes two decimal places. A NULL
    // sum gives null.
    totalIncurredAm = rs.getBigDecimal(5, 2);

  } // retrieve()

  public void setAuditStatusCd(String newAuditStatusCd)
  {
    auditStatusCd = newAuditStatusCd;
  }

  public void setAuditTypeCd(String newAuditTypeCd)
  {
    auditTypeCd = newAuditTypeCd;
  }

  public void setClientCd(String newClientCd)
  {
    clientCd = newClientCd;
  }

  public void setConnection(Connection newConnection)
  {
    connection = newConnection;
  }

  public void setInputSqn(int newInputSqn)
  {
    inputSqn = newInputSqn;
  }

  public void setReconStatusCd(String newReconStatusCd)
  {
    reconStatusCd = newReconStatusCd;
  }

  public void setTotalCount(int newTotalCount)
  {
    totalCount = newTotalCount;
  }

  public void setTotalIncurredAm(BigDecimal newTotalIncurredAm)
  {
    totalIncurredAm = newTotalIncurredAm;
  }

  public void setTpaId(short newTpaId)
  {
    tpaId = newTpaId;
  }

  /**
   *    Not used. Implementation method of abstract declaration from superclass
   */
  public void update() throws SQLException
  {}

} // AuditDifrncAggregateBean()
