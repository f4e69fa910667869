/*
 * Lists the policies linked to one billing entity and lets the user move a policy to another
 * billing entity or remove its link, reporting the outcome through bean fields and request
 * attributes. populate loads the list once, populateMovePolicy records the chosen policy, and
 * movePolicy or deletePolicyAssociation then perform the write using the policy number, effective
 * date and entity number already stored in the bean. Each public method opens its own connection
 * and closes it in finally. Errors are stored on the request under "Exception" instead of being
 * rethrown, and both write paths roll back on failure.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;

import tpair2.billing.bo.PolBillingEntUpdateService;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp24.AcctBillingEntBean;
import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.cmpcls.grp24.ContrBillingEntBean;
import tpair2.cmpcls.grp24.PolBillingEntBean;
import tpair2.cmpcls.grp24.PolicyBillingEntityJoinBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp24.AcctBillingEntVO;
import tpair2.entityvo.grp24.ContrBillingEntVO;
import tpair2.entityvo.grp24.PolBillingEntVO;

public class BillingEntViewPolicyListBackingBean {
	/***********************************
	 * INSTANCE VARIABLES
	 *** ********************************/
	private PolicyBillingEntityJoinBean policyBillingEntityJoinBean;
	/**
	 * Rebuilt in each write method with that request's audit trail id, so one instance is never
	 * reused across two writes.
	 */
	private PolBillingEntUpdateService polBillingEntUpdateService;
	private PolBillingEntVO polBillingEntVO;
	private int entityNo;
	private String entityNm;
	/**
	 * Kept as the raw form text; movePolicy parses it, and a non-numeric value throws
	 * NumberFormatException, which ends in the rollback branch.
	 */
	private String newEntityNo;
	private int policyNo;
	/**
	 * Text form of policyEfctvDt; setPolicyEfctvDt keeps it in step, and deletePolicyAssociation
	 * parses it back into policyEfctvDt before deleting.
	 */
	private String strPolicyEfctvDt;
	private Date policyEfctvDt, valuationEfctvDt;
	private ExternalContext externalContext;
	private HttpServletRequest request;
	/**
	 * Reassigned by every method that touches the database and closed in its finally block, so
	 * between calls it holds a closed connection.
	 */
	private Connection con;
	/**
	 * Disconnected JSTL Result from populate, read by the page after the connection is closed.
	 */
	private Result rs;
	/**
	 * successStatus is "" while nothing has been decided, "false" with an alertMessage when a move
	 * is refused, and "true" once the write ran.
	 */
	private String message, successStatus;
	private int rowPolCount;
	private PolicyBean policyBean = new PolicyBean();
	private String polType = null;
	private ContractBean contractBean;
	private AcctBillingEntBean acctBillingEntBean;
	private ContrBillingEntBean contrBillingEntBean;
	private PolicyVO policyVO;
	private ContractVO contractVO;
	private AcctBillingEntVO acctBillingEntVO;
	private ContrBillingEntVO contrBillingEntVO;
	private int conractNo, acctNo;
	private Date contractEffDt;
	private short quadNo;
	private String alertMessage, aigrmIndicator;

	/***********************************
	 * CONSTRUCTORS
	 ***********************************/
	public BillingEntViewPolicyListBackingBean() throws Exception {
	}

	/*************************************************************************
	 * Method Name - populate Parameters - int par_EntityNo, String
	 * selectedBillingEntityNm Return type - void ThrowsException - any
	 * Description - This method stores the entity No and entity NM in this
	 * instance and loads the policies associated with the billing entity
	 *************************************************************************/
	public void populate(int par_EntityNo, String selectedBillingEntityNm) throws Exception {
		try {
			// The JSTL Result built below is copied from the ResultSet into memory, so closing the
			// connection in finally does not empty the list shown on the page.
			con = TpairUtility.getUDBConnection();
			policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(con);

			this.entityNo = par_EntityNo;
			this.entityNm = selectedBillingEntityNm;

			policyBillingEntityJoinBean.findPoliciesByBillingEntNo(par_EntityNo);

			rs = ResultSupport.toResult(policyBillingEntityJoinBean.getResultSet());
			rowPolCount = (rs.getRowCount());
			// An empty list is not an error; only the message is set so the page can say so. A
			// non-empty load leaves message unchanged.
			if (rowPolCount == 0) {
				setMessage("No Policies are associated with Billing Entity No: " + par_EntityNo);
			}
			con.commit();
		} catch (Exception e) {
			// The exception is stored for the page to display, and finally still closes the
			// connection.
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		} finally {
			if (con != null)
				con.close();
		}

	}

	/*****************************************************************************
	 * Method Name - movePolicy
	 * 
	 * ThrowsException - any Description - This method should call the update()
	 * method on BO service which in task helps update the POL BILL ENT table
	 * 
	 *****************************************************************************/
	public void movePolicy() throws Exception {
		try {
			// Every helper bean below shares this one connection, so all reads and writes of one
			// move belong to the same transaction ended by the commit or rollback below.
			con = TpairUtility.getUDBConnection();
			policyBean = new PolicyBean();
			contractBean = new ContractBean();
			policyVO = new PolicyVO();
			contractVO = new ContractVO();
			contrBillingEntVO = new ContrBillingEntVO();
			acctBillingEntVO = new AcctBillingEntVO();
			acctBillingEntBean = new AcctBillingEntBean(con);
			contrBillingEntBean = new ContrBillingEntBean(con);
			policyBean = new PolicyBean();
			policyBean.setConnection(con);
			contractBean.setConnection(con);
			successStatus = "";
			alertMessage = "";
			// Parsed before any database work, so a bad entry fails before an audit trail id is
			// created.
			int sNewEntityNo = Integer.parseInt(newEntityNo);

			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			// Stored as request attributes so the next page can redisplay the policy and entity
			// that were acted on.
			request.setAttribute("selectedPolNo", String.valueOf(policyNo));
			request.setAttribute("selectedPolEffDt", String.valueOf(policyEfctvDt));
			request.setAttribute("selectedEntityNo", String.valueOf(entityNo));
			request.setAttribute("selectedEntityNm", entityNm);
			// The valuation date always becomes the last day of the current month, whatever was
			// stored before.
			valuationEfctvDt = DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate());
			request.setAttribute("selectedValEffDt", valuationEfctvDt);

			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);
			polBillingEntUpdateService = (new PolBillingEntUpdateService(con, auditrailID));
			BillingEntityBean billingEntityBean = new BillingEntityBean(con);
			PolBillingEntBean polBillingEntBean = new PolBillingEntBean(con);

			// An inactive or unknown target entity stops the move with an alert and no write.
			if (billingEntityBean.findActiveRow(sNewEntityNo)) {
				// If the policy itself is not active, no branch sets a status, so successStatus
				// and alertMessage both stay "".
				if (policyBean.findActiveRow(policyNo, policyEfctvDt)) {
					// Start AIGRM check : get the aigrm indicator, if Y check
					// on Contract and Account level also.
					policyVO = policyBean.getPolicyVO();
					aigrmIndicator = policyVO.getAigrmPolicyIn();

					// A null indicator throws NullPointerException here, which leads to the
					// rollback branch. Any value other than "Y" skips both checks and goes
					// straight to the update.
					if (aigrmIndicator.equals("Y")) {
						conractNo = policyVO.getContractNo();
						contractEffDt = policyVO.getContractEfctvDt();

						if (contrBillingEntBean.findActiveRow(conractNo, contractEffDt)) {
							contrBillingEntVO = contrBillingEntBean.getContrBillingEntVO();
							// Example: the contract's active billing entity is 500 and newEntityNo
							// is "500"; status becomes "false", the alert is set, and the update
							// below is skipped.
							if (contrBillingEntVO.getBillingEntityNo() == sNewEntityNo) {
								successStatus = "false";
								alertMessage = "Policy is already associated to given Billing Entity at Contract level";
							}
						}
						// The account check runs only when the contract check raised no alert, so
						// at most one alert is shown.
						if (alertMessage.equals("")) {
							if (contractBean.findActiveRow(conractNo, contractEffDt)) {
								contractVO = contractBean.getContractVO();
								acctNo = contractVO.getAccountNo();
								quadNo = contractVO.getQuadNo();
								if (acctBillingEntBean.findActiveRow(acctNo, quadNo)) {
									acctBillingEntVO = acctBillingEntBean.getAcctBillingEntVO();
									if (acctBillingEntVO.getBillingEntityNo() == sNewEntityNo) {
										successStatus = "false";
										alertMessage = "Policy is already associated to given Billing Entity at Account level";
									}
								}
							}
						}
					}
					// End AIGRM check
					if (alertMessage.equals("") || aigrmIndicator.equals("N")) {

						// The policy number and effective date form the key of the link row; only
						// the billing entity number changes.
						polBillingEntBean.getPolBillingEntVO().getPolBillingEntPK().setPolicyNo(policyNo);
						polBillingEntBean.getPolBillingEntVO().getPolBillingEntPK().setPolicyEfctvDt(policyEfctvDt);
						polBillingEntBean.getPolBillingEntVO().setBillingEntityNo(sNewEntityNo);

						// The update service writes the new billing entity for this policy under
						// the audit trail id passed to its constructor.
						polBillingEntUpdateService.update(polBillingEntBean.getPolBillingEntVO());

						// Master and employee leasing policies also move their sub policies
						if (policyBean.findActiveRow(policyNo, policyEfctvDt)) {
							// The policy is read again to get its type code; trim is needed
							// because a padded code would not equal the constants below.
							polType = policyBean.getPolicyVO().getPolicyTypeCd().trim();

							// Only these two policy types carry their sub policies along with the
							// move.
							if ((polType.equals("MASTERPOL")) || (polType.equals("EMPLEASING")))
								polBillingEntUpdateService.updateSubPolicyAssociation(polBillingEntBean.getPolBillingEntVO());
						}
						// Reached only after both writes succeed; an exception from either leaves
						// successStatus at "".
						successStatus = "true";
					}
				}
			} else {
				alertMessage = "User entered Billing Entity does not exist";
				successStatus = "false";
			}
			// Single commit for the main row and any sub-policy rows, so a failure in either rolls
			// back both.
			con.commit();
		} catch (Exception e) {
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
			// Rolls back only while the connection is still open, since rollback on a closed
			// connection would throw from inside the catch.
			if (con != null && !con.isClosed())
				con.rollback();
		} finally {
			if (con != null)
				con.close();
		}

	}

	/*****************************************************************************
	 * Method Name - populateMovePolicy Parameters - int selectedPolNo, Date
	 * selectedPolEffDt, int selectedEntityNo, String selectedEntityNm, Date
	 * selectedValEffDt Return type - void ThrowsException - any Description -
	 * This method stores the selected policy and entity in this instance and
	 * sets the valuation date to the last date of the current month
	 * 
	 *****************************************************************************/
	public void populateMovePolicy(int selectedPolNo, Date selectedPolEffDt, 
			int selectedEntityNo, String selectedEntityNm, Date selectedValEffDt) throws Exception {
		try {
			// Records the selection for a later movePolicy call, which reads these fields instead
			// of taking parameters.
			policyNo = selectedPolNo;
			policyEfctvDt = selectedPolEffDt;
			entityNo = selectedEntityNo;
			entityNm = selectedEntityNm;
			// The selectedValEffDt argument is not read; the valuation date is always the last day
			// of the current month.
			valuationEfctvDt = DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate());
		} catch (Exception e) {
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}

	/*****************************************************************************
	 * Method Name - deletePolicyAssociation Parameters - none Return type - none
	 * ThrowsException - any Description - This method deletes the association
	 * of the policy with the billing entity
	 * 
	 *****************************************************************************/
	public void deletePolicyAssociation() throws Exception {
		try {
			con = TpairUtility.getUDBConnection();
			successStatus = "";
			// policyEfctvDt is replaced by the parsed text value, so the page must submit
			// strPolicyEfctvDt for the right row to be deleted.
			policyEfctvDt = DateRoutine.getSqlDate(strPolicyEfctvDt);
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("selectedBillingEntityNo", String.valueOf(entityNo));
			request.setAttribute("selectedBillingEntityNm", entityNm);

			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13", con);
			polBillingEntUpdateService = new PolBillingEntUpdateService(con, auditrailID);
			new PolBillingEntBean(con);
			polBillingEntVO = new PolBillingEntVO();
			policyBean = new PolicyBean();
			policyBean.setConnection(con);
			// The delete key is the stored policy number and effective date plus the entity the
			// list was loaded for, so populate or setEntityNo must have run first.
			polBillingEntVO.getPolBillingEntPK().setPolicyNo(policyNo);
			polBillingEntVO.getPolBillingEntPK().setPolicyEfctvDt(policyEfctvDt);
			polBillingEntVO.setBillingEntityNo(entityNo);
			polBillingEntUpdateService.delete(polBillingEntVO);

			// Master and employee leasing policies also drop their sub policy associations
			if (policyBean.findActiveRow(policyNo, policyEfctvDt)) {
				// Same type test as in movePolicy: master and employee leasing policies also drop
				// their sub-policy links.
				polType = policyBean.getPolicyVO().getPolicyTypeCd().trim();

				if ((polType.equals("MASTERPOL")) || (polType.equals("EMPLEASING")))
					polBillingEntUpdateService.deleteSubPolicyAssociation(polBillingEntVO);
			}
			// Set only after the delete and any sub-policy delete have run; in the catch branch
			// neither the field nor the request attribute becomes "true".
			successStatus = "true";

			request.setAttribute("successStatus", successStatus);
			con.commit();
		} catch (Exception e) {
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
			if (con != null && !con.isClosed())
				con.rollback();
		} finally {
			if (con != null)
				con.close();
		}
	}

	/***********************************
	 * GETTER SETTER
	 *** ********************************/
	public Result getRs() {
		return rs;
	}

	public void setRs(Result result) {
		rs = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String string) {
		message = string;
	}

	public int getEntityNo() {
		return entityNo;
	}

	public void setEntityNo(int i) {
		entityNo = i;
	}

	/**
	 * @return Returns the entityNm.
	 */
	public String getEntityNm() {
		return entityNm;
	}

	/**
	 * @param i
	 *            The entityNm to set.
	 */
	public void setEntityNm(String i) {
		entityNm = i;
	}

	public Date getPolicyEfctvDt() throws Exception {
		return policyEfctvDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setPolicyEfctvDt(Date par_PolicyEfctvDt) {
		this.policyEfctvDt = par_PolicyEfctvDt;
		// Keeps the text form in step so a later deletePolicyAssociation parses back the same
		// date.
		strPolicyEfctvDt = DateRoutine.getDisplayDate(par_PolicyEfctvDt);
	}

	public void setPolicyNo(int par_PolicyNo) {
		this.policyNo = par_PolicyNo;
	}

	/**
	 * The stored value is not the argument but the next valuation date that
	 * UtilityFunctions.getNextValtlnDt derives from it.
	 */
	public void setValuationEfctvDt(Date valuationDate) {
		// stores the next valuation date for the given date
		valuationEfctvDt = UtilityFunctions.getNextValtlnDt(valuationDate);
	}

	/**
	 * @return Returns the successStatus.
	 */

	public String getSuccessStatus() {
		return successStatus;
	}

	/**
	 * @param s
	 *            The successStatus to set.
	 */
	public void setSuccessStatus(String s) {
		successStatus = s;
	}

	/**
	 * @return Returns the newEntityNo.
	 */
	public String getNewEntityNo() {
		return newEntityNo;
	}

	/**
	 * @param i
	 *            The newEntityNo to set.
	 */
	public void setNewEntityNo(String i) {
		newEntityNo = i;
	}

	public int getRowPolCount() {
		return rowPolCount;
	}

	public void setRowPolCount(int rowPolCount) {
		this.rowPolCount = rowPolCount;
	}

	/**
	 * @return Returns the strPolicyEfctvDt.
	 */
	public String getStrPolicyEfctvDt() {
		return strPolicyEfctvDt;
	}

	/**
	 * @param strPolicyEfctvDt
	 *            The strPolicyEfctvDt to set.
	 */
	public void setStrPolicyEfctvDt(String strPolicyEfctvDt) {
		this.strPolicyEfctvDt = strPolicyEfctvDt;
	}

	/**
	 * @return Returns the alertMessage.
	 */
	public String getAlertMessage() {
		return alertMessage;
	}

	/**
	 * @param alertMessage
	 *            The alertMessage to set.
	 */
	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}
}
