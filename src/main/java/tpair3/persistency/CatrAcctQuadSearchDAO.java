/*
 * Runs the GET_ACCT stored procedure for an account number, quad number, account name and user id,
 * and turns the returned rows into a list of CATRAcctDVO objects. Output parameters 5 to 7 hold
 * the return flag, error code and error description, which are stored on the inherited DAO state.
 * Data is read from a second result only when the flag is "0". The statement and connection are
 * closed, with a commit before the close, in the finally block.
 */
package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

import tpair3.catreports.CATRAcctDVO;
import tpair3.common.MessageVO;
import tpair3.persistency.framework.ApplicationSettings;

/**
 * Looks up account/quad rows through the GET_ACCT stored procedure. Returns null when the
 * procedure reports failure, rethrows any exception caught during the search, and returns an
 * empty list with a "1000" message when no rows match.
 */
public class CatrAcctQuadSearchDAO extends AbstractDAO implements IPersistencyConstants {

    public ArrayList getAcctQuadSearchList(CATRAcctDVO acctDVO, String userId) throws Exception {

	if (acctDVO == null) {
	    throw new Exception("Action Form is null.");
	}

	//A connection to the database
	CallableStatement cstmt = null;
	Connection conn = null;
	CachedRowSet dataRS = null;
	CachedRowSet errorRS = null;

	ArrayList list = null;

	try {
	    conn = ApplicationSettings.getConnection();

	    System.out.println("schema.. " + ApplicationSettings.getSchema());
	    cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema()
		    + "GET_ACCT (" + "?,?,?,?,?,?, ?" + ")}");

	    int errRSIndex = 5;
	    registerOutParams(cstmt, errRSIndex, 7);

	    // Array order gives parameter order: account number, quad number, account name, then the
	    // trimmed user id. The DVO fields are passed untrimmed.
	    String[] inputParams = {

		    acctDVO.getAcctNo(), acctDVO.getQuadNo(),
		    acctDVO.getAcctName(), getTrimValueOrEmpty(userId)
	    };

	    setInputParams(cstmt, inputParams);

	    System.out.println("Before executing : GET_ACCT");
	    cstmt.execute();

	    // The first result of the call is taken here as the error row set, before getMoreResults
	    // in the check below moves on to the next result.
	    errorRS = getCachedRowSet(cstmt);

	    setReturnFlag(getTrimValueOrEmpty(cstmt.getString(5)));
	    setErrorCode(getTrimValueOrEmpty(cstmt.getString(6)));
	    setErrorDesc(getTrimValueOrEmpty(cstmt.getString(7)));
	    System.out.print("return flag " + getReturnFlag());

	    // Rows are read only when the flag is "0" and a second result exists. Otherwise list stays
	    // null and a single "1000" message is stored instead.
	    if (getReturnFlag().equals("0") && (cstmt.getMoreResults()) ) {

		dataRS = getCachedRowSet(cstmt);
		System.out.println("col count " + dataRS.getMetaData().getColumnCount() );
		System.out.println("name 1 " + dataRS.getMetaData().getColumnName(1));
		System.out.println();
		System.out.println("dataRS.size is " + dataRS.size());

		list = new ArrayList(dataRS.size());
		System.out.println("");
		if (dataRS.size() == 0) {
		    setMessages(new ArrayList(1));
		    getMessages().add(new MessageVO(null,
			    "1000", "1000",
			    null, "1000"));
		} else {
		    CATRAcctDVO dataDVO = null;
		    while (dataRS.next()) {
			System.out.println("record found");
			System.out.println("firstString " + dataRS.getString(1));
			// Each DVO is built from columns 1 to 3 of the row, each passed through
			// getTrimValueOrEmpty.
			dataDVO = new CATRAcctDVO(
				    getTrimValueOrEmpty(dataRS.getString(1)),
				    getTrimValueOrEmpty(dataRS.getString(2)),
				    getTrimValueOrEmpty(dataRS.getString(3)));
			list.add(dataDVO);
		    }
		    System.out.println("done");
		}

	    } else {


		System.out.println("no more cursors");
		setMessages(new ArrayList(1));
		getMessages().add(new MessageVO(null,
			"1000", "1000", null,
			"1000"));


	    }

	} catch (Exception e) {

	    // Errors are printed and rethrown, so callers never see a null or partial list as success.
	    e.printStackTrace();
	    throw e;

	} finally {

	    try {
		if (errorRS != null) {
		    errorRS.close();
		}
		if (dataRS != null) {
		    dataRS.close();
		}
		cstmt.close();
		// The commit runs after the statement is closed and before the connection is closed.
		conn.commit();
		conn.close();
	    } catch (SQLException sqle) {
		sqle.printStackTrace();
	    }
	}

	return list;
    }
}
