/*
 * Reads every invoice contact row once through InvcCntctBean and serves it from one shared
 * instance, keyed by the contact id written as a decimal string. Each row feeds two Hashtables, id
 * to trimmed name and id to trimmed phone number. It also feeds three lists kept in the same
 * order, so the id, name and phone at one list position belong to the same row. The count is the
 * number of rows read.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import tpair2.cmpcls.grp21.InvcCntctBean;
import tpair2.entityvo.grp21.InvcCntctPK;
import tpair2.entityvo.grp21.InvcCntctVO;

/**
 * This class is to load the Contact Type Name information in the Local Cache.
 */
public class InvcCntctCache {

    private ArrayList invcCntctCdList = new ArrayList();
    private ArrayList invcCntctDsList = new ArrayList();
    private int invcCntctCount;
    private Hashtable invcCntctDesc;
    private InvcCntctBean invcCntctBean;
    private static InvcCntctCache invcCntctCache;
    private Hashtable hashInvcPhoneNo;
    private ArrayList invcPhoneNoList = new ArrayList();
    
    /**
     * Leaves both Hashtables null; only the Connection constructor prepares them before loading.
     */
    private InvcCntctCache() {
    }

    public static synchronized InvcCntctCache getInstance(Connection theConn)throws Exception  {
        if(invcCntctCache == null) {
            invcCntctCache = new InvcCntctCache(theConn);
        }
        return invcCntctCache;

    }

    public Iterator getInvcCntctCdList(){
        return invcCntctCdList.iterator();
    }

    public Iterator getInvcCntctDsList(){
        return invcCntctDsList.iterator();
    }

    public String getInvcCntctDesc(String invcCntctCd){
        // The argument is trimmed before lookup, and an unknown id yields null. A null argument
        // throws NullPointerException.
        return (String)invcCntctDesc.get(invcCntctCd.trim());
    }
    public int getInvcCntctCount(){
    	return invcCntctCount;
    }
    
    private void loadCache(Connection theConn) throws Exception {
    	InvcCntctBean invcCntctBean = new InvcCntctBean(theConn);
        invcCntctBean.setConnection(theConn);
        InvcCntctVO invcCntctVO;
        InvcCntctPK invcCntctPK;
        invcCntctCdList.clear();
        invcCntctDsList.clear();
        invcCntctBean.getAll();
        while(invcCntctBean.next()){
        	invcCntctVO = invcCntctBean.getInvcCntctVO();
            invcCntctPK = invcCntctVO.getInvcCntctPK();
            // Hashtable rejects null values and trim needs a non-null name and phone, so a row
            // missing either stops loading with NullPointerException. A repeated contact id
            // overwrites the map entry but still adds list entries and counts again.
            invcCntctDesc.put(Integer.toString(invcCntctPK.getAigContactId()), invcCntctVO.getContactNm().trim());
            hashInvcPhoneNo.put(Integer.toString(invcCntctPK.getAigContactId()), invcCntctVO.getPhoneNo().trim());
            invcCntctCdList.add(Integer.toString(invcCntctPK.getAigContactId()));
            invcCntctDsList.add(invcCntctVO.getContactNm().trim());
            // Unlike the phone map, this list keeps the phone number untrimmed.
            invcPhoneNoList.add(invcCntctVO.getPhoneNo());
     		invcCntctCount++;
        }
    }

    private InvcCntctCache(Connection theConn) throws Exception {
         
    	invcCntctCdList = new ArrayList();
        invcCntctDsList = new ArrayList();
        invcPhoneNoList = new ArrayList();
        invcCntctDesc = new Hashtable();
        hashInvcPhoneNo = new Hashtable();
        loadCache(theConn);
    }
    
    public Iterator getInvcPhoneNoList(){
		 return invcPhoneNoList.iterator();
	}
    
    public String getPhoneNo(String invcCntctCd){
        return (String)hashInvcPhoneNo.get(invcCntctCd.trim());
    }
    
    public void refresh()
	 {
		 invcCntctCache = null;
	 }


}
