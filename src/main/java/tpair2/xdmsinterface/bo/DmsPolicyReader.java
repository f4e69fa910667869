/*
 * Loads one DMS policy and its related ALAE, other-info and GL-info rows through the DmsPolicy
 * beans. It then maps them into the TPAIR policy, program, additional-data, buy-back and deal-type
 * value objects, which callers read through the getters. getPolicy drives the flow: it fills the
 * Dms* fields, then map() runs the mappers in a fixed order because later mappers read or
 * overwrite values that earlier ones set. The contract row is not fetched here, so
 * setDmsContractVO must be called before getPolicy or the mapping fails on a null contract. The
 * output objects are created once and overwritten on each call, and getPolicyList also reuses the
 * shared dmsPolicyVO field.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.cache.IssuingCoCache;
import tpair1.common.structures.PolicyNoDate;

import tpair2.cmpcls.grp22.DmsPolAlaeBean;
import tpair2.cmpcls.grp22.DmsPolicyBean;
import tpair2.cmpcls.grp22.DmsPolicyGlInfoBean;
import tpair2.cmpcls.grp22.DmsPolicyOtherInfoBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp22.DmsContractVO;
import tpair2.entityvo.grp22.DmsPolAlaeVO;
import tpair2.entityvo.grp22.DmsPolicyGlInfoPK;
import tpair2.entityvo.grp22.DmsPolicyGlInfoVO;
import tpair2.entityvo.grp22.DmsPolicyOtherInfoPK;
import tpair2.entityvo.grp22.DmsPolicyOtherInfoVO;
import tpair2.entityvo.grp22.DmsPolicyVO;

/**
 * This class will initialize all domain objects and map DMS policy data with TPAIR objects.
 */
public class DmsPolicyReader {

	/**
	 * Assigned from IssuingCoCache.getInstance() on every mapPolicyVO run, and used only to look
	 * up issuing company codes that the fixed cases do not handle.
	 */
	private IssuingCoCache issuingCoCache;
	
	//domain objects
	private PolicyNoDate policyInfo;
	private PolicyVO policyVO;
	private PolicyProgramVO policyProgramVO;
	/**
	 * map() sets this to null when the policy has no positive buy-back policy number, so
	 * getBuyBackPolicyVO can return null after a successful getPolicy.
	 */
	private BuyBackPolicyVO buyBackPolicyVO;
	private DmsPolicyVO dmsPolicyVO;
	private DmsPolAlaeVO dmsPolAlaeVO;
	/**
	 * Supplied only by setDmsContractVO and never loaded here; mapPolicyVO reads it without a null
	 * check, and so does mapPolicyProgramVO for pro-rata ALAE.
	 */
	private DmsContractVO dmsContractVO;
	private DmsPolicyGlInfoVO dmsPolicyGlInfoVO;
	private DmsPolicyOtherInfoVO dmsPolicyOtherInfoVO;
	
	//keys
	private DmsPolicyGlInfoPK dmsPolicyGlInfoPK;
	private DmsPolicyOtherInfoPK dmsPolicyOtherInfoPK;
	
	//beans
	private DmsPolicyOtherInfoBean dmsPolicyOtherInfoBean;
	private DmsPolicyGlInfoBean dmsPolicyGlInfoBean;
	private DmsPolAlaeBean dmsPolAlaeBean;
	private DmsPolicyBean dmsPolicyBean;
	
	//Dates
	private Date dmsPolEffDt;
	/**
	 * Valuation date computed in mapPolicyVO and copied into both policyVO and policyProgramVO.
	 */
	private Date dmsValPolEffDt;
	/**
	 * Shared result list of getPolicyList; it is cleared on every call, so an iterator from an
	 * earlier call must be used up before the next call.
	 */
	private ArrayList policyAryLst;
	
	//strings
	private String lossPymtPlanCd;

	//connection
	private Connection connSql;

	private PolicyAddlDataVO policyAddlDataVO;
	
	//Policy Deal Type Object
	private PolicyDealTypeVO dmsPolicyDealTypeVO;
	
	/**
	 * @param par_connection
	 */
	public DmsPolicyReader(Connection par_connection)
		throws Exception{
		// The same connection is handed to all four beans, so every lookup this reader makes runs
		// on it.
		connSql								= par_connection;
		policyInfo           				= new PolicyNoDate();
		policyVO 		 		 			= new PolicyVO();
		policyProgramVO						= new PolicyProgramVO();
		buyBackPolicyVO						= new BuyBackPolicyVO();
		policyAddlDataVO					= new PolicyAddlDataVO();
		dmsPolicyOtherInfoPK				= new DmsPolicyOtherInfoPK();
		dmsPolicyGlInfoPK					= new DmsPolicyGlInfoPK();
		dmsPolicyBean   		   			= new DmsPolicyBean(connSql);
		dmsPolAlaeBean 				  		= new DmsPolAlaeBean(connSql);	
		dmsPolicyOtherInfoBean	  	  		= new DmsPolicyOtherInfoBean(connSql);
		dmsPolicyGlInfoBean		  	  		= new DmsPolicyGlInfoBean(connSql);
		policyAryLst						= new ArrayList();
		dmsPolicyDealTypeVO					= new PolicyDealTypeVO();
	}


	public BuyBackPolicyVO getBuyBackPolicyVO() {
		return buyBackPolicyVO;
	}

	/**
	 * @param par_policyNo
	 * @param par_policyEfctvDt
	 * @return boolean
	 * @throws Exception
	 */
	public boolean getPolicy(int par_policyNo, Date par_policyEfctvDt)
			throws Exception {
		// When the policy row is not found, no field changes and false is returned, so the getters
		// still hold the results of the previous successful call.
		if (dmsPolicyBean.findByPrimaryKey(par_policyNo, par_policyEfctvDt)) {
			dmsPolicyVO = dmsPolicyBean.getDmsPolicyVO();
			dmsPolAlaeBean.findByPolicyNo(par_policyNo, par_policyEfctvDt);
			// Only the first ALAE row is used; any further rows are ignored.
			if(dmsPolAlaeBean.next()){
				dmsPolAlaeVO = dmsPolAlaeBean.getDmsPolAlaeVO();
			}else{
				dmsPolAlaeVO = null;
			}	
			// The key objects are reused across calls, so both key parts must be reset every time.
			dmsPolicyOtherInfoPK.setPolicyNo(par_policyNo);
			dmsPolicyOtherInfoPK.setPolicyEfctvDt(par_policyEfctvDt);
			if(dmsPolicyOtherInfoBean.findByPrimaryKey(dmsPolicyOtherInfoPK)){
				dmsPolicyOtherInfoVO = dmsPolicyOtherInfoBean.getDmsPolicyOtherInfoVO();
			}else{
				dmsPolicyOtherInfoVO = null;
			}
			dmsPolicyGlInfoPK.setPolicyNo(par_policyNo);
			dmsPolicyGlInfoPK.setPolicyEfctvDt(par_policyEfctvDt);
			if(dmsPolicyGlInfoBean.findByPrimaryKey(dmsPolicyGlInfoPK)){
				dmsPolicyGlInfoVO = dmsPolicyGlInfoBean.getDmsPolicyGlInfoVO();
			}else{
				dmsPolicyGlInfoVO = null;
			}
			//Now we should have all domain objects... map data to TPAIR objects.
			map();
			return true;
		} else {
			return false;
		}
	}
	
	public PolicyProgramVO getPolicyProgramVO() {
		return policyProgramVO;
	}

	public PolicyAddlDataVO getPolicyAddlDataVO() {
		return policyAddlDataVO;
	}

	public PolicyVO getPolicyVO() {
		return policyVO;
	}	

	/**
	 * Getter of policyDealType.
	 * 
	 * @return dmsPolicyDealTypeVO
	 */
	public PolicyDealTypeVO getPolicyDealTypeVO() {
		return dmsPolicyDealTypeVO;
	}

	/*
	 * 
	 * Data mapping
	 * 
	 */
	
	private void map() throws Exception{
		// mapPolicyVO must run first, because it sets dmsValPolEffDt, which mapPolicyProgramVO
		// copies. mapPolicyProgramVO may then overwrite the insured retention amount that
		// mapPolicyVO set.
		mapPolicyVO();
		mapPolicyProgramVO();
		mapPolicyAddlDataVO();
		// A buy-back policy number of zero or less means no buy-back, and the output is dropped
		// rather than left holding an earlier policy's values.
		if((dmsPolicyVO != null) && (dmsPolicyVO.getDedBbPolicyNo()>0)){
			mapBuyBackPolicyVO();
		}
		else {
			buyBackPolicyVO = null;
		}
		mapPolicyDealTypeVO();
	}

	private void mapPolicyAddlDataVO()
		throws Exception{
		
		policyAddlDataVO.setPolicyNo(dmsPolicyVO.getPolicyNo());
		policyAddlDataVO.setPolicyEfctvDt(dmsPolicyVO.getPolicyEfctvDt());
		policyAddlDataVO.setPolSystemSrcCd("DMS");
			
		// Coverage types E and P mark the policy as not ground-up loss, and every other type
		// leaves the flag empty; a null coverage type code would throw on trim.
		if(dmsPolicyVO.getCoverageTypeCd().trim().equalsIgnoreCase("E") ||
		   dmsPolicyVO.getCoverageTypeCd().trim().equalsIgnoreCase("P") ){
			policyAddlDataVO.setGroundUpLoss("N");	
		}else{
			policyAddlDataVO.setGroundUpLoss("");
		}
		
		if(dmsPolicyVO.getLossPymtPlnCd() != null){
			// Example: plan code "2" with coverage type "D" gives prepaid install program "C", and
			// with coverage "E" it gives "I". Plan "8" or a null plan gives a single space, and a
			// non-numeric plan code throws NumberFormatException.
			if((Short.parseShort(dmsPolicyVO.getLossPymtPlnCd())==1)||
		       (Short.parseShort(dmsPolicyVO.getLossPymtPlnCd())==2)){
		
				if(dmsPolicyVO.getCoverageTypeCd().trim().equalsIgnoreCase("D")){
					policyAddlDataVO.setPrepaidInstallProg("C");		
				}else{
					policyAddlDataVO.setPrepaidInstallProg("I");
				}
		
			}else{
				policyAddlDataVO.setPrepaidInstallProg(" ");	
			}	
		}else{
			policyAddlDataVO.setPrepaidInstallProg(" ");
		}
		// Fields with no DMS source get a blank space, or a zero flagged as null.
		policyAddlDataVO.setExtBoughtOut(" ");
		policyAddlDataVO.setChangeRsnCd(" ");
		policyAddlDataVO.setReinsuranceAttPt(0.0);
		policyAddlDataVO.setReinsuranceAttPtNull(true);
		policyAddlDataVO.setProducerNoNull(true);
		policyAddlDataVO.setProducerNo(0);
	}
	
	private void mapBuyBackPolicyVO()
		throws Exception{
		// Recreated here because an earlier call to map() may have set the field to null.
		if(buyBackPolicyVO == null){
			buyBackPolicyVO = new BuyBackPolicyVO();
		}
	    buyBackPolicyVO.setPolicyNo(dmsPolicyVO.getPolicyNo());
		buyBackPolicyVO.setPolicyEfctvDt(dmsPolicyVO.getPolicyEfctvDt());
		buyBackPolicyVO.setPolSystemSrcCd("DMS");
		buyBackPolicyVO.setBuyBackPolicyId(dmsPolicyVO.getDedBbPolicyNo());
		buyBackPolicyVO.setBuyBackPolicyDt(dmsPolicyVO.getDedBbPolEffDt());	
	}
	
	private void mapPolicyProgramVO()
		throws Exception{
		policyProgramVO.setPolicyNo(dmsPolicyVO.getPolicyNo());
		policyProgramVO.setPolicyEfctvDt(dmsPolicyVO.getPolicyEfctvDt());
		policyProgramVO.setPolSystemSrcCd("DMS");
		policyProgramVO.setCaptiveIn(dmsPolicyVO.getCaptiveIn());
		policyProgramVO.setCoverageTypeCd(dmsPolicyVO.getCoverageTypeCd());

		// For Guarantee cov which are mapped as G
		if(policyProgramVO.getCoverageTypeCd().equals("G")){
			// This overrides the retention amount that mapPolicyVO copied from the DMS row, since
			// mapPolicyVO runs before this method.
			policyVO.setInsuredRetntnAm(0.0);
		}

		lossPymtPlanCd = dmsPolicyVO.getLossPymtPlnCd();
		if(lossPymtPlanCd != null){
			// Codes "0" and "8" are translated to TPAIR constants, other values are parsed as a
			// short and kept as they are, and a missing code is treated as not applicable.
			if(lossPymtPlanCd.equalsIgnoreCase("0")){	
				policyProgramVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
			}
			else if(lossPymtPlanCd.equalsIgnoreCase("8")){	
				policyProgramVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_MTH_LOSS_BILLING);
			}
			else{
				policyProgramVO.setLossPymtPlanCd(new Short(lossPymtPlanCd).shortValue());
			}
		}
		else
		{
			policyProgramVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
		}
		
		if(dmsPolAlaeVO != null ){
			// Without an ALAE row the expense type is 0.
			policyProgramVO.setExpenseTypeCd(new Short(dmsPolAlaeVO.getAlaeCd()).shortValue());		
		}else{
			policyProgramVO.setExpenseTypeCd((short)0);
		}
		
		// Excess expense percent is set only for pro-rata ALAE and depends on the contract
		// effective date. When compareDate returns -1 against 1999-01-01 it is 50, otherwise when
		// it returns -1 against 2002-03-01 it is 100. Otherwise it comes from the other-info
		// excess premium percent, or 0 when that row is missing.
		if(policyProgramVO.getExpenseTypeCd()==TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA){			
			if(DateRoutine.compareDate(dmsContractVO.getContEfctvDt().toString(), "1999-01-01")==-1){
				policyProgramVO.setExcessExpensePc(50.0);
			}else if(DateRoutine.compareDate(dmsContractVO.getContEfctvDt().toString(), "2002-03-01")==-1){
				policyProgramVO.setExcessExpensePc(100.0);
			}else{
				if(dmsPolicyOtherInfoVO == null){
					policyProgramVO.setExcessExpensePc(0.0);
				}else {
					policyProgramVO.setExcessExpensePc(dmsPolicyOtherInfoVO.getExcessPremiumPc());
				}
			}
		}else{
			policyProgramVO.setExcessExpensePc(0.0);	
		}
		policyProgramVO.setValuationEfctvDt(dmsValPolEffDt);
		policyProgramVO.setChangeRsnCd(" ");
		policyProgramVO.setExpirationRsnCd(" ");		
	}
	
	private void mapPolicyVO()
		throws Exception{
		// Computed first because both this method and mapPolicyProgramVO store it as the valuation
		// effective date.
		dmsValPolEffDt = DateRoutine.getLastDateOfMonth(dmsPolicyVO.getPolicyEfctvDt());

		//Call IssuingCoCache to initialize cache the first time.
		issuingCoCache = IssuingCoCache.getInstance(); 
		
		policyVO.setPolicyNo(dmsPolicyVO.getPolicyNo());
		policyVO.setPolicyEfctvDt(dmsPolicyVO.getPolicyEfctvDt());
		policyVO.setPolSystemSrcCd("DMS");
		policyVO.setLobCd(dmsPolicyVO.getLobCd());
		
		if ((dmsPolicyOtherInfoVO != null) && (dmsPolicyOtherInfoVO.getPolicyTypeCd() != null)){
			policyVO.setPolicyTypeCd(dmsPolicyOtherInfoVO.getPolicyTypeCd());
		}else{
			policyVO.setPolicyTypeCd(" ");
		}	
		// Both aggregate null flags start false and are set true only when the amount is replaced
		// by 0.0.
		policyVO.setGenAggAmNull(false);
		policyVO.setProdAggAmNull(false);

		// Aggregates are kept only for GL policies with a positive amount. For example, a GL
		// policy with a policy aggregate of 0 gets 0.0 flagged as null, and so does any non-GL
		// policy.
		if (dmsPolicyOtherInfoVO != null) {
			if (dmsPolicyVO.getLobCd().trim().equalsIgnoreCase("GL") && (dmsPolicyOtherInfoVO.getPolAggregateAm() > 0)) {
				policyVO.setGenAggAm(dmsPolicyOtherInfoVO.getPolAggregateAm());
			} else {
				policyVO.setGenAggAm(0.0);
				policyVO.setGenAggAmNull(true);
			}

			if (dmsPolicyVO.getLobCd().trim().equalsIgnoreCase("GL") && (dmsPolicyOtherInfoVO.getPrdCmpOprAggAm() > 0)) {
				policyVO.setProdAggAm(dmsPolicyOtherInfoVO.getPrdCmpOprAggAm());
			} else {
				policyVO.setProdAggAm(0.0);
				policyVO.setProdAggAmNull(true);
			}

		} else {
			policyVO.setGenAggAm(0.0);
			policyVO.setGenAggAmNull(true);
			policyVO.setProdAggAm(0.0);
			policyVO.setProdAggAmNull(true);
		}


		policyVO.setPolicyXpirtnDt(dmsPolicyVO.getPolicyXpirtnDt());
		policyVO.setContractNo(dmsPolicyVO.getContractNo());
		
		// Throws NullPointerException if setDmsContractVO was not called first.
		policyVO.setContractEfctvDt(dmsContractVO.getContEfctvDt());

		policyVO.setDivisionNo(dmsContractVO.getDivNo());
		policyVO.setPolicyPrefixCd(""); 
		// The annual statement company code keeps the raw DMS issuing company number, while the
		// issuing company code below is translated.
		policyVO.setAnnlStmtCoCd(dmsPolicyVO.getIssuingCoNo());
		
		// Three DMS issuing numbers map to fixed codes, and all others go through the issuing
		// company cache.
		if(dmsPolicyVO.getIssuingCoNo()==12) {
			policyVO.setIssuingCoCd((short)130);
		} else if(dmsPolicyVO.getIssuingCoNo()==15){
			policyVO.setIssuingCoCd((short)13);
		} else if(dmsPolicyVO.getIssuingCoNo()==17){
			policyVO.setIssuingCoCd((short)15);
		} else{			
			policyVO.setIssuingCoCd(issuingCoCache.getIssuingCo(dmsPolicyVO.getIssuingCoNo()));		
		}
		
		policyVO.setInsuredRetntnAm(dmsPolicyVO.getInsuredRtentnAm());
		policyVO.setSirLimitAm(0.0);
		policyVO.setDeductibleSirCd(" ");
		
		mapPolicyLimitAm(dmsPolicyVO.getLobCd(), dmsPolicyVO.getCoverageTypeCd());
		// AL and WC lines always get trigger "O"; other lines keep the DMS coverage trigger code.
		if(dmsPolicyVO.getLobCd().trim().equalsIgnoreCase("AL") ||
		   dmsPolicyVO.getLobCd().trim().equalsIgnoreCase("WC")){
			policyVO.setCovgTriggerCd("O");
		} else {
			policyVO.setCovgTriggerCd(dmsPolicyVO.getCoverageTrgrCd());		
		}	
		
		// Retroactive and discovery dates come from the GL info row when it and the date are
		// present, and fall back to TpairConstants.DEFAULT_NULL otherwise.
		if ((dmsPolicyGlInfoVO != null) && (dmsPolicyGlInfoVO.getCovgRtrctvDt() != null)) {
			policyVO.setRetroactiveDt(dmsPolicyGlInfoVO.getCovgRtrctvDt());
		} else {
			policyVO.setRetroactiveDt(TpairConstants.DEFAULT_NULL);
		}
		
		if ((dmsPolicyGlInfoVO != null) && (dmsPolicyGlInfoVO.getCovgExpirationDt() != null)) {
			policyVO.setDiscoveryDt(dmsPolicyGlInfoVO.getCovgExpirationDt());
		} else {
			policyVO.setDiscoveryDt(TpairConstants.DEFAULT_NULL);
		}

		policyVO.setAllStatesCovrdIn("N");
		policyVO.setDummyPolicyIn("N");
		policyVO.setAigrmPolicyIn("Y");		
		policyVO.setInsuredNm("N/A");
		policyVO.setOrigSystemSrcCd("DMS");
		policyVO.setValuationEfctvDt(dmsValPolEffDt);

		// Book system source is DMS only for contracts with status code B; others get a blank
		// space.
		if(dmsContractVO.getContStatusCd().equalsIgnoreCase("B")){
			policyVO.setBookSystmSrcCd("DMS");
		}else {
			policyVO.setBookSystmSrcCd(" ");
		}
				
		policyVO.setCancellationCd(" ");	
		policyVO.setChangeRsnCd(" ");
		policyVO.setAllStatesBookdIn("N");
	}
	
	/**
	 * @param par_lob
	 * @param par_coverageTypeCd
	 */
	public void mapPolicyLimitAm(String par_lob, String par_coverageTypeCd){
		
		// Reads dmsPolicyVO and writes policyVO, so an outside call is meaningful only after
		// getPolicy has loaded a policy. The null flag is reset first because an earlier WC call
		// may have set it.
		policyVO.setPolicyLimitNull(false);
		
		// For WC, only coverage type E keeps the DMS limit, and any other type gets 0.0 flagged as
		// null; every other line of business copies the DMS limit.
		if(par_lob.trim().equalsIgnoreCase("WC")){
			if(par_coverageTypeCd.trim().equalsIgnoreCase("E")){
				policyVO.setPolicyLimitAm(dmsPolicyVO.getPolicyLimitAm());	
			}else{
				policyVO.setPolicyLimitAm(0.0);
				policyVO.setPolicyLimitNull(true);
			}				
		}else {
			policyVO.setPolicyLimitAm(dmsPolicyVO.getPolicyLimitAm());
		}	
	}
	
	/**
	 * mapPolicyDealType will map policy deal type info.
	 * 
	 * @throws Exception
	 */	
	private void mapPolicyDealTypeVO() 
			throws Exception{
		// The key fields are set on the object returned by getPolicyDealTypePK, and the same deal
		// type object is reused across calls.
		dmsPolicyDealTypeVO.getPolicyDealTypePK().setPolicyNo(dmsPolicyVO.getPolicyNo());
		dmsPolicyDealTypeVO.getPolicyDealTypePK().setPolicyEfctvDt(dmsPolicyVO.getPolicyEfctvDt());
		dmsPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("DMS");

		// Without an other-info row or an accounting type code, the deal type falls back to a
		// trimmed blank.
		if(dmsPolicyOtherInfoVO != null && dmsPolicyOtherInfoVO.getAccountingTypeCd() != null){
			dmsPolicyDealTypeVO.setDealTypeCd(dmsPolicyOtherInfoVO.getAccountingTypeCd());							
		}else{
			dmsPolicyDealTypeVO.setDealTypeCd(" ".trim());
		}		
	}	
	
	/**
	 * @param par_dmsContractVO
	 */
	public void setDmsContractVO(DmsContractVO par_dmsContractVO) {
		dmsContractVO = par_dmsContractVO;
	}
	
	
	public ListIterator getPolicyList(int par_contractNo)
		throws Exception{
		// Rows are read by contract number only. Each row's policy number and effective date go
		// into the shared policyInfo, and a createClone of it is what gets stored.
		dmsPolicyBean.findByContractNo(par_contractNo);
		policyAryLst.clear();
		while (dmsPolicyBean.next()){
			// This overwrites the dmsPolicyVO field, so after the loop it holds the contract's
			// last policy row until the next getPolicy.
			dmsPolicyVO = dmsPolicyBean.getDmsPolicyVO();
			policyInfo.setPolicyNo(dmsPolicyVO.getPolicyNo());
			policyInfo.setPolicyEfctvDt(dmsPolicyVO.getPolicyEfctvDt());
			policyAryLst.add(policyInfo.createClone());
		}
		return policyAryLst.listIterator();
	}
}
