/*
 * Builds and runs a filtered, read-only query over the VDB_CV_ERR view joined to TMAJOR_CLASS,
 * then copies result rows into a single CvErrVO. A caller passes a CvErrSummaryFilter to find,
 * which assembles the SQL from fixed clauses plus optional filter clauses, gets a prepared
 * statement from a per-bean cache, binds values and stores the result set in the inherited rs.
 * retrieve then reads the current row into the shared value object, which getCvErrVO exposes.
 * getSuspendedTpaList runs a separate per-TPA count of suspended rows.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.structures.CvErrSummaryFilter;

import tpair2.entityvo.grp23.CvErrVO;

public class DbCvErrViewBean extends Super2ReadBean
{
    /**
     * Reused across calls and cleared at the start of find, so its text always reflects the most
     * recent search and doubles as the statement cache key.
     */
    StringBuffer mainSql = new StringBuffer("");
    StringBuffer strBuffer = new StringBuffer("");
    /**
     * Holds only the optional " AND ..." conditions, and is rebuilt from empty by each
     * constructWhereClause call.
     */
    StringBuffer strWhereClause = new StringBuffer("");
    StringBuffer strOrderClause = new StringBuffer("");


    private Connection theConnection;
    private PreparedStatement prepStmt;
    /**
     * Maps the full SQL text to its prepared statement, so each distinct filter combination is
     * prepared once and kept for the life of the bean.
     */
    private Hashtable sqlQryHash=new Hashtable();


    /**
     * The column order here must match the order of reads in retrieve, which reads by position
     * rather than by name.
     */
    private String defSelectClause =" SELECT TPA_ID,CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO," +
                                    "ERROR_SOURCE_CD,VALUATION_EFCTV_DT,TXN_ENTRY_TS," +
                                    "VALUATION_XPIRY_DT,ERROR_TYPE_CD,ERROR_XPRTN_RSN_CD," +
                        "ACCIDENT_DT,A.MAJOR_CLASS_CD,COVERAGE_STATE_CD,TPA_CONTRACT_NO," +
                        "TPA_CONT_EFCTV_DT,TPA_POLICY_NO , TPA_POL_EFCTV_DT," +
                        "CONTRACT_NO,CONTRACT_EFCTV_DT,POLICY_NO,POLICY_EFCTV_DT," +
                        "CLM_SYMBOL_STAT_CD,LOSS_REPORTED_DT,CLIENT_LOC_CD,TPA_CLAIM_NO," +
                        "IN_BI_INCURRED_AM,MD_PD_INCURRED_AM,XPNS_INCURRED_AM,INCURRED_TO_DATE," +
                        "IN_BI_PTD_AM,MD_PD_PTD_AM,XPNS_PTD_AM" +
                        "       , RCVRY_TO_DT_AM,PAID_TO_DATE,OUTSTANDING,TIME_XPNS_TO_DT_AM," +
                        "POL_ERROR_MSG_CD,CONT_ERR_MSG_CD,TXN_XPIRY_DT,A.AUDIT_TRAIL_ID," +
                                    "ERROR_STATUS_CD,STATUS_EFF_DT" ;


    private String defFromClause = " FROM VDB_CV_ERR A, TMAJOR_CLASS MJC ";


    /**
     * Makes TPA_ID the first bind parameter, which is why setQueryValues always binds the TPA id
     * at index 1 before any optional value.
     */
    private String defWhereClause = " WHERE A.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD AND TPA_ID = ? ";
    private String defOrderByClause =" ORDER BY TPA_ID,ERROR_SOURCE_CD,CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO ";
    /**
     * Counts rows per TPA whose status is SUSP and whose status effective date falls between the
     * bound date and the database's current date.
     */
    private String delSusTpaQuery = "select tpa_id,count(*) from vdb_cv_err where STATUS_EFF_DT BETWEEN ? AND current date and error_status_cd='SUSP' group by TPA_ID";

    /**
     * One instance for the bean's lifetime; each retrieve overwrites its fields, so callers must
     * copy values before moving to the next row.
     */
    private CvErrVO cvErrVO;


    public DbCvErrViewBean( Connection par_connection )
    {
      theConnection = par_connection;
      cvErrVO = new CvErrVO();

    }


    /**
     * Each condition here must be tested in the same order and with the same test as in
     * setQueryValues, or placeholders and bound values fall out of step.
     */
    public void constructWhereClause(CvErrSummaryFilter cvErrSummaryFilter ) throws Exception
    {

      strWhereClause.delete(0,strWhereClause.length());

      // These are null checks only, so an empty error status or client code still adds a clause
      // and binds an empty string.
      if (cvErrSummaryFilter.getErrorStatusCd() !=null)
            strWhereClause.append(" AND ERROR_STATUS_CD=?");

        if(cvErrSummaryFilter.getClientCd() !=null)
            strWhereClause.append(" AND CLIENT_CD=? ");

      // A non-empty claim status switches on a filter on ERROR_SOURCE_CD, not on a claim status
      // column.
      if(cvErrSummaryFilter.getClaimStatusCd() !=null && !cvErrSummaryFilter.getClaimStatusCd().equals(""))
          strWhereClause.append(" AND ERROR_SOURCE_CD=? ");

        if (cvErrSummaryFilter.getTpaPolicyNo() != null && !cvErrSummaryFilter.getTpaPolicyNo().equals(""))
        strWhereClause.append(" AND TPA_POLICY_NO=? ");

        if (cvErrSummaryFilter.getTpaContractNo() != null && !cvErrSummaryFilter.getTpaContractNo().equals(""))
        strWhereClause.append(" AND TPA_CONTRACT_NO=? ");

        if (cvErrSummaryFilter.getPolicyNo() != null && !cvErrSummaryFilter.getPolicyNo().equals(""))
        strWhereClause.append(" AND POLICY_NO=? ");

        if (cvErrSummaryFilter.getContractNo() != null && !cvErrSummaryFilter.getContractNo().equals(""))
        strWhereClause.append(" AND CONTRACT_NO=? ");

        if(cvErrSummaryFilter.getLobCd() != null && !cvErrSummaryFilter.getLobCd().equals(""))
            strWhereClause.append(" AND MJC.LOB_CD=? ");

        if (cvErrSummaryFilter.getPostedPymtTypCd() != null)
            strWhereClause.append(" AND POSTED_PYMT_TYP_CD= ? ");

        if (cvErrSummaryFilter.getPolicyEffDt() != null && !cvErrSummaryFilter.getPolicyEffDt().equals(""))
            strWhereClause.append(" AND POLICY_EFCTV_DT= ? ");

      // -1 means no filter for both message codes; any other value, including 0, adds a clause.
      if(cvErrSummaryFilter.getPolErrMsgCd() !=-1)
          strWhereClause.append(" AND POL_ERROR_MSG_CD= ? ");

        if (cvErrSummaryFilter.getConErrMsgCd() !=-1)
            strWhereClause.append(" AND CONT_ERR_MSG_CD= ? ");

    }



    /**
     * For example, tpaId 5, errorStatusCd "SUSP" and policyNo "123" yield the base WHERE plus "
     * AND ERROR_STATUS_CD=?" and " AND POLICY_NO=? ", bound as 1=5, 2="SUSP", 3=123.
     */
    public void find( CvErrSummaryFilter cvErrSummaryFilter  ) throws Exception
    {
      mainSql.delete(0,mainSql.length());
      // A TPA id of 0 is treated as unset; the query needs it for the first placeholder, so the
      // method throws instead.
      if(cvErrSummaryFilter.getTpaId()!=0)
      {
          mainSql.append(defSelectClause);
          mainSql.append(defFromClause);
          mainSql.append(defWhereClause);

          // Appended after the TPA_ID condition and before ORDER BY so that the optional
          // placeholders follow the mandatory one.
          constructWhereClause(cvErrSummaryFilter);

          mainSql.append(strWhereClause);
          mainSql.append(defOrderByClause);

          // Must run after mainSql is complete, because the finished text is the cache key.
          prepStmt = getPrepStatement();

          setQueryValues(prepStmt,cvErrSummaryFilter);

          // Stored in the inherited rs; callers then step through rows and use retrieve to fill
          // the value object.
          rs = prepStmt.executeQuery();
      }
      else
      {
            throw new Exception(" MANDATORY FIELDS ARE NOT SET ");
      }

    }


    /**
     * Returns the same instance every time, holding whatever row retrieve read last.
     */
    public CvErrVO getCvErrVO()
    {
      return cvErrVO;
    }


    // Reuses a cached statement for an identical SQL text
    private PreparedStatement getPrepStatement() throws Exception
    {
        PreparedStatement prepStmt = null ;

        // Two calls with the same set of active filters produce identical text and so reuse one
        // statement, whose parameters are then overwritten by setQueryValues.
        if( sqlQryHash.get(mainSql.toString()) != null )
                prepStmt =  (PreparedStatement)sqlQryHash.get(mainSql.toString());
        else
        {
           prepStmt = theConnection.prepareStatement(mainSql.toString());
           sqlQryHash.put(mainSql.toString(),prepStmt);
        }

        return prepStmt;
    }

    /**
     * Reads columns 1 to 43 of the current row by position in defSelectClause order; a SQL NULL in
     * a numeric column comes back as 0 through getShort, getInt or getDouble.
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException
    {
        int columnNo=1;

        // The post-increment reads the current index and then advances it, so inserting or
        // removing a read shifts every later column.
        cvErrVO.setTpaId(rs.getShort(columnNo++));
        cvErrVO.setClientCd(rs.getString(columnNo++));
        cvErrVO.setBranchNo(rs.getString(columnNo++));
        cvErrVO.setCaseNo(rs.getString(columnNo++));
        cvErrVO.setCaseSymbolNo(rs.getShort(columnNo++));
        cvErrVO.setErrorSourceCd(rs.getString(columnNo++)); // errr source cd
        cvErrVO.setValuationEfctvDt(rs.getDate(columnNo++));
        cvErrVO.setTxnEntryDt(rs.getDate(columnNo++));
        cvErrVO.setValuationXpiryDt(rs.getDate(columnNo++));
        cvErrVO.setErrorTypeCd(rs.getString(columnNo++));
        cvErrVO.setErrorXprtnRsnCd(rs.getString(columnNo++));
        cvErrVO.setAccidentDt(rs.getDate(columnNo++));
        cvErrVO.setMajorClassCd(rs.getShort(columnNo++));
        cvErrVO.setCoverageStateCd(rs.getShort(columnNo++));
        cvErrVO.setTpaContractNo(rs.getInt(columnNo++));
        cvErrVO.setTpaContEfctvDt(rs.getDate(columnNo++));
        cvErrVO.setTpaPolicyNo(rs.getInt(columnNo++));
        cvErrVO.setTpaPolEfctvDt(rs.getDate(columnNo++));
        cvErrVO.setContractNo(rs.getInt(columnNo++));
        cvErrVO.setContractEfctvDt(rs.getDate(columnNo++));
        cvErrVO.setPolicyNo(rs.getInt(columnNo++));
        cvErrVO.setPolicyEfctvDt(rs.getDate(columnNo++));
        cvErrVO.setClmSymbolStatCd(rs.getString(columnNo++));
        cvErrVO.setLossReportedDt(rs.getDate(columnNo++));
        cvErrVO.setClientLocCd(rs.getString(columnNo++));
        cvErrVO.setTpaClaimNo(rs.getString(columnNo++));
        cvErrVO.setInBiIncurredAm(rs.getDouble(columnNo++));
        cvErrVO.setMdPdIncurredAm(rs.getDouble(columnNo++));
        cvErrVO.setXpnsIncurredAm(rs.getDouble(columnNo++));
        cvErrVO.setTotalIncurredAm(rs.getDouble(columnNo++));
        cvErrVO.setInBiPtdAm(rs.getDouble(columnNo++));
        cvErrVO.setMdPdPtdAm(rs.getDouble(columnNo++));
        cvErrVO.setXpnsPtdAm(rs.getDouble(columnNo++));
        cvErrVO.setRcvryToDtAm(rs.getDouble(columnNo++));
        cvErrVO.setTotalPtdAm(rs.getDouble(columnNo++));
        cvErrVO.setTotalOsAm(rs.getDouble(columnNo++));
        cvErrVO.setTimeXpnsToDtAm(rs.getDouble(columnNo++));
        cvErrVO.setPolErrorMsgCd(rs.getShort(columnNo++));
        cvErrVO.setContErrorMsgCd(rs.getShort(columnNo++));
        cvErrVO.setTxnXpiryDt(rs.getDate(columnNo++));
        cvErrVO.setAuditTrailId(rs.getInt(columnNo++));
        cvErrVO.setErrorStatusCd(rs.getString(columnNo++));
        cvErrVO.setStatusEffDt(rs.getDate(columnNo++));
    }




      /**
       * Binds only the placeholders that constructWhereClause added, advancing the index just
       * before each bind so that the numbering starts at 1.
       */
      public void setQueryValues(PreparedStatement prepStmt , CvErrSummaryFilter cvErrSummaryFilter) throws Exception
      {
            int columnNo=0;

            columnNo++;
         // Always index 1, matching TPA_ID = ? in defWhereClause.
         prepStmt.setShort(columnNo,cvErrSummaryFilter.getTpaId());

            if(cvErrSummaryFilter.getErrorStatusCd()!=null)
            {
                columnNo++;
                prepStmt.setString(columnNo,cvErrSummaryFilter.getErrorStatusCd().trim());
            }

            if(cvErrSummaryFilter.getClientCd()!=null)
            {
                columnNo++;
                prepStmt.setString(columnNo,cvErrSummaryFilter.getClientCd().trim());
            }

            // The filter's value only turns the clause on; the bound value is always the literal
            // "DB".
            if(cvErrSummaryFilter.getClaimStatusCd() !=null && !cvErrSummaryFilter.getClaimStatusCd().equals(""))
            {
                columnNo++;
                prepStmt.setString(columnNo, "DB");
            }

            if(cvErrSummaryFilter.getTpaPolicyNo() !=null && !cvErrSummaryFilter.getTpaPolicyNo().equals(""))
            {
                columnNo++;
              // A non-numeric number string throws NumberFormatException here after the statement
              // text has already been built and cached.
              prepStmt.setInt(columnNo,Integer.parseInt(cvErrSummaryFilter.getTpaPolicyNo().trim()));
            }

          if(cvErrSummaryFilter.getTpaContractNo() !=null && !cvErrSummaryFilter.getTpaContractNo().equals(""))
          {
              columnNo++;
              prepStmt.setInt(columnNo,Integer.parseInt(cvErrSummaryFilter.getTpaContractNo().trim()));
          }

          if(cvErrSummaryFilter.getPolicyNo() !=null && !cvErrSummaryFilter.getPolicyNo().equals(""))
          {
            columnNo++;
              // Unlike the other numeric filters, this value is not trimmed, so surrounding spaces
              // make parseInt throw.
              prepStmt.setInt(columnNo,Integer.parseInt(cvErrSummaryFilter.getPolicyNo()));
          }

          if(cvErrSummaryFilter.getContractNo() !=null && !cvErrSummaryFilter.getContractNo().equals(""))
          {
              columnNo++;
              prepStmt.setInt(columnNo,Integer.parseInt(cvErrSummaryFilter.getContractNo().trim()));

          }

          if(cvErrSummaryFilter.getLobCd() != null && !cvErrSummaryFilter.getLobCd().equals(""))
          {
              columnNo++;
              prepStmt.setString(columnNo,cvErrSummaryFilter.getLobCd().trim());
          }

          if(cvErrSummaryFilter.getPostedPymtTypCd() != null)
          {
              columnNo++;
              prepStmt.setString(columnNo,cvErrSummaryFilter.getPostedPymtTypCd().trim());
          }

            if (cvErrSummaryFilter.getPolicyEffDt() != null && !cvErrSummaryFilter.getPolicyEffDt().equals(""))
            {
                columnNo++;
                // The date string is turned into a java.sql.Date by DateRoutine.getSqlDate before
                // binding.
                prepStmt.setDate(columnNo,DateRoutine.getSqlDate(cvErrSummaryFilter.getPolicyEffDt()));
            }

          if(cvErrSummaryFilter.getPolErrMsgCd() !=-1)
          {
              columnNo++;
              // The numeric code is bound as its decimal string, so -5 would be sent as "-5".
              prepStmt.setString(columnNo,String.valueOf(cvErrSummaryFilter.getPolErrMsgCd()));
          }

          if(cvErrSummaryFilter.getConErrMsgCd() !=-1)
          {
              columnNo++;
              prepStmt.setString(columnNo,String.valueOf(cvErrSummaryFilter.getConErrMsgCd()));
          }
      }

      /**
       * Prepares a fresh statement on each call rather than using the cache, and closes it and its
       * result set before returning.
       */
      public Iterator getSuspendedTpaList(Date utChgPrcsDate)throws SQLException{
          ArrayList suspendedTpa = new ArrayList();
          String tpaInfo = "";
          PreparedStatement pstmt = theConnection.prepareStatement(delSusTpaQuery);
          pstmt.setDate(1,utChgPrcsDate);
          ResultSet tpaRS =pstmt.executeQuery();
            while(tpaRS.next())
            {
                // Each entry is the TPA id and its row count, separated by a space and two tabs,
                // for example "12 \t\t3".
                tpaInfo = (new Short(tpaRS.getShort(1))).toString()+" \t\t" + (new Integer(tpaRS.getInt(2))).toString();
                suspendedTpa.add(tpaInfo);
            }

            tpaRS.close();
            pstmt.close();
            // Returns an empty iterator when no TPA has suspended rows in the date range.
            return suspendedTpa.iterator();

      }


   }
