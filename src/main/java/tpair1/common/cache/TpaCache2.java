package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp24.TpaCarsComparisonJoinBean;

/**
 * Implements a cache to hold the valid tpa_id's and tpa_name's for lookup.
 */
public class TpaCache2
{
	/** Field to hold TPA Name */
	String tpaName = null;
	
	/** Field to hold Production Indicator */
	String prodInd = null;
	
	/**
	 * Holds the same {id, name, production indicator} rows as TpaCache.
	 */
	String[][] tpaArray;
	
  
	/** ArrayList to hold TpaId**/
	ArrayList tpaIdList = new ArrayList();
	
	/** ArrayList to hold Names of TPA**/
	ArrayList tpaNmList = new ArrayList();
	
	/** ArrayList to hold Monthly CV Enable Indicator**/
	ArrayList mthlyCvEnableInList = new ArrayList();
	
	/** ArrayList to hold Monthly CV Loss Evaluation Date**/
	ArrayList mcvEnValDateList = new ArrayList();
	
	/** ArrayList to hold TPAIds sorted by Names of TPA**/
	ArrayList sortedTpaIdList = new ArrayList();
	
	/** ArrayList to hold Sorted Names of TPA**/
	ArrayList sortedTpaNmList = new ArrayList();
	
	/** ArrayList to hold Monthly CV Enable Indicator sorted by Names of TPA**/
	ArrayList sortedMthlyCvEnableInList = new ArrayList();
	
	/** ArrayList to hold Monthly CV Loss Evaluation Date sorted by Names of TPA**/
	ArrayList sortedMcvEnValDateList = new ArrayList();
	
	/** ArrayList to hold Names of TPA Sorted by Names of TPA and joining with TpaCars**/
	ArrayList sortedByNmCarsTpaNmList = new ArrayList();
      
	/** ArrayList to hold TPAIds Sorted by Names of TPA and joining with TpaCars**/
	ArrayList sortedByNmCarsTpaIdList = new ArrayList();
	
	/** ArrayList to hold Names of TPA Sorted by TPA Ids and joining with TpaCars**/
	ArrayList sortedByIdCarsTpaNmList = new ArrayList();
	
	/** ArrayList to hold TPAIds Sorted by TPA Ids and joining with TpaCars**/
	ArrayList sortedByIdCarsTpaIdList = new ArrayList();
	
	/** TPA Cars Comparison Join Bean to query the CARS data. **/
	private TpaCarsComparisonJoinBean tpaCarsComparisonJoinBean;
  
	/**The tpaCache variable maintains the only instance of TpaCache2**/
	private static TpaCache2 tpaCache;
	
	/** The no. of TPA Id and Name. **/
	private int tpaCount;

	/**********************************************************************************************
	* default constructor
	**********************************************************************************************/
	public TpaCache2()
	{
	}
	/**********************************************************************************************
	* Private constructor
	**********************************************************************************************/
	private TpaCache2(Connection connection) throws Exception
	{
		// Only loadCache() fills the lists. An instance made with the public no-argument
		// constructor has a null tpaArray, and its lookups throw NullPointerException.
		loadCache(connection);
	}


	/**********************************************************************************************
	* Only if no instance exists, then only a new instance of TpaCache2 is created. Otherwise, the
	* existing instance is returned.
	**********************************************************************************************/
	public static synchronized TpaCache2 getInstance(Connection connection) throws Exception
	{
		// The connection is used only on first creation. Later calls ignore it.
		if(tpaCache == null)
		{
			tpaCache = new TpaCache2(connection);
		}

		return tpaCache;
	}

	
	/**********************************************************************************************
	 * Method to return production indicator of the TPA
	 * @param parmTpa tpa
	 * @return String
	**********************************************************************************************/
	public String getProdInd(short parmTpa)
	{
	  for (int n = 0; n < tpaArray.length; n++)
	  {
	  	if (Short.parseShort(tpaArray[n][0]) == parmTpa)
	  	{
	  		return tpaArray[n][2];
	  	}
	  }

	  return null;
	}

	/**********************************************************************************************
	 * Method to get count of the TPA
	 * @return int  tpaCount
	**********************************************************************************************/
	public int getTpaCount()
	{
	  // Counts the rows read by getAll(). Since loadCache runs once per instance, it is not reset.
	  return tpaCount;
	}

	/**********************************************************************************************
	 * Method to get Tpa Id List
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getTpaIdList()
	{
	  return tpaIdList.iterator();
	}
	/**********************************************************************************************
	 * Method to return Tpa Name
	 * @param parmTpa tpa
	 * @return String
	**********************************************************************************************/
	public String getTpaName(short parmTpa)
	{
	  for (int n = 0; n < tpaArray.length; n++)
	  {
	  	if (Short.parseShort(tpaArray[n][0]) == parmTpa)
	  	{
	  		return tpaArray[n][1];
	  	}
	  }

	  return null;
	}

	/**********************************************************************************************
	 * Method to return Tpa Id List Sorted by TPA Names
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getSortedTpaIdList()
	{
	  return sortedTpaIdList.iterator();
	}
  
  /**********************************************************************************************
	 * Method to return Tpa Name List Sorted by TPA Names
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getSortedTpaNmList()
	{
	  return sortedTpaNmList.iterator();
	}
  
  /**********************************************************************************************
	 * Method to return Tpa Name List
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getTpaNmList()
	{
	  return tpaNmList.iterator();
	}
  
  /**********************************************************************************************
	 * Method to return Monthly CV Enable Indicator List
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getMthlyCvEnableIn()
	{
	  return mthlyCvEnableInList.iterator();
	}
  
  /**********************************************************************************************
	 * Method to return Monthly CV Enable Indicator List Sorted by TPA Names
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getSortedMthlyCvEnableIn()
	{
	  return sortedMthlyCvEnableInList.iterator();
	}
  
  /**********************************************************************************************
	 * Method to return Monthly CV Loss Evaluation Date List
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getMcvEnValDateList()
	{
	  return mcvEnValDateList.iterator();
	}
  
  /**********************************************************************************************
	 * Method to return Monthly CV Loss Evaluation Date List Sorted by TPA Names
	 * @return Iterator
	**********************************************************************************************/
	public Iterator getSortedMcvEnValDateList()
	{
	  return sortedMcvEnValDateList.iterator();
	}
	/**********************************************************************************************
	* Method to load the TPA Id and Name from the TPA table. Load the TPA Id List, TPANm List and
	* Monthly CV Enable Indicator List also in this method.
	**********************************************************************************************/
	private void loadCache(Connection connection) throws Exception
	{
		// The four unsorted lists are cleared, but the sorted and joined lists are not. They are
		// only empty because each instance is built once.
		int i = 0;
    TpaBean aTpaBean = new TpaBean();
		aTpaBean.setConnection(connection);
    tpaCarsComparisonJoinBean= new TpaCarsComparisonJoinBean(connection);
    
    tpaIdList.clear();
    tpaNmList.clear();
    mthlyCvEnableInList.clear();
    mcvEnValDateList.clear();
    
		// Same sizing rule as TpaCache: the row count must match getAll(), or the array index
		// overflows or leaves null rows.
		tpaArray = new String[aTpaBean.getCount()][3];
		aTpaBean.getAll();
		while (aTpaBean.next())
		{
			tpaArray[i][0] = Short.toString(aTpaBean.getTpaId());
			tpaArray[i][1] = aTpaBean.getTpaNm();
			tpaArray[i][2] = aTpaBean.getProductionIn();
			i++;
      // The unsorted lists are filled in parallel, so index k refers to the same TPA in each of
      // them.
      tpaIdList.add(UtilityFunctions.getTpaIdString(aTpaBean.getTpaId()));
      // trim() throws NullPointerException on a null name or indicator, which aborts the load and
      // the getInstance() call.
      tpaNmList.add(aTpaBean.getTpaNm().trim());
      mthlyCvEnableInList.add(aTpaBean.getMthlyCvEnableIn().trim());
      mcvEnValDateList.add(aTpaBean.getMnthlyCvLssVlnDt());
      tpaCount++;
		}
    
    // Same bean, requeried in name order. These four lists are parallel to each other but not to
    // the unsorted lists.
    aTpaBean.getAllByTPAName();
    while (aTpaBean.next())
		{
      sortedTpaIdList.add(UtilityFunctions.getTpaIdString(aTpaBean.getTpaId()));
      sortedTpaNmList.add(aTpaBean.getTpaNm().trim());
      sortedMthlyCvEnableInList.add(aTpaBean.getMthlyCvEnableIn().trim());
      sortedMcvEnValDateList.add(aTpaBean.getMnthlyCvLssVlnDt());
    }
    

    // The joined lists follow the join bean's own row set, so their length can differ from
    // tpaCount.
    tpaCarsComparisonJoinBean.getAllByTPANm();
    while(tpaCarsComparisonJoinBean.next())
    {
      sortedByNmCarsTpaIdList.add(UtilityFunctions.getTpaIdString(tpaCarsComparisonJoinBean.getTpaId()));
      sortedByNmCarsTpaNmList.add( tpaCarsComparisonJoinBean.getTpaName().trim());
    }
    
    tpaCarsComparisonJoinBean.getAllByTPAId();
    while(tpaCarsComparisonJoinBean.next())
    {
      sortedByIdCarsTpaIdList.add(UtilityFunctions.getTpaIdString(tpaCarsComparisonJoinBean.getTpaId()));
      sortedByIdCarsTpaNmList.add(tpaCarsComparisonJoinBean.getTpaName().trim());
    }
	}
	
	/**********************************************************************************************
	* Refreshes the cache by removing the existing instance of the cache. The next call to
	* getInstance will cause a new cache to be created.
	**********************************************************************************************/
	public void refresh()
	{
		// This instance method clears the static singleton, but the caller's instance remains
		// usable with its old data.
		tpaCache = null;
  }


	/**********************************************************************************************
	* Method to validate Tpa
	* @param parmTpa tpa
	* @return boolean true/false
	**********************************************************************************************/
	public boolean validateTpa(short parmTpa)
	{
	  for (int n = 0; n < tpaArray.length; n++)
	  {
	  	if (Short.parseShort(tpaArray[n][0]) == parmTpa)
	  	{
	  		tpaName = tpaArray[n][1];
	  		prodInd = tpaArray[n][2];
	  		return true;
	  	}
	  }

	  tpaName = null;
	  prodInd = null;
	  return false;
	}
  
  /**********************************************************************************************
	* Set the Sorted Tpa Id List
	**********************************************************************************************/
  
  public void setSortedTpaIdList(ArrayList list)
  {
    // The list is stored by reference, replacing the one loaded from the database. It is not kept
    // in step with the other sorted lists.
    this.sortedTpaIdList = list;
  }
  
  /**********************************************************************************************
	* Method to get  TpaIds Sorted by TPA Ids and joining with TpaCars
	**********************************************************************************************/
  public Iterator getSortedByIdCarsTpaIdList()
  {
    return sortedByIdCarsTpaIdList.iterator();
  } 

  /**********************************************************************************************
	* Method to set  TpaIds Sorted by TPA Ids and joining with TpaCars
  * @param par_sortedByIdCarsTpaIdList
	**********************************************************************************************/
  public void setSortedByIdCarsTpaIdList(ArrayList par_sortedByIdCarsTpaIdList)
  {
    this.sortedByIdCarsTpaIdList = par_sortedByIdCarsTpaIdList;
  }

  /**********************************************************************************************
	* Method to get TPAIds Sorted by Names of TPA and joining with TpaCars
	**********************************************************************************************/
  public Iterator getSortedByNmCarsTpaIdList()
  {
    return sortedByNmCarsTpaIdList.iterator();
  }
  
  /**********************************************************************************************
	* Method to set TPAIds Sorted by Names of TPA and joining with TpaCars
  * @param par_sortedByNmCarsTpaIdList
	**********************************************************************************************/
  public void setSortedByNmCarsTpaIdList(ArrayList par_sortedByNmCarsTpaIdList)
  {
    this.sortedByNmCarsTpaIdList = par_sortedByNmCarsTpaIdList;
  }
  
  /**********************************************************************************************
	* Method to get TPA Names Sorted by TPA Ids and joining with TpaCars
	**********************************************************************************************/
  public Iterator getSortedByIdCarsTpaNmList()
  {
    return sortedByIdCarsTpaNmList.iterator();
  }

  /**********************************************************************************************
	* Method to set TPA Names Sorted by TPA Ids and joining with TpaCars
  * @param par_sortedByIdCarsTpaNmList
	**********************************************************************************************/
  public void setSortedByIdCarsTpaNmList(ArrayList par_sortedByIdCarsTpaNmList)
  {
    this.sortedByIdCarsTpaNmList = par_sortedByIdCarsTpaNmList;
  }
  
  /**********************************************************************************************
	* Method to get TPA Names Sorted by TPA Names and joining with TpaCars
	**********************************************************************************************/
  public Iterator getSortedByNmCarsTpaNmList()
  {
    return sortedByNmCarsTpaNmList.iterator();
  }
  
  /**********************************************************************************************
	* Method to set TPA Names Sorted by TPA Names and joining with TpaCars
  * @param par_sortedByNmCarsTpaNmList
	**********************************************************************************************/
  public void setSortedByNmCarsTpaNmList(ArrayList par_sortedByNmCarsTpaNmList)
  {
    this.sortedByNmCarsTpaNmList = par_sortedByNmCarsTpaNmList;
  }
  
}
