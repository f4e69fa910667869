package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.ReftabTreatyBean;
import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.common.ErrMsgCd;
import tpair1.common.exception.eStartException;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.entityvo.grp21.ContractVO;

/**
 * Requisit Check for ContractAggregate.java
 */
public class ContractPreRequisitCheck extends ContractAggregatePreRequisite {

	/**
	 * Treaty lookups use the reference connection; the constant table uses the main connection.
	 */
	private ReftabTreatyBean reftabTreatyBean;

	private ReftabTreatyVO reftabTreatyVO;

	private ContractAggrDetVO contractAggrDetVO;

	private ListIterator userContractList;

	private String lobCd;

	private ProducerNumberValidator producerNumberValidator;

	/**
	 * Each instance holds its own bean, bound to the connection passed to its constructor.
	 */
	private TpairConstantBean tpairConstantBean;

	String strUserId, strApplicationId, strURL, strSourceCd, strPassword;
	/**
	 * These two lists cache producer codes already checked, so each code reaches the remote
	 * validator at most once per instance.
	 */
	ArrayList<String> invalidProducerList;
	ArrayList<String> validProducerList;

	public ContractPreRequisitCheck(Connection par_connection, Connection par_refConnection) throws Exception {

		super(par_connection);
		strSourceCd = null;
		strPassword = null;
		strUserId = null;
		strApplicationId = null;
		strURL = null;
		invalidProducerList = new ArrayList();
		validProducerList = new ArrayList();
		producerNumberValidator = new ProducerNumberValidator();
		tpairConstantBean = new TpairConstantBean();
		tpairConstantBean.setConnection(par_connection);
		contractAggrDetVO = new ContractAggrDetVO();
		userContractList = new ArrayList().listIterator();
		reftabTreatyBean = new ReftabTreatyBean(par_refConnection);
	}

	/**
	 * The method calls methods to check for critical conditions like treaty
	 * number, contract level limits..etc.
	 * 
	 * @param par_contractVO
	 * @param par_contractAggrVO
	 * @param par_aggrDetVOList
	 * @return boolean
	 * @throws Exception
	 */
	public boolean check(ContractVO par_contractVO, ContractAggrVO par_contractAggrVO, ListIterator par_aggrDetVOList)
			throws Exception {

		boolean isOK = true;
		// Clears the error codes from earlier calls, so they describe only this check. Every check
		// still runs after one fails, so several codes can be collected.
		errorCode.clear();
		// goToTopOfList rewinds userContractList, so it has to be the same iterator the aggregate
		// checks read.
		userContractList = par_aggrDetVOList;
		if (par_contractAggrVO != null) {
			isOK &= checkRetentionTypeCd(par_aggrDetVOList);
			isOK &= checkLobCd(par_aggrDetVOList);
			isOK &= checkAttachPtAm(par_contractAggrVO);
			// Runs after the LOB and retention loops have used up the iterator, so it depends on
			// the rewind to see an empty list.
			isOK &= checkAggrDetFound(par_aggrDetVOList);
			isOK &= checkAggregateLimit(par_contractAggrVO);
		}
		isOK &= checkCaptiveId(par_contractVO.getCaptiveId());
		isOK &= checkProducerNumber(par_contractVO.getProducerNo(), par_contractVO.getOrigSystemSrcCd(),
				par_contractVO.getContractEfctvDt());
		return isOK;
	}

	/**
	 * @param par_aggrDetVOList
	 * @return boolean
	 */
	public boolean checkAggrDetFound(ListIterator par_aggrDetVOList) {
		goToTopOfList();
		if (par_aggrDetVOList.hasNext()) {
			return true;
		}
		errorCode.add(String.valueOf(ErrMsgCd.CONTRACT_AGG_DETAIL_NOT_FOUND));
		return false;
	}

	/**
	 * Attachment point can't be greater than the stop limit.
	 * 
	 * @param par_contractAggrVO
	 * @return boolean
	 */
	public boolean checkAttachPtAm(ContractAggrVO par_contractAggrVO) {
		double doubleAttachPtAm = par_contractAggrVO.getAttachPtAm();
		double doubleStopLimitAm;

		if (par_contractAggrVO.isStopLimitAmNull()) {
			doubleStopLimitAm = 0;
		} else {
			doubleStopLimitAm = par_contractAggrVO.getStopLimitAm().doubleValue();
		}
		// A missing or zero stop limit means there is no cap. For example, attach 500 with stop
		// 400 fails, while attach 500 with stop 0 passes.
		if (doubleStopLimitAm != 0 && (doubleAttachPtAm > doubleStopLimitAm)) {
			errorCode.add(String.valueOf(ErrMsgCd.ATTACHMENT_POINT_SHUD_BE_LESS_THAN_STOP_LIMIT));
			return false;
		}

		return true;
	}

	/**
	 * checks the treaty number. Can be zero. The other option is to verify if
	 * in reftab treaty table.
	 * 
	 * @param newCaptiveId
	 * @return boolean
	 */
	public boolean checkCaptiveId(int newCaptiveId) throws Exception {

		boolean foundCaptive = false;
		// Treaty number zero is accepted without a lookup.
		if (newCaptiveId == 0) {
			return true;
		}
		reftabTreatyBean.findByTreatyNo(newCaptiveId);
		while (reftabTreatyBean.next()) {
			reftabTreatyVO = reftabTreatyBean.getReftabTreatyVO();
			foundCaptive = true;
		}
		if (foundCaptive) {
			return true; // treaty number is ok
		}
		errorCode.add(String.valueOf(ErrMsgCd.CAPTIVE_NOT_FOUND_IN_TREATY_TABLE));
		return false;

	}

	/**
	 * for AL, GL, ML, WC, IM and PL and PR
	 * 
	 * @param par_aggrDetVOList
	 * @return boolean
	 */
	public boolean checkLobCd(ListIterator par_aggrDetVOList) {
		// Earlier checks leave the shared iterator at the end, so it is rewound before the loop.
		goToTopOfList(); // iterator starts at the bottom and goes to next, so
		// reset to next
		while (par_aggrDetVOList.hasNext()) {
			contractAggrDetVO = (ContractAggrDetVO) par_aggrDetVOList.next();
			// Codes are trimmed first, so values padded with spaces still match.
			lobCd = contractAggrDetVO.getContractAggrDetPK().getLobCd().trim();
			if (!(lobCd.equals("WC") || lobCd.equals("AL") || lobCd.equals("PL")
					|| lobCd.equals("IM") || lobCd.equals("PR") || lobCd.equals("GL")
					|| lobCd.equals("ML"))) {
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_LOB));
				return false;
			}
		}
		return true;
	}

	/**
	 * @param par_aggrDetVOList
	 * @return boolean
	 */
	public boolean checkRetentionTypeCd(ListIterator par_aggrDetVOList) {
		goToTopOfList();
		while (par_aggrDetVOList.hasNext()) {
			contractAggrDetVO = (ContractAggrDetVO) par_aggrDetVOList.next();

			// Each detail row must have Y in the insured flag or the self-insured flag. The first
			// row with neither stops the loop.
			if (!contractAggrDetVO.getInsuredIn().equals("Y")
					&& !contractAggrDetVO.getSelfInsuredIn().equals("Y")) {
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_RETENTION_TYPE_CD_FOR_THE_AGGREGATE));
				return false;
			}
		}
		return true;
	}

	/**
	 * Must be called before checkProducerNumber reaches the remote check. Any setting not found
	 * stays null, and that check then fails with code 128.
	 */
	public void setEstartParameters() throws Exception {
		try {

			tpairConstantBean.setConstantId("ESTART_URL");
			if (tpairConstantBean.findByPrimaryKey()) {
				strURL = tpairConstantBean.getConstantTx().trim();
			}

			tpairConstantBean.setConstantId("ESTART_APPLICATION_ID");
			if (tpairConstantBean.findByPrimaryKey()) {
				strApplicationId = tpairConstantBean.getConstantTx().trim();
			}

			tpairConstantBean.setConstantId("ESTART_USER_ID");
			if (tpairConstantBean.findByPrimaryKey()) {
				strUserId = tpairConstantBean.getConstantTx().trim();
			}

			tpairConstantBean.setConstantId("ESTART_PASSWORD");
			if (tpairConstantBean.findByPrimaryKey()) {
				strPassword = tpairConstantBean.getConstantTx().trim();
			}

			tpairConstantBean.setConstantId("ESTART_SOURCE_CODE");
			if (tpairConstantBean.findByPrimaryKey()) {
				strSourceCd = tpairConstantBean.getConstantTx().trim();
			}

		} catch (SQLException se) {
			throw new eStartException("EStart Database");
		}
	}

	public boolean checkProducerNumber(int par_producerNumber, String par_OrigSystemSrcCd, Date par_ContractEfctvDt)
			throws eStartException {

		String strPtoducerCd;
		int strCount = 0;
		Date dEffcDate;

		try {
			strCount = 0;
			dEffcDate = java.sql.Date.valueOf("2000-01-01");

			// Validation runs only for FUSION contracts dated on or after 2000-01-01 with a
			// positive producer number. All others pass.
			if (!(par_OrigSystemSrcCd.trim().equalsIgnoreCase("FUSION"))||par_ContractEfctvDt.compareTo(dEffcDate) < 0 || par_producerNumber <= 0) {
				return true;
			}

			Integer intProducerNumber = new Integer(par_producerNumber);
			strPtoducerCd = intProducerNumber.toString().trim();

			// pad the producer code with leading zeros to seven digits
			for (strCount = intProducerNumber.toString().trim().length(); strCount < 7; strCount++) {
				// For example, producer 4521 becomes 0004521. A number with seven or more digits
				// is left as it is.
				strPtoducerCd = "0" + strPtoducerCd;
			}

			if (validProducerList.contains(strPtoducerCd.trim())) {
				return true;
			} else if (invalidProducerList.contains(strPtoducerCd.trim())) {
				errorCode.add(String.valueOf(ErrMsgCd.PRODUCER_NUMBER_NOT_FOUND_IN_PLS_MAINFRAME_FOR_A_CONTRACT));
				return false;
			}

			/* Check the Estart environment parameters */

			if (strURL == null || strURL.trim().length() == 0) {
				// These exceptions are caught below and reported as error 128, so callers never
				// see them.
				throw new eStartException("Estart URL not Found.");
			}

			if (strApplicationId == null || strApplicationId.trim().length() == 0) {
				throw new eStartException("Estart ApplicationId not Found.");
			}

			if (strUserId == null || strUserId.trim().length() == 0) {
				throw new eStartException("Estart strUserId not Found.");
			}

			if (strPassword == null || strPassword.trim().length() == 0) {
				throw new eStartException("Estart strPassword not Found.");
			}

			if (strSourceCd == null || strSourceCd.trim().length() == 0) {
				throw new eStartException("Estart strSourceCd not Found.");
			}

			producerNumberValidator.verifyProducerNo(strPtoducerCd, strSourceCd, strURL, strApplicationId, strUserId, strPassword);

			if (producerNumberValidator.getProducerNo() > 0) {
				validProducerList.add(strPtoducerCd);
				return true;
			} else {
				invalidProducerList.add(strPtoducerCd);
				errorCode.add(String.valueOf(ErrMsgCd.PRODUCER_NUMBER_NOT_FOUND_IN_PLS_MAINFRAME_FOR_A_CONTRACT));
				return false;
			}

		}

		catch (Exception e) {
			errorCode.add(String.valueOf(ErrMsgCd.PRODUCER_NUMBER_NOT_FOUND_IN_PLS_MAINFRAME_FOR_A_CONTRACT));
			return false;
		}

	}

	/**
	 * sets the list position to the top
	 */
	private void goToTopOfList() {
		while (userContractList.hasPrevious()) {
			userContractList.previous(); // readjust position of Iterator

		}
	}

	/**
	 * 
	 * checks if that contract effective date and treaty effective date and
	 * treaty expiration date is not beyond the valid range. Can be zero. The
	 * other option is to verify if in reftab treaty table.
	 * 
	 * @param newCaptiveId
	 * @param contEffDt
	 * @return boolean
	 */
	public boolean checkCaptiveId(int newCaptiveId, Date contEffDt) throws Exception {

		boolean foundCaptive = false;
		boolean inRange = false;

		if (newCaptiveId == 0) {
			return true;
		}
		reftabTreatyBean.findByTreatyNo(newCaptiveId);
		while (reftabTreatyBean.next()) {
			reftabTreatyVO = reftabTreatyBean.getReftabTreatyVO();
			foundCaptive = true;
			// The first treaty row whose date range covers the contract date is enough.
			if (checkTreatyDtRange(reftabTreatyVO, contEffDt)) {
				inRange = true;
				break;
			}
		}
		if (foundCaptive) {
			if (inRange) {
				return true;
			} else {
				// Code 130 means the treaty exists but no row covers the date. Code 107 means the
				// treaty does not exist.
				errorCode.add(String.valueOf(ErrMsgCd.CONTRACT_EFF_DT_NOT_IN_TREATY_RANGE));
				return false;
			}
		}
		errorCode.add(String.valueOf(ErrMsgCd.CAPTIVE_NOT_FOUND_IN_TREATY_TABLE));
		return false;

	}

	/**
	 * checks the date range for treaty date (effective and expiration date)
	 * against the contract effective date.
	 * 
	 * @param reftabTreatyVO
	 * @param contEfctvDt
	 * @return boolean
	 */

	private boolean checkTreatyDtRange(ReftabTreatyVO reftabTreatyVO, Date contEfctvDt) {

		Date treatyEfctvDt = reftabTreatyVO.getReftabTreatyPK().getTreftTrtyEffDt();
		Date treatyXpiryDt = reftabTreatyVO.getReftabTreatyPK().getTreftTrtyExpDt();

		// A treaty row without both dates never matches.
		if ((treatyEfctvDt == null || treatyXpiryDt == null)) {
			return false;
		}
		// Both ends of the range are inclusive.
		if (((contEfctvDt.compareTo(treatyEfctvDt) < 0) || (contEfctvDt.compareTo(treatyXpiryDt) > 0))) {

			return false;
		}

		return true;
	}

	/**
	 * @return ReftabTreatyVO
	 */
	public ReftabTreatyVO getReftabTreatyVO() {
		return reftabTreatyVO;
	}
}
