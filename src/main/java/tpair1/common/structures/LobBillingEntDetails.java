package tpair1.common.structures;

import java.util.ArrayList;

/**
 * This class defines a data structure for 
 * holding a Line of Business and its corresponding policies,
 * along with its selection state.
 * 
 * 
 */
public class LobBillingEntDetails implements Cloneable{
	
	/**
	 * A Line of Business with its policies and selection state.
	 */
	private String lobName;

	/** A list of policies corresponding to the LOB */
	private ArrayList policyList;
	
	/**
	 * Defaults to false, meaning not selected, until it is set.
	 */
	private boolean selected;
	
	/** disabled indicates whether the user can select/de-select. */
	private boolean disabled;

	
	/** Generates a clone of the object.
	 * 
     * @return Returns the cloned object
     * @throws CloneNotSupportedException*/
    public LobBillingEntDetails createClone() throws CloneNotSupportedException{
    	// Object.clone is shallow, so the clone shares the same policyList instance. Changes to
    	// the list through either object show up in both. Reassign the list on the clone if it
    	// must be independent.
    	return (LobBillingEntDetails)this.clone();
    }
    
	/** Retrieves the lobName
	 */
	public String getLobName() {
		return lobName;
	}

	/** Retrieves the policyList
	 */
	public ArrayList getPolicyList() {
		return policyList;
	}
	
	/** Checks if this element is selected
	 * @return Returns the selected.
	 */
	public boolean isSelected() {
		return selected;
	}

	/** Sets the property lobName with value passed
	 * @param lobName The lobName to set.
	 */
	public void setLobName(String lobName) {
		this.lobName = lobName;
	}

	/** Sets the property policyList with value passed
	 * @param policyList The policyList to set.
	 */
	public void setPolicyList(ArrayList policyList) {
		// Stores the caller's list by reference, and null is accepted. getPolicyList then returns
		// that same list or null.
		this.policyList = policyList;
	}

	/** Sets the property selected with value passed
	 * @param selected The selected to set.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * @return Returns whether the LOB is disabled.
	 */
	public boolean isDisabled() {
		return disabled;
	}
	
	/**
	 * @param disabled The disabled to set.
	 */
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
