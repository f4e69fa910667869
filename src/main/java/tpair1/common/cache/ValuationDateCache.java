package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp24.TpaCarsComparisonJoinBean;

/**
 * Caches the valuation effective dates, as display dates, obtained from the
 * TpaCarsComparisonJoinBean.
 */
public class ValuationDateCache
{
	
  /** ArrayList to hold the valuation effective dates. **/
	ArrayList sortedCarsTpaValList = new ArrayList();
  
	/** TpaCarsComparisonJoinBean to query the CARS data. **/
	private TpaCarsComparisonJoinBean tpaCarsComparisonJoinBean;
  
  /**
   * Single shared instance. refresh() clears it, and the next getInstance() reloads it.
   */
  private static ValuationDateCache valuationDateCache;
  
	/**
	* default constructor
	*/
	public ValuationDateCache()
	{
	}
  
  	/**
	* Constructor
	*/
	private ValuationDateCache(Connection connection) throws Exception
	{
		loadCache(connection);
	}


	/**
	* Only if no instance exists, then only a new instance of ValuationDateCache is created. Otherwise, the
	* existing instance is returned.
	*/
	public static synchronized ValuationDateCache getInstance(Connection connection) throws Exception
	{
		// The connection is used only when the instance is created. Later calls ignore it.
		if(valuationDateCache == null)
		{
			valuationDateCache = new ValuationDateCache(connection);
		}

		return valuationDateCache;
	}

	/**
	* Method to load the valuation effective dates as display dates.
	*/

	private void loadCache(Connection connection) throws Exception
	{
		tpaCarsComparisonJoinBean= new TpaCarsComparisonJoinBean(connection);
    
    tpaCarsComparisonJoinBean.getAllByTpaVal();
    while(tpaCarsComparisonJoinBean.next())
    {
      // The dates are stored as display-format strings, in the order getAllByTpaVal() returns
      // them. No sorting is done here.
      sortedCarsTpaValList.add(DateRoutine.getDisplayDate(tpaCarsComparisonJoinBean.getValuationEfctvDt()));
    }
	}
  
  
  /**
  * Refreshes the cache by removing the existing instance of the cache. The next call to
  * getInstance will cause a new cache to be created.
  */
  public void refresh()
  {
    // Only the static reference is cleared. Existing holders keep the old list.
    valuationDateCache = null;
  }
  
  /**
	 * Method to return the valuation effective date list
	 * @return Iterator
	 */
	public Iterator getSortedCarsTpaValList()
	{
	  return sortedCarsTpaValList.iterator();
	}
  
  /**
  * Set the sorted cars tpa to val list
  */
  public void setSortedCarsTpaValList(ArrayList list)
  {
    // The list is stored by reference, replacing the loaded dates for every caller of this
    // instance.
    this.sortedCarsTpaValList = list;
  }

}
