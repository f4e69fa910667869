/*
 * Loads drop-down choices from stored procedures into DDListItem code/description pairs. Each
 * query method gets a connection, runs one procedure and copies its cached row set into lists. It
 * then closes the row set, statement and connection in a nested finally. Exceptions are printed
 * rather than thrown, so a failed load shows up as a null list or as null array entries. getList
 * and getCodeList are shortcuts over getCodeDescList that pick which columns become code and
 * description. The two TPA methods differ only in the procedure they call.
 */
package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

import tpair3.common.DDListItem;
import tpair3.common.KeyValueComparator;
import tpair3.exception.PersistencyException;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.FormatterUtil;

public class DropDownDAO extends AbstractDAO{
	
	/**
	 * Always returns null; it runs no query.
	 */
	public Hashtable getDropDownObjects() throws PersistencyException{
		return null;
	}
    /**
    * Returns the TTPA records with Id in first list and id-name pair in second etc
    * @return:List[] list[0]=ttpaIdList, list[1]=ttpaNameList
    */
	public static List[] getTPAIDDDList() {

	    //A connection to the database
	    CallableStatement cstmt = null;
	    Connection conn = null;
	    CachedRowSet dataRS = null;

	    // Both slots stay null if anything throws before they are assigned at the end of the try
	    // block.
	    List[] lists = new List[2];
	    List ddListById = null;
	    List ddListByName = null;
	    String tpaID =null;
	    DDListItem listItem = null;
	    
	    try {
	      conn = ApplicationSettings.getConnection();

	      cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() +
	          "GET_TTPA ()}");


	      //Executing the stored procedure
	      cstmt.execute();
	      dataRS = getCachedRowSet(cstmt);
	      ddListById = new ArrayList(dataRS.size());
	      ddListByName= new ArrayList(dataRS.size());
	      
	      while (dataRS.next()) {
	      	  // The id from column 1 is trimmed and passed through prePadWithZero with width 3.
	      	  // The same padded id is the code in both lists.
	      	  tpaID =FormatterUtil.prePadWithZero(getTrimValueOrEmpty(dataRS.getString(1)), 3);
	      	  listItem = new DDListItem(tpaID,tpaID);
	      	  ddListById.add(listItem);
	      	  // The id list uses the id as both code and description, while the name list pairs it
	      	  // with the trimmed name from column 2.
	      	  listItem = new DDListItem(tpaID,getTrimValueOrEmpty(dataRS.getString(2)));
	      	  ddListByName.add(listItem);
	      }
	      	// One comparator serves both sorts. The id list is sorted with the comparator's
	      	// default sort type before the type is switched, so this order of calls must be kept.
	      	KeyValueComparator comparator = new KeyValueComparator();
	      	Collections.sort(ddListById,comparator);
	      	//set SortType to 1 for sorting by values
	      	comparator.setSortType(1);
	      	Collections.sort(ddListByName,comparator);
	      	
	      	lists[0]=ddListById;
	      	lists[1]=ddListByName;
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      try {
	        // Each resource is closed only if it was obtained, and a failing close does not
	        // prevent the remaining resources from being closed.
	        try {
	          if (dataRS != null) dataRS.close();
	        } finally {
	          closeStatementAndCommit(cstmt, conn);
	        }
	      } catch (SQLException sqle) {
	        sqle.printStackTrace();
	      }
	    }

	    return lists;
	  }
	
	   /**
   * Returns the code-desc records of the given stored procedure as a list of DDListItems
   * @return List
   */
	public static List getCodeDescList(String spName, int code, int desc) {

	    //A connection to the database
	    CallableStatement cstmt = null;
	    Connection conn = null;
	    CachedRowSet dataRS = null;

	    List list = null;

	    DDListItem listItem = null;
	    
	    try {
	      conn = ApplicationSettings.getConnection();

	      // The call text is the schema, spName and " ()", so spName must name a procedure that
	      // takes no parameters.
	      cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() +
	          spName + " ()}");


	      //Executing the stored procedure
	      cstmt.execute();
	      dataRS = getCachedRowSet(cstmt);
	      // list stays null if anything fails before this line, and it is empty when the procedure
	      // returns no rows.
	      list = new ArrayList(dataRS.size());
	      
	      while (dataRS.next()) {
	      	  // code and desc are 1-based column indexes into each row. Passing the same index for
	      	  // both makes code and description equal.
	      	  listItem = new DDListItem(getTrimValueOrEmpty(dataRS.getString(code)),
	      				  				getTrimValueOrEmpty(dataRS.getString(desc)));
	      				  				
	      	  list.add(listItem);
	      }
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      try {
	        try {
	          if (dataRS != null) dataRS.close();
	        } finally {
	          closeStatementAndCommit(cstmt, conn);
	        }
	      } catch (SQLException sqle) {
	        sqle.printStackTrace();
	      }
	    }

	    return list;
	  }
	
	public static List getList(String spName){
		// Column 1 becomes the code and column 2 the description.
		return getCodeDescList(spName,1,2);
	}
	
	public static List getCodeList(String spName){
		// Column 1 supplies both the code and the description.
		return getCodeDescList(spName,1,1);
	}
	
	/**
	* Returns Collection of DDListItems, ie Divisions retrieved as per the input operating companies
	* @param operComps
	* @return List
	*/
	public List getDivisionByCompany(String operComps) {
		
		CallableStatement cstmt = null;
		Connection conn = null;
		CachedRowSet dataRS = null;
		
		List list = null;
		
		DDListItem listItem = null;
		String spName = "GET_OP_DIV";
		
		try {
			conn = ApplicationSettings.getConnection();
			
			cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() +
					spName + " ( " +
					"?" + " )" +
					"}");
			
			// The whole operComps string is bound to the single parameter of GET_OP_DIV.
			cstmt.setString(1, operComps);
			
			cstmt.execute();
			dataRS = getCachedRowSet(cstmt);
			list = new ArrayList(dataRS.size());
			
			while (dataRS.next()) {
				listItem = new DDListItem(getTrimValueOrEmpty(dataRS.getString(1)),
						getTrimValueOrEmpty(dataRS.getString(2)));
				
				list.add(listItem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				try {
					if (dataRS != null) dataRS.close();
				} finally {
					closeStatementAndCommit(cstmt, conn);
				}
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}
		}
		
		return list;
	}
	

	
	/**
	 * Follows the same steps as getTPAIDDDList but reads GET_LA_TTPA. The returned array keeps
	 * null entries if the load fails.
	 */
	public static List[] getLossAdvTPAList() {

	    //A connection to the database
	    CallableStatement cstmt = null;
	    Connection conn = null;
	    CachedRowSet dataRS = null;

	    List[] lists = new List[2];
	    List ddListById = null;
	    List ddListByName = null;
	    String tpaID =null;
	    DDListItem listItem = null;
	    
	    try {
	      conn = ApplicationSettings.getConnection();

	      cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() +
	          "GET_LA_TTPA ()}");


	      //Executing the stored procedure
	      cstmt.execute();
	      dataRS = getCachedRowSet(cstmt);
	      ddListById = new ArrayList(dataRS.size());
	      ddListByName= new ArrayList(dataRS.size());
	      
	      while (dataRS.next()) {
	      	  tpaID =FormatterUtil.prePadWithZero(getTrimValueOrEmpty(dataRS.getString(1)), 3);
	      	  listItem = new DDListItem(tpaID,tpaID);
	      	  ddListById.add(listItem);
	      	  listItem = new DDListItem(tpaID,getTrimValueOrEmpty(dataRS.getString(2)));
	      	  ddListByName.add(listItem);
	      }
	      	KeyValueComparator comparator = new KeyValueComparator();
	      	Collections.sort(ddListById,comparator);
	      	//set SortType to 1 for sorting by values
	      	comparator.setSortType(1);
	      	Collections.sort(ddListByName,comparator);
	      	
	      	lists[0]=ddListById;
	      	lists[1]=ddListByName;
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      try {
	        try {
	          if (dataRS != null) dataRS.close();
	        } finally {
	          closeStatementAndCommit(cstmt, conn);
	        }
	      } catch (SQLException sqle) {
	        sqle.printStackTrace();
	      }
	    }

	    return lists;
	  }


}
