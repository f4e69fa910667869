package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.CrsDemFdBkRulBean;

/**
 * Class to cache all the CalcTypeCode.
 */
public class CalcTypeCodeCache {

  String[][]  calcTypeCodeArray;

  InternalCodes internalCodes = new InternalCodes();

  private static CalcTypeCodeCache calcTypeCodeCache;

  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
  
  ArrayList sortedCalcTypeCdRuleList;

  /**
   * Default constructor used for loading the bean.
   */
  public CalcTypeCodeCache() {
	  sortedCalcTypeCdRuleList = new ArrayList();
  }

  /**
   * Constructs itself and preloads the CalcTypeCode cache.
   * @param connection The connection to use.
   */
  private CalcTypeCodeCache(Connection connection) throws Exception {
	  sortedCalcTypeCdRuleList = new ArrayList();
    loadCache(connection);
  }

  /** Returns the calcTypeCodeArray.
   * @return the calcTypeCodeArray.
   */
  public String[][] getCalcTypeCodeArray() {
    return calcTypeCodeArray;
  }  //end getCalcTypeCodeArray

  /** Returns the description for a given CalcTypeCode.
   * @return the description for a given CalcTypeCode.
   * @param calcTypeCode CalcTypeCode. from DB
   */
  public String getCalcTypeCodeIdDesc(String calcTypeCode) {
    // Lookup trims each stored code but compares the argument as given.
    for (int n = 0; n < calcTypeCodeArray.length; n++) {
      if (calcTypeCodeArray[n][0].trim().equals(calcTypeCode))
      {
	      return calcTypeCodeArray[n][1];
      }
    }
    // An unknown code is returned unchanged.
    return calcTypeCode;
  } //end getCalcTypeCodeIdDesc

  /** Creates a new instance of CalcTypeCodeCache if none present. If there is an
   * existing instance returns that one.
   * @param theConn The database connection.
   * @return The instance of CalcTypeCodeCache.
   */
  public synchronized static CalcTypeCodeCache getInstance(Connection theConn)
                                                           throws Exception {
    // The first caller's connection loads the cache; later connections are unused.
    if (calcTypeCodeCache == null) {
      calcTypeCodeCache = new CalcTypeCodeCache(theConn);
    }
    return calcTypeCodeCache;
  }  //end getInstance

  /** This method loads the CalcTypeCodeArray and sets the referenes to the
   * coderoutine bean and to the connection.
   * @param connection
   * @throws java.lang.Exception
   */
  private void loadCache(Connection connection) throws Exception {

	tpair2.cmpcls.grp21.CrsDemFdBkRulBean crsDemFdBkRulBean = new tpair2.cmpcls.grp21.CrsDemFdBkRulBean(connection);   
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength= 0;

      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("80"));
      arrayLength = intrnlCodeValueBean.returnCount();
      // Replaced on the next line; getCalcTypeCode sets the real size.
      calcTypeCodeArray = new String[arrayLength][2];
      calcTypeCodeArray = internalCodes.getCalcTypeCode();
      
      // The query runs before next1 reads the CALC_TYPE_CD column, so this order must stay.
      crsDemFdBkRulBean.getAllCalcTypeCd();
      String columnNm = "CALC_TYPE_CD";
      while(crsDemFdBkRulBean.next1(columnNm)){
    	  sortedCalcTypeCdRuleList.add(crsDemFdBkRulBean.getCrsDemFdBkRulVO().getCrsDemFdBkRulPK().getCalcTypeCd());
      }

  }  //end loadCache

  /** Method to dereference objects in order to be garbage collected. */
  public void refresh() {

    // A refresh rebuilds the array and the rule list on the next getInstance.
    calcTypeCodeCache = null;

  }  //end refresh
  
  public Iterator getSortedCalcTypeCdRuleList(){
      return sortedCalcTypeCdRuleList.iterator();
    }

}  //end class CalcTypeCodeCache
