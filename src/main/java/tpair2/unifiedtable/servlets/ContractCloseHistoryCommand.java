/*
 * Shows the close-out and bankruptcy history of one contract. initParm copies the contract number
 * and effective date from contractCommandParm. processHistory then fills one history bean per
 * record type on the same connection, and execute exposes both beans as request attributes for the
 * history JSP.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair2.unifiedtable.uibeans.ContractBnkrptcyHistUIBean;
import tpair2.unifiedtable.uibeans.ContractCloseoutHistUIBean;

/***********************************************************************************************
 * Responsibilities:
 * 
 * Manages the main flow of user request for the Contract Screen - CloseOut/Bankruptcy - History
 ***********************************************************************************************/
public class ContractCloseHistoryCommand extends ContractCommand
{
  private ContractCloseoutHistUIBean   		 closeoutHistUiBean;
  private ContractBnkrptcyHistUIBean   		 bnkrptcyHistUiBean;
  private int                     		     contractNo;
  private Date                    		     contractEfctvDt;
  
  public String execute(HttpServletRequest request) throws Exception
  {   
	  initParm(request);
	  processHistory(request);
	  request.setAttribute("clseoutHistUiBean",closeoutHistUiBean);
	  request.setAttribute("bnkrptcyHistUiBean",bnkrptcyHistUiBean);
	  
	  return "unipolicy/ContractClsoutBnkHistory.jsp";		  
  }
    
  private void initParm(HttpServletRequest request) throws Exception
  {
   contractNo         	   = this.contractCommandParm.getContractNo();
   contractEfctvDt            = this.contractCommandParm.getContractEffDate();
  }
  
  /**
   * Both beans share the connection held by contractCommandParm, and are filled in order:
   * close-out first, then bankruptcy.
   */
  private void processHistory(HttpServletRequest request) throws Exception
  {
	Connection con = this.contractCommandParm.getConnection();
	
	closeoutHistUiBean = new ContractCloseoutHistUIBean(con);
	closeoutHistUiBean.populate(contractNo, contractEfctvDt);
	
	bnkrptcyHistUiBean = new ContractBnkrptcyHistUIBean(con);
	bnkrptcyHistUiBean.populate(contractNo, contractEfctvDt);
  }

}
