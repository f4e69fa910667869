package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.DuplicateRowException;
import tpair1.common.exception.UpdateBySysScrCdException;

import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.entityvo.grp21.PolicyAddlDataVO;

/**
 *<p>Description:</b>
 * The business object class for all the operations at TPOLICY_ADDL_DATA.
 * There are the business services realized by this class.
 * - Create
 * - Update
 * - Delete
 * Comparison is required to be made between the user and the table DTO and hence a
 * separate class for comparison will be made
*/

public class PolicyAddlDataUpdateService {
	/**
	 * Compares a user row with a table row. Its result drives every choice below about which row
	 * stays active.
	 */
	protected PolicyAddlDataComparator policyAddlDataComparator;

	protected PolicyAddlDataBean policyAddlDataBean;
	protected PolicyAddlDataVO tablePolicyAddlDataVO;
	private Connection theConnection;
	private int auditTrailId;
	private boolean changeFlag;
	private boolean changeSuccess;
	private boolean policyAddlDataEqual;
	/**
	 * Set when an existing row is kept or made active and the user row is stored inactive. It is
	 * reset at the start of each update.
	 */
	private boolean previousDMSRowFlag; // To check whether previous row is in DMS or not
	/**
	 * Taken from the entry timestamp of the row that was active before the search by source
	 * replaced it.
	 */
	private Date previousRowExpirationDt;
	/**
	 * Set true by deactivate only when the user source is AIWCS. It then stops update from
	 * inserting a row when no row exists for that source.
	 */
	private boolean isDmsPolicyMatch; //Coming from DMS if match exists then true else false
	private boolean isDmsPolicyActive; //Coming from DMS if Active policy exists is true else false

	/**
	 * The audit trail id is stamped on every row this instance inserts. All bean calls share the
	 * given connection.
	 */
	public PolicyAddlDataUpdateService(
			Connection par_connection,
			int par_auditTrailId) throws Exception
	{
		theConnection = par_connection;
		auditTrailId = par_auditTrailId;
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(theConnection);
		policyAddlDataComparator = new PolicyAddlDataComparator();
	}

	/**
	 * Inserts the user row. When an active row already exists for the policy number and effective
	 * date, the sources decide the outcome. A matching source is rejected. A FUSION or AIWCS table
	 * row is retired only if the data differs.
	 */
	public void create(PolicyAddlDataVO userPolicyAddlDataVO) throws Exception
	{
		// check for active row in table
		if (policyAddlDataBean.findActiveRow(
			userPolicyAddlDataVO.getPolicyNo(),
			userPolicyAddlDataVO.getPolicyEfctvDt())) {
			// The bean holds the row found by findActiveRow. Read it before any later search
			// replaces it.
			tablePolicyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
		//  Two replication cases are:
		//	(1) same systemSrcCd, trying to add existing row
		//	(2) different systemSrcCd, check the table row's systemSrcCd to determine origination
			if (userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase(
				tablePolicyAddlDataVO.getPolSystemSrcCd().trim())){
				throw new DuplicateRowException(
					userPolicyAddlDataVO.getPolicyNo(),
					userPolicyAddlDataVO.getPolicyEfctvDt(),
					userPolicyAddlDataVO.getPolSystemSrcCd());
			} else {	// (2)
				// need to perform change management
				if 	(tablePolicyAddlDataVO.getPolSystemSrcCd().equalsIgnoreCase
					("FUSION") ||
					 tablePolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
					("AIWCS")) {
					policyAddlDataEqual = policyAddlDataComparator.compare(userPolicyAddlDataVO,tablePolicyAddlDataVO);

					if (!policyAddlDataEqual) {
					//	retire current row
						deactivateRow(tablePolicyAddlDataVO);
					//  create flag as not equal so that new row will be made active
						userPolicyAddlDataVO.setActiveSystemIn("Y");
					} else {
					//	create flag as equal so that new row will be made inactive
						userPolicyAddlDataVO.setActiveSystemIn("N");
					}
				}

				else {
					// For DMS, AIWCS or FUSION sources the row is inserted with the active flag
					// the caller set. Any other source is refused.
					if (userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase("DMS") ||
						userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS") ||
						userPolicyAddlDataVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION")) {
					//ignore this case for now
					} else {
						throw new UpdateBySysScrCdException("TPOLICY_ADDL_DATA",
							userPolicyAddlDataVO.getPolSystemSrcCd());
					}
				}
			}
		} else {	// (no) active row in table
			//  create flag as equal to "Y" indicating new active row
			userPolicyAddlDataVO.setActiveSystemIn("Y");
		}
		// Reached in every branch that does not throw, so a row is always inserted here.
		createRow(userPolicyAddlDataVO);
	} // end of method

	/**
	 * Every inserted row gets the default expiry date, a blank reason code and this instance's
	 * audit trail id.
	 */
	public void createRow(PolicyAddlDataVO userPolicyAddlDataVO) throws Exception
	{
		userPolicyAddlDataVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicyAddlDataVO.setExpirationRsnCd(" ");
		userPolicyAddlDataVO.setAuditTrailId(auditTrailId);
		policyAddlDataBean.create(userPolicyAddlDataVO);
	} // end of method

	/**
	 * Logical delete. Expire must come first. The same object is then inserted again, so the DEL
	 * row carries today's expiry date set by expire.
	 */
	public void delete(PolicyAddlDataVO tablePolicyAddlDataVO) throws Exception
	{
		// perform logical delete
		expire(tablePolicyAddlDataVO);
		createDelRow(tablePolicyAddlDataVO);
	}
	
	protected void createDelRow(PolicyAddlDataVO tablePolicyAddlDataVO) throws Exception
	{
		tablePolicyAddlDataVO.setExpirationRsnCd("DEL");
		tablePolicyAddlDataVO.setAuditTrailId(auditTrailId);
		tablePolicyAddlDataVO.setActiveSystemIn("N");
		policyAddlDataBean.create(tablePolicyAddlDataVO);
	}

	/**
	 * Updates the stored row in place as corrected and inactive, with today as its expiry date.
	 */
	private void expire(PolicyAddlDataVO tablePolicyAddlDataVO) throws Exception
	{
		tablePolicyAddlDataVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tablePolicyAddlDataVO.setExpirationRsnCd("COR");
		tablePolicyAddlDataVO.setActiveSystemIn("N");
		policyAddlDataBean.update(tablePolicyAddlDataVO);
	}

	/**
	 * Returns false when there is no active row. It also returns false when rule 1 or rule 2
	 * rejects the change. A differing source always returns true, even if no row was inserted.
	 */
	public boolean update(PolicyAddlDataVO userPolicyAddlDataVO) throws Exception
	{
		changeSuccess = false;
		boolean deactivateFlag = false;
		previousDMSRowFlag = false;

		//  check for active row in table
		if (policyAddlDataBean.findActiveRow(
			userPolicyAddlDataVO.getPolicyNo(),
			userPolicyAddlDataVO.getPolicyEfctvDt())) {

			tablePolicyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();

			// An empty branch code becomes null before comparing, so empty and absent count as the
			// same value.
			if (userPolicyAddlDataVO != null && userPolicyAddlDataVO.getCreditedBranchCd() != null){
				if (userPolicyAddlDataVO.getCreditedBranchCd().equalsIgnoreCase("")){
					userPolicyAddlDataVO.setCreditedBranchCd(null);
				}
			}

			if ( !updateRule1(userPolicyAddlDataVO)) {
				return changeSuccess;
			}

			if (userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase(
				tablePolicyAddlDataVO.getPolSystemSrcCd().trim())){
				changeSuccess = updateRule2(userPolicyAddlDataVO);
			} else {

				// Must run before the search by source. It retires the active row and reports
				// whether the user row should become active.
				deactivateFlag = deactivate(tablePolicyAddlDataVO,userPolicyAddlDataVO);

				//system source other than current system source
				//e.g., current system source = DMS, going to check if Fusion row exists or not
				policyAddlDataBean.findBySystemSrc(userPolicyAddlDataVO.getPolicyNo(),
												   userPolicyAddlDataVO.getPolicyEfctvDt(),
												   userPolicyAddlDataVO.getPolSystemSrcCd());

				if (policyAddlDataBean.next()) {
					// Read before the next line replaces the table row with the row from the
					// user's source.
					previousRowExpirationDt = DateRoutine.getDateFromTimeStamp(tablePolicyAddlDataVO.getTxnEntryTs());
					tablePolicyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
					updateRule3(userPolicyAddlDataVO,deactivateFlag);
				} else {
					// An AIWCS user row with no row of its own source is not inserted.
					if (!isDmsPolicyMatch){
						if (deactivateFlag) {
							userPolicyAddlDataVO.setActiveSystemIn("Y");
						} else {
							userPolicyAddlDataVO.setActiveSystemIn("N");
						}
						createRow(userPolicyAddlDataVO);
					}
				}
				changeSuccess = true ; //Successfully Inserted

			}
		}
		return changeSuccess;
	}

	/**
	 * Returns false only when the data differs and the source is FUSION. Update then writes
	 * nothing.
	 */
	private boolean updateRule1 (PolicyAddlDataVO userPolicyAddlDataVO)
	throws Exception {
		policyAddlDataEqual = policyAddlDataComparator.compare
		(userPolicyAddlDataVO,tablePolicyAddlDataVO);
		if(!policyAddlDataEqual) {
			//Ignore the false System Source Code
			if (userPolicyAddlDataVO.getPolSystemSrcCd().equalsIgnoreCase
				("FUSION"))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Applies only when the compared data is equal. Otherwise nothing is written and false is
	 * returned. The active row is expired and the user row is inserted.
	 */
	private boolean updateRule2(PolicyAddlDataVO userPolicyAddlDataVO)
	throws Exception {
		if (policyAddlDataEqual) {
			expire(tablePolicyAddlDataVO);
			if (!userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
				("FUSION") &&
				!userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
				("AIWCS")) {
				previousDMSRowFlag = false;
				userPolicyAddlDataVO.setActiveSystemIn("Y");
				createRow(userPolicyAddlDataVO);
			} else {

					// For FUSION or AIWCS, a DMS row for the same policy wins when its data
					// differs. The user row is stored inactive and the DMS row is set active
					// again.
					policyAddlDataBean.findBySystemSrc(userPolicyAddlDataVO.getPolicyNo(),
													   userPolicyAddlDataVO.getPolicyEfctvDt(),
													   "DMS");
					if (policyAddlDataBean.next()){

						tablePolicyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
						policyAddlDataEqual = policyAddlDataComparator.compare(userPolicyAddlDataVO,tablePolicyAddlDataVO);

						if (!policyAddlDataEqual){
							previousDMSRowFlag = true;
							userPolicyAddlDataVO.setActiveSystemIn("N");
							createRow(userPolicyAddlDataVO);

							tablePolicyAddlDataVO.setActiveSystemIn("Y");
							policyAddlDataBean.update(tablePolicyAddlDataVO);
						} else {
							previousDMSRowFlag = false;
							userPolicyAddlDataVO.setActiveSystemIn("Y");
							createRow(userPolicyAddlDataVO);
						}

					} else {
						previousDMSRowFlag = false;
						userPolicyAddlDataVO.setActiveSystemIn("Y");
						createRow(userPolicyAddlDataVO);
					}

			}
			return true;
		}
		return false;
	}

	/**
	 * The active flag is set before comparing. The comparison is against the row of the user's own
	 * source, not against the row deactivated earlier.
	 */
	private void updateRule3 (PolicyAddlDataVO userPolicyAddlDataVO,
		boolean deactivateFlag
	)
	throws Exception {
		if (deactivateFlag) {
			userPolicyAddlDataVO.setActiveSystemIn("Y");
		} else {
			userPolicyAddlDataVO.setActiveSystemIn("N");
			previousDMSRowFlag = true;
		}
		policyAddlDataEqual = policyAddlDataComparator.compare(userPolicyAddlDataVO,tablePolicyAddlDataVO);
		if (policyAddlDataEqual) {
			expire(tablePolicyAddlDataVO);

			if (deactivateFlag){
				if (userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
					("DMS"))
				{
					// Change reason 12 marks a DMS row that replaced a deactivated row of another
					// source.
					userPolicyAddlDataVO.setChangeRsnCd("12");
				}
			}

			createRow(userPolicyAddlDataVO);
		} else {

			if (deactivateFlag){
				if (tablePolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
					("AIWCS"))
				{
					expire(tablePolicyAddlDataVO);
					createRow(userPolicyAddlDataVO);
				}
			}

			// A FUSION row with differing data always replaces its own source's row and becomes
			// active.
			if (userPolicyAddlDataVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION")){
				expire(tablePolicyAddlDataVO);
				userPolicyAddlDataVO.setActiveSystemIn("Y");
				createRow(userPolicyAddlDataVO);
			}
		}
	}

	/**
	 * Retires the active table row when a FUSION user row arrives. It also retires it when a DMS
	 * user row differs from a FUSION or AIWCS table row. In every other case the row stays active.
	 * Both DMS flags are reset on each call.
	 */
	private boolean deactivate (PolicyAddlDataVO tablePolicyAddlDataVO, PolicyAddlDataVO userPolicyAddlDataVO)
		throws Exception
	{
		boolean deActivateFlag = false;
		isDmsPolicyMatch = false;
		isDmsPolicyActive = false;

		if (userPolicyAddlDataVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION")) {deActivateFlag = true;}

		if (userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
				("DMS"))
		{
			//Care of old Fusion may be existing so if user is coming from DMS system
			// and data has changed then we have to deact the Fusion Older row by comparing
			// the old Fusion system source Existing row from already existing table of DCS
			if (tablePolicyAddlDataVO.getPolSystemSrcCd().equalsIgnoreCase
					("FUSION")) {
				if (!policyAddlDataComparator.compare(userPolicyAddlDataVO,tablePolicyAddlDataVO)){deActivateFlag = true;}
			}

			//Care of old AIWCS may be existing so if user is coming from DMS system
			// and data has changed then we have to deact the AIWCS Older row
			// doing by comparing the old AIWCS system source Existing row from already existing table of DCS
			if (tablePolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase
					("AIWCS")) {
				if (!policyAddlDataComparator.compare(userPolicyAddlDataVO,tablePolicyAddlDataVO)){deActivateFlag = true;}
			}
		}

		if (userPolicyAddlDataVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS")) {
			isDmsPolicyMatch = true;
		}

		if (deActivateFlag) {
			deactivateRow(tablePolicyAddlDataVO);
		}
		return deActivateFlag;
	}

	private void deactivateRow(PolicyAddlDataVO tablePolicyAddlDataVO) throws Exception {
		tablePolicyAddlDataVO.setActiveSystemIn("N");
		policyAddlDataBean.update(tablePolicyAddlDataVO);
	}

} // end of main defn of class
