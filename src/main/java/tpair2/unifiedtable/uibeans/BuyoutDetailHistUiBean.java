/*
 * Lists the buyout policy-info history of a policy, one row per stored version, for the
 * unified-table history view. The constructor builds the history bean and the program-code cache
 * on the given connection, populate records the policy and runs the history query, and each
 * hasMoreElements call advances the cursor before next copies the current row. next fills the
 * inherited history columns (system source, entry date, expiry date and reason, audit trail) and
 * its own buyout indicators, premium and program description.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.cache.BuyoutProgramCdCache;

import tpair2.cmpcls.grp21.BuyoutPolInfoBean;
import tpair2.entityvo.grp21.BuyoutPolInfoPK;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;

public class BuyoutDetailHistUiBean extends UniTblHistUiBean {

	private String localInternalBuyoutInd;
	private String localExternalBuyoutInd;
	private double localPremiumAmt;
	private String localBuyoutProgramId;
	private String localBuyoutProgramDesc;
	/**
	 * Fixed value applied as the system source of every history row.
	 */
	private String polSystemSrcCd = "FUSION";
	private BuyoutProgramCdCache localBuyoutProgramCache;
	private BuyoutPolInfoVO localBuyoutPolInfoVO;
	private BuyoutPolInfoPK localBuyoutPolInfoPK;
	private BuyoutPolInfoBean localBuyoutPolInfoBean;

	/**
	 * BuyoutDetailHistUiBean default constructor.
	 */
	public BuyoutDetailHistUiBean() {
		// Leaves the history bean and cache unset, so populate, hasMoreElements and next need the
		// connection-taking constructor.
		super();
	}

	/**
	 * BuyoutDetailHistUiBean constructor.
	 */
	public BuyoutDetailHistUiBean(Connection par_theConnection) throws Exception {
		super(par_theConnection);

		localBuyoutPolInfoBean = new BuyoutPolInfoBean(par_theConnection);

		localBuyoutProgramCache = BuyoutProgramCdCache.getInstance(par_theConnection);

	}

	public String getExternalBuyoutIn() {
		return localExternalBuyoutInd;
	}

	public String getInternalBuyoutIn() {
		return localInternalBuyoutInd;
	}

	public double getPremiumAm() {
		return localPremiumAmt;
	}

	/**
	 * @return String
	 */
	public String getBuyoutProgramDesc() {
		return localBuyoutProgramDesc;
	}

	@Override
	public boolean hasMoreElements() throws Exception {
		// Each call moves the cursor one row, so call it once before each next.
		if (localBuyoutPolInfoBean.next()) {
			return true;
		}
		return false;
	}

	/**
	 * @see tpair2.unifiedtable.uibeans.UniTblHistUiBean#next()
	 *
	 */
	@Override
	public void next() throws SQLException, Exception {

		localBuyoutPolInfoVO = localBuyoutPolInfoBean.getBuyoutPolInfoVO();

		localBuyoutPolInfoPK = localBuyoutPolInfoVO.getBuyoutPolInfoPK();

		setSystemSrcCd(polSystemSrcCd);
		// Keeps the first ten characters of the entry timestamp's text, which is the date part
		// when that text has the yyyy-mm-dd hh:mm:ss form of java.sql.Timestamp.
		setTxnEntryDt(localBuyoutPolInfoPK.getTxnEntryTs().toString().substring(0, 10));

		setExpirationRsnCd(localBuyoutPolInfoVO.getExpirationRsnCd());

		// The expiry date must be non-null, since its text is taken directly.
		setTxnXpiryDt(localBuyoutPolInfoVO.getTxnXpiryDt().toString());

		setAuditTrailId(localBuyoutPolInfoVO.getAuditTrailId());

		localExternalBuyoutInd = localBuyoutPolInfoVO.getExternalBuyoutIn();

		localInternalBuyoutInd = localBuyoutPolInfoVO.getInternalBuyoutIn();

		localPremiumAmt = localBuyoutPolInfoVO.getPremiumAm();

		localBuyoutProgramId = localBuyoutPolInfoVO.getBuyoutProgramCd();

		// The program code must be non-null; it is trimmed before the cache lookup so padded codes
		// still match.
		localBuyoutProgramDesc = localBuyoutProgramCache.getBuyoutProgramDesc(localBuyoutProgramId.trim());

	}

	/**
	 *
	 * @param par_policyNo
	 * @param par_policyEffectiveDate
	 * @throws SQLException
	 * @throws Exception
	 */
	public void populate(int par_policyNo, Date par_policyEffectiveDate) throws SQLException, Exception {
		setPolicyNo(par_policyNo);
		// Stores the date as text; java.sql.Date.toString gives the yyyy-mm-dd form.
		setPolicyEfctvDt(par_policyEffectiveDate.toString());

		localBuyoutPolInfoBean.findBuyOutHistory(par_policyNo, par_policyEffectiveDate);

	}

}
