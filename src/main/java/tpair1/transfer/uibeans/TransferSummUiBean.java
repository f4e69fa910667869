/*
 * Turns the grouped claim rows of a TransferClmJoinBean into summary values.
 * setTransferClmJoinBean must be called first. Each next() advances that bean, copies the row's
 * status code, count, amounts and line-of-business code into this object, and adds the four
 * amounts to running totals. Those totals are kept overall and also split into open (status 0) and
 * closed (any other status) sums. Totals are never reset, so one instance serves one pass, and the
 * total getters give full sums only once next() has returned false.
 */
package tpair1.transfer.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;

import tpair1.cmpcls.grp13.TransferClmJoinBean;

public class TransferSummUiBean implements Serializable {

	private int claimCount;
	private BigDecimal ptdAmount;
	private BigDecimal ousAmount;
	private BigDecimal incAmount;
	private short clmSymbolStatCd;
	/**
	 * Totals start at 0.00, and BigDecimal.add keeps the larger scale, so every sum has at least
	 * two decimal places.
	 */
	private BigDecimal ptdTotal = new BigDecimal("0.00");
	private BigDecimal ousTotal = new BigDecimal("0.00");
	private BigDecimal incTotal = new BigDecimal("0.00");
	private BigDecimal teAmount;
	private BigDecimal teTotal = new BigDecimal("0.00");
	private TransferClmJoinBean transferClmJoinBean;
	private String lobCd = "";

	/**
	 * After each row the open and closed sums together equal the overall total. For example, ptd
	 * 100.00 at status 0 plus 40.00 at status 2 give ptdTotal 140.00, open 100.00 and closed
	 * 40.00.
	 */
	BigDecimal openTotalPaidToDtTnE = new BigDecimal("0.00");
	BigDecimal closedTotalPaidToDtTnE = new BigDecimal("0.00");
	BigDecimal openOsAmt = new BigDecimal("0.00");
	BigDecimal closedOsAmt = new BigDecimal("0.00");
	BigDecimal openTotalIncEcxlTnE = new BigDecimal("0.00");
	BigDecimal closedTotalIncEcxlTnE = new BigDecimal("0.00");
	BigDecimal openTotalTnE = new BigDecimal("0.00");
	BigDecimal closedTotalTnE = new BigDecimal("0.00");

	public String getLobCd() {
		return lobCd;
	}
	public int getClaimCount() {
		return claimCount;
	}

	public short getClmSymbolStatCd() {
		return clmSymbolStatCd;
	}

	public BigDecimal getIncAmount() {
		return incAmount;
	}

	public BigDecimal getIncTotal() {
		return incTotal;
	}

	public BigDecimal getOusAmount() {
		return ousAmount;
	}

	public BigDecimal getOusTotal() {
		return ousTotal;
	}

	public BigDecimal getPtdAmount() {
		return ptdAmount;
	}

	public BigDecimal getPtdTotal() {
		return ptdTotal;
	}

	public BigDecimal getTeAmount() {
		return teAmount;
	}

	public BigDecimal getTeTotal() {
		return teTotal;
	}

	/**
	 * Delegates to the join bean's next(); transferClmJoinBean must already be set, or this throws
	 * NullPointerException.
	 */
	private boolean hasMoreDetails() throws Exception {
		if (transferClmJoinBean.next()) {
			return true;
		} else {
			// There are no more claim summary rows
			return false;
		}
	}

	/**
	 * Moves to the next claim summary row, accumulating the overall totals
	 * and the open (status code 0) or closed totals.
	 */
	public boolean next() throws Exception {
		if (hasMoreDetails()) {
			clmSymbolStatCd = transferClmJoinBean.getClmSymbolStatCd();
			claimCount = transferClmJoinBean.getCount();
			ptdAmount = transferClmJoinBean.getPtdAmount();
			ousAmount = transferClmJoinBean.getOusAmount();
			incAmount = transferClmJoinBean.getIncAmount();
			teAmount = transferClmJoinBean.getTeAmount();
			// Each amount from the join bean must be non-null, since BigDecimal.add throws on
			// null.
			ptdTotal = ptdTotal.add(transferClmJoinBean.getPtdAmount());
			ousTotal = ousTotal.add(transferClmJoinBean.getOusAmount());
			incTotal = incTotal.add(transferClmJoinBean.getIncAmount());
			teTotal = teTotal.add(transferClmJoinBean.getTeAmount());
			if(clmSymbolStatCd == 0)
			{
			openTotalPaidToDtTnE= openTotalPaidToDtTnE.add(transferClmJoinBean.getPtdAmount());
			openOsAmt = openOsAmt.add(transferClmJoinBean.getOusAmount());
			openTotalIncEcxlTnE = openTotalIncEcxlTnE.add(transferClmJoinBean.getIncAmount());
			openTotalTnE = openTotalTnE.add(transferClmJoinBean.getTeAmount());
			}
			else {
				closedTotalPaidToDtTnE= closedTotalPaidToDtTnE.add(transferClmJoinBean.getPtdAmount());
				closedOsAmt = closedOsAmt.add(transferClmJoinBean.getOusAmount());
				closedTotalIncEcxlTnE = closedTotalIncEcxlTnE.add(transferClmJoinBean.getIncAmount());
				closedTotalTnE = closedTotalTnE.add(transferClmJoinBean.getTeAmount());
			}
			// lobCd ends up holding the last row's value; it stays the empty string until a row is
			// read.
			this.lobCd = transferClmJoinBean.getLobCd();
			return true;
		} else {
			return false;
		}
	}

	public void setTransferClmJoinBean(
		TransferClmJoinBean newTransferClmJoinBean) {
		this.transferClmJoinBean = newTransferClmJoinBean;
		}

	public BigDecimal getOpenTotalPaidToDtTnE() {
		return openTotalPaidToDtTnE;
	}
	
	public BigDecimal getOpenOsAmt() {
		return openOsAmt;
	}
	public BigDecimal getClosedTotalPaidToDtTnE() {
		return closedTotalPaidToDtTnE;
	}
	public BigDecimal getClosedOsAmt() {
		return closedOsAmt;
	}
	
	public BigDecimal getClosedTotalIncEcxlTnE() {
		return closedTotalIncEcxlTnE;
	}
	
	public BigDecimal getOpenTotalIncEcxlTnE() {
		return openTotalIncEcxlTnE;
	}
	
	public BigDecimal getOpenTotalTnE() {
		return openTotalTnE;
	}
	public BigDecimal getClosedTotalTnE() {
		return closedTotalTnE;
	}

}
