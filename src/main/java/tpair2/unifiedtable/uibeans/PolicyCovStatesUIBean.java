package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.PolStatePeriodBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.PolStatePeriodPK;
import tpair2.entityvo.grp21.PolStatePeriodVO;
import tpair2.entityvo.grp21.PolicyStateVO;

/**
 * This class populates all the covered states and state period related information                  
 * for the 'policy covered states' screen.                                                          
 */
 
public class PolicyCovStatesUIBean {
	
	/**
	 * Rows come from policyStateBean; for each row a single active period is then looked up
	 * through polStatePeriodBean.
	 */
	private PolicyStateBean policyStateBean;
	private PolStatePeriodBean polStatePeriodBean;
	
	private PolicyStateVO policyStateVO;
	private PolStatePeriodPK polStatePeriodPK;
	private PolStatePeriodVO polStatePeriodVO;
	
	private Connection conObj;
	
	private short stateId;	
	private int stateIdInt;
	
	private Date stateEfctvDt;
	private Date stateXpiryDt;
	
	private Date policyEffDt;
	
	private int policyNo;

	/**
	 * Constructor.                
	 */
	public PolicyCovStatesUIBean() {
	}
	
	/**
	 * Constructor.
	 * 
	 * @param   par_connection        The JDBC Connection Object
	 * @throws  Exception
	 */
	public PolicyCovStatesUIBean(Connection par_connection) throws Exception {
		
		// This local shadows the field, so the field conObj is never assigned; the connection
		// reaches only the two beans.
		Connection conObj = par_connection;
		
		policyStateBean = new PolicyStateBean();
		polStatePeriodBean = new PolStatePeriodBean(conObj);	
		
		policyStateBean.setConnection(conObj);
	}
	
	/**
	 * This method gets the state id as a string.                                           
	 *                        
	 * @return         String.
	 */ 
	public String getStateId(){
		
		return String.valueOf(this.stateId);
	}
	
	/**
	 * This method gets the state combobox value.                                           
	 *                        
	 * @return         String.
	 */ 
	public String getStateCdIdPair() throws Exception{
		
		// Widened to int for padStateId.
		this.stateIdInt = this.stateId;
		// The combobox value is the trimmed state abbreviation, a slash, then the padded numeric
		// id.
		return StateCache.getInstance().getStateAbrev(this.stateId).trim()+"/"+UtilityFunctions.padStateId(stateIdInt);
		
	}	

	
	/**
	 * This method gets the state details for the input policy no and policy efctv
	 * date.
	 * 																				 			 
	 * @param    int par_polNo
	 * @param    Date par_policyEfctvDt
	 */ 
	public void populate(int par_polNo, Date par_policyEfctvDt) throws Exception{

		policyNo = par_polNo;
		policyEffDt = par_policyEfctvDt;
		
		// Must run before hasMoreElements(), which advances this query's cursor.
		policyStateBean.findActiveCoveredRow(policyNo, policyEffDt);
						
	}
	
	/**
	 * This method returns a boolean true if the end of PolicyStateVO
	 * resultset has not been encountered.
	 *
	 * @return boolean.
	 */
	public boolean hasMoreElements () throws Exception{
		
		if (policyStateBean.next()) {
			
			return true;
			
		} else {
			
			return false;
			
		}
	}
	
	/**
	 * This method walks through the PolicyStateVO resultset.
	 * 
	 * @return  void.
	 */
	public void next () throws Exception{
		
		policyStateVO = policyStateBean.getPolicyStateVO();
		
		policyNo = policyStateVO.getPolicyNo();
		policyEffDt = policyStateVO.getPolicyEfctvDt();
		// Reading a row overwrites the policy number and date that were passed to populate() with
		// the row's own values.
		stateId = policyStateVO.getStateId();		
		
		/* Call stateperiod method to get the currently active state period data */
		populateStatePeriod(policyNo, policyEffDt, stateId);
		
	}
	
	/**
	 * This method sets the details of a state period for a particular policy date,
	 * statid combination.                                                          
	 *            																				 			 
	 * @param    int aPolicyNo
	 * @param    Date aPolicyEffDt
	 * @param    short aStateId
	 * @return  void
	 */ 
	public void populateStatePeriod(int aPolicyNo, Date aPolicyEffDt, short aStateId) throws Exception{
		
		// Set first, so a direct call leaves the state id consistent with the period dates that
		// follow.
		this.stateId = aStateId;
		
		polStatePeriodBean.findActiveRow(aPolicyNo, aPolicyEffDt, aStateId);
		
		// Only the first active period row is used. With no row both dates become null, and the
		// display getters then pass null to getDisplayDate.
		if(polStatePeriodBean.next()){
			
			polStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
			
			stateEfctvDt = polStatePeriodVO.getStateEfctvDt();
			stateXpiryDt = polStatePeriodVO.getStateXpirtnDt();
			
		}else{
			
			stateEfctvDt = null;
			stateXpiryDt = null;
		}
		
	}
	
	/**
	 * This method gets the state effective date.                                           
	 *                        
	 * @return         Date.
	 */ 
	public Date getStateEfctvDt(){
		
		return stateEfctvDt;
	}	
	
	/**
	 * This method gets the state expiry date.                                           
	 *                        
	 * @return         Date.
	 */ 
	public Date getStateXpiryDt(){
		
		return stateXpiryDt;
	}	
	
	/**
	 * This method gets the policy effective date.                                           
	 *                        
	 * @return         Date.
	 */ 
	public Date getPolicyEffDt(){
		
		return policyEffDt;
	}
	
	/**
	 * This method returns the policy date in display format.
	 * 
	 * @return         String
	 */
	public String getDispPolicyEffDt() {
		
		return DateRoutine.getDisplayDate(this.policyEffDt).trim();
	}
	
	/**
	 * This method gets the policy no.                                           
	 *                        
	 * @return         int.
	 */ 
	public int getPolicyNo(){
		
		return this.policyNo;
	}
	
	/**
	 * This sets the policyEfctvDt to the value passed in.                                           
	 *                        
	 * @param   Date par_policyEfctvDt  
	 *                       
	 * @return         void
	 */
	public void setPolicyEfctvDt (Date par_policyEfctvDt) {
		
		policyEffDt = par_policyEfctvDt;
	}
	
	/**
	 * This sets the policyNo to the value passed in.                                           
	 *                        
	 * @param   int par_policyNo  
	 *                       
	 * @return         void
	 */
	public void setPolicyNo (int par_policyNo) {
		
		policyNo = par_policyNo;
	}
	
	/**
	 * This method sets the local stateEfctv date.
	 * 
	 * @param    Date.
	 * @return   void.
	 */ 
	public void setStateEfctvDt(Date date){
		
		this.stateEfctvDt = date;
	}
	
	/**
	 * This method sets the local stateExpiry date.
	 * 
	 * @param    Date.
	 * @return   void.
	 */ 
	public void setStateXpiryDt(Date date){
		
		this.stateXpiryDt = date;
	}
	
	/**
	 * This method returns the state effective date in display format.
	 * 
	 * @return         String
	 */
	public String getDispStateEfctvDt() {
		
		return DateRoutine.getDisplayDate(this.stateEfctvDt).trim();
	}
	
	/**
	 * This method returns the state expiry date in display format.
	 * 
	 * @return         String
	 */
	public String getDispStateXpiryDt() {
		
		return DateRoutine.getDisplayDate(this.stateXpiryDt).trim();
	}
	
}
