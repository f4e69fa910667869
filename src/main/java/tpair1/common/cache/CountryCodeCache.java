package tpair1.common.cache;

import java.sql.Connection;
import java.util.Hashtable;

import tpair1.cmpcls.grp8.CountryCodeBean;
import tpair1.entityvo.grp8.CountryCodeVO;

/**
 * Class to cache all the country codes.
 * This class is used to load the country array from CountryCodeBean with getAll().
 */
public class CountryCodeCache {

  private String[][]  countryCdArray;

  private static CountryCodeCache countryCodeCache;

  private Hashtable hashCountryCd = new Hashtable();

  private CountryCodeBean countryCodeBean;

  private CountryCodeVO countryCodeVO;

  /** Constructor for the CountryCodeCache
   *
   * @param theConnection
   */
  public CountryCodeCache(Connection theConnection) throws Exception {
    countryCodeBean = new CountryCodeBean(theConnection);
    loadCache(theConnection);
  }

  /** Method to return country codes
   *
   * @return the country code and description array.
   */
  public String[][] getCountryCd() {
    return countryCdArray;
   }


  /**
   * Returns the description for a given country code.
   * @param countryCd
   * @return the description, or an empty string if the code is unknown.
   */
   public String getCountryDesc(String countryCd){
    // The argument is trimmed but keys are stored untrimmed, so padded stored codes never match; a
    // null argument throws NullPointerException.
    String countryDesc = (String) hashCountryCd.get(countryCd.trim());
    // Unknown codes map to an empty string here, unlike the other caches, which echo the code.
    return (countryDesc==null?"":countryDesc);
  }

  /**
   * Creates a new instance of CountryCodeCache if none present. If there is an
   * existing instance returns that one.
   * @param theConnection The database connection.
   * @return The instance of CountryCodeCache.
   */
  public synchronized static CountryCodeCache getInstance(Connection theConnection)
                                  throws Exception {

    if (countryCodeCache == null) {
          countryCodeCache = new CountryCodeCache(theConnection);
    }

    return countryCodeCache;
  }//end getInstance


  private void loadCache(Connection theConnection) throws Exception {
    int arrayLength = 0;
    int ctr = 0;

    // The count is read before getAll; if more rows come back than counted, writing the array
    // throws ArrayIndexOutOfBoundsException, and fewer leaves null rows at the end.
    arrayLength = countryCodeBean.getCountryCount();
    countryCdArray = new String[arrayLength][2];
    countryCodeBean.getAll();
    while(countryCodeBean.next()){
      countryCodeVO = countryCodeBean.getCountryCodeVO();
      countryCdArray [ctr][0] = countryCodeVO.getMis358CountryCod();
      countryCdArray [ctr][1] = countryCodeVO.getMis358Desc();
      ctr++;
      // A duplicate code keeps the last description in the map while the array keeps both rows.
      hashCountryCd.put(countryCodeVO.getMis358CountryCod(),countryCodeVO.getMis358Desc());
    }

  }//end loadCache


  /**
   * Method to dereference objects in order to be garbage collected.
   */
  public void refresh() {

    // Only the static reference is cleared; the next getInstance reloads.
    countryCodeCache = null;

  } //end refresh

}  //end class CountryCodeCache
