/*
 * Drives the contract close-out/bankruptcy screen: it reads the form, saves it when asked, then
 * reloads the screen bean and names the JSP to render. execute runs initParm, which reads whatToDo
 * and rad_UserContractType and parses only the form fields for the chosen type into the shared
 * ContractCloseInputParm holder. processMode then runs processSave when whatToDo is "Save", and in
 * every case rebuilds ContractCloseUIBean from the database. processSave loads the stored rows,
 * deletes the record of the other type, and writes the chosen one. Contract number, effective
 * date, connection and audit trail id all come from contractCommandParm, which must be set before
 * execute.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.entityvo.grp21.ContractBnkrptcyVO;
import tpair2.entityvo.grp21.ContractCloseoutVO;
import tpair2.unifiedtable.bo.ContractBnkrptcyUpdateService;
import tpair2.unifiedtable.bo.ContractCloseDetails;
import tpair2.unifiedtable.bo.ContractCloseoutUpdateService;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateHelper;
import tpair2.unifiedtable.uibeans.ContractCloseUIBean;

/***********************************************************************************************
 * Responsibilities:
 * 
 * Manages the main flow of user request for the Contract Screen - CloseOut/Bankruptcy
 ***********************************************************************************************/
public class ContractCloseCommand extends	ContractCommand
{
 
  /**
   * These are created in processSave on the command's connection, and all but ContractCloseDetails
   * also get the audit trail id, so they stay null unless a save runs.
   */
  private  ContractCloseoutUpdateService contractCloseoutUpdateService;
  private  ContractBnkrptcyUpdateService contractBnkrptcyUpdateService;
  private  ContractCloseDetails			 contractCloseDetails;
  private  PolLayerRuleUpdateHelper		 polLayerRuleUpdateHelper;
  private  ContractCloseUIBean			 contractCloseUIBean;
  /**
   * User VOs are built from form input by the populate methods. Table VOs are the rows read by
   * ContractCloseDetails just before the save, and they serve both as the base to clone and as the
   * target of deletes.
   */
  private  ContractCloseoutVO			 userContractCloseoutVO;
  private  ContractBnkrptcyVO			 userContractBnkrptcyVO;	 
  private  ContractCloseoutVO			 tableContractCloseoutVO;
  private  ContractBnkrptcyVO			 tableContractBnkrptcyVO;	
  /**
   * saveFlag is set when whatToDo equals "Save" in any case. saveStatus becomes "U" only after
   * processSave finishes without throwing.
   */
  private  String 						 whatToDo;
  private  String						 saveStatus;
  private  boolean						 saveFlag;
  /**
   * The field shares its name with its nested type, and each method of this command reads and
   * writes it.
   */
  private  final ContractCloseInputParm	 ContractCloseInputParm = new ContractCloseInputParm();
  
  /**
   * Holds the parsed form values for one request. Each date is kept both as the raw string and as
   * the java.sql.Date parsed from it.
   */
  static class ContractCloseInputParm
  {
	int    		contractNo;
	double 		closeoutPaymentAm;
	String 		closeoutPaymentAmStr;
	
	String 	bnkrptcyInsuredIn;
	String 	bnkrptcyCaptiveIn;
	String 	bnkrptcyPrePetBill;
	double 	bnkrptcyLossProvAm;
	String 	bnkrptcyLossProvAmStr;
  
	Date 	contractEfctvDt;
	Date 	closeoutEfctvDt;
	Date 	bnkrptcyDischargeDt;
	Date 	bnkrptcyPetitionDt;
	Date 	bnkrptcyEmergedDt;

	String 	userContractType;	
	String 	closeoutEfctvDtStr;
	String   bnkrptcyPetitionDtStr;
	String   bnkrptcyDischargeDtStr;
	String   bnkrptcyEmergedDtStr;
  }
  
  /**
   * The two request attributes are what the JSP reads. Because save runs before the bean is
   * populated, the page shows the state after the save.
   */
  public String execute(HttpServletRequest request) throws Exception
  {
   initParm(request);
   processMode(request);
   request.setAttribute("contractCloseUIBean",contractCloseUIBean);
   request.setAttribute("saveStatus",saveStatus);
   
   return "unipolicy/ContractClose.jsp";
  }
  
  /**
   * Each later step depends on this one filling the holder and saveFlag first.
   */
  private void initParm(HttpServletRequest request) throws Exception  
  {
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true,  
												true, false, "");	
		
		ContractCloseInputParm.userContractType  = ServletParametersRead.getParameter(request, "rad_UserContractType",  
										true,  true, false, "");	 

		// The contract key comes from the shared command parameters, not from the form.
		ContractCloseInputParm.contractNo 	   		  = this.contractCommandParm.getContractNo();
		ContractCloseInputParm.contractEfctvDt  	  = this.contractCommandParm.getContractEffDate();
		
		if(whatToDo.equalsIgnoreCase("Save"))
			 saveFlag = true;
		

		// "C" reads the close-out fields and "B" the bankruptcy fields. Any other value, "N"
		// included, reads no detail fields; a value that is not C, B or N is rejected only later,
		// in processSave.
		if(ContractCloseInputParm.userContractType.equals("C"))
		  {
			receiveCloseOutDtls(request);
		  }
		else if(ContractCloseInputParm.userContractType.equals("B"))
		  {
			receiveBankruptDtls(request);
		  }

  }
  
  /**
   * Requires tableContractBnkrptcyVO to be loaded already. Cloning the stored row keeps fields not
   * on the form, while a new VO gets only the contract key.
   */
  private void populateBnkrptcyVO() throws Exception
  {
   if(tableContractBnkrptcyVO != null) 
		 userContractBnkrptcyVO = tableContractBnkrptcyVO.createClone();
	   else
	   {  
		 userContractBnkrptcyVO = new ContractBnkrptcyVO();
		 userContractBnkrptcyVO.getContractBnkrptcyPK().setContractNo(ContractCloseInputParm.contractNo);
		 userContractBnkrptcyVO.getContractBnkrptcyPK().setContractEfctvDt(ContractCloseInputParm.contractEfctvDt);
	   }
	   
	   // Each date goes with its null flag. For example, a blank discharge date gives null here,
	   // so setDischargeDtNull(true) is called and the date is set to null.
	   if(ContractCloseInputParm.bnkrptcyDischargeDt == null)
		 userContractBnkrptcyVO.setDischargeDtNull(true);
	   else
		 userContractBnkrptcyVO.setDischargeDtNull(false);
		
	   userContractBnkrptcyVO.setDischargeDt(ContractCloseInputParm.bnkrptcyDischargeDt);

	   userContractBnkrptcyVO.setPetitionDt(ContractCloseInputParm.bnkrptcyPetitionDt);

	   if(ContractCloseInputParm.bnkrptcyPetitionDt == null)
		 userContractBnkrptcyVO.setPetitionDtNull(true);
	   else
		 userContractBnkrptcyVO.setPetitionDtNull(false);
	 
	   // These are "Y"/"N" strings taken from the checkboxes in receiveBankruptDtls.
	   userContractBnkrptcyVO.setInsuredIn(ContractCloseInputParm.bnkrptcyInsuredIn);

	   userContractBnkrptcyVO.setCaptiveIn(ContractCloseInputParm.bnkrptcyCaptiveIn);

	   userContractBnkrptcyVO.setPrePetBill(ContractCloseInputParm.bnkrptcyPrePetBill);

	   userContractBnkrptcyVO.setLossProvAm(ContractCloseInputParm.bnkrptcyLossProvAm);

	   if(ContractCloseInputParm.bnkrptcyEmergedDt == null)
		 userContractBnkrptcyVO.setEmergedDtNull(true);
	   else
		 userContractBnkrptcyVO.setEmergedDtNull(false);
	 
	   userContractBnkrptcyVO.setEmergedDt(ContractCloseInputParm.bnkrptcyEmergedDt);
  }
  
  /**
   * Requires tableContractCloseoutVO to be loaded first. An existing row is cloned, otherwise a
   * new VO is keyed by contract number and effective date, and then the form's date and amount
   * overwrite it.
   */
  private void populateCloseoutVO() throws Exception
  {
	  if(tableContractCloseoutVO != null) 
		userContractCloseoutVO = tableContractCloseoutVO.createClone();
	  else
	  {  
		userContractCloseoutVO = new ContractCloseoutVO();
		userContractCloseoutVO.getContractCloseoutPK().setContractNo(ContractCloseInputParm.contractNo);
		userContractCloseoutVO.getContractCloseoutPK().setContractEfctvDt(ContractCloseInputParm.contractEfctvDt);
	  }
	  
	  userContractCloseoutVO.setCloseoutEfctvDt(ContractCloseInputParm.closeoutEfctvDt);
	  userContractCloseoutVO.setPaymentAm(ContractCloseInputParm.closeoutPaymentAm);
  }
  
  private void processMode(HttpServletRequest request) throws Exception
  {   
	 // Saving comes first so that the bean built below reads the rows just written.
	 if(saveFlag)
		processSave();
	
	contractCloseUIBean = new ContractCloseUIBean(this.contractCommandParm.getConnection());
	contractCloseUIBean.populate(ContractCloseInputParm.contractNo,ContractCloseInputParm.contractEfctvDt);
  }
  
  /**
   * Each service and helper is rebuilt on every save, and the helper also gets the fixed source
   * "FUSION". Any exception here stops the request before saveStatus is set.
   */
  private void processSave() throws Exception
  {
	contractCloseoutUpdateService = new ContractCloseoutUpdateService(this.contractCommandParm.getConnection(),
									 this.contractCommandParm.getAuditTrailId());
	contractBnkrptcyUpdateService = new ContractBnkrptcyUpdateService(this.contractCommandParm.getConnection(),
									 this.contractCommandParm.getAuditTrailId());
	polLayerRuleUpdateHelper	  = new PolLayerRuleUpdateHelper(this.contractCommandParm.getConnection(), 
									 this.contractCommandParm.getAuditTrailId(), "FUSION");
	contractCloseDetails	= new ContractCloseDetails(this.contractCommandParm.getConnection());

	// Load the existing closeout/bankruptcy records; the other type is deleted before saving
	contractCloseDetails.getDetails(ContractCloseInputParm.contractNo,ContractCloseInputParm.contractEfctvDt);
	// Either one may be null when no row of that type is stored.
	tableContractCloseoutVO = contractCloseDetails.getContractCloseoutVO();
	tableContractBnkrptcyVO = contractCloseDetails.getContractBnkrptcyVO();
	
	// For close-out, a stored bankruptcy record is removed before the close-out row is written.
	// The bankruptcy flags passed to the helper are only read from this request on the "B" path.
	if(ContractCloseInputParm.userContractType.equals("C") )
	  {
		if(contractCloseDetails.isBankruptContract())
		  {
			contractBnkrptcyUpdateService.delete(tableContractBnkrptcyVO);
		  }
		
		populateCloseoutVO();
		contractCloseoutUpdateService.update(userContractCloseoutVO);
		polLayerRuleUpdateHelper.updateCntrctCloseoutBankruptcy(ContractCloseInputParm.userContractType,
												  ContractCloseInputParm.contractNo, ContractCloseInputParm.contractEfctvDt, 
		                                          ContractCloseInputParm.bnkrptcyInsuredIn, 
		                                          ContractCloseInputParm.bnkrptcyCaptiveIn);
	  }
	else if(ContractCloseInputParm.userContractType.equals("B") )
	  {
		// For example, switching a close-out contract to "B" deletes the close-out row, then
		// writes a bankruptcy VO. That VO is new and keyed by contract, unless a bankruptcy row
		// was also stored.
		if(contractCloseDetails.isCloseoutContract())
	      {
			contractCloseoutUpdateService.delete(tableContractCloseoutVO);
	      }
		
	     populateBnkrptcyVO();
		 contractBnkrptcyUpdateService.update(userContractBnkrptcyVO);
		 polLayerRuleUpdateHelper.updateCntrctCloseoutBankruptcy(ContractCloseInputParm.userContractType, 
		                                          ContractCloseInputParm.contractNo, ContractCloseInputParm.contractEfctvDt, 
		                                          ContractCloseInputParm.bnkrptcyInsuredIn, 
		                                          ContractCloseInputParm.bnkrptcyCaptiveIn);
	  }
	else if(ContractCloseInputParm.userContractType.equals("N") )
	  {
		// "N" clears the close-out row if there is one, and otherwise the bankruptcy row, so at
		// most one delete runs. The helper is still told the type is "N".
		if(contractCloseDetails.isCloseoutContract())
	      {
			contractCloseoutUpdateService.delete(tableContractCloseoutVO);
	      }
		else if(contractCloseDetails.isBankruptContract())
		  {
			contractBnkrptcyUpdateService.delete(tableContractBnkrptcyVO);
		  }
		
		polLayerRuleUpdateHelper.updateCntrctCloseoutBankruptcy(ContractCloseInputParm.userContractType,
												  ContractCloseInputParm.contractNo, ContractCloseInputParm.contractEfctvDt, 
		                                          ContractCloseInputParm.bnkrptcyInsuredIn,  
		                                          ContractCloseInputParm.bnkrptcyCaptiveIn);
	  }
	else
	  {
		// Reached for a blank or unknown type, after the services are built but before any delete
		// or update.
		throw new Exception("Invalid Contract Close Type.");
	  }
	
	 // "U" is the only value this command gives saveStatus.
	 saveStatus = "U";
  }
  
  /**
   * An empty date string becomes a null date. A checkbox that is present gives "Y" and one that is
   * absent gives "N".
   */
  private void receiveBankruptDtls(HttpServletRequest request) throws Exception 
  {
	ContractCloseInputParm.bnkrptcyPetitionDtStr  = 	
					ServletParametersRead.getParameter(request, "txt_BnkrptcyPetitionDt",  
										  true, true,true, null);	
	  
	// The string is compared with "" before it is parsed, so a blank petition date is stored as
	// null rather than passed to DateRoutine.
	if(!ContractCloseInputParm.bnkrptcyPetitionDtStr.equals(""))
	  {
		ContractCloseInputParm.bnkrptcyPetitionDt = DateRoutine.getSqlDate(DateRoutine.getStringDate
									  (ContractCloseInputParm.bnkrptcyPetitionDtStr));
	  }
	else
		ContractCloseInputParm.bnkrptcyPetitionDt = null;
	  
	// Only whether the parameter is present counts, not its value.
	if(ServletParametersRead.getParameter(request, "chk_BnkrptcyInsuredIn",  
											true, true, false, null) != null)
		ContractCloseInputParm.bnkrptcyInsuredIn = "Y";
	else
		ContractCloseInputParm.bnkrptcyInsuredIn = "N";
		
	if(ServletParametersRead.getParameter(request, "chk_BnkrptcyCaptiveIn",  
											true, true, false, null) != null)
		ContractCloseInputParm.bnkrptcyCaptiveIn = "Y";
	else
		ContractCloseInputParm.bnkrptcyCaptiveIn = "N";
		
	if(ServletParametersRead.getParameter(request, "chk_BnkrptcyPrePetBill",  
											true, true, false, null) != null)
		ContractCloseInputParm.bnkrptcyPrePetBill = "Y";
	else
		ContractCloseInputParm.bnkrptcyPrePetBill = "N";
	
    // Receive Bankruptcy Loss Provision Amount
	String lossProvAm  = ServletParametersRead.getParameter (request, "txt_BnkrptcyLossProvAm", true,
	                                                         true, false, "0");
          
	// Blank input such as "  " becomes "0" and parses to 0.0. Text that is not numeric makes
	// parseDouble throw, which ends the request before any save.
	if (lossProvAm != null && lossProvAm.trim().equals(""))
		   lossProvAm = "0";

	ContractCloseInputParm.bnkrptcyLossProvAm = Double.parseDouble(lossProvAm);
	
	ContractCloseInputParm.bnkrptcyDischargeDtStr = 
			 ServletParametersRead.getParameter(request, "txt_BnkrptcyDischargeDt", true, true, true, null);	
	ContractCloseInputParm.bnkrptcyEmergedDtStr =
			 ServletParametersRead.getParameter(request, "txt_BnkrptcyEmergedDt", true, true, true, null);	  
	
	// The discharge and emerged dates follow the same rule: an empty string gives null, and
	// anything else is parsed.
	if(!ContractCloseInputParm.bnkrptcyDischargeDtStr.equals(""))
	  {
		ContractCloseInputParm.bnkrptcyDischargeDt =
			DateRoutine.getSqlDate(DateRoutine.getStringDate(ContractCloseInputParm.bnkrptcyDischargeDtStr));
	  }
	else
		ContractCloseInputParm.bnkrptcyDischargeDt = null;
	
	if(!ContractCloseInputParm.bnkrptcyEmergedDtStr.equals(""))
	  {
		ContractCloseInputParm.bnkrptcyEmergedDt = 
			DateRoutine.getSqlDate(DateRoutine.getStringDate(ContractCloseInputParm.bnkrptcyEmergedDtStr));
	  }
	else
		ContractCloseInputParm.bnkrptcyEmergedDt = null;
  }
							    
  /**
   * Unlike the bankruptcy dates, the close-out effective date is parsed without a check for an
   * empty string.
   */
  private void receiveCloseOutDtls(HttpServletRequest request) throws Exception
  { 
    ContractCloseInputParm.closeoutEfctvDtStr  = 
					ServletParametersRead.getParameter(request, "txt_CloseoutEfctvDt",  
									true, true, true, null);	
	  
	ContractCloseInputParm.closeoutEfctvDt = 
		DateRoutine.getSqlDate( DateRoutine.getStringDate(ContractCloseInputParm.closeoutEfctvDtStr) );
	
	//Receive CloseOut Payment Amount
	String paymentAm  = ServletParametersRead.getParameter (request, "txt_CloseoutPaymentAm", true,
	                                                         true, false, "0");
          
	// The same rule as the loss amount: "" or spaces gives 0.0, and for example "1500.25" gives
	// 1500.25.
	if (paymentAm != null && paymentAm.trim().equals(""))
		  paymentAm = "0";

	ContractCloseInputParm.closeoutPaymentAm = Double.parseDouble(paymentAm);			
  }
}
