/*
 * Records the outcome of one invoice amount comparison, found by six key fields (tpaId, valDt,
 * clientCd, contractNo, cntrEffDt, comp_Det_Seq). The page fills the fields through the setters,
 * most of which trim their input, and populate() loads the mismatch reason choices from
 * MismatchReasonCache. save() copies the inputs back into request attributes, then updates the
 * matching active row's status code, comment, correction indicators, manual invoice flag and
 * mismatch reason. It commits on success and rolls back on any exception. The amount getters
 * overwrite their fields with UtilityFunctions.getFormatedNumber output, and save() runs each
 * non-empty amount through UtilityFunctions.removeComma before exposing it.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairConstants;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.MismatchReasonCache;

import tpair2.billing.bo.CarsIicCntrStsUpdateService;
import tpair2.cmpcls.grp22.CarsIicCntrStsBean;
import tpair2.entityvo.grp22.CarsIicCntrStsPK;
import tpair2.entityvo.grp22.CarsIicCntrStsVO;

public class InsuredInvcCompBackingBean {
	private short tpaId;
	private java.sql.Date valDt;
	private String displayVatnDate;
	private String clientCd;
	private int contractNo;
	private java.sql.Date cntrEffDt;
	/**
	 * Exposed under two property names, seqNo and Comp_Det_Seq; both pairs of accessors read and
	 * write this one field.
	 */
	private short comp_Det_Seq;
	private String status;
	private String displayCntrEfctvDt;
	private CarsIicCntrStsUpdateService carsIicCntrStsUpdateService;
	private CarsIicCntrStsBean carsIicCntrStsBean;
	private CarsIicCntrStsVO carsIicCntrStsVO;
	private CarsIicCntrStsPK carsIicCntrStsPK;
	private TpairUtility util;
	private Connection con;
	/**
	 * Holds "true" after a row was updated and "false" when no active row matched; save() clears
	 * it to empty first. After an exception it keeps whatever it held, and the successStatus
	 * request attribute is not set.
	 */
	private String successStatus;
	private String mstchRsnId;
	private String comments;
	/**
	 * save() compares this exactly, case included, against "TPAIR" and "CARS" to choose the
	 * correction indicators; any other value clears both.
	 */
	private String corr_invoice;
	/**
	 * Null only if setMan_invoice was never called, because that setter maps null to an empty
	 * string.
	 */
	private String man_invoice;
	private String billEntityName;
	private String billEntityNumber;
	private String invoiceNos;
	private String documentCd;
	private String documentPreCd;
	private String documentFreCd;
	private String tpairGross;
	private String tpairDed;
	private String tpairExcess;
	private String tpairPenalty;
	private String tpairGc;
	private String invType;
	private String carsGross;
	private String carsDed;
	private String carsExcess;
	private String diffGross;
	private String diffDed;
	private String diffExcess;
	private String mismatchType;
	private String carsInvcCorrIn;
	private String tpairInvcCorrIn;
	private String mismatchDesc;
	/**
	 * Raw list of mismatch reason choices, empty until populate() replaces it with the cache's
	 * list.
	 */
	private ArrayList mismatchTypeList = new ArrayList();

	/**
	 * Captured when the bean is constructed, so construction needs a current FacesContext; outside
	 * a JSF request getCurrentInstance() returns null and this initializer throws. save() re-reads
	 * both fields instead of relying on these.
	 */
	private ExternalContext externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
	private HttpServletRequest request = (HttpServletRequest) externalContext
			.getRequest();

	/** default Constructor */
	public InsuredInvcCompBackingBean() throws Exception {

	}

	/**
	 * Every key field and every amount field must be set first: a null valDt, cntrEffDt or amount
	 * string throws NullPointerException (corr_invoice too, once a row is found). The catch turns
	 * that into a rollback plus an "Exception" request attribute. Exceptions are not rethrown, so
	 * callers see a failure only through that attribute, and the finally block closes the
	 * connection on every path.
	 */
	public void save() throws Exception {
		try {
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			// A new connection per call, so the commit or rollback below covers only this save and
			// the connection is closed at the end.
			con = TpairUtility.getUDBConnection();
			carsIicCntrStsBean = new CarsIicCntrStsBean(con);
			carsIicCntrStsVO = new CarsIicCntrStsVO();
			// The key object is taken from the VO, so the six key setters below fill the key that
			// findActiveRow searches with.
			carsIicCntrStsPK = carsIicCntrStsVO.getCarsIicCntrStsPK();
			successStatus = "";
			// These attributes are set before the lookup, so they are present on the found,
			// not-found and exception paths alike.
			request.setAttribute("tpaId", String.valueOf(tpaId));
			request.setAttribute("valDt", valDt.toString());
			request.setAttribute("contractNo", String.valueOf(contractNo));
			request.setAttribute("contractEffDt", cntrEffDt.toString());
			request.setAttribute("clientCode", clientCd);
			request.setAttribute("seq_no", String.valueOf(comp_Det_Seq));
			request.setAttribute("status", status);
			request.setAttribute("billEntityNm", billEntityName);
			request.setAttribute("billEntityNo", billEntityNumber);
			request.setAttribute("invoiceNo", invoiceNos);
			request.setAttribute("documentCd", documentCd);
			request.setAttribute("documentPreCd", documentPreCd);
			request.setAttribute("documentFreCd", documentFreCd);
			// A non-empty amount goes through removeComma and String.valueOf; an empty one is
			// stored as an empty string without that call. The same pattern repeats for all eleven
			// amount fields.
			if (!tpairGross.equals(""))
				request.setAttribute("tpairGross", String
						.valueOf(UtilityFunctions.removeComma(tpairGross)));
			else
				request.setAttribute("tpairGross", "");

			if (!tpairDed.equals(""))
				request.setAttribute("tpairDed", String
						.valueOf(UtilityFunctions.removeComma(tpairDed)));
			else
				request.setAttribute("tpairDed", "");

			if (!tpairExcess.equals(""))
				request.setAttribute("tpairExcess", String
						.valueOf(UtilityFunctions.removeComma(tpairExcess)));
			else
				request.setAttribute("tpairExcess", "");

			if (!tpairPenalty.equals(""))
				request.setAttribute("tpairPenalty", String
						.valueOf(UtilityFunctions.removeComma(tpairPenalty)));
			else
				request.setAttribute("tpairPenalty", "");

			if (!tpairGc.equals(""))
				request.setAttribute("tpairGc", String
						.valueOf(UtilityFunctions.removeComma(tpairGc)));
			else
				request.setAttribute("tpairGc", "");
			// Text fields such as invType are copied exactly as the setters stored them, with no
			// reformatting.
			request.setAttribute("invType", invType);
			if (!carsGross.equals(""))
				request.setAttribute("carsGross", String
						.valueOf(UtilityFunctions.removeComma(carsGross)));
			else
				request.setAttribute("carsGross", "");

			if (!carsDed.equals(""))
				request.setAttribute("carsDed", String
						.valueOf(UtilityFunctions.removeComma(carsDed)));
			else
				request.setAttribute("carsDed", "");

			if (!carsExcess.equals(""))
				request.setAttribute("carsExcess", String
						.valueOf(UtilityFunctions.removeComma(carsExcess)));
			else
				request.setAttribute("carsExcess", "");

			if (!diffGross.equals(""))
				request.setAttribute("diffGross", String
						.valueOf(UtilityFunctions.removeComma(diffGross)));
			else
				request.setAttribute("diffGross", "");

			if (!diffDed.equals(""))
				request.setAttribute("diffDed", String
						.valueOf(UtilityFunctions.removeComma(diffDed)));
			else
				request.setAttribute("diffDed", "");

			if (!diffExcess.equals(""))
				request.setAttribute("diffExcess", String
						.valueOf(UtilityFunctions.removeComma(diffExcess)));
			else
				request.setAttribute("diffExcess", "");

			request.setAttribute("comments", comments);
			request.setAttribute("mismatchRsn", mismatchDesc);
			request.setAttribute("mismatchType", mismatchType);
			request.setAttribute("corr_invoice", corr_invoice);
			// Skipped only when setMan_invoice was never called, so the page can tell "never set"
			// from "set to empty".
			if(man_invoice!=null)
			{
				request.setAttribute("man_invoice",man_invoice);
			}
			carsIicCntrStsPK.setTpaId(tpaId);
			carsIicCntrStsPK.setValuationEfctvDt(valDt);
			carsIicCntrStsPK.setClientCd(clientCd);
			carsIicCntrStsPK.setContractNo(contractNo);
			carsIicCntrStsPK.setContractEfctvDt(cntrEffDt);
			carsIicCntrStsPK.setComprsnDtlSqn(comp_Det_Seq);
			// When no active row matches, nothing is updated; successStatus becomes "false" and
			// the commit below still runs.
			if (carsIicCntrStsBean.findActiveRow(carsIicCntrStsPK)) {
				carsIicCntrStsVO = carsIicCntrStsBean.getCarsIicCntrStsVO();
				// The audit trail id is generated on the same connection, before the update
				// service that records it is built.
				int auditrailID = GenerateAuditTrailId.getAuditTrailId(
						request, "CARSCOMP", con);
				carsIicCntrStsUpdateService = new CarsIicCntrStsUpdateService(
						con, auditrailID);
				// Only the status code, comment, correction indicators, manual invoice flag and
				// mismatch code are overwritten; the loaded row keeps its other values.
				carsIicCntrStsVO.setCarsIcStsCd("RECN");
				carsIicCntrStsVO.setCommentTx(comments);
				// corr_invoice "TPAIR" gives TpairInvcCorrIn Y and CarsInvcCorrIn N, "CARS" gives
				// the reverse, and any other value, for example an empty string, sets both to N.
				if (corr_invoice.equals("TPAIR")) {
					carsIicCntrStsVO.setTpairInvcCorrIn("Y");
					carsIicCntrStsVO.setCarsInvcCorrIn("N");

				} else if (corr_invoice.equals("CARS")) {
					carsIicCntrStsVO.setCarsInvcCorrIn("Y");
					carsIicCntrStsVO.setTpairInvcCorrIn("N");

				} else {
					carsIicCntrStsVO.setTpairInvcCorrIn("N");
					carsIicCntrStsVO.setCarsInvcCorrIn("N");
				}

				// The manual invoice flag is kept only with a TPAIR correction. For example,
				// corr_invoice "CARS" with man_invoice "Y" stores an empty string.
				if (corr_invoice.equals("TPAIR") && man_invoice!=null)
					carsIicCntrStsVO.setManualInvcIn(man_invoice.trim());
				else
					carsIicCntrStsVO.setManualInvcIn("");

				carsIicCntrStsVO.setCarsMsmtchRsnCd(mismatchType);
				carsIicCntrStsUpdateService.update(carsIicCntrStsVO);
				successStatus = "true";
			} else {
				successStatus = "false";
			}
			// Reached on both the found and not-found paths, so a "false" result still ends the
			// transaction normally.
			con.commit();
			request.setAttribute("successStatus", String.valueOf(successStatus));
		} catch (Exception e) {
			// Undoes any partial update. The request is fetched again so the exception lands on
			// the current request, and the return skips the successStatus attribute.
			con.rollback();
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
			return;
		} finally {
			// Runs after both the commit path and the catch's return.
			con.close();
		}

	}

	/**
	 * Fetches the mismatch reason list through a new connection, replaces the field with the
	 * cache's list, then commits and closes that connection.
	 */
	public void populate() throws Exception {
		con = TpairUtility.getUDBConnection();
		MismatchReasonCache mismatchReasonCache = MismatchReasonCache
				.getInstance(con);
		mismatchTypeList = mismatchReasonCache.getMismatchTypeList();
		con.commit();
		con.close();
	}

	public short getTpaId() {
		return this.tpaId;
	}

	public void setTpaId(short par_TpaId) {
		this.tpaId = par_TpaId;
	}

	public String getClientCd() {
		return this.clientCd;
	}

	public void setClientCd(String par_ClientCd) {
		// Like every trimming setter here except setMan_invoice, this throws NullPointerException
		// when given null.
		this.clientCd = par_ClientCd.trim();
	}

	public java.sql.Date getValDt() {
		return this.valDt;
	}

	public void setValDt(java.sql.Date par_ValDt) {
		this.valDt = par_ValDt;
	}

	public int getContractNo() {
		return this.contractNo;
	}

	public void setContractNo(int par_ContractNo) {
		this.contractNo = par_ContractNo;
	}

	public java.sql.Date getCntrEffDt() {
		return this.cntrEffDt;
	}

	public void setCntrEffDt(java.sql.Date par_CntrEffDt) {
		this.cntrEffDt = par_CntrEffDt;
	}

	public short getSeqNo() {
		return this.comp_Det_Seq;
	}

	public void setSeqNo(short par_Comp_Det_Seq) {
		this.comp_Det_Seq = par_Comp_Det_Seq;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String par_Comments) {
		this.comments = par_Comments.trim();
	}

	public String getCorr_invoice() {
		return this.corr_invoice;
	}

	public void setCorr_invoice(String par_Corr_Invoice) {
		this.corr_invoice = par_Corr_Invoice.trim();
	}

	public String getMan_invoice() {
		return this.man_invoice;
	}

	/**
	 * Maps null to an empty string, so save() can only see a null man_invoice if this setter was
	 * never called.
	 */
	public void setMan_invoice(String par_Man_Invoice) {
		if (par_Man_Invoice != null)
			this.man_invoice = par_Man_Invoice.trim();
		else
			this.man_invoice = "";
	}

	public String getMismatchType() {
		return this.mismatchType;
	}

	public void setMismatchType(String par_MismatchType) {
		this.mismatchType = par_MismatchType.trim();
	}

	public String getSuccessStatus() {
		return this.successStatus;
	}

	public void setSuccessStatus(String par_SuccessStatus) {
		this.successStatus = par_SuccessStatus.trim();
	}

	public ArrayList getMismatchTypeList() {
		return this.mismatchTypeList;
	}

	public void setMismatchTypeList(ArrayList par_MismatchTypeList) {
		this.mismatchTypeList = par_MismatchTypeList;
	}

	public void setTpairInvcCorrIn(String par_TpairInvcCorrIn) {
		this.tpairInvcCorrIn = par_TpairInvcCorrIn.trim();
	}

	public String getCarsInvcCorrIn() {
		return this.carsInvcCorrIn;
	}

	public void setCarsInvcCorrIn(String par_CarsInvcCorrIn) {
		this.carsInvcCorrIn = par_CarsInvcCorrIn.trim();
	}

	/**
	 * Recomputed on each call: null or a date equal to TpairConstants.DEFAULT_DATE gives an empty
	 * string, and any other date goes through DateRoutine.getDisplayDate. A value stored by the
	 * setter is overwritten on the next call.
	 */
	public String getDisplayCntrEfctvDt() {
		if (cntrEffDt != null) {
			if (cntrEffDt.compareTo(TpairConstants.DEFAULT_DATE) == 0) {
				this.displayCntrEfctvDt = "";
			} else {
				this.displayCntrEfctvDt = DateRoutine
						.getDisplayDate(cntrEffDt);
			}
		} else {
			this.displayCntrEfctvDt = "";
		}
		return this.displayCntrEfctvDt;
	}

	public void setDisplayCntrEfctvDt(String par_DisplayCntrEfctvDt) {
		this.displayCntrEfctvDt = par_DisplayCntrEfctvDt.trim();
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String par_Status) {
		this.status = par_Status.trim();
	}

	/**
	 * Recomputed from valDt on each call, so a value stored by setDisplayVatnDate does not survive
	 * the next get.
	 */
	public String getDisplayVatnDate() {
		this.displayVatnDate = DateRoutine.getDisplayDate(this.valDt);
		return this.displayVatnDate;
	}

	public void setDisplayVatnDate(String par_displayVatnDate) {
		this.displayVatnDate = par_displayVatnDate.trim();
	}

	/**
	 * Reads the same field as getSeqNo.
	 */
	public short getComp_Det_Seq() {
		return comp_Det_Seq;
	}

	public void setComp_Det_Seq(short comp_Det_Seq) {
		this.comp_Det_Seq = comp_Det_Seq;
	}

	public String getBillEntityName() {
		return billEntityName;
	}

	public void setBillEntityName(String billEntityName) {
		this.billEntityName = billEntityName.trim();
	}

	public String getBillEntityNumber() {
		return billEntityNumber;
	}

	public void setBillEntityNumber(String billEntityNumber) {
		this.billEntityNumber = billEntityNumber.trim();
	}

	/**
	 * Stores the formatted text back into the field, so each call formats the previous call's
	 * output, and save() later reads this formatted value. The same holds for every amount getter
	 * below.
	 */
	public String getCarsGross() {

		if (!carsGross.equals(""))
			carsGross = UtilityFunctions.getFormatedNumber(carsGross, true);

		return carsGross;
	}

	public String getCarsDed() {
		if (!carsDed.equals(""))
			carsDed = UtilityFunctions.getFormatedNumber(carsDed, true);

		return carsDed;
	}

	public String getCarsExcess() {
		if (!carsExcess.equals(""))
			carsExcess = UtilityFunctions.getFormatedNumber(carsExcess, true);

		return carsExcess;
	}

	public String getDiffDed() {
		if (!diffDed.equals(""))
			diffDed = UtilityFunctions.getFormatedNumber(diffDed, true);

		return diffDed;
	}

	public String getDiffExcess() {
		if (!diffExcess.equals(""))
			diffExcess = UtilityFunctions.getFormatedNumber(diffExcess, true);

		return diffExcess;
	}

	public String getDiffGross() {
		if (!diffGross.equals(""))
			diffGross = UtilityFunctions.getFormatedNumber(diffGross, true);
		return diffGross;
	}

	public String getDocumentCd() {
		return documentCd;
	}

	public String getDocumentFreCd() {
		return documentFreCd;
	}

	public String getDocumentPreCd() {
		return documentPreCd;
	}

	public String getInvType() {
		return invType;
	}

	public String getTpairDed() {
		if (!tpairDed.equals(""))
			tpairDed = UtilityFunctions.getFormatedNumber(tpairDed, true);

		return tpairDed;
	}

	public String getTpairExcess() {
		if (!tpairExcess.equals(""))
			tpairExcess = UtilityFunctions.getFormatedNumber(tpairExcess, true);

		return tpairExcess;
	}

	public String getTpairGc() {
		if (!tpairGc.equals(""))
			tpairGc = UtilityFunctions.getFormatedNumber(tpairGc, true);

		return tpairGc;
	}

	public String getTpairGross() {
		if (!tpairGross.equals(""))
			tpairGross = UtilityFunctions.getFormatedNumber(tpairGross, true);

		return tpairGross;
	}

	public String getTpairPenalty() {
		if (!tpairPenalty.equals(""))
			tpairPenalty = UtilityFunctions.getFormatedNumber(tpairPenalty,
					true);

		return tpairPenalty;
	}

	/**
	 * Amount setters only trim; formatting happens in the getters and comma removal happens in
	 * save().
	 */
	public void setCarsDed(String carsDed) {
		this.carsDed = carsDed.trim();
	}

	public void setCarsExcess(String carsExcess) {
		this.carsExcess = carsExcess.trim();
	}

	public void setCarsGross(String carsGross) {
		this.carsGross = carsGross.trim();
	}

	public void setDiffDed(String diffDed) {
		this.diffDed = diffDed.trim();
	}

	public void setDiffExcess(String diffExcess) {
		this.diffExcess = diffExcess.trim();
	}

	public void setDiffGross(String diffGross) {
		this.diffGross = diffGross.trim();
	}

	public void setDocumentCd(String documentCd) {
		this.documentCd = documentCd.trim();
	}

	public void setDocumentFreCd(String documentFreCd) {
		this.documentFreCd = documentFreCd.trim();
	}

	public void setDocumentPreCd(String documentPreCd) {
		this.documentPreCd = documentPreCd.trim();
	}

	public void setInvType(String invType) {
		this.invType = invType.trim();
	}

	public void setTpairDed(String tpairDed) {
		this.tpairDed = tpairDed.trim();
	}

	public void setTpairExcess(String tpairExcess) {
		this.tpairExcess = tpairExcess.trim();
	}

	public void setTpairGc(String tpairGc) {
		this.tpairGc = tpairGc.trim();
	}

	public void setTpairGross(String tpairGross) {
		this.tpairGross = tpairGross.trim();
	}

	public void setTpairPenalty(String tpairPenalty) {
		this.tpairPenalty = tpairPenalty.trim();
	}

	public String getInvoiceNos() {
		return invoiceNos;
	}

	public void setInvoiceNos(String invoiceNos) {
		this.invoiceNos = invoiceNos.trim();
	}

	public String getMismatchDesc() {
		return mismatchDesc;
	}

	public void setMismatchDesc(String mismatchDesc) {
		this.mismatchDesc = mismatchDesc.trim();
	}

}
