/*
 * Opens the fatal claim cursor for one input sequence and hands it over for reading. It reads the
 * connection, sequence, page size, start row and input type through the inherited QueryParms
 * getters. It then wraps the positioned FatalClaimBean in a new ClaimFatalErrorQueryData that is
 * ready to iterate.
 */
package tpair1.preprocessing.bo;

import java.sql.Connection;

import tpair1.cmpcls.grp9.FatalClaimBean;
import tpair1.common.QueryParms;

public class ClaimFatalErrorQuery extends QueryParms{
	
  protected Connection conn;
  protected int inputSqn;
  protected int pageSize;
  protected int startRow;
  protected FatalClaimBean theFatalClaimBean;
  protected ClaimFatalErrorQueryData theClaimFatalErrorQueryData;
  protected java.lang.String inputType;
  	
	/**
	 * Errors are printed and rethrown as a RuntimeException, so a failed lookup returns no data
	 * object.
	 */
	public ClaimFatalErrorQueryData retrieve()
	{
	
	  try	{
	  	
	   	theClaimFatalErrorQueryData = new ClaimFatalErrorQueryData();
	   	theFatalClaimBean = new FatalClaimBean();
        // The values come from the QueryParms getters, so callers set them there before calling
        // retrieve.
        theFatalClaimBean.setConnection(super.getConn());
		theFatalClaimBean.setInputSqn(super.getInputSqn());
        theFatalClaimBean.setPageSize(super.getPageSize());
        theFatalClaimBean.findByInputSqn();
        // A start row of zero or less leaves the cursor where findByInputSqn put it.
        if(getStartRow()>0)
	  		theFatalClaimBean.absolute(super.getStartRow());
	  }
	  catch(Exception e)
	  {
	  	System.out.println(e.getMessage());
	  	throw new RuntimeException(e);
	  }

	  // The data object needs both the connection and the input type before its first getNext or
	  // populateData call.
	  theClaimFatalErrorQueryData.setConn(super.getConn());
	  theClaimFatalErrorQueryData.setInputType(super.getInputType());
	  theClaimFatalErrorQueryData.setFatalClaimBean(theFatalClaimBean);
	  return theClaimFatalErrorQueryData;		
	}

}
