/*
 * For one policy, reads the aggregated state coverage rows and builds one PolMjcVO per row. Each
 * carries the policy number, effective date and the row's major class code, with booked and
 * covered flags set to "Y". getDmsPolMjcList stores the key parts in fields before looping so that
 * map() can read them. The returned iterator walks a list that is cleared on the next call.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp22.DmsPolicyStateCovgAggBean;
import tpair2.entityvo.grp21.PolMjcPK;
import tpair2.entityvo.grp21.PolMjcVO;

/**
 * This class will initialize all domain objects and map DMS policy data with TPAIR objects.
 */
public class DmsPolicyStateCovgReader{

	//domain objects
   private  PolMjcVO  		polMjcVO;
   private  PolMjcPK 		polMjcPK;
	
	//beans
   private DmsPolicyStateCovgAggBean dmsPolicyStateCovgAggBean;
	
	private ArrayList  dmsPolMjcVoList;
	
	private short 	majorClassCd;

	//Composite keys.
	private int		policyNo;
	private Date	policyEfctvDt;

	/**
	 * Constructor
	 * @param par_connection
	 */
	public DmsPolicyStateCovgReader(Connection par_connection)
		throws Exception{
	   dmsPolicyStateCovgAggBean    = new DmsPolicyStateCovgAggBean(par_connection);
		dmsPolMjcVoList				= new ArrayList();
	}

	/*
	 * 
	 * Data mapping
	 * 
	 */
	
	private void map() throws Exception{
		mapPolMjcVo();
	}

	private void mapPolMjcVo()
		throws Exception{
		polMjcPK = polMjcVO.getPolMjcPK();
		polMjcPK.setPolicyNo(policyNo);
		polMjcPK.setPolicyEfctvDt(policyEfctvDt);
		polMjcPK.setMajorClassCd(majorClassCd);
		polMjcVO.setBookedIn("Y");
		polMjcVO.setCoveredIn("Y");
		polMjcVO.setPolMjcPK(polMjcPK);
	}

	public ListIterator getDmsPolMjcList(int par_policyNo, Date par_policyEfctvDt)
		throws Exception{
		policyNo = par_policyNo;
		policyEfctvDt = par_policyEfctvDt;
		dmsPolicyStateCovgAggBean.findByPolicy(policyNo, policyEfctvDt);
		dmsPolMjcVoList.clear();
		while (dmsPolicyStateCovgAggBean.next()){
			// A fresh value object is made per row, so mapPolMjcVo edits the key of this object
			// only, and what is stored is its createClone.
			polMjcVO = new PolMjcVO();
			majorClassCd = dmsPolicyStateCovgAggBean.getMajorClassCd();
			map();
			dmsPolMjcVoList.add(polMjcVO.createClone());
		}
		return dmsPolMjcVoList.listIterator();
	}

}
