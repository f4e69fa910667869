/*
 * Runs invoice stored procedures over JDBC and maps their cursors into DVO lists. The return flag,
 * error code, error description and message rows go into the inherited AbstractDAO fields, where
 * callers read them after the call. Each procedure-based method takes a fresh connection from
 * ApplicationSettings and prefixes the procedure name with the configured schema. It then binds
 * string inputs by position, registers the trailing placeholders as VARCHAR outputs, executes,
 * reads the first cursor and the outputs, and moves to a second cursor with getMoreResults where
 * one is expected. updateInvoiceStatus instead goes through BillingEntityBean on a shared
 * connection. Cleanup in finally commits and closes the connection.
 */
package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

import tpair1.common.GenerateAuditTrailId;

import tpair2.cmpcls.grp24.BillingEntityBean;

import tpair3.billinginvoice.BIApproveDVO;
import tpair3.billinginvoice.BIDVO;
import tpair3.billinginvoice.BIExcessExportDVO;
import tpair3.billinginvoice.BISearchDVO;
import tpair3.billinginvoice.BillingEntityDVO;
import tpair3.common.GenericListVO;
import tpair3.common.MessageVO;
import tpair3.persistency.framework.ApplicationSettings;

public class BillingInvoiceDAO extends AbstractDAO {

    public ArrayList getBillingEntitiesList(BillingEntityDVO entityAF, String userId) throws Exception {
        if (entityAF == null) {
            throw new Exception("Action Form is null.");
        }

        CallableStatement cstmt = null;
        Connection conn = null;
        CachedRowSet dataRS = null;
        CachedRowSet errorRS = null;
        ArrayList list = null;

        try {
            conn = ApplicationSettings.getConnection();

            // Five placeholders: the entity name and the trimmed user id as inputs 1 and 2, then
            // return flag, error code and description as outputs 3 to 5; the name is bound
            // untrimmed.
            cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() + "GET_BILLING_ENTITIES (" + "?,?,?,?,?"
                + ")}");

            registerOutParams(cstmt, 3, 5);

            String[] inputParams = new String[2];
            inputParams[0] = entityAF.getName();
            inputParams[1] = getTrimValueOrEmpty(userId);
          setInputParams(cstmt, inputParams);

            cstmt.execute();

            // Here the first cursor holds the messages; it must be copied before getMoreResults,
            // which moves past it.
            errorRS = getCachedRowSet(cstmt);
            populateMessages(errorRS);
            setReturnFlag(getTrimValueOrEmpty(cstmt.getString(3)));
            setErrorCode(getTrimValueOrEmpty(cstmt.getString(4)));
            setErrorDesc(getTrimValueOrEmpty(cstmt.getString(5)));

            // The list stays null when there is no second result or the flag is not "0", so callers
            // get null rather than an empty list.
            if (cstmt.getMoreResults() && getReturnFlag().equals("0")) {
                dataRS = getCachedRowSet(cstmt);
                list = new ArrayList(dataRS.size());
                BillingEntityDVO dataDVO = null;

                while (dataRS.next()) {
                    // Column 1 is the first BillingEntityDVO argument and column 2 the second; the
                    // other methods build the same type from different column orders.
                    dataDVO = new BillingEntityDVO(getTrimValueOrEmpty(dataRS.getString(1)), getTrimValueOrEmpty(dataRS.getString(2)));
                    list.add(dataDVO);
                }
            }

        } catch (Exception e) {
            // The exception is rethrown after printing, and finally still closes the row sets and
            // connection.
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (errorRS != null)
					errorRS.close();
            	if (dataRS != null)
                	dataRS.close();
                // If getConnection or prepareCall failed, cstmt or conn is null here and is
                // skipped.
	            // Commit runs even after a failed call, so any changes the procedure made are
	            // kept.
	            closeStatementAndCommit(cstmt, conn);
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
        }

        return list;
    }

    public GenericListVO getInvoiceList(BISearchDVO searchAF, String userId) throws Exception {
        if (searchAF == null) {
            throw new Exception("Action Form is null.");
        }

        CallableStatement cstmt = null;
        Connection conn = null;
        CachedRowSet dataRS1 = null;
        CachedRowSet dataRS2 = null;
        GenericListVO listVO = null;
        ArrayList list = null;

        try {
            conn = ApplicationSettings.getConnection();
            // Twenty-seven placeholders: 23 inputs, then total pages, return flag, error code and
            // description as outputs 24 to 27.
            cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() + "BILL_SEARCH (" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")}");

            registerOutParams(cstmt, 24, 27);

            String[] inputParams = new String[23];
            inputParams[0] = searchAF.getInvoiceType();
            inputParams[1] = searchAF.getOnHoldInd();
            inputParams[2] = searchAF.getApprovedInd();
            inputParams[3] = searchAF.getClosedInd();
            inputParams[4] = searchAF.getOfflineInd();
            inputParams[5] = searchAF.getInvoiceTo();
            inputParams[6] = searchAF.getValFromMonth();
            inputParams[7] = searchAF.getValToMonth();
            inputParams[8] = searchAF.getTpaId();
            inputParams[9] = searchAF.getBillingEntityNo();
            inputParams[10] = searchAF.getAigCollector();
            inputParams[11] = searchAF.getAigvsContact();
            inputParams[12] = searchAF.getInvoicePrefix();
            inputParams[13] = searchAF.getInvoiceNumber();
            // Positions 15 and 23 receive fixed literals instead of search fields.
            inputParams[14] = "16";
            // getSortPaging() and its paging object must be non-null, since the page range comes
            // from them and the total page count is written back to them.
            inputParams[15] = searchAF.getSortPaging().getPaging().getStartPage();
            inputParams[16] = searchAF.getSortPaging().getPaging().getEndPage();
            inputParams[17] = searchAF.getClaimantName();
            inputParams[18] = searchAF.getClaimNumber();
            inputParams[19] = searchAF.getInvoiceDate();
            inputParams[20] = getTrimValueOrEmpty(userId);
            inputParams[21] = searchAF.getBkpetInd();
            inputParams[22] = "85";

          setInputParams(cstmt, inputParams);

            cstmt.execute();

            // Unlike getBillingEntitiesList, the first cursor here is the data and the second
            // holds the messages.
            dataRS1 = getCachedRowSet(cstmt);
            String totalPages = getTrimValueOrEmpty(cstmt.getString(24));
            setReturnFlag(getTrimValueOrEmpty(cstmt.getString(25)));
            setErrorCode(getTrimValueOrEmpty(cstmt.getString(26)));
            setErrorDesc(getTrimValueOrEmpty(cstmt.getString(27)));

            // Without a second cursor the messages are left as a previous call set them, and the
            // list stays null.
            if (cstmt.getMoreResults()) {
                dataRS2 = getCachedRowSet(cstmt);
                populateMessages(dataRS2);

                if (getReturnFlag().equals("0")) {
                    // Rows are mapped only when the flag is "0". Columns 1, 2 and 5 to 17 fill the
                    // BIDVO in order, and columns 4 and 3 form its nested BillingEntityDVO.
                    list = new ArrayList(dataRS1.size());
                    BIDVO dataDVO = null;

                    while (dataRS1.next()) {
                        String documentId = getTrimValueOrEmpty(dataRS1.getString(1));
                        dataDVO = new BIDVO(documentId, getTrimValueOrEmpty(dataRS1.getString(2)),
                                getTrimValueOrEmpty(dataRS1.getString(5)), getTrimValueOrEmpty(dataRS1.getString(6)),
                                getTrimValueOrEmpty(dataRS1.getString(7)), getTrimValueOrEmpty(dataRS1.getString(8)),
                                getTrimValueOrEmpty(dataRS1.getString(9)), getTrimValueOrEmpty(dataRS1.getString(10)),
                                getTrimValueOrEmpty(dataRS1.getString(11)), getTrimValueOrEmpty(dataRS1.getString(12)),
                                getTrimValueOrEmpty(dataRS1.getString(13)), getTrimValueOrEmpty(dataRS1.getString(14)),
                                getTrimValueOrEmpty(dataRS1.getString(15)), getTrimValueOrEmpty(dataRS1.getString(16)),
                                getTrimValueOrEmpty(dataRS1.getString(17)), new BillingEntityDVO(getTrimValueOrEmpty(dataRS1.getString(4)),
                                        getTrimValueOrEmpty(dataRS1.getString(3))));
                        list.add(dataDVO);
                    }
                }
            }

            // The total page count is copied to the form even when the call failed, and the
            // GenericListVO may then carry a null list.
            searchAF.getSortPaging().getPaging().setTotalPages(totalPages);
            listVO = new GenericListVO(list, searchAF.getSortPaging());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
            	if (dataRS1 != null)
					dataRS1.close();
				if (dataRS2 != null)
					dataRS2.close();
				closeStatementAndCommit(cstmt, conn);
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
        }

        return listVO;
    }

    public ArrayList getExcessExportList(BISearchDVO searchAF, String userId) throws Exception {
        if (searchAF == null) {
            throw new Exception("Action Form is null.");
        }

        CallableStatement cstmt = null;
        Connection conn = null;
        CachedRowSet dataRS = null;
        CachedRowSet errorRS = null;
        ArrayList list = null;

        try {
            conn = ApplicationSettings.getConnection();

            // Seventeen placeholders: 14 inputs, with no offline indicator or paging, then return
            // flag, error code and description as outputs 15 to 17.
            cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() + "BILL_INVOICE_COUNT "
                + "(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")}");

            registerOutParams(cstmt, 15, 17);

            String[] inputParams = new String[14];
            inputParams[0] = searchAF.getInvoiceType();
            inputParams[1] = searchAF.getOnHoldInd();
            inputParams[2] = searchAF.getApprovedInd();
            inputParams[3] = searchAF.getClosedInd();
            inputParams[4] = searchAF.getInvoiceTo();
            inputParams[5] = searchAF.getValFromMonth();
            inputParams[6] = searchAF.getValToMonth();
            inputParams[7] = searchAF.getTpaId();
            inputParams[8] = searchAF.getBillingEntityNo();
            inputParams[9] = searchAF.getAigCollector();
            inputParams[10] = searchAF.getAigvsContact();
            inputParams[11] = searchAF.getInvoicePrefix();
            inputParams[12] = searchAF.getInvoiceNumber();
            inputParams[13] = getTrimValueOrEmpty(userId);

          setInputParams(cstmt, inputParams);

            cstmt.execute();

            // The first cursor is read so that getMoreResults can reach the data cursor, but its
            // rows are not turned into messages here.
            errorRS = getCachedRowSet(cstmt);
            setReturnFlag(getTrimValueOrEmpty(cstmt.getString(15)));
            setErrorCode(getTrimValueOrEmpty(cstmt.getString(16)));
            setErrorDesc(getTrimValueOrEmpty(cstmt.getString(17)));

            // The flag is tested first, so getMoreResults runs only on success; otherwise the list
            // stays null and a line is printed.
            if (getReturnFlag().equals("0") && cstmt.getMoreResults()) {
                dataRS = getCachedRowSet(cstmt);
                list = new ArrayList(dataRS.size());

                // An empty data cursor returns an empty list, not null, and replaces the messages
                // with one fixed MessageVO.
                if (dataRS.size() == 0) {
                  this.setMessages(new ArrayList(1));
                  this.getMessages().add(new MessageVO(null, "1000", "1000", null, "1000"));
              } else {
                BIExcessExportDVO dataDVO = null;
                while (dataRS.next()) {
                    dataDVO = new BIExcessExportDVO(new BillingEntityDVO(getTrimValueOrEmpty(dataRS.getString(1)),
                            getTrimValueOrEmpty(dataRS.getString(2))), getTrimValueOrEmpty(dataRS.getString(3)));
                    list.add(dataDVO);
                }
              }
            } else {
                System.out.println("no more cursors");
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
            	if (errorRS != null)
					errorRS.close();
            	if (dataRS != null)
            		dataRS.close();
                closeStatementAndCommit(cstmt, conn);
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
        }

        return list;
    }

    public void approveInvoice(BIApproveDVO approveAF, String userId) throws Exception {
        if (approveAF == null) {
            throw new Exception("Action Form is null.");
        }

        CallableStatement cstmt = null;
        Connection conn = null;
        CachedRowSet errorRS = null;

        try {
            conn = ApplicationSettings.getConnection();

            cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() + "BILL_INV_APPR (" + "?,?,?,?,?,?" + ")}");

            // The audit trail id is fetched on the same connection before execution, so a failure
            // there also reaches the catch block and rolls back.
            int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId, "ScreenId", conn);

            registerOutParams(cstmt, 4, 6);

            String[] inputParams = new String[3];
            // The document ids are sent as one pipe-delimited string, so {"D1", " D2 "} becomes
            // "D1|D2|".
            inputParams[0] = getDelimitedInputString(approveAF.getDocumentIds());
            inputParams[1] = auditTrailId + "";
            inputParams[2] = getTrimValueOrEmpty(userId);

          setInputParams(cstmt, inputParams);

            cstmt.execute();
            errorRS = getCachedRowSet(cstmt);
            populateMessages(errorRS);
            setReturnFlag(getTrimValueOrEmpty(cstmt.getString(4)));
            setErrorCode(getTrimValueOrEmpty(cstmt.getString(5)));
            setErrorDesc(getTrimValueOrEmpty(cstmt.getString(6)));

        } catch (Exception e) {
            e.printStackTrace();
            // The rollback runs before the finally block commits, so the failed call's work is
            // undone first.
            rollbackQuietly(conn);
            throw e;
        } finally {
            try {
            	if (errorRS != null)
					errorRS.close();
                closeStatementAndCommit(cstmt, conn);
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when both updateInvoice and insertInvoice succeed; an exception is printed
     * and swallowed and yields false.
     */
    public boolean updateInvoiceStatus(String documentId, String userId, String status) throws Exception {
        boolean result = false;
        Connection conn = null;

	try {
    		conn = ApplicationSettings.getConnection();
    		int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId, "BILLINV", conn);
       		BillingEntityBean beBean = new BillingEntityBean( conn );
       		
       		// The insert runs only after a successful update, and a failed insert rolls the update
       		// back; a failed update leaves nothing to undo, and finally commits either way.
       		if (beBean.updateInvoice(documentId)) {
       		  result = beBean.insertInvoice(documentId, auditTrailId, status);
       		  if (!result) {
       		    conn.rollback();
       		  }
       		}
       	} catch (Exception e) {
       		e.printStackTrace();
       		rollbackQuietly(conn);
		} finally {
            // A failed getConnection leaves conn null, so nothing is committed or closed.
            closeStatementAndCommit(null, conn);
        }
       	
        return result;
    }

    /**
     * Skips a null connection and prints a failed rollback instead of throwing it, so the caller
     * can still rethrow the original exception.
     */
    private static void rollbackQuietly(Connection conn) {
        if (conn != null) {
            try {
                conn.rollback();
            } catch (SQLException sqle) {
                sqle.printStackTrace();
            }
        }
    }
}
