/*
 * Applies changes to contract aggregate headers when rows for one contract may come from different
 * source systems, such as FUSION and DMS. When the stored row has the caller's source, a change is
 * recorded by expiring it with reason COR and inserting the new row. When the stored row belongs
 * to another source, deactivate decides whether that row stops being active, and updateRow then
 * reconciles the caller's own row, whose active flag follows that decision. Detail equality
 * matches stored detail rows to the caller's list by line-of-business code and hands field checks
 * to ContractAggDetUpdateService.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrVO;

public class ContractAggUpdateService {
	protected Connection theConnection;
	protected int auditTrailId;
	protected String userSystemSrcCd;
	/**
	 * Read once in the constructor, so expireRow stamps the same date for the life of the
	 * instance, while createDelRow reads the date again on each call.
	 */
	protected Date currentDate;
	protected ContractAggrBean contractAggrBean;
	private ContractAggrVO tableContractAggrVO;
	private ContractAggDetUpdateService contractAggDetUpdateService;
	private ContractAggrDetBean contractAggrDetBean;
	private ContractAggrDetPK contractAggrDetPK;
	private  ContractAggrDetVO contractAggrDetVO;
	private  ContractAggrDetVO userContractAggrDetVO;

	public ContractAggUpdateService(Connection parmConnection,
			int aAuditTrailId, String aSystemSrcCd) throws Exception {
		this.theConnection = parmConnection;
		this.auditTrailId = aAuditTrailId;
		this.userSystemSrcCd = aSystemSrcCd;
		this.contractAggrBean = new ContractAggrBean(parmConnection);
		currentDate = DateRoutine.getCurrentDate();
		contractAggrDetBean = new ContractAggrDetBean(parmConnection);
		contractAggDetUpdateService = new ContractAggDetUpdateService(
				this.theConnection, this.auditTrailId, this.userSystemSrcCd);
	}

	/**
	 * Returns true only when the stop limits are both null or compareTo gives 0, and the attach
	 * points are equal by ==; a null stop limit against 500 returns false before attach points are
	 * checked.
	 */
	protected boolean compareContractAggr(ContractAggrVO userContractAggrVO,
			ContractAggrVO tableContractAggrVO) throws Exception {
		boolean flag = true;
		if (userContractAggrVO.isStopLimitAmNull()
				&& tableContractAggrVO.isStopLimitAmNull()) {
			flag = true;
		} else if (userContractAggrVO.isStopLimitAmNull()
				&& !tableContractAggrVO.isStopLimitAmNull()) {
			flag = false;
		} else if (!userContractAggrVO.isStopLimitAmNull()
				&& tableContractAggrVO.isStopLimitAmNull()) {
			flag = false;
		} else if (userContractAggrVO.getStopLimitAm().compareTo(
				tableContractAggrVO.getStopLimitAm()) == 0) {
			flag = true;
		} else {
			flag = false;
		}

		if (flag) {

			if (userContractAggrVO.getAttachPtAm() == tableContractAggrVO
					.getAttachPtAm()) {
				flag = true;
			} else {
				flag = false;
			}

		}
		return flag;
	}

	/**
	 * Leaves the active flag untouched, so callers must set it before inserting.
	 */
	protected void createRow(ContractAggrVO contractAggrVO) throws Exception {
		contractAggrVO.getContractAggrPK().setContSystemSrcCd(
				this.userSystemSrcCd);
		contractAggrVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		contractAggrVO.setExpirationRsnCd(" ");
		contractAggrVO.setAuditTrailId(auditTrailId);
		contractAggrBean.create(contractAggrVO);
	}

	/**
	 * Changes the stored row in place with the given reason, flag N and the constructor's date;
	 * its audit trail id stays as read.
	 */
	protected void expireRow(ContractAggrVO contractAggrVO,
			String expirationRsnCd) throws Exception {
		contractAggrVO.setExpirationRsnCd(expirationRsnCd);
		contractAggrVO.setActiveSystemIn("N");
		contractAggrVO.setTxnXpiryDt(currentDate);
		contractAggrBean.update(contractAggrVO);

	}

	/**
	 * Consumes the caller's iterator: each matched user detail is removed from the underlying
	 * list, and the iterator is rewound to the start before each search.
	 */
	public boolean compareContractAggrDetail(ContractAggrVO contractAggrVO,
			ListIterator contAggrDetListIte) throws Exception {
		// hasLob is reset for each stored detail row; the first stored LOB missing from the
		// caller's list, or any differing match, ends the method with false.
		boolean hasLob = false;

		contractAggrDetBean.findActiveRowByGrpSqn(contractAggrVO.getContractAggrPK().getContractNo(),
				contractAggrVO.getContractAggrPK().getContractEfctvDt(),
				contractAggrVO.getContractAggrPK().getAggregateTypeCd(),
				contractAggrVO.getContractAggrPK().getAggregateGrpSqn());
		while (contractAggrDetBean.next()) {
			contractAggrDetVO = contractAggrDetBean.getContractAggrDetVO();
			
			hasLob = false;
			
			while (contAggrDetListIte.hasPrevious()) {
				contAggrDetListIte.previous();
			}
			while(contAggrDetListIte.hasNext()){
				userContractAggrDetVO = (ContractAggrDetVO) contAggrDetListIte.next();
				// The match ignores case and trims only the stored code, so a caller code with
				// trailing spaces never matches.
				if(userContractAggrDetVO.getContractAggrDetPK().getLobCd().equalsIgnoreCase(
						contractAggrDetVO.getContractAggrDetPK().getLobCd().trim())){
					
					contAggrDetListIte.remove();
					
					hasLob = true;
					break;
				}
			}
			
			if(hasLob == false){
				return false;
			}
			
			if (!contractAggDetUpdateService.compare(userContractAggrDetVO, contractAggrDetVO)) {

				return false;
			}
		}

		// Each stored row consumed one caller entry, so an entry left over means the caller sent a
		// LOB the table lacks; for example, stored A,B against caller A,B,C returns false.
		while (contAggrDetListIte.hasPrevious()) {
			contAggrDetListIte.previous();
		}
		if (contAggrDetListIte.hasNext()) {

			return false;

		}
		
		
		
		return true;
	}

	private boolean deactivate(ContractAggrVO userContractAggrVO,
			ContractAggrVO tableContractAggrVO, ListIterator contAggrListIte)
			throws Exception {
 
		boolean deActivateFlag = false;
		// A FUSION caller always deactivates the other source's row; a DMS caller does so only
		// over a FUSION row whose header and details both equal its own.
		if (this.userSystemSrcCd.equalsIgnoreCase("FUSION")) {
			deActivateFlag = true;
		}
		// Short-circuit order matters: the detail comparison, which removes entries from the
		// caller's list, runs only after the source and header checks pass.
		if (this.userSystemSrcCd.equalsIgnoreCase("DMS")
				&& tableContractAggrVO.getContractAggrPK().getContSystemSrcCd()
						.equalsIgnoreCase("FUSION")
				&& compareContractAggr(userContractAggrVO, tableContractAggrVO)
				&& compareContractAggrDetail(tableContractAggrVO, contAggrListIte)
																			)
			deActivateFlag = true;

		if (deActivateFlag) {
			// Only the active flag and audit trail id change; the row keeps its expiry date and
			// reason.
			tableContractAggrVO.setActiveSystemIn("N");
			tableContractAggrVO.setAuditTrailId(auditTrailId);
			contractAggrBean.update(tableContractAggrVO);
		}
		return deActivateFlag;
	}

	protected void updateRow(ContractAggrVO userContractAggrVO,
			ContractAggrVO tableContractAggrVO, ListIterator contAggrListIte)
			throws Exception {
		boolean contractAggrEqual = false;
		boolean deactivateFlag = false;
	
		contractAggrEqual = compareContractAggr(userContractAggrVO,
				tableContractAggrVO);
		
		if (this.userSystemSrcCd.equalsIgnoreCase(tableContractAggrVO
				.getContractAggrPK().getContSystemSrcCd())) {
			if (!contractAggrEqual) {
				expireRow(tableContractAggrVO, "COR");
				userContractAggrVO.setActiveSystemIn("Y");
				createRow(userContractAggrVO);
			}
		} else {
			deactivateFlag = deactivate(userContractAggrVO, tableContractAggrVO,
					contAggrListIte);
			// Looks up the caller's own source row for the same contract, date and aggregate type.
			contractAggrBean.findRowBySystemSrc(userContractAggrVO
					.getContractAggrPK().getContractNo(),
					userContractAggrVO.getContractAggrPK().getContractEfctvDt(),
					this.userSystemSrcCd,
					userContractAggrVO.getContractAggrPK().getAggregateTypeCd(),
					1);
			if (contractAggrBean.next()) {
				// Reassigns the parameter, so from here on comparisons and writes target the
				// caller's own row, not the other source's.
				tableContractAggrVO = contractAggrBean.getContractAggrVO();
				if (deactivateFlag) {
					userContractAggrVO.setActiveSystemIn("Y");
				}
				else{
					userContractAggrVO.setActiveSystemIn("N");
				}

				// Active flag is not part of the comparison, so an unchanged row keeps its stored
				// flag unless the other source's row was just deactivated.
				contractAggrEqual = compareContractAggr(userContractAggrVO,
						tableContractAggrVO);
				if (!contractAggrEqual) {
					expireRow(tableContractAggrVO, "COR");
					createRow(userContractAggrVO);
				} else if (deactivateFlag) {
					tableContractAggrVO.setActiveSystemIn("Y");
					tableContractAggrVO.setAuditTrailId(auditTrailId);
					contractAggrBean.update(tableContractAggrVO);
				}
			} else {
				// No row from the caller's source yet: it is inserted active even when the other
				// source's row stayed active.
				userContractAggrVO.setActiveSystemIn("Y");
				createRow(userContractAggrVO);
			}

		}
	}
	
	/**
	 * Inserts an inactive DEL row under this service's source code, dated from a fresh
	 * current-date read.
	 */
	protected void createDelRow(ContractAggrVO aContractAggrVO) throws Exception{
		aContractAggrVO.getContractAggrPK().setContSystemSrcCd(this.userSystemSrcCd);
		aContractAggrVO.setAuditTrailId(auditTrailId);
		aContractAggrVO.setExpirationRsnCd("DEL");
		aContractAggrVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		aContractAggrVO.setActiveSystemIn("N");
		contractAggrBean.create(aContractAggrVO);
	}	
}
