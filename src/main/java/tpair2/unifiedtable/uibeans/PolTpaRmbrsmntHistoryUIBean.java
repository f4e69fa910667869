package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;

/**
 * History view of the TPA reimbursement rows for one policy. populate loads the rows, and each
 * hasMoreElements/next pair copies one row and its lookups into the fields.
 */
public class PolTpaRmbrsmntHistoryUIBean extends UniTblHistUiBean{

	private int policyNo;
	private Date policyEffDate;
	private String captureDate;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private short tpaId;
	private String tpaName;
	private String clientCd;
	private String insuredName;
	private short layerVersionNo;
	private String systemSrcCd;
	private short paymentPlan;
	private String prepaidInstallProgram;
	private String reimbursementType;
	private String paymentPlanDs;
	private String prepaidInstallProgramDS;
	private String reimbursementTypeDs;
	private Date valuationEffDt;
	private Date valuationXpiryDt;
	private String userId;
	private Date expiryDate;
	private String expiryReasonCd;
	private String PtrTypeCd;
	
	private Connection theConnection;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private AuditTrlBean auditTrlBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private SubPolicyBean subPolicyBean;
	private DefaultInsrdNmBean defaultInsrdNmBean;
	
	private TpaCache2 tpaCache;
	private PaymentPlanCache paymentPlanCache;
	private PrepaidInstallProgCache prepaidInstallProgCache;
	private ReimbursementCodeCache reimbursementCodeCache;
	
	/**
	 * @param theConn
	 * @throws Exception
	 */
	public PolTpaRmbrsmntHistoryUIBean(Connection theConn) throws Exception{
		theConnection = theConn;
		polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(theConnection);
		paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
		prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
		reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
		tpaCache = TpaCache2.getInstance(theConnection);
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		subPolicyBean = new SubPolicyBean(theConnection);
		defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
	}

	/**
	 * This is the method that will populate the bean
	 * @param par_policyNo
	 * @param par_policyEffDate
	 * @throws Exception
	 */
	public void populate(int par_policyNo, Date par_policyEffDate) throws Exception{
		
		// Replaces any earlier result. policyNo and policyEffDate are not set here.
		polTpaRmbrsmntBean.findHistoryRows(par_policyNo, par_policyEffDate);
	}
	
	/**
	 * This method purpose is to get the next record
	 * @throws Exception
	 */
	@Override
	public void next() throws Exception{
		
		// Reads the row that the last hasMoreElements call advanced to.
		polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
		setLayerRuleType(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
		setLayerRuleSubType(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());
		setLayerNo(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
		setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
		setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
		setClientCd(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		
		// Runs after setTpaId and setClientCd because it reads them through the getters.
		setInsuredName(this.getInsrdName(this.getTpaId(), this.getClientCd()));
		
		setLayerVersionNo(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerVersionNo());
		setSystemSrcCd(polTpaRmbrsmntVO.getPolSystemSrcCd());
		// A null plan is stored as 0, so the description lookup below receives "0" instead of a
		// null.
		if(polTpaRmbrsmntVO.isPaymentPlanNull()){
			setPaymentPlan((short)0);
		}else{
			setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
		}
		setPrepaidInstallProgram(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
		setPrepaidInstallProgramDS(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
		
		setReimbursementType(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
		
		setValuationEffDt(polTpaRmbrsmntVO.getValuationEfctvDt());
		setValuationXpiryDt(polTpaRmbrsmntVO.getValuationXpiryDt());
		// Looked up only for the FUSION source. Other sources get an empty user id.
		setUserId(this.getUsrId(polTpaRmbrsmntVO.getPolSystemSrcCd(), polTpaRmbrsmntVO.getAuditTrailId()));
		
		// Must follow the payment plan step above, since it reads getPaymentPlan.
		setPaymentPlanDs(this.paymentPlanCache.getPaymentPlanDesc(String.valueOf(this.getPaymentPlan())));
		setReimbursementTypeDs(this.reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));
		// Keeps the first 19 characters of the timestamp text, "yyyy-mm-dd hh:mm:ss", dropping the
		// fraction. A null timestamp throws here.
		this.setCaptureDate(polTpaRmbrsmntVO.getTxnEntryTs().toString().substring(0,19));
		this.setExpiryReasonCd(polTpaRmbrsmntVO.getExpirationRsnCd());
		this.setExpiryDate(polTpaRmbrsmntVO.getTxnXpiryDt());
		this.setPtrTypeCd(polTpaRmbrsmntVO.getPtrTypeCd());
	}
	
	/**
	 * This method purpose will be to check to see if this collection has more element
	 * @return boolean
	 * @throws Exception
	 */
	@Override
	public boolean hasMoreElements() throws Exception{
		
		// Advances the underlying bean, so each call moves one row.
		if(polTpaRmbrsmntBean.next()){
			return true;
		}
		return false;
	}
	
	/**
	 * Also stores the result in insuredName. Only the first column of the first row is used, and
	 * no match gives "".
	 */
	public String getInsrdName(short par_tpaId, String par_clientCd) throws SQLException{
		ResultSet rs = defaultInsrdNmBean.findInsuredName(par_tpaId, par_clientCd);
		if(rs.next()){
		   insuredName =  rs.getString(1);
		}else{
		 insuredName = "";
		}
		return insuredName;
	}
	/**
	 * @return Returns the clientCd.
	 */
	public String getClientCd() {
		return clientCd;
	}
	/**
	 * @param clientCd The clientCd to set.
	 */
	public void setClientCd(String clientCd) {
		this.clientCd = clientCd;
	}
	/**
	 * @return Returns the layerNo.
	 */
	public short getLayerNo() {
		return layerNo;
	}
	/**
	 * @param layerNo The layerNo to set.
	 */
	public void setLayerNo(short layerNo) {
		this.layerNo = layerNo;
	}
	/**
	 * @return Returns the layerRuleSubType.
	 */
	public String getLayerRuleSubType() {
		return layerRuleSubType;
	}
	/**
	 * @param layerRuleSubType The layerRuleSubType to set.
	 */
	public void setLayerRuleSubType(String layerRuleSubType) {
		this.layerRuleSubType = layerRuleSubType;
	}
	/**
	 * @return Returns the layerRuleType.
	 */
	public String getLayerRuleType() {
		return layerRuleType;
	}
	/**
	 * @param layerRuleType The layerRuleType to set.
	 */
	public void setLayerRuleType(String layerRuleType) {
		this.layerRuleType = layerRuleType;
	}
	/**
	 * @return Returns the paymentPlan.
	 */
	public short getPaymentPlan() {
		return paymentPlan;
	}
	/**
	 * @param paymentPlan The paymentPlan to set.
	 */
	public void setPaymentPlan(short paymentPlan) {
		this.paymentPlan = paymentPlan;
	}
	/**
	 * @return Returns the paymentPlanDs.
	 */
	public String getPaymentPlanDs() {
		return paymentPlanDs;
	}
	/**
	 * @param paymentPlanDs The paymentPlanDs to set.
	 */
	public void setPaymentPlanDs(String paymentPlanDs) {
		this.paymentPlanDs = paymentPlanDs;
	}
	/**
	 * @return Returns the policyEffDate.
	 */
	public Date getPolicyEffDate() {
		return policyEffDate;
	}
	/**
	 * @param policyEffDate The policyEffDate to set.
	 */
	public void setPolicyEffDate(Date policyEffDate) {
		this.policyEffDate = policyEffDate;
	}
	/**
	 * @return Returns the policyNo.
	 */
	@Override
	public int getPolicyNo() {
		return policyNo;
	}
	/**
	 * @param policyNo The policyNo to set.
	 */
	@Override
	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}
	/**
	 * @return Returns the prepaidInstallProgram.
	 */
	public String getPrepaidInstallProgram() {
		return prepaidInstallProgram;
	}
	/**
	 * @param prepaidInstallProgram The prepaidInstallProgram to set.
	 */
	public void setPrepaidInstallProgram(String prepaidInstallProgram) {
		this.prepaidInstallProgram = prepaidInstallProgram;
	}
	/**
	 * @return Returns the prepaidInstallProgramDS.
	 */
	public String getPrepaidInstallProgramDS() {
		return prepaidInstallProgramDS;
	}
	/**
	 * @param prepaidInstallProgramDS The prepaidInstallProgramDS to set.
	 */
	public void setPrepaidInstallProgramDS(String prepaidInstallProgramDS) {
		this.prepaidInstallProgramDS = prepaidInstallProgramDS;
	}
	/**
	 * @return Returns the reimbursementType.
	 */
	public String getReimbursementType() {
		return reimbursementType;
	}
	/**
	 * @param reimbursementType The reimbursementType to set.
	 */
	public void setReimbursementType(String reimbursementType) {
		this.reimbursementType = reimbursementType;
	}
	/**
	 * @return Returns the reimbursementTypeDs.
	 */
	public String getReimbursementTypeDs() {
		return reimbursementTypeDs;
	}
	/**
	 * @param reimbursementTypeDs The reimbursementTypeDs to set.
	 */
	public void setReimbursementTypeDs(String reimbursementTypeDs) {
		this.reimbursementTypeDs = reimbursementTypeDs;
	}
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	/**
	 * @param tpaId The tpaId to set.
	 */
	public void setTpaId(short tpaId) {
		this.tpaId = tpaId;
	}
	/**
	 * @return Returns the tpaName.
	 */
	public String getTpaName() {
		return tpaName;
	}
	/**
	 * @param tpaName The tpaName to set.
	 */
	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}
	/**
	 * @return Returns the userId.
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param userId The userId to set.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * @return Returns the valuationEffDt.
	 */
	public Date getValuationEffDt() {
		return valuationEffDt;
	}
	/**
	 * @param valuationEffDt The valuationEffDt to set.
	 */
	public void setValuationEffDt(Date valuationEffDt) {
		this.valuationEffDt = valuationEffDt;
	}
	/**
	 * @return Returns the valuationXpiryDt.
	 */
	public Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}
	/**
	 * @param valuationXpiryDt The valuationXpiryDt to set.
	 */
	public void setValuationXpiryDt(Date valuationXpiryDt) {
		this.valuationXpiryDt = valuationXpiryDt;
	}
	/**
	 * @return Returns the captureDate.
	 */
	public String getCaptureDate() {
		return captureDate;
	}
	/**
	 * @param captureDate The captureDate to set.
	 */
	public void setCaptureDate(String captureDate) {
		this.captureDate = captureDate;
	}
	public String getUsrId(String par_polSystemSrcCd , int par_auditTrailId) throws SQLException{
		// Throws NullPointerException when the source code is null.
		if(par_polSystemSrcCd.equalsIgnoreCase("FUSION")){
			auditTrlBean.setAuditTrailId(par_auditTrailId);
			// Loads the audit row for the id set above before reading its user id.
			auditTrlBean.findByPrimaryKey();
			userId  = auditTrlBean.getUsrId();
		}else{
		 userId = "";
		}
		return userId;
	}
	/**
	 * @return Returns the expiryDate.
	 */
	public Date getExpiryDate() {
		return expiryDate;
	}
	/**
	 * @param expiryDate The expiryDate to set.
	 */
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}
	/**
	 * @return Returns the expiryReasonCd.
	 */
	public String getExpiryReasonCd() {
		return expiryReasonCd;
	}
	/**
	 * @param expiryReasonCd The expiryReasonCd to set.
	 */
	public void setExpiryReasonCd(String expiryReasonCd) {
		this.expiryReasonCd = expiryReasonCd;
	}
	/**
	 * @return Returns the layerVersionNo.
	 */
	public short getLayerVersionNo() {
		return layerVersionNo;
	}
	/**
	 * @param layerVersionNo The layerVersionNo to set.
	 */
	public void setLayerVersionNo(short layerVersionNo) {
		this.layerVersionNo = layerVersionNo;
	}
	/**
	 * @return Returns the systemSrcCd.
	 */
	@Override
	public String getSystemSrcCd() {
		return systemSrcCd;
	}
	/**
	 * @param systemSrcCd The systemSrcCd to set.
	 */
	@Override
	public void setSystemSrcCd(String systemSrcCd) {
		this.systemSrcCd = systemSrcCd;
	}
	/**
	 * @return Returns the ptrTypeCd.
	 */
	public String getPtrTypeCd() {
		return PtrTypeCd;
	}
	/**
	 * @param ptrTypeCd The ptrTypeCd to set.
	 */
	public void setPtrTypeCd(String ptrTypeCd) {
		PtrTypeCd = ptrTypeCd;
	}
	/**
	 * @return Returns the insuredName.
	 */
	public String getInsuredName() {
		return insuredName;
	}
	/**
	 * @param insuredName The insuredName to set.
	 */
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
}
