/*
 * Builds "abbreviation/padded code" strings for every state except a fixed set of skipped codes,
 * and forwards the list to the add-states page. initParm opens a separate connection for the state
 * bean. execute closes that connection in a finally block, so it is released even when the query
 * fails.
 */
package tpair2.lossreporting.servlets;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.StateBean;
import tpair1.common.DBAccess;
import tpair1.common.SQLDBAccess;
import tpair1.common.UtilityFunctions;

public class AddStatesCommand extends LossRptCommandProcessor{

	private StateBean stateBean;
	private ArrayList misStateList;
	private ArrayList duplicatestatecodes;
	private Connection stateConnection;
	  
	public String execute(HttpServletRequest request) throws Exception{
		
		try{
			initParm(request);
			createStateLists();
		}finally{
			if(stateConnection != null){
				stateConnection.close();
				stateConnection = null;
			}
		}
		request.setAttribute("misStateList", misStateList);
		return "lossreporting/AddStates.jsp";
	}
	
	/**
	 * Builds the "abbreviation/padded code" list of all states,
	 * skipping the duplicate state codes.
	 * @throws Exception
	 */
	private void createStateLists()throws Exception{
		try{
			stateBean.getAll();
			while(stateBean.next()){
				// Codes are compared as strings, so the skip list must hold the plain numeric form
				// that String.valueOf produces.
				if(duplicatestatecodes.contains(String.valueOf(stateBean.getMis404StCd())))
					continue;
				misStateList.add(
					stateBean.getMis404StAbbr().trim()
					+ "/"
					+ UtilityFunctions.padStateId(stateBean.getMis404StCd()));
			}
		}catch(Exception e){
			throw e;
		}//end try
	}
	
	/**
	 * Sets up the lists and the state bean with its own connection.
	 * @param request
	 * @throws Exception 
	 */
	private void initParm(HttpServletRequest request)throws Exception{
		
		try{
			misStateList = new ArrayList();
			duplicatestatecodes = new ArrayList();
			misStateList.clear();
			// Rows with these codes are left out of the list built in createStateLists.
			this.duplicatestatecodes.add("12");
			this.duplicatestatecodes.add("31");
			this.duplicatestatecodes.add("51");
			this.duplicatestatecodes.add("53");
			this.duplicatestatecodes.add("55");
			this.duplicatestatecodes.add("57");
		
			DBAccess sqlDBAccess = new SQLDBAccess();
			sqlDBAccess.createConnection();
			stateBean = new StateBean();
			stateConnection = sqlDBAccess.getConnection();
			stateBean.setConnection(stateConnection);			
		}catch(Exception e){
			throw e;
		}
	}
	
}
