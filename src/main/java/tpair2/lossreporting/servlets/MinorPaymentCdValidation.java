/*
 * Collects minor payment codes and looks up a description for each through MinorPaymentCdBean.
 * Callers add codes, set a connection with setDbConn, call validate, then read each code and
 * description by position.
 */
package tpair2.lossreporting.servlets;

import java.sql.Connection;

import tpair1.cmpcls.grp2.MinorPaymentCdBean;
import tpair1.entityvo.grp2.MinorPaymentCdPK;

public class MinorPaymentCdValidation {

	/**
	 * Holds at most ten code and description pairs; an eleventh addMinorPymntCd throws
	 * ArrayIndexOutOfBoundsException.
	 */
	String[][] minorPymntCdList = new String[10][2];
	private int i = 0;
	private int j = 0;
	private Connection aConnection;
	protected Connection dbConn;

	public MinorPaymentCdValidation() {
		super();
	}

	public void addMinorPymntCd(String aminorPymntCd) {
		minorPymntCdList[i] = new String[2];
		minorPymntCdList[i][0] = aminorPymntCd;
		i++;
	}

	/**
	 * Positions are one-based: index 1 returns the first code added.
	 */
	public String getMinorPymntCd(int index) {
		return this.minorPymntCdList[index - 1][0];
	}

	/**
	 * @return Returns the connection.
	 */
	public Connection getDbConn() {
		return this.dbConn;
	}

	public String getMinorPymntCdDesc(int index) {
		return this.minorPymntCdList[index - 1][1];
	}

	/**
	 * @param newDbConn
	 */
	public void setDbConn(Connection newDbConn) {
		this.dbConn = newDbConn;
	}

	public void validate() throws Exception {

		MinorPaymentCdPK minorPaymentCdPK = new MinorPaymentCdPK();
		MinorPaymentCdBean minorPaymentCdBean = new MinorPaymentCdBean(
			this.getDbConn());

		if (minorPymntCdList != null) {
			j = 0;
			while (j < i) {
				if (minorPymntCdList[j][0] != null
					&& !minorPymntCdList[j][0].equals("")) {
					// A code that is not a whole number after trimming makes parseInt throw
					// NumberFormatException out of validate; null or empty codes are skipped and
					// keep no description.
					minorPaymentCdPK.setMinorPymntCd(Integer
						.parseInt(minorPymntCdList[j][0].trim()));
					if (minorPaymentCdBean.findByPrimaryKey(minorPaymentCdPK)) {
						minorPymntCdList[j][1] = minorPaymentCdBean
							.getMinorPaymentCdVO().getMinorPymntCdDesc();
					}
					else
						minorPymntCdList[j][1] = null;
				}
				j++;
			}

		}
	}

}
