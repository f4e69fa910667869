package tpair1.common;

import tpair1.cmpcls.grp3.ClmSymbolBean;
import tpair1.common.structures.ClaimKey;

/**
 * One ClmSymbolBean is reused across calls, so each find overwrites the search fields and results
 * of the previous one.
 */
public class TPAIRClaimSearch {
	private ClmSymbolBean clmSymbolBean = new ClmSymbolBean();
	private java.sql.Connection connection;

	/**
	 * Purpose: This method will find the claim and parent entries by looking at a claim number and
	 *          the valuation date.
 	 * @param claimKey the claim key
	 * @param valuationDate - if null, null is returned
	 * @return clmSymbolBean or null if not found
	 * 
	 */
	public ClmSymbolBean findByClaim( ClaimKey claimKey, java.sql.Date valuationDate)
						throws java.lang.Exception {
		
		if (claimKey == null || valuationDate == null){
					
				// A missing key or date returns null without running a query.
				return null;
		}

		// The connection must be set before a find is called. It is passed to the bean as it is.
		clmSymbolBean.setConnection(connection);
		clmSymbolBean.setTpaId(claimKey.getTpaId());
		clmSymbolBean.setClientCd(claimKey.getClientCd());
		clmSymbolBean.setBranchNo(claimKey.getBranchNo());
		clmSymbolBean.setCaseNo(claimKey.getCaseNo());
		clmSymbolBean.setCaseSymbolNo(claimKey.getCaseSymbolNo());
		// The same date is given as both the effective and the expiry value for the valuation.
		clmSymbolBean.setValuationEfctvDt(valuationDate);
		clmSymbolBean.setValuationXpiryDt(valuationDate);
		clmSymbolBean.findBySymbol2();

        if (clmSymbolBean.next()) {
		   // The returned bean is this object's shared instance, positioned on the first row. The
		   // next find call changes it.
		   return clmSymbolBean;
		}
		else{
		   return null; 
		}
	}

	/**
	 * Purpose: This method will find the claim and parent entries by looking at a claim number and
	 *          selecting the latest valuation
 	 * @param claimKey the claim key
	 * @return clmSymbolBean or null if not found
	 * 
	 */
	public ClmSymbolBean findByLatestClaim( ClaimKey claimKey)throws java.lang.Exception
	{
		if (claimKey == null){	
				return null;
		}

		clmSymbolBean.setConnection(connection);
		clmSymbolBean.setTpaId(claimKey.getTpaId());
		clmSymbolBean.setClientCd(claimKey.getClientCd());
		clmSymbolBean.setBranchNo(claimKey.getBranchNo());
		clmSymbolBean.setCaseNo(claimKey.getCaseNo());
		clmSymbolBean.setCaseSymbolNo(claimKey.getCaseSymbolNo());
		// No valuation date is set here. The search uses findBySymbol, whereas findByClaim uses
		// findBySymbol2.
		clmSymbolBean.findBySymbol();

        if (clmSymbolBean.next()) {
		   return clmSymbolBean;
		}
		else{
		   return null; 
		}
	}


	/**
	 * Gets the connection property (java.sql.Connection) value.
	 * @return The connection property value.
	 * @see setConnection  */
	public java.sql.Connection getConnection()
	{
		return connection;
	}
	/**
	 * Sets the connection property (java.sql.Connection) value.
	 * @param newConnection The new value for the property.
	 * @see getConnection  */
	public void setConnection(java.sql.Connection newConnection)
	{
		connection = newConnection;
	}

}
