package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;
import tpair1.common.TpairConstants;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.MismatchReasonCache;

import tpair2.billing.bo.CarsXsIcStsUpdateService;
import tpair2.cmpcls.grp22.CarsXsIcStsBean;
import tpair2.entityvo.grp22.CarsXsIcStsPK;
import tpair2.entityvo.grp22.CarsXsIcStsVO;

/**
 * Backing bean for the excess invoice comparison screen. Setters trim their input, so each string
 * setter throws NullPointerException on null, except setMan_invoice, which ignores null.
 */
public class XsInvcCompBackingBean {

	private short tpaId;

	private Date valDt;
	
	private String displayVatnDate;

	private String clientCd;

	private String insrdName;

	private String tpairContractNo;

	private Date polEffDt;
	
	private Date cntrEffDt;

	private String displayPolDt;
	
	private String displayCntrEffDt;
	
	private String tpairPolicyNo;

	private String branchNo;

	private String caseNo;

	private String status;

	private String comments;

	private String tpairLobCd;

	private String tpairXpnsTyp;

	private String tpairInsrdRetn;

	private String carsClaim;

	private String carsCntrctNo;

	private String tpairMjc;

	private String tpairInvc;

	private String successStatus;

	private String tpairGross;

	private String tpairDed;

	private String tpairXs;

	private String carsGrossAm;

	private String carsDedAm;

	private String carsXsAm;

	private String diffGrossAm;

	private String diffDedAm;

	private String diffXsAm;

	private String mismatchDesc;
	
	private String carsDedSirAmt;
	
	private String carsRatPer;
	
	private String carsexpType;
	
	private CarsXsIcStsUpdateService carsXsIcStsUpdateService;

	private CarsXsIcStsBean carsXsIcStsBean;

	private CarsXsIcStsVO carsXsIcStsVO;

	private CarsXsIcStsPK carsXsIcStsPK;

	private TpairUtility util;

	private Connection con;

	private InternalCodes internalCodes;
	
	private String corr_invoice; //Correct Invoice Flag

	private String man_invoice;//Manual Invoice Flag
	
	private String mismatchType; //Selected mismatch type

	private String carsInvcCorrIn;//CARS invoice correct flag

	private String tpairInvcCorrIn;//tpair invoice correct flag
	
	private ArrayList mismatchTypeList = new ArrayList();//Mismatch type list

	/**
	 * Captured when the bean is constructed, so it belongs to the creating request; save() fetches
	 * it again so that attributes land on the request in progress.
	 */
	private ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();

	private HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();

	public XsInvcCompBackingBean() throws Exception {
	}

	/**
	 * Republishes the screen values as request attributes, then marks the active status row for
	 * the key as reconciled. The outcome is left in successStatus as "true" when a row was found
	 * and updated, or "false" when none was found.
	 */
	public void save() throws Exception {
		try {
			// Re-read here because the field captured at construction may belong to an earlier
			// request.
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			con = TpairUtility.getUDBConnection();
			carsXsIcStsBean = new CarsXsIcStsBean(con);
			carsXsIcStsVO = new CarsXsIcStsVO();
			// The key object comes from the value object, so values set on it below become part of
			// carsXsIcStsVO's key for findActiveRow.
			carsXsIcStsPK = carsXsIcStsVO.getCarsXsIcStsPK();
			successStatus = "";
			// Start: Setting CARS & tpair values on the request
			request.setAttribute("tpaId", String.valueOf(tpaId));
			request.setAttribute("valDt", displayVatnDate);
			request.setAttribute("clientCode", clientCd);
			request.setAttribute("branchNo", branchNo);
			request.setAttribute("caseNo", caseNo);
			request.setAttribute("insuredName", insrdName);
			request.setAttribute("tpairContractno", tpairContractNo);
			// cntrEffDt and polEffDt must be non-null here, or toString() throws before any
			// database work is done.
			request.setAttribute("tpairContractEffDt", cntrEffDt.toString());
			request.setAttribute("tpairPolicyNo", tpairPolicyNo);
			request.setAttribute("tpairPolicyEffDt", polEffDt.toString());
			request.setAttribute("status", status);
			request.setAttribute("tpairLob", tpairLobCd);
			request.setAttribute("tpairexpType", tpairXpnsTyp);
			request.setAttribute("carsexpType", carsexpType);
			request.setAttribute("carsRatPer", carsRatPer);
			
			// Each amount must be non-null. Empty passes through as "", and any other value has
			// its commas removed, so the request receives a plain number string rather than the
			// formatted display text.
			if (!tpairInsrdRetn.equals("")) {
				request.setAttribute("tpairInsrdRetn",String.valueOf(UtilityFunctions.removeComma(tpairInsrdRetn)));
			} else {
				request.setAttribute("tpairInsrdRetn", "");
			}

			request.setAttribute("carsClaimNo", carsClaim);
			request.setAttribute("carsContractNo", carsCntrctNo);
			request.setAttribute("tpairMJC", tpairMjc);
			request.setAttribute("tpairInvNo", tpairInvc);
			if (!tpairGross.equals("")) 
			{
				request.setAttribute("tpairGrossAmt", String.valueOf(UtilityFunctions.removeComma(tpairGross)));
			} 
			else 
			{
				request.setAttribute("tpairGrossAmt", "");
			}
			if (!tpairDed.equals("")) 					
			{
				request.setAttribute("tpairDedAmt", String.valueOf(UtilityFunctions.removeComma(tpairDed)));
			} 
			else 
			{
				request.setAttribute("tpairDedAmt", "");
			}
			if (!tpairXs.equals("")) 					
			{
				request.setAttribute("tpairExcessAmt", String.valueOf(UtilityFunctions.removeComma(tpairXs)));
			} 
			else 
			{
				request.setAttribute("tpairExcessAmt", "");
			}
			if (!carsGrossAm.equals("")) 					
			{
				request.setAttribute("carsGrossAmt", String.valueOf(UtilityFunctions.removeComma(carsGrossAm)));
			} 
			else 
			{
				request.setAttribute("carsGrossAmt", "");
			}
			if (!carsDedAm.equals("")) 					
			{
				request.setAttribute("carsDedAmt", String.valueOf(UtilityFunctions.removeComma(carsDedAm)));
			} 
			else 
			{
				request.setAttribute("carsDedAmt", "");
			}
			if (!carsXsAm.equals("")) 					
			{
				request.setAttribute("carsExcessAmt", String.valueOf(UtilityFunctions.removeComma(carsXsAm)));
			} 
			else 
			{
				request.setAttribute("carsExcessAmt", "");
			}
			if (!diffGrossAm.equals("")) 					
			{
				request.setAttribute("diffGrossAmt", String.valueOf(UtilityFunctions.removeComma(diffGrossAm)));
			} 
			else 
			{
				request.setAttribute("diffGrossAmt", "");
			}
			if (!diffDedAm.equals("")) 					
			{
				request.setAttribute("diffDedAmt", String.valueOf(UtilityFunctions.removeComma(diffDedAm)));
			} 
			else 
			{
				request.setAttribute("diffDedAmt", "");
			}
			if (!diffXsAm.equals("")) 					
			{
				request.setAttribute("diffExcessAmt", String.valueOf(UtilityFunctions.removeComma(diffXsAm)));
			} 
			else 
			{
				request.setAttribute("diffExcessAmt", "");
			}
			if (!carsDedSirAmt.equals("")) 					
			{
				request.setAttribute("carsDedSirAmt", String.valueOf(UtilityFunctions.removeComma(carsDedSirAmt)));
			} 
			else 
			{
				request.setAttribute("carsDedSirAmt", "");
			}
			request.setAttribute("comments", comments);
			request.setAttribute("mismatchRsn", mismatchDesc);
			request.setAttribute("mismatchType", mismatchType);
			request.setAttribute("corr_invoice", corr_invoice);
			
			// The attribute is left unset, rather than set to null, when no manual invoice flag
			// was supplied.
			if(man_invoice != null)
			{
				request.setAttribute("man_invoice", man_invoice);
			}
				
			carsXsIcStsPK.setTpaId(tpaId);
			// The key date is parsed from the display string, not taken from valDt, so
			// displayVatnDate must be set and in the format DateRoutine expects.
			carsXsIcStsPK.setValuationEfctvDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(displayVatnDate)));
			carsXsIcStsPK.setClientCd(clientCd);
			carsXsIcStsPK.setBranchNo(branchNo);
			carsXsIcStsPK.setCaseNo(caseNo);
			carsXsIcStsPK.setCarsClaimNo(carsClaim);
			// Only an active row for this key is updated. When none exists, nothing is written and
			// the commit below has no changes to apply.
			if (carsXsIcStsBean.findActiveRow(carsXsIcStsPK)) {
				// Replaces the empty value object with the one that was loaded, so the update
				// below keeps that row's other columns.
				this.carsXsIcStsVO = carsXsIcStsBean.getCarsXsIcStsVO();
				// The audit trail id is taken on the same connection, so it is committed or rolled
				// back together with the status update.
				int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "CARSCOMP", con);
				carsXsIcStsUpdateService = new CarsXsIcStsUpdateService(con,auditrailID);
				carsXsIcStsVO.setCarsIcStsCd("RECN");
				carsXsIcStsVO.setCommentTx(comments);
				
				// corr_invoice must be non-null here. Values other than "TPAIR" or "CARS",
				// including "", set both correct flags to "N".
				if(corr_invoice.equals("TPAIR")) //if correct Invoice value is TPAIR
				{
					carsXsIcStsVO.setTpairInvcCorrIn("Y"); //set CarsXsIcStsVO.TpairInvcCorrIn = Y
					carsXsIcStsVO.setCarsInvcCorrIn("N");  //set CarsXsIcStsVO.CarsInvcCorrIn = N
				}
				else if(corr_invoice.equals("CARS")) //if correct Invoice value is CARS
				{
					carsXsIcStsVO.setCarsInvcCorrIn("Y"); //set CarsXsIcStsVO.CarsInvcCorrIn = Y
					carsXsIcStsVO.setTpairInvcCorrIn("N"); //set CarsXsIcStsVO.TpairInvcCorrIn = N
				}
				else //any other correct Invoice value
				{
					carsXsIcStsVO.setTpairInvcCorrIn("N"); //set CarsXsIcStsVO.TpairInvcCorrIn = N
					carsXsIcStsVO.setCarsInvcCorrIn("N"); //set CarsXsIcStsVO.CarsInvcCorrIn = N
				}
				
				// A manual invoice value is stored only when the tpair invoice is the correct one.
				// In every other case it is blanked, even if one was supplied.
				if(corr_invoice.equals("TPAIR") && man_invoice!=null)// if TPAIR is correct and a manual Invoice value is present
				{
					carsXsIcStsVO.setManualInvcIn(man_invoice);//set to the manual Invoice value
				}
				else
				{
					carsXsIcStsVO.setManualInvcIn(""); //pass blank value to CarsXsIcStsVO
				}
				carsXsIcStsVO.setCarsMsmtchRsnCd(mismatchType);
				carsXsIcStsUpdateService.update(carsXsIcStsVO);
				successStatus="true";
			}//end of if find  
			else				  
				successStatus="false";
			// A single commit covers both the audit trail id and the update, and it runs on the
			// not-found path too.
			con.commit();
			// Only reached on success. On failure the page receives an "Exception" attribute in
			// its place.
			request.setAttribute("successStatus", String.valueOf(successStatus));
		} catch (Exception e) {
			// If getUDBConnection itself failed, con is null or still holds a closed connection
			// from an earlier call, so this rollback and the close in finally can throw and hide
			// the first exception.
			con.rollback();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
			// The exception is swallowed: callers see a normal return and must check the request
			// for the "Exception" attribute.
			return;
		} finally {
			con.close();
		}

	}
	
	/**
	 * Loads the mismatch type choices for the dropdown. If the cache call throws, the connection
	 * is not closed, because there is no finally block here.
	 */
	public void populate() throws Exception {
		con = TpairUtility.getUDBConnection();
		MismatchReasonCache mismatchReasonCache = MismatchReasonCache.getInstance(con);
		mismatchTypeList = mismatchReasonCache.getMismatchTypeList();
		con.commit();
		con.close();
	}

	/**
	 * @return Returns the branchNo.
	 */
	public String getBranchNo() {
		return branchNo;
	}

	/**
	 * @param par_BranchNo
	 *            The branchNo to set.
	 */
	public void setBranchNo(String par_BranchNo) {
		this.branchNo = par_BranchNo.trim();
	}

	/**
	 * @return Returns the carsClaim.
	 */
	public String getCarsClaim() {
		return carsClaim;
	}

	/**
	 * @param par_CarsClaim
	 *            The carsClaim to set.
	 */
	public void setCarsClaim(String par_CarsClaim) {
		this.carsClaim = par_CarsClaim;
	}

	/**
	 * @return Returns the carsCntrctNo.
	 */
	public String getCarsCntrctNo() {
		return carsCntrctNo;
	}

	/**
	 * @param par_CarsCntrctNo
	 *            The carsCntrctNo to set.
	 */
	public void setCarsCntrctNo(String par_CarsCntrctNo) {
		this.carsCntrctNo = par_CarsCntrctNo.trim();
	}

	/**
	 * @return Returns the carsDedAm.
	 */
	public String getCarsDedAm() {
		// Formatting overwrites the field itself, so after a render the stored amount holds the
		// formatted text until the next setter call. save() removes the commas again before
		// publishing the value. Every amount getter throws on null.
		if (!this.carsDedAm.equals("")) {
			this.carsDedAm = UtilityFunctions.getFormatedNumber(this.carsDedAm,true);
		}
		return carsDedAm;
	}

	/**
	 * @param par_carsDedAm
	 *            The carsDedAm to set.
	 */
	public void setCarsDedAm(String par_carsDedAm) {
		this.carsDedAm = par_carsDedAm.trim();
	}

	/**
	 * @return Returns the carsGrossAm.
	 */
	public String getCarsGrossAm() {
		if (!this.carsGrossAm.equals("")) {
			this.carsGrossAm = UtilityFunctions.getFormatedNumber(this.carsGrossAm,true);
		}
		return carsGrossAm;
	}

	/**
	 * @param par_CarsGrossAm
	 *            The carsGrossAm to set.
	 */
	public void setCarsGrossAm(String par_CarsGrossAm) {
		this.carsGrossAm = par_CarsGrossAm.trim();
	}

	/**
	 * @return Returns the carsInvcCorrIn.
	 */
	public String getCarsInvcCorrIn() {
		return carsInvcCorrIn;
	}

	/**
	 * @param par_CarsInvcCorrIn
	 *            The carsInvcCorrIn to set.
	 */
	public void setCarsInvcCorrIn(String par_CarsInvcCorrIn) {
		this.carsInvcCorrIn = par_CarsInvcCorrIn.trim();
	}

	/**
	 * @return Returns the carsXsAm.
	 */
	public String getCarsXsAm() {
		if (!this.carsXsAm.equals("")) {
			this.carsXsAm = UtilityFunctions.getFormatedNumber(this.carsXsAm,true);
		}
		return carsXsAm;
	}

	/**
	 * @param par_CarsXsAm
	 *            The carsXsAm to set.
	 */
	public void setCarsXsAm(String par_CarsXsAm) {
		this.carsXsAm = par_CarsXsAm.trim();
	}

	/**
	 * @return Returns the caseNo.
	 */
	public String getCaseNo() {
		return caseNo;
	}

	/**
	 * @param par_CaseNo
	 *            The caseNo to set.
	 */
	public void setCaseNo(String par_CaseNo) {
		this.caseNo = par_CaseNo;
	}

	/**
	 * @return Returns the clientCd.
	 */
	public String getClientCd() {
		return clientCd;
	}

	/**
	 * @param par_ClientCd
	 *            The clientCd to set.
	 */
	public void setClientCd(String par_ClientCd) {
		this.clientCd = par_ClientCd.trim();
	}

	/**
	 * @return Returns the diffDedAm.
	 */
	public String getDiffDedAm() {
		if (!this.diffDedAm.equals("")) {
			this.diffDedAm = UtilityFunctions.getFormatedNumber(this.diffDedAm,true);
		}
		return diffDedAm;
	}

	/**
	 * @param par_DiffDedAm
	 *            The diffDedAm to set.
	 */
	public void setDiffDedAm(String par_DiffDedAm) {
		this.diffDedAm = par_DiffDedAm.trim();
	}

	/**
	 * @return Returns the diffGrossAm.
	 */
	public String getDiffGrossAm() {
		if (!this.diffGrossAm.equals("")) {
			this.diffGrossAm = UtilityFunctions.getFormatedNumber(this.diffGrossAm,true);
		}
		return diffGrossAm;
	}

	/**
	 * @param par_DiffGrossAm
	 *            The diffGrossAm to set.
	 */
	public void setDiffGrossAm(String par_DiffGrossAm) {
		this.diffGrossAm = par_DiffGrossAm.trim();
	}

	/**
	 * @return Returns the diffXsAm.
	 */
	public String getDiffXsAm() {
		if (!this.diffXsAm.equals("")) {
			this.diffXsAm = UtilityFunctions.getFormatedNumber(this.diffXsAm,true);
		}
		return diffXsAm;
	}

	/**
	 * @param par_DiffXsAm
	 *            The diffXsAm to set.
	 */
	public void setDiffXsAm(String par_DiffXsAm) {
		this.diffXsAm = par_DiffXsAm.trim();
	}

	/**
	 * @return Returns the insrdName.
	 */
	public String getInsrdName() {
		return insrdName;
	}

	/**
	 * @param par_InsrdName
	 *            The insrdName to set.
	 */
	public void setInsrdName(String par_InsrdName) {
		this.insrdName = par_InsrdName.trim();
	}

	/**
	 * @return Returns the mismatchType.
	 */
	public String getMismatchType() {
		return mismatchType;
	}

	/**
	 * @param par_MismatchType
	 *            The mismatchType to set.
	 */
	public void setMismatchType(String par_MismatchType) {
		this.mismatchType = par_MismatchType.trim();
	}

	/**
	 * @return Returns the mismatchTypeList.
	 */
	public ArrayList getMismatchTypeList() {
		return mismatchTypeList;
	}

	/**
	 * @param par_MismatchTypeList
	 *            The mismatchTypeList to set.
	 */
	public void setMismatchTypeList(ArrayList par_MismatchTypeList) {
		this.mismatchTypeList = par_MismatchTypeList;
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		// Throws NullPointerException if status was never set.
		return status.trim();
	}

	/**
	 * @param par_Status
	 *            The status to set.
	 */
	public void setStatusCd(String par_Status) {
		this.status = par_Status.trim();
	}

	/**
	 * @return Returns the successStatus.
	 */
	public String getSuccessStatus() {
		return successStatus;
	}

	/**
	 * @param par_SuccessStatus
	 *            The successStatus to set.
	 */
	public void setSuccessStatus(String par_SuccessStatus) {
		this.successStatus = par_SuccessStatus.trim();
	}

	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}

	/**
	 * @param par_TpaId
	 *            The tpaId to set.
	 */
	public void setTpaId(short par_TpaId) {
		this.tpaId = par_TpaId;
	}

	/**
	 * @return Returns the tpairDed.
	 */
	public String getTpairDed() {
		if (!this.tpairDed.equals("")) {
			this.tpairDed = UtilityFunctions.getFormatedNumber(this.tpairDed,true);
		}
		return tpairDed;
	}

	/**
	 * @param par_TpairDed
	 *            The tpairDed to set.
	 */
	public void setTpairDed(String par_TpairDed) {
		this.tpairDed = par_TpairDed.trim();
	}

	/**
	 * @return Returns the tpairGross.
	 */
	public String getTpairGross() {
		if (!this.tpairGross.equals("")) {
			this.tpairGross = UtilityFunctions.getFormatedNumber(this.tpairGross,true);
		}
		return tpairGross;
	}

	/**
	 * @param par_TpairGross
	 *            The tpairGross to set.
	 */
	public void setTpairGross(String par_TpairGross) {
		this.tpairGross = par_TpairGross.trim();
	}

	/**
	 * @return Returns the tpairInsrdRetn.
	 */
	public String getTpairInsrdRetn() {
		if (!this.tpairInsrdRetn.equals("")) {
			this.tpairInsrdRetn = UtilityFunctions.getFormatedNumber(this.tpairInsrdRetn,true);
		}
		return tpairInsrdRetn;
	}

	/**
	 * @param par_TpairInsrdRetn
	 *            The tpairInsrdRetn to set.
	 */
	public void setTpairInsrdRetn(String par_TpairInsrdRetn) {
		this.tpairInsrdRetn = par_TpairInsrdRetn.trim();
	}

	/**
	 * @return Returns the tpairInvc.
	 */
	public String getTpairInvc() {
		return tpairInvc;
	}

	/**
	 * @param par_TpairInvc
	 *            The tpairInvc to set.
	 */
	public void setTpairInvc(String par_TpairInvc) {
		this.tpairInvc = par_TpairInvc.trim();
	}

	/**
	 * @return Returns the tpairInvcCorrIn.
	 */
	public String getTpairInvcCorrIn() {
		return tpairInvcCorrIn;
	}

	/**
	 * @param par_TpairInvcCorrIn
	 *            The tpairInvcCorrIn to set.
	 */
	public void setTpairInvcCorrIn(String par_TpairInvcCorrIn) {
		this.tpairInvcCorrIn = par_TpairInvcCorrIn.trim();
	}

	/**
	 * @return Returns the tpairLobCd.
	 */
	public String getTpairLobCd() {
		return tpairLobCd;
	}

	/**
	 * @param par_TpairLobCd
	 *            The tpairLobCd to set.
	 */
	public void setTpairLobCd(String par_TpairLobCd) {
		this.tpairLobCd = par_TpairLobCd.trim();
	}

	/**
	 * @return Returns the tpairMjc.
	 */
	public String getTpairMjc() {
		return tpairMjc;
	}

	/**
	 * @param par_TpairMjc
	 *            The tpairMjc to set.
	 */
	public void setTpairMjc(String par_TpairMjc) {
		this.tpairMjc = par_TpairMjc.trim();
	}

	/**
	 * @return Returns the tpairXpnsTyp.
	 */
	public String getTpairXpnsTyp() {
		return tpairXpnsTyp;
	}

	/**
	 * @param par_TpairXpnsTyp
	 *            The tpairXpnsTyp to set.
	 */
	public void setTpairXpnsTyp(String par_TpairXpnsTyp) {
		this.tpairXpnsTyp = par_TpairXpnsTyp.trim();
	}

	/**
	 * @return Returns the tpairXs.
	 */
	public String getTpairXs() {
		if (!this.tpairXs.equals("")) {
			this.tpairXs = UtilityFunctions.getFormatedNumber(this.tpairXs,true);
		}
		return tpairXs;
	}

	/**
	 * @param par_TpairXs
	 *            The tpairXs to set.
	 */
	public void setTpairXs(String par_TpairXs) {
		this.tpairXs = par_TpairXs.trim();
	}

	/**
	 * @return Returns the valDt.
	 */
	public Date getValDt() {
		return valDt;
	}

	/**
	 * @param par_valDt
	 *            The valDt to set.
	 */
	public void setValDt(Date par_valDt) {
		this.valDt = par_valDt;
	}

	/**
	 * @return Returns the comments.
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * @param par_comments
	 *            The comments to set.
	 */
	public void setComments(String par_comments) {
		this.comments = par_comments.trim();
	}

	/**
	 * @return Returns the corr_invoice.
	 */
	public String getCorr_invoice() {
		return corr_invoice;
	}

	/**
	 * @param par_corr_invoice
	 *            The corr_invoice to set.
	 */
	public void setCorr_invoice(String par_corr_invoice) {
		this.corr_invoice = par_corr_invoice.trim();
	}

	/**
	 * @return Returns the man_invoice.
	 */
	public String getMan_invoice() {
		return man_invoice;
	}

	/**
	 * @param par_man_invoice
	 *            The man_invoice to set.
	 */
	public void setMan_invoice(String par_man_invoice) {
		
		// A null value leaves any earlier manual invoice value in place instead of clearing it.
		if(par_man_invoice!=null)
			this.man_invoice = par_man_invoice.trim();
	}

	public String getTpairPolicyNo() {
		return this.tpairPolicyNo;
	}

	public void setTpairPolicyNo(String par_tpairPolicyNo) {
		this.tpairPolicyNo = par_tpairPolicyNo.trim();
	}

	public String getTpairContractNo() {
		return this.tpairContractNo;
	}

	public void setTpairContractNo(String par_tpairContractNo) {
		this.tpairContractNo = par_tpairContractNo.trim();
	}

	public String getDisplayVatnDate() {
		return this.displayVatnDate;
	}

	public void setDisplayVatnDate(String par_displayVatnDate) {
		this.displayVatnDate = par_displayVatnDate.trim();
	}

	/**
	 * The display value is always recomputed from cntrEffDt on each read, so a value passed to
	 * setDisplayCntrEffDt is overwritten here. A null date or TpairConstants.DEFAULT_DATE shows as
	 * "".
	 */
	public String getDisplayCntrEffDt() {
		if (cntrEffDt != null) {
			if (cntrEffDt.compareTo(TpairConstants.DEFAULT_DATE) == 0) {
				displayCntrEffDt = "";

			} else {
				displayCntrEffDt = DateRoutine.getDisplayDate(cntrEffDt);
			}
		} else {
			displayCntrEffDt = "";
		}	
		return this.displayCntrEffDt;
	}

	public void setDisplayCntrEffDt(String par_displayCntrEffDt) {
		this.displayCntrEffDt = par_displayCntrEffDt.trim();
	}

	/**
	 * The display value is always recomputed from polEffDt on each read, so a value passed to
	 * setDisplayPolDt is overwritten here. A null date or TpairConstants.DEFAULT_DATE shows as "".
	 */
	public String getDisplayPolDt() {
		if (polEffDt != null) {
			if (polEffDt.compareTo(TpairConstants.DEFAULT_DATE) == 0) {
				displayPolDt = "";

			} else {
				displayPolDt = DateRoutine.getDisplayDate(polEffDt);
			}
		} else {
			displayPolDt = "";
		}
		return this.displayPolDt;
	}

	public void setDisplayPolDt(String par_displayPolDt) {
		this.displayPolDt = par_displayPolDt.trim();
	}

	public String getMismatchDesc() {
		return this.mismatchDesc;
	}

	public void setMismatchDesc(String par_MismatchDesc) {
		this.mismatchDesc = par_MismatchDesc.trim();
	}

	public Date getCntrEffDt() {
		return cntrEffDt;
	}

	public Date getPolEffDt() {
		return polEffDt;
	}

	public void setCntrEffDt(Date par_cntrEffDt) {
		this.cntrEffDt = par_cntrEffDt;
	}

	public void setPolEffDt(Date par_polEffDt) {
		this.polEffDt = par_polEffDt;
	}

	public String getCarsDedSirAmt() {
		if (!this.carsDedSirAmt.equals("")) {
			this.carsDedSirAmt = UtilityFunctions.getFormatedNumber(this.carsDedSirAmt,true);
		}
		return carsDedSirAmt;
	}

	public String getCarsexpType() {
		return carsexpType;
	}

	public String getCarsRatPer() {
		return carsRatPer;
	}
	
	public void setCarsDedSirAmt(String par_CarsDedSirAmt) {
		this.carsDedSirAmt = par_CarsDedSirAmt.trim();
	}

	public void setCarsexpType(String par_CarsexpType) {
		this.carsexpType = par_CarsexpType.trim();
	}

	public void setCarsRatPer(String par_CarsRatPer) {
		this.carsRatPer = par_CarsRatPer.trim();
	}

}
