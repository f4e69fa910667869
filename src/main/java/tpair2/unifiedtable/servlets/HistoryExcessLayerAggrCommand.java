package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.unifiedtable.uibeans.HistoryExcessLayerRetentionAggrUIBean;
import tpair2.unifiedtable.uibeans.HistoryExcessLayerRetentionUIBean;

/**
 * Command class for Fetching all HistoryExcessLayerRetentionAggregate  Information
 * This class gets the current Record values and populates them
 *
 */
public class HistoryExcessLayerAggrCommand extends ContractCommand {

	/** Constants for History Excess Layer Retention Aggregate Screen */
	private final String History_Excess_Layer_Retention_Aggregate_SCREEN = "unipolicy/HistoryExcessLayerAggr.jsp";
	
	/** JSP location */
	private String displayJsp;
	
	/** Reference to the UIBean History Excess Layer Retention */
	private HistoryExcessLayerRetentionUIBean historyExcessLayerRetentionUIBean;
	
	/** Reference to the UIBean History Excess Layer Retention Aggregate */
	private HistoryExcessLayerRetentionAggrUIBean historyExcessLayerRetentionAggrUIBean;
	
	/** Contract Number*/
	private int contractNo ;
	
	/** Contract Effective Date*/
	private	Date contractEfctvDt;
	
	/**
	 * Populates both history beans for the contract and date from the request and returns the
	 * aggregate screen.
	 */
	public String execute(HttpServletRequest request) throws Exception {
		//Init method populates local variables from the request
		initParam(request);
		
		// Method Populate History Excess Layer Retention And Aggregate data from DB to setpopulate fields
		processMode(request);
		request.setAttribute("historyExcessLayerRetentionAggrUIBean",historyExcessLayerRetentionAggrUIBean);
		request.setAttribute("historyExcessLayerRetentionUIBean",historyExcessLayerRetentionUIBean);
			return displayJsp;
	}
	
	/**
	 * Init Method initializes the data that is sent by the servlet in the UIBean object
	 * @param request
	 * @throws Exception
	 */
	private void initParam(HttpServletRequest request) throws Exception {

		// Both beans share the connection held by contractCommandParm.
		historyExcessLayerRetentionUIBean  = new HistoryExcessLayerRetentionUIBean(
				contractCommandParm.getConnection());
		
		historyExcessLayerRetentionAggrUIBean	= new HistoryExcessLayerRetentionAggrUIBean(
				contractCommandParm.getConnection());

		// Holds the Contract Number
		contractNo = Integer.parseInt(
				ServletParametersRead.getParameter(
						request, "contractNo", true, true, false, "0").trim());
		// Holds the Contract Effective Date
		if(	(ServletParametersRead.getParameter(
						request, "contractEfctvDt", true, true, false, null) != null) 
						&& (!(ServletParametersRead.getParameter(
						request, "contractEfctvDt", true, true, false, "")).equalsIgnoreCase(""))
					)

					contractEfctvDt = DateRoutine.getSqlDate (
					DateRoutine.getStringDate(
					 ServletParametersRead.getParameter(
					   request, "contractEfctvDt", true, true, false, null)));
	}
	
	/**
	 * This method performs operation on retrieved user input and populates History Excess Layer Retention and Aggregate Screen
	 */
	private void processMode(HttpServletRequest request) throws Exception {
		
		// Each bean is populated before its key fields are stored on it.
		historyExcessLayerRetentionUIBean.populate(contractNo,contractEfctvDt);
		historyExcessLayerRetentionUIBean.setContractNo(contractNo);
        historyExcessLayerRetentionUIBean.setContractEfctvDt(contractEfctvDt);
		historyExcessLayerRetentionAggrUIBean.populate(contractNo,contractEfctvDt);
        historyExcessLayerRetentionAggrUIBean.setContractNo(contractNo);
        historyExcessLayerRetentionAggrUIBean.setContractEfctvDt(contractEfctvDt);
       
        displayJsp = History_Excess_Layer_Retention_Aggregate_SCREEN;
	}
}
