/*
 * Loads region codes and names through RegionBean into a Hashtable keyed by code and into parallel
 * code and name lists, then answers lookups and iterators from memory. getInstance keeps one
 * shared copy built from the first connection it is given, and refresh drops it so the next call
 * reads the table again. Only the connection constructor also fills the sorted pair of lists, in
 * the row order of getAllByRegNm.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import tpair1.common.DBAccess;
import tpair1.common.SQLDBAccess;

import tpair2.cmpcls.grp24.RegionBean;
import tpair2.entityvo.grp24.RegionPK;
import tpair2.entityvo.grp24.RegionVO;

public class RegionCdCache{

    String regionCd;
    String regionNm;
    ArrayList regionCdList=new ArrayList();
    ArrayList regionDsList=new ArrayList();
    Hashtable regionName=new Hashtable();
    ArrayList sortedregionCdList=new ArrayList();
    ArrayList sortedregionDsList=new ArrayList();
    private RegionPK regionPK;
    private RegionVO regionVO;

    public RegionBean regionBean;
    private static RegionCdCache regionCdCache;

    /**
     * Opens its own connection through SQLDBAccess and fills only regionName and the unsorted
     * lists, so the sorted lists stay empty; getInstance does not use this constructor.
     */
    public RegionCdCache() throws Exception{

        DBAccess SQLdbAccess = new SQLDBAccess();
        SQLdbAccess.createConnection();
        regionBean=new RegionBean(SQLdbAccess.getConnection());

        regionBean.getAll();



        while(regionBean.next()){

            // Keys are boxed as Integer because getRegionCodeDesc looks up an Integer, and an
            // Integer never equals a Short key.
            regionName.put(new Integer(regionBean.getRegionVO().getRegionPK().getRegionCd()),regionBean.getRegionVO().getRegionNm());
            regionCdList.add(new Short(regionBean.getRegionVO().getRegionPK().getRegionCd()));
            regionDsList.add(regionBean.getRegionVO().getRegionNm());
        }

   }

    /**
     * Reads the region rows twice on the given connection: first in getAll order for the map and
     * unsorted lists, then in getAllByRegNm order for the sorted lists.
     */
    public RegionCdCache(Connection connection) throws Exception
    {
        regionBean = new RegionBean(connection);
        regionBean.getAll();

        while (regionBean.next())
        {
            regionName.put(new Integer(regionBean.getRegionVO().getRegionPK().getRegionCd()), regionBean.getRegionVO().getRegionNm());
            regionCdList.add(new Short(regionBean.getRegionVO().getRegionPK().getRegionCd()));
            regionDsList.add(regionBean.getRegionVO().getRegionNm());
        }

        // Runs only after the first loop has read every row from the same bean.
        regionBean.getAllByRegNm();
        while (regionBean.next())
        {
            sortedregionCdList.add(new Short(regionBean.getRegionVO().getRegionPK().getRegionCd()));
            sortedregionDsList.add(regionBean.getRegionVO().getRegionNm());
        }
    }
    /**
     * Builds the cache on the first call only; connections passed later are ignored until refresh
     * clears the shared instance.
     */
    public static synchronized RegionCdCache getInstance(java.sql.Connection theConn) throws Exception
    {
      if (regionCdCache==null)
        regionCdCache= new RegionCdCache(theConn);
      return regionCdCache;

      }

    /**
     * Parses the code as a decimal integer, so "12" becomes key 12 and returns that region's name.
     * An unknown code returns an empty string, while null or non-numeric text makes new Integer
     * throw NumberFormatException.
     */
    public String getRegionCodeDesc(String regionCd) throws Exception{

      String regionNm=(String)regionName.get(new Integer(regionCd));
          if (regionNm != null)
              return regionNm;
          else
              return "";
      }


     public Iterator getRegionDsList(){

         return regionDsList.iterator();


     }

     public void refresh(){
         regionCdCache=null;
      }

     public Iterator getRegionCdList(){

         return regionCdList.iterator();


     }
    /**
     * Replaces only the list the iterator getter reads; regionName is untouched, so
     * getRegionCodeDesc still answers from the loaded rows.
     */
    public void  setRegionCdList(ArrayList regionCdList){
        this.regionCdList = regionCdList;
    }

    public void setRegionDsList(ArrayList regionDsList) {
        this.regionDsList = regionDsList;
    }

    public Iterator getSortedregionCdList(){

        return sortedregionCdList.iterator();
    }

    public Iterator getSortedregionDsList() {

        return sortedregionDsList.iterator();
    }

    public void setSortedregionCdList(ArrayList sortedregionCdList) {
        this.sortedregionCdList = sortedregionCdList;
    }

    public void setSortedregionDsList(ArrayList sortedregionDsList) {
        this.sortedregionDsList = sortedregionDsList;
    }
 }
