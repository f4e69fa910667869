/*
 * Holds the deleted amounts for one claim, identified by a ClaimKey, split into internal and
 * external totals across five categories, plus a separate paid-on amount. The setters and getters
 * only store and return references. Each of the two total methods sums the five amounts of one
 * side, so all five of that side must be set first.
 */
package tpair1.common.structures;

import java.math.BigDecimal;

/**
 * This class holding the deleted Claim detail information
 * 
 * This is data structure to support the storage of Deleted Claim Details.
 * 
 */

public class DeletedClaimDetail {

	protected ClaimKey ClaimKey;

	/**
	 * The amount fields are protected, so subclasses can read and assign them directly without
	 * going through the setters.
	 */
	protected BigDecimal IntDeletedTotalIndAmt;

	protected BigDecimal ExtDeletedTotalIndAmt;

	protected BigDecimal IntDeletedTotalMedAmt;

	protected BigDecimal ExtDeletedTotalMedAmt;

	protected BigDecimal IntDeletedTotalExpAmt;

	protected BigDecimal ExtDeletedTotalExpAmt;

	protected BigDecimal IntDeletedTotalRecAmt;

	protected BigDecimal ExtDeletedTotalRecAmt;

	protected BigDecimal IntDeletedTotalTexAmt;

	protected BigDecimal ExtDeletedTotalTexAmt;
	
	/**
	 * Kept apart from the deleted amounts; neither total method adds it in.
	 */
	protected BigDecimal paidOnTpair;


	public ClaimKey getClaimKey() {
		return ClaimKey;
	}

	public BigDecimal getExtDeletedTotalExpAmt() {
		return ExtDeletedTotalExpAmt;
	}

	public BigDecimal getExtDeletedTotalIndAmt() {
		return ExtDeletedTotalIndAmt;
	}

	public BigDecimal getExtDeletedTotalMedAmt() {
		return ExtDeletedTotalMedAmt;
	}

	public BigDecimal getExtDeletedTotalRecAmt() {
		return ExtDeletedTotalRecAmt;
	}

	public BigDecimal getExtDeletedTotalTexAmt() {
		return ExtDeletedTotalTexAmt;
	}

	public BigDecimal getIntDeletedTotalExpAmt() {
		return IntDeletedTotalExpAmt;
	}

	public BigDecimal getIntDeletedTotalIndAmt() {
		return IntDeletedTotalIndAmt;
	}

	public BigDecimal getIntDeletedTotalMedAmt() {
		return IntDeletedTotalMedAmt;
	}

	public BigDecimal getIntDeletedTotalRecAmt() {
		return IntDeletedTotalRecAmt;
	}

	public BigDecimal getIntDeletedTotalTexAmt() {
		return IntDeletedTotalTexAmt;
	}
	
	public BigDecimal getPaidOnTpair() {
		return paidOnTpair;
	}
	
	/**
	 * This returns the totalLoss Amount that externally deleted
	 * @return Returns the totalLoss Amount.
	 */
	 	public BigDecimal getTotalExtDeletedLoss() {
		    // Adds Rec to Tex, then Exp, Med and Ind from the innermost call outward; for example,
		    // 100.00, 20.00, 5.00, 0.50 and 0 give 125.50. BigDecimal addition is exact, and the
		    // result takes the largest scale of its operands. If any of the five external fields
		    // is null, this throws NullPointerException, either on the receiver or inside add.
		    return ExtDeletedTotalIndAmt.add(
		    		ExtDeletedTotalMedAmt.add(
		    				ExtDeletedTotalExpAmt.add(
		    				ExtDeletedTotalTexAmt.add(
		    						ExtDeletedTotalRecAmt))));
	    }
	    
	    
	/**
	 * This returns the totalLoss Amount that internally deleted
	 * @return Returns the totalLoss Amount.
	 */
	    public BigDecimal getTotalIntDeletedLoss() {
	    	// Uses the same five-field sum over the internal amounts only, with the same
	    	// NullPointerException when any of them is null; no external field is read.
	    	return IntDeletedTotalIndAmt.add(
			    		IntDeletedTotalMedAmt.add(
			    				IntDeletedTotalExpAmt.add(
			    						IntDeletedTotalTexAmt.add(
			    								IntDeletedTotalRecAmt))));
	    	
	    }	
	    

	/**
	 * Stores the key reference as given; nothing here checks it for null.
	 */
	public void setClaimKey(ClaimKey newClaimKey) {
		ClaimKey = newClaimKey;
	}

	public void setExtDeletedTotalExpAmt(BigDecimal newExtDeletedTotalExpAmt) {
		ExtDeletedTotalExpAmt = newExtDeletedTotalExpAmt;
	}

	public void setExtDeletedTotalIndAmt(BigDecimal newExtDeletedTotalIndAmt) {
		ExtDeletedTotalIndAmt = newExtDeletedTotalIndAmt;
	}

	public void setExtDeletedTotalMedAmt(BigDecimal newExtDeletedTotalMedAmt) {
		ExtDeletedTotalMedAmt = newExtDeletedTotalMedAmt;
	}

	public void setExtDeletedTotalRecAmt(BigDecimal newExtDeletedTotalRecAmt) {
		ExtDeletedTotalRecAmt = newExtDeletedTotalRecAmt;
	}

	public void setExtDeletedTotalTexAmt(BigDecimal newExtDeletedTotalTexAmt) {
		ExtDeletedTotalTexAmt = newExtDeletedTotalTexAmt;
	}

	public void setIntDeletedTotalExpAmt(BigDecimal newIntDeletedTotalExpAmt) {
		IntDeletedTotalExpAmt = newIntDeletedTotalExpAmt;
	}

	public void setIntDeletedTotalIndAmt(BigDecimal newIntDeletedTotalIndAmt) {
		IntDeletedTotalIndAmt = newIntDeletedTotalIndAmt;
	}

	public void setIntDeletedTotalMedAmt(BigDecimal newIntDeletedTotalMedAmt) {
		IntDeletedTotalMedAmt = newIntDeletedTotalMedAmt;
	}

	public void setIntDeletedTotalRecAmt(BigDecimal newIntDeletedTotalRecAmt) {
		IntDeletedTotalRecAmt = newIntDeletedTotalRecAmt;
	}

	public void setIntDeletedTotalTexAmt(BigDecimal newIntDeletedTotalTexAmt) {
		IntDeletedTotalTexAmt = newIntDeletedTotalTexAmt;
	}
	
	/**
	 * Null is accepted here and only reaches callers of getPaidOnTpair, since neither total reads
	 * this field.
	 */
	public void setPaidOnTpair(BigDecimal newPaidOnTpair) {
		this.paidOnTpair= newPaidOnTpair;
	}

}
