package tpair1.common.structures;

/**
 * Holds three sequence numbers that together identify one payment grouping.
 */
public class TpaPymtGrouping {

	private int pymtTypSqn;
	private int clientCdSqn;
	private int insuredNameSqn;
	
	/**
	 * Overwrites all three fields from the argument, so afterwards this equals the argument. A
	 * null argument throws NullPointerException on the first getter call.
	 */
	public  void copyFrom (TpaPymtGrouping newtpaPymtGrouping) {
		pymtTypSqn = newtpaPymtGrouping.getPymtTypSqn();
		clientCdSqn = newtpaPymtGrouping.getClientCdSqn();
		insuredNameSqn = newtpaPymtGrouping.getInsuredNameSqn();
	}
	
	/**
	 * Two groupings are equal only when all three sequence numbers match. The order of the checks
	 * does not change the result.
	 */
	@Override
	public boolean equals(Object par_tpaPymtGrouping)
	{
		// A null or another type is never equal.
		if (!(par_tpaPymtGrouping instanceof TpaPymtGrouping))
			return false;
		TpaPymtGrouping tpaPymtGrouping = (TpaPymtGrouping)par_tpaPymtGrouping;
		if (clientCdSqn == tpaPymtGrouping.getClientCdSqn()) { 
			if (pymtTypSqn == tpaPymtGrouping.getPymtTypSqn()) {
				if (insuredNameSqn == tpaPymtGrouping.getInsuredNameSqn()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Combines all three sequence numbers, consistent with equals.
	 */
	@Override
	public int hashCode()
	{
		int result = clientCdSqn;
		result = 31 * result + pymtTypSqn;
		result = 31 * result + insuredNameSqn;
		return result;
	}

	/**
	 * @return Returns the clientCdSqn.
	 */
	public int getClientCdSqn() {
		return clientCdSqn;
	}
	/**
	 * @return Returns the insuredNameSqn.
	 */
	public int getInsuredNameSqn() {
		return insuredNameSqn;
	}
	/**
	 * @return Returns the pymtTypSqn.
	 */
	public int getPymtTypSqn() {
		return pymtTypSqn;
	}
	/**
	 * @param parmClientCdSqn The clientCdSqn to set.
	 */
	public void setClientCdSqn(int parmClientCdSqn) {
		clientCdSqn = parmClientCdSqn;
	}
	/**
	 * @param parmInsuredNameSqn The insuredNameSqn to set.
	 */
	public void setInsuredNameSqn(int parmInsuredNameSqn) {
		insuredNameSqn = parmInsuredNameSqn;
	}
	/**
	 * @param parmPymtTypSqn The pymtTypSqn to set.
	 */
	public void setPymtTypSqn(int parmPymtTypSqn) {
		pymtTypSqn = parmPymtTypSqn;
	}

}
