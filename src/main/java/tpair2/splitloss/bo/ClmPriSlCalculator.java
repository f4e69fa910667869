/*
 * Runs the primary-layer loss split for one gross split row. processGrossRow loads the active
 * policy, falling back to a wrap-up record that points at the policy to use. It then loads the
 * policy's program, stores both in the shared SplitLossParm, and lets calculate pick a layer
 * calculator by coverage type. Each calculator reads the gross layer from that parameter, and its
 * result is written back into it. calcDbpAdj is a separate step on a primary layer that already
 * carries a deductible component.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.PolicyWrapupBean;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.PolicyWrapupVO;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

public class ClmPriSlCalculator {
	/**
	 * In/out holder: calculate reads the gross layer from it and stores the computed layers into
	 * it; setSplitLossParm replaces it.
	 */
	private SplitLossParm           splitLossParm;
	private PolicyBean              policyBean;
	private PolicyVO                policyVO;
	private PolicyProgramBean       policyProgramBean;
	private PolicyProgramVO         policyProgramVO;
	private PolicyWrapupBean        policyWrapupBean;
	private PolicyWrapupVO          policyWrapupVO;
	/**
	 * The calculators and the DBP component are built once and reused for every row, so their
	 * results are refilled rather than recreated per call.
	 */
	private DeductibleLayerCalculator dedLayerCalc;
	private ExcessLayerCalculator   excessLayerCalc;
	private GcLayerCalculator       gcLayerCalc;
	private SirLayerCalculator      sirLayerCalc;
	private DbpAdjFinclComponent    dbpAdjFinclComponent;
	private DedFinclComponent       dedFinclComponent;
	private GrossLayerFincl 		grossLayerFincl;
	private GrossFinclComponent		grossFinclComponent;
	

	/**
	 * Running remainder of the policy limit in calcDbpAdj; the cap fields hold each capped bucket
	 * between steps.
	 */
	private double                 balanceAmt;
	private double                 capLossPaidAmt;
	private double                 capLimitAmt;
	private double                 capExpPaidAmt;
	private double                 capLossOsAmt;
	private double                 capExpOsAmt;
	
	
	public ClmPriSlCalculator(Connection connection) throws Exception {
		splitLossParm = new SplitLossParm();
		policyBean = new PolicyBean();
		policyBean.setConnection(connection);
		policyVO = new PolicyVO();
		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(connection);
		policyProgramVO = new PolicyProgramVO();
		policyWrapupBean = new PolicyWrapupBean(connection);
		policyWrapupVO = new PolicyWrapupVO();
		dedLayerCalc = new DeductibleLayerCalculator();
		excessLayerCalc = new ExcessLayerCalculator();
		gcLayerCalc = new GcLayerCalculator();
		sirLayerCalc = new SirLayerCalculator();
		dbpAdjFinclComponent = new DbpAdjFinclComponent();
		grossLayerFincl = new GrossLayerFincl();
		grossFinclComponent = new GrossFinclComponent();
		
		balanceAmt = 0.0d;
		capLossPaidAmt =0.0d;
		capLimitAmt =0.0d;
		capExpPaidAmt =0.0d;
		capLossOsAmt =0.0d;
		capExpOsAmt = 0.0d;
	}
	
	// Caps the deductible amounts at the policy limit and stores them negated as the DBP adjustment
	public void calcDbpAdj(double policyLimitAmt, PrimaryLayerFincl primaryLayerFincl) throws Exception{
		// The buckets are capped in a fixed order against one shared remainder. Example with limit
		// 100 and deductible amounts 60, 30, 20, 10: loss paid 60 leaves 40, expense paid 30
		// leaves 10, loss outstanding is cut to 10 leaving 0, and expense outstanding becomes 0.
		// The adjustment is therefore -60, -30, -10 and 0.
		if(primaryLayerFincl != null){
			dedFinclComponent = primaryLayerFincl.getDedFinclComponent();
			if(dedFinclComponent != null){
				capLossPaidAmt = UtilityFunctions.min(dedFinclComponent.getLossPaidAmt(), policyLimitAmt);
				balanceAmt =  policyLimitAmt - capLossPaidAmt;
				capExpPaidAmt = UtilityFunctions.min(dedFinclComponent.getExpensePaidAmt(), balanceAmt);
				balanceAmt = balanceAmt - capExpPaidAmt;
				capLossOsAmt = UtilityFunctions.min(dedFinclComponent.getLossOsAmt(), balanceAmt);
				balanceAmt = balanceAmt - capLossOsAmt;
				capExpOsAmt = UtilityFunctions.min(dedFinclComponent.getExpenseOsAmt(), balanceAmt);
				
				
				dbpAdjFinclComponent.setLossPaidAmt(UtilityFunctions.negate(capLossPaidAmt));
				dbpAdjFinclComponent.setExpensePaidAmt(UtilityFunctions.negate(capExpPaidAmt));
				dbpAdjFinclComponent.setLossOsAmt(UtilityFunctions.negate(capLossOsAmt));
				dbpAdjFinclComponent.setExpenseOsAmt(UtilityFunctions.negate(capExpOsAmt));
				
				// The same DbpAdjFinclComponent instance is attached on every call, so a later
				// call overwrites the values seen through an earlier primary layer.
				primaryLayerFincl.setDbpAdjFinclComponent(dbpAdjFinclComponent);
			}else{
				throw new Exception("Deductible component is not set");
			}
		}else{
			throw new Exception("Primary Layer Fincl is not set");
		}

	}
	
	private void calculate() throws Exception{
		// Deductible and full-coverage-retention programs share the deductible layer calculator.
		// The excess layer is stored only when the excess calculator returns true; otherwise the
		// parameter keeps whatever excess layer it already had.
		if(policyProgramVO.isDeductibleCoverage() || policyProgramVO.isFullCoverageRetention()){
			dedLayerCalc.calculate(policyVO, policyProgramVO, splitLossParm.getGrossLayerFincl());
			splitLossParm.setPrimaryLayerFincl(dedLayerCalc.getPrimaryLayerFincl());
			if(excessLayerCalc.calculate(splitLossParm.getGrossLayerFincl(), splitLossParm.getPrimaryLayerFincl()))
				splitLossParm.setExcessLayerFincl(excessLayerCalc.getExcessLayerFincl());
		}else if(policyProgramVO.isGuaranteedCost()){
			gcLayerCalc.calculate(policyVO, policyProgramVO, splitLossParm.getGrossLayerFincl());
			splitLossParm.setGcLayerFincl(gcLayerCalc.getGcLayerFincl());
		}else if(policyProgramVO.isExcessOfSir()){
			// Here the excess is measured above the SIR layer rather than above a primary layer.
			sirLayerCalc.calculate(policyVO, splitLossParm.getGrossLayerFincl());
			splitLossParm.setSirLayerFincl(sirLayerCalc.getSirLayerFincl());
			if(excessLayerCalc.calculate(splitLossParm.getGrossLayerFincl(),  splitLossParm.getSirLayerFincl()))
				splitLossParm.setExcessLayerFincl(excessLayerCalc.getExcessLayerFincl());
		}else{
			// Any other coverage type stops the row with an exception naming the policy number and
			// effective date.
			throw new Exception("Unsupported Coverage Type "+policyProgramVO.getCoverageTypeCd() 
										+ " for Policy # "+policyVO.getPolicyNo()
										+ " with Effective Date "+policyVO.getPolicyEfctvDt());
		}
	}

	private void findPolicy(int policyNo, Date policyEfctvDt) throws Exception{
		// With no active policy for the row's key, the key is looked up as a wrap-up, and the
		// policy is loaded from the key stored on that wrap-up. policyVO can therefore carry a
		// different number and date from the split row.
		if(policyBean.findActiveRow(policyNo, policyEfctvDt)){
	    	policyVO = policyBean.getPolicyVO();
	    }else{
	    	policyWrapupBean.findActiveRow(policyNo, policyEfctvDt);
			if(policyWrapupBean.next()) {
				policyWrapupVO = policyWrapupBean.getPolicyWrapupVO();
				policyBean.findActiveRow(policyWrapupVO.getPolicyWrapupPK().getPolicyNo()
										,policyWrapupVO.getPolicyWrapupPK().getPolicyEfctvDt());
				policyVO = policyBean.getPolicyVO();
			}else{  
		       throw new Exception("Policy record not found for policy no: "
		    		                +policyNo +" policy effective date"+policyEfctvDt);
			}  			
	    }
	}
	
	private void findPolicyProgram(int policyNo, Date policyEfctvDt) throws Exception{
		if(policyProgramBean.findActiveRow(policyNo, policyEfctvDt)){
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
	    }else{
		       throw new Exception("Policy Program record not found for policy no: "
		    		                +policyNo +" policy effective date"+policyEfctvDt);
	    }  
	}
	
	/** THe method processGrossRow perfoms Split on each Primary Gross split Row populated in clm_pol_split_fin
	 * 
	 */
	public void processGrossRow(ClmPolSplitFinVO clmPolSplitFinVO) throws Exception{
		splitLossParm.setCalcTypeCode("PRIMRY");
		findPolicy(clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyNo(), 
				   clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyEfctvDt());
		// Uses the keys of the policy actually loaded, so a wrap-up row finds the program of the
		// policy it points at; findPolicy must run first.
		findPolicyProgram(policyVO.getPolicyNo(), policyVO.getPolicyEfctvDt());
		splitLossParm.setPolicyVo(policyVO);
		splitLossParm.setPolicyProgramVo(policyProgramVO);
		calculate();
	}

	public void setSplitLossParm(SplitLossParm par_splitLossParm){
		splitLossParm = par_splitLossParm;
	}
}
