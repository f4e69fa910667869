/*
 * Wraps a set of loss advance stored procedures in one data access class. Each public method opens
 * a connection from ApplicationSettings, builds a schema-prefixed CALL string, registers the
 * trailing VARCHAR out parameters, passes string inputs taken from the form beans, and executes.
 * The first result set then goes to populateMessages, and the last three out parameters go to the
 * inherited return flag, error code and description. Any later result sets are copied back into
 * the caller's beans. Methods that change data first get an audit trail id on the same connection.
 * The reimbursementCdArray field is filled by getLADetails and read by getReimbursementCodeDesc.
 */
package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;

import tpair3.common.BillDocDVO;
import tpair3.common.ClaimSymbolDVO;
import tpair3.common.ClaimSymbolListVO;
import tpair3.common.PaymentDocDVO;
import tpair3.common.SplitLossDVO;
import tpair3.lossadvance.LADVO;
import tpair3.lossadvance.LADetails;
import tpair3.lossadvance.LAInvoicePaymentDetails;
import tpair3.lossadvance.LARequestSummary;
import tpair3.lossadvance.LASearch;
import tpair3.persistency.framework.ApplicationSettings;

/***
 * <dl>
 * <dt><b>Description: </b>
 * <dd>DataAccessObject for Loss Advance Transactions.
 * </dl>
 */
public class LossAdvanceDAO extends AbstractDAO implements IPersistencyConstants
{
	/**
	 * Rows of code/description pairs: column 0 holds a code that is compared after trimming, and
	 * column 1 holds its description. The field stays null until getLADetails assigns it, and each
	 * getLADetails call replaces it, so getReimbursementCodeDesc depends on an earlier
	 * getLADetails call on the same instance.
	 */
	String reimbursementCdArray[][];

	// method to get the Reimbursement Desc from code id
	public String getReimbursementCodeDesc(String reimbursementCd)
	{
		// Searches the rows in array order, and the first row whose code matches wins, so a later
		// row with the same code is never reached. A null array, or a null code in a row, throws
		// NullPointerException here.
		for (int i = 0; i < reimbursementCdArray.length; i++)
		{
			// Only the array side is trimmed and the argument is compared as given, so callers
			// must pass a code that is already trimmed, as getLADetails does through
			// getTrimValueOrEmpty.
			if (reimbursementCdArray[i][0].trim().equals(reimbursementCd))
			{
				return reimbursementCdArray[i][1];
			}
		}
		// Returns the code itself when no row matches. For example, with a single row {"A1 ",
		// "Alpha"}, the argument "A1" yields "Alpha" while "B2" yields "B2", so an unknown code
		// shows up raw instead of failing.
		return reimbursementCd;

	}

	/**
	 * Method that invokes the stored procedure to create a Loss Advance.
	 * 
	 * @param summaryAF -
	 *            An ActionForm bean containing the Summary Data.
	 * @param userId -
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void createLossAdvance(LARequestSummary summaryAF, String userId)
			throws Exception
	{
		// Only a null summary is rejected before a connection is opened. Null beans nested inside
		// it, or a null laType, throw NullPointerException inside the try, where the work is
		// rolled back and the exception rethrown.
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// The call has 33 placeholders: 30 inputs, then the three out parameters
				// registered at 31 to 33. Adding an input means adding a placeholder and moving
				// those three indexes and the getString calls that read them.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_CREATE_LA ("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
					+ ")}";
				cstmt = conn.prepareCall(storedProc);
				// Gets the audit trail id with the literal screen id "ScreenId" on this same
				// connection, before the inputs are passed. The id is sent as the last input as a
				// decimal string, so 4711 becomes "4711".
				int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId,
					"ScreenId", conn);

				//	Register the out parameters
				cstmt.registerOutParameter(31, Types.VARCHAR);
				cstmt.registerOutParameter(32, Types.VARCHAR);
				cstmt.registerOutParameter(33, Types.VARCHAR);

				LADVO laDVO = summaryAF.getLossAdvanceDVO();

				ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();
				System.out.println("firstName in here "
					+ claimSymbolDVO.getClaimantFirstName());
				String laType = laDVO.getLaType();
				System.out.println("getRecoveryToDateAmt-- "
					+ summaryAF.getRecoveryToDateAmt());

				// Only the exact, case-sensitive type "Automated" maps to the manual indicator
				// "N". Any other value, such as "automated" or "Manual", maps to "Y". A null type
				// throws here and takes the rollback-and-rethrow path.
				String manualInd = (laType.equals("Automated")) ? "N" : "Y";
				// Thirty values in the order the procedure expects them, which fits placeholders 1
				// to 30 ahead of the out parameters. Only userId goes through getTrimValueOrEmpty;
				// the bean values are passed exactly as the getters return them.
				String inputParams[] = new String[]
				{ getTrimValueOrEmpty(userId),
					laDVO.getTpaClaimDVO().getTpId(),
					laDVO.getTpaClaimDVO().getClientCd(),
					laDVO.getTpaClaimDVO().getTpaBranch(),
					laDVO.getTpaClaimDVO().getTpaCase(),
					claimSymbolDVO.getSymbolNo(),
					claimSymbolDVO.getSymbolCreateDate(),
					laDVO.getAdvAmounts().getIndemnity(),
					laDVO.getAdvAmounts().getMedical(),
					laDVO.getAdvAmounts().getAlae(),
					laDVO.getTpaInvoiceDt(),
					laDVO.getTpaInvoiceNo(),
					laDVO.getDueDate(),
					laDVO.getAigClaimDVO().getAigvsBranch(),
					laDVO.getAigClaimDVO().getAigvsCase(),
					laDVO.getAigClaimDVO().getAigvsSymbol(),
					manualInd,
					claimSymbolDVO.getClaimantLastName(),
					claimSymbolDVO.getClaimantFirstName(),
					summaryAF.getPolicyNo(),
					summaryAF.getPolicyEffDt(),
					claimSymbolDVO.getMjc(),
					claimSymbolDVO.getAccidentDate(),
					claimSymbolDVO.getAccidentState(),
					claimSymbolDVO.getCoverageState(),
					summaryAF.getPtdAmounts().getIndemnity(),
					summaryAF.getPtdAmounts().getMedical(),
					summaryAF.getPtdAmounts().getAlae(),
					summaryAF.getRecoveryToDateAmt(), auditTrailId + "" };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_CREATE_LA");
				// The message result set is read right after execution, before the out parameters.
				// The outcome is stored through the inherited setters, so callers read the return
				// flag, error code and description from this object after the call, since there is
				// no return value.
				cstmt.execute();

				//	Extract the recordset to get the messages
				errorRS = getCachedRowSet(cstmt);

				//	Populate the messages 
				populateMessages(errorRS);

				//				Populate the output parameters
				String returnFlag = getTrimValueOrEmpty(cstmt.getString(31));
				// Out parameters 31 to 33 are, in order, the return flag, the error code and the
				// error description. Each is trimmed, or made empty, before it is stored.
				String errorCode = getTrimValueOrEmpty(cstmt.getString(32));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(33));
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				// The statement is closed and the work committed only after all outputs are read.
				// A business error reported through the return flag is still committed, because
				// only a thrown exception leads to a rollback.
				cstmt.close();
				conn.commit();
			}
			catch (Exception e)
			{
				// Rolls back only when a connection was obtained, then rethrows the original
				// exception. This and validateManualLossAdvance are the only methods here that let
				// the exception reach the caller.
				if (null != conn)
					conn.rollback();

				e.printStackTrace();
				throw e;
			}
			finally
			{
				// Cleanup runs on both paths. A SQLException while closing the row set or the
				// connection is printed and not rethrown.
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}

					conn.close();

				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			// A null summary fails with a plain Exception carrying this message, before any
			// database work.
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * Method that invokes the stored procedure to modify Loss Advance.
	 * 
	 * @param summaryAF -
	 *            An ActionForm bean containing the Summary Data.
	 * @param userId -
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void modifyLossAdvance(LARequestSummary summaryAF, String userId)
			throws Exception
	{
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Same flow as createLossAdvance with a 13-placeholder call: 10 inputs, then the
				// return flag, error code and description at 11 to 13.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_MODIFY ("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?"
					+ ")}";

				cstmt = conn.prepareCall(storedProc);
				// The audit trail id is created before the call on the same connection and becomes
				// the tenth input.
				int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId,
					"ScreenId", conn);

				//	Register the out parameters
				cstmt.registerOutParameter(11, Types.VARCHAR);
				cstmt.registerOutParameter(12, Types.VARCHAR);
				cstmt.registerOutParameter(13, Types.VARCHAR);

				LADVO laDVO = summaryAF.getLossAdvanceDVO();

				ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();

				// Only key values are sent: the TPA claim keys, the symbol number and create date,
				// the financial effective date, the sequence and version numbers, and the audit
				// trail id. No amounts are passed to this procedure.
				String inputParams[] = new String[]
				{ laDVO.getTpaClaimDVO().getTpId(),
					laDVO.getTpaClaimDVO().getClientCd(),
					laDVO.getTpaClaimDVO().getTpaBranch(),
					laDVO.getTpaClaimDVO().getTpaCase(),
					claimSymbolDVO.getSymbolNo(),
					claimSymbolDVO.getSymbolCreateDate(),
					summaryAF.getFinancialEffDt(),
					summaryAF.getSequenceNo(),
					summaryAF.getVersionNo(), auditTrailId + "" };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_MODIFY");
				cstmt.execute();

				//	Extract the recordset to get the messages
				errorRS = getCachedRowSet(cstmt);

				//	Populate the messages 
				populateMessages(errorRS);

				//				 Populate the output parameters
				String returnFlag = getTrimValueOrEmpty(cstmt.getString(11));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(12));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(13));
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				cstmt.close();
				// Committed regardless of the return flag the procedure reported; the flag only
				// tells the caller what happened.
				conn.commit();
			}
			catch (Exception e)
			{
				// Failures are rolled back and printed but not rethrown. A caller therefore sees
				// an exception only through the messages and flags, and the setters for those are
				// skipped when the failure came before them.
				if (null != conn)
					conn.rollback();

				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					conn.close();

				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * To call a stored procedure to get the Email Address for the Contract.
	 * 
	 * @param summaryAF -
	 *            An ActionForm bean containing the Summary Data.
	 * @param userId
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public String getEmailAddress(LARequestSummary summaryAF, String userId)
			throws Exception
	{
		// Stays null unless out parameter 5 is read. The return inside the finally block hands
		// back whatever value it holds at that point.
		String emailAddress = null;

		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Eight placeholders: four inputs, then out parameters 5 to 8, which hold the
				// email address, return flag, error code and description in that order.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_EMAIL ("
					+ "?,?,?,?,?,?,?,?" + ")}";
				cstmt = conn.prepareCall(storedProc);

				registerOutParams(cstmt, 5, 8);

				// No audit trail id is made here. The inputs are the policy number and policy
				// effective date, the financial effective date and the trimmed user id.
				String inputParams[] = new String[]
				{ summaryAF.getPolicyNo(),
					summaryAF.getPolicyEffDt(),
					summaryAF.getFinancialEffDt(),
					getTrimValueOrEmpty(userId) };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_EMAIL");
				cstmt.execute();

				errorRS = getCachedRowSet(cstmt);

				//extracts the messages	
				populateMessages(errorRS);

				//		 Populate the output parameters
				emailAddress = getTrimValueOrEmpty(cstmt.getString(5));
				setReturnFlag(getTrimValueOrEmpty(cstmt.getString(6)));
				setErrorCode(getTrimValueOrEmpty(cstmt.getString(7)));
				setErrorDesc(getTrimValueOrEmpty(cstmt.getString(8)));

			}
			catch (Exception e)
			{
				// The exception is only printed. There is no rollback, and the commit in the
				// finally block runs whether or not the call succeeded.
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					// The statement is closed and the transaction committed here, not in the try,
					// so both happen on the success path and after a caught exception.
					cstmt.close();
					conn.commit();
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
				// Returning from finally means a failure caught above still ends in a normal
				// return. A failure before out parameter 5 was read yields null.
				return emailAddress;
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * Method that invokes the stored procedure to delete Loss Advance.
	 * 
	 * @param summaryAF -
	 *            An ActionForm bean containing the Summary Data.
	 * @param userId
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void deleteLossAdvance(LARequestSummary summaryAF, String userId)
			throws Exception
	{
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet errorRS = null;
			LADVO laDVO = summaryAF.getLossAdvanceDVO();

			ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();

			try
			{
				conn = ApplicationSettings.getConnection();

				// Fourteen placeholders: 11 inputs ending with the audit trail id and the trimmed
				// user id, then out parameters 12 to 14 for the flag, code and description.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_DELETE ("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")}";
				cstmt = conn.prepareCall(storedProc);
				int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId,
					"ScreenId", conn);

				//	Register the out parameters
				cstmt.registerOutParameter(12, Types.VARCHAR);
				cstmt.registerOutParameter(13, Types.VARCHAR);
				cstmt.registerOutParameter(14, Types.VARCHAR);

				// Uses the same key values as modifyLossAdvance, then adds the trimmed user id
				// after the audit trail id.
				String inputParams[] = new String[]
				{ laDVO.getTpaClaimDVO().getTpId(),
					laDVO.getTpaClaimDVO().getClientCd(),
					laDVO.getTpaClaimDVO().getTpaBranch(),
					laDVO.getTpaClaimDVO().getTpaCase(),
					claimSymbolDVO.getSymbolNo(),
					claimSymbolDVO.getSymbolCreateDate(),
					summaryAF.getFinancialEffDt(),
					summaryAF.getSequenceNo(),
					summaryAF.getVersionNo(),
					auditTrailId + "",
					getTrimValueOrEmpty(userId) };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_DELETE");

				cstmt.execute();

				//extracts the messages	
				errorRS = getCachedRowSet(cstmt);

				populateMessages(errorRS);

				//	 Populate the output parameters
				String returnFlag = getTrimValueOrEmpty(cstmt.getString(12));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(13));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(14));
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				cstmt.close();
				// Commits only when execution and all output reads finished without throwing.
				conn.commit();
			}
			catch (Exception e)
			{
				// Rolls back and prints, but does not rethrow, so the caller finishes normally
				// even when the delete failed.
				if (null != conn)
					conn.rollback();

				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}

					conn.close();

				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * Method that invokes the stored procedure to approve Loss Advance.
	 * 
	 * @param summaryAF -
	 *            An ActionForm bean containing the Summary Data.
	 * @param userId
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void approveLossAdvance(LARequestSummary summaryAF, String userId)
			throws Exception
	{
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet errorRS = null;
			LADVO laDVO = summaryAF.getLossAdvanceDVO();
			ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();

			try
			{
				conn = ApplicationSettings.getConnection();

				// Eighteen placeholders: 15 inputs, then out parameters 16 to 18 for the flag,
				// code and description.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_APPROVE ("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")}";
				cstmt = conn.prepareCall(storedProc);
				int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId,
					"ScreenId", conn);

				//	Register the out parameters
				cstmt.registerOutParameter(16, Types.VARCHAR);
				cstmt.registerOutParameter(17, Types.VARCHAR);
				cstmt.registerOutParameter(18, Types.VARCHAR);

				// Adds to the key values the update indicator and the three getAigvs claim values,
				// followed by the audit trail id and the trimmed user id.
				String inputParams[] = new String[]
				{ laDVO.getTpaClaimDVO().getTpId(),
					laDVO.getTpaClaimDVO().getClientCd(),
					laDVO.getTpaClaimDVO().getTpaBranch(),
					laDVO.getTpaClaimDVO().getTpaCase(),
					claimSymbolDVO.getSymbolNo(),
					claimSymbolDVO.getSymbolCreateDate(),
					summaryAF.getFinancialEffDt(),
					summaryAF.getSequenceNo(),
					summaryAF.getVersionNo(),
					summaryAF.getUpdateInd(),
					summaryAF.getLossAdvanceDVO().getAigClaimDVO().getAigvsBranch(),
					summaryAF.getLossAdvanceDVO().getAigClaimDVO().getAigvsCase(),
					summaryAF.getLossAdvanceDVO().getAigClaimDVO().getAigvsSymbol(),
					auditTrailId + "",
					getTrimValueOrEmpty(userId) };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_APPROVE");
				cstmt.execute();

				//extracts the messages	
				errorRS = getCachedRowSet(cstmt);

				populateMessages(errorRS);

				//	Populate the output parameters
				String returnFlag = getTrimValueOrEmpty(cstmt.getString(16));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(17));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(18));
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				cstmt.close();
				// The commit follows the out-parameter reads, so an exception while reading them
				// sends control to the rollback instead.
				conn.commit();
			}
			catch (Exception e)
			{
				// The exception message is printed before the rollback. As in the other update
				// methods, the exception is not rethrown.
				System.out.println("Exception Ooccured Rollback Transaction "
					+ e.getMessage());
				if (null != conn)
					conn.rollback();

				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					conn.close();

				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * Method that calls the stored procedure to edit the Loss Advance Payment
	 * Details
	 * 
	 * @param summaryAF
	 *            An ActionForm bean containing the Summary Data.
	 * @param paymentAF
	 *            An ActionForm bean containing the Payment Data.
	 * @param userId
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void editPaymentDetails(LARequestSummary summaryAF,
			LAInvoicePaymentDetails paymentAF, String userId) throws Exception
	{
		// Only summaryAF is checked. A null paymentAF fails inside the try with a
		// NullPointerException, which is printed and rolled back but not rethrown.
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Nineteen placeholders: 16 inputs, then out parameters 17 to 19 for the flag,
				// code and description.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_PAID ("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")}";
				cstmt = conn.prepareCall(storedProc);

				// The audit trail id is taken before the out parameters are registered and goes
				// into the fourteenth input.
				int auditTrailId = GenerateAuditTrailId.getAuditTrailId(userId,
					"ScreenId", conn);

				//	Register the out parameters
				cstmt.registerOutParameter(17, Types.VARCHAR);
				cstmt.registerOutParameter(18, Types.VARCHAR);
				cstmt.registerOutParameter(19, Types.VARCHAR);

				LADVO laDVO = summaryAF.getLossAdvanceDVO();

				ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();

				// The inputs add the payment dates and check or wire number from paymentAF to the
				// key values. The status is cut to its first four characters and upper-cased, so
				// "Pending" becomes "PEND". A status shorter than four characters, or a null one,
				// throws before execution and is rolled back.
				String inputParams[] = new String[]
				{ laDVO.getTpaClaimDVO().getTpId(),
					laDVO.getTpaClaimDVO().getClientCd(),
					laDVO.getTpaClaimDVO().getTpaBranch(),
					laDVO.getTpaClaimDVO().getTpaCase(),
					claimSymbolDVO.getSymbolNo(),
					claimSymbolDVO.getSymbolCreateDate(),
					summaryAF.getFinancialEffDt(),
					summaryAF.getSequenceNo(),
					summaryAF.getVersionNo(),
					paymentAF.getPaidDt(),
					paymentAF.getRecdFromInsCapDt(),
					paymentAF.getRecdFromAIGVSDt(),
					paymentAF.getCheckWireNo(),
					auditTrailId + "",
					summaryAF.getStatus().substring(0, 4).toUpperCase(),
					getTrimValueOrEmpty(userId) };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_PAID");
				cstmt.execute();

				//extracts the messages	
				errorRS = getCachedRowSet(cstmt);

				populateMessages(errorRS);

				//	Populate the output parameters
				String returnFlag = getTrimValueOrEmpty(cstmt.getString(17));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(18));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(19));
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				cstmt.close();
				// Commits after the flag, code and description are stored, whatever flag value the
				// procedure returned.
				conn.commit();
			}
			catch (Exception e)
			{
				// Printed and rolled back; the exception does not leave the method.
				System.out.println("Exception Ooccured Rollback Transaction "
					+ e.getMessage());
				if (null != conn)
					conn.rollback();

				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * To validate if the given Invoice number,Invoice date combination exists
	 * for a TP/Claim Combination for Manual Loss Advance.Displays delegated
	 * message if an Invoice exists for Delegated payment.
	 * 
	 * @param summaryAF
	 *            Loss Advance Action form object with TP/Claim
	 *            Details,Invoice details populated.
	 * @param userId
	 *            User Id of the user logged in.
	 * 
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */

	public LARequestSummary validateManualLossAdvance(
			LARequestSummary summaryAF, String userId) throws Exception
	{
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet dataRS = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Twenty-four placeholders. Out parameters are registered from 14 to 24, and the
				// code reads back 15 to 24: seven existing-record fields at 15 to 21, then the
				// flag, code and description at 22 to 24.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_VALIDATION ("
						+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")}";
				cstmt = conn.prepareCall(storedProc);

                registerOutParams(cstmt,14,24);

				LADVO searchAF = summaryAF.getLossAdvanceDVO();
				ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();
				String laType = searchAF.getLaType();
				// Fourteen inputs, covering the TPA claim and invoice, the symbol number, the
				// three advance amounts, the policy number and effective date, the accident date
				// and the trimmed user id. No audit trail id is made for this call.
				String inputParams[] = new String[]
				{
						searchAF.getTpaClaimDVO().getTpId(),
						searchAF.getTpaInvoiceNo(),
						searchAF.getTpaInvoiceDt(),
						searchAF.getTpaClaimDVO().getClientCd(),
						searchAF.getTpaClaimDVO().getTpaBranch(),
						searchAF.getTpaClaimDVO().getTpaCase(),
						claimSymbolDVO.getSymbolNo(),
						searchAF.getAdvAmounts().getIndemnity(),
						searchAF.getAdvAmounts().getMedical(),
						searchAF.getAdvAmounts().getAlae(),
						summaryAF.getPolicyNo(),
						summaryAF.getPolicyEffDt(),
						summaryAF.getClaimSymbolDVO().getAccidentDate(),
						getTrimValueOrEmpty(userId)
				};

				setInputParams(cstmt, inputParams);

				//	Clears all the output parameters
				clearOutputParams();

				// clearOutputParams has already run before execution, ahead of the addOutParam
				// calls further down in this method.
				System.out.println("Before executing : LA_VALIDATION");
				cstmt.execute();
				
				errorRS = getCachedRowSet(cstmt);
				
				populateMessages(errorRS);

				// Populate the output parameters
				setReturnFlag(getTrimValueOrEmpty(cstmt.getString(22)));
				setErrorCode(getTrimValueOrEmpty(cstmt.getString(23)));
				setErrorDesc(getTrimValueOrEmpty(cstmt.getString(24)));

	
				// The && short-circuits, so the cursor moves to the second result set only when
				// the flag just stored is "0". Only its first row is used; extra rows are ignored,
				// and an empty set leaves the summary unchanged.
				if (getReturnFlag().equals("0") && cstmt.getMoreResults())
				{	
					dataRS = getCachedRowSet(cstmt);
					if (dataRS.next())
					{			
						// Columns 1 to 11 map in order to the contract number, contract effective
						// date, account name, coverage type, loss payment plan code, policy and
						// contract expiry dates, captive indicator, expense type, insured
						// retention amount and policy line of business.
						summaryAF.setContractNo(getTrimValueOrEmpty(dataRS.getString(1)));
						summaryAF.setContractEffDt(getTrimValueOrEmpty(dataRS.getString(2)));
						summaryAF.setAccountName(getTrimValueOrEmpty(dataRS.getString(3)));
						summaryAF.setCoverageType(getTrimValueOrEmpty(dataRS.getString(4)));
						summaryAF.setLossPaymentPlanCd(getTrimValueOrEmpty(dataRS.getString(5)));
						summaryAF.setPolicyExpDt(getTrimValueOrEmpty(dataRS.getString(6)));
						summaryAF.setContractExpDt(getTrimValueOrEmpty(dataRS.getString(7)));
						summaryAF.setCaptiveInd(getTrimValueOrEmpty(dataRS.getString(8)));
						summaryAF.setExpenseType(getTrimValueOrEmpty(dataRS.getString(9)));
						summaryAF.setInsuredRetentionAmt(getTrimValueOrEmpty(dataRS.getString(10)));
						summaryAF.setPolicyLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(11)));						
					}
					System.out.println("contract "+summaryAF.getContractExpDt());
					System.out.println("policyExpDt "+summaryAF.getPolicyExpDt());
					System.out.println("capt "+summaryAF.getCaptiveInd());
												
				}

				// A flag of "2" publishes out parameters 15 to 21 under fixed keys, from "Branch"
				// to "VersionNo". The Case value at 16 is stored as returned, without trimming.
				// Flags other than "0" and "2" fill neither the summary nor these entries.
				if (getReturnFlag().equals("2"))
				{
					addOutParam("Branch", getTrimValueOrEmpty(cstmt.getString(15)));
					addOutParam("Case", cstmt.getString(16));
					addOutParam("SymbolNo", getTrimValueOrEmpty(cstmt.getString(17)));
					addOutParam("SymbolCreateDt", getTrimValueOrEmpty(cstmt.getString(18)));
					addOutParam("FinancialEffDt", getTrimValueOrEmpty(cstmt.getString(19)));
					addOutParam("SequenceNo", getTrimValueOrEmpty(cstmt.getString(20)));
					addOutParam("VersionNo", getTrimValueOrEmpty(cstmt.getString(21)));
				}
			}
			catch (Exception e)
			{
				// The exception is rethrown, but first the finally block closes the row sets and
				// statement and commits; there is no rollback in this method.
				e.printStackTrace();
				throw e;
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					if (dataRS != null)
					{
						dataRS.close();
					}
					cstmt.close();
					conn.commit();
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
			// Returns the same summary object it was given, filled in place when the flag was "0".
			return summaryAF;
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}
	/**
	 * Method for getting symbols list matching the TPA claim/Invoice details.
	 * 
	 * @param searchAF -
	 *            An ActionForm Bean containing the Search Criteria / LA
	 *            Request Summary Data
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public ClaimSymbolListVO getSymbolsList(LASearch searchAF, String userId)
			throws Exception
	{
		// Stays null unless the flag is "0" and a second result set follows the messages.
		ClaimSymbolListVO listVO = null;
		if (searchAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet dataRS = null;
			CachedRowSet errorRS = null;
			ArrayList list = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Twenty-four placeholders: 14 inputs, then out parameters 15 to 24, read as seven
				// record fields at 15 to 21 and the flag, code and description at 22 to 24.
				String storedProc = "{CALL " + ApplicationSettings.getSchema() + "LA_REQUEST_SUBMIT ("
						+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
						+ ")}";
				cstmt = conn.prepareCall(storedProc);

				registerOutParams(cstmt, 15, 24);
				

				// The inputs are the TPA claim and invoice values, the three getAigvs claim
				// values, the three advance amounts, the due date and the trimmed user id.
				String inputParams[] = new String[]
				{ searchAF.getTpaClaimDVO().getTpId(),
					searchAF.getTpaInvoiceNo(),
					searchAF.getTpaInvoiceDt(),
					searchAF.getTpaClaimDVO().getClientCd(),
					searchAF.getTpaClaimDVO().getTpaBranch(),
					searchAF.getTpaClaimDVO().getTpaCase(),
					searchAF.getAigClaimDVO().getAigvsBranch(),
					searchAF.getAigClaimDVO().getAigvsCase(),
					searchAF.getAigClaimDVO().getAigvsSymbol(),
					searchAF.getAdvAmounts().getIndemnity(),
					searchAF.getAdvAmounts().getMedical(),
					searchAF.getAdvAmounts().getAlae(),
					searchAF.getDueDate(),
					getTrimValueOrEmpty(userId)
				};

				setInputParams(cstmt, inputParams);

				//Clear the output parameters before calling the SP
				clearOutputParams();

				System.out.println("Before executing : LA_REQUEST_SUBMIT");
				cstmt.execute();

				//extracts the messages	                           	         
				errorRS = getCachedRowSet(cstmt);

				populateMessages(errorRS);

				String returnFlag = getTrimValueOrEmpty(cstmt.getString(22));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(23));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(24));

				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				// Here getMoreResults is evaluated first, so the cursor moves past the message set
				// even when the flag is not "0". Each row becomes one ClaimSymbolDVO built from
				// its eleven trimmed columns in column order. A flag of "0" with zero rows gives a
				// ClaimSymbolListVO around an empty list, not null.
				if (cstmt.getMoreResults() && returnFlag.equals("0"))
				{
					dataRS = getCachedRowSet(cstmt);

					// dataRS.size() is the number of cached rows and serves only as the starting
					// capacity of the list.
					list = new ArrayList(dataRS.size());

					ClaimSymbolDVO dataDVO = null;

					while (dataRS.next())
					{
						dataDVO = new ClaimSymbolDVO(
							getTrimValueOrEmpty(dataRS.getString(1)),
							getTrimValueOrEmpty(dataRS.getString(2)),
							getTrimValueOrEmpty(dataRS.getString(3)),
							getTrimValueOrEmpty(dataRS.getString(4)),
							getTrimValueOrEmpty(dataRS.getString(5)),
							getTrimValueOrEmpty(dataRS.getString(6)),
							getTrimValueOrEmpty(dataRS.getString(7)),
							getTrimValueOrEmpty(dataRS.getString(8)),
							getTrimValueOrEmpty(dataRS.getString(9)),
							getTrimValueOrEmpty(dataRS.getString(10)),
							getTrimValueOrEmpty(dataRS.getString(11)));

						list.add(dataDVO);

					}
					listVO = new ClaimSymbolListVO(list);

				}

				// Any flag other than "0" publishes out parameters 15 to 21, with Case untrimmed,
				// and listVO stays null in that case.
				if (!returnFlag.equals("0"))
				{
					addOutParam("Branch", getTrimValueOrEmpty(cstmt.getString(15)));
					addOutParam("Case", cstmt.getString(16));
					addOutParam("SymbolNo", getTrimValueOrEmpty(cstmt.getString(17)));
					addOutParam("SymbolCreateDt", getTrimValueOrEmpty(cstmt.getString(18)));
					addOutParam("FinancialEffDt", getTrimValueOrEmpty(cstmt.getString(19)));
					addOutParam("SequenceNo", getTrimValueOrEmpty(cstmt.getString(20)));
					addOutParam("VersionNo", getTrimValueOrEmpty(cstmt.getString(21)));
				}

				// The return value is fixed here. The finally block then closes the row sets and
				// statement and commits before the caller receives it.
				return listVO;
			}
			catch (Exception e)
			{
				// The exception is printed and not rethrown. Control then falls through to the
				// final return, which yields listVO as it stood when the failure happened.
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					if (dataRS != null)
					{
						dataRS.close();
					}
					cstmt.close();
					conn.commit();
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
		return listVO;
	}

	/**
	 * Method for getting TPA claim/Invoice details for a given symbol
	 * 
	 * @param summaryAF -
	 *            LARequestSummary bean with Symbol details populated, to
	 *            populate the LA Request Summary Data
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */

	public void getLossAdvReqSummary(LARequestSummary summaryAF, String userId)
			throws Exception
	{
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet dataRS = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Twelve placeholders: 9 inputs, then out parameters 10 to 12 for the flag, code
				// and description.
				String storedProc = "{CALL " + ApplicationSettings.getSchema()
					+ "LA_SYM_REQ_SUMMARY (" + "?,?,?,?,?,?,?,?,?,?,?,?"
					+ ")}";
				cstmt = conn.prepareCall(storedProc);
				
                cstmt.registerOutParameter(10, Types.VARCHAR);
                cstmt.registerOutParameter(11, Types.VARCHAR);
                cstmt.registerOutParameter(12, Types.VARCHAR);

				// The lookup keys are the TPA claim and invoice values, the symbol number and
				// create date, and the trimmed user id. There is no audit trail id because nothing
				// here is written by this class.
				String inputParams[] = new String[]
						{ summaryAF.getLossAdvanceDVO().getTpaClaimDVO().getTpId(),
							summaryAF.getLossAdvanceDVO().getTpaInvoiceNo(),
							summaryAF.getLossAdvanceDVO().getTpaInvoiceDt(),
							summaryAF.getLossAdvanceDVO().getTpaClaimDVO().getClientCd(),
							summaryAF.getLossAdvanceDVO().getTpaClaimDVO().getTpaBranch(),
							summaryAF.getLossAdvanceDVO().getTpaClaimDVO().getTpaCase(),
							summaryAF.getClaimSymbolDVO().getSymbolNo(),
							summaryAF.getClaimSymbolDVO().getSymbolCreateDate(),
							getTrimValueOrEmpty(userId)
						};
				
				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_SYM_REQ_SUMMARY");
				cstmt.execute();

				//extracts the messages	                           	         
				errorRS = getCachedRowSet(cstmt);

				populateMessages(errorRS);

				String returnFlag = getTrimValueOrEmpty(cstmt.getString(10));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(11));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(12));
				
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);
				// Error code "1001" is also published as an out parameter under "ErrorCode",
				// whatever the flag is. For a string of digits, equalsIgnoreCase behaves the same
				// as equals.
				if(errorCode.equalsIgnoreCase("1001"))
				 {
				   	addOutParam("ErrorCode", errorCode );
				 }
				
				// Data is copied only when the flag is "0" and a second result set exists, and
				// only from its first row. Columns 8, 9 and 11 to 14 are skipped, so each index
				// below must follow the procedure's column order.
				if (returnFlag.equals("0"))
				{
					
					if (cstmt.getMoreResults())
					{
						dataRS = getCachedRowSet(cstmt);

						if (dataRS.next())
						{
							summaryAF.setContractNo(getTrimValueOrEmpty(dataRS.getString(1)));							
							summaryAF.setContractEffDt(getTrimValueOrEmpty(dataRS.getString(2)));							
							summaryAF.setAccountName(getTrimValueOrEmpty(dataRS.getString(3)));							
							// Overwrites the policy number and policy effective date that
							// validateManualLossAdvance and createLossAdvance send as inputs.
							summaryAF.setPolicyNo(getTrimValueOrEmpty(dataRS.getString(4)));							
							summaryAF.setPolicyEffDt(getTrimValueOrEmpty(dataRS.getString(5)));
							summaryAF.setCoverageType(getTrimValueOrEmpty(dataRS.getString(6)));
							summaryAF.setLossPaymentPlanCd(getTrimValueOrEmpty(dataRS.getString(7)));
							summaryAF.setLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(10)));
							summaryAF.getPtdAmounts().setIndemnity(getTrimValueOrEmpty(dataRS.getString(15)));
							summaryAF.getPtdAmounts().setMedical(getTrimValueOrEmpty(dataRS.getString(16)));
							summaryAF.getPtdAmounts().setAlae(getTrimValueOrEmpty(dataRS.getString(17)));
							summaryAF.setRecoveryToDateAmt(getTrimValueOrEmpty(dataRS.getString(18)));
							summaryAF.setPtdTotalAmt(getTrimValueOrEmpty(dataRS.getString(19)));
							summaryAF.setPolicyExpDt(getTrimValueOrEmpty(dataRS.getString(20)));
							summaryAF.setContractExpDt(getTrimValueOrEmpty(dataRS.getString(21)));
							summaryAF.setCaptiveInd(getTrimValueOrEmpty(dataRS.getString(22)));
							summaryAF.setExpenseType(getTrimValueOrEmpty(dataRS.getString(23)));
							summaryAF.setInsuredRetentionAmt(getTrimValueOrEmpty(dataRS.getString(24)));
							summaryAF.setPolicyLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(25)));
						}
					}

					
				}
			}
			catch (Exception e)
			{
				// Printed only; the commit in the finally block still runs, and the caller
				// finishes normally.
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					if (dataRS != null)
					{
						dataRS.close();
					}
					cstmt.close();
					conn.commit();
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * Method for getting LADetails
	 * 
	 * @param detailsAF -
	 *            An ActionForm Bean containing the Search Criteria / LA
	 *            Request Summary Data
	 * @param userId -
	 *            User Id of the user logged in
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void getLADetails(LADetails detailsAF, String userId)
			throws Exception
	{
		if (detailsAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet dataRS = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

     			// Loads internal code table 66 through InternalCodes on this connection into
     			// reimbursementCdArray before the procedure runs. This makes the lookup used for
     			// the payment document rows ready, and a failure here skips the whole call.
     			InternalCodes internalCodes=new InternalCodes();
				internalCodes.setConnection(conn);
				
				internalCodes.setInternalCodeId(Short.parseShort("66"));
				reimbursementCdArray = internalCodes.getReimbrsmntCategoryCd();
				// Ten placeholders, all inputs. No out parameters are registered, and this method
				// never updates the return flag, error code or description.
				String storedProc = "{CALL " + ApplicationSettings.getSchema()
					+ "LA_REQ_DETAIL(" + "?,?,?,?,?,?,?,?,?,?"
					+ ")}";
				cstmt = conn.prepareCall(storedProc);

				LARequestSummary laSummaryDVO = detailsAF.getSummary();

				LADVO laDVO = laSummaryDVO.getLossAdvanceDVO();

				ClaimSymbolDVO claimSymbolDVO = laSummaryDVO.getClaimSymbolDVO();
				String inputParams[] = new String[]
						{ laDVO.getTpaClaimDVO().getTpId(),
							laDVO.getTpaClaimDVO().getClientCd(),
							laDVO.getTpaClaimDVO().getTpaBranch(),
							laDVO.getTpaClaimDVO().getTpaCase(),
							claimSymbolDVO.getSymbolNo(),
							claimSymbolDVO.getSymbolCreateDate(),
							laSummaryDVO.getFinancialEffDt(),
							laSummaryDVO.getSequenceNo(),
							laSummaryDVO.getVersionNo(),
							getTrimValueOrEmpty(userId)
						};
				
				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_REQ_DETAIL");
				cstmt.execute();

				//extracts the messages	                           	         
				errorRS = getCachedRowSet(cstmt);

				populateMessages(errorRS);

				// Result sets are read strictly in order: messages, one detail row, split loss
				// rows, bill document rows, payment document rows. Each getMoreResults call moves
				// one step, so a change in the number or order of sets shifts every later mapping.
				if (cstmt.getMoreResults())
				{
					dataRS = getCachedRowSet(cstmt);
					// Only the first detail row is read, and column 5 is skipped. Values are
					// spread over laDVO, claimSymbolDVO, the summary and detailsAF, all changed in
					// place.
					if (dataRS.next())
					{
						laDVO.setTpaInvoiceDt(getTrimValueOrEmpty(dataRS.getString(1)));
						laDVO.getAdvAmounts().setIndemnity(getTrimValueOrEmpty(dataRS.getString(2)));
						laDVO.getAdvAmounts().setMedical(getTrimValueOrEmpty(dataRS.getString(3)));
						laDVO.getAdvAmounts().setAlae(getTrimValueOrEmpty(dataRS.getString(4)));
	                    laDVO.getAigClaimDVO().setAigvsBranch(getTrimValueOrEmpty(dataRS.getString(6)));
	                    laDVO.getAigClaimDVO().setAigvsCase(getTrimValueOrEmpty(dataRS.getString(7)));
	                    laDVO.getAigClaimDVO().setAigvsSymbol(getTrimValueOrEmpty(dataRS.getString(8)));
	                    laSummaryDVO.setLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(9)));
	                    claimSymbolDVO.setMjc(getTrimValueOrEmpty(dataRS.getString(10)));
	                    claimSymbolDVO.setClaimantFirstName(getTrimValueOrEmpty(dataRS.getString(11)));
	                    claimSymbolDVO.setClaimantLastName(getTrimValueOrEmpty(dataRS.getString(12)));
	                    claimSymbolDVO.setCoverageStateDesc(getTrimValueOrEmpty(dataRS.getString(13)));
	                    claimSymbolDVO.setAccidentStateDesc(getTrimValueOrEmpty(dataRS.getString(14)));
	                    claimSymbolDVO.setAccidentDate(getTrimValueOrEmpty(dataRS.getString(15)));
	                    laSummaryDVO.setCoverageType(getTrimValueOrEmpty(dataRS.getString(16)));
	                    laSummaryDVO.setLossPaymentPlanCd(getTrimValueOrEmpty(dataRS.getString(17)));
	                    laSummaryDVO.setPolicyEffDt(getTrimValueOrEmpty(dataRS.getString(18)));
	                    laSummaryDVO.getPtdAmounts().setIndemnity(getTrimValueOrEmpty(dataRS.getString(19)));
	                    laSummaryDVO.getPtdAmounts().setMedical(getTrimValueOrEmpty(dataRS.getString(20)));
	                    laSummaryDVO.getPtdAmounts().setAlae(getTrimValueOrEmpty(dataRS.getString(21)));
	                    laSummaryDVO.setRecoveryToDateAmt(getTrimValueOrEmpty(dataRS.getString(22)));
	                    laSummaryDVO.setPtdTotalAmt(getTrimValueOrEmpty(dataRS.getString(23)));
	                    detailsAF.setCheckWireNo(getTrimValueOrEmpty(dataRS.getString(24)));
	                    detailsAF.setDtPaidToTPA(getTrimValueOrEmpty(dataRS.getString(25)));
	                    detailsAF.setAigvsPmtRcvdDt(getTrimValueOrEmpty(dataRS.getString(26)));
	                    detailsAF.setInsPmtRcvdDt(getTrimValueOrEmpty(dataRS.getString(27)));
	                    detailsAF.setInsCapInd(getTrimValueOrEmpty(dataRS.getString(28)));
	                    detailsAF.setLaApplToPmtRept(getTrimValueOrEmpty(dataRS.getString(29)));
						
						detailsAF.setLaApplToInsCap(getTrimValueOrEmpty(dataRS.getString(30)));
						// Columns 31 to 48 come in triplets of without, with and change. The first
						// nine cover indemnity, medical and ALAE for the getPtd beans, and the
						// next nine do the same for the getAigvsPTD beans. For example, column 34
						// is the without value for medical and column 45 is the aigvs change for
						// medical.
						detailsAF.getPtdWOLA().setIndemnity(getTrimValueOrEmpty(dataRS.getString(31)));
						detailsAF.getPtdWLA().setIndemnity(getTrimValueOrEmpty(dataRS.getString(32)));
						detailsAF.getPtdChange().setIndemnity(getTrimValueOrEmpty(dataRS.getString(33)));
						detailsAF.getPtdWOLA().setMedical(getTrimValueOrEmpty(dataRS.getString(34)));
						detailsAF.getPtdWLA().setMedical(getTrimValueOrEmpty(dataRS.getString(35)));
						detailsAF.getPtdChange().setMedical(getTrimValueOrEmpty(dataRS.getString(36)));
						detailsAF.getPtdWOLA().setAlae(getTrimValueOrEmpty(dataRS.getString(37)));
						detailsAF.getPtdWLA().setAlae(getTrimValueOrEmpty(dataRS.getString(38)));
						detailsAF.getPtdChange().setAlae(getTrimValueOrEmpty(dataRS.getString(39)));
						detailsAF.getAigvsPTDWOLA().setIndemnity(getTrimValueOrEmpty(dataRS.getString(40)));
						detailsAF.getAigvsPTDWLA().setIndemnity(getTrimValueOrEmpty(dataRS.getString(41)));
						detailsAF.getAigvsPTDChange().setIndemnity(getTrimValueOrEmpty(dataRS.getString(42)));
						detailsAF.getAigvsPTDWOLA().setMedical(getTrimValueOrEmpty(dataRS.getString(43)));
						detailsAF.getAigvsPTDWLA().setMedical(getTrimValueOrEmpty(dataRS.getString(44)));
						detailsAF.getAigvsPTDChange().setMedical(getTrimValueOrEmpty(dataRS.getString(45)));
						detailsAF.getAigvsPTDWOLA().setAlae(getTrimValueOrEmpty(dataRS.getString(46)));
						detailsAF.getAigvsPTDWLA().setAlae(getTrimValueOrEmpty(dataRS.getString(47)));
						detailsAF.getAigvsPTDChange().setAlae(getTrimValueOrEmpty(dataRS.getString(48)));
						// Columns 49 to 63 carry the invoice number, coverage and accident state
						// codes, policy number, due date, TP description and contract data.
						laDVO.setTpaInvoiceNo(getTrimValueOrEmpty(dataRS.getString(49)));
						claimSymbolDVO.setCoverageState(getTrimValueOrEmpty(dataRS.getString(50)));
						claimSymbolDVO.setAccidentState(getTrimValueOrEmpty(dataRS.getString(51)));
						laSummaryDVO.setPolicyNo(getTrimValueOrEmpty(dataRS.getString(52)));
						laDVO.setDueDate(getTrimValueOrEmpty(dataRS.getString(53)));
						laDVO.getTpaClaimDVO().setTpDesc(getTrimValueOrEmpty(dataRS.getString(54)));
						laSummaryDVO.setContractNo(getTrimValueOrEmpty(dataRS.getString(55)));
						laSummaryDVO.setContractEffDt(getTrimValueOrEmpty(dataRS.getString(56)));
						laSummaryDVO.setAccountName(getTrimValueOrEmpty(dataRS.getString(57)));
						laSummaryDVO.setPolicyExpDt(getTrimValueOrEmpty(dataRS.getString(58)));
						laSummaryDVO.setContractExpDt(getTrimValueOrEmpty(dataRS.getString(59)));
						laSummaryDVO.setCaptiveInd(getTrimValueOrEmpty(dataRS.getString(60)));
						laSummaryDVO.setExpenseType(getTrimValueOrEmpty(dataRS.getString(61)));
						laSummaryDVO.setInsuredRetentionAmt(getTrimValueOrEmpty(dataRS.getString(62)));
						laSummaryDVO.setPolicyLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(63)));
					}
				}

				//Extracting the Split Loss Summary TO Details
				SplitLossDVO splitLossDVO = null;
				ArrayList list = null;
				// Each split loss row maps twelve trimmed columns in order onto a SplitLossDVO.
				// When this set is absent, list stays null and the view is set to null rather than
				// to an empty list.
				if (cstmt.getMoreResults())
				{
					dataRS = getCachedRowSet(cstmt);

					list = new ArrayList(dataRS.size());
					System.out.println("size of result set is "
						+ dataRS.size());

					while (dataRS.next())
					{
						splitLossDVO = new SplitLossDVO(
							getTrimValueOrEmpty(dataRS.getString(1)),
							getTrimValueOrEmpty(dataRS.getString(2)),
							getTrimValueOrEmpty(dataRS.getString(3)),
							getTrimValueOrEmpty(dataRS.getString(4)),
							getTrimValueOrEmpty(dataRS.getString(5)),
							getTrimValueOrEmpty(dataRS.getString(6)),
							getTrimValueOrEmpty(dataRS.getString(7)),
							getTrimValueOrEmpty(dataRS.getString(8)),
							getTrimValueOrEmpty(dataRS.getString(9)),
							getTrimValueOrEmpty(dataRS.getString(10)),
							getTrimValueOrEmpty(dataRS.getString(11)),
							getTrimValueOrEmpty(dataRS.getString(12)));
						list.add(splitLossDVO);
					}

				}
				detailsAF.setSplitLossView(list);

				//Extracting the Document Summary TO Details
				BillDocDVO billDocDVO = null;
				ArrayList list1 = null;
				// Each bill document row maps its first three trimmed columns onto a BillDocDVO. A
				// missing set leaves the document view null.
				if (cstmt.getMoreResults())
				{
					dataRS = getCachedRowSet(cstmt);

					list1 = new ArrayList(dataRS.size());
					System.out.println("size of result set is "
						+ dataRS.size());

					while (dataRS.next())
					{
						billDocDVO = new BillDocDVO(
							getTrimValueOrEmpty(dataRS.getString(1)),
							getTrimValueOrEmpty(dataRS.getString(2)),
							getTrimValueOrEmpty(dataRS.getString(3)));
						list1.add(billDocDVO);
					}

				}
				detailsAF.setDocumentView(list1);

				//Extracting the Payment Document Summary TO Details
				PaymentDocDVO paymentDocDVO = null;
				ArrayList list2 = null;
				// The code in column 1 of each payment document row is replaced by its description
				// from reimbursementCdArray, or kept as is when no row matches. Column 2 is passed
				// through trimmed.
				if (cstmt.getMoreResults())
				{
					dataRS = getCachedRowSet(cstmt);

					list2 = new ArrayList(dataRS.size());
					System.out.println("size of result set 2 is "
						+ dataRS.size());

					while (dataRS.next())
					{
						paymentDocDVO = new PaymentDocDVO(
						getReimbursementCodeDesc(getTrimValueOrEmpty(dataRS.getString(1))),
							getTrimValueOrEmpty(dataRS.getString(2)));
						
						list2.add(paymentDocDVO);
				
					}

				}
				
				detailsAF.setPymtDocumentView(list2);
			}
			catch (Exception e)
			{
				// Printed and not rethrown. Beans already filled before the failure keep their new
				// values, and the finally block still commits.
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					if (dataRS != null)
					{
						dataRS.close();
					}
					cstmt.close();
					conn.commit();
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}

	/**
	 * Method that invokes the stored procedure to get the LA Summary given LA
	 * Invoice Transaction Key.
	 * 
	 * @param summaryAF -
	 *          LARequestSummary Bean to populate
	 * @param userId -
	 *            User Id of the user logged in.
	 * @exception Exception
	 *                Exception thrown in case of errors (SQLException /
	 *                Business Validation).
	 */
	public void getLASummaryForTPAKey(LARequestSummary summaryAF,
			String userId) throws Exception
	{
		if (summaryAF != null)
		{
			CallableStatement cstmt = null;
			Connection conn = null;
			CachedRowSet dataRS = null;
			CachedRowSet errorRS = null;

			try
			{
				conn = ApplicationSettings.getConnection();

				// Thirteen placeholders: 10 inputs, then out parameters 11 to 13 for the flag,
				// code and description.
				String storedProc = "{CALL " + ApplicationSettings.getSchema()
						+ "LA_REQ_SMY_FOR_TPA (" + "?,?,?,?,?,?,?,?,?,?,?,?,?"
						+ ")}";
				cstmt = conn.prepareCall(storedProc);

				//	Register the out parameters
				cstmt.registerOutParameter(11, Types.VARCHAR);
				cstmt.registerOutParameter(12, Types.VARCHAR);
				cstmt.registerOutParameter(13, Types.VARCHAR);

				LADVO laDVO = summaryAF.getLossAdvanceDVO();

				ClaimSymbolDVO claimSymbolDVO = summaryAF.getClaimSymbolDVO();

				// The same key values as modifyLossAdvance, with the trimmed user id in place of
				// an audit trail id.
				String inputParams[] = new String[]
				{ laDVO.getTpaClaimDVO().getTpId(),
					laDVO.getTpaClaimDVO().getClientCd(),
					laDVO.getTpaClaimDVO().getTpaBranch(),
					laDVO.getTpaClaimDVO().getTpaCase(),
					claimSymbolDVO.getSymbolNo(),
					claimSymbolDVO.getSymbolCreateDate(),
					summaryAF.getFinancialEffDt(),
					summaryAF.getSequenceNo(),
					summaryAF.getVersionNo(),
					getTrimValueOrEmpty(userId) };

				setInputParams(cstmt, inputParams);

				System.out.println("Before executing : LA_REQ_SMY_FOR_TPA");
				cstmt.execute();

				//	Extract the recordset to get the messages
				errorRS = getCachedRowSet(cstmt);

				//	Populate the messages 
				populateMessages(errorRS);

				// Populate the output parameters
				String returnFlag = getTrimValueOrEmpty(cstmt.getString(11));
				String errorCode = getTrimValueOrEmpty(cstmt.getString(12));
				String errorDesc = getTrimValueOrEmpty(cstmt.getString(13));
				setReturnFlag(returnFlag);
				setErrorCode(errorCode);
				setErrorDesc(errorDesc);

				// Unlike getLossAdvReqSummary, the row is copied whenever a second result set
				// exists, whatever the return flag. Only the first row is used, and column 10 is
				// skipped.
				if (cstmt.getMoreResults())
				{
					dataRS = getCachedRowSet(cstmt);

					if (dataRS.next())
					{
						laDVO.getTpaClaimDVO().setTpaBranch(
							getTrimValueOrEmpty(dataRS.getString(1)));
						// The TPA case from column 2 is stored exactly as returned, without the
						// trimming applied to the other columns, so any padding it carries is
						// kept.
						laDVO.getTpaClaimDVO().setTpaCase(
							dataRS.getString(2));
						claimSymbolDVO.setSymbolNo(
							getTrimValueOrEmpty(dataRS.getString(3)));
						laDVO.getAigClaimDVO().setAigvsBranch(
							getTrimValueOrEmpty(dataRS.getString(4)));
						laDVO.getAigClaimDVO().setAigvsCase(
							getTrimValueOrEmpty(dataRS.getString(5)));
						laDVO.getAigClaimDVO().setAigvsSymbol(
							getTrimValueOrEmpty(dataRS.getString(6)));
						laDVO.getAdvAmounts().setIndemnity(
							getTrimValueOrEmpty(dataRS.getString(7)));
						laDVO.getAdvAmounts().setMedical(
							getTrimValueOrEmpty(dataRS.getString(8)));
						laDVO.getAdvAmounts().setAlae(
							getTrimValueOrEmpty(dataRS.getString(9)));
						laDVO.setDueDate(getTrimValueOrEmpty(dataRS.getString(11)));
						// The loss advance type is read back here. createLossAdvance maps only the
						// exact value "Automated" to manual indicator "N", so the spelling
						// returned decides that indicator on a later create.
						laDVO.setLaType(getTrimValueOrEmpty(dataRS.getString(12)));
						summaryAF.setContractNo(
							getTrimValueOrEmpty(dataRS.getString(13)));
						summaryAF.setContractEffDt(getTrimValueOrEmpty(dataRS.getString(14)));
						summaryAF.setAccountName(getTrimValueOrEmpty(dataRS.getString(15)));
						summaryAF.setPolicyNo(getTrimValueOrEmpty(dataRS.getString(16)));
						summaryAF.setPolicyEffDt(getTrimValueOrEmpty(dataRS.getString(17)));
						summaryAF.setCoverageType(getTrimValueOrEmpty(dataRS.getString(18)));
						summaryAF.setLossPaymentPlanCd(getTrimValueOrEmpty(dataRS.getString(19)));
						claimSymbolDVO.setClaimantFirstName(getTrimValueOrEmpty(dataRS.getString(20)));
						claimSymbolDVO.setClaimantLastName(getTrimValueOrEmpty(dataRS.getString(21)));
						summaryAF.setLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(22)));
						claimSymbolDVO.setMjc(getTrimValueOrEmpty(dataRS.getString(23)));
						claimSymbolDVO.setCoverageStateDesc(getTrimValueOrEmpty(dataRS.getString(24)));
						claimSymbolDVO.setCoverageState(getTrimValueOrEmpty(dataRS.getString(25)));
						claimSymbolDVO.setAccidentStateDesc(getTrimValueOrEmpty(dataRS.getString(26)));
						claimSymbolDVO.setAccidentState(getTrimValueOrEmpty(dataRS.getString(27)));
						claimSymbolDVO.setAccidentDate(getTrimValueOrEmpty(dataRS.getString(28)));
						summaryAF.getPtdAmounts().setIndemnity(getTrimValueOrEmpty(dataRS.getString(29)));
						summaryAF.getPtdAmounts().setMedical(getTrimValueOrEmpty(dataRS.getString(30)));
						summaryAF.getPtdAmounts().setAlae(getTrimValueOrEmpty(dataRS.getString(31)));
						summaryAF.setRecoveryToDateAmt(getTrimValueOrEmpty(dataRS.getString(32)));
						summaryAF.setPtdTotalAmt(getTrimValueOrEmpty(dataRS.getString(33)));
						laDVO.setTpaInvoiceNo(getTrimValueOrEmpty(dataRS.getString(34)));
						laDVO.setTpaInvoiceDt(getTrimValueOrEmpty(dataRS.getString(35)));
						laDVO.getTpaClaimDVO().setTpDesc(getTrimValueOrEmpty(dataRS.getString(36)));
						summaryAF.setPolicyExpDt(getTrimValueOrEmpty(dataRS.getString(37)));
						summaryAF.setContractExpDt(getTrimValueOrEmpty(dataRS.getString(38)));
						summaryAF.setCaptiveInd(getTrimValueOrEmpty(dataRS.getString(39)));
						summaryAF.setExpenseType(getTrimValueOrEmpty(dataRS.getString(40)));
						summaryAF.setInsuredRetentionAmt(getTrimValueOrEmpty(dataRS.getString(41)));
						summaryAF.setPolicyLineOfBusiness(getTrimValueOrEmpty(dataRS.getString(42)));						
					}
				}
			}
			catch (Exception e)
			{
				// Printed only. The finally block still closes the row sets and statement and
				// commits before the method returns normally.
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (errorRS != null)
					{
						errorRS.close();
					}
					if (dataRS != null)
					{
						dataRS.close();
					}
					cstmt.close();
					conn.commit();
					conn.close();
				}
				catch (SQLException sqle)
				{
					sqle.printStackTrace();
				}
			}
		}
		else
		{
			throw new Exception("Action Form is null.");
		}
	}
}
