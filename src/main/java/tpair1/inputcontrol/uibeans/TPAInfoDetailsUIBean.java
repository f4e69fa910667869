package tpair1.inputcontrol.uibeans;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair1.cmpcls.grp11.AigrmPrcsBean;
import tpair1.cmpcls.grp8.InputStatHistJoinBean;
import tpair1.cmpcls.grp8.TpaContactBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.entityvo.grp9.TpaPK;
import tpair1.entityvo.grp9.TpaVO;

import tpair2.cmpcls.grp25.TpaEscrowParameterBean;
import tpair2.entityvo.grp25.TpaEscrowParameterPK;
import tpair2.entityvo.grp25.TpaEscrowParameterVO;
import tpair2.escrow.bo.TpaEscrowParameterUpdateService;

/**
* This class behaves like a conduit to get the data from front end ui and back and forth from the
* back end beans processing data.
* This also has business logic involved required for updating and creation of TPA
*
* Because of the privacy of the instance variables in VO, the instance variables are included in the class here
* for easy access. However populateTPAInfo needs to work with tpaVO.
*/
public class TPAInfoDetailsUIBean implements Serializable {

private short tpaId;
private Date startDt;
private Date endDt;
private String productionIn;
private String tpaNm;
private String tpaLglNm;
private int dnbNo;
private double thresholdAmount;
private String addrLn1Tx;
private String addrLn2Tx;
private String addrLn3Tx;
private String addrCtyNm;
private String addrStCd;
private String addrZpCd;
private String addrZpSfxCd;
private String tpaWebSiteId;
private int auditTrailId;
private Date initlUcfLoadDt;
private short aigrmTpaId;
private String firstNm;
private String lastNm;
private String phoneNo;
private String emailId;
private String create240FileIn;
private Date initlReconDt;
private String initReconStatCd;
private String mthlyCvEnableIn;
private String searchPgpSrvrIn;
private Date mnthlyCvEnblDt;
private Date mnthlyCvLssVlnDt;
private String mnthlyCvEnblUsrId;
private InputStatHistJoinBean inputStatHistJoinBean;
private ArrayList inputStatusList;
private Date maxValEffDate;
private Date firstSubValDt;

int newAuditTrailId;

private Connection theConnection ;
private TpaBean tpaInfoBean;
private TpaContactBean tpaContactBean;
private AigrmPrcsBean aigrmPrcsBean;

private TpaVO userTpaVO;
private TpaPK userTpaPK;
private TpaVO tableTpaVO;
private TpaPK tableTpaPK;
private TpaEscrowParameterUpdateService tpaEscrowParameterUpdateService;
private TpaEscrowParameterBean tpaEscrowParameterBean;
private TpaEscrowParameterVO tpaEscrowParameterVO;
private TpaEscrowParameterPK tpaEscrowParameterPK;
private Date balanceEffDt;
private Date finclValnDt;

/**
* @return this will return the address city name
*/
public String getAddrCtyNm(){
	return addrCtyNm;
}

/**
* @return this will return the addres line 1
*/
public String getAddrLn1Tx(){
	return addrLn1Tx;
}
/**
* @return this will return the addres line 2
*/
public String getAddrLn2Tx(){
	return addrLn2Tx;
}
/**
* @return this will return the addres line 3
*/
public String getAddrLn3Tx(){
	return addrLn3Tx;
}
/**
* @return this will return the address state code
*/
public String getAddrStCd(){
	return addrStCd;
}
/**
* @return this will return the address zip code
*/
public String getAddrZpCd(){
	return addrZpCd;
}
/**
* @return this will return the address zip suffix code
*/
public String getAddrZpSfxCd(){
	return addrZpSfxCd;

}
/**
* @return AigrmTpaId
*/
public short getAigrmTpaId(){
	return aigrmTpaId;
}

/**
* @return AuditTrailId
*/
public int getAuditTrailId(){
	return auditTrailId;
}

/**
* @return DunBradNo
*/
public int getDnbNo(){
	return dnbNo;
}

/**
* @return End date
*/
public Date getEndDt(){
	return endDt;
}

/**
* @return Initial UCF load date
*/
public Date getInitlUcfLoadDt(){
	return initlUcfLoadDt;
}

/**
* @return Production indicator
*/
public String getProductionIn(){
	return productionIn;
}
/**
* @return Start date
*/
public Date getStartDt(){
	return startDt;
}

/**
* @return TPA Id
*/
public short getTpaId(){
	return tpaId;
}
/**
* @return TPA legal name
*/
public String getTpaLglNm(){
	return tpaLglNm;
}
/**
* @return TPA  name
*/
public String getTpaNm(){
	return tpaNm;
}

/**
* @return Threshold amount
*/
public double getThresholdAmount(){
	return thresholdAmount;
}

/**
* @return TPA Web site
*/
public String getTpaWebSiteId(){
	return tpaWebSiteId;
}

/**
* This method sets the connection
*/
public void setConnection(Connection theConn){
	theConnection = theConn;
}

/**
* This method sets the TpaId
*/
public void setTpaId(short par_tpaId){
	tpaId = par_tpaId;
}

/**
* @return First Name from TPA contact
*/
public String getFirstNm(){
	return firstNm;
}

/**
* @return Last Name from TPA contact
*/
public String getLastNm(){
	return lastNm;
}
/**
* @return Phone number from TPA contact
*/
public String getPhoneNo(){
	return phoneNo;
}
/**
* @return Email id from TPA contact
*/
public String getEmailId(){
	return emailId;
}
/**
* Sets first name of contact
*/
public void setFirstNm(String par_firstNm){
	this.firstNm = par_firstNm;
}
/**
* Sets last name of contact
*/
public void setLastNm(String par_lastNm){
	lastNm = par_lastNm;
}

/**
* Sets phonenumber of contact
*/
public void setPhoneNo(String par_phoneNo){
	phoneNo = par_phoneNo;
}
/**
* @return Mnthly Cv Enbl date
*/
public String getMnthlyCvEnblDt(){
	// Null dates are shown as an empty string so the screen never shows "null".
	if(mnthlyCvEnblDt != null){
		return DateRoutine.getDisplayDate(mnthlyCvEnblDt);
	} else {
		return "";
	}
}
/**
* @return MnthlyCvEnblUsrId
*/
public String getMnthlyCvEnblUsrId(){
	if(mnthlyCvEnblUsrId != null){
		return mnthlyCvEnblUsrId;
	} else {
		return "";
	}
}
/**
* @return Mnthly Cv Lss Vln dt
*/
public String getMnthlyCvLssVlnDt(){
	if(mnthlyCvLssVlnDt != null){
		return DateRoutine.getDisplayDate(mnthlyCvLssVlnDt);
	} else {
		return "";
	}
}
/**
* method to populate the details through the other populate methods
*/
public void populateDetails() throws Exception {
	populateTPAInfo();
	populateTPAContactInfo();
	populateFirstSubValDt();
	populateMaxValDate();
}

/**
* Accesses the tpaVO from the Data-Bean and populates the other details related to TPA
*
*/
public void populateTPAInfo() throws Exception {
	tpaInfoBean = new TpaBean();
	tpaInfoBean.setConnection(theConnection);
	tpaInfoBean.setTpaId(tpaId);
	tpaInfoBean.findByPrimaryKey();
	TpaVO tpaVO = tpaInfoBean.getTpaVO();
	startDt = tpaVO.getStartDt();
	endDt = tpaVO.getEndDt();
	productionIn = tpaVO.getProductionIn();
	tpaNm = tpaVO.getTpaNm();
	tpaLglNm = tpaVO.getTpaLglNm();
	dnbNo = tpaVO.getDnbNo();
	addrLn1Tx = tpaVO.getAddrLn1Tx();
	addrLn2Tx = tpaVO.getAddrLn2Tx();
	addrLn3Tx = tpaVO.getAddrLn3Tx();
	addrCtyNm = tpaVO.getAddrCtyNm();
	addrStCd = tpaVO.getAddrStCd();
	addrZpCd = tpaVO.getAddrZpCd();
	addrZpSfxCd = tpaVO.getAddrZpSfxCd();
	tpaWebSiteId = tpaVO.getTpaWebSiteId();
	auditTrailId = tpaVO.getAuditTrailId();
	initlUcfLoadDt = tpaVO.getInitlUcfLoadDt();
	aigrmTpaId = tpaVO.getAigrmTpaId();
	create240FileIn = tpaVO.getCreate240FileIn();
	initlReconDt = tpaVO.getInitlReconDt();
	initReconStatCd = tpaVO.getInitReconStatCd();
	thresholdAmount = tpaVO.getThresholdAmount();
	mthlyCvEnableIn = tpaVO.getMthlyCvEnableIn();
	searchPgpSrvrIn = tpaVO.getSearchPgpSrvrIn();
	mnthlyCvEnblDt = tpaVO.getMnthlyCvEnblDt();
	mnthlyCvLssVlnDt = tpaVO.getMnthlyCvLssVlnDt();
	mnthlyCvEnblUsrId = tpaVO.getMnthlyCvEnblUsrId();
}


/**
* Find and populates MaxValEffectiveDate
*
*/
public void populateMaxValDate() throws Exception {
	inputStatHistJoinBean = new InputStatHistJoinBean();
	inputStatusList = new ArrayList();
	inputStatHistJoinBean.setConnection(theConnection);
	inputStatHistJoinBean.setTpaId(tpaId);
	// The latest valuation date is searched only among rows with claim/draft code "C", input type
	// "M" and a status of PRCS or NATY.
	inputStatHistJoinBean.setClaimDraftCd("C");
	inputStatHistJoinBean.setInputTypeCd("M");
	inputStatusList.add("PRCS");
	inputStatusList.add("NATY");
	maxValEffDate = inputStatHistJoinBean.findMaxValuationEffctvDt(inputStatusList.listIterator());
	setMaxValEffDate(maxValEffDate);
}
/**
* Populates TPA contact information.
*
*/
public void populateTPAContactInfo() throws Exception {
	tpaContactBean = new TpaContactBean();
	tpaContactBean.setConnection(theConnection);
	tpaContactBean.setTpaId(tpaId);
	tpaContactBean.setContactId(1);
	tpaContactBean.findByPrimaryKey();
	firstNm = tpaContactBean.getFirstNm();
	lastNm = tpaContactBean.getLastNm();
	phoneNo = tpaContactBean.getPhoneNo();
	emailId = tpaContactBean.getEmailId();
}
/**
* Populates First Valuation Date from AIGRM_PRCS table.
*
*/
public void populateFirstSubValDt()throws Exception {
	aigrmPrcsBean = new AigrmPrcsBean();
	aigrmPrcsBean.setConnection(theConnection);
	aigrmPrcsBean.setTpaId(tpaId);
	// Only the active AIGRM_PRCS row supplies the first valuation date; if none is found, the
	// value comes from whatever the bean holds.
	aigrmPrcsBean.findActiveRowByTpaId();
	firstSubValDt = aigrmPrcsBean.getValuationEfctvDt();
}

public Date getFirstSubValDt(){
	return firstSubValDt;
}

public void setFirstSubValDt(Date date){
	this.firstSubValDt = date;
}

/**
* @return This returns the indicator for create 240 file option
*/
public String getCreate240FileIn(){
	return create240FileIn;
}

public Date getInitlReconDt(){
	return initlReconDt;
}

public String getInitReconStatCd(){
	return initReconStatCd;
}

public String getMthlyCvEnableIn(){
	return mthlyCvEnableIn;
}

/**
* This method sets the Initial Rec Status code
* @param par_initReconStatCd
*/
public void setInitReconStatCd(String par_initReconStatCd){
	initReconStatCd = par_initReconStatCd;
}

public String getSearchPgpSrvrIn(){
	return searchPgpSrvrIn;
}

/**
* Updates the tables in sequence: 1. TTPA  2. TPA_CONTACT  3. AIGRM_PRCS
*
*/
public void updateTPAInfo() throws Exception {
	updateTTPA();
	updateTPA_CONTACT();
	updateAIGRM_PRCS();
}

/**
* This method inserts a new row in TTPA, TPA_CONTACT and AIGRM_PRCS with
* the information entered by user.
*
*/
public void createTPA()throws Exception {
	tpaInfoBean = new TpaBean();
	tpaInfoBean.setConnection(theConnection);
	tpaContactBean = new TpaContactBean();
	tpaContactBean.setConnection(theConnection);
	aigrmPrcsBean = new AigrmPrcsBean();
	aigrmPrcsBean.setConnection(theConnection);


	// A new TTPA row starts open-ended at DEFAULT_EXP_DATE, the same expiry insertTTPARow gives a
	// replacement row, so exactly one row per TPA carries that date.
	userTpaVO.setTxnExpryDt(TpairConstants.DEFAULT_EXP_DATE);
	userTpaVO.setDcbLoadCmplIn("N");

	tpaContactBean.setTpaId(tpaId);
	tpaContactBean.setFirstNm(firstNm);
	tpaContactBean.setLastNm(lastNm);
	// Unused contact columns are filled with a single space rather than left null; the same
	// pattern is used for every optional text field of the contact row.
	tpaContactBean.setPrefixNm(" ");
	tpaContactBean.setSuffixNm(" ");
	tpaContactBean.setAddrLn1Tx(" ");
	tpaContactBean.setAddrLn2Tx(" ");
	tpaContactBean.setAddrLn3Tx(" ");
	tpaContactBean.setCityNm(" ");
	tpaContactBean.setStateCd(" ");
	tpaContactBean.setPhoneNo(phoneNo);
	tpaContactBean.setFaxNo(" ");
	tpaContactBean.setExtensionNo(" ");
	tpaContactBean.setEmailId(emailId);
	tpaContactBean.setTypeCd(" ");
	tpaContactBean.setStatusCd(" ");
	tpaContactBean.setAuditTrailId(newAuditTrailId);
	// Contact id 1 is the only contact this bean ever creates, reads or updates, so
	// populateTPAContactInfo and updateTPA_CONTACT depend on this fixed key.
	tpaContactBean.setContactId(1);

	aigrmPrcsBean.setTpaId(tpaId);
	// firstSubValDt must be set beforehand; it becomes part of the AIGRM_PRCS row that
	// updateAIGRM_PRCS later looks up by the same date.
	aigrmPrcsBean.setValuationEfctvDt(firstSubValDt);
	aigrmPrcsBean.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
	aigrmPrcsBean.setItdTapeRecvdIn("N");
	aigrmPrcsBean.setLossRunRecvdIn("N");
	aigrmPrcsBean.setUcfFeedIn("N");
	aigrmPrcsBean.setTpairFeedIn("Y");
	aigrmPrcsBean.setAuditTrailId(newAuditTrailId);
	// The three inserts run in parent-first order, TTPA, then contact, then AIGRM_PRCS, all on the
	// shared connection; a failure part way leaves earlier rows in place unless the caller rolls
	// back.
	tpaInfoBean.create(userTpaVO);
	tpaContactBean.create();
	aigrmPrcsBean.create();
}

/**
* This method creates the default escrow parameter row for the TPA
* when no active parameter rows exist.
*
*/
public void createDefaultParameter()throws Exception {
	tpaEscrowParameterBean = new TpaEscrowParameterBean(theConnection);
	// The default row is only written when the TPA has no active escrow parameter rows, so calling
	// this again for the same TPA adds nothing.
	if (!tpaEscrowParameterBean.findActiveParameterRows(tpaId)) {
		tpaEscrowParameterUpdateService = new TpaEscrowParameterUpdateService(theConnection,newAuditTrailId);
		tpaEscrowParameterVO = new TpaEscrowParameterVO();
		tpaEscrowParameterVO.getTpaEscrowParameterPK().setTpaId(tpaId);
		// The default row is keyed by TPA id, category "RE" and sequence 1, so it is the first
		// parameter row in that category.
		tpaEscrowParameterVO.getTpaEscrowParameterPK().setReimbrsmntCategoryCd(TpairConstants.DEFAULT_REIMBRSMNT_CATEGORY_CD);
		tpaEscrowParameterVO.getTpaEscrowParameterPK().setParamSqn(TpairConstants.DEFAULT_PARAM_SEQUENCE_NO);
		// The financial valuation date is derived from today through getPrevMnthValtnDt, so the
		// default row takes effect from the previous month's valuation date rather than from
		// today.
		finclValnDt = (UtilityFunctions.getPrevMnthValtnDt(DateRoutine.getCurrentDate()));
		tpaEscrowParameterVO.setFinclValtnEffDt(finclValnDt);
		tpaEscrowParameterVO.setFundingTypeCd(TpairConstants.DEFAULT_FUNDING_TYPE_CD);
		// Defaults are a 3-month average, 21 working days per month, 5 working days per week, and
		// zero factor and budget, with DAILY funding.
		tpaEscrowParameterVO.setAvgMonthCt(TpairConstants.DEFAULT_AVERAGE_MONTH_CT);
		tpaEscrowParameterVO.setFundingTypeFactorCt(TpairConstants.DEFAULT_FUNDING_TYPE_FACTOR);
		tpaEscrowParameterVO.setAveMoWorkDyCt(TpairConstants.DEFAULT_AVERAGE_MONTH_WORK_DAYS);
		tpaEscrowParameterVO.setWorkingDaysCt(TpairConstants.DEFAULT_WORKING_DAYS);
		tpaEscrowParameterVO.setBudgetedAm(TpairConstants.DEFAULT_BUDGETED_AMOUNT);
		tpaEscrowParameterUpdateService.createDefaultParams(tpaEscrowParameterVO);
	}
}

/**
* This method sets the value of newAuditTrailId in the Bean.
*
* @param trailId int
*/
public void setNewAuditTrailId(int trailId){
	newAuditTrailId = trailId;
}


/**
* This method sets the email id.
*
* @param par_emailId String
*/
public void setEmailId(String par_emailId){
	emailId = par_emailId;
}

/**This method sets the audit trail id.  The input parameter,
* par_auditTrailId is assigned to auditTrailId instance variable.
*
* @param par_auditTrailId int
*/
public void setAuditTrailId(int par_auditTrailId){
	auditTrailId = par_auditTrailId;
}

/**This method is used to get the new audit trail id.  The instance variable
* newAuditTrailId is returned by this method.
*
* @return newAuditTrailId
*/
public int getNewAuditTrailId(){
	return newAuditTrailId;
}

/**This method is used to set the initial reconciliation date.
*
* @param par_initlReconDt
*/
public void setInitlReconDt(Date par_initlReconDt){
	initlReconDt = par_initlReconDt;
}

/**This method will return the current row(TTPA) information
* @return tableTpaVO
*/
public TpaVO getTableTpaVO(){
	return tableTpaVO;
}

/**This method will return the user entered new row(TTPA) information
* @return userTpaVO
*/
public TpaVO getUserTpaVO(){
	return userTpaVO;
}

/**This method will set the current row(TTPA) information
*
* @param tpaVO  TpaVO
*/
public void setTableTpaVO(TpaVO tpaVO){
	tableTpaVO = tpaVO;
}

/**This method will set the user new row(TTPA) information
*
* @param tpaVO  TpaVO
*/
public void setUserTpaVO(TpaVO tpaVO){
	userTpaVO = tpaVO;
}

/**This method will find the current row information, expire the current row
* and insert a new row with the values the user entered.
*
*/
public void updateTTPA() throws Exception {
	tpaInfoBean = new TpaBean();
	tpaInfoBean.setConnection(theConnection);
	tpaInfoBean.setTpaId(tpaId);
	// findByPrimaryKey loads the current row into tpaInfoBean; expireTTPARow and insertTTPARow
	// both rely on this load having happened first.
	tpaInfoBean.findByPrimaryKey();

	//expire the current row (no matter user chooses to update current row or not)
	expireTTPARow();

	//insert a new row of TPA into table
	insertTTPARow();
}

/**This method will be used to set the current date as the expiry date and update the
* row in the table.
*
*/
public void expireTTPARow() throws Exception {
	// tableTpaVO is kept as a field because insertTTPARow copies the system-owned columns from it
	// after it has been expired.
	tableTpaVO = tpaInfoBean.getTpaVO();
	// The expiry date is today, so the old row stays readable as history up to the date of the
	// change.
	tableTpaVO.setTxnExpryDt(DateRoutine.getCurrentDate());
	tpaInfoBean.update(tableTpaVO);
}

/**This method will be used to insert a new row into the table.  The current row is
* expired and new row user entered values are inserted into the table.
*
*/
public void insertTTPARow() throws Exception {
	// Columns the user cannot edit are carried over from the expired row, so the new row keeps the
	// DUNS number, initial load date, AIGRM id, load flag and priority codes.
	userTpaVO.setDnbNo(tableTpaVO.getDnbNo());
	userTpaVO.setAuditTrailId(newAuditTrailId);
	userTpaVO.setInitlUcfLoadDt(tableTpaVO.getInitlUcfLoadDt());
	userTpaVO.setAigrmTpaId(tableTpaVO.getAigrmTpaId());
	// The new row is opened with DEFAULT_EXP_DATE, which marks it as the current one.
	userTpaVO.setTxnExpryDt(TpairConstants.DEFAULT_EXP_DATE);
	userTpaVO.setDcbLoadCmplIn( tableTpaVO.getDcbLoadCmplIn() );
	userTpaVO.setDefaultPriorityCode( tableTpaVO.getDefaultPriorityCode() );
	userTpaVO.setCurrentPriorityCode( tableTpaVO.getCurrentPriorityCode() );
	tpaInfoBean.create(userTpaVO);
}

/**This method will update the row in the table TPA_CONTACT with the information user
* entered.
*
*/
public void updateTPA_CONTACT() throws Exception {
	TpaContactBean tpaContactBean = new TpaContactBean();
	tpaContactBean.setConnection(theConnection);
	tpaContactBean.setTpaId(tpaId);
	tpaContactBean.setContactId(1);
	tpaContactBean.findByPrimaryKey();
	// Only name, phone and email are overwritten; the other contact columns keep the values read
	// by findByPrimaryKey.
	tpaContactBean.setFirstNm( firstNm );
	tpaContactBean.setLastNm(lastNm);
	tpaContactBean.setPhoneNo(phoneNo);
	tpaContactBean.setEmailId(emailId);
	tpaContactBean.setAuditTrailId(newAuditTrailId);
	tpaContactBean.update();
}

/**This method will update the AIGRM_PRCS with new values user entered.
* If the row in this table is already present with the given first
* valuation date, an update to that row is done otherwise, a new row
* is created and inserted into the table.
*
*/
public void updateAIGRM_PRCS()throws Exception {
	AigrmPrcsBean aigrmPrcsBean;

	aigrmPrcsBean = new AigrmPrcsBean();
	aigrmPrcsBean.setConnection(theConnection);
	aigrmPrcsBean.setTpaId(tpaId);
	aigrmPrcsBean.setValuationEfctvDt(firstSubValDt);
	aigrmPrcsBean.setAuditTrailId(newAuditTrailId);

	// if a row is already available update that row
	if ( aigrmPrcsBean.findByPrimaryKey() ) {
		aigrmPrcsBean.update();
	}
	// if the row is not available in the table create a new row
	else {
		// These defaults match the ones createTPA uses for a first AIGRM_PRCS row, so both paths
		// produce the same starting state.
		aigrmPrcsBean.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		aigrmPrcsBean.setItdTapeRecvdIn("N");
		aigrmPrcsBean.setLossRunRecvdIn("N");
		aigrmPrcsBean.setUcfFeedIn("N");
		aigrmPrcsBean.setTpairFeedIn("Y");
		aigrmPrcsBean.create();
	}
}

public Date getMaxValEffDate(){
	return maxValEffDate;
}
public void setMaxValEffDate(Date maxdate){
	maxValEffDate = maxdate;
}
}
