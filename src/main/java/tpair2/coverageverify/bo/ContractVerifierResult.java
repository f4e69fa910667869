/*
 * Holds the outcome of checking a contract: a contract-number validity flag, a verified flag, and
 * the booking and contract status codes, each turned into a group of boolean flags. Callers pass
 * codes to setBookingStatusCd and setContractStatusCd, which clear their own flag group before
 * setting the single matching flag. The results are then read through the is-methods. The
 * statusInvalid flag is shared by both setters, so it reflects only the code set most recently.
 * initialize resets every flag but leaves the stored code strings as they were.
 */
package tpair2.coverageverify.bo;

public class ContractVerifierResult {

	private boolean contractNoValid;
	private String bookingStatusCd;
	private boolean bookingStatusBooked;
	private boolean bookingStatusDealComplete;
	private boolean bookingStatusActive;
	
	private String contractStatusCd;
	private boolean contractStatusActive;
	private boolean contractStatusDeclined;
	private boolean contractStatusLost;
	private boolean contractStatusPurged;
	private boolean contractStatusFusionApproved;
	private boolean contractStatusIntendToBook;
	
	/**
	 * Set by either setter when its code matches none of the known letters, and cleared by both
	 * initialize methods.
	 */
	private boolean statusInvalid;
	
	private boolean contractVerified;

	/**
	 * Also clears statusInvalid, so setting a valid booking code after an unrecognised contract
	 * code removes that invalid mark.
	 */
	public void initializeBookingStatusFlags() {

		bookingStatusBooked = false;
		bookingStatusDealComplete = false;
		bookingStatusActive = false;
		statusInvalid = false;

	}
	
	public void initializeContractStatusFlags() {

		contractStatusActive = false;
		contractStatusDeclined = false;
		contractStatusIntendToBook = false;
		contractStatusLost = false;
		contractStatusPurged = false;
		contractStatusFusionApproved = false;
		statusInvalid = false;

	}
	
	public boolean isBookingStatusBooked() {
		
		return bookingStatusBooked;

	}
	
	public boolean isBookingStatusDealComplete() {
		
		return bookingStatusDealComplete;

	}
	
	public boolean isContractNoValid() {
		
		return contractNoValid;

	}
	
	public boolean isContractStatusActive() {
		
		return contractStatusActive;

	}
	
	public boolean isContractStatusBoundFusionApproved() {
		
		return contractStatusFusionApproved;

	}
	
	public boolean isContractStatusDeclined() {
		
		return contractStatusDeclined;

	}
	
	public boolean isContractStatusLost() {
		
		return contractStatusLost;

	}
	
	public boolean isContractStatusPurged() {
		
		return contractStatusPurged;

	}
	
	/**
	 * Stores the booking status code and sets the matching booking status flag.
	 * @param parmBookingStatusCd
	 */
	public void setBookingStatusCd(String parmBookingStatusCd) {
		
		// The reset comes first so a previous code's flag never survives: setting "B" and then "C"
		// leaves only the deal-complete flag true.
		this.initializeBookingStatusFlags();
		this.bookingStatusCd = parmBookingStatusCd;

		// Matching ignores case, so "b" sets the booked flag just like "B". A null code throws
		// NullPointerException here, after the flags are cleared and the stored code is set to
		// null.
		if (parmBookingStatusCd.equalsIgnoreCase("B")) {
			bookingStatusBooked = true;
		} else if (parmBookingStatusCd.equalsIgnoreCase("C")) {
			bookingStatusDealComplete = true;
		} else if (parmBookingStatusCd.equalsIgnoreCase("A")) {
			bookingStatusActive = true;
		} else {
			this.statusInvalid = true;
		}
		
	}
	
	public void setContractNoValid(boolean paramcontractNoValid) {
		this.contractNoValid = paramcontractNoValid;
	}
	
	/**
	 * Stores the contract status code and sets the matching contract status flag.
	 * @param paramContractStatusCd
	 */
	public void setContractStatusCd(String paramContractStatusCd) {
		
		// Uses the same reset-then-set pattern as the booking setter. At most one of the six
		// contract flags ends up true, or statusInvalid is set when the code is not Z, D, L, A, P
		// or I, compared without case.
		this.initializeContractStatusFlags();
		this.contractStatusCd = paramContractStatusCd;

		if (paramContractStatusCd.equalsIgnoreCase("Z")) {
			contractStatusFusionApproved = true;
		} else if (paramContractStatusCd.equalsIgnoreCase("D")) {
			contractStatusDeclined = true;
		} else if (paramContractStatusCd.equalsIgnoreCase("L")) {
			contractStatusLost = true;
		} else if (paramContractStatusCd.equalsIgnoreCase("A")) {
			contractStatusActive = true;
		} else if (paramContractStatusCd.equalsIgnoreCase("P")) {
			contractStatusPurged = true;
		} else if (paramContractStatusCd.equalsIgnoreCase("I")) {
			contractStatusIntendToBook = true;
		} else {
			this.statusInvalid = true;
		}
		
	}
	
	/**
	 * The stored bookingStatusCd and contractStatusCd strings keep their previous values.
	 */
	public void initialize() {
		
		this.contractNoValid = false;
		this.contractVerified = false;
		
		this.initializeBookingStatusFlags();
		this.initializeContractStatusFlags();
		
	}
	
	public boolean isBookingStatusActive() {
		return this.bookingStatusActive;
	}
	
	public boolean isContractStatusIntendToBook() {
		return this.contractStatusIntendToBook;
	}
	
	public boolean isStatusInvalid() {
		return this.statusInvalid;
	}
	
	public boolean isContractVerificationSuccessful() {
		return this.contractVerified;
	}
	
	public void setContractVerificationSuccessful(boolean par_contractVerified) {
		this.contractVerified = par_contractVerified;		
	}

}
