/*
 * Builds the address list screen for one account. populate walks the account's active address rows
 * and appends one entry per row to several parallel lists, which the getters expose as iterators.
 * Default rows show "Default" in place of contract numbers and set a per-type flag. Non-default
 * rows show padded contract numbers and dates, and add the contract range to a range string for
 * their type. A message is set when no address rows are found.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.AcctAddrBean;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;

public class AccountAddressListUIBean {

	private AcctAddrVO acctAddrVO;
	private AcctAddrPK acctAddrPK;
	private AcctAddrBean acctAddrBean;
	private int accountNo;
	private short quadNo;
	private boolean defaultCaptiveFlag;
	private boolean defaultInsuredFlag;
	private boolean defaultBrokerFlag;
	/**
	 * The from, to, both date lists and addrSqnList gain exactly one entry per row. addrTypeList
	 * gains one only for BRO, CAP or INS, so it stays aligned only when every row has one of those
	 * codes.
	 */
	private ArrayList fromContractNoList;
	private ArrayList toContractNoList;
	private ArrayList addrSqnList;
	private ArrayList addrTypeList;
	private String message;
	private String dispFromContractNo;
	private String dispToContractNo;
	private String broCntctRngString;
	private String capCntctRngString;
	private String insCntctRngString;
	private ArrayList fromContractEfctVDtList;
	private ArrayList toContractEfctVDtList;
	
	public AccountAddressListUIBean(){
		
	}
	
	public AccountAddressListUIBean(Connection newConnection)throws Exception{
		
		acctAddrBean = new AcctAddrBean(newConnection);
		acctAddrVO =  new AcctAddrVO();
		acctAddrPK =  new AcctAddrPK();
		fromContractNoList = new ArrayList();
		toContractNoList = new ArrayList();
		addrSqnList = new ArrayList();
		addrTypeList = new ArrayList();
		fromContractEfctVDtList = new ArrayList();
		toContractEfctVDtList = new ArrayList();
	}
	public Iterator getAddrSqnList(){
		
		return addrSqnList.iterator();
	}
	public Iterator getAddrTypeList(){
		
		return addrTypeList.iterator();
	}

	public Iterator getFromContractNoList(){
		
		return fromContractNoList.iterator();
	}

	public String getMessage(){
		
		return this.message;
	}

	public Iterator getToContractNoList(){
		
		return toContractNoList.iterator();
	}

	/**
	 * The lists and flags are not reset, so a second call appends to the first call's results.
	 * Only the message and the range strings start over.
	 */
	public void populate(int newAccountNo,short newQuadNo)throws Exception {

		accountNo = newAccountNo;
		quadNo =  newQuadNo;
		message = "";
		broCntctRngString = "";
		capCntctRngString = "";
		insCntctRngString = "";
		acctAddrBean.findActiveRowWithAddrType(accountNo, quadNo);
		while(acctAddrBean.next()){
			acctAddrVO = acctAddrBean.getAcctAddrVO();
			acctAddrPK = acctAddrVO.getAcctAddrPK();
			if(acctAddrVO.isDefaultAddress()){
				populateDefaultAddressList();
			}else{
				populateNonDefaultAddressList();
			}
		}
		// Every row adds to fromContractNoList, so an empty list means no active rows were
		// returned.
		if(fromContractNoList.size() <= 0){
			
			message = "No adresses are found  for this Account";
		}
	}

	/**
	 * @return Returns the broCntctRngString.
	 */
	public String getBroCntctRngString() {
		
		return broCntctRngString;
	}
	/**
	 * @return Returns the capCntctRngString.
	 */
	public String getCapCntctRngString() {
		return capCntctRngString;
	}
	/**
	 * @return Returns the fromContractEfctVDtList.
	 */
	public Iterator getFromContractEfctVDtList() {
		return fromContractEfctVDtList.iterator();
	}
	/**
	 * @return Returns the insCntctRngString.
	 */
	public String getInsCntctRngString() {
		return insCntctRngString;
	}
	/**
	 * @return Returns the toContractEfctVDtList.
	 */
	public Iterator getToContractEfctVDtList() {
		return toContractEfctVDtList.iterator();
	}
	
	public boolean isDefaultBrokerFlag() {
		return defaultBrokerFlag;
	}

	public boolean isDefaultCaptiveFlag() {
		return defaultCaptiveFlag;
	}

	public boolean isDefaultInsuredFlag() {
		return defaultInsuredFlag;
	}

	private void populateDefaultAddressList(){
		// Matched ignoring case here, while the non-default path compares type codes exactly.
		if(acctAddrPK.getAddrTypCd().equalsIgnoreCase("BRO")){
			defaultBrokerFlag = true;
			addrTypeList.add("BROKER");
		}
		if(acctAddrPK.getAddrTypCd().equalsIgnoreCase("CAP")){
			defaultCaptiveFlag = true;
			addrTypeList.add("CAPTIVE");
		}
		if(acctAddrPK.getAddrTypCd().equalsIgnoreCase("INS")){
			defaultInsuredFlag = true;
			addrTypeList.add("INSURED");
		}
		fromContractNoList.add("Default");
		toContractNoList.add("Default");
		fromContractEfctVDtList.add("Default");
		toContractEfctVDtList.add("Default");		
		// The key is "from:to:sqn:type" with both contract numbers fixed at 0. Sequence 1 of type
		// INS gives "0:0:1:INS".
		addrSqnList.add("0"+":"+"0"+":"+Short.toString(acctAddrPK.getAddrSqn())+":"+acctAddrPK.getAddrTypCd());
	}
	
	private void populateNonDefaultAddressList(){
		dispFromContractNo = UtilityFunctions.padContractNo(acctAddrVO.getFromContractNo());
		dispToContractNo = UtilityFunctions.padContractNo(acctAddrVO.getToContractNo());
		fromContractNoList.add(dispFromContractNo);
		toContractNoList.add(dispToContractNo);
		fromContractEfctVDtList.add(acctAddrVO.getFromCntrctEffDt() != null ? DateRoutine.getDisplayDate(acctAddrVO.getFromCntrctEffDt()) :"");
		toContractEfctVDtList.add(acctAddrVO.getToCntrctEffDt() != null ? DateRoutine.getDisplayDate(acctAddrVO.getToCntrctEffDt()):"");
		// The key is built from the raw contract numbers rather than the padded ones. From 5 to
		// 12, sequence 2, BRO gives "5:12:2:BRO".
		addrSqnList.add(acctAddrVO.getFromContractNo()+":"+acctAddrVO.getToContractNo()+":"+Short.toString(acctAddrPK.getAddrSqn())+":"+ acctAddrPK.getAddrTypCd());
		if(acctAddrPK.getAddrTypCd().equals("BRO")){
			// Ranges of one type are joined with "-", each written as "from:to" using padded
			// numbers. Two broker rows give "f1:t1-f2:t2".
			if(broCntctRngString.trim().length() == 0){
				broCntctRngString = dispFromContractNo + ":" + dispToContractNo;	
			}else{
				broCntctRngString = broCntctRngString+ "-"+dispFromContractNo + ":" + dispToContractNo;
			}
			addrTypeList.add("BROKER");
		}
		if(acctAddrPK.getAddrTypCd().equals("CAP")){
			if(capCntctRngString.trim().length() == 0){
				capCntctRngString = dispFromContractNo + ":" + dispToContractNo;		
			}else{
				capCntctRngString = capCntctRngString + "-"+dispFromContractNo + ":" + dispToContractNo;
			}
			addrTypeList.add("CAPTIVE");
		}
		if(acctAddrPK.getAddrTypCd().equals("INS")){
			if(insCntctRngString.trim().length() == 0){
				insCntctRngString = dispFromContractNo + ":" + dispToContractNo;			
			}else{
				insCntctRngString = insCntctRngString+ "-"+dispFromContractNo + ":" + dispToContractNo;
			}
			addrTypeList.add("INSURED");
		}
	}
}
