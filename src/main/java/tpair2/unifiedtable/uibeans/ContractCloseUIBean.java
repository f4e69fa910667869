/*
 * Loads the closeout or bankruptcy state of one contract and exposes it as raw values and display
 * strings. The connection constructor must be used, because populate() depends on the
 * ContractCloseDetails it creates. populate() resets the flags, asks ContractCloseDetails for the
 * contract's state, then fills the closeout fields, the bankruptcy fields or the defaults. For a
 * closed contract the closeout case is checked first and the bankrupt case only if it is not a
 * closeout. An open contract gets "N" indicators, zero amounts and null dates.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;

import tpair2.entityvo.grp21.ContractBnkrptcyVO;
import tpair2.entityvo.grp21.ContractCloseoutVO;
import tpair2.unifiedtable.bo.ContractCloseDetails;

public class ContractCloseUIBean {
	private ContractCloseDetails contractCloseDetails;
	private ContractCloseoutVO contractCloseoutVO;
	private ContractBnkrptcyVO contractBnkrptcyVO;
	private int contractNo;
	private Date contractEfctvDt;
	private Date closeoutEfctvDt;
	private Date petitionDt;
	private Date dischargeDt;
	private Date emergedDt;
	private boolean closeoutContract;
	private boolean bankruptContract;
	private boolean closedContract;
	private String bnkrptcyInsuredIn;
	private String bnkrptcyCaptiveIn;
	private String bnkrptcyPrePetBill;
	private long bnkrptcyLossProvAm;
	private String bnkrptcyLossProvAmStr;
	private long closeoutPaymentAm;
	private String closeoutPaymentAmStr;

	/**
	 * Description: Parameterized Constructor
	 * @param connection
	 * @throws Exception
	 */
	
	public ContractCloseUIBean(Connection connection) throws Exception {
		// Only this constructor creates contractCloseDetails. After the default constructor,
		// populate() cannot load anything.
		contractCloseDetails = new ContractCloseDetails(connection);
	}
	
	/**
	 * Description: Default Constructor
	 */
	public ContractCloseUIBean() {
		
	}

	/**
	 * @return Returns the closeoutEfctvDt.
	 */
	public Date getCloseoutEfctvDt() {
		return closeoutEfctvDt;
	}

	/**
	 * @return Returns the contractEfctvDt.
	 */
	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	/**
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * @return Returns the dischargeDt.
	 */
	public Date getDischargeDt() {
		return dischargeDt;
	}
	
	public String getDispCloseoutEfctvDt() {
		if (closeoutEfctvDt != null) {
			return DateRoutine.getDisplayDate(closeoutEfctvDt);
		}
		// A null date displays as an empty string, unlike the one-space blanks used in the history
		// bean.
		return "";
	}

	public String getDispContractEfctvDt() {
		return DateRoutine.getDisplayDate(contractEfctvDt);
	}

	public String getDispContractNo() {
		return UtilityFunctions.padContractNo(contractNo);
	}

	public String getDispDischargeDt() {
		if (dischargeDt != null) {
			return DateRoutine.getDisplayDate(dischargeDt);
		}
		return "";
	}

	public String getDispEmergedDt() {
		if (emergedDt != null) {
			return DateRoutine.getDisplayDate(emergedDt);
		}
		return "";
	}

	public String getDispPetitionDt() {
		if (petitionDt != null) {
			return DateRoutine.getDisplayDate(petitionDt);
		}
		return "";
	}

	/**
	 * @return Returns the emergedDt.
	 */
	
	public Date getEmergedDt() {
		return emergedDt;
	}
	
	/**
	 * @return Returns the display value of petitionDt.
	 */
	public String getPetitionDt() {
		// Despite its name, this returns the display string, the same value as getDispPetitionDt.
		if (petitionDt != null) {
			return DateRoutine.getDisplayDate(petitionDt);
		}
		return "";
	}
	
	/**
	 * @return Returns the closeoutPaymentAm.
	 */
	public long getCloseoutPaymentAm() {
		return closeoutPaymentAm;
	}

	/**
	 * @return Returns the display value of closeoutPaymentAm.
	 */
	public String getDispCloseoutPaymentAm() {
		// Stays null until populate() has filled the closeout or default values.
		return closeoutPaymentAmStr;
	}

	/**
	 * @return Returns the bnkrptcyInsuredIn.
	 */
	public String getBnkrptcyInsuredIn() {
		return bnkrptcyInsuredIn;
	}

	/**
	 * @return Returns the bnkrptcyCaptiveIn.
	 */
	public String getBnkrptcyCaptiveIn() {
		return bnkrptcyCaptiveIn;
	}

	/**
	 * @return Returns the bnkrptcyPrePetBill.
	 */
	public String getBnkrptcyPrePetBill() {
		return bnkrptcyPrePetBill;
	}

	/**
	 * @return Returns the bnkrptcyLossProvAm.
	 */
	public long getBnkrptcyLossProvAm() {
		return bnkrptcyLossProvAm;
	}

	/**
	 * @return Returns the display value of bnkrptcyLossProvAmStr.
	 */
	public String getDispBnkrptcyLossProvAm() {
		return bnkrptcyLossProvAmStr;
	}
	
	/**
	 * Resetting the flags lets the same bean be reused for another contract without keeping the
	 * previous contract's state.
	 */
	private void initFlags() {
		bankruptContract   = false;
		closeoutContract   = false;
		closedContract     = false;	
	}

	/**
	 * @return Returns the bankruptContract.
	 */
	public boolean isBankruptContract() {
		return bankruptContract;
	}

	/**
	 * @return Returns the closedContract.
	 */
	public boolean isClosedContract() {
		return closedContract;
	}
	
	/**
	 * @return Returns the closeoutContract.
	 */
	public boolean isCloseoutContract() {
		return closeoutContract;
	}

	public void populate(int par_contractNo, Date par_contractEfctvDt) throws Exception {
		contractNo = par_contractNo;
		contractEfctvDt = par_contractEfctvDt;
		
		initFlags();
		
		contractCloseDetails.getDetails(contractNo, contractEfctvDt);
		
		// A closed contract that is neither closeout nor bankrupt leaves both specific flags
		// false. No value fields are set in that case, so values from an earlier populate() call
		// remain.
		if (contractCloseDetails.isClosedContract()) {
			closedContract = true;
			
			if (contractCloseDetails.isCloseoutContract()) {
				contractCloseoutVO = contractCloseDetails.getContractCloseoutVO();
				closeoutContract   = true;
				populateCloseoutValues();
			} else if (contractCloseDetails.isBankruptContract()) {
				contractBnkrptcyVO = contractCloseDetails.getContractBnkrptcyVO();
				bankruptContract   = true;
				populateBankruptValues();
			}
		} else {
			closedContract = false;
			populateDefaultValues();
		}
		
	}

	private void populateBankruptValues() {
		
		petitionDt			 = contractBnkrptcyVO.getPetitionDt();
		dischargeDt			 = contractBnkrptcyVO.getDischargeDt();
		emergedDt			 = contractBnkrptcyVO.getEmergedDt();
		bnkrptcyInsuredIn    = contractBnkrptcyVO.getInsuredIn();
		bnkrptcyCaptiveIn	 = contractBnkrptcyVO.getCaptiveIn();
		bnkrptcyPrePetBill   = contractBnkrptcyVO.getPrePetBill();
		// The cast truncates before formatting, so 1234.9 gives the string form of 1234 and the
		// long field below is also 1234.
		bnkrptcyLossProvAmStr= UtilityFunctions.getFormatedNumber(Long.toString((long)(contractBnkrptcyVO.getLossProvAm())),false);
		bnkrptcyLossProvAm	 = new Double(contractBnkrptcyVO.getLossProvAm()).longValue(); 
	}
	
	private void populateCloseoutValues() {
		
		closeoutEfctvDt 	 = contractCloseoutVO.getCloseoutEfctvDt();
		// The payment amount is truncated the same way: 500.75 becomes 500 for both the display
		// string and the long field.
		closeoutPaymentAmStr = UtilityFunctions.getFormatedNumber(Long.toString((long)(contractCloseoutVO.getPaymentAm())),false);  
		closeoutPaymentAm	 = new Double(contractCloseoutVO.getPaymentAm()).longValue();
	}

	/**
	 * Defaults for an open contract: "N" for every indicator and zero amounts. The display strings
	 * are set to "0" directly rather than through the formatter.
	 */
	private void populateDefaultValues() {
		closeoutEfctvDt			= null;
		petitionDt			 	= null;
		dischargeDt			 	= null;
		emergedDt			 	= null;
		bnkrptcyInsuredIn	 	= "N";
		bnkrptcyCaptiveIn	 	= "N";
		bnkrptcyPrePetBill	 	= "N";
		bnkrptcyLossProvAm	 	= 0;
		bnkrptcyLossProvAmStr	= "0";
		closeoutPaymentAm	 	= 0;
		closeoutPaymentAmStr 	= "0";
	}
}
