package tpair1.jsf.utils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.model.SelectItem;

import tpair1.common.cache.StateCache;

/*	In the StateListCache class, we cache a list of state abbreviations 
	as select items for the client jsf page.
  ------------------------------------------------------------------------------------
*/


public class StateListCache  {
	
	
	private static StateListCache stateListCache;
	
	// Declare, init the StateCache
	private StateCache stateCache = StateCache.getInstance();
	
	/**
	 * Field initializers run before the constructor body, so this iterator is taken when the
	 * singleton is built and is read only once.
	 */
	private Iterator itr = stateCache.getStateAbList();
	private ArrayList stateList;
	private String stateAbr = "0";
		
	
	public static synchronized StateListCache getInstance() throws Exception{
		
		if(stateListCache==null) {
			stateListCache = new StateListCache();
			
		}
		
		return stateListCache;
	}
	

	
	private StateListCache() throws Exception {
	
		this.stateList = new ArrayList();
		// The empty choice submits "0", not a blank code as in the other caches.
		this.stateList.add(new SelectItem(stateAbr, ""));
					
			while(itr.hasNext()) {
				stateAbr = (String) itr.next();
				// The abbreviation is both the value and the label.
				this.stateList.add(new SelectItem(stateAbr, stateAbr));
			}

  }//end of constructor

	
	public ArrayList getStateList() {
		return stateList;
	}

	
	
	
	
}
