package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tpair1.common.cache.MJCRuleSubtypeCache;
import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.AddExcessLayAggJoinBean;
import tpair2.cmpcls.grp21.ExcessLayAggJoinBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp21.PolicyVO;

/*
 ****************************************************************************
* <p><b>Title:</b>AddExcessLayerRetentionUIBean.java</p>
* <p>Description: Edit Bean Of Excess Layer Retention Page</p> 
 */

public class AddExcessLayerRetentionUIBean {

	private java.sql.Connection connection;
	private AddExcessLayAggJoinBean addExcessLayAggJoinBean;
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
	private boolean policyAlreadyAddedForAggregate;
	private Iterator stateCdIterator;
	private PolicyStateBean policyStateBean;
	private PolicyStateVO policyStateVO;
	private MJCRuleSubtypeCache mJCRuleSubtypeCache;
	private StateCache stateCache;
	private List mJCRuleSubTypeDetails;
	private List stateIdDetails;

	/**
	 * This starts as "N" but is overwritten by the policy's value on every next(), so the initial
	 * value only applies before the first record.
	 */
	String allCoveredStateIn = "N";

	/**
	 * Instantiates a new AddExcessLayerRetentionUIBean and creates the
	 * join beans and caches it reads from
	 * 
	 * @param conn
	 *            this object is passed to interact with persistence
	 *            mechanism
	 *@throws Exception Exception
	 */
	public AddExcessLayerRetentionUIBean(Connection conn) throws Exception {
		connection = conn;
		addExcessLayAggJoinBean = new AddExcessLayAggJoinBean(connection);
		excessLayAggJoinBean = new ExcessLayAggJoinBean(connection);
		// This starts empty so the getter returns a non-null list before any record is read. After
		// that, next() replaces it with the cache result.
		mJCRuleSubTypeDetails = new ArrayList();
		mJCRuleSubtypeCache = new MJCRuleSubtypeCache(connection);
		policyStateBean = new PolicyStateBean();
		policyStateBean.setConnection(connection);
		policyStateVO = new PolicyStateVO();		
		stateCache = StateCache.getInstance();

	}

	/**
	 * populate with PolicyVO and PolicyLayerRuleVO wrt to the paramaters
	 * contractNo,contractEfctvDt
	 * @param par_contractNo int
	 * @param par_contractEfctvDt Date
	 *@throws Exception Exception
	 *
	 */
	public void populate(int par_contractNo, Date par_contractEfctvDt) throws Exception {
		// This must run before the hasMoreElements()/next() loop, since both read from the result
		// this query prepares.
		addExcessLayAggJoinBean.findByExcessLayerAggrInd(par_contractNo,
				par_contractEfctvDt);
	}

	/**
	 * copies the details of the current record into this bean.
	 *
	 *@throws Exception Exception
	 */
	public boolean next() throws Exception {
		PolicyVO policyVO = addExcessLayAggJoinBean.getPolicyVO();
		PolicyLayerRuleVO policyLayerRuleVO = addExcessLayAggJoinBean
				.getPolicyLayerRuleVO();
		
		/***populate policy details***/
		setContractEfctvDt(policyVO.getContractEfctvDt());
		setContractNo(policyVO.getContractNo());

		setLayerCeilingAm(policyLayerRuleVO.getLayerCeilingAm());
		setLayerFloorAm(policyLayerRuleVO.getLayerFloorAm());
		setLayerSqn(policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
		setLobCd(policyVO.getLobCd());
		setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
		setPolicyNo(policyVO.getPolicyNo());
		setPolRuleSubTpyeCd(policyLayerRuleVO.getPolicyLayerRulePK()
				.getPolRuleSubtypCd());
		setPolRuleTypeCd(policyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());

		// The already-added check is keyed on the full identity of the current row: contract
		// number and date, policy number and date, rule type, subtype and layer sequence. Changing
		// any of these on one side only makes the flag miss matches.
		if (excessLayAggJoinBean.policyAlreadyAddedForAggregate(policyVO
				.getContractNo(),
				policyVO.getContractEfctvDt(), policyVO.getPolicyNo(),
				policyVO.getPolicyEfctvDt(), policyLayerRuleVO
						.getPolicyLayerRulePK().getPolRuleTypCd(),
				policyLayerRuleVO.getPolicyLayerRulePK()
						.getPolRuleSubtypCd(), policyLayerRuleVO
						.getPolicyLayerRulePK().getLayerSqn())) {
			// The flag is set explicitly on both branches so a true value from a previous record
			// never carries over to this one.
			setPolicyAlreadyAddedForAggregate(true);
		} else {
			setPolicyAlreadyAddedForAggregate(false);
		}
		// The subtype list is replaced per record from the cache for this record's line of
		// business, so it always matches the current lobCd.
		setMJCRuleSubTypeDetails(mJCRuleSubtypeCache
				.getMJCRuleSubTypeCacheForLOB(policyVO.getLobCd()));
		
		/*** For State***/
		allCoveredStateIn = policyVO.getAllStatesCovrdIn(); 
		// allCoveredStateIn must be non-null here, since setStateIdDetails calls equalsIgnoreCase
		// on it. A value other than "Y" or "N" (either case) leaves stateIdDetails as an empty
		// list rather than keeping the previous record's states.
		setStateIdDetails(allCoveredStateIn, policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt());
		
		// This always returns false whatever was copied, so callers must drive iteration with
		// hasMoreElements(), not with this return value.
		return false;
	}

	/**
	 * if there are more elements in addExcessLayAggJoinBean then this method
	 * returns true otherwise false
	 * 
	 *@throws Exception Exception
	 */
	public boolean hasMoreElements() throws Exception {
		// This advances the underlying cursor, so call it exactly once before each next(). Calling
		// it twice skips a record, and calling next() without it reads whatever record the join
		// bean currently holds.
		if (addExcessLayAggJoinBean.next()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return int
	 */
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * @param contractNo -
	 *            contractNo
	 */
	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * @return Date
	 */
	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	/**
	 * @param contractEfctvDt -
	 *            contractEfctvDt
	 */
	public void setContractEfctvDt(Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}
	/*
	 * @return List  
	 */
	public List getStateIdDetails() {
		return stateIdDetails;
	}

	/*
	 * Builds the "abbreviation/id" entries for all states ("Y") or for the
	 * policy's own states ("N").
	 * @param par_AllStateCoveredInd String
	 * @param par_policyNo int
	 * @param par_policyEfctv Date
	 * @throws Exception
	 */
	public void setStateIdDetails(String par_AllStateCoveredInd, int par_policyNo, Date par_policyEfctv) throws Exception {
		
		// A fresh list is created on every call, so entries never accumulate across records. The
		// list reference handed out earlier by getStateIdDetails is left unchanged.
		stateIdDetails = new ArrayList();
		int stateCd = 0  ;   
		String stateAbbr =  null ;
        
        // "Y" lists every state the cache knows. "N" lists only the states stored for this policy
        // number and effective date.
        if (par_AllStateCoveredInd.equalsIgnoreCase("Y")) {
        	stateCdIterator = stateCache.getStateIdList();
        
           while (stateCdIterator.hasNext()) {
        	
        	   // The iterator elements are turned into an int through their string form, so each
        	   // element must print as a plain integer. Otherwise parseInt throws
        	   // NumberFormatException and the whole call fails.
        	   stateCd = Integer.parseInt(String.valueOf(stateCdIterator.next()));
        	   stateAbbr = stateCache.getStateAbrev(stateCd);
        	   
        	   // States with a null or blank abbreviation, or with id 0, are skipped, so the list
        	   // never holds an entry like "/5" or "XX/0".
        	   if (stateAbbr != null && !stateAbbr.trim().isEmpty() && stateCd != 0) {
        		   
        		   // The entry is the trimmed abbreviation, a slash, then the numeric id. For
        		   // example, an abbreviation " NY " with id 36 gives "NY/36".
        		   String stateIdAbbr = stateAbbr.trim() +"/" +stateCd;
        		   stateIdDetails.add(stateIdAbbr); 
				}
           }
		}else if(par_AllStateCoveredInd.equalsIgnoreCase("N")){
			 
			// This query must run before the loop below, because policyStateBean.next() walks its
			// result. The bean is shared, so each call re-queries and replaces the previous
			// result.
			policyStateBean.findRowbyPolicy(par_policyNo,par_policyEfctv);
		     	
		  while (policyStateBean.next()) {

			policyStateVO = policyStateBean.getPolicyStateVO();
			stateCd = policyStateVO.getStateId();
			stateAbbr = stateCache.getStateAbrev(stateCd);
		     		  

		     	   // This is the same filter as the all-states branch, so both branches produce
		     	   // entries in the same "abbreviation/id" form.
		     	   if (stateAbbr != null && !stateAbbr.trim().isEmpty() && stateCd != 0) {
		      		   
		     		  String stateIdAbbr = stateAbbr.trim() +"/" +stateCd;
		     		  stateIdDetails.add(stateIdAbbr); 
		     	   }
		      }
		 }
	}
	/**
	 * @return int
	 */
	public int getAggregateGrpSqn() {
		return aggregateGrpSqn;
	}

	/**
	 * @param aggregateGrpSqn -
	 *            aggregateGrpSqn
	 */
	public void setAggregateGrpSqn(int aggregateGrpSqn) {
		this.aggregateGrpSqn = aggregateGrpSqn;
	}

	/**
	 * @return int
	 */
	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * @param policyNo -
	 *            policyNo
	 */
	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * @return Date
	 */
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	/**
	 * @param policyEfctvDt -
	 *            policyEfctvDt
	 */
	public void setPolicyEfctvDt(Date policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}

	/**
	 * @return String
	 */
	public String getLobCd() {
		return lobCd;
	}

	/**
	 * @param lobCd -
	 *            lobCd
	 */
	public void setLobCd(String lobCd) {
		this.lobCd = lobCd;
	}

	/**
	 * @return String
	 */
	public String getPolRuleTypeCd() {
		return polRuleTypeCd;
	}

	/**
	 * @param polRuleTypeCd -
	 *            polRuleTypeCd
	 */
	public void setPolRuleTypeCd(String polRuleTypeCd) {
		this.polRuleTypeCd = polRuleTypeCd;
	}

	/**
	 * @return String
	 */
	public String getPolRuleSubTpyeCd() {
		return polRuleSubTpyeCd;
	}

	/**
	 * @param polRuleSubTpyeCd -
	 *            polRuleSubTpyeCd
	 */
	public void setPolRuleSubTpyeCd(String polRuleSubTpyeCd) {
		this.polRuleSubTpyeCd = polRuleSubTpyeCd;
	}

	/**
	 * @return short
	 */
	public short getLayerSqn() {
		return LayerSqn;
	}

	/**
	 * @param layerSqn -
	 *            layerSqn
	 */
	public void setLayerSqn(short layerSqn) {
		LayerSqn = layerSqn;
	}

	/**
	 * @return double
	 */
	public double getLayerFloorAm() {
		return layerFloorAm;
	}

	/**
	 * @param layerFloorAm -
	 *            layerFloorAm
	 */
	public void setLayerFloorAm(double layerFloorAm) {
		this.layerFloorAm = layerFloorAm;
	}

	/**
	 * @return double
	 */
	public double getLayerCeilingAm() {
		return layerCeilingAm;
	}

	/**
	 * @param layerCeilingAm -
	 *            layerCeilingAm
	 */
	public void setLayerCeilingAm(double layerCeilingAm) {
		this.layerCeilingAm = layerCeilingAm;
	}

	/**
	 * @return double
	 */
	public double getAggLimitAm() {
		return aggLimitAm;
	}

	/**
	 * @param aggLimitAm -
	 *            aggLimitAm
	 */
	public void setAggLimitAm(double aggLimitAm) {
		this.aggLimitAm = aggLimitAm;
	}

	public boolean isPolicyAlreadyAddedForAggregate() {
		return policyAlreadyAddedForAggregate;
	}

	public void setPolicyAlreadyAddedForAggregate(
			boolean policyAlreadyAddedForAggregate) {
		this.policyAlreadyAddedForAggregate = policyAlreadyAddedForAggregate;
	}

	/**
	 * @return List
	 */
	public List getMJCRuleSubTypeDetails() {
		return mJCRuleSubTypeDetails;
	}

	/**
	 * @param ruleSubTypeDetails -
	 *            ruleSubTypeDetails
	 */
	public void setMJCRuleSubTypeDetails(List ruleSubTypeDetails) {
		mJCRuleSubTypeDetails = ruleSubTypeDetails;
	}

}
