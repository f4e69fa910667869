package tpair1.common.structures;

import tpair1.common.DateRoutine;

/**
 * This class is used to store the policyNo and its effective date
 */



public class PolicyNoDate implements Cloneable
{
	  /**
	   * Identifies a policy by number plus effective date; equals compares both.
	   */
	  private int policyNo;

	  private java.sql.Date policyEfctvDt;

	/**
	 * Shallow copy; the Date object is shared with the original.
	 */
	public PolicyNoDate createClone() throws CloneNotSupportedException
	{
		return (PolicyNoDate)clone();
	}

/**
	* Method override 'equals'.
	* @param compObject to compare with
	* @return true if same
	*/
	@Override
	public boolean equals(Object compObject)
	{
		try
        {
        	// Dates are compared through their toString form, so only the calendar day counts. A
        	// null date on either side, or an argument of another type, throws and falls into the
        	// catch.
        	if ((policyNo != ((PolicyNoDate)compObject).getPolicyNo()) || (DateRoutine.compareDate((policyEfctvDt.toString()),((PolicyNoDate)compObject).getPolicyEfctvDt().toString()) != 0))
        		return false;
        	else
        		return true;
        }
        catch (Exception e)
        {
        	// Any failure, including a null or foreign argument, is logged and reported as not
        	// equal instead of thrown.
        	System.out.println("Exception while comparing the Date in PolicyNoDate."+e); 
        	return false; 
        }
	}

	/**
	* Method override 'hashCode', consistent with 'equals'.
	* @return hash of policyNo and the calendar day of the effective date
	*/
	@Override
	public int hashCode()
	{
		int result = policyNo;
		if (policyEfctvDt != null)
			result = 31 * result + policyEfctvDt.toString().hashCode();
		return result;
	}

	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	
	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyEfctvDt(java.sql.Date newPolicyEfctvDt)
	{
		policyEfctvDt = newPolicyEfctvDt;
	}
	
	public void setPolicyNo(int newPolicyNo)
	{
		policyNo = newPolicyNo;
	}

}// end of PolicyNoDate
