/*
 * Reads a positioned join-bean cursor and turns each row that passes the inactivity threshold into
 * a TrnsNonActiveClaimDetail with paid and outstanding totals. Callers advance the cursor with
 * hasMoreDetails and then call getNext for the current row. getNext returns null for a row that
 * fails the threshold or has no financial record. Per-row results are held in fields (accDiff and
 * the totals) that populate reads, so populate only gives correct values after getNext has
 * computed them for the current row.
 */
package tpair1.transfer.bo;

import java.math.BigDecimal;
import java.sql.Connection;

import tpair1.cmpcls.grp13.TrnsfrClmJoinBean;
import tpair1.cmpcls.grp5.ClmFinclBean;
import tpair1.common.UtilityFunctions;

public class TrnsNonActiveClaimQueryData
{
	/**
	 * Stored and returned by the accessors only; getNext takes its connection from the join bean
	 * instead.
	 */
	private java.sql.Connection theConn;
	/**
	 * Stays false until the first getNext copies the join bean's connection into aClmFinclBean, so
	 * the copy happens once per instance.
	 */
	private boolean setConnection;
	ClmFinclBean aClmFinclBean  = new ClmFinclBean();
	TrnsfrClmJoinBean aTrnsfrClmJoinBean = new TrnsfrClmJoinBean();
	TrnsNonActiveClaimDetail aTrnsNonActiveClaimDetail = new TrnsNonActiveClaimDetail();
	/**
	 * Per-row values written by getNext and read by populate.
	 */
	int currDiff = 0;
	int accDiff = 0;
	BigDecimal aTotalOus = new BigDecimal("0.00");
	BigDecimal  aTotalPaidAm = new BigDecimal("0.00");
	BigDecimal  aTotalIncurredAm = new BigDecimal("0.00");

      public java.sql.Connection getConnection()
      {
	      return theConn;
      }

      public TrnsNonActiveClaimDetail getNext() throws Exception {

         String lob = null;
		 // Reset to null so that a row which fails a check returns null rather than the detail
		 // built for the previous row.
		 aTrnsNonActiveClaimDetail = null;

          if (setConnection == false) {
          	aClmFinclBean.setConnection(aTrnsfrClmJoinBean.getConnection());
          	setConnection = true;
          }

		 accDiff = 0;
		 currDiff = 0;

		 accDiff = UtilityFunctions.getDifInMonths(
				aTrnsfrClmJoinBean.getTrnsfrEfctvDt().toString(), aTrnsfrClmJoinBean.getAccountDt().toString());
		 currDiff = UtilityFunctions.getDifInMonths(
				UtilityFunctions.getTodaysDate().toString(),aTrnsfrClmJoinBean.getTrnsfrEfctvDt().toString());

		if (aTrnsfrClmJoinBean.getLobCd().equalsIgnoreCase("WC")) {
		  lob = "WC";
		} else {
		  lob = "OT";
		};

		// Same thresholds as getClaimCount: more than 2 months for WC, more than 6 for any other
		// code.
		if ((lob.equalsIgnoreCase("WC") && currDiff > 2 && accDiff > 2)
		  ||(lob.equalsIgnoreCase("OT") && currDiff > 6 && accDiff > 6)) {

	          // The financial lookup is keyed on the current join row's TPA, client, branch, case,
	          // symbol and symbol create date.
	          aClmFinclBean.setTpaId(aTrnsfrClmJoinBean.getTpaId());
	          aClmFinclBean.setClientCd(aTrnsfrClmJoinBean.getClientCd());
	         	aClmFinclBean.setBranchNo(aTrnsfrClmJoinBean.getBranchNo());
	         	aClmFinclBean.setCaseNo(aTrnsfrClmJoinBean.getCaseNo());
	         	aClmFinclBean.setCaseSymbolNo(aTrnsfrClmJoinBean.getCaseSymbolNo());
	         	aClmFinclBean.setSymbolCreateDt(aTrnsfrClmJoinBean.getSymbolCreateDt());
	         	aClmFinclBean.findBySymbol();

	         	  // Only the first financial row found is used. If none is found, the detail stays
	         	  // null.
	         	  if (aClmFinclBean.next()) {
	         		// Incurred is the sum of the three incurred components and paid is the sum of
	         		// the three paid components; outstanding is incurred minus paid. For example,
	         		// incurred 100+50+10=160 and paid 60+20+5=85 give an outstanding of 75.
	         		aTotalIncurredAm = aClmFinclBean.getInBiIncurredAm().add(aClmFinclBean.getMdPdIncurredAm()).add(aClmFinclBean.getXpnsIncurredAm());
	              		aTotalPaidAm = aClmFinclBean.getInBiPtdAm().add(aClmFinclBean.getMdPdPtdAm()).add(aClmFinclBean.getXpnsPtdAm());
	              aTotalOus = aTotalIncurredAm.subtract(aTotalPaidAm);

	             System.out.println("Amount is " + aTotalOus);

	          		// populate fills this new object from the current join row and the totals just
	          		// computed.
	          		aTrnsNonActiveClaimDetail = new TrnsNonActiveClaimDetail();
                        populate();
            	}
          }

        return aTrnsNonActiveClaimDetail;
	 }

     public TrnsfrClmJoinBean getTrnsfrClmJoinBean()
     {
 	 return aTrnsfrClmJoinBean;
     }

 	/**
 	 * Advances to the next joined row; false when exhausted or on error.
 	*/
     public boolean hasMoreDetails()
     {
 	 	  boolean moreDetail = true;
	      try {
	      	  // Any exception while advancing is treated as the end of the rows.
	      	  if (getTrnsfrClmJoinBean().next() == false) {
	      	moreDetail = false;
                   }
	       } catch (Exception e) {
	      		moreDetail = false;
	       }

	       return moreDetail;
     }
	  /**
   		 * Populate TrnsNonActiveClaimDetail.
 	*/
     public void populate() throws Exception
       {

        aTrnsNonActiveClaimDetail.setTrnsfrRqstNo(aTrnsfrClmJoinBean.getTrnsfrRqstNo());
        aTrnsNonActiveClaimDetail.setBranchNo(aTrnsfrClmJoinBean.getBranchNo());
        aTrnsNonActiveClaimDetail.setCaseNo(aTrnsfrClmJoinBean.getCaseNo());
        aTrnsNonActiveClaimDetail.setCaseSymbolNo(aTrnsfrClmJoinBean.getCaseSymbolNo());
        aTrnsNonActiveClaimDetail.setClientCd(aTrnsfrClmJoinBean.getClientCd());
        aTrnsNonActiveClaimDetail.setAccidentDt(aTrnsfrClmJoinBean.getAccidentDt());
        aTrnsNonActiveClaimDetail.setMajorClassCd(aTrnsfrClmJoinBean.getMajorClassCd());
        aTrnsNonActiveClaimDetail.setContractNo(aTrnsfrClmJoinBean.getContractNo());
        aTrnsNonActiveClaimDetail.setPolicyNo(aTrnsfrClmJoinBean.getPolicyNo());
        aTrnsNonActiveClaimDetail.setClmSymbolStatCd(aTrnsfrClmJoinBean.getClmSymbolStatCd());
        // The inactive-month figure is accDiff, the effective-date to account-date gap, not the
        // gap to today.
        aTrnsNonActiveClaimDetail.setInActiveMonths(accDiff);
        aTrnsNonActiveClaimDetail.setTotalPtd(aTotalPaidAm);
        aTrnsNonActiveClaimDetail.setTotalOus(aTotalOus);
    }

	      public void setConnection(java.sql.Connection newConnection)
	      {
		      theConn=newConnection;
	      }

     public void setTrnsfrClmJoinBean(TrnsfrClmJoinBean newTrnsfrClmJoinBean)
     {
         aTrnsfrClmJoinBean = newTrnsfrClmJoinBean;
     }
}
