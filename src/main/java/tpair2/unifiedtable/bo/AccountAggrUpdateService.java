/*
 * Maintains versioned account aggregate header rows and hands their per-lob detail rows to
 * AccountAggrDetUpdateService. Changes are never made in place: the current row is expired with
 * reason COR, or its active flag is cleared, and a new row is inserted from the caller's data.
 * Rows carry a system source code, and a FUSION session and a DMS session can each own a row for
 * the same key, with only one of them active. All methods share one connection and one bean, whose
 * current row comes from the latest find call, so each find must come before the next() and
 * getAccountAggrVO() that read it.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.AccountRowNotFoundException;

import tpair2.cmpcls.grp21.AccountAggrBean;
import tpair2.cmpcls.grp21.AccountAggrDetBean;
import tpair2.entityvo.grp21.AccountAggrDetPK;
import tpair2.entityvo.grp21.AccountAggrDetVO;
import tpair2.entityvo.grp21.AccountAggrVO;

public class AccountAggrUpdateService {

	protected Connection theConnection;

	protected int auditTrailId;
	/**
	 * Group sequence assigned by create; the same value is passed on to the detail rows so that
	 * header and details share it.
	 */
	private short aggregateGrpSqn;
	protected String userSystemSrcCd;
	/**
	 * Read once in the constructor, so every row expired through expireRow gets this date, while
	 * createDelRow reads the current date again.
	 */
	protected Date currentDate;
	
	protected AccountAggrBean accountAggrBean;
	
	protected AccountAggrDetUpdateService accountAggrDetUpdateService;
	
	private AccountAggrVO tableAccountAggrVO;
	
	private AccountAggrDetBean accountAggrDetBean;
	
	private AccountAggrDetPK accountAggrDetPK;
	
	private AccountAggrDetVO accountAggrDetVO;
	private AccountAggrDetVO userAccountAggrDetVO;

	/**
	 * The header bean, the detail bean and the detail service are all built on the same
	 * connection, so all their writes go through one connection.
	 */
	public AccountAggrUpdateService(Connection parmConnection,int aAuditTrailId,String aSystemSrcCd) throws Exception
	{

		this.theConnection=parmConnection;
		this.auditTrailId=aAuditTrailId;
		this.userSystemSrcCd=aSystemSrcCd;
		accountAggrBean = new AccountAggrBean(parmConnection);
		currentDate=DateRoutine.getCurrentDate();
		accountAggrDetBean = new AccountAggrDetBean(parmConnection);
		accountAggrDetUpdateService = new AccountAggrDetUpdateService(theConnection,auditTrailId,userSystemSrcCd);
		
	}

	/**
	 * Returns true only when the stop limit and the attach point both match. If both stop limits
	 * are null they match, and if only one is null they differ. Otherwise the two values are
	 * compared by their Double.toString text, so 100.0 and 100.0 both give "100.0" and match.
	 */
	private boolean compareAccountAggr(AccountAggrVO userAccountAggrVO, AccountAggrVO tableAccountAggrVO) throws Exception
	{
		boolean flag = true;

		if (userAccountAggrVO.isStopLimitAmNull() && tableAccountAggrVO.isStopLimitAmNull())
		{
			flag = true;
		}
		else if (userAccountAggrVO.isStopLimitAmNull() && !tableAccountAggrVO.isStopLimitAmNull())
		{
			flag = false;
		}
		else if (!userAccountAggrVO.isStopLimitAmNull() && tableAccountAggrVO.isStopLimitAmNull())
		{
			flag = false;
		}
		else if (Double.toString(userAccountAggrVO.getStopLimitAm()).compareTo(Double.toString(tableAccountAggrVO.getStopLimitAm())) == 0)
			flag = true;
		else
			flag = false;

		// The attach point is checked only after the stop limit has matched, so a stop-limit
		// difference alone decides the result.
		if (flag == true)
			if (userAccountAggrVO.getAttachPtAm() == tableAccountAggrVO.getAttachPtAm())
				flag = true;
			else
				flag = false;
		return flag;
	}
	/**
	 * Stamps a new row as current. It gets the session's source code, the default expiry date, a
	 * blank reason and this run's audit id. The caller must set the active flag first, because
	 * this method leaves it unchanged.
	 */
	private void createRow (AccountAggrVO accountAggrVO) throws Exception
	{
		accountAggrVO.getAccountAggrPK().setAcctSystemSrcCd(userSystemSrcCd);
		accountAggrVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		accountAggrVO.setExpirationRsnCd(" ");
		accountAggrVO.setAuditTrailId(auditTrailId);
		accountAggrBean.create(accountAggrVO);		
	}
	
	/**
	 * Closes a row by updating it in place: the active flag becomes N, the expiry becomes the date
	 * captured at construction, and the reason is the one given.
	 */
	private void expireRow (AccountAggrVO accountAggrVO,String expirationRsnCd) throws Exception
	{
		accountAggrVO.setExpirationRsnCd(expirationRsnCd);
		accountAggrVO.setActiveSystemIn("N");
		accountAggrVO.setTxnXpiryDt(currentDate);
		accountAggrBean.update(accountAggrVO);
	}
	
	/**
	 * Consumes matched entries from the iterator. Each active table detail must find a user entry
	 * with the same lob code (case-insensitive, table side trimmed), and each matched pair must
	 * compare equal. Any user entry left over also counts as a difference. The iterator is
	 * rewound to the start before each search, so the lists need not be in the same lob order.
	 */
	public boolean compareAccountAggrDetail(AccountAggrVO accountAggrVO, ListIterator contAggrDetListIte) throws Exception {
		
		boolean hasLob = false;

		// Reads only the active detail rows of the header's account, quad, aggregate type and
		// group sequence.
		accountAggrDetBean.findActiveRowByGrpSqn(accountAggrVO.getAccountAggrPK().getAccountNo(), accountAggrVO.getAccountAggrPK().getQuadNo(), accountAggrVO.getAccountAggrPK().getAggregateTypeCd(), accountAggrVO.getAccountAggrPK().getAggregateGrpSqn());
		while (accountAggrDetBean.next()) {
			accountAggrDetVO = accountAggrDetBean.getAccountAggrDetVO();
			hasLob = false;
			while (contAggrDetListIte.hasPrevious())
				contAggrDetListIte.previous();
			while (contAggrDetListIte.hasNext()) {
				userAccountAggrDetVO = (AccountAggrDetVO) contAggrDetListIte.next();
				
				if (userAccountAggrDetVO.getAccountAggrDetPK().getLobCd().equalsIgnoreCase(accountAggrDetVO.getAccountAggrDetPK().getLobCd().trim())) {
					// Removing the match means each user entry can pair with only one table
					// detail. It also shrinks the caller's list, so the list is consumed by this
					// call.
					contAggrDetListIte.remove();
					hasLob = true;
					break;
				}
			}
			// A table detail that has no user entry with its lob ends the comparison as unequal.
			if (!hasLob)
				return false;
				if (!this.accountAggrDetUpdateService.compare(accountAggrDetVO, userAccountAggrDetVO))
				return false;
		}

		// After every table detail has been matched, any user entry still in the list is an extra
		// lob. For example, table lobs A and B against user lobs A, B and C leave C behind, so the
		// result is false.
		while (contAggrDetListIte.hasPrevious())
			contAggrDetListIte.previous();
		if (contAggrDetListIte.hasNext())
			return false;
		return true;
	}
	
	
	/**
	 * Decides whether the other source's active row should give way to the session's source, and
	 * if so clears its active flag. The flag is cleared without expiring the row, so its expiry
	 * date and reason stay as they were.
	 */
	private boolean deactivate (AccountAggrVO userAccountAggrVO, AccountAggrVO tableAccountAggrVO, ListIterator contAggrListIte) throws Exception {
		
		boolean deActivateFlag = false;
		
 		// A FUSION session always takes precedence over the other source's row.
 		if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
			deActivateFlag = true;
		}
		
		// A DMS session takes over a FUSION row only when the header and every detail match
		// exactly. Note that the detail check removes matched entries from the caller's list.
		if (userSystemSrcCd.equalsIgnoreCase("DMS")) {
			
			if (tableAccountAggrVO.getAccountAggrPK().getAcctSystemSrcCd().equalsIgnoreCase("FUSION")) {
				if (compareAccountAggr(userAccountAggrVO, tableAccountAggrVO)){
					if (compareAccountAggrDetail(tableAccountAggrVO, contAggrListIte)) {
						deActivateFlag = true;
					}
				}
			} 
		} 
		if (deActivateFlag) {
				tableAccountAggrVO.setActiveSystemIn("N");
				tableAccountAggrVO.setAuditTrailId(auditTrailId);
				accountAggrBean.update(tableAccountAggrVO);
		}
		
		return deActivateFlag;
	}
	
	/**
	 * Applies user data when an active row already exists. For the same source, the row is expired
	 * and replaced only if it differs. For a different source, the session's own source row is
	 * found and versioned separately, and its new active flag depends on whether the other
	 * source's row was deactivated.
	 */
	private void updateRow (AccountAggrVO userAccountAggrVO,AccountAggrVO tableAccountAggrVO, ListIterator contAggrListIte) throws Exception
	{
		boolean accountAggrEqual = false;
		boolean deactivateFlag = false;

		accountAggrEqual = compareAccountAggr(userAccountAggrVO, tableAccountAggrVO);
	
		if (userSystemSrcCd.equalsIgnoreCase(tableAccountAggrVO.getAccountAggrPK().getAcctSystemSrcCd())) {
		// If user and table system source codes are equal compare update if required
			if (!accountAggrEqual) {
				expireRow (tableAccountAggrVO,"COR");
				userAccountAggrVO.setActiveSystemIn("Y");
				createRow(userAccountAggrVO);
			}
		} else {			
			// User and table system source codes are not equal deactivate if required prepare for update/insert
			deactivateFlag = deactivate(userAccountAggrVO, tableAccountAggrVO, contAggrListIte);

			accountAggrBean.findRowBySystemSrc(userAccountAggrVO.getAccountAggrPK().getAccountNo(),
					userAccountAggrVO.getAccountAggrPK().getQuadNo(),
					userSystemSrcCd,
					userAccountAggrVO.getAccountAggrPK().getAggregateTypeCd(), 1);

			if (accountAggrBean.next()) {
				tableAccountAggrVO = accountAggrBean.getAccountAggrVO();
				// The session's row becomes active only when the other source's row gave way;
				// otherwise it is stored inactive.
				if (deactivateFlag) {
					userAccountAggrVO.setActiveSystemIn("Y"); 
				} else { 
					userAccountAggrVO.setActiveSystemIn("N");
				}
				
				accountAggrEqual = compareAccountAggr(userAccountAggrVO,tableAccountAggrVO);
				if (!accountAggrEqual) {
					expireRow (tableAccountAggrVO,"COR");
					createRow(userAccountAggrVO);
				}
			} else {
				// No row exists yet for this source, so the user data is inserted as the active
				// row.
				userAccountAggrVO.setActiveSystemIn("Y");
				createRow(userAccountAggrVO);
			}
		}
	}
	
	/**
	 * Inserts a tombstone row: it is inactive, has reason DEL and expires today, and it is stamped
	 * with the session's source code.
	 */
	private void createDelRow (AccountAggrVO accountAggrVO) throws Exception
	{
		accountAggrVO.getAccountAggrPK().setAcctSystemSrcCd(userSystemSrcCd);
		accountAggrVO.setAuditTrailId(auditTrailId);
		accountAggrVO.setExpirationRsnCd("DEL");
		accountAggrVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		accountAggrVO.setActiveSystemIn("N");
		accountAggrBean.create(accountAggrVO);
	}
	/**
	 * Requires an active header for the key, otherwise it throws AccountRowNotFoundException. The
	 * detail rows are deleted first. The active header is then expired with COR, and a DEL row is
	 * inserted from the bean's current VO.
	 */
	public void delete(AccountAggrVO accountAggrVO) throws Exception {
		accountAggrBean.findActiveRowByGrpSqn(accountAggrVO.getAccountAggrPK().getAccountNo(), accountAggrVO.getAccountAggrPK().getQuadNo(), accountAggrVO.getAccountAggrPK().getAggregateTypeCd(), accountAggrVO.getAccountAggrPK().getAggregateGrpSqn());
		if (accountAggrBean.next()) {
			this.tableAccountAggrVO = accountAggrBean.getAccountAggrVO();	
			accountAggrDetUpdateService.delete(accountAggrVO.getAccountAggrPK().getAccountNo(), 
					accountAggrVO.getAccountAggrPK().getQuadNo(), 
					accountAggrVO.getAccountAggrPK().getAggregateTypeCd(), 
					accountAggrVO.getAccountAggrPK().getAggregateGrpSqn());
			expireRow (tableAccountAggrVO,"COR");
			createDelRow(accountAggrBean.getAccountAggrVO());
		} else {
			throw new tpair1.common.exception.AccountRowNotFoundException(accountAggrVO.getAccountAggrPK().getAccountNo(),accountAggrVO.getAccountAggrPK().getQuadNo());
		}
	}

	public void create (AccountAggrVO accountAggrVO, Iterator contAggrDetIte) throws Exception
	{
		
		aggregateGrpSqn = accountAggrDetBean.findMaxGrpSqn(accountAggrVO.getAccountAggrPK().getAccountNo(), 
				accountAggrVO.getAccountAggrPK().getQuadNo(), 
				accountAggrVO.getAccountAggrPK().getAggregateTypeCd());
		// The new group is one past the highest existing sequence; for example, a maximum of 3
		// gives group 4.
		aggregateGrpSqn++;
		accountAggrVO.getAccountAggrPK().setAggregateGrpSqn(aggregateGrpSqn);
		accountAggrVO.setActiveSystemIn("Y");
		createRow(accountAggrVO);
		// The detail rows are created under the same group sequence as the header inserted just
		// before.
		accountAggrDetUpdateService.create(contAggrDetIte, aggregateGrpSqn);
	}

	/**
	 * Makes changes only when the session source is FUSION; a session with any other source
	 * returns without reading a row.
	 */
	public void update(AccountAggrVO userAccountAggrVO, ListIterator accAggrListIte) throws Exception
	{
		
		accountAggrBean.findActiveRowByGrpSqn(userAccountAggrVO.getAccountAggrPK().getAccountNo(), userAccountAggrVO.getAccountAggrPK().getQuadNo(), userAccountAggrVO.getAccountAggrPK().getAggregateTypeCd(), userAccountAggrVO.getAccountAggrPK().getAggregateGrpSqn());
		
		
		if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
			if (accountAggrBean.next()) {
				this.tableAccountAggrVO = accountAggrBean.getAccountAggrVO();
				// The active row belongs to DMS. If the user data differs, the DMS row is
				// deactivated without being expired, and any earlier FUSION row for the key is
				// expired with COR. The user data is then inserted as the active FUSION row.
				if (tableAccountAggrVO.getAccountAggrPK().getAcctSystemSrcCd().trim().equalsIgnoreCase("DMS")) {
					if (compareAccountAggr(userAccountAggrVO, tableAccountAggrVO) == false) {
						tableAccountAggrVO.setActiveSystemIn("N");
						accountAggrBean.update(tableAccountAggrVO);
						accountAggrBean.findRowBySystemSrc(userAccountAggrVO.getAccountAggrPK().getAccountNo(),
						userAccountAggrVO.getAccountAggrPK().getQuadNo(),
						"FUSION",
						userAccountAggrVO.getAccountAggrPK().getAggregateTypeCd(), userAccountAggrVO.getAccountAggrPK().getAggregateGrpSqn());

						if (accountAggrBean.next()) {
							tableAccountAggrVO = accountAggrBean.getAccountAggrVO();
							expireRow (tableAccountAggrVO,"COR");
						}
						userAccountAggrVO.setActiveSystemIn("Y");
						createRow(userAccountAggrVO);
					}

				} else if (tableAccountAggrVO.getAccountAggrPK().getAcctSystemSrcCd().trim().equalsIgnoreCase("FUSION")) {
					// The active row is FUSION's own. If the user data differs, that row is
					// expired and the DMS row for the key is consulted.
					if (compareAccountAggr(userAccountAggrVO, tableAccountAggrVO) == false) {
						// If not equal, expire the present row and create
						// a new one from the user data.
						expireRow (tableAccountAggrVO,"COR");
						accountAggrBean.findRowBySystemSrc(userAccountAggrVO.getAccountAggrPK().getAccountNo(),
								userAccountAggrVO.getAccountAggrPK().getQuadNo(),
								"DMS",
								userAccountAggrVO.getAccountAggrPK().getAggregateTypeCd(), userAccountAggrVO.getAccountAggrPK().getAggregateGrpSqn());

						if (accountAggrBean.next()) {

							tableAccountAggrVO = accountAggrBean.getAccountAggrVO();

							// When the stored DMS row already matches the new data, the FUSION row
							// is inserted inactive and the DMS row becomes active again.
							if (compareAccountAggr(userAccountAggrVO, tableAccountAggrVO)) {
								userAccountAggrVO.setActiveSystemIn("N");
								createRow(userAccountAggrVO);
								tableAccountAggrVO.setActiveSystemIn("Y");
								accountAggrBean.update(tableAccountAggrVO);
							} else {
								userAccountAggrVO.setActiveSystemIn("Y");
								createRow(userAccountAggrVO);
							}
							
						} else {
							userAccountAggrVO.setActiveSystemIn("Y");
							createRow(userAccountAggrVO);
						}
					}				
				}
			} else {
				 // A FUSION update needs an existing active header for the key.
				 throw new tpair1.common.exception.AccountRowNotFoundException(userAccountAggrVO.getAccountAggrPK().getAccountNo(),userAccountAggrVO.getAccountAggrPK().getQuadNo());
			}

			// update the account aggregate detail
			accountAggrDetUpdateService.update(userAccountAggrVO, accAggrListIte);
		}
	}
}
