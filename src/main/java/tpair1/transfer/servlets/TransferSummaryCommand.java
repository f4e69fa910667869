package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp13.TransferClmJoinBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.LobCache;
import tpair1.transfer.uibeans.TransferSummUiBean;

/**
 * Builds the claim amounts summary for one request and one from-TPA.
 */
public class TransferSummaryCommand extends TransferCommandProcessor {
	private final String screenId= "TRNSFR01";

	public String getScreenId() {
		return screenId;
	}
	
	public String execute(HttpServletRequest request) throws Exception {	
	 // requestNo and fromTPA must be numeric; fromTPA must also fit in a short, or parsing throws.
	 String requestNo = "";		
	 // get and validate all servlet parameters
	requestNo = ServletParametersRead.getParameter(request, "requestNo", true, true, false, null); 
	// construct any call javabeans 

	TransferClmJoinBean transferClmJoinBean = new TransferClmJoinBean();
	
	// 	 connection must be set
	transferClmJoinBean.setConnection (super.getDbConnection());
	//	 set the request number   
	transferClmJoinBean.setTrnsfrRqstNo(Integer.parseInt(requestNo));
			//	 set the tpa id 
	transferClmJoinBean.setTpaId(Short.parseShort(ServletParametersRead.getParameter(request, "fromTPA", true, true, false, null)));
	//      execute the required find
	transferClmJoinBean.findAmountsByClmStatus();
          
	// create the UI bean and set its values from the call bean
	TransferSummUiBean transferSummUiBean = new TransferSummUiBean();
	transferSummUiBean.setTransferClmJoinBean(transferClmJoinBean);
	// set any call parms only needed by the JSP into the request attributes
		request.setAttribute ( "transferSummUiBean", transferSummUiBean);
		request.setAttribute ("requestNo", requestNo);
		//Add LobCache Instance on the Attribute.
		LobCache lobCache = LobCache.getInstance(super.getDbConnection());
		request.setAttribute("lobCache",lobCache);


	
			// return the JSP page name
					return "transfer/trns_sumRpt.jsp";
			}
}
