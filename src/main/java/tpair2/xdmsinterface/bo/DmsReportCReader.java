/*
 * Reads the reinsurer ids tied to one contract and returns them as a list iterator of value
 * objects. The constructor builds all of its helpers on the caller's connection. getReinsIdList
 * runs the contract query on the join-aggregate bean and sets each row's reinsurer id on one
 * shared DmsReprtcVO. It then adds whatever createClone returns for that object to a fresh list.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp22.DmsReprtcBean;
import tpair2.cmpcls.grp22.DmsReprtcJoinAggBean;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp22.DmsReprtcVO;
import tpair2.unifiedtable.bo.QuadNoCalculator;

public class DmsReportCReader {

	private DmsContDoNotReuseReader dmsContDoNotReuseReader;
	private QuadNoCalculator quadNoCalculator;
	private DmsReprtcVO dmsReprtcVO;
	private AccountVO accountVO;

	private DmsReprtcBean dmsReprtcBean;
	private DmsReprtcJoinAggBean dmsReprtcJoinAggBean;
	private ArrayList dmsReprtCVoList;
	private int accountNo;
	private int contractNo;
	private ArrayList dmsReinsIdList;

	/**
	 * Every helper is built on par_connection, and nothing here closes it, so it stays the
	 * caller's to manage.
	 */
	public DmsReportCReader(Connection par_connection) throws Exception {
		dmsContDoNotReuseReader = new DmsContDoNotReuseReader(par_connection);
		quadNoCalculator = new QuadNoCalculator(par_connection);
		dmsReprtcVO = new DmsReprtcVO();
		accountVO = new AccountVO();
		dmsReprtcBean = new DmsReprtcBean(par_connection);
		dmsReprtcJoinAggBean = new DmsReprtcJoinAggBean(par_connection);
		dmsReprtCVoList = new ArrayList();
		dmsReinsIdList = new ArrayList();
	}

	public AccountVO getAccountVO() {
		return accountVO;
	}

	/**
	 * The id list is a field and is rebuilt on each call, so the iterator covers only the ids of
	 * the given contract.
	 */
	public ListIterator getReinsIdList(int par_contractNo) throws Exception {
		dmsReinsIdList = new ArrayList();
		dmsReprtcJoinAggBean.findReinsByContract(par_contractNo);
		while (dmsReprtcJoinAggBean.next()) {
			// dmsReprtcVO is scratch for every row; the list receives the createClone result, not
			// the scratch object itself.
			dmsReprtcVO.setReinsurerId(dmsReprtcJoinAggBean.getReinsId());
			dmsReinsIdList.add(dmsReprtcVO.createClone());
		}
		return dmsReinsIdList.listIterator();
	}
}
