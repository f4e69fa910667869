/*
 * Loads one account's broker, insured and captive addresses for a detail screen, along with the
 * account's active contracts. The connection constructor builds the address and contract lookups;
 * the no-argument constructor leaves them null, so the populate methods need the connection form.
 * The populate methods fill shared fields that the getters then expose. These fields are the three
 * address objects, the status message, contract bounds and display dates.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.StateCache;
import tpair1.common.structures.ContractFilter;

import tpair2.cmpcls.grp21.AcctAddrBean;
import tpair2.cmpcls.grp21.ContractCurrentBean;
import tpair2.entityvo.grp21.AcctAddrVO;
import tpair2.entityvo.grp21.ContractVO;

public class AccountAddressDetailUIBean {

	/**
	 * These three hold the last address loaded for each type; a type not found keeps its previous
	 * object.
	 */
	private AcctAddrVO brokerAcctAddrVO;
	private AcctAddrVO insuredAcctAddrVO;
	private AcctAddrVO captiveAcctAddrVO;
	private ContractVO contractVO;
	private AcctAddrBean acctAddrBean;
	private int accountNo;
	private short quadNo;
	private int fromContractNo;
	private int toContractNo;
	private String message;
	private short addrSqn;
	private String addrTypeCd;
	private int maxContractNo;
	private int minContractNo;
	private String dispFromContractNo;
	private String dispToContractNo;
	private StateCache stateCache;
	private ContractCurrentBean contractCurrentBean;
	private ContractFilter contractFilter;
	/**
	 * Each entry has the form "paddedContractNo:displayDate", with a single space when the
	 * effective date is null.
	 */
	private ArrayList activeContractList; 
	private String dispFromContractEfctVDt;
	private String dispToContractEfctVDt;
	
	public AccountAddressDetailUIBean(){
		
	}
	
	/**
	 * Creates an empty address object for each type, so the getters never return null before a
	 * populate call.
	 */
	public AccountAddressDetailUIBean(Connection newConnection)throws Exception{
		
		stateCache = StateCache.getInstance();
		acctAddrBean = new AcctAddrBean(newConnection);
		contractCurrentBean = new ContractCurrentBean(newConnection);
		contractFilter =  new ContractFilter();
		activeContractList = new ArrayList();
		brokerAcctAddrVO = new AcctAddrVO();
		insuredAcctAddrVO = new AcctAddrVO();
		captiveAcctAddrVO = new AcctAddrVO();
	}
	
	public AcctAddrVO getBrokerAcctAddrVO() {
		return brokerAcctAddrVO;
	}

	public AcctAddrVO getCaptiveAcctAddrVO() {
		return captiveAcctAddrVO;
	}

	public String getDispAccountNo(){
		
		// Formatted by UtilityFunctions from whatever accountNo the last populate call stored.
		return UtilityFunctions.getFmtdAccountNo(accountNo);
	}

	public String getDispFromContractNo() {
		
		return UtilityFunctions.padContractNo(fromContractNo);
	}

	public String getDispMaxContractNo() {
		
		return UtilityFunctions.padContractNo(maxContractNo);
	}

	public String getDispMinContractNo() {
		
		return UtilityFunctions.padContractNo(minContractNo);
	}
	
	public String getDispToContractNo() {
		
		return UtilityFunctions.padContractNo(toContractNo);
	}

	public AcctAddrVO getInsuredAcctAddrVO() {
		return insuredAcctAddrVO;
	}

	public int getMaxContractNo() {
		return maxContractNo;
	}

	public String getMessage() {
		return message;
	}

	public int getMinContractNo() {
		return minContractNo;
	}

	public short getQuadNo() {
		return quadNo;
	}

	public Iterator getStateAbList(){
		
		return stateCache.getStateAbList();
	}
	public Iterator getActiveContractList(){
		
		return activeContractList.iterator();
	}

	/**
	 * @return Returns the dispFromContractEfctVDt.
	 */
	public String getDispFromContractEfctVDt() {
		return dispFromContractEfctVDt;
	}
	/**
	 * @return Returns the dispToContractEfctVDt.
	 */
	public String getDispToContractEfctVDt() {
		return dispToContractEfctVDt;
	}
	/**
	 * @param newAccountNo
	 * @param newQuadNo
	 */
	public void populateActiveContractList(int newAccountNo,short newQuadNo)
	throws Exception {
		
		// The list is not cleared here, so calling this again appends a second set of contracts.
		int count = 0;
		accountNo =  newAccountNo;
		quadNo = newQuadNo;
		contractFilter.setAccountNo(accountNo);
		contractFilter.setQuadNo(quadNo);
		contractCurrentBean.find(contractFilter);
		while(contractCurrentBean.next()){
			contractVO = contractCurrentBean.getContractCurrentVO();
			activeContractList.add(UtilityFunctions.padContractNo(contractVO.getContractNo()) + 
					":" + (contractVO.getContractEfctvDt() != null ?
							DateRoutine.getDisplayDate(contractVO.getContractEfctvDt()):" "));
			// Minimum and maximum are the first and last rows in the order the lookup returns
			// them; an empty result leaves both at their earlier values.
			if(count == 0){
				minContractNo = contractVO.getContractNo();
			}
			maxContractNo = contractVO.getContractNo();
			count++;
		}
	}

	/**
	 * @param newAccountNo
	 * @param newQuadNo
	 * @param newFromContractNo
	 * @param newToContractNo
	 * @param newAddrType
	 * @param newAddrSqn
	 */
	public void populateNonDefaultAddress(int newAccountNo
			,short newQuadNo
			,int newFromContractNo
			,int newToContractNo
			,String newAddrType
			,short newAddrSqn)throws Exception {
		
		 accountNo = newAccountNo;
		 quadNo = newQuadNo;
		 fromContractNo = newFromContractNo;
		 toContractNo = newToContractNo;
		 addrSqn = newAddrSqn;
		 // Trimmed so that "BRO " still matches the exact comparisons below.
		 addrTypeCd = newAddrType.trim();
		 message = "";
		
		 // Only the type code and the contract range select the row; the sequence number is stored
		 // but not passed.
		 if(acctAddrBean.findActiveRow(accountNo,quadNo,addrTypeCd,fromContractNo,toContractNo)){
			
			// A type other than BRO, CAP or INS finds a row but changes nothing and sets no
			// message. A missing effective date becomes an empty string.
			if(addrTypeCd.equals("BRO")){
				brokerAcctAddrVO = acctAddrBean.getAcctAddrVO();
				dispFromContractEfctVDt = (brokerAcctAddrVO.getFromCntrctEffDt() != null ? 
						DateRoutine.getDisplayDate(brokerAcctAddrVO.getFromCntrctEffDt()):"");
				dispToContractEfctVDt =  (brokerAcctAddrVO.getToCntrctEffDt() != null ?
						DateRoutine.getDisplayDate(brokerAcctAddrVO.getToCntrctEffDt()):"");	
			}else if(addrTypeCd.equals("CAP")){
				captiveAcctAddrVO = acctAddrBean.getAcctAddrVO(); 
				dispFromContractEfctVDt = (captiveAcctAddrVO.getFromCntrctEffDt() != null ? 
						DateRoutine.getDisplayDate(captiveAcctAddrVO.getFromCntrctEffDt()):"");
				dispToContractEfctVDt =  (captiveAcctAddrVO.getToCntrctEffDt() != null ?
						DateRoutine.getDisplayDate(captiveAcctAddrVO.getToCntrctEffDt()):"");
			}else if(addrTypeCd.equals("INS")){
				insuredAcctAddrVO = acctAddrBean.getAcctAddrVO();
				dispFromContractEfctVDt = (insuredAcctAddrVO.getFromCntrctEffDt() != null ? 
						DateRoutine.getDisplayDate(insuredAcctAddrVO.getFromCntrctEffDt()):"");
				dispToContractEfctVDt =  (insuredAcctAddrVO.getToCntrctEffDt() != null ?
						DateRoutine.getDisplayDate(insuredAcctAddrVO.getToCntrctEffDt()):"");
						
			}
		}else{
			// The message stays empty when the row is found, because it was reset above.
			message = "Address has been deleted";
		}
	}

	/**
	 * Overwrites the date set by populateNonDefaultAddress.
	 */
	public void setFromContractEfctVDt(Date par_fromContractEfctVDt) {
		
		dispFromContractEfctVDt = DateRoutine.getDisplayDate(par_fromContractEfctVDt);
	}
	public void setToContractEfctVDt(Date par_toContractEfctVDt) {
		
		dispToContractEfctVDt = DateRoutine.getDisplayDate(par_toContractEfctVDt);
	}

	/**
	 * @param newAccountNo
	 * @param newQuadNo
	 */
	public void populateDefaultAddress(int newAccountNo,short newQuadNo)throws Exception{
		
		accountNo =  newAccountNo;
		quadNo = newQuadNo;
		// Default addresses are read at sequence 1 and looked up by type only.
		addrSqn = 1;
		boolean isBroAddrPresent = false;
		boolean isInsAddrPresent = false;
		boolean isCapAddrPresent = false;
		message = "";
		if(acctAddrBean.findActiveRow(accountNo,quadNo,"BRO",addrSqn)){
			
			// A clone is stored instead of the bean's own object, unlike the non-default path.
			brokerAcctAddrVO = acctAddrBean.getAcctAddrVO().createClone();
			isBroAddrPresent = true;
		}
		if(acctAddrBean.findActiveRow(accountNo,quadNo,"INS",addrSqn)){
			
			insuredAcctAddrVO = acctAddrBean.getAcctAddrVO().createClone();
			isInsAddrPresent = true;
		}
		
		if(acctAddrBean.findActiveRow(accountNo,quadNo,"CAP",addrSqn)){
			
			captiveAcctAddrVO = acctAddrBean.getAcctAddrVO().createClone();
			isCapAddrPresent = true;
		}
		// The message is set only when none of the three types is found; for example, finding only
		// INS leaves it empty.
		if(!isBroAddrPresent && !isInsAddrPresent && !isCapAddrPresent){
			
			message = "All default addresses have been deleted";
		}
	}
}
