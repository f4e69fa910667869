package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.CrsDemFdBkRulBean;

/**
 * Class to cache all the CRS feed transaction type codes.
 */
public class CRSFeedTransactionTypeCodeCache {

  String[][]  crsFeedTransactionTypeCodeArray;

  InternalCodes internalCodes = new InternalCodes();

  private static CRSFeedTransactionTypeCodeCache crsFeedTransactionTypeCodeCache;

  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
  
  ArrayList sortedCrsFedTransTypeCdRuleList;

  /**
   * Default constructor used for loading the bean.
   */
  public CRSFeedTransactionTypeCodeCache() {
	  sortedCrsFedTransTypeCdRuleList = new ArrayList();
  }

  /**
   * Constructs itself and preloads the feed transaction type code cache.
   * @param connection The connection to use.
   */
  private CRSFeedTransactionTypeCodeCache(Connection connection) throws Exception {
	  sortedCrsFedTransTypeCdRuleList = new ArrayList();
    loadCache(connection);
  }

  /** Returns the CRS feed transaction type code array.
   * @return the CRS feed transaction type code array.
   */
  public String[][] getCRSFeedTransactionTypeCodeArray() {
    return crsFeedTransactionTypeCodeArray;
  }  //end getCRSFeedTransactionTypeCodeArray

  /** Returns the description for a given CRS feed transaction type.
   * @return the description for a given CRS feed transaction type.
   * @param crsFeedTransactionTypeCode CRS feed transaction type code. from DB
   */
  public String getCRSFeedTransactionTypeCodeDesc(String crsFeedTransactionTypeCode) {
    // Stored codes are trimmed before comparing, but the argument is not.
    for (int n = 0; n < crsFeedTransactionTypeCodeArray.length; n++) {
      if (crsFeedTransactionTypeCodeArray[n][0].trim().equals(crsFeedTransactionTypeCode))
      {
	      return crsFeedTransactionTypeCodeArray[n][1];
      }
    }
    // An unknown code is echoed back rather than null.
    return crsFeedTransactionTypeCode;
  } //end getCRSFeedTransactionTypeCodeDesc

  /** Creates a new instance of CRSFeedTransactionTypeCodeCache if none present. If there is an
   * existing instance returns that one.
   * @param theConn The database connection.
   * @return The instance of CRSFeedTransactionTypeCodeCache.
   */
  public synchronized static CRSFeedTransactionTypeCodeCache getInstance(Connection theConn)
                                                           throws Exception {
    // Built once; the connection of later callers is ignored until refresh clears the static
    // field.
    if (crsFeedTransactionTypeCodeCache == null) {
      crsFeedTransactionTypeCodeCache = new CRSFeedTransactionTypeCodeCache(theConn);
    }
    return crsFeedTransactionTypeCodeCache;
  }  //end getInstance

  /** This method loads the CRSFeedTransactionTypeCodeArray and sets the referenes to the
   * coderoutine bean and to the connection.
   * @param connection
   * @throws java.lang.Exception
   */
  
  private void loadCache(Connection connection) throws Exception {
	  
	tpair2.cmpcls.grp21.CrsDemFdBkRulBean crsDemFdBkRulBean = new tpair2.cmpcls.grp21.CrsDemFdBkRulBean(connection);   
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength= 0;

      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("78"));
      arrayLength = intrnlCodeValueBean.returnCount();
      // This allocation is overwritten by getCRSFeedTransTypeCd, so the cached length comes from
      // that call, not returnCount.
      crsFeedTransactionTypeCodeArray = new String[arrayLength][2];
      crsFeedTransactionTypeCodeArray = internalCodes.getCRSFeedTransTypeCd();
      
      String columnNm = "CRS_FD_TRN_TYP_CD";
      // The rule list keeps rows in fetch order, including any duplicates the bean yields.
      crsDemFdBkRulBean.getAllCrsFedTransTypeCd();
      while(crsDemFdBkRulBean.next1(columnNm)){
    	  sortedCrsFedTransTypeCdRuleList.add(crsDemFdBkRulBean.getCrsDemFdBkRulVO().getCrsFdTrnTypCd());
      }
      

  }  //end loadCache

  /** Method to dereference objects in order to be garbage collected. */
  public void refresh() {

    // The next getInstance reloads both the code array and the rule list.
    crsFeedTransactionTypeCodeCache = null;

  }  //end refresh
  
  
  /**
   * The iterator walks the shared list, so removing through it changes the cache for all callers.
   */
  public Iterator getSortedCrsFedTransTypeCdRuleList(){
      return sortedCrsFedTransTypeCdRuleList.iterator();
    } 

}  //end class CRSFeedTransactionTypeCodeCache
