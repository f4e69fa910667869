package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp9.TpaBean;

/**
 * Not a singleton: each construction queries the TPA table. The lookup methods scan tpaArray
 * linearly.
 */
public class TpaCache
{
	/** Field to hold TPA Name */
	String tpaName = null;

	/** Field to hold Production Indicator */
	String prodInd = null;

	/**
	 * Each row holds {tpa id as text, name, production indicator}.
	 */
	String[][] tpaArray;

	TpaBean aTpaBean = new TpaBean();


	/**********************************************************************************************
	* Constructor
	**********************************************************************************************/
	public TpaCache(Connection connection) throws Exception
	{
		int i = 0;

		aTpaBean.setConnection(connection);

		// The array is sized from a separate count query. If more rows come back from getAll()
		// than were counted, the write below throws ArrayIndexOutOfBoundsException. If fewer come
		// back, the trailing rows stay null and the lookups throw NullPointerException when they
		// reach them.
		tpaArray = new String[aTpaBean.getCount()][3];

		aTpaBean.getAll();

		while (aTpaBean.next())
		{
			tpaArray[i][0] = Short.toString(aTpaBean.getTpaId());
			tpaArray[i][1] = aTpaBean.getTpaNm();
			tpaArray[i][2] = aTpaBean.getProductionIn();
			i++;
		}

		System.out.println("Size of the TPA Array is     : " + tpaArray.length);
	}


	/**********************************************************************************************
	 * Method to return production indicator of the TPA
	 * @return String
	**********************************************************************************************/
	public String getProdInd()
	{
	  // Returns only the value set by the last validateTpa() call, and is null if that call found
	  // no match.
	  return prodInd;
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
	  	// The id is parsed back from the text stored in the constructor, so it round-trips
	  	// exactly.
	  	if (Short.parseShort(tpaArray[n][0]) == parmTpa)
	  	{
	  		return tpaArray[n][2];
	  	}
	  }

	  return null;
	}

	/**********************************************************************************************
	 * Method to return TPA Name
	 * @return String
	**********************************************************************************************/
	public String getTpaName()
	{
	  return tpaName;
	}

	/**********************************************************************************************
	 * Method to return TPA Name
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
	* Method to validate Tpa
	* @param parmTpa tpa
	* @return boolean true/false
	**********************************************************************************************/
	public boolean validateTpa(short parmTpa)
	{
	  for (int n = 0; n < tpaArray.length; n++)
	  {
	  	// On a match, this stores the name and indicator that the no-argument getters read
	  	// afterwards. Those fields are per instance and not thread-safe.
	  	if (Short.parseShort(tpaArray[n][0]) == parmTpa)
	  	{
	  		tpaName = tpaArray[n][1];
	  		prodInd = tpaArray[n][2];
	  		return true;
	  	}
	  }

	  // The fields are cleared on a miss so that a previous match is not reported.
	  tpaName = null;
	  prodInd = null;
	  return false;
	}

}
