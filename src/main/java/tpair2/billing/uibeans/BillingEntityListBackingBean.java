/*
 * Backs a billing-entity search page: populate reads the searchCriteria request attribute and
 * routes to one of five lookups. Each lookup parses its own request attribute and queries a data
 * bean, and all the data beans share one database connection. A lookup by entity number fills
 * billEntNm and recordsPresent; the other lookups leave a ResultSet in rs, which getRs hands to
 * the page as a JSTL Result. The connection and result set stay open after these calls, so
 * closeConnection must run once the page has read its data; populate calls it itself only when
 * something fails.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp24.AcctBillingEntityJoinBean;
import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.cmpcls.grp24.ContractBillingEntityJoinBean;
import tpair2.cmpcls.grp24.PolicyBillingEntityJoinBean;

public class BillingEntityListBackingBean {
	
	/**
	 * Opened by populate and shared by all four data beans; released only by closeConnection.
	 */
	private Connection conn;
	private BillingEntityBean billingEntityBean;
	private ContractBillingEntityJoinBean contractBillingEntityJoinBean;
	private PolicyBillingEntityJoinBean  policyBillingEntityJoinBean ;
	private AcctBillingEntityJoinBean acctBillingEntityJoinBean;
	private int billEntNo;
	private String selectedBillingEntityNo;
	private String billEntNm;
	private int acctNo;
	private int contractNo;
	private int policyNo;
	private short quadNo;
	private Date valnEfctvDt;
	private Date valnXpiryDt;
	private Date contractEfctvDt;
	private Date policyEfctvDt;
	/**
	 * Empty until an entity-number lookup sets it to "true" or "false"; the other lookups leave it
	 * as it was.
	 */
	private String recordsPresent="";
	private ExternalContext externalContext;
	private HttpServletRequest request;
	
	/**
	 * Open cursor from the last list lookup; getRs reads it and closeConnection closes it.
	 */
	private ResultSet rs;

	public BillingEntityListBackingBean() throws Exception {		
	}

	/**
	 * All four data beans are built before dispatch, so whichever lookup runs finds its bean
	 * ready. A searchCriteria value that matches none of the five branches leaves every result
	 * field as it was.
	 */
	public void populate() throws Exception {
		try {
			externalContext=FacesContext.getCurrentInstance().getExternalContext();
		request=(HttpServletRequest)externalContext.getRequest();		
			conn = TpairUtility.getUDBConnection();

			billingEntityBean = new BillingEntityBean(conn);

			contractBillingEntityJoinBean = new ContractBillingEntityJoinBean(conn);

			policyBillingEntityJoinBean  = new PolicyBillingEntityJoinBean(conn);

			acctBillingEntityJoinBean = new AcctBillingEntityJoinBean (conn);

			String searchCriteria  =  (String)request.getAttribute("searchCriteria");
			if (searchCriteria.equals("entityNo")){
				populateByEntityNo (request);
			}else if (searchCriteria.equals("entityNm")){
				populateByEntityNm(request);
			}else if (searchCriteria.equals("accountNo")){
				populateByAcctNo (request);
			}else if (searchCriteria.equals("contractNo")){
				populateByContractNo(request);
			}else if (searchCriteria.equals("policyNo")){
				populateByPolicyNo(request);
			}
		}catch (Exception e) {
			externalContext=FacesContext.getCurrentInstance().getExternalContext();
			request=(HttpServletRequest)externalContext.getRequest();		
			request.setAttribute("Exception", e);
			closeConnection();
		}
	}

	private void populateByEntityNo(HttpServletRequest request) throws Exception {

		billEntNo = Integer.parseInt((String)request.getAttribute("entityNo"));
		// findActiveRow(int) reports whether a row exists, and only then is the bean's VO read for
		// the name.
		if (billingEntityBean.findActiveRow(billEntNo)){
			billEntNm = billingEntityBean.getBillingEntityVO().getBillingEntityNm();
			recordsPresent ="true";
			request.setAttribute("recordsPresent","true");
		}else{
			recordsPresent ="false";
			request.setAttribute("recordsPresent","false");
		}

	}

	private void populateByEntityNm(HttpServletRequest request) throws Exception {

		billEntNm = (String)request.getAttribute("entityNm");

		billEntNm = billEntNm.trim();
		// Turns the user's '*' wildcards into SQL LIKE wildcards and wraps the term, so " ab*c "
		// becomes "%ab%c%", which matches any name containing ab followed later by c.
		billEntNm = billEntNm.replace('*','%');
		billEntNm = "%" + billEntNm + "%";
		billingEntityBean.findActiveRow(billEntNm);
		
		rs = billingEntityBean.getResultSet();
	}

	private void populateByContractNo(HttpServletRequest request) throws Exception{

		contractNo = Integer.parseInt((String)request.getAttribute("contractNo"));
		contractBillingEntityJoinBean.findBillingEntityByContract(contractNo);
		rs = contractBillingEntityJoinBean.getResultSet();

	}
	private void populateByAcctNo(HttpServletRequest request) throws Exception{

		acctNo = Integer.parseInt((String)request.getAttribute("accountNo"));
		acctBillingEntityJoinBean.findBillingEntityByAccount(acctNo);
		rs = acctBillingEntityJoinBean.getResultSet();

	}
	private void populateByPolicyNo(HttpServletRequest request) throws Exception{

		policyNo = Integer.parseInt((String)request.getAttribute("policyNo"));
		policyBillingEntityJoinBean.findBillingEntityByPolicy (policyNo);
		rs = policyBillingEntityJoinBean.getResultSet();

	}


	/**
	 * Copies the rows of rs into a JSTL Result on each call, so the page must call it before
	 * closeConnection closes rs.
	 */
	public Result getRs() {
		return ResultSupport.toResult(rs);
	}

	public void setRs(ResultSet rs_) {
		this.rs = rs_;
	}
	public int getBillEntNo() {
		return billEntNo;
	}
	public void setBillEntNo(int entityNo) {
		this.billEntNo = entityNo;
	}
	public String getBillEntNm() {
		return billEntNm;
	}
	public void setBillEntNm(String entityNm) {
		this.billEntNm = entityNm;
	}
	public int getAcctNo() {
		return acctNo;
	}
	public void setAcctNo(int accountNo) {
		this.acctNo = accountNo;
	}
	public short getQuadNo() {
		return quadNo;
	}
	public void setQuadNo(short quadrantNo) {
		this.quadNo = quadrantNo;
	}
	public Date getValnEfctvDt() {
		return valnEfctvDt;
	}
	public void setValnEfctvDt(Date par_valnefctvdt) {
		this.valnEfctvDt = par_valnefctvdt;
	}
	public Date getValnXpiryDt() {
		return valnXpiryDt;
	}
	public void setValnXpiryDt(Date par_valnxpirydt) {
		this.valnXpiryDt = par_valnxpirydt;
	}

	public int getContractNo() {
		return contractNo;
	}
	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}
	public Date getContrEfctvDt() {
		return contractEfctvDt;
	}
	public void setContrEfctvDt (Date par_contrefctvdt) {
		this.contractEfctvDt = par_contrefctvdt;
	}
	public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}
	public Date getPolEfctvDt() {
		return policyEfctvDt;
	}
	public void setPolEfctvDt(Date par_polefctvdt) {
		this.policyEfctvDt = par_polefctvdt;
	}
	public String getRecordsPresent() {
		return recordsPresent;
	}
	public void setRecordsPresent(String par_recordsPresent) {
		this.recordsPresent = par_recordsPresent;
	}

	
	public String getSelectedBillingEntityNo() {
		return selectedBillingEntityNo;
	}

	
	public void setSelectedBillingEntityNo(String par_selectedBillingEntityNo) {
		this.selectedBillingEntityNo = par_selectedBillingEntityNo;
	} 

	/**
	 * Closes the result set before its connection, and commits first so that the connection is not
	 * closed inside an open transaction.
	 */
	public void closeConnection() throws Exception {
		if (rs != null) {
			rs.close();
		}

		if (conn != null) {
			conn.commit();
			conn.close();	
		}	

	}
}
