package tpair1.common.exception;

import java.sql.Date;

import tpair1.common.structures.ClaimKey;

/**
 * Thrown to indicate that a row could not be found in a table.
 */
public class RowNotFoundException extends Exception {
  
	/**
	 * This field is public and mutable, and only the claim-key constructor sets it.
	 */
	public String exceptionMessage;
	
	public RowNotFoundException(){
		super();
	}

	/**
	 * Constructs a <code>RowNotFoundException</code> for the given policy.
	 *
	 * @param   aPolicyNo     the policy number.
	 * @param   aPolicyEfctvDt  the policy effective date.
	 * @param   aSystemSrcCd  the system source code.
	 */
	
	public RowNotFoundException(int aPolicyNo,Date aPolicyEfctvDt,String aSystemSrcCd){
		// The message is built from the arguments, so null values print as "null".
		super("Row not found for source cd "+ aSystemSrcCd +" for Policy "+ aPolicyNo+" and eff date "+aPolicyEfctvDt);
	}

  /**
   * Constructs a <code>RowNotFoundException</code> with the specified detail message.
   * @param   s   the detail message.
   */
  public RowNotFoundException(String s) {
    super(s);
  }
	
  /**
   * Constructs a <code>RowNotFoundException</code> whose message is kept in <code>exceptionMessage</code>.
   * @param aTableName The table name
   * @param aClaimKey the claim key
   */
  public RowNotFoundException(String aTableName, ClaimKey aClaimKey) {
    super();
    // This assignment is redundant because the next statement replaces the value.
    exceptionMessage = null;

    // This message is kept only in exceptionMessage, so getMessage() returns null for this
    // constructor. Every getter is called on aClaimKey, so a null key throws NullPointerException.
    exceptionMessage = 
      " claim " +
      aClaimKey.getTpaId() +
      "/" +
      aClaimKey.getClientCd() +
      "/" +
      aClaimKey.getBranchNo() +
      "/" +
      aClaimKey.getCaseNo() +
      "/" +
      aClaimKey.getCaseSymbolNo() +
      "/" +
      aClaimKey.getSymbolCreateDt() +
      " " +
      "not found in the table : " +
      aTableName;

  }
}
