/*
 * Loads the TPA escrow parameter rows for one TPA, financial valuation effective date and run
 * sequence, and hands them to a JSF page as a JSTL Result. populate opens a UDB connection, runs
 * findActiveParameterByTpa through the join bean and keeps the open ResultSet. getRs turns that
 * ResultSet into a Result through ResultSupport. closeConnection later closes the ResultSet,
 * commits and closes the connection. populate does not fill the scalar properties; they are plain
 * fields set by callers.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp25.TpaEscrowParamJoinBean;

public class TpaEscrowParamListBackingBean {
	
	/**
	 * Opened in populate; on success it stays open, with the ResultSet, until closeConnection is
	 * called.
	 */
	private Connection theConn;

	private TpaEscrowParamJoinBean tpaEscrowParamJoinBean;
	private ResultSet rs;
	private ExternalContext externalContext;
	private HttpServletRequest request;
	private HttpSession session;	
	private Date finclValtnEffDt;
	private Date finclValtnExpDt;
	private String fundingTypeCd;
	private int avgMonthCt;
	private double fundingTypeFactorCt;
	private int workingDaysCt;
	private int aveMoWorkDyCt;
	private double budgetedAm;
	private String escrowRunStatus;
	private String reimbrsmntCategoryCd;
	private short tpaId;

	
	public TpaEscrowParamListBackingBean() throws Exception {
	}

	public void populate(short par_tpaId, Date par_finclValtnEffDt,short par_runSqn) throws Exception {
		try{
			theConn = TpairUtility.getUDBConnection();
			tpaEscrowParamJoinBean = new TpaEscrowParamJoinBean(theConn);			
			tpaEscrowParamJoinBean.findActiveParameterByTpa(par_tpaId,par_finclValtnEffDt,par_runSqn);
		
			// The ResultSet is kept open so getRs can read it later.
			rs = tpaEscrowParamJoinBean.getResultSet();
		}
		catch(Exception e){
			// On failure, resources are released and the exception is stored under the request
			// attribute "Exception" instead of being rethrown. If closeConnection itself throws,
			// that exception leaves populate and the attribute is not set.
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
		    request = (HttpServletRequest) externalContext.getRequest();
    		request.setAttribute("Exception", e);
		  			
		}

	}



	
	public Result getRs() {
		// ResultSupport reads the rows out of the open ResultSet, so this must run after populate
		// and before closeConnection.
		return ResultSupport.toResult(rs);
		 
 
	}
	public void setRs(ResultSet set) {
		rs = set;
	}

	/**
	 * Returns the number unchanged.
	 */
	public String formatPhone(String phoneNo) {
		return phoneNo;
	}

	public Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}
	
	public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
		this.finclValtnEffDt = par_finclValtnEffDt;
	}

	public Date getFinclValtnExpDt() {
		return finclValtnExpDt;
	}
	

	
	public void setFinclValtnExpDt(Date par_finclValtnExpDt) {
		this.finclValtnExpDt = par_finclValtnExpDt;
	}
	
	
	public String getFundingTypeCd(){
		return fundingTypeCd;
	}
	
	public void setFundingTypeCd(String par_fundingTypeCd){
		this.fundingTypeCd = par_fundingTypeCd;
	}
	
	public int getAvgMonthCt(){
		return avgMonthCt;
	}
	
	public void setAvgMonthCt(int par_avgMonthCt){
		this.avgMonthCt = par_avgMonthCt;
	}
	
	
	public double getFundingTypeFactorCt(){
		return fundingTypeFactorCt;
	}
	
	public void setFundingTypeFactorCt(double par_fundingTypeFactorCt){
		this.fundingTypeFactorCt = par_fundingTypeFactorCt;
	}

	public int getWorkingDaysCt(){
		return workingDaysCt;
	}


	public void setWorkingDaysCt(int par_workingDaysCt){
		this.workingDaysCt = par_workingDaysCt;
	}

	public int getAveMoWorkDyCt(){
		return aveMoWorkDyCt;
	}


	public void setAveMoWorkDyCt(int par_aveMoWorkDyCt){
		this.aveMoWorkDyCt = par_aveMoWorkDyCt;
	}

	public double getBudgetedAm(){
		return budgetedAm;
	}


	public void setBudgetedAm(double par_budgetedAm){
		this.budgetedAm = par_budgetedAm;
	}
	
	
	public short getTpaId() {
		return tpaId;
	}
	
	public String getReimbrsmntCategoryCd() {
		return reimbrsmntCategoryCd;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}
	
	public void setReimbrsmntCategoryCd(String par_reimbrsmntCategoryCd) {
		this.reimbrsmntCategoryCd = par_reimbrsmntCategoryCd;
	}
	
	
	public void closeConnection() throws Exception {
	
		// Closes the ResultSet before its connection.
		if(rs!=null)
		rs.close();
		
		if(theConn!=null) {		
			// Commits any pending work on the connection before closing it.
			theConn.commit(); 
			theConn.close();	
		}
	}	
	
	
	
	
}
