/*
 * Presents the excess-layer aggregate rows of one contract, as returned by a join query, one row
 * at a time. populate runs the query, and the caller then loops: hasMoreElements advances the join
 * cursor and next loads the current row. next copies that row's aggregate, detail, policy and
 * layer-rule values into fields. It also rebuilds two lists: the rule subtypes for the policy's
 * LOB, and the covered states as abbreviation/id strings. The getters reflect the last row loaded
 * by next.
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

public class ExcessLayerRetentionUIBean 
{
    /**
     * Shared by the join bean, the subtype cache and the policy-state bean, all built in the
     * constructor.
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
    /**
     * Iterator over all state ids, used only while building the list in setStateIdDetails.
     */
    private Iterator stateCdIterator;
    private PolicyStateBean policyStateBean;
    private PolicyStateVO policyStateVO;
    private MJCRuleSubtypeCache mJCRuleSubtypeCache;
    private StateCache stateCache;
    /**
     * Starts as an empty list so its getter does not return null before the first next; it is then
     * replaced by the cache's list for each row's LOB.
     */
    private List mJCRuleSubTypeDetails;
    /**
     * Null until the first next, then a new list on every call.
     */
    private List stateIdDetails;
    /**
     * Overwritten in next by the policy's all-states indicator.
     */
    String allCoveredStateIn       = "N";
 
	/**
	 * StateCache comes from getInstance, while a new MJCRuleSubtypeCache is built for this
	 * instance from the connection.
	 */
	public ExcessLayerRetentionUIBean(Connection conn) throws Exception 
    {
        this.connection = conn;
        excessLayAggJoinBean = new ExcessLayAggJoinBean(this.connection);
        mJCRuleSubTypeDetails = new ArrayList();
        this.mJCRuleSubtypeCache = new MJCRuleSubtypeCache(connection);
        this.policyStateBean = new PolicyStateBean();
        this.policyStateBean.setConnection(this.connection);
        this.policyStateVO   = new PolicyStateVO();
        this.stateCache = StateCache.getInstance();
	}
    
    /**
     * @param par_contractNo
     * @param par_contractEfctvDt
     * @throws Exception
     */
    public void populate(int par_contractNo, Date par_contractEfctvDt) throws Exception 
    {
       
        // Only runs the query; no row is current until hasMoreElements advances the cursor.
        this.excessLayAggJoinBean.findActiveRowsByContract(par_contractNo, par_contractEfctvDt);
        
    }
    
    /**
     * @return
     * @throws Exception
     */
    public boolean next() throws Exception 
    {
        // Reads the four value objects of the join's current row, so it belongs after a
        // hasMoreElements call that returned true.
        ExcessLayerAggrVO  excessLayerAggrVO 	= this.excessLayAggJoinBean.getExcessLayerAggrVO();
        ExcessLayerAggrDetVO excessLayerAggrDetVO = this.excessLayAggJoinBean.getExcessLayerAggrDetVO();
        PolicyVO policyVO 						= this.excessLayAggJoinBean.getPolicyVO();
        PolicyLayerRuleVO policyLayerRuleVO     = this.excessLayAggJoinBean.getPolicyLayerRuleVO();
        
        this.setAggLimitAm(excessLayerAggrVO.getAggLimitAm());
        // Contract, policy, layer and rule keys come from the detail row's key; the amounts come
        // from the aggregate and layer-rule rows.
        this.setAggregateGrpSqn(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getAggregateGrpSqn());
        this.setContractEfctvDt(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractEfctvDt());
        this.setContractNo(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getContractNo());
        this.setLayerCeilingAm(policyLayerRuleVO.getLayerCeilingAm());
        this.setLayerFloorAm(policyLayerRuleVO.getLayerFloorAm());
        
        this.setLayerSqn(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getLayerSqn());
        this.setLobCd(policyVO.getLobCd());
        this.setPolicyEfctvDt(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt());
        this.setPolicyNo(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo());
        this.setPolRuleSubTpyeCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleSubTpyeCd());
        this.setPolRuleTypeCd(excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolRuleTypeCd());
        // The subtype list is fetched per row by the policy's LOB, so rows with different LOBs get
        // different lists.
        this.setMJCRuleSubTypeDetails(mJCRuleSubtypeCache.getMJCRuleSubTypeCacheForLOB(policyVO.getLobCd()));
        // This indicator decides how setStateIdDetails builds the state list.
        this.allCoveredStateIn=policyVO.getAllStatesCovrdIn();
        this.setStateIdDetails(this.allCoveredStateIn,excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyNo(),excessLayerAggrDetVO.getExcessLayerAggrDetPK().getPolicyefctvDt());
        // The result is false in every case; loop control rests on hasMoreElements.
        return false;
    }
    
	/**
	 * @return
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception
    {
		// Each call moves the join cursor forward one row.
		if (this.excessLayAggJoinBean.next()) 
        {
			return true;
        }else
        {
            return false;
        }
			
	}

	/**
	 * @return the contractNo
	 */
	public int getContractNo() 
    {
		return contractNo;
	}

	/**
	 * @param contractNo the contractNo to set
	 */
	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * @return the contractEfctvDt
	 */
	public Date getContractEfctvDt() 
    {
		return contractEfctvDt;
	}

	/**
	 * @param contractEfctvDt the contractEfctvDt to set
	 */
	public void setContractEfctvDt(Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}
    
    /**
     * @return the stateIdDetails
     */
    public List getStateIdDetails() {
        return stateIdDetails;
    }
    
    /**
     * @param par_AllStateCoveredInd
     * @param par_policyNo
     * @param par_policyEfctv
     * @throws Exception
     */
    public void setStateIdDetails(String par_AllStateCoveredInd,int par_policyNo,Date par_policyEfctv) throws Exception {
        // Builds a fresh list on each call. Indicator Y lists every state id in the cache, N only
        // the policy's own state rows, and any other non-null value leaves the list empty. Each
        // entry is the trimmed abbreviation, a slash and the id, so " AB " with id 7 gives "AB/7".
        // Ids of 0 and ids whose abbreviation is null or blank are skipped.
        this.stateIdDetails = new ArrayList();
        int stateCd=0;
        String stateAbbr=null;
        
     // The comparison ignores case, so lower-case y or n select the same branches.
     if(par_AllStateCoveredInd.equalsIgnoreCase("Y"))
     {
          this.stateCdIterator = this.stateCache.getStateIdList(); 
          while ( this.stateCdIterator.hasNext() )
          { 
              // Each element is turned into text and parsed as an int, so an element that does not
              // print as a whole number throws NumberFormatException.
              stateCd  = (Integer.parseInt(String.valueOf(this.stateCdIterator.next())));
              stateAbbr  = this.stateCache.getStateAbrev(stateCd);
              if(stateAbbr != null && !stateAbbr.trim().equals("") && stateCd != 0)
             {
                 String stateIdAbbr=stateAbbr.trim() + "/" +stateCd;
                 this.stateIdDetails.add(stateIdAbbr);
             }
          }
     }else if(par_AllStateCoveredInd.equalsIgnoreCase("N"))
     {
         this.policyStateBean.findRowbyPolicy(par_policyNo, par_policyEfctv);
         while(this.policyStateBean.next())
         {
           // The policy-state value object is replaced for each row; only its state id is used.
           this.policyStateVO=this.policyStateBean.getPolicyStateVO();
           stateCd=this.policyStateVO.getStateId();
           stateAbbr  = this.stateCache.getStateAbrev(stateCd);  
           if(stateAbbr != null && !stateAbbr.trim().equals("") && stateCd != 0)
             {
                 String stateIdAbbr=stateAbbr.trim() + "/" +stateCd;
                 this.stateIdDetails.add(stateIdAbbr);
             }
         }
     }
             
    }

    /**
     * @return the aggregateGrpSqn
     */
    public int getAggregateGrpSqn() {
        return aggregateGrpSqn;
    }

    /**
     * @param aggregateGrpSqn the aggregateGrpSqn to set
     */
    public void setAggregateGrpSqn(int aggregateGrpSqn) {
        this.aggregateGrpSqn = aggregateGrpSqn;
    }

    /**
     * @return the policyNo
     */
    public int getPolicyNo() {
        return policyNo;
    }

    /**
     * @param policyNo the policyNo to set
     */
    public void setPolicyNo(int policyNo) {
        this.policyNo = policyNo;
    }

    /**
     * @return the policyEfctvDt
     */
    public Date getPolicyEfctvDt() {
        return policyEfctvDt;
    }

    /**
     * @param policyEfctvDt the policyEfctvDt to set
     */
    public void setPolicyEfctvDt(Date policyEfctvDt) {
        this.policyEfctvDt = policyEfctvDt;
    }

    /**
     * @return the lobCd
     */
    public String getLobCd() {
        return lobCd;
    }

    /**
     * @param lobCd the lobCd to set
     */
    public void setLobCd(String lobCd) {
        this.lobCd = lobCd;
    }

    /**
     * @return the polRuleTypeCd
     */
    public String getPolRuleTypeCd() {
        return polRuleTypeCd;
    }

    /**
     * @param polRuleTypeCd the polRuleTypeCd to set
     */
    public void setPolRuleTypeCd(String polRuleTypeCd) {
        this.polRuleTypeCd = polRuleTypeCd;
    }

    /**
     * @return the polRuleSubTpyeCd
     */
    public String getPolRuleSubTpyeCd() {
        return polRuleSubTpyeCd;
    }

    /**
     * @param polRuleSubTpyeCd the polRuleSubTpyeCd to set
     */
    public void setPolRuleSubTpyeCd(String polRuleSubTpyeCd) {
        this.polRuleSubTpyeCd = polRuleSubTpyeCd;
    }

    /**
     * @return the layerSqn
     */
    public short getLayerSqn() {
        return LayerSqn;
    }

    /**
     * @param layerSqn the layerSqn to set
     */
    public void setLayerSqn(short layerSqn) {
        LayerSqn = layerSqn;
    }

    /**
     * @return the layerFloorAm
     */
    public double getLayerFloorAm() {
        return layerFloorAm;
    }

    /**
     * @param layerFloorAm the layerFloorAm to set
     */
    public void setLayerFloorAm(double layerFloorAm) {
        this.layerFloorAm = layerFloorAm;
    }

    /**
     * @return the layerCeilingAm
     */
    public double getLayerCeilingAm() {
        return layerCeilingAm;
    }

    /**
     * @param layerCeilingAm the layerCeilingAm to set
     */
    public void setLayerCeilingAm(double layerCeilingAm) {
        this.layerCeilingAm = layerCeilingAm;
    }

    /**
     * @return the aggLimitAm
     */
    public double getAggLimitAm() {
        return aggLimitAm;
    }

    /**
     * @param limitAm the aggLimitAm to set
     */
    public void setAggLimitAm(double limitAm) {
        this.aggLimitAm = limitAm;
    }
    
    /**
     * @return the mJCRuleSubTypeDetails
     */
    public List getMJCRuleSubTypeDetails() {
        return mJCRuleSubTypeDetails;
    }

    /**
     * @param ruleSubTypeDetails the mJCRuleSubTypeDetails to set
     */
    public void setMJCRuleSubTypeDetails(List ruleSubTypeDetails) 
    {
        this.mJCRuleSubTypeDetails = ruleSubTypeDetails;
    }
}
