/*
 * Holds the four billing report search criteria as plain Strings. BLRSearchServlet keeps an
 * instance in the session so that it can be reused across requests.
 */
package tpair3.billingreports;

public class BLRSearchDVO
{
	private String insCapInd = null;
	private String activity = null;
	private String valuationDt = null;
	private String searchCriteria = null;

	public   BLRSearchDVO(){}
	
	/**
	 * The parameter order matches the arguments passed by BLRAFH.populateBISearchAF. Reordering
	 * these parameters would silently swap values between fields.
	 */
	public   BLRSearchDVO
  	(
		String insCapInd,
        	String activity,
        	String valuationDt,
        	String searchCriteria
  	)
  	{
		this.insCapInd = insCapInd;
		this.activity = activity;
		this.valuationDt = valuationDt;
		this.searchCriteria = searchCriteria;
	}

	public String getActivity(){
		return activity;
	}
	
    public String getInsCapInd(){
        return insCapInd;
    }
    
    public String getSearchCriteria(){
        return searchCriteria;
    }
    
	public String getValuationDt(){
		return valuationDt;
	}
    
	public void setActivity(String value)
    {
        activity = value;
    }
    
    public void setInsCapInd(String value)
    {
        insCapInd = value;
    }
    
    public void setSearchCriteria(String value)
    {
        searchCriteria = value;
    }
    
	public void setValuationDt(String value)
    {
        valuationDt = value;
    }
    
}
