/*
 * Groups special deductible type codes with their major class codes for the AL, GL and WC lines of
 * business, loaded once into a map keyed by those codes. loadCache reads every row, pads the major
 * class code with zeros to three digits and merges it into the list for the row's LOB. Rows for
 * any other LOB are dropped. getInstance builds the shared instance on its first call, and refresh
 * clears it so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import tpair2.cmpcls.grp21.MjcSpeclDedctblBean;

public class MJCRuleSubtypeCache {

	private static MJCRuleSubtypeCache mJCRuleSubtypeCache;
	/**
	 * There is one list per LOB. Each entry is a type code, a dash, then a comma-separated list of
	 * padded major class codes, such as "X-007,012".
	 */
	ArrayList mjcRuleSubTypesForAL=new ArrayList();
	ArrayList mjcRuleSubTypesForGL=new ArrayList();
	ArrayList mjcRuleSubTypesForWC=new ArrayList();
	HashMap mjcRuleSubTypesAll=new HashMap();
    public MJCRuleSubtypeCache(Connection connection) throws Exception {
	    
    	loadCache(connection);
	}
    
    public ArrayList getMJCRuleSubTypeCacheForLOB(String LOBType) throws Exception {
    	ArrayList mjcRuleSubTypes=new ArrayList();

        LOBType=LOBType.trim();
        // The LOB is trimmed before lookup. A LOB other than AL, GL or WC gets a new empty list. A
        // known LOB gets the cached list itself, so any change a caller makes alters the cache.
        if(mjcRuleSubTypesAll.containsKey(LOBType))
        	mjcRuleSubTypes=(ArrayList)mjcRuleSubTypesAll.get(LOBType);
        return mjcRuleSubTypes;
    }

    private void loadCache(Connection theConn) throws Exception {
    	
		MjcSpeclDedctblBean mjcBean=new MjcSpeclDedctblBean(theConn);
		mjcBean.getAll();
		String LOBCODE="";
		String mjccode_new;
		while (mjcBean.next()) {
			LOBCODE="";
			LOBCODE=mjcBean.getMjcSpelDeductblVO().getLobCd().trim();
			mjccode_new=String.valueOf(mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getMjcCd());
			// Left-pad the major class code with zeros to three digits
			while(true)
			{
				// For example, 7 becomes 007 and 12 becomes 012; codes of three or more digits are
				// left as they are.
				if(mjccode_new.length()<3)
					mjccode_new="0"+mjccode_new;
				else
					break;
			}
			
			// The three branches are identical apart from the list they update.
			if(LOBCODE.equals("AL"))
			{
				boolean isMJCCode=false;
				for(int i=0;i<this.mjcRuleSubTypesForAL.size();i++)
				{
					String MJCCode=(String)mjcRuleSubTypesForAL.get(i);
					StringTokenizer st=new StringTokenizer(MJCCode,"-");
					if(st.hasMoreTokens())
					{
					  // Only the text before the first dash is compared with the row's trimmed
					  // type code. On a match, the padded code is appended after a comma, so a
					  // later row for type X with code 12 turns "X-007" into "X-007,012".
					  if(st.nextToken().trim().equals(mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getSplDeductblTypCd().trim()))
					  {
						  MJCCode=MJCCode+","+mjccode_new;
						  mjcRuleSubTypesForAL.set(i,MJCCode );
						  isMJCCode=true;
						  MJCCode="";
						  break;
					  }
					}
				}
				if(!isMJCCode)
				{
				   // No entry exists yet for this type, so a new one starts with the type, a dash
				   // and the code.
				   mjcRuleSubTypesForAL.add((mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getSplDeductblTypCd().trim())+"-"+mjccode_new);
				}
			}
			else if(LOBCODE.equals("GL"))
			{
				boolean isMJCCode=false;
				for(int i=0;i<this.mjcRuleSubTypesForGL.size();i++)
				{
					String MJCCode=(String)mjcRuleSubTypesForGL.get(i);
					StringTokenizer st=new StringTokenizer(MJCCode,"-");
					if(st.hasMoreTokens())
					{
					  if(st.nextToken().trim().equals(mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getSplDeductblTypCd().trim()))
					  {
						  MJCCode=MJCCode+","+mjccode_new;
						  mjcRuleSubTypesForGL.set(i,MJCCode );
						  isMJCCode=true;
						  MJCCode="";
						  break;
					  }
					}
					
					
				}
				if(!isMJCCode)
				   mjcRuleSubTypesForGL.add((mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getSplDeductblTypCd().trim())+"-"+mjccode_new);


			
			}
			else if(LOBCODE.equals("WC"))
			{
				boolean isMJCCode=false;
				for(int i=0;i<this.mjcRuleSubTypesForWC.size();i++)
				{
					String MJCCode=(String)mjcRuleSubTypesForWC.get(i);
					StringTokenizer st=new StringTokenizer(MJCCode,"-");
					if(st.hasMoreTokens())
					{
					  if(st.nextToken().trim().equals(mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getSplDeductblTypCd().trim()))
					  {
						  MJCCode=MJCCode+","+mjccode_new;
						  mjcRuleSubTypesForWC.set(i,MJCCode );
						  isMJCCode=true;
						  MJCCode="";
						  break;
					  }
					}
				}
				if(!isMJCCode)
				   mjcRuleSubTypesForWC.add((mjcBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK().getSplDeductblTypCd().trim())+"-"+mjccode_new);
			}
		}
		// The map holds the same list objects filled above, keyed by the exact strings AL, GL and
		// WC.
		mjcRuleSubTypesAll.put("AL", mjcRuleSubTypesForAL);
		mjcRuleSubTypesAll.put("GL", mjcRuleSubTypesForGL);
		mjcRuleSubTypesAll.put("WC", mjcRuleSubTypesForWC);
		
		
		
	}
	public synchronized static MJCRuleSubtypeCache getInstance(Connection theConn)
	throws Exception {
		
		if (mJCRuleSubtypeCache == null) {
			mJCRuleSubtypeCache = new MJCRuleSubtypeCache(theConn);
		}
		return mJCRuleSubtypeCache;
	}
	public void refresh(){
		mJCRuleSubtypeCache = null;
	}

}
