package tpair1.preprocessing.bo;

import tpair1.cmpcls.grp9.FatalDraftBean;
import tpair1.common.QueryParms;

/**
 * This class has the retrieve() method and returns a DraftFatalErrorQueryData object
 * 
 */
public class DraftFatalErrorQuery extends QueryParms {

	protected DraftFatalErrorQueryData theDraftFatalErrorQueryData;
	protected FatalDraftBean theFatalDraftBean;

     /**
      * Builds a FatalDraftBean for the query's input sequence and page size, then positions it at
      * the start row. An exception here is printed and rethrown as a RuntimeException, so no data
      * object is returned.
      */
     public DraftFatalErrorQueryData retrieve() {
		try {
			theDraftFatalErrorQueryData = new DraftFatalErrorQueryData();
			theFatalDraftBean = new FatalDraftBean();
			theFatalDraftBean.setConnection(super.getConn());
			theFatalDraftBean.setInputSqn(super.getInputSqn());
			theFatalDraftBean.setPageSize(super.getPageSize());
			theFatalDraftBean.findByInputSqn();
			//go to row
			if (super.getStartRow()>0){
				theFatalDraftBean.absolute(super.getStartRow());
			}
			
		} catch (Exception e) {
		System.out.println(e.getMessage());
		throw new RuntimeException(e);
		}
		
		// The connection is also handed to the data object, because it loads each draft's error
		// rows on its own.
		theDraftFatalErrorQueryData.setConn(super.getConn());
		theDraftFatalErrorQueryData.setInputType(super.getInputType());
		theDraftFatalErrorQueryData.setFatalDraftBean(theFatalDraftBean);

		return theDraftFatalErrorQueryData;
	}
}
