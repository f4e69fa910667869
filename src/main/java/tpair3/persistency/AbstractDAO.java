/*
 * Base class for stored-procedure DAOs. It keeps the results of the last call on the instance: the
 * message list, return flag, error code, error description and an output-parameter map. It also
 * offers helpers that bind string inputs, register VARCHAR outputs, copy the current result set
 * into a disconnected CachedRowSet, build pipe-delimited input and close resources. Subclasses set
 * these fields while a call runs, and callers read them through the public getters afterwards.
 * Because the state lives on the instance, a later call on the same DAO overwrites whatever fields
 * it sets.
 */
package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

import tpair3.common.MessageVO;

public abstract class AbstractDAO implements IPersistencyConstants {
    /**
     * Null until populateMessages or setMessages assigns it, and populateMessages sets it back to
     * null when given no row set, so getMessages can return null.
     */
    private List messages = null;
    private HashMap outputParams = new HashMap();
    private String returnFlag = null;
    private String errorCode = null;
    private String errorDesc = null;

    /**
     * Turns null into an empty string and trims anything else, so "  42 " becomes "42"; subclasses
     * wrap cursor columns and output parameters in it.
     */
    protected static String getTrimValueOrEmpty(String input) {
        return (null == input ? "" : input.trim());
    }

    public boolean wasSuccessful() {
        // Only a flag exactly equal to "0" counts as success; a null flag, which is the state
        // before any call, gives false.
        return (returnFlag == null ? false : (returnFlag.equals("0") ? true : false));
    }

    protected static CachedRowSet getCachedRowSet(CallableStatement cstmt) throws SQLException {
        // Copies the current result set into a disconnected row set and closes the original, so
        // the rows stay readable after the connection closes; call it while the wanted cursor is
        // the current result.
        CachedRowSet crowSet = new CachedRowSet();
        ResultSet rs = cstmt.getResultSet();
        crowSet.populate(rs);
        rs.close();
        return crowSet;
    }

    protected void populateMessages(CachedRowSet errorRS) throws Exception {
        if (errorRS == null) {
            messages = null;
            return;
        }
        // Each row becomes one MessageVO: trimmed columns 1, 2 and 3 fill the second, third and
        // fifth constructor arguments, and the others stay null; an empty row set yields an empty
        // list, not null.
        messages = new ArrayList(errorRS.size());
        MessageVO messageVO = null;

        while (errorRS.next()) {
            messageVO = new MessageVO(null, getTrimValueOrEmpty(errorRS.getString(1)),
                    getTrimValueOrEmpty(errorRS.getString(2)), null, getTrimValueOrEmpty(errorRS.getString(3)));
            messages.add(messageVO);
        }
    }

    public List getMessages() {
        return messages;
    }

    protected void setInputParams(CallableStatement cstmt, String[] values) throws Exception {
        for (int i = 0; i < values.length; i++) {
            cstmt.setString(i + 1, values[i]);
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    protected void setErrorCode(String code) {
        errorCode = code;
    }

    protected void setErrorDesc(String desc) {
        errorDesc = desc;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    protected void setReturnFlag(String flag) {
        returnFlag = flag;
    }

    public HashMap getOutputParams() {
        return outputParams;
    }

    protected void clearOutputParams() {
        outputParams = new HashMap();
    }

    protected void addOutParam(String key, String value) {
        outputParams.put(key, value);
    }

    protected void registerOutParams(CallableStatement cstmt, int startIndex, int endIndex) throws SQLException {
        // Both bounds are inclusive, so registerOutParams(cstmt, 3, 5) registers placeholders 3, 4
        // and 5.
        for (int i = startIndex; i <= endIndex; i++) {
            cstmt.registerOutParameter(i, Types.VARCHAR);
        }
    }

    protected String getDelimitedInputString(String[] inputArray) {
        StringBuffer buffer = new StringBuffer();

        // Each trimmed element is followed by a pipe, so {" A ", null} gives "A||"; a null or
        // empty array gives a lone "|".
        if ((inputArray != null) && (inputArray.length > 0)) {
            for (int i = 0; i < inputArray.length; i++) {
                buffer.append(getTrimValueOrEmpty(inputArray[i]));
                buffer.append("|");
            }
        } else {
            buffer.append("|");
        }
        return buffer.toString();
    }

	public void setMessages(List list) 
	{
		messages = list;	
	}

    /**
     * Closes the statement, then commits and closes the connection, each only if it was obtained;
     * a failing step does not keep the later ones from running.
     */
    protected static void closeStatementAndCommit(CallableStatement cstmt, Connection conn) throws SQLException {
        try {
            if (cstmt != null) {
                cstmt.close();
            }
        } finally {
            // An exception from commit or close replaces one already raised by cstmt.close(),
            // because an exception thrown in a finally block supersedes the pending one.
            if (conn != null) {
                try {
                    conn.commit();
                } finally {
                    conn.close();
                }
            }
        }
    }
}
