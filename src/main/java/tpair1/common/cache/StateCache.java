/*
 * Reads the state rows from StateBean.getAll on a connection it opens and closes, and keeps three
 * lookups plus code and abbreviation lists in row order. The lookups map code to abbreviation,
 * trimmed abbreviation to code, and code to name. getInstance shares one copy, and refresh clears
 * it so the next call rereads the table.
 */
package tpair1.common.cache;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import tpair1.cmpcls.grp8.StateBean;
import tpair1.common.DBAccess;
import tpair1.common.SQLDBAccess;

public class StateCache{
	
	String stateNm;
	String stateAb;
	Hashtable stateId=new Hashtable();
	Hashtable stateAbrv=new Hashtable();
	Hashtable stateName=new Hashtable();
	ArrayList stateIdList=new ArrayList();
	ArrayList stateAbList=new ArrayList();

	public StateBean stateBean=new StateBean();
	private static StateCache stateCache;

	public StateCache() throws Exception{

		DBAccess SQLdbAccess = new SQLDBAccess();
		SQLdbAccess.createConnection();
		try{
		stateBean.setConnection(SQLdbAccess.getConnection());

		stateBean.getAll();

		while(stateBean.next()){
			// Abbreviations stay untrimmed here and in stateAbList but are trimmed as stateId
			// keys, so getStateId needs the trimmed form.
			stateAbrv.put(new Integer(stateBean.getMis404StCd()),stateBean.getMis404StAbbr());
			stateId.put(stateBean.getMis404StAbbr().trim(),new Integer(stateBean.getMis404StCd()));
			stateName.put(new Integer(stateBean.getMis404StCd()),stateBean.getMis404StateNm());
			stateAbList.add(stateBean.getMis404StAbbr());
			stateIdList.add(new Integer(stateBean.getMis404StCd()));
		}
		}finally{
			// Runs even when the read throws, so the connection is closed either way.
			SQLdbAccess.getConnection().close();
		}

		System.out.println("Size of Abre Hash table is : " + stateAbrv.size());
	}

	public static synchronized StateCache getInstance() throws Exception{

		if (stateCache==null)
			stateCache= new StateCache();
		return stateCache;

	}

	public Iterator getStateAbList(){

		return stateAbList.iterator();


	}


	public String getStateAbrev(int stateCd){

		// Returns null for a code that was not loaded.
		String stateAb=(String)stateAbrv.get(new Integer(stateCd));

		if(stateAb!=null)
			return stateAb;
		else
			return null;
	}

	public short getStateId(String stateAbrev){

			// An abbreviation that is not a key, such as an untrimmed one, gives null, and
			// shortValue then throws NullPointerException.
			return ((Integer)stateId.get(stateAbrev)).shortValue();


	}

	public Iterator getStateIdList(){

		return stateIdList.iterator();


	}
	public String getStateName(int stateCd){

		String stateNm=(String)stateName.get(new Integer(stateCd));

			if(stateNm!=null)
			return stateNm;
		else
			return null;

	}

	 public void refresh(){
		 stateCache=null;
	  }

}
