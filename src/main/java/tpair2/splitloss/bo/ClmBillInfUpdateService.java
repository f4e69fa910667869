/*
 * Builds and writes claim billing rows through a ClmBillInfBean opened on the given connection,
 * working on one row at a time held in clmBillInfVO. retrieveClaim loads a row by key, or resets
 * the current object to that key when none exists, and records the outcome in rowFound. The
 * populate methods then write amounts into that row from split-loss rows, posted payments, delete
 * adjustments or a draft count. save and delete act on the row and the rowFound flag left by the
 * last retrieveClaim. createRvseRow works apart from that flow but leaves its new-policy copy in
 * clmBillInfVO, and the counters feed printStats.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.structures.CalculatedFincl;
import tpair1.entityvo.grp3.ClmFinclVO;

import tpair2.cmpcls.grp24.ClmBillInfBean;
import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmBillInfVO;
import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

public class ClmBillInfUpdateService {
	/**
	 * Stamped on every row written by save and createRvseRow; delete does not set it.
	 */
	int auditTrailId;
	/**
	 * Set only by retrieveClaim; save uses it to choose update or create, and delete refuses to
	 * run without it.
	 */
	boolean rowFound;
	ClmBillInfBean clmBillInfBean;
	/**
	 * The working row shared by every populate method, save, delete and getClmBillInfVO; it is
	 * replaced by the bean's row on a found retrieve and by the clone in createRvseRow.
	 */
	ClmBillInfVO clmBillInfVO;
	ClmBillInfPK clmBillInfPK;
	ClmBillInfVO rvseClmBillInfVO;
	/**
	 * The split row most recently passed to populateSplitLoss or populateGross, with its key
	 * below; the private component setters read their amounts from it.
	 */
	ClmPolSplitFinVO clmPolSplitFinVO;
	ClmPolSplitFinPK clmPolSplitFinPK;
	/**
	 * Found and not-found counts from retrieveClaim; saveCtr counts creates and updateCtr counts
	 * updates from save only.
	 */
	int retriveRowFoundCtr;
	int retrieveRowNotFoundCtr;
	int saveCtr;
	int updateCtr;
	int grossCtr;

	/**
	 * clmBillInfVO starts as an empty object so that retrieveClaim's not-found branch has
	 * something to put the key on.
	 */
	public ClmBillInfUpdateService(int param_auditTrailId,
			Connection param_connection) throws Exception {
		auditTrailId = param_auditTrailId;
		clmBillInfVO = new ClmBillInfVO();
		clmBillInfBean = new ClmBillInfBean(param_connection);

	}

	/**
	 * Does nothing when the key is not found. Otherwise it inserts two rows: a reversal of the
	 * stored row and a copy moved onto the new policy, both keyed to finclEffDate with source
	 * "ITC".
	 */
	public void createRvseRow(ClmBillInfPK param_clmBillInfPK,
			Date finclEffDate,int newPolicyNo, Date newPolEffDate) throws Exception {

		if (clmBillInfBean.findByPrimaryKey(param_clmBillInfPK)) {
			rvseClmBillInfVO = clmBillInfBean.getClmBillInfVO();
			// The clone is taken before reverseFincls runs, and the new-policy row is built from
			// the clone instead of the reversal object.
			clmBillInfVO = rvseClmBillInfVO.createClone();
			// reversal row exact as prior row with neg 1
			rvseClmBillInfVO.getClmBillInfPK().setFinclValtnEffDt(finclEffDate);
			rvseClmBillInfVO.getClmBillInfPK().setRecordSrcCd("ITC");
			// Each current-month amount changes sign, so 150.0 becomes -150.0, while the
			// period-to-date and outstanding amounts drop to 0.
			reverseFincls();
			// Expiring on its own effective date closes the reversal row on the day it opens.
			rvseClmBillInfVO.setFinclValtnExpDt(finclEffDate);
			rvseClmBillInfVO.setAuditTrailId(auditTrailId);
			clmBillInfBean.create(rvseClmBillInfVO);

			// new row
			clmBillInfVO.getClmBillInfPK().setPolicyNo(newPolicyNo);
			clmBillInfVO.getClmBillInfPK().setPolicyEfctvDt(newPolEffDate);
			clmBillInfVO.getClmBillInfPK().setFinclValtnEffDt(finclEffDate);
			clmBillInfVO.getClmBillInfPK().setRecordSrcCd("ITC");
			clmBillInfVO.setFinclValtnExpDt(finclEffDate);
			clmBillInfVO.setActiveRecSrcIn("N");
			clmBillInfVO.setAuditTrailId(auditTrailId);
			clmBillInfBean.create(clmBillInfVO);
		}
	}

	/**
	 * Expires the row rather than removing it: it sets reason "DEL" and today's date as the
	 * expiry, then updates.
	 */
	public void delete() throws Exception {
		if (rowFound) {
			clmBillInfVO.setExpirationRsnCd("DEL");
			clmBillInfVO.setFinclValtnExpDt(DateRoutine.getCurrentDate());
			clmBillInfBean.update(clmBillInfVO);

		} else {
			// The message runs the key fields together with no separators between them.
			throw new Exception(
					"claim not found in CBI table for deleteing "
							+ clmBillInfPK.getTpaId()
							+ clmBillInfPK.getClientCd()
							+ clmBillInfPK.getBranchNo()
							+ clmBillInfPK.getCaseNo()
							+ clmBillInfPK.getFinclValtnEffDt()
							+ clmBillInfPK.getCalcTypeCd()
							+ clmBillInfPK.getRecordSrcCd());
		}
	}

	public ClmBillInfVO getClmBillInfVO() {
		return clmBillInfVO;
	}

	/**
	 * Current loss is getIndPcm plus getMedPcm plus getRecCm, and previous loss is the sum of the
	 * three matching to-date amounts on the prior row. For example, 100 + 50 + (-20) gives 130,
	 * and a prior sum of 200 gives a loss adjustment of 70. Expense uses the single Exp and Xpns
	 * amounts the same way.
	 */
	public void populateDelete(ClmFinclVO param_prevClmFinclVo,
			CalculatedFincl param_calculatedFincl) throws Exception {
		double curLossPcm = param_calculatedFincl.getIndPcm().doubleValue()
				+ param_calculatedFincl.getMedPcm().doubleValue()
				+ param_calculatedFincl.getRecCm().doubleValue();
		double prevLossPtd = param_prevClmFinclVo.getInBiPtdAm()
				+ param_prevClmFinclVo.getMdPdPtdAm()
				+ param_prevClmFinclVo.getRcvryToDtAm();
		double curExpPcm = param_calculatedFincl.getExpPcm().doubleValue();
		double prevExpPtd = param_prevClmFinclVo.getXpnsPtdAm();

		clmBillInfVO.setTpaDellCurMoAm(curLossPcm);
		clmBillInfVO.setTpaDelxCurMoAm(curExpPcm);

		clmBillInfVO.setDelAdjlCurMoAm(prevLossPtd - curLossPcm);
		clmBillInfVO.setDelAdjxCurMoAm(prevExpPtd - curExpPcm);

	}

	public void populateDraftCt(int param_draftCt) {
		clmBillInfVO.setSubmittedDraftCt(param_draftCt);
	}

	/**
	 * A non-primary calc type throws. A primary row that is not both gross layer and gross
	 * component changes nothing and is not counted. On a match, the gross amounts are copied and
	 * the working row's key is replaced from the split row's key.
	 */
	public void populateGross(ClmPolSplitFinVO param_clmPolSplitFinVo)
			throws Exception {
		clmPolSplitFinVO = param_clmPolSplitFinVo;
		clmPolSplitFinPK = param_clmPolSplitFinVo.getClmPolSplitFinPK();
		if (clmPolSplitFinPK.isCalcTypePrimary()) {
			if (clmPolSplitFinPK.isSplitLayerGross()
					&& clmPolSplitFinPK.isSplitComponentGross()) {
				setGrossComponent();
				
				clmBillInfVO.getClmBillInfPK().setCalcTypeCd(clmPolSplitFinPK.getCalcTypeCd());
				clmBillInfVO.getClmBillInfPK().setFinclValtnEffDt(clmPolSplitFinPK.getFinclValtnEffDt());
				clmBillInfVO.getClmBillInfPK().setRecordSrcCd(clmPolSplitFinPK.getRecordSrcCd());
				clmBillInfVO.getClmBillInfPK().setPolicyNo(clmPolSplitFinPK.getPolicyNo());
				clmBillInfVO.getClmBillInfPK().setPolicyEfctvDt(clmPolSplitFinPK.getPolicyEfctvDt());
				// The default expiry date and the "Y" flag mark the re-keyed row as the active
				// one.
				clmBillInfVO.setFinclValtnExpDt(TpairConstants.DEFAULT_EXP_DATE);
				clmBillInfVO.setActiveRecSrcIn("Y");
				
				grossCtr++;
			}
		} else {
			throw new Exception("Invalid Calc Type Code");
		}
	}

	/**
	 * Only the two payment current-month amounts are written, with loss summed as in
	 * populateDelete; the payment to-date amounts are left as they were.
	 */
	public void populatePostedPayment(CalculatedFincl param_ppCalculatedFincl)
			throws Exception {

		double curPpLossPcm = param_ppCalculatedFincl.getIndPcm().doubleValue()
				+ param_ppCalculatedFincl.getMedPcm().doubleValue()
				+ param_ppCalculatedFincl.getRecCm().doubleValue();
		double curPpExpPcm = param_ppCalculatedFincl.getExpPcm().doubleValue();

		clmBillInfVO.setPymLossCurMoAm(curPpLossPcm);
		clmBillInfVO.setPymXpnsCurMoAm(curPpExpPcm);
		ppCtr++;
		

	}

	/**
	 * Primary is tested before buyback; any other calc type throws before any amount is written.
	 */
	public void populateSplitLoss(ClmPolSplitFinVO param_clmPolSplitFinVo)
			throws Exception {
		clmPolSplitFinVO = param_clmPolSplitFinVo;
		clmPolSplitFinPK = param_clmPolSplitFinVo.getClmPolSplitFinPK();
		if (clmPolSplitFinPK.isCalcTypePrimary()) {
			setCalcTypePrimary();
		} else if (clmPolSplitFinPK.isCalcTypeBuyback()) {
			setCalcTypeBuyback();
		} else {
			throw new Exception("Invalid Calc Type Code");
		}

	}

	/**
	 * When the key is missing, the object currently held in clmBillInfVO gets the key and is
	 * initialized. That object may be a row loaded by an earlier call.
	 */
	public void retrieveClaim(ClmBillInfPK param_clmBillInfpk)
			throws Exception {
		clmBillInfPK = param_clmBillInfpk;
		if (clmBillInfBean.findByPrimaryKey(clmBillInfPK)) {
			clmBillInfVO = clmBillInfBean.getClmBillInfVO();
			rowFound = true;
			retriveRowFoundCtr++;
		} else {
			clmBillInfVO.setClmBillInfPK(clmBillInfPK);
			clmBillInfVO.initialize();
			rowFound =  false;
			retrieveRowNotFoundCtr++;
		}
	}

	/**
	 * Negates the current-month amounts of the reversal row and clears its
	 * period-to-date and outstanding amounts.
	 */
	private void reverseFincls() {

		rvseClmBillInfVO.setDbpAdjlCurMoAm(rvseClmBillInfVO.getDbpAdjlCurMoAm()
				* -1);

		rvseClmBillInfVO.setDbpAdjxCurMoAm(rvseClmBillInfVO.getDbpAdjxCurMoAm()
				* -1);

		rvseClmBillInfVO.setDbpAdjlPtdAm(0);
		rvseClmBillInfVO.setDbpAdjxPtdAm(0);

		// Only the Ded and Xs groups carry outstanding amounts, and only the Grs group has the Tex
		// pair, in step with the component setters that fill them.
		rvseClmBillInfVO.setDedLossCurMoAm(rvseClmBillInfVO
				.getDedLossCurMoAm()
				* -1);

		rvseClmBillInfVO.setDedXpnsCurMoAm(rvseClmBillInfVO
				.getDedXpnsCurMoAm()
				* -1);

		rvseClmBillInfVO.setDedLossPtdAm(0);
		rvseClmBillInfVO.setDedXpnsPtdAm(0);
		rvseClmBillInfVO.setDedLosOutstndAm(0);
		rvseClmBillInfVO.setDedExpOutstndAm(0);

		rvseClmBillInfVO.setXsLossCurMoAm(rvseClmBillInfVO.getXsLossCurMoAm()
				* -1);
		rvseClmBillInfVO.setXsXpnsCurMoAm(rvseClmBillInfVO.getXsXpnsCurMoAm()
				* -1);
		rvseClmBillInfVO.setXsLossPtdAm(0);
		rvseClmBillInfVO.setXsXpnsPtdAm(0);
		rvseClmBillInfVO.setXsLossOutstndAm(0);
		rvseClmBillInfVO.setXsXpnsOutstndAm(0);

		rvseClmBillInfVO.setGcLossCurMoAm(rvseClmBillInfVO.getGcLossCurMoAm()
				* -1);
		rvseClmBillInfVO.setGcXpnsCurMoAm(rvseClmBillInfVO.getGcXpnsCurMoAm()
				* -1);
		rvseClmBillInfVO.setGcLossPtdAm(0);
		rvseClmBillInfVO.setGcXpnsPtdAm(0);

		rvseClmBillInfVO.setGrsLossCurMoAm(rvseClmBillInfVO.getGrsLossCurMoAm()
				* -1);
		rvseClmBillInfVO.setGrsXpnsCurMoAm(rvseClmBillInfVO.getGrsXpnsCurMoAm()
				* -1);
		rvseClmBillInfVO.setGrsTexCurMoAm(rvseClmBillInfVO.getGrsTexCurMoAm()
				* -1);
		rvseClmBillInfVO.setGrsLossPtdAm(0);
		rvseClmBillInfVO.setGrsXpnsPtdAm(0);
		rvseClmBillInfVO.setGrsTexPtdAm(0);

		rvseClmBillInfVO.setPymLossCurMoAm(rvseClmBillInfVO.getPymLossCurMoAm()
				* -1);
		rvseClmBillInfVO.setPymXpnsCurMoAm(rvseClmBillInfVO.getPymXpnsCurMoAm()
				* -1);
		rvseClmBillInfVO.setPymLossPtdAm(0);
		rvseClmBillInfVO.setPymXpnsPtdAm(0);

		rvseClmBillInfVO.setSirAdjlCurMoAm(rvseClmBillInfVO.getSirAdjlCurMoAm()
				* -1);
		rvseClmBillInfVO.setSirAdjxCurMoAm(rvseClmBillInfVO.getSirAdjxCurMoAm()
				* -1);
		rvseClmBillInfVO.setSirAdjlPtdAm(0);
		rvseClmBillInfVO.setSirAdjxPtdAm(0);

		rvseClmBillInfVO.setSirLossCurMoAm(rvseClmBillInfVO
				.getSirLossCurMoAm()
				* -1);
		rvseClmBillInfVO.setSirXpnsCurMoAm(rvseClmBillInfVO
				.getSirXpnsCurMoAm()
				* -1);
		rvseClmBillInfVO.setSirLossPtdAm(0);
		rvseClmBillInfVO.setSirXpnsPtdAm(0);

	}

	/**
	 * The audit id is set before branching, so creates and updates both carry it.
	 */
	public void save() throws Exception {
		clmBillInfVO.setAuditTrailId(auditTrailId);
		if (rowFound) {
			clmBillInfBean.update(clmBillInfVO);
			updateCtr++;
		} else {
			clmBillInfBean.create(clmBillInfVO);
			saveCtr++;
		}
	}

	/**
	 * Buyback accepts four pairs only: gross/gross, primary/Ded, GC/GC and excess/excess. Any
	 * other layer or component reaches setErrorMsg and throws. The SIR and DbpAdj components
	 * accepted under primary are rejected here.
	 */
	private void setCalcTypeBuyback() throws Exception {
		if (clmPolSplitFinPK.isSplitLayerGross()) {
			if (clmPolSplitFinPK.isSplitComponentGross()) {
				setGrossComponent();
			} else {
				setErrorMsg("GROSS");
			}

		} else if (clmPolSplitFinPK.isSplitLayerPrimary()) {
			if (clmPolSplitFinPK.isSplitComponentDed()) {
				setDedComponent();
			} else {
				setErrorMsg("PRIMRY");
			}

		} else if (clmPolSplitFinPK.isSplitLayerGc()) {
			if (clmPolSplitFinPK.isSplitComponentGc()) {
				setGcComponent();
			} else {
				setErrorMsg("GC");
			}

		} else if (clmPolSplitFinPK.isSplitLayerExcess()) {
			if (clmPolSplitFinPK.isSplitComponentExcess()) {
				setExcessComponent();
			} else {
				setErrorMsg("EXCESS");
			}
		} else {
			setErrorMsg(" ");
		}

	}

	/**
	 * Under primary, the gross layer maps to the SirBeforeDed component and fills the SirAdj
	 * fields, not the Grs fields; the Grs fields are filled only through populateGross or buyback.
	 */
	private void setCalcTypePrimary() throws Exception {
		if (clmPolSplitFinPK.isSplitLayerGross()) {
			if (clmPolSplitFinPK.isSplitComponentSirBeforeDed()) {
				setSirBeforeComponent();
			} else {
				setErrorMsg("GROSS");
			}

		} else if (clmPolSplitFinPK.isSplitLayerPrimary()) {
			if (clmPolSplitFinPK.isSplitComponentDed()) {
				setDedComponent();
			} else if (clmPolSplitFinPK.isSplitComponentDbpAdj()) {
				setDbpAdjComponent();
			} else {
				setErrorMsg("PRIMRY");
			}

		} else if (clmPolSplitFinPK.isSplitLayerExcess()) {
			if (clmPolSplitFinPK.isSplitComponentExcess()) {
				setExcessComponent();
			} else {
				setErrorMsg("EXCESS");
			}

		} else if (clmPolSplitFinPK.isSplitLayerGc()) {
			if (clmPolSplitFinPK.isSplitComponentGc()) {
				setGcComponent();
			} else {
				setErrorMsg("GC");
			}

		} else if (clmPolSplitFinPK.isSplitLayerSir()) {
			if (clmPolSplitFinPK.isSplitComponentSir()) {
				setSirComponent();
			} else {
				setErrorMsg("SIR");
			}
		} else {
			setErrorMsg(" ");
		}

	}

	/**
	 * Writes current-month and to-date loss and expense only; no outstanding amounts are kept for
	 * this group.
	 */
	private void setDbpAdjComponent() {
		clmBillInfVO.setDbpAdjlCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setDbpAdjxCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setDbpAdjlPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setDbpAdjxPtdAm(clmPolSplitFinVO.getExpPtdAm());
	}

	/**
	 * Copies all six amounts, including the outstanding pair.
	 */
	private void setDedComponent() {
		clmBillInfVO.setDedLossCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setDedXpnsCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setDedLossPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setDedXpnsPtdAm(clmPolSplitFinVO.getExpPtdAm());
		clmBillInfVO.setDedLosOutstndAm(clmPolSplitFinVO.getLossOsAm());
		clmBillInfVO.setDedExpOutstndAm(clmPolSplitFinVO.getExpOsAm());

	}

	/**
	 * Always throws. A single space stands for "no layer matched"; any other value names the
	 * layer, so "PRIMRY" yields "No Component Added for PRIMRY Layer " with a trailing space.
	 */
	private void setErrorMsg(String layerId) throws Exception {
		String errorMsg;
		if (layerId.equals(" ")) {
			errorMsg = "No Layer Exists";
		} else {
			errorMsg = "No Component Added for " + layerId + " Layer ";
		}
		
		throw new Exception(errorMsg);
	}

	/**
	 * Copies all six amounts into the Xs fields, including the outstanding pair.
	 */
	private void setExcessComponent() {
		clmBillInfVO.setXsLossCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setXsXpnsCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setXsLossPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setXsXpnsPtdAm(clmPolSplitFinVO.getExpPtdAm());
		clmBillInfVO.setXsLossOutstndAm(clmPolSplitFinVO.getLossOsAm());
		clmBillInfVO.setXsXpnsOutstndAm(clmPolSplitFinVO.getExpOsAm());

	}

	private void setGcComponent() {
		clmBillInfVO.setGcLossCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setGcXpnsCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setGcLossPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setGcXpnsPtdAm(clmPolSplitFinVO.getExpPtdAm());

	}

	/**
	 * Besides loss and expense, copies the Tex current-month and to-date amounts.
	 */
	private void setGrossComponent() {
		clmBillInfVO.setGrsLossCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setGrsXpnsCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setGrsTexCurMoAm(clmPolSplitFinVO.getTexPcmAm());
		clmBillInfVO.setGrsLossPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setGrsXpnsPtdAm(clmPolSplitFinVO.getExpPtdAm());
		clmBillInfVO.setGrsTexPtdAm(clmPolSplitFinVO.getTexPtdAm());

	}

	@SuppressWarnings("unused")
	private void setPspymtComponent() {
		clmBillInfVO.setPymLossCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setPymXpnsCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setPymLossPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setPymXpnsPtdAm(clmPolSplitFinVO.getExpPtdAm());

	}

	/**
	 * Fills the SirAdj fields, which are different from the SirLoss and SirXpns fields that
	 * setSirComponent writes.
	 */
	private void setSirBeforeComponent() {
		clmBillInfVO.setSirAdjlCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setSirAdjxCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setSirAdjlPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setSirAdjxPtdAm(clmPolSplitFinVO.getExpPtdAm());

	}

	private void setSirComponent() {
		clmBillInfVO.setSirLossCurMoAm(clmPolSplitFinVO.getLossPcmAm());
		clmBillInfVO.setSirXpnsCurMoAm(clmPolSplitFinVO.getExpPcmAm());
		clmBillInfVO.setSirLossPtdAm(clmPolSplitFinVO.getLossPtdAm());
		clmBillInfVO.setSirXpnsPtdAm(clmPolSplitFinVO.getExpPtdAm());

	}
	/**
	 * Counts calls to populatePostedPayment.
	 */
	int ppCtr=0;
	/**
	 * Writes the counters to standard output and leaves them unchanged, so repeated calls print
	 * running totals.
	 */
	public void printStats() {
		System.out.println("        MU - CBI Update Stats             ");
		System.out.println("        =====================             ");
		System.out.println("Number of Gross rows processed          : "
				+ grossCtr);
		System.out.println("Number of Ppymt rows processed          : "
				+ ppCtr);
		System.out.println("Number of rows found for processing     : "
				+ retriveRowFoundCtr);
		System.out.println("Number of rows not found for processing : "
				+ retrieveRowNotFoundCtr);
		System.out.println("Number of rows saved by the process     : "
				+ saveCtr);
		System.out.println("Number of rows updated by the process   : "
				+ updateCtr);
		System.out.println("==========================================");

}
}
