/*
 * Reads rows from a join of excess layer aggregate details with their aggregate, policy and policy
 * layer rule records, and exposes the current row through plain getters and setters. Callers run
 * populate to start the search, then loop on hasMoreElements, which moves the join bean to the
 * next row, and call next to copy that row into this bean's fields. For each row, next also
 * reloads the rule subtype list for the policy's line of business and rebuilds the state list from
 * either the full state cache or the policy's own state rows. One connection, given to the
 * constructor, is shared by the join bean, the policy state bean and the rule subtype cache.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tpair1.common.cache.MJCRuleSubtypeCache;
import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.ExcessLayAggJoinBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * ChangeExcessLayerRetentionUIBean.
 */

public class ChangeExcessLayerRetentionUIBean  {


	
	   		
			/**
			 * Kept only to hand to the helper beans built in the constructor.
			 */
			private Connection connection;  
			
			private ExcessLayAggJoinBean excessLayAggJoinBean;
			private int contractNo;		
			private Date contractEfctvDt;               
			private int aggregateGrpSqn;
			private int policyNo;
			private Date policyEfctvDt;
			private String lobCd;
			private String polRuleTypeCd;
			private String polRuleSubTpyeCd;	
		
		    private short LayerSqn;
		   	private double layerFloorAm;
			private double layerCeilingAm;
			private double aggLimitAm;
			private Iterator stateCdIterator;
			private PolicyStateBean policyStateBean;
			private PolicyStateVO policyStateVO;
			private MJCRuleSubtypeCache mJCRuleSubtypeCache;
		    private StateCache stateCache;
			
			
			private List mJCRuleSubTypeDetails;
			private List stateIdDetails;
			
			/**
			 * Set by next from the policy's all-states-covered flag; "Y" or "N" (any case) decides
			 * how the state list is built, and any other value leaves that list empty.
			 */
			String allCoveredStateIn = "N";
			
			/**
			 * The rule subtype list starts empty, so its getter returns an empty list, not null,
			 * until next replaces it; the state list stays null until next runs.
			 */
			public ChangeExcessLayerRetentionUIBean(Connection conn)  throws Exception {				
				connection = conn;	
				excessLayAggJoinBean = new ExcessLayAggJoinBean(connection);
				mJCRuleSubTypeDetails = new ArrayList();
				mJCRuleSubtypeCache= new MJCRuleSubtypeCache(connection);		
				policyStateBean = new PolicyStateBean();
				policyStateBean.setConnection(connection);
				policyStateVO = new PolicyStateVO();
				stateCache = StateCache.getInstance();
			}	
			
			/******
			 * populate excess_layr_aggr, excess_layr_aggr details, Policy, policyRule
			 * @param par_contractNo
			 * @param par_contractEfctvDt
			 * @param par_policyNo
			 * @param par_policyEfctvDt
			 * @param par_PolRuleTypeCd
			 * @param par_PolRuleSubTypeCd
			 * @param par_LayerSqn
			 * @param par_AggrGrpSqn
			 */
			public void populate(int par_contractNo, Date par_contractEfctvDt, int par_policyNo, Date par_policyEfctvDt, String par_PolRuleTypeCd, String par_PolRuleSubTypeCd, short par_LayerSqn, short par_AggrGrpSqn)throws Exception {				
				// Only runs the query; no field changes here, so getters still hold the previous
				// row's values until hasMoreElements and next are called.
				excessLayAggJoinBean.findBySelected(par_contractNo,par_contractEfctvDt,par_policyNo,par_policyEfctvDt,par_PolRuleTypeCd,par_PolRuleSubTypeCd,par_LayerSqn,par_AggrGrpSqn);				
			}
			
			
			/**
			 * copies the current row of the resultset into the bean
			 * @pre The bean is populated
			 * @return always false
			 * @exception Exception
			 */


			public boolean next() throws Exception {
	            
	            // Reads whatever row the join bean is on, so it must follow a hasMoreElements call
	            // that returned true; calling it twice without one copies the same row again.
	            ExcessLayerAggrVO excessLayerAggrVO = excessLayAggJoinBean.getExcessLayerAggrVO();				
				ExcessLayerAggrDetVO excessLayerAggrDetVO = excessLayAggJoinBean.getExcessLayerAggrDetVO();
				PolicyVO policyVO = excessLayAggJoinBean.getPolicyVO();	
				PolicyLayerRuleVO policyLayerRuleVO = excessLayAggJoinBean.getPolicyLayerRuleVO();
								
				//Calling bean set methods to set the values in the bean 				
				setAggLimitAm(excessLayerAggrVO.getAggLimitAm());
				// Contract, policy, rule and sequence keys come from the detail row's key; floor
				// and ceiling come from the layer rule; the aggregate limit comes from the
				// aggregate record.
				setAggregateGrpSqn(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getAggregateGrpSqn());				
				setContractEfctvDt(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractEfctvDt());
				setContractNo(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractNo());	
				setLayerCeilingAm(policyLayerRuleVO.getLayerCeilingAm());
				setLayerFloorAm(policyLayerRuleVO.getLayerFloorAm());
				setLayerSqn(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getLayerSqn());
				setLobCd(policyVO.getLobCd());
				setPolicyEfctvDt(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt());
				setPolicyNo(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo());
				setPolRuleSubTpyeCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleSubTpyeCd());
				setPolRuleTypeCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleTypeCd());
				
				
				// Replaces the whole list with the cache's entries for this row's line of
				// business, dropping the list from any earlier row.
				setMJCRuleSubTypeDetails(mJCRuleSubtypeCache.getMJCRuleSubTypeCacheForLOB(policyVO.getLobCd()));
				allCoveredStateIn = policyVO.getAllStatesCovrdIn();
				// Uses the detail key's policy number and date, not the policy record's, to look
				// up covered states.
				setStateIdDetails(allCoveredStateIn, excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo(), excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt());
				
				
				return false;
			}
			
			/**
			 * Checks for row availability in policy ResultSet
			 * @return true when row is available.
			 *				false when row is unavailable
			 * @exception Exception
			 */
			public boolean hasMoreElements() throws Exception {
				 // Advancing the cursor happens here, not in next, so each true result must be
				 // followed by exactly one next call or a row's values are never copied.
				 if(excessLayAggJoinBean.next()) {					
					return true;
				}else{
					return false;
				}
			}
			
			public int getContractNo(){
				return contractNo;
			}
			
			public void setContractNo(int contractNo){
			this.contractNo = contractNo;	
			}
			
			public Date getContractEfctvDt(){
		      return contractEfctvDt;
			}
			public void setContractEfctvDt(Date contractEfctvDt){
		   this.contractEfctvDt = contractEfctvDt;
			}
			
			public List getStateIdDetails() {
				return stateIdDetails;
			}
			/**
			 * Starts a new list on every call; each entry is the trimmed state abbreviation, a
			 * slash, then the state id, for example " TX " with id 48 gives "TX/48". The indicator
			 * must not be null.
			 */
			public void setStateIdDetails(String par_AllStateCoveredInd, int par_policyNo, Date par_policyEfctv) throws Exception {
				
				stateIdDetails = new ArrayList();			
				int stateCd = 0;
				String stateAbbr = null;
					if (par_AllStateCoveredInd.equalsIgnoreCase("Y")) {
						// With all states covered, every id in the state cache is listed, not just
						// the policy's own states.
						stateCdIterator = stateCache.getStateIdList();			
						while (stateCdIterator.hasNext()) {
							// Ids are turned into strings and parsed back, so each element only
							// needs a string form that is an integer.
							stateCd = Integer.parseInt(String.valueOf(stateCdIterator.next()));
							stateAbbr = stateCache.getStateAbrev(stateCd);					
							// Skips ids whose abbreviation is null or blank, and id 0, so the list
							// holds only resolvable states.
							if ((stateAbbr != null && !stateAbbr.trim().equals("")) && (stateCd != 0)) {
								String stateIdAbbr = stateAbbr.trim() + "/" + stateCd;
								stateIdDetails.add(stateIdAbbr);					}
								}
					}else if (par_AllStateCoveredInd.equalsIgnoreCase("N")){
				
					//findRowbyPolicy()method is called to retrieve the stateId for the particular Policy
						policyStateBean.findRowbyPolicy( par_policyNo, par_policyEfctv);
						while (policyStateBean.next()) { 
										
							policyStateVO = policyStateBean.getPolicyStateVO();
							stateCd = policyStateVO.getStateId();
							stateAbbr = stateCache.getStateAbrev(stateCd);
							
							// Same filter as the all-states branch, so both branches produce
							// entries in the same form.
							if ((stateAbbr != null && !stateAbbr.trim().equals("")) && (stateCd != 0)) {
								String stateIdAbbr = stateAbbr.trim() + "/" + stateCd;							
								stateIdDetails.add(stateIdAbbr);					}
						}
						
					}
				}
			public int getAggregateGrpSqn() {
				return aggregateGrpSqn;
			}

			public void setAggregateGrpSqn(int aggregateGrpSqn) {
				this.aggregateGrpSqn = aggregateGrpSqn;
			}

			public int getPolicyNo() {
				return policyNo;
			}

			public void setPolicyNo(int policyNo) {
				this.policyNo = policyNo;
			}

			public Date getPolicyEfctvDt() {
				return policyEfctvDt;
			}

			public void setPolicyEfctvDt(Date policyEfctvDt) {
				this.policyEfctvDt = policyEfctvDt;
			}

			public String getLobCd() {
				return lobCd;
			}

			public void setLobCd(String lobCd) {
				this.lobCd = lobCd;
			}

			public String getPolRuleTypeCd() {
				return polRuleTypeCd;
			}

			public void setPolRuleTypeCd(String polRuleTypeCd) {
				this.polRuleTypeCd = polRuleTypeCd;
			}

			public String getPolRuleSubTpyeCd() {
				return polRuleSubTpyeCd;
			}

			public void setPolRuleSubTpyeCd(String polRuleSubTpyeCd) {
				this.polRuleSubTpyeCd = polRuleSubTpyeCd;
			}

			public short getLayerSqn() {
				return LayerSqn;
			}

			public void setLayerSqn(short layerSqn) {
				LayerSqn = layerSqn;
			}

			
			
			public double getLayerFloorAm() {
				return layerFloorAm;
			}

			public void setLayerFloorAm(double layerFloorAm) {
				this.layerFloorAm = layerFloorAm;
			}
			
			
			public double getLayerCeilingAm() {
				return layerCeilingAm;
			}

			public void setLayerCeilingAm(double layerCeilingAm) {
				this.layerCeilingAm = layerCeilingAm;
			}

			

			public double getAggLimitAm() {
				return aggLimitAm;
			}

			public void setAggLimitAm(double aggLimitAm) {
				this.aggLimitAm = aggLimitAm;
			}

			

			public List getMJCRuleSubTypeDetails() {
				return mJCRuleSubTypeDetails;
			}

			public void setMJCRuleSubTypeDetails(List ruleSubTypeDetails) {
				mJCRuleSubTypeDetails = ruleSubTypeDetails;
			}

			
			
						
}
