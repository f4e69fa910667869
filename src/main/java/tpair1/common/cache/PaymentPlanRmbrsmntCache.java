/*
 * Groups reimbursement type codes by loss payment plan and shares one loaded copy. getInstance
 * builds the instance on its first call, and that constructor runs loadCache over every row that
 * ReimbursementTypeBean reads through the given connection. Each row whose plan equals one of
 * seven TpairConstants plan values adds its code to that plan's list, once. The lists are then
 * stored in a map keyed by the plan value as a string, and getPymtRmbrsmnt returns that map.
 * refresh drops the shared instance so that the next getInstance loads again.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.ReimbursementTypeBean;

/**
 * @Name: PaymentPlanRmbrsmntCache
 * @Description:caches the reimbursement type codes grouped by loss payment plan.
 */

public class PaymentPlanRmbrsmntCache  {

	InternalCodes internalCodes = new InternalCodes();
	/**
	 * Shared instance for getInstance; it is null until the first call and again after refresh.
	 */
	private static PaymentPlanRmbrsmntCache paymentPlanRmbrsmntCache;
	IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
	
	/**
	 * One list per plan, each filled in row order with distinct reimbursement type codes. Each
	 * list ends up as a value in pymtRmbrsmntMap, so callers reach these same objects through the
	 * map.
	 */
	ArrayList prepaidList = new ArrayList();
	ArrayList installmentsList = new ArrayList();
	ArrayList monthlylossList = new ArrayList();
	ArrayList quareterlyList = new ArrayList();
	ArrayList zeroBalanceList = new ArrayList();
	ArrayList notApplicableList = new ArrayList();
	ArrayList directBillList = new ArrayList();
	/**
	 * Maps a plan value as a string, for example "1", to that plan's list; it is filled only at
	 * the end of loadCache.
	 */
	HashMap pymtRmbrsmntMap = new HashMap();
	
	/**
	 * Leaves the lists and map empty, because loading happens only in the private constructor;
	 * getPymtRmbrsmnt on such an instance returns an empty map.
	 */
	public PaymentPlanRmbrsmntCache() {
		super();
	}
	
	private PaymentPlanRmbrsmntCache(Connection theConn)throws Exception{		
		loadCache(theConn);	
	}

	/**
	 * Synchronized so that concurrent first calls build one instance. The connection is used only
	 * when building, and later calls ignore it. If loading throws, the field stays null and the
	 * next call tries again.
	 */
	public static synchronized PaymentPlanRmbrsmntCache getInstance(Connection theConn)throws Exception{
		if( paymentPlanRmbrsmntCache == null ){
			paymentPlanRmbrsmntCache = new PaymentPlanRmbrsmntCache( theConn );
		}
		return paymentPlanRmbrsmntCache;
	}

	private void loadCache(Connection theConn) throws Exception {
		
		// Each holds its plan's constant once a matching row is seen and stays 0 otherwise; these
		// values become the map keys.
		int prePaid = 0;
		int install = 0;
		int monthly = 0;
		int quarterly = 0;
		int zeroBal = 0;
		int notapp = 0;
		int directBill = 0;
		
		internalCodes.setConnection(theConn);
		intrnlCodeValueBean.setConnection(theConn);
		
		ReimbursementTypeBean reimTypeBean = new ReimbursementTypeBean(theConn);				
		// getAll loads the rows that next then steps through, and the loop reads each row through
		// getValidReimTypeVO.
		reimTypeBean.getAll();
		
		// Loss payment plans: 1 prepaid, 2 installments, 3 monthly, 4 quarterly,
		// 5 zero balance, 6 not applicable, 7 direct bill
		while(reimTypeBean.next()) {
			// The seven checks are separate ifs, and a row that equals none of the constants adds
			// nothing.
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_PREPAID) {
				prePaid = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				// An empty list takes the code directly. Otherwise the scan below sets flag when
				// an equal code is already present, so duplicates are dropped. Example: prepaid
				// rows with codes A, B, A leave [A, B].
				if(prepaidList.size()==0){
					prepaidList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					// The scan compares with equals and walks the whole list even after a match,
					// so the cost grows with the square of the number of codes per plan.
					for(int i=0;i<prepaidList.size();i++){
						if(prepaidList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						prepaidList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}
				}
			}
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_INSTALLMENTS) {
				install = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				if(installmentsList.size()==0){
					installmentsList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					for(int i=0;i<installmentsList.size();i++){
						if(installmentsList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						installmentsList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}
				}
			}
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_MTH_LOSS_BILLING) {
				monthly = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				if(monthlylossList.size()==0){
					monthlylossList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					for(int i=0;i<monthlylossList.size();i++){
						if(monthlylossList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						monthlylossList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}
				}
			}
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_QTRLY_PAID_LOSS_BILLING) {
				quarterly = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				if(quareterlyList.size()==0){
					quareterlyList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					for(int i=0;i<quareterlyList.size();i++){
						if(quareterlyList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						quareterlyList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}
				}
			}
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
				zeroBal = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				if(zeroBalanceList.size()==0){
					zeroBalanceList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					for(int i=0;i<zeroBalanceList.size();i++){
						if(zeroBalanceList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						zeroBalanceList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}
				}
			}
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_NA) {
				notapp = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				if(notApplicableList.size()==0){
					notApplicableList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					for(int i=0;i<notApplicableList.size();i++){
						if(notApplicableList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						notApplicableList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}
				}
			}
			if (reimTypeBean.getValidReimTypeVO().getLossPymtPlan() == TpairConstants.PAYMENT_PLAN_DIRECT_BILL) {
				directBill = reimTypeBean.getValidReimTypeVO().getLossPymtPlan();
				
				if(directBillList.size()==0){
					directBillList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());	
				}
				else{
					boolean flag = false;
					for(int i=0;i<directBillList.size();i++){
						if(directBillList.get(i).equals(reimTypeBean.getValidReimTypeVO().getReimTypeCd()))
							flag = true;
					}			
					if(flag==false){
						directBillList.add(reimTypeBean.getValidReimTypeVO().getReimTypeCd());
					}	
				}
			}
		}
		// Keys come from the plan locals, so a plan with no rows is stored under "0". When several
		// plans are empty, each put under "0" replaces the one before, and the last of them in
		// this put order remains.
		pymtRmbrsmntMap.put(String.valueOf(prePaid), prepaidList);
		pymtRmbrsmntMap.put(String.valueOf(install), installmentsList);
		pymtRmbrsmntMap.put(String.valueOf(monthly), monthlylossList);
		pymtRmbrsmntMap.put(String.valueOf(quarterly), quareterlyList);
		pymtRmbrsmntMap.put(String.valueOf(zeroBal), zeroBalanceList);
		pymtRmbrsmntMap.put(String.valueOf(notapp), notApplicableList);
		pymtRmbrsmntMap.put(String.valueOf(directBill), directBillList);
	}
	
    /*
     * Function to refresh the cache
     */
    public void refresh(){
    	// Clears only the shared field: the next getInstance builds and loads a new instance,
    	// while instances already handed out keep their old lists.
    	paymentPlanRmbrsmntCache = null;
    }
    /*
     * Function to get the payment plan map from the cache
     */
    public Map getPymtRmbrsmnt(){
    	// Returns the cache's own map rather than a copy, so a change made by one caller is seen
    	// by every later user of this instance.
    	return pymtRmbrsmntMap;
    }
}
