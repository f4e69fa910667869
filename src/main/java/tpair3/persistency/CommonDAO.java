package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import sun.jdbc.rowset.CachedRowSet;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.common.DateRoutine;
import tpair1.entityvo.grp9.DateConstantPK;
import tpair1.entityvo.grp9.DateConstantVO;

import tpair3.persistency.framework.ApplicationSettings;

public class CommonDAO extends AbstractDAO{

	/**
	 * Calls BI_GET_DOC_TXN_NO with the document id and prefix, and returns the transaction number
	 * from output parameter 3. It rethrows the exception if the call throws.
	 */
	public String getDocTxnNo(String documentId,String prefix) throws Exception{
	
		String txnNo=null;
		
		//to check input param
		if(documentId == null){
			throw new Exception("Document Id is null.");
		}
		
		//A connection to the database
		CallableStatement cstmt = null;
		Connection conn = null;
		CachedRowSet errorRS = null;
		
		try {
			conn = ApplicationSettings.getConnection();
			
			//to set input and output params
			cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema()
			+ "BI_GET_DOC_TXN_NO ("
			+ "?,?,?,?,?,?"
			+ ")}");
			
			// Output parameters 3 to 6 start at index 3, which is read here as the transaction
			// number, while 4 is the return flag.
			int errRSIndex = 3;
			registerOutParams(cstmt, errRSIndex, 6);
			
			System.out.println("Prefix"+prefix);
			//-------------set input params-----------------------------------------------
			String[] inputParams = {
				documentId, prefix	//1..2
				};
			
			setInputParams(cstmt, inputParams);
			//-----------------------------------------------------------------------------
			
			//Executing the stored procedure
			cstmt.execute();
		
			// Messages come from the error result set before the output values are read.
			errorRS = getCachedRowSet(cstmt);
			populateMessages(errorRS);
			txnNo=cstmt.getString(3);
			String retFlag=cstmt.getString(4);
			System.out.println("RetFlag"+retFlag);
			setReturnFlag(getTrimValueOrEmpty(retFlag));
			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				// The statement and connection are closed without null checks, so a failed
				// getConnection ends in a NullPointerException here.
				if(errorRS != null)	errorRS.close();
				cstmt.close();
				conn.commit();
				conn.close();
			} catch(SQLException sqle) {
				sqle.printStackTrace();
			}
		}
		return txnNo;
	}

	/**
   * Returns the last day of the previous month as a short US date string (M/d/yy).
   *
   * @return Last valuation date
   * @throws Exception
   */
  public static String getLastValuationDate() throws Exception {
    String lastValuationDate = null;
    try
    {

      // Worked example: from 15 Mar 2024, subtracting one month gives 15 Feb 2024, and the day is
      // then set to that month's maximum, 29, which formats as "2/29/24". The day is set after the
      // month shift because Calendar clamps a day like 31 when moving back.
      Date myDate = new java.util.Date();
      Calendar cal = new GregorianCalendar();
      cal.setTime(myDate);
      cal.add(Calendar.MONTH, -1);
      cal.set(Calendar.DAY_OF_MONTH, cal.
          getActualMaximum(Calendar.DAY_OF_MONTH));

      lastValuationDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).
          format(cal.getTime());
    }
    finally {

    }

    return lastValuationDate;
  }

  /**
   * Returns first valuation date as a display date string.
   *
   * @return First valuation date
   * @throws Exception
   */
  public static String getFirstValuationDate() throws Exception {
    //A database connection
    Connection conn = null;
    String firstValuationDate = null;
    // Reads the SPLIT_LOSS_RPT_MIN_VALTN_DT constant and throws if no row exists.
    try {
      conn = ApplicationSettings.getConnection();
      DateConstantBean dateConstantBean = new DateConstantBean(conn);
      DateConstantVO dateConstantVO = new DateConstantVO();
      DateConstantPK dateConstantPK = dateConstantVO.
          getDateConstantPK();
      dateConstantPK.setConstantId("SPLIT_LOSS_RPT_MIN_VALTN_DT");
      if (!dateConstantBean.findByPrimaryKey(dateConstantPK)) {
        throw new Exception(
            "No records found in TDATE_CONSTANT for : SPLIT_LOSS_RPT_MIN_VALTN_DT");
      }
      firstValuationDate = DateRoutine.getDisplayDate(dateConstantBean.
          getDateConstantVO().getConstantDt());

    }

    finally {
      // If getConnection throws, conn is null and this line throws NullPointerException, hiding
      // the original error.
      conn.commit();
      conn.close();

    }
    return firstValuationDate;
  }

}
