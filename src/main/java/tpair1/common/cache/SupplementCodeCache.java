/*
 * Reads supplement adjustment rows and supplement code rows through one SuppAdjBean and keeps each
 * kind as a pair of parallel, trimmed lists of codes and options. getInstance builds the shared
 * copy from the first connection, and refresh clears it so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.cmpcls.grp13.SuppAdjBean;

public class SupplementCodeCache{

	private static SupplementCodeCache supplementCodeCache;
	SuppAdjBean suppAdjBean=new SuppAdjBean();
	ArrayList suppCdList=new ArrayList();
	ArrayList suppAdjList=new ArrayList();
	 ArrayList suppCdListOp=new ArrayList();
	 ArrayList suppAdjListOp=new ArrayList();
	 String value="";

 /**
  * Builds a cache with no connection, so all four lists stay empty.
  */
 public SupplementCodeCache(){

	 }

	 private SupplementCodeCache(Connection theConn) throws Exception
	{
		suppAdjBean.setConnection(theConn);
		// The two queries run one after the other on the same bean, and each loop reads to the end
		// before the next query starts.
		suppAdjBean.getAllSuppAdj();
		while(suppAdjBean.next())
		{
			// Code and option are appended together, trimmed of surrounding spaces, so index i in
			// each list belongs to the same row.
			suppAdjList.add(suppAdjBean.getSuppAdjCd().trim());
			suppAdjListOp.add(suppAdjBean.getSuppAdjOption().trim());
		}
		suppAdjBean.getAllSuppCd();
		while(suppAdjBean.next())
		{
			suppCdListOp.add(suppAdjBean.getSuppOption().trim());
			suppCdList.add(suppAdjBean.getSuppCd().trim());
		}
	}

   public static synchronized SupplementCodeCache getInstance(java.sql.Connection theConn) throws Exception
  {
	 // A connection passed on a later call is ignored.
	 if (supplementCodeCache==null)
	   supplementCodeCache= new SupplementCodeCache(theConn);

	 return supplementCodeCache;
   }
	public Iterator getSuppCdList()
	{


		return suppCdList.iterator();


	}


	public Iterator getSuppAdjList()
	{


		return suppAdjList.iterator();


	}
	public Iterator getSuppCdListOp()
	{


		return suppCdListOp.iterator();


	}


	public Iterator getSuppAdjListOp()
	{


		return suppAdjListOp.iterator();


	}

	private void supplementCodeCache(Connection connection) throws Exception
	{
	}

	public void refresh(){
	 supplementCodeCache=null;
	}
}
