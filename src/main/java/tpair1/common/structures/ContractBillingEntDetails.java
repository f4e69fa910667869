package tpair1.common.structures;

import java.sql.Date;
import java.util.ArrayList;

/**
 * 
 * <code>ContractBillingEntDetails</code> is a DTO for Contract details
 *
 */
public class ContractBillingEntDetails implements Cloneable {

	private int contractNo;
	private String contractEfctvDt;
	private String contractXpirtnDt;
	private String accountNm;
	private int billingEntNo;
	private String billingEntNm;
	/**
	 * Held as a java.sql.Date, while the contract dates are Strings, so the two kinds of date are
	 * never compared or formatted the same way.
	 */
	private Date valtnEfctvDt;
	/**
	 * Raw list with no element type, so the compiler does not check what is put in it. getLobList
	 * and setLobList pass the same reference through without copying.
	 */
	private ArrayList lobList;
	private boolean selected;
	private boolean disabled;
	/**
	 * Held as a String, not a boolean like selected and disabled, so callers must agree on its
	 * text values.
	 */
	private String collapseRow;
	/**
	 * rowNo and count are plain ints and default to 0 until set.
	 */
	private int rowNo; 
	private int count; 

	/**
	 * Implemented to clone the object
	 * 
	 * @return ContractBillingEntDetails
	 * @throws CloneNotSupportedException
	 */
	public ContractBillingEntDetails createClone()
		throws CloneNotSupportedException {
		// The copy is shallow: the clone and this object share the same lobList, so changing the
		// list through one is seen through the other. Strings and ints need no deep copy, but
		// valtnEfctvDt is a mutable Date and is shared too.
		return (ContractBillingEntDetails) this.clone();
	}
	/**
	 * Returns the accountNm.
	 * @return String
	 */
	public String getAccountNm() {
		return accountNm;
	}

	/**
	 * Returns the billingEntNm.
	 * @return String
	 */
	public String getBillingEntNm() {
		return billingEntNm;
	}

	/**
	 * Returns the billingEntNo.
	 * @return int
	 */
	public int getBillingEntNo() {
		return billingEntNo;
	}

	/**
	 * Returns the contractEfctvDt.
	 * @return String
	 */
	public String getContractEfctvDt() {
		return contractEfctvDt;
	}

	/**
	 * Returns the contractNo.
	 * @return int
	 */
	public int getContractNo() {
		return contractNo;
	}

	/**
	 * Returns the contractXpirtnDt.
	 * @return String
	 */
	public String getContractXpirtnDt() {
		return contractXpirtnDt;
	}

	/**
	 * Returns the lobList.
	 * @return ArrayList
	 */
	public ArrayList getLobList() {
		return lobList;
	}

	/**
	 * Returns the selected.
	 * @return boolean
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * Returns the valtnEfctvDt.
	 * @return Date
	 */
	public Date getValtnEfctvDt() {
		return valtnEfctvDt;
	}

	/**
	 * Sets the accountNm.
	 * @param string The accountNm to set
	 */
	public void setAccountNm(String string) {
		accountNm = string;
	}

	/**
	 * Sets the billingEntNm.
	 * @param string The billingEntNm to set
	 */
	public void setBillingEntNm(String string) {
		billingEntNm = string;
	}

	/**
	 * Sets the billingEntNo.
	 * @param i The billingEntNo to set
	 */
	public void setBillingEntNo(int i) {
		billingEntNo = i;
	}

	/**
	 * Sets the contractEfctvDt.
	 * @param date The contractEfctvDt to set
	 */
	public void setContractEfctvDt(String date) {
		contractEfctvDt = date;
	}

	/**
	 * Sets the contractNo.
	 * @param i The contractNo to set
	 */
	public void setContractNo(int i) {
		contractNo = i;
	}

	/**
	 * Sets the contractXpirtnDt.
	 * @param date The contractXpirtnDt to set
	 */
	public void setContractXpirtnDt(String date) {
		contractXpirtnDt = date;
	}

	/**
	 * Sets the lobList.
	 * @param list The lobList to set
	 */
	public void setLobList(ArrayList list) {
		lobList = list;
	}

	/**
	 * Sets the selected.
	 * @param b The selected to set
	 */
	public void setSelected(boolean b) {
		selected = b;
	}

	/**
	 * Sets the valtnEfctvDt.
	 * @param date The valtnEfctvDt to set
	 */
	public void setValtnEfctvDt(Date date) {
		valtnEfctvDt = date;
	}
	/**
	 * Returns the disabled.
	 * @return boolean
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * Sets the disabled.
	 * @param b The disabled to set
	 */
	public void setDisabled(boolean b) {
		disabled = b;
	}
	
	public String getCollapseRow() {
		return collapseRow;
	}

	/**
	 * Returns the rowNo.
	 * @return int
	 */
	public int getRowNo() {
		return rowNo;
	}

	/**
	 * Sets the collapseRow.
	 * @param b The collapseRow to set
	 */
	public void setCollapseRow(String b) {
		this.collapseRow = b;
	}
	
	/**
	 * Sets the rowNo.
	 * @param i The rowNo to set
	 */
	public void setRowNo(int i) {
		this.rowNo = i;
	}

	
	public int getCount() {
		return count;
	}

	
	public void setCount(int i) {
		this.count = i;
	}

}
