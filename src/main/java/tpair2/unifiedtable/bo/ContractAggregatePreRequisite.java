/*
 * Runs validation before a contract aggregate is written: each failing check appends an ErrMsgCd
 * code, as a string, to one list that callers read through getErrorCd or getErrorCdList. That list
 * is never cleared, so codes pile up across calls on one instance. check sets contractAggrVO,
 * lobCode, insuredIn and selfInsuredIn, which checkContractIndicator then reads, so that method
 * depends on check having run first. validInfo is reset to true only by check, and checkCompanyNo
 * caches the company it finds for getReftabCompanyVO.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.ReftabCompanyBean;
import tpair1.common.ErrMsgCd;
import tpair1.entityvo.grp8.ReftabCompanyVO;

import tpair2.cmpcls.grp21.AccountAggrBean;
import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyGroupBean;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.entityvo.grp21.ContractVO;

public class ContractAggregatePreRequisite {
	protected ContractAggrDetVO userContractAggrDetVO;
	protected ContractAggrDetVO contractAggrDetVO;
	protected ContractAggrVO contractAggrVO;
	protected ContractAggrVO userContractAggrVO;
	protected ContractAggrBean contractAggrBean;
	protected ContractAggrDetBean contractAggrDetBean;
	protected PolicyGroupBean policyGroupBean;
	protected Connection theConnection;
	protected ArrayList errorCode;
	protected short grpSqnNo;
	protected String insuredIn;
	protected String lobCode;
	protected String selfInsuredIn;
	protected boolean validInfo;
	protected ReftabCompanyBean reftabCompanyBean;
	protected ReftabCompanyVO reftabCompanyVO;
	protected ContractVO contractVO;
	protected ContractBean contractBean;
	protected AccountAggrBean accountAggrBean;

	public ContractAggregatePreRequisite(Connection par_theConnection)
			throws Exception {
		this.theConnection = par_theConnection;
		this.contractAggrBean = new ContractAggrBean(theConnection);
		this.contractAggrDetBean = new ContractAggrDetBean(theConnection);
		this.policyGroupBean = new PolicyGroupBean(theConnection);
		contractBean = new ContractBean();
		contractBean.setConnection(theConnection);
		accountAggrBean = new AccountAggrBean(theConnection);
		errorCode = new ArrayList();
	}

	public Iterator getErrorCd() {
		return errorCode.iterator();
	}

	/**
	 * Walks every active aggregate row for the caller's contract, date and type except those with
	 * the caller's own group sequence, testing each caller detail against that group's active
	 * details; the first conflict returns false.
	 */
	public boolean check(ContractAggrVO par_userContractAggrVO,
			ListIterator par_aggrDetVOList) throws Exception {

		this.userContractAggrVO = par_userContractAggrVO;
		validInfo = true;
		grpSqnNo = userContractAggrVO.getContractAggrPK()
				.getAggregateGrpSqn();
		contractAggrBean.findActiveRow(userContractAggrVO
				.getContractAggrPK().getContractNo(), userContractAggrVO
				.getContractAggrPK().getContractEfctvDt(),
				userContractAggrVO.getContractAggrPK().getAggregateTypeCd());
		while (contractAggrBean.next()) {
			// Rewinds the caller's detail iterator, since the previous stored group ran it to the
			// end.
			goToTopOfList(par_aggrDetVOList);
			contractAggrVO = contractAggrBean.getContractAggrVO();
			if (grpSqnNo != contractAggrVO.getContractAggrPK()
					.getAggregateGrpSqn()) {

				while (par_aggrDetVOList.hasNext()) {
					userContractAggrDetVO = (ContractAggrDetVO) par_aggrDetVOList
							.next();
					lobCode = userContractAggrDetVO.getContractAggrDetPK()
							.getLobCd();
					insuredIn = userContractAggrDetVO.getInsuredIn();
					selfInsuredIn = userContractAggrDetVO
							.getSelfInsuredIn();
					if (!checkContractIndicator(userContractAggrVO)) {
						return validInfo;
					}
				}
			}
		}

		return validInfo;

	}

	// flags an error when the attach point of this contract aggregate is
	// below the highest retention amount of the contract's policy groups.
	public boolean checkAggregateLimit(ContractAggrVO par_userContractAggrVO)
			throws SQLException {
		long maxRetentionAmt = policyGroupBean.findMaxRetentionAmt(par_userContractAggrVO.getContractAggrPK().getContractNo()
					, par_userContractAggrVO.getContractAggrPK().getContractEfctvDt());
		
		// Equal amounts pass: an attach point of 250000 against a maximum retention of 250000 adds
		// no code.
		if (par_userContractAggrVO.getAttachPtAm() < maxRetentionAmt ) {
			validInfo = false;
			errorCode.add(String.valueOf(ErrMsgCd.AGGREGATE_LIMIT_LESS_THAN_RETENTION_AMT));
		}
		// Returns the shared flag, so an earlier failure, or check never having run and the field
		// still at its false default, also yields false.
		return validInfo;
	}

	public boolean checkContractIndicator(ContractAggrVO par_userContractAggrVO)
			throws Exception {
		// The key comes from the caller's header, but the group sequence comes from the stored
		// contractAggrVO set by check and the LOB from the lobCode field.
		contractAggrDetBean.findActiveRowByLob(par_userContractAggrVO
				.getContractAggrPK().getContractNo(), par_userContractAggrVO
				.getContractAggrPK().getContractEfctvDt(), par_userContractAggrVO
				.getContractAggrPK().getAggregateTypeCd(), contractAggrVO
				.getContractAggrPK().getAggregateGrpSqn(), lobCode);
		while (contractAggrDetBean.next()) {
			contractAggrDetVO = contractAggrDetBean.getContractAggrDetVO();
			// A conflict needs both indicators to be Y: stored Y against caller Y adds a code,
			// while N against N or Y against N passes.
			if (contractAggrDetVO.getInsuredIn().equals(insuredIn)) {
				if (contractAggrDetVO.getInsuredIn().equals("Y")) {
					validInfo = false;
					errorCode.add(String.valueOf(ErrMsgCd.INSURED_INDICATOR_ALREADY_EXISTS));
					return validInfo;
				}
			}
			if (contractAggrDetVO.getSelfInsuredIn().equals(selfInsuredIn)) {
				if (contractAggrDetVO.getSelfInsuredIn().equals("Y")) {
					validInfo = false;
					errorCode.add(String.valueOf(ErrMsgCd.SELF_INSURED_INDICATOR_ALREADY_EXISTS));
					return validInfo;
				}
			}
		}

		return validInfo;
	}

	/**
	 * Gives the same list as getErrorCd, as a ListIterator, so a caller can walk it backward or
	 * edit it.
	 */
	public ListIterator getErrorCdList() {
		return errorCode.listIterator();
	}

	private void goToTopOfList(ListIterator contAggrDetListIte) {
		while (contAggrDetListIte.hasPrevious()) {
			contAggrDetListIte.previous();
		}
	}

	public boolean checkCompanyNo(String companyNo,
			Connection theRefConn) throws Exception {
		// A new bean on the separate reference connection is built on each call. On a miss the
		// error code is added, but validInfo and any company cached earlier stay unchanged.
		reftabCompanyBean = new ReftabCompanyBean(theRefConn);
		if (reftabCompanyBean.findByCompanyNo(companyNo)) {
			reftabCompanyVO = reftabCompanyBean.getReftabCompanyVO();
			return true;
		}
		errorCode.add(String.valueOf(ErrMsgCd.REINSURANCE_ID_NOT_PRESENT_IN_COMPANY_TABLE));
		return false;

	}

	public ReftabCompanyVO getReftabCompanyVO() {
		return reftabCompanyVO;
	}

	public boolean checkAccountAggregate(int par_ContractNo,
			java.sql.Date par_ContractEfctvDt) throws Exception {
		
		// Reads the contract's active row for its account and quad number; the result is true when
		// at least one account aggregate row exists for them, and no error code is added either
		// way.
		contractBean.findActiveRow(par_ContractNo,par_ContractEfctvDt);
		contractVO = contractBean.getContractVO();
		
		accountAggrBean.findByAccount(contractVO.getAccountNo(),
									  contractVO.getQuadNo());

		if (accountAggrBean.next()) {
			// the contract's account has an account aggregate
			return true;
		}
		
		return false;
	}

}
