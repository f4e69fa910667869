/*
 * Backs the client escrow balance pages. It loads the per-client escrow balances for a TPA and
 * effective date, compares their sum with the TPA's own escrow balance, and adds, updates or
 * deletes client balance rows. Each action method opens its own connection, reads the current JSF
 * request and reports back through request attributes such as noRecordFoundIn, clientError,
 * successStatus and Exception. populate(short, Date) fills balanceArray, which save() and remove()
 * later walk. populate() seeds addClientArray with blank entry rows, which add() validates and
 * then inserts through TpaClientEscrowBalanceUpdateService, tagged with an audit trail id.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.jstl.sql.Result;
import javax.servlet.jsp.jstl.sql.ResultSupport;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaClientEscrowBalanceTotal;
import tpair1.common.structures.TpaClientIdAdd;

import tpair2.cmpcls.grp25.TpaClientEscrowBalanceBean;
import tpair2.cmpcls.grp25.TpaClientEscrowBalanceJoinBean;
import tpair2.cmpcls.grp25.TpaEscrowBalanceBean;
import tpair2.cmpcls.grp25.TpaEscrowClientInclBean;
import tpair2.cmpcls.grp25.TpaEscrowClientInclJoinBean;
import tpair2.entityvo.grp25.TpaClientEscrowBalanceVO;
import tpair2.escrow.bo.TpaClientEscrowBalanceUpdateService;

/**
 * Instance fields carry state between actions. Each action reassigns theConn, request and the
 * helper beans before use, so what carries over is held in the list and value fields.
 */
public class TpaClientEscrowBalanceBackingBean {

	//field to store a database connection
	private Connection theConn;

	//field to store a TpaClientEscrowBalanceBean object
	private TpaClientEscrowBalanceBean tpaClientEscrowBalanceBean;

	//field to store a TpaClientEscrowBalanceVO object
	private TpaClientEscrowBalanceVO tpaClientEscrowBalanceVO;

	//field to store a TpaEscrowBalanceBean object
	private TpaEscrowBalanceBean tpaEscrowBalanceBean;
	
	//field to store a TpaClientEscrowBalanceUpdateService object
	private TpaClientEscrowBalanceUpdateService tpaClientEscrowBalanceUpdateService;
	
	//field to store a TpaClientEscrowBalanceJoinBean object
	private TpaClientEscrowBalanceJoinBean tpaClientEscrowBalanceJoinBean;

	//field to store  a TpaEscrowClientInclBean object 
	private TpaEscrowClientInclBean tpaEscrowClientInclBean;

	//field to store a DefaultInsrdNmBean object
	private DefaultInsrdNmBean defaultInsrdNmBean;

	//field to store a ResultSet object
	private ResultSet rs;

	/**
	 * TPA id of the current search or add; populate(short, Date) and add() set it.
	 */
	private short tpaId;

	/**
	 * Holds the prefix of the last row read by populate(short, Date), or the prefix posted to
	 * add().
	 */
	private String escrowPrefixCd;

	/**
	 * Category code posted to add(); validateClient() and the new rows use it as is, without
	 * getReimbursementCd.
	 */
	private String reimbursementCatCd;

	private Date balanceEffDt;

	private int escrowBalanceAmt;

	/**
	 * Total of the client amounts from the latest populate(short, Date); each amount is cast to
	 * int before it is added.
	 */
	private int sumBalance = 0;

	/**
	 * TPA-level escrow balance from TpaEscrowBalanceBean for the searched TPA and date.
	 */
	private double escrowBalance;

	/**
	 * escrowBalance minus sumBalance, set at the end of populate(short, Date).
	 */
	private double difference;

	//field to store an ExternalContext object
	private ExternalContext externalContext;

	//field to store an HttpServletRequest object
	private HttpServletRequest request;

	//field to store an HttpSession object
	private HttpSession session;

	//variable to hold the string that is tpa name
	private String tpaNm;

	//variable to hold the array containing the reimbursement cd
	private List reimbrsmentCdArray;

	//variable to hold the auditrail id
	private int auditrailID;

	private String successStatus ="false";
	
	
	/**
	 * One TpaClientEscrowBalanceTotal per client row from the latest search. save() updates every
	 * entry, and remove() deletes only the entries whose selectInd is true.
	 */
	private ArrayList balanceArray = new ArrayList();

	//variables to hold the array of insured name
	private ArrayList insuredNmArray = new ArrayList();

	/**
	 * Entry rows for the add form, ten blank ones from populate(). validateClient() replaces the
	 * list with one that holds the same rows in the same order, each with its message set.
	 */
	private ArrayList addClientArray;

	//field to store a TpaClientIdAdd object
	private TpaClientIdAdd tpaClientIdAdd;

	private ArrayList clientSaveArrayList = new ArrayList();

	//field to store a TpaEscrowClientInclJoinBean object
	private TpaEscrowClientInclJoinBean tpaEscrowClientInclJoinBean;

	/**
	 * Flat list: each client's code followed by its trimmed insured name, rebuilt by
	 * selectClientId().
	 */
	private ArrayList clientSelectionList = new ArrayList();

	//Method to populate the search page
	@SuppressWarnings("unchecked")
	public void populate(short par_tpaId, Date par_balanceEffDt)throws CloneNotSupportedException,Exception {

		try{

			theConn = TpairUtility.getUDBConnection();
			tpaClientEscrowBalanceBean = new TpaClientEscrowBalanceBean(theConn);
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			tpaId = par_tpaId;
			balanceEffDt = par_balanceEffDt;

			// The prefix is put back on the request as a String so the results page still has it.
			// When the attribute is absent, nothing is set.
			String escrowprefixCd ="";
			if(request.getAttribute("escrowprefixCd")!=null){
				escrowprefixCd = request.getAttribute("escrowprefixCd").toString();
			request.setAttribute("escrowprefixCd",escrowprefixCd);
			}
			// Runs the query; the loop below steps the bean through its rows with next().
			tpaClientEscrowBalanceBean.getAllClientCodes(par_tpaId, par_balanceEffDt);

			TpaClientEscrowBalanceTotal tpaClientEscrowBalanceTotal = new TpaClientEscrowBalanceTotal();
			// Clearing balanceArray keeps rows from an earlier search on this bean off the page.
			balanceArray.clear();
			sumBalance = 0;
			int rowCount = 0;
			while(tpaClientEscrowBalanceBean.next()){
				++rowCount;
				tpaClientEscrowBalanceTotal = new TpaClientEscrowBalanceTotal();
				TpaClientEscrowBalanceVO tpaClientEscrowBalanceVO = tpaClientEscrowBalanceBean.getTpaClientEscrowBalanceVO();
				tpaClientEscrowBalanceTotal.setTpaId(tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId());
				tpaClientEscrowBalanceTotal.setReimbrsmentCategoryCd(tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd().trim());
				tpaClientEscrowBalanceTotal.setClientCd(tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd());
				tpaClientEscrowBalanceTotal.setEscrowPrefixCd(tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd());
				tpaClientEscrowBalanceTotal.setEscrowBalanceAm((int)tpaClientEscrowBalanceVO.getEscrowBalanceAm());
				// Overwritten on each row, so escrowPrefixCd ends up holding the last row's
				// prefix.
				escrowPrefixCd = tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd();
				tpaClientEscrowBalanceTotal.setExpirationReasonCd(tpaClientEscrowBalanceVO.getExpirationReasonCd());
				tpaClientEscrowBalanceTotal.setTxnXpiryDt(tpaClientEscrowBalanceVO.getTxnXpiryDt());
				tpaClientEscrowBalanceTotal.setTxnEntryTs(tpaClientEscrowBalanceVO.getTxnEntryTs());
				tpaClientEscrowBalanceTotal.setBalanceEffDt(tpaClientEscrowBalanceVO.getBalanceEffDt());
				// Rows start unselected; remove() acts only on rows the page later marks as
				// selected.
				tpaClientEscrowBalanceTotal.setSelectInd(false);

				int escam = (int)tpaClientEscrowBalanceVO.getEscrowBalanceAm();
				// sumBalance is reset before the loop, so it holds only the total of this search.
				sumBalance += escam;

				// Looks up the insured name for each client, with the trimmed code formatted by
				// UtilityFunctions.getClientString. If several names come back the last one wins;
				// if none do, the name is left unset.
				defaultInsrdNmBean = new DefaultInsrdNmBean(theConn);
				ResultSet rs2 = defaultInsrdNmBean.findInsuredName(par_tpaId,UtilityFunctions.getClientString(tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd().trim()));
				while(rs2.next()){
					tpaClientEscrowBalanceTotal.setInsuredName(rs2.getString(1));
				}
				balanceArray.add(tpaClientEscrowBalanceTotal);
			}
			// noRecordFoundIn tells the page whether the search matched any rows.
			if(rowCount==0){
				request.setAttribute("noRecordFoundIn", "Y");
			}
			else{
				request.setAttribute("noRecordFoundIn", "N");
			}


			// Example: with a TPA balance of 500 and client amounts of 100 and 250, sumBalance is
			// 350 and difference is 150.
			tpaEscrowBalanceBean = new TpaEscrowBalanceBean(theConn);
			double escam = tpaEscrowBalanceBean.getEscrowBalance(par_tpaId,par_balanceEffDt);
			escrowBalance = escam;
			difference = escrowBalance - sumBalance;
			closeConnection();
		}
		catch(Exception e){
			// Failures are only printed. balanceArray and sumBalance keep whatever had been built
			// before the exception.
			System.out.println(e);
			closeConnection();
		}
	}
	/**
	 * Maps a category label to its two-letter code, ignoring surrounding spaces: "Zero Balance"
	 * gives "ZB". Any other text, including a code such as "DB" itself, gives an empty string.
	 * save() and remove() depend on this to turn the category text in balanceArray into the key
	 * value.
	 */
	private String getReimbursementCd(String parmString)throws Exception{
		String remStr = "";
		if(parmString.trim().equals("Direct Bill")){
			remStr = "DB";
		}
		else if(parmString.trim().equals("Zero Balance")){
			remStr = "ZB";
		}
		else if(parmString.trim().equals("Non Reimbursable")){
			remStr = "NR";
		}
		else if(parmString.trim().equals("Reimbursable")){
			remStr = "RE";
		}
		else{
			remStr ="";
		}
		return remStr;
	}
	/**
	 * Prepares the add-client page: it lists the clients for the TPA given by the tpaId request
	 * attribute and seeds ten blank entry rows. Without that attribute, strTpaId stays empty and
	 * Short.parseShort throws. The exception is only printed, which leaves addClientArray as an
	 * empty list.
	 */
	@SuppressWarnings("unchecked")
	public void populate()throws CloneNotSupportedException,Exception {

		try{
			addClientArray = new ArrayList();
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			String strTpaId ="";
			String reimbursementCatCd = "";
			ArrayList clientArrList = new ArrayList();

			//fetch query results

			if(request.getAttribute("tpaId")!=null){
				strTpaId = request.getAttribute("tpaId").toString();
			}

			if(request.getAttribute("reimbursementCatCd")!=null){
				reimbursementCatCd = request.getAttribute("reimbursementCatCd").toString();
			}
			
			tpaEscrowClientInclJoinBean = new TpaEscrowClientInclJoinBean(theConn);
			tpaEscrowClientInclJoinBean.findAllClientForTpa(Short.parseShort(strTpaId));
			rs  = tpaEscrowClientInclJoinBean.getResultSet();
			// clientArrList alternates code and insured name, so entries 0 and 1 describe the
			// first client, and 2 and 3 the second.
			while(rs.next()){
				clientArrList.add(rs.getString("CLIENT_CD"));
				clientArrList.add(rs.getString("INSURED_NM"));
			}
			request.setAttribute("clientArrList",clientArrList);
			
			// Ten blank rows give the form a fixed number of entry lines; add() skips any row
			// whose client id is left blank.
			for (int i=0;i<10;i++){
				tpaClientIdAdd = new TpaClientIdAdd();
				tpaClientIdAdd.setClientId("");
				tpaClientIdAdd.setEscrowAmount("");
				tpaClientIdAdd.setInsuredNm("");
				tpaClientIdAdd.setErrorMessage("");
				addClientArray.add(tpaClientIdAdd);
			}
			closeConnection();
		}
		catch(Exception e){
			System.out.println(e);
			closeConnection();
		}
	}

	/**
	 * Parses ten characters: 0-1 are the month, 3-4 the day and 6-9 the year; the characters at 2
	 * and 5 are not checked. Any other length, or text that parseInt rejects, gives null. One is
	 * subtracted from the month because GregorianCalendar counts months from zero, so "03" becomes
	 * index 2. The calendar is lenient by default, so a day or month past its range rolls forward
	 * instead of failing.
	 */
	private Date getDate(String parmString)throws Exception {
		
		try
		{
			int year = 0;
			int month = 0;
			int day = 0;
			
			if (parmString.length() != 10)
			{
				return null;
			}
			
			month = Integer.parseInt(parmString.substring(0, 2));
			day = Integer.parseInt(parmString.substring(3, 5));
			year = Integer.parseInt(parmString.substring(6, 10));
		
			
			return new Date((new GregorianCalendar(year, month - 1, day)).getTime().getTime());
		} 
			
		catch (NumberFormatException e)
		{
			//ERROR: INVALID DATE FORMAT
		}
		return null;
	}
	/**
	 * Loads every balance row for the TPA, prefix and effective date, converting the date text
	 * through DateRoutine, and leaves the result in rs for getRs(). On success the connection
	 * stays open so rs can still be read. On failure the connection is closed and the exception is
	 * put on the request.
	 */
	public void history(short tpaId, String escrowPrefix, String balanceEffDt) throws Exception{
		try{
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			tpaClientEscrowBalanceBean = new TpaClientEscrowBalanceBean(theConn);
			tpaClientEscrowBalanceBean.findAllRows(tpaId, escrowPrefix,DateRoutine.getSqlDate(DateRoutine.getStringDate(balanceEffDt)));
			rs  = tpaClientEscrowBalanceBean.getResultSet();
		}
		catch(Exception e){
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}

	/**
	 * Builds a fresh option list on each call, led by a blank choice with value "0". The list
	 * passed to setReimbrsmentCdArray is not read here.
	 */
	@SuppressWarnings("unchecked")
	public List getReimbrsmentCdArray(){
		List reimbrsmentCdArray = new ArrayList();
		reimbrsmentCdArray.add(new SelectItem("0"," "));
		reimbrsmentCdArray.add(new SelectItem("DB","Direct Bill"));
		reimbrsmentCdArray.add(new SelectItem("ZB","Zero Balance"));
		reimbrsmentCdArray.add(new SelectItem("RE","Reimbursable"));
		return reimbrsmentCdArray;
	}
	/**
	 * ResultSupport.toResult copies the rows of rs into a Result, so call this after history() or
	 * findActiveRow() and while rs is still open.
	 */
	public Result getRs() {
		return ResultSupport.toResult(rs);
	}
	public void setRs(ResultSet set) {
		this.rs = set;
	}
	public short getTpaId(){
		return tpaId;
	}
	public void setTpaId(short par_tpaId){
		tpaId = par_tpaId;
	}
	public String getescrowPrefixCd(){
		return escrowPrefixCd;
	}
	public void setescrowPrefixCd(String par_escrowPrefixCd){
		escrowPrefixCd = par_escrowPrefixCd;
	}
	public String getreimbursementCatCd(){
		return reimbursementCatCd;
	}
	public void setreimbursementCatCd(String par_reimbursementCatCd){
		reimbursementCatCd = par_reimbursementCatCd;
	}
	public Date getbalanceEffDt(){
		return balanceEffDt;
	}
	public void setbalanceEffDt(Date par_balanceEffDt){
		balanceEffDt = par_balanceEffDt;
	}
	public int getescrowBalanceAmt(){
		return escrowBalanceAmt;
	}
	public void setescrowBalanceAmt(int par_escrowBalanceAmt){
		escrowBalanceAmt = par_escrowBalanceAmt;
	}
	/**
	 * Commits before closing. Every action calls this on both success and failure; add() rolls
	 * back its work before calling it on failure.
	 */
	public void closeConnection() throws Exception {
		if (rs != null) rs.close();
		if (theConn != null)
		{
			theConn.commit();
			theConn.close();
		}
	}
	public int getSumBalance() {
		return sumBalance;
	}

	public void setSumBalance(int sumBalance) {
		this.sumBalance = sumBalance;
	}

	public ArrayList getBalanceArray() {
		return balanceArray;
	}

	public void setBalanceArray(ArrayList balanceArray) {
		this.balanceArray = balanceArray;
	}
	public ArrayList getAddClientArray() {
		return addClientArray;
	}

	public void setAddClientArray(ArrayList balanceArray) {
		this.addClientArray = balanceArray;
	}

	public double getEscrowBalance() {
		return escrowBalance;
	}

	public void setEscrowBalance(double escrowBalance) {
		this.escrowBalance = escrowBalance;
	}
	public double getDifference() {
		return difference;
	}

	public void setDifference(double difference) {
		this.difference = difference;
	}
	@SuppressWarnings("unchecked")
	public void setReimbrsmentCdArray(List list) {
		this.reimbrsmentCdArray = list;
	}
	/**
	 * Looks up the active balance row for the given client, category, prefix and effective date,
	 * and keeps the result set in rs for getRs(). Like history(), it closes the connection only on
	 * failure.
	 */
	public void findActiveRow(short tpaId,String clientCd,String reimbrsmntCategoryCd,String escrowPrefixCd, Date balEffctvDt) throws Exception{
		try{
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			tpaClientEscrowBalanceBean = new TpaClientEscrowBalanceBean(theConn);
			tpaClientEscrowBalanceBean.findActiveRowByBalanceEffDt(tpaId, clientCd,reimbrsmntCategoryCd,escrowPrefixCd,balEffctvDt);
			rs  = tpaClientEscrowBalanceBean.getResultSet();
		}
		catch(Exception e){
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}
	/**
	 * Inserts a balance row for each filled entry row in addClientArray. The TPA, date, prefix and
	 * category come from hidden addClientForm fields and are echoed back as request attributes so
	 * the page can redraw the same selection. The helper beans and audit trail id are created
	 * first because validateClient() and the update service use them on this connection.
	 */
	public void add() throws Exception {
		try{
			tpaClientEscrowBalanceVO =  new TpaClientEscrowBalanceVO();
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			tpaClientEscrowBalanceBean = new TpaClientEscrowBalanceBean(theConn);
			tpaClientEscrowBalanceJoinBean = new TpaClientEscrowBalanceJoinBean(theConn);
			tpaEscrowClientInclBean = new TpaEscrowClientInclBean(theConn);
			auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW03", theConn);
			tpaClientEscrowBalanceUpdateService = new TpaClientEscrowBalanceUpdateService(theConn,auditrailID);

			tpaId = Short.parseShort(request.getParameter("addClientForm:hid_tpaId_Selected").toString());
			// getDate() returns null for a malformed date, and that null is stored on every new
			// row.
			balanceEffDt = getDate(request.getParameter("addClientForm:hid_balanceEffDt_Selected"));
			escrowPrefixCd = request.getParameter("addClientForm:hid_escrowPrefix_Selected").toString();
			reimbursementCatCd = request.getParameter("addClientForm:hid_reimbursementCatCd_Selected").toString();


			request.setAttribute("tpaId", String.valueOf(tpaId));
			request.setAttribute("tpaNm",request.getParameter("addClientForm:hid_tpaNm_Selected").toString());
			request.setAttribute("balanceEffDt",request.getParameter("addClientForm:hid_balanceEffDt_Selected").toString());
			request.setAttribute("escrowprefixCd", request.getParameter("addClientForm:hid_escrowPrefix_Selected").toString());
			request.setAttribute("reimbursementCatCd",reimbursementCatCd);

			// A blocking error on any row stops the whole batch, so no row is inserted. Warnings
			// alone do not block it.
			if(validateClient()){
				request.setAttribute("clientError", "true");
				closeConnection();
			}
			else{

				request.setAttribute("clientError", "false");
				for (int i=0;i<addClientArray.size();i++){
					tpaClientEscrowBalanceVO  = new TpaClientEscrowBalanceVO();
					tpaClientIdAdd = (TpaClientIdAdd)addClientArray.get(i);
					if(!tpaClientIdAdd.getClientId().trim().equals("")){
						tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setTpaId(tpaId);
						// Every new row is created with sequence 1.
						tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientEscrowSqn(1);
						tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setReimbrsmentCategoryCd(reimbursementCatCd.toString());
						tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setEscrowPrefixCd(escrowPrefixCd);
						tpaClientEscrowBalanceVO.setBalanceEffDt(balanceEffDt);
						// A non-numeric amount throws here. Rows already created earlier in this
						// loop are rolled back in the catch block.
						tpaClientEscrowBalanceVO.setEscrowBalanceAm(Integer.parseInt(tpaClientIdAdd.getEscrowAmount()));
						tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientCd(tpaClientIdAdd.getClientId());
						tpaClientEscrowBalanceUpdateService.create(tpaClientEscrowBalanceVO);
					}
				}
				request.setAttribute("successStatus", "add");
				closeConnection();
			}
		}
		catch(Exception e){
			// The rollback has to come before closeConnection(), because closeConnection()
			// commits.
			if (theConn != null) theConn.rollback();
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			e.printStackTrace();
			request.setAttribute("Exception", e);
		}
	}

	@SuppressWarnings("unchecked")
	private boolean validateClient()throws Exception{
		try{
			boolean errorFlag = false;
			String tpaClientAssociationError = "false";
			ArrayList addClientArray_Error = new ArrayList();
			for(int i=0;i<addClientArray.size();i++){
				tpaClientIdAdd = (TpaClientIdAdd)addClientArray.get(i);
				if(!tpaClientIdAdd.getClientId().trim().equals("")){
					if(tpaEscrowClientInclBean.isClientExcluded(tpaId,tpaClientIdAdd.getClientId().trim(),reimbursementCatCd.trim())){
						errorFlag = true;
						tpaClientIdAdd.setErrorMessage("Escrow Balance Amount for the client cannot be added as the client id is excluded from the TPA Escrow Balance Calculation");
						addClientArray_Error.add(tpaClientIdAdd);
					}
					else if(tpaClientEscrowBalanceJoinBean.isValidClient(tpaId,tpaClientIdAdd.getClientId().trim())){
						if(!tpaClientEscrowBalanceJoinBean.isValidClientForAllocate(tpaId,tpaClientIdAdd.getClientId().trim(),reimbursementCatCd.trim())){
							errorFlag = true;
							tpaClientIdAdd.setErrorMessage("Client Id already has Escrow Balance Amount Associated to it");
							addClientArray_Error.add(tpaClientIdAdd);
						}
						else{
							tpaClientIdAdd.setErrorMessage("");
							addClientArray_Error.add(tpaClientIdAdd);
						}
					}
					else{
						tpaClientAssociationError="true";
						tpaClientIdAdd.setErrorMessage("Warning: There are no losses against the client Id");
						
						System.out.println("tpaClientAssociationError333"+tpaClientAssociationError);
						addClientArray_Error.add(tpaClientIdAdd);
					}
				}
				else{
					// Clearing the message on blank rows stops text from an earlier attempt from
					// showing again.
					tpaClientIdAdd.setErrorMessage("");
					addClientArray_Error.add(tpaClientIdAdd);
				}

			}
			// The new list holds the same row objects in the same order, so clearing the old list
			// first loses no rows.
			addClientArray.clear();

			addClientArray = addClientArray_Error;
request.setAttribute("tpaClientAssociationError",tpaClientAssociationError);
			
			return errorFlag;

		}
		catch(Exception e){
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			e.printStackTrace();
			request.setAttribute("Exception", e);
		}
		return true;

	}



	@SuppressWarnings("unchecked")
	public void selectClientId(String tpaId , String reimbursementCatCd) throws Exception{
		try{
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			session = request.getSession(true);

			tpaClientEscrowBalanceJoinBean = new  TpaClientEscrowBalanceJoinBean(theConn);
			clientSelectionList.clear();
			tpaClientEscrowBalanceJoinBean.findAllClientForAllocateClient(Short.parseShort(tpaId),reimbursementCatCd);
			rs  = tpaClientEscrowBalanceJoinBean.getResultSet();


			while(rs.next()){
				clientSelectionList.add(rs.getString(1));
				clientSelectionList.add(rs.getString(2).trim());
			}
			request.setAttribute("clientSelectionList", clientSelectionList);
			closeConnection();
		}
		catch(Exception e){
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}

	/**
	 * Writes back every row of balanceArray, selected or not, with its current amount. The
	 * category text goes through getReimbursementCd, so text other than the four labels is written
	 * as an empty code.
	 */
	public void save() throws Exception {
		try{
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			tpaClientEscrowBalanceVO =  new TpaClientEscrowBalanceVO();
			auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW03", theConn);
			tpaClientEscrowBalanceUpdateService = new TpaClientEscrowBalanceUpdateService(theConn,auditrailID);
			tpaClientEscrowBalanceBean = new TpaClientEscrowBalanceBean(theConn);
			TpaClientEscrowBalanceTotal tpaClientEscrowBalanceTotal = new TpaClientEscrowBalanceTotal();
			for(int i=0;i<balanceArray.size();i++){
				tpaClientEscrowBalanceTotal = (TpaClientEscrowBalanceTotal)balanceArray.get(i);
				tpaClientEscrowBalanceVO = new TpaClientEscrowBalanceVO();
				tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setTpaId(tpaClientEscrowBalanceTotal.getTpaId());
				tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientCd(tpaClientEscrowBalanceTotal.getClientCd());
				tpaClientEscrowBalanceVO.setBalanceEffDt(tpaClientEscrowBalanceTotal.getBalanceEffDt());
				tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setEscrowPrefixCd(tpaClientEscrowBalanceTotal.getEscrowPrefixCd().trim());
				tpaClientEscrowBalanceVO.setEscrowBalanceAm(tpaClientEscrowBalanceTotal.getEscrowBalanceAm());
				tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setReimbrsmentCategoryCd(getReimbursementCd(tpaClientEscrowBalanceTotal.getReimbrsmentCategoryCd().trim()));
				tpaClientEscrowBalanceUpdateService.update(tpaClientEscrowBalanceVO);
			}
			request.setAttribute("successStatus","save");
			closeConnection();
		}
		catch(Exception e){
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}

	}
	@SuppressWarnings("unchecked")
	public void remove() throws Exception{
		try{
			theConn = TpairUtility.getUDBConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "ESCROW03", theConn);
			tpaClientEscrowBalanceUpdateService = new TpaClientEscrowBalanceUpdateService(theConn,auditrailID);
			TpaClientEscrowBalanceTotal tpaClientEscrowBalanceTotal = new TpaClientEscrowBalanceTotal();
			for(int i=0;i<balanceArray.size();i++){
				tpaClientEscrowBalanceVO = new TpaClientEscrowBalanceVO();
				tpaClientEscrowBalanceTotal = (TpaClientEscrowBalanceTotal)balanceArray.get(i);
				if(tpaClientEscrowBalanceTotal.isSelectInd()){
					tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setTpaId(tpaClientEscrowBalanceTotal.getTpaId());
					tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientCd(tpaClientEscrowBalanceTotal.getClientCd());
					tpaClientEscrowBalanceVO.setBalanceEffDt(tpaClientEscrowBalanceTotal.getBalanceEffDt());
					tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setEscrowPrefixCd(tpaClientEscrowBalanceTotal.getEscrowPrefixCd().trim());
					tpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setReimbrsmentCategoryCd(getReimbursementCd(tpaClientEscrowBalanceTotal.getReimbrsmentCategoryCd().trim()));
					tpaClientEscrowBalanceUpdateService.delete(tpaClientEscrowBalanceVO);
				}
			}
			request.setAttribute("successStatus","remove");
			closeConnection();
		}
		catch(Exception e){
			closeConnection();
			externalContext = FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest)externalContext.getRequest();
			request.setAttribute("Exception", e);
		}
	}


}
