/*
 * Backs JSF pages that list, show the history of, add and change escrow parameter rows for one
 * TPA, and fills their drop-down lists. Each action method opens its own connection through
 * TpairUtility, keeps it, the request and any result set in fields, and reads through
 * TpaEscrowParameterBean or writes through TpaEscrowParameterUpdateService. The success path then
 * calls closeConnection to commit and close. Page input reaches the writes partly through bound
 * setters and partly as raw request parameters prefixed "add:" or "change:". Caught exceptions are
 * stored as the "Exception" request attribute, and results are signalled through attributes such
 * as errorMessage, addStatus and updateStatus.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.TpaEscrowParam;

import tpair2.cmpcls.grp24.PaymentDocumentJoinBean;
import tpair2.cmpcls.grp25.TpaEscrowParameterBean;
import tpair2.entityvo.grp25.TpaEscrowParameterVO;
import tpair2.escrow.bo.TpaEscrowParameterUpdateService;

/**
 * TPA Escrow Parameter maintenance.
 * Also having the Select Table/Detail Table/Add /Change / History Operations.
 */
public class TpaEscrowParameterBackingBean{
	/**
	 * Used by the change path and by setTpaId; addTpaEscrowParameter reads the id into a local
	 * variable instead.
	 */
	private short tpaId;
	private String reimbrsmentCategoryCd;
	private String reimbrsmentCategoryDesc;
	/**
	 * Kept as a display string; add and change convert it to a SQL date through DateRoutine before
	 * writing.
	 */
	private String finclValtnEffDt;
	private String fundingTypeCd;
	private String fundingTypeDesc;
	private int avgMonthCt;
	/**
	 * Set to 0 by add and change when the matching form field is missing or blank.
	 */
	private double fundingTypeFactorCt;
	private int workingDaysCt;
	private int aveMoWorkCyCt;
	private double budgetAm;
	private java.sql.Date balanceEffDt;
	/**
	 * Lists of SelectItem for the drop-downs; they stay null until loadFundingTypeCdCache or
	 * loadReimbrsmentCdCache runs.
	 */
	private List fundingTypeCdArray;
	private List reimbrsmentCdArray;
	private java.sql.Date hid_fnclValEfDt;
	private short hid_tpaId;
	private java.sql.Date paymentValDate;
	/**
	 * A single working buffer that populate refills for every row; each list entry is a clone of
	 * it.
	 */
	private TpaEscrowParam tpaEscrowParam;
	private ArrayList tpaEscrowParamArray;

	/**
	 * Set to true by populate once any active row is read; addTpaEscrowParameter uses it to decide
	 * whether the duplicate and date checks apply.
	 */
	private boolean recordsFound;

	private TpaEscrowParameterUpdateService tpaEscrowParameterUpdateService; 
	private TpaEscrowParameterBean tpaEscrowParameterBean;
	/**
	 * Reused by add and change; changePopulate replaces it with the object read from the database.
	 */
	private TpaEscrowParameterVO tpaEscrowParameterVO = new TpaEscrowParameterVO();
	private PaymentDocumentJoinBean paymentDocumentJoinBean;
	
	/**
	 * Shared by every method and overwritten by each call, so only the latest connection and
	 * result set are tracked.
	 */
	private ResultSet rs;
	private Connection conn;
	private ExternalContext externalContext;
	private HttpServletRequest request;
	private HttpSession session;
	/**
	 * Each row holds a code in column 0 and its label in column 1, as read by the load methods.
	 */
	private String[][] reimbrsmentCdCache;
	private String[][] fundingTypeCdCache;
	private InternalCodes internalCodes = new InternalCodes();
	private IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	
	public TpaEscrowParameterBackingBean() throws Exception{
	}

	/**
	 * TPA Escrow Parameter list page initialization
	 * @param par_TpaId
	 * @throws java.lang.Exception
	 */
	public void populate(short par_TpaId) throws Exception{
		// get DB Connnction and Bean object
		try{
			// Both are rebuilt on every call, so the list never carries rows from an earlier
			// populate.
			tpaEscrowParam = new TpaEscrowParam();
			tpaEscrowParamArray = new ArrayList();
		conn = TpairUtility.getUDBConnection();
		externalContext = FacesContext.getCurrentInstance()
				.getExternalContext();
		request = (HttpServletRequest) externalContext.getRequest();
		tpaEscrowParameterBean = new TpaEscrowParameterBean(conn);
		// Loads only the active rows for the TPA; populateHistory uses findAllRowsByTpa instead.
		tpaEscrowParameterBean.findActiveRowsByTpa(par_TpaId);
		rs = tpaEscrowParameterBean.getResultSet();
    // For each record, build the escrow parameter list
    	tpaEscrowParamArray.clear();
    	// Columns are read by position: 1 to 4 are category code and description and funding type
    	// code and description, 5 is average month count, 6 the factor, 7 and 8 the day counts, 9
    	// the budget and 10 the valuation date.
    	while (rs.next()) {
			recordsFound = true;
    		tpaEscrowParam.setReimbrsmntCategoryCd(rs.getString(1));
    		tpaEscrowParam.setReimbrsmntCategoryDesc(rs.getString(2));
    		tpaEscrowParam.setFundingTypeCd(rs.getString(3));
    		tpaEscrowParam.setFundingTypeDesc(rs.getString(4));
    		tpaEscrowParam.setAvgMonthCt(rs.getInt(5));
    		// The factor is shown only for "MTHLY". For example, a "DAILY" row shows "N/A" here. A
    		// null funding type code throws here and lands in the catch block.
    		if(tpaEscrowParam.getFundingTypeCd().trim().equals("MTHLY"))
    			tpaEscrowParam.setFundingTypeFactorCt(String.valueOf(rs.getDouble(6)));
    		else
    			tpaEscrowParam.setFundingTypeFactorCt("N/A");
    		// The two day counts are shown only for "DAILY", "WKLAC" and "WKLBD"; any other code
    		// gets "N/A" for both.
    		if(tpaEscrowParam.getFundingTypeCd().trim().equals("DAILY") ||
    		   tpaEscrowParam.getFundingTypeCd().trim().equals("WKLAC") ||
    		   tpaEscrowParam.getFundingTypeCd().trim().equals("WKLBD") ) {
    			tpaEscrowParam.setWorkingDaysCt(String.valueOf(rs.getInt(7)));
    			tpaEscrowParam.setAveMoWorkDyCt(String.valueOf(rs.getInt(8)));
    		}else{
    			tpaEscrowParam.setWorkingDaysCt("N/A");
    			tpaEscrowParam.setAveMoWorkDyCt("N/A");
    		}	
    			
    		tpaEscrowParam.setBudgetedAm(rs.getDouble(9));
    		tpaEscrowParam.setFinclValtnEffDt(rs.getDate(10));
    		
			// The clone is needed because the buffer is overwritten on the next row. Adding the
			// buffer itself would leave every entry equal to the last row.
			tpaEscrowParamArray.add(tpaEscrowParam.createClone());
    	}
			// Also closes rs, so getRs cannot read these rows afterwards; the page reads
			// tpaEscrowParamArray instead.
			closeConnection();
			
		} catch (Exception e) {
			// The exception is stored for the page and not rethrown.
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}
	
	/**
	 * Gets the TpaCache2 instance with a fresh connection and publishes it as the "tpaCache"
	 * request attribute.
	 */
	public void loadTpa() throws Exception{
		try{
			conn = TpairUtility.getUDBConnection();
			TpaCache2 tpaCache = TpaCache2.getInstance(conn);
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("tpaCache", tpaCache);
		}catch (Exception e) {
			closeConnection();
			externalContext = FacesContext.getCurrentInstance()
					.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}

	/**
	 * View TPA Escrow Parameter History
	 * @param par_TpaId
	 * @throws java.lang.Exception
	 */
	public void populateHistory(short par_TpaId) throws Exception{
	// get DB Connnction and Bean object
	try{
		conn = TpairUtility.getUDBConnection();
		externalContext = FacesContext.getCurrentInstance()
				.getExternalContext();
		request = (HttpServletRequest) externalContext.getRequest();
		tpaEscrowParameterBean = new TpaEscrowParameterBean(conn);
		// Reads every row for the TPA, not just the active ones.
		tpaEscrowParameterBean.findAllRowsByTpa(par_TpaId);
		// The connection and result set are left open here so that getRs can copy the rows when
		// the page asks for them.
		rs = tpaEscrowParameterBean.getResultSet();
	} catch (Exception e) {
		externalContext = FacesContext.getCurrentInstance()
		.getExternalContext();
		request = (HttpServletRequest) externalContext.getRequest();
		request.setAttribute("Exception", e);
	}
}
	/**
	 * Adding a new TPA Escrow Parameter row in DB
	 * Having flag for Add success and effective data condition to
	 * show up error message properly.	 
	 * @throws java.lang.Exception
	 */
	public void addTpaEscrowParameter() throws Exception{
		try{
			conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			
			// This local shadows the tpaId field. When "add:hid_tpaId" is absent the row is keyed
			// with 0.
			short tpaId = 0;
			if(request.getParameter("add:hid_tpaId") != null)
			tpaId =  Short.parseShort(request.getParameter("add:hid_tpaId").toString());
			
			// A blank or missing field gives 0 and "2.5" gives 2.5. Text that is not a number
			// throws NumberFormatException, which is caught below.
			if(request.getParameter("add:fundingTypeFactorCt") != null &&
			   !String.valueOf(request.getParameter("add:fundingTypeFactorCt")).equals(""))
				fundingTypeFactorCt =  Double.parseDouble(String.valueOf(request.getParameter("add:fundingTypeFactorCt")));
			else
				fundingTypeFactorCt = 0;
			
			if(request.getParameter("add:workingDaysCt") != null &&
			   !String.valueOf(request.getParameter("add:workingDaysCt")).equals(""))
				workingDaysCt =  Integer.parseInt(String.valueOf(request.getParameter("add:workingDaysCt")));
			else
				workingDaysCt = 0;
			
			if(request.getParameter("add:aveMoWorkCyCt") != null &&
				 !String.valueOf(request.getParameter("add:aveMoWorkCyCt")).equals(""))
				aveMoWorkCyCt =  Integer.parseInt(String.valueOf(request.getParameter("add:aveMoWorkCyCt")));
			else
				aveMoWorkCyCt = 0;	
			
			tpaEscrowParameterBean = new TpaEscrowParameterBean(conn);
			// The audit trail id is taken on the same connection before the update service is
			// built, because the service receives it in its constructor.
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW05", conn);
			tpaEscrowParameterUpdateService = new TpaEscrowParameterUpdateService(conn, auditrailID);
			
			// Category, funding type, average month count and budget come from the bound setters,
			// not from request parameters.
			tpaEscrowParameterVO.getTpaEscrowParameterPK().setTpaId(tpaId);
			tpaEscrowParameterVO.getTpaEscrowParameterPK().setReimbrsmntCategoryCd((reimbrsmentCategoryCd));
			tpaEscrowParameterVO.setFundingTypeCd(fundingTypeCd);
			tpaEscrowParameterVO.setAvgMonthCt(avgMonthCt);
			tpaEscrowParameterVO.setFundingTypeFactorCt(fundingTypeFactorCt);
			tpaEscrowParameterVO.setWorkingDaysCt(workingDaysCt);
			tpaEscrowParameterVO.setAveMoWorkDyCt(aveMoWorkCyCt);
			tpaEscrowParameterVO.setBudgetedAm(budgetAm);
			tpaEscrowParameterVO.setFinclValtnEffDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(finclValtnEffDt)));
			// With no active rows from populate, the insert goes ahead without the duplicate and
			// date checks.
			if(recordsFound){
				// Rejects a second row with the same TPA, category and valuation date, and leaves
				// the message in errorMessage.
				if(tpaEscrowParameterBean.findActiveRowByFinclValtnEffDt(tpaId,reimbrsmentCategoryCd, tpaEscrowParameterVO.getFinclValtnEffDt()))
					request.setAttribute("errorMessage","TPA Escrow Parameter for TPA " + tpaId + " ,Reimbrsmnt "+
							"Category Code " + reimbrsmentCategoryCd + " and Financial Valuation Effective Date "+
							finclValtnEffDt +" are already present in table TTPA_ESCROW_PARAMETER");
				else { 
					// Gets the latest valuation date stored for this TPA and category. When it is
					// null there is no earlier row, and the insert proceeds.
					Date valtnEffDt = tpaEscrowParameterBean.getFinclValtnEffDt(tpaId, reimbrsmentCategoryCd);
				    // The insert is refused only when compareDate returns -1; any other result
				    // goes on to create.
				    if(valtnEffDt != null && DateRoutine.compareDate(DateRoutine.getStringDate(finclValtnEffDt),
				    		DateRoutine.getStringDate(valtnEffDt)) == -1)
				    	request.setAttribute("errorMessage","Financial Valuation Effective Date should not be " +
							"less than or equal to the latest Financial Valuation Effective  Date");
				    else{
				    	// Clearing errorMessage after the create tells the page that no validation
				    	// message applies.
				    	tpaEscrowParameterUpdateService.create(tpaEscrowParameterVO);	
				    			request.setAttribute("errorMessage","");
				    }	
				}
			} else {
				tpaEscrowParameterUpdateService.create(tpaEscrowParameterVO);
				request.setAttribute("errorMessage","");
			}
			// addStatus is set to success even when an errorMessage was stored above, so the page
			// has to check errorMessage to tell a rejected add from one that was saved.
			request.setAttribute("addStatus","success");
			closeConnection();
            }catch (Exception e){
		    // Rollback and close are skipped when conn is null or already closed (populate ran
		    // first on this bean), as when getUDBConnection itself failed, so the original
		    // exception is still stored.
		    if (conn != null && !conn.isClosed()) {
		    	try {
		    		conn.rollback();
		    	} finally {
		    		conn.close();
		    	}
		    }
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);		
			
		}
	}
	
	/**
	 * Update the TPA Escrow Parameter Table and reflection below
	 * TPA Escrow Parameter List for Select
	 * Having the success flag for Change
 	 * @throws java.lang.Exception
 	 */
public void changeTpaEscrowParameter() throws Exception{
		
		try{
			conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			
			// A missing "change:hid_tpaId" makes toString fail with a NullPointerException, which
			// the catch block stores.
			tpaId =  Short.parseShort(request.getParameter("change:hid_tpaId").toString());
			// String.valueOf turns a missing parameter into the text "null", not a null reference.
			reimbrsmentCategoryCd = String.valueOf(request.getParameter("change:reimbrsmentType"));
			finclValtnEffDt = String.valueOf(request.getParameter("change:finclValtnEffDt"));
			
			if(request.getParameter("change:fundingTypeFactorCt") != null &&
			   !String.valueOf(request.getParameter("change:fundingTypeFactorCt")).equals(""))
				fundingTypeFactorCt =  Double.parseDouble(String.valueOf(request.getParameter("change:fundingTypeFactorCt")));
			else
				fundingTypeFactorCt = 0;
			
			if(request.getParameter("change:workingDaysCt") != null &&
			   !String.valueOf(request.getParameter("change:workingDaysCt")).equals(""))
				workingDaysCt =  Integer.parseInt(String.valueOf(request.getParameter("change:workingDaysCt")));
			else
				workingDaysCt = 0;
			
			if(request.getParameter("change:aveMoWorkCyCt") != null &&
				 !String.valueOf(request.getParameter("change:aveMoWorkCyCt")).equals(""))
				aveMoWorkCyCt =  Integer.parseInt(String.valueOf(request.getParameter("change:aveMoWorkCyCt")));
			else
				aveMoWorkCyCt = 0;	
			
			tpaEscrowParameterBean = new TpaEscrowParameterBean(conn);
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW05", conn);
			tpaEscrowParameterUpdateService = new TpaEscrowParameterUpdateService(conn, auditrailID);
			
			tpaEscrowParameterVO.getTpaEscrowParameterPK().setTpaId(tpaId);
			tpaEscrowParameterVO.getTpaEscrowParameterPK().setReimbrsmntCategoryCd((reimbrsmentCategoryCd));
			tpaEscrowParameterVO.setFundingTypeCd(fundingTypeCd);
			tpaEscrowParameterVO.setAvgMonthCt(avgMonthCt);
			tpaEscrowParameterVO.setFundingTypeFactorCt(fundingTypeFactorCt);
			tpaEscrowParameterVO.setWorkingDaysCt(workingDaysCt);
			tpaEscrowParameterVO.setAveMoWorkDyCt(aveMoWorkCyCt);
			tpaEscrowParameterVO.setBudgetedAm(budgetAm);
			tpaEscrowParameterVO.setFinclValtnEffDt(DateRoutine.getSqlDate(DateRoutine.getStringDate(finclValtnEffDt)));
		    // Unlike add, the update runs without duplicate or date checks. The commit happens in
		    // closeConnection.
		    tpaEscrowParameterUpdateService.update(tpaEscrowParameterVO);
			request.setAttribute("updateStatus","success");
			closeConnection();
            }catch (Exception e){
		    if (conn != null && !conn.isClosed()) {
		    	try {
		    		conn.rollback();
		    	} finally {
		    		conn.close();
		    	}
		    }
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);		
		}
	}

	/**
	 * When Record Selected then Change Mode populate the value
	 * @param par_TpaId
	 * @param par_ReimburceCd
	 * @throws java.lang.Exception
	 */
	public void changePopulate(short par_TpaId,String par_ReimburceCd) throws Exception{
	    try{
			conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			tpaEscrowParameterBean = new TpaEscrowParameterBean(conn);
			// Loads the active rows for one TPA and category code into the bean, which is then
			// walked with next().
			tpaEscrowParameterBean.findActiveRows(par_TpaId,par_ReimburceCd);
			// When several rows match, the fields keep the values of the last one. When none
			// match, they keep whatever they held before.
			while (tpaEscrowParameterBean.next()) {
				tpaEscrowParameterVO = tpaEscrowParameterBean.getTpaEscrowParameterVO();
				reimbrsmentCategoryCd= tpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd();
				fundingTypeCd =   tpaEscrowParameterVO.getFundingTypeCd();
				avgMonthCt =     tpaEscrowParameterVO.getAvgMonthCt();
				fundingTypeFactorCt =tpaEscrowParameterVO.getFundingTypeFactorCt();
				workingDaysCt =   tpaEscrowParameterVO.getWorkingDaysCt();
				aveMoWorkCyCt =    tpaEscrowParameterVO.getAveMoWorkDyCt();
				budgetAm= tpaEscrowParameterVO.getBudgetedAm();
				// Converted to display form, the same form add and change parse back with
				// DateRoutine.getStringDate.
				finclValtnEffDt = DateRoutine.getDisplayDate(tpaEscrowParameterVO.getFinclValtnEffDt());
			}
			request.setAttribute("changeStatus","success");
			}catch (Exception e){
		    conn.rollback();
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);		
		} finally{
			// Runs on both paths, so the connection is committed and closed even after the catch
			// block.
			closeConnection();
		}
	}

	/**
	 * On Add Mode, get the maximum of Payment Value Date
	 * @param par_TpaId
	 * @return the latest payment report valuation date, or null if none
	 * @throws java.lang.Exception
	 */
	public Date findMaxofPaymentValDate(short par_TpaId) throws Exception{
		try{
			conn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			paymentDocumentJoinBean =new  PaymentDocumentJoinBean (conn);
			paymentValDate = paymentDocumentJoinBean.findMaxofPaymentValDate(par_TpaId);
			// Cleared first so that a message from an earlier call does not stay on the page.
			request.setAttribute("paymentValMsg","");
			if(paymentValDate == null)
				request.setAttribute("paymentValMsg","Since the TPA does not have payment report valuation date, parameters cannot be added");
			closeConnection();
		    }catch (Exception e){
		    conn.rollback();
			externalContext = FacesContext.getCurrentInstance()
			.getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception", e);		
		}
		// Returns the field, so a failed lookup returns the value left by the previous call.
		return paymentValDate;
	}
	
	public Result getRs() {
        // ResultSupport.toResult copies the rows into a JSTL Result, so rs must still be open;
        // that holds after populateHistory but not after populate.
        return ResultSupport.toResult(rs);
	}
	public void setRs(ResultSet par_Rs) {
		this.rs = par_Rs;
	}
	/**
	 * To commit and close all database related objects
	 *
	 */
	public void closeConnection() throws Exception{
		// The result set is closed before the connection. Commit comes before close, so every
		// successful action method commits its work here.
		if (rs  != null) 
			rs.close();
		if (conn != null) {
			conn.commit();
			conn.close();
		}
	}
	public int getAveMoWorkCyCt() {
		return aveMoWorkCyCt;
	}
	public int getAvgMonthCt() {
		return avgMonthCt;
	}
	public double getBudgetAm() {
		return budgetAm;
	}
	public Connection getConn() {
		return conn;
	}
	public ExternalContext getExternalContext() {
		return externalContext;
	}
	public String getFinclValtnEffDt() {
		return finclValtnEffDt;
	}
	public String getFundingTypeCd() {
		return fundingTypeCd;
	}
	public String getFundingTypeDesc() {
		return fundingTypeDesc;
	}
	public double getFundingTypeFactorCt() {
		return fundingTypeFactorCt;
	}
	public String getReimbrsmentCategoryCd() {
		return reimbrsmentCategoryCd;
	}
	public String getReimbrsmentCategoryDesc() {
		return reimbrsmentCategoryDesc;
	}
	public HttpServletRequest getRequest() {
		return request;
	}
	public HttpSession getSession() {
		return session;
	}
	/**
	 * @return Returns the tpaEscrowParameterVO.
	 */
	public TpaEscrowParameterVO getTpaEscrowParameterVO() {
		return tpaEscrowParameterVO;
	}
	/**
	 * @return Returns the tpaId.
	 */
	public short getTpaId() {
		return tpaId;
	}
	public int getWorkingDaysCt() {
		return workingDaysCt;
	}
	public void setAveMoWorkCyCt(int par_AveMoWorkCyCt) {
		this.aveMoWorkCyCt = par_AveMoWorkCyCt;
	}
	public void setAvgMonthCt(int par_AvgMonthCt) {
		this.avgMonthCt = par_AvgMonthCt;
	}
	public void setBudgetAm(double par_BudgetAm) {
		this.budgetAm = par_BudgetAm;
	}
	public void setConn(Connection par_Conn) {
		this.conn = par_Conn;
	}
	public void setExternalContext(ExternalContext par_ExternalContext) {
		this.externalContext = par_ExternalContext;
	}
	public void setFinclValtnEffDt(String par_FinclValtnEffDt) {
		this.finclValtnEffDt = par_FinclValtnEffDt;
	}
	public void setFundingTypeCd(String par_FundingTypeCd) {
		this.fundingTypeCd = par_FundingTypeCd;
	}
	public void setFundingTypeDesc(String par_FundingTypeDesc) {
		this.fundingTypeDesc = par_FundingTypeDesc;
	}
	public void setFundingTypeFactorCt(double par_FundingTypeFactorCt) {
		this.fundingTypeFactorCt = par_FundingTypeFactorCt;
	}
	public void setReimbrsmentCategoryCd(String par_ReimbrsmentCategoryCd) {
		this.reimbrsmentCategoryCd = par_ReimbrsmentCategoryCd;
	}
	public void setReimbrsmentCategoryDesc(String par_ReimbrsmentCategoryDesc) {
		this.reimbrsmentCategoryDesc = par_ReimbrsmentCategoryDesc;
	}
	public void setRequest(HttpServletRequest par_Request) {
		this.request = par_Request;
	}
	public void setSession(HttpSession par_Session) {
		this.session = par_Session;
	}
	/**
	 * @param par_TpaEscrowParameterVO The tpaEscrowParameterVO to set.
	 */
	public void setTpaEscrowParameterVO(
			TpaEscrowParameterVO par_TpaEscrowParameterVO) {
		this.tpaEscrowParameterVO = par_TpaEscrowParameterVO;
	}
	/**
	 * @param par_TpaId The tpaId to set.
	 */
	public void setTpaId(short par_TpaId) {
		this.tpaId = par_TpaId;
	}
	public void setWorkingDaysCt(int par_WorkingDaysCt) {
		this.workingDaysCt = par_WorkingDaysCt;
	}
	/**
	 * Returns null until loadFundingTypeCdCache has run.
	 */
	public List getFundingTypeCdArray() throws Exception{
 		return fundingTypeCdArray;
	}
	/**
	 * Returns null until loadReimbrsmentCdCache has run.
	 */
	public List getReimbrsmentCdArray() throws Exception{
		return reimbrsmentCdArray;
	}
	public java.sql.Date getPaymentValDate() {
		return paymentValDate;
	}
	public void setPaymentValDate(java.sql.Date par_PaymentValDate) {
		this.paymentValDate = par_PaymentValDate;
	}
	/**
	 * @return Returns the tpaEscrowParamArray.
	 */
	public ArrayList getTpaEscrowParamArray() {
		// Holds one clone per active row from the last populate; it is empty when no rows matched.
		return tpaEscrowParamArray;
	}
	/**
	 * @param par_TpaEscrowParamArray The tpaEscrowParamArray to set.
	 */
	public void setTpaEscrowParamArray(ArrayList par_TpaEscrowParamArray) {
		this.tpaEscrowParamArray = par_TpaEscrowParamArray;
	}
	/**
	 * @return Returns the recordsFound.
	 */
	public boolean isRecordsFound() {
		// Stays true once set, until setRecordsFound is called.
		return recordsFound;
	}
	/**
	 * @param par_RecordsFound The recordsFound to set.
	 */
	public void setRecordsFound(boolean par_RecordsFound) {
		this.recordsFound = par_RecordsFound;
	}
	/**
	 * Load the reimbursement category code select items
	 * @throws java.lang.Exception
	 */
	 public void loadReimbrsmentCdCache() throws Exception{
	 	try{
 		externalContext = FacesContext.getCurrentInstance().getExternalContext();
		request = (HttpServletRequest)externalContext.getRequest();
		reimbrsmentCdArray = new ArrayList();
		conn = TpairUtility.getUDBConnection();
		internalCodes.setConnection(conn);
		reimbrsmentCdCache = new String[3][2];
        reimbrsmentCdCache = internalCodes.getReimbrsmntCategoryCd();
        // An empty item goes first, so the drop-down starts with no selection.
        reimbrsmentCdArray.add(new SelectItem("", ""));
		for(int n =0; n < reimbrsmentCdCache.length;n++) {
		   // Codes and labels are trimmed. A null entry throws, and the list keeps the items added
		   // before it.
		   reimbrsmentCdArray.add(new SelectItem(reimbrsmentCdCache[n][0].toString().trim(),reimbrsmentCdCache[n][1].toString().trim()));
		}
		closeConnection();
	} catch (Exception e) {
		externalContext = FacesContext.getCurrentInstance()
		.getExternalContext();
		request = (HttpServletRequest) externalContext.getRequest();
		request.setAttribute("Exception", e);
	}
	 }
	 /**
	 * Load the funding type code select items
	 * @throws java.lang.Exception
	 */
	public void loadFundingTypeCdCache() throws Exception{
	 	try{
 		externalContext = FacesContext.getCurrentInstance().getExternalContext();
		request = (HttpServletRequest)externalContext.getRequest();
		fundingTypeCdArray = new ArrayList();
		conn = TpairUtility.getUDBConnection();
		internalCodes.setConnection(conn);
		fundingTypeCdCache = new String[6][2];
        fundingTypeCdCache = internalCodes.getFundingTypeCd();
        // An empty item goes first, as in the reimbursement list.
        fundingTypeCdArray.add(new SelectItem("", ""));
		for(int n =0; n < fundingTypeCdCache.length;n++) {
		   // Each row becomes one item with its trimmed code as the value and its trimmed label as
		   // the text.
		   fundingTypeCdArray.add(new SelectItem(fundingTypeCdCache[n][0].toString().trim(),fundingTypeCdCache[n][1].toString().trim()));
		}
		closeConnection();
	} catch (Exception e) {
		externalContext = FacesContext.getCurrentInstance()
		.getExternalContext();
		request = (HttpServletRequest) externalContext.getRequest();
		request.setAttribute("Exception", e);
	}
	 }

}
