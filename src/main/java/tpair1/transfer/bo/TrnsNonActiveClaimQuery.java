/*
 * Counts and pages the transfer-claim rows of one TPA that have stayed inactive past a month
 * threshold. getClaimCount runs the join query, tests each row against the threshold and stores
 * the number of matches in maxRows. retrieve runs the same query again with pageSize, moves the
 * cursor to startRow and hands it to a TrnsNonActiveClaimQueryData, whose getNext applies the same
 * test row by row. Callers set the connection and tpaId before either call, and also pageSize and
 * startRow before retrieve.
 */
package tpair1.transfer.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.cmpcls.grp13.TrnsfrClmJoinBean;
import tpair1.common.UtilityFunctions;

public class TrnsNonActiveClaimQuery
{
	/**
	 * TPA whose rows findByJoin2 selects, in both getClaimCount and retrieve.
	 */
	private short   tpaId;
	/**
	 * Set only by getClaimCount, through setMaxRows, to the number of rows that pass the
	 * threshold.
	 */
	protected int maxRows;
	protected int startRow;
	protected int pageSize;
	protected Connection connection;
	TrnsfrClmJoinBean aTrnsfrClmJoinBean;
	TrnsNonActiveClaimQueryData aTrnsNonActiveClaimQueryData;

     public void getClaimCount() throws Exception {
		 String lob = null;
		 int count = 0;
		 int currDiff = 0;
		 int accDiff = 0;

    	aTrnsfrClmJoinBean = new TrnsfrClmJoinBean();
     	aTrnsfrClmJoinBean.setConnection(connection);
		aTrnsfrClmJoinBean.setTpaId(tpaId);
		aTrnsfrClmJoinBean.findByJoin2();

		while (aTrnsfrClmJoinBean.next()) {

			accDiff = 0;
			currDiff = 0;

			// accDiff is the month gap between the transfer effective date and the account date;
			// currDiff is the gap between today and the transfer effective date. The argument
			// order matches getNext in TrnsNonActiveClaimQueryData, so the count and the returned
			// details use the same test.
			accDiff = UtilityFunctions.getDifInMonths(
				aTrnsfrClmJoinBean.getTrnsfrEfctvDt().toString(), aTrnsfrClmJoinBean.getAccountDt().toString());
			currDiff = UtilityFunctions.getDifInMonths(
				UtilityFunctions.getTodaysDate().toString(),aTrnsfrClmJoinBean.getTrnsfrEfctvDt().toString());

			// "WC" is matched case-insensitively; every other line-of-business code falls into the
			// "OT" group.
			if (aTrnsfrClmJoinBean.getLobCd().equalsIgnoreCase("WC")) {
				lob = "WC";
			} else {
				lob = "OT";
			}
			// WC rows need both gaps above 2 months and all other rows need both above 6. For
			// example, currDiff 3 and accDiff 3 counts a WC row but not an OT row.
			if ((lob.equalsIgnoreCase("WC") && currDiff > 2 && accDiff > 2)
		  		||(lob.equalsIgnoreCase("OT") && currDiff > 6 && accDiff > 6)) {
				count++;
			}
     	}
        // Only filtered rows are counted, while retrieve positions startRow within the full,
        // unfiltered join result.
        setMaxRows(count);
	      	aTrnsfrClmJoinBean = null;
	      }

	      public java.sql.Connection getConnection()
	      {
		      return connection;
	      }

	      public int getMaxRows() 
	      {
	    	 return maxRows;
	      }

	      public int getPageSize() 
	      {
	    	 return pageSize;
	      }

	      public int getStartRow() 
	      {
	    	 return startRow;
	      }

		  public short getTpaId() throws java.sql.SQLException{
		 	 return tpaId;
	     }

	      /**
	       * Builds a fresh join bean on each call, so the cursor from getClaimCount is not reused.
	       */
	      public TrnsNonActiveClaimQueryData retrieve() throws Exception {
				
			  	aTrnsfrClmJoinBean = new TrnsfrClmJoinBean();
			  /**
			   * try populate the data.
			   */
			  try {
					
				  aTrnsNonActiveClaimQueryData = new TrnsNonActiveClaimQueryData();		
				  aTrnsfrClmJoinBean.setPageSize(this.getPageSize());

		     	  aTrnsfrClmJoinBean.setConnection(connection);
				  aTrnsfrClmJoinBean.setTpaId(tpaId);
				  aTrnsfrClmJoinBean.findByJoin2();

				  // A startRow of 0 leaves the cursor where findByJoin2 left it.
				  if (this.getStartRow() > 0) {
					 aTrnsfrClmJoinBean.absolute(this.getStartRow());
				  }
				 aTrnsNonActiveClaimQueryData.setTrnsfrClmJoinBean(aTrnsfrClmJoinBean);
			  } catch (SQLException e){
				System.out.println(e.getMessage());
			}

			 return aTrnsNonActiveClaimQueryData;
	 }

	      public void setConnection(java.sql.Connection newConnection)
	      {
		      connection=newConnection;
	      }

	      public void setMaxRows(int newMaxRows)
	      {
	    	  maxRows = newMaxRows;
	      }

	      public void setPageSize(int newPageSize)
	      {
	    	  pageSize = newPageSize;
	      }

	      public void setStartRow(int newStartRow)
	      {
	    	  startRow = newStartRow;
	      }

	      public void setTpaId(short newTpaId) throws java.sql.SQLException
	      {
		 	  tpaId = newTpaId;
	      }
}
