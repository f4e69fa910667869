package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.CrsDemFdBkRulBean;
import tpair2.cmpcls.grp21.DivisionPucBean;

/**
 * Class to cache all the corporate BookingAdjCode.
 * This class is used to load the BookingAdjCode array from the Internal_Code_Value
 * table on demand.
 */
public class BookingAdjCodeCache {

  String[][]  bookingAdjCodeArray;
  
  ArrayList sortedBkAdjCdPUCList;
  ArrayList sortedBkAdjCdRuleList;

  InternalCodes internalCodes = new InternalCodes();

  private static BookingAdjCodeCache bookingAdjCodeCache;

  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

  /**
   * Default constructor used for loading the bean.
   */
  public BookingAdjCodeCache() {
	sortedBkAdjCdPUCList = new ArrayList();
	sortedBkAdjCdRuleList = new ArrayList();
  }

  /**
   * Constructs itself and preloads the BookingAdjCode cache.
   * @param connection The connection to use.
   */
  private BookingAdjCodeCache(Connection connection) throws Exception {
	sortedBkAdjCdPUCList = new ArrayList();
	sortedBkAdjCdRuleList = new ArrayList();	
    loadCache(connection);
  }

  /** Returns the bookingAdjCodeArray.
   * @return the bookingAdjCodeArray.
   */
  public String[][] getBookingAdjCodeArray() {
    return bookingAdjCodeArray;
  }  //end getBookingAdjCodeArray

  /** Returns the description for a given BookingAdjCode.
   * @return the description for a given BookingAdjCode.
   * @param bookingAdjCd BookingAdjCode. from DB
   */
  public String getBookingAdjCodeDesc(String bookingAdjCd) {
    // Matching trims the stored code but not the argument, so a padded argument such as "AB "
    // never matches.
    for (int n = 0; n < bookingAdjCodeArray.length; n++) {
      if (bookingAdjCodeArray[n][0].trim().equals(bookingAdjCd))
      {
	      return bookingAdjCodeArray[n][1];
      }
    }
    // An unknown code comes back unchanged as its own description, so a caller cannot tell a miss
    // from a hit by a null check.
    return bookingAdjCd;
  } //end getBookingAdjCodeDesc

  /** Creates a new instance of BookingAdjCodeCache if none present. If there is an
   * existing instance returns that one.
   * @param theConn The database connection.
   * @return The instance of BookingAdjCodeCache.
   */
  public synchronized static BookingAdjCodeCache getInstance(Connection theConn)
                                                           throws Exception {
    if (bookingAdjCodeCache == null) {
      bookingAdjCodeCache = new BookingAdjCodeCache(theConn);
    }
    return bookingAdjCodeCache;
  }  //end getInstance

  /** This method loads the BookingAdjCodeArray and sets the referenes to the
   * coderoutine bean and to the connection.
   * @param connection
   * @throws java.lang.Exception
   */
  private void loadCache(Connection connection) throws Exception {

	tpair2.cmpcls.grp21.DivisionPucBean divisionPucBean = new tpair2.cmpcls.grp21.DivisionPucBean(connection);  
	tpair2.cmpcls.grp21.CrsDemFdBkRulBean crsDemFdBkRulBean = new tpair2.cmpcls.grp21.CrsDemFdBkRulBean(connection);   
	  
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength= 0;

      intrnlCodeValueBean.setInternalCodeId(Short.parseShort("76"));
      arrayLength = intrnlCodeValueBean.returnCount();
      // The array sized from returnCount is discarded on the next line; getBookingAdjCode decides
      // the actual length.
      bookingAdjCodeArray = new String[arrayLength][2];
      bookingAdjCodeArray = internalCodes.getBookingAdjCode();
      
      // Distinct booking adjustment codes used in the department percent use list and in the rule list.
      String columnNm = "BOOKING_ADJ_CD";
      // Both lists are filled in the order the beans return rows; nothing here sorts or removes
      // duplicates.
      divisionPucBean.getAllBkAdjCd();
      while(divisionPucBean.next1(columnNm)) {
                  sortedBkAdjCdPUCList.add(divisionPucBean.getDivisionPucVO().getDivisionPucPK().getBookingAdjCd());
      }
      
      crsDemFdBkRulBean.getAllBkAdjCd();
      while(crsDemFdBkRulBean.next1(columnNm)){
    	  sortedBkAdjCdRuleList.add(crsDemFdBkRulBean.getCrsDemFdBkRulVO().getBookingAdjCd());
      }

  }  //end loadCache

  /** Method to dereference objects in order to be garbage collected. */
  public void refresh() {
    // Clearing the static field forces a full reload, both lists included, on the next
    // getInstance; holders of this instance keep stale data.
    bookingAdjCodeCache = null;
  }  //end refresh
  
  /**
   * Each call returns a fresh iterator over the same shared list, so remove through it alters the
   * cache.
   */
  public Iterator getSortedBkAdjCdPUCList(){
      return sortedBkAdjCdPUCList.iterator();
    }
  
  public Iterator getSortedBkAdjCdRuleList(){
      return sortedBkAdjCdRuleList.iterator();
    }
  

}  //end class BookingAdjCodeCache
