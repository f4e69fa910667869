package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.ErrMsgCd;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.ContractVO;

/**
 * Class to validate the business rules for a contract update
 */

public class ContractUpdatePreRequisite {

	private int contractNo;

	private Date contractEfctvDt;

	private Date cntrctXpirtnDt;

	private String contSystemSrcCd;

	private String modeValue;

	private Connection theConnection;

	private ArrayList errorCode;

	private ContractBean contractBean;

	private PolicyBean policyBean;

	private ContractVO contractVO;

	/**
	 * The constructor does not set the mode. setMode must be called before check, or check throws
	 * NullPointerException.
	 */
	public ContractUpdatePreRequisite(Connection par_theConnection) throws SQLException {

		theConnection = par_theConnection;
		errorCode = new ArrayList();
	}

	/**
	 * Rejects a new contract that already has an active row and the deletion
	 * of a contract that still has policies attached.
	 */
	public boolean check() throws Exception {
		boolean validInfo = true;
		// The mode strings are compared exactly and are case-sensitive. Any other mode passes with
		// no checks.
		if (modeValue.equals("New")) {
			contractBean = new ContractBean();
			contractBean.setConnection(theConnection);
			// Error 78 means an active contract already exists with this number and effective
			// date.
			if (contractBean.findActiveRow(contractNo, contractEfctvDt)) {
				errorCode.add(String.valueOf(ErrMsgCd.CONTRACT_NO_ALREADY_EXISTS));
				validInfo = false;
			}
		}

		if (modeValue.equals("Delete")) {
			policyBean = new PolicyBean();
			policyBean.setConnection(theConnection);
			policyBean.findByContractNo(contractNo, contractEfctvDt);
			// Error 79 means at least one policy still refers to the contract.
			if (policyBean.next()) {
				errorCode.add(String.valueOf(ErrMsgCd.DELETE_POLICY_FIRST_THEN_DELETE_CONTRACT));
				validInfo = false;
			}
		}
		return validInfo;
	}

	/**
	 * Error codes are never cleared, so they build up across repeated check calls on the same
	 * instance.
	 */
	public Iterator getErrorCd() {
		return errorCode.iterator();
	}

	/**
	 * @param par_contractEfctvDt
	 *            The contractEfctvDt to set.
	 */
	public void setContractEfctvDt(Date par_contractEfctvDt) {
		contractEfctvDt = par_contractEfctvDt;
	}

	/**
	 * @param par_contractNo
	 *            The contractNo to set.
	 */
	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}

	/**
	 * @param par_contSystemSrcCd
	 *            The contSystemSrcCd to set.
	 */
	public void setContSystemSrcCd(String par_contSystemSrcCd) {
		contSystemSrcCd = par_contSystemSrcCd;
	}

	/**
	 * @param par_modeValue
	 *            The modeValue to set.
	 */
	public void setMode(String par_modeValue) {
		modeValue = par_modeValue;
	}
}
