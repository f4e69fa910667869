/*
 * Looks up a contract's maximum-cost record through a bean opened on the given connection. read
 * reports whether the record was found, and getDmsContMaximumCostVo then returns the record the
 * bean loaded.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp22.DmsContMaximumCostBean;
import tpair2.entityvo.grp22.DmsContMaximumCostPK;
import tpair2.entityvo.grp22.DmsContMaximumCostVO;

public class DmsContMaximumCostReader {

	private DmsContMaximumCostPK dmsContMaximumCostPK;
    private DmsContMaximumCostBean dmsContMaximumCostBean;

	public DmsContMaximumCostReader(Connection par_connParam) throws Exception {
		dmsContMaximumCostBean = new DmsContMaximumCostBean(par_connParam);
		dmsContMaximumCostPK = new DmsContMaximumCostPK();
	}

	public boolean read(int par_contractNo) throws Exception {
		dmsContMaximumCostPK.setContractNo(par_contractNo);
		return dmsContMaximumCostBean.findByPrimaryKey(dmsContMaximumCostPK);
	}

	/**
	 * Meaningful only after read returned true, since it hands back whatever record the bean last
	 * loaded.
	 */
	public DmsContMaximumCostVO getDmsContMaximumCostVo() throws Exception {
		return dmsContMaximumCostBean.getDmsContMaximumCostVO();
	}

}
