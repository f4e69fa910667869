/*
 * Presents a policy's additional-data history one version at a time, for display. populate stores
 * the policy number and effective date in the inherited fields and starts the history query. Each
 * hasMoreElements call advances that query, and next copies the current version into the inherited
 * audit fields and into display strings. Yes/No flags, blank codes and reinsurance amounts are
 * turned into text, and code values are resolved through the prepaid-program and change-reason
 * caches.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.cache.PolicyChangeRsnCache;
import tpair1.common.cache.PrepaidInstallProgCache;

import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.entityvo.grp21.PolicyAddlDataVO;

public class PolicyAddlDataHistUiBean extends UniTblHistUiBean {

	private int					producerNo;

	private String				dispProducerNo;

	private String				groundUpLoss;

	private String				extBoughtOut;

	private long				longReinsuranceAttPt;

	private String				dispReinsuranceAttPt;

	private String				prepaidInstallProg;

	private String				dispPrepaidInstallProg;

	private String				changeRsnCd;

	private String				prfmaCrdtCd;

	private String				credtBrncCd;

	private PrepaidInstallProgCache prepaidInstallProgCache;

	private PolicyChangeRsnCache	policyChangeRsnCache;

	private PolicyAddlDataVO	policyAddlDataVO;

	/**
	 * Created when the field is declared, so it exists even with the no-arg constructor. Only the
	 * connection constructor gives it a connection and loads the two caches.
	 */
	PolicyAddlDataBean	policyAddlDataBean	= new PolicyAddlDataBean();

	public PolicyAddlDataHistUiBean() {
	}

	public PolicyAddlDataHistUiBean(Connection par_theConnection) throws Exception {
		super(par_theConnection);
		policyAddlDataBean.setConnection(par_theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(par_theConnection);
		policyChangeRsnCache = PolicyChangeRsnCache.getInstance(par_theConnection);
	}

	/**
	 * This method returns the dispProducerNo.
	 * 
	 * @return String
	 */
	public String getDispProducerNo() {
		return dispProducerNo;
	}

	/**
	 * This method returns the groundUpLoss.
	 * 
	 * @return String
	 */
	public String getGroundUpLoss() {
		// Case-insensitive: "Y" gives "Yes", "N" gives "No", and any other value gives "N/A".
		if (groundUpLoss.equalsIgnoreCase("Y"))
			return "Yes";
		else if (groundUpLoss.equalsIgnoreCase("N"))
			return "No";
		else
			return "N/A";
	}

	public String getExtBoughtOut() {
		if (extBoughtOut.equalsIgnoreCase("Y"))
			return "Yes";
		else if (extBoughtOut.equalsIgnoreCase("N"))
			return "No";
		else
			return "N/A";

	}

	/**
	 * This method returns the longReinsuranceAttPt.
	 * 
	 * @return long
	 */
	public long getLongReinsuranceAttPt() {
		return longReinsuranceAttPt;
	}

	/**
	 * This method returns the dispReinsuranceAttPt.
	 * 
	 * @return String
	 */
	public String getDispReinsuranceAttPt() {
		return dispReinsuranceAttPt;
	}

	public String getDispPrepaidInstallProg() {
		return dispPrepaidInstallProg;
	}

	public String getChangeRsnCd() {
		return changeRsnCd;
	}

	@Override public boolean hasMoreElements() throws Exception {
		if (policyAddlDataBean.next())
			return true;
		else
			return false;
	}

	@Override public void next() throws SQLException, Exception {
		policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();

		setSystemSrcCd(policyAddlDataVO.getPolSystemSrcCd());
		setActiveSystemIn(policyAddlDataVO.getActiveSystemIn());
		setExpirationRsnCd(policyAddlDataVO.getExpirationRsnCd());
		// Keeps only the first ten characters of the entry timestamp's text.
		setTxnEntryDt(policyAddlDataVO.getTxnEntryTs().toString().substring(0, 10));
		setTxnXpiryDt(policyAddlDataVO.getTxnXpiryDt().toString());
		setAuditTrailId(policyAddlDataVO.getAuditTrailId());

		if (!policyAddlDataVO.isProducerNoNull()) {
			dispProducerNo = Integer.toString(policyAddlDataVO.getProducerNo());
		} else {
			dispProducerNo = "";
		}

		extBoughtOut = policyAddlDataVO.getExtBoughtOut();
		groundUpLoss = policyAddlDataVO.getGroundUpLoss();

		if (!policyAddlDataVO.isReinsuranceAttPtNull()) {
			// The attachment point is cut to a whole number by longValue, which truncates toward
			// zero, so 2500000.75 becomes 2500000, and that number's text is what gets displayed.
			longReinsuranceAttPt = new Double(policyAddlDataVO.getReinsuranceAttPt()).longValue();
			dispReinsuranceAttPt = String.valueOf(longReinsuranceAttPt);
		} else {
			dispReinsuranceAttPt = "";
		}

		// A null or all-blank program code displays as "N/A". Otherwise the code is trimmed before
		// the cache lookup, so padded codes still match.
		if (policyAddlDataVO.getPrepaidInstallProg() != null
				&& !policyAddlDataVO.getPrepaidInstallProg().trim().equals("")) {
			prepaidInstallProg = policyAddlDataVO.getPrepaidInstallProg();
			dispPrepaidInstallProg = prepaidInstallProgCache
					.getPrepaidInstPrgDesc(prepaidInstallProg.trim());
		} else {
			dispPrepaidInstallProg = "N/A";
		}
		// Replaces the code with its cache description, so getChangeRsnCd returns the description
		// text rather than the raw code.
		changeRsnCd = policyChangeRsnCache.getChangeReasonDesc(policyAddlDataVO.getChangeRsnCd().trim());
		
		if (policyAddlDataVO.checkProformaNull)
			prfmaCrdtCd = "";
		else
			prfmaCrdtCd = policyAddlDataVO.getProformaCreditCd();
		
		// A null or empty credited branch code is stored as "", so the getter gives text for every
		// row.
		if (policyAddlDataVO.getCreditedBranchCd() == null || policyAddlDataVO.getCreditedBranchCd().length() == 0)
			credtBrncCd = "";
		else
			credtBrncCd = policyAddlDataVO.getCreditedBranchCd();
	}

	/**
	 * Must run before hasMoreElements. The effective date is also stored as text in the inherited
	 * fields.
	 */
	public void populate(int par_policyNo, Date par_policyEffectiveDate) throws SQLException,
			Exception {
		setPolicyNo(par_policyNo);
		setPolicyEfctvDt(par_policyEffectiveDate.toString());
		policyAddlDataBean.findPolicyHistory(par_policyNo, par_policyEffectiveDate);
	}

	public String getPrfmaCrdtCd() {
		return prfmaCrdtCd;
	}

	public String getCredtBrncCd() {
		return credtBrncCd;
	}

}
